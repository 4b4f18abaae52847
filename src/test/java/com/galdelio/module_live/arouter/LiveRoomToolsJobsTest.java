package com.galdelio.module_live.arouter;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.arouter.fragment.LiveFragement;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.ui.fragment.LiveLeaderboardFragment;
import com.galdelio.module_live.ui.fragment.UserManagerListFragment;
import com.galdelio.module_live.ui.fragment.UserManagerMuteListFragment;
import com.galdelio.module_live.widget.gift.PopularGiftListFragment;
import com.google.gson.JsonObject;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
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
 * The live-room tools through the app's own room screens and the backend
 * stand-in: the viewer 13800000001 (林小满) signs in with the one-tap login and enters 周师傅's room
 * (studio 1, anchor user 3) from the room list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveRoomToolsJobsTest {
    static final String PHONE = "13800000001";
    BackendServer server;
    FragmentActivity host;

    @Before
    public void setUp() {
        MLVBLiveRoom.reset(); // a fresh room service: no rooms or requests of earlier tests
        PlayerUrlHolder.playUrl = null;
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

    /**
     * The sales ranking lists the rooms on air with mine in its header. Nothing in the app
     * opens the ranking fragments yet, so the test hosts one as it stands.
     */
    @Test
    public void salesRanking() {
        signIn("13800000003");
        android.os.Bundle b = new android.os.Bundle();
        b.putBoolean("auto", true);
        b.putString("studioId", "103");
        LiveLeaderboardFragment board = new LiveLeaderboardFragment(b);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();
        RecyclerView list = board.getView().findViewById(R.id.recyclerView);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 5000));
        assertEquals("周师傅", ((TextView) board.getView().findViewById(R.id.name)).getText().toString());
        assertEquals("周师傅修家电", ((TextView) board.getView().findViewById(R.id.title)).getText().toString());
    }

    /** The anchor runs a shop; the viewer opens the room's goods, sees both and taps one to its detail page. */
    @Test
    public void buyGoodsFromRoom() {
        server.first("users", "userId", "3").addProperty("userType", "6");
        LiveRoomScrollActivity room = enterRoom();
        assertTrue("no shop button", Harness.idleUntil(() -> Harness.tap(room, "shopping_layout"), 8000));
        DialogFragment shop = shown(room, "LiveShoppingDialog");
        RecyclerView list = shop.getView().findViewById(R.id.recyclerView);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> list.getAdapter().getItemCount() == 2, 5000));
        Harness.screenshot(room, "live_goods");
        assertEquals("真空保温杯", ((TextView) item(list, 0).findViewById(R.id.goodsName2)).getText().toString().trim());
        assertTrue("the goods name is off the sheet", item(list, 0).findViewById(R.id.goodsName2).getGlobalVisibleRect(new android.graphics.Rect()));
        item(list, 0).findViewById(R.id.smartRefreshLayout).performClick();
        Intent[] next = {null};
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> (next[0] = Harness.nextStarted()) != null, 5000));
        assertEquals("101", next[0].getStringExtra("productId"));
        assertEquals("103", next[0].getStringExtra("studioId"));
        assertTrue(next[0].getBooleanExtra("fromLiveRoom", false));
    }

    /** A group-buy entry whose goods have no SKUs lists with the room's other goods. */
    @Test
    public void aGroupEntryWithoutSkusStillLists() {
        server.first("users", "userId", "3").addProperty("userType", "6");
        server.first("liveCommodities", "id", "2").addProperty("type", "group");
        server.first("goods", "id", "103").remove("skuList");
        LiveRoomScrollActivity room = enterRoom();
        assertTrue("no shop button", Harness.idleUntil(() -> Harness.tap(room, "shopping_layout"), 8000));
        RecyclerView list = shown(room, "LiveShoppingDialog").getView().findViewById(R.id.recyclerView);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> list.getAdapter().getItemCount() == 2, 5000));
    }

    /**
     * The anchor has handed out a coupon in this session; the viewer claims it (once),
     * redeems a second by its code (a wrong code is refused first) and finds both in my coupons.
     */
    @Test
    public void claimRedeemAndListCoupons() throws Exception {
        JsonObject note = filter("studioId", "103"); // the session 周师傅 began (beginLive)
        note.addProperty("userId", "3");
        note.addProperty("status", "1");
        server.insert("notes", note);
        JsonObject lc = new JsonObject(), vos = new JsonObject();
        lc.addProperty("studioId", "103");
        lc.addProperty("studioNotesId", BackendServer.str(note, "id"));
        lc.addProperty("cpnsId", "C71");
        vos.add("liveCouponVos", new com.google.gson.JsonArray());
        vos.getAsJsonArray("liveCouponVos").add(lc);
        LiveRoomScrollActivity room = enterRoom();
        assertEquals(200, asAnchor("liveBroadcastAction/addLiveCoupon", vos).get("code").getAsInt()); // he hands it out while she watches
        android.widget.ImageView bag = liveFragment(room).getView().findViewById(R.id.img_bag); // the room is told: the coupon bag floats up over it
        boolean[] seen = {false}; // while it shows, it lies whole on the column's first screen (the float lasts a second)
        bag.getViewTreeObserver().addOnGlobalLayoutListener(() -> seen[0] |= Harness.onScreen(bag));
        assertTrue(Harness.idleUntil(() -> shadowOf(bag.getDrawable()).getCreatedFromResId() == R.mipmap.img_bag_coupon, 3000));
        assertTrue("the bag floats off the screen", Harness.idleUntil(() -> seen[0], 3000));
        assertTrue(Harness.tapText(room.findViewById(R.id.live_coupon), "优惠券")); // the coupon entry by its word
        DialogFragment coupons = shown(room, "LiveUserCouponDialog");
        RecyclerView list = coupons.getView().findViewById(R.id.recycler_view);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000));
        TextView claim = item(list, 0).findViewById(R.id.send_coupon);
        assertEquals("立即领取", claim.getText().toString());
        claim.performClick();
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "已领取".contentEquals(((TextView) item(list, 0).findViewById(R.id.send_coupon)).getText()), 5000));
        assertEquals(1, server.match("userCoupons", filter("userId", "1")).size());
        Harness.idle(1300); // the row's change (立即领取 to 已领取) has played out
        Harness.screenshot(room, "live_claimed");
        Dialog got = ShadowDialog.getLatestDialog(); // the claimed coupon's sheet: she reads it and closes it
        assertTrue(got.isShowing());
        got.findViewById(R.id.cancle).performClick();
        assertTrue(!got.isShowing());
        item(list, 0).findViewById(R.id.send_coupon).performClick();
        assertTrue(Harness.idleUntil(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()), 5000));

        coupons.getView().findViewById(R.id.enter_change_code).performClick();
        Dialog exchange = ShadowDialog.getLatestDialog();
        assertTrue(exchange.isShowing());
        ((EditText) exchange.findViewById(R.id.editText)).setText("LIVE2023");
        exchange.findViewById(R.id.sure_exchange).performClick();
        assertTrue(Harness.idleUntil(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Harness.idle(1300);
        ((EditText) exchange.findViewById(R.id.editText)).setText("LIVE2024");
        exchange.findViewById(R.id.sure_exchange).performClick();
        assertTrue(Harness.idleUntil(() -> !exchange.isShowing(), 5000));
        assertEquals(2, server.match("userCoupons", filter("userId", "1")).size());

        Harness.idle(1300);
        assertTrue(Harness.tapText(room.findViewById(R.id.live_coupon), "优惠券")); // the coupon entry by its word
        DialogFragment again = shown(room, "LiveUserCouponDialog");
        assertTrue(Harness.tapText(again.getView(), "我的礼券"));
        DialogFragment mine = shown(room, "liveMyCouponDialog");
        RecyclerView myList = mine.getView().findViewById(R.id.recycler_view);
        assertTrue(Harness.idleUntil(() -> myList.getAdapter() != null && myList.getAdapter().getItemCount() == 2, 5000));
        Harness.screenshot(room, "live_my_coupons");
    }

    /**
     * 周师傅 starts a red-envelope rain with his beans; the viewer, coming in during it, sees
     * it fall and taps an envelope. Hers was the only one: the rain is over at once, and the app
     * shows the beans it held (all 100).
     */
    @Test
    public void grabEnvelopeInRain() throws Exception {
        server.first("users", "userId", "3").addProperty("beans", 200);
        JsonObject rain = filter("studioId", "103");
        rain.addProperty("beans", "100");
        rain.addProperty("envelopes", "1");
        rain.addProperty("rainTime", "30");
        long end = System.currentTimeMillis() + 30000;
        rain.addProperty("startTime", "" + (end - 30000));
        assertEquals(200, asAnchor("liveBroadcastAction/redEnvelopeRain", rain).get("code").getAsInt());
        assertEquals("100", BackendServer.str(server.first("users", "userId", "3"), "beans"));
        LiveRoomScrollActivity room = openRoom(PHONE, 2); // she comes in late, while it rains
        FallingLayout falling = null; // her room comes up step by step: idling through a running rain lasts as long as the rain
        for (long t = System.currentTimeMillis(); (falling == null || falling.getChildCount() == 0) && System.currentTimeMillis() - t < 15000; Thread.sleep(2)) {
            shadowOf(android.os.Looper.getMainLooper()).runOneTask();
            View live = room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LiveFragement).map(f -> f.getView()).filter(v -> v != null).findFirst().orElse(null);
            falling = live == null ? null : find(live, FallingLayout.class);
        }
        assertTrue("no envelope falling for a viewer who came in late", falling != null && falling.getChildCount() > 0);
        falling.getChildAt(0).performClick();
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> server.match("envelopeGrabs", filter("userId", "1")).size() == 1, 15000));
        assertEquals("100", BackendServer.str(server.first("users", "userId", "1"), "beans"));
        DialogFragment[] result = {null}; // the emptied rain ends now, not at its time's end
        assertTrue("the emptied rain wasn't told", Harness.idleUntil(() -> (result[0] = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("CustomerDialogForLiveNew")) != null, 10000) && System.currentTimeMillis() < end);
        assertEquals("100", result[0].getArguments().getString("ledou"));
    }

    /**
     * 周师傅, on the air, opens a gift vote from his room's 投票 card: of its two gift pairs he
     * picks the second (跳舞 by 玫瑰, 唱歌 by 火箭). The viewer then enters, picks 唱歌 by tapping its
     * rocket and votes with it (投票), which counts for 唱歌 alone.
     */
    @Test
    public void voteWithGift() throws Exception {
        server.first("users", "userId", "1").addProperty("beans", 500);
        AnchorRoomActivity anchor = onAir("13800000003", "103", "周师傅修家电");
        assertTrue(Harness.tapText(anchor.getWindow().getDecorView(), "玩法"));
        assertTrue(Harness.idleUntil(() -> Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "投票"), 3000));
        DialogFragment setUpCard = shown(anchor, "dialog1");
        View setUp = setUpCard.getView();
        Field time = setUpCard.getClass().getDeclaredField("duration"); // a short vote of the test's own
        time.setAccessible(true);
        time.set(setUpCard, "25");
        assertTrue(Harness.idleUntil(() -> Harness.shows(setUp, "火箭"), 5000));
        for (String[] g : new String[][]{{"gift_a_txt", "小心心"}, {"gift_b_txt", "玫瑰"}, {"gift_a_txt2", "玫瑰"}, {"gift_b_txt2", "火箭"}, {"gift_b_val2", "100"}})
            assertEquals(g[1], ((TextView) setUp.findViewById(anchor.getResources().getIdentifier(g[0], "id", anchor.getPackageName()))).getText().toString());
        Harness.screenshot(anchor, "live_anchor_card");
        assertTrue(Harness.tapText(setUp, "火箭")); // the second pair, by its gift's name
        assertTrue(setUp.findViewById(R.id.selectview2).isShown() && !setUp.findViewById(R.id.selectview).isShown());
        ((EditText) setUp.findViewById(R.id.title_leftEdit)).setText("跳舞");
        ((EditText) setUp.findViewById(R.id.title_rightEdit)).setText("唱歌");
        assertTrue("send off the screen", setUp.findViewById(R.id.input_send2).getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(Harness.tapText(setUp, "发起投票"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> !server.match("recreations", filter("type", "BeginVote")).isEmpty(), 5000));
        anchor.finish();
        MLVBLiveRoom.reset(); // the viewer's phone
        LiveRoomScrollActivity room = enterRoom();
        assertTrue(Harness.tapText(room.findViewById(R.id.vote), "投票"));
        DialogFragment card = shown(room, "dialog1");
        assertTrue(Harness.idleUntil(() -> "玫瑰".contentEquals(((TextView) card.getView().findViewById(R.id.name1)).getText()), 5000));
        Harness.screenshot(room, "live_vote");
        for (String count : new String[]{"10", "1"}) { // the count picker: an option's count, then back to one
            card.getView().findViewById(R.id.buynums).performClick();
            Harness.idle(300);
            View options = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertTrue(Harness.tapText(options, count));
            assertEquals(count, ((TextView) card.getView().findViewById(R.id.nums)).getText().toString());
        }
        assertTrue(Harness.tapText(card.getView(), "火箭")); // the right side, 唱歌, by its gift's name
        assertTrue("send off the screen", card.getView().findViewById(R.id.input_send2).getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(Harness.tapText(card.getView(), "投票"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> !server.match("giftRecords", filter("userId", "1")).isEmpty(), 5000));
        JsonObject vote = server.match("recreations", filter("type", "BeginVote")).get(0);
        assertEquals("0", BackendServer.str(vote.getAsJsonArray("votes").get(0).getAsJsonObject(), "beans"));
        assertEquals("100", BackendServer.str(vote.getAsJsonArray("votes").get(1).getAsJsonObject(), "beans"));
        assertEquals("400", BackendServer.str(server.first("users", "userId", "1"), "beans"));
        View screen = room.getWindow().getDecorView(); // the bar moves to 唱歌
        assertTrue(Harness.idleUntil(() -> Harness.onScreen(Harness.findText(screen, "唱歌:100%")) && Harness.onScreen(Harness.findText(screen, "跳舞:0%")), 5000));
        Harness.screenshot(room, "live_tally");
        assertTrue("no result", Harness.idleUntil(() -> room.getSupportFragmentManager().findFragmentByTag("dialog2") != null, 30000)); // the vote's end
        View result = shown(room, "dialog2").getView();
        assertEquals("唱歌", ((TextView) result.findViewById(R.id.result)).getText().toString());
        assertEquals("100%投票率获胜", ((TextView) result.findViewById(R.id.resultRate)).getText().toString());
        Harness.screenshot(room, "live_vote_result");
    }

    /** The tally as a viewer entering finds it: 29 to 71 beans read 29% and 71%. */
    @Test
    public void voteTallyInPercent() throws Exception {
        JsonObject poll = filter("studioId", "103");
        poll.addProperty("duration", "60");
        com.google.gson.JsonArray votes = new com.google.gson.JsonArray();
        for (String name : new String[]{"跳舞", "唱歌"}) {
            JsonObject v = filter("voteName", name);
            v.add("giftIds", new com.google.gson.JsonArray());
            votes.add(v);
        }
        poll.add("votes", votes);
        assertEquals(200, asAnchor("liveBroadcastAction/pollVote", poll).get("code").getAsInt());
        JsonObject tally = filter("studioId", "103");
        tally.addProperty("type", "ShowVote");
        tally.addProperty("data", "{\"跳舞\":29,\"唱歌\":71}");
        server.insert("recreations", tally);
        LiveRoomScrollActivity room = enterRoom();
        View screen = room.getWindow().getDecorView();
        assertTrue(Harness.idleUntil(() -> Harness.onScreen(Harness.findText(screen, "跳舞:29%")) && Harness.onScreen(Harness.findText(screen, "唱歌:71%")), 5000));
    }

    /**
     * 老陈 goes on the air; a viewer asks to link mic, 老陈 agrees in the request's card and
     * ends the link (结束连麦). Then he invites a room on the air to PK (邀请PK); its anchor agrees on his own
     * device and the PK between the two rooms starts: 老陈's room plays the other's mixed stream.
     */
    @Test
    public void pkWithAnotherAnchor() throws Exception {
        AnchorRoomActivity anchor = onAir("13800000005", "105", "老陈讲茶：PK专场");
        MLVBLiveRoom mlvb = MLVBLiveRoom.sharedInstance(anchor);
        mlvb.requestJoinAnchorFrom(new com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo("1", "林小满", "", null), "");
        DialogFragment card = shown(anchor, "liveConnectAgreeDialog");
        Harness.screenshot(anchor, "live_link_request");
        assertTrue(Harness.tapText(card.getView(), "同意"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> "link".equals(BackendServer.str(server.first("dialogues", "userId", "1"), "status"))
                && mlvb.remoteViews.containsKey("1"), 5000)); // the viewer's picture plays in a seat
        Harness.idle(300);
        assertTrue("the linked viewer's seat has no room", onScreen(mlvb.remoteViews.get("1")));
        assertEquals("105", BackendServer.str(server.first("dialogues", "userId", "1"), "studioId"));
        android.widget.ImageView connect = anchor.findViewById(R.id.anchorConnect); // linked: the link button shows on, in red
        assertEquals(0xFFF33F43, Harness.colour(connect.getDrawable()));
        assertTrue(Harness.tap(anchor, "anchorConnect"));
        Dialog end = ShadowDialog.getLatestDialog();
        Harness.screenshot(anchor, "live_end_link");
        assertTrue(Harness.idleUntil(() -> Harness.tapText(end.getWindow().getDecorView(), "结束连麦"), 3000));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> server.first("dialogues", "userId", "1") == null, 5000));
        assertEquals(View.GONE, anchor.findViewById(R.id.linkmic).getVisibility());
        assertTrue(Harness.tap(anchor, "anchorPK"));
        DialogFragment dialog = shown(anchor, "LivePKConnectDialog");
        assertTrue(dialog.getView().findViewById(R.id.setUp).performClick()); // its settings: each switch says what it lets in
        View switches = shown(anchor, "LiveAnchorSwitchDialog").getView();
        assertTrue(Harness.shows(switches, "接受观众连麦申请") && Harness.shows(switches, "接受主播PK邀请"));
        assertEquals(android.graphics.Color.WHITE, LiveCreateJobsTest.ground(Harness.findText(switches, "接受观众连麦申请"))); // on its own ground, not over the PK sheet's 设置 and 发起PK
        Harness.screenshot(anchor, "live_switches");
        Harness.idle(1300);
        switches.findViewById(R.id.back).performClick();
        View pkPage = child(dialog, com.galdelio.module_live.ui.fragment.LiveInitiatePKFragment.class).getView();
        RecyclerView rooms = find(pkPage, RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2, 5000));
        Harness.screenshot(anchor, "live_pk_rooms");
        assertTrue(Harness.tapText(pkPage, "邀请PK")); // he invites a room on the air by its row's 邀请PK
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> request(mlvb, "pk") != null, 5000));
        String other = request(mlvb, "pk")[2];
        com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo peer = new com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo(other,
                BackendServer.str(server.first("users", "userId", other), "username"), "", "rtmp://play.live.local/live/" + other);
        peer.roomID = BackendServer.str(server.first("studios", "userId", other), "id");
        assertEquals("the PK view shows before the PK", View.GONE, anchor.findViewById(R.id.pk_view).getVisibility());
        mlvb.answerRoomPK(true, peer, null);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> !server.match("pks", filter("status", "1")).isEmpty(), 5000));
        JsonObject pk = server.match("pks", filter("status", "1")).get(0);
        assertEquals("105", BackendServer.str(pk, "initiate"));
        assertEquals(peer.roomID, BackendServer.str(pk, "accept"));
        assertEquals(other, mlvb.pkAnchor.userID);
        // the room hears the PK start: it plays the other room's mixed stream in its PK view
        assertTrue(Harness.idleUntil(() -> mlvb.remoteViews.get(other) == anchor.findViewById(R.id.mlvb_video_view_pk), 5000));
        assertEquals("rtmp://play.live.local/live/" + other + "_12", peer.accelerateURL);
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.pk_view).getVisibility());
        assertTrue("the other anchor's picture has no room", onScreen(anchor.findViewById(R.id.mlvb_video_view_pk)));
        Harness.screenshot(anchor, "live_pk");
        // the other anchor's card: 关注 follows him, 重新PK ends this PK and asks for a new one
        JsonObject follow = filter("userId", "5");
        follow.addProperty("likedId", other);
        assertTrue(Harness.idleUntil(() -> Harness.tapText(anchor.getWindow().getDecorView(), "关注"), 5000));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> !server.match("follows", follow).isEmpty(), 5000));
        assertTrue(Harness.tapText(anchor.getWindow().getDecorView(), "重新PK"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> "已发起重新PK申请".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(Harness.idleUntil(() -> mlvb.pendingPKUser() != null && request(mlvb, "pk") != null && pks(mlvb) == 2, 5000));
        mlvb.answerRoomPK(true, peer, null); // the other anchor takes the new PK
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> mlvb.remoteViews.get(other) != null && anchor.findViewById(R.id.pk_view).isShown(), 5000));
        // 结束本次PK: the strip and the other anchor's picture come down
        assertTrue(Harness.tap(anchor, "anchorPK"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(Harness.idleUntil(() -> Harness.tapText(sheet.getWindow().getDecorView(), "确定"), 3000));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> anchor.findViewById(R.id.pk_view).getVisibility() == View.GONE && mlvb.remoteViews.get(other) == null, 5000));
        // a new PK; 林小满, on his phone, enters 老陈's room in it and sends ten roses: that side's score reads 300
        assertTrue(Harness.tap(anchor, "anchorPK"));
        View pkPage2 = child(shown(anchor, "LivePKConnectDialog"), com.galdelio.module_live.ui.fragment.LiveInitiatePKFragment.class).getView();
        assertTrue(Harness.idleUntil(() -> Harness.tapText(pkPage2, "邀请PK"), 5000));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> pks(mlvb) == 3, 5000));
        mlvb.answerRoomPK(true, peer, null);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> !server.match("pks", filter("status", "1")).isEmpty(), 5000));
        // 阿杰, on his phone, gives 老陈's room two rockets: 老陈, who started the PK, reads his 200 on his side, the other's 0 on the other
        server.first("users", "userId", "8").addProperty("beans", 500);
        JsonObject rockets = filter("studioId", "105");
        rockets.addProperty("num", "2");
        rockets.add("mkGift", filter("id", "3"));
        assertEquals(200, as(server, "8", "liveBroadcastAction/brushGift", rockets).get("code").getAsInt());
        TextView mine = anchor.findViewById(R.id.progress_view_left);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> "200".equals(mine.getText().toString()), 5000));
        assertEquals("0", ((TextView) anchor.findViewById(R.id.progress_view_right)).getText().toString());
        Harness.screenshot(anchor, "live_pk_own_score");
        // 晓禾 gives 老陈's room a rose, 小雨 and 苏晓 give 周师傅's room two roses and one: each PK row shows its side's givers,
        // each picture drawn in the giver's own colour with its place's badge on its edge
        for (String[] giver : new String[][]{{"19", "105", "1"}, {"7", peer.roomID, "2"}, {"6", peer.roomID, "1"}}) {
            server.first("users", "userId", giver[0]).addProperty("beans", 500);
            JsonObject roses = filter("studioId", giver[1]);
            roses.addProperty("num", giver[2]);
            roses.add("mkGift", filter("id", "2"));
            assertEquals(200, as(server, giver[0], "liveBroadcastAction/brushGift", roses).get("code").getAsInt());
            Harness.idle(1000); // each at a moment of their own
        }
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> "30".equals(((TextView) anchor.findViewById(R.id.progress_view_right)).getText().toString()), 5000));
        supporters(anchor.findViewById(R.id.rl_left), "8", "19");
        supporters(anchor.findViewById(R.id.rl_right), "7", "6");
        Harness.screenshot(anchor, "live_pk_supporters");
        MLVBLiveRoom.reset();
        server.first("users", "userId", "1").addProperty("beans", 500);
        LiveRoomScrollActivity room = enterRoom(PHONE, 3, "老陈");
        View strip = liveFragment(room).getView().findViewById(R.id.pk_view);
        assertTrue(strip.isShown());
        assertTrue(Harness.tap(room, "giftview"));
        View panel = shown(room, "LiveGiftPanelNewDialog").getView();
        assertTrue(Harness.idleUntil(() -> Harness.shows(panel, "玫瑰"), 5000));
        Harness.idle(500);
        assertTrue(Harness.touch(panel, "玫瑰"));
        Harness.idle(300); // the grid takes the tap once the finger's pressed time has passed
        assertTrue(Harness.tapText(panel, "10个"));
        TextView his = strip.findViewById(R.id.progress_view_left); // the room he watches, which started the PK, on his side too
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "310".equals(his.getText().toString()), 5000));
        assertEquals("30", ((TextView) strip.findViewById(R.id.progress_view_right)).getText().toString());
        Harness.screenshot(room, "live_pk_score");
        supporters(liveFragment(room).getView().findViewById(R.id.rl_left), "8", "1", "19");
        supporters(liveFragment(room).getView().findViewById(R.id.rl_right), "7", "6");
        Harness.screenshot(room, "live_pk_supporters_viewer");
        // the PK's five minutes, which the rooms count on the device's own clock, run out: 老陈's room (310 to 30) shows that
        // it won, to him and to 林小满 who watches it; 周师傅's room, which lost, has no screen here
        android.widget.ImageView won = anchor.findViewById(R.id.pkview), watched = liveFragment(room).getView().findViewById(R.id.pkview);
        // each room's mark shows at its time-up: read as the room's clock ends, before the next frame runs the fade that hides it
        boolean[] done = new boolean[2], seen = new boolean[2];
        String[] drawn = new String[2];
        android.widget.ImageView[] marks = {won, watched};
        ClockView[] clocks = {anchor.findViewById(R.id.pk_time), liveFragment(room).getView().findViewById(R.id.pk_time)};
        for (int i = 0; i < 2; i++) {
            int k = i;
            ClockView.ClockListener app = org.robolectric.util.ReflectionHelpers.getField(clocks[k], "clockListener");
            clocks[k].setClockListener(new ClockView.ClockListener() {
                @Override public void onFinish() {
                    app.onFinish();
                    seen[k] = mark(marks[k]) == R.mipmap.img_pk_win && marks[k].isShown();
                    drawn[k] = drawnAt(marks[k]);
                    done[k] = true;
                }
                @Override public void onWarning() { app.onWarning(); }
            });
        }
        assertTrue(Harness.idleUntil(() -> done[0] && done[1], 300000));
        assertTrue("老陈's room shows no win mark", seen[0]);
        assertTrue("林小满's view of 老陈's room shows no win mark", seen[1]);
        assertEquals("老陈's room draws its mark off its window", "drawn", drawn[0]);
        assertEquals("林小满's view of 老陈's room draws its mark off its window", "drawn", drawn[1]);
        Harness.screenshot(anchor, "live_pk_won");
        Harness.screenshot(room, "live_pk_won_viewer");
    }

    /**
     * A PK row holds the side's givers, first place first: each picture, on the screen once the room's column is scrolled to it, shows the giver's own picture's
     * colour at its middle and its place's badge, a colour of its own, on its edge.
     */
    void supporters(ViewGroup row, String... givers) throws Exception {
        java.util.List<Integer> badges = java.util.Arrays.asList(R.mipmap.icon_touxiang01, R.mipmap.icon_touxiang02, R.mipmap.icon_touxiang03);
        assertTrue(Harness.idleUntil(() -> row.getChildCount() == givers.length && java.util.stream.IntStream.range(0, givers.length).mapToObj(row::getChildAt)
                .allMatch(p -> p.getBackground() != null && p.getAlpha() == 1 && p.getTranslationX() == 0), 5000));
        assertTrue("the row has no room", onScreen(row)); // scrolled to, as the anchor or viewer scrolls
        android.graphics.Bitmap screen = drawn(row.getRootView());
        java.util.Set<Integer> places = new java.util.HashSet<>(), badgeColours = new java.util.HashSet<>();
        for (int i = 0, xy[] = new int[2]; i < row.getChildCount(); i++) {
            android.widget.ImageView p = (android.widget.ImageView) row.getChildAt(i);
            int place = badges.indexOf(mark(p));
            assertTrue("picture " + i + " has no place's badge", place >= 0 && place < givers.length && places.add(place));
            int own = javax.imageio.ImageIO.read(new java.net.URL(server.url() + "files/avatar/" + givers[place] + ".png")).getRGB(0, 0), badge = Harness.colour(p.getDrawable());
            assertTrue("place " + (place + 1) + "'s badge is not a colour of its own", badge != own && badgeColours.add(badge));
            p.getLocationInWindow(xy);
            assertTrue("picture " + i + " is off the screen", Harness.onScreen(p));
            assertEquals("place " + (place + 1) + "'s giver", Integer.toHexString(own), Integer.toHexString(screen.getPixel(xy[0] + p.getWidth() / 2, xy[1] + p.getHeight() / 2)));
            assertEquals("place " + (place + 1) + "'s badge", Integer.toHexString(badge), Integer.toHexString(screen.getPixel(xy[0] + 1, xy[1] + p.getHeight() / 2)));
        }
    }

    /** The picture a PK's end shows (win, draw or fail), by its resource. */
    static int mark(android.widget.ImageView v) {
        return v.getDrawable() == null ? 0 : shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * "drawn" when the mark, laid out as the room's next frame lays it, stands whole inside its window and the
     * screen drawn then shows its picture's own colour at its middle; else where it stands and what shows there.
     */
    static String drawnAt(android.widget.ImageView mark) {
        View decor = mark.getRootView();
        int w = decor.getWidth(), h = decor.getHeight();
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        android.graphics.Rect r = new android.graphics.Rect();
        if (!mark.getGlobalVisibleRect(r) || r.width() != mark.getWidth() || r.height() != mark.getHeight() || r.isEmpty() || !new android.graphics.Rect(0, 0, w, h).contains(r))
            return "not whole in its window: " + r + " of " + mark.getWidth() + "x" + mark.getHeight() + " in " + w + "x" + h;
        int shown = drawn(decor).getPixel(r.centerX(), r.centerY());
        return shown == Harness.colour(mark.getDrawable()) ? "drawn" : "at " + r + " the screen shows " + Integer.toHexString(shown);
    }

    /** The strip's three viewers' pictures have loaded and slid in (whole alpha, at their places). */
    static boolean slidIn(ViewGroup strip) {
        return strip.getChildCount() == 3 && java.util.stream.IntStream.range(0, 3).mapToObj(strip::getChildAt)
                .allMatch(p -> ((android.widget.ImageView) p).getDrawable() != null && p.getAlpha() == 1 && p.getTranslationX() == 0);
    }

    /** Each of the strip's pictures stands on the screen and the window, drawn, shows the picture's own colour at its middle. */
    static void picturesDrawn(View window, ViewGroup strip) {
        android.graphics.Bitmap screen = drawn(window);
        for (int i = 0, xy[] = new int[2]; i < strip.getChildCount(); i++) {
            android.widget.ImageView p = (android.widget.ImageView) strip.getChildAt(i);
            android.graphics.Bitmap own = ((android.graphics.drawable.BitmapDrawable) p.getDrawable()).getBitmap();
            p.getLocationInWindow(xy);
            assertTrue("picture " + i + " is off the screen", Harness.onScreen(p));
            assertEquals("picture " + i, own.getPixel(own.getWidth() / 2, own.getHeight() / 2), screen.getPixel(xy[0] + p.getWidth() / 2, xy[1] + p.getHeight() / 2));
        }
    }

    /** The window as drawn on the screen. */
    static android.graphics.Bitmap drawn(View window) {
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(screen));
        return screen;
    }

    static long pks(MLVBLiveRoom mlvb) {
        return MLVBLiveRoom.rooms().values().stream().flatMap(r -> r.requests.stream()).filter(q -> "pk".equals(q[0])).count();
    }

    /** Whether the view shows with a size once the anchor's column is scrolled to it, as he scrolls. */
    static boolean onScreen(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Harness.idle(100);
        return v.isShown() && v.getHeight() > 0 && v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** PK with no other room on the air: 发起PK says there is no one to PK with and asks no one. */
    @Test
    public void randomPkWithNoOtherRoom() {
        AnchorRoomActivity anchor = onAir("13800000005", "105", "老陈讲茶：PK专场");
        MLVBLiveRoom mlvb = MLVBLiveRoom.sharedInstance(anchor);
        synchronized (server) {
            for (JsonObject st : server.match("studios", new JsonObject())) if (!"105".equals(BackendServer.str(st, "id"))) st.addProperty("status", 0);
        }
        assertTrue(Harness.tap(anchor, "anchorPK"));
        View pkPage = child(shown(anchor, "LivePKConnectDialog"), com.galdelio.module_live.ui.fragment.LiveInitiatePKFragment.class).getView();
        RecyclerView rooms = find(pkPage, RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 1, 5000)); // his own room alone: the empty row
        Harness.idle(1300);
        assertTrue(pkPage.findViewById(R.id.initiatePK).performClick());
        assertEquals("没有好友，无法发起随机PK!", ShadowToast.getTextOfLatestToast());
        Harness.idle(1000);
        assertEquals(0, pks(mlvb));
    }

    /**
     * The connect list (nothing in the app opens it yet, so the test hosts it as it stands): a room row's PK button
     * hands that room's anchor to the list's caller.
     */
    @Test
    public void connectListHandsTheTappedRoomOn() {
        signIn("13800000005");
        android.os.Bundle b = new android.os.Bundle();
        b.putBoolean("auto", true);
        com.galdelio.module_live.ui.fragment.LiveInitiateConnectFragment list = new com.galdelio.module_live.ui.fragment.LiveInitiateConnectFragment();
        list.setArguments(b);
        String[] asked = {null};
        list.setCallListener(userId -> asked[0] = userId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rooms = list.getView().findViewById(R.id.recyclerView);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() > 0, 5000));
        assertTrue(item(rooms, 0).findViewById(R.id.PKConnect).performClick());
        assertNotNull("the tapped room reached no one", asked[0]);
        assertEquals(((TextView) item(rooms, 0).findViewById(R.id.name)).getText().toString(), BackendServer.str(server.first("studios", "userId", asked[0]), "anchorName"));
    }

    /**
     * The connect-type sheet (nothing in the app opens it yet, so the test hosts it as it stands): its 连线 row opens
     * the viewers' list of the room it was given, where 阿杰, who gave a rose there, is listed.
     */
    @Test
    public void connectTypeSheetListsItsRoomsViewers() {
        signIn("13800000003");
        JsonObject gift = filter("studioId", "103");
        gift.addProperty("userId", "8");
        gift.addProperty("beans", 30);
        server.insert("giftRecords", gift);
        com.galdelio.module_live.widget.Livedialognew.anchor.LiveSelectConnectTypeDialog sheet = new com.galdelio.module_live.widget.Livedialognew.anchor.LiveSelectConnectTypeDialog();
        sheet.setStudioId("103");
        sheet.show(host.getSupportFragmentManager(), "select");
        Harness.idle(300);
        assertTrue(sheet.getView().findViewById(R.id.connect).performClick());
        RecyclerView viewers = find(shown(host, "LiveAudienceConnectDialog").getView(), RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> Harness.shows(item(viewers, 0), "阿杰"), 5000));
    }

    /**
     * The viewer asks to link mic; 周师傅 declines once, then agrees on his side, and the viewer's picture is pushed into the room;
     * the room tells who is linked, so the viewer sits in a seat on his screen, under his name, until he ends the link (结束连麦).
     */
    @Test
    public void linkMicWithAnchor() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(LiveFragement.PERMISSIONS);
        LiveRoomScrollActivity room = enterRoom();
        MLVBLiveRoom mlvb = MLVBLiveRoom.sharedInstance(room);
        assertTrue(Harness.tap(room, "lianmai"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> request(mlvb, "join") != null, 8000));
        assertEquals("1", request(mlvb, "join")[1]);
        assertEquals("apply", BackendServer.str(server.first("dialogues", "userId", "1"), "status"));
        assertTrue(mlvb.previewing);
        Harness.screenshot(room, "live_asking");
        assertTrue("the request sheet covers the room", ShadowDialog.getLatestDialog().findViewById(R.id.rl_outside_view).getHeight() > room.getWindow().getDecorView().getHeight() / 2);
        mlvb.answerJoinAnchor(false, "主播正忙，稍后再试"); // the first time 周师傅 declines
        assertTrue(Harness.idleUntil(() -> "主播正忙，稍后再试".equals(ShadowToast.getTextOfLatestToast()) && server.first("dialogues", "userId", "1") == null, 5000));
        assertTrue(!mlvb.previewing && room.findViewById(R.id.lianmai).isEnabled());
        Harness.idle(3100); // asking again within 3 s is refused as too frequent
        assertTrue(Harness.tap(room, "lianmai"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> MLVBLiveRoom.rooms().get(mlvb.getChatRoomID()).requests.stream().filter(q -> "join".equals(q[0])).count() == 2, 8000));
        JsonObject agree = filter("studioId", "103"); // 周师傅 agrees in the request's card: agreeDialogue, then the room service's answer
        agree.addProperty("userID", "1");
        assertEquals(200, asAnchor("liveBroadcastAction/agreeDialogue", agree).get("code").getAsInt());
        mlvb.answerJoinAnchor(true, null);
        assertTrue(Harness.idleUntil(() -> mlvb.pushUrl != null && room.findViewById(R.id.lianmai).isEnabled(), 5000));
        assertEquals("rtmp://push.live.local/live/1_1", mlvb.pushUrl);
        assertTrue(MLVBLiveRoom.rooms().get(mlvb.getChatRoomID()).anchors.stream().anyMatch(a -> "1".equals(a.userID)));
        View live = liveFragment(room).getView();
        assertTrue("the viewer has no seat", Harness.idleUntil(() -> Harness.findText(live, "林小满") != null && Harness.findText(live, "林小满").isShown(), 5000));
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("the seat is off the screen", room.findViewById(R.id.frameLayout1).getGlobalVisibleRect(seen) && seen.height() > 0);
        Harness.screenshot(room, "live_linked");
        assertTrue(Harness.tap(room, "lianmai"));
        assertTrue(Harness.idleUntil(() -> Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结束连麦"), 3000));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> server.first("dialogues", "userId", "1") == null && !Harness.findText(live, "林小满").isShown(), 5000));
    }

    /** The other way: 周师傅 invites the viewer, who reads his invitation and lets its count run out; it is refused and 连麦 works again. */
    @Test
    public void anchorsInvitationRunsOut() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(LiveFragement.PERMISSIONS);
        LiveRoomScrollActivity room = enterRoom();
        MLVBLiveRoom mlvb = MLVBLiveRoom.sharedInstance(room);
        mlvb.requestJoinAnchorFrom(new com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo("3", "周师傅", "", null), "");
        DialogFragment card = shown(room, "liveConnectAgreeDialog");
        assertTrue(Harness.shows(card.getView(), "主播邀请你连麦"));
        assertTrue(!room.findViewById(R.id.lianmai).isEnabled());
        Harness.screenshot(room, "live_invited");
        assertTrue(Harness.idleUntil(() -> !card.isAdded(), 13000));
        assertTrue(room.findViewById(R.id.lianmai).isEnabled());
        assertTrue(request(mlvb, "joinAnswer") != null && !"agree".equals(request(mlvb, "joinAnswer")[3]));
        // he asks by 连麦 himself: the ask the invitation left pending gives way to his, which reaches 周师傅
        assertTrue(Harness.tap(room, "lianmai"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "1".equals(request(mlvb, "join")[1]), 8000)); // the invitation's was 周师傅's (3)
        assertEquals("apply", BackendServer.str(server.first("dialogues", "userId", "1"), "status"));
    }

    /**
     * 周师傅 mutes 阿杰, who is in the room: his 说点什么 is refused. He makes the viewer a
     * room admin; the admin sees the gift ranking (阿杰 gave a rose) and lifts 阿杰's mute in the
     * mute list. On the air, 周师傅's own 观众管理 lists his admin under 房管.
     */
    @Test
    public void adminManagesRoom() throws Exception {
        LiveRoomScrollActivity jieRoom = enterRoom("13800000008"); // 阿杰's phone: muted, his 说点什么 is refused
        JsonObject mute = filter("studioId", "103");
        mute.addProperty("userId", "8");
        mute.addProperty("userName", "阿杰");
        mute.addProperty("time", 1800);
        assertEquals(200, asAnchor("liveBroadcastManager/forbid", mute).get("code").getAsInt());
        assertTrue("the mute never reached him", Harness.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您已被禁言，还有"), 5000));
        assertTrue(Harness.tapText(jieRoom.getWindow().getDecorView(), "说点什么..."));
        assertEquals("您已被禁言,暂时无法发言", ShadowToast.getTextOfLatestToast());
        Harness.screenshot(jieRoom, "live_muted_viewer");
        jieRoom.finish();
        MLVBLiveRoom.reset(); // 林小满's phone
        LiveRoomScrollActivity room = enterRoom();
        JsonObject gift = filter("studioId", "103");
        gift.addProperty("userId", "8");
        gift.addProperty("giftId", "2");
        gift.addProperty("beans", 30);
        server.insert("giftRecords", gift); // 阿杰's rose earlier in this session
        JsonObject staff = filter("studioId", "103"), me = filter("userId", "1");
        me.addProperty("studioId", "103");
        me.addProperty("userName", "林小满");
        com.google.gson.JsonArray staffs = new com.google.gson.JsonArray();
        staffs.add(me);
        staff.add("staffs", staffs);
        assertEquals(200, asAnchor("liveBroadcastManager/addStudioStaff", staff).get("code").getAsInt());
        JsonObject jie = filter("studioId", "103");
        jie.addProperty("userId", "8");
        assertEquals(1, server.match("roomForbids", jie).size());
        Harness.idle(500); // the room hears that the viewer is an admin now
        assertTrue(Harness.tapText(room.findViewById(R.id.live_paiHang), "排行") || Harness.tapText(room.findViewById(R.id.linear_renqi), "人气"));
        DialogFragment manager = shown(room, "liveUserManagerDialog");
        RecyclerView ranking = child(manager, UserManagerListFragment.class).getView().findViewById(R.id.recyclerView);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> ranking.getAdapter() != null && ranking.getAdapter().getItemCount() == 1, 5000));
        assertEquals("阿杰", ((TextView) item(ranking, 0).findViewById(R.id.name)).getText().toString());
        TextView row = Harness.findText(manager.getView(), "阿杰"); // his row on the list's white ground, in the dialog's upper half: no empty holders above the list
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        assertEquals(android.graphics.Color.WHITE, LiveCreateJobsTest.ground(row));
        assertTrue(row.isShown() && at[1] + row.getHeight() <= manager.getView().getHeight() / 2);
        Harness.screenshot(room, "live_ranking");
        assertTrue(Harness.tapText(manager.getView(), "禁言列表"));
        RecyclerView muted = child(manager, UserManagerMuteListFragment.class).getView().findViewById(R.id.recyclerView);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> muted.getAdapter() != null && muted.getAdapter().getItemCount() == 1, 5000));
        TextView lift = item(muted, 0).findViewById(R.id.ledou);
        assertEquals(android.graphics.Color.WHITE, LiveCreateJobsTest.ground(lift));
        muted.requestLayout(); // laid out again in the dialog, as the screen shows it
        Harness.idle(300);
        View jieRow = muted.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull("the muted row names no one", Harness.findText(jieRow, "阿杰"));
        Harness.screenshot(room, "live_muted");
        assertTrue(Harness.touch(jieRow, "取消禁言"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> server.match("roomForbids", jie).isEmpty(), 5000));

        room.finish();
        MLVBLiveRoom.reset(); // 周师傅's phone: on the air, his own 观众管理 holds 禁言列表, 拉黑列表 and 房管, which lists his new admin
        AnchorRoomActivity anchor = onAir("13800000003", "103", "周师傅修家电");
        assertTrue(Harness.tapText(anchor.getWindow().getDecorView(), "观众管理")); // by its word (startBroadcastAndEnd scrolls to it and touches it on the laid-out screen)
        DialogFragment tools = shown(anchor, "liveUserManagerDialog");
        assertTrue(Harness.shows(tools.getView(), "禁言列表") && Harness.shows(tools.getView(), "拉黑列表"));
        assertTrue(Harness.touch(tools.getView(), "房管"));
        RecyclerView admins = child(tools, com.galdelio.module_live.ui.fragment.UserManagerAdministratorFragment.class).getView().findViewById(R.id.recyclerView);
        Harness.idle(1000);
        Harness.screenshot(anchor, "live_anchor_admins"); // drawn, as the phone's screen does each frame: the pager scrolls to 房管 as it draws
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> Harness.drawn(admins, "林小满") && Harness.onScreen(Harness.findText(admins, "林小满")), 5000));
    }

    /** 周师傅 sets a popularity task of 5 votes; the viewer sees it and gives a popularity vote from the gift panel. */
    @Test
    public void popularityTask() throws Exception {
        server.first("users", "userId", "1").addProperty("beans", 100);
        JsonObject vote = filter("id", "9"); // the room's popularity vote gift
        vote.addProperty("name", "人气票");
        vote.addProperty("bean", "1");
        vote.addProperty("price", "1");
        vote.addProperty("giftUrl", "");
        vote.addProperty("giftLabel", "popularity");
        server.insert("gifts", vote);
        JsonObject task = filter("studioId", "103");
        task.addProperty("giftNums", "2");
        task.addProperty("giftType", "1");
        task.addProperty("giftLabel", "popularity");
        assertEquals(200, asAnchor("fanclub/group/activity/setPopular", task).get("code").getAsInt());
        LiveRoomScrollActivity room = enterRoom();
        View live = liveFragment(room).getView();
        assertTrue(Harness.idleUntil(() -> live.findViewById(R.id.live_renqi_piao_all_num) != null
                && "/2".contentEquals(((TextView) live.findViewById(R.id.live_renqi_piao_all_num)).getText()), 5000));
        assertTrue(Harness.tap(room, "giftview"));
        DialogFragment panel = shown(room, "LiveGiftPanelNewDialog");
        RecyclerView gifts = child(panel, PopularGiftListFragment.class).getView().findViewById(R.id.recycler_view);
        assertTrue(Harness.idleUntil(() -> gifts.getAdapter().getItemCount() == 1, 5000));
        Harness.idle(500);
        assertTrue(Harness.tapText(panel.getView(), "人气票")); // its tab, then its row, then 赠送 on the chosen row
        View popular = child(panel, PopularGiftListFragment.class).getView();
        assertTrue(Harness.tapText(popular, "人气票"));
        Harness.idle(300);
        View send = Harness.findText(popular, "赠送");
        assertTrue(send != null && send.isShown() && send.getHeight() > 0 && popular.findViewById(R.id.image).getHeight() > 0);
        Harness.screenshot(room, "live_popular_gift");
        assertTrue(Harness.tapText(popular, "赠送"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> !server.match("giftRecords", filter("userId", "1")).isEmpty(), 5000));
        JsonObject rec = server.match("recreations", filter("type", "popularGift")).get(0);
        assertEquals("1", BackendServer.str(com.google.gson.JsonParser.parseString(BackendServer.str(rec, "data")).getAsJsonObject(), "now"));
        assertEquals("99", BackendServer.str(server.first("users", "userId", "1"), "beans"));
        // the room is told: its counter moves
        assertTrue(Harness.idleUntil(() -> "1".contentEquals(((TextView) live.findViewById(R.id.live_renqi_piao_now_num)).getText()), 5000));
        // the second vote reaches the goal: the task ends, its counter comes down and 人气's task reads done
        assertTrue(Harness.tapText(popular, "赠送"));
        assertTrue(Harness.idleUntil(() -> live.findViewById(R.id.live_renqi_piao_now_num) == null || !live.findViewById(R.id.live_renqi_piao_now_num).isShown(), 5000));
        assertTrue(Harness.tap(room, "linear_renqi"));
        DialogFragment manager = shown(room, "liveUserManagerDialog");
        Harness.screenshot(room, "live_task_done");
        assertTrue(Harness.shows(manager.getView(), "任务已经完成"));
    }

    /** The popularity task in the room his homepage's 进入直播间 opens (/module_live/LiveRoom): 人气 shows the manager, whose 主播的人气票任务 opens the task of 5 votes. */
    /** Entering 周师傅's room from his page, a follower in his second fan group (his first has room) sees the joined button. */
    @Test
    public void memberOfSecondFanGroupSeesJoinedInTheRoom() {
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login("3", "sig-3", null); // he made two fan groups (records.json has the first), she joined the second
        for (String id : new String[]{"@TGS#fans1", "@TGS#fans9"}) {
            com.tencent.imsdk.v2.V2TIMGroupInfo g = new com.tencent.imsdk.v2.V2TIMGroupInfo();
            g.setGroupID(id);
            com.tencent.imsdk.v2.V2TIMManager.getGroupManager().createGroup(g, null, null);
        }
        JsonObject sort = filter("groupId", "@TGS#fans9");
        sort.addProperty("userId", "3");
        sort.addProperty("sortCode", "noSort");
        server.insert("groupSorts", sort);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login("1", "sig-1", null);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().joinGroup("@TGS#fans9", "", null);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().logout(null);
        JsonObject follow = filter("userId", "1");
        follow.addProperty("likedId", "3");
        follow.addProperty("type", "user");
        server.insert("follows", follow);
        try {
            signIn(PHONE);
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mine/homepage").withString("authorId", "3").navigation();
            FragmentActivity page = Robolectric.buildActivity(com.galdelio.module_mine.arouter.HomepageActivity.class, started()).setup().get();
            assertTrue(Harness.idleUntil(() -> Harness.tapText(page.getWindow().getDecorView(), "进入直播间"), 5000));
            LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, started()).setup().get();
            AppManager.getAppManager().addActivity(room);
            assertTrue(server.calls.toString(), Harness.idleUntil(() -> room.fans.getDrawable() != null
                    && shadowOf(room.fans.getDrawable()).getCreatedFromResId() == R.mipmap.icon_already_join_group, 8000));
        } finally {
            com.tencent.imsdk.v2.V2TIMManager.reset(); // the IM's groups outlive the test
        }
    }

    @Test
    public void popularityTaskInTheRoomFromHomepage() throws Exception {
        JsonObject task = filter("studioId", "103");
        task.addProperty("giftNums", "5");
        task.addProperty("giftType", "1");
        task.addProperty("giftLabel", "popularity");
        assertEquals(200, asAnchor("fanclub/group/activity/setPopular", task).get("code").getAsInt());
        as(server, "7", "liveBroadcastHome/jionStudio", filter("id", "103")); // 小雨 and 晓禾 are in
        as(server, "19", "liveBroadcastHome/jionStudio", filter("id", "103"));
        signIn(PHONE);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mine/homepage").withString("authorId", "3").navigation();
        FragmentActivity page = Robolectric.buildActivity(com.galdelio.module_mine.arouter.HomepageActivity.class, started()).setup().get();
        assertTrue(Harness.idleUntil(() -> Harness.tapText(page.getWindow().getDecorView(), "进入直播间"), 5000));
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, started()).setup().get();
        AppManager.getAppManager().addActivity(room);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> server.calls.contains("liveBroadcastAudiencePortal/getRecreations"), 8000));
        Harness.idle(1500);
        // the three viewers' pictures slide in, each drawing its own colour on the screen
        ViewGroup strip = room.membersLayout;
        assertTrue(Harness.idleUntil(() -> slidIn(strip), 5000));
        Harness.screenshot(room, "live_popularity_room");
        picturesDrawn(room.getWindow().getDecorView(), strip);
        assertTrue(Harness.tap(room, "linear_renqi"));
        DialogFragment manager = shown(room, "liveUserManagerDialog");
        assertTrue(Harness.tapText(manager.getView(), "主播的人气票任务"));
        DialogFragment task5 = shown(room, "LiveRenQiGiftDialog");
        assertTrue(Harness.shows(task5.getView(), "主播的人气票任务"));
        assertEquals(android.graphics.Color.WHITE, LiveCreateJobsTest.ground(Harness.findText(task5.getView(), "主播的人气票任务"))); // the task's words on its own ground, not over the room's
        Harness.screenshot(room, "live_room_task");
    }

    /**
     * The room's lock is its anchor's alone: 周师傅 can't lock 花姐's room; when he locks
     * his own, the viewer inside is covered and asked for the password; unlocking tells the room.
     */
    @Test
    public void onlyTheAnchorLocksHisRoomAndTheRoomIsTold() throws Exception {
        LiveRoomScrollActivity room = enterRoom();
        View live = liveFragment(room).getView(), cover = live.findViewById(R.id.jiami_empty_layout);
        assertEquals(View.GONE, cover.getVisibility());
        JsonObject other = filter("studioId", "104");
        other.addProperty("password", "1111");
        assertEquals(403, asAnchor("liveBroadcastAction/inLockStudio", other).get("code").getAsInt());
        assertEquals("8888", BackendServer.str(server.first("studios", "id", "104"), "password"));

        JsonObject mine = filter("studioId", "103");
        mine.addProperty("password", "6666");
        assertEquals(200, asAnchor("liveBroadcastAction/inLockStudio", mine).get("code").getAsInt());
        View badge = live.findViewById(R.id.live_status);
        assertTrue(Harness.idleUntil(() -> cover.getVisibility() == View.VISIBLE && ShadowDialog.getLatestDialog().isShowing()
                && shadowOf(badge.getBackground()).getCreatedFromResId() == R.mipmap.icon_live_siyuzhibo_logo, 5000));
        assertEquals(200, asAnchor("liveBroadcastAction/unLockStudio", filter("studioId", "103")).get("code").getAsInt());
        assertTrue(Harness.idleUntil(() -> shadowOf(badge.getBackground()).getCreatedFromResId() == R.mipmap.icon_live_gongkaizhibo_logo, 5000));
        assertEquals(null, BackendServer.str(server.first("studios", "id", "103"), "password"));
    }

    /** The popularity task on the anchor's side: with only a popularity task set (no wish task), his room on the air shows that task. */
    @Test
    public void popularityTaskAloneInTheAnchorRoom() throws Exception {
        JsonObject task = filter("studioId", "103");
        task.addProperty("giftNums", "2");
        task.addProperty("giftType", "1");
        task.addProperty("giftLabel", "popularity");
        assertEquals(200, asAnchor("fanclub/group/activity/setPopular", task).get("code").getAsInt());
        AnchorRoomActivity anchor = onAir("13800000003", "103", "周师傅修家电");
        assertTrue("panels " + anchor.viewFliper.getChildCount(), Harness.idleUntil(() -> anchor.viewFliper.getChildCount() == 1
                && "/2".contentEquals(((TextView) anchor.viewFliper.getChildAt(0).findViewById(R.id.live_renqi_piao_all_num)).getText()), 5000));
    }

    // ---- helpers

    /** The anchor with that phone goes on the air in his room from the pre-live page (as startBroadcastAndEnd does), with the cover set up last time. */
    AnchorRoomActivity onAir(String phone, String studioId, String title) {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(LiveFragement.PERMISSIONS);
        server.first("studios", "id", studioId).addProperty("status", 0); // off the air until he starts
        signIn(phone);
        com.galdelio.library_network.base.db.DB.LiveInfoDB info = new com.galdelio.library_network.base.db.DB.LiveInfoDB();
        info.LiveRoomTitle = title;
        info.LiveRoomCover = BackendServer.str(server.first("studios", "id", studioId), "studioImage");
        com.galdelio.library_base.database.MMkvHelper.getInstance().saveLiveInfo(info);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
        com.galdelio.module_live.anchor.AnchorLiveChoiseActivity choose = Robolectric.buildActivity(com.galdelio.module_live.anchor.AnchorLiveChoiseActivity.class, started()).setup().get();
        AppManager.getAppManager().addActivity(choose);
        assertTrue(Harness.idleUntil(() -> server.calls.contains("liveBroadcastHome/userStudio"), 5000));
        Harness.idle(500);
        assertTrue(Harness.tapText(choose.getWindow().getDecorView(), "带货直播间"));
        Intent i = started();
        while (Harness.nextStarted() != null) { }
        AnchorRoomActivity anchor = Robolectric.buildActivity(AnchorRoomActivity.class, i).setup().get();
        AppManager.getAppManager().addActivity(anchor);
        Harness.idle(1000);
        assertTrue(Harness.tapText(anchor.getWindow().getDecorView(), "开始直播"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "1".equals(BackendServer.str(server.first("studios", "id", studioId), "status")), 8000));
        Harness.idle(1000);
        return anchor;
    }

    Intent started() {
        Intent[] next = {null};
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> (next[0] = Harness.nextStarted()) != null, 5000));
        return next[0];
    }

    /** A call the anchor 周师傅 (user 3) makes to the backend from his own phone. */
    JsonObject asAnchor(String method, JsonObject query) throws Exception { return as(server, "3", method, query); }

    /** A call the user with that id makes to the backend from his own phone. */
    public static JsonObject as(BackendServer server, String userId, String method, JsonObject query) throws Exception {
        if (server.first("tokens", "accessToken", "anchor" + userId) == null) {
            JsonObject t = filter("accessToken", "anchor" + userId);
            t.addProperty("userId", userId);
            server.insert("tokens", t);
        }
        JsonObject env = filter("method", method);
        env.add("query", query);
        java.net.HttpURLConnection h = (java.net.HttpURLConnection) new java.net.URL(server.url()).openConnection();
        h.setDoOutput(true);
        h.setRequestProperty("Cookie", "token=anchor" + userId);
        h.setRequestProperty("Content-Type", "application/json");
        h.getOutputStream().write(env.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return com.google.gson.JsonParser.parseString(new String(h.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The last link-mic or PK request of that kind the room service holds. */
    static String[] request(MLVBLiveRoom mlvb, String kind) {
        String[] last = null;
        for (MLVBLiveRoom.Room r : MLVBLiveRoom.rooms().values()) for (String[] q : r.requests) if (kind.equals(q[0])) last = q;
        return last;
    }

    static <F extends androidx.fragment.app.Fragment> F child(DialogFragment d, Class<F> c) {
        for (androidx.fragment.app.Fragment f : d.getChildFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError("no " + c.getSimpleName() + " in " + d.getChildFragmentManager().getFragments());
    }

    /** Signs the viewer in and enters studio 1 from the room list (/module_live/LiveMore). */
    LiveRoomScrollActivity enterRoom() { return enterRoom(PHONE); }

    LiveRoomScrollActivity enterRoom(String phone) { return enterRoom(phone, 2, ""); }

    /** The viewer with that phone enters the first of the rooms on the air (that many) whose row shows title. */
    LiveRoomScrollActivity enterRoom(String phone, int onAir, String title) {
        LiveRoomScrollActivity room = openRoom(phone, onAir, title);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> server.calls.contains("liveBroadcastHome/jionAnchorStudio") || server.calls.contains("liveBroadcastHome/jionStudio"), 8000));
        Harness.idle(1500);
        return room;
    }

    LiveRoomScrollActivity openRoom(String phone, int onAir) { return openRoom(phone, onAir, ""); }

    /** Signs in with phone, taps the first room of the list whose row shows title and starts it, without waiting for it. */
    LiveRoomScrollActivity openRoom(String phone, int onAir, String title) {
        signIn(phone);
        LiveMoreActivity more = Robolectric.buildActivity(LiveMoreActivity.class, new Intent(host, LiveMoreActivity.class)).setup().get();
        AppManager.getAppManager().addActivity(more);
        RecyclerView list = find(more.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == onAir, 8000));
        int row = 0;
        while (!Harness.shows(item(list, row), title)) row++;
        item(list, row).performClick();
        Intent[] next = {null};
        assertTrue(Harness.idleUntil(() -> (next[0] = Harness.nextStarted()) != null, 5000));
        LiveRoomScrollActivity room = Robolectric.buildActivity(LiveRoomScrollActivity.class, next[0]).setup().get();
        AppManager.getAppManager().addActivity(room);
        return room;
    }

    static LiveFragement liveFragment(FragmentActivity room) {
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments())
            if (f instanceof LiveFragement) return (LiveFragement) f;
        throw new AssertionError("no LiveFragement");
    }

    /** The dialog fragment shown under tag, once its view is up. */
    static DialogFragment shown(FragmentActivity a, String tag) {
        DialogFragment[] d = {null};
        assertTrue("no " + tag, Harness.idleUntil(() -> (d[0] = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)) != null && d[0].getView() != null, 5000));
        Harness.idle(300);
        return d[0];
    }

    /** The item view at pos of a list, laid out as on a phone screen. */
    static View item(RecyclerView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
        assertNotNull("no item " + pos, h);
        return h.itemView;
    }

    void signIn(String phone) {
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        find(page.getWindow().getDecorView(), Button.class).performClick();
        assertTrue("not signed in", Harness.idleUntil(() -> {
            UserInfoDB u = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoDB.class);
            return u != null && phone.equals(u.getMobile());
        }, 8000));
        assertTrue("not signed in to the chat", Harness.chatSignedIn());
        page.dismiss();
    }


}
