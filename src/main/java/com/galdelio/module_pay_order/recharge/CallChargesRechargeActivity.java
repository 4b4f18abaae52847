/*
 * Phone-bill top-up screen: the user enters a mobile number and picks one of three face values
 * (50, 100, 200), and each price is that face value scaled by a carrier-specific discount rate
 * from a server config. The config callback, a one-second input debounce task and the click
 * handlers all share the loaded config, the current rate, the open/maintenance flag and one
 * chargeItems list. A valid number, once its carrier is resolved, sets the rate and rebuilds the
 * prices. Confirming a recharge creates an order carrying any referral ids, caches the number and
 * routes to the payment screen. A later pay-result event shows a success popup or a failure toast.
 */
package com.galdelio.module_pay_order.recharge;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ChargeItem;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.PaymentInfo;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.GridSpaceItemDecoration;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.util.PhoneCarrier;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.adapter2.ChargesItemDelegate;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.CreateOrderEntry;
import com.galdelio.module_pay_order.http.entries.TelephoneRechargeConfigEntry;
import com.galdelio.module_pay_order.http.req.CommentReq;
import com.galdelio.module_pay_order.http.resp.base.CreateOrderTmpResp;
import com.galdelio.module_pay_order.http.resp.base.TelephoneRechargeConfigTmpResp;
import com.galdelio.module_pay_order.preference.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_pay_order/payFees")
public class CallChargesRechargeActivity extends BaseActivity implements KefuInterface {

    /**
     * Referral identifiers from the launch intent. They are read only when the order is created,
     * and each is sent only if non-empty.
     */
    @Autowired(name = "guideUserId")
    String guideUserId;
    @Autowired(name = "guideUsername")
    String guideUsername;
    @Autowired(name = "shareUserId")
    String shareUserId;
    @Autowired(name = "shareUsername")
    String shareUsername;

