/*
 * Empty interface; SizeChangeListener callbacks receive it as their target argument.
 */
package com.galdelio.module_live.widget;

public interface Target2 {
}
