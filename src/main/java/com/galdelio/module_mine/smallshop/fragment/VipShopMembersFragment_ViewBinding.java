/*
 * Binds VipShopMembersFragment's three view fields from the inflated layout and nulls them on
 * unbind.
 */
package com.galdelio.module_mine.smallshop.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VipShopMembersFragment_ViewBinding implements Unbinder {
  private VipShopMembersFragment target;

  /**
   * Every view is required; a missing id or a mismatched type fails immediately with the quoted
   * field name.
   */
  public VipShopMembersFragment_ViewBinding(VipShopMembersFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    VipShopMembersFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are null afterwards, so late callbacks that use them find null.
    target.recycler_view = null;
    target.smartRefreshLayout = null;
    target.tv_empty = null;
  }
}
