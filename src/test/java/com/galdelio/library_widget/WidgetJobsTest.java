package com.galdelio.library_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.galdelio.harness.Harness;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.webview.WebActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/**
 * Jobs of library_widget as a user does them, through the app's own classes and the backend
 * stand-in. Sign-in goes through the one-tap login (LoginHelper) with the SIM number of the device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetJobsTest {
    static final String PHONE = "13800000001";
    BackendServer server;

    @Before
    public void setUp() { server = Harness.start(); }

    @After
    public void tearDown() { Harness.stop(); }

    /** One-tap login: the auth page shows the SIM's number masked; login signs that number in. */
    @Test
    public void oneTapLoginSignsInTheSimNumber() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        signIn(host, PHONE);
        assertEquals(PHONE, storedUser().getMobile());
    }

    @Test
    public void webActivityOpens() {
        signIn(Robolectric.buildActivity(FragmentActivity.class).setup().get(), PHONE);
        android.content.Intent i = new android.content.Intent().putExtra("URL", server.url() + "h5/turntable").putExtra("title", "大转盘");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, i).setup().get();
        Harness.screenshot(web, "widget_web");
    }

    // ---- helpers

    /** Signs phone in through the one-tap auth page (the SIM holds phone). */
    void signIn(Activity host, String phone) {
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        assertNotNull("no auth page", page);
        Button login = find(page.getWindow().getDecorView(), Button.class);
        ((android.widget.CheckBox) find(page.getWindow().getDecorView(), android.widget.CheckBox.class)).setChecked(true);
        login.performClick();
        assertTrue("not signed in", Harness.idleUntil(() -> storedUser() != null && phone.equals(storedUser().getMobile()), 8000));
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

    static LoginDB storedLogin() { return MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class); }

    static UserInfoDB storedUser() { return MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoDB.class); }
}
