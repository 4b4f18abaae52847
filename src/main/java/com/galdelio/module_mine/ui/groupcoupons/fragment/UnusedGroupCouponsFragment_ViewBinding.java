/*
 * Fills UnusedGroupCouponsFragment's smartRefreshLayout and recyclerView fields with the views
 * that have those ids inside source, and sets them back to null in unbind.
 */
package com.galdelio.module_mine.ui.groupcoupons.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UnusedGroupCouponsFragment_ViewBinding implements Unbinder {
    private UnusedGroupCouponsFragment target;

    public UnusedGroupCouponsFragment_ViewBinding(UnusedGroupCouponsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has a different type. The message names the field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UnusedGroupCouponsFragment target = this.target;
        // A second unbind throws. After the first, the fragment's view fields are null, which the
        // fragment's null checks allow for.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
