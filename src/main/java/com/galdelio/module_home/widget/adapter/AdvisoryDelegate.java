/*
 * Binds one goods entry into the advisory_item row. The cover image is loaded through GlideUtil
 * into a RoundImageView, and the city, activity name and title fill three text views, with blank
 * values replaced by defaults.
 */
package com.galdelio.module_home.widget.adapter;

import android.text.TextUtils;

import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

public class AdvisoryDelegate implements ItemViewDelegate<GoodsItem> {

    @Override
    public void convert(final ViewHolder holder, final GoodsItem goods, int position) {
        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(6);
        // The cover view in the layout must be a RoundImageView, or this cast fails.
        RoundImageView imageView = (RoundImageView) holder.findView(R.id.cover);
        GlideUtil.getInstance().loadImage(imageView, goods.getImgUrl());
        // A blank city, or the literal text "null", shows the placeholder 城市 instead.
        if (TextUtils.isEmpty(goods.getCityName()) || "null".equals(goods.getCityName())){
            holder.setText(R.id.city, "城市");
        } else {
            holder.setText(R.id.city, goods.getCityName());
        }
        holder.setText(R.id.name, TextUtils.isEmpty(goods.getActivityName())?"":goods.getActivityName());
        holder.setText(R.id.title, TextUtils.isEmpty(goods.getTitle())?"":goods.getTitle());
    }

    @Override
    public boolean isForViewType(GoodsItem item, int position) {
        // Matches every item, whatever its type or position.
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.advisory_item;
    }
}
