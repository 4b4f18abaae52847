package com.galdelio.module_live.arouter.fragment;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.GoodsDetails;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GoodsDetailsJumpUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.dialog.GoodsInfo;
import com.galdelio.library_widget.shadow.ShadowImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.animation.AnimationFactory;
import com.galdelio.module_live.animation.BounceAnimator;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.event.BooleanEvent;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.AnchorIdReq;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.req.MakeReserveReq;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.http.resp.bean.GroupTmpResp;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.widget.gift.LiveGiftPanelNewDialog;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.zhangyf.gift.RewardLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import org.greenrobot.eventbus.EventBus;

/**
 * Live room screen: plays gift combos in two reward layouts split by price, leaves link-mic and
 * resets its state, and shows a timed goods card for the item being promoted.
 */
public class LiveFragement extends LivePlayerFragment implements IMLVBLiveRoomListener, ActionInterface {


    @Autowired(name = "intent_url")
    String studioId;
    int goodsCardCountdown;

    @BindView(R2.id.linkmic)
    FrameLayout linkmic;
    private Button actionButton;
    private String roomId2;

    private PopOrWishGiftBean.DataDTO popGiftData;


    private LiveGiftPanelNewDialog giftPanelDialog;


    @BindView(R2.id.lianmai)
    ImageView lianmai;

    private MicSeatManager anchorPanel;
    private Timer pollTimer;
    private FallingTimerTask pollTask;


    private LiveSettingEntry liveSetting;
    @BindView(R2.id.reward_layout)
    RewardLayout rewardLayout;
    @BindView(R2.id.reward_layout2)
    RewardLayout rewardLayoutForHeart;
    @BindView(R2.id.goods_card)
    FrameLayout goods_card;
    @BindView(R2.id.count)
    TextView count;
    @BindView(R2.id.hot_buy_num)
    TextView hot_buy_num;


    TextView priceText;
    TextView goodsName;
    ShadowImageView goodsImage;
    RelativeLayout bottomPanel;


    private GoodsDetails goodsDetails;
    private boolean goodsCardShowing;
    private MLVBLiveRoom liveRoom;
    private long elapsedTime = 0L;

    private List<LiveRoom> giftQueue;

    /**
     * Image span used for the platform icon that replaces the leading space of the goods name, so
     * the icon sits level with the text.
     */
    public class CenterImageSpan extends ImageSpan {

        public CenterImageSpan(Drawable d) {
            super(d);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centres the drawable on the text's vertical midpoint rather than the baseline. With
            // y=40, ascent=-30, descent=8 the midpoint is (48+10)/2=29; a 20px-high drawable then
            // gets transY=29-10=19 and spans 19..39.
            int transY = ((y + fm.descent + y + fm.ascent) / 2
                    - b.getBounds().bottom / 2);

            // save/restore keeps the translation from shifting whatever is drawn after this span
            // on the same canvas.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Asks the server whether the studio is locked. true means the anchor has gone offline and the
     * room is not entered; false enters the room. On error only a toast is shown.
     */
    private void checkStudioLive(String studioId) {
        MakeReserveReq makeReserveReq = new MakeReserveReq();
        makeReserveReq.setStudioId(studioId);
        LiveApi.hasLock(makeReserveReq)
                .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {


                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(BoolResp t) {
                        if (t.getData()) {
                            ToastUtils.showToastCenter("主播已下播");
                        } else {
                            enterRoom(studioId);
                        }
                    }
                });
    }


