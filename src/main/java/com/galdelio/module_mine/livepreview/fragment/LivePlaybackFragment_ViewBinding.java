/*
 * Connects LivePlaybackFragment's @BindView fields to views found in the inflated layout, and
 * clears them again when unbind is called.
 */
package com.galdelio.module_mine.livepreview.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LivePlaybackFragment_ViewBinding implements Unbinder {
    private LivePlaybackFragment target;

    /**
     * Each lookup fails at once with an exception naming the field when the id is absent or the
     * view has another type. After binding, the fragment can therefore treat both fields as
     * non-null.
     */
    @UiThread
    public LivePlaybackFragment_ViewBinding(LivePlaybackFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Nulling target first makes a second unbind throw IllegalStateException. The fragment fields
     * go back to null, which is why its network callbacks check smartRefreshLayout.
     */
    @Override
    public void unbind() {
        LivePlaybackFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.smartRefreshLayout = null;

    }
}
