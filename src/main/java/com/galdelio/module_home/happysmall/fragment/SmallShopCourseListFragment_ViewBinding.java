/*
 * Connects the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. A missing view or a view of the wrong type makes the lookup fail during
 * construction.
 */
package com.galdelio.module_home.happysmall.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmallShopCourseListFragment_ViewBinding implements Unbinder {
    private SmallShopCourseListFragment target;

    public SmallShopCourseListFragment_ViewBinding(SmallShopCourseListFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    }

    @Override
    public void unbind() {
        SmallShopCourseListFragment target = this.target;
        // A second unbind call is rejected, because target has already been set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fields are set to null so that callbacks running later can tell the views are gone.
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.etSearch = null;
        target.search = null;
    }
}
