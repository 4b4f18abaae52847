/*
 * Fills the activity's four view fields by looking each id up in the given root view, failing
 * through findRequiredViewAsType if a view is missing or has the wrong type. unbind nulls those
 * fields and the stored target.
 */
package com.galdelio.module_home.learn;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoursePurchasedActivity_ViewBinding implements Unbinder {
  private CoursePurchasedActivity target;

  public CoursePurchasedActivity_ViewBinding(CoursePurchasedActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CoursePurchasedActivity target = this.target;
    // Because target is set to null right after this check, a second unbind call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_empty = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
