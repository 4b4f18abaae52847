/*
 * Hosts the application form screen: it sets the title, then places an AnchorFG fragment into the
 * content container. ARouter injection must run before the Bundle is built, because the "zhubo"
 * flag copied into anchorMode is what the fragment receives. The fragment is created once per
 * activity instance, reused if initViews runs again, and added with its simple class name as tag.
 */
package com.galdelio.module_live.anchor;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;

@Route(path = "/module_live/AnchorApply")
public class AnchorApplyActivity extends BaseActivity {

    @Autowired(name = "zhubo")
    boolean anchorMode;

    private AnchorFG anchorFragment;
    @BindView(R2.id.home_title_tv)
    TextView titleText;

    @Override
    protected int getLayoutId() {
        return R.layout.actitvity_apply_layout;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        titleText.setText("申请实名认证");

        Bundle bundle = new Bundle();
        bundle.putBoolean("zhubo", anchorMode);
        if(anchorFragment==null)
            anchorFragment = new AnchorFG(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, anchorFragment, AnchorFG.class.getSimpleName());
        transaction.commit();
    }
}
