/*
 * Shows one local group-buy coupon order and lets the user pay, cancel, request a refund or dial
 * the shop. initViews injects orderCode from the "code" extra, registers with EventBus, wires
 * clicks and calls initData, whose success callback stores orderDetail and sets sections and texts
 * by paymentStatus. Each action returns early until orderDetail has loaded. Paying goes through
 * SheetUtils.pay into pay(); a balance payment posts a PayResultEvent that onGetMessage turns into
 * a toast and, on success, a jump to the local group order list. onDestroy drops the EventBus
 * registration.
 */
package com.galdelio.module_pay_order.arouter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.CountViewLinearLayout;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.PayWayEntry;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.goodsorder.fragment.GroupCouponQrConverter;
import com.galdelio.module_pay_order.http.entries.GroupOrderDetailEntry;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.CommentReq;
import com.galdelio.module_pay_order.http.req.OrderCodeReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.resp.base.GroupOrderDetailTmpResp;
import com.galdelio.module_pay_order.http.resp.base.StringTmpResp;

import appEvents.PayResultEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电子券订单详情
 */
@Route(path = "/module_pay_order/waitingPayLocalGroupConfirmOrder")
public class WaitingPayLocalGroupConfirmOrderActivity extends BaseActivity {

    /**
     * Filled by ARouter.inject in initViews and used as the only key of the detail request in
     * initData, so injection must run before initData.
     */
    @Autowired(name = "code")
    String orderCode;

    @BindView(R2.id.address)
    TextView address;
    @BindView(R2.id.price)
    TextView price;
    @BindView(R2.id.totalCost)
    TextView totalCost;
    @BindView(R2.id.orderAmount)
    TextView orderAmount;
    @BindView(R2.id.rl1)
    RelativeLayout rl1;


    @BindView(R2.id.orderNumber)
    TextView orderNumber;
    @BindView(R2.id.orderTime)
    TextView orderTime;
    @BindView(R2.id.vouchersCode)
    TextView vouchersCode;
    @BindView(R2.id.payType)
    TextView payType;
    @BindView(R2.id.orderPayTime)
    TextView orderPayTime;
    @BindView(R2.id.userName)
    TextView userName;
    @BindView(R2.id.userPhone)
    TextView userPhone;
    @BindView(R2.id.userAddress)
    TextView userAddress;
    @BindView(R2.id.shopName)
    TextView shopName;
    @BindView(R2.id.phone)
    TextView phone;
    @BindView(R2.id.couponName)
    TextView couponName;
    @BindView(R2.id.overdueDate)
    TextView overdueDate;
    @BindView(R2.id.overdueDateList)
    TextView overdueDateList;
    @BindView(R2.id.couponCover)
    RoundImageView couponCover;
    @BindView(R2.id.qrcode)
    ImageView qrcode;
    @BindView(R2.id.cancelOrder)
    TextView cancelOrder;
    @BindView(R2.id.billPlease)
    TextView billPlease;
    @BindView(R2.id.applyRefund)
    TextView applyRefund;
    @BindView(R2.id.title_tv)
    TextView title_tv;
    @BindView(R2.id.hint)
    TextView hint;
    @BindView(R2.id.countViewLinearLayout)
    CountViewLinearLayout countViewLinearLayout;
    @BindView(R2.id.orderInfo)
    LinearLayout orderInfo;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;

    @BindView(R2.id.couponInfo)
    LinearLayout couponInfo;
    @BindView(R2.id.shopInfo)
    LinearLayout shopInfo;
    @BindView(R2.id.userInfo)
    LinearLayout userInfo;
    @BindView(R2.id.activityInfo)
    LinearLayout activityInfo;

    @BindView(R2.id.activityContent)
    TextView activityContent;
    @BindView(R2.id.applyRefundList)
    TextView applyRefundList;
    @BindView(R2.id.shopCover)
    RoundImageView shopCover;

