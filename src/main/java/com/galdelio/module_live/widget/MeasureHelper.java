package com.galdelio.module_live.widget;

import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Works out a video view's measured size from the parent's measure specs, the video size, the
 * sample aspect ratio, the rotation and the aspect mode. Callers run doMeasure first and then read
 * the result through the getters.
 */
public final class MeasureHelper {

    /**
     * Held weakly so that this helper never keeps the view alive by itself.
     */
    private WeakReference<View> mWeakView;

    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Sample aspect ratio, numerator over denominator. It is applied only when both values are
     * positive.
     */
    private int sarNum;
    private int sarDen;
    private String tag="MeasureHelper";

    private int mMeasuredWidth;
    private int mMeasuredHeight;

    private int mVideoRotationDegree;
    // 0 适应父布局, 1 填充父布局, 3 铺满父布局, 4 16:9, 5 4:3, 其余按视频原始大小
    private int mCurrentAspectRatio = 0;


    public MeasureHelper(View view) {
        mWeakView = new WeakReference<View>(view);
    }

    /**
     * Must be called by View.onMeasure(int, int)
     * <p>
     * Call this method in {@link View#onMeasure(int, int)} .
     * Measure the view and its content to determine the measured width and the
     * measured height.
     *
     * @param widthMeasureSpec  horizontal space requirements as imposed by the parent.
     *                          See {@link View.MeasureSpec}
     * @param heightMeasureSpec vertical space requirements as imposed by the parent.
     *                          See {@link View.MeasureSpec}
     */
    // 该方法被调用的时候，会完成计算好的View应该显示的大小，决策逻辑在这里，比较复杂
    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.e(tag,"onMeasure(" + View.MeasureSpec.toString(widthMeasureSpec) + ", "+ View.MeasureSpec.toString(heightMeasureSpec) + ")");
        // 如果被Render旋转了，那么咱们需要将宽和高进行调换。
        if (mVideoRotationDegree == 90 || mVideoRotationDegree == 270) {
            // Only 90 and 270 swap the specs. Any other value, such as 180, is measured unrotated.
            int tempSpec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tempSpec;
        }

