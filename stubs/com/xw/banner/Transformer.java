// Stand-in for the xw banner's page transformers (a local fork of youth-banner 1.4, not served).
package com.xw.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    public static class Default implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {}
    }

    public static class Accordion implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setPivotX(position < 0 ? 0 : page.getWidth());
            page.setScaleX(position < 0 ? 1f + position : 1f - position);
        }
    }

    public static final Class<? extends ViewPager.PageTransformer> Default = Default.class;

    public static final Class<? extends ViewPager.PageTransformer> Accordion = Accordion.class;
}
