/*
 * Shows a video player above a one-column list of case records, where each record's content string
 * serves both as the video URL and as the cover source. Each onResume calls initData(true), which
 * reloads page one; on success, the record at playPosition builds the player through setupPlayer
 * and starts it, and the list is replaced. Load-more appends later pages. Tapping an item, or
 * finishing a video, moves the selection and plays that record. A finished video posts a
 * VideoEvent("next") on EventBus that this same activity receives and turns into playNext.
 * playPosition, adapter.selectedPosition and the delegate's selected index are always updated
 * together. initViews must run before any data arrives, because it injects playPosition and
 * creates the adapter that the callbacks use.
 */
package com.galdelio.module_home.arouter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.progress.PlayProgressManager;
import com.galdelio.library_widget.OnNoDoubleClickListener;
import com.galdelio.library_widget.actionsheet.rv.GridSpaceItemDecoration;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.entries.CasePageEntry;
import com.galdelio.module_home.http.entries.CasePageRecordsEntry;
import com.galdelio.module_home.http.resp.CasePageTmpResp;
import com.galdelio.module_home.widget.adapter.CaseVideoDelegate;
import com.galdelio.module_live.event.VideoEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.ShareTitleView;
import xyz.doikki.videocontroller.component.VodControlView2;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

@Route(path = "/module_home/aiVideoDetails")
public class AIVideoDetailsActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    private StandardVideoController videoController;

    @BindView(R2.id.video_view)
    VideoView mVideoView;

    private PrepareView prepareView;

    private ShareTitleView titleView;

    private String coverUrl = "";

    @BindView(R2.id.smartRefreshLayouts)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Injected in initViews from the "playPosition" extra. It indexes the first fetched page to
     * pick the opening video, then tracks the selected list row.
     */
    @Autowired(name = "playPosition")
    int playPosition;

    private MultiTypeAdapter adapter;

    private CaseVideoDelegate itemSelection;

    /**
     * Holds pageNo and pageSize for the case-page request; initData resets or advances it before
     * each call.
     */
    private PagingState pager = new PagingState();

    /**
     * Static, so the value is shared by every instance of this activity; it is set to the chosen
     * record's content before each startPlayback.
     */
    public static String videoUrl = "";
    /**
     * Only logs the reported playback position; nothing is saved.
     */
    VodControlView2.onProgress progressListener = new VodControlView2.onProgress() {
        @Override
        public void onProgress(int progress) {
            LoggerUtil.i("视频当前时间：" + progress);
        }
    };

    /**
     * Forwards speed choices from the control bar straight to the player.
     */
    VodControlView2.onSpeed speedListener = new VodControlView2.onSpeed() {
        @Override
        public void onSpeed(float speed) {
            mVideoView.setSpeed(speed);
        }
    };

    /**
     * Runs on every successful refresh, so the controller and all its components are rebuilt each
     * time rather than reused.
     */
    private void setupPlayer() {

        // 创建 PrepareView（准备界面视图）
        prepareView = new PrepareView(this);

        // 创建 StandardVideoController 并初始化
        videoController = new StandardVideoController(this);
        // Clears the controller's default components so only the ones added below are shown.
        videoController.removeAllControlComponent(); // 移除所有控制组件

        // 禁止基于重力感应的自动旋转
        videoController.setEnableOrientation(false);

        // 显示播放按钮
        prepareView.findViewById(R.id.start_play).setVisibility(View.VISIBLE);

        // 设置准备界面视图
        setupPrepareView();

        // 添加完成视图组件
        videoController.addControlComponent(new CompleteView(this));

        // 添加错误视图组件
        videoController.addControlComponent(new ErrorView(this));

        // 创建 TitleView（标题视图）
        titleView = new ShareTitleView(this);
        videoController.addControlComponent(titleView);
        titleView.setOnClickBack(new ShareTitleView.onClickBack() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                tag.equals("share");
            }
        });

        // 创建 VodControlView2（视频点播控制视图）并设置回调

        VodControlView2 controlView = new VodControlView2(this);
        // 设置视频播放进度变化回调
        controlView.setOnProgress(progressListener);
        // 设置视频播放速度变化回调
        controlView.setOnSpeed(speedListener);
        // Hides the thin bottom progress bar; seeking still works through the control view and the
        // gesture view.
        controlView.showBottomProgress(false);
        // 添加点播控制视图
        videoController.addControlComponent(controlView);

        // 创建 GestureView（手势视图）
        GestureView gestureView = new GestureView(this);
        // 添加手势视图组件
        videoController.addControlComponent(gestureView);

        // 设置视频控制器支持改变播放位置
        videoController.setCanChangePosition(true);

        // 设置视频播放界面标题
        titleView.setTitle("星河测试");

        // 将视频控制器设置到 VideoView 中
        mVideoView.setVideoController(videoController);

        // 设置视频播放源URL

        mVideoView.setUrl(videoUrl);

        mVideoView.setProgressManager(new PlayProgressManager());

        // Removing the listener first keeps stateListener registered only once, even though
        // setupPlayer repeats; the view is then registered under "seamless", the key onDestroy
        // uses to release it.
        mVideoView.removeOnStateChangeListener(stateListener);
        mVideoView.addOnStateChangeListener(stateListener);


        // 将 VideoView 添加到 VideoViewManager，实现视频的无缝切换
        getVideoViewManager().add(mVideoView, "seamless");
    }


    /**
     * Loads a still frame from the video at url into image via Glide, using the launcher icon
     * while loading and on error.
     */
    public static void loadCover(
            final Context context,
            String url,
            ImageView image,
            long frameTimeMicros
    ) {

        // The time is in microseconds; setupPrepareView passes 1000000, which is one second into
        // the video.
        RequestOptions options = RequestOptions.frameOf(frameTimeMicros);
        options.error(R.mipmap.ic_launcher);
        options.placeholder(R.mipmap.ic_launcher);
        // OPTION_CLOSEST asks MediaMetadataRetriever for the frame nearest the requested time, not
        // just the nearest sync frame.
        options.set(
                VideoDecoder.FRAME_OPTION,
                MediaMetadataRetriever.OPTION_CLOSEST
        );
        // Returns the bitmap unchanged; its only effect is adding package name plus
        // "RotateTransform" to Glide's disk cache key, so these frames are cached apart from plain
        // loads.
        options.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(
                    @NonNull BitmapPool pool,
                    @NonNull Bitmap toTransform,
                    int outWidth,
                    int outHeight
            ) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                try {
                    messageDigest.update(
                            (context
                                    .getPackageName() + "RotateTransform"
                            ).getBytes("utf-8")
                    );
                } catch (Exception e) {
                    // An encoding failure is only printed; the cache key then lacks this
                    // transform's part.
                    e.printStackTrace();
                }
            }
        });

        Glide.with(context)
                .load(url)
                .apply(options)

                .into(image);

    }


    /**
     * Puts a frame from coverUrl on the prepare view's thumbnail; coverUrl holds the same content
     * as videoUrl, so the thumbnail comes from the video itself.
     */
    private void setupPrepareView() {
        try {
            ImageView thumb = prepareView.findViewById(R.id.thumb);
            loadCover(this, coverUrl, thumb, 1000000);//封面图需要自己根据实际情况设置
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A View can have only one parent, so prepareView is detached from any previous parent
        // before the controller adds it.
        if (prepareView != null && prepareView.getParent() != null) {
            ((ViewGroup) prepareView.getParent()).removeView(prepareView);
        }
        videoController.addControlComponent(prepareView);

    }


    /**
     * Playback completion drives auto-play: the posted "next" event reaches onGetMessage on the
     * main thread, which calls playNext.
     */
    private VideoView.OnStateChangeListener stateListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                LoggerUtil.i("自动连播");
                EventBus.getDefault().post(new VideoEvent("next"));
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {

        }
    };

    // 获取视频播放管理器
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    // 暂停视频播放
    protected void pausePlayback() {
        // Pauses only a playing video, so calling this while paused or stopped does nothing.
        if (mVideoView != null) {
            if (mVideoView.isPlaying()) {
                // 处理暂停播放逻辑
                mVideoView.pause();
            }
        }
    }

    // 恢复视频播放
    protected void resumePlayback() {
        if (mVideoView != null) {

            // Calls resume whenever the video is not playing, including before any URL has been
            // set.
            if (!mVideoView.isPlaying()) {
                // 处理恢复播放逻辑
                mVideoView.resume();

            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_aivideo_details;
    }


    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);

        // Loading is cleared through showSuccess in both callbacks, including on error.
        showLoading();
        // 根据刷新状态更新页码
        if (refresh) {
            // Refresh returns to the first page, and load-more advances one page; the page is
            // stepped back in onError if the load fails.
            pager.resetPage();
        } else {
            pager.nextPage();
        }

        // 创建请求对象，设置相关参数
        CartReq req = new CartReq();
        req.setPageNumber("" + pager.pageNo);
        req.setStatus("1");
        req.setPageSize("" + pager.pageSize);
        // 调用API获取案例列表信息
        HomeApi2.getOperationCasePage(req).subscribe(new ISubscriber<CasePageTmpResp>(CasePageTmpResp.class) {
            @Override
            protected void onSuccess(@Nullable CasePageTmpResp entry) {
                // 成功后，切换为成功状态
                AIVideoDetailsActivity.this.showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore(); // 完成加载更多
                    smartRefreshLayout.finishRefresh(); // 完成刷新
                }

                // Stays empty when the response has no records, so a refresh with no data clears
                // the list.
                List<CasePageRecordsEntry> mList = new ArrayList<>();
                // 处理接口返回的数据
                if (entry != null && entry.getData() != null && entry.getData().getRecords() != null
                        && entry.getData().getRecords().size() > 0) {
                    // 如果刷新状态，获取指定位置的视频封面和 URL
                    if (refresh) {
                        // The player is only built when the page holds the requested index. For
                        // example, playPosition 5 with 3 records skips setup and playback, but the
                        // list is still filled.
                        if (entry.getData().getRecords().size() > playPosition) {
                            coverUrl = entry.getData().getRecords().get(playPosition).getContent();
                            videoUrl = entry.getData().getRecords().get(playPosition).getContent();
                            // 设置视频播放器
                            setupPlayer();
                            // 开始播放视频
                            startPlayback();
                        }
                    }

                    mList.addAll(entry.getData().getRecords());
                }
                // 根据刷新状态设置或添加数据
                if (refresh) {
                    // Refresh replaces the list, and load-more appends to it; either way the whole
                    // adapter is redrawn.
                    adapter.setData(mList);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(mList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(@NonNull ApiException e) {
                // 错误状态时，切换为成功状态
                AIVideoDetailsActivity.this.showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore(); // 完成加载更多
                    smartRefreshLayout.finishRefresh(); // 完成刷新
                }
                // A failed load-more steps the page back, so the next one asks for it again.
                if (!refresh) {
                    pager.pageNo--;
                }
                // 提示错误信息
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * 初始化事件监听
     */
    private void initEvent() {
        // 禁用下拉刷新
        smartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // 设置标题文本
        title_tv.setText("视频详情");
    }


    @Override
    public void initViews() {
        super.initViews();

        // Must come before playPosition is read at the selection lines below, or the selection
        // starts at the field default.
        ARouter.getInstance().inject(this);
        // Paired with unregister in onDestroy; without it, completion events would never reach
        // onGetMessage.
        EventBus.getDefault().register(this);
        // 初始化标题视图
        initView();
        // 初始化事件监听
        initEvent();
        // One column, vertical, so the grid behaves as a plain list while keeping
        // GridSpaceItemDecoration's spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));

        // One column with 16 dp spacing converted to pixels.
        GridSpaceItemDecoration decoration =
                new GridSpaceItemDecoration(1, AndroidUtil.dip2px(16.0F), true).setNoShowSpace(0, 0);
        recyclerView.addItemDecoration(decoration);


        adapter = new MultiTypeAdapter<>(this, new ArrayList<>());

        itemSelection = new CaseVideoDelegate();
        // The delegate's index and the adapter's selectedPosition are both set, and every later
        // selection change updates them together with playPosition.
        itemSelection.setSelectedIndex(playPosition);
        adapter.selectedPosition = playPosition;
        adapter.addItemDelegate(itemSelection);
        // 设置列表项点击监听
        adapter.setOnItemClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleLongClick(View v, RecyclerView.ViewHolder holder, int position, boolean isLongClick) {
                // Updates all three selection holders, redraws the rows, and plays the tapped
                // record's content as the new URL.
                itemSelection.setSelectedIndex(position);
                adapter.selectedPosition = position;
                playPosition = position;
                adapter.notifyDataSetChanged();
                videoUrl = ((CasePageRecordsEntry) adapter.getDataArrayList().get(position)).getContent();
                startPlayback();
            }
        });
        // 设置 RecyclerView 的适配器
        recyclerView.setAdapter(adapter);
    }
    @Override
    public boolean statusBarDarkFont() {
        return false;
    } // true 白底黑字, false 黑底白字

    @Override
    protected void onDestroy() {

        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // 移除播放器
        VideoView videoView = VideoViewManager.instance().get("seamless");
        if (videoView != null) {
            videoView.release();
            VideoViewManager.instance().remove("seamless");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoEvent eventMessage) {
        // Only the "next" path triggers playback; other VideoEvent paths are ignored.
        if (eventMessage.path.equals("next")) {
            playNext();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page, which is appended to the list.
        initData(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlayback();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads from page one; pull-to-refresh is switched off in initEvent, so this runs only
        // if refresh is triggered another way.
        initData(true);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Always call the superclass so it can restore the view hierarchy
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 刷新数据
        initData(true);
        // 恢复视频播放
        resumePlayback();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Always call the superclass so it can save the view hierarchy state
        super.onSaveInstanceState(outState);
    }

    private void playNext() {
        // Advances only while a later row is loaded. For example, with 10 rows and row 9 selected,
        // playback stops; no further page is requested.
        if (adapter.selectedPosition < adapter.getDataArrayList().size() -
                1) {
            adapter.selectedPosition = adapter.selectedPosition + 1;
            playPosition = adapter.selectedPosition;
            itemSelection.setSelectedIndex(adapter.selectedPosition);
            adapter.notifyDataSetChanged();
            videoUrl = ((CasePageRecordsEntry) adapter.getDataArrayList().get(adapter.selectedPosition)).getContent();
            startPlayback();
        }
    }

    private void startPlayback() {
        // Releasing first resets the player so the new URL takes effect even while another video
        // is playing.
        mVideoView.release(); // 重置播放状态
        mVideoView.setUrl(videoUrl); // 设置播放 URL
        mVideoView.start(); // 开始播放
        // If start has not yet put the player in the playing state, resume is called as a further
        // attempt to begin playback.
        if (!mVideoView.isPlaying()) {
            mVideoView.resume(); // 恢复播放
        }
    }

}
