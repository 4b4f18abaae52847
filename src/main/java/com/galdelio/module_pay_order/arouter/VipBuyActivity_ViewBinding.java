/*
 * Connects VipBuyActivity's view fields to the views with matching ids under a root view, and
 * releases them again. The constructor sets every field once; unbind nulls them and its own target
 * reference, and it may run only once.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.widget.GroupJoinBoard;

public class VipBuyActivity_ViewBinding implements Unbinder {
  private VipBuyActivity target;

  public VipBuyActivity_ViewBinding(VipBuyActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message when the id is missing or the
    // view has another type, so a layout lacking any of these views fails at binding.
    target.vipname = Utils.findRequiredViewAsType(source, R.id.vipname, "field 'vipname'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.groupJoinBoard = Utils.findRequiredViewAsType(source, R.id.groupJoinBoard, "field 'groupJoinBoard'", GroupJoinBoard.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", LinearLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    VipBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here is what makes a second unbind reach the throw above.
    this.target = null;

    // After this the activity's view fields are null, so code touching them after unbind would
    // fail.
    target.vipname = null;
    target.desc = null;
    target.rule = null;
    target.submit = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.groupJoinBoard = null;
    target.back = null;
    target.title1 = null;
    target.group = null;
    target.checkBox = null;
  }
}
