/*
 * Lets a scrollable child keep vertical drags from its parent only while it can still scroll that
 * way. It does this by toggling the parent's touch interception on down, move and up, and leaves
 * event handling to the view itself.
 */
package com.galdelio.module_home.home.teleprompter.extraction.adapter;

import android.view.MotionEvent;
import android.view.View;

public class ParentScrollTouchListener implements View.OnTouchListener{
    private float lastY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean canScrollUp = v.canScrollVertically(-1);//往上滑动
        boolean canScrollDown = v.canScrollVertically(1);//是否可以向下滑动

        // lastY is set only here, so each move compares against the down position. For example,
        // down at 300 then a move to 250 gives 50 > 0, an upward drag, which keeps the parent out
        // only if v can still scroll down.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            lastY = event.getY();
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }else if (event.getAction() == MotionEvent.ACTION_MOVE){
            float y = event.getY();

            if(lastY - y > 0){
                //上滑
                v.getParent().requestDisallowInterceptTouchEvent(canScrollDown);
            }else {
                //下滑
                v.getParent().requestDisallowInterceptTouchEvent(canScrollUp);
            }
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event unconsumed, so v still handles its own touches.
        return false;
    }
}
