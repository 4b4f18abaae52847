/*
 * Binds the fragment's three view fields by finding each id in the given root view and checking
 * its type. unbind sets them back to null. findRequiredViewAsType throws if a view is missing or
 * has another type.
 */
package com.galdelio.module_live.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserManagerInviteListFragment_ViewBinding implements Unbinder {
  private UserManagerInviteListFragment target;

  public UserManagerInviteListFragment_ViewBinding(UserManagerInviteListFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserManagerInviteListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second call to unbind throw instead of running again.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.ll_empty = null;
  }
}
