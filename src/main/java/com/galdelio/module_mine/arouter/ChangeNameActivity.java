/*
 * Lets a signed-in user edit one profile value, either the nickname or the "alipay" account,
 * chosen by the "type" extra. initViews settles the mode and relabels the screen. The confirm
 * click validates the input, edits the UserInfoDB read from MMkvHelper and sends a MineApi
 * request. Only a successful response saves that record back, posts UpdateEvent("update_userInfo")
 * on EventBus and closes the screen; an error shows a toast and saves nothing. With no cached user
 * the click opens the login route instead.
 */
package com.galdelio.module_mine.arouter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.req.UpdatePersonalReq;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;

import common.event.appEvents.UpdateEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/module_mine/updateinfo")
public class ChangeNameActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.name)
    EditText name;
    @BindView(R2.id.confirm)
    TextView confirm;
    /**
     * Defaults to "name"; initViews replaces it with the "type" extra when one is present. Any
     * other value skips both relabeling branches, and confirm then sends no request when a user is
     * cached.
     */
    @Autowired(name = "type")
    String type = "name";
    private String intentType;
    @BindView(R2.id.bind_alipay_notice)
    TextView bind_alipay_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    public void initViews() {
        super.initViews();
        // A null extra is ignored, so starting the screen without "type" keeps the "name" default.
        intentType = getIntent().getStringExtra("type");
        if (intentType != null) {
            type = intentType;
        }
        // Only "name" and "alipay" restyle the screen; the notice view is hidden for nicknames and
        // shown for binding.
        if (type.equals("name")) {
            title_tv.setText("修改昵称");
            bind_alipay_notice.setVisibility(View.GONE);
        } else if (type.equals("alipay")) {
            title_tv.setText("绑定支付宝");
            name.setHint("请输入支付宝账号");
            confirm.setText("绑定");
            bind_alipay_notice.setVisibility(View.VISIBLE);
        }
        confirm.setOnClickListener(confirmClickListener);
    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Kept as a field so the success callbacks, which run after the click has returned, save the
     * same record the click edited.
     */
    private UserInfoDB userInfo;
    OnClickDoubeListener confirmClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.confirm) {
                String input = name.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showToastCenter("输入不能为空！");
                    return;
                } else {
                    UpdatePersonalReq req = new UpdatePersonalReq();
                    // Read again on each click; null means no user is cached and leads to the
                    // login branch below.
                    userInfo = MMkvHelper.getInstance().getUserInfo();
                    if (userInfo != null) {
                        if (type.equals("name")) {//修改昵称
                            // Counts UTF-16 chars: "ab" (2) and an 8-char name pass, while "a" (1)
                            // and a 9-char name are rejected before any field is changed.
                            if (input.length() > 8 || input.length() < 2) {
                                ToastUtils.showToastCenter("昵称限制2~8个字符！");
                                return;
                            }
                            // Display name and username both change locally, but only username
                            // goes into the request; the record is written back only in onSuccess.
                            userInfo.setDisplayname(input);
                            userInfo.setUsername(input);
                            req.setUsername(input);
                            MineApi.setUsername(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                @Override
                                protected void onSuccess(StringTmpResp result) {
                                    if (result != null) {
                                        ToastUtils.showToastCenter(result.getMessage());
                                    } else {
                                        ToastUtils.showToastCenter("修改成功");
                                    }
                                    //更新下userinfoDB
                                    MMkvHelper.getInstance().saveUserInfo(userInfo);
                                    EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                                    finish();
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    // saveUserInfo is not called here, so the stored record is not
                                    // overwritten with the edited values.
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                        } else if (type.equals("alipay")) {//绑定支付宝
                            // No length rule applies here; any non-empty input is sent as the
                            // account.
                            userInfo.setAlipay(input);
                            //更新请求参数
                            req.setAlipay(input);
                            //更新服务器个人信息
                            MineApi.updatePersonal(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }

                                @Override
                                protected void onSuccess(BooleanTmpResp result) {
                                    ToastUtils.showToastCenter(result.getMessage());
                                    //更新下userinfoDB
                                    MMkvHelper.getInstance().saveUserInfo(userInfo);
                                    EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                                    finish();
                                }
                            });
                        }
                    } else {
                        // Nothing is edited or sent; the login route opens and this screen stays
                        // open.
                        ARouter.getInstance().build("/function_login/login2").navigation();
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
