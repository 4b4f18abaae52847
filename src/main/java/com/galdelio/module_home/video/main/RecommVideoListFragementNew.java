/*
 * Shows a paged feed of short videos and a horizontal strip of followed users, loading the feed
 * one page at a time from the latest-news endpoint. loadData is the entry point for both refresh
 * and load-more: it checks isLoading, then requestVideoList picks the page number from paging and
 * sends the request through a RecommListSubscriber. That subscriber calls back into
 * handleResponse, or on failure shows the empty view or steps paging back. handleResponse turns
 * each entry into a TiktokBean and keeps at most 100 items, then either rebuilds the adapter on
 * refresh or swaps its items and scrolls to the first new one on load-more. EventBus messages
 * trigger refreshes and stop autoplay, and the tab title toggles the followed-users panel.
 */
package com.galdelio.module_home.video.main;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.LRUCacheUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.module_home.FansInfo;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.home.focus.FocusDataLoader;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.entries.TheLatestNewsEntry;
import com.galdelio.module_home.http.req.AddFollowReq;
import com.galdelio.module_home.http.req.GroupReq;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.LikedTmpResp;
import com.galdelio.module_home.http.resp.bean.TheLatestNewsTmpResp;
import com.galdelio.module_home.video.shortview.VideoPlayFrameLayout;
import com.galdelio.module_home.video.shortview.TiktokPagerAdapter;
import com.galdelio.module_home.widget.SlideToggle;
import com.galdelio.module_home.widget.adapter.FocusGalleryAdapter;

