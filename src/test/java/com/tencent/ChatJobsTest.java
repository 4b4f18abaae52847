package com.tencent;

import static org.junit.Assert.assertEquals;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.params.StringTriple;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.mmkv.MMKV;
import com.tencent.tuichat.ui.view.input.InputView;
import com.tencent.tuichat.ui.view.message.MessageRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;

import server.BackendServer;

/**
 * One-to-one chat (with a video card / an order summary) and contacting customer
 * service through the app's own screens, with the backend and IM stand-ins; then the rules they
 * rest on. User 13800000001 (林小满) signs in; 客服小美 (user 2) serves every service type.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobsTest {
    static final String PHONE = "13800000001";
    BackendServer server;
    FragmentActivity host;

    @Before
    public void setUp() {
        V2TIMManager.reset();
        server = Harness.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
    }

    @After
    public void tearDown() {
        MMKV.defaultMMKV().clearAll();
        V2TIMManager.reset();
        Harness.stop();
    }

    /** A video shared to a friend opens the chat with a video card; an order opened in chat sends its summary; the user writes and gets a reply. */
    @Test
    public void chatOneToOneWithVideoCardAndOrderSummary() {
        signIn();
        ARouter.getInstance().build("/library_tencent_tuikit/main").withString("user", "{\"id\":\"2\",\"chatName\":\"客服小美\"}")
                .withString("cover", "http://files.local/v/7.png").withString("informationId", "7")
                .withString("goodsName", "真空保温杯").withString("orderCode", "SN1001").withString("orderStatus", "30")
                .withString("logsitscCode", "YT888").withString("receivePerson", "林小满").withString("receiveAddress", "杭州市文三路100号")
                .withString("receivePhoneNum", PHONE).navigation(host);
        ChatActivity chat = next(ChatActivity.class);
        assertTrue(Harness.idleUntil(() -> history("2").size() == 2, 5000));
        List<V2TIMMessage> sent = history("2");
        String card = new String(sent.get(0).getCustomData(), StandardCharsets.UTF_8);
        assertTrue(card, card.contains("\"businessID\":\"videomessage\"") && card.contains("\"informationId\":\"7\"") && card.contains("\"value\":\"0\""));
        assertTrue(sent.get(1).getText().startsWith("商品信息:真空保温杯\n订单编号:SN1001\n订单状态:已发货\n物流单号:YT888"));
        MessageRecyclerView list = find(chat.getWindow().getDecorView(), MessageRecyclerView.class);
        assertTrue(Harness.idleUntil(() -> shows(list, " 这条视频我想和你共同创作") && shows(list, "收件人:林小满"), 3000));

        InputView input = find(chat.getWindow().getDecorView(), InputView.class);
        input.getInputText().setText("你好，请问什么时候到货？");
        input.getSendButton().performClick();
        assertTrue(Harness.idleUntil(() -> history("2").size() == 3, 3000));
        assertEquals("你好，请问什么时候到货？", history("2").get(2).getText());

        V2TIMManager.receiveMessage("2", null, V2TIMMessage.text("明天送到"));
        assertTrue(Harness.idleUntil(() -> shows(list, "明天送到"), 3000));
        Harness.screenshot(chat, "tencent_chat");

        // 客服小美 signs in on her phone and opens the chat with 林小满: his message is there, under his name (not hers)
        MMKV.defaultMMKV().clearAll();
        signIn("13800000002", "2");
        ARouter.getInstance().build("/library_tencent_tuikit/main").withString("user", "{\"id\":\"1\",\"chatName\":\"林小满\"}").navigation(host);
        ChatActivity other = next(ChatActivity.class);
        MessageRecyclerView hers = find(other.getWindow().getDecorView(), MessageRecyclerView.class);
        assertTrue(Harness.idleUntil(() -> shows(hers, "你好，请问什么时候到货？") && named(hers, "林小满"), 3000));
        Harness.screenshot(other, "tencent_chat_receiver");
    }

    /** The partner answers a create-together card from the video screen: an accepted card goes to the chat. */
    @Test
    public void answerToAVideoCardIsSent() {
        signIn();
        ARouter.getInstance().build("/library_tencent_tuikit/main").withString("user", "{\"id\":\"3\",\"chatName\":\"周师傅\"}").navigation(host);
        ChatActivity chat = next(ChatActivity.class);
        Harness.idle(800);
        assertTrue("a plain chat sends nothing by itself", history("3").isEmpty());
        EventBus.getDefault().post(new StringTriple("agree", "http://files.local/v/9.png", "9"));
        assertTrue(Harness.idleUntil(() -> history("3").size() == 1, 3000));
        String card = new String(history("3").get(0).getCustomData(), StandardCharsets.UTF_8);
        assertTrue(card, card.contains("\"value\":\"1\"") && card.contains("\"informationId\":\"9\""));
        MessageRecyclerView list = find(chat.getWindow().getDecorView(), MessageRecyclerView.class);
        assertTrue(Harness.idleUntil(() -> shows(list, " 我已接受你的共同创作邀请"), 3000));
    }

    /** The customer-service page: each service asks the backend for its agent and opens a chat with it. */
    @Test
    public void contactCustomerService() {
        signIn();
        AllCustomerActivity.start(host);
        AllCustomerActivity services = next(AllCustomerActivity.class);
        tap(services, "layout_three");
        assertTrue(server.calls.contains("customerService/queryCustomer"));
        ChatActivity chat = next(ChatActivity.class);
        assertNotNull("the chat is titled with the service", findText(chat.getWindow().getDecorView(), "商品客服"));
        InputView input = find(chat.getWindow().getDecorView(), InputView.class);
        input.getInputText().setText("我买的保温杯漏水");
        input.getSendButton().performClick();
        assertTrue(Harness.idleUntil(() -> history("2").size() == 1, 3000));
        Harness.screenshot(chat, "tencent_service_chat");

        tap(services, "layout_five");
        ChatActivity platform = next(ChatActivity.class);
        assertNotNull(findText(platform.getWindow().getDecorView(), "平台客服"));
        Harness.screenshot(services, "tencent_services");
        // a type with no agent: the page toasts the backend's answer
        server.remove("customerServices", e -> "collage".equals(BackendServer.str(e.getAsJsonObject(), "typeCode")));
        assertTrue(Harness.touch(services.getWindow().getDecorView(), "拼团客服"));
        assertTrue(Harness.idleUntil(() -> "暂无客服".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 5000));
    }

    // ---- rules and error paths

    /** A chat opened before the IM sign-in: the message is refused and nothing is kept. */
    @Test
    public void messageBeforeImSignInIsNotSent() {
        ARouter.getInstance().build("/library_tencent_tuikit/main").withString("user", "{\"id\":\"2\",\"chatName\":\"客服小美\"}").navigation(host);
        ChatActivity chat = next(ChatActivity.class);
        InputView input = find(chat.getWindow().getDecorView(), InputView.class);
        input.getInputText().setText("在吗");
        input.getSendButton().performClick();
        Harness.idle(500);
        assertTrue(history("2").isEmpty());
        assertTrue(find(chat.getWindow().getDecorView(), MessageRecyclerView.class).getMessages().isEmpty());
    }

    /** An order without a goods name sends no summary; a card needs both its cover and its information id. */
    @Test
    public void incompleteCardOrOrderIsNotSent() {
        signIn();
        ARouter.getInstance().build("/library_tencent_tuikit/main").withString("user", "{\"id\":\"2\",\"chatName\":\"客服小美\"}")
                .withString("cover", "http://files.local/v/7.png").withString("orderCode", "SN1001").navigation(host);
        next(ChatActivity.class);
        Harness.idle(1200);
        assertTrue(history("2").isEmpty());
    }

    /** Each service chats with the agent of its own type: with 老陈讲茶 serving courses, 课程客服 writes to him. */
    @Test
    public void eachServiceChatsWithItsOwnAgent() {
        signIn();
        server.first("customerServices", "typeCode", "curriculum").addProperty("userId", 5);
        AllCustomerActivity.start(host);
        AllCustomerActivity services = next(AllCustomerActivity.class);
        tap(services, "layout_one");
        ChatActivity chat = next(ChatActivity.class);
        assertNotNull(findText(chat.getWindow().getDecorView(), "课程客服"));
        InputView input = find(chat.getWindow().getDecorView(), InputView.class);
        input.getInputText().setText("课程怎么退");
        input.getSendButton().performClick();
        assertTrue(Harness.idleUntil(() -> history("5").size() == 1, 3000));
        assertTrue(history("2").isEmpty());
    }

    // ---- helpers

    static List<V2TIMMessage> history(String user) { return V2TIMManager.getMessageManager().getHistory(user, null); }

    static boolean shows(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return findText(list, text) != null;
    }

    /** Whether a sender's name stands alone in a row (a message not the reader's own). */
    static boolean named(View v, String name) {
        if (v instanceof TextView) return name.equals(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (named(((ViewGroup) v).getChildAt(i), name)) return true;
        return false;
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null) return t;
            }
        return null;
    }

    /** Opens the screen the app started last, which must be of class c. */
    static <T extends Activity> T next(Class<T> c) {
        Intent[] i = {null};
        Harness.idleUntil(() -> (i[0] = Harness.nextStarted()) != null, 5000);
        assertNotNull("no screen started", i[0]);
        assertEquals(c.getName(), i[0].getComponent().getClassName());
        T a = Robolectric.buildActivity(c, i[0]).setup().get();
        Harness.idle(100);
        return a;
    }

    /** Taps as a user would: the screens ignore a second tap within 1.2 s. */
    static void tap(Activity a, String id) {
        Harness.idle(1300);
        assertTrue("can't tap " + id, Harness.tap(a, id));
        Harness.idle(50);
    }

    void signIn() { signIn(PHONE, "1"); }

    /** Signs the user in through the one-tap auth page (the SIM holds the phone); the app signs in to IM too. */
    void signIn(String phone, String userId) {
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        assertNotNull("no auth page", page);
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        find(page.getWindow().getDecorView(), Button.class).performClick();
        assertTrue("not signed in", Harness.idleUntil(LoginHelper::isLoggedIn, 8000));
        assertTrue("not signed in to IM", Harness.idleUntil(() -> userId.equals(V2TIMManager.getInstance().getLoginUser()), 5000));
        assertTrue("not signed in to the chat", Harness.chatSignedIn());
        Harness.nextStarted();
    }
}
