/*
 * Binds the activity's view fields to views found by id under the given root, and clears them
 * again. Each lookup casts to the field's type and throws when the view is missing, naming the
 * field in the message.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.galdelio.module_mine.ui.customize.SwitchButton;

public class AddShippingAddressActivity_ViewBinding implements Unbinder {
  private AddShippingAddressActivity target;

  public AddShippingAddressActivity_ViewBinding(AddShippingAddressActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.setupDetailAddress = Utils.findRequiredViewAsType(source, R.id.setupDetailAddress, "field 'setupDetailAddress'", SwitchButton.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", EditText.class);
    target.et_district = Utils.findRequiredViewAsType(source, R.id.et_district, "field 'et_district'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
  }

  @Override
  public void unbind() {
    AddShippingAddressActivity target = this.target;
    // unbind works once: clearing target first means a second call throws, and the activity is no
    // longer referenced through this binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.save = null;
    target.setupDetailAddress = null;
    target.street = null;
    target.et_district = null;
    target.phone = null;
    target.name = null;
    target.location = null;
  }
}
