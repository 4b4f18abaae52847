/*
 * Connects LivePreviewFragment's list, refresh layout and newLivePreview text view to views in the
 * inflated layout, and clears all three on unbind.
 */
package com.galdelio.module_mine.livepreview.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LivePreviewFragment_ViewBinding implements Unbinder {
    private LivePreviewFragment target;

    /**
     * Each lookup fails at once with an exception naming the field when the id is absent or the
     * view is not of the declared type. After binding, all three fields are therefore set.
     */
    @UiThread
    public LivePreviewFragment_ViewBinding(LivePreviewFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.newLivePreview = Utils.findRequiredViewAsType(source, R.id.newLivePreview, "field 'newLivePreview'", TextView.class);
    }

    /**
     * Nulling target first makes a second unbind throw IllegalStateException. Afterwards the
     * fragment's three view fields are null, so code that runs after unbinding must check them
     * before use.
     */
    @Override
    public void unbind() {
        LivePreviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.smartRefreshLayout = null;
        target.newLivePreview = null;

    }
}
