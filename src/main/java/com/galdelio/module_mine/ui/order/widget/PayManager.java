/*
 * Drives order payment across three methods selected by the static payMethod code: "10" balance,
 * "20" WeChat through UnionPay, and "30" Alipay through UnionPay. startPay either pays directly
 * through payByChannel or, when an earlier request is still pending, offers to resume that one.
 * Balance payment shows the password sheet, verifies the password, calls the balance pay API and
 * reports the outcome as a PayResultEvent on EventBus. The other two methods pre-order on the
 * server and pass the returned pay data to the UnifyPay plugin. All state is static and shared,
 * and startPay must set currentActivity before any sheet or plugin call.
 */
package com.galdelio.module_mine.ui.order.widget;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;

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
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_home.http.req.BalanceReq;
import com.galdelio.module_mine.http.req.PasswordReq;
import com.galdelio.module_mine.http.req.PayReq;
import com.galdelio.module_mine.http.resp.bean.PayResp;

import common.event.pay.PayResult;
import appEvents.PayResultEvent;
import org.greenrobot.eventbus.EventBus;

public class PayManager {
    /**
     * payMethod is read when the payment code is stamped and again in the pre-order callback.
     * Changing it while a pre-order is in flight therefore changes which plugin channel the
     * callback uses.
     */
    public static String payMethod = "10"; // 10-余额支付 20-微信支付 30-支付宝支付

    /**
     * Holds the last request that reached password entry or a successful pre-order. It is volatile
     * because network callbacks write it from threads other than the UI thread.
     */
    public static volatile PayReq pendingPayReq = null;

    /**
     * Serves as the host for UI-thread posting, the sheets and the UnifyPay plugin. Every startPay
     * call replaces it.
     */
    public static Activity currentActivity;

