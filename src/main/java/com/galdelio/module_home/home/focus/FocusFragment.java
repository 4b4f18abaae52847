/*
 * Shows a refreshable feed of followed content in a RecyclerView and plays inline videos inside
 * its rows with one shared VideoView. Loading goes through FocusDataLoader, which fills the
 * adapter. Pull-to-refresh, load-more, both retry buttons and a tab-selection event all lead into
 * initData. Taps on rows are routed by view type or news type to a graphic screen, a
 * horizontal-video screen or a vertical-video pager. initPlayer creates the VideoView and its
 * TikTokController once, startPlay moves them between rows, and playingUrl records which video the
 * player holds; detaching that row or destroying the view releases it.
 */
package com.galdelio.module_home.home.focus;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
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
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.LikedTmpResp;
import com.galdelio.module_home.widget.adapter.FocusLiveDelegate;
import com.galdelio.module_home.widget.adapter.FocusSectionAdapter;
import com.galdelio.module_home.widget.adapter.LabelLeftDelegate;
import com.galdelio.module_home.widget.adapter.NewsItemDelegate;
import com.galdelio.module_home.widget.adapter.WorthyFocusDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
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

public class FocusFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter; favor writes toggled items back into it by position.
     */
    private List<ContentItem> itemList = new ArrayList<>();
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Read from the "auto" argument; when true, init loads data at once and clears the flag so it
     * only happens once.
     */
    private boolean autoLoad;
    /**
     * Set from the InitConfig.initFlag argument; consumed by the first matching tab event in
     * onGetMessage, which loads data once and then clears it.
     */
    private boolean needRefresh;
    private VideoView videoView;
    private TikTokController tikTokController;
    /**
     * Set to -1 whenever the player reports STATE_IDLE.
     */
    private int playingPosition;
    private FocusDataLoader presenter;
    /**
     * Matched against StringWrapperTwo events to know when this tab is selected.
     */
    private String tabName = "focus";
    /**
     * Shared 50x50 dp layout for the play button, mutated to centred with no top margin whenever a
     * row goes back to its idle layout; the playing layout copies it instead of mutating it.
     */
    FrameLayout.LayoutParams playBtnParams = new FrameLayout.LayoutParams(AndroidUtil.dip2px(50.0F), AndroidUtil.dip2px(50.0F));

    public FocusFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public FocusFragment() {
    }

    /**
     * Expects the arguments bundle from the one-argument constructor, and runs at the end of
     * initViews, after the adapter and presenter exist, because initData needs both.
     */
    public void init() {
        Bundle args = getArguments();
        needRefresh = args.getBoolean(InitConfig.initFlag);
        autoLoad = args.getBoolean("auto");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_focus_fragment;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
        // Paired with the unregister in onDestroyView; both onGetMessage overloads depend on this
        // registration.
        EventBus.getDefault().register(this);
        // The loader takes this fragment and is also given to FocusSectionAdapter, so section rows
        // and the list load through the same instance.
        presenter = new FocusDataLoader(this);
        // Runs before the listeners below are set, because the detach listener and startPlay both
        // use videoView and tikTokController.
        initPlayer();
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        refreshLayout = contentView.findViewById(R.id.smartRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading state stays until a load callback calls showSuccess or showEmpty.
        showLoading(refreshLayout);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter(getActivity(), itemList);
        FocusEmptyAdapter emptyAdapter = new FocusEmptyAdapter();
        // The empty-state row's retry restarts a full refresh, the same way onRetryBtnClick does.
        emptyAdapter.setCallback(new FocusEmptyAdapter.RetryCallback() {
            @Override
            public void call() {
                showLoading(refreshLayout);
                initData(true);
            }
        });
        adapter.addItemDelegate(new LabelLeftDelegate());
        adapter.addItemDelegate(emptyAdapter);
        adapter.addItemDelegate(new FocusSectionAdapter(getContext(), presenter));
        adapter.addItemDelegate(new NewsItemDelegate());
        adapter.addItemDelegate(new WorthyFocusDelegate(1));
        FocusLiveDelegate liveDelegate = new FocusLiveDelegate(true);
        adapter.addItemDelegate(liveDelegate);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The position is used directly as an index into the adapter's data list, so
                // header rows count toward it.
                List<ContentItem> datas = adapter.getDataArrayList();
                ContentItem itemData = datas.get(position);
                int viewType = itemData.getViewType();
                // The graphic route is checked first, so an item with view type 2 never reaches
                // the video checks even if its other fields describe a video.
                if (viewType == 2 || "graphic".equals(itemData.getNewsType())) {
                    if (itemData != null && itemData.getNewId() != null) {
                        ARouter.getInstance().build("/module_live/graphicAdvisor").withString("graphicId", itemData.getNewId()).navigation();
                    }
                } else if (viewType == 5 || ("video".equals(itemData.getNewsType()) && "horizontal".equals(itemData.getAnyway()))) {
                    if (itemData != null && itemData.getNewId() != null) {
                        ARouter.getInstance().build("/module_live/videoAdvisory").withString("videoId", itemData.getNewId()).navigation();
                    } else {
                        LoggerUtil.i("视频咨询NewId为空");
                    }
                } else if (viewType == 3 || ("video".equals(itemData.getNewsType()) && "vertical".equals(itemData.getAnyway()))) {
                    adapter.getData();
                    try {
                        List<TiktokBean> tiktokBeans = new ArrayList<>();
                        Iterator<ContentItem> iterator = datas.iterator();

                        while (iterator.hasNext()) {
                            ContentItem video = iterator.next();
                            // Rows whose content is empty are skipped, because content is both the
                            // playback URL and the base of the cover URL.
                            if (!TextUtils.isEmpty(video.getContent()) && (video.getViewType() == 3 || ("video".equals(video.getNewsType()) && "vertical".equals(video.getAnyway())))) {
                                TiktokBean tiktokBean = new TiktokBean();
                                // The cover image is the video URL with a snapshot query string
                                // appended.
                                tiktokBean.coverImgUrl = video.getContent() + "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast";
                                tiktokBean.title = video.getTitle();
                                tiktokBean.authorImgUrl = video.getAvatar();
                                tiktokBean.authorName = video.getUsername();
                                tiktokBean.videoDownloadUrl = video.getContent();
                                tiktokBean.id = video.getId();
                                tiktokBean.newid = video.getNewId();
                                tiktokBean.userId = video.getUserId();
                                tiktokBean.ifFollow = video.isIfFollow();
                                tiktokBean.attributesId = video.getAttributesId();
                                tiktokBean.cityName = video.getCityName();
                                tiktokBean.activityName = video.getActivityName();
                                // Every bean gets the same start position, taken from the clicked
                                // row minus one for a leading row; a click at 4 gives 3, and a
                                // click at 0 stays 0.
                                tiktokBean.position = position > 0 ? position - 1 : position;
                                tiktokBean.labelCategory = video.getLabelCategory();
                                tiktokBean.groups = video.getGroups();
                                tiktokBeans.add(tiktokBean);
                            }
                        }

                        // If no bean was built, get(0) throws, and the catch below only prints the
                        // trace, so nothing opens.
                        ARouter.getInstance().build("/module_home/PlayMain").withInt("position", tiktokBeans.get(0).position).withInt("pageNum", 1).withInt("pageSize", 30).withString("tiktokBeans", GsonUtils.objectToString(tiktokBeans)).navigation();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // Only detaching matters here: it stops the inline player when its row scrolls off screen.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                FrameLayout playerContainer = view.findViewById(R.id.imageVideo);
                if (playerContainer != null) {
                    View v = playerContainer.getChildAt(0);
                    // The player counts as this row's only when it is the container's first child,
                    // which is where startPlay inserts it; in fullscreen it is left alone.
                    if (v != null && v == videoView && !videoView.isFullScreen()) {
                        // The row's view tag holds its ViewHolder, which the adapter's holders are
                        // expected to set.
                        ViewHolder viewHolder = (ViewHolder) view.getTag();
                        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        );
                        layoutParams1.bottomMargin = AndroidUtil.dip2px(0.0F);
                        // Restores the full-height idle layout and duration label, mirroring the
                        // pause branch of startPlay, before the player is released.
                        viewHolder.findView(R.id.tiktok_View).setLayoutParams(layoutParams1);
                        viewHolder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.VISIBLE);
                        playBtnParams.topMargin = 0;
                        playBtnParams.gravity = Gravity.CENTER;
                        ((ImageView) viewHolder.findView(R.id.play_btn)).setLayoutParams(playBtnParams);
                        releasePlayer();
                    }
                }
            }
        });
        liveDelegate.setListener(new FocusLiveDelegate.ItemActionListener() {
            @Override
            public void onVideoClick(final ViewHolder viewHolder) {
                startPlay(viewHolder);
            }

            // Flips the focus flag of the item at that position and redraws the whole list;
            // nothing is sent to the server here.
            @Override
            public void favor(int position) {
                ContentItem itemData = (ContentItem) adapter.getDataArrayList().get(position);
                if (itemData.isFocus()) {
                    itemData.setFocus(false);
                } else {
                    itemData.setFocus(true);
                }

                itemList.set(position, itemData);
                adapter.notifyDataSetChanged();
            }
        });
        init();
    }

    /**
     * Shared registry where the player is stored under the key "list" and removed from in
     * onDestroyView.
     */
    protected VideoViewManager getVideoManager() {
        return VideoViewManager.instance();
    }

    //点赞等记录
    private void reportVideoRead(String likedId, String onwerId) {
        // Reports a "read" operation for a horizontal video under the item's news id and owner;
        // the result is only logged and does not affect playback.
        LikedReq likedReq = new LikedReq();
        likedReq.setAnyway("horizontal");
        likedReq.setLikedId(likedId);
        likedReq.setOnwerId(onwerId);
        likedReq.setNewsType("video");
        likedReq.setOperationType("read");
        HomeApi2.recordGraphicInfo(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
            @Override
            protected void onSuccess(LikedTmpResp resp) {
                LoggerUtil.i("成功");
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }
        });
    }

    protected void initPlayer() {
        videoView = new VideoView(getActivity());
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On idle the player is detached from its row and the tracking fields are reset,
                // so the next startPlay sees no current URL.
                if (playState == VideoView.STATE_IDLE) {
                    PlayerUtils2.removeViewFromParent(videoView);
                    playingUrl = "";
                    playingPosition = -1;
                }
            }
        });
        // Starts with gesture and control components only; startPlay rebuilds the full component
        // set for each new video.
        tikTokController = new TikTokController(getActivity());
        tikTokController.addControlComponent(new GestureView(getActivity()));
        tikTokController.addControlComponent(new TikTokControlViewOld(getActivity()));
        videoView.setVideoController(tikTokController);
    }

    /**
     * Leaves fullscreen and forces portrait after releasing, so a video left in landscape does not
     * keep the screen rotated.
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
     * URL of the video the shared player holds; an empty string means none, and it decides between
     * toggling and switching in startPlay.
     */
    private String playingUrl = "";

    /**
     * If the tapped row holds the current URL, playback is only toggled and the row layout
     * swapped; otherwise the old video is released, the controller rebuilt, and the player
     * inserted into this row.
     */
    protected void startPlay(ViewHolder viewHolder) {
        // The item is looked up using the holder's viewType field as the list index, and the log
        // line below prints that same value as the position.
        ContentItem itemData = (ContentItem) adapter.getDataArrayList().get(viewHolder.viewType);
        if (playingUrl.equals(itemData.getVideoDownloadUrl())) {
            // Pausing restores the idle layout: full-height overlay, duration shown, play button
            // centred.
            if (videoView.isPlaying()) {
                videoView.pause();
                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                layoutParams1.bottomMargin = AndroidUtil.dip2px(0.0F);
                viewHolder.findView(R.id.tiktok_View).setLayoutParams(layoutParams1);
                viewHolder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.VISIBLE);
                playBtnParams.topMargin = 0;
                playBtnParams.gravity = Gravity.CENTER;
                ((ImageView) viewHolder.findView(R.id.play_btn)).setLayoutParams(playBtnParams);
            } else {
                // Resuming uses the playing layout: a 46 dp bottom margin on the overlay, the
                // duration hidden, and a copy of the button params pushed down 23 dp.
                videoView.resume();
                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                layoutParams1.bottomMargin = AndroidUtil.dip2px(46.0F);
                viewHolder.findView(R.id.tiktok_View).setLayoutParams(layoutParams1);
                viewHolder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.GONE);
                FrameLayout.LayoutParams btnParams = new FrameLayout.LayoutParams(playBtnParams);
                btnParams.topMargin = AndroidUtil.dip2px(23.0F);
                btnParams.gravity = Gravity.CENTER;
                ((ImageView) viewHolder.findView(R.id.play_btn)).setLayoutParams(btnParams);

                if (!videoView.isPlaying()) {
                    videoView.start();
                }
            }
            return;
        }
        // Only releases when something was loaded, so the first play skips the release.
        if (!TextUtils.isEmpty(playingUrl)) {
            releasePlayer();
        }

        // Detaches the player from whichever row held it, since a View can have only one parent
        // before addView below.
        PlayerUtils2.removeViewFromParent(videoView);
        videoView.setUrl(itemData.getVideoDownloadUrl());
        LoggerUtil.i("startPlay: position: " + viewHolder.viewType + "  url: " + itemData.getVideoDownloadUrl());
        LoggerUtil.i(itemData.getContent());
        //创建标题
        ShareTitleView mTitleView = new ShareTitleView(getActivity());
        // The duration string is parsed as a long and formatted by TimeUitls.dealTime for the
        // title; without a duration the title stays unset.
        if (!TextUtils.isEmpty(itemData.getDuration())) {
            mTitleView.setTitle(TimeUitls.dealTime(Long.valueOf(itemData.getDuration())));
        }
        mTitleView.setOnClickBack(new ShareTitleView.onClickBack() {
            @Override
            public void onClick(View view) {
                // A view tagged "share" opens the alternate sheet; every other title action opens
                // the standard sheet.
                if (view.getTag().equals("share")) {
                    showPhotoSheetAlt();
                } else {
                    showPhotoSheet();
                }

            }
        });
        // Hides the row's overlay when playback fails; the overlay is made visible again at the
        // start of the next play.
        ErrorView errorView = new ErrorView(getActivity()) {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                if (playState != VideoView.STATE_ERROR) return;
                viewHolder.findView(R.id.tiktok_View).setVisibility(View.INVISIBLE);
            }
        };
        // Components are cleared and re-added for each new video because the error, completion and
        // overlay views are tied to this row's ViewHolder.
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

        viewHolder.findView(R.id.tiktok_View).setVisibility(View.VISIBLE);
        tikTokController.addControlComponent(completeView);
        // The row's own tiktok_View is registered as a control component, so it receives the
        // player's state changes.
        tikTokController.addControlComponent((IControlComponent) viewHolder.findView(R.id.tiktok_View), true);
        tikTokController.addControlComponent(mTitleView);
        tikTokController.addControlComponent(new TikTokControlViewOld(getActivity()));


        ((FrameLayout) viewHolder.findView(R.id.imageVideo)).addView(videoView, 0);
        // Registers under "list", the same key that onDestroyView checks before removing it.
        getVideoManager().add(videoView, "list");
        videoView.start();
        reportVideoRead(itemData.getNewId(), itemData.getUserId());
        // Half a second after starting, resumes the player if it is not yet playing and sets the
        // overlay to 210 dp high with a 46 dp bottom margin; onDestroyView clears this callback.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!videoView.isPlaying()) {
                    videoView.resume();
                }
                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        AndroidUtil.dip2px(210.0F)
                );
                layoutParams1.bottomMargin = AndroidUtil.dip2px(46.0F);
                viewHolder.findView(R.id.tiktok_View).setLayoutParams(layoutParams1);
            }
        }, 500);
        // Recorded last, so a tap on this row while it is still loading is handled as a toggle
        // rather than a restart.
        playingUrl = itemData.getVideoDownloadUrl();
    }

    /**
     * Bound to the main looper so the delayed layout change runs on the UI thread.
     */
    android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
    /**
     * Both sheet methods share the same handling: index 0 and 1 only show a toast, and index 2
     * also opens the album picker with request code 200 and a limit of 5.
     */
    public void showPhotoSheet() {
        SheetUtils.showActionSheetLive(this.getActivity(), null, "取消", new ActionSheetLive.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 0:
                        ToastUtils.showToastCenter("取消");
                        break;
                    case 1:
                        ToastUtils.showToastCenter("拍照");
                        break;
                    case 2:
                        ToastUtils.showToastCenter("相册");
                        com.yanzhenjie.album.Album.startAlbum(getActivity(), 200, 5);
                        break;
                }

            }
        });
    }

    /**
     * Same selection handling as showPhotoSheet, but opened through showActionSheetLive2.
     */
    public void showPhotoSheetAlt() {
        SheetUtils.showActionSheetLive2(this.getActivity(), null, "取消", new ActionSheetLive.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 0:
                        ToastUtils.showToastCenter("取消");
                        break;
                    case 1:
                        ToastUtils.showToastCenter("拍照");
                        break;
                    case 2:
                        ToastUtils.showToastCenter("相册");
                        com.yanzhenjie.album.Album.startAlbum(getActivity(), 200, 5);
                        break;
                }

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending delayed layout change so it cannot touch rows after the view is
        // gone.
        handler.removeCallbacksAndMessages(null);
        if (videoView != null) {
            videoView.release();
            // Removes the "list" entry only if it still points to this fragment's player, leaving
            // another screen's player alone.
            if (getVideoManager().get("list") == videoView) {
                getVideoManager().remove("list");
            }
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo message) {
        // Loads only once, on the first event naming this tab after creation with the init flag
        // set.
        if (message.value.equals(tabName) && needRefresh) {
            initData(true);
            needRefresh = false;
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void initData(final boolean refresh) {
       try {
           // Without stored user info no request is made and the empty state is shown.
           if (MMkvHelper.getInstance().getUserInfo()==null){
               showEmpty(refreshLayout);
               return;
           }
           presenter.loadLatestNews(refresh, adapter, new ListCallback() {
               @Override
               public void onEmpty(String msg, boolean getLatest) {
                   if (refreshLayout != null) {
                       refreshLayout.finishLoadMore();
                       refreshLayout.finishRefresh();
                   }
                   showSuccess();
                   // An empty result while fetching latest only shows the message as a toast;
                   // otherwise the page switches to its empty state.
                   if (getLatest == true) {
                       ToastUtils.showToastCenter(msg);
                   } else {
                       showEmpty(refreshLayout);
                   }
               }

               @Override
               public void onSuccess(List list, boolean getLatest) {
                   if (refreshLayout != null) {
                       refreshLayout.finishLoadMore();
                       refreshLayout.finishRefresh();
                   }
                   showSuccess();
                   // Passes the loader's latest-fetch flag on to setLoop after a successful load.
                   setLoop(getLatest);
               }
           });
       }catch (Exception e){
           e.printStackTrace();
           LoggerUtil.e(e.getMessage());
       }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(refreshLayout);
        initData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam event) {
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

}
