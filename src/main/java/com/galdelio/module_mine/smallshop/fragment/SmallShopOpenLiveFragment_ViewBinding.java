/*
 * Attaches four views from SmallShopOpenLiveFragment's layout to its fields, each checked by id
 * and type, and unbind() later sets them to null. A missing or wrongly typed view fails in the
 * constructor. unbind() throws on a second call.
 */
package com.galdelio.module_mine.smallshop.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class SmallShopOpenLiveFragment_ViewBinding implements Unbinder {
  private SmallShopOpenLiveFragment target;

  public SmallShopOpenLiveFragment_ViewBinding(SmallShopOpenLiveFragment target, View source) {
    this.target = target;

    target.daihuobtn = Utils.findRequiredViewAsType(source, R.id.daihuobtn, "field 'daihuobtn'", RelativeLayout.class);
    target.jiangkebtn = Utils.findRequiredViewAsType(source, R.id.jiangkebtn, "field 'jiangkebtn'", RelativeLayout.class);
    // The view with id notice_layout goes into the field noticeLayout, and the error text names
    // the field.
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'noticeLayout'", RelativeLayout.class);
    target.go_to_live = Utils.findRequiredViewAsType(source, R.id.go_to_live, "field 'go_to_live'", TextView.class);
  }

  @Override
  public void unbind() {
    SmallShopOpenLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daihuobtn = null;
    target.jiangkebtn = null;
    target.noticeLayout = null;
    target.go_to_live = null;
  }
}
