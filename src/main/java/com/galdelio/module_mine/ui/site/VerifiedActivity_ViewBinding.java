/*
 * Binds VerifiedActivity's title and Next fields to their layout views by id, throwing if either
 * is missing or has the wrong type. unbind clears target first, so a second call throws, then
 * nulls both fields.
 */
package com.galdelio.module_mine.ui.site;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class VerifiedActivity_ViewBinding implements Unbinder {
  private VerifiedActivity target;

  public VerifiedActivity_ViewBinding(VerifiedActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.Next, "field 'next'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifiedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.next = null;
  }
}
