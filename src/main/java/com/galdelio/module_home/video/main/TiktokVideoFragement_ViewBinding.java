/*
 * Binds eleven view fields of TiktokVideoFragement to views found in the inflated layout and sets
 * them back to null on unbind. Each lookup goes through findRequiredViewAsType, which throws if
 * the id is missing or the view has another type, so the layout must keep every id listed here.
 * Field names mostly match their ids; videoPlayFrameLayout is the exception and is read from
 * R.id.vvp2. The single stored target is cleared first in unbind, so a repeated unbind throws.
 */
package com.galdelio.module_home.video.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.energyview.LedouTimer;
import com.galdelio.module_home.R;
import com.galdelio.module_home.video.shortview.VideoPlayFrameLayout;

public class TiktokVideoFragement_ViewBinding implements Unbinder {
  private TiktokVideoFragement target;

  @UiThread
  public TiktokVideoFragement_ViewBinding(TiktokVideoFragement target, View source) {
    this.target = target;

    // The id vvp2 fills the field named videoPlayFrameLayout, so a rename has to change both the
    // id here and the field.
    target.videoPlayFrameLayout = Utils.findRequiredViewAsType(source, R.id.vvp2, "field 'videoPlayFrameLayout'", VideoPlayFrameLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", RelativeLayout.class);
    target.live_open = Utils.findRequiredViewAsType(source, R.id.live_open, "field 'live_open'", LinearLayout.class);
    target.recyclerViewfocus = Utils.findRequiredViewAsType(source, R.id.recyclerViewfocus, "field 'recyclerViewfocus'", RecyclerView.class);
    target.floatView2 = Utils.findRequiredViewAsType(source, R.id.floatView2, "field 'floatView2'", RelativeLayout.class);
    target.floatView = Utils.findRequiredViewAsType(source, R.id.floatView, "field 'floatView'", RelativeLayout.class);
    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", RelativeLayout.class);
    target.tt = Utils.findRequiredViewAsType(source, R.id.tt, "field 'tt'", TextView.class);
    target.arrow_up = Utils.findRequiredViewAsType(source, R.id.arrow_up, "field 'arrow_up'", ImageView.class);
    target.ledouTimer = Utils.findRequiredViewAsType(source, R.id.ledouTimer, "field 'ledouTimer'", LedouTimer.class);
    target.live_match_for_home = Utils.findRequiredViewAsType(source, R.id.live_match_for_home, "field 'live_match_for_home'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiktokVideoFragement target = this.target;
    // Guards against a second unbind after the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayFrameLayout = null;
    target.ll_empty = null;
    target.live_open = null;
    target.recyclerViewfocus = null;
    target.floatView2 = null;
    target.floatView = null;
    target.tab_title = null;
    target.tt = null;
    target.arrow_up = null;
    target.ledouTimer = null;
    target.live_match_for_home = null;
  }
}
