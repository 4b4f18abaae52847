/*
 * Immutable holder for a single code string set at construction.
 */
package com.galdelio.module_home.event;

public class CodeParam {

    public final String code;

    public CodeParam(String code) {
        this.code = code;
    }
}
