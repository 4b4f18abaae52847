/*
 * Binds a LedouSpendingBillFragment's refresh layout, list, date label and total label by id from
 * the inflated source view, and clears them again. The constructor uses ButterKnife's required
 * lookup, which throws when an id is missing or has the wrong type. unbind nulls the same four
 * fields; a second call throws because target was already cleared.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LedouSpendingBillFragment_ViewBinding implements Unbinder {
    private LedouSpendingBillFragment target;

    public LedouSpendingBillFragment_ViewBinding(LedouSpendingBillFragment target, View source) {
        this.target = target;

        // The layout id is smartRefreshLayouts, with a trailing s.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayouts, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        LedouSpendingBillFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.date = null;
        target.totalPrice = null;
    }
}
