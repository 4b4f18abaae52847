package com.galdelio.module_mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.LoginHelper;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineSmokeProbe {
    @Before
    public void setUp() throws Exception {
        Harness.start();
        Field kv = com.galdelio.library_base.database.MMkvHelper.class.getDeclaredField("mmkv");
        kv.setAccessible(true);
        com.galdelio.library_base.database.MMkvHelper.getInstance();
        kv.set(null, MMKV.defaultMMKV());
    }

    @After
    public void tearDown() { MMKV.defaultMMKV().clearAll(); Harness.stop(); }

    @Test
    public void probe() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800000001");
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        find(page.getWindow().getDecorView(), Button.class).performClick();
        Harness.idleUntil(() -> MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoDB.class) != null, 8000);
        String only = System.getProperty("probe.only");
        for (String n : new java.util.Scanner(new File(System.getProperty("probe.list", "/tmp/mine/acts.txt"))).useDelimiter("\\Z").next().split("\n")) {
            if (only != null && !n.contains(only)) continue;
            try {
                @SuppressWarnings("unchecked") Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(n.trim());
                Activity a = Robolectric.buildActivity(c).setup().get();
                Harness.idle(1500);
                Harness.screenshot(a, "probe_" + c.getSimpleName());
                System.out.println("PROBE OK " + n);
            } catch (Throwable t) {
                Throwable r = t; while (r.getCause() != null) r = r.getCause();
                StackTraceElement at = null;
                for (StackTraceElement e : r.getStackTrace()) if (e.getClassName().startsWith("com.galdelio")) { at = e; break; }
                System.out.println("PROBE FAIL " + n + " :: " + r + " @ " + at);
            }
        }
    }

    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { T t = find(((ViewGroup) v).getChildAt(i), c); if (t != null) return t; }
        return null;
    }
}
