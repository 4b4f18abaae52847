/*
 * Binds LocalGroupCollectFragment's refresh layout, list, empty-state layout and retry text to
 * views under a given root, and nulls those same fields on unbind.
 */
package com.galdelio.module_mine.ui.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LocalGroupCollectFragment_ViewBinding implements Unbinder {
  private LocalGroupCollectFragment target;

  public LocalGroupCollectFragment_ViewBinding(LocalGroupCollectFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    // The field retry1 is bound to the resource id Retry1, which differs only in case.
    target.retry1 = Utils.findRequiredViewAsType(source, R.id.Retry1, "field 'retry1'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalGroupCollectFragment target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.empty = null;
    target.retry1 = null;
  }
}
