package com.galdelio.module_home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galdelio.harness.Harness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the industry picker lists the type-1 labels and refuses an empty choice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TradeChooseActivityTest {
    @Before public void setUp() { Harness.start(); }
    @After public void tearDown() { Harness.stop(); }

    @Test
    public void listsTheIndustriesAndAsksForAChoiceBeforeSubmitting() {
        TradeChooseActivity a = Robolectric.buildActivity(TradeChooseActivity.class).setup().get();
        assertTrue(Harness.idleUntil(() -> a.recyclerView.getAdapter() != null && a.recyclerView.getAdapter().getItemCount() > 0, 5000));
        assertTrue(Harness.server.calls.contains("home/label/findLabelByType"));
        Harness.screenshot(a, "job08_trade_choose");
        Harness.idleUntil(() -> Harness.server.calls.contains("home/label/findUserLabel"), 5000);
        Harness.idle(500); // the signed-out user's own labels are refused first ("请先登录")
        a.focus_ok.performClick();
        Harness.idle(100);
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());
    }
}
