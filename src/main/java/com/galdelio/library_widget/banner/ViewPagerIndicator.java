/*
 * Draws one small line per page of a ViewPager and restyles them all whenever the pager selects a
 * page, so the line for the current page stands out.
 */
package com.galdelio.library_widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.galdelio.library_base.utils.AndroidUtil;

/**
 * A row of short lines under a ViewPager, one per page, the current one white and wider.
 */
public class ViewPagerIndicator extends LinearLayout {
    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager pager, boolean circle) {
        // The page count is read once here, so the adapter must be set before this call; later
        // changes to the page count are not picked up.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        removeAllViews();
        // Zero or one page shows no indicator at all.
        if (count < 2) return;
        for (int i = 0; i < count; i++) addView(new View(getContext()));
        select(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable line = new GradientDrawable();
            // The current line is opaque white, the others white at half alpha.
            line.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            line.setCornerRadius(AndroidUtil.dip2px(1));
            // The current line is 14 dp wide, the rest 8 dp, all 2 dp tall with 2 dp on each side.
            LayoutParams lp = new LayoutParams(AndroidUtil.dip2px(i == position ? 14 : 8), AndroidUtil.dip2px(2));
            lp.setMargins(AndroidUtil.dip2px(2), 0, AndroidUtil.dip2px(2), 0);
            getChildAt(i).setLayoutParams(lp);
            getChildAt(i).setBackground(line);
        }
    }
}
