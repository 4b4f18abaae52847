/*
 * Connects the fragment's annotated view fields to the inflated layout and releases them again.
 * The constructor looks up each view by id in source and casts it to the field's type. unbind sets
 * the same fields back to null so the fragment no longer holds the views.
 */
package com.galdelio.module_mine.smallshop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmallShopClassifyFragment_ViewBinding implements Unbinder {
  private SmallShopClassifyFragment target;

  /**
   * findRequiredViewAsType fails with an error naming the field when an id is missing from the
   * layout or the view has another type, so a layout change surfaces here.
   */
  public SmallShopClassifyFragment_ViewBinding(SmallShopClassifyFragment target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
    target.left_recyclerview = Utils.findRequiredViewAsType(source, R.id.left_recyclerview, "field 'left_recyclerview'", RecyclerView.class);
    target.right_recyclerview = Utils.findRequiredViewAsType(source, R.id.right_recyclerview, "field 'right_recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", LinearLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SmallShopClassifyFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etSearch = null;
    target.left_recyclerview = null;
    target.right_recyclerview = null;
    target.smartRefreshLayout = null;
    target.tv_empty = null;
    target.data_layout = null;
    target.empty_layout = null;
  }
}
