/*
 * Connects a SameCityCouponFinishedListFragment to its inflated layout: the constructor finds the
 * refresh layout, the list and the empty-state text by id and stores them in the fragment's
 * fields, and unbind later clears those fields so the fragment no longer holds the views.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SameCityCouponFinishedListFragment_ViewBinding implements Unbinder {
    private SameCityCouponFinishedListFragment target;

    public SameCityCouponFinishedListFragment_ViewBinding(SameCityCouponFinishedListFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", TextView.class);
    }

    @Override
    public void unbind() {
        SameCityCouponFinishedListFragment target = this.target;
        // Guards against a second unbind: target is cleared before the fields, so any repeat call
        // fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.empty_layout = null;
    }
}
