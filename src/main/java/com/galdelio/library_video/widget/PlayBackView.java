/*
 * Supplies a video player control layer that shows a cover image and a play button, and turns taps
 * on a touch area into either a play/pause toggle or a double-tap callback. Each of the three
 * constructors inflates the same layout and installs its own copy of the same tap logic. All
 * copies share the tap timestamp and two flags. A single tap waits 300 ms on a main-thread Handler
 * before toggling play through the attached ControlWrapper, and a second tap inside that window
 * cancels the toggle. The player must call attach before single taps can toggle, and
 * onPlayStateChanged switches the cover and button visibility.
 */
package com.galdelio.library_video.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galdelio.library_video.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

public class PlayBackView extends FrameLayout implements IControlComponent {

    /**
     * Set only by attach and null until then; while it is null the delayed single-tap action skips
     * the toggle.
     */
    private ControlWrapper mControlWrapper;

    /**
     * onPlayStateChanged shows it on state 0 and hides it on states 3 and 4.
     */
    private ImageView thumb;//封面缩略图

    /**
     * Hidden on state 3 and shown on state 4; no other state changes it.
     */
    private ImageView mPlayBtn;

    /**
     * Truncated to ints on ACTION_DOWN and compared only with the ACTION_UP point, so the path
     * taken between the two points is never checked.
     */
    private int mStartX, mStartY;// 记录首次触摸事件发生时的坐标位置

    /**
     * System touch slop in pixels; a release counts as a tap only if it moved less than this on
     * both axes.
     */
    private int mScaledTouchSlop;

    /**
     * Set when a tap lands less than 300 ms after the previous one; the pending single-tap
     * runnable reads it to skip the toggle.
     */
    boolean isDoubleClick = false;

    /**
     * Set after the double-tap callback runs so the pending single-tap runnable does nothing; that
     * runnable clears it again.
     */
    boolean isCancelSingle = false;

    /**
     * Time of the last accepted tap. It starts at construction time, so a tap within 300 ms of
     * creating the view already counts as the second of a pair.
     */
    long pretime = System.currentTimeMillis();

    /**
     * Optional double-tap listener from setOnDoubleClick; while it is null, a quick second tap
     * still cancels the pending toggle but triggers nothing else.
     */
    onDoubleClick onDoubleClick;

    /**
     * Bound to the main looper so the delayed tap check runs on the UI thread, the same thread
     * that delivers the touch events that change the flags.
     */
    private Handler handler;

    public PlayBackView(Context context) {
        super(context);
        //新建并添加控制器布局
        LayoutInflater.from(getContext()).inflate(R.layout.layout_playback_controller, this, true);
        // onPlayStateChanged dereferences both views, so the inflated layout must contain these
        // ids.
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);

