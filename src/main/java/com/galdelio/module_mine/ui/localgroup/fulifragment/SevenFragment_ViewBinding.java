/*
 * Connects a SevenFragment to its inflated layout. The constructor finds sixteen views in the
 * source tree by resource id, checks each against its field's type and stores it on the fragment,
 * and unbind later nulls the same sixteen fields. The binder holds the fragment only between those
 * two calls, so they must run in that order and unbind only once.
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

public class SevenFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null value means the bindings
   * were already released.
   */
  private SevenFragment target;

  public SevenFragment_ViewBinding(SevenFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class, and the quoted field name appears in that message; every
    // lookup below follows the same rule, so a layout lacking any of these ids fails here, before
    // the fragment touches a field.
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
    SevenFragment target = this.target;
    // Because target is read and nulled before any field is cleared, a second unbind throws here
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference keeps the old view tree from staying reachable through the
    // fragment after unbinding.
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
