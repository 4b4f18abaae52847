/*
 * Shows a pull-to-refresh list of ContentItem rows with inline video playback. initViews registers
 * for EventBus messages, builds the shared player, connects row clicks to startPlay, and ends with
 * init, which either loads at once or waits for a matching StringWrapperTwo event. initData moves
 * PagingState and starts an AdvisoryDataLoader thread, whose AdvisoryDataUpdater writes items and
 * the adapter back on the main thread. One VideoView is moved from row to row. playingUrl records
 * which item owns it and is cleared when the player goes idle. onDestroyView cancels pending
 * callbacks, releases the player and unregisters from EventBus.
 */
package com.galdelio.module_home.video.main;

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

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.utils.PlayerUtils2;
import com.galdelio.library_video.widget.shortvideo.TikTokController;
import com.galdelio.library_widget.actionsheet.ActionSheetLive;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.LikedTmpResp;
import com.galdelio.module_home.widget.adapter.FocusLiveDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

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

public class AdvisoryFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    MultiTypeAdapter adapter;
    /**
     * Read by AdvisoryDataUpdater to decide between showing rows and the empty view, and moved by
     * initData before each load starts.
     */
    PagingState repository = new PagingState();
    /**
     * Argument key whose boolean decides whether the first matching event triggers a load.
     */
    private String pendingKey = "isInit";
    private boolean autoLoad;
    private boolean pendingRefresh;
    private String tag;
    /**
     * Null until the first refresh result arrives. The adapter is built with this null value, and
     * AdvisoryDataUpdater later replaces it through setData.
     */
    List<ContentItem> items;

    @Override
    protected int getLayoutId() {
        return R.layout.actitvity_advisory_item;
    }

    @Override
    public void initViews(View savedInstanceState) {
        super.initViews(savedInstanceState);
        // Must stay paired with the unregister call in onDestroyView. Otherwise a second initViews
        // would register the same instance twice.
        EventBus.getDefault().register(this);
        // Must run before any row click, because startPlay uses videoView and controller without a
        // null check.
        initPlayer();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading view stays up until AdvisoryDataUpdater calls showSuccess or showEmpty.
        showLoading(smartRefreshLayout);
        //创建适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(getActivity(), items);
        FocusLiveDelegate itemLiveDelegate = new FocusLiveDelegate(true);
        adapter.addItemDelegate(itemLiveDelegate);
        itemLiveDelegate.setListener(new FocusLiveDelegate.ItemActionListener() {
            @Override
            public void onVideoClick(ViewHolder holder) {
                // Exceptions from startPlay are caught and logged here. A non-numeric duration,
                // for example, throws a NumberFormatException when it is parsed.
                try {
                    startPlay(holder);
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            }

            @Override
            public void favor(int position) {

            }
        });
        recyclerView.setAdapter(adapter);
        // Runs last because an immediate load's updater uses adapter, which must already exist.
        init();
    }

    protected VideoViewManager getVideoManager() {
        return VideoViewManager.instance();
    }

    /**
     * Builds the single VideoView and controller that every row shares. When the player returns to
     * idle, the view is detached and playingUrl is emptied, so the next click on any row,
     * including the same one, takes startPlay's fresh-start path.
     */
    protected void initPlayer() {
        videoView = new VideoView(getActivity());

        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_IDLE) {

                    PlayerUtils2.removeViewFromParent(videoView);
                    playingUrl = "";
                    playingPosition = -1;

                }
            }
        });

        // These first components are replaced on each new item by removeAllControlComponent in
        // startPlay.
        controller = new TikTokController(getActivity());
        controller.addControlComponent(new GestureView(getActivity()));
        controller.addControlComponent(new TikTokControlViewOld(getActivity()));

        videoView.setVideoController(controller);
    }

    /**
     * Posts a record for the item that started playing, with fixed fields: type "video", operation
     * "read", anyway "horizontal". The response is only logged, so a failure does not affect
     * playback.
     */
    private void sendLike(String newId, String userId) {
        LikedReq tmp = new LikedReq();
        tmp.setAnyway("horizontal");
        tmp.setLikedId(newId);
        tmp.setOnwerId(userId);
        tmp.setNewsType("video");
        tmp.setOperationType("read");

        HomeApi2.recordGraphicInfo(tmp).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {

            @Override
            protected void onSuccess(LikedTmpResp s) {
                LoggerUtil.i ("成功");
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage ());
            }
        })
        ;
    }

    private VideoView videoView;
    private TikTokController controller;
    /**
     * An empty string means nothing is loaded. startPlay compares it with the clicked item's URL
     * to choose between pause/resume and a fresh start.
     */
    private String playingUrl = "";
    private int playingPosition;

    /**
     * Called from startPlay only when a different item was loaded. It also leaves full screen and
     * forces portrait orientation, so switching items always ends in portrait.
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
     * Opens the media action sheet. Every choice dismisses the dialog first. Indexes 0 and 1 only
     * show a toast, index 2 also opens the album picker, and any other index does nothing else.
     */
    public void showMediaSheet() {

        SheetUtils.showActionSheetLive(getActivity(), null, "取消", new ActionSheetLive.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog mDialog, int index) {
                mDialog.dismiss();
                switch (index) {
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
     * Same handling as showMediaSheet on the alternate sheet. The title view opens it when the
     * clicked view's tag is "share".
     */
    public void showMediaSheetLive() {

        SheetUtils.showActionSheetLive2(getActivity(), null, "取消", new ActionSheetLive.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog mDialog, int index) {
                mDialog.dismiss();
                switch (index) {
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
     * Toggles or starts playback for a row. If the row holds the loaded URL, it pauses or resumes
     * and rearranges the overlay. Otherwise it releases the old item, moves the shared VideoView
     * into this row, rebuilds the controller components, starts playback and records a view.
     */
    protected void startPlay(ViewHolder holder) {


        // The item is found by using holder.viewType as the index into the adapter's list.
        ContentItem item = (ContentItem) adapter.getDataArrayList().get(holder.viewType);

        if (playingUrl.equals(item.getVideoDownloadUrl())) {
            if (videoView.isPlaying()) {

                videoView.pause();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                params.bottomMargin = AndroidUtil.dip2px(0);
                holder.findView(R.id.tiktok_View).setLayoutParams(params);
                holder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.VISIBLE);
                // Cancels the pending 500 ms callback from a fresh start, so it cannot resume
                // playback or resize the overlay after this pause.
                handler.removeCallbacksAndMessages(null);
                controlParams = (FrameLayout.LayoutParams) holder.findView(R.id.play_btn).getLayoutParams();
                controlParams.topMargin = 0;
                controlParams.gravity = Gravity.CENTER;
                ((ImageView) holder.findView(R.id.play_btn)).setLayoutParams(controlParams);
                return;


            } else {
                videoView.resume();

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                // While playing, the overlay keeps a 46 dp bottom margin and the play button moves
                // 23 dp down. The pause branch sets both back to 0.
                params.bottomMargin = AndroidUtil.dip2px(46);
                holder.findView(R.id.tiktok_View).setLayoutParams(params);
                holder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.GONE);
                controlParams = (FrameLayout.LayoutParams) holder.findView(R.id.play_btn).getLayoutParams();
                controlParams.topMargin = AndroidUtil.dip2px(23);
                controlParams.gravity = Gravity.CENTER;
                ((ImageView) holder.findView(R.id.play_btn)).setLayoutParams(controlParams);
                // resume may not leave the player playing, for example when it was never started,
                // so start is called as a fallback.
                if (!videoView.isPlaying()) {
                    videoView.start();
                }
                return;
            }
        } else {


            // Only when another item was loaded. releasePlayer also resets orientation to
            // portrait.
            if (!TextUtils.isEmpty(playingUrl)) {
                releasePlayer();

            }
            // The shared view may still sit in an earlier row. It must be detached before being
            // added to this row's imageVideo container.
            PlayerUtils2.removeViewFromParent(videoView);
            videoView.setUrl(item.getVideoDownloadUrl());
            LoggerUtil.i("startPlay: position: " + holder.viewType + "  url: " + item.getVideoDownloadUrl());

            LoggerUtil.i(item.getContent());
            ShareTitleView title = new ShareTitleView(getActivity());

            if (!TextUtils.isEmpty(item.getDuration())) {
                // The duration string is read as a number of milliseconds or seconds per dealTime
                // and shown as the title text. An empty duration leaves the title unset.
                title.setTitle(TimeUitls.dealTime(Long.valueOf(item.getDuration())));
            }
            title.setOnClickBack(new ShareTitleView.onClickBack() {
                @Override
                public void onClick(View v) {

                    // A view tagged "share" opens the alternate sheet, and any other tag opens the
                    // media sheet. A view with no tag makes getTag() return null here.
                    if (v.getTag().equals("share")) {

                        showMediaSheetLive();

                    } else {
                        showMediaSheet();
                    }

                }
            });

            // Hides this row's overlay when playback fails. Components capture this holder, so
            // they act only on the row that started playing.
            ErrorView errorView = new ErrorView(getActivity()) {
                @Override
                public void onPlayStateChanged(int playState) {
                    super.onPlayStateChanged(playState);
                    if (playState != VideoView.STATE_ERROR) return;
                    holder.findView(R.id.tiktok_View).setVisibility(View.INVISIBLE);

                }
            };
            // Drops the previous row's components, including its overlay, so state changes no
            // longer reach an earlier holder.
            controller.removeAllControlComponent();
            controller.addControlComponent(new GestureView(getActivity()));
            controller.addControlComponent(errorView);

            CompleteView completeView = new CompleteView(getActivity()) {
                @Override
                public void onPlayStateChanged(int playState) {
                    super.onPlayStateChanged(playState);
                    if (playState != VideoView.STATE_PLAYBACK_COMPLETED) return;
                    holder.findView(R.id.tiktok_View).setVisibility(View.INVISIBLE);

                }
            };
            // Made visible again because an earlier error or completion may have hidden it.
            holder.findView(R.id.tiktok_View).setVisibility(View.VISIBLE);

            controller.addControlComponent(completeView);
            // The row's tiktok_View must implement IControlComponent, or this cast throws.
            controller.addControlComponent((IControlComponent) holder.findView(R.id.tiktok_View), true);

            controller.addControlComponent(title);
            controller.addControlComponent(new TikTokControlViewOld(getActivity()));

            ((FrameLayout) holder.findView(R.id.imageVideo)).addView(videoView, 0);

            // Registered with the shared manager under the key "list".
            getVideoManager().add(videoView, "list");
            videoView.start();

            // Sent only on a fresh start, not on pause or resume of the same item.
            sendLike(item.getNewId(), item.getUserId());



            // After 500 ms, playback is resumed if it has not begun, and the overlay is sized to
            // 210 dp tall with a 46 dp bottom margin.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {


                    if (!videoView.isPlaying()) {
                        videoView.resume();
                    }


                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            AndroidUtil.dip2px(210));
                    params.bottomMargin = AndroidUtil.dip2px(46);
                    holder.findView(R.id.tiktok_View).setLayoutParams(params);

                }
            }, 500);

            // Recorded last. The next click on this row compares against this URL and takes the
            // pause/resume path.
            playingUrl =item.getVideoDownloadUrl();

        }


    }


    /**
     * getArguments() must be non-null. With "auto" set, data loads once right away. With "isInit"
     * set, the first StringWrapperTwo event matching "tag" loads it.
     */
    public void init() {

        Bundle arguments = getArguments();

        // Reads the "isInit" flag. A null tag never equals an event value, so such a fragment
        // never loads through onGetMessage.
        pendingRefresh = arguments.getBoolean(pendingKey);
        autoLoad = arguments.getBoolean("auto");
        tag = arguments.getString("tag");
        if (autoLoad) {
            initData(true);
            // Cleared so the immediate load happens only once per init call.
            autoLoad = false;
        }

    }

    /**
     * Main-thread handler that holds the delayed play callback. The pause branch and onDestroyView
     * clear it.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reused across clicks. It holds the play button's own layout params, which are changed in
     * place.
     */
    FrameLayout.LayoutParams controlParams;

    /**
     * A refresh resets the page and a load-more advances it before the thread starts, so
     * AdvisoryDataUpdater sees the page of this request. Each call starts its own thread, and
     * results are applied in the order the threads finish.
     */
    @Override
    public void initData(boolean isRefresh) {
        if (isRefresh) {
            repository.resetPage();
        } else {
            repository.nextPage();
        }
        new Thread(new AdvisoryDataLoader(this, isRefresh)).start();
    }


    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onDestroyView() {
        // Pending callbacks are removed before the player is released, so the delayed resize or
        // resume cannot act on a released player.
        handler.removeCallbacksAndMessages(null);
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {

        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }

    }

    /**
     * Delivered on the main thread. A load is triggered only when the event value equals tag and
     * the "isInit" flag is still set. The flag is then cleared, so later matching events do
     * nothing. The event's value must be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo two) {
        if (two.value.equals (tag)) {

            if (pendingRefresh) {

                initData(true);
                pendingRefresh = false;

            }
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }
}
