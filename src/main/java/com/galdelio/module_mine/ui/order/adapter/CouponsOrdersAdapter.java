/*
 * Binds coupon order rows, OrderDetail items with view type 20, into the group_coupons_orders_item
 * layout. convert fills the order number, shop, payment-type label, a rounded cover image loaded
 * through a view-bound Glide target, the goods name, creation date and amounts. It then calls
 * setPromptByStatus for the status text and wires the contact button to contactKefu. contactKefu
 * stores a serialized request with type code "commodity" in the shared static CommonUtils.req
 * before calling actiondo through the object LogProxy.getInstance returns.
 */
package com.galdelio.module_mine.ui.order.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;

public class CouponsOrdersAdapter implements ItemViewDelegate<OrderDetail>, KefuInterface {
    /**
     * Follows the same flow as AllGoodsOrdersAdapter's contact action with a different type code;
     * whichever request was written to CommonUtils.req last replaces the earlier one.
     */
    private void contactKefu() {
        KefuReq req = new KefuReq();
        req.setTypeCode("commodity");
        CommonUtils.req = GsonUtils.objectToString(req);
        KefuInterface kefuInterface = (KefuInterface) LogProxy.getInstance(this);
        kefuInterface.actiondo();
    }

    public CouponsOrdersAdapter() { }

    @Override
    public void convert(ViewHolder holder, OrderDetail orderRecord, int position) {
        // Rebuilt on each bind: the launcher icon shows while loading and on error, a red drawable
        // shows for a null image, and images decode at 200 by 200 pixels.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(200, 200)
                .fallback(new ColorDrawable(Color.RED));

        holder.setText(R.id.orderNumber, orderRecord.getCodeX());
        holder.setText(R.id.storeName, orderRecord.getShopName());
        // Only "balance", "wechat" and "alipay" set a label. Any other non-empty value leaves
        // payType visible with empty text.
        if(!TextUtils.isEmpty(orderRecord.getPaymentType())){
            holder.setVisible(R.id.payType,true);
            if("balance".equals(orderRecord.getPaymentType())){
                holder.setText(R.id.payType,"余额支付");
            }else if("wechat".equals(orderRecord.getPaymentType())){
                holder.setText(R.id.payType,"微信支付");
            }else if("alipay".equals(orderRecord.getPaymentType())){
                holder.setText(R.id.payType,"支付宝支付");
            }else {
                holder.setText(R.id.payType,"");
            }
        }else {
            // Hidden when the payment type is null or empty; visibility is set on every bind, so
            // recycled rows are reset.
            holder.setVisible(R.id.payType,false);
        }

        // The target is bound to the avatar view, so a new load on a reused view cancels the
        // earlier one, and the placeholder or error image replaces the previous image.
        Glide.with(holder.itemView).load(orderRecord.getImage())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(),AndroidUtil.dip2px(6)))
                .into(new CustomViewTarget<RoundImageView, Drawable>((RoundImageView) holder.findView(R.id.avatar)) {
                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        holder.setImageDrawable2(R.id.avatar, placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        holder.setImageDrawable2(R.id.avatar, errorDrawable);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        holder.setImageDrawable2(R.id.avatar, placeholder);
                    }

                    // The view's radius is set to 12 only when the real image arrives; the
                    // placeholder, error and cleared states keep whatever radius the view already
                    // had. Glide also rounds the bitmap at 6dp converted to pixels.
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ((RoundImageView)holder.findView(R.id.avatar)).setRadius(12);
                        holder.setImageDrawable2(R.id.avatar, resource);
                    }
                });

        holder.setText(R.id.goodsName, orderRecord.getGoodsName());
        // createDate must be epoch milliseconds as a string; a null or non-numeric value makes
        // Long.parseLong throw.
        holder.setText(R.id.date, TimeUitls.dateFormat(Long.parseLong(orderRecord.getCreateDate()), "yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.totalCost, orderRecord.getTotalCost());
        // The amount is appended to "￥" as returned, for example "￥9.90".
        holder.setText(R.id.paymentAmount, "￥" + orderRecord.getPaymentAmount());

        setPromptByStatus(orderRecord, holder);

        holder.setOnClickListener(R.id.contactService, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactKefu();
            }

        });
    }

    @Override
    public boolean isForViewType(OrderDetail bean, int position) {
        // Claims view type 20, the same value AllGoodsOrdersAdapter checks.
        return bean.getViewType() == 20;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_coupons_orders_item;
    }

    /**
     * Only statuses 40 to 80 set the prompt. Any other status leaves the prompt empty.
     */
    public void setPromptByStatus(OrderDetail orderRecord, ViewHolder holder) {
        // status is an int here, so there is no null case; for example 50 shows the awaiting-use
        // label.
        int status = orderRecord.getStatus();
        if (status == 40) {
            // 待支付
            holder.setText(R.id.prompt, "待支付");
        } else if (status == 50) {
            // 待使用
            holder.setText(R.id.prompt, "待使用");
        } else if (status == 60) {
            // 已使用
            holder.setText(R.id.prompt, "已使用");
        } else if (status == 70) {
            // 已取消
            holder.setText(R.id.prompt, "已取消");
        } else if (status == 80) {
            // 已失效
            holder.setText(R.id.prompt, "已失效");
        } else {
            // Clearing the text keeps a recycled row from showing the previous order's status.
            holder.setText(R.id.prompt, "");
        }
    }

    /**
     * Empty here; contactKefu calls actiondo on the object LogProxy.getInstance returns.
     */
    @Override
    public void actiondo() {
    }
}
