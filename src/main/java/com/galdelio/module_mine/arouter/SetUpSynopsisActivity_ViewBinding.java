/*
 * Binds the back icon, save text and input editor of the synopsis layout to
 * SetUpSynopsisActivity's fields by resource id, checking each view's class. unbind clears them,
 * and nulls the held target first, so a second unbind throws IllegalStateException rather than
 * clearing twice.
 */
package com.galdelio.module_mine.arouter;

import com.galdelio.module_mine.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class SetUpSynopsisActivity_ViewBinding implements Unbinder {
  private SetUpSynopsisActivity target;

  public SetUpSynopsisActivity_ViewBinding(SetUpSynopsisActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.input_editor = Utils.findRequiredViewAsType(source, R.id.input_editor, "field 'input_editor'", EditText.class);
  }

  @Override
  public void unbind() {
    SetUpSynopsisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.save = null;
    target.input_editor = null;
  }
}
