/*
 * Finds each view that the activity's bound fields need within a given root view and assigns it to
 * the matching field. unbind later sets all of those fields back to null.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class AvatarSetUpActivity_ViewBinding implements Unbinder {
  private AvatarSetUpActivity target;

  /**
   * Every field is looked up as required, and the quoted field description is used in the error
   * raised when an id is missing from source.
   */
  public AvatarSetUpActivity_ViewBinding(AvatarSetUpActivity target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.changeAvatar = Utils.findRequiredViewAsType(source, R.id.changeAvatar, "field 'changeAvatar'", TextView.class);
    target.saveAvatar = Utils.findRequiredViewAsType(source, R.id.saveAvatar, "field 'saveAvatar'", TextView.class);
    target.myCode = Utils.findRequiredViewAsType(source, R.id.myCode, "field 'myCode'", TextView.class);
    target.myCodeView = Utils.findRequiredView(source, R.id.myCodeView, "field 'myCodeView'");
    target.changeAvatarView = Utils.findRequiredView(source, R.id.changeAvatarView, "field 'changeAvatarView'");
  }

  @Override
  public void unbind() {
    AvatarSetUpActivity target = this.target;
    // Because target is nulled below, a second unbind throws rather than silently clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.avatar = null;
    target.changeAvatar = null;
    target.saveAvatar = null;
    target.myCode = null;
    target.myCodeView = null;
    target.changeAvatarView = null;
  }
}
