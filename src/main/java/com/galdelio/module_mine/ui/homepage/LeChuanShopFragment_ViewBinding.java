/*
 * Binds views from a fragment's inflated layout to the fragment's fields, and later clears them.
 * The constructor looks up each required view by id under the source view and assigns it, cast to
 * the field's type, straight into the target. unbind drops the stored target and sets every bound
 * field to null. unbind may run only once after construction.
 */
package com.galdelio.module_mine.ui.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.ShadowLayout;
import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeChuanShopFragment_ViewBinding implements Unbinder {
  private LeChuanShopFragment target;

  public LeChuanShopFragment_ViewBinding(LeChuanShopFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view has another type; the
    // quoted field name goes into that error message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.le_chuang_shop_service = Utils.findRequiredViewAsType(source, R.id.le_chuang_shop_service, "field 'le_chuang_shop_service'", TextView.class);
    target.le_chuang_shop_daren = Utils.findRequiredViewAsType(source, R.id.le_chuang_shop_daren, "field 'le_chuang_shop_daren'", TextView.class);
    target.manage_shop = Utils.findRequiredViewAsType(source, R.id.manage_shop, "field 'manage_shop'", LinearLayout.class);
    target.manage_layout = Utils.findRequiredViewAsType(source, R.id.manage_layout, "field 'manage_layout'", ShadowLayout.class);
    target.nonactivated = Utils.findRequiredViewAsType(source, R.id.nonactivated, "field 'nonactivated'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LeChuanShopFragment target = this.target;
    // A second unbind ends here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields cleared, the fragment no longer holds its views after unbinding.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.le_chuang_shop_service = null;
    target.le_chuang_shop_daren = null;
    target.manage_shop = null;
    target.manage_layout = null;
    target.nonactivated = null;
  }
}
