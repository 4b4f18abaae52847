package com.galdelio.library_base.widget.slideback;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A transparent layer over the activity's window that takes touches starting at the left edge:
 * dragging to the right draws the slide view, and releasing it fully drawn goes back.
 */
public class SlideControlLayout extends FrameLayout {
    private final Activity activity;
    private final int canSlideWidth;
    private final ISlideView slideView;
    private final OnSlide onSlide;
    private boolean sliding;
    private boolean passing;
    private MotionEvent pressed;
    private float downX;
    private float range;
    private float touchY;

    public SlideControlLayout(Activity activity, int canSlideWidth, ISlideView slideView, OnSlide onSlide) {
        super(activity);
        this.activity = activity;
        this.canSlideWidth = canSlideWidth;
        this.slideView = slideView;
        this.onSlide = onSlide;
        setWillNotDraw(false);
    }

    public SlideControlLayout attachToActivity(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (passing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                sliding = ev.getX() <= canSlideWidth;
                downX = ev.getX();
                range = 0;
                touchY = ev.getY();
                if (sliding) pressed = MotionEvent.obtain(ev);
                return sliding;
            case MotionEvent.ACTION_MOVE:
                if (!sliding) return false;
                range = Math.max(0, Math.min(ev.getX() - downX, slideView.getWidth()));
                if (slideView.scrollVertical()) touchY = ev.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!sliding) return false;
                boolean back = ev.getActionMasked() == MotionEvent.ACTION_UP && range >= slideView.getWidth();
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - downX) < slop && Math.abs(ev.getY() - pressed.getY()) < slop) {
                    MotionEvent down = pressed, up = MotionEvent.obtain(ev);
                    post(() -> { // a tap, not a slide: the page under the strip takes it
                        ViewGroup page = (ViewGroup) getParent();
                        passing = true;
                        page.dispatchTouchEvent(down);
                        page.dispatchTouchEvent(up);
                        passing = false;
                    });
                }
                sliding = false;
                range = 0;
                invalidate();
                if (back) {
                    if (onSlide != null) onSlide.onSlideBack();
                    else activity.onBackPressed();
                }
                return true;
            default:
                return sliding;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!sliding || range <= 0) return;
        canvas.save();
        canvas.translate(0, touchY - slideView.getHeight() / 2f);
        slideView.onDraw(canvas, range);
        canvas.restore();
    }
}
