package com.galdelio.module_home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.module_home.R;
import com.galdelio.module_home.video.main.NearbyFragement;
import com.galdelio.module_home.video.main.RecommVideoListFragementNew;
import com.galdelio.module_home.video.main.TiktokVideoFragement;
import com.galdelio.module_home.video.main.ShortMainFragement;
import com.google.android.material.tabs.TabLayout;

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
 * module_home's video jobs 51-53 from the home screen's 直播视频 tab, through the backend stand-in. The user signs in
 * through the one-tap login as user 19 (晓禾, records.json), who follows 苏晓 and 周师傅.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeVideoJobsTest {
    BackendServer server;
    FragmentActivity host;

    @Before
    public void setUp() {
        server = Harness.start();
        MMkvHelper.getInstance().setPrivacy(true);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
    }

    @After public void tearDown() { Harness.stop(); }

    /** Job 51: the 推荐 tab plays the video posts the server recommends; a tap on the heart likes the post. */
    @Test
    public void job51_recommendedVideos() {
        View page = openVideoTab(2, TiktokVideoFragement.class);
        assertTrue(Harness.idleUntil(() -> HomeJobsTest.found(page, "保温杯开箱") && HomeJobsTest.found(page, "西湖边的清晨"), 8000));
        Harness.screenshot(host, "job51_recommended_videos");
        assertTrue(server.calls.contains("lcpublic/home/search/recommendVideo"));
        heart(page, "保温杯开箱").performClick();
        assertTrue(Harness.idleUntil(() -> !server.match("newsLikes", liked("7004")).isEmpty(), 5000));
    }

    /** Job 52: the 附近 tab plays the nearby video posts; a tap on the heart likes the post. */
    @Test
    public void job52_nearbyVideos() {
        View page = openVideoTab(0, NearbyFragement.class);
        assertTrue(Harness.idleUntil(() -> HomeJobsTest.found(page, "电动车日常保养"), 8000));
        Harness.screenshot(host, "job52_nearby_videos");
        assertTrue(server.calls.contains("lcpublic/home/search/selectNearbyPage"));
        heart(page, "电动车日常保养").performClick();
        assertTrue(Harness.idleUntil(() -> !server.match("newsLikes", liked("7006")).isEmpty(), 5000));
    }

    /** Job 53: the 关注 tab plays the followed users' posts; a tap on the heart is recorded as a like. */
    @Test
    public void job53_followedVideos() {
        View page = openVideoTab(1, RecommVideoListFragementNew.class);
        assertTrue(Harness.idleUntil(() -> HomeJobsTest.found(page, "保温杯开箱"), 8000));
        Harness.screenshot(host, "job53_followed_videos");
        assertTrue(server.calls.contains("home/personal/getTheLatestNews"));
        heart(page, "保温杯开箱").performClick();
        assertTrue(Harness.idleUntil(() -> !server.match("likes", HomeJobsTest.filter("userId", "19")).isEmpty(), 5000));
    }

    /** Signs in, opens the home screen's 直播视频 tab and its tab at index; hands back the view of the page of type. */
    View openVideoTab(int index, Class<? extends Fragment> type) {
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800000019");
        LoginHelper.redirectToLogin();
        Dialog auth = ShadowDialog.getLatestDialog();
        assertNotNull("no auth page", auth);
        HomeJobsTest.find(auth.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        HomeJobsTest.find(auth.getWindow().getDecorView(), Button.class).performClick();
        assertTrue("not signed in", Harness.idleUntil(LoginHelper::isLoggedIn, 8000));
        auth.dismiss();
        Harness.nextStarted();
        BottomNavActivityNew home = Robolectric.buildActivity(BottomNavActivityNew.class).setup().get();
        host = home;
        home.bottomNavigationView.setSelectedItemId(R.id.item_bottom_3);
        assertTrue(Harness.idleUntil(() -> fragment(home.getSupportFragmentManager(), ShortMainFragement.class) != null, 5000));
        Fragment main = fragment(home.getSupportFragmentManager(), ShortMainFragement.class);
        TabLayout tabs = main.getView().findViewById(R.id.tabLayout);
        if (tabs.getSelectedTabPosition() != index) tabs.getTabAt(index).select(); // 推荐 is in front at the start
        assertTrue(Harness.idleUntil(() -> fragment(main.getChildFragmentManager(), type) != null && fragment(main.getChildFragmentManager(), type).getView() != null, 5000));
        return fragment(main.getChildFragmentManager(), type).getView();
    }

    /** The heart beside the video titled title under page. */
    static View heart(View page, String title) {
        View v = text(page, title);
        while (heart(v) == null) v = (View) v.getParent();
        return heart(v);
    }

    static View text(View v, String s) {
        if (v instanceof android.widget.TextView && s.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View t = text(((android.view.ViewGroup) v).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    /** The first heart (a RelativeLayout "focus"; the followed users' strip has TextViews of that id) under v. */
    static View heart(View v) {
        if (v.getId() == R.id.focus && v instanceof android.widget.RelativeLayout) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View h = heart(((android.view.ViewGroup) v).getChildAt(i));
            if (h != null) return h;
        }
        return null;
    }

    static com.google.gson.JsonObject liked(String newsId) {
        com.google.gson.JsonObject f = HomeJobsTest.filter("userId", "19");
        f.addProperty("likedId", newsId);
        return f;
    }

    static <F extends Fragment> F fragment(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            F inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
