/*
 * Binds and clears the views of a SameCityCouponFragment in the ButterKnife pattern. The
 * constructor looks up four views in the inflated layout and assigns them to the fragment's
 * fields, and unbind() sets those fields back to null.
 */
package com.galdelio.module_live.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SameCityCouponFragment_ViewBinding implements Unbinder {
    private SameCityCouponFragment target;

    public SameCityCouponFragment_ViewBinding(SameCityCouponFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so a
        // layout mismatch fails at bind time.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    }

    @Override
    public void unbind() {
        SameCityCouponFragment target = this.target;
        // A second unbind call throws, because the first one clears target before releasing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.etSearch = null;
        target.search = null;
    }
}
