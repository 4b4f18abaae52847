/*
 * Binds the activity's eight view fields to views found under a source view and clears them again.
 * The constructor looks up each id and stores the typed view in the matching field, and unbind
 * sets the same fields to null and drops its reference to the activity, so it can run once per
 * binding.
 */
package com.galdelio.module_mine.livepreview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.energyview.ClockViewMQB;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;

public class LivePreviewDetailsActivity_ViewBinding implements Unbinder {
  private LivePreviewDetailsActivity target;

  /**
   * findRequiredViewAsType throws when an id is missing or its view has another type, naming the
   * field in the message.
   */
  public LivePreviewDetailsActivity_ViewBinding(LivePreviewDetailsActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.openLive = Utils.findRequiredViewAsType(source, R.id.openLive, "field 'openLive'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", RoundImageView.class);
    target.live_time = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'live_time'", ClockViewMQB.class);
  }

  @Override
  public void unbind() {
    LivePreviewDetailsActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.name = null;
    target.openLive = null;
    target.share = null;
    target.title = null;
    target.avatar = null;
    target.cover = null;
    target.live_time = null;
  }
}
