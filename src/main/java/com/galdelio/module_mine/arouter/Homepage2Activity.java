/*
 * Shows a user's profile page, either the logged-in user's own page or another user's page chosen
 * by authorId, with counters, badges, follow and block actions, a shop entry, a fan-group entry
 * and two tabs of video and live-replay fragments. initViews injects the route extras, then
 * initData uses isSelf to choose own-page or other-page endpoints and fires independent network
 * requests. Their callbacks fill the views and the shared userInfoEntry. Follow, block and
 * fan-group state live in fields that the click listener reads, so what a tap does depends on
 * which responses have already arrived. onResume and an update_userInfo event re-run the guild,
 * block, fan-group or profile loads.
 */
package com.galdelio.module_mine.arouter;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.ChatInfo;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupPayLeDouSheet;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.MenuDialog;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.FindProductResp;
import com.galdelio.library_widget.http.resp.GuildByUserIdTmpResp;
import com.galdelio.library_widget.http.resp.IsOpenLocalGroupResp;
import com.galdelio.library_widget.http.resp.QueryBlockByUserIdResp;
import com.galdelio.library_widget.http.resp.ShopInfoTmpResp;
import com.galdelio.library_widget.model.UserProfile;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.PersonalHomeEntry;
import com.galdelio.module_home.http.req.BeginLiveReq;
import com.galdelio.module_home.http.req.UserIdReq;
import com.galdelio.module_home.http.resp.bean.TopRightsResp;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_home.http.entries.HomepageUserDataEntry;
import com.galdelio.module_mine.http.req.LikedReq;
import com.galdelio.module_mine.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_mine.http.resp.bean.HomepageUserDataTmpResp;
import com.galdelio.module_mine.http.resp.bean.PersonalHomeTmpResp;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.module_mine.ui.collection.MineDataLoader;
import com.galdelio.module_mine.ui.homepage.MineLivePlaybackFragment;
import com.galdelio.module_mine.ui.homepage.MineVideoFragment;
import com.galdelio.module_mine.ui.order.widget.ActionSheetPwd;
import com.galdelio.module_mine.ui.order.widget.OrderPwdHelper;
import com.galdelio.module_mine.ui.wallet.MyGroupBillActivity;
import com.tencent.http.HomeApi;
import com.tencent.http.resp.GroupJoinTypeChoosedResp;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.tuicore.TUICore;

import common.event.appEvents.UpdateEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: 个人主页/编辑
 */
@Route(path = "/module_mine/homepage2")
public class Homepage2Activity extends BaseActivity {
    //属性
    @Autowired(name = "authorId")
    String authorId;
    /**
     * checkedNewid is only forwarded to the video tab's fragment bundle in initViews; authorId may
     * arrive empty, and resolveAuthorId then replaces it with the logged-in user's id.
     */
    @Autowired(name = "checkedNewid")
    String checkedNewid;
    /**
     * my_setup holds the own-page controls and he_setup/he_link hold the other-user controls;
     * updateViewVisibility shows exactly one side, depending on isSelf.
     */
    @BindView(9318)
    LinearLayout my_setup;
    @BindView(8279)
    LinearLayout he_setup;
    @BindView(8278)
    LinearLayout he_link;
    /**
     * Shown only when an authorization flag comes back true: from the first PersonalHomeEntry of
     * presenter.loadPersonalHome on the own page, or from getPersonalHomepageDetails on another
     * user's page.
     */
    @BindView(7141)
    TextView bossAuthorization;
    /**
     * Logged-in user read from MMKV in resolveAuthorId; null means nobody is logged in, which
     * makes isSelf return true and makes initData open the login route instead of loading data.
     */
    private UserInfoDB currentUser;//当前用户信息

    //控件
    @BindView(9319)
    LevelImageTextView name;
    @BindView(10444)
    TextView synopsis;//简介
    @BindView(10446)
    HomeTabLayout tabLayout;
    @BindView(11030)
    ViewPager viewpager;

    /**
     * Both fragments are created once in initViews and report their totals through
     * videoCountListener and livePlaybackCountListener, which relabel the tabs.
     */
    private MineVideoFragment videoFragment;
    private MineLivePlaybackFragment livePlaybackFragment;
    /**
     * Created on the first menu tap and reused by later taps.
     */
    private MenuDialog menuDialog;

    //数据
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Indexed by page position: the same index supplies the fragment bundle's tag, the custom
     * tab's tag and the RefreshEvent tag, so the order must match tabTitles and fragments.
     */
    private String[] tabTags = {"Video", "LiveReplay"};
    /**
     * Built during field initialisation, which for an Activity happens on the main thread, so
     * Looper.myLooper() returns the main looper and runnables posted here, such as the delayed
     * profile reload in onGetMessage, run on the UI thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Profile of the page owner, assembled from whichever responses arrive (homepage counts, user
     * info, personal details, merchant status, shop id). Click handlers read its userId, avatar,
     * name, live and follow flags, so taps made before the loads finish see the defaults.
     */
    private UserProfile userInfoEntry = new UserProfile();
    /**
     * Set by loadBlockStatus from queryBlockByUserId and refreshed after blockUser succeeds; it is
     * passed to the more sheet and makes toggleFollow refuse to follow.
     */
    private boolean isBlocked = false; // 当前用户是否已拉黑该人
    /**
     * Filled only on the own page, from getHomepageUserData.
     */
    private long registrationDays; // 注册天数

    /**
     * Created in initViews before initData runs, because the own-page branch of initData calls
     * loadPersonalHome on it.
     */
    private MineDataLoader presenter;
    //控件
    @BindView(6945)
    RelativeLayout avatarSet;//头像
    @BindView(6957)
    ImageView back;
    @BindView(7790)
    ImageView edit;
    @BindView(9165)
    ImageView menu;
    @BindView(9238)
    ImageView more;
    @BindView(7929)
    TextView fansCount;
    @BindView(8766)
    TextView likesCount;
    @BindView(7985)
    TextView focusText;
    @BindView(7452)
    TextView collectCount;
    @BindView(8307)
    TextView hint;
    @BindView(6823)
    TextView ageGender;
    @BindView(9170)
    TextView message;
    @BindView(7665)
    TextView currentAddress;
    @BindView(6931)
    TextView authen;
    @BindView(7841)
    TextView enterprise;
    @BindView(7120)
    TextView blueV;
    @BindView(8809)
    TextView liveStatus;
    @BindView(10913)
    TextView userId;
    @BindView(8233)
    TextView group_name;//粉丝团名称
    @BindView(9406)
    TextView number;//人数
    @BindView(8280)
    ImageView head;
    @BindView(6940)
    ImageView avatar;
    @BindView(8750)
    TextView level;
    @BindView(7927)
    LinearLayout fans;
    @BindView(7983)
    TextView focusCount;
    @BindView(7451)
    LinearLayout collect;
    @BindView(7454)
    View collectView;
    @BindView(8765)
    LinearLayout likes;
    @BindView(7982)
    LinearLayout focus;
    @BindView(9431)
    LinearLayout onFocus;
    @BindView(8446)
    LinearLayout inFanClub;
    @BindView(8451)
    LinearLayout inShop;
    @BindView(8157)
    TextView goodsNumber;
    @BindView(10244)
    LinearLayout shopHint;
    @BindView(10247)
    TextView shopStatus;
    @BindView(10911)
    ImageView userCode;
    @BindView(10939)
    ImageView useridCopy;
    @BindView(6653)
    LinearLayout GoodsCont;

    /**
     * Set only by loadBlockState, which runs 500 ms after each onResume; until that response
     * arrives it stays false and private messages are allowed.
     */
    private boolean isBlacklisted = false; // 当前用户是否被该人拉黑

