/*
 * Shows a vertical pager of short videos, with a single VideoView that is moved into whichever
 * page is being watched, plus a pull-down refresh indicator and a pull-up load-more indicator at
 * the pager's ends. When a page is selected outside a drag, startPlay releases the player, reads
 * that item from the adapter, reattaches the player to the page's container and posts a
 * TiktokEvent. onInterceptTouchEvent records the down point and takes vertical moves at the
 * pager's ends. onTouchEvent then shifts the pager and indicators, and on release it calls the
 * listener or resetLoadingAnimation. TagEvent messages pause, resume or release the player, or
 * open the comment sheet.
 */
package com.galdelio.module_live.widget.shortview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_video.utils.PlayerUtils2;
import com.galdelio.library_video.cache.preload.TikTokPlayManager;
import com.galdelio.library_video.widget.shortvideo.TikTokController;
import com.galdelio.library_video.widget.shortvideo.TikTokRenderViewFactory;
import com.galdelio.library_widget.verticalview.DYLoadingMoreView;
import com.galdelio.module_home.video.liveview.VerticalViewPager2;
import com.galdelio.library_widget.verticalview.DYLoadingView;
import com.galdelio.module_live.arouter.model.CommentBottomSheet;
import com.galdelio.module_live.arouter.model.CommentCallback;
import com.galdelio.module_live.event.TagEvent;
import com.galdelio.module_live.event.TiktokEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videocontroller.component.TikTokControlView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 抖音播放控件 Frame
 */
public class VideoPlayFrameLayout extends FrameLayout {

    /**
     * May stay null; onTouchEvent checks for null before each call, so the indicators still
     * animate without a listener.
     */
    private RefreshListener refreshListener;

    /**
     * 播放器
     */
    private VideoView videoView;

    /**
     * 评论区
     */
    private CommentBottomSheet commentController;

    /**
     * 播放控件
     */
    private TikTokController tiktokController;
    /**
     * 播放主体控件
     */
    private VerticalViewPager2 viewPager;

    /**
     * 显示文字的TextView
     */
    private TextView hintText;

    /**
     *  刷新的控件
     */
    private DYLoadingView refreshView;

    /**
     * Added after the pager, so it is drawn above it; a pull-up places it near the bottom edge.
     */
    private DYLoadingMoreView loadMoreView;
    /**
     * Item 的 Adapter
     */
    private AnimatedPagerAdapter adapter;

    /**
     * 当前播放的position
     */
    private int currentPosition;

    /**
     * 标注 当前是否 在拉动
     */
    private boolean isPulling;
    /**
     * 是否 可以Touch
     */
    private boolean touchEnabled = true;

    /**
     * -1 marks a coordinate not yet recorded; onTouchEvent resets downY and lastY to -1 on every
     * non-move action, and downX is set only on ACTION_DOWN in onInterceptTouchEvent.
     */
    private float downX = -1, downY = -1, lastY = -1;

    /**
     * Last scroll state reported by the pager, not the player's state; onPageSelected uses it to
     * skip selections that arrive during a drag.
     */
    private int playState;
    /**
     * Shared preload manager; it is paused in every scroll state except idle and resumed when
     * scrolling stops.
     */
    private TikTokPlayManager playManager;
    /**
     * Item most recently started by startPlay, read by the comment branch of onGetMessage; it is
     * kept after the player goes idle.
     */
    private TiktokBean currentBean;

    /**
     * 下拉刷新 1   上拉加载 2  其它 3
     */
    private int pullDirection = 0;

    public VideoPlayFrameLayout(@NonNull Context context) {
        super(context);

        initView();
    }

    public VideoPlayFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public VideoPlayFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        // Every constructor goes through here, so each instance receives TagEvent on the main
        // thread via onGetMessage until it leaves the window (see onDetachedFromWindow).
        EventBus.getDefault().register(this);

        setBackgroundColor(Color.BLACK);
        // The player must exist before any page is selected; it has no parent until startPlay adds
        // it to a page.
        initPlayer();

