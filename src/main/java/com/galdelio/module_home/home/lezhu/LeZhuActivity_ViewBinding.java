/*
 * Connects LeZhuActivity's five annotated view fields, including the mineHelpTask button, to views
 * found in the inflated layout, and sets them back to null on unbind.
 */
package com.galdelio.module_home.home.lezhu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeZhuActivity_ViewBinding implements Unbinder {
  private LeZhuActivity target;

  public LeZhuActivity_ViewBinding(LeZhuActivity target, View source) {
    this.target = target;

    // Each lookup uses the R id that matches the R2 id on the activity's field. The quoted field
    // name goes into the error the library raises when a required view is missing.
    target.title = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mineHelpTask = Utils.findRequiredViewAsType(source, R.id.mineHelpTask, "field 'mineHelpTask'", TextView.class);
  }

  @Override
  public void unbind() {
    LeZhuActivity target = this.target;
    // Because target is cleared before the fields, calling unbind twice throws
    // IllegalStateException. Once the fields are null, the activity's smartRefreshLayout checks
    // skip the spinner calls for replies that arrive late.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_empty = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.mineHelpTask = null;
  }
}
