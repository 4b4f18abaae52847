/*
 * Shows a paged, pull-to-refresh list of video items, plays one of them inline through a single
 * shared VideoView, and lets the user pin, unpin, hide, unhide or delete an item from an action
 * sheet. initViews wires everything in order: it registers for RefreshEvent, builds the player,
 * the MineDataLoader and the adapter, and then calls init, which reads the arguments and may load
 * the first page. initData picks a loader by listType, and every loader callback stops the refresh
 * and load-more indicators and then either shows a single placeholder row or passes the
 * end-of-data flag on. playVideo moves the shared VideoView into the tapped row, and currentUrl
 * records which video is loaded. The player's idle state, a row scrolling out of view, and a
 * switch to another row each reset that state. Every successful item action reloads from the first
 * page.
 */
package com.galdelio.module_mine.ui.homepage;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.utils.PlayerUtils2;
import com.galdelio.library_video.widget.shortvideo.TikTokController;
import com.galdelio.library_widget.actionsheet.ActionSheetLive;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.VideoItemDelegate;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_home.http.req.CollectionListReq;
import com.galdelio.module_mine.http.req.CreationReq;
import com.galdelio.module_mine.http.req.LikedReq;
import com.galdelio.module_mine.http.resp.bean.LikedTmpResp;
import com.galdelio.module_mine.model.ArticleDetail;
import com.galdelio.module_mine.ui.collection.MineDataLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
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

/**
 * Pull-down calls initData(true) and pull-up calls initData(false) through
 * OnRefreshLoadMoreListener; onResume also reloads page one on each resume.
 */
