/*
 * Fills HorOrVerActivity's seven view fields from the inflated layout by id, and sets them back to
 * null on unbind. Each lookup uses findRequiredViewAsType, which throws if a view is missing or
 * has the wrong type, so a layout change must keep these ids and types.
 */
package com.galdelio.module_home.home.teleprompter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.galdelio.module_home.home.teleprompter.util.CustomScrollView;

public class HorOrVerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where null marks the bindings as already cleared.
   */
  private HorOrVerActivity target;

  @UiThread
  public HorOrVerActivity_ViewBinding(HorOrVerActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message if this id is missing or the view
    // type does not match.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.set = Utils.findRequiredViewAsType(source, R.id.set, "field 'set'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", ImageView.class);
    target.customScrollView = Utils.findRequiredViewAsType(source, R.id.customScrollView, "field 'customScrollView'", CustomScrollView.class);
    target.fullscreen_content = Utils.findRequiredViewAsType(source, R.id.fullscreen_content, "field 'fullscreen_content'", TextView.class);
    target.tvCountTimer = Utils.findRequiredViewAsType(source, R.id.tvCountTimer, "field 'tvCountTimer'", TextView.class);
    target.background_layout = Utils.findRequiredViewAsType(source, R.id.background_layout, "field 'background_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorOrVerActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that are no longer in use.
    target.back = null;
    target.set = null;
    target.refresh = null;
    target.customScrollView = null;
    target.fullscreen_content = null;
    target.tvCountTimer = null;
    target.background_layout = null;
  }
}
