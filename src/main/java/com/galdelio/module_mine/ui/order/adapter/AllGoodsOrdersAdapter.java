/*
 * Binds one OrderDetail row whose view type is 20 into the all_goods_orders_item layout. convert
 * fills the order number and creation date, then shows one of two blocks. With two or more goods
 * it shows a horizontal nested list of thumbnails plus the order's shop total and summed quantity.
 * With exactly one it shows that item's image, name, spec, count, price and totals. It then sets
 * the refund prompt and a contact button that runs contactKefu, and calls setupAfterSales, which
 * reveals a logistics button only for refund status 60.
 */
package com.galdelio.module_mine.ui.order.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.ui.order.fragment.OrderActions;

public class AllGoodsOrdersAdapter implements ItemViewDelegate<OrderDetail>, KefuInterface {
    public AllGoodsOrdersAdapter(OrderActions orderActions) {

    }

    /**
     * Builds a request with type code "sale" and serializes it into the static CommonUtils.req, a
     * field shared by every caller, so the last contact request written replaces any earlier one.
     * The field is written before actiondo is invoked on the object LogProxy.getInstance returns
     * for this adapter.
     */
    private void contactKefu() {
        KefuReq req = new KefuReq();
        req.setTypeCode("sale");
        CommonUtils.req = GsonUtils.objectToString(req);
        KefuInterface kefuInterface = (KefuInterface) LogProxy.getInstance(this);
        kefuInterface.actiondo();
    }

    public AllGoodsOrdersAdapter() { }