public class AdvisoryFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter when it is created; it is seeded with one viewType 0
     * placeholder, so the list shows the empty row until the first load replaces it.
     */
    private List<ArticleDetail> items = new ArrayList<>();
    private MineDataLoader repository;
    private VideoView videoView;
    private TikTokController tikTokController;

    /**
     * Compared with RefreshEvent.text in onGetMessage to decide whether an event targets this
     * fragment.
     */
    private String tag;
    /**
     * When true, the first matching RefreshEvent triggers a load and then clears the flag, so
     * later events with the same tag do not reload.
     */
    private boolean initFlag;
    /**
     * Read from the "auto" argument; when set, init loads page one at once and clears the flag.
     */
    private boolean autoPlay;
    /**
     * Only used by the listType 2 request, which pages through this author's items.
     */
    private String authorId;
    private String initKey = "isInit";

    /**
     * Chooses the loader in initData: 0 is the collection page, 1 the video page, 2 the author's
     * creation page; it starts at 0.
     */
    private int listType = 0;
    /**
     * Set to -1 when the player returns to idle.
     */
    private int playingPosition;
    /**
     * Counts pinned items, meaning those whose sequence is non-empty and not "-1". For sequences
     * "1", "-1", null and "2" the result is 2; a null or empty list gives 0.
     */
    private int countTopItems(List<ArticleDetail> data) {
        int count = 0;
        if (data != null && data.size() > 0) {
            for (ArticleDetail searchResult : data) {
                if (!TextUtils.isEmpty(searchResult.getSequence())) {
                    if (!"-1".equals(searchResult.getSequence())) {
                        count += 1;
                    }
                }
            }

        }
        return count;
    }

    /**
     * Row callbacks from VideoItemDelegate: a tap plays or toggles the video, the more button
     * opens the manage sheet, and favor does nothing.
     */
    VideoItemDelegate.VideoActionListener actionListener = new VideoItemDelegate.VideoActionListener() {
        @Override
        public void onItemClick(ViewHolder holder) {
            playVideo(holder);
        }

        @Override
        public void onMoreClick(View view, int postion) {
            // The pin count is taken once, when the sheet opens, so the three-pin limit below uses
            // the list as it was at that moment.
            List list = adapter.getDataArrayList();
            int topCount = countTopItems(list);
            List<String> actionSheetItemBeans = new ArrayList<>();
            ArticleDetail searchResult = (ArticleDetail) list.get(postion);
            // The menu follows the item's state: a sequence other than "-1" offers unpin,
            // otherwise pin; status "2" offers unhide, otherwise hide. Delete is always last, so
            // the sheet always has three entries.
            if (!"-1".equals(searchResult.getSequence())) {
                actionSheetItemBeans.add("取消置顶");
            } else {
                actionSheetItemBeans.add("设置置顶");
            }
            if ("2".equals(searchResult.getStatus())) {
                actionSheetItemBeans.add("取消私密");
            } else {
                actionSheetItemBeans.add("设为私密");
            }
            actionSheetItemBeans.add("删除");
            // This local adapter holds only the sheet's three titles and hides the list adapter
            // field; the click listener below reads titles from this one.
            MultiTypeAdapter adapter = new MultiTypeAdapter(getActivity(), actionSheetItemBeans);
            adapter.setSelectedPosition(0);
            // The sheet's own select callbacks only hide the sheet; the actions themselves run
            // from the item click listener set on the sheet adapter just after.
            SheetUtils.phoneNumber(getActivity(), "请选择", adapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog dialog, int items) {

                }

                @Override
                public void itemSelect(String items) {
                    SheetUtils.hidden();
                }
            });
            adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    String title = (String) adapter.getDataArrayList().get(position);
                    // A pinned item cannot be deleted; otherwise a confirm dialog opens, and only
                    // selection index 1 sends the delete, while any other index just closes the
                    // dialog.
                    if ("删除".equals(title)) {
                        if (!"-1".equals(searchResult.getSequence())) {
                            ToastUtils.showToastCenter("已经置顶的作品不能删除！");
                            SheetUtils.hidden();
                        } else {
                            SheetUtils.commonActionSheet2(getActivity(), Gravity.CENTER, new String[]{"删除后无法恢复哦！"}, "留下它", "狠心删除", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int items) {
                                    dialog.dismiss();
                                    if (items == 1) {
                                        LinkeReq linkeReq = new LinkeReq();
                                        linkeReq.setNewId(searchResult.getNewId());
                                        // The delete request carries only newId. On success the
                                        // list reloads from page one and the sheet closes; on the
                                        // empty path only the server message is shown.
                                        repository.submitLink(linkeReq, null, new SaleListCallback() {
                                            @Override
                                            public void onEmpty(String msg, boolean isOver) {
                                                ToastUtils.showToastCenter(msg);
                                            }

                                            @Override
                                            public void onSuccess(List data, boolean isOver) {
                                                initData(true);
                                                ToastUtils.showToastCenter("成功！");
                                                SheetUtils.hidden();
                                            }
                                        });
                                    }
                                }
                            });

                        }
                    } else if ("取消私密".equals(title)) {
                        // Unhide has no pinned check and sends ifHide false through
                        // submitLinkCancel, the same call that hides.
                        LinkeReq linkeReq = new LinkeReq();
                        linkeReq.setNewId(searchResult.getNewId());
                        linkeReq.setIfHide(false);
                        repository.submitLinkCancel(linkeReq, null, new SaleListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean isOver) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List data, boolean isOver) {
                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();
                            }
                        });
                    } else if ("设为私密".equals(title)) {
                        // Pinned items cannot be hidden, so the toast appears and no request is
                        // sent.
                        if (!"-1".equals(searchResult.getSequence())) {
                            ToastUtils.showToastCenter("已置顶的作品不能设置为隐藏哦~");
                            SheetUtils.hidden();
                        } else {
                            LinkeReq linkeReq = new LinkeReq();
                            linkeReq.setNewId(searchResult.getNewId());
                            linkeReq.setIfHide(true);
                            repository.submitLinkCancel(linkeReq, null, new SaleListCallback() {
                                @Override
                                public void onEmpty(String msg, boolean isOver) {
                                    ToastUtils.showToastCenter(msg);
                                }

                                @Override
                                public void onSuccess(List data, boolean isOver) {
                                    initData(true);
                                    ToastUtils.showToastCenter("成功！");
                                    SheetUtils.hidden();
                                }
                            });
                        }
                    } else if ("取消置顶".equals(title)) {
                        // Unpin goes through submitLinkReport with ifTop false, copying the item's
                        // anyway value and fixing newsType to "video".
                        LinkeReq linkeReq = new LinkeReq();
                        linkeReq.setNewId(searchResult.getNewId());
                        linkeReq.setAnyway(searchResult.getAnyway());
                        linkeReq.setNewsType("video");
                        linkeReq.setIfTop(false);
                        repository.submitLinkReport(linkeReq, null, new SaleListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean isOver) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List data, boolean isOver) {
                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();
                            }
                        });
                    } else if ("设置置顶".equals(title)) {
                        // Pin checks run in this order: a hidden item (status "2") is refused
                        // first, then the limit. With three items already pinned, topCount is 3,
                        // so a fourth pin is refused locally before any request is made.
                        if ("2".equals(searchResult.getStatus())) {
                            ToastUtils.showToastCenter("已隐藏的作品不能设置为置顶哦~");
                            SheetUtils.hidden();
                        } else if (topCount >= 3) {
                            ToastUtils.showToastCenter("最多只能置顶3个");
                            SheetUtils.hidden();
                        } else {
                            LinkeReq linkeReq = new LinkeReq();
                            linkeReq.setNewId(searchResult.getNewId());
                            linkeReq.setAnyway(searchResult.getAnyway());
                            linkeReq.setNewsType("video");
                            linkeReq.setIfTop(true);
                            repository.submitLinkReport(linkeReq, null, new SaleListCallback() {
                                @Override
                                public void onEmpty(String msg, boolean isOver) {
                                    ToastUtils.showToastCenter(msg);
                                }

                                @Override
                                public void onSuccess(List data, boolean isOver) {
                                    initData(true);
                                    ToastUtils.showToastCenter("置顶成功");
                                    SheetUtils.hidden();
                                }
                            });
                        }
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }

        @Override
        public void favor(int position) {
        }
    };
    /**
     * Posts the delayed layout step in playVideo onto the main thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Sends a record request for the video that has just started, with anyway fixed to
     * "horizontal" and newsType to "video"; the response is only logged, so a failure does not
     * affect playback.
     */
    private void reportLike(String newsId, String userId) {
        LikedReq likedReq = new LikedReq();
        likedReq.setAnyway("horizontal");
        likedReq.setLikedId(newsId);
        likedReq.setOnwerId(userId);
        likedReq.setNewsType("video");
        MineApi.recordGraphicInformation(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
            @Override
            protected void onSuccess(LikedTmpResp data) {
                LoggerUtil.i("成功");
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }
        });
    }

    /**
     * Process-wide manager; playVideo registers the shared VideoView with it under the "list" tag.
     */
    protected VideoViewManager getViewManager() {
        return VideoViewManager.instance();
    }

    /**
     * One VideoView is created here and reused for every row. Its idle-state listener detaches it
     * from its row and clears currentUrl, so a later tap on the same row starts the video again
     * instead of trying to resume it. The initial controller components are replaced each time
     * playVideo starts a new video.
     */
    protected void initPlayer() {
        videoView = new VideoView(getActivity());
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    PlayerUtils2.removeViewFromParent(videoView);
                    currentUrl = "";
                    playingPosition = -1;

                }
            }
        });
        tikTokController = new TikTokController(getActivity());
        tikTokController.addControlComponent(new GestureView(getActivity()));
        tikTokController.addControlComponent(new TikTokControlViewOld(getActivity()));
        videoView.setVideoController(tikTokController);
    }

    /**
     * Releases playback, leaves fullscreen if needed, and restores portrait orientation when the
     * activity has been switched away from it.
     */
    public void releasePlayer() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    /**
     * Index 0 and index 1 only show a toast, and index 2 also opens the album picker through
     * Album.startAlbum with the arguments shown; other indices do nothing.
     */
    public void showCameraSheet() {
        SheetUtils.showActionSheetLive(getActivity(), null, "取消", new ActionSheetLive.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog dialog, int items) {
                dialog.dismiss();
                switch (items) {
                    case 0:
                        ToastUtils.showToastCenter("取消");
                        break;
                    case 1:
                        ToastUtils.showToastCenter("拍照");
                        break;
                    case 2:
                        ToastUtils.showToastCenter("相册");
                        com.yanzhenjie.album.Album.startAlbum(AdvisoryFragment.this.getActivity(), 200, 5);

                        break;
                }
            }
        });

    }

    /**
     * Same handling as showCameraSheet, but built with showActionSheetLive2; the title view opens
     * this one for its "share" tag.
     */
    public void showCameraSheet2() {
        SheetUtils.showActionSheetLive2(getActivity(), null, "取消", new ActionSheetLive.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog dialog, int items) {
                dialog.dismiss();
                switch (items) {
                    case 0:
                        ToastUtils.showToastCenter("取消");
                        break;
                    case 1:
                        ToastUtils.showToastCenter("拍照");
                        break;
                    case 2:
                        ToastUtils.showToastCenter("相册");
                        com.yanzhenjie.album.Album.startAlbum(AdvisoryFragment.this.getActivity(), 200, 5);

                        break;
                }
            }
        });
    }

    /**
     * URL of the video loaded into the shared player, or empty when none is loaded; playVideo
     * compares it with the tapped item to choose between toggling and switching.
     */
    private String currentUrl = "";

    /**
     * Shared 50dp-square params for the play button. The pause path and the detach handler change
     * this instance in place, while the resume path works on a copy.
     */
    FrameLayout.LayoutParams playBtnParams = new FrameLayout.LayoutParams(AndroidUtil.dip2px(50f), AndroidUtil.dip2px(50f));

    /**
     * The item is looked up by using viewHolder.viewType as the index into the adapter data. If
     * its URL matches currentUrl, the tap toggles pause and resume; otherwise the shared player
     * moves to this row and starts the new video.
     */
    protected void playVideo(ViewHolder viewHolder) {
        ArticleDetail bean = (ArticleDetail) adapter.getDataArrayList().get(viewHolder.viewType);
        //判断当前条目是不是正在播放的
        if (currentUrl.equals(bean.getVideoUrl())) {
            //处于播放器状态的三种情况：暂停，播放，播放结束
            if (videoView.isPlaying()) {
                //如果是正在播放则暂停
                videoView.pause();

                // Paused layout: the overlay fills the row with no bottom margin, the duration
                // label is shown, and the play button is centred.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.bottomMargin = AndroidUtil.dip2px(0f);
                viewHolder.findView(R.id.tiktok_View).setLayoutParams(params);

                viewHolder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.VISIBLE);

                playBtnParams.topMargin = 0;
                playBtnParams.gravity = Gravity.CENTER;
                ((ImageView) viewHolder.findView(R.id.play_btn)).setLayoutParams(playBtnParams);

            } else {
                // Playing layout: the overlay leaves 46dp free at the bottom, the duration is
                // hidden, and the play button moves 23dp down.
                videoView.resume();

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.bottomMargin = AndroidUtil.dip2px(46f);
                viewHolder.findView(R.id.tiktok_View).setLayoutParams(params);

                viewHolder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.GONE);

                // Working on a copy keeps the shared playBtnParams at top margin 0 for the paused
                // layout.
                FrameLayout.LayoutParams btnParams = new FrameLayout.LayoutParams(playBtnParams);
                btnParams.topMargin = AndroidUtil.dip2px(23f);
                btnParams.gravity = Gravity.CENTER;
                ((ImageView) viewHolder.findView(R.id.play_btn)).setLayoutParams(btnParams);
                // If resume did not start playback, for example after playback has completed,
                // start is called to play the video again.
                if (!videoView.isPlaying()) {
                    videoView.start();
                }
            }
        } else {
            // The previous video is released only when one was loaded, that is, when currentUrl is
            // non-empty.
            if (!TextUtils.isEmpty(currentUrl)) {
                //如果是播放其它视频
                releasePlayer();
            }
            // The view is detached from any earlier row before it is added to this row's
            // container.
            PlayerUtils2.removeViewFromParent(videoView);
            videoView.setUrl(bean.getVideoUrl());
            LoggerUtil.i("startPlay: position: " + viewHolder.viewType + "  url: " + bean.getLikeVolume());
            ShareTitleView titleView = new ShareTitleView(getActivity());
            // The duration must be a numeric string, because Long.valueOf throws
            // NumberFormatException otherwise. When it is empty, no title is set.
            if (!TextUtils.isEmpty(bean.getVideoDuration())) {
                titleView.setTitle(TimeUitls.dealTime(Long.valueOf(bean.getVideoDuration())));
            }
            // A view tagged "share" opens showCameraSheet2 and any other view opens
            // showCameraSheet; the clicked view must carry a non-null tag.
            titleView.setOnClickBack(new ShareTitleView.onClickBack() {
                @Override
                public void onClick(View v) {
                    if (v.getTag().equals("share")) {
                        showCameraSheet2();
                    } else {
                        showCameraSheet();
                    }
                }
            });
            // Hides this row's overlay when playback fails; the CompleteView below does the same
            // when playback ends.
            ErrorView errorView = new ErrorView(getActivity()) {
                @Override
                public void onPlayStateChanged(int playState) {
                    super.onPlayStateChanged(playState);
                    if (playState != VideoView.STATE_ERROR) return;
                    viewHolder.findView(R.id.tiktok_View).setVisibility(View.INVISIBLE);
                }
            };
            // The components are rebuilt for each new video so that the error and completion views
            // refer to this row's holder. The row's own tiktok_View is added as a component as
            // well.
            tikTokController.removeAllControlComponent();
            tikTokController.addControlComponent(new GestureView(getActivity()));
            tikTokController.addControlComponent(errorView);
            CompleteView completeView = new CompleteView(getActivity()) {
                @Override
                public void onPlayStateChanged(int playState) {
                    super.onPlayStateChanged(playState);
                    if (playState != VideoView.STATE_PLAYBACK_COMPLETED) return;
                    viewHolder.findView(R.id.tiktok_View).setVisibility(View.INVISIBLE);
                }
            };
            // Makes the overlay visible again, since an earlier error or completion in this row
            // may have hidden it.
            viewHolder.findView(R.id.tiktok_View).setVisibility(View.VISIBLE);
            tikTokController.addControlComponent(completeView);
            tikTokController.addControlComponent((IControlComponent) viewHolder.findView(R.id.tiktok_View), true);
            tikTokController.addControlComponent(titleView);
            tikTokController.addControlComponent(new TikTokControlViewOld(getActivity()));

            // The video is inserted at index 0, so the row's other children are drawn above it;
            // the detach handler also looks for the player at child 0.
            FrameLayout imageVideo = (FrameLayout) viewHolder.findView(R.id.imageVideo);
            imageVideo.addView(videoView, 0);
            getViewManager().add(videoView, "list");
            videoView.start();
            reportLike(bean.getNewId(), bean.getUserId());
            // After 500ms, playback is resumed if it has not started, and the overlay shrinks to
            // 210dp high with a 46dp bottom margin.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!videoView.isPlaying()) {
                        videoView.resume();
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AndroidUtil.dip2px(210f));
                    params.bottomMargin = AndroidUtil.dip2px(46f);
                    viewHolder.findView(R.id.tiktok_View).setLayoutParams(params);
                }
            }, 500);

        }
        // Set after both branches, so the next tap on this row toggles playback instead of
        // reloading it.
        currentUrl = bean.getVideoUrl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simple_refresh_layout;
    }

    /**
     * Expects non-null arguments. It runs last in initViews, so the loader and adapter already
     * exist if autoPlay triggers a load.
     */
    public void init() {
        Bundle args = getArguments();
        initFlag = args.getBoolean(initKey);
        autoPlay = args.getBoolean("auto");
        tag = args.getString("tag");
        authorId = args.getString("authorId");

        if (autoPlay) {
            initData(true);
            autoPlay = false;
        }

    }

    @Override
    public void initData(boolean isRefresh) {
        try {
            // Each branch hands the adapter to the loader, so the loader fills the adapter itself;
            // the callbacks here only finish the indicators and handle the empty case.
            if (listType == 0) {
                CollectionListReq dataReq = new CollectionListReq();
                dataReq.setAnyway("horizontal");
                dataReq.setNewsType("video");

                repository.loadCollectionPage(isRefresh, dataReq, adapter, new SaleListCallback() {
                    @Override
                    public void onEmpty(String msg, boolean isOver) {
                        // The view may already be gone when the response arrives, hence the null
                        // check before finishing refresh and load-more.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        //空类型
                        if (!isOver) {
                            List listempty = new ArrayList();
                            ArticleDetail emptyResp = new ArticleDetail();
                            emptyResp.setViewType(0);
                            listempty.add(emptyResp);
                            adapter.setData(listempty);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onSuccess(List data, boolean isOver) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        // Passes the end-of-data flag to setLoop.
                        setLoop(isOver);
                    }

                });
            } else if (listType == 1) {
                // The video page takes no request object, unlike the other two branches.
                repository.loadVideoPage(isRefresh, adapter, new SaleListCallback() {
                    @Override
                    public void onEmpty(String msg, boolean isOver) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        //空类型
                        if (!isOver) {
                            List listempty = new ArrayList();
                            ArticleDetail emptyResp = new ArticleDetail();
                            emptyResp.setViewType(0);
                            listempty.add(emptyResp);
                            adapter.setData(listempty);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onSuccess(List data, boolean isOver) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        setLoop(isOver);
                    }


                });
            } else if (listType == 2) {
                // The author's creation page: type "info" filtered by authorId, which also goes to
                // the loader as its own argument.
                CreationReq dataReq = new CreationReq();
                dataReq.setAnyway("horizontal");
                dataReq.setNewsType("video");
                dataReq.setType("info");
                dataReq.setAuthorId(authorId);

                repository.loadNewsPage(isRefresh, authorId, "", dataReq, adapter, null, new SaleListCallback() {
                    @Override
                    public void onEmpty(String msg, boolean isOver) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        //空类型
                        if (!isOver) {
                            List listempty = new ArrayList();
                            ArticleDetail emptyResp = new ArticleDetail();
                            emptyResp.setViewType(0);
                            listempty.add(emptyResp);
                            adapter.setData(listempty);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onSuccess(List data, boolean isOver) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        setLoop(isOver);
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Order matters: EventBus registration and the player come first, and the repository and
     * adapter must exist before init, which may call initData.
     */
    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        EventBus.getDefault().register(this);
        initPlayer();
        repository = new MineDataLoader();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArticleDetail empty = new ArticleDetail();
        empty.setViewType(0);
        items.add(empty);
        adapter = new MultiTypeAdapter(getActivity(), items);
        VideoItemDelegate headItemDelegate = new VideoItemDelegate(false);
        headItemDelegate.setActionListener(actionListener);
        // The empty row's retry shows the loading state again and reloads page one.
        EmptyItemDelegate emptyItemDelegate = new EmptyItemDelegate();
        emptyItemDelegate.setCallback(new EmptyItemDelegate.RetryCallback() {
            @Override
            public void call() {
                showLoading(smartRefreshLayout);
                initData(true);
            }
        });
        adapter.addItemDelegate(emptyItemDelegate);
        // Only viewType 1 rows that have a newId open the "/module_live/videoAdvisory" route,
        // passing that id as videoId.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ArticleDetail searchResult = (ArticleDetail) adapter.getDataArrayList().get(position);
                if (searchResult.getViewType() == 1) {
                    if (searchResult != null && searchResult.getNewId() != null) {
                        ARouter.getInstance().build("/module_live/videoAdvisory").withString("videoId", searchResult.getNewId()).navigation();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // When a row holding the shared player at child 0 scrolls away outside fullscreen, its
            // overlay goes back to the paused layout and playback is released. view.getTag() must
            // hold the row's ViewHolder.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                FrameLayout imageVideo = view.findViewById(R.id.imageVideo);
                if (imageVideo != null) {
                    View child = imageVideo.getChildAt(0);
                    if (child != null && child == videoView) {
                        if (!videoView.isFullScreen()) {
                            ViewHolder viewHolder = (ViewHolder) view.getTag();

                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                            params.bottomMargin = AndroidUtil.dip2px(0f);
                            viewHolder.findView(R.id.tiktok_View).setLayoutParams(params);

                            viewHolder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.VISIBLE);

                            playBtnParams.topMargin = 0;
                            playBtnParams.gravity = Gravity.CENTER;
                            ((ImageView) viewHolder.findView(R.id.play_btn)).setLayoutParams(playBtnParams);
                            releasePlayer();
                        }
                    }
                }
            }
        });
        init();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration in initViews, so no events reach this fragment after its view
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent message) {
        // A matching tag loads page one at most once, guarded by initFlag. Any other tag, such as
        // an event meant for a sibling page, pauses playback here.
        if (message.text.equals(tag)) {
            if (initFlag) {
                showLoading(smartRefreshLayout);
                initData(true);
                initFlag = false;
            }
        } else {
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one on every resume, on top of the autoPlay and event-driven loads.
        initData(true);
    }
}
