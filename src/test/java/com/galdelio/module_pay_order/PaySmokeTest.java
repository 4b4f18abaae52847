package com.galdelio.module_pay_order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_widget.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaySmokeTest {
    @Before public void setUp() { Harness.start(); }
    @After public void tearDown() { Harness.stop(); }

    @Test
    public void openAll() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800000001");
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        find(page.getWindow().getDecorView(), Button.class).performClick();
        Harness.idle(2000);
        String[] paths = "/module_pay_order/couponDetail,/module_pay_order/goodsOrder,/module_pay_order/shareMoney,/module_pay_order/NegotiationRecord,/module_pay_order/shareCrash,/module_pay_order/buyLeDou,/module_pay_order/courseOrder,/module_pay_order/buyNumber,/module_pay_order/groupBuyGoods,/module_pay_order/weChatQRCode,/module_pay_order/afterSaleOrder,/module_pay_order/payTheFees,/module_pay_order/detailsRefund,/module_pay_order/LocalGroupConfirmOrder,/module_pay_order/teamMoney,/module_pay_order/payOrderMain,/module_pay_order/buyGoodsCreateOrders,/module_pay_order/module_payvip,/module_pay_order/repairOrder,/module_pay_order/leOnHotOrderDetails,/module_pay_order/AfterSalesDetails,/module_pay_order/onHot,/module_pay_order/waitingPayLocalGroupConfirmOrder,/module_pay_order/module_payOrder_Num,/module_pay_order/module_pay_order_return,/module_pay_order/payResult,/module_pay_order/aiAndTel,/module_pay_order/payFees,/module_pay_order/openLocal,/module_pay_order/buyCourse,".split(",");
        for (String p : paths) {
            if (p.isEmpty()) continue;
            try {
                ARouter.getInstance().build(p).navigation(host);
                Intent i = Harness.nextStarted();
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
                Activity a = Robolectric.buildActivity(c, i).setup().get();
                Harness.idle(1500);
                Harness.screenshot(a, "smoke_" + p.replace('/', '_'));
                System.out.println("SMOKE OK " + p);
            } catch (Throwable t) {
                System.out.println("SMOKE FAIL " + p + " " + t);
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                for (StackTraceElement e : c.getStackTrace()) if (e.getClassName().startsWith("com.galdelio")) { System.out.println("   at " + e); }
                System.out.println("   root " + c);
            }
        }
    }

    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null) return t;
            }
        return null;
    }
}
