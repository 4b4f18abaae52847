/*
 * Fills AdvisoryFragment's refresh layout and recycler view fields with the views found by id
 * under the given root, and nulls them again on unbind.
 */
package com.galdelio.module_mine.ui.homepage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AdvisoryFragment_ViewBinding implements Unbinder {
  private AdvisoryFragment target;

  @UiThread
  public AdvisoryFragment_ViewBinding(AdvisoryFragment target, View source) {
    this.target = target;

    // The required lookup fails with an exception when the id is absent or the view's class does
    // not match.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvisoryFragment target = this.target;
    // Calling unbind twice throws, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
