/*
 * Fills the dialog's bound view fields from the inflated layout and clears them again on unbind.
 * The constructor runs inside ButterKnife.bind in onCreateView, and unbind is reached through the
 * Unbinder kept by the dialog.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;

public class LiveAddressDialog_ViewBinding implements Unbinder {
    private LiveAddressDialog target;

    public LiveAddressDialog_ViewBinding(LiveAddressDialog target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or holds a view of another type, so the
        // dialog cannot run with a missing view.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
        target.isDefaultSwitch = Utils.findRequiredViewAsType(source, R.id.isDefaultSwitch, "field 'isDefaultSwitch'", Switch.class);
        // The layout's street view goes into streetInput, not into the dialog's street text field.
        target.streetInput = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", EditText.class);
        target.et_district = Utils.findRequiredViewAsType(source, R.id.et_district, "field 'et_district'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveAddressDialog target = this.target;
        // A second unbind throws here, and clearing target first makes the guard hold for every
        // later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.ll_back = null;
        target.save = null;
        target.isDefaultSwitch = null;
        target.streetInput = null;
        target.et_district = null;
        target.phone = null;
        target.name = null;
        target.location = null;
    }
}
