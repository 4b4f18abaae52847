/*
 * Screen that requests an SMS code as soon as it opens, then checks the code the user types. If
 * the agreement flag is on, it calls createAlipay and routes to another page. The submit button
 * and the two agreement links share one click listener that branches on view id, while the row
 * around the checkbox flips the agreed flag and the checkbox background. The two requests are
 * chained, so createAlipay is sent only after checkAlipayCode succeeds. An error in either request
 * is shown as a centred toast.
 */
package com.galdelio.module_mine.ui.wallet;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.library_widget.webview.WebActivity;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.req.PasswordReq;
import com.galdelio.module_mine.http.resp.bean.VerificationCodeTmpResp;

import org.greenrobot.eventbus.EventBus;

public class PhoneSignActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.bankNum)
    ClearAndErrorEditText bankNum;
    @BindView(R2.id.btn_change)
    TextView btn_change;
    @BindView(R2.id.user_schecma)
    TextView user_schecma;
    @BindView(R2.id.user_privacy)
    TextView user_privacy;
    @BindView(R2.id.checkboxlayout)
    LinearLayout checkboxlayout;
    @BindView(R2.id.checkbox)
    AppCompatCheckBox checkbox;
    /**
     * Starts true, but initViews calls toggleAgreement once, so the screen actually opens with
     * agreed false and the unselected drawable.
     */
    private boolean agreed = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_sign;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("手机校验");
        btn_change.setOnClickListener(doubleClickListener);
        user_schecma.setOnClickListener(doubleClickListener);
        user_privacy.setOnClickListener(doubleClickListener);

        checkboxlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAgreement();
            }
        });
        // The SMS request fires from initViews with no user action, so each time the screen's
        // views are set up one code is sent.
        sendSmsCode();
        // Flips agreed from its initial true to false, so the user must tap the checkbox row
        // before the submit check below passes.
        toggleAgreement();
    }

    // 切换协议选中状态
    private void toggleAgreement() {
        // Only the background drawable and the flag change here; the submit check reads agreed,
        // not checkbox.isChecked().
        if (!agreed) {
            agreed = true;
            Drawable drawable = getResources().getDrawable(R.drawable.some_id_checkbox_selector);
            checkbox.setBackground(drawable);
        } else {
            agreed = false;
            Drawable drawable = getResources().getDrawable(R.drawable.some_id_checkbox);
            checkbox.setBackground(drawable);
        }
    }

    /**
     * Shared by btn_change, user_schecma and user_privacy; the branch taken depends on the clicked
     * view's id.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_change) {
                // The code is read from bankNum, and empty input stops here before the agreement
                // check, so the toast order is code first, then agreement.
                String smsCode = bankNum.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToastCenter("请输入短信验证码");
                    return;
                }
                if (!agreed) {
                    ToastUtils.showToastCenter("请勾选协议并阅读");
                    return;
                }
                PasswordReq passwordReq = new PasswordReq();
                passwordReq.setCode(smsCode);
                // createAlipay takes no arguments and is only sent from this onSuccess, so a code
                // rejected by checkAlipayCode never reaches it.
                MineApi.checkAlipayCode(passwordReq)
                        .subscribe(new ISubscriber<VerificationCodeTmpResp>(VerificationCodeTmpResp.class) {
                            @Override
                            protected void onSuccess(VerificationCodeTmpResp resp) {
                                MineApi.createAlipay()
                                        .subscribe(new ISubscriber<VerificationCodeTmpResp>(VerificationCodeTmpResp.class) {
                                            @Override
                                            protected void onSuccess(VerificationCodeTmpResp resp) {
                                                ARouter.getInstance().build("/module_pay_order/shareCrash").navigation();
                                                // finish() follows the navigation call, so this
                                                // screen is closed once createAlipay succeeds.
                                                PhoneSignActivity.this.finish();
                                            }

                                            @Override
                                            protected void onError(ApiException e) {
                                                ToastUtils.showToastCenter(e.getDisplayMessage());
                                            }
                                        });
                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });

            } else if (id == R.id.user_schecma) {
                // The two links open different Constants URLs in WebActivity through openWebPage.
                openWebPage(Constants.fenxiao_privacy);

            } else if (id == R.id.user_privacy) {
                openWebPage(Constants.hezuo_privacy);

            }
        }
    };


    /**
     * 发送验证码
     */
    private void sendSmsCode() {
        // The result only produces a toast; nothing in this class records that a code was sent.
        MineApi.sendAlipaySms()
                .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        ToastUtils.showToastCenter("已发送验证码到手机上！");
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
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * The address travels under the extra key "URL", so WebActivity has to read the same key.
     */
    public void openWebPage(String url) {
        Intent intent = new Intent(PhoneSignActivity.this, WebActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
    }
}
