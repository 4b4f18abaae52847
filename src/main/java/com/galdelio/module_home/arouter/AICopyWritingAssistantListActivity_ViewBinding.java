/*
 * Connects the activity's eight annotated view fields to views found under a source view, and
 * clears them again. The constructor assigns each field by id with a type check. unbind nulls the
 * stored target first and then every field, so a second unbind throws instead of running twice.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AICopyWritingAssistantListActivity_ViewBinding implements Unbinder {
  private AICopyWritingAssistantListActivity target;

  public AICopyWritingAssistantListActivity_ViewBinding(
      AICopyWritingAssistantListActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the description string, which findRequiredViewAsType puts in
    // the error it raises when the id is missing or the view has the wrong type.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayouts, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", RelativeLayout.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
  }

  @Override
  public void unbind() {
    AICopyWritingAssistantListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind sees null and fails at once with
    // the exception above.
    this.target = null;

    target.title_tv = null;
    target.right_text = null;
    target.number = null;
    target.pay = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.bottom_layout = null;
    target.report = null;
  }
}
