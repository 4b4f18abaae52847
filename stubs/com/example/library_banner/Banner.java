// Stand-in for the app's local library_banner module (youth-banner 2.x-like; only its R$drawable is in
// the tree): a ViewPager2 that shows the adapter's pages, turns them every 3 s while auto-loop is on,
// and moves its indicator along.
package com.example.library_banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.example.library_banner.adapter.BannerAdapter;
import com.example.library_banner.indicator.RectangleIndicator;

public class Banner extends FrameLayout {
    /** Sees every touch on the banner before its pages do. */
    public interface OnBannerTouchListener {
        void onTouch(MotionEvent ev);
    }

    private final ViewPager2 pager;
    private BannerAdapter<?, ?> adapter;
    private RectangleIndicator indicator;
    private OnBannerTouchListener touchListener;
    private boolean autoLoop = true, infiniteLoop = true, looping;
    private final long loopTime = 3000;
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            int next = pager.getCurrentItem() + 1;
            // Past the last page this jumps back to page 0 without a smooth scroll; youth-banner's
            // infinite loop instead pads the adapter with extra pages so the wrap also scrolls.
            if (count > 1 && (next < count || infiniteLoop)) pager.setCurrentItem(next % count, next < count);
            if (looping) postDelayed(this, loopTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.setCurrentPosition(position);
            }
        });
    }

    public Banner setAdapter(BannerAdapter<?, ?> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        if (indicator != null) indicator.setIndicatorCount(adapter.getItemCount());
        if (isAttachedToWindow()) start();
        return this;
    }

    public BannerAdapter<?, ?> getAdapter() {
        return adapter;
    }

    public Banner setIndicator(RectangleIndicator indicator) {
        if (this.indicator != null && this.indicator.getParent() == this) removeView(this.indicator);
        this.indicator = indicator;
        if (indicator.getParent() == null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
            addView(indicator, lp);
        }
        indicator.setIndicatorCount(adapter == null ? 0 : adapter.getItemCount());
        indicator.setCurrentPosition(pager.getCurrentItem());
        return this;
    }

    public Banner setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
        return this;
    }

    public Banner isAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        if (!autoLoop) stop();
        return this;
    }

    public Banner start() {
        stop();
        if (autoLoop) {
            looping = true;
            postDelayed(loop, loopTime);
        }
        return this;
    }

    public Banner stop() {
        looping = false;
        removeCallbacks(loop);
        return this;
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setOnTouchListener(OnBannerTouchListener listener) {
        touchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) touchListener.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
