/*
 * Renders one order card in the user's order list and wires its action buttons to the payment,
 * logistics, chat, review, return and repurchase flows. convert fills the card from an
 * OrderDetail, choosing an image strip for several goods or a detailed row for exactly one, and
 * then calls bindStatusButtons to set labels and click handlers from the order status and refund
 * fields. The contact-service button starts a chain of three network calls (contactService, then
 * loadOrderDetail, then openLogisticsChat) that ends by routing to a chat screen with order and
 * shipping details. Confirming receipt and cancelling after-sales are handed to the OrderActions
 * callback given to the constructor.
 */
package com.galdelio.module_mine.ui.order.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.entries.ChatInfo;
import com.galdelio.library_base.http.entries.DumpKfResp;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.http.resp.DumpResp;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.JsonMap;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.LogisticsEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.OrderDetailEntry;
import com.galdelio.module_mine.http.req.PayReq;
import com.galdelio.module_mine.http.resp.OrderDetailTmpResp;
import com.galdelio.module_mine.ui.order.fragment.OrderActions;
import com.galdelio.module_mine.ui.order.widget.PayManager;

import java.util.Map;

/**
 * Item delegate for a multi-type list adapter; it also implements KefuInterface.
 */
public class OrderItemDelegate implements ItemViewDelegate<OrderDetail> ,KefuInterface {

    /**
     * Required by KefuInterface; the body is empty, so calling it has no effect.
     */
    @Override
    public void actiondo() {

    }

    /**
     * Receives confirm-receipt and cancel-after-sale requests; it may be null, and each use checks
     * for null before calling it.
     */
    private OrderActions callback;

    public OrderItemDelegate(OrderActions callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.all_goods_orders_item;
    }

    /**
     * Claims only list items whose view type is exactly 20; other delegates in the same adapter
     * handle every other value.
     */
    @Override
    public boolean isForViewType(OrderDetail item, int position) {
        return item.getViewType() == 20;
    }

