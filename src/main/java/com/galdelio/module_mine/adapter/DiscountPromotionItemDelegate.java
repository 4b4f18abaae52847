/*
 * Binds a promotion entry of type 0 into a row. The user avatar loads asynchronously with rounded
 * corners and is handed to the holder once ready. Name, online time, title, length and counts are
 * set straight away as text.
 */
package com.galdelio.module_mine.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.resp.DiscountPromotionResp;

public class DiscountPromotionItemDelegate implements ItemViewDelegate<DiscountPromotionResp.Data1Bean> {
    @Override
    public boolean isForViewType(DiscountPromotionResp.Data1Bean item, int position) {
        return item.getType() == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.discount_promotion_item;
    }

    @Override
    public void convert(ViewHolder holder, DiscountPromotionResp.Data1Bean newsBean, int position) {
        // Corners get a radius of 6 and the image is sized to 100 by 100; the launcher icon covers
        // loading and errors, and a red fill is used when the URL is null.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(6))
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);
        Glide.with(holder.itemView)
                .load(newsBean.getUserAvatar())
                .apply(requestOptions)
                .into(new SimpleTarget<Drawable>(){
                    // The loaded drawable goes through the holder rather than a bound ImageView
                    // target, so the avatar appears only after the load finishes.
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        holder.setImageDrawable2(R.id.avatar, resource);
                    }
                });
        holder.setText(R.id.user_name, newsBean.getUserName());
        holder.setText(R.id.lastOnlineTime, newsBean.getLastOnlineTime());
        // The like count fills both the likeCount and like views; numbers become text by
        // concatenation with an empty string.
        holder.setText(R.id.likeCount, newsBean.getLikeCount()+"");
        holder.setText(R.id.title, newsBean.getTitle());
        holder.setText(R.id.time, newsBean.getLengthTime());
        holder.setText(R.id.like, newsBean.getLikeCount()+"");
        holder.setText(R.id.commentCount, newsBean.getCommentCount()+"");

    }
}
