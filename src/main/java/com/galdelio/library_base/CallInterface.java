/*
 * Callback taking a method name and a single parameter string.
 */
package com.galdelio.library_base;

public interface CallInterface {
    void call(String method, String params);
}
