/*
 * Shows one promotion order fetched by code or id, lets an unpaid order be paid, and reloads after
 * a successful payment. initViews reads the route extras, then starts two independent requests:
 * one for the payment-method list and one for the order detail. It also wires the click handler.
 * Paying needs both results, since the handler returns early while orderDetail or selectedPayWay
 * is null. The order's status and task status decide which of three view groups shows and set
 * isPaid, which changes what back does. A balance payment posts a PayResultEvent, which
 * onGetMessage turns into a toast and a navigation back to this route.
 */
package com.galdelio.module_pay_order.arouter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.GetDailEntry;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.OrderReturnReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.resp.GetDailTmpResp;
import com.galdelio.module_pay_order.http.resp.PayWayResp;
import com.galdelio.module_pay_order.http.resp.base.StringTmpResp;
import com.galdelio.module_pay_order.widget.PayWayConverter;

import appEvents.PayResultEvent;

import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This is the same path onGetMessage navigates to after a successful payment.
 */
@Route(path = "/module_pay_order/leOnHotOrderDetails")
public class LeOnHotOrderDetailsActivity extends BaseActivity implements KefuInterface {
    @BindView(R2.id.title_tv)
    TextView title_tv;
    @BindView(R2.id.share_btn)
    ImageView share_btn;

    @BindView(R2.id.hint)
    TextView hint;

    @BindView(R2.id.status_1_hint)
    LinearLayout status_1_hint;

    @BindView(R2.id.status_1_like)
    LinearLayout status_1_like;

    @BindView(R2.id.rl_bottom_status_1)
    RelativeLayout rl_bottom_status_1;

    @BindView(R2.id.status_2_hint)
    LinearLayout status_2_hint;

    @BindView(R2.id.status_2_like)
    LinearLayout status_2_like;

    @BindView(R2.id.status_3_hint)
    LinearLayout status_3_hint;

    @BindView(R2.id.cover)
    RoundImageView cover;

    @BindView(R2.id.title)
    TextView title;

    @BindView(R2.id.name)
    TextView name;

    @BindView(R2.id.orderNumber)
    TextView orderNumber;

    @BindView(R2.id.time)
    TextView time;

    @BindView(R2.id.orderMoney)
    TextView orderMoney;

    @BindView(R2.id.deadline)
    TextView deadline;

    @BindView(R2.id.process)
    TextView process;

    @BindView(R2.id.processHint)
    TextView processHint;

    @BindView(R2.id.pb)
    ZzHorizontalProgressBar pb;

    @BindView(R2.id.promote_type)
    TextView promoteType;

    @BindView(R2.id.total)
    TextView total;

    @BindView(R2.id.payment_price)
    TextView paymentPrice;

    @BindView(R2.id.payment)
    TextView payment;

    @BindView(R2.id.comment_count)
    TextView commentCount;

    @BindView(R2.id.fans_count)
    TextView fansCount;

    @BindView(R2.id.views)
    TextView views;

    @BindView(R2.id.share_count)
    TextView shareCount;

    @BindView(R2.id.back)
    LinearLayout back;

    @BindView(R2.id.like_count)
    TextView likeCount;

    @BindView(R2.id.rl_orderNumber)
    RelativeLayout rl_orderNumber;

    /**
     * Filled by ARouter inject in initViews; initData sends it as the request id only when
     * non-empty.
     */
    @Autowired(name = "orderID")
    String orderId;

    /**
     * When both extras are set the request carries both, and after payment the reopen navigation
     * prefers this one.
     */
    @Autowired(name = "code")
    String orderCode;

    /**
     * Null until the detail request succeeds; the payment handler and the balance callback read
     * its code and total.
     */
    private GetDailEntry orderDetail;
    /**
     * Null until the payment-method list loads, then entry 0 by default; the payment click does
     * nothing while it is null.
     */
    private PayWayEntry selectedPayWay;
    private int selectedIndex;

    @BindView(R2.id.promote_like)
    TextView like;

    @BindView(R2.id.target)
    TextView target;

    @BindView(R2.id.excess)
    TextView excess;

    @BindView(R2.id.line)
    TextView line;

