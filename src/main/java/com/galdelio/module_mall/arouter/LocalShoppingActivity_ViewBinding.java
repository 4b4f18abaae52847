/*
 * Binds LocalShoppingActivity's seven view fields to their views by id, and unbind nulls them all.
 * The title view with id home_title_tv is stored in the field titleStr, not a field named after
 * the id.
 */
package com.galdelio.module_mall.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LocalShoppingActivity_ViewBinding implements Unbinder {
  private LocalShoppingActivity target;

  public LocalShoppingActivity_ViewBinding(LocalShoppingActivity target, View source) {
    this.target = target;

    // The description passed here names the field titleStr, so a missing home_title_tv view is
    // reported under that field name.
    target.titleStr = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleStr'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.share_btn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'share_btn'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", TextView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LocalShoppingActivity target = this.target;
    // Unbinding twice throws IllegalStateException, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so any later use of these views on the
    // activity must null-check.
    target.titleStr = null;
    target.ll_back = null;
    target.share_btn = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.signUp = null;
    target.ll_share = null;
  }
}
