/*
 * Connects the views of a CourseOrderActivity layout to that activity's fields and later clears
 * them. The constructor looks up sixteen views in the given root view by id and assigns each,
 * typed as TextView or ImageView, to a field of the target. unbind releases them again and may run
 * only once per binding object.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class CourseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private CourseOrderActivity target;

  public CourseOrderActivity_ViewBinding(CourseOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, and the quoted text names the field in that error. The title_tv field reads the
    // home_title_tv id, not an id of its own name.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.toPay = Utils.findRequiredViewAsType(source, R.id.toPay, "field 'toPay'", TextView.class);
    target.top_img = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.courseStatua = Utils.findRequiredViewAsType(source, R.id.courseStatua, "field 'courseStatua'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'", TextView.class);
    target.coursePrice = Utils.findRequiredViewAsType(source, R.id.coursePrice, "field 'coursePrice'", TextView.class);
    target.discountedPrices = Utils.findRequiredViewAsType(source, R.id.discountedPrices, "field 'discountedPrices'", TextView.class);
    target.actualPrice = Utils.findRequiredViewAsType(source, R.id.actualPrice, "field 'actualPrice'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.img_money = Utils.findRequiredViewAsType(source, R.id.img_money, "field 'img_money'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseOrderActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the activity object from holding its views after
    // unbinding; any later access to these fields meets null.
    target.title_tv = null;
    target.toPay = null;
    target.top_img = null;
    target.title = null;
    target.name = null;
    target.content = null;
    target.more = null;
    target.courseStatua = null;
    target.orderNumber = null;
    target.payType = null;
    target.payTime = null;
    target.coursePrice = null;
    target.discountedPrices = null;
    target.actualPrice = null;
    target.comment = null;
    target.img_money = null;
  }
}
