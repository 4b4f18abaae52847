/*
 * Lets the user edit a personal synopsis of at most 300 characters and save it to the server. On
 * each resume it fetches the user info, stores the fetched synopsis as a baseline and fills the
 * editor. A text watcher compares the editor with that baseline to maintain a modified flag and
 * the save button color, and trims input past the limit. Tapping save while modified opens a
 * two-button confirmation. Choosing save sends the text; on success it posts an update_userInfo
 * UpdateEvent on the default EventBus and closes. While alive, the activity is itself subscribed
 * to that bus and only logs received events.
 */
package com.galdelio.module_mine.arouter;

import com.galdelio.module_mine.R;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.req.LikedReq;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;

import common.event.appEvents.UpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through ARouter by the path /module_mine/synopsis.
 */
@Route(path = "/module_mine/synopsis")
public class SetUpSynopsisActivity extends BaseActivity {

    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.save)
    TextView save;
    @BindView(R2.id.input_editor)
    EditText input_editor;
    /**
     * Set by onTextChanged and read by afterTextChanged, which runs next for the same edit.
     */
    private CharSequence lastText;

    /**
     * Baseline the editor is compared against. It starts empty, is replaced by the server value on
     * each load, and by the sent text after a successful save.
     */
    private String originalSynopsis = "";
    /**
     * True while the editor text differs from originalSynopsis. The save button does nothing
     * unless it is set.
     */
    private boolean modified = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_up_synopsis;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscriber lives exactly as long as the
        // activity.
        EventBus.getDefault().register(this);
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UpdateEvent messageEvent) {
        LoggerUtil.i2("message: " + messageEvent.message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume means a return to this screen replaces the editor text and
        // baseline with the server synopsis whenever that synopsis is non-empty.
        loadData();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Back finishes at once without asking, even with unsaved edits. Save opens the confirmation
     * only when modified is true.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.back) {
                finish();
            } else if (viewId == R.id.save) {
                if (modified) {
                    SheetUtils.SecondConfirmation(SetUpSynopsisActivity.this, Gravity.CENTER, new String[]{"是否保持修改"}, "放弃", "保存", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int index) {
                            dialog.dismiss();
                            // Index 0 only closes the dialog. Index 1 reads the editor text as it
                            // is at that moment and sends it.
                            switch (index) {
                                case 0:
                                    break;
                                case 1:
                                    String synopsis = input_editor.getText().toString();
                                    saveSynopsis(synopsis);
                                    break;
                            }
                        }
                    });
                }
            }
        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
            // only recolor the save button when the modified state flips
            boolean nowModified = !originalSynopsis.equals(lastText.toString());
            // Both branches store the same value. Example: with baseline "hi", typing "hi!" flips
            // modified to true and sets the opaque red. Deleting back to "hi" flips it to false
            // and restores the color with alpha 80 hex, about half transparent.
            if (nowModified != modified) {
                modified = !originalSynopsis.equals(lastText.toString());
                if (modified) {
                    save.setTextColor(Color.parseColor("#FF4A50"));
                } else {
                    save.setTextColor(Color.parseColor("#80FF4A50"));
                }
            } else {
                modified = !originalSynopsis.equals(lastText.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String editable = s.toString();
            int selEndIndex = input_editor.getSelectionEnd();
            // Limit counts characters of the whole text, not bytes or words.
            int maxlength = 300;
            if (lastText.length() > maxlength) {
                try {
                    // Removes the excess just before the cursor, so the newest input is cut.
                    // Example: 302 characters with the cursor at 150 gives selIndex 148, deleting
                    // characters 148 and 149.
                    int selIndex = selEndIndex - (lastText.length() - maxlength);
                    s.delete(selIndex, selEndIndex);
                    // Detaching the watcher around setText keeps the reset from re-entering these
                    // callbacks.
                    input_editor.removeTextChangedListener(this);
                    input_editor.setText(s);
                    //设置新的光标所在位置
                    input_editor.setSelection(selIndex);
                    input_editor.addTextChangedListener(this);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtils.showToastCenter("最多可输入" + maxlength + "字符");
            }
        }
    };

    /**
     * Called once from initView, after the views have been bound.
     */
    private void initEvent() {
        back.setOnClickListener(clickListener);
        save.setOnClickListener(clickListener);
        input_editor.addTextChangedListener(textWatcher);
    }

    private void loadData() {
        //签名
        HomeApi2.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(UserInfoTmpResp resp) {
                if (resp != null) {
                    if (resp.getData() != null) {
                        // A null synopsis becomes "" so the equals checks in the watcher never see
                        // null.
                        originalSynopsis = resp.getData().getSynopsis() == null ? "" : resp.getData().getSynopsis();
                        // The baseline is set before setText, so the watcher fired by setText
                        // compares against the new value and clears modified.
                        if (!TextUtils.isEmpty(resp.getData().getSynopsis())) {
                            input_editor.setText(resp.getData().getSynopsis());
                            input_editor.setTextColor(Color.parseColor("#222222"));
                        }
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    private void saveSynopsis(String synopsis) {
        // LikedReq serves as the request body, carrying only the synopsis.
        LikedReq req = new LikedReq();
        req.setSynopsis(synopsis);
        MineApi.updateSynopsis(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp resp) {
                originalSynopsis = synopsis;
                ToastUtils.showToastCenter("修改成功");
                // Any UpdateEvent subscriber on the default bus gets update_userInfo; this
                // activity's own subscriber only logs it.
                EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                finish();
            }

            @Override
            protected void onError(ApiException e) {
                // Appending "" turns a null display message into the text "null" instead of
                // passing null.
                ToastUtils.showToastCenter(e.getDisplayMessage() + "");
            }
        });
    }
}
