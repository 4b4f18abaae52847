/*
 * Finds the title TextView and the back LinearLayout in the given root view and assigns them to
 * PayTheFeesActivity's fields. findRequiredViewAsType fails if either id is missing or has another
 * type. unbind nulls both fields.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class PayTheFeesActivity_ViewBinding implements Unbinder {
    private PayTheFeesActivity target;

    public PayTheFeesActivity_ViewBinding(PayTheFeesActivity target, View source) {
        this.target = target;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PayTheFeesActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.ll_back = null;
    }
}
