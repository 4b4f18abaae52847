package com.galdelio.module_live.arouter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.numbercount.RainLedou;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.model.CommentCallback;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.fragment.AnchoUserListCardFragment;
import com.galdelio.module_live.http.entries.LedouGiftEntry;
import com.galdelio.module_live.http.entries.LiveEndResultEntry;
import com.galdelio.module_live.http.entries.LiveLotteryEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.AddressReq;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.req.RedPacketReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.LedouGiftResp;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.util.LiveHeartbeat;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagListWinnersFragment;
import com.galdelio.module_live.widget.effect.EffectController;
import com.galdelio.module_live.widget.gift.LiveGiftPanelNewDialog;
import com.galdelio.module_live.widget.like.LikeCounter;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.zhangyf.gift.RewardLayout;

import app.event.model.EventMessage;
import org.greenrobot.eventbus.EventBus;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 观看直播页面
 */
@Route(path = "/module_live/VodRoom")
public class VodRoomActivity extends VodMainActivity implements IMLVBLiveRoomListener, ActionInterface {
    private Button actionButton;
    private int anchorId;
    public VideoView videoView2;
    private MLVBLiveRoom liveRoom;
    long lastTickTime;
    private String myUserId;
    protected Handler mainHandler;
    private long enterTime;
    private String anchorImage;
    private String anchorName;

    private boolean countdownRunning;
    @BindView(R2.id.goods_card)
    FrameLayout goods_card;

    @Autowired(name = "intent_url")
    String studioId;
    @Autowired(name = "intent_url2")
    String targetUserId;
    private String anchorId2;

    private boolean connecting;

    Handler messageHandler;

    private LiveSettingEntry liveSetting;
    LiveHeartbeat dialogHelper;
    @BindView(R2.id.mBgImageView)
    ImageView mBgImageView;
    @BindView(R2.id.img_head)
    ImageView imgHead;
    @BindView(R2.id.usernameTxt)
    TextView usernameTxt;
    @BindView(R2.id.useridTxt)
    TextView useridTxt;
    @BindView(R2.id.count)
    TextView count;
    int ledouBalance;
    private GiftBean gift;
    private LiveGiftPanelNewDialog giftPanelDialog;
    private String noticetime;

    @BindView(R2.id.rewardLayout)
    RewardLayout rewardLayout;
    private LikeCounter likeController;
    private LiveRoom liveStateHelper;
    @BindView(R2.id.ledou)
    RelativeLayout ledou;
    boolean isPlaying;
    private boolean isLiveStarted;
    private LiveLotteryEntry lotteryEntry;
    private Timer timer;
    private Timer timer2;
    private SpeakCooldownTask speakCooldownTask;
    private RainTimerTask rainTimerTask;
    private EffectController effectController;
    int countdownSeconds;
    int lastIndex;
    float[] likeAnimationScales;
    private LiveConnectDialog connectDialog;

