/*
 * Binds an anchor room activity's view fields to views found under a root view, attaches debounced
 * click handlers that forward to the activity, and later undoes all of it. The constructor looks
 * up each view by resource id and stores it on the target activity. For each of the seven
 * clickable views, it also keeps the View in a private field so the handler can be detached later.
 * unbind may run only once: it drops the target reference, nulls every view field it set on the
 * activity, then clears each stored view's listener. Two different views send their clicks to the
 * same shut4 handler.
 */
package com.galdelio.module_live.arouter;

import android.view.View;
import android.widget.EditText;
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
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.widget.ProgressView2;
import com.galdelio.module_live.widget.ProgressVoteView;
import com.opensource.svgaplayer.SVGAImageView;
import com.xw.banner.Banner;
import com.zhangyf.gift.RewardLayout;

/**
 * Implements Unbinder, so the owner keeps this object after binding and calls unbind() when the
 * views should be released. Its state is the bound activity plus one reference per view that has a
 * click listener.
 */
public class AnchorRoomActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value is how unbind() detects that
     * bindings were already cleared.
     */
    private AnchorRoomActivity target;
    /**
     * Each of these seven fields holds a view whose click listener unbind() must remove. For stop,
     * haveFun and imgHeadHonorLayout_right, the activity has no matching field, so these private
     * fields are the only references kept to those views.
     */
    private View imgHeadHonorView;
    private View shoppingView;
    private View anchorPKView;
    private View anchorConnectView;
    private View stopView;
    private View haveFunView;
    private View imgHeadHonorRightView;

    /**
     * source is the root searched for every id, and every lookup is required, so a missing view or
     * wrong type stops construction with an exception. target is final because the anonymous
     * listeners below capture it and call back into it for as long as they stay attached.
     */
    public AnchorRoomActivity_ViewBinding(final AnchorRoomActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field assignment and a listener, so the same
        // found instance is cast, stored and wired.
        View view;
        // When a view needs a listener, lookup and cast are separate steps. The uncast View is
        // needed for setOnClickListener and for the private field. The description string names
        // both the field and the handler, so a failed lookup reports what depended on that id.
        view = Utils.findRequiredView(source, R.id.imgHeadHonorLayout, "field 'imgHeadHonorLayout' and method 'shut4'");
        target.imgHeadHonorLayout = Utils.castView(view, R.id.imgHeadHonorLayout, "field 'imgHeadHonorLayout'", HeadWithHonorFrameLayout.class);
        // Kept so unbind() can detach this listener even after it has nulled
        // target.imgHeadHonorLayout.
        imgHeadHonorView = view;
        // The debouncing listener suppresses a burst of rapid taps, so shut4 is not run several
        // times in a row from one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view through. shut4 is shared with imgHeadHonorLayout_right,
                // so v is the only way the handler can tell which honor layout was tapped.
                target.shut4(v);
            }
        });
        // Views that only need a field use the combined lookup-and-cast call. No View reference is
        // kept for them, because there is no listener to remove.
        target.pkview = Utils.findRequiredViewAsType(source, R.id.pkview, "field 'pkview'", ImageView.class);
        target.pk_time = Utils.findRequiredViewAsType(source, R.id.pk_time, "field 'pk_time'", ClockView.class);
        target.pk_icon = Utils.findRequiredViewAsType(source, R.id.pk_icon, "field 'pk_icon'", ImageView.class);
        // The field and the click handler share the name shopping. The field holds the view, while
        // the handler is the method called on tap.
        view = Utils.findRequiredView(source, R.id.shopping, "field 'shopping' and method 'shopping'");
        target.shopping = Utils.castView(view, R.id.shopping, "field 'shopping'", ImageView.class);
        shoppingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shopping(v);
            }
        });
        // Same find, cast, store and listen sequence as the shopping button, forwarding taps to
        // anchorPK(v).
        view = Utils.findRequiredView(source, R.id.anchorPK, "field 'anchorPK' and method 'anchorPK'");
        target.anchorPK = Utils.castView(view, R.id.anchorPK, "field 'anchorPK'", ImageView.class);
        anchorPKView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.anchorPK(v);
            }
        });
        target.pk_view = Utils.findRequiredViewAsType(source, R.id.pk_view, "field 'pk_view'", RelativeLayout.class);
        target.goods_card = Utils.findRequiredViewAsType(source, R.id.goods_card, "field 'goods_card'", FrameLayout.class);
        target.hot_buy_num = Utils.findRequiredViewAsType(source, R.id.hot_buy_num, "field 'hot_buy_num'", TextView.class);
        target.pkA = Utils.findRequiredViewAsType(source, R.id.pkA, "field 'pkA'", TextView.class);
        target.pkB = Utils.findRequiredViewAsType(source, R.id.pkB, "field 'pkB'", TextView.class);
        target.show_sub = Utils.findRequiredViewAsType(source, R.id.show_sub, "field 'show_sub'", FrameLayout.class);
        target.lottery = Utils.findRequiredViewAsType(source, R.id.lottery, "field 'lottery'", ClockView.class);
        target.lottery2 = Utils.findRequiredViewAsType(source, R.id.lottery2, "field 'lottery2'", ClockView.class);
        target.img_bag = Utils.findRequiredViewAsType(source, R.id.img_bag, "field 'img_bag'", ImageView.class);
        target.live_coupon = Utils.findRequiredViewAsType(source, R.id.live_coupon, "field 'live_coupon'", ImageView.class);
        target.luckyBag = Utils.findRequiredViewAsType(source, R.id.luckyBag, "field 'luckyBag'", RelativeLayout.class);
        target.luckyBag2 = Utils.findRequiredViewAsType(source, R.id.luckyBag2, "field 'luckyBag2'", RelativeLayout.class);
        target.doubleview = Utils.findRequiredViewAsType(source, R.id.doubleview, "field 'doubleview'", FrameLayout.class);
        target.isMuteView = Utils.findRequiredViewAsType(source, R.id.isMuteView, "field 'isMuteView'", ImageView.class);
        target.imgHeadSub = Utils.findRequiredViewAsType(source, R.id.imgHeadSub, "field 'imgHeadSub'", ImageView.class);
        target.live_status = Utils.findRequiredViewAsType(source, R.id.live_status, "field 'live_status'", ImageView.class);
        target.usernameTxtSub = Utils.findRequiredViewAsType(source, R.id.usernameTxtSub, "field 'usernameTxtSub'", TextView.class);
        target.useridTxtSub = Utils.findRequiredViewAsType(source, R.id.useridTxtSub, "field 'useridTxtSub'", TextView.class);
        target.fansSub = Utils.findRequiredViewAsType(source, R.id.fansSub, "field 'fansSub'", TextView.class);
        // The link is by resource id, not by field name. Here membersLayout is the view with id
        // rl, and the left and right variants below use rl_left and rl_right. Renaming a field
        // does not change which view it receives.
        target.membersLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'membersLayout'", LinearLayout.class);
        target.membersLayoutLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'membersLayoutLeft'", LinearLayout.class);
        target.membersLayoutRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'membersLayoutRight'", LinearLayout.class);
        target.messageview = Utils.findRequiredViewAsType(source, R.id.messageview, "field 'messageview'", RelativeLayout.class);
        // textAnimView is bound to id textView and must be a RelativeLayout. If the layout puts a
        // different view type under that id, the cast fails here.
        target.textAnimView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textAnimView'", RelativeLayout.class);
        target.live_match_animation_text = Utils.findRequiredViewAsType(source, R.id.live_match_animation_text, "field 'live_match_animation_text'", RelativeLayout.class);
        // Two RewardLayout instances are bound, from ids llgiftcontent and llgiftcontentForHeart.
        // Each field receives the one matching its id.
        target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.llgiftcontent, "field 'rewardLayout'", RewardLayout.class);
        target.rewardLayoutForHeart = Utils.findRequiredViewAsType(source, R.id.llgiftcontentForHeart, "field 'rewardLayoutForHeart'", RewardLayout.class);
        // mBannerView comes from id BannerView. Resource ids are case sensitive, so the
        // capitalised id is required as written.
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.BannerView, "field 'mBannerView'", Banner.class);
        target.restartPk = Utils.findRequiredViewAsType(source, R.id.restart_pk, "field 'restartPk'", TextView.class);
        // mFallingLayout is bound from id v_falling and must be a FallingLayout.
        target.mFallingLayout = Utils.findRequiredViewAsType(source, R.id.v_falling, "field 'mFallingLayout'", FallingLayout.class);
        target.progressview = Utils.findRequiredViewAsType(source, R.id.progressview, "field 'progressview'", ProgressView2.class);
        target.progressPkView = Utils.findRequiredViewAsType(source, R.id.progressPkView, "field 'progressPkView'", ProgressVoteView.class);
        target.progressViewLeft = Utils.findRequiredViewAsType(source, R.id.progress_view_left, "field 'progressViewLeft'", TextView.class);
        target.progressViewRight = Utils.findRequiredViewAsType(source, R.id.progress_view_right, "field 'progressViewRight'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.startLive = Utils.findRequiredViewAsType(source, R.id.startLive, "field 'startLive'", TextView.class);
        target.starting = Utils.findRequiredViewAsType(source, R.id.starting, "field 'starting'", RelativeLayout.class);
        target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", RelativeLayout.class);
        // usernameTxt must be a LevelImageTextView, while the similar usernameTxtSub above is a
        // plain TextView. The two fields are not interchangeable.
        target.usernameTxt = Utils.findRequiredViewAsType(source, R.id.usernameTxt, "field 'usernameTxt'", LevelImageTextView.class);
        target.useridTxt = Utils.findRequiredViewAsType(source, R.id.useridTxt, "field 'useridTxt'", TextView.class);
        target.ledou = Utils.findRequiredViewAsType(source, R.id.ledou, "field 'ledou'", RelativeLayout.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", RelativeLayout.class);
        // liveRoomTitle is the only EditText bound here. Every other text field is a TextView.
        target.liveRoomTitle = Utils.findRequiredViewAsType(source, R.id.liveRoomTitle, "field 'liveRoomTitle'", EditText.class);
        target.liveContent = Utils.findRequiredViewAsType(source, R.id.liveContent, "field 'liveContent'", TextView.class);
        target.liveTopic = Utils.findRequiredViewAsType(source, R.id.liveTopic, "field 'liveTopic'", TextView.class);
        target.numtxt2 = Utils.findRequiredViewAsType(source, R.id.numtxt2, "field 'numtxt2'", TextView.class);
        target.live_limit_layout = Utils.findRequiredViewAsType(source, R.id.live_limit_layout, "field 'live_limit_layout'", LinearLayout.class);
        target.live_limit_time = Utils.findRequiredViewAsType(source, R.id.live_limit_time, "field 'live_limit_time'", TextView.class);
        // voteTime is bound from id vote_time and must be a ClockView, the same type as pk_time,
        // lottery and lottery2.
        target.voteTime = Utils.findRequiredViewAsType(source, R.id.vote_time, "field 'voteTime'", ClockView.class);
        target.voteA = Utils.findRequiredViewAsType(source, R.id.voteA, "field 'voteA'", TextView.class);
        target.voteB = Utils.findRequiredViewAsType(source, R.id.voteB, "field 'voteB'", TextView.class);
        target.resultVote = Utils.findRequiredViewAsType(source, R.id.resultVote, "field 'resultVote'", TextView.class);
        target.giftA = Utils.findRequiredViewAsType(source, R.id.giftA, "field 'giftA'", ImageView.class);
        target.giftB = Utils.findRequiredViewAsType(source, R.id.giftB, "field 'giftB'", ImageView.class);
        target.vote = Utils.findRequiredViewAsType(source, R.id.vote, "field 'vote'", LinearLayout.class);
        target.live_paiHang = Utils.findRequiredViewAsType(source, R.id.live_paiHang, "field 'live_paiHang'", RelativeLayout.class);
        target.viewFliper = Utils.findRequiredViewAsType(source, R.id.viewFliper, "field 'viewFliper'", ViewFlipper.class);
        // The field rommId receives the view with id live_room_id.
        target.rommId = Utils.findRequiredViewAsType(source, R.id.live_room_id, "field 'rommId'", TextView.class);
        target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
        target.svgaImage = Utils.findRequiredViewAsType(source, R.id.svgaImage, "field 'svgaImage'", SVGAImageView.class);
        target.linear_renqi = Utils.findRequiredViewAsType(source, R.id.linear_renqi, "field 'linear_renqi'", LinearLayout.class);
        target.icon_live_mission = Utils.findRequiredViewAsType(source, R.id.icon_live_mission, "field 'icon_live_mission'", RelativeLayout.class);
        target.icon_live_mission_popular = Utils.findRequiredViewAsType(source, R.id.icon_live_mission_popular, "field 'icon_live_mission_popular'", RelativeLayout.class);
        target.icon_live_mission_wish = Utils.findRequiredViewAsType(source, R.id.icon_live_mission_wish, "field 'icon_live_mission_wish'", RelativeLayout.class);
        target.popular_text = Utils.findRequiredViewAsType(source, R.id.popular_text, "field 'popular_text'", TextView.class);
        target.wish_text = Utils.findRequiredViewAsType(source, R.id.wish_text, "field 'wish_text'", TextView.class);
        target.live_countdown_minute_layout = Utils.findRequiredViewAsType(source, R.id.live_countdown_minute_layout, "field 'live_countdown_minute_layout'", LinearLayout.class);
        target.live_countdown_minute = Utils.findRequiredViewAsType(source, R.id.live_countdown_minute, "field 'live_countdown_minute'", TextView.class);
        target.live_countdown_second_layout = Utils.findRequiredViewAsType(source, R.id.live_countdown_second_layout, "field 'live_countdown_second_layout'", LinearLayout.class);
        target.live_countdown_second = Utils.findRequiredViewAsType(source, R.id.live_countdown_second, "field 'live_countdown_second'", TextView.class);
        // Same find, cast, store and listen sequence as the other clickable fields, forwarding
        // taps to anchorConnect(v).
        view = Utils.findRequiredView(source, R.id.anchorConnect, "field 'anchorConnect' and method 'anchorConnect'");
        target.anchorConnect = Utils.castView(view, R.id.anchorConnect, "field 'anchorConnect'", ImageView.class);
        anchorConnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.anchorConnect(v);
            }
        });
        target.linkmic = Utils.findRequiredViewAsType(source, R.id.linkmic, "field 'linkmic'", FrameLayout.class);
        // This view only gets a handler, not a field, so the description mentions only the method.
        // The private stopView is the sole reference that unbind() uses to detach it.
        view = Utils.findRequiredView(source, R.id.stop, "method 'shut'");
        stopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shut(v);
            }
        });
        // Like stop, haveFun is reached only through haveFunView. The activity has no field for
        // it.
        view = Utils.findRequiredView(source, R.id.haveFun, "method 'haveFun'");
        haveFunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.haveFun(v);
            }
        });
        // A second view, imgHeadHonorLayout_right, is wired to the same shut4 handler as
        // imgHeadHonorLayout, but only the left one is also stored on the activity.
        view = Utils.findRequiredView(source, R.id.imgHeadHonorLayout_right, "method 'shut4'");
        imgHeadHonorRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shut4(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local and then nulls the field, so a second call to unbind()
        // finds null and throws instead of clearing things twice.
        AnchorRoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is nulled here, in the same order. A field added to
        // the constructor must also be cleared here, or the activity keeps a reference to that
        // view after unbind.
        target.imgHeadHonorLayout = null;
        target.pkview = null;
        target.pk_time = null;
        target.pk_icon = null;
        target.shopping = null;
        target.anchorPK = null;
        target.pk_view = null;
        target.goods_card = null;
        target.hot_buy_num = null;
        target.pkA = null;
        target.pkB = null;
        target.show_sub = null;
        target.lottery = null;
        target.lottery2 = null;
        target.img_bag = null;
        target.live_coupon = null;
        target.luckyBag = null;
        target.luckyBag2 = null;
        target.doubleview = null;
        target.isMuteView = null;
        target.imgHeadSub = null;
        target.live_status = null;
        target.usernameTxtSub = null;
        target.useridTxtSub = null;
        target.fansSub = null;
        target.membersLayout = null;
        target.membersLayoutLeft = null;
        target.membersLayoutRight = null;
        target.messageview = null;
        target.textAnimView = null;
        target.live_match_animation_text = null;
        target.rewardLayout = null;
        target.rewardLayoutForHeart = null;
        target.mBannerView = null;
        target.restartPk = null;
        target.mFallingLayout = null;
        target.progressview = null;
        target.progressPkView = null;
        target.progressViewLeft = null;
        target.progressViewRight = null;
        target.count = null;
        target.startLive = null;
        target.starting = null;
        target.preview = null;
        target.usernameTxt = null;
        target.useridTxt = null;
        target.ledou = null;
        target.avatar = null;
        target.cover = null;
        target.liveRoomTitle = null;
        target.liveContent = null;
        target.liveTopic = null;
        target.numtxt2 = null;
        target.live_limit_layout = null;
        target.live_limit_time = null;
        target.voteTime = null;
        target.voteA = null;
        target.voteB = null;
        target.resultVote = null;
        target.giftA = null;
        target.giftB = null;
        target.vote = null;
        target.live_paiHang = null;
        target.viewFliper = null;
        target.rommId = null;
        target.animation_view = null;
        target.svgaImage = null;
        target.linear_renqi = null;
        target.icon_live_mission = null;
        target.icon_live_mission_popular = null;
        target.icon_live_mission_wish = null;
        target.popular_text = null;
        target.wish_text = null;
        target.live_countdown_minute_layout = null;
        target.live_countdown_minute = null;
        target.live_countdown_second_layout = null;
        target.live_countdown_second = null;
        target.anchorConnect = null;
        target.linkmic = null;

        // Removing each listener releases the anonymous listener object. That object captured the
        // activity, so the view can no longer call into it. Every stored view is non-null here,
        // because the constructor's required lookups either assigned all seven or threw.
        imgHeadHonorView.setOnClickListener(null);
        imgHeadHonorView = null;
        shoppingView.setOnClickListener(null);
        shoppingView = null;
        anchorPKView.setOnClickListener(null);
        anchorPKView = null;
        anchorConnectView.setOnClickListener(null);
        anchorConnectView = null;
        stopView.setOnClickListener(null);
        stopView = null;
        haveFunView.setOnClickListener(null);
        haveFunView = null;
        // The right honor layout is detached last. Its field is then nulled like the other six,
        // leaving this object holding no views.
        imgHeadHonorRightView.setOnClickListener(null);
        imgHeadHonorRightView = null;
    }
}
