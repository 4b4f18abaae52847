/*
 * Fills UsedGroupCouponsFragment's refresh layout and recycler view fields with the views found by
 * id under the given root, and nulls them again on unbind.
 */
package com.galdelio.module_mine.ui.groupcoupons.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UsedGroupCouponsFragment_ViewBinding implements Unbinder {
  private UsedGroupCouponsFragment target;

  @UiThread
  public UsedGroupCouponsFragment_ViewBinding(UsedGroupCouponsFragment target, View source) {
    this.target = target;

    // The required lookup fails with an exception if the id is missing or the view is of another
    // type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedGroupCouponsFragment target = this.target;
    // A second unbind throws, because the first one already cleared target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
