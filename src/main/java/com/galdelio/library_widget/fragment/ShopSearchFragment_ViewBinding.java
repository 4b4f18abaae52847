/*
 * Connects ShopSearchFragment's refresh layout, list and empty view to an inflated layout, and
 * clears them again. The constructor looks up each view by id and assigns it to the fragment's
 * field, failing when one is missing or of another type. unbind nulls all three fields and
 * detaches the target, so a second unbind throws IllegalStateException instead of clearing twice.
 */
package com.galdelio.library_widget.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopSearchFragment_ViewBinding implements Unbinder {
  private ShopSearchFragment target;

  public ShopSearchFragment_ViewBinding(ShopSearchFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.empty = null;
  }
}
