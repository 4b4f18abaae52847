/*
 * Sells one of three plans for one of two services chosen by the injected payType. initViews
 * injects payType, loads the plan list for service code 2 or 1, seeds the pay-way list and starts
 * the balance fetch; plan cards then copy a plan's id and price into serverId and payAmount. The
 * pay button checks login and an optional referrer phone, may ask the server about the referrer,
 * and ends in submitPay, which creates an order and hands it to PayPasswordHelper. Those fields,
 * with balance and selectedPayWay, are set by asynchronous callbacks, and onResume and payment
 * results refresh the screen.
 */
package com.galdelio.module_pay_order.aipay;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.resp.IntergerTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.actionsheet.CommonActionSheet4;
import com.galdelio.library_widget.actionsheet.RecommendSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.resp.NowBalanceStatisticsTmpResp;
import com.galdelio.library_widget.view.CircleImageView;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.api.OrderPresenter;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.api.ResultCallback;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.CommentReq;
import com.galdelio.module_pay_order.http.req.OrderCodeReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.resp.AIByUserIdTmpResp;
import com.galdelio.module_pay_order.http.resp.base.SConfigTmpResp;
import com.galdelio.module_pay_order.http.resp.base.StringTmpResp;
import com.galdelio.module_pay_order.widget.PayWayConverter;

import common.event.appEvents.OrderSuccessEvent;
import appEvents.PayResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 套餐 AI 会员中心
 */

@Route(path = "/module_pay_order/aiAndTel")
public class AiandTelPayActivity extends BaseActivity {


    @BindView(6659)
    TextView titleTV;
    @BindView(7455)
    RecyclerView recyclerView;
    @BindView(7909)
    TextView toPay;
    @BindView(8154)
    TextView vipCountDownTime;
    @BindView(8155)
    TextView vipTimes;
    @BindView(8176)
    TextView week_layout_txt;
    @BindView(8177)
    TextView week_price_txt;
    @BindView(8178)
    TextView week_rmb_txt;
    @BindView(8179)
    TextView week_times_request_txt;
    @BindView(8180)
    TextView week_times_txt;
    @BindView(7102)
    TextView month_layout_txt;
    @BindView(7107)
    TextView month_price_txt;
    @BindView(7108)
    TextView month_rmb_txt;
    @BindView(7109)
    TextView month_times_request_txt;
    @BindView(7110)
    TextView month_times_txt;
    @BindView(8237)
    TextView year_price_txt;
    @BindView(8238)
    TextView year_rmb_layout;
    @BindView(8239)
    TextView year_times_request_txt;
    @BindView(8240)
    TextView year_times_txt;
    @BindView(6172)
    TextView buy_request;
    @BindView(6225)
    CircleImageView circleImage;
    @BindView(8156)
    TextView vipType;
    @BindView(8094)
    TextView userName;

    @BindView(8175)
    LinearLayout week_layout;
    @BindView(8236)
    TextView year_layout_txt;
    @BindView(8235)
    LinearLayout year_layout;
    @BindView(7101)
    LinearLayout month_layout;

    @BindView(7287)
    ClearEditText phone_num_edit;
    // 支付方式
    List<PayWayEntry> payWayList = new ArrayList<>();
    /**
     * Shows payWayList, which starts with one locally built balance entry; the same adapter is
     * handed to loadPayWays, whose success callback moves the selection to row 0.
     */
    private MultiTypeAdapter payWayAdapter;
    /**
     * Set by a row tap or by the first entry of a successful pay-way load; while it is null,
     * submitPay creates the order but skips the payment step.
     */
    private PayWayEntry selectedPayWay;
    /**
     * Mirrors the tapped row index and is passed to the adapter so that row draws as selected.
     */
    private int selectedPosition;
    // 加载数据
    private OrderPresenter payWayLoader;
    // 余额
    private String balance;
    //付款类型
    private int payTypeCode=0;
    //套餐 id
    private int serverId=-1;
    //金额
    private double payAmount=-1;

    /**
     * ARouter.inject in initViews fills this from the "type" extra; only "AI" and "prompter" pick
     * a service, and any other value loads no plans.
     */
    @Autowired(name = "type")
    String payType;