    @BindView(R2.id.expect_type)
    TextView expectType;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Set by updateStatusViews; when true, back opens the order list route before finishing.
     */
    private boolean isPaid = false;

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * One handler for the four views wired in initEvent, dispatching on view id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.orderNumber) {
                copyToClipboard(orderNumber.getText().toString());
            } else if (viewId == R.id.payment) {
                // Both values come from separate asynchronous requests, so a tap before either
                // finishes is ignored.
                if (orderDetail == null || selectedPayWay == null) {
                    return;
                }
                PayReq req = new PayReq();
                req.setMerOrderNo(orderDetail.getCode());
                // The total is held as a String and parsed here; the same string is shown in
                // orderMoney, total and paymentPrice.
                req.setPayAmount(Double.parseDouble(orderDetail.getMoneyTotal()));
                req.setSource(10);
                req.setPaymentCode(selectedPayWay.getPaymentCode());

                // These are static helper fields: the selected payment type goes into both
                // helpers, and the pending request is reset before checkPendingAndPay receives the
                // new one.
                PayFlowHelperLegacy.paymentMode = selectedPayWay.getPaymentType();
                PayPasswordHelper.pendingPayReq = null;
                PayPasswordHelper.paymentMode = selectedPayWay.getPaymentType();

                PayPasswordHelper.checkPendingAndPay(req, LeOnHotOrderDetailsActivity.this);
                // Of the two callbacks, only onBalancePayRequest does work.
                PayPasswordHelper.setListener(new PayPasswordHelper.PayListener() {
                    @Override
                    public void onPayRequested() {
                    }

                    @Override
                    public void onBalancePayRequest(BalanceReq balanceReq) {
                        // A fresh request is built: order code from orderDetail, payment type
                        // fixed at "10", and only the password copied from the request the helper
                        // supplies.
                        BalanceReq balanceRequest = new BalanceReq();
                        balanceRequest.setOrderSn(orderDetail.getCode());
                        balanceRequest.setPaymentType("10");
                        balanceRequest.setPaypassword(balanceReq.getPaypassword());

                        PayOrderApi.payLeOrderByBalance(balanceRequest)
                                .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                    @Override
                                    protected void onSuccess(StringTmpResp resp) {
                                        // Success is posted as a PayResultEvent with status
                                        // "success", which onGetMessage handles on the main
                                        // thread.
                                        EventBus.getDefault().post(new PayResultEvent("success", null));
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                    }
                                });
                    }
                });
            } else if (viewId == R.id.share_btn) {
                // The share button serves as the customer-service entry; initViews swaps its icon.
                contactService();
            } else if (viewId == R.id.back) {
                // A paid order returns to the order list route; an unpaid one just closes.
                if (isPaid) {
                    ARouter.getInstance().build("/module_mine/leOnHotOrderList").navigation();
                    finish();
                } else {
                    finish();
                }
            }
        }
    };

    private void copyToClipboard(String copyString) {
        // When checkLoginOrRedirect returns false, nothing is copied and no toast shows.
        if (!LoginHelper.checkLoginOrRedirect()) {
            return;
        }

        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, copyString));
        ToastUtils.showToastCenter("复制成功！");
    }

    /**
     * Shows the server's payment methods plus a local balance entry appended at the end, and makes
     * the first entry the default choice.
     */
    private void loadPayWays() {
        PayOrderApi.getPaymentType().subscribe(new ISubscriber<PayWayResp>(PayWayResp.class) {
            @Override
            protected void onSuccess(PayWayResp resp) {
                // On an empty body the list is never built and selectedPayWay stays null, which
                // keeps the payment button inert.
                if (resp == null || resp.getData() == null) {
                    return;
                }

                List<PayWayEntry> payWays = resp.getData();

                // Add balance payment as an extra option
                PayWayEntry balanceEntry = new PayWayEntry();
                balanceEntry.setPaymentCode("balance");
                balanceEntry.setPaymentTypeDesc("余额支付");
                balanceEntry.setPaymentType("balance");
                // This adds to the response's own list, which the adapter and click listener then
                // share. From here the list has at least one entry, so get(0) below has an
                // element.
                payWays.add(balanceEntry);

                MultiTypeAdapter<PayWayEntry> adapter = new MultiTypeAdapter<>(LeOnHotOrderDetailsActivity.this, payWays);
                adapter.addItemDelegate(new PayWayConverter(adapter));
                recyclerView.setLayoutManager(new LinearLayoutManager(LeOnHotOrderDetailsActivity.this));
                recyclerView.setAdapter(adapter);
                // Adapter selection and selectedPayWay are set together, so the highlighted row
                // matches the way used for payment.
                adapter.setSelectedPosition(0);

                selectedPayWay = payWays.get(0);

                adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                        PayWayEntry te = payWays.get(position);
                        selectedIndex = position;
                        payWays.set(position, te);
                        adapter.setSelectedPosition(selectedIndex);
                        adapter.notifyDataSetChanged();

                        // Changing the method discards any pending request in PayPasswordHelper,
                        // as the payment click also does.
                        PayPasswordHelper.pendingPayReq = null;
                        selectedPayWay = payWays.get(position);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                        return false;
                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Stores the request as JSON in the static CommonUtils.req, then calls actiondo on the object
     * LogProxy.getInstance returns; this activity's own actiondo is empty.
     */
    private void contactService() {
        KefuReq req = new KefuReq();
        req.setTypeCode("commodity");
        CommonUtils.req = GsonUtils.objectToString(req);
        KefuInterface kefu = (KefuInterface) LogProxy.getInstance(this);
        kefu.actiondo();
    }

    /**
     * Must run after orderDetail is set and after expectType is filled, since the unpaid branch
     * reads expectType's text.
     */
    private void updateStatusViews() {
        // Status "50" with task status "1" shows the status-2 hint, the like panel and the order
        // number row, hides the payment bar, and marks the order paid.
        if ("50".equals(orderDetail.getStatus()) && "1".equals(orderDetail.getTaskStatus())) {
            hint.setVisibility(View.GONE);
            status_2_hint.setVisibility(View.VISIBLE);
            status_2_like.setVisibility(View.VISIBLE);
            rl_orderNumber.setVisibility(View.VISIBLE);
            status_1_hint.setVisibility(View.GONE);
            status_1_like.setVisibility(View.GONE);
            rl_bottom_status_1.setVisibility(View.GONE);
            status_3_hint.setVisibility(View.GONE);
            isPaid = true;
        } else if ("50".equals(orderDetail.getStatus()) && "0".equals(orderDetail.getTaskStatus())) {
            hint.setVisibility(View.GONE);
            status_3_hint.setVisibility(View.VISIBLE);
            status_2_like.setVisibility(View.VISIBLE);
            rl_orderNumber.setVisibility(View.VISIBLE);
            status_2_hint.setVisibility(View.GONE);
            status_1_hint.setVisibility(View.GONE);
            status_1_like.setVisibility(View.GONE);
            rl_bottom_status_1.setVisibility(View.GONE);
            isPaid = true;
        } else {
            hint.setVisibility(View.VISIBLE);
            status_1_hint.setVisibility(View.VISIBLE);
            status_1_like.setVisibility(View.VISIBLE);
            rl_bottom_status_1.setVisibility(View.VISIBLE);
            status_2_hint.setVisibility(View.GONE);
            status_2_like.setVisibility(View.GONE);
            status_3_hint.setVisibility(View.GONE);
            rl_orderNumber.setVisibility(View.GONE);
            isPaid = false;

           if (expectType != null && promoteType != null){
               // The label written to expectType in initData is placed between a fixed prefix and
               // suffix.
               promoteType.setText("预计" + expectType.getText().toString().trim() + "提升");
           }
        }
    }

    private void initEvent() {
        // Only these four views get the shared listener.
        orderNumber.setOnClickListener(clickListener);
        share_btn.setOnClickListener(clickListener);
        payment.setOnClickListener(clickListener);
        back.setOnClickListener(clickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_le_on_hot_order_details;
    }

    @Override
    protected void initData(boolean showLoading) {
        super.initData(showLoading);
        showLoading();

        excess.setVisibility(View.GONE);
        line.setVisibility(View.GONE);

        OrderReturnReq req = new OrderReturnReq();
        // Each key is set only when non-empty; with neither present the request goes out with no
        // identifier.
        if (!TextUtils.isEmpty(orderCode)) {
            req.setCode(orderCode);
        }
        if (!TextUtils.isEmpty(orderId)) {
            req.setId(orderId);
        }

        PayOrderApi.getLeOrderDetail(req).subscribe(new ISubscriber<GetDailTmpResp>(GetDailTmpResp.class) {
            @Override
            protected void onSuccess(GetDailTmpResp resp) {
                showSuccess();
                // showSuccess runs before the null check, so an empty body leaves the page shown
                // with layout defaults and orderDetail unchanged.
                if (resp == null || resp.getData() == null) {
                    return;
                }
                orderDetail = resp.getData();
                GlideUtil.getInstance().loadRoundImage(cover, orderDetail.getProductImage(), AndroidUtil.dip2px(6.0F));
                title.setText(orderDetail.getShopsName());
                name.setText(orderDetail.getMemberName());
                orderNumber.setText(orderDetail.getCode());
                time.setText(TimeUitls.dateFormat(orderDetail.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                orderMoney.setText(orderDetail.getMoneyTotal());
                deadline.setText(orderDetail.getValidPeriod() + "日");

                String typeStr;
                long process = 0;
                // Shop type picks the counter that measures progress: "1" comments, "2" likes, "3"
                // plays. Any other type keeps progress at 0 with a fallback label.
                if ("1".equals(orderDetail.getShopsType())) {
                    process = orderDetail.getCommentNum();
                    typeStr = "评论";
                } else if ("2".equals(orderDetail.getShopsType())) {
                    process = orderDetail.getLikeNum();
                    typeStr = "点赞";
                } else if ("3".equals(orderDetail.getShopsType())) {
                    process = orderDetail.getPlayNum();
                    typeStr = "播放量";
                } else {
                    typeStr = "播放";
                }

                LeOnHotOrderDetailsActivity.this.process.setText(process + "");
                expectType.setText(typeStr);

                // The task target is shown in both target and like.
                long count = orderDetail.getTaskNum();
                target.setText(count + "");
                like.setText(count + "");

                double percent;

                // Zero progress gives 0. Up to the target, progress 30 of count 40 gives
                // MoneyTrans.div(30, 40, 2) times 100.
                if (process == 0) {
                    percent = 0;
                } else {
                    if (process <= count) {
                        percent = MoneyTrans.mul(MoneyTrans.div(process, count, 2), 100.0);
                    } else {
                        percent = MoneyTrans.mul(MoneyTrans.div(process - count, count, 2), 100.0);
                        excess.setText("超额" + percent + "%");
                        excess.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                        percent = 100;
                    }
                }
                processHint.setText("投放效果达到" + percent + "%");
                // The bar takes the percent cast to int, so 75.5 becomes 75.
                pb.setProgress((int) percent);
                pb.setMax(100);

                // Like, comment and play counts are all shown, whatever the shop type.
                LeOnHotOrderDetailsActivity.this.likeCount.setText(NumberFormatUtils.formatNum(orderDetail.getLikeNum()).toString());
                LeOnHotOrderDetailsActivity.this.commentCount.setText(NumberFormatUtils.formatNum(orderDetail.getCommentNum()).toString());
                LeOnHotOrderDetailsActivity.this.views.setText(NumberFormatUtils.formatNum(orderDetail.getPlayNum()).toString());
                total.setText(orderDetail.getMoneyTotal());
                paymentPrice.setText("￥" + orderDetail.getMoneyTotal());

                // Called last, so expectType already holds this load's label when the unpaid
                // branch reads it.
                updateStatusViews();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                // On failure the loading state is replaced by the empty state.
                showEmpty();
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection comes before initData, which reads orderId and orderCode.
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        title_tv.setText("Le+上热门订单");
        share_btn.setImageResource(R.mipmap.icon_in_customer_service);
        share_btn.setVisibility(View.VISIBLE);
        // This request and the detail request in initData run independently, and either may finish
        // first.
        loadPayWays();

        initEvent();

        initData(true);
    }

    @Override
    public void actiondo() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, PayResultEvents are no longer delivered to this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode runs the handler on the main thread, so it can show toasts; priority 2 orders it
     * among PayResultEvent subscribers.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent event) {
        // Any status other than "success" is reported as a failure.
        if (event.status.equals("success")) {
            PayFlowHelperLegacy.pendingPayReq = null;
            ToastUtils.showToastCenter("支付成功！");

            // Reopens this route with the code when present, else with the id; with neither set,
            // no navigation happens.
            if (!TextUtils.isEmpty(orderCode)) {
                ARouter.getInstance().build("/module_pay_order/leOnHotOrderDetails").withString("code", orderCode).navigation();
            } else if (!TextUtils.isEmpty(orderId)) {
                ARouter.getInstance().build("/module_pay_order/leOnHotOrderDetails").withString("orderID", orderId).navigation();
            }
        } else {
            ToastUtils.showToastCenter("支付失败！");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the detail using the current orderId and orderCode fields.
        initData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
