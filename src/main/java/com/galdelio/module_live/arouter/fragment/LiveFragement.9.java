package com.galdelio.module_live.arouter.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.LRUCache;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.numbercount.TextAdmin;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.animation.AnimationFactory;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.arouter.model.CommentCallback;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.AddressReq;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.AddressTmpResp;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.LotteryResp;
import com.galdelio.module_live.util.LiveHeartbeat;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.galdelio.module_live.widget.ViewAnimator;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagListWinnersFragment;
import com.galdelio.module_live.widget.Livedialognew.user.LuckyBagDialog;
import com.galdelio.module_live.widget.like.LikeCounter;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.xw.banner.Banner;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.TimerTask;
import xyz.doikki.videocontroller.StandardVideoController;

public class LiveFragement extends LivePlayerFragment implements IMLVBLiveRoomListener, ActionInterface{

    public static String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    TextView infoTextView;
    private LivePkEntry pkEntry;
    private LiveSettingEntry liveSetting;
    private LikeCounter heartAnimator;
    @BindView(9256)
    RelativeLayout  textAnimView;
    @BindView(6242)
    Banner mBannerView;
    LiveHeartbeat livePresenter;
    private MLVBLiveRoom liveRoom;
    /**
     * Holds up to 2000 entries and is emptied in exitRoom.
     */
    LRUCache messageCache = new LRUCache<String,String>(2000);
    // set while a text animation is on screen
    boolean isMuted;
    @BindView(7622)
    ImageView img_bag;
    public void showTextAnim(String msg,int isMuted) {
        // Only one text animation is shown at a time. A message that arrives while the flag is set
        // is dropped, not queued. The flag is cleared only in the end callback in removeTextAnim,
        // so if that never runs, no later text animation appears.
        if (this.isMuted)
            return;
        this.isMuted = true;
        TextAdmin textAdmin = new TextAdmin(AppManager.getAppManager().getCurrentActivity());
        FrameLayout.LayoutParams rl = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        textAdmin.setVisibility(View.VISIBLE);
        textAdmin.setLayoutParams(rl);
        textAdmin.setText(msg);
        textAnimView.addView(textAdmin);
        AnimationSet mAnimation = AnimationFactory.textEnterAnimation(AppManager.getAppManager().getCurrentActivity());
        // The int parameter shadows the field of the same name and is handed to the listener
        // unchanged. The field, not this value, is what gates this method.
        mAnimation.setAnimationListener(new DelayedAnimationListener(this, textAdmin,isMuted));
        textAdmin.startAnimation(mAnimation);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.liveplayer_activity_live_player_main;
    }
    private boolean muted;
    private LiveInputTextMsgDialog inputDialog;
    public void showInputDialog(View view) {
        // Any open input dialog is closed first. The dialog and its send listener are created once
        // and reused on later calls.
        dismissInputDialog();
        // Muted users get a toast and no dialog.
        if (muted) {
            ToastUtils.showToastCenter("您已被禁言,暂时无法发言");
            return;
        }

        if (inputDialog == null) {
            inputDialog = new LiveInputTextMsgDialog(AppManager.getAppManager().getCurrentActivity(), R.style.dialog_center);
            inputDialog.setmOnTextSendListener(new LiveInputTextMsgDialog.TextSendListener() {
                @Override
                public void onTextSend(String msg, List<String> MentionedUsers) {
                    sendTextMessage(msg);
                }
                @Override
                public void dismiss() {
                }
            });
        }
        showChatInputDialog();
    }
    @BindView(8215)
    RelativeLayout messageview;
    ChatListView chatListView;
    public void enterRoom() {
        vote.setVisibility(View.GONE);
        live_coupon.setVisibility(View.VISIBLE);
        luckyBag.setVisibility(View.GONE);
        luckyBag2.setVisibility(View.GONE);
        img_bag.setVisibility(View.GONE);
        membersLayoutLeft.setVisibility(View.GONE);
        membersLayoutRight.setVisibility(View.GONE);
        List<String> list = readTestBeanList();
        LoggerUtil.i(list.toString());
        mBannerView.y(list);
        mBannerView.D();
        initRewardLayouts();
        // The argument is read only when the autowired field is still null.
        if (studioId == null) {
            studioId = getArguments().getString("studioId");
        }
        // studioId takes priority. The userId path is used only when neither the field nor the
        // arguments supply a studio id.
        if (null != studioId) {
             loadLiveSettingById();
             loadAuthorInfo(false);
        } else {
            if (intentUrl2 == null) {
                intentUrl2 = getArguments().getString("userId");
            }
            if (null != intentUrl2) {
                 loadLiveSettingByUserId();
                 loadAuthorHeader(intentUrl2);
            }
        }
        rommId.setText("ID：" + studioId);
        loadRecentNoteId();
        queryLiveStatus(studioId);
    }

