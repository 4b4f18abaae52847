/*
 * Connects OperationTeachingCaseActivity's five view fields to views found inside a given root
 * view, and disconnects them again. The constructor looks up each id in source, requires the view
 * to exist with the stated type, and stores it on the target. unbind nulls the same fields, so the
 * activity stops holding those views.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OperationTeachingCaseActivity_ViewBinding implements Unbinder {
  private OperationTeachingCaseActivity target;

  public OperationTeachingCaseActivity_ViewBinding(OperationTeachingCaseActivity target,
      View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayouts, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
    target.Retry1 = Utils.findRequiredViewAsType(source, R.id.Retry1, "field 'Retry1'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationTeachingCaseActivity target = this.target;
    // Clearing target first means a second unbind finds it null and throws, so bindings can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.empty = null;
    target.Retry1 = null;
  }
}