    @Override
    public void convert(ViewHolder holder, OrderDetail orderRecord, int position) {
        // Rebuilt on every bind: the launcher icon shows while loading and on error, a red
        // drawable shows for a null image, and images decode at 200 by 200 pixels. The nested
        // thumbnail delegate below captures this same object.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(200, 200)
                .fallback(new ColorDrawable(Color.RED));
        LoggerUtil.i("position:" + position);
        // Hidden on every bind, so this row type never shows store name or state whatever the data
        // holds.
        holder.setVisible(R.id.storeName, false);
        holder.setVisible(R.id.state, false);
        holder.setText(R.id.orderNumber, orderRecord.getCodeX());
        // createDate must be epoch milliseconds as a string; Long.parseLong throws
        // NumberFormatException if it is null or not numeric, for example "abc".
        holder.setText(R.id.date, TimeUitls.dateFormat(Long.parseLong(orderRecord.getCreateDate()), "yyyy-MM-dd HH:mm:ss"));

        RelativeLayout type1 = (RelativeLayout) holder.findView(R.id.type1);
        RelativeLayout type2 = (RelativeLayout) holder.findView(R.id.type2);
        // Both blocks are hidden before choosing, so a recycled row never keeps the block from its
        // previous order; with null or empty goods both stay hidden.
        type1.setVisibility(View.GONE);
        type2.setVisibility(View.GONE);
        if (orderRecord.getGoods() != null && orderRecord.getGoods().size() > 1) {
            type2.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recyclerView);
            // A new layout manager and adapter are created on every bind, replacing those from any
            // earlier bind of the recycled view.
            LinearLayoutManager imageLinearLayoutManager = new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(imageLinearLayoutManager);

            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(holder.getContext(), orderRecord.getGoods());
            // The inner delegate accepts every item, so each goods entry of this order is drawn
            // with image_item.
            multiTypeAdapter.addItemDelegate(new ItemViewDelegate<OrderDetail>() {
                @Override
                public int getItemViewLayoutId() {
                    return R.layout.image_item;
                }

                @Override
                public boolean isForViewType(OrderDetail bean, int position) {
                    return true;
                }

                @Override
                public void convert(ViewHolder holder, OrderDetail orderDetail, int position) {
                    holder.setInvisible(R.id.goods, false);
                    // SimpleTarget is not tied to the view, so the drawable reaches the goods view
                    // only through onResourceReady; if the load fails that callback never runs and
                    // the view keeps the state set just above. The radius is 6dp converted to
                    // pixels.
                    Glide.with(holder.itemView).load(orderDetail.getImage())
                            .apply(options)
                            .transform(new CornerRadiusTransformation(holder.getContext(), AndroidUtil.dip2px(6)))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    holder.setInvisible(R.id.goods, true);
                                    holder.setImageDrawable2(R.id.goods, resource);
                                }
                            });

                }
            });
            recyclerView.setAdapter(multiTypeAdapter);

            // price shows the order-level shop total, while the single-goods branch below takes
            // its totals from the first goods item.
            holder.setText(R.id.price, orderRecord.getShopsTotal());
            // The count starts at 0 and adds each non-empty goodsNumber. For example, "2" and "3"
            // give 5. A non-numeric goodsNumber makes Integer.valueOf throw.
            int goodsCount = 0;
            for (OrderDetail bean : orderRecord.getGoods()) {
                if(!TextUtils.isEmpty(bean.getGoodsNumber())){
                    goodsCount += Integer.valueOf(bean.getGoodsNumber());
                }
            }
            holder.setText(R.id.quantity, "共 " + goodsCount + " 件");
        } else if (orderRecord.getGoods() != null && orderRecord.getGoods().size() > 0) {
            type1.setVisibility(View.VISIBLE);
            holder.setInvisible(R.id.avatar, false);
            // This target is bound to the avatar view, and the radius 12.0F is passed without dp
            // conversion, unlike the thumbnails.
            Glide.with(holder.itemView).load(orderRecord.getGoods().get(0).getImage())
                    .apply(options)
                    .transform(new CornerRadiusTransformation(holder.getContext(), 12.0F))
                    .into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar)) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            holder.setInvisible(R.id.avatar, true);
                            holder.setImageDrawable2(R.id.avatar, resource);

                        }
                    });
            holder.setText(R.id.goodsName, orderRecord.getGoods().get(0).getGoodsName());
            holder.setText(R.id.eventName, orderRecord.getGoods().get(0).getSpecName());
            holder.setText(R.id.eventNum, "x" + orderRecord.getGoods().get(0).getGoodsNumber());
            holder.setText(R.id.paymentAmount, "￥" + orderRecord.getGoods().get(0).getPrice());
            holder.setText(R.id.price2, orderRecord.getGoods().get(0).getMoneyTotal());
            holder.setText(R.id.totalCost, orderRecord.getGoods().get(0).getShopsTotal());
        }

        // Comparing against the literals keeps a null refundType out of the first two branches:
        // "10" labels a refund, "20" a return with refund, and anything else, including null,
        // hides the prompt.
        String refundType = orderRecord.getRefundType();
        if("10".equals(refundType)){
            holder.setText(R.id.prompt, "退款");
            holder.setVisible(R.id.prompt, true);
        }else if ("20".equals(refundType)){
            holder.setText(R.id.prompt, "退货退款");
            holder.setVisible(R.id.prompt, true);
        }else {
            holder.setVisible(R.id.prompt,false);
        }
        holder.setText(R.id.modifyOrder, "联系客服");
        // The listener is set again on every bind, so a recycled row's button always belongs to
        // the current row.
        holder.setOnClickListener(R.id.modifyOrder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactKefu();
            }

        });
        holder.setText(R.id.payment, "查看详情");
        setupAfterSales(orderRecord, holder);
    }

    @Override
    public boolean isForViewType(OrderDetail bean, int position) {
        // Claims every item whose view type is 20; CouponsOrdersAdapter checks the same value.
        return bean.getViewType() == 20;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.all_goods_orders_item;
    }

    /**
     * 售后功能
     */
    public void setupAfterSales(OrderDetail orderRecord, ViewHolder holder) {
        // A null refundStatus is treated as "10", which lands in a case that does nothing; a
        // non-numeric value makes Integer.parseInt throw.
        int refundStatus = Integer.parseInt(orderRecord.getRefundStatus() != null? orderRecord.getRefundStatus():"10");
        // Hidden first so only status 60 shows the button, and a recycled row that showed it for
        // another order loses it.
        holder.setVisible(R.id.afterSales, false);
        switch (refundStatus) {
            case 10:
                break;
            case 20:
                break;
            case 40:
                break;
            case 50:
                break;
            case 60:
                holder.setText(R.id.afterSales, "填写物流单");
                holder.setVisible(R.id.afterSales, true);
                holder.setOnClickListener(R.id.afterSales, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first goods item is modified in place: its id is replaced with the
                        // order's id before serializing, so the goods JSON carries the order id.
                        // code comes from the order's goodsNumber, and orderId becomes a string by
                        // concatenation.
                        OrderDetail orderDetail = orderRecord.getGoods().get(0);
                        orderDetail.setId(orderRecord.getId());
                        String goods = GsonUtils.objectToString(orderDetail);
                        ARouter.getInstance().build("/module_pay_order/module_payOrder_Num")
                                .withString("shopName",orderRecord.getShopName())
                                .withString("code",orderRecord.getGoodsNumber())
                                .withString("orderId",orderRecord.getOrderId() + "")
                                .withString("goods", goods)
                                .navigation();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Empty here; contactKefu reaches actiondo through the object LogProxy.getInstance returns
     * rather than calling this method directly.
     */
    @Override
    public void actiondo() {
    }
}
