// Stand-in for the kelin BannerView, because the registry doesn't serve the library: a ViewPager
// that shows one page per entry (each entry makes its own view), can show part of the pages
// beside the current one, and reports clicks and page changes to the app's listeners.
package com.kelin.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kelin.banner.BannerEntry;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends ViewPager {
    public interface OnPageClickListener {
        void onPageClick(BannerEntry entry, int position);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(BannerEntry entry, int position);
    }

    private final List<BannerEntry> entries = new ArrayList<>();
    private OnPageClickListener clickListener;
    private OnPageChangeListener changeListener;
    private boolean filling;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return entries.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = entries.get(position).onCreateView(container);
                page.setOnClickListener(v -> {
                    if (clickListener != null) clickListener.onPageClick(entries.get(position), position);
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
    }

    public void setEntries(List<? extends BannerEntry> list) {
        entries.clear();
        entries.addAll(list);
        filling = true; // pages change under the caller: selectCenterPage reports the scroll
        getAdapter().notifyDataSetChanged();
        filling = false;
    }

    /** Turns to the page and, once the caller's code has run, reports it scrolled to, whether or not it was shown. */
    public void selectCenterPage(int position) {
        if (position < 0 || position >= entries.size()) return;
        filling = true;
        setCurrentItem(position, false);
        filling = false;
        post(() -> {
            if (changeListener != null) changeListener.onPageScrolled(getCurrentItem(), 0, 0);
        });
    }

    /** Shows sidePx pixels of the pages on either side of the current one. */
    public void setShowLeftAndRightPage(int sidePx) {
        setClipToPadding(false);
        setPadding(sidePx, 0, sidePx, 0);
    }

    public void setShowLeftAndRightPage(int sidePx, boolean reverseDrawingOrder, PageTransformer transformer) {
        setShowLeftAndRightPage(sidePx);
        setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        clickListener = listener;
    }

    public void setOnPageChangedListener(OnPageChangeListener listener) {
        changeListener = listener;
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (!filling) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(entries.get(position), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    /** This banner does not turn its pages by itself, so there is nothing to stop. */
    public void stop() {
    }
}
