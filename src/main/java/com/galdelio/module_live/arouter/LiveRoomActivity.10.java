package com.galdelio.module_live.arouter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.fragment.app.v;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.numbercount.RainLedou;
import com.galdelio.module_live.R;
import com.galdelio.module_live.animation.AnimationFactory;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.bean.GiftShowBean;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.entries.VoteGiftEntry;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.req.RedPacketReq;
import com.galdelio.module_live.http.req.VoteGiftReq;
import com.galdelio.module_live.http.resp.bean.VoteGiftTmpResp;
import com.galdelio.module_live.message.RoomInfoMessage;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.galdelio.module_live.widget.gift.LiveGiftPanelNewDialog;
import com.galdelio.module_live.widget.like.TCHeartLayout;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.widget.TCSimpleUserInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

@Route(path = "/module_live/LiveRoom")
public class LiveRoomActivity extends LiveMainActivity
        implements IMLVBLiveRoomListener, ActionInterface {
    private LiveInputTextMsgDialog inputDialog;
    @Autowired(name = "intent_url")
    String intentUrl;
    private GiftBean giftInfo;
    private boolean muted;
    private LiveGiftPanelNewDialog giftPanelDialog;
    long anchorId3;
    long lastPraiseValue;
    private LiveSettingEntry liveSetting;
    @BindView(7870)
    RelativeLayout ledou;
    private int roomLevel;
    @BindView(9256)
    RelativeLayout textAnimView;
    boolean isPrizeShown;
    private TCHeartLayout heartLayout;
    private long peopleCount = 0L;
    Handler handler;
    private int maxSendCount;
    Map<String, GiftBean> giftMap;
    boolean isFollowed;
    int currentSeat;
    private GiftShowBean currentGiftBean;
    /**
     * 待合并发送的消息
     */
    List<TextMessage> pendingMessages;
    boolean isChatEnabled;
    int joinMessageDuration;
    @SuppressLint("NewApi")
    private Handler countdownHandlerA;
    @SuppressLint("NewApi")
    private Handler countdownHandlerB;

    /*************************************************************************************
     * 视图相关-Views
     *************************************************************************************/

    public void setLastHeartValue(long value) {

        anchorId3 = value;
        if (anchorId3 > 0) {
            // Removing pending what=0 messages first keeps at most one queued, so repeated calls
            // restart the cycle instead of stacking it. A value of 0 or less starts nothing.
            countdownHandlerA.removeMessages(0);
            countdownHandlerA.sendEmptyMessage(0);
        }
    }

    public void startLedouRain() {
        if (!isFollowed) {
            RedPacketReq redPacketReq = new RedPacketReq();
            redPacketReq.setStudioId(intentUrl);
            redPacketReq.setRainType("OredEnvelopeRain");
            LiveApi.getRedPacketRain(redPacketReq).subscribe(new ISubscriber<StringResp>(StringResp.class) {
                @Override
                protected void onSuccess(StringResp resp) {
                    // A positive number in the response marks the user as followed, so later calls
                    // skip the request and take the random branch. Anything else shows the rain
                    // with setLedou(false). On error nothing is shown.
                    if (!TextUtils.isEmpty(resp.getData()) && Long.parseLong(resp.getData()) > 0) {
                        isFollowed = true;
                        currentSeat = Integer.valueOf(resp.getData());
                        RainLedou rainLedou = new RainLedou(LiveRoomActivity.this);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        rainLedou.setVisibility(View.VISIBLE);
                        rainLedou.setLayoutParams(layoutParams);
                        rainLedou.setLedou(true);
                        // Index 0 puts the new rain view beneath the children already in ledou.
                        ledou.addView(rainLedou, 0);

                        playLikeAnimation(ledou, rainLedou);
                    } else {
                        currentSeat = 0;
                        RainLedou rainLedou = new RainLedou(LiveRoomActivity.this);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        rainLedou.setVisibility(View.VISIBLE);
                        rainLedou.setLayoutParams(layoutParams);
                        rainLedou.setLedou(false);
                        ledou.addView(rainLedou, 0);
                        playLikeAnimation(ledou, rainLedou);
                    }
                }

                @Override
                protected void onError(ApiException e) {

                }
            });
        }else {
            // r is 0..9, so each of the two rain variants is picked about half the time.
            int r = (int) (Math.random() * 10);
            if (r % 10 < 5) {
                RainLedou rainLedou = new RainLedou(LiveRoomActivity.this);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                rainLedou.setVisibility(View.VISIBLE);
                rainLedou.setLayoutParams(layoutParams);
                rainLedou.setLedou(true);
                ledou.addView(rainLedou, 0);
                playLikeAnimation(ledou, rainLedou);
            } else {
                RainLedou rainLedou = new RainLedou(LiveRoomActivity.this);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                rainLedou.setVisibility(View.VISIBLE);
                rainLedou.setLayoutParams(layoutParams);
                rainLedou.setLedou(false);
                ledou.addView(rainLedou, 0);
                playLikeAnimation(ledou, rainLedou);
            }
        }
    }

    /**
     * 图片垂直居中于文字行的ImageSpan
     */
    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();

            Paint.FontMetricsInt fm = paint.getFontMetricsInt();

            // The drawable is centred on the midpoint of the font's ascent and descent rather than
            // on the baseline. Example: y=100, ascent=-40, descent=10 gives (110+60)/2=85; a
            // drawable 30 high then starts at 85-15=70 and spans 70..100, centred on 85.
            int transY = ((y + fm.descent + y + fm.ascent) / 2) - b.getBounds().bottom / 2;

            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    public void showGiftPanel() {

        // The dialog and its listener are created only once and reused on later calls.
        if (giftPanelDialog == null) {
            giftPanelDialog = new LiveGiftPanelNewDialog();
            giftPanelDialog.setStudioId(intentUrl);
            giftPanelDialog.setmOnTextSendListener(new LiveGiftPanelNewDialog.GiftSendListener() {
                @Override
                public void onSendGift(GiftReq ledouReq, List<String> strings) {
                    float price = Float.parseFloat(ledouReq.getMkGift().getId());
                    float count = Float.parseFloat(ledouReq.getNum());
                    currentGiftBean.setCoverUrl(ledouReq.getMkGift().getGiftUrl());
                    currentGiftBean.setSummary(ledouReq.getMkGift().getName());
                    currentGiftBean.setRank((int) price);
                    currentGiftBean.setTag(MMkvHelper.getInstance().getUserInfo().getUsername());
                    currentGiftBean.setTitle(MMkvHelper.getInstance().getUserInfo().getAvatar());
                    currentGiftBean.setViewCount(MMkvHelper.getInstance().getUserInfo().getUserId());
                    currentGiftBean.setNum((int) count);
                    currentGiftBean.setStartTime(2700L);

                    LinkeReq linkeReq = new LinkeReq();
                    linkeReq.setAnchorUserId(""+liveSetting.getStudio().getUserId());
                    linkeReq.setStudioId(""+liveSetting.getStudio().getId());
                    linkeReq.setType("gift");
                    // The serialized request is stored in CommonUtils.req before actiondo() runs
                    // through the proxy, so it is already in place when that call happens.
                    CommonUtils.req = GsonUtils.objectToString(linkeReq);
                    ((ActionInterface) LogProxy.getInstance(LiveRoomActivity.this))
                            .actiondo();
                }

                @Override
                public void dismiss() {

                }
            });
        }

        try {
            // Without a fragment tagged "LiveGiftPanelNewDialog" the panel is added under that
            // tag. Otherwise the existing instance is used in a second transaction. Any exception
            // is printed and the panel is not shown.
            if (getSupportFragmentManager().e0("LiveGiftPanelNewDialog") == null) {
                v ft = getSupportFragmentManager().j();
                ft.e(giftPanelDialog,"LiveGiftPanelNewDialog");
                ft.j();
            } else {
                v ft = getSupportFragmentManager().j();
                ft.v(giftPanelDialog);
                ft.j();
            }
            getSupportFragmentManager().a0();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void loadVoteGifts() {
        VoteGiftReq voteGiftReq = new VoteGiftReq();
        voteGiftReq.setCurrent("1");
        // Only the first page of 150 records is requested, so gifts beyond that are never loaded.
        voteGiftReq.setSize("150");
        LiveApi.getVoteGiftList(voteGiftReq).subscribe(new ISubscriber<VoteGiftTmpResp>(VoteGiftTmpResp.class) {
            @Override
            protected void onSuccess(VoteGiftTmpResp resp) {
                List<VoteGiftEntry.VoteGiftEntryDto> voteGiftTmps = resp.getData().getRecords();
                giftInfo = new GiftBean();
                // If several records are named "小心心", the last one wins. If none is, giftInfo
                // stays an empty GiftBean.
                for (int i = 0; i < voteGiftTmps.size(); i++) {
                    if ("小心心".equals(voteGiftTmps.get(i).getName())) {
                        giftInfo.setId(voteGiftTmps.get(i).getId());
                        giftInfo.setValue(voteGiftTmps.get(i).getBean());
                        giftInfo.setUrl(UrlcodeUtil.urlEncode(voteGiftTmps.get(i).getGiftUrl()));
                        giftInfo.setDesc(voteGiftTmps.get(i).getName());
                    }
                }

                for (int i = 0; i < voteGiftTmps.size(); i++) {
                    VoteGiftEntry.VoteGiftEntryDto voteGiftTmp = voteGiftTmps.get(i);
                    GiftBean giftBean = new GiftBean();
                    giftBean.setId(voteGiftTmp.getId());
                    giftBean.setValue(voteGiftTmp.getBean());
                    giftBean.setUrl(UrlcodeUtil.urlEncode(voteGiftTmp.getGiftUrl()));
                    giftBean.setDesc(voteGiftTmp.getName());
                    // Entries are keyed by gift id, and a repeated id replaces the earlier entry.
                    giftMap.put(voteGiftTmp.getId(), giftBean);
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    /*************************************************************************************
     * 消息和成员管理-Message and Members
     *************************************************************************************/

    protected void showJoinMessage(TCSimpleUserInfo userInfo) {
        RoomInfoMessage message = new RoomInfoMessage();
        if (TextUtils.isEmpty(userInfo.nickname)) {
            // The user id is used when the nickname is empty.
            message.setContent(userInfo.userid + "加入直播");
        } else {
            message.setContent(userInfo.nickname + "加入直播");
        }

        // 人数越多，入场提示停留越短
        if (peopleCount > 0) {
            if (peopleCount <= 50) {
                joinMessageDuration = 5000;
            } else if (peopleCount > 50 && peopleCount < 100) {
                joinMessageDuration = 4000;
            } else if (peopleCount > 100 && peopleCount < 500) {
                joinMessageDuration = 3000;
            } else if (peopleCount > 500) {
                joinMessageDuration = 2000;
            }
        }
        showFloatingText(message.getContent(), joinMessageDuration);
    }

    protected void onUserExit(TCSimpleUserInfo userInfo) {
        // roomLevel never goes below 0. Extra exit events are only logged.
        if (roomLevel > 0) {
            roomLevel--;
        } else {
            Log.d("dyh", "接受多次退出请求，目前人数为负数");
        }
    }

    public void receiveRoomMessage(String roomId, TCSimpleUserInfo userInfo, String message) {
        addRoomMessage(roomId, userInfo, message);
    }

    public void endAnim(View view) {
        AnimationSet endTitleAlphaAnim = AnimationFactory.createEndAnimation(this);

        // fillAfter keeps the faded end state until the view is removed, which avoids a flash back
        // to full opacity.
        endTitleAlphaAnim.setFillAfter(true);
        endTitleAlphaAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing isPrizeShown after removal lets the next prize text be shown.
                textAnimView.removeView(view);
                isPrizeShown = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        view.startAnimation(endTitleAlphaAnim);
    }

    public void onReceiveLike(TCSimpleUserInfo userInfo) {
        if (heartLayout != null) {
            heartLayout.addHeart();
        }
        Message msg = Message.obtain();
        // Likes go to the handler at once as what=0 and are not merged into the what=2 batch.
        msg.what = 0;
        TextMessage textMessage = TextMessage.obtain("点了个赞");
        textMessage.setNickname(userInfo.nickname);
        textMessage.setUserId(userInfo.userid);
        textMessage.setTitle(liveSetting.getStudio().getTitle());
        textMessage.setType("1");
        msg.obj = textMessage;
        handler.sendMessage(msg);
    }

    public void setLastPraiseValue(long value) {

        lastPraiseValue = value;
        if (lastPraiseValue > 0) {
            // As in setLastHeartValue, a value of 0 or less does not restart the praise handler,
            // and at most one what=0 message stays queued.
            countdownHandlerB.removeMessages(0);
            countdownHandlerB.sendEmptyMessage(0);
        }
    }

    public synchronized void addRoomMessage(final String roomId, TCSimpleUserInfo userInfo, final String message) {
        // Messages tagged with another room id are dropped before anything else runs.
        if (!roomId.equals(intentUrl)) {
            return;
        }

        TextMessage textMessage = TextMessage.obtain(message);

        textMessage.setNickname(userInfo.nickname);
        textMessage.setUserId(userInfo.userid);
        textMessage.setTitle(liveSetting.getStudio().getTitle());
        textMessage.setType("1");

        pendingMessages.add(textMessage);

        if (!isChatEnabled) {
            isChatEnabled = true;
            // The first message starts a 1500 ms batch and later ones only append to it. The whole
            // list goes to the handler as what=2 and is replaced by a fresh list, so the handler's
            // consumer keeps the list it was sent. isChatEnabled stays true only while a batch is
            // pending.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = pendingMessages;
                    handler.sendMessage(msg);
                    isChatEnabled = false;
                    pendingMessages = new ArrayList<>();
                }
            }, 1500); //1500毫秒内的消息合并发送

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.liveplayer_activity_live_player_main;
    }

    private class FallingExpiryTask extends TimerTask {
        @Override
        public void run() {
            // The rain ends when wall-clock time reaches rainEndTime. rainElapsed only counts
            // ticks and does not decide when it stops.
            rainElapsed++;

            long l = System.currentTimeMillis();
            if (l >= rainEndTime) {
                cancelTimer();
                mFallingLayout.stopFalling();
                mFallingLayout.clearFalling();
                showCustomerDialog();
            }
        }
    }

    private class SpeakCooldownTask extends TimerTask {
        @Override
        public void run() {
            speakElapsed++;
            long now = System.currentTimeMillis();
            // Muting lifts once wall-clock time reaches speakEndTime, whatever the tick count.
            if (now >= speakEndTime) {
                stopSpeakTimer();
                muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }
    }

    private class BannerImageLoader extends com.xw.banner.g.a {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path must be a String URL, and images are drawn with a corner radius of 12.
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path,12);
        }
    }

    /*************************************************************************************
     * 观众端权限相关（禁言、踢出）-Audience Permission(Mute & Kick off)
     *************************************************************************************/

    public void initInputTextMsgDialog(View v) {
        // Any open input dialog is closed first. While muted, only a toast is shown and no dialog
        // is created.
        dismissInputDialog();
        if (muted) {
            ToastUtils.showToastCenter("您已被禁言,暂时无法发言");
            return;
        }

        if (inputDialog == null) {
            inputDialog = new LiveInputTextMsgDialog(this, R.style.dialog_center);
            inputDialog.setmOnTextSendListener(new LiveInputTextMsgDialog.TextSendListener() {
                @Override
                public void onTextSend(String msg, List<String> strings) {
                    sendTextMessage(msg);
                }

                @Override
                public void dismiss() {

                }
            });
        }
        showInputDialog();
    }
}
