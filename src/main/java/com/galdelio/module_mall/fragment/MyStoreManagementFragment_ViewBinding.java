/*
 * Assigns the management fragment's eleven view fields by id when the view is created, and sets
 * them back to null on unbind. The fields cover the list, the rename input and button, the eye
 * icon and the six figure labels.
 */
package com.galdelio.module_mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.module_mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyStoreManagementFragment_ViewBinding implements Unbinder {

  private MyStoreManagementFragment fragment;

  /**
   * Each lookup throws when the layout lacks the id or the view has another type, so a layout
   * missing any of these views fails here rather than later in initViews.
   */
  public MyStoreManagementFragment_ViewBinding(MyStoreManagementFragment fragment, View source) {
    this.fragment = fragment;
    fragment.smartRefreshLayout = Utils
        .findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'",
            SmartRefreshLayout.class);
    fragment.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
    fragment.modify = Utils
        .findRequiredViewAsType(source, R.id.modify, "field 'modify'", TextView.class);
    fragment.search = Utils
        .findRequiredViewAsType(source, R.id.search, "field 'search'", ClearEditText.class);
    fragment.show = Utils
        .findRequiredViewAsType(source, R.id.show, "field 'show'", ImageView.class);
    // The six figure labels are bound the same way; toggleAmountVisibility and showShopStats use
    // all of them.
    fragment.todayOrderCount = Utils
        .findRequiredViewAsType(source, R.id.todayOrderCount, "field 'todayOrderCount'", TextView.class);
    fragment.todaySalesCount = Utils
        .findRequiredViewAsType(source, R.id.todaySalesCount, "field 'todaySalesCount'", TextView.class);
    fragment.todayRebateCount = Utils
        .findRequiredViewAsType(source, R.id.todayRebateCount, "field 'todayRebateCount'", TextView.class);
    fragment.monthOrderCount = Utils
        .findRequiredViewAsType(source, R.id.monthOrderCount, "field 'monthOrderCount'", TextView.class);
    fragment.monthSalesCount = Utils
        .findRequiredViewAsType(source, R.id.monthSalesCount, "field 'monthSalesCount'", TextView.class);
    fragment.monthRebateCount = Utils
        .findRequiredViewAsType(source, R.id.monthRebateCount, "field 'monthRebateCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MyStoreManagementFragment fragment = this.fragment;
    // Unbinding twice throws, because the first unbind sets this reference to null.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Every bound field is set back to null, so no field keeps a reference to the destroyed view
    // tree.
    fragment.smartRefreshLayout = null;
    fragment.recyclerView = null;
    fragment.modify = null;
    fragment.search = null;
    fragment.show = null;
    fragment.todayOrderCount = null;
    fragment.todaySalesCount = null;
    fragment.todayRebateCount = null;
    fragment.monthOrderCount = null;
    fragment.monthSalesCount = null;
    fragment.monthRebateCount = null;
  }
}
