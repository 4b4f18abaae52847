/*
 * Shows playback videos in a swipeable VideoPlayFrameLayout, starting from a list and position
 * passed in the fragment arguments. initViews parses the JSON list, builds a
 * ShortVideoPagerAdapter, schedules playback of the starting item and wires refresh and load-more
 * to fetchData. fetchData blocks overlapping requests with the loading flag and moves the page
 * cursor before loadVideos calls getReplayList. A refresh replaces the list and restarts at item
 * 0, while a load-more appends and scrolls to the first new item. Follow and like taps go straight
 * to LiveApi, and the EventBus registration lasts from initViews to onDestroyView.
 */
package com.galdelio.module_live.arouter.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.R;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.http.entries.VideoListEntry;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.TagEvent;
import com.galdelio.module_live.event.TiktokEvent;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.req.LikedReq;
import com.galdelio.module_live.http.req.PagingReq;
import com.galdelio.module_live.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_live.http.resp.bean.LikedTmpResp;
import com.galdelio.module_live.http.resp.bean.VideoListTmpResp;
import com.galdelio.module_live.model.PageCursor;
import com.galdelio.module_live.widget.shortview.ShortVideoPagerAdapter;
import com.galdelio.module_live.widget.shortview.VideoPlayFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayBackFragement extends BaseFragment {
    /**
     * loading stays true from fetchData until loadVideos gets a success or error, which blocks a
     * second request. active becomes true on the first fetch and gates the autoplay after a
     * refresh. livePlayback comes from the arguments and is passed to the adapter.
     */
    private boolean active, loading, livePlayback;
    /**
     * Index of the video to show first, read from the arguments.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_playback;
    }


    private ShortVideoPagerAdapter adapter;
    private List<TiktokBean> videoList = new ArrayList<>();
    /**
     * Its maxPages field carries the page size, not a page count, and currentPage the page number.
     * Both are seeded from the pageSize and pageNum arguments.
     */
    PageCursor refreshPageState = new PageCursor();
    PageCursor loadMorePageState = new PageCursor();
    @BindView(R2.id.vvp2)
    VideoPlayFrameLayout videoPlayFrameLayout;

    @Override
    public void initData(boolean refresh) {
        fetchData(refresh);

    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(statusBarDarkFont());
        immersionBar.navigationBarColor(R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();

    }

    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        // getArguments() must be non-null here, which the Bundle constructor ensures. Missing int
        // or boolean keys read as 0 or false, so a missing position starts at the first video.
        position = getArguments().getInt("position");
        livePlayback = getArguments().getBoolean("isLivePlayback");
        getArguments().getBoolean("isHideJubao");
        getArguments().getBoolean("isHideCopy");
        int pageNum = getArguments().getInt("pageNum");
        int pageSize = getArguments().getInt("pageSize");
        // JSON array of TiktokBean items; the pager starts with exactly this list.
        String data = getArguments().getString("data");
        refreshPageState.maxPages = pageSize;
        refreshPageState.currentPage = pageNum;
        videoList = GsonUtils.stringToList(data, TiktokBean.class);
        init();
        // Built only after videoList is parsed, because the adapter is created around that list.
        // Later loads change the same list and pass it in again through setItems.
        adapter = new ShortVideoPagerAdapter<>(videoList, getParentFragmentManager(), livePlayback);
        adapter.setActivity(getActivity());
        videoPlayFrameLayout.setAdapter(adapter);
        videoPlayFrameLayout.setOnRefreshLoadMoreListener(new VideoPlayFrameLayout.RefreshListener() {
            @Override
            public void loadMore() {
                initData(false);
            }

            @Override
            public void onRefresh() {
                initData(true);
            }
        });
        adapter.notifyDataSetChanged();

        // After 100 ms, position 0 is played directly and any other position is reached by
        // scrolling to that page. An empty list starts nothing.
        videoPlayFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoggerUtil.i("position:" + position);
                if (videoList.size() > 0) {
                    if (position == 0) {
                        videoPlayFrameLayout.startPlay(position);
                    } else {
                        videoPlayFrameLayout.scrollToPage(position);
                    }
                }
            }
        }, 100);
        videoPlayFrameLayout.resetLoadingAnimation();
        adapter.setOnClickListener2(new ShortVideoPagerAdapter.OnItemActionListener() {

            // Follows the user as a special attention of type user, then shows a centred toast
            // with either a fixed success text or the server's display message.
            @Override
            public void onFollow(String userId) {
                AddFollowReq req = new AddFollowReq();
                req.setIfSpecialAttention("1");
                req.setLikedId(userId);
                req.setType("user");
                LiveApi.addFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp followTmpResp) {
                        ToastUtils.showToastCenter("关注成功");
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            }

            @Override
            public void onLike(String newId, String ownerId, boolean isLiked) {
                if (!isLiked) {//点赞
                    LikedReq req = new LikedReq();
                    req.setIfLike("Y");
                    req.setOnwerId(ownerId);
                    req.setLikedId(newId);
                    LiveApi.likeGraphic(req).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                        @Override
                        protected void onSuccess(LikedTmpResp serviceResp) {
                            LoggerUtil.i("视频点赞成功 ：newId:" + newId + "/onwerId :" + ownerId);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            LoggerUtil.i("视频点赞失败：" + e);
                        }
                    });
                } else {//取消点赞
                    LikedReq req = new LikedReq();
                    req.setIfLike("N");
                    req.setOnwerId(ownerId);
                    req.setLikedId(newId);
                    LiveApi.deleteGraphicLiked(req).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                        @Override
                        protected void onSuccess(LikedTmpResp serviceResp) {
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

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    // The tags are recognised here but not handled yet
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TagEvent messageEvent) {
        LoggerUtil.i("UIEvent  RecommVideoFragement==>" + messageEvent.tag);

        if (messageEvent.tag.equals("COMMMENT_LIST")) {
        } else if (messageEvent.tag.equals("recom_resume")) {
        } else if (messageEvent.tag.equals("loadmore")) {
        } else if (messageEvent.tag.equals("loadmoreend")) {
        } else if (messageEvent.tag.equals("refresh")) {
        } else if (messageEvent.tag.equals("refreshend")) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(TiktokEvent messageEvent) {
        if (messageEvent.value.equals("next_live")) {
        }
    }


    /**
     * Sets active, then returns at once while a request is in flight. Otherwise it marks loading
     * and moves refreshPageState: resetPage for a refresh, nextPage for a load-more. Only
     * loadVideos' callbacks clear loading, so a request that never completes blocks both
     * directions.
     */
    public void fetchData(boolean refresh) {
        active = true;
        if (refresh) {
            if (loading) {
                return;
            }
            loading = true;
            refreshPageState.resetPage();
            LoggerUtil.i("刷新数据");
            loadVideos(refresh);
        } else {
            if (loading) {
                return;
            }
            loading = true;
            refreshPageState.nextPage();
            loadVideos(refresh);
        }
    }

    /**
     * Builds the PagingReq from refreshPageState and calls getReplayList. On success each content
     * entry becomes a TiktokBean, with the entry's content used as the video URL. Author fields
     * stay unset when userInfo is absent.
     */
    public void loadVideos(boolean refresh) {
        if (refresh) {
            loadMorePageState.resetPage();
        } else {
            loadMorePageState.nextPage();
        }
        PagingReq req = new PagingReq();
        // Page number and size come from refreshPageState, which is seeded from the arguments,
        // reset on refresh and advanced on load-more.
        req.setPageNum(refreshPageState.currentPage + "");
        req.setPageSize(refreshPageState.maxPages + "");
        LiveApi.getReplayList(req).subscribe(new ISubscriber<VideoListTmpResp>(VideoListTmpResp.class) {
            @Override
            protected void onSuccess(VideoListTmpResp videoListTmpResp) {
                PlayBackFragement.this.loading = false;
                List<TiktokBean> list = new ArrayList<>();
                for (VideoListEntry.ContentBean entry : videoListTmpResp.getData().getContent()) {
                    TiktokBean bean = new TiktokBean();
                    bean.coverImgUrl = entry.getCover();
                    bean.title = entry.getTitle();
                    if (entry.getUserInfo() != null) {
                        bean.authorImgUrl = entry.getUserInfo().getAvatar();
                        bean.authorName = entry.getUserInfo().getUsername();
                    }
                    bean.videoDownloadUrl = entry.getContent();
                    bean.id = entry.getId();
                    bean.newid = entry.getNewId();
                    list.add(bean);
                }
                // On a refresh the list is replaced in place. After 100 ms, item 0 plays if the
                // fragment is active and the list is non-empty.
                if (refresh) {
                    videoList.clear();
                    videoList.addAll(list);

                    adapter.setItems(videoList);
                    adapter.notifyDataSetChanged();
                    videoPlayFrameLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (PlayBackFragement.this.active) {
                                LoggerUtil.i("" + 0);
                                if (videoList.size() > 0) {
                                    videoPlayFrameLayout.startPlay(0);
                                }
                            }
                        }
                    }, 100);
                    videoPlayFrameLayout.resetLoadingAnimation();
                } else {
                    // A load-more appends and scrolls to the first new item: with 10 videos and 5
                    // new ones the list grows to 15 and the pager scrolls to 15 - 5 = 10. An empty
                    // page only stops the loading animation.
                    if (list.size() > 0) {
                        videoList.addAll(list);
                        adapter.setItems(videoList);
                        adapter.notifyDataSetChanged();
                        videoPlayFrameLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (videoList.size() > 0) {
                                    videoPlayFrameLayout.scrollToPage(videoList.size() - list.size());
                                }
                            }
                        }, 100);
                    } else {
                        videoPlayFrameLayout.resetLoadingAnimation();
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                PlayBackFragement.this.loading = false;
                // A failed load-more decrements currentPage to take back the advance made in
                // fetchData; a failed refresh keeps the reset cursor.
                if (!refresh) refreshPageState.currentPage--;
                videoPlayFrameLayout.resetLoadingAnimation();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    /**
     * Hook called from initViews after the video list is parsed and before the adapter is built;
     * it has no body here.
     */
    public void init() {
    }


    /**
     * Public no-argument constructor, which Android needs to recreate the fragment; the arguments
     * are then restored from saved state.
     */
    public PlayBackFragement() {
    }

    /**
     * Sets the Bundle that initViews reads, including position, isLivePlayback, pageNum, pageSize
     * and data.
     */
    public PlayBackFragement(Bundle args) {

        setArguments(args);
    }

}
