/*
 * An immutable event carrying a captured cover bitmap and its time value, posted on EventBus when
 * a cover is picked.
 */
package com.galdelio.module_live.anchor.liveandpublish;

import android.graphics.Bitmap;

/**
 * 选择封面事件
 */
public class CoverSelectedEvent {
    public final double time;
    public final Bitmap cover;

    /**
     * @param cover 截取到的封面图
     */
    public CoverSelectedEvent(double time, Bitmap cover) {
        this.time=time;
        this.cover=cover;
    }
}
