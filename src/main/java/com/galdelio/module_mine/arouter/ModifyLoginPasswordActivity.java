/*
 * Lets a logged-in user change the login password with an SMS code sent to the mobile number in
 * the MMkv user record. Tapping scanqr loads that number into phone, starts a 60-second lockout
 * countdown on getcode and requests a code through MineApi.validateMsg. Tapping btn_change runs
 * local checks and then verifies the code and phone through MineApi.validatePayPassword. Only on
 * errorCode 200 does it send the new password to MineApi.updatePassword, and it finishes the
 * screen on success. phone is filled only in the send-code branch, so a code must be requested
 * before submitting.
 */
package com.galdelio.module_mine.arouter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.req.CodeReq;
import com.galdelio.module_mine.http.req.PasswordReq;
import com.galdelio.module_mine.http.req.VerificationCodeReq;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.module_mine.http.resp.bean.VerificationCodeTmpResp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * 修改登录密码
 */
@Route(path = "/module_mine/reviseLoginPwd")
public class ModifyLoginPasswordActivity extends BaseActivity {

    @BindView(R2.id.bank_num)
    ClearAndErrorEditText bankNum;
    @BindView(R2.id.getcode)
    TextView getcode;
    @BindView(R2.id.new_pwd)
    EditText newPwd;
    @BindView(R2.id.again_pwd)
    EditText againPwd;
    @BindView(R2.id.btn_change)
    TextView btn_change;
    @BindView(R2.id.scanqr)
    LinearLayout scanqr;
    @BindView(R2.id.title_tv)
    TextView title_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_login_password;
    }

    @Override
    protected void initData(boolean isFirst) {
        super.initData(isFirst);
    }

    @Override
    public void initEvents() {
        super.initEvents();
    }

    /**
     * True from a send-code tap until the countdown finishes. While it is true, further scanqr
     * taps are ignored.
     */
    private boolean codeSending;
    private CountDownTimer countDownTimer;// 验证码定时器
    /**
     * Filled only by loadUserPhone. It stays null until a code is requested, and the submit branch
     * rejects a null or empty value.
     */
    private String phone;

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("修改登录密码");
        btn_change.setOnClickListener(clickListener);
        scanqr.setOnClickListener(clickListener);
    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.btn_change) {
                //修改
                String code = bankNum.getText().toString();
                String newP = newPwd.getText().toString();
                String againp = againPwd.getText().toString();
                // Checks run in order and stop at the first failure: empty code, empty password, a
                // mismatch with the repeat entry, then length and composition.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastCenter("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(newP)) {
                    ToastUtils.showToastCenter("请输入新密码");
                    return;
                }
                if (!newP.equals(againp)) {
                    ToastUtils.showToastCenter("密码不一致！");
                    return;
                }
                // Length is measured on the raw text, but isValidPassword trims first. For
                // example, "abcd1234" followed by a space has length 9 and passes here, and is
                // then matched as 8 characters.
                if (newP.length() < 8 || newP.length() > 12 || !isValidPassword(newP)) {
                    ToastUtils.showToastCenter("请输入8-12位字母加数字的新密码");
                    return;
                }
                if (!TextUtils.isEmpty(phone)) {
                    VerificationCodeReq verificationCodeReq1 = new VerificationCodeReq();
                    verificationCodeReq1.setCode(code);
                    verificationCodeReq1.setPhone(phone);
                    // The update request is nested in this success callback, so the password is
                    // sent only after the server answers with errorCode 200. Any other code toasts
                    // the server's message.
                    MineApi.validatePayPassword(verificationCodeReq1)
                            .subscribe(new ISubscriber<VerificationCodeTmpResp>(VerificationCodeTmpResp.class) {
                                @Override
                                protected void onSuccess(VerificationCodeTmpResp resultBean) {
                                    if (resultBean != null && resultBean.getErrorCode() == 200) {
                                        PasswordReq passwordReq = new PasswordReq();
                                        // The password is trimmed before sending, so surrounding
                                        // spaces that passed the checks are not sent.
                                        passwordReq.setPassword(newP.trim());
                                        MineApi.updatePassword(passwordReq)
                                                .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                                    @Override
                                                    protected void onSuccess(StringTmpResp resultBean) {
                                                        ToastUtils.showToastCenter("密码修改成功");
                                                        ModifyLoginPasswordActivity.this.finish();
                                                    }

                                                    @Override
                                                    protected void onError(ApiException e) {
                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                    }
                                                });
                                    } else {
                                        ToastUtils.showToastCenter(resultBean.getMessage());
                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                } else {
                    ToastUtils.showToastCenter("您未绑定手机号");
                }
            } else if (v.getId() == R.id.scanqr) {
                //获取验证码
                if (!codeSending) {
                    // The lock and countdown start before the phone check, so even with no bound
                    // number the button stays locked for 60 seconds.
                    getcode.setText("" + 60 + "秒");
                    codeSending = true;
                    startCountDown();
                    // Reloads phone from the stored user record on every send.
                    loadUserPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        CodeReq codeReq = new CodeReq();
                        codeReq.setPhone(phone);
                        MineApi.validateMsg(codeReq)
                                .subscribe(new ISubscriber<VerificationCodeTmpResp>(VerificationCodeTmpResp.class) {
                                    @Override
                                    protected void onSuccess(VerificationCodeTmpResp resultBean) {
                                        // A null body and a non-200 errorCode get different
                                        // toasts, and only 200 counts as sent.
                                        if (resultBean != null) {
                                            if (resultBean.getErrorCode() == 200) {
                                                ToastUtils.showToastCenter("验证码发送成功");
                                            } else {
                                                ToastUtils.showToastCenter(resultBean.getMessage());
                                            }
                                        } else {
                                            ToastUtils.showToastCenter("验证码发送失败");
                                        }
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                    }
                                });
                    } else {
                        ToastUtils.showToastCenter("请先绑定手机号");
                    }
                }
            }
        }
    };

    /**
     * When no user record is stored, this only toasts and leaves phone at its earlier value.
     */
    private void loadUserPhone() {
        UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
        if (userInfoDB != null) {
            phone = userInfoDB.getMobile();
        } else {
            ToastUtils.showToastCenter("用户未登录！");
        }
    }

    public void startCountDown() {
        // Counts down 60,000 ms in 1000 ms steps. onTick shows whole seconds by integer division,
        // so 59,400 ms remaining shows 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                getcode.setText("" + seconds + "秒");
            }

            @Override
            public void onFinish() {
                // Resets the label and clears codeSending, which lets scanqr send again.
                countDownTimer.cancel();
                getcode.setText("发送验证码");
                codeSending = false;
            }
        };
        countDownTimer.start();
    }

    /**
     * 用户密码的验证, 只能是8-12位字母加数字
     */
    public boolean isValidPassword(String pass) {
        if (pass == null) {
            return false;
        }
        // The two lookaheads reject strings made only of digits or only of letters. The character
        // class allows only ASCII letters and digits, 8 to 12 of them, and the anchors make find
        // act as a whole-string match. So abcd1234 passes, while 12345678 and abc_1234 fail.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,12}$";
        boolean matches = false;
        // Any exception from compiling or matching yields false.
        try {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(pass.trim());
            matches = m.find();
        } catch (Exception e) {
            matches = false;
        }
        return matches;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to getcode after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
