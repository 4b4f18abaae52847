/*
 * Rotates touch coordinates and page placement so a horizontal ViewPager behaves vertically. The
 * open flag gates all touch handling.
 */
package com.galdelio.module_home.video.liveview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages vertically (the short-video and live feeds): touches are turned by 90
 * degrees and the pages are laid out top to bottom. setOpen(false) stops the user paging, e.g.
 * while a pull-to-refresh runs.
 */
public class VerticalViewPager2 extends ViewPager {
    private boolean open = true;

    public VerticalViewPager2(Context context) {
        this(context, null);
    }

    public VerticalViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Cancels the horizontal slide and moves the page by its height instead; position
                // 1 puts a page exactly one screen below.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            // Maps each axis onto the other, scaled by the view size. On a 1080×1920 view, a touch
            // at (100, 960) becomes (540, about 178). Skipped while the view has no size.
            ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!open) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping twice gives back the original coordinates, so the event keeps its real position
        // after interception is checked.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When closed, the event is not consumed at all.
        return open && super.onTouchEvent(swapXY(ev));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // A parent asking whether the pager can scroll vertically gets the ViewPager's horizontal
        // answer.
        return canScrollHorizontally(direction);
    }
}
