/*
 * Binds and clears the five views CheckRequstBankActivity uses, including the
 * ClearAndErrorEditText that holds the card number. The constructor finds each id in the source
 * view and casts it, failing on a missing view or one of another type. unbind nulls every field
 * and drops the target, so a second call throws IllegalStateException, and the fields stay null
 * after it.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.module_mine.R;

public class CheckRequstBankActivity_ViewBinding implements Unbinder {
  private CheckRequstBankActivity target;

  public CheckRequstBankActivity_ViewBinding(CheckRequstBankActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bankNum, "field 'bankNum'", ClearAndErrorEditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.getcode = Utils.findRequiredViewAsType(source, R.id.getcode, "field 'getcode'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckRequstBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.ll_back = null;
    target.bankNum = null;
    target.btn_login = null;
    target.getcode = null;
  }
}
