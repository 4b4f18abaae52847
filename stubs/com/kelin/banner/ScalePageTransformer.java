// Stand-in for a kelin banner page transformer, because the registry doesn't serve the library: the
// side pages shown beside the current one are drawn slightly smaller.
package com.kelin.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = 1f - Math.min(1f, Math.abs(position)) * 0.1f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