    /**
     * Shared handler for most clickable views, dispatching on the view id; OnClickDoubeListener
     * routes taps to onNoDoubleClick.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(final View v) {
            int id = v.getId();
            // Every branch, including back, runs only when LoginHelper.checkLoginOrRedirect
            // returns true.
            if (LoginHelper.checkLoginOrRedirect()) {
                if (id == R.id.back) {
                    finish();
                } else if (id == R.id.edit) {
                    //编辑个人资料
                    ARouter.getInstance().build("/module_mine/myInfo").navigation();
                } else if (id == R.id.menu) {
                    //弹出菜单
                    if (menuDialog == null) {
                        menuDialog = new MenuDialog();
                    }
                    menuDialog.show(getSupportFragmentManager(), "menuDialog");
                } else if (id == R.id.more) {
                    //更多操作
                    SheetUtils.homepageMore(Homepage2Activity.this, "请选择",isBlocked, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                        // Entries are matched by their displayed label text, so renaming an item
                        // in SheetUtils.homepageMore requires changing the matching string here;
                        // the current isBlocked value is handed to the sheet builder.
                        @Override
                        public void itemSelect(String string) {
                            // The sheet is hidden before any action runs, so every choice closes
                            // it, including ones that then do nothing.
                            SheetUtils.hidden();
                            if ("分享主页".equals(string)) {
                                shareHomepage();
                            } else if ("发私信".equals(string)) {
                                if (isBlacklisted) { // 如果被拉黑，不能进行私聊
                                    ToastUtils.showToastCenter("你已被拉黑，无法进行私聊");
                                    return;
                                }
                                // The currently foregrounded activity from AppManager is passed as
                                // the context; startChat reads only the user id and name from
                                // userInfoEntry.
                                startChat(AppManager.getAppManager().currentActivity(), userInfoEntry);
                            } else if ("举报".equals(string)) {
                                ARouter.getInstance().build("/module_home/Report").withString("userId", userInfoEntry.getUserId()).navigation();
                            } else if ("拉黑".equals(string)) {
                                // When isBlocked is already true this choice does nothing.
                                if (!isBlocked) {
                                    blockUser(userInfoEntry.getUserId());
                                }
                            }
                        }

                        @Override
                        public void itemSelect(Dialog actionSheet, int which) {
                        }
                    });
                } else if (id == R.id.avatarSet) {
                    // A live owner's avatar leads to the live room through openLiveRoom; otherwise
                    // the avatar viewer opens, with isMyAvatar taken from isSelf.
                    if (userInfoEntry.isIfLive()) {
                        openLiveRoom(userInfoEntry.getUserId());
                    } else {
                        ARouter.getInstance().build("/module_mine/avatarSetUp").withString("avatarURl", userInfoEntry.getAvatar()).withBoolean("isMyAvatar", isSelf()).navigation();
                    }
                } else if (id == R.id.likes) {
                    // 点赞区域无点击操作
                } else if (id == R.id.fans) {
                    // The fans and focus lists are opened for the page owner's userId from
                    // userInfoEntry, which is empty until a profile load has filled it.
                    ARouter.getInstance().build("/module_mine/mine/fans").withString("userId", userInfoEntry.getUserId()).navigation();
                } else if (id == R.id.focus) {
                    ARouter.getInstance().build("/module_mine/focus").withString("userId", userInfoEntry.getUserId()).navigation();
                } else if (id == R.id.collect) {
                    // Opens the collection list without a userId; the collect entry is visible
                    // only on the own page.
                    ARouter.getInstance().build("/module_mine/treasure").navigation();
                } else if (id == R.id.userId) {
                    //点击复制id编号
                    copyToClipboard(userId.getText().toString());
                } else if (id == R.id.userCode) {
                    MyGroupBillActivity.start(Homepage2Activity.this);
                } else if (id == R.id.useridCopy) {
                    //点击复制id编号
                    copyToClipboard(userId.getText().toString());
                } else if (id == R.id.inShop) {
                    //进入小店
                    if (userInfoEntry.isBlueV() || (!TextUtils.isEmpty(MMkvHelper.getInstance().getUserInfo().getUserType()) && MMkvHelper.getInstance().getUserInfo().getUserType().contains("6"))) {
                        // The shop home opens when the owner has blue V status, set by the
                        // merchant checks in initData, or when the cached logged-in user's
                        // userType contains "6"; otherwise the vip authentication page opens. The
                        // userType test reads the viewer's cached profile, not the owner's.
                        ARouter.getInstance().build("/module_mine/smallShopHome")
                                .withString("userId", userInfoEntry.getUserId())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                    }
                } else if (id == R.id.inFanClub) {
                    //进入粉丝团
                    String groupButtonText = group_name.getText().toString().trim();
                    // The action follows the label loadFanGroup last wrote: create or enter on the
                    // own page, join or enter on another user's page; any other label text, such
                    // as the layout's initial one, does nothing.
                    if (isSelf()) {
                        if ("创建粉丝团".equals(groupButtonText)) {
                            ARouter.getInstance().build("/library_tencent_tuikit/choosefans").navigation();
                        } else if ("进入粉丝团".equals(groupButtonText)) {
                            enterFanGroup();
                        }
                    } else {
                        if ("加入粉丝团".equals(groupButtonText)) {

                            // groupId is the group picked by loadFanGroup. The popup reports a
                            // join type: beanSort leads to a payment sheet priced with singPrice,
                            // focusSort to an apply dialog, and noSort joins directly.
                            SheetUtils.joinGroupPopup(Homepage2Activity.this, Gravity.BOTTOM, authorId, groupId, new ImMessageJoinGroupSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(String string, String singPrice) {

                                    switch (string) {
                                        case "beanSort": {
                                            // Payment sheet callback: close dismisses the sheet,
                                            // payPwd opens the page for buying LeDou, and any
                                            // other value requests a group ticket through
                                            // getGroupTickets before joining.
                                            OrderPwdHelper.showPriceSheet(Homepage2Activity.this, 1, groupName, "" + singPrice, new ActionSheetPwd.Builder.ItemSelectListener() {

                                                @Override
                                                public void itemSelect(String type) {
                                                    if (type.equals("close")) {
                                                        OrderPwdHelper.dismissSheet();
                                                    } else if (type.equals("payPwd")) {
                                                        ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                                                    } else {
                                                        FindProductReq findProductReq = new FindProductReq();
                                                        findProductReq.setGroupId(groupId);
                                                        MineApi.getGroupTickets(findProductReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                                            @Override
                                                            protected void onError(ApiException e) {
                                                                ToastUtils.showToastCenter(e.getDisplayMessage());
                                                            }

                                                            @Override
                                                            protected void onSuccess(BooleanTmpResp response) {
                                                                // Only a true result joins the IM group, and the
                                                                // payment sheet is dismissed right after joinGroup
                                                                // is issued rather than when it completes; a false
                                                                // result just hides the join popup.
                                                                if (response.getData()) {
                                                                    V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                        @Override
                                                                        public void onError(int code, String desc) {
                                                                            ToastUtils.showToastCenter("加入粉丝团失败：" + desc);

                                                                        }

                                                                        @Override
                                                                        public void onSuccess() {
                                                                            // After a successful join the guild check runs and,
                                                                            // 100 ms later, the fan-group reload, so the entry
                                                                            // label and count are refreshed from the server; any
                                                                            // exception thrown while scheduling is swallowed.
                                                                            try {
                                                                                loadGuildInfo();
                                                                                // new Handler() binds to the current thread's looper
                                                                                // and throws on a thread without one, which the
                                                                                // surrounding catch would absorb.
                                                                                new Handler().postDelayed(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        loadFanGroup();
                                                                                    }
                                                                                }, 100);
                                                                            } catch (Exception e) {
                                                                            }

                                                                        }
                                                                    });
                                                                    OrderPwdHelper.dismissSheet();

                                                                }
                                                                // Runs for both true and false ticket results and
                                                                // closes the join popup.
                                                                SheetUtils.hidden();


                                                            }
                                                        });
                                                    }

                                                }
                                            });
                                            break;
                                        }
                                        case "focusSort": {
                                            // The center dialog reports whether the apply
                                            // condition is met; true joins the IM group, false
                                            // shows a toast saying the follow days are not enough.
                                            SheetUtils.joinGroupPayLeDouPopup(Homepage2Activity.this, Gravity.CENTER, "是否申请", groupId, new ImMessageJoinGroupPayLeDouSheet.Builder.OnActionSheetselectListener() {
                                                @Override
                                                public void itemSelect(boolean select) {
                                                    if (select) {
                                                        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                            @Override
                                                            public void onError(int code, String desc) {
                                                                ToastUtils.showToastCenter("加入粉丝团失败：" + desc);
                                                            }

                                                            @Override
                                                            public void onSuccess() {
                                                                //加入成功
                                                                try {
                                                                    loadGuildInfo();
                                                                    new Handler().postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            loadFanGroup();
                                                                        }
                                                                    }, 100);
                                                                } catch (Exception e) {
                                                                }
                                                            }
                                                        });
                                                    } else {
                                                        ToastUtils.showToastCenter("关注天数不足");
                                                    }
                                                    SheetUtils.hidden();
                                                }
                                            });
                                            break;
                                        }
                                        case "noSort": {
                                            // Free entry: joins at once and hides the popup
                                            // without waiting for the join result.
                                            V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                @Override
                                                public void onError(int code, String desc) {
                                                    ToastUtils.showToastCenter("加入粉丝团失败：" + desc);
                                                }

                                                @Override
                                                public void onSuccess() {
                                                    try {
                                                        loadGuildInfo();
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                loadFanGroup();
                                                            }
                                                        }, 100);
                                                    } catch (Exception e) {
                                                    }
                                                }
                                            });
                                            SheetUtils.hidden();
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                }
                            });

                        } else if ("进入粉丝团".equals(groupButtonText)) {
                            enterFanGroup();
                        }
                    }
                } else if (id == R.id.onFocus) {
                    toggleFollow();
                } else if (id == R.id.message) {
                    if (isBlacklisted) { // 如果被拉黑，不能进行私聊
                        ToastUtils.showToastCenter("你已被拉黑，无法进行私聊");
                        return;
                    }
                    startChat(AppManager.getAppManager().currentActivity(), userInfoEntry);
                } else if (id == R.id.synopsis) {
                    // 获取选中的字符索引
                    int startSelection = synopsis.getSelectionStart();
                    int endSelection = synopsis.getSelectionEnd();

                    // Both selection ends are -1 when the TextView has no selection, so only a tap
                    // that leaves no text selected opens the profile editor.
                    if (startSelection == -1 && endSelection == -1) {
                        // 未点中文字时进入资料编辑
                        ARouter.getInstance().build("/module_mine/myInfo").navigation();

                    }


                }
            }
        }
    };
    /**
     * Name and id of the fan group chosen by loadFanGroup; they stay empty until a load picks a
     * group, and both enterFanGroup and the join flow use them as they are.
     */
    private String groupName = "";
    private String groupId = "";

