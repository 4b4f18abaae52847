/*
 * Binds one goods-category entry from a CommodityResp into the activity_commodity_item row for
 * items whose type is 0. convert fills the name, activity name, current price and struck-through
 * old price, loads the category image with Glide into the avatar view, and wires the receive view
 * to show a centered toast naming that category.
 */
package com.galdelio.module_mall.adapter2;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.http.resp.CommodityResp;

public class CommodityItemDelegate implements ItemViewDelegate<CommodityResp.GoodsCategoryListBean> {
    public CommodityItemDelegate(int type) {

    }

    @Override
    public void convert(ViewHolder holder, CommodityResp.GoodsCategoryListBean entity, int position) {

        holder.setText(R.id.commodityName, entity.getGoodsCategoryName());
        holder.setText(R.id.activityName, entity.getActivityName());
        // Concatenating with "" turns the price into a String before it reaches setText; the old
        // price below goes through String.valueOf for the same effect.
        holder.setText(R.id.price, entity.getPrice()+"");
        holder.setText(R.id.oldprice, String.valueOf(entity.getOldprice()));
        TextView oldprice= holder.findView(R.id.oldprice);
        // OR-ing the strike-through bit keeps the paint's other flags, so applying it again when a
        // recycled row is rebound changes nothing.
        oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线

        holder.setText(R.id.count, entity.getJoinGroup());


        // Corners are rounded by 6 pixels and the image is decoded at 100 by 100; the placeholder
        // shows while loading, the error image after a failed load, and the red ColorDrawable when
        // the image model is null.
        RequestOptions glideOptions = RequestOptions.bitmapTransform(new RoundedCorners(6));
        glideOptions.placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);

        // The image loads straight into R.id.avatar, so a recycled row replaces its earlier
        // request.
        Glide.with(holder.itemView).load(entity.getGoodsCategoryImg())
                .apply(glideOptions).into((ImageView) holder.findView(R.id.avatar));

        // The listener captures entity, so the toast names the item that was bound when the
        // listener was set.
        holder.setOnClickListener(R.id.receive, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToastCenter("点击" + entity.getGoodsCategoryName());
            }
        });
    }

    @Override
    public boolean isForViewType(CommodityResp.GoodsCategoryListBean item, int position) {
        return item.getType() == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_commodity_item;
    }
}
