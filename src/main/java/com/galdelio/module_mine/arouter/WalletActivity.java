/*
 * Shows the wallet screen. It loads per-type asset balances from MineApi.getAssetsTypeStatistics,
 * rounds each one to two decimals and writes it into the text view chosen by the entry's type
 * string. Taps on the rows go through one shared listener that opens other screens or routes. The
 * funds label toggles masking of the balance views and reloads the data when unmasking. The
 * withdrawal row runs a chain: startAuth calls auth() on the object LogProxy returns, auth() runs
 * checkPayPassword, and that either navigates directly or calls openAlipayAccount and then
 * verifyAndExit, which dismisses the progress dialog.
 */
package com.galdelio.module_mine.arouter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.entries.WalletEntry;
import com.galdelio.module_mine.http.resp.bean.VerificationCodeTmpResp;
import com.galdelio.module_mine.http.resp.bean.WalletTmpResp;
import com.galdelio.module_mine.ui.g.g.ProgressDialogHelper;
import com.galdelio.module_mine.ui.wallet.ChangePayPwdActivity;
import com.galdelio.module_mine.ui.wallet.FrozenFundsActivity;
import com.galdelio.module_mine.ui.wallet.InvoiceCenterActivity;
import com.galdelio.module_mine.ui.wallet.MyBalanceActivity;
import com.galdelio.module_mine.ui.wallet.MyCommissionActivity;
import com.galdelio.module_mine.ui.wallet.MyGroupActivity;
import com.galdelio.module_mine.ui.wallet.MyLeDouBillActivity;

import java.math.BigDecimal;
import java.util.List;

