/*
 * Looks up each bound view of AnchorRedCardFragment by id in the given root view and assigns it to
 * the matching field. Utils.findRequiredViewAsType is called with the field's name and expected
 * type for every lookup. unbind sets all nine fields back to null and clears the target, so a
 * second call throws IllegalStateException.
 */
package com.galdelio.module_live.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;

public class AnchorRedCardFragment_ViewBinding implements Unbinder {
  private AnchorRedCardFragment target;

  public AnchorRedCardFragment_ViewBinding(AnchorRedCardFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.selectTime = Utils.findRequiredViewAsType(source, R.id.selectTime, "field 'selectTime'", TextView.class);
    target.input_send2 = Utils.findRequiredViewAsType(source, R.id.input_send2, "field 'input_send2'", TextView.class);
    target.audiences = Utils.findRequiredViewAsType(source, R.id.audiences, "field 'audiences'", TextView.class);
    target.beansEdit = Utils.findRequiredViewAsType(source, R.id.beansEdit, "field 'beansEdit'", EditText.class);
    // This field is bound to the envelopes id rather than an id matching its own name.
    target.envelopesEdit = Utils.findRequiredViewAsType(source, R.id.envelopes, "field 'envelopesEdit'", EditText.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnchorRedCardFragment target = this.target;
    // Clearing the target before nulling the fields makes unbind single-use, and a repeat call
    // fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.money = null;
    target.selectTime = null;
    target.input_send2 = null;
    target.audiences = null;
    target.beansEdit = null;
    target.envelopesEdit = null;
    target.main = null;
    target.all = null;
  }
}
