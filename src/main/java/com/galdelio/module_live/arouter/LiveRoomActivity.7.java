package com.galdelio.module_live.arouter;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.GoodsDetails;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GoodsDetailsJumpUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.dialog.GoodsInfo;
import com.galdelio.library_widget.shadow.ShadowImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.animation.AnimationFactory;
import com.galdelio.module_live.animation.BounceAnimator;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.req.AnchorIdReq;
import com.galdelio.module_live.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_live.http.resp.bean.GroupTmpResp;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.widget.gift.LiveGiftPanelNewDialog;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.zhangyf.gift.RewardLayout;
import java.util.List;
import java.util.Timer;

/**
 * Live room screen, opened through ARouter at this path. It shows gift animations in two reward
 * layouts and a goods card that jumps to the matching detail page.
 */
@Route(path = "/module_live/LiveRoom")
public class LiveRoomActivity extends LiveMainActivity implements IMLVBLiveRoomListener,  ActionInterface {

    /**
     * Filled by ARouter from the "intent_url" extra. It is later copied into goodsDetails as the
     * studio id.
     */
    @Autowired(name = "intent_url")
    String intentUrl;
    /**
     * Filled from the "intent_url2" extra.
     */
    @Autowired(name = "intent_url2")
    String userId;

    private LiveGiftPanelNewDialog giftPanelDialog;
    @BindView(R.id.goods_card)
    FrameLayout goods_card;
    @BindView(R.id.hot_buy_num)
    TextView hot_buy_num;

    @BindView(R.id.fans)
    ImageView fans;

    //礼物集合
    private List<LiveRoom> giftBeanList;
    private GoodsDetails goodsDetails;
    ShadowImageView headerImage;
    TextView hintText, hintTextSub;
    RelativeLayout bottomLayout;
    private LiveSettingEntry liveSetting;

    private FallingExpiryTask fallingTask;
    private Timer fallingTimer;
    private boolean pkStarted;
    private boolean anchorJoinPending;

    @BindView(R.id.count)
    TextView count;
    protected Handler handler2;
    int currentLinkMicIndex;

