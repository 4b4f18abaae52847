package com.galdelio.module_live.arouter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetLiveShareCircle;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.energyview.LedouTimer;
import com.galdelio.library_widget.gift.GiftItem;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.model.CommentCallback;
import com.galdelio.module_live.http.entries.LedouGiftEntry;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.req.AddressReq;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.LedouGiftResp;
import com.galdelio.module_live.http.resp.bean.LotteryResp;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagListWinnersFragment;
import com.galdelio.module_live.widget.ViewAnimator;
import com.galdelio.module_live.widget.like.LikeCounter;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.zhangyf.gift.RewardLayout;

import appEvents.EventMessage;
import java.util.Random;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/module_live/LiveRoom")
public class LiveRoomActivity extends LiveMainActivity implements IMLVBLiveRoomListener, ActionInterface {


    long speakEndTime, lastMessageTime;
    int balance;
    private boolean anchorJoinPending;
    private MLVBLiveRoom liveRoom;
    private MicSeatManager linkMicHelper;
    @BindView(8550)
    ImageView pk_icon;
    @BindView(9593)
    FallingLayout mFallingLayout;
    private GiftItem giftInfo;
    private PopOrWishGiftBean.DataDTO popGiftData;
    int currentLinkMicIndex;
    com.galdelio.module_live.util.LiveHeartbeat presenter;
    private LivePkEntry pkEntry;
    private LiveSettingEntry liveSetting;
    @BindView(7875)
    LedouTimer ledouTimer;
    @Autowired(name = "intent_url")
    String intentUrl;
    private int maxSendCount;
    Handler handler;
    protected Handler handler2;
    @BindView(7431)
    FrameLayout goods_card;
    @BindView(8553)
    ImageView pkview;
    @BindView(7903)
    ImageView like;
    float[] floatOffsets;
    @BindView(8110)
    RewardLayout rewardLayoutForHeart;
    @BindView(8109)
    RewardLayout rewardLayout;
    private LikeCounter heartAnimator;
    @BindView(8551)
    ClockView pk_time;
    @BindView(8364)
    TextView no_live_focus;
    //直播间成员关注-----------------------------------------------------------------------------------------------------
    private void followUser(String attentionType) {
        // attentionType is sent as the liked id of the user being followed.
        AddFollowReq addFollowReq = new AddFollowReq();
        addFollowReq.setIfSpecialAttention("1");
        addFollowReq.setLikedId(attentionType);
        addFollowReq.setType("user");
        LiveApi.addFollow(addFollowReq).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp data) {
                no_live_focus.setText("已关注");
                no_live_focus.setTextColor(Color.parseColor("#100F1E"));
                no_live_focus.setBackgroundResource(R.drawable.no_live_already_focus_bg);
            }

