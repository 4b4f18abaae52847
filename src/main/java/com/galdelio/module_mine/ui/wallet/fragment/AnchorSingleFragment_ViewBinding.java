/*
 * Binds AnchorSingleFragment's refresh layout and RecyclerView and nulls both in unbind(). A
 * lookup throws if its id is missing or the view has another class, and a second unbind() throws.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AnchorSingleFragment_ViewBinding implements Unbinder {
  private AnchorSingleFragment target;

  public AnchorSingleFragment_ViewBinding(AnchorSingleFragment target, View source) {
    this.target = target;

    // Uses R.id.smartRefreshLayouts, matching the @BindView on the fragment, so the layout must
    // use that id.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayouts, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnchorSingleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
