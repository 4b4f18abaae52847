/*
 * Attaches CopyWritingAcquisitionEditContentActivity's history_tv and copyWriting_editor fields to
 * their views in source. The constructor fails if either view is missing or of another type.
 * unbind nulls both fields and throws when it is called a second time.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.module_home.R;

public class CopyWritingAcquisitionEditContentActivity_ViewBinding implements Unbinder {
  private CopyWritingAcquisitionEditContentActivity target;

  public CopyWritingAcquisitionEditContentActivity_ViewBinding(
      CopyWritingAcquisitionEditContentActivity target, View source) {
    this.target = target;

    target.history_tv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'history_tv'", TextView.class);
    target.copyWriting_editor = Utils.findRequiredViewAsType(source, R.id.copyWriting_editor, "field 'copyWriting_editor'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    CopyWritingAcquisitionEditContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind is stopped by the check above; the activity then sees
    // null view fields.
    this.target = null;

    target.history_tv = null;
    target.copyWriting_editor = null;
  }
}
