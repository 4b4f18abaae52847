/*
 * Finds the fragment's four layout views in a given root view and stores them in its fields, and
 * sets those fields back to null on unbind.
 */
package com.galdelio.module_mall.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReceiveCommodityFragment_ViewBinding implements Unbinder {
  private ReceiveCommodityFragment target;

  public ReceiveCommodityFragment_ViewBinding(ReceiveCommodityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or it is of another type, naming the
    // field in the message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tools = Utils.findRequiredViewAsType(source, R.id.tools, "field 'tools'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceiveCommodityFragment target = this.target;
    // Since the first unbind sets target to null, a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.scrollView = null;
    target.tools = null;
    target.recyclerView = null;
  }
}
