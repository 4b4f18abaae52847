/*
 * Shows one city coupon and sells it. initView injects couponId, registers for events and calls
 * loadData, which fills the views and keeps the detail for the buy button. A price above zero
 * opens a payment sheet; the chosen way creates an order in payOrder, which hands a PayReq to
 * PayPasswordHelper and may pay from balance. A balance payment posts a success PayResultEvent
 * that onGetMessage turns into a jump to the order list. A zero price creates the order with type
 * "balance" and jumps there directly.
 */
package com.galdelio.module_pay_order.arouter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.PayWayEntry;
import com.galdelio.library_widget.http.entries.SameCityCouponDetailBean;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.resp.SameCityCouponDetailResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.OrderCodeReq;
import com.galdelio.module_pay_order.http.req.PayReq;

import appEvents.PayResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_pay_order/couponDetail")
public class SameCityCouponDetailActivity extends BaseActivity {
    @Autowired(name = "couponId")
    String couponId;
    @BindView(R2.id.avatar)
    RoundImageView avatar;

    @BindView(R2.id.couonName)
    TextView couonName;

    @BindView(R2.id.coupon_price)
    TextView coupon_price;


    @BindView(R2.id.couonUserTime)
    TextView couonUserTime;

    @BindView(R2.id.coupon_sold)
    TextView couponSold;

    @BindView(R2.id.couponIntroduce)
    TextView couponIntroduce;

    @BindView(R2.id.couponRule)
    TextView couponRule;

    @BindView(R2.id.buyCoupon)
    TextView buyCoupon;

    @BindView(R2.id.coupon_price_img)
    ImageView coupon_price_img;
    @BindView(R2.id.back)
    LinearLayout back;

    /**
     * Stays null until loadData gets data, and the buy button does nothing while it is null.
     */
    private SameCityCouponDetailBean couponDetail;

