/*
 * Looks up the fragment's four views by id in the inflated layout, assigns them to its fields, and
 * nulls them again on unbind.
 */
package com.galdelio.module_pay_order.repairorder.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class RepairOrdersFragment_ViewBinding implements Unbinder {
  private RepairOrdersFragment target;

  public RepairOrdersFragment_ViewBinding(RepairOrdersFragment target, View source) {
    this.target = target;

    // ButterKnife throws here if an id is missing from the layout or the view has a different
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
  }

  @Override
  public void unbind() {
    RepairOrdersFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.left = null;
    target.right = null;
    target.more = null;
  }
}