    /**
     * With no pending request, payReq is paid directly. With a pending request and a null payReq,
     * the pending one resumes without asking. With a pending request and a new payReq, a centered
     * dialog asks whether to continue the unfinished order. In that last case the new payReq
     * itself is never paid: continuing pays the pending one, and cancelling pays nothing.
     */
    public static void startPay(PayReq payReq, Activity activity) {
        currentActivity = activity;
        if (pendingPayReq != null) {

            if (payReq == null) {
                payByChannel(pendingPayReq);
                return;
            }
            String[] args = {"发现未完成订单", "是否继续支付？"};
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SheetUtils.commonActionSheet(currentActivity, Gravity.CENTER, args, "取消", "继续支付", new CommonActionSheet.Builder.OnActionSheetselectListener() {

                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                            dialog.dismiss();
                            // Only which == 1 resumes the pending request; any other choice just
                            // closes the dialog.
                            switch (which) {
                                case 1:
                                    payByChannel(pendingPayReq);
                                    break;
                            }
                        }
                    });
                }
            });

        } else {
            payByChannel(payReq);
        }
    }

    /**
     * The password is checked on the server first. Only when the check returns true is a
     * BalanceReq built, using the order number taken from merOrderNo and the same password, and
     * sent to payWithBalance. A false result only shows a toast and posts no PayResultEvent.
     */
    public static void verifyPayPassword(String password, PayReq payReq) {
        PasswordReq passwordReq = new PasswordReq();
        passwordReq.setPaypassword(password);
        MineApi.checkPayPassword(passwordReq)
                .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(BoolResp boolResp) {
                        if (boolResp.getData()) {

                            BalanceReq req = new BalanceReq();
                            req.setOrderSn(payReq.getMerOrderNo());
                            req.setPaypassword(password);
                            payWithBalance(req);
                        } else {
                            ToastUtils.showToastCenter("支付密码错误");
                        }
                    }
                });
    }

    /**
     * Both outcomes post a PayResultEvent so subscribers can update their screens. A failure
     * carries the API error code with state "error", and a success carries code "0000" with state
     * "success". Only a failure also shows a toast.
     */
    public static void payWithBalance(BalanceReq balanceReq) {
        MineApi.balancePay(balanceReq)
                .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        PayResult payResultModel = new PayResult(e.getErrorCode(),
                                "支付失败", "", "");
                        PayResultEvent event = new PayResultEvent(
                                "error", payResultModel);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    protected void onSuccess(BoolResp boolResp) {
                        PayResult payResultModel = new PayResult("0000",
                                "支付成功", "", "");
                        PayResultEvent event = new PayResultEvent(
                                "success", payResultModel);
                        EventBus.getDefault().post(event);
                    }
                });
    }

    /**
     * The sheet is built inside runOnUiThread because payByChannel can be reached from network
     * callbacks. Its listener handles three cases. "close" dismisses the sheet. "payPwd" opens the
     * change-password route and leaves the sheet open. Any other string is treated as the entered
     * password: the request is stored as pending, verification starts, and the sheet closes.
     */
    private static void showPasswordSheet(PayReq payReq) {
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OrderPwdHelper.showSheet(currentActivity, payReq.getPayAmount() + "",
                        new ActionSheetPwd.Builder.ItemSelectListener() {
                            @Override
                            public void itemSelect(String phone) {
                                if (phone.equals("close")) {
                                    OrderPwdHelper.dismissSheet();
                                } else if (phone.equals("payPwd")) {
                                    ARouter.getInstance().build("/module_mine/changePayPwd").navigation();
                                } else {
                                    // The request is marked pending before verification. A later
                                    // startPay will therefore offer to resume this order even when
                                    // the password turns out to be wrong.
                                    pendingPayReq = payReq;
                                    verifyPayPassword(phone, payReq);
                                    OrderPwdHelper.dismissSheet();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Stamps the payment code that matches payMethod. The balance method returns early, because
     * its server call happens only after password entry. The other methods request a pre-order
     * first; on success the returned pay request is sent to the plugin channel that matches
     * payMethod.
     */
    public static void payByChannel(PayReq payReq) {

        if (payMethod.equals("10")) {
            payReq.setPaymentCode("balance");
            showPasswordSheet(payReq);
            return;
        } else if (payMethod.equals("20")) {
            payReq.setPaymentCode("unionpaywechatapp");
        } else if (payMethod.equals("30")) {
            payReq.setPaymentCode("unionpayalipayapp");
        }
        MineApi.preOrder(payReq)
                .subscribe(new ISubscriber<PayResp>(PayResp.class) {

                    @Override
                    protected void onSuccess(PayResp payResp) {
                        // The request becomes pending only after the server accepts the pre-order,
                        // so a failed pre-order leaves any earlier pending request in place.
                        pendingPayReq = payReq;
                        // 银联支付
                        if (payMethod.equals("20")) {
                            sendUnionPayWechat(payResp.getData().getPayRequest());
                        } else if (payMethod.equals("30")) {
                            sendUnionPayAlipay(payResp.getData().getPayRequest());
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * 调用银联支付宝支付
     */
    public static void sendUnionPayAlipay(String orderInfo) {

        // CommonUtils.isPay is raised before control passes to the payment plugin. The Alipay path
        // uses channel "04", while the WeChat path below uses "01".
        CommonUtils.isPay = true;
        final String channel = "04";  //渠道号

        //构建请求对象
        final UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = channel;
        // The server's pay request string is passed through unchanged as the plugin payload.
        msg.payData = orderInfo;

        //调用统一支付接口
        UnifyPayPlugin.getInstance(currentActivity).sendPayRequest(msg);

    }

    /**
     * 调用银联微信支付
     */
    public static void sendUnionPayWechat(String orderInfo) {

        // Mirrors sendUnionPayAlipay except for channel "01" and a debug log of the payload.
        CommonUtils.isPay = true;
        final String channel = "01";  //渠道号

        //构建请求对象
        final UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = channel;
        msg.payData = orderInfo;
        Log.d("ddebug", "payWX ===> " + msg.payData);
        //调用统一支付接口
        UnifyPayPlugin.getInstance(currentActivity).sendPayRequest(msg);

    }
}
