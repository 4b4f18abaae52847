/*
 * A ScrollView that auto-scrolls its last child from top to bottom at a configured speed and
 * pauses or restarts in response to taps. It also styles an attached text view and layout from a
 * TelConfiguration. startScroll applies the style, waits for layout to read the content bottom,
 * then starts an ObjectAnimator on scrollY and sets started. The touch listener pauses on press,
 * while onScrollChanged and ScrollChecker detect when movement settles and call continueScroll,
 * which either marks the end or resumes. The view, layout and configuration setters should run
 * before startScroll, since styling reads them.
 */
package com.galdelio.module_home.home.teleprompter.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.module_home.R;

public class CustomScrollView extends ScrollView {
    private ObjectAnimator animator;
    private TextView contentView;
    private RelativeLayout contentLayout;
    private ImageView playIcon;
    private TelConfiguration telConfig;
    /**
     * Bottom edge of the last child, read after layout and used as the target scrollY.
     */
    private int bottomY;
    private int minSwipeDistance;
    /**
     * Set only once the first animation exists. Before that, enabled touches are consumed without
     * handling.
     */
    private boolean started = false;
    /**
     * True from press until release. continueScroll does nothing while it is set.
     */
    private boolean touching = false;
    private boolean touchEnabled;
    /**
     * -1 means idle; otherwise it holds the time in ms of the last scroll change.
     */
    private long lastScrollTime = -1;
    /**
     * Set when a press paused a running animation. It tells the release or settling logic to
     * resume.
     */
    private boolean resumeOnRelease = false;

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The swipe threshold is half the device screen width, for example 540 px on a 1080 px
        // wide screen.
        initSwipeDistance(getScreenWidth());
        setOnTouchListener(new OnTouchListener() {
            private float downX;
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With touch disabled, returning false lets ScrollView handle the event normally.
                // When touch is enabled but not started, the final return true consumes the event,
                // so the content cannot be dragged before the scroll begins.
                if (!touchEnabled) {
                    return false;
                } else {
                    if (started) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                downX = event.getX();
                                downY = event.getY();
                                onTouchDown();
                                break;
                            case MotionEvent.ACTION_MOVE: {
                                touching = true;
                                break;
                            }
                            case MotionEvent.ACTION_UP:
                                // Distances are down minus up, so a finger moving right gives a
                                // negative xDistance and calls onSwipeLeft.
                                float yDistance = downY - event.getY();
                                float xDistance = downX - event.getX();
                                // A horizontal move longer than minSwipeDistance counts as a swipe
                                // and skips tap handling.
                                if (Math.abs(xDistance) > minSwipeDistance) {
                                    if (xDistance < 0) {
                                        onSwipeLeft();
                                        return true;
                                    } else if (xDistance > 0) {
                                        onSwipeRight();
                                        return true;
                                    }
                                }
                                onTouchUp(xDistance, yDistance);
                                break;
                        }
                        // Other events return false so ScrollView still scrolls under the finger.
                        return false;
                    }
                }
                return true;
            }

            private void onTouchDown() {
                // The animator is paused and resumeOnRelease set only when the animator is running
                // and not already paused.
                if (animator != null && animator.isRunning() && !animator.isPaused()) {
                    resumeOnRelease = true;
                    animator.pause();
                }
                touching = true;
            }

            private void onTouchUp(float dx, float dy) {
                // A release counts as a tap when both moves are under 30 px. A tap that paused the
                // scroll leaves it paused; otherwise a tap restarts the scroll from the current
                // position to bottomY. resumeOnRelease is cleared only on a tap, so after a drag
                // continueScroll can still resume.
                if (Math.abs(dy) < 3f * 10 && Math.abs(dx) < 3f * 10) {
                    if (resumeOnRelease) {
                        animator.pause();
                    } else {
                        animateScroll(getScrollY(), bottomY);
                        animator.start();
                    }
                    resumeOnRelease = false;
                }
                touching = false;
            }

            private void onSwipeRight() {
            }

            private void onSwipeLeft() {
            }
        });
    }

    public void setContent(TextView contentView) {
        this.contentView = contentView;
    }

    public void setRelativeLayout(RelativeLayout contentLayout) {
        this.contentLayout = contentLayout;
    }

    public void setTelConfiguration(TelConfiguration telConfig) {
        this.telConfig = telConfig;
    }

    public void setView(ImageView playIcon) {
        this.playIcon = playIcon;
    }

    public void setFileName(String fileName) {

    }

    public void applyTextStyle() {
        // Unmatched color names keep the white default.
        int color = Color.parseColor("#ffffff");
        String textColor = getTextColor();
        switch (textColor) {
            case "黑色":
                color = Color.parseColor("#000000");
                break;
            case "灰色":
                color = Color.parseColor("#666666");
                break;
            case "白色":
                color = Color.parseColor("#ffffff");
                break;
            case "橙色":
                color = Color.parseColor("#ff9800");
                break;
            case "红色":
                color = Color.parseColor("#F01C20");
                break;
            case "绿色":
                color = Color.parseColor("#70C160");
                break;
            case "蓝色":
                color = Color.parseColor("#037BFF");
                break;
        }

        // Only two background names are recognized; any other name keeps button_corn_16.
        int white = R.drawable.button_corn_16;
        String bgColor = getBgColor();
        switch (bgColor) {
            case "黑色":
                white = R.drawable.button_corn_16;
                break;
            case "白色":
                white = R.drawable.button_corn_16_white;
                break;
        }

        if (contentLayout != null) {
            contentLayout.setBackgroundResource(white);
            contentLayout.setAlpha(getBgAlpha());
        }
        if (contentView != null) {
            contentView.setTextSize(getTextSize());
            contentView.setTextColor(color);
        }
    }


    /**
     * 获取滑动速度
     */
    public int getSpeed() {
        // A zero speed, or no configuration, falls back to 1.
        if (telConfig != null && telConfig.getSpeed() != 0)
            return telConfig.getSpeed();
        return 1;
    }

    /**
     * 文字颜色识别
     */
    public String getTextColor() {
        if (telConfig != null && telConfig.getTextColor() != null)
            return telConfig.getTextColor();
        return "白色";
    }

    /**
     * 文字大小识别
     */
    public int getTextSize() {
        // A zero size, or no configuration, falls back to 40.
        if (telConfig != null && telConfig.getTextSize() != 0)
            return telConfig.getTextSize();
        return 40;
    }

    /**
     * 文字背景颜色识别
     */
    public String getBgColor() {
        if (telConfig != null && telConfig.getBgColor() != null)
            return telConfig.getBgColor();
        return "黑色";
    }

    /**
     * 文字背景透明度识别
     */
    public float getBgAlpha() {
        if (telConfig != null) {
            // An alpha at or below 0.1 is raised to 0.1, so 0.05 becomes 0.1. Without a
            // configuration the background is opaque.
            if (telConfig.getBgAlpha() <= 0.1)
                return 0.1f;
            return telConfig.getBgAlpha();
        }
        return 1.0f;
    }

    //开始滚动
    public void startScroll(TextView msg, boolean enable) {
        // Scrolling begins later, inside the posted runnable of setBottomScrollYValue.
        // touchEnabled takes effect now, but touches stay consumed until started is set.
        setBottomScrollYValue(msg);
        touchEnabled = enable;
    }

    //停止滚动
    public void stopScroll() {
        // Cancels and drops the animator; a later tap in onTouchUp builds a new one.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    //初始化最小滑动距离
    public void initSwipeDistance(int screenWidth) {
        setMinSwipeDistance(screenWidth / 2);
    }

    private class ScrollChecker implements Runnable {

        @Override
        public void run() {
            // Reposts itself every 100 ms until more than 100 ms pass with no scroll change. It
            // then marks the view idle and calls continueScroll once.
            long currentTime = System.currentTimeMillis();
            long scrollTime = currentTime - lastScrollTime;
            if (scrollTime > 100) {
                lastScrollTime = -1;
                continueScroll();
            } else {
                postDelayed(this, 100);
            }
        }
    }

    private static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 动画实现向下滚动
     *
     * @param from 起始滚动位置
     * @param to   目标滚动位置
     */
    private void animateScroll(int from, int to) {
        int speed = this.getSpeed();
        int changeSpeed = StringUtils.changeSpeed(speed);
        // Duration is the distance times the factor from StringUtils.changeSpeed. For example,
        // 2000 px with a factor of 5 gives 10000 ms, and the linear interpolator keeps the rate
        // constant.
        long duration = (to - from) * changeSpeed;
        // The old animator is paused before it is replaced, so two animators do not drive scrollY
        // at once.
        if (animator != null) {
            animator.pause();
        }

        animator = ObjectAnimator.ofInt(this, "scrollY", from, to).setDuration(duration);
        animator.setTarget(this);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    private void setMinSwipeDistance(int minSwipeDistance) {
        this.minSwipeDistance = minSwipeDistance;
    }

    private void onScrollStart() {

    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);

        // The first change after idle posts one ScrollChecker; later changes only refresh the
        // timestamp the checker reads.
        if (lastScrollTime == -1) {
            onScrollStart();
            postDelayed(new ScrollChecker(), 100);
        }
        lastScrollTime = System.currentTimeMillis();
    }

    /**
     * 判断滑动到底部
     */
    private void continueScroll() {
        // While a finger is down, settling does nothing; onTouchUp handles the release.
        if (touching) {
            return;
        }
        // Remaining distance to the end. With bottomY 3000, height 1000 and scrollY 2000 it is 0,
        // so the play icon is restored and dropping the animator makes the method return.
        int scrollY = this.bottomY - (this.getHeight() + this.getScrollY());
        if (scrollY <= 0) {
            if (playIcon != null)
                playIcon.setImageResource(R.mipmap.icon_tel_play);
            animator = null;
        }
        if (animator == null) {
            return;
        }
        // A pause caused by a drag resumes from wherever the content came to rest.
        if (resumeOnRelease) {
            animateScroll(getScrollY(), bottomY);
        }
        resumeOnRelease = false;
    }

    /**
     * 根据内嵌滚动视图的高度求出 滚动到底部的 滚动距离Y值
     */
    private void setBottomScrollYValue(TextView msg) {
        // Style is applied first, so the new text size is part of the layout whose bottom is read
        // below.
        applyTextStyle();

        // The last child is taken as the scrolled content.
        View view = this.getChildAt(this.getChildCount() - 1);

        view.post(new Runnable() {
            @Override
            public void run() {
                // Read inside post so that it comes after layout; before layout, getBottom is 0.
                bottomY = view.getBottom();
                animateScroll(0, bottomY);
                onBottomReady(msg);
                // started is set after the animator is created, so touch handling begins together
                // with the first animation.
                started = true;
            }
        });
    }

    private void onBottomReady(TextView msg) {

    }

    private void setFinishAnimationCallback(Context context) {
        throw new RuntimeException(context.toString() + " must implement OnFinishAnimationCallback");
    }

    /**
     * Reports true while the animator is running or paused, and false once it has ended.
     */
    public boolean getAnimatorStatus() {
        if (animator.isRunning()) {
            return true;//动画正在执行
        } else if (animator.isPaused()) {
            return true;//动画暂停执行
        } else {
            return false;//动画正常结束
        }
    }
}
