/*
 * Wires the views of an already inflated layout into 48 fields of Mine2Fragment and later clears
 * them, by way of ButterKnife's Unbinder contract. The constructor looks up each id under the
 * given root view and writes the result straight into the fragment, so the layout passed in must
 * contain every listed id before the binder is built. unbind() is the matching teardown: it drops
 * the binder's own fragment reference, then sets the same 48 fields back to null in the same
 * order. The two lists must be kept in step, so a field added to one needs a line in the other.
 */
package com.galdelio.module_home.mine;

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
import com.galdelio.module_home.R;

public class Mine2Fragment_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and cleared by unbind(); a null value marks the bindings as
   * released and is what makes a second unbind() fail.
   */
  private Mine2Fragment fragment;

  /**
   * Each lookup searches the source subtree for the id, checks the found view against the stated
   * class and assigns it directly to the fragment field, which works only because those fields are
   * visible from this package. If an id is missing or the view has another class, the library
   * throws IllegalStateException and uses the quoted "field '...'" text to name the field, so
   * construction stops at that entry and every later field stays unset.
   */
  public Mine2Fragment_ViewBinding(Mine2Fragment fragment, View source) {
    this.fragment = fragment;

    fragment.my_setup = Utils.findRequiredViewAsType(source, R.id.my_setup, "field 'my_setup'", LinearLayout.class);
    fragment.he_setup = Utils.findRequiredViewAsType(source, R.id.he_setup, "field 'he_setup'", LinearLayout.class);
    fragment.he_link = Utils.findRequiredViewAsType(source, R.id.he_link, "field 'he_link'", LinearLayout.class);
    fragment.onFocus = Utils.findRequiredViewAsType(source, R.id.onFocus, "field 'onFocus'", LinearLayout.class);
    fragment.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    fragment.focusText = Utils.findRequiredViewAsType(source, R.id.focusText, "field 'focusText'", TextView.class);
    fragment.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ImageView.class);
    fragment.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    fragment.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    fragment.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    fragment.setBackground = Utils.findRequiredViewAsType(source, R.id.setBackground, "field 'setBackground'", LinearLayout.class);
    fragment.avatarSet = Utils.findRequiredViewAsType(source, R.id.avatarSet, "field 'avatarSet'", RelativeLayout.class);
    fragment.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    fragment.liveStatus = Utils.findRequiredViewAsType(source, R.id.liveStatus, "field 'liveStatus'", TextView.class);
    fragment.likes = Utils.findRequiredViewAsType(source, R.id.likes, "field 'likes'", LinearLayout.class);
    fragment.likesCount = Utils.findRequiredViewAsType(source, R.id.likesCount, "field 'likesCount'", TextView.class);
    fragment.fans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fans'", LinearLayout.class);
    fragment.fansCount = Utils.findRequiredViewAsType(source, R.id.fansCount, "field 'fansCount'", TextView.class);
    fragment.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
    fragment.focusCount = Utils.findRequiredViewAsType(source, R.id.focusCount, "field 'focusCount'", TextView.class);
    fragment.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", LinearLayout.class);
    // Unlike its neighbours, collectView is bound without a class check, so any kind of view under
    // this id is accepted and only its absence fails.
    fragment.collectView = Utils.findRequiredView(source, R.id.collectView, "field 'collectView'");
    fragment.collectCount = Utils.findRequiredViewAsType(source, R.id.collectCount, "field 'collectCount'", TextView.class);
    // The name view must be a LevelImageTextView or a subclass of it in the layout. A plain
    // TextView under this id fails the class check even though other text fields accept one.
    fragment.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", LevelImageTextView.class);
    fragment.userId = Utils.findRequiredViewAsType(source, R.id.userId, "field 'userId'", TextView.class);
    fragment.userCode = Utils.findRequiredViewAsType(source, R.id.userCode, "field 'userCode'", ImageView.class);
    fragment.useridCopy = Utils.findRequiredViewAsType(source, R.id.useridCopy, "field 'useridCopy'", ImageView.class);
    fragment.synopsis = Utils.findRequiredViewAsType(source, R.id.synopsis, "field 'synopsis'", TextView.class);
    fragment.ageGender = Utils.findRequiredViewAsType(source, R.id.ageGender, "field 'ageGender'", TextView.class);
    fragment.currentAddress = Utils.findRequiredViewAsType(source, R.id.currentAddress, "field 'currentAddress'", TextView.class);
    fragment.authen = Utils.findRequiredViewAsType(source, R.id.authen, "field 'authen'", TextView.class);
    fragment.blueV = Utils.findRequiredViewAsType(source, R.id.blueV, "field 'blueV'", TextView.class);
    fragment.enterprise = Utils.findRequiredViewAsType(source, R.id.enterprise, "field 'enterprise'", TextView.class);
    fragment.shequtuanzhang = Utils.findRequiredViewAsType(source, R.id.shequtuanzhang, "field 'shequtuanzhang'", TextView.class);
    fragment.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    fragment.bossAuthorization = Utils.findRequiredViewAsType(source, R.id.bossAuthorization, "field 'bossAuthorization'", TextView.class);
    fragment.inShop = Utils.findRequiredViewAsType(source, R.id.inShop, "field 'inShop'", LinearLayout.class);
    fragment.shopStatus = Utils.findRequiredViewAsType(source, R.id.shopStatus, "field 'shopStatus'", TextView.class);
    fragment.goodsNumber = Utils.findRequiredViewAsType(source, R.id.goodsNumber, "field 'goodsNumber'", TextView.class);
    fragment.GoodsCont = Utils.findRequiredViewAsType(source, R.id.GoodsCont, "field 'GoodsCont'", LinearLayout.class);
    fragment.shopHint = Utils.findRequiredViewAsType(source, R.id.shopHint, "field 'shopHint'", LinearLayout.class);
    fragment.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    fragment.inFanClub = Utils.findRequiredViewAsType(source, R.id.inFanClub, "field 'inFanClub'", LinearLayout.class);
    fragment.group_number = Utils.findRequiredViewAsType(source, R.id.group_number, "field 'group_number'", TextView.class);
    fragment.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", TextView.class);
    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    // Field name and id differ here: the viewpager field is filled from R.id.viewpagerTest.
    // Renaming the layout id means editing this line and not only matching names.
    fragment.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpagerTest, "field 'viewpager'", ViewPager.class);
    fragment.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the reference to a local lets the method null the shared field first and still reach
    // the fragment for the resets below.
    Mine2Fragment fragment = this.fragment;
    // A repeated call finds the reference already null and throws rather than doing nothing, so
    // each binder can be released once only.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Releasing every view reference lets the old view hierarchy be collected while the fragment
    // object stays alive. Any fragment code that reads these fields after this point gets null.
    fragment.my_setup = null;
    fragment.he_setup = null;
    fragment.he_link = null;
    fragment.onFocus = null;
    fragment.message = null;
    fragment.focusText = null;
    fragment.edit = null;
    fragment.menu = null;
    fragment.more = null;
    fragment.head = null;
    fragment.setBackground = null;
    fragment.avatarSet = null;
    fragment.avatar = null;
    fragment.liveStatus = null;
    fragment.likes = null;
    fragment.likesCount = null;
    fragment.fans = null;
    fragment.fansCount = null;
    fragment.focus = null;
    fragment.focusCount = null;
    fragment.collect = null;
    fragment.collectView = null;
    fragment.collectCount = null;
    fragment.name = null;
    fragment.userId = null;
    fragment.userCode = null;
    fragment.useridCopy = null;
    fragment.synopsis = null;
    fragment.ageGender = null;
    fragment.currentAddress = null;
    fragment.authen = null;
    fragment.blueV = null;
    fragment.enterprise = null;
    fragment.shequtuanzhang = null;
    fragment.level = null;
    fragment.bossAuthorization = null;
    fragment.inShop = null;
    fragment.shopStatus = null;
    fragment.goodsNumber = null;
    fragment.GoodsCont = null;
    fragment.shopHint = null;
    fragment.hint = null;
    fragment.inFanClub = null;
    fragment.group_number = null;
    fragment.group_name = null;
    fragment.tabLayout = null;
    fragment.viewpager = null;
    fragment.body = null;
  }
}
