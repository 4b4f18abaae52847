/*
 * Finds the title TextView and the frame layout in the given root view and assigns them to
 * RepairOrderActivity's fields. findRequiredViewAsType fails if either id is missing or has
 * another type. unbind nulls both fields.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class RepairOrderActivity_ViewBinding implements Unbinder {
    private RepairOrderActivity target;

    public RepairOrderActivity_ViewBinding(RepairOrderActivity target, View source) {
        this.target = target;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RepairOrderActivity target = this.target;
        // Once target has been cleared, another unbind throws IllegalStateException, so the
        // bindings can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.frameLayout = null;
    }
}
