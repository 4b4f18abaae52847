/*
 * Connects the views of the login-password layout to the fields of ModifyLoginPasswordActivity,
 * and clears them later. The constructor looks up each view by id in the given source view and
 * casts it to the field's type. unbind then sets the same seven fields to null. The pairing works
 * once: the first unbind clears target, so a second call throws IllegalStateException.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.module_mine.R;

public class ModifyLoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind. A null value here is how unbind knows the bindings are
   * already cleared.
   */
  private ModifyLoginPasswordActivity target;

  public ModifyLoginPasswordActivity_ViewBinding(ModifyLoginPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is not found under source or the
    // view has a different type. The layout must therefore contain all seven ids.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bankNum, "field 'bankNum'", ClearAndErrorEditText.class);
    target.scanqr = Utils.findRequiredViewAsType(source, R.id.scanqr, "field 'scanqr'", LinearLayout.class);
    target.getcode = Utils.findRequiredViewAsType(source, R.id.getcode, "field 'getcode'", TextView.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.newPwd, "field 'newPwd'", EditText.class);
    target.againPwd = Utils.findRequiredViewAsType(source, R.id.againPwd, "field 'againPwd'", EditText.class);
    target.btn_change = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btn_change'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyLoginPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails the check above and does not
    // touch the activity again.
    this.target = null;

    target.title_tv = null;
    target.bankNum = null;
    target.scanqr = null;
    target.getcode = null;
    target.newPwd = null;
    target.againPwd = null;
    target.btn_change = null;
  }
}
