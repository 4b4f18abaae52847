/*
 * Assigns PasswordLoginActivity's nine view fields from views found by id under a source view, and
 * clears them again on unbind.
 */
package com.galdelio.function_login.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.function_login.R;
import com.galdelio.function_login.widget.ClearEditText;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  private PasswordLoginActivity target;

  /**
   * Each lookup must find a view of the given type; a missing or wrongly typed view fails during
   * binding, and the field label is used in its message.
   */
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    target.etxt_phone = Utils.findRequiredViewAsType(source, R.id.etxt_phone, "field 'etxt_phone'", ClearEditText.class);
    target.etxt_pwd = Utils.findRequiredViewAsType(source, R.id.etxt_pwd, "field 'etxt_pwd'", ClearEditText.class);
    target.protocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'protocol'", LinearLayout.class);
    target.user_protocol = Utils.findRequiredViewAsType(source, R.id.user_protocol, "field 'user_protocol'", TextView.class);
    target.user_policy = Utils.findRequiredViewAsType(source, R.id.user_policy, "field 'user_policy'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.retrievePwd = Utils.findRequiredViewAsType(source, R.id.retrievePwd, "field 'retrievePwd'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
  }

  /**
   * Unbinding works once: clearing target first makes a second call throw, and nulling the fields
   * drops the activity's view references.
   */
  @Override
  public void unbind() {
    PasswordLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.etxt_phone = null;
    target.etxt_pwd = null;
    target.protocol = null;
    target.user_protocol = null;
    target.user_policy = null;
    target.btn_login = null;
    target.retrievePwd = null;
    target.hint = null;
  }
}
