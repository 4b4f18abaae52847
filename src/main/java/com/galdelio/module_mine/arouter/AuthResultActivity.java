/*
 * Shows the stored user's real name and ID number, each masked by TextTools, reading both from the
 * user info in MMkvHelper. An empty value leaves that view with its layout text. The button opens
 * the anchor application route and closes this screen, so going back from the next screen does not
 * return here.
 */
package com.galdelio.module_mine.arouter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;

public class AuthResultActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.btn_login)
    TextView btn_login;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.sfz)
    TextView sfz;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_result;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("实名认证");
        // getUserInfo is read afresh for each check and each value, so nothing is cached between
        // the name and ID-number lines.
        if (!TextUtils.isEmpty(MMkvHelper.getInstance().getUserInfo().getRealName())){
            name.setText(TextTools.nameEncrypt(MMkvHelper.getInstance().getUserInfo().getRealName()));
        }

        if (!TextUtils.isEmpty(MMkvHelper.getInstance().getUserInfo().getIdCard())){
            sfz.setText(TextTools.desensitizedIdNumber(MMkvHelper.getInstance().getUserInfo().getIdCard()));
        }
        // onNoDoubleClick is the callback used here instead of onClick for the button.
        btn_login.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/module_live/AnchorApply").navigation();
                finish();
            }
        });
    }




}
