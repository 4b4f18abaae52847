/*
 * Runs a vertical short-video feed: a black FrameLayout stacks a pull-down indicator, a
 * VerticalViewPager2 of video pages and a load-more indicator, and moves one shared VideoView into
 * whichever page is selected. Touch interception passes vertical drags past the pager's first or
 * last page to onTouchEvent. That method offsets the pager and indicators and, on release, either
 * calls the refresh/load-more listener or springs back through resetRefreshView. Page selection
 * drives startPlay, which rebinds the controller, reports a read and fetches live counters through
 * loadNewsInfos into the selected page's holder. EventBus messages pause, resume or release
 * playback, open comments or refetch info, and destroy undoes the registration made in init.
 */
package com.galdelio.module_home.video.shortview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.utils.PlayerUtils2;
import com.galdelio.library_video.cache.preload.TikTokPlayManager;
import com.galdelio.library_video.widget.shortvideo.TikTokController;
import com.galdelio.library_video.widget.shortvideo.TikTokRenderViewFactory;
import com.galdelio.library_widget.http.entries.NewsInfosEntry;
import com.galdelio.library_widget.http.resp.NewsInfosTmpResp;
import com.galdelio.library_widget.verticalview.DYLoadingMoreView;
import com.galdelio.library_widget.verticalview.DYLoadingView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.arouter.model.CommentDialog;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.req.UserIdReq;
import com.galdelio.module_home.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_home.http.resp.bean.LikedTmpResp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videocontroller.component.TikTokControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class VideoPlayFrameLayout extends FrameLayout {

    private DYLoadingView refreshView;
    private DYLoadingMoreView loadMoreView;
    private TextView tipView;
    private VerticalViewPager2 viewPager;
    /**
     * Holder of the page last matched in startPlay; the async callbacks in loadNewsInfos write
     * into whatever holder this field points to when they arrive.
     */
    private ShortVideoHolders.VideoItemHolder viewHolder;
    /**
     * A single player instance shared by all pages; it is detached from one page container and
     * added to the next on each play.
     */
    private VideoView videoView;

    private TiktokAdapter adapter;
    /**
     * Process-wide instance from getInstance; it supplies the cached play URL and pauses or
     * resumes preloading around scrolls.
     */
    private TikTokPlayManager videoCacheManager;
    // 记录正在播放的position
    private int currentPlayPosition;
    // 约定的滑动方向
    private int pullDirection = 0;
    /**
     * The -1 values mean "no gesture anchor yet"; onTouchEvent seeds them from the first event it
     * sees and resets them to -1 when a gesture ends.
     */
    private float downX = -1;
    private float downY = -1;
    private float lastRawY = -1;
    // 设置 viewpager 当前 index
    private int currentPosition = 0;
    // 正在刷新或者正在加载更多 false ，否则 true
    private boolean isIdle = true;
    // 是否在拉动中
    private boolean isPulling;
    // 滑动状态
    private int scrollState;
    /**
     * Kept for the comment dialog and for resource lookups in loadNewsInfos.
     */
    private final Context context;
    private TikTokController controller;
    private CommentDialog commentLoader;
    // 当前播放实体
    private TiktokBean currentBean;

    /**
     * onRefresh fires after a pull-down longer than 800 px is released, and loadMore after a
     * pull-up longer than 800 px; the host should then call resetRefreshView when loading ends.
     */
    public interface OnRefreshLoadMoreListener {
        void onRefresh();
        void loadMore();
    }
    
    /**
     * May stay null; the release handler then only shows the loading indicator and skips the
     * callback.
     */
    private OnRefreshLoadMoreListener refreshListener;

    /**
     * Every constructor stores the context and runs init, so each instance registers on the
     * default EventBus and needs a matching destroy call.
     */
    public VideoPlayFrameLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public VideoPlayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public VideoPlayFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }
    
    private void init() {
        EventBus.getDefault().register(this);
        commentLoader = new CommentDialog(context);
        setBackgroundColor(Color.BLACK);
        initVideoView();
        tipView = new TextView(getContext());
        tipView.setTextSize(12);
        tipView.setTextColor(0xff999999);
        tipView.setGravity(Gravity.CENTER_HORIZONTAL);
        loadMoreView = new DYLoadingMoreView(getContext());

        refreshView = new DYLoadingView(getContext());
        refreshView.setVisibility(View.INVISIBLE);
        loadMoreView.setVisibility(View.INVISIBLE);
        // Child order sets drawing order: refreshView sits under the pager and loadMoreView is
        // drawn above it.
        addView(refreshView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        viewPager = new VerticalViewPager2(getContext());
        addView(viewPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(loadMoreView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Up to four pages on each side stay attached; startPlay finds its target only among
        // attached children, so the page to play must be within this window.
        viewPager.setOffscreenPageLimit(4);
        videoCacheManager = TikTokPlayManager.getInstance(getContext());
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // dragStartItem records the page under the finger when a drag begins, and
            // scrollingBackward tells the preloader which direction the user is moving.
            private int dragStartItem;
            private boolean scrollingBackward;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                // Stored so onPageSelected can tell whether the finger is still down.
                scrollState = state;
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    dragStartItem = viewPager.getCurrentItem();
                }
                // Preloading runs only once scrolling has settled; dragging and settling both
                // pause it, around the page now playing.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    videoCacheManager.resumePreload(currentPlayPosition, scrollingBackward);
                } else {
                    videoCacheManager.pausePreload(currentPlayPosition, scrollingBackward);
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // ViewPager reports the upper of the two visible pages. Dragging from page 5
                // toward page 6 reports 5, which counts as forward; dragging toward page 4 reports
                // 4, so 4 < 5 marks the scroll as backward.
                if (position == dragStartItem) {
                    scrollingBackward = false;
                    return;
                }
                scrollingBackward = position < dragStartItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Re-selecting the page already playing is ignored. A selection reported while the
                // state is still dragging starts no playback from this listener.
                if (position == currentPlayPosition)
                    return;
                // 拖动中不切换播放
                if (scrollState != ViewPager.SCROLL_STATE_DRAGGING)
                    startPlay(position);
            }
        });
    }

    private void initVideoView() {

        videoView = new VideoView(getContext());
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // An idle player, for example after release, is pulled out of its page and
                // currentPlayPosition becomes -1, so selecting that same index again is not
                // skipped.
                if (playState == VideoView.STATE_IDLE) {
                    PlayerUtils2.removeFromParent(videoView);
                    currentPlayPosition = -1;
                }
            }
        });
        videoView.setLooping(true);
        // Audio focus is not requested, so other audio is not interrupted by this player.
        videoView.setEnableAudioFocus(false);
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        controller = new TikTokController(getContext());
        // One controller is shared by all pages; startPlay swaps its control components per page.
        videoView.setVideoController(controller);
    }

    // 重置刷新视图
    public void resetRefreshView() {
        // Clearing isIdle's busy state lets onInterceptTouchEvent pass new gestures to the pager
        // again.
        isIdle = true;
        viewPager.setOpen(false);
        TranslateAnimation animation1;
        // A pager pushed down means the gesture was a pull-down refresh, so the refresh indicator
        // slides up; otherwise the load-more indicator slides to 150 px below this view's bottom.
        if (viewPager.getY() > 0) {
            animation1 = new TranslateAnimation(0, 0, refreshView.getY(), -150 - refreshView.getHeight());
        } else {
            animation1 = new TranslateAnimation(0, 0, loadMoreView.getY(), getHeight() + 150);
        }
        animation1.setDuration(1500);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the slide ends, the animated indicator is left at 150 px plus its own
                // height above the top.
                if (pullDirection == 1) {
                    refreshView.setY(-150 - refreshView.getHeight());
                } else if (pullDirection == 2){
                    loadMoreView.setY(-150 - loadMoreView.getHeight());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Only directions 1 and 2 animate an indicator; a short pull (3) skips both branches and
        // only the pager springs back.
        if (pullDirection == 1) {
            refreshView.setVisibility(View.INVISIBLE);
            refreshView.setY(0);
            refreshView.startAnimation(animation1);
        } else if (pullDirection == 2){
            loadMoreView.setVisibility(View.INVISIBLE);
            loadMoreView.setY(0);
            loadMoreView.startAnimation(animation1);
        }
        // The pager animates from its pulled offset back to 0 over 300 ms; setY(0) is applied
        // before start, so the resting position is 0 even if the animation never finishes.
        TranslateAnimation animation = new TranslateAnimation(0, 0, viewPager.getY(), 0);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewPager.setY(0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewPager.setY(0);
        viewPager.startAnimation(animation);
    }

    /**
     * Unregistering here matters because EventBus keeps a reference to this view from init onward.
     */
    public void destroy() {
        EventBus.getDefault().unregister(this);
        if (videoView != null) {
            videoView.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam param) {
        LoggerUtil.i("UIEvent  COMMMENT_LIST ==>" + param.name);
        // Messages are matched by exact string; "resume", "recom_resume" and "resume1" all resume
        // the same player. The comment branch uses currentBean, which is set only by startPlay or
        // loadNewsInfos.
        if (param.name.equals("pause")) {
            if (videoView != null) {
                videoView.pause();
            }
        } else if (param.name.equals("release")) {
            // 释放播放资源
            if (videoView != null) {
                videoView.release();
            }
        } else if (param.name.equals("resume")) {
            LoggerUtil.i("video resume");
            // 重新播放
            if (videoView != null) {
                videoView.resume();
            }
        } else if (param.name.equals("recom_resume")) {
            // 重新播放
            LoggerUtil.i("video recom_resume");
            if (videoView != null) {
                videoView.resume();
            }
        } else if (param.name.equals("COMMMENT_LIST")) {
            if (commentLoader != null) {
                commentLoader.showCommentDialog(currentBean.userId,
                        currentBean.newid, "info", currentBean.commentCount);
                commentLoader.loadComments(true);
                // Both list callbacks are empty, so results reach only the dialog's own handling.
                commentLoader.refreshAdapter(new ListCallback() {
                    @Override
                    public void onSuccess(List items, boolean isRefresh) {

                    }

                    @Override
                    public void onEmpty(String emptyDesc, boolean isRefresh) {

                    }
                });
            }

        } else if (param.name.equals("resume1")) {
            LoggerUtil.i("video resume");
            // 重新播放
            if (videoView != null) {
                videoView.resume();
            }
        }else if (param.name.equals("queryNewsInfos")){
            // 获取资讯详情
            loadNewsInfos(currentPosition);
        }
    }

    /**
     * A down event records the gesture anchors. While a refresh or load is running (isIdle false),
     * every gesture is intercepted, so the pager cannot be scrolled.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                lastRawY = ev.getRawY();
                LoggerUtil.i("ACTION_DOWN");
                return !isIdle;

            case MotionEvent.ACTION_MOVE:
                // A move is intercepted only when it is mostly vertical and the pager has no room
                // left that way. For example, dx 10 and dy 40 on the first page, which cannot
                // scroll up, starts a pull-down.
                float xDistance = ev.getRawX() - downX;
                float yDistance = ev.getRawY() - downY;

                // 纵向滑动且 viewpager 已到顶部或底部时拦截，交给本控件处理下拉刷新/上拉加载
                if (Math.abs(yDistance) > Math.abs(xDistance)) {
                    if (yDistance > 0 && !viewPager.canScrollVertically(-1)) {
                        return true;
                    }
                    if (yDistance < 0 && !viewPager.canScrollVertically(1)) {
                        return true;
                    }
                }
                return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The indicators are reset first; setting the item then triggers onPageSelected, which plays
     * the page unless a drag is in progress.
     */
    public void scrollToPosition(int position) {
        resetRefreshView();
        viewPager.setCurrentItem(position);
    }

    /**
     * The index most recently matched by startPlay, even when the data list was empty and nothing
     * played.
     */
    public int getPosition() {
        return currentPosition;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (downY == -1) {
            downY = event.getRawY();
        }
        if (lastRawY == -1) {
            lastRawY = event.getRawY();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Offsets use a 3.5 resistance factor. A 700 px pull moves the pager 200 px and
                // the refresh indicator to -150 + 200 = 50; beyond 800 px the release triggers a
                // refresh, below that it springs back.
                float y = event.getRawY() - downY;
                if (y > 0 && !viewPager.canScrollVertically(-1)) {
                    if (y > 800) {
                        pullDirection = 1;
                    } else {
                        pullDirection = 3;
                    }

                    Log.i("dyh", "" + y);
                    refreshView.setVisibility(View.VISIBLE);
                    refreshView.setY(-150 + y / 3.5f);
                    viewPager.setY(y / 3.5f);
                    isPulling = true;
                } else if (y < 0 && !viewPager.canScrollVertically(1)) {
                    if (Math.abs(y) > 800) {
                        pullDirection = 2;
                    } else {
                        pullDirection = 3;
                    }

                    loadMoreView.setVisibility(View.VISIBLE);
                    loadMoreView.startLoading();
                    // Here y is negative. With a 1920 px height and y = -700, the indicator sits
                    // at 1920 - 200 + 150 = 1870 and the pager moves up 200 px.
                    loadMoreView.setY(getHeight() + y / 3.5f + 150);
                    viewPager.setY(y / 3.5f);
                    isPulling = true;
                }
                lastRawY = event.getRawY();
                break;
            // Any non-move action ends the gesture and clears the anchors. A long pull sets isIdle
            // false, which blocks touches until resetRefreshView runs; a short pull stops both
            // indicators and resets at once.
            default:
                // 如果拉伸 ，否则重置view
                // 上拉加载回调
                downY = -1;
                lastRawY = -1;
                LoggerUtil.i("mOnRefreshLoadMoreListener:" + refreshListener + " isPulling:" + isPulling);
                if (isPulling) {
                    if (pullDirection == 1) {
                        isIdle = false;
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                        refreshView.startLoading();
                    } else if (pullDirection == 2) {
                        isIdle = false;
                        if (refreshListener != null) {
                            refreshListener.loadMore();
                        }
                        loadMoreView.startLoading();
                    } else {
                        refreshView.stopLoading();
                        loadMoreView.stopLoading();
                        resetRefreshView();
                    }
                    isPulling = false;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Must be called before any page is selected, because startPlay and loadNewsInfos read
     * adapter.getDataList().
     */
    public void setAdapter(TiktokAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener onRefreshLoadMoreListener) {
        this.refreshListener = onRefreshLoadMoreListener;
    }

    /**
     * Scans the attached pager pages, whose tags must be VideoItemHolder, for the one bound to
     * this position; if none is attached, nothing changes.
     */
    public synchronized void startPlay(int position) {
        for (int i = 0, j = viewPager.getChildCount(); i < j; i++) {
            viewHolder = (ShortVideoHolders.VideoItemHolder) viewPager.getChildAt(i).getTag();
            if (viewHolder.position == position) {
                // The player is released and detached from its previous page before it is rebound,
                // since a view can have only one parent.
                videoView.release();
                PlayerUtils2.removeFromParent(videoView);
                // With an empty list playback is skipped, but currentPosition and the info fetch
                // below still run.
                if (this.adapter.getDataList() != null && this.adapter.getDataList().size() > 0) {
                    currentBean = (TiktokBean) this.adapter.getDataList().get(position);
                    // 设置视频链接
                    String videoUrl = videoCacheManager.getPlayUrl(currentBean.videoDownloadUrl);
                    Log.e("startPlay", "startPlay: position: " + position + "name：" + currentBean.title + "  url: " + videoUrl);
                    videoView.setUrl(videoUrl);
                    // Clearing first keeps the previous page's controls from receiving player
                    // events. The page's own control and overlay views are added, plus a fresh
                    // looping TikTokControlView for each play.
                    controller.removeAllControlComponent();
                    controller.addControlComponent(viewHolder.controlView, true);
                    controller.addControlComponent(viewHolder.overlayView, true);
                    //设置是否重复播放
                    TikTokControlView tikTokControlView = new TikTokControlView(getContext());
                    tikTokControlView.setLooping(true);
                    controller.addControlComponent(tikTokControlView);
                    //将pip退出
                    VideoViewManager.instance().remove("pip");
                    //将videoView添加到视图
                    viewHolder.playerContainer.addView(videoView, 0);
                    //开始播放视频
                    videoView.start();
                    // resume follows start so a player left paused by an earlier "pause" message
                    // also plays.
                    videoView.resume();
                    currentPlayPosition = position;
                    // Records the read right after playback starts, using the bean's ids.
                    reportRead(currentBean.newid, currentBean.userId);
                }
                // Updated before the fetch so the stale-response check in loadNewsInfos compares
                // against this page.
                currentPosition = position;
                loadNewsInfos(position);
                break;
            }
        }
    }

    /**
     * 获取资讯详情
     */
    private void loadNewsInfos(int position) {
        try {
            // Synchronous failures such as a missing adapter or an out-of-range position fall to
            // the catch below; failures inside the async callbacks are not covered by it.
            currentBean = (TiktokBean) adapter.getDataList().get(position);
            LikedReq like = new LikedReq();
            like.setNewsId(currentBean.newid);
            HomeApi2.queryNewsInfos(like).subscribe(new ISubscriber<NewsInfosTmpResp>(NewsInfosTmpResp.class) {
                @Override
                protected void onSuccess(NewsInfosTmpResp entry) {
                    NewsInfosEntry info = entry.getData();
                    // Drops stale responses. If page 3's request returns after the user has moved
                    // to page 4, position 3 != currentPosition 4 and nothing is written.
                    if (info == null || position != currentPosition) {
                        return;
                    }
                    currentBean.ifLike = info.isIfLike();
                    currentBean.likeCount = info.getLikes();
                    currentBean.commentCount = info.getCommentsNum();
                    currentBean.ifFavorites = info.isIfFavorites();
                    currentBean.collectCount = info.getFavorites();
                    currentBean.shareNum = info.getShareNum();
                    LoggerUtil.i("视频：" + currentBean.title  + " 点赞数：" + currentBean.likeCount + " 是否点赞：" + currentBean.ifLike + " 评论数量：" + currentBean.shareNum);
                    adapter.getDataList().set(position, currentBean);
                    if (info != null) {
                        // Counts of zero or less show a label instead of a number; likes are shown
                        // raw, while favorites and shares go through NumberFormatUtils.formatNum.
                        if (info.getLikes() <= 0) {
                            viewHolder.likeCountText.setText("点赞");
                        } else {
                            viewHolder.likeCountText.setText("" + info.getLikes());
                        }
                        if (info.getCommentsNum() <= 0) {
                            viewHolder.commentCountText.setText("评论");
                        } else {
                            viewHolder.commentCountText.setText("" + info.getCommentsNum());
                        }
                        //是否点赞
                        if (info.isIfLike()) {
                            viewHolder.likeIcon.setBackgroundResource(R.mipmap.icon_red_like);
                        } else {
                            viewHolder.likeIcon.setBackgroundResource(R.mipmap.icon_white_like);
                        }
                        if (info.getFavorites() <= 0) {
                            viewHolder.collectCountText.setText("收藏");
                        } else {
                            viewHolder.collectCountText.setText(NumberFormatUtils.formatNum(info.getFavorites()).toString());
                        }
                        //是否收藏
                        if (info.isIfFavorites()) {
                            viewHolder.collectIcon.setBackgroundResource(R.mipmap.icon_video_collect_checked);
                        } else {
                            viewHolder.collectIcon.setBackgroundResource(R.mipmap.icon_video_collect);
                        }
                        // A holder flagged showMore replaces the share count with a "more" entry
                        // and icon.
                        if (viewHolder.showMore) {
                            viewHolder.shareText.setText("更多");
                            viewHolder.shareIcon.setBackground(context.getResources().getDrawable(R.mipmap.icon_more_white_square));
                        } else {
                            if (info.getShareNum() <= 0) {
                                viewHolder.shareText.setText("分享");
                            } else {
                                viewHolder.shareText.setText(NumberFormatUtils.formatNum(info.getShareNum()).toString());
                            }
                            viewHolder.shareIcon.setBackground(context.getResources().getDrawable(R.mipmap.icon_video_share_it));
                        }
                    }
                }
                @Override
                protected void onError(ApiException e) {
                    LoggerUtil.e(e.getDisplayMessage());
                }
            });
            UserIdReq req = new UserIdReq();
            req.setUserId(currentBean.userId);
            // This follow-state request has no position check, so it writes into whatever
            // currentBean and viewHolder are current when it returns.
            HomeApi2.queryIfFollow(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                @Override
                protected void onSuccess(BooleanTmpResp booleanTmpResp) {
                    // 是否关注
                    boolean flag = booleanTmpResp.getData();
                    currentBean.ifFollow = flag;
                    // An already-followed author has the follow button removed from layout.
                    viewHolder.followButton.setVisibility(flag ? View.GONE : View.VISIBLE);
                }
                @Override
                protected void onError(ApiException e) {
                    LoggerUtil.e(e.getDisplayMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }
    /**
     * 上报阅读详情
     */
    private void reportRead(String likedId,String onwerId){
        LikedReq req = new LikedReq();
        // The request carries fixed values: direction "horizontal", news type "video" and
        // operation "read".
        req.setAnyway("horizontal");//传值"horizontal"
        req.setLikedId(likedId);
        req.setOnwerId(onwerId);
        req.setNewsType("video");
        req.setOperationType("read");
        HomeApi2.recordGraphicInfo(req).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
            @Override
            protected void onSuccess(LikedTmpResp likedTmp) {
                LoggerUtil.i("成功");
            }
            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }
        });
    }
}
