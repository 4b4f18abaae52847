/*
 * Binds a Homepage2Activity's view fields to views found by resource id under a given root view,
 * and clears those fields again on unbind. The constructor looks up every view at once through
 * ButterKnife's Utils, which throws if an id is absent or the view has a different type, so a
 * layout mismatch fails when the binding is built rather than later. The quoted field description
 * in each call is only used in that error message. The binding must be built after the layout is
 * inflated, and unbind may run once; a second call throws.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_mine.R;

public class Homepage2Activity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same activity; nulling it in unbind is what marks the binding as
   * cleared.
   */
  private Homepage2Activity target;

  /**
   * source must be the root that contains every id below, usually the activity's inflated content
   * view; each lookup is required, so one missing id aborts the whole binding.
   */
  public Homepage2Activity_ViewBinding(Homepage2Activity target, View source) {
    this.target = target;

    // Each line finds the view for one id and casts it to the declared class; the layout has to
    // declare a matching or subclass type, or the lookup throws.
    target.my_setup = Utils.findRequiredViewAsType(source, R.id.my_setup, "field 'my_setup'", LinearLayout.class);
    target.he_setup = Utils.findRequiredViewAsType(source, R.id.he_setup, "field 'he_setup'", LinearLayout.class);
    target.he_link = Utils.findRequiredViewAsType(source, R.id.he_link, "field 'he_link'", LinearLayout.class);
    target.onFocus = Utils.findRequiredViewAsType(source, R.id.onFocus, "field 'onFocus'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.focusText = Utils.findRequiredViewAsType(source, R.id.focusText, "field 'focusText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ImageView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.avatarSet = Utils.findRequiredViewAsType(source, R.id.avatarSet, "field 'avatarSet'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.liveStatus = Utils.findRequiredViewAsType(source, R.id.liveStatus, "field 'liveStatus'", TextView.class);
    target.likes = Utils.findRequiredViewAsType(source, R.id.likes, "field 'likes'", LinearLayout.class);
    target.likesCount = Utils.findRequiredViewAsType(source, R.id.likesCount, "field 'likesCount'", TextView.class);
    target.fans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fans'", LinearLayout.class);
    target.fansCount = Utils.findRequiredViewAsType(source, R.id.fansCount, "field 'fansCount'", TextView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
    target.focusCount = Utils.findRequiredViewAsType(source, R.id.focusCount, "field 'focusCount'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", LinearLayout.class);
    // Looked up without a type, so collectView stays a plain View and any widget type in the
    // layout is accepted.
    target.collectView = Utils.findRequiredView(source, R.id.collectView, "field 'collectView'");
    target.collectCount = Utils.findRequiredViewAsType(source, R.id.collectCount, "field 'collectCount'", TextView.class);
    // The layout must declare this id as the custom LevelImageTextView, not a plain TextView, for
    // the cast to succeed.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", LevelImageTextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.userId, "field 'userId'", TextView.class);
    target.userCode = Utils.findRequiredViewAsType(source, R.id.userCode, "field 'userCode'", ImageView.class);
    target.useridCopy = Utils.findRequiredViewAsType(source, R.id.useridCopy, "field 'useridCopy'", ImageView.class);
    target.synopsis = Utils.findRequiredViewAsType(source, R.id.synopsis, "field 'synopsis'", TextView.class);
    target.ageGender = Utils.findRequiredViewAsType(source, R.id.ageGender, "field 'ageGender'", TextView.class);
    target.currentAddress = Utils.findRequiredViewAsType(source, R.id.currentAddress, "field 'currentAddress'", TextView.class);
    target.authen = Utils.findRequiredViewAsType(source, R.id.authen, "field 'authen'", TextView.class);
    target.blueV = Utils.findRequiredViewAsType(source, R.id.blueV, "field 'blueV'", TextView.class);
    target.enterprise = Utils.findRequiredViewAsType(source, R.id.enterprise, "field 'enterprise'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.bossAuthorization = Utils.findRequiredViewAsType(source, R.id.bossAuthorization, "field 'bossAuthorization'", TextView.class);
    target.inShop = Utils.findRequiredViewAsType(source, R.id.inShop, "field 'inShop'", LinearLayout.class);
    target.shopStatus = Utils.findRequiredViewAsType(source, R.id.shopStatus, "field 'shopStatus'", TextView.class);
    target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.goodsNumber, "field 'goodsNumber'", TextView.class);
    // The field name GoodsCont is used exactly as declared on the activity, including its capital
    // letter.
    target.GoodsCont = Utils.findRequiredViewAsType(source, R.id.GoodsCont, "field 'GoodsCont'", LinearLayout.class);
    target.shopHint = Utils.findRequiredViewAsType(source, R.id.shopHint, "field 'shopHint'", LinearLayout.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.inFanClub = Utils.findRequiredViewAsType(source, R.id.inFanClub, "field 'inFanClub'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", TextView.class);
    // The tab strip and the pager are bound as separate fields; linking them is left to the
    // activity.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  /**
   * Unbinder contract: release the activity's view references so the views are not held after the
   * activity is done with them.
   */
  @Override
  public void unbind() {
    // Copied into a local first so the field can be nulled before the per-view fields are cleared.
    Homepage2Activity target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, in the same order they were bound.
    target.my_setup = null;
    target.he_setup = null;
    target.he_link = null;
    target.onFocus = null;
    target.message = null;
    target.focusText = null;
    target.back = null;
    target.edit = null;
    target.menu = null;
    target.more = null;
    target.head = null;
    target.avatarSet = null;
    target.avatar = null;
    target.liveStatus = null;
    target.likes = null;
    target.likesCount = null;
    target.fans = null;
    target.fansCount = null;
    target.focus = null;
    target.focusCount = null;
    target.collect = null;
    target.collectView = null;
    target.collectCount = null;
    target.name = null;
    target.userId = null;
    target.userCode = null;
    target.useridCopy = null;
    target.synopsis = null;
    target.ageGender = null;
    target.currentAddress = null;
    target.authen = null;
    target.blueV = null;
    target.enterprise = null;
    target.level = null;
    target.bossAuthorization = null;
    target.inShop = null;
    target.shopStatus = null;
    target.goodsNumber = null;
    target.GoodsCont = null;
    target.shopHint = null;
    target.hint = null;
    target.inFanClub = null;
    target.number = null;
    target.group_name = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
