/*
 * Connects the controls of the profile menu layout to 61 fields of MineFragment and releases them
 * again, by way of ButterKnife's Unbinder interface. Construction takes the fragment and the root
 * of its inflated view, resolves every id under that root and stores each view directly in a
 * fragment field, so it has to run after inflation and before the fragment touches any of these
 * fields. unbind() reverses this: it clears the binder's own reference, then sets the same 61
 * fields to null in the same order as they were bound. Any field added or removed must be changed
 * in both lists.
 */
package com.galdelio.module_home.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.HeadWithHonorFrameLayout;
import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() relies on this field to
   * detect that the views were already released.
   */
  private MineFragment fragment;

  /**
   * Every entry resolves an id within source, checks the view against the given class and assigns
   * it straight to a field, which requires those fields to be reachable from this package. If an
   * id is absent or the view has a different class, the library throws IllegalStateException. That
   * exception names the field through the quoted "field '...'" string and stops binding there,
   * leaving the remaining fields untouched.
   */
  public MineFragment_ViewBinding(MineFragment fragment, View source) {
    this.fragment = fragment;

    // The header view must be the library_widget HeadWithHonorFrameLayout type or a subclass of
    // it; a plain FrameLayout under this id would fail the class check.
    fragment.iofo = Utils.findRequiredViewAsType(source, R.id.iofo, "field 'iofo'", HeadWithHonorFrameLayout.class);
    fragment.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    fragment.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    // Field name and id differ: realMark is read from R.id.real_mark. Renaming either side needs
    // this line edited by hand.
    fragment.realMark = Utils.findRequiredViewAsType(source, R.id.real_mark, "field 'realMark'", ImageView.class);
    fragment.quan_yi_card = Utils.findRequiredViewAsType(source, R.id.quan_yi_card, "field 'quan_yi_card'", ImageView.class);
    fragment.local_group = Utils.findRequiredViewAsType(source, R.id.local_group, "field 'local_group'", ImageView.class);
    fragment.gold_group_leader = Utils.findRequiredViewAsType(source, R.id.gold_group_leader, "field 'gold_group_leader'", ImageView.class);
    fragment.setUp = Utils.findRequiredViewAsType(source, R.id.setUp, "field 'setUp'", LinearLayout.class);
    fragment.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", LinearLayout.class);
    // The pull-to-refresh container comes from the scwang SmartRefreshLayout library, so the
    // layout has to declare that exact class or a subclass under this id.
    fragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // myWallet and creativity are bound as TextView while most neighbouring rows are LinearLayout.
    // The class passed here must follow whatever the layout declares, otherwise binding throws.
    fragment.myWallet = Utils.findRequiredViewAsType(source, R.id.myWallet, "field 'myWallet'", TextView.class);
    fragment.repairOrder = Utils.findRequiredViewAsType(source, R.id.repairOrder, "field 'repairOrder'", LinearLayout.class);
    fragment.creativity = Utils.findRequiredViewAsType(source, R.id.creativity, "field 'creativity'", TextView.class);
    fragment.favorites = Utils.findRequiredViewAsType(source, R.id.favorites, "field 'favorites'", LinearLayout.class);
    fragment.myFocus = Utils.findRequiredViewAsType(source, R.id.myFocus, "field 'myFocus'", LinearLayout.class);
    fragment.myJoin = Utils.findRequiredViewAsType(source, R.id.myJoin, "field 'myJoin'", LinearLayout.class);
    fragment.fudai = Utils.findRequiredViewAsType(source, R.id.fudai, "field 'fudai'", LinearLayout.class);
    fragment.person_homepage = Utils.findRequiredViewAsType(source, R.id.person_homepage, "field 'person_homepage'", LinearLayout.class);
    fragment.happy_small_shop = Utils.findRequiredViewAsType(source, R.id.happy_small_shop, "field 'happy_small_shop'", LinearLayout.class);
    fragment.mine_local_group = Utils.findRequiredViewAsType(source, R.id.mine_local_group, "field 'mine_local_group'", LinearLayout.class);
    fragment.mine_union = Utils.findRequiredViewAsType(source, R.id.mine_union, "field 'mine_union'", LinearLayout.class);
    fragment.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", LinearLayout.class);
    fragment.inNotice = Utils.findRequiredViewAsType(source, R.id.inNotice, "field 'inNotice'", LinearLayout.class);
    fragment.allProduct = Utils.findRequiredViewAsType(source, R.id.allProduct, "field 'allProduct'", LinearLayout.class);
    fragment.groupRecord = Utils.findRequiredViewAsType(source, R.id.groupRecord, "field 'groupRecord'", LinearLayout.class);
    fragment.helpTask = Utils.findRequiredViewAsType(source, R.id.helpTask, "field 'helpTask'", LinearLayout.class);
    fragment.courseOrder = Utils.findRequiredViewAsType(source, R.id.courseOrder, "field 'courseOrder'", LinearLayout.class);
    fragment.equityOrder = Utils.findRequiredViewAsType(source, R.id.equityOrder, "field 'equityOrder'", LinearLayout.class);
    fragment.afterSalesOrder = Utils.findRequiredViewAsType(source, R.id.afterSalesOrder, "field 'afterSalesOrder'", LinearLayout.class);
    fragment.inGraphic = Utils.findRequiredViewAsType(source, R.id.inGraphic, "field 'inGraphic'", LinearLayout.class);
    fragment.ledou = Utils.findRequiredViewAsType(source, R.id.ledou, "field 'ledou'", LinearLayout.class);
    fragment.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", LinearLayout.class);
    fragment.tickets = Utils.findRequiredViewAsType(source, R.id.tickets, "field 'tickets'", LinearLayout.class);
    fragment.energy = Utils.findRequiredViewAsType(source, R.id.energy, "field 'energy'", LinearLayout.class);
    // inVersion is the one RelativeLayout in this list. Changing its container type in the layout
    // means changing the class here too.
    fragment.inVersion = Utils.findRequiredViewAsType(source, R.id.inVersion, "field 'inVersion'", RelativeLayout.class);
    fragment.localGroup = Utils.findRequiredViewAsType(source, R.id.localGroup, "field 'localGroup'", LinearLayout.class);
    fragment.joinMember = Utils.findRequiredViewAsType(source, R.id.joinMember, "field 'joinMember'", TextView.class);
    fragment.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    fragment.inSayHello = Utils.findRequiredViewAsType(source, R.id.inSayHello, "field 'inSayHello'", LinearLayout.class);
    fragment.inLink = Utils.findRequiredViewAsType(source, R.id.inLink, "field 'inLink'", LinearLayout.class);
    fragment.inComment = Utils.findRequiredViewAsType(source, R.id.inComment, "field 'inComment'", LinearLayout.class);
    fragment.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", LinearLayout.class);
    fragment.fans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fans'", LinearLayout.class);
    fragment.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", LinearLayout.class);
    fragment.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
    fragment.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", LinearLayout.class);
    fragment.creativeAwards = Utils.findRequiredViewAsType(source, R.id.creativeAwards, "field 'creativeAwards'", LinearLayout.class);
    fragment.creativeWelfare = Utils.findRequiredViewAsType(source, R.id.creativeWelfare, "field 'creativeWelfare'", LinearLayout.class);
    fragment.watchRewards = Utils.findRequiredViewAsType(source, R.id.watchRewards, "field 'watchRewards'", LinearLayout.class);
    fragment.myTeam = Utils.findRequiredViewAsType(source, R.id.myTeam, "field 'myTeam'", LinearLayout.class);
    fragment.punchCamp = Utils.findRequiredViewAsType(source, R.id.punchCamp, "field 'punchCamp'", LinearLayout.class);
    fragment.setUpPayPassword = Utils.findRequiredViewAsType(source, R.id.setUpPayPassword, "field 'setUpPayPassword'", LinearLayout.class);
    fragment.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", LinearLayout.class);
    fragment.bigTurntable = Utils.findRequiredViewAsType(source, R.id.bigTurntable, "field 'bigTurntable'", LinearLayout.class);
    // The counter text views are separate fields from the clickable rows above, for example fans
    // and fanNum. A layout that drops the row but keeps the count, or the reverse, still has to
    // supply both ids.
    fragment.versionStr = Utils.findRequiredViewAsType(source, R.id.versionStr, "field 'versionStr'", TextView.class);
    fragment.publishNum = Utils.findRequiredViewAsType(source, R.id.publishNum, "field 'publishNum'", TextView.class);
    fragment.fanNum = Utils.findRequiredViewAsType(source, R.id.fanNum, "field 'fanNum'", TextView.class);
    fragment.likeNum = Utils.findRequiredViewAsType(source, R.id.likeNum, "field 'likeNum'", TextView.class);
    fragment.focusNum = Utils.findRequiredViewAsType(source, R.id.focusNum, "field 'focusNum'", TextView.class);
    fragment.collectNum = Utils.findRequiredViewAsType(source, R.id.collectNum, "field 'collectNum'", TextView.class);
    // As the last lookup, this entry is reached only when every id above resolved; a failure
    // earlier leaves it null.
    fragment.ll_mine_commodity_order = Utils.findRequiredViewAsType(source, R.id.ll_mine_commodity_order, "field 'll_mine_commodity_order'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the field resets after the shared reference
    // is nulled just below.
    MineFragment fragment = this.fragment;
    // A second release, or any call after the reference was cleared, throws instead of silently
    // returning, so each binder instance is released only once.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first means that even if something below threw, a later call would still be
    // rejected rather than repeat the work.
    this.fragment = null;

    // Nulling every view lets the discarded view tree be garbage-collected while the fragment
    // instance survives. Fragment code that reads these fields afterwards sees null until a new
    // binder is built against a fresh view.
    fragment.iofo = null;
    fragment.txt_name = null;
    fragment.level = null;
    fragment.realMark = null;
    fragment.quan_yi_card = null;
    fragment.local_group = null;
    fragment.gold_group_leader = null;
    fragment.setUp = null;
    fragment.notice = null;
    fragment.smartRefreshLayout = null;
    fragment.myWallet = null;
    fragment.repairOrder = null;
    fragment.creativity = null;
    fragment.favorites = null;
    fragment.myFocus = null;
    fragment.myJoin = null;
    fragment.fudai = null;
    fragment.person_homepage = null;
    fragment.happy_small_shop = null;
    fragment.mine_local_group = null;
    fragment.mine_union = null;
    fragment.balance = null;
    fragment.inNotice = null;
    fragment.allProduct = null;
    fragment.groupRecord = null;
    fragment.helpTask = null;
    fragment.courseOrder = null;
    fragment.equityOrder = null;
    fragment.afterSalesOrder = null;
    fragment.inGraphic = null;
    fragment.ledou = null;
    fragment.commission = null;
    fragment.tickets = null;
    fragment.energy = null;
    fragment.inVersion = null;
    fragment.localGroup = null;
    fragment.joinMember = null;
    fragment.version = null;
    fragment.inSayHello = null;
    fragment.inLink = null;
    fragment.inComment = null;
    fragment.publish = null;
    fragment.fans = null;
    fragment.like = null;
    fragment.focus = null;
    fragment.collect = null;
    fragment.creativeAwards = null;
    fragment.creativeWelfare = null;
    fragment.watchRewards = null;
    fragment.myTeam = null;
    fragment.punchCamp = null;
    fragment.setUpPayPassword = null;
    fragment.coupon = null;
    fragment.bigTurntable = null;
    fragment.versionStr = null;
    fragment.publishNum = null;
    fragment.fanNum = null;
    fragment.likeNum = null;
    fragment.focusNum = null;
    fragment.collectNum = null;
    fragment.ll_mine_commodity_order = null;
  }
}
