/*
 * Binds the fragment's refresh layout and recycler view from a root view by id, failing if either
 * is missing or of the wrong type. unbind clears both fields and throws IllegalStateException on a
 * second call.
 */
package com.galdelio.module_live.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BoutiqueGoodsFragment_ViewBinding implements Unbinder {
  private BoutiqueGoodsFragment target;

  public BoutiqueGoodsFragment_ViewBinding(BoutiqueGoodsFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BoutiqueGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any repeated unbind hits the check above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
