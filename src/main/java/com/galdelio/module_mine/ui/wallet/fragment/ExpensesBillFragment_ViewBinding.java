/*
 * Connects ExpensesBillFragment to its layout with ButterKnife. The constructor finds four views
 * by id in the source view and stores them in the fragment's fields; it fails if any view is
 * missing or of the wrong type. unbind sets those fields back to null.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExpensesBillFragment_ViewBinding implements Unbinder {
  private ExpensesBillFragment target;

  public ExpensesBillFragment_ViewBinding(ExpensesBillFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayouts, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpensesBillFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.date = null;
    target.totalPrice = null;
  }
}
