/*
 * Shows a repair order's amount and a list of payment ways, lets the user pick one, and hands a
 * pay request to PayPasswordHelper. initViews clears the pending requests held by three helpers,
 * registers for events and starts two independent requests. One request loads the payment ways and
 * puts a locally built balance entry first. The other fetches the order total and replaces the
 * amount taken from the intent. The confirm click checks the state, builds the request and sets a
 * balance-pay listener. The outcome comes back as a PayResultEvent, which opens the result screen
 * and closes this page.
 */
package com.galdelio.module_pay_order.goodsPay;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_pay_order.DepositCache;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.OrderCodeReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.resp.PayWayResp;
import com.galdelio.module_pay_order.http.resp.base.RepairOrderTmpResp;
import com.galdelio.module_pay_order.repairorder.base.PayResult;
import com.galdelio.module_pay_order.widget.PayWayConverter;

import payment.common.appEvents.PayInfo;
import appEvents.PayResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 维修工单支付页面
 */
public class RepairOrderPayActivity extends BaseActivity {
    /**
     * RepairOrderPayActivity_ViewBinding assigns these four views by id.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.home_title_tv)
    TextView titleText;
    @BindView(R2.id.confirmPay)
    TextView confirmPay;
    @BindView(R2.id.price)
    TextView price;
    /**
     * Stays null until the payment-way request succeeds; if that request fails no list is shown
     * and nothing can be selected.
     */
    MultiTypeAdapter adapter;
    /**
     * Null until a row is tapped; the confirm click refuses to pay while it is null.
     */
    private PayWayEntry selectedPayWay;
    private int selectedPosition;
    /**
     * Replaced wholesale by the server list in onSuccess, so the initial empty list only exists
     * until then.
     */
    List<PayWayEntry> payWays = new ArrayList<>();
    private String orderNumber;
    /**
     * money comes from the intent extra "money" and is the fallback amount; totalMoney comes from
     * the order request and takes precedence when building the pay request.
     */
    private String money;
    private String totalMoney;

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_repair_order;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Resets the pending pay requests held statically by the three helpers before this page
        // starts its own flow.
        PayPasswordHelper.pendingPayReq = null;
        PayFlowHelperLegacy.pendingPayReq = null;
        DepositCache.pendingPayReq = null;
        // Registration lets onGetMessage receive PayResultEvent; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        this.orderNumber = getIntent().getStringExtra("orderNumber");
        this.money = getIntent().getStringExtra("money");
        titleText.setText("支付维修工单");
        confirmPay.setOnClickListener(confirmListener);
        price.setText(""+money);
        PayOrderApi.getPaymentType().subscribe(new ISubscriber<PayWayResp>(PayWayResp.class) {
            @Override
            protected void onSuccess(PayWayResp data) {
                if (data != null && data.getData() != null) {
                    // The balance entry is inserted at index 0 of the server list itself, so
                    // adapter positions and payWays indexes match one for one; with two server
                    // ways, position 0 is balance and positions 1 and 2 are the server ways.
                    payWays = data.getData();
                    // 添加“余额支付”选项（置顶）
                    PayWayEntry balancePayWay = new PayWayEntry();
                    // Both code and type are "balance"; the type is later copied into
                    // PayFlowHelperLegacy.paymentMode on confirm.
                    balancePayWay.setPaymentCode("balance");
                    balancePayWay.setPaymentTypeDesc("余额支付");
                    balancePayWay.setPaymentType("balance");
                    payWays.add(0, balancePayWay);

                    adapter = new MultiTypeAdapter(RepairOrderPayActivity.this, payWays);
                    // Rows are rendered by PayWayConverter, which receives the same adapter.
                    adapter.addItemDelegate(new PayWayConverter(adapter));

                    recyclerView.setLayoutManager(new LinearLayoutManager(RepairOrderPayActivity.this));
                    recyclerView.setAdapter(adapter);

                    adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                        @Override
                        public boolean onItemLongClick(final View view, RecyclerView.ViewHolder holder, final int position) {
                            return false;
                        }

                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // The selection is stored both here and in the adapter, and
                            // notifyDataSetChanged rebinds every row so the highlight moves. The
                            // entry is read from payWays by the same position, which relies on the
                            // index alignment above.
                            selectedPosition = position;
                            adapter.setSelectedPosition(selectedPosition);
                            adapter.notifyDataSetChanged();
                            selectedPayWay = payWays.get(position);
                        }
                    });
                }

            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

        // This request runs independently of the payment-way request, and either may finish first.
        OrderCodeReq req1 =new OrderCodeReq();
        req1.setCode(orderNumber);

        LoggerUtil.i("查询维修订单 orderNumber:"+orderNumber);

