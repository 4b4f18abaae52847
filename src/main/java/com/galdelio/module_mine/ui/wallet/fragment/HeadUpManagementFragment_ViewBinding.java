/*
 * Finds the refresh layout, list and address label in a HeadUpManagementFragment's root view and
 * stores them in the fragment's fields, then nulls those fields again on unbind. All lookups
 * happen in the constructor, so the fields are set before it returns, and unbind works only once.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HeadUpManagementFragment_ViewBinding implements Unbinder {
    private HeadUpManagementFragment target;

    public HeadUpManagementFragment_ViewBinding(HeadUpManagementFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has another type,
        // naming the field in its message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.addShippingAddress = Utils.findRequiredViewAsType(source, R.id.addShippingAddress, "field 'addShippingAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        HeadUpManagementFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields makes any second unbind fail the check above instead
        // of nulling twice.
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.addShippingAddress = null;
    }
}
