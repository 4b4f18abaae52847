/*
 * Binds and clears the four views ChangeNameActivity uses. The constructor looks up each id in the
 * source view and assigns the typed field, failing if a view is missing or has another type.
 * unbind nulls the same fields and drops its target, so a second unbind throws
 * IllegalStateException.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
  private ChangeNameActivity target;

  public ChangeNameActivity_ViewBinding(ChangeNameActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.bind_alipay_notice = Utils.findRequiredViewAsType(source, R.id.bind_alipay_notice, "field 'bind_alipay_notice'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.name = null;
    target.confirm = null;
    target.bind_alipay_notice = null;
  }
}
