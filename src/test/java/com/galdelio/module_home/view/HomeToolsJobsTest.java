package com.galdelio.module_home.view;

import static com.galdelio.harness.Harness.find;
import static com.galdelio.harness.Harness.filter;
import static com.galdelio.harness.Harness.shows;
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
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.harness.Harness;
import com.galdelio.module_home.arouter.Test000Activity;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.module_home.arouter.ReportActivity;
import com.galdelio.module_home.happysmall.SmallShopActivity;
import com.galdelio.module_home.learn.CoursePurchasedActivity;
import com.galdelio.module_home.learn.LearnRecordActivity;
import com.galdelio.module_home.arouter.PayedCourseActivity;
import com.galdelio.module_home.learn.mycourse.activity.CoursePartActivity;
import com.galdelio.module_home.learn.mycourse.activity.ShouCangCourseActivity;
import com.galdelio.module_home.learn.activites.StudyToursActivity;
import com.galdelio.module_home.home.teleprompter.CheckCopyWritingActivity;
import com.galdelio.module_home.home.teleprompter.HorOrVerActivity;
import com.galdelio.module_home.home.teleprompter.TeleprompterActivity;
import com.galdelio.module_home.home.telma.ui.NewCamera2Activity;
import com.galdelio.module_home.home.teleprompter.VoiceTelActivity;
import com.galdelio.module_home.home.teleprompter.extraction.CopyWritingRecordActivity;
import com.galdelio.module_home.home.teleprompter.extraction.GetAudioCopyWritingActivity;
import com.galdelio.module_home.home.teleprompter.extraction.GetLinkCopyWritingActivity;
import com.galdelio.module_home.happysmall.SmallShopGoodsSelectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.SmallShopStyleDialog;
import com.galdelio.module_mine.smallshop.SmallShopDataActivity;
import com.galdelio.module_mine.smallshop.SmallShopMainActivity;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import android.media.MediaPlayer;
import android.media.PlaybackParams;

import java.util.ArrayList;

import server.BackendServer;

