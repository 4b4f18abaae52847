/*
 * Binds Test000Activity's swipe list from the layout and clears it again; unbind works once, and a
 * second call throws IllegalStateException because target is already null.
 */
package com.galdelio.module_home.arouter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.tencent.qcloud.ugckit.component.swipemenu.SwipeMenuRecyclerView;

public class Test000Activity_ViewBinding implements Unbinder {
  private Test000Activity target;

  public Test000Activity_ViewBinding(Test000Activity target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id, naming the field in the error.
    target.mSwipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_menu_recycler_view, "field 'mSwipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    Test000Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeMenuRecyclerView = null;
  }
}
