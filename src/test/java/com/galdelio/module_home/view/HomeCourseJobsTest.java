/*
 * Drives module_home's mall search, course lists, 学习 tab, contest sign-up and comment pages under
 * Robolectric as a user would, and checks both what the screens show and what the BackendServer
 * recorded. setUp starts the Harness, which hands back the server, sets privacy consent through
 * MMkvHelper and builds a bare host activity. Tests sign in through the one-tap login where
 * needed, then open screens by ARouter path or add fragments to that host. They wait with
 * Harness.idleUntil until lists fill. Helpers find views by resource name, turn list contents into
 * bracketed strings, and open whatever activity the app started last.
 */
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
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.GoodsShopInfo;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.fragment.ShopSearchFragment;
import com.galdelio.library_widget.webview.WebActivity;
import com.galdelio.module_home.arouter.CommentActivity;
import com.galdelio.module_home.learn.course.CourseListFragment;
import com.galdelio.module_home.video.search.GoodsSearchFragment;
import com.galdelio.module_home.video.search.MallSearchActivity;
import com.google.android.material.tabs.TabLayout;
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

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * module_home's course, comment, video-mall and contest tasks as a user does them,
 * through the app's own screens and the backend stand-in. The user signs in through the one-tap
 * login with the device's SIM number; 13800000020 (小禾店主, id 20) is in records.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCourseJobsTest {
    /**
     * Default number for the SIM line that signIn() sets; the one-tap login signs in the account
     * with this number, whose user id the tests later match as "20".
     */
    static final String PHONE = "13800000020";
    /**
     * Returned by Harness.start() in setUp; tests read its calls, add routes that fail, insert
     * records and query collections through it.
     */
    BackendServer server;
    /**
     * Plain FragmentActivity that hosts fragments added directly, supplies the telephony service
     * and resolves resource ids; it is added to AppManager so code that looks up the app's
     * activities finds one.
     */
    FragmentActivity host;

    @Before
    public void setUp() {
        server = Harness.start();
        MMkvHelper.getInstance().setPrivacy(true);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
    }

    /**
     * Stops the harness after every test, whether it passed or failed.
     */
    @After public void tearDown() { Harness.stop(); }

    /** The video mall's search: goods by name, then the shop tab finds a shop with its goods. */
    @Test
    public void mallSearch() {
        signIn();
        // Goes through ARouter, so the screen is only started; next() then takes the started
        // intent and builds the activity from it.
        ARouter.getInstance().build("/module_home/mallSearch").navigation();
        MallSearchActivity search = next(MallSearchActivity.class);
        // The goods tab lists goods before any query is typed, so the first wait only needs a
        // known name among them.
        assertTrue(Harness.idleUntil(() -> rows(search, GoodsSearchFragment.class).contains("蓝牙耳机"), 5000));
        this.<TextView>view(search, "etSearch").setText("保温");
        tap(search, "searchbtn");
        // rows() returns List.toString(), so "[真空保温杯]" means exactly one goods row, not merely
        // that this name is present.
        assertTrue(Harness.idleUntil(() -> rows(search, GoodsSearchFragment.class).equals("[真空保温杯]"), 5000));
        // the row shows the goods' price, its former price and its shop
        RecyclerView goods = search.getSupportFragmentManager().getFragments().stream().filter(GoodsSearchFragment.class::isInstance).findFirst().get().getView().findViewById(id("recyclerView"));
        assertTrue(Harness.idleUntil(() -> goods.findViewHolderForAdapterPosition(0) != null, 3000));
        View row = goods.findViewHolderForAdapterPosition(0).itemView;
        // Each pair is a view id name and the text expected in it, checked on the first row only.
        for (String[] shown : new String[][]{{"price", "59.00"}, {"oldPrice", "89.00"}, {"shopName", "周师傅小店"}})
            assertEquals(shown[1], ((TextView) row.findViewById(id(shown[0]))).getText().toString());
        Harness.screenshot(search, "home_goods");
        View page = search.getSupportFragmentManager().getFragments().stream().filter(GoodsSearchFragment.class::isInstance).findFirst().get().getView();
        // Either wording of the empty notice would mean the page fell back to its no-result state
        // despite the row above.
        assertFalse(Harness.shows(page, "未搜索到该商品") || Harness.shows(page, "搜索结果为空")); // goods found: no empty notice
        // tapText returns false when no view shows the word, which the assertion turns into a
        // failure; the sort must still yield the same single result.
        assertTrue(Harness.tapText(page, "销量")); // the sort buttons read their order
        assertTrue(Harness.idleUntil(() -> rows(search, GoodsSearchFragment.class).equals("[真空保温杯]"), 5000));

        // The query text is set before switching tabs, so the shop tab searches with it.
        this.<TextView>view(search, "etSearch").setText("周师傅");
        TabLayout tabs = view(search, "tabLayout");
        tabs.getTabAt(1).select();
        assertTrue(Harness.idleUntil(() -> rows(search, ShopSearchFragment.class).equals("[周师傅小店]"), 5000));
        Harness.screenshot(search, "home_shops");

        // the mall tab's "more" sheet: its items carry the words the tab compares; 钱包 opens the wallet
        com.galdelio.module_home.video.main.ShortVideoMallFragement mall = new com.galdelio.module_home.video.main.ShortVideoMallFragement();
        mall.setArguments(new android.os.Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        // Ids are looked up by resource name at run time; an unknown name gives 0 and findViewById
        // then returns null.
        mall.getView().findViewById(mall.getResources().getIdentifier("more", "id", host.getPackageName())).performClick();
        Harness.idle(100);
        // The "more" sheet is taken as the latest dialog Robolectric saw shown.
        TextView wallet = ShadowDialog.getLatestDialog().findViewById(mall.getResources().getIdentifier("wallet", "id", host.getPackageName()));
        assertEquals("钱包", wallet.getText().toString());
        wallet.performClick();
        // The wallet is reached by router path, so the check reads the last path routed rather
        // than a started intent.
        assertTrue(Harness.idleUntil(() -> "/module_mine/wallet".equals(Harness.lastRoute()), 3000));
    }

    /** A load-more of the mall tab that fails keeps the goods shown. */
    @Test
    public void mallFailedLoadMoreKeepsGoods() {
        com.galdelio.module_home.video.main.ShortVideoMallFragement mall = new com.galdelio.module_home.video.main.ShortVideoMallFragement();
        mall.setArguments(new android.os.Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        // Waits until the first page of goods is in the adapter before making later requests fail.
        RecyclerView goods = mall.getView().findViewById(id("recyclerView"));
        assertTrue(Harness.idleUntil(() -> goods.getAdapter().getItemCount() > 0, 5000));
        // From here every request to this path answers 503 with the given message, so the next
        // page request fails.
        server.on("lcpublic/home/search/resource", c -> { throw new BackendServer.Fail(503, "网络异常"); });
        // Called directly with null, as the load-more listener would be called at the list's end.
        mall.onLoadMore(null); // as a pull past the last goods asks
        assertTrue(Harness.idleUntil(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Both parts are needed: the list stays visible and keeps the goods it already had.
        assertTrue(goods.isShown() && goods.getAdapter().getItemCount() > 0);
    }

    /** The names the list of that tab shows (goods names or shop names). */
    static String rows(FragmentActivity a, Class<? extends Fragment> tab) {
        // Walks every fragment of the activity, since the search pages live as fragments of one
        // activity.
        List<String> out = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Fragments of other classes, and fragments whose view is gone, are skipped; an
            // activity with none gives "[]".
            if (!tab.isInstance(f) || f.getView() == null) continue;
            RecyclerView list = f.getView().findViewById(f.getResources().getIdentifier("recyclerView", "id", a.getPackageName()));
            // Reads the adapter's data, not the bound views, so rows scrolled off screen still
            // count.
            for (Object o : ((MultiTypeAdapter<?>) list.getAdapter()).getDataArrayList()) {
                // Goods rows give their product name and shop rows their shop name; entries with a
                // null name, or of any other type, add nothing.
                if (o instanceof GoodsItem && ((GoodsItem) o).getProductName() != null) out.add(((GoodsItem) o).getProductName());
                if (o instanceof GoodsShopInfo && ((GoodsShopInfo) o).getShopName() != null) out.add(((GoodsShopInfo) o).getShopName());
            }
        }
        return out.toString();
    }

    /** The course list by category: the types as tabs, the first type's courses, another type's on a tap. */
    @Test
    public void coursesByCategory() {
        Bundle b = new Bundle();
        // Sets the fragment's "auto" argument to true before it is attached.
        b.putBoolean("auto", true);
        CourseListFragment f = new CourseListFragment();
        f.setArguments(b);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // The category tabs are child views of the "tools" row, so two children mean the two
        // course types have been laid out.
        assertTrue(Harness.idleUntil(() -> f.getView() != null && ((LinearLayout) f.getView().findViewById(id("tools"))).getChildCount() == 2, 5000));
        LinearLayout tabs = f.getView().findViewById(id("tools"));
        assertTrue(shows(tabs.getChildAt(0), "拍摄") && shows(tabs.getChildAt(1), "直播"));
        // The wait's result is not checked; the assertEquals after it then reports the actual list
        // if the load timed out.
        Harness.idleUntil(() -> courses(f).equals("[短视频拍摄入门]"), 5000);
        assertEquals("[短视频拍摄入门]", courses(f));
        Harness.idle(500);
        // Tapping the second tab must replace the list with that type's courses, not add them.
        tabs.getChildAt(1).performClick();
        Harness.idleUntil(() -> courses(f).equals("[直播带货话术]"), 5000);
        assertEquals("[直播带货话术]", courses(f));
        Harness.screenshot(host, "home_courses");
    }

    /** The 学习 tab shows the course types to tap (one opens its courses) and the elite courses as cards; a card opens the course's page. */
    @Test
    public void learnTabEliteCourses() {
        signIn();
        BottomNavActivityNew home = HomeJobsTest.openHome();
        // The second bottom item is the 学习 tab; selecting it moves the pager to that page.
        home.bottomNavigationView.setSelectedItemId(id("item_bottom_2"));
        RecyclerView elite = home.findViewById(id("eliteCourseRecycler"));
        assertTrue(Harness.idleUntil(() -> elite.getAdapter() != null && elite.getAdapter().getItemCount() == 2, 5000));
        List<String> names = new ArrayList<>();
        // Each elite card is a GoodsItem whose category name holds the course title.
        for (Object o : ((MultiTypeAdapter<?>) elite.getAdapter()).getDataArrayList()) names.add(((GoodsItem) o).getGoodsCategoryName());
        assertEquals("[短视频拍摄入门, 直播带货话术]", names.toString());
        // Drains intents started so far, so the nextStarted() after the tap returns the one that
        // tap caused.
        while (Harness.nextStarted() != null) { }
        RecyclerView types = home.findViewById(id("courseTypeRecycler"));
        // The tap only works once the row is laid out and visible, hence the height and isShown
        // checks.
        assertTrue(Harness.idleUntil(() -> Harness.findText(types, "直播") != null && Harness.findText(types, "直播").isShown() && types.getHeight() > 0, 5000));
        Harness.screenshot(home, "home_learn");
        assertTrue(Harness.tapText(types, "直播")); // the second course type
        Intent type = Harness.nextStarted();
        assertEquals("com.galdelio.module_home.learn.CourseTypeActivity", type.getComponent().getClassName());
        assertEquals("直播", type.getStringExtra("title"));
        // The type's id passed to the new page must match the server's record whose name is 直播.
        assertEquals(server.first("courseTypes", "name", "直播").get("id").getAsString(), type.getStringExtra("courseTypeId"));
        elite.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("/module_live/courseDetail", Harness.lastRoute());
    }

    /** After a sign-in the 学习 tab loads its lists again when the home shows again, once; a later return leaves them. */
    @Test
    public void learnTabReloadsOnceAfterSignIn() {
        // Location permission is granted before the home is built, so it starts without asking for
        // it.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        org.robolectric.android.controller.ActivityController<BottomNavActivityNew> page = Robolectric.buildActivity(BottomNavActivityNew.class).setup();
        BottomNavActivityNew home = HomeJobsTest.putOffNotices(page.get());
        home.bottomNavigationView.setSelectedItemId(id("item_bottom_2"));
        RecyclerView types = home.findViewById(id("courseTypeRecycler"));
        assertTrue(Harness.idleUntil(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0, 5000));
        // Pausing stands for the user leaving the home; the count is taken after the first load,
        // so only later loads are compared.
        page.pause();
        int before = typeLoads();
        signIn(); // the user leaves the home to sign in and comes back
        page.resume();
        // Example: if before is 1, a resume after the sign-in must raise the count to at least 2.
        assertTrue(Harness.idleUntil(() -> typeLoads() > before, 5000));
        // Lets any further loads finish before the count is fixed.
        Harness.idle(1500);
        int reloaded = typeLoads();
        page.pause().resume(); // leaves the home again and comes back
        Harness.idle(1500);
        // A second return with no new sign-in must not load the types again, so the count stays
        // where the first return left it.
        assertEquals(reloaded, typeLoads());
    }

    /** How often the course types were asked for. */
    int typeLoads() { return (int) server.calls.stream().filter("lcpublic/study/getCourseTypeList"::equals).count(); }

    /** The dance campaign sign-up the contest page opens: a wrong phone refused, then the form sent once. */
    @Test
    public void contestSignUp() {
        // Signs in a different account; the form is only sent for users already real-name
        // authenticated.
        signIn("13800000005"); // 老陈讲茶 (id 5), real-name authenticated: the form is sent only for such users
        JsonObject home = new JsonObject();
        for (String[] kv : new String[][]{{"userId", "5"}, {"userName", "小禾"}, {"phone", "13800000005"}, {"province", "浙江省"}, {"city", "杭州市"}, {"area", "西湖区"}, {"street", "文三路"}, {"address", "8号"}, {"isDefault", "1"}, {"type", "1"}})
            home.addProperty(kv[0], kv[1]);
        // Gives user 5 a default address (isDefault "1"), which the form fills in, as the wait on
        // its address field shows.
        server.insert("addresses", home);
        // Opens the web page with the contest page's address on the server as its "URL" extra.
        ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", server.url() + "contest.html").navigation();
        WebActivity web = next(WebActivity.class);
        // Calls the sign-up directly rather than through the page's script.
        web.showSignUpLiveContest();
        DialogFragment form = (DialogFragment) web.getSupportFragmentManager().findFragmentByTag("LiveContestActivitySignUpFragment");
        View v = form.getView();
        assertTrue(Harness.idleUntil(() -> ((TextView) v.findViewById(id("address"))).getText().length() > 0, 5000));
        // The phone field is filled with the signed-in account's number before any typing.
        assertEquals("13800000005", ((TextView) v.findViewById(id("phone"))).getText().toString());
        ((TextView) v.findViewById(id("name"))).setText("王小禾");
        ((TextView) v.findViewById(id("idCard"))).setText("330106199001011234");
        ((TextView) v.findViewById(id("phone"))).setText("1380000");
        // Same pause that tap() makes before a tap.
        Harness.idle(1250);
        v.findViewById(id("signUp")).performClick();
        // A seven-digit number is refused with a toast and nothing is sent.
        assertEquals("手机号码格式不对", ShadowToast.getTextOfLatestToast());
        ((TextView) v.findViewById(id("phone"))).setText("13800000005");
        assertTrue(Harness.shows(v, "立即报名") && Harness.shows(v, "关闭"));
        Harness.screenshot(web, "home_form");
        Harness.idle(1250);
        v.findViewById(id("signUp")).performClick();
        // The registration shows up on the server only after the corrected number is sent.
        assertTrue(Harness.idleUntil(() -> server.first("competitionRegistrations", "userId", "5") != null, 5000));
        JsonObject r = server.first("competitionRegistrations", "userId", "5");
        assertEquals("王小禾", BackendServer.str(r, "userReal"));
        assertEquals("330106199001011234", BackendServer.str(r, "userCard"));
        assertTrue(Harness.idleUntil(() -> "报名成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // No other screen is routed after success; the web page is still the last route.
        assertEquals("/library_widget/WebActivity", Harness.lastRoute());
    }

    /** All comments of a goods item, opened as the goods page does; the writer of one blocked from his row. */
    @Test
    public void goodsComments() {
        signIn();
        // Routes to the comment page with a goods id and type "goods".
        ARouter.getInstance().build("/module_home/goodsComment").withString("id", "101").withString("type", "goods").navigation();
        CommentActivity all = next(CommentActivity.class);
        RecyclerView list = view(all, "dialog_bottomsheet_rv_lists");
        Harness.idleUntil(() -> comments(list).contains("保温效果很好"), 5000);
        // The message carries the list and the server's calls, so a failure shows what loaded and
        // what was asked for.
        assertTrue(comments(list) + server.calls, comments(list).startsWith("[颜色和图片一样，杯盖很紧。, 保温效果很好，早上装的水下午还烫。"));
        // On a goods' comment page the input bar is INVISIBLE (hidden but still taking its space),
        // not GONE.
        assertEquals(View.INVISIBLE, view(all, "rl_comment").getVisibility());
        assertTrue(Harness.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 3000));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        Harness.idle(1250);
        // Harness.touch is used, not a plain tap, to reach the 拉黑 control on the first row.
        assertTrue(Harness.touch(row, "拉黑"));
        assertTrue(Harness.idleUntil(() -> "拉黑成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        JsonObject b = server.first("blocks", "userId", "20");
        // The block names the signed-in user (id 20) as blocker and the first comment's writer (id
        // 3) as blocked.
        assertEquals("3", BackendServer.str(b, "authorId"));
        Harness.screenshot(all, "home_comments");
    }

    /** On an article's comment page she writes a comment (an empty one is refused), answers and likes 阿杰's, and deletes her own. */
    @Test
    public void commentReplyAndDelete() {
        signIn();
        ARouter.getInstance().build("/module_home/goodsComment").withString("id", "7005").withString("type", "info").navigation();
        CommentActivity none = next(CommentActivity.class); // 花姐's article, not commented yet: its count line reads what its empty list holds
        // With no comments the count line reads 0 and the list is empty, both checked in one wait.
        assertTrue(Harness.idleUntil(() -> shows(view(none, "home_title_tv"), "0条评论") && Harness.commentContents(view(none, "dialog_bottomsheet_rv_lists")).isEmpty(), 5000));
        ARouter.getInstance().build("/module_home/goodsComment").withString("id", "7003").withString("type", "info").navigation();
        CommentActivity all = next(CommentActivity.class);
        RecyclerView list = view(all, "dialog_bottomsheet_rv_lists");
        assertTrue(Harness.idleUntil(() -> comments(list).contains("照着泡了一杯，果然不苦。") && shows(view(all, "home_title_tv"), "1条评论"), 5000));
        assertTrue(Harness.tapText(all.getWindow().getDecorView(), "写评论")); // by its word
        // Sending with nothing typed is refused with a toast.
        tap(all, "input_send2");
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        Harness.sendComment("投茶前先温杯。");
        // A new comment goes to the top of the list and raises the count from 1 to 2.
        assertTrue(Harness.idleUntil(() -> comments(list).startsWith("[投茶前先温杯。") && shows(view(all, "home_title_tv"), "2条评论"), 5000));
        Harness.idle(1250);
        assertTrue(Harness.tapText(Harness.commentRow(list, "照着泡了一杯，果然不苦。"), "回复"));
        Harness.sendComment("同感");
        assertTrue(Harness.idleUntil(() -> comments(list).contains("同感"), 5000));
        // The reply is stored under the comment it answers, whose id is 1002.
        assertEquals("1002", BackendServer.str(server.first("comments", "content", "同感"), "fatherId"));
        // touch rather than tapText because the like sits at the screen's edge.
        assertTrue(Harness.touch(Harness.commentRow(list, "照着泡了一杯，果然不苦。"), "点赞")); // the like at the screen's edge
        assertTrue(Harness.idleUntil(() -> server.first("likes", "likedId", "1002") != null, 5000));
        Harness.idle(1250);
        assertTrue(Harness.tapText(Harness.commentRow(list, "投茶前先温杯。"), "删除"));
        // Deleting asks for confirmation; actionok is the confirm button.
        tap(all, "actionok");
        assertTrue(Harness.idleUntil(() -> !comments(list).contains("投茶前先温杯。"), 5000));
        assertEquals(null, server.first("comments", "content", "投茶前先温杯。"));
        // The reply was written by the signed-in user, id 20, and stays after her own comment is
        // deleted.
        assertEquals("20", BackendServer.str(server.first("comments", "content", "同感"), "createUser"));
        // After the reload the answered comment shows a count of 2 with isLike true: one like from
        // before and hers.
        for (Object o : ((MultiTypeAdapter<?>) list.getAdapter()).getDataArrayList()) // reloaded: 阿杰's comment liked once more, by her
            if ("照着泡了一杯，果然不苦。".equals(((CommentEntityAll) o).getContent())) assertEquals("2 true", ((CommentEntityAll) o).getLikeCount() + " " + ((CommentEntityAll) o).getIsLike());
    }

    /** The course names the list holds under its header. */
    static String courses(Fragment f) {
        List<String> out = new ArrayList<>();
        // Resolves the list by name in the fragment's own package.
        RecyclerView list = f.getView().findViewById(f.getResources().getIdentifier("recyclerView", "id", f.requireContext().getPackageName()));
        // Only entries with a course list add names; the header entry has none and is skipped.
        for (Object o : ((MultiTypeAdapter<?>) list.getAdapter()).getDataArrayList())
            if (o instanceof GoodsItem && ((GoodsItem) o).getCourseList() != null)
                for (GoodsItem c : ((GoodsItem) o).getCourseList()) if (c.getGoodsCategoryName() != null) out.add(c.getGoodsCategoryName());
        return out.toString();
    }

    /**
     * Same bracketed form as rows(), so tests can use contains or startsWith on it.
     */
    static String comments(RecyclerView list) { return Harness.commentContents(list).toString(); }

    void signIn() { signIn(PHONE); }

    void signIn(String phone) {
        // The one-tap login reads this SIM number to pick the account.
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginHelper.redirectToLogin();
        // The auth page shows as a dialog, taken as the latest one shown.
        Dialog page = ShadowDialog.getLatestDialog();
        assertNotNull("no auth page", page);
        // Ticks the consent box first; the sign-in button is only clicked after that.
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        find(page.getWindow().getDecorView(), Button.class).performClick();
        // Sign-in is asynchronous; waits up to eight seconds for LoginHelper to report it.
        assertTrue("not signed in", Harness.idleUntil(LoginHelper::isLoggedIn, 8000));
        assertTrue("not signed in to the chat", Harness.chatSignedIn());
        page.dismiss();
        // Takes one started intent off the queue, so a later next() reads the screen the test
        // itself opens.
        Harness.nextStarted();
    }

    /** The activity the app started last, opened. */
    <A extends Activity> A next(Class<A> c) {
        // Fails with "nothing started" if the app started no activity since the last read.
        Intent i = Harness.nextStarted();
        assertNotNull("nothing started", i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        // Builds the activity from the app's own intent, so it gets the extras the route set.
        A a = Robolectric.buildActivity(c, i).setup().get();
        // Lets the first loads after setup run before the test reads the screen.
        Harness.idle(300);
        return a;
    }

    void tap(Activity a, String id) {
        // Pauses before and after every tap, not only on the first.
        Harness.idle(1250);
        assertTrue("no " + id, Harness.tap(a, id));
        Harness.idle(200);
    }

    /**
     * Returns 0 for an unknown name; view() then fails with "no" and the name.
     */
    int id(String name) { return host.getResources().getIdentifier(name, "id", host.getPackageName()); }

    @SuppressWarnings("unchecked")
    <V extends View> V view(Activity a, String name) {
        // Unchecked cast: a view of another type fails with ClassCastException where the caller
        // assigns it, not here.
        V v = (V) a.findViewById(id(name));
        assertNotNull("no " + name, v);
        return v;
    }


}