    /**
     * 初始化打赏布局
     */
    private void initRewardLayouts() {
        // Clears items queued by an earlier setup, since onInitView below appends every priced
        // gift here.
        giftQueue.clear();
        // Gifts priced at 10 or more are drawn in rewardLayout with a name banner. Cheaper ones go
        // to rewardLayoutForHeart. Each adapter returns the view untouched for the other price
        // range, and showing one layout always hides the other.
        rewardLayout.setGiftAdapter(new RewardLayout.i_2() {

            @Override
            public AnimationSet b() {
                return AnimationFactory.createGiftAnimationSet(AppManager.getAppManager().getCurrentActivity());
            }

            @Override
            public View a(View view, com.zhangyf.gift.a.a oldItem, com.zhangyf.gift.a.a newItem) {
                return onUpdateView(view, (LiveRoom) oldItem, (LiveRoom) newItem);
            }


            @Override
            public boolean d(com.zhangyf.gift.a.a oldItem, com.zhangyf.gift.a.a newItem) {
                return isSameGift((LiveRoom) oldItem, (LiveRoom) newItem);
            }

            /**
             * 用于数据copy
             */
            @Override
            public com.zhangyf.gift.a.a h(com.zhangyf.gift.a.a oldItem) {
                return copyGift((LiveRoom) oldItem);
            }

            @Override
            public void e(com.zhangyf.gift.a.a oldItem) {
                onKickEnd((LiveRoom) oldItem);
            }

            @Override
            public View c(View view, com.zhangyf.gift.a.a oldItem) {
                return onInitView(view, (LiveRoom) oldItem);
            }

            @Override
            public void f(View view) {

                // The item view and its gift icon each get their own Animation instance, so the
                // two views do not share one animation's state.
                final ImageView mImageView = (ImageView) view.findViewById(R.id.gift);

                Animation animation1 = AnimationFactory.createGiftAnimation(AppManager.getAppManager().getCurrentActivity());
                Animation animation2 = AnimationFactory.createGiftAnimation(AppManager.getAppManager().getCurrentActivity());
                animation2.setStartTime(500);
                animation2.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }
                });
                view.startAnimation(animation1);
                mImageView.startAnimation(animation2);

            }

            @Override
            public void g(com.zhangyf.gift.a.a oldItem) {
                onComboEnd((LiveRoom) oldItem);
            }


            // Combo key: the same gift from the same sender merges into one running item. The same
            // gift from different senders shows as separate items.
            public boolean isSameGift(LiveRoom oldItem, LiveRoom newItem) {
                return (oldItem.getGiftId() == (newItem.getGiftId()) && oldItem.getSenderId() == newItem.getSenderId());
            }

            // Depends on LiveRoom supporting clone(); returns null when cloning is refused.
            public LiveRoom copyGift(LiveRoom oldItem) {

                try {
                    return (LiveRoom) oldItem.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            public View onInitView(View view, LiveRoom oldItem) {
                // A missing or unparseable price leaves 0 here, so such gifts only ever show in
                // the cheaper-gift layout.
                double price = 0;
                try {
                    price = Double.parseDouble(oldItem.getPrice());

                } catch (Exception e) {

                }

                if (price >= 10) {


                    view.findViewById(R.id.gift_for_animation).setVisibility(View.VISIBLE);
                    giftQueue.add(oldItem);


                    final TextView nameText = (TextView) view.findViewById(R.id.name_for_animation);
                    nameText.setText("@" + oldItem.getNickname() + ": 送【" + oldItem.getGiftName() + "】");

                    // Seeds the running total with the first batch's count; onUpdateView adds to
                    // it.
                    oldItem.setTotalCount(oldItem.getGiftCount());//存入礼物数量


                    if (MMkvHelper.getInstance().getUserInfo().getUserId() == oldItem.getSenderId()) {
                        LiveGiftPanelNewDialog dialog = giftPanelDialog;
                    }
                    rewardLayoutForHeart.setVisibility(View.GONE);
                    rewardLayout.setVisibility(View.VISIBLE);
                }
                return view;
            }

            public void onKickEnd(LiveRoom oldItem) {
                Log.e("giftlog", "onKickEnd:" + oldItem.getGiftId() + "," + oldItem.getGiftName() + "," + oldItem.getNickname() + "," + oldItem.getTotalCount());


            }

            public View onUpdateView(View view, LiveRoom oldItem, LiveRoom newItem) {
                double price = 0;
                try {
                    price = Double.parseDouble(oldItem.getPrice());

                } catch (Exception e) {

                }

                if (price >= 10) {


                    view.findViewById(R.id.gift_for_animation).setVisibility(View.VISIBLE);


                    final TextView nameText = (TextView) view.findViewById(R.id.name_for_animation);
                    // The running total is stored back on oldItem, so each update builds on the
                    // value saved by the previous init or update.
                    int total = Integer.valueOf(oldItem.getTotalCount()) + oldItem.getGiftCount();
                    nameText.setText("@" + oldItem.getNickname() + ": 送【" + oldItem.getGiftName() + "】");
                    BounceAnimator bounceAnimator = new BounceAnimator();
                    bounceAnimator.start(nameText);

                    oldItem.setTotalCount(total);//存入礼物数量

                    rewardLayoutForHeart.setVisibility(View.GONE);
                    rewardLayout.setVisibility(View.VISIBLE);
                }
                return view;
            }

            public void onComboEnd(LiveRoom oldItem) {

            }
        });

