/*
 * Callbacks reporting a Target2's layout offsets, new size and dismissal.
 */
package com.galdelio.module_live.widget;

public interface SizeChangeListener {
    void onLayoutChanged(Target2 target, int xOffset, int top, int bottom);

    void onSizeChanged(Target2 target,int width,int height);

    void onDismissed(Target2 target);
}
