package com.galdelio.module_mall;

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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.module_mall.ui.activity.GroupOptionsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
 * module_mall's tasks as a user does them, through the app's own screens, with the backend
 * stand-in. User 13800000001 (林小满, owner of the shop 小满好物) and the goods 101 (保温杯, two
 * spec groups), 102 (香皂) and 103 of 周师傅小店 are in records.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MallJobsTest {
    static final String PHONE = "13800000001";
    BackendServer server;
    FragmentActivity host;

    @Before
    public void setUp() {
        server = Harness.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
    }

    @After
    public void tearDown() {
        MMKV.defaultMMKV().clearAll();
        Harness.stop();
    }

    // ---- tasks

    /** Goods details, the 500ml spec chosen on the spec card, added to the cart; a second goods added twice. */
    @Test
    public void goodsDetailsSpecAndCart() {
        signIn(PHONE);
        Activity details = goods("101");
        assertTrue(seen(details), Harness.idleUntil(() -> shown(details, "真空保温杯"), 5000));
        assertTrue(seen(details), shown(details, "直接购买") && !shown(details, "发起拼团")); // a plain goods: the cart's buttons, no group's
        tapWord(details.getWindow().getDecorView(), "规格");
        Dialog card = dialog("rule_setting_dialog");
        assertTrue("no 500ml spec", Harness.idleUntil(() -> layout(card.getWindow().getDecorView()) && byText(card.getWindow().getDecorView(), "500ml") != null, 5000));
        TextView comment = byText(details.getWindow().getDecorView(), "颜色和图片一样，杯盖很紧。"); // the page's comment lies under the card's bare list
        Bitmap drawn = Bitmap.createBitmap(details.getWindow().getDecorView().getWidth(), details.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
        details.getWindow().getDecorView().draw(new Canvas(drawn));
        int[] at = new int[2], ink = null; // a point of the comment's dark letters on the page
        comment.getLocationInWindow(at);
        for (int y = at[1]; ink == null && y < at[1] + comment.getHeight(); y++)
            for (int x = at[0]; ink == null && x < at[0] + comment.getWidth(); x++) if (Color.alpha(drawn.getPixel(x, y)) == 0xFF && Color.red(drawn.getPixel(x, y)) < 0x80) ink = new int[]{x, y};
        assertNotNull("no comment drawn", ink);
        card.getWindow().getDecorView().draw(new Canvas(drawn)); // the card's window, the screen's size, on top: its white there
        assertEquals("the goods page shows through the spec card", Color.WHITE, drawn.getPixel(ink[0], ink[1]));
        Harness.screenshot(details, "mall_card");
        byText(card.getWindow().getDecorView(), "500ml").performClick();
        Harness.idle(300);
        assertEquals("69.00", text(card.getWindow().getDecorView(), "price"));
        tapWord(card.getWindow().getDecorView(), "确定");
        tapWord(details.getWindow().getDecorView(), "加入购物车");
        assertTrue(Harness.idleUntil(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        JsonObject line = cartLine("1012");
        assertEquals("白色,500ml", BackendServer.str(line, "skuName"));
        assertEquals("1", BackendServer.str(line, "quantity"));
        Harness.screenshot(details, "mall_details");

        Activity soap = goods("102");
        assertTrue(seen(soap), Harness.idleUntil(() -> shown(soap, "手工精油香皂"), 5000));
        tapWord(soap.getWindow().getDecorView(), "加入购物车");
        tapWord(soap.getWindow().getDecorView(), "加入购物车");
        assertTrue(Harness.idleUntil(() -> cartLine("1021") != null && "2".equals(BackendServer.str(cartLine("1021"), "quantity")), 5000));
        assertEquals(2, server.table("cart").size());
    }

    /** The cup as 福豆 goods (as the bean mall opens it): 去直播间 shows whole on its page, as room 1 sells it, and a finger on it enters the room. */
    @Test
    public void beanGoodsLiveEntry() {
        signIn(PHONE);
        Bundle b = new Bundle();
        b.putBoolean("isBeanGoods", true);
        for (String[] kv : new String[][]{{"goodsId", "101"}, {"goodsType", "nogroup"}}) b.putString(kv[0], kv[1]);
        Activity details = route("/module_mall/goodsDetails", b);
        assertTrue(seen(details), Harness.idleUntil(() -> shown(details, "真空保温杯") && shown(details, "去直播间"), 5000));
        Harness.screenshot(details, "mall_bean_goods");
        layout(details.getWindow().getDecorView());
        Harness.idle(1300);
        assertTrue(Harness.onScreen(byText(details.getWindow().getDecorView(), "去直播间")));
        assertTrue(Harness.touch(details.getWindow().getDecorView(), "去直播间"));
        assertEquals("/module_live/LiveRoom2", Harness.lastRoute());
    }

    /** Goods sold in two rooms: its live entry lists both, and a room's 进入直播间 enters that room. */
    @Test
    public void goodsSoldInTwoRooms() {
        JsonObject sold = Harness.filter("studioId", "104"); // 花姐 sells the cup too
        sold.addProperty("productId", "101");
        server.insert("liveCommodities", sold);
        signIn(PHONE);
        Bundle b = new Bundle(); // as the bean mall opens it
        b.putBoolean("isBeanGoods", true);
        for (String[] kv : new String[][]{{"goodsId", "101"}, {"goodsType", "nogroup"}}) b.putString(kv[0], kv[1]);
        Activity details = route("/module_mall/goodsDetails", b);
        assertTrue(seen(details), Harness.idleUntil(() -> shown(details, "真空保温杯") && shown(details, "去直播间"), 5000));
        tap(details, "live");
        RecyclerView rooms = Harness.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> Harness.drawn(rooms, "周师傅") && Harness.drawn(rooms, "花姐"), 5000));
        rooms.requestLayout();
        Harness.idle(300);
        View sheet = rooms.getRootView(); // the rooms' words on the sheet's own ground, not over the page's (规格, 选择地址)
        Bitmap drawn = Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), Bitmap.Config.ARGB_8888);
        sheet.draw(new Canvas(drawn));
        int[] at = new int[2];
        byText(rooms, "周师傅").getLocationInWindow(at);
        assertEquals("the goods page shows through the rooms' sheet", Color.WHITE, drawn.getPixel(at[0], at[1]));
        Harness.screenshot(details, "mall_rooms");
        while (Harness.nextStarted() != null) { }
        Harness.idle(1300);
        assertTrue(Harness.tapText(rooms.findViewHolderForAdapterPosition(1).itemView, "进入直播间"));
        Intent room = Harness.nextStarted();
        assertEquals("104", room.getExtras().getString("intent_url2"));
    }

    /** Two goods added on their pages, the cart opened from there; all selected, one quantity raised, checked out to the order page with the default address. */
    @Test
    public void cartCheckout() {
        signIn(PHONE);
        Activity cup = goods("101");
        assertTrue(seen(cup), Harness.idleUntil(() -> shown(cup, "真空保温杯"), 5000));
        tap(cup, "add");
        Activity soap = goods("102");
        assertTrue(seen(soap), Harness.idleUntil(() -> shown(soap, "手工精油香皂"), 5000));
        tap(soap, "add");
        tap(soap, "add");
        assertTrue(Harness.idleUntil(() -> cartLine("1021") != null && "2".equals(BackendServer.str(cartLine("1021"), "quantity")), 5000));
        tapWord(soap.getWindow().getDecorView(), "购物车");
        Activity cart = open(started());
        assertTrue(seen(cart), Harness.idleUntil(() -> shown(cart, "真空保温杯") && shown(cart, "手工精油香皂"), 5000));
        tapWord(cart.getWindow().getDecorView(), "全选");
        assertTrue(seen(cart), Harness.idleUntil(() -> text(cart.getWindow().getDecorView(), "totalCost").contains("98.8"), 3000));
        for (String sum : new String[]{"0.00", "98.8"}) { // the shop's own tick, by its word: its goods out of the sum, then in again
            layout(cart.getWindow().getDecorView());
            Harness.idle(1300);
            assertTrue(Harness.touch(cart.getWindow().getDecorView(), "本店全选"));
            assertTrue(sum, Harness.idleUntil(() -> text(cart.getWindow().getDecorView(), "totalCost").contains(sum), 3000));
        }
        View plus = plus(cart, "手工精油香皂");
        Harness.idle(1300);
        plus.performClick();
        assertTrue(Harness.idleUntil(() -> "3".equals(BackendServer.str(cartLine("1021"), "quantity")), 5000));
        tapWord(cart.getWindow().getDecorView(), "结算");
        Intent order = started();
        assertEquals("com.galdelio.module_pay_order.arouter.BuyGoodsActivity", order.getComponent().getClassName());
        JsonObject sent = JsonParser.parseString(order.getStringExtra("cart")).getAsJsonObject();
        JsonArray goods = sent.getAsJsonArray("goods").get(0).getAsJsonObject().getAsJsonArray("goods");
        assertEquals(2, goods.size());
        assertEquals("文三路", BackendServer.str(sent.getAsJsonObject("addressEntry"), "street"));
        Harness.screenshot(cart, "mall_cart");
    }

    /** On the cup's group-goods page, 发起拼团 and its spec confirmed; a group opened by the 3-person rule; the group page shows it with its seats. */
    @Test
    public void openGroupBuy() {
        signIn(PHONE);
        Bundle b = new Bundle();
        for (String[] kv : new String[][]{{"goodsId", "101"}, {"shopId", "21"}, {"goodsType", "group"}}) b.putString(kv[0], kv[1]);
        Activity details = route("/module_mall/goodsDetails", b);
        assertTrue(seen(details), Harness.idleUntil(() -> shown(details, "真空保温杯"), 5000));
        assertTrue(seen(details), shown(details, "单独购买") && !shown(details, "加入购物车")); // a group goods: no cart
        Harness.screenshot(details, "mall_group_goods");
        tapWord(details.getWindow().getDecorView(), "查看地区"); // the group's areas, from the hint bar (杭州,宁波 in records.json)
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该拼团商品活动仅对：杭州,宁波等地区开放。") != null, 3000));
        ShadowDialog.getLatestDialog().dismiss();
        tapWord(details.getWindow().getDecorView(), "发起拼团");
        tapWord(dialog("rule_setting_dialog").getWindow().getDecorView(), "确定");
        Activity options = open(started());
        assertTrue(seen(options), Harness.idleUntil(() -> "39.90".equals(text(options.getWindow().getDecorView(), "groupPrice")), 5000));
        View page = options.getWindow().getDecorView();
        Harness.idle(1300);
        assertTrue(layout(page) && Harness.touch(page, "拼团")); // its holder takes the touch; its mark, at the word, turns red
        assertEquals(0xFFF33F43, mark(page, "拼团"));
        assertEquals(0xFFCCCCCC, mark(page, "付费拼团"));
        Harness.screenshot(options, "mall_options");
        tap(options, "startGroup");
        assertEquals("请选择拼团人数", ShadowToast.getTextOfLatestToast());
        RecyclerView rules = options.findViewById(id("recyclerView"));
        assertTrue(Harness.idleUntil(() -> layout(rules) && rules.findViewHolderForAdapterPosition(0) != null, 5000));
        rules.findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(options, "startGroup");
        Intent groupPage = started();
        String groupNo = groupPage.getStringExtra("groupNo");
        JsonObject group = server.first("groups", "groupNo", groupNo);
        assertNotNull(group);
        assertEquals("3", BackendServer.str(group, "groupNum"));
        assertEquals("1", BackendServer.str(group.getAsJsonArray("members").get(0).getAsJsonObject(), "memberId"));
        Activity join = open(groupPage);
        assertTrue(seen(join), Harness.idleUntil(() -> shown(join, "1/3抢购拼团"), 5000));
        RecyclerView list = join.findViewById(id("recyclerView")); // the seats' row lies below the goods: scrolled to, as a finger does
        list.scrollToPosition(list.getChildAdapterPosition(list.findContainingItemView(byText(list, "1/3抢购拼团"))));
        layout(list);
        assertTrue(seen(join), Harness.onScreen(byText(join.getWindow().getDecorView(), "1/3抢购拼团")));
        Harness.screenshot(join, "mall_group");
        assertTrue(Harness.tapText(join.getWindow().getDecorView(), "发起新拼团")); // another group, from the group-buy page
        assertEquals("/module_home/homeGroup", Harness.lastRoute());
    }

    /** Joining 花姐's open group from the cup's page: 参团's spec confirmed on the card goes on to that group's order page at the group price. */
    @Test
    public void joinGroupFromGoods() {
        signIn(PHONE);
        Bundle b = new Bundle();
        for (String[] kv : new String[][]{{"goodsId", "101"}, {"shopId", "21"}, {"goodsType", "gogroup"}, {"groupBuyNo", "PT2024060202"}, {"groupPrice", "45.90"}, {"productId", "1012"}, {"salesPrice", "69.00"}}) b.putString(kv[0], kv[1]);
        Activity details = route("/module_mall/goodsDetails", b);
        assertTrue(seen(details), Harness.idleUntil(() -> shown(details, "真空保温杯"), 5000));
        tap(details, "group_buy");
        tapWord(dialog("rule_setting_dialog").getWindow().getDecorView(), "确定");
        Intent order = started();
        assertEquals("com.galdelio.module_pay_order.arouter.PlaceOrderActivity", order.getComponent().getClassName());
        assertEquals("PT2024060202", order.getStringExtra("groupNo"));
        assertEquals("45.90", BackendServer.str(JsonParser.parseString(order.getStringExtra("data")).getAsJsonObject(), "price"));
    }

    /** My groups with their state; the red packet of a formed group whose prize I missed goes to my balance. */
    @Test
    public void myGroupsAndTheirRedPacket() {
        signIn("13800000004");
        Activity groups = route("/module_home/homeGroup", new Bundle()); // the group-buy page, its list in the page's frame
        assertTrue(seen(groups), Harness.idleUntil(() -> shown(groups, "我的拼团"), 5000));
        Harness.screenshot(groups, "mall_group_buy_page");
        tapWord(groups.getWindow().getDecorView(), "我的拼团");
        Activity mine = open(started());
        assertTrue(seen(mine), Harness.idleUntil(() -> shown(mine, "PT2024060202") && shown(mine, "拼团中"), 5000));
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("您有1个 红包待领取", text(sheet, "red_packet_num"));
        Harness.screenshot(mine, "mall_my_groups");
        assertTrue(Harness.tapText(sheet, "立即领取"));
        assertTrue(Harness.idleUntil(() -> "2.00".equals(BackendServer.str(server.first("balances", "userId", "4"), "total")), 5000));
        assertEquals("1", BackendServer.str(server.first("groupRedPacks", "userId", "4"), "status"));
        for (String word : new String[]{"我发起的", "我参加的"}) { // the choice words whole in their cells
            android.widget.TextView t = Harness.findText(mine.getWindow().getDecorView(), word);
            android.graphics.Rect r = new android.graphics.Rect();
            assertTrue(word, t != null && t.getGlobalVisibleRect(r) && r.width() == t.getWidth() && r.height() == t.getHeight());
        }
        assertTrue(Harness.touch(mine.getWindow().getDecorView(), "我参加的")); // its cell's mark shows
        assertTrue(Harness.idleUntil(() -> byId((View) Harness.findText(mine.getWindow().getDecorView(), "我参加的").getParent().getParent(), "indicator").getVisibility() == View.VISIBLE, 3000));
    }

    /** A local activity's page shows it from the server (its price and address), offers it for sale and counts the visit in its statistics; another one's page (611) reads its price and hotline. */
    @Test
    public void localActivityPage() {
        signIn(PHONE);
        Bundle b = new Bundle();
        b.putString("activityId", "601");
        Activity act = route("/module_mall/localShopping", b);
        assertTrue(seen(act), Harness.idleUntil(() -> "立即购买".equals(text(act.getWindow().getDecorView(), "signUp")), 5000));
        assertTrue(seen(act), shown(act, "68.00") && shown(act, "商家地址：浙江省杭州市西湖区文三路100号") && shown(act, "13800000001"));
        assertTrue(Harness.idleUntil(() -> server.first("activityEvents", "activityId", "601") != null, 5000));
        assertEquals("countBrowse", BackendServer.str(server.first("activityEvents", "activityId", "601"), "kind"));
        Harness.screenshot(act, "mall_local_activity");
        Harness.idle(1300);
        assertTrue(Harness.touch(act.getWindow().getDecorView(), "分享")); // the word over share_btn: the share sheet opens
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && byId(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "wx") != null, 3000));
        Dialog share = ShadowDialog.getLatestDialog(); // 生成海报: the poster's 微信 sends WeChat the poster drawn into a picture
        Harness.idle(1300);
        assertTrue(Harness.tapText(share.getWindow().getDecorView(), "生成海报"));
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != share && ShadowDialog.getLatestDialog().isShowing(), 3000));
        View poster = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Harness.shows(poster, "68.00"));
        Harness.screenshot(act, "mall_poster");
        com.tencent.mm.opensdk.openapi.WXAPIFactory.sent.clear();
        Harness.idle(1300);
        assertTrue(Harness.tapText(poster, "微信"));
        assertTrue(Harness.idleUntil(() -> !com.tencent.mm.opensdk.openapi.WXAPIFactory.sent.isEmpty(), 3000));
        assertTrue(((com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req) com.tencent.mm.opensdk.openapi.WXAPIFactory.sent.get(0)).message.mediaObject instanceof com.tencent.mm.opensdk.modelmsg.WXImageObject);
        Bundle other = new Bundle(); // 苏晓's 西湖边读书会 (611) on the organiser's page: its price (its sign-ups paid it) and her hotline
        other.putString("groupNo", "611");
        Activity hers = route("/module_mall/localact", other);
        assertTrue(seen(hers), Harness.idleUntil(() -> shown(hers, "20.00") && shown(hers, "13800000006"), 5000));
    }

    /** Bargain goods at the help price: the goods page checks the activity and the user's help task, then opens the help page; 我的助力 reopens it. */
    @Test
    public void helpBuyOpensTheHelpPage() {
        signIn(PHONE);
        Bundle b = new Bundle();
        for (String[] kv : new String[][]{{"goodsId", "103"}, {"shopId", "21"}, {"goodsType", "helpGoods"}, {"id", "72"}, {"boostPrice", "0.00"}}) b.putString(kv[0], kv[1]);
        Activity details = route("/module_mall/goodsDetails", b);
        assertTrue(seen(details), Harness.idleUntil(() -> shown(details, "蓝牙耳机"), 5000));
        tapWord(details.getWindow().getDecorView(), "助力价：￥0.00");
        Intent help = started();
        assertEquals("com.galdelio.module_mall.arouter.act.HelpGoodsActivity", help.getComponent().getClassName());
        assertEquals("72", help.getStringExtra("id"));
        assertTrue(server.calls.contains("appAssistanceTask/getAppTaskDatail") && server.calls.contains("cutAKnife/queryById/72"));
        // the help page: the earphones at the help price over their price, and the invite to friends
        Activity page = open(help);
        assertTrue(seen(page), Harness.idleUntil(() -> shown(page, "蓝牙耳机") && shown(page, "0.00") && shown(page, "199.00"), 5000));
        StringBuilder texts = new StringBuilder();
        texts(page.getWindow().getDecorView(), texts);
        assertFalse(texts.toString(), texts.toString().contains("null"));
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && byId(d.getWindow().getDecorView(), "numberofDraws") != null) tapIn(d.getWindow().getDecorView(), "close"); // the turntable offer put off
        assertTrue(seen(page), Harness.idleUntil(() -> shown(page, "已助力0.00元") && shown(page, "再减199.00元就可以购买了"), 5000)); // her new task at the goods' price: no friend has helped yet
        Harness.screenshot(page, "mall_help_goods");
        com.umeng.socialize.ShareAction.shared.clear();
        tapWord(page.getWindow().getDecorView(), "邀请好友助力");
        assertTrue(seen(page), Harness.idleUntil(() -> !com.umeng.socialize.ShareAction.shared.isEmpty(), 5000)); // shared to WeChat, not 网络异常
        Activity tasks = route("/module_home/helpTask", null); // 我的助力: her task's 查看详情 opens its help page again
        assertTrue(seen(tasks), Harness.idleUntil(() -> shown(tasks, "查看详情"), 5000));
        tapWord(tasks.getWindow().getDecorView(), "查看详情");
        Intent again = started();
        assertEquals("com.galdelio.module_mall.arouter.act.HelpGoodsActivity", again.getComponent().getClassName());
        Activity reopened = open(again);
        assertTrue(seen(reopened), Harness.idleUntil(() -> shown(reopened, "已助力0.00元") && shown(reopened, "再减199.00元就可以购买了"), 5000));
    }

    /** The help page counts down to the end of 13800000019's task (71): its seconds move on. */
    @Test
    public void helpPageCountsDown() {
        signIn("13800000019");
        Bundle b = new Bundle();
        for (String[] kv : new String[][]{{"goodsId", "101"}, {"id", "71"}, {"specid", "1011"}}) b.putString(kv[0], kv[1]);
        Activity page = route("/module_mall/helpGoods", b);
        assertTrue(seen(page), Harness.idleUntil(() -> shown(page, "已助力38.94元"), 5000));
        String second = text(page.getWindow().getDecorView(), "second");
        Harness.idle(2000);
        assertFalse(seen(page), second.equals(text(page.getWindow().getDecorView(), "second")));
        assertFalse(page.isFinishing());
    }

    /** My shop: its name, its two goods on sale, one taken off the shelf, the shop renamed, and the orders placed with it. */
    @Test
    public void myShop() {
        JsonObject o = filter("shopId", "22"); // 苏晓 bought soap in my shop and paid
        for (String[] kv : new String[][]{{"code", "GD2024061501"}, {"userId", "6"}, {"status", "20"}, {"paymentStatus", "20"}, {"shopName", "小满好物"}, {"moneyTotal", "19.90"}, {"freight", "6.00"}}) o.addProperty(kv[0], kv[1]);
        JsonObject line = filter("productName", "手工精油香皂");
        line.addProperty("price", "19.90");
        line.addProperty("quantity", "1");
        o.add("orderitemVoList", new JsonArray());
        o.getAsJsonArray("orderitemVoList").add(line);
        server.insert("goodsOrders", o);
        signIn(PHONE);
        server.hold = new java.util.concurrent.CountDownLatch(1); // the on-sale page listens for the shop before it arrives, as over a real network
        Activity shop = route("/module_mall/shop", null);
        Harness.idle(500);
        server.hold.countDown();
        server.hold = null;
        assertTrue(seen(shop), Harness.idleUntil(() -> "小满好物".equals(text(shop.getWindow().getDecorView(), "home_title_tv")), 5000));
        assertTrue(seen(shop), Harness.idleUntil(() -> shown(shop, "真空保温杯") && shown(shop, "手工精油香皂"), 5000));
        View row = rowOf(shop, "手工精油香皂", "offShelf"); // the soap's row, at the screen's foot: the list scrolled up until its 下架 shows, as a finger does
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView onSale = (RecyclerView) row.getParent();
        Harness.idle(1000); // the rows' pictures arrive and the rows take their height
        for (int i = 0; i < 60 && !Harness.onScreen(rowOf(shop, "手工精油香皂", "offShelf")); i++) onSale.scrollBy(0, 60);
        Harness.screenshot(shop, "mall_on_sale");
        tapWord((View) rowOf(shop, "手工精油香皂", "offShelf").getParent(), "下架"); // the soap's row as it shows now (the screenshot's idle may rebind the rows)
        assertTrue(seen(shop), Harness.idleUntil(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, server.match("shopGoods", filter("shopId", "22")).size());

        ((ViewPager) shop.findViewById(id("viewpager"))).setCurrentItem(2);
        Harness.idle(500);
        View store = shop.getWindow().getDecorView();
        ((TextView) byId(store, "search")).setText("小满的好物铺");
        Harness.idle(1300);
        assertTrue(Harness.tapText(store, "修改"));
        assertTrue(Harness.idleUntil(() -> "小满的好物铺".equals(text(store, "home_title_tv")), 5000));
        assertEquals("小满的好物铺", BackendServer.str(server.first("shops", "id", "22"), "shopName"));
        Harness.screenshot(shop, "mall_shop");

        ((ViewPager) shop.findViewById(id("viewpager"))).setCurrentItem(1);
        assertTrue(seen(shop), Harness.idleUntil(() -> shown(shop, "GD2024061501") && shown(shop, "待发货"), 5000));
        assertFalse(seen(shop), shown(shop, "GD2024061001")); // an order of 周师傅's shop
        Harness.screenshot(shop, "mall_orders");
    }

    // ---- rules and error paths

    /** A spec that is out of stock can't be confirmed; nothing reaches the cart. */
    @Test
    public void soldOutSpecIsRefused() {
        signIn(PHONE);
        Activity details = goods("101");
        assertTrue(seen(details), Harness.idleUntil(() -> shown(details, "真空保温杯"), 5000));
        tapIn(details.getWindow().getDecorView(), "more_type");
        Dialog card = dialog("rule_setting_dialog");
        assertTrue(Harness.idleUntil(() -> layout(card.getWindow().getDecorView()) && byText(card.getWindow().getDecorView(), "黑色") != null, 5000));
        byText(card.getWindow().getDecorView(), "黑色").performClick();
        Harness.idle(300);
        TextView big = byText(card.getWindow().getDecorView(), "500ml");
        assertFalse("黑色,500ml has no stock", big == null || (big.getPaint().getFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) == 0);
        assertTrue(server.table("cart").isEmpty());
    }

    /** The cart refuses more than the spec's stock, and keeps the quantity it had. */
    @Test
    public void cartQuantityBeyondStockIsRefused() {
        signIn(PHONE);
        cart("1013", 3); // 黑色,350ml: 3 in stock
        Activity cart = route("/module_mall/shopCart", null);
        assertTrue(seen(cart), Harness.idleUntil(() -> shown(cart, "真空保温杯"), 5000));
        View plus = plus(cart, "真空保温杯");
        Harness.idle(1300);
        plus.performClick();
        {
            assertTrue(Harness.idleUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()), 5000));
        }
        assertEquals("3", BackendServer.str(cartLine("1013"), "quantity"));
    }

    /** Back from checkout the cart is loaded again unselected, so 全选 selects all of it again. */
    @Test
    public void cartSelectsAllAgainAfterCheckout() {
        signIn(PHONE);
        cart("1011", 1); // 白色,350ml at 59.00
        ARouter.getInstance().build("/module_mall/shopCart").navigation(host);
        org.robolectric.android.controller.ActivityController<com.galdelio.module_mall.arouter.ShoppingCartActivity> page =
                Robolectric.buildActivity(com.galdelio.module_mall.arouter.ShoppingCartActivity.class, Harness.nextStarted()).setup();
        Activity cart = page.get();
        AppManager.getAppManager().addActivity(page.get());
        assertTrue(seen(cart), Harness.idleUntil(() -> shown(cart, "真空保温杯"), 5000));
        tapWord(cart.getWindow().getDecorView(), "全选");
        assertTrue(seen(cart), Harness.idleUntil(() -> text(cart.getWindow().getDecorView(), "totalCost").contains("59"), 3000));
        tapWord(cart.getWindow().getDecorView(), "结算");
        started();
        page.pause().resume(); // back from the order page: the cart loads again
        assertTrue(seen(cart), Harness.idleUntil(() -> shown(cart, "真空保温杯") && !text(cart.getWindow().getDecorView(), "totalCost").contains("59"), 5000));
        tapWord(cart.getWindow().getDecorView(), "全选");
        assertTrue(seen(cart), Harness.idleUntil(() -> text(cart.getWindow().getDecorView(), "totalCost").contains("59"), 3000));
    }

    /** A like on a comment of the goods page is sent as a like, not as its taking back. */
    @Test
    public void goodsCommentLikeIsSentAsLike() {
        signIn(PHONE);
        Activity details = goods("101");
        String comment = "保温效果很好，早上装的水下午还烫。";
        assertTrue(seen(details), Harness.idleUntil(() -> shown(details, comment), 5000));
        Harness.idle(1300);
        rowOf(details, comment, "iv_like").performClick();
        assertTrue(seen(details), Harness.idleUntil(() -> server.calls.contains("operation/type/liked"), 5000));
        assertFalse(server.calls.contains("operation/type/unLike"));
    }

    /** The goods picker opened on its second category: a tap on the first shows the first's goods. */
    @Test
    public void goodsListSwitchesToTheFirstCategory() {
        signIn(PHONE);
        Bundle b = new Bundle();
        b.putString("categoryId", "2");
        Activity list = route("/module_mall/goodsList", b);
        assertTrue(seen(list), Harness.idleUntil(() -> shown(list, "手工精油香皂"), 5000));
        tapWord(list.getWindow().getDecorView(), "家居日用");
        assertTrue(seen(list), Harness.idleUntil(() -> shown(list, "真空保温杯") && !shown(list, "手工精油香皂"), 5000));
    }

    /** An empty shop name is not sent; the shop keeps its name. */
    @Test
    public void emptyShopNameIsRefused() {
        signIn(PHONE);
        Activity shop = route("/module_mall/shop", null);
        assertTrue(seen(shop), Harness.idleUntil(() -> "小满好物".equals(text(shop.getWindow().getDecorView(), "home_title_tv")), 5000));
        ((ViewPager) shop.findViewById(id("viewpager"))).setCurrentItem(2);
        Harness.idle(1300);
        byId(shop.getWindow().getDecorView(), "modify").performClick();
        assertTrue(Harness.idleUntil(() -> "请输入店铺名称".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(server.calls.contains("home/myShop/updateShopName"));
    }

    /** A signed-out user's cart add is refused by the backend (the cart is per user). */
    @Test
    public void cartNeedsSignIn() {
        Activity details = goods("102");
        assertTrue(seen(details), Harness.idleUntil(() -> shown(details, "手工精油香皂"), 5000));
        tap(details, "add");
        assertTrue(Harness.idleUntil(() -> server.calls.contains("home/shoppingTrolley/addShopping"), 5000));
        Harness.idle(500);
        assertTrue(server.table("cart").isEmpty());
    }

    // ---- helpers

    Activity goods(String id) {
        Bundle b = new Bundle();
        b.putString("goodsId", id);
        b.putString("shopId", "21");
        b.putString("goodsType", "nogroup");
        return route("/module_mall/goodsDetails", b);
    }

    /** A line of the signed-in user's cart, as the cart already held it. */
    void cart(String skuId, int quantity) {
        for (com.google.gson.JsonElement g : server.table("goods"))
            for (com.google.gson.JsonElement k : g.getAsJsonObject().getAsJsonArray("skuList")) {
                JsonObject sku = k.getAsJsonObject(), goods = g.getAsJsonObject();
                if (!skuId.equals(BackendServer.str(sku, "id"))) continue;
                JsonObject l = filter("userId", "1");
                l.addProperty("skuId", skuId);
                l.addProperty("shopId", "21");
                l.addProperty("shopName", "周师傅小店");
                l.addProperty("productId", BackendServer.str(goods, "id"));
                l.addProperty("productName", BackendServer.str(goods, "productName"));
                l.addProperty("productImage", BackendServer.str(goods, "dimage"));
                l.addProperty("skuName", BackendServer.str(sku, "specgroupName"));
                l.addProperty("salesPrice", BackendServer.str(sku, "salesPrice"));
                l.addProperty("quantity", quantity);
                server.insert("cart", l);
            }
    }

    JsonObject cartLine(String skuId) { return server.first("cart", "skuId", skuId); }

    /** Signs phone in through the one-tap auth page (the SIM holds phone). */
    void signIn(String phone) {
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        assertNotNull("no auth page", page);
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        find(page.getWindow().getDecorView(), Button.class).performClick();
        assertTrue("not signed in", Harness.idleUntil(LoginHelper::isLoggedIn, 8000));
        assertTrue("not signed in to the chat", Harness.chatSignedIn());
    }

    /** Opens the screen at path as the app does (ARouter), with extras. */
    Activity route(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(host);
        Intent i = Harness.nextStarted();
        assertNotNull("no screen for " + path, i);
        return open(i);
    }

    Activity open(Intent i) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            if (a instanceof FragmentActivity) AppManager.getAppManager().addActivity((FragmentActivity) a);
            layout(a.getWindow().getDecorView()); // the first frame, as a device draws it at once
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    Intent started() {
        Intent[] i = {null};
        Harness.idleUntil(() -> (i[0] = Harness.nextStarted()) != null, 5000);
        assertNotNull("no screen started " + server.calls + " " + ShadowToast.getTextOfLatestToast(), i[0]);
        return i[0];
    }

    /** The showing dialog whose content holds a view of a layout (by a view id it binds). */
    Dialog dialog(String layout) {
        assertTrue("no " + layout + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && byId(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "input_send") != null, 5000));
        return ShadowDialog.getLatestDialog();
    }

    /** Whether a view of the activity shows exactly text (its lists laid out first). */
    static boolean shown(Activity a, String text) {
        View d = a.getWindow().getDecorView();
        return layout(d) && byText(d, text) != null;
    }

    /** What the screen shows and what the backend was asked, for a failure's message. */
    String seen(Activity a) {
        StringBuilder b = new StringBuilder(server.calls + " toast=" + ShadowToast.getTextOfLatestToast() + " texts=");
        texts(a.getWindow().getDecorView(), b);
        return b.toString();
    }

    static void texts(View v, StringBuilder b) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append('[').append(((TextView) v).getText()).append(v.isShown() ? "" : "(hidden)").append(']');
        if (v instanceof RecyclerView) b.append("{rv ").append(((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount())
                .append(v.isShown() ? "" : " hidden").append('}');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    /** Lays out the window (Robolectric draws nothing by itself), so lists bind their rows. */
    /** The colour of the mark drawn before the word. */
    static int mark(View root, String word) {
        android.graphics.drawable.Drawable d = Harness.findText(root, word).getCompoundDrawables()[0];
        assertTrue("no mark at " + word, d instanceof android.graphics.drawable.BitmapDrawable);
        return Harness.colour(d);
    }

    static boolean layout(View v) {
        View root = v.getRootView();
        android.util.DisplayMetrics m = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, m.widthPixels, m.heightPixels);
        return true;
    }

    /** The view with that id name in the row of the list that shows rowText. */
    static View rowOf(Activity a, String rowText, String idName) {
        View d = a.getWindow().getDecorView();
        layout(d);
        TextView t = byText(d, rowText);
        for (View p = t; p != null && p.getParent() instanceof View; p = (View) p.getParent()) {
            View v = byId(p, idName);
            if (v != null) return v;
        }
        return null;
    }

    /** The plus button (id 102) of the quantity counter in the cart row that shows goodsName. */
    static View plus(Activity a, String goodsName) {
        View counter = rowOf(a, goodsName, "commodityCount");
        assertNotNull("no counter for " + goodsName, counter);
        return counter.findViewById(102);
    }

    static int id(String name) {
        Context c = org.robolectric.RuntimeEnvironment.getApplication();
        return c.getResources().getIdentifier(name, "id", c.getPackageName());
    }

    static View byId(View root, String name) {
        int id = id(name);
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byId(((ViewGroup) root).getChildAt(i), name);
                if (v != null) return v;
            }
        return null;
    }

    static TextView byText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    static String text(View root, String idName) {
        View v = byId(root, idName);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** Taps as a user would: the screens ignore a second tap within 1.2 s. */
    static void tap(Activity a, String idName) {
        assertTrue("can't see " + idName, layout(a.getWindow().getDecorView()) && Harness.onScreen(byId(a.getWindow().getDecorView(), idName)));
        Harness.idle(1300);
        assertTrue("can't tap " + idName, Harness.tap(a, idName));
        Harness.idle(100);
    }

    /** Taps the shown word on screen, as a user does (a second tap within 1.2 s is ignored). */
    static void tapWord(View root, String text) {
        layout(root);
        assertTrue("can't see " + text, Harness.onScreen(Harness.findText(root, text)));
        Harness.idle(1300);
        assertTrue("can't tap " + text, Harness.tapText(root, text));
        Harness.idle(100);
    }

    static void tapIn(View root, String idName) {
        layout(root);
        View v = byId(root, idName);
        assertNotNull("no " + idName, v);
        assertTrue("can't see " + idName, Harness.onScreen(v));
        Harness.idle(1300);
        v.performClick();
        Harness.idle(100);
    }



}
