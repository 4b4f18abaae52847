/*
 * Binds LocalActActivity's eight view fields to their views by id and clears them again on unbind.
 * After unbind, those fields are null, which the activity's callbacks guard against for
 * smartRefreshLayout.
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

public class LocalActActivity_ViewBinding implements Unbinder {
  private LocalActActivity target;

  public LocalActActivity_ViewBinding(LocalActActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id in source and casts it. The quoted field description
    // is what its error names if a view is missing or of the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.home_title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'home_title_tv'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.share_btn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'share_btn'", ImageView.class);
    target.ll_signUp = Utils.findRequiredViewAsType(source, R.id.ll_signUp, "field 'll_signUp'", LinearLayout.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalActActivity target = this.target;
    // A second unbind throws instead of silently passing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binding no longer holds
    // the activity.
    this.target = null;

    target.recyclerView = null;
    target.ll_share = null;
    target.smartRefreshLayout = null;
    target.home_title_tv = null;
    target.ll_back = null;
    target.share_btn = null;
    target.ll_signUp = null;
    target.signUp = null;
  }
}
