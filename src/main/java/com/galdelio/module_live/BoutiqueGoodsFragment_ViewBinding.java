/*
 * Finds the fragment's four views by id in the inflated layout and assigns them to its fields;
 * findRequiredViewAsType fails if a view is missing or has the wrong type. unbind clears those
 * fields again and releases the target.
 */
package com.galdelio.module_live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BoutiqueGoodsFragment_ViewBinding implements Unbinder {
  private BoutiqueGoodsFragment target;

  public BoutiqueGoodsFragment_ViewBinding(BoutiqueGoodsFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
  }

  @Override
  public void unbind() {
    BoutiqueGoodsFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.search = null;
  }
}
