/*
 * Binds the fragment's three view fields to views found by id in the inflated layout and clears
 * them again on unbind.
 */
package com.galdelio.module_live.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserManagerOnLineListFragment_ViewBinding implements Unbinder {
  private UserManagerOnLineListFragment target;

  public UserManagerOnLineListFragment_ViewBinding(UserManagerOnLineListFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of the wrong type fails here with the field's
    // name in the message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserManagerOnLineListFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.ll_empty = null;
  }
}