import app.common.events.ChangeTabEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class RecommVideoListFragementNew extends BaseFragment {

    @BindView(R2.id.live_open)
    LinearLayout live_open;
    @BindView(R2.id.ll_empty)
    RelativeLayout ll_empty;
    @BindView(R2.id.vvp2)
    VideoPlayFrameLayout videoPlayFrameLayout;
    /**
     * True while a feed request is in flight. loadData sets it, and handleResponse or
     * RecommListSubscriber.onError clears it, so overlapping refresh and load-more calls are
     * dropped, not queued.
     */
    boolean isLoading;
    /**
     * Items shown by videoAdapter. handleResponse replaces the reference on every response, and
     * loadData clears it on refresh.
     */
    private List<TiktokBean> videoList = new ArrayList<>();
    private TiktokPagerAdapter videoAdapter;
    @BindView(R2.id.recyclerViewfocus)
    RecyclerView recyclerViewfocus;
    private FocusDataLoader focusPresenter;
    private LinearLayoutManager layoutManager;
    private FocusGalleryAdapter<FansInfo> focusAdapter;
    @BindView(R2.id.floatView2)
    RelativeLayout floatView2;
    @BindView(R2.id.floatView)
    RelativeLayout floatView;
    @BindView(R2.id.tab_title)
    RelativeLayout tab_title;
    @BindView(R2.id.tt)
    TextView tt;
    @BindView(R2.id.arrow_up)
    ImageView arrow_up;
    /**
     * Value of a StringWrapperTwo message that makes this fragment refresh. The black and
     * transparent messages the fragment posts itself do not match it, so its own handler ignores
     * them.
     */
    private String messageTag = "zixunfg";
    /**
     * All items received since the last refresh, capped at 100 by handleResponse and used to build
     * the list given to the adapter.
     */
    private List<TiktokBean> allVideoList = new ArrayList<>();
    /**
     * Gates autoplay after a refresh: loadData sets it, and a release NameParam clears it.
     */
    private boolean isVisibleToUser;
    private int cacheSize = 10;
    /**
     * Created in initViews with capacity cacheSize and cleared on each refresh, so loadData must
     * not run before initViews.
     */
    private LRUCacheUtils<Integer,TiktokBean> tiktokCache;
    /**
     * Records whether the followed-users panel is expanded. The tab title click reads it to choose
     * the animation and then flips it.
     */
    SlideToggle floatHelper = new SlideToggle();

    /**
     * Installs the first adapter over videoList. That adapter has no VideoActionListener;
     * handleResponse attaches one only when a refresh response rebuilds the adapter.
     */
    private void initVideoAdapter(){
        videoAdapter = new TiktokPagerAdapter<>(videoList, getParentFragmentManager());
        videoAdapter.setActivity(getActivity());
        videoPlayFrameLayout.setAdapter(videoAdapter);
    }

    /**
     * Position in the video list of the first item of the latest page. handleResponse computes it
     * and uses it as the load-more scroll target.
     */
    private int index;
    public RecommVideoListFragementNew(){

    }

    /**
     * Stores the bundle as fragment arguments. The no-argument constructor stays so the platform
     * can recreate the fragment.
     */
    public RecommVideoListFragementNew(Bundle bundle) {
        setArguments(bundle);

    }


    public void init() {
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_tiktok_video_zixun;
    }

    @Override
    public void initData(boolean refresh) {

        loadData(refresh);
    }


    @Override
    public void initViews() {
        super.initViews();
        // Paired with the unregister in onDestroyView. EventBus rejects registering the same
        // subscriber twice, so initViews must not run again unless that unregister happens in
        // between.
        EventBus.getDefault().register(this);
        init();
        tiktokCache = new LRUCacheUtils<>(cacheSize, true);

        initVideoAdapter();
        // Pull-to-refresh and scroll-to-end both go through initData, which forwards to loadData
        // and its isLoading check.
        videoPlayFrameLayout.setOnRefreshLoadMoreListener(new VideoPlayFrameLayout.OnRefreshLoadMoreListener(){

            @Override
            public void loadMore() {
                initData(false);
            }

            @Override
            public void onRefresh() {
                initData(true);
            }
        });

        live_open.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                EventBus.getDefault().post(new ChangeTabEvent("video",1));
            }
        });

        focusPresenter = new FocusDataLoader(this);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        focusAdapter = new FocusGalleryAdapter<>(getActivity(), new ArrayList<>(), FansInfo.class);
        recyclerViewfocus.setLayoutManager(layoutManager);
        recyclerViewfocus.setAdapter(focusAdapter);

        focusAdapter.setOnCampaignClickListener(new FocusGalleryAdapter.OnCampaignClickListener<FansInfo>() {
            @Override
            public void onCampaignClick(View view, FansInfo item) {
                // View type 7 opens the full followed list and view type 8 does nothing. Any other
                // item opens its author's page, and only when the item has an id.
                if(item.getViewType() == 7){
                    ARouter.getInstance().build("/module_mine/focus").navigation();
                    return;
                }else if(item.getViewType() == 8){
                    return;
                }
                if (item.getId() != null) {

                    ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", item.getId()).navigation();


                }

            }
        });

        tab_title.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // When expanded, the arrow rotates, the title slides up 100 dp over 800 ms, the
                // black message is posted and the label changes once the slide ends. Otherwise the
                // transparent message is posted and the label and arrow are restored at once.
                // toggleSlide(floatView) runs in both branches, after the flag has flipped.
                if (floatHelper.isExpanded()) {
                    arrow_up.animate().rotation(180);
                    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0,
                            Animation.ABSOLUTE, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                            TranslateAnimation.ABSOLUTE, -AndroidUtil.dip2px(100));
                    translateAnimation.setInterpolator(new LinearInterpolator());
                    translateAnimation.setDuration(800);
                    tab_title.startAnimation(translateAnimation);
                    EventBus.getDefault().post(new StringWrapperTwo("black"));
                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // This label also serves as state: requestVideoList compares tt's text
                            // with it to decide whether the panel should be collapsed again after
                            // the followed list reloads.
                            tt.setText("点击关闭");
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    floatHelper.setExpanded(false);
                } else {
                    EventBus.getDefault().post(new StringWrapperTwo("transparent"));
                    tt.setText("关注的人");
                    arrow_up.animate().rotation(0);
                    floatHelper.setExpanded(true);

                }
                floatHelper.toggleSlide(floatView);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo message) {

        // Only the messageTag value triggers a refresh, and initData(true) still respects
        // isLoading.
        if (message.value.equals(messageTag)){
            LoggerUtil.i("RecommVideoListFragementNew==>"+message.value);
            initData(true);
            return;
        }

    }

    /**
     * Each call reloads the followed-users strip and then requests one feed page. refreash chooses
     * between resetting paging and advancing it before the page number is copied into the request.
     */
    public void requestVideoList(boolean refreash) {
        // Clears any empty state left by an earlier first-page failure before loading again.
        if(ll_empty!=null) {
            ll_empty.setVisibility(View.GONE);
        }
        if (videoPlayFrameLayout != null) {
            videoPlayFrameLayout.setVisibility(View.VISIBLE);
        }
        //关注
        focusPresenter.loadFocusGroups(true, null, new ListCallback() {
            @Override
            public void onSuccess(List data, boolean isRefresh) {
                focusAdapter.setItems(data);
                focusAdapter.notifyDataSetChanged();
                // If the label still shows the collapsed text, the panel was collapsed before the
                // reload. The flag and floatView2 are then put back into that state and the black
                // message is sent again; otherwise the expanded flag and the transparent message
                // are restored.
                if (tt.getText().toString().equals("点击关闭")) {
                    floatHelper.setExpanded(false);
                    floatHelper.toggleSlide(floatView2);
                    EventBus.getDefault().post(new StringWrapperTwo("black"));
                } else {
                    floatHelper.setExpanded(true);
                    EventBus.getDefault().post(new StringWrapperTwo("transparent"));
                }
            }

            @Override
            public void onEmpty(String tip, boolean isRefresh) {
                if (!isRefresh) {
                    if (floatView2 != null) {
                        floatView2.setVisibility(View.GONE);
                    }
                    floatHelper.setExpanded(true);
                    EventBus.getDefault().post(new StringWrapperTwo("transparent"));
                }
            }
        });
        // handleResponse and RecommListSubscriber.onError treat pageNo 1 as the first page, so
        // pageNo must be set here before the request is sent.
        if (refreash) {
            paging.resetPage();
        } else {
            paging.nextPage();
        }
        GroupReq request = new GroupReq();
        request.setPageSize(paging.pageSize + "");
        request.setPageNumber(paging.pageNo + "");
        // The subscriber carries refreash through to handleResponse, so the response is merged or
        // replaces the list according to the call that issued it.
        HomeApi2.getLatestNews(request)
                .subscribe(new RecommListSubscriber(RecommVideoListFragementNew.this,TheLatestNewsTmpResp.class,refreash));
    }

    /**
     * Called from RecommListSubscriber.onSuccess and, with a cached page, from CacheObserver.
     */
    public void handleResponse(TheLatestNewsTmpResp data, boolean refresh) {
        // Cleared first so that every outcome below, including the early returns, allows the next
        // load.
        isLoading = false;
        // A null page on page 1 means there is nothing to show, so the player is swapped for the
        // empty view. A null page later on leaves the current list untouched.
        if (data.getData() == null && paging.pageNo == 1) {
            if (ll_empty != null) {
                ll_empty.setVisibility(View.VISIBLE);
            }
            if (videoPlayFrameLayout != null) {
                videoPlayFrameLayout.setVisibility(View.GONE);
            }
            return;
        }
        if (data.getData() == null) {
            return;
        }
        LoggerUtil.i("写入缓存:tiktokBeans");
        List<TiktokBean> list = new ArrayList<>();
        // Each content entry becomes one TiktokBean. Author fields are filled only when userInfo
        // is present, and userId is turned into a String by concatenation.
        for (TheLatestNewsEntry.ContentBean item : data.getData().getContent()) {
            TiktokBean tiktokBean = new TiktokBean();
            tiktokBean.coverImgUrl = item.getCover();
            tiktokBean.title = item.getTitle();
            if (item.getUserInfo() != null) {
                tiktokBean.authorImgUrl = item.getUserInfo().getAvatar();
                tiktokBean.authorName = item.getUserInfo().getUsername();
            }
            tiktokBean.videoDownloadUrl = item.getContent();
            tiktokBean.id = item.getId();
            tiktokBean.newid = item.getNewId();
            tiktokBean.ifFollow = item.isIfFollow();
            tiktokBean.pictures = item.getPictures();
            tiktokBean.lable = item.getLabel();
            tiktokBean.ifLike = item.isIfLike();
            tiktokBean.attributesId = item.getAttributesId();
            tiktokBean.cityName = item.getCityName();
            tiktokBean.activityName = item.getActivityName();
            tiktokBean.labelCategory = item.getLabelCategory();
            tiktokBean.groups = item.getGroups();
            if (item.getUserInfo() != null) {
                tiktokBean.userId = "" + item.getUserInfo().getUserId();
                tiktokBean.authorName = item.getUserInfo().getUsername();
            }
            list.add(tiktokBean);
        }
        // Holds the new page's size for now; it is turned into a position below.
        index = list.size();
        LoggerUtil.i("1########################");
        allVideoList.addAll(list);
        // keep only the newest 100 items
        Collections.reverse(allVideoList);
        // Example: 95 kept items plus a page of 10 gives 105. Reversing, taking the first 100 and
        // reversing back leaves items 5 to 104 in their original order. allVideoList is left
        // reversed here, but both branches below replace it with result.
        List<TiktokBean> result = new ArrayList<>(allVideoList.subList(0, allVideoList.size() < 100 ? allVideoList.size() : 100));
        Collections.reverse(result);
        // The new page sits at the end of result, so this is where it starts. With the example
        // above, index = 100 - 10 = 90.
        index = result.size() - index;
        LoggerUtil.i("mIndex:" + index + " result.size():" + result.size());
        LoggerUtil.i("更新最新10条数据，忽略最顶数据" + result.size() + " Current:" + index);
        if (!refresh) {
            // On load-more, allVideoList becomes the trimmed copy, so the next page is appended to
            // at most 100 items.
            allVideoList = result;
            videoList = result;
            videoAdapter.setItems(result);
            videoAdapter.notifyDataSetChanged();
            LoggerUtil.i("dev mPos ####", index + " tiktokBeans size:" + allVideoList.size());
            // Copied to a final local for the runnable. The scroll is posted 100 ms after
            // notifyDataSetChanged and is skipped if the list has become empty in the meantime,
            // for example because a refresh cleared it.
            final int position = index;
            videoPlayFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoList.size() > 0) {
                        videoPlayFrameLayout.scrollToPosition(position);
                    }
                }
            }, 100);
        } else {
            // A refresh builds new lists and a new adapter instead of reusing the old one, and
            // attaches the follow and like listener to that adapter.
            videoList = new ArrayList<>();
            allVideoList = new ArrayList<>();
            videoList.addAll(result);
            allVideoList.addAll(result);
            LoggerUtil.i("mVideoList:" + videoList.size());
            videoAdapter = new TiktokPagerAdapter<>(videoList, getParentFragmentManager());
            videoAdapter.setActivity(getActivity());
            videoPlayFrameLayout.setAdapter(videoAdapter);
            videoAdapter.setOnClickListener(new TiktokPagerAdapter.VideoActionListener() {
                @Override
                public void onFollow(String userId) {
                    AddFollowReq request = new AddFollowReq();
                    request.setIfSpecialAttention("1");
                    request.setLikedId(userId);
                    request.setType("user");
                    HomeApi2.addFollow(request)
                            .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                                @Override
                                protected void onSuccess(AddFollowTmpResp resp) {
                                    ToastUtils.showToastCenter("关注成功");
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                }

                @Override
                public void onLikeChanged(String newId, String ownerId, boolean isLiked) {
                    // isLiked is the state before the tap: false means the tap adds the like.
                    if (!isLiked) {
                        LikedReq request = new LikedReq();
                        request.setIfLike("Y");
                        request.setOnwerId(ownerId);
                        request.setLikedId(newId);
                        HomeApi2.addLike(request)
                                .subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                                    @Override
                                    protected void onSuccess(LikedTmpResp resp) {
                                        LoggerUtil.i("视频点赞成功 ：newId:" + newId + "/onwerId :" + ownerId);
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        LoggerUtil.i("视频点赞失败：" + e);
                                    }
                                });
                    } else {
                        LikedReq request = new LikedReq();
                        request.setIfLike("N");
                        request.setOnwerId(ownerId);
                        request.setLikedId(newId);
                        HomeApi2.cancelLike(request)
                                .subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                                    @Override
                                    protected void onSuccess(LikedTmpResp resp) {
                                        LoggerUtil.i("视频取消点赞成功 ：newId:" + newId + "/onwerId :" + ownerId);
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        LoggerUtil.i("视频取消点赞失败：" + e);
                                    }
                                });
                    }
                }
            });
            videoPlayFrameLayout.post(new Runnable() {
                @Override
                public void run() {
                }
            });
            videoPlayFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Autoplay from position 0 happens only if no release message arrived during
                    // the 100 ms delay and the list is not empty.
                    if (isVisibleToUser) {
                        LoggerUtil.i("0");
                        if (videoList.size() > 0) {
                            videoPlayFrameLayout.startPlay(0);
                        }
                    }
                }
            }, 100);
            videoPlayFrameLayout.resetRefreshView();
            videoAdapter.notifyDataSetChanged();
        }
    }

    public void loadData(boolean refresh) {
        // Set on every call, so any load re-enables autoplay after a release message.
        isVisibleToUser = true;
        if (refresh) {
            // If a load is already in flight, both refresh and load-more return without doing
            // anything. The flag is cleared only by a response or an error.
            if (isLoading) {
                return;
            }
            isLoading = true;
            // Everything is cleared before the request goes out, so the pager stays empty until
            // the first page returns or the empty view is shown.
            refreshPaging.resetPage();
            tiktokCache.clear();
            videoList.clear();
            allVideoList.clear();
            videoAdapter.notifyDataSetChanged();
            LoggerUtil.i("刷新数据");
            requestVideoList(refresh);


        } else {
            if (isLoading) {
                return;
            }
            isLoading = true;
            refreshPaging.nextPage();
            requestVideoList(refresh);
        }

    }

    /**
     * loadData resets and advances refreshPaging alongside paging, but the page number sent to the
     * server comes from paging, which requestVideoList updates.
     */
    PagingState refreshPaging = new PagingState();
    PagingState paging = new PagingState();
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam message) {
        // Of these names only release has an effect: it clears isVisibleToUser so that a pending
        // autoplay in handleResponse is skipped. The other names are accepted and ignored.
        if (message.name.equals("pause")) {
        } else if (message.name.equals("release")) {
            isVisibleToUser = false;
        } else if (message.name.equals("resume")) {
        } else if (message.name.equals("COMMMENT_LIST")) {
        } else if (message.name.equals("recom_resume")) {
        } else if (message.name.equals("loadmore")) {
        } else if(message.name.equals("loadmoreend")){
        } else if (message.name.equals("refresh")) {
        }
    }

}
