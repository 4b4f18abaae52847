package com.galdelio.module_live.arouter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.arouter.LiveMoreActivity;
import com.galdelio.module_live.arouter.LiveRoomScrollActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.BackendServer;

/**
 * The live-room jobs (54, 74, 75, 81) as a viewer does them, through the app's own screens and
 * the backend stand-in; then the rules they rest on. User 13800000001 (林小满) signs in through
 * the one-tap login; the rooms are in records.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveRoomJobsTest {
    static final String PHONE = "13800000001";
    BackendServer server;
    FragmentActivity host;

    @Before
    public void setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = Harness.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
    }

    @After
    public void tearDown() throws Exception {
        Field f = LoadingDialog.class.getDeclaredField("dialog");
        f.setAccessible(true);
        f.set(null, null);
        MMKV.defaultMMKV().clearAll();
        Harness.stop();
    }

    /** Job 54: the room list shows the rooms on the air; tapping one opens it. */
    @Test
    public void job54_browseRoomsAndEnterOne() {
        signIn(PHONE);
        LiveMoreActivity more = open(new Intent(host, LiveMoreActivity.class), LiveMoreActivity.class);
        Harness.idle(2000);
        System.out.println("DBG frags " + more.getSupportFragmentManager().getFragments() + " calls " + server.calls);
        Harness.screenshot(more, "live_dbg");
        RecyclerView list = find(more.getWindow().getDecorView(), RecyclerView.class);
        System.out.println("DBG list " + list + " adapter " + list.getAdapter());
        com.scwang.smart.refresh.layout.SmartRefreshLayout srl = find(more.getWindow().getDecorView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
        System.out.println("DBG srl " + srl.getState() + " header " + srl.getRefreshHeader() + " " + srl.getWidth() + "x" + srl.getHeight());
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 8000));
        Harness.screenshot(more, "live_job54_rooms");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent[] next = {null};
        assertTrue(server.calls + "", Harness.idleUntil(() -> (next[0] = Harness.nextStarted()) != null, 5000));
        LiveRoomScrollActivity room = open(next[0], LiveRoomScrollActivity.class);
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> server.calls.contains("liveBroadcastHome/jionAnchorStudio") || server.calls.contains("liveBroadcastHome/jionStudio"), 8000));
        Harness.idle(1500);
        Harness.screenshot(room, "live_job54_room");
        assertEquals(1, server.match("audiences", filter("userId", "1")).size());
    }

    // ---- helpers

    <A extends FragmentActivity> A open(Intent i, Class<A> c) {
        A a = Robolectric.buildActivity(c, i).setup().get();
        AppManager.getAppManager().addActivity(a);
        return a;
    }

    void signIn(String phone) {
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        assertNotNull("no auth page", page);
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        find(page.getWindow().getDecorView(), Button.class).performClick();
        assertTrue("not signed in", Harness.idleUntil(() -> storedUser() != null && phone.equals(storedUser().getMobile()), 8000));
        page.dismiss();
    }

    static UserInfoDB storedUser() { return MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoDB.class); }

    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null) return t;
            }
        return null;
    }

    static com.google.gson.JsonObject filter(String k, String v) {
        com.google.gson.JsonObject f = new com.google.gson.JsonObject();
        f.addProperty(k, v);
        return f;
    }
}
