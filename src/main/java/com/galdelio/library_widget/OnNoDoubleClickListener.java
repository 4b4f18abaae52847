/*
 * Lets an item tap or long press through only when more than MIN_CLICK_DELAY_TIME milliseconds
 * have passed since the last accepted press, with both kinds sharing one timestamp. Accepted
 * presses go to onNoDoubleLongClick, with isLong telling taps and long presses apart.
 */
package com.galdelio.library_widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_widget.adapter.MultiTypeAdapter;

import java.util.Calendar;

/**
 * 简单的防止重复点击事件，区分点击与长按
 */
public abstract class OnNoDoubleClickListener implements MultiTypeAdapter.OnItemClickListener {
   /**
    * The gap has to be strictly longer: a press exactly 1000 ms after the last accepted one is
    * still dropped.
    */
   public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Wall-clock milliseconds of the last accepted press; zero lets the first press through.
     */
    private long lastClickTime=0;
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        if (time-lastClickTime>MIN_CLICK_DELAY_TIME) {
            lastClickTime=time;
            onNoDoubleLongClick(view,holder, position,false);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        if (time-lastClickTime>MIN_CLICK_DELAY_TIME) {
            lastClickTime=time;
          onNoDoubleLongClick(view,holder, position,true);
        } else {
            return false;
        }
        // Returns true only when the long press was accepted and forwarded, marking it consumed; a
        // throttled long press returns false.
        return true;
    }

    public abstract void onNoDoubleLongClick(View view, RecyclerView.ViewHolder holder, int position, boolean isLong);
}
