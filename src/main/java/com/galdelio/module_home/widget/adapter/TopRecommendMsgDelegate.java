/*
 * Binds a pinned message row. It fills the title, author name, and like and comment counts, and
 * loads an avatar with Glide using rounded corners.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

public class TopRecommendMsgDelegate implements ItemViewDelegate<ContentItem> {

    @Override
    public void convert(final ViewHolder holder, final ContentItem contentItem, int position) {
        // A blank title or username shows as empty text.
        holder.setText(R.id.title, TextUtils.isEmpty(contentItem.getTitle())?"":contentItem.getTitle());
        holder.setText(R.id.content, TextUtils.isEmpty(contentItem.getUsername())?"":contentItem.getUsername());
        // Blank counts show 0. Any other count must parse as a long, because Long.valueOf throws
        // NumberFormatException; the parsed value is then formatted by NumberFormatUtils.
        holder.setText(R.id.zan,  TextUtils.isEmpty(contentItem.getLikeCount())?"0":""+ NumberFormatUtils.formatNum(Long.valueOf(contentItem.getLikeCount()),false));
        holder.setText(R.id.view,  TextUtils.isEmpty(contentItem.getCommentCount())?"0":""+ NumberFormatUtils.formatNum(Long.valueOf(contentItem.getCommentCount()),false));

        // The avatar is decoded at 100 by 100 pixels. Placeholder and error show the round
        // launcher icon, and a null URL shows red.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
                .fallback(new ColorDrawable(Color.RED))
                .override(100,100);

        // CornerRadiusTransformation with 24 rounds the bitmap itself, and the view's own radius
        // is set to 24 dp once the image arrives.
        Glide.with(holder.itemView).load(contentItem.getAvatar()).apply(options).transform(new CornerRadiusTransformation(holder.getContext(),24)).into(new DrawableImageViewTarget((RoundImageView) holder.findView(R.id.avatar)) {
            // This override sets the drawable directly, so the base target's transition handling
            // does not run.
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                RoundImageView imageView = (RoundImageView)holder.findView(R.id.avatar);
                imageView.setImageDrawable(resource);
                imageView.setRadius(AndroidUtil.dip2px(24));
            }
        });
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        // Claims items with view type 1, the same value that TopListDelegate2 routes to the
        // graphic advisory page.
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.top_recommend_msg;
    }

}
