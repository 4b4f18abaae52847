/*
 * Shows a payment screen for the order named by the "merOrderNo" argument. It fetches the order
 * amount with getBeansOrder and lists the server's payment methods with a balance option added at
 * the end. The pay button builds a PayReq with source 5 and hands it to PayPasswordHelper. Balance
 * payments come back through the helper's listener and are settled with payBeansByBalance, and
 * payment results can also arrive as a PayResultEvent on EventBus. The fragment shares static
 * state with PayPasswordHelper, PayFlowHelperLegacy and DepositCache: it clears their
 * pendingPayReq fields during setup and writes PayPasswordHelper.paymentMode before paying.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_pay_order.DepositCache;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.LedouResp;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.resp.PayWayResp;
import com.galdelio.module_pay_order.http.resp.base.LeDouEntryTmpResp;
import com.galdelio.module_pay_order.widget.PayWayConverter;

import appEvents.PayResultEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeDouOrderFg extends BaseFragment {
    /**
     * Set only by a successful getBeansOrder response and null until then, so the pay button
     * refuses to build a request while it is null.
     */
    LedouResp ledouResp;
    @BindView(R2.id.copy)
    TextView copy;

    /**
     * Android recreates fragments through a public no-argument constructor, and the arguments
     * Bundle is restored along with the fragment.
     */
    public LeDouOrderFg() {
    }

    /**
     * The bundle must hold the "merOrderNo" key, because initViews reads the order number from it.
     */
    public LeDouOrderFg(Bundle bundle){
        setArguments(bundle);
    }

    /**
     * Does nothing when LoginHelper.checkLoginOrRedirect returns false. Otherwise it places the
     * text on the clipboard as an unlabelled plain-text clip and shows a centered toast.
     */
    private void copyToClipboard(String text) {
        if (!LoginHelper.checkLoginOrRedirect()) {
            return;
        }
        // getActivity() is only non-null while the fragment is attached, so this runs only from a
        // click on an attached view.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToastCenter("复制成功");
    }

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.btn_login)
    TextView btn_login;
    @BindView(R2.id.textView5)
    TextView textView5;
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

        // The three static pendingPayReq fields are shared with other screens, and all three are
        // reset here before this order creates any request of its own.
        PayFlowHelperLegacy.pendingPayReq = null;

        DepositCache.pendingPayReq = null;
        // EventBus rejects a second registration of the same subscriber, so this call must stay
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // getArguments() is null if the no-argument constructor was used without setArguments, and
        // this line would then throw.
        String orderNo = getArguments().getString("merOrderNo");


        BalanceReq req = new BalanceReq();
        req.setCode(orderNo);
        req.setTime(System.currentTimeMillis() + "");
        // The order request and the payment-type request below run independently, so either one
        // may finish first.
        PayOrderApi.getBeansOrder(req).subscribe(new ISubscriber<LeDouEntryTmpResp>(LeDouEntryTmpResp.class) {
            @Override
            protected void onSuccess(LeDouEntryTmpResp resp) {
                ledouResp = resp.getData();
                if (ledouResp!= null){
                    // moneyTotal fills the amount, price and total views. The discount line gets a
                    // fixed dash text, and the creation time is the device clock at the moment the
                    // response arrives.
                    textView5.setText(ledouResp.getMoneyTotal()+"");
                    orderidTxt.setText(orderNo);
                    c_time.setText(TimeUitls.dateFormat(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"));
                    price.setText("￥"+ledouResp.getMoneyTotal());
                    youhui.setText("-￥--");
                    totalCost.setText(""+ledouResp.getMoneyTotal());
                }
            }

            @Override
            protected void onError(ApiException e) {
                // On failure ledouResp stays null, so a later tap on the pay button shows the
                // amount-failure toast.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
        PayOrderApi.getPaymentType()
                .subscribe(new ISubscriber<PayWayResp>(PayWayResp.class) {
                    @Override
                    protected void onSuccess(PayWayResp resp) {
                        // If the body or its list is null, nothing is rendered and selectedPayWay
                        // stays null.
                        if (resp != null && resp.getData() != null) {
                            List<PayWayEntry> data = resp.getData();
                            // The balance entry goes at the end of the server list. For example,
                            // two server entries put balance at index 2, and an empty server list
                            // leaves balance as the only entry, so data.get(0) below always has an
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
                            // The first row is pre-selected and also copied into selectedPayWay,
                            // so tapping pay without choosing a method uses that first entry.
                            adapter.setSelectedPosition(0);

                            selectedPayWay = data.get(0);

                            adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                    PayWayEntry entry = data.get(position);
                                    selectedIndex = position;
                                    data.set(position, entry);

                                    // The highlighted row moves to the tapped position and every
                                    // row is redrawn. The shared pendingPayReq is then cleared
                                    // before the new selection is stored.
                                    adapter.setSelectedPosition(selectedIndex);
                                    adapter.notifyDataSetChanged();

                                    // Clear any pending order code when user switches payment methods
                                    PayPasswordHelper.pendingPayReq = null;

                                    selectedPayWay = data.get(position);
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                    // Returning false leaves long presses unconsumed.
                                    return false;
                                }
                            });
                        }
                    }

                    // On failure a toast shows, no list is shown and selectedPayWay stays null, so
                    // the request carries no payment code.
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });


        // Copies the order number from the arguments, not the text shown in orderidTxt.
        copy.setOnClickListener(view -> {
            copyToClipboard(orderNo);
        });

        // Reset payment state
        PayPasswordHelper.pendingPayReq = null;

        // The amount comes from ledouResp. The payment code is copied only when it is non-empty,
        // and when no method is selected PayPasswordHelper.paymentMode keeps whatever value it
        // last held.
        btn_login.setOnClickListener(view -> {
            PayReq req1 = new PayReq();
            req1.setMerOrderNo(orderNo);
            if (ledouResp != null) {
                // The amount goes through its string form, so a moneyTotal of 12.5 becomes "12.5"
                // and then 12.5. A null total would become "null" and fail to parse.
                req1.setPayAmount(Double.parseDouble(""+ledouResp.getMoneyTotal()));
            } else {
                ToastUtils.showToastCenter("获取支付金额失败");
                return;
            }
            req1.setSource(5);
            if (selectedPayWay != null && !TextUtils.isEmpty(selectedPayWay.getPaymentCode())) {
                req1.setPaymentCode(selectedPayWay.getPaymentCode());
            }
            if (selectedPayWay != null && !TextUtils.isEmpty(selectedPayWay.getPaymentType())) {
                PayPasswordHelper.paymentMode = selectedPayWay.getPaymentType();
            }

            pay(req1);
        });
    }

    /**
     * Only mirrors the last tapped row, for the adapter's highlight.
     */
    private int selectedIndex;
    /**
     * The method whose code and type go into the next PayReq. It is null until the payment-type
     * list loads.
     */
    private PayWayEntry selectedPayWay;

    /**
     * Passes the request to PayPasswordHelper.checkPendingAndPay first and only then installs the
     * listener. The listener handles balance payments only; onPayRequested is left empty.
     */
    public void pay(PayReq req) {
        PayPasswordHelper.checkPendingAndPay(req, getActivity());

        PayPasswordHelper.setListener(new PayPasswordHelper.PayListener() {
            @Override
            public void onPayRequested() {
            }

            @Override
            public void onBalancePayRequest(BalanceReq req) {
                // 余额支付 - 使用 payBeansByBalance 方法
                BalanceReq searchReq = new BalanceReq();
                // Only the order number from the helper's BalanceReq is carried over, read through
                // getOrderSn.
                searchReq.setCode(req.getOrderSn());

                PayOrderApi.payBeansByBalance(searchReq).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(BoolResp resp) {
                        // Only a true result leads on: a toast, navigation to the bean page, and
                        // closing the activity. A false result shows nothing.
                        if (resp.getData() == true) {
                            ToastUtils.showToastCenter("支付成功");
                            ARouter.getInstance().build("/module_mine/leDou").navigation();
                            getActivity().finish();
                        }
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
        // Removes this fragment from the subscribers registered in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. A "success" status repeats the balance-success steps, and any
     * other status shows payload.message, so failure events must carry a payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent evt){
        if (evt.status.equals("success")){
            ToastUtils.showToastCenter("支付成功");
            ARouter.getInstance().build("/module_mine/leDou").navigation();
            getActivity().finish();
        }else {
            ToastUtils.showToastCenter(evt.payload.message);
        }
    }
}
