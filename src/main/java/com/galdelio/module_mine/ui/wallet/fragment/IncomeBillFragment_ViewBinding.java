/*
 * Binds an IncomeBillFragment's refresh layout, list and two text views from its inflated layout,
 * and clears those fields again. The constructor looks up each view by id in the source view and
 * casts it to the field's type; ButterKnife's required lookup throws if an id is missing. unbind
 * nulls the same four fields and may run only once per binding.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IncomeBillFragment_ViewBinding implements Unbinder {
    private IncomeBillFragment target;

    public IncomeBillFragment_ViewBinding(IncomeBillFragment target, View source) {
        this.target = target;

        // The layout id is smartRefreshLayouts, with a trailing s, while the field name has none.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayouts, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        IncomeBillFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.date = null;
        target.totalPrice = null;
    }
}
