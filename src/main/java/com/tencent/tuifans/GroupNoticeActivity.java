/*
 * Shows a group's announcement and, for admins, lets them edit it and save it to the Tencent IM
 * group. The extras read in initView decide whether the admin edit layout or the read-only layout
 * is visible, and both views start with the current notice. A text watcher keeps a character
 * counter current and re-enables the one-tap template button once the editor is emptied. Saving
 * trims the text, rejects it if empty, and sends it through the IM group manager. On success it
 * posts a refresh event on EventBus and closes the screen.
 */
package com.tencent.tuifans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.tencent.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;

import global.event.appEvents.OnlineEvent;

/**
 * 群公告
 */
@Route(path = "/library_tencent_tuikit/groupNotice")
public class GroupNoticeActivity extends BaseActivity {


    /**
     * Only the exact value "admin" selects the editing layout; null or any other value shows the
     * read-only layout.
     */
    private String mUserType;
    private String mGroupNotice;
    private String mGroupId;
    private RelativeLayout adminLayout;
    private TextView home_title_tv;
    private TextView save_btn;
    private RelativeLayout normalLayout;
    private EditText input_editor;
    private TextView tv_test;
    private TextView one_word_add;
    private TextView notice_text;


    /**
     * The first argument is stored under the "userType" extra and the second under "groupId",
     * which are the keys initView reads back.
     */
    public static void start(Context context, String userId, String type, String notice) {
        Intent starter = new Intent(context, GroupNoticeActivity.class);
        starter.putExtra("userType", userId);
        starter.putExtra("groupId", type);
        starter.putExtra("groupNotice", notice);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_notice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ARouter.getInstance().inject(this);
        mUserType = getIntent().getStringExtra("userType");
        mGroupNotice = getIntent().getStringExtra("groupNotice");
        mGroupId = getIntent().getStringExtra("groupId");
        adminLayout = findViewById(R.id.admin_layout);
        home_title_tv = findViewById(R.id.home_title_tv);
        save_btn = findViewById(R.id.save_btn);
        normalLayout = findViewById(R.id.normal_layout);
        input_editor = findViewById(R.id.input_editor);
        tv_test = findViewById(R.id.tv_test);
        one_word_add = findViewById(R.id.one_word_add);
        notice_text = findViewById(R.id.notice_text);
        home_title_tv.setText("群公告");
        if ("admin".equals(mUserType)) {
            adminLayout.setVisibility(View.VISIBLE);
            normalLayout.setVisibility(View.GONE);
        } else {
            adminLayout.setVisibility(View.GONE);
            normalLayout.setVisibility(View.VISIBLE);
        }
        // Both views receive the same notice; a null notice leaves them blank.
        notice_text.setText(mGroupNotice);
        input_editor.setText(mGroupNotice);
        // The watcher is attached after the initial setText, so seeding the editor neither logs
        // nor updates the counter.
        input_editor.addTextChangedListener(mTextWatcher);
        //一键添加
        one_word_add.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The button stays disabled after one use until afterTextChanged sees an empty
                // editor. The setText below fires the watcher, so the counter then shows the
                // template's length.
                one_word_add.setEnabled(false);
                input_editor.setText("1.本群提倡友好理性交流，鼓励群友多发言，多互动\n" +
                        "2.禁止无意义刷屏、发送广告信息以及谩骂等不良信息\n" +
                        "3.为了保证群活跃不经常发言的群友，可能会被定时清理出群");
            }
        });
        //提交
        save_btn.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Text is trimmed before the check, so whitespace-only input is rejected with a
                // toast and no request is sent.
                if (TextUtils.isEmpty(input_editor.getText().toString().trim())) {
                    ToastUtils.showToastCenter("请先输入群公告");
                    return;
                }
                // Only the notification and group ID are set on this info object before it is
                // passed to setGroupInfo.
                V2TIMGroupInfo v2TIMGroupInfo = new V2TIMGroupInfo();
                v2TIMGroupInfo.setNotification(input_editor.getText().toString().trim());
                v2TIMGroupInfo.setGroupID(mGroupId);
                V2TIMManager.getGroupManager().setGroupInfo(v2TIMGroupInfo, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        ToastUtils.showToastCenter(desc);
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.showToastCenter("修改成功");
                        // The event is posted before finish() so that listeners can reload the
                        // group data.
                        EventBus.getDefault().post(new OnlineEvent("refresh"));
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    public TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LoggerUtil.i(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, clearing the editor gives length 0, which re-enables the template
            // button and shows "0/500".
            if (s.length() == 0) {
                one_word_add.setEnabled(true);
            }
            // The count uses the untrimmed text, so spaces and newlines count toward it.
            tv_test.setText(s.length() + "/500");
        }
    };



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
