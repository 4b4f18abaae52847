package com.galdelio.library_widget.params;

/** An EventBus message carrying one string. */
public class StringWrapperTwo {
    public String value;

    public StringWrapperTwo(String value) {
        this.value = value;
    }
}
