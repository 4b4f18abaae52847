/*
 * ViewPager adapter for a small-shop feed whose pages show only a cover image over a
 * LivePreviewSmallShopView. Like the live adapter, destroyItem cancels the item's video preload
 * and puts the view in recycledViews, and instantiateItem reuses the oldest recycled view before
 * inflating a new one. Items must be TiktokBean objects; an empty id produces a page with its
 * cover cleared.
 */
package com.galdelio.module_home.video.liveview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_video.cache.preload.TikTokPlayManager;
import com.galdelio.library_video.widget.LivePreviewSmallShopView;
import com.galdelio.module_home.R;

import java.util.ArrayList;
import java.util.List;

public class SmallShopPagerAdapter<T> extends AnimatedPagerAdapter<T> {
    private List<T> items;
    private FragmentActivity activity;
    private Context context;
    /**
     * Views returned by destroyItem, each tagged with its SmallShopViewHolder, reused first by
     * instantiateItem.
     */
    private List<View> recycledViews = new ArrayList<>();

    public SmallShopPagerAdapter(List<T> items, FragmentManager fm) {
        this.items = items;
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View v = (View) object;
        container.removeView(v);
        // No items: the view is removed but not kept for reuse.
        if (items == null || items.size() <= 0) {
            return;
        }
        // Only positions inside the current list cancel their preload and are recycled.
        if (position < items.size()) {
            TiktokBean entry = (TiktokBean) items.get(position);
            TikTokPlayManager.getInstance(container.getContext()).removePreloadTask(entry.videoDownloadUrl);
            recycledViews.add(v);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page keys are the views returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        context = container.getContext();
        View view = null;
        if (recycledViews.size() > 0) {
            view = recycledViews.get(0);
            recycledViews.remove(0);
        }

        final TiktokBean bean = (TiktokBean) items.get(position);
        // An empty id gives a blank page: only the old cover is cleared and the holder position is
        // not updated.
        if(TextUtils.isEmpty(bean.id)){
            SmallShopViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_small_shop_liveview, container, false);
                holder = new SmallShopViewHolder(view);
            } else {
                // Recycled views already carry their holder as the tag.
                holder = (SmallShopViewHolder) view.getTag();
            }
            Glide.with(context).clear(holder.thumbView);
            container.addView(view);
            return view;
        }else{
            final SmallShopViewHolder holder;

            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_small_shop_liveview, container, false);
                holder = new SmallShopViewHolder(view);
            } else {
                holder = (SmallShopViewHolder) view.getTag();
            }


            // The cover is loaded centre-cropped into the thumbnail; a recycled view's old image
            // is replaced by this request.
            Glide.with(context)
                    .load(bean.coverImgUrl)
                    .apply(new RequestOptions().centerCrop())
                    .into(holder.thumbView);

            holder.position = position;
            container.addView(view);
            return view;
        }
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Changes only the reference; notifyDataSetChanged is needed for the pager to pick up the new
     * list.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    public static class SmallShopViewHolder {
        public LivePreviewSmallShopView previewView;
        public ImageView thumbView;
        public FrameLayout containerView;
        public int position;

        SmallShopViewHolder(View view) {
            previewView = view.findViewById(R.id.small_shop_tiktok_View);
            // The thumbnail is looked up inside the preview view.
            thumbView = previewView.findViewById(R.id.iv_thumb);
            containerView = view.findViewById(R.id.container);
            view.setTag(this);
        }
    }
}
