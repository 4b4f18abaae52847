/*
 * Binds the result screen's views. The constructor copies three required TextViews from the
 * inflated layout into the activity's fields, looking each one up by its R.id, and unbind sets
 * those fields back to null.
 */
package com.galdelio.module_live.anchor;

import com.galdelio.module_live.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class AnchorApplyResultActivity_ViewBinding implements Unbinder {
  private AnchorApplyResultActivity target;

  public AnchorApplyResultActivity_ViewBinding(AnchorApplyResultActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.homepg = Utils.findRequiredViewAsType(source, R.id.homepg, "field 'homepg'", TextView.class);
  }

  @Override
  public void unbind() {
    AnchorApplyResultActivity target = this.target;
    // Clearing target first makes unbind a one-shot call, so a second call throws instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.btn_login = null;
    target.homepg = null;
  }
}
