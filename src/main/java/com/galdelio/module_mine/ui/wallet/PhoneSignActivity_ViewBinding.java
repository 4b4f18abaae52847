/*
 * Looks up the seven views PhoneSignActivity uses and stores them in its fields, then nulls them
 * all in unbind(). Each lookup throws if its id is missing from source or the view has another
 * class, so the layout must contain every id listed here. unbind() may run once; after that it
 * throws.
 */
package com.galdelio.module_mine.ui.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.module_mine.R;

public class PhoneSignActivity_ViewBinding implements Unbinder {
  private PhoneSignActivity target;

  public PhoneSignActivity_ViewBinding(PhoneSignActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    // bankNum must be a ClearAndErrorEditText, the widget PhoneSignActivity reads the SMS code
    // from.
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bankNum, "field 'bankNum'", ClearAndErrorEditText.class);
    target.btn_change = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btn_change'", TextView.class);
    target.user_schecma = Utils.findRequiredViewAsType(source, R.id.user_schecma, "field 'user_schecma'", TextView.class);
    target.user_privacy = Utils.findRequiredViewAsType(source, R.id.user_privacy, "field 'user_privacy'", TextView.class);
    target.checkboxlayout = Utils.findRequiredViewAsType(source, R.id.checkboxlayout, "field 'checkboxlayout'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    PhoneSignActivity target = this.target;
    // Because this.target is nulled before the fields, a repeated unbind() reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.bankNum = null;
    target.btn_change = null;
    target.user_schecma = null;
    target.user_privacy = null;
    target.checkboxlayout = null;
    target.checkbox = null;
  }
}
