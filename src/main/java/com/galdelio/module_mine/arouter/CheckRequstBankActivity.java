/*
 * Runs the second bank-card step, where the card number is entered. Tapping getcode starts a
 * 60-second countdown shown on that label, and confirming posts OnlineEvent("ADD_BANK") on
 * EventBus and closes the screen. The activity registers on the bus in initViews and unregisters
 * in onDestroy, where any running timer is also cancelled.
 */
package com.galdelio.module_mine.arouter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;

import global.event.appEvents.OnlineEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckRequstBankActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.btn_login)
    TextView btn_login;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;

    List<Object> datas = new ArrayList<>();
    @BindView(R2.id.bankNum)
    ClearAndErrorEditText bankNum;
    @BindView(R2.id.getcode)
    TextView getcode;

    private String titleText = "验证银行卡";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_code_bank;
    }

    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        title_tv.setText(titleText);
        ll_back.setOnClickListener(clickListener);

        getResources().getDrawable(R.drawable.bank_button_corn_normal_error);
        btn_login.setBackground(getResources().getDrawable(R.drawable.button_corn_normal));
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加银行卡
                EventBus.getDefault().post(new OnlineEvent("ADD_BANK"));
                finish();
            }
        });

        getcode.setOnClickListener(clickListener);
    }

    /**
     * EventBus register throws when a class has no Subscribe method, so this main-thread handler
     * lets initViews register; it also receives the "ADD_BANK" event posted above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(OnlineEvent event) {

    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.ll_back) {
                finish();

            } else if (viewId == R.id.getcode) {

                // codeSent blocks repeat taps during the countdown; the label shows "60秒" at once,
                // before the first tick arrives.
                if (!codeSent) {
                    getcode.setText("60秒");
                    codeSent = true;
                    startCountDown();
                }
            }
        }
    };

    private CountDownTimer countDownTimer;
    /**
     * False at start, true from the getcode tap until onFinish.
     */
    private boolean codeSent;

    public void startCountDown() {
        // 60,000 ms in total with 1,000 ms ticks; onTick truncates the remaining time, so 59,500
        // ms left shows 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                int count = (int) (millisUntilFinished / 1000);
                getcode.setText("" + count + "秒");
            }

            @Override
            public void onFinish() {
                // 倒计时完成后的操作
                countDownTimer.cancel();
                getcode.setText("发送验证码");
                // Clearing the flag lets the next getcode tap start a new countdown.
                codeSent = false;
            }
        };
        countDownTimer.start();
    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep writing to the label after the screen
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }
}
