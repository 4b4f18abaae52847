/*
 * Runs a screen for buying usage counts: it shows the user's cached avatar and name, a
 * three-column grid of price tiers, a list of payment ways and the remaining count. The buy button
 * creates an order for the selected tier with the selected way's type, then passes the returned
 * order number and the tier price to PayPasswordHelper. When the helper asks for a balance
 * payment, the order is paid through a separate call and a success PayResultEvent is posted on
 * EventBus. This activity also subscribes to that event, so it reloads the count and closes
 * itself. State is shared across these steps through adapter.selectedPosition, selectedPayWay and
 * the static pendingPayReq and paymentMode fields of PayPasswordHelper.
 */
package com.galdelio.module_pay_order.arouter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.OnNoDoubleClickListener;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.actionsheet.rv.GridSpaceItemDecoration;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.adapter2.PriceListItemDelegate;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.entries.PriceListEntry;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.resp.AIByUserIdTmpResp;
import com.galdelio.module_pay_order.http.resp.PayWayResp;
import com.galdelio.module_pay_order.http.resp.PriceListTmpResp;
import com.galdelio.module_pay_order.http.resp.base.StringTmpResp;
import com.galdelio.module_pay_order.widget.PayWayConverter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import appEvents.PayResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/module_pay_order/buyNumber")
public class BuyNumberActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.avatar)
    RoundImageView avatar;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.buyNumber)
    TextView buyNumber;
    @BindView(R2.id.smartRefreshLayouts)
    SmartRefreshLayout smartRefreshLayouts;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.buyInstructions)
    TextView buyInstructions;
    @BindView(R2.id.buy)
    TextView buy;
    @BindView(R2.id.payTypeRecyclerView)
    RecyclerView payTypeRecyclerView;

    /**
     * Adapter for the price grid, built in initViews; each successful initData replaces its data
     * but leaves selectedPosition as it was.
     */
    private MultiTypeAdapter adapter;
    /**
     * Index of the last tapped payment way, written only by the pay-way click handler.
     */
    private int selectedPayIndex;
    /**
     * Empty list the price adapter starts on, before the first tier response arrives.
     */
    private List<PriceListEntry> priceList = new ArrayList<>();
    /**
     * Stays null until loadPayWays succeeds. submitBalancePay requests the ways again while it is null.
     */
    private PayWayEntry selectedPayWay;

    /**
     * The listener checks the view id, so only the buy button starts a purchase.
     */
    OnClickDoubeListener buyClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.buy) {
                submitBalancePay();
            }
        }
    };

    /**
     * Creates an order for the selected price tier, then passes the returned order number into the
     * payment flow. It returns quietly if no tier is selected, and requests the payment ways again
     * if none have loaded.
     */
    private void submitBalancePay() {
        if (adapter == null)
            return;

        // Tier selection is checked against the current data, e.g. with an empty tier list (size
        // 0) even the default position 0 fails and nothing happens.
        int position = adapter.selectedPosition;
        if (position < 0 || position >= adapter.getDataArrayList().size())
            return;

        // payment ways may not have been loaded yet; request them again
        if (selectedPayWay == null) {
            loadPayWays();
            return;
        }

        // Reads the same selectedPosition that was just range-checked.
        PriceListEntry priceEntry = (PriceListEntry) adapter.getDataArrayList().get(adapter.selectedPosition);

        BalanceReq req = new BalanceReq();
        req.setPaymentType(selectedPayWay.getPaymentType());
        req.setSid(priceEntry.getId());
        // The response data is used as the order number for the payment request.
        PayOrderApi.createAiUseNumOrder(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp resp) {
                if (resp != null && resp.getData() != null) {
                    PayReq payReq = new PayReq();
                    payReq.setMerOrderNo(resp.getData());
                    // The price is turned into text and parsed as a double, e.g. a price of 9.9
                    // becomes "9.9" and then 9.9; text that is not a number would throw
                    // NumberFormatException here.
                    payReq.setPayAmount(Double.parseDouble("" + priceEntry.getPrice()));
                    if (selectedPayWay != null && !TextUtils.isEmpty(selectedPayWay.getPaymentCode())) {
                        payReq.setPaymentCode(selectedPayWay.getPaymentCode());
                    }
                    if (selectedPayWay != null && !TextUtils.isEmpty(selectedPayWay.getPaymentType())) {  //支付方式
                        // The static paymentMode is how the chosen way reaches PayPasswordHelper.
                        PayPasswordHelper.paymentMode = selectedPayWay.getPaymentType();
                    }
                    // The channel value 13 is passed with every order from this screen.
                    payReq.setSource(13);  //进入哪个渠道
                    startPayment(payReq);
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    /**
     * Each call fetches the server's ways, appends a local balance entry and builds a fresh
     * adapter that selects index 0. For example, if the server returns two ways, the list has
     * three entries, balance sits at index 2 and the first server way is the default. If the
     * server returns an empty list, balance is the only entry and becomes the default.
     */
    private void loadPayWays() {
        PayOrderApi.getPaymentType().subscribe(new ISubscriber<PayWayResp>(PayWayResp.class) {
            @Override
            protected void onSuccess(PayWayResp resp) {
                if (resp != null && resp.getData() != null) {
                    List<PayWayEntry> list = resp.getData();
                    PayWayEntry payWayEntry = new PayWayEntry();
                    payWayEntry.setPaymentCode("balance");
                    payWayEntry.setPaymentTypeDesc("余额支付");
                    payWayEntry.setPaymentType("balance");
                    // Appended after the server entries, so the balance entry is always last.
                    list.add(payWayEntry);
                    MultiTypeAdapter adapter = new MultiTypeAdapter<>(BuyNumberActivity.this, list);
                    adapter.addItemDelegate(new PayWayConverter(adapter));
                    payTypeRecyclerView.setLayoutManager(new LinearLayoutManager(BuyNumberActivity.this));
                    payTypeRecyclerView.setAdapter(adapter);
                    adapter.setSelectedPosition(0);
                    // Keeps the field in step with the highlighted row at index 0.
                    selectedPayWay = list.get(0);
                    adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                        // Tapping a way moves the highlight, clears any pending request held by
                        // PayPasswordHelper and makes that entry the selected way.
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            PayWayEntry entry = list.get(position);
                            selectedPayIndex = position;
                            list.set(position, entry);
                            adapter.setSelectedPosition(selectedPayIndex);
                            adapter.notifyDataSetChanged();

                            PayPasswordHelper.pendingPayReq = null;
                            selectedPayWay = list.get(position);

                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                }
            }

            // Failures show a message. selectedPayWay stays null, so the buy button requests the ways again.
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * The remaining count arrives as text. Missing data or text that does not parse leaves num at
     * 0, which shows the no-count message; any other value is shown in the count sentence.
     */
    private void loadBuyCount() {
        PayOrderApi.getMemberByUserId().subscribe(new ISubscriber<AIByUserIdTmpResp>(AIByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(AIByUserIdTmpResp aiByUserIdTmpResp) {
                // The labels are updated on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int num = 0;
                        try {
                            if (aiByUserIdTmpResp != null && aiByUserIdTmpResp.getData() != null) {
                                num = Integer.parseInt(aiByUserIdTmpResp.getData().getNumber());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (num == 0) {
                            buyNumber.setText("您当前暂无权益次数");
                        } else {
                            buyNumber.setText("注：累计剩余次数"+num+"次");
                        }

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
     * Avatar and name come from the local user cache; if nothing is cached, both views keep their
     * layout defaults.
     */
    private void loadUserInfo() {
        UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
        if (userInfoDB != null) {
            GlideUtil.getInstance().loadRoundImage(avatar, userInfoDB.getAvatar(), AndroidUtil.dip2px(100));
            name.setText(userInfoDB.getUsername() + "");
        }
    }

    private void initEvent() {
        // Pull gestures are turned off; onResume reloads the data instead.
        smartRefreshLayouts.setEnableRefresh(false);
        smartRefreshLayouts.setEnableLoadMore(false);
        buy.setOnClickListener(buyClickListener);
    }

    private void initView() {
        title_tv.setText("购买次数");

    }

    /**
     * Clears the helper's pending request, hands it the new request, then registers the listener.
     * Only onBalancePayRequest acts: it pays the order identified by req.getOrderSn() with the
     * balance and posts a success event that onGetMessage below receives.
     */
    public void startPayment(PayReq payReq) {
        PayPasswordHelper.pendingPayReq = null;
        PayPasswordHelper.checkPendingAndPay(payReq, this);
        PayPasswordHelper.setListener(new PayPasswordHelper.PayListener() {
            @Override
            public void onPayRequested() {

            }

            @Override
            public void onBalancePayRequest(BalanceReq req) {
                BalanceReq balanceReq = new BalanceReq();
                balanceReq.setCode(req.getOrderSn());
                PayOrderApi.payAiUseNumOrderByBalance(balanceReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp resp) {
                        EventBus.getDefault().post(new PayResultEvent("success", null));
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // A failed balance payment only shows a toast; no error event is posted
                        // from here.
                        ToastUtils.showToastCenter(e.getDisplayMessage());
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
    protected int getLayoutId() {
        return R.layout.activity_buy_number;
    }

    /**
     * Fetches the price tiers. A null response or null data gives an empty list, so the grid is
     * cleared rather than keeping old tiers.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        PayOrderApi.getPriceList().subscribe(new ISubscriber<PriceListTmpResp>(PriceListTmpResp.class) {
            @Override
            protected void onSuccess(PriceListTmpResp resp) {
                List<PriceListEntry> list = new ArrayList<>();
                if (resp != null && resp.getData() != null) {
                    list.addAll(resp.getData());
                }
                adapter.setData(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Registers for pay results first, then sets up the title, click listeners, user info and
     * payment ways, and builds the price grid: three vertical columns with 12dp spacing.
     */
    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);

        initView();
        initEvent();
        loadUserInfo();
        loadPayWays();


        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        RecyclerView.ItemDecoration itemDecoration = new GridSpaceItemDecoration(3, AndroidUtil.dip2px(12), true)
                .setNoShowSpace(0, 0);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new MultiTypeAdapter(this, priceList);

        PriceListItemDelegate priceDelegate = new PriceListItemDelegate();
        // The delegate and the adapter each track the selected tier. Both start at 0 and are
        // updated together on click, so the highlight and submitBalancePay always agree.
        priceDelegate.setSelectedPosition(0);
        adapter.addItemDelegate(priceDelegate);
        adapter.addItemDelegate(new EmptyBase3Delagate<>(false, "暂无数据"));
        adapter.selectedPosition = 0;
        adapter.setOnItemClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleLongClick(View view, RecyclerView.ViewHolder viewHolder, int position, boolean isLongClick) {
                adapter.selectedPosition = position;
                priceDelegate.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this);
    }


    /**
     * A "success" status reloads the count, shows a toast and closes the screen. An "error" status
     * only shows a toast, and any other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent event) {
        if (event.status.equals("success")) {
            loadBuyCount();
            ToastUtils.showToastCenter("支付成功！");
            finish();
        } else if (event.status.equals("error")) {
            ToastUtils.showToastCenter("支付失败！");
        }
    }

    /**
     * Each time the screen returns to the front, it refreshes the remaining count and the price
     * tiers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadBuyCount();
        initData(true);
    }
}