    /**
     * Set by the sheet callback before payOrder runs, because payOrder's success handler reads the
     * payment code and type from it.
     */
    private PayWayEntry payWay;
    /**
     * Handles both the buy button and back, choosing by view id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.buyCoupon) {
                // details not loaded yet
                if (couponDetail == null) {
                    return;
                }
                //发起购买
                if (couponDetail.getSellingPrice() > 0) {
                    SheetUtils.pay(SameCityCouponDetailActivity.this, 17, false,
                            true, true, "", couponDetail.getSellingPrice() + "", new CommonActionSheet2.Builder.callback() {
                                @Override
                                public void call(PayWayEntry payEntry) {
                                    // Stored first, since the order response that needs it arrives
                                    // later.
                                    payWay = payEntry;
                                    PayPasswordHelper.pendingPayReq = null;
                                    //创建订单
                                    payOrder(payEntry.getPaymentType());
                                    // The sheet closes as soon as the order request is sent,
                                    // without waiting for its result.
                                    SheetUtils.hidden();
                                }
                            });
                } else {
                    buyWithBalance("balance");
                }
            } else if (view.getId() == R.id.back) {
                finish();
            }
        }
    };

    /**
     * Works in two steps. It creates a coupon order for the given payment type, then builds a
     * payment request from the returned order number and the loaded price and passes it to
     * PayPasswordHelper. Creation errors only show a toast.
     */
    private void payOrder(String paymentType) {
        CartReq cartReq = new CartReq();
        cartReq.setCouponId(couponId);
        cartReq.setPaymentType(paymentType);
        WidgetApi.createCityCouponOrder(cartReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp resp) {
                //创建支付订单
                PayReq payReq = new PayReq();
                // The order number returned by creation, which the balance callback below also
                // sends as its code.
                payReq.setMerOrderNo(resp.getData());
                // The price goes through a string and back, so 9.9 becomes "9.9" and then 9.9. It
                // is read from couponDetail when the response arrives.
                payReq.setPayAmount(Double.parseDouble("" + couponDetail.getSellingPrice()));
                payReq.setSource(12);
                payReq.setPaymentCode(payWay.getPaymentCode());
                // The static helper fields are set in this order: the old pending request is
                // cleared and paymentMode is set before checkPendingAndPay, and the listener is
                // registered only after that call.
                PayPasswordHelper.pendingPayReq = null;
                PayPasswordHelper.paymentMode = payWay.getPaymentType();
                PayPasswordHelper.checkPendingAndPay(payReq, SameCityCouponDetailActivity.this);
                PayPasswordHelper.setListener(new PayPasswordHelper.PayListener() {
                    @Override
                    public void onBalancePayRequest(BalanceReq balanceReq) {
                        // Dismissed in both the success and the error branch below.
                        LoadingDialog.showMessage(SameCityCouponDetailActivity.this, "正在创建...");
                        OrderCodeReq orderCodeReq = new OrderCodeReq();
                        orderCodeReq.setCode(resp.getData());
                        // This StringTmpResp is the module's own class, not the imported one,
                        // hence the full name.
                        PayOrderApi.payCityCouponByBalance(orderCodeReq).subscribe(new ISubscriber<com.galdelio.module_pay_order.http.resp.base.StringTmpResp>(com.galdelio.module_pay_order.http.resp.base.StringTmpResp.class) {
                            @Override
                            protected void onSuccess(com.galdelio.module_pay_order.http.resp.base.StringTmpResp resp) {
                                LoadingDialog.dismiss();
                                //发起对应的事件
                                EventBus.getDefault().post(new PayResultEvent("success", null));
                            }

                            @Override
                            protected void onError(ApiException e) {
                                LoadingDialog.dismiss();
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });
                    }

                    @Override
                    public void onPayRequested() {

                    }
                });
            }
        });

    }


    /**
     * Creates the order with the given payment type and treats success as a finished purchase. No
     * payment request is made; it shows a toast and opens the coupon order list.
     */
    private void buyWithBalance(String paymentType) {
        CartReq cartReq = new CartReq();
        cartReq.setCouponId(couponId);
        cartReq.setPaymentType(paymentType);
        WidgetApi.createCityCouponOrder(cartReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp resp) {
                ToastUtils.showToastCenter("购买成功");
                openOrderList();
            }
        });

    }

    /**
     * Clears the pending payment request, opens the coupon order list and finishes, so Back does
     * not return to this page.
     */
    private void openOrderList() {
        PayPasswordHelper.pendingPayReq = null;
        ARouter.getInstance().build("/module_mine/SameCouponOrdersList").navigation();
        finish();
    }

    /**
     * Requests the detail with type "citycoupon". Views and couponDetail change only when data is
     * non-null, so an empty reply leaves the buy button inactive.
     */
    private void loadData() {
        WidgetApi.getCommodityDetail(couponId, "citycoupon").subscribe(new ISubscriber<SameCityCouponDetailResp>(SameCityCouponDetailResp.class) {
            @Override
            protected void onSuccess(SameCityCouponDetailResp resp) {
                if (resp.getData() != null) {
                    couponDetail = resp.getData();
                    GlideUtil.getInstance().loadRoundImage(avatar, resp.getData().getCover(), AndroidUtil.dip2px(4.0F));
                    couonName.setText(resp.getData().getCouponName());
                    coupon_price_img.setVisibility(View.VISIBLE);
                    coupon_price.setText(resp.getData().getSellingPrice() + "");
                    couponSold.setText("1");
                    couponRule.setText(resp.getData().getCouponDesc());
                    couponIntroduce.setText(resp.getData().getWelfareInfo());
                    try {
                        // The stamps are seconds held as strings, so "5" becomes 5000 ms before
                        // formatting.
                        long startTimeStamp = Long.parseLong(resp.getData().getReceiveStartStamp()) * 1000;
                        long endTimeStamp = Long.parseLong(resp.getData().getReceiveEndStamp()) * 1000;
                        couonUserTime.setText(TimeUitls.dateFormat(startTimeStamp, "yyyy.MM.dd") + " 至 " + TimeUitls.dateFormat(endTimeStamp, "yyyy.MM.dd"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_city_coupon_detail;
    }

    /**
     * Registering comes first so no event is missed. Injecting must come before loadData, which
     * sends couponId.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        buyCoupon.setOnClickListener(clickListener);
        back.setOnClickListener(clickListener);
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * Delivered on the main thread, and before subscribers of lower priority on the same thread
     * mode.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent payResultEvent) {
        // Any status other than "success" shows the failure toast and leaves the user on this
        // page.
        if (payResultEvent.status.equals("success")) {
            ToastUtils.showToastCenter("支付成功！");
            openOrderList();
        } else {
            ToastUtils.showToastCenter("支付失败！");
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }
}
