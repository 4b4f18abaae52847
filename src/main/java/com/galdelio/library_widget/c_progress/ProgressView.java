/*
 * A horizontal progress bar built on LinearLayout: the view's own background shows the empty
 * track, and one child TextView is sized to the filled share of the view's layout-params width.
 * Callers store a total and a progress value with the setters, then call updateProgress.
 * updateProgress runs calculateFillWidth, resizes the child, and picks the in-progress drawable or
 * the finished drawable. All three constructors go through init, which loads the three drawables
 * from styled attributes.
 */
package com.galdelio.library_widget.c_progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.R;

public class ProgressView extends LinearLayout {

    /**
     * Track drawable used as this view's own background. The setters for it and progressStyle both
     * accept null.
     */
    private Drawable defaultStyle;
    private Drawable progressStyle;
    private Drawable finishedStyle;
    /**
     * Child at index 0; only its width changes, and that width is the filled portion.
     */
    private TextView fillView;
    private Context context;
    /**
     * Denominator of the fill ratio. It is kept as a long but narrowed to int when updateProgress
     * uses it.
     */
    private long total;
    private int progressA;
    private double fillWidth;

    public ProgressView(Context context) {
        super(context);
        init(context, null);

    }

    /**
     * Multiplies progress by the layout width, then divides by total through MoneyTrans with scale
     * 2. Example: progress 50, width 400, total 200 gives 20000 / 200 = 100. With total 0, no
     * division is done: any nonzero progress returns the whole width, and zero progress returns 0.
     */
    private double calculateFillWidth(int total, double progress) {
        double layoutWidth = getLayoutParams().width;
        double fillWidth = MoneyTrans.mul(progress, layoutWidth);
        if (total != 0) {
            return MoneyTrans.div(fillWidth, total, 2);
        } else if (progress != 0) {
            return layoutWidth;
        } else {
            return 0;
        }
    }

    /**
     * attrs is null when the one-argument constructor calls this. Each drawable falls back to a
     * bundled resource when its attribute is missing, and the TypedArray is recycled once all
     * three are read.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        fillView = new TextView(context);
        setOrientation(HORIZONTAL);

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TypedArray mTypedArray = this.context.obtainStyledAttributes(attrs, R.styleable.Progress);
        defaultStyle = getResources().getDrawable(mTypedArray.getResourceId(R.styleable.Progress_icon_default_progress, R.drawable.live_progress));
        progressStyle = getResources().getDrawable(mTypedArray.getResourceId(R.styleable.Progress_icon_progress, R.drawable.live_progress_thumb));
        finishedStyle = getResources().getDrawable(mTypedArray.getResourceId(R.styleable.Progress_icon_finished_progress, R.drawable.live_progress_thumb));
        mTypedArray.recycle();
        setBackground(defaultStyle);

        addView(fillView, 0);
    }

    public void updateProgress() {
        fillWidth = calculateFillWidth((int) total, progressA);//进度条宽度
        LoggerUtil.i(fillWidth + "  " + total);
        // The child gets the computed width cut to an int, and the full height of this view.
        LayoutParams layoutParams = new LayoutParams((int) fillWidth, LayoutParams.MATCH_PARENT);
        fillView.setLayoutParams(layoutParams);
        // A fill narrower than the layout width shows progressStyle. An equal or wider fill, such
        // as total 0 with nonzero progress, shows finishedStyle. A null drawable is replaced by
        // the bundled thumb first.
        if (fillWidth < getLayoutParams().width) {
            if (progressStyle == null) {
                progressStyle = getResources().getDrawable(R.drawable.live_progress_thumb);
            }
            fillView.setBackground(progressStyle);
        } else {
            if (finishedStyle == null) {
                finishedStyle = getResources().getDrawable(R.drawable.live_progress_thumb);
            }
            fillView.setBackground(finishedStyle);
        }
        postInvalidate();
    }

    public int getProgressA() {
        return progressA;
    }

    public long getTotal() {
        return total;
    }

    /**
     * Unlike setProgressStyle, this takes effect at once because it also resets the background.
     */
    public void setDefaultStyle(Drawable defaultStyle) {
        this.defaultStyle = defaultStyle;
        setBackground(defaultStyle);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void setLength(int length) {
    }


    /**
     * setProgressA and setTotal only store their value; nothing is redrawn until updateProgress
     * runs.
     */
    public void setProgressA(int progressA) {
        this.progressA = progressA;

    }

    public void setProgressStyle(Drawable progressStyle) {
        this.progressStyle = progressStyle;
    }

    public void setTotal(long total) {
        this.total = total;

    }
}
