/*
 * Runs a withdrawal screen where the user picks a preset amount or types one, chooses a payout
 * channel (bank card or `alipay`), passes identity checks, enters a pay password, and then submits
 * the withdrawal. The `money` field holds the amount and is shared by the preset grid, the text
 * field and the max button. The submit button reads it, and so does the final request. initViews
 * wires everything up and starts the token, bank card and fee requests, and onResume refreshes the
 * masked account and the daily limit. Submitting runs checkAndWithdraw, then the identification
 * dialog or the password sheet, then verifyPasswordAndWithdraw, then withdrawBalance, and finally
 * loadDepositInfo to refresh the limit.
 */
package com.galdelio.module_pay_order.depositmoney;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import global.event.appEvents.OnlineEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.base.db.DB.TokenDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple3;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.customize.InterceptRadioGroup;
import com.galdelio.library_widget.dialog.IdentificationDialogFragment;
import com.galdelio.library_widget.http.entries.BankCardEntry;
import com.galdelio.library_widget.http.resp.BankCardListResp;
import com.galdelio.module_pay_order.DepositCache;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.adapter2.LedouOptionDelegate;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.DepsitMoneyEntry;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.PasswordReq;
import com.galdelio.module_pay_order.http.resp.TokenTmpResp;
import com.galdelio.module_pay_order.http.resp.base.DepsitTmpResp;
import com.galdelio.module_pay_order.http.resp.base.StringTmpResp;
import com.galdelio.module_pay_order.widget.ActionSheetManager;
import com.galdelio.module_pay_order.widget.ActionSheetPwd;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CheckAuthInterface only so that checkAndWithdraw can reach auth() through the object
 * returned by LogProxy.getInstance(this).
 */
public class DepsitOrderFg extends BaseFragment implements CheckAuthInterface {

    @BindView(6659) TextView titleText;
    @BindView(R2.id.select) RelativeLayout select;
    @BindView(R2.id.acount_view) RelativeLayout acount_view;
    @BindView(R2.id.banknumview) RelativeLayout banknumview;
    @BindView(R2.id.alipay) RadioButton alipay;
    @BindView(R2.id.payway2) TextView payway2;
    @BindView(R2.id.acount_yue) TextView acount_yue;
    @BindView(R2.id.banknum) TextView banknum;
    @BindView(R2.id.bankCardId) TextView bankCardId;
    @BindView(R2.id.radioGroup) InterceptRadioGroup radioGroup;
    @BindView(R2.id.bankCard) RadioButton bankCard;
    @BindView(R2.id.rl_alipay) RelativeLayout rl_alipay;
    @BindView(R2.id.rl_bankCard) RelativeLayout rl_bankCard;
    @BindView(R2.id.recyclerView) RecyclerView recyclerView;
    @BindView(R2.id.btn_login) TextView btn_login;
    @BindView(R2.id.quota) EditText quota;
    @BindView(R2.id.totalCost) TextView totalCost;
    @BindView(R2.id.totalCostBtn) TextView totalCostBtn;
    @BindView(R2.id.withdrawalServiceFee) TextView withdrawalServiceFee;


    /**
     * Created anew each time showBankChoisePopup opens the sheet; onGetMessage reuses whichever
     * instance was created last.
     */
    private MultiTypeAdapter<ActionSheetItem> bankCardAdapter;
    /**
     * Amount in yuan as a plain string with no unit, for example "100". The grid click, the text
     * watcher and the max button all write it; the submit button and verifyPasswordAndWithdraw
     * read it.
     */
    private volatile String money;
    private ArrayList<ActionSheetItem> payMethods;
    /**
     * Local list shown by the banknumview sheet; onGetMessage appends to it.
     */
    private ArrayList<ActionSheetItem> bankCardItems;
    /**
     * Index into bankCardItems of the highlighted entry; it starts at 0.
     */
    private int selectedBankIndex;
    /**
     * Last getWithdrawTotal result, which stays null until loadDepositInfo succeeds; until then
     * the max button does nothing.
     */
    private DepsitMoneyEntry depositMoney;
    /**
     * Card used for bank-card withdrawals, set by loadBankCards or by the card sheet. While it is
     * null, a bank-card submit stops at a toast.
     */
    private BankCardEntry selectedBankCard;
    /**
     * Fresh TokenDB used only when no token info is stored yet; the token callbacks replace it
     * with the stored one when one exists.
     */
    private TokenDB tokenInfo;

