/*
 * Butter Knife binder that fills the view fields of AfterSalesDetailsActivity from a root view and
 * clears them again. The constructor looks up each view by id and assigns it to the matching field
 * of the activity. unbind later sets every one of those fields to null and drops the binder's
 * reference to the activity. The constructor must run before the activity reads any of these
 * fields, and unbind may be called only once per binder.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;

public class AfterSalesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private AfterSalesDetailsActivity target;

  public AfterSalesDetailsActivity_ViewBinding(AfterSalesDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class. A
    // layout change that drops or retypes one of these views therefore fails here at binding time
    // rather than later on use, and the quoted text names the field in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.specification = Utils.findRequiredViewAsType(source, R.id.specification, "field 'specification'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'refund'", TextView.class);
    target.refundAmount = Utils.findRequiredViewAsType(source, R.id.refundAmount, "field 'refundAmount'", TextView.class);
    target.numberOfApplications = Utils.findRequiredViewAsType(source, R.id.numberOfApplications, "field 'numberOfApplications'", TextView.class);
    // creationTime is bound as a RelativeLayout, not a TextView like its neighbours, so the layout
    // must hold a RelativeLayout under this id.
    target.creationTime = Utils.findRequiredViewAsType(source, R.id.creationTime, "field 'creationTime'", RelativeLayout.class);
    target.applicationTime = Utils.findRequiredViewAsType(source, R.id.applicationTime, "field 'applicationTime'", TextView.class);
    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.serialNumber, "field 'serialNumber'", TextView.class);
    target.examine = Utils.findRequiredViewAsType(source, R.id.examine, "field 'examine'", TextView.class);
    target.reasonForReturn = Utils.findRequiredViewAsType(source, R.id.reasonForReturn, "field 'reasonForReturn'", TextView.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
    target.requestRefund = Utils.findRequiredViewAsType(source, R.id.requestRefund, "field 'requestRefund'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterSalesDetailsActivity target = this.target;
    // Because this.target is cleared before the fields are nulled, any later unbind throws here
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.recycler = null;
    target.avatar = null;
    target.goodsName = null;
    target.price = null;
    target.specification = null;
    target.quantity = null;
    target.refund = null;
    target.refundAmount = null;
    target.numberOfApplications = null;
    target.creationTime = null;
    target.applicationTime = null;
    target.serialNumber = null;
    target.examine = null;
    target.reasonForReturn = null;
    target.service = null;
    target.requestRefund = null;
  }
}
