/*
 * Connects the activity's annotated view fields to views in the inflated layout. The constructor
 * looks up eight views in source by id and casts each to its field's type. unbind clears those
 * fields and drops the activity reference, and can run only once.
 */
package com.galdelio.module_mine.ui.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.module_mine.R;

public class ChangePayPwdActivity_ViewBinding implements Unbinder {
  private ChangePayPwdActivity target;

  public ChangePayPwdActivity_ViewBinding(ChangePayPwdActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing from the layout or
    // has the wrong view type.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bankNum, "field 'bankNum'", ClearAndErrorEditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.newPwd, "field 'newPwd'", EditText.class);
    target.confirmNewPwd = Utils.findRequiredViewAsType(source, R.id.confirmNewPwd, "field 'confirmNewPwd'", EditText.class);
    target.getcode = Utils.findRequiredViewAsType(source, R.id.getcode, "field 'getcode'", TextView.class);
    target.scanqr = Utils.findRequiredViewAsType(source, R.id.scanqr, "field 'scanqr'", LinearLayout.class);
    target.btn_change = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btn_change'", TextView.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePayPwdActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the views.
    target.title_tv = null;
    target.bankNum = null;
    target.newPwd = null;
    target.confirmNewPwd = null;
    target.getcode = null;
    target.scanqr = null;
    target.btn_change = null;
    target.phone_num = null;
  }
}
