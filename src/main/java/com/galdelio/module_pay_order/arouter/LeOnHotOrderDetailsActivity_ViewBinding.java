/*
 * Binds the order-details screen's views to the activity's fields and later clears them. The
 * constructor looks up each view by its layout id inside the given root and stores it, already
 * cast, on the target activity. ButterKnife's required lookup throws when an id is missing or has
 * the wrong type, and the quoted field description goes into that error. unbind() nulls the same
 * fields so the activity stops holding the view tree, and it can succeed only once per binding.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class LeOnHotOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); null here marks the binding as already
   * cleared.
   */
  private LeOnHotOrderDetailsActivity target;

  /**
   * source must be the inflated root that holds every id below. Fields are filled top to bottom,
   * so the first missing or wrongly typed view aborts the rest.
   */
  public LeOnHotOrderDetailsActivity_ViewBinding(LeOnHotOrderDetailsActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    // The title_tv field is fed from the home_title_tv id, not from an id of the same name, so
    // renaming that layout id must be mirrored here.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.share_btn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'share_btn'", ImageView.class);
    // cover is requested as the widget library's RoundImageView, so the layout must declare that
    // class or a subclass at this id.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", RoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
    target.rl_orderNumber = Utils.findRequiredViewAsType(source, R.id.rl_orderNumber, "field 'rl_orderNumber'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.orderMoney, "field 'orderMoney'", TextView.class);
    target.deadline = Utils.findRequiredViewAsType(source, R.id.deadline, "field 'deadline'", TextView.class);
    target.expectType = Utils.findRequiredViewAsType(source, R.id.expectType, "field 'expectType'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", TextView.class);
    target.processHint = Utils.findRequiredViewAsType(source, R.id.processHint, "field 'processHint'", TextView.class);
    target.process = Utils.findRequiredViewAsType(source, R.id.process, "field 'process'", TextView.class);
    // This assigns the activity's own field named target, which is separate from this binding's
    // target reference.
    target.target = Utils.findRequiredViewAsType(source, R.id.target, "field 'target'", TextView.class);
    target.excess = Utils.findRequiredViewAsType(source, R.id.excess, "field 'excess'", TextView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", TextView.class);
    target.shareCount = Utils.findRequiredViewAsType(source, R.id.shareCount, "field 'shareCount'", TextView.class);
    target.views = Utils.findRequiredViewAsType(source, R.id.views, "field 'views'", TextView.class);
    target.fansCount = Utils.findRequiredViewAsType(source, R.id.fansCount, "field 'fansCount'", TextView.class);
    target.promoteType = Utils.findRequiredViewAsType(source, R.id.promoteType, "field 'promoteType'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.paymentPrice = Utils.findRequiredViewAsType(source, R.id.paymentPrice, "field 'paymentPrice'", TextView.class);
    target.payment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'payment'", TextView.class);
    target.status_1_hint = Utils.findRequiredViewAsType(source, R.id.status_1_hint, "field 'status_1_hint'", LinearLayout.class);
    target.status_2_hint = Utils.findRequiredViewAsType(source, R.id.status_2_hint, "field 'status_2_hint'", LinearLayout.class);
    target.status_3_hint = Utils.findRequiredViewAsType(source, R.id.status_3_hint, "field 'status_3_hint'", LinearLayout.class);
    target.status_1_like = Utils.findRequiredViewAsType(source, R.id.status_1_like, "field 'status_1_like'", LinearLayout.class);
    target.status_2_like = Utils.findRequiredViewAsType(source, R.id.status_2_like, "field 'status_2_like'", LinearLayout.class);
    target.rl_bottom_status_1 = Utils.findRequiredViewAsType(source, R.id.rl_bottom_status_1, "field 'rl_bottom_status_1'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // pb must be the third-party ZzHorizontalProgressBar type in the layout, not a plain
    // ProgressBar.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ZzHorizontalProgressBar.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and the field is cleared before the fields are nulled, so
    // a second call fails at the check below instead of repeating the work.
    LeOnHotOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title_tv = null;
    target.share_btn = null;
    target.cover = null;
    target.title = null;
    target.name = null;
    target.hint = null;
    target.orderNumber = null;
    target.rl_orderNumber = null;
    target.time = null;
    target.orderMoney = null;
    target.deadline = null;
    target.expectType = null;
    target.like = null;
    target.processHint = null;
    target.process = null;
    // Clears the activity's text view named target; the binding's own reference was already
    // cleared above.
    target.target = null;
    target.excess = null;
    target.likeCount = null;
    target.commentCount = null;
    target.shareCount = null;
    target.views = null;
    target.fansCount = null;
    target.promoteType = null;
    target.total = null;
    target.paymentPrice = null;
    target.payment = null;
    target.status_1_hint = null;
    target.status_2_hint = null;
    target.status_3_hint = null;
    target.status_1_like = null;
    target.status_2_like = null;
    target.rl_bottom_status_1 = null;
    target.recyclerView = null;
    target.pb = null;
    // Each field set in the constructor is nulled here, so every binding added above needs a
    // matching line in this list.
    target.line = null;
  }
}
