package com.galdelio.library_widget.params;

/** An EventBus message carrying one string. */
public class StringWrapper {
    public String value;

    public StringWrapper(String value) {
        this.value = value;
    }
}
