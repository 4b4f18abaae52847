/*
 * Immutable pair of strings, a key and a value, fixed at construction.
 */
package com.galdelio.module_home.event;

public class KeyValue {

    public final String key;
    public final String value;


    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
