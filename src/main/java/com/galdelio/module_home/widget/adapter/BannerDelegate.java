/*
 * Binds a content item whose list holds banner entries into a BannerView that loops through them.
 * convert takes the child fragment manager from the fragment set through setListener, so
 * setListener must run before the first bind. Glide loads each picture with rounded corners. A
 * click routes by the entry's type to a web page or a course detail. Once the banner is built, a
 * line indicator is attached to its pager.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.banner.BannerView;
import com.galdelio.library_widget.banner.OnBannerPageSelectedListener;
import com.galdelio.library_widget.banner.PictureClickListener;
import com.galdelio.library_widget.banner.PictureLoader;
import com.galdelio.library_widget.banner.ViewPagerIndicator;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.homefeed.RecommanderFragment;

import java.util.List;

public class BannerDelegate implements ItemViewDelegate<ContentItem> {
    /**
     * Reassigned on every bind to the banner view of the row being bound.
     */
    private BannerView bannerView;
    /**
     * One 12-pixel RoundedCorners transform, shared by every picture load.
     */
    com.bumptech.glide.load.resource.bitmap.RoundedCorners roundTransform = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(12);
    private RecommanderFragment listener;


    @Override
    public void convert(ViewHolder holder, final ContentItem item, int position) {
        bannerView = (BannerView) holder.findView(R.id.BannerView);
        bannerView.setFragmentManager(listener.getChildFragmentManager());
        bannerView.setPictureUrl(item.getList());
        // Looping is only turned on when there are at least two pictures; a single picture does
        // not loop.
        if (item.getList().size() > 1) {
            bannerView.setCircle(true);
        } else {
            bannerView.setCircle(false);
        }
        bannerView.setDurationFavor(4);
        bannerView.setInitItem(0);
        bannerView.setInterpolatorType(3);
        bannerView.setPictureLoader(new PictureLoader() {
            @Override
            public void loadPicture(Fragment fragment, final ImageView imageView, ContentItem item) {
                // Placeholder and error both show the launcher icon, and Glide shows the red
                // fallback when the cover URL is null.
                RequestOptions options = RequestOptions.bitmapTransform(roundTransform)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .fallback(new ColorDrawable(Color.RED));

                // The custom target sets the result itself and casts the banner's ImageView to
                // RoundImageView, so the banner must supply views of that type.
                Glide.with(fragment).load(item.getCoverUrl()).apply(options).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        ((RoundImageView) imageView).setImageDrawable(resource);
                        ((RoundImageView) imageView).setRadius(12);
                    }
                });
            }
        });
        bannerView.setPictureClickListener(new PictureClickListener() {
            @Override
            public void onPictureClick(Fragment fragment, int position, List<ContentItem> list) {
                // Type "1" opens the web page route with the entry's link, and type "2" opens
                // course detail with the content and lesson ids. A blank link or id, or any other
                // type, does nothing.
                if ("1".equals(list.get(position).getType())) {
                    if (!TextUtils.isEmpty(list.get(position).getLink())) {
                        ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", list.get(position).getLink()).navigation();
                    }
                } else if ("2".equals(list.get(position).getType())) {
                    if (!TextUtils.isEmpty(list.get(position).getContentId())) {
                        ARouter.getInstance().build("/module_live/courseDetail").withString("id", list.get(position).getContentId()).withString("lessonId", list.get(position).getLessonId()).navigation();
                    }
                }
            }
        });

        bannerView.setOnBannerPageSelectedListener(new OnBannerPageSelectedListener() {
            @Override
            public void onPageSelected(int i, ContentItem contentItem) {
            }
        });
        // All settings above are applied before build(). After it, the indicator is attached to
        // the built pager and the loop is started.
        bannerView.build();

        ViewPagerIndicator indicator = (ViewPagerIndicator) holder.findView(R.id.indicator_line);
        indicator.setViewPager(bannerView.getViewPager(), true);
        bannerView.startLoop();
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        // Claims items with view type 6.
        return item.getViewType() == 6;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.best_banner_pic2;
    }

    /**
     * Must be called before convert, which dereferences this fragment.
     */
    public void setListener(RecommanderFragment listener) {
        this.listener = listener;
    }

}
