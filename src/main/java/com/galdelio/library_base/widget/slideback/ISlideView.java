/*
 * Size, range-based drawing and vertical-scroll flag that any slide view provides.
 */
package com.galdelio.library_base.widget.slideback;

import android.graphics.Canvas;

public interface ISlideView {

    int getWidth();

    int getHeight();

    void onDraw(Canvas canvas, float range);

    boolean scrollVertical();
}
