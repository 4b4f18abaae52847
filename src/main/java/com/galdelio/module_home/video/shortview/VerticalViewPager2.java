package com.galdelio.module_home.video.shortview;

import android.content.Context;

/** The vertical pager of the short-video feed; the same as the live feed's. */
public class VerticalViewPager2 extends com.galdelio.module_home.video.liveview.VerticalViewPager2 {
    public VerticalViewPager2(Context context) {
        super(context);
    }
}
