package com.galdelio.module_live.arouter;

import static com.galdelio.harness.Harness.filter;
import static com.galdelio.harness.Harness.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.anchor.AnchorApplyActivity;
import com.galdelio.module_live.anchor.AnchorLiveChoiseActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import server.BackendServer;

/**
 * The creator's tasks of the live part: becoming an anchor, broadcasting and what the
 * anchor runs in the room, publishing posts, courses and advisories; through the app's own screens
 * and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveCreateJobsTest {
    BackendServer server;
    FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        server = Harness.start();
        // the picker's double-tap guard is a static of the JVM, not of this test's install
        Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        Field f = LoadingDialog.class.getDeclaredField("dialog");
        f.setAccessible(true);
        f.set(null, null);
        MMKV.defaultMMKV().clearAll();
        Harness.stop();
    }

    /**
     * 小雨 opens a paid course: its lessons are listed (only the first free to watch) and
     * the buy button offers it; she collects it from the share sheet, once.
     */
    @Test
    public void watchCourseAndCollectIt() {
        signIn("13800000007");
        ARouter.getInstance().build("/module_live/courseDetail").withString("id", "301").navigation();
        CourseDetailActivity course = open(started(), CourseDetailActivity.class);
        TextView buy = course.findViewById(R.id.buy);
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> server.calls.contains("home/course/checkRule") && buy.getVisibility() == View.VISIBLE, 8000));
        assertEquals("￥49.00 立即购买", buy.getText().toString());
        assertTrue(Harness.onScreen(buy));
        com.galdelio.module_live.course.fragment.CourseListfg lessons = null;
        for (Fragment f : course.getSupportFragmentManager().getFragments())
            if (f instanceof com.galdelio.module_live.course.fragment.CourseListfg) lessons = (com.galdelio.module_live.course.fragment.CourseListfg) f;
        assertNotNull(lessons);
        RecyclerView list = find(lessons.getView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> list.getAdapter().getItemCount() == 3, 3000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("短视频拍摄入门", "周师傅", "49.00")));
        java.util.List<com.galdelio.library_video.bean.VideoBean> classes = ((com.galdelio.module_live.model2.CourseInfo)
                ((com.galdelio.library_widget.adapter.MultiTypeAdapter<?>) list.getAdapter()).getData().get(2)).getVideoBeanList();
        assertEquals(3, classes.size());
        assertEquals("第1课 手机拍摄的构图", classes.get(0).getTitle());
        assertTrue(classes.get(0).isFree() && !classes.get(1).isFree() && !classes.get(1).isBought());
        Harness.screenshot(course, "live_course");

        assertTrue(Harness.touch(course.getWindow().getDecorView(), "分享"));
        Harness.idle(300);
        assertTrue(Harness.tap(course, "shoucang"));
        assertTrue(Harness.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, server.match("courseCollections", filter("userId", "7")).size());
        Harness.idle(1300);
        assertTrue(Harness.touch(course.getWindow().getDecorView(), "分享"));
        Harness.idle(300);
        assertTrue(Harness.tap(course, "shoucang"));
        assertTrue(Harness.idleUntil(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, server.match("courseCollections", filter("userId", "7")).size());
        assertTrue(Harness.touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the comments tab: 阿杰's comment on the course; she answers it and her reply shows under it
        assertTrue(Harness.touch(course.getWindow().getDecorView(), "学员心得"));
        Fragment sheet = null;
        for (Fragment f : course.getSupportFragmentManager().getFragments())
            if (f instanceof com.galdelio.module_live.course.fragment.CommentBottomSheetFragment) sheet = f;
        RecyclerView said = sheet.getView().findViewById(R.id.dialog_bottomsheet_rv_lists);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> Harness.commentContents(said).contains("构图那一课讲得很细，跟着拍了几张果然好看多了。"), 5000));
        Harness.idle(1300);
        Harness.screenshot(course, "live_comments"); // drawn, as a frame on the phone: the pager's scroll to the tab completes
        assertTrue(Harness.touch(Harness.commentRow(said, "构图那一课讲得很细，跟着拍了几张果然好看多了。"), "回复"));
        Harness.sendComment("同感，第二课也想听");
        assertTrue(Harness.idleUntil(() -> Harness.commentContents(said).contains("同感，第二课也想听"), 5000));
        Harness.idle(500); // the sheet as the phone lays it out: each row as high as it reads, the comment and her reply under it on the screen together
        assertTrue(Harness.onScreen(Harness.findText(said, "构图那一课讲得很细，跟着拍了几张果然好看多了。")) && Harness.onScreen(Harness.findText(said, "同感，第二课也想听")));
        Harness.screenshot(course, "live_reply");
        JsonObject reply = server.first("comments", "content", "同感，第二课也想听");
        assertEquals("1001 301 7", BackendServer.str(reply, "fatherId") + " " + BackendServer.str(reply, "courseId") + " " + BackendServer.str(reply, "createUser"));
        // a reply whose prefix she deletes before writing is sent whole
        Harness.idle(1300);
        assertTrue(Harness.touch(Harness.commentRow(said, "构图那一课讲得很细，跟着拍了几张果然好看多了。"), "回复"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input_editor)).setText("");
        Harness.sendComment("第二课讲光线的部分也很实用");
        assertTrue(Harness.idleUntil(() -> server.first("comments", "content", "第二课讲光线的部分也很实用") != null, 5000));
    }

    /** Under 阿杰's comment on the course stands 周师傅's reply with 4 likes; 小雨 likes it and it shows 5. */
    @Test
    public void likeAReplyOnTheCourse() {
        JsonObject reply = new JsonObject();
        for (String[] kv : new String[][]{{"courseId", "301"}, {"type", "course"}, {"fatherId", "1001"}, {"content", "谢谢支持，第二课讲光线。"}, {"createUser", "2"}, {"anonymous", "0"}, {"likes", "4"}})
            reply.addProperty(kv[0], kv[1]);
        server.insert("comments", reply);
        signIn("13800000007");
        ARouter.getInstance().build("/module_live/courseDetail").withString("id", "301").navigation();
        CourseDetailActivity course = open(started(), CourseDetailActivity.class);
        assertTrue(Harness.idleUntil(() -> server.calls.contains("home/course/checkRule"), 8000));
        assertTrue(Harness.idleUntil(() -> Harness.touch(course.getWindow().getDecorView(), "学员心得"), 5000));
        Fragment sheet = null;
        for (Fragment f : course.getSupportFragmentManager().getFragments())
            if (f instanceof com.galdelio.module_live.course.fragment.CommentBottomSheetFragment) sheet = f;
        RecyclerView said = sheet.getView().findViewById(R.id.dialog_bottomsheet_rv_lists);
        assertTrue(Harness.idleUntil(() -> Harness.commentContents(said).contains("谢谢支持，第二课讲光线。"), 5000));
        Harness.commentRow(said, "谢谢支持，第二课讲光线。").findViewById(R.id.iv_like).performClick();
        Harness.idle(300);
        assertEquals("5", ((TextView) Harness.commentRow(said, "谢谢支持，第二课讲光线。").findViewById(R.id.tv_like_count)).getText().toString());
    }

    /** 小雨 reads 老陈's article on brewing tea: she likes it, collects it and rewards the author a rose. */
    @Test
    public void readArticleLikeAndCollect() {
        signIn("13800000007");
        ARouter.getInstance().build("/module_live/graphicAdvisor").withString("graphicId", "7003").navigation();
        GraphicAdvisoryActivity article = open(started(), GraphicAdvisoryActivity.class);
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> server.calls.contains("home/graphicInformation/info"), 5000));
        Harness.idle(500);
        Harness.screenshot(article, "live_article");
        for (int id : new int[]{R.id.likes, R.id.notLikes, R.id.focus, R.id.comment}) { // each mark stands by its word
            TextView count = article.findViewById(id), word = (TextView) ((ViewGroup) count.getParent()).getChildAt(1);
            int[] at = new int[2], w = new int[2];
            count.getLocationOnScreen(at);
            word.getLocationOnScreen(w);
            int mark = at[0] + count.getCompoundPaddingLeft() + (count.getWidth() - count.getCompoundPaddingLeft() - count.getCompoundPaddingRight() - count.getCompoundDrawables()[1].getBounds().width()) / 2;
            assertTrue(word.getText() + "'s mark at " + mark, mark - (w[0] + word.getWidth()) < 24);
        }
        JsonObject n = server.first("news", "id", "7003");
        assertTrue(Harness.touch(article.getWindow().getDecorView(), "更多")); // its word opens the share/more sheet
        assertTrue(ShadowDialog.getLatestDialog() != null && Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接"));
        assertTrue(Harness.touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Harness.touch(article.getWindow().getDecorView(), "点赞"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> !server.match("newsLikes", filter("userId", "7")).isEmpty(), 5000));
        assertEquals("49", BackendServer.str(n, "likes"));
        android.graphics.drawable.Drawable liked = ((TextView) article.findViewById(R.id.likes)).getCompoundDrawables()[1]; // the like took: red
        assertEquals(0xFFF33F43, Harness.colour(liked));
        Harness.idle(1300);
        assertTrue(Harness.touch(article.getWindow().getDecorView(), "收藏"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> !server.match("newsCollections", filter("userId", "7")).isEmpty(), 5000));
        assertEquals("7003", BackendServer.str(server.match("newsCollections", filter("userId", "7")).get(0), "likedId"));
        assertEquals("21", BackendServer.str(n, "favorites"));
        Harness.idle(1300);
        assertTrue(Harness.touch(article.getWindow().getDecorView(), "收藏")); // again: she un-collects it
        assertTrue(Harness.idleUntil(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(server.match("newsCollections", filter("userId", "7")).isEmpty());
        assertEquals("20 20", BackendServer.str(n, "favorites") + " " + ((TextView) article.findViewById(R.id.focus)).getText());
        assertEquals(0xFFCCCCCC, Harness.colour(((TextView) article.findViewById(R.id.focus)).getCompoundDrawables()[1]));
        Harness.idle(1300);
        assertTrue(Harness.touch(article.getWindow().getDecorView(), "点踩")); // a thumbs-down takes her like back
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> !server.match("newsDislikes", filter("userId", "7")).isEmpty(), 5000));
        assertEquals("48 1", BackendServer.str(n, "likes") + " " + BackendServer.str(n, "noLikes"));
        assertTrue(server.match("newsLikes", filter("userId", "7")).isEmpty());

        // a reward of a rose (10 乐米) without beans: the sheet sends her to top up first
        Harness.idle(1300);
        assertTrue(Harness.tapText(article.getWindow().getDecorView(), "打赏")); // by its word
        rewardRose(shown(article, "LeDouGiftPanelDialog"));
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(java.util.Arrays.asList("您的乐米不足，快去充值吧！", "立即充值")), 5000));
        Harness.screenshot(article, "live_top_up_first");
        Harness.nextStarted();
        assertTrue(Harness.tap(article, "actionok"));
        assertEquals("/module_pay_order/buyLeDou", Harness.lastRoute());
        assertTrue(Harness.tap(article, "close"));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        Harness.idle(1300);
        article.getSupportFragmentManager().findFragmentByTag("LeDouGiftPanelDialog").getView().findViewById(R.id.close).performClick(); // she leaves the board
        assertTrue(Harness.idleUntil(() -> article.getSupportFragmentManager().findFragmentByTag("LeDouGiftPanelDialog") == null, 3000));

        // then paid from her beans
        server.first("users", "userId", "7").addProperty("beans", 50);
        Harness.idle(1300);
        assertTrue(Harness.tapText(article.getWindow().getDecorView(), "打赏")); // by its word
        rewardRose(shown(article, "LeDouGiftPanelDialog"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "感谢您的打赏！祝您生活愉快~".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("40", BackendServer.str(server.first("users", "userId", "7"), "beans"));
        assertEquals("10", BackendServer.str(server.first("users", "userId", "5"), "beans"));
        Harness.idle(1300); // a balance of exactly the rose's 10 pays it too
        assertTrue(Harness.idleUntil(() -> article.getSupportFragmentManager().findFragmentByTag("LeDouGiftPanelDialog") == null, 3000));
        server.first("users", "userId", "7").addProperty("beans", 10);
        assertTrue(Harness.tapText(article.getWindow().getDecorView(), "打赏"));
        rewardRose(shown(article, "LeDouGiftPanelDialog"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> "0".equals(BackendServer.str(server.first("users", "userId", "7"), "beans")), 5000));

        // she comments on the article (an empty comment is refused), answers 阿杰's comment, then deletes her own
        RecyclerView said = article.findViewById(R.id.commentRecycler);
        assertTrue(Harness.idleUntil(() -> Harness.commentContents(said).contains("照着泡了一杯，果然不苦。"), 5000));
        Harness.idle(1300);
        assertTrue(Harness.tapText(article.getWindow().getDecorView(), "写评论")); // by its word
        assertTrue(Harness.tap(article, "input_send2"));
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        Harness.sendComment("水温这一步最关键。");
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> Harness.commentContents(said).contains("水温这一步最关键。"), 5000));
        assertEquals("2", BackendServer.str(n, "numberOfComments"));
        Harness.idle(1300);
        assertTrue(Harness.tapText(Harness.commentRow(said, "照着泡了一杯，果然不苦。"), "回复"));
        Harness.sendComment("明早也照着泡一杯");
        assertTrue(Harness.idleUntil(() -> Harness.commentContents(said).contains("明早也照着泡一杯"), 5000));
        assertEquals("1002", BackendServer.str(server.first("comments", "content", "明早也照着泡一杯"), "fatherId"));
        Harness.idle(1300);
        assertTrue(Harness.tapText(Harness.commentRow(said, "水温这一步最关键。"), "删除"));
        assertTrue(Harness.tap(article, "actionok"));
        assertTrue(Harness.idleUntil(() -> !Harness.commentContents(said).contains("水温这一步最关键。"), 5000));
        assertEquals(null, server.first("comments", "content", "水温这一步最关键。"));
        assertEquals("2", BackendServer.str(n, "numberOfComments"));
        Harness.idle(1300);
        assertTrue(Harness.touch(article.getWindow().getDecorView(), "返回"));
        assertTrue(article.isFinishing());
    }

    /**
     * On the air, 老陈's goods window is offered only to a small-shop owner (the gate stays
     * in force); once his shop is paid for, he puts a goods item of his shelf in the room and pins it.
     */
    @Test
    public void sellGoodsInMyRoom() {
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "商品"));
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && server.calls.contains("activityOffline/merchant"), 5000));
        assertEquals(null, room.getSupportFragmentManager().findFragmentByTag("LivePreWindowDialog"));
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Harness.shows(prompt, "开通小店后才能在直播间上架商品"));
        Harness.screenshot(room, "live_no_shop");
        assertTrue(Harness.tapText(prompt, "我知道了"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Harness.idle(1300);
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "商品"));
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Harness.nextStarted();
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去开通"));
        assertEquals("/module_home/homeVipAuthenticate", Harness.lastRoute());

        // his small shop paid for (as a paid 小店 order records it), he founded his guild (the shelf
        // of the guild's founder is offered), his shelf holds two goods
        JsonObject guild = filter("userId", "5");
        guild.addProperty("guildFounderId", "5");
        guild.addProperty("guildName", "老陈茶友会");
        server.insert("guilds", guild);
        JsonObject shop = filter("userId", "5");
        shop.addProperty("indate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        server.insert("merchants", shop);
        for (String id : new String[]{"101", "103"}) {
            JsonObject g = server.first("goods", "id", id), p = filter("userId", "5");
            p.addProperty("createTime", System.currentTimeMillis() - Integer.parseInt(id)); // 101 the newest: listed first
            p.addProperty("productId", id);
            p.addProperty("productType", "1");
            p.addProperty("shopId", BackendServer.str(g, "shopId"));
            p.addProperty("productName", BackendServer.str(g, "productName"));
            JsonObject sku = g.getAsJsonArray("skuList").get(0).getAsJsonObject(); // its picture, prices and sales, as the shelf keeps them
            for (String k : new String[]{"salesPrice", "marketPrice"}) p.add(k, sku.get(k));
            p.addProperty("dimage", BackendServer.str(g, "dimage"));
            p.add("salesNum", g.get("sales"));
            server.insert("shopProducts", p);
        }
        Harness.idle(1300);
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "商品"));
        Fragment window = shown(room, "LivePreWindowDialog");
        window.getView().findViewById(R.id.ok).performClick();
        Fragment shelf = shown(room, "happySmallShopDialog");
        RecyclerView list = find(shelf.getView(), RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> list.getAdapter().getItemCount() == 2, 5000));
        assertEquals(Color.WHITE, ground(Harness.findText(shelf.getView(), "上架到直播间(0/100)"))); // the sheet's words on its own ground
        Harness.idle(1000); // the rows' pictures loaded
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(Harness.onScreen(first.findViewById(R.id.price))); // the price, under the row's picture, on the screen
        Harness.screenshot(room, "live_shelf");
        assertTrue(Harness.touch(first, "真空保温杯"));
        assertTrue(Harness.touch(shelf.getView(), "上架到直播间(1/100)"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> !server.match("liveCommodities", filter("studioId", "105")).isEmpty(), 5000));
        JsonObject onSale = server.match("liveCommodities", filter("studioId", "105")).get(0);
        assertEquals("101", BackendServer.str(onSale, "productId"));
        assertEquals("goods", BackendServer.str(onSale, "type"));
        assertTrue(Harness.idleUntil(() -> "上架成功".equals(ShadowToast.getTextOfLatestToast()), 5000));

        Fragment again = shown(room, "LivePreWindowDialog");
        RecyclerView goods = find(again.getView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> goods.getAdapter().getItemCount() == 1, 5000));
        Harness.screenshot(room, "live_window");
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 1920);
        assertTrue(Harness.tapText(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_type2), "置顶")); // the row shows its own kind's part
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> "1".equals(BackendServer.str(onSale, "top")), 5000));
        assertTrue(Harness.idleUntil(() -> room.findViewById(R.id.goods_card).getVisibility() == View.VISIBLE, 3000));
    }

    /** On his shelf 老陈 picks two goods and drops the first again: only the second goes on sale, as number 1. */
    @Test
    public void dropAPickFromMyShelf() {
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        JsonObject guild = filter("userId", "5");
        guild.addProperty("guildFounderId", "5");
        server.insert("guilds", guild);
        JsonObject shop = filter("userId", "5");
        shop.addProperty("indate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        server.insert("merchants", shop);
        for (String id : new String[]{"101", "103"}) {
            JsonObject g = server.first("goods", "id", id), p = filter("userId", "5");
            p.addProperty("createTime", System.currentTimeMillis() - Integer.parseInt(id)); // 101 listed first
            p.addProperty("productId", id);
            p.addProperty("productType", "1");
            p.addProperty("shopId", BackendServer.str(g, "shopId"));
            p.addProperty("productName", BackendServer.str(g, "productName"));
            server.insert("shopProducts", p);
        }
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "商品"));
        shown(room, "LivePreWindowDialog").getView().findViewById(R.id.ok).performClick();
        Fragment shelf = shown(room, "happySmallShopDialog");
        RecyclerView list = find(shelf.getView(), RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> list.getAdapter().getItemCount() == 2, 5000));
        for (String name : new String[]{"真空保温杯", "蓝牙耳机", "真空保温杯"}) {
            assertTrue(Harness.touch(shelf.getView(), name));
            Harness.idle(300);
        }
        assertTrue(Harness.shows(shelf.getView(), "上架到直播间(1/100)"));
        assertEquals("1", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.num)).getText().toString());
        assertTrue(Harness.touch(shelf.getView(), "上架到直播间(1/100)"));
        assertTrue(Harness.idleUntil(() -> "上架成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, server.match("liveCommodities", filter("studioId", "105")).size());
        assertEquals("103", BackendServer.str(server.match("liveCommodities", filter("studioId", "105")).get(0), "productId"));
    }

    /** On his shelf 老陈 picks a goods item that went into the room meanwhile: it is refused, and no 上架成功 follows. */
    @Test
    public void aRefusedShelfPickIsNotReportedOnSale() {
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        JsonObject guild = filter("userId", "5");
        guild.addProperty("guildFounderId", "5");
        server.insert("guilds", guild);
        JsonObject shop = filter("userId", "5");
        shop.addProperty("indate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        server.insert("merchants", shop);
        JsonObject p = filter("userId", "5");
        p.addProperty("productId", "101");
        p.addProperty("productType", "1");
        p.addProperty("productName", "真空保温杯");
        server.insert("shopProducts", p);
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "商品"));
        shown(room, "LivePreWindowDialog").getView().findViewById(R.id.ok).performClick();
        Fragment shelf = shown(room, "happySmallShopDialog");
        RecyclerView list = find(shelf.getView(), RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> list.getAdapter().getItemCount() == 1, 5000));
        assertTrue(Harness.touch(shelf.getView(), "真空保温杯"));
        JsonObject onSale = filter("studioId", "105");
        onSale.addProperty("productId", "101");
        server.insert("liveCommodities", onSale);
        assertTrue(Harness.touch(shelf.getView(), "上架到直播间(1/100)"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "该商品已上架".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Harness.idle(2500);
        assertEquals("该商品已上架", ShadowToast.getTextOfLatestToast());
    }

    /** The phone turns while 老陈's shelf is open: the room is made again with the shelf, and his pick goes into this room. */
    @Test
    public void shelfOutlivesATurnOfThePhone() {
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        JsonObject guild = filter("userId", "5");
        guild.addProperty("guildFounderId", "5");
        server.insert("guilds", guild);
        JsonObject shop = filter("userId", "5");
        shop.addProperty("indate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        server.insert("merchants", shop);
        JsonObject p = filter("userId", "5");
        p.addProperty("productId", "101");
        p.addProperty("productType", "1");
        p.addProperty("productName", "真空保温杯");
        server.insert("shopProducts", p);
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "商品"));
        shown(room, "LivePreWindowDialog").getView().findViewById(R.id.ok).performClick();
        shown(room, "happySmallShopDialog");
        room.recreate();
        Harness.idle(500);
        FragmentActivity again = AppManager.getAppManager().currentActivity();
        assertTrue(again != room && again instanceof AnchorRoomActivity);
        Fragment shelf = shown(again, "happySmallShopDialog");
        RecyclerView list = find(shelf.getView(), RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> list.getAdapter().getItemCount() == 1, 5000));
        assertTrue(Harness.touch(shelf.getView(), "真空保温杯"));
        assertTrue(Harness.touch(shelf.getView(), "上架到直播间(1/100)"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "上架成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("101", BackendServer.str(server.match("liveCommodities", filter("studioId", "105")).get(0), "productId"));
    }

    /**
     * The goods library: on the air with his shop paid for, 老陈 opens the library from his
     * shelf; its 精品 tab lists the partner-platform goods, and he puts a course of the 课程 tab in the room.
     */
    @Test
    public void putALibraryCourseInTheRoom() {
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        JsonObject shop = filter("userId", "5");
        shop.addProperty("indate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        server.insert("merchants", shop);
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "商品"));
        shown(room, "LivePreWindowDialog").getView().findViewById(R.id.ok).performClick();
        shown(room, "happySmallShopDialog").getView().findViewById(R.id.to_le_goods_shop).performClick();
        Fragment library = shown(room, "AnchorGoodsSelectDialog");
        RecyclerView union = find(library.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.galdelio.module_live.BoutiqueGoodsFragment).findFirst().get().getView(), RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> union.getAdapter().getItemCount() == 2, 5000));
        union.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        union.layout(0, 0, 1080, 1920);
        assertTrue(texts(union).toString(), texts(union).stream().anyMatch(t -> t.contains("紫砂茶具套装")));
        ((com.google.android.material.tabs.TabLayout) library.getView().findViewById(R.id.tabLayout)).getTabAt(5).select();
        RecyclerView courses = find(library.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.galdelio.module_live.dialog.GroupCourseListFragment).findFirst().get().getView(), RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> courses.getAdapter().getItemCount() == 2, 5000));
        courses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        courses.layout(0, 0, 1080, 1920);
        assertTrue(texts(courses).toString(), texts(courses.findViewHolderForAdapterPosition(0).itemView).stream().anyMatch(t -> t.contains("短视频拍摄入门")));
        assertTrue(Harness.tapText(courses.findViewHolderForAdapterPosition(0).itemView, "选择商品"));
        Harness.screenshot(room, "live_library");
        library.getView().findViewById(R.id.localact).performClick();
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "上架成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        JsonObject onSale = server.match("liveCommodities", filter("studioId", "105")).get(0);
        assertEquals("301", BackendServer.str(onSale, "productId"));
        assertEquals("course", BackendServer.str(onSale, "type"));
        RecyclerView window = find(shown(room, "LivePreWindowDialog").getView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> window.getAdapter().getItemCount() == 1, 5000));
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        assertTrue(texts(window).toString(), texts(window).stream().anyMatch(t -> t.contains("短视频拍摄入门")));
    }

    /** The goods library: a course that went into the room meanwhile is refused when 老陈 puts it there; no 上架成功 follows. */
    @Test
    public void aRefusedPickIsNotReportedOnSale() {
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        JsonObject shop = filter("userId", "5");
        shop.addProperty("indate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        server.insert("merchants", shop);
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "商品"));
        shown(room, "LivePreWindowDialog").getView().findViewById(R.id.ok).performClick();
        shown(room, "happySmallShopDialog").getView().findViewById(R.id.to_le_goods_shop).performClick();
        Fragment library = shown(room, "AnchorGoodsSelectDialog");
        ((com.google.android.material.tabs.TabLayout) library.getView().findViewById(R.id.tabLayout)).getTabAt(5).select();
        RecyclerView courses = find(library.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.galdelio.module_live.dialog.GroupCourseListFragment).findFirst().get().getView(), RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> courses.getAdapter().getItemCount() == 2, 5000));
        courses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        courses.layout(0, 0, 1080, 1920);
        assertTrue(Harness.tapText(courses.findViewHolderForAdapterPosition(0).itemView, "选择商品"));
        JsonObject onSale = filter("studioId", "105");
        onSale.addProperty("productId", "301");
        server.insert("liveCommodities", onSale);
        library.getView().findViewById(R.id.localact).performClick();
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "该商品已上架".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Harness.idle(2500);
        assertEquals("该商品已上架", ShadowToast.getTextOfLatestToast());
    }

    /** The phone turns while 老陈's goods library is open: the room is made again with the library, and his course goes into this room. */
    @Test
    public void libraryOutlivesATurnOfThePhone() {
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        JsonObject shop = filter("userId", "5");
        shop.addProperty("indate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        server.insert("merchants", shop);
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "商品"));
        shown(room, "LivePreWindowDialog").getView().findViewById(R.id.ok).performClick();
        shown(room, "happySmallShopDialog").getView().findViewById(R.id.to_le_goods_shop).performClick();
        shown(room, "AnchorGoodsSelectDialog");
        room.recreate();
        Harness.idle(500);
        FragmentActivity again = AppManager.getAppManager().currentActivity();
        assertTrue(again != room && again instanceof AnchorRoomActivity);
        Fragment library = shown(again, "AnchorGoodsSelectDialog");
        ((com.google.android.material.tabs.TabLayout) library.getView().findViewById(R.id.tabLayout)).getTabAt(5).select();
        RecyclerView courses = find(library.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.galdelio.module_live.dialog.GroupCourseListFragment).findFirst().get().getView(), RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> courses.getAdapter().getItemCount() == 2, 5000));
        courses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        courses.layout(0, 0, 1080, 1920);
        assertTrue(Harness.tapText(courses.findViewHolderForAdapterPosition(0).itemView, "选择商品"));
        library.getView().findViewById(R.id.localact).performClick();
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "上架成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("301", BackendServer.str(server.match("liveCommodities", filter("studioId", "105")).get(0), "productId"));
    }

    /** The library's 拼团 tab: 老陈 picks 5人团 for one goods item and takes it; the other item keeps its own 3人团. */
    @Test
    public void aGroupRulePickStaysInItsRow() {
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        JsonObject shop = filter("userId", "5");
        shop.addProperty("indate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        server.insert("merchants", shop);
        server.first("goods", "id", "103").add("groupRules", server.first("goods", "id", "101").get("groupRules").deepCopy());
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "商品"));
        shown(room, "LivePreWindowDialog").getView().findViewById(R.id.ok).performClick();
        shown(room, "happySmallShopDialog").getView().findViewById(R.id.to_le_goods_shop).performClick();
        Fragment library = shown(room, "AnchorGoodsSelectDialog");
        ((com.google.android.material.tabs.TabLayout) library.getView().findViewById(R.id.tabLayout)).getTabAt(4).select();
        RecyclerView group = find(library.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.galdelio.module_live.dialog.GroupGoodsListFragment).findFirst().get().getView(), RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> group.getAdapter().getItemCount() == 2, 5000));
        group.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        group.layout(0, 0, 1080, 1920);
        Harness.idle(1300);
        group.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.choose_pintuan).performClick();
        Harness.idle(300);
        RecyclerView rules = find(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), RecyclerView.class);
        rules.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
        rules.layout(0, 0, 320, rules.getMeasuredHeight());
        assertTrue(Harness.tapText(rules, "5人团"));
        Harness.idle(1300);
        group.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_for_group).performClick();
        group.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        group.layout(0, 0, 1080, 1920);
        assertEquals("5人团", ((TextView) group.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.choose_pintuan_num)).getText().toString());
        assertEquals("3人团", ((TextView) group.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.choose_pintuan_num)).getText().toString());
    }

    /** The library's 同城券 tab: 老陈 ticks one coupon, then searches for another; the coupon found is not ticked. */
    @Test
    public void aSearchTicksNoOtherCoupon() {
        for (String[] k : new String[][]{{"951", "老陈茶馆20元券"}, {"952", "老陈茶馆品茗套餐券"}}) {
            JsonObject c = filter("id", k[0]);
            c.addProperty("userId", "5");
            c.addProperty("couponName", k[1]);
            c.addProperty("sellingPrice", 9.9);
            server.insert("cityCoupons", c);
        }
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        JsonObject shop = filter("userId", "5");
        shop.addProperty("indate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        server.insert("merchants", shop);
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "商品"));
        shown(room, "LivePreWindowDialog").getView().findViewById(R.id.ok).performClick();
        shown(room, "happySmallShopDialog").getView().findViewById(R.id.to_le_goods_shop).performClick();
        Fragment library = shown(room, "AnchorGoodsSelectDialog");
        ((com.google.android.material.tabs.TabLayout) library.getView().findViewById(R.id.tabLayout)).getTabAt(6).select();
        View tab = library.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.galdelio.module_live.dialog.SameCityCouponFragment).findFirst().get().getView();
        RecyclerView coupons = find(tab, RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> coupons.getAdapter().getItemCount() == 2, 5000));
        coupons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        coupons.layout(0, 0, 1080, 1920);
        Harness.idle(1300);
        coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_same_city_coupon_layout).performClick();
        coupons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        coupons.layout(0, 0, 1080, 1920);
        assertTrue(((CheckBox) coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox)).isChecked());
        ((EditText) tab.findViewById(R.id.etSearch)).setText("品茗");
        tab.findViewById(R.id.search).performClick();
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> coupons.getAdapter().getItemCount() == 1, 5000));
        coupons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        coupons.layout(0, 0, 1080, 1920);
        assertFalse(((CheckBox) coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox)).isChecked());
    }

    /** The goods library: a search that finds nothing empties the 精品 list. */
    @Test
    public void searchTheLibraryForWhatItLacks() {
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        JsonObject shop = filter("userId", "5");
        shop.addProperty("indate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        server.insert("merchants", shop);
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "商品"));
        shown(room, "LivePreWindowDialog").getView().findViewById(R.id.ok).performClick();
        shown(room, "happySmallShopDialog").getView().findViewById(R.id.to_le_goods_shop).performClick();
        View tab = shown(room, "AnchorGoodsSelectDialog").getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.galdelio.module_live.BoutiqueGoodsFragment).findFirst().get().getView();
        RecyclerView union = find(tab, RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> union.getAdapter().getItemCount() == 2, 5000));
        ((EditText) tab.findViewById(R.id.etSearch)).setText("普洱");
        tab.findViewById(R.id.search).performClick();
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> union.getAdapter().getItemCount() == 0, 5000));
    }

    /** On the air, 老陈 opens the room settings, picks his live-room coupon and hands it out in this session. */
    @Test
    public void sendCouponsToAudience() {
        JsonObject scheme = filter("cpnsId", "C90");
        scheme.addProperty("cpnsName", "老陈茶叶满50减5");
        scheme.addProperty("type", 1);
        scheme.addProperty("amount", "5");
        scheme.addProperty("amountCondition", "50");
        scheme.addProperty("obtainChannel", "10");
        scheme.addProperty("applyType", "0");
        scheme.addProperty("remainNum", 20);
        server.insert("coupons", scheme);
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "设置"));
        Fragment setup = shown(room, "LiveAnchorSetupDialog");
        setup.getView().findViewById(R.id.live_room_coupon).performClick();
        Fragment coupons = shown(room, "LiveSendCouponDialog");
        RecyclerView list = find(coupons.getView(), RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("老陈茶叶满50减5", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.coupon_introduce)).getText().toString());
        assertEquals("立即发放", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.send_coupon)).getText().toString()); // not yet handed out in this session
        Harness.screenshot(room, "live_coupons");
        // the dialog hands the coupon out in the session it looked up (liveBroadcastNotes/getRecentNote): wait for that answer
        assertTrue(Harness.idleUntil(() -> { try { java.lang.reflect.Field f = coupons.getClass().getDeclaredField("studioNotesId"); f.setAccessible(true); return f.get(coupons) != null; } catch (ReflectiveOperationException e) { throw new AssertionError(e); } }, 5000));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.send_coupon).performClick();
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "卡券发放成功~".equals(ShadowToast.getTextOfLatestToast()), 5000));
        JsonObject sent = server.match("liveCoupons", filter("studioId", "105")).get(0);
        assertEquals("C90", BackendServer.str(sent, "cpnsId"));
        java.util.List<JsonObject> sessions = server.match("notes", filter("studioId", "105"));
        assertEquals(BackendServer.str(sessions.get(sessions.size() - 1), "id"), BackendServer.str(sent, "studioNotesId"));
    }

    /** The phone turns while 老陈's coupon list is open: the room is made again with the list, his coupon in it. */
    @Test
    public void couponListOutlivesATurnOfThePhone() {
        JsonObject scheme = filter("cpnsId", "C90");
        scheme.addProperty("cpnsName", "老陈茶叶满50减5");
        scheme.addProperty("type", 1);
        scheme.addProperty("amount", "5");
        scheme.addProperty("amountCondition", "50");
        scheme.addProperty("obtainChannel", "10");
        scheme.addProperty("applyType", "0");
        scheme.addProperty("remainNum", 20);
        server.insert("coupons", scheme);
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "设置"));
        shown(room, "LiveAnchorSetupDialog").getView().findViewById(R.id.live_room_coupon).performClick();
        shown(room, "LiveSendCouponDialog");
        room.recreate();
        Harness.idle(500);
        FragmentActivity again = AppManager.getAppManager().currentActivity();
        assertTrue(again != room && again instanceof AnchorRoomActivity);
        RecyclerView list = find(shown(again, "LiveSendCouponDialog").getView(), RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.send_coupon).performClick();
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "卡券发放成功~".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, server.match("liveCoupons", filter("studioId", "105")).size());
    }

    /** A send that fails (the coupon 老陈 tapped was withdrawn meanwhile) leaves the dialog open; the next coupon he taps goes out alone. */
    @Test
    public void nextCouponAfterAFailedSendGoesOutAlone() {
        for (String id : new String[]{"C90", "C91"}) {
            JsonObject scheme = filter("cpnsId", id);
            scheme.addProperty("cpnsName", "老陈茶叶" + id);
            scheme.addProperty("type", 1);
            scheme.addProperty("amount", "5");
            scheme.addProperty("amountCondition", "50");
            scheme.addProperty("obtainChannel", "10");
            scheme.addProperty("applyType", "0");
            scheme.addProperty("remainNum", 20);
            server.insert("coupons", scheme);
        }
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "设置"));
        shown(room, "LiveAnchorSetupDialog").getView().findViewById(R.id.live_room_coupon).performClick();
        Fragment coupons = shown(room, "LiveSendCouponDialog");
        RecyclerView list = find(coupons.getView(), RecyclerView.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 5000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView, second = list.findViewHolderForAdapterPosition(1).itemView;
        if (!Harness.shows(first, "老陈茶叶C90")) { View t = first; first = second; second = t; }
        server.remove("coupons", e -> "C90".equals(BackendServer.str(e.getAsJsonObject(), "cpnsId")));
        first.findViewById(R.id.send_coupon).performClick();
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "优惠券不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
        second.findViewById(R.id.send_coupon).performClick();
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "卡券发放成功~".equals(ShadowToast.getTextOfLatestToast()), 5000));
        java.util.List<JsonObject> sent = server.match("liveCoupons", filter("studioId", "105"));
        assertEquals(1, sent.size());
        assertEquals("C91", BackendServer.str(sent.get(0), "cpnsId"));
    }

    /**
     * From the 开播/发布 chooser 小雨 publishes a short video: without a title it is refused;
     * with the clip picked and a title it is uploaded and published as her video.
     */
    @Test
    public void publishShortVideo() {
        signIn("13800000007");
        ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
        com.galdelio.module_live.anchor.StartLiveAndPublishActivity chooser = open(started(), com.galdelio.module_live.anchor.StartLiveAndPublishActivity.class);
        assertTrue(Harness.tap(chooser, "publish_video"));
        com.galdelio.module_live.anchor.liveandpublish.VideoPublishActivity publish = open(started(), com.galdelio.module_live.anchor.liveandpublish.VideoPublishActivity.class);
        Harness.idle(500);
        // she has no course (getReportCourseCount 0): one 发布, no co-create bar
        assertTrue(server.calls.contains("personalLearn/getReportCourseCount") && publish.findViewById(R.id.release).isShown());
        assertFalse(Harness.shows(publish.getWindow().getDecorView(), "发起共创") || publish.findViewById(R.id.commit).isShown());
        TextView where = publish.findViewById(R.id.position); // 位置, until a location arrives (she has allowed it, as Harness.start grants); she taps it
        assertEquals("位置", where.getHint().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(Harness.tap(publish, "position"));
        assertTrue(Harness.idleUntil(() -> where.getText().length() > 0, 5000));
        Harness.idle(1300);
        assertTrue(Harness.tap(publish, "addVideo"));
        pick(file("clip.mp4"));
        Harness.idle(1300);
        touch(publish.findViewById(R.id.hangGoods)); // goods on the video: a merchant's right, which she has not
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> "请点击首页-引流宝，完成企业号蓝V引流宝商家入驻，才能使用本功能。".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(server.calls.contains("activityOffline/merchant"));
        Harness.idle(1300);
        assertTrue(Harness.tap(publish, "release"));
        assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.title)).setText("电动车补胎三步走");
        Harness.idle(1300);
        assertTrue(Harness.tap(publish, "release"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        JsonObject n = server.match("news", filter("createUser", "7")).get(0);
        assertEquals("video", BackendServer.str(n, "newsType"));
        assertEquals(where.getText().toString(), BackendServer.str(n, "cityName"));
        assertTrue(BackendServer.str(n, "title").startsWith("电动车补胎三步走"));
        assertTrue(BackendServer.str(n, "content").startsWith("http"));
        assertTrue(BackendServer.str(n, "cover").contains("ci-process=snapshot"));
        assertTrue(publish.isFinishing());
    }

    /** A clip longer than two minutes is refused when picked (发布 then has no video); a clip picked again replaces the one before. */
    @Test
    public void publishesTheLastClipThatFits() {
        signIn("13800000007");
        ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
        assertTrue(Harness.tap(open(started(), com.galdelio.module_live.anchor.StartLiveAndPublishActivity.class), "publish_video"));
        com.galdelio.module_live.anchor.liveandpublish.VideoPublishActivity publish = open(started(), com.galdelio.module_live.anchor.liveandpublish.VideoPublishActivity.class);
        Harness.idle(1300);
        File clip = file("long.mp4");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "150000");
        assertTrue(Harness.tap(publish, "addVideo"));
        pick(clip);
        assertEquals("视频长度不能超过2分钟", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.title)).setText("三分钟讲补胎");
        Harness.idle(1300);
        assertTrue(Harness.tap(publish, "release"));
        assertEquals("视频不能为空！", ShadowToast.getTextOfLatestToast());
        // she picks a short clip, then changes it for another: the one picked last is published
        for (String name : new String[]{"first.mp4", "second.mp4"}) {
            Harness.idle(1300);
            publish.findViewById(R.id.addVideo).performClick();
            pick(file(name));
        }
        Harness.idle(1300);
        assertTrue(Harness.tap(publish, "release"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        java.util.List<JsonObject> sent = server.match("files", new JsonObject());
        assertEquals(1, sent.size());
        assertEquals("second.mp4", BackendServer.str(sent.get(0), "name"));
    }

    /** Goods on the video: 苏晓, a merchant, taps 挂商品; on the goods picker she picks 真空保温杯 by a finger; the publish page shows it. */
    @Test
    public void hangGoods() {
        signIn("13800000006");
        ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
        com.galdelio.module_live.anchor.StartLiveAndPublishActivity chooser = open(started(), com.galdelio.module_live.anchor.StartLiveAndPublishActivity.class);
        assertTrue(Harness.tap(chooser, "publish_video"));
        com.galdelio.module_live.anchor.liveandpublish.VideoPublishActivity publish = open(started(), com.galdelio.module_live.anchor.liveandpublish.VideoPublishActivity.class);
        Harness.idle(1300);
        touch(publish.findViewById(R.id.hangGoods));
        com.galdelio.module_mall.arouter.GoodsListActivity goods = open(started(), com.galdelio.module_mall.arouter.GoodsListActivity.class);
        View page = goods.getWindow().getDecorView();
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> Harness.findText(page, "真空保温杯") != null, 5000));
        Harness.idle(1300);
        Harness.screenshot(goods, "live_goods_picker");
        View row = Harness.findText(page, "真空保温杯");
        while (Harness.findText(row, "选择") == null) row = (View) row.getParent();
        assertTrue("the goods lie off the screen", Harness.onScreen(Harness.findText(row, "真空保温杯")) && Harness.onScreen(Harness.findText(row, "选择")));
        assertTrue(Harness.touch(row, "选择"));
        assertTrue(Harness.idleUntil(goods::isFinishing, 3000));
        assertTrue(Harness.idleUntil(() -> Harness.onScreen(Harness.findText(publish.getWindow().getDecorView(), "真空保温杯")), 3000));
        Harness.screenshot(publish, "live_goods_hung");
    }

    /** On the goods picker a load-more that fails asks for the same page again on the next try. */
    @Test
    public void goodsPickerFailedLoadMoreAsksItsPageAgain() {
        signIn("13800000006");
        ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
        com.galdelio.module_live.anchor.StartLiveAndPublishActivity chooser = open(started(), com.galdelio.module_live.anchor.StartLiveAndPublishActivity.class);
        assertTrue(Harness.tap(chooser, "publish_video"));
        com.galdelio.module_live.anchor.liveandpublish.VideoPublishActivity publish = open(started(), com.galdelio.module_live.anchor.liveandpublish.VideoPublishActivity.class);
        Harness.idle(1300);
        touch(publish.findViewById(R.id.hangGoods));
        com.galdelio.module_mall.arouter.GoodsListActivity goods = open(started(), com.galdelio.module_mall.arouter.GoodsListActivity.class);
        assertTrue(Harness.idleUntil(() -> Harness.findText(goods.getWindow().getDecorView(), "真空保温杯") != null, 5000));
        java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        server.on("lcpublic/home/commodityType/list", c -> { asked.add(c.s("pageNum")); throw new BackendServer.Fail(503, "网络异常"); });
        goods.onLoadMore(null); // as a pull past the last goods asks
        assertTrue(Harness.idleUntil(() -> asked.size() == 1, 5000));
        Harness.idle(300);
        goods.onLoadMore(null);
        assertTrue(Harness.idleUntil(() -> asked.size() == 2, 5000));
        assertEquals("[2, 2]", asked.toString());
    }

    /**
     * A co-creator: 苏晓 has signed up for a course, so 发起共创 stands by 发布 in place of the
     * plain 发布; on the co-creator picker she finds 周师傅, whose row reads his fans.
     */
    @Test
    public void pickCoCreator() {
        JsonObject signedUp = filter("userId", "6"); // her sign-up for the course (home/course/user/report)
        signedUp.addProperty("courseId", "301");
        server.insert("courseReports", signedUp);
        signIn("13800000006");
        ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
        com.galdelio.module_live.anchor.StartLiveAndPublishActivity chooser = open(started(), com.galdelio.module_live.anchor.StartLiveAndPublishActivity.class);
        assertTrue(Harness.tap(chooser, "publish_video"));
        com.galdelio.module_live.anchor.liveandpublish.VideoPublishActivity publish = open(started(), com.galdelio.module_live.anchor.liveandpublish.VideoPublishActivity.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> Harness.onScreen(publish.findViewById(R.id.begin_create)), 5000));
        assertTrue(Harness.onScreen(publish.findViewById(R.id.commit)) && !publish.findViewById(R.id.release).isShown());
        Harness.screenshot(publish, "live_cocreate_bar");
        ((EditText) publish.findViewById(R.id.title)).setText("补胎合拍");
        assertTrue(Harness.touch(publish.getWindow().getDecorView(), "发起共创"));
        assertTrue(Harness.touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发起共创")); // the notice sheet's 发起共创
        com.galdelio.module_home.arouter.CreateTogetherActivity picker = open(started(), com.galdelio.module_home.arouter.CreateTogetherActivity.class);
        EditText search = picker.findViewById(R.id.etSearch);
        assertTrue(Harness.idleUntil(search::isShown, 5000));
        search.setText("周师傅");
        RecyclerView rows = picker.findViewById(R.id.recycler_view);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> Harness.drawn(rows, "周师傅"), 5000));
        Harness.screenshot(picker, "live_cocreator_picker");
        assertEquals("2", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_fans_num)).getText().toString()); // 苏晓 and 晓禾 follow him
    }

    /**
     * 小雨 publishes a picture post: with no picture it is refused; she adds a picture (it
     * is uploaded), keeps the default music, titles it and publishes.
     */
    @Test
    public void publishPicturePost() {
        signIn("13800000007");
        ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
        com.galdelio.module_live.anchor.StartLiveAndPublishActivity chooser = open(started(), com.galdelio.module_live.anchor.StartLiveAndPublishActivity.class);
        assertTrue(Harness.tap(chooser, "publish_pic"));
        com.galdelio.module_live.anchor.liveandpublish.PicPublishActivity publish = open(started(), com.galdelio.module_live.anchor.liveandpublish.PicPublishActivity.class);
        assertTrue(Harness.idleUntil(() -> server.calls.contains("public/music/page"), 5000));
        Harness.idle(500);
        // she has no course: one 发布, no co-create bar
        assertTrue(server.calls.contains("personalLearn/getReportCourseCount") && publish.findViewById(R.id.btn_commit).isShown());
        assertFalse(Harness.shows(publish.getWindow().getDecorView(), "发起共创") || publish.findViewById(R.id.commit).isShown());
        ((EditText) publish.findViewById(R.id.input_editor)).setText("茶园一日");
        assertTrue(Harness.tap(publish, "btn_commit"));
        assertTrue(Harness.idleUntil(() -> "请选择图片".equals(ShadowToast.getTextOfLatestToast()), 3000));
        RecyclerView grid = publish.findViewById(R.id.recycler);
        View add = grid.findViewHolderForAdapterPosition(0).itemView;
        assertTrue("the add cell is cut", Harness.onScreen(add));
        Harness.touch(add, null);
        pick(photo("tea"), photo("hill"));
        assertTrue("not uploaded", Harness.idleUntil(() -> server.match("files", new JsonObject()).size() == 2, 8000));
        Harness.idle(1300);
        Harness.screenshot(publish, "pictures");
        assertTrue("a picture is cut", Harness.onScreen(grid.findViewHolderForAdapterPosition(0).itemView) && Harness.onScreen(grid.findViewHolderForAdapterPosition(1).itemView));
        assertTrue(Harness.tap(publish, "btn_commit"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        JsonObject n = server.match("news", filter("createUser", "7")).get(0);
        assertEquals("茶园一日", BackendServer.str(n, "title").trim());
        assertEquals(2, n.getAsJsonArray("pictures").size());
        assertTrue(BackendServer.str(n, "content").endsWith("files/music/1.mp3"));
    }

    /** A merchant's picture post: 苏晓 ticks 挂引流宝 by a finger, picks her activity on the picker it opens, picks a topic and takes it out by its 删除; the post carries the activity. */
    @Test
    public void pictureWithActivity() {
        JsonObject label = filter("userId", "6"); // one of her labels, offered as a topic
        label.addProperty("labelId", 12);
        label.addProperty("labelName", "旅行");
        server.insert("userLabels", label);
        signIn("13800000006");
        ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
        assertTrue(Harness.tap(open(started(), com.galdelio.module_live.anchor.StartLiveAndPublishActivity.class), "publish_pic"));
        com.galdelio.module_live.anchor.liveandpublish.PicPublishActivity publish = open(started(), com.galdelio.module_live.anchor.liveandpublish.PicPublishActivity.class);
        assertTrue(Harness.idleUntil(() -> server.calls.contains("public/music/page"), 5000));
        ((EditText) publish.findViewById(R.id.input_editor)).setText("西湖读书");
        assertTrue(Harness.touch(publish.getWindow().getDecorView(), "挂引流宝"));
        com.galdelio.module_mine.arouter.LocalGroupListActivity picker = open(started(), com.galdelio.module_mine.arouter.LocalGroupListActivity.class);
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> rows.getAdapter().getItemCount() == 3, 5000));
        View row = null;
        for (int i = 0; row == null && i < 3; i++) {
            ((androidx.recyclerview.widget.LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            Harness.idle(100);
            if (Harness.shows(rows.findViewHolderForAdapterPosition(i).itemView, "西湖边读书会")) row = rows.findViewHolderForAdapterPosition(i).itemView;
        }
        assertTrue(Harness.touch(row, "选择活动"));
        assertTrue(Harness.touch(picker.getWindow().getDecorView(), "上架到资讯(1/10)"));
        Harness.idle(300);
        assertTrue(((android.widget.RadioButton) publish.findViewById(R.id.hangLocalGroup)).isChecked() && Harness.onScreen(publish.findViewById(R.id.localGroup)));
        Harness.screenshot(publish, "activity_attached");
        // with the activity shown she picks the topic 旅行: its slot shows whole (the page scrolls to it), and its 删除 takes it out again
        assertTrue(Harness.touch(scrolledTo(publish.findViewById(R.id.recycler_view_topic)), "旅行"));
        View slot = ((RecyclerView) publish.findViewById(R.id.topic_recyclerview)).findViewHolderForAdapterPosition(0).itemView;
        assertTrue("the chosen topic is cut", "旅行".equals(((EditText) slot.findViewById(R.id.topic_name_edit)).getText().toString()) && whole(slot));
        Harness.screenshot(publish, "activity_topic");
        assertTrue(Harness.touch(slot, "删除"));
        assertEquals("", ((EditText) ((RecyclerView) publish.findViewById(R.id.topic_recyclerview)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.topic_name_edit)).getText().toString());
        Harness.touch(((RecyclerView) publish.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView, null);
        pick(photo("book"));
        assertTrue("not uploaded", Harness.idleUntil(() -> server.match("files", new JsonObject()).size() == 1, 8000));
        Harness.idle(1300);
        assertTrue(Harness.tap(publish, "btn_commit"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        java.util.List<JsonObject> hers = server.match("news", filter("createUser", "6"));
        JsonObject n = hers.get(hers.size() - 1); // her new post
        assertEquals("西湖读书", BackendServer.str(n, "title").trim()); // the topic taken out
        assertEquals("localGroup", BackendServer.str(n, "labelCategory"));
        assertEquals("611", BackendServer.str(n.getAsJsonArray("groups").get(0).getAsJsonObject(), "activityOfflineId"));
    }

    /** An article: 小雨 titles it (too short a title is refused), writes it in the rich-text editor and publishes it. */
    @Test
    public void publishArticle() throws Exception {
        signIn("13800000007");
        ARouter.getInstance().build("/module_home/publlishArticle").navigation();
        com.galdelio.module_home.arouter.ArticlePublishActivity editor = open(started(), com.galdelio.module_home.arouter.ArticlePublishActivity.class);
        // the editor page has its room on the screen, between the place line and 发布 (Robolectric keeps a web view's own frame at 0)
        View above = editor.findViewById(R.id.position), below = editor.findViewById(R.id.release);
        assertTrue(below.getTop() - above.getBottom() > 200 && Harness.onScreen(below));
        // 颜色 opens the colour panel; the colour touched on its picker is the text's
        assertTrue(Harness.touch(editor.getWindow().getDecorView(), "颜色"));
        Harness.idle(1000);
        assertTrue(Harness.onScreen(editor.findViewById(R.id.cpv_main_color)));
        Harness.screenshot(editor, "article_colour");
        Harness.touch(editor.findViewById(R.id.cpv_main_color), null);
        assertTrue(editor.findViewById(R.id.button_text_color).getBackground() instanceof android.graphics.drawable.ColorDrawable);
        Harness.idle(1300);
        ((EditText) editor.findViewById(R.id.title)).setText("春茶");
        // the editor page reports what is typed through its script bridge
        Object bridge = shadowOf((android.webkit.WebView) editor.findViewById(R.id.re_main_editor)).getJavascriptInterface("RE");
        java.lang.reflect.Method typed = bridge.getClass().getMethod("onChange", String.class);
        typed.setAccessible(true);
        typed.invoke(bridge, "<p>明前龙井，<b>一芽一叶</b>。</p>");
        Harness.idle(300);
        assertTrue(Harness.touch(editor.getWindow().getDecorView(), "发布"));
        assertEquals("标题字数范围5~30字！", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.title)).setText("春茶品鉴：明前龙井");
        Harness.idle(1300);
        assertTrue(Harness.touch(editor.getWindow().getDecorView(), "发布"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        JsonObject n = server.match("news", filter("createUser", "7")).get(0);
        assertEquals("graphic", BackendServer.str(n, "newsType"));
        assertEquals("春茶品鉴：明前龙井", BackendServer.str(n, "title"));
        assertEquals("<p>明前龙井，<b>一芽一叶</b>。</p>", BackendServer.str(n, "content"));
        assertTrue(editor.isFinishing());
    }

    /** 阿杰 fills in name, phone and id number (a wrong number is refused first), picks the card's photo; the identity check passes. */
    @Test
    public void applyToBecomeAnchor() {
        signIn("13800000008");
        ARouter.getInstance().build("/module_live/AnchorApply").withBoolean("zhubo", true).navigation();
        AnchorApplyActivity apply = open(started(), AnchorApplyActivity.class);
        View form = apply.getSupportFragmentManager().findFragmentByTag("AnchorFG").getView();
        ((EditText) form.findViewById(R.id.namelab)).setText("王阿杰");
        ((EditText) form.findViewById(R.id.phonelab)).setText("13800000008");
        ((EditText) form.findViewById(R.id.identifylab)).setText("330106199003071234");
        Harness.idle(600);
        assertTrue(Harness.tap(apply, "btn_login"));
        assertEquals("身份证号码格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.identifylab)).setText("330106199003071236");
        Harness.idle(1300);
        assertTrue(Harness.tap(apply, "btn_login"));
        pick(photo("idcard"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        JsonObject me = server.first("users", "userId", "8");
        assertEquals("1", BackendServer.str(me, "isAuthentication"));
        assertEquals("王阿杰", BackendServer.str(me, "realName"));
        assertTrue(apply.isFinishing());
        // the result page starts his first live: he is registered as an anchor and enters his new room
        com.galdelio.module_live.anchor.AnchorApplyResultActivity result = open(started(com.galdelio.module_live.anchor.AnchorApplyResultActivity.class), com.galdelio.module_live.anchor.AnchorApplyResultActivity.class);
        assertTrue(Harness.tap(result, "btn_login"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> server.first("studios", "userId", "8") != null, 5000));
        Intent room = started(AnchorRoomActivity.class);
        assertEquals(Integer.parseInt(BackendServer.str(server.first("studios", "userId", "8"), "id")), room.getIntExtra("studioId", 0));
    }

    /** While the result page waits for 阿杰's new room to be ready, the screen keeps answering; then he enters the room. */
    @Test
    public void applyResultWaitsForTheRoomWithoutFreezing() {
        signIn("13800000008");
        server.first("users", "userId", "8").addProperty("isAuthentication", 1); // his identity checked
        ARouter.getInstance().build("/module_live/AnchorApplyResult").withBoolean("zhubo", true).navigation();
        com.galdelio.module_live.anchor.AnchorApplyResultActivity result = open(started(), com.galdelio.module_live.anchor.AnchorApplyResultActivity.class);
        Harness.idle(500);
        assertTrue(Harness.tap(result, "btn_login"));
        long[] last = {System.currentTimeMillis()}, still = {0};
        Intent[] next = {null};
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> {
            long now = System.currentTimeMillis();
            still[0] = Math.max(still[0], now - last[0]);
            last[0] = now;
            return (next[0] = Harness.nextStarted()) != null && next[0].getComponent().getClassName().equals(AnchorRoomActivity.class.getName());
        }, 8000));
        assertTrue("the screen stood still " + still[0] + " ms", still[0] < 1000);
    }

    /** The anchor's apply page is made again (the phone turned): its form comes back, no crash. */
    @Test
    public void applyPageRecreated() {
        signIn("13800000008");
        ARouter.getInstance().build("/module_live/AnchorApply").withBoolean("zhubo", true).navigation();
        org.robolectric.android.controller.ActivityController<AnchorApplyActivity> apply = Robolectric.buildActivity(AnchorApplyActivity.class, started()).setup();
        apply.recreate();
        Harness.idle(300);
        assertNotNull(apply.get().getSupportFragmentManager().findFragmentByTag("AnchorFG").getView().findViewById(R.id.identifylab));
    }

    /**
     * 老陈 opens the start page, enters his room, gives it a title and a cover and starts:
     * the room goes on the air with them; back shows the summary card, and stopping ends the live.
     */
    @Test
    public void startBroadcastAndEnd() throws Exception {
        JsonObject merchant = filter("userId", "5"); // his merchant term, paid earlier: the settings show the room's password and 公开/私域 entries
        merchant.addProperty("indate", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        server.insert("merchants", merchant);
        signIn("13800000005");
        // before going on the air, the more sheet: 镜头翻转 turns the camera, 开启镜像 mirrors it (the entry then offers 关闭镜像), 关闭 closes it
        AnchorRoomActivity preview = enterAnchorRoom(null);
        assertTrue(preview.findViewById(R.id.more_setting).getHeight() > 0);
        assertTrue(Harness.tapText(preview.getWindow().getDecorView(), "更多"));
        View more = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        boolean front = preview.livePusher.frontCamera; // the room's own pusher, which captures and pushes
        assertTrue(Harness.tapText(more, "镜头翻转"));
        assertEquals(!front, preview.livePusher.frontCamera);
        assertTrue(Harness.tapText(more, "开启镜像"));
        assertTrue(CameraPushMainActivity.isMirrorOn);
        assertTrue(preview.livePusher.mirror);
        assertNotNull(Harness.findText(more, "关闭镜像"));
        Harness.screenshot(preview, "live_more_setting");
        Harness.idle(1300);
        assertTrue(Harness.tap(preview, "cloe_img"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        EditText titleField = preview.findViewById(R.id.liveRoomTitle); // in the preview, under its cover: scrolled up as a user drags, it clears the bar and takes a finger
        find(preview.getWindow().getDecorView(), android.widget.ScrollView.class).scrollBy(0, 2 * titleField.getHeight());
        assertTrue(wholeAboveBar(titleField));
        assertTrue(Harness.touch(titleField, null));
        assertTrue(titleField.hasFocus());
        AnchorRoomActivity room = start(preview, "老陈讲茶：新茶开箱");
        assertFalse(room.findViewById(R.id.liveRoomTitle).isShown()); // on the air it goes with the preview
        assertFalse(Harness.shows(room.getWindow().getDecorView(), "A:0%")); // no vote running: its readouts go with 投票结果
        JsonObject studio = server.first("studios", "id", "105");
        assertEquals("老陈讲茶：新茶开箱", BackendServer.str(studio, "title"));
        assertTrue(BackendServer.str(studio, "studioImage").startsWith("http"));
        for (String viewer : new String[]{"7", "19", "1"}) LiveRoomToolsJobsTest.as(server, viewer, "liveBroadcastHome/jionStudio", filter("id", "105")); // 小雨, 晓禾 and 林小满 come in
        ViewGroup strip = room.membersLayout;
        // the window laid out on the phone's screen, as its display does each frame, until the room's first message (the rule text, the handler posts it) shows and the viewers' three pictures have slid in
        View window = room.getWindow().getDecorView();
        android.util.DisplayMetrics screen = room.getResources().getDisplayMetrics();
        android.widget.ListView messages = find(room.findViewById(R.id.messageview), android.widget.ListView.class);
        assertTrue(Harness.idleUntil(() -> {
            window.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, screen.widthPixels, screen.heightPixels);
            return Harness.shows(messages.getChildAt(0), "本平台提倡绿色健康直播") && LiveRoomToolsJobsTest.slidIn(strip);
        }, 5000));
        Harness.screenshot(room, "live_on_air");
        LiveRoomToolsJobsTest.picturesDrawn(window, strip); // each picture draws its own colour on the screen
        assertFalse("the PK bar shows with no PK running", room.findViewById(R.id.progressPkView).isShown());
        // 观众管理, scrolled to as a user drags, lies apart from the room's first message and opens the audience manager
        View said = messages.getChildAt(0), audience = Harness.findText(window, "观众管理");
        android.graphics.Rect saidAt = new android.graphics.Rect(), audienceAt = new android.graphics.Rect();
        assertTrue(said.getGlobalVisibleRect(saidAt));
        assertFalse(audience.getGlobalVisibleRect(audienceAt) && android.graphics.Rect.intersects(saidAt, audienceAt));
        find(window, android.widget.ScrollView.class).scrollTo(0, room.findViewById(R.id.linear_renqi).getTop());
        Harness.idle(100);
        assertTrue(audience.getGlobalVisibleRect(audienceAt) && !android.graphics.Rect.intersects(saidAt, audienceAt));
        assertTrue(Harness.touch(window, "观众管理"));
        android.app.Dialog manager = ((androidx.fragment.app.DialogFragment) shown(room, "liveUserManagerDialog")).getDialog();
        assertTrue(manager.isShowing());
        manager.onBackPressed();
        Harness.idle(1300);
        android.graphics.Rect close = new android.graphics.Rect(), settings = new android.graphics.Rect(); // 关闭 heads the room, 设置 sits at its foot, both on the first screen
        assertTrue(Harness.findText(room.getWindow().getDecorView(), "关闭").getGlobalVisibleRect(close) && close.top < 48 * room.getResources().getDisplayMetrics().density);
        assertTrue(Harness.findText(room.getWindow().getDecorView(), "设置").getGlobalVisibleRect(settings) && settings.bottom <= room.getWindow().getDecorView().getHeight());
        // the camera is pushed to the studio's address, with no failure reported
        assertTrue(room.livePusher.isPushing());
        assertEquals("rtmp://push.live.local/live/5", room.livePusher.pushUrl);
        assertFalse(ShadowToast.showedToast("推流失败，请检查推流地址"));

        // beauty: the panel opens over the room and its levels go to the pusher; eye shaping needs
        // the beauty licence, which is refused, and the panel says so
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "美颜"));
        CameraPushMainActivity.BeautyPanel beauty = (CameraPushMainActivity.BeautyPanel) room.beautyPanel;
        assertTrue(beauty.isShown());
        assertEquals(4f, room.livePusher.getBeautyManager().beautyLevel, 0);
        beauty.white.setProgress(6);
        assertEquals(6f, room.livePusher.getBeautyManager().whitenessLevel, 0);
        Harness.findText(beauty, "大眼").performClick();
        assertEquals(View.VISIBLE, Harness.findText(beauty, "美颜授权未通过，大眼、瘦脸不可用").getVisibility());
        assertEquals(0f, room.livePusher.getBeautyManager().eyeScaleLevel, 0);
        Harness.screenshot(room, "live_beauty");
        View bar = Harness.findText(room.getWindow().getDecorView(), "美颜"); // the bar's 美颜, not under the panel: a finger there hides it again
        int[] b = new int[2], p = new int[2];
        bar.getLocationInWindow(b);
        beauty.getLocationInWindow(p);
        assertTrue(bar != Harness.findText(beauty, "美颜") && b[1] >= p[1] + beauty.getHeight());
        finger(bar);
        assertFalse(beauty.isShown());

        // the picture quality chosen in the settings goes to the pusher
        assertTrue(room.findViewById(R.id.settingbig).getHeight() > 0);
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "设置"));
        shown(room, "LiveAnchorSetupDialog").getView().findViewById(R.id.live_clarity).performClick();
        ((android.widget.RadioButton) shown(room, "LiveClarityDialog").getView().findViewById(R.id.blu)).setChecked(true);
        assertEquals(7, room.livePusher.videoQuality);
        Harness.idle(1300);
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "设置"));
        shown(room, "LiveAnchorSetupDialog").getView().findViewById(R.id.live_clarity).performClick();
        View chosen = Harness.findText(shown(room, "LiveClarityDialog").getView(), "标清");
        Harness.tapText(shown(room, "LiveClarityDialog").getView(), "标清"); // a radio button: checked, with no click listener to answer true
        assertEquals(1, room.livePusher.videoQuality);
        // its red word reads: the mark is an edge, not a red fill
        Bitmap mark = Bitmap.createBitmap(chosen.getWidth(), chosen.getHeight(), Bitmap.Config.ARGB_8888);
        chosen.getBackground().setBounds(0, 0, chosen.getWidth(), chosen.getHeight());
        chosen.getBackground().draw(new android.graphics.Canvas(mark));
        assertEquals(0, Color.alpha(mark.getPixel(chosen.getWidth() / 2, chosen.getHeight() / 2)));
        Harness.idle(1300);

        // the room made private (left out of the room lists) from the settings' 公开直播 entry
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "设置"));
        assertTrue(Harness.tapText(shown(room, "LiveAnchorSetupDialog").getView(), "公开直播"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.sure) != null, 5000));
        assertTrue(Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "切换为私域直播后，直播间将不在直播列表中展示"));
        Harness.screenshot(room, "live_private_sheet");
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "设为私域直播成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("1", BackendServer.str(studio, "hidden"));
        Harness.idle(1300);

        // a password for the room: too short a one is refused, then the room is locked with it
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "设置"));
        shown(room, "LiveAnchorSetupDialog").getView().findViewById(R.id.live_room_pwd).performClick();
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.splitEdit) != null, 5000));
        EditText pwd = ShadowDialog.getLatestDialog().findViewById(R.id.splitEdit);
        pwd.setText("123");
        assertTrue(Harness.tap(room, "actionok"));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        pwd.setText("8899");
        assertTrue(Harness.tap(room, "actionok"));
        assertTrue(Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置密码后，观众需输入密码才能进入直播间"));
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> "8899".equals(BackendServer.str(studio, "password")), 5000));
        // the password taken off again: the room is public
        Harness.idle(1300);
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "设置"));
        shown(room, "LiveAnchorSetupDialog").getView().findViewById(R.id.live_room_pwd).performClick();
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.actioncancel) != null, 5000));
        assertTrue(Harness.tap(room, "actioncancel"));
        assertTrue(Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消密码后，观众无需输入密码即可进入直播间"));
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> BackendServer.str(studio, "password") == null, 5000));
        assertEquals(null, BackendServer.str(studio, "hidden"));

        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)); // one press: down and up
        Fragment[] card = {null};
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> (card[0] = room.getSupportFragmentManager().findFragmentByTag("dialog3")) != null && card[0].getView() != null
                && find(card[0].getView(), RecyclerView.class).getAdapter().getItemCount() == 12, 5000));
        assertEquals(1, room.getSupportFragmentManager().getFragments().stream().filter(f -> "dialog3".equals(f.getTag())).count()); // one card per press
        View over = card[0].getView(), second = Harness.findText(over, "累积观众人数：");
        assertTrue(second != null && second.isShown() && second.getGlobalVisibleRect(new android.graphics.Rect())); // each row as tall as its words, on the card's first screen
        assertEquals(Color.WHITE, ground(Harness.findText(over, "直播时长")));
        assertTrue(Harness.shows(over, "继续直播"));
        Harness.screenshot(room, "live_summary");
        assertTrue(Harness.tapText(over, "结束直播"));
        assertTrue(Harness.idleUntil(() -> "0".equals(BackendServer.str(studio, "status")), 5000));
        assertTrue(room.isFinishing());
    }

    /**
     * Starting a live with previews near: 开始直播 offers the live-plan sheet with the previews due now (one ten minutes
     * ahead, one ten minutes late; not the one in two hours); a finger on the late one links it, and
     * 确认关联开播 starts that preview with its title and cover.
     */
    @Test
    public void linkANearbyPlan() {
        JsonObject[] plans = new JsonObject[3];
        String[] titles = {"新茶开箱", "老树普洱品鉴", "秋茶预告"};
        long[] in = {600_000L, -600_000L, 7_200_000L};
        for (int i = 0; i < 3; i++) {
            plans[i] = filter("userId", "5");
            plans[i].addProperty("title", titles[i]);
            plans[i].addProperty("beginTime", String.valueOf(System.currentTimeMillis() + in[i]));
            plans[i].addProperty("studioImage", server.url() + "files/studio/plan" + i + ".png");
            plans[i].addProperty("mode", "10");
            plans[i].addProperty("status", "0");
            server.insert("reserves", plans[i]);
        }
        signIn("13800000005");
        AnchorRoomActivity room = enterAnchorRoom(null);
        ((EditText) room.findViewById(R.id.liveRoomTitle)).setText("老陈讲茶");
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "开播封面"));
        pick(photo("cover"));
        assertTrue("cover not uploaded " + server.calls, Harness.idleUntil(() -> !server.files.isEmpty(), 8000));
        Harness.idle(1000);
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "开始直播"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认关联开播"), 5000));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Harness.idle(500);
        assertTrue(Harness.onScreen(Harness.findText(sheet, "新茶开箱")) && Harness.onScreen(Harness.findText(sheet, "老树普洱品鉴")));
        assertFalse(Harness.shows(sheet, "秋茶预告"));
        Harness.screenshot(room, "live_plan_sheet");
        assertTrue(Harness.touch(sheet, "老树普洱品鉴"));
        assertTrue(Harness.tapText(sheet, "确认关联开播"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "1".equals(BackendServer.str(plans[1], "status"))
                && room.findViewById(R.id.preview).getVisibility() == View.GONE, 10000));
        assertEquals("0", BackendServer.str(plans[0], "status"));
        JsonObject studio = server.first("studios", "id", "105");
        assertEquals("老树普洱品鉴 " + server.url() + "files/studio/plan1.png", BackendServer.str(studio, "title") + " " + BackendServer.str(studio, "studioImage"));
    }

    /** 老陈 starts the live he announced in a preview: the room goes on the air and the preview is marked started. */
    @Test
    public void startAnnouncedLive() {
        JsonObject preview = filter("userId", "5");
        preview.addProperty("title", "新茶开箱");
        preview.addProperty("beginTime", String.valueOf(System.currentTimeMillis() + 3600_000L));
        preview.addProperty("mode", "10");
        preview.addProperty("status", "0");
        server.insert("reserves", preview);
        signIn("13800000005");
        start(enterAnchorRoom(BackendServer.str(preview, "id")), "老陈讲茶：新茶开箱");
        assertTrue(server.calls.contains("liveBroadcastNotice/startReserve"));
        assertEquals("1", BackendServer.str(preview, "status"));
        assertEquals("1", BackendServer.str(server.first("studios", "id", "105"), "status"));
        assertEquals("老陈讲茶：新茶开箱", BackendServer.str(server.first("studios", "id", "105"), "title"));
    }

    /**
     * On the air, 老陈 launches a lucky bag with a prize (a password is asked for first);
     * when its time is up the room is told and he sees who won.
     */
    @Test
    public void launchLuckyBag() {
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "玩法"));
        Harness.idle(300);
        Dialog fun = ShadowDialog.getLatestDialog();
        assertTrue(Harness.tap(room, "luckyBag"));
        Fragment[] bag = {null};
        assertTrue(Harness.idleUntil(() -> (bag[0] = room.getSupportFragmentManager().findFragmentByTag("anchorLuckyBagDialog")) != null && bag[0].getView() != null, 3000));
        assertFalse(fun.isShowing()); // the 玩法 sheet closes on the choice
        View v = bag[0].getView();
        assertTrue(Harness.shows(v, "输入礼物名称"));
        assertEquals("请输入需要赠送的礼物名称（15字以内）", ((EditText) v.findViewById(R.id.giftname)).getHint().toString());
        assertEquals("请输入口令", ((EditText) v.findViewById(R.id.editview)).getHint().toString());
        Harness.screenshot(room, "live_bag");
        ((EditText) v.findViewById(R.id.giftname)).setText("明前龙井一罐");
        assertTrue(Harness.tapText(v, "发起福袋"));
        assertEquals("请输入口令", ShadowToast.getTextOfLatestToast());
        ((EditText) v.findViewById(R.id.editview)).setText("好茶");
        Harness.idle(1300);
        assertTrue(Harness.tapText(v, "发起福袋"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> !server.match("lotteries", filter("studioId", "105")).isEmpty(), 5000));
        JsonObject l = server.match("lotteries", filter("studioId", "105")).get(0);
        assertEquals("明前龙井一罐", BackendServer.str(l, "gift"));
        assertEquals("好茶", BackendServer.str(l, "entryinfo"));
        assertTrue(Harness.idleUntil(() -> bag[0].isRemoving() || !bag[0].isAdded(), 3000));

        // the bag's time (a short one here) is up: the room is told by itself, and the anchor sees the result
        synchronized (server) { l.addProperty("rainTime", 1); }
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> room.getSupportFragmentManager().findFragmentByTag("AnchorLuckyBagHavePrizeDialog") != null, 6000));
        assertTrue(server.calls.contains("liveBroadcastManager/lotterys"));
        View result = shown(room, "AnchorLuckyBagHavePrizeDialog").getView();
        assertTrue(Harness.idleUntil(() -> Harness.findText(result, "明前龙井一罐") != null, 3000));
        assertEquals(Color.WHITE, ground(Harness.findText(result, "明前龙井一罐"))); // the prize reads on a white ground, not on the dark room
        Harness.screenshot(room, "live_result");
        assertTrue(Harness.tapText(result, "关闭"));
        assertTrue(Harness.idleUntil(() -> room.getSupportFragmentManager().findFragmentByTag("AnchorLuckyBagHavePrizeDialog") == null, 3000));
    }

    /** The lucky bag's pickers: 福袋类型 lists its three kinds, 福豆数量 its amounts with one 自定义 field, 开奖倒计时 its times, each on a white ground over the bag. */
    @Test
    public void luckyBagPickers() {
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "玩法"));
        Harness.idle(300);
        assertTrue(Harness.tap(room, "luckyBag"));
        View bag = shown(room, "anchorLuckyBagDialog").getView();
        Harness.idle(1300);
        assertTrue(bag.findViewById(R.id.team).performClick()); // 福袋类型
        View types = shown(room, "AnchorLuckyBagBulletFrameTypeDialog").getView();
        RecyclerView kinds = find(types, RecyclerView.class);
        Harness.idle(300);
        assertEquals(3, kinds.getChildCount()); // each row as tall as its word: all three show
        assertEquals(Color.WHITE, ground(Harness.findText(types, "同城维修优惠券")));
        Harness.screenshot(room, "live_type_picker");
        assertTrue(kinds.getChildAt(1).performClick()); // 福豆
        assertTrue(Harness.idleUntil(() -> Harness.shows(bag, "10福豆"), 3000));
        Harness.idle(1300);
        assertTrue(Harness.tapText(bag, "10福豆"));
        View amounts = shown(room, "AnchorLuckyBagBulletFrameDialog").getView();
        Harness.idle(300);
        assertEquals(Color.WHITE, ground(Harness.findText(amounts, "20福豆")));
        RecyclerView cells = find(amounts, RecyclerView.class);
        int fields = 0;
        for (int i = 0; i < cells.getChildCount(); i++) if (cells.getChildAt(i).findViewById(R.id.editText).isShown()) fields++;
        assertEquals(8, cells.getChildCount());
        assertEquals(1, fields); // the 自定义 cell's field alone
        Harness.screenshot(room, "live_amount_picker");
        // a number past the integer range in 自定义 is refused, not a crash
        EditText own = null;
        for (int i = 0; own == null && i < cells.getChildCount(); i++) if (cells.getChildAt(i).findViewById(R.id.editText).isShown()) own = cells.getChildAt(i).findViewById(R.id.editText);
        own.setText("99999999999");
        Harness.idle(600);
        assertTrue(amounts.findViewById(R.id.tv_sure).performClick());
        assertEquals("请选择数量", ShadowToast.getTextOfLatestToast());
        assertTrue(amounts.findViewById(R.id.cancel).performClick()); // 关闭
        Harness.idle(1300);
        assertTrue(bag.findViewById(R.id.time).performClick()); // 开奖倒计时
        View times = shown(room, "AnchorLuckyBagTimeDialog").getView();
        assertEquals(Color.WHITE, ground(find(times, RecyclerView.class)));
        Harness.screenshot(room, "live_time_picker");
    }

    /** A lucky bag after an earlier broadcast that kept 30福豆 under a prize bag: turned back to 福豆, the bag launches the 30 it shows. */
    @Test
    public void keptBeanAmountIsLaunched() {
        signIn("13800000005");
        com.galdelio.library_network.base.db.DB.LuckyInfoDB kept = new com.galdelio.library_network.base.db.DB.LuckyInfoDB();
        kept.setLuckyType("实物礼物");
        kept.setLeDouNum("30");
        com.galdelio.library_base.database.MMkvHelper.getInstance().saveLuckyInfo(kept);
        server.first("users", "userId", "5").addProperty("fudou", 100);
        AnchorRoomActivity room = onAir("老陈讲茶");
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "玩法"));
        Harness.idle(300);
        assertTrue(Harness.tap(room, "luckyBag"));
        View bag = shown(room, "anchorLuckyBagDialog").getView();
        Harness.idle(1300);
        assertTrue(bag.findViewById(R.id.team).performClick()); // 福袋类型
        RecyclerView kinds = find(shown(room, "AnchorLuckyBagBulletFrameTypeDialog").getView(), RecyclerView.class);
        Harness.idle(300);
        assertTrue(kinds.getChildAt(1).performClick()); // 福豆
        assertTrue(Harness.idleUntil(() -> Harness.shows(bag, "30福豆"), 3000));
        ((EditText) bag.findViewById(R.id.editview)).setText("好茶");
        Harness.idle(1300);
        assertTrue(Harness.tapText(bag, "发起福袋"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> !server.match("lotteries", filter("studioId", "105")).isEmpty(), 5000));
        assertEquals("30", BackendServer.str(server.match("lotteries", filter("studioId", "105")).get(0), "beans"));
    }

    /**
     * 周师傅's room has a lucky bag of 乐米 running; 林小满 enters, joins it (its password goes
     * to the chat) and, when it ends, sees that he won, what he won and the list of winners.
     */
    @Test
    public void joinLuckyBagAndSeeWinners() {
        JsonObject l = filter("studioId", "103");
        l.addProperty("anchorId", "3");
        l.addProperty("type", "20");
        l.addProperty("beans", 300);
        l.addProperty("envelopes", 3);
        l.addProperty("entryinfo", "冰箱修好了");
        l.addProperty("entryway", "10");
        l.addProperty("rainTime", 180);
        l.addProperty("startTime", System.currentTimeMillis());
        l.addProperty("status", "1");
        server.insert("lotteries", l);
        JsonObject rec = filter("studioId", "103");
        rec.addProperty("type", "startLottery");
        rec.addProperty("lotteryId", BackendServer.str(l, "id"));
        rec.addProperty("data", l.toString());
        server.insert("recreations", rec);
        server.first("users", "userId", "1").addProperty("beans", 10);

        signIn("13800000001");
        LiveRoomScrollActivity room = enterRoom(0);
        androidx.fragment.app.Fragment live = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.galdelio.module_live.arouter.fragment.LiveFragement).findFirst().get();
        View icon = live.getView().findViewById(R.id.luckyBag);
        assertTrue(Harness.idleUntil(() -> icon.getVisibility() == View.VISIBLE, 5000));
        icon.performClick();
        Fragment[] dlg = {null};
        assertTrue(Harness.idleUntil(() -> (dlg[0] = room.getSupportFragmentManager().findFragmentByTag("WinningUserReq")) != null && dlg[0].getView() != null, 3000));
        Harness.screenshot(room, "live_joined_bag");
        assertEquals(Color.WHITE, ground(Harness.findText(dlg[0].getView(), "冰箱修好了"))); // the password reads on a white ground
        assertTrue(Harness.tapText(dlg[0].getView(), "参与福袋"));
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> "已成功参与福袋".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, server.match("lotteryEntries", filter("userId", "1")).size());
        assertTrue(Harness.idleUntil(() -> roomMessages(room).contains("冰箱修好了"), 3000));

        // the bag's time (a short one here) is up: the room is told the result by itself
        synchronized (server) { l.addProperty("rainTime", 1); }
        Fragment[] won = {null};
        assertTrue(Harness.idleUntil(() -> (won[0] = room.getSupportFragmentManager().findFragmentByTag("LiveLuckyBagFragment")) != null && won[0].getView() != null, 3000));
        assertTrue(texts(won[0].getView()).contains("获取100乐米"));
        assertEquals(Color.WHITE, ground(Harness.findText(won[0].getView(), "获取100乐米")));
        assertEquals("110", BackendServer.str(server.first("users", "userId", "1"), "beans"));
        Harness.screenshot(room, "live_won");
        won[0].getView().findViewById(R.id.type).performClick();
        Fragment winners = shown(room, "LiveLuckyBagListWinnersFragment");
        assertTrue(Harness.idleUntil(() -> texts(winners.getView()).contains("共1人参与,1人中奖"), 3000));
    }

    /** The room's coupon: 林小满 claims the coupon 周师傅 handed out; its notice stands in the middle of the room. */
    @Test
    public void claimedCouponNoticeStandsCentred() {
        new com.galdelio.library_widget.actionsheet.GetCouponActionSheet.Builder(host).setGravity(android.view.Gravity.BOTTOM); // as a notice at the bottom left the shared gravity
        JsonObject note = filter("studioId", "103"); // the session 周师傅 began (beginLive), with his coupon
        note.addProperty("userId", "3");
        note.addProperty("status", "1");
        server.insert("notes", note);
        JsonObject lc = filter("studioId", "103");
        lc.addProperty("studioNotesId", BackendServer.str(note, "id"));
        lc.addProperty("cpnsId", "C71");
        server.insert("liveCoupons", lc);
        signIn("13800000001");
        LiveRoomScrollActivity room = enterRoom(0);
        assertTrue(Harness.tapText(room.findViewById(R.id.live_coupon), "优惠券"));
        RecyclerView list = shown(room, "LiveUserCouponDialog").getView().findViewById(R.id.recycler_view);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> list.getAdapter() != null && Harness.findText(list, "立即领取") != null, 5000));
        assertTrue(Harness.tapText(list, "立即领取"));
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "领取成功"), 5000));
        assertEquals(android.view.Gravity.CENTER, ShadowDialog.getLatestDialog().getWindow().getAttributes().gravity); // the notice stands in the middle
        Harness.screenshot(room, "live_coupon");
    }

    /**
     * The anchor's side: his 玩法 sheet offers the red-envelope rain and the gift vote, each opening its card;
     * he starts a 60 s rain and sets the vote's time.
     */
    @Test
    public void anchorOpensRainAndVoteCards() {
        server.first("users", "userId", "5").addProperty("beans", 500);
        signIn("13800000005");
        AnchorRoomActivity room = onAir("老陈讲茶");
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "玩法"));
        Harness.screenshot(room, "live_fun_sheet");
        Dialog fun = ShadowDialog.getLatestDialog();
        assertTrue(Harness.tap(room, "wx")); // 红包雨
        View red = shown(room, "dialog2").getView();
        assertFalse(fun.isShowing()); // the 玩法 sheet closes on the choice
        assertTrue(room.getSupportFragmentManager().findFragmentByTag("dialog2") instanceof com.galdelio.module_live.fragment.AnchorRedCardFragment);
        // the rain lasts 60 s (选择红包时长) for all viewers (选择参与范围), each picked from its sheet's rows
        assertTrue(Harness.shows(red, "所有观众"));
        Harness.screenshot(room, "live_red_card");
        assertEquals("60秒 >", pickRow(room, red, R.id.selectTime, "60秒"));
        assertEquals("所有观众>", pickRow(room, red, R.id.audiences, "所有观众"));
        ((EditText) red.findViewById(R.id.beansEdit)).setText("100");
        ((EditText) red.findViewById(R.id.envelopes)).setText("5");
        assertTrue(Harness.tapText(red, "发红包"));
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> !server.match("envelopeRains", filter("studioId", "105")).isEmpty(), 5000));
        assertEquals("60", BackendServer.str(server.match("envelopeRains", filter("studioId", "105")).get(0), "rainTime"));
        Harness.idle(1300);
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "玩法"));
        Harness.idle(300);
        Dialog fun2 = ShadowDialog.getLatestDialog();
        assertTrue(Harness.tap(room, "pyq")); // 投票
        View vote = shown(room, "dialog1").getView();
        assertFalse(fun2.isShowing());
        assertEquals("90秒>", pickRow(room, vote, R.id.selectTime, "90秒")); // 选择投票时长
    }

    /** Taps the card's field, then the row reading word in the list sheet it opens: answers what the field then reads. */
    static String pickRow(FragmentActivity a, View card, int field, String word) {
        Harness.idle(1300);
        card.findViewById(field).performClick();
        Harness.idle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = find(sheet.getWindow().getDecorView(), RecyclerView.class);
        assertTrue("no row " + word, Harness.drawn(rows, word));
        Harness.screenshot(a, "live_sheet_" + word);
        assertTrue(Harness.tapText(sheet.getWindow().getDecorView(), word));
        assertTrue(Harness.idleUntil(() -> !sheet.isShowing(), 2000));
        return ((TextView) card.findViewById(field)).getText().toString();
    }

    /** An anchor whose chat login is gone when he goes on the air signs in to it again with the signature the backend gives him. */
    @Test
    public void anchorSignsInToTheChatAgainWithTheBackendsSignature() {
        signIn("13800000005");
        Harness.idle(1000); // the sign-in's own chat login done
        MLVBLiveRoom.sharedInstance(host).logout();
        V2TIMManager.getInstance().logout(null);
        onAir("老陈讲茶");
        assertEquals(BackendServer.sha256("5:" + MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class).getAccessToken()), V2TIMManager.getInstance().getUserSig());
    }

    // ---- helpers

    /** The anchor enters his room from the start page, titles it, picks a cover and starts: answers the room on the air. */
    AnchorRoomActivity onAir(String title) { return start(enterAnchorRoom(null), title); }

    /** Titles the room, picks a cover and starts: answers the room on the air. */
    AnchorRoomActivity start(AnchorRoomActivity room, String title) {
        EditText field = room.findViewById(R.id.liveRoomTitle);
        assertEquals("请输入标题", String.valueOf(field.getHint()));
        field.setText(title);
        assertFalse(Harness.shows(room.getWindow().getDecorView(), "重新PK")); // no PK before the live: neither 重新PK nor the other anchor's 关注
        assertFalse(Harness.shows(room.getWindow().getDecorView(), "关注"));
        assertTrue(wholeAboveBar(room.findViewById(R.id.avatar))); // the cover picker, whole above the bar
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "开播封面"));
        pick(photo("cover"));
        assertTrue("cover not uploaded " + server.calls, Harness.idleUntil(() -> !server.files.isEmpty(), 8000));
        Harness.idle(1000);
        assertTrue(wholeAboveBar(room.findViewById(R.id.avatar))); // and so with the cover loaded
        assertTrue(Harness.tapText(room.getWindow().getDecorView(), "开始直播"));
        assertTrue("not on the air " + server.calls + " " + ShadowToast.getTextOfLatestToast(),
                Harness.idleUntil(() -> (server.calls.contains("liveBroadcastHome/beginLive") || server.calls.contains("liveBroadcastNotice/startReserve")) && room.findViewById(R.id.preview).getVisibility() == View.GONE, 10000));
        Harness.idle(500);
        assertFalse(Harness.shows(room.getWindow().getDecorView(), "开始直播")); // on the air the start button and the cover picker go with the preview
        assertFalse(Harness.shows(room.getWindow().getDecorView(), "开播封面"));
        return room;
    }

    /** v, once its page is scrolled to it as a user scrolls. */
    static View scrolledTo(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Harness.idle(100);
        return v;
    }

    /** Whether v, scrolled to, shows whole on the screen at its full height (no part squeezed out by its list). */
    static boolean whole(View v) {
        int h = scrolledTo(v).getHeight();
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        boolean full = v.getMeasuredHeight() <= h;
        v.requestLayout();
        Harness.idle(100);
        return full && Harness.onScreen(v);
    }

    /** Whether v, scrolled to as a user scrolls, shows whole with a size above the room's bottom bar (84dp). */
    static boolean wholeAboveBar(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Harness.idle(100);
        android.graphics.Rect r = new android.graphics.Rect();
        int bar = v.getRootView().getHeight() - Math.round(84 * v.getResources().getDisplayMetrics().density);
        return v.isShown() && v.getHeight() > 0 && v.getGlobalVisibleRect(r) && r.height() == v.getHeight() && r.bottom <= bar;
    }

    /** The room list (/module_live/LiveMore): taps the room at index and answers the room screen. */
    LiveRoomScrollActivity enterRoom(int index) {
        LiveMoreActivity more = open(new Intent(host, LiveMoreActivity.class), LiveMoreActivity.class);
        RecyclerView list = find(more.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > index, 8000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        LiveRoomScrollActivity room = open(started(), LiveRoomScrollActivity.class);
        assertTrue(server.calls.toString(), Harness.idleUntil(() -> server.calls.contains("liveBroadcastHome/jionStudio") || server.calls.contains("liveBroadcastHome/jionAnchorStudio"), 8000));
        Harness.idle(1500);
        return room;
    }

    static java.util.List<String> roomMessages(android.app.Activity room) {
        java.util.List<String> out = new java.util.ArrayList<>();
        MLVBLiveRoom.Room r = MLVBLiveRoom.rooms().get(MLVBLiveRoom.sharedInstance(room).getChatRoomID());
        if (r != null) for (String[] m : r.messages) out.add(m[4]);
        return out;
    }

    /** The dialog fragment of that tag, once shown with its view. */
    /** A finger put down and lifted on the middle of v (its group reads the touch). */
    static void touch(View v) {
        ViewGroup parent = (ViewGroup) v.getParent();
        float x = (v.getLeft() + v.getRight()) / 2f, y = (v.getTop() + v.getBottom()) / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger put down and lifted on the middle of v, as the window reads the touch (what lies over v gets it). */
    static void finger(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Harness.idle(100);
    }

    /** Picks the rose on the reward board and rewards it. */
    static void rewardRose(Fragment panel) {
        android.widget.GridView[] grid = {null}; // the board's page is made when the gift list arrives
        assertTrue(Harness.idleUntil(() -> (grid[0] = find(panel.getView(), android.widget.GridView.class)) != null && grid[0].getAdapter() != null && grid[0].getAdapter().getCount() > 1, 5000));
        android.widget.GridView board = grid[0];
        board.performItemClick(board.getAdapter().getView(1, null, board), 1, 1);
        Harness.screenshot(panel.getActivity(), "live_reward_gift_panel");
        for (View v : new View[]{Harness.findText(panel.getView(), "打赏"), panel.getView().findViewById(R.id.close)}) { // below the board, on the screen
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(v.getHeight() > 0 && at[1] + v.getHeight() <= panel.getView().getRootView().getHeight());
        }
        assertTrue(Harness.tapText(panel.getView(), "打赏"));
    }

    /** The colour of the ground v is drawn on: the first opaque colour behind it in its window, 0 for none. */
    static int ground(View v) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            if (v.getBackground() instanceof android.graphics.drawable.ColorDrawable && Color.alpha(((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor()) == 255)
                return ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor();
        return 0;
    }

    static Fragment shown(FragmentActivity a, String tag) {
        Fragment[] f = {null};
        assertTrue(tag, Harness.idleUntil(() -> (f[0] = a.getSupportFragmentManager().findFragmentByTag(tag)) != null && f[0].getView() != null, 5000));
        return f[0];
    }

    static java.util.List<String> texts(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }


    /** The start page (/module_live/AnchorLiveChoise, for a live preview when showId is given): the goods room button opens the anchor's room. */
    AnchorRoomActivity enterAnchorRoom(String showId) {
        ARouter.getInstance().build("/module_live/AnchorLiveChoise").withString("showId", showId).navigation();
        AnchorLiveChoiseActivity choose = open(started(), AnchorLiveChoiseActivity.class);
        assertTrue(Harness.idleUntil(() -> server.calls.contains("liveBroadcastHome/userStudio"), 5000));
        Harness.idle(500);
        assertTrue(Harness.shows(choose.getWindow().getDecorView(), "直播预告")); // the chooser's entries by their words: his one room is a goods room
        Harness.screenshot(choose, "live_chooser");
        assertTrue(Harness.tapText(choose.getWindow().getDecorView(), "带货直播间"));
        Intent i = started();
        Harness.idle(300);
        org.junit.Assert.assertNull("one tap opens one room", Harness.nextStarted());
        return open(i, AnchorRoomActivity.class);
    }

    /** The picture the user picks in the picker the app opened. */
    public static void pick(File... files) {
        ArrayList<LocalMedia> l = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setMimeType(f.getName().endsWith(".mp4") ? "video/mp4" : "image/png");
            m.setWidth(64);
            m.setHeight(64);
            l.add(m);
        }
        // the picker the app opened
        try {
            Field q = SelectorProviders.class.getDeclaredField("selectionConfigsQueue");
            q.setAccessible(true);
            for (Object c : (java.util.List<?>) q.get(SelectorProviders.getInstance()))
                if (((SelectorConfig) c).onResultCallListener != null) {
                    ((SelectorConfig) c).onResultCallListener.onResult(l);
                    ((java.util.List<?>) q.get(SelectorProviders.getInstance())).clear();
                    return;
                }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no picker open");
    }

    /** A small file of that name (a clip the user recorded). */
    static File file(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[2048]);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    public static File photo(String name) {
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 120, 40));
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    Intent started() {
        Intent[] next = {null};
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), Harness.idleUntil(() -> (next[0] = Harness.nextStarted()) != null, 5000));
        return next[0];
    }

    /** The next screen of that class the app started (the picker's own screens are passed over). */
    Intent started(Class<?> c) {
        Intent[] next = {null};
        assertTrue(c.getName(), Harness.idleUntil(() -> (next[0] = Harness.nextStarted()) != null && next[0].getComponent().getClassName().equals(c.getName()), 8000));
        return next[0];
    }

    <A extends FragmentActivity> A open(Intent i, Class<A> c) {
        A a = Robolectric.buildActivity(c, i).setup().get();
        AppManager.getAppManager().addActivity(a);
        return a;
    }

    void signIn(String phone) {
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        assertNotNull("no auth page", page);
        find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        find(page.getWindow().getDecorView(), Button.class).performClick();
        assertTrue("not signed in", Harness.idleUntil(() -> {
            UserInfoDB u = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoDB.class);
            return u != null && phone.equals(u.getMobile());
        }, 8000));
        assertTrue("not signed in to the chat", Harness.chatSignedIn());
        page.dismiss();
    }


}
