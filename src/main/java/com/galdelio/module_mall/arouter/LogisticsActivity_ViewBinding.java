/*
 * Attaches the eleven view fields of LogisticsActivity to views found under a source view, and
 * detaches them again. The constructor looks up each id, checks its type and stores it. unbind
 * sets the same fields back to null and may run only once per binding.
 */
package com.galdelio.module_mall.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mall.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  /**
   * The quoted field name is what findRequiredViewAsType reports when an id is missing or the view
   * has the wrong type.
   */
  public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
    this.target = target;

    target.reminders = Utils.findRequiredViewAsType(source, R.id.reminders, "field 'reminders'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.logisticsCompany = Utils.findRequiredViewAsType(source, R.id.logisticsCompany, "field 'logisticsCompany'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    // title_tv is looked up by home_title_tv, not by an id matching its own name.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.remind = Utils.findRequiredViewAsType(source, R.id.remind, "field 'remind'", TextView.class);
    target.ll_remind = Utils.findRequiredViewAsType(source, R.id.ll_remind, "field 'll_remind'", LinearLayout.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    // A second unbind throws IllegalStateException because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, any code that still reads the activity's view fields gets null.
    target.reminders = null;
    target.orderNumber = null;
    target.phone = null;
    target.logisticsCompany = null;
    target.copy = null;
    target.title_tv = null;
    target.recyclerView = null;
    target.remind = null;
    target.ll_remind = null;
    target.hint = null;
    target.ll_top = null;
  }
}
