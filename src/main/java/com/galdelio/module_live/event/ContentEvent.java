/*
 * Immutable event object that carries one string of content, set at construction.
 */
package com.galdelio.module_live.event;

public class ContentEvent {
    public final String content;

    public ContentEvent(String content) {
        this.content = content;
    }
}
