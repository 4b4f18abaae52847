/*
 * Changes the user's payment password in two chained network calls: the SMS code typed by the user
 * is checked with MineApi.validatePayPassword against the stored mobile number, and the new
 * password goes to MineApi.updatePayPassword only when that check replies with error code 200. One
 * click listener serves both the submit button and the send-code row, branching on view id. The
 * send-code branch starts a 60-second CountDownTimer and holds the countingDown flag until the
 * timer finishes, which blocks repeat requests. After a successful update an UpdateEvent is posted
 * and the screen closes.
 */
package com.galdelio.module_mine.ui.wallet;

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
import com.galdelio.library_base.utils.TextTools;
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
import com.galdelio.module_mine.http.resp.bean.VerificationCodeTmpResp;

import common.event.appEvents.UpdateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/module_mine/changePayPwd")
public class ChangePayPwdActivity extends BaseActivity {

    //标题
    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    /**
     * Holds the SMS verification code; on submit its text is sent as the code, not as any account
     * number.
     */
    @BindView(R2.id.bankNum)
    ClearAndErrorEditText bankNum;

    @BindView(R2.id.newPwd)
    EditText newPwd;

    @BindView(R2.id.confirmNewPwd)
    EditText confirmNewPwd;

    /**
     * Label that shows the remaining seconds while a countdown runs and the send-code prompt
     * otherwise.
     */
    @BindView(R2.id.getcode)
    TextView getcode;

    /**
     * Tapping this row requests an SMS code.
     */
    @BindView(R2.id.scanqr)
    LinearLayout scanqr;

    @BindView(R2.id.btn_change)
    TextView btn_change;

    /**
     * Shows the cached mobile number as returned by TextTools.phoneEncrypt.
     */
    @BindView(R2.id.phone_num)
    TextView phone_num;

    /**
     * A new timer is created on each countdown; onDestroy cancels it so no tick updates views
     * after the screen is gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set before the timer starts and cleared only in onFinish, so taps on the send-code row are
     * ignored for the full 60 seconds.
     */
    private boolean countingDown;

    /**
     * Number the code is sent to and checked against; may be null or empty when the cached user
     * has no mobile.
     */
    private String phone;


    /**
     * Leaves phone unchanged when the cache returns no user.
     */
    private void loadPhoneFromCache(){
        UserInfoDB user = MMkvHelper.getInstance().getUserInfo();
        if(null != user){
            phone = user.getMobile();
        }
    }

