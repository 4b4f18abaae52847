/*
 * Binds group-coupon order rows of view type 20. Each row shows the store name, a rounded product
 * image, goods name, total and payment amount, and an action button whose text, style and ARouter
 * destination come from bindStatus according to the status code. A delete button is shown only for
 * status 70. After a confirmation sheet, it calls HomeApi2.deleteGroupCouponOrder, and on success
 * shows a toast and calls OnRetryListener.onRetry so the owner can reload. The only state is the
 * optional listener. actiondo has an empty body.
 */
package com.galdelio.module_mine.ui.order.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;

public class RetryDelegate implements ItemViewDelegate<OrderDetail>, KefuInterface {
    /**
     * Set only through setOnEventListener and read only after a successful delete. It may stay
     * null, in which case deletion still happens but no reload is triggered.
     */
    private OnRetryListener callback;

    /**
     * The third argument is not read. The delete and status handlers use the captured orderDetail
     * and viewHolder instead.
     */
    @Override
    public void convert(final ViewHolder viewHolder, final OrderDetail orderDetail, int viewType) {
        TextView contactServiceView = viewHolder.findView(R.id.contactService);
        // Placeholder and error show the launcher icon, and a null URL shows red. Unlike
        // MedalViewBinder, the 200 by 200 size here is in raw pixels, not converted from dp.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(200, 200)
                .fallback(new ColorDrawable(Color.RED));
        // 店铺名称
        viewHolder.setText(R.id.storeName, orderDetail.getShopName());

        // 图标
        // The radius is set on the view before the drawable is applied.
        RoundImageView imageView = viewHolder.findView(R.id.avatar);
        // The view rounds with radius 12, while the Glide transformation also rounds the bitmap
        // itself by 6dp converted to pixels.
        imageView.setRadius(12);
        Glide.with(viewHolder.itemView).load(orderDetail.getImage()).apply(requestOptions).transform(new CornerRadiusTransformation(viewHolder.getContext(), AndroidUtil.dip2px(6)))
                .into(imageView);

        // 标题
        viewHolder.setText(R.id.goodsName, orderDetail.getGoodsName());

        // The total is passed to setText as is, without the currency prefix the payment amount
        // gets below.
        viewHolder.setText(R.id.totalCost, orderDetail.getTotalCost());

        // 价格
        viewHolder.setText(R.id.paymentAmount, "￥" + orderDetail.getPaymentAmount());

        // 状态
        bindStatus(orderDetail, viewHolder, contactServiceView);

        // 删除
        viewHolder.setVisible(R.id.delete, 70 == orderDetail.getStatus());
        // Visibility is reset on every bind so recycled rows do not keep a delete button. Status
        // 70 is the one bindStatus labels as cancelled.
        viewHolder.setOnClickListener(R.id.delete, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The sheet has one message line, a cancel button and a confirm button. Only
                // position 1 is treated as confirmation.
                SheetUtils.commonActionSheet2(viewHolder.getContext(), Gravity.CENTER, new String[]{"删除之后订单无法恢复，请谨慎操作！"}, "取消", "确认", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int position) {
                        // The sheet is closed for every choice, before any request is sent.
                        dialog.dismiss();
                        if (position == 1) {
                            CartReq cartReq = new CartReq();
                            // getCodeX is the order key, the same one passed as "code" to the
                            // payment and refund routes in bindStatus.
                            cartReq.setCode(orderDetail.getCodeX());
                            HomeApi2.deleteGroupCouponOrder(cartReq)
                                    .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                        @Override
                                        protected void onSuccess(StringTmpResp stringTmpResp) {
                                            ToastUtils.showToastCenter("删除成功！");
                                            if (callback != null) {
                                                // onRetry runs only after a successful delete. On
                                                // failure the user just sees a toast with the
                                                // error's display message.
                                                callback.onRetry();
                                            }
                                        }

                                        @Override
                                        protected void onError(ApiException apiException) {
                                            ToastUtils.showToastCenter("" + apiException.getDisplayMessage());
                                        }
                                    });
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean isForViewType(OrderDetail item, int position) {
        return item.getViewType() == 20;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.coupons_orders_item;
    }

    /**
     * textView is the same contactService view that the click handlers are attached to by id.
     * Statuses 40 and 50 show refund_hint, and 60, 70 and 80 hide it. For any other status nothing
     * is set here, so the row keeps whatever text, style and handler its view already had.
     */
    public void bindStatus(OrderDetail orderDetail, ViewHolder viewHolder, TextView textView) {
        int status = orderDetail.getStatus();
        // Each branch sets a new click listener on contactService, which replaces the one left by
        // a previous bind of this recycled view.
        if (status == 40) {
            viewHolder.setVisible(R.id.refund_hint, true);
            viewHolder.setText(R.id.prompt, "待支付");
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setText("去支付");
            textView.setBackgroundResource(R.drawable.bg_gradient_f33f43_ff764d_4dp);
            viewHolder.setOnClickListener(R.id.contactService, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Statuses 40 and 50 both open the same payment-order page, passing the order
                    // code as a Serializable extra. Only the button text and style differ between
                    // them.
                    ARouter.getInstance().build("/module_pay_order/waitingPayLocalGroupConfirmOrder").withSerializable("code", orderDetail.getCodeX()).navigation();
                }
            });
        } else if (status == 50) {
            viewHolder.setVisible(R.id.refund_hint, true);
            viewHolder.setText(R.id.prompt, "待使用");
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setText("查看券码");
            textView.setBackgroundResource(R.drawable.bg_white_4dp_line_e5e6ec);
            viewHolder.setOnClickListener(R.id.contactService, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/module_pay_order/waitingPayLocalGroupConfirmOrder").withSerializable("code", orderDetail.getCodeX()).navigation();
                }
            });
        } else if (status == 60) {
            viewHolder.setVisible(R.id.refund_hint, false);
            viewHolder.setText(R.id.prompt, "已使用");
            textView.setTextColor(Color.parseColor("#F33F43"));
            textView.setText("再次购买");
            textView.setBackgroundResource(R.drawable.bg_white_4dp_line_f33f43);
            viewHolder.setOnClickListener(R.id.contactService, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Statuses 60 and 70 both lead to the shop page for the same offline activity
                    // and anchor, passed as string extras, so the user can buy again.
                    ARouter.getInstance().build("/module_mall/localShopping").withString("activityId", orderDetail.getActivityOfflineId()).withString("anchorUserId", orderDetail.getAnchorId()).navigation();
                }
            });
        } else if (status == 70) {
            viewHolder.setVisible(R.id.refund_hint, false);
            viewHolder.setText(R.id.prompt, "已取消");
            textView.setTextColor(Color.parseColor("#F33F43"));
            textView.setText("再次购买");
            textView.setBackgroundResource(R.drawable.bg_white_4dp_line_f33f43);
            viewHolder.setOnClickListener(R.id.contactService, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/module_mall/localShopping").withString("activityId", orderDetail.getActivityOfflineId()).withString("anchorUserId", orderDetail.getAnchorId()).navigation();
                }
            });
        } else if (status == 80) {
            viewHolder.setVisible(R.id.refund_hint, false);
            viewHolder.setText(R.id.prompt, "已退款");
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setText("售后详情");
            textView.setBackgroundResource(R.drawable.bg_white_4dp_line_e5e6ec);
            viewHolder.setOnClickListener(R.id.contactService, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 80 opens the refund details page, keyed by the same order code.
                    ARouter.getInstance().build("/module_pay_order/detailsRefund").withSerializable("code", orderDetail.getCodeX()).navigation();
                }
            });
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setOnEventListener(OnRetryListener callback) {
        this.callback = callback;
    }

    @Override
    public void actiondo() {

    }

    /**
     * Called with no arguments after a successful delete, so the owner has to reload the list
     * itself to drop the removed order.
     */
    public interface OnRetryListener {
        void onRetry();
    }
}
