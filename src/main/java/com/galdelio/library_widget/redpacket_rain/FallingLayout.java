package com.galdelio.library_widget.redpacket_rain;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.redpacket_rain.anim.BodyAnimator;

import java.lang.ref.WeakReference;
import java.util.Random;

/**
 * ViewGroup which aim to add kinds of items with animations falling from the top to the bottom of the group.
 */
public class FallingLayout extends RelativeLayout {
    private OnBodyClickListener clickListener;



    private int defaultBodyWidth;
    private int measuredWidth;
    /**
     * The body background drawable.
     */
    int[] bodyDrawables = new int[]{
        R.drawable.ic_readpack
    };

    /**
     * The real width of the body.
     */
    private int bodyWidth;
    /**
     * The real height of the body.
     */
    private int bodyHeight;
    /**
     * The animations config.
     */
    private AnimConfig animConfig;
    /**
     * The x-axis travel width.
     */
    private int travelWidth;
    /**
     * The body animator to perform the body animation.
     */
    private BodyAnimator bodyAnimator;

    private AttributeSet attrs;
    private int defStyleAttr;

    /**
     * Reads the XML attributes only once. travelWidth is set only by onMeasure, so if this runs
     * before the first measure the default start X is 0. The initial body width is passed as maxX.
     */
    private void initAnimConfig() {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.FallingLayout, defStyleAttr, 0);
        animConfig = AnimConfig.fromAttributes(ta, travelWidth, 0, defaultBodyWidth, bodyWidth, bodyHeight);
        animConfig.bodyPool = bodyPool;
        ta.recycle();
    }

    /**
     * The body size is fixed in dp and converted to pixels. defaultBodyWidth keeps the starting
     * width.
     */
    private void initSizes() {
        bodyWidth = (AndroidUtil.dip2px(75.0F));
        bodyHeight = (AndroidUtil.dip2px(114.0F));
        defaultBodyWidth = bodyWidth;
    }




    /**
     * Drop the bodies.
     */
    public void dropBody() {
        // Any failure while preparing or starting a body is printed and only that body is skipped,
        // so the spawn loop on the UI thread keeps running.
        try {
            if (animConfig == null) {
                initAnimConfig();
            }

            // Pooled views may come back from earlier drops, so the drawable and click listener
            // are set again on every drop.
            FallingBodyView view = (FallingBodyView) animConfig.bodyPool.obtain();

            view.setDrawable(bodyDrawables[0]);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyBodyClicked();
                    // Stops the tapped body's view animation after the listener has been told.
                    v.clearAnimation();
                }
            });

            if (bodyAnimator == null) {
                bodyAnimator = new BodyAnimator(animConfig);
            }
            bodyAnimator.startAnimation(view, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Start dropping the bodies.
     *
     * @param count The total number of dropping bodies. If -1, means infinite.
     */
    public void startRain(int count) {
        // Zero spawns nothing. The count is added to what is still pending, so -1 means infinite
        // only when nothing is pending.
        if (count == 0) {
            return;
        }
        System.currentTimeMillis();

        if (spawnTask == null) {
            spawnTask = new SpawnTask();
        }

        // A new pool is created on every call.
        bodyPool = new BodyPool(getContext());

        /**
         * To avoid handler leak, use weak reference to keep handler.
         */
        if (handler == null) {
            // The task is posted only when the handler is first created. Later calls just add to
            // the pending count of the loop that is already running.
            handler = new WeakHandler(this);
            handler.post(spawnTask);
        }

        // One body per 300 ms tick, so a count of 10 takes about 3 seconds.
        spawnTask.schedule(300, count);
    }


    private BodyPool bodyPool;


    /**
     * The body click listener.
     */
    public interface OnBodyClickListener {
        void onBodyClicked();
    }


    public FallingLayout(Context context) {
        this(context, null);
    }

    public FallingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FallingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Random();
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
        initSizes();
    }



    /**
     * Set a body clicked listener.
     *
     * @param listener The listener to set.
     */
    public void setOnBodyClickListener(OnBodyClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Drop the bodies that are still pending.
     */
    public void pauseSpawning() {
        if (spawnTask != null) {
            // Setting the pending count to 0 also ends infinite mode. The loop keeps ticking
            // without dropping anything.
            spawnTask.clearPending();
        }
    }

    /**
     * Release the handler and all posting animations.
     */
    public void release() {
        // The task re-posts itself through the view's postDelayed, not this handler, so removing
        // callbacks here does not stop it. Clearing the handler makes the next run return.
        if (handler != null) {
            handler.removeCallbacks(spawnTask);
            spawnTask = null;
            handler = null;
        }
    }

    private WeakHandler handler;
    private SpawnTask spawnTask;


    public void notifyBodyClicked() {
        if (clickListener != null) {
            clickListener.onBodyClicked();
        }
    }




    /**
     * A simple task to spawn the flakes on UI thread.
     */
    public class SpawnTask implements Runnable {

        private long interval;
        private int remaining;

        public SpawnTask() {
            interval = 0;
            remaining = 0;
        }

        public void schedule(long interval, int count) {
            this.interval = interval;
            this.remaining = remaining + count;
        }

        public void clearPending() {
            remaining = 0;
        }

        @Override
        public void run() {
            // The handler is null after release, and a released task is no longer the current
            // spawnTask. Returning here without re-posting is what ends the loop.
            if (handler == null || spawnTask != this) {
                return;
            }
            if (remaining > 0) {
                handler.sendEmptyMessage(1);
                remaining--;
            }
            // -1 is the infinite marker and is never decremented.
            if (remaining == -1) {
                handler.sendEmptyMessage(1);
            }
            // Keeps ticking even when nothing is pending, so a later startRain is served without
            // posting again.
            postDelayed(this, interval); // Still keep spawning.
        }
    }




    /**
     * A weak handler.
     */
    public class WeakHandler extends Handler {

        WeakReference<FallingLayout> layoutRef;

        public WeakHandler(FallingLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FallingLayout layout = layoutRef.get();

            if (layout == null) {
                return;
            }

            // Message 1 asks for one body drop.
            if (msg.what == 1) {
                dropBody();
            }
        }
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        getMeasuredHeight();
        // This is the horizontal room for a body's left edge. With a 1080 px layout and a 225 px
        // body it is 855. It is negative if the layout is narrower than a body.
        travelWidth = measuredWidth - bodyWidth;
    }

    /**
     * The animation config.
     */
    public static class AnimConfig {

        public int initX;
        public int initY;
        public int maxX;
        public int xRand;
        public int animLengthRand;
        public int animLength;
        public int bezierFactor;
        public int animDuration;
        public int bodyWidth;
        public int bodyHeight;


        public BodyPool bodyPool;

        /**
         * Create an animation config from the input attributes.
         *
         * @param typedArray The input attributes set.
         * @param defaultInitX  The default X-axis initial value.
         * @param defaultInitY  The default Y-axis initial value.
         * @param bodyWidth The truly bitmap/drawable images width in pixels.
         * @param bodyHeight The truly bitmap/drawable images height in pixels.
         */
        public static AnimConfig fromAttributes(TypedArray typedArray, int defaultInitX, int defaultInitY, int maxX,
                                                int bodyWidth, int bodyHeight) {
            // Each XML attribute overrides the library resource default. Dimensions are truncated
            // to whole pixels.
            AnimConfig animConfig = new AnimConfig();

            Resources resources = typedArray.getResources();
            animConfig.initX = (int) typedArray.getDimension(R.styleable.FallingLayout_initX, defaultInitX);
            animConfig.initY = (int) typedArray.getDimension(R.styleable.FallingLayout_initY, defaultInitY);
            animConfig.xRand = (int) typedArray.getDimension(R.styleable.FallingLayout_xRand, resources.getDimensionPixelOffset(R.dimen.falling_anim_bezier_x_rand));
            animConfig.animLengthRand = (int) typedArray.getDimension(R.styleable.FallingLayout_animLengthRand, resources.getDimensionPixelOffset(R.dimen.falling_anim_length_rand));
            animConfig.animLength = (int) typedArray.getDimension(R.styleable.FallingLayout_animLength, resources.getDimensionPixelOffset(R.dimen.falling_anim_length));
            animConfig.bezierFactor = typedArray.getInteger(R.styleable.FallingLayout_bezierFactor, resources.getInteger(R.integer.falling_anim_bezier_factor));
            animConfig.animDuration = typedArray.getInteger(R.styleable.FallingLayout_anim_duration, resources.getInteger(R.integer.falling_anim_duration));
            animConfig.maxX = maxX;
            animConfig.bodyWidth = bodyWidth;
            animConfig.bodyHeight = bodyHeight;
            return animConfig;
        }
    }
}
