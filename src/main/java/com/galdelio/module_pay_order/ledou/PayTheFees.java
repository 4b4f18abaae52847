/*
 * Shows a payment screen for a phone top-up order passed in as a serialized PaymentInfo under
 * "orderMessage". It renders the order details, loads payment methods with a balance option added
 * at the end, and on pay first records the chosen payment type with updatePaymentType. Only after
 * that call succeeds does it build a PayReq with source 9 and hand it to PayPasswordHelper.
 * Balance payments come back through the helper's listener and are settled with rechargeTelephone,
 * which posts a success PayResultEvent. The fragment clears the pendingPayReq fields it shares
 * with PayPasswordHelper, PayFlowHelperLegacy and DepositCache, and writes
 * PayPasswordHelper.paymentMode before paying.
 */
package com.galdelio.module_pay_order.ledou;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.PaymentInfo;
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
import com.galdelio.module_pay_order.http.resp.base.StringTmpResp;
import com.galdelio.module_pay_order.widget.PayWayConverter;

import appEvents.PayResultEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayTheFees extends BaseFragment {
    /**
     * Read once in initViews and null when the argument is missing. While it is null the details
     * stay blank and the pay button stops with a toast.
     */
    private PaymentInfo orderMessage;
    @BindView(R2.id.copy)
    TextView copy;

    public PayTheFees() {
    }

    /**
     * The bundle must hold a PaymentInfo under "orderMessage". The no-argument constructor above
     * is the one Android uses when it recreates the fragment.
     */
    public PayTheFees(Bundle bundle){
        setArguments(bundle);
    }

    /**
     * Does nothing when LoginHelper.checkLoginOrRedirect returns false. Otherwise it places the
     * text on the clipboard as an unlabelled plain-text clip and shows a toast.
     */
    private void copyToClipboard(String text) {
        if (!LoginHelper.checkLoginOrRedirect()) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToastCenter("复制成功");
    }

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.btn_login)
    TextView btn_login;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.textView5)
    TextView textView5;
    @BindView(R2.id.phone)
    TextView phone;
    @BindView(R2.id.orderidTxt)
    TextView orderidTxt;
    @BindView(R2.id.c_time)
    TextView c_time;
    @BindView(R2.id.price)
    TextView price;
    @BindView(R2.id.youhui)
    TextView youhui;
    @BindView(R2.id.totalCost)
    TextView totalCost;

    @Override
    protected int getLayoutId() {
        return R.layout.ledou_order_pay;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Clear any pending payment state
        PayPasswordHelper.pendingPayReq = null;

        PayFlowHelperLegacy.pendingPayReq = null;

        // All three static pendingPayReq fields shared with other screens are cleared before this
        // order builds any request.
        DepositCache.pendingPayReq = null;
        // Must stay paired with the unregister in onDestroy, because EventBus rejects a duplicate
        // registration.
        EventBus.getDefault().register(this);

        // The cast throws if the argument holds another Serializable type. A missing key gives
        // null.
        orderMessage = (PaymentInfo) getArguments().getSerializable("orderMessage");

        showOrderInfo();

        loadPayWays();

        copy.setOnClickListener(view -> {
            // Copies the displayed order code, trimmed. This is whatever the layout shows if
            // showOrderInfo had no order to fill in.
            copyToClipboard(orderidTxt.getText().toString().trim());
        });

        // Reset payment state
        PayPasswordHelper.pendingPayReq = null;

        // Payment has two guards, order and method, followed by two server steps:
        // updatePaymentType, then the PayReq handed to PayPasswordHelper.
        btn_login.setOnClickListener(view -> {
            if (orderMessage==null){
                ToastUtils.showToastCenter("订单生成错误！请返回重新生成订单！");
                return;
            }

            // selectedPayWay is null while the payment-type list has not loaded or failed to load.
            if (selectedPayWay == null) {
                ToastUtils.showToastCenter("请选择支付方式");
                return;
            }

            // Sends the order code and chosen payment type to the server. The payment request is
            // built only in the success callback, so a failure here stops the flow with a toast.
            OrderCodeReq req = new OrderCodeReq();
            req.setCode(orderMessage.getCode());
            req.setPaymentType(selectedPayWay.getPaymentType());
            PayOrderApi.updatePaymentType(req)
                    .subscribe(new ISubscriber<StringTmpResp>( StringTmpResp.class ) {
                        @Override
                        protected void onSuccess(StringTmpResp bean) {
                            PayReq req1 = new PayReq();
                            req1.setMerOrderNo(orderMessage.getCode());
                            if (orderMessage != null) {
                                // payMoney is parsed from its string form, so "9.80" becomes 9.8.
                                // A non-numeric value throws NumberFormatException.
                                req1.setPayAmount(Double.parseDouble("" + orderMessage.getPayMoney()));
                            } else {
                                ToastUtils.showToastCenter("获取支付金额失败");
                            }
                            // This screen uses source 9, while LeDouOrderFg uses source 5 for its
                            // orders.
                            req1.setSource(9);
                            if (selectedPayWay != null && !TextUtils.isEmpty(selectedPayWay.getPaymentCode())) {
                                req1.setPaymentCode(selectedPayWay.getPaymentCode());
                            }
                            if (selectedPayWay != null && !TextUtils.isEmpty(selectedPayWay.getPaymentType())) {
                                // paymentMode is a static shared field, so it keeps its previous
                                // value when the selected type is empty.
                                PayPasswordHelper.paymentMode = selectedPayWay.getPaymentType();
                            }

                            pay(req1);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });

        });
    }
    /**
     * Only mirrors the last tapped row, for the adapter's highlight.
     */
    private int selectedIndex;
    /**
     * Set to the first entry once the list loads and to each tapped entry after that, and read by
     * the pay button.
     */
    private PayWayEntry selectedPayWay;

    /**
     * runOnUiThread runs the body at once when called on the main thread and posts it otherwise.
     * getActivity() must be non-null here.
     */
    private void showOrderInfo(){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (orderMessage!=null){
                    // 显示充值信息
                    name.setText(orderMessage.getOrderType() + "(" + orderMessage.getDiscountRate() + ")折");
                    textView5.setText(orderMessage.getTelephoneCharges()+"元");
                    phone.setText("充值手机号码：" + orderMessage.getTelephone());
                    orderidTxt.setText(orderMessage.getCode());
                    c_time.setText(TimeUitls.dateFormat(orderMessage.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
                    price.setText("￥"+orderMessage.getTelephoneCharges());
                    // Face value and paid amount are both parsed from strings before
                    // MoneyTrans.reduce receives them. Charges "100" and payMoney "95" arrive as
                    // 100.0 and 95.0, and a non-numeric string throws before anything is shown.
                    double reduce = MoneyTrans.reduce(Double.parseDouble(orderMessage.getTelephoneCharges()) , Double.parseDouble(orderMessage.getPayMoney()));
                    youhui.setText("-￥"+reduce);
                    // The paid amount is shown exactly as the string arrived, without the ￥ prefix
                    // used on the price line.
                    totalCost.setText(orderMessage.getPayMoney());
                }
            }
        });
    }

    /**
     * Null data leaves the list empty and selectedPayWay null, which the pay button reports as no
     * method chosen.
     */
    private void loadPayWays(){
        PayOrderApi.getPaymentType()
                .subscribe(new ISubscriber<PayWayResp>(PayWayResp.class) {
                    @Override
                    protected void onSuccess(PayWayResp resp) {
                        if (resp != null && resp.getData() != null) {
                            List<PayWayEntry> data = resp.getData();
                            // Balance is added after the server entries. An empty server list
                            // therefore still yields one row, and data.get(0) below always has an
                            // element.
                            PayWayEntry ye = new PayWayEntry();
                            ye.setPaymentCode("balance");
                            ye.setPaymentTypeDesc("余额支付");
                            ye.setPaymentType("balance");
                            data.add(ye);
                            MultiTypeAdapter adapter = new MultiTypeAdapter<PayWayEntry>(getActivity(), data);
                            adapter.addItemDelegate(new PayWayConverter(adapter));
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            recyclerView.setAdapter(adapter);
                            // The first row is pre-selected and copied into selectedPayWay, so
                            // tapping pay without choosing uses that entry.
                            adapter.setSelectedPosition(0);

                            selectedPayWay = data.get(0);

                            adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                    PayWayEntry entry = data.get(position);
                                    selectedIndex = position;
                                    data.set(position, entry);

                                    // Moves the highlight, redraws every row and clears the shared
                                    // pendingPayReq before storing the new selection.
                                    adapter.setSelectedPosition(selectedIndex);
                                    adapter.notifyDataSetChanged();

                                    // Clear any pending order code when user switches payment methods
                                    PayPasswordHelper.pendingPayReq = null;

                                    selectedPayWay = data.get(position);
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                    // Long presses are not consumed.
                                    return false;
                                }
                            });
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Only a toast; the list stays empty.
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Calls PayPasswordHelper.checkPendingAndPay first, then installs a listener that handles
     * balance payments; onPayRequested is left empty.
     */
    public void pay(PayReq req) {
        PayPasswordHelper.checkPendingAndPay(req, getActivity());

        PayPasswordHelper.setListener(new PayPasswordHelper.PayListener() {
            @Override
            public void onPayRequested() {
            }

            @Override
            public void onBalancePayRequest(BalanceReq req) {
                // 余额支付 - 使用 rechargeTelephone 方法
                BalanceReq searchReq = new BalanceReq();
                // Only the order number is carried over from the helper's request, read through
                // getOrderSn.
                searchReq.setCode(req.getOrderSn());

                PayOrderApi.rechargeTelephone(searchReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(StringTmpResp resp) {
                        // Any successful response counts as paid; its content is not read.
                        ToastUtils.showToastCenter("支付成功");
                        // 发送支付成功事件
                        EventBus.getDefault().post(new PayResultEvent("success", null));
                        getActivity().finish();
                    }
                });
            }
        });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Success only closes the activity, with no toast or navigation,
     * and any other status shows payload.message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent evt){
        if (evt.status.equals("success")){
            getActivity().finish();
        }else {
            ToastUtils.showToastCenter(evt.payload.message);
        }
    }
}
