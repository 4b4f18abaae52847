/*
 * A builder that collects an optional slide view, trigger width and callback, then attaches a
 * SlideControlLayout to an Activity. When these are unset, it fills in a DefaultSlideView and an
 * 18.0F width converted through Utils.d2p.
 */
package com.galdelio.library_base.widget.slideback;

import android.app.Activity;

public class SlideBack {

    private ISlideView slideView;

    private int canSlideWidth;

    private OnSlide onSlide;

    public static SlideBack create() {
        return new SlideBack();
    }

    public SlideControlLayout attachToActivity(Activity activity) {

        if (slideView == null) {
            slideView = new DefaultSlideView(activity);
        }

        // A width of 0 counts as unset, so passing 0 to canSlideWidth gives the default.
        if (canSlideWidth == 0) {
            canSlideWidth = Utils.d2p(activity, 18.0F);
        }

        return new SlideControlLayout(activity, canSlideWidth, slideView, onSlide).attachToActivity(activity);
    }

    //最大能激活侧滑的区域。默认是18dp
    public SlideBack canSlideWidth(int canSlideWidth) {
        this.canSlideWidth = canSlideWidth;
        return this;
    }

    public SlideBack onSlide(OnSlide onSlide) {
        this.onSlide = onSlide;
        return this;
    }

    //提供一个SlideView
    public SlideBack slideView(ISlideView slideView) {
        this.slideView = slideView;
        return this;
    }
}
