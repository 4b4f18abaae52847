/*
 * Runs the checkout screen for opening a paid service: it shows the per-year fee, a term in years
 * and the resulting total, lets the user pick a payment way, then creates an order and pays it.
 * initViews drives setup in a fixed order: ARouter fills the launch fields, EventBus registration
 * follows, then screen-specific texts, the payment list, and finally the term, balance and fee
 * requests. The fee response and the term buttons recompute totalAmount, which the pay flow later
 * sends and compares with the balance. Paying creates an order, hands a PayReq to
 * PayPasswordHelper, and on a balance payment request charges the order; success is broadcast as
 * PayResultEvent, which closes the screen.
 */
package com.galdelio.module_pay_order.local;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet4;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.resp.NowBalanceStatisticsTmpResp;
import com.galdelio.library_widget.numbercount.CustomPlusMinusYearsComponentView;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.api.OrderPresenter;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.api.ResultCallback;
import com.galdelio.module_pay_order.http.entries.FranchiseFeeEntry;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.CommentReq;
import com.galdelio.module_pay_order.http.req.OrderCodeReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.resp.IndateTmpResp;
import com.galdelio.module_pay_order.http.resp.base.FranchiseFeeTmpResp;
import com.galdelio.module_pay_order.http.resp.base.StringTmpResp;
import com.galdelio.module_pay_order.widget.PayWayConverter;

