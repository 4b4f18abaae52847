// Stand-in for the xw banner view (a local fork of youth-banner 1.4, not served). It shows the
// images it is given in a ViewPager, one page each, loaded by the app's image loader, turns the
// page every delay ms once started, and tells the click listener the page tapped.
package com.xw.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xw.banner.listener.BannerClickListener;
import com.xw.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader loader;
    private int delay = 2000, style, gravity;
    private boolean autoPlay = true;
    private BannerClickListener onClick;
    private Class<? extends ViewPager.PageTransformer> transformer;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Unlike youth-banner, which pads its pages with copies at both ends to loop
            // seamlessly, this stub goes from the last page straight back to page 0, so the pager
            // visibly runs back across all pages.
            if (images.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            if (autoPlay) postDelayed(this, delay);
        }
    };

    public Banner(Context context) { this(context, null); }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Style and indicator gravity are only stored; youth-banner draws its indicator or title bar
     * from them, but this stub shows no indicator at all.
     */
    public Banner setBannerStyle(int style) { this.style = style; return this; }

    public Banner setImageLoader(ImageLoader loader) { this.loader = loader; return this; }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) { this.transformer = transformer; return this; }

    public Banner setDelayTime(int delay) { this.delay = delay; return this; }

    public Banner setIndicatorGravity(int gravity) { this.gravity = gravity; return this; }

    public Banner setOnBannerListener(BannerClickListener listener) { onClick = listener; return this; }

    public Banner setImages(List<?> list) {
        images.clear();
        if (list != null) images.addAll(list);
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) { pager.addOnPageChangeListener(listener); }

    /**
     * Only the flag is set here, and turning begins with the next start(); the library's
     * startAutoPlay posts the next page turn at once.
     */
    public Banner startAutoPlay() { autoPlay = true; return this; }

    public List<Object> getImages() { return images; }

    public ViewPager getViewPager() { return pager; }

    public Banner start() {
        if (transformer != null) {
            try { pager.setPageTransformer(true, transformer.newInstance()); } catch (Exception ignored) { }
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return images.size(); }

            @Override
            public boolean isViewFromObject(View view, Object object) { return view == object; }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = loader != null ? loader.createImageView(getContext()) : new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (loader != null) loader.displayImage(getContext(), images.get(position), image);
                image.setOnClickListener(v -> {
                    if (onClick != null) onClick.onBannerClick(position);
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
        removeCallbacks(turn);
        if (autoPlay && images.size() > 1) postDelayed(turn, delay);
        return this;
    }

    public void stopAutoPlay() { autoPlay = false; removeCallbacks(turn); }
}
