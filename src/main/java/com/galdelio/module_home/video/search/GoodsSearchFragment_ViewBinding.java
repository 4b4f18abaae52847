/*
 * Binds the fragment's eight view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor fails immediately if any required view is absent or of
 * another type, and the fragment's fields stay null until it runs.
 */
package com.galdelio.module_home.video.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsSearchFragment_ViewBinding implements Unbinder {
  private GoodsSearchFragment target;

  /**
   * Each lookup names its field in the message, so a layout missing a view reports which field
   * could not be bound.
   */
  public GoodsSearchFragment_ViewBinding(GoodsSearchFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.Retry1 = Utils.findRequiredViewAsType(source, R.id.Retry1, "field 'Retry1'", TextView.class);
    target.priceRanking = Utils.findRequiredViewAsType(source, R.id.priceRanking, "field 'priceRanking'", TextView.class);
    target.salesRanking = Utils.findRequiredViewAsType(source, R.id.salesRanking, "field 'salesRanking'", TextView.class);
    target.liveRanking = Utils.findRequiredViewAsType(source, R.id.liveRanking, "field 'liveRanking'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsSearchFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks on smartRefreshLayout and empty are what keep late
    // request callbacks from failing.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.empty = null;
    target.tv_empty = null;
    target.Retry1 = null;
    target.priceRanking = null;
    target.salesRanking = null;
    target.liveRanking = null;
  }
}