import common.event.appEvents.OrderSuccessEvent;
import appEvents.PayResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/module_pay_order/openLocal")
public class OpenLocalActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView titleTV;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.top_img)
    RoundImageView img;
    /**
     * Filled from the renewal extra. When true, the order is created with order type 2; otherwise
     * the order type is left unset.
     */
    @Autowired(name = "renewal")
    boolean renewal;

    @BindView(R2.id.price)
    TextView price;

    @BindView(R2.id.validPeriod)
    TextView validPeriod;
    /**
     * 个人手机
     */
    @Autowired(name = "ownPhone")
    String ownPhoneParam;
    @BindView(R2.id.ownPhone)
    TextView ownPhone;

    /**
     * Second phone number. When it is empty, the whole rl_onPhone row is hidden.
     */
    @Autowired(name = "onPhone")
    String onPhoneParam;
    @BindView(R2.id.onPhone)
    TextView onPhone;
    @Autowired(name = "idCard")
    String idCard;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "shopName")
    String shopName;
    @Autowired(name = "permitUrl")
    String permitUrl;
    /**
     * Selects the header texts in initViews: "smallShop" or "localGroup". Any other value,
     * including null, keeps the layout's own texts.
     */
    @Autowired(name = "fromWhere")
    String fromWhere;
    /**
     * Shown in rl_onUnion only on the smallShop screen, and only when non-empty.
     */
    @Autowired(name = "recommendUnion")
    String recommendUnion;

    @BindView(R2.id.totalPrice)
    TextView totalPrice;
    @BindView(R2.id.toPay)
    TextView toPay;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Index of the tapped payment row, passed to the adapter so it can mark the selection.
     */
    private int selectedPosition;
    /**
     * Null until a row is tapped or loadPayWays succeeds. The pay click stops with a toast while
     * it is null.
     */
    private PayWayEntry selectedPayWay;
    private OrderPresenter payWayLoader;
    private MultiTypeAdapter payWayAdapter;
    /**
     * Seeded in initViews with a local balance entry before the adapter is built on this same
     * list.
     */
    List<PayWayEntry> payWayList = new ArrayList<>();

    @BindView(R2.id.rl_onPhone)
    RelativeLayout rl_onPhone;
    @BindView(R2.id.rl_onUnion)
    RelativeLayout rl_onUnion;
    @BindView(R2.id.onUnion)
    TextView onUnion;
    @BindView(R2.id.open_rule)
    TextView open_rule;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_local;
    }

    /**
     * Sent as payAmount and compared with the balance. It stays 0 until the fee has loaded and a
     * total has been computed.
     */
    private double totalAmount;

    //期限（年）
    @BindView(R2.id.theTerm)
    CustomPlusMinusYearsComponentView theTerm;

    /**
     * Asks the server for the term and shows it in theTerm. The null check covers a response that
     * arrives after unbind has cleared the bound views. A failed call shows its message as a
     * toast.
     */
    private void loadIndate() {
        PayOrderApi.getOfflineActivityIndate().subscribe(new ISubscriber<IndateTmpResp>(IndateTmpResp.class) {
            @Override
            protected void onSuccess(IndateTmpResp resp) {
                if (null == resp || null == resp.getData())
                    return;
                if (null != theTerm) {
                    theTerm.setShowValue(resp.getData().getIndate());
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage() + "");
            }
        });
    }

    /**
     * Account total as text, from getNowBalanceStatistics. It stays null when that call fails or
     * returns no data.
     */
    private String balance;
    /**
     * Per-year fee as text, from getFranchiseFee. It is null until that call succeeds.
     */
    private String franchiseFee;
    /**
     * Called only right after franchiseFee is set, and reads the term from the widget. The double
     * is shown through string concatenation, so 200 appears as "200.0".
     */
    private void updateTotalPrice() {
        totalAmount = MoneyTrans.mul(Double.parseDouble(franchiseFee), theTerm.getValue());
        totalPrice.setText("" + totalAmount);
    }

    /**
     * Called by the term buttons with the new value. It returns early while the fee is missing, so
     * presses before the fee arrives change nothing; the total is filled in later by
     * updateTotalPrice.
     */
    private void updateTotalPriceByTerm(int term) {
        if (TextUtils.isEmpty(franchiseFee)) {
            return;
        }
        totalAmount = MoneyTrans.mul(Double.parseDouble(franchiseFee), term);
        totalPrice.setText("" + totalAmount);
    }

    /**
     * Must run after ARouter injection because it reads the phone extras. Numbers are shown only
     * after TextTools.phoneEncrypt, and an empty own phone shows blank text.
     */
    private void initView() {
        String ownPhoneStr = "";
        if (!TextUtils.isEmpty(ownPhoneParam)) {
            ownPhoneStr = TextTools.phoneEncrypt(ownPhoneParam);
        }
        ownPhone.setText(ownPhoneStr);
        if (!TextUtils.isEmpty(onPhoneParam)) {
            onPhone.setText(TextTools.phoneEncrypt(onPhoneParam));
            rl_onPhone.setVisibility(View.VISIBLE);
        } else {
            rl_onPhone.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        PayOrderApi.getNowBalanceStatistics().subscribe(new ISubscriber<NowBalanceStatisticsTmpResp>(NowBalanceStatisticsTmpResp.class) {
            @Override
            protected void onSuccess(NowBalanceStatisticsTmpResp resp) {
                if (null != resp && null != resp.getData()) {
                    balance = resp.getData().getTotal();
                }
            }

            @Override
            protected void onError(ApiException e) {

            }
        });

        // 获取服务费
        PayOrderApi.getFranchiseFee().subscribe(new ISubscriber<FranchiseFeeTmpResp>(FranchiseFeeTmpResp.class) {
            @Override
            protected void onSuccess(FranchiseFeeTmpResp resp) {
                if (null == resp || null == resp.getData()) return;

                // The update touches views, so it is posted to the UI thread. There, the fee, the
                // price label and the total change together.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        franchiseFee = ((FranchiseFeeEntry) resp.getData()).getFranchiseFee();
                        price.setText("" + franchiseFee);
                        updateTotalPrice();
                    }
                });
            }

            @Override
            protected void onError(ApiException e) {

                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initEvents() {
        super.initEvents();
        toPay.setOnClickListener(toPayClickListener);

        // Both callbacks recompute the total from the value they are handed rather than re-reading
        // theTerm.
        theTerm.setOnNumberClickListener(new CustomPlusMinusYearsComponentView.OnYearsCountListener() {
            @Override
            public void onValueIncreased(View view, int value) {
                updateTotalPriceByTerm(value);
            }

            @Override
            public void onButtonPlus(View view, int value) {
                updateTotalPriceByTerm(value);
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();

        // Must precede anything that reads launch fields: fromWhere below and the phone numbers in
        // initView.
        ARouter.getInstance().inject(this);

        // Paired with unregister in onDestroy. It lets the PayResultEvent handler below receive
        // payment results.
        EventBus.getDefault().register(this);

        if ("smallShop".equals(fromWhere)) {
            titleTV.setText("带货认证");
            title.setText("开通小店认证服务费用");
            img.setVisibility(View.GONE);
            open_rule.setText("·服务开通成功后，悦享小店有效期开始生效");
            if (!TextUtils.isEmpty(recommendUnion)) {
                rl_onUnion.setVisibility(View.VISIBLE);
                onUnion.setText(recommendUnion);
            } else {
                rl_onUnion.setVisibility(View.GONE);
            }
        } else if ("localGroup".equals(fromWhere)) {
            titleTV.setText("蓝V认证");
            title.setText("开通蓝V认证服务");
            img.setVisibility(View.VISIBLE);
            open_rule.setText("·服务开通成功后，视为已开始享受引流宝服务");
            rl_onUnion.setVisibility(View.GONE);
        }

        payWayLoader = new OrderPresenter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Local balance entry, present in the list before, or without, any server result.
        PayWayEntry payWayEntry = new PayWayEntry();
        payWayEntry.setPaymentCode("balance");
        payWayEntry.setPaymentTypeDesc("余额支付");
        payWayEntry.setPaymentType("balance");
        payWayList.add(payWayEntry);

        payWayAdapter = new MultiTypeAdapter<PayWayEntry>(this, payWayList);
        payWayAdapter.addItemDelegate(new PayWayConverter(payWayAdapter));

        recyclerView.setAdapter(payWayAdapter);
        // A tap records the position, redraws the list with the new selection and makes that row
        // the chosen payment way.
        payWayAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                List<PayWayEntry> dataArrayList = payWayAdapter.getDataArrayList();
                PayWayEntry payWayEntry = dataArrayList.get(position);
                selectedPosition = position;
                dataArrayList.set(position, payWayEntry);

                payWayAdapter.setSelectedPosition(selectedPosition);
                payWayAdapter.notifyDataSetChanged();

                selectedPayWay = dataArrayList.get(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
                                           int position) {
                return false;
            }
        });

        initView();

        // On success the first row is preselected, both in the adapter and in selectedPayWay. An
        // empty result only shows its message.
        payWayLoader.loadPayWays(payWayAdapter, new ResultCallback() {
            @Override
            public void onEmpty(String message, boolean appOrNet) {
                ToastUtils.showToastCenter(message);
            }

            @Override
            public void onSuccess(List result, boolean appOrNet) {
                payWayAdapter.setSelectedPosition(0);
                payWayAdapter.notifyDataSetChanged();
                selectedPayWay = (PayWayEntry) result.get(0);
            }
        });

        // The term request starts before initData. updateTotalPrice reads whatever theTerm holds
        // when the fee arrives.
        loadIndate();
        initData(true);
    }

    /**
     * Pay button flow: a logged-in user, then a chosen payment way, then the order request with
     * payment type and term. Only the returned order number starts payment. Example: term 3 with
     * renewal set sends inDuration "3" and orderType "2".
     */
    OnClickDoubeListener toPayClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.toPay) {
               if(MMkvHelper.getInstance().getUserInfo()==null){
                   ToastUtils.showToastCenter("请先登录!");
                   // Without a user, the screen closes instead of creating an order.
                   finish();
                   return;
               }

                if (null == selectedPayWay) {
                    ToastUtils.showToastCenter("请选择支付方式");
                    return;
                }

                int indate = theTerm.getValue();

                CommentReq commentReq = new CommentReq();
                commentReq.setPaymentType(selectedPayWay.getPaymentType());
                commentReq.setInDuration("" + indate);
                if (renewal) {
                    commentReq.setOrderType("2");
                }

                PayOrderApi.createOfflineMerchantOrder(commentReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp resp) {
                        if (null == resp || null == resp.getData()) return;

                        String orderNo = resp.getData();
                        // selectedPayWay is checked again because this response arrives some time
                        // after the click.
                        if (null == orderNo || null == selectedPayWay)
                            return;

                        PayReq payReq = new PayReq();
                        payReq.setMerOrderNo(orderNo);
                        payReq.setPayAmount(totalAmount);
                        payReq.setSource(8);
                        payReq.setPaymentCode(selectedPayWay.getPaymentCode());

                        // The payment type goes into static fields of both helpers, and any
                        // pending request is cleared before checkPendingAndPay starts the flow for
                        // payReq.
                        PayFlowHelperLegacy.paymentMode = selectedPayWay.getPaymentType();
                        PayPasswordHelper.pendingPayReq = null;
                        PayPasswordHelper.paymentMode = selectedPayWay.getPaymentType();

                        PayPasswordHelper.checkPendingAndPay(payReq, OpenLocalActivity.this);
                        PayPasswordHelper.setListener(new PayPasswordHelper.PayListener() {
                            @Override
                            public void onBalancePayRequest(BalanceReq req) {
                                // The shortfall check runs only once the balance call has filled
                                // balance. When it is empty, the check is skipped and the payment
                                // request goes straight out. The balance is compared against
                                // totalAmount.
                                if (!TextUtils.isEmpty(balance) && Double.valueOf(balance) < totalAmount) {
                                    // Shortfall sheet on the current activity. Choice 1 opens the
                                    // buyLeDou route; any other choice just hides the sheet. No
                                    // payment is sent in either case.
                                    SheetUtils.commonActionSheet4(AppManager.getAppManager().currentActivity(),
                                            17, "您的余额不足!", null, false,
                                            new CommonActionSheet4.Builder.OnActionSheetselectListener() {
                                                @Override
                                                public void itemSelect(Dialog bottomDialog, int pos) {
                                                    if (pos == 0) {
                                                        SheetUtils.commonActionSheet4Hidden();
                                                    } else if (1 == pos) {
                                                        ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                                                    } else {
                                                        SheetUtils.commonActionSheet4Hidden();
                                                    }
                                                }
                                            });
                                    return;
                                }

                                // Pays by the order number from createOfflineMerchantOrder, with
                                // type balance.
                                OrderCodeReq orderCodeReq = new OrderCodeReq();
                                orderCodeReq.setCode(orderNo);
                                orderCodeReq.setType("balance");

                                PayOrderApi.payOfflineMerchant(orderCodeReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                    @Override
                                    protected void onSuccess(StringTmpResp resp) {
                                        ToastUtils.showToastCenter("支付成功！");
                                        // This activity stays registered until onDestroy, so its
                                        // own PayResultEvent handler also receives this post and
                                        // sends OrderSuccessEvent.
                                        EventBus.getDefault().post(new PayResultEvent("success", null));
                                        finish();
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                    }
                                });
                            }

                            @Override
                            public void onPayRequested() {
                            }
                        });
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent messageEvent) {
        if (messageEvent.status.equals("success")) {
            EventBus.getDefault().post(new OrderSuccessEvent("TYPE_SUCCESS"));
            finish();
        } else {
            ToastUtils.showToastCenter("支付失败！");
        }
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onGetMessage(OrderSuccessEvent messageEvent) {

    }
}
