/*
 * Copies references to the pay screen's views into the matching fields of an AiandTelPayActivity,
 * looking each one up by resource id under a given root view, and clears them all again on unbind.
 * The constructor does all binding in one pass, so every listed id must be present before any
 * field is usable. unbind is one-shot: it forgets the activity first, so a second call fails
 * instead of clearing twice.
 */
package com.galdelio.module_pay_order.aipay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.view.CircleImageView;
import com.galdelio.module_pay_order.R;

public class AiandTelPayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null only between construction and the first unbind, and unbind
   * uses it to detect a repeat call.
   */
  private AiandTelPayActivity target;

  /**
   * The source view must already contain every id used below; the first id that is missing or of
   * another view class makes the lookup throw, and the constructor stops there.
   */
  public AiandTelPayActivity_ViewBinding(AiandTelPayActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is thrown when this id is missing or the
    // view has the wrong class.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toPay = Utils.findRequiredViewAsType(source, R.id.toPay, "field 'toPay'", TextView.class);
    target.circleImage = Utils.findRequiredViewAsType(source, R.id.circleImage, "field 'circleImage'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.vipType = Utils.findRequiredViewAsType(source, R.id.vipType, "field 'vipType'", TextView.class);
    target.vipTimes = Utils.findRequiredViewAsType(source, R.id.vipTimes, "field 'vipTimes'", TextView.class);
    target.vipCountDownTime = Utils.findRequiredViewAsType(source, R.id.vipCountDownTime, "field 'vipCountDownTime'", TextView.class);
    target.week_layout = Utils.findRequiredViewAsType(source, R.id.week_layout, "field 'week_layout'", LinearLayout.class);
    target.week_layout_txt = Utils.findRequiredViewAsType(source, R.id.week_layout_txt, "field 'week_layout_txt'", TextView.class);
    target.month_layout_txt = Utils.findRequiredViewAsType(source, R.id.month_layout_txt, "field 'month_layout_txt'", TextView.class);
    target.year_layout_txt = Utils.findRequiredViewAsType(source, R.id.year_layout_txt, "field 'year_layout_txt'", TextView.class);
    target.week_rmb_txt = Utils.findRequiredViewAsType(source, R.id.week_rmb_txt, "field 'week_rmb_txt'", TextView.class);
    target.week_price_txt = Utils.findRequiredViewAsType(source, R.id.week_price_txt, "field 'week_price_txt'", TextView.class);
    target.week_times_txt = Utils.findRequiredViewAsType(source, R.id.week_times_txt, "field 'week_times_txt'", TextView.class);
    target.month_layout = Utils.findRequiredViewAsType(source, R.id.month_layout, "field 'month_layout'", LinearLayout.class);
    target.month_rmb_txt = Utils.findRequiredViewAsType(source, R.id.month_rmb_txt, "field 'month_rmb_txt'", TextView.class);
    target.month_price_txt = Utils.findRequiredViewAsType(source, R.id.month_price_txt, "field 'month_price_txt'", TextView.class);
    target.month_times_txt = Utils.findRequiredViewAsType(source, R.id.month_times_txt, "field 'month_times_txt'", TextView.class);
    target.year_layout = Utils.findRequiredViewAsType(source, R.id.year_layout, "field 'year_layout'", LinearLayout.class);
    // Despite its name, the view with this id is looked up as a TextView, so the layout must
    // declare a TextView here and not a layout container.
    target.year_rmb_layout = Utils.findRequiredViewAsType(source, R.id.year_rmb_layout, "field 'year_rmb_layout'", TextView.class);
    target.year_price_txt = Utils.findRequiredViewAsType(source, R.id.year_price_txt, "field 'year_price_txt'", TextView.class);
    target.year_times_txt = Utils.findRequiredViewAsType(source, R.id.year_times_txt, "field 'year_times_txt'", TextView.class);
    target.year_times_request_txt = Utils.findRequiredViewAsType(source, R.id.year_times_request_txt, "field 'year_times_request_txt'", TextView.class);
    target.buy_request = Utils.findRequiredViewAsType(source, R.id.buy_request, "field 'buy_request'", TextView.class);
    // This lookup only succeeds if the layout uses ClearEditText for this id; a plain EditText
    // would fail the type check.
    target.phone_num_edit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phone_num_edit'", ClearEditText.class);
    target.week_times_request_txt = Utils.findRequiredViewAsType(source, R.id.week_times_request_txt, "field 'week_times_request_txt'", TextView.class);
    target.month_times_request_txt = Utils.findRequiredViewAsType(source, R.id.month_times_request_txt, "field 'month_times_request_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    // The activity is read into a local first so that the field can be nulled before the views are
    // released.
    AiandTelPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the view fields means any later unbind reaches the check above and
    // throws.
    this.target = null;

    // Nulling each view field means the activity no longer holds these views after unbind; code
    // that touches them afterwards gets a NullPointerException.
    target.titleTV = null;
    target.recyclerView = null;
    target.toPay = null;
    target.circleImage = null;
    target.userName = null;
    target.vipType = null;
    target.vipTimes = null;
    target.vipCountDownTime = null;
    target.week_layout = null;
    target.week_layout_txt = null;
    target.month_layout_txt = null;
    target.year_layout_txt = null;
    target.week_rmb_txt = null;
    target.week_price_txt = null;
    target.week_times_txt = null;
    target.month_layout = null;
    target.month_rmb_txt = null;
    target.month_price_txt = null;
    target.month_times_txt = null;
    target.year_layout = null;
    target.year_rmb_layout = null;
    target.year_price_txt = null;
    target.year_times_txt = null;
    target.year_times_request_txt = null;
    target.buy_request = null;
    target.phone_num_edit = null;
    target.week_times_request_txt = null;
    target.month_times_request_txt = null;
  }
}
