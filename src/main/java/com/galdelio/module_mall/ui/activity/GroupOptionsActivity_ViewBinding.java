/*
 * Binds GroupOptionsActivity's annotated view fields to views found inside a source view and
 * clears them again on unbind. The constructor looks up each id with Utils.findRequiredViewAsType,
 * which fails with a message naming the field when a view is missing or of the wrong type. unbind
 * sets every field back to null.
 */
package com.galdelio.module_mall.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mall.R;

public class GroupOptionsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private GroupOptionsActivity target;

  /**
   * Looks up views by R ids, while the activity's annotations name R2 ids. The view with id img
   * fills the avatar field.
   */
  public GroupOptionsActivity_ViewBinding(GroupOptionsActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.payGroup_1 = Utils.findRequiredViewAsType(source, R.id.payGroup_1, "field 'payGroup_1'", TextView.class);
    target.group_1 = Utils.findRequiredViewAsType(source, R.id.group_1, "field 'group_1'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.commodityCount = Utils.findRequiredViewAsType(source, R.id.commodityCount, "field 'commodityCount'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img, "field 'avatar'", RoundImageView.class);
    target.payGroup = Utils.findRequiredViewAsType(source, R.id.payGroup, "field 'payGroup'", RelativeLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RelativeLayout.class);
    target.startGroup = Utils.findRequiredViewAsType(source, R.id.startGroup, "field 'startGroup'", TextView.class);
    target.groupPrice = Utils.findRequiredViewAsType(source, R.id.groupPrice, "field 'groupPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mLayoutHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'mLayoutHint'", RelativeLayout.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupOptionsActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so the activity holds no views after
    // unbinding.
    target.title_tv = null;
    target.payGroup_1 = null;
    target.group_1 = null;
    target.productName = null;
    target.title = null;
    target.price = null;
    target.total = null;
    target.commodityCount = null;
    target.avatar = null;
    target.payGroup = null;
    target.group = null;
    target.startGroup = null;
    target.groupPrice = null;
    target.recyclerView = null;
    target.mLayoutHint = null;
    target.mHint = null;
    target.mDetail = null;
  }
}
