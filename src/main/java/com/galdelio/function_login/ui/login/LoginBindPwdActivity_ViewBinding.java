/*
 * Connects LoginBindPwdActivity to its layout: the constructor looks up each of the seven views in
 * the source view by id and assigns it to the matching activity field. unbind() later releases the
 * target and sets those same fields back to null.
 */
package com.galdelio.function_login.ui.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.function_login.R;
import com.galdelio.function_login.widget.ClearEditText;

public class LoginBindPwdActivity_ViewBinding implements Unbinder {
  private LoginBindPwdActivity target;

  public LoginBindPwdActivity_ViewBinding(LoginBindPwdActivity target, View source) {
    this.target = target;

    // The description strings name the field in the exception that findRequiredViewAsType raises
    // when a view is missing or has the wrong type.
    target.etxt_hint = Utils.findRequiredViewAsType(source, R.id.etxt_hint, "field 'etxt_hint'", TextView.class);
    target.etxt_pwd = Utils.findRequiredViewAsType(source, R.id.etxt_pwd, "field 'etxt_pwd'", ClearEditText.class);
    target.etxt_phone = Utils.findRequiredViewAsType(source, R.id.etxt_phone, "field 'etxt_phone'", ClearEditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.home_title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'home_title_tv'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.pwdlayout = Utils.findRequiredViewAsType(source, R.id.pwdlayout, "field 'pwdlayout'", RelativeLayout.class);
  }

  /**
   * May run only once, because the target is cleared first and a second call throws
   * IllegalStateException. Afterwards the activity's view fields are null and must not be used.
   */
  @Override
  public void unbind() {
    LoginBindPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxt_hint = null;
    target.etxt_pwd = null;
    target.etxt_phone = null;
    target.btn_login = null;
    target.home_title_tv = null;
    target.ll_back = null;
    target.pwdlayout = null;
  }
}
