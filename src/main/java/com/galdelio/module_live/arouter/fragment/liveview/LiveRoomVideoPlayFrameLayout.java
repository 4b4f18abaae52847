/*
 * Full-screen vertical pager of live rooms with pull-to-refresh at the top, pull-to-load-more at
 * the bottom, and one player fragment that follows the selected page. onInterceptTouchEvent takes
 * a vertical drag only once the pager cannot scroll further that way. onTouchEvent then moves the
 * loading views and the pager with the finger, and on release it either calls the listener or
 * springs back through resetPosition. When the page changes after a settle, the old fragment is
 * removed and showLiveFragment adds a new one into the selected page's container. setAdapter must
 * run before any page is selected, and the view is registered with EventBus while attached.
 */
package com.galdelio.module_live.arouter.fragment.liveview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.verticalview.DYLoadingMoreView;
import com.galdelio.module_home.video.liveview.VerticalViewPager2;
import com.galdelio.library_widget.verticalview.DYLoadingView;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.arouter.fragment.LiveFragement;
import com.galdelio.module_live.event.TagEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*******************************************************************************
 * <p>视频播放</p>
 *******************************************************************************/


public class LiveRoomVideoPlayFrameLayout extends FrameLayout {
    private VerticalViewPager2 viewPager;
    private DYLoadingView refreshView;
    private DYLoadingMoreView loadMoreView;
    /**
     * Raw screen coordinates of the current gesture, with -1 meaning not set. onTouchEvent fills
     * them in when the down event never passed through onInterceptTouchEvent.
     */
    private float downX = -1, downY = -1, lastY = -1;
    private OnRefreshLoadMoreListener listener;
    private LiveItemsAdapter pagerAdapter;
    private FragmentManager fragmentManager;
    /**
     * The single player fragment currently added. It is replaced on every selection that reaches
     * showLiveFragment.
     */
    LiveFragement liveFragment;
    private TextView tipView;
    /**
     * Cleared while a refresh or load-more runs, so a new down event is intercepted and the pager
     * cannot be dragged. resetPosition sets it back.
     */
    private boolean allowIntercept = true;
    /**
     * Set once a move has shown a loading view, so that the release knows to act on pullDirection.
     */
    private boolean pulling;
    private int pullDirection = 0;  //0:无   1：刷新   2：加载更多  3：空白
    /**
     * Static, so it is shared by every instance and readable through getmCurPos. init resets it to
     * -1 so the first selection of position 0 is not skipped as a repeat.
     */
    private static int curPos = -1;
    private boolean scrollEnabled = true;
    /**
     * Last ViewPager scroll state. onPageSelected reads it so that it acts only when the finger is
     * not dragging.
     */
    private int scrollState;

    public static int getmCurPos() {
        return curPos;
    }
    public LiveRoomVideoPlayFrameLayout(Context context) {
        super(context);
        init();
    }

    public LiveRoomVideoPlayFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveRoomVideoPlayFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Registered at construction. onAttachedToWindow registers again only after a detach has
        // unregistered it, since EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        curPos = -1;
        setBackgroundColor(Color.BLACK);
        initHook();
        tipView = new TextView(getContext());
        tipView.setTextSize(12);
        tipView.setTextColor(0xff999999);
        tipView.setGravity(Gravity.CENTER_HORIZONTAL);
        loadMoreView = new DYLoadingMoreView(getContext());
        refreshView = new DYLoadingView(getContext());
        refreshView.setVisibility(View.INVISIBLE);
        loadMoreView.setVisibility(View.INVISIBLE);
        // The add order sets the drawing order: the refresh view first, then the pager, then the
        // load-more view on top.
        addView(refreshView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        viewPager = new VerticalViewPager2(getContext());
        addView(viewPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(loadMoreView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Keeps neighbouring pages alive as pager children, and showLiveFragment searches those
        // children by their PageHolder tags.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            /*当前选中的和拖拽的页面*/
            private int dragStartItem;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                scrollState = state;
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    dragStartItem = viewPager.getCurrentItem();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == dragStartItem) {
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting the page that already has the player does nothing.
                if (position == curPos) {
                    return;
                }
                LoggerUtil.i(position + " " + curPos+" mState:"+scrollState);

                // A selection reported while the finger is still dragging does nothing; only a
                // settled or programmatic change swaps the player. The old fragment is removed in
                // its own transaction before the new one is added.
                if (scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    if(liveFragment!=null) fragmentTransaction.remove(liveFragment);
                    // commitAllowingStateLoss lets the removal go through even after the host has
                    // saved its state.
                    fragmentTransaction.commitAllowingStateLoss();
                    showLiveFragment(position);
                }
            }
        });
    }

    /* 禁止viewpager滑动以后后面的视频不在滚动 */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // After setScroll(false), move events are dropped before any child or this view's own
            // touch logic sees them, while down and up events still pass.
            return scrollEnabled ? super.dispatchTouchEvent(ev) : false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    private void initHook() {
    }

    public void refresh() {
        if (listener != null)
            listener.onRefresh();
    }

    /**
     * Ends a pull: turns interception back on, animates the active loading view off screen and
     * slides the pager back to rest.
     */
    public void resetPosition() {
        allowIntercept = true;
        viewPager.setOpen(false);
        TranslateAnimation translateAnimation;
        // A pager shifted down means the pull came from the top, so the refresh view leaves
        // upward. Otherwise the load-more view drops below the bottom edge.
        if (viewPager.getY() > 0) {
            translateAnimation = new TranslateAnimation(0, 0, refreshView.getY(), -150 - refreshView.getHeight());
        } else {
            translateAnimation = new TranslateAnimation(0, 0, loadMoreView.getY(), getHeight() + 150);
        }
        translateAnimation.setDuration(1500);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A TranslateAnimation only moves the drawing, so at the end the view's real Y is
                // also moved off screen.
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
        // Only directions 1 and 2 animate a loading view. Directions 0 and 3 only bring the pager
        // back.
        if (pullDirection == 1) {
            refreshView.setVisibility(View.INVISIBLE);
            refreshView.setY(0);
            refreshView.startAnimation(translateAnimation);
        } else if (pullDirection == 2) {
            loadMoreView.setVisibility(View.INVISIBLE);
            loadMoreView.setY(0);
            loadMoreView.startAnimation(translateAnimation);
        }
        // fromY is read before the setY(0) below, so the pager is drawn from its dragged offset
        // and slides to rest over 300 ms, with its real position already at 0.
        translateAnimation = new TranslateAnimation(0, 0, viewPager.getY(), 0);
        translateAnimation.setDuration(300);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        viewPager.startAnimation(translateAnimation);
    }

    /**
     * Both page setters clear any pull first. setCurrentPage uses the pager's default scrolling,
     * while scrollToPage jumps without a smooth scroll.
     */
    public void setCurrentPage(int currentItem) {
        resetPosition();
        viewPager.setCurrentItem(currentItem);
    }

    public void scrollToPage(int currentItem) {
        resetPosition();
        viewPager.setCurrentItem(currentItem, false);
    }

    /**
     * 重置播放器
     */
    public void resetLiveFragment(){
        // Mutes and releases the current player before a new one is made. The fragment itself is
        // removed separately, in onPageSelected.
        LivePlayerFragment livePlayerFragment=this.liveFragment;
        if(livePlayerFragment!=null){
            livePlayerFragment.setVolume(0);
            livePlayerFragment.setMute(true);
            livePlayerFragment.release();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TagEvent event) {
        // Events received here are only logged.
        LoggerUtil.i("UIEvent  Live ==>"+event.tag);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // On down, the gesture is intercepted only when allowIntercept is false, that is while
            // a refresh or load-more runs; the whole gesture then goes to onTouchEvent. Raw
            // coordinates keep the offsets steady while children move during a pull.
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                lastY = ev.getRawY();
                LoggerUtil.i("ACTION_DOWN");
                /*禁止滑动视频停止*/
                return !allowIntercept;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getRawX() - downX;
                float moveY = ev.getRawY() - downY;
                // Only a mostly vertical move counts, and it is taken from the pager only when
                // pulling down at the first page or up at the last. Example: down at y 500, then a
                // move to y 620 with x moved 30, while the pager cannot scroll up, gives 120 > 30,
                // so the drag is intercepted.
                if (Math.abs(moveY) > Math.abs(moveX)) {
                    if (moveY > 0 && !viewPager.canScrollVertically(-1)) {
                        return true;
                    } else if (moveY < 0 && !viewPager.canScrollVertically(1)) {
                        return true;
                    }
                }
                // Every other move stays with the pager so that normal paging works.
                return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If this view sees a gesture only after it started, the first event here becomes its
        // starting point.
        if (downY == -1)
            downY = ev.getRawY();
        if (lastY == -1)
            lastY = ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float moveY = ev.getRawY() - downY;
                // Pull down at the top: the finger offset is divided by 3.5. Example: moveY 1000
                // sets direction 1 (refresh), moves the pager down about 285.7 px and puts the
                // refresh view at -150 + 285.7 = 135.7. A moveY of 400 gives direction 3, which
                // springs back on release.
                if (moveY > 0 && !viewPager.canScrollVertically(-1)) {
                    //下拉
                    if (moveY > 800) {
                        pullDirection = 1;
                    } else {
                        pullDirection = 3;
                    }
                    Log.i("dyh", moveY + "");

                    refreshView.setVisibility(View.VISIBLE);
                    refreshView.setY(-150 + moveY / 3.5f);
                    viewPager.setY(moveY / 3.5f);
                    pulling = true;
                } else if (moveY < -500 && !viewPager.canScrollVertically(1)) {
                    //上拉

                    if (Math.abs(moveY) > 800) {
                        pullDirection = 2;
                    } else {
                        pullDirection = 3;
                    }

                    // An upward pull registers only past 500 px: up to 800 px it is direction 3,
                    // beyond that direction 2 (load more). Example: moveY -900 moves the pager up
                    // about 257 px and puts the load-more view at height - 257 + 150, about height
                    // - 107.
                    loadMoreView.setVisibility(View.VISIBLE);
                    loadMoreView.startLoading();
                    loadMoreView.setY(getHeight() + moveY / 3.5f + 150);
                    viewPager.setY(moveY / 3.5f);
                    pulling = true;
                }
                lastY = ev.getRawY();
                break;
            // Every action other than move, down included, clears the gesture start, so the next
            // move begins again from its own position.
            default:
                downY = -1;
                lastY = -1;
                LoggerUtil.i("mOnRefreshLoadMoreListener:" + listener + " isPulling:" + pulling);
                // On release after a pull, directions 1 and 2 lock interception, notify the
                // listener and keep the loading view spinning until resetPosition runs. Direction
                // 3 stops both loaders and springs back at once.
                if (pulling) {
                    if (pullDirection == 1) {
                        allowIntercept = false;
                        if (listener != null) {
                            listener.onRefresh();
                        }
                        refreshView.startLoading();
                    } else if (pullDirection == 2) {
                        allowIntercept = false;
                        if (listener != null) {
                            listener.loadMore();
                        }
                        loadMoreView.startLoading();
                    } else {
                        refreshView.stopLoading();
                        loadMoreView.stopLoading();
                        resetPosition();
                    }
                    pulling = false;
                } else {
                    refreshView.stopLoading();
                    loadMoreView.stopLoading();
                    resetPosition();
                }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Must be called before any page is selected, since onPageSelected and showLiveFragment use
     * this fragment manager and read the items through this adapter.
     */
    public void setAdapter(LiveRoomPagerAdapter adapter, FragmentManager fragmentManager) {
        this.pagerAdapter = adapter;
        this.fragmentManager = fragmentManager;
        viewPager.setAdapter(adapter);
    }

    /*展示对应播放器*/
    public synchronized void showLiveFragment(int position) {

        // curPos is set first, so a repeat selection of the same page returns early in
        // onPageSelected.
        curPos = position;
        /*遍历当前容器添加播放容器，展示对应播放器*/
        final int childCount = viewPager.getChildCount();
        // The old player is released before the search, even when no page matches below.
        resetLiveFragment();
        for (int i = 0; i < childCount; i++) {
            View view = viewPager.getChildAt(i);
            LiveRoomPagerAdapter.PageHolder holder = (LiveRoomPagerAdapter.PageHolder) view.getTag();
            // Only a page view currently held by the pager whose holder has this position receives
            // the player. If that page is not among the children, no fragment is added.
            if (holder.position == position) {
                if (pagerAdapter.getItems() != null && pagerAdapter.getItems().size() > 0) {
                    // position indexes the adapter's list directly, so the list must still hold
                    // that index.
                    TiktokBean bean = (TiktokBean) pagerAdapter.getItems().get(position);
                    LoggerUtil.i2("dyh  ", holder.container.getId() + "   " + bean.id + "  mPosition: " + holder.position);
                    Bundle bundle = new Bundle();
                    // The room id is passed as a string under the intent_url key.
                    bundle.putString("intent_url", bean.id+"");
                    LivePlayerFragment livePlayerFragment;
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    liveFragment = new LiveFragement();
                    ((LiveFragement)liveFragment).setMute(false);
                    livePlayerFragment = liveFragment;
                    livePlayerFragment.setArguments(bundle);
                    // Added into this page's own container through the random id that PageHolder
                    // gave it.
                    fragmentTransaction.add(
                            holder.container.getId(),
                            livePlayerFragment);
                    fragmentTransaction.commit();
                }
                break;
            }
        }
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Called on release of a full pull: onRefresh for a downward pull past 800 px at the first
     * page, loadMore for an upward pull past 800 px at the last page. refresh() also calls
     * onRefresh directly.
     */
    public interface OnRefreshLoadMoreListener {
        void onRefresh();

        void loadMore();
    }

    public void setScroll(boolean scroll) {
        // false makes dispatchTouchEvent drop move events, which freezes both paging and pulls.
        scrollEnabled = scroll;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered on detach so that the bus no longer delivers events to a removed view.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
