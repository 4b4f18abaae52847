/*
 * Connects LiveUserCouponDialog's seven view fields to an inflated layout and disconnects them.
 * ButterKnife.bind in the dialog creates this object, and the dialog keeps it as its Unbinder
 * until onDestroyView.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveUserCouponDialog_ViewBinding implements Unbinder {
  private LiveUserCouponDialog target;

  public LiveUserCouponDialog_ViewBinding(LiveUserCouponDialog target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to match the declared class, otherwise it
    // throws with the given field text in the message.
    target.rl_outside_view = Utils.findRequiredViewAsType(source, R.id.rl_outside_view, "field 'rl_outside_view'", RelativeLayout.class);
    target.my_coupon = Utils.findRequiredViewAsType(source, R.id.my_coupon, "field 'my_coupon'", LinearLayout.class);
    target.enter_change_code = Utils.findRequiredViewAsType(source, R.id.enter_change_code, "field 'enter_change_code'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.close_layout = Utils.findRequiredViewAsType(source, R.id.close_layout, "field 'close_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LiveUserCouponDialog target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the dialog holds no views after its view is destroyed.
    target.rl_outside_view = null;
    target.my_coupon = null;
    target.enter_change_code = null;
    target.smartRefreshLayout = null;
    target.recycler_view = null;
    target.empty_layout = null;
    target.close_layout = null;
  }
}
