/*
 * Connects YoungPwdActivity's five view fields to the views in its layout, and clears them again
 * on unbind.
 */
package com.galdelio.module_home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.module_home.R;

public class YoungPwdActivity_ViewBinding implements Unbinder {
  private YoungPwdActivity target;

  /**
   * Each view is looked up by id in source; the quoted field name labels the error Utils raises
   * when a lookup fails.
   */
  public YoungPwdActivity_ViewBinding(YoungPwdActivity target, View source) {
    this.target = target;

    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", LinearLayout.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.etxt_pwd = Utils.findRequiredViewAsType(source, R.id.etxt_pwd, "field 'etxt_pwd'", ClearEditText.class);
    target.etxt_pwd2 = Utils.findRequiredViewAsType(source, R.id.etxt_pwd2, "field 'etxt_pwd2'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local first, so its fields can still be nulled after this.target
    // is cleared; a second unbind finds null and throws instead of running twice.
    YoungPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.item = null;
    target.ll_back = null;
    target.etxt_pwd = null;
    target.etxt_pwd2 = null;
  }
}
