/*
 * Connects CodeLoginActivity's four view fields to its layout: the constructor looks each one up
 * by id and casts it, and unbind clears them.
 */
package com.galdelio.function_login.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.function_login.R;
import com.galdelio.function_login.widget.ClearEditText;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  private CodeLoginActivity target;

  /**
   * findRequiredViewAsType reports an error naming the field when an id is missing or has the
   * wrong type, so the layout must keep all four.
   */
  public CodeLoginActivity_ViewBinding(CodeLoginActivity target, View source) {
    this.target = target;

    target.phoneMessageHint = Utils.findRequiredViewAsType(source, R.id.phoneMessageHint, "field 'phoneMessageHint'", TextView.class);
    target.etxt_phone = Utils.findRequiredViewAsType(source, R.id.etxt_phone, "field 'etxt_phone'", ClearEditText.class);
    target.getcode = Utils.findRequiredViewAsType(source, R.id.getcode, "field 'getcode'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
  }

  @Override
  public void unbind() {
    CodeLoginActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneMessageHint = null;
    target.etxt_phone = null;
    target.getcode = null;
    target.btn_login = null;
  }
}
