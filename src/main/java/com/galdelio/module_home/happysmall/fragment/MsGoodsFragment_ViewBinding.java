/*
 * Binds the fragment's four required views from its root view and clears them again on unbind; a
 * required view that is missing makes Utils.findRequiredViewAsType fail with the quoted field
 * name.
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

public class MsGoodsFragment_ViewBinding implements Unbinder {
    private MsGoodsFragment target;

    public MsGoodsFragment_ViewBinding(MsGoodsFragment target, View source) {
        this.target = target;
        // Each lookup checks that the view exists and casts it to the type of the field it fills.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MsGoodsFragment target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.etSearch = null;
        target.search = null;
    }
}
