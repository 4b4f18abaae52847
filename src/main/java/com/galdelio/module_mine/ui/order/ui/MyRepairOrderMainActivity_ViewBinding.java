/*
 * ButterKnife Unbinder that assigns the repair activity's five views from the root view to its
 * fields and nulls them again on unbind.
 */
package com.galdelio.module_mine.ui.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class MyRepairOrderMainActivity_ViewBinding implements Unbinder {
  private MyRepairOrderMainActivity target;

  /**
   * Each lookup throws, naming the quoted field, if source has no view with that id or the view is
   * of another type.
   */
  public MyRepairOrderMainActivity_ViewBinding(MyRepairOrderMainActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", TextView.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyRepairOrderMainActivity target = this.target;
    // Calling unbind twice throws, since target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.title_tv = null;
    target.countdown = null;
    target.button1 = null;
    target.button2 = null;
    target.more = null;
  }
}
