/*
 * Binds a LeXiaoDianFragment's view fields to views found under a given root, and clears them
 * again on unbind. The constructor looks up each field by resource id, and unbind nulls the same
 * fields, so the two lists must be kept in step.
 */
package com.galdelio.module_mine.ui.homepage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.ShadowLayout;
import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeXiaoDianFragment_ViewBinding implements Unbinder {
  private LeXiaoDianFragment target;

  public LeXiaoDianFragment_ViewBinding(LeXiaoDianFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root or holds a view of another type, and
    // the quoted field name appears in that error message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", TextView.class);
    target.nonactivated = Utils.findRequiredViewAsType(source, R.id.nonactivated, "field 'nonactivated'", RelativeLayout.class);
    target.manageLeStore = Utils.findRequiredViewAsType(source, R.id.manageLeStore, "field 'manageLeStore'", TextView.class);
    target.manage_layout = Utils.findRequiredViewAsType(source, R.id.manage_layout, "field 'manage_layout'", ShadowLayout.class);
    target.le_chuang_shop_service = Utils.findRequiredViewAsType(source, R.id.le_chuang_shop_service, "field 'le_chuang_shop_service'", TextView.class);
    target.le_chuang_shop_daren = Utils.findRequiredViewAsType(source, R.id.le_chuang_shop_daren, "field 'le_chuang_shop_daren'", TextView.class);
  }

  @Override
  public void unbind() {
    LeXiaoDianFragment target = this.target;
    // Calling unbind a second time throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind fails fast.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.signUp = null;
    target.nonactivated = null;
    target.manageLeStore = null;
    target.manage_layout = null;
    target.le_chuang_shop_service = null;
    target.le_chuang_shop_daren = null;
  }
}
