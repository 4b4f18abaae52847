/*
 * Binds the dialog's view fields to views found by id under a source view, and clears them again
 * on unbind. The constructor looks up each id under source, casts the view to the field's type and
 * assigns it to the target. unbind nulls each of those fields and drops the target reference, so
 * it can run at most once per binding.
 */
package com.galdelio.library_widget.dialogfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.scorllview.NoScrollView;

public class LocalGroupActivityFormDialog_ViewBinding implements Unbinder {
  private LocalGroupActivityFormDialog target;

  public LocalGroupActivityFormDialog_ViewBinding(LocalGroupActivityFormDialog target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view has another type, so layout ids and field types must stay in step.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", RelativeLayout.class);
    target.noScrollView = Utils.findRequiredViewAsType(source, R.id.noScrollView, "field 'noScrollView'", NoScrollView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.quota = Utils.findRequiredViewAsType(source, R.id.quota, "field 'quota'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.activityAddress = Utils.findRequiredViewAsType(source, R.id.activityAddress, "field 'activityAddress'", TextView.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocalGroupActivityFormDialog target = this.target;
    // A second unbind call finds target already null and throws here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.noScrollView = null;
    target.save = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.quota = null;
    target.copy = null;
    target.activityAddress = null;
    target.navigation = null;
  }
}
