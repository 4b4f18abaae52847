package com.galdelio.module_live.arouter;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;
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
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.animation.AnimationFactory;
import com.galdelio.module_live.animation.BounceAnimator;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.req.LivePopAndWihsGifteq;
import com.galdelio.module_live.widget.ViewAnimator;
import com.tencent.http.entries.LivePopAndWishGiftEntry;
import com.tencent.http.resp.LivePopAndWishGiftResp;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.debug.GenerateTestUserSig;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.zhangyf.gift.RewardLayout;
import java.util.List;
import java.util.Timer;

@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {
    private boolean isLiveStarted;
    public static ObjectAnimator createTranslateAnimator(View view, float startY, float endY, long duration, long startDelay) {
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(view, "translationY", startY, endY);
        translateAnimator.setInterpolator(new LinearInterpolator());
        translateAnimator.setStartDelay(startDelay);
        translateAnimator.setDuration(duration);
        return translateAnimator;
    }


    private void loadWishTask() {
        LivePopAndWihsGifteq eq = new LivePopAndWihsGifteq();
        eq.setStudioId(studioId+"");
        LiveApi.getWishActivity(eq).subscribe(new ISubscriber<LivePopAndWishGiftResp>(LivePopAndWishGiftResp.class) {
            @Override
            protected void onSuccess(LivePopAndWishGiftResp data) {

                wishGiftEntry = data.getData();
                if ("defaul".equals(data.getData().getTaskScope())) {
                    wish_text.setText("请设置本场直播心愿单任务");
                } else {
                    if ("1".equals(data.getData().getGiftType())) {
                        wish_text.setText("已设置心愿礼物任务 要求：礼物数量 " + data.getData().getGiftNums());
                    } else if ("2".equals(data.getData().getGiftType())) {
                        wish_text.setText("已设置心愿礼物任务 要求：送礼人数 " + data.getData().getGiftNums());
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("getWish", e.getDisplayMessage());
            }
        });

    }

    @Autowired(name = "studioId")
    int studioId;
    @BindView(R2.id.membersLayout_left)
    LinearLayout membersLayoutLeft;
    @BindView(R2.id.membersLayout_right)
    LinearLayout membersLayoutRight;
    String roomId;
    MLVBLiveRoom liveRoom;
    private String anchorName, anchorImage;
    @BindView(R2.id.pk_view)
    RelativeLayout pk_view;
    @BindView(R2.id.pk_time)
    ClockView pk_time;
    @BindView(R2.id.anchorPK)
    ImageView anchorPK;
    @BindView(6981)
    TextView count;
    @BindView(R2.id.show_sub)
    FrameLayout show_sub;
    @BindView(R2.id.pkview)
    ImageView pkview;
    private LiveSettingEntry liveSetting;
    private Timer countdownTimer;
    private RoomTimerTask countdownTask;
    @BindView(R2.id.reward_layout)
    RewardLayout rewardLayout;
    @BindView(R2.id.reward_layout_for_heart)
    RewardLayout rewardLayoutForHeart;
    @BindView(R2.id.wish_text)
    TextView wish_text;
    @BindView(R2.id.restartPk)
    TextView restartPk;

    private LivePopAndWishGiftEntry wishGiftEntry;
    private List<LiveRoom> giftList;
    int stateValue;
    private boolean stateFlag;

    private void cancelTimer() {
        if (null != countdownTimer) {
            countdownTask.cancel();
        }
    }
    private String liveMode2 = "10";

    // Waits a second, then enters the chat room; when no tries remain the live is ended.
    private void retryEnterRoom(int retry) {
        int remaining = retry - 1;
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        liveRoom.enterRoom( liveSetting.getStudio().getChatroomId() + "", null, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                LoggerUtil.i2("重试" + remaining + "次");
                if (errorCode == 6014) {
                    new GenerateTestUserSig();
                    String sig = GenerateTestUserSig.genTestUserSig(liveSetting.getStudio().getUserId() + "");
                    liveRoom.unloginInitIM(liveSetting.getStudio().getUserId() + "", liveSetting.getStudio().getUserName() + "", sig + "", liveSetting.getStudio().getAnchorImage(),

                            new IMLVBLiveRoomListener.LoginCallback() {
                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    LoggerUtil.i(errorMessage);
                                }

                                @Override
                                public void onSuccess(String strLoginID, String userName) {
                                    LoggerUtil.i("初始化成功" + strLoginID);
                                    liveRoom.setSelfProfile(anchorName, anchorImage);
                                    liveRoom.createRoom(liveSetting.getStudio().getId() + "", "连麦房间", new IMLVBLiveRoomListener.CreateRoomCallback() {
                                        @Override
                                        public void onError(int errorCode, String errorMessage) {
                                            LoggerUtil.i2(errorMessage);
                                        }

                                        @Override
                                        public void onSuccess(String strRoomId) {
                                            LoggerUtil.i2(strRoomId);
                                        }
                                    });

                                    liveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);

                                }
                            });
                } else if (remaining > -1) {
                    retryEnterRoom(remaining);
                } else {
                    LiveApi.endLive(roomId).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                        @Override
                        protected void onError(ApiException e) {
                            Log.e("endLive", e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(BaseResponse data) {
                        }
                    });
                    trackFinish("1630"+ "enterRoom");
                    finish();
                }
            }

            @Override
            public void onSuccess() {
                LoggerUtil.i2("第" + remaining + "次");
                liveRoom.createRoom(liveSetting.getStudio().getId() + "", "连麦房间", new IMLVBLiveRoomListener.CreateRoomCallback() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        LoggerUtil.i2(errorMessage);
                    }

                    @Override
                    public void onSuccess(String strRoomId) {
                        LoggerUtil.i2(strRoomId);
                    }
                });
                liveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
            }
        });
    }

    AnchorInfo anchorInfo;
    private String pkId2;

    private boolean isPking;

    private void stopPk(boolean isSend, AnchorInfo anchorInfo2) {
        try {
            LinkMicReq req = new LinkMicReq();
            req.setPkId(pkId2);
            LiveApi.endStudioPk(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                @Override
                protected void onSuccess(BaseResponse data) {

                }

                @Override
                protected void onError(ApiException e) {

                }
            });

            pk_view.setVisibility(View.GONE);
            restartPk.setVisibility(View.GONE);
            membersLayoutRight.removeAllViews();
            membersLayoutLeft.removeAllViews();
            membersLayoutLeft.setVisibility(View.GONE);
            membersLayoutRight.setVisibility(View.GONE);
            show_sub.setVisibility(View.GONE);
            pkId2 = null;
            pk_time.setTicking(false);
            isLiveStarted = false;

            anchorPK.setImageResource(R.mipmap.icon_anchor_pk);
            if (!pkUserId.equals(anchorInfo2.userID)) {
                return;
            }
            isPking = false;
            ViewAnimator.fadeAndScaleOut(pkview, true);
            show_sub.setVisibility(View.GONE);
            setMessageFullScreen(true);
            liveRoom.stopRemoteView(anchorInfo2);

            if (isSend) {
                liveRoom.quitRoomPK(new IMLVBLiveRoomListener.QuitRoomPKCallback() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        Log.e("quitRoomPK", errorMessage);
                    }

                    @Override
                    public void onSuccess() {
                        Log.e("quitRoomPK", "success");
                    }
                });
            }

            anchorInfo = null;
        } catch (Exception e) {

        }
    }
    private String pkUserId;
    private void setupRewardLayouts() {
        // Gifts worth 10 or more are shown in rewardLayout
        rewardLayout.setGiftAdapter(new RewardLayout.i_2() {
            @Override
            public View a(View convertView, com.zhangyf.gift.a.a oldGift, com.zhangyf.gift.a.a newGift) {
                updateBigGift(convertView, (LiveRoom) oldGift, (LiveRoom) newGift);
                return convertView;
            }

            @Override
            public AnimationSet b() {
                return AnimationFactory.createAnimationSet(AnchorRoomActivity.this);
            }

            @Override
            public View c(View giftView, com.zhangyf.gift.a.a gift) {
                showBigGift(giftView, (LiveRoom) gift);
                return giftView;
            }

            @Override
            public boolean d(com.zhangyf.gift.a.a a, com.zhangyf.gift.a.a b) {
                return isSameGift((LiveRoom) a, (LiveRoom) b);
            }

            @Override
            public void e(com.zhangyf.gift.a.a g) {
                onKickEnd((LiveRoom) g);
            }

            @Override
            public void f(View convertView) {
                ImageView gift = (ImageView) convertView.findViewById(R.id.gift);
                Animation inAnimation = AnimationFactory.createInAnimation(AnchorRoomActivity.this);
                Animation giftAnimation = AnimationFactory.createInAnimation(AnchorRoomActivity.this);
                giftAnimation.setStartTime(500);
                giftAnimation.setAnimationListener(new Animation.AnimationListener() {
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
                convertView.startAnimation(inAnimation);
                gift.startAnimation(giftAnimation);
            }

            @Override
            public void g(com.zhangyf.gift.a.a g) {
                onGiftEnd((LiveRoom) g);
            }

            @Override
            public com.zhangyf.gift.a.a h(com.zhangyf.gift.a.a g) {
                return copyGift((LiveRoom) g);
            }

            public boolean isSameGift(LiveRoom a, LiveRoom b) {
                return a.getId() == b.getId() && a.getSenderId() == b.getSenderId();
            }

            public LiveRoom copyGift(LiveRoom g) {
                try {
                    return (LiveRoom) g.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            public void onKickEnd(LiveRoom g) {
                Log.e("RewardGift", "onKickEnd:" + g.getId() + "," + g.getSummary() + "," + g.getTag() + "," + g.getOrder());
            }

            public View updateBigGift(View giftView, LiveRoom oldGift, LiveRoom newGift) {
                double count = 0;
                try {
                    count = Double.parseDouble(oldGift.getAuthor());
                } catch (Exception e) {

                }
                if (count >= 10) {
                    LinearLayout gift_for_animation = giftView.findViewById(R.id.gift_for_animation);
                    gift_for_animation.setVisibility(View.VISIBLE);
                    TextView name = giftView.findViewById(R.id.name_for_animation);
                    int counnt = Integer.valueOf(oldGift.getOrder()) + oldGift.getCount();
                    name.setText("@" + oldGift.getTag() + ": 送【" + oldGift.getSummary() + "】");
                    BounceAnimator bounceAnimator = new BounceAnimator();
                    bounceAnimator.bounce(name);
                    oldGift.setOrder(counnt);
                    rewardLayoutForHeart.setVisibility(View.GONE);
                    rewardLayout.setVisibility(View.VISIBLE);
                }


                return giftView;
            }

            public View showBigGift(View giftView, LiveRoom gift) {
                double count = 0;
                try {
                    count = Double.parseDouble(gift.getAuthor());
                } catch (Exception e) {

                }
                if (count >= 10) {
                    LinearLayout gift_for_animation = giftView.findViewById(R.id.gift_for_animation);
                    gift_for_animation.setVisibility(View.VISIBLE);
                    giftList.add(gift);
                    TextView name = giftView.findViewById(R.id.name_for_animation);
                    name.setText("@" + gift.getTag() + ": 送【" + gift.getSummary() + "】");
                    gift.setOrder(gift.getCount());
                    rewardLayoutForHeart.setVisibility(View.GONE);
                    rewardLayout.setVisibility(View.VISIBLE);
                }
                return giftView;
            }

            public void onGiftEnd(LiveRoom g) {

            }
        });
        // Gifts worth less than 10 are shown in rewardLayoutForHeart
        rewardLayoutForHeart.setGiftAdapter(new RewardLayout.i_2() {

            @Override
            public View a(View convertView, com.zhangyf.gift.a.a oldGift, com.zhangyf.gift.a.a newGift) {
                return updateSmallGift(convertView, (LiveRoom) oldGift, (LiveRoom) newGift);
            }

            @Override
            public AnimationSet b() {
                return AnimationFactory.createAnimationSet(AnchorRoomActivity.this);
            }

            @Override
            public View c(View giftView, com.zhangyf.gift.a.a gift) {
                showSmallGift(giftView, (LiveRoom) gift);
                return giftView;
            }

            @Override
            public boolean d(com.zhangyf.gift.a.a a, com.zhangyf.gift.a.a b) {
                return isSameGift((LiveRoom) a, (LiveRoom) b);
            }

            @Override
            public void e(com.zhangyf.gift.a.a g) {
                onKickEnd((LiveRoom) g);
            }

            @Override
            public void f(View convertView) {
                TextView count = (TextView) convertView.findViewById(R.id.count);
                ImageView gift = (ImageView) convertView.findViewById(R.id.gift);
                Animation inAnimation = AnimationFactory.createInAnimation(AnchorRoomActivity.this);
                Animation giftAnimation = AnimationFactory.createInAnimation(AnchorRoomActivity.this);
                BounceAnimator bounceAnimator = new BounceAnimator();
                giftAnimation.setStartTime(500);
                giftAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        count.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        count.setVisibility(View.VISIBLE);
                        bounceAnimator.bounce(count);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                convertView.startAnimation(inAnimation);
                gift.startAnimation(giftAnimation);
            }

            @Override
            public void g(com.zhangyf.gift.a.a g) {
                onGiftEnd((LiveRoom) g);
            }

            @Override
            public com.zhangyf.gift.a.a h(com.zhangyf.gift.a.a g) {
                return copyGift((LiveRoom) g);
            }

            public boolean isSameGift(LiveRoom a, LiveRoom b) {
                return a.getId() == b.getId() && a.getSenderId() == b.getSenderId();
            }

            public LiveRoom copyGift(LiveRoom g) {
                try {
                    return (LiveRoom) g.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            public void onKickEnd(LiveRoom g) {
            }

            public View updateSmallGift(View convertView, LiveRoom oldGift, LiveRoom newGift) {
                double count = 0;
                try {
                    count = Double.parseDouble(oldGift.getAuthor());
                } catch (Exception e) {

                }
                if (count < 10) {
                    LinearLayout gift_for_heart = convertView.findViewById(R.id.gift_for_heart);
                    gift_for_heart.setVisibility(View.VISIBLE);
                    ImageView gift = convertView.findViewById(R.id.gift);
                    TextView count1 = convertView.findViewById(R.id.count);
                    int counnt = Integer.valueOf(oldGift.getOrder()) + oldGift.getCount();
                    count1.setText("x" + counnt);
                    GlideUtil.getInstance().loadImage(gift, UrlcodeUtil.urlEncode(oldGift.getCoverUrl()));
                    BounceAnimator bounceAnimator = new BounceAnimator();
                    bounceAnimator.bounce(count1);
                    oldGift.setOrder(counnt);
                    rewardLayout.setVisibility(View.GONE);
                    rewardLayoutForHeart.setVisibility(View.VISIBLE);
                }
                return convertView;
            }

            public View showSmallGift(View giftView, LiveRoom gift) {
                double count = 0;
                try {
                    count = Double.parseDouble(gift.getAuthor());
                } catch (Exception e) {

                }
                if (count < 10) {
                    LinearLayout gift_for_heart = giftView.findViewById(R.id.gift_for_heart);
                    gift_for_heart.setVisibility(View.VISIBLE);
                    ImageView img = giftView.findViewById(R.id.gift);
                    TextView count1 = giftView.findViewById(R.id.count);
                    TextView name = giftView.findViewById(R.id.name);
                    ImageView imgImg = giftView.findViewById(R.id.img);
                    TextView giftName = giftView.findViewById(R.id.giftName);
                    count1.setText("x" + gift.getCount());
                    giftName.setText(gift.getSummary());
                    gift.setOrder(gift.getCount());
                    GlideUtil.getInstance().loadImage(img, UrlcodeUtil.urlEncode(gift.getCoverUrl()));
                    if (gift.getTitle().contains("http")) {
                        GlideUtil.getInstance().loadRoundImage(imgImg, gift.getTitle(), AndroidUtil.dip2px(14.0F));
                    }
                    name.setText(gift.getTag());
                    rewardLayout.setVisibility(View.GONE);
                    rewardLayoutForHeart.setVisibility(View.VISIBLE);
                }
                return giftView;
            }

            public void onGiftEnd(LiveRoom g) {

            }
        });

    }
}
