/*
 * Binds LiveRoomActivity's view fields and click handlers to views inside a source view, and
 * undoes both in unbind. The constructor looks up each id, casts the view to the field's type and
 * assigns it to the activity. For clickable views it also keeps the raw view in a private field
 * and attaches a debouncing listener that forwards the click to one of the activity's shut
 * methods. unbind reverses this: it nulls every activity field, then detaches each listener
 * through the kept views. The constructor must run first, and unbind may succeed only once.
 */
package com.galdelio.module_live.arouter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.galdelio.library_widget.HeadWithHonorFrameLayout;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.energyview.LedouTimer;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.widget.ProgressView2;
import com.galdelio.module_live.widget.ProgressVoteView;
import com.opensource.svgaplayer.SVGAImageView;
import com.xw.banner.Banner;
import com.zhangyf.gift.RewardLayout;

public class LiveRoomActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind nulls it, and that null is how a
   * second unbind is detected.
   */
  private LiveRoomActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor. The seven View fields
   * below serve the same purpose for the other clickable views.
   */
  private View imgHeadHonorLayoutView;

  private View giftView;

  private View shoppingLayoutView;

  private View rightView;

  private View shutView;

  private View commentView;

  private View imgHeadHonorLayoutRightView;

  private View moreView;

  /**
   * target is final because every anonymous listener below captures it and calls back into it on
   * each click. All lookups are required, so a layout lacking any of these ids stops construction
   * with an exception that quotes the description string.
   */
  public LiveRoomActivity_ViewBinding(final LiveRoomActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup can be cast into a field, remembered for
    // unbind and given a listener.
    View view;
    target.ledouTimer = Utils.findRequiredViewAsType(source, R.id.ledouTimer, "field 'ledouTimer'", LedouTimer.class);
    // imgHeadHonorLayout is both a field and a click target, so the description names both uses in
    // case the id is missing.
    view = Utils.findRequiredView(source, R.id.imgHeadHonorLayout, "field 'headWithHonorFrameLayout' and method 'shut4'");
    target.headWithHonorFrameLayout = Utils.castView(view, R.id.imgHeadHonorLayout, "field 'headWithHonorFrameLayout'", HeadWithHonorFrameLayout.class);
    imgHeadHonorLayoutView = view;
    // DebouncingOnClickListener drops any click on a debounced view that arrives before the main
    // thread runs the re-enable it posts after an accepted click. A fast double tap therefore
    // calls shut4 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut4(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step. A view of another class, such as a
    // TextView where a ClockView is expected, fails here rather than later when the field is used.
    target.pk_view = Utils.findRequiredViewAsType(source, R.id.pk_view, "field 'pk_view'", RelativeLayout.class);
    target.pkA = Utils.findRequiredViewAsType(source, R.id.pkA, "field 'pkA'", TextView.class);
    target.pkB = Utils.findRequiredViewAsType(source, R.id.pkB, "field 'pkB'", TextView.class);
    target.pk_time = Utils.findRequiredViewAsType(source, R.id.pk_time, "field 'pk_time'", ClockView.class);
    target.pk_icon = Utils.findRequiredViewAsType(source, R.id.pk_icon, "field 'pk_icon'", ImageView.class);
    target.lottery = Utils.findRequiredViewAsType(source, R.id.lottery, "field 'lottery'", ClockView.class);
    target.lottery2 = Utils.findRequiredViewAsType(source, R.id.lottery2, "field 'lottery2'", ClockView.class);
    target.show_sub = Utils.findRequiredViewAsType(source, R.id.show_sub, "field 'show_sub'", FrameLayout.class);
    // The field isMuteView is bound from the id isMute. Field names and ids differ here and on
    // several lines below, so search by id when editing the layout.
    target.isMuteView = Utils.findRequiredViewAsType(source, R.id.isMute, "field 'isMuteView'", ImageView.class);
    target.imgHeadSub = Utils.findRequiredViewAsType(source, R.id.imgHeadSub, "field 'imgHeadSub'", ImageView.class);
    target.usernameTxtSub = Utils.findRequiredViewAsType(source, R.id.usernameTxtSub, "field 'usernameTxtSub'", TextView.class);
    target.useridTxtSub = Utils.findRequiredViewAsType(source, R.id.useridTxtSub, "field 'useridTxtSub'", TextView.class);
    target.fansSub = Utils.findRequiredViewAsType(source, R.id.fansSub, "field 'fansSub'", TextView.class);
    target.pkview = Utils.findRequiredViewAsType(source, R.id.pkview, "field 'pkview'", ImageView.class);
    target.fans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fans'", ImageView.class);
    target.fans2 = Utils.findRequiredViewAsType(source, R.id.fans2, "field 'fans2'", ImageView.class);
    target.giftA = Utils.findRequiredViewAsType(source, R.id.giftA, "field 'giftA'", ImageView.class);
    target.giftB = Utils.findRequiredViewAsType(source, R.id.giftB, "field 'giftB'", ImageView.class);
    target.live_paiHang = Utils.findRequiredViewAsType(source, R.id.live_paiHang, "field 'live_paiHang'", RelativeLayout.class);
    target.viewFliper = Utils.findRequiredViewAsType(source, R.id.viewFliper, "field 'viewFliper'", ViewFlipper.class);
    target.luckyBag = Utils.findRequiredViewAsType(source, R.id.luckyBag, "field 'luckyBag'", RelativeLayout.class);
    target.luckyBag2 = Utils.findRequiredViewAsType(source, R.id.luckyBag2, "field 'luckyBag2'", RelativeLayout.class);
    target.doubleview = Utils.findRequiredViewAsType(source, R.id.doubleview, "field 'doubleview'", FrameLayout.class);
    // The three member containers come from the ids rl, rl_left and rl_right, not from ids that
    // match their field names.
    target.membersLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'membersLayout'", LinearLayout.class);
    target.membersLayoutLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'membersLayoutLeft'", LinearLayout.class);
    target.membersLayoutRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'membersLayoutRight'", LinearLayout.class);
    target.messageview = Utils.findRequiredViewAsType(source, R.id.messageview, "field 'messageview'", RelativeLayout.class);
    // Both reward layouts are RewardLayout, but they come from distinct ids: llgiftcontent and
    // llgiftcontentForHeart.
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.llgiftcontent, "field 'rewardLayout'", RewardLayout.class);
    target.rewardLayoutForHeart = Utils.findRequiredViewAsType(source, R.id.llgiftcontentForHeart, "field 'rewardLayoutForHeart'", RewardLayout.class);
    // mFallingLayout comes from the id v_falling, and mBannerView, two lines below, comes from
    // BannerView.
    target.mFallingLayout = Utils.findRequiredViewAsType(source, R.id.v_falling, "field 'mFallingLayout'", FallingLayout.class);
    target.live_coupon = Utils.findRequiredViewAsType(source, R.id.live_coupon, "field 'live_coupon'", RelativeLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.BannerView, "field 'mBannerView'", Banner.class);
    // giftview, shopping_layout and the More view all route to shut5. The clicked view is passed
    // in as p0, which is what tells the three apart.
    view = Utils.findRequiredView(source, R.id.giftview, "field 'giftview' and method 'shut5'");
    target.giftview = Utils.castView(view, R.id.giftview, "field 'giftview'", ImageView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut5(p0);
      }
    });
    // mBgImageView is bound from the id audience_background.
    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.audience_background, "field 'mBgImageView'", ImageView.class);
    target.shopping = Utils.findRequiredViewAsType(source, R.id.shopping, "field 'shopping'", ImageView.class);
    // shopping only gets a field. The click listener sits on shopping_layout, which also calls
    // shut5.
    view = Utils.findRequiredView(source, R.id.shopping_layout, "field 'shopping_layout' and method 'shut5'");
    target.shopping_layout = Utils.castView(view, R.id.shopping_layout, "field 'shopping_layout'", RelativeLayout.class);
    shoppingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut5(p0);
      }
    });
    target.img_bag = Utils.findRequiredViewAsType(source, R.id.img_bag, "field 'img_bag'", ImageView.class);
    target.lianmai = Utils.findRequiredViewAsType(source, R.id.lianmai, "field 'lianmai'", ImageView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", ImageView.class);
    target.progressview = Utils.findRequiredViewAsType(source, R.id.progressview, "field 'progressview'", ProgressView2.class);
    target.goods_card = Utils.findRequiredViewAsType(source, R.id.goods_card, "field 'goods_card'", FrameLayout.class);
    target.hot_buy_num = Utils.findRequiredViewAsType(source, R.id.hot_buy_num, "field 'hot_buy_num'", TextView.class);
    // voteTime comes from the id vote_time and is a ClockView, the same type as pk_time and the
    // two lottery fields.
    target.voteTime = Utils.findRequiredViewAsType(source, R.id.vote_time, "field 'voteTime'", ClockView.class);
    target.voteA = Utils.findRequiredViewAsType(source, R.id.voteA, "field 'voteA'", TextView.class);
    target.voteB = Utils.findRequiredViewAsType(source, R.id.voteB, "field 'voteB'", TextView.class);
    target.resultVote = Utils.findRequiredViewAsType(source, R.id.resultVote, "field 'resultVote'", TextView.class);
    target.progressPkView = Utils.findRequiredViewAsType(source, R.id.progressPkView, "field 'progressPkView'", ProgressVoteView.class);
    target.progressViewLeft = Utils.findRequiredViewAsType(source, R.id.progress_view_left, "field 'progressViewLeft'", TextView.class);
    target.progressViewRight = Utils.findRequiredViewAsType(source, R.id.progress_view_right, "field 'progressViewRight'", TextView.class);
    target.usernameTxt = Utils.findRequiredViewAsType(source, R.id.usernameTxt, "field 'usernameTxt'", LevelImageTextView.class);
    target.useridTxt = Utils.findRequiredViewAsType(source, R.id.useridTxt, "field 'useridTxt'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.countNumber = Utils.findRequiredViewAsType(source, R.id.countNumber, "field 'countNumber'", TextView.class);
    target.renqi_piao_num = Utils.findRequiredViewAsType(source, R.id.renqi_piao_num, "field 'renqi_piao_num'", TextView.class);
    target.renqi_piao_text = Utils.findRequiredViewAsType(source, R.id.renqi_piao_text, "field 'renqi_piao_text'", TextView.class);
    target.renqi_bang = Utils.findRequiredViewAsType(source, R.id.renqi_bang, "field 'renqi_bang'", RelativeLayout.class);
    target.renqi_piao = Utils.findRequiredViewAsType(source, R.id.renqi_piao, "field 'renqi_piao'", RelativeLayout.class);
    // rightview is the only view routed to shut3.
    view = Utils.findRequiredView(source, R.id.rightview, "field 'rightview' and method 'shut3'");
    target.rightview = Utils.castView(view, R.id.rightview, "field 'rightview'", RelativeLayout.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut3(p0);
      }
    });
    target.ledou = Utils.findRequiredViewAsType(source, R.id.ledou, "field 'ledou'", RelativeLayout.class);
    // textAnimView is a RelativeLayout found under the id textView, and rommId is the TextView
    // under live_room_id.
    target.textAnimView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textAnimView'", RelativeLayout.class);
    target.rommId = Utils.findRequiredViewAsType(source, R.id.live_room_id, "field 'rommId'", TextView.class);
    target.vote = Utils.findRequiredViewAsType(source, R.id.vote, "field 'vote'", LinearLayout.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    target.svgaImage = Utils.findRequiredViewAsType(source, R.id.svgaImage, "field 'svgaImage'", SVGAImageView.class);
    target.animation_layout = Utils.findRequiredViewAsType(source, R.id.animation_layout, "field 'animation_layout'", RelativeLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", RelativeLayout.class);
    target.desc_txt = Utils.findRequiredViewAsType(source, R.id.desc_txt, "field 'desc_txt'", TextView.class);
    target.live_fragment_layout = Utils.findRequiredViewAsType(source, R.id.live_fragment_layout, "field 'live_fragment_layout'", RelativeLayout.class);
    target.no_live_head_image = Utils.findRequiredViewAsType(source, R.id.no_live_head_image, "field 'no_live_head_image'", ImageView.class);
    target.no_live_anchro_name = Utils.findRequiredViewAsType(source, R.id.no_live_anchro_name, "field 'no_live_anchro_name'", TextView.class);
    target.no_live_focus = Utils.findRequiredViewAsType(source, R.id.no_live_focus, "field 'no_live_focus'", TextView.class);
    target.no_live_select_main = Utils.findRequiredViewAsType(source, R.id.no_live_select_main, "field 'no_live_select_main'", TextView.class);
    target.no_live_more_room = Utils.findRequiredViewAsType(source, R.id.no_live_more_room, "field 'no_live_more_room'", TextView.class);
    target.no_live_back = Utils.findRequiredViewAsType(source, R.id.no_live_back, "field 'no_live_back'", ImageView.class);
    target.live_mathc_for_user = Utils.findRequiredViewAsType(source, R.id.live_mathc_for_user, "field 'live_mathc_for_user'", RelativeLayout.class);
    target.jiami_empty_layout = Utils.findRequiredViewAsType(source, R.id.jiami_empty_layout, "field 'jiami_empty_layout'", ImageView.class);
    target.live_status = Utils.findRequiredViewAsType(source, R.id.live_status, "field 'live_status'", RelativeLayout.class);
    target.linear_renqi = Utils.findRequiredViewAsType(source, R.id.linear_renqi, "field 'linear_renqi'", LinearLayout.class);
    target.linkmic = Utils.findRequiredViewAsType(source, R.id.linkmic, "field 'linkmic'", FrameLayout.class);
    // The last four lookups bind only a click method and no activity field, so the private field
    // is the only reference unbind has to them.
    view = Utils.findRequiredView(source, R.id.shut, "method 'shut'");
    shutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut(p0);
      }
    });
    // The view with the id comment calls shut2.
    view = Utils.findRequiredView(source, R.id.comment, "method 'shut2'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut2(p0);
      }
    });
    // Second route to shut4. The right-hand honor layout shares the handler of imgHeadHonorLayout
    // but is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.imgHeadHonorLayout_right, "method 'shut4'");
    imgHeadHonorLayoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut4(p0);
      }
    });
    // More is the third view routed to shut5.
    view = Utils.findRequiredView(source, R.id.More, "method 'shut5'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shut5(p0);
      }
    });
  }

  /**
   * Clears the activity fields first and then removes the eight listeners, whose anonymous classes
   * hold target, so the views no longer reach the activity after unbinding.
   */
  @Override
  public void unbind() {
    LiveRoomActivity target = this.target;
    // A second call throws here, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is cleared, so any field added to the constructor needs
    // a matching line here.
    target.ledouTimer = null;
    target.headWithHonorFrameLayout = null;
    target.pk_view = null;
    target.pkA = null;
    target.pkB = null;
    target.pk_time = null;
    target.pk_icon = null;
    target.lottery = null;
    target.lottery2 = null;
    target.show_sub = null;
    target.isMuteView = null;
    target.imgHeadSub = null;
    target.usernameTxtSub = null;
    target.useridTxtSub = null;
    target.fansSub = null;
    target.pkview = null;
    target.fans = null;
    target.fans2 = null;
    target.giftA = null;
    target.giftB = null;
    target.live_paiHang = null;
    target.viewFliper = null;
    target.luckyBag = null;
    target.luckyBag2 = null;
    target.doubleview = null;
    target.membersLayout = null;
    target.membersLayoutLeft = null;
    target.membersLayoutRight = null;
    target.messageview = null;
    target.rewardLayout = null;
    target.rewardLayoutForHeart = null;
    target.mFallingLayout = null;
    target.live_coupon = null;
    target.mBannerView = null;
    target.giftview = null;
    target.mBgImageView = null;
    target.shopping = null;
    target.shopping_layout = null;
    target.img_bag = null;
    target.lianmai = null;
    target.like = null;
    target.progressview = null;
    target.goods_card = null;
    target.hot_buy_num = null;
    target.voteTime = null;
    target.voteA = null;
    target.voteB = null;
    target.resultVote = null;
    target.progressPkView = null;
    target.progressViewLeft = null;
    target.progressViewRight = null;
    target.usernameTxt = null;
    target.useridTxt = null;
    target.count = null;
    target.countNumber = null;
    target.renqi_piao_num = null;
    target.renqi_piao_text = null;
    target.renqi_bang = null;
    target.renqi_piao = null;
    target.rightview = null;
    target.ledou = null;
    target.textAnimView = null;
    target.rommId = null;
    target.vote = null;
    target.animation_view = null;
    target.svgaImage = null;
    target.animation_layout = null;
    target.empty_layout = null;
    target.desc_txt = null;
    target.live_fragment_layout = null;
    target.no_live_head_image = null;
    target.no_live_anchro_name = null;
    target.no_live_focus = null;
    target.no_live_select_main = null;
    target.no_live_more_room = null;
    target.no_live_back = null;
    target.live_mathc_for_user = null;
    target.jiami_empty_layout = null;
    target.live_status = null;
    target.linear_renqi = null;
    target.linkmic = null;

    // Listeners are removed through the kept views because the activity has no field for shut,
    // comment, the right honor layout or More.
    imgHeadHonorLayoutView.setOnClickListener(null);
    imgHeadHonorLayoutView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    shoppingLayoutView.setOnClickListener(null);
    shoppingLayoutView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    shutView.setOnClickListener(null);
    shutView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    imgHeadHonorLayoutRightView.setOnClickListener(null);
    imgHeadHonorLayoutRightView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
