/*
 * Bundles three strings in one object; the public, mutable fields take the constructor's arguments
 * in order.
 */
package com.galdelio.library_widget.params;

/** An EventBus message carrying three strings. */
public class StringTriple {
    public String first;
    public String second;
    public String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
