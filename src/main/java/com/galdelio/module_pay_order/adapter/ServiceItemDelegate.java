/*
 * Binds an order row of view type 33 using only the first of its service items: that item's
 * picture, loaded at 200 by 200 pixels with 6-unit rounded corners, and that item's name. If there
 * is no first item, Glide gets a null model and shows its red fallback drawable, and the name is
 * cleared, so a recycled row never keeps the previous order's picture or name.
 */
package com.galdelio.module_pay_order.adapter;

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
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.bean.OrderBean;

public class ServiceItemDelegate implements ItemViewDelegate<OrderBean> {
    @Override
    public void convert(ViewHolder holder, @NonNull OrderBean orderItem, int position) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(200, 200);
        // An order without service items binds no picture and no name.
        OrderBean.ServiceItem first = orderItem.getServiceItems() == null || orderItem.getServiceItems().isEmpty() ? null : orderItem.getServiceItems().get(0);
        // A null model makes Glide show the fallback drawable rather than the error image.
        Glide
                .with(holder.itemView)
                .load(first == null ? null : first.getPicUrl())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(), 6.0f))
                .into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar)) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The drawable is set through the holder instead of Glide's default setter
                        // on the view.
                        holder.setImageDrawable2(R.id.avatar, resource);
                    }
                });
        holder.setText(R.id.productName, first == null ? "" : first.getName());
    }
    @Override
    public boolean isForViewType(OrderBean orderBean, int position) {
        return orderBean.getViewType() == 33;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_goods_item3;
    }

}
