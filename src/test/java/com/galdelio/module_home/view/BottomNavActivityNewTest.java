package com.galdelio.module_home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.DialogFragment;

import com.galdelio.harness.Harness;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.module_home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The home screen the launch hands off to: five tabs under one pager, the first in front. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BottomNavActivityNewTest {
    @Before public void setUp() { Harness.start(); MMkvHelper.getInstance().setPrivacy(true); }
    @After public void tearDown() { Harness.stop(); }

    @Test
    public void homeOpensOnTheFirstTabAndTheBarSwitchesPages() {
        BottomNavActivityNew a = HomeJobsTest.openHome();
        assertNotNull(a.viewpager.getAdapter());
        assertEquals(5, a.viewpager.getAdapter().getCount());
        assertEquals(5, a.bottomNavigationView.getMenu().size());
        assertEquals(0, a.viewpager.getCurrentItem());
        Harness.screenshot(a, "home_first_tab");
        a.bottomNavigationView.setSelectedItemId(R.id.item_bottom_2);
        assertEquals(1, a.viewpager.getCurrentItem());
        a.bottomNavigationView.setSelectedItemId(R.id.item_bottom_5);
        assertEquals(4, a.viewpager.getCurrentItem());
        assertTrue(a.bottomNavigationView.getMenu().getItem(4).isChecked());
    }

    /** The mine page's young-mode gate routes to the home while the home is in front: the home is singleTask, so no second one opens. */
    @Test
    public void theRouteToTheHomeFromItsOwnPageGoesToTheHomeInFront() throws Exception {
        BottomNavActivityNew a = Robolectric.buildActivity(BottomNavActivityNew.class).setup().get();
        Intent again = Harness.nextStarted();
        assertEquals(BottomNavActivityNew.class.getName(), again.getComponent().getClassName());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, a.getPackageManager().getActivityInfo(again.getComponent(), 0).launchMode);
    }

    /** The teen-mode offer shows over the home while teen mode is off; 我知道了 closes it and lets the home's other pop-ups show again. */
    @Test
    public void theTeenModeOfferClosesOnIKnow() {
        BottomNavActivityNew a = Robolectric.buildActivity(BottomNavActivityNew.class).setup().get();
        DialogFragment offer = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("youngModeFragment");
        assertTrue(offer.getDialog().isShowing());
        assertTrue(Constants.isYoungDialog);
        offer.getView().findViewById(R.id.submit).performClick();
        assertTrue(Harness.idleUntil(() -> !offer.isAdded(), 2000));
        assertFalse(Constants.isYoungDialog);
    }
}
