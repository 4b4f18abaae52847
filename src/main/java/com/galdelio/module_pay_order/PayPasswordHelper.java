/*
 * Runs checkout behind a pay-password gate. Before a balance payment it fetches the user record
 * and shows either the password sheet or, when no password is on record, a set-password sheet.
 * That sheet sends an SMS code, runs a 60-second resend countdown, validates the code and saves
 * the new password. A verified password is not spent here: requestBalancePay hands the BalanceReq
 * to the registered PayListener. For other codes, a successful pre-order starts UnifyPayPlugin and
 * then calls onPayRequested. All state is static: checkPendingAndPay must set activity before any
 * sheet opens, and setListener must be called before paying for the callbacks to arrive.
 */
package com.galdelio.module_pay_order;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.PasswordReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.req.VerificationCodeReq;
import com.galdelio.module_pay_order.http.resp.PayResp;
import com.galdelio.module_pay_order.http.resp.VerificationCodeTmpResp;
import com.galdelio.module_pay_order.widget.ActionSheetManager;
import com.galdelio.module_pay_order.widget.ActionSheetPwd;
import com.galdelio.module_pay_order.widget.ActionSheetSetPwd;

public class PayPasswordHelper {
    /**
     * Callbacks to the host screen. onPayRequested fires after a successful pre-order.
     * onBalancePayRequest receives a balance request whose password the server has already
     * accepted, for the host to submit.
     */
    public interface PayListener {
        void onPayRequested();
        void onBalancePayRequest(BalanceReq balanceReq);
    }

    /**
     * A single listener slot; setListener replaces it, and null silences both callbacks.
     */
    static PayListener listener;
    public static  Activity activity;
    /**
     * Holds the order last sent to password verification or successfully pre-ordered;
     * checkPendingAndPay offers to resume it.
     */
    public static  PayReq pendingPayReq;
    public static  String paymentMode="wechat";
    /**
     * True from the tap that sends a code until the countdown finishes, which blocks repeat sends
     * for 60 seconds. Only onFinish resets it.
     */
    public static  boolean codeSending;
    /**
     * Replaced by each startCountDown call.
     */
    public static  CountDownTimer countDownTimer ;

