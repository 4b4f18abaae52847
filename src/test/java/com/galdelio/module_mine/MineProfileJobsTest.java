package com.galdelio.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.PushMessageReceiver;
import com.galdelio.harness.Harness;
import com.galdelio.library_network.base.db.DB.LoginListDB;
import com.galdelio.module_home.view.BottomNavActivityNew;
import com.galdelio.module_mine.arouter.ChangeNameActivity;
import com.galdelio.module_mine.arouter.CreationCenterActivity;
import com.galdelio.module_mine.arouter.Homepage2Activity;
import com.galdelio.module_mine.arouter.LocalGroupActivity;
import com.galdelio.module_mine.arouter.MyInfoActivity;
import com.galdelio.module_mine.arouter.SetUpSynopsisActivity;
import com.galdelio.module_mine.arouter.SwitchAccountActivity;
import com.galdelio.module_mine.arouter.TreasureActivity;
import com.galdelio.module_mine.livepreview.LivePreviewActivity;
import com.galdelio.module_mine.ui.customize.AccountAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.AllInteractMsgActivity;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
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

import cn.jpush.android.api.NotificationMessage;
import server.BackendServer;

/**
 * module_mine's profile, Mine tab, homepage, activities, live-preview, message and statistics tasks,
 * as a user does them; MineJobsTest's sign-in and screen helpers drive the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineProfileJobsTest {
    static final String PHONE = MineJobsTest.PHONE, ANCHOR = MineJobsTest.ANCHOR, SELLER = MineJobsTest.SELLER;
    final MineJobsTest m = new MineJobsTest();

    @Before
    public void setUp() throws Exception { m.setUp(); }

    @After
    public void tearDown() { m.tearDown(); }

    /**
     * Two accounts signed in on this device are listed with 添加账号; in manage mode one is
     * removed from the device's list, and 添加账号 opens the login. (Tapping an account logs out and re-reads the profile, but the
     * app sends no token of its own: the session cookie still names the last login.)
     */
    @Test
    public void switchAccounts() {
        m.codeLogin(PHONE);
        m.codeLogin(ANCHOR);
        SwitchAccountActivity sw = m.open(SwitchAccountActivity.class);
        RecyclerView list = m.view(sw, "recyclerView");
        assertTrue(Harness.idleUntil(() -> list.getAdapter().getItemCount() == 3, 5000)); // two accounts and "add"
        Harness.screenshot(sw, "mine_accounts");
        int first = ((AccountAdapter) list.getAdapter()).getAccounts().get(0).getPhone().equals(PHONE) ? 0 : 1;
        m.tap(sw, "right_text");
        View row = list.getLayoutManager().findViewByPosition(first);
        assertTrue(Harness.tapText(row, ((TextView) row.findViewById(R.id.userPhone)).getText().toString().trim())); // the account's words pick it
        Harness.idle(200);
        assertTrue(Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定退出此账号？")); // the sheet's title
        Harness.screenshot(sw, "mine_remove");
        m.tap(sw, "actionok");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("[" + ANCHOR + "]", MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO_LIST", LoginListDB.class).getLoginDBList().keySet().toString());
        Harness.idle(1250);
        View add = Harness.findText(sw.getWindow().getDecorView(), "添加账号");
        assertTrue(Harness.touch(((android.view.ViewGroup) add.getParent()).getChildAt(0), null)); // the picture at the screen's edge
        Harness.idle(200);
        assertEquals("/function_login/login2", Harness.lastRoute());
    }

    /** Nickname, gender, birthday (confirmed with 确定) and introduction changed through the profile screens; the picture in a room's 修改个人资料. */
    @Test
    public void editProfile() {
        m.signIn(SELLER);
        MyInfoActivity info = m.open(MyInfoActivity.class);
        View rows = info.getWindow().getDecorView();
        for (String word : new String[]{"头像", "昵称", "性别", "生日", "行业", "简介", "微信", "支付宝", "勋章"})
            assertTrue("no row " + word, Harness.findText(rows, word) != null && Harness.findText(rows, word).isShown());
        Harness.idle(1250);
        assertTrue(Harness.tapText(rows, "昵称"));
        Harness.idle(200);
        ChangeNameActivity name = m.next(ChangeNameActivity.class);
        Harness.screenshot(name, "mine_name");
        m.typeHinted(name, "请输入昵称", "苏晓晓");
        m.tapWord(name, "确定");
        assertTrue(Harness.idleUntil(() -> "苏晓晓".equals(BackendServer.str(m.user(SELLER), "username")), 5000));
        assertTrue(Harness.idleUntil(() -> ShadowToast.showedToast("修改成功"), 3000)); // the answer's message, as the screen shows it
        assertEquals("苏晓晓", MineJobsTest.storedUser().getUsername());
        Harness.idle(1250);
        assertTrue(Harness.tapText(rows, "性别"));
        Harness.idle(200);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View male = sheet.getWindow().getDecorView().findViewWithTag("male");
        assertNotNull("no gender choice", male);
        Harness.idle(1250);
        male.performClick();
        assertTrue(Harness.idleUntil(() -> "1".equals(BackendServer.str(m.user(SELLER), "sex")), 5000));
        Harness.idle(1250);
        assertTrue(Harness.tapText(rows, "生日"));
        Harness.idle(200);
        View dates = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Harness.find(dates, android.widget.NumberPicker.class).setValue(1992); // the year wheel
        Harness.screenshot(info, "mine_birthday");
        assertTrue(Harness.tapText(dates, "确定"));
        assertTrue(Harness.idleUntil(() -> String.valueOf(BackendServer.str(m.user(SELLER), "birthday")).startsWith("1992-"), 5000));
        SetUpSynopsisActivity intro = m.open(SetUpSynopsisActivity.class);
        assertTrue(Harness.idleUntil(() -> "记录生活的小店主".equals(m.text(intro, "input_editor")), 5000));
        m.type(intro, "input_editor", "周末直播卖好物");
        m.tapWord(intro, "保存");
        m.tap(intro, "actionok");
        assertTrue(Harness.idleUntil(() -> "周末直播卖好物".equals(BackendServer.str(m.user(SELLER), "synopsis")), 5000));

        // the industries picked from the profile read by their names
        Harness.nextStarted();
        m.tap(info, "industry");
        com.galdelio.module_home.view.TradeChooseActivity trade = m.next(com.galdelio.module_home.view.TradeChooseActivity.class);
        RecyclerView industries = m.view(trade, "recyclerView");
        assertTrue(Harness.idleUntil(() -> industries.getAdapter().getItemCount() == 3, 5000));
        m.tapRow(industries, 0, null);
        m.tapRow(industries, 1, null);
        m.tap(trade, "focus_ok");
        assertTrue(Harness.idleUntil(trade::isFinishing, 5000));
        MyInfoActivity back = m.open(MyInfoActivity.class);
        assertTrue(Harness.idleUntil(() -> "餐饮/家电维修".equals(m.text(back, "user_industry")), 5000));
        View industryRow = m.view(back, "industry"), avatar = m.view(back, "avatar"); // the word beside its value; the avatar in its row
        assertTrue(Harness.shows(industryRow, "行业") && Harness.shows(industryRow, "餐饮/家电维修") && Harness.shows(m.view(back, "gender"), "男"));
        assertTrue(avatar.getHeight() > 0 && avatar.getHeight() <= ((View) avatar.getParent()).getHeight() && avatar.getWidth() < ((View) avatar.getParent()).getWidth() / 2);
        Harness.screenshot(back, "mine_profile");

        // her picture, changed in a room entered from the room list: 更多 → 修改个人资料 → the picture, picked in the system's picker
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.galdelio.module_live.arouter.LiveMoreActivity more = m.open(com.galdelio.module_live.arouter.LiveMoreActivity.class);
        RecyclerView rooms = Harness.find(more.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2, 8000));
        m.tapRow(rooms, 0, null);
        com.galdelio.module_live.arouter.LiveRoomScrollActivity room = m.next(com.galdelio.module_live.arouter.LiveRoomScrollActivity.class);
        assertTrue(Harness.idleUntil(() -> m.server.calls.contains("liveBroadcastHome/jionStudio"), 8000));
        Harness.idle(1500);
        Fragment live = room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.galdelio.module_live.arouter.fragment.LiveFragement).findFirst().get();
        androidx.fragment.app.FragmentManager roomPages = live.getParentFragmentManager();
        assertTrue(Harness.tapText(live.getView(), "更多"));
        Harness.idle(100);
        assertTrue(Harness.tapText(roomPages.findFragmentByTag("LiveUserSetupDialog").getView(), "修改个人资料"));
        Fragment[] form = {null};
        assertTrue(Harness.idleUntil(() -> (form[0] = roomPages.findFragmentByTag("liveChangeNameDialog")) != null && form[0].getView() != null, 3000));
        Harness.idle(1250);
        form[0].getView().findViewById(com.galdelio.module_live.R.id.avatar).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = Harness.startedForResult(room);
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        org.robolectric.Shadows.shadowOf(room).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(com.galdelio.module_live.arouter.LiveCreateJobsTest.photo("face"))));
        assertTrue("picture not uploaded", Harness.idleUntil(() -> !m.server.match("files", new com.google.gson.JsonObject()).isEmpty(), 8000));
        String url = BackendServer.str(m.server.match("files", new com.google.gson.JsonObject()).get(0), "url");
        assertTrue(Harness.idleUntil(() -> url.equals(BackendServer.str(m.user(SELLER), "avatar")) && url.equals(MineJobsTest.storedUser().getAvatar()), 5000));
        android.widget.ImageView face = form[0].getView().findViewById(com.galdelio.module_live.R.id.avatar); // the form shows the picked picture (its orange)
        assertTrue("the new picture doesn't show", Harness.idleUntil(() -> face.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && Math.abs(android.graphics.Color.red(Harness.colour(face.getDrawable())) - 200) + Math.abs(android.graphics.Color.green(Harness.colour(face.getDrawable())) - 120) < 16, 5000));
        Harness.screenshot(room, "mine_room_picture");

        // a user who never wrote an introduction writes one
        m.signIn(ANCHOR);
        long asked = m.server.calls.stream().filter("personalHome/getPersonal"::equals).count();
        SetUpSynopsisActivity first = m.open(SetUpSynopsisActivity.class);
        assertTrue(Harness.idleUntil(() -> m.server.calls.stream().filter("personalHome/getPersonal"::equals).count() > asked, 5000));
        Harness.idle(300);
        Harness.screenshot(first, "mine_intro");
        m.typeHinted(first, "添加介绍，让大家认识", "修家电二十年");
        m.tapWord(first, "保存");
        m.tap(first, "actionok");
        assertTrue(Harness.idleUntil(() -> "修家电二十年".equals(BackendServer.str(m.user(ANCHOR), "synopsis")), 5000));
    }

    /** The Mine tab (tab 4 of the home screen) shows my counters and opens my works; my homepage's menu scrolls down to 设置, which opens the settings. */
    @Test
    public void mineTab() {
        m.signIn(SELLER);
        com.galdelio.library_base.database.MMkvHelper.getInstance().setPrivacy(true); // agreed on the first start
        BottomNavActivityNew home = com.galdelio.module_home.view.HomeJobsTest.openHome();
        BottomNavigationView nav = Harness.find(home.getWindow().getDecorView(), BottomNavigationView.class);
        nav.setSelectedItemId(nav.getMenu().getItem(4).getItemId());
        TextView fans = m.view(home, "fanNum"), focus = m.view(home, "focusNum");
        assertTrue(Harness.idleUntil(() -> "2".equals(fans.getText().toString()) && "2".equals(focus.getText().toString()), 8000));
        Harness.screenshot(home, "mine_tab");
        Harness.nextStarted();
        m.tap(home, "creativity");
        assertEquals("/module_mine/creativity", Harness.lastRoute());
        Harness.idle(1250);
        assertTrue(Harness.tapText(home.getWindow().getDecorView(), "个人主页"));
        Homepage2Activity page = m.next(Homepage2Activity.class);
        assertTrue(Harness.idleUntil(() -> Harness.server.calls.contains("liveBroadcastCommodity/getShopByUserId"), 5000)); // a blue V, with no shop yet
        Harness.idle(300);
        assertTrue(Harness.shows(page.getWindow().getDecorView(), "件商品") && m.view(page, "goodsNumber").isShown());
        assertEquals("0", m.text(page, "goodsNumber"));
        headerPicturesShow(page, "back", "userCode", "menu", "more");
        touchPictureBy(page, "菜单");
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.ScrollView column = Harness.find(menu, android.widget.ScrollView.class);
        TextView setUp = Harness.findText(menu, "设置");
        column.scrollTo(0, setUp.getTop()); // the user scrolls the menu down to it
        Harness.idle(1250);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("设置 not on the screen", setUp.getHeight() > 0 && setUp.getGlobalVisibleRect(seen) && seen.height() == setUp.getHeight());
        Harness.screenshot(page, "mine_menu");
        assertTrue(Harness.tapText(menu, "设置"));
        assertEquals("/module_mine/mine", Harness.lastRoute());
    }

    /** The homepage of an account the server no longer has (用户不存在): its 私信 asks to come in again. */
    @Test
    public void messageOnAHomepageThatDidNotLoad() {
        m.signIn(SELLER);
        ARouter.getInstance().build("/module_mine/homepage").withString("authorId", "999").navigation();
        com.galdelio.module_mine.arouter.HomepageActivity page = m.next(com.galdelio.module_mine.arouter.HomepageActivity.class);
        assertTrue(Harness.idleUntil(() -> "用户不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 5000));
        m.tap(page, "information");
        assertEquals("缺失参数！请重新进入！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** My works: reads, likes and fans of my videos, and my two videos listed. */
    @Test
    public void creatorStatistics() {
        m.signIn(SELLER);
        ARouter.getInstance().build("/module_mine/creativity").withInt("tab", 0).navigation();
        CreationCenterActivity works = m.next(CreationCenterActivity.class);
        assertTrue(Harness.idleUntil(() -> "650".equals(m.text(works, "readingCount")), 5000));
        assertEquals("45", m.text(works, "likeCount"));
        assertEquals("2", m.text(works, "fans"));
        androidx.viewpager.widget.ViewPager pages = m.view(works, "viewpager");
        RecyclerView videos = ((Fragment) ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(0)).getView().findViewById(R.id.recyclerView);
        assertTrue(Harness.idleUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2, 5000));
        Harness.screenshot(works, "mine_works");
    }

    /** My works list my two videos again when the system makes the screen anew (the device turned). */
    @Test
    public void worksAfterTheScreenIsMadeAnew() {
        m.signIn(SELLER);
        ARouter.getInstance().build("/module_mine/creativity").withInt("tab", 0).navigation();
        org.robolectric.android.controller.ActivityController<CreationCenterActivity> screen = Robolectric.buildActivity(CreationCenterActivity.class, Harness.nextStarted()).setup();
        Harness.idle(1000);
        screen.recreate();
        Fragment page = screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.galdelio.module_home.mine.homepage.fragment.MineVideoFragment).findFirst().get();
        RecyclerView videos = page.getView().findViewById(R.id.recyclerView);
        assertTrue(Harness.idleUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2, 5000));
    }

    /** My favourites: the courses tab lists the two courses I collected. */
    @Test
    public void favourites() {
        m.signIn(SELLER);
        ARouter.getInstance().build("/module_mine/treasure").navigation();
        TreasureActivity fav = m.next(TreasureActivity.class);
        androidx.viewpager.widget.ViewPager pages = m.view(fav, "viewpager");
        pages.setCurrentItem(3);
        Harness.idle(300);
        RecyclerView courses = ((Fragment) ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(3)).getView().findViewById(R.id.recyclerView);
        assertTrue(Harness.idleUntil(() -> courses.getAdapter().getItemCount() == 2, 5000));
        Harness.screenshot(fav, "mine_courses");
    }

    /** A homepage playback row with no view count, reused by the grid for one that has a count, shows that count. */
    @Test
    public void reusedPlaybackRowShowsItsCount() {
        java.util.List<com.galdelio.module_mine.model.ArticleDetail> rows = new java.util.ArrayList<>();
        for (String views : new String[]{null, "12"}) {
            com.galdelio.module_mine.model.ArticleDetail row = new com.galdelio.module_mine.model.ArticleDetail();
            row.setViewType(1);
            row.setPageviews(views);
            rows.add(row);
        }
        com.galdelio.library_widget.adapter.MultiTypeAdapter<com.galdelio.module_mine.model.ArticleDetail> adapter = new com.galdelio.library_widget.adapter.MultiTypeAdapter<>(m.host, rows);
        adapter.addItemDelegate(new com.galdelio.module_mine.adapter.LivePlaybackAdapter(adapter));
        RecyclerView grid = new RecyclerView(m.host);
        grid.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(m.host, 3));
        com.galdelio.library_widget.adapter.ViewHolder holder = adapter.onCreateViewHolder(grid, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1); // the same row view, bound again as the grid reuses it
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.like).getVisibility());
        assertEquals("12", ((TextView) holder.itemView.findViewById(R.id.like)).getText().toString());
    }

    /** The shops tab names the shop I collected by its own name, not its owner's. */
    @Test
    public void collectedShopShowsItsName() {
        m.signIn(SELLER);
        ARouter.getInstance().build("/module_mine/treasure").navigation();
        androidx.viewpager.widget.ViewPager pages = m.view(m.next(TreasureActivity.class), "viewpager");
        pages.setCurrentItem(2);
        RecyclerView shops = ((Fragment) ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(2)).getView().findViewById(R.id.recyclerView);
        assertTrue(Harness.idleUntil(() -> Harness.drawn(shops, "周师傅小店"), 5000));
    }

    /** Another user's homepage shows their id; following them reaches the server; 粉丝 lists their fans, me now among them; he is on air, and the first tap on his picture enters his room. */
    @Test
    public void userHomepageAndFollow() {
        m.signIn(PHONE);
        ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", "3").navigation();
        Homepage2Activity page = m.next(Homepage2Activity.class);
        assertTrue(Harness.idleUntil(() -> "3".equals(m.text(page, "userId")), 5000));
        assertTrue(Harness.idleUntil(() -> Harness.findText(page.getWindow().getDecorView(), "短视频1") != null, 5000)); // their one video
        assertEquals("岁", m.text(page, "ageGender")); // no age given: no "null"
        Harness.screenshot(page, "mine_homepage");
        assertFalse(Harness.onScreen(Harness.findText(page.getWindow().getDecorView(), "二维码"))); // the code mark is gone on their page, its word with it
        Harness.idle(1250);
        assertTrue(Harness.tapText(m.view(page, "he_setup"), "关注")); // the follow button (the count row reads 关注 too)
        assertTrue(Harness.idleUntil(() -> m.server.match("follows", MineJobsTest.Methods_filter("userId", "1")).size() == 1, 5000));
        assertEquals("3", BackendServer.str(m.server.match("follows", MineJobsTest.Methods_filter("userId", "1")).get(0), "likedId"));
        Harness.idle(1250);
        assertTrue(Harness.tapText(page.getWindow().getDecorView(), "粉丝"));
        com.galdelio.module_mine.arouter.FansActivity fans = m.next(com.galdelio.module_mine.arouter.FansActivity.class);
        RecyclerView theirs = m.view(fans, "recycler_focus");
        assertTrue(m.server.calls.toString(), Harness.idleUntil(() -> Harness.drawn(theirs, "苏晓") && Harness.drawn(theirs, "晓禾") && Harness.drawn(theirs, "林小满"), 5000));
        Harness.screenshot(fans, "mine_their_fans");

        // then blocks them from the page's 更多 sheet
        headerPicturesShow(page, "back", "menu", "more", "useridCopy");
        touchPictureBy(page, "更多");
        android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("拉黑", ((android.widget.TextView) sheet.findViewById(page.getResources().getIdentifier("pullBlackStr", "id", page.getPackageName()))).getText().toString());
        Harness.screenshot(page, "mine_more_sheet");
        m.tap(page, "pullBlack");
        assertTrue(m.server.calls.toString(), Harness.idleUntil(() -> m.server.match("blocks", MineJobsTest.Methods_filter("userId", "1")).size() == 1, 5000));

        // he is on air (room 103): the first tap on his picture, with no room list loaded before, enters his room
        com.galdelio.library_base.activity.BaseActivity.mDatas = new java.util.ArrayList<>();
        m.tap(page, "avatarSet");
        android.content.Intent[] next = {null};
        assertTrue(Harness.idleUntil(() -> (next[0] = Harness.nextStarted()) != null, 5000));
        com.galdelio.module_live.arouter.LiveRoomScrollActivity room = m.open(com.galdelio.module_live.arouter.LiveRoomScrollActivity.class, next[0]);
        assertTrue(m.server.calls.toString(), Harness.idleUntil(() -> Harness.shows(room.getWindow().getDecorView(), "周师傅") && Harness.shows(room.getWindow().getDecorView(), "ID：103"), 8000));
        Harness.idle(1500);
        Harness.screenshot(room, "mine_his_room");
        assertFalse(Harness.shows(room.getWindow().getDecorView(), "花姐")); // not 花姐's locked room
    }

    /** My own homepage: my two videos counted on the tab; the boss badge for her merchant term. 花姐's city on her page, to me and to her, and her on-air mark; 苏晓's 获赞, 关注 and 粉丝 to another. */
    @Test
    public void myHomepage() {
        com.google.gson.JsonObject cup = m.server.first("news", "id", "7004"); // 保温杯开箱, made with 小雨, who accepted
        cup.addProperty("coCreatorsUserId", "7");
        cup.addProperty("ifAgreest", "1");
        m.signIn(SELLER);
        ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", "6").navigation();
        Homepage2Activity page = m.next(Homepage2Activity.class);
        assertTrue(Harness.idleUntil(() -> Harness.findText(page.getWindow().getDecorView(), "短视频2") != null, 5000));
        // the works' covers loaded: the co-created row's mark, its 更多 and the other work's title on the first screen, with no drag
        View co = (View) Harness.findText(page.getWindow().getDecorView(), "保温杯开箱").getParent(), other = (View) Harness.findText(page.getWindow().getDecorView(), "西湖边的清晨").getParent();
        assertTrue(Harness.idleUntil(() -> ((android.widget.ImageView) co.findViewById(R.id.livebg)).getDrawable() != null && ((android.widget.ImageView) other.findViewById(R.id.livebg)).getDrawable() != null, 5000));
        Harness.idle(300);
        assertTrue(Harness.onScreen(co.findViewById(R.id.workTogether)) && Harness.onScreen(co.findViewById(R.id.more)) && Harness.onScreen(Harness.findText(other, "西湖边的清晨")));
        assertTrue(Harness.idleUntil(() -> m.server.calls.contains("lcpublic/home/personal/getPersonalHomeDetails"), 5000));
        assertTrue(Harness.idleUntil(() -> m.view(page, "bossAuthorization").getVisibility() == View.VISIBLE, 5000));
        Harness.screenshot(page, "mine_myhomepage");
        // her own picture (a colour of its own) shows at its place, over the page's grey header picture
        View avatar = m.view(page, "avatar"), decor = page.getWindow().getDecorView();
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        int[] at = new int[2];
        float[] hsl = new float[3];
        assertTrue("her picture is covered", Harness.idleUntil(() -> {
            decor.draw(new android.graphics.Canvas(screen));
            avatar.getLocationInWindow(at);
            androidx.core.graphics.ColorUtils.colorToHSL(screen.getPixel(at[0] + avatar.getWidth() / 2, at[1] + avatar.getHeight() / 2), hsl);
            return hsl[1] > 0.3f;
        }, 5000));
        assertFalse(Harness.onScreen(Harness.findText(page.getWindow().getDecorView(), "复制"))); // the ID copy mark is gone on my page, its word with it
        headerPicturesShow(page, "back", "userCode", "menu", "more");
        touchPictureBy(page, "菜单");
        assertNotNull("菜单's picture opens no menu", Harness.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置"));
        ShadowDialog.getLatestDialog().dismiss();
        ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", "4").navigation(); // 花姐's page, as another user sees it, shows her city
        Homepage2Activity seen = m.next(Homepage2Activity.class);
        assertTrue(Harness.idleUntil(() -> "杭州".equals(m.text(seen, "currentAddress")) && m.view(seen, "currentAddress").isShown(), 5000));
        assertTrue(m.view(seen, "liveStatus").isShown()); // she is on air (room 2)
        m.signIn("13800000004"); // 花姐's own page shows her city (her record had none)
        ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", "4").navigation();
        Homepage2Activity hers = m.next(Homepage2Activity.class);
        assertTrue(Harness.idleUntil(() -> "杭州".equals(m.text(hers, "currentAddress")) && m.view(hers, "currentAddress").isShown(), 5000));
        ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", "6").navigation(); // 苏晓's counts, as 花姐 sees them
        Homepage2Activity su = m.next(Homepage2Activity.class);
        assertTrue(Harness.idleUntil(() -> "45".equals(m.text(su, "likesCount")), 5000)); // her two videos' likes, 36 + 9
        assertEquals(String.valueOf(m.server.match("follows", MineJobsTest.Methods_filter("userId", "6")).size()), m.text(su, "focusCount"));
        assertEquals(String.valueOf(m.server.match("follows", MineJobsTest.Methods_filter("likedId", "6")).size()), m.text(su, "fansCount"));
        Harness.screenshot(su, "mine_her_counts");
    }

    /** On 周师傅's page, a member of his second fan group (his first has room) sees 进入粉丝团. */
    @Test
    public void memberOfSecondFanGroupSeesEnterOnHisPage() {
        V2TIMManager.getInstance().login("3", "sig-3", null); // he made two fan groups (records.json has the first), she joined the second
        for (String id : new String[]{"@TGS#fans1", "@TGS#fans9"}) {
            V2TIMGroupInfo g = new V2TIMGroupInfo();
            g.setGroupID(id);
            V2TIMManager.getGroupManager().createGroup(g, null, null);
        }
        com.google.gson.JsonObject sort = MineJobsTest.Methods_filter("groupId", "@TGS#fans9");
        sort.addProperty("userId", "3");
        sort.addProperty("sortCode", "noSort");
        m.server.insert("groupSorts", sort);
        V2TIMManager.getInstance().login("1", "sig-1", null);
        V2TIMManager.getInstance().joinGroup("@TGS#fans9", "", null);
        V2TIMManager.getInstance().logout(null);
        m.signIn(PHONE);
        ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", "3").navigation();
        Homepage2Activity page = m.next(Homepage2Activity.class);
        try {
            assertTrue(Harness.idleUntil(() -> "进入粉丝团".equals(m.text(page, "group_name")), 5000));
        } finally {
            V2TIMManager.reset(); // the IM's groups outlive the test
        }
    }

    /** My live statistics (likes, audience) and my reserved live preview; a new one scheduled with a picked cover. */
    @Test
    public void livePreviewAndStatistics() {
        m.signIn(SELLER);
        ARouter.getInstance().build("/module_mine/livePreview").navigation();
        LivePreviewActivity live = m.next(LivePreviewActivity.class);
        assertTrue(Harness.idleUntil(() -> "128".equals(m.text(live, "liveLike")) && "56".equals(m.text(live, "orderCount")), 5000));
        androidx.viewpager.widget.ViewPager pages = m.view(live, "viewpager");
        RecyclerView previews = ((Fragment) ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(0)).getView().findViewById(R.id.recyclerView);
        assertTrue(Harness.idleUntil(() -> previews.getAdapter() != null && previews.getAdapter().getItemCount() == 1, 5000));
        Harness.screenshot(live, "mine_live");

        // a new preview (next year's, on this day) with a cover picked in the system's picker, which hands the picture back
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        m.tap(live, "newLivePreview");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(Harness.shows(sheet.getWindow().getDecorView(), "创建直播预告"));
        assertTrue(Harness.touch(sheet.getWindow().getDecorView(), "选择封面")); // the cover picker, by its word
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = Harness.startedForResult(live);
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        org.robolectric.Shadows.shadowOf(live).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(com.galdelio.module_live.arouter.LiveCreateJobsTest.photo("cover"))));
        assertTrue("cover not uploaded", Harness.idleUntil(() -> !m.server.match("files", new com.google.gson.JsonObject()).isEmpty(), 8000));
        Harness.idle(500);
        android.widget.NumberPicker year = Harness.find(sheet.getWindow().getDecorView(), android.widget.NumberPicker.class);
        year.setValue(year.getValue() + 1);
        Harness.screenshot(live, "mine_new_preview");
        m.tap(live, "input_send2");
        assertTrue(m.server.calls + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                Harness.idleUntil(() -> m.server.match("reserves", MineJobsTest.Methods_filter("userId", "6")).size() == 2, 5000));
        com.google.gson.JsonObject made = m.server.match("reserves", MineJobsTest.Methods_filter("userId", "6")).get(1);
        assertEquals("苏晓直播间", BackendServer.str(made, "title"));
        assertTrue(BackendServer.str(made, "studioImage"), BackendServer.str(made, "studioImage").startsWith(m.server.url()));
    }

    /** A locked room's history: 花姐's session of her password room shows 房间密码, which shows the password. */
    @Test
    public void lockedRoomHistory() {
        m.signIn("13800000004");
        ARouter.getInstance().build("/module_mine/livePreview").navigation();
        LivePreviewActivity live = m.next(LivePreviewActivity.class);
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "创建直播预告"), 3000));
        ShadowDialog.getLatestDialog().onBackPressed(); // the page offers a new preview; she goes back from it
        assertTrue(Harness.tapText(live.getWindow().getDecorView(), "历史直播"));
        RecyclerView history = ((Fragment) ((androidx.fragment.app.FragmentPagerAdapter) m.<androidx.viewpager.widget.ViewPager>view(live, "viewpager").getAdapter()).getItem(1)).getView().findViewById(R.id.recyclerView);
        assertTrue(Harness.idleUntil(() -> Harness.drawn(history, "花姐的私房菜"), 5000));
        Harness.screenshot(live, "mine_locked_history");
        Harness.idle(1250);
        assertTrue(Harness.tapText(history, "房间密码"));
        assertTrue(Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "8"));
    }

    /**
     * My local activities: the one I published is listed; 创建新活动 (her merchant term runs) opens the form:
     * its title and hotline typed in the fields under 活动标题 / 咨询热线, its category picked in the category sheet
     * (确定), its place on the map page, its dates each confirmed with the date sheet's 确定, its amount typed, the
     * usual rules copied (复制), all found by their words; its head and detail pictures picked (the form takes each
     * uploaded one on the main thread); the form scrolled
     * down to 提交, tapped by its word.
     */
    @Test
    public void myLocalActivities() throws Exception {
        m.signIn(SELLER);
        ARouter.getInstance().build("/module_mine/localGroup").navigation();
        LocalGroupActivity acts = m.next(LocalGroupActivity.class);
        RecyclerView posted = m.view(acts, "recycler_focus");
        assertTrue(Harness.idleUntil(() -> posted.getAdapter() != null && posted.getAdapter().getItemCount() == 1, 5000));
        assertTrue(Harness.idleUntil(() -> Harness.findText(acts.getWindow().getDecorView(), "创建新活动") != null, 5000));
        Harness.screenshot(acts, "mine_posted");

        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Harness.idle(1250);
        assertTrue(Harness.tapText(acts.getWindow().getDecorView(), "创建新活动"));
        com.galdelio.module_home.arouter.CreateLocalGroupActivity form = m.next(com.galdelio.module_home.arouter.CreateLocalGroupActivity.class);
        Harness.screenshot(form, "mine_new_form");
        typeBeside(form, "活动标题", "周末亲子绘本会");
        tapHint(form, "活动分类");
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView typeRows = Harness.find(types.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> Harness.drawn(typeRows, "读书"), 5000));
        assertTrue(Harness.tapText(types.getWindow().getDecorView(), "亲子"));
        Harness.screenshot(form, "mine_category");
        m.tap(form, "ok");
        assertEquals("亲子", m.text(form, "activityType"));

        tapHint(form, "活动地址");
        com.galdelio.module_mine.arouter.LocationActivity map = m.next(com.galdelio.module_mine.arouter.LocationActivity.class);
        RecyclerView places = m.view(map, "recyclerView");
        assertTrue(Harness.idleUntil(() -> places.getAdapter() != null && places.getAdapter().getItemCount() > 0, 5000));
        places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        places.layout(0, 0, 1080, places.getMeasuredHeight());
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(Harness.idleUntil(() -> !m.text(form, "selectAddress").isEmpty(), 3000));
        typeBeside(form, "咨询热线", SELLER);
        for (String date : new String[]{"报名开始日期", "报名结束日期", "有效开始日期", "有效结束日期"}) { // today, each confirmed on its sheet
            tapHint(form, date);
            assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        }
        hinted(form.getWindow().getDecorView(), "活动金额").setText("20");
        Harness.idle(1250);
        assertTrue(Harness.tapText(form.getWindow().getDecorView(), "复制")); // the usual rules, into 活动细则
        assertTrue(hinted(form.getWindow().getDecorView(), "活动细则").getText().length() > 0);
        java.util.Set<Thread> takers = java.util.concurrent.ConcurrentHashMap.newKeySet(); // where the form takes each uploaded picture
        for (String paths : new String[]{"headImagePaths", "detailImagePaths"}) {
            java.lang.reflect.Field f = form.getClass().getDeclaredField(paths);
            f.setAccessible(true);
            f.set(form, new java.util.ArrayList<String>() {
                @Override public boolean add(String s) { takers.add(Thread.currentThread()); return super.add(s); }
            });
        }
        for (String grid : new String[]{"headRecycler", "detailsRecycler"}) {
            RecyclerView pictures = m.view(form, grid);
            Harness.idle(1250);
            pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
            com.galdelio.module_live.arouter.LiveCreateJobsTest.pick(com.galdelio.module_live.arouter.LiveCreateJobsTest.photo(grid));
        }
        assertTrue("pictures not uploaded", Harness.idleUntil(() -> m.server.match("files", new com.google.gson.JsonObject()).size() == 2, 8000));
        Harness.idle(500);
        assertEquals(java.util.Set.of(android.os.Looper.getMainLooper().getThread()), takers); // on the main thread, one at a time
        Harness.screenshot(form, "mine_form");
        android.widget.ScrollView page = Harness.find(form.getWindow().getDecorView(), android.widget.ScrollView.class);
        TextView send = Harness.findText(page, "提交");
        page.scrollTo(0, send.getTop()); // the user scrolls the form down to its button
        Harness.idle(1250);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("提交 not on the screen", send.getGlobalVisibleRect(seen) && seen.height() == send.getHeight());
        Harness.screenshot(form, "mine_submit");
        assertTrue(Harness.tapText(page, "提交"));
        assertTrue(m.server.calls + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                Harness.idleUntil(() -> m.server.match("activityOfflines", MineJobsTest.Methods_filter("createUser", "6")).size() == 2, 5000));
        com.google.gson.JsonObject made = m.server.match("activityOfflines", MineJobsTest.Methods_filter("name", "周末亲子绘本会")).get(0);
        assertEquals("41", BackendServer.str(made, "categoryId"));
        assertEquals(SELLER, BackendServer.str(made, "phoneNum"));
        assertEquals(2, made.getAsJsonArray("imageUrlList").size() + made.getAsJsonArray("detailImageUrlList").size());
        ARouter.getInstance().build("/module_mine/localGroup").navigation(); // the list again: the new one is read with its days
        RecyclerView both = m.view(m.next(LocalGroupActivity.class), "recycler_focus");
        assertTrue(Harness.idleUntil(() -> both.getAdapter() != null && both.getAdapter().getItemCount() == 2, 5000));
    }

    /** The form's 帮助 marks open the promotion modes' help; it closes by its 关闭 and by back. */
    @Test
    public void formHelp() {
        m.signIn(SELLER);
        ARouter.getInstance().build("/module_mine/localGroup").navigation();
        LocalGroupActivity acts = m.next(LocalGroupActivity.class);
        assertTrue(Harness.idleUntil(() -> Harness.findText(acts.getWindow().getDecorView(), "创建新活动") != null, 5000));
        m.tapWord(acts, "创建新活动");
        com.galdelio.module_home.arouter.CreateLocalGroupActivity form = m.next(com.galdelio.module_home.arouter.CreateLocalGroupActivity.class);
        m.tap(form, "modelHelp");
        Dialog help = ShadowDialog.getLatestDialog();
        View page = help.getWindow().getDecorView();
        assertTrue(help.isShowing() && Harness.shows(page, "推广模式") && Harness.shows(page, "团长推广：用于系统的社区社群团长资源进行推广"));
        Harness.screenshot(form, "mine_help");
        Harness.idle(1250);
        assertTrue(Harness.tapText(page, "关闭"));
        assertFalse(help.isShowing());
        m.tap(form, "ic_mandatory");
        Dialog other = ShadowDialog.getLatestDialog();
        assertTrue(other.isShowing() && Harness.shows(other.getWindow().getDecorView(), "全员推广：平台用户均可推广"));
        other.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        other.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        assertFalse(other.isShowing());
    }

    /** 查看数据 on her activity opens its data: the week's counts and the money as the records give them, and its sign-ups listed. */
    @Test
    public void localActivityData() {
        m.signIn(SELLER);
        ARouter.getInstance().build("/module_mine/localGroup").navigation();
        RecyclerView posted = m.view(m.next(LocalGroupActivity.class), "recycler_focus");
        assertTrue(Harness.idleUntil(() -> posted.getAdapter() != null && posted.getAdapter().getItemCount() == 1, 5000));
        m.tapRow(posted, 0, "check_data");
        com.galdelio.module_mine.arouter.LocalGroupDataActivity data = m.next(com.galdelio.module_mine.arouter.LocalGroupDataActivity.class);
        View week = data.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.galdelio.module_mine.ui.localgroup.fulifragment.SevenFragment).findFirst().get().getView();
        TextView pay = week.findViewById(id(data, "payMoney"));
        assertTrue(Harness.idleUntil(() -> pay.getText().length() > 0, 5000));
        Harness.screenshot(data, "mine_data");
        for (String[] count : new String[][]{{"browse_count", "countBrowse"}, {"sign_count", "countSignUp"}, {"share_count", "countRecord"}}) {
            long n = 0;
            for (com.google.gson.JsonObject e : m.server.match("activityEvents", MineJobsTest.Methods_filter("kind", count[1]))) n += Long.parseLong(BackendServer.str(e, "nums"));
            assertEquals("总量：" + n, ((TextView) week.findViewById(id(data, count[0]))).getText().toString());
        }
        java.math.BigDecimal paid = java.math.BigDecimal.ZERO;
        RecyclerView signUps = week.findViewById(id(data, "recyclerView"));
        for (com.google.gson.JsonObject su : m.server.match("signUps", MineJobsTest.Methods_filter("activityId", "611"))) {
            paid = paid.add(new java.math.BigDecimal(BackendServer.str(su, "payMoney")));
            assertTrue(Harness.drawn(signUps, BackendServer.str(m.server.first("users", "userId", BackendServer.str(su, "userId")), "username")));
        }
        assertEquals(paid + "元", pay.getText().toString());
        ((androidx.core.widget.NestedScrollView) week).scrollTo(0, pay.getTop()); // she scrolls down to the amounts and the sign-ups
        Harness.idle(500);
        assertTrue(Harness.onScreen(pay) && signUps.getHeight() > 0);
        Harness.screenshot(data, "mine_data_sign_ups");
    }

    /** Her merchant term has run out: 创建新活动 offers the trial uses her record holds, and 继续发布 opens the form. */
    @Test
    public void trialUses() {
        m.signIn(SELLER);
        com.google.gson.JsonObject term = m.server.first("merchants", "userId", "6");
        term.addProperty("indate", System.currentTimeMillis() - 86400000L); // ended yesterday
        ARouter.getInstance().build("/module_mine/localGroup").navigation();
        LocalGroupActivity acts = m.next(LocalGroupActivity.class);
        assertTrue(Harness.idleUntil(() -> Harness.findText(acts.getWindow().getDecorView(), "创建新活动") != null, 5000));
        m.tapWord(acts, "创建新活动");
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Harness.shows(sheet, "您的引流宝试用次数还剩" + BackendServer.str(term, "freeNum") + "次"));
        Harness.screenshot(acts, "mine_trial");
        Harness.idle(1250);
        assertTrue(Harness.tapText(sheet, "继续发布"));
        m.next(com.galdelio.module_home.arouter.CreateLocalGroupActivity.class);
    }

    /** The activities to share (活动分享) list after 搜索; a row tapped opens that activity's page to share. */
    @Test
    public void shareList() {
        m.signIn(SELLER);
        ARouter.getInstance().build("/module_mine/localGroupShare").navigation();
        com.galdelio.module_mine.arouter.LocalGroupShareActivity share = m.next(com.galdelio.module_mine.arouter.LocalGroupShareActivity.class);
        m.tapWord(share, "搜索");
        RecyclerView rows = m.view(share, "recyclerView");
        assertTrue(Harness.idleUntil(() -> Harness.drawn(rows, "西湖边读书会"), 5000));
        Harness.screenshot(share, "mine_share");
        View row = null; // the user scrolls down to its row and taps it
        for (int i = 0; row == null && i < rows.getAdapter().getItemCount(); i++) {
            ((androidx.recyclerview.widget.LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            Harness.idle(100);
            if (Harness.shows(rows.findViewHolderForAdapterPosition(i).itemView, "西湖边读书会")) row = rows.findViewHolderForAdapterPosition(i).itemView;
        }
        Harness.idle(1250);
        assertTrue(Harness.tapText(row, "西湖边读书会"));
        android.content.Intent page = Harness.nextStarted();
        assertNotNull("the row opens nothing", page);
        assertEquals("611", page.getStringExtra("activityId"));
    }

    /** Each header picture named shows apart from the header backdrop under it: the screen at its middle differs from the backdrop drawn alone there. */
    static void headerPicturesShow(android.app.Activity page, String... ids) {
        View decor = page.getWindow().getDecorView(), head = page.findViewById(R.id.head);
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Bitmap under = android.graphics.Bitmap.createBitmap(head.getWidth(), head.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(screen));
        head.draw(new android.graphics.Canvas(under));
        int[] at = new int[2], headAt = new int[2];
        head.getLocationInWindow(headAt);
        for (String name : ids) {
            android.widget.ImageView v = page.findViewById(id(page, name));
            assertTrue(name + " not on the screen", Harness.onScreen(v));
            android.graphics.RectF box = new android.graphics.RectF(v.getDrawable().getBounds());
            v.getImageMatrix().mapRect(box);
            v.getLocationInWindow(at);
            int x = at[0] + v.getPaddingLeft() + (int) box.centerX(), y = at[1] + v.getPaddingTop() + (int) box.centerY();
            assertTrue(name + "'s picture is lost on the header backdrop", screen.getPixel(x, y) != under.getPixel(x - headAt[0], y - headAt[1]));
        }
    }

    /** Touches, as a finger does, the picture that stands before the word (菜单, 更多). */
    static void touchPictureBy(android.app.Activity a, String word) {
        TextView t = Harness.findText(a.getWindow().getDecorView(), word);
        android.view.ViewGroup row = (android.view.ViewGroup) t.getParent();
        View picture = row.getChildAt(row.indexOfChild(t) - 1);
        assertTrue(word + ": no picture by it", picture instanceof android.widget.ImageView && Harness.onScreen(picture));
        Harness.idle(1250);
        Harness.touch(picture, null);
        Harness.idle(200);
    }

    static int id(android.app.Activity a, String name) { return a.getResources().getIdentifier(name, "id", a.getPackageName()); }

    /** Types into the field that follows its label on the form, the one a user sees under the word. */
    static void typeBeside(android.app.Activity a, String label, String text) {
        TextView word = Harness.findText(a.getWindow().getDecorView(), label);
        assertTrue("no " + label, word != null && word.isShown());
        android.view.ViewGroup form = (android.view.ViewGroup) word.getParent();
        View field = form.getChildAt(form.indexOfChild(word) + 1);
        assertTrue(label + ": no field under it", field instanceof android.widget.EditText && field.isShown());
        ((TextView) field).setText(text);
    }

    /** The shown field or entry under v whose hint (its grey word while empty) reads hint, or null. */
    static TextView hinted(View v, String hint) {
        if (v instanceof TextView && v.isShown() && hint.equals(String.valueOf(((TextView) v).getHint()))) return (TextView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = hinted(((android.view.ViewGroup) v).getChildAt(i), hint);
                if (t != null) return t;
            }
        return null;
    }

    /** Taps the entry of the form that reads hint (after the app's double-tap guard). */
    static void tapHint(android.app.Activity a, String hint) {
        TextView entry = hinted(a.getWindow().getDecorView(), hint);
        assertTrue("no " + hint, entry != null && entry.getHeight() > 0);
        Harness.idle(1250);
        entry.performClick();
        Harness.idle(200);
    }

    /** A "followed anchor is live" push, opened, brings up the live room with the rooms on air. */
    @Test
    public void pushOpensLiveRoom() {
        m.signIn(PHONE);
        NotificationMessage push = new NotificationMessage();
        push.notificationExtras = "{\"type\":\"notify_followlive_start\"}";
        Harness.nextStarted();
        new PushMessageReceiver().onNotifyMessageOpened(m.host, push);
        assertTrue(Harness.idleUntil(() -> "/module_live/LiveRoom2".equals(Harness.lastRoute()), 5000));
    }

    /** My interaction messages (a like, a comment) listed, and all marked read. */
    @Test
    public void interactionMessages() {
        m.signIn(SELLER);
        m.server.first("interactMessages", "id", "2").addProperty("createTime", System.currentTimeMillis() - 30 * 3600_000L); // the comment came yesterday
        AllInteractMsgActivity.start(m.host);
        AllInteractMsgActivity msgs = m.next(AllInteractMsgActivity.class);
        RecyclerView list = m.view(msgs, "recycler_view");
        assertTrue(Harness.idleUntil(() -> list.getAdapter().getItemCount() == 2 && Harness.shows(list, "昨天"), 5000));
        assertTrue(m.server.match("interactMessages", MineJobsTest.Methods_filter("status", "0")).isEmpty());
        Harness.screenshot(msgs, "mine_messages");
    }

    /** A load-more of my messages that fails asks for the same page again on the next try. */
    @Test
    public void failedLoadMoreAsksItsPageAgain() {
        m.signIn(SELLER);
        AllInteractMsgActivity.start(m.host);
        AllInteractMsgActivity msgs = m.next(AllInteractMsgActivity.class);
        RecyclerView list = m.view(msgs, "recycler_view");
        assertTrue(Harness.idleUntil(() -> list.getAdapter().getItemCount() == 2, 5000));
        java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        m.server.on("app/Interaction/messages/queryInfoMsg", c -> { asked.add(c.s("pageNum")); throw new BackendServer.Fail(503, "网络异常"); });
        msgs.onLoadMore(null); // as a pull past the last message asks
        assertTrue(Harness.idleUntil(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()), 5000));
        msgs.onLoadMore(null);
        assertTrue(Harness.idleUntil(() -> asked.size() == 2, 5000));
        assertEquals("[2, 2]", asked.toString());
    }

    /** The promotions page's 返回 closes it. */
    @Test
    public void promotionsPageBack() {
        com.galdelio.module_mine.ui.notice.DiscountPromotionActivity page = m.open(com.galdelio.module_mine.ui.notice.DiscountPromotionActivity.class);
        m.tap(page, "ll_back");
        assertTrue(page.isFinishing());
    }
}
