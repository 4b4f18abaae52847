/*
 * Binds ContentItem rows of view type 12 into the ad_placement layout by loading one image into
 * the avatar RoundImageView with Glide. The image source depends on the item's type. Type "2" uses
 * the cover URL, and type "-1" plays a bundled GIF and returns early. Any other type uses the
 * avatar URL. URL loads go through a custom target that sets the drawable and applies a corner
 * radius of 12 when the resource arrives.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

/**
 * 广告
 */
public class AdBannerDelegate implements ItemViewDelegate<ContentItem> {

    public AdBannerDelegate() {
        new RoundedCorners(12);
    }

    @Override
    public void convert(ViewHolder holder, ContentItem item, int position) {
        // The avatar URL is the default source, so types other than "2" and "-1", including null,
        // still load it.
        String imageUrl = item.getAvatar();
        if ("2".equals(item.getType())) {//视频
            imageUrl = item.getCoverUrl();
        } else if ("-1".equals(item.getType())) {
            // Type "-1" loads a local animated drawable resource, and the return keeps the URL
            // request below from running for this row.
            Glide.with(holder.itemView)
                    .asGif()
                    .load(R.drawable.icon_banner)
                    .into(((RoundImageView) holder.findView(R.id.avatar)));
            return;
        }

        // The placeholder shows while loading and the error image shows on a failed load. The red
        // ColorDrawable is Glide's fallback, used when the loaded URL is null.
        RequestOptions mRequestOptions = RequestOptions
                .placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED));

        Glide.with(holder.itemView)
                .load(imageUrl)
                .apply(mRequestOptions)
                .into(new DrawableImageViewTarget((RoundImageView) holder.findView(R.id.avatar)) {

                    // Overriding onResourceReady replaces the default target setter, so the
                    // drawable is set by hand here. The radius call runs only on a successful
                    // load, not for the placeholder or error image.
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        RoundImageView view = holder.findView(R.id.avatar);
                        view.setImageDrawable(resource);
                        view.setRadius(12);
                    }
                });
    }

    @Override
    public boolean isForViewType(ContentItem item, int viewType) {
        // Only items whose own view type is 12 are claimed; the viewType argument is not
        // consulted.
        return item.getViewType() == 12;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.ad_placement;
    }
}
