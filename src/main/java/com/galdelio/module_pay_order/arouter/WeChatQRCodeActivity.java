/*
 * Shows a payment-confirmation screen that asks the server for payment data and then drives a
 * password-payment sheet. Each onResume calls requestPayCode; when it succeeds with non-empty
 * data, it opens the sheet through ActionSheetManager. The item chosen in the sheet either closes
 * the screen, routes to /module_pay_order/buyLeDou, or is sent as a password to checkPayPassword.
 * A true result from that check leads on to payConsultByBalance and then a web page. Failures
 * along the way render their message as a QR code in qrcode and also show it as a toast.
 */
package com.galdelio.module_pay_order.arouter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.req.PasswordReq;
import com.galdelio.module_pay_order.http.resp.base.StringTmpResp;
import com.galdelio.module_pay_order.widget.ActionSheetManager;
import com.galdelio.module_pay_order.widget.ActionSheetPwd;

@Route(path = "/module_pay_order/weChatQRCode")
public class WeChatQRCodeActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.layout_bg_for_save)
    LinearLayout layout_bg_for_save;

    @BindView(R2.id.qrcode)
    ImageView qrcode;

    @BindView(R2.id.save)
    ImageView save;

    /**
     * Holds the data from the last getConsultPayMoney response. It starts empty, is overwritten by
     * every successful request, and the sheet opens only when it is non-empty.
     */
    private String payData = "";

    /**
     * Encodes text as a QR code image into qrcode at 200 dp, converted to pixels by
     * AndroidUtil.dip2px. Error messages are put on screen the same way.
     */
    private void showQrCode(String text) {
        QrCodeHelper.setQrCodeAsync(qrcode, text, AndroidUtil.dip2px(200f));
    }

    /**
     * Runs on every onResume, so coming back from buyLeDou or any other screen issues a fresh
     * request and can open another sheet.
     */
    private void requestPayCode() {
        PayOrderApi.getConsultPayMoney().subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp resp) {
                // A null response is ignored: no sheet, no toast and no QR text.
                if (resp != null) {
                    payData = resp.getData();
                    if (!TextUtils.isEmpty(payData)) {
                        ActionSheetManager.showPayPwdAt(WeChatQRCodeActivity.this, 1,
                                "示例平台", payData,
                             new ActionSheetPwd.Builder.ItemSelectListener() {
                                @Override
                                public void itemSelect(String item) {
                                    // The listener reports one string per user action, compared
                                    // against the fixed values close and payPwd. finish only asks
                                    // for the activity to close, so showQrCode still runs on the
                                    // closing screen.
                                    if (item.equals("close")) {
                                        WeChatQRCodeActivity.this.finish();
                                        showQrCode("需缴费后才可添加老师！");
                                    } else if (item.equals("payPwd")) {
                                        ARouter.getInstance()
                                                .build("/module_pay_order/buyLeDou")
                                                .navigation();
                                    } else {
                                        // Any item other than close or payPwd is taken as the
                                        // entered password and sent for checking; a true BoolResp
                                        // means it was accepted.
                                        PasswordReq passwordReq = new PasswordReq();
                                        passwordReq.setPaypassword(item);
                                        PayOrderApi.checkPayPassword(passwordReq).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                                            @Override
                                            protected void onError(ApiException e) {
                                                showQrCode(e.getDisplayMessage());
                                                ToastUtils.showToastCenter(e.getDisplayMessage());
                                            }

                                            @Override
                                            protected void onSuccess(BoolResp resp) {
                                                if (resp.getData()) {
                                                    // Balance payment starts only after the password
                                                    // check returns true. A false result ends at a
                                                    // toast, with no payment call to the server.
                                                    PayOrderApi.payConsultByBalance().subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                                        @Override
                                                        protected void onSuccess(StringTmpResp resp) {
                                                            // After payment, the title is cleared and the QR
                                                            // view shows a fixed masked string. The page at
                                                            // ApiUrl.H5_URL plus Constants.TEACHER_WECHAT is
                                                            // then opened under the extra key URL, and this
                                                            // screen is finished.
                                                            title_tv.setText("");
                                                            showQrCode("*********");
                                                            String URL = ApiUrl.H5_URL + Constants.TEACHER_WECHAT;
                                                            ARouter.getInstance().build(
                                                                    "/library_widget/WebActivity")
                                                                    .withString("URL", URL)
                                                                    .navigation();
                                                            WeChatQRCodeActivity.this.finish();
                                                        }

                                                        @Override
                                                        protected void onError(ApiException e) {
                                                            showQrCode(e.getDisplayMessage());
                                                            ToastUtils.showToastCenter(e.getDisplayMessage());
                                                        }
                                                    });
                                                } else {
                                                    ToastUtils.showToastCenter("密码不正确或者未设置支付密码");
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                    } else {
                        // Empty data gets the same fixed message both as a toast and as QR
                        // content.
                        ToastUtils.showToastCenter("接口数据异常！");
                        showQrCode("接口数据异常！");
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                showQrCode(e.getDisplayMessage());
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Acts only on clicks from the save id; any other view using this listener is ignored.
     */
    OnClickDoubeListener saveClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.save) {
                LoadingDialog.showLoading(WeChatQRCodeActivity.this);
                // The capture runs 500 ms later on layout_bg_for_save's message queue, after the
                // loading dialog has been shown. The same runnable dismisses the dialog right
                // after the image is saved.
                layout_bg_for_save.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StringUtils.viewSaveToImage(layout_bg_for_save);
                        LoadingDialog.dismiss();
                    }
                }, 500);
            }
        }
    };

    private void initEvent() {
        save.setOnClickListener(saveClickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_chat_qrcode;
    }

    /**
     * Only sets the fixed title and the save listener here; the payment request itself is started
     * from onResume.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        title_tv.setText("支付确认");

        initEvent();
        initData(true);
    }

    @Override
    protected void initData(boolean retry) {
        super.initData(retry);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestPayCode();
    }

    /**
     * Sheets are opened with this activity as their context, so they are dismissed here after the
     * base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActionSheetManager.dismissAll();
    }
}
