/*
 * Hosts LeDouOrderFg for a 乐米 order: it takes the order number and request entry that
 * LeDouChargeFg put in its intent, repackages them in a Bundle with two flags set to true, and
 * places the fragment in R.id.content. It also sets the title, the back button and the status and
 * navigation bar styling.
 */
package com.galdelio.module_pay_order.ledou;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.http.entries.LedouEntry;

/**
 * 乐米订单
 */
public class LeDouOrderActivity extends BaseActivity {
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;

    @BindView(R2.id.home_title_tv)
    TextView titleText;
    /**
     * Created on the first initViews and reused if initViews runs again on this instance.
     */
    private LeDouOrderFg orderFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.actitvity_legou_order_layout;
    }
    /**
     * Dark status bar text, dark navigation icons on the main color, and keyboard handling turned
     * off.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        mImmersionBar.navigationBarDarkIcon(true);
        mImmersionBar.keyboardEnable(false);
        mImmersionBar.init();
    }
    @Override
    public void initViews() {
        super.initViews();
        titleText.setText("乐米订单");
        ll_back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Keys must match those LeDouChargeFg writes: "leGouReq" for the entry and "merOrderNo"
        // for the order number; either comes back null if the intent lacks it.
        LedouEntry gReq = (LedouEntry) getIntent().getSerializableExtra("leGouReq");
        String merOrderNo = getIntent().getStringExtra("merOrderNo");
        Bundle bundle = new Bundle();
        // Both flags are always true here; their effect lies in the fragment.
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        bundle.putSerializable("leGouReq", gReq);
        bundle.putString("merOrderNo", merOrderNo);

        if (orderFragment == null) {
            orderFragment = new LeDouOrderFg(bundle);
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace drops any fragment already in the container; the tag is this activity's simple
        // name.
        ft.replace(R.id.content, orderFragment, LeDouOrderActivity.class.getSimpleName());
        ft.commit();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
