/*
 * Shows the utility-payment screen by placing a PayTheFees fragment in R.id.content and handing it
 * the orderMessage this route was opened with. initViews injects the route arguments, registers
 * with EventBus, sets the title and the back button, and then builds the fragment's bundle.
 */
package com.galdelio.module_pay_order.arouter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.PaymentInfo;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.ledou.PayTheFees;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/module_pay_order/payTheFees")
public class PayTheFeesActivity extends BaseActivity {
    @Autowired(name = "orderMessage")
    PaymentInfo orderMessage;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;
    @BindView(R2.id.home_title_tv)
    TextView titleText;
    private PayTheFees payTheFeesFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.actitvity_legou_order_layout;
    }

    @Override
    public void initImmersionBar() {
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
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection has to come before the bundle is built below; otherwise orderMessage is still
        // null when it is copied in.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        titleText.setText("生活缴费");
        ll_back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        // 防止重复创建Fragment
        Bundle bundle = new Bundle();
        // isInit and auto are both passed as true; how they are used is up to PayTheFees.
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        bundle.putSerializable("orderMessage", orderMessage);
        if (payTheFeesFragment == null) {
            payTheFeesFragment = new PayTheFees(bundle);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is already in R.id.content, and the class-name tag
        // lets the fragment be found later by tag.
        transaction.replace(R.id.content, payTheFeesFragment, PayTheFees.class.getSimpleName());
        transaction.commit();
    }

}
