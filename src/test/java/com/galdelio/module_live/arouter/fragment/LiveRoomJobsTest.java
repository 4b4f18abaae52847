package com.galdelio.module_live.arouter.fragment;

import static com.galdelio.harness.Harness.find;
import static com.galdelio.harness.Harness.filter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.galdelio.module_live.widget.gift.LiveGiftPanelNewDialog;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import android.widget.EditText;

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
 * The live-room tasks as a viewer does them, through the app's own screens and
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

    /** The room list shows the rooms on the air (not the one off the air); tapping one opens it. */
    @Test
    public void browseRoomsAndEnterOne() {
        signIn(PHONE);
        LiveRoomScrollActivity room = enterRoomFromList(0);
        Harness.screenshot(room, "live_room");
        android.widget.TextView anchor = Harness.findText(room.getWindow().getDecorView(), "周师傅"); // the anchor's name heads the room's first screen
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        assertTrue("the anchor's name is off the room's first screen at " + at[1], anchor.isShown() && at[1] >= 0 && at[1] < 48);
        assertEquals(1, server.match("audiences", filter("userId", "1")).size());
        assertEquals("103", BackendServer.str(server.match("audiences", filter("userId", "1")).get(0), "studioId"));
    }

    /** A room that ended while on the list: it reads 直播已结束, and 更多直播间 takes the viewer back to the rooms on the air. */
    @Test
    public void roomEndedBeforeEntering() {
        signIn(PHONE);
        RecyclerView list = openRoomList();
        server.first("studios", "id", "103").addProperty("status", 0); // 周师傅 ends his live
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        LiveRoomScrollActivity room = enteredRoom();
        View live = liveFragment(room).getView();
        assertTrue(Harness.idleUntil(() -> Harness.shows(live, "直播已结束") && Harness.shows(live, "个人主页"), 5000));
        Harness.screenshot(room, "live_ended");
        assertTrue("the ended room's block is off the screen", Harness.onScreen(Harness.findText(live, "直播已结束")) && Harness.onScreen(Harness.findText(live, "更多直播间"))); // with no drag
        assertTrue(Harness.touch(live, "更多直播间"));
        assertEquals(LiveMoreActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
    }

    /** In the room the viewer chats (the message goes to the room and shows in the chat), follows the anchor and shares the room's session. */
    @Test
    public void watchAndChatAndFollow() throws Exception {
        com.galdelio.module_live.arouter.LiveRoomToolsJobsTest.as(server, "7", "liveBroadcastHome/jionStudio", filter("id", "103")); // 小雨 watches room 1: the first avatar of its audience strip
        com.galdelio.module_live.arouter.LiveRoomToolsJobsTest.as(server, "19", "liveBroadcastHome/jionStudio", filter("id", "103")); // 晓禾 too: the viewer comes in on two, and the strip's three slide in at once
        signIn(PHONE);
        LiveRoomScrollActivity room = enterRoomFromList(0);
        LiveFragement live = liveFragment(room);
        assertTrue("not in the IM room", Harness.idleUntil(() -> MLVBLiveRoom.sharedInstance(room).getChatRoomID() != null, 8000));
        com.galdelio.module_live.arouter.LiveRoomToolsJobsTest.as(server, "8", "liveBroadcastHome/jionStudio", filter("id", "103")); // 阿杰 comes in too: the room's count reads four
        android.widget.TextView count = live.getView().findViewById(com.galdelio.module_live.R.id.count);
        assertTrue(count.getText().toString(), Harness.idleUntil(() -> count.isShown() && "4".contentEquals(count.getText()), 3000));
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "说点什么..."));
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof LiveInputTextMsgDialog && input.isShowing());
        ((EditText) input.findViewById(com.galdelio.module_live.R.id.input_editor)).setText("师傅，冰箱不制冷怎么办？");
        input.findViewById(com.galdelio.module_live.R.id.input_send2).performClick();
        assertTrue("message not sent", Harness.idleUntil(() -> roomMessages(room).contains("师傅，冰箱不制冷怎么办？"), 5000));
        assertTrue("not shown in the chat", Harness.idleUntil(() -> find(room.getWindow().getDecorView(), com.galdelio.module_live.widget.ChatListView.class) != null
                && find(room.getWindow().getDecorView(), com.galdelio.module_live.widget.ChatListView.class).getAdapter().getCount() > 0, 5000));
        com.galdelio.module_live.widget.ChatListView chat = find(room.getWindow().getDecorView(), com.galdelio.module_live.widget.ChatListView.class);
        assertTrue("the chat list has no height: " + chat.getHeight(), chat.isShown() && chat.getHeight() > 0 && chat.getChildCount() > 0);
        Harness.screenshot(room, "live_chat");
        View decor = room.getWindow().getDecorView(); // the room as drawn on the screen
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(screen));
        android.widget.TextView notice = find(chat, com.galdelio.module_live.messageView.InfoMsgView.class).findViewById(com.galdelio.module_live.R.id.content); // the platform notice, the room's first row
        android.graphics.Rect row = new android.graphics.Rect();
        assertTrue("the notice is off the screen", notice.isShown() && notice.getGlobalVisibleRect(row));
        java.util.Map<Integer, Integer> seen = new java.util.HashMap<>(); // the ground the notice is read on: the colour most of its row shows
        for (int x = row.left; x < row.right; x += 2) for (int y = row.top; y < row.bottom; y += 2) seen.merge(screen.getPixel(x, y), 1, Integer::sum);
        int ground = java.util.Collections.max(seen.entrySet(), java.util.Map.Entry.comparingByValue()).getKey();
        assertTrue("the notice can't be read on the room", androidx.core.graphics.ColorUtils.calculateContrast(notice.getCurrentTextColor(), ground) >= 4.5);
        // no PK and no vote running: neither the PK bar nor the vote's readouts show
        assertFalse(live.getView().findViewById(com.galdelio.module_live.R.id.progressPkView).isShown());
        for (String word : new String[]{"活动结束", "A:0%", "B:0%"}) assertFalse(word, Harness.shows(room.getWindow().getDecorView(), word));
        assertFalse(live.getView().findViewById(com.galdelio.module_live.R.id.vote_time).isShown());
        for (String word : new String[]{"个人主页", "更多直播间"}) assertFalse(word + ": the ended room's block shows on the air", Harness.shows(room.getWindow().getDecorView(), word));
        // the room's column lies apart from the chat and scrolls in its own part: none of it over the notice; 人气, scrolled to, opens the room's popularity sheet
        View renqi = live.getView().findViewById(com.galdelio.module_live.R.id.linear_renqi);
        android.view.ViewGroup column = (android.view.ViewGroup) renqi.getParent();
        android.graphics.Rect at = new android.graphics.Rect();
        for (int i = 0; i < column.getChildCount(); i++)
            assertFalse("the column's view " + i + " lies over the notice", column.getChildAt(i).isShown() && column.getChildAt(i).getGlobalVisibleRect(at) && android.graphics.Rect.intersects(row, at));
        ((View) column.getParent()).scrollTo(0, renqi.getTop());
        Harness.idle(100);
        assertTrue(Harness.onScreen(renqi) && renqi.getGlobalVisibleRect(at) && !android.graphics.Rect.intersects(row, at));
        assertTrue(Harness.touch(renqi, "人气"));
        Harness.idle(300);
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) live.getParentFragmentManager().findFragmentByTag("liveUserManagerDialog");
        assertTrue(sheet != null && sheet.getDialog().isShowing());
        sheet.dismiss();
        Harness.idle(1300);
        // 更多直播, scrolled to in the column: a finger on its word opens the rooms on the air, to switch rooms from
        View moreRooms = Harness.findText(live.getView(), "更多直播");
        assertNotNull("the more-rooms control has no word", moreRooms);
        ((View) column.getParent()).scrollTo(0, ((View) moreRooms.getParent()).getTop());
        Harness.idle(100);
        assertTrue(Harness.onScreen(moreRooms) && Harness.touch(live.getView(), "更多直播"));
        androidx.fragment.app.DialogFragment rooms = (androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("MoreLiveDialog");
        assertTrue(rooms != null && rooms.getDialog().isShowing());
        RecyclerView roomList = find(rooms.getView(), RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> roomList.getAdapter() != null && roomList.getAdapter().getItemCount() > 0, 5000));
        android.widget.TextView[] anchor = {null}; // 花姐's room's row names its anchor
        assertTrue("a room's row names no anchor", Harness.idleUntil(() -> (anchor[0] = Harness.findText(roomList, "花姐")) != null && anchor[0].getId() == com.galdelio.module_live.R.id.userName && Harness.onScreen(anchor[0]), 3000));
        Harness.screenshot(room, "live_more_rooms");
        // a row scrolled off before its anchor's picture came, and bound to 花姐's room (her picture at hand), shows hers
        RecyclerView.ViewHolder first = roomList.findViewHolderForAdapterPosition(0), her = roomList.findViewHolderForAdapterPosition(1);
        android.widget.ImageView face = first.itemView.findViewById(com.galdelio.module_live.R.id.liveMoreavatar), herFace = her.itemView.findViewById(com.galdelio.module_live.R.id.liveMoreavatar);
        assertTrue(Harness.idleUntil(() -> face.getDrawable() != null && herFace.getDrawable() != null, 5000));
        ((com.galdelio.module_live.model.FeedItem) ((com.galdelio.library_widget.adapter.MultiTypeAdapter<?>) roomList.getAdapter()).getData().get(0)).setAvatar(server.url() + "files/avatar/7.png"); // a picture not loaded yet
        roomList.getAdapter().bindViewHolder(first, 0);
        roomList.getAdapter().bindViewHolder(first, 1);
        Harness.idle(1000);
        assertEquals("the row shows another room's anchor", centre(herFace), centre(face));
        rooms.dismiss();
        Harness.idle(1300);
        // 小雨 says something in the chat: a finger on her name there opens her card, which reads her name
        MLVBLiveRoom.sharedInstance(room).receiveTextMsg("7", "小雨", server.url() + "files/avatar/7.png", "师傅好");
        android.widget.TextView[] said = {null};
        assertTrue(Harness.idleUntil(() -> (said[0] = Harness.findText(chat, "小雨: 师傅好")) != null && Harness.onScreen(said[0]), 5000));
        Harness.touchAt(said[0], 10, said[0].getHeight() / 2f);
        Dialog user = ShadowDialog.getLatestDialog();
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> "小雨".contentEquals(((android.widget.TextView) user.findViewById(com.galdelio.module_live.R.id.name)).getText()), 5000));
        // ...and binds her picture and whether 阿杰 follows her
        assertTrue(Harness.idleUntil(() -> ((android.widget.TextView) user.findViewById(com.galdelio.module_live.R.id.focus)).getText().toString().endsWith("关注"), 3000));
        // ...whose 关注 follows her, and a second tap unfollows her
        user.findViewById(com.galdelio.module_live.R.id.focus).performClick();
        assertTrue(Harness.idleUntil(() -> !server.match("follows", follow("1", "7")).isEmpty(), 5000));
        Harness.idle(1300);
        user.findViewById(com.galdelio.module_live.R.id.focus).performClick();
        assertTrue(Harness.idleUntil(() -> server.match("follows", follow("1", "7")).isEmpty(), 5000));
        user.dismiss();

        live.getView().findViewById(com.galdelio.module_live.R.id.fans).performClick();
        assertTrue("not followed " + server.calls, Harness.idleUntil(() -> !server.match("follows", follow("1", "3")).isEmpty(), 5000));
        // a finger on 小雨's avatar in the audience strip opens her card; its 点赞 likes her
        ViewGroup strip = live.getView().findViewById(com.galdelio.module_live.R.id.rl);
        assertTrue(Harness.idleUntil(() -> strip.isShown() && strip.getChildCount() == 3, 5000));
        // the anchor's picture and the strip's three show on the dark bar, each user's in a colour of its own; the strip holds the three whole
        java.util.List<android.widget.ImageView> pictures = new java.util.ArrayList<>();
        pictures.add((android.widget.ImageView) ((ViewGroup) live.getView().findViewById(com.galdelio.module_live.R.id.imgHeadHonorLayout)).getChildAt(0));
        for (int i = 0; i < 3; i++) pictures.add((android.widget.ImageView) strip.getChildAt(i));
        assertTrue("a picture didn't load or slide in", Harness.idleUntil(() -> pictures.stream().allMatch(p -> p.getDrawable() != null && p.getAlpha() == 1 && p.getTranslationX() == 0), 5000));
        decor.draw(new android.graphics.Canvas(screen));
        int[] s = new int[2], p = new int[2];
        strip.getLocationOnScreen(s);
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (android.widget.ImageView picture : pictures) {
            picture.getLocationOnScreen(p);
            int shown = screen.getPixel(p[0] + picture.getWidth() / 2, p[1] + picture.getHeight() / 2);
            assertTrue("a picture shows black: " + Integer.toHexString(shown), androidx.core.graphics.ColorUtils.calculateLuminance(shown) > 0.1);
            colours.add(shown);
            if (picture != pictures.get(0)) assertTrue("a picture is cut by the strip: " + p[0] + " < " + s[0], p[0] >= s[0] && p[0] + picture.getWidth() <= Math.min(s[0] + strip.getWidth(), decor.getWidth()));
        }
        assertEquals("two users' pictures look alike", 4, colours.size());
        assertTrue(Harness.touch(strip.getChildAt(0), null));
        Dialog card = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        assertTrue(Harness.tapText(card.getWindow().getDecorView(), "点赞"));
        com.google.gson.JsonObject like = filter("likedId", "7");
        like.addProperty("userId", "1");
        like.addProperty("type", "user");
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> server.match("likes", like).size() == 1, 5000));
        assertTrue(Harness.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        card.dismiss();

        // the room's menu: 清屏 clears the chat off the picture
        assertTrue(Harness.tapText(live.getView(), "更多"));
        Harness.idle(100);
        androidx.fragment.app.DialogFragment menu = (androidx.fragment.app.DialogFragment) live.getParentFragmentManager().findFragmentByTag("LiveUserSetupDialog");
        menu.getView().findViewById(com.galdelio.module_live.R.id.live_clear_screen).performClick();
        assertEquals("已清屏！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, live.getView().findViewById(com.galdelio.module_live.R.id.messageview).getVisibility());

        // its 分享: the share sheet's 微信 opens the WeChat sheet, which stays open; its 微信 sends the room to a chat
        com.umeng.socialize.ShareAction.shared.clear();
        Harness.idle(1300);
        live.getView().findViewById(com.galdelio.module_live.R.id.More).performClick();
        Harness.idle(100);
        menu = (androidx.fragment.app.DialogFragment) live.getParentFragmentManager().findFragmentByTag("LiveUserSetupDialog");
        assertTrue(Harness.tapText(menu.getView(), "分享"));
        Harness.idle(300);
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信"));
        Harness.idle(300);
        Dialog wechat = ShadowDialog.getLatestDialog();
        assertTrue("the WeChat sheet closed as it opened", wechat.isShowing() && Harness.shows(wechat.getWindow().getDecorView(), "朋友圈"));
        assertTrue("a share target shows no word", Harness.shows(wechat.getWindow().getDecorView(), "QQ") && Harness.shows(wechat.getWindow().getDecorView(), "新浪微博"));
        assertEquals(1, server.match("shareRecords", filter("type", "live")).size());
        Harness.screenshot(room, "live_share");
        assertTrue(Harness.tapText(wechat.getWindow().getDecorView(), "微信"));
        assertTrue("not shared to WeChat", Harness.idleUntil(() -> !com.umeng.socialize.ShareAction.shared.isEmpty(), 8000));
        com.umeng.socialize.ShareAction shared = com.umeng.socialize.ShareAction.shared.get(0);
        assertEquals(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, shared.platform);
        String path = ((com.umeng.socialize.media.UMMin) shared.media).path;
        assertTrue(path, path.contains("room_id=1"));
        com.google.gson.JsonObject session = filter("studioId", "103"); // the room's session on the air
        session.addProperty("status", "1");
        assertTrue(path, java.util.Arrays.asList(path.split("[?&]")).contains("recordid=" + BackendServer.str(server.match("notes", session).get(0), "id")));
        // the WeChat sheet's 朋友圈: the room's poster names its anchor
        Harness.idle(1300);
        live.getView().findViewById(com.galdelio.module_live.R.id.More).performClick();
        Harness.idle(100);
        assertTrue(Harness.tapText(((androidx.fragment.app.DialogFragment) live.getParentFragmentManager().findFragmentByTag("LiveUserSetupDialog")).getView(), "分享"));
        Harness.idle(300);
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信"));
        Harness.idle(300);
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "朋友圈"));
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue("the poster names no anchor", Harness.idleUntil(() -> Harness.onScreen(Harness.findText(poster.getWindow().getDecorView(), "周师傅")), 3000));
        Harness.screenshot(room, "live_poster");
        poster.dismiss();

        // its 修改个人资料 (the profile's name, in the room): the name form's confirm reads 确定
        Harness.idle(1300);
        live.getView().findViewById(com.galdelio.module_live.R.id.More).performClick();
        Harness.idle(100);
        menu = (androidx.fragment.app.DialogFragment) live.getParentFragmentManager().findFragmentByTag("LiveUserSetupDialog");
        assertTrue(Harness.tapText(menu.getView(), "修改个人资料"));
        androidx.fragment.app.Fragment[] form = {null};
        assertTrue(Harness.idleUntil(() -> (form[0] = live.getParentFragmentManager().findFragmentByTag("liveChangeNameDialog")) != null && form[0].getView() != null, 3000));
        assertEquals("确定", ((android.widget.TextView) form[0].getView().findViewById(com.galdelio.module_live.R.id.confirm)).getText().toString());
        android.graphics.drawable.Drawable formGround = form[0].getView().getBackground(); // the name and 确定 on the form's own ground, not on the dark room
        assertTrue("the name form has no ground", formGround instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) formGround).getColor() == android.graphics.Color.WHITE);
        Harness.screenshot(room, "live_room_name");
        // 周师傅 ends his live: the viewer's room closes
        com.galdelio.module_live.arouter.LiveRoomToolsJobsTest.as(server, "3", "liveBroadcastHome/endLive", filter("id", "103"));
        assertTrue(Harness.idleUntil(room::isFinishing, 5000));
    }

    /** In the room the viewer's 新增地址 lists her addresses; its 添加新地址 opens the address form, sliding in. */
    @Test
    public void addAnAddressInTheRoom() {
        signIn(PHONE);
        LiveRoomScrollActivity room = enterRoomFromList(0);
        LiveFragement live = liveFragment(room);
        Harness.idle(1300);
        live.getView().findViewById(com.galdelio.module_live.R.id.More).performClick();
        Harness.idle(100);
        assertTrue(Harness.tapText(((androidx.fragment.app.DialogFragment) live.getParentFragmentManager().findFragmentByTag("LiveUserSetupDialog")).getView(), "新增地址"));
        assertTrue(Harness.idleUntil(() -> Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加新地址"), 5000));
        Harness.idle(1300);
        RecyclerView rows = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class); // her addresses, then the add row
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Harness.idle(100);
        assertTrue(Harness.tapText(rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView, "添加新地址"));
        androidx.fragment.app.DialogFragment[] form = {null};
        assertTrue(Harness.idleUntil(() -> (form[0] = (androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LiveAddressDialog")) != null && form[0].getView() != null, 3000));
        assertTrue(form[0].getDialog().isShowing());
        assertEquals(com.galdelio.module_live.R.style.main_menu_animstyle, form[0].getDialog().getWindow().getAttributes().windowAnimations); // it slides in as the room's sheets do
    }

    /** The room's address form shows where the viewer is; saved without a pick, the address keeps that province, city and district. */
    @Test
    public void saveTheLocatedRegionInTheRoom() {
        signIn(PHONE);
        LiveRoomScrollActivity room = enterRoomFromList(0);
        LiveFragement live = liveFragment(room);
        Harness.idle(1300);
        live.getView().findViewById(com.galdelio.module_live.R.id.More).performClick();
        Harness.idle(100);
        assertTrue(Harness.tapText(((androidx.fragment.app.DialogFragment) live.getParentFragmentManager().findFragmentByTag("LiveUserSetupDialog")).getView(), "新增地址"));
        assertTrue(Harness.idleUntil(() -> Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加新地址"), 5000));
        Harness.idle(1300);
        RecyclerView rows = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Harness.idle(100);
        assertTrue(Harness.tapText(rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView, "添加新地址"));
        View[] form = {null};
        assertTrue(Harness.idleUntil(() -> room.getSupportFragmentManager().findFragmentByTag("LiveAddressDialog") != null && (form[0] = room.getSupportFragmentManager().findFragmentByTag("LiveAddressDialog").getView()) != null, 3000));
        assertTrue(Harness.idleUntil(() -> "北京市北京市东城区".contentEquals(((android.widget.TextView) form[0].findViewById(com.galdelio.module_live.R.id.et_district)).getText()), 5000));
        ((EditText) form[0].findViewById(com.galdelio.module_live.R.id.name)).setText("林小满");
        ((EditText) form[0].findViewById(com.galdelio.module_live.R.id.phone)).setText(PHONE);
        ((EditText) form[0].findViewById(com.galdelio.module_live.R.id.street)).setText("东长安街1号");
        Harness.idle(1300); // the app's double-tap guard
        form[0].findViewById(com.galdelio.module_live.R.id.save).performClick();
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> server.first("addresses", "address", "东长安街1号") != null, 5000));
        com.google.gson.JsonObject saved = server.first("addresses", "address", "东长安街1号");
        assertEquals("北京市 北京市 东城区", BackendServer.str(saved, "province") + " " + BackendServer.str(saved, "city") + " " + BackendServer.str(saved, "area"));
    }

    /**
     * The viewer taps a gift on the panel's board (its gifts side by side) and sends ten; their price in beans is
     * paid from the viewer's beans, and the room draws the gift with its sender.
     */
    @Test
    public void sendGift() {
        signIn(PHONE);
        server.first("users", "userId", "1").addProperty("beans", 500);
        LiveRoomScrollActivity room = enterRoomFromList(0);
        LiveGiftPanelNewDialog panel = openGiftPanel(room);
        android.widget.TextView heart = Harness.findText(panel.getView(), "小心心"), rose = Harness.findText(panel.getView(), "玫瑰");
        int[] a = new int[2], b = new int[2];
        heart.getLocationOnScreen(a);
        rose.getLocationOnScreen(b);
        assertTrue("the gifts are not in columns", heart.isShown() && rose.isShown() && a[1] == b[1] && b[0] > a[0]);
        touch(rose);
        Harness.screenshot(room, "live_gift_panel");
        assertTrue(Harness.tapText(panel.getView(), "10个"));
        assertTrue("gift not sent " + server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> !server.match("giftRecords", filter("userId", "1")).isEmpty(), 5000));
        com.google.gson.JsonObject rec = server.match("giftRecords", filter("userId", "1")).get(0);
        assertEquals("2", BackendServer.str(rec, "giftId"));
        assertEquals("103", BackendServer.str(rec, "studioId"));
        assertEquals("100", BackendServer.str(rec, "beans"));
        assertEquals("400", BackendServer.str(server.first("users", "userId", "1"), "beans"));
        View shown = liveFragment(room).getView().findViewById(com.galdelio.module_live.R.id.llgiftcontent);
        assertTrue("the room draws no gift", Harness.idleUntil(() -> Harness.shows(shown, "林小满") && Harness.shows(shown, "玫瑰"), 5000));
        assertTrue(Harness.tapText((View) rose.getParent(), "赠送")); // the chosen gift's own send button: one more rose
        assertTrue(Harness.idleUntil(() -> server.match("giftRecords", filter("userId", "1")).size() == 2, 5000));
        assertEquals("390", BackendServer.str(server.first("users", "userId", "1"), "beans"));
    }

    /** The colour at the middle of the view's picture. */
    static int centre(android.widget.ImageView v) {
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) v.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Taps the view as a finger does: down and up at its middle. */
    static void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Harness.idle(300);
    }

    /**
     * A password room (花姐's) is opened as a shared link or the home page opens it (the
     * room list itself turns password rooms away, see below); it stays covered until its password is given.
     */
    @Test
    public void enterPasswordRoom() {
        signIn(PHONE);
        java.util.List<?> rooms = ((com.galdelio.library_widget.adapter.MultiTypeAdapter<?>) openRoomList().getAdapter()).getData();
        android.os.Bundle b = new android.os.Bundle();
        b.putString("intent_url2", "4");
        b.putInt("pageNum", 1);
        b.putInt("pageSize", 30);
        b.putString("data", com.galdelio.library_base.utils.GsonUtils.objectToString(rooms));
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_live/LiveRoom2").with(b).navigation();
        LiveRoomScrollActivity room = enteredRoom();
        LiveFragement live = liveFragment(room);
        assertTrue(Harness.idleUntil(() -> "104".equals(studioIdOf(live)), 8000));
        // entering the locked room, the viewer is told of its lock (the backend's message through the IM)
        View cover = live.getView().findViewById(com.galdelio.module_live.R.id.jiami_empty_layout);
        assertTrue("no lock message", Harness.idleUntil(() -> cover.getVisibility() == View.VISIBLE
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Harness.screenshot(room, "live_password");
        passwordSheet(sheet, "1234");
        assertTrue(Harness.idleUntil(() -> "密码错误,请重新输入".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(View.VISIBLE, cover.getVisibility());
        passwordSheet(sheet, "8888");
        assertTrue("still covered", Harness.idleUntil(() -> cover.getVisibility() == View.GONE, 5000));
        assertTrue(server.match("roomUnlocks", filter("userId", "1")).size() == 1);
    }

    // ---- rules and error paths

    /** The room list turns a password room away (hasLock): the viewer is told it is off the air and stays on the list. */
    @Test
    public void roomListTurnsPasswordRoomAway() {
        signIn(PHONE);
        openRoomList().findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(Harness.idleUntil(() -> "主播已下播".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Harness.idle(500);
        assertEquals(null, Harness.nextStarted());
        assertTrue(server.match("audiences", new com.google.gson.JsonObject()).isEmpty());
    }

    /** A gift the viewer's beans don't cover is refused in the panel: nothing is asked of the server and the top-up offer shows. */
    @Test
    public void giftWithoutEnoughBeansIsRefused() {
        signIn(PHONE);
        server.first("users", "userId", "1").addProperty("beans", 50);
        LiveRoomScrollActivity room = enterRoomFromList(0);
        LiveGiftPanelNewDialog panel = openGiftPanel(room);
        chooseGift(panel, "火箭");
        panel.getView().findViewById(com.galdelio.module_live.R.id.g10).performClick();
        Harness.idle(500);
        assertFalse(server.calls.contains("liveBroadcastAction/brushGift"));
        assertEquals("50", BackendServer.str(server.first("users", "userId", "1"), "beans"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The server refuses a gift the beans no longer cover (spent since the panel showed the balance): nothing is paid. */
    @Test
    public void serverRefusesAGiftTheBeansDontCover() {
        signIn(PHONE);
        server.first("users", "userId", "1").addProperty("beans", 5000);
        LiveRoomScrollActivity room = enterRoomFromList(0);
        LiveGiftPanelNewDialog panel = openGiftPanel(room);
        chooseGift(panel, "火箭");
        server.first("users", "userId", "1").addProperty("beans", 5);
        panel.getView().findViewById(com.galdelio.module_live.R.id.g10).performClick();
        assertTrue(Harness.idleUntil(() -> "您的乐米不足".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(server.match("giftRecords", new com.google.gson.JsonObject()).isEmpty());
        assertEquals("5", BackendServer.str(server.first("users", "userId", "1"), "beans"));
    }

    /** A gift sent from the panel's 10个 carries its own name and its animation's address. */
    @Test
    @SuppressWarnings("unchecked")
    public void aSentGiftCarriesItsNameAndAnimation() throws Exception {
        signIn(PHONE);
        server.first("users", "userId", "1").addProperty("beans", 500);
        Field methods = BackendServer.class.getDeclaredField("methods");
        methods.setAccessible(true);
        BackendServer.Handler brush = ((java.util.Map<String, BackendServer.Handler>) methods.get(server)).get("liveBroadcastAction/brushGift");
        java.util.List<com.google.gson.JsonObject> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        server.on("liveBroadcastAction/brushGift", c -> { sent.add(c.q.getAsJsonObject("mkGift")); return brush.run(c); });
        LiveGiftPanelNewDialog panel = openGiftPanel(enterRoomFromList(0));
        chooseGift(panel, "玫瑰");
        assertTrue(Harness.tapText(panel.getView(), "10个"));
        assertTrue(Harness.idleUntil(() -> !sent.isEmpty(), 5000));
        assertEquals("玫瑰", BackendServer.str(sent.get(0), "name"));
        assertEquals(BackendServer.str(server.first("gifts", "id", "2"), "motionUrl"), BackendServer.str(sent.get(0), "motionUrl"));
    }

    /** The viewer closes the gift panel before its gifts arrive: their late arrival shows no error. */
    @Test
    public void closeTheGiftPanelBeforeItsGiftsArrive() {
        signIn(PHONE);
        LiveRoomScrollActivity room = enterRoomFromList(0);
        server.hold = new java.util.concurrent.CountDownLatch(1); // a slow network: the gifts are on their way
        assertTrue(Harness.tap(room, "giftview"));
        Harness.idle(500);
        ((LiveGiftPanelNewDialog) room.getSupportFragmentManager().findFragmentByTag("LiveGiftPanelNewDialog")).dismiss();
        Harness.idle(300);
        int toasts = ShadowToast.shownToastCount();
        server.hold.countDown();
        Harness.idle(1500);
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());
    }

    // ---- helpers

    /** Opens the room list (/module_live/LiveMore) and taps the room at index; answers the room screen. */
    LiveRoomScrollActivity enterRoomFromList(int index) {
        RecyclerView list = openRoomList();
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        return enteredRoom();
    }

    RecyclerView openRoomList() {
        LiveMoreActivity more = open(new Intent(host, LiveMoreActivity.class), LiveMoreActivity.class);
        RecyclerView list = find(more.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 8000));
        Harness.screenshot(more, "live_rooms");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    LiveRoomScrollActivity enteredRoom() {
        Intent[] next = {null};
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> (next[0] = Harness.nextStarted()) != null, 5000));
        LiveRoomScrollActivity room = open(next[0], LiveRoomScrollActivity.class);
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> server.calls.contains("liveBroadcastHome/jionAnchorStudio") || server.calls.contains("liveBroadcastHome/jionStudio"), 8000));
        Harness.idle(1500);
        return room;
    }

    static LiveFragement liveFragment(FragmentActivity room) {
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments())
            if (f instanceof LiveFragement) return (LiveFragement) f;
        throw new AssertionError("no LiveFragement in " + room.getSupportFragmentManager().getFragments());
    }

    static String studioIdOf(LiveFragement live) {
        try {
            Field f = LiveFragement.class.getDeclaredField("studioId");
            f.setAccessible(true);
            return (String) f.get(live);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static java.util.List<String> roomMessages(Activity room) {
        java.util.List<String> out = new java.util.ArrayList<>();
        MLVBLiveRoom.Room r = MLVBLiveRoom.rooms().get(MLVBLiveRoom.sharedInstance(room).getChatRoomID());
        if (r != null) for (String[] m : r.messages) out.add(m[4]);
        return out;
    }

    LiveGiftPanelNewDialog openGiftPanel(LiveRoomScrollActivity room) {
        assertTrue(Harness.tap(room, "giftview"));
        LiveGiftPanelNewDialog[] panel = {null};
        assertTrue("no gift panel", Harness.idleUntil(() -> (panel[0] = (LiveGiftPanelNewDialog) room.getSupportFragmentManager().findFragmentByTag("LiveGiftPanelNewDialog")) != null
                && panel[0].getView() != null && giftPosition(panel[0], "玫瑰") != null, 5000));
        Harness.idle(500);
        return panel[0];
    }

    /** Taps the gift of that name in the panel's gift board. */
    static void chooseGift(LiveGiftPanelNewDialog panel, String name) {
        Object[] at = giftPosition(panel, name);
        assertNotNull("no gift " + name, at);
        android.widget.GridView grid = (android.widget.GridView) at[0];
        int pos = (Integer) at[1];
        grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, 0);
        Harness.idle(300);
    }

    /** The board grid and position showing the gift of that name, or null. */
    static Object[] giftPosition(LiveGiftPanelNewDialog panel, String name) {
        java.util.List<android.widget.GridView> grids = new java.util.ArrayList<>();
        all(panel.getView(), android.widget.GridView.class, grids);
        for (android.widget.GridView g : grids)
            for (int i = 0; g.getAdapter() != null && i < g.getAdapter().getCount(); i++) {
                View item = g.getAdapter().getView(i, null, g);
                java.util.List<android.widget.TextView> texts = new java.util.ArrayList<>();
                all(item, android.widget.TextView.class, texts);
                for (android.widget.TextView t : texts) if (name.contentEquals(t.getText())) return new Object[]{g, i};
            }
        return null;
    }

    static <T extends View> void all(View v, Class<T> c, java.util.List<T> out) {
        if (c.isInstance(v)) out.add(c.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), c, out);
    }

    static void passwordSheet(Dialog sheet, String password) {
        ((EditText) find(sheet.getWindow().getDecorView(), EditText.class)).setText(password);
        View ok = sheet.getWindow().getDecorView().findViewById(sheet.getContext().getResources().getIdentifier("actionok", "id", sheet.getContext().getPackageName()));
        assertTrue("the sheet's ok shows nothing", ok.isShown() && ok.getHeight() > 0);
        ok.performClick();
        Harness.idle(300);
    }

    static com.google.gson.JsonObject follow(String userId, String likedId) {
        com.google.gson.JsonObject f = filter("userId", userId);
        f.addProperty("likedId", likedId);
        return f;
    }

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
        assertTrue("not signed in to the chat", Harness.chatSignedIn());
        page.dismiss();
    }

    static UserInfoDB storedUser() { return MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoDB.class); }


}
