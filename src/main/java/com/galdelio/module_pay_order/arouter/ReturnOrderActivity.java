/*
 * Hosts the after-sale order list for one order. initViews first fills orderNumber and isRefund
 * from the route extras. It then clears the pending payment request held by three payment helpers.
 * Last, it passes both values in a Bundle to a ReturnOrdersFragment that fills the frame.
 */
package com.galdelio.module_pay_order.arouter;

import android.os.Bundle;
import android.widget.FrameLayout;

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
import com.galdelio.module_pay_order.goodsorder.fragment.ReturnOrdersFragment;

@Route(path = "/module_pay_order/afterSaleOrder")
public class ReturnOrderActivity extends BaseActivity {
    @Autowired(name = "orderNumber")
    String orderNumber;
    @Autowired(name = "isRefund")
    boolean isRefund;
    @BindView(R2.id.frameLayout)
    FrameLayout frameLayout;
    private ReturnOrdersFragment ordersFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // This must run before the Bundle is built, or the fragment would get a null orderNumber
        // and a false isRefund.
        ARouter.getInstance().inject(this);
        // These are static holders shared across screens, so a payment request left over from
        // another page is dropped here.
        PayPasswordHelper.pendingPayReq = null;
        PayFlowHelperLegacy.pendingPayReq = null;
        DepositCache.pendingPayReq = null;
        Bundle bundle = new Bundle();
        bundle.putString("orderNumber", orderNumber);
        bundle.putBoolean("isRefund", isRefund);
        // The fragment is built once per activity instance, so a second initViews keeps the Bundle
        // from the first call.
        if (ordersFragment == null) {
            ordersFragment = new ReturnOrdersFragment(bundle);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the frame. The tag is PayOrdersFragment's simple
        // name even though a ReturnOrdersFragment is added, so a lookup by tag must use that name.
        fragmentTransaction.replace(R.id.frameLayout, ordersFragment, PayOrdersFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
