/*
 * Immutable event object that carries one boolean flag, set at construction.
 */
package com.galdelio.module_live.event;

public class BooleanEvent {
    public final boolean flag;

    public BooleanEvent(boolean flag) {
        this.flag = flag;
    }
}
