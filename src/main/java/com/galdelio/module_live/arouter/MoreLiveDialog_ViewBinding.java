/*
 * Binds the dialog's three views from the inflated root by id, each cast to its field type and
 * required to be present, and clears them again on unbind. The binder holds the dialog only until
 * unbind.
 */
package com.galdelio.module_live.arouter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreLiveDialog_ViewBinding implements Unbinder {
    private MoreLiveDialog target;

    public MoreLiveDialog_ViewBinding(MoreLiveDialog target, View source) {
        this.target = target;

        target.rl_outside_view = Utils.findRequiredViewAsType(source, com.galdelio.library_widget.R.id.rl_outside_view, "field 'rl_outside_view'", ConstraintLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.galdelio.library_widget.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.galdelio.library_widget.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreLiveDialog target = this.target;
        // A second unbind throws, because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_outside_view = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
