/*
 * Shows search results for a keyword under five tabs, with types user, info, goods, course and
 * localGroup, and pages them into one MultiTypeAdapter through SearchListPresenter. search picks
 * the tab either from the homeTabPosition passed to start or from the tab bar, and builds that
 * tab's request. For localGroup it first fetches a second row of category tabs, whose selection
 * drives loadSearchResults. Row delegates call the listener fields here to follow users, open live
 * rooms or join fan groups. Inline videos share one VideoView that togglePlay moves between rows.
 */
package com.galdelio.module_home.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnFocusChange;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.utils.PlayerUtils2;
import com.galdelio.library_video.widget.shortvideo.TikTokController;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.actionsheet.ActionSheetLive;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.adapter2.GroupPostedDelegate;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.http.entries.CategoryTypeEntry;
import com.galdelio.library_widget.http.req.DeleteBankCardReq;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.http.resp.CategoryTypeTmpResp;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.AddFollowReq;
import com.galdelio.module_home.http.req.BeginLiveReq;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.req.SearchReq;
import com.galdelio.module_home.http.resp.bean.LikedTmpResp;
import com.galdelio.module_home.widget.adapter.CourseItemDelegate2;
import com.galdelio.module_home.widget.adapter.ExcellentLiveDelegate;
import com.galdelio.module_home.widget.adapter.FocusLiveDelegate;
import com.galdelio.module_home.widget.adapter.NewsItemDelegate;
import com.galdelio.module_home.widget.adapter.RecommendCourseDelegate;
import com.galdelio.module_home.widget.adapter.WorthyFocusDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.tuicore.TUICore;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TikTokControlViewOld;
import xyz.doikki.videocontroller.component.ShareTitleView;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class SearchResultAc extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * The keyword last read from the search box. search re-reads it from etSearch on every call,
     * so edits in the box apply to the next search.
     */
    private String searchKeyword;

    /**
     * Indexes line up with tabTypes, so tab i shows tabTitles[i] and sends tabTypes[i] as the
     * search type. search also branches on these titles.
     */
    private static String[] tabTitles = {"用户", "视频", "商品", "课程", "引流宝"};
    /**
     * indexOfTab reads this array, so callers of start can name a tab by its type as well as its
     * title, for example "goods" for position 2.
     */
    public static String[] tabTypes = {"user", "info", "goods", "course", "localGroup"};

    @BindView(R2.id.searchbtn)
    TextView searchbtn;

    @BindView(R2.id.et_search)
    TextView etSearch;

    @BindView(R2.id.ivBack)
    ImageView ivBack;
    @BindView(R2.id.empty)
    LinearLayout empty;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.tab_layout)
    HomeTabLayout tabLayout;

    /**
     * The second tab row, holding categories for the localGroup tab. It is visible only while that
     * tab is active, and it is filled once from the server.
     */
    @BindView(R2.id.tab_layout_localGroup)
    HomeTabLayout localGroupTabLayout;

    @BindView(R2.id.tab_layout_localGroup_view)
    View localGroupTabLayout_view;

    /**
     * The category filter used by loadSearchResults, copied from the selected category tab's tag.
     */
    private String categoryId;

    /**
     * The tab index passed through start, or -1 when the caller gave none or an unknown tab. Any
     * value other than -1 and 4 locks the screen to that tab and hides the tab bar.
     */
    private int homeTabPosition;

    /**
     * Package-visible so that GroupItemListener can read rows by position. Every row click and
     * follow action here also indexes its data list.
     */
    MultiTypeAdapter adapter;
    /**
     * Created once in initViews and registered as one of the adapter's delegates.
     */
    private SearchResultDelegate footerHelper;
    /**
     * Performs every list request. search and loadSearchResults pass it the adapter to fill,
     * together with the refresh flag.
     */
    private SearchListPresenter dataLoader;
    /**
     * The list handed to the adapter when it is constructed in initViews.
     */
    private List adapterItems = new ArrayList();
    /**
     * The one player reused for every inline video. togglePlay moves it into the tapped row, and
     * the detach listener, onPause, the event bus and onDestroy pause or release it.
     */
    private VideoView videoView;
    private TikTokController tikTokController;
    /**
     * Reset to -1 when the player goes idle.
     */
    private int playingPosition;
    /**
     * URL of the video now attached to a row, or empty when none is. togglePlay compares it with
     * the tapped row's URL to choose between pause or resume and starting a new video.
     */
    private String playingUrl = "";

    /**
     * Actions from user rows. Each follow change sends the row's user id with type "user" and
     * special attention "1". On success it reloads the first page of the current tab, so the row
     * shows the new state.
     */
    FocusUserItem.FocusActionListener unfavoriteListener = new FocusUserItem.FocusActionListener() {
        @Override
        public void onUnfollow(int item) {
            List<ContentItem> dataArrayList = adapter.getData();
            // A null or empty list ends the call before any request is made.
            if (dataArrayList == null || dataArrayList.size() <= 0) {
                return;
            }
            AddFollowReq addFollowReq = new AddFollowReq();
            addFollowReq.setIfSpecialAttention("1");
            addFollowReq.setLikedId(dataArrayList.get(item).getUserId());
            addFollowReq.setType("user");
            HomeApi2.unFollow(addFollowReq)
                    .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                        @Override
                        protected void onSuccess(AddFollowTmpResp model) {
                            ToastUtils.showToastCenter("已取消关注");
                            search(true);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
        }

        @Override
        public void onItemClick(int item) {
            // A row with a user id opens openLiveRoom when the user is live and the profile page
            // otherwise. A row without an id shows a toast.
            ContentItem contentItem = (ContentItem) adapter.getDataArrayList().get(item);
            if (!TextUtils.isEmpty(contentItem.getUserId())) {
                if (contentItem.isIfLive()) {
                    openLiveRoom(contentItem.getUserId());
                } else {
                    ARouter.getInstance()
                            .build("/module_mine/homepage2")
                            .withString("authorId", contentItem.getUserId())
                            .navigation();
                }
            } else {
                ToastUtils.showToastCenter("用户id不存在！");
            }
        }

        @Override
        public void onFollow(int item) {
            List<ContentItem> dataArrayList = adapter.getData();
            if (dataArrayList == null || dataArrayList.size() <= 0) {
                return;
            }
            AddFollowReq addFollowReq = new AddFollowReq();
            addFollowReq.setIfSpecialAttention("1");
            addFollowReq.setLikedId(dataArrayList.get(item).getUserId());
            addFollowReq.setType("user");
            HomeApi2.addFollow(addFollowReq)
                    .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                        @Override
                        protected void onSuccess(AddFollowTmpResp model) {
                            ToastUtils.showToastCenter("关注成功");
                            search(true);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
        }
    };

    /**
     * Follows the author of a row. Unlike the user rows, success here only toasts and does not
     * reload the list. Any exception, such as a bad position, is logged.
     */
    FocusLiveDelegate.ItemActionListener favorListener = new FocusLiveDelegate.ItemActionListener() {
        @Override
        public void onVideoClick(ViewHolder holder) {
        }

        @Override
        public void favor(int item) {
            try {
                ContentItem contentItem = (ContentItem) adapter.getDataArrayList().get(item);
                // A missing row or user id is logged and sends nothing.
                if (contentItem != null && contentItem.getUserId() != null) {
                    AddFollowReq addFollowReq = new AddFollowReq();
                    addFollowReq.setIfSpecialAttention("1");
                    addFollowReq.setLikedId(contentItem.getUserId());
                    addFollowReq.setType("user");
                    HomeApi2.addFollow(addFollowReq)
                            .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                                @Override
                                protected void onSuccess(AddFollowTmpResp model) {
                                    ToastUtils.showToastCenter("关注成功");
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                } else {
                    LoggerUtil.i("视频咨询用户信息或者用户id为空");
                }
            } catch (Exception e) {
                e.printStackTrace();
                LoggerUtil.e(e.getMessage());
            }
        }
    };

    /**
     * A follow coming from a news row, which passes the author's id directly. A null id does
     * nothing, and success reloads the first page.
     */
    NewsItemDelegate.CompatItemClickListener compatItemClickListener = new NewsItemDelegate.CompatItemClickListener() {
        @Override
        public void onItemClick(String userId) {
            if (userId != null) {
                try {
                    AddFollowReq addFollowReq = new AddFollowReq();
                    addFollowReq.setIfSpecialAttention("1");
                    addFollowReq.setLikedId(userId);
                    addFollowReq.setType("user");
                    HomeApi2.addFollow(addFollowReq).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                        @Override
                        protected void onSuccess(AddFollowTmpResp model) {
                            ToastUtils.showToastCenter("关注成功");
                            search(true);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            }
        }
    };

    /**
     * Back closes the screen. The search button reloads the first page of the current tab with the
     * box's text.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                finish();
            } else if (id == R.id.searchbtn) {
                search(true);
            }
        }
    };

    /**
     * A main-thread handler for the delayed layout step in togglePlay. Its callbacks are cleared
     * when a tap pauses the video and in onDestroy, so the step cannot resume or resize a paused
     * or released player.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Square 50dp parameters for the play buttons. togglePlay and the detach listener change their
     * margin and gravity, then set this same instance on the row's button.
     */
    FrameLayout.LayoutParams playButtonParams = new FrameLayout.LayoutParams(AndroidUtil.dip2px(50), AndroidUtil.dip2px(50));

    /**
     * Asks for the anchor's studio before entering a live room. The request id is the anchor id
     * prefixed with "10", so "123" becomes "10123".
     */
    private void openLiveRoom(String anchorId) {
        BeginLiveReq _beginLiveReq = new BeginLiveReq();
        _beginLiveReq.setId("10" + anchorId);
        HomeApi2.getBaseStudio(_beginLiveReq)
                .subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
                    @Override
                    protected void onSuccess(BaseStudioResp res) {
                        String studioType = res.getData().getStudio().getType();
                        // Studio type "40" sends the user to the anchor's profile page instead of
                        // the live room.
                        if ("40".equals(studioType)) {
                            ARouter.getInstance()
                                    .build("/module_mine/homepage2")
                                    .withString("authorId", anchorId)
                                    .navigation();
                        } else {
                            // Otherwise the live room is opened with the anchor id, page 1, page
                            // size 30 and mDatas serialized to JSON under "data".
                            getList();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("intent_url2", anchorId);
                            bundle1.putInt("pageNum", 1);
                            bundle1.putInt("pageSize", 30);
                            bundle1.putString("data", GsonUtils.objectToString(mDatas));
                            ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle1).navigation();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Resolves a tab title or a tab type to its index, checking titles first. For example,
     * "course" returns 3. Null, empty or unknown text returns -1, which start passes on as "no tab
     * given".
     */
    private static int indexOfTab(String tabTitle) {
        if (!TextUtils.isEmpty(tabTitle)) {
            for (int i = 0; i < tabTitles.length; i++) {
                if (tabTitle.equals(tabTitles[i])) {
                    return i;
                }
            }
            for (int i = 0; i < tabTypes.length; i++) {
                if (tabTitle.equals(tabTypes[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Checks the current visibility first, so it is only set when it changes.
     */
    private void hideEmpty() {
        if (empty.getVisibility() != View.GONE) {
            empty.setVisibility(View.GONE);
        }
    }

    /**
     * Loads localGroup results. The trimmed search text becomes the activity name filter, and
     * categoryId becomes the category filter, each only when non-empty. Both callbacks stop the
     * refresh and load-more indicators and call showSuccess. The empty view shows on onEmpty, or
     * when the adapter holds no rows after success.
     */
    private void loadSearchResults(boolean isRefresh) {
        LikedReq _likedReq = new LikedReq();
        String key = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            _likedReq.setActivityOfflineName(key);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            _likedReq.setCategoryId(categoryId);
        }
        dataLoader.loadActivities(isRefresh, _likedReq, adapter, new ListCallback() {
            @Override
            public void onEmpty(String msg, boolean fromRefresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                showEmpty2();
                ToastUtils.showToastCenter("" + msg);
            }

            @Override
            public void onSuccess(List data, boolean fromRefresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                // The adapter's row count after the presenter has filled it decides the empty
                // view, not the size of the page just received.
                if (adapter.getDataArrayList().size() > 0) {
                    hideEmpty();
                } else {
                    showEmpty2();
                }
            }
        });
    }

    /**
     * Reports a read of a video to the server, sending newId as the liked id and the owner id,
     * with type video and layout horizontal. The result is only logged, and a failure does not
     * affect playback.
     */
    private void reportVideoRead(String newId, String owenerId) {
        LikedReq _likedReq = new LikedReq();
        _likedReq.setAnyway("horizontal");
        _likedReq.setLikedId(newId);
        _likedReq.setOnwerId(owenerId);
        _likedReq.setNewsType("video");
        _likedReq.setOperationType("read");
        HomeApi2.recordGraphicInfo(_likedReq)
                .subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                    @Override
                    protected void onSuccess(LikedTmpResp res) {
                        LoggerUtil.i("成功");
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.e(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Runs the search for the active tab. A locked homeTabPosition wins over the tab bar, while -1
     * or 4 defers to the bar's selection. For example, start with "goods" gives 2, so every search
     * on this screen is a goods search. The request carries the untrimmed box text and
     * tabTypes[position]. Each tab then adds its own fields and loader call. Exceptions are logged
     * and not rethrown.
     */
    private void search(boolean isRefresh) {
        try {
            searchKeyword = etSearch.getText().toString();
            tabLayout.getSelectedTabPosition();
            int position = 0;
            if (homeTabPosition != -1 && homeTabPosition != 4) {
                position = homeTabPosition;
            } else {
                position = tabLayout.getSelectedTabPosition();
            }
            SearchReq searchReq = new SearchReq();
            searchReq.setKeyword(searchKeyword);
            searchReq.setType(tabTypes[position]);
            if ("用户".equals(tabTitles[position])) {
                // Users are ordered by fan count, highest first.
                searchReq.setField("numberOfFans");
                searchReq.setOrder("desc");
                dataLoader.searchUsers(isRefresh, searchReq, adapter, new ListCallback() {
                    // Same callback handling as in loadSearchResults: indicators stop, showSuccess
                    // runs, and the empty view follows onEmpty or the adapter's row count.
                    @Override
                    public void onEmpty(String msg, boolean fromRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        showEmpty2();
                        ToastUtils.showToastCenter("" + msg);
                    }

                    @Override
                    public void onSuccess(List data, boolean fromRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        if (adapter.getDataArrayList().size() > 0) {
                            hideEmpty();
                        } else {
                            showEmpty2();
                        }
                    }
                });
                // Every tab other than localGroup hides the category row and its divider view.
                localGroupTabLayout.setVisibility(View.GONE);
                localGroupTabLayout_view.setVisibility(View.GONE);
            } else if ("文章".equals(tabTitles[position])) {
                searchReq.setInfoType("graphic");
                dataLoader.searchInfo(isRefresh, searchReq, adapter, new ListCallback() {
                    @Override
                    public void onEmpty(String msg, boolean fromRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        showEmpty2();
                        ToastUtils.showToastCenter("" + msg);
                    }

                    @Override
                    public void onSuccess(List data, boolean fromRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        if (adapter.getDataArrayList().size() > 0) {
                            hideEmpty();
                        } else {
                            showEmpty2();
                        }
                    }
                });
                localGroupTabLayout.setVisibility(View.GONE);
                localGroupTabLayout_view.setVisibility(View.GONE);
            } else if ("视频咨询".equals(tabTitles[position])) {
                searchReq.setAnyway("horizontal");
                searchReq.setInfoType("video");
                dataLoader.searchInfo(isRefresh, searchReq, adapter, new ListCallback() {
                    @Override
                    public void onEmpty(String msg, boolean fromRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        showEmpty2();
                        ToastUtils.showToastCenter("" + msg);
                    }

                    @Override
                    public void onSuccess(List data, boolean fromRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        if (adapter.getDataArrayList().size() > 0) {
                            hideEmpty();
                        } else {
                            showEmpty2();
                        }
                    }
                });
                localGroupTabLayout.setVisibility(View.GONE);
                localGroupTabLayout_view.setVisibility(View.GONE);
            } else if ("商品".equals(tabTitles[position])) {
                // Goods searches send only the keyword and the type.
                dataLoader.searchGoods(isRefresh, searchReq, adapter, new ListCallback() {
                    @Override
                    public void onEmpty(String msg, boolean fromRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        showEmpty2();
                        ToastUtils.showToastCenter("" + msg);
                    }

                    @Override
                    public void onSuccess(List data, boolean fromRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        if (adapter.getDataArrayList().size() > 0) {
                            hideEmpty();
                        } else {
                            showEmpty2();
                        }
                    }
                });
                localGroupTabLayout.setVisibility(View.GONE);
                localGroupTabLayout_view.setVisibility(View.GONE);
            } else if ("课程".equals(tabTitles[position])) {
                // Course searches also set info type video.
                searchReq.setInfoType("video");
                dataLoader.searchCourses(isRefresh, searchReq, adapter, new ListCallback() {
                    @Override
                    public void onEmpty(String msg, boolean fromRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        showEmpty2();
                        ToastUtils.showToastCenter("" + msg);
                    }

                    @Override
                    public void onSuccess(List data, boolean fromRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        if (adapter.getDataArrayList().size() > 0) {
                            hideEmpty();
                        } else {
                            showEmpty2();
                        }
                    }
                });
                localGroupTabLayout.setVisibility(View.GONE);
                localGroupTabLayout_view.setVisibility(View.GONE);
            } else if ("视频".equals(tabTitles[position])) {
                // The video tab asks for vertical videos, ordered by times watched, highest first.
                searchReq.setAnyway("vertical");
                searchReq.setInfoType("video");
                searchReq.setField("timesWatched");
                searchReq.setOrder("desc");
                dataLoader.searchInfo(isRefresh, searchReq, adapter, new ListCallback() {
                    @Override
                    public void onEmpty(String msg, boolean fromRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        showEmpty2();
                        ToastUtils.showToastCenter("" + msg);
                    }

                    @Override
                    public void onSuccess(List data, boolean fromRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        if (adapter.getDataArrayList().size() > 0) {
                            hideEmpty();
                        } else {
                            showEmpty2();
                        }
                    }
                });
                localGroupTabLayout.setVisibility(View.GONE);
                localGroupTabLayout_view.setVisibility(View.GONE);
            } else if ("引流宝".equals(tabTitles[position])) {
                // The category row appears for this tab. On first use the categories are fetched
                // before any result loads. Once tabs exist, this branch loads results directly
                // with the current categoryId.
                localGroupTabLayout.setVisibility(View.VISIBLE);
                localGroupTabLayout_view.setVisibility(View.VISIBLE);
                if (localGroupTabLayout.getTabCount() <= 0) {
                    // The reply checks the tab count again, so if two requests went out before the
                    // first reply, only the first reply adds tabs.
                    synchronized (this) {
                        if (localGroupTabLayout.getTabCount() <= 0) {
                            DeleteBankCardReq reqC = new DeleteBankCardReq();
                            // Categories are requested with type "4".
                            reqC.setType("4");
                            HomeApi2.getCategoryTypeWithBody(reqC)
                                    .subscribe(new ISubscriber<CategoryTypeTmpResp>(CategoryTypeTmpResp.class) {
                                        @Override
                                        protected void onError(ApiException e) {
                                            ToastUtils.showToastCenter("" + e.getDisplayMessage());
                                        }

                                        @Override
                                        protected void onSuccess(CategoryTypeTmpResp res) {
                                            if (localGroupTabLayout.getTabCount() <= 0) {
                                                if (res != null && res.getData() != null) {
                                                    List<CategoryTypeEntry> list = res.getData();
                                                    // A leading entry with an empty id is inserted
                                                    // before the server's categories. Its tag makes
                                                    // categoryId empty, so loadSearchResults sends no
                                                    // category filter for it.
                                                    final CategoryTypeEntry entryf = new CategoryTypeEntry();
                                                    entryf.setName("全部");
                                                    entryf.setId("");
                                                    list.add(0, entryf);
                                                    for (int i = 0; i < list.size(); i++) {
                                                        CategoryTypeEntry item = list.get(i);
                                                        if (item != null) {
                                                            TabLayout.Tab tab = localGroupTabLayout.newTab();
                                                            tab.setCustomView(R.layout.tab_item);
                                                            // The tab tag holds the category id that the
                                                            // category row's listener copies into categoryId.
                                                            tab.setTag(item.getId());
                                                            TextView tvItem = tab.getCustomView().findViewById(R.id.tv_top_item);
                                                            tvItem.setTextColor(Color.parseColor("#666666"));
                                                            tvItem.setText("" + item.getName());
                                                            tvItem.setTag(item.getId());
                                                            tvItem.setPadding(AndroidUtil.dip2px(12), AndroidUtil.dip2px(4), AndroidUtil.dip2px(12), AndroidUtil.dip2px(4));
                                                            tvItem.setBackgroundResource(R.drawable.bg_f3f3f4_2dp);
                                                            // Only the first category gets the selected text
                                                            // style when it is built.
                                                            if (i == 0) {
                                                                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                                                                tvItem.setTextColor(Color.parseColor("#282828"));
                                                                tvItem.setTextSize(18);
                                                                tvItem.setBackgroundResource(R.drawable.bg_f3f3f4_2dp);
                                                                tvItem.setPadding(AndroidUtil.dip2px(12), AndroidUtil.dip2px(4), AndroidUtil.dip2px(12), AndroidUtil.dip2px(4));
                                                            }
                                                            localGroupTabLayout.addTab(tab);
                                                        }
                                                    }
                                                    // Results for the first category come from the
                                                    // category row's selection listener set in
                                                    // initViews, not from a direct call here.
                                                    localGroupTabLayout.getTabAt(0).select();
                                                }
                                            }
                                        }
                                    });
                        }
                    }
                } else {
                    loadSearchResults(isRefresh);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    /**
     * Like hideEmpty, it changes the view only when the visibility differs.
     */
    private void showEmpty2() {
        if (empty.getVisibility() != View.VISIBLE) {
            empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Entry point for the screen. The keyword goes in as searchContent, and the tab title or type
     * becomes homeTabPosition through indexOfTab, so "user" gives 0 and an unknown tab gives -1.
     * compat must not be null, because its bundle is read.
     */
    public static void start(final Activity context, String keyword, String tabTag, ActivityOptionsCompat compat) {
        Intent intent = new Intent(context, SearchResultAc.class);
        intent.putExtra("searchContent", keyword);
        int position = indexOfTab(tabTag);
        intent.putExtra("homeTabPosition", position);
        ContextCompat.startActivity(context, intent, compat.toBundle());
    }

    /**
     * Opens the IM group chat screen with chat type 2, the group's id and name, and group type
     * "Public". GroupItemListener and all three join callbacks use it after a successful join.
     */
    final void openGroupChat(String groupId, String groupName) {
        Bundle bundle2 = new Bundle();
        bundle2.putInt("chatType", 2);
        bundle2.putString("chatId", groupId);
        bundle2.putString("chatName", groupName);
        bundle2.putString("groupType", "Public");
        TUICore.startActivity("TUIGroupChatActivity", bundle2);
    }

    /**
     * The registry where togglePlay adds the shared player under the tag "list". onDestroy removes
     * it again.
     */
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    /**
     * Creates the single VideoView that every inline row reuses. togglePlay replaces its
     * control components each time a new video starts.
     */
    protected void initVideoPlayer() {
        videoView = new VideoView(this);
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Going idle detaches the player from its row and clears playingUrl and
                // playingPosition. The next tap on any row, even the same one, then starts a fresh
                // video.
                switch (playState) {
                    case VideoView.STATE_IDLE:
                        PlayerUtils2.removeViewFromParent(videoView);
                        playingUrl = "";
                        playingPosition = -1;
                        break;
                }
            }
        });
        tikTokController = new TikTokController(this);
        tikTokController.addControlComponent(new GestureView(this));
        tikTokController.addControlComponent(new TikTokControlViewOld(this));
        videoView.setVideoController(tikTokController);
    }

    /**
     * Releases the player, leaves full screen and switches back to portrait if another orientation
     * was requested. togglePlay calls it before starting a different video, and the detach
     * listener calls it when the playing row scrolls away.
     */
    public void releasePlayer() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * The sheet opened by a non-share click in the video title view. The dialog is dismissed
     * first. Position 2 opens the album with arguments 200 and 5, while positions 0 and 1 only
     * show a toast.
     */
    public void showPhotoSheet() {
        SheetUtils.showActionSheetLive(SearchResultAc.this, null, "取消", new ActionSheetLive.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog dialog, int pos) {
                dialog.dismiss();
                switch (pos) {
                    case 0:
                        ToastUtils.showToastCenter("取消");
                        break;
                    case 1:
                        ToastUtils.showToastCenter("拍照");

                        break;
                    case 2:
                        ToastUtils.showToastCenter("相册");
                        Album.startAlbum(SearchResultAc.this, 200, 5);
                        break;
                }
            }
        });

    }

    /**
     * Handles positions the same way as showPhotoSheet, but through showActionSheetLive2. It is
     * opened by the title view's share click.
     */
    public void showPhotoSheet2() {
        SheetUtils.showActionSheetLive2(SearchResultAc.this, null, "取消", new ActionSheetLive.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog dialog, int pos) {
                dialog.dismiss();
                switch (pos) {
                    case 0:
                        ToastUtils.showToastCenter("取消");
                        break;
                    case 1:
                        ToastUtils.showToastCenter("拍照");

                        break;
                    case 2:
                        ToastUtils.showToastCenter("相册");
                        Album.startAlbum(SearchResultAc.this, 200, 5);
                        break;
                }
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.ac_search_result;
    }

    /**
     * A tap on the row whose video is attached toggles pause and resume. A tap on any other row
     * moves the player there and starts that row's video. The row's data is read from the adapter
     * at the index holder.viewType.
     */
    protected void togglePlay(ViewHolder holder) {
        ContentItem item = (ContentItem) adapter.getDataArrayList().get(holder.viewType);
        if (playingUrl.equals(item.getVideoDownloadUrl())) {
            if (videoView.isPlaying()) {
                // Cancels a pending 500 ms layout step, which would otherwise resume the video
                // just paused.
                mainHandler.removeCallbacksAndMessages(null);
                videoView.pause();
                // Paused look: the overlay fills the row, the duration label shows, and the play
                // button sits centered with no top margin.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.bottomMargin = AndroidUtil.dip2px(0);
                holder.findView(R.id.tiktok_View).setLayoutParams(layoutParams);
                holder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.VISIBLE);
                playButtonParams.topMargin = 0;
                playButtonParams.gravity = Gravity.CENTER;
                ((ImageView) holder.findView(R.id.play_btn)).setLayoutParams(playButtonParams);
            } else {
                videoView.resume();
                // Playing look: the overlay leaves 46dp free at the bottom, the duration label
                // hides, and the play button moves 23dp down.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.bottomMargin = AndroidUtil.dip2px(46);
                holder.findView(R.id.tiktok_View).setLayoutParams(layoutParams);
                holder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.GONE);
                playButtonParams.topMargin = AndroidUtil.dip2px(23);
                playButtonParams.gravity = Gravity.CENTER;
                ((ImageView) holder.findView(R.id.play_btn)).setLayoutParams(playButtonParams);
                // start is called as well if resume left the player not playing.
                if (!videoView.isPlaying()) {
                    videoView.start();
                }
            }
            return;
        }
        // A different video is attached somewhere, so it is released first. Going idle then
        // detaches it and clears playingUrl.
        if (!TextUtils.isEmpty(playingUrl)) {
            releasePlayer();
        }

        // A view that still has a parent cannot be added to another one, so the player is detached
        // before it goes into the new row.
        PlayerUtils2.removeViewFromParent(videoView);
        videoView.setUrl(item.getVideoDownloadUrl()); //设置视频地址
        LoggerUtil.i("startPlay: position: " + holder.viewType + "  url: " + item.getVideoDownloadUrl());
        LoggerUtil.i(item.getContent());
        ShareTitleView titleView = new ShareTitleView(this);
        // The duration text is parsed as a long for the title. A non-numeric value throws here,
        // and the onVideoClick wrapper catches and logs it.
        if (!TextUtils.isEmpty(item.getDuration())) {
            titleView.setTitle(TimeUitls.dealTime(Long.valueOf(item.getDuration())));
        }
        titleView.setOnClickBack(new ShareTitleView.onClickBack() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag chooses the sheet: "share" opens showPhotoSheet2, and any
                // other tag opens showPhotoSheet. A null tag throws.
                if (v.getTag().equals("share")) {
                    showPhotoSheet2();
                } else {
                    showPhotoSheet();
                }
            }
        });
        // An error, like a completed playback below, hides this row's tiktok_View overlay.
        ErrorView errorView = new ErrorView(this) {

            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                if (playState != VideoView.STATE_ERROR) return;
                holder.findView(R.id.tiktok_View).setVisibility(View.INVISIBLE);
            }
        };
        // Components are rebuilt for every new video, because the error, completion and title
        // views refer to this row's holder.
        tikTokController.removeAllControlComponent();
        tikTokController.addControlComponent(new GestureView(this));
        tikTokController.addControlComponent(errorView);
        CompleteView completeView = new CompleteView(this) {

            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                if (playState != VideoView.STATE_PLAYBACK_COMPLETED) return;
                holder.findView(R.id.tiktok_View).setVisibility(View.INVISIBLE);
            }
        };
        // The overlay is made visible again in case an earlier error or completion on this row hid
        // it.
        holder.findView(R.id.tiktok_View).setVisibility(View.VISIBLE);
        tikTokController.addControlComponent(completeView);


        // The row's own tiktok_View is added as a control component, with the flag true.
        tikTokController.addControlComponent((IControlComponent) holder.findView(R.id.tiktok_View), true);
        tikTokController.addControlComponent(titleView);
        tikTokController.addControlComponent(new TikTokControlViewOld(this));
        FrameLayout videoViewLayout = (FrameLayout) holder.findView(R.id.imageVideo);
        // Index 0 places the player beneath the other children of the row's imageVideo frame,
        // which FrameLayout draws later.
        videoViewLayout.addView(videoView, 0);
        getVideoViewManager().add(videoView, "list");
        videoView.start();
        // Each new start, but not a resume, sends one read report.
        reportVideoRead(item.getNewId(), item.getUserId());
        // After 500 ms the player is resumed if it is still not playing. The overlay then shrinks
        // to 210dp high with a 46dp bottom margin.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!videoView.isPlaying())
                    videoView.resume();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AndroidUtil.dip2px(210));
                layoutParams.bottomMargin = AndroidUtil.dip2px(46);
                holder.findView(R.id.tiktok_View).setLayoutParams(layoutParams);
            }
        }, 500);
        // Set last, after the release above has cleared the previous value. A later tap on this
        // row then counts as a toggle.
        playingUrl = item.getVideoDownloadUrl();
    }

    public void initEvent() {
        empty.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
            }
        });
    }

    /**
     * Reads the keyword and homeTabPosition from the intent, builds both tab rows and the adapter,
     * and then shows loading and runs the first search. The tab bar listener is added only after
     * the initial tab is selected, so that selection starts no search. The explicit search(true)
     * at the end does.
     */
    @Override
    public void initViews() {
        super.initViews();
        initVideoPlayer();
        searchKeyword = getIntent().getStringExtra("searchContent");
        homeTabPosition = getIntent().getIntExtra("homeTabPosition", -1);
        dataLoader = new SearchListPresenter();
        getList();
        etSearch.setText(searchKeyword);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is turned off, so onLoadMore, which asks for the next page, is the
        // remaining gesture.
        smartRefreshLayout.setEnableRefresh(false);
        ivBack.setOnClickListener(clickListener);
        searchbtn.setOnClickListener(clickListener);
        // A tab passed from outside, other than localGroup at 4, hides the tab bar, since search
        // ignores the bar in that case.
        if (homeTabPosition != -1 && homeTabPosition != 4) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        // Builds one tab per title. Only the first tab gets the selected text style here, even
        // when another tab is selected below.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            TextView tvItem = tab.getCustomView().findViewById(R.id.tv_top_item);
            tvItem.setTextColor(Color.parseColor("#666666"));
            tvItem.setText(tabTitles[i]);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                tvItem.setTextColor(Color.parseColor("#282828"));
                tvItem.setTextSize(18);
            }
            tabLayout.addTab(tab);
        }
        // An out-of-range homeTabPosition, including -1, falls back to the first tab.
        if (homeTabPosition >= 0 && homeTabPosition < tabLayout.getTabCount()) {
            tabLayout.getTabAt(homeTabPosition).select();
        } else {
            tabLayout.getTabAt(0).select();
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab change shows the loading view and reloads the first page for the new tab.
                showLoading();
                search(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        localGroupTabLayout.setSelectBOLD(false);
        localGroupTabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        localGroupTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showLoading();
                // The tag is turned into text for categoryId. The leading category's empty id
                // gives an empty categoryId, meaning no filter.
                categoryId = tab.getTag() + "";
                loadSearchResults(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        NewsItemDelegate news = new NewsItemDelegate();
        news.setOnCompatItemClickListener(compatItemClickListener);
        FocusLiveDelegate focusLive = new FocusLiveDelegate(true);
        focusLive.setListener(favorListener);
        EmptyItem emptyItem = new EmptyItem();
        // The retry on the empty row shows loading and reloads the first page.
        emptyItem.setListener(new EmptyItem.RetryListener() {
            @Override
            public void call() {
                showLoading();
                search(true);
            }
        });
        if (footerHelper == null) {
            footerHelper = new SearchResultDelegate();
        }
        FocusUserItem focusUser = new FocusUserItem();
        focusUser.setOnUnfavoriteListener(unfavoriteListener);
        GroupPostedDelegate groupPosted = new GroupPostedDelegate();
        FanClubItem fanClub = new FanClubItem();
        // The adapter starts with one ContentItem whose view type is 10.
        BaseEntity contentItem = new ContentItem();
        contentItem.setViewType(10);
        adapterItems.add(contentItem);
        adapter = new MultiTypeAdapter(this, adapterItems);
        adapter.addItemDelegate(new LiveGroupItem());
        adapter.addItemDelegate(new RecommendCourseDelegate());
        adapter.addItemDelegate(news);
        adapter.addItemDelegate(new WorthyFocusDelegate(0));
        adapter.addItemDelegate(new CourseItemDelegate2());
        adapter.addItemDelegate(new ExcellentLiveDelegate());
        adapter.addItemDelegate(emptyItem);
        adapter.addItemDelegate(footerHelper);
        adapter.addItemDelegate(focusUser);
        adapter.addItemDelegate(groupPosted);
        adapter.addItemDelegate(fanClub);
        focusLive.setListener(new FocusLiveDelegate.ItemActionListener() {
            @Override
            public void onVideoClick(ViewHolder holder) {
                try {
                    // Exceptions from togglePlay, such as an unparsable duration, are logged here
                    // instead of reaching the list.
                    togglePlay(holder);
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            }

            @Override
            public void favor(int item) {
                try {
                    search(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            }
        });
        // 粉丝团：加入群或进入群聊
        fanClub.setOnClickListener(new GroupItemListener(this));
        // When a row holding the player scrolls out of view and the player is not full screen, the
        // row gets its paused look back and the player is released. Full-screen playback
        // continues.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                FrameLayout videoViewLayout = view.findViewById(R.id.imageVideo);
                if (videoViewLayout == null) return;
                View v = videoViewLayout.getChildAt(0);
                if (v != null && v == videoView && !videoView.isFullScreen()) {
                    // Relies on the row view's tag being its ViewHolder.
                    ViewHolder holder = (ViewHolder) view.getTag();
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.bottomMargin = AndroidUtil.dip2px(0);
                    holder.findView(R.id.tiktok_View).setLayoutParams(layoutParams);
                    holder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.VISIBLE);
                    playButtonParams.topMargin = 0;
                    playButtonParams.gravity = Gravity.CENTER;
                    ((ImageView) holder.findView(R.id.play_btn)).setLayoutParams(playButtonParams);
                    releasePlayer();
                }
            }
        });


        // Opens the detail screen for a tapped row, chosen by view type and, for news rows, by
        // newsType and anyway. The checks run in order, so type 18 is tested first. A row of type
        // 20 whose newsType is graphic opens the graphic page, not the profile. Rows matching no
        // branch do nothing.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                ContentItem contentItem = (ContentItem) adapter.getDataArrayList().get(pos);
                int type = contentItem.getViewType();
                if (type == 18) {
                    // 课程
                    if (!TextUtils.isEmpty(contentItem.getId())) {
                        ARouter.getInstance()
                                .build("/module_live/courseDetail")
                                .withString("id", contentItem.getId())
                                .navigation();
                    }
                } else if (type == 2 || "graphic".equals(contentItem.getNewsType())) {// 图文
                    if (contentItem != null && contentItem.getNewId() != null) {
                        ARouter.getInstance()
                                .build("/module_live/graphicAdvisor")
                                .withString("graphicId", contentItem.getNewId())
                                .navigation();
                    }
                } else if (type == 5 || ("video".equals(contentItem.getNewsType()) && "horizontal".equals(contentItem.getAnyway()))) {// 视频
                    if (contentItem != null && contentItem.getNewId() != null) {
                        ARouter.getInstance()
                                .build("/module_live/videoAdvisory")
                                .withString("videoId", contentItem.getNewId())
                                .navigation();
                    } else {
                        LoggerUtil.i("视频咨询NewId为空");
                    }
                } else if (type == 3 || ("video".equals(contentItem.getNewsType()) && "vertical".equals(contentItem.getAnyway()))) {
                    TiktokBean toBean = new TiktokBean();
                    // The content field is the video URL. The cover is that URL with a snapshot
                    // processing query appended, and the same field also serves as the download
                    // URL.
                    toBean.coverImgUrl = contentItem.getContent() + "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast";
                    toBean.title = contentItem.getTitle();
                    toBean.authorImgUrl = contentItem.getAvatar();
                    toBean.authorName = contentItem.getUsername();
                    toBean.videoDownloadUrl = contentItem.getContent();
                    toBean.id = contentItem.getId();
                    toBean.newid = contentItem.getNewId();
                    toBean.userId = contentItem.getUserId();
                    toBean.attributesId = contentItem.getAttributesId();
                    toBean.cityName = contentItem.getCityName();
                    toBean.activityName = contentItem.getActivityName();
                    toBean.labelCategory = contentItem.getLabelCategory();
                    toBean.groups = contentItem.getGroups();

                    ARouter.getInstance()
                            .build("/module_home/PlayMain")
                            .withString("tiktokBean", GsonUtils.objectToString(toBean))
                            .navigation();
                } else if (type == 20) {
                    if (!TextUtils.isEmpty(contentItem.getUserId())) {
                        ARouter.getInstance()
                                .build("/module_mine/homepage2")
                                .withString("authorId", contentItem.getUserId())
                                .navigation();
                    } else {
                        ToastUtils.showToastCenter("用户id不存在！");
                    }
                } else if (type == 30) {
                    //引流宝
                    if (!TextUtils.isEmpty(contentItem.getId())) {
                        // Type "1" opens local shopping, passing the logged-in user's id as
                        // anchor. Type "2" opens the group activity with goodsType "group". Other
                        // types do nothing.
                        if ("1".equals(contentItem.getType())) {
                            ARouter.getInstance()
                                    .build("/module_mall/localShopping")
                                    .withString("activityId", contentItem.getId())
                                    .withString("anchorUserId", MMkvHelper.getInstance().getUserInfo().getUserId() + "")
                                    .navigation();
                        } else if ("2".equals(contentItem.getType())) {
                            ARouter.getInstance()
                                    .build("/module_mall/localact")
                                    .withString("groupNo", contentItem.getId())
                                    .withString("goodsType", "group")
                                    .navigation();
                        }
                    } else {
                        ToastUtils.showToastCenter("引流宝id不存在！");
                    }
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int positon) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        // Loading is shown, and then the first search runs for the selected or locked tab.
        showLoading();
        search(true);


        initEvent();


    }


    @OnFocusChange(R2.id.et_search)
    public void onFocusChange(View view, boolean hasFocus) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending layout steps are dropped, so they cannot run against the released player.
        mainHandler.removeCallbacksAndMessages(null);
        if (videoView != null) {
            videoView.release();
            // The manager entry is removed only if it still points at this screen's player.
            if (getVideoViewManager().get("list") == videoView) {
                getVideoViewManager().remove("list");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam event) {
        // The event name "focus_resume" resumes the player, and any other name pauses it. Nothing
        // happens without a player.
        if (!event.name.equals("focus_resume")) {
            if (videoView != null) {
                videoView.pause();
            }
        } else {
            if (videoView != null) {
                videoView.resume();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more asks search for the next page of the current tab, with the refresh flag false.
        search(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        search(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads the first page of the current tab.
        search(true);
    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // A retry from the base screen shows loading and reruns the first-page search.
        showLoading();
        search(true);
    }

}
