/*
 * Connects a FifteenFragment's view fields to the views inside a given root view, and later
 * detaches them, through ButterKnife's Unbinder contract. The constructor finds each view by its
 * resource id with Utils.findRequiredViewAsType and stores it in the fragment field of the same
 * name. That call fails when a view is absent or has another type. unbind clears every one of
 * those fields and the held fragment reference, so it can succeed only once per binding; a second
 * call throws IllegalStateException.
 */
package com.galdelio.module_mine.ui.localgroup.fulifragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FifteenFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; unbind sets it to null, which is how a repeated call is
   * detected.
   */
  private FifteenFragment target;

  /**
   * source must be a root view that contains all sixteen ids; lookups run in order, so a failure
   * at one id leaves the fields assigned before it already set.
   */
  public FifteenFragment_ViewBinding(FifteenFragment target, View source) {
    this.target = target;

    target.lineChartSevenOne = Utils.findRequiredViewAsType(source, R.id.lineChartSevenOne, "field 'lineChartSevenOne'", LineChart.class);
    target.browse_layout = Utils.findRequiredViewAsType(source, R.id.browse_layout, "field 'browse_layout'", LinearLayout.class);
    target.browse_count = Utils.findRequiredViewAsType(source, R.id.browse_count, "field 'browse_count'", TextView.class);
    target.lineChartSevenTwo = Utils.findRequiredViewAsType(source, R.id.lineChartSevenTwo, "field 'lineChartSevenTwo'", LineChart.class);
    target.sign_layout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'sign_layout'", LinearLayout.class);
    target.sign_count = Utils.findRequiredViewAsType(source, R.id.sign_count, "field 'sign_count'", TextView.class);
    target.lineChartSevenThree = Utils.findRequiredViewAsType(source, R.id.lineChartSevenThree, "field 'lineChartSevenThree'", LineChart.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
    target.share_count = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'share_count'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cancelMoney = Utils.findRequiredViewAsType(source, R.id.cancelMoney, "field 'cancelMoney'", TextView.class);
    target.rateMoney = Utils.findRequiredViewAsType(source, R.id.rateMoney, "field 'rateMoney'", TextView.class);
    target.verifMoney = Utils.findRequiredViewAsType(source, R.id.verifMoney, "field 'verifMoney'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    target.sign_detail_layout = Utils.findRequiredViewAsType(source, R.id.sign_detail_layout, "field 'sign_detail_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FifteenFragment target = this.target;
    // A null target here means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above.
    this.target = null;

    // Nulling each field drops the fragment's references to these views, so the fragment no longer
    // keeps them reachable.
    target.lineChartSevenOne = null;
    target.browse_layout = null;
    target.browse_count = null;
    target.lineChartSevenTwo = null;
    target.sign_layout = null;
    target.sign_count = null;
    target.lineChartSevenThree = null;
    target.share_layout = null;
    target.share_count = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.cancelMoney = null;
    target.rateMoney = null;
    target.verifMoney = null;
    target.payMoney = null;
    target.sign_detail_layout = null;
  }
}
