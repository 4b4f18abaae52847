/*
 * Drives the fan-group screens end to end under Robolectric and checks both what the screens show
 * and what ends up in the backend's tables and in V2TIMManager's groups and messages. Each test
 * seeds records (follows, guilds, groupSorts, gifts, IM groups made under another login), signs
 * user 1 in through the auth dialog, then opens screens through ARouter or the intent the app
 * started last and taps views by resource-id name. setUp and tearDown reset the IM manager, start
 * or stop the backend and clear MMKV around every test, and tearDown also drops LoadingDialog's
 * static dialog and hides any open sheet. The helpers walk view trees, lay RecyclerViews out by
 * hand so their rows exist, and turn the IM manager's callbacks into return values.
 */
package com.tencent.tuifans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.google.gson.JsonObject;
import com.tencent.FansGroupsLevelActivity;
import com.tencent.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mmkv.MMKV;
import com.tencent.tuichat.ui.page.TUIGroupChatActivity;
import com.tencent.tuichat.ui.view.input.InputView;
import com.tencent.tuichat.ui.view.message.MessageRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.BackendServer;

/**
 * A fan group (create it, chat, 接龙, notice, members, join threshold) and joining a fan
 * group (free or with a 乐米 ticket) and seeing its level through the app's own screens, with the
 * backend and IM stand-ins; then the rules they rest on. User 13800000001 (林小满) signs in;
 * 周师傅 (3) and 花姐 (4) follow her; their own fan groups are in records.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FanGroupJobsTest {
    /**
     * Line-1 number put on the shadow SIM by signIn; the auth page signs in its owner, and signIn
     * then expects IM user "1".
     */
    static final String PHONE = "13800000001";
    /**
     * Backend from Harness.start for this test: tests seed it through insert or
     * first(...).addProperty and later read its tables and the list of endpoints it was called on.
     */
    BackendServer server;
    /**
     * Bare activity that ARouter navigations and the helpers' starts are launched from.
     */
    FragmentActivity host;

    @Before
    public void setUp() {
        // The IM manager is reset before the backend starts, and again in tearDown, so each test
        // starts with no groups, members or messages from the test before it.
        V2TIMManager.reset();
        server = Harness.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
    }

    @After
    public void tearDown() throws Exception {
        // LoadingDialog keeps its dialog in a private static field named dialog; setting it to
        // null here keeps a dialog built on this test's activities from still being held when the
        // next test runs.
        Field f = LoadingDialog.class.getDeclaredField("dialog");
        f.setAccessible(true);
        f.set(null, null);
        // Hides any action sheet a member-management test left open.
        SheetUtils.hidden();
        // Clears what the app stored in default MMKV, so the next test signs in from nothing.
        MMKV.defaultMMKV().clearAll();
        V2TIMManager.reset();
        Harness.stop();
    }

    // ---- a fan group

    /** The fan group is made from picked fans (with the platform's service as admin) and its chat opens; members write there. */
    @Test
    public void createFanGroupAndChat() {
        signIn();
        // Row 0 alone is picked, so only one of the two seeded fans joins.
        TUIGroupChatActivity chat = createFanGroup(0);
        String groupId = groupId();
        List<V2TIMGroupMemberFullInfo> members = members(groupId);
        // Three members: owner 1, the fan at row 0 (user 3, as the role checks show) and user 2,
        // the service added as admin.
        assertEquals(3, members.size());
        assertEquals(V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER, role(members, "1"));
        assertEquals(V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER, role(members, "3"));
        assertEquals(V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN, role(members, "2"));
        // Creating the group also writes a groupSorts row for it with sortCode noSort, owned by
        // user 1; later tests read this as "no join threshold".
        JsonObject sort = server.first("groupSorts", "groupId", groupId);
        assertEquals("noSort", BackendServer.str(sort, "sortCode"));
        assertEquals("1", BackendServer.str(sort, "userId"));
        assertNotNull(findText(chat.getWindow().getDecorView(), "的粉丝团"));

        InputView input = find(chat.getWindow().getDecorView(), InputView.class);
        input.getInputText().setText("欢迎大家加入粉丝团");
        input.getSendButton().performClick();
        assertTrue(Harness.idleUntil(() -> history(groupId).size() == 1, 3000));
        // User 3 writes into the group, so the list must show both the owner's own message and an
        // incoming one.
        V2TIMManager.receiveMessage("3", groupId, V2TIMMessage.text("谢谢群主"));
        MessageRecyclerView list = find(chat.getWindow().getDecorView(), MessageRecyclerView.class);
        assertTrue(Harness.idleUntil(() -> shows(list, "欢迎大家加入粉丝团") && shows(list, "谢谢群主"), 3000));
        assertNotNull(findText(list, "周师傅")); // the received message is headed by its sender's name
        Harness.screenshot(chat, "tencent_group_chat");
    }

    /** A 接龙 started from the group menu goes to the group as a card; another round joins it from the card. */
    @Test
    public void solitaireStartedAndJoined() {
        signIn();
        // Both rows are picked, so users 3 and 4 are members next to the owner and the admin.
        TUIGroupChatActivity chat = createFanGroup(0, 1);
        String groupId = groupId();
        menu(chat, "接龙");
        JieLongActivity start = next(JieLongActivity.class);
        ((EditText) start.findViewById(R.id.editTwo)).setText("周六爬山");
        ((EditText) start.findViewById(R.id.editThree)).setText("早上8点西湖集合");
        // add_jielong appends an entry row; the 700 ms idle that follows lets that row be bound
        // before editRow looks it up.
        tap(start, "add_jielong");
        Harness.idle(700);
        // Row 1 is the entry just added; the card later shows it numbered "2." and the saved
        // solitaire holds two users.
        editRow(start, 1, "林小满 +1 带水");
        Harness.screenshot(start, "tencent_solitaire");
        tap(start, "send");
        // On failure the message carries the called endpoints and the latest toast.
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> history(groupId).size() == 1, 5000));
        JsonObject s = server.table("solitaires").get(0).getAsJsonObject();
        assertEquals("周六爬山", BackendServer.str(s, "title"));
        assertEquals(2, s.getAsJsonArray("users").size());
        String card = new String(history(groupId).get(0).getCustomData(), StandardCharsets.UTF_8);
        // The card message carries the solitaire's key from the backend record, which ties the
        // chat card to that record.
        assertTrue(card, card.contains("\"businessID\":\"solitaire\"") && card.contains(BackendServer.str(s, "key")));
        // The start screen closes itself once the card is sent.
        assertTrue(Harness.idleUntil(start::isFinishing, 3000));

        MessageRecyclerView list = find(chat.getWindow().getDecorView(), MessageRecyclerView.class);
        assertTrue(Harness.idleUntil(() -> shows(list, "周六爬山") && shows(list, "2.林小满 +1 带水"), 3000));
        Harness.screenshot(chat, "tencent_solitaire_card");
        // Tapping the card's join text opens JieLongActivity again, this time for the existing
        // solitaire.
        findText(list, "参与接龙").performClick();
        JieLongActivity join = next(JieLongActivity.class);
        // The join screen loads the solitaire first; its participant count reading "2" shows the
        // load is done before a row is added.
        assertTrue(Harness.idleUntil(() -> "2".equals(text(join, "jielong_join_user_num")), 5000));
        assertEquals("周六爬山", text(join, "editTwo"));
        tap(join, "add_jielong");
        Harness.idle(700);
        // Row 2 is the third entry, added by this round.
        editRow(join, 2, "小满妈妈");
        tap(join, "send");
        assertTrue(Harness.idleUntil(() -> history(groupId).size() == 2, 5000));
        // s is the record read before the join, so these checks see the third user only if the
        // backend adds to that same object.
        assertEquals(3, s.getAsJsonArray("users").size());
        assertEquals("小满妈妈", BackendServer.str(s.getAsJsonArray("users").get(2).getAsJsonObject(), "message"));
    }

    /** The owner writes the notice, makes a member admin and sets a 乐米 threshold, all from the group menu. */
    @Test
    public void noticeMembersAndJoinThreshold() {
        signIn();
        TUIGroupChatActivity chat = createFanGroup(0, 1);
        String groupId = groupId();

        menu(chat, "群公告");
        GroupNoticeActivity notice = next(GroupNoticeActivity.class);
        // one_word_add fills the notice with stock text; save_btn then stores it.
        tap(notice, "one_word_add");
        tap(notice, "save_btn");
        assertTrue(Harness.idleUntil(notice::isFinishing, 3000));
        // The notice is saved on the IM group itself, so it is read back through getGroupsInfo.
        assertTrue(groupInfo(groupId).getNotification().startsWith("1.本群提倡友好理性交流"));

        menu(chat, "群成员");
        GroupMemberActivity members = next(GroupMemberActivity.class);
        // Two plain members (both fans) and, below, owner plus service as the two admins.
        assertTrue(Harness.idleUntil(() -> "群成员(2)".equals(text(members, "normal_title")), 3000));
        assertEquals("群主/管理员(2)", text(members, "admin_title"));
        RecyclerView normal = members.findViewById(R.id.normal_recyclerview);
        assertTrue(shows(normal, "周师傅") && shows(normal, "花姐") && shows(members.findViewById(R.id.admin_recyclerview), "客服小美"));
        // A long press on a plain member's row opens the management sheet.
        row(normal, 0).performLongClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Tapping the option only selects it; nothing changes until the quite button is pressed.
        assertTrue(Harness.tapText(sheet.getWindow().getDecorView(), "设为管理员"));
        Harness.screenshot(members, "tencent_manage_sheet");
        Harness.idle(50);
        // Confirming moves the member to the admin list, so the admin count goes from 2 to 3.
        sheet.findViewById(com.galdelio.library_widget.R.id.quite).performClick();
        assertTrue(Harness.idleUntil(() -> "群主/管理员(3)".equals(text(members, "admin_title")), 3000));
        // Row 0 of the plain list was user 3, who is now ADMIN in the IM group.
        assertEquals(V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN, role(members(groupId), "3"));
        Harness.screenshot(members, "tencent_members");

        menu(chat, "入群门槛");
        GroupJoinTypeActivity threshold = next(GroupJoinTypeActivity.class);
        // A new group opens with the no-threshold box checked, matching its noSort row.
        assertTrue(Harness.idleUntil(() -> ((CheckBox) threshold.findViewById(R.id.no_join_type_select)).isChecked(), 3000));
        ((CheckBox) threshold.findViewById(R.id.ledou_select)).setChecked(true);
        ((EditText) threshold.findViewById(R.id.ledou_edit)).setText("100");
        // small_shop_frunish submits the chosen threshold and closes the page on success.
        tap(threshold, "small_shop_frunish");
        assertTrue(Harness.idleUntil(threshold::isFinishing, 3000));
        JsonObject sort = server.first("groupSorts", "groupId", groupId);
        assertEquals("beanSort", BackendServer.str(sort, "sortCode"));
        assertEquals("100", BackendServer.str(sort, "sortValue"));
        // Still one groupSorts row for the group: saving a threshold changes the existing row
        // instead of adding another.
        assertEquals(1, server.match("groupSorts", filter("groupId", groupId)).size());
    }

    /** The owner removes an admin from the group through the admin list's sheet. */
    @Test
    public void ownerRemovesAnAdmin() {
        signIn();
        TUIGroupChatActivity chat = createFanGroup(0);
        String groupId = groupId();
        menu(chat, "群成员");
        GroupMemberActivity members = next(GroupMemberActivity.class);
        assertTrue(Harness.idleUntil(() -> "群主/管理员(2)".equals(text(members, "admin_title")), 3000));
        // Row 1 of the admin list is the service; the check on the next line confirms it.
        View admin = row(members.findViewById(R.id.admin_recyclerview), 1);
        assertNotNull(findText(admin, "客服小美"));
        admin.performLongClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(Harness.tapText(sheet.getWindow().getDecorView(), "移除群聊"));
        Harness.idle(50);
        sheet.findViewById(com.galdelio.library_widget.R.id.quite).performClick();
        assertTrue(Harness.idleUntil(() -> "群主/管理员(1)".equals(text(members, "admin_title")), 3000));
        // role returns -1 for a user missing from the member list, so the service is out of the
        // group, not only demoted.
        assertEquals(-1, role(members(groupId), "2"));
    }

    // ---- joining a fan group

    /**
     * In 周师傅's room the viewer opens his card, whose 加入粉丝团 joins his free fan group
     * (its chat opens); its level page shows the energy the fans gave in his room.
     */
    @Test
    public void joinFreeFanGroupAndSeeItsLevel() {
        // User 3 owns the IM group @TGS#fans1 before user 1 signs in.
        ownerMadeGroup("3", "@TGS#fans1", "周师傅的粉丝团");
        JsonObject guild = filter("userId", "3"); // 周师傅's union: the card offers the fan group of an anchor in one
        guild.addProperty("guildFounderId", "3");
        guild.addProperty("guildName", "家电维修联盟");
        // The guild makes user 3 the founder of a union, which the card needs to offer his fan
        // group.
        server.insert("guilds", guild);
        // Two gifts in studio 103, 120 from user 1 and 60 from user 5; the level page later sums
        // them.
        gift("1", "103", 120);
        gift("5", "103", 60);
        signIn();
        FragmentActivity room = enterRoom();
        tap(room, "imgHeadHonorLayout"); // the anchor's head opens his card
        Dialog card = ShadowDialog.getLatestDialog();
        // The card fills in after its backend calls; the failure message lists the calls that were
        // made.
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> card.findViewById(R.id.group_fans_text) != null
                && "加入粉丝团".equals(text(card, "group_fans_text")), 5000));
        assertTrue(Harness.idleUntil(() -> Harness.shows(card.getWindow().getDecorView(), "周师傅") && Harness.shows(card.getWindow().getDecorView(), "粉丝 "), 3000)); // his name and fans, though he has no shop
        Harness.screenshot(room, "tencent_anchor_card");
        card.findViewById(R.id.group_fans_text).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // sheet != card makes sure a new dialog, the join sheet, has opened; "(1人)" is the owner
        // alone.
        assertTrue(Harness.idleUntil(() -> sheet != card && "进群门槛：无门槛".equals(text(sheet, "fans_group_join_type")) && "(1人)".equals(text(sheet, "fans_group_num")), 3000));
        assertEquals("周师傅的粉丝团", text(sheet, "fans_group_name"));
        Harness.screenshot(room, "tencent_join_sheet");
        assertTrue(Harness.tapText(sheet.getWindow().getDecorView(), "加入粉丝团"));
        // Joining a free group adds user 1 as a plain MEMBER straight away, with no payment step.
        assertTrue(Harness.idleUntil(() -> role(members("@TGS#fans1"), "1") == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER, 3000));
        TUIGroupChatActivity chat = next(TUIGroupChatActivity.class);
        assertEquals("@TGS#fans1", chat.getIntent().getStringExtra("chatId"));
        chat.finish(); // back in the room, the user closes the anchor's card before going on
        card.onBackPressed();
        assertFalse(card.isShowing());

        // The level page is opened for the group just joined.
        ARouter.getInstance().build("/library_tencent_tuikit/fansGroupLevel").withString("contributionGroup", "@TGS#fans1").navigation(host);
        FansGroupsLevelActivity level = next(FansGroupsLevelActivity.class);
        // 180 = 120 + 60, the two gifts of the day in user 3's studio; the page shows it against
        // 299 on level 1.
        assertTrue(Harness.idleUntil(() -> "当前能量值：180p/299p".equals(text(level, "now_level_text")), 5000));
        assertEquals("1 ", text(level, "level_img"));
        // 180 is the group's energy for today; 120 on the next line is user 1's own share, the
        // gift she sent.
        assertEquals("180↑", text(level, "fans_group_today_energy"));
        assertEquals("120p", text(level, "member_today_energy_num"));
        assertEquals(4, ((RecyclerView) level.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        Harness.screenshot(level, "tencent_level");
    }

    /** A member of 周师傅's second fan group (his first has room) sees 进入粉丝团 on his card. */
    @Test
    public void memberOfSecondFanGroupSeesEnter() {
        // User 3 owns two groups; user 1 will be a member only of the second.
        ownerMadeGroup("3", "@TGS#fans1", "周师傅的粉丝团");
        ownerMadeGroup("3", "@TGS#fans9", "周师傅的二团");
        // Gives @TGS#fans9 a noSort row owned by user 3, as creating a group through the app
        // would.
        JsonObject sort = filter("groupId", "@TGS#fans9");
        sort.addProperty("userId", "3");
        sort.addProperty("sortCode", "noSort");
        server.insert("groupSorts", sort);
        // Logging in as user 1, joining and logging out leaves the membership in the IM manager
        // while signIn later starts from a logged-out state.
        V2TIMManager.getInstance().login("1", "sig-1", null); // she joined it earlier
        V2TIMManager.getInstance().joinGroup("@TGS#fans9", "", null);
        V2TIMManager.getInstance().logout(null);
        JsonObject guild = filter("userId", "3");
        guild.addProperty("guildFounderId", "3");
        guild.addProperty("guildName", "家电维修联盟");
        server.insert("guilds", guild);
        JsonObject follow = filter("userId", "1"); // she follows him
        follow.addProperty("likedId", "3");
        follow.addProperty("type", "user");
        server.insert("follows", follow);
        signIn();
        FragmentActivity room = enterRoom();
        ImageView fans = room.findViewById(R.id.fans); // the room's fan-group button shows her in
        // The room's fan button counts as "joined" only when its drawable was made from
        // icon_already_join_group.
        assertTrue(Harness.idleUntil(() -> fans.getDrawable() != null && shadowOf(fans.getDrawable()).getCreatedFromResId() == R.mipmap.icon_already_join_group, 3000));
        tap(room, "imgHeadHonorLayout");
        Dialog card = ShadowDialog.getLatestDialog();
        // A member sees 进入粉丝团 where a non-member in the test before sees 加入粉丝团.
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> card.findViewById(R.id.group_fans_text) != null
                && "进入粉丝团".equals(text(card, "group_fans_text")), 5000));
    }

    /** Invited to 花姐's group (a 50 乐米 threshold), the user pays its ticket from her beans with her pay password, once; then she is in. */
    @Test
    public void joinWithLeDouTicket() {
        ownerMadeGroup("4", "@TGS#fans2", "花姐的粉丝团");
        server.first("users", "userId", "1").addProperty("beans", 80); // bought earlier
        signIn();
        // The invite page must show a 50 乐米 threshold before the join button is tapped.
        Activity invite = invite("@TGS#fans2", "进群门槛：50乐米");
        Harness.screenshot(invite, "tencent_invite");
        tap(invite, "join_btn");
        // The join asks for the pay password on a sheet before any ticket is bought.
        payPassword("123456");
        assertTrue(Harness.idleUntil(() -> role(members("@TGS#fans2"), "1") == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER, 3000));
        assertEquals("@TGS#fans2", next(TUIGroupChatActivity.class).getIntent().getStringExtra("chatId"));
        // Worked numbers: 80 beans less the 50 threshold leaves 30, and the single ticket row
        // shows she paid once.
        assertEquals("30", BackendServer.str(server.first("users", "userId", "1"), "beans"));
        assertEquals(1, server.table("groupTickets").size());
    }

    // ---- rules and error paths

    /** Too few 乐米 for the threshold: no ticket, no beans taken, not in the group. */
    @Test
    public void tooFewBeansJoinNothing() {
        ownerMadeGroup("4", "@TGS#fans2", "花姐的粉丝团");
        // 10 beans is under the 50 threshold.
        server.first("users", "userId", "1").addProperty("beans", 10);
        signIn();
        Activity invite = invite("@TGS#fans2", "进群门槛：50乐米");
        tap(invite, "join_btn");
        payPassword("123456");
        // The ticket lookup shows the pay step ran; the 300 ms idle after it leaves time for any
        // later step before the checks that nothing changed.
        assertTrue(Harness.idleUntil(() -> server.calls.contains("fanclub/group/getGroupTickets"), 3000));
        Harness.idle(300);
        assertEquals(-1, role(members("@TGS#fans2"), "1"));
        assertTrue(server.table("groupTickets").isEmpty());
        assertEquals("10", BackendServer.str(server.first("users", "userId", "1"), "beans"));
        // No screen was started, so no group chat opened.
        assertEquals(null, Harness.nextStarted());
    }

    /** A follow threshold lets in only a fan who has followed the owner for long enough. */
    @Test
    public void followThresholdCountsTheDays() {
        ownerMadeGroup("4", "@TGS#fans2", "花姐的粉丝团");
        // The group's stored row is changed in place to a 7-day follow threshold.
        JsonObject sort = server.first("groupSorts", "groupId", "@TGS#fans2");
        sort.addProperty("sortCode", "focusSort");
        sort.addProperty("sortValue", "7");
        JsonObject f = filter("userId", "1");
        f.addProperty("likedId", "4");
        f.addProperty("type", "user");
        server.insert("follows", f);
        signIn();
        Activity invite = invite("@TGS#fans2", "进群门槛：关注群主超过7天");
        tap(invite, "join_btn");
        // The follow record has no createTime yet, so it does not count as long enough and the
        // join is refused with a toast.
        assertTrue(Harness.idleUntil(() -> "您暂未达到入团条件".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals(-1, role(members("@TGS#fans2"), "1"));

        // 10 × 24 × 3600 × 1000 = 864,000,000 ms, ten days ago, which passes the 7-day rule; f is
        // the object already inserted, so the change reaches the stored follow only through that
        // same reference.
        f.addProperty("createTime", System.currentTimeMillis() - 10L * 24 * 3600 * 1000);
        // tap waits 1.3 s first, so this second tap on the same button is not swallowed by the
        // screen's double-tap guard.
        tap(invite, "join_btn");
        assertTrue(Harness.idleUntil(() -> role(members("@TGS#fans2"), "1") == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER, 3000));
    }

    /** A checked 乐米 threshold without an amount is not saved; the app asks for it. */
    @Test
    public void thresholdNeedsItsAmount() {
        signIn();
        TUIGroupChatActivity chat = createFanGroup(0);
        menu(chat, "入群门槛");
        GroupJoinTypeActivity threshold = next(GroupJoinTypeActivity.class);
        assertTrue(Harness.idleUntil(() -> ((CheckBox) threshold.findViewById(R.id.no_join_type_select)).isChecked(), 3000));
        ((CheckBox) threshold.findViewById(R.id.ledou_select)).setChecked(true);
        tap(threshold, "small_shop_frunish");
        // The toast is read right away, without waiting: the amount is checked on the page before
        // any backend call.
        assertEquals("请设置相应门槛数据", ShadowToast.getTextOfLatestToast());
        assertFalse(threshold.isFinishing());
        // The group's row still says noSort, so nothing was saved.
        assertEquals("noSort", BackendServer.str(server.first("groupSorts", "groupId", groupId()), "sortCode"));
    }

    /** Only the owner sets a group's threshold: the backend refuses anyone else. */
    @Test
    public void onlyTheOwnerSetsTheThreshold() {
        signIn();
        // User 1 opens the threshold page of @TGS#fans1 directly, a group that is not hers.
        GroupJoinTypeActivity.start(host, "@TGS#fans1");
        GroupJoinTypeActivity threshold = next(GroupJoinTypeActivity.class);
        assertTrue(Harness.idleUntil(() -> ((CheckBox) threshold.findViewById(R.id.no_join_type_select)).isChecked(), 3000));
        ((CheckBox) threshold.findViewById(R.id.time_select)).setChecked(true);
        ((EditText) threshold.findViewById(R.id.time_edit)).setText("3");
        tap(threshold, "small_shop_frunish");
        assertTrue(Harness.idleUntil(() -> "只有群主可以设置入群门槛".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // After the refusal the group's row is unchanged.
        assertEquals("noSort", BackendServer.str(server.first("groupSorts", "groupId", "@TGS#fans1"), "sortCode"));
    }

    /** An empty notice is not saved; a 接龙 without its subject is refused and nothing goes to the group. */
    @Test
    public void emptyNoticeAndUntitledSolitaireAreRefused() {
        signIn();
        TUIGroupChatActivity chat = createFanGroup(0);
        String groupId = groupId();
        menu(chat, "群公告");
        GroupNoticeActivity notice = next(GroupNoticeActivity.class);
        tap(notice, "save_btn");
        // The empty notice is refused on the page itself, so the toast is already there.
        assertEquals("请先输入群公告", ShadowToast.getTextOfLatestToast());
        assertFalse(notice.isFinishing());

        menu(chat, "接龙");
        JieLongActivity start = next(JieLongActivity.class);
        tap(start, "send");
        assertTrue(Harness.idleUntil(() -> "请填写接龙主题".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // No card reached the group, and the 接龙 page stays open for the subject to be typed.
        assertTrue(history(groupId).isEmpty());
        assertFalse(start.isFinishing());
    }

    /** A guild owner whose one fan group is full (500 members) may create another from 我的粉丝. */
    @Test
    public void ownerOfOneFullGroupCreatesAnother() {
        // User 1 has a guild, which the check for a second group relies on.
        JsonObject guild = filter("userId", "1");
        guild.addProperty("guildName", "小满联盟");
        server.insert("guilds", guild);
        // A noSort row makes @TGS#fans9 user 1's existing fan group.
        JsonObject sort = filter("groupId", "@TGS#fans9");
        sort.addProperty("userId", "1");
        sort.addProperty("sortCode", "noSort");
        server.insert("groupSorts", sort);
        V2TIMManager.getInstance().login("1", "sig-1", null);
        V2TIMGroupInfo g = new V2TIMGroupInfo();
        g.setGroupID("@TGS#fans9");
        List<com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo> fans = new ArrayList<>();
        // With user 1 logged in as creator, 499 listed members bring the group to 500, which
        // counts as full.
        for (int i = 0; i < 499; i++) {
            com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo m = new com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo();
            m.setUserID("" + (1000 + i));
            fans.add(m);
        }
        V2TIMManager.getGroupManager().createGroup(g, fans, null);
        V2TIMManager.getInstance().logout(null);
        signIn();
        ARouter.getInstance().build("/module_mine/mine/fans").navigation(host);
        Activity mine = next(com.galdelio.module_mine.arouter.FansActivity.class);
        // right_text, the create entry on 我的粉丝, is visible only once the page has decided a new
        // group may be made.
        assertTrue(Harness.idleUntil(() -> mine.findViewById(com.galdelio.module_mine.R.id.right_text).isShown(), 5000));
        tap(mine, "right_text");
        Harness.idle(1200);
        // The picker opening is the check: next asserts the started screen is ChooseFansActivity.
        next(ChooseFansActivity.class);
    }

    /** A member who is not an admin gets no management sheet on the member list. */
    @Test
    public void plainMemberCannotManageMembers() {
        ownerMadeGroup("3", "@TGS#fans1", "周师傅的粉丝团");
        signIn();
        // User 1 joins after signing in, so she is a plain member of user 3's group.
        V2TIMManager.getInstance().joinGroup("@TGS#fans1", "", null);
        Harness.idle(100);
        com.tencent.tuigroup.bean.GroupInfo g = new com.tencent.tuigroup.bean.GroupInfo();
        g.setId("@TGS#fans1");
        // The member page is opened with a GroupInfo holding only the id, plus the id as its own
        // extra.
        ARouter.getInstance().build("/library_tencent_tuikit/groupmember").withSerializable("groupInfo", g).withString("groupId", "@TGS#fans1").navigation(host);
        GroupMemberActivity members = next(GroupMemberActivity.class);
        // "(1)" is user 1 herself in the plain list.
        assertTrue(Harness.idleUntil(() -> "群成员(1)".equals(text(members, "normal_title")), 3000));
        // The latest dialog is kept, so it can be shown afterwards that the long press opened no
        // new one.
        Dialog before = ShadowDialog.getLatestDialog();
        row(members.findViewById(R.id.normal_recyclerview), 0).performLongClick();
        assertEquals("当前登录用户只是普通成员", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    // ---- helpers

    /** Picks the fans at rows on the fan picker and creates the group; answers its chat. */
    TUIGroupChatActivity createFanGroup(int... rows) {
        // Users 3 and 4 follow user 1; this makes them the two fans the picker lists.
        for (String fan : new String[]{"3", "4"}) {
            JsonObject f = filter("userId", fan);
            f.addProperty("likedId", "1");
            f.addProperty("type", "user");
            server.insert("follows", f);
        }
        ARouter.getInstance().build("/library_tencent_tuikit/choosefans").navigation(host);
        ChooseFansActivity pick = next(ChooseFansActivity.class);
        RecyclerView list = pick.findViewById(R.id.recycler_view);
        // The picker is ready once both fans are listed and the service has been fetched; that
        // service becomes the group's admin.
        assertTrue(server.calls + "", Harness.idleUntil(() -> list.getAdapter().getItemCount() == 2 && server.calls.contains("customerService/queryCustomer"), 5000));
        for (int r : rows) row(list, r).performClick();
        Harness.screenshot(pick, "tencent_pick_fans");
        // sure creates the group from the picked rows and opens its chat.
        tap(pick, "sure");
        return next(TUIGroupChatActivity.class);
    }

    /** The group made last. */
    String groupId() {
        // Takes the last of user 1's fanGroups rows, which the tests use as the group just made.
        List<JsonObject> l = server.match("fanGroups", filter("userId", "1"));
        return BackendServer.str(l.get(l.size() - 1), "groupId");
    }

    /** The group owner made its IM group earlier (on their own phone). */
    static void ownerMadeGroup(String owner, String groupId, String name) {
        // Logs in as the owner to create the group under their id, then logs out so the user
        // signed in later is not mixed up with them.
        V2TIMManager.getInstance().login(owner, "sig-" + owner, null);
        V2TIMGroupInfo g = new V2TIMGroupInfo();
        g.setGroupID(groupId);
        g.setGroupName(name);
        // Public is the group type these seeded groups get.
        g.setGroupType("Public");
        V2TIMManager.getGroupManager().createGroup(g, null, null);
        V2TIMManager.getInstance().logout(null);
        Harness.idle(50);
    }

    /** A gift of beans user sent in studio earlier today. */
    void gift(String user, String studio, int beans) {
        // One giftRecords row: the user, the studio and the beans given.
        JsonObject r = filter("studioId", studio);
        r.addProperty("userId", user);
        r.addProperty("beans", beans);
        server.insert("giftRecords", r);
    }

    /** The room list (/module_live/LiveMore): the user enters 周师傅's room, the first on the air. */
    FragmentActivity enterRoom() {
        // The room list is built directly rather than through ARouter and registered with
        // AppManager like the host.
        com.galdelio.module_live.arouter.LiveMoreActivity more = Robolectric.buildActivity(com.galdelio.module_live.arouter.LiveMoreActivity.class,
                new Intent(host, com.galdelio.module_live.arouter.LiveMoreActivity.class)).setup().get();
        AppManager.getAppManager().addActivity(more);
        RecyclerView list = find(more.getWindow().getDecorView(), RecyclerView.class);
        // The list fills after its backend call; an empty or missing adapter means no rooms yet.
        assertTrue(Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 8000));
        // An exact 1080×1920 layout makes the list bind its first row, so the holder at position 0
        // exists to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent[] i = {null};
        assertTrue(Harness.idleUntil(() -> (i[0] = Harness.nextStarted()) != null, 5000));
        // The room is built from the intent the list started, so its extras reach it.
        FragmentActivity room = (FragmentActivity) Robolectric.buildActivity(com.galdelio.module_live.arouter.LiveRoomScrollActivity.class, i[0]).setup().get();
        AppManager.getAppManager().addActivity(room);
        // The room's threshold lookup shows it loaded its fan-group data; the 1500 ms after it let
        // the remaining calls finish before tests tap.
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> server.calls.contains("fanclub/group/groupThresholdSorts"), 8000));
        Harness.idle(1500);
        return room;
    }

    /** The invite page of a fan group (/module_home/inviteJoinFansGroup), once it shows the group's threshold and its join button. */
    Activity invite(String groupId, String threshold) {
        // Opened by group id; the page then loads the group's threshold from the backend.
        ARouter.getInstance().build("/module_home/inviteJoinFansGroup").withString("groupId", groupId).navigation(host);
        com.galdelio.module_home.arouter.InviteJoinFansGroupActivity invite = next(com.galdelio.module_home.arouter.InviteJoinFansGroupActivity.class);
        // Registered with AppManager like the other screens built here.
        AppManager.getAppManager().addActivity(invite);
        // Ready only when both the threshold text and the join button text are shown.
        assertTrue(Harness.idleUntil(() -> threshold.equals(text(invite, "group_menkan")) && "加入粉丝团".equals(text(invite, "button")), 3000));
        return invite;
    }

    /** Types the pay password on the keys of the pay sheet the app shows. */
    static void payPassword(String digits) {
        // Waits for a showing dialog that holds a PayPasswordView, since other dialogs may be the
        // latest before it appears.
        Dialog[] d = {null};
        assertTrue("no pay sheet", Harness.idleUntil(() -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing()
                && find(d[0].getWindow().getDecorView(), com.galdelio.module_home.widget.PayPasswordView.class) != null, 3000));
        View keys = find(d[0].getWindow().getDecorView(), com.galdelio.module_home.widget.PayPasswordView.class);
        // Each digit is typed by clicking the first view whose text contains it, searched
        // depth-first in the key pad.
        for (char c : digits.toCharArray()) findText(keys, String.valueOf(c)).performClick();
        Harness.idle(100);
    }

    /** Opens the group menu of the chat's title bar and picks title. */
    static void menu(Activity chat, String title) {
        Harness.idle(100);
        // The popup shown before is kept, so the wait below only accepts a new menu that has the
        // wanted item.
        PopupMenu before = ShadowPopupMenu.getLatestPopupMenu();
        // The title bar's "..." text opens the group menu.
        findText(chat.getWindow().getDecorView(), "...").performClick();
        assertTrue(Harness.idleUntil(() -> ShadowPopupMenu.getLatestPopupMenu() != before && has(ShadowPopupMenu.getLatestPopupMenu(), title), 3000));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            // The item's click is fed straight to the menu's listener, as a user's choice would
            // be; every item whose title matches is passed.
            if (title.contentEquals(item.getTitle())) shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
        }
    }

    /**
     * True when any item of the menu has exactly this title.
     */
    static boolean has(PopupMenu m, String title) {
        for (int i = 0; i < m.getMenu().size(); i++) if (title.contentEquals(m.getMenu().getItem(i).getTitle())) return true;
        return false;
    }

    /**
     * Writes into the edit field of the entry at row i of the screen's recycler_view.
     */
    static void editRow(Activity a, int i, String text) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        ((EditText) row(list, i).findViewById(R.id.edit)).setText(text);
    }

    /**
     * Returns the item view at adapter position i; fails if it is not bound within the wait.
     */
    static View row(RecyclerView list, int i) {
        assertTrue(Harness.idleUntil(() -> {
            // Each try lays the list out at 1080 wide and at most 4000 high, so rows past the
            // first screen are bound too.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(i) != null;
        }, 3000));
        list.requestLayout(); // the window lays the list out in its place again
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Group history is read with no user and the group id; ChatJobsTest reads one-to-one history
     * the other way round.
     */
    static List<V2TIMMessage> history(String groupId) { return V2TIMManager.getMessageManager().getHistory(null, groupId); }

    /**
     * Collects every member of the group through getGroupMemberList; an error leaves the list
     * empty, so role then returns -1 for everyone.
     */
    static List<V2TIMGroupMemberFullInfo> members(String groupId) {
        List<V2TIMGroupMemberFullInfo> out = new ArrayList<>();
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult r) { out.addAll(r.getMemberInfoList()); }

            @Override
            public void onError(int code, String desc) { }
        });
        // The 50 ms idle gives the callback time to run before the list is returned.
        Harness.idle(50);
        return out;
    }

    /**
     * Reads the group's info through its callback; returns null if the call fails or has not
     * answered after the idle.
     */
    static V2TIMGroupInfo groupInfo(String groupId) {
        V2TIMGroupInfo[] out = {null};
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> l) { out[0] = l.get(0).getGroupInfo(); }

            @Override
            public void onError(int code, String desc) { }
        });
        Harness.idle(50);
        return out[0];
    }

    /**
     * Role of the user in the list, or -1 if absent; tests use -1 to mean "not in the group".
     */
    static int role(List<V2TIMGroupMemberFullInfo> members, String user) {
        for (V2TIMGroupMemberFullInfo m : members) if (m.getUserID().equals(user)) return m.getRole();
        return -1;
    }

    /**
     * Lays the list out like row does, then looks for the text among its shown rows.
     */
    static boolean shows(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.requestLayout(); // the window lays the list out in its place again
        return findText(list, text) != null;
    }

    /**
     * Depth-first search for the first TextView whose text contains the string; EditTexts are
     * skipped so typed input never counts as shown text.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /**
     * Depth-first search for the first view of class c, the root included; null if none.
     */
    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null) return t;
            }
        return null;
    }

    /**
     * Resolves the id name in the app's package at run time and reads that TextView's text; a
     * missing id or a view that is not a TextView makes it throw.
     */
    static String text(Activity a, String id) {
        return ((TextView) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()))).getText().toString();
    }

    /**
     * The same lookup in a dialog, through the dialog's context.
     */
    static String text(Dialog d, String id) {
        return ((TextView) d.findViewById(d.getContext().getResources().getIdentifier(id, "id", d.getContext().getPackageName()))).getText().toString();
    }

    /** Opens the screen the app started last, which must be of class c. */
    static <T extends Activity> T next(Class<T> c) {
        Intent[] i = {null};
        // The wait is not asserted itself; the check below fails with the latest toast, which
        // often tells why no screen started.
        Harness.idleUntil(() -> (i[0] = Harness.nextStarted()) != null, 5000);
        assertNotNull("no screen started; toast " + ShadowToast.getTextOfLatestToast(), i[0]);
        // The started intent must name exactly class c.
        assertEquals(c.getName(), i[0].getComponent().getClassName());
        // The screen is built from that intent, so its extras reach it.
        T a = Robolectric.buildActivity(c, i[0]).setup().get();
        Harness.idle(100);
        return a;
    }

    /** Taps as a user would: the screens ignore a second tap within 1.2 s. */
    static void tap(Activity a, String id) {
        // 1300 ms is longer than the 1.2 s the screens need between taps; the 50 ms after lets the
        // tap's first work run.
        Harness.idle(1300);
        assertTrue("can't tap " + id, Harness.tap(a, id));
        Harness.idle(50);
    }

    /** Signs the user in through the one-tap auth page (the SIM holds the phone); the app signs in to IM too. */
    void signIn() {
        // The auth page reads the phone number from the shadow SIM.
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(PHONE);
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        assertNotNull("no auth page", page);
        // The agreement box must be checked before the button signs in.
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        find(page.getWindow().getDecorView(), Button.class).performClick();
        assertTrue("not signed in", Harness.idleUntil(LoginHelper::isLoggedIn, 8000));
        // Sign-in to the app also logs user 1 in to IM; the chat needs both.
        assertTrue("not signed in to IM", Harness.idleUntil(() -> "1".equals(V2TIMManager.getInstance().getLoginUser()), 5000));
        assertTrue("not signed in to the chat", Harness.chatSignedIn());
        // Takes the screen that sign-in started off the queue, so the next call to next sees the
        // test's own screen.
        Harness.nextStarted();
    }

    /**
     * Builds a one-property JsonObject, used both as a match filter and as the start of a record
     * to insert.
     */
    static JsonObject filter(String k, String v) {
        JsonObject f = new JsonObject();
        f.addProperty(k, v);
        return f;
    }
}
