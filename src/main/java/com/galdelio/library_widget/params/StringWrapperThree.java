package com.galdelio.library_widget.params;

/** An EventBus message carrying one string. */
public class StringWrapperThree {
    public String value;

    public StringWrapperThree(String value) {
        this.value = value;
    }
}
