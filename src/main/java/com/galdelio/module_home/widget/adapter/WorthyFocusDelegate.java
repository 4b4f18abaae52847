/*
 * Binds ContentItem rows of view type 3, or vertical video news, into a card with author name,
 * title, time, avatar and picture. A layoutType of 0 selects the worthy_focus_video layout and
 * shows a watch count; any other value uses worthy_focus_video2. The avatar and picture load
 * through Glide with corner transforms into custom targets that set radii on the RoundImageView
 * once the drawable is ready. Without an image URL, the picture is loaded from the item's content
 * field instead.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

public class WorthyFocusDelegate implements ItemViewDelegate<ContentItem> {


    /**
     * Zero, which the no-argument constructor leaves, chooses the first layout, the watch count
     * and the 12dp picture radius.
     */
    private int layoutType;


    public WorthyFocusDelegate() {
    }

    public WorthyFocusDelegate(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setOnCompatItemClickListener(NewsItemDelegate.CompatItemClickListener onCompatItemClickListener) {
    }

    @Override
    public void convert(final ViewHolder holder, ContentItem item, int position) {
        if (layoutType == 0) {
            // A zero count hides the label; otherwise the formatted count is shown with the "看过"
            // suffix.
            if (item.getWatchCount() == 0) {
                holder.setVisible(R.id.seen, false);
            } else {
                holder.setText(R.id.seen, NumberFormatUtils.formatNum(item.getWatchCount(), false) + "看过");
                holder.setVisible(R.id.seen, true);
            }

        }
        holder.setText(R.id.name, item.getName());
        holder.setText(R.id.content, item.getTitle());
        if (!TextUtils.isEmpty(item.getTime())) {
            // Long.valueOf parses the time string and throws NumberFormatException if it is not
            // numeric.
            holder.setText(R.id.time, TimeUitls.dealTime(Long.valueOf(item.getTime())));
            holder.setVisible(R.id.time, true);
        } else {
            // An empty time still sets dealTime(0) as the text before the label is hidden.
            holder.setText(R.id.time, TimeUitls.dealTime(0L));
            holder.setVisible(R.id.time, false);
        }


        // The avatar is decoded at 100x100, uses the launcher icon as placeholder and error image,
        // and shows red when the model is null.
        RequestOptions options2 = RequestOptions
                .placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);
        // The target sets the drawable itself and then a radius of 68, so the avatar view must be
        // a RoundImageView.
        Glide.with(holder.itemView).load(item.getAvatar()).apply(options2).transform(new CornerRadiusTransformation(holder.getContext(), 22.0f)).into(new DrawableImageViewTarget((ImageView) holder.findView(R.id.avatar)) {

            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                RoundImageView mRoundImage = (RoundImageView) holder.findView(R.id.avatar);
                mRoundImage.setImageDrawable(resource);
                mRoundImage.setRadius(68);
            }
        });
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            RequestBuilder<Drawable> builder = Glide.with(holder.itemView).load(item.getImageUrl()).transform(
                    new CornerRadiusTransformation(holder.getContext(), 22.0f));
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12))
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED));
            builder.apply(options).into(new DrawableImageViewTarget((ImageView) holder.findView(R.id.picture)) {

                @Override
                public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    RoundImageView mRoundImage = (RoundImageView) holder.findView(R.id.picture);
                    // Only layout 0 gets the 12dp picture radius; other layouts keep the view's
                    // own radius.
                    if (layoutType == 0) {
                        mRoundImage.setRadius(AndroidUtil.dip2px( 12));

                    }
                    mRoundImage.setImageDrawable(resource);
                }
            });
        } else {
            // With no image URL, the content field is loaded as a bitmap, sized 1000x1000 and
            // centre-cropped.
            Glide.with(holder.itemView).asBitmap().load(item.getContent())
                    .apply(new RequestOptions().override(1000, 1000).centerCrop()).into(((ImageView) holder.findView(R.id.picture)));
        }
        ((TextView) holder.findView(R.id.focus)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        // Matches view type 3 or any item whose news type is "video" and whose anyway value is
        // "vertical", whatever its view type.
        return item.getViewType() == 3 || ("video".equals(item.getNewsType()) && "vertical".equals(item.getAnyway()));
    }

    @Override
    public int getItemViewLayoutId() {
        if (layoutType == 0) {
            return R.layout.worthy_focus_video;
        }
        return R.layout.worthy_focus_video2;
    }



}
