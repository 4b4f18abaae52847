/*
 * Mutable holder for one public int count, which starts at zero.
 */
package com.galdelio.module_home.event;

public class Counter {

    public int count;
}
