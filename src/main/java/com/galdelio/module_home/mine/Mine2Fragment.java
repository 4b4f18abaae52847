/*
 * Shows a user's profile home page, either the logged-in user's own or another author's, and
 * switches layout, requests and click actions on which of the two it is. The arguments supply an
 * optional authorId; refreshUserInfo reads the stored user, fills authorId with that user's id
 * when it is empty, and isSelf compares the two. initData then fires independent server requests
 * whose callbacks fill the views and accumulate fields in userProfile. The click handlers later
 * read userProfile, and the fan-club group fields groupId and groupName that isCreateGroup picks
 * through the IM SDK. Two child pages, short videos and live replays, sit in a ViewPager whose tab
 * titles get their totals appended by count callbacks. Picking a background runs the image picker,
 * then Luban compression, then a file upload, then a server update.
 */
package com.galdelio.module_home.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.comment.bean.BitmapBean;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.ChatInfo;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupPayLeDouSheet;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupSheet;
import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.popup.PopupManager;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.model.UserProfile;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.library_widget.dialog.MenuDialog;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.http.resp.FindProductResp;
import com.galdelio.library_widget.http.resp.GuildByUserIdTmpResp;
import com.galdelio.library_widget.http.resp.IsOpenLocalGroupResp;
import com.galdelio.library_widget.http.resp.QueryBlockByUserIdResp;
import com.galdelio.library_widget.http.resp.ShopInfoTmpResp;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.CodeParam;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.HomepageUserDataEntry;
import com.galdelio.module_home.http.entries.PersonalHomeEntry;
import com.galdelio.module_home.http.req.AddFollowReq;
import com.galdelio.module_home.http.req.BeginLiveReq;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.req.UserIdReq;
import com.galdelio.module_home.http.resp.bean.HomepageUserDataTmpResp;
import com.galdelio.module_home.http.resp.bean.PersonalHomeTmpResp;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;
import com.galdelio.module_home.http.resp.bean.TopRightsResp;
import com.galdelio.module_home.mine.feed.FeedLoader;
import com.galdelio.module_home.mine.homepage.fragment.MineLivePlaybackFragment;
import com.galdelio.module_home.mine.homepage.fragment.MineVideoFragment;
import com.galdelio.module_home.view.TabPagerAdapter;
import com.galdelio.module_home.widget.ActionSheetPwd;
import com.galdelio.module_home.widget.ActionSheetPwdUtils;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.tencent.http.req.CustomerReq;
import com.tencent.http.resp.GroupJoinTypeChoosedResp;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.tuicore.TUICore;

