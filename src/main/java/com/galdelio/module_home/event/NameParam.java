/*
 * Immutable holder for a single name string set at construction.
 */
package com.galdelio.module_home.event;

public class NameParam {

    public final String name;

    public NameParam(String name) {
        this.name = name;
    }
}
