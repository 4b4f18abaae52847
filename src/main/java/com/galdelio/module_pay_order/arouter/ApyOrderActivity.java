/*
 * Entry screen for the goods order route, hosting a PayOrdersFragment. initViews first pulls the
 * route's extras into the Autowired fields and clears the pending pay requests held by the three
 * payment helpers. It then hands the order number, order SN and refund flag to the fragment in a
 * Bundle and places the fragment in the frame.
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

@Route(path = "/module_pay_order/goodsOrder")
public class ApyOrderActivity extends BaseActivity {

    @BindView(R2.id.frameLayout)
    FrameLayout frameLayout;

    private PayOrdersFragment ordersFragment;

    @Autowired(name = "isRefund")
    boolean isRefund;

    @Autowired(name = "orderSN")
    String orderSn;

    @Autowired(name = "orderNumber")
    String orderNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must come before the Bundle is built; without it orderNumber and orderSn stay null and
        // isRefund stays false.
        ARouter.getInstance().inject(this);

        //每次进入此页面都清空支付参数
        PayPasswordHelper.pendingPayReq = null;
        PayFlowHelperLegacy.pendingPayReq = null;
        DepositCache.pendingPayReq = null;

        Bundle bundle = new Bundle();
        bundle.putString("orderNumber", orderNumber);
        bundle.putString("orderSN", orderSn);
        bundle.putBoolean("isRefund", isRefund);// isRefund 是否是售后 外部跳入
        if (ordersFragment == null){
            ordersFragment = new PayOrdersFragment(bundle);
        }
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the frame; the tag lets this fragment be found
        // again through the fragment manager.
        mFragmentTransaction.replace(R.id.frameLayout, ordersFragment, "ApyOrderActivity_PayOrdersFragment");
        // commit throws if it is called after the activity has saved its state.
        mFragmentTransaction.commit();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
