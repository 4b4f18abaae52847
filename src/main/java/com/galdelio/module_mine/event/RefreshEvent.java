/*
 * Event holding one text value, fixed at construction.
 */
package com.galdelio.module_mine.event;

public class RefreshEvent {
    public final String text;

    public RefreshEvent(String text) {
        this.text = text;
    }
}
