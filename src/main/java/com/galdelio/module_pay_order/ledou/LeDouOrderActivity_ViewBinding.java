/*
 * Binds LeDouOrderActivity's title text and back layout by id and clears both on unbind; a second
 * unbind throws because target is nulled first.
 */
package com.galdelio.module_pay_order.ledou;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class LeDouOrderActivity_ViewBinding implements Unbinder {
    private LeDouOrderActivity target;

    public LeDouOrderActivity_ViewBinding(LeDouOrderActivity target, View source) {
        this.target = target;

        // Required, typed lookups, so a missing id or wrong view type fails during binding.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        LeDouOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.ll_back = null;



    }
}
