package com.galdelio.module_pay_order;

import static com.galdelio.harness.Harness.find;
import static com.galdelio.harness.Harness.filter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.module_pay_order.repairorder.OrderPayResultActivity;
import com.galdelio.module_pay_order.widget.PasswordEditText;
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

import java.util.List;

import server.BackendServer;
import server.PayMethods;

/**
 * module_pay_order's tasks as a user does them, through the app's own screens, with the backend
 * stand-in and the pay stand-in (which leaves every order unpaid, unless a test plays the user who
 * pays: {@link #userPays()}). User 13800000001 (pay password 135790, no balance) is in records.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayJobsTest {
    static final String PHONE = "13800000001", PAY_PWD = "135790";
    BackendServer server;
    FragmentActivity host;

    @Before
    public void setUp() {
        server = Harness.start();
        UnifyPayPlugin.payer = null;
        UnifyPayPlugin.sent.clear();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
    }

    @After
    public void tearDown() {
        UnifyPayPlugin.payer = null;
        MMKV.defaultMMKV().clearAll();
        Harness.stop();
    }

    // ---- tasks

    /** A VIP card picked on the banner, paid with WeChat: the pay app is opened with the order, which stays unpaid. */
    @Test
    public void buyVipCardWithWeChatStaysUnpaid() {
        signIn(PHONE);
        Activity vip = route("/module_pay_order/module_payvip", null);
        waitText(vip, "submit", "￥99.00购买");
        assertTrue(Harness.touch(vip.getWindow().getDecorView(), "我已阅读并同意")); // the box by its word, in 《代理商协议》's row
        assertTrue(((CheckBox) view(vip, "checkBox")).isChecked());
        assertNull(((CheckBox) view(vip, "checkBox")).getButtonDrawable()); // one mark by the words, the code's tick: no platform box beside it
        assertEquals(view(vip, "checkBox").getParent(), view(vip, "rule").getParent());
        tap(vip, "submit");
        pick(0); // 微信支付
        UnifyPayRequest sent = sentToPayApp();
        assertEquals("01", sent.payChannel);
        JsonObject order = onlyOrder("vip");
        assertTrue(sent.payData.contains(BackendServer.str(order, "code")));
        assertEquals("10", BackendServer.str(order, "status"));
        assertTrue(server.table("vipCards").isEmpty());
        Harness.screenshot(vip, "pay_vip");
    }

    /** Paid: the user pays in the pay app; the order is paid and the card is the user's. */
    @Test
    public void buyVipCardPaidGrantsTheCard() {
        userPays();
        signIn(PHONE);
        Activity vip = route("/module_pay_order/module_payvip", null);
        waitText(vip, "submit", "￥99.00购买");
        ((CheckBox) view(vip, "checkBox")).setChecked(true);
        tap(vip, "submit");
        pick(1); // 支付宝支付
        assertEquals("04", sentToPayApp().payChannel);
        assertEquals("20", BackendServer.str(onlyOrder("vip"), "status"));
        assertEquals("学习卡", BackendServer.str(server.first("vipCards", "userId", "1"), "rightsName"));
        Harness.idle(1300);
        assertTrue(Harness.touch(vip.getWindow().getDecorView(), "返回")); // the page's back mark, by its word
        assertTrue(vip.isFinishing());
    }

    /**
     * The AI week card, paid in the pay app; back from it, the screen shows the card and
     * its uses, and my AI orders list it.
     */
    @Test
    public void buyAiMembershipAndUses() {
        userPays();
        signIn(PHONE);
        Activity ai = route("/module_pay_order/aiAndTel", extras("type", "AI"));
        waitText(ai, "week_layout_txt", "体验周卡");
        assertTrue(Harness.tapText(ai.getWindow().getDecorView(), "体验周卡")); // the plan by its word
        chooseWay(ai.getWindow().getDecorView(), 1, 0); // 支付宝, then back to 微信
        tap(ai, "toPay");
        tap(ai, "buttonTwo"); // no referee: buy anyway
        assertEquals("01", sentToPayApp().payChannel);
        assertEquals("20", BackendServer.str(onlyOrder("aiPlan"), "status"));
        backFromPayApp();
        waitText(ai, "vipTimes", "剩20次");
        assertEquals("体验周卡", text(ai, "vipType"));
        Harness.screenshot(ai, "pay_ai_member");
        Activity orders = route("/module_mine/aIAssistantOrderList", null); // the order among my AI orders
        RecyclerView list = (RecyclerView) view(orders, "recyclerView");
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> shown(list, "name") != null && "体验周卡(20次)".equals(((TextView) shown(list, "name")).getText().toString()), 5000));
        assertEquals("订单编号：" + BackendServer.str(onlyOrder("aiPlan"), "code"), ((TextView) shown(list, "orderNum")).getText().toString());
        assertEquals("￥9.9", ((TextView) shown(list, "price")).getText().toString());
        Harness.screenshot(orders, "pay_ai_orders");
    }

    /** AI uses bought as a pack through the pay app add to the uses the user has. */
    @Test
    public void buyAiUsesPack() {
        userPays();
        signIn(PHONE);
        Activity packs = route("/module_pay_order/buyNumber", null);
        assertTrue(Harness.idleUntil(() -> ((RecyclerView) view(packs, "recyclerView")).getAdapter().getItemCount() == 3, 5000));
        tap(packs, "buy");
        sentToPayApp();
        assertEquals("20", BackendServer.str(onlyOrder("aiNum"), "status"));
        assertEquals("10", BackendServer.str(server.first("aiMembers", "userId", "1"), "number"));
    }

    /** The AI card unpaid: the card bought with WeChat but not paid leaves the screen without a card. */
    @Test
    public void unpaidAiMembershipGrantsNothing() {
        signIn(PHONE);
        Activity ai = route("/module_pay_order/aiAndTel", extras("type", "AI"));
        waitText(ai, "week_layout_txt", "体验周卡");
        assertTrue(Harness.tapText(ai.getWindow().getDecorView(), "包月卡")); // the plan by its word
        tap(ai, "toPay");
        tap(ai, "buttonTwo");
        sentToPayApp();
        backFromPayApp();
        Harness.idle(500);
        assertEquals("10", BackendServer.str(onlyOrder("aiPlan"), "status"));
        assertTrue(server.table("aiMembers").isEmpty());
        assertFalse(view(ai, "vipTimes").isShown());
    }

    /** A load-more of my AI orders that fails asks for the same page again on the next try. */
    @Test
    public void aiOrdersFailedLoadMoreAsksItsPageAgain() {
        signIn(PHONE);
        Activity orders = route("/module_mine/aIAssistantOrderList", null);
        assertTrue(Harness.idleUntil(() -> server.calls.contains("aiShootTextOrder/orderList"), 5000));
        List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        server.on("aiShootTextOrder/orderList", c -> { asked.add(c.s("pageNumber")); throw new BackendServer.Fail(503, "网络异常"); });
        com.galdelio.module_mine.arouter.AIAssistantOrderListActivity list = (com.galdelio.module_mine.arouter.AIAssistantOrderListActivity) orders;
        list.onLoadMore(null); // as a pull past the last order asks
        assertTrue(Harness.idleUntil(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()), 5000));
        list.onLoadMore(null);
        assertTrue(Harness.idleUntil(() -> asked.size() == 2, 5000));
        assertEquals("[2, 2]", asked.toString());
    }

    /** The AI membership paid without tapping a plan: the week plan its notes show is ordered at its own price. */
    @Test
    public void aiMembershipWithoutTappingAPlan() {
        signIn(PHONE);
        Activity ai = route("/module_pay_order/aiAndTel", extras("type", "AI"));
        waitText(ai, "week_layout_txt", "体验周卡");
        tap(ai, "toPay");
        tap(ai, "buttonTwo"); // no referee: buy anyway
        sentToPayApp();
        assertEquals("21", BackendServer.str(onlyOrder("aiPlan"), "planId"));
    }

    /** A course bought with WeChat in the pay app; the course is the user's and its order shows it paid. */
    @Test
    public void buyCourseAndReviewItsOrder() {
        userPays();
        signIn(PHONE);
        com.galdelio.library_widget.CourseOrder course = new com.galdelio.library_widget.CourseOrder();
        course.setCourseId("301");
        course.setCourseName("短视频拍摄入门");
        course.setPrice("99.00");
        course.setActualPrice("49.00");
        course.setDiscountedPrices("50.00");
        course.setAnchorId("3");
        course.setShopId("21");
        Bundle b = new Bundle();
        b.putSerializable("courseOrder", course);
        Activity pay = route("/module_pay_order/buyCourse", b);
        assertTrue(Harness.idleUntil(() -> server.calls.contains("api/pay/getPaymentType"), 5000));
        chooseWay(pay.getWindow().getDecorView(), 1, 0);
        Harness.screenshot(pay, "pay_course");
        tap(pay, "toPay");
        assertEquals("01", sentToPayApp().payChannel);
        JsonObject order = onlyOrder("course");
        assertEquals("20", BackendServer.str(order, "status"));
        assertEquals("301", BackendServer.str(server.first("myCourses", "userId", "1"), "courseId"));

        order.addProperty("status", "40"); // the course's order done (交易成功): the order page offers the review
        Activity orders = route("/module_home/courseOrderList", null); // my course orders: the list in the page's frame
        RecyclerView[] list = {null};
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> (list[0] = find(orders.getWindow().getDecorView(), RecyclerView.class)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1 && list[0].findViewHolderForAdapterPosition(0) != null, 5000));
        Harness.screenshot(orders, "pay_course_orders");
        list[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity review = next(com.galdelio.module_pay_order.arouter.CourseOrderActivity.class);
        waitText(review, "orderNumber", BackendServer.str(order, "code"));
        Harness.screenshot(review, "pay_course_order");
        assertTrue(Harness.tapText(review.getWindow().getDecorView(), "看评论")); // by its word
        Activity comment = next(com.galdelio.module_home.learn.courseorder.CourseCommentActivity.class);
        tap(comment, "submit");
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
        type(comment, "content_edit", "讲得细，拍摄思路清楚");
        tap(comment, "submit");
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(comment::isFinishing, 5000));
        JsonObject c = server.match("comments", filter("courseId", "301")).stream().filter(x -> "1".equals(BackendServer.str(x, "createUser"))).findFirst().get();
        assertEquals("讲得细，拍摄思路清楚", BackendServer.str(c, "content"));
    }

    /** A 98-yuan promotion of a video for likes, ordered, then paid in the pay app from its order page. */
    @Test
    public void buyPromotionAndFollowTheOrder() {
        userPays();
        signIn(PHONE);
        com.galdelio.library_base.http.entries.TiktokBean video = new com.galdelio.library_base.http.entries.TiktokBean();
        video.newid = "9001";
        video.title = "我的第一条视频";
        video.coverImgUrl = server.url() + "files/video/9001.png";
        Bundle b = new Bundle();
        b.putSerializable("video", video);
        Activity hot = route("/module_pay_order/onHot", b);
        row(hot, "recharge", 1);   // 98
        row(hot, "expect", 0);     // 点赞
        waitText(hot, "count", "9800");
        Harness.screenshot(hot, "pay_on_hot");
        Harness.idle(1300);
        assertTrue(Harness.tapText(hot.getWindow().getDecorView(), "立即支付")); // by its word
        assertEquals("请勾选Demo+服务协议！", ShadowToast.getTextOfLatestToast());
        Harness.idle(1300);
        assertTrue(Harness.touch(view(hot, "checkbox"), null)); // the tick, before 同意服务协议 in protocol
        Harness.idle(1300);
        assertTrue(Harness.tapText(hot.getWindow().getDecorView(), "立即支付"));
        Activity detail = next(com.galdelio.module_pay_order.arouter.LeOnHotOrderDetailsActivity.class);
        JsonObject order = onlyOrder("le");
        assertEquals("98.00", BackendServer.str(order, "amount"));
        assertEquals("9001", BackendServer.str(order, "shopsId"));
        waitText(detail, "orderNumber", BackendServer.str(order, "code"));
        chooseWay(detail.getWindow().getDecorView(), 1, 0);
        Harness.screenshot(detail, "pay_promotion_order");
        Harness.idle(1300);
        assertTrue(Harness.tapText(detail.getWindow().getDecorView(), "立即支付"));
        assertEquals("01", sentToPayApp().payChannel);
        assertEquals("20", BackendServer.str(onlyOrder("le"), "status"));
    }

    /** 期望提升's help closes by its 确定; 自定义 asks an amount in 10-10000, which then stands in its cell. */
    @Test
    public void helpAndCustomAmount() {
        signIn(PHONE);
        com.galdelio.library_base.http.entries.TiktokBean video = new com.galdelio.library_base.http.entries.TiktokBean();
        video.newid = "9001";
        Bundle b = new Bundle();
        b.putSerializable("video", video);
        Activity hot = route("/module_pay_order/onHot", b);
        Harness.idle(1300);
        assertTrue(Harness.tapText(hot.getWindow().getDecorView(), "期望提升"));
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(Harness.shows(help.getWindow().getDecorView(), "期望提升是什么意思？") && Harness.shows(help.getWindow().getDecorView(), "上热门时"));
        Harness.screenshot(hot, "pay_help");
        assertTrue(Harness.tapText(help.getWindow().getDecorView(), "确定"));
        assertFalse(help.isShowing());
        row(hot, "recharge", 5); // 自定义
        Dialog ask = ShadowDialog.getLatestDialog();
        View sheet = ask.getWindow().getDecorView();
        android.widget.EditText amount = find(sheet, android.widget.EditText.class);
        assertTrue(Harness.shows(sheet, "自定义输入金额") && "请输入金额".equals(String.valueOf(amount.getHint())));
        amount.setText("5");
        Harness.idle(200);
        assertTrue(Harness.shows(sheet, "*自定义区间为10-10000,请重新输入"));
        Harness.screenshot(hot, "pay_custom_amount");
        amount.setText("50");
        amount.setText("99999999999"); // past an int: the warning shows, and 确定 keeps the sheet
        Harness.idle(200);
        assertTrue(Harness.shows(sheet, "*自定义区间为10-10000,请重新输入"));
        assertTrue(Harness.tapText(sheet, "确定"));
        assertTrue(ask.isShowing());
        amount.setText("500");
        assertTrue(Harness.tapText(sheet, "确定"));
        assertFalse(ask.isShowing());
        assertTrue(Harness.drawn((RecyclerView) view(hot, "recharge"), "500"));
    }

    /** 100 yuan for a China Mobile number at its 9.8 discount, paid with Alipay in the pay app. */
    @Test
    public void topUpPhoneBill() {
        userPays();
        signIn(PHONE);
        Activity charge = route("/module_pay_order/payFees", null);
        type(charge, "phone", "13800000009");
        assertTrue(Harness.idleUntil(() -> text(charge, "discount").equals("9.8折"), 5000));
        RecyclerView amounts = (RecyclerView) view(charge, "recyclerView");
        assertTrue(Harness.idleUntil(() -> amounts.findViewHolderForAdapterPosition(1) != null, 5000));
        Harness.idle(1300);
        assertTrue(Harness.touch(amounts.findViewHolderForAdapterPosition(1).itemView, null)); // the 100元 cell, a finger at its middle
        tap(charge, "recharge");
        assertTrue(Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "充值确认")); // the sheet's title
        Harness.screenshot(charge, "pay_confirm");
        tap(charge, "actionok");  // 确认
        Activity fees = next(com.galdelio.module_pay_order.arouter.PayTheFeesActivity.class);
        JsonObject order = onlyOrder("phone");
        assertEquals("98.00", BackendServer.str(order, "amount"));
        assertEquals("13800000009", BackendServer.str(order, "telephone"));
        Harness.screenshot(fees, "pay_phone_top_up");
        // left unpaid, the order waits in the top-up orders list (drawn as an order, not as the empty row) and is paid from there
        Activity orders = route("/module_home/paymentOrder", null);
        RecyclerView list = (RecyclerView) view(orders, "recyclerView");
        assertTrue(Harness.idleUntil(() -> Harness.drawn(list, "话费快充￥100") && Harness.drawn(list, "13800000009") && Harness.drawn(list, "待付款"), 5000));
        assertFalse(Harness.drawn(list, "暂无数据"));
        Harness.screenshot(orders, "pay_top_up_orders");
        row(orders, "recyclerView", 0);
        Activity again = next(com.galdelio.module_pay_order.arouter.PayTheFeesActivity.class);
        chooseWay(again.getWindow().getDecorView(), 1); // 支付宝
        assertTrue(Harness.tapText(again.getWindow().getDecorView(), "立即支付")); // by its word
        assertEquals("04", sentToPayApp().payChannel);
        assertEquals("20", BackendServer.str(onlyOrder("phone"), "status"));
        Activity paid = route("/module_home/paymentOrder", null);
        RecyclerView done = (RecyclerView) view(paid, "recyclerView");
        assertTrue(Harness.idleUntil(() -> Harness.drawn(done, "已付款") && Harness.drawn(done, "支付成功，充值中"), 5000));
    }

    /** The pay ways fail to load on the bill's pay page; tapping pay then asks for a way and the page stays. */
    @Test
    public void payWaysFailedThenPayAsksForAWay() {
        signIn(PHONE);
        Activity charge = route("/module_pay_order/payFees", null);
        type(charge, "phone", "13800000009");
        assertTrue(Harness.idleUntil(() -> text(charge, "discount").equals("9.8折"), 5000));
        server.on("api/pay/getPaymentType", c -> { throw new BackendServer.Fail(500, "网络异常"); });
        tap(charge, "recharge");
        tap(charge, "actionok");  // 确认
        Activity fees = next(com.galdelio.module_pay_order.arouter.PayTheFeesActivity.class);
        assertTrue(Harness.idleUntil(() -> server.calls.contains("api/pay/getPaymentType"), 5000));
        tap(fees, "btn_login");
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertFalse(fees.isFinishing());
    }

    /** The local-partner membership for one year, paid in the pay app; the membership runs a year. */
    @Test
    public void payLocalPartnerMembership() {
        userPays();
        signIn(PHONE);
        Activity open = route("/module_pay_order/openLocal", null);
        waitText(open, "price", "365.00");
        chooseWay(open.getWindow().getDecorView(), 1, 0);
        Harness.screenshot(open, "pay_local_partner");
        Harness.idle(1300);
        assertTrue(Harness.tapText(open.getWindow().getDecorView(), "立即支付")); // by its word
        sentToPayApp();
        assertEquals("365.00", BackendServer.str(onlyOrder("merchant"), "amount"));
        long indate = Long.parseLong(BackendServer.str(server.first("merchants", "userId", "1"), "indate"));
        assertTrue(indate > System.currentTimeMillis() + 360L * 24 * 3600 * 1000);
    }

    /** The membership fee fails to load and she steps the term up: the page stays, at two years. */
    @Test
    public void termStepWhileTheFeeIsMissing() {
        signIn(PHONE);
        server.on("activityOffline/getFranchiseFee", c -> { throw new BackendServer.Fail(500, "网络繁忙"); });
        Activity open = route("/module_pay_order/openLocal", null);
        assertTrue(Harness.idleUntil(() -> server.calls.contains("activityOffline/getFranchiseFee"), 5000));
        Harness.idle(500);
        com.galdelio.library_widget.numbercount.CustomPlusMinusYearsComponentView term = (com.galdelio.library_widget.numbercount.CustomPlusMinusYearsComponentView) view(open, "theTerm");
        term.findViewById(102).performClick(); // its plus
        assertEquals(2, term.getValue());
        assertFalse(open.isFinishing());
    }

    /** The merchant form with a referrer found by phone is stored and leads on to the membership fee; the application grants no term. */
    @Test
    public void certifyAsMerchant() {
        signIn("13800000002"); // real-name verified
        Activity form = route("/module_home/homeVipAuthenticate", null);
        Harness.idle(500);
        type(form, "name", "客服小美");
        type(form, "shopName", "小美花店");
        type(form, "phone", "13800000002");
        type(form, "sfz", "11010519491231002X");
        assertTrue(Harness.touch(form.getWindow().getDecorView(), "推荐人")); // the box by its word
        assertTrue(((CheckBox) view(form, "checkBox_recommend")).isChecked());
        assertTrue(Harness.shows(form.getWindow().getDecorView(), "无推荐") && Harness.shows(form.getWindow().getDecorView(), "推荐公会"));
        List<TextView> referrer = hinted(form.getWindow().getDecorView(), "推荐人手机号码", new java.util.ArrayList<>());
        assertEquals(1, referrer.size()); // one field reads it
        referrer.get(0).setText("13800000006");
        Harness.screenshot(form, "pay_merchant_form");
        tap(form, "ruzhu");
        assertEquals("com.galdelio.module_pay_order.local.OpenLocalActivity", nextScreenClass());
        JsonObject m = server.first("merchants", "userId", "2");
        assertEquals("小美花店", BackendServer.str(m, "shopName"));
        assertEquals("6", BackendServer.str(m, "referrerUserId"));
        assertEquals(null, BackendServer.str(m, "indate"));

        // the small shop's form: each field filled under its label, no referrer, the two photos picked and uploaded, then 提交
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity shop = route("/module_mine/openSmallShop", null);
        waitText(shop, "is_real_name_text", "已实名");
        labelled(shop, "真实姓名").setText("王小美");
        labelled(shop, "手机号码").setText("13800000002");
        labelled(shop, "身份证号码").setText("11010519491231002X");
        Harness.tapText(shop.getWindow().getDecorView(), "无推荐"); // a check box: checked, with no click listener to answer true
        for (String photo : new String[]{"id_card_img", "business_license_img"}) {
            tap(shop, photo);
            org.robolectric.shadows.ShadowActivity.IntentForResult picker = Harness.startedForResult(shop);
            com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
            java.io.File f = new java.io.File(shop.getCacheDir(), photo + ".png");
            try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); } catch (java.io.IOException e) { throw new AssertionError(e); }
            picked.setPath(f.getPath());
            picked.setRealPath(f.getPath());
            picked.setMimeType("image/png");
            picked.setWidth(8);
            picked.setHeight(8);
            int uploaded = server.files.size();
            shadowOf(shop).receiveResult(picker.intent, Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.List.of(picked))));
            assertTrue("not uploaded", Harness.idleUntil(() -> server.files.size() > uploaded, 5000));
        }
        Harness.screenshot(shop, "pay_small_shop");
        Harness.idle(1300);
        assertTrue(Harness.tapText(shop.getWindow().getDecorView(), "提交"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "王小美".equals(BackendServer.str(server.first("merchants", "userId", "2"), "name")), 5000));
        assertEquals("乐小店", BackendServer.str(server.first("merchants", "userId", "2"), "shopName"));
        assertEquals("11010519491231002X", BackendServer.str(server.first("merchants", "userId", "2"), "idCard"));
    }

    /** The small shop's form with a referrer by phone: the application carries the user that phone finds. */
    @Test
    public void smallShopWithReferrer() {
        signIn("13800000002"); // real-name verified
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity shop = route("/module_mine/openSmallShop", null);
        waitText(shop, "is_real_name_text", "已实名");
        labelled(shop, "真实姓名").setText("王小美");
        labelled(shop, "手机号码").setText("13800000002");
        labelled(shop, "身份证号码").setText("11010519491231002X");
        Harness.tapText(shop.getWindow().getDecorView(), "推荐人");
        hinted(shop.getWindow().getDecorView(), "推荐人手机号码", new java.util.ArrayList<>()).get(0).setText("13800000006");
        for (String photo : new String[]{"id_card_img", "business_license_img"}) {
            tap(shop, photo);
            org.robolectric.shadows.ShadowActivity.IntentForResult picker = Harness.startedForResult(shop);
            com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
            java.io.File f = new java.io.File(shop.getCacheDir(), photo + ".png");
            try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); } catch (java.io.IOException e) { throw new AssertionError(e); }
            picked.setPath(f.getPath());
            picked.setRealPath(f.getPath());
            picked.setMimeType("image/png");
            picked.setWidth(8);
            picked.setHeight(8);
            int uploaded = server.files.size();
            shadowOf(shop).receiveResult(picker.intent, Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.List.of(picked))));
            assertTrue("not uploaded", Harness.idleUntil(() -> server.files.size() > uploaded, 5000));
        }
        Harness.idle(1300);
        assertTrue(Harness.tapText(shop.getWindow().getDecorView(), "提交"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "王小美".equals(BackendServer.str(server.first("merchants", "userId", "2"), "name")), 5000));
        assertEquals("6", BackendServer.str(server.first("merchants", "userId", "2"), "referrerUserId"));
    }

    /** The shown inputs under v whose empty field reads hint. */
    static List<TextView> hinted(View v, String hint, List<TextView> out) {
        if (v.isShown() && v instanceof android.widget.EditText && hint.equals(String.valueOf(((TextView) v).getHint()))) out.add((TextView) v);
        if (v.isShown() && v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) hinted(((ViewGroup) v).getChildAt(i), hint, out);
        return out;
    }

    /** The input under a form's label: the field that follows the label's word. */
    static TextView labelled(Activity a, String label) {
        View l = Harness.findText(a.getWindow().getDecorView(), label);
        assertNotNull("no label " + label, l);
        android.view.ViewGroup form = (android.view.ViewGroup) l.getParent();
        return (TextView) form.getChildAt(form.indexOfChild(l) + 1);
    }

    /** A repair order awaiting payment, paid online from its page in the pay app; it becomes paid, and is then reviewed. */
    @Test
    public void payRepairOrder() {
        userPays();
        signIn(PHONE);
        Activity orders = route("/module_mine/repairOrderList", null); // my repair orders: the page's list fragment
        RecyclerView list = find(orders.getWindow().getDecorView(), RecyclerView.class);
        assertNotNull(list);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && shown(list, "orderNumber") != null, 5000));
        for (String code : new String[]{"SO202405010001", "SO202405020002"}) { // both repair orders on the page
            assertTrue(code, Harness.idleUntil(() -> Harness.findText(list, code) != null && Harness.findText(list, code).isShown(), 3000));
            int[] at = new int[2], top = new int[2];
            Harness.findText(list, code).getLocationInWindow(at);
            list.getLocationInWindow(top);
            assertTrue(code + " below the list", at[1] < top[1] + list.getHeight());
        }
        Harness.screenshot(orders, "pay_repair_orders");
        int at = -1;
        for (int i = 0; i < list.getAdapter().getItemCount() && at < 0; i++)
            if ("SO202405010001".equals(((com.galdelio.module_mine.http.entries.RepairOrderEntry) ((com.galdelio.library_widget.adapter.MultiTypeAdapter<?>) list.getAdapter()).getDataArrayList().get(i)).getCode())) at = i;
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        Activity repair = next(com.galdelio.module_pay_order.arouter.RepairOrderActivity.class);
        waitText(repair, "right", "线上付款");
        Harness.screenshot(repair, "pay_repair_order");
        tap(repair, "right");
        Activity pay = next(com.galdelio.module_pay_order.goodsPay.RepairOrderPayActivity.class);
        waitText(pay, "price", "120.00");
        chooseWay(pay.getWindow().getDecorView(), 1); // 微信支付 (余额 first)
        tap(pay, "confirmPay");
        sentToPayApp();
        assertEquals("50", BackendServer.str(server.first("storeOrders", "code", "SO202405010001"), "status"));
        // the paid repair reviewed from its page: the order is then done
        Activity paid = route("/module_pay_order/repairOrder", extras("orderNumber", "SO202405010001"));
        waitText(paid, "right", "评价服务");
        tap(paid, "right");
        Activity review = next(com.galdelio.module_home.arouter.RepairCommentActivity.class);
        type(review, "content_edit", "上门准时，修得很好");
        Harness.screenshot(review, "pay_review");
        Harness.idle(1300);
        assertTrue(Harness.tapText(review.getWindow().getDecorView(), "添加图片")); // the album, for up to nine pictures
        assertEquals(9, Harness.startedForResult(review).intent.getIntExtra("limit", 0));
        Harness.idle(1300);
        assertTrue(Harness.tapText(review.getWindow().getDecorView(), "匿名")); // by its words
        TextView anonymous = (TextView) Harness.findText(review.getWindow().getDecorView(), "匿名"); // its tick shows chosen, in red
        assertEquals(0xFFF33F43, Harness.colour(anonymous.getCompoundDrawables()[0]));
        Harness.idle(1300);
        assertTrue(Harness.tapText(review.getWindow().getDecorView(), "发布"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(review::isFinishing, 5000));
        assertEquals("60", BackendServer.str(server.first("storeOrders", "code", "SO202405010001"), "status"));
        assertEquals("上门准时，修得很好", BackendServer.str(server.first("comments", "shopId", "21"), "content"));
        assertEquals("1", BackendServer.str(server.first("comments", "shopId", "21"), "anonymous"));
    }

    /** A repair order still waiting for the repairer is cancelled from its page. */
    @Test
    public void cancelRepairOrder() {
        signIn(PHONE);
        Activity repair = route("/module_pay_order/repairOrder", extras("orderNumber", "SO202405020002"));
        waitText(repair, "right", "提醒接单");
        tap(repair, "more");
        popupRow(0); // 取消订单
        assertTrue(Harness.idleUntil(() -> "70".equals(BackendServer.str(server.first("storeOrders", "code", "SO202405020002"), "status")), 5000));
    }

    /** The consultation is paid from the balance; with none, the app says so and shows no QR code. */
    @Test
    public void consultationNeedsTheBalance() {
        signIn(PHONE);
        Activity qr = route("/module_pay_order/weChatQRCode", null);
        typePassword(PAY_PWD);
        assertTrue(Harness.idleUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(server.match("orders", filter("kind", "consult")).isEmpty());
        Harness.screenshot(qr, "pay_consult_unpaid");
    }

    /** With a balance (earned, withdrawn to it), the consultation is paid and the adviser's page opens. */
    @Test
    public void consultationPaidOpensTheAdvisersPage() {
        signIn(PHONE);
        earned("250.00");
        Activity crash = route("/module_pay_order/shareMoney", null);
        withdraw(crash, 5); // 100
        Activity qr = route("/module_pay_order/weChatQRCode", null);
        typePassword(PAY_PWD);
        assertEquals("com.galdelio.library_widget.webview.WebActivity", nextScreenClass());
        assertEquals("20", BackendServer.str(onlyOrder("consult"), "status"));
        assertEquals("1.00", BackendServer.str(server.first("balances", "userId", "1"), "total"));
    }

    /** Referral earnings withdrawn to the balance; more than earned is refused. */
    @Test
    public void withdrawReferralEarnings() {
        signIn(PHONE);
        earned("25.00");
        Activity crash = route("/module_pay_order/shareMoney", null);
        assertTrue(Harness.idleUntil(() -> text(crash, "money").contains("25"), 5000));
        Harness.screenshot(crash, "pay_share_money");
        withdraw(crash, 2); // 10
        assertEquals("15.00", BackendServer.str(server.first("earnings", "userId", "1"), "yield"));
        assertEquals("10.00", BackendServer.str(server.first("balances", "userId", "1"), "total"));
        Activity again = route("/module_pay_order/shareMoney", null);
        withdraw(again, 3); // 20 > 15
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("15.00", BackendServer.str(server.first("earnings", "userId", "1"), "yield"));
    }

    /** A quick second tap on 确认提现 withdraws the amount once. */
    @Test
    public void doubleTapWithdrawsOnce() {
        signIn(PHONE);
        earned("25.00");
        Activity crash = route("/module_pay_order/shareMoney", null);
        assertTrue(Harness.idleUntil(() -> text(crash, "money").contains("25"), 5000));
        android.widget.GridView grid = find(crash.getWindow().getDecorView(), android.widget.GridView.class);
        Harness.idle(300);
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2); // 10
        Harness.idle(1300);
        assertTrue(Harness.tapText(crash.getWindow().getDecorView(), "提现"));
        Activity order = next(com.galdelio.module_pay_order.shareGetMoney.DepositOrderActivity.class);
        assertTrue(Harness.tapText(order.getWindow().getDecorView(), "确认提现"));
        assertTrue(Harness.tapText(order.getWindow().getDecorView(), "确认提现"));
        Harness.idle(1500);
        assertEquals("15.00", BackendServer.str(server.first("earnings", "userId", "1"), "yield"));
        assertEquals("10.00", BackendServer.str(server.first("balances", "userId", "1"), "total"));
    }

    /** The home screen offers the red packet and the user takes its task; a friend who scans its poster helps it along. */
    @Test
    public void redPacketTaskHelpedByAFriend() {
        signIn(PHONE);
        com.galdelio.library_base.database.MMkvHelper.getInstance().setPrivacy(true); // the privacy terms agreed at the first start
        FragmentActivity home = Robolectric.buildActivity(com.galdelio.module_home.view.BottomNavActivityNew.class).setup().get();
        assertTrue(Harness.idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null, 5000));
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick(); // the update notice: 以后再说
        assertTrue(Harness.tapText(home.getSupportFragmentManager().findFragmentByTag("youngModeFragment").getView(), "我知道了")); // the teen-mode offer, then the packet
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null, 5000));
        View packet = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn); // 您的专属红包: take it
        Harness.idle(300);
        Harness.screenshot(home, "pay_red_packet");
        assertTrue("the packet shows nothing to tap", packet.isShown() && packet.getHeight() > 0);
        packet.performClick();
        assertTrue(Harness.idleUntil(() -> server.first("makeMoneyTasks", "userId", "1") != null, 5000));
        JsonObject task = server.first("makeMoneyTasks", "userId", "1");
        assertEquals("20.00", BackendServer.str(task, "redpacketMoney"));

        MMKV.defaultMMKV().clearAll();
        signIn("13800000008");
        Intent scan = new Intent().putExtra("result_string", "sampleapp://Home-005?code=" + BackendServer.str(task, "code") + "&username=林小满&imageUrl=");
        org.greenrobot.eventbus.EventBus.getDefault().post(new common.event.bus.MessageEvent("SCAN", scan));
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null, 5000));
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即助力")); // help the friend
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> "4.00".equals(BackendServer.str(task, "acquiredHelpMoney")), 5000));
        assertEquals("16.00", BackendServer.str(task, "needToHelpMoney"));
    }

    /** The cart's two goods of one shop checked out and paid with WeChat in the pay app; the shop's order waits to ship. */
    @Test
    public void checkOutTheCartAndPay() {
        userPays();
        signIn(PHONE);
        Activity checkout = route("/module_pay_order/buyGoodsCreateOrders", extras("cart", cart(sku("1011", "2", "59.00", "真空保温杯", "白色,350ml"), sku("1021", "1", "19.90", "手工精油香皂", "玫瑰"))));
        assertTrue(Harness.idleUntil(() -> server.calls.contains("home/order/calculateFreight"), 5000));
        closeOrderNotice();
        RecyclerView page = (RecyclerView) view(checkout, "recyclerView");
        assertTrue(Harness.idleUntil(() -> { page.scrollBy(0, page.getHeight()); return shown(page, "unchecked") != null; }, 5000)); // the page dragged up till its pay ways show
        chooseWay(checkout.getWindow().getDecorView(), 1, 0);
        Harness.screenshot(checkout, "pay_checkout");
        Harness.idle(1300);
        assertTrue(Harness.tapText(checkout.getWindow().getDecorView(), "提交订单"));
        assertEquals("01", sentToPayApp().payChannel);
        JsonObject pay = onlyOrder("goods");
        assertEquals("137.90", BackendServer.str(pay, "amount")); // 2 x 59.00 + 19.90, free freight from 99
        JsonObject shopOrder = server.first("goodsOrders", "parentSn", BackendServer.str(pay, "code"));
        assertEquals("20", BackendServer.str(shopOrder, "status"));
        assertEquals("杭州市", BackendServer.str(shopOrder, "areaFullname").substring(3, 6));
        shopOrder.addProperty("status", "30"); // the shop ships it (no screen here ships a goods order); her order page offers 申请售后
        Activity detail = route("/module_pay_order/goodsOrder", extras("orderSN", BackendServer.str(shopOrder, "code")));
        waitText(detail, "home_title_tv", "待收货");
        assertTrue(view(detail, "afterSales") == Harness.findText(detail.getWindow().getDecorView(), "申请售后")); // the order's own, over its goods row's
        Harness.idle(1300);
        assertTrue(Harness.tapText(detail.getWindow().getDecorView(), "申请售后"));
        assertEquals("/module_pay_order/module_pay_order_return", Harness.lastRoute());
        Harness.idle(1300);
        assertTrue(Harness.touch(detail.getWindow().getDecorView(), "返回")); // the page's back, by its word
        assertTrue(detail.isFinishing());
    }

    /** A goods order unpaid: the order is created and stays waiting for payment; its page says so. */
    @Test
    public void unpaidOrderWaitsForPayment() {
        signIn(PHONE);
        Activity checkout = route("/module_pay_order/buyGoodsCreateOrders", extras("cart", cart(sku("1031", "1", "199.00", "蓝牙耳机", "白色"))));
        assertTrue(Harness.idleUntil(() -> server.calls.contains("home/order/calculateFreight"), 5000));
        closeOrderNotice();
        Harness.idle(1300);
        assertTrue(Harness.tapText(checkout.getWindow().getDecorView(), "提交订单"));
        sentToPayApp();
        JsonObject pay = onlyOrder("goods");
        assertEquals("10", BackendServer.str(pay, "status"));
        Activity detail = route("/module_pay_order/goodsOrder", extras("orderSN", BackendServer.str(pay, "code")));
        waitText(detail, "home_title_tv", "待支付");
        Harness.screenshot(detail, "pay_order_unpaid");
        Harness.idle(1300);
        assertTrue(Harness.tapText(detail.getWindow().getDecorView(), "更换地址"));
        assertEquals("/module_mine/addressList", Harness.lastRoute());
        Harness.idle(1300);
        assertTrue(Harness.tapText(detail.getWindow().getDecorView(), "取消订单")); // unpaid: cancelled at once
        assertTrue(Harness.idleUntil(() -> "70".equals(BackendServer.str(server.first("goodsOrders", "parentSn", BackendServer.str(pay, "code")), "status")), 5000));
    }

    /** 开发票 chosen on the checkout still shows after a new address reprices the order, as the order asks for it. */
    @Test
    public void invoiceChoiceShowsAfterTheReprice() {
        signIn(PHONE);
        Activity checkout = route("/module_pay_order/buyGoodsCreateOrders", extras("cart", cart(sku("1031", "1", "199.00", "蓝牙耳机", "白色"))));
        assertTrue(Harness.idleUntil(() -> server.calls.contains("home/order/calculateFreight"), 5000));
        closeOrderNotice();
        RecyclerView page = (RecyclerView) view(checkout, "recyclerView");
        assertTrue(Harness.idleUntil(() -> { page.scrollBy(0, page.getHeight()); return shown(page, "ticket") != null; }, 5000));
        tap(checkout, "ticket");
        tap(checkout, "actionok"); // 需要
        int priced = java.util.Collections.frequency(server.calls, "home/order/calculateFreight");
        org.greenrobot.eventbus.EventBus.getDefault().post(address()); // picked on the address page
        assertTrue(Harness.idleUntil(() -> java.util.Collections.frequency(server.calls, "home/order/calculateFreight") > priced, 5000));
        Harness.idle(500);
        assertEquals("开发票", ((TextView) shown(page, "ticket")).getText().toString());
    }

    /** With a brokerage proportion of 0 the checkout asks for it once per price and stops asking. */
    @Test
    public void zeroBrokerageIsNotAskedForever() {
        server.table("brokerages").get(0).getAsJsonObject().addProperty("brokerageProportion", "0");
        signIn(PHONE);
        route("/module_pay_order/buyGoodsCreateOrders", extras("cart", cart(sku("1031", "1", "199.00", "蓝牙耳机", "白色"))));
        assertTrue(Harness.idleUntil(() -> server.calls.contains("personalFudou/getBrokrage"), 5000));
        Harness.idle(2000);
        int asked = java.util.Collections.frequency(server.calls, "personalFudou/getBrokrage");
        Harness.idle(2000);
        assertEquals(asked, java.util.Collections.frequency(server.calls, "personalFudou/getBrokrage"));
    }

    /** The order notice the checkout page opens (at most once a week): read and closed by its 确定. */
    void closeOrderNotice() {
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.galdelio.library_widget.actionsheet.OrderSureDialogSheet, 5000));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(Harness.tapText(notice.getWindow().getDecorView(), "确定"));
        assertFalse(notice.isShowing());
    }

    /** Goods of a paid order forwarded for free: the order's goods row offers it, the task is forwarded. */
    @Test
    public void getGoodsFreeByForwarding() {
        userPays();
        signIn(PHONE);
        Activity checkout = route("/module_pay_order/buyGoodsCreateOrders", extras("cart", cart(sku("1022", "1", "18.90", "手工精油香皂", "柠檬"))));
        assertTrue(Harness.idleUntil(() -> server.calls.contains("home/order/calculateFreight"), 5000));
        tap(checkout, "billPlease");
        sentToPayApp();
        JsonObject task = server.first("freeTasks", "userId", "1");
        assertNotNull("no free task for a paid order", task);
        Activity detail = route("/module_pay_order/goodsOrder", extras("orderSN", BackendServer.str(onlyOrder("goods"), "code")));
        waitText(detail, "home_title_tv", "待发货");
        View free = null;
        for (int t = 0; t < 50 && (free = shown(detail.getWindow().getDecorView(), "miandan")) == null; t++) Harness.idle(100);
        RecyclerView dl = (RecyclerView) view(detail, "recyclerView");
        assertNotNull("no 免单 on the goods row " + dl.getAdapter().getItemCount() + " h " + dl.getHeight() + " lm " + dl.getLayoutManager() + ids(detail.getWindow().getDecorView()), free);
        Harness.idle(1300);
        free.performClick();
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView rows = find(sheet, RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> rows.getChildCount() > 0 && rows.getChildAt(0).getBottom() <= rows.getHeight(), 3000)); // its goods row shows whole
        Harness.idle(1300);
        assertTrue(rows.getChildAt(0).performClick()); // her goods row (its select mark), chosen
        Harness.screenshot(detail, "pay_free_sheet");
        Harness.idle(1300);
        assertTrue(Harness.tapText(sheet, "转发免单"));
        assertTrue(Harness.idleUntil(() -> "2".equals(BackendServer.str(server.first("freeTasks", "userId", "1"), "status")), 5000));
    }

    /** A local activity's e-coupon bought with WeChat in the pay app; the coupon order is paid. */
    @Test
    public void buyLocalActivityCoupon() {
        userPays();
        signIn(PHONE);
        orderCoupon();
        JsonObject order = onlyOrder("groupCoupon");
        assertEquals("68.00", BackendServer.str(order, "amount"));
        assertEquals("20", BackendServer.str(order, "status"));
    }

    /** A coupon order left unpaid is paid later from its waiting page: the pay way chosen is kept on the order, the pay app gets it. */
    @Test
    public void payTheWaitingCouponOrder() {
        signIn(PHONE);
        orderCoupon();
        JsonObject order = onlyOrder("groupCoupon");
        UnifyPayPlugin.sent.clear();
        Activity waiting = route("/module_pay_order/waitingPayLocalGroupConfirmOrder", extras("code", BackendServer.str(order, "code")));
        assertTrue(Harness.idleUntil(() -> server.calls.contains("groupCoupon/order/orderDetail"), 5000));
        tap(waiting, "billPlease");
        pick(0); // 微信支付
        chooseWay(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 1, 0);
        Harness.idle(1300);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("01", sentToPayApp().payChannel);
        assertEquals("wechat", BackendServer.str(order, "paymentType"));
        assertEquals("10", BackendServer.str(order, "status"));
    }

    /** Orders the e-coupon of the local activity 601 on its confirm page and hands it to the pay app (WeChat). */
    void orderCoupon() {
        com.galdelio.library_widget.model.ActivityInfo act = new com.galdelio.library_widget.model.ActivityInfo();
        act.setId("601");
        act.setActivityId("601");
        act.setName("周末亲子烘焙课");
        act.setPrice("68.00");
        act.setTotal("68.00");
        Bundle b = new Bundle();
        b.putSerializable("data", act);
        Activity confirm = route("/module_pay_order/LocalGroupConfirmOrder", b);
        assertTrue(Harness.idleUntil(() -> server.calls.contains("api/pay/getPaymentType"), 5000));
        View form = ((RecyclerView) view(confirm, "recyclerView")).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("", ((TextView) form.findViewById(R.id.name)).getText().toString()); // no real name on file: left empty
        ((TextView) form.findViewById(R.id.phone)).setText("13800000001");
        ((TextView) form.findViewById(R.id.address)).setText("浙江省   杭州市   西湖区   文三路");
        ((TextView) form.findViewById(R.id.name)).setText("林小满");
        Harness.idle(1500);
        chooseWay(confirm.getWindow().getDecorView(), 1, 0);
        Harness.screenshot(confirm, "pay_coupon");
        Harness.idle(1300);
        assertTrue(Harness.tapText(confirm.getWindow().getDecorView(), "提交订单")); // by its word
        sentToPayApp();
    }

    /** The group-buy advance payment of one sku at its group price, left unpaid in the pay app, then paid through 继续支付. */
    @Test
    public void payGroupBuyAdvance() {
        signIn(PHONE);
        com.galdelio.library_widget.model.OrderDetail item = sku("1011", "1", "39.90", "真空保温杯", "白色,350ml");
        item.setId("101");
        item.setAddressEntry(address());
        Activity place = route("/module_pay_order/groupBuyGoods", extras("data", com.galdelio.library_base.utils.GsonUtils.objectToString(item), "shopId", "21", "groupNo", ""));
        Harness.idle(1500);
        chooseWay(place.getWindow().getDecorView(), 1, 0);
        Harness.screenshot(place, "pay_group_buy");
        Harness.idle(1300);
        assertTrue(Harness.tapText(place.getWindow().getDecorView(), "提交订单"));
        sentToPayApp(); // she comes back from the pay app without paying
        JsonObject order = onlyOrder("spellGroup");
        assertEquals("10", BackendServer.str(order, "status"));
        // paying again, the app finds the unfinished order: 继续支付 sends it to the pay app again, where she pays
        userPays();
        UnifyPayPlugin.sent.clear();
        Harness.idle(1300);
        assertTrue(Harness.tapText(place.getWindow().getDecorView(), "提交订单"));
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现未完成订单"), 5000));
        Harness.screenshot(place, "pay_unfinished");
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续支付"));
        sentToPayApp();
        assertEquals("45.90", BackendServer.str(order, "amount")); // group price 39.90 + freight 6
        assertEquals("20", BackendServer.str(order, "status"));
    }

    // ---- rules and error paths

    /** Paying the VIP card from a balance that holds nothing: the right pay password, refused, the failed result shown. */
    @Test
    public void balanceShortShowsThePaymentFailed() {
        signIn(PHONE);
        Activity vip = route("/module_pay_order/module_payvip", null);
        waitText(vip, "submit", "￥99.00购买");
        ((CheckBox) view(vip, "checkBox")).setChecked(true);
        tap(vip, "submit");
        pick(2); // 余额支付
        typePassword(PAY_PWD);
        OrderPayResultActivity result = next(OrderPayResultActivity.class);
        waitText(result, "home_title_tv", "订单支付失败");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("余额不足"));
        assertEquals("10", BackendServer.str(onlyOrder("vip"), "status"));
        assertTrue(server.table("vipCards").isEmpty());
        Harness.screenshot(result, "pay_balance_short");
    }

    /** A wrong pay password: the app says so and pays nothing. */
    @Test
    public void wrongPayPasswordIsRefused() {
        signIn(PHONE);
        Activity vip = route("/module_pay_order/module_payvip", null);
        waitText(vip, "submit", "￥99.00购买");
        ((CheckBox) view(vip, "checkBox")).setChecked(true);
        tap(vip, "submit");
        pick(2);
        typePassword("111111");
        assertTrue(Harness.idleUntil(() -> "密码不正确或者未设置支付密码".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(server.calls.contains("personalVip/payVipByBalance"));
    }

    /** A user without a pay password is asked to set one, which needs the SMS code sent to the phone. */
    @Test
    public void settingThePayPasswordNeedsTheSmsCode() {
        String phone = "13800000002";
        signIn(phone);
        Activity vip = route("/module_pay_order/module_payvip", null);
        waitText(vip, "submit", "￥99.00购买");
        ((CheckBox) view(vip, "checkBox")).setChecked(true);
        tap(vip, "submit");
        pick(2); // 余额支付
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class) != null, 5000));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) sheet.findViewById(R.id.code)).setText("000000");
        ((TextView) sheet.findViewById(R.id.set_pwd)).setText("246810");
        ((TextView) sheet.findViewById(R.id.sure_pwd)).setText("246810");
        sheet.findViewById(R.id.btn_change).performClick();
        assertTrue(Harness.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(null, BackendServer.str(server.first("users", "mobile", phone), "paypassword"));
        sheet.findViewById(R.id.scanqr).performClick(); // 获取验证码
        assertTrue(Harness.idleUntil(() -> server.first("smsCodes", "phone", phone) != null, 5000));
        ((TextView) sheet.findViewById(R.id.code)).setText(BackendServer.str(server.first("smsCodes", "phone", phone), "code"));
        sheet.findViewById(R.id.btn_change).performClick();
        assertTrue(Harness.idleUntil(() -> "246810".equals(BackendServer.str(server.first("users", "mobile", phone), "paypassword")), 5000));
    }

    // ---- helpers

    /** From now on the user pays in the pay app: the provider reports each request paid to the backend. */
    void userPays() {
        UnifyPayPlugin.payer = r -> PayMethods.providerPaid(server, r.payData);
    }

    UnifyPayRequest sentToPayApp() {
        assertTrue("nothing sent to the pay app " + server.calls + " " + ShadowToast.getTextOfLatestToast(),
                Harness.idleUntil(() -> !UnifyPayPlugin.sent.isEmpty(), 5000));
        return UnifyPayPlugin.sent.get(UnifyPayPlugin.sent.size() - 1);
    }

    JsonObject onlyOrder(String kind) {
        JsonObject f = filter("kind", kind);
        f.addProperty("userId", "1");
        List<JsonObject> l = server.match("orders", f);
        assertEquals(1, l.size());
        return l.get(0);
    }

    /** Types the pay password on the pay sheet's keyboard. */
    void typePassword(String pwd) {
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PasswordEditText.class) != null, 5000));
        Harness.typeKeys(pwd);
    }


    /** The user earned money with referral tasks (the tasks' reward, kept by the backend). */
    void earned(String yuan) {
        JsonObject e = filter("userId", "1");
        e.addProperty("yield", yuan);
        server.insert("earnings", e);
    }

    /** Picks the amount cell i on the share-money screen and withdraws it. */
    void withdraw(Activity crash, int i) {
        android.widget.GridView grid = find(crash.getWindow().getDecorView(), android.widget.GridView.class);
        assertNotNull("no amounts", grid);
        Harness.idle(300);
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        Harness.idle(1300);
        assertTrue(Harness.tapText(crash.getWindow().getDecorView(), "提现")); // by its word
        Activity order = next(com.galdelio.module_pay_order.shareGetMoney.DepositOrderActivity.class);
        Harness.screenshot(order, "pay_withdraw");
        assertTrue(Harness.tapText(order.getWindow().getDecorView(), "确认提现")); // by its word
        Harness.idle(500);
    }

    String nextScreenClass() {
        Intent[] i = {null};
        Harness.idleUntil(() -> (i[0] = Harness.nextStarted()) != null, 5000);
        assertNotNull("no screen started " + server.calls + " " + ShadowToast.getTextOfLatestToast(), i[0]);
        return i[0].getComponent().getClassName();
    }

    /** Taps row i of the list with that id on the screen. */
    void row(Activity a, String listId, int i) {
        RecyclerView list = (RecyclerView) view(a, listId);
        assertNotNull("no list " + listId, list);
        clickRow(list, i);
    }

    /** Taps row i of the list in the popup menu shown last. */
    void popupRow(int i) {
        Harness.idle(300);
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        RecyclerView list = find(popup.getContentView(), RecyclerView.class);
        assertNotNull("no popup list", list);
        clickRow(list, i);
    }

    static void clickRow(RecyclerView list, int i) {
        assertTrue("row " + i + " not shown", Harness.idleUntil(() -> {
            if (list.getWidth() == 0) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, list.getMeasuredHeight());
            }
            return list.getAdapter() != null && list.getAdapter().getItemCount() > i && list.findViewHolderForAdapterPosition(i) != null;
        }, 5000));
        Harness.idle(1300);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        Harness.idle(200);
    }

    /** A sku line as the cart hands it over. */
    static com.galdelio.library_widget.model.OrderDetail sku(String skuId, String qty, String price, String name, String spec) {
        com.galdelio.library_widget.model.OrderDetail d = new com.galdelio.library_widget.model.OrderDetail();
        d.setSkuId(skuId);
        d.setOrderNumber(qty);
        d.setPrice(price);
        d.setGoodsName(name);
        d.setSpecName(spec);
        d.setShopId("21");
        d.setShopName("周师傅小店");
        return d;
    }

    /** The user's default shipping address (records.json). */
    static com.galdelio.library_widget.AddressItem address() {
        return com.galdelio.library_base.utils.GsonUtils.stringToObject(
                "{\"id\": \"1\", \"userName\": \"林小满\", \"phone\": \"13800000001\", \"area\": \"西湖区\", \"address\": \"100号2幢\"}",
                com.galdelio.library_widget.AddressItem.class);
    }

    /** The cart's selection as ShoppingCartActivity hands it to checkout: one shop, its lines, the address. */
    static String cart(com.galdelio.library_widget.model.OrderDetail... lines) {
        com.galdelio.library_widget.model.OrderDetail shop = new com.galdelio.library_widget.model.OrderDetail();
        shop.setShopId("21");
        shop.setShopName("周师傅小店");
        shop.setGoods(new java.util.ArrayList<>(java.util.Arrays.asList(lines)));
        com.galdelio.library_widget.model.OrderDetail all = new com.galdelio.library_widget.model.OrderDetail();
        all.setAddressEntry(address());
        all.setGoods(new java.util.ArrayList<>(java.util.Collections.singletonList(shop)));
        return com.galdelio.library_base.utils.GsonUtils.objectToString(all);
    }

    static String ids(View v) {
        StringBuilder b = new StringBuilder();
        b.append(v.getClass().getSimpleName()).append(':').append(v.getHeight()).append(':');
        if (v.getId() > 0) try { b.append(v.getResources().getResourceEntryName(v.getId())).append(v.isShown() ? "" : "(hidden)").append(' '); } catch (RuntimeException e) { }
        if (v instanceof ViewGroup) { b.append('['); for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(ids(((ViewGroup) v).getChildAt(i))); b.append(']'); }
        return b.toString();
    }

    /** The shown view with that id name under v (lists included), or null. */
    static View shown(View v, String idName) {
        if (v.getId() != View.NO_ID && v.getId() == v.getResources().getIdentifier(idName, "id", v.getContext().getPackageName()) && v.isShown()) return v;
        if (v instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) v;
            if (r.getWidth() == 0) {
                r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                r.layout(0, 0, 1080, r.getMeasuredHeight());
            }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), idName);
                if (f != null) return f;
            }
        return null;
    }

    /**
     * The pay ways under root as the user sees them: the chosen way's mark shows red and every other way's grey;
     * a finger on each way in turn moves the red mark to it.
     */
    static void chooseWay(View root, int... ways) {
        assertTrue("no pay way shows a mark", Harness.idleUntil(() -> shown(root, "unchecked") != null, 5000));
        View mark = shown(root, "unchecked");
        RecyclerView list = (RecyclerView) mark.getParent().getParent();
        int was = -1;
        for (int c = 0; c < list.getChildCount(); c++) if (list.getChildAt(c).findViewById(R.id.checked).isShown()) was = list.getChildAdapterPosition(list.getChildAt(c));
        marks(list, was);
        for (int way : ways) {
            Harness.idle(1300);
            assertTrue(Harness.touch(list.findViewHolderForAdapterPosition(way).itemView, null));
            marks(list, way);
        }
    }

    /** Way chosen of the pay ways shows only its red mark, each other way in the list's sight only its grey one. */
    static void marks(RecyclerView list, int chosen) {
        for (int c = 0; c < list.getChildCount(); c++) {
            View row = list.getChildAt(c), on = row.findViewById(R.id.checked), off = row.findViewById(R.id.unchecked);
            int r = list.getChildAdapterPosition(row);
            assertEquals("way " + r, r == chosen, on.isShown());
            assertEquals("way " + r, r != chosen, off.isShown());
            View mark = r == chosen ? on : off;
            assertEquals("way " + r, r == chosen ? 0xFFF33F43 : 0xFFCCCCCC, mark.getBackground() == null ? 0 : Harness.colour(mark.getBackground()));
        }
    }

    /** Taps row i of the list in a sheet. */
    void pick(int i) {
        assertTrue("no list sheet " + server.calls, Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class) != null, 5000));
        RecyclerView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getAdapter() != null && list.getAdapter().getItemCount() > i && list.findViewHolderForAdapterPosition(i) != null;
        }, 5000));
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        Harness.idle(200);
    }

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

    org.robolectric.android.controller.ActivityController<? extends Activity> shown;

    /** The user comes back from the pay app to the screen on top. */
    void backFromPayApp() {
        shown.pause().stop();
        shown.restart().start().resume();
        Harness.idle(300);
    }

    static Bundle extras(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return b;
    }

    /** Opens the screen at path as the app does (ARouter), with extras. */
    Activity route(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(host);
        Intent i = Harness.nextStarted();
        assertNotNull("no screen for " + path, i);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
            shown = Robolectric.buildActivity(c, i).setup();
            Activity a = shown.get();
            if (a instanceof FragmentActivity) AppManager.getAppManager().addActivity((FragmentActivity) a);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen the app started last, which must be of class c. */
    <T extends Activity> T next(Class<T> c) {
        Intent[] i = {null};
        Harness.idleUntil(() -> (i[0] = Harness.nextStarted()) != null, 5000);
        assertNotNull("no screen started " + server.calls + " " + ShadowToast.getTextOfLatestToast(), i[0]);
        assertEquals(c.getName(), i[0].getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> ctl = Robolectric.buildActivity(c, i[0]).setup();
        shown = ctl;
        T a = ctl.get();
        if (a instanceof FragmentActivity) AppManager.getAppManager().addActivity((FragmentActivity) a);
        return a;
    }

    static void waitText(Activity a, String id, String want) {
        assertTrue("'" + text(a, id) + "' is not '" + want + "'", Harness.idleUntil(() -> text(a, id).equals(want), 10000));
    }

    static View view(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    static String text(Activity a, String id) { return ((TextView) view(a, id)).getText().toString(); }

    static void type(Activity a, String id, String text) { ((TextView) view(a, id)).setText(text); }

    /** Taps as a user would: the screens ignore a second tap within 1.2 s. */
    static void tap(Activity a, String id) {
        Harness.idle(1300);
        assertTrue("can't tap " + id, Harness.tap(a, id));
        Harness.idle(100);
    }


}