    @BindView(8870)
    LinearLayout membersLayoutRight;
    public void showWinningDialog() {
        // Nothing is shown until a prize request has been stored.
        if (prizeReq == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("WinningUserReq", prizeReq);
        luckyBagDialog.setArguments(bundle);
        luckyBagDialog.setOnClickListener(new LuckyBagDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                if(prizeReq != null && !(TextUtils.isEmpty(prizeReq.getType()))){
                    // Type "30" needs a shipping address before joining. With at least one address
                    // on file the lottery is joined at once; otherwise a loading dialog is shown
                    // and the address list is loaded instead of joining.
                    if ("30".equals(prizeReq.getType())) {
                        //请求收货地址
                        LiveApi.getShippingAddressList().subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
                            @Override
                            protected void onSuccess(AddressTmpResp openResp) {
                                List<AddressItem> data = (List) openResp.getData();
                                if (data != null && data.size() > 0) {
                                    joinLottery();
                                } else {
                                    LoadingDialog.showDialog(AppManager.getAppManager().getCurrentActivity(),
                                            "请稍候...", false, null);
                                    loadAddressList();
                                }
                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                                Log.e("30equals", e.getDisplayMessage().toString());
                            }
                        });
                    } else {
                        joinLottery();
                    }
                }

            }
        });
        // The same add-or-reuse sequence, keyed by the "WinningUserReq" tag, is retried once if it
        // throws. A second failure is only logged.
        try {
            if(getParentFragmentManager().findFragmentByTag("WinningUserReq") == null){
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.add(luckyBagDialog, "WinningUserReq");
                transaction.j();
            }else{
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.v(luckyBagDialog);
                transaction.j();
            }
            getParentFragmentManager().a0();
        }catch (Exception e){
            e.printStackTrace();
            try{
                if(getParentFragmentManager().findFragmentByTag("WinningUserReq") == null){
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    transaction.add(luckyBagDialog, "WinningUserReq");
                    transaction.j();
                }else{
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    transaction.v(luckyBagDialog);
                    transaction.j();
                }
                getParentFragmentManager().a0();
            }catch (Exception err){
                err.printStackTrace();
                LoggerUtil.i2(err.getMessage());
            }

        }

    }
    /**
     * Precondition: imageView must already be a child of parent. This method never adds it, but it
     * removes it from parent when the set ends. All animators are joined with with(), so they
     * start together; any staging comes from their own arguments.
     */
    public void playLikeAnimation(final RelativeLayout parent, final View imageView) {
        AnimatorSet set = new AnimatorSet();
        set.play(createPropertyAnimator(imageView, "scaleX", 2, 0.9f,100,0))
                .with(createPropertyAnimator(imageView, "scaleY", 2, 0.9f,100,0))
                .with(createAlphaAnimator(imageView, 0f,1f,100,0))
                .with(createPropertyAnimator(imageView, "scaleX", 0.9f, 1f,50,150))
                .with(createPropertyAnimator(imageView, "scaleY", 0.9f, 1f,50,150))
                .with(createTranslationAnimator(imageView, 0f, -600f,800,400))
                .with(createAlphaAnimator(imageView, 1f,0f,300,400))
                .with(createPropertyAnimator(imageView, "scaleX", 1f, 3f,700,400))
                .with(createPropertyAnimator(imageView, "scaleY", 1f, 3f,700,400));
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                parent.removeView(imageView);
            }
        });
        // Counts likes since the last report. LikeCounter, limited by setLimit(1, 3), decides when
        // to report. On a report the accumulated count is sent and reset to 0, so taps between
        // reports are batched into one request.
        lastGiftTime++;
        if (heartAnimator == null) {
            heartAnimator = new LikeCounter();
            heartAnimator.setLimit(1,3);
        }
        if (heartAnimator.shouldReport()){
            LinkeReq lbasereq=new LinkeReq();
            // liveSetting and its studio must already be loaded here, because the first reported
            // like dereferences both.
            lbasereq.setAnchorUserId(liveSetting.getStudio().getUserId()+"");
            lbasereq.setStudioId(liveSetting.getStudio().getId()+"");
            lbasereq.setType("like");
            lbasereq.setObj(lastGiftTime+"");
            // The request is handed over through the static CommonUtils.req field and actiondo()
            // takes no arguments, so req has to be set right before the call.
            CommonUtils.req = GsonUtils.objectToString(lbasereq);
            ((ActionInterface) LogProxy.getInstance(this)).actiondo();
            lastGiftTime = 0;
        }
    }
    long lastGiftTime;
    float[] floatBuffer;
    public void playLikeAnimationSpin(final FrameLayout parent, final ImageView imageView) {
        imageView.setImageResource(R.mipmap.icon_dianzan_video);
        // Unlike playLikeAnimation, this variant adds the view itself, so imageView must not
        // already have a parent.
        parent.addView(imageView);
        AnimatorSet set = new AnimatorSet();
        set.play(createPropertyAnimator(imageView, "scaleX", 2, 0.9f, 100, 0))
                .with(createPropertyAnimator(imageView, "scaleY", 2, 0.9f, 100, 0))
                .with(buildObjectAnimator(imageView, 0, 0, floatBuffer[new Random().nextInt(4)]))
                .with(createAlphaAnimator(imageView, 0f, 1f, 100, 0))
                .with(createPropertyAnimator(imageView, "scaleX", 0.9f, 1f, 50, 150))
                .with(createPropertyAnimator(imageView, "scaleY", 0.9f, 1f, 50, 150))
                .with(createTranslationAnimator(imageView, 0f, -600f, 800, 400))
                .with(createAlphaAnimator(imageView, 1f, 0f, 300, 400))
                .with(createPropertyAnimator(imageView, "scaleX", 1f, 3f, 700, 400))
                .with(createPropertyAnimator(imageView, "scaleY", 1f, 3f, 700, 400));
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                parent.removeView(imageView);
            }
        });
        lastGiftTime++;
        if (heartAnimator == null) {
            heartAnimator = new LikeCounter();
            heartAnimator.setLimit(1, 3);
        }
        if (heartAnimator.shouldReport()) {
            LinkeReq lbasereq = new LinkeReq();
            lbasereq.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
            lbasereq.setStudioId(liveSetting.getStudio().getId() + "");
            lbasereq.setType("like");
            lbasereq.setObj(lastGiftTime + "");
            CommonUtils.req = GsonUtils.objectToString(lbasereq);
            ((ActionInterface) LogProxy.getInstance(this)).actiondo();
            lastGiftTime = 0;
        }
    }

    public void  exitRoom(){
        try {
            // Teardown order: local chat state first, then the heartbeat and room leave, the
            // link-mic reset, the remote audio mute and a custom room message, and finally the
            // room exit itself. Any exception stops the rest of the sequence and is only printed.
            messageCache.getCache().clear();
            messageview.removeView(chatListView);
            if (livePresenter != null) {
                livePresenter.stop();
                livePresenter.leaveRoom(studioId);
            }
            resetLinkMic();
            if (liveRoom != null) {
                liveRoom.muteAllRemoteAudio(true);
                liveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
                liveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        ToastUtils.showToastCenter(errInfo);
                        Log.e("exitRoom", errInfo.toString());
                    }
                    @Override
                    public void onSuccess() {
                        LoggerUtil.i2("退出成功-" + studioId);
                        loadLiveSettingById();
                        loadAuthorInfo(false);
                        rommId.setText("ID：" + studioId);
                        loadRecentNoteId();
                        queryLiveStatus(studioId);
                        resetPkState();
                        vote.setVisibility(View.GONE);
                        luckyBag.setVisibility(View.GONE);
                        luckyBag2.setVisibility(View.GONE);
                        img_bag.setVisibility(View.GONE);
                        goods_card.setVisibility(View.GONE);
                        if(mFallingLayout != null){
                            cancelPollTask();
                            mFallingLayout.pauseSpawning();
                            mFallingLayout.release();
                        }
                    }
                });
                // The listener is cleared right after the exit request is sent, so room events
                // stop at once. The exit outcome arrives only through the callback passed above.
                liveRoom.setListener(null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 被主播踢出房间
     */
    public void onKickedOut() {
        // The application context is used so the toast stays valid after the activity is finished
        // on the next line.
        Toast.makeText(BaseApplication.getApplication(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
        finishCurrentActivity();
    }
    @Autowired(name = "intent_url2")
    String intentUrl2;
    public void showLotteryWinners(String userId, String lotterySize, String lotteryErs) {
        LiveApi.getLotterys(userId).subscribe(new ISubscriber<LotteryResp>(LotteryResp.class) {
            @Override
            protected void onSuccess(LotteryResp openResp) {
                // The winners go into the bundle as a JSON string. A new dialog fragment is built
                // on each call, and a failed transaction is only logged.
                Bundle bundle = new Bundle();
                String winningUserList = GsonUtils.objectToString(openResp.getData());
                bundle.putString("winningUserList", winningUserList);
                bundle.putString("lotterySize", lotterySize);
                bundle.putString("lotteryErs", lotteryErs);
                Fragment listDialog = new LiveLuckyBagListWinnersFragment();
                listDialog.setArguments(bundle);
                try {
                    if(getParentFragmentManager().findFragmentByTag("LiveLuckyBagListWinnersFragment") == null){
                        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                        transaction.add(listDialog, "LiveLuckyBagListWinnersFragment");
                        transaction.j();
                    }else{
                        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                        transaction.v(listDialog);
                        transaction.j();
                    }

                    getParentFragmentManager().a0();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }
    public void closeActivity(){
        // Throws NullPointerException if the fragment is no longer attached to an activity.
        Objects.requireNonNull(getActivity()).finish();}
    public void submitAddress(AddressReq addressReq, CommentCallback commentCallback) {
        LiveApi.updateShippingAddress(addressReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onSuccess(BooleanTmpResp openResp) {

            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }
    private List<VoteSendReq.VotesDTO> votes;
    @SuppressLint("NewApi")
    private Handler animationHandler;
    @BindView(7431)
    FrameLayout goods_card;
    private boolean goodsCardShowing;
    protected Handler handler3;
    int goodsCardCountdown;
    public void startGoodsCountdown() {
        // One tick per second on handler3, which must be set before the first call. With
        // goodsCardShowing true and goodsCardCountdown = 5, the card is hidden on the sixth tick,
        // about six seconds after the start. Each call queues its own chain, so starting again
        // while a chain runs makes the count fall twice as fast.
        handler3.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Setting goodsCardShowing to false stops the chain at the next tick, whatever
                // count remains. The caller must set it true before starting, or the first tick
                // hides the card.
                if (goodsCardCountdown > 0 && goodsCardShowing) {
                    Log.e("goodsTime", "" + goodsCardCountdown);
                    goodsCardCountdown--;
                    goodsCardShowing = true;
                    startGoodsCountdown();
                } else {
                    goodsCardShowing = false;
                    try {
                        goods_card.setVisibility(View.GONE);
                    }catch (Exception ignored){
                    }
                }
            }
        }, 1000);
    }

    @BindView(9678)
    LinearLayout vote;

    private StandardVideoController videoController;

    private PrizeReq prizeReq;
    LuckyBagDialog luckyBagDialog;
    public void initPkClock() {
        pk_time.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {

                if (pkEntry != null) {
                    // The two results are compared with > (unboxed) and then with equals(), so
                    // both must be non-null when the clock finishes.
                    if (pkEntry.getAcceptResult() > pkEntry.getInitiateResult()) {
                        if (null != pkview) {
                            pkview.setImageResource(R.mipmap.img_pk_win);
                        }
                        ViewAnimator
                                .fadeAndScaleOut(pkview,false);
                    } else if (pkEntry.getAcceptResult().equals(pkEntry.getInitiateResult())) {
                        if (null != pkview) {
                            pkview.setImageResource(R.mipmap.img_pk_draw);
                        }
                        ViewAnimator
                                .fadeAndScaleOut(pkview,false);
                    } else {
                        if (null != pkview) {
                            pkview.setImageResource(R.mipmap.img_pk_fail);
                        }
                        ViewAnimator
                                .fadeAndScaleOut(pkview,false);
                    }
                    //连线按钮状态是否结束
                    if (pkEntry.getAcceptResult().equals(pkEntry.getInitiateResult())) {
                        pk_icon.setVisibility(View.GONE);
                        pk_time.setText("主播连线中...");
                        pk_time.setTicking(false);
                    } else {
                        pk_icon.setVisibility(View.GONE);
                        pk_time.setChengFaText(1);
                        // Worked example: a start time of 1000 gives an end time of 601000.
                        pk_time.setEndTime(Long.valueOf(pkEntry.getStartTime()) + 600000);
                        pk_time.setTicking(true);
                        pk_time.setIsChengFa(true);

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
    public void removeTextAnim(View view) {
        AnimationSet set = AnimationFactory.textExitAnimation(AppManager.getAppManager().getCurrentActivity());
        // Holds the final frame of the exit animation after it ends, until the view is removed
        // below.
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                textAnimView.removeView(view);
                // This releases the gate checked in showTextAnim and is the only place it is
                // reset.
                isMuted = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        view.startAnimation(set);
    }
    @BindView(7973)
    TextView rommId;
    @Autowired(name = "intent_url")
    String studioId;
    @BindView(7950)
    RelativeLayout live_coupon;
    @BindView(8156)
    RelativeLayout luckyBag;
    @BindView(8157)
    RelativeLayout luckyBag2;
    @BindView(8859)
    LinearLayout membersLayoutLeft;
    @BindView(8550)
    ImageView pk_icon;
    @BindView(8551)
    ClockView pk_time;
    @BindView(8553)
    ImageView pkview;
    @BindView(9593)
    FallingLayout mFallingLayout;
    private boolean liveFlag;

    private class BannerImageLoader extends  com.xw.banner.g.a {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
                // Every banner entry must be a String, since path is cast directly. Images are
                // loaded with a corner radius of 12.
                GlideUtil.getInstance().loadRoundImage(imageView,(String) path,12);
        }
    }
    private   class CountdownTask extends TimerTask {
        @Override
        public void run() {
            speakTicks++;
            if (System.currentTimeMillis() >= pkEndTime) {
                cancelCountdown();
                muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }
    }

    public class CenterImageSpan extends ImageSpan {
        public CenterImageSpan(Drawable b) {
            super(b);
        }
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            // center the drawable vertically on the text line
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // Worked example: with baseline y = 100, ascent = -30 and descent = 10, the middle of
            // the text line is (10 + 100 + 100 - 30) / 2 = 90. A drawable whose bounds end at 40
            // is shifted to 90 - 20 = 70, so it spans 70 to 110 and its middle sits on 90. Both
            // divisions are integer divisions, so odd values lose half a pixel.
            int transY = (fontMetrics.descent + y + y + fontMetrics.ascent) / 2 - b.getBounds().bottom / 2;

            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }
}
