/*
 * Robolectric tests that open the room-list activity against a backend started by Harness and
 * check what the list shows and what a tap on a row does. Before each test, setUp starts the
 * server, creates a bare host activity and signs in through the auth dialog. Each test then opens
 * the list and waits until the adapter reaches the expected item count. The tests check the
 * request paths the server recorded, the last route, the latest toast and the texts drawn on
 * screen.
 */
package com.galdelio.module_live.fragment;

import static com.galdelio.harness.Harness.find;
import static com.galdelio.harness.Harness.filter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.module_live.arouter.LiveMoreActivity;
import com.google.gson.JsonObject;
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

import server.BackendServer;

/**
 * The room list (/module_live/LiveMore) with the backend stand-in: the rooms on the air are
 * listed, a tap checks the room and opens it; the list turns a password room away. (Entering and
 * watching are in LiveRoomJobsTest, which needs the room screens.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveRoomListTest {
    /**
     * Records each request path in calls; tests also rewrite its data through match.
     */
    BackendServer server;
    FragmentActivity host;

    @Before
    public void setUp() {
        server = Harness.start();
        // The host supplies the Context for the list intents and the telephony service that signIn
        // edits.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
        // Runs before every test, so each list request is made by a signed-in user.
        signIn("13800000001");
    }

    /**
     * Stops the server that setUp started, so the next test begins from a fresh Harness.start.
     */
    @After
    public void tearDown() { Harness.stop(); }

    /** The two rooms on the air are listed (not the one off the air); a tap opens the room screen. */
    @Test
    public void listShowsRoomsOnAirAndOpensOne() {
        RecyclerView list = openRoomList();
        Harness.screenshot(AppManager.getAppManager().currentActivity(), "live_rooms");
        assertTrue(texts(list).contains("周师傅修家电"));
        assertTrue(texts(list).contains("花姐的私房菜"));
        // The room that is off the air must not appear among the list's texts.
        assertTrue(!texts(list).contains("老陈讲茶"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits up to 5000 ms for the studio-detail request; on failure the message prints every
        // recorded call.
        assertTrue(server.calls + "", Harness.idleUntil(() -> server.calls.contains("liveBroadcastAudiencePortal/getBaseStudio"), 5000));
        // The extra idle gives the route time to be recorded after the request is answered.
        Harness.idle(500);
        String route = Harness.lastRoute();
        assertTrue(route, "/module_live/LiveRoom2".equalsIgnoreCase(route));
    }

    /** The list turns a password room away (hasLock): "主播已下播", and no room opens. */
    @Test
    public void passwordRoomIsTurnedAwayFromTheList() {
        // Position 1 is the password room.
        openRoomList().findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(Harness.idleUntil(() -> "主播已下播".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Harness.idle(500);
        // A null result means no activity start was recorded after the tap.
        assertEquals(null, Harness.nextStarted());
        // The room is turned away before its studio details are ever requested.
        assertTrue(!server.calls.contains("liveBroadcastAudiencePortal/getBaseStudio"));
    }

    /** With no room on the air, the list leaves its loading state and shows its placeholder. */
    @Test
    public void emptyListShowsItsPlaceholder() {
        // Sets status to "0" on every studio record that match returns for the empty filter, so no
        // room counts as on the air.
        for (JsonObject st : server.match("studios", new JsonObject())) st.addProperty("status", "0");
        LiveMoreActivity more = Robolectric.buildActivity(LiveMoreActivity.class, new Intent(host, LiveMoreActivity.class)).setup().get();
        AppManager.getAppManager().addActivity(more);
        RecyclerView list = find(more.getWindow().getDecorView(), RecyclerView.class);
        // A count of 1 means the adapter holds only the placeholder item.
        assertTrue(server.calls + "", Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 8000));
        Harness.idle(300);
        assertTrue(!Harness.shows(more.getWindow().getDecorView(), "加载中…"));
    }

    RecyclerView openRoomList() {
        LiveMoreActivity more = Robolectric.buildActivity(LiveMoreActivity.class, new Intent(host, LiveMoreActivity.class)).setup().get();
        AppManager.getAppManager().addActivity(more);
        RecyclerView list = find(more.getWindow().getDecorView(), RecyclerView.class);
        // A count of 2 is the two rooms on the air; on failure the message shows the recorded
        // calls and the latest toast.
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 8000));
        // Without a measure and layout pass the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    void signIn(String phone) {
        // The number the device reports is the one that the stored user's mobile must later match.
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        assertNotNull("no auth page", page);
        // The page's first CheckBox is checked before its first Button is clicked.
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        find(page.getWindow().getDecorView(), Button.class).performClick();
        assertTrue("not signed in", Harness.idleUntil(() -> {
            // Polls the user record stored under USER_INFO in the default MMKV until its mobile
            // equals the phone, for up to 8000 ms.
            UserInfoDB u = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoDB.class);
            return u != null && phone.equals(u.getMobile());
        }, 8000));
        assertTrue("not signed in to the chat", Harness.chatSignedIn());
        page.dismiss();
    }

    /**
     * Walks the tree depth-first and collects TextView texts in child order; for example, a group
     * holding TextViews "a" and "b" yields [a, b], and a view with no TextView yields an empty
     * list.
     */
    static java.util.List<String> texts(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

}