    @BindView(R2.id.home_title_tv)
    TextView title;
    @BindView(R2.id.rechargeType)
    TextView rechargeType; // 充值类型
    @BindView(R2.id.discount)
    TextView discount; // 手机号码联动，显示折扣大小
    @BindView(R2.id.phone)
    EditText phone;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.service)
    TextView service;
    @BindView(R2.id.checkOrder)
    TextView checkOrder;
    @BindView(R2.id.discountRecharge)
    LinearLayout discountRecharge;
    @BindView(R2.id.recharge)
    TextView recharge;
    @BindView(R2.id.price)
    TextView price;
    @BindView(R2.id.discountValue)
    TextView discountValue; // 优惠显示
    @BindView(R2.id.share_btn)
    ImageView share_btn;

    private MultiTypeAdapter adapter;
    /**
     * This one list instance is shared with the adapter. buildChargeItems clears and refills it
     * rather than replacing it, so the adapter and this field always refer to the same items.
     */
    private List<ChargeItem> chargeItems = new ArrayList();
    /**
     * The rate is on a ten-point scale and is divided by 10 to get the price multiplier, so 9.5
     * means paying 95%. At exactly 10.0 the discount label is hidden.
     */
    private double discountRate = 10.0; // 默认10折
    private TelephoneRechargeConfigEntry rechargeConfig; // 接口加载的充值配置
    /**
     * This starts false, so a tap on recharge before the config loads shows disabledMessage, which
     * is still empty. It becomes true only when a resolved carrier's status in the config is 0.
     */
    private boolean rechargeEnabled; // 当前运营商的开放状态 true:开放 false:维护
    private String disabledMessage = ""; // 开放状态为false时的提示信息
    private String carrier; // china_mobile china_unicom china_telecom
    private PreferenceHelper cache;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the number that prices were last built for, or the prefilled number. Retyping the same
     * number therefore does not rebuild the list.
     */
    private String lastPhone;
    private Runnable phoneCheckTask = new Runnable() {
        @Override
        public void run() {
            try {
                String currentPhone = phone.getText().toString().trim();
                // An invalid number returns here without updating lastPhone. If lastPhone is A and
                // the user types an invalid B, they get a toast; changing it back to A then causes
                // no refresh, which is correct because prices still match A. An empty field does
                // nothing.
                if (!TextUtils.isEmpty(currentPhone) && !isValidPhone(currentPhone)) {
                    ToastUtils.showToastCenter("请输入正确的手机号码"); return;
                }
                if (!TextUtils.isEmpty(currentPhone)) {
                    // lastPhone is assigned even when unchanged; only a differing valid number
                    // triggers refreshCharges.
                    if (!currentPhone.equals(lastPhone)) refreshCharges();
                    lastPhone = currentPhone;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private String orderCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_charges_recharge;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * onResume also calls initData(true), so the recharge config is fetched again every time the
     * screen resumes.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        loadRechargeConfig();
    }

    @Override
    public void actiondo() {

    }

    @Override
    public void initEvents() {
        super.initEvents();
        recharge.setOnClickListener(clickListener);
        checkOrder.setOnClickListener(clickListener);
        service.setOnClickListener(clickListener);
        // The share button is hidden, but its click handler is still attached.
        share_btn.setVisibility(View.GONE);
        share_btn.setOnClickListener(clickListener);
    }

    @Override
    public void initViews() {
        super.initViews();
        title.setText("话费充值");
        // This registration is paired with the unregister call in onDestroy. Without it,
        // onGetMessage would never receive pay-result events.
        EventBus.getDefault().register(this);

        // inject fills the four referral fields. They are only read later, inside confirmRecharge.
        ARouter.getInstance().inject(this);
        // 设置RecyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(CallChargesRechargeActivity.this, 3,
                LinearLayoutManager.VERTICAL, false));
        // 12dp gap between cells of the three-column grid.
        int space = AndroidUtil.dip2px(12.0F); // 间隔
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(3, space,
                true).setNoShowSpace(0, 0);
        recyclerView.addItemDecoration(itemDecoration);

        // The initial rate 10.0 gives a ratio of 1.0, so 50 shows a pay value of 50.0. These values last
        // until refreshCharges runs with the loaded rate. The adapter holds the same chargeItems
        // list that buildChargeItems refills in place.
        adapter = new MultiTypeAdapter<ChargeItem>(CallChargesRechargeActivity.this, buildChargeItems(discountRate));
        // The selection is tracked in two places, the delegate and adapter.selectedPosition. Both
        // start at 0 so the 50 item is preselected, and the click listener keeps them in step.
        ChargesItemDelegate delegate = new ChargesItemDelegate();
        delegate.setSelectedPosition(0);
        adapter.addItemDelegate(delegate);
        adapter.selectedPosition = 0;
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View view, RecyclerView.ViewHolder holder, int position) {
                // updateDiscountView and confirmRecharge read adapter.selectedPosition, so it must
                // be set before updateDiscountView runs.
                adapter.selectedPosition = position;
                delegate.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                updateDiscountView();
            }
        });

        // 有缓存先显示缓存，无则取用户信息中手机号
        cache = new PreferenceHelper(this, "CallChargesRechargeActivity");
        // A number cached by savePhoneCache after an earlier order takes priority over the
        // account's mobile. An invalid cached value falls through to the account number.
        String phoneBillRecharge = (String) cache.get("phoneBillRecharge", "");
        UserInfoDB user = MMkvHelper.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(phoneBillRecharge) && isValidPhone(phoneBillRecharge)) {
            phone.setText(phoneBillRecharge);
            // Presetting lastPhone means the debounce task will not rebuild prices for the
            // prefilled number. Initial prices come from the refreshCharges call made when the
            // config loads.
            lastPhone = phoneBillRecharge;
        } else if (user != null && !TextUtils.isEmpty(user.getMobile())) {
            phone.setText(user.getMobile());
            lastPhone = user.getMobile();
        }

        // The listener is added after the prefill above, so that setText call does not schedule a
        // check.
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Removing and reposting restarts the 1000 ms delay on every edit. The check
                    // therefore runs once, after typing has paused for a second.
                    handler.removeCallbacks(phoneCheckTask);
                    handler.postDelayed(phoneCheckTask, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.recharge) {
                // When recharge is disabled, the toast shows whichever message refreshCharges last
                // set. It is empty if no carrier has been resolved yet.
                if (rechargeEnabled) confirmRecharge();
                else ToastUtils.showToastCenter(disabledMessage);
            } else if (view.getId() == R.id.checkOrder) {
                ARouter.getInstance().build("/module_home/paymentOrder").navigation();
            } else if (view.getId() == R.id.service) {
                openCustomerService();
            } else if (view.getId() == R.id.share_btn) {
                ToastUtils.showToastCenter("功能正在开发中...");
            }
        }
    };

    // 获取话电充值配置
    private void loadRechargeConfig() {
        // Only a response with non-null data replaces the config and rebuilds prices. A null
        // response or null data leaves everything unchanged and shows no message.
        PayOrderApi.getTelephoneRechargeConfig().subscribe(new ISubscriber<TelephoneRechargeConfigTmpResp>(TelephoneRechargeConfigTmpResp.class) {
            @Override
            protected void onSuccess(TelephoneRechargeConfigTmpResp resp) {
                if (resp != null && resp.getData() != null) {
                    rechargeConfig = resp.getData();
                    refreshCharges();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    // 校验手机号是否合法
    public static boolean isValidPhone(String input) {
        if (TextUtils.isEmpty(input)) return false;
        Pattern pattern = Pattern.compile("^[1][0-9]{10}$");
        return pattern.matcher(input).matches();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 接收支付事件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(appEvents.PayResultEvent code) {
        if (code.status.equals("success")) {
            SheetUtils.confirmationPopup(this, Gravity.CENTER,
                    false, true, "交易成功", "支付已完成，话费将在6小时内到账。具体到账时间请关注手机话费余额，实际可能会更快。", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                            SheetUtils.hidden();
                        }
                    });
        } else if (code.status.equals("error")) {
            ToastUtils.showToastCenter("支付失败！");
        }
    }

    // 确认充值
    private void confirmRecharge() {
        // Guards the list lookup in the dialog callback against a missing adapter or a selection
        // outside the three items.
        if (adapter == null || adapter.selectedPosition >= chargeItems.size() || adapter.selectedPosition < 0) {
            return;
        }
        // Unlike the debounce task, this value is not trimmed, so leading or trailing spaces fail
        // validation and show the toast.
        String phoneNumber = phone.getText().toString();
        if (!isValidPhone(phoneNumber)) {
            ToastUtils.showToastCenter("请输入正确的手机号码"); return;
        }
        SpannableString hintStr = new SpannableString("是否给" + phoneNumber + "的手机号码充值");
        // Colors only the number. The span starts at index 3, just after the three-character
        // prefix, and ends at prefix plus number length; for an 11-digit number that covers
        // indices 3 to 14.
        hintStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4347")),
                3,
                ("是否给" + phoneNumber).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SheetUtils.commonActionSheet(CallChargesRechargeActivity.this, Gravity.CENTER, "充值确认",
                new SpannableString[]{hintStr}, "取消", "确认", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int which) {
                        // which == 1 is the second button, the confirm action. Any other choice
                        // skips the order, and the dialog is dismissed in both cases.
                        if (which == 1) {
                            // The request carries the face value (showValue), not the discounted
                            // pay value, so the discounted amount is not sent from here.
                            ChargeItem itemData = (ChargeItem) adapter.getDataArrayList().get(adapter.selectedPosition);
                            CommentReq commentReq = new CommentReq();
                            commentReq.setTelephone(phoneNumber);
                            commentReq.setTelephoneCharges(itemData.getShowValue());
                            // 仅当值非空时再设置
                            if (!TextUtils.isEmpty(guideUserId)) commentReq.setGuideUserId(guideUserId);
                            if (!TextUtils.isEmpty(guideUsername)) commentReq.setGuideUsername(guideUsername);
                            if (!TextUtils.isEmpty(shareUserId)) commentReq.setShareUserId(shareUserId);
                            if (!TextUtils.isEmpty(shareUsername)) commentReq.setShareUsername(shareUsername);
                            PayOrderApi.createTelephoneRechargeOrder(commentReq).subscribe(new ISubscriber<CreateOrderTmpResp>(CreateOrderTmpResp.class) {
                                @Override
                                protected void onSuccess(CreateOrderTmpResp resp) {
                                    // Only a response with data caches the number and navigates.
                                    // Null data silently does nothing. The PaymentInfo travels as
                                    // the serializable extra "orderMessage".
                                    if (resp != null && resp.getData() != null) {
                                        CreateOrderEntry createOrderEntry = resp.getData();
                                        orderCode = resp.getData().getCode();
                                        PaymentInfo payOrder = buildPayOrder(createOrderEntry);
                                        savePhoneCache();
                                        ARouter.getInstance().build("/module_pay_order/payTheFees").withSerializable("orderMessage", payOrder).navigation();
                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                        }
                        dialog.dismiss();
                    }
                });
    }

    // 造订单传支付
    private PaymentInfo buildPayOrder(CreateOrderEntry orderEntry) {
        PaymentInfo orderDB = new PaymentInfo();
        // 公共字段
        orderDB.setCode(orderEntry.getCode());
        orderDB.setCreateTime(orderEntry.getCreateTime());
        orderDB.setUpdateTime(orderEntry.getUpdateTime());
        orderDB.setCreateUser(orderEntry.getCreateUser());
        orderDB.setUpdateUser(orderEntry.getUpdateUser());
        // 业务字段
        orderDB.setId(orderEntry.getId());
        orderDB.setUserName(orderEntry.getUsername());
        orderDB.setOperators(orderEntry.getOperators());
        orderDB.setPayMoney(orderEntry.getPayMoney());
        orderDB.setPaymentType(orderEntry.getPaymentType());
        orderDB.setPaymentStatus(orderEntry.getPaymentStatus());
        orderDB.setPayOrderNo(orderEntry.getPayOrderNo());
        // 话费特有字段
        orderDB.setTelephone(orderEntry.getTelephone());
        orderDB.setTelephoneCharges(orderEntry.getTelephoneCharges());
        orderDB.setDiscountRate(orderEntry.getDiscountRate());

        orderDB.setOrderType("话费快充");
        return orderDB;
    }

    // 动态构造充值项，根据折扣返回数据
    private List<ChargeItem> buildChargeItems(double discountRate) {
        double discountRatio = MoneyTrans.div(discountRate, 10.0, 2);
        // The list is cleared in place and the same instance returned, so the adapter holding it
        // sees the new items.
        chargeItems.clear();
        ChargeItem item50 = new ChargeItem();
        item50.setShowValue("50");
        item50.setPayValue((MoneyTrans.mul(50.0, discountRatio)) + "");
        chargeItems.add(item50);
        ChargeItem item100 = new ChargeItem();
        item100.setShowValue("100");
        item100.setPayValue((MoneyTrans.mul(100.0, discountRatio)) + "");
        chargeItems.add(item100);
        ChargeItem item200 = new ChargeItem();
        item200.setShowValue("200");
        item200.setPayValue((MoneyTrans.mul(200.0, discountRatio)) + "");
        chargeItems.add(item200);
        return chargeItems;
    }

    // 刷新充值面额显示
    private void refreshCharges() {
        // Exits early without config, a phone number or a known carrier. The previous rate and
        // items then stay as they were; an unresolved carrier also disables recharge.
        if (rechargeConfig == null) return;
        // Not trimmed here, so whitespace is passed on to PhoneCarrier.getCarrier.
        String currentPhone = phone.getText().toString();
        if (TextUtils.isEmpty(currentPhone)) return;

        // 获取手机号得到运营商
        carrier = PhoneCarrier.getCarrier(currentPhone);
        if (TextUtils.isEmpty(carrier)) { rechargeEnabled = false; disabledMessage = "当前运营商不支持"; return; } // 当前运营商不支持

        // 根据运营商获取对应折扣率，判断开放状态
        if (carrier.equals("china_mobile")) {
            discountRate = rechargeConfig.getChinaMobileRate();
            rechargeEnabled = rechargeConfig.getChinaMobileStatus() == 0;
            disabledMessage = "移动号码暂停服务，维护中...";
        } else if (carrier.equals("china_telecom")) {
            discountRate = rechargeConfig.getChinaTelecomRate();
            rechargeEnabled = rechargeConfig.getChinaTelecomStatus() == 0;
            disabledMessage = "电信号码暂停服务，维护中...";
        } else if (carrier.equals("china_unicom")) {
            discountRate = rechargeConfig.getChinaUnicomRate();
            rechargeEnabled = rechargeConfig.getChinaUnicomStatus() == 0;
            disabledMessage = "联通号码暂停服务，维护中...";
        }

        // 面额数据重新根据折扣率拼装，刷新列表和折扣显示
        buildChargeItems(discountRate);
        // setData receives the same list the adapter already holds. The notify call is what makes
        // the grid redraw the rebuilt items.
        adapter.setData(chargeItems);
        adapter.notifyDataSetChanged();
        updateDiscountView();
    }

    // 更新折扣显示
    private void updateDiscountView() {
        // The comparison is exact. With any other rate the label reads like "9.5折", built from the
        // double's string form.
        if (discountRate == 10.0) {
            discount.setVisibility(View.INVISIBLE); // 保留占位
        } else {
            discount.setVisibility(View.VISIBLE);
            discount.setText(discountRate + "折");
        }
        // Guards against a selection index beyond the list, for example if the list were rebuilt
        // shorter than the previous selection.
        if (chargeItems.size() > adapter.selectedPosition) { // 显示价格和优惠
            ChargeItem chargeItem = chargeItems.get(adapter.selectedPosition);
            if (null != chargeItem) {
                // View updates are posted to the UI thread whichever caller reached here,
                // including the network success path through refreshCharges.
                runOnUiThread(() -> {
                    price.setText(chargeItem.getPayValue() + "");
                    // Face value and pay value are parsed back from their strings, so a
                    // non-numeric pay value would throw here. For 100 at rate 9.5 the inputs are
                    // 100 and 95.
                    String reduce = MoneyTrans.reduce(Double.parseDouble(chargeItem.getShowValue()),
                            Double.parseDouble(chargeItem.getPayValue())) + "";
                    discountValue.setText("优惠" + reduce + "元");
                });
            }
        }
    }

    // 打开客服
    private void openCustomerService() {
        // Serializes a request with type code "commodity" into the static CommonUtils.req, then
        // calls actiondo on a proxy obtained from LogProxy for this activity. This class's own
        // actiondo body is empty.
        KefuReq kefuReq = new KefuReq();
        kefuReq.setTypeCode("commodity");
        CommonUtils.req = GsonUtils.objectToString(kefuReq);
        KefuInterface kefuInterface = (KefuInterface) LogProxy.getInstance(this);
        kefuInterface.actiondo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume fetches the config again, and the following refreshCharges reapplies the
        // rate for whatever number is currently in the field.
        initData(true);
    }

    private void savePhoneCache() {
        // Runs only after an order is created. Only a valid number is stored, and the next visit
        // prefills it from this cache.
        String phoneStr = phone.getText().toString();
        if (!TextUtils.isEmpty(phoneStr) && isValidPhone(phoneStr)) {
            if (cache == null) cache = new PreferenceHelper(this, "CallChargesRechargeActivity");
            cache.put("phoneBillRecharge", phoneStr);
        }
    }
}