    public void sendGift(String num) {

        if (gift == null) {
            ToastUtils.showToastCenter("请选择礼物");
            return;
        }
        // A balance of 0 never shows the top-up prompt, so the request goes straight to the
        // server. With a nonzero balance, the prompt shows when the balance is at or below the
        // gift value. A balance of 10 against a value of 10 prompts; 11 does not. gift.getValue()
        // must parse as an integer or Integer.valueOf throws.
        if (ledouBalance != 0 && ledouBalance <= Integer.valueOf(gift.getValue())) {
            SheetUtils.commonActionSheet(AppManager.getAppManager().currentActivity(), Gravity.CENTER, new String[]{"您的乐米不足哦！", "快来充值吧！"}, "暂不充值", "充值", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog info, int pos) {
                    info.dismiss();

                    if (pos == 1) {
                        ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                        EventBus.getDefault().post(new EventMessage("dismiss", "" + ledouBalance));
                    }
                }
            });
            return;
        }

        GiftReq req = new GiftReq();
        GiftReq.MkGiftDTO giftDTO = new GiftReq.MkGiftDTO();
        if (gift != null) {
            giftDTO.setId("" + gift.getId());
            giftDTO.setGiftUrl("" + gift.getUrl());
            giftDTO.setName("" + gift.getDesc());
        }

        req.setMkGift(giftDTO);
        req.setNum(num);
        req.setStudioId(studioId);
        LiveApi.brushGift(req).subscribe(new ISubscriber<LedouGiftResp>(LedouGiftResp.class) {
            @Override
            protected void onSuccess(LedouGiftResp liveSettingResp) {
                LedouGiftEntry giftEntry = liveSettingResp.getData();

                if (!TextUtils.isEmpty(giftEntry.getBalance())) {
                    // The balance arrives as a decimal string and is truncated, so "12.9" becomes
                    // 12. Only a non-empty balance updates the field and the "jine" event.
                    ledouBalance = Double.valueOf("" + giftEntry.getBalance()).intValue();
                    //获取乐米余额

                    EventBus.getDefault().post(new EventMessage("jine", "" + ledouBalance));
                }
                // The counter is created only once per activity, so whichever path builds it first
                // fixes its settings. A gift sent first uses setup(2, 1). A like or rain animation
                // first uses setup(1, 3), and the other path's setup is then never applied.
                if (likeController == null) {
                    likeController = new LikeCounter();

                    likeController.setup(2, 1);
                }
                // When allowed, two reports go out in order, "gift" then "like", from one request
                // object with only the type changed. CommonUtils.req is rewritten right before
                // each actiondo call, which takes no arguments.
                if (likeController.canLike()) {
                    LinkeReq req=new LinkeReq();
                    // liveSetting and its studio are dereferenced without checks, so they must be
                    // loaded before any gift succeeds.
                    req.setAnchorUserId(""+liveSetting.getStudio().getUserId());
                    req.setStudioId(""+liveSetting.getStudio().getId());
                    req.setType("gift");// 礼物 打赏类型 gift
                    CommonUtils.req=GsonUtils.objectToString(req);
                    ((ActionInterface) LogProxy.getInstance(VodRoomActivity.this)).actiondo();
                    req.setType("like");// 点赞 点赞类型 like
                    CommonUtils.req=GsonUtils.objectToString(req);
                    ((ActionInterface) LogProxy.getInstance(VodRoomActivity.this)).actiondo();

                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }



    /**
     * The text is handed to messageHandler (what = 1) before the room send, so it appears locally
     * whatever the send result. Send failures are only logged and the local line stays. A "voice"
     * report follows every call.
     */
    public synchronized void sendTextMessage(String text) {
        TextMessage message = TextMessage.fromText(text);
        // User info must already be stored, since getUsername is called on it without a check.
        message.setSender(MMkvHelper.getInstance().getUserInfo().getUsername());
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = message;
        messageHandler.sendMessage(msg);

        liveRoom.sendRoomTextMsg(text, new SendRoomTextMsgCallback() {
            @Override
            public void onError(int i, String s) {

                Log.d("VodRoom", "sendRoomTextMsg error:");
            }

            @Override
            public void onSuccess() {

                Log.d("VodRoom", "sendRoomTextMsg success:");
            }
        });
        LinkeReq req=new LinkeReq();
        req.setAnchorUserId(""+liveSetting.getStudio().getUserId());
        req.setStudioId(""+liveSetting.getStudio().getId());
        req.setType("voice");// 语音 点赞类型 voice
        CommonUtils.req=GsonUtils.objectToString(req);
        ((ActionInterface) LogProxy.getInstance(this)).actiondo();
        }

    /**
     * Until one rain succeeds, each call asks the server. A positive count sets isPlaying and
     * shows a ledou drop. An empty, zero or negative result shows the other kind and sets
     * lastIndex to 0. On a request error nothing is shown and isPlaying stays false, so the next
     * call asks again. After isPlaying is set, no further requests are made.
     */
    public void showLedouRain() {


        if (!isPlaying) {
            RedPacketReq req = new RedPacketReq();
            req.setStudioId(studioId);
            req.setRainType("OredEnvelopeRain");

            LiveApi.seizeRedEnvelope(req).subscribe(new ISubscriber<StringResp>(StringResp.class) {
                @Override
                protected void onSuccess(StringResp arrayListResult) {
                    // The data must be a numeric string; Long.parseLong throws on anything else.
                    if (!TextUtils.isEmpty(arrayListResult.getData()) && Long.parseLong(arrayListResult.getData()) > 0) {
                        isPlaying = true;
                        lastIndex = Integer.valueOf(arrayListResult.getData());
                        RainLedou view = new RainLedou(VodRoomActivity.this);

                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        view.setVisibility(View.VISIBLE);
                        view.setLayoutParams(lp);
                        view.setLedou(true);
                        // Index 0 places each new drop beneath drops already in the layout.
                        ledou.addView(view, 0);
                        animateGiftView(ledou, view);
                    } else {
                        lastIndex = 0;

                        RainLedou view = new RainLedou(VodRoomActivity.this);

                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        view.setVisibility(View.VISIBLE);
                        view.setLayoutParams(lp);
                        view.setLedou(false);
                        ledou.addView(view, 0);
                        animateGiftView(ledou, view);
                    }


                }

                @Override
                protected void onError(ApiException e) {

                }
            });

        } else {
            // This yields 0 to 9, so values 0 to 4 (about half the calls) show a ledou drop.
            int tmp = (int) (Math.random() * 10) % 10;

            if (tmp < 5) {


                RainLedou view = new RainLedou(VodRoomActivity.this);

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                view.setVisibility(View.VISIBLE);
                view.setLayoutParams(lp);
                view.setLedou(true);
                ledou.addView(view, 0);
                animateGiftView(ledou, view);
            } else {
                RainLedou view = new RainLedou(VodRoomActivity.this);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                view.setVisibility(View.VISIBLE);
                view.setLayoutParams(lp);
                view.setLedou(false);
                ledou.addView(view, 0);

                animateGiftView(ledou, view);
            }
        }
    }

    public void showGiftPanel() {
        // The panel and its listener are built once and reused on later calls, so setStudioId
        // keeps the first studioId.
        if (giftPanelDialog == null) {
            giftPanelDialog = new LiveGiftPanelNewDialog();
            giftPanelDialog.setStudioId(studioId);
            giftPanelDialog.setmOnTextSendListener(new LiveGiftPanelNewDialog.GiftSendListener() {
                @Override
                public void onSendGift(GiftReq item, List<String> avatarList) {
                    // 显示打赏动画
                    float giftId = Float.parseFloat(item.getMkGift().getId());
                    float giftType = Float.parseFloat(item.getNum());
                    liveStateHelper.setGiftUrl(item.getMkGift().getGiftUrl());
                    liveStateHelper.setSummary(item.getMkGift().getName());
                    liveStateHelper.setRank((int) giftId);
                    liveStateHelper.setUserName(item.getCurrentUser().getUsername());
                    liveStateHelper.setUserAvatar(item.getCurrentUser().getAvatar());
                    liveStateHelper.setUserId(item.getCurrentUser().getUserId());
                    liveStateHelper.setNum((int) giftType);
                    // The reward item is shown for 2700 ms.
                    liveStateHelper.setShowDuration(2700L);
                    if (rewardLayout != null) {
                        rewardLayout.r(liveStateHelper);
                        rewardLayout.z(liveStateHelper, 2000L);
                    }
                    LinkeReq req=new LinkeReq();
                    req.setAnchorUserId(""+liveSetting.getStudio().getUserId());
                    req.setStudioId(""+ liveSetting.getStudio().getId());
                    req.setType("gift");// 礼物 打赏类型 gift
                    CommonUtils.req=GsonUtils.objectToString(req);
                    ((ActionInterface) LogProxy.getInstance(VodRoomActivity.this)).actiondo();
                }

                @Override
                public void dismiss() {

                }
            });
        }

        try {
            // The tag decides between adding and re-showing. executePendingTransactions applies
            // the commit at once, so a quick second call already finds the tag. Exceptions, such
            // as a commit after the state is saved, are printed and ignored.
            if (getSupportFragmentManager().findFragmentByTag("LiveGiftPanelNewDialog") == null) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(giftPanelDialog, "LiveGiftPanelNewDialog");
                fragmentTransaction.commit();
            } else {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.show(giftPanelDialog);
                fragmentTransaction.commit();
            }
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void animateGiftView(final RelativeLayout v, final View view) {
        AnimatorSet set = new AnimatorSet();
        // Every animator joins the set with with(), so they all start together. Any staging comes
        // only from each animator's own timing values.
        set.play(createPropertyAnimator(view, "scaleX", 2.0f, 0.9f, 100, 0))
                .with(createPropertyAnimator(view, "scaleY", 2.0f, 0.9f, 100, 0))
                .with(createAlphaAnimator(view, 0f, 1f, 100, 0))
                .with(createPropertyAnimator(view, "scaleX", 0.9f, 1.0f, 50, 150))
                .with(createPropertyAnimator(view, "scaleY", 0.9f, 1.0f, 50, 150))
                .with(createTranslationAnimator(view, 0, -600, 800, 400))
                .with(createAlphaAnimator(view, 1f, 0f, 300, 400))
                .with(createPropertyAnimator(view, "scaleX", 1.0f, 3.0f, 700, 400))
                .with(createPropertyAnimator(view, "scaleY", 1.0f, 3.0f, 700, 400));
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            // 动画结束后移除，不然反复添加
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // v must be the layout the view was added to, which is ledou when called from
                // showLedouRain.
                v.removeView(view);
            }
        });
        // Every rain drop adds one pending like to the same counter that showLikeAnimation uses.
        // When canLike allows it, the whole backlog is reported as obj and reset. For example,
        // five blocked animations followed by one allowed reports "6".
        speakEndTime++;
        if(likeController==null){
            likeController = new LikeCounter();

            likeController.setup(1,3);
        }
        if(likeController.canLike()){
            // 上报点赞次数
            LinkeReq req=new LinkeReq();
            req.setAnchorUserId(""+liveSetting.getStudio().getUserId());
            req.setStudioId(""+ liveSetting.getStudio().getId());
            req.setType("like");// 点赞 点赞类型 like
            req.setObj(""+speakEndTime);
            CommonUtils.req=GsonUtils.objectToString(req);
            ((ActionInterface) LogProxy.getInstance(this)).actiondo();
            speakEndTime=0;
        }
    }

    /**
     * This holds likes not yet reported, shared by animateGiftView and showLikeAnimation. It is
     * reset to 0 only after a report goes out.
     */
    long speakEndTime;
    public void showLikeAnimation(final FrameLayout v, final ImageView iv) {
        iv.setImageResource(R.mipmap.icon_dianzan_video);
        // iv must have no parent yet; ViewGroup.addView throws IllegalStateException for a view
        // that is already attached.
        v.addView(iv);
        AnimatorSet set = new AnimatorSet();
        set.play(createPropertyAnimator(iv, "scaleX", 2.0f, 0.9f, 100, 0))
                .with(createPropertyAnimator(iv, "scaleY", 2.0f, 0.9f, 100, 0))
                .with(createRotationAnimator(iv, 0, 0, likeAnimationScales[new Random().nextInt(4)]))
                .with(createAlphaAnimator(iv, 0f, 1f, 100, 0))
                .with(createPropertyAnimator(iv, "scaleX", 0.9f, 1.0f, 50, 150))
                .with(createPropertyAnimator(iv, "scaleY", 0.9f, 1.0f, 50, 150))
                .with(createTranslationAnimator(iv, 0, -600, 800, 400))
                .with(createAlphaAnimator(iv, 1f, 0f, 300, 400))
                .with(createPropertyAnimator(iv, "scaleX", 1.0f, 3.0f, 700, 400))
                .with(createPropertyAnimator(iv, "scaleY", 1.0f, 3.0f, 700, 400));
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            /**
             * 动画结束后移除，不然反复添加
             */
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.removeView(iv);
            }
        });
        speakEndTime++;
        if(likeController==null){
            likeController = new LikeCounter();

            likeController.setup(1,3);
        }
        if(likeController.canLike()){
            // 上报点赞次数
            LinkeReq req=new LinkeReq();
            req.setAnchorUserId(""+liveSetting.getStudio().getUserId());
            req.setStudioId(""+ liveSetting.getStudio().getId());
            req.setType("like");// 点赞 点赞类型 like
            req.setObj(""+speakEndTime);
            CommonUtils.req=GsonUtils.objectToString(req);
            ((ActionInterface) LogProxy.getInstance(VodRoomActivity.this)).actiondo();
            speakEndTime=0;
        }


    }
    long fallingEndTime;


    /**
     * liveSetting and liveRoom must be set before this runs. An empty anchor name or image falls
     * back to a fixed value.
     */
    public void initRoom() {
        anchorImage = liveSetting.getStudio().getAnchorImage();
        anchorName = liveSetting.getStudio().getAnchorName();

        if (TextUtils.isEmpty(anchorName)) {
            anchorName = "123456";
        }
        if (TextUtils.isEmpty(anchorImage)) {
            anchorImage = "https://s3-alpha-sig.figma.com/img/7d7e/dcc5/ea910739ff5519248f1e1f8003162bc4?Expires=1625443200&Signature=YOUR_SIGNATURE&Key-Pair-Id=YOUR_KEY_PAIR_ID";
        }
        GlideUtil.getInstance().loadRoundImage(imgHead, anchorImage, AndroidUtil.dip2px(33));
        // The header reads as the anchor name, "@", then the studio id.
        usernameTxt.setText(anchorName + "@" + liveSetting.getStudio().getId());
        count.setText("0");
mBgImageView.setVisibility(View.GONE);
        count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fragment is added on every click; the "dialog3" tag is not checked first.
                Fragment dialog3 = new AnchoUserListCardFragment();

                Bundle bundle = new Bundle();

                bundle.putBoolean("isShowSubmit", true);
                bundle.putString("studioId", studioId);
                bundle.putString("studioName", liveSetting.getStudio().getStudioName());
                dialog3.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(dialog3, "dialog3");
                fragmentTransaction.commit();
            }
        });

        try {
            dialogHelper = new LiveHeartbeat();

            dialogHelper.setHeartbeatUrl(studioId);

            dialogHelper.start();

            dialogHelper.setCallback(new LiveHeartbeat.LikeCallback() {
                @Override
                public void onResult(LiveEndResultEntry likeCallback) {
                    // The heartbeat callback may arrive off the main thread, so the text update is
                    // posted to the UI thread. likeNum must be numeric. A parse failure there
                    // happens later and is not caught by the surrounding try.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // UI 更新代码
                            useridTxt.setText(NumberFormatUtils.formatNum(Long.parseLong(likeCallback.getLikeNum()), false) + "本场点赞");
                        }
                    });
                }
            });

            // The listener is registered before entering so room events during entry are delivered
            // here. A failed entry is ignored.
            liveRoom.setListener(this);
            liveRoom.enterRoom("" + liveSetting.getStudio().getChatroomId(), null, new EnterRoomCallback() {
                @Override
                public void onSuccess() {

                    // After entering, a custom message of type "2" with an empty payload is sent,
                    // and its result is not awaited.
                    liveRoom.sendRoomCustomMsg(String.valueOf((int) 2), "", null);
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void claimLotteryPrize() {
        Bundle bundle = new Bundle();
        // The winners are passed to the fragment as the JSON form of lotteryEntry under
        // "winningUserList".
        bundle.putString("winningUserList", GsonUtils.objectToString(lotteryEntry));
        Fragment dialog2 = new LiveLuckyBagListWinnersFragment();

        dialog2.setArguments(bundle);
        try {
            if (getSupportFragmentManager().findFragmentByTag("LiveLuckyBagListWinnersFragment") == null) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(dialog2, "LiveLuckyBagListWinnersFragment");
                fragmentTransaction.commit();
            } else {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.show(dialog2);
                fragmentTransaction.commit();
            }
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void submitAddress(AddressReq req, CommentCallback callback) {

        LiveApi.updateShippingAddress(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onSuccess(BooleanTmpResp id) {
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    private void startCountdown() {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run () {
                // Each tick runs 1000 ms after the last and needs both a positive count and
                // countdownRunning true. The caller must set the flag first, or the first tick
                // hides the card. Starting from 3, ticks at 1, 2 and 3 s count down to 0, and the
                // tick at about 4 s hides goods_card. Clearing the flag stops it at the next tick
                // and hides the card.
                if (countdownSeconds > 0 && countdownRunning) {

                    countdownSeconds--;
                    countdownRunning = true;
                    startCountdown();
                } else {
                    countdownRunning = false;
                    goods_card.setVisibility(View.GONE);

                }

            }
        }, 1000);
    }


}
