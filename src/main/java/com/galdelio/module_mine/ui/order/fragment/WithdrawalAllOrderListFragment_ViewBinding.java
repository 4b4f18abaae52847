/*
 * Connects the withdrawal list fragment to its layout by looking up the refresh layout, list and
 * total label by id in the given root view and storing them in the fragment's fields. unbind()
 * clears those fields once; a second call throws.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WithdrawalAllOrderListFragment_ViewBinding implements Unbinder {

  /**
   * Null after unbind(), which is how a repeated call is detected.
   */
  private WithdrawalAllOrderListFragment target;

  /**
   * Each lookup fails if its id is missing or has the wrong view type, so the layout must contain
   * all three.
   */
  public WithdrawalAllOrderListFragment_ViewBinding(WithdrawalAllOrderListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.combined = Utils.findRequiredViewAsType(source, R.id.combined, "field 'combined'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    WithdrawalAllOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.combined = null;
  }
}
