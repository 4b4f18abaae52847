package com.galdelio.library_widget;

import static com.galdelio.harness.Harness.find;
import static com.galdelio.harness.Harness.filter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.entries.GoodsDetails;
import com.galdelio.library_base.utils.GoodsDetailsJumpUtils;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.bubble.BubbleRelativeLayout;
import com.galdelio.library_widget.dialog.CustomerProductCard;
import com.galdelio.library_widget.dialog.GoodsInfo;
import com.galdelio.library_widget.dialog.IdentificationDialogFragment;
import com.galdelio.library_widget.energyview.LedouTimer;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.pickerview.TimePickerViewByView;
import com.galdelio.library_widget.pickerview.config.TimeType;
import com.galdelio.library_widget.webview.WebActivity;
import com.galdelio.library_widget.webview.aihistory.AiHistoryActivity;
import com.galdelio.library_widget.webview.aihistory.fragment.AiCommonFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import server.BackendServer;

/**
 * library_widget's tasks as a user does them, through the app's own
 * classes and the backend stand-in; then the rules they rest on. Sign-in goes through the one-tap
 * login (LoginHelper) with the device's SIM number; user 13800000001 is in records.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetJobsTest {
    static final String PHONE = "13800000001";
    BackendServer server;
    FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        server = Harness.start();
        ShareAction.shared.clear();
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

    // ---- tasks

    /** Both sides of the ID card photographed and uploaded, the profile's name and number verified. */
    @Test
    public void verifyRealName() throws Exception {
        signIn(PHONE);
        IdentificationDialogFragment dialog = openIdDialog("林小满", "33010619900101123X");
        Harness.screenshot(host, "widget_id_card_empty");
        for (String side : new String[]{"idCardFront", "idCardBack", "confirm"}) { // the card's two sides to photograph and the confirm button show
            View v = dialog.getView().findViewById(dialog.getResources().getIdentifier(side, "id", host.getPackageName()));
            assertTrue(side, v.isShown() && v.getHeight() > 0);
        }
        assertTrue(Harness.shows(dialog.getView(), "上传身份证正面") && Harness.shows(dialog.getView(), "上传身份证反面")); // each side says what to photograph
        photograph(dialog, 1, "frontImageUrl");
        photograph(dialog, 2, "backImageUrl");
        Harness.screenshot(host, "widget_id_card");
        Harness.idle(1300);
        assertTrue(Harness.tapText(dialog.getView(), "确认"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> server.first("certs", "userId", "1") != null, 5000));
        JsonObject cert = server.first("certs", "userId", "1");
        assertEquals("33010619900101123X", BackendServer.str(cert, "cardNo"));
        assertTrue(BackendServer.str(cert, "idCardFrontPicUrl").startsWith(server.url()));
        assertEquals("1", BackendServer.str(server.first("users", "mobile", PHONE), "isAuthentication"));
    }

    /** An authenticated user's Settings → 实名认证 shows the name and ID number on record, masked. */
    @Test
    public void realNameResult() {
        signIn("13800000003"); // 周师傅, authenticated
        com.galdelio.module_mine.arouter.SetUpActivity set = Robolectric.buildActivity(com.galdelio.module_mine.arouter.SetUpActivity.class).setup().get();
        Harness.idle(1300);
        assertTrue(Harness.tapText(set.getWindow().getDecorView(), "实名认证"));
        Intent i = Harness.nextStarted();
        assertEquals(com.galdelio.module_mine.arouter.AuthResultActivity.class.getName(), i.getComponent().getClassName());
        com.galdelio.module_mine.arouter.AuthResultActivity result = Robolectric.buildActivity(com.galdelio.module_mine.arouter.AuthResultActivity.class, i).setup().get();
        Harness.screenshot(result, "widget_real_name_result");
        View page = result.getWindow().getDecorView();
        assertTrue(Harness.shows(page, "周*国") && Harness.shows(page, "3301**********2219"));
    }

    /** The live-contest page shared to WeChat as a mini-program card carrying the user's id. */
    @Test
    public void shareAsWeChatMiniProgramCard() throws Exception {
        signIn(PHONE);
        WebActivity web = openWeb("h5/contest");
        bridge(web, "shareLiveContest");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        Harness.idle(1300);
        Harness.screenshot(web, "widget_share_sheet");
        assertTrue(Harness.tapText(sheet.getWindow().getDecorView(), "微信"));
        assertTrue("nothing shared " + server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> !ShareAction.shared.isEmpty(), 5000));
        ShareAction share = ShareAction.shared.get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform);
        assertTrue(share.media instanceof UMMin);
    }

    /** The contest page's calls come on its script thread: sign-up, result and share open their form or sheet. */
    @Test
    public void contestPageCallsFromItsScriptThreadOpenTheirForms() throws Exception {
        signIn(PHONE);
        WebActivity web = openWeb("h5/contest");
        for (String call : new String[]{"signUpLiveContest", "resultLiveContest", "shareLiveContest"}) assertNull(call, bridgeOffMain(web, call));
        Harness.idle(500);
        assertNotNull(web.getSupportFragmentManager().findFragmentByTag("LiveContestActivitySignUpFragment"));
        assertNotNull(web.getSupportFragmentManager().findFragmentByTag("ActivityFragmentTYPE_RESULT_ENTRANCE"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The H5 turntable hands its prize to the app, which shows it; finishing a task leaves the page. */
    @Test
    public void h5CampaignShowsThePrizeAndFinishesTheTask() throws Exception {
        signIn(PHONE);
        WebActivity web = openWeb("h5/turntable");
        bridge(web, "winningObject", "{\"prizeValue\":\"电饭煲\",\"iconUrl\":\"" + server.url() + "files/prize.png\"}");
        Harness.idle(300);
        Dialog prize = ShadowDialog.getLatestDialog();
        assertTrue(prize.isShowing());
        Harness.screenshot(web, "widget_prize");
        bridge(web, "setIncome", "12.5");
        bridge(web, "finishTask", "9");
        assertTrue(web.isFinishing());

        // the watch-rewards page's poster (the income, the user's phone and the QR code) shared to a WeChat chat
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.tencent.mm.opensdk.openapi.WXAPIFactory.sent.clear();
        Intent i = new Intent(host, WebActivity.class).putExtra("URL", server.url() + "h5/watchRewards.html").putExtra("title", "观看收益").putExtra("showShare", true);
        WebActivity rewards = Robolectric.buildActivity(WebActivity.class, i).setup().get();
        AppManager.getAppManager().addActivity(rewards);
        bridge(rewards, "setIncome", "12.5");
        Harness.idle(1300);
        assertTrue("the poster's share shows nothing", rewards.findViewById(R.id.share).getHeight() > 0);
        assertTrue(Harness.tap(rewards, "share"));
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Harness.screenshot(rewards, "widget_poster_share");
        assertEquals("微信", ((android.widget.TextView) sheet.findViewById(sheet.getResources().getIdentifier("wx", "id", sheet.getContext().getPackageName()))).getText().toString());
        tapIn(sheet, "wx");
        assertTrue(Harness.idleUntil(() -> !com.tencent.mm.opensdk.openapi.WXAPIFactory.sent.isEmpty(), 5000));
        com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = (com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req) com.tencent.mm.opensdk.openapi.WXAPIFactory.sent.get(0);
        assertEquals(com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession, req.scene);
        byte[] png = ((com.tencent.mm.opensdk.modelmsg.WXImageObject) req.message.mediaObject).imageData;
        android.graphics.Bitmap poster = android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length);
        int drawn = 0; // the poster is not blank: its texts and QR code are in the captured part
        for (int y = 0; y < poster.getHeight(); y += 2) for (int x = 0; x < poster.getWidth(); x += 2) if (poster.getPixel(x, y) != android.graphics.Color.WHITE) drawn++;
        assertTrue("blank poster", drawn > 100);
    }

    /** The AI history lists the user's own dialogues with the service, not other users'. */
    @Test
    public void aiHistoryListsMyDialogues() {
        signIn(PHONE);
        Intent ai = new Intent(host, WebActivity.class).putExtra("URL", server.url() + "h5/ai").putExtra("isAi", "1").putExtra("aiColor", "1")
                .putExtra("title", "文案助手").putExtra("aiModelType", "1").putExtra("aiServerId", "7"); // the service's page, as the assistant list opens it
        WebActivity page = Robolectric.buildActivity(WebActivity.class, ai).setup().get();
        Harness.idle(1300);
        Harness.screenshot(page, "widget_ai_page");
        assertTrue(Harness.tapText(page.getWindow().getDecorView(), "历史记录"));
        Intent i = Harness.nextStarted();
        assertEquals(AiHistoryActivity.class.getName(), i.getComponent().getClassName());
        AiHistoryActivity history = Robolectric.buildActivity(AiHistoryActivity.class, i).setup().get();
        RecyclerView list = find(history.getWindow().getDecorView(), RecyclerView.class);
        assertTrue("no history", Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 5000));
        Harness.screenshot(history, "widget_ai_history");
    }

    /** JD goods open in the browser; PDD goods open the promotion link the backend makes for the buyer. */
    @Test
    public void partnerGoodsOpenTheirPlatform() {
        GoodsDetails jd = new GoodsDetails();
        jd.setThirdPlateCode("jd");
        jd.setThirdUrl("item.jd.com/100012043978.html");
        GoodsDetailsJumpUtils.Jump(jd, null);
        Intent view = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://item.jd.com/100012043978.html", view.getDataString());
        jd.setThirdUrl("http://item.jd.com/100012043978.html"); // a plain-http link opens as it is
        GoodsDetailsJumpUtils.Jump(jd, null);
        assertEquals("http://item.jd.com/100012043978.html", shadowOf(host).getNextStartedActivity().getDataString());

        signIn(PHONE);
        GoodsDetails pdd = new GoodsDetails();
        pdd.setThirdPlateCode("pdd");
        pdd.setAnchorId("3");
        pdd.setAnchorName("周师傅");
        pdd.setCode("E9H2tq-abc");
        GoodsDetailsJumpUtils.Jump(pdd, null);
        Intent[] next = {null};
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null, 5000));
        assertTrue(next[0].getDataString().contains("goods_sign=E9H2tq-abc"));
        assertNotNull(server.first("pddPromUrls", "buyUserId", "1"));
    }

    /** Watching videos runs the reward timer; each finished round is rewarded, up to the day's limit. */
    @Test
    public void browseTimerEarnsRewardsUpToTheDailyLimit() {
        signIn(PHONE);
        LedouTimer timer = new LedouTimer(host);
        host.setContentView(timer);
        timer.loadAward("5");
        assertTrue(Harness.idleUntil(() -> timer.getVisibility() == View.VISIBLE, 5000));
        for (int round = 1; round <= 2; round++) {
            int n = round;
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertTrue("round " + n + " not rewarded", Harness.idleUntil(() -> server.match("browseRewards", new JsonObject()).size() == n, 5000));
        }
        Harness.idle(500);
        assertFalse(timer.getVisibility() == View.VISIBLE);
        assertEquals(2, server.match("browseRewards", new JsonObject()).size());
    }

    // ---- rules and error paths

    /** One-tap login refuses to sign in until the agreement is ticked; then signs in the SIM's number. */
    @Test
    public void oneTapLoginNeedsTheAgreement() {
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(PHONE);
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        find(page.getWindow().getDecorView(), Button.class).performClick();
        Harness.idle(500);
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        assertNull(storedUser());
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        find(page.getWindow().getDecorView(), Button.class).performClick();
        assertTrue(Harness.idleUntil(() -> storedUser() != null && PHONE.equals(storedUser().getMobile()), 8000));
    }

    /** Without a SIM number the one-tap page can't open: the app says why and goes to its own login screen. */
    @Test
    public void oneTapLoginWithoutSimFallsBackToLoginScreen() {
        LoginHelper.redirectToLogin();
        assertEquals("未检测到SIM卡号码", ShadowToast.getTextOfLatestToast());
        assertNull(storedUser());
    }

    /** A wrong ID number is refused: the dialog stays, nothing is verified. */
    @Test
    public void wrongIdNumberIsRefused() throws Exception {
        signIn(PHONE);
        IdentificationDialogFragment dialog = openIdDialog("林小满", "12345");
        photograph(dialog, 1, "frontImageUrl");
        photograph(dialog, 2, "backImageUrl");
        tapIn(dialog.getView(), "confirm");
        assertTrue(Harness.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("身份证号有误"), 5000));
        assertNull(server.first("certs", "userId", "1"));
        assertEquals("0", BackendServer.str(server.first("users", "mobile", PHONE), "isAuthentication"));
        assertTrue(dialog.isAdded());
    }

    /** A card photo that can't be read closes the upload spinner, so the form is not left behind it. */
    @Test
    public void unreadableCardPhotoClosesTheSpinner() throws Exception {
        signIn(PHONE);
        IdentificationDialogFragment dialog = openIdDialog("林小满", "33010619900101123X");
        dialog.onActivityResult(1, 17, new Intent().putExtra("image_path", new File(host.getCacheDir(), "none.png").getAbsolutePath()));
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        assertTrue(Harness.idleUntil(() -> !spinner.isShowing(), 5000));
    }

    /** Confirming before both card photos are up asks for the missing one. */
    @Test
    public void idCardPhotosAreRequired() throws Exception {
        signIn(PHONE);
        IdentificationDialogFragment dialog = openIdDialog("林小满", "33010619900101123X");
        tapIn(dialog.getView(), "confirm");
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());
    }

    /** The H5 page's prize call without data only tells the page's fault. */
    @Test
    public void emptyPrizeFromH5IsReported() throws Exception {
        signIn(PHONE);
        WebActivity web = openWeb("h5/turntable");
        // ToastUtils keeps its centre toast in a static field, which outlives an earlier test's application here (a device starts a fresh process)
        java.lang.reflect.Field kept = com.galdelio.library_base.utils.ToastUtils.class.getDeclaredField("toast");
        kept.setAccessible(true);
        kept.set(null, null);
        bridge(web, "winningObject", "");
        assertTrue(ShadowToast.showedToast("H5实体礼物入参为null!")); // shown, whatever a page load toasts after it
    }

    /** PDD goods need a signed-in buyer. */
    @Test
    public void pddGoodsNeedSignIn() {
        GoodsDetails pdd = new GoodsDetails();
        pdd.setThirdPlateCode("pdd");
        GoodsDetailsJumpUtils.Jump(pdd, null);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** An event type with no reward rule keeps the timer hidden. */
    @Test
    public void browseTimerStaysHiddenWithoutARule() {
        signIn(PHONE);
        LedouTimer timer = new LedouTimer(host);
        host.setContentView(timer);
        timer.loadAward("2");
        Harness.idle(1500);
        assertEquals(View.INVISIBLE, timer.getVisibility());
    }

    /** A load-more of the AI history that fails keeps the rows shown, and the next load-more brings the page that failed. */
    @Test
    public void aiHistoryLoadMoreAfterAFailureBringsTheMissedPage() throws Exception {
        signIn(PHONE);
        for (int i = 0; i < 25; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("serveId", "7");
            d.addProperty("createUser", "1");
            d.addProperty("model", "10");
            d.addProperty("title", "开场白 " + i);
            d.addProperty("answer", "欢迎 " + i);
            d.addProperty("createTime", 1714800000000L + i * 60000L);
            server.insert("aiDialogues", d);
        }
        Intent i = new Intent(host, AiHistoryActivity.class).putExtra("title", "文案助手").putExtra("aiServerId", "7");
        AiHistoryActivity history = Robolectric.buildActivity(AiHistoryActivity.class, i).setup().get();
        AiCommonFragment mine = null;
        for (Fragment f : history.getSupportFragmentManager().getFragments()) if (f instanceof AiCommonFragment) mine = (AiCommonFragment) f;
        RecyclerView list = find(mine.getView(), RecyclerView.class);
        SmartRefreshLayout refresh = find(mine.getView(), SmartRefreshLayout.class);
        assertTrue(Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 5000));
        // the network fails once while the second page loads
        Field handlers = BackendServer.class.getDeclaredField("methods");
        handlers.setAccessible(true);
        @SuppressWarnings("unchecked")
        java.util.Map<String, BackendServer.Handler> methods = (java.util.Map<String, BackendServer.Handler>) handlers.get(server);
        BackendServer.Handler pages = methods.get("ai/operation/dialoguePage");
        server.on("ai/operation/dialoguePage", c -> { throw new BackendServer.Fail(500, "网络繁忙"); });
        mine.onLoadMore(refresh);
        Harness.idle(1500);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(10, list.getAdapter().getItemCount());
        server.on("ai/operation/dialoguePage", pages);
        mine.onLoadMore(refresh);
        assertTrue("page 2 missed: " + list.getAdapter().getItemCount(), Harness.idleUntil(() -> list.getAdapter().getItemCount() == 20, 5000));
    }

    /** A day the shorter month picked lacks becomes its last day: 31 January shown, February picked, 28 February chosen. */
    @Test
    public void datePickedInAShorterMonthStaysInThatMonth() {
        TimePickerViewByView picker = new TimePickerViewByView(host, TimeType.YEAR_MONTH_DAY);
        java.util.Calendar shown = java.util.Calendar.getInstance();
        shown.set(2026, java.util.Calendar.JANUARY, 31, 9, 0);
        picker.setTime(shown.getTime());
        ((NumberPicker) picker.getChildAt(1)).setValue(2);
        java.util.Date[] picked = new java.util.Date[1];
        picker.setOnTimeSelectListener((date, tag) -> picked[0] = date);
        picker.confirm("date");
        assertEquals("2026-02-28", new java.text.SimpleDateFormat("yyyy-MM-dd").format(picked[0]));
    }

    /** One-tap login signs in to the chat with the signature the backend gives the user. */
    @Test
    public void oneTapLoginSignsInToTheChatWithTheBackendsSignature() {
        signIn(PHONE);
        assertTrue(Harness.idleUntil(() -> backendSig().equals(V2TIMManager.getInstance().getUserSig()), 5000));
    }

    /** WeChat login from the one-tap page signs in to the chat with the signature the backend gives the user. */
    @Test
    public void weChatLoginSignsInToTheChatWithTheBackendsSignature() {
        JsonObject link = filter("source", "wechat"); // the stand-in's openid for this app, linked to user 1
        link.addProperty("uuid", "o" + java.util.UUID.nameUUIDFromBytes((host.getPackageName() + ":wxsession").getBytes()).toString().replace("-", "").substring(0, 27));
        link.addProperty("userId", "1");
        server.insert("socials", link);
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(PHONE);
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        tapIn(page.getWindow().getDecorView(), "login_demo_weixin_bt");
        assertTrue(Harness.idleUntil(() -> storedUser() != null && backendSig().equals(V2TIMManager.getInstance().getUserSig()), 8000));
    }

    /** Two bubbles declaring different paddings each keep their own: the second does not change the first. */
    @Test
    public void bubblesKeepTheirOwnPadding() {
        BubbleRelativeLayout first = new BubbleRelativeLayout(host, Robolectric.buildAttributeSet().addAttribute(R.attr.padding, "10px").build());
        new BubbleRelativeLayout(host, Robolectric.buildAttributeSet().addAttribute(R.attr.padding, "40px").build());
        assertEquals(10, first.padding);
    }

    /** A bubble without a background, drawn in its parent, paints its white body. */
    @Test
    public void bubbleDrawsItsBody() {
        FrameLayout parent = new FrameLayout(host);
        parent.addView(new BubbleRelativeLayout(host), new FrameLayout.LayoutParams(200, 100));
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 100);
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bitmap));
        assertEquals(Color.WHITE, bitmap.getPixel(100, 50));
    }

    /** The live goods card shows the goods its arguments hold: their name and price. */
    @Test
    public void goodsCardShowsItsGoods() {
        GoodsInfo goods = new GoodsInfo();
        goods.setId(7L);
        goods.setName("保温杯");
        goods.setPrice(39.5f);
        goods.setThirdPlateCode("jd");
        Bundle args = new Bundle();
        args.putSerializable("product", goods);
        CustomerProductCard card = new CustomerProductCard();
        card.setArguments(args);
        card.show(host.getSupportFragmentManager(), "card");
        Harness.idle(300);
        assertTrue(Harness.shows(card.getView(), "￥39.5"));
    }

    // ---- helpers

    /** Signs phone in through the one-tap auth page (the SIM holds phone). */
    void signIn(String phone) {
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        assertNotNull("no auth page", page);
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        find(page.getWindow().getDecorView(), Button.class).performClick();
        assertTrue("not signed in", Harness.idleUntil(() -> storedUser() != null && phone.equals(storedUser().getMobile()), 8000));
        assertTrue("not signed in to the chat", Harness.chatSignedIn());
    }

    WebActivity openWeb(String page) {
        Intent i = new Intent(host, WebActivity.class).putExtra("URL", server.url() + page).putExtra("title", "活动");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, i).setup().get();
        AppManager.getAppManager().addActivity(web);
        return web;
    }

    /** Calls the page's bridge ("APPJS") as the H5 page's script would. */
    static void bridge(WebActivity web, String method, String... args) throws Exception {
        WebView view = find(web.getWindow().getDecorView(), WebView.class);
        Object js = shadowOf(view).getJavascriptInterface("APPJS");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = js.getClass().getMethod(method, types);
        m.setAccessible(true);
        m.invoke(js, (Object[]) args);
        Harness.idle(200);
    }

    /** Calls the page's bridge on a thread of its own, as WebView does; answers what the call threw, or null. */
    static Throwable bridgeOffMain(WebActivity web, String method) throws Exception {
        Object js = shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("APPJS");
        Method m = js.getClass().getMethod(method);
        m.setAccessible(true);
        Throwable[] thrown = {null};
        Thread script = new Thread(() -> {
            try {
                m.invoke(js);
            } catch (java.lang.reflect.InvocationTargetException e) {
                thrown[0] = e.getCause();
            } catch (IllegalAccessException e) {
                thrown[0] = e;
            }
        });
        script.start();
        script.join();
        return thrown[0];
    }

    IdentificationDialogFragment openIdDialog(String name, String idCard) {
        UserInfoDB me = storedUser();
        me.setRealName(name);
        me.setIdCard(idCard);
        MMKV.defaultMMKV().encode("USER_INFO", me);
        JsonObject u = server.first("users", "mobile", PHONE); // the profile the Mine tab reloads keeps them too
        u.addProperty("realName", name);
        u.addProperty("idCard", idCard);
        IdentificationDialogFragment dialog = new IdentificationDialogFragment();
        dialog.show(host.getSupportFragmentManager(), "id");
        Harness.idle(300);
        return dialog;
    }

    /** The ID-card camera hands back a photo of side (1 front, 2 back); it is uploaded. */
    void photograph(IdentificationDialogFragment dialog, int side, String urlField) throws Exception {
        File f = new File(host.getCacheDir(), "card" + side + ".png");
        Bitmap b = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(side == 1 ? 0xFF3D7BFF : 0xFF32B861);
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        dialog.onActivityResult(side, 17, new Intent().putExtra("image_path", f.getAbsolutePath()));
        Field url = IdentificationDialogFragment.class.getDeclaredField(urlField);
        url.setAccessible(true);
        assertTrue("side " + side + " not uploaded", Harness.idleUntil(() -> {
            try {
                return url.get(dialog) != null;
            } catch (IllegalAccessException e) {
                return false;
            }
        }, 8000));
    }

    static void tapIn(View root, String idName) {
        Harness.idle(1300);
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View v = root.findViewById(id);
        assertNotNull("no " + idName, v);
        v.performClick();
        Harness.idle(100);
    }


    static UserInfoDB storedUser() { return MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoDB.class); }

    /** The chat signature the backend gives the signed-in user for the session (its universalSig). */
    static String backendSig() {
        return BackendServer.sha256(storedUser().getUserId() + ":" + MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class).getAccessToken());
    }
}
