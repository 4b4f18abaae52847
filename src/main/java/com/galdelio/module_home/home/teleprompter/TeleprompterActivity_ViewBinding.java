/*
 * Assigns TeleprompterActivity's eleven view fields from the inflated layout by id, and clears
 * them again in unbind. Each lookup goes through findRequiredViewAsType, which throws if the id is
 * absent or the view cannot be cast, so the layout must provide every id listed with a compatible
 * type. The ids do not all match the field names: history_tv is read from tel_history_tv.
 */
package com.galdelio.module_home.home.teleprompter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class TeleprompterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  private TeleprompterActivity target;

  @UiThread
  public TeleprompterActivity_ViewBinding(TeleprompterActivity target, View source) {
    this.target = target;

    // This field's id carries a "tel_" prefix that the field name does not have.
    target.history_tv = Utils.findRequiredViewAsType(source, R.id.tel_history_tv, "field 'history_tv'", TextView.class);
    // content_edit is typed as TextView, so any TextView subclass in the layout satisfies this
    // lookup.
    target.content_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'content_edit'", TextView.class);
    target.clear_text = Utils.findRequiredViewAsType(source, R.id.clear_text, "field 'clear_text'", Button.class);
    target.copy_text = Utils.findRequiredViewAsType(source, R.id.copy_text, "field 'copy_text'", Button.class);
    target.tel_one = Utils.findRequiredViewAsType(source, R.id.tel_one, "field 'tel_one'", TextView.class);
    target.tel_two = Utils.findRequiredViewAsType(source, R.id.tel_two, "field 'tel_two'", TextView.class);
    target.tel_three = Utils.findRequiredViewAsType(source, R.id.tel_three, "field 'tel_three'", TextView.class);
    target.tel_four = Utils.findRequiredViewAsType(source, R.id.tel_four, "field 'tel_four'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    target.image_edit_one = Utils.findRequiredViewAsType(source, R.id.image_edit_one, "field 'image_edit_one'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeleprompterActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset so the activity no longer holds the views after unbinding.
    target.history_tv = null;
    target.content_edit = null;
    target.clear_text = null;
    target.copy_text = null;
    target.tel_one = null;
    target.tel_two = null;
    target.tel_three = null;
    target.tel_four = null;
    target.number = null;
    target.pay = null;
    target.image_edit_one = null;
  }
}
