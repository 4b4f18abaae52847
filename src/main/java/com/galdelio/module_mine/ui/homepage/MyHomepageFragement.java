/*
 * Shows an author's personal homepage: a header with name, fan and like counts, avatar, live badge
 * and follow state, above a three-tab pager of short videos, live replays and a shop, with actions
 * to follow, chat, share, report and enter a live room. initViews wires one click listener to the
 * header views, builds the tabs and child fragments from the "authorId" and "position" arguments,
 * then loads the header through MineDataLoader, and onResume reloads it whenever authorId is set.
 * The loaded header lives in homeEntry, which the follow, chat and share actions read, and
 * updateHeader redraws the header after each load or follow toggle. A static courseList, filled by
 * getList and renderData from the studio list, is serialized into the bundle when a live room is
 * opened. Tab and pager selection follow each other both ways, and each change posts a
 * RefreshEvent with the tab's tag over EventBus, which is registered in initViews and unregistered
 * in onDestroyView.
 */
package com.galdelio.module_mine.ui.homepage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.CourseMessage;
import com.galdelio.library_base.http.CourseReq;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.LiveDataEntry;
import com.galdelio.library_base.http.LiveDataTmpResp;
import com.galdelio.library_base.http.entries.ChatInfo;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.http.entries.PersonalHomeEntry;
import com.galdelio.module_home.mine.homepage.fragment.MineVideoFragment;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.req.MakeReserveReq;
import com.galdelio.module_mine.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_mine.ui.collection.MineDataLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyHomepageFragement extends BaseFragment {
    /**
     * Static, so it is shared by every instance of this class; renderData replaces it as a whole
     * and enterLiveRoom serializes it, and it keeps its last contents when a getList request
     * fails.
     */
    private static List<CourseMessage> courseList = new ArrayList<>();
    @BindView(10929)
    TextView username;
    @BindView(7931)
    TextView fansCount;
    @BindView(8763)
    TextView like_count;
    @BindView(8792)
    LinearLayout live;
    @BindView(8133)
    TextView goinLive;

    @BindView(6940)
    RoundImageView avatar;
    @BindView(6957)
    ImageView back;
    @BindView(8430)
    ImageView more;
    @BindView(10220)
    TextView share;
    @BindView(7982)
    TextView focus;
    @BindView(8465)
    TextView information;

    @BindView(10446)
    HomeTabLayout tabLayout;
    @BindView(11030)
    ViewPager viewpager;
    /**
     * Created in initViews; shareHomepage does nothing while it is still null.
     */
    private MineDataLoader presenter;

    /**
     * Stays null until the first loadHomeInfo succeeds; the focus and information branches check
     * for null, and updateHeader and openChat read it directly.
     */
    private PersonalHomeEntry homeEntry;

    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index-aligned with tabTitles and fragments: entry i is set as the tag of tab i, passed as
     * "tag" to child fragment i, and posted in the RefreshEvent when tab i is shown.
     */
    private String[] tabTags = {"Video", "LiveReplay", "leChuanShop"};
    /**
     * Index of the tab opened first, taken from the "position" argument and reset to 0 in
     * initViews when it is 3 or more.
     */
    private int selectedTab = 0;
    private String authorId;

    /**
     * One listener shared by all seven clickable header views; onNoDoubleClick dispatches on the
     * clicked view's id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            // The sheet is shown first and its item click listener is attached afterwards; all the
            // work happens in onItemClick, while the sheet's own itemSelect(String) callback only
            // hides it.
            if (viewId == R.id.img_more) {// 更多
                List<String> strings = new ArrayList<>();
                strings.add("分享好友");
                strings.add("举报");
                MultiTypeAdapter<String> adapter = new MultiTypeAdapter<>(getActivity(), strings);
                adapter.setSelectedPosition(0);
                SheetUtils.phoneNumber(getActivity(), "更多", adapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String str) {
                        SheetUtils.hidden();
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int select) {

                    }
                });
                adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                        // The choice is made by comparing the tapped label with the literals added
                        // just above, so a label changed there must also be changed here or the
                        // tap will only close the sheet.
                        String title = adapter.getDataArrayList().get(position);
                        if ("分享好友".equals(title)) {
                            shareHomepage();
                        } else if ("举报".equals(title)) {
                            // The report screen receives the viewed author's id under "userId".
                            ARouter.getInstance().build("/module_home/Report")
                                    .withString("userId", authorId)
                                    .navigation();
                        }
                        // Runs after either choice, and also when a label matches neither branch.
                        SheetUtils.hidden();
                    }

                    @Override
                    public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            } else if (viewId == R.id.goin_live) {
                Bundle bundle1 = new Bundle();
                // The author id is passed as the room key; the concatenation turns a null authorId
                // into the text "null" rather than failing here.
                bundle1.putString("intent_url2", authorId + "");
                ARouter.getInstance().build("/module_live/LiveRoom")
                        .with(bundle1)
                        .navigation();
            } else if (viewId == R.id.back) {
                getActivity().finish();
            } else if (viewId == R.id.focus) {
                if (homeEntry != null) {
                    // Toggles on the cached follow flag: a followed author gets unFollow and an
                    // unfollowed one gets addFollow, both with the same request fields.
                    if (homeEntry.isIfFollow()) {
                        LinkeReq req = new LinkeReq();
                        req.setIfSpecialAttention("1");
                        req.setLikedId(homeEntry.getUserId());
                        req.setType("user");
                        MineApi.unFollow(req)
                                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                                    @Override
                                    protected void onSuccess(AddFollowTmpResp addFollowTmpResp) {
                                        ToastUtils.showToastCenter("已取消关注！");
                                        // Only the local flag is flipped and the header redrawn,
                                        // with no reload; the counts shown stay as they were.
                                        homeEntry.setIfFollow(false);
                                        updateHeader(homeEntry);
                                    }

                                    @Override
                                    protected void onError(com.galdelio.library_network.exception.ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                    }
                                });
                    } else {
                        LinkeReq req = new LinkeReq();
                        req.setIfSpecialAttention("1");
                        req.setLikedId(homeEntry.getUserId());
                        req.setType("user");
                        MineApi.addFollow(req)
                                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                                    @Override
                                    protected void onSuccess(AddFollowTmpResp addFollowTmpResp) {
                                        // Shows the server's message; the empty-string prefix
                                        // makes a null message appear as "null".
                                        ToastUtils.showToastCenter("" + addFollowTmpResp.getMessage());
                                        homeEntry.setIfFollow(true);
                                        updateHeader(homeEntry);
                                    }

                                    @Override
                                    protected void onError(com.galdelio.library_network.exception.ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                    }
                                });
                    }

                } else {
                    ToastUtils.showToastCenter("缺失参数！请重新进入！");
                }
            } else if (viewId == R.id.information) {
                // openChat reads the user id and name from homeEntry, so this needs
                // loadHomeInfo to have succeeded.
                if (homeEntry != null) {
                    openChat(AppManager.getAppManager().currentActivity(), homeEntry);
                } else {
                    ToastUtils.showToastCenter("缺失参数！请重新进入！");
                }
            } else if (viewId == R.id.live) {
                // Any exception raised while starting the status check is printed and dropped, so
                // the tap simply has no effect.
                try {
                    checkLiveStatus(authorId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (viewId == R.id.share) {
                shareHomepage();
            }
        }
    };

    /**
     * Two-step entry into a live room: hasLock is asked about the studio first, and only when it
     * answers false does enterLiveRoom run. A true answer is treated as a finished stream: a toast
     * appears and the header is reloaded, so that the live row can be hidden from the new ifLive
     * value.
     */
    private void checkLiveStatus(String auth) {
        MakeReserveReq req = new MakeReserveReq();
        // studio ids are the author id prefixed with "10"
        req.setStudioId("10" + auth);
        MineApi.hasLock(req)
                .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(com.galdelio.library_network.exception.ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(BoolResp boolResp) {
                        if (boolResp.getData()) {
                            ToastUtils.showToastCenter("主播已下播");
                            loadHomeInfo();
                        } else {
                            enterLiveRoom(auth);
                        }
                    }
                });
    }

    @Override
    public void initImmersionBar() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {

    }

    /**
     * The no-argument form is the one Android uses when it recreates the fragment, with the
     * arguments restored from the saved state.
     */
    public MyHomepageFragement() {
    }

    /**
     * initViews reads "authorId" and "position" from this bundle.
     */
    public MyHomepageFragement(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiktok_homepage_my;
    }

    /**
     * Requests page 1 with 50 studios, filtered by the given type and mode codes; on success
     * renderData replaces the static courseList, and on error only a toast is shown.
     */
    @Override
    public void getList() {
        CourseReq req = new CourseReq();
        req.setCurrent("" + 1);
        req.setSize("" + 50);
        req.setTypes(Arrays.asList("20", "10"));
        req.setModes(Arrays.asList("30", "10"));
        HomeApiSimple.getStudioList(req)
                .subscribe(new ISubscriber<LiveDataTmpResp>(LiveDataTmpResp.class) {
                    @Override
                    protected void onError(com.galdelio.library_network.exception.ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(LiveDataTmpResp liveDataTmpResp) {
                        renderData(liveDataTmpResp);
                    }
                });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Paired with the unregister in onDestroyView, so each created view registers once.
        EventBus.getDefault().register(this);
        presenter = new MineDataLoader();

        back.setOnClickListener(clickListener);
        goinLive.setOnClickListener(clickListener);
        more.setOnClickListener(clickListener);
        share.setOnClickListener(clickListener);
        focus.setOnClickListener(clickListener);
        information.setOnClickListener(clickListener);
        live.setOnClickListener(clickListener);

        // Starts asynchronously and runs while the tabs are being built; its result only fills
        // courseList.
        getList();

        // Clearing first keeps the lists and tabs from doubling if initViews runs again on the
        // same instance.
        tabTitles.clear();
        fragments.clear();
        tabLayout.removeAllTabs();
        tabTitles.add("短视频");
        tabTitles.add("直播回放");
        tabTitles.add("乐小店");

        // getArguments() must be non-null here; a missing "position" reads as 0.
        authorId = getArguments().getString("authorId");
        selectedTab = getArguments().getInt("position");
        // For example, position 5 becomes 0, while positions 1 and 2 are kept.
        selectedTab = selectedTab < tabTags.length ? selectedTab : 0;
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isInit", true);
        // Only the bundle of the tab that opens first gets "auto" set to true; with position 1,
        // for example, only bundle2 carries it.
        if (selectedTab == 0) {
            bundle1.putBoolean("auto", true);
        }
        bundle1.putString("tag", tabTags[0]);
        bundle1.putString("authorId", authorId);
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        if (selectedTab == 1) {
            bundle2.putBoolean("auto", true);
        }
        bundle2.putString("tag", tabTags[1]);
        bundle2.putString("authorId", authorId);

        Bundle bundle3 = new Bundle();
        bundle3.putBoolean("isInit", true);
        if (selectedTab == 2) {
            bundle3.putBoolean("auto", true);
        }
        bundle3.putString("tag", tabTags[2]);
        bundle3.putString("authorId", authorId);
        // Added in the same order as tabTags and tabTitles, because the pager and the tabs are
        // matched purely by index.
        fragments.add(new MineVideoFragment(bundle1, 2));
        fragments.add(new MineLivePlaybackFragment(bundle2, 2));
        fragments.add(new LeChuanShopFragment(bundle3));
        // Each tab gets a custom text view in grey; only tab 0 is styled as selected (dark, size
        // 18), whatever selectedTab is.
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.newTab();
            tabAt.setCustomView(R.layout.tab_item);
            tabAt.setTag(tabTags[i]);
            TextView topItemTv = tabAt.getCustomView().findViewById(R.id.tv_top_item);
            topItemTv.setTextColor(Color.parseColor("#666666"));
            topItemTv.setText(tabTitles.get(i));
            if (i == 0) {
                tabAt.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                topItemTv.setTextColor(Color.parseColor("#282828"));
                topItemTv.setTextSize(18);
            }
            tabLayout.addTab(tabAt);
        }
        // With three pages, a limit of 3 keeps all of the child fragments alive while the user
        // moves between tabs.
        viewpager.setOffscreenPageLimit(3);
        TabPagerAdapter pa = new TabPagerAdapter(getChildFragmentManager());
        pa.setItems(fragments, tabTitles);
        viewpager.setAdapter(pa);
        viewpager.setCurrentItem(selectedTab);
        // Selected before the listeners below are attached, so opening the page posts no
        // RefreshEvent for the initial tab.
        tabLayout.getTabAt(selectedTab).select();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab also fires onTabSelected below, which posts too; a swipe or a
                // tab tap therefore posts the new tag twice, once from each listener.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new RefreshEvent(tabTags[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving the pager fires onPageSelected above, which reselects this tab and posts
                // as well.
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshEvent(tabTags[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Set before any header data arrives, because it depends only on authorId and the locally
        // stored user.
        updateActionVisibility();
        loadHomeInfo();
    }

    /**
     * Compares authorId as text with the stored user's id; for example, authorId "123" and a
     * stored userId of 123 count as the user's own page, which hides follow, message and more and
     * shows share. With no stored user or an empty authorId, the page is treated as someone
     * else's.
     */
    private void updateActionVisibility() {
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        boolean isSelf = false;
        if (userInfo != null && !TextUtils.isEmpty(authorId)) {
            isSelf = authorId.equals("" + userInfo.getUserId());
        }
        focus.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        information.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        more.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        share.setVisibility(isSelf ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the studio by the same "10"-prefixed id that checkLiveStatus used. A studio type of
     * "40" takes the same path as the finished-stream case there; any other type opens the second
     * live room route with page 1, size 30 and the serialized course list.
     */
    private void enterLiveRoom(String auth) {
        MakeReserveReq req = new MakeReserveReq();
        req.setId("10" + auth);
        MineApi.getBaseStudio(req)
                .subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
                    @Override
                    protected void onSuccess(BaseStudioResp baseStudioResp) {
                        if ("40".equals(baseStudioResp.getData().getStudio().getType())) {
                            ToastUtils.showToastCenter("主播已下播");
                            loadHomeInfo();
                        } else {
                            // getList is asynchronous, so the JSON placed in the bundle just below
                            // is the courseList from an earlier request, such as the one started
                            // in initViews, and not the result of this call.
                            getList();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("intent_url2", auth);
                            bundle1.putInt("pageNum", 1);
                            bundle1.putInt("pageSize", 30);
                            bundle1.putString("data", GsonUtils.objectToString(courseList));
                            ARouter.getInstance().build("/module_live/LiveRoom2")
                                    .with(bundle1)
                                    .navigation();
                        }
                    }

                    @Override
                    protected void onError(com.galdelio.library_network.exception.ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Asks the loader for the author's homepage details and keeps only the first result item as
     * homeEntry; an empty result shows the loader's message as a toast and leaves homeEntry
     * unchanged.
     */
    private void loadHomeInfo() {
        LinkeReq req = new LinkeReq();
        req.setAuthorId(authorId);
        presenter.loadPersonalHomepageDetails(req, new SaleListCallback() {
            @Override
            public void onEmpty(String msg, boolean isShowRetry) {
                ToastUtils.showToastCenter(msg);
            }

            @Override
            public void onSuccess(List datas, boolean isFinish) {
                homeEntry = (PersonalHomeEntry) datas.get(0);
                updateHeader(homeEntry);
            }
        });
    }

    /**
     * Reloading on every resume brings back follow state and counts that may have changed on other
     * screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(authorId)) {
            loadHomeInfo();
        }
    }

    /**
     * Loads the author's avatar as a Bitmap first, then asks the server for the current user's
     * info in order to pick the user type for the share. When that reply has no data or the
     * request fails, the type comes from the locally stored user instead. Every path shares the
     * same link, Constants.personal plus authorId, under the author's name.
     */
    private void shareHomepage() {
        if (presenter != null) {
            // homeEntry is read as the load starts, so a tap before the header has loaded throws
            // here and the catch drops it, and nothing is shared.
            try {
                Glide.with(AppManager.getAppManager().currentActivity())
                        .asBitmap()
                        .load(homeEntry.getAvatar())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                // The share call needs a Bitmap, so the avatar is loaded as one
                                // (an animated one gives its first frame).
                                MineApi.getUserInfo()
                                        .subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                            @Override
                                            protected void onSuccess(UserInfoTmpResp UserInfoTmpResp) {
                                                if (UserInfoTmpResp != null && UserInfoTmpResp.getData() != null) {
                                                    MiniUtils.getSingleInstance()
                                                            .shareMini(AppManager.getAppManager().currentActivity(),
                                                                    Constants.personal + authorId,
                                                                    MiniUtils.Type.personal,
                                                                    homeEntry.getUserName(),
                                                                    bitmap,
                                                                    UserInfoTmpResp.getData().getUserType());
                                                } else {
                                                    MiniUtils.getSingleInstance()
                                                            .shareMini(AppManager.getAppManager().currentActivity(),
                                                                    Constants.personal + authorId,
                                                                    MiniUtils.Type.personal,
                                                                    homeEntry.getUserName(),
                                                                    bitmap,
                                                                    MMkvHelper.getInstance().getUserInfo().getUserType());
                                                }
                                            }

                                            @Override
                                            protected void onError(com.galdelio.library_network.exception.ApiException e) {
                                                MiniUtils.getSingleInstance()
                                                        .shareMini(AppManager.getAppManager().currentActivity(),
                                                                Constants.personal + authorId,
                                                                MiniUtils.Type.personal,
                                                                homeEntry.getUserName(),
                                                                bitmap,
                                                                MMkvHelper.getInstance().getUserInfo().getUserType());
                                            }
                                        });
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateHeader(PersonalHomeEntry entry) {
        // Only the text and visibility updates are posted to the UI thread; the avatar load below
        // is started directly from the calling thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                long likes = 0;
                long fans = 0;
                try {
                    // Going through String.valueOf accepts either a numeric or a text count. Fans
                    // are parsed before likes, so "15" fans with "x" likes shows 15 and 0, while a
                    // bad fan count leaves both at 0.
                    fans = Long.parseLong(String.valueOf(entry.getNumberOfFans()));
                    likes = Long.parseLong(String.valueOf(entry.getLikes()));
                } catch (NumberFormatException e) {
                    LoggerUtil.e(e.getMessage());
                    e.printStackTrace();
                }
                username.setText(entry.getUserName());
                fansCount.setText(NumberFormatUtils.formatNum(fans).toString());
                like_count.setText(NumberFormatUtils.formatNum(likes).toString());
                // This row is the live entry point, so it can only be tapped while the last loaded
                // entry reports the author as live.
                live.setVisibility(entry.isIfLive() ? View.VISIBLE : View.GONE);
                // Follow state decides the label, background and text colour, so the focus button
                // is redrawn whenever the flag is toggled.
                if (entry.isIfFollow()) {
                    focus.setText("已关注");
                    focus.setBackgroundResource(R.drawable.button_corn_5_no_padding);
                    focus.setTextColor(Color.parseColor("#BBBBBB"));
                } else {
                    focus.setText("关注");
                    focus.setBackgroundResource(R.drawable.button_corn_no_padding);
                    focus.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        });

        // A failed load shows the launcher icon, and Glide shows the red fallback when the avatar
        // URL is null; the image is decoded at 100 by 100.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);
        Glide.with(getActivity())
                .load(entry.getAvatar())
                .transform(new CornerRadiusTransformation(getActivity(), 6.0f))
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The bitmap is already corner-rounded by the transformation; the view's
                        // own radius of 80 is then set as well.
                        avatar.setImageDrawable(resource);
                        avatar.setRadius(80);
                    }
                });
    }

    /**
     * Builds a ChatInfo from the entry's user id and name and sends it as JSON under "user" to the
     * chat route; navigation goes through ARouter, not the given context.
     */
    public static void openChat(Context context, PersonalHomeEntry videoDetails) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(String.valueOf(videoDetails.getUserId()));
        chatInfo.setChatName(videoDetails.getUserName());
        ARouter.getInstance().build("/library_tencent_tuikit/main")
                .withString("user", GsonUtils.objectToString(chatInfo))
                .navigation();
    }

    /**
     * Maps each studio record to a CourseMessage with view type 13, using the studio image as both
     * the image and the cover, and the record id as both the category id and the message id.
     */
    public static void renderData(LiveDataTmpResp bean) {
        List<CourseMessage> list = new ArrayList<>();
        for (LiveDataEntry.RecordsDTO item : bean.getData().getRecords()) {
            CourseMessage chatBeanTxt = new CourseMessage();
            chatBeanTxt.setImageUrl(item.getStudioImage());
            chatBeanTxt.setAvatar(item.getAnchorImage());
            chatBeanTxt.setTitle(item.getTitle());
            chatBeanTxt.setUsername(item.getUserName());
            chatBeanTxt.setContent(item.getCumulateMemberNum());
            chatBeanTxt.setGoodsCategoryId(item.getId());
            chatBeanTxt.setViewType(13);
            chatBeanTxt.setUserId("" + item.getUserId());
            // Uses the tenth URL when there are more than nine and that one is non-empty, and
            // otherwise the first; for example, with 10 URLs and a filled tenth it takes index 9,
            // and with 5 URLs it takes index 0.
            if (item.getUrls().size() > 9 && !TextUtils.isEmpty(item.getUrls().get(9).getUrl())) {
                chatBeanTxt.setVideoDownloadUrl(item.getUrls().get(9).getUrl());
            } else {
                chatBeanTxt.setVideoDownloadUrl(item.getUrls().get(0).getUrl());
            }
            chatBeanTxt.setCoverImgUrl(item.getStudioImage());
            chatBeanTxt.setId("" + item.getId());
            chatBeanTxt.setAuthorName(item.getStudioName());
            list.add(chatBeanTxt);
        }
        // Assigned only after every record has been mapped, so an exception partway through leaves
        // the previous list in place.
        courseList = list;
    }
}
