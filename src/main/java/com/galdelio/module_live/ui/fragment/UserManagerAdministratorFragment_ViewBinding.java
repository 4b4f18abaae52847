/*
 * Butter Knife binder that finds the fragment's refresh layout, list and empty view in the
 * inflated layout and assigns them to its package-private fields. unbind nulls those fields and
 * its own reference, so the fragment stops holding the views.
 */
package com.galdelio.module_live.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserManagerAdministratorFragment_ViewBinding implements Unbinder {
  private UserManagerAdministratorFragment target;

  public UserManagerAdministratorFragment_ViewBinding(UserManagerAdministratorFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so a layout without
    // these ids fails at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserManagerAdministratorFragment target = this.target;
    // A second unbind call fails here because the first clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.ll_empty = null;
  }
}
