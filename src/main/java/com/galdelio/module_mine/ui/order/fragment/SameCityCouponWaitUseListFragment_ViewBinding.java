/*
 * Binds a SameCityCouponWaitUseListFragment to its layout by finding the refresh layout, the list
 * and the empty-state text by id and storing them in the fragment's fields. unbind clears those
 * fields so the fragment drops its view references.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SameCityCouponWaitUseListFragment_ViewBinding implements Unbinder {
    private SameCityCouponWaitUseListFragment target;

    public SameCityCouponWaitUseListFragment_ViewBinding(SameCityCouponWaitUseListFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", TextView.class);
    }

    @Override
    public void unbind() {
        SameCityCouponWaitUseListFragment target = this.target;
        // target is cleared before the fields, so a second unbind fails here instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.empty_layout = null;
    }
}