        RelativeLayout dianzanlayout=findViewById(R.id.dianzanlayout);
        // The listener reads mScaledTouchSlop and handler, which are assigned only at the end of
        // the constructor; this works because the listener runs only on later touch events.
        dianzanlayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        /*
                         * 在ACTION_DOWN的时候把手指所在位置的x,y坐标记录下来
                         */
                        mStartX = (int) event.getX();
                        mStartY = (int) event.getY();
                        // Returning true on ACTION_DOWN claims the gesture so that its ACTION_UP
                        // reaches this listener.
                        return true;
                    case MotionEvent.ACTION_UP:
                        /*
                         * 在ACTION_UP的时候获取当前手指所在位置的x，y
                         */
                        int endX = (int) event.getX();
                        int endY = (int) event.getY();
                        /*
                         * 如果手指在水平方向移动或者垂直方向上移动的距离大于mScaledTouchSlop(最小滑动距离)
                         * 表明手指不是要点击屏幕，而是要滑动视频，此时不对手势进行处理
                         */
                        if (Math.abs(endX - mStartX) < mScaledTouchSlop
                                && Math.abs(endY - mStartY) < mScaledTouchSlop) {

                            // Example: with a slop of 16 px, a press at (100, 200) released at
                            // (110, 205) moves 10 and 5, both under 16, so it is a tap; a release
                            // at (100, 230) moves 30 and is ignored, leaving pretime unchanged.
                            long currentTime = System.currentTimeMillis();
                            //当点击间隔小于300毫秒即认为是双击
                            if (currentTime - pretime < 300) {
                                // Trace: taps at 1000 ms and 1200 ms are 200 ms apart, under 300,
                                // so the second tap takes this branch.
                                isDoubleClick = true;
                            } else {
                                isDoubleClick = false;
                                // A slow tap starts a new pair, so any cancel mark left over from
                                // an earlier double tap is dropped.
                                isCancelSingle = false;
                            }

                            if (isDoubleClick) {
                                isCancelSingle = false;
                                // With a listener, isCancelSingle ends up true; without one,
                                // isDoubleClick stays true. Either way the runnable queued by the
                                // first tap skips the toggle.
                                if (onDoubleClick != null) {
                                    //单击事件是否没有执行
                                    if (!isCancelSingle) {
                                        //执行双击事件
                                        onDoubleClick.onDoubleClick(event);
                                    }
                                    // After isDoubleClick is cleared below, this flag is the only
                                    // mark the pending runnable needs to skip togglePlay.
                                    isCancelSingle = true;

                                    isDoubleClick = false;

                                }
                            } else {
                                // Trace: a tap at 1000 ms schedules this check for 1300 ms. A
                                // second tap at 1200 ms sets a flag first, so the check skips
                                // togglePlay; with no second tap both flags are clear and play is
                                // toggled.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isDoubleClick && !isCancelSingle) {
                                            //执行单击事件
                                            if (mControlWrapper != null) {
                                                mControlWrapper.togglePlay();
                                            }
                                        }
                                        // Both flags are reset after every check, even a skipped
                                        // one, so the next pair starts clean.
                                        isDoubleClick = false;
                                        isCancelSingle = false;
                                    }
                                }, 300);
                            }
                            // Updated for every accepted tap, the second of a pair included, so
                            // taps at 1000, 1200 and 1400 ms fire the double-tap callback at 1200
                            // and again at 1400.
                            pretime = currentTime;
                        }

                        break;
                }
                // ACTION_UP and every other action fall through to false, so only ACTION_DOWN is
                // consumed here.
                return false;
            }
        });
        // The empty listener does nothing on click; registering it marks the layout clickable.
        dianzanlayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Used for XML inflation; it repeats the layout, lookups and tap listener of the one-argument
     * constructor, so a change to tap handling must be made in all three constructors.
     */
    public PlayBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //新建并添加控制器布局
        LayoutInflater.from(getContext()).inflate(R.layout.layout_playback_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);

        RelativeLayout dianzanlayout=findViewById(R.id.dianzanlayout);
        dianzanlayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        /*
                         * 在ACTION_DOWN的时候把手指所在位置的x,y坐标记录下来
                         */
                        mStartX = (int) event.getX();
                        mStartY = (int) event.getY();
                        // Nothing is judged on ACTION_DOWN; distance and timing are checked only
                        // on ACTION_UP.
                        return true;
                    case MotionEvent.ACTION_UP:
                        /*
                         * 在ACTION_UP的时候获取当前手指所在位置的x，y
                         */
                        int endX = (int) event.getX();
                        int endY = (int) event.getY();
                        /*
                         * 如果手指在水平方向移动或者垂直方向上移动的距离大于mScaledTouchSlop(最小滑动距离)
                         * 表明手指不是要点击屏幕，而是要滑动视频，此时不对手势进行处理
                         */
                        if (Math.abs(endX - mStartX) < mScaledTouchSlop
                                && Math.abs(endY - mStartY) < mScaledTouchSlop) {

                            long currentTime = System.currentTimeMillis();
                            //当点击间隔小于300毫秒即认为是双击
                            if (currentTime - pretime < 300) {
                                isDoubleClick = true;
                            } else {
                                isDoubleClick = false;
                                isCancelSingle = false;
                            }

                            if (isDoubleClick) {
                                isCancelSingle = false;
                                if (onDoubleClick != null) {
                                    //单击事件是否没有执行
                                    if (!isCancelSingle) {
                                        //执行双击事件
                                        onDoubleClick.onDoubleClick(event);
                                    }
                                    isCancelSingle = true;

                                    isDoubleClick = false;

                                }
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isDoubleClick && !isCancelSingle) {
                                            //执行单击事件
                                            if (mControlWrapper != null) {
                                                mControlWrapper.togglePlay();
                                            }
                                        }
                                        isDoubleClick = false;
                                        isCancelSingle = false;
                                    }
                                }, 300);
                            }
                            pretime = currentTime;
                        }

                        // A swipe past the slop reaches here without touching pretime or the
                        // flags, so it neither counts as a tap nor cancels a pending single tap.
                        break;
                }
                return false;
            }
        });
        dianzanlayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Same setup again, with a default style attribute; this listener is a separate copy but
     * shares every field with the other two.
     */
    public PlayBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //新建并添加控制器布局
        LayoutInflater.from(getContext()).inflate(R.layout.layout_playback_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);

        RelativeLayout dianzanlayout=findViewById(R.id.dianzanlayout);
        dianzanlayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        /*
                         * 在ACTION_DOWN的时候把手指所在位置的x,y坐标记录下来
                         */
                        mStartX = (int) event.getX();
                        mStartY = (int) event.getY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        /*
                         * 在ACTION_UP的时候获取当前手指所在位置的x，y
                         */
                        int endX = (int) event.getX();
                        int endY = (int) event.getY();
                        /*
                         * 如果手指在水平方向移动或者垂直方向上移动的距离大于mScaledTouchSlop(最小滑动距离)
                         * 表明手指不是要点击屏幕，而是要滑动视频，此时不对手势进行处理
                         */
                        if (Math.abs(endX - mStartX) < mScaledTouchSlop
                                && Math.abs(endY - mStartY) < mScaledTouchSlop) {

                            long currentTime = System.currentTimeMillis();
                            //当点击间隔小于300毫秒即认为是双击
                            if (currentTime - pretime < 300) {
                                isDoubleClick = true;
                            } else {
                                isDoubleClick = false;
                                isCancelSingle = false;
                            }

                            if (isDoubleClick) {
                                isCancelSingle = false;
                                if (onDoubleClick != null) {
                                    //单击事件是否没有执行
                                    if (!isCancelSingle) {
                                        //执行双击事件
                                        onDoubleClick.onDoubleClick(event);
                                    }
                                    isCancelSingle = true;

                                    isDoubleClick = false;

                                }
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isDoubleClick && !isCancelSingle) {
                                            //执行单击事件
                                            if (mControlWrapper != null) {
                                                mControlWrapper.togglePlay();
                                            }
                                        }
                                        isDoubleClick = false;
                                        isCancelSingle = false;
                                    }
                                }, 300);
                            }
                            // Only taps within the slop update the timestamp; moves and other
                            // actions never do.
                            pretime = currentTime;
                        }

                        break;
                }
                return false;
            }
        });
        dianzanlayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns this FrameLayout, which holds the inflated layout, as the component's view.
     */
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * Only states 0, 3, 4 and -1 act. State 0 shows the cover, 3 hides cover and button, 4 hides
     * the cover and shows the button, and -1 shows a short error toast. A cover shown at 0 stays
     * visible until 3 or 4 arrives.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 0:
                thumb.setVisibility(VISIBLE);
                break;
            case 3:
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                break;
            case 4:
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            case -1:
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    /**
     * Stores the wrapper that the delayed single-tap check uses; until this is called, single taps
     * do nothing.
     */
    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * Called for the second tap of a quick pair with that tap's ACTION_UP event.
     */
    public interface onDoubleClick {
        void onDoubleClick(MotionEvent ev);
    }


    /**
     * Replaces any earlier listener; passing null makes a quick second tap only cancel the pending
     * toggle.
     */
    public void setOnDoubleClick(PlayBackView.onDoubleClick onDoubleClick) {
        this.onDoubleClick = onDoubleClick;

    }
}
