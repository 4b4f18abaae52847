/*
 * Finds the refresh layout, list, month label and total label of an IncomeBillBalanceFragment in
 * its root view and stores them in the fragment's fields. unbind nulls them again and throws on a
 * second call, because target is cleared first.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IncomeBillBalanceFragment_ViewBinding implements Unbinder {
    private IncomeBillBalanceFragment target;

    public IncomeBillBalanceFragment_ViewBinding(IncomeBillBalanceFragment target, View source) {
        this.target = target;

        // The refresh layout's id is smartRefreshLayouts, the same id as in the fragment's
        // BindView annotation; a missing id or a wrong view type makes the lookup throw.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayouts, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        IncomeBillBalanceFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.date = null;
        target.totalPrice = null;
    }
}
