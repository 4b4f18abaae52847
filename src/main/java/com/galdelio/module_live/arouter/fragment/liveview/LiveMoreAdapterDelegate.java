/*
 * Binds one FeedItem to a row of the live-more layout: a cover image with two rounded corners, an
 * avatar loaded through Glide into a custom target, and the user name and title text.
 * isForViewType claims every item at every position. The avatar target sets the loaded drawable
 * itself and puts the placeholder back when Glide clears the request.
 */
package com.galdelio.module_live.arouter.fragment.liveview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.model.FeedItem;

/*******************************************************************************
 * <p>直播更多item</p>
 *******************************************************************************/


public class LiveMoreAdapterDelegate implements ItemViewDelegate<FeedItem> {
    public LiveMoreAdapterDelegate() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.live_more_item;
    }

    @Override
    public boolean isForViewType(FeedItem item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, final FeedItem feedItem, int position) {


        final RoundImageView liveMoreImg = (RoundImageView) holder.findView(R.id.liveMoreImg);

        TextView t = (TextView) holder.findView(R.id.userName);
        TextView des = (TextView) holder.findView(R.id.desc);
        // Two corners get an 8 dp radius converted to pixels and the other two get zero.
        liveMoreImg.setCornerRadii(AndroidUtil.dip2px(8),
                AndroidUtil.dip2px(8),
                0,
                0);

        GlideUtil.getInstance().loadImage(liveMoreImg, feedItem.getImageUrl());

        // Avatar options: the launcher icon is shown when loading errors, a red color drawable is
        // shown when the avatar URL is null (Glide's fallback case), and the image is decoded at
        // 100 by 100 pixels.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))

                .override(100, 100);

        // The load is bound to the avatar view, so a new load for a recycled row cancels the one
        // still running for the room it held.
        final RoundImageView liveMoreavatarImg = (RoundImageView) holder.findView(R.id.liveMoreavatar);
        // The request is scoped to the row's view. The corner transform with radius 22 runs before
        // the drawable reaches the target below.
        Glide.with(holder.itemView).load(feedItem.getAvatar())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(),
                        22))
                .into(new CustomViewTarget<RoundImageView, Drawable>(liveMoreavatarImg) {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Radius 56 is applied on each load.
                        liveMoreavatarImg.setImageDrawable(resource);
                        liveMoreavatarImg.setRadius(56);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // Glide calls this when the request is cleared or replaced. Putting the
                        // placeholder here stops the view from holding a bitmap that Glide may
                        // reuse.
                        liveMoreavatarImg.setImageDrawable(placeholder);
                    }
                });

        t.setText(feedItem.getUsername());
        des.setText(feedItem.getTitle());
    }


}
