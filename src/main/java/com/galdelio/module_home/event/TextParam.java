/*
 * Immutable holder for a single text string set at construction.
 */
package com.galdelio.module_home.event;

public class TextParam {

    public final String text;

    public TextParam(String text) {
        this.text = text;
    }
}