    /**
     * Member count shown next to the fan-group entry; loadFanGroup seeds it from the first IM
     * group result before comparing.
     */
    private int memberCount = 0;

    /**
     * Reads the cached logged-in user and, when authorId is empty, fills it with that user's id,
     * so later requests and isSelf treat the page as the own page; then applies the own/other
     * layout. It must run before any request that sends authorId.
     */
    private void resolveAuthorId() {
        currentUser = MMkvHelper.getInstance().getUserInfo();
        if (currentUser != null) {
            if (TextUtils.isEmpty(authorId)) {
                authorId = currentUser.getUserId().toString();
            }
        }
        // Runs even when nobody is logged in; isSelf then returns true, so the own-page layout is
        // applied.
        updateViewVisibility();
    }

    /**
     * Both start at 1 and become 2 once loadFanGroup finds a group the owner can enter
     * (groupStatus, own page) or a group the viewer belongs to (memberStatus, other page); every
     * load resets both to 1 first.
     */
    int groupStatus = 1;
    int memberStatus = 1;

    /**
     * 加载粉丝团信息
     */
    private void loadFanGroup() {
        memberStatus = 1;
        groupStatus = 1;
        // The request targets the page owner; on the own page that is the cached logged-in user
        // id, which resolveAuthorId has also copied into authorId.
        FindProductReq findProductReq = new FindProductReq();

        if (isSelf()) {
            findProductReq.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        } else {
            findProductReq.setUserId(authorId);
        }

        // Fetches the owner's fan groups with their join thresholds. Non-empty data shows the
        // entry and asks the IM SDK for live group details; empty data falls through to the create
        // or hidden state at the end.
        HomeApi.groupThresholdSorts(findProductReq).subscribe(new ISubscriber<GroupJoinTypeChoosedResp>(GroupJoinTypeChoosedResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());

            }

            @Override
            protected void onSuccess(GroupJoinTypeChoosedResp groupJoinTypeChoosedResp) {
                if (groupJoinTypeChoosedResp.getData() != null && groupJoinTypeChoosedResp.getData().size() > 0) {
                    inFanClub.setVisibility(View.VISIBLE);
                    Log.e("1111111111", "true");
                    // Collects every group id in response order; the code below treats index 0 of
                    // the IM results as the first group.
                    List<String> groupIds = new ArrayList<>();
                    for (int i = 0; i < groupJoinTypeChoosedResp.getData().size(); i++) {
                        groupIds.add(groupJoinTypeChoosedResp.getData().get(i).getGroupId());
                    }
                    // Each IM result carries its own result code, and entries with a non-zero code
                    // are skipped when picking. An error from this call leaves the labels
                    // unchanged.
                    V2TIMManager.getGroupManager().getGroupsInfo(groupIds, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                            Log.e("1111111111", "false");
                            // Logged-in user's id as a string, compared with member user ids on
                            // another user's page.
                            String userId = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
                            if (isSelf()) {
                                // memberCount starts at the first result's count, and the loop
                                // compares against it. Example: counts [500, 120] seed 500; the
                                // first group is full and is recorded, then 120 is not above 500,
                                // so the second group is taken at once with groupStatus 2.
                                memberCount = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();
                                for (int i = 0; i < v2TIMGroupInfoResults.size(); i++) {
                                    if (v2TIMGroupInfoResults.get(i).getResultCode() == 0) {
                                        // Exactly 500 members counts as full: the group is
                                        // recorded as the current choice but the loop continues,
                                        // so when every group is full the last one stays chosen
                                        // while groupStatus remains 1 and the create label is
                                        // shown.
                                        if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() == 500) {
                                            // 满员的群，继续查找下一个
                                            memberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                            groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                            groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                        } else {
                                            // A non-full group with more members than the seeded
                                            // count is confirmed through an asynchronous
                                            // member-list request and the loop stops; the labels
                                            // below are then written with groupStatus 1, and the
                                            // callback later writes enter with the count, or
                                            // create on error.
                                            if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() > memberCount) {
                                                int finalI = i;
                                                V2TIMManager.getGroupManager().getGroupMemberList(v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                                                    @Override
                                                    public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                                                        memberCount = v2TIMGroupInfoResults.get(finalI).getGroupInfo().getMemberCount();
                                                        groupName = v2TIMGroupInfoResults.get(finalI).getGroupInfo().getGroupName();
                                                        groupId = v2TIMGroupInfoResults.get(finalI).getGroupInfo().getGroupID();
                                                        groupStatus = 2;
                                                        group_name.setText("进入粉丝团");
                                                        number.setText(memberCount + "");

                                                    }

                                                    @Override
                                                    public void onError(int i, String s) {
                                                        group_name.setText("创建粉丝团");
                                                        number.setText(memberCount + "");
                                                    }
                                                });

                                                break;
                                            }
                                            // Otherwise the first non-full group is taken
                                            // directly. Example: counts [80, 120] seed 80; the
                                            // first group has 80, which is not above 80, so it is
                                            // chosen.
                                            memberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                            groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                            groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                            groupStatus = 2;
                                            group_name.setText("进入粉丝团");
                                            number.setText(memberCount + "");
                                            break;
                                        }
                                    }
                                }
                                // Writes the label for the outcomes decided inside the loop; the
                                // asynchronous case above can still replace it when its callback
                                // runs.
                                if (groupStatus == 2) {
                                    group_name.setText("进入粉丝团");
                                    number.setText(memberCount + "");
                                } else {
                                    group_name.setText("创建粉丝团");
                                    number.setText(memberCount + "");
                                }

                            } else {
                                // Other page: each group with result code 0 gets its own member-list
                                // request to see whether the viewer belongs to it. Picking follows the
                                // same full-at-500 rule, but the first non-full group is taken
                                // whatever its size.
                                memberCount = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();
                                // Becomes true at the first non-full group with result code 0.
                                boolean picked = false;
                                for (int i = 0; i < v2TIMGroupInfoResults.size(); i++) {
                                    if (v2TIMGroupInfoResults.get(i).getResultCode() == 0) {

                                        // Held in a final local so the asynchronous member-list
                                        // callback refers to this group even after the loop index
                                        // has moved on.
                                        final V2TIMGroupInfoResult memberGroup = v2TIMGroupInfoResults.get(i);
                                        V2TIMManager.getGroupManager().getGroupMemberList(v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                                            @Override
                                            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                                                // Membership means the logged-in user's ID appears
                                                // among the returned members; further pages are
                                                // requested until it is found.
                                                for (int k = 0; k < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); k++) {
                                                    // A match overrides whatever group the picking loop
                                                    // chose with the one the viewer belongs to, so enter
                                                    // opens that group; when the viewer is in several
                                                    // groups, the last callback to match decides.
                                                    if (userId.equals(v2TIMGroupMemberInfoResult.getMemberInfoList().get(k).getUserID())) {
                                                        memberStatus = 2;
                                                        memberCount = memberGroup.getGroupInfo().getMemberCount();
                                                        groupName = memberGroup.getGroupInfo().getGroupName();
                                                        groupId = memberGroup.getGroupInfo().getGroupID();
                                                        group_name.setText("进入粉丝团");
                                                        number.setText(memberCount + "");
                                                        return;
                                                    }
                                                }
                                                // Passing this reuses the same callback for the next
                                                // page; a nextSeq of 0 ends paging without a match
                                                // and leaves the label as the loop set it.
                                                if (v2TIMGroupMemberInfoResult.getNextSeq() != 0) {
                                                    V2TIMManager.getGroupManager().getGroupMemberList(memberGroup.getGroupInfo().getGroupID(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, v2TIMGroupMemberInfoResult.getNextSeq(), this);
                                                }

                                            }

                                            @Override
                                            public void onError(int i, String s) {
                                                // A member-list failure for any group writes the
                                                // join label with whatever memberCount holds at that
                                                // moment.
                                                group_name.setText("加入粉丝团");
                                                number.setText(memberCount + "");
                                            }
                                        });

                                        if (picked) {
                                            // 已选中群，后面的群只查是否已加入
                                            continue;
                                        }
                                        if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() == 500) {
                                            // 满员的群，继续查找下一个
                                            memberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                            groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                            groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                        } else {
                                            // Both branches pick this group, so the first non-full
                                            // group is chosen whatever its count. Example: counts
                                            // [500, 30] seed 500; the full first group is
                                            // recorded, then 30 is taken and picked becomes true.
                                            if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() > memberCount) {
                                                memberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                                groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                                groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();

                                            } else {
                                                memberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                                groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                                groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();


                                            }
                                            picked = true;

                                        }

                                    }
                                }
                                // memberStatus is set only inside the member-list callbacks, so
                                // this label reflects only the callbacks that ran before the loop
                                // finished; later matches update the label themselves.
                                if (memberStatus == 2) {
                                    group_name.setText("进入粉丝团");
                                    number.setText(memberCount + "");
                                } else {
                                    group_name.setText("加入粉丝团");
                                    number.setText(memberCount + "");
                                }
                            }
                        }


                        @Override
                        public void onError(int i, String s) {
                        }
                    });
                } else {
                    // No fan groups: on the own page the entry shows the create label with the
                    // 500-member limit text, while on another user's page the entry is hidden. The
                    // two setText calls after the if write the same create label in both cases.
                    if (isSelf()) {
                        group_name.setText("创建粉丝团");
                        number.setText("最多可加入500");
                    } else {
                        inFanClub.setVisibility(View.GONE);
                    }
                    group_name.setText("创建粉丝团");
                    number.setText("最多可加入500");

                }
            }
        });
    }

    /**
     * 判断当前登录用户是否是自己
     */
    private boolean isSelf() {

        // Falls back to the own page when nobody is logged in or authorId is empty; otherwise
        // authorId is compared with the logged-in user's id as strings.
        if (currentUser == null) {
            return true;
        } else {
            if (!TextUtils.isEmpty(authorId)) {
                if (authorId.equals(currentUser.getUserId().toString())) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * Blue V owners see the goods block and others see the shop hint; callers toggle the inShop
     * entry itself separately.
     */
    private void updateShopVisibility(boolean isBlueV) {

        if (isBlueV) {
            GoodsCont.setVisibility(View.VISIBLE);
            shopHint.setVisibility(View.GONE);

        } else {
            GoodsCont.setVisibility(View.GONE);
            shopHint.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Last background URL handed to setHeadImage; a repeat call with the same value returns early,
     * so the image is not reloaded.
     */
    private String backgroundUrl = "";

    /**
     * Synchronized so the compare-and-store on backgroundUrl is atomic across threads, while the
     * view update is posted to the UI thread. Because backgroundUrl starts as "", a first call
     * with an empty string returns early and leaves the layout's image; otherwise an empty URL
     * shows bg_home_page, and a non-empty URL goes to Glide sized to the device width by 240 dp,
     * with bg_home_page also passed in.
     */
    private synchronized void setHeadImage(String imageUrl) {
        if (TextUtils.equals(backgroundUrl, imageUrl)) {
            return;
        }
        backgroundUrl = imageUrl;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(imageUrl)) {
                    GlideUtil.getInstance().loadImage(head, imageUrl, getResources().getDrawable(com.galdelio.module_home.R.mipmap.bg_home_page), AndroidUtil.getDeviceWidth(), AndroidUtil.dip2px(240));
                } else {
                    head.setImageDrawable(getResources().getDrawable(com.galdelio.module_home.R.mipmap.bg_home_page));
                }
            }
        });
    }

    /**
     * The follow state comes from userInfoEntry's follow flag, which only the other-user branch of
     * initData sets from the server. On success both the flag and the button are updated, so the
     * next tap does the reverse; both requests send ifSpecialAttention "1" and type "user".
     */
    private void toggleFollow() {
        if (userInfoEntry.isIfFollow()) {
            LinkeReq req = new LinkeReq();
            req.setIfSpecialAttention("1");
            req.setLikedId(userInfoEntry.getUserId());
            req.setType("user");
            MineApi.unFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                @Override
                protected void onSuccess(AddFollowTmpResp response) {
                    ToastUtils.showToastCenter("已取消关注！");
                    userInfoEntry.setIfFollow(false);
                    updateFollowButton(false);
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            });
        } else {
            // Following is refused when isBlocked is true, using the same toast text as for
            // private messages.
            if (isBlocked) {
                ToastUtils.showToastCenter("你已被拉黑，无法进行私聊");
            } else {
                LinkeReq req = new LinkeReq();
                req.setIfSpecialAttention("1");
                req.setLikedId(userInfoEntry.getUserId());
                req.setType("user");
                MineApi.addFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp response) {
                        ToastUtils.showToastCenter(response.getMessage() + "");
                        userInfoEntry.setIfFollow(true);
                        updateFollowButton(true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            }
        }
    }

    /**
     * 更新关注按钮的状态和样式
     */
    private void updateFollowButton(boolean isFollowing) {
        // Posted to the UI thread because it is called from network callbacks. The private-message
        // button is visible only while following. A drawable's bounds must be set before
        // setCompoundDrawables will draw it, which is why the plus icon's bounds are set first.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFollowing) {
                    message.setVisibility(View.VISIBLE);
                    onFocus.setBackground(getResources().getDrawable(R.drawable.bg_f0f0f0_4dp));
                    focusText.setText("取消关注");
                    focusText.setTextColor(Color.parseColor("#222222"));
                    focusText.setCompoundDrawables(null, null, null, null);

                } else {
                    message.setVisibility(View.GONE);
                    onFocus.setBackground(getResources().getDrawable(R.drawable.bg_gradient_f33f43_ff764d_4dp));
                    focusText.setText("关注");
                    focusText.setTextColor(Color.parseColor("#FFFFFF"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_plus_white);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    focusText.setCompoundDrawables(drawable, null, null, null);
                }
            }
        });
    }

    /**
     * 分享主页
     */
    private void shareHomepage() {
        //拿到Glide的bitmap 再做进一步
        try {
            // Loads the owner's avatar as a Bitmap first, because the share call needs the image.
            // The share then waits for getUserInfo and passes its userType, falling back to the
            // cached logged-in user's userType on empty data or an error; the shared path is
            // Constants.personal followed by authorId.
            Glide.with(AppManager.getAppManager().currentActivity()).asBitmap().load(userInfoEntry.getAvatar()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    MineApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                        @Override
                        protected void onSuccess(UserInfoTmpResp response) {
                            if (response != null && response.getData() != null) {
                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.personal + authorId, MiniUtils.Type.personal, userInfoEntry.getName(), resource, response.getData().getUserType());
                            } else {
                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.personal + authorId, MiniUtils.Type.personal, userInfoEntry.getName(), resource, MMkvHelper.getInstance().getUserInfo().getUserType());
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.personal + authorId, MiniUtils.Type.personal, userInfoEntry.getName(), resource, MMkvHelper.getInstance().getUserInfo().getUserType());
                        }
                    });
                }
            });
        } catch (
                Exception e) {
            // Only exceptions thrown while starting the Glide request are caught here; anything
            // thrown later inside the callbacks is not.
            e.printStackTrace();
        }
    }

    /**
     * 拉黑指定用户
     *
     * @param userId 被拉黑用户的ID
     */
    private void blockUser(final String userId) {
        // The server block comes first. Only after it succeeds is the user added to the IM
        // blacklist and isBlocked reloaded from the server, so a failed server call changes
        // nothing locally.
        LinkeReq req = new LinkeReq();
        req.setAuthorId(userId);

        MineApi.addUserBlock(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp response) {
                // 拉黑成功后，将用户添加到本地黑名单
                addToBlacklist(userId);
                //重新刷新加载拉黑状态
                loadBlockStatus();

            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter("" + e.getDisplayMessage());
            }
        });
    }

    /**
     * 加载当前用户是否被对方拉黑
     */
    private void loadBlockState() {
        // Sends the page owner as authorId and stores the answer in isBlacklisted; it is called
        // only from onResume.
        UserIdReq req = new UserIdReq();
        req.setAuthorId("" + authorId);


        MineApi.queryBlockedByOpponent(req).subscribe(new ISubscriber<com.galdelio.module_home.http.resp.bean.BooleanTmpResp>(com.galdelio.module_home.http.resp.bean.BooleanTmpResp.class) {
            @Override
            protected void onSuccess(com.galdelio.module_home.http.resp.bean.BooleanTmpResp response) {
                isBlacklisted = response.getData(); // 更新拉黑状态
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    /**
     * Appends a space and a '#' placeholder to the synopsis text the view currently shows, then
     * places the pen icon and a ClickableSpan that opens the synopsis editor over that last
     * character. Example: "Hi" becomes "Hi #", of length 4, so both spans cover [3, 4). It must
     * run after the synopsis text has been set.
     */
    private void applySynopsisLink() {
        String content = synopsis.getText().toString() + " #";
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(content);

        // 添加图标
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pen_to_left);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(imageSpan, content.length() - 1, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // 为图标添加点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 进入简介编辑
                ARouter.getInstance().build("/module_mine/synopsis").navigation();
            }
        };
        spannableString.setSpan(clickableSpan, content.length() - 1, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        synopsis.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        synopsis.setMovementMethod(LinkMovementMethod.getInstance()); // 设置点击事件
        synopsis.setHighlightColor(Color.TRANSPARENT); // 禁用点击时的背景变色
    }

    /**
     * 加载商品数量
     */
    private void loadGoodsCount() {
        // A page size of 1 is enough because only the total of the paged response is shown; a
        // missing response or missing data shows 0, and an error leaves the previous text.
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setPageNumber("1");
        findProductReq.setPageSize("1");
        findProductReq.setUserId(authorId+"");
        MineApi.findProductByUserIdPage(findProductReq).subscribe(new ISubscriber<FindProductResp>(FindProductResp.class) {

            @Override
            protected void onSuccess(FindProductResp findProductResp) {
                String total = "0";

                if (findProductResp != null && findProductResp.getData() != null) {
                    total = String.valueOf(findProductResp.getData().getTotal());
                }
                goodsNumber.setText(total);
            }

            @Override
            protected void onError(ApiException e) {

            }
        });

    }

    /**
     * 加载小店数据
     */
    private void loadShopInfo() {
        // Called only for blue V owners. The shop id found is stored on userInfoEntry before the
        // goods count loads, so when the owner has no shop the count keeps its layout value.
        LinkeReq req = new LinkeReq();
        req.setUserId(authorId);
        MineApi.getShopByUserId(req).subscribe(new ISubscriber<ShopInfoTmpResp>(ShopInfoTmpResp.class) {


            @Override
            protected void onSuccess(ShopInfoTmpResp response) {

                if (response != null && response.getData() != null) {
                    String id = response.getData().getId();
                    userInfoEntry.setShopId(id);
                    loadGoodsCount();
                }

            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    /**
     * 加载当前用户是否已拉黑对方
     */
    private void loadBlockStatus() {
        // Sends the page owner as userId. Any non-null data counts as blocked and null data as not
        // blocked; an error keeps the previous value.
        UserIdReq req = new UserIdReq();
        req.setUserId("" + authorId);
        MineApi.queryBlockByUserId(req).subscribe(new ISubscriber<QueryBlockByUserIdResp>(QueryBlockByUserIdResp.class) {

            @Override
            protected void onSuccess(QueryBlockByUserIdResp response) {
                if (response != null && response.getData() != null) {
                    isBlocked = true;
                } else {
                    isBlocked = false; // 更新拉黑状态
                }
            }

            @Override
            protected void onError(ApiException e) {

            }
        });

    }

    /**
     * 加载用户等级
     */
    private void loadLevel() {
        // On the own page no userId is set on the request; on another user's page authorId is
        // sent.
        LikedReq likedReq = new LikedReq();
        if (!isSelf()) {
            likedReq.setUserId(authorId);
        }
        MineApi.getTopRights(likedReq).subscribe(new ISubscriber<TopRightsResp>(TopRightsResp.class) {
            @Override
            protected void onSuccess(TopRightsResp response) {
                if (response != null && response.getData() != null) {
                    level.setText(response.getData().getRightsName());
                    // Rights levels "1" to "4" each select a badge icon, and any other value falls
                    // back to the level-1 icon. The label is shown only when data exists and is
                    // hidden on empty data or an error.
                    if ("1".equals(response.getData().getRightsLevel())) {
                        Drawable drawable = getResources().getDrawable(com.galdelio.module_home.R.mipmap.icon_communication_master);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        level.setCompoundDrawables(drawable, null, null, null);
                    } else if ("2".equals(response.getData().getRightsLevel())) {
                        Drawable drawable = getResources().getDrawable(com.galdelio.module_home.R.mipmap.icon_wealth_thinking);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        level.setCompoundDrawables(drawable, null, null, null);
                    } else if ("3".equals(response.getData().getRightsLevel())) {
                        Drawable drawable = getResources().getDrawable(com.galdelio.module_home.R.mipmap.icon_great_product);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        level.setCompoundDrawables(drawable, null, null, null);
                    } else if ("4".equals(response.getData().getRightsLevel())) {
                        Drawable drawable = getResources().getDrawable(com.galdelio.module_home.R.mipmap.icon_asset_thinking);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        level.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        //显示默认的级别
                        Drawable drawable = getResources().getDrawable(com.galdelio.module_home.R.mipmap.icon_communication_master);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        level.setCompoundDrawables(drawable, null, null, null);
                    }
                    if (level != null) {
                        level.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (level != null) {
                        level.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (level != null) {
                    level.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData(boolean isViewCreate) {
        // Everything here depends on the currentUser set by resolveAuthorId: without a logged-in
        // user only the login route opens. With one, the own page and another user's page use
        // different endpoints, and then both load the level, the guild and, 500 ms later, the fan
        // group.
        super.initData(isViewCreate);
        resolveAuthorId();
        if (currentUser != null) {
            if (isSelf()) {
                // Own-page counters: the response is applied on the UI thread, and any exception
                // while formatting is logged instead of interrupting the callback.
                MineApi.getHomepageUserData().subscribe(new ISubscriber<HomepageUserDataTmpResp>(HomepageUserDataTmpResp.class) {
                    @Override
                    protected void onSuccess(HomepageUserDataTmpResp response) {
                        if (response != null && response.getData() != null) {
                            HomepageUserDataEntry userData = response.getData();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        fansCount.setText(NumberFormatUtils.formatNum(userData.getNumberFans()).toString());
                                        likesCount.setText(NumberFormatUtils.formatNum(userData.getLikes()).toString());
                                        focusCount.setText(NumberFormatUtils.formatNum(userData.getAttentionNumber()));
                                        collectCount.setText(NumberFormatUtils.formatNum(userData.getNumberCollections()));
                                        // userInfoEntry keeps the raw numbers as strings, while
                                        // the views show the NumberFormatUtils output.
                                        userInfoEntry.setNumberOfFans(String.valueOf(userData.getNumberFans()));
                                        userInfoEntry.setLikes(String.valueOf(userData.getLikes()));
                                        userInfoEntry.setFollowNum(userData.getAttentionNumber());
                                        userInfoEntry.setCollectNum(String.valueOf(userData.getNumberCollections()));
                                    } catch (Exception e) {
                                        LoggerUtil.e(e.getMessage());
                                        e.printStackTrace();
                                    }
                                }
                            });
                            registrationDays = userData.getRegistrationDays(); // 获取注册天数
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());

                    }
                });

                loadUserInfo();//获取用户详细数据

                // Blue V check for the owner, based on the expiry getIndate(), read as epoch
                // milliseconds and converted to a rounded-up count of remaining days below.
                MineApi.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp checkMerchantResp) {

                        if(checkMerchantResp.getData() != null) {
                            try {
                                long timestampMillis = checkMerchantResp.getData().getIndate();
                                long currentTimeMillis = System.currentTimeMillis();
                                long diffMillis = timestampMillis - currentTimeMillis;

                                // 计算差值的天数
                                int diffDays;
                                // More than a day rounds up: 1.5 days (129,600,000 ms) gives 1 + 1
                                // = 2. From 0 up to just under a day gives 1, and a past expiry
                                // gives 0. Only diffDays > 0 matters afterwards.
                                if (diffMillis > 24 * 60 * 60 * 1000) {
                                    diffDays = (int) (diffMillis / (24 * 60 * 60 * 1000)) + (diffMillis % (24 * 60 * 60 * 1000) > 0 ? 1 : 0);
                                } else if (diffMillis < 24 * 60 * 60 * 1000 && diffMillis >= 0) {
                                    diffDays = 1;
                                } else {
                                    diffDays = 0;
                                }
                                if (diffDays > 0) {
                                    blueV.setVisibility(View.VISIBLE);
                                } else {
                                    blueV.setVisibility(View.GONE);
                                }

                                userInfoEntry.setBlueV(diffDays > 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                                blueV.setVisibility(View.VISIBLE);
                                userInfoEntry.setBlueV(true);
                            }
                        }else{
                            blueV.setVisibility(View.GONE);
                            userInfoEntry.setBlueV(false);
                        }
                        // The own page always shows the shop entry. Blue V decides between the
                        // goods block and the hint, whether the shop info and goods count load,
                        // and whether the status reads "enter shop" or "open shop".
                        inShop.setVisibility(View.VISIBLE);
                        updateShopVisibility(userInfoEntry.isBlueV());
                        //蓝V用户加载店铺信息
                        if (userInfoEntry.isBlueV()) {
                            loadShopInfo();
                            shopStatus.setText("进入店铺");
                        } else {
                            shopStatus.setText("开通店铺");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });

                //bossAuthorization

                presenter.loadPersonalHome(new SaleListCallback() {
                    // The authorization badge for the own page comes from the first entry the
                    // loader returns; an empty result hides it.
                    @Override
                    public void onEmpty(String msg, boolean needLockRefresh) {
                        bossAuthorization.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(List list, boolean needLockRefresh) {
                        if (list.size() <= 0) {
                            bossAuthorization.setVisibility(View.GONE);

                        } else {
                            // Only the first entry is read, cast to the home module's
                            // PersonalHomeEntry.
                            PersonalHomeEntry bean = (PersonalHomeEntry) list.get(0);
                            bossAuthorization.setVisibility(bean.isAuthorization() ? View.VISIBLE : View.GONE);
                        }

                    }
                });
            } else {
                // Another user's page: the details for authorId fill the header, counters, badges
                // and follow button, and are copied into userInfoEntry for later taps.
                LinkeReq req = new LinkeReq();
                req.setAuthorId(authorId);
                MineApi.getPersonalHomepageDetails(req).subscribe(new ISubscriber<PersonalHomeTmpResp>(PersonalHomeTmpResp.class) {
                    @Override
                    protected void onSuccess(PersonalHomeTmpResp response) {
                        String avStr = "";
                        if (response != null && response.getData() != null) {
                            com.galdelio.module_mine.http.entries.PersonalHomeEntry data = response.getData();
                            avStr = data.getAvatar();
                            // The background goes through setHeadImage, which skips repeats and
                            // posts to the UI thread.
                            setHeadImage(data.getBackgroundPicture());
                            fansCount.setText(NumberFormatUtils.formatNum(data.getNumberOfFans()) + "");
                            likesCount.setText(NumberFormatUtils.formatNum(data.getLikes()) + "");
                            focusCount.setText(NumberFormatUtils.formatNum(data.getFollowNum()));
                            // Live owners get the live tag and a ringed avatar background; tapping
                            // the avatar then goes to the live room.
                            if (data.isIfLive()) {
                                liveStatus.setVisibility(View.VISIBLE);
                            } else {
                                liveStatus.setVisibility(View.GONE);
                            }
                            if (data.isIfLive()) {
                                avatarSet.setBackground(getResources().getDrawable(R.drawable.bg_white_100dp_line_f33f74_2dp));
                            } else {
                                avatarSet.setBackground(getResources().getDrawable(R.drawable.main_bg_white_100dp));
                            }
                            name.setImageUrl(data.getMedalUrl() + "");
                            name.setNameText(data.getUserName() + "", 20, Color.parseColor("#222222"));

                            userId.setText(data.getUserId() + "");
                            synopsis.setVisibility(!TextUtils.isEmpty(data.getSynopsis()) ? View.VISIBLE : View.GONE);
                            synopsis.setText(data.getSynopsis() + "");
                            bossAuthorization.setVisibility(data.isAuthorization() ? View.VISIBLE : View.GONE);

                            // Sex "1" and "2" pick the male or female icon, and any other value
                            // hides the age/gender tag, although its text is still set to the age.
                            if ("1".equals(data.getSex())) {
                                if (ageGender.getVisibility() != View.VISIBLE) {//如果控件不可见
                                    ageGender.setVisibility(View.VISIBLE);
                                }
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_male);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                ageGender.setCompoundDrawables(drawable, null, null, null);

                            } else if ("2".equals(data.getSex())) {
                                if (ageGender.getVisibility() != View.VISIBLE) {//如果控件不可见
                                    ageGender.setVisibility(View.VISIBLE);
                                }
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_female);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                ageGender.setCompoundDrawables(drawable, null, null, null);

                            } else {
                                if (ageGender.getVisibility() != View.GONE) {//如果控件可见，就消失
                                    ageGender.setVisibility(View.GONE);
                                }
                            }
                            ageGender.setText(data.getAge() + "岁");

                            currentAddress.setVisibility(!TextUtils.isEmpty(data.getMobileBelongCity()) ? View.VISIBLE : View.GONE);
                            currentAddress.setText(data.getMobileBelongCity() + "");

                            // The authentication badge needs a non-null value equal to 1; the
                            // enterprise badge needs a userType that contains "2".
                            authen.setVisibility(data.getIsAuthentication() != null && data.getIsAuthentication() == 1 ? View.VISIBLE : View.GONE);
                            enterprise.setVisibility(!TextUtils.isEmpty(data.getUserType()) && (data.getUserType().contains("2")) ? View.VISIBLE : View.GONE);

                            updateFollowButton(data.isIfFollow());

                            userInfoEntry.setAvatar(avStr);
                            userInfoEntry.setIfFollow(data.isIfFollow());
                            userInfoEntry.setBackgroundPicture(data.getBackgroundPicture());
                            userInfoEntry.setLikes(String.valueOf(data.getLikes()));
                            userInfoEntry.setNumberOfFans(String.valueOf(data.getNumberOfFans()));
                            userInfoEntry.setFollowNum(data.getFollowNum());
                            userInfoEntry.setName(data.getUserName());
                            userInfoEntry.setUserId(data.getUserId());
                            userInfoEntry.setSynopsis(data.getSynopsis());
                            userInfoEntry.setAge(data.getAge());
                            userInfoEntry.setSex(data.getSex());
                            userInfoEntry.setMobileBelongCity(data.getMobileBelongCity());
                            userInfoEntry.setIsAuthentication(String.valueOf(data.getIsAuthentication()));
                            userInfoEntry.setMedalUrl(data.getMedalUrl());
                            userInfoEntry.setGuildId(data.getGuildId());
                            userInfoEntry.setEnterprise(String.valueOf(!TextUtils.isEmpty(data.getUserType()) && data.getUserType().contains("2")));
                            userInfoEntry.setIfLive(data.isIfLive());

                        }
                        //头像
                        GlideUtil.getInstance().loadRoundImage(avatar, avStr, AndroidUtil.dip2px(100), R.mipmap.ic_moren_head);

                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                    }
                });

                UserIdReq req1 = new UserIdReq();
                req1.setUserId(authorId + "");
                // Blue V lookup for another user. Null data means no blue V; a non-empty indate is
                // compared with the current time as epoch milliseconds, and a future value marks
                // blue V and loads the shop. An empty indate leaves userInfoEntry's blue V flag
                // unchanged, and the shop entry is visible only for blue V owners.
                MineApi.getMerchantByUserId(req1).subscribe(new ISubscriber<IsOpenLocalGroupResp>(IsOpenLocalGroupResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(IsOpenLocalGroupResp isOpenLocalGroupResp) {

                        if (isOpenLocalGroupResp.getData() == null) { // 其他用户默认无蓝v
                            blueV.setVisibility(View.GONE);
                            userInfoEntry.setBlueV(false);
                        } else if (!com.blankj.utilcode.util.StringUtils.isEmpty(isOpenLocalGroupResp.getData().getIndate())) {
                            String timestampMillis = isOpenLocalGroupResp.getData().getIndate();
                            // 判断有效期是否晚于当前时间
                            if (Long.parseLong(timestampMillis) > System.currentTimeMillis()) {
                                blueV.setVisibility(View.VISIBLE);
                                userInfoEntry.setBlueV(true);
                                loadShopInfo();
                            } else {
                                blueV.setVisibility(View.GONE);
                                userInfoEntry.setBlueV(false);
                            }
                        }
                        // The label here is always "enter shop", since another user's page shows
                        // the entry only for blue V owners.
                        shopStatus.setText("进入店铺");
                        updateShopVisibility(userInfoEntry.isBlueV());
                        inShop.setVisibility(userInfoEntry.isBlueV() ? View.VISIBLE : View.GONE);

                    }
                });
                loadBlockStatus();//获取用户拉黑状态

            }
            // Shared by both pages. The fan group waits 500 ms, so loadGuildInfo's request goes
            // out first; both calls set the inFanClub visibility, so whichever response arrives
            // last decides it.
            loadLevel();
            loadGuildInfo();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        loadFanGroup();
                    } catch (Exception e) {

                    }
                }
            }, 500);

        } else {
            // Nobody is logged in: only the login page opens, and no profile data is requested.
            ARouter.getInstance().build("/function_login/login2").navigation();

        }
    }
    /**
     * 初始化控件
     */
    @Override
    public void initViews() {
        // ARouter.inject must come before initData, so that authorId and checkedNewid are set
        // before resolveAuthorId and the fragment bundles read them.
        super.initViews();
        ARouter.getInstance().inject(this);
        presenter = new MineDataLoader();
        initData(true);
        initEvent();

        //标签标题
        tabTitles.add("短视频");
        tabTitles.add("直播回放");


        // Each fragment gets its tab tag and authorId; only the video tab also gets checkedNewid
        // and the auto flag.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        bundle.putString("tag", tabTags[0]);
        bundle.putString("authorId", authorId);
        bundle.putString("checkedNewid", checkedNewid);

        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putBoolean("isInit", true);
        bundle2.putString("tag", tabTags[1]);
        bundle2.putString("authorId", authorId);

        // Both fragments are built with 2 and false; their totals come back through the listeners
        // declared below.
        videoFragment = new MineVideoFragment(bundle, 2, false);
        videoFragment.setDataCallback(videoCountListener);
        livePlaybackFragment = new MineLivePlaybackFragment(bundle2, 2, false);
        livePlaybackFragment.setDataSource(livePlaybackCountListener);

        fragments.add(videoFragment);
        fragments.add(livePlaybackFragment);


        //创建标签页
        for (int i = 0; i < tabTitles.size(); i++) {
            // Each tab uses the tab_item layout. The first tab is styled as selected (darker
            // colour, 18sp) while it is built, and the others keep the grey default.
            TabLayout.Tab tabItem = tabLayout.newTab();
            tabItem.setCustomView(R.layout.tab_item);
            tabItem.setTag(tabTags[i]);
            TextView itemView = (TextView) tabItem.getCustomView().findViewById(R.id.tv_top_item);
            itemView.setTextColor(Color.parseColor("#666666"));
            itemView.setText(tabTitles.get(i));
            if (i == 0) {
                tabItem.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                itemView.setTextColor(Color.parseColor("#282828"));
                itemView.setTextSize(18);
            }

            tabLayout.addTab(tabItem);
        }
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The limit of 3 is larger than the two pages, so both fragments stay alive while
        // switching.
        viewpager.setOffscreenPageLimit(3);

        TabPagerAdapter tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabAdapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(tabAdapter);
        viewpager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
        // The page listener and the tab listener mirror each other: a swipe selects the tab, a tab
        // tap moves the pager, and each posts a RefreshEvent with that page's tag. Selecting a tab
        // that is already selected lands in onTabReselected, which does nothing, so the two do not
        // loop.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new RefreshEvent(tabTags[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshEvent(tabTags[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Appends the video total directly to the tab title, e.g. a count of 12 shows the first title
     * followed by 12; the update is posted with runOnUiThread, so the callback can come from any
     * thread.
     */
    private MineDataLoader.OnTotalListener videoCountListener = new MineDataLoader.OnTotalListener() {
        @Override
        public void onTotal(int count) {
            if (tabLayout != null && tabLayout != null) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TextView textView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);
                            textView.setText(tabTitles.get(0) + count);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Same as the video listener, but for the second tab and the live-replay total.
     */
    private MineDataLoader.OnTotalListener livePlaybackCountListener = new MineDataLoader.OnTotalListener() {
        @Override
        public void onTotal(int count) {
            if (tabLayout != null && tabLayout != null) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TextView textView = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_top_item);
                            textView.setText(tabTitles.get(1) + count);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 将用户加入IM黑名单
     */
    private void addToBlacklist(String userId) {
        // Single-user list for the IM SDK's blacklist call; the result is only reported in a
        // toast.
        List<String> users = new ArrayList<>();
        users.add(userId);
        V2TIMManager.getFriendshipManager().addToBlackList(users, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                ToastUtils.showToastCenter("拉黑成功！");

            }

            @Override
            public void onError(int code, String desc) {
                ToastUtils.showToastCenter(desc);
            }
        });
    }

    /**
     * Wires the shared clickListener. synopsis gets it only on the own page, and menu gets a
     * separate listener that opens the menu dialog without the login check.
     */
    private void initEvent() {
        back.setOnClickListener(clickListener);
        edit.setOnClickListener(clickListener);
        more.setOnClickListener(clickListener);
        onFocus.setOnClickListener(clickListener);
        message.setOnClickListener(clickListener);
        avatarSet.setOnClickListener(clickListener);
        likes.setOnClickListener(clickListener);
        fans.setOnClickListener(clickListener);
        focus.setOnClickListener(clickListener);
        collect.setOnClickListener(clickListener);
        userId.setOnClickListener(clickListener);
        userCode.setOnClickListener(clickListener);
        useridCopy.setOnClickListener(clickListener);
        if (isSelf()) {
            synopsis.setOnClickListener(clickListener);
        }
        inShop.setOnClickListener(clickListener);
        inFanClub.setOnClickListener(clickListener);


        menu.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //弹出菜单
                if (menuDialog == null) {
                    menuDialog = new MenuDialog();
                }
                menuDialog.show(getSupportFragmentManager(), "menuDialog");

            }
        });
    }

    /**
     * 复制到剪切板
     */
    private void copyToClipboard(String string) {
        // Returns without copying when the login check fails; the clip label is null and only the
        // plain text is set.
        if (!LoginHelper.checkLoginOrRedirect()) return;
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, string));//设置剪切板的内容
        ToastUtils.showToastCenter("复制成功");
    }

    /**
     * 更新相关View显示控制
     */
    private void updateViewVisibility() {
        // Runs before any response arrives: inShop and liveStatus start hidden and are shown later
        // by the merchant and details callbacks, while the other views switch between the own-page
        // and other-page controls.
        inShop.setVisibility(View.GONE);
        liveStatus.setVisibility(View.GONE);
        if (isSelf()) {
            my_setup.setVisibility(View.VISIBLE);
            collectView.setVisibility(View.VISIBLE);
            collect.setVisibility(View.VISIBLE);
            userCode.setVisibility(View.VISIBLE);
            he_setup.setVisibility(View.GONE);
            he_link.setVisibility(View.GONE);
            useridCopy.setVisibility(View.GONE);
        } else {
            he_setup.setVisibility(View.VISIBLE);
            he_link.setVisibility(View.VISIBLE);
            useridCopy.setVisibility(View.VISIBLE);
            my_setup.setVisibility(View.GONE);
            collectView.setVisibility(View.GONE);
            collect.setVisibility(View.GONE);
            userCode.setVisibility(View.GONE);
        }
    }

    /**
     * 开启直播间
     */
    private void openLiveRoom(String userID) {
        // The studio id is the owner's id with "10" in front; a studio of type "40" opens the
        // avatar viewer instead of the live room.
        BeginLiveReq req = new BeginLiveReq();
        req.setId("10" + userID);
        HomeApi2.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp response) {
                if ("40".equals(response.getData().getStudio().getType())) {
                    ARouter.getInstance().build("/module_mine/avatarSetUp").withString("avatarURl", userInfoEntry.getAvatar()).withBoolean("isMyAvatar", isSelf()).navigation();
                } else {
                    // BaseActivity.getList() runs before the inherited mDatas is serialised into
                    // the data extra, alongside the owner id and paging values 1 and 30.
                    BaseActivity.getList();
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_url2", userID);
                    bundle.putInt("pageNum", 1);
                    bundle.putInt("pageSize", 30);
                    bundle.putString("data", GsonUtils.objectToString(mDatas));
                    ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    /**
     * Set by loadGuildInfo: true when the returned guild belongs to the page owner.
     */
    private boolean isGroupManager;

    /**
     * 加载公会信息并控制粉丝团入口显示
     */
    private void loadGuildInfo() {
        // Looks up the guild for the page owner. The fan-group entry becomes visible only when the
        // returned guild's userId equals that owner's id as a string, and is hidden on empty data;
        // an error only shows a toast and keeps the current visibility.
        FindProductReq findProductReq = new FindProductReq();
        if (isSelf()) {
            findProductReq.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        } else {
            findProductReq.setUserId(authorId);
        }
        HomeApi2.getGuildByUserIdWithParam(findProductReq).subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());

            }

            @Override
            protected void onSuccess(GuildByUserIdTmpResp guildByUserIdTmpResp) {
                if (guildByUserIdTmpResp != null && guildByUserIdTmpResp.getData() != null) {
                    if (isSelf()) {
                        if (guildByUserIdTmpResp.getData().getUserId().equals(MMkvHelper.getInstance().getUserInfo().getUserId() + "")) {
                            isGroupManager = true;
                            inFanClub.setVisibility(View.VISIBLE);
                        } else {
                            isGroupManager = false;
                            inFanClub.setVisibility(View.GONE);
                        }
                    } else {
                        if (guildByUserIdTmpResp.getData().getUserId().equals(authorId)) {
                            isGroupManager = true;
                            inFanClub.setVisibility(View.VISIBLE);
                        } else {
                            isGroupManager = false;
                            inFanClub.setVisibility(View.GONE);
                        }
                    }

                } else {
                    isGroupManager = false;
                    inFanClub.setVisibility(View.GONE);
                }
            }
        });
    }

    private void enterFanGroup() {
        // Opens a public IM group chat using the groupId and groupName last chosen by
        // loadFanGroup, which are empty strings if no group has been picked.
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 2);
        bundle.putString("chatId", groupId);
        bundle.putString("chatName", groupName);
        bundle.putString("groupType", "Public");
        TUICore.startActivity("TUIGroupChatActivity", bundle);
    }

    /**
     * 有关IM的功能
     *
     * @param context  context
     * @param userInfo 聊天对象
     */
    private static void startChat(Context context, UserProfile userInfo) {
        // Only the user id and name go into the ChatInfo, which is passed as JSON in the user
        // extra.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(String.valueOf(userInfo.getUserId()));
        chatInfo.setChatName(userInfo.getName());
        ARouter.getInstance().build("/library_tencent_tuikit/main").withString("user", GsonUtils.objectToString(chatInfo)).navigation();
    }


    /**
     * 加载当前用户信息
     */
    private void loadUserInfo() {
        // Own-page profile: fetches the logged-in user, saves the result back to MMKV, and fills
        // the header, synopsis, badges and userInfoEntry. It is called from initData and again 200
        // ms after an update_userInfo event.
        MineApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(UserInfoTmpResp userInfoResp) {
                String avStr = "";
                if (userInfoResp != null && userInfoResp.getData() != null) {
                    UserInfoDB data = userInfoResp.getData();
                    MMkvHelper.getInstance().saveUserInfo(data);
                    avStr = data.getAvatar();
                    setHeadImage(data.getBackgroundPicture());
                    name.setImageUrl(data.getMedalUrl() + "");
                    name.setNameText(data.getUsername() + "", 20, Color.parseColor("#222222"));

                    userId.setText(data.getUserId() + "");
                    // An empty synopsis shows a grey prompt, which then also gets the pen icon
                    // from applySynopsisLink.
                    if (TextUtils.isEmpty(data.getSynopsis())) {
                        synopsis.setText("点击添加介绍，让大家认识");
                        synopsis.setTextColor(Color.parseColor("#999999"));
                    } else {
                        synopsis.setText(data.getSynopsis());
                        synopsis.setTextColor(Color.parseColor("#444444"));
                    }
                    applySynopsisLink(); // 在文本末尾添加链接

                    ageGender.setText(data.getArea() + "岁");

                    // getSex() is joined with an empty string so that any value type compares as
                    // text; "1" and "2" pick the icons, and anything else hides the tag.
                    if ("1".equals(data.getSex() + "")) {
                        if (ageGender.getVisibility() != View.VISIBLE) {//如果控件不可见
                            ageGender.setVisibility(View.VISIBLE);
                        }
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_male);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ageGender.setCompoundDrawables(drawable, null, null, null);

                    } else if ("2".equals(data.getSex() + "")) {
                        if (ageGender.getVisibility() != View.VISIBLE) {//如果控件不可见
                            ageGender.setVisibility(View.VISIBLE);
                        }
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_female);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ageGender.setCompoundDrawables(drawable, null, null, null);

                    } else {
                        if (ageGender.getVisibility() != View.GONE) {//如果控件可见，就消失
                            ageGender.setVisibility(View.GONE);
                        }
                    }
                    // This replaces the text set from getArea a few lines above, so the tag ends
                    // up showing the age.
                    ageGender.setText(data.getAge() + "岁");

                    if (!TextUtils.isEmpty(data.getCity())) {
                        currentAddress.setText(data.getCity() + "");
                        currentAddress.setVisibility(View.VISIBLE);
                    } else {
                        currentAddress.setVisibility(View.GONE);
                    }


                    authen.setVisibility(data.getIsAuthentication() != null && data.getIsAuthentication() == 1 ? View.VISIBLE : View.GONE);

                    boolean isEnterprise = !TextUtils.isEmpty(data.getUserType()) && data.getUserType().contains("2");
                    enterprise.setVisibility(!TextUtils.isEmpty(data.getUserType()) && (data.getUserType().contains("2")) ? View.VISIBLE : View.GONE);


                    userInfoEntry.setAvatar(avStr);
                    userInfoEntry.setBackgroundPicture(data.getBackgroundPicture());

                    // The name is stored lower-cased in userInfoEntry, which the share and chat
                    // actions read, while the header shows the name as returned.
                    userInfoEntry.setName(data.getUsername().toLowerCase());
                    userInfoEntry.setUserId(data.getUserId() + "");
                    userInfoEntry.setSynopsis(data.getSynopsis());
                    userInfoEntry.setAge(data.getAge());
                    userInfoEntry.setSex(data.getSex() + "");
                    userInfoEntry.setMobileBelongCity(data.getMobileBelongCity());
                    userInfoEntry.setIsAuthentication(String.valueOf(data.getIsAuthentication()));
                    userInfoEntry.setMedalUrl(data.getMedalUrl());
                    userInfoEntry.setGuildId(data.getGuildId());
                    userInfoEntry.setEnterprise(String.valueOf(isEnterprise));

                }

                // Runs whether or not data arrived; without data the avatar is loaded from an
                // empty string, with ic_moren_head passed along.
                GlideUtil.getInstance().loadRoundImage(avatar, avStr, AndroidUtil.dip2px(100), R.mipmap.ic_moren_head);


            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }



    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homepage2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delivered on the main thread by EventBus; only the update_userInfo message triggers a
     * reload, delayed 200 ms through the main-thread handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UpdateEvent updateEvent) {

        LoggerUtil.i2("message: " + updateEvent.message);
        if (updateEvent.message.equals("update_userInfo")) {

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadUserInfo();
                }
            }, 200);

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        //刷新公会、拉黑和粉丝团状态
        if (currentUser != null) {
            // Every resume, including the first one after initViews, re-checks the guild and,
            // after 500 ms, whether the owner has blocked the viewer and the fan-group state, so
            // changes made on other screens show on return.
            loadGuildInfo();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        loadBlockState();
                        loadFanGroup();
                    } catch (Exception e) {
                    }
                }
            }, 500);

        }

    }

}
