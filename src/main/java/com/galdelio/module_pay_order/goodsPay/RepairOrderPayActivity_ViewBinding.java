/*
 * Assigns the four annotated views of RepairOrderPayActivity from a root view by id, and clears
 * them again on unbind.
 */
package com.galdelio.module_pay_order.goodsPay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class RepairOrderPayActivity_ViewBinding implements Unbinder {
    private RepairOrderPayActivity activity;

    public RepairOrderPayActivity_ViewBinding(RepairOrderPayActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType looks up the id and casts the view; the description string names
        // the field in the exception thrown when the view is missing or of the wrong type.
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.titleText = Utils.findRequiredViewAsType(view, R.id.home_title_tv, "field 'titleText'", TextView.class);
        activity.confirmPay = Utils.findRequiredViewAsType(view, R.id.confirmPay, "field 'confirmPay'", TextView.class);
        activity.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
    }

    @Override
    public void unbind() {
        RepairOrderPayActivity target = activity;
        // Unbinding works once; a second call throws because the activity reference was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        // Nulling the fields drops the activity's references to these views after unbind.
        target.recyclerView = null;
        target.titleText = null;
        target.confirmPay = null;
        target.price = null;
    }
}
