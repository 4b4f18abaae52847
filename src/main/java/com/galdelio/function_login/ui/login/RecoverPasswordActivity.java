/*
 * Drives a password-reset screen for a phone number passed in through start3. When resumed, the
 * screen asks for an SMS verification code, then lets the user submit that code and a new password
 * once the agreement box is ticked. start3 stores the number in a static field before launching,
 * so it must run first; onResume reads it, validates it, and either disables the send button or
 * calls sendCode. One click listener routes every tap and two text watchers restyle the submit
 * button. A single CountDownTimer field, together with codeSending and sendCount, limits how often
 * codes can be requested.
 */
package com.galdelio.function_login.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.galdelio.function_login.R;
import com.galdelio.function_login.R2;
import com.galdelio.function_login.http.req.LoginReq;
import com.galdelio.function_login.http.resp.LoginResp;
import com.galdelio.function_login.request.LoginApi;
import com.galdelio.function_login.widget.ClearEditText;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.webview.WebActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecoverPasswordActivity extends BaseActivity {
    /**
     * Static so start3 can set it before any instance exists; it keeps its value across launches
     * until the next start3 call overwrites it.
     */
    private static String phoneNumber;

    @BindView(R2.id.codeHint)
    TextView codeHint;
    @BindView(R2.id.etxt_phone)
    ClearEditText etxt_phone;
    @BindView(R2.id.etxt_pwd)
    ClearEditText etxt_pwd;
    @BindView(R2.id.checkbox)
    ImageView checkbox;
    @BindView(R2.id.protocol)
    LinearLayout protocol;
    @BindView(R2.id.user_protocol)
    TextView user_protocol;
    @BindView(R2.id.user_policy)
    TextView user_policy;
    @BindView(R2.id.getcode)
    TextView getcode;
    @BindView(R2.id.btn_login)
    TextView btn_login;
    @BindView(R2.id.hint)
    TextView hint;

    /**
     * Mirrors the agreement checkbox; resetPassword refuses to submit while it is false, and each
     * new instance starts with it false.
     */
    private boolean protocolChecked;
    private CountDownTimer countDownTimer;
    /**
     * Set when a send is requested and cleared only by a timer's onFinish; while true, sendCode
     * returns at once, so taps during a countdown do nothing.
     */
    private boolean codeSending;
    /**
     * Counts requests since the last cooldown; it is reset to 0 only when the too-frequent timer
     * finishes.
     */
    private int sendCount;


    /**
     * Shared by every clickable view; OnClickDoubeListener filters repeated taps before
     * onNoDoubleClick dispatches on the view id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.getcode) {
                sendCode();
            } else if (id == R.id.protocol) {
                toggleProtocol();
            } else if (id == R.id.user_protocol) {
                openWebPage(Constants.user_schecma, "用户协议");
            } else if (id == R.id.user_policy) {
                openWebPage(Constants.user_privacy, "隐私协议");
            } else if (id == R.id.btn_login) {
                resetPassword();
            }
        }
    };

    /**
     * Flips protocolChecked and swaps the checkbox image to match, keeping the icon and the flag
     * in step.
     */
    private void toggleProtocol() {
        if (!protocolChecked) {
            protocolChecked = true;
            Drawable action_logo = getResources().getDrawable(R.mipmap.some_id_checkbox_selector);
            checkbox.setImageDrawable(action_logo);
        } else {
            protocolChecked = false;
            Drawable action_logo = getResources().getDrawable(R.mipmap.some_id_checkbox);
            checkbox.setImageDrawable(action_logo);
        }
    }

    /**
     * Guarded by codeSending, then counted. The first and second requests start a 60-second
     * countdown and call validateMsg, while the third shows a cooldown instead. Example: sendCount
     * becomes 1, then 2 with real sends, then 3 hits the block, and codeSending stays true until
     * showTooFrequentHint's timer zeroes the count.
     */
    private void sendCode() {
        if (codeSending) return;
        sendCount++;
        codeSending = true;
        // From the third request on, block sending for a while
        if (sendCount >= 3) {
            ToastUtils.showToastCenter("验证码发送太频繁，请稍后再试");
            showTooFrequentHint();
            return;
        }

        // The label and countdown start before the request is sent, and neither waits for the
        // server's answer.
        getcode.setText("60秒");
        startCountDown();
        LoginReq loginReq = new LoginReq();
        loginReq.setPhone(phoneNumber);
        LoginApi.validateMsg(loginReq).subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
            @Override
            protected void onSuccess(LoginResp data) {
                ToastUtils.showToastCenter("发送成功");
                // Right padding shrinks to 50dp after a successful send; the countdown's onFinish
                // widens it back to 110dp.
                etxt_phone.setPadding(AndroidUtil.dip2px(16.0F), 0, AndroidUtil.dip2px(50.0F), 0);
            }

            @Override
            protected void onError(ApiException exception) {
                LoggerUtil.i(exception.getDisplayMessage());
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }
        });
    }

    /**
     * Accepts exactly eleven digits starting with 1; spaces, a plus sign or a country code make it
     * fail.
     */
    private boolean isPhoneValid(String phone) {
        Pattern pattern = Pattern
                .compile("^[1][0-9]{10}$");
        return pattern.matcher(phone).matches();
    }

    /**
     * Reads the verification code from etxt_phone and the new password from etxt_pwd. It checks,
     * in order, that the code is present, the password is present, the length is 8-12, letters and
     * digits are mixed, and the agreement is ticked; the first failure shows a toast and returns.
     */
    private void resetPassword() {
        String code = etxt_phone.getText().toString();
        String pwd = etxt_pwd.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToastCenter("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToastCenter("请输入新密码");
            return;
        }

        // Length is measured on the untrimmed text while isPasswordValid trims, and both checks
        // must pass; e.g. "abcd1234" passes, "12345678" fails the mix rule.
        if (pwd.length() < 8 || pwd.length() > 12 || !isPasswordValid(pwd)) {
            ToastUtils.showToastCenter("请输入8-12位字母加数字的新密码");
            return;
        }

        if (!protocolChecked) {
            ToastUtils.showToastCenter("请勾选协议");
            return;
        }

        LoginReq loginReq = new LoginReq();
        loginReq.setCode(code);
        loginReq.setPhone(phoneNumber);
        // The password is sent trimmed, the code exactly as typed.
        loginReq.setPassword(pwd.trim());
        LoginApi.retrievePassword(loginReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException exception) {
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp data) {
                ToastUtils.showToastCenter("密码修改成功");
                // The screen closes only on success; on error the user stays and can retry.
                RecoverPasswordActivity.this.finish();
            }
        });

    }

    /**
     * Stores the phone in the static field, then launches with a scene transition built from the
     * calling activity.
     */
    public static void start3(Activity activity, String phone) {
        phoneNumber = phone;
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
        Intent intent = new Intent(activity, RecoverPasswordActivity.class);
        ContextCompat.startActivity(activity, intent, options.toBundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recover_password;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * WebActivity receives the page under the "URL" extra and, only when non-empty, the title
     * under "Name".
     */
    private void openWebPage(String url, String title) {
        Intent i = new Intent(this, WebActivity.class);
        i.putExtra("URL", url);
        if (!TextUtils.isEmpty(title))
            i.putExtra("Name", title);
        startActivity(i);
    }

    @Override
    public void initViews() {
        super.initViews();
        initEvent();
    }

    private void initEvent() {
        getcode.setOnClickListener(clickListener);
        protocol.setOnClickListener(clickListener);
        user_protocol.setOnClickListener(clickListener);
        user_policy.setOnClickListener(clickListener);
        btn_login.setOnClickListener(clickListener);
        // The watchers are attached crosswise: pwdWatcher listens on etxt_phone and phoneWatcher
        // on etxt_pwd. Each checks the edited field and the other field, so the button gets the
        // active background only when both are non-empty.
        etxt_phone.addTextChangedListener(pwdWatcher);
        etxt_pwd.addTextChangedListener(phoneWatcher);
    }

    TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String password = etxt_pwd.getText().toString().trim();
            // Here s is the code field's text and is not trimmed, while the password is trimmed,
            // so a password of only spaces counts as empty.
            if (s.toString() != null && s.toString().length() > 0 && !TextUtils.isEmpty(password)) {
                Drawable action_logo = getResources().getDrawable(R.drawable.btn_gradient_f33f43_ff764d_4dp);
                btn_login.setBackground(action_logo);
            } else {
                Drawable action_logo = getResources().getDrawable(R.drawable.btn_gradient_f33f43_ff764d_4dp_unavailable);
                btn_login.setBackground(action_logo);
            }
        }
    };
    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String venderName = etxt_phone.getText().toString().trim();

            if (s.toString() != null && s.toString().length() > 0 && !TextUtils.isEmpty(venderName)) {
                Drawable action_logo = getResources().getDrawable(R.drawable.btn_gradient_f33f43_ff764d_4dp);
                btn_login.setBackground(action_logo);
            } else {
                Drawable action_logo = getResources().getDrawable(R.drawable.btn_gradient_f33f43_ff764d_4dp_unavailable);
                btn_login.setBackground(action_logo);
            }
        }
    };

    /**
     * Replaces countDownTimer with a 60-second timer ticking each second; onFinish clears
     * codeSending so a new code can be requested, and restores the label, colour and padding.
     */
    public void startCountDown() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onFinish() {
                countDownTimer.cancel();
                getcode.setText("重新发送");
                getcode.setTextColor(Color.parseColor("#222222"));
                etxt_phone.setPadding(AndroidUtil.dip2px(16.0F), 0, AndroidUtil.dip2px(110.0F), 0);
                codeSending = false;
            }

            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms remaining shows as 59.
                int jishu = (int) (millisUntilFinished / 1000);
                getcode.setText("" + jishu);
                getcode.setTextColor(Color.parseColor("#BBBBBB"));
            }
        }.start();
    }

    // 8-12 letters and digits, containing at least one of each
    public boolean isPasswordValid(String password) {
        boolean isValid = false;
        if (password != null) {
            try {
                // The lookaheads reject all-digit and all-letter strings, and the class allows
                // only ASCII letters and digits, 8 to 12 of them. Because the pattern is anchored
                // at both ends, find() here acts as a full match.
                String limit = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,12}$";
                Pattern p = Pattern.compile(limit);
                Matcher m = p.matcher(password.trim());
                isValid = m.find();
            } catch (Exception e) {
            }
        }
        // Null input, or any exception from the regex, leaves the result false.
        return isValid;
    }

    /**
     * Starts the cooldown: for 60 seconds the hint is shown, and only when the timer finishes are
     * codeSending and sendCount cleared, so no code can be requested meanwhile. It also takes over
     * the countDownTimer field.
     */
    public void showTooFrequentHint() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onFinish() {
                countDownTimer.cancel();
                codeSending = false;
                sendCount = 0;
                hint.setVisibility(View.GONE);
            }

            public void onTick(long millisUntilFinished) {
                // The visibility check means the text is set once per cooldown rather than on
                // every tick.
                if (hint.getVisibility() != View.VISIBLE) {
                    hint.setText("验证码发送太频繁，请稍后再试");
                    hint.setVisibility(View.VISIBLE);
                }
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs the reverse scene transition after the default back handling.
        ActivityCompat.finishAfterTransition(RecoverPasswordActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever timer is current so its callbacks stop touching views after
        // destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The message embeds phoneNumber as stored, even when it is empty or malformed.
                String str = "验证码已通过短信发送至+86 " + phoneNumber + "。密码需要8-12位, 至少含数字、字母两种";
                codeHint.setText(str);
            }
        });

        // An empty or malformed number disables the send button and shows an error hint. A valid
        // one calls sendCode on every resume, which codeSending suppresses while a countdown is
        // running.
        if (TextUtils.isEmpty(phoneNumber) || !isPhoneValid(phoneNumber)) {
            getcode.setEnabled(false);
            hint.setVisibility(View.VISIBLE);
            hint.setText("手机号填写错误");
        } else {
            hint.setVisibility(View.GONE);
            getcode.setEnabled(true);
            sendCode();
        }
    }

}
