/*
 * Wires PerfectInfoActivity's five view fields by looking each id up in the given root view and
 * casting it to the field's type, then nulls them all on unbind.
 */
package com.galdelio.module_home.home.recommand.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class PerfectInfoActivity_ViewBinding implements Unbinder {
  private PerfectInfoActivity target;

  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent from
    // source or the view is not of the requested class.
    target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
    target.anchorName = Utils.findRequiredViewAsType(source, R.id.anchor_name, "field 'anchorName'", EditText.class);
    target.anchorIDCard = Utils.findRequiredViewAsType(source, R.id.anchor_id_card, "field 'anchorIDCard'", EditText.class);
    target.anchorPhone = Utils.findRequiredViewAsType(source, R.id.anchor_phone, "field 'anchorPhone'", EditText.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.Next, "field 'next'", TextView.class);
  }

  @Override
  public void unbind() {
    PerfectInfoActivity target = this.target;
    // unbind works once, and a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before its fields are nulled, so this binding stops
    // holding the activity.
    this.target = null;

    target.back = null;
    target.anchorName = null;
    target.anchorIDCard = null;
    target.anchorPhone = null;
    target.next = null;
  }
}
