/*
 * Binds the fragment's four view fields to views found in the inflated layout and clears them
 * again on unbind(). The constructor must run after the layout exists; unbind() may run once, and
 * a second call throws IllegalStateException.
 */
package com.galdelio.module_home.happysmall.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmallShopLuckyBeanFragment_ViewBinding implements Unbinder {
  private SmallShopLuckyBeanFragment target;

  public SmallShopLuckyBeanFragment_ViewBinding(SmallShopLuckyBeanFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
  }

  @Override
  public void unbind() {
    SmallShopLuckyBeanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail fast.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.search = null;
  }
}
