package com.galdelio.module_home.view;

import static com.galdelio.harness.Harness.find;
import static com.galdelio.harness.Harness.filter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.arouter.AICopyWritingAssistantListActivity;
import com.galdelio.module_home.arouter.BeanMallActivity;
import com.galdelio.module_home.arouter.FillWorkOrderActivity;
import com.galdelio.module_home.arouter.NewLocalGroupHomeActivity;
import com.galdelio.module_home.arouter.AIVideoDetailsActivity;
import com.galdelio.module_home.arouter.OperationTeachingCaseActivity;
import com.galdelio.module_home.home.focus.FocusActivity;
import com.galdelio.module_home.home.lezhu.HelpTaskActivity;
import com.galdelio.module_home.home.lezhu.LeZhuActivity;
import com.galdelio.module_home.scanqr.CameraScanActivity;
import com.galdelio.module_home.repair.activity.SurroundingServiceActivity;
import com.galdelio.module_home.search.SearchAc;
import com.galdelio.module_home.search.SearchResultAc;
import com.galdelio.module_home.sign.SignActiveActivity;
import com.galdelio.module_home.topic.TopicActivity;
import com.galdelio.module_home.union.MyUnionActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;
import com.google.zxing.common.BitMatrix;
import com.tencent.imsdk.v2.V2TIMManager;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * module_home's tasks as a user does them, through the app's own
 * screens and the backend stand-in. The user signs in through the one-tap login with the SIM number of user 19
 * (晓禾, records.json), who follows 苏晓 and 周师傅.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {
    static final String PHONE = "13800000019";
    BackendServer server;
    FragmentActivity host;

    @Before
    public void setUp() {
        server = Harness.start();
        MMkvHelper.getInstance().setPrivacy(true);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
    }

    @After public void tearDown() {
        com.baidu.location.LocationClient.setLocation(null); // the fix a test gave is not the next test's
        Harness.stop();
    }

    /** The home screen asks for the latest version, shows the notice, and hands the downloaded package to the installer. */
    @Test
    public void updateCheck() throws Exception {
        BottomNavActivityNew home = Robolectric.buildActivity(BottomNavActivityNew.class).setup().get();
        assertTrue(Harness.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000));
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(server.calls.contains("app/version/download"));
        assertEquals("发现新版本 9.9.0", shadowOf(notice).getTitle().toString());
        Harness.screenshot(home, "update_notice");
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent install = null;
        for (long t = System.currentTimeMillis(); install == null && System.currentTimeMillis() - t < 5000; Harness.idle(50)) {
            Intent i = Harness.nextStarted();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) install = i;
        }
        assertNotNull("no installer started", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /**
     * The home offers teen mode; from the offer, teen mode asks for the password twice, refuses a
     * mismatch, then turns on and opens the young home.
     */
    @Test
    public void youngModeWithPassword() {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // the user allows the location prompt
        BottomNavActivityNew home = Robolectric.buildActivity(BottomNavActivityNew.class).setup().get();
        assertTrue(Harness.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // the update can wait
        DialogFragment offer = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("youngModeFragment");
        assertTrue(offer.getDialog().isShowing());
        Harness.screenshot(home, "teen_offer");
        offer.getView().findViewById(id(home, "item")).performClick();
        Intent open = Harness.nextStarted();
        while (open != null && !YoungModeActivity.class.getName().equals(open.getComponent().getClassName())) open = Harness.nextStarted(); // past the home's own routes
        assertNotNull("the offer opens teen mode", open);
        YoungModeActivity info = Robolectric.buildActivity(YoungModeActivity.class, open).setup().get();
        Harness.screenshot(info, "teen_mode");
        assertTrue(Harness.tap(info, "submit"));
        Intent next = Harness.nextStarted();
        assertEquals(YoungPwdActivity.class.getName(), next.getComponent().getClassName());
        YoungPwdActivity pwd = Robolectric.buildActivity(YoungPwdActivity.class, next).setup().get();
        Harness.screenshot(pwd, "teen_password");
        text(pwd, "etxt_pwd").setText("1234");
        text(pwd, "etxt_pwd2").setText("1243");
        Harness.tap(pwd, "submit");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(MMkvHelper.getInstance().getYoungModeDB());
        text(pwd, "etxt_pwd2").setText("1234");
        Harness.idle(1300);
        Harness.tap(pwd, "submit");
        assertTrue(MMkvHelper.getInstance().getYoungModeDB().isYoung());
        assertTrue(Harness.idleUntil(() -> "/module_home/HomeYoung".equals(Harness.lastRoute()), 3000));
    }

    /** Turning teen mode off asks for its password; a wrong one keeps it on. */
    @Test
    public void youngModeOffNeedsItsPassword() {
        com.galdelio.library_network.base.db.DB.YoungModeDB young = new com.galdelio.library_network.base.db.DB.YoungModeDB();
        young.setYoung(true);
        young.setPwd("1234");
        MMkvHelper.getInstance().saveYoungModeDB(young);
        YoungPwdActivity pwd = Robolectric.buildActivity(YoungPwdActivity.class).setup().get();
        text(pwd, "etxt_pwd").setText("4321");
        Harness.tap(pwd, "submit");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(MMkvHelper.getInstance().getYoungModeDB().isYoung());
        text(pwd, "etxt_pwd").setText("1234");
        Harness.idle(1300);
        Harness.tap(pwd, "submit");
        assertNull(MMkvHelper.getInstance().getYoungModeDB());
    }

    /** The home tab shows the server's menu and the recommendation feed; a menu item opens its route. */
    @Test
    public void homeFeedAndMenu() {
        signIn();
        BottomNavActivityNew home = openHome();
        TabLayout menu = home.findViewById(id(home, "tabLayout"));
        assertTrue(Harness.idleUntil(() -> menu.getTabCount() == 5, 5000));
        assertEquals("关注", ((TextView) menu.getTabAt(0).getCustomView().findViewById(id(home, "tv_top_item"))).getText().toString());
        RecyclerView feed = (RecyclerView) ((View) menu.getParent().getParent()).getRootView().findViewById(id(home, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 4, 8000));
        assertTrue(Harness.idleUntil(() -> feed.getChildCount() > 2, 3000)); // rows wrap their content: several show at once
        // the pinned consultations (top/appPage, the feed's second row): 龙井的冲泡 by 老陈讲茶
        assertTrue(Harness.idleUntil(() -> feed.findViewHolderForAdapterPosition(1) != null && Harness.shows(feed.findViewHolderForAdapterPosition(1).itemView, "龙井的冲泡")
                && Harness.shows(feed.findViewHolderForAdapterPosition(1).itemView, "老陈讲茶"), 5000));
        Harness.screenshot(home, "home_feed");
        while (Harness.nextStarted() != null) { }
        assertTrue(Harness.tapText(feed.findViewHolderForAdapterPosition(1).itemView, "龙井的冲泡"));
        Intent article = Harness.nextStarted();
        assertEquals("7003", article.getStringExtra("graphicId")); // it opens the consultation's article
        Harness.nextStarted();
        menu.getTabAt(2).select();
        assertTrue(Harness.idleUntil(() -> "/module_home/HomeCityService".equals(Harness.lastRoute()), 3000));
        // 更多 lists the rest of the menu: the shown items, not the hidden one
        Harness.idle(1300);
        menu.getTabAt(4).select();
        assertTrue(Harness.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("HomeMoreDataDialog") != null
                && home.getSupportFragmentManager().findFragmentByTag("HomeMoreDataDialog").getView() != null, 3000));
        RecyclerView more = find(home.getSupportFragmentManager().findFragmentByTag("HomeMoreDataDialog").getView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> listed(more, "联盟"), 3000));
        assertFalse(listed(more, "旧版同城"));
        // each item shows its name under its icon, on the screen; 联盟 opens the unions
        assertTrue("no item's name on the screen", Harness.idleUntil(() -> Harness.onScreen(Harness.findText(more, "联盟")), 5000));
        Harness.screenshot(home, "more_sheet");
        // the names lie on the sheet's white ground, not among the dimmed home's words
        View sheet = more.getRootView();
        Bitmap drawn = Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), Bitmap.Config.ARGB_8888);
        sheet.draw(new android.graphics.Canvas(drawn));
        int[] at = new int[2];
        Harness.findText(more, "联盟").getLocationInWindow(at);
        assertEquals(Color.WHITE, drawn.getPixel(at[0] + Harness.findText(more, "联盟").getWidth() + 4, at[1]));
        while (Harness.nextStarted() != null) { }
        assertTrue(Harness.touch(more, "联盟"));
        assertEquals("/module_home/myUnion", Harness.lastRoute());
        // the sheet fills the screen: its 关闭 is the way out
        Harness.idle(1300);
        menu.getTabAt(4).select();
        assertTrue(Harness.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("HomeMoreDataDialog") != null
                && home.getSupportFragmentManager().findFragmentByTag("HomeMoreDataDialog").getView() != null, 3000));
        assertTrue(Harness.touch(home.getSupportFragmentManager().findFragmentByTag("HomeMoreDataDialog").getView(), "关闭"));
        assertTrue(Harness.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("HomeMoreDataDialog") == null, 3000));
    }

    /** A video row of the home feed shows its title though its cover fails to load. */
    @Test
    public void feedVideoShowsItsTitleWithoutItsCover() {
        server.first("news", "id", "7004").addProperty("cover", server.url() + "files/news/none.png"); // served by no one
        signIn();
        BottomNavActivityNew home = openHome();
        RecyclerView feed = (RecyclerView) home.getWindow().getDecorView().findViewById(id(home, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> listed(feed, "保温杯开箱"), 8000));
        java.util.List<?> rows = ((MultiTypeAdapter<?>) feed.getAdapter()).getDataArrayList();
        int at = 0;
        while (!new Gson().toJson(rows.get(at)).contains("保温杯开箱")) at++;
        feed.scrollToPosition(at);
        int row = at;
        assertTrue(Harness.idleUntil(() -> feed.findViewHolderForAdapterPosition(row) != null && Harness.shows(feed.findViewHolderForAdapterPosition(row).itemView, "保温杯开箱"), 5000));
    }

    /** The feed's pinned adverts open their pages: the app's own H5 page gets the sign-in token, another site's page does not. */
    @Test
    public void pinnedAdvertsGiveTheTokenOnlyToTheAppsPages() throws Exception {
        String[] links = {com.galdelio.library_network.utils.ApiUrl.H5_URL + "/teaFair.html?token=", "https://tea.example.com/open?token="};
        for (int i = 0; i < links.length; i++) {
            JsonObject ad = new JsonObject(), top = new JsonObject();
            ad.addProperty("id", 5 + i);
            ad.addProperty("advertiseName", "茶园开放日");
            ad.addProperty("link", links[i]);
            server.insert("advertisements", ad);
            top.addProperty("dataType", "2");
            top.addProperty("type", "1");
            top.addProperty("contentId", String.valueOf(5 + i));
            server.insert("tops", top);
        }
        signIn();
        BottomNavActivityNew home = openHome();
        RecyclerView feed = (RecyclerView) home.getWindow().getDecorView().findViewById(id(home, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> feed.findViewHolderForAdapterPosition(0) != null, 8000));
        RecyclerView pinned = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(id(home, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> pinned.getAdapter().getItemCount() > 2, 5000)); // the two adverts and their banner
        java.lang.reflect.Field listener = MultiTypeAdapter.class.getDeclaredField("itemClickListener");
        listener.setAccessible(true);
        MultiTypeAdapter.OnItemClickListener tap = (MultiTypeAdapter.OnItemClickListener) listener.get(pinned.getAdapter());
        String token = MMkvHelper.getInstance().getLogin().getAccessToken();
        while (Harness.nextStarted() != null) { }
        tap.onItemClick(null, null, 0);
        assertEquals(links[0] + token + "&type=2", Harness.nextStarted().getStringExtra("URL"));
        tap.onItemClick(null, null, 1);
        assertEquals(links[1] + "&type=2", Harness.nextStarted().getStringExtra("URL"));
    }

    /** The 更多 sheet made anew with its screen (the phone turned) still lists its items. */
    @Test
    public void moreSheetKeepsItsItemsWhenMadeAnew() {
        com.galdelio.library_widget.http.entries.MenuListEntry union = new com.galdelio.library_widget.http.entries.MenuListEntry();
        union.setMenuName("联盟");
        union.setMenuUrl("/module_home/myUnion");
        java.util.List<com.galdelio.library_widget.http.entries.MenuListEntry> items = new java.util.ArrayList<>();
        items.add(union);
        org.robolectric.android.controller.ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(new com.galdelio.module_home.home.teleprompter.HomeMoreDataDialog(items), "more").commitNow();
        screen.recreate();
        Harness.idle(100);
        RecyclerView more = find(screen.get().getSupportFragmentManager().findFragmentByTag("more").getView(), RecyclerView.class);
        assertEquals(1, more.getAdapter().getItemCount());
    }

    /** Sharing from the home: the share icon shares the app as a WeChat mini-program card, the app's icon its cover. */
    @Test
    public void shareTheAppFromTheHome() {
        signIn();
        ShareAction.shared.clear();
        BottomNavActivityNew home = openHome();
        home.findViewById(id(home, "ivShare")).performClick();
        assertTrue(Harness.idleUntil(() -> !ShareAction.shared.isEmpty(), 5000));
        ShareAction share = ShareAction.shared.get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform);
        assertNotNull(((UMMin) share.media).thumb);
    }

    /** The hot searches come from the server; an empty search is refused; a name finds the user. */
    @Test
    public void search() {
        signIn();
        SearchAc search = Robolectric.buildActivity(SearchAc.class).setup().get();
        RecyclerView hot = search.findViewById(id(search, "recyclerViewHot"));
        assertTrue(Harness.idleUntil(() -> hot.getAdapter().getItemCount() == 2, 5000));
        Harness.screenshot(search, "search_page");
        assertTrue(Harness.touch(search.getWindow().getDecorView(), "搜索"));
        assertEquals("请输入内容再搜索", ShadowToast.getTextOfLatestToast());
        text(search, "etSearch").setText("苏晓");
        Harness.idle(100);
        assertTrue(Harness.touch(search.getWindow().getDecorView(), "搜索"));
        Intent next = shadowOf(search).getNextStartedActivity(); // started with a shared-element transition, from the activity
        assertEquals(SearchResultAc.class.getName(), next.getComponent().getClassName());
        SearchResultAc result = Robolectric.buildActivity(SearchResultAc.class, next).setup().get();
        RecyclerView list = result.findViewById(id(result, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && server.calls.contains("lcpublic/home/search/resource"), 5000));
        assertTrue(listed(list, "苏晓"));
        assertTrue(Harness.idleUntil(() -> Harness.shows(list, "苏晓"), 3000)); // the row shows, not only the adapter
        Harness.screenshot(result, "search_users");
        // the search is kept in the history; the title's 删除 asks, and the sheet's 删除 empties it
        SearchAc again = Robolectric.buildActivity(SearchAc.class).setup().get();
        RecyclerView his = again.findViewById(id(again, "recyclerViewHis"));
        assertTrue(Harness.idleUntil(() -> his.getAdapter().getItemCount() == 2, 3000));
        assertTrue(Harness.idleUntil(() -> his.findViewHolderForAdapterPosition(0) != null, 3000)); // laid out on the screen
        Harness.screenshot(again, "search_history");
        android.graphics.Rect back = new android.graphics.Rect(), clear = new android.graphics.Rect(); // 返回 and the history's 删除 lie apart
        assertTrue(Harness.findText(again.getWindow().getDecorView(), "返回").getGlobalVisibleRect(back));
        assertTrue(Harness.findText(his, "删除").getGlobalVisibleRect(clear));
        assertFalse(android.graphics.Rect.intersects(back, clear));
        assertTrue(Harness.touch(his.findViewHolderForAdapterPosition(0).itemView, "删除"));
        Harness.idle(100);
        TextView delete = ShadowDialog.getLatestDialog().findViewById(id(again, "delete"));
        assertEquals("删除", delete.getText().toString());
        delete.performClick();
        assertTrue(Harness.idleUntil(() -> his.getAdapter().getItemCount() == 1, 3000)); // the title stays
        assertTrue(Harness.touch(again.getWindow().getDecorView(), "返回"));
        assertTrue(again.isFinishing());
        // 周师傅, on air in room 1, shows the on-air mark and his row opens his room; 老陈, off air, neither
        for (String[] who : new String[][]{{"周师傅", "/module_live/LiveRoom2"}, {"老陈讲茶", "/module_mine/homepage2"}}) {
            SearchAc page = Robolectric.buildActivity(SearchAc.class).setup().get();
            text(page, "etSearch").setText(who[0]);
            Harness.idle(100);
            assertTrue(Harness.touch(page.getWindow().getDecorView(), "搜索"));
            SearchResultAc found = Robolectric.buildActivity(SearchResultAc.class, shadowOf(page).getNextStartedActivity()).setup().get();
            RecyclerView rows = found.findViewById(id(found, "recyclerView"));
            assertTrue(Harness.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null
                    && Harness.shows(rows.findViewHolderForAdapterPosition(0).itemView, who[0]), 5000));
            View row = rows.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(who[0], who[1].startsWith("/module_live"), row.findViewById(id(found, "liveStatus")).isShown());
            while (Harness.nextStarted() != null) { }
            assertTrue(Harness.tapText(row, "进入主页"));
            Intent[] opened = {null};
            assertTrue(Harness.idleUntil(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null && who[1].equals(Harness.lastRoute()), 5000));
            if (!who[1].startsWith("/module_live")) continue;
            // in his room, 关闭 asks and 狠心离开 leaves: the room closes and the app goes on
            org.robolectric.android.controller.ActivityController<com.galdelio.module_live.arouter.LiveRoomScrollActivity> room = Robolectric.buildActivity(com.galdelio.module_live.arouter.LiveRoomScrollActivity.class, opened[0]).setup();
            AppManager.getAppManager().addActivity(room.get());
            assertTrue(Harness.idleUntil(() -> server.calls.contains("liveBroadcastHome/jionStudio"), 8000));
            Harness.idle(1500);
            Harness.screenshot(room.get(), "search_live_room");
            assertTrue(Harness.touch(room.get().getWindow().getDecorView(), "关闭"));
            assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "狠心离开"));
            assertTrue(room.get().isFinishing());
            room.pause().stop().destroy(); // the device ends the finished room
            assertTrue(Harness.tapText(row, "进入主页")); // back on the results, his row opens his room again
            assertTrue(Harness.idleUntil(() -> who[1].equals(Harness.lastRoute()), 5000));
        }
    }

    /** After the history is emptied, a new search is kept under its title again and its tag searches it. */
    @Test
    public void historyAfterClearing() {
        org.robolectric.android.controller.ActivityController<SearchAc> screen = Robolectric.buildActivity(SearchAc.class).setup();
        SearchAc search = screen.get();
        RecyclerView his = search.findViewById(id(search, "recyclerViewHis"));
        text(search, "etSearch").setText("苏晓");
        Harness.idle(100);
        assertTrue(Harness.touch(search.getWindow().getDecorView(), "搜索"));
        while (shadowOf(search).getNextStartedActivity() != null) { }
        screen.pause().resume(); // back from the results
        assertTrue(Harness.idleUntil(() -> his.getAdapter().getItemCount() == 2 && his.findViewHolderForAdapterPosition(0) != null, 3000));
        assertTrue(Harness.touch(his.findViewHolderForAdapterPosition(0).itemView, "删除"));
        Harness.idle(100);
        ShadowDialog.getLatestDialog().findViewById(id(search, "delete")).performClick();
        Harness.idle(1300);
        text(search, "etSearch").setText("周师傅");
        Harness.idle(100);
        assertTrue(Harness.touch(search.getWindow().getDecorView(), "搜索"));
        while (shadowOf(search).getNextStartedActivity() != null) { }
        screen.pause().resume();
        assertTrue(Harness.idleUntil(() -> Harness.shows(his, "周师傅"), 3000));
        assertTrue(Harness.tapText(his, "周师傅"));
        assertTrue(Harness.shows(his, "历史搜索")); // the title stays over the new tag
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultAc.class.getName(), next.getComponent().getClassName());
        assertEquals("周师傅", next.getStringExtra("searchContent"));
    }

    /** Check-in by answering the day's question (a wrong answer refused), then the days and energy go up. */
    @Test
    public void checkIn() {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        org.robolectric.android.controller.ActivityController<BottomNavActivityNew> homeScreen = Robolectric.buildActivity(BottomNavActivityNew.class).setup();
        putOffNotices(homeScreen.get());
        View signIcon = homeScreen.get().findViewById(id(homeScreen.get(), "ivSign"));
        assertTrue(Harness.idleUntil(() -> signIcon.getVisibility() == View.VISIBLE, 5000)); // not checked in today
        Harness.screenshot(homeScreen.get(), "home_sign");
        Harness.nextStarted();
        SignActiveActivity sign = Robolectric.buildActivity(SignActiveActivity.class).setup().get();
        Fragment page = sign.getSupportFragmentManager().getFragments().get(0);
        assertTrue(Harness.idleUntil(() -> page.getChildFragmentManager().findFragmentByTag("dialog") != null, 5000));
        View card = page.getChildFragmentManager().findFragmentByTag("dialog").getView();
        ViewGroup options = card.findViewById(id(sign, "quetion_choice_group"));
        assertTrue(Harness.idleUntil(() -> options.getChildCount() == 3, 5000));
        card.findViewById(id(sign, "submit")).performClick(); // no answer chosen yet
        assertEquals("请选择答案！", ShadowToast.getTextOfLatestToast());
        Harness.idle(1300);
        options.getChildAt(0).performClick();
        card.findViewById(id(sign, "submit")).performClick();
        assertEquals("回答错误，再想想！", ShadowToast.getTextOfLatestToast());
        options.getChildAt(1).performClick();
        Harness.idle(1300);
        card.findViewById(id(sign, "submit")).performClick();
        TextView days = page.getView().findViewById(id(sign, "days")), energy = page.getView().findViewById(id(sign, "energy"));
        assertTrue(Harness.idleUntil(() -> "1次".equals(days.getText().toString()) && "10".equals(energy.getText().toString()), 5000));
        Harness.screenshot(sign, "signed");
        assertEquals(1, server.match("signs", filter("userId", "19")).size());
        homeScreen.pause().resume(); // back on the home screen: checked in, no icon
        assertTrue(Harness.idleUntil(() -> signIcon.getVisibility() == View.GONE, 5000));
        assertTrue(Harness.idleUntil(() -> !Harness.onScreen(Harness.findText((View) signIcon.getParent(), "签到")), 3000)); // its word gone with it
        // the energy spent in the exchange: a coupon's 兑换 hands it out for its 10 energy
        while (Harness.nextStarted() != null) { }
        Harness.idle(1300);
        assertTrue(Harness.tap(sign, "energy1"));
        Intent exchange = Harness.nextStarted();
        assertEquals(com.galdelio.module_home.arouter.MyEnergyActivity.class.getName(), exchange.getComponent().getClassName());
        Activity shop = Robolectric.buildActivity(com.galdelio.module_home.arouter.MyEnergyActivity.class, exchange).setup().get();
        RecyclerView coupons = shop.findViewById(id(shop, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> coupons.getChildCount() == 2 && Harness.shows(coupons.getChildAt(0), "满50减5元券"), 5000));
        assertTrue("no 兑换 on the screen", Harness.onScreen(Harness.findText(coupons.getChildAt(0), "兑换")));
        Harness.screenshot(shop, "energy_exchange");
        Harness.idle(1300);
        assertTrue(Harness.tapText(coupons.getChildAt(0), "兑换"));
        assertTrue(Harness.idleUntil(() -> "优惠发放成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("81", BackendServer.str(server.first("energySpends", "userId", "19"), "cpnsId"));
    }

    /** The following feed lists only what the followed users posted. */
    @Test
    public void followingFeed() {
        signIn();
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class).setup().get();
        assertTrue(Harness.idleUntil(() -> server.calls.contains("home/personal/getTheLatestNews"), 5000));
        RecyclerView list = focus.findViewById(id(focus, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> listed(list, "电动车日常保养"), 5000));
        assertTrue(Harness.idleUntil(() -> list.getChildCount() > 2, 3000)); // rows wrap their content: several show at once
        Harness.screenshot(focus, "following");
        assertTrue(listed(list, "保温杯开箱"));
        assertFalse(listed(list, "龙井的冲泡"));
        long posted = server.first("news", "id", "7002").get("createTime").getAsLong(); // a graphic row reads the day it was posted
        assertTrue(Harness.drawn(list, com.galdelio.library_base.utils.ChatTimeUtil.getConsultTime(posted)));
    }

    /** A video of the following feed plays in its own row at a finger on its picture. */
    @Test
    public void followingFeedVideoPlays() {
        signIn();
        org.robolectric.android.controller.ActivityController<FocusActivity> shown = Robolectric.buildActivity(FocusActivity.class).setup();
        FocusActivity focus = shown.get();
        RecyclerView list = focus.findViewById(id(focus, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> listed(list, "保温杯开箱"), 5000));
        java.util.List<?> rows = ((MultiTypeAdapter<?>) list.getAdapter()).getDataArrayList();
        int at = -1;
        for (int i = 0; i < rows.size(); i++) if (new Gson().toJson(rows.get(i)).contains("保温杯开箱")) at = i;
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(at, 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(at).itemView;
        View picture = row.findViewById(id(focus, "tiktok_View"));
        assertNotNull("the video row has no picture to tap", picture);
        picture.performClick();
        assertTrue(Harness.idleUntil(() -> server.calls.contains("home/graphicInformation/recording"), 5000));
        assertNotNull(Harness.find(row, xyz.doikki.videoplayer.player.VideoView.class));
        shown.pause().stop().destroy(); // its player leaves the shared manager with it
    }

    /** The followed authors' row, bound again into a new holder (a changed row is), still shows. */
    @Test
    public void followedAuthorsRowInANewHolder() {
        signIn();
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class).setup().get();
        RecyclerView list = focus.findViewById(id(focus, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> listed(list, "电动车日常保养"), 5000));
        list.getAdapter().notifyItemChanged(0); // the default animator binds a changed row into a new holder
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView authors = list.findViewHolderForAdapterPosition(0).itemView.findViewById(id(focus, "recyclerViewfocus"));
        assertNotNull(authors.getLayoutManager());
    }

    /** A topic page shows the topic's header and its articles. */
    @Test
    public void topic() {
        signIn();
        TopicActivity topic = Robolectric.buildActivity(TopicActivity.class, new Intent(host, TopicActivity.class).putExtra("topicStr", "好物")).setup().get();
        TextView title = topic.findViewById(id(topic, "topic_text"));
        assertTrue(Harness.idleUntil(() -> "# 好物".equals(title.getText().toString()), 5000));
        assertEquals("128次播放量", ((TextView) topic.findViewById(id(topic, "topic_plays"))).getText().toString());
        assertTrue(Harness.idleUntil(() -> Harness.shows(topic.getWindow().getDecorView(), "电动车换胎的小技巧"), 5000));
        Harness.screenshot(topic, "topic");
    }

    /** A like of a topic, after the user left its page and came back twice, asks for the topic once. */
    @Test
    public void topicLikeAfterReturning() {
        signIn();
        org.robolectric.android.controller.ActivityController<TopicActivity> shown = Robolectric.buildActivity(TopicActivity.class, new Intent(host, TopicActivity.class).putExtra("topicStr", "好物")).setup();
        TopicActivity topic = shown.get();
        assertTrue(Harness.idleUntil(() -> text(topic, "topic_likes").isShown(), 5000));
        for (int i = 0; i < 2; i++) {
            shown.pause().resume();
            Harness.idle(500);
        }
        Harness.idle(1300);
        assertTrue(Harness.tap(topic, "topic_likes"));
        assertTrue(Harness.idleUntil(() -> "已增加同类资讯的推荐".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, server.match("userLabels", filter("userId", "19")).size());
    }

    /** A help task's countdown that runs out on the list stops there: the list is read again, and no tick goes on. */
    @Test
    public void helpTaskCountdownEnds() throws InterruptedException {
        signIn();
        server.first("helpTasks", "id", "81").addProperty("overdueTime", System.currentTimeMillis() + 4000);
        HelpTaskActivity tasks = Robolectric.buildActivity(HelpTaskActivity.class).setup().get();
        RecyclerView mine = tasks.findViewById(id(tasks, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> Harness.drawn(mine, "助力中"), 3000));
        org.robolectric.shadows.ShadowLooper looper = shadowOf(android.os.Looper.getMainLooper());
        int ran = 0; // the tasks the main thread runs, one at a time, as the clock goes on
        for (long last = System.currentTimeMillis(), end = last + 6000; last < end && ran < 10000; Thread.sleep(20)) {
            long now = System.currentTimeMillis();
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(now - last));
            last = now;
            while (!looper.isIdle() && ran < 10000) { looper.runOneTask(); ran++; }
        }
        assertTrue("the ended countdown keeps ticking: " + ran, ran < 10000);
        assertTrue(server.calls.stream().filter("appAssistanceTask/getAppTaskList"::equals).count() >= 2);
    }

    /** The bargain goods list; my help tasks open from it. */
    @Test
    public void helpTasksAndBargainGoods() {
        signIn();
        LeZhuActivity goods = Robolectric.buildActivity(LeZhuActivity.class).setup().get();
        RecyclerView list = goods.findViewById(id(goods, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> listed(list, "真空保温杯·好友助力价") && listed(list, "蓝牙耳机·好友助力价"), 5000));
        Harness.screenshot(goods, "bargain_goods");
        Harness.tap(goods, "mineHelpTask");
        assertEquals("/module_home/helpTask", Harness.lastRoute());
        HelpTaskActivity tasks = Robolectric.buildActivity(HelpTaskActivity.class).setup().get();
        assertTrue(Harness.idleUntil(() -> server.calls.contains("appAssistanceTask/getAppTaskList"), 5000));
        RecyclerView mine = tasks.findViewById(id(tasks, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> Harness.drawn(mine, "周师傅小店"), 5000)); // drawn as a task, not as the empty row
        assertFalse(Harness.drawn(mine, "暂无数据"));
        assertTrue(Harness.idleUntil(() -> Harness.drawn(mine, "助力中") && Harness.drawn(mine, "已助力66%"), 3000)); // under way (66%, not yet overdue)
        Harness.screenshot(tasks, "help_tasks");
        // 查看详情 finds the task's bargain goods and spec and opens its help page
        while (Harness.nextStarted() != null) { }
        assertTrue(Harness.tapText(mine, "查看详情"));
        Intent[] help = new Intent[1];
        assertTrue(Harness.idleUntil(() -> (help[0] = Harness.nextStarted()) != null, 5000));
        assertEquals("com.galdelio.module_mall.arouter.act.HelpGoodsActivity", help[0].getComponent().getClassName());
        assertEquals("101", help[0].getStringExtra("goodsId"));
        assertEquals("1011", help[0].getStringExtra("specid"));
        assertEquals("71", help[0].getStringExtra("id"));
        // the help page: the cup at its help price over its price, what her two friends took off and what is left to pay, and the invite
        com.galdelio.module_mall.arouter.act.HelpGoodsActivity page = Robolectric.buildActivity(com.galdelio.module_mall.arouter.act.HelpGoodsActivity.class, help[0]).setup().get();
        RecyclerView top = page.findViewById(id(page, "recyclerViewTop"));
        assertTrue(Harness.idleUntil(() -> Harness.drawn(top, "真空保温杯") && Harness.drawn(top, "59.00") && "20.06".equals(text(page, "currentPrice").getText().toString()), 5000));
        assertFalse(Harness.drawn(top, "null"));
        assertTrue(Harness.shows(page.getWindow().getDecorView(), "邀请好友助力") && Harness.findText(page.getWindow().getDecorView(), "已助力38.94元") != null
                && Harness.findText(page.getWindow().getDecorView(), "再减20.06元就可以购买了") != null && Harness.findText(page.getWindow().getDecorView(), "已完成66.0%") != null);
        assertTrue(Harness.drawn(page.findViewById(id(page, "recyclerView")), "花姐"));
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id(page, "numberofDraws")) != null) d.findViewById(id(page, "close")).performClick(); // the turntable offer put off
        Harness.screenshot(page, "help_goods");
    }

    /** The bean mall lists its goods under category tabs; a category narrows the list. */
    @Test
    public void beanMall() {
        signIn();
        BeanMallActivity mall = Robolectric.buildActivity(BeanMallActivity.class).setup().get();
        TabLayout tabs = mall.findViewById(id(mall, "tabLayout"));
        RecyclerView list = mall.findViewById(id(mall, "recycler"));
        assertTrue(Harness.idleUntil(() -> tabs.getTabCount() == 4 && list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 5000));
        assertTrue(Harness.idleUntil(() -> Harness.drawn(list, "福豆抵扣 ￥12.00") && Harness.drawn(list, "福豆抵扣 ￥9.90"), 3000)); // the beans take the whole price off
        Harness.screenshot(mall, "bean_mall");
        assertTrue("a goods row fills the screen", list.findViewHolderForAdapterPosition(0).itemView.getHeight() < mall.getWindow().getDecorView().getHeight() / 2);
        assertTrue(Harness.tapText(mall.getWindow().getDecorView(), "价格")); // cheapest first, then dearest first
        Harness.idle(1300);
        assertTrue(Harness.tapText(mall.getWindow().getDecorView(), "价格"));
        assertTrue(Harness.idleUntil(() -> new Gson().toJson(((MultiTypeAdapter<?>) list.getAdapter()).getDataArrayList().get(0)).contains("竹制餐具套装"), 5000));
        Harness.idle(1300);
        assertTrue(Harness.tapText(mall.getWindow().getDecorView(), "销量")); // fewest sold first
        assertTrue(Harness.idleUntil(() -> new Gson().toJson(((MultiTypeAdapter<?>) list.getAdapter()).getDataArrayList().get(0)).contains("快充数据线")
                && new Gson().toJson(((MultiTypeAdapter<?>) list.getAdapter()).getDataArrayList().get(1)).contains("竹制餐具套装"), 5000));
        tabs.getTabAt(2).select();
        assertTrue(Harness.idleUntil(() -> list.getAdapter().getItemCount() == 1 && listed(list, "手工皂礼盒"), 5000));
    }

    /** The assistant lists the live services, shows no uses without a paid plan, and opens the teaching cases. */
    @Test
    public void aiAssistantAndCases() {
        signIn();
        AICopyWritingAssistantListActivity ai = Robolectric.buildActivity(AICopyWritingAssistantListActivity.class).setup().get();
        RecyclerView list = ai.findViewById(id(ai, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> Harness.drawn(list, "短视频文案") && Harness.drawn(list, "直播话术"), 5000)); // drawn as services
        assertFalse(listed(list, "旧版文案"));
        assertFalse(Harness.drawn(list, "暂无数据"));
        assertTrue(Harness.idleUntil(() -> "您当前暂无权益次数".equals(text(ai, "number").getText().toString()), 5000));
        Harness.screenshot(ai, "ai_assistant");
        Harness.tap(ai, "right_text");
        assertEquals("/module_home/operationTeachingCase", Harness.lastRoute());
        OperationTeachingCaseActivity cases = Robolectric.buildActivity(OperationTeachingCaseActivity.class).setup().get();
        RecyclerView caseList = cases.findViewById(id(cases, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> caseList.getAdapter() != null && caseList.getAdapter().getItemCount() == 2, 5000));
        assertTrue(Harness.idleUntil(() -> Harness.drawn(caseList, "探店视频怎么拍") && Harness.drawn(caseList, "直播开场三句话"), 5000));
        Harness.screenshot(cases, "teaching_cases");
        // the second case tapped plays on its own page
        while (Harness.nextStarted() != null) { }
        Harness.idle(1250);
        assertTrue(Harness.tapText(caseList, "直播开场三句话"));
        android.content.Intent opened = Harness.nextStarted();
        assertEquals(AIVideoDetailsActivity.class.getName(), opened.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<AIVideoDetailsActivity> playPage = Robolectric.buildActivity(AIVideoDetailsActivity.class, opened).setup();
        AIVideoDetailsActivity play = playPage.get();
        xyz.doikki.videoplayer.player.VideoView video = play.findViewById(id(play, "video_view"));
        assertTrue(Harness.idleUntil(video::isPlaying, 5000));
        assertTrue(video.isShown() && video.getHeight() > 0);
        assertEquals(server.url() + "files/case/62.mp4", com.galdelio.library_video.player.DecoderlessPlayer.latest.getDataSource());
        // a dark page (黑底白字): the title and the playing case read in white on it
        android.graphics.drawable.Drawable page = ((View) text(play, "home_title_tv").getParent()).getBackground();
        assertTrue(page instanceof android.graphics.drawable.ColorDrawable && Color.luminance(((android.graphics.drawable.ColorDrawable) page).getColor()) < 0.1);
        assertEquals(Color.WHITE, text(play, "home_title_tv").getCurrentTextColor());
        RecyclerView playList = play.findViewById(id(play, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> Harness.drawn(playList, "直播开场三句话"), 3000));
        TextView playing = playList.findViewHolderForAdapterPosition(1).itemView.findViewById(id(play, "name"));
        assertEquals("2.直播开场三句话", playing.getText().toString());
        assertEquals(Color.WHITE, playing.getCurrentTextColor());
        Harness.screenshot(play, "case_playing");
        // the first case tapped plays, and it still does after the user leaves the page and comes back
        Harness.idle(1300);
        assertTrue(Harness.touch(playList, "1.探店视频怎么拍"));
        assertTrue(Harness.idleUntil(() -> (server.url() + "files/case/61.mp4").equals(com.galdelio.library_video.player.DecoderlessPlayer.latest.getDataSource()), 5000));
        playPage.pause().stop().restart().start().resume();
        Harness.idle(1000);
        assertEquals(server.url() + "files/case/61.mp4", com.galdelio.library_video.player.DecoderlessPlayer.latest.getDataSource());
    }

    /** The union screen counts the unions, lists their leaders, asks for a choice, then files the signing as pending. */
    @Test
    public void joinUnion() {
        signIn();
        MyUnionActivity union = Robolectric.buildActivity(MyUnionActivity.class).setup().get();
        RecyclerView list = union.findViewById(id(union, "recycler_view"));
        assertTrue(Harness.idleUntil(() -> listed(list, "花姐") && listed(list, "陈记五金")
                && "2".equals(text(union, "union_num").getText().toString()), 5000));
        assertEquals("1", text(union, "union_anchor_num").getText().toString());
        Harness.tap(union, "sure_submit_text");
        assertEquals("请选择需要签约的店铺", ShadowToast.getTextOfLatestToast());
        assertTrue(Harness.idleUntil(() -> list.getChildCount() == 2, 3000));
        // a shop row picked by its leader's name: 花姐's, whose union the signing asks for
        assertTrue("花姐's row not on the screen", Harness.idleUntil(() -> Harness.onScreen(Harness.findText(list, "花姐")), 3000));
        Harness.screenshot(union, "union_rows");
        View row = list.getChildAt(Harness.shows(list.getChildAt(0), "花姐") ? 0 : 1);
        while (Harness.nextStarted() != null) { }
        assertTrue(Harness.tapText(row, "进入店铺")); // the row's 进入店铺 opens 花姐's shop
        Intent shop = Harness.nextStarted();
        assertEquals("4", shop.getStringExtra("userId"));
        Harness.idle(1300);
        assertTrue(Harness.tapText(row, "花姐"));
        Harness.idle(1300);
        assertTrue(Harness.tapText(union.getWindow().getDecorView(), "立即签约"));
        assertTrue(Harness.idleUntil(() -> "申请中".equals(text(union, "sure_submit_text").getText().toString()), 5000));
        Harness.screenshot(union, "union_pending");
        assertEquals("0", BackendServer.str(server.match("guildMembers", filter("userId", "19")).get(0), "memberType"));
        assertEquals("91", BackendServer.str(server.match("guildMembers", filter("userId", "19")).get(0), "guildId"));
        Harness.idle(1300);
        assertTrue(Harness.tapText(union.getWindow().getDecorView(), "创建公会")); // the union form, on its own ground; its 收起 closes it
        androidx.fragment.app.Fragment[] form = {null};
        assertTrue(Harness.idleUntil(() -> (form[0] = union.getSupportFragmentManager().findFragmentByTag("UnionAddDataDialog")) != null && form[0].getView() != null, 5000));
        assertEquals(Color.WHITE, ((android.graphics.drawable.ColorDrawable) form[0].getView().getBackground()).getColor());
        Harness.screenshot(union, "union_form");
        Harness.idle(1300);
        assertTrue(Harness.tapText(form[0].getView(), "收起"));
        assertTrue(Harness.idleUntil(() -> union.getSupportFragmentManager().findFragmentByTag("UnionAddDataDialog") == null, 3000));
    }

    /** A search for a leader's name, sent from the keyboard, keeps only that leader's union. */
    @Test
    public void unionSearch() {
        signIn();
        MyUnionActivity union = Robolectric.buildActivity(MyUnionActivity.class).setup().get();
        RecyclerView list = union.findViewById(id(union, "recycler_view"));
        assertTrue(Harness.idleUntil(() -> listed(list, "花姐") && listed(list, "陈记五金"), 5000));
        TextView search = text(union, "etSearch");
        search.setText("花姐");
        assertTrue(Harness.idleUntil(() -> !listed(list, "陈记五金"), 5000));
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Harness.idle(1500);
        assertTrue(listed(list, "花姐"));
        assertFalse(listed(list, "陈记五金"));
    }

    /** A signed member (小雨 of 杭州好物联盟) reads the union's notice and asks to leave; a second request is refused. */
    @Test
    public void unionNoticeAndLeaving() {
        signIn("13800000007");
        Intent open = new Intent(host, com.galdelio.module_home.union.JoinUnionSuccessActivity.class).putExtra("guildId", "91").putExtra("guildName", "杭州好物联盟");
        for (String toast : new String[]{"退会申请已提交，待公会审核", "退会申请已提交，请等待审核"}) {
            Activity union = Robolectric.buildActivity(com.galdelio.module_home.union.JoinUnionSuccessActivity.class, open).setup().get();
            assertTrue(Harness.idleUntil(() -> "杭州好物联盟".equals(text(union, "home_title_tv").getText().toString()), 5000));
            assertEquals("六月例会：本周六下午两点，文三路联盟会议室。", text(union, "union_introduce").getText().toString());
            Harness.screenshot(union, "union_notice");
            assertTrue(Harness.touch(union.getWindow().getDecorView(), "退出联盟"));
            ShadowDialog.getLatestDialog().findViewById(id(union, "actionok")).performClick();
            assertTrue(Harness.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 5000));
        }
        assertEquals(1, server.match("guildQuitApplies", filter("userId", "7")).size());
    }

    /**
     * A team QR code read by the scanner binds its owner as my referrer and opens their homepage; a group
     * coupon's code asks to confirm, then an unknown code is refused and a sign-up's coupon of my activity is verified.
     * The user is 苏晓, who runs 西湖边读书会 (activity 611).
     */
    @Test
    public void scanReferrerAndCouponCodes() throws Exception {
        signIn("13800000006");
        BottomNavActivityNew home = Robolectric.buildActivity(BottomNavActivityNew.class).setup().get();
        Harness.idle(500);
        while (Harness.nextStarted() != null) { }
        // a tap on the scan button, the camera and storage granted, opens one scanner
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Harness.idle(1300);
        assertTrue(Harness.tap(home, "scan"));
        Harness.idle(300);
        int scanners = 0;
        for (Intent i; (i = Harness.nextStarted()) != null; ) if (CameraScanActivity.class.getName().equals(i.getComponent().getClassName())) scanners++;
        assertEquals(1, scanners);
        scan("https://x.cn/wap//pages/home_page/index?type=team&phone=13800000003&userid=3");
        assertTrue(Harness.idleUntil(() -> "3".equals(BackendServer.str(server.first("users", "userId", "6"), "refereeId")), 5000));
        assertEquals("/module_mine/homepage2", Harness.lastRoute());
        scan("团购券核销?code=88129999&name=西湖边读书会");
        assertTrue(Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "核销确认")); // the sheet's title, over its rows
        Harness.screenshot(home, "verify_coupon");
        ShadowDialog.getLatestDialog().findViewById(id(host, "actionok")).performClick();
        assertTrue(Harness.idleUntil(() -> "券码无效".equals(ShadowToast.getTextOfLatestToast()), 5000));
        scan("团购券核销?code=88120001&name=西湖边读书会");
        ShadowDialog.getLatestDialog().findViewById(id(host, "actionok")).performClick();
        assertTrue(Harness.idleUntil(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("1", BackendServer.str(server.first("signUps", "groupCouponCode", "88120001"), "groupCouponStatus"));
        // a live room's share link names the anchor: 周师傅's open room opens, 花姐's locked one asks for its password
        Harness.nextStarted();
        scan(com.galdelio.library_base.Constants.live_share_for_circle + "?userids=3");
        assertTrue(Harness.idleUntil(() -> "/module_live/LiveRoom".equals(Harness.lastRoute()), 5000));
        scan(com.galdelio.library_base.Constants.live_share_for_circle + "?userids=4");
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id(host, "splitEdit")) != null, 5000));
        assertFalse("直播间不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Reads text as a QR code through the scanner screen, which hands it to the home screen. */
    static void scan(String text) throws Exception {
        CameraScanActivity scan = Robolectric.buildActivity(CameraScanActivity.class).setup().get();
        CaptureFragment camera = (CaptureFragment) scan.getSupportFragmentManager().getFragments().get(0);
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, java.util.Map.of(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) frame.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        assertTrue(camera.onFrame(frame));
        assertTrue(scan.isFinishing());
        Harness.idle(300);
    }

    /** The local-life home lists the activities, under category tabs, and a search narrows them. */
    @Test
    public void localGroupActivities() {
        signIn();
        NewLocalGroupHomeActivity local = Robolectric.buildActivity(NewLocalGroupHomeActivity.class).setup().get();
        RecyclerView list = local.findViewById(id(local, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> listed(list, "周末亲子烘焙课") && listed(list, "西湖边读书会"), 5000));
        TabLayout types = local.findViewById(id(local, "tabLayout"));
        assertTrue(Harness.idleUntil(() -> types.getTabCount() == 3, 5000)); // 全部, 亲子, 读书
        assertEquals("读书", ((TextView) types.getTabAt(2).getCustomView().findViewById(id(local, "tv_top_item"))).getText().toString());
        assertTrue(Harness.idleUntil(() -> Harness.shows(list, "周末亲子烘焙课"), 3000));
        Harness.screenshot(local, "local_group");
        // the 报名中 tag reads on its ground, on the screen; the 未开始 and 报名结束 tags' grounds hold their words' colours too
        TextView signing = Harness.findText(list, "报名中");
        assertTrue("no 报名中 tag on the screen", Harness.onScreen(signing));
        assertTrue("报名中 can't be read on its ground", androidx.core.graphics.ColorUtils.calculateContrast(signing.getCurrentTextColor(),
                ((android.graphics.drawable.GradientDrawable) signing.getBackground()).getColor().getDefaultColor()) >= 4.5);
        for (String[] tag : new String[][]{{"main_tag_blue_bg", "#20B3FF"}, {"main_tag_grey_bg", "#CCCCCC"}}) {
            android.graphics.drawable.GradientDrawable ground = (android.graphics.drawable.GradientDrawable) local.getDrawable(local.getResources().getIdentifier(tag[0], "drawable", local.getPackageName()));
            assertTrue(tag[0], androidx.core.graphics.ColorUtils.calculateContrast(Color.parseColor(tag[1]), ground.getColor().getDefaultColor()) >= 4.5);
        }
        types.getTabAt(2).select();
        assertTrue(Harness.idleUntil(() -> listed(list, "西湖边读书会") && !listed(list, "周末亲子烘焙课"), 5000));
        types.getTabAt(1).select(); // 亲子
        assertTrue(Harness.idleUntil(() -> listed(list, "周末亲子烘焙课") && !listed(list, "西湖边读书会"), 5000));
        types.getTabAt(0).select();
        assertTrue(Harness.idleUntil(() -> listed(list, "周末亲子烘焙课") && listed(list, "城市夜跑团"), 5000));
        text(local, "etSearch").setText("读书");
        Harness.tap(local, "search");
        assertTrue(Harness.idleUntil(() -> listed(list, "西湖边读书会") && !listed(list, "周末亲子烘焙课"), 5000));
        // a city picked by the name the picker gives ("杭州") lists the activities held in 杭州市, not the one of no city
        text(local, "etSearch").setText("");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        com.baidu.location.LocationClient.setLocation(new com.baidu.location.BDLocation(30.2750, 120.1300, 40f, new com.baidu.location.Address("浙江省", "杭州", "西湖区", "文三路"), "179"));
        Harness.idle(1300);
        Harness.tap(local, "right_text");
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && Harness.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "杭州") != null, 5000));
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "杭州"));
        assertTrue(Harness.idleUntil(() -> listed(list, "周末亲子烘焙课") && listed(list, "西湖边读书会") && !listed(list, "城市夜跑团"), 5000));
        assertEquals("杭州", text(local, "right_text").getText().toString());
    }

    /**
     * The 同城维修 tab lists the repair stores open for business, nearest first; the order form of one shows the
     * store and its services, and asks for a service, then for a photo, before ordering.
     */
    @Test
    public void repairOrderForm() {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.baidu.location.LocationClient.setLocation(new com.baidu.location.BDLocation(30.2750, 120.1300, 40f, new com.baidu.location.Address("浙江省", "杭州市", "西湖区", "文三路"), "179"));
        BottomNavActivityNew home = openHome();
        home.bottomNavigationView.setSelectedItemId(id(home, "item_bottom_4"));
        assertTrue(Harness.idleUntil(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.galdelio.module_home.repair.RepairFragment && f.getView() != null), 5000));
        RecyclerView stores = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.galdelio.module_home.repair.RepairFragment).findFirst().get().getView().findViewById(id(home, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> listed(stores, "周师傅家电维修") && listed(stores, "小陈电动车维修"), 8000));
        String rows = new Gson().toJson(((MultiTypeAdapter<?>) stores.getAdapter()).getDataArrayList());
        assertTrue(rows.indexOf("周师傅家电维修") < rows.indexOf("小陈电动车维修")); // 556 m before 4 km
        stores.scrollToPosition(1);
        assertTrue(Harness.idleUntil(() -> stores.findViewHolderForAdapterPosition(1) != null, 3000));
        View nearest = stores.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("周师傅家电维修", ((TextView) nearest.findViewById(id(home, "placeName"))).getText().toString());
        assertEquals("556m", ((TextView) nearest.findViewById(id(home, "distance"))).getText().toString());
        Harness.screenshot(home, "repair_stores");
        while (Harness.nextStarted() != null) { }
        Harness.idle(1300);
        assertTrue(Harness.tapText(nearest, "填写工单"));
        Intent open = Harness.nextStarted();
        assertEquals("31", open.getStringExtra("id"));
        FillWorkOrderActivity form = Robolectric.buildActivity(FillWorkOrderActivity.class, open).setup().get();
        RecyclerView services = form.findViewById(id(form, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> "周师傅家电维修".equals(text(form, "bottom_sheet_tv").getText().toString()) && listed(services, "空调清洗"), 5000));
        assertTrue(Harness.touch(form.getWindow().getDecorView(), "提交"));
        assertEquals("未选择店铺服务", ShadowToast.getTextOfLatestToast());
        assertTrue(Harness.idleUntil(() -> services.getChildCount() == 2, 3000));
        assertTrue(Harness.shows(services, "空调清洗") && Harness.shows(services, "洗衣机维修")); // each row names its service
        services.getChildAt(0).performClick();
        Harness.idle(1300);
        assertTrue(Harness.touch(form.getWindow().getDecorView(), "提交"));
        assertEquals("请上传图片，方便维修师傅带好工具哦！", ShadowToast.getTextOfLatestToast());
        Harness.screenshot(form, "repair_form");
        // the contact sheet lists its two ways; the one tapped is the order's
        Harness.idle(1300);
        assertTrue(Harness.tapText(form.getWindow().getDecorView(), "服务方式")); // by its word
        RecyclerView ways = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> Harness.drawn(ways, "电话服务") && Harness.drawn(ways, "上门服务"), 3000));
        Harness.screenshot(form, "contact_ways");
        ways.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("电话服务", text(form, "advisory").getText().toString());
        // 联系商家 lists the store's phone to call
        Harness.idle(1300);
        assertTrue(Harness.touch(form.getWindow().getDecorView(), "联系商家"));
        assertTrue(Harness.idleUntil(() -> Harness.drawn(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class), "13800000003"), 3000));
        // 返回 closes the form
        ShadowDialog.getLatestDialog().dismiss();
        Harness.idle(1300);
        assertTrue(Harness.touch(form.getWindow().getDecorView(), "返回"));
        assertTrue(form.isFinishing());
    }

    /** 全部行业 opens the nearby services; the tab strip has a ground its words read on. */
    @Test
    public void nearbyServiceTabs() {
        signIn();
        BottomNavActivityNew home = openHome();
        home.bottomNavigationView.setSelectedItemId(id(home, "item_bottom_4"));
        assertTrue(Harness.idleUntil(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.galdelio.module_home.repair.RepairFragment && f.getView() != null), 5000));
        RecyclerView stores = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.galdelio.module_home.repair.RepairFragment).findFirst().get().getView().findViewById(id(home, "recyclerView"));
        assertTrue(Harness.idleUntil(() -> stores.findViewHolderForAdapterPosition(0) != null, 5000));
        while (Harness.nextStarted() != null) { }
        Harness.idle(1300);
        assertTrue(Harness.tapText(stores.findViewHolderForAdapterPosition(0).itemView, "全部行业"));
        Intent open = Harness.nextStarted();
        assertEquals(SurroundingServiceActivity.class.getName(), open.getComponent().getClassName());
        SurroundingServiceActivity page = Robolectric.buildActivity(SurroundingServiceActivity.class, open).setup().get();
        TabLayout strip = page.findViewById(id(page, "tabLayout"));
        assertTrue(Harness.idleUntil(() -> strip.getTabCount() > 1, 5000));
        Harness.screenshot(page, "nearby_tabs");
        assertTrue("the strip has no ground", strip.getBackground() instanceof com.google.android.material.shape.MaterialShapeDrawable); // TabLayout's form of a colour
        int ground = ((com.google.android.material.shape.MaterialShapeDrawable) strip.getBackground()).getFillColor().getDefaultColor();
        for (int i = 0; i < strip.getTabCount(); i++) { // each tab's word, chosen or not, reads on it
            TextView word = strip.getTabAt(i).getCustomView().findViewById(id(page, "tv_top_item"));
            assertTrue(word.getText() + " can't be read", androidx.core.graphics.ColorUtils.calculateContrast(word.getCurrentTextColor(), ground) >= 3);
        }
    }

    /** The nearby services opened again while the network is down show the categories read before. */
    @Test
    public void nearbyServiceTabsFromTheCache() {
        SurroundingServiceActivity first = Robolectric.buildActivity(SurroundingServiceActivity.class).setup().get();
        TabLayout strip = first.findViewById(id(first, "tabLayout"));
        assertTrue(Harness.idleUntil(() -> strip.getTabCount() > 1, 5000));
        server.on("storeHome/type", c -> { throw new BackendServer.Fail(503, "网络异常"); });
        SurroundingServiceActivity again = Robolectric.buildActivity(SurroundingServiceActivity.class).setup().get();
        TabLayout tabs = again.findViewById(id(again, "tabLayout"));
        assertTrue(Harness.idleUntil(() -> tabs.getTabCount() == strip.getTabCount(), 5000));
    }

    /** The teen-mode home signs the signed-in user in to the chat with the signature the backend gives the user. */
    @Test
    public void youngHomeSignsInToTheChatWithTheBackendsSignature() {
        signIn();
        Harness.idle(1000); // the sign-in's own chat login done
        V2TIMManager.getInstance().logout(null);
        Robolectric.buildActivity(BottomNavActivityYoung.class).setup();
        String sig = BackendServer.sha256(MMkvHelper.getInstance().getUserInfo().getUserId() + ":" + MMkvHelper.getInstance().getLogin().getAccessToken());
        assertTrue(Harness.idleUntil(() -> sig.equals(V2TIMManager.getInstance().getUserSig()), 5000));
    }

    void signIn() { signIn(PHONE); }

    void signIn(String phone) {
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        assertNotNull("no auth page", page);
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        find(page.getWindow().getDecorView(), Button.class).performClick();
        assertTrue("not signed in", Harness.idleUntil(LoginHelper::isLoggedIn, 8000));
        assertTrue("not signed in to the chat", Harness.chatSignedIn());
        page.dismiss();
        Harness.nextStarted();
    }

    /**
     * Opens the home as a user does who goes on to its pages: the location prompt allowed, the update notice
     * put off (以后再说) and the teen-mode offer closed (我知道了).
     */
    public static BottomNavActivityNew openHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return putOffNotices(Robolectric.buildActivity(BottomNavActivityNew.class).setup().get());
    }

    /** Puts off the notices the home opens with: the update notice, the teen-mode offer and the red packet. */
    static BottomNavActivityNew putOffNotices(BottomNavActivityNew home) {
        assertTrue(Harness.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        DialogFragment offer = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("youngModeFragment");
        offer.getView().findViewById(id(home, "submit")).performClick();
        assertTrue(Harness.idleUntil(() -> !offer.isAdded(), 2000));
        // a signed-in user's red packet (恭喜发财) put off by its close mark
        if (Harness.idleUntil(() -> redPacket(home) != null, 2000)) redPacket(home).findViewById(id(home, "close")).performClick();
        return home;
    }

    static android.app.Dialog redPacket(Activity a) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id(a, "confirm_btn")) != null) return d;
        return null;
    }

    static int id(Activity a, String name) { return a.getResources().getIdentifier(name, "id", a.getPackageName()); }

    static TextView text(Activity a, String name) { return a.findViewById(id(a, name)); }


    /** Whether a row the list's adapter holds carries the text s. */
    static boolean listed(RecyclerView list, String s) {
        return list.getAdapter() instanceof MultiTypeAdapter && new Gson().toJson(((MultiTypeAdapter<?>) list.getAdapter()).getDataArrayList()).contains(s);
    }


}
