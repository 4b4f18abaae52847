/*
 * Hosts a vertical pager of live pages sharing one VideoView, which is moved into the settled
 * page, plus pull-down refresh and pull-up load-more at the pager's ends. On selection while not
 * dragging, playAtPosition or its mall variant releases the player, checks the studio's lock, then
 * its type. Either check can post refreshLive instead of playing, and errors fall through to
 * playing. startPlay attaches the player only if its page is still current. Intercepted vertical
 * drags at either end shift the pager; pulls past 800 px trigger the listener.
 */
package com.galdelio.module_home.video.liveview;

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
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.utils.PlayerUtils2;
import com.galdelio.library_video.cache.preload.TikTokPlayManager;
import com.galdelio.library_video.widget.shortvideo.TikTokController;
import com.galdelio.library_video.widget.shortvideo.TikTokRenderViewFactory;
import com.galdelio.library_widget.verticalview.DYLoadingMoreView;
import com.galdelio.library_widget.verticalview.DYLoadingView;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.event.TextParam;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.MakeReserveReq;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class LiveVideoPlayFrameLayout extends FrameLayout {

    public static boolean isRunning;
    /**
     * Static, so every instance of this layout shares it. Each constructor and the player's idle
     * state reset it to -1, meaning nothing is playing.
     */
    private static int playingPosition = -1;
    private TextView hintText;
    private DYLoadingView refreshView;
    private DYLoadingMoreView loadMoreView;
    private VerticalViewPager2 viewPager;
    private RefreshLoadMoreListener refreshListener;
    private TikTokPlayManager playerManager;
    private VideoView videoView;
    private TikTokController controller;
    private AnimatedPagerAdapter adapter;

    /**
     * Last pager scroll state. onPageSelected reads it to skip starting playback while a finger is
     * still dragging.
     */
    private int scrollState;
    /**
     * -1 means no baseline is recorded. onTouchEvent refills these from its first event and clears
     * them when a gesture ends.
     */
    private float touchDownX = -1, touchDownY = -1;
    private float lastTouchY = -1;
    /**
     * Set by a move that pulls past either end. Cleared on the next non-move event, after that
     * pull's action has run.
     */
    private boolean isPulling;
    /**
     * Cleared when a refresh or load-more starts, and set back only in animateBack. While false,
     * onInterceptTouchEvent claims ACTION_DOWN, so the pager receives no gestures.
     */
    private boolean allowTouch = true;//放手之后，等到加载动画停止之前，不允许滑动
    private int pullDirection = 0;//0 未知 1 下拉 2 上拉 3 距离不足

    public LiveVideoPlayFrameLayout(Context context) {
        super(context);
        initView();
    }

    public LiveVideoPlayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveVideoPlayFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Final step before playing. It fetches the studio's base info: type "40" posts refreshLive
     * instead of playing, any other type plays, and a failed request still plays.
     */
    private void checkLiveAndPlay(String studioId, final String url, final TiktokBean mCurrBean, final LiveViewPagerAdapter.LiveViewHolder holder, int position) {
        BeginLiveReq beginLiveReq = new BeginLiveReq();
        beginLiveReq.setId(studioId);
        LiveApi.getBaseStudio(beginLiveReq).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp resp) {
                Log.e("onSuccess", "onSuccess'");
                if ("40".equals(resp.getData().getStudio().getType())) {
                    EventBus.getDefault().post(new NameParam("refreshLive"));
                } else {
                    startPlay(url, mCurrBean, holder, position);
                }
            }

            @Override
            protected void onError(ApiException e) {
                startPlay(url, mCurrBean, holder, position);
            }
        });
    }


    /**
     * Same flow as checkLiveAndPlay, but it ends in startPlayMall for shop pages.
     */
    private void checkLiveAndPlayMall(String studioId, final String url, final TiktokBean mCurrBean, final SmallShopPagerAdapter.SmallShopViewHolder holder, int position) {
        BeginLiveReq beginLiveReq = new BeginLiveReq();
        beginLiveReq.setId(studioId);
        LiveApi.getBaseStudio(beginLiveReq).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp resp) {
                Log.e("onSuccess", "onSuccess'");
                if ("40".equals(resp.getData().getStudio().getType())) {
                    EventBus.getDefault().post(new NameParam("refreshLive"));
                } else {
                    startPlayMall(url, mCurrBean, holder, position);
                }
            }

            @Override
            protected void onError(ApiException e) {
                startPlayMall(url, mCurrBean, holder, position);
            }
        });
    }

    /**
     * First of two chained requests: playAtPosition, then this lock check, then checkLiveAndPlay,
     * then startPlay. A true lock posts refreshLive and stops. False continues to the type check.
     * An error plays directly, skipping the type check.
     */
    private void reserveAndPlay(String studioId, final String url, final TiktokBean mCurrBean, final LiveViewPagerAdapter.LiveViewHolder holder, int position) {
        MakeReserveReq makeReserveReq = new MakeReserveReq();
        makeReserveReq.setStudioId(studioId);
        LiveApi.hasLock(makeReserveReq).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException e) {
                startPlay(url, mCurrBean, holder, position);
            }

            @Override
            protected void onSuccess(BoolResp resp) {

                if (resp.getData()) {
                    EventBus.getDefault().post(new NameParam("refreshLive"));
                } else {
                    checkLiveAndPlay(studioId, url, mCurrBean, holder, position);
                }

            }
        });
    }


    /**
     * Mall counterpart of reserveAndPlay, continuing into checkLiveAndPlayMall and startPlayMall.
     */
    private void reserveAndPlayMall(String studioId, final String url, final TiktokBean mCurrBean, final SmallShopPagerAdapter.SmallShopViewHolder holder, int position) {
        MakeReserveReq makeReserveReq = new MakeReserveReq();
        makeReserveReq.setStudioId(studioId);
        LiveApi.hasLock(makeReserveReq).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException e) {
                startPlayMall(url, mCurrBean, holder, position);
            }

            @Override
            protected void onSuccess(BoolResp resp) {

                if (resp.getData()) {
                    EventBus.getDefault().post(new NameParam("refreshLive"));
                } else {
                    checkLiveAndPlayMall(studioId, url, mCurrBean, holder, position);
                }

            }
        });
    }

    /**
     * Registers for EventBus at construction, so onAttachedToWindow must check before registering
     * again.
     */
    private void initView() {
        EventBus.getDefault().register(this);

        // The position is static, so a new instance must clear a value left by an earlier one.
        // Otherwise its first page could be skipped as already playing.
        playingPosition = -1; // 重置playingPosition

        setBackgroundColor(Color.BLACK);
        initPlayer();


        hintText = new TextView(getContext());
        hintText.setTextSize(12);
        hintText.setTextColor(0xff999999);
        hintText.setGravity(Gravity.CENTER_HORIZONTAL);

        loadMoreView = new DYLoadingMoreView(getContext());
        refreshView = new DYLoadingView(getContext());
        refreshView.setVisibility(INVISIBLE);
        loadMoreView.setVisibility(INVISIBLE);


        // FrameLayout draws later children on top. The load-more view therefore covers the pager,
        // while the refresh view lies under it and shows only in the gap opened when the pager is
        // shifted down.
        addView(refreshView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(viewPager = new VerticalViewPager2(getContext()), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(loadMoreView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // playAtPosition searches the attached pager children for the target page, so that page
        // must still be attached when selected.
        viewPager.setOffscreenPageLimit(4);
        playerManager = TikTokPlayManager.getInstance(getContext());
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private boolean movingBackward;

            private int dragStartPage;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                scrollState = state;
                // State 1 is dragging. The page where the drag began is the reference for judging
                // direction in onPageScrolled.
                if (state == 1) {
                    dragStartPage = viewPager.getCurrentItem();
                }
                // Preloading runs only while the pager is idle. Dragging and settling pause it,
                // passing the last known position and direction.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    playerManager.resumePreload(playingPosition, movingBackward);
                } else {
                    playerManager.pausePreload(playingPosition, movingBackward);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // While the reported position still equals the start page the movement is
                // forward. A lower position means moving back toward earlier items.
                if (position == dragStartPage) {
                    movingBackward = false;
                    return;
                }
                movingBackward = position < dragStartPage;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reselecting the page already playing does nothing.
                if (position == playingPosition) {
                    return;
                }
                LoggerUtil.i("dyh " + position + " " + playingPosition + " mState:" + scrollState);
                // Selections reported during a drag are ignored. Only idle or settling selections
                // start playback.
                if (scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                    // The stored adapter's class decides which holder type and request chain are
                    // used.
                    if (adapter instanceof SmallShopPagerAdapter) {
                        playAtPositionMall(position);
                    } else {
                        playAtPosition(position);
                    }
                }
            }
        });
    }

    private void initPlayer() {
        videoView = new VideoView(getContext());

        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_IDLE) {
                    //调用release方法会回到此状态
                    PlayerUtils2.removeViewFromParent(videoView);
                    LiveVideoPlayFrameLayout.this.playingPosition = -1;
                }
            }
        });
        // Looping replays a finite stream from the start instead of stopping at its end.
        videoView.setLooping(true);


        // 是否开启AudioFocus监听， 默认开启
        videoView.setEnableAudioFocus(false);

        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        controller = new TikTokController(getContext());
        // The controller set here is the one startPlay refills with the live controls and each
        // page's preview view.
        videoView.setVideoController(controller);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus rejects registering the same subscriber twice, and initView already registered
        // it. This check allows re-registration only after a detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters on detach so a removed layout stops receiving player commands until it is
        // attached again.
        EventBus.getDefault().unregister(this);
    }

    public void refreshCurrent() {
        if (this.refreshListener != null) {
            this.refreshListener.onRefresh();
        }
    }


    /**
     * Re-enables touch and slides everything home. The pager returns from its offset in 300 ms.
     * The loading view for the recorded pullDirection slides off screen over 1500 ms. A positive
     * pager Y means it was pulled down, so the refresh view is the target; otherwise the load-more
     * view is. With pullDirection 0 or 3, no loading view is animated.
     */
    public void animateBack() {
        allowTouch = true;
        viewPager.setOpen(false);
        TranslateAnimation animation;
        if (viewPager.getY() > 0) {
            // For example, a refresh view 100 px tall animates toward -250, fully above the top
            // edge.
            animation = new TranslateAnimation(0, 0, refreshView.getY(), -150 - refreshView.getHeight());
        } else {
            animation = new TranslateAnimation(0, 0, loadMoreView.getY(), getHeight() + 150);
        }
        animation.setDuration(1500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (pullDirection == 1) {
                    refreshView.setY(-150 - refreshView.getHeight());
                } else if (pullDirection == 2) {
                    loadMoreView.setY(-150 - loadMoreView.getHeight());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Each loading view's real Y is reset to 0 before animating. The animation's start delta
        // carries its old on-screen offset.
        if (pullDirection == 1) {
            refreshView.setVisibility(INVISIBLE);
            refreshView.setY(0);
            refreshView.startAnimation(animation);
        } else if (pullDirection == 2) {
            loadMoreView.setVisibility(INVISIBLE);
            loadMoreView.setY(0);
            loadMoreView.startAnimation(animation);
        }
        TranslateAnimation animation1 = new TranslateAnimation(0, 0, viewPager.getY(), 0);
        animation1.setDuration(300);
        animation1.setAnimationListener(new Animation.AnimationListener() {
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
        // The real Y is reset at once. Because the animation starts from the old offset as a
        // delta, the pager is drawn sliding back from where the finger left it.
        viewPager.setY(0);
        viewPager.startAnimation(animation1);
    }

    /**
     * Finishes any pull first, then changes the item. A real page change reaches onPageSelected,
     * which starts playback there.
     */
    public void scrollToPosition(int position) {
        animateBack();
        viewPager.setCurrentItem(position);
    }

    /**
     * Delivered on the main thread. "release" and "live_release" both release the player; "resume"
     * and "live_resume" both resume it. Other names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam msg) {
        LoggerUtil.i("UIEvent  Live ==>" + msg.name);
        if (msg.name.equals("pause")) {
            if (videoView != null) {
                videoView.pause();
            }


        } else if (msg.name.equals("release")) {
            if (videoView != null) {
                videoView.release();
            }

        } else if (msg.name.equals("live_release")) {
            if (videoView != null) {
                videoView.release();
            }
        } else if (msg.name.equals("resume")) {
            LoggerUtil.i("video resume");
            if (videoView != null) {
                videoView.resume();
            }

        } else if (msg.name.equals("live_resume")) {
            if (videoView != null) {
                videoView.resume();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ACTION_DOWN records the start point and is intercepted only while allowTouch is false.
        // ACTION_MOVE is intercepted when the drag is more vertical than horizontal and the pager
        // can't scroll further that way. For example, offsets (30, 120) on the first page are
        // taken as a pull-down.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownX = ev.getRawX();
                touchDownY = ev.getRawY();
                lastTouchY = ev.getRawY();
                LoggerUtil.i("ACTION_DOWN");
                return !allowTouch;
            }

            case MotionEvent.ACTION_MOVE: {
                float offsetX = ev.getRawX() - touchDownX;
                float offsetY = ev.getRawY() - touchDownY;
                if (Math.abs(offsetY) > Math.abs(offsetX)) { //正确方向的滑动
                    if (offsetY > 0 && !viewPager.canScrollVertically(-1)) { //下拉
                        return true;
                    }
                    if (offsetY < 0 && !viewPager.canScrollVertically(1)) { //上拉
                        return true;
                    }
                }
                return false;
            }


            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches can arrive here without a recorded down, for example after a reset. The first
        // event then becomes the baseline.
        if (touchDownY == -1) {
            touchDownY = event.getRawY();
        }
        if (lastTouchY == -1) {
            lastTouchY = event.getRawY();
        }

        // Any non-move event ends the gesture: baselines are cleared and the pull, if any, is
        // acted on.
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            touchDownY = -1;
            lastTouchY = -1;
            LoggerUtil.i("mOnRefreshLoadMoreListener:" + this.refreshListener + " isPulling:" + isPulling);
            if (isPulling) {
                // A long pull-down blocks touch, asks the listener to refresh and keeps the
                // spinner running. Touch stays blocked until animateBack runs.
                if (pullDirection == 1) {
                    allowTouch = false;
                    if (this.refreshListener != null) {
                        this.refreshListener.onRefresh();
                    }
                    refreshView.startLoading();

                } else if (pullDirection == 2) {
                    allowTouch = false;
                    if (this.refreshListener != null) {
                        this.refreshListener.loadMore();
                    }
                    loadMoreView.startLoading();

                } else {
                    refreshView.stopLoading();
                    loadMoreView.stopLoading();
                    animateBack();
                }
                isPulling = false;
            } else if (allowTouch) {
                refreshView.stopLoading();
                loadMoreView.stopLoading();
                animateBack();
            }
        } else {
            float offsetY = event.getRawY() - touchDownY;
            if (offsetY > 0 && !viewPager.canScrollVertically(-1)) {
                // The 800 px threshold is measured in raw finger travel, and the views move at
                // 1/3.5 of it. For example, an 875 px pull sets direction 1 and shifts the pager
                // down 250 px, which puts the refresh view's Y at 100.
                if (offsetY > 800) {
                    pullDirection = 1;
                } else {
                    pullDirection = 3;
                }
                Log.i("dyh", "" + offsetY);
                refreshView.setVisibility(View.VISIBLE);
                refreshView.setY(-150 + offsetY / 3.5f);
                viewPager.setY(offsetY / 3.5f);
                isPulling = true;
            } else if (offsetY < 0 && !viewPager.canScrollVertically(1)) {
                if (Math.abs(offsetY) > 800) {
                    pullDirection = 2;
                } else {
                    pullDirection = 3;
                }
                loadMoreView.setVisibility(View.VISIBLE);
                // Unlike the refresh view, the load-more spinner already runs while the finger is
                // still dragging.
                loadMoreView.startLoading();

                // For example, with a 2000 px height and a 700 px pull up, the offset is -200. The
                // view's Y becomes 1950 and the pager's Y becomes -200, and the direction stays 3
                // because 700 is under 800.
                loadMoreView.setY(getHeight() + offsetY / 3.5f + 150);
                viewPager.setY(offsetY / 3.5f);
                isPulling = true;
            }
            lastTouchY = event.getRawY();
        }

        return super.onTouchEvent(event);
    }

    /**
     * The stored adapter's class later decides whether onPageSelected uses playAtPosition or
     * playAtPositionMall.
     */
    public void setAdapter(LiveViewPagerAdapter adapter) {
        this.adapter = adapter;
        this.viewPager.setAdapter(adapter);
    }

    public void setAdapter(SmallShopPagerAdapter adapter) {
        this.adapter = adapter;
        this.viewPager.setAdapter(adapter);
    }

    public void setOnRefreshLoadMoreListener(RefreshLoadMoreListener refreshLoadMoreListener) {
        this.refreshListener = refreshLoadMoreListener;
    }

    /**
     * Acts only if the page for this position is an attached child. It then releases and detaches
     * the player, posts the item id as a TextParam and starts the asynchronous lock and type
     * checks. startPlay later drops the result if the user has moved on. Every child's tag must be
     * a LiveViewHolder, and the item list must cover the position.
     */
    public synchronized void playAtPosition(int position) {
        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewPager.getChildAt(i);
            LiveViewPagerAdapter.LiveViewHolder holder = (LiveViewPagerAdapter.LiveViewHolder) view.getTag();
            if (holder.position != position) {
                continue;
            }
            videoView.release();
            PlayerUtils2.removeViewFromParent(videoView);

            if (this.adapter.getItems() != null && this.adapter.getItems().size() > 0) {
                TiktokBean tiktokBean = (TiktokBean) this.adapter.getItems().get(position);
                String url = tiktokBean.videoDownloadUrl;
                EventBus.getDefault().post(new TextParam(tiktokBean.id));
                reserveAndPlay(tiktokBean.id, url, tiktokBean, holder, position);
            }


            // The "pip" entry is removed even when the item list is empty.
            VideoViewManager.instance().remove("pip");

            break;
        }
    }

    /**
     * Mall counterpart of playAtPosition. The steps are the same, but every child's tag must be a
     * SmallShopViewHolder.
     */
    public synchronized void playAtPositionMall(int position) {
        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewPager.getChildAt(i);
            SmallShopPagerAdapter.SmallShopViewHolder holder = (SmallShopPagerAdapter.SmallShopViewHolder) view.getTag();
            if (holder.position != position) {
                continue;
            }
            videoView.release();
            PlayerUtils2.removeViewFromParent(videoView);

            if (this.adapter.getItems() != null && this.adapter.getItems().size() > 0) {
                TiktokBean tiktokBean = (TiktokBean) this.adapter.getItems().get(position);
                String url = tiktokBean.videoDownloadUrl;
                EventBus.getDefault().post(new TextParam(tiktokBean.id));
                reserveAndPlayMall(tiktokBean.id, url, tiktokBean, holder, position);
            }


            VideoViewManager.instance().remove("pip");

            break;
        }
    }

    /**
     * Ignores results that arrive after the pager has moved to another page. Otherwise it swaps
     * the controller's components for live controls plus this page's preview, moves the player
     * into the page and registers it as "seamless". It starts playback, resuming if start did not
     * leave the player playing, and records the position last.
     */
    public void startPlay(String url, final TiktokBean mCurrBean, LiveViewPagerAdapter.LiveViewHolder holder, int position) {

        if (position != viewPager.getCurrentItem()) {
            return;
        }
        String proxyUrl = playerManager.getProxyUrl(url);
        LoggerUtil.i("############# startPlay: position: " + position + "  url: " + proxyUrl);
        videoView.setUrl(proxyUrl);
        controller.removeAllControlComponent();
        controller.addControlComponent(new LiveControlView(getContext()));
        controller.addControlComponent(holder.previewView, true);
        PlayerUtils2.removeViewFromParent(videoView);
        // Index 0 draws the video beneath the page's other children.
        holder.containerView.addView(videoView, 0);
        VideoViewManager.instance().add(videoView, "seamless");
        videoView.start();
        if (!videoView.isPlaying()) {
            videoView.resume();
        }


        playingPosition = position;
    }

    /**
     * Mall counterpart of startPlay, with the same stale-page guard and attach steps for a
     * SmallShopViewHolder.
     */
    public void startPlayMall(String url, final TiktokBean mCurrBean, SmallShopPagerAdapter.SmallShopViewHolder holder, int position) {

        if (position != viewPager.getCurrentItem()) {
            return;
        }
        String proxyUrl = playerManager.getProxyUrl(url);
        LoggerUtil.i("############# startPlay: position: " + position + "  url: " + proxyUrl);
        videoView.setUrl(proxyUrl);
        controller.removeAllControlComponent();
        controller.addControlComponent(new LiveControlView(getContext()));
        controller.addControlComponent(holder.previewView, true);
        PlayerUtils2.removeViewFromParent(videoView);
        holder.containerView.addView(videoView, 0);
        VideoViewManager.instance().add(videoView, "seamless");
        videoView.start();
        if (!videoView.isPlaying()) {
            videoView.resume();
        }


        playingPosition = position;
    }

    /**
     * onRefresh is called on release after a long pull-down and by refreshCurrent. loadMore is
     * called after a long pull-up.
     */
    public interface RefreshLoadMoreListener {
        void onRefresh();

        void loadMore();
    }
}
