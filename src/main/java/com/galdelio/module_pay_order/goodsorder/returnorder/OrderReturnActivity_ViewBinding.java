/*
 * Wires the view fields of OrderReturnActivity to views found by id under a root view, and clears
 * them again on unbind. The constructor fills eighteen fields, and each lookup fails if its id is
 * absent or holds another view type. unbind nulls those same fields and the stored target, so a
 * second call throws.
 */
package com.galdelio.module_pay_order.goodsorder.returnorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.numbercount.CustomPlusMinusCountComponentViewTest;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;

/**
 * 订单退货
 */
public class OrderReturnActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the bindings as cleared.
     */
    private OrderReturnActivity target;

    /**
     * source is the root view searched for each id; the activity's fields are set in place, so the
     * activity must exist before binding.
     */
    public OrderReturnActivity_ViewBinding(OrderReturnActivity target, View source) {
        this.target = target;

        // Each lookup passes a description naming the field, which is used in the error when the
        // view is missing or has the wrong type.
        target.payPrice = Utils.findRequiredViewAsType(source, R.id.payPrice, "field 'payPrice'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", ClearEditText.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
        target.eventName = Utils.findRequiredViewAsType(source, R.id.eventName, "field 'eventName'", TextView.class);
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
        target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.paymentAmount, "field 'paymentAmount'", TextView.class);
        target.eventNum = Utils.findRequiredViewAsType(source, R.id.eventNum, "field 'eventNum'", TextView.class);
        target.totalCost = Utils.findRequiredViewAsType(source, R.id.totalCost, "field 'totalCost'", TextView.class);
        target.reasonText = Utils.findRequiredViewAsType(source, R.id.reasonText, "field 'reasonText'", RelativeLayout.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        target.contentCount_txt = Utils.findRequiredViewAsType(source, R.id.contentCount, "field 'contentCount_txt'", TextView.class);
        target.countview = Utils.findRequiredViewAsType(source, R.id.countview, "field 'countview'", CustomPlusMinusCountComponentViewTest.class);

    }

    @Override
    public void unbind() {
        OrderReturnActivity target = this.target;
        // A second unbind finds the target already null and stops here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, and the local copy keeps it
        // reachable for the lines below.
        this.target = null;

        target.payPrice = null;
        target.back = null;
        target.mContentEdit = null;
        target.submit = null;
        target.storeName = null;
        target.date = null;
        target.goodsName = null;
        target.eventName = null;
        target.orderNumber = null;
        target.recycler = null;
        target.avatar = null;
        target.paymentAmount = null;
        target.eventNum = null;
        target.totalCost = null;
        target.reasonText = null;
        target.reason = null;
        target.contentCount_txt=null;
        target.countview=null;

    }
}
