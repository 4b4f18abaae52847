/*
 * Takes every touch away from its child buttons and reports the id of the child under the touch
 * point through its own listener, at most once per 1200 ms. The touch never reaches the buttons,
 * so they are not toggled by it. The hit id is kept so that restoreCheck can check that child
 * later.
 */
package com.galdelio.library_widget.customize;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.galdelio.library_log.LoggerUtil;

import java.util.Calendar;

public class InterceptRadioGroup extends RadioGroup
{
    private OnCheckedListener listener;
    private int pressedId;
    private long lastClickTime = 0;

    public InterceptRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Checks the child last found under a touch; before any touch pressedId is 0 and is passed to
     * check as is.
     */
    public void restoreCheck() {
        check(pressedId);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            // Every child must be a CompoundButton, or this cast throws.
            CompoundButton child = (CompoundButton) getChildAt(i);

            int x = (int) event.getX();
            int y = (int) event.getY();

            int left = child.getLeft();
            int right = child.getRight();
            int top = child.getTop();
            int bottom = child.getBottom();

            Log.d("InterceptRadioGroup", "x=" + x + "|y=" + y);
            Log.d("InterceptRadioGroup", "left=" + left + "|right=" + right);
            Log.d("InterceptRadioGroup", "top=" + top + "|bottom=" + bottom);

            // 按压点坐标在指定按钮范围内
            if ((x < right && x > left) && (y > top && y < bottom))
            {
                // Because the comparisons above are strict, a touch exactly on a child's border
                // matches no child. The id is stored even when the listener is missing or the
                // click is throttled.
                pressedId = child.getId();

                if(listener != null) {
                    long nowTime = Calendar.getInstance().getTimeInMillis();
                    // Example: after a click accepted at 1000 ms, one at 2100 gives 1100, not
                    // above 1200, so it is dropped and lastClickTime stays 1000; a click at 2300
                    // gives 1300 and passes.
                    if(nowTime - lastClickTime > 1200) {
                        lastClickTime = nowTime;
                        listener.onChecked(pressedId);
                    } else {
                        LoggerUtil.i("请勿短时间内频繁点击");
                    }
                }

                break;
            }
        }

        // Returning true for every event keeps all touches away from the child buttons.
        return true;

    }

    public void setOnCheckedListener(OnCheckedListener listener)
    {
        this.listener = listener;
    }

    public interface OnCheckedListener
    {
        void onChecked(int id);
    }

}