        hintText = new TextView(getContext());
        hintText.setTextSize(12);
        hintText.setTextColor(0xff999999);
        hintText.setGravity(Gravity.CENTER_HORIZONTAL);

        loadMoreView = new DYLoadingMoreView(getContext());
        refreshView = new DYLoadingView(getContext());

        refreshView.setVisibility(INVISIBLE);
        loadMoreView.setVisibility(INVISIBLE);

        // Add order sets the drawing order: the refresh indicator lies under the pager and shows
        // only when the pager is pulled down.
        addView(refreshView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(viewPager = new VerticalViewPager2(getContext()), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(loadMoreView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Keeps up to four pages on each side as children, so startPlay can find the selected
        // page's view among them.
        viewPager.setOffscreenPageLimit(4);
        playManager = TikTokPlayManager.getInstance(getContext());
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // scrollStartItem is the item at the start of a drag; onPageScrolled reports the
            // left-hand page, so dragging from item 5 toward 4 reports 4 and marks the scroll as
            // backward.
            private int scrollStartItem;
            private boolean isScrollingBackward;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Dragging forward from item 5 reports position 5, so isScrollingBackward keeps
                // its previous value in that case.
                if (position == scrollStartItem) return;

                isScrollingBackward = position < scrollStartItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // currentPosition becomes -1 when the player goes idle, so selecting the same page
                // again after that restarts playback.
                if (position ==currentPosition)return ;
                LoggerUtil.i(position+" "+currentPosition+" mState:"+playState);
                if (playState!=ViewPager.SCROLL_STATE_DRAGGING){
                    startPlay(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                playState=state;
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    scrollStartItem = viewPager.getCurrentItem();
                }

                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Both calls use currentPosition, which still names the previously played page
                    // until startPlay runs.
                    playManager.resumePreload(currentPosition, isScrollingBackward);
                }
                else {
                    playManager.pausePreload(currentPosition, isScrollingBackward);
                }
            }
        });
    }

    private void initPlayer(){
        videoView = new VideoView(getContext());
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // An idle player is taken off its page and the position cleared, so the next
                // selection of any page counts as new.
                if (playState== VideoView.STATE_IDLE){
                    PlayerUtils2.removeViewFromParent(videoView);
                    currentPosition=-1;
                }
            }
        });
        videoView.setLooping(true);
        videoView.setEnableAudioFocus(false);
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        // One controller is reused for every page; startPlay swaps its control components each
        // time.
        tiktokController =new TikTokController(getContext());
        videoView.setVideoController(tiktokController);
    }


    /**
     * onRefresh fires after a pull-down released beyond 800 px and loadMore after such a pull-up;
     * touch stays disabled until resetLoadingAnimation or scrollToPage runs.
     */
    public interface RefreshListener {
        void onRefresh();

        void loadMore();
    }

    /**
     * 重置刷新动画
     */
    public void resetLoadingAnimation() {
        // While touchEnabled is false, onInterceptTouchEvent takes every ACTION_DOWN, so the pager
        // receives no gestures during a refresh or load.
        touchEnabled = true;

        viewPager.setOpen(false);

        TranslateAnimation translateAnimation;
        // A positive pager Y means it was pulled down, so the refresh indicator slides up past the
        // top; otherwise the load-more indicator slides below the bottom. The start values are
        // read before setY(0) below and act as offsets from that position.
        if (viewPager.getY() > 0) {
            translateAnimation = new TranslateAnimation(0, 0, refreshView.getY(), -150- refreshView.getHeight());
        } else {
            translateAnimation = new TranslateAnimation(0, 0, loadMoreView.getY(), getHeight()+150);
        }
        translateAnimation.setDuration(1500);
        // 动画事件监听
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Parks the indicator 150 px above the top when the slide ends; the load-more
                // indicator is parked above the top as well.
                if (pullDirection == 1)
                    refreshView.setY(-150-refreshView.getHeight());
                else if (pullDirection == 2) {
                    loadMoreView.setY(-150-loadMoreView.getHeight());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // With pullDirection 0 or 3 neither indicator is moved here; only the pager springs back.
        if (pullDirection == 1) {
            refreshView.setVisibility(INVISIBLE);
            refreshView.setY(0);
            refreshView.startAnimation(translateAnimation);
        } else if (pullDirection == 2) {
            loadMoreView.setVisibility(INVISIBLE);
            loadMoreView.setY(0);
            loadMoreView.startAnimation(translateAnimation);
        }
        // setY(0) runs before the animation starts, so the old offset becomes its starting delta
        // and the pager slides back to rest in 300 ms.
        TranslateAnimation viewPagerAnmiation = new TranslateAnimation(0, 0, viewPager.getY(), 0);
        viewPagerAnmiation.setDuration(300); // 设置动画的持续时间为300毫秒
        viewPagerAnmiation.setAnimationListener(new Animation.AnimationListener() {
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
        // 初始位置
        viewPager.setY(0);

        // 启动动画
        viewPager.startAnimation(viewPagerAnmiation);
    }

    /**
     * 滚动到指定位置
     */
    public void scrollToPage(int page) {
        // Resets the pull state first, which also turns touch back on, before moving to the page.
        resetLoadingAnimation();
        viewPager.setCurrentItem(page);

    }


    /**
     * Looks only at the pager's current children for a page whose holder position matches; if that
     * page has no view yet, nothing plays. Every child must carry a
     * ShortVideoPagerAdapter.ItemViewHolder tag, or the cast fails.
     */
    public synchronized void startPlay(int watchingPosition) {
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View view = viewPager.getChildAt(i);
             final ShortVideoPagerAdapter.ItemViewHolder tag = (ShortVideoPagerAdapter.ItemViewHolder) view.getTag();
            if (tag.position != watchingPosition) continue;
            // The single VideoView can have only one parent, so it is released and detached before
            // it goes into the new page.
            videoView.release();
            PlayerUtils2.removeViewFromParent(videoView);
            // With an empty list the player stays released and detached, and currentPosition is
            // left unchanged.
            if (adapter.getItems() != null && adapter.getItems().size() > 0) {
                // watchingPosition indexes the adapter list directly and must be below its size.
                currentBean=(TiktokBean)adapter.getItems().get(watchingPosition);
                LoggerUtil.i("startPlay: position: " + watchingPosition + "  url: " +currentBean.videoDownloadUrl);
                videoView.setUrl(currentBean.videoDownloadUrl);
                // The page's own playback view and a new TikTokControlView replace the components
                // used for the previous page.
                tiktokController.removeAllControlComponent();
                tiktokController.addControlComponent(tag.playbackView, true);
                tiktokController.addControlComponent(new TikTokControlView(getContext()));
                // Index 0 puts the video under the page's other children, so its overlays stay
                // visible.
                tag.container.addView(videoView, 0);
                videoView.start();
                videoView.resume();
                currentPosition = watchingPosition;
                EventBus.getDefault().post(new TiktokEvent("next_live", currentBean));
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TagEvent event) {
        LoggerUtil.i("UIEvent" +
                "  RecommVideoFragement==>" + event.tag);
        // Tags are matched with equals on event.tag, so a TagEvent with a null tag throws here.
        if (event.tag.equals("pause")) {
            if (videoView != null) videoView.pause();
        } else if (event.tag.equals("release")) {
            if (videoView != null) videoView.release();
        } else if (event.tag.equals("resume")) {
            LoggerUtil.i("video resume");
            if (videoView != null) videoView.resume();
        } else if (event.tag.equals("COMMMENT_LIST")) {
            if (commentController != null) {
               // The dialog header is filled only for an item with a non-empty newid; comments are
               // loaded and shown either way.
               if (currentBean!=null&&!TextUtils.isEmpty(currentBean.newid)) {
                   commentController.showDialog(currentBean.userId, currentBean.newid, "info", currentBean.commentCount);
               }
                commentController.loadComments(true);
                commentController.showComments(new CommentCallback() {
                    @Override
                    public void onSuccess(List items, boolean hasMore) {

                    }

                    @Override
                    public void onEmpty(String message, boolean hasMore) {

                    }
                });
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If the down event was not seen, the first event that arrives becomes the start of the
        // drag.
        if (downY == -1)
            downY = ev.getRawY();

        if (lastY == -1)
            lastY = ev.getRawY();

        // Up, cancel and any other non-move action end the pull and decide what it triggers.
        if (ev.getAction() != MotionEvent.ACTION_MOVE) {
            downY = -1;
            lastY = -1;
            LoggerUtil.i("mOnRefreshLoadMoreListener:"+refreshListener+" isPulling:"+isPulling);
            // 判断是否 在拉动
            if (isPulling) {
                // A pull past the threshold locks touch, notifies the listener and spins the
                // indicator until resetLoadingAnimation is called.
                if (pullDirection == 1) {
                    touchEnabled = false;
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                    refreshView.startLoading();
                } else if (pullDirection == 2) {
                    touchEnabled = false;
                    if (refreshListener != null)
                        refreshListener.loadMore();
                    loadMoreView.startLoading();
                } else {
                    // A short pull (direction 3) triggers nothing: both indicators stop and the
                    // pager springs back.
                    refreshView.stopLoading();
                    loadMoreView.stopLoading();
                    resetLoadingAnimation();
                }
                isPulling = false;
            }
        } else {
            // Measured from the down point, not from the previous move, so offsets track the whole
            // drag.
            float yDiffTotal = ev.getRawY() - downY;

            /**
             * 下拉刷新的逻辑
             */
            if (yDiffTotal > 0 && !viewPager.canScrollVertically(-1)) { // 下拉， ViewPager 不可向上滑动
                // Example: a 1000 px pull-down sets direction 1, moves the pager to 1000/3.5 ≈
                // 285.7 and the indicator to ≈ 135.7; a 500 px pull gives direction 3.
                if (yDiffTotal > 800) {
                    pullDirection = 1;
                } else {
                    pullDirection = 3;
                }
                Log.i("dyh", yDiffTotal + "");
                refreshView.setVisibility(VISIBLE);
                refreshView.setY(yDiffTotal / 3.5f - 150);
                viewPager.setY(yDiffTotal / 3.5f);
                isPulling = true;
            } else if (yDiffTotal < 0 && !viewPager.canScrollVertically(1)) { // 上拉， ViewPager 不可向下滑动
                if (Math.abs(yDiffTotal) > 800) {
                    pullDirection = 2;
                } else {
                    pullDirection = 3;
                }
                loadMoreView.setVisibility(VISIBLE);
                loadMoreView.startLoading();
                // Example: a -1000 px pull-up puts the pager at ≈ -285.7 and the indicator at
                // height - 285.7 + 150.
                loadMoreView.setY(getHeight()+yDiffTotal/3.5f + 150);
                viewPager.setY(yDiffTotal / 3.5f);
                isPulling = true;
            }
            lastY = ev.getRawY();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                LoggerUtil.i("2321321321321");
                // downX is still -1 if this gesture's down was not seen here.
                float dxLocal = ev.getRawX() - downX;
                float dyLocal = ev.getRawY() - downY;
                // Only mostly vertical moves at the first or last page are taken from the pager;
                // every other move stays with it.
                if (Math.abs(dyLocal) > Math.abs(dxLocal)) {
                    // 拉到顶部或底部时拦截
                    if (dyLocal > 0 && !viewPager.canScrollVertically(-1)) {
                        return true;
                    } else if (dyLocal < 0 && !viewPager.canScrollVertically(1)) {
                        return true;
                    }
                }
                return false;
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                lastY = ev.getRawY();
                LoggerUtil.i("ACTION_DOWN");
               // Also records the start point for onTouchEvent; returns true only while a refresh
               // or load has locked touch.
               return !touchEnabled;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The items must be TiktokBean, because startPlay casts them.
     */
    public void setAdapter(ShortVideoPagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
    }

    public void setOnRefreshLoadMoreListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initView has already registered the view and onDetachedFromWindow unregisters it, so
        // this check avoids a second registration and re-registers after a reattach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The screen's "release" TagEvent can come after this view has left, so the player is released
     * here too.
     */
    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        if (videoView != null) videoView.release();
        super.onDetachedFromWindow();
    }
}
