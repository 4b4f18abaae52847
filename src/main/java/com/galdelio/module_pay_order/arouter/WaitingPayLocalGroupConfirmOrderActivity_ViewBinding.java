/*
 * Connects a WaitingPayLocalGroupConfirmOrderActivity to its layout. The constructor looks up each
 * of the activity's view fields by resource id inside the given root view and stores the view on
 * the activity. unbind later sets the same fields back to null. Both methods cover the same set of
 * fields, so a field added to one must also be added to the other. The constructor needs a source
 * view that already contains the inflated layout, and each binding can be unbound only once.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.CountViewLinearLayout;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already used up.
 */
public class WaitingPayLocalGroupConfirmOrderActivity_ViewBinding implements Unbinder {
    private WaitingPayLocalGroupConfirmOrderActivity target;

    /**
     * Each lookup goes through Butterknife's Utils.findRequiredViewAsType. It fails with an
     * exception naming the field when the id is absent from source or the view is not of the
     * requested class. A layout that drops any of these ids therefore makes binding fail at once
     * instead of leaving a null field.
     */
    public WaitingPayLocalGroupConfirmOrderActivity_ViewBinding(WaitingPayLocalGroupConfirmOrderActivity target, View source) {
        this.target = target;

        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        // The field title_tv is filled from the id home_title_tv, not from an id with its own
        // name, so a layout change must keep that id.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
        // CountViewLinearLayout and RoundImageView come from com.galdelio.library_widget, so the
        // layout must declare these exact classes at these ids for the type check to pass.
        target.countViewLinearLayout = Utils.findRequiredViewAsType(source, R.id.countViewLinearLayout, "field 'countViewLinearLayout'", CountViewLinearLayout.class);
        target.totalCost = Utils.findRequiredViewAsType(source, R.id.totalCost, "field 'totalCost'", TextView.class);
        target.billPlease = Utils.findRequiredViewAsType(source, R.id.billPlease, "field 'billPlease'", TextView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        target.couponInfo = Utils.findRequiredViewAsType(source, R.id.couponInfo, "field 'couponInfo'", LinearLayout.class);
        target.couponCover = Utils.findRequiredViewAsType(source, R.id.couponCover, "field 'couponCover'", RoundImageView.class);
        target.couponName = Utils.findRequiredViewAsType(source, R.id.couponName, "field 'couponName'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.coupon_code = Utils.findRequiredViewAsType(source, R.id.coupon_code, "field 'coupon_code'", LinearLayout.class);
        target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
        target.vouchersCode = Utils.findRequiredViewAsType(source, R.id.vouchersCode, "field 'vouchersCode'", TextView.class);
        target.overdueDate = Utils.findRequiredViewAsType(source, R.id.overdueDate, "field 'overdueDate'", TextView.class);
        target.applyRefund = Utils.findRequiredViewAsType(source, R.id.applyRefund, "field 'applyRefund'", TextView.class);
        target.shopInfo = Utils.findRequiredViewAsType(source, R.id.shopInfo, "field 'shopInfo'", LinearLayout.class);
        target.shopCover = Utils.findRequiredViewAsType(source, R.id.shopCover, "field 'shopCover'", RoundImageView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.userInfo = Utils.findRequiredViewAsType(source, R.id.userInfo, "field 'userInfo'", LinearLayout.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
        target.userAddress = Utils.findRequiredViewAsType(source, R.id.userAddress, "field 'userAddress'", TextView.class);
        target.orderInfo = Utils.findRequiredViewAsType(source, R.id.orderInfo, "field 'orderInfo'", LinearLayout.class);
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
        target.orderTime = Utils.findRequiredViewAsType(source, R.id.orderTime, "field 'orderTime'", TextView.class);
        target.orderAmount = Utils.findRequiredViewAsType(source, R.id.orderAmount, "field 'orderAmount'", TextView.class);
        target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
        target.orderPayTime = Utils.findRequiredViewAsType(source, R.id.orderPayTime, "field 'orderPayTime'", TextView.class);
        target.activityInfo = Utils.findRequiredViewAsType(source, R.id.activityInfo, "field 'activityInfo'", LinearLayout.class);
        target.activityContent = Utils.findRequiredViewAsType(source, R.id.activityContent, "field 'activityContent'", TextView.class);
        target.cancelOrder = Utils.findRequiredViewAsType(source, R.id.cancelOrder, "field 'cancelOrder'", TextView.class);
        // The last five lookups bind a second group of views, whose names end in List or _list,
        // next to the single overdueDate, applyRefund and coupon_code views. Both groups are bound
        // every time, so the layout must contain all of them.
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.overdueDateList = Utils.findRequiredViewAsType(source, R.id.overdueDateList, "field 'overdueDateList'", TextView.class);
        target.applyRefundList = Utils.findRequiredViewAsType(source, R.id.applyRefundList, "field 'applyRefundList'", TextView.class);
        target.coupon_code_list = Utils.findRequiredViewAsType(source, R.id.coupon_code_list, "field 'coupon_code_list'", LinearLayout.class);
    }

    /**
     * Clears every field the constructor set, so the activity stops referencing the views of this
     * layout.
     */
    @Override
    public void unbind() {
        // Copying target to a local and nulling this.target before touching the fields makes a
        // second unbind throw IllegalStateException instead of clearing the fields twice.
        WaitingPayLocalGroupConfirmOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The order of clearing does not matter, but the list must match the constructor's list
        // one for one, or a view stays referenced after unbind.
        target.ll_back = null;
        target.title_tv = null;
        target.countViewLinearLayout = null;
        target.totalCost = null;
        target.billPlease = null;
        target.hint = null;
        target.couponInfo = null;
        target.couponCover = null;
        target.couponName = null;
        target.price = null;
        target.coupon_code = null;
        target.qrcode = null;
        target.vouchersCode = null;
        target.overdueDate = null;
        target.applyRefund = null;
        target.shopInfo = null;
        target.shopCover = null;
        target.shopName = null;
        target.phone = null;
        target.address = null;
        target.userInfo = null;
        target.userName = null;
        target.userPhone = null;
        target.userAddress = null;
        target.orderInfo = null;
        target.orderNumber = null;
        target.orderTime = null;
        target.orderAmount = null;
        target.payType = null;
        target.orderPayTime = null;
        target.activityInfo = null;
        target.activityContent = null;
        target.cancelOrder = null;
        target.rl1 = null;
        target.recyclerView = null;
        target.overdueDateList = null;
        target.applyRefundList = null;
        target.coupon_code_list = null;
    }
}
