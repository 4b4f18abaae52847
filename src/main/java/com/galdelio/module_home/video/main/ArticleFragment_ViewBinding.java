/*
 * Binds ArticleFragment's view fields to views in the given root and clears them on unbind.
 */
package com.galdelio.module_home.video.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ArticleFragment_ViewBinding implements Unbinder {
    private ArticleFragment target;

    public ArticleFragment_ViewBinding(ArticleFragment fragment, View source) {
        this.target = fragment;
        // findRequiredViewAsType throws if the ID is absent or the view has another type.
        fragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ArticleFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind throws.
        this.target = null;
        fragment.smartRefreshLayout = null;
        fragment.recyclerView = null;
    }
}
