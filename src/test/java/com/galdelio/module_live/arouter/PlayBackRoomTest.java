package com.galdelio.module_live.arouter;

import static com.galdelio.harness.Harness.find;
import static com.galdelio.harness.Harness.filter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.tencent.mmkv.MMKV;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.utils.GsonUtils;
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

import java.lang.reflect.Field;
import java.util.Collections;

import server.BackendServer;
import xyz.doikki.videoplayer.player.VideoView;

/** A replay opened from a list (/module_live/PlayBackRoom, as the replay lists open it) plays its recording. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayBackRoomTest {
    BackendServer server;

    @Before
    public void setUp() { server = Harness.start(); }

    @After
    public void tearDown() throws Exception {
        Field f = LoadingDialog.class.getDeclaredField("dialog");
        f.setAccessible(true);
        f.set(null, null);
        MMKV.defaultMMKV().clearAll();
        Harness.stop();
    }

    /** 老陈 opens his replay from 直播数据's 历史直播: the replay page plays it under his name. */
    @Test
    public void replayPlaysItsRecording() throws Exception {
        signIn("13800000005");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mine/livePreview").navigation();
        FragmentActivity data = Robolectric.buildActivity(com.galdelio.module_mine.livepreview.LivePreviewActivity.class, Harness.nextStarted()).setup().get();
        Harness.idle(300);
        ShadowDialog.getLatestDialog().onBackPressed(); // he puts away the new-preview sheet the page opens with
        assertTrue(Harness.tapText(data.getWindow().getDecorView(), "历史直播"));
        String row = BackendServer.str(server.first("notes", "id", "1"), "studioTitle");
        Harness.idle(1300); // the app's double-tap guard
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> Harness.tapText(data.getWindow().getDecorView(), row), 5000));
        Intent[] next = {null};
        assertTrue(Harness.idleUntil(() -> (next[0] = Harness.nextStarted()) != null, 5000));
        PlayBackRoomActivity room = Robolectric.buildActivity(PlayBackRoomActivity.class, next[0]).setup().get();
        VideoView[] player = {null};
        assertTrue("the replay does not play", Harness.idleUntil(() -> (player[0] = find(room.getWindow().getDecorView(), VideoView.class)) != null, 5000));
        Harness.screenshot(room, "live_replay");
        // its title and its count show apart, over the picture
        android.widget.TextView title = Harness.findText(room.getWindow().getDecorView(), BackendServer.str(server.first("notes", "id", "1"), "studioTitle"));
        android.graphics.Rect t = new android.graphics.Rect(), n = new android.graphics.Rect();
        assertTrue("no title", title != null && title.getGlobalVisibleRect(t));
        assertTrue("no count", room.findViewById(com.galdelio.module_live.R.id.countNumber).getGlobalVisibleRect(n));
        assertTrue(t + " " + n, !android.graphics.Rect.intersects(t, n));
        android.widget.TextView name = Harness.findText(room.getWindow().getDecorView(), "老陈讲茶");
        assertTrue("no name", name != null && name.isShown());
        Field url = VideoView.class.getSuperclass() != null ? field(player[0].getClass(), "mUrl") : null;
        assertNotNull(url);
        assertEquals("http://vod.live.local/replay/1.mp4", url.get(player[0]));
        LiveRoomToolsJobsTest.as(server, "7", "liveBroadcastHome/jionStudio", filter("id", "103")); // 小雨 and 晓禾 are in, he comes third
        LiveRoomToolsJobsTest.as(server, "19", "liveBroadcastHome/jionStudio", filter("id", "103"));
        // the replay room of a live, as a feed's 点播 card opens it: right under 关闭 comes 礼物, no wordless marks between
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_live/VodRoom").withString("intent_url", "103").navigation();
        VodRoomActivity vod = Robolectric.buildActivity(VodRoomActivity.class, Harness.nextStarted()).setup().get();
        ViewGroup col = (ViewGroup) Harness.findText(vod.getWindow().getDecorView(), "关闭").getParent();
        assertTrue(java.util.stream.IntStream.range(1, col.getChildCount()).mapToObj(col::getChildAt).filter(View::isShown).findFirst().map(v -> Harness.shows(v, "礼物")).orElse(false));
        // no PK: the opponent's 关注 stays hidden; the anchor's own and his name read light on the dark room
        assertTrue(!vod.findViewById(com.galdelio.module_live.R.id.fansSub).isShown());
        android.widget.TextView follow = vod.findViewById(com.galdelio.module_live.R.id.fans), name2 = vod.findViewById(com.galdelio.module_live.R.id.usernameTxt);
        assertTrue(Harness.idleUntil(() -> "关注".equals(follow.getText().toString()) && name2.getText().toString().startsWith("周师傅"), 5000));
        assertTrue("关注 is dark on the dark room", follow.isShown() && android.graphics.Color.luminance(follow.getCurrentTextColor()) > 0.5f
                && android.graphics.Color.luminance(name2.getCurrentTextColor()) > 0.5f);
        // the three viewers' pictures slide in; the column scrolled to them, each draws its own colour on the screen
        ViewGroup strip = vod.membersLayout;
        assertTrue(Harness.idleUntil(() -> LiveRoomToolsJobsTest.slidIn(strip), 5000));
        strip.requestRectangleOnScreen(new android.graphics.Rect(0, 0, strip.getWidth(), strip.getHeight()), true);
        Harness.idle(100);
        Harness.screenshot(vod, "live_vod");
        LiveRoomToolsJobsTest.picturesDrawn(vod.getWindow().getDecorView(), strip);
        // he says something in the room's chat: a finger on 说点什么... where the column shows it; his line reads under his name
        View say = vod.findViewById(com.galdelio.module_live.R.id.comment);
        say.requestRectangleOnScreen(new android.graphics.Rect(0, 0, say.getWidth(), say.getHeight()), true);
        Harness.idle(100);
        android.graphics.Rect seen = new android.graphics.Rect();
        int[] at = new int[2];
        say.getLocationInWindow(at);
        assertTrue("说点什么... is off the column", say.getGlobalVisibleRect(seen) && seen.contains(at[0] + say.getWidth() / 2, at[1] + say.getHeight() / 2));
        assertTrue(Harness.touch(say, null) && Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(vod.getResources().getIdentifier("input_editor", "id", vod.getPackageName())) != null, 3000));
        Harness.sendComment("这台冰箱还能修吗？");
        assertTrue("not in the chat under his name", Harness.idleUntil(() -> Harness.shows(find(vod.getWindow().getDecorView(), com.galdelio.module_live.widget.ChatListView.class), "老陈讲茶: 这台冰箱还能修吗？"), 5000));
        Harness.screenshot(vod, "live_vod_chat");
        // 点赞 sends the room's gift, from the gift list loaded with the room
        server.first("users", "userId", "5").addProperty("beans", 50); // bought earlier
        assertTrue(Harness.tap(vod, "like"));
        assertTrue(ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> server.first("giftRecords", "userId", "5") != null, 5000));
        // the anchor's picture opens the room's info sheet; his 关注 follows him
        View head = vod.findViewById(com.galdelio.module_live.R.id.imgHead);
        head.requestRectangleOnScreen(new android.graphics.Rect(0, 0, head.getWidth(), head.getHeight()), true);
        Harness.idle(100);
        assertTrue(Harness.touch(head, null) && Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报"), 3000));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(Harness.tap(vod, "fans"));
        assertTrue(Harness.idleUntil(() -> "√".equals(follow.getText().toString()) && server.first("follows", "userId", "5") != null, 5000));
    }

    /** 周师傅's room opened by his user id, as a PK card does: the room is entered and its topic shows; a viewer's line and a double tap on the picture go through. */
    @Test
    public void vodRoomOpenedByTheAnchorsUserId() {
        signIn("13800000001");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_live/VodRoom").withString("intent_url2", "3").navigation();
        VodRoomActivity vod = Robolectric.buildActivity(VodRoomActivity.class, Harness.nextStarted()).setup().get();
        com.galdelio.module_live.widget.ChatListView chat = find(vod.getWindow().getDecorView(), com.galdelio.module_live.widget.ChatListView.class);
        assertTrue("the room is not entered", Harness.idleUntil(() -> "周师傅@103".contentEquals(vod.usernameTxt.getText())
                && com.tencent.liteav.demo.liveroom.MLVBLiveRoom.sharedInstance(vod).getChatRoomID() != null, 8000));
        assertTrue("no topic in the chat", Harness.idleUntil(() -> Harness.shows(chat, "本场直播主题是【周师傅修家电】"), 5000));
        com.tencent.liteav.demo.liveroom.MLVBLiveRoom.sharedInstance(vod).receiveTextMsg("7", "小雨", null, "师傅好");
        assertTrue(Harness.idleUntil(() -> Harness.shows(chat, "小雨: 师傅好"), 5000));
        int hearts = vod.doubleview.getChildCount();
        for (int i = 0; i < 2; i++) {
            long now = android.os.SystemClock.uptimeMillis();
            android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 300, 600, 0);
            android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 300, 600, 0);
            vod.doubleview.dispatchTouchEvent(down);
            vod.doubleview.dispatchTouchEvent(up);
        }
        assertEquals(hearts + 1, vod.doubleview.getChildCount());
    }

    /** Sharing: signed in, 林小满 copies the share command of the anchor's video; the command stands for its link. */
    @Test
    public void shareTheReplayAsACommand() {
        signIn("13800000001");
        PlayBackRoomActivity room = openReplay(false);
        AppManager.getAppManager().addActivity(room);
        assertTrue(Harness.idleUntil(() -> Harness.tap(room, "share"), 5000));
        assertTrue(Harness.idleUntil(() -> Harness.tap(room, "copy"), 3000));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        JsonObject command = server.first("commands", "userId", "1");
        assertTrue(BackendServer.str(command, "value").contains("id=1"));
        ClipboardManager clip = (ClipboardManager) room.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("¥" + BackendServer.str(command, "code") + "¥"));
    }

    /** Quick swipes rebind a page before the counts asked for its earlier video arrive: it keeps the counts of the video it shows. */
    @Test
    public void aLateReplyLeavesARecycledPageAlone() {
        signIn("13800000001");
        java.util.List<TiktokBean> videos = new java.util.ArrayList<>();
        for (String id : new String[]{"7003", "7001", "7002", "7005", "7006", "7001", "7002", "7005", "7006", "7001", "7004"}) {
            TiktokBean v = new TiktokBean();
            v.newid = v.id = id;
            v.userId = BackendServer.str(server.first("news", "id", id), "createUser");
            videos.add(v);
        }
        java.util.concurrent.CountDownLatch first = server.hold = new java.util.concurrent.CountDownLatch(1); // a slow network
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlayBackRoomActivity.class)
                .putExtra("position", 0).putExtra("pageNum", 0).putExtra("pageSize", 1).putExtra("data", GsonUtils.objectToString(videos));
        PlayBackRoomActivity room = Robolectric.buildActivity(PlayBackRoomActivity.class, i).setup().get();
        Harness.idle(500); // the first pages ask for their counts
        com.galdelio.module_home.video.liveview.VerticalViewPager2 pager = find(room.getWindow().getDecorView(), com.galdelio.module_home.video.liveview.VerticalViewPager2.class);
        com.galdelio.module_live.widget.shortview.ShortVideoPagerAdapter.ItemViewHolder page = null;
        for (int k = 0; k < pager.getChildCount(); k++)
            if (((com.galdelio.module_live.widget.shortview.ShortVideoPagerAdapter.ItemViewHolder) pager.getChildAt(k).getTag()).position == 0)
                page = (com.galdelio.module_live.widget.shortview.ShortVideoPagerAdapter.ItemViewHolder) pager.getChildAt(k).getTag();
        java.util.concurrent.CountDownLatch second = server.hold = new java.util.concurrent.CountDownLatch(1);
        pager.setCurrentItem(5, false);
        Harness.idle(300);
        pager.setCurrentItem(6, false);
        Harness.idle(300);
        assertEquals(10, page.position); // the first page now shows the last video
        android.widget.TextView likes = page.likeCountText;
        second.countDown();
        assertTrue(Harness.idleUntil(() -> "9".contentEquals(likes.getText()), 5000)); // 保温杯开箱's likes
        first.countDown(); // the counts of the video it showed first (龙井的冲泡's 48) come late
        Harness.idle(1500);
        assertEquals("9", likes.getText().toString());
    }

    /** Swipes pool pages of others' videos; one taken up again for 周师傅's own video shows 发布 on its button, not 小店. */
    @Test
    public void aRecycledPageFollowsTheVideosOwner() {
        signIn("13800000003");
        java.util.List<TiktokBean> videos = new java.util.ArrayList<>();
        for (String id : new String[]{"7001", "7004", "7005", "7001", "7004", "7005", "7001", "7004", "7005", "7001", "7002", "7006", "7002", "7006", "7002"}) {
            TiktokBean v = new TiktokBean();
            v.newid = v.id = id;
            v.userId = BackendServer.str(server.first("news", "id", id), "createUser");
            videos.add(v);
        }
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlayBackRoomActivity.class)
                .putExtra("position", 0).putExtra("pageNum", 0).putExtra("pageSize", 1).putExtra("data", GsonUtils.objectToString(videos));
        PlayBackRoomActivity room = Robolectric.buildActivity(PlayBackRoomActivity.class, i).setup().get();
        Harness.idle(500);
        com.galdelio.module_home.video.liveview.VerticalViewPager2 pager = find(room.getWindow().getDecorView(), com.galdelio.module_home.video.liveview.VerticalViewPager2.class);
        pager.setCurrentItem(9, false); // the first five pages, all of others' videos, go to the pool
        Harness.idle(300);
        pager.setCurrentItem(14, false); // his 7002, the one page added, takes one of them
        Harness.idle(300);
        View own = null;
        for (int k = 0; k < pager.getChildCount(); k++)
            if (((com.galdelio.module_live.widget.shortview.ShortVideoPagerAdapter.ItemViewHolder) pager.getChildAt(k).getTag()).position == 14)
                own = pager.getChildAt(k);
        assertNotNull(own);
        assertTrue(Harness.shows(own, "发布") && !Harness.shows(own, "小店"));
    }

    void signIn(String phone) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        find(page.getWindow().getDecorView(), Button.class).performClick();
        assertTrue("not signed in", Harness.idleUntil(LoginHelper::isLoggedIn, 8000));
        assertTrue("not signed in to the chat", Harness.chatSignedIn());
        page.dismiss();
    }

    /** The replay of session 1, opened as the replay lists open it (a live's replay, or as a video of the anchor's). */
    PlayBackRoomActivity openReplay(boolean livePlayback) {
        JsonObject note = server.first("notes", "id", "1");
        TiktokBean replay = new TiktokBean();
        replay.id = BackendServer.str(note, "id");
        replay.newid = replay.id;
        replay.title = BackendServer.str(note, "studioTitle");
        replay.userId = BackendServer.str(note, "userId");
        replay.videoDownloadUrl = BackendServer.str(note, "studioVideo");
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlayBackRoomActivity.class)
                .putExtra("position", 0).putExtra("isLivePlayback", livePlayback).putExtra("pageNum", 0).putExtra("pageSize", 1)
                .putExtra("data", GsonUtils.objectToString(Collections.singletonList(replay)));
        return Robolectric.buildActivity(PlayBackRoomActivity.class, i).setup().get();
    }

    static Field field(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass())
            try { Field f = c.getDeclaredField(name); f.setAccessible(true); return f; } catch (NoSuchFieldException ignored) { }
        return null;
    }

}
