package com.galdelio.module_home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** The industry picker lists the type-1 labels and refuses an empty choice; signed in, the picked labels bring recommended users. */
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
        Harness.screenshot(a, "trade_choose");
        Harness.idleUntil(() -> Harness.server.calls.contains("home/label/findUserLabel"), 5000);
        Harness.idle(500); // the signed-out user's own labels are refused first ("请先登录")
        assertTrue(Harness.shows(a.getWindow().getDecorView(), "跳过"));
        assertFalse(Harness.shows(a.getWindow().getDecorView(), "返回")); // reached from sign-up: no way back, so no word for one
        assertFalse(a.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.galdelio.module_home.R.id.choose_layout).isShown()); // nothing chosen, no mark
        assertTrue(Harness.tapText(a.getWindow().getDecorView(), "提交"));
        Harness.idle(100);
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());

        // signed in (晓禾, who follows 苏晓 and 周师傅): an industry and an interest picked, then the users who share them recommended
        HomeToolsJobsTest user = new HomeToolsJobsTest();
        user.host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        user.signIn("13800000019");
        // opened as the profile step does (individualInfoComeIn): after the interests it goes on to the recommended users with the user's referrer, here none
        android.content.Intent profile = new android.content.Intent(user.host, TradeChooseActivity.class).putExtra("individualInfoComeIn", true);
        TradeChooseActivity trade = Robolectric.buildActivity(TradeChooseActivity.class, profile).setup().get();
        assertTrue(Harness.idleUntil(() -> trade.recyclerView.getAdapter().getItemCount() == 3 && trade.title.getText().toString().endsWith("0/2"), 5000));
        assertEquals("家电维修", user.rowText(trade.recyclerView, 1, "trade_choose_item_name"));
        Harness.idle(1300);
        trade.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Harness.idle(100);
        android.view.View mark = trade.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(com.galdelio.module_home.R.id.choose_layout);
        assertTrue(Harness.onScreen(mark)); // 家电维修 shows it is chosen: a red mark on its row
        assertEquals(0xFFF33F43, Harness.colour(mark.getBackground()));
        assertFalse(trade.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.galdelio.module_home.R.id.choose_layout).isShown());
        Harness.screenshot(trade, "industry_chosen");
        trade.focus_ok.performClick();
        android.content.Intent[] next = new android.content.Intent[1];
        assertTrue(Harness.idleUntil(() -> (next[0] = Harness.nextStarted()) != null, 5000));
        assertEquals(InterestChooseActivity.class.getName(), next[0].getComponent().getClassName());
        InterestChooseActivity interest = Robolectric.buildActivity(InterestChooseActivity.class, next[0]).setup().get();
        assertTrue(Harness.idleUntil(() -> interest.recyclerView.getAdapter().getItemCount() == 3, 5000));
        assertEquals("美食", user.rowText(interest.recyclerView, 0, "trade_choose_item_name"));
        Harness.idle(1300);
        interest.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        interest.focus_ok.performClick();
        assertTrue(Harness.idleUntil(() -> Harness.server.match("userLabels", Harness.filter("userId", "19")).size() == 2, 5000));
        assertTrue(Harness.idleUntil(() -> (next[0] = Harness.nextStarted()) != null, 5000)); // not 未知错误: the profile names her referrer (none)
        assertEquals("兴趣选择成功", ShadowToast.getTextOfLatestToast());
        assertEquals(RecommendFocusActivity.class.getName(), next[0].getComponent().getClassName());
        RecommendFocusActivity recommend = Robolectric.buildActivity(RecommendFocusActivity.class, next[0]).setup().get();
        assertTrue(Harness.idleUntil(() -> recommend.recyclerView.getAdapter().getItemCount() == 2, 5000));
        java.util.List<String> names = java.util.List.of(user.rowText(recommend.recyclerView, 0, "name"), user.rowText(recommend.recyclerView, 1, "name"));
        assertTrue(names.contains("林小满") && names.contains("花姐")); // not 周师傅 (followed), 老陈讲茶 or 阿杰 (no shared label)
        recommend.recyclerView.scrollToPosition(0);
        Harness.screenshot(recommend, "recommended_users");
        assertTrue(Harness.shows(recommend.getWindow().getDecorView(), "提交") && Harness.shows(recommend.getWindow().getDecorView(), "跳过"));
    }

    /** The recommended users: a load-more that fails is asked for again, not skipped. */
    @Test
    public void aFailedLoadMoreOfRecommendedUsersAsksForTheSamePageAgain() {
        java.util.List<String> pages = new java.util.concurrent.CopyOnWriteArrayList<>();
        Harness.server.on("userRecommend/queryRequest", c -> {
            pages.add(c.s("pageNumber"));
            if (pages.size() == 2) throw new server.BackendServer.Fail(500, "网络繁忙");
            com.google.gson.JsonObject page = new com.google.gson.JsonObject();
            page.add("records", new com.google.gson.JsonArray());
            return page;
        });
        RecommendFocusActivity a = Robolectric.buildActivity(RecommendFocusActivity.class).setup().get();
        assertTrue(Harness.idleUntil(() -> pages.size() == 1, 5000));
        Harness.idle(300);
        a.onLoadMore(a.smartRefreshLayout);
        assertTrue(Harness.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000)); // the failure is told
        a.onLoadMore(a.smartRefreshLayout);
        assertTrue(Harness.idleUntil(() -> pages.size() == 3, 5000));
        assertEquals(java.util.List.of("1", "2", "2"), pages);
    }
}
