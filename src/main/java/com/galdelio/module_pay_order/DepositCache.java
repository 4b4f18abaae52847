/*
 * Drives a checkout that either pays from the account balance after a password sheet, or
 * pre-orders the payment on the server and hands the returned pay data to UnifyPayPlugin.
 * checkPendingAndPay is the entry point. It stores the Activity in a static field that the sheets
 * and the plugin later use, so it must run before pay or the password flow. pay picks the payment
 * code from the static paymentMode. The balance path runs showPasswordSheet, then payWithPassword,
 * then requestBalancePay, which reports the outcome as a PayResultEvent on EventBus. pendingPayReq
 * holds the last request that reached the password check or a successful pre-order, and
 * checkPendingAndPay offers to resume it.
 */
package com.galdelio.module_pay_order;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.PasswordReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.resp.PayResp;
import com.galdelio.module_pay_order.widget.ActionSheetManager;
import com.galdelio.module_pay_order.widget.ActionSheetPwd;

import common.event.pay.PayResult;
import appEvents.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

public class DepositCache {
    /**
     * Read by every sheet and plugin call here but set only in checkPendingAndPay, so calling pay
     * directly uses whatever an earlier call stored, or null.
     */
    public static Activity activity;

    /**
     * Volatile because network callbacks and UI listeners write it while checkPendingAndPay reads
     * it.
     */
    public static volatile com.galdelio.module_pay_order.http.req.PayReq pendingPayReq;

    // "10" balance, "20" UnionPay WeChat, "30" UnionPay Alipay
    public static String paymentMode = "10";

    /**
     * With a pending request and a null payReq, the pending one is paid at once. With both
     * present, a sheet asks whether to resume, and in that branch the new payReq is not used
     * whichever button is chosen.
     */
    public static void checkPendingAndPay(PayReq payReq, Activity activity) {
        DepositCache.activity = activity;
        if (pendingPayReq != null) {
            if (payReq == null) {
                pay(pendingPayReq);
            } else {
                String[] msg = {"发现未完成订单", "是否继续支付？"};
                // The sheet is built on the UI thread so this method can be called from any
                // thread.
                DepositCache.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SheetUtils.commonActionSheet(DepositCache.activity, 17, msg, "取消", "继续支付", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                dialog.dismiss();
                                // Position 1 matches the second label passed above, so only that
                                // choice pays; the first label just closes the sheet.
                                if (position == 1) {
                                    // The field is read at click time, so a request stored between
                                    // showing the sheet and the click is the one paid.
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
     * The listener's string is either a command word or the entered password; anything other than
     * "close" and "payPwd" is treated as a password.
     */
    private static void showPasswordSheet(final PayReq payReq) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ActionSheetManager.showPayPwd(activity, payReq.getPayAmount() + "", new ActionSheetPwd.Builder.ItemSelectListener() {
                    @Override
                    public void itemSelect(String str) {
                        if (str.equals("close")) {
                            ActionSheetManager.dismissAll();
                        } else if (str.equals("payPwd")) {
                            // Opens the route for changing the pay password and leaves the sheet
                            // open.
                            ARouter.getInstance().build("/module_mine/changePayPwd").navigation();
                        } else {
                            // Recorded before the check runs, so a rejected or failed password
                            // still leaves this order offered for resumption.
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
     * The server first verifies the password, and only a true result starts the balance payment,
     * which resends the same password together with the order number from getMerOrderNo.
     */
    public static void payWithPassword(String string, PayReq payReq) {
        PasswordReq passwordReq = new PasswordReq();
        passwordReq.setPaypassword(string);
        PayOrderApi.checkPayPassword(passwordReq)
                .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(ApiException exception) {
                        // A failed check only shows a toast; no PayResultEvent is posted, so event
                        // subscribers hear nothing.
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
                            ToastUtils.showToastCenter("支付密码错误");
                        }
                    }
                });
    }

    /**
     * The outcome goes out only through EventBus: success posts code "0000" with tag "success",
     * and failure posts the exception's error code with tag "error".
     */
    public static void requestBalancePay(BalanceReq balanceReq) {
        PayOrderApi.payHomeOrderByBalance(balanceReq)
                .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(ApiException exception) {
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                        PayResult resp = new PayResult(exception.getErrorCode(), "支付失败", "", "");
                        EventBus.getDefault().post(new PayResultEvent("error", resp));
                    }

                    @Override
                    protected void onSuccess(BoolResp resp) {
                        PayResult resp1 = new PayResult("0000", "支付成功", "", "");
                        EventBus.getDefault().post(new PayResultEvent("success", resp1));
                    }
                });
    }

    /**
     * Mode "10" overwrites the code with "balance" and returns before any server call. "20" and
     * "30" set the two UnionPay app codes. Any other mode keeps the code already on payReq and
     * still pre-orders.
     */
    public static void pay(final PayReq payReq) {
        if (paymentMode.equals("10")) {
            payReq.setPaymentCode("balance");
            showPasswordSheet(payReq);
            return;
        } else if (paymentMode.equals("20")) {
            payReq.setPaymentCode("unionpaywechatapp");
        } else if (paymentMode.equals("30")) {
            payReq.setPaymentCode("unionpayalipayapp");
        }
        PayOrderApi.preOrder(payReq)
                .subscribe(new ISubscriber<PayResp>(PayResp.class) {
                    @Override
                    protected void onSuccess(PayResp resp) {
                        // Stored only after the server accepts the pre-order, so a failed
                        // pre-order keeps the previous pending value.
                        pendingPayReq = payReq;
                        // A code that matches neither app string reaches this point without
                        // starting the plugin.
                        if (payReq.getPaymentCode().equals("unionpaywechatapp")) {
                            payUnionWechat(resp.getData().getPayRequest());
                        } else if (payReq.getPaymentCode().equals("unionpayalipayapp")) {
                            payUnionAlipay(resp.getData().getPayRequest());
                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }
                });
    }

    /**
     * The two plugin methods differ only in the channel value and the log line, and both bind the
     * plugin to the stored activity.
     */
    public static void payUnionAlipay(String order) {
        CommonUtils.isPay = true;
        final UnifyPayRequest req = new UnifyPayRequest();
        req.payChannel = "04";
        req.payData = order;
        UnifyPayPlugin.getInstance(activity).sendPayRequest(req);
    }

    public static void payUnionWechat(String order) {
        CommonUtils.isPay = true;
        final UnifyPayRequest req = new UnifyPayRequest();
        req.payChannel = "01";
        req.payData = order;
        // Logs the full pay data under the "ddebug" tag.
        Log.d("ddebug", "payWX ===> " + req.payData);
        UnifyPayPlugin.getInstance(activity).sendPayRequest(req);
    }
}
