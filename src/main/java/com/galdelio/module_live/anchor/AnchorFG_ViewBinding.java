/*
 * Binds the fragment's five views from the inflated layout and nulls them again on unbind. The
 * constructor throws if an id is missing or if a typed lookup finds a view of another class. head
 * is fetched untyped, as a plain View.
 */
package com.galdelio.module_live.anchor;

import com.galdelio.module_live.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearAndErrorEditText;

public class AnchorFG_ViewBinding implements Unbinder {
  private AnchorFG target;

  public AnchorFG_ViewBinding(AnchorFG target, View source) {
    this.target = target;

    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.head = Utils.findRequiredView(source, R.id.head, "field 'head'");
    target.namelab = Utils.findRequiredViewAsType(source, R.id.namelab, "field 'namelab'", ClearAndErrorEditText.class);
    target.phonelab = Utils.findRequiredViewAsType(source, R.id.phonelab, "field 'phonelab'", ClearAndErrorEditText.class);
    target.identifylab = Utils.findRequiredViewAsType(source, R.id.identifylab, "field 'identifylab'", ClearAndErrorEditText.class);
  }

  @Override
  public void unbind() {
    AnchorFG target = this.target;
    // Clearing target first makes unbind a one-shot call, so a repeat throws instead of nulling
    // fields on a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_login = null;
    target.head = null;
    target.namelab = null;
    target.phonelab = null;
    target.identifylab = null;
  }
}
