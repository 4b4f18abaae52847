/*
 * Binds four views from a layout into a LuckyBeanGoodsFragment's fields: the refresh layout, the
 * list, the search box and the search button. The constructor looks each one up by id and type,
 * and ButterKnife throws when a required view is missing. unbind nulls the same fields and the
 * stored target.
 */
package com.galdelio.module_live.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LuckyBeanGoodsFragment_ViewBinding implements Unbinder {
  private LuckyBeanGoodsFragment target;

  public LuckyBeanGoodsFragment_ViewBinding(LuckyBeanGoodsFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
  }

  @Override
  public void unbind() {
    LuckyBeanGoodsFragment target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.search = null;
  }
}
