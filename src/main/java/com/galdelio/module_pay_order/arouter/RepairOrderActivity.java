/*
 * Opens the repair work-order payment screen by placing a RepairOrdersFragment in
 * R.id.frameLayout, passing it the order number this screen was routed with. Before that, it
 * clears the static pending pay request in each of three helpers, as the group-buy screen does.
 */
package com.galdelio.module_pay_order.arouter;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_pay_order.DepositCache;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.goodsorder.fragment.PayOrdersFragment;
import com.galdelio.module_pay_order.repairorder.fragment.RepairOrdersFragment;

@Route(path = "/module_pay_order/repairOrder")
public class RepairOrderActivity extends BaseActivity {
    private RepairOrdersFragment repairOrdersFragment;
    @BindView(R2.id.frameLayout)
    FrameLayout frameLayout;
    @Autowired(name = "orderNumber")
    String orderNumber;
    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_order_pay;
    }

    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        PayPasswordHelper.pendingPayReq=null;
        PayFlowHelperLegacy.pendingPayReq=null;
        DepositCache.pendingPayReq=null;
        // The Intent extra wins when present. If it is absent, the value set by inject stays, and
        // that may also be null, which is passed on as is.
        String orderNumberStr = getIntent().getStringExtra("orderNumber");
        if (orderNumberStr != null) {
            orderNumber = orderNumberStr;
        }
        title_tv.setText("维修工单");
        Bundle bundle = new Bundle();
        bundle.putString("orderNumber", orderNumber);
        // The fragment is created only while the field is null, so a repeated initViews on the
        // same instance reuses it with its first bundle.
        if (repairOrdersFragment == null) {
            repairOrdersFragment = new RepairOrdersFragment(bundle);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tagged with the PayOrdersFragment class name, as in PlaceOrderActivity, so a lookup by
        // tag must use that name.
        transaction.replace(R.id.frameLayout, repairOrdersFragment, PayOrdersFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
