package com.galdelio.module_home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import com.google.gson.JsonObject;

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
 * module_home's video feeds (and the contest button) from the home screen's 直播视频 tab, through the backend stand-in. The user signs in
 * through the one-tap login as user 19 (晓禾, records.json), who follows 苏晓 and 周师傅, or as 苏晓 to manage her own videos.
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

    @After public void tearDown() {
        com.galdelio.library_base.utils.SPUtils.get().remove(com.galdelio.library_base.Constants.GNOGCHUANG); // the co-create notice seen (SPUtils keeps its store across tests): the next test's phone is new
        Harness.stop();
    }

    /** The 推荐 tab plays the video posts the server recommends; a tap on the heart likes the post. */
    @Test
    public void recommendedVideos() {
        server.remove("follows", e -> "19".equals(BackendServer.str(e.getAsJsonObject(), "userId"))); // 晓禾 follows nobody yet
        View page = openVideoTab(2, TiktokVideoFragement.class);
        assertTrue(Harness.idleUntil(() -> Harness.shows(page, "保温杯开箱") && Harness.shows(page, "西湖边的清晨"), 8000));
        Harness.screenshot(host, "recommended_videos");
        android.widget.TextView title = (android.widget.TextView) text(page, "电动车日常保养"); // the first post
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(title.getGlobalVisibleRect(shown) && shown.height() >= title.getLineHeight()); // the post's title shows whole on its page
        assertTrue(server.calls.contains("lcpublic/home/search/recommendVideo"));
        assertTrue(Harness.tapText(heart(page, "保温杯开箱"), "点赞"));
        assertTrue(Harness.idleUntil(() -> !server.match("newsLikes", liked("7004")).isEmpty(), 5000));
        Harness.idle(1300);
        android.widget.ImageView follow = (android.widget.ImageView) near(page, "电动车日常保养", R.id.addFollow);
        assertTrue(Harness.touch((View) follow.getParent(), "关注")); // the author followed by the word under the mark, the icon's animation plays
        assertTrue(Harness.idleUntil(() -> !server.match("follows", Harness.filter("userId", "19")).isEmpty(), 5000));
        assertTrue(follow.getDrawable() instanceof android.graphics.drawable.AnimationDrawable);
        // the post's goods link, in its foot over the name: a finger on it opens the linked goods
        Harness.idle(1300);
        while (Harness.nextStarted() != null) { }
        assertTrue(Harness.touch(near(page, "电动车日常保养", R.id.activity), "真空保温杯"));
        Intent goods = Harness.nextStarted();
        assertNotNull("no goods opened", goods);
        android.app.Activity details = Robolectric.buildActivity(com.galdelio.module_mall.arouter.GoodsDetailsActivity.class, goods).setup().get();
        assertTrue(Harness.idleUntil(() -> Harness.shows(details.getWindow().getDecorView(), "真空保温杯"), 5000));
        // another's post: its more sheet offers a report, not the author's delete, hide and pin
        Harness.idle(1300);
        assertTrue(Harness.touch(near(page, "电动车日常保养", R.id.share), "分享")); // the post in front: its column shows whole
        Harness.idle(300);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(sheet.findViewById(R.id.jubao).isShown());
        for (int item : new int[]{R.id.delete, R.id.hide, R.id.top}) assertFalse(sheet.findViewById(item).isShown());
        for (String word : new String[]{"举报", "不感兴趣", "收藏", "更多"}) assertTrue(word, Harness.shows(sheet, word));
        for (String word : new String[]{"复制链接", "设为私密", "设为置顶", "删除"}) assertFalse(word, Harness.shows(sheet, word));
        Harness.screenshot(host, "more_on_anothers_post");
        while (Harness.nextStarted() != null) { }
        assertTrue(Harness.tapText(sheet, "举报"));
        assertEquals("/module_home/Report", Harness.lastRoute());
    }

    /** The follow mark under a video follows that video's author, though the next page (苏晓's) was bound after it. */
    @Test
    public void followFollowsThePagesAuthor() {
        server.remove("follows", e -> "19".equals(BackendServer.str(e.getAsJsonObject(), "userId"))); // 晓禾 follows nobody yet
        View page = openVideoTab(2, TiktokVideoFragement.class);
        assertTrue(Harness.idleUntil(() -> Harness.shows(page, "电动车日常保养") && Harness.shows(page, "保温杯开箱"), 8000));
        Harness.idle(1300);
        assertTrue(Harness.touch((View) near(page, "电动车日常保养", R.id.addFollow).getParent(), "关注"));
        assertTrue(Harness.idleUntil(() -> !server.match("follows", Harness.filter("userId", "19")).isEmpty(), 5000));
        assertEquals("3", BackendServer.str(server.first("follows", "userId", "19"), "likedId")); // 周师傅, the first video's author
    }

    /** On her own videos the author pins one (which then can't be set private), sets another private, and deletes the pinned one. */
    @Test
    public void manageOwnVideos() {
        View page = openVideoTab(2, TiktokVideoFragement.class, "13800000006");
        assertTrue(Harness.idleUntil(() -> Harness.shows(page, "保温杯开箱") && Harness.shows(page, "西湖边的清晨"), 8000));
        assertFalse(more(page, "保温杯开箱").findViewById(R.id.jubao).isShown()); // no report on her own post
        ShadowDialog.getLatestDialog().dismiss();
        act(page, "保温杯开箱", R.id.top);
        assertTrue(Harness.idleUntil(() -> "以设为置顶".equals(ShadowToast.getTextOfLatestToast()), 5000)); // the app's wording
        assertEquals("0", BackendServer.str(server.first("news", "id", "7004"), "sequence"));
        act(page, "保温杯开箱", R.id.hide);
        assertEquals("已置顶的作品不能设置为隐藏哦~", ShadowToast.getTextOfLatestToast());
        act(page, "西湖边的清晨", R.id.hide);
        assertTrue(Harness.idleUntil(() -> "已设为私密".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("2", BackendServer.str(server.first("news", "id", "7001"), "status"));
        act(page, "保温杯开箱", R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.actionok).performClick(); // 狠心删除
        assertTrue(Harness.idleUntil(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(server.first("news", "id", "7004"));
    }

    /**
     * Co-creation: 苏晓 publishes two videos, each with 小雨 picked as co-creator (发起共创); 小雨 signs in,
     * finds the two invitations in her chat with 苏晓, opens each on its video page, accepts one and refuses the other
     * there (the pop-up closed), and then sees the accepted one as a co-created work of the two.
     */
    @Test
    public void coCreateInvitationAnswered() throws Exception {
        com.tencent.imsdk.v2.V2TIMManager.reset(); // a fresh IM server
        JsonObject course = Harness.filter("userId", "6"); // 苏晓 has bought a course: publishing offers her 发起共创
        course.addProperty("courseId", "1");
        server.insert("myCourses", course);
        signIn("13800000006");
        String[] titles = {"修车铺的早晨", "补胎小妙招"};
        for (String title : titles) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
            org.robolectric.android.controller.ActivityController<?> chooserPage = open(com.galdelio.module_live.anchor.StartLiveAndPublishActivity.class), publishPage;
            assertTrue(Harness.tap((android.app.Activity) chooserPage.get(), "publish_video"));
            android.app.Activity publish = (android.app.Activity) (publishPage = open(com.galdelio.module_live.anchor.liveandpublish.VideoPublishActivity.class)).get();
            Harness.idle(1300);
            assertTrue(Harness.tap(publish, "addVideo"));
            java.io.File clip = new java.io.File(publish.getCacheDir(), "clip.mp4");
            java.nio.file.Files.write(clip.toPath(), new byte[2048]);
            com.galdelio.module_live.arouter.LiveCreateJobsTest.pick(clip);
            Harness.idle(1300);
            ((android.widget.EditText) publish.findViewById(com.galdelio.module_live.R.id.title)).setText(title);
            assertTrue(Harness.touch(publish.getWindow().getDecorView(), "发起共创"));
            if (title.equals(titles[0])) assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发起共创")); // the first time, what co-creation is: she goes on
            org.robolectric.android.controller.ActivityController<?> pickerPage = open(com.galdelio.module_home.arouter.CreateTogetherActivity.class);
            android.app.Activity picker = (android.app.Activity) pickerPage.get();
            ((android.widget.EditText) picker.findViewById(R.id.etSearch)).setText("小雨");
            assertTrue(Harness.idleUntil(() -> Harness.findText(picker.getWindow().getDecorView(), "小雨") != null && Harness.findText(picker.getWindow().getDecorView(), "小雨").isShown(), 5000));
            assertTrue(Harness.touch(picker.getWindow().getDecorView(), "小雨"));
            Harness.idle(1300);
            assertTrue(Harness.touch(picker.getWindow().getDecorView(), "完成"));
            org.robolectric.android.controller.ActivityController<com.tencent.ChatActivity> chat = open(com.tencent.ChatActivity.class); // the invitation goes to 小雨
            assertTrue(Harness.idleUntil(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager().getHistory("7", null).size() == java.util.Arrays.asList(titles).indexOf(title) + 1, 5000));
            leave(pickerPage, publishPage, chooserPage, chat); // published: the pages gone, as on a phone (a page left registered on EventBus would publish again)
        }
        for (String title : titles) assertEquals("0", BackendServer.str(post(title), "ifAgreest")); // both wait for her answer
        assertEquals(2, server.match("news", Harness.filter("createUser", "6")).stream().filter(n -> BackendServer.str(n, "title").startsWith(titles[0]) || BackendServer.str(n, "title").startsWith(titles[1])).count()); // each published once

        com.tencent.mmkv.MMKV.defaultMMKV().clearAll(); // 小雨 signs in on her phone
        signIn("13800000007");
        assertTrue(Harness.idleUntil(() -> "7".equals(com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser()), 5000));
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/library_tencent_tuikit/main").withString("user", "{\"id\":\"6\",\"chatName\":\"苏晓\"}").navigation(host);
        com.tencent.ChatActivity chat = open(com.tencent.ChatActivity.class).get();
        assertTrue(Harness.idleUntil(() -> invitations(chat).size() == 2, 5000));
        Harness.screenshot(chat, "cocreate_invitations");
        for (String answer : new String[]{"接受", "拒绝"}) {
            Harness.idle(1300);
            assertTrue(Harness.touch(invitations(chat).get(answer.equals("接受") ? 0 : 1), null));
            org.robolectric.android.controller.ActivityController<?> playPage = open(com.galdelio.module_home.video.PlayerActivity.class);
            android.app.Activity play = (android.app.Activity) playPage.get();
            assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "共同创作邀请"), 5000));
            assertTrue(Harness.touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭")); // the pop-up put away: the page's own 接受/拒绝 answer
            Harness.idle(1300);
            android.view.View word = Harness.findText(play.getWindow().getDecorView(), answer);
            assertTrue(answer, Harness.onScreen(word));
            if (answer.equals("接受")) Harness.screenshot(play, "cocreate_invited");
            assertTrue(Harness.touch(word, null));
            assertTrue(Harness.idleUntil(play::isFinishing, 5000)); // answered: back in the chat
            leave(playPage);
        }
        assertEquals("1", BackendServer.str(post(titles[0]), "ifAgreest"));
        assertEquals("2", BackendServer.str(post(titles[1]), "ifAgreest"));
        assertTrue(Harness.idleUntil(() -> Harness.shows(chat.getWindow().getDecorView(), "我已接受你的共同创作邀请") && Harness.shows(chat.getWindow().getDecorView(), "暂时没有与你共同创作的意愿"), 5000));

        // the accepted one, opened again from her answer's card: a work of the two, 2人共创 with both names
        Harness.idle(1300);
        assertTrue(Harness.touch(chat.getWindow().getDecorView(), "我已接受你的共同创作邀请"));
        android.app.Activity play = open(com.galdelio.module_home.video.PlayerActivity.class).get();
        View page = play.getWindow().getDecorView();
        assertTrue(Harness.idleUntil(() -> Harness.onScreen(Harness.findText(page, "2人共创")), 5000));
        assertTrue(Harness.onScreen(Harness.findText(page, "苏晓")) && Harness.onScreen(Harness.findText(page, "小雨")));
        assertFalse(Harness.onScreen(Harness.findText(page, "接受")));
        Harness.screenshot(play, "cocreated_work");

        // 苏晓's homepage (her avatar on the work): the accepted work's row bears the co-created mark; opened from there, 2人共创 with both names
        assertTrue(Harness.touch(page.findViewById(R.id.circleImage_one), null));
        android.app.Activity home = open(com.galdelio.module_mine.arouter.Homepage2Activity.class).get();
        java.util.List<View> marks = new java.util.ArrayList<>();
        assertTrue(Harness.idleUntil(() -> { marks.clear(); collect(home.getWindow().getDecorView(), R.id.workTogether, marks); return marks.size() == 1; }, 5000));
        View mark = marks.get(0), row = (View) mark.getParent();
        assertTrue(Harness.onScreen(mark) && mark.getBackground() instanceof android.graphics.drawable.ColorDrawable);
        assertTrue(Harness.shows(row, titles[0]));
        Harness.screenshot(home, "cocreated_on_homepage");
        assertTrue(Harness.touch(row, null));
        android.app.Activity player = open(com.galdelio.module_home.video.PlayerActivity.class).get();
        View again = player.getWindow().getDecorView();
        Harness.idle(1300);
        Harness.screenshot(player, "cocreated_from_homepage"); // a frame drawn, as a phone draws: the pager's scroll to the work runs in its draw
        assertTrue(Harness.idleUntil(() -> onScreen(again, "2人共创") && onScreen(again, "苏晓") && onScreen(again, "小雨"), 5000)); // on the work in front (each page of the pager holds the row)
    }

    /** Whether a text view under v reading text shows whole on the screen. */
    static boolean onScreen(View v, String text) {
        java.util.List<View> l = new java.util.ArrayList<>();
        collect(v, text, l);
        return l.stream().anyMatch(Harness::onScreen);
    }

    /** A co-creator picked, then another name searched: the pick goes with its row, and 完成 asks for one again. */
    @Test
    public void newSearchDropsThePickedCoCreator() {
        signIn("13800000006");
        org.robolectric.android.controller.ActivityController<com.galdelio.module_home.arouter.CreateTogetherActivity> pickerPage = Robolectric.buildActivity(com.galdelio.module_home.arouter.CreateTogetherActivity.class).setup();
        android.app.Activity picker = pickerPage.get();
        ((android.widget.EditText) picker.findViewById(R.id.etSearch)).setText("小雨");
        assertTrue(Harness.idleUntil(() -> Harness.findText(picker.getWindow().getDecorView(), "小雨") != null && Harness.findText(picker.getWindow().getDecorView(), "小雨").isShown(), 5000));
        assertTrue(Harness.touch(picker.getWindow().getDecorView(), "小雨"));
        ((android.widget.EditText) picker.findViewById(R.id.etSearch)).setText("周师傅");
        assertTrue(Harness.idleUntil(() -> Harness.findText(picker.getWindow().getDecorView(), "周师傅") != null && Harness.findText(picker.getWindow().getDecorView(), "小雨") == null, 5000));
        Harness.idle(1300);
        assertTrue(Harness.touch(picker.getWindow().getDecorView(), "完成"));
        assertEquals("请选择共创人", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        leave(pickerPage);
    }

    /** The co-creator picker opens with an empty search box. */
    @Test
    public void coCreatorPickerOpensWithAnEmptySearch() {
        signIn("13800000006");
        org.robolectric.android.controller.ActivityController<com.galdelio.module_home.arouter.CreateTogetherActivity> pickerPage = Robolectric.buildActivity(com.galdelio.module_home.arouter.CreateTogetherActivity.class).setup();
        assertEquals("", ((android.widget.EditText) pickerPage.get().findViewById(R.id.etSearch)).getText().toString());
        leave(pickerPage);
    }

    /** The user leaves these pages: each destroyed, as a phone does a finished page. */
    static void leave(org.robolectric.android.controller.ActivityController<?>... pages) {
        for (org.robolectric.android.controller.ActivityController<?> p : pages) p.pause().stop().destroy();
    }

    /** The shown views of that id under v. */
    static void collect(View v, int id, java.util.List<View> into) {
        if (v.getId() == id && v.isShown()) into.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, into);
    }

    /** 苏晓's post of that title (the publish page adds topics after it). */
    JsonObject post(String title) {
        return server.match("news", Harness.filter("createUser", "6")).stream().filter(n -> BackendServer.str(n, "title").startsWith(title)).findFirst().orElse(null);
    }

    /** The create-together invitations in the chat, oldest first (each the card a finger opens). */
    static java.util.List<View> invitations(android.app.Activity chat) {
        java.util.List<View> l = new java.util.ArrayList<>();
        collect(chat.getWindow().getDecorView(), "这条视频我想和你共同创作", l);
        l.sort(java.util.Comparator.comparingInt(v -> { int[] at = new int[2]; v.getLocationOnScreen(at); return at[1]; })); // as the rows stand
        return l;
    }

    static void collect(View v, String text, java.util.List<View> into) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString().trim())) into.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, into);
    }

    /** The screen the app started next, of class c, opened. */
    static <A extends FragmentActivity> org.robolectric.android.controller.ActivityController<A> open(Class<A> c) {
        Intent[] i = {null};
        assertTrue(c.getName(), Harness.idleUntil(() -> (i[0] = Harness.nextStarted()) != null && i[0].getComponent().getClassName().equals(c.getName()), 8000));
        org.robolectric.android.controller.ActivityController<A> a = Robolectric.buildActivity(c, i[0]).setup();
        AppManager.getAppManager().addActivity(a.get());
        return a;
    }

    /** A load-more of the 推荐 tab that fails asks for the same page again on the next try. */
    @Test
    public void failedLoadMoreAsksItsPageAgain() {
        View page = openVideoTab(2, TiktokVideoFragement.class);
        assertTrue(Harness.idleUntil(() -> Harness.shows(page, "保温杯开箱"), 8000));
        java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        server.on("lcpublic/home/search/recommendVideo", c -> { asked.add(c.s("pageNumber")); throw new BackendServer.Fail(503, "网络异常"); });
        TiktokVideoFragement feed = FragmentManager.findFragment(page);
        feed.initData(false); // as a pull past the last video asks
        assertTrue(Harness.idleUntil(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()), 5000));
        feed.initData(false);
        assertTrue(Harness.idleUntil(() -> asked.size() == 2, 5000));
        assertEquals("[2, 2]", asked.toString());
    }

    /** The 推荐 tab's contest button opens the sign-up page until I have signed up, then the running period's ranking. */
    @Test
    public void contestButton() {
        View page = openVideoTab(2, TiktokVideoFragement.class);
        assertTrue(contestPage(page).contains("/danceSignUp.html?"));
        JsonObject signedUp = Harness.filter("userId", "19"); // as the contest's sign-up form stores it (HomeCourseJobsTest)
        signedUp.addProperty("registrationCompetitionId", "2");
        server.insert("competitionRegistrations", signedUp);
        assertTrue(contestPage(page).matches(".*/danceRanking.html\\?.*&ranking=2"));
    }

    /** Taps the contest button under page; answers the URL of the web page it opens. */
    static String contestPage(View page) {
        while (Harness.nextStarted() != null) { }
        Harness.idle(1300);
        page.findViewById(R.id.live_match_for_home).performClick();
        Intent[] web = new Intent[1];
        assertTrue(Harness.idleUntil(() -> (web[0] = Harness.nextStarted()) != null, 5000));
        return web[0].getStringExtra("URL");
    }

    /** Opens the more sheet of the video titled title and taps its item. */
    static void act(View page, String title, int item) {
        more(page, title).findViewById(item).performClick();
        Harness.idle(300);
    }

    /** Opens the more sheet of the video titled title; answers the sheet. */
    static View more(View page, String title) {
        Harness.idle(1300);
        View v = text(page, title);
        while (v.findViewById(R.id.share) == null) v = (View) v.getParent();
        assertTrue(Harness.tapText(v.findViewById(R.id.share), "分享"));
        Harness.idle(300);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The 附近 tab plays the nearby video posts; a tap on the heart likes the post. */
    @Test
    public void nearbyVideos() {
        server.remove("follows", e -> "19".equals(BackendServer.str(e.getAsJsonObject(), "userId"))); // the authors not followed: 关注 shows in their column
        View page = openVideoTab(0, NearbyFragement.class);
        assertTrue(Harness.idleUntil(() -> Harness.shows(page, "电动车日常保养"), 8000));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed(); // the city picker the tab opens (location allowed) put off
        Harness.idle(300);
        Harness.screenshot(host, "nearby_videos");
        assertTrue(Harness.idleUntil(() -> !Harness.onScreen(Harness.findText((View) page.findViewById(R.id.live_match_for_home).getParent(), "直播大赛")), 5000)); // no contest: the entry goes, its word with it
        assertTrue(server.calls.contains("lcpublic/home/search/selectNearbyPage"));
        assertTrue(Harness.touch(heart(page, "保温杯开箱"), "点赞")); // the post in front
        assertTrue(Harness.idleUntil(() -> !server.match("newsLikes", liked("7004")).isEmpty(), 5000));

        // nearest first: the point of a city picked (the geocoder's answer) reloads the pages, the video taken there leading
        String[] titles = {"电动车日常保养", "西湖边的清晨", "保温杯开箱"};
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.galdelio.module_home.event.KeyValue("30.2800", "120.1300"));
        Harness.idleUntil(() -> pages(page, titles).equals("[电动车日常保养, 西湖边的清晨, 保温杯开箱]"), 5000);
        assertEquals("[电动车日常保养, 西湖边的清晨, 保温杯开箱]", pages(page, titles));
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.galdelio.module_home.event.KeyValue("39.915119", "116.403963"));
        Harness.idleUntil(() -> pages(page, titles).equals("[保温杯开箱, 电动车日常保养, 西湖边的清晨]"), 5000);
        assertEquals("[保温杯开箱, 电动车日常保养, 西湖边的清晨]", pages(page, titles));

        // a refresh empties the pages before its reply, and tells the pager: a layout meanwhile doesn't throw
        View pager = pager(page, "电动车日常保养");
        ((NearbyFragement) androidx.fragment.app.FragmentManager.findFragment(page)).loadData(true);
        pager.forceLayout();
        pager.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
        assertTrue(Harness.idleUntil(() -> Harness.shows(page, "电动车日常保养"), 5000));

        // 周师傅 on air (room 103) and not followed: his post, opened as a search result hands it on, shows 直播中 clear of 关注
        com.galdelio.library_base.http.entries.TiktokBean his = new com.galdelio.library_base.http.entries.TiktokBean();
        his.id = "7006"; his.userId = "3"; his.authorName = "周师傅"; his.title = "电动车日常保养"; his.ifLive = true;
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_home/PlayMain").withInt("pageNum", 1).withInt("pageSize", 1)
                .withString("tiktokBeans", com.galdelio.library_base.utils.GsonUtils.objectToString(java.util.Collections.singletonList(his))).navigation();
        android.app.Activity play = open(com.galdelio.module_home.video.PlayerActivity.class).get();
        View post = play.getWindow().getDecorView();
        assertTrue(Harness.idleUntil(() -> Harness.shows(post, "电动车日常保养") && near(post, "电动车日常保养", R.id.liveStatus).isShown() && near(post, "电动车日常保养", R.id.addFollow).isShown(), 5000));
        android.graphics.Rect live = new android.graphics.Rect(), follow = new android.graphics.Rect();
        assertTrue(near(post, "电动车日常保养", R.id.liveStatus).getGlobalVisibleRect(live) && Harness.findText(near(post, "电动车日常保养", R.id.avartar), "关注").getGlobalVisibleRect(follow));
        assertFalse(live + " " + follow, android.graphics.Rect.intersects(live, follow));
        Harness.screenshot(play, "author_on_air");

        // the location service off: 附近 tapped again asks to turn it on, and says what it asks
        shadowOf((android.location.LocationManager) host.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        TabLayout tabs = fragment(((BottomNavActivityNew) host).getSupportFragmentManager(), ShortMainFragement.class).getView().findViewById(R.id.tabLayout);
        assertTrue(tabs.getTabAt(0).view.performClick());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing() && Harness.shows(sheet.getWindow().getDecorView(), "开启定位服务") && Harness.shows(sheet.getWindow().getDecorView(), "确定"));
        Harness.screenshot(host, "location_service");
    }

    /** A nearby post sent without a likes count doesn't take the other posts off the 附近 tab. */
    @Test
    public void postWithoutLikesCount() {
        server.first("news", "id", "7004").remove("likes");
        View page = openVideoTab(0, NearbyFragement.class);
        assertTrue(Harness.idleUntil(() -> Harness.shows(page, "电动车日常保养"), 8000));
    }

    /** A viewer not signed in sees the 推荐 tab's posts. */
    @Test
    public void recommendedVideosSignedOut() {
        View page = openVideoTab(2, TiktokVideoFragement.class, null);
        assertTrue(Harness.idleUntil(() -> Harness.shows(page, "保温杯开箱") && Harness.shows(page, "西湖边的清晨"), 8000));
    }

    /** The article and advisory lists load their first page when shown, and again on a pull. */
    @Test
    public void articleListsLoad() {
        for (Fragment list : new Fragment[]{new com.galdelio.module_home.video.main.ArticleFragment(), new com.galdelio.module_home.video.main.AdvisoryFragment()}) {
            android.os.Bundle args = new android.os.Bundle();
            args.putBoolean("auto", true);
            list.setArguments(args);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) list).onRefresh(null);
            Harness.idle(300);
            assertNotNull(list.getView());
        }
    }

    /** The titles (of those given) of the video pager's pages under page, in the pager's order. */
    static String pages(View page, String... titles) {
        ViewGroup pager = pager(page, titles[0]);
        if (pager == null) return "[]";
        java.util.List<View> kids = new java.util.ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) kids.add(pager.getChildAt(i));
        kids.sort(java.util.Comparator.comparingInt(v -> v.getLeft() + v.getTop())); // a vertical pager may lay its pages out sideways
        java.util.List<String> out = new java.util.ArrayList<>();
        for (View k : kids) for (String title : titles) if (text(k, title) != null) out.add(title);
        return out.toString();
    }

    /** The video pager under page that holds the page titled title, or null. */
    static ViewGroup pager(View page, String title) {
        View t = text(page, title);
        while (t != null && !(t.getParent() instanceof androidx.viewpager.widget.ViewPager)) t = t.getParent() instanceof View ? (View) t.getParent() : null;
        return t == null ? null : (ViewGroup) t.getParent();
    }

    /** The 关注 tab plays the followed users' posts; a tap on the heart is recorded as a like. */
    @Test
    public void followedVideos() {
        View page = openVideoTab(1, RecommVideoListFragementNew.class);
        assertTrue(Harness.idleUntil(() -> Harness.shows(page, "保温杯开箱"), 8000));
        Harness.screenshot(host, "followed_videos");
        assertTrue(text(page, "电动车日常保养").getGlobalVisibleRect(new android.graphics.Rect())); // the first post's title shows on its page
        assertTrue(server.calls.contains("home/personal/getTheLatestNews"));
        assertTrue(Harness.touch(heart(page, "电动车日常保养"), "点赞"));
        assertTrue(Harness.idleUntil(() -> !server.match("likes", Harness.filter("userId", "19")).isEmpty(), 5000));
        // 周师傅, followed and not on air here (no 关注, no 直播中): a finger on his picture opens his homepage
        assertFalse(near(page, "电动车日常保养", R.id.addFollow).isShown() || near(page, "电动车日常保养", R.id.liveStatus).isShown());
        Harness.idle(1300);
        while (Harness.nextStarted() != null) { }
        assertTrue(Harness.touch(near(page, "电动车日常保养", R.id.avatar), null));
        Intent his = Harness.nextStarted();
        assertNotNull("no homepage opened", his);
        android.app.Activity homepage = Robolectric.buildActivity(com.galdelio.module_mine.arouter.Homepage2Activity.class, his).setup().get();
        assertTrue(Harness.idleUntil(() -> Harness.shows(homepage.getWindow().getDecorView(), "周师傅"), 5000)); // his homepage
    }

    /** Signs in, opens the home screen's 直播视频 tab and its tab at index; hands back the view of the page of type. */
    View openVideoTab(int index, Class<? extends Fragment> type) { return openVideoTab(index, type, "13800000019"); }

    View openVideoTab(int index, Class<? extends Fragment> type, String phone) {
        if (phone != null) signIn(phone); // none: a viewer not signed in
        BottomNavActivityNew home = HomeJobsTest.openHome();
        host = home;
        home.bottomNavigationView.setSelectedItemId(R.id.item_bottom_3);
        assertTrue(Harness.idleUntil(() -> fragment(home.getSupportFragmentManager(), ShortMainFragement.class) != null, 5000));
        Fragment main = fragment(home.getSupportFragmentManager(), ShortMainFragement.class);
        TabLayout tabs = main.getView().findViewById(R.id.tabLayout);
        if (tabs.getSelectedTabPosition() != index) tabs.getTabAt(index).select(); // 推荐 is in front at the start
        assertTrue(Harness.idleUntil(() -> fragment(main.getChildFragmentManager(), type) != null && fragment(main.getChildFragmentManager(), type).getView() != null, 5000));
        return fragment(main.getChildFragmentManager(), type).getView();
    }

    /** Signs the user of that phone in through the one-tap auth page. */
    void signIn(String phone) {
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginHelper.redirectToLogin();
        Dialog auth = ShadowDialog.getLatestDialog();
        assertNotNull("no auth page", auth);
        Harness.find(auth.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        Harness.find(auth.getWindow().getDecorView(), Button.class).performClick();
        assertTrue("not signed in", Harness.idleUntil(LoginHelper::isLoggedIn, 8000));
        assertTrue("not signed in to the chat", Harness.chatSignedIn());
        auth.dismiss();
        Harness.nextStarted();
    }

    /** The heart beside the video titled title under page. */
    static View heart(View page, String title) {
        View v = text(page, title);
        while (heart(v) == null) v = (View) v.getParent();
        return heart(v);
    }

    /** The view with that id in the part of the page that shows the text title. */
    static View near(View page, String title, int id) {
        View v = text(page, title);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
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
        com.google.gson.JsonObject f = Harness.filter("userId", "19");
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