    /**
     * Both clickable views share this listener, and the branch is chosen by the clicked view's id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_change) {
                String newCode = bankNum.getText().toString();
                String password = newPwd.getText().toString();
                String confirmPassword = confirmNewPwd.getText().toString();
                // Checks run in this order, and the first failure shows its toast and stops the
                // submit.
                if (TextUtils.isEmpty(newCode)){
                    ToastUtils.showToastCenter("请输入手机验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)){
                    ToastUtils.showToastCenter("请输入新密码");
                    return;
                }

                if (TextUtils.isEmpty(confirmPassword)){
                    ToastUtils.showToastCenter("请输入确认密码");
                    return;
                }


                if(!confirmPassword.equals(password)){
                    ToastUtils.showToastCenter("密码不一致！");
                    return;
                }

                // The trim comparison catches padding that isAllDigits ignores: "12345 " has
                // length 6 and is all digits once trimmed, but trims to length 5, so it is
                // rejected.
                if(password.length() != 6 || !isAllDigits(password) || password.trim().length() != 6){
                    ToastUtils.showToastCenter("请设置 6 位纯数字的密码");
                    return;
                }

                // phone is not reloaded here; it is set only by initViews or the send-code branch.
                if (!TextUtils.isEmpty(phone)){
                    VerificationCodeReq verificationCodeReq = new VerificationCodeReq();
                    verificationCodeReq.setCode(newCode);
                    verificationCodeReq.setPhone(phone);
                    // The update request is issued only from inside this callback, so the password
                    // never changes unless the code check succeeds first.
                    MineApi.validatePayPassword(verificationCodeReq).subscribe(new ISubscriber<VerificationCodeTmpResp>(VerificationCodeTmpResp.class) {
                        @Override
                        protected void onSuccess(VerificationCodeTmpResp response) {
                            if (response != null && response.getErrorCode()==200 ){
                                PasswordReq passwordReq = new PasswordReq();
                                passwordReq.setPaypassword(password);
                                MineApi.updatePayPassword(passwordReq).subscribe(new ISubscriber<VerificationCodeTmpResp>(VerificationCodeTmpResp.class) {
                                    @Override
                                    protected void onSuccess(VerificationCodeTmpResp response) {
                                        if (response != null && response.getErrorCode()==200){
                                            ToastUtils.showToastCenter("密码修改成功");
                                            // Posted before finish so subscribers to the default
                                            // bus hear of the change.
                                            EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                                            ChangePayPwdActivity.this.finish();
                                        }else {
                                            ToastUtils.showToastCenter("密码修改失败");
                                        }
                                    }
                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                    }
                                });
                            }else {
                                ToastUtils.showToastCenter(response.getMessage());
                            }

                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());

                        }
                    });
                }else {
                    ToastUtils.showToastCenter("您未绑定手机号");
                }

            }else if (id == R.id.scanqr){
                if (!countingDown){
                    // The countdown starts before the phone number is checked, so the row is
                    // locked for 60 seconds even when no number is bound.
                    getcode.setText("60秒");
                    countingDown = true;
                    startCountDown();
                    // Retries the cache in case phone was empty when the screen opened.
                    if (TextUtils.isEmpty(phone)){
                        loadPhoneFromCache();
                    }
                    if (!TextUtils.isEmpty(phone)){
                        CodeReq codeReq = new CodeReq();
                        codeReq.setPhone(phone);
                        MineApi.validateMsg(codeReq).subscribe(new ISubscriber<VerificationCodeTmpResp>(VerificationCodeTmpResp.class) {
                            @Override
                            protected void onSuccess(VerificationCodeTmpResp response) {
                                if (response !=null){
                                    if(response.getErrorCode() == 200){
                                        ToastUtils.showToastCenter("验证码发送成功");
                                    }else {
                                        ToastUtils.showToastCenter(response.getMessage());
                                    }
                                }else {
                                    ToastUtils.showToastCenter("验证码发送失败");
                                }
                            }
                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });
                    }else {
                        ToastUtils.showToastCenter("请先绑定手机号");
                    }


                }
            }
        }
    };

    public void startCountDown() {
        // Runs for 60000 ms with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                countDownTimer.cancel();
                // Restores the prompt and clears the flag so the next tap can request a code
                // again.
                getcode.setText("发送验证码");
                countingDown = false;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: 59980 ms remaining shows as "59秒".
                int max = (int) (millisUntilFinished / 1000L);
                getcode.setText(max +"秒");
            }
        };
        countDownTimer.start();
    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pay_pwd;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("修改支付密码");
        btn_change.setOnClickListener(clickListener);
        scanqr.setOnClickListener(clickListener);
        // The formatted number is shown only when the cached mobile is non-empty, but phone is
        // assigned below either way.
        if (!TextUtils.isEmpty(MMkvHelper.getInstance().getUserInfo().getMobile())){
            phone_num .setText(TextTools.phoneEncrypt(MMkvHelper.getInstance().getUserInfo().getMobile()));
        }
        phone = MMkvHelper.getInstance().getUserInfo().getMobile();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(countDownTimer!=null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns false for null, for an empty or blank string (the pattern needs at least one digit),
     * and if matching throws. The string is trimmed first, so " 123 " returns true.
     */
    public boolean isAllDigits(String s) {
        boolean matched = false;
        if(s!=null) {
            try {
                Pattern pattern = Pattern.compile("^([0-9]+)$");
                Matcher matcher = pattern.matcher(s.trim());
                matched = matcher.find();
            } catch (Exception e) {
            }
        }
        return matched;
    }
}
