/*
 * Binds the activity's title, share and back views from a root view and clears them on unbind;
 * unbinding a second time throws IllegalStateException.
 */
package com.galdelio.module_live.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;

public class VideoAdvisoryActivity_ViewBinding implements Unbinder {
  private VideoAdvisoryActivity activity;

  public VideoAdvisoryActivity_ViewBinding(VideoAdvisoryActivity activity, View view) {
    this.activity = activity;
    // Each lookup throws if the id is absent or the view is not of the expected type.
    activity.title_tv = Utils.findRequiredViewAsType(view, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    activity.share_btn = Utils.findRequiredViewAsType(view, R.id.share_btn, "field 'share_btn'", ImageView.class);
    activity.ll_back = Utils.findRequiredViewAsType(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoAdvisoryActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored activity before clearing the fields is what makes a repeat unbind hit the
    // check above.
    activity = null;

    target.title_tv = null;
    target.share_btn = null;
    target.ll_back = null;
  }
}
