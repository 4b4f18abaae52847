/*
 * Wires a VodRoomActivity to its inflated layout: the constructor looks up each required view by
 * id in source, casts it to the field's type and stores it on the target, and for seven clickable
 * views installs a listener that forwards the click to one of the target's shut methods. It holds
 * its own reference to each clickable view so unbind can detach the listeners. unbind may run at
 * most once; it empties every bound field on the target, removes the listeners, and a second call
 * throws.
 */
package com.galdelio.module_live.arouter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressVoteView;
import com.xw.banner.Banner;
import com.zhangyf.gift.RewardLayout;

public class VodRoomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first, which is how a repeated
   * unbind is detected.
   */
  private VodRoomActivity target;

  /**
   * Held only so unbind can remove the listener; the same holds for the six click-view fields
   * below, three of which belong to views with no field on the target.
   */
  private View imgHeadClickView;

  private View giftClickView;

  private View shoppingClickView;

  private View rightClickView;

  private View shutClickView;

  private View commentClickView;

  private View moreClickView;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, with the
   * quoted description in the message, so the layout must contain every id used here.
   */
  public VodRoomActivity_ViewBinding(final VodRoomActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source: it is fetched once, then cast, stored and
    // given a listener that calls shut4.
    view = Utils.findRequiredView(source, R.id.imgHead, "field 'imgHead' and method 'shut4'");
    target.imgHead = Utils.castView(view, R.id.imgHead, "field 'imgHead'", ImageView.class);
    imgHeadClickView = view;
    // DebouncingOnClickListener debounces rapid repeat clicks before passing the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut4(p0);
      }
    });
    // Fields without a listener use findRequiredViewAsType, which combines the lookup and the
    // cast.
    target.pk_view = Utils.findRequiredViewAsType(source, R.id.pk_view, "field 'pk_view'", RelativeLayout.class);
    target.pkA = Utils.findRequiredViewAsType(source, R.id.pkA, "field 'pkA'", TextView.class);
    target.pkB = Utils.findRequiredViewAsType(source, R.id.pkB, "field 'pkB'", TextView.class);
    target.pk_time = Utils.findRequiredViewAsType(source, R.id.pk_time, "field 'pk_time'", ClockView.class);
    target.lottery = Utils.findRequiredViewAsType(source, R.id.lottery, "field 'lottery'", ClockView.class);
    target.show_sub = Utils.findRequiredViewAsType(source, R.id.show_sub, "field 'show_sub'", FrameLayout.class);
    // Several field names differ from their ids: isMute fills isMuteView, rl and its left and
    // right variants fill the members layouts, and llgiftcontent fills rewardLayout.
    target.isMuteView = Utils.findRequiredViewAsType(source, R.id.isMute, "field 'isMuteView'", ImageView.class);
    target.imgHeadSub = Utils.findRequiredViewAsType(source, R.id.imgHeadSub, "field 'imgHeadSub'", ImageView.class);
    target.usernameTxtSub = Utils.findRequiredViewAsType(source, R.id.usernameTxtSub, "field 'usernameTxtSub'", TextView.class);
    target.useridTxtSub = Utils.findRequiredViewAsType(source, R.id.useridTxtSub, "field 'useridTxtSub'", TextView.class);
    target.fansSub = Utils.findRequiredViewAsType(source, R.id.fansSub, "field 'fansSub'", TextView.class);
    target.pkview = Utils.findRequiredViewAsType(source, R.id.pkview, "field 'pkview'", ImageView.class);
    target.fans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fans'", TextView.class);
    target.fans2 = Utils.findRequiredViewAsType(source, R.id.fans2, "field 'fans2'", TextView.class);
    target.live_paiHang = Utils.findRequiredViewAsType(source, R.id.live_paiHang, "field 'live_paiHang'", RelativeLayout.class);
    target.luckyBag = Utils.findRequiredViewAsType(source, R.id.luckyBag, "field 'luckyBag'", RelativeLayout.class);
    target.doubleview = Utils.findRequiredViewAsType(source, R.id.doubleview, "field 'doubleview'", FrameLayout.class);
    target.membersLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'membersLayout'", LinearLayout.class);
    target.membersLayoutLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'membersLayoutLeft'", LinearLayout.class);
    target.membersLayoutRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'membersLayoutRight'", LinearLayout.class);
    target.messageview = Utils.findRequiredViewAsType(source, R.id.messageview, "field 'messageview'", RelativeLayout.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.llgiftcontent, "field 'rewardLayout'", RewardLayout.class);
    // The id, not the field name, must match the layout: v_falling fills mFallingLayout and
    // BannerView fills mBannerView.
    target.mFallingLayout = Utils.findRequiredViewAsType(source, R.id.v_falling, "field 'mFallingLayout'", FallingLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.BannerView, "field 'mBannerView'", Banner.class);
    // giftview, shopping and More all forward to shut5, so shut5 has to tell them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.giftview, "field 'giftview' and method 'shut5'");
    target.giftview = Utils.castView(view, R.id.giftview, "field 'giftview'", ImageView.class);
    giftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut5(p0);
      }
    });
    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.audience_background, "field 'mBgImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shopping, "field 'shopping' and method 'shut5'");
    target.shopping = Utils.castView(view, R.id.shopping, "field 'shopping'", ImageView.class);
    shoppingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut5(p0);
      }
    });
    target.img_bag = Utils.findRequiredViewAsType(source, R.id.img_bag, "field 'img_bag'", ImageView.class);
    target.lianmai = Utils.findRequiredViewAsType(source, R.id.lianmai, "field 'lianmai'", ImageView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", ImageView.class);
    target.progressview = Utils.findRequiredViewAsType(source, R.id.progressview, "field 'progressview'", ProgressView.class);
    target.goods_card = Utils.findRequiredViewAsType(source, R.id.goods_card, "field 'goods_card'", FrameLayout.class);
    target.progressPkView = Utils.findRequiredViewAsType(source, R.id.progressPkView, "field 'progressPkView'", ProgressVoteView.class);
    target.usernameTxt = Utils.findRequiredViewAsType(source, R.id.usernameTxt, "field 'usernameTxt'", TextView.class);
    target.useridTxt = Utils.findRequiredViewAsType(source, R.id.useridTxt, "field 'useridTxt'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // rightview forwards to shut3 and is cast to RelativeLayout, so its layout element must be
    // one.
    view = Utils.findRequiredView(source, R.id.rightview, "field 'rightview' and method 'shut3'");
    target.rightview = Utils.castView(view, R.id.rightview, "field 'rightview'", RelativeLayout.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut3(p0);
      }
    });
    target.ledou = Utils.findRequiredViewAsType(source, R.id.ledou, "field 'ledou'", RelativeLayout.class);
    target.textAnimView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textAnimView'", RelativeLayout.class);
    target.linkmic = Utils.findRequiredViewAsType(source, R.id.linkmic, "field 'linkmic'", FrameLayout.class);
    // shut, comment and More are click-only bindings: the view gets a listener but is not stored
    // on the target; shut forwards to shut.
    view = Utils.findRequiredView(source, R.id.shut, "method 'shut'");
    shutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut(p0);
      }
    });
    // The comment view forwards to shut2.
    view = Utils.findRequiredView(source, R.id.comment, "method 'shut2'");
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.More, "method 'shut5'");
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut5(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before anything else, so a second
    // unbind fails at the check below instead of nulling fields again.
    VodRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null; code that touches these fields
    // after unbind sees null.
    target.imgHead = null;
    target.pk_view = null;
    target.pkA = null;
    target.pkB = null;
    target.pk_time = null;
    target.lottery = null;
    target.show_sub = null;
    target.isMuteView = null;
    target.imgHeadSub = null;
    target.usernameTxtSub = null;
    target.useridTxtSub = null;
    target.fansSub = null;
    target.pkview = null;
    target.fans = null;
    target.fans2 = null;
    target.live_paiHang = null;
    target.luckyBag = null;
    target.doubleview = null;
    target.membersLayout = null;
    target.membersLayoutLeft = null;
    target.membersLayoutRight = null;
    target.messageview = null;
    target.rewardLayout = null;
    target.mFallingLayout = null;
    target.mBannerView = null;
    target.giftview = null;
    target.mBgImageView = null;
    target.shopping = null;
    target.img_bag = null;
    target.lianmai = null;
    target.like = null;
    target.progressview = null;
    target.goods_card = null;
    target.progressPkView = null;
    target.usernameTxt = null;
    target.useridTxt = null;
    target.count = null;
    target.rightview = null;
    target.ledou = null;
    target.textAnimView = null;
    target.linkmic = null;

    // Each listener captures the target, so removing them stops the views from keeping the
    // activity reachable or calling its shut methods after unbind.
    imgHeadClickView.setOnClickListener(null);
    imgHeadClickView = null;
    giftClickView.setOnClickListener(null);
    giftClickView = null;
    shoppingClickView.setOnClickListener(null);
    shoppingClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    shutClickView.setOnClickListener(null);
    shutClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
  }
}
