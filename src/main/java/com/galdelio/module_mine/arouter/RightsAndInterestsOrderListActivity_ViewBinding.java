/*
 * Binds RightsAndInterestsOrderListActivity's title, refresh layout, RecyclerView and empty-state
 * TextView by id, and clears those four fields in unbind().
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RightsAndInterestsOrderListActivity_ViewBinding implements Unbinder {
  private RightsAndInterestsOrderListActivity target;

  /**
   * All four views must exist under source with the stated types, or binding throws and names the
   * field in its message. The title comes from the shared home_title_tv id, which the activity
   * declares through R2 in its annotation.
   */
  public RightsAndInterestsOrderListActivity_ViewBinding(RightsAndInterestsOrderListActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    RightsAndInterestsOrderListActivity target = this.target;
    // A repeated unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.smartRefreshLayout = null;
    target.recycler_view = null;
    target.tv_empty = null;
  }
}
