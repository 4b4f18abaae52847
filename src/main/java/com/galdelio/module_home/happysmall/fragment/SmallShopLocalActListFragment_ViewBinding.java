/*
 * Butter Knife view binding for SmallShopLocalActListFragment: the constructor looks up five views
 * in the given root by id and writes them into the fragment's fields, and unbind clears those
 * fields again. findRequiredViewAsType throws when a view is missing or has the wrong type, and
 * the description passed with each lookup names the field in that error.
 */
package com.galdelio.module_home.happysmall.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmallShopLocalActListFragment_ViewBinding implements Unbinder {
    private SmallShopLocalActListFragment target;

    public SmallShopLocalActListFragment_ViewBinding(SmallShopLocalActListFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.item_add_local_activity = Utils.findRequiredViewAsType(source, R.id.item_add_local_activity, "field 'item_add_local_activity'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    }

    @Override
    public void unbind() {
        SmallShopLocalActListFragment target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated call detectable.
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.item_add_local_activity = null;
        target.etSearch = null;
        target.search = null;
    }
}
