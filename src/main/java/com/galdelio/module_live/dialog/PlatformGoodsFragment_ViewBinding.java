/*
 * Binds the four views of PlatformGoodsFragment by id from the inflated root and clears them again
 * on unbind. findRequiredViewAsType fails when a view is missing or has another type.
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

public class PlatformGoodsFragment_ViewBinding implements Unbinder {
    private PlatformGoodsFragment target;

    public PlatformGoodsFragment_ViewBinding(PlatformGoodsFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    }

    @Override
    public void unbind() {
        PlatformGoodsFragment target = this.target;
        // unbind may run only once: it drops the target reference first, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.etSearch = null;
        target.search = null;
    }
}