        rewardLayoutForHeart.setGiftAdapter(new RewardLayout.i_2() {


            @Override
            public AnimationSet b() {
                return AnimationFactory.createGiftAnimationSet(AppManager.getAppManager().getCurrentActivity());
            }

            @Override
            public View a(View view, com.zhangyf.gift.a.a oldItem, com.zhangyf.gift.a.a newItem) {
                return onUpdateView(view, (LiveRoom) oldItem, (LiveRoom) newItem);
            }


            @Override
            public boolean d(com.zhangyf.gift.a.a oldItem, com.zhangyf.gift.a.a newItem) {
                return isSameGift((LiveRoom) oldItem, (LiveRoom) newItem);
            }

            /**
             * 用于数据copy
             */
            @Override
            public com.zhangyf.gift.a.a h(com.zhangyf.gift.a.a oldItem) {
                return copyGift((LiveRoom) oldItem);
            }

            @Override
            public void e(com.zhangyf.gift.a.a oldItem) {
                onKickEnd((LiveRoom) oldItem);
            }

            @Override
            public View c(View view, com.zhangyf.gift.a.a oldItem) {
                return onInitView(view, (LiveRoom) oldItem);
            }

            @Override
            public void f(View view) {
                final ImageView mImageView = (ImageView) view.findViewById(R.id.gift);

                Animation animation1 = AnimationFactory.createGiftAnimation(AppManager.getAppManager().getCurrentActivity());
                Animation animation2 = AnimationFactory.createGiftAnimation(AppManager.getAppManager().getCurrentActivity());
                animation2.setStartTime(500);
                animation2.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }
                });
                view.startAnimation(animation1);
                mImageView.startAnimation(animation2);

            }

            @Override
            public void g(com.zhangyf.gift.a.a oldItem) {
                onComboEnd((LiveRoom) oldItem);
            }

            public boolean isSameGift(LiveRoom oldItem, LiveRoom newItem) {
                return (oldItem.getGiftId() == (newItem.getGiftId()) && oldItem.getSenderId() == newItem.getSenderId());
            }

