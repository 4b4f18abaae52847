/*
 * Binds a PersonalInvoiceFragment's refresh layout and list by id from the inflated source view,
 * using ButterKnife's required lookup, which throws when an id is missing. Here the refresh layout
 * id is smartRefreshLayout, without the trailing s used by the sibling bill layouts. unbind nulls
 * both fields and throws if it is called a second time.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PersonalInvoiceFragment_ViewBinding implements Unbinder {
  private PersonalInvoiceFragment target;

  public PersonalInvoiceFragment_ViewBinding(PersonalInvoiceFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalInvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
