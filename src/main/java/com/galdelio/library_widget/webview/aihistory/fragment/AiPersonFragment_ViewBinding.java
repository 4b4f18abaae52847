/*
 * Binds the fragment's refresh layout, list and empty layout from the inflated view by id and
 * clears them on unbind. Lookup fails if a view is missing or has another type, and unbind may run
 * once.
 */
package com.galdelio.library_widget.webview.aihistory.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AiPersonFragment_ViewBinding implements Unbinder {
  private AiPersonFragment target;

  public AiPersonFragment_ViewBinding(AiPersonFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AiPersonFragment target = this.target;
    // The first call clears the target, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these null, the fragment's callbacks skip all view updates through their null checks.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.empty_layout = null;
  }
}
