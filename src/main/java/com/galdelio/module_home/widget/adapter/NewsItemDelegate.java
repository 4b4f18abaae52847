/*
 * Binds news or graphic ContentItem rows in one of two layouts inside the same item view. Items
 * with more than one picture show the type2 block with up to three thumbnails. Any other item
 * shows the type1 block with its single image URL. Each thumbnail is decoded at 200×160, rounded
 * by CornerRadiusTransformation, and given a corner radius on its RoundImageView when the drawable
 * arrives. Watch counts and creation times go through NumberFormatUtils and ChatTimeUtil for
 * display.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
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

public class NewsItemDelegate implements ItemViewDelegate<ContentItem> {


    /**
     * Callback shape taking a video URL.
     */
    public interface CompatItemClickListener {
        void onItemClick(String videoUrl);
    }

    public NewsItemDelegate() {
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 2 || "graphic".equals(item.getNewsType());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.worthy_focus;
    }

    @Override
    public void convert(final ViewHolder holder, ContentItem item, int position) {
        if (item == null) return;
        // Picks a layout by picture count. For example, ["a", "", "c"] takes the multi-picture
        // block: picture1 loads a, picture2 turns INVISIBLE and picture3 loads c. A list of ["a"]
        // or a null list falls through to the single-image block, which uses imageUrl.
        if (item.getPictures() != null && item.getPictures().size() > 1) {
            holder.setVisible(R.id.type1, false);
            holder.setVisible(R.id.type2, true);
            holder.setText(R.id.name2, item.getName());
            // watchCount is read as a Number and formatted; "浏览" (views) is appended.
            holder.setText(R.id.views2, NumberFormatUtils.formatNum(item.getWatchCount().longValue(), Boolean.FALSE) + "浏览");
            holder.setText(R.id.content2, item.getTitle());
            holder.setText(R.id.time2, ChatTimeUtil.getConsultTime(item.getCreateTime()));
            RoundImageView picture1 = (RoundImageView) holder.findView(R.id.picture1);
            RoundImageView picture2 = (RoundImageView) holder.findView(R.id.picture2);
            RoundImageView picture3 = (RoundImageView) holder.findView(R.id.picture3);
            // Indexes 0 and 1 always exist here because size > 1. An empty entry makes its slot
            // INVISIBLE rather than gone, so the other thumbnails keep their places.
            if (!TextUtils.isEmpty(item.getPictures().get(0))) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .fallback(new ColorDrawable(Color.RED))
                        .override(200, 160);
                Glide.with(holder.itemView)
                        .load(item.getPictures().get(0))
                        .apply(options)
                        .transform(new CornerRadiusTransformation(holder.getContext(),8))
                        .into(new DrawableImageViewTarget(picture1) {
                            // Replaces the target's default handling: the drawable is set directly
                            // and the view radius becomes 8 dp.
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                picture1.setImageDrawable(resource);
                                picture1.setRadius(AndroidUtil.dip2px(8));
                            }
                        });
                // Visibility is set right after the load is requested, not when it completes.
                picture1.setVisibility(View.VISIBLE);
            } else {
                picture1.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(item.getPictures().get(1))) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .fallback(new ColorDrawable(Color.RED))
                        .override(200, 160);
                Glide.with(holder.itemView)
                        .load(item.getPictures().get(1))
                        .apply(options)
                        .transform(new CornerRadiusTransformation(holder.getContext(),8))
                        .into(new DrawableImageViewTarget(picture2) {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                picture2.setImageDrawable(resource);
                                picture2.setRadius(AndroidUtil.dip2px(8));
                            }
                        });
                picture2.setVisibility(View.VISIBLE);
            } else {
                picture2.setVisibility(View.INVISIBLE);
            }
            // A third picture is optional, hence the size check. Its transformation radius is 12,
            // while the first two use 8; its view radius is still 8 dp.
            if (item.getPictures().size() > 2 && !TextUtils.isEmpty(item.getPictures().get(2))) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .fallback(new ColorDrawable(Color.RED))
                    .override(200, 160);
                Glide.with(holder.itemView)
                        .load(item.getPictures().get(2))
                        .apply(options)
                        .transform(new CornerRadiusTransformation(holder.getContext(), 12))
                        .into(new DrawableImageViewTarget(picture3) {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                picture3.setImageDrawable(resource);
                                picture3.setRadius(AndroidUtil.dip2px(8));
                            }
                        });
                picture3.setVisibility(View.VISIBLE);
            } else {
                picture3.setVisibility(View.INVISIBLE);
            }
        } else {
            // Single-image layout: the type2 block is hidden and the plain name, views, content
            // and time fields are filled.
            holder.setVisible(R.id.type1, true);
            holder.setVisible(R.id.type2, false);
            holder.setText(R.id.name, item.getName());
            holder.setText(R.id.views, NumberFormatUtils.formatNum(item.getWatchCount().longValue(), Boolean.FALSE) + "浏览");
            holder.setText(R.id.content, item.getTitle());
            holder.setText(R.id.time, ChatTimeUtil.getConsultTime(item.getCreateTime()));
            // With an empty image URL the picture view is hidden instead of loading a placeholder.
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .fallback(new ColorDrawable(Color.RED))
                        .override(200, 160);
                Glide.with(holder.itemView)
                        .load(item.getImageUrl())
                        .apply(options)
                        .transform(new CornerRadiusTransformation(holder.getContext(),8))
                        .into(new DrawableImageViewTarget((RoundImageView) holder.findView(R.id.picture)) {
                            // Looks the picture view up again inside the callback, then sets the
                            // drawable and an 8 dp radius.
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                RoundImageView imageView = (RoundImageView) holder.findView(R.id.picture);
                                imageView.setImageDrawable(resource);
                                imageView.setRadius(AndroidUtil.dip2px(8));
                            }
                        });
                holder.setVisible(R.id.picture, true);
            } else {
                holder.setVisible(R.id.picture, false);
            }
        }
    }

    public void setOnCompatItemClickListener(CompatItemClickListener listener) {

    }
}
