/*
 * ButterKnife binding for AuthResultActivity that finds the title, button, name and ID-number
 * views by id when it is constructed. unbind nulls all four fields; it throws if the bindings were
 * already cleared.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class AuthResultActivity_ViewBinding implements Unbinder {
  private AuthResultActivity target;

  public AuthResultActivity_ViewBinding(AuthResultActivity target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes binding fail at construction rather than
    // later in initViews.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sfz = Utils.findRequiredViewAsType(source, R.id.sfz, "field 'sfz'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.btn_login = null;
    target.name = null;
    target.sfz = null;
  }
}
