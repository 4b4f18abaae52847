/*
 * Binds live-course rows of view type 7 in a multi-type list: title, online count and content
 * text, a round avatar and a rounded-corner cover loaded with Glide. The cover's custom target is
 * stored as a tag on the row view. When a recycled row is bound again, the earlier request is
 * cleared before a new one starts, so a late image cannot land in the wrong row. The playback and
 * time badges are toggled from the item's isLive string, and the divider is hidden on the first
 * row.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

public class ExcellentLiveDelegate implements ItemViewDelegate<ContentItem> {
    /**
     * One instance is shared by every bind through options2; 12 is the corner radius in pixels
     * handed to Glide's RoundedCorners.
     */
    com.bumptech.glide.load.resource.bitmap.RoundedCorners cornerTransform = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(12);

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 7;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.excellent_course_live;
    }

    @Override
    public void convert(final ViewHolder holder, ContentItem item, int position) {
        holder.setText(R.id.title, item.getName());
        holder.setText(R.id.top,item.getCountLiveOnline());
        holder.setText(R.id.content,item.getContent());
        // The avatar is decoded at 100x100, the launcher icon serves as placeholder and error
        // image, and a red ColorDrawable is shown when the avatar URL is null.
        RequestOptions options = RequestOptions
                .placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100,100);
                final ImageView img = (RoundImageView) holder.findView(R.id.avatar);
                Glide.with(holder.itemView)
                        .load(item.getAvatar()).apply(options)
                        .into(new DrawableImageViewTarget(img) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                img.setImageDrawable(resource);
                                ((RoundImageView) img).setRadius(68);
                            }
                        });

        RequestOptions options2 = RequestOptions.bitmapTransform(cornerTransform)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED));
        // Reads the target left by an earlier bind of this same row view; clearing it cancels that
        // request so its image cannot overwrite the new cover.
        Object previousCover = holder.itemView.getTag(R.id.livebg);
        if (previousCover instanceof SimpleTarget) {
            Glide.with(holder.itemView).clear((SimpleTarget<?>) previousCover);
        }
        SimpleTarget<Drawable> coverTarget = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {
                        holder.setImageDrawable2(R.id.livebg, resource);
                    }
                };
        // The tag is set before loading so that the next bind of this view can find and clear this
        // target.
        holder.itemView.setTag(R.id.livebg, coverTarget);
        Glide.with(holder.itemView)
                .load(item.getImageUrl()).apply(options2)
                .into(coverTarget);

        // An isLive of "1" shows livePlayback and "0" shows time; any other value, including null,
        // hides both.
        holder.setVisible(R.id.livePlayback,"1".equals(item.getIsLive()));
        holder.setVisible(R.id.time,"0".equals(item.getIsLive()));
        // The divider view is hidden only for the row at position 0.
        holder.setVisible(R.id.view,position==0?false:true);
    }
}
