/*
 * Looks up FansActivity's title, list, refresh layout and right-hand text view in the given root
 * view and assigns them to its fields. Utils.findRequiredViewAsType fails if a view is missing or
 * has another type. unbind nulls the fields again.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FansActivity_ViewBinding implements Unbinder {
    private FansActivity target;

    public FansActivity_ViewBinding(FansActivity target, View source) {
        this.target = target;

        // The quoted field name is what the failure message reports when this view is missing.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_focus, "field 'mRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    }

    /**
     * Works once per binding: target is set to null here, so a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        FansActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.mRecyclerView = null;
        target.smartRefreshLayout = null;
        target.right_text = null;
    }
}
