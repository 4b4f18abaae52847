/*
 * Lets an item tap or long press through to onDebouncedClick only when more than one second has
 * passed since the last accepted press; taps and long presses share one timestamp, so either kind
 * blocks the other.
 */
package com.galdelio.library_widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_widget.adapter.MultiTypeAdapter;

import java.util.Calendar;

/**
 * 简单的防止重复点击事件
 */
public abstract class DebouncedItemClickListener implements MultiTypeAdapter.OnItemClickListener {
    /**
     * Wall-clock time in milliseconds of the last accepted press; starting at zero lets the first
     * press through.
     */
    private long lastClickTime=0;
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        // Example: an accepted press at 5000 ms and another at 5800 ms gives 800, not over 1000,
        // so the second is dropped and lastClickTime stays 5000.
        if (time-lastClickTime>1000) {
            lastClickTime=time;
            onDebouncedClick(view,holder, position);
        } else {
            return;
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        if (time-lastClickTime>1000) {
            lastClickTime=time;
            // An accepted long press goes to the same callback as a tap, so subclasses cannot tell
            // them apart; both branches return false.
            onDebouncedClick(view,holder, position);
        } else {
            return false;
        }
        return false;
    }

    public abstract void onDebouncedClick(View view, RecyclerView.ViewHolder holder, int position);
}