            public LiveRoom copyGift(LiveRoom oldItem) {

                try {
                    return (LiveRoom) oldItem.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            public View onInitView(View view, LiveRoom oldItem) {
                double price = 0;
                try {
                    price = Double.parseDouble(oldItem.getPrice());

                } catch (Exception e) {

                }

                // Mirror of the other adapter: only gifts under 10, including those whose price
                // fails to parse, are drawn here.
                if (price < 10) {


                    view.findViewById(R.id.gift_for_heart).setVisibility(View.VISIBLE);
                    final ImageView giftImage = (ImageView) view.findViewById(R.id.gift);
                    final TextView countText = (TextView) view.findViewById(R.id.count);
                    final TextView nameText = (TextView) view.findViewById(R.id.name);
                    final ImageView starImage = (ImageView) view.findViewById(R.id.img);
                    TextView giftName = (TextView) view.findViewById(R.id.giftName);

                    countText.setText("x" + oldItem.getGiftCount());
                    giftName.setText(oldItem.getGiftName());
                    oldItem.setTotalCount(oldItem.getGiftCount());//存入礼物数量
                    GlideUtil.getInstance().loadImage(giftImage, (UrlcodeUtil.urlEncode(oldItem.getGiftIcon())));

                    // The avatar is loaded only when the URL contains "http"; otherwise the star
                    // image is left unchanged.
                    if (oldItem.getAvatarUrl().contains("http")) {
                        GlideUtil.getInstance().loadRoundImage(starImage, oldItem.getAvatarUrl(), AndroidUtil.dip2px(14));

                    }
                    nameText.setText(oldItem.getNickname());

                    rewardLayout.setVisibility(View.GONE);
                    rewardLayoutForHeart.setVisibility(View.VISIBLE);
                }
                return view;
            }

            public void onKickEnd(LiveRoom oldItem) {

            }

            public View onUpdateView(View view, LiveRoom oldItem, LiveRoom newItem) {
                double price = 0;
                try {
                    price = Double.parseDouble(oldItem.getPrice());

                } catch (Exception e) {

                }

                if (price < 10) {


                    view.findViewById(R.id.gift_for_heart).setVisibility(View.VISIBLE);
                    final ImageView giftImage = (ImageView) view.findViewById(R.id.gift);
                    final TextView countText = (TextView) view.findViewById(R.id.count);
                    // Same running-total rule as the other adapter; the count text shows the new
                    // total, e.g. "x6".
                    int total = Integer.valueOf(oldItem.getTotalCount()) + oldItem.getGiftCount();
                    countText.setText("x" + total);
                    GlideUtil.getInstance().loadImage(giftImage, (UrlcodeUtil.urlEncode(oldItem.getGiftIcon())));


                    BounceAnimator bounceAnimator = new BounceAnimator();
                    bounceAnimator.start(countText);


                    oldItem.setTotalCount(total);//存入礼物数量

                    rewardLayout.setVisibility(View.GONE);
                    rewardLayoutForHeart.setVisibility(View.VISIBLE);
                }
                return view;
            }

            public void onComboEnd(LiveRoom oldItem) {


            }
        });

    }

    private boolean isConnecting;
    private List<AnchorInfo> anchorList = new ArrayList<>();
    private int defaultMode = 2;

    /**
     * 退出连线，重置连线状态
     */
    private void resetLinkMic() {
        isConnecting = false;
        defaultMode = 2;
        lianmai.setImageResource(R.mipmap.icon_live_lianmai);
        EventBus.getDefault().post(new BooleanEvent(true));

        if (null != lianmai) {
            lianmai.setEnabled(true);
        }
        // Seats for roomId2 are released before the local anchor list is emptied.
        if (null != anchorPanel) {
            anchorPanel.release(roomId2);
            anchorList.clear();

        }
        if (null != actionButton) {

            actionButton.setVisibility(View.INVISIBLE);
        }
        linkmic.setVisibility(View.GONE);


        // Local preview and the quit request to the room SDK are wrapped so that an exception
        // there still lets the server-side quit below run.
        try {
            liveRoom.stopLocalPreview();
            liveRoom.quitJoinAnchor(new IMLVBLiveRoomListener.QuitAnchorCallback() {
                @Override
                public void onError(int errorCode, String errorInfo) {

                }

                @Override
                public void onSuccess() {
                }
            });
        } catch (Exception e) {

        }

        // The server is told only when a logged-in user is stored. Both the result and any error
        // are ignored.
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            LinkMicReq linkMicReq = new LinkMicReq();
            linkMicReq.setStudioId(studioId);
            // The user id is sent as a string.
            linkMicReq.setUserID(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
            LiveApi.quitLinkMic(linkMicReq)
                    .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {


                        @Override
                        protected void onSuccess(BaseResponse t) {

                        }

                        @Override
                        protected void onError(ApiException e) {
                        }
                    });


        }


    }

    private void cancelCountdown() {

        // The countdown may never have started, so the task can be null here.
        if (countdownTask != null)
            countdownTask.cancel();
    }


    /**
     * Users who have already joined this group go straight to the group-goods page with productId,
     * groupNo and goodsType "group". Everyone else gets the normal goods-details jump. A failed
     * lookup only shows a toast.
     */
    private void jumpGroupGoods(String gropNo, GoodsDetails goodsDetails) {
        AnchorIdReq anchorId = new AnchorIdReq();
        anchorId.setGroupNo(gropNo);

        LiveApi.getSpellGroupList(anchorId).subscribe(new ISubscriber<GroupTmpResp>(GroupTmpResp.class) {
            @Override
            protected void onSuccess(GroupTmpResp t) {
                // The stored goodsDetails must already carry productId, because it is read when
                // this callback runs.
                if (t.getData().getOwnJoin()) {
                    ARouter.getInstance().build("/module_mall/groupGoods")
                            .withString("productId", goodsDetails.getProductId())
                            .withString("groupNo", gropNo)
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


    protected Handler handler3;

    private CountdownTask countdownTask;


    /**
     * 商品卡片的显示
     */
    private void showGoodsCard(GoodsInfo goodsInfo) {
        goods_card.setVisibility(View.VISIBLE);

        int randomInt = 0;
        try {
            // randomInt is used only for the cap check. When sales do not parse it falls back to
            // 188, and the raw sales text is still displayed, e.g. "abc ".
            randomInt = Integer.parseInt(goodsInfo.getSales());
        } catch (Exception e) {
            e.printStackTrace();
            randomInt = 188;
        }


        // Values of 9999 and above are shown as "9999+ "; smaller ones are shown as given, e.g.
        // "120 ".
        if (randomInt >= 9999) {
            hot_buy_num.setText("9999+ ");
        } else {
            hot_buy_num.setText(goodsInfo.getSales() + " ");
        }
        BounceAnimator bounceAnimator = new BounceAnimator();
        bounceAnimator.start(hot_buy_num);

        // Restarts the card countdown from 15 each time a card is shown.
        goodsCardCountdown = 15;

        // One GoodsDetails is reused across cards. Fields set only in some branches below, such as
        // oldPrice and group, keep the values from an earlier card.
        if (goodsDetails == null) {
            goodsDetails = new GoodsDetails();
        }


        goodsCardShowing = true;
        // Pending callbacks of an earlier card are dropped before a new countdown starts, so two
        // countdowns never run together.
        if (handler3 != null)
            handler3.removeCallbacksAndMessages(null);
        startGoodsCountdown();

        goodsDetails.setPrice(goodsInfo.getPrice() + "");
        goodsDetails.setGoodsId(goodsInfo.getId() + "");
        goodsDetails.setProductId(goodsInfo.getId() + "");
        goodsDetails.setStudioId(studioId);
        goodsDetails.setGroupNo(goodsInfo.getGroupNo());


        // Fresh params on every call, so the alignment rule added for a previous card (left or
        // centre) does not pile up on the new one.
        RelativeLayout.LayoutParams layout_params3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        priceText.setLayoutParams(layout_params3);

        // The leading space is a placeholder; the platform icon replaces character 0..1 via
        // CenterImageSpan.
        SpannableString icon = new SpannableString(" " + goodsInfo.getName());

        Drawable drawable = getResources().getDrawable(R.mipmap.taobao);

        goodsName.setText(icon);
        priceText.setText("￥" + goodsInfo.getPrice());
        bottomPanel.setBackgroundResource(R.mipmap.card_goods_bg);
        priceText.setVisibility(View.VISIBLE);


        // "self" items keep the plain name with no icon span; only the group type changes the
        // background and the group fields.
        if (goodsInfo.getThirdPlateCode().equals("self")) {

            //自营
            ((RelativeLayout.LayoutParams) priceText.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (goodsInfo.getType().equals("group")) {
                bottomPanel.setBackgroundResource(R.mipmap.card_group_bg);
                //拼团
                goodsDetails.setProductId(goodsInfo.getId() + "");
                goodsDetails.setGoodsId(goodsInfo.getId() + "");
                goodsDetails.setOldPrice(goodsInfo.getPrice() + "");
                goodsDetails.setPrice(goodsInfo.getPrice() + "");

                goodsDetails.setGroupNo(goodsInfo.getGroupNo());
                goodsDetails.setGroup("gogroup");
                // This overrides the id set just above, so group goods carry goodsInfo's
                // productId.
                goodsDetails.setProductId(goodsInfo.getProductId());


            }


        } else if (goodsInfo.getThirdPlateCode().equals("tmall")) {
            //天猫
            drawable = getResources().getDrawable(R.mipmap.tianmao);

            // ImageSpan draws by the drawable's bounds, and CenterImageSpan centres with
            // bounds.bottom, so bounds must be set before the span is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //要让图片替代指定的文字就要用ImageSpan

            icon.setSpan(new CenterImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            goodsName.setText(icon);

            ((RelativeLayout.LayoutParams) priceText.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);


        } else if (goodsInfo.getThirdPlateCode().equals("taobao")) {
            //淘宝
            drawable = getResources().getDrawable(R.mipmap.taobao);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            icon.setSpan(new CenterImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            goodsName.setText(icon);
            ((RelativeLayout.LayoutParams) priceText.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);


        } else if (goodsInfo.getThirdPlateCode().equals("jd")) {
            //京东
            drawable = getResources().getDrawable(R.mipmap.jingdong);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            icon.setSpan(new CenterImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            goodsName.setText(icon);
            ((RelativeLayout.LayoutParams) priceText.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);


        } else if (goodsInfo.getThirdPlateCode().equals("pdd")) {
            //拼多多
            drawable = getResources().getDrawable(R.mipmap.pdd);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            icon.setSpan(new CenterImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            goodsName.setText(icon);
            ((RelativeLayout.LayoutParams) priceText.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        } else if (goodsInfo.getThirdPlateCode().equals("personal")) {
            // 个人

            bottomPanel.setBackgroundResource(R.mipmap.card_local_bg);
            // "personal" items hide the price and centre its slot instead of aligning it left.
            drawable = getResources().getDrawable(R.mipmap.act);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            icon.setSpan(new CenterImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            goodsName.setText(icon);
            priceText.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) priceText.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);

        }


        // A null URL clears the image. Otherwise Glide, bound to this fragment's lifecycle, sets
        // the result as the background rather than the image source.
        if (goodsInfo.getImageUrl() == null) {
            goodsImage.setBackgroundDrawable(null);
        } else {
            Glide.with(this).load(goodsInfo.getImageUrl()).into(new com.bumptech.glide.q.l.i_2<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, com.bumptech.glide.q.m.d_2<? super Drawable> transition) {
                    goodsImage.setBackgroundDrawable(resource);
                }

            });
        }

        // liveSetting and its studio must be loaded before a card is shown.
        goodsDetails.setUserId("" + liveSetting.getStudio().getUserId());
        goodsDetails.setAnchorId("" + liveSetting.getStudio().getAnchorId());


        goodsDetails.setThirdPlateCode(goodsInfo.getThirdPlateCode());
        goodsDetails.setGoodsType(goodsInfo.getType());


    }


    private void cancelPollTask() {
        if (null != pollTimer) {
            pollTask.cancel();
        }
    }
}
