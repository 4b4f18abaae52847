/*
 * Runs a confirm-and-pay screen for an offline group activity, opened either with a full
 * ActivityInfo ("data") or with only an order code ("code"). initViews injects these extras,
 * builds a RecyclerView from a LocalGroupDelegate, the AddressInputDelegate form, a PayWayDelegate
 * and an empty-state delegate, and then calls initData. initData fills the list from the passed
 * activity or from the order detail fetched by code. Tapping the bill button validates the form
 * and registers a sign-up when an activity was passed, then submitOrder hands a PayReq to the
 * shared PayPasswordHelper. Payment outcomes come back as PayResultEvent over EventBus, which is
 * registered in initViews and unregistered in onDestroy.
 */
package com.galdelio.module_pay_order.arouter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase2Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.adapter2.AddressInputDelegate;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.model.ActivityInfo;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.resp.AddTmpResp;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.goodsPay.adapter.LocalGroupDelegate;
import com.galdelio.module_pay_order.goodsPay.adapter.PayWayDelegate;
import com.galdelio.module_pay_order.http.entries.GroupOrderDetailEntry;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.CommentReq;
import com.galdelio.module_pay_order.http.req.OrderCodeReq;
import com.galdelio.module_pay_order.http.req.OrderReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.resp.base.GroupOrderDetailTmpResp;
import com.galdelio.module_pay_order.http.resp.base.StringTmpResp;

import appEvents.PayResultEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_pay_order/LocalGroupConfirmOrder")
public class LocalGroupConfirmOrderActivity extends BaseActivity {

