/*
 * A LinearLayoutManager whose layout pass drops IndexOutOfBoundsException, so an inconsistency
 * between adapter data and laid-out items ends that pass without crashing.
 */
package com.galdelio.module_live.arouter.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XLinearLayoutManager extends LinearLayoutManager {
    public XLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Matches the constructor signature that RecyclerView calls for a layout manager named in XML.
     */
    public XLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Other exception types still propagate.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // 忽略数据与布局不一致时的越界异常
        }
    }

}
