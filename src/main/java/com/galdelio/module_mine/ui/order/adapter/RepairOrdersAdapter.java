/*
 * Binds every RepairOrderEntry row into repair_orders_item. convert loads the first service item's
 * picture, fills the order code, creation time, shop and service names and amounts, and maps the
 * status code to a label. The comment button is shown only for status "50". Its click builds an
 * OrderDetail from the entry, serializes it and opens the repairComment route with the entry id.
 */
package com.galdelio.module_mine.ui.order.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.RepairOrderEntry;

public class RepairOrdersAdapter implements ItemViewDelegate<RepairOrderEntry> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.repair_orders_item;
    }

    @Override
    public boolean isForViewType(RepairOrderEntry bean, int position) {
        // Accepts every entry, so any list using this delegate draws all of its rows with
        // repair_orders_item.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, RepairOrderEntry entry, int position) {
        // Rebuilt on each bind: the launcher icon shows while loading and on error, a red drawable
        // shows when there is no picture URL, and images decode at 200 by 200 pixels.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(200, 200)
                .fallback(new ColorDrawable(Color.RED));

        // Only the first service item's picture is shown. A null or empty serviceItems list shows
        // the fallback drawable.
        Glide.with(holder.itemView)
                .load(entry.getServiceItems() == null || entry.getServiceItems().isEmpty()
                        ? null : entry.getServiceItems().get(0).getPicUrl())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(), 12.0F))
                .into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar)) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.setImageDrawable2(R.id.avatar, resource);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // The base ViewTarget handling runs first, then the placeholder is set
                        // through the holder in the same way as the loaded and error drawables.
                        super.onLoadStarted(placeholder);
                        holder.setImageDrawable2(R.id.avatar, placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        holder.setImageDrawable2(R.id.avatar, errorDrawable);
                    }
                });

        holder.setText(R.id.orderNumber, entry.getCode());
        LoggerUtil.i(entry.getCode());
        // An empty creation time is replaced with the current time in milliseconds and written
        // back into the entry, so later binds of the same entry show that same time.
        if(TextUtils.isEmpty(entry.getCreateTime())){
            entry.setCreateTime(System.currentTimeMillis() + "");
        }
        // A non-numeric createTime makes Long.valueOf throw.
        holder.setText(R.id.date, TimeUitls.dateFormat(Long.valueOf(entry.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.shopName, entry.getShopName());
        holder.setText(R.id.goodsName, entry.getShopsName());
        holder.setText(R.id.paymentAmount, entry.getMoneyTotal() + "");
        holder.setText(R.id.totalCost, entry.getShopsTotal() + "");

        final String status = entry.getStatus();
        // Set on every bind, so a recycled row hides the comment button unless this entry's status
        // is "50".
        holder.setVisible(R.id.comment, "50".equals(status));
        // Codes map to labels; for example "10" is awaiting acceptance, "40" awaiting payment,
        // "50" paid and "70" cancelled.
        if ("10".equals(status)) {
            holder.setText(R.id.status, "待接单");
        } else if ("20".equals(status)) {
            holder.setText(R.id.status, "已接单");
        } else if ("24".equals(status)) {
            holder.setText(R.id.status, "待确认");
        } else if ("28".equals(status)) {
            holder.setText(R.id.status, "已确认");
        } else if ("30".equals(status)) {
            holder.setText(R.id.status, "服务中");
        } else if ("40".equals(status)) {
            holder.setText(R.id.status, "待支付");
        } else if ("50".equals(status)) {
            holder.setText(R.id.status, "已支付");
        } else if ("60".equals(status)) {
            holder.setText(R.id.status, "已完成");
        } else if ("70".equals(status)) {
            holder.setText(R.id.status, "已取消");
        }

        // The listener is attached even while the button is hidden; it can fire only when status
        // "50" has made the button visible.
        holder.setOnClickListener(R.id.comment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image comes from getServiceItemImage, not from the first service item's
                // picUrl that the avatar uses. The name and amount come from the entry, and the
                // serialized object is passed as the goods extra beside the entry id.
                OrderDetail orderDetail = new OrderDetail();
                orderDetail.setImage(entry.getServiceItemImage());
                orderDetail.setGoodsName(entry.getShopsName());
                orderDetail.setPaymentAmount(entry.getMoneyTotal());
                String goods = GsonUtils.objectToString(orderDetail);
                ARouter.getInstance().build("/module_home/repairComment")
                        .withString("orderId", entry.getId() + "")
                        .withString("goods", goods)
                        .navigation();
            }
        });
    }
}
