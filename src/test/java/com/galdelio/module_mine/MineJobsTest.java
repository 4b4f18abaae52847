package com.galdelio.module_mine;

import static com.galdelio.harness.Harness.find;
import static com.galdelio.harness.Harness.filter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.module_mine.arouter.AddShippingAddressActivity;
import com.galdelio.module_mine.arouter.ChangeNameActivity;
import com.galdelio.module_mine.arouter.MedalActivity;
import com.galdelio.module_mine.arouter.MyAddressActivity;
import com.galdelio.module_mine.arouter.MyFocusActivity;
import com.galdelio.module_mine.arouter.MyInfoActivity;
import com.galdelio.module_mine.arouter.SetUpSynopsisActivity;
import com.galdelio.module_mine.arouter.SwitchAccountActivity;
import com.galdelio.module_mine.fragment.BlackListFragment;

import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.module_mine.arouter.ModifyLoginPasswordActivity;
import com.galdelio.module_mine.arouter.SetUpActivity;
import com.galdelio.module_mine.ui.site.CancellationActivity;
import com.galdelio.module_mine.ui.site.SetupNoticeActivity;
import com.galdelio.module_mine.ui.site.ValidationBankActivity;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.BackendServer;

/**
 * module_mine's tasks as a user does them, through the app's own screens and the backend stand-in;
 * then the rules they rest on. The user signs in through the one-tap login with the device's SIM
 * number; user 13800000001 (林小满, id 1) is in records.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineJobsTest {
    static final String PHONE = "13800000001", ANCHOR = "13800000003", SELLER = "13800000006";
    BackendServer server;
    FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        server = Harness.start();
        // MMkvHelper keeps the store of the first test's application; point it at this one's
        Field kv = com.galdelio.library_base.database.MMkvHelper.class.getDeclaredField("mmkv");
        kv.setAccessible(true);
        com.galdelio.library_base.database.MMkvHelper.getInstance();
        kv.set(null, MMKV.defaultMMKV());
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
    }

    @After
    public void tearDown() {
        MMKV.defaultMMKV().clearAll();
        Harness.stop();
    }

    // ---- account and settings

    /** Personalised recommendations turned off, a newer version flagged, the cache cleared, signed out. */
    @Test
    public void settings() {
        signIn(PHONE);
        SetUpActivity set = open(SetUpActivity.class);
        CompoundButton personalize = view(set, "person_service_switch");
        assertTrue(Harness.idleUntil(personalize::isChecked, 5000));
        assertTrue(Harness.idleUntil(() -> view(set, "thereUpdate").getVisibility() == View.VISIBLE, 5000));
        Harness.screenshot(set, "mine_settings");
        View page = set.getWindow().getDecorView();
        assertTrue(Harness.shows(page, "有新版本") && Harness.shows(page, "清除缓存") && Harness.shows(page, "个性化服务"));
        assertTrue(Harness.tapText(page, "版本更新"));
        // the update notice itself: the sign-in's 加载中 (a ProgressDialog, closed) is an AlertDialog shown before it
        assertTrue(Harness.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5000));
        assertEquals("发现新版本 9.9.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(Harness.tapText(page, "个性化服务"));
        Harness.screenshot(set, "mine_personalize");
        assertTrue(Harness.touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认关闭")); // its word, in actionok
        assertTrue(Harness.idleUntil(() -> "0".equals(BackendServer.str(me(), "personalize")), 5000));
        assertFalse(personalize.isChecked());
        touch(set, "清除缓存");
        tap(set, "actionok");
        assertTrue(Harness.tapText(page, "退出登录"));
        tap(set, "actionok");
        assertTrue(Harness.idleUntil(() -> storedLogin() == null && set.isFinishing(), 5000));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
    }

    /** The notification settings: one type switched off on the server. */
    @Test
    public void notificationSettings() {
        signIn(PHONE);
        SetUpActivity set = open(SetUpActivity.class);
        tap(set, "setup_notice");
        SetupNoticeActivity notice = next(SetupNoticeActivity.class);
        ViewGroup list = view(notice, "notice_list");
        assertTrue(Harness.idleUntil(() -> list.getChildCount() == 4, 5000));
        CompoundButton system = (CompoundButton) list.getChildAt(2);
        assertEquals("系统通知", system.getText().toString());
        assertTrue(system.isChecked());
        system.performClick();
        assertTrue(Harness.idleUntil(() -> server.match("noticeSettings", Methods_filter("messageType", "系统通知")).size() == 1
                && "0".equals(BackendServer.str(server.match("noticeSettings", Methods_filter("messageType", "系统通知")).get(0), "status")), 5000));
        Harness.screenshot(notice, "mine_notice");
    }

    /** The cancellation notice, the SMS code, the request filed (and then under review). */
    @Test
    public void cancelAccount() {
        signIn(PHONE);
        SetUpActivity set = open(SetUpActivity.class);
        tap(set, "setup_logout");
        CancellationActivity notice = next(CancellationActivity.class);
        Harness.screenshot(notice, "mine_cancel_notice");
        tap(notice, "btn_login");
        ValidationBankActivity check = next(ValidationBankActivity.class);
        tapWord(check, "发送验证码");
        assertTrue(Harness.idleUntil(() -> smsCode(PHONE) != null, 5000));
        typeHinted(check, "请输入验证码", smsCode(PHONE));
        Harness.screenshot(check, "mine_cancel_code");
        tapWord(check, "确认");
        assertTrue(Harness.idleUntil(() -> "1".equals(BackendServer.str(me(), "unsubscribe")), 5000));
        assertTrue(check.isFinishing());
    }

    /** The SMS code and a new 8-12 letter+digit password; the new password signs in. */
    @Test
    public void changeLoginPassword() {
        signIn(PHONE);
        ModifyLoginPasswordActivity pwd = open(ModifyLoginPasswordActivity.class);
        tapWord(pwd, "发送验证码");
        assertTrue(Harness.idleUntil(() -> smsCode(PHONE) != null, 5000));
        typeHinted(pwd, "请输入验证码", smsCode(PHONE));
        typeHinted(pwd, "请输入8-12位字母加数字的新密码", "newpass99");
        typeHinted(pwd, "请再次输入新密码", "newpass99");
        Harness.screenshot(pwd, "mine_password");
        tapWord(pwd, "确认修改");
        assertTrue(Harness.idleUntil(() -> "newpass99".equals(BackendServer.str(me(), "password")), 5000));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** A new password typed with a trailing space is stored as the sign-in pages send it, trimmed. */
    @Test
    public void passwordTypedWithSpace() {
        signIn(PHONE);
        ModifyLoginPasswordActivity pwd = open(ModifyLoginPasswordActivity.class);
        tapWord(pwd, "发送验证码");
        assertTrue(Harness.idleUntil(() -> smsCode(PHONE) != null, 5000));
        typeHinted(pwd, "请输入验证码", smsCode(PHONE));
        typeHinted(pwd, "请输入8-12位字母加数字的新密码", "newpass99 ");
        typeHinted(pwd, "请再次输入新密码", "newpass99 ");
        tapWord(pwd, "确认修改");
        assertTrue(Harness.idleUntil(() -> "newpass99".equals(BackendServer.str(me(), "password")), 5000));
    }


    // ---- profile, accounts, addresses, follows, medals



    /** A shipping address added (region from the picker) as the default, listed, then its street edited (its region kept). */
    @Test
    public void shippingAddresses() {
        signIn(SELLER);
        MyAddressActivity list = open(MyAddressActivity.class);
        Harness.idle(1250);
        assertTrue(Harness.tapText(list.getWindow().getDecorView(), "添加收货地址")); // by its word
        AddShippingAddressActivity add = next(AddShippingAddressActivity.class);
        Harness.screenshot(add, "mine_add");
        tapWord(add, "定位");
        assertEquals(com.galdelio.module_mine.arouter.LocationActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
        typeHinted(add, "收货人", "苏晓");
        typeHinted(add, "手机号码", "1380000000");
        typeHinted(add, "详细地址", "文三路8号");
        tapWord(add, "保存");
        assertEquals("手机号码格式不对！", ShadowToast.getTextOfLatestToast());
        typeHinted(add, "手机号码", "13800000006");
        MineProfileJobsTest.tapHint(add, "请选择省市区");
        pick(3);
        pick(0);
        pick(1);
        assertEquals("浙江省杭州市西湖区", text(add, "et_district").replace(" ", ""));
        CompoundButton isDefault = (CompoundButton) Harness.findText(add.getWindow().getDecorView(), "设为默认地址"); // on for a new address
        assertTrue("no 设为默认地址", isDefault != null && isDefault.isChecked());
        Harness.tapText(add.getWindow().getDecorView(), "设为默认地址"); // a switch answers false: no listener, it toggles itself
        assertFalse(isDefault.isChecked());
        Harness.tapText(add.getWindow().getDecorView(), "设为默认地址");
        assertTrue(isDefault.isChecked());
        tap(add, "save");
        assertTrue(Harness.idleUntil(() -> server.match("addresses", Methods_filter("userId", "6")).size() == 1, 5000));
        JsonObject a = server.match("addresses", Methods_filter("userId", "6")).get(0);
        assertEquals("杭州市", BackendServer.str(a, "city"));
        assertEquals("西湖区", BackendServer.str(a, "area"));
        assertEquals("1", BackendServer.str(a, "isDefault"));
        MyAddressActivity again = open(MyAddressActivity.class);
        RecyclerView rows = view(again, "recyclerView");
        assertTrue(Harness.idleUntil(() -> rows.getAdapter().getItemCount() == 1, 5000));
        Harness.screenshot(again, "mine_addresses");
        assertTrue(Harness.drawn(rows, "默认")); // the default's mark
        // edited: only the street changed; the stored region stays (the device is in Beijing)
        Harness.idle(1250);
        touchPicture(Harness.findText(rows.findViewHolderForAdapterPosition(0).itemView, "更多")); // its picture, at the screen's left edge
        Harness.idle(200);
        popupRow(0); // 编辑 (the menu's words are hidden in the code)
        AddShippingAddressActivity edit = next(AddShippingAddressActivity.class);
        Harness.idle(500);
        type(edit, "street", "文三路10号");
        tapWord(edit, "保存");
        assertTrue(Harness.idleUntil(() -> "文三路10号".equals(BackendServer.str(a, "address")), 5000));
        assertEquals("浙江省杭州市西湖区", BackendServer.str(a, "province") + BackendServer.str(a, "city") + BackendServer.str(a, "area"));
    }

    /** Location refused: a place typed in the map page's search box, once typing pauses, is searched and listed. */
    @Test
    public void mapSearchWithoutLocation() {
        shadowOf(host.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.galdelio.module_mine.arouter.LocationActivity map = open(com.galdelio.module_mine.arouter.LocationActivity.class);
        type(map, "search", "书店");
        RecyclerView places = view(map, "recyclerView");
        assertTrue(Harness.idleUntil(() -> places.getAdapter() != null && places.getAdapter().getItemCount() > 0, 5000));
    }

    /** An address moved to another region by the picker (which has no street level) keeps no street of the old region. */
    @Test
    public void addressMovedToAnotherRegion() {
        signIn(PHONE);
        MyAddressActivity list = open(MyAddressActivity.class);
        RecyclerView rows = view(list, "recyclerView");
        assertTrue(Harness.idleUntil(() -> rows.getAdapter().getItemCount() == 1, 5000));
        Harness.idle(1250);
        touchPicture(Harness.findText(rows.findViewHolderForAdapterPosition(0).itemView, "更多"));
        Harness.idle(200);
        popupRow(0); // 编辑
        AddShippingAddressActivity edit = next(AddShippingAddressActivity.class);
        Harness.idle(500);
        MineProfileJobsTest.tapHint(edit, "请选择省市区");
        pick(0);
        pick(0);
        pick(0);
        assertEquals("北京市北京市东城区", text(edit, "et_district").replace(" ", ""));
        tapWord(edit, "保存");
        JsonObject a = server.first("addresses", "id", "1");
        assertTrue(Harness.idleUntil(() -> "东城区".equals(BackendServer.str(a, "area")), 5000));
        assertEquals("", BackendServer.str(a, "street"));
    }

    /** Who I follow (one unfollowed) and my block list (one unblocked). */
    @Test
    public void followsAndBlocks() {
        signIn(SELLER);
        MyFocusActivity focus = open(MyFocusActivity.class);
        RecyclerView follows = view(focus, "recycler_view");
        assertTrue(Harness.idleUntil(() -> follows.getAdapter().getItemCount() >= 2, 5000));
        Harness.screenshot(focus, "mine_follows");
        assertTrue(Harness.drawn(follows, "周师傅") && Harness.drawn(follows, "老陈讲茶"));
        tapRow(follows, 0, "focus"); // 取消关注 周师傅: the row goes
        assertTrue(Harness.idleUntil(() -> server.match("follows", Methods_filter("userId", "6")).size() == 1, 5000));
        assertTrue(ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> !Harness.drawn(follows, "周师傅") && Harness.drawn(follows, "老陈讲茶"), 5000));
        BlackListFragment black = (BlackListFragment) ((androidx.fragment.app.FragmentActivity) focus).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BlackListFragment).findFirst().orElse(null);
        assertNotNull(black);
        RecyclerView blocked = black.getView().findViewById(focus.getResources().getIdentifier("recycler_view", "id", focus.getPackageName()));
        assertTrue(Harness.idleUntil(() -> blocked.getAdapter().getItemCount() == 1, 5000));
        tapRow(blocked, 0, "focus");
        assertTrue(Harness.idleUntil(() -> server.match("blocks", Methods_filter("userId", "6")).isEmpty(), 5000));
    }

    /** My general medals listed; one worn on my avatar. */
    @Test
    public void wearMedal() {
        signIn(SELLER);
        MedalActivity medals = open(MedalActivity.class);
        RecyclerView general = view(medals, "recycler_focus");
        assertTrue(Harness.idleUntil(() -> general.getAdapter() != null && general.getAdapter().getItemCount() == 2, 5000));
        Harness.screenshot(medals, "mine_medals");
        tapRow(general, 1, null);
        tapWord(medals, "设置勋章");
        assertTrue(Harness.idleUntil(() -> "12".equals(BackendServer.str(user(SELLER), "medalId")), 5000));
    }

    // ---- rules and error paths

    /** The password must match its confirmation and be 8-12 letters and digits; nothing is sent otherwise. */
    @Test
    public void weakOrMismatchedPasswordIsRefused() {
        signIn(PHONE);
        ModifyLoginPasswordActivity pwd = open(ModifyLoginPasswordActivity.class);
        type(pwd, "bankNum", "123456");
        type(pwd, "newPwd", "abc12345");
        type(pwd, "againPwd", "abc12346");
        tap(pwd, "btn_change");
        assertEquals("密码不一致！", ShadowToast.getTextOfLatestToast());
        type(pwd, "newPwd", "12345678");
        type(pwd, "againPwd", "12345678");
        tap(pwd, "btn_change");
        assertEquals("请输入8-12位字母加数字的新密码", ShadowToast.getTextOfLatestToast());
        assertEquals("abc12345", BackendServer.str(me(), "password"));
    }

    /** A wrong SMS code files no cancellation. */
    @Test
    public void wrongCodeCancelsNothing() {
        signIn(PHONE);
        ValidationBankActivity check = open(ValidationBankActivity.class);
        tap(check, "getcode");
        assertTrue(Harness.idleUntil(() -> smsCode(PHONE) != null, 5000));
        type(check, "bankNum", smsCode(PHONE).equals("000000") ? "111111" : "000000");
        tap(check, "btn_login");
        assertTrue(Harness.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(BackendServer.str(me(), "unsubscribe"));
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
        page.dismiss();
    }

    <A extends Activity> A open(Class<A> c) { return open(c, new Intent(host, c)); }

    <A extends Activity> A open(Class<A> c, Intent i) {
        A a = Robolectric.buildActivity(c, i).setup().get();
        Harness.idle(300);
        return a;
    }

    /** The activity the app started last, opened. */
    <A extends Activity> A next(Class<A> c) {
        Intent i = Harness.nextStarted();
        assertNotNull("nothing started", i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return open(c, i);
    }

    /** Taps the view (after the app's 1.2 s double-tap guard has passed). */
    void tap(Activity a, String id) {
        Harness.idle(1250);
        assertTrue("no " + id, Harness.tap(a, id));
        Harness.idle(200);
    }

    void type(Activity a, String id, String text) { this.<TextView>view(a, id).setText(text); }

    /** Taps the word on the screen (after the app's 1.2 s double-tap guard has passed). */
    void tapWord(Activity a, String word) {
        Harness.idle(1250);
        assertTrue("no " + word, Harness.tapText(a.getWindow().getDecorView(), word));
        Harness.idle(200);
    }

    /** Types into the shown field whose hint reads hint. */
    void typeHinted(Activity a, String hint, String text) {
        TextView field = MineProfileJobsTest.hinted(a.getWindow().getDecorView(), hint);
        assertTrue("no field " + hint, field != null && field.getWidth() > 0);
        field.setText(text);
    }

    @SuppressWarnings("unchecked")
    <V extends View> V view(Activity a, String id) {
        V v = (V) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
        assertNotNull("no " + id, v);
        return v;
    }

    /** Signs phone in on the SMS code login screen (the way the account is saved on the device). */
    void codeLogin(String phone) {
        com.galdelio.function_login.ui.login.Login2Activity login = open(com.galdelio.function_login.ui.login.Login2Activity.class);
        type(login, "etxt_phone", phone);
        tap(login, "protocol");
        tap(login, "btn_login");
        com.galdelio.function_login.ui.login.CodeLoginActivity code = next(com.galdelio.function_login.ui.login.CodeLoginActivity.class);
        assertTrue(Harness.idleUntil(() -> smsCode(phone) != null, 5000));
        type(code, "etxt_phone", smsCode(phone));
        tap(code, "btn_login");
        assertTrue("not signed in", Harness.idleUntil(() -> storedUser() != null && phone.equals(storedUser().getMobile()), 8000));
    }

    /** Taps the view with that id inside row i of the list (the row itself for null). */
    void tapRow(RecyclerView list, int i, String id) {
        assertTrue("no row " + i, Harness.idleUntil(() -> list.findViewHolderForAdapterPosition(i) != null, 3000));
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        View v = id == null ? row : row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()));
        assertNotNull("no " + id + " in row " + i, v);
        Harness.idle(1250);
        v.performClick();
        Harness.idle(200);
    }

    /** Touches the screen where the word shows, as a finger does: the view on top there takes it. */
    void touch(Activity a, String word) {
        Harness.idle(1250);
        View w = Harness.findText(a.getWindow().getDecorView(), word);
        assertTrue("no " + word, w != null && w.isShown());
        int[] at = new int[2];
        w.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            a.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, at[0] + w.getWidth() / 2f, at[1] + w.getHeight() / 2f, 0));
        Harness.idle(200);
    }

    /** Touches as a finger does the middle of the picture drawn before t's word: a down and an up sent to its window's decor view. */
    static void touchPicture(TextView t) {
        Harness.touchAt(t, t.getPaddingLeft() + t.getCompoundDrawables()[0].getBounds().width() / 2f, t.getHeight() / 2f);
        Harness.idle(200);
    }

    /** Taps row i of the list in the popup menu shown last. */
    void popupRow(int i) {
        Harness.idle(300);
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        RecyclerView l = find(popup.getContentView(), RecyclerView.class);
        l.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
        l.layout(0, 0, 320, l.getMeasuredHeight());
        tapRow(l, i, null);
    }

    /** Picks item i of the list in the showing dialog (the region picker). */
    void pick(int i) {
        android.widget.ListView l = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ListView.class);
        Harness.idle(100);
        l.performItemClick(l.getAdapter().getView(i, null, l), i, i);
        Harness.idle(200);
    }

    String text(Activity a, String id) { return this.<TextView>view(a, id).getText().toString(); }

    JsonObject user(String phone) { return server.first("users", "mobile", phone); }

    JsonObject me() { return server.first("users", "mobile", PHONE); }

    String smsCode(String phone) { return BackendServer.str(server.first("smsCodes", "phone", phone), "code"); }

    static JsonObject Methods_filter(String k, String v) {
        JsonObject f = new JsonObject();
        f.addProperty(k, v);
        return f;
    }


    static UserInfoDB storedUser() { return MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoDB.class); }

    static LoginDB storedLogin() { return MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class); }
}