    @BindView(R2.id.coupon_code)
    LinearLayout coupon_code;

    @BindView(R2.id.coupon_code_list)
    LinearLayout coupon_code_list;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Both the adapter and its item delegate are rebuilt on every showCouponList call, so a reload
     * replaces the list instead of appending to it.
     */
    private MultiTypeAdapter<GroupOrderDetailEntry.GroupCouponsBean> couponAdapter;
    private GroupCouponQrConverter couponDecoration;

    /**
     * Null until the first successful detail load; every click action and pay() check it, and a
     * failed or empty load leaves it as it was.
     */
    private GroupOrderDetailEntry orderDetail;

    /**
     * Set by the pay sheet callback right before pay() runs; pay() reads it without a null check,
     * so it must be assigned first.
     */
    private PayWayEntry payWay;
    private String paymentStatus;

    /**
     * One listener serves all six views wired in initEvent and chooses its action by view id; ids
     * not matched here do nothing.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {

        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.billPlease) {
                if (orderDetail == null)
                    return;
                // Opens the centred pay sheet for this order with the pay money turned into a
                // string; the three flags are passed through to SheetUtils unchanged.
                SheetUtils.pay(
                        WaitingPayLocalGroupConfirmOrderActivity.this,
                        Gravity.CENTER,
                        false,
                        true,
                        false,

                        orderCode,
                        orderDetail.getPayMoney() + "",

                        new CommonActionSheet2.Builder.callback() {
                            @Override
                            public void call(PayWayEntry data) {
                                // The chosen pay way must be stored before pay() runs, because
                                // pay() reads its payment code and type.
                                payWay = data;
                                PayPasswordHelper.pendingPayReq = null;
                                SheetUtils.hidden();
                                pay();
                            }
                        });

            } else if (v.getId() == R.id.ll_back) {
                finish();
            } else if (v.getId() == R.id.cancelOrder) {
                //取消订单
                SheetUtils.commonActionSheet2(WaitingPayLocalGroupConfirmOrderActivity.this, Gravity.CENTER,
                        new String[]{"确认要取消当前订单吗？"}, "取消", "确认",
                        new CommonActionSheet2.Builder.OnActionSheetselectListener() {

                            // The dialog is dismissed on every choice, but only index 1 sends the
                            // cancel request.
                            @Override
                            public void itemSelect(Dialog actionSheet, int index) {
                                actionSheet.dismiss();
                                if (index == 1) {
                                    if (orderDetail == null)
                                        return;
                                    BalanceReq req = new BalanceReq();
                                    req.setCode(orderDetail.getCode());
                                    // Cancelling sends the loaded order's code, not orderCode; on
                                    // success the page closes, and on error the message is shown
                                    // and the page stays open.
                                    PayOrderApi.cancelGroupCouponOrder(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                        @Override
                                        protected void onSuccess(StringTmpResp resp) {
                                            ToastUtils.showToastCenter("取消订单成功！");
                                            finish();
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            ToastUtils.showToastCenter("" + e.getDisplayMessage());
                                        }
                                    });
                                }

                            }
                        }
                );
            } else if (v.getId() == R.id.applyRefund) {//申请退款
                // The refund flow here is the same as the one for applyRefundList: confirm in a
                // dialog, then send the refund request with the loaded order's code and close the
                // page on success.
                SheetUtils.commonActionSheet2(WaitingPayLocalGroupConfirmOrderActivity.this, Gravity.CENTER,
                        new String[]{"申请退款", "退款申请一旦提交，将不能撤销，是否确认继续退款？"}, "取消", "确认",
                        new CommonActionSheet2.Builder.OnActionSheetselectListener() {

                            @Override
                            public void itemSelect(Dialog actionSheet, int index) {

                                actionSheet.dismiss();

                                if (index == 1) {
                                    if (orderDetail == null)
                                        return;
                                    BalanceReq req = new BalanceReq();
                                    req.setCode(orderDetail.getCode());
                                    PayOrderApi.refundGroupCouponOrder(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                        @Override
                                        protected void onSuccess(StringTmpResp resp) {
                                            ToastUtils.showToastCenter("申请退款成功！");
                                            finish();
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            ToastUtils.showToastCenter("" + e.getDisplayMessage());
                                        }
                                    });
                                }

                            }
                        }
                );
            } else if (v.getId() == R.id.applyRefundList) {//申请退款
                // This is the same refund request as applyRefund, reached from the second refund
                // button.
                SheetUtils.commonActionSheet2(WaitingPayLocalGroupConfirmOrderActivity.this, Gravity.CENTER,
                        new String[]{"申请退款", "退款申请一旦提交，将不能撤销，是否确认继续退款？"}, "取消", "确认",
                        new CommonActionSheet2.Builder.OnActionSheetselectListener() {

                            @Override
                            public void itemSelect(Dialog actionSheet, int index) {

                                actionSheet.dismiss();

                                if (index == 1) {
                                    if (orderDetail == null)
                                        return;
                                    BalanceReq req = new BalanceReq();
                                    req.setCode(orderDetail.getCode());
                                    PayOrderApi.refundGroupCouponOrder(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                        @Override
                                        protected void onSuccess(StringTmpResp resp) {
                                            ToastUtils.showToastCenter("申请退款成功！");
                                            finish();
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            ToastUtils.showToastCenter("" + e.getDisplayMessage());
                                        }
                                    });
                                }

                            }
                        }
                );
            } else if (v.getId() == R.id.phone) {//打电话
                // Dials only when the detail, its activity info and the phone number are all
                // present; otherwise the tap does nothing.
                if (orderDetail != null && orderDetail.getAppActivityOfflineVo() != null &&
                        orderDetail.getAppActivityOfflineVo().getPhoneNum() != null) {

                    // ACTION_DIAL opens the dialer with the number filled in and places no call by
                    // itself, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetail.getAppActivityOfflineVo().getPhoneNum()));
                    AppManager.getAppManager().currentActivity().startActivity(intent);
                }
            }
        }

    };

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Acts only when the countdown view is already visible; the status-40 branch makes it visible
     * before calling this, so other statuses never start a timer.
     */
    private void setupCountdown(long endTime) {
        if (countViewLinearLayout.getVisibility() == View.VISIBLE) {
            countViewLinearLayout.setEndTime(endTime);
            // A countdown starts only when the end time is still in the future; an order that is
            // already past its 30 minutes gets the end time but is not started.
            if (endTime > System.currentTimeMillis()) {
                countViewLinearLayout.startCountdown();
                countViewLinearLayout.startCountdown();
            }
            countViewLinearLayout.setClockListener(new CountViewLinearLayout.CountdownListener() {
                @Override
                public void onCountdownFinish() {
                    // When the countdown ends, the listener starts the countdown again on the same
                    // view.
                    countViewLinearLayout.startCountdown();
                }

                @Override
                public void onCountdownTick() {

                }

                @Override
                public void onCountdownCancel() {

                }
            });
        }
    }

