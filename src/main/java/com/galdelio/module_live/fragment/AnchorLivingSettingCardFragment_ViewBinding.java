/*
 * ButterKnife binding for the settings dialog. The constructor looks up each annotated view in the
 * inflated layout and assigns it to the fragment's field, and unbind clears those fields and can
 * run only once.
 */
package com.galdelio.module_live.fragment;

import com.galdelio.module_live.R;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class AnchorLivingSettingCardFragment_ViewBinding implements Unbinder {
  private AnchorLivingSettingCardFragment target;

  public AnchorLivingSettingCardFragment_ViewBinding(AnchorLivingSettingCardFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.selectTime = Utils.findRequiredViewAsType(source, R.id.selectTime, "field 'selectTime'", TextView.class);
    target.input_send2 = Utils.findRequiredViewAsType(source, R.id.input_send2, "field 'input_send2'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", EditText.class);
    target.defaultview = Utils.findRequiredViewAsType(source, R.id.defaultview, "field 'defaultview'", RelativeLayout.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.bgmbtn = Utils.findRequiredViewAsType(source, R.id.bgmbtn, "field 'bgmbtn'", LinearLayout.class);
    target.beautybtn = Utils.findRequiredViewAsType(source, R.id.beautybtn, "field 'beautybtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnchorLivingSettingCardFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight bound fields are cleared; views looked up in initView keep their references.
    target.title = null;
    target.selectTime = null;
    target.input_send2 = null;
    target.tvTitle = null;
    target.defaultview = null;
    target.rl_video = null;
    target.bgmbtn = null;
    target.beautybtn = null;
  }
}
