/*
 * Drives the splash activity under Robolectric and checks where it leads. With no stored consent,
 * the privacy dialog appears, and its buttons either store consent and route home or finish the
 * activity. With consent stored, the ad is requested and shown before the hand-off. Each test sets
 * stored state and scripted server answers before building the activity, then polls with time
 * limits until the expected state appears. The last two tests script home/label/findUserLabel
 * answers and assert that the activity still finishes on the home route.
 */
package com.galdelio.module_home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.galdelio.harness.Harness;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.module_home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Launch the app, the privacy consent on a first run, the splash ad on a later one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashAcTest {
    @Before public void setUp() { Harness.start(); }
    @After public void tearDown() { Harness.stop(); }

    /**
     * Looks the consent up by its fragment tag; it is null until the splash adds the dialog, so
     * callers check for null before using it.
     */
    private static DialogFragment consent(SplashAc a) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("privacyFragment");
    }

    private static SplashAc launchUntilConsent() {
        SplashAc a = Robolectric.buildActivity(SplashAc.class).setup().get();
        // Waits for both the fragment and its view, because the buttons are found through
        // getView(); 5000 ms leaves room past the stated delay.
        assertTrue("the consent opens after 1.5 s", Harness.idleUntil(() -> consent(a) != null && consent(a).getView() != null, 5000));
        return a;
    }

    @Test
    public void firstRunAsksForConsentAndAgreeingHandsOffToHome() {
        SplashAc a = launchUntilConsent();
        Harness.screenshot(a, "privacy_consent");
        consent(a).getView().findViewById(R.id.submit).performClick();
        // Consent is read right after the click, before any idling, so storing it must happen
        // synchronously within the click.
        assertTrue(MMkvHelper.getInstance().getPrivacy());
        // Idling 100 ms lets the deferred navigation run before the last route is read.
        Harness.idle(100);
        assertEquals("/module_home/Home", Harness.lastRoute());
    }

    @Test
    public void decliningClosesTheAppAndStoresNoConsent() {
        SplashAc a = launchUntilConsent();
        consent(a).getView().findViewById(R.id.noagree).performClick();
        // Declining is checked through isFinishing alone; no route is asserted here.
        assertTrue(a.isFinishing());
        assertFalse(MMkvHelper.getInstance().getPrivacy());
    }

    @Test
    public void theBackKeyLeavesTheConsentOpen() {
        SplashAc a = launchUntilConsent();
        // Calls the dialog's back handling directly, as a back key would, then idles so any
        // dismissal would have time to take effect.
        consent(a).getDialog().onBackPressed();
        Harness.idle(100);
        assertTrue("the consent still asks", consent(a) != null && consent(a).getDialog().isShowing());
        assertFalse(MMkvHelper.getInstance().getPrivacy());
    }

    @Test
    public void aLaterRunShowsTheAdCountsDownThenHandsOffThroughTheLabelCheck() {
        // Consent, a login and user info are stored before the build, so the splash goes to the ad
        // instead of the dialog.
        MMkvHelper.getInstance().setPrivacy(true);
        MMkvHelper.getInstance().saveLogin(new LoginDB());
        MMkvHelper.getInstance().saveUserInfo(new UserInfoDB());
        SplashAc a = Robolectric.buildActivity(SplashAc.class).setup().get();
        View skip = a.findViewById(R.id.go);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertTrue(Harness.idleUntil(() -> Harness.server.calls.contains("lcpublic/translate/advertisements"), 5000));
        ImageView ad = a.findViewById(R.id.advertise);
        assertTrue("the ad's image is served", Harness.idleUntil(() -> ad.getDrawable() instanceof TransitionDrawable, 5000)); // the placeholder fades into it; a failed load shows the placeholder alone
        // The 8000 ms limit covers the ad countdown plus the label request that follows it.
        assertTrue("the countdown ends in the label check", Harness.idleUntil(a::isFinishing, 8000));
        assertTrue(Harness.server.calls.contains("home/label/findUserLabel"));
        assertEquals("/module_home/Home", Harness.lastRoute());
    }

    @Test
    public void aLabelAnswerWithoutDataStillHandsOff() {
        MMkvHelper.getInstance().setPrivacy(true);
        // Only consent and user info are stored here, with no login, unlike the ad test.
        MMkvHelper.getInstance().saveUserInfo(new UserInfoDB());
        Harness.server.on("home/label/findUserLabel", c -> null); // {"data": null}
        SplashAc a = Robolectric.buildActivity(SplashAc.class).setup().get();
        assertTrue("the splash stays open", Harness.idleUntil(a::isFinishing, 5000));
        assertEquals("/module_home/Home", Harness.lastRoute());
    }

    @Test
    public void aFollowLabelAnswerWithoutDataStillHandsOff() {
        MMkvHelper.getInstance().setPrivacy(true);
        MMkvHelper.getInstance().saveUserInfo(new UserInfoDB());
        JsonArray merchant = new JsonArray();
        merchant.add(new JsonObject());
        // The handler reads the labelType request parameter: type "1" gets a one-element array
        // holding an empty object, and any other type gets null data.
        Harness.server.on("home/label/findUserLabel", c -> "1".equals(c.s("labelType")) ? merchant : null);
        SplashAc a = Robolectric.buildActivity(SplashAc.class).setup().get();
        assertTrue("the splash stays open", Harness.idleUntil(a::isFinishing, 5000));
        // Counts exactly two label queries before the hand-off, so a second query is made after
        // the type "1" answer.
        assertEquals(2, Harness.server.calls.stream().filter("home/label/findUserLabel"::equals).count());
        assertEquals("/module_home/Home", Harness.lastRoute());
    }
}
