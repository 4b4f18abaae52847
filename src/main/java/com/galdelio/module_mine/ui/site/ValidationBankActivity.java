/*
 * Confirms an account-cancellation request with an SMS code sent to the mobile number stored in
 * the local user info. Tapping the get-code view starts a 60-second countdown that locks it and
 * asks the server to send a code. Tapping the submit button checks the entered code; only if that
 * check succeeds is the deletion request sent, an UpdateEvent posted and the screen closed. The
 * click listener and the timer callbacks share the countingDown flag and the CountDownTimer field.
 * onDestroy cancels the timer and undoes the EventBus registration made in initViews.
 */
package com.galdelio.module_mine.ui.site;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.req.CodeReq;
import com.galdelio.module_mine.http.req.VerificationCodeReq;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.module_mine.http.resp.bean.VerificationCodeTmpResp;
import com.tencent.tuicore.util.ToastUtil;

import global.event.appEvents.OnlineEvent;
import common.event.appEvents.UpdateEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ValidationBankActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;
    @BindView(R2.id.bankNum)
    ClearAndErrorEditText bankNum;
    @BindView(R2.id.btn_login)
    TextView btn_login;

    @BindView(R2.id.getcode)
    TextView getcode;
    /**
     * Shown in the title bar; the text reads "cancel account".
     */
    private String pageTitle = "注销账号";
    List<Object> digitalGoodsCates=new ArrayList<>();
    /**
     * True from the moment a code is requested until the timer finishes; while set, further taps
     * on the get-code view do nothing.
     */
    private boolean countingDown;
    private CountDownTimer countDownTimer;

    /**
     * Ticks once a second for 60 seconds, writing the remaining whole seconds into the get-code
     * view. It then restores the label and clears countingDown so that a new code can be
     * requested.
     */
    public  void startCountDown() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows as 59秒.
                int time = (int) (millisUntilFinished / 1000);
                getcode.setText(time + "秒");
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                getcode.setText("发送验证码");
                countingDown = false;
            }
        }.start();
    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_code_bank;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must stay paired with the unregister in onDestroy; EventBus also needs a @Subscribe
        // method on this class, which onGetMessage supplies.
        EventBus.getDefault().register(this);
        title_tv.setText(pageTitle);
        ll_back.setOnClickListener(doubleClickListener);

        Drawable drawable1= getResources().getDrawable(R.drawable.bank_button_corn_normal_error);
        Drawable drawable2= getResources().getDrawable(R.drawable.button_corn_normal);
        btn_login.setBackground(drawable2);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; length and format are left to the server.
                String codes = bankNum.getText().toString();
                if(TextUtils.isEmpty(codes)){
                    ToastUtil.toastShortMessage("请输入验证码！");
                    return;
                }
                // Taken from the same stored user info as the get-code handler, so both requests
                // name the same number.
                String phone = MMkvHelper.getInstance().getUserInfo().getMobile();
                VerificationCodeReq req = new VerificationCodeReq();
                req.setPhone(phone);
                req.setCode(codes);


                // The deletion call is nested inside this success handler, so it runs only after
                // the code is accepted; a rejected code shows its error and the deletion request
                // is never sent.
                MineApi.validatePayPassword(req)
                        .subscribe(new ISubscriber<VerificationCodeTmpResp>(VerificationCodeTmpResp.class) {
                            @Override
                            protected void onSuccess(VerificationCodeTmpResp verificationCodeTmpResp) {
                                MineApi.deletePersonal().subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                    @Override
                                    protected void onSuccess(StringTmpResp stringTmpResp) {
                                        ToastUtil.toastShortMessage("已提交注销申请");
                                        // Lets other subscribers refresh the user's info before
                                        // this screen closes.
                                        EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                                        finish();
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtil.toastShortMessage(e.getDisplayMessage());
                                    }
                                });

                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtil.toastShortMessage(e.getDisplayMessage());
                            }
                        });
            }
        });
        getcode.setOnClickListener(doubleClickListener);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * One listener serves both the back button and the get-code view; onNoDoubleClick tells them
     * apart by view id.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_back) {
                finish();
            }else if (id == R.id.getcode) {
                // The countdown and the flag are set before the phone check and before the
                // request. Even when no phone is stored or the request fails, the view stays
                // locked for the full 60 seconds.
                if(!countingDown){
                    getcode.setText("60秒");
                    countingDown = true;
                    startCountDown();

                    String phone = MMkvHelper.getInstance().getUserInfo().getMobile();
                    if(!TextUtils.isEmpty(phone)){
                        CodeReq codeReq = new CodeReq();
                        codeReq.setPhone(phone);

                        MineApi.validateMsg(codeReq)
                                .subscribe(new ISubscriber<VerificationCodeTmpResp>(VerificationCodeTmpResp.class) {
                                    @Override
                                    protected void onSuccess(VerificationCodeTmpResp verificationCodeTmpResp) {
                                        if(verificationCodeTmpResp!=null) {
                                            // A reply that reaches onSuccess can still carry an
                                            // error code; only 200 counts as sent, and any other
                                            // code shows the server's message.
                                            if(verificationCodeTmpResp.getErrorCode()==200) {
                                                ToastUtils.showToastCenter("验证码发送成功");
                                            }else{
                                                ToastUtils.showToastCenter(verificationCodeTmpResp.getMessage());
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

                    }else{
                        ToastUtils.showToastCenter("请先绑定手机号");
                    }

                }

            }
        }
    };

    /**
     * Receives OnlineEvent on the main thread and does nothing with it; its annotation gives the
     * class the subscriber method that the register call in initViews needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(OnlineEvent event) {
    }
}
