/*
 * Drives the login screens under Robolectric against BackendServer, typing and tapping by view id
 * name as a user would, then checks what the app stored against the server's records. Each test
 * begins with Harness.start() in setUp, which brings a fresh backend and an empty store, and ends
 * with Harness.stop(). Screens hand over through next(), which reopens the last started Intent as
 * a new activity. smsCode reads the sent code from the server's smsCodes records, and
 * assertSignedIn ties the stored token and user back to the server's tokens and users records.
 */
package com.galdelio.function_login;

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
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galdelio.function_login.ui.login.CodeLoginActivity;
import com.galdelio.function_login.ui.login.Login2Activity;
import com.galdelio.function_login.ui.login.LoginActivity;
import com.galdelio.function_login.ui.login.LoginBindPwdActivity;
import com.galdelio.function_login.ui.login.PasswordLoginActivity;
import com.galdelio.function_login.ui.login.RecoverPasswordActivity;
import com.galdelio.function_login.ui.login.WXLoginBindActivity;
import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.CheckLoginInterface;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * Logging in as a user does it, through the app's own screens, with the backend
 * stand-in; then the rules they rest on. User 13800000001 (password abc12345) is in records.json.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Tests that sign up use numbers other than PHONE, so the backend takes the path for a number
     * it doesn't know.
     */
    static final String PHONE = "13800000001";
    /**
     * Replaced in every setUp, so server.calls and the records hold only what the current test
     * caused.
     */
    BackendServer server;

    @Before
    public void setUp() {
        // Has to run in @Before, after Robolectric has created the Application, as Harness
        // requires.
        server = Harness.start();
    }

    @After
    public void tearDown() { Harness.stop(); }

    // ---- logging in

    /** A login-gated button opens the one-tap page with the SIM's number; one tap signs it in. */
    @Test
    public void logInWithOneTap() {
        Login2Activity host = open(Login2Activity.class, null);
        // The line number is set on the shadow TelephonyManager before the gate below is hit, so
        // the one-tap page can read it.
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(PHONE);
        // Signed out, the gate answers false and opens the one-tap page as a dialog rather than
        // starting an activity.
        assertFalse(LoginHelper.checkLoginOrRedirect());
        Dialog page = ShadowDialog.getLatestDialog();
        // The page may show only after a delay, so the main looper runs until it does, for up to 3
        // s.
        assertTrue(Harness.idleUntil(page::isShowing, 3000));
        // The first CheckBox and the first Button in the page's view tree are taken as the
        // agreement and the sign-in button.
        find(page.getWindow().getDecorView(), CheckBox.class).performClick();
        find(page.getWindow().getDecorView(), Button.class).performClick();
        assertSignedIn(PHONE);
        // Once the user is signed in, the same gate answers true.
        assertTrue(LoginHelper.checkLoginOrRedirect());
    }

    /** The phone on the login screen, the code the SMS brought, signed in (token, user, IM). */
    @Test
    public void logInWithSmsCode() {
        Login2Activity login = open(Login2Activity.class, null);
        type(login, "etxt_phone", PHONE);
        tap(login, "protocol");
        tap(login, "btn_login");
        CodeLoginActivity code = next(CodeLoginActivity.class); // asks for the code as it opens
        // The code screen uses the etxt_phone id for its code field.
        type(code, "etxt_phone", smsCode(PHONE));
        tap(code, "btn_login");
        assertSignedIn(PHONE);
        // The chat login finishes after the sign-in is stored, so it is polled on its own for up
        // to 5 s.
        assertTrue(Harness.idleUntil(() -> "1".equals(V2TIMManager.getInstance().getLoginUser()), 5000));
    }

    /** A phone the backend doesn't know: the code signs it up and in. */
    @Test
    public void newPhoneSignsUpWithSmsCode() {
        Login2Activity login = open(Login2Activity.class, null);
        // A number the records don't hold, so assertSignedIn finds the users record the backend
        // created during the sign-in.
        type(login, "etxt_phone", "13900000005");
        tap(login, "protocol");
        tap(login, "btn_login");
        CodeLoginActivity code = next(CodeLoginActivity.class);
        type(code, "etxt_phone", smsCode("13900000005"));
        tap(code, "btn_login");
        assertSignedIn("13900000005");
    }

    /** The code screen sends its code as it opens, and no new one when the user comes back after the countdown. */
    @Test
    public void codeScreenSendsNoNewCodeOnReturn() {
        Login2Activity login = open(Login2Activity.class, null);
        type(login, "etxt_phone", PHONE);
        tap(login, "protocol");
        tap(login, "btn_login");
        // A one-slot array lets the lambda keep the Intent it polls for.
        Intent[] i = {null};
        Harness.idleUntil(() -> (i[0] = Harness.nextStarted()) != null, 5000);
        // Built by hand rather than through next(), so the controller stays available for the
        // pause and resume below.
        org.robolectric.android.controller.ActivityController<CodeLoginActivity> code = Robolectric.buildActivity(CodeLoginActivity.class, i[0]).setup();
        // Waits until the code the screen sent on opening is recorded, so the count below includes
        // it.
        smsCode(PHONE);
        int sent = java.util.Collections.frequency(server.calls, "sms/sendcode");
        assertTrue(sent > 0);
        // Moves the looper clock 61 s ahead, past the resend countdown, before the screen is
        // paused and resumed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        code.pause().resume();
        Harness.idle(500);
        // Any sms/sendcode call made on resume would make this count larger than the one taken
        // before.
        assertEquals(sent, java.util.Collections.frequency(server.calls, "sms/sendcode"));
    }

    /** The code login on the older login screen (/function_login/login): the phone, its code, signed in. */
    @Test
    public void oldLoginScreenLogsInWithCode() {
        LoginActivity login = open(LoginActivity.class, null); // a development build ticks the agreement
        type(login, "etxt_phone", PHONE);
        // On this screen getcode asks for the code and setcode takes it, with no second screen.
        tap(login, "getcode");
        type(login, "setcode", smsCode(PHONE));
        tap(login, "btn_login");
        assertSignedIn(PHONE);
    }

    /** From the login screen to the password screen (phone carried over), signed in. */
    @Test
    public void logInWithPassword() {
        Login2Activity login = open(Login2Activity.class, null);
        type(login, "etxt_phone", PHONE);
        tap(login, "pwdLogin");
        PasswordLoginActivity pwd = next(PasswordLoginActivity.class);
        // The phone typed on the login screen has to arrive in the password screen's field.
        assertEquals(PHONE, text(pwd, "etxt_phone"));
        type(pwd, "etxt_pwd", "abc12345");
        tap(pwd, "protocol");
        tap(pwd, "btn_login");
        assertSignedIn(PHONE);
    }

    /**
     * WeChat sign-in the backend doesn't know yet, a new phone bound with its code, a
     * password and a referee set; then the same WeChat signs straight in.
     */
    @Test
    public void logInWithWeChatAndBindPhone() {
        String phone = "13900000007";
        Login2Activity login = open(Login2Activity.class, null);
        tap(login, "protocol");
        // An account the backend doesn't know yet leads from wxLogin to the bind screen.
        tap(login, "wxLogin");
        WXLoginBindActivity bind = next(WXLoginBindActivity.class);
        type(bind, "etxt_phone", phone);
        tap(bind, "getcode");
        type(bind, "setcode", smsCode(phone));
        tap(bind, "btn_login");
        LoginBindPwdActivity pwd = next(LoginBindPwdActivity.class);
        type(pwd, "etxt_pwd", "wx123456");
        // On the password screen etxt_phone takes the referee's number; PHONE is given so the
        // follow check below can find the link.
        type(pwd, "etxt_phone", PHONE);
        tap(pwd, "btn_login");
        UserInfoDB me = assertSignedIn(phone);
        // The follow record may be written after sign-in, so the server is polled for one with the
        // new user's userId before its likedId is read.
        assertTrue(Harness.idleUntil(() -> !server.match("follows", filter("userId", me.getUserId() + "")).isEmpty(), 5000));
        assertEquals("1", BackendServer.str(server.match("follows", filter("userId", me.getUserId() + "")).get(0), "likedId"));

        // Kept to tell the second sign-in from the first, which has to store a different access
        // token.
        String firstToken = storedLogin().getAccessToken();
        Login2Activity again = open(Login2Activity.class, null);
        tap(again, "protocol");
        tap(again, "wxLogin");
        // The account is now known, so no bind screen is awaited; only the changed token shows
        // that the second sign-in happened.
        assertTrue(Harness.idleUntil(() -> !firstToken.equals(storedLogin().getAccessToken()), 5000));
        assertSignedIn(phone);
    }

    /** Forgot the password: the code, a new password, and the new password signs in. */
    @Test
    public void recoverPassword() {
        Login2Activity login = open(Login2Activity.class, null);
        tap(login, "pwdLogin");
        PasswordLoginActivity pwd = next(PasswordLoginActivity.class);
        type(pwd, "etxt_phone", PHONE);
        tap(pwd, "retrievePwd");
        RecoverPasswordActivity recover = next(RecoverPasswordActivity.class); // sends the code as it opens
        type(recover, "etxt_phone", smsCode(PHONE));
        type(recover, "etxt_pwd", "newpass88");
        tap(recover, "protocol");
        tap(recover, "btn_login");
        // The recover screen finishing marks success, and the new password is then read straight
        // from the users record.
        assertTrue(Harness.idleUntil(recover::isFinishing, 5000));
        assertEquals("newpass88", BackendServer.str(user(PHONE), "password"));

        // pwd is the password screen opened before recovering, still open underneath, so the new
        // password is typed there.
        type(pwd, "etxt_pwd", "newpass88");
        tap(pwd, "protocol");
        tap(pwd, "btn_login");
        assertSignedIn(PHONE);
    }

    // ---- rules and error paths

    @Test
    public void wrongSmsCodeIsRefused() {
        Login2Activity login = open(Login2Activity.class, null);
        type(login, "etxt_phone", PHONE);
        tap(login, "protocol");
        tap(login, "btn_login");
        CodeLoginActivity code = next(CodeLoginActivity.class);
        String sent = smsCode(PHONE);
        // Picks a six-digit code that differs from the one sent, whatever that is.
        type(code, "etxt_phone", sent.equals("000000") ? "111111" : "000000");
        tap(code, "btn_login");
        // The refusal toast comes only after the backend answers, so it is polled; afterwards no
        // login may be stored.
        assertTrue(Harness.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(storedLogin());
    }

    @Test
    public void emptyPhoneAsksForIt() {
        Login2Activity login = open(Login2Activity.class, null);
        tap(login, "protocol");
        tap(login, "btn_login");
        // Read at once, without idling, so this toast comes from the screen's own check.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(Harness.nextStarted());
        // Seven digits are too few for a phone number and get a different toast.
        type(login, "etxt_phone", "1380000");
        tap(login, "btn_login");
        assertEquals("手机格式不对", ShadowToast.getTextOfLatestToast());
        assertNull(Harness.nextStarted());
        // Both refusals happen before any request, so the server saw no calls at all.
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void agreementMustBeTicked() {
        Login2Activity login = open(Login2Activity.class, null);
        type(login, "etxt_phone", PHONE);
        // No protocol tap, so the login tap is refused before any screen starts.
        tap(login, "btn_login");
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        assertNull(Harness.nextStarted());
    }

    @Test
    public void wrongPasswordIsRefused() {
        Login2Activity login = open(Login2Activity.class, null);
        type(login, "etxt_phone", PHONE);
        tap(login, "pwdLogin");
        PasswordLoginActivity pwd = next(PasswordLoginActivity.class);
        type(pwd, "etxt_pwd", "abc");
        tap(pwd, "protocol");
        tap(pwd, "btn_login");
        // A three-letter password is refused at once, before any request is made.
        assertEquals("请输入至少6密码", ShadowToast.getTextOfLatestToast());
        // Long enough for the screen's check but not the stored password, so this time the backend
        // refuses it.
        type(pwd, "etxt_pwd", "abc99999");
        tap(pwd, "btn_login");
        assertTrue(Harness.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(storedLogin());
    }

    @Test
    public void newPasswordNeedsLettersAndDigits() {
        Login2Activity login = open(Login2Activity.class, null);
        tap(login, "pwdLogin");
        PasswordLoginActivity pwd = next(PasswordLoginActivity.class);
        type(pwd, "etxt_phone", PHONE);
        tap(pwd, "retrievePwd");
        RecoverPasswordActivity recover = next(RecoverPasswordActivity.class);
        type(recover, "etxt_phone", smsCode(PHONE));
        // All digits: refused on the screen, and the users record keeps the password it started
        // with.
        type(recover, "etxt_pwd", "12345678");
        tap(recover, "protocol");
        tap(recover, "btn_login");
        assertEquals("请输入8-12位字母加数字的新密码", ShadowToast.getTextOfLatestToast());
        assertEquals("abc12345", BackendServer.str(user(PHONE), "password"));
    }

    /** LogProxy's @CheckLogin sends a signed-out user to the login screen and lets a signed-in one through. */
    @Test
    public void checkLoginLetsTheSignedInUserThrough() {
        boolean[] ran = {false};
        // LogProxy.getInstance wraps the lambda; calls to login() on the wrapper reach the lambda
        // only for a signed-in user.
        CheckLoginInterface gated = (CheckLoginInterface) LogProxy.getInstance((CheckLoginInterface) () -> ran[0] = true);
        gated.login();
        assertFalse(ran[0]);
        // Signed out, the wrapper starts Login2Activity instead of running the lambda.
        Intent i = Harness.nextStarted();
        assertEquals(Login2Activity.class.getName(), i.getComponent().getClassName());

        Login2Activity login = open(Login2Activity.class, null);
        type(login, "etxt_phone", PHONE);
        tap(login, "pwdLogin");
        PasswordLoginActivity pwd = next(PasswordLoginActivity.class);
        type(pwd, "etxt_pwd", "abc12345");
        tap(pwd, "protocol");
        tap(pwd, "btn_login");
        assertSignedIn(PHONE);
        // The same wrapper now lets the call through.
        gated.login();
        assertTrue(ran[0]);
    }

    // ---- helpers


    static <T extends Activity> T open(Class<T> c, Intent i) {
        // setup() takes the activity through create, start and resume with the given Intent, where
        // null means a plain launch.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Opens the screen the app started last, which must be of class c. */
    static <T extends Activity> T next(Class<T> c) {
        // Polls for up to 5 s, since screens often start the next one only after a backend reply.
        Intent[] i = {null};
        Harness.idleUntil(() -> (i[0] = Harness.nextStarted()) != null, 5000);
        assertNotNull("no screen started", i[0]);
        // Fails when a different screen was started; nextStarted has taken the Intent off the
        // queue either way.
        assertEquals(c.getName(), i[0].getComponent().getClassName());
        return open(c, i[0]);
    }

    /**
     * Looks the view up by id name in the app's package; an unknown name gives id 0, no view, and
     * a NullPointerException.
     */
    static void type(Activity a, String id, String text) {
        ((TextView) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()))).setText(text);
    }

    static String text(Activity a, String id) {
        return ((TextView) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()))).getText().toString();
    }

    /** Taps as a user would: the screens ignore a second tap within 1.2 s. */
    static void tap(Activity a, String id) {
        // 1.3 s of looper time before each tap clears the 1.2 s guard left by any earlier tap; the
        // 50 ms after lets the click's posted work run.
        Harness.idle(1300);
        assertTrue("can't tap " + id, Harness.tap(a, id));
        Harness.idle(50);
    }

    /** The code the backend's SMS brought to phone. */
    String smsCode(String phone) {
        // Waits up to 5 s for a smsCodes record for that phone, since the code is sent
        // asynchronously; the first such record is read.
        assertTrue("no code sent", Harness.idleUntil(() -> server.first("smsCodes", "phone", phone) != null, 5000));
        return BackendServer.str(server.first("smsCodes", "phone", phone), "code");
    }

    /**
     * The users record with that mobile, or null for a number the backend doesn't hold.
     */
    JsonObject user(String phone) { return server.first("users", "mobile", phone); }

    /**
     * Read from the default MMKV under the key the app keeps its login in; null when nothing is
     * stored, as the refusal tests expect.
     */
    static LoginDB storedLogin() { return MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class); }

    /**
     * The stored user, read the same way under USER_INFO.
     */
    static UserInfoDB storedUser() { return MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoDB.class); }

    /** The app stored a token the backend issued to the user of phone, and that user. */
    UserInfoDB assertSignedIn(String phone) {
        // Polls for up to 8 s for a stored user with that mobile; on failure the message lists the
        // server calls and the last toast.
        assertTrue("not signed in; calls " + server.calls + ", toast " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> storedUser() != null && phone.equals(storedUser().getMobile()), 8000));
        JsonObject u = user(phone);
        // The stored access token has to match a tokens record the server issued, and that record,
        // the users record and the stored user have to share one userId.
        JsonObject t = server.first("tokens", "accessToken", storedLogin().getAccessToken());
        assertNotNull("token not issued by the backend", t);
        assertEquals(BackendServer.str(u, "userId"), BackendServer.str(t, "userId"));
        assertEquals(BackendServer.str(u, "userId"), storedUser().getUserId() + "");
        // Returns the stored user for further checks, such as the follow lookup by its userId.
        return storedUser();
    }

}
