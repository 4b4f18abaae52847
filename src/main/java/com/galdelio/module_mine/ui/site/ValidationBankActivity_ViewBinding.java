/*
 * Connects a ValidationBankActivity's five view fields to the views found by id in its layout, and
 * clears them again. Utils.findRequiredViewAsType throws, naming the field, if a view is missing
 * or has the wrong type. unbind nulls the same fields.
 */
package com.galdelio.module_mine.ui.site;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.module_mine.R;

public class ValidationBankActivity_ViewBinding implements Unbinder {
  private ValidationBankActivity target;

  public ValidationBankActivity_ViewBinding(ValidationBankActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bankNum, "field 'bankNum'", ClearAndErrorEditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.getcode = Utils.findRequiredViewAsType(source, R.id.getcode, "field 'getcode'", TextView.class);
  }

  @Override
  public void unbind() {
    ValidationBankActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail at once with this exception
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.ll_back = null;
    target.bankNum = null;
    target.btn_login = null;
    target.getcode = null;
  }
}
