/*
 * Looks up seven views of ShoppingCartActivity by resource id in the given root view and assigns
 * them to its fields: the title, the list, the refresh layout and the four footer text views used
 * for select-all, total, discount and checkout. unbind nulls those fields again. unbind may be
 * called only once, and only after the constructor has run.
 */
package com.galdelio.module_mall.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
    private ShoppingCartActivity target;

    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
        // A missing id or a view of another type fails here at bind time, naming the field in the
        // error message, rather than failing later at first use.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.selectAll = Utils.findRequiredViewAsType(source, R.id.selectAll, "field 'selectAll'", TextView.class);
        target.totalCost = Utils.findRequiredViewAsType(source, R.id.totalCost, "field 'totalCost'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        target.billPlease = Utils.findRequiredViewAsType(source, R.id.billPlease, "field 'billPlease'", TextView.class);
    }

    @Override
    public void unbind() {
        ShoppingCartActivity target = this.target;
        // The target is nulled before the fields are cleared, so a repeated unbind throws instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.mRecyclerView = null;
        target.smartRefreshLayout = null;
        target.selectAll = null;
        target.totalCost = null;
        target.discount = null;
        target.billPlease = null;
    }
}
