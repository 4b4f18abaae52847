/*
 * Draws a wide vote bar with three children: a left segment for progressA, a right segment for
 * progressB, and a thumb image centred where the left segment ends. The span is the display width
 * minus 100dp. refresh converts each count into its share of that span and lays the three children
 * out inside the RelativeLayout. The setters turn a zero count into 1 when the other count is
 * zero, so a fresh view starts with A=1, B=0 and a full left segment. total is static, so every
 * instance shares it and each refresh overwrites it.
 */
package com.galdelio.module_live.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_live.R;

public class ProgressVoteView extends RelativeLayout {
    private int barHeight;
    private int progressA;
    private int progressB;
    private  double progressLeft;
    private double progressRight;
    private static int total;
    private TextView viewA;
    private TextView viewB;
    private Drawable progressBColor=getResources().getDrawable(R.drawable.live_vote_b);
    private Drawable progressAColor=getResources().getDrawable(R.drawable.live_vote_a);
    /**
     * Computed once here and again in initViews; setLength overrides it for later refreshes.
     */
    private int width = getDeviceWidth() - dpToPx(100);
    private ImageView thumb;

    /**
     * Returns the pixels of the span for progress. With a 900px span, A=1 and B=2 give total 3, so
     * the left segment is 300px. A zero total gives the whole span for nonzero progress, else 0.
     */
    private double computeWidth(int total,double progress){

        double wid=width;
        double value1= MoneyTrans.mul(progress,wid);
       if (total!=0)
        return  MoneyTrans.div(value1,total,2);
       else
           if (progress!=0)
           return wid;
           else
               return 0;
    }
    public ProgressVoteView(Context context) {
        super(context);
        initViews(context);
    }
    public ProgressVoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
    public ProgressVoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
    /**
     * Adds or subtracts 0.5 by sign, so halves round away from zero for both positive and negative
     * dp.
     */
    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int)((float)dp * density + (float)(dp >= 0?1:-1) * 0.5F);
    }
    private void initViews(Context context) {
        viewA=new TextView(context);
        viewB=new TextView(context);
        thumb = new ImageView(context);
        width = getDeviceWidth() - dpToPx(100);
        barHeight = dpToPxF(16);
        LayoutParams param=new LayoutParams(width,LayoutParams.WRAP_CONTENT);
        param.addRule(START_OF);
        this.setLayoutParams(param);
        thumb.setImageResource(R.drawable.img_progress_bar);
        this.setBackgroundColor(Color.parseColor("#00000000"));
        addView(viewA,0);
        addView(viewB,1);
        addView(thumb,2);
        // The order matters here: setProgressA(0) sees B=0 and stores 1, then setProgressB(0) sees
        // A=1 and stores 0.
        setProgressA(0);
        setProgressB(0);
        refresh();
    }

    /**
     * Rounds by adding 0.5; for example, 7dp at density 1.5 is 10.5+0.5, which gives 11px.
     */
    public int dpToPxF(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5f);
    }
    public void refresh(){
        total=(int)MoneyTrans.add(progressA,progressB);
          progressLeft=computeWidth(total,progressA);
          LayoutParams param=new LayoutParams((int)progressLeft, barHeight);
        param.addRule(ALIGN_PARENT_LEFT);
        param.addRule(CENTER_VERTICAL);
          viewA.setLayoutParams(param);
          viewA.setBackground(progressAColor);
          progressRight=computeWidth(total,progressB);
          param=new LayoutParams((int)progressRight,barHeight);
        param.addRule(ALIGN_PARENT_RIGHT);
        param.addRule(CENTER_VERTICAL);
          viewB.setLayoutParams(param);
          viewB.setBackground(progressBColor);
          // The thumb is 20dp wide and twice the bar height; a left margin of progressLeft minus
          // 10dp centres it on the end of the left segment.
          param=new LayoutParams(dpToPxF(20),2*barHeight);
        param.leftMargin= (int) (progressLeft-dpToPxF(10));
        param.addRule(CENTER_VERTICAL);
          thumb.setLayoutParams(param);
        LoggerUtil.i("progressA:"+progressA+"  progressB:"+progressB);
        LoggerUtil.i("progressLeft:"+progressLeft+"  progressRight:"+progressRight);
          postInvalidate();
    }
    public int getDeviceWidth(){
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();

        return dm.widthPixels;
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

    public void setLength(int width) {
        this.width = width;
    }

    public void setProgressA(int progressA) {
        // A zero becomes 1 only while progressB is zero; any other value is stored unchanged.
        if(progressB!=0){
            this.progressA=progressA==0?0:progressA;
        }else{
            this.progressA=progressA==0?1:progressA;
        }
    }

    /**
     * Mirrors setProgressA, checking against the current progressA.
     */
    public void setProgressB(int progressB) {
        if(progressA!=0){
            this.progressB=progressB==0?0:progressB;
        }else{
            this.progressB=progressB==0?1:progressB;
        }
    }

    public void setProgressBColor(Drawable progressBColor) {
        this.progressBColor = progressBColor;
    }
}
