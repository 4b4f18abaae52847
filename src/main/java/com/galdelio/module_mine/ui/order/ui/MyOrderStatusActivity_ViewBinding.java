/*
 * ButterKnife Unbinder that looks up the status activity's seven views in the given root view,
 * assigns them to its fields, and clears those fields again on unbind.
 */
package com.galdelio.module_mine.ui.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class MyOrderStatusActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which marks the bindings as cleared.
   */
  private MyOrderStatusActivity target;

  public MyOrderStatusActivity_ViewBinding(MyOrderStatusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when source has no view with that id
    // or the view has a different type.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
    target.prompt_date = Utils.findRequiredViewAsType(source, R.id.prompt_date, "field 'prompt_date'", TextView.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", TextView.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyOrderStatusActivity target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.countdown = null;
    target.prompt_date = null;
    target.prompt = null;
    target.button1 = null;
    target.button2 = null;
    target.more = null;
  }
}