    /**
     * In the code shown, only the payment type is set on this request, and submitOrder overwrites
     * it on every call.
     */
    OrderReq orderReq = new OrderReq();
    /**
     * Holds the last hasAddress value reported by the input delegate; while it is false the bill
     * button does nothing.
     */
    private boolean agreed;
    @BindView(R.id.home_title_tv)
    TextView title_tv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.billPlease)
    TextView billPlease;
    @BindView(R.id.totalCost)
    TextView totalCost;
    private List<ActivityInfo> items = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * The input delegate itself, kept so the click handler can read the name, phone and address
     * from it.
     */
    private AddressInputDelegate agreementListener;
    /**
     * Set only by the PayWayDelegate callback; submitOrder reads its type and code.
     */
    private PayWayEntry payWay;
    /**
     * Used only when activityData is null, to fetch an existing order and pay it.
     */
    @Autowired(name = "code")
    String orderCode;
    /**
     * When non-null, the screen works from this passed activity and creates a new order; when
     * null, it works from orderCode.
     */
    @Autowired(name = "data")
    ActivityInfo activityData;
    /**
     * Filled by the detail request in initData; submitOrder pays this existing order when no
     * activity was passed.
     */
    private GroupOrderDetailEntry orderDetail;
    /**
     * Accepts only CJK ideographs (U+4E00 to U+9FA5), or two ideograph runs joined by a single ·
     * or •. A separator at either end fails because each side needs at least one ideograph, and a
     * name with Latin letters fails. There is no length limit here; the caller applies one.
     */
    private static boolean isValidName(String name) {
        // 判断名字是否包含 "·" 或 "•" 符号
        if (name.contains("·") || name.contains("•")) {
            // 使用正则表达式判断名字是否为 汉字·汉字 的格式
            if (name.matches("^[\\u4e00-\\u9fa5]+[·•][\\u4e00-\\u9fa5]+$")) {
                return true;
            }
        } else {
            // 使用正则表达式判断名字是否全为汉字
            if (name.matches("^[\\u4e00-\\u9fa5]+$")) {
                return true;
            }
        }
        return false;
    }
    /**
     * Passes a 1 followed by exactly ten more digits; a ten-digit number, spaces or a leading +
     * fail. The pattern is compiled on every call.
     */
    private static boolean isValidPhone(String phone) {
        // 使用正则表达式判断手机号是否为以 1 开头的 11 位数字
        Pattern pattern = Pattern.compile("^[1][0-9]{10}$");
        return pattern.matcher(phone).matches();
    }
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Only the bill button is wired to this listener; taps on any other id are ignored.
            if (v.getId() == R.id.billPlease) {
                // Nothing happens until the input delegate exists and has reported an address.
                if (agreementListener == null) return;
                if (!agreed) return;
                // With a passed activity, the form is validated and a sign-up is posted before
                // paying. With only an order code, the form is skipped and submitOrder runs
                // directly.
                if (activityData != null) {
                    String name = agreementListener.getName();
                    String phone = agreementListener.getPhone();
                    String address = agreementListener.getAddress();
                    //校验name
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showToastCenter("名称不能为空哦~");
                        return;
                    }
                    // A name that fails the ideograph check is still accepted when it is 2 to 4
                    // characters long. For example, a 3-letter Latin name passes, while a
                    // 5-character name that fails the check is rejected.
                    if (!isValidName(name)) {
                        if (name.length() > 4 || name.length() < 2) {
                            ToastUtils.showToastCenter("请填写真实的报名信息");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showToastCenter("手机号不能为空哦~");
                        return;
                    }
                    //校验手机号
                    if (!isValidPhone(phone)) {
                        ToastUtils.showToastCenter("请填写真实的报名信息");
                        return;
                    }
                    if (TextUtils.isEmpty(address)) {
                        ToastUtils.showToastCenter("请选择您的地址~");
                        return;
                    }
                    // The request carries the activity id in both activityId and id, together with
                    // the anchor user id and the three form values.
                    CartReq cartReq = new CartReq();
                    cartReq.setActivityId(activityData.getActivityId());
                    cartReq.setAnchorId(activityData.getAnchorUserId());
                    cartReq.setId(activityData.getActivityId());
                    cartReq.setPhoneNum(phone);
                    cartReq.setUserAddress(address);
                    cartReq.setUserName(name);
                    // submitOrder runs only after the sign-up succeeds. On failure the API's
                    // display message is shown and no order is created.
                    PayOrderApi
                            .addLocalSignUp(cartReq)
                            .subscribe(new ISubscriber<AddTmpResp>(AddTmpResp.class) {
                                @Override
                                protected void onSuccess(AddTmpResp result) {
                                    submitOrder();
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                }else{
                    submitOrder();
                }
            }
        }
    };

    /**
     * Clears any payment still pending in PayPasswordHelper's shared state before opening the
     * local-group list route and closing this screen.
     */
    private void openOrderList() {
        PayPasswordHelper.pendingPayReq = null;
        ARouter.getInstance()
                .build("/module_mine/localGroup")
                .navigation();
        finish();
    }

    /**
     * Either resumes a payment already pending in PayPasswordHelper, or builds a PayReq for a
     * newly created order (activity passed) or for the fetched order (code passed). It then clears
     * the pending request, records the payment mode, calls checkPendingAndPay, and installs a
     * listener whose balance callback pays by order code.
     */
    private void submitOrder() {
        // Maps the chosen way's type string to the request code: "balance" gives "10", the second
        // recognized string gives "30", and anything else gives "20".
        if (payWay.getPaymentType().equals("balance")) {
            orderReq.setPaymentType("10");
        } else if (payWay.getPaymentType().equals("alipay")) {
            orderReq.setPaymentType("30");
        } else {
            orderReq.setPaymentType("20");
        }
        // A non-null pendingPayReq means an earlier attempt is still waiting, so it is retried
        // without creating a new order. Choosing a payment way clears it, so switching ways leads
        // to a fresh order.
        if (PayPasswordHelper.pendingPayReq != null) {
            PayPasswordHelper.checkPendingAndPay(null, LocalGroupConfirmOrderActivity.this);
        } else {
            // The dialog is dismissed on both outcomes of the create call, and right away on the
            // order-code path.
            LoadingDialog.showMessage(LocalGroupConfirmOrderActivity.this, "正在创建...");
            if (activityData!=null){
                CommentReq req = new CommentReq();
                req.setActivityOfflineId(activityData.getId());
                req.setPaymentType(payWay.getPaymentType());
                PayOrderApi
                        .createGroupCouponOrder(req)
                        .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                            @Override
                            protected void onSuccess(StringTmpResp result) {
                                // The response data is the new order code. It becomes the merchant
                                // order number and is also the code paid in the balance callback.
                                LoadingDialog.dismiss();
                                PayReq payReq = new PayReq();
                                payReq.setMerOrderNo(result.getData());
                                // The amount is parsed from the on-screen totalCost text, which
                                // initData set from the activity's total; for example, "99.00"
                                // gives 99.0.
                                payReq.setPayAmount(Double.parseDouble(totalCost.getText().toString()));
                                payReq.setSource(11);
                                payReq.setPaymentCode(payWay.getPaymentCode());
                                PayPasswordHelper.pendingPayReq = null;
                                PayPasswordHelper.paymentMode = payWay.getPaymentType();
                                PayPasswordHelper.checkPendingAndPay(payReq, LocalGroupConfirmOrderActivity.this);
                                // The listener is installed after checkPendingAndPay returns;
                                // onPayRequested does nothing on this screen.
                                PayPasswordHelper.setListener(new PayPasswordHelper.PayListener() {
                                    @Override
                                    public void onPayRequested() {
                                    }

                                    @Override
                                    public void onBalancePayRequest(BalanceReq balanceReq) {
                                        OrderCodeReq orderCodeReq = new OrderCodeReq();
                                        orderCodeReq.setCode(result.getData());
                                        PayOrderApi.payGroupCouponByBalance(orderCodeReq)
                                                .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                                    @Override
                                                    protected void onSuccess(StringTmpResp resp) {
                                                        // Balance success is reported through the same
                                                        // PayResultEvent this activity subscribes to, so
                                                        // onGetMessage shows the toast and navigates.
                                                        EventBus.getDefault().post(new PayResultEvent("success", null));
                                                    }

                                                    @Override
                                                    protected void onError(ApiException e) {
                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                    }
                                                });
                                    }
                                });
                            }

                            @Override
                            protected void onError(ApiException e) {
                                LoadingDialog.dismiss();
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });

            }else if (orderDetail!=null){
                // Pays the existing order: its code and payMoney string replace the create call,
                // so no order is created before the pay step.
                LoadingDialog.dismiss();
                PayReq payReq = new PayReq();
                payReq.setMerOrderNo(orderDetail.getCode());
                // payMoney arrives as a string and is parsed to a double here, rather than being
                // read from the screen.
                payReq.setPayAmount(Double.parseDouble(orderDetail.getPayMoney()));
                payReq.setSource(11);
                payReq.setPaymentCode(payWay.getPaymentCode());
                PayPasswordHelper.pendingPayReq = null;
                PayPasswordHelper.paymentMode = payWay.getPaymentType();
                PayPasswordHelper.checkPendingAndPay(payReq, LocalGroupConfirmOrderActivity.this);
                PayPasswordHelper.setListener(new PayPasswordHelper.PayListener() {
                    @Override
                    public void onPayRequested() {
                    }

                    @Override
                    public void onBalancePayRequest(BalanceReq balanceReq) {
                        OrderCodeReq orderCodeReq = new OrderCodeReq();
                        // The balance payment uses the fetched order's code, the same value used
                        // as the merchant order number above.
                        orderCodeReq.setCode(orderDetail.getCode());
                        PayOrderApi.payGroupCouponByBalance(orderCodeReq)
                                .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                    @Override
                                    protected void onSuccess(StringTmpResp resp) {
                                        EventBus.getDefault().post(new PayResultEvent("success", null));
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                    }
                                });
                    }
                });
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initData(boolean isNetWorkConnect) {
        super.initData(isNetWorkConnect);
        // The bill button stays hidden until one of the branches below has built a list with data.
        billPlease.setVisibility(View.GONE);
        if (activityData!=null){
            if (activityData!=null) {
                // The total comes from the passed activity, and that same object becomes the first
                // row once its view type is set to 1.
                totalCost.setText(activityData.getTotal());
                // Both branches end with three rows: the activity, then a row of view type 51,
                // then a row of view type 6.
                items.clear();
                activityData.setViewType(1);
                items.add(activityData);
                ActivityInfo pay = new ActivityInfo();
                pay.setViewType(51);
                items.add(pay);
                ActivityInfo paymentMode = new ActivityInfo();
                paymentMode.setViewType(6);
                items.add(paymentMode);
                adapter.setData(items);
                adapter.notifyDataSetChanged();
                billPlease.setVisibility(View.VISIBLE);
            }
        }else{
            // Without a passed activity, the order is fetched by orderCode and its
            // offline-activity block is converted into an ActivityInfo row.
            CommentReq req = new CommentReq();
            req.setCode(orderCode);
            PayOrderApi
                    .getGroupCouponOrderDetail(req)
                    .subscribe(new ISubscriber<GroupOrderDetailTmpResp>(GroupOrderDetailTmpResp.class) {
                        @Override
                        protected void onSuccess(GroupOrderDetailTmpResp resp) {
                            // If the response, its data or the offline block is missing, the list
                            // keeps the single seed row from initViews and the button stays
                            // hidden.
                            if (resp != null&&resp.getData()!=null) {
                                orderDetail = resp.getData();
                                if (orderDetail.getAppActivityOfflineVo()!=null){
                                    GroupOrderDetailEntry.AppActivityOfflineVoBean activityOfflineVoBean = orderDetail.getAppActivityOfflineVo();
                                    // chargeAmount is shown as text through string concatenation,
                                    // and is also stored as both the price and the total.
                                    totalCost.setText(""+activityOfflineVoBean.getChargeAmount());
                                    ActivityInfo activity = new ActivityInfo();
                                    activity.setViewType(1);
                                    activity.setCover(activityOfflineVoBean.getCoverUrl());
                                    activity.setHint(activityOfflineVoBean.getName());
                                    activity.setPrice(activityOfflineVoBean.getChargeAmount());
                                    // Start and end times are formatted with the yyyy-MM-dd
                                    // HH:mm:ss pattern.
                                    activity.setStartTimeStr(TimeUitls.dateFormat(activityOfflineVoBean.getHoldStartTime(),"yyyy-MM-dd HH:mm:ss"));
                                    activity.setEndTimeStr(TimeUitls.dateFormat(activityOfflineVoBean.getHoldEndTime(),"yyyy-MM-dd HH:mm:ss"));
                                    activity.setAddress(activityOfflineVoBean.getDetailedAddress());
                                    activity.setTotal(activityOfflineVoBean.getChargeAmount());
                                    activity.setId(activityOfflineVoBean.getId());
                                    activity.setCreatorUserId(activityOfflineVoBean.getCreateUser());
                                    activity.setName(activityOfflineVoBean.getShopName());
                                    items.clear();
                                    items.add(activity);
                                    ActivityInfo pay = new ActivityInfo();
                                    pay.setViewType(51);
                                    items.add(pay);
                                    ActivityInfo paymentMode = new ActivityInfo();
                                    paymentMode.setViewType(6);
                                    items.add(paymentMode);
                                    adapter.setData(items);
                                    adapter.notifyDataSetChanged();
                                    billPlease.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // On error only a toast is shown; the seed row stays and the button
                            // stays hidden.
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy; onGetMessage receives events only between these
        // two calls.
        EventBus.getDefault().register(this);
        title_tv.setText("确认订单");
        // One empty ActivityInfo seeds the list so the adapter has a row before any data arrives.
        items.clear();
        ActivityInfo detail = new ActivityInfo();
        items.add(detail);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, items);
        LocalGroupDelegate groupDelegate = new LocalGroupDelegate();
        agreementListener = new AddressInputDelegate();
        agreementListener.setOnListener(new AddressInputDelegate.OnAddressChangeListener() {
            @Override
            public void onAddressChanged(boolean hasAddress) {
                // The background changes only when the state flips, and it is posted with
                // runOnUiThread so it works whichever thread reports the change. Going from false
                // to true uses the full gradient; going from true to false uses the faded one.
                if (hasAddress != agreed) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            billPlease.setBackgroundResource(hasAddress ? R.drawable.bg_gradient_f33f43_ff764d_4dp : R.drawable.bg_gradient_66f33f43_66ff764d_4dp);
                        }
                    });
                }
                // agreed is updated after the comparison, so the check above always compares
                // against the previous value.
                agreed = hasAddress;
            }
        });


        PayWayDelegate<BaseEntity> payWayDelegate = new PayWayDelegate<>();
        payWayDelegate.setPayWayListener(new PayWayDelegate.PayWayListener() {
            @Override
            public void onPayWaySelected(PayWayEntry bean) {
                payWay = bean;
                // Picking a payment way also drops any pending payment, so the next tap builds a
                // new request that uses the new way.
                PayPasswordHelper.pendingPayReq = null;
            }
        });
        EmptyBase2Delagate<BaseEntity> emptyDelegate = new EmptyBase2Delagate<>("网络异常！请退出重新加载！");
        // All four delegates are registered before the adapter is attached to the RecyclerView.
        adapter.addItemDelegate(groupDelegate);
        adapter.addItemDelegate(agreementListener);
        adapter.addItemDelegate(payWayDelegate);
        adapter.addItemDelegate(emptyDelegate);
        mRecyclerView.setAdapter(adapter);
        // clickListener is a field initialized during construction, so it is already set by this
        // point.
        billPlease.setOnClickListener(clickListener);
        initData(true);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Priority 2 with POSTING runs this handler on the posting thread ahead of lower-priority
     * subscribers. EventBus allows cancelEventDelivery only in POSTING mode, and here it stops
     * further delivery of the event.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.POSTING)
    public void onGetMessage(PayResultEvent message) {
        // Only the exact status "success" counts as paid; any other string shows the failure toast
        // and leaves the screen open.
        if (message.status.equals("success")) {
            ToastUtils.showToastCenter("支付成功！");
            openOrderList();
        } else {
            ToastUtils.showToastCenter("支付失败！");
        }
        EventBus.getDefault().cancelEventDelivery(message);
    }
    @Override
    public boolean statusBarDarkFont() {
        // Always returns true to the base class's status-bar font hook.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
