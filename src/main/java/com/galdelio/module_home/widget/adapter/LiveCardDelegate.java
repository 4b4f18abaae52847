/*
 * Binds a live-course card for rows of view type 9: title, visit count and description text, one
 * of three status indicators chosen by course status, a small rounded avatar and a large rounded
 * cover image. Both images go through Glide with fixed override sizes and a corner-radius
 * transform. Each request finishes in a custom target that places the loaded drawable itself.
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
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

public class LiveCardDelegate implements ItemViewDelegate<ContentItem> {


    @Override
    public void convert(final ViewHolder holder, ContentItem item, int position) {
        holder.setText(R.id.title, item.getName());
        // Appending an empty string turns the visit value into its string form for setText.
        holder.setText(R.id.top, item.getVisits() + "");
        holder.setText(R.id.content, item.getDesc());
        // Status 0, 1 and 2 each show exactly one of liveStatus, liveStatus1 and liveStatus2 and
        // hide the other two; any other value leaves all three as the previous bind set them.
        switch (item.getCourseStatus()) {
            case 0:
                holder.setVisible(R.id.liveStatus, true);
                holder.setVisible(R.id.liveStatus1, false);
                holder.setVisible(R.id.liveStatus2, false);
                break;

            case 1:
                holder.setVisible(R.id.liveStatus, false);
                holder.setVisible(R.id.liveStatus1, true);
                holder.setVisible(R.id.liveStatus2, false);
                break;

            case 2:
                holder.setVisible(R.id.liveStatus, false);
                holder.setVisible(R.id.liveStatus1, false);
                holder.setVisible(R.id.liveStatus2, true);
                break;
        }

        // Avatar request: the launcher icon is shown on load error and a red color when the avatar
        // URL is null. The image is requested at 100 by 100 pixels before a corner radius of 22 is
        // applied.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);
        Glide.with(holder.itemView)
                .load(item.getAvatar())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(), 22))
                .into(new DrawableImageViewTarget((ImageView) holder.findView(R.id.avatar)) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                        RoundImageView imageView = holder.findView(R.id.avatar);
                        imageView.setImageDrawable(resource);
                        // After the drawable is set, the avatar view's own radius is set to 68, on
                        // top of the corner transform Glide already applied.
                        imageView.setRadius(68);

                    }
                });

        // Cover request: the same error and null fallbacks as the avatar, plus a launcher-icon
        // placeholder while loading, sized 351 by 208 with corner radius 14.
        RequestOptions options2 = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(351, 208)
                .fallback(new ColorDrawable(Color.RED));

        Glide.with(holder.itemView)
                .load(item.getImageUrl())
                .apply(options2)
                .transform(new CornerRadiusTransformation(holder.getContext(), 14))
                .into(new DrawableImageViewTarget((ImageView) holder.findView(R.id.livebg)) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.setImageDrawable2(R.id.livebg, resource);
                    }
                });
    }


    @Override
    public boolean isForViewType(ContentItem data, int position) {
        return data.getViewType() == 9;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recomm_middle_live;
    }
}