            // A failed follow only logs, and the button keeps its unfollowed look.
            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getDisplayMessage());
            }
        });
    }

    private void unfollowUser(String attentionType) {
        AddFollowReq addFollowReq = new AddFollowReq();
        addFollowReq.setIfSpecialAttention("1");
        addFollowReq.setLikedId(attentionType);
        addFollowReq.setType("user");
        LiveApi.unFollow(addFollowReq).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            // Success switches the button back to the "关注" style; on failure it stays in the
            // followed style.
            @Override
            protected void onSuccess(AddFollowTmpResp data) {
                no_live_focus.setText("关注");
                no_live_focus.setTextColor(Color.parseColor("#ffffff"));
                no_live_focus.setBackgroundResource(R.drawable.no_live_focus_bg);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    private void updateCountdown(Long endTime) {
        // The end time is stored before the speak timer starts, so the timer sees the new value.
        speakEndTime = endTime;
        startSpeakTimer();
    }

    public void onKicked() {
        // The application context keeps the toast visible after finish() closes this activity.
        Toast.makeText(getApplicationContext(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
        finish();
    }

    public void closeRoom() {
        finish();
    }

    public void initClockListeners() {
        pk_time.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {
                if (pkEntry != null) {
                    // The PK results are boxed numbers. The win test unboxes them with ">", but
                    // the tie test uses equals(), because "==" would compare object references. A
                    // null result on either side throws here.
                    if (pkEntry.getAcceptResult() > pkEntry.getInitiateResult()) {
                        pkview.setImageResource(R.mipmap.img_pk_win);
                        ViewAnimator.fadeAndScaleOut(pkview, false);

                    } else if (pkEntry.getAcceptResult().equals(pkEntry.getInitiateResult())) {
                        pkview.setImageResource(R.mipmap.img_pk_draw);
                        ViewAnimator.fadeAndScaleOut(pkview, false);

                    } else {
                        pkview.setImageResource(R.mipmap.img_pk_fail);
                        ViewAnimator.fadeAndScaleOut(pkview, false);


                    }
                    // Only a tie goes straight back to the linked state. Any win or loss turns the
                    // same clock into the penalty countdown, and the punish listener below handles
                    // its end.
                    if (pkEntry.getAcceptResult().equals(pkEntry.getInitiateResult())) {
                        pk_icon.setVisibility(View.GONE);

                        pk_time.setText("主播连线中...");
                        pk_time.setTicking(false);
                    } else {
                        // 非平局时进入十分钟惩罚阶段
                        pk_icon.setVisibility(View.GONE);

                        pk_time.setChengFaText(1);
                        // The penalty end is counted from the PK start time, not from now. For a
                        // start of 1,000,000 ms it ends at 1,600,000 ms (10 × 60 × 1000 = 600,000
                        // ms later), so a late finish leaves a shorter penalty.
                        pk_time.setEndTime(pkEntry.getStartTime() + 1000 * 60 * 10);
                        pk_time.setIsChengFa(true);
                        pk_time.setTicking(true);
                    }


                }
            }

            @Override
            public void onWarning() {
            }
        });
        pk_time.setClockChengFaListener(new ClockView.PunishListener() {
            @Override
            public void onChengFaEnd() {
                pk_time.setText("主播连线中...");
                ToastUtils.showToastCenter("惩罚时间结束");
            }
        });
    }


    //状态还原----------------------------------------------------------------------------------------------------------

    public void leaveRoom() {
        if (ledouTimer != null) {
            ledouTimer.setLoop(false);
        }
        if (rewardLayout != null) {
            rewardLayout.o();
        }
        if (rewardLayoutForHeart != null) {
            rewardLayoutForHeart.o();
        }
        if (mFallingLayout != null) {
            mFallingLayout.release();
        }
        if (handler2 != null) {
            // Removing every pending callback also stops the self-reposting countdownGoodsCard
            // chain.
            handler2.removeCallbacksAndMessages(null);
        }

        cancelTimer();
        stopSpeakTimer();
        if (presenter != null) {
            presenter.stop();
        }
        // Everything in this block depends on linkMicHelper being non-null. On a second call,
        // clear() throws, the empty catch ends the method, and the room exit below is skipped.
        try {
            linkMicHelper.clear();
            linkMicHelper = null;
            resetLinkMic();
            if (liveRoom != null) {
                // The custom message "3" goes out before exitRoom(), while the room connection is
                // still open.
                liveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
                liveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.showToastCenter(s);
                    }

                    @Override
                    public void onSuccess() {
                        LoggerUtil.i2("退出成功");
                    }
                });
                // The listener is detached right after exitRoom() is requested, so later room
                // events no longer reach this activity.
                liveRoom.setListener(null);
            }
        } catch (Exception e) {

        }
    }
    /**
     * The caller must already have added view to parentView; only the gift variant adds it itself.
     * All animators start together in one set. The (duration, delay) pairs stage a pop-in from 2x
     * to 0.9x, a settle to 1x at 150 ms, and from 400 ms a rise of -2.0f * 300 = -600 px with
     * fade-out and growth to 3x.
     */
    public void playLikeAnimation(final RelativeLayout parentView, final View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(propertyAnimator(view, "scaleX", 2f, 0.9f, 100, 0))
                .with(propertyAnimator(view, "scaleY", 2f, 0.9f, 100, 0))
                .with(fadeAnimator(view, 0f, 1f, 100, 0))
                .with(propertyAnimator(view, "scaleX", 0.9f, 1f, 50, 150))
                .with(propertyAnimator(view, "scaleY", 0.9f, 1f, 50, 150))
                .with(createTranslationAnimator(view, 0.0F, -2.0f * 300, 800, 400))
                .with(fadeAnimator(view, 1f, 0f, 300, 400))
                .with(propertyAnimator(view, "scaleX", 1f, 3f, 700, 400))
                .with(propertyAnimator(view, "scaleY", 1f, 3f, 700, 400));
        animatorSet.start();
        // The listener is added after start(), which still works because the set cannot end before
        // the listener is attached. The view is removed only once the whole set ends.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                parentView.removeView(view);
            }
        });
        // lastMessageTime counts taps since the last report and is reset after one is sent. If
        // shouldReport() first passes on the third tap, the report carries obj "3".
        lastMessageTime++;
        // Whichever method first creates heartAnimator fixes its configuration. The like paths use
        // (1, 3) and the gift path uses (2, 1); later calls reuse the first one.
        if (heartAnimator == null) {
            heartAnimator = new LikeCounter();
            heartAnimator.configure(1, 3);
        }
        if (heartAnimator.shouldReport()) {
            LinkeReq linkeReq = new LinkeReq();
            linkeReq.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
            linkeReq.setStudioId(liveSetting.getStudio().getId() + "");
            linkeReq.setType("like");
            linkeReq.setObj(lastMessageTime + "");
            // CommonUtils.req is a single shared slot, so it is written right before each
            // actiondo() that sends it.
            CommonUtils.req = GsonUtils.objectToString(linkeReq);
            ((ActionInterface) LogProxy.getInstance(this)).actiondo();
            lastMessageTime = 0;
        }
    }

    public void playGiftLikeAnimation(final FrameLayout parentView, final ImageView view) {
        view.setImageResource(R.mipmap.icon_dianzan_video);
        parentView.addView(view);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(propertyAnimator(view, "scaleX", 2f, 0.9f, 100, 0))
                .with(propertyAnimator(view, "scaleY", 2f, 0.9f, 100, 0))
                .with(rotateAnimator(view, 0, (long) 0, floatOffsets[new Random().nextInt(4)]))
                .with(fadeAnimator(view, 0f, 1f, 100, 0))
                .with(propertyAnimator(view, "scaleX", 0.9f, 1f, 50, 150))
                .with(propertyAnimator(view, "scaleY", 0.9f, 1f, 50, 150))
                .with(createTranslationAnimator(view, 0.0F, -2.0f * 300, 800, 400))
                .with(fadeAnimator(view, 1f, 0f, 300, 400))
                .with(propertyAnimator(view, "scaleX", 1f, 3f, 700, 400))
                .with(propertyAnimator(view, "scaleY", 1f, 3f, 700, 400));
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                parentView.removeView(view);
            }
        });
        lastMessageTime++;
        if (heartAnimator == null) {
            heartAnimator = new LikeCounter();
            heartAnimator.configure(1, 3);
        }
        if (heartAnimator.shouldReport()) {
            LinkeReq linkeReq = new LinkeReq();
            linkeReq.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
            linkeReq.setStudioId(liveSetting.getStudio().getId() + "");
            linkeReq.setType("like");
            linkeReq.setObj(lastMessageTime + "");
            CommonUtils.req = GsonUtils.objectToString(linkeReq);
            ((ActionInterface) LogProxy.getInstance(this)).actiondo();
            lastMessageTime = 0;
        }
    }



    public void showLuckyBagWinners(String lotteryId, String lotterySize, String lotteryErs) {
        LiveApi.getLotterys(lotteryId).subscribe(new ISubscriber<LotteryResp>(LotteryResp.class) {
            @Override
            protected void onSuccess(LotteryResp data) {
                Bundle bundle = new Bundle();
                // The winner list is passed to the fragment as a JSON string, because a Bundle
                // holds no arbitrary objects.
                bundle.putString("winningUserList", GsonUtils.objectToString(data.getData()));
                bundle.putString("lotterySize", lotterySize);
                bundle.putString("lotteryErs", lotteryErs);
                Fragment shareFragment = new LiveLuckyBagListWinnersFragment();
                shareFragment.setArguments(bundle);
                try {
                    if (getSupportFragmentManager().e0("LiveLuckyBagListWinnersFragment") == null) {
                        FragmentTransaction transaction = getSupportFragmentManager().j();
                        transaction.e(shareFragment, "LiveLuckyBagListWinnersFragment");
                        transaction.j();
                    } else {
                        FragmentTransaction transaction = getSupportFragmentManager().j();
                        transaction.v(shareFragment);
                        transaction.j();
                    }
                    getSupportFragmentManager().a0();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    public void sendGift(String faceText) {
        // Without a selected gift no request is sent, so the non-null test below always passes.
        if (giftInfo == null) {
            ToastUtils.showToastCenter("请选择礼物");
            return;
        }
        GiftReq giftReq = new GiftReq();
        GiftReq.MkGiftDTO mkGiftDTO = new GiftReq.MkGiftDTO();
        if (giftInfo != null) {

            mkGiftDTO.setId(giftInfo.getId() + "");
            mkGiftDTO.setGiftUrl(giftInfo.getUrl() + "");
            mkGiftDTO.setName(giftInfo.getDesc() + "");
        }
        giftReq.setMkGift(mkGiftDTO);
        giftReq.setNum(faceText);
        giftReq.setStudioId(intentUrl);
        LiveApi.brushGift(giftReq).subscribe(new ISubscriber<LedouGiftResp>(LedouGiftResp.class) {
            @Override
            protected void onSuccess(LedouGiftResp data) {
                LedouGiftEntry entry = data.getData();
                if (!TextUtils.isEmpty(entry.getBalance())) {
                    // The balance is parsed as a double and truncated, so "12.9" becomes 12. If
                    // the server sends an empty balance, the previous value is kept.
                    balance = Double.valueOf(entry.getBalance() + "").intValue();
                    EventBus.getDefault().m(new EventMessage("jine", balance + ""));
                }
                // The top-up sheet opens only for a nonzero balance at or below the gift's value.
                // Every other case, including a zero balance, goes to the reporting branch.
                if (balance != 0 && balance <= Integer.valueOf(giftInfo.getValue()
                ).intValue()) {
                    SheetUtils.commonActionSheet(AppManager.getAppManager().currentActivity(), 17,
                            new String[]{"您的乐米不足哦！", "快来充值吧！"}, "暂不充值", "充值",
                            new CommonActionSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int index) {
                                    dialog.dismiss();
                                    if (index == 1) {
                                        ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                                        EventBus.getDefault().m(new EventMessage("dismiss", balance+ ""));
                                    }

                                }
                            });
                } else {
                    if (heartAnimator == null) {
                        heartAnimator = new LikeCounter();
                        heartAnimator.configure(2, 1);
                    }
                    // One gift sends two reports from the same request object: first "gift", then
                    // "like", with req rewritten in between.
                    if (heartAnimator.shouldReport()) {
                        LinkeReq linkeReq = new LinkeReq();
                        linkeReq.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
                        linkeReq.setStudioId(liveSetting.getStudio().getId() + "");
                        linkeReq.setType("gift");
                        CommonUtils.req = GsonUtils.objectToString(linkeReq);
                        ((ActionInterface) LogProxy.getInstance(LiveRoomActivity.this)).actiondo();
                        linkeReq.setType("like");
                        CommonUtils.req = GsonUtils.objectToString(linkeReq);
                        ((ActionInterface) LogProxy.getInstance(LiveRoomActivity.this)).actiondo();
                    }

                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    public void submitAddress(AddressReq addressReq, CommentCallback callback) {
        LiveApi.updateShippingAddress(addressReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onSuccess(BooleanTmpResp data) {
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    /**
     * The method is synchronized on the activity, so concurrent sends build and post their
     * messages one at a time.
     */
    public synchronized void sendTextMessage(String message) {
        TextMessage msg = TextMessage.obtain(message);
        msg.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
        msg.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        msg.setTitle(liveSetting.getStudio().getTitle());
        msg.setRole("1");
        // 信息更新显示
        Message messageViewUpdate = Message.obtain();
        messageViewUpdate.what = 1;
        messageViewUpdate.obj = msg;
        handler.sendMessage(messageViewUpdate);
        // 信息发送
        liveRoom.sendRoomTextMsg(message, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
            @Override
            public void onSuccess() {
                Log.d("LiveChat", "sendRoomTextMsg success:");
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                Log.d("LiveChat", "sendRoomTextMsg error:");
            }

        });
        // The "voice" report is sent for every text message, whatever the outcome of
        // sendRoomTextMsg.
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
        linkeReq.setStudioId(liveSetting.getStudio().getId() + "");
        linkeReq.setType("voice");
        CommonUtils.req = GsonUtils.objectToString(linkeReq);
        ((ActionInterface) LogProxy.getInstance(LiveRoomActivity.this)).actiondo();
    }


    public void countdownGoodsCard() {
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each run reposts itself every 1000 ms while the index is positive and the flag
                // is set. Starting at 3, it ticks 3→2→1→0 at 1 s, 2 s and 3 s, then hides the card
                // at 4 s. Each call to this method starts its own chain.
                if (currentLinkMicIndex > 0 && anchorJoinPending) {
                    currentLinkMicIndex--;
                    anchorJoinPending = true;
                    countdownGoodsCard();
                } else {
                    anchorJoinPending = false;
                    goods_card.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    public void showShareSheet() {
        // The sheet is built on the UI thread, so this method may be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SheetUtils.showActionSheetCoursePart2(LiveRoomActivity.this, false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String string) {
                        if (string.equals("close")) {
                            SheetUtils.hidden();
                        } else if (string.equals("微信")) {
                            shareLiveRoom();
                        } else if (string.equals("朋友圈")) {
                            String share_url = "";
                            // For user 42, room "abc" and viewer 7, code becomes
                            // "42&room_id=abc&userids=7". It is appended after "userid=", so the
                            // room and viewer become separate query parameters.
                            String code = liveSetting.getStudio().getUserId() + "";
                            code += "&room_id=" + intentUrl;
                            code += "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
                            if((maxSendCount+"").equals("20")){
                                share_url = Constants.live_share_for_circle + "?type=1&userid=" + code;
                            }else{
                                share_url = Constants.live_share_for_circle + "?type=1&userid=" + code;
                            }
                            SheetUtils.showLiveShareForCircle(LiveRoomActivity.this, false, "直播中",
                                    liveSetting.getStudio().getUserName(), liveSetting.getStudio().getAnchorImage(),
                                    share_url, liveSetting.getStudio().getStudioImage(), Gravity.CENTER
                                    , new CommonActionSheetLiveShareCircle.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog dialog, int index) {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void itemSelect(Dialog index1, int index) {
                    }
                });
            }
        });
    }

}