    /**
     * The list uses a vertical LinearLayoutManager, and GroupCouponQrConverter is its only item
     * delegate for the order's coupons.
     */
    private void showCouponList(List<GroupOrderDetailEntry.GroupCouponsBean> couponsBeanList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        couponDecoration = new GroupCouponQrConverter();
        couponAdapter = new MultiTypeAdapter<>(this, couponsBeanList);
        couponAdapter.addItemDelegate(couponDecoration);
        recyclerView.setAdapter(couponAdapter);
    }

    /**
     * The pending pay request is cleared before the jump to the local group order list, and
     * finish() keeps Back from coming back to this order.
     */
    private void openLocalGroupOrders() {
        PayPasswordHelper.pendingPayReq = null;
        ARouter.getInstance().build("/module_mine/localGroup").navigation();
        finish();
    }

    /**
     * Does nothing until the detail has loaded. The order code is the merchant order number, and
     * the amount is parsed from getPayMoney, so a non-numeric value throws NumberFormatException.
     */
    private void pay() {
        if (orderDetail == null)
            return;
        PayReq req = new PayReq();
        req.setMerOrderNo(orderDetail.getCode());
        req.setPayAmount(Double.parseDouble(orderDetail.getPayMoney()));
        req.setSource(11);

        req.setPaymentCode(payWay.getPaymentCode());

        // Any earlier pending request is dropped, so checkPendingAndPay starts from this order's
        // request alone.
        PayPasswordHelper.pendingPayReq = null;

        // The payment mode must be set before checkPendingAndPay, because it belongs to the payWay
        // chosen in the sheet.
        PayPasswordHelper.paymentMode = payWay.getPaymentType();
        PayPasswordHelper.checkPendingAndPay(req, this);


        // The listener is set after checkPendingAndPay is called. Only the balance path acts: it
        // ignores the BalanceReq it is given and sends the loaded order's code instead.
        PayPasswordHelper.setListener(new PayPasswordHelper.PayListener() {
            @Override
            public void onPayRequested() {

            }

            @Override
            public void onBalancePayRequest(BalanceReq balanceReq) {
                LoadingDialog.showMessage(WaitingPayLocalGroupConfirmOrderActivity.this, "正在创建...");
                OrderCodeReq req = new OrderCodeReq();
                req.setCode(orderDetail.getCode());
                PayOrderApi.payGroupCouponByBalance(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp resp) {
                        LoadingDialog.dismiss();
                        // This success event goes to onGetMessage, which shows the toast and
                        // leaves the page; on error no event is posted and the user stays here.
                        EventBus.getDefault().post(new PayResultEvent("success", null));

                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoadingDialog.dismiss();
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting_pay_local_group_confirm_order;
    }

    /**
     * Shows the loading state, then asks for the detail by orderCode. Both callbacks call
     * showSuccess, so the loading state always ends, even when the response carries no data.
     */
    @Override
    protected void initData(boolean reload) {
        super.initData(reload);
        showLoading();
        CommentReq req = new CommentReq();
        req.setCode(orderCode);
        PayOrderApi.getGroupCouponOrderDetail(req).subscribe(new ISubscriber<GroupOrderDetailTmpResp>(GroupOrderDetailTmpResp.class) {
            @Override
            protected void onSuccess(GroupOrderDetailTmpResp resp) {
                showSuccess();
                // A null response or null data returns early, leaving orderDetail and the layout's
                // default views unchanged.
                if (resp == null || resp.getData() == null) {
                    return;
                }

                orderDetail = resp.getData();
                paymentStatus = orderDetail.getPaymentStatus();

                // Both drawables use the same icon and get drawableUp's minimum size as bounds;
                // setCompoundDrawables draws nothing for a drawable whose bounds were never set.
                Drawable drawableUp = getResources().getDrawable(R.mipmap.icon_time_black);
                drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
                Drawable drawableBottom = getResources().getDrawable(R.mipmap.icon_time_black);
                drawableBottom.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

                // Status "40" is the only branch that shows the countdown, the cancel button and
                // rl1. Any status other than the four handled here keeps the layout's default
                // visibility and the "确认订单" title set in initViews.
                if ("40".equals(paymentStatus)) { //待支付
                    title_tv.setText("待支付，剩余");
                    title_tv.setCompoundDrawables(drawableUp, null, null, null);
                    // 订单超过30分钟未支付，订单将自动取消
                    long endTime = System.currentTimeMillis();
                    // The deadline is the creation time plus 30 × 60 × 1000 = 1,800,000 ms. For
                    // example, an order created at 1,000,000 ms ends at 2,800,000 ms; the
                    // currentTimeMillis value on the line above is overwritten.
                    endTime = orderDetail.getCreateTime() + 30 * 60 * 1000;
                    countViewLinearLayout.setVisibility(View.VISIBLE);
                    setupCountdown(endTime);
                    hint.setText("超过30分钟未支付，订单将自动取消");

                    //卡券码
                    couponInfo.setVisibility(View.VISIBLE);
                    //二维码
                    if (orderDetail.getGroupCoupons() != null && orderDetail.getGroupCoupons().size() > 0) {
                        // Each status uses the same rule: a non-empty groupCoupons list shows the
                        // list block, and anything else shows the single code with its QR image.
                        // This matches the choice made further down between showCouponList and the
                        // QR.
                        coupon_code.setVisibility(View.GONE);
                        coupon_code_list.setVisibility(View.VISIBLE);
                    } else {
                        coupon_code.setVisibility(View.VISIBLE);
                        coupon_code_list.setVisibility(View.GONE);
                    }

                    //商家信息
                    shopInfo.setVisibility(View.VISIBLE);
                    //用户信息
                    userInfo.setVisibility(View.VISIBLE);
                    //订单信息
                    orderInfo.setVisibility(View.GONE);
                    //活动信息
                    activityInfo.setVisibility(View.VISIBLE);

                    //取消订单
                    cancelOrder.setVisibility(View.VISIBLE);
                    rl1.setVisibility(View.VISIBLE);

                } else if ("50".equals(paymentStatus)) { //待使用
                    // The "use before" hint is set only when activity info exists; otherwise hint
                    // keeps whatever text it already had.
                    title_tv.setText("待使用");
                    title_tv.setCompoundDrawables(drawableUp, null, null, null);
                    if (orderDetail.getAppActivityOfflineVo() != null) {
                        hint.setText("请在" + TimeUitls.dateFormat(orderDetail.getAppActivityOfflineVo().getHoldEndTime(), "yyyy.MM.dd") + "（含）前到店消费");
                    }
                    countViewLinearLayout.setVisibility(View.GONE);

                    //卡券码
                    couponInfo.setVisibility(View.VISIBLE);
                    //二维码
                    if (orderDetail.getGroupCoupons() != null && orderDetail.getGroupCoupons().size() > 0) {
                        coupon_code.setVisibility(View.GONE);
                        coupon_code_list.setVisibility(View.VISIBLE);
                    } else {
                        coupon_code.setVisibility(View.VISIBLE);
                        coupon_code_list.setVisibility(View.GONE);
                    }

                    //商家信息
                    shopInfo.setVisibility(View.VISIBLE);
                    //用户信息
                    userInfo.setVisibility(View.VISIBLE);
                    //订单信息
                    orderInfo.setVisibility(View.VISIBLE);
                    //活动信息
                    activityInfo.setVisibility(View.VISIBLE);

                    //取消订单
                    cancelOrder.setVisibility(View.GONE);
                    rl1.setVisibility(View.GONE);
                } else if ("60".equals(paymentStatus)) { //已使用
                    // Statuses "50" and "60" show the order info section; "40" and "70" hide it.
                    title_tv.setText("已使用");
                    title_tv.setCompoundDrawables(drawableBottom, null, null, null);
                    hint.setText("感谢购买，期待下次光临");
                    countViewLinearLayout.setVisibility(View.GONE);

                    //卡券码
                    couponInfo.setVisibility(View.VISIBLE);
                    //二维码
                    if (orderDetail.getGroupCoupons() != null && orderDetail.getGroupCoupons().size() > 0) {
                        coupon_code.setVisibility(View.GONE);
                        coupon_code_list.setVisibility(View.VISIBLE);
                    } else {
                        coupon_code.setVisibility(View.VISIBLE);
                        coupon_code_list.setVisibility(View.GONE);
                    }
                    //商家信息
                    shopInfo.setVisibility(View.VISIBLE);
                    //用户信息
                    userInfo.setVisibility(View.VISIBLE);
                    //订单信息
                    orderInfo.setVisibility(View.VISIBLE);
                    //活动信息
                    activityInfo.setVisibility(View.VISIBLE);

                    //取消订单
                    cancelOrder.setVisibility(View.GONE);
                    rl1.setVisibility(View.GONE);
                } else if ("70".equals(paymentStatus)) {//已取消
                    // A cancelled order still shows the coupon, shop, user and activity sections,
                    // but hides the order info.
                    title_tv.setText("已取消");
                    title_tv.setCompoundDrawables(drawableBottom, null, null, null);
                    countViewLinearLayout.setVisibility(View.GONE);
                    hint.setText("订单已取消");
                    //卡券码
                    couponInfo.setVisibility(View.VISIBLE);
                    //二维码
                    if (orderDetail.getGroupCoupons() != null && orderDetail.getGroupCoupons().size() > 0) {
                        coupon_code.setVisibility(View.GONE);
                        coupon_code_list.setVisibility(View.VISIBLE);
                    } else {
                        coupon_code.setVisibility(View.VISIBLE);
                        coupon_code_list.setVisibility(View.GONE);
                    }

                    //商家信息
                    shopInfo.setVisibility(View.VISIBLE);
                    //用户信息
                    userInfo.setVisibility(View.VISIBLE);
                    //订单信息
                    orderInfo.setVisibility(View.GONE);
                    //活动信息
                    activityInfo.setVisibility(View.VISIBLE);

                    //取消订单
                    cancelOrder.setVisibility(View.GONE);
                    rl1.setVisibility(View.GONE);
                }

                //活动信息
                couponName.setText(orderDetail.getActivityOfflineName() + "");

                //二维码
                if (orderDetail.getGroupCoupons() != null && orderDetail.getGroupCoupons().size() > 0) {
                    // A non-empty coupon list goes to the RecyclerView; otherwise one QR image is
                    // drawn for the single coupon code.
                    showCouponList(orderDetail.getGroupCoupons());
                } else {
                    // The QR text is the verification base plus the code and the name as query
                    // values, so code A1 and name N give "?code=A1&name=N" after the base. The
                    // text is drawn at 200dp converted to pixels.
                    String qrpath = Constants.CANCEL_AFTER_VERIFCATION + "?code=" + orderDetail.getCouponCode() + "&name=" + orderDetail.getActivityOfflineName();
                    QrCodeHelper.setQrCodeAsync(qrcode, qrpath, AndroidUtil.dip2px(200));
                }

                //卡券码
                vouchersCode.setText("券码：" + orderDetail.getCouponCode());

                // Cover, price, expiry, shop and activity text are filled only when activity info
                // exists; otherwise these views keep their layout defaults.
                if (orderDetail.getAppActivityOfflineVo() != null) {
                    GlideUtil.getInstance().loadRoundImage(couponCover, orderDetail.getAppActivityOfflineVo().getCoverUrl(), AndroidUtil.dip2px(4));
                    // Price shows the activity's charge amount, while orderAmount and totalCost
                    // further down show the order's pay money.
                    price.setText("￥" + orderDetail.getAppActivityOfflineVo().getChargeAmount());
                    overdueDate.setText(TimeUitls.dateFormat(orderDetail.getAppActivityOfflineVo().getHoldEndTime(), "yyyy.MM.dd") + " 后到期");
                    overdueDateList.setText(TimeUitls.dateFormat(orderDetail.getAppActivityOfflineVo().getHoldEndTime(), "yyyy.MM.dd") + " 后到期");


                    //商家信息
                    GlideUtil.getInstance().loadRoundImage(shopCover, orderDetail.getAppActivityOfflineVo().getShopHeadFigure(), AndroidUtil.dip2px(4));
                    // Appending "" turns a null name into the text "null" instead of throwing.
                    shopName.setText(orderDetail.getAppActivityOfflineVo().getShopName() + "");
                    phone.setText("联系电话：" + orderDetail.getAppActivityOfflineVo().getPhoneNum());
                    // Province, city, area and detailed address are joined with no separators.
                    address.setText("地址：" + orderDetail.getAppActivityOfflineVo().getProvince() + orderDetail.getAppActivityOfflineVo().getCity()
                            + orderDetail.getAppActivityOfflineVo().getArea() + orderDetail.getAppActivityOfflineVo().getDetailedAddress());

                    //活动详情
                    activityContent.setText("" + orderDetail.getAppActivityOfflineVo().getDetailContent());
                }

                //用户信息
                if (orderDetail.getMkLocalSignUpEntity() != null) {
                    // User fields are filled only when the sign-up entity exists, and each null
                    // field shows as "null".
                    userName.setText(orderDetail.getMkLocalSignUpEntity().getUserName() + "");
                    userPhone.setText(orderDetail.getMkLocalSignUpEntity().getPhoneNum() + "");
                    userAddress.setText(orderDetail.getMkLocalSignUpEntity().getUserAddress() + "");
                }

                //amount
                orderNumber.setText(orderDetail.getCode() + "");
                // Both order time and pay time are formatted from getCreateTime.
                orderTime.setText(TimeUitls.dateFormat(orderDetail.getCreateTime(), "yyyy.MM.dd HH:mm:ss"));
                orderAmount.setText("￥" + orderDetail.getPayMoney() + "");
                totalCost.setText("￥" + orderDetail.getPayMoney() + "");
                // Only "balance", "wechat" and "alipay" get a label; any other payment type leaves
                // payType unchanged.
                if ("balance".equals(orderDetail.getPaymentType())) {
                    payType.setText("余额支付");
                } else if ("wechat".equals(orderDetail.getPaymentType())) {
                    payType.setText("微信支付");
                } else if ("alipay".equals(orderDetail.getPaymentType())) {
                    payType.setText("支付宝支付");
                }
                orderPayTime.setText(TimeUitls.dateFormat(orderDetail.getCreateTime(), "yyyy.MM.dd HH:mm:ss"));

            }
            // On error the loading state is cleared and the message is shown; orderDetail stays
            // null on a first load, so every action stays inactive.
            @Override
            protected void onError(ApiException e) {
                showSuccess();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Each of the six views shares clickListener; a view not wired here never reaches its branch
     * in the listener.
     */
    public void initEvent() {
        ll_back.setOnClickListener(clickListener);
        cancelOrder.setOnClickListener(clickListener);
        billPlease.setOnClickListener(clickListener);
        applyRefund.setOnClickListener(clickListener);
        applyRefundList.setOnClickListener(clickListener);
        phone.setOnClickListener(clickListener);
    }


    @Override
    public void initViews() {
        super.initViews();
        // Injection has to come before initData because the detail request reads orderCode.
        ARouter.getInstance().inject(this);

        // Registration happens before any payment can start, so the PayResultEvent posted by the
        // balance path reaches onGetMessage.
        EventBus.getDefault().register(this);

        // This title stays only until a handled paymentStatus replaces it.
        title_tv.setText("确认订单");
        initEvent();

        initData(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in initViews, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs the handler on the thread that posts the event. EventBus allows
     * cancelEventDelivery only in this mode, and priority 2 lets this subscriber run before
     * lower-priority ones.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.POSTING)
    public void onGetMessage(PayResultEvent resultEvent) {

        // Any status other than "success" is treated as a failure, and the page stays open.
        if (resultEvent.status.equals("success")) {
            ToastUtils.showToastCenter("支付成功！");
            openLocalGroupOrders();

        } else {
            ToastUtils.showToastCenter("支付失败！");
        }

        // Cancelling delivery stops subscribers with a lower priority from receiving this event.
        EventBus.getDefault().cancelEventDelivery(resultEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