    // 图片与文字垂直居中对齐的ImageSpan
    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable b) {
            super(b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, final int bottom, Paint paint) {
            Drawable b = getDrawable();
            android.graphics.Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centres the drawable on the text's middle: (descent + y + y + ascent) / 2 is the
            // baseline y shifted by half the font's ascent-plus-descent. Half the drawable height
            // is then subtracted. For ascent -30, descent 8, y 100 and a 40px-high drawable: (8 +
            // 200 - 30) / 2 = 89, then 89 - 20 = 69, so the icon spans 69..109 around the text
            // middle at 89.
            int transY = (fm.descent + y + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    @BindView(R.id.rewardLayout)
    RewardLayout rewardLayout;

    @BindView(R.id.rewardLayoutForHeart)
    RewardLayout rewardLayoutForHeart;

    long lastMessageTime;

    /**
     * Only the task is cancelled, and only when fallingTimer exists. fallingTask must be non-null
     * whenever fallingTimer is.
     */
    private void cancelTimer() {
        if (fallingTimer != null) {
            this.fallingTask.cancel();
        }
    }

    //设置礼物动画效果
    private void setupRewardLayouts() {
        // Banner adapter: shows gifts whose author value parses to 10 or more, and logs each one
        // under "giftlog" when it ends.
        rewardLayout.setGiftAdapter(new RewardLayout.i_2<LiveRoom>() {

            @Override
            public AnimationSet b() {
                AnimationSet animationSet = AnimationFactory.createSet(LiveRoomActivity.this);
                return animationSet;
            }

            // update gift
            @Override
            public View a(View view, LiveRoom oldGift, LiveRoom gift) {
                return animateBannerGift(view, oldGift, gift);
            }

            // insert gift
            @Override
            public View c(View view, LiveRoom gift) {
                return showBannerGift(view, gift);
            }

            // check is same gift or not
            @Override
            public boolean d(LiveRoom oldGift, LiveRoom newGift) {
                // Two gifts count as the same, and so merge into one running count, only when both
                // the gift id and the sender's userId match.
                if (oldGift.getId() == newGift.getId() && oldGift.getUserId() == newGift.getUserId()) {
                    return true;
                }
                return false;
            }

            @Override
            public void e(LiveRoom gift) {
                onKickEnd(gift);
            }

            @Override
            public void g(LiveRoom gift) {
                onGiftRemoved(gift);
            }

            @Override
            public void f(View view) {

                // Each shown item animates twice: the whole item view, and the gift image inside
                // it with a start time of 500.
                ImageView giftImageView = (ImageView) view.findViewById(R.id.gift);

                Animation button_animation = AnimationFactory.createAnimation(LiveRoomActivity.this);

                Animation image_animation = AnimationFactory.createAnimation(LiveRoomActivity.this);
                image_animation.setStartTime(500);
                image_animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                view.startAnimation(button_animation);
                giftImageView.startAnimation(image_animation);
            }

            @Override
            public LiveRoom h(LiveRoom gift) {
                try {
                    // Each layout gets its own copy of the gift. If cloning is refused, null is
                    // returned after the stack trace is printed.
                    return (LiveRoom) gift.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            private View showBannerGift(View view, LiveRoom gift) {
                // If getAuthor() is missing or not numeric, the exception is swallowed and total
                // stays 0. Such gifts then fall under the heart layout's "< 10" rule and never
                // show here.
                double total = 0;
                try {
                    total = Double.parseDouble(gift.getAuthor());
                } catch (Exception e) {
                }
                // The two adapters split gifts by this value: the banner layout handles total >=
                // 10 and the heart layout handles total < 10. A gift outside a layout's range is
                // returned with its view untouched.
                if (total >= 10) {

                    //小横幅礼物

                    ((LinearLayout) view.findViewById(R.id.gift_for_animation)).setVisibility(View.VISIBLE);

                    giftBeanList.add(gift);

                    TextView name_animation = view.findViewById(R.id.name_for_animation);
                    name_animation.setText("@" + gift.getTag() + ": 送【" + gift.getSummary() + "】");
                    // order starts at this gift's own number so later merges can add to it.
                    gift.setOrder(gift.getNumber());

                    // When the current user is the sender, the gift panel is closed once their
                    // gift appears on the banner.
                    if (MMkvHelper.getInstance().getUserInfo().getUserId().intValue() == gift.getUserId()) {
                        if (giftPanelDialog != null) {
                            giftPanelDialog.dismiss();
                        }
                    }
                    // Only one of the two reward layouts is visible at a time. Showing a banner
                    // gift hides the heart layout.
                    rewardLayoutForHeart.setVisibility(View.GONE);
                    rewardLayout.setVisibility(View.VISIBLE);
                }
                return view;
            }

            private void onKickEnd(LiveRoom gift) {
                String str = "giftlog";
                Log.e(str, "onKickEnd:" + gift.getId() + "," + gift.getSummary() + "," + gift.getTag() + "," + gift.getOrder());
            }

            private View animateBannerGift(View view, LiveRoom oldGift, LiveRoom gift) {
                double total = 0;
                try {
                    total = Double.parseDouble(gift.getAuthor());
                } catch (Exception e) {
                }
                if (total >= 10) {
                    ((LinearLayout) view.findViewById(R.id.gift_for_animation)).setVisibility(View.VISIBLE);
                    giftBeanList.add(gift);

                    TextView tv_giftCount = view.findViewById(R.id.name_for_animation);
                    // Running count for a merged gift: the previous total is kept in order and
                    // this gift's number is added. With order 3 and number 2 the stored order
                    // becomes 5.
                    int count = Integer.valueOf(gift.getOrder()) + gift.getNumber();

                    tv_giftCount.setText("@" + gift.getTag() + ": 送【" + gift.getSummary() + "】");
                    BounceAnimator bounceAnimator = new BounceAnimator();

                    bounceAnimator.bounce(tv_giftCount);

                    gift.setOrder(count);
                    rewardLayoutForHeart.setVisibility(View.GONE);
                    rewardLayout.setVisibility(View.VISIBLE);
                }


                return view;
            }

            private void onGiftRemoved(LiveRoom gift) {

            }

        });


        // Heart adapter: shows gifts below 10, with their icon, sender avatar, name and an "x"
        // count. Its animations take their context from the current activity.
        rewardLayoutForHeart.setGiftAdapter(new RewardLayout.i_2<LiveRoom>() {
            @Override
            public AnimationSet b() {

                AnimationSet animationSet = AnimationFactory.createSet(com.galdelio.library_base.activity.AppManager.getAppManager().currentActivity());
                return animationSet;
            }

            // update gift
            @Override
            public View a(View view, LiveRoom oldGift, LiveRoom gift) {
                return animateHeartGift(view, oldGift, gift);
            }

            // insert gift
            @Override
            public View c(View view, LiveRoom gift) {
                return showHeartGift(view, gift);
            }

            // check is same gift or not
            @Override
            public boolean d(LiveRoom oldGift, LiveRoom newGift) {
                if (oldGift.getId() == newGift.getId() && oldGift.getUserId() == newGift.getUserId()) {
                    return true;
                }
                return false;
            }

            @Override
            public void e(LiveRoom gift) {
                onKickEnd(gift);
            }

            @Override
            public void g(LiveRoom gift) {
                onGiftRemoved(gift);
            }

            @Override
            public void f(View view) {

                ImageView giftImageView = (ImageView) view.findViewById(R.id.gift);

                Animation button_animation = AnimationFactory.createAnimation(com.galdelio.library_base.activity.AppManager.getAppManager().currentActivity());

                Animation image_animation = AnimationFactory.createAnimation(com.galdelio.library_base.activity.AppManager.getAppManager().currentActivity());
                image_animation.setStartTime(500);
                image_animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                view.startAnimation(button_animation);
                giftImageView.startAnimation(image_animation);
            }

            @Override
            public LiveRoom h(LiveRoom gift) {
                try {
                    return (LiveRoom) gift.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            private View showHeartGift(View view, LiveRoom gift) {

                double total = 0;
                try {
                    total = Double.parseDouble(gift.getAuthor());
                } catch (Exception e) {
                }
                if (total < 10) {
                    ((LinearLayout) view.findViewById(R.id.gift_for_heart)).setVisibility(View.VISIBLE);

                    ImageView img_gift = view.findViewById(R.id.gift);

                    TextView tv_giftCount = view.findViewById(R.id.count);
                    TextView name_tv = view.findViewById(R.id.name);
                    ImageView img_heand_tv = view.findViewById(R.id.img);

                    TextView giftName = view.findViewById(R.id.giftName);
                    tv_giftCount.setText("x" + gift.getNumber());
                    giftName.setText(gift.getSummary());
                    gift.setOrder(gift.getNumber());

                    GlideUtil.getInstance().loadImage(img_gift, UrlcodeUtil.urlEncode(gift.getCoverUrl()));



                    // The avatar is loaded only when the title contains "http". Otherwise no load
                    // is issued and the image view keeps whatever it held.
                    if (gift.getTitle().contains("http")) {
                        GlideUtil.getInstance().loadRoundImage(img_heand_tv, gift.getTitle(), AndroidUtil.dip2px(14));
                    }

                    name_tv.setText(gift.getTag());

                    // The mirror of the banner layout: showing a small gift hides the banner
                    // layout.
                    rewardLayout.setVisibility(View.GONE);
                    rewardLayoutForHeart.setVisibility(View.VISIBLE);
                }
                return view;
            }

            private void onKickEnd(LiveRoom gift) {

            }

            private View animateHeartGift(View view, LiveRoom oldGift, LiveRoom gift) {

                double total = 0;
                try {
                    total = Double.parseDouble(gift.getAuthor());
                } catch (Exception e) {
                }
                if (total < 10) {
                    ((LinearLayout) view.findViewById(R.id.gift_for_heart)).setVisibility(View.VISIBLE);

                    ImageView img_gift = view.findViewById(R.id.gift);
                    TextView tv_giftCount = view.findViewById(R.id.count);
                    // Same running count as the banner layout. With order 3 and number 2 the label
                    // reads "x5", and 5 is stored back into order for the next merge.
                    int count = Integer.valueOf(gift.getOrder()) + gift.getNumber();

                    tv_giftCount.setText("x" + count);
                    GlideUtil.getInstance().loadImage(img_gift, UrlcodeUtil.urlEncode(gift.getCoverUrl()));

                    BounceAnimator bounceAnimator = new BounceAnimator();

                    bounceAnimator.bounce(tv_giftCount);

                    gift.setOrder(count);

                    rewardLayout.setVisibility(View.GONE);
                    rewardLayoutForHeart.setVisibility(View.VISIBLE);
                }
                if ("小心心".equals(gift.getSummary())) {

                } else if ("棒棒糖".equals(gift.getSummary())) {

                }


                return view;
            }

            private void onGiftRemoved(LiveRoom gift) {

            }
        });
    }

    private void jumpToGroupGoods(String groupNo, GoodsDetails goodsDetails) {
        AnchorIdReq anchorIdReq = new AnchorIdReq();
        anchorIdReq.setGroupNo(groupNo);
        LiveApi.getSpellGroupList(anchorIdReq).subscribe(new ISubscriber<GroupTmpResp>(GroupTmpResp.class) {
            @Override
            protected void onSuccess(GroupTmpResp model) {
                // A user who has already joined this group goes to the group goods page. Everyone
                // else goes through the generic goods jump.
                if (model.getData().getOwnJoin()) {

                    ARouter.getInstance().build("/module_mall/groupGoods")
                            .withString("productId", goodsDetails.getProductId())
                            .withString("groupNo", groupNo)
                            .withString("goodsType", "group")
                            .navigation();

                } else {

                    GoodsDetailsJumpUtils.Jump(goodsDetails, new GoodsDetailsJumpUtils.OnClickListener() {
                        @Override
                        public void OnEnter() {

                        }
                    });
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Moves target along translationY from start to end at constant speed, waiting startDelay ms
     * before running for duration ms.
     */
    public static ObjectAnimator createTranslationAnimator(View target, float start, float end, long duration, long startDelay) {
        ObjectAnimator coinAnim = ObjectAnimator.ofFloat(target, "translationY", start, end);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        coinAnim.setInterpolator(linearInterpolator);
        coinAnim.setStartDelay(startDelay);
        coinAnim.setDuration(duration);
        return coinAnim;
    }

    private void showGoodsCard(GoodsInfo goodsInfo) {
        goods_card.setVisibility(View.VISIBLE);
        // 188 is used only when sales cannot be parsed. The label below still prints the raw sales
        // text in that case, because only the 9999 cap reads residue.
        int residue = 188;
        try {
            residue = Integer.parseInt(goodsInfo.getSales());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Large sales are capped on screen. For example, "12000" shows as "9999+ ". The trailing
        // space is kept in both branches.
        if (residue >= 9999) {
            hot_buy_num.setText("9999+ ");
        } else {
            hot_buy_num.setText(goodsInfo.getSales() + " ");
        }

        BounceAnimator bounceAnimator = new BounceAnimator();
        bounceAnimator.bounce(hot_buy_num);
        currentLinkMicIndex = 15;
        if (goodsDetails == null) {
            goodsDetails = new GoodsDetails();
        }
        anchorJoinPending = true;

        // Every pending callback and message on handler2 is dropped before a new countdown starts,
        // so nothing queued for an earlier card runs against this one.
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }

        countdownGoodsCard();
        goodsDetails.setPrice("" + goodsInfo.getPrice());
        goodsDetails.setGoodsId("" + goodsInfo.getId());
        goodsDetails.setProductId("" + goodsInfo.getId());
        // The studio id comes from the "intent_url" route extra.
        goodsDetails.setStudioId(intentUrl);
        // New LayoutParams are set on every call because the branches below call addRule on them.
        // Reusing the old params would stack rules from a previous card, such as CENTER_IN_PARENT
        // from "personal", onto the next one.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintTextSub.setLayoutParams(layoutParams);
        // The leading space is a placeholder. The platform icon span replaces exactly character
        // [0, 1), so the name must stay after it.
        SpannableString spannableString = new SpannableString(" " + goodsInfo.getName());
        // The defaults are the taobao icon, the goods background and a visible price. The
        // plate-code branches below override them.
        Drawable b = getResources().getDrawable(R.mipmap.taobao);
        b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
        ImageSpan imageSpan = new CenteredImageSpan(b);

        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintText.setText(spannableString);
        hintTextSub.setText("￥" + goodsInfo.getPrice());
        bottomLayout.setBackgroundResource(R.mipmap.card_goods_bg);
        hintTextSub.setVisibility(View.VISIBLE);

        // The plate code and, for "self", the type must be non-null, since equals is called on
        // them directly.
        if (goodsInfo.getThirdPlateCode().equals("self")) {
            ((RelativeLayout.LayoutParams) hintTextSub.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (goodsInfo.getType().equals("group")) {
                bottomLayout.setBackgroundResource(R.mipmap.card_group_bg);
                goodsDetails.setProductId("" + goodsInfo.getId());
                goodsDetails.setGoodsId("" + goodsInfo.getId());
                goodsDetails.setOldPrice("" + goodsInfo.getPrice());
                goodsDetails.setPrice("" + goodsInfo.getPrice());
                goodsDetails.setGroupNo(goodsInfo.getGroupNo()); // 拼团编号
                goodsDetails.setGroup("gogroup");
                // For group goods productId is set three times in this method. The value that
                // stays is goodsInfo.getProductId(), not the goods id.
                goodsDetails.setProductId(goodsInfo.getProductId());
            }


        } else if (goodsInfo.getThirdPlateCode().equals("tmall")) {
            b = getResources().getDrawable(R.mipmap.tianmao);
            b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
            imageSpan = new CenteredImageSpan(b);

            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintText.setText(spannableString);
            ((RelativeLayout.LayoutParams) hintTextSub.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        } else if (goodsInfo.getThirdPlateCode().equals("taobao")) {
            b = getResources().getDrawable(R.mipmap.taobao);
            b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
            imageSpan = new CenteredImageSpan(b);

            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintText.setText(spannableString);
            ((RelativeLayout.LayoutParams) hintTextSub.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        } else if (goodsInfo.getThirdPlateCode().equals("jd")) {
            b = getResources().getDrawable(R.mipmap.jingdong);
            b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
            imageSpan = new CenteredImageSpan(b);

            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintText.setText(spannableString);
            ((RelativeLayout.LayoutParams) hintTextSub.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("pdd")) {
            b = getResources().getDrawable(R.mipmap.pdd);
            b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
            imageSpan = new CenteredImageSpan(b);

            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintText.setText(spannableString);
            ((RelativeLayout.LayoutParams) hintTextSub.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("personal")) {

            bottomLayout.setBackgroundResource(R.mipmap.card_local_bg);
            b = getResources().getDrawable(R.mipmap.act);
            b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
            imageSpan = new CenteredImageSpan(b);

            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintText.setText(spannableString);
            hintTextSub.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) hintTextSub.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);

        }


        // The goods image is set as the header view's background once Glide delivers it, not as
        // its image source.
        Glide.with(this).load(goodsInfo.getImageUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                headerImage.setBackgroundDrawable(resource);
            }
        });


        // liveSetting and its studio must already be loaded before a card is shown.
        goodsDetails.setUserId("" + liveSetting.getStudio().getUserId());
        goodsDetails.setAnchorId("" + liveSetting.getStudio().getAnchorId());
        goodsDetails.setThirdPlateCode(goodsInfo.getThirdPlateCode());
        goodsDetails.setGoodsType(goodsInfo.getType());
    }

    private void addFollow() {
        AddFollowReq followReq = new AddFollowReq();
        followReq.setIfSpecialAttention("1");
        followReq.setLikedId(liveSetting.getStudio().getUserId() + "");
        followReq.setType("user");
        LiveApi.unFollow(followReq).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp model) {
                fans.setImageResource(R.drawable.live_unfocus_animation_list);
                // The cast relies on live_unfocus_animation_list being an animation-list drawable.
                AnimationDrawable animationDrawable = (AnimationDrawable) fans.getDrawable();
                // With one-shot on, the animation plays once and stops on its last frame instead
                // of looping.
                animationDrawable.setOneShot(true);
                animationDrawable.start();

            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getDisplayMessage());
            }
        });
    }

    private void initViews2() {
        findViewById(R.id.colosView).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Any click from a view other than main hides the goods card and clears
                // anchorJoinPending, which showGoodsCard sets.
                if (view.getId() != R.id.main) {
                    anchorJoinPending = false;
                    goods_card.setVisibility(View.GONE);
                }
            }
        });
        findViewById(R.id.main).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Routing goes by goods type: "cutAknife" opens the help-goods detail, "group"
                // checks whether the user already joined, "citycoupon" opens the coupon detail,
                // and anything else uses the generic jump. Nothing happens before any card has
                // created goodsDetails.
                if (null != goodsDetails) {
                    if ("cutAknife".equals(goodsDetails.getGoodsType())) {
                        ARouter.getInstance().build("/module_mall/goodsDetails")
                                .withString("goodsId", goodsDetails.getGoodsId())
                                .withString("studioId", goodsDetails.getStudioId())
                                .withBoolean("fromLiveRoom", true)
                                .withString("specid", goodsDetails.getProductId())
                                .withString("id", goodsDetails.getGoodsId())
                                .withString("boostPrice", goodsDetails.getPrice())
                                .withString("goodsId", goodsDetails.getGoodsId())
                                .withString("goodsType", "helpGoods")
                                .navigation();
                    } else if ("group".equals(goodsDetails.getGoodsType())) {
                        jumpToGroupGoods(goodsDetails.getGroupNo(), goodsDetails);
                    } else if ("citycoupon".equals(goodsDetails.getGoodsType())) {//城市卡券，跳转卡券详情
                        ARouter.getInstance().build("/module_pay_order/couponDetail")
                                .withString("couponId", goodsDetails.getGoodsId())
                                .navigation();
                    } else {
                        GoodsDetailsJumpUtils.Jump(goodsDetails, new GoodsDetailsJumpUtils.OnClickListener() {
                            @Override
                            public void OnEnter() {
                            }
                        });
                    }

                }

            }
        });

        // showGoodsCard uses these views, so this method must run before any card is shown.
        headerImage = (ShadowImageView) findViewById(R.id.iv_header);
        hintText = (TextView) findViewById(R.id.textBtn);
        hintTextSub = (TextView) findViewById(R.id.price);

        bottomLayout = (RelativeLayout) findViewById(R.id.priceBtn);


    }

}
