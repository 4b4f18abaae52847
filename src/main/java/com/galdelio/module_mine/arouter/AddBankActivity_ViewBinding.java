/*
 * Fills AddBankActivity's title, back row, card-number field and next button from the source view,
 * and clears them again on unbind, which throws if it is called a second time.
 */
package com.galdelio.module_mine.arouter;

import com.galdelio.module_mine.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearAndErrorEditText;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  public AddBankActivity_ViewBinding(AddBankActivity target, View source) {
    this.target = target;

    // The home_title_tv id is bound to the title_tv field. Each lookup fails at once if the view
    // is missing or is of another type.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bankNum, "field 'bankNum'", ClearAndErrorEditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
  }

  @Override
  public void unbind() {
    AddBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.ll_back = null;
    target.bankNum = null;
    target.btn_login = null;
  }
}
