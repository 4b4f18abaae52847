/*
 * Fills the fragment's bound fields with required views found by R.id in the inflated layout, and
 * unbind sets them back to null. The binder can be used once: a second unbind throws
 * IllegalStateException.
 */
package com.galdelio.module_live.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;

public class AnchorLiveSettingCardFragment_ViewBinding implements Unbinder {
  private AnchorLiveSettingCardFragment target;

  public AnchorLiveSettingCardFragment_ViewBinding(AnchorLiveSettingCardFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field when the view is missing or of another
    // class, so a layout mismatch fails at bind time inside onCreateView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.selectTime = Utils.findRequiredViewAsType(source, R.id.selectTime, "field 'selectTime'", TextView.class);
    target.input_send2 = Utils.findRequiredViewAsType(source, R.id.input_send2, "field 'input_send2'", TextView.class);

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", EditText.class);
    target.defaultview = Utils.findRequiredViewAsType(source, R.id.defaultview, "field 'defaultview'", RelativeLayout.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);

  }

  @Override
  public void unbind() {
    AnchorLiveSettingCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call hit the exception above.
    this.target = null;

    target.title = null;
    target.selectTime = null;
    target.input_send2=null;
    target.tvTitle = null;
    target.defaultview = null;
    target.rl_video = null;

  }
}
