/*
 * Connects LeDouChargeFg's view fields to the views under a given root by id, and clears them
 * again on unbind. The constructor fills all seven fields at once and unbind nulls the same seven,
 * so binding must come before unbinding and unbinding can run only once.
 */
package com.galdelio.module_pay_order.ledou;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.widget.AmountsSelectionLayout;

public class LeDouChargeFg_ViewBinding implements Unbinder {
    private LeDouChargeFg target;

    /**
     * Each lookup is required and typed, so a layout missing one of these ids, or holding a view
     * of another type, fails here rather than later.
     */
    public LeDouChargeFg_ViewBinding(LeDouChargeFg target, View source) {
        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
        target.actionMenuView = Utils.findRequiredViewAsType(source, R.id.items, "field 'actionMenuView'", AmountsSelectionLayout.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);

        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.user_schecma = Utils.findRequiredViewAsType(source, R.id.user_schecma, "field 'user_schecma'", TextView.class);
        target.custom = Utils.findRequiredViewAsType(source, R.id.custom, "field 'custom'", EditText.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        LeDouChargeFg target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references keeps the fragment from holding views after they are
        // unbound.
        target.titleText = null;
        target.actionMenuView = null;
        target.btn_login = null;
        target.money = null;
        target.user_schecma = null;
        target.custom = null;
        target.ll_back = null;



    }
}