        // 首先调用getDefaultSize方法，获取相应的宽和高
        int width = View.getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(mVideoHeight, heightMeasureSpec);
        Log.e(tag,"mCurrentAspectRatio "+mCurrentAspectRatio);
        // 如果宽高比表示的是铺满父布局，那么直接使用测量规格即可。
        if (mCurrentAspectRatio == 3) {
            width = View.MeasureSpec.getSize(widthMeasureSpec);
            height = View.MeasureSpec.getSize(heightMeasureSpec);
        } else if (mVideoWidth > 0 && mVideoHeight > 0) {
            int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
            Log.e(tag, String.format("measure size: %d %d %d %d",widthSpecMode, widthSpecSize, heightSpecMode, heightSpecSize));

            if (widthSpecMode == View.MeasureSpec.AT_MOST &&
                    heightSpecMode == View.MeasureSpec.AT_MOST) {
                Log.e(tag,"AT_MOST");
                // This is float division, so a zero height size gives Infinity or NaN instead of
                // throwing. shouldBeWider then comes out false.
                float specAspectRatio = (float) widthSpecSize / (float) heightSpecSize;
                float displayAspectRatio;
                switch (mCurrentAspectRatio) {
                    case 4: // 16:9
                        // 宽16, 高9
                        displayAspectRatio = 16.0f / 9.0f;
                        // The specs were already swapped for rotated video, so the fixed ratio is
                        // inverted to match.
                        if (mVideoRotationDegree == 90 || mVideoRotationDegree == 270)
                            displayAspectRatio = 9.0f / 16.0f;
                        break;
                    case 5: // 4:3
                        // 宽4, 高3
                        displayAspectRatio = 4.0f / 3.0f;
                        if (mVideoRotationDegree == 90 || mVideoRotationDegree == 270)
                            displayAspectRatio = 3.0f / 4.0f;
                        break;
                    default:
                        // 得到当前渲染的原始视频的宽高比率，再乘以采样宽高比（sarNum / sarDen）
                        displayAspectRatio = (float) mVideoWidth / (float) mVideoHeight;
                        if (sarNum > 0 && sarDen > 0) {
                            // For example, 720x576 gives 1.25, and a sample aspect ratio of 16/15
                            // makes it about 1.333.
                            displayAspectRatio = displayAspectRatio * sarNum / sarDen;
                        }
                        break;
                }
                // 计算出的displayAspectRatio大于布局的宽高比时，画面比布局更宽
                boolean shouldBeWider = displayAspectRatio > specAspectRatio;

                // Modes 0, 4 and 5 fit the whole picture inside the spec. Mode 1 covers the spec
                // and overshoots it on one axis. Any other mode also fits, but never grows past
                // the video's own size. For example, a spec of 1080x1920 with 1920x1080 video is
                // wider, so mode 0 gives 1080x607.
                switch (mCurrentAspectRatio) {
                    case 0: // 适应父布局
                    case 4:
                    case 5:
                        if (shouldBeWider) {
                            // too wide, fit video width
                            // 根据宽高比，算出适应手机大小的高显示。
                            width = widthSpecSize;
                            height = (int)(width / displayAspectRatio);
                        } else {
                            // too high, fit video height
                            height = heightSpecSize;
                            width =(int)( height * displayAspectRatio);
                        }
                        break;
                    case 1: // 填充父布局
                        if (shouldBeWider) {
                            // not wide enough, fill the height
                            height = heightSpecSize;
                            width = (int) (height * displayAspectRatio);
                        } else {
                            // not high enough, fill the width
                            width = widthSpecSize;
                            height = (int) (width / displayAspectRatio);
                        }
                        break;
                    default:
                        if (shouldBeWider) {
                            // too wide, fit video width
                            width = Math.min(mVideoWidth, widthSpecSize);
                            height = (int)(width / displayAspectRatio);
                        } else {
                            // too high, fit video height
                            height = Math.min(mVideoHeight, heightSpecSize);
                            width = (int) (height * displayAspectRatio);
                        }
                        break;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY &&
                    heightSpecMode == View.MeasureSpec.EXACTLY) {
                Log.e(tag,"both EXACTLY");
                // the size is fixed
                width = widthSpecSize;
                height = heightSpecSize;

                // for compatibility, we adjust size based on aspect ratio
                if ( mVideoWidth * height < width * mVideoHeight ) {
                    width = height * mVideoWidth / mVideoHeight;
                } else if ( mVideoWidth * height > width * mVideoHeight ) {
                    height = width * mVideoHeight / mVideoWidth;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                Log.e(tag,"width EXACTLY");
                // only the width is fixed, adjust the height to match aspect ratio if possible
                width = widthSpecSize;
                // Integer division truncates, so 1080*1080/1920 gives 607 rather than 607.5.
                height = width * mVideoHeight / mVideoWidth;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    // couldn't match aspect ratio within the constraints
                    height = heightSpecSize;
                }
            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                Log.e(tag,"height EXACTLY");
                // only the height is fixed, adjust the width to match aspect ratio if possible
                height = heightSpecSize;
                width = height * mVideoWidth / mVideoHeight;
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    // couldn't match aspect ratio within the constraints
                    width = widthSpecSize;
                }
            } else {
                Log.e(tag,"neither the width nor the height are fixed, try to use actual video size");
                // neither the width nor the height are fixed, try to use actual video size
                width = mVideoWidth;
                height = mVideoHeight;
                // Height is clamped first, then width. The width check sees the already-reduced
                // width, so both limits hold at the end.
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    // too tall, decrease both width and height
                    height = heightSpecSize;
                    width = height * mVideoWidth / mVideoHeight;
                }
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    // too wide, decrease both width and height
                    width = widthSpecSize;
                    height = width * mVideoHeight / mVideoWidth;
                }
            }
        } else {
            // 如果都没有，那么就按照指定的值。
            // no size yet, just adopt the given spec sizes
            Log.e(tag,"no size yet, just adopt the given spec sizes");
        }
        // Overwritten on every call, and the getters return the latest measurement. Before the
        // first call both values are 0.
        mMeasuredWidth = width;
        mMeasuredHeight = height;
    }

    public int getMeasuredHeight() {
            return mMeasuredHeight;
    }
    public int getMeasuredWidth(){
        return mMeasuredWidth;
    }
    /**
     * Values are as listed at mCurrentAspectRatio. Any unlisted value takes the native-size
     * branch.
     */
    public void setAspectRatio(int aspectRatio) {
        mCurrentAspectRatio = aspectRatio;
    }

    /**
     * In degrees. Only 90 and 270 change the measuring.
     */
    public void setVideoRotation(int videoRotation) {
        mVideoRotationDegree = videoRotation;
    }



}
