/*
 * Reports one loaded result as an Object, or an empty message with a refresh flag.
 */
package com.galdelio.module_home.http;

public interface ObjectCallback<T> {
    void onSuccess(Object data);

    void onEmpty(String msg, boolean isRefresh);

}
