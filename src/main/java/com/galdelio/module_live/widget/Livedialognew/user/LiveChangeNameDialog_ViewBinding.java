/*
 * Fills the five view fields of LiveChangeNameDialog from an inflated layout, and clears them
 * again on unbind.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;

public class LiveChangeNameDialog_ViewBinding implements Unbinder {
  private LiveChangeNameDialog target;

  public LiveChangeNameDialog_ViewBinding(LiveChangeNameDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view class throws, naming the field.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_tv'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    LiveChangeNameDialog target = this.target;
    // Target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to the views.
    target.title_tv = null;
    target.close = null;
    target.name = null;
    target.confirm = null;
    target.avatar = null;
  }
}
