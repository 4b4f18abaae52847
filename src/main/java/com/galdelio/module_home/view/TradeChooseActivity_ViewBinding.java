/*
 * Connects TradeChooseActivity's annotated view fields to views in its inflated layout and later
 * releases them. The constructor looks up each id in the source view and casts it. unbind clears
 * the same six fields so the activity stops holding the views.
 */
package com.galdelio.module_home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TradeChooseActivity_ViewBinding implements Unbinder {
  private TradeChooseActivity target;

  public TradeChooseActivity_ViewBinding(TradeChooseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.trade_choose_skip = Utils.findRequiredViewAsType(source, R.id.trade_choose_skip, "field 'trade_choose_skip'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.focus_ok = Utils.findRequiredViewAsType(source, R.id.focus_ok, "field 'focus_ok'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TradeChooseActivity target = this.target;
    // A second unbind call fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trade_choose_skip = null;
    target.back = null;
    target.focus_ok = null;
    target.recyclerView = null;
    target.title = null;
    target.smartRefreshLayout = null;
  }
}