import lib.permission.core.PermissionCallback;
import lib.permission.core.PermissionRequest;
import app.common.events.LoginDoneEvent;
import common.event.appEvents.UpdateEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class Mine2Fragment extends BaseFragment {

    /**
     * Views are injected by ButterKnife from the R2 ids, so none of them may be touched before the
     * layout has been bound; initViews and every callback below assume they are non-null.
     */
    @BindView(R2.id.more)
    ImageView more;
    @BindView(R2.id.head)
    ImageView head;
    @BindView(R2.id.setBackground)
    LinearLayout setBackground;
    @BindView(R2.id.onFocus)
    LinearLayout onFocus;
    @BindView(R2.id.message)
    TextView message;
    @BindView(R2.id.avatar)
    ImageView avatar;
    @BindView(R2.id.avatarSet)
    RelativeLayout avatarSet;
    @BindView(R2.id.name)
    LevelImageTextView name;
    @BindView(R2.id.userId)
    TextView userId;
    @BindView(R2.id.useridCopy)
    ImageView useridCopy;
    @BindView(R2.id.userCode)
    ImageView userCode;
    /**
     * my_setup holds the owner's controls; he_setup and he_link hold the visitor's controls.
     * updateOwnerViews shows exactly one of the two sets each time it runs.
     */
    @BindView(R2.id.my_setup)
    LinearLayout my_setup;
    @BindView(R2.id.he_setup)
    LinearLayout he_setup;
    @BindView(R2.id.he_link)
    LinearLayout he_link;
    @BindView(R2.id.focus)
    LinearLayout focus;
    @BindView(R2.id.focusText)
    TextView focusText;
    @BindView(R2.id.liveStatus)
    TextView liveStatus;
    @BindView(R2.id.likes)
    LinearLayout likes;
    @BindView(R2.id.fans)
    LinearLayout fans;
    @BindView(R2.id.collect)
    LinearLayout collect;
    @BindView(R2.id.likesCount)
    TextView likesCount;
    @BindView(R2.id.focusCount)
    TextView focusCount;
    @BindView(R2.id.fansCount)
    TextView fansCount;
    @BindView(R2.id.synopsis)
    TextView synopsis;
    @BindView(R2.id.ageGender)
    TextView ageGender;
    @BindView(R2.id.currentAddress)
    TextView currentAddress;
    @BindView(R2.id.authen)
    TextView authen;
    @BindView(R2.id.enterprise)
    TextView enterprise;
    @BindView(R2.id.collectCount)
    TextView collectCount;
    @BindView(R2.id.collectView)
    View collectView;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.edit)
    ImageView edit;
    /**
     * Shown or hidden by the merchant check on the owner page and by isOpenLocalGroup on a visitor
     * page. Its state is mirrored in userProfile.isBlueV(), which the shop entry click reads.
     */
    @BindView(R2.id.blueV)
    TextView blueV;
    @BindView(R2.id.shequtuanzhang)
    TextView shequtuanzhang;
    @BindView(R2.id.bossAuthorization)
    TextView bossAuthorization;
    @BindView(R2.id.shopStatus)
    TextView shopStatus;
    @BindView(R2.id.hint)
    TextView hint;
    /**
     * The shop entrance row; updateShopEntrance decides its visibility, and isHideShopEntrance
     * from the arguments can force it hidden.
     */
    @BindView(R2.id.inShop)
    LinearLayout inShop;
    /**
     * shopHint and GoodsCont are always toggled in opposition by updateGoodsVisibility: one is
     * visible exactly when the other is gone.
     */
    @BindView(R2.id.shopHint)
    LinearLayout shopHint;
    @BindView(R2.id.GoodsCont)
    LinearLayout GoodsCont;
    @BindView(R2.id.goodsNumber)
    TextView goodsNumber;
    /**
     * Filled by loadRightsLevel with the rights name and an icon chosen from the rights level; it
     * is hidden on error or when the response has no data.
     */
    @BindView(R2.id.level)
    TextView level;

    /**
     * The text of this label also serves as state. The inFanClub click handler compares it with
     * the literal labels isCreateGroup writes, and on that basis chooses to create, join or enter
     * a group.
     */
    @BindView(R2.id.group_name)
    TextView group_name;
    @BindView(R2.id.group_number)
    TextView group_number;
    @BindView(R2.id.inFanClub)
    LinearLayout inFanClub;
    @BindView(R2.id.body)
    LinearLayout body;
    @BindView(R2.id.menu)
    ImageView menu;

    /**
     * Base tab titles. The count callbacks read indexes 0 and 1 and append a total, so the order
     * must match tabTags and tabFragments.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Read from the arguments under InitConfig.initFlag. When true, a matching CodeParam event
     * reloads the user and the server data as well as styling the status bar.
     */
    private boolean isInitial;
    /**
     * Compared with CodeParam.code, so only the event addressed to this page's tag applies styling
     * and reload; when tag is null no code matches.
     */
    private String tag;
    /**
     * Per-tab tags, each handed to the matching child fragment and posted in a StringWrapperTwo
     * whenever a tab becomes current. Index i here lines up with tabTitles and tabFragments.
     */
    private String[] tabTags = new String[]{"Video", "LiveReplay"};

    private MineVideoFragment videoFragment;
    private MineLivePlaybackFragment livePlaybackFragment;
    /**
     * The stored login user, re-read by refreshUserInfo. Null makes isSelf return true and makes
     * initData skip every request.
     */
    private UserInfoDB userInfo;
    private com.luck.picture.lib.style.PictureSelectorStyle pictureStyle;


    /**
     * Created in initViews with this fragment. initData uses it on the owner page only, to learn
     * from the first personal-home entry whether bossAuthorization is shown.
     */
    private FeedLoader personalHomeLoader;
    /**
     * Bound to the looper of the thread that constructs the fragment. The UpdateEvent handler
     * posts its delayed reload through it.
     */
    private Handler handler = new Handler(Looper.myLooper());

    /**
     * Collects the displayed user's fields from whichever responses arrive (details, counts,
     * merchant, shop, follow). Click handlers read ids, avatar, live, follow and blue-V state from
     * here, so a tap before the responses arrive sees defaults.
     */
    private UserProfile userProfile = new UserProfile();
    /**
     * Set by loadBlockStatus and passed to the more sheet. The block action only calls blockUser
     * while this is false.
     */
    private boolean isBlocked = false;
    /**
     * Last avatar URL handed to GlideUtil; the loaders compare against it so an unchanged avatar
     * is not reloaded on every refresh.
     */
    private String avatarUrl = "";
    /**
     * Created in initViews with the literal "pictur"; uploadBackground sends the compressed file
     * through it.
     */
    private TransferUploadObject uploadObject;

    /**
     * Set by LoginDoneEvent and cleared by onResume when it reloads, so a login causes exactly one
     * forced initData on the next resume that has a stored user.
     */
    private boolean needRefresh = false;
    /**
     * uploadBackground inserts each picked path at index 0 and then reads index 0, so the newest
     * pick is always the one compressed and uploaded; the list grows by one per upload.
     */
    private ArrayList<BitmapBean> selectedBitmaps = new ArrayList<>();

    /**
     * Stored from the owner's homepage counts response.
     */
    private long registrationDays;

    /**
     * 视频数量监听器，更新标签标题
     **/
    private FeedLoader.TotalCallback videoCountListener = new FeedLoader.TotalCallback() {
        // Posts through runOnUiThread so the label change runs on the UI thread whatever thread
        // calls it. With base title 短视频 and count 12 the first tab reads 短视频12. A null activity,
        // tab or custom view raises an exception that the catch prints instead of crashing.
        @Override
        public void onTotal(final int count) {

            // Guards against a callback arriving after the bound views have been released.
            if (tabLayout != null){
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item)).setText(tabTitles.get(0) + count);
                        }
                    });

                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    };
    /**
     * Same scheme as videoCountListener but for the second tab, so a live-replay total of 3 makes
     * the label read 直播回放3.
     */
    private FeedLoader.TotalCallback liveCountListener = new FeedLoader.TotalCallback() {
        @Override
        public void onTotal(final int count) {
            if (tabLayout != null){

                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_top_item)).setText(tabTitles.get(1) + count);
                        }
                    });

                }catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. An instance
     * made this way has no arguments unless they are set later, and init reads them without a null
     * check.
     */
    public Mine2Fragment() {
    }

    /**
     * Setting the bundle as the fragment arguments, instead of keeping fields, lets the values
     * survive recreation; init reads them back from there.
     */
    public Mine2Fragment(Bundle arguments) {
        setArguments(arguments);
    }

    /**
     * Created lazily on the first menu tap and reused afterwards, by both the menu's own listener
     * and the shared click handler.
     */
    private MenuDialog menuDialog;
    /**
     * The user whose page is shown. Empty means the page belongs to the logged-in user:
     * refreshUserInfo then fills in that user's id, and LoginDoneEvent clears it so the new
     * login's id takes its place.
     */
    private String authorId;

    /**
     * 初始化数据
     */
    private void init() {
        // getArguments() must be non-null here; each value is read before refreshUserInfo so that
        // a passed authorId wins over the stored user's id.
        Bundle arguments = getArguments();
        isInitial = arguments.getBoolean(InitConfig.initFlag);
        arguments.getBoolean("auto");
        tag = arguments.getString("tag");
        // When true, updateShopEntrance keeps the shop row hidden whatever the merchant state.
        isHideShopEntrance = arguments.getBoolean("isHideShopEntrance");
        authorId = arguments.getString("authorId");

        // Runs after authorId is read, so filling in the stored user's id only happens when no
        // author was passed.
        refreshUserInfo();
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initViews() {
        // Order matters here: init must run before initListeners, because initListeners asks
        // isSelf, which needs userInfo and authorId; the child bundles below also read the
        // authorId that init settled.
        super.initViews();

        ARouter.getInstance().inject(this);
        // Registration is paired with the unregister in onDestroyView; the three onGetMessage
        // overloads are the subscribers.
        EventBus.getDefault().register(this);
        uploadObject = new TransferUploadObject(getActivity(),"pictur");
        personalHomeLoader = new FeedLoader(this);
        pictureStyle = new com.luck.picture.lib.style.PictureSelectorStyle();
        init();
        initListeners();

        tabTitles.add("短视频");
        tabTitles.add("直播回放");
        // Bundle for the short-video child. Because init has already filled authorId from the
        // stored user, "auto" is set whenever an author was passed or a user is stored.
        Bundle args = new Bundle();
        args.putBoolean("isInit", true);

        if (!TextUtils.isEmpty(authorId)) {
            args.putBoolean("auto", true);
        }

        args.putString("tag", tabTags[0]);
        args.putString("authorId", authorId);

        // Bundle for the live-replay child, built the same way but tagged with the second tab tag.
        Bundle args2 = new Bundle();
        args2.putBoolean("isInit", true);
        if (!TextUtils.isEmpty(authorId)) {
            args2.putBoolean("auto", true);
        }

        args2.putString("tag", tabTags[1]);
        args2.putString("authorId", authorId);


        videoFragment = new MineVideoFragment(args, 2, false);
        // Wires the count callback so the child's total ends up in the first tab label.
        videoFragment.setVideoDataSource(videoCountListener);

        livePlaybackFragment = new MineLivePlaybackFragment(args2, 2, false);
        livePlaybackFragment.setPlaybackListener(liveCountListener);
        tabFragments.add(videoFragment);
        tabFragments.add(livePlaybackFragment);

        // Builds one custom tab view per title. Every label starts grey (#666666); the first tab
        // is then marked selected, darker (#282828) and 18sp, matching the page shown first.
        for (int index = 0; index < tabTitles.size(); index++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tabTags[index]);
            TextView title = tab.getCustomView().findViewById(R.id.tv_top_item);
            title.setTextColor(Color.parseColor("#666666"));
            title.setText(tabTitles.get(index));
            if (index == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                title.setTextColor(Color.parseColor("#282828"));
                title.setTextSize(18);
            }
            tabLayout.addTab(tab);
        }

        // Fixed mode with fill gravity spreads the tabs across the full width instead of scrolling
        // them.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // A limit of 3 exceeds the two pages, so neither child is destroyed when the user switches
        // tabs.
        viewpager.setOffscreenPageLimit(3);
        // The adapter uses the activity's fragment manager, not this fragment's child manager, to
        // host the two pages.
        TabPagerAdapter adapter = new TabPagerAdapter(getActivity().getSupportFragmentManager());
        adapter.setItems(tabFragments, tabTitles);
        viewpager.setAdapter(adapter);
        // The page and tab selection are set to index 0 before the listeners below are added, so
        // this initial sync posts no StringWrapperTwo.
        viewpager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // When the login check fails the tab is not synced and no tab event is posted.
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }

                // This listener and the tab listener call each other. The loop stops because
                // selecting the tab that is already selected only triggers onTabReselected, and
                // setting the ViewPager to its current item fires no onPageSelected.
                tabLayout.getTabAt(position).select();
                // Announces the active tab's tag so subscribers elsewhere can react to the tab
                // change.
                EventBus.getDefault().post(new StringWrapperTwo(tabTags[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // Moves the pager to the tapped tab after the same login check that page swipes
                // use.
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new StringWrapperTwo(tabTags[tab.getPosition()]));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 刷新视频列表里的作者信息
     */
    private void refreshFragmentsAuthor() {

        // Pushes the current authorId to both children; an empty id is skipped, so a child keeps
        // whatever author it had before.
        if (videoFragment != null) {
            if (!TextUtils.isEmpty(authorId))
                videoFragment.setAuthorId(authorId);
        }

        if (livePlaybackFragment != null) {
            if (!TextUtils.isEmpty(authorId))
                livePlaybackFragment.setAuthorId(authorId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine2;
    }


    /**
     * Left empty; the status bar is instead configured in onGetMessage(CodeParam), when this
     * page's tag is addressed.
     */
    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initViews, so events stop reaching a fragment whose
        // bound views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CodeParam codeParam) {
        // Only the event whose code equals this page's tag styles the status bar and, for an
        // initial page, reloads the data.
        if (codeParam.code.equals(tag)) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarView(R.id.statusBarView);
            immersionBar.fitsSystemWindows(true);
            immersionBar.statusBarDarkFont(false);
            immersionBar.navigationBarColor(R.color.main);
            immersionBar.navigationBarDarkIcon(true);
            immersionBar.keyboardEnable(false);
            immersionBar.init();
            // The reload first re-reads the stored user, then fetches server data only when a user
            // exists, since initData needs userInfo.
            if (isInitial) {
                refreshUserInfo();
                if (userInfo != null) {
                    initData(true);
                }
            }
        }
        // Runs for every CodeParam, matching tag or not, so any such event closes the popup
        // PopupManager is showing.
        PopupManager.getInstance().dismiss();
    }

    /**
     * 页面恢复时刷新数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // Nothing refreshes while the current activity is finishing.
        if (!AppManager.getAppManager().currentActivity().isFinishing()) {
            try {
                // Exceptions from the stored-user read or the view update are swallowed, so a
                // resume never crashes on them.
                refreshUserInfo();
            } catch (Exception e) {

            }
            if (userInfo != null) {
                // Consumes the flag set by LoginDoneEvent, so the forced reload happens once per
                // login.
                if (needRefresh) {
                    needRefresh = false;
                    initData(true);
                }
            }
            if (userInfo != null) {
                // The fan-club state is refreshed on every resume, because joining or creating a
                // group happens on other screens.
                getGuildIdWithLoginUserId();
                // A no-argument Handler uses the calling thread's looper, here the main thread.
                // isCreateGroup runs 500 ms later instead of waiting for the guild response, so
                // either request may finish first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            isCreateGroup();
                        } catch (Exception e) {

                        }
                    }
                },500);

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LoginDoneEvent loginEvent) {
        // The reload itself is deferred to onResume through the flag; clearing authorId makes
        // refreshUserInfo fill in the new user's id, and that id is then pushed to the children.
        needRefresh = true;
        authorId = "";
        refreshUserInfo();
        refreshFragmentsAuthor();
    }

    /**
     * 获取信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UpdateEvent updateEvent) {
        LoggerUtil.i2("message: " + updateEvent.message);
        // Only the "update_userInfo" message triggers anything; the reload waits 200 ms and then
        // re-reads the stored user before fetching from the server.
        if (updateEvent.message.equals("update_userInfo")) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshUserInfo();
                    initData(true);
                }
            }, 200);
        }


    }

    /**
     * 读取本地用户信息并刷新视图
     */
    private void refreshUserInfo() {
        // Re-read on every call, so changes saved elsewhere (for example by loadMyUserInfo) show
        // up on the next refresh.
        userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            if (TextUtils.isEmpty(authorId))
                authorId = "" + userInfo.getUserId();
        }
        // Runs even when no user is stored; isSelf then returns true, so the owner layout is
        // shown.
        updateOwnerViews();
    }

    /**
     * 获取用户数据
     */
    private void loadMyUserInfo() {

        // Fetches the logged-in user from the server and saves the result with MMkvHelper before
        // filling the views, so later stored-user reads get the fresh data.
        HomeApi2.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(UserInfoTmpResp resp) {
                // avatar stays empty when the response has no data; the comparison at the end
                // still runs, so a previously loaded avatar is replaced by the default head
                // resource.
                String avatar = "";
                if (resp != null && resp.getData() != null) {
                    UserInfoDB data = resp.getData();
                    MMkvHelper.getInstance().saveUserInfo(data);
                    avatar = data.getAvatar();
                    loadBackground(data.getBackgroundPicture());
                    name.setImageUrl("" + data.getMedalUrl());
                    name.setNameText("" + data.getUsername(), 20, Color.parseColor("#222222"));
                    userId.setText("" + data.getUserId());
                    // An empty synopsis shows a grey prompt; appendSynopsisEditIcon then adds the
                    // pen icon to the prompt as well.
                    if (TextUtils.isEmpty(data.getSynopsis())) {
                        synopsis.setText("点击添加介绍，让大家认识");
                        synopsis.setTextColor(Color.parseColor("#999999"));
                    } else {
                        synopsis.setText(data.getSynopsis());
                        synopsis.setTextColor(Color.parseColor("#444444"));
                    }

                    // Must follow setText, because it rebuilds the label from the text currently
                    // shown.
                    appendSynopsisEditIcon();

                    ageGender.setText(data.getArea() + "岁");
                    // The sex value is concatenated with "" so the comparison works whatever its
                    // type: "1" shows the male icon, "2" the female icon, and any other value
                    // hides the label.
                    if ("1".equals(data.getSex() + "")) {
                        if (ageGender.getVisibility() != View.VISIBLE) {
                            ageGender.setVisibility(View.VISIBLE);
                        }

                        // setCompoundDrawables draws a drawable with the bounds it already has, so
                        // bounds are set first; without them the icon would not be visible.
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_male);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ageGender.setCompoundDrawables(drawable, null, null, null);

                    } else if ("2".equals(data.getSex() + "")) {
                        if (ageGender.getVisibility() != View.VISIBLE) {
                            ageGender.setVisibility(View.VISIBLE);
                        }

                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_female);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ageGender.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        if (ageGender.getVisibility() != View.GONE) {
                            ageGender.setVisibility(View.GONE);
                        }
                    }

                    ageGender.setText(data.getAge() + "岁");


                    if (!TextUtils.isEmpty(data.getMobileBelongCity())) {
                        currentAddress.setText("" + data.getMobileBelongCity());
                        currentAddress.setVisibility(View.VISIBLE);
                    } else {
                        currentAddress.setVisibility(View.GONE);
                    }

                    // Shown only when the authentication value equals 1; null or any other value
                    // hides the badge.
                    authen.setVisibility((data.getIsAuthentication() != null && data.getIsAuthentication() == 1) ? View.VISIBLE : View.GONE);

                    // The user type is searched as a substring, so "2,6" sets both flags and "12"
                    // also sets the enterprise flag; an empty or null type sets neither.
                    boolean enterpriseFlag = !TextUtils.isEmpty(data.getUserType()) && data.getUserType().contains("2");
                    boolean shequtuanzhangFlag = !TextUtils.isEmpty(data.getUserType()) && data.getUserType().contains("6");

                    enterprise.setVisibility(enterpriseFlag ? View.VISIBLE : View.GONE);
                    shequtuanzhang.setVisibility(shequtuanzhangFlag ? View.VISIBLE : View.GONE);

                    // Copies the response into userProfile so the share, chat and avatar actions
                    // act on the same data that is displayed.
                    userProfile.setAvatar(avatar);
                    userProfile.setBackgroundPicture(data.getBackgroundPicture());
                    userProfile.setName(data.getUsername());
                    userProfile.setUserId(data.getUserId() + "");
                    userProfile.setSynopsis(data.getSynopsis());
                    userProfile.setAge(data.getAge());
                    userProfile.setSex(data.getSex() + "");
                    userProfile.setMobileBelongCity(data.getMobileBelongCity());
                    userProfile.setIsAuthentication(String.valueOf(data.getIsAuthentication()));
                    userProfile.setMedalUrl(data.getMedalUrl());
                    userProfile.setGuildId(data.getGuildId());
                    userProfile.setEnterprise(String.valueOf(enterpriseFlag));
                    userProfile.setShequtuanzhang(String.valueOf(shequtuanzhangFlag));
                }

                // Only a changed avatar URL is reloaded, loaded as a round image 100dp in size
                // with the default head as placeholder.
                if (!TextUtils.equals(avatarUrl, avatar)) {
                    avatarUrl = avatar;
                    GlideUtil.getInstance().loadRoundImage(Mine2Fragment.this.avatar, avatar, AndroidUtil.dip2px(100), R.mipmap.ic_moren_head);
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Appends " #" and then covers the final '#' with both an ImageSpan (the pen icon) and a
     * ClickableSpan; for text "abc" the result is "abc #" and both spans cover index 4 to 5.
     * LinkMovementMethod is what lets the span receive taps, and the transparent highlight hides
     * the press colour.
     */
    private void appendSynopsisEditIcon() {
        String synopsisText = synopsis.getText() + " #";
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(synopsisText);

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pen_to_left);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
        spannableString.setSpan(span, synopsisText.length() - 1, synopsisText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/module_mine/synopsis").navigation();
            }
        };
        spannableString.setSpan(clickableSpan, synopsisText.length() - 1, synopsisText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        synopsis.setText(spannableString);
        synopsis.setMovementMethod(LinkMovementMethod.getInstance());
        synopsis.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 按是否本人主页切换界面
     */
    private void updateOwnerViews() {
        // Called with true here, so the shop row depends only on isHideShopEntrance until a
        // merchant or group response calls it again.
        updateShopEntrance(true);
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
     * 从服务器获取数据
     */
    @Override
    protected void initData(boolean flag) {
        super.initData(flag);

        // Without a stored user no request is made, so the page keeps whatever it last showed.
        if (userInfo != null) {
            if (isSelf()) {
                // Owner page: counts, profile, merchant state and personal-home data come from
                // four separate requests.
                HomeApi2.getHomepageUserData().subscribe(new ISubscriber<HomepageUserDataTmpResp>(HomepageUserDataTmpResp.class) {
                    @Override
                    protected void onSuccess(HomepageUserDataTmpResp resp) {
                        if (resp != null && resp.getData() != null) {
                            HomepageUserDataEntry entry = resp.getData();

                            // The count writes are posted to the UI thread, and the try keeps one
                            // failing formatter or view from crashing the page.
                            Mine2Fragment.this.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        fansCount.setText("" + NumberFormatUtils.formatNum(entry.getNumberFans()));
                                        likesCount.setText("" + NumberFormatUtils.formatNum(entry.getLikes()));
                                        focusCount.setText(NumberFormatUtils.formatNum(entry.getAttentionNumber()));
                                        collectCount.setText(NumberFormatUtils.formatNum(entry.getNumberCollections()));
                                        userProfile.setNumberOfFans(String.valueOf(entry.getNumberFans()));
                                        userProfile.setLikes(String.valueOf(entry.getLikes()));
                                        userProfile.setFollowNum(entry.getAttentionNumber());
                                        userProfile.setCollectNum(String.valueOf(entry.getNumberCollections()));
                                    } catch (Exception e) {
                                        LoggerUtil.e(e.getMessage());
                                        e.printStackTrace();
                                    }
                                }
                            });
                            registrationDays = entry.getRegistrationDays();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
                loadMyUserInfo();
                // Decides the owner's blue-V badge from the remaining validity. Whole days left
                // are rounded up: an indate 36 hours ahead leaves 129,600,000 ms, which is 1 full
                // day with 43,200,000 ms left over, so day becomes 2. Three hours ahead gives 1,
                // and an indate in the past gives 0, which hides the badge.
                HomeApi2.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp resp) {
                        boolean blueVFlag = false;
                        if (resp.getData() == null) {
                            blueV.setVisibility(View.GONE);
                            userProfile.setBlueV(blueVFlag);
                        } else {
                            try {
                                long endTime = resp.getData().getIndate();
                                long now = System.currentTimeMillis();
                                long create_now = endTime - now;
                                long day = 0;
                                if (create_now > 24 * 60 * 60 * 1000) {//大于1天
                                    day = create_now / (24 * 60 * 60 * 1000);
                                    if (create_now % (24 * 60 * 60 * 1000) > 0) {//剩余的时间大于0，再加上一天
                                        day += 1;
                                    }
                                } else if (create_now < 24 * 60 * 60 * 1000 && create_now >= 0) {//小于1天，显示1天
                                    day = 1;
                                }
                                if (day > 0) {
                                    blueV.setVisibility(View.VISIBLE);
                                } else {
                                    blueV.setVisibility(View.GONE);
                                }
                                blueVFlag = day > 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                                blueV.setVisibility(View.VISIBLE);
                                blueVFlag = true;
                            } finally {
                                userProfile.setBlueV(blueVFlag);
                            }
                        }
                        // Shop row and goods area are refreshed after the flag is known. A blue-V
                        // user, or a stored user type containing "6", gets the enter-shop label
                        // and triggers loadShopInfo.
                        updateShopEntrance(true);
                        updateGoodsVisibility(userProfile.isBlueV());
                        if (userProfile.isBlueV() || (!TextUtils.isEmpty(MMkvHelper.getInstance().getUserInfo().getUserType()) && MMkvHelper.getInstance().getUserInfo().getUserType().contains("6"))) {
                            shopStatus.setText("进入店铺");
                            loadShopInfo();
                        } else {
                            shopStatus.setText("开通店铺");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });

                // Only the first entry is read; its authorization flag decides bossAuthorization,
                // and an empty result hides the badge.
                personalHomeLoader.loadPersonalHome(new ListCallback() {
                    @Override
                    public void onSuccess(List mdatas, boolean autoLoad) {
                        if (mdatas.size() <= 0) {
                            bossAuthorization.setVisibility(View.GONE);
                        } else {
                            PersonalHomeEntry entry = (PersonalHomeEntry) mdatas.get(0);
                            bossAuthorization.setVisibility(entry.isAuthorization() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onEmpty(String message, boolean autoLoad) {
                        bossAuthorization.setVisibility(View.GONE);
                    }
                });
            } else {
                // Visitor page: details, local-group state and block state come from three
                // separate requests keyed by authorId.
                LinkeReq req = new LinkeReq();
                req.setAuthorId(authorId);
                HomeApi2.getPersonalHomepageDetails(req).subscribe(new ISubscriber<PersonalHomeTmpResp>(PersonalHomeTmpResp.class) {
                    @Override
                    protected void onSuccess(PersonalHomeTmpResp resp) {
                        String avatar = "";
                        if (resp != null && resp.getData() != null) {
                            PersonalHomeEntry data = resp.getData();
                            avatar = data.getAvatar();
                            loadBackground(data.getBackgroundPicture());
                            fansCount.setText("" + NumberFormatUtils.formatNum(data.getNumberOfFans()));
                            likesCount.setText("" + NumberFormatUtils.formatNum(data.getLikes()));
                            focusCount.setText(NumberFormatUtils.formatNum(data.getFollowNum()));

                            liveStatus.setVisibility(data.isIfLive() ? View.VISIBLE : View.GONE);
                            // A live author gets the ringed avatar background; the avatar click
                            // then enters the live room instead of opening the avatar page.
                            if (data.isIfLive()) {
                                avatarSet.setBackground(getResources().getDrawable(R.drawable.bg_white_100dp_line_f33f74_2dp));
                            } else {
                                avatarSet.setBackground(getResources().getDrawable(R.drawable.bg_white_100dp));
                            }
                            name.setImageUrl("" + data.getMedalUrl());
                            name.setNameText("" + data.getUserName(), 20, Color.parseColor("#222222"));
                            userId.setText("" + data.getUserId());

                            // Hidden when empty; a null synopsis still sets the text "null", but
                            // the view is already gone.
                            synopsis.setVisibility(!TextUtils.isEmpty(data.getSynopsis()) ? View.VISIBLE : View.GONE);
                            synopsis.setText("" + data.getSynopsis());

                            bossAuthorization.setVisibility(data.isAuthorization() ? View.VISIBLE : View.GONE);


                            // Here the sex value is compared as a string directly, with the same
                            // 1/2/other mapping to icons as on the owner page.
                            if ("1".equals(data.getSex())) {
                                if (ageGender.getVisibility() != View.VISIBLE) {
                                    ageGender.setVisibility(View.VISIBLE);
                                }

                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_male);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                ageGender.setCompoundDrawables(drawable, null, null, null);

                            } else if ("2".equals(data.getSex())) {
                                if (ageGender.getVisibility() != View.VISIBLE) {
                                    ageGender.setVisibility(View.VISIBLE);
                                }

                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_female);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                ageGender.setCompoundDrawables(drawable, null, null, null);
                            } else {
                                if (ageGender.getVisibility() != View.GONE) {
                                    ageGender.setVisibility(View.GONE);
                                }
                            }

                            ageGender.setText(data.getAge() + "岁");

                            currentAddress.setVisibility(!TextUtils.isEmpty(data.getMobileBelongCity()) ? View.VISIBLE : View.GONE);
                            currentAddress.setText("" + data.getMobileBelongCity());

                            authen.setVisibility((data.getIsAuthentication() != null && data.getIsAuthentication() == 1) ? View.VISIBLE : View.GONE);

                            boolean enterpriseFlag = !TextUtils.isEmpty(data.getUserType()) && data.getUserType().contains("2");

                            boolean shequtuanzhangFlag = !TextUtils.isEmpty(data.getUserType()) && data.getUserType().contains("6");

                            Mine2Fragment.this.enterprise.setVisibility(enterpriseFlag ? View.VISIBLE : View.GONE);
                            Mine2Fragment.this.shequtuanzhang.setVisibility(shequtuanzhangFlag ? View.VISIBLE : View.GONE);


                            // Sets the follow button from the server's answer; toggleFollow later
                            // reads userProfile's copy of the same flag.
                            updateFollowState(data.isIfFollow());

                            userProfile.setAvatar(avatar);
                            userProfile.setIfFollow(data.isIfFollow());
                            userProfile.setBackgroundPicture(data.getBackgroundPicture());
                            userProfile.setLikes(String.valueOf(data.getLikes()));
                            userProfile.setNumberOfFans(String.valueOf(data.getNumberOfFans()));
                            userProfile.setFollowNum(data.getFollowNum());
                            userProfile.setName(data.getUserName());
                            userProfile.setUserId(data.getUserId());
                            userProfile.setSynopsis(data.getSynopsis());
                            userProfile.setAge(data.getAge());
                            userProfile.setSex(data.getSex());
                            userProfile.setMobileBelongCity(data.getMobileBelongCity());
                            userProfile.setIsAuthentication(String.valueOf(data.getIsAuthentication()));
                            userProfile.setMedalUrl(data.getMedalUrl());
                            userProfile.setGuildId(data.getGuildId());
                            userProfile.setEnterprise(String.valueOf(enterpriseFlag));
                            userProfile.setShequtuanzhang(String.valueOf(shequtuanzhangFlag));
                            userProfile.setIfLive(data.isIfLive());
                        }

                        if (!TextUtils.equals(avatarUrl, avatar)) {
                            avatarUrl = avatar;
                            GlideUtil.getInstance().loadRoundImage(Mine2Fragment.this.avatar, avatar, AndroidUtil.dip2px(100), R.mipmap.ic_moren_head);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter("" + e.getDisplayMessage());
                    }
                });

                UserIdReq idReq = new UserIdReq();
                idReq.setUserId("" + authorId);
                // The visitor's blue-V state comes from an indate string parsed as epoch
                // milliseconds: a value later than now shows the badge and loads shop info. An
                // empty indate leaves userProfile's previous flag unchanged.
                HomeApi2.isOpenLocalGroup(idReq).subscribe(new ISubscriber<IsOpenLocalGroupResp>(IsOpenLocalGroupResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(IsOpenLocalGroupResp resp) {
                        if (resp.getData() == null) {
                            blueV.setVisibility(View.GONE);
                            userProfile.setBlueV(false);
                        } else {
                            if (!com.blankj.utilcode.util.StringUtils.isEmpty(resp.getData().getIndate())) {
                                if (Long.parseLong(resp.getData().getIndate()) > System.currentTimeMillis()) {
                                    blueV.setVisibility(View.VISIBLE);
                                    userProfile.setBlueV(true);
                                    loadShopInfo();
                                } else {
                                    blueV.setVisibility(View.GONE);
                                    userProfile.setBlueV(false);
                                }
                            }
                        }
                        // Both the goods area and the shop row follow the blue-V flag as it stands
                        // after this response.
                        updateGoodsVisibility(userProfile.isBlueV());

                        updateShopEntrance(userProfile.isBlueV());
                    }
                });
                loadBlockStatus();
            }
            // Rights, guild and group lookups run for both the owner and the visitor pages.
            loadRightsLevel();
            getGuildIdWithLoginUserId();
            // The group check is delayed 500 ms instead of chained to the guild response. Both
            // callbacks write inFanClub visibility, so the one that finishes last decides it.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        isCreateGroup();
                    }catch (Exception e){

                    }
                }
            },500);


        }
    }

    /**
     * Static, so it is shared by every instance. pickImage sets it before opening the picker;
     * uploadBackground only proceeds while it is true and clears it when the server update
     * finishes or compression fails.
     */
    private static boolean isPickingImage;

    private void initListeners() {
        // Every view below shares clickListener, which checks login and then dispatches on the
        // view id; menu gets its own listener instead.
        edit.setOnClickListener(clickListener);
        more.setOnClickListener(clickListener);
        onFocus.setOnClickListener(clickListener);
        message.setOnClickListener(clickListener);
        head.setOnClickListener(clickListener);
        setBackground.setOnClickListener(clickListener);
        avatarSet.setOnClickListener(clickListener);
        likes.setOnClickListener(clickListener);
        fans.setOnClickListener(clickListener);
        focus.setOnClickListener(clickListener);
        collect.setOnClickListener(clickListener);
        userId.setOnClickListener(clickListener);
        userCode.setOnClickListener(clickListener);
        useridCopy.setOnClickListener(clickListener);
        // Tested once, when the listeners are attached; the synopsis stays clickable or not even
        // if the page later switches between owner and visitor.
        if (isSelf()) {
            synopsis.setOnClickListener(clickListener);
        }
        inShop.setOnClickListener(clickListener);
        inFanClub.setOnClickListener(clickListener);
        body.setOnClickListener(clickListener);
        menu.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {

                if (menuDialog == null) {
                    menuDialog = new MenuDialog();
                }
                menuDialog.show(getActivity().getSupportFragmentManager(), "menuDialog");
            }
        });
    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(final View v) {

            int id = v.getId();

            // Each action requires a login; when the check fails, nothing else runs.
            if (!LoginHelper.checkLoginOrRedirect()) {
                return;
            }

            if (id == R.id.edit) {
                ARouter.getInstance().build("/module_mine/myInfo").navigation();
            } else if (id == R.id.menu) {

                if (menuDialog == null) {
                    menuDialog = new MenuDialog();
                }
                menuDialog.show(getActivity().getSupportFragmentManager(), "menuDialog");

            } else if (id == R.id.more) {
                // The sheet's item labels are returned as tokens and matched against literal
                // strings; isBlocked lets the sheet reflect the current block state.
                SheetUtils.homepageMore(getActivity(), "\u8bf7\u9009\u62e9", isBlocked, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String token) {
                        SheetUtils.hidden();
                        if ("分享主页".equals(token)) {
                            shareHomepage();
                        } else if ("发私信".equals(token)) {
                            openChat(AppManager.getAppManager().currentActivity(), userProfile);
                        } else if ("举报".equals(token)) {
                            ARouter.getInstance().build("/module_home/Report").withString("userId", userProfile.getUserId()).navigation();
                        } else if ("拉黑".equals(token)) {
                            // Blocking is only sent when the user is not already known to be
                            // blocked.
                            if (!isBlocked) {
                                blockUser(userProfile.getUserId());
                            }

                        }
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int position) {

                    }
                });
            } else if (id == R.id.avatarSet) {
                // The live flag comes from the visitor details; on the owner page it is never set,
                // so the avatar page opens.
                if (userProfile.isIfLive()) {
                    enterLiveRoom(userProfile.getUserId());
                } else {
                    ARouter.getInstance().build("/module_mine/avatarSetUp")
                            .withString("avatarURl", userProfile.getAvatar())
                            .withBoolean("isMyAvatar", isSelf())
                            .navigation();
                }
            } else if (id == R.id.likes) {
                // 获赞区域点击不做处理

            } else if (id == R.id.fans) {
                ARouter.getInstance().build("/module_mine/mine/fans")
                        .withString("userId", userProfile.getUserId())
                        .navigation();

            } else if (id == R.id.focus) {
                ARouter.getInstance().build("/module_mine/focus")
                        .withString("userId", userProfile.getUserId())
                        .navigation();

            } else if (id == R.id.collect) {
                ARouter.getInstance().build("/module_mine/treasure").navigation();

            } else if (id == R.id.userId) {
                copyToClipboard(userId.getText().toString());

            } else if (id == R.id.userCode) {
                ARouter.getInstance().build("/module_mine/myCode").navigation();

            } else if (id == R.id.useridCopy) {
                copyToClipboard(userId.getText().toString());

            } else if (id == R.id.onFocus) {
                toggleFollow();
            } else if (id == R.id.message) {
                openChat(AppManager.getAppManager().currentActivity(), userProfile);
            } else if (id == R.id.synopsis) {
                // LinkMovementMethod selects a link's range when the link is pressed and clears
                // the selection otherwise. A tap on the pen icon therefore leaves a selection, and
                // this check stops the view click from navigating a second time after the span's
                // own onClick.
                if (synopsis.getSelectionStart()==-1&&synopsis.getSelectionEnd()==-1){
                    ARouter.getInstance().build("/module_mine/synopsis").navigation();
                }
            } else if (id == R.id.head) {
                // Tapping the header image and tapping the background button both lead to the same
                // background upload, and both only work on the owner page.
                if (isSelf()) {
                    if (checkPermission()) {
                        pickImage();
                    } else {
                        // When a permission is missing, an explanation dialog is shown first;
                        // pickImage then makes the actual permission request.
                        SheetUtils.permissionContentDialog(getActivity(), Gravity.CENTER, "为了正常使用更换头像功能，我们需要申请您设备的相机、存储权限，以上权限仅用于功能使用", new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect() {
                                SheetUtils.hidden();
                                pickImage();
                            }
                        });
                    }
                }

            } else if (id == R.id.setBackground) {
                if (isSelf()) {
                    if (checkPermission()) {

                        pickImage();
                    } else {
                        SheetUtils.permissionContentDialog(getActivity(),Gravity.CENTER, "为了正常使用更换头像功能，我们需要申请您设备的相机、存储权限，以上权限仅用于功能使用", new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect() {
                                SheetUtils.hidden();
                                pickImage();
                            }
                        });
                    }
                }
            } else if (id == R.id.inShop) {


                // Same condition as the merchant check: a blue-V user, or a stored type containing
                // "6", opens the shop; anyone else is sent to the authentication page.
                if (userProfile.isBlueV() || (!TextUtils.isEmpty(MMkvHelper.getInstance().getUserInfo().getUserType()) && MMkvHelper.getInstance().getUserInfo().getUserType().contains("6"))) {
                    ARouter.getInstance().build("/module_mine/smallShopHome")
                            .withString("userId", userProfile.getUserId())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                }

            } else if (id == R.id.inFanClub) {

                // The label written by isCreateGroup decides the action, so a tap before the group
                // lookup finishes matches no branch and does nothing.
                String groupName = group_name.getText().toString().trim();

                if (isSelf()) {
                    if ("创建粉丝团".equals(groupName)) {
                        ARouter.getInstance().build("/library_tencent_tuikit/choosefans").navigation();
                    } else if ("进入粉丝团".equals(groupName)) {
                        enterGroupChat();
                    }
                } else {
                    if ("加入粉丝团".equals(groupName)) {
                        // The sheet returns a token naming how the group may be joined.
                        // "focusSort" asks a follow-based dialog that yields success or failure,
                        // "beanSort" opens the payment sheet with the price, and "noSort" joins
                        // the IM group straight away.
                        SheetUtils.joinGroupPopup(getActivity(), Gravity.BOTTOM, authorId, groupId, new ImMessageJoinGroupSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(String token,String price) {
                                switch (token) {
                                    case "focusSort":
                                        SheetUtils.joinGroupPayLeDouPopup(getActivity(), Gravity.CENTER, "是否申请", groupId, new ImMessageJoinGroupPayLeDouSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(boolean isSuccess) {
                                                if (isSuccess) {
                                                    V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                        @Override
                                                        public void onSuccess() {
                                                            ToastUtils.showToastCenter("加入粉丝团成功");
                                                            try {
                                                                // After a successful join the guild and group state
                                                                // are re-read, with the group check 100 ms later, so
                                                                // the label switches to enter.
                                                                getGuildIdWithLoginUserId();
                                                                Handler handler = new Handler();
                                                                handler.postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        isCreateGroup();
                                                                    }
                                                                },100);
                                                            }catch (Exception e){

                                                            }



                                                        }

                                                        @Override
                                                        public void onError(int code, String desc) {
                                                            ToastUtils.showToastCenter("加入粉丝团失败：" + desc);
                                                        }
                                                    });
                                                } else {
                                                    ToastUtils.showToastCenter("关注天数不足");
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                                        break;
                                    case "beanSort":
                                        // The explicit Mine2Fragment.this is needed because the
                                        // local groupName read from the label shadows the field
                                        // holding the picked group's name.
                                        setPayPwdSheet(Mine2Fragment.this.groupName,price);
                                        break;
                                    case "noSort":
                                        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                            @Override
                                            public void onSuccess() {
                                                ToastUtils.showToastCenter("加入粉丝团成功");
                                                try {
                                                    getGuildIdWithLoginUserId();
                                                    Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            isCreateGroup();
                                                        }
                                                    },100);
                                                }catch (Exception e){

                                                }

                                            }

                                            @Override
                                            public void onError(int code, String desc) {
                                                ToastUtils.showToastCenter("加入粉丝团失败：" + desc);
                                            }
                                        });
                                        SheetUtils.hidden();
                                        break;
                                }
                            }
                        });

                    } else if ("进入粉丝团".equals(groupName)) {
                        enterGroupChat();
                    }
                }
            }

        }
    };

    /**
     * Passed to the picker, so one image is picked per upload.
     */
    private int maxSelectCount = 1;


    /**
     * True only when camera, write-storage and read-storage are all granted; any single missing
     * permission sends the click through the explanation dialog.
     */
    private boolean checkPermission() {
        int checkCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        int checkCallPhonePermission2 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int checkCallPhonePermission3 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return (checkCallPhonePermission == PackageManager.PERMISSION_GRANTED) && (checkCallPhonePermission2 == PackageManager.PERMISSION_GRANTED) && (checkCallPhonePermission3 == PackageManager.PERMISSION_GRANTED);
    }


    public static String[] mediaPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    private void pickImage() {

        // Requests the three media permissions against the activity in front; on a full grant, the
        // picker opens.
        PermissionRequest request = PermissionRequest.with(AppManager.getAppManager().currentActivity());
        request.permissions(mediaPermissions);
        request.request(new PermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // Both denial paths show the same dialog listing the denied permissions; choosing
                // position 1 opens the app settings.
                if (doNotAskAgain) {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(),Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissions), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int position) {
                            if (position == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();

                        }
                    });
                } else {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissions), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int position) {
                            if (position == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });

                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    // Set before the picker opens, so uploadBackground accepts the result that
                    // comes back.
                    isPickingImage = true;
                    PictureSelectionModel pictureSelectionBuilder = PictureSelector.create(getActivity())
                            .openGallery(SelectMimeType.ofImage());

                    pictureSelectionBuilder.setSelectorUIStyle(pictureStyle);

                    pictureSelectionBuilder.setImageEngine(GlideImageEngine.getInstance());

                    pictureSelectionBuilder.isOriginalControl(true);

                    pictureSelectionBuilder.isOpenClickSound(true);

                    pictureSelectionBuilder.isDisplayTimeAxis(true);

                    pictureSelectionBuilder.isOnlyObtainSandboxDir(false);

                    pictureSelectionBuilder.isFastSlidingSelect(true);

                    pictureSelectionBuilder.isPreviewZoomEffect(false);

                    pictureSelectionBuilder.isPreviewAudio(true);

                    pictureSelectionBuilder.isPreviewVideo(false);

                    pictureSelectionBuilder.isPreviewFullScreenMode(true);

                    pictureSelectionBuilder.isPreviewImage(true);

                    pictureSelectionBuilder.isPageStrategy(true);

                    pictureSelectionBuilder.isMaxSelectEnabledMask(true);

                    pictureSelectionBuilder.isDisplayCamera(false);

                    pictureSelectionBuilder.setMaxSelectNum(maxSelectCount);

                    // No preselection, so each session starts empty.
                    pictureSelectionBuilder.setSelectedData(null);

                    pictureSelectionBuilder.isGif(false);

                    pictureSelectionBuilder.forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> localMedias) {
                            // Cancelling the picker returns nothing and leaves isPickingImage set.
                            handleSelectedMedia(localMedias);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });

    }

    private void handleSelectedMedia(ArrayList<LocalMedia> list) {
        // Each picked item is uploaded by its real path; with a limit of one that is a single
        // upload.
        for (LocalMedia media : list) {

            uploadBackground(media.getRealPath());

            // Missing dimensions are filled in after the upload call; uploadBackground only reads
            // the path, so these values don't affect the upload.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
        }
    }

    /**
     * Last background URL applied; loadBackground compares against it to skip repeated loads.
     */
    private String headUrl = "";

    /**
     * 设置背景
     */
    private synchronized void loadBackground(final String url) {
        if (!TextUtils.equals(headUrl, url)) { // headUrl is null after a user with no background was shown
            // Recorded before the UI post, so a second call with the same URL returns early even
            // if the first load has not run yet; synchronized keeps the check and the assignment
            // together.
            headUrl = url;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty URL shows the default background; otherwise Glide loads the URL
                    // sized to the device width by 240dp, with the default as placeholder.
                    if (!TextUtils.isEmpty(url)) {

                        GlideUtil.getInstance().loadImage(head, url, getResources().getDrawable(R.mipmap.bg_home_page), AndroidUtil.getDeviceWidth(), AndroidUtil.dip2px(240));

                    } else {
                        head.setImageDrawable(getResources().getDrawable(R.mipmap.bg_home_page));
                    }
                }
            });
        }
    }

    /**
     * 上传背景
     */
    private void uploadBackground(String mPath) {
        // Ignores calls made while no pick is in progress.
        if (isPickingImage) {
            try {
                BitmapBean item = new BitmapBean();
                item.setPath(mPath);
                // The new path goes to the front of the list, and the compression below reads the
                // front entry.
                selectedBitmaps.add(0, item);
                LoadingDialog.showDialog(getActivity(), "正在上传...", true, null);
                File file = new File(selectedBitmaps.get(0).getPath());
                Luban.Builder lubanBuilder = Luban.with(getActivity());
                lubanBuilder.load(file);
                // Luban leaves files under 100 KB uncompressed.
                lubanBuilder.ignoreBy(100);
                lubanBuilder.setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(int i, File file) {
                        // The upload runs in a single-thread background task; whether the task
                        // succeeds, fails or is cancelled, it dismisses the loading dialog.
                        ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {

                            @Override
                            public void onCancel() {
                                LoadingDialog.dismiss();
                            }

                            @Override
                            public void onFail(Throwable t) {
                                LoadingDialog.dismiss();
                            }

                            @Nullable
                            @Override
                            public String doInBackground() throws Throwable {
                                // The latch keeps doInBackground from returning until one of the
                                // upload callbacks counts it down, so the task's onSuccess, which
                                // dismisses the loading dialog, runs only after the upload has
                                // answered.
                                CountDownLatch downLatch = new CountDownLatch(1);
                                String mPath = selectedBitmaps.get(0).getPath();
                                uploadObject.transferUploadFile(file.getPath(), new TransferUploadObject.UploadCall() {
                                    @Override
                                    public void callfailed(String url) {
                                        downLatch.countDown();
                                        LoadingDialog.dismiss();
                                    }

                                    @Override
                                    public void nitifyProgress(long progress, long max) {

                                    }

                                    @Override
                                    public void call(String url) {
                                        downLatch.countDown();
                                        LoggerUtil.i("上传的背景图片地址" + url);
                                        // A null URL counts as a failed upload; otherwise the URL
                                        // is sent to the server as the new background and applied
                                        // locally once the server accepts it.
                                        if (url != null) {
                                            LinkeReq req = new LinkeReq();
                                            req.setBackground(url);
                                            HomeApi2.updateBackground(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                                @Override
                                                protected void onSuccess(StringTmpResp resp) {
                                                    isPickingImage = false;
                                                    loadBackground(url);
                                                    ToastUtils.showToastCenter("背景图片更换成功！");
                                                }

                                                @Override
                                                protected void onError(ApiException e) {
                                                    isPickingImage = false;
                                                    ToastUtils.showToastCenter("" + e.getDisplayMessage());
                                                }
                                            });
                                        } else {
                                            LoggerUtil.i("图片上传失败");
                                            LoadingDialog.dismiss();
                                        }
                                    }
                                });
                                try {
                                    // Blocks the worker thread only; an interrupt is printed and
                                    // the task then finishes normally.
                                    downLatch.await();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }

                            @Override
                            public void onSuccess(String result) {
                                LoadingDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onError(int i, Throwable throwable) {
                        isPickingImage = false;
                        LoadingDialog.dismiss();
                        LoggerUtil.e(throwable.getMessage());
                    }
                });
                lubanBuilder.launch();
            } catch (Exception e) {
                e.printStackTrace();
                isPickingImage = false;
                LoggerUtil.e(e.getMessage());
            }
        }
    }

    /**
     * 复制到剪贴板
     *
     * @param text
     */
    private void copyToClipboard(final String text) {
        // The clipboard copy also requires a login, as the click handler does.
        if (!LoginHelper.checkLoginOrRedirect()) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label and holds only the plain text passed in.
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToastCenter("复制成功");
    }

    /**
     * 关注或取消关注
     */
    private void toggleFollow() {
        // Chooses cancel or add from userProfile's follow flag; both requests carry the same
        // fields, and a success flips the flag and the button together.
        if (userProfile.isIfFollow()) {
            AddFollowReq req = new AddFollowReq();
            req.setIfSpecialAttention("1");
            req.setLikedId(userProfile.getUserId());
            req.setType("user");
            HomeApi2.cancelFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                @Override
                protected void onSuccess(AddFollowTmpResp resp) {
                    ToastUtils.showToastCenter("已取消关注！");
                    userProfile.setIfFollow(false);
                    updateFollowState(false);
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            });
        } else {
            AddFollowReq req = new AddFollowReq();
            req.setIfSpecialAttention("1");
            req.setLikedId(userProfile.getUserId());
            req.setType("user");
            HomeApi2.addFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                @Override
                protected void onSuccess(AddFollowTmpResp resp) {
                    ToastUtils.showToastCenter("" + resp.getMessage());
                    userProfile.setIfFollow(true);
                    updateFollowState(true);
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            });
        }
    }

    private void updateFollowState(final boolean flag) {
        // Posted to the UI thread. Followed shows a grey button with no icon; not followed shows
        // the gradient button with a plus icon, whose bounds are set for setCompoundDrawables.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (flag) {
                    onFocus.setBackground(getResources().getDrawable(R.drawable.bg_f0f0f0_4dp));
                    focusText.setText("取消关注");
                    focusText.setTextColor(Color.parseColor("#222222"));
                    focusText.setCompoundDrawables(null, null, null, null);
                } else {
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
        try {
            // The avatar is loaded first because the share needs its bitmap; the cast assumes
            // Glide hands back a BitmapDrawable.
            Glide.with(AppManager.getAppManager().currentActivity()).load(userProfile.getAvatar()).into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;

                    // Fetches the logged-in user's type for the share; when the response has no
                    // data the stored user's type is used. Either way the shared path is
                    // Constants.personal followed by authorId.
                    HomeApi2.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                        @Override
                        protected void onSuccess(UserInfoTmpResp resp) {
                            if (resp != null && resp.getData() != null) {
                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(),
                                        Constants.personal + authorId,
                                        MiniUtils.Type.personal,
                                        userProfile.getName(),
                                        bitmapDrawable.getBitmap(),
                                        resp.getData().getUserType());
                            } else {
                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(),
                                        Constants.personal + authorId,
                                        MiniUtils.Type.personal,
                                        userProfile.getName(),
                                        bitmapDrawable.getBitmap(),
                                        MMkvHelper.getInstance().getUserInfo().getUserType());
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 拉黑
     */
    private void blockUser(final String userId) {
        LinkeReq req = new LinkeReq();
        req.setAuthorId(userId);
        HomeApi2.block(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp resp) {
                ToastUtils.showToastCenter("拉黑成功！");

                // Re-queries the block state so isBlocked reflects the server rather than being
                // set locally.
                loadBlockStatus();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter("" + e.getDisplayMessage());
            }
        });
    }

    /**
     * 进入直播间，语音直播间则打开头像页
     */
    private void enterLiveRoom(final String liveUserId) {
        BeginLiveReq req = new BeginLiveReq();
        // The request id is the literal "10" followed by the user id.
        req.setId("10" + liveUserId);
        HomeApi2.getLiveStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp resp) {
                // A studio of type "40" opens the avatar page instead of the live room.
                if ("40".equals(resp.getData().getStudio().getType())) {
                    ARouter.getInstance().build("/module_mine/avatarSetUp")
                            .withString("avatarURl", userProfile.getAvatar())
                            .withBoolean("isMyAvatar", isSelf())
                            .navigation();
                } else {
                    // getList() runs before BaseFragment.mDatas is serialized into the bundle,
                    // which the live room receives along with page 1 and page size 30.
                    getList();
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_url2", liveUserId);
                    bundle.putInt("pageNum", 1);
                    bundle.putInt("pageSize", 30);
                    bundle.putString("data", GsonUtils.objectToString(BaseFragment.mDatas));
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
     * 获取权益等级
     */
    private void loadRightsLevel() {
        LikedReq req = new LikedReq();
        // The owner's request leaves the user id unset; a visitor's request names the author.
        if (!isSelf()) {
            req.setUserId(authorId);
        }
        HomeApi2.getTopRights(req).subscribe(new ISubscriber<TopRightsResp>(TopRightsResp.class) {
            @Override
            protected void onSuccess(TopRightsResp resp) {
                if (resp != null && resp.getData() != null) {
                    level.setText(resp.getData().getRightsName());
                    // Levels "1" to "4" each pick an icon; any other level falls back to the
                    // level-"1" icon.
                    if ("1".equals(resp.getData().getRightsLevel())) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_communication_master);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        level.setCompoundDrawables(drawable, null, null, null);
                    } else if ("2".equals(resp.getData().getRightsLevel())) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_wealth_thinking);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        level.setCompoundDrawables(drawable, null, null, null);
                    } else if ("3".equals(resp.getData().getRightsLevel())) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_great_product);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        level.setCompoundDrawables(drawable, null, null, null);
                    } else if ("4".equals(resp.getData().getRightsLevel())) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_asset_thinking);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        level.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_communication_master);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        level.setCompoundDrawables(drawable, null, null, null);
                    }
                    if (level != null)
                        level.setVisibility(View.VISIBLE);

                } else {
                    if (level != null)
                        level.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (level != null)
                    level.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 加载拉黑状态
     */
    private void loadBlockStatus() {
        UserIdReq req = new UserIdReq();
        req.setUserId("" + authorId);
        HomeApi2.queryBlockByUserId(req).subscribe(new ISubscriber<QueryBlockByUserIdResp>(QueryBlockByUserIdResp.class) {
            @Override
            protected void onSuccess(QueryBlockByUserIdResp resp) {
                // Any non-null data counts as blocked. An error leaves the previous value in
                // place.
                if (resp != null && resp.getData() != null) {
                    isBlocked = true;
                } else {
                    isBlocked = false;
                }
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    private void updateShopEntrance(final boolean flag) {

        try {
            if (inShop != null) {
                // The row is visible when the entrance isn't hidden and either the flag is true or
                // the stored user type contains "6"; a null stored user or type throws, and the
                // catch leaves the visibility unchanged.
                if (!isHideShopEntrance && flag) {
                    inShop.setVisibility(View.VISIBLE);
                } else if (MMkvHelper.getInstance().getUserInfo().getUserType().contains("6") && !isHideShopEntrance) {
                    inShop.setVisibility(View.VISIBLE);
                } else {
                    inShop.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载商品数量
     */
    private void loadGoodsCount() {
        FindProductReq req = new FindProductReq();
        // A page size of 1 is enough, because only the total is read.
        req.setPageNumber("1");
        req.setPageSize("1");
        req.setUserId(authorId + "");
        HomeApi2.findProducts(req).subscribe(new ISubscriber<FindProductResp>(FindProductResp.class) {
            @Override
            protected void onSuccess(FindProductResp resp) {
                // Falls back to "0" when the response has no data; an error leaves the old number.
                String totalGoods = "0";
                if (resp != null && resp.getData() != null) {
                    totalGoods = String.valueOf(resp.getData().getTotal());
                }

                goodsNumber.setText(totalGoods);
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    /**
     * 加载店铺信息
     */
    private void loadShopInfo() {
        LinkeReq req = new LinkeReq();
        req.setUserId(authorId);
        HomeApi2.getShopByUserId(req).subscribe(new ISubscriber<ShopInfoTmpResp>(ShopInfoTmpResp.class) {
            @Override
            protected void onSuccess(ShopInfoTmpResp resp) {
                // The shop id is stored before the goods count is loaded; without data neither
                // happens.
                if (resp != null && resp.getData() != null) {
                    String shopId = resp.getData().getId();

                    userProfile.setShopId(shopId);

                    loadGoodsCount();
                }
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }


    private void updateGoodsVisibility(boolean flag) {
        // The goods count and the shop hint are shown in opposition, driven by the blue-V flag.
        GoodsCont.setVisibility(flag ? View.VISIBLE : View.GONE);
        shopHint.setVisibility(flag ? View.GONE : View.VISIBLE);
    }


    /**
     * 是否为当前登录用户自己的主页
     */
    private boolean isSelf() {
        // No stored user counts as self, as does an empty authorId; otherwise the ids are compared
        // as strings, so a stored id 1001 and authorId "1001" give true.
        if (userInfo == null) {
            return true;
        } else {
            return TextUtils.isEmpty(authorId) || ((!TextUtils.isEmpty(authorId) && authorId.equals(userInfo.getUserId() + "")));
        }
    }


    /**
     * Written by isCreateGroup and read by enterGroupChat, the join flows and the payment sheet;
     * both stay empty until a group has been picked.
     */
    private String groupName = "";
    private String groupId = "";

    private void enterGroupChat() {
        Bundle bundle = new Bundle();
        // Opens the group chat with the current groupId and groupName.
        bundle.putInt("chatType", 2);
        bundle.putString("chatId", groupId);
        bundle.putString("chatName", groupName);
        bundle.putString("groupType", "Public");
        TUICore.startActivity("TUIGroupChatActivity", bundle);
    }

    /**
     * Seeded from the first group result and overwritten by each group that is picked; the
     * fan-club label displays it.
     */
    private int memberCount = 0;

    private boolean isInFanGroup;


    private void getGuildIdWithLoginUserId() {
        FindProductReq req = new FindProductReq();
        // Uses the logged-in user's id on the owner page and the author's id on a visitor page.
        if (isSelf()) {
            req.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        } else {
            req.setUserId(authorId);
        }
        HomeApi2.getGuildByUserIdWithParam(req).subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(GuildByUserIdTmpResp resp) {
                // inFanClub is shown only when the guild returned belongs to the page's user; any
                // other user id, or no data, hides it.
                if (resp != null && resp.getData() != null) {
                    if (isSelf()) {
                        if (resp.getData().getUserId().equals(MMkvHelper.getInstance().getUserInfo().getUserId() + "")) {
                            isInFanGroup = true;
                            inFanClub.setVisibility(View.VISIBLE);
                        } else {
                            isInFanGroup = false;
                            inFanClub.setVisibility(View.GONE);
                        }
                    } else {
                        if (resp.getData().getUserId().equals(authorId)) {
                            isInFanGroup = true;
                            inFanClub.setVisibility(View.VISIBLE);
                        } else {
                            isInFanGroup = false;
                            inFanClub.setVisibility(View.GONE);
                        }
                    }
                } else {
                    isInFanGroup = false;
                    inFanClub.setVisibility(View.GONE);
                }
            }
        });
    }


    private static void openChat(Context context, UserProfile profile) {
        // Builds a chat target from userProfile's id and name and passes it to the chat route as
        // JSON.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(String.valueOf(profile.getUserId()));
        chatInfo.setChatName(profile.getName());

        ARouter.getInstance().build("/library_tencent_tuikit/main")
                .withString("user", GsonUtils.objectToString(chatInfo))
                .navigation();
    }

    /**
     * Read in init from the arguments; updateShopEntrance checks it in both of its visible cases.
     */
    private boolean isHideShopEntrance;
    /**
     * Reset to 1 at the start of each isCreateGroup. groupStatus becomes 2 when the owner branch
     * picks a group; groupMemberStatus becomes 2 when a member list contains the logged-in user.
     */
    int groupStatus = 1;
    int groupMemberStatus = 1;

    private void isCreateGroup() {
        // Both flags are reset first, so a previous run's result can't leak into this one.
        groupStatus = 1;
        groupMemberStatus = 1;
        CustomerReq req = new CustomerReq();
        if (isSelf()) {
            req.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        } else {
            req.setUserId(authorId);
        }
        HomeApi2.groupThresholdSorts(req).subscribe(new ISubscriber<GroupJoinTypeChoosedResp>(GroupJoinTypeChoosedResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(GroupJoinTypeChoosedResp resp) {
                // A non-empty threshold list means the page's user has groups. Their ids are
                // collected and looked up through the IM SDK, which fills in member counts and
                // names.
                if(resp.getData()!=null&&resp.getData().size()>0){
                    inFanClub.setVisibility(View.VISIBLE);
                    Log.e("1111111111","true");
                    List<String> id = new ArrayList<>();
                    for (int i = 0; i < resp.getData().size(); i++) {
                        id.add(resp.getData().get(i).getGroupId());
                    }
                    V2TIMManager.getGroupManager().getGroupsInfo(id, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                            Log.e("1111111111","false");
                            String loginUser = MMkvHelper.getInstance().getUserInfo().getUserId() + "";

                            if (isSelf()) {
                                try {
                                    // memberCount is seeded from the first result; an empty list
                                    // or a missing group info is swallowed and the seed stays as
                                    // before.
                                    V2TIMGroupInfo groupInfo = v2TIMGroupInfoResults.get(0).getGroupInfo();
                                    memberCount = groupInfo.getMemberCount();
                                } catch (Exception e) {

                                }


                                // Only results with code 0 count. A 500-member group is recorded
                                // and the scan goes on; any other group is recorded and ends it.
                                // With counts [500, 120] the first is recorded, then the second
                                // becomes the choice with label enter and count 120.
                                for (int i = 0; i < v2TIMGroupInfoResults.size(); i++) {
                                    if (v2TIMGroupInfoResults.get(i).getResultCode() == 0) {
                                        if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() == 500) {
                                            memberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                            groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                            groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                        } else if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() > memberCount) {
                                            int finalI = i;
                                            // When a later group has more members than the seed,
                                            // its member list is fetched first, and the group is
                                            // only recorded in that callback; an error sets the
                                            // create label.
                                            V2TIMManager.getGroupManager().getGroupMemberList(v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                                                @Override
                                                public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                                                    memberCount = v2TIMGroupInfoResults.get(finalI).getGroupInfo().getMemberCount();
                                                    groupName = v2TIMGroupInfoResults.get(finalI).getGroupInfo().getGroupName();
                                                    groupId = v2TIMGroupInfoResults.get(finalI).getGroupInfo().getGroupID();
                                                    groupStatus = 2;
                                                    group_name.setText("进入粉丝团");
                                                    group_number.setText(memberCount + "");
                                                }

                                                @Override
                                                public void onError(int code, String desc) {
                                                    group_name.setText("创建粉丝团");
                                                    group_number.setText(memberCount + "");
                                                }
                                            });
                                            break;

                                        } else {
                                            memberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                            groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                            groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                            groupStatus = 2;
                                            group_name.setText("进入粉丝团");
                                            group_number.setText(memberCount + "");
                                            break;
                                        }
                                    }
                                }
                                // In the branch that waits on the member list, groupStatus is
                                // still 1 at this point, so the create label is shown until the
                                // callback replaces it.
                                if (groupStatus == 2) {
                                    group_name.setText("进入粉丝团");
                                    group_number.setText(memberCount + "");
                                } else {
                                    group_name.setText("创建粉丝团");
                                    group_number.setText(memberCount + "");
                                }
                            } else {

                                // Visitor page: the seed comes from the first result. Every
                                // successful group is then checked asynchronously for the
                                // logged-in user's membership, while the group to show is picked
                                // in the same pass.
                                memberCount = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();
                                boolean picked = false;
                                for (int i = 0; i < v2TIMGroupInfoResults.size(); i++) {
                                    if (v2TIMGroupInfoResults.get(i).getResultCode() == 0) {
                                        V2TIMManager.getGroupManager().getGroupMemberList(v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                                            @Override
                                            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                                                // A group containing the logged-in user sets the
                                                // member flag and the enter label. Each failing
                                                // lookup writes the join label, so a late error can
                                                // overwrite an earlier enter.
                                                for (int j = 0; j < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); j++) {
                                                    if (loginUser.equals(v2TIMGroupMemberInfoResult.getMemberInfoList().get(j).getUserID())) {
                                                        groupMemberStatus = 2;
                                                        group_name.setText("进入粉丝团");
                                                        group_number.setText(memberCount + "");
                                                        break;
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(int code, String desc) {
                                                group_name.setText("加入粉丝团");
                                                group_number.setText(memberCount + "");
                                            }
                                        });


                                        // Once a group is picked, the later groups are only
                                        // looked up for membership above.
                                        if (picked) {
                                            continue;
                                        }
                                        // Selection works as in the owner branch. A 500-member
                                        // group is recorded and the choice goes on; any other
                                        // successful group is recorded and ends the choice.
                                        if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() == 500) {
                                            memberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                            groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                            groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                        } else if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() > memberCount) {
                                            memberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                            groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                            groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                            picked = true;
                                        } else {
                                            memberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                            groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                            groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                            picked = true;
                                        }
                                    }
                                }

                                // Uses groupMemberStatus as it stands once the loop ends;
                                // member-list callbacks arriving later overwrite the label.
                                if (groupMemberStatus == 2) {
                                    group_name.setText("进入粉丝团");
                                    group_number.setText(memberCount + "");
                                } else {
                                    group_name.setText("加入粉丝团");
                                    group_number.setText(memberCount + "");
                                }

                            }

                        }

                        @Override
                        public void onError(int i, String s) {


                        }
                    });
                }else if (isSelf()) {
                    group_name.setText("创建粉丝团");
                    group_number.setText("最多可加入500");
                }else {
                    inFanClub.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * 显示乐米支付密码弹窗，支付后加入粉丝团
     */
    private void setPayPwdSheet(String name,String price) {
        // The sheet returns "close", "payPwd" or, for any other item, the entered input. Only that
        // last case sends the payment for the current groupId.
        ActionSheetPwdUtils.show(getActivity(), 1,name ,""+price, new ActionSheetPwd.Builder.ItemSelectListener() {
            @Override
            public void itemSelect(String item) {
                if (item.equals("close")) {
                    ActionSheetPwdUtils.dismiss();
                } else if (item.equals("payPwd")) {
                    ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                } else {

                    FindProductReq req = new FindProductReq();
                    req.setGroupId(groupId);
                    HomeApi2.payJoinGroup(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(BooleanTmpResp resp) {
                            // A true result means the payment went through, and the IM join
                            // follows; false shows the not-enough-balance toast and leaves both
                            // sheets open.
                            if (resp.getData()) {

                                V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {
                                        ToastUtils.showToastCenter("加入粉丝团成功");
                                        try {
                                            getGuildIdWithLoginUserId();

                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    isCreateGroup();
                                                }
                                            },100);

                                        }catch (Exception e){

                                        }



                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        ToastUtils.showToastCenter("加入粉丝团失败：" + desc);
                                    }
                                });
                                // Both sheets are closed as soon as the payment succeeds, without
                                // waiting for the IM join callback.
                                ActionSheetPwdUtils.dismiss();
                                SheetUtils.hidden();
                            } else {
                                ToastUtils.showToastCenter("乐米不足");
                            }
                        }
                    });

                }
            }


        });

    }
}
