/*
 * Shows a titled block of help text for group-buying coupons at the route "/module_mine/helptext".
 * initViews injects the optional "title" and "content" extras and then fills the title bar and the
 * content view. When an extra is null or empty, a fixed title or a fixed explanation is used
 * instead. GroupCouponsDetailsActivity opens this screen without extras, so that path shows both
 * defaults.
 */
package com.galdelio.module_mine.arouter;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;

@Route(path = "/module_mine/helptext")
public class HelptextActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @Autowired(name = "title")
    String titleExtra;      //title

    @Autowired(name = "content")
    String contentExtra;

    @BindView(R2.id.content)
    TextView content;

    /**
     * Shown whenever the content extra is null or empty.
     */
    private String defaultContent = "该团购券是由商家创建引流宝活动发放供商家与用户线下使用的活动团购券。向商家出示团购券生成的二维码进行使用，此券发放由商家控制，平台仅提供功能支持。不退不换，请在有效期间使用。平台提醒您团购券使用完全由您自主决定，请妥善保管自身资金安全，如有不实商家信息存在虚假/欺诈/诱导或涉及违法交易等，请保留图片证据及时向平台客服举报。";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_helptext;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection must come before initView; otherwise both extras are still null and the
        // defaults are shown.
        ARouter.getInstance().inject(this);
        initView();
    }

    private void initView() {
        if (!TextUtils.isEmpty(titleExtra)) {
            title_tv.setText(titleExtra);
        } else {
            title_tv.setText("团购券说明");
        }
        if (!TextUtils.isEmpty(contentExtra)) {
            content.setText(contentExtra);
        } else {
            content.setText(defaultContent);
        }
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
