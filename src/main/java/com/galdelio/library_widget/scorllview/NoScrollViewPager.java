/*
 * A ViewPager with two switches. noScroll stops it from taking or handling touches, and
 * smoothScroll chooses whether the one-argument setCurrentItem animates.
 */
package com.galdelio.library_widget.scorllview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** ViewPager whose swiping can be switched off; page changes then come from code only. */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll;
    private boolean smoothScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // Every one-argument call goes through the smoothScroll flag. With the flag false, page
        // changes jump without animation.
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When noScroll is set this returns false without calling super, so swipes are neither
        // intercepted nor handled and go on to the children.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
