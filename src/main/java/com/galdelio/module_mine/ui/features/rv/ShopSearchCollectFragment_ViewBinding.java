/*
 * Links ShopSearchCollectFragment's three annotated fields to views inside a given root. The
 * constructor looks up smartRefreshLayout, recyclerView and empty by id and throws if any one is
 * missing or of the wrong type. unbind sets them back to null.
 */
package com.galdelio.module_mine.ui.features.rv;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopSearchCollectFragment_ViewBinding implements Unbinder {
  private ShopSearchCollectFragment target;

  @UiThread
  public ShopSearchCollectFragment_ViewBinding(ShopSearchCollectFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSearchCollectFragment target = this.target;
    // A second unbind call throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.empty = null;
  }
}