    /**
     * Holders are recycled, so every view this method may show is first reset (hidden) and then
     * turned on only for the branch that applies.
     */
    @Override
    public void convert(ViewHolder holder, OrderDetail order, int position) {
        // 加载占位图
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(200, 200)
                .fallback(new ColorDrawable(Color.RED));

        // Logs the adapter position on every bind.
        LoggerUtil.i("position:" + position);
        holder.setText(R.id.storeName, order.getShopName());
        holder.setText(R.id.orderNumber_text, "订单编号：");
        holder.setText(R.id.orderNumber, order.getCodeX());
        // The creation date must be a numeric string; Long.parseLong throws NumberFormatException
        // on empty or non-numeric text, which would fail the whole bind.
        holder.setText(R.id.date, TimeUitls.dateFormat(Long.parseLong(order.getCreateDate()), "yyyy-MM-dd HH:mm:ss"));

        RelativeLayout type1 = holder.findView(R.id.type1);
        RelativeLayout type2 = holder.findView(R.id.type2);

        // The time and total-cost rows and both layout variants start hidden; a null or empty
        // goods list leaves them all hidden and only the status buttons get bound.
        holder.setVisible(R.id.ll_time, false);
        holder.setVisible(R.id.ll_totalCost, false);

        type1.setVisibility(View.GONE);
        type2.setVisibility(View.GONE);

        holder.setVisible(R.id.rl_3, false);

        // Several goods use the image-strip layout (type2); exactly one uses the detailed layout
        // (type1) in the else-if below.
        if (order.getGoods() != null && order.getGoods().size() > 1) {
            type2.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = holder.findView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // A new horizontal adapter is built on every bind, with one anonymous delegate that
            // renders each goods entry as a rounded thumbnail.
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter<>(holder.getContext(), order.getGoods());
            multiTypeAdapter.addItemDelegate(new ItemViewDelegate<OrderDetail>() {
                @Override
                public int getItemViewLayoutId() {
                    return R.layout.image_item;
                }

                @Override
                public boolean isForViewType(OrderDetail o, int position) {
                    // Returns true for every entry, so every goods row uses the image_item layout.
                    return true;
                }

                @Override
                public void convert(ViewHolder holder, OrderDetail order, int position) {
                    // The thumbnail's visibility flag is set to false before the request and back
                    // to true in onResourceReady, where the loaded drawable is also assigned.
                    holder.setInvisible(R.id.goods, false);
                    // Glide applies the shared options (launcher icon as placeholder and error
                    // image, 200x200 size, red fallback for a null image model) plus 6dp corner
                    // rounding.
                    Glide.with(holder.itemView).load(order.getImage())
                            .apply(options)
                            .transform(new CornerRadiusTransformation(holder.getContext(), AndroidUtil.dip2px(6.0F)))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    holder.setInvisible(R.id.goods, true);
                                    holder.setImageDrawable2(R.id.goods, resource);
                                }
                            });
                }
            });
            recyclerView.setAdapter(multiTypeAdapter);

            // With a non-empty freight value the shown price is order total plus freight via
            // addFreight; otherwise the raw total string is shown unchanged.
            if (!TextUtils.isEmpty(order.getFreight())) {
                holder.setText(R.id.price, addFreight(order.getMoneyTotal(), order.getFreight()));
            } else {
                holder.setText(R.id.price, order.getMoneyTotal());
            }

            // Sums each goods quantity string; quantities "2" and "3" give "共 5 件". A non-numeric
            // quantity throws NumberFormatException from Integer.valueOf.
            int quantity = 0;
            for (OrderDetail goods : order.getGoods()) {
                quantity += Integer.valueOf(goods.getQuantity());
            }

            holder.setText(R.id.quantity, "共 " + quantity + " 件");
        } else if (order.getGoods() != null && order.getGoods().size() > 0) {
            // Single-goods layout: every field below reads from the first and only goods entry.
            type1.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.rl_3, true);
            holder.setInvisible(R.id.avatar, false);
            // The avatar's visibility flag is cleared before loading; the callback sets a 12
            // radius, restores the flag and assigns the drawable.
            Glide.with(holder.itemView).load(order.getGoods().get(0).getImage())
                    .apply(options)
                    .transform(new CornerRadiusTransformation(holder.getContext(), AndroidUtil.dip2px(6.0F)))
                    .into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar)) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            ((RoundImageView) holder.findView(R.id.avatar)).setRadius(12);
                            holder.setInvisible(R.id.avatar, true);
                            holder.setImageDrawable2(R.id.avatar, resource);
                        }
                    });

            holder.setText(R.id.goodsName, order.getGoods().get(0).getGoodsName());
            if (!TextUtils.isEmpty(order.getGoods().get(0).getSpecName())) {
                holder.setText(R.id.eventName, order.getGoods().get(0).getSpecName());
                holder.setVisible(R.id.eventName, true);
            } else {
                holder.setVisible(R.id.eventName, false);
            }

            // The refund label shows only when getRefund() is true: refund status "50" gives
            // "退款成功" (refund succeeded) and any other status gives "退款中" (refund in progress).
            String refundStatus = order.getRefundStatus();

            if (order.getRefund()) {
                if ("50".equals(refundStatus)) {
                    holder.setText(R.id.state, "退款成功");
                    holder.setVisible(R.id.state, (boolean) order.getRefund());
                } else {
                    holder.setText(R.id.state, "退款中");
                    holder.setVisible(R.id.state, (boolean) order.getRefund());
                }
            } else {
                holder.setVisible(R.id.state, false);
            }

            // Unit price and ordered count come from the first goods; the count is prefixed with
            // "x".
            holder.setText(R.id.price2, "" + order.getGoods().get(0).getPrice());
            holder.setText(R.id.eventNum, "x" + order.getGoods().get(0).getOrderNumber());

            // Both amounts add the order-level freight to the goods' own totals; without freight
            // they are shown as returned, with "￥" before the payment amount.
            if (!TextUtils.isEmpty(order.getFreight())) {
                holder.setText(R.id.paymentAmount, "￥" + addFreight(order.getGoods().get(0).getMoneyTotal(), order.getFreight()));
                holder.setText(R.id.totalCost, addFreight(order.getGoods().get(0).getShopsTotal(), order.getFreight()));
            } else {
                holder.setText(R.id.paymentAmount, "￥" + order.getGoods().get(0).getMoneyTotal());
                holder.setText(R.id.totalCost, order.getGoods().get(0).getShopsTotal());
            }
        }
        // Runs for every card, including one with no goods, after the content has been filled in.
        bindStatusButtons(order, holder);
    }

    /**
     * Statuses 10, 20 and 30 are handled first whatever the refund flag; after that, an order not
     * at status 80 and not refunded is handled by status, and every other case (status 80 or
     * refunded) gets the after-sales layout.
     */
    public void bindStatusButtons(OrderDetail order, ViewHolder holder) {
        boolean refund = order.getRefund();
        int status = order.getStatus();
        String refundType = order.getRefundType();
        // Resets both views to visible because an earlier binding of this holder may have hidden
        // them.
        holder.setVisible(R.id.payment, true);
        holder.setVisible(R.id.prompt, true);
        //10待付款，20待发货，30待收货，40已完成，70已取消
        if (status == 10) {
            // Status 10 (awaiting payment): contact service plus a continue-payment button that
            // calls startPayment.
            holder.setVisible(R.id.afterSales, false);
            holder.setText(R.id.prompt, "待付款");
            holder.setText(R.id.modifyOrder, "联系客服");
            holder.setText(R.id.payment, "继续付款");
            // Each branch replaces the listener on modifyOrder, so a recycled holder never keeps a
            // click action from its previous order.
            holder.setOnClickListener(R.id.modifyOrder, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contactService(order);
                }
            });
            // Pays the amount computed in startPayment for this order.
            holder.setOnClickListener(R.id.payment, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPayment(order);
                }
            });
        } else if (status == 20) {
            holder.setVisible(R.id.afterSales, false);
            holder.setText(R.id.prompt, "待发货");
            holder.setText(R.id.modifyOrder, "联系客服");
            holder.setText(R.id.payment, "催发货");
            holder.setOnClickListener(R.id.modifyOrder, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contactService(order);
                }
            });
            // The urge-shipment button sends no request; it waits 500 ms and then shows a fixed
            // thank-you toast.
            holder.setOnClickListener(R.id.payment, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ToastUtils.showToastCenter("已向商家催单，感谢您的耐心等待！");
                }
            });
        } else if (status == 30) {
            holder.setVisible(R.id.afterSales, true);
            holder.setText(R.id.prompt, "待收货");
            holder.setText(R.id.modifyOrder, "查看物流");
            holder.setText(R.id.payment, "确认收货");
            holder.setOnClickListener(R.id.modifyOrder, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the logistics screen keyed by order id; an empty id makes the click do
                    // nothing.
                    String orderId = order.getId();
                    if (!TextUtils.isEmpty(orderId)) {
                        ARouter.getInstance().build("/module_mall/goodsLogistics")
                                .withString("orderId", orderId)
                                .navigation();
                    }
                }
            });
            holder.setOnClickListener(R.id.payment, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Shows a centered two-button dialog; it is dismissed for either choice, and
                    // only position 1, the "确认收货" button, forwards the order id to the callback.
                    SheetUtils.commonActionSheet2(
                            AppManager.getAppManager().currentActivity(),
                            Gravity.CENTER,
                            new String[]{"确认收到货了吗？",
                                    "为了保障您的售后权益，请确认收到商品无误后再确认收货"},
                            "取消","确认收货",
                            new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog actionSheet, int position) {
                                    actionSheet.dismiss();
                                    if(position == 1){
                                        if (callback != null) {
                                            callback.confirmReceipt(order.getId());
                                        }
                                    }
                                }
                            });

                }
            });
        } else if (status != 80 && !refund) {
            // Status 40 (completed, awaiting review) shows after-sales, contact service and a
            // review button.
            if (status == 40) {
                holder.setVisible(R.id.afterSales, true);
                holder.setText(R.id.prompt, "已完成");
                holder.setText(R.id.modifyOrder, "联系客服");
                holder.setText(R.id.payment, "评价");

                holder.setOnClickListener(R.id.modifyOrder, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        contactService(order);
                    }
                });

                holder.setOnClickListener(R.id.payment, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        // Serializes the first goods entry to JSON for the review screen, so the
                        // order must have at least one goods item or get(0) throws.
                        String objects = GsonUtils.objectToString(order.getGoods().get(0));
                            ARouter.getInstance().build("/module_mine/orderComment")
                                    .withString("orderId", order.getId() + "")
                                    .withString("goods", objects)
                                    .navigation();
                        // Finishes the activity that is current when the click arrives, right
                        // after navigation to the review screen is requested.
                        AppManager.getAppManager().currentActivity().finish();
                    }
                });
            } else if (status == 50) {
                // Statuses 50 and 60 both read "已完成" (completed) and hide the payment button; they
                // differ only in whether after-sales is visible (50 shows it, 60 hides it).
                holder.setVisible(R.id.afterSales, true);
                holder.setText(R.id.prompt, "已完成");
                holder.setText(R.id.modifyOrder, "联系客服");
                holder.setVisible(R.id.payment, false);
                holder.setOnClickListener(R.id.modifyOrder, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        contactService(order);
                    }
                });
            } else if (status == 60) {
                holder.setVisible(R.id.afterSales, false);
                holder.setText(R.id.prompt, "已完成");
                holder.setText(R.id.modifyOrder, "联系客服");
                holder.setVisible(R.id.payment, false);
                holder.setOnClickListener(R.id.modifyOrder, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        contactService(order);
                    }
                });
            } else if (status == 70) {
                holder.setVisible(R.id.afterSales, false);
                holder.setText(R.id.prompt, "已取消");
                holder.setText(R.id.modifyOrder, "联系客服");
                holder.setVisible(R.id.payment, true);
                holder.setText(R.id.payment, "再次购买");

                holder.setOnClickListener(R.id.modifyOrder, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        contactService(order);
                    }
                });
                // "再次购买" (buy again) opens the general goods list, not this order's items.
                holder.setOnClickListener(R.id.payment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/module_mall/goodsList").navigation();
                    }
                });
            }
        } else {

            // After-sales layout: the after-sales entry stays visible only while refund status
            // equals "20".
            if ("20".equals(order.getRefundStatus())) {
                holder.setVisible(R.id.afterSales, true);
            } else {
                holder.setVisible(R.id.afterSales, false);
            }
            // Refund type "10" labels the card "退款" (refund), "20" labels it "退货退款" (return and
            // refund), and any other value hides the label.
            if ("10".equals(refundType)) {
                holder.setText(R.id.prompt, "退款");
                holder.setVisible(R.id.prompt, true);
            } else if ("20".equals(refundType)) {
                holder.setText(R.id.prompt, "退货退款");
                holder.setVisible(R.id.prompt, true);
            } else {
                holder.setVisible(R.id.prompt, false);
            }

            holder.setText(R.id.modifyOrder, "联系客服");
            holder.setText(R.id.payment, "取消售后");
            // The payment button gets its "取消售后" text but stays hidden in this branch.
            holder.setVisible(R.id.payment, false);

            holder.setOnClickListener(R.id.modifyOrder, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contactService(order);
                }
            });
            // Cancels the after-sale for this order id through the callback when one is set.
            holder.setOnClickListener(R.id.payment, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.cancelAfterSale(order.getId());
                    }
                }
            });
        }

        // Bound for every status; it opens the return screen with shop name, order code, order id
        // and the first goods entry as JSON, so it also needs a non-empty goods list.
        holder.setOnClickListener(R.id.afterSales, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                String objects = GsonUtils.objectToString(order.getGoods().get(0));
                ARouter.getInstance().build("/module_pay_order/module_pay_order_return")
                        .withString("shopName", order.getShopName())
                        .withString("code", order.getCodeX())
                        .withString("orderId", order.getId() + "")
                        .withString("goods", objects)
                        .navigation();
            }
        });

    }

    /**
     * Parses both strings as doubles, passes each through MoneyTrans.mul, sums them with
     * MoneyTrans.add and converts the sum's string form with MoneyTrans.changeF2Y; a non-numeric
     * or null argument throws from Double.parseDouble.
     */
    public String addFreight (String moneyTotal,String freight){
        return MoneyTrans.changeF2Y(MoneyTrans.add(MoneyTrans.mul(Double.parseDouble(moneyTotal)), MoneyTrans.mul(Double.parseDouble(freight))) + "");
    }

    /**
     * 联系客服
     */
    private void contactService(OrderDetail data) {
        // Step one of the chat chain: asks for the customer-service contact for type "commodity";
        // any error shows its display message and stops the chain.
        KefuReq query = new KefuReq();
        query.setTypeCode("commodity");
        HomeApiSimple.queryCustomer(query).subscribe(new ISubscriber<DumpResp>(DumpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(DumpResp resp) {
                //调用详情接口
                loadOrderDetail(data,resp);
            }
        });
    }

    /**
     * 查询详情接口
     */
    private void loadOrderDetail(OrderDetail data,DumpResp resp ) {
        // Step two: reloads this order's full detail by id and passes it, together with the
        // service contact from step one, to openLogisticsChat; errors show a toast and stop.
        CartReq req = new CartReq();
        req.setId(data.getId());
        WidgetApi.getPersonalCommodityOrder(req).subscribe(new ISubscriber<OrderDetailTmpResp>(OrderDetailTmpResp.class) {
            @Override
            protected void onSuccess(OrderDetailTmpResp response) {
                openLogisticsChat(response.getData(),resp);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    /**
     * 打开物流信息聊天详情
     */
    private void openLogisticsChat(OrderDetailEntry orderDetailEntry, DumpResp dump) {
        // Step three: an order detail without an id ends the chain with no feedback.
        if (TextUtils.isEmpty(orderDetailEntry.getId())) {
            return;
        }
        CartReq req = new CartReq();
        req.setOrderId(orderDetailEntry.getId());
        // Both outcomes of the logistics request open the same chat route; a failure still opens
        // it, with "暂无物流信息" (no logistics info) as the tracking code.
        WidgetApi.getOrderLogistics(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                // The contact's user id and name come from the step-one response data, which must
                // be a DumpKfResp or the cast throws ClassCastException.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId( ((DumpKfResp)dump.getData()).getUserId());
                chatInfo.setChatName(((DumpKfResp)dump.getData()).getUsername());
                ARouter.getInstance().build("/library_tencent_tuikit/main")
                        .withString("user", GsonUtils.objectToString(chatInfo))
                        .withString("goodsName", orderDetailEntry.getOrderitemVoList().get(0).getProductName())//商品名称
                        .withString("orderCode", orderDetailEntry.getCode())//订单编号
                        .withString("orderStatus", orderDetailEntry.getStatus() + "")//订单状态
                        .withString("logsitscCode", "暂无物流信息")
                        .withString("receivePerson", orderDetailEntry.getConsigneeName())//收件人
                        .withString("receiveAddress", orderDetailEntry.getAddress())//收件地址
                        .withString("receivePhoneNum", orderDetailEntry.getPhone())//收件人电话
                        .navigation();
            }

            @Override
            protected void onSuccess(StringTmpResp response) {
                Map<String, Object> m = new ArrayMap<>();
                // The response data is parsed into a map; its "data" entry must itself be a JSON
                // string, because it is cast to String and parsed again as a LogisticsEntry.
                Map<String, Object> respMap = JsonMap.getMap(response.getData());
                String expressName = (String) respMap.get("expressName"); //物流公司
                LogisticsEntry logisticsEntry = GsonUtils.stringToObject((String) respMap.get("data"), LogisticsEntry.class);
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(((DumpKfResp)dump.getData()).getUserId());
                chatInfo.setChatName(((DumpKfResp)dump.getData()).getUsername());
                // The goods name is taken from the first order item, so the detail must list at
                // least one item; an empty tracking number falls back to the no-logistics text.
                ARouter.getInstance().build("/library_tencent_tuikit/main")
                        .withString("user", GsonUtils.objectToString(chatInfo))
                        .withString("goodsName", orderDetailEntry.getOrderitemVoList().get(0).getProductName())//商品名称
                        .withString("orderCode", orderDetailEntry.getCode())//订单编号
                        .withString("orderStatus", orderDetailEntry.getStatus() + "")//订单状态
                        .withString("logsitscCode", TextUtils.isEmpty(logisticsEntry.getNu()) ? "暂无物流信息" : logisticsEntry.getNu())
                        .withString("receivePerson", orderDetailEntry.getConsigneeName())//收件人
                        .withString("receiveAddress", orderDetailEntry.getAddress())//收件地址
                        .withString("receivePhoneNum", orderDetailEntry.getPhone())//收件人电话
                        .navigation();
            }
        });
    }

    /**
     * 开启支付流程
     */
    private void startPayment(OrderDetail data) {
        PayReq req = new PayReq();
        // 无运费时直接按商品总额支付
        String payAmount = TextUtils.isEmpty(data.getFreight()) ? data.getMoneyTotal() : addFreight(data.getMoneyTotal(),data.getFreight());
        // The payable amount is parsed back from the string form, e.g. total "10.00" with no
        // freight pays 10.0.
        req.setPayAmount(Double.parseDouble(payAmount));
        // Order type "20" gives payment source 2 and any other type gives 1; a null order type
        // throws NullPointerException here.
        if (data.getOrderType().equals("20")) {
            req.setSource(2);
        } else {
            req.setSource(1);
        }
        req.setMerOrderNo(data.getCodeX());
        req.setPaymentCode(data.getPaymentType());
        // The static payment method on PayManager is set before startPay runs, so it holds this
        // order's payment type for the payment that follows.
        PayManager.payMethod = data.getPaymentType();
        PayManager.startPay(req, AppManager.getAppManager().currentActivity());
    }

}
