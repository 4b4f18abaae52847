/*
 * Binds the fragment's SmartRefreshLayout and RecyclerView fields to their views by id.
 * ButterKnife's findRequiredViewAsType fails when a view is missing or has the wrong type. unbind
 * nulls both fields and may run only once.
 */
package com.galdelio.module_home.happysmall.fragment;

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
    // A second unbind throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
