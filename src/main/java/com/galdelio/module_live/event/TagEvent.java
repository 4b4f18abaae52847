/*
 * Immutable event object that carries one string tag, set at construction.
 */
package com.galdelio.module_live.event;

public class TagEvent {
    public final String tag;

    public TagEvent(String tag) {
        this.tag = tag;
    }
}
