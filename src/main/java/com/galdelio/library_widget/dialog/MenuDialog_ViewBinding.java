/*
 * Connects a MenuDialog to the views in its inflated layout and later disconnects it. The
 * constructor looks up one view per id in source and writes it into the matching MenuDialog field.
 * unbind sets every one of those fields back to null. Both steps share the target reference: it is
 * set when binding and cleared at the start of unbind, so each binding object can be unbound once.
 * Most fields are LinearLayout rows, with one ConstraintLayout and two TextViews.
 */
package com.galdelio.library_widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.R;

public class MenuDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields were filled in. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private MenuDialog target;

  /**
   * Each lookup uses Butter Knife's findRequiredViewAsType, which throws IllegalStateException
   * when the id is absent from source or the view is not of the given class. The quoted field name
   * is used in that message. A failure partway leaves earlier fields assigned and later ones
   * untouched. source must therefore be a root that contains every listed id.
   */
  public MenuDialog_ViewBinding(MenuDialog target, View source) {
    this.target = target;

    // The outside area is bound as a ConstraintLayout, so the layout element with this id must be
    // a ConstraintLayout or a subclass of it.
    target.rl_outside_view = Utils.findRequiredViewAsType(source, R.id.rl_outside_view, "field 'rl_outside_view'", ConstraintLayout.class);
    target.wallet = Utils.findRequiredViewAsType(source, R.id.wallet, "field 'wallet'", LinearLayout.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", LinearLayout.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", LinearLayout.class);
    target.ledou = Utils.findRequiredViewAsType(source, R.id.ledou, "field 'ledou'", LinearLayout.class);
    target.fudai = Utils.findRequiredViewAsType(source, R.id.fudai, "field 'fudai'", LinearLayout.class);
    target.setUpPayPassword = Utils.findRequiredViewAsType(source, R.id.setUpPayPassword, "field 'setUpPayPassword'", LinearLayout.class);
    target.topUpCall = Utils.findRequiredViewAsType(source, R.id.topUpCall, "field 'topUpCall'", LinearLayout.class);
    target.allProduct = Utils.findRequiredViewAsType(source, R.id.allProduct, "field 'allProduct'", LinearLayout.class);
    target.groupRecord = Utils.findRequiredViewAsType(source, R.id.groupRecord, "field 'groupRecord'", LinearLayout.class);
    target.helpTask = Utils.findRequiredViewAsType(source, R.id.helpTask, "field 'helpTask'", LinearLayout.class);
    target.courseOrder = Utils.findRequiredViewAsType(source, R.id.courseOrder, "field 'courseOrder'", LinearLayout.class);
    target.equityOrder = Utils.findRequiredViewAsType(source, R.id.equityOrder, "field 'equityOrder'", LinearLayout.class);
    target.afterSalesOrder = Utils.findRequiredViewAsType(source, R.id.afterSalesOrder, "field 'afterSalesOrder'", LinearLayout.class);
    target.livingExpenses = Utils.findRequiredViewAsType(source, R.id.livingExpenses, "field 'livingExpenses'", LinearLayout.class);
    target.leOrder = Utils.findRequiredViewAsType(source, R.id.leOrder, "field 'leOrder'", LinearLayout.class);
    target.groupCouponOrder = Utils.findRequiredViewAsType(source, R.id.groupCouponOrder, "field 'groupCouponOrder'", LinearLayout.class);
    target.sameCityCouponLayout = Utils.findRequiredViewAsType(source, R.id.sameCityCouponLayout, "field 'sameCityCouponLayout'", LinearLayout.class);
    target.inNotice = Utils.findRequiredViewAsType(source, R.id.inNotice, "field 'inNotice'", LinearLayout.class);
    target.myTeam = Utils.findRequiredViewAsType(source, R.id.myTeam, "field 'myTeam'", LinearLayout.class);
    target.happy_small_shop = Utils.findRequiredViewAsType(source, R.id.happy_small_shop, "field 'happy_small_shop'", LinearLayout.class);
    target.mine_local_group = Utils.findRequiredViewAsType(source, R.id.mine_local_group, "field 'mine_local_group'", LinearLayout.class);
    target.mine_union = Utils.findRequiredViewAsType(source, R.id.mine_union, "field 'mine_union'", LinearLayout.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", LinearLayout.class);
    target.groupCoupon = Utils.findRequiredViewAsType(source, R.id.groupCoupon, "field 'groupCoupon'", LinearLayout.class);
    target.mrBean = Utils.findRequiredViewAsType(source, R.id.mrBean, "field 'mrBean'", LinearLayout.class);
    target.watchRewards = Utils.findRequiredViewAsType(source, R.id.watchRewards, "field 'watchRewards'", LinearLayout.class);
    target.creativeWelfare = Utils.findRequiredViewAsType(source, R.id.creativeWelfare, "field 'creativeWelfare'", LinearLayout.class);
    target.creativeAwards = Utils.findRequiredViewAsType(source, R.id.creativeAwards, "field 'creativeAwards'", LinearLayout.class);
    target.bigTurntable = Utils.findRequiredViewAsType(source, R.id.bigTurntable, "field 'bigTurntable'", LinearLayout.class);
    target.punchCamp = Utils.findRequiredViewAsType(source, R.id.punchCamp, "field 'punchCamp'", LinearLayout.class);
    target.aiAssistantOrder = Utils.findRequiredViewAsType(source, R.id.aiAssistantOrder, "field 'aiAssistantOrder'", LinearLayout.class);
    // setUp and versionStr are bound as TextView rather than LinearLayout, so their layout
    // elements must be text views.
    target.setUp = Utils.findRequiredViewAsType(source, R.id.setUp, "field 'setUp'", TextView.class);
    target.versionStr = Utils.findRequiredViewAsType(source, R.id.versionStr, "field 'versionStr'", TextView.class);
    target.activitiesShare = Utils.findRequiredViewAsType(source, R.id.activitiesShare, "field 'activitiesShare'", LinearLayout.class);
  }

  /**
   * A second call fails with IllegalStateException because the first call nulled target.
   * this.target is cleared before the fields, so the binding counts as cleared as soon as the
   * field loop begins.
   */
  @Override
  public void unbind() {
    MenuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same set of fields the constructor assigned, dropping the dialog's references to
    // the views. A field added to the constructor needs a matching line here.
    target.rl_outside_view = null;
    target.wallet = null;
    target.balance = null;
    target.commission = null;
    target.ledou = null;
    target.fudai = null;
    target.setUpPayPassword = null;
    target.topUpCall = null;
    target.allProduct = null;
    target.groupRecord = null;
    target.helpTask = null;
    target.courseOrder = null;
    target.equityOrder = null;
    target.afterSalesOrder = null;
    target.livingExpenses = null;
    target.leOrder = null;
    target.groupCouponOrder = null;
    target.sameCityCouponLayout = null;
    target.inNotice = null;
    target.myTeam = null;
    target.happy_small_shop = null;
    target.mine_local_group = null;
    target.mine_union = null;
    target.coupon = null;
    target.groupCoupon = null;
    target.mrBean = null;
    target.watchRewards = null;
    target.creativeWelfare = null;
    target.creativeAwards = null;
    target.bigTurntable = null;
    target.punchCamp = null;
    target.aiAssistantOrder = null;
    target.setUp = null;
    target.versionStr = null;
    target.activitiesShare = null;
  }
}
