/*
 * Connects the fragment's four view fields, including the total-price label, to views in the
 * inflated layout, and clears them again when unbind is called.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BuyRecordFragment_ViewBinding implements Unbinder {
    private BuyRecordFragment target;

    /**
     * Looks up each view by id and casts it to the field's type; the description string names the
     * field in the error raised if a view is missing.
     */
    public BuyRecordFragment_ViewBinding(BuyRecordFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayouts,
                "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'",
                TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'",
                TextView.class);
    }

    /**
     * Nulls target first, so a repeated call throws "Bindings already cleared." instead of running
     * twice.
     */
    @Override
    public void unbind() {
        BuyRecordFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the fragment's null check on smartRefreshLayout skips the indicator calls,
        // but updateTotalPrice would still write to totalPrice.
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.date = null;
        target.totalPrice = null;
    }
}
