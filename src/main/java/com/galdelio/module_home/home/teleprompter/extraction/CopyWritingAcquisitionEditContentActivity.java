/*
 * Lets the user type or paste a piece of copy and hands it back through EventBus. initViews
 * injects the routed extras, limits the editor to 1000 characters when flag is
 * "CheckCopyWritingActivity", fills the editor with content and opens the keyboard. A click on
 * history_tv posts a TelConfig carrying the editor text, flag and checkInput, then closes the
 * screen. Blank input is refused with a toast, and the screen stays open. On every resume,
 * StringUtils.getCopyContent runs after one second.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.home.teleprompter.event.TelConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 文案采集
 */
@Route(path = "/module_home/copyWritingAcquisitionEditContentActivity")
public class CopyWritingAcquisitionEditContentActivity extends BaseActivity {

    @BindView(R2.id.history_tv)
    TextView history_tv;

    @BindView(R2.id.copyWriting_editor)
    ClearEditText copyWriting_editor;

    @Autowired(name = "flag")
    String flag;

    @Autowired(name = "content")
    String content;

    @Autowired(name = "isCheckInput")
    boolean checkInput;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_copywriting_acquisition_edit_content;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before initView, which reads flag and content.
        ARouter.getInstance().inject(this);
        initView();
        history_tv.setOnClickListener(historyClickListener);//点击事件
        //打开键盘
        focusAndShowKeyboard(copyWriting_editor);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Handler is created on the main thread during onResume, so the delayed call runs
        // there one second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StringUtils.getCopyContent(CopyWritingAcquisitionEditContentActivity.this);
            }
        }, 1000);
    }

    private void initView() {
        if ("CheckCopyWritingActivity".equals(flag)) {
            //通过setFilters()方法给EditText设置一个长度为1000的过滤器
            InputFilter[] filters = {new InputFilter.LengthFilter(1000)};
            // The filter is set before setText, so prefilled content is also cut to 1000
            // characters; other flags add no filter here.
            copyWriting_editor.setFilters(filters);
        }
        copyWriting_editor.setText(content);
    }

    OnClickDoubeListener historyClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.history_tv) {
                // Trimming makes whitespace-only input count as empty.
                if ("".equals(copyWriting_editor.getText().toString().trim())) {
                    ToastUtils.showToastCenter("请输入或者粘贴内容");
                    return;
                }
                // The posted text is the untrimmed editor content, while flag and checkInput are
                // passed through from the Intent.
                EventBus.getDefault().post(new TelConfig(copyWriting_editor.getText().toString(), flag, checkInput));
                finish();
            }
        }
    };

    /**
     * 设置系统输入法获取焦点和弹出输入法
     */
    public void focusAndShowKeyboard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus is taken at once, but the keyboard is shown only after the delay below.
        editText.requestFocus();

        // The TimerTask runs 200 ms later on the Timer's own thread, so the keyboard call is
        // posted back to the editor's UI thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) BaseApplication.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(editText, 0);
                        // Places the cursor after any prefilled text.
                        editText.setSelection(editText.getText().length());
                    }
                });
            }
        }, 200);
    }
}
