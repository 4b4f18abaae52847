/*
 * Resizes the first child of an activity's content frame so that its height follows the window
 * area left visible above the soft keyboard. The constructor registers a global-layout listener,
 * so possiblyResizeChildOfContent runs on every layout pass. That method measures the visible
 * display frame against the root view and passes either a pixel height or MATCH_PARENT to
 * setHeight. The activity's content view must already be set, because the constructor takes the
 * content frame's first child.
 */
package com.galdelio.comment.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    /**
     * The view being resized, and the view whose tree observer drives each resize.
     */
    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always goes through the resize logic.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private int barStatusHeight = 0;

    private AndroidBug5497Workaround(Activity activity) {

        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();

        barStatusHeight = getStatusBarHeight(activity);

    }

    /**
     * No reference is kept here; the instance lives on through the layout listener registered on
     * the view tree.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private static int getBarHeight(Context context, String resourceName) {
        int resourceId = context.getResources().getIdentifier(resourceName, "dimen",
                "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private static int getStatusBarHeight(Activity activity) {
        return getBarHeight(activity, "status_bar_height");
    }


    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Unchanged visible heights are skipped.
        if (usableHeightNow != usableHeightPrevious) {
            usableHeightPrevious = usableHeightNow;
            int rootViewHeight = mChildOfContent.getRootView().getHeight();
            int heightDifference = rootViewHeight - usableHeightNow;
            // Example: a root height of 2000 and a usable height of 1200 give a difference of 800,
            // which exceeds 500, so the child is given an explicit height.
            if (heightDifference > (rootViewHeight / 4)) {
                // keyboard probably just became visible
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // With a 60-pixel status bar, 2000 - 800 + 60 gives 1260.
                    setHeight(rootViewHeight - heightDifference + barStatusHeight);
                } else {
                    setHeight(rootViewHeight - heightDifference);
                }

            } else {
                // -1 is MATCH_PARENT, which gives the child the full height again.
                setHeight(-1);
            }
        }
    }

    private void setHeight(int height) {
        // A new layout is requested only when the height really changes.
        if (frameLayoutParams.height != height) {
            frameLayoutParams.height = height;
            mChildOfContent.requestLayout();
        }
    }

}