        PayOrderApi.getStoreOrder(req1).subscribe(new ISubscriber<RepairOrderTmpResp>(RepairOrderTmpResp.class) {
            @Override
            protected void onSuccess(RepairOrderTmpResp data) {
                if (data != null && data.getData() != null) {
                    LoggerUtil.i(data.getMessage());
                    // Once set, totalMoney is preferred over the intent amount when paying, and
                    // the shown price switches to it.
                    totalMoney = data.getData().getMoneyTotal();
                    price.setText(""+totalMoney);
                }

            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it reads the price view and starts navigation. Any status
     * other than "success" takes the failure branch. Both branches finish the activity, so going
     * back does not return to this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent event) {
        if (event.status.equals("success")) {
            PayResult payResult = new PayResult();
            payResult.setPayResult(true);
            // Parsing and concatenating reformats the shown text, for example "12" becomes "12.0"
            // and "12.50" becomes "12.5".
            payResult.setOrderAmount(""+Double.parseDouble(price.getText().toString().trim()));
            payResult.setOrderNumber(orderNumber);
            // The legacy helper's pending request is cleared only on success; the failure branch
            // leaves it and omits the noShowOrder extra.
            PayFlowHelperLegacy.pendingPayReq = null;
            ARouter.getInstance().build("/module_pay_order/payResult")
                    .withBoolean("noShowOrder",false)
                    .withParcelable("payResult",payResult)
                    .navigation();
            finish();
        } else {
            PayResult payResult = new PayResult();
            payResult.setPayResult(false);
            payResult.setOrderAmount(""+Double.parseDouble(price.getText().toString().trim()));
            payResult.setOrderNumber(orderNumber);
            ARouter.getInstance().build("/module_pay_order/payResult")
                    .withParcelable("payResult",payResult)
                    .navigation();
            finish();
        }
    }

    /**
     * The checks run in order: price text, selected way, price parses as a number, then an amount
     * source; the first failing check shows a toast and stops.
     */
    OnClickDoubeListener confirmListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId()==R.id.confirmPay) {
                if (price.getText() == null) {
                    ToastUtils.showToastCenter("金额不能为空！");
                    return;
                }

                // Rejects both an untapped list and an entry whose payment type is "0".
                if (selectedPayWay == null || "0".equals(selectedPayWay.getPaymentType())) {
                    ToastUtils.showToastCenter("请选择支付方式！");
                    return;
                }
                // The parsed value is only a format check and is discarded; the amount sent comes
                // from totalMoney or money, not from the shown text.
                try {
                    Float.valueOf(price.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.showToastCenter("系统异常！");
                    return;
                }

                PayReq payReq = new PayReq();
                payReq.setMerOrderNo(orderNumber);
                // For example, totalMoney "128.00" is sent as 128.0 even if the intent gave "100";
                // if the order request failed and money is "100", 100.0 is sent; if both are
                // empty, nothing is sent.
                if(!TextUtils.isEmpty(totalMoney)){
                    payReq.setPayAmount(Double.valueOf(totalMoney));
                } else if (!TextUtils.isEmpty(money)) {
                    payReq.setPayAmount(Double.valueOf(money));
                }else{
                    ToastUtils.showToastCenter("系统异常！");
                    return;
                }
                payReq.setSource(3);
                payReq.setPaymentCode(selectedPayWay.getPaymentCode());
                // The static payment mode is set before the request is handed to
                // PayPasswordHelper.
                PayFlowHelperLegacy.paymentMode = selectedPayWay.getPaymentType();
                PayPasswordHelper.checkPendingAndPay(payReq, RepairOrderPayActivity.this);
                // The listener is set right after checkPendingAndPay is called; only
                // onBalancePayRequest does anything here.
                PayPasswordHelper.setListener(new PayPasswordHelper.PayListener() {
                    @Override
                    public void onPayRequested() {}

                    @Override
                    public void onBalancePayRequest(BalanceReq balanceReq) {
                        BalanceReq req = new BalanceReq();
                        // The order sn of the request passed to the callback becomes the code for
                        // the store-order balance payment.
                        req.setCode(balanceReq.getOrderSn());
                        PayOrderApi.payStoreOrderByBalance(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                            @Override
                            protected void onSuccess(BoolResp data) {
                                // A true result posts a success event; a false result posts no
                                // event, so the page stays open.
                                if (data.getData()) {
                                    PayInfo payInfo = new PayInfo("0000","支付成功","","");
                                    EventBus.getDefault().post(new PayResultEvent("success",payInfo));
                                }
                            }
                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                                // The error code is carried in the PayInfo of an "error" event,
                                // which onGetMessage treats as failure.
                                PayInfo payInfo = new PayInfo(e.getErrorCode(),"支付失败","","");
                                EventBus.getDefault().post(new PayResultEvent("error",payInfo));
                            }
                        });
                    }
                });
            }
        }
    };
}