@Route(path = "/module_mine/wallet")
//钱包
public class WalletActivity extends BaseActivity implements CheckAuthInterface {
    @BindView(R2.id.home_title_tv)
    TextView title_tv; //标题名
    @BindView(R2.id.ll_LeDou)
    LinearLayout ll_LeDou; //乐豆
    @BindView(R2.id.LeDou)
    TextView LeDou;
    @BindView(R2.id.invoiceManagement)
    LinearLayout invoiceManagement;
    @BindView(R2.id.balanceBill)
    LinearLayout balanceBill;
    @BindView(R2.id.ll_freezeMoney)
    LinearLayout ll_freezeMoney;
    @BindView(R2.id.freezeMoney)
    TextView freezeMoney;
    @BindView(R2.id.ll_mrBean)
    LinearLayout ll_mrBean;
    @BindView(R2.id.mrBean)
    TextView mrBean;
    @BindView(R2.id.ledouBill)
    LinearLayout ledouBill;
    /**
     * Values of type energy_detail are written to mrBean, not to this view, and updateBalances
     * never sets this view's text.
     */
    @BindView(R2.id.energyPack)
    TextView energyPack;
    @BindView(R2.id.ll_energyPack)
    LinearLayout ll_energyPack;
    @BindView(R2.id.coupon)
    TextView coupon;
    @BindView(R2.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R2.id.ll_invited)
    LinearLayout ll_invited;
    @BindView(R2.id.invited)
    TextView invited;
    @BindView(R2.id.team)
    LinearLayout team;
    @BindView(R2.id.paymentPassword)
    LinearLayout paymentPassword;
    @BindView(R2.id.myTickets)
    LinearLayout myTickets;
    @BindView(R2.id.ll_money)
    LinearLayout ll_money;
    @BindView(R2.id.money)
    TextView money;
    @BindView(R2.id.ll_incentiveStock)
    LinearLayout ll_incentiveStock;
    @BindView(R2.id.incentiveStock)
    TextView incentiveStock;
    @BindView(R2.id.ll_bankCard)
    LinearLayout ll_bankCard;
    @BindView(R2.id.bankCard)
    TextView bankCard;
    @BindView(R2.id.cumulativeCommission)
    LinearLayout cumulativeCommission;
    @BindView(R2.id.balanceWithdrawal)
    LinearLayout balanceWithdrawal;
    @BindView(R2.id.ll_periodYitongVoucher)
    LinearLayout ll_periodYitongVoucher;
    @BindView(R2.id.periodYitongVoucher)
    TextView periodYitongVoucher;
    /**
     * Tapping this label masks or unmasks every balance view, and its right-hand icon changes with
     * the current state.
     */
    @BindView(R2.id.myFunds)
    TextView myFunds;


    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.ll_back) {
                finish();
            } else if (viewId == R.id.invoiceManagement) {   // 发票中心
                startActivity(new Intent(WalletActivity.this, InvoiceCenterActivity.class));
            } else if (viewId == R.id.balanceBill) {    // 余额账单
                startActivity(new Intent(WalletActivity.this, MyBalanceActivity.class));
            } else if (viewId == R.id.ll_bankCard) {    // 银行卡
            } else if (viewId == R.id.cumulativeCommission) {   //我的佣金
                startActivity(new Intent(WalletActivity.this, MyCommissionActivity.class));
            } else if (viewId == R.id.ll_freezeMoney) { //冻结账单
                startActivity(new Intent(WalletActivity.this, FrozenFundsActivity.class));
            } else if (viewId == R.id.ll_money) {    //余额
                startActivity(new Intent(WalletActivity.this, MyBalanceActivity.class));
            } else if (viewId == R.id.ll_LeDou) { //乐豆
                startActivity(new Intent(WalletActivity.this, MyLeDouBillActivity.class));
            } else if (viewId == R.id.ledouBill) {  //乐豆账单
                startActivity(new Intent(WalletActivity.this, MyLeDouBillActivity.class));
            } else if (viewId == R.id.ll_energyPack) {//能量包
            } else if (viewId == R.id.ll_coupon) {//优惠卷
            } else if (viewId == R.id.ll_incentiveStock) {//激励股
            } else if (viewId == R.id.ll_periodYitongVoucher) {//新零售一通
            } else if (viewId == R.id.ll_invited) {//邀请获得
            } else if (viewId == R.id.team) {//我的团队
                startActivity(new Intent(WalletActivity.this, MyGroupActivity.class));
            } else if (viewId == R.id.paymentPassword) {
                startActivity(new Intent(WalletActivity.this, ChangePayPwdActivity.class));
            } else if (viewId == R.id.myTickets) {
                // Opens the lucky bag record screen by its ARouter path, which
                // WinningRecordActivity declares.
                ARouter.getInstance().build("/module_mine/luckyBagRecord").navigation();
            } else if (viewId == R.id.balanceWithdrawal) {
                // Withdrawal does not navigate directly; it goes through the auth chain, which
                // ends in checkPayPassword.
                startAuth();
            } else if (viewId == R.id.myFunds) {
                // Flips masking of all the balance views and swaps the icon on this label.
                toggleBalanceMask();
            } else if (viewId == R.id.ll_mrBean) {
                ARouter.getInstance().build("/module_mine/MrBeanRecord").navigation();
            }
        }
    };

    /**
     * Decides where withdrawal leads, based on the boolean from getElectSeal. When it is true, a
     * non-empty pay password in the cached user info opens the shareCrash route, and a missing
     * user record or an empty password opens ChangePayPwdActivity instead. When it is false, a
     * progress dialog is shown and openAlipayAccount is called. If getElectSeal itself fails, the
     * code only shows a toast, since no dialog is up yet.
     */
    private void checkPayPassword() {
        MineApi.getElectSeal()
                .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(BoolResp resp) {
                        if (resp.getData()) {
                            UserInfoDB entry = MMkvHelper.getInstance().getUserInfo();
                            if (entry != null && !TextUtils.isEmpty(entry.getPaypassword())) {
                                ARouter.getInstance().build("/module_pay_order/shareCrash").navigation();
                            } else {
                                startActivity(new Intent(WalletActivity.this, ChangePayPwdActivity.class));
                            }
                        } else {
                            // The dialog opened here is dismissed only inside verifyAndExit, so
                            // every path after this point must reach that method.
                            ProgressDialogHelper.showWithOptions(WalletActivity.this, "请稍后...", false, null);
                            MineApi.openAlipayAccount().subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                    // A failure here still continues into verifyAndExit after the
                                    // error is shown, so the dialog does not stay open.
                                    verifyAndExit();
                                }

                                @Override
                                protected void onSuccess(BoolResp resp) {
                                    verifyAndExit();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Clears the shared static flag CommonUtils.zhubo, then calls auth() on the object that
     * LogProxy.getInstance returns for this activity, viewed as a CheckAuthInterface. Any
     * exception, including a failed cast, is caught and dropped, and in that case the tap has no
     * visible effect.
     */
    private void startAuth() {
        try {
            CommonUtils.zhubo = false;
            ((CheckAuthInterface) (LogProxy.getInstance(this))).auth();
        } catch (Exception e) {

        }
    }

    /**
     * Switches one text view between password-style display and plain display. Masking also
     * replaces the text with "***", but unmasking leaves the text as it is, so the real value has
     * to be written again afterwards; toggleBalanceMask does this by reloading the data.
     */
    private void setMasked(TextView target, boolean masked) {
        target.setTransformationMethod(masked ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        if (masked) {
            target.setText("***");
        }
    }

    /**
     * Writes each entry's balance into the view picked by its type and stores the formatted text
     * back into the entry. The balance is parsed as a BigDecimal and rounded half-up to two places
     * before the switch: 12.345 becomes 12.35 and 3 becomes 3.00. Because of this, every entry,
     * including card_detail and unknown types, needs a numeric balance, or the parse throws and
     * the remaining entries are not shown. A null list is skipped, while a null type fails the
     * String switch.
     */
    private void updateBalances(List<WalletEntry> datas) {
        if (datas != null) {
            for (WalletEntry data : datas) {
                BigDecimal big = new BigDecimal(data.getBalance()).setScale(2, BigDecimal.ROUND_HALF_UP);
                String balanceText = big.toPlainString();
                switch (data.getType()) {
                    case "balance_detail"://余额
                        big = new BigDecimal(data.getBalance()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        balanceText = big.toPlainString();
                        data.setBalance(balanceText);
                        money.setText(data.getBalance() + "");
                        break;
                    case "beans_detail"://乐豆
                        big = new BigDecimal(data.getBalance()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        balanceText = big.toPlainString();
                        data.setBalance(balanceText);
                        LeDou.setText(data.getBalance() + "");
                        break;
                    case "freeze_detail"://冻结资金
                        big = new BigDecimal(data.getBalance()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        balanceText = big.toPlainString();
                        data.setBalance(balanceText);
                        freezeMoney.setText(data.getBalance() + "");
                        break;
                    case "energy_detail":// 能量
                        big = new BigDecimal(data.getBalance()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        balanceText = big.toPlainString();
                        data.setBalance(balanceText);
                        mrBean.setText(data.getBalance() + "");
                        break;
                    case "stimulate"://激励股
                        data.setBalance(balanceText);
                        incentiveStock.setText(data.getBalance() + "");
                        break;
                    case "Invite": // 邀请得
                        data.setBalance(balanceText);
                        invited.setText(data.getBalance() + "");
                        break;
                    case "generalduty_card"://新零售
                        data.setBalance(balanceText);
                        periodYitongVoucher.setText(data.getBalance() + "");
                        break;
                    case "bankCard": // 银行卡
                        data.setBalance(balanceText);
                        bankCard.setText(data.getBalance() + "");
                        break;
                    case "card_detail":
                        break;
                    // Each entry with a type not listed above resets the coupon view to "0".
                    default:
                        coupon.setText("0");
                        break;
                }
            }
        }
    }

    /**
     * The money view holds the state. needEnable is true when that view currently uses the shared
     * PasswordTransformationMethod singleton, which means the balances are masked and should now
     * be shown. Masking sets icon_biyan and masks the listed views. Unmasking sets
     * icon_view_wallet, unmasks the views and calls initData, because setMasked left "***" in each
     * of them.
     */
    private void toggleBalanceMask() {
        boolean needEnable = money.getTransformationMethod() == PasswordTransformationMethod.getInstance();
        if (!needEnable) {
            // 右侧图标
            Drawable img = getResources().getDrawable(R.mipmap.icon_biyan);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());//必须设置图片大小，否则不显示
            myFunds.setCompoundDrawables(null, null, img, null); //设置右图标
        } else {
            // 右侧图标
            Drawable img = getResources().getDrawable(R.mipmap.icon_view_wallet);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());//必须设置图片大小，否则不显示
            myFunds.setCompoundDrawables(null, null, img, null); //设置右图标
        }
        setMasked(money, !needEnable);
        setMasked(LeDou, !needEnable);
        setMasked(freezeMoney, !needEnable);
        setMasked(mrBean, !needEnable);
        setMasked(coupon, !needEnable);
        setMasked(bankCard, !needEnable);
        setMasked(incentiveStock, !needEnable);
        setMasked(periodYitongVoucher, !needEnable);
        setMasked(invited, !needEnable);
        if (needEnable) {
            initData();
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * Registers the shared listener on every row and label it handles, then starts the first
     * balance load. The bound fields must already be set when this runs, since each
     * setOnClickListener call dereferences them.
     */
    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("我的钱包");
        invoiceManagement.setOnClickListener(clickListener);
        balanceBill.setOnClickListener(clickListener);
        ll_bankCard.setOnClickListener(clickListener);
        cumulativeCommission.setOnClickListener(clickListener);
        ll_freezeMoney.setOnClickListener(clickListener);
        ll_money.setOnClickListener(clickListener);
        ll_LeDou.setOnClickListener(clickListener);
        ledouBill.setOnClickListener(clickListener);
        ll_energyPack.setOnClickListener(clickListener);
        ll_incentiveStock.setOnClickListener(clickListener);
        ll_periodYitongVoucher.setOnClickListener(clickListener);
        team.setOnClickListener(clickListener);
        ll_coupon.setOnClickListener(clickListener);
        ll_invited.setOnClickListener(clickListener);
        ll_mrBean.setOnClickListener(clickListener);
        paymentPassword.setOnClickListener(clickListener);
        balanceWithdrawal.setOnClickListener(clickListener);
        myTickets.setOnClickListener(clickListener);
        myFunds.setOnClickListener(clickListener);
        initData();
    }

    /**
     * 加载各项资产余额
     */
    private void initData() {
        // Called on screen setup and again on each unmask. A null response or null data is
        // ignored, so the views keep their previous text. The data is cast to a list of
        // WalletEntry without a check.
        MineApi.getAssetsTypeStatistics().subscribe(new ISubscriber<WalletTmpResp>(WalletTmpResp.class) {
            @Override
            protected void onSuccess(WalletTmpResp resp) {
                if (resp != null && resp.getData() != null) {
                    List<WalletEntry> mMsgs = (List<WalletEntry>) resp.getData();
                    updateBalances(mMsgs);
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * 认证后续工作
     */
    public void verifyAndExit() {
        // Called from both openAlipayAccount callbacks. It calls createAlipay. On success it
        // dismisses the progress dialog, opens the shareCrash route and finishes this activity, so
        // going back does not return to the wallet. On failure it shows the error and dismisses
        // the dialog but keeps the wallet open.
        MineApi.createAlipay().subscribe(new ISubscriber<VerificationCodeTmpResp>(VerificationCodeTmpResp.class) {
            @Override
            protected void onSuccess(VerificationCodeTmpResp resp) {
                ProgressDialogHelper.dismiss();
                ARouter.getInstance().build("/module_pay_order/shareCrash").navigation();
                finish();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                ProgressDialogHelper.dismiss();
            }
        });
    }

    /**
     * Implements CheckAuthInterface by starting the pay-password check.
     */
    @Override
    public void auth() {
        checkPayPassword();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }
}