    /**
     * Stores the Activity for all later sheets. With a pending order and a null payReq it pays the
     * pending one directly. With both present it asks whether to resume, and the new payReq is not
     * used in that branch.
     */
    public static void checkPendingAndPay(PayReq payReq, Activity activity) {
        PayPasswordHelper.activity = activity;
        if (pendingPayReq != null) {
            if (payReq == null) {
                pay(pendingPayReq);
            } else {
                String[] msg = {"发现未完成订单", "是否继续支付？"};
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Built inside runOnUiThread because callers may be off the main thread.
                        SheetUtils.commonActionSheet(PayPasswordHelper.activity, 17, msg, "取消", "继续支付", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                dialog.dismiss();
                                // Only the second button, the resume label, triggers payment; the
                                // other just closes the sheet.
                                if (position == 1) {
                                    pay(pendingPayReq);
                                }
                            }
                        });
                    }
                });
            }
        } else {
            pay(payReq);
        }
    }

    /**
     * Package-private entry to the set-password flow, used when the user record has no pay
     * password.
     */
    static void openSetPasswordSheet() {
        showSetPasswordDialog();
    }

    /**
     * The server verifies the password first. Only a true result builds a BalanceReq from
     * getMerOrderNo and the same password, and passes it on through requestBalancePay.
     */
    public static void payWithPassword(String string, PayReq payReq) {
        PasswordReq passwordReq = new PasswordReq();
        passwordReq.setPaypassword(string);
        PayOrderApi.checkPayPassword(passwordReq)
                .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(ApiException exception) {
                        // Network or API errors only toast, and the listener is not called.
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(BoolResp resp) {
                        if (resp.getData()) {
                            BalanceReq balanceReq = new BalanceReq();
                            balanceReq.setOrderSn(payReq.getMerOrderNo());
                            balanceReq.setPaypassword(string);
                            requestBalancePay(balanceReq);
                        } else {
                            // A false result means the password was rejected or none is set, and
                            // no balance request is built.
                            ToastUtils.showToastCenter("密码不正确或者未设置支付密码");
                        }
                    }
                });
    }

    /**
     * With no listener registered, the verified request goes nowhere and nothing tells the user.
     */
    public static void requestBalancePay(BalanceReq balanceReq) {
        if(listener!=null)
        listener.onBalancePayRequest(balanceReq);
    }

    /**
     * Chooses between the two sheets from the server's user record: a non-empty getPaypassword
     * value means a password exists. A null response or null data leads to no sheet and no toast.
     */
    public static void checkPayPasswordAndPay(PayReq payReq){
        PayOrderApi.getUserInfo()
                .subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {

                               @Override
                               protected void onSuccess(UserInfoTmpResp resp) {
                                if (resp!=null&&resp.getData()!=null){
                                    String pay=resp.getData().getPaypassword();
                                    if (!TextUtils.isEmpty(pay)){
                                        showPasswordSheet(payReq);
                                    }else {
                                        openSetPasswordSheet();
                                    }
                                }
                               }

                               @Override
                               protected void onError(ApiException exception) {
                                   ToastUtils.showToastCenter(exception.getDisplayMessage());
                               }
                           }
                );
    }


    /**
     * Counts 60000 ms in 1000 ms steps, and onTick shows whole seconds left. For example, a tick
     * at 59999 ms shows "59秒" because integer division drops the fraction. onFinish restores the
     * send label and clears codeSending so another code can be requested.
     */
    public static void startCountDown(final TextView textView){
        countDownTimer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int time=(int)(millisUntilFinished/1000);
                textView.setText(time+"秒");
            }
            @Override
            public void onFinish() {
                countDownTimer.cancel();
                textView.setText("发送验证码");
                codeSending=false;
            }
        }.start();
    }

    private static void showPasswordSheet(final PayReq payReq) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The listener string follows the same protocol as the other sheets: "close" and
                // "payPwd" are commands, and anything else is the typed password.
                ActionSheetManager.showPayPwdSimple(activity, payReq.getPayAmount() + "", new ActionSheetPwd.Builder.ItemSelectListener() {
                    @Override
                    public void itemSelect(String str) {
                        if (str.equals("close")) {
                            ActionSheetManager.dismissAll();
                        } else if (str.equals("payPwd")) {
                            // Opens the pay-password change route and leaves the sheet open.
                            ARouter.getInstance().build("/module_mine/changePayPwd").navigation();
                        } else {
                            // Recorded before verification, so a rejected password still leaves
                            // this order offered for resumption.
                            pendingPayReq = payReq;
                            payWithPassword(str, payReq);
                            ActionSheetManager.dismissAll();
                        }
                    }
                });
            }
        });
    }


    /**
     * The sheet reports three kinds of event, each handled below: taps on the code link, a
     * submitted password form, and item choices.
     */
    private static void showSetPasswordDialog(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ActionSheetManager.showSetPwdSheet(activity, "10", new ActionSheetSetPwd.Builder.SetPwdListener() {
                    @Override
                    public void onTextClick(TextView text) {
                        // The guard allows one send per countdown. The label is set to 60 seconds
                        // at once so it changes before the first tick arrives.
                        if (!codeSending) {
                            text.setText("60秒");
                            codeSending = true;
                            startCountDown(text);
                            // The countdown has already started, so even without a stored mobile
                            // number the link stays locked for 60 seconds while the toast asks for
                            // a phone binding.
                            if (!TextUtils.isEmpty(MMkvHelper.getInstance().getUserInfo().getMobile())) {
                                PayReq payReq=new PayReq();
                                payReq.setPhone(MMkvHelper.getInstance().getUserInfo().getMobile());
                                PayOrderApi.validatePaymentMsg(payReq)
                                        .subscribe(new ISubscriber<VerificationCodeTmpResp>(VerificationCodeTmpResp.class) {
                                            @Override
                                            protected void onSuccess(VerificationCodeTmpResp resp) {
                                                if (resp != null) {
                                                    // An errorCode of 200 in the response body means the
                                                    // code was sent. Any other code shows the server
                                                    // message, and a null body shows a generic failure
                                                    // toast.
                                                    if (resp.getErrorCode() == 200) {
                                                        ToastUtils.showToastCenter("验证码发送成功");
                                                    }else {
                                                        ToastUtils.showToastCenter(resp.getMessage());
                                                    }
                                                } else {
                                                    ToastUtils.showToastCenter("验证码发送失败");
                                                }

                                            }

                                            @Override
                                            protected void onError(ApiException exception) {
                                                ToastUtils.showToastCenter(exception.getDisplayMessage());
                                            }
                                        });
                            } else {
                                ToastUtils.showToastCenter("请先绑定手机号");
                            }

                        }
                    }

                    @Override
                    public void onPasswordSet(String msgCode, String password, String confirmPassword) {
                        // The checks run in order: empty password, empty confirmation, then
                        // mismatch. The first failure shows its toast and returns before any
                        // request. The SMS code is not checked locally and goes to the server as
                        // entered.
                        if (TextUtils.isEmpty(password)) {
                            ToastUtils.showToastCenter("设置支付密码不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(confirmPassword)) {
                            ToastUtils.showToastCenter("确认支付密码不能为空");
                            return;
                        }
                        if (!password.equals(confirmPassword)) {
                            ToastUtils.showToastCenter("两次输入密码不一致");
                            return;
                        }

                        // The phone number comes from the locally stored user info, not from the
                        // form.
                        VerificationCodeReq req=new VerificationCodeReq();
                        req.setCode(msgCode);
                        req.setPhone(MMkvHelper.getInstance().getUserInfo().getMobile());
                        // Two chained calls: the SMS code and phone are validated first, and only
                        // an errorCode of 200 leads to updatePayPassword with the new password.
                        PayOrderApi.validatePayPassword(req)
                                .subscribe(new ISubscriber<VerificationCodeTmpResp>(VerificationCodeTmpResp.class) {
                                    @Override
                                    protected void onSuccess(VerificationCodeTmpResp resp) {
                                        if (resp!=null&&resp.getErrorCode()==200){
                                            PasswordReq req=new PasswordReq();
                                            req.setPaypassword(password);
                                            PayOrderApi.updatePayPassword(req)
                                                    .subscribe(new ISubscriber<VerificationCodeTmpResp>(VerificationCodeTmpResp.class) {
                                                        @Override
                                                        protected void onSuccess(VerificationCodeTmpResp resp) {
                                                            // Only a 200 errorCode counts as saved; then every
                                                            // sheet is closed. Otherwise the form stays open so
                                                            // the user can retry.
                                                            if (resp!=null&&resp.getErrorCode()==200){
                                                                ToastUtils.showToastCenter("密码设置成功");
                                                                ActionSheetManager.dismissAll();
                                                            }else {
                                                                ToastUtils.showToastCenter("密码修改失败");
                                                            }
                                                        }

                                                        @Override
                                                        protected void onError(ApiException exception) {
                                                            ToastUtils.showToastCenter(exception.getDisplayMessage());
                                                        }
                                                    });
                                        }else {
                                            ToastUtils.showToastCenter(resp.getMessage());
                                        }
                                    }

                                    @Override
                                    protected void onError(ApiException exception) {
                                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                                    }
                                });
                    }

                    @Override
                    public void itemSelect(String str) {
                        // Only "close" has an effect; "scanqr" and any other value are ignored.
                        if ("close".equals(str)) {
                            ActionSheetManager.dismissAll();
                        } else if ("scanqr".equals(str)) {
                            // the scan-QR item has no action here
                        }
                    }
                });
            }
        });

    }


    /**
     * Balance payments skip the pre-order and go through the user-record check first. Comparing
     * from the constant means a null payment code does not throw here and falls through to
     * pre-ordering.
     */
    public static void pay(final PayReq payReq) {
        if ("balance".equals(payReq.getPaymentCode())){
            checkPayPasswordAndPay(payReq);
            return;
        }

        PayOrderApi.preOrder(payReq)
                .subscribe(new ISubscriber<PayResp>(PayResp.class) {
                    @Override
                    protected void onSuccess(PayResp resp) {
                        // Recorded only once the server accepts the pre-order; a failed one keeps
                        // the previous pending value.
                        pendingPayReq = payReq;
                        if (payReq.getPaymentCode().equals("unionpaywechatapp")) {
                            payUnionWechat(resp.getData().getPayRequest());
                        } else if (payReq.getPaymentCode().equals("unionpayalipayapp")) {
                            payUnionAlipay(resp.getData().getPayRequest());
                        }
                        // Called after every successful pre-order, including one whose code
                        // matched neither app string and started no plugin.
                        if(listener!=null)
                        listener.onPayRequested();
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }
                });
    }

    public static void payUnionAlipay(String order) {
        CommonUtils.isPay = true;
        final UnifyPayRequest req = new UnifyPayRequest();
        req.payChannel = "04";
        req.payData = order;
        // Both plugin methods bind to the stored activity and differ only in the channel value and
        // the log line.
        UnifyPayPlugin.getInstance(activity).sendPayRequest(req);
    }

    public static void payUnionWechat(String order) {
        CommonUtils.isPay = true;
        final UnifyPayRequest req = new UnifyPayRequest();
        req.payChannel = "01";
        req.payData = order;
        Log.d("ddebug", "payWX ===> " + req.payData);
        UnifyPayPlugin.getInstance(activity).sendPayRequest(req);
    }

    /**
     * Stores the single listener, replacing any earlier one; passing null stops both callbacks.
     */
    public static void setListener(PayListener l) {
        listener = l;
    }
}
