/*
 * Connects the LiveFragmentManagerDialog fields close and title to their views by id. unbind
 * clears both fields and drops the dialog reference, so calling it a second time throws
 * IllegalStateException.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;

public class LiveFragmentManagerDialog_ViewBinding implements Unbinder {
  private LiveFragmentManagerDialog target;

  @UiThread
  public LiveFragmentManagerDialog_ViewBinding(LiveFragmentManagerDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException naming the field when the id is
    // missing from source.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveFragmentManagerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call reaches the throw above.
    this.target = null;

    target.close = null;
    target.title = null;
  }
}