    /**
     * Latest plan list from loadSConfig; the plan-card listeners ignore taps until it arrives and
     * then read entries 0, 1 and 2 from it.
     */
    private SConfigTmpResp sConfigResp;
    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_and_tel;
    }
    @Override
    protected void initData(boolean isRefresh) {
        // Beyond the base setup, this only fetches the account balance, kept as a string for the
        // comparison with payAmount in the balance-pay callback.
        super.initData(isRefresh);
        PayOrderApi.getNowBalanceStatistics().subscribe(new ISubscriber<NowBalanceStatisticsTmpResp>(NowBalanceStatisticsTmpResp.class) {
            @Override
            protected void onSuccess(NowBalanceStatisticsTmpResp resp) {
                // A null response or null data leaves balance as it was, which is null until a
                // fetch succeeds.
                if (null != resp) {
                    if (null != resp.getData()) {
                        //余额
                        balance=resp.getData().getTotal();
                    }
                }

            }

            // Errors are dropped, so balance can stay null; the balance callback then skips its
            // insufficient-funds check and pays directly.
            @Override
            protected void onError(ApiException e) {

            }
        });
    }
    @Override
    public void initEvents() {
        super.initEvents();
        // One shared listener instance handles the pay button; its id check guards against other
        // views using it.
        toPay.setOnClickListener(toPayListener);
        // Each card highlights itself, resets the other two backgrounds, and copies its plan's id,
        // price and buy notes into the state submitPay reads; the week, month and year cards map
        // to config indexes 0, 1 and 2.
        week_layout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Taps before the config arrives change nothing, so serverId and payAmount keep
                // their earlier values.
                if (null == sConfigResp) return;
                week_layout.setBackgroundResource(R.drawable.corn_ai_and_tel_vip_select_class);
                month_layout.setBackgroundResource(R.drawable.corn_ai_and_tel_vip_class);
                year_layout.setBackgroundResource(R.drawable.corn_ai_and_tel_vip_class);
                // Example: a week plan with id 12 and price 9.9 makes submitPay send server id
                // "12" and pay 9.9.
                serverId=sConfigResp.getData().get(0).getId();
                payAmount=sConfigResp.getData().get(0).getPrice();
                buy_request.setText(sConfigResp.getData().get(0).getBuyNotes());
            }
        });
        // Same as the week card, using config index 1.
        month_layout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (null == sConfigResp) return;
                week_layout.setBackgroundResource(R.drawable.corn_ai_and_tel_vip_class);
                month_layout.setBackgroundResource(R.drawable.corn_ai_and_tel_vip_select_class);
                year_layout.setBackgroundResource(R.drawable.corn_ai_and_tel_vip_class);
                serverId=sConfigResp.getData().get(1).getId();
                payAmount=sConfigResp.getData().get(1).getPrice();

                buy_request.setText(sConfigResp.getData().get(1).getBuyNotes());
            }
        });
        // Same as the week card, using config index 2.
        year_layout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (null == sConfigResp) return;
                week_layout.setBackgroundResource(R.drawable.corn_ai_and_tel_vip_class);
                month_layout.setBackgroundResource(R.drawable.corn_ai_and_tel_vip_class);
                year_layout.setBackgroundResource(R.drawable.corn_ai_and_tel_vip_select_class);
                serverId=sConfigResp.getData().get(2).getId();
                payAmount=sConfigResp.getData().get(2).getPrice();

                buy_request.setText(sConfigResp.getData().get(2).getBuyNotes());
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection has to come before the payType checks below; without it payType is still null
        // and no plans load.
        ARouter.getInstance().inject(this);
        //注册eventbus
        EventBus.getDefault().register(this);
        // "AI" maps to service code 2 and "prompter" to 1; payTypeCode keeps that code for the
        // referrer check, and any other payType leaves it at 0.
        if ("AI".equals(payType)){
            titleTV.setText("购买台词助手服务");
            loadSConfig(2);
            payTypeCode=2;
        }else if ("prompter".equals(payType)){
            titleTV.setText("购买拍摄助手服务");
            loadSConfig(1);
            payTypeCode=1;
        }
        // The presenter only loads pay ways; plans and balance are fetched through PayOrderApi.
        payWayLoader = new OrderPresenter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Seeds the list with a balance entry whose payment code and type are both "balance", so
        // the list already has one row before the load finishes.
        PayWayEntry payWayEntry = new PayWayEntry();
        payWayEntry.setPaymentCode("balance");
        payWayEntry.setPaymentTypeDesc("余额支付");
        payWayEntry.setPaymentType("balance");
        payWayList.add(payWayEntry);

        // The converter is registered as the item delegate that draws each pay-way row.
        payWayAdapter = new MultiTypeAdapter(this, payWayList);
        payWayAdapter.addItemDelegate(new PayWayConverter(payWayAdapter));

        recyclerView.setAdapter(payWayAdapter);
        // A tap selects the tapped row, redraws the list and stores that entry as the pay way used
        // by submitPay.
        payWayAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                List payWayEntryList = payWayAdapter.getData();
                PayWayEntry payWayEntry = (PayWayEntry) payWayEntryList.get(position);
                selectedPosition = position;

                // Writes the same object back into its own slot, so the list contents stay as they
                // were.
                payWayEntryList.set(position, payWayEntry);
                payWayAdapter.setSelectedPosition(selectedPosition);
                payWayAdapter.notifyDataSetChanged();
                selectedPayWay = (PayWayEntry) payWayEntryList.get(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        initView();

        // On success the first entry of the returned list becomes the selected pay way, so the
        // result has to be non-empty; an empty result only shows the message.
        payWayLoader.loadPayWays(payWayAdapter, new ResultCallback() {
            @Override
            public void onEmpty(String emptyMsg, boolean hasMore) {
                ToastUtils.showToastCenter(emptyMsg);
            }

            @Override
            public void onSuccess(List lists, boolean hasMore) {
                payWayAdapter.setSelectedPosition(0);
                payWayAdapter.notifyDataSetChanged();
                selectedPayWay = (PayWayEntry) lists.get(0);
            }
        });
        // The balance fetch runs last, after the plan and pay-way requests have been started.
        initData(true);
    }
    /**
     * Checks run in order: no stored user closes the screen; an empty referrer field asks for
     * confirmation; a filled one must pass StringUtils.isMobile and differ from the user's own
     * mobile before checkReferrerVip runs.
     */
    OnClickDoubeListener toPayListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.toPay) {
                if (null == MMkvHelper.getInstance().getUserInfo()) {
                    ToastUtils.showToastCenter("请先登录!");
                    // Closing the screen ends the flow without creating an order.
                    finish();
                } else {
                    //判断如果用户支付确实没有填写推荐人
                    if (TextUtils.isEmpty(phone_num_edit.getText().toString().trim())) {
                        // The sheet gets an empty message; its first option only dismisses it, the
                        // second dismisses it and pays with an empty referrer phone.
                        SheetUtils.showRecommend(AiandTelPayActivity.this,
                                "", new RecommendSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelectOne() {
                                        SheetUtils.hidden();
                                    }

                                    @Override
                                    public void itemSelectTwo() {
                                        SheetUtils.hidden();
                                        submitPay();
                                    }
                                });
                    }else {
                        //填写了手机号,判断手机号格式是否正确
                        if (!StringUtils.isMobile(phone_num_edit.getText().toString().trim())){
                            // An invalid number stops here with only a toast; nothing is sent to
                            // the server.
                            ToastUtils.showToastCenter("手机格式不对");
                        }else {
                            //判断下是不是填写自己的手机号
                            if (null!=MMkvHelper.getInstance().getUserInfo()){
                                String phoneNum=MMkvHelper.getInstance().getUserInfo().getMobile();
                                // Both sides are compared as exact strings after trimming the
                                // field, so the same digits with spaces around them still match.
                                if (phone_num_edit.getText().toString().trim().equals(phoneNum)){
                                    ToastUtils.showToastCenter("推荐人不能填写为自己的手机号码");
                                }else {
                                    checkReferrerVip(payTypeCode);
                                }
                            }else {
                                // With no stored user the self-referral check cannot be made, so
                                // the referrer is checked directly.
                                checkReferrerVip(payTypeCode);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     *校验推荐人是否是年度会员
     * @param payTypeCode
     */
    private void checkReferrerVip(int payTypeCode) {
        // Sends the service code and the trimmed referrer phone; the integer returned decides
        // whether to pay, ask again or do nothing.
        BalanceReq req = new BalanceReq();
        req.setType(payTypeCode);
        req.setPhone(phone_num_edit.getText().toString().trim());
        PayOrderApi.checkYearMember(req).subscribe(new ISubscriber<IntergerTmpResp>(IntergerTmpResp.class){
            @Override
            protected void onError(ApiException e) {
                // A failed check shows the server message and does not pay.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(IntergerTmpResp resp) {
                if (null != resp) {
                    if (null != resp.getData()) {
                        // 1 pays at once; 0 asks for confirmation; a null response, null data or
                        // any other value does nothing.
                        if (resp.getData()==1){
                            //是年度会员
                            submitPay();
                        }else if (resp.getData()==0){
                            //不是年度会员
                            SheetUtils.showRecommend(AiandTelPayActivity.this,
                                    "您填写推荐人不是年度会员，是否\n继续购买？", new RecommendSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelectOne() {
                                            SheetUtils.hidden();
                                            // Clearing the field sends the next pay-button tap
                                            // down the no-referrer path.
                                            phone_num_edit.setText("");
                                        }

                                        @Override
                                        public void itemSelectTwo() {
                                            // Pays first and then dismisses the sheet, unlike the
                                            // no-referrer sheet, which dismisses first.
                                            submitPay();
                                            SheetUtils.hidden();
                                        }
                                    });
                        }
                    }
                }
            }
        });
    }

    private void submitPay() {
        // Two steps: create an order for serverId with the referrer phone, then pass the returned
        // order number and payAmount to PayPasswordHelper.
        CommentReq commentReq = new CommentReq();
        commentReq.setReferrerPhone(phone_num_edit.getText().toString().trim());
        // Sent as text; if no plan was ever loaded serverId is still -1 and "-1" is sent.
        commentReq.setServerId(""+serverId);
        PayOrderApi.createAiShootTextOrder(commentReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp resp) {
                if (null != resp) {
                    //此为生成的订单编号
                    if (null != resp.getData()) {
                        String merOrderNo = resp.getData();
                        // Without a selected pay way the created order is not paid here.
                        if (null != merOrderNo && null != selectedPayWay) {
                            PayReq payReq = new PayReq();
                            payReq.setMerOrderNo(merOrderNo);
                            // payAmount is the price of the plan last picked, or plan 0's after
                            // the first config load.
                            payReq.setPayAmount(payAmount);
                            payReq.setSource(15);
                            payReq.setPaymentCode(selectedPayWay.getPaymentCode());
                            // 设置支付方式
                            PayFlowHelperLegacy.paymentMode = selectedPayWay.getPaymentType();
                            // Clears any request still held by the helper so only this order is
                            // passed on.
                            PayPasswordHelper.pendingPayReq = null;
                            PayPasswordHelper.paymentMode = selectedPayWay.getPaymentType();
                            PayPasswordHelper.checkPendingAndPay(payReq, AiandTelPayActivity.this);
                            // The listener is static state in the helper; each submitPay replaces
                            // it with one tied to this order number.
                            PayPasswordHelper.setListener(new PayPasswordHelper.PayListener() {
                                @Override
                                public void onPayRequested() {

                                }

                                @Override
                                public void onBalancePayRequest(BalanceReq req) {
                                    // The funds check only runs when a balance was loaded: a
                                    // balance of "30.5" against a payAmount of 39.9 shows the
                                    // sheet, while an empty or null balance goes straight to
                                    // paying.
                                    if (!android.text.TextUtils.isEmpty(balance) && Double.valueOf(balance)< payAmount){
                                        // The sheet is shown on whatever activity the app manager
                                        // reports as current.
                                        SheetUtils.commonActionSheet4(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "您的余额不足!",null,
                                                false
                                                , new CommonActionSheet4.Builder.OnActionSheetselectListener() {
                                                    @Override
                                                    public void itemSelect(Dialog dialog, int postion) {
                                                        // Option 1 opens the top-up route and leaves the
                                                        // sheet open; option 0 and any other option close
                                                        // it.
                                                        if (0 == postion) {
                                                            SheetUtils.commonActionSheet4Hidden();
                                                        } else if (1 == postion) { //去充值
                                                            ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                                                        } else {
                                                            SheetUtils.commonActionSheet4Hidden();
                                                        }
                                                    }
                                                });
                                    }else {
                                        OrderCodeReq orderCodeReq = new OrderCodeReq();
                                        // The balance payment identifies the order only by its
                                        // number; the amount is not sent in this request.
                                        orderCodeReq.setCode(merOrderNo);
                                        // On success the plan list and member status are both
                                        // reloaded to show the new plan.
                                        PayOrderApi.payAiShootTextByBalance(orderCodeReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                            @Override
                                            protected void onSuccess(StringTmpResp resp) {
                                                ToastUtils.showToastCenter("支付成功！");
                                                if ("AI".equals(payType)){
                                                    // Reloading keeps the current serverId, since it is
                                                    // no longer -1.
                                                    loadSConfig(2);
                                                }else if ("prompter".equals(payType)){
                                                    loadSConfig(1);
                                                }
                                                loadVipStatus();
                                            }

                                            @Override
                                            protected void onError(ApiException e) {
                                                // A failed balance payment only shows the server
                                                // message; the created order is not retried.
                                                ToastUtils.showToastCenter(e.getDisplayMessage());

                                            }
                                        });
                                    }

                                }
                            });
                        }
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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so the activity gets no events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(OrderSuccessEvent orderSuccessEvent) {
    }

    /**
     * 支付回调
     * @param payResultEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent payResultEvent) {
        // Only the exact string "success" counts; any other value shows failure, and a null result
        // would throw here.
        if (payResultEvent.result.equals("success")){
            ToastUtils.showToastCenter("支付成功！");
            if ("AI".equals(payType)){
                // Member status is not reloaded here; onResume reloads it each time the activity
                // resumes.
                loadSConfig(2);
            }else if ("prompter".equals(payType)){
                loadSConfig(1);
            }
        }else {
            ToastUtils.showToastCenter("支付失败！");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume after initViews and on every later return to this screen,
        // keeping the member details current.
        loadVipStatus();
    }

    /**
     * 加载会员状态
     */
    private void loadVipStatus() {
        // Fetches the member record, which holds separate counts, expiry dates and types for the
        // two services.
        PayOrderApi.getMemberByUserId().subscribe(new ISubscriber<AIByUserIdTmpResp>(AIByUserIdTmpResp.class){

            @Override
            protected void onSuccess( final AIByUserIdTmpResp resp) {
                // The view updates are posted to the main thread through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // These defaults make a missing response hide the type, expiry and count
                        // views.
                        int vipCounts=0;
                        int daYinAiCounts=0;
                        String vipDateLong="";
                        String daYinAiVipDateLong="";
                        int lineVipType = 0;
                        int daYinAiVipType = 0;
                        // A non-numeric count aborts the rest of this block: a bad first count
                        // leaves every later field at its default, a bad second one keeps only the
                        // first count.
                        try {
                            if (null!=resp && null!=resp.getData()){
                                vipCounts=Integer.parseInt(resp.getData().getNumber());
                                daYinAiCounts=Integer.parseInt(resp.getData().getCaptureNums());
                                vipDateLong=resp.getData().getLineExpireDate();
                                daYinAiVipDateLong=resp.getData().getCaptureExpireDate();
                                lineVipType=resp.getData().getLineType();
                                daYinAiVipType=resp.getData().getCaptureType();
                            }
                        } catch (NumberFormatException ex) {
                            ex.printStackTrace();
                        }

                        if (null!=resp && null!=resp.getData()){
                            userName.setText(resp.getData().getUserName());
                        }
                        // The avatar comes from the stored user info, which has to be present
                        // here, not from the response.
                        String headUrl = MMkvHelper.getInstance().getUserInfo().getAvatar();
                        Glide.with(AiandTelPayActivity.this).load(headUrl).into(circleImage);
                        // The AI screen reads the line fields and the prompter screen the capture
                        // fields; types 1, 2 and 3 map to the week, month and year labels, any
                        // other value hides the label.
                        if ("AI".equals(payType)){
                            if(lineVipType==1){
                                vipType.setText("体验周卡");
                                vipType.setVisibility(View.VISIBLE);
                            }else if(lineVipType==2){
                                vipType.setText("包月卡");
                                vipType.setVisibility(View.VISIBLE);
                            }else if(lineVipType==3){
                                vipType.setText("年度卡");
                                vipType.setVisibility(View.VISIBLE);
                            }else {
                                vipType.setVisibility(View.GONE);
                            }
                            // The expiry string is parsed as a long and formatted as a year, month
                            // and day date; an empty string hides the line.
                            if (!TextUtils.isEmpty(vipDateLong)){
                                vipCountDownTime.setVisibility(View.VISIBLE);
                                vipCountDownTime.setText("有效期至"+ TimeUitls.dateFormat(Long.parseLong(vipDateLong),"yyyy年MM月dd日"));
                            }else {
                                vipCountDownTime.setVisibility(View.GONE);
                            }
                            // A positive count shows the uses left, e.g. 5 gives 剩5次; -1 means
                            // unlimited; zero or any other negative hides the count.
                            if (vipCounts>0){
                                vipTimes.setVisibility(View.VISIBLE);
                                vipTimes.setText("剩"+vipCounts+"次");
                            }else if (vipCounts==-1){
                                vipTimes.setVisibility(View.VISIBLE);
                                vipTimes.setText("无限次");
                            }else {
                                vipTimes.setVisibility(View.GONE);
                            }

                        }else if ("prompter".equals(payType)){
                            if(daYinAiVipType==1){
                                vipType.setText("体验周卡");
                                vipType.setVisibility(View.VISIBLE);
                            }else if(daYinAiVipType==2){
                                vipType.setText("包月卡");
                                vipType.setVisibility(View.VISIBLE);
                            }else if(daYinAiVipType==3){
                                vipType.setText("年度卡");
                                vipType.setVisibility(View.VISIBLE);
                            }else {
                                vipType.setVisibility(View.GONE);
                            }

                            // Same expiry rule as the AI branch, using the capture date.
                            if (!TextUtils.isEmpty(daYinAiVipDateLong)){
                                vipCountDownTime.setVisibility(View.VISIBLE);
                                vipCountDownTime.setText("有效期至"+ TimeUitls.dateFormat(Long.parseLong(daYinAiVipDateLong),"yyyy年MM月dd日"));
                            }else {
                                vipCountDownTime.setVisibility(View.GONE);
                            }

                            // Same count rule as the AI branch, using the capture count.
                            if (daYinAiCounts>0){
                                vipTimes.setVisibility(View.VISIBLE);
                                vipTimes.setText("剩"+daYinAiCounts+"次");
                            }else if (daYinAiCounts==-1){
                                vipTimes.setVisibility(View.VISIBLE);
                                vipTimes.setText("无限次");
                            }else {
                                vipTimes.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
                // On error the views keep whatever they showed before.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Fetches the plan list for service code 2 or 1 and fills the three cards from its first three
     * entries.
     */
    private void loadSConfig(int paytype) {
        PayOrderApi.getSConfig(paytype).subscribe(new ISubscriber<SConfigTmpResp>(SConfigTmpResp.class) {
            @Override
            protected void onSuccess(SConfigTmpResp resp) {
                // Expects at least three entries, in week, month and year card order; an empty
                // list leaves sConfigResp and the cards unchanged.
                if (null != resp && resp.getData().size() > 0) {
                    sConfigResp=resp;
                    // Only the first load picks plan 0 as the default; reloads after payment keep
                    // the user's pick, though the buy notes below are reset to plan 0's.
                    if (serverId==-1) {
                        serverId=resp.getData().get(0).getId();
                        payAmount=resp.getData().get(0).getPrice();
                    }
                    week_layout_txt.setText(resp.getData().get(0).getName());
                    // Prices are shown through string concatenation, so 9.9 shows as "9.9" with no
                    // fixed decimals.
                    week_price_txt.setText(""+resp.getData().get(0).getPrice());

                    week_times_txt.setText("享"+resp.getData().get(0).getNums()+"次");
                    month_layout_txt.setText(resp.getData().get(1).getName());
                    month_price_txt.setText(""+resp.getData().get(1).getPrice());
                    month_times_txt.setText("享"+resp.getData().get(1).getNums()+"次");

                    year_layout_txt.setText(resp.getData().get(2).getName());
                    year_price_txt.setText(""+resp.getData().get(2).getPrice());
                    // A positive year count shows 享N次; -1 and every other value show unlimited.
                    if (resp.getData().get(2).getNums()>0){
                        year_times_txt.setText("享"+resp.getData().get(2).getNums()+"次");
                    }else if (resp.getData().get(2).getNums()==-1){
                        year_times_txt.setText("无限次");
                    }else {
                        year_times_txt.setText("无限次");
                    }
                    buy_request.setText(resp.getData().get(0).getBuyNotes());
                    // Each card's remark line comes from the plan at its own index.
                    year_times_request_txt.setText(resp.getData().get(2).getRemark());
                    month_times_request_txt.setText(resp.getData().get(1).getRemark());
                    week_times_request_txt.setText(resp.getData().get(0).getRemark());

                }
            }


            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }
    private void initView() {

    }
}
