/*
 * Draws the same two-part vote bar as ProgressView, but over a 34dp span and 34dp height, with no
 * side margins, on a live_vote background. refresh sums progressA and progressB into total and
 * gives each child TextView a width proportional to its count. It picks each child's drawable by
 * whether that side holds the entire total, so a one-sided vote draws with the "_all" variant. The
 * setters only store counts, so refresh must follow them before the bar or percent changes.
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

public class ProgressView2 extends LinearLayout {
    /**
     * Outer width in dp, used by initViews and refresh; computeWidth uses a fixed dip2px(34) span
     * instead.
     */
    private int length=34;
    private int progressA;
    private int progressB;
    private  double progressLeft;
    private double progressRight;
    /**
     * This bar's total, set by its refresh.
     */
    private int total;

    /** Percent of this bar's total at its latest refresh, rounded: the rooms' vote bars are of this kind. */
    public int percent(int progress) {
        if (total != 0) return (int) Math.round(MoneyTrans.div(progress, total, 2) * 100);
        return progress != 0 ? 100 : 0;
    }
    private TextView viewA;
    private TextView viewB;
    /**
     * Returns progress*span/total in pixels. If the span converts to 102px, 1 vote of 3 gives
     * 34px. With total 0 it returns the whole span for nonzero progress, else 0.
     */
    private double computeWidth(int total,double progress){

        double wid=AndroidUtil.dip2px(34);
        double value1= MoneyTrans.mul(progress,wid);
       if (total!=0)
        return  MoneyTrans.div(value1,total,2);
       else
           if (progress!=0)
           return wid;
           else
               return 0;
    }
    public ProgressView2(Context context) {
        super(context);
        initViews(context);
    }
    public ProgressView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
    public ProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
    private void initViews(Context context) {
        viewA=new TextView(context);
        viewB=new TextView(context);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams param=new LayoutParams(AndroidUtil.dip2px(length), AndroidUtil.dip2px(34));
        this.setLayoutParams(param);
        setBackground(getResources().getDrawable((R.drawable.live_vote)));
        addView(viewA,0);
        addView(viewB,1);
    }
    public void refresh(){
        total=(int)MoneyTrans.add(progressA,progressB);
          progressLeft=computeWidth(total,progressA);
          LoggerUtil.i(progressLeft+"  "+total);
          LayoutParams param=new LayoutParams((int)progressLeft,LayoutParams.MATCH_PARENT);
          viewA.setLayoutParams(param);
          // The test runs against the total recomputed above. With A=5 and B=0, total is 5, so A
          // gets the full-bar drawable and B keeps the partial one at zero width. With both counts
          // 0, both sides equal total, so both take the full-bar drawables at zero width.
          if (progressA==total){
              Drawable drawable1=getResources().getDrawable(R.drawable.live_vote_a_small_all);
              viewA.setBackground(drawable1);
          }else{
              Drawable drawable1=getResources().getDrawable(R.drawable.live_vote_a_small);
              viewA.setBackground(drawable1);
          }
          progressRight=computeWidth(total,progressB);
          LoggerUtil.i(progressRight+"  " );
          param=new LayoutParams((int)progressRight,LayoutParams.MATCH_PARENT);
          viewB.setLayoutParams(param);
        if (progressB==total){
            Drawable drawable1=getResources().getDrawable(R.drawable.live_vote_b_small_all);
            viewB.setBackground(drawable1);
        }else{
            Drawable drawable1=getResources().getDrawable(R.drawable.live_vote_b_small);
            viewB.setBackground(drawable1);
        }
          // Reapplied so that a length set through setLength takes effect at this refresh.
          param=new LayoutParams(AndroidUtil.dip2px(length), AndroidUtil.dip2px(34));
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
}