    /**
     * Reacts only to taps on rl_bankCard. It opens the server-backed card list; the add branch
     * opens the add-card sheet and reloads the list data once a card is chosen there.
     */
    OnClickDoubeListener bankCardClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.rl_bankCard) {
                SheetUtils.showBankCardListSelect(getActivity(), "", new ActionSheetSimple.Builder.OnBankCardListSelect() {
                    @Override
                    public void add() {
                        SheetUtils.showAddBankCard(getActivity(), new ActionSheetSimple3.Builder.OnBankCardListSelect() {
                            @Override
                            public void select(BankCardEntry sel) {
                                SheetUtils.getBankCardListData();
                            }

                            @Override
                            public void add() {
                            }
                        });
                    }

                    @Override
                    public void select(BankCardEntry sel) {
                        selectedBankCard = sel;
                        // A card is selected even when its number is short or null, but the label
                        // changes only for numbers longer than four characters. For example,
                        // "6222021234" shows the bank name followed by "(1234)", taken as
                        // substring(length - 4, length).
                        if (sel.getCodeNum() != null && sel.getCodeNum().length() > 4) {
                            bankCardId.setText(sel.getBank() + "(" + sel.getCodeNum().substring(sel.getCodeNum().length() - 4, sel.getCodeNum().length()) + ")");
                        }
                    }
                });
            }
        }
    };

    /**
     * Runs after the identification dialog succeeds. It saves the returned user info so the next
     * checkAndWithdraw sees the uploaded images, then repeats the bank-card check before opening
     * the password sheet. A failure does nothing, so the user stays on the screen.
     */
    IdentificationDialogFragment.AttestResultListener attestResultListener = new IdentificationDialogFragment.AttestResultListener() {
        @Override
        public void onAttestSuccess(UserInfoDB info) {
            MMkvHelper.getInstance().saveUserInfo(info);
            if (bankCard.isChecked() && null == selectedBankCard) {
                ToastUtils.showToastCenter("未选择银行卡！");
            } else {
                showPasswordDialog();
            }
        }

        @Override
        public void onAttestFailed() {
        }
    };


    /**
     * Each label ends in exactly one unit character, which the grid click strips: "100元" becomes
     * "100". A label with a different suffix would yield a wrong amount.
     */
    private List<String> buildAmountList() {
        List<String> list = new ArrayList<>();
        list.add("10元");
        list.add("20元");
        list.add("30元");
        list.add("50元");
        list.add("100元");
        list.add("500元");
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_deposit_pay;
    }

    @Override
    public void auth() {
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Paired with the unregister in onDetach. EventBus throws if the same subscriber is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this);
        titleText.setText("提现");
        // Clears the static pending pay requests of the three helpers each time the screen is
        // built.
        PayPasswordHelper.pendingPayReq = null;
        PayFlowHelperLegacy.pendingPayReq = null;
        DepositCache.pendingPayReq = null;

        // Any exception thrown while starting the token requests is only printed, so the rest of
        // the view setup still runs.
        try {
            tokenInfo = new TokenDB();
            // Starts the chain that fetches the picture token and then the video token.
            uploadPictureToken();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Three columns, so the six preset amounts fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        MultiTypeAdapter<String> adapter = new MultiTypeAdapter<>(getActivity(), buildAmountList());
        LedouOptionDelegate delegate = new LedouOptionDelegate();
        adapter.addItemDelegate(delegate);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // Highlights the tapped amount; notifyDataSetChanged redraws every cell so the
                    // old highlight disappears.
                    delegate.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                    try {
                        // Clearing focus fires the focus listener, which empties quota and,
                        // through the watcher, sets money to "". Because of that, money must be
                        // assigned after this step, or the preset would be wiped.
                        if (quota.isFocused()) {
                            quota.clearFocus();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String string = adapter.getDataArrayList().get(position);
                    // Drops the trailing unit character of the label.
                    money = string.substring(0, string.length() - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        recyclerView.setAdapter(adapter);

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty amount, whether nothing was chosen or the field was cleared, only shows
                // a prompt.
                if (!TextUtils.isEmpty(money)) {
                    try {
                        // Amounts below 10 are rejected, for example "9.5". A string that fails to
                        // parse is only logged, and the flow continues to checkAndWithdraw.
                        double value = Double.valueOf(money);
                        if (value < 10) {
                            ToastUtils.showToastCenter("自定义金额最少10元");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    checkAndWithdraw();
                } else {
                    ToastUtils.showToastCenter("请选择你需要提现的金额！");
                }
            }
        });
        // Fills in the remaining daily allowance, quota minus withdrawTotal, truncated to an int.
        // For example, quota "500" and withdrawTotal "120.5" give 379.5, which becomes "379".
        // Setting the text runs the watcher, which stores the same value in money again.
        totalCostBtn.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (depositMoney != null) {
                    double aDouble = MoneyTrans.reduce(Double.parseDouble(depositMoney.getQuota()), Double.parseDouble(depositMoney.getWithdrawTotal()));
                    money = "" + (int) aDouble;
                    quota.setText(money);
                }
            }
        });
        // Local option lists; bankCardItems feeds the banknumview sheet and is independent of the
        // server card list used by rl_bankCard.
        payMethods = new ArrayList<>();
        ActionSheetItem sheetItem1 = new ActionSheetItem();
        sheetItem1.setGoodsTypeName("支付宝");
        sheetItem1.setStatus(0);
        payMethods.add(sheetItem1);
        bankCardItems = new ArrayList<>();
        ActionSheetItem bankItem1 = new ActionSheetItem();
        bankItem1.setGoodsTypeName("招商银行储蓄卡 (2987)");
        bankItem1.setStatus(0);
        bankCardItems.add(bankItem1);
        ActionSheetItem bankItem2 = new ActionSheetItem();
        bankItem2.setGoodsTypeName("农业银行储蓄卡 (6628)");
        bankItem2.setStatus(0);
        bankCardItems.add(bankItem2);
        ActionSheetItem bankItem3 = new ActionSheetItem();
        bankItem3.setGoodsTypeName("工商银行银行信用卡 (4905)");
        bankItem3.setStatus(0);
        bankCardItems.add(bankItem3);
        ActionSheetItem bankItem4 = new ActionSheetItem();
        bankItem4.setGoodsTypeName("招商银行储蓄卡 (2346)");
        bankItem4.setStatus(0);
        bankCardItems.add(bankItem4);
        quota.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // 最多保留两位小数，补全开头的小数点，去掉多余的前导0
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 3);
                            quota.removeTextChangedListener(this);
                            quota.setText(s);
                            quota.setSelection(s.length());
                            quota.addTextChangedListener(this);
                        }
                    }
                    // Turns a lone "." into "0." and puts the cursor after it at position 2.
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        quota.removeTextChangedListener(this);
                        quota.setText(s);
                        quota.setSelection(2);
                        quota.addTextChangedListener(this);
                    }

                    // A leading zero that is not followed by a dot reduces the field to its first
                    // character, so "05" becomes "0" while "0.5" is kept. The return skips any
                    // further checks on this pass.
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            quota.removeTextChangedListener(this);
                            quota.setText(s.subSequence(0, 1));
                            quota.setSelection(1);
                            quota.addTextChangedListener(this);
                            return;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //当前的Edittext输入的文本
                money = s.toString();
            }
        });

        // Gaining focus clears the grid highlight, so a typed amount and a preset amount never
        // appear selected together. Losing focus empties the field, and through the watcher it
        // also empties money.
        quota.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                try {
                    if (hasFocus) {
                        delegate.setSelectedPosition(-1);
                        adapter.notifyDataSetChanged();
                    } else {
                        quota.setText("");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The radio setup checks bankCard first, so the bank-card row is the default channel
        // before the cards arrive.
        setupRadioListeners();
        loadBankCards();
        loadServiceFee();
    }

    /**
     * Uses the first card returned as the default selection. An empty or missing list leaves
     * selectedBankCard as it was, which is null unless the sheet already set it.
     */
    private void loadBankCards() {
      PayOrderApi.getBankCardList().subscribe(new ISubscriber<BankCardListResp>(
          BankCardListResp.class) {
        @Override
        protected void onError(ApiException e) {
          ToastUtils.showToastCenter("" + e.getDisplayMessage());
        }

        @Override
        protected void onSuccess(BankCardListResp t) {
          if (t != null && t.getData() != null) {
            List<BankCardEntry> list = t.getData();
            if (list.size() == 0) {
              return;
            }
            selectedBankCard = list.get(0);
            if (selectedBankCard.getCodeNum() != null && selectedBankCard.getCodeNum().length() > 4) {
              bankCardId.setText(selectedBankCard.getBank() + "(" + selectedBankCard.getCodeNum().substring(selectedBankCard.getCodeNum().length() - 4, selectedBankCard.getCodeNum().length()) + ")");
            }
          }
        }
      });
    }

    /**
     * Shows the service fee rate only when it parses to a value greater than 0. The text is set
     * only when the view first becomes visible, so a later response does not update it.
     * Non-numeric data is ignored, and an error hides the view.
     */
    private void loadServiceFee() {
        PayOrderApi.getTechnicalServiceTariffing().subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp t) {
                if (t != null && t.getData() != null) {
                    try {
                        double v = Double.parseDouble(t.getData());
                        if (v > 0) {
                            if (withdrawalServiceFee.getVisibility() != View.VISIBLE) {
                                withdrawalServiceFee.setVisibility(View.VISIBLE);
                                withdrawalServiceFee.setText("提现服务费率为" + t.getData() + "%");
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            protected void onError(ApiException e) {
                if (withdrawalServiceFee.getVisibility() != View.GONE) {
                    withdrawalServiceFee.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Checks in order: with no stored user it routes to login; with no ID card number it calls
     * auth(); with an ID card but a missing front or back image it opens the identification
     * dialog, whose listener continues the flow. Otherwise it goes straight to the bank-card check
     * and the password sheet.
     */
    private void checkAndWithdraw() {
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getIdCard())) {
                if (TextUtils.isEmpty(userInfo.getImageBack()) || TextUtils.isEmpty(userInfo.getImageFront())) {
                    IdentificationDialogFragment identificationDialogFragment =
                            new IdentificationDialogFragment();
                    identificationDialogFragment.setArguments(new Bundle());
                    identificationDialogFragment.setOnAttestResultListener(attestResultListener);
                    identificationDialogFragment.show(getActivity().getSupportFragmentManager(), "identificationDialogFragment");
                    // Runs the pending show transaction at once, so the dialog is attached before
                    // this method returns.
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                } else {
                    if (bankCard.isChecked() && null == selectedBankCard) {
                        ToastUtils.showToastCenter("未选择银行卡！");
                    } else {
                        showPasswordDialog();
                    }
                }
            } else {
                ((CheckAuthInterface) LogProxy.getInstance(this)).auth();
            }
        } else {
            ARouter.getInstance().build("/function_login/login2")
                    .navigation();
        }
    }

    /**
     * The sheet reports either a command or the entered password. "close" dismisses all sheets,
     * "payPwd" opens the change-password screen without dismissing, and any other string is sent
     * for verification before the sheets are dismissed.
     */
    private void showPasswordDialog() {
        ActionSheetManager.showCouponTypeSheet(getActivity(), new ActionSheetPwd.Builder.ItemSelectListener() {
            @Override
            public void itemSelect(String pwd) {
                if (pwd.equals("close")) {
                    ActionSheetManager.dismissAll();
                } else {
                    if (pwd.equals("payPwd"))
                        ARouter.getInstance().build("/module_mine/changePayPwd").navigation();
                    else {
                        verifyPasswordAndWithdraw(pwd);
                        ActionSheetManager.dismissAll();
                    }
                }
            }
        });
    }

    /**
     * setCompoundDrawables draws a drawable using the bounds it already has, so bounds are set
     * from its minimum size first. The icon is placed at the left of the button.
     */
    private void updateCheckIcon(Button btn, boolean isChecked) {
        if (isChecked) {
            Drawable check = getResources().getDrawable(R.mipmap.icon_check);
            check.setBounds(0, 0, check.getMinimumWidth(), check.getMinimumHeight());
            btn.setCompoundDrawables(check, null, null, null);
        } else {
            Drawable check = getResources().getDrawable(R.mipmap.icon_weigouxuan);
            check.setBounds(0, 0, check.getMinimumWidth(), check.getMinimumHeight());
            btn.setCompoundDrawables(check, null, null, null);
        }
    }

    /**
     * Stores the response for the max button and shows the remaining allowance, quota minus
     * withdrawTotal, formatted through MoneyTrans.mul and changeF2Y. It is called from onResume
     * and after each successful withdrawal.
     */
    private void loadDepositInfo() {
        PayOrderApi.getWithdrawTotal().subscribe(new ISubscriber<DepsitTmpResp>(DepsitTmpResp.class) {
            @Override
            protected void onSuccess(DepsitTmpResp t) {
                depositMoney = t.getData();
                double aDouble = MoneyTrans.reduce(Double.parseDouble(t.getData().getQuota()), Double.parseDouble(t.getData().getWithdrawTotal()));
                totalCost.setText("今日最大可提现" + MoneyTrans.changeF2Y("" + MoneyTrans.mul(aDouble)));
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }
        });
    }

    /**
     * Two requests in sequence: the pay password is checked first, and only a true result sends
     * the withdrawal. The bank-card channel sends ditch "3" plus the selected card id when there
     * is one; the other channel sends "1". The amount is whatever money holds at that moment.
     */
    public void verifyPasswordAndWithdraw(String pwd) {
        PasswordReq req = new PasswordReq();
        req.setPaypassword(pwd);
        PayOrderApi.checkPayPassword(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BoolResp t) {
                if (t.getData()) {
                    boolean checked = bankCard.isChecked();
                    BalanceReq balanceReq = new BalanceReq();
                    if (checked) {
                        balanceReq.setDitch("3");
                        if (selectedBankCard != null) {
                            balanceReq.setBankId(selectedBankCard.getId());
                        }
                    } else {
                        balanceReq.setDitch("1");
                    }
                    balanceReq.setWithdrawAmount(money);
                    PayOrderApi.withdrawBalance(balanceReq).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                        @Override
                        protected void onSuccess(BaseResponse t) {
                            ToastUtils.showToastCenter("提现中，预计24小时内到账");
                            loadDepositInfo();
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
                } else {
                    ToastUtils.showToastCenter("密码不正确或者未设置支付密码");
                }
            }
        });
    }

    @OnClick({ R2.id.select})
    public void showChoisePopup(View view) {
    }

    /**
     * 生成一个图片token
     */
    public void uploadPictureToken() {
        // Fetches the picture upload token, stores it as JSON inside the saved TokenDB (the stored
        // one is preferred over the local one), and saves it. The video token request follows
        // whether this succeeds or fails.
        PayOrderApi.uploadFile4("pictur").subscribe(new ISubscriber<TokenTmpResp>(TokenTmpResp.class) {
            @Override
            protected void onSuccess(TokenTmpResp t) {
                TokenDB storedTokenInfo = MMkvHelper.getInstance().getTokenInfo();
                if (storedTokenInfo != null) {
                    tokenInfo = storedTokenInfo;
                }
                tokenInfo.setPicToken(GsonUtils.objectToString(t.getData()));
                MMkvHelper.getInstance().saveTokenInfo(tokenInfo);
                uploadVideoToken();
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getDisplayMessage());
                uploadVideoToken();
            }
        });
    }

    /**
     * 生成一个视频token
     */
    public void uploadVideoToken() {
        // Last step of the token chain; it stores the video token the same way, and an error is
        // only logged.
        PayOrderApi.uploadFile4("video").subscribe(new ISubscriber<TokenTmpResp>(TokenTmpResp.class) {
            @Override
            protected void onSuccess(TokenTmpResp t) {
                TokenDB storedTokenInfo = MMkvHelper.getInstance().getTokenInfo();
                if (storedTokenInfo != null) {
                    tokenInfo = storedTokenInfo;
                }
                tokenInfo.setVideoToken(GsonUtils.objectToString(t.getData()));
                MMkvHelper.getInstance().saveTokenInfo(tokenInfo);
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getMessage());
            }
        });
    }

    public void setupRadioListeners() {
        // Shows the row that matches the checked button and hides the other, then lets
        // InterceptRadioGroup run restoreCheck.
        radioGroup.setOnCheckedListener(new InterceptRadioGroup.OnCheckedListener() {
            @Override
            public void onChecked(int checkId) {
                if (checkId == R.id.alipay) {
                    rl_alipay.setVisibility(View.VISIBLE);
                    rl_bankCard.setVisibility(View.GONE);
                } else if (checkId == R.id.bankCard) {
                    rl_alipay.setVisibility(View.GONE);
                    rl_bankCard.setVisibility(View.VISIBLE);
                }
                radioGroup.restoreCheck();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Redraws the icon of every child, so each child of radioGroup must be a
                // RadioButton or the cast throws.
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton rb = (RadioButton) group.getChildAt(i);
                    updateCheckIcon(rb, rb.isChecked());
                }
            }
        });
        // Checking bankCard fires the change listener above, which draws the initial icons.
        radioGroup.check(bankCard.getId());
        rl_bankCard.setOnClickListener(bankCardClickListener);
    }

    /**
     * Builds a new adapter over bankCardItems with the remembered index highlighted. The sheet's
     * string callback opens the add-bank screen and hides the sheet; tapping an item records its
     * index, updates banknum and hides the sheet.
     */
    @OnClick({ R2.id.banknumview})
    public void showBankChoisePopup(View view) {
        //选中的位置
        bankCardAdapter = new MultiTypeAdapter<>(getActivity(), bankCardItems);
        bankCardAdapter.setSelectedPosition(selectedBankIndex);
        SheetUtils.showListOperateBank(getActivity(), "选择提现的银行卡", bankCardAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String goods) {
                ARouter.getInstance().build("/module_mine/addbank").navigation();
                SheetUtils.hidden();
            }

            @Override
            public void itemSelect(Dialog mSheetDialog, int position) {
            }
        });
        bankCardAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ActionSheetItem actionSheetItem = bankCardItems.get(position);
                selectedBankIndex = position;
                bankCardAdapter.setSelectedPosition(selectedBankIndex);
                bankCardAdapter.notifyDataSetChanged();
                banknum.setText(actionSheetItem.getGoodsTypeName());
                SheetUtils.hidden();
            }

        });
    }

    @Override
    public void onDetach() {
        // Matches the register in initViews, so events stop arriving once the fragment leaves its
        // activity.
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Masks the `alipay` account in email style when it contains "@" and in phone style otherwise.
     * Any exception, such as no stored user info, skips both the masking and loadDepositInfo
     * without a message.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            String alipayAccount = MMkvHelper.getInstance().getUserInfo().getAlipay();
            if (!TextUtils.isEmpty(alipayAccount)) {
                if (alipayAccount.contains("@")) {
                    payway2.setText(TextTools.email(alipayAccount));
                } else {
                    payway2.setText(TextTools.phoneEncrypt(alipayAccount));
                }

            }
            loadDepositInfo();
        } catch (Exception e) {
        }

    }


    /**
     * Delivered on the main thread. Only "ADD_BANK" is handled: it appends an item, selects it and
     * updates banknum, and any other type is ignored. The bankCardAdapter it uses is the one built
     * by showBankChoisePopup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(OnlineEvent event) {
        switch (event.type) {
            case "ADD_BANK":

                LoggerUtil.i("添加新数据");
                ActionSheetItem bankItem4 = new ActionSheetItem();
                bankItem4.setGoodsTypeName("招商银行储蓄卡 (29872)");
                bankItem4.setStatus(1);

                // The index is taken before the add, so with four items it becomes 4, which is the
                // index of the appended item.
                selectedBankIndex = bankCardItems.size();
                bankCardAdapter.setSelectedPosition(selectedBankIndex);
                bankCardItems.add(bankItem4);
                bankCardAdapter.setData(bankCardItems);
                bankCardAdapter.notifyDataSetChanged();
                banknum.setText("招商银行储蓄卡 (29872)");
                break;
        }
    }


}
