/*
 * Binds a content item into a short-video card with title, user name, view count, start time and a
 * rounded cover loaded by Glide. The current time is logged under one tag when binding starts and
 * again when the cover arrives, so the gap between the two log lines is the cover's load time.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ChatTimeUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

public class ShortVideoDelegate implements ItemViewDelegate<ContentItem> {

    @Override
    public void convert(final ViewHolder holder, final ContentItem item, int position) {
        Log.e("beginSystemTimes", "" + System.currentTimeMillis());
        RoundImageView imageView = holder.findView(R.id.cover);
        // Placeholder shows while loading, the error image on failure, and the red fallback when
        // getImageUrl is null; the cover is decoded at 800 by 520.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(800, 520);
        // Title, name, view count and time are filled in at bind, whether or not the cover loads.
        holder.setText(R.id.title, "" + item.getTitle());
        holder.setText(R.id.username, "" + item.getName());
        // formatNum's result gets a suffix appended; the start time goes through getConsultTime
        // before display.
        holder.setText(R.id.views, NumberFormatUtils.formatNum(item.getWatchCount(), false) + "浏览");
        holder.setText(R.id.time, ChatTimeUtil.getConsultTime(item.getStartTime()));
        // The bitmap is rounded with radius 12 by the transform, and the target then sets the
        // view's own radius to 8 dp converted to pixels.
        Glide.with(holder.itemView)
                .load(item.getImageUrl())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(), 12))
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Looks the view up again from the holder instead of using the outer
                        // variable; both come from the same id.
                        RoundImageView imageView = holder.findView(R.id.cover);
                        imageView.setImageDrawable(resource);
                        //圆角的弧度
                        imageView.setRadius(AndroidUtil.dip2px(8));
                        Log.e("beginSystemTimes", "" + System.currentTimeMillis());
                    }
                });
    }

    /**
     * Matches view type 5, or an item whose news type is video and whose getAnyway is horizontal,
     * the same test FocusLiveDelegate uses.
     */
    @Override
    public boolean isForViewType(ContentItem contentItem, int place) {
        return contentItem.getViewType() == 5 || ("video".equals(contentItem.getNewsType()) && "horizontal".equals(contentItem.getAnyway()));
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.delagate_short_video;
    }

}
