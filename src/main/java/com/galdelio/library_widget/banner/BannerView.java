/*
 * Shows a list of pictures as pages of a ViewPager, each page a fragment that reads its picture
 * from this view's item list. The caller sets the fragment manager, items, loader and listeners,
 * then calls build to attach the adapter; items set later show only after another build. startLoop
 * posts the turn runnable on the main thread, which advances one page and reposts itself;
 * detaching from the window cancels it.
 */
package com.galdelio.library_widget.banner;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.shadow.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture banner: one page (a fragment with a RoundImageView) per item, filled by the
 * PictureLoader; a tap tells the PictureClickListener. With circle set, it turns to the next page
 * every durationFavor seconds once startLoop is called, and from the last back to the first.
 */
public class BannerView extends FrameLayout {
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ContentItem> items = new ArrayList<>();
    private FragmentManager fragmentManager;
    private PictureLoader pictureLoader;
    private PictureClickListener pictureClickListener;
    private OnBannerPageSelectedListener pageSelectedListener;
    private boolean circle;
    private int durationFavor = 3, initItem, interpolatorType;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // The loop ends here without reposting once circle is off or there are fewer than two
            // pictures; startLoop must be called again to resume it.
            if (!circle || items.size() < 2) return;
            // Wraps from the last page to the first: with 3 items on page 2, (2 + 1) % 3 gives
            // page 0.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size(), true);
            handler.postDelayed(this, durationFavor * 1000L);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The fragment pager adapter puts its pages into this container by id, so the ViewPager
        // needs a unique one.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is checked against the items because the list can change after the
                // adapter was built.
                if (pageSelectedListener != null && position < items.size()) pageSelectedListener.onPageSelected(position, items.get(position));
            }
        });
    }

    public void setFragmentManager(FragmentManager fragmentManager) { this.fragmentManager = fragmentManager; }

    public void setPictureUrl(List<ContentItem> list) {
        items.clear();
        // A null list leaves the banner empty; the adapter is not refreshed until build runs
        // again.
        if (list != null) items.addAll(list);
    }

    public void setCircle(boolean circle) { this.circle = circle; }

    /**
     * Clamped to at least one second, so 0 or a negative value still gives a one-second turn.
     */
    public void setDurationFavor(int seconds) { this.durationFavor = Math.max(1, seconds); }

    public void setInitItem(int initItem) { this.initItem = initItem; }

    /** Kept for the page-turn animation; the ViewPager's own interpolator is used. */
    public void setInterpolatorType(int type) { this.interpolatorType = type; }

    public void setPictureLoader(PictureLoader loader) { this.pictureLoader = loader; }

    public void setPictureClickListener(PictureClickListener listener) { this.pictureClickListener = listener; }

    public void setOnBannerPageSelectedListener(OnBannerPageSelectedListener listener) { this.pageSelectedListener = listener; }

    public ViewPager getViewPager() { return viewPager; }

    public void build() {
        // Uses the fragment manager set earlier, so setFragmentManager must come before build.
        viewPager.setAdapter(new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                PageFragment page = new PageFragment();
                page.banner = BannerView.this;
                // banner and index are set directly on this instance; the index is also saved in
                // the arguments because a fragment recreated by the system keeps only those.
                page.index = position;
                Bundle args = new Bundle();
                args.putInt("index", position);
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                return items.size();
            }
        });
        // An initItem past the end is ignored, leaving the pager where setAdapter put it.
        if (initItem < items.size()) viewPager.setCurrentItem(initItem, false);
    }

    public void startLoop() {
        // Removing the pending turn first keeps repeated startLoop calls from stacking several
        // loops.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, durationFavor * 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    /** One banner page. */
    public static class PageFragment extends Fragment {
        BannerView banner;
        int index;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            RoundImageView image = new RoundImageView(inflater.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A recreated page has no banner reference, so it takes it from its container's
            // parent, the BannerView that holds the ViewPager.
            if (banner == null && container != null && container.getParent() instanceof BannerView) banner = (BannerView) container.getParent();
            if (getArguments() != null) index = getArguments().getInt("index", index);
            if (banner != null && index < banner.items.size()) {
                if (banner.pictureLoader != null) banner.pictureLoader.loadPicture(this, image, banner.items.get(index));
                image.setOnClickListener(v -> {
                    // The listener is read at tap time, so one set after build still receives
                    // taps.
                    if (banner.pictureClickListener != null) banner.pictureClickListener.onPictureClick(this, index, banner.items);
                });
            }
            return image;
        }
    }
}
