/*
 * Immutable event object carrying one int, passed to the constructor as type and stored as value.
 */
package com.galdelio.module_live.event;

public class IntEvent {
    public final int value;

    public IntEvent(int type) {
        this.value = type;
    }
}
