/*
 * Connects the five view fields of GroupGoodsListFragment to the views with matching ids inside
 * the given root, using ButterKnife's required lookup, which fails when a view is absent or has
 * another type. unbind sets those same fields to null so the fragment stops holding the views.
 */
package com.galdelio.module_live.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupGoodsListFragment_ViewBinding implements Unbinder {
    private GroupGoodsListFragment target;

    public GroupGoodsListFragment_ViewBinding(GroupGoodsListFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupGoodsListFragment target = this.target;
        if (target == null) {
            // A second unbind call throws, because the first one already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call hits the check above.
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.etSearch = null;
        target.ll_search = null;
        target.search = null;
    }
}