/**
 * module_home's tool, course, video, comment and small-shop tasks as a user
 * does them, through the app's own screens and the backend stand-in. The user signs in through the
 * one-tap login with the device's SIM number; 13800000020 (小禾店主, id 20) is in records.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeToolsJobsTest {
    static final String PHONE = "13800000020";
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

    /** The developer's test page lists its rows; a drag step reorders them. */
    @Test
    public void testScreen() {
        ARouter.getInstance().build("/module_home/Test").navigation();
        Test000Activity t = next(Test000Activity.class);
        RecyclerView list = view(t, "swipe_menu_recycler_view");
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("A", rowText(list, 0, "text"));
        t.onItemMove(0, 1); // as the list reports a long-press drag
        Harness.idle(300);
        assertEquals("B", rowText(list, 0, "text"));
    }

    /** The demo home's coupon picker lists the coupons usable on its goods. */
    @Test
    public void demoCouponPicker() {
        signIn();
        com.galdelio.module_home.arouter.HomeActivity demo = open(com.galdelio.module_home.arouter.HomeActivity.class);
        Harness.idle(300);
        assertTrue(Harness.tapText(demo.getWindow().getDecorView(), "选择优惠券")); // the demo page's buttons call onClick (android:onClick)
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        RecyclerView coupons = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> coupons.getAdapter().getItemCount() == 4, 3000));
        assertTrue(Harness.idleUntil(() -> Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新人9折券"), 3000)); // its rows name the coupons
        Harness.screenshot(demo, "home_coupons");
    }

    /** The demo home's address picker draws my saved address; a tap on it names the address. */
    @Test
    public void demoAddressPicker() {
        JsonObject a = new JsonObject();
        for (String[] kv : new String[][]{{"userId", "20"}, {"userName", "小禾"}, {"phone", PHONE}, {"province", "浙江省"}, {"city", "杭州市"}, {"area", "余杭区"}, {"street", "五常街道"}, {"address", "8号"}}) a.addProperty(kv[0], kv[1]);
        a.addProperty("isDefault", 1);
        a.addProperty("type", 1); // an address row, as the stored ones are
        server.insert("addresses", a);
        signIn();
        com.galdelio.module_home.arouter.HomeActivity demo = open(com.galdelio.module_home.arouter.HomeActivity.class);
        Harness.idle(300);
        assertTrue(Harness.tapText(demo.getWindow().getDecorView(), "选择地址"));
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        RecyclerView addresses = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> Harness.drawn(addresses, "小禾") && Harness.drawn(addresses, "浙江省余杭区杭州市五常街道8号"), 3000));
        Harness.screenshot(demo, "home_addresses");
        Harness.idle(1250);
        addresses.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("浙江省余杭区杭州市五常街道8号", ShadowToast.getTextOfLatestToast());
        // the demo's 商城 and 支付订单 pages: their entries by word
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(Harness.tapText(demo.getWindow().getDecorView(), "商城"));
        com.galdelio.module_mall.arouter.MallActivity mall = next(com.galdelio.module_mall.arouter.MallActivity.class);
        assertTrue(Harness.tapText(mall.getWindow().getDecorView(), "购物车"));
        assertEquals(com.galdelio.module_mall.arouter.ShoppingCartActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
        assertTrue(Harness.tapText(mall.getWindow().getDecorView(), "开奖倒计时")); // the draw's countdown ends in its result
        assertTrue(Harness.idleUntil(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拼团"), 8000));
        Harness.screenshot(mall, "home_draw_result");
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Harness.tapText(demo.getWindow().getDecorView(), "支付订单"));
        com.galdelio.module_pay_order.arouter.PayActivity pay = next(com.galdelio.module_pay_order.arouter.PayActivity.class);
        Harness.screenshot(pay, "home_demo_pay");
        assertTrue(Harness.tapText(pay.getWindow().getDecorView(), "乐豆充值"));
        assertEquals(com.galdelio.module_pay_order.arouter.LeDouChargeActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
    }

    /** The live demo page's 短视频 opens the short-video feed, which asks for its videos and shows them. */
    @Test
    public void demoShortVideo() {
        signIn();
        com.galdelio.module_live.arouter.LiveActivity live = open(com.galdelio.module_live.arouter.LiveActivity.class);
        assertTrue(Harness.tapText(live.getWindow().getDecorView(), "短视频"));
        com.galdelio.module_home.video.ShortVideoMainActivity feed = next(com.galdelio.module_home.video.ShortVideoMainActivity.class);
        assertTrue(Harness.idleUntil(() -> shows(feed.getWindow().getDecorView(), "保温杯开箱"), 8000));
        assertTrue(server.calls.contains("lcpublic/home/search/recommendVideo"));
        Harness.screenshot(feed, "home_short_video");
    }

    /** The time picker opens on 现在 with its placeholder hour and minute, and confirming writes them. */
    @Test
    public void timePicker() {
        com.galdelio.module_mine.ui.TimeSelectActivity times = open(com.galdelio.module_mine.ui.TimeSelectActivity.class);
        view(times, "tvOptions").performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertTrue(shows(picker.getWindow().getDecorView(), "确定"));
        Harness.screenshot(times, "home_time_picker");
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        assertEquals("现在----", ((TextView) view(times, "tvOptions")).getText().toString());
    }

    /** At 23:50 今天 offers only 23点 50分, and picking it writes that time. */
    @Test
    public void timePickerLateEvening() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        long offset = Math.floorMod(23 * 3600000L + 50 * 60000L - java.util.Calendar.getInstance().getTimeInMillis(), 86400000L);
        java.util.TimeZone.setDefault(new java.util.SimpleTimeZone((int) (offset >= 43200000L ? offset - 86400000L : offset), "late")); // a zone where it is 23:50 now
        try {
            com.galdelio.module_mine.ui.TimeSelectActivity times = open(com.galdelio.module_mine.ui.TimeSelectActivity.class);
            view(times, "tvOptions").performClick();
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            android.widget.NumberPicker day = find(sheet, android.widget.NumberPicker.class);
            day.setValue(1); // 今天
            shadowOf(day).getOnValueChangeListener().onValueChange(day, 0, 1);
            find(sheet, Button.class).performClick();
            assertEquals("今天23点50分", ((TextView) view(times, "tvOptions")).getText().toString());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** My small shop lists its shelf by type; goods picked from the platform library go on it; one is taken off. */
    @Test
    public void smallShop() {
        signIn();
        ARouter.getInstance().build("/module_home/smallShop").withString("userId", "20").navigation();
        SmallShopActivity shop = next(SmallShopActivity.class);
        RecyclerView list = view(shop, "recycler_view");
        assertTrue(Harness.idleUntil(() -> list.getAdapter().getItemCount() == 2, 5000));
        assertEquals("手工精油香皂", rowText(list, 0, "goodsNam"));
        assertEquals("课程", rowText(list, 1, "tag"));
        // neither a merchant nor a VIP-authenticated user: the add button stays hidden
        Harness.idle(700);
        assertEquals(View.GONE, view(shop, "add_goods").getVisibility());

        SmallShopGoodsSelectDialog pick = new SmallShopGoodsSelectDialog(new ArrayList<>());
        shop.getSupportFragmentManager().beginTransaction().add(pick, "SmallShopGoodsSelectDialog").commit();
        assertTrue(Harness.idleUntil(() -> pick.getView() != null, 3000));
        RecyclerView goods = pick.getView().findViewById(id("recyclerView"));
        assertTrue(Harness.idleUntil(() -> goods.getAdapter().getItemCount() == 3, 5000));
        tapRowWord(goods, 0, "选择商品");
        TextView publish = pick.getView().findViewById(id("localact"));
        assertEquals("上架到乐小店(1/100)", publish.getText().toString());
        Harness.screenshot(shop, "home_pick");
        Harness.idle(1250);
        publish.performClick();
        assertTrue(Harness.idleUntil(() -> list.getAdapter().getItemCount() == 3, 8000));
        JsonObject added = server.first("shopProducts", "productId", "101");
        assertEquals("1", BackendServer.str(added, "productType"));
        assertEquals("真空保温杯", rowText(list, 0, "goodsNam") + "");

        tapRow(list, 2, "small_shop_undercarriage");
        assertTrue(Harness.idleUntil(() -> server.first("shopProducts", "productId", "301") == null, 5000));
        Harness.screenshot(shop, "home_shop");

        // a local activity for the shop: its form tells the platform's service fee
        SmallShopGoodsSelectDialog more = new SmallShopGoodsSelectDialog(new ArrayList<>());
        shop.getSupportFragmentManager().beginTransaction().add(more, "more").commit();
        assertTrue(Harness.idleUntil(() -> more.getView() != null, 3000));
        Harness.idle(1250);
        more.getView().findViewById(id("add_local_activity")).performClick();
        assertTrue(Harness.idleUntil(() -> shop.getSupportFragmentManager().findFragmentByTag("mLocalActFormDialog") != null
                && shop.getSupportFragmentManager().findFragmentByTag("mLocalActFormDialog").getView() != null, 3000));
        View form = shop.getSupportFragmentManager().findFragmentByTag("mLocalActFormDialog").getView();
        assertTrue(Harness.idleUntil(() -> ((TextView) form.findViewById(id("platformRebate"))).getText().toString().equals("平台服务费将抽取6%"), 5000));
    }


    /** The 会员 tab of the goods picker: a member goods item without a live price shows its sales price as 秒杀价. */
    @Test
    public void memberGoodsShowTheirPrice() {
        for (String id : new String[]{"101", "103"}) server.first("goods", "id", id).addProperty("vipOnly", "true");
        signIn();
        ARouter.getInstance().build("/module_home/smallShop").withString("userId", "20").navigation();
        SmallShopActivity shop = next(SmallShopActivity.class);
        SmallShopGoodsSelectDialog pick = new SmallShopGoodsSelectDialog(new ArrayList<>());
        shop.getSupportFragmentManager().beginTransaction().add(pick, "SmallShopGoodsSelectDialog").commit();
        assertTrue(Harness.idleUntil(() -> pick.getView() != null, 3000));
        RecyclerView goods = pick.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.galdelio.module_home.happysmall.fragment.MemberGoodsFragment).findFirst().get()
                .getView().findViewById(id("recyclerView"));
        assertTrue(Harness.idleUntil(() -> goods.getAdapter().getItemCount() == 2, 5000));
        assertEquals("真空保温杯", rowText(goods, 0, "goodsNam"));
        assertEquals("秒杀价 59.00", rowText(goods, 0, "price_text") + " " + rowText(goods, 0, "price"));
        assertEquals("直播价 169.00", rowText(goods, 1, "price_text") + " " + rowText(goods, 1, "price"));
    }

    /** The 会员 tab of the goods picker: a member goods item the shop already holds (its row greyed) still shows its 赠送会员 label. */
    @Test
    public void heldMemberGoodsKeepTheirLabel() {
        for (String id : new String[]{"101", "103"}) server.first("goods", "id", id).addProperty("vipOnly", "true");
        server.first("goods", "id", "103").addProperty("getVipProductStatus", "1");
        signIn();
        ARouter.getInstance().build("/module_home/smallShop").withString("userId", "20").navigation();
        SmallShopActivity shop = next(SmallShopActivity.class);
        java.util.List<com.galdelio.library_widget.http.entries.FindProductEntity.RecordsDTO> held = new ArrayList<>();
        held.add(new com.google.gson.Gson().fromJson("{\"productId\":\"103\"}", com.galdelio.library_widget.http.entries.FindProductEntity.RecordsDTO.class));
        SmallShopGoodsSelectDialog pick = new SmallShopGoodsSelectDialog(held);
        shop.getSupportFragmentManager().beginTransaction().add(pick, "SmallShopGoodsSelectDialog").commit();
        assertTrue(Harness.idleUntil(() -> pick.getView() != null, 3000));
        RecyclerView goods = pick.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.galdelio.module_home.happysmall.fragment.MemberGoodsFragment).findFirst().get()
                .getView().findViewById(id("recyclerView"));
        assertTrue(Harness.idleUntil(() -> goods.getAdapter().getItemCount() == 2, 5000));
        assertEquals("蓝牙耳机 赠送会员", rowText(goods, 1, "goodsNam") + " " + rowText(goods, 1, "tag"));
    }

    /** The shop owner's data: the paid orders, income and best seller; the shop's style changed. */
    @Test
    public void shopDataAndStyle() {
        signIn("13800000003"); // 周师傅, owner of shop 21
        ARouter.getInstance().build("/module_mine/smallShopData").withString("shopId", "21").withString("mUserId", "3").withBoolean("isOwner", true).navigation();
        SmallShopDataActivity data = next(SmallShopDataActivity.class);
        assertTrue(Harness.idleUntil(() -> text(data, "sales_num").equals("3"), 5000));
        assertEquals("195.00", text(data, "receive_money"));
        assertEquals("3", text(data, "goods_num"));
        RecyclerView hot = view(data, "recycler_view");
        assertTrue(Harness.idleUntil(() -> hot.getAdapter().getItemCount() == 1, 5000));
        assertTrue(Harness.idleUntil(() -> hot.findViewHolderForAdapterPosition(0) != null && shows(hot.findViewHolderForAdapterPosition(0).itemView, "真空保温杯"), 3000));
        Harness.screenshot(data, "home_data");

        SmallShopStyleDialog style = new SmallShopStyleDialog();
        style.setShopId("21");
        style.show(data.getSupportFragmentManager(), "style");
        assertTrue(Harness.idleUntil(() -> style.getView() != null, 3000));
        RecyclerView styles = style.getView().findViewById(id("recycler_view"));
        assertTrue(Harness.idleUntil(() -> styles.getAdapter().getItemCount() == 2, 5000));
        styles.scrollToPosition(1);
        assertTrue(Harness.idleUntil(() -> styles.findViewHolderForAdapterPosition(1) != null, 3000));
        styles.findViewHolderForAdapterPosition(1).itemView.performClick();
        Harness.idle(1250);
        View picked = styles.findViewHolderForAdapterPosition(1).itemView, frame = picked.findViewById(id("item_layout"));
        assertTrue("the picked style's row isn't marked", shows(picked, "当前使用") && !shows(styles.findViewHolderForAdapterPosition(0).itemView, "当前使用")
                && frame.getHeight() > picked.findViewById(id("imageView")).getHeight()); // its frame holds the row
        Harness.screenshot(data, "home_style");
        assertTrue(Harness.tapText(style.getView(), "确定"));
        assertTrue(Harness.idleUntil(() -> "2".equals(BackendServer.str(server.first("shops", "id", "21"), "templateId")), 5000));
        assertTrue(Harness.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 3000));

        // 我的 -> 乐小店 opens the owner's own shop: its 首页 goods, its goods categories and goods
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        BottomNavActivityNew home = HomeJobsTest.openHome();
        home.bottomNavigationView.setSelectedItemId(home.bottomNavigationView.getMenu().getItem(4).getItemId());
        Harness.idle(500);
        Harness.nextStarted();
        Harness.idle(1250);
        assertTrue(Harness.tapText(home.getWindow().getDecorView(), "乐小店"));
        SmallShopMainActivity shop = next(SmallShopMainActivity.class);
        RecyclerView grid = view(shop, "small_shop_home_grid_recyclerview"), rows = view(shop, "small_shop_home_vertical_recyclerview");
        assertTrue(Harness.idleUntil(() -> Harness.drawn(grid.getVisibility() == View.VISIBLE ? grid : rows, "真空保温杯"), 5000));
        Harness.screenshot(shop, "home_shop_home");
        RecyclerView goodsList = grid.getVisibility() == View.VISIBLE ? grid : rows; // its rows show on the page itself
        assertTrue("the goods list has no height", goodsList.isShown() && goodsList.getHeight() > 0 && goodsList.getChildCount() > 0);
        assertTrue("a goods row's name and price don't show whole", Harness.onScreen(Harness.findText(goodsList.getChildAt(0), "真空保温杯")) && Harness.onScreen(Harness.findText(goodsList.getChildAt(0), "59.00"))); // above 周师傅's live window: he is on air
        // the owner's manage and data icons show their pictures, with size, on the screen; the data icon opens the shop's data
        assertTrue("no manage icon", Harness.idleUntil(() -> Harness.onScreen(view(shop, "right_one_img")) && this.<android.widget.ImageView>view(shop, "right_one_img").getDrawable() != null, 3000));
        assertTrue("no data icon", Harness.idleUntil(() -> Harness.onScreen(view(shop, "right_img_for_table")) && this.<android.widget.ImageView>view(shop, "right_img_for_table").getDrawable() != null, 3000));
        while (Harness.nextStarted() != null) { }
        Harness.idle(1300);
        assertTrue(Harness.touch(view(shop, "right_img_for_table"), null));
        assertEquals("/module_mine/smallShopData", Harness.lastRoute());
        Harness.idle(1300);
        assertTrue(Harness.touch(view(shop, "right_one_img"), null)); // the manage icon, at the page's left edge, opens the shop's shelf
        assertEquals("/module_home/smallShop", Harness.lastRoute());
        this.<com.google.android.material.bottomnavigation.BottomNavigationView>view(shop, "bottomNavigationView").setSelectedItemId(id("item_bottom_2"));
        RecyclerView left = view(shop, "left_recyclerview"), right = view(shop, "right_recyclerview");
        assertTrue(Harness.idleUntil(() -> HomeJobsTest.listed(left, "数码配件") && HomeJobsTest.listed(right, "真空保温杯"), 5000));
        assertTrue(!HomeJobsTest.listed(left, "电动车维修")); // a repair type is no goods category
        assertTrue(Harness.drawn(right, "¥89.00") && Harness.drawn(right, "59.00")); // the cup at its default spec's prices
        assertFalse(Harness.drawn(right, "null"));
        Harness.screenshot(shop, "home_classify");

        // its 直播视频 tab: one tap on 带货直播 opens his anchor room once
        this.<com.google.android.material.bottomnavigation.BottomNavigationView>view(shop, "bottomNavigationView").setSelectedItemId(id("item_bottom_3"));
        Harness.idle(1300);
        Harness.screenshot(shop, "home_open_live");
        while (Harness.nextStarted() != null) { }
        assertTrue(Harness.touch(shop.getWindow().getDecorView(), "带货直播"));
        Harness.idle(500);
        int rooms = 0;
        for (Intent i; (i = Harness.nextStarted()) != null; ) if (i.getComponent().getClassName().endsWith(".AnchorRoomActivity")) rooms++;
        assertEquals(1, rooms);

        // its 我的 tab: a finger on the header picture picks a picture, uploaded as 周师傅's background
        this.<com.google.android.material.bottomnavigation.BottomNavigationView>view(shop, "bottomNavigationView").setSelectedItemId(id("item_bottom_5"));
        View mine = shop.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.galdelio.module_home.mine.Mine2Fragment).findFirst().get().getView();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Harness.idle(1300);
        assertTrue(Harness.touch(mine.findViewById(id("head")), null));
        com.galdelio.module_live.arouter.LiveCreateJobsTest.pick(com.galdelio.module_live.arouter.LiveCreateJobsTest.photo("background"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "背景图片更换成功！".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(BackendServer.str(server.first("users", "userId", "3"), "backgroundPicture").startsWith(server.url()));
        Harness.screenshot(shop, "home_background");
    }

    /** The owner's 我的 tab in his shop lists his video with its length. */
    @Test
    public void mineVideoLength() {
        signIn("13800000003"); // 周师傅, whose video 电动车日常保养 runs 30 s
        ARouter.getInstance().build("/module_mine/smallShopHome").withString("userId", "3").navigation();
        SmallShopMainActivity shop = next(SmallShopMainActivity.class);
        this.<com.google.android.material.bottomnavigation.BottomNavigationView>view(shop, "bottomNavigationView").setSelectedItemId(id("item_bottom_5"));
        Harness.idle(500);
        View mine = shop.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.galdelio.module_home.mine.Mine2Fragment).findFirst().get().getView();
        assertTrue(Harness.idleUntil(() -> shows(mine, "电动车日常保养"), 5000));
        assertTrue("the video's length isn't shown", shows(mine, "00:00:30"));
        Harness.screenshot(shop, "home_mine_video_length");
    }

    /** A member of 周师傅's second fan group (his first has room) sees 进入粉丝团 on his shop's 我的 tab. */
    @Test
    public void memberOfSecondFanGroupSeesEnterInHisShop() {
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login("3", "sig-3", null); // he made two fan groups, she joined the second
        for (String id : new String[]{"@TGS#fans1", "@TGS#fans9"}) {
            com.tencent.imsdk.v2.V2TIMGroupInfo g = new com.tencent.imsdk.v2.V2TIMGroupInfo();
            g.setGroupID(id);
            com.tencent.imsdk.v2.V2TIMManager.getGroupManager().createGroup(g, null, null);
        }
        com.google.gson.JsonObject sort = new com.google.gson.JsonObject();
        sort.addProperty("groupId", "@TGS#fans9");
        sort.addProperty("userId", "3");
        sort.addProperty("sortCode", "noSort");
        server.insert("groupSorts", sort);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login("20", "sig-20", null);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().joinGroup("@TGS#fans9", "", null);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().logout(null);
        try {
            signIn();
            ARouter.getInstance().build("/module_mine/smallShopHome").withString("userId", "3").navigation();
            SmallShopMainActivity shop = next(SmallShopMainActivity.class);
            this.<com.google.android.material.bottomnavigation.BottomNavigationView>view(shop, "bottomNavigationView").setSelectedItemId(id("item_bottom_5"));
            Harness.idle(500);
            View mine = shop.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.galdelio.module_home.mine.Mine2Fragment).findFirst().get().getView();
            TextView label = mine.findViewById(id("group_name"));
            assertTrue(server.calls + " " + label.getText(), Harness.idleUntil(() -> "进入粉丝团".equals(label.getText().toString()), 5000));
        } finally {
            com.tencent.imsdk.v2.V2TIMManager.reset(); // the IM's groups outlive the test
        }
    }

    /** A guest (no sign-in) opens a shop: its goods show. */
    @Test
    public void guestShop() {
        ARouter.getInstance().build("/module_mine/smallShopHome").withString("userId", "3").navigation();
        SmallShopMainActivity shop = next(SmallShopMainActivity.class);
        RecyclerView grid = view(shop, "small_shop_home_grid_recyclerview"), rows = view(shop, "small_shop_home_vertical_recyclerview");
        assertTrue(Harness.idleUntil(() -> Harness.drawn(grid.getVisibility() == View.VISIBLE ? grid : rows, "真空保温杯"), 5000));
    }

    /** A local activity on a shop's shelf without a hold period shows its price in the shop's list. */
    @Test
    public void shelfActivityShowsItsPrice() {
        JsonObject act = filter("productId", "601"); // as the shelf adds a local activity: no hold period
        for (String[] kv : new String[][]{{"userId", "3"}, {"productType", "4"}, {"shopId", "21"}, {"productName", "周末亲子烘焙课"}, {"salesPrice", "68.00"}}) act.addProperty(kv[0], kv[1]);
        server.insert("shopProducts", act);
        ARouter.getInstance().build("/module_mine/smallShopHome").withString("userId", "3").navigation();
        SmallShopMainActivity shop = next(SmallShopMainActivity.class);
        RecyclerView rows = view(shop, "small_shop_home_vertical_recyclerview");
        assertTrue(Harness.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, 5000));
        assertEquals("周末亲子烘焙课", rowText(rows, 1, "goodsName")); // the list puts goods (type 1) before activities (4)
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(id("price_layout")).getVisibility());
    }

    /** Copy checked for prohibited words: empty copy refused; no right, the purchase page; with a bought package, the words found. */
    @Test
    public void prohibitedWords() {
        signIn();
        ARouter.getInstance().build("/module_home/CheckCopywriting").navigation();
        CheckCopyWritingActivity check = next(CheckCopyWritingActivity.class);
        tap(check, "detection");
        assertEquals("请输入或者粘贴文案", ShadowToast.getTextOfLatestToast());
        this.<TextView>view(check, "contentEdit").setText("全网最低价，加微信领券");
        tap(check, "detection");
        assertTrue(Harness.idleUntil(() -> sheetText("use_times") != null, 5000));
        assertEquals("试用次数已用完，需购买服务继续试用", sheetText("use_times"));
        tapSheet("buttonTwo");
        assertEquals("/module_pay_order/aiAndTel", Harness.lastRoute());
        assertTrue(server.match("textModerations", new JsonObject()).isEmpty());

        buyCaptures(3);
        tap(check, "detection");
        assertTrue(Harness.idleUntil(() -> sheetText("use_times") != null && sheetText("use_times").startsWith("您购买的服务包，剩余次数3"), 5000));
        tapSheet("buttonTwo");
        assertTrue(Harness.idleUntil(() -> text(check, "writingEdit").contains("加微信"), 5000));
        assertEquals("{\"1\":[\"最低价\"],\"4\":[\"加微信\"]}", BackendServer.str(server.first("textModerations", "userId", "20"), "illegalKeywords"));
        assertTrue(Harness.idleUntil(() -> text(check, "number").equals("注：累计剩余次数2次"), 5000));
        Harness.screenshot(check, "home_check");

        // the check's record: a finger on its row opens its sheet, the words found marked; 复制 copies the copy
        ARouter.getInstance().build("/module_home/copyDetectionRecord").navigation();
        com.galdelio.module_home.home.teleprompter.extraction.CopyDetectionRecordActivity records = next(com.galdelio.module_home.home.teleprompter.extraction.CopyDetectionRecordActivity.class);
        RecyclerView list = view(records, "recyclerView");
        assertTrue(Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000));
        tapRowWord(list, 0, "全网最低价，加微信领券");
        assertEquals("全网最低价，加微信领券", sheetText("CopyWriting"));
        assertTrue(((CheckBox) ShadowDialog.getLatestDialog().findViewById(id("sensitive"))).getText().length() > 0);
        Harness.screenshot(records, "home_words_record_sheet");
        Harness.idle(1250);
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制"));
        assertEquals("全网最低价，加微信领券", ((android.content.ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A second check, of copy free of prohibited words, says so; the words of the first check are not kept. */
    @Test
    public void cleanCopyAfterWordsFound() {
        signIn();
        buyCaptures(2);
        ARouter.getInstance().build("/module_home/CheckCopywriting").navigation();
        CheckCopyWritingActivity check = next(CheckCopyWritingActivity.class);
        this.<TextView>view(check, "contentEdit").setText("全网最低价，加微信领券");
        tap(check, "detection");
        assertTrue(Harness.idleUntil(() -> sheetText("use_times") != null, 5000));
        tapSheet("buttonTwo");
        assertTrue(Harness.idleUntil(() -> text(check, "writingEdit").contains("加微信"), 5000));
        this.<TextView>view(check, "contentEdit").setText("今天天气不错");
        tap(check, "detection");
        assertTrue(Harness.idleUntil(() -> sheetText("use_times") != null, 5000));
        tapSheet("buttonTwo");
        assertTrue(Harness.idleUntil(() -> text(check, "writingEdit").equals("今天天气不错"), 5000));
        assertEquals("暂无敏感词", ShadowToast.getTextOfLatestToast());
    }

    /** A script read in the scrolling teleprompter (vertical), the script kept as history; an empty script refused. */
    @Test
    public void teleprompter() {
        signIn();
        buyCaptures(3);
        ARouter.getInstance().build("/module_home/Teleprompter").navigation();
        TeleprompterActivity tel = next(TeleprompterActivity.class);
        assertTrue(Harness.idleUntil(() -> text(tel, "number").equals("注：累计剩余次数3次"), 5000));
        tap(tel, "tel_three");
        assertEquals("请先输入或者粘贴口播文案内容", ShadowToast.getTextOfLatestToast());
        this.<TextView>view(tel, "content_edit").setText("大家好，欢迎来到直播间。");
        tap(tel, "tel_three");
        assertTrue(Harness.idleUntil(() -> sheetText("use_times") != null, 5000));
        tapSheet("buttonTwo");
        tapSheet("vertical");
        HorOrVerActivity read = next(HorOrVerActivity.class);
        assertTrue(Harness.idleUntil(() -> text(read, "fullscreen_content").equals("大家好，欢迎来到直播间。"), 3000));
        assertTrue(Harness.idleUntil(() -> server.first("autocues", "content", "大家好，欢迎来到直播间。") != null, 5000));
        Harness.screenshot(read, "home_scrolling");

        // the camera mode: the script over the camera's picture
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO);
        tap(tel, "tel_two");
        assertTrue(Harness.idleUntil(() -> sheetText("use_times") != null, 5000));
        tapSheet("buttonTwo");
        NewCamera2Activity camera = next(NewCamera2Activity.class);
        assertTrue(Harness.idleUntil(() -> text(camera, "fullscreen_content").equals("大家好，欢迎来到直播间。"), 3000));
        Harness.screenshot(camera, "home_camera");
    }

    /** The empty script fields show a hint and open their editors at a finger; 历史记录 opens the history, which says when it is empty. */
    @Test
    public void historyAndEditors() {
        signIn();
        ARouter.getInstance().build("/module_home/Teleprompter").navigation();
        TeleprompterActivity tel = next(TeleprompterActivity.class);
        Harness.screenshot(tel, "home_teleprompter");
        TextView script = view(tel, "content_edit");
        assertTrue("no hint", script.getHint() != null && script.getHint().length() > 0);
        Harness.idle(1250);
        assertTrue(Harness.onScreen(script) && Harness.touch(script, null));
        assertEquals(com.galdelio.module_home.home.teleprompter.ContentInputActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
        Harness.idle(1250);
        assertTrue(Harness.touch(tel.getWindow().getDecorView(), "历史记录"));
        com.galdelio.module_home.home.teleprompter.telhistory.TelHistoryListActivity history = next(com.galdelio.module_home.home.teleprompter.telhistory.TelHistoryListActivity.class);
        Harness.idle(1000);
        assertTrue("the empty history says nothing", Harness.onScreen(Harness.findText(history.getWindow().getDecorView(), "暂无历史记录")));
        Harness.screenshot(history, "home_history_empty");

        ARouter.getInstance().build("/module_home/CheckCopywriting").navigation();
        CheckCopyWritingActivity check = next(CheckCopyWritingActivity.class);
        TextView copy = view(check, "contentEdit");
        assertTrue("no hint", copy.getHint() != null && copy.getHint().length() > 0);
        Harness.idle(1250);
        assertTrue(Harness.onScreen(copy) && Harness.touch(copy, null));
        assertEquals("/module_home/copyWritingAcquisitionEditContentActivity", Harness.lastRoute());
    }

    /** The script read aloud: the voice made on the server, played and paused. */
    @Test
    @Config(shadows = HomeToolsJobsTest.PlayerWithParams.class)
    public void readAloud() {
        signIn();
        buyCaptures(3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/module_home/Teleprompter").navigation();
        TeleprompterActivity tel = next(TeleprompterActivity.class);
        this.<TextView>view(tel, "content_edit").setText("各位朋友晚上好");
        tap(tel, "tel_four");
        assertTrue(Harness.idleUntil(() -> sheetText("use_times") != null, 5000));
        tapSheet("buttonTwo");
        // the device plays what the server made: 7 characters, 1.75 s
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "files/tts/1.wav"), new ShadowMediaPlayer.MediaInfo(1750, 0));
        VoiceTelActivity voice = next(VoiceTelActivity.class);
        assertTrue(Harness.idleUntil(() -> text(voice, "all_time").equals("00:02"), 5000));
        assertEquals("各位朋友晚上好", BackendServer.str(server.first("ttsJobs", "id", "1"), "text"));
        // the play button and the two voices read their words on the screen
        View page = voice.getWindow().getDecorView();
        assertTrue("the voices have no names", Harness.onScreen(Harness.findText(page, "男声")) && Harness.onScreen(Harness.findText(page, "女声")));
        assertTrue("no 播放音频 on the screen", Harness.onScreen(Harness.findText(page, "播放音频")));
        assertTrue(Harness.tapText(page, "播放音频"));
        assertEquals("暂停播放", text(voice, "clear_text"));
        Harness.screenshot(voice, "home_voice");
    }

    /** The two voices, 男声 and 女声, each make the script in a voice of its own. */
    @Test
    @Config(shadows = HomeToolsJobsTest.PlayerWithParams.class)
    public void twoVoices() {
        signIn();
        buyCaptures(3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/module_home/Teleprompter").navigation();
        TeleprompterActivity tel = next(TeleprompterActivity.class);
        this.<TextView>view(tel, "content_edit").setText("各位朋友晚上好");
        tap(tel, "tel_four");
        assertTrue(Harness.idleUntil(() -> sheetText("use_times") != null, 5000));
        tapSheet("buttonTwo");
        for (int i = 1; i <= 3; i++) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "files/tts/" + i + ".wav"), new ShadowMediaPlayer.MediaInfo(1750, 0));
        VoiceTelActivity voice = next(VoiceTelActivity.class);
        assertTrue(Harness.idleUntil(() -> text(voice, "all_time").equals("00:02"), 5000));
        View page = voice.getWindow().getDecorView();
        Harness.tapText(page, "男声"); // a check box: checked at the tap, with no click listener to answer true
        assertTrue(Harness.idleUntil(() -> server.first("ttsJobs", "id", "2") != null, 5000));
        Harness.tapText(page, "女声");
        assertTrue(Harness.idleUntil(() -> server.first("ttsJobs", "id", "3") != null, 5000));
        String man = BackendServer.str(server.first("ttsJobs", "id", "2"), "voiceName"), woman = BackendServer.str(server.first("ttsJobs", "id", "3"), "voiceName");
        assertFalse(man + " both times", man.equals(woman));
    }

    /**
     * Copy extraction from a link: an empty link refused; without a bought right, the purchase page, nothing sent;
     * with one, the link's spoken copy; then an AI rewrite of it, saved.
     */
    @Test
    public void extractFromLink() {
        signIn();
        ARouter.getInstance().build("/module_home/getLinkCopyWriting").navigation();
        GetLinkCopyWritingActivity link = next(GetLinkCopyWritingActivity.class);
        assertEquals("one link field, one 一键提取", "1 1", reading(link.getWindow().getDecorView(), "请粘贴或者输入链接") + " " + reading(link.getWindow().getDecorView(), "一键提取"));
        tap(link, "oneClickExtraction");
        assertEquals("请粘贴或者输入链接", ShadowToast.getTextOfLatestToast());
        this.<TextView>view(link, "linkEdit").setText("https://v.example.com/s/abc123");
        tap(link, "oneClickExtraction");
        assertTrue(Harness.idleUntil(() -> sheetText("use_times") != null, 5000));
        assertEquals("试用次数已用完，需购买服务继续试用", sheetText("use_times"));
        tapSheet("buttonTwo");
        assertEquals("/module_pay_order/aiAndTel", Harness.lastRoute());
        assertTrue(!server.calls.contains("ai/drawtext/add/"));

        // with a bought use, the video behind the link and its spoken copy; the use spent
        buyCaptures(1);
        this.<TextView>view(link, "linkEdit").setText("复制打开看视频 https://v.example.com/s/tea2024");
        tap(link, "oneClickExtraction");
        assertTrue(Harness.idleUntil(() -> sheetText("use_times") != null && sheetText("use_times").startsWith("您购买的服务包，剩余次数1"), 5000));
        tapSheet("buttonTwo");
        assertTrue(Harness.idleUntil(() -> text(link, "copyWritingEdit").startsWith("今天教大家泡一杯好喝的龙井"), 8000));
        assertEquals("20", BackendServer.str(server.first("drawTexts", "videoUrl", server.url() + "files/video/tea2024.mp4"), "createUser"));
        assertEquals("0", BackendServer.str(server.first("aiMembers", "userId", "20"), "captureNums"));
        Harness.screenshot(link, "home_link");

        // an AI rewrite with a bought rewrite use (set as a paid purchase would): the rewrite saved to the record and shown
        server.first("aiMembers", "userId", "20").addProperty("number", 1);
        assertTrue(Harness.tapText(link.getWindow().getDecorView(), "AI改写")); // by its word
        assertTrue(Harness.idleUntil(() -> sheetText("use_times") != null, 5000));
        tapSheet("buttonTwo");
        assertTrue(Harness.idleUntil(() -> String.valueOf(sheetText("edit_text")).startsWith("今天带你学会泡一杯清香回甘的龙井"), 5000));
        tapSheet("save");
        assertTrue(Harness.idleUntil(() -> text(link, "copyWritingEdit").startsWith("今天带你学会"), 5000));
        assertEquals(text(link, "copyWritingEdit"), BackendServer.str(server.first("drawTexts", "createUser", "20"), "content"));
        assertEquals("0", BackendServer.str(server.first("aiMembers", "userId", "20"), "number"));

        // the extraction record: when it was made, and the copy as it stands
        ARouter.getInstance().build("/module_home/copyWritingRecord").navigation();
        CopyWritingRecordActivity records = next(CopyWritingRecordActivity.class);
        RecyclerView list = view(records, "recyclerView");
        assertTrue(Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000));
        assertEquals(text(link, "copyWritingEdit"), rowText(list, 0, "checkDetails"));
        assertTrue(rowText(list, 0, "createTime").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        Harness.screenshot(records, "home_records");
        tapRowWord(list, 0, text(link, "copyWritingEdit")); // a finger on the record: its sheet, the copy and 复制
        assertEquals(text(link, "copyWritingEdit"), sheetText("writing"));
        Harness.screenshot(records, "home_extract_record_sheet");
        assertTrue("no 复制 on the screen", Harness.onScreen(Harness.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制")));
        Harness.idle(1250);
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制"));
        assertEquals(text(link, "copyWritingEdit"), ((android.content.ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        ARouter.getInstance().build("/module_home/getAudioCopyWriting").navigation(); // the same from an audio file: one play mark
        GetAudioCopyWritingActivity audio = next(GetAudioCopyWritingActivity.class);
        assertEquals(1, reading(audio.getWindow().getDecorView(), "播放"));
        Harness.screenshot(audio, "home_audio");
        Harness.idle(1250);
        assertTrue(Harness.tapText(audio.getWindow().getDecorView(), "上传音频")); // the sheet to shoot or pick the file
        assertEquals("拍摄 相册", sheetText("capture") + " " + sheetText("selectFromAlbum"));
        Harness.screenshot(audio, "home_audio_sheet");
    }

    /** The extraction records, a page at a time: a failed 加载更多 keeps the rows shown, and pulling again loads the page that failed. */
    @Test
    @SuppressWarnings("unchecked")
    public void recordsLoadMoreAfterFailure() throws Exception {
        signIn();
        for (int i = 0; i < 12; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("createUser", "20");
            r.addProperty("type", "3");
            r.addProperty("remarks", "1");
            r.addProperty("content", "口播文案" + i);
            r.addProperty("createTime", String.format("2026-12-01T10:%02d:00", i));
            server.insert("drawTexts", r);
        }
        ARouter.getInstance().build("/module_home/copyWritingRecord").navigation();
        CopyWritingRecordActivity records = next(CopyWritingRecordActivity.class);
        RecyclerView list = view(records, "recyclerView");
        assertTrue(Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 5000));
        // the next page fails once (the network drops), then the stand-in answers again
        java.lang.reflect.Field methods = BackendServer.class.getDeclaredField("methods");
        methods.setAccessible(true);
        BackendServer.Handler pages = ((java.util.Map<String, BackendServer.Handler>) methods.get(server)).get("ai/drawtext/selectPage");
        int[] failures = {1};
        server.on("ai/drawtext/selectPage", c -> {
            if (failures[0]-- > 0) throw new BackendServer.Fail(500, "网络异常");
            return pages.run(c);
        });
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = view(records, "smartRefreshLayout");
        records.onLoadMore(pull); // the pull-up at the list's end
        assertTrue(Harness.idleUntil(() -> failures[0] == 0, 5000));
        Harness.idle(1000);
        assertEquals("the loaded rows stay", View.VISIBLE, list.getVisibility());
        assertEquals(10, list.getAdapter().getItemCount());
        records.onLoadMore(pull); // the pull-up at the list's end
        assertTrue("the failed page never came", Harness.idleUntil(() -> list.getAdapter().getItemCount() == 12, 5000));
    }

    /** The shop's 精品 goods: a load-more that fails asks for the same page again on the next try. */
    @Test
    public void boutiqueGoodsFailedLoadMoreAsksItsPageAgain() {
        signIn();
        com.galdelio.module_home.happysmall.fragment.BoutiqueGoodsFragment goods = new com.galdelio.module_home.happysmall.fragment.BoutiqueGoodsFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putBoolean("auto", true);
        goods.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goods).commitNow();
        assertTrue(Harness.idleUntil(() -> server.calls.contains("liveBroadcastCommodity/getUnionProductAll"), 5000));
        java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        server.on("liveBroadcastCommodity/getUnionProductAll", c -> { asked.add(c.s("pageNumber")); throw new BackendServer.Fail(503, "网络异常"); });
        goods.onLoadMore(null); // as a pull past the last goods asks
        assertTrue(Harness.idleUntil(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()), 5000));
        goods.onLoadMore(null);
        assertTrue(Harness.idleUntil(() -> asked.size() == 2, 5000));
        assertEquals("[2, 2]", asked.toString());
    }

    /** A user reported with two reasons, a description and a screenshot picked in the picker; a report without a reason refused. */
    @Test
    public void report() {
        signIn();
        ARouter.getInstance().build("/module_home/Report").withString("userId", "3").navigation();
        ReportActivity report = next(ReportActivity.class);
        this.<TextView>view(report, "Problem_description").setText("直播中辱骂观众");
        tap(report, "submit");
        assertEquals("请至少选择一种举报的类型！", ShadowToast.getTextOfLatestToast());
        view(report, "check7").performClick();
        view(report, "check12").performClick();
        // a screenshot attached: picked in the system's picker, which hands the picture back
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(report, "add");
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = Harness.startedForResult(report);
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(com.galdelio.module_live.arouter.LiveCreateJobsTest.photo("evidence"))));
        Harness.screenshot(report, "home_attached");
        tap(report, "submit");
        assertTrue(Harness.idleUntil(report::isFinishing, 5000));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        JsonObject r = server.first("reports", "reportedId", "3");
        assertEquals("侮辱谩骂,其他", BackendServer.str(r, "reason"));
        assertEquals("周师傅", BackendServer.str(r, "reportedName"));
        assertEquals("20", BackendServer.str(r, "userId"));
        assertEquals(BackendServer.str(server.match("files", new JsonObject()).get(0), "url"), BackendServer.str(r, "accessoryUrl"));
    }

    /** A picture whose upload fails (the network drops) holds up no later pick: the next pick uploads both and the report carries them. */
    @Test
    public void reportAfterAFailedUpload() {
        signIn();
        ARouter.getInstance().build("/module_home/Report").withString("userId", "3").navigation();
        ReportActivity report = next(ReportActivity.class);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Harness.pointAt("http://127.0.0.1:1/"); // no network while the first picture is sent
        tap(report, "add");
        shadowOf(report).receiveResult(Harness.startedForResult(report).intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(com.galdelio.module_live.arouter.LiveCreateJobsTest.photo("evidence"))));
        Harness.idle(1000);
        Harness.pointAt(server.url());
        tap(report, "add");
        shadowOf(report).receiveResult(Harness.startedForResult(report).intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(com.galdelio.module_live.arouter.LiveCreateJobsTest.photo("evidence2"))));
        assertTrue("the later pick never uploaded", Harness.idleUntil(() -> server.match("files", new JsonObject()).size() == 2, 5000));
        this.<TextView>view(report, "Problem_description").setText("直播中辱骂观众");
        view(report, "check7").performClick();
        tap(report, "submit");
        assertTrue(Harness.idleUntil(report::isFinishing, 5000));
        assertEquals(2, BackendServer.str(server.first("reports", "reportedId", "3"), "accessoryUrl").split(",").length);
    }

    /** Two pictures picked one after the other go with the report once each. */
    @Test
    public void reportCarriesEachPictureOnce() {
        signIn();
        ARouter.getInstance().build("/module_home/Report").withString("userId", "3").navigation();
        ReportActivity report = next(ReportActivity.class);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (String picture : new String[]{"evidence", "evidence2"}) {
            tap(report, "add");
            shadowOf(report).receiveResult(Harness.startedForResult(report).intent, Activity.RESULT_OK,
                    new Intent().setData(android.net.Uri.fromFile(com.galdelio.module_live.arouter.LiveCreateJobsTest.photo(picture))));
            Harness.idle(1000);
        }
        assertTrue(Harness.idleUntil(() -> server.match("files", new JsonObject()).size() == 3, 5000)); // each pick sends every picture picked so far
        this.<TextView>view(report, "Problem_description").setText("直播中辱骂观众");
        view(report, "check7").performClick();
        tap(report, "submit");
        assertTrue(Harness.idleUntil(report::isFinishing, 5000));
        assertEquals(2, BackendServer.str(server.first("reports", "reportedId", "3"), "accessoryUrl").split(",").length);
    }

    /** A study tour signed up for; a tour tied to an unbought course leads to the course instead. */
    @Test
    public void studyTour() {
        signIn();
        // the 学习 tab's study-tour row shows the tour open for sign-up; its icon opens the tour
        BottomNavActivityNew home = HomeJobsTest.openHome();
        home.bottomNavigationView.setSelectedItemId(id("item_bottom_2"));
        RecyclerView rows = view(home, "courseRecycler");
        assertTrue(Harness.idleUntil(() -> shows(rows, "杭州电商直播游学"), 5000));
        Harness.screenshot(home, "home_learn_tour");
        while (Harness.nextStarted() != null) { }
        View row = Harness.findText(rows, "杭州电商直播游学");
        while (row.findViewById(id("studyTour")) == null) row = (View) row.getParent();
        row.findViewById(id("studyTour")).performClick();
        StudyToursActivity tied = next(StudyToursActivity.class);
        assertTrue(Harness.idleUntil(() -> text(tied, "Signup").equals("购买课程参与活动"), 5000));
        tap(tied, "Signup");
        assertEquals("/module_live/courseDetail", Harness.lastRoute());
        assertTrue(server.match("studySignUps", new JsonObject()).isEmpty());

        StudyToursActivity salon = open(StudyToursActivity.class, new Intent(host, StudyToursActivity.class).putExtra("id", "702"));
        assertTrue(Harness.idleUntil(() -> text(salon, "Signup").equals("购买课程参与活动"), 5000));
        tap(salon, "Signup");
        assertTrue(Harness.idleUntil(() -> text(salon, "Signup").equals("已报名"), 5000));
        assertEquals("报名成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("20", BackendServer.str(server.first("studySignUps", "tourId", "702"), "userId"));
        Harness.screenshot(salon, "home_tour");
    }

    /** A tour whose details fail to load shows no details, not those of the tour seen before it. */
    @Test
    public void studyTourThatFailsShowsNoOtherTour() {
        signIn();
        StudyToursActivity seen = open(StudyToursActivity.class, new Intent(host, StudyToursActivity.class).putExtra("id", "702"));
        assertTrue(Harness.idleUntil(() -> view(seen, "scrollView").getVisibility() == View.VISIBLE, 5000));
        server.on("app/studyTour/getCourseTypeDetails", c -> { throw new BackendServer.Fail(500, "网络异常"); });
        JsonObject tour = new JsonObject();
        tour.addProperty("id", "703");
        tour.addProperty("name", "直播选品讲座");
        server.insert("studyTours", tour);
        StudyToursActivity failed = open(StudyToursActivity.class, new Intent(host, StudyToursActivity.class).putExtra("id", "703"));
        Harness.idle(1000);
        assertEquals(View.INVISIBLE, view(failed, "scrollView").getVisibility());
    }

    /** My courses' page set to wait for its tab loads the bought courses once its tab ("learning") is shown. */
    @Test
    public void myCoursesLoadWhenTheirTabIsShown() {
        signIn();
        android.os.Bundle waits = new android.os.Bundle();
        waits.putBoolean("isInit", true); // no "auto": it waits for its tab
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new com.galdelio.module_home.learn.mycourse.MyCourseFragment(waits)).commitNow();
        Harness.idle(300);
        assertFalse(server.calls.contains("home/course/myCollection"));
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.galdelio.library_widget.params.StringWrapperTwo("learning"));
        assertTrue(Harness.idleUntil(() -> server.calls.contains("home/course/myCollection"), 5000));
    }

    /** My purchased courses: none before a purchase; a paid course listed after it. */
    @Test
    public void purchasedCourses() {
        signIn();
        CoursePurchasedActivity none = open(CoursePurchasedActivity.class);
        assertTrue(Harness.idleUntil(() -> view(none, "tv_empty").getVisibility() == View.VISIBLE, 5000));
        // a paid course order, set here as a paid purchase would
        JsonObject bought = new JsonObject();
        bought.addProperty("userId", 20);
        bought.addProperty("courseId", "302");
        server.insert("myCourses", bought);
        CoursePurchasedActivity mine = open(CoursePurchasedActivity.class);
        RecyclerView list = view(mine, "recyclerView");
        assertTrue(Harness.idleUntil(() -> list.getAdapter().getItemCount() == 1, 5000));
        assertTrue(Harness.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null && shows(list.findViewHolderForAdapterPosition(0).itemView, "直播带货话术"), 3000));
        Harness.screenshot(mine, "home_purchased");
        ARouter.getInstance().build("/module_home/homeCourse").navigation(host); // 已购课程, as the class notice opens it
        PayedCourseActivity payed = next(PayedCourseActivity.class);
        assertTrue(Harness.idleUntil(() -> server.calls.contains("home/course/myCollection") && find(payed.getWindow().getDecorView(), RecyclerView.class) != null
                && find(payed.getWindow().getDecorView(), RecyclerView.class).getChildCount() > 0, 5000)); // its tab page, in the page's frame, shows its rows
        RecyclerView tab = find(payed.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> Harness.drawn(tab, "直播带货话术") && Harness.drawn(tab, "20课时"), 5000)); // the bought course, by name and lessons
        Harness.screenshot(payed, "home_payed_tabs");
    }

    /** The courses I collected on their page; my course certificates' page asks the server for them. */
    @Test
    public void collectionsAndCertificates() {
        signIn();
        JsonObject collected = new JsonObject(); // as the course page's collect stores it
        collected.addProperty("userId", "20");
        collected.addProperty("courseId", "301");
        server.insert("courseCollections", collected);
        ShouCangCourseActivity saved = open(ShouCangCourseActivity.class);
        assertTrue(Harness.idleUntil(() -> shows(saved.getWindow().getDecorView(), "49.00") && shows(saved.getWindow().getDecorView(), "短视频拍摄入门"), 5000)); // the collected course's row, named, at its price
        Harness.screenshot(saved, "home_collections");
        CoursePartActivity certificates = open(CoursePartActivity.class);
        assertTrue(Harness.idleUntil(() -> server.calls.contains("home/course/certificate") && shows(certificates.getWindow().getDecorView(), "我的完课证"), 5000));
        assertTrue(Harness.idleUntil(() -> Harness.findText(certificates.getWindow().getDecorView(), "0") != null && Harness.findText(certificates.getWindow().getDecorView(), "0").isShown(), 3000)); // the first card of the panel
        Harness.screenshot(certificates, "home_certificates");
    }

    /** My learning record lists the course I watched, by day; clearing it empties the list. */
    @Test
    public void learningRecordCleared() {
        signIn();
        JsonObject watched = new JsonObject(); // as the course player records it (course/progress/add/recording)
        watched.addProperty("userId", "20");
        watched.addProperty("courseId", "301");
        watched.addProperty("classId", "3012");
        watched.addProperty("watchDuration", "360");
        server.insert("courseProgress", watched);
        LearnRecordActivity record = open(LearnRecordActivity.class);
        RecyclerView list = view(record, "recyclerView");
        assertTrue(Harness.idleUntil(() -> list.getAdapter().getItemCount() == 1, 5000));
        assertTrue(Harness.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null && shows(list.findViewHolderForAdapterPosition(0).itemView, "短视频拍摄入门"), 3000));
        Harness.screenshot(record, "home_record");
        tap(record, "remove");
        assertTrue(Harness.idleUntil(() -> view(record, "tv_empty").getVisibility() == View.VISIBLE, 5000));
        assertTrue(server.match("courseProgress", new JsonObject()).isEmpty());
    }

    // ---- helpers

    /** The device's media player keeps its playback parameters (Robolectric's answers none). */
    @Implements(MediaPlayer.class)
    public static class PlayerWithParams extends ShadowMediaPlayer {
        PlaybackParams params = new PlaybackParams();
        @Implementation protected PlaybackParams getPlaybackParams() { return params; }
        @Implementation protected void setPlaybackParams(PlaybackParams p) { params = p; }
    }

    /** A bought package of n copy/teleprompter uses, set here as a paid purchase would. */
    void buyCaptures(int n) {
        JsonObject pack = new JsonObject();
        pack.addProperty("userId", 20);
        pack.addProperty("captureType", 2);
        pack.addProperty("captureNums", n);
        pack.addProperty("captureExpireDate", String.valueOf(System.currentTimeMillis() + 86400000L));
        server.insert("aiMembers", pack);
    }

    /** The text of the view with that id in the showing dialog, or null. */
    String sheetText(String name) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d == null || !d.isShowing() ? null : d.getWindow().getDecorView().findViewById(id(name));
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    void tapSheet(String name) {
        Harness.idle(1250);
        assertTrue("no " + name, ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id(name)).performClick());
        Harness.idle(300);
    }

    /** How many shown views under v read word: their text, or an empty field's hint. */
    static int reading(View v, String word) {
        if (!v.isShown()) return 0;
        int n = v instanceof TextView && word.equals((((TextView) v).length() > 0 ? ((TextView) v).getText() : String.valueOf(((TextView) v).getHint())).toString().trim()) ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += reading(((ViewGroup) v).getChildAt(i), word);
        return n;
    }

    String text(Activity a, String name) { return this.<TextView>view(a, name).getText().toString(); }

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

    <A extends Activity> A open(Class<A> c, Intent i) {
        A a = Robolectric.buildActivity(c, i).setup().get();
        Harness.idle(300);
        return a;
    }

    <A extends Activity> A open(Class<A> c) { return open(c, new Intent(host, c)); }

    /** The activity the app started last, opened. */
    <A extends Activity> A next(Class<A> c) {
        Intent i = Harness.nextStarted();
        assertNotNull("nothing started", i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return open(c, i);
    }

    void tap(Activity a, String id) {
        Harness.idle(1250);
        assertTrue("no " + id, Harness.tap(a, id));
        Harness.idle(200);
    }

    int id(String name) { return host.getResources().getIdentifier(name, "id", host.getPackageName()); }

    @SuppressWarnings("unchecked")
    <V extends View> V view(Activity a, String name) {
        V v = (V) a.findViewById(id(name));
        assertNotNull("no " + name, v);
        return v;
    }

    /** Taps the view with that id inside row i of the list (after the 1.2 s double-tap guard). */
    void tapRow(RecyclerView list, int i, String name) {
        list.scrollToPosition(i);
        assertTrue("no row " + i, Harness.idleUntil(() -> list.findViewHolderForAdapterPosition(i) != null, 3000));
        View v = list.findViewHolderForAdapterPosition(i).itemView.findViewById(id(name));
        assertNotNull("no " + name + " in row " + i, v);
        Harness.idle(1250);
        v.performClick();
        Harness.idle(200);
    }

    void tapRowWord(RecyclerView list, int i, String word) {
        list.scrollToPosition(i);
        assertTrue("no row " + i, Harness.idleUntil(() -> list.findViewHolderForAdapterPosition(i) != null, 3000));
        Harness.idle(1250);
        assertTrue("no " + word + " in row " + i, Harness.tapText(list.findViewHolderForAdapterPosition(i).itemView, word));
        Harness.idle(200);
    }

    String rowText(RecyclerView list, int i, String name) {
        list.scrollToPosition(i);
        assertTrue("no row " + i, Harness.idleUntil(() -> list.findViewHolderForAdapterPosition(i) != null, 3000));
        return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id(name))).getText().toString();
    }


}
