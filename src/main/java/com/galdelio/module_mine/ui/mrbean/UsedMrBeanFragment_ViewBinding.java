/*
 * Pulls the refresh layout and list out of the fragment's view by id, failing with
 * IllegalStateException when one is absent or mistyped; unbind releases both and rejects a second
 * call.
 */
package com.galdelio.module_mine.ui.mrbean;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UsedMrBeanFragment_ViewBinding implements Unbinder {
  private UsedMrBeanFragment target;

  public UsedMrBeanFragment_ViewBinding(UsedMrBeanFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UsedMrBeanFragment target = this.target;
    // Nulling target first makes a second unbind throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
