/*
 * Lets the user type or paste teleprompter text, restores the last confirmed text, and on confirm
 * saves it, posts it with the caller's tag on the event bus and closes. Opening the page focuses
 * the field and raises the keyboard after a short delay. A copy button puts the trimmed text on
 * the clipboard behind a login check, and each resume schedules a clipboard read one second later.
 */
package com.galdelio.module_home.home.teleprompter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.home.teleprompter.event.TelConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

public class ContentInputActivity extends BaseActivity {

    @BindView(R2.id.sure_tv)
    TextView sure_tv;
    @BindView(R2.id.content_edit)
    ClearEditText content_edit;
    @BindView(R2.id.bottom_copy)
    TextView bottom_copy;
    /**
     * Read from the launching intent, defaulting to false; start() does not set it, so only other
     * callers can pass true.
     */
    private boolean isFloatEdit = false;
    private String tag;

    /**
     * Copies only when the content is non-empty; a failed login check returns before copying or
     * toasting.
     */
    private void copyToClipboard(String content) {
        if (!TextUtils.isEmpty(content)) {
            if (!LoginHelper.checkLoginOrRedirect()) {
                return;
            }
            // The clipboard service comes from the activity that AppManager reports as current.
            ClipboardManager clipboard = (ClipboardManager) AppManager.getAppManager().currentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, content);
            clipboard.setPrimaryClip(clip);
        }
        ToastUtils.showToastCenter("复制成功！");
    }

    public static void start(Context context, String tag) {
        Intent intent = new Intent(context, ContentInputActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    private void initView() {
        // 获取应用程序管理实例
        this.getPackageManager();
        tag = getIntent().getStringExtra("tag");
        isFloatEdit = getIntent().getBooleanExtra("isFloatEdit", false);
        // Restores the text last saved under telText on confirm, so reopening the page shows the
        // previous script.
        if (!"".equals(SPUtils.get().getString("telText"))) {
            content_edit.setText(SPUtils.get().getString("telText"));
        }
        sure_tv.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Whitespace-only input counts as empty: it shows a toast and leaves the page
                // open.
                if ("".equals(content_edit.getText().toString().trim())) {
                    ToastUtils.showToastCenter("请输入或者粘贴内容");
                } else {
                    // The stored copy is trimmed but the event carries the raw text: input "  abc
                    // " saves "abc" and posts "  abc ".
                    SPUtils.get().put("telText", content_edit.getText().toString().trim());
                    EventBus.getDefault().post(new TelConfig(content_edit.getText().toString(), tag, isFloatEdit));
                    finish();
                }
            }
        });
        bottom_copy.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                copyToClipboard(content_edit.getText().toString().trim());
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content_input;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Pan mode shifts the window instead of resizing it, keeping the focused field above the
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
        // Runs after initView, so the cursor later moves to the end of any restored text.
        showKeyboard(content_edit);
    }

    /**
     * 弹出软键盘
     */
    public void showKeyboard(final EditText editText) {
        //设置可获得焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        //调用系统输入法
        final Timer timer = new Timer();
        // The keyboard request and the cursor move run 200 ms after requestFocus, posted to the
        // view's UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the single run lets the timer's background thread end instead
                // of waiting for more tasks.
                timer.cancel();
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        // The input method service is looked up through the application context
                        // rather than this activity.
                        InputMethodManager inputManager = (InputMethodManager) BaseApplication.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(editText, 0);
                        //光标移到文本末尾
                        editText.setSelection(editText.getText().length());
                    }
                });
            }
        }, 200);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs 1000 ms after every resume, including a return from the background; the Handler is
        // tied to the main thread's looper because onResume runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StringUtils.getCopyContent(ContentInputActivity.this);
            }
        }, 1000);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
