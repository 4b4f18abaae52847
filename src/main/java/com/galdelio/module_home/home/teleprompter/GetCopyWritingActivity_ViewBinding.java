/*
 * Binds the extraction page's history link, three extraction rows, count text and pay button from
 * the layout onto the activity's fields, and clears them on unbind.
 */
package com.galdelio.module_home.home.teleprompter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class GetCopyWritingActivity_ViewBinding implements Unbinder {
  private GetCopyWritingActivity target;

  public GetCopyWritingActivity_ViewBinding(GetCopyWritingActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent or the view is not the requested
    // type, so the layout must keep all six ids.
    target.history_tv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'history_tv'", TextView.class);
    target.link_extraction_copy = Utils.findRequiredViewAsType(source, R.id.link_extraction_copy, "field 'link_extraction_copy'", LinearLayout.class);
    target.video_extraction_copy = Utils.findRequiredViewAsType(source, R.id.video_extraction_copy, "field 'video_extraction_copy'", LinearLayout.class);
    target.image_extraction_copy = Utils.findRequiredViewAsType(source, R.id.image_extraction_copy, "field 'image_extraction_copy'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
  }

  @Override
  public void unbind() {
    GetCopyWritingActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the activity keeps no views after teardown.
    target.history_tv = null;
    target.link_extraction_copy = null;
    target.video_extraction_copy = null;
    target.image_extraction_copy = null;
    target.number = null;
    target.pay = null;
  }
}
