/*
 * Binds one product row of an order. It loads the product image with rounded corners and fills in
 * the name, type and price. It then shows either an interactive plus/minus count control or a
 * second count view, depending on whether the product is grouped. The price is passed through
 * NumberFormatUtils and written back into the OrderDetail before display, so binding changes the
 * model. Presses on the count control are forwarded to a GoodsCountListener with the bound item
 * and its position, so setCountListener must be called before the user presses anything.
 */
package com.galdelio.module_pay_order.goodsPay.adapter;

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
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.numbercount.CustomPlusMinusCountComponentView;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_pay_order.R;

public class GoodsItemDelegate implements ItemViewDelegate<OrderDetail> {
    /**
     * Decides whether the count control takes input. The constructor stores the inverse of its
     * argument, so passing true disables the control.
     */
    private boolean enabled = true;

    /**
     * Receives the new count as a decimal string, together with the bound item and its adapter
     * position.
     */
    public interface GoodsCountListener {
        void onCountChanged(String count,OrderDetail shopGoods, int position);
    }

    private GoodsCountListener countListener;

    public GoodsItemDelegate(boolean editable) {
        enabled = !editable;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_goods_comfirm_item;
    }

    @Override
    public boolean isForViewType(OrderDetail bean, int position) {
        // Claims every item, so this delegate only works as the sole delegate of the adapter it is
        // added to.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, final OrderDetail data, final int position) {
        // The placeholder and the error image are both the launcher icon, a null model shows a red
        // fill, and the request is sized to 200 by 200 pixels.
        RequestOptions maskOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(200,200);
        // The image URL is preferred, and getImage is used only when the URL is null. The corner
        // radius is 6dp converted to pixels.
        Glide.with(holder.itemView)
                .load((data.getImageUrl() != null) ? data.getImageUrl() : data.getImage()).apply(maskOptions).transform(new CornerRadiusTransformation(holder.getContext(), AndroidUtil.dip2px(6)))
                .into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar)) {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        holder.setImageDrawable2(R.id.avatar, drawable);
                    }
                });
        holder.setText(R.id.productName, data.getGoodsName());

        holder.setText(R.id.title, data.getGoodsType());
        // The value returned by NumberFormatUtils.onBigDecimal(price, 2) replaces the stored
        // price, so the OrderDetail holds that value after binding, not the original one.
        data.setPrice(NumberFormatUtils.onBigDecimal(data.getPrice(), 2));
        holder.setText(R.id.price, "" + data.getPrice());
        CustomPlusMinusCountComponentView commitDetailCount = holder.findView(R.id.commodityCount);
        // Grouped items hide the interactive control and show commodityCount2 instead. Both
        // branches set both views, because a recycled holder would otherwise keep the previous
        // row's visibility.
        if(data.isGroup()) {
            commitDetailCount.setVisibility(View.GONE);
            holder.setVisible(R.id.commodityCount2,true);
        }else {
            commitDetailCount.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.commodityCount2,false);
        }
        commitDetailCount.setEnabled(enabled);
        // 要设置的初始值
        commitDetailCount.setText(Integer.parseInt(data.getOrderNumber()));
        // The click listener is replaced on every bind, so a recycled holder reports the current
        // item and position. Only onButtonPlus is overridden, and num is passed on as a string, so
        // 3 becomes "3".
        commitDetailCount.setOnNumberClickListener(new CustomPlusMinusCountComponentView.OnCountButtonListener() {
            @Override
            public void onButtonPlus(View view, int num) {
                countListener.onCountChanged(num + "",data, position);
            }

        });

    }

    public void setCountListener(GoodsCountListener countListener) {
        this.countListener = countListener;
    }
}
