/*
 * Draws a two-part horizontal bar: two child TextViews side by side whose pixel widths split a
 * dip2px(120) span in the ratio of progressA to progressB. Callers set both counts and then call
 * refresh. refresh sums the counts into total, sizes and colours each child, reapplies this view's
 * own layout params and schedules a redraw. The setters only store values, so nothing changes on
 * screen, and percent keeps reading the old total, until refresh runs.
 */
package com.galdelio.module_live.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_live.R;

public class ProgressView extends LinearLayout {
    /**
     * Outer width in dp, applied by initViews and again on each refresh; computeWidth does not
     * read it.
     */
    private int length=120;
    private int progressA;
    private int progressB;
    private  double progressLeft;
    private double progressRight;
    /**
     * This bar's total from its latest refresh; percent reads it.
     */
    private int total;
    private TextView viewA;
    private TextView viewB;
    /**
     * Field initialisers run after the LinearLayout constructor, so resources are available here;
     * setProgressBColor can swap this drawable before the next refresh applies it.
     */
    private Drawable progressBColor=getResources().getDrawable(R.drawable.live_vote_b);
    /**
     * Scales progress to its share of the span. If dip2px(120) is 240px, progress 30 of total 120
     * gives 30*240/120 = 60px. A zero total yields the whole span for nonzero progress and 0
     * otherwise.
     */
    private double computeWidth(int total,double progress){

        double wid=AndroidUtil.dip2px(120);
        double value1= MoneyTrans.mul(progress,wid);
       if (total!=0)
        return  MoneyTrans.div(value1,total,2);
       else
           if (progress!=0)
           return wid;
           else
               return 0;
    }
    /**
     * Percent of this bar's total, rounded: 1 of 3 gives 33, 29 of 100 gives 29. Returns 100 or 0 when total is 0.
     */
    public int percent(int progress ){
        if (total!=0)
        return (int)Math.round(MoneyTrans.div(progress,total,2)*100);
        else
            if (progress!=0)
                return 100;
            else
                return 0;
    }
    public ProgressView(Context context) {
        super(context);
        initViews(context);
    }
    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
    private void initViews(Context context) {
        viewA=new TextView(context);
        viewB=new TextView(context);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams param=new LayoutParams(AndroidUtil.dip2px(length), AndroidUtil.dip2px(6));
        this.setLayoutParams(param);
        setBackground(getResources().getDrawable((R.drawable.level_progress)));
        addView(viewA,0);
        addView(viewB,1);
    }
    public void refresh(){
        // total must be set before the widths below and before any percent call, since both divide
        // by it.
        total=(int)MoneyTrans.add(progressA,progressB);
          progressLeft=computeWidth(total,progressA);
          LoggerUtil.i(progressLeft+"  "+total);
          // The width is truncated to whole pixels; the height fills the bar.
          LayoutParams param=new LayoutParams((int)progressLeft,LayoutParams.MATCH_PARENT);
          viewA.setLayoutParams(param);
          Drawable drawabl=getResources().getDrawable(R.drawable.live_vote_a);
          viewA.setBackground(drawabl);
          progressRight=computeWidth(total,progressB);
          LoggerUtil.i(progressRight+"  " );
          param=new LayoutParams((int)progressRight,LayoutParams.MATCH_PARENT);
          viewB.setLayoutParams(param);
          viewB.setBackground(progressBColor);
          // Rebuilt on each refresh so that a changed length and the 6dp side margins take effect.
          param=new LayoutParams(AndroidUtil.dip2px(length), AndroidUtil.dip2px(6));
          param.rightMargin=AndroidUtil.dip2px(6);
          param.leftMargin=AndroidUtil.dip2px(6);
          this.setLayoutParams(param);
          postInvalidate();
    }

    public int getProgressA() {
        return progressA;
    }

    public int getProgressB() {
        return progressB;
    }

    public double getProgressLeft() {
        return progressLeft;
    }

    public double getProgressRight() {
        return progressRight;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setProgressA(int progressA) {
        this.progressA = progressA;
    }

    public void setProgressB(int progressB) {
        this.progressB = progressB;
    }

    public void setProgressBColor(Drawable progressBColor) {
        this.progressBColor = progressBColor;
    }
}
