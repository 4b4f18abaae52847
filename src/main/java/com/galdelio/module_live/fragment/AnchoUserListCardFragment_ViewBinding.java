/*
 * Links AnchoUserListCardFragment's title and close fields to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.galdelio.module_live.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;

public class AnchoUserListCardFragment_ViewBinding implements Unbinder {
  private AnchoUserListCardFragment target;

  @UiThread
  public AnchoUserListCardFragment_ViewBinding(AnchoUserListCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchoUserListCardFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.close = null;
  }
}
