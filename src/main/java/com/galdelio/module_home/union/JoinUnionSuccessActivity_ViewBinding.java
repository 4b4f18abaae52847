/*
 * Connects the three view fields of JoinUnionSuccessActivity to views in its inflated layout and
 * later releases them. The constructor looks each view up by id and expected type, failing when
 * one is missing or of another type. Unbind clears those fields and may be called only once per
 * binding.
 */
package com.galdelio.module_home.union;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class JoinUnionSuccessActivity_ViewBinding implements Unbinder {
  private JoinUnionSuccessActivity target;

  public JoinUnionSuccessActivity_ViewBinding(JoinUnionSuccessActivity target, View source) {
    this.target = target;

    target.exit_union = Utils.findRequiredViewAsType(source, R.id.exit_union, "field 'exit_union'", LinearLayout.class);
    target.home_title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'home_title_tv'", TextView.class);
    target.union_introduce = Utils.findRequiredViewAsType(source, R.id.union_introduce, "field 'union_introduce'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinUnionSuccessActivity target = this.target;
    // Clearing target below makes a second unbind reach this check and throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exit_union = null;
    target.home_title_tv = null;
    target.union_introduce = null;
  }
}
