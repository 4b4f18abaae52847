/*
 * Connects SmallShopStyleDialog's annotated view fields to the views of an inflated layout and
 * clears them again. The constructor looks up each id in the source view and casts it to the
 * field's type; unbind sets the same fields and its own target reference to null. One instance
 * serves exactly one bind followed by one unbind.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmallShopStyleDialog_ViewBinding implements Unbinder {
  private SmallShopStyleDialog target;

  public SmallShopStyleDialog_ViewBinding(SmallShopStyleDialog target, View source) {
    this.target = target;

    // ButterKnife throws when a required view is missing or of another type; the quoted field name
    // goes into that message.
    target.rl_outside_view = Utils.findRequiredViewAsType(source, R.id.rl_outside_view, "field 'rl_outside_view'", RelativeLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", LinearLayout.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", LinearLayout.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SmallShopStyleDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog's null checks tell that its view is gone.
    target.rl_outside_view = null;
    target.close = null;
    target.cancle = null;
    target.sure = null;
    target.smartRefreshLayout = null;
    target.recycler_view = null;
    target.empty_layout = null;
  }
}
