/*
 * Binds the activity's five view fields by looking up their ids in the given root view, and sets
 * them back to null on unbind.
 */
package com.galdelio.module_home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InterestChooseActivity_ViewBinding implements Unbinder {
  private InterestChooseActivity target;

  public InterestChooseActivity_ViewBinding(InterestChooseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if a view is missing or has
    // another type, so the layout must contain all five ids.
    target.trade_choose_skip = Utils.findRequiredViewAsType(source, R.id.trade_choose_skip, "field 'trade_choose_skip'", TextView.class);
    target.focus_ok = Utils.findRequiredViewAsType(source, R.id.focus_ok, "field 'focus_ok'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InterestChooseActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trade_choose_skip = null;
    target.focus_ok = null;
    target.recyclerView = null;
    target.title = null;
    target.smartRefreshLayout = null;
  }
}
