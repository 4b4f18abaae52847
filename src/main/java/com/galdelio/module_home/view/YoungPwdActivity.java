/*
 * Lets the user switch youth mode on or off with a password of at most four characters. initViews
 * reads the stored YoungModeDB from MMkvHelper once to pick the mode; when the mode is on, the
 * label reads "turn off youth mode" and the confirmation field is hidden. Submit either checks the
 * entry against the stored password and asks MMkvHelper to leave youth mode, or saves a new
 * enabled record once both entries match. On success, actiondo is reached through LogProxy and
 * posts an UpdateEvent on EventBus.
 */
package com.galdelio.module_home.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.YoungModeDB;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;

import common.event.appEvents.UpdateEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Opened through ARouter under this path.
 */
@Route(path = "/module_home/HomePwd")
public class YoungPwdActivity extends BaseActivity implements YoungModeInterface {
    @BindView(R2.id.etxt_pwd)
    ClearEditText etxt_pwd;
    @BindView(R2.id.etxt_pwd2)
    ClearEditText etxt_pwd2;
    @BindView(R2.id.item)
    TextView item;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;
    @BindView(R2.id.submit)
    LinearLayout submit;
    /**
     * Set only in initViews; it stays false when no record is stored or the stored record is not
     * in youth mode.
     */
    private boolean youngMode;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_young_mode_pwd;
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text, and the base module's main colour with dark icons for the
        // navigation bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
    }

    @Override
    public void initViews() {
        super.initViews();
        YoungModeDB youngModeDB = MMkvHelper.getInstance().getYoungModeDB();
        // The assignment sits inside the condition, so youngMode changes only when a record
        // exists; with none it keeps its default false and the screen stays in set-password form.
        if (youngModeDB!=null&&(youngMode = youngModeDB.isYoung())){
            item.setText("关闭青少年模式");
            etxt_pwd2.setVisibility(View.GONE);
        }
        ll_back.setOnClickListener(
                new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                }


        );
        submit.setOnClickListener(
                new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (TextUtils.isEmpty(etxt_pwd.getText().toString())) {
                            ToastUtils.showToastCenter("密码不能为空");
                            return;
                        }
                        // Only a maximum is enforced: "1" passes, while "12345" gets the
                        // four-digit message.
                        if (etxt_pwd.getText().toString().length()>4){
                            ToastUtils.showToastCenter("密码长度不能大于4位");
                            return;
                        }
                        if (youngMode){
                            // The record is read again at click time rather than reusing the one
                            // from initViews, and a missing record counts as a wrong password.
                            YoungModeDB storedDB = MMkvHelper.getInstance().getYoungModeDB();
                            if (storedDB == null || !etxt_pwd.getText().toString().equals(storedDB.getPwd())) {
                                ToastUtils.showToastCenter("密码错误");
                                return;
                            }
                            // The event goes out only from onSuccess; on failure the toast shows
                            // the returned message, or a generic "close failed" text when that
                            // message is empty.
                            MMkvHelper.getInstance().logoutYoung(new MMkvHelper.LoginCallback() {
                                @Override
                                public void onSuccess(String message) {
                                    ((YoungModeInterface) LogProxy.getInstance(YoungPwdActivity.this)).actiondo();
                                }

                                @Override
                                public void onError(int code, String message) {
                                    ToastUtils.showToastCenter(TextUtils.isEmpty(message) ? "关闭失败" : message);
                                }
                            });

                        }else{
                            // Setting a password needs the second field filled, also no longer
                            // than four characters, and equal to the first.
                            if (TextUtils.isEmpty(etxt_pwd2.getText().toString())) {
                                ToastUtils.showToastCenter("请再次输入密码");
                                return;
                            }
                            if (etxt_pwd2.getText().toString().length()>4){
                                ToastUtils.showToastCenter("密码长度不能大于4位");
                                return;
                            }

                            if (!etxt_pwd.getText().toString().equals(etxt_pwd2.getText().toString())) {
                                ToastUtils.showToastCenter("两次密码不一致");
                                return;
                            }
                            MMkvHelper.getInstance().getYoungModeDB();
                            // A fresh record replaces whatever is stored, with youth mode on and
                            // the first field's text as the password.
                            YoungModeDB youngModeDB = new YoungModeDB();
                            youngModeDB.setYoung(true);
                            youngModeDB.setPwd(etxt_pwd.getText().toString());
                            MMkvHelper.getInstance().saveYoungModeDB(youngModeDB);
                            ((YoungModeInterface) LogProxy.getInstance(YoungPwdActivity.this)).actiondo();
                        }

                    }
                }
        );
    }


    @Override
    public boolean fullScreen() {
        return true;
    }

    @Override
    public void actiondo() {
        // Both the enable and the disable path end here, and nothing else on this screen posts the
        // event.
        EventBus.getDefault().post(new UpdateEvent("login_userInfo"));
    }
}
