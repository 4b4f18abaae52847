/*
 * Binds the confirm button, the clearable input field and the copy button of the content input
 * page by id, and clears them on unbind; a missing id or a wrong view type makes construction
 * throw.
 */
package com.galdelio.module_home.home.teleprompter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.module_home.R;

public class ContentInputActivity_ViewBinding implements Unbinder {
  private ContentInputActivity target;

  public ContentInputActivity_ViewBinding(ContentInputActivity target, View source) {
    this.target = target;

    target.sure_tv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sure_tv'", TextView.class);
    target.content_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'content_edit'", ClearEditText.class);
    target.bottom_copy = Utils.findRequiredViewAsType(source, R.id.bottom_copy, "field 'bottom_copy'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentInputActivity target = this.target;
    // After the first unbind the target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are nulled so the activity drops its view references.
    target.sure_tv = null;
    target.content_edit = null;
    target.bottom_copy = null;
  }
}
