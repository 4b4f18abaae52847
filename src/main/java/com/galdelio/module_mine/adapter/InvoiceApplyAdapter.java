/*
 * Renders one order in the invoice list and opens the invoice form for it. convert switches
 * between two header variants on isInvoice, then picks a layout by goods count: one product shows
 * its name, spec, count, amount and a rounded image in type1; several products show the order
 * total, summed quantity and a nested vertical image list in type2; none or a null list hides
 * both. The apply button sends a clone of the order, marked not invoiced and view type 100, to
 * FillInvoiceActivity with type 1.
 */
package com.galdelio.module_mine.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.ui.wallet.FillInvoiceActivity;

/**
 * 可申请发票订单列表
 */
public class InvoiceApplyAdapter implements ItemViewDelegate<OrderDetail> {
    /**
     * These references are overwritten on every convert, so they hold the views of the most
     * recently bound row and are only read within the same call.
     */
    private RelativeLayout typeOneLayout, typeTwoLayout;

    @Override
    public void convert(ViewHolder holder, OrderDetail orderDetail, int position) {
        typeOneLayout = (RelativeLayout) holder.findView(R.id.type1);
        typeTwoLayout = (RelativeLayout) holder.findView(R.id.type2);

        // isInvoice toggles paired views: isInvoice and status for invoiced orders, isInvoice2 and
        // status2 otherwise, so exactly one of each pair is visible.
        holder.setVisible(R.id.isInvoice, orderDetail.isInvoice());
        holder.setVisible(R.id.isInvoice2, !orderDetail.isInvoice());
        holder.setVisible(R.id.status, orderDetail.isInvoice());
        holder.setVisible(R.id.status2, !orderDetail.isInvoice());
        holder.setText(R.id.shopName, orderDetail.getShopName());

        // For invoiced orders the status text and color depend on invoiceStatus being "0" or
        // anything else, and the apply button shows only when it is "0".
        if (orderDetail.isInvoice()) {
            if ("0".equals(orderDetail.getInvoiceStatus())) {
                holder.setText(R.id.status, "");
                holder.setTextColor2(R.id.status, Color.parseColor(""));

            } else {
                holder.setText(R.id.status, "");
                holder.setTextColor2(R.id.status, Color.parseColor(""));
            }
            holder.setVisible(R.id.applyForFeissue, "0".equals(orderDetail.getInvoiceStatus()));
        } else {
            // For orders without an invoice, status2 is set only for "0" or "1"; any other value
            // leaves status2 as it was.
            if ("0".equals(orderDetail.getInvoiceStatus())) {
                holder.setText(R.id.status2, "");
            } else if ("1".equals(orderDetail.getInvoiceStatus())) {
                holder.setText(R.id.status2, "");
            }
            // The order code appears as the title only in the non-invoiced variant.
            holder.setText(R.id.title, orderDetail.getCodeX());
        }

        // Shared by both image paths: the launcher icon while loading or on error, a solid red
        // drawable when the image URL is null, and decoding at 200x200.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).override(200, 200).fallback(new ColorDrawable(0xffff0000));

        // A null goods list fails both size checks and reaches the last branch, hiding both
        // layouts.
        if (orderDetail.getGoods() != null && orderDetail.getGoods().size() == 1) {
            //只有一个商品
            typeOneLayout.setVisibility(View.VISIBLE);
            typeTwoLayout.setVisibility(View.GONE);

            OrderDetail pd = orderDetail.getGoods().get(0);
            holder.setText(R.id.goodsName, pd.getGoodsName());
            holder.setText(R.id.eventName, pd.getSpecName());
            holder.setText(R.id.eventNum, "" + pd.getGoodsNumber());
            holder.setText(R.id.paymentAmount, pd.getPaymentAmount());

            // The image goes to a SimpleTarget that sets the avatar drawable when ready, with
            // corners rounded by a fixed radius of 12.
            Glide.with(holder.itemView)
                    .load(orderDetail.getGoods().get(0).getImage())
                    .apply(requestOptions)
                    .transform(new CornerRadiusTransformation(holder.getContext(), 12))
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            holder.setImageDrawable2(R.id.avatar, resource);
                        }
                    });

        } else if (orderDetail.getGoods() != null && orderDetail.getGoods().size() > 1) {

            //有多个商品
            typeOneLayout.setVisibility(View.GONE);
            typeTwoLayout.setVisibility(View.VISIBLE);
            double paymentAmountTotal = 0.00;
            for (OrderDetail pd : orderDetail.getGoods()) {
                paymentAmountTotal = MoneyTrans.add(paymentAmountTotal, Double.valueOf(pd.getPaymentAmount()));
            }
            // The price view shows the order's own total string as given.
            holder.setText(R.id.price, orderDetail.getMoneyTotal());
            // Quantity sums the goods numbers and skips empty ones, e.g. "2", "" and "3" give 5;
            // non-numeric text throws NumberFormatException from Integer.valueOf.
            int number = 0;
            for (OrderDetail pd : orderDetail.getGoods()) {
                if (!TextUtils.isEmpty(pd.getGoodsNumber())) {
                    number += Integer.valueOf(pd.getGoodsNumber());
                }
            }
            holder.setText(R.id.quantity, number + "");
            //==================图片展示
            RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recyclerView);
            // A new layout manager and adapter are created on each bind, and the nested list uses
            // the order's goods list as its data.
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            MultiTypeAdapter<OrderDetail> adapter = new MultiTypeAdapter<>(holder.getContext(), orderDetail.getGoods());
            recyclerView.setAdapter(adapter);
            adapter.addItemDelegate(new ItemViewDelegate<OrderDetail>() {
                @Override
                public void convert(ViewHolder holder, OrderDetail item, int position) {
                    LoggerUtil.i("发票中心多商品：" + item.getImage());
                    Glide.with(holder.itemView)
                            .load(item.getImage())
                            .apply(requestOptions)
                            .transform(new CornerRadiusTransformation(holder.getContext(), AndroidUtil.dip2px(6)))
                            .into(new SimpleTarget<Drawable>() {

                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    holder.setInvisible(R.id.goods, true);
                                    holder.setImageDrawable2(R.id.goods, resource);
                                }
                            });
                }

                @Override
                public int getItemViewLayoutId() {
                    return R.layout.image_item;
                }

                @Override
                public boolean isForViewType(OrderDetail item, int position) {
                    return true;
                }
            });

        } else {
            //没有商品
            typeOneLayout.setVisibility(View.GONE);
            typeTwoLayout.setVisibility(View.GONE);
        }

        holder.setOnClickListener(R.id.applyForFeissue, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(holder.getContext(), FillInvoiceActivity.class);
                intent.putExtra("type", 1);
                // The clone gets view type 100, the only type isForViewType here accepts, and is
                // passed as the goods extra together with type 1.
                OrderDetail orderDetail2 = (OrderDetail) orderDetail.clone();
                orderDetail2.setInvoice(false);
                orderDetail2.setViewType(100);
                intent.putExtra("goods", orderDetail2);
                holder.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public boolean isForViewType(OrderDetail item, int position) {
        // Only view type 100 is handled; other delegates in the same MultiTypeAdapter must cover
        // the remaining items.
        return item.getViewType() == 100;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.all_multi_orders_item;
    }
}
