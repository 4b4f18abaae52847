/*
 * Connects BeanIncomeFragment's refresh layout, list and date label to the layout's views and
 * clears them on unbind.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BeanIncomeFragment_ViewBinding implements Unbinder {
  private BeanIncomeFragment target;

  public BeanIncomeFragment_ViewBinding(BeanIncomeFragment target, View source) {
    this.target = target;

    // The refresh layout field is bound to the id smartRefreshLayouts. Each lookup throws if the
    // view is missing or has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayouts, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    BeanIncomeFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared fields read as null, which the fragment's null checks on smartRefreshLayout rely on.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.date = null;
  }
}
