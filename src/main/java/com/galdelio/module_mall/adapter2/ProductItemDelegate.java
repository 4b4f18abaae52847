/*
 * Binds an OrderItem of type 0 into the commodity_list2 row. It loads the item image at 240 by 240
 * with rounded corners and fills the goods name, activity, price and old price.
 */
package com.galdelio.module_mall.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;

public class ProductItemDelegate implements ItemViewDelegate<OrderItem> {
    public ProductItemDelegate() {

    }

    @Override
    public void convert(ViewHolder holder, OrderItem entity, int position) {
        // The placeholder shows while loading, the error image after a failed load, and the red
        // fallback when getImage returns null.
        RequestOptions glideOptions = new RequestOptions();
        glideOptions.placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(240, 240);

        Glide.with(holder.itemView).load(entity.getImage())
                .apply(glideOptions)
                .transform( new CornerRadiusTransformation(holder.getContext(),12))
                .into(new ViewTarget<View, Drawable>(holder.findView(R.id.img)){
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.setImageDrawable2(R.id.img,resource);
                    }
                });

        holder.setText(R.id.commodityName, entity.getGoodsName());
        holder.setText(R.id.activityName, entity.getActivity());
        // Concatenating with "" turns the price into a String; the old price goes through
        // String.valueOf for the same effect.
        holder.setText(R.id.price, entity.getPrice()+"");
        holder.setText(R.id.oldprice, String.valueOf(entity.getOldPrice()));
    }

    @Override
    public boolean isForViewType(OrderItem item, int position) {
        return item.getType() == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.commodity_list2;
    }
}
