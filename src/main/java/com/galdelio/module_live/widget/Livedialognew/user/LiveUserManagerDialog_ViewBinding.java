/*
 * Links LiveUserManagerDialog's twenty-two view fields to views in an inflated root and later
 * clears them. The constructor resolves every field at once, so a layout lacking any of these ids,
 * or holding one with a different class, fails at bind time. unbind releases the same twenty-two
 * fields and detaches the target, and it may run only once per binding. LiveUserManagerDialog's
 * own code is not covered here; this class only writes its fields, so those fields need package
 * access.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.MinuteTimeTextView;
import com.galdelio.library_widget.MinuteTimeTextViewForRight;
import com.galdelio.module_live.R;

public class LiveUserManagerDialog_ViewBinding implements Unbinder {
  private LiveUserManagerDialog target;

  /**
   * The target is stored so that unbind can later clear the same object it filled.
   */
  public LiveUserManagerDialog_ViewBinding(LiveUserManagerDialog target, View source) {
    this.target = target;

    // Each assignment searches the given root by id and casts the view to the field's type. The
    // quoted text only feeds the error message when the lookup fails.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", RelativeLayout.class);
    target.renqi_dialog_bg = Utils.findRequiredViewAsType(source, R.id.renqi_dialog_bg, "field 'renqi_dialog_bg'", RelativeLayout.class);
    target.xinyuan_dialog_bg = Utils.findRequiredViewAsType(source, R.id.xinyuan_dialog_bg, "field 'xinyuan_dialog_bg'", RelativeLayout.class);
    target.xinyuan_box = Utils.findRequiredViewAsType(source, R.id.xinyuan_box, "field 'xinyuan_box'", ImageView.class);
    target.renqi_hand = Utils.findRequiredViewAsType(source, R.id.renqi_hand, "field 'renqi_hand'", ImageView.class);
    target.xinyuan_dialog_num = Utils.findRequiredViewAsType(source, R.id.xinyuan_dialog_num, "field 'xinyuan_dialog_num'", TextView.class);
    target.xinyuan_dialog_max = Utils.findRequiredViewAsType(source, R.id.xinyuan_dialog_max, "field 'xinyuan_dialog_max'", TextView.class);
    target.renqi_dialog_num = Utils.findRequiredViewAsType(source, R.id.renqi_dialog_num, "field 'renqi_dialog_num'", TextView.class);
    target.renqi_dialog_max = Utils.findRequiredViewAsType(source, R.id.renqi_dialog_max, "field 'renqi_dialog_max'", TextView.class);
    target.renqi_dialog_gray_bg = Utils.findRequiredViewAsType(source, R.id.renqi_dialog_gray_bg, "field 'renqi_dialog_gray_bg'", RelativeLayout.class);
    target.xinyuan_dialog_gray_bg = Utils.findRequiredViewAsType(source, R.id.xinyuan_dialog_gray_bg, "field 'xinyuan_dialog_gray_bg'", RelativeLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.gift_layout = Utils.findRequiredViewAsType(source, R.id.gift_layout, "field 'gift_layout'", LinearLayout.class);
    target.qun_layout = Utils.findRequiredViewAsType(source, R.id.qun_layout, "field 'qun_layout'", RelativeLayout.class);
    // The two countdown fields use two distinct classes, MinuteTimeTextView and
    // MinuteTimeTextViewForRight, and each layout view must be of its own field's class or the
    // cast check fails.
    target.left_count_down_time = Utils.findRequiredViewAsType(source, R.id.left_count_down_time, "field 'left_count_down_time'", MinuteTimeTextView.class);
    target.right_count_down_time = Utils.findRequiredViewAsType(source, R.id.right_count_down_time, "field 'right_count_down_time'", MinuteTimeTextViewForRight.class);
    // The three timer containers are all LinearLayout lookups.
    target.countdown_timer_layout = Utils.findRequiredViewAsType(source, R.id.countdown_timer_layout, "field 'countdown_timer_layout'", LinearLayout.class);
    target.right_timer_layout = Utils.findRequiredViewAsType(source, R.id.right_timer_layout, "field 'right_timer_layout'", LinearLayout.class);
    target.left_timer_layout = Utils.findRequiredViewAsType(source, R.id.left_timer_layout, "field 'left_timer_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveUserManagerDialog target = this.target;
    // A missing target shows that the bindings were already cleared, and the exception stops a
    // double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so even partway through, a
    // second call still sees the cleared state.
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order.
    target.close = null;
    target.title = null;
    target.head_layout = null;
    target.renqi_dialog_bg = null;
    target.xinyuan_dialog_bg = null;
    target.xinyuan_box = null;
    target.renqi_hand = null;
    target.xinyuan_dialog_num = null;
    target.xinyuan_dialog_max = null;
    target.renqi_dialog_num = null;
    target.renqi_dialog_max = null;
    target.renqi_dialog_gray_bg = null;
    target.xinyuan_dialog_gray_bg = null;
    target.text1 = null;
    target.text = null;
    target.gift_layout = null;
    target.qun_layout = null;
    target.left_count_down_time = null;
    target.right_count_down_time = null;
    target.countdown_timer_layout = null;
    target.right_timer_layout = null;
    target.left_timer_layout = null;
  }
}
