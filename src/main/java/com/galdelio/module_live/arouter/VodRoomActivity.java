package com.galdelio.module_live.arouter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.GoodsDetails;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.LRUCache;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.CustomerDialogForLiveNew;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.library_widget.shadow.ShadowImageView;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.http.entries.LiveLotteryEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.message.MessageContent;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveAddressDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveChangeNameDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveRankingDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveShoppingDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LuckyBagDialog;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressVoteView;
import com.galdelio.module_live.widget.gift.LiveGiftPanelNewDialog;
import com.galdelio.module_live.widget.like.TCHeartLayout;
import com.galdelio.module_live.widget.like.LikeCounter;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.xw.banner.Banner;
import com.zhangyf.gift.RewardLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import xyz.doikki.PIPManager;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

@Route(path = "/module_live/VodRoom")
public class VodRoomActivity extends VodMainActivity implements IMLVBLiveRoomListener, ActionInterface {

    // 禁言倒计时，到时后恢复发言
    private class SpeakCooldownTask extends TimerTask {

        @Override
        public void run() {
            lastRefreshTime += 1;
            // The end check uses the wall clock, so unmuting happens on the first tick at or after
            // speakEndTime whatever the tick period is. lastRefreshTime only counts ticks and does
            // not decide when the mute ends.
            if (System.currentTimeMillis() >= speakEndTime) {
                cancelPendingTask();
                muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }
    }

    // 红包雨倒计时，到时后停止红包雨
    private class RainTimerTask extends TimerTask {

        @Override
        public void run() {
            elapsedTicks += 1;
            // Same wall-clock rule as the mute countdown. elapsedTicks only counts how often the
            // task ran.
            if (System.currentTimeMillis() >= fallingEndTime) {
                cancelTimer();
                // Spawning is paused before the layout is released, and the result dialog comes
                // only after both. The rain is therefore over by the time the user sees the
                // dialog.
                mFallingLayout.pauseSpawning();
                mFallingLayout.release();
                showCustomerDialog();
            }
        }
    }

    private LiveShoppingDialog shoppingDialog;
    ChatListView chatListView;
    private LiveRankingDialog rankingDialog;
    boolean isShopping;
    private LiveConnectDialog connectDialog;
    LiveAddressDialog addressDialog;
    private MLVBLiveRoom liveRoom;
    private LiveChangeNameDialog changeNameDialog;
    private int anchorId;
    private String anchorName;
    private LiveInputTextMsgDialog inputDialog;
    private String anchorImage;
    private LinearLayout voteLayout;
    private ClockView voteClock;
    private TextView voteTitleText;
    private TextView voteCountText;
    private List<VoteSendReq.VotesDTO> votes;
    private boolean isBlocked;
    private PIPManager pipManager;
    private StandardVideoController videoController;
    CustomerDialogForLiveNew customerDialog;
    private PrizeReq prizeReq;
    private LiveLotteryEntry lotteryEntry;
    private TCHeartLayout heartLayout;
    private LikeCounter likeController;
    private Timer timer;
    int pkScoreA;
    private Timer timer2;
    int pkScoreB;
    private RainTimerTask fallingTask;
    private int lotteryCount;
    private SpeakCooldownTask cooldownTask;
    @BindView(6981)
    TextView count;
    @BindView(7123)
    FrameLayout doubleview;
    com.galdelio.module_live.presenter.LivePresenter livePresenter;
    @BindView(7261)
    TextView fans;
    @BindView(7262)
    TextView fans2;
    @BindView(7264)
    TextView fansSub;
    private com.galdelio.library_widget.gift.GiftInfo gift;
    @BindView(7401)
    ImageView giftview;
    @BindView(7431)
    FrameLayout goods_card;
    private boolean connecting;
    ShadowImageView headerImage;
    @Autowired(name = "intent_url")
    String studioId;
    TextView nameText;
    @BindView(7615)
    ImageView imgHead;
    @BindView(7618)
    ImageView imgHeadSub;
    @BindView(7622)
    ImageView img_bag;
    @BindView(7687)
    ImageView isMuteView;
    @Autowired(name = "intent_url2")
    String targetUserId;
    TextView idText;
    private boolean muted;
    private LiveGiftPanelNewDialog giftPanelDialog;
    @BindView(7870)
    RelativeLayout ledou;
    @BindView(7901)
    ImageView lianmai;
    @BindView(7903)
    ImageView like;
    @BindView(7922)
    FrameLayout linkmic;
    @BindView(7964)
    RelativeLayout live_paiHang;
    @BindView(8153)
    ClockView lottery;
    @BindView(8156)
    RelativeLayout luckyBag;
    private int pkStatus;
    @BindView(6242)
    Banner mBannerView;
    @BindView(6456)
    ImageView mBgImageView;
    @BindView(9593)
    FallingLayout mFallingLayout;
    @BindView(8829)
    LinearLayout membersLayout;
    @BindView(8859)
    LinearLayout membersLayoutLeft;
    @BindView(8870)
    LinearLayout membersLayoutRight;
    @BindView(8215)
    RelativeLayout messageview;
    private String myUserId;
    private LiveSettingEntry liveSetting;
    private String playUrl;
    int ledouBalance;
    @BindView(8548)
    TextView pkA;
    @BindView(8549)
    TextView pkB;
    @BindView(8551)
    ClockView pk_time;
    @BindView(8552)
    RelativeLayout pk_view;
    @BindView(8553)
    ImageView pkview;
    @BindView(8601)
    ProgressVoteView progressPkView;
    @BindView(8614)
    ProgressView progressview;
    private com.galdelio.module_live.widget.linkmic.MicSeatManager linkMicController;
    private boolean countdownRunning;
    private boolean isPlaying;
    @BindView(8109)
    RewardLayout rewardLayout;
    @BindView(8828)
    RelativeLayout rightview;
    private Button actionButton;
    @BindView(9060)
    ImageView shopping;
    @BindView(9074)
    FrameLayout show_sub;
    private String liveTitle;
    private GoodsDetails goodsDetails;
    @BindView(9256)
    RelativeLayout textAnimView;
    private long enterTime;
    boolean isVoting;
    @BindView(9584)
    TextView useridTxt;
    @BindView(9585)
    TextView useridTxtSub;
    @BindView(9587)
    TextView usernameTxt;
    @BindView(9588)
    TextView usernameTxtSub;
    public VideoView vodVideoView;
    private com.galdelio.module_live.ui.activity.ChatMessageAdapter messageAdapter;
    private List<AnchorInfo> anchors = new ArrayList<>();

    LRUCache messageCache = new LRUCache(2000);

    // 0、1：单条消息，2：批量消息
    Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                MessageContent content;
                switch (msg.what) {
                    case 0:
                        content = (MessageContent) msg.obj;
                        if (null != content) {
                            // The key is a fresh random UUID, so two identical messages never
                            // share a key and both are kept as separate entries.
                            messageCache.put(UUID.randomUUID().toString(), content);
                        }
                        // messageAdapter is assigned only in showChat. A message that arrives
                        // before then is still stored in messageCache, but this call throws a
                        // NullPointerException that the catch below swallows. The next message
                        // after showChat shows the whole cache.
                        messageAdapter.setMessages(messageCache);
                        break;
                    // Same handling as case 0: the content is stored only when it is non-null, and
                    // the adapter is refreshed either way.
                    case 1:
                        content = (MessageContent) msg.obj;
                        if (null != content) {
                            messageCache.put(UUID.randomUUID().toString(), content);
                        }
                        messageAdapter.setMessages(messageCache);
                        break;
                    case 2:
                        // msg.obj must be an ArrayList of MessageContent. A wrong type or a null
                        // list throws, the catch swallows it, and nothing from that batch is
                        // added.
                        ArrayList<MessageContent> messageContents = (ArrayList<MessageContent>) msg.obj;
                        for (int i = 0; i < messageContents.size(); i++) {
                            messageCache.put(UUID.randomUUID().toString(), messageContents.get(i));
                        }
                        messageAdapter.setMessages(messageCache);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private boolean isLiveStarted = false;

    /**
     * This starts at 30, so the share sheet takes the non-course branch until the mode is changed.
     */
    private int liveMode = 30;

    boolean doubleTapped = false;
    boolean heartShown = false;

    long lastTapTime = System.currentTimeMillis();

    //红包弹窗
    LuckyBagDialog luckyBagDialog = new LuckyBagDialog();

    //开始直播请求
    private BeginLiveReq beginLiveReq = new BeginLiveReq();
    private UserIdReq userIdReq = new UserIdReq();

    private VideoView.OnStateChangeListener playStateListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            // The size is logged only once playback has actually started, since the video
            // dimensions are known from that point on.
            if (playState == VideoView.STATE_PLAYING) {
                int[] a = videoView.getVideoSize();
                LoggerUtil.i("视频宽：" + a[0]);
                LoggerUtil.i("视频高：" + a[1]);
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }

    };

    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    int currentIndex = -1;
    boolean isPking = false;
    int lastIndex = -1;
    /**
     * These are rotation angles in degrees, from -30 to 30.
     */
    float[] rotationAngles = new float[]{-30.0F, -20.0F, 0.0F, 20.0F, 30.0F};
    long lastClickTime = 0L;
    private LiveRoom liveRoomInfo = new LiveRoom();
    int animCount = 0;
    AnimatorSet heartAnimatorSet = new AnimatorSet();
    List<Animator> heartAnimators = new ArrayList<>();
    List<ImageView> heartImages = new ArrayList<>();
    AnimatorSet textAnimatorSet = new AnimatorSet();
    List<Animator> textAnimators = new ArrayList<>();
    AnimatorSet bagAnimatorSet = new AnimatorSet();
    List<Animator> bagAnimators = new ArrayList<>();
    List<TextMessage> textMessages = new ArrayList<>();
    boolean isRaining = false;
    boolean isDialogShowing = false;
    /**
     * Both end times are epoch milliseconds, because the timer tasks compare them with
     * System.currentTimeMillis().
     */
    long fallingEndTime = 0L;
    long speakEndTime = 0L;
    protected long elapsedTicks = 0L;
    protected long lastRefreshTime = 0L;

    public static ObjectAnimator createRotationAnimator(View target, long duration, long delay, float... values) {

        // With a single value, the rotation runs from the view's current rotation to that value.
        // The animator is returned unstarted.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", values);
        animator.setDuration(duration);//设置时长
        animator.setStartDelay(delay);
        //匀速动画
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float v) {
                return v;
            }
        });
        return animator;
    }

    /**
     * 获取属性动画
     */
    public static ObjectAnimator createPropertyAnimator(View targetView, String propertyName, float fromValue, float toValue, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, propertyName, fromValue, toValue);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    // 分享到小程序或举报
    private void showShareSheet() {
        SheetUtils.showActionSheetCoursePart(this, false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String item) {
                if (item.equals("wx")) {
                    // liveMode is compared as text, so only the value 20 takes the course branch.
                    // The default of 30, and any other value, shares as the goods-selling page.
                    if (("" + liveMode).equals("20")) {
                        String userIdParam = "" + liveSetting.getStudio().getUserId();
                        // shareParams starts with the bare user id and has no key before it. The
                        // key for that value has to come from the prefix constant this string is
                        // appended to. For example, user 15 in studio abc gives
                        // "15&room_id=abc&pull_path=" followed by the serialized first pull URL.
                        String roomParam = userIdParam + "&room_id=" + studioId;
                        String shareParams = roomParam + "&pull_path="
                                + GsonUtils.objectToString(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
                        Glide.with(AppManager.getAppManager().currentActivity())
                                .load(liveSetting.getStudio().getStudioImage())
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        // The studio image has to decode to a BitmapDrawable,
                                        // because its bitmap becomes the mini program cover.
                                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                        LiveApi.getUserInfo()
                                                .subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                                    @Override
                                                    protected void onSuccess(UserInfoTmpResp resp) {
                                                        // The user type comes from the fresh response when
                                                        // it has data, and from the locally stored user info
                                                        // otherwise.
                                                        if (resp != null && resp.getData() != null) {
                                                            MiniUtils.getSingleInstance()
                                                                    .shareMini(AppManager.getAppManager().currentActivity(),
                                                                            Constants.course_live + shareParams, MiniUtils.Type.course_live,
                                                                            liveSetting.getStudio().getAnchorName(),
                                                                            bitmapDrawable.getBitmap(), resp.getData().getUserType());
                                                        } else {
                                                            MiniUtils.getSingleInstance()
                                                                    .shareMini(AppManager.getAppManager().currentActivity(),
                                                                            Constants.course_live + shareParams, MiniUtils.Type.course_live,
                                                                            liveSetting.getStudio().getAnchorName(),
                                                                            bitmapDrawable.getBitmap(),
                                                                            MMkvHelper.getInstance().getUserInfo().getUserType());
                                                        }
                                                    }

                                                    @Override
                                                    protected void onError(ApiException e) {
                                                        // On a request error only a toast is shown and
                                                        // nothing is shared.
                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                    }
                                                });
                                    }
                                });
                    } else {
                        String userIdParam = "" + liveSetting.getStudio().getUserId();
                        String roomParam = userIdParam + "&room_id=" + studioId;
                        String shareParams = roomParam + "&pull_path="
                                + GsonUtils.objectToString(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
                        Glide.with(AppManager.getAppManager().currentActivity())
                                .load(liveSetting.getStudio().getStudioImage())
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                        LiveApi.getUserInfo()
                                                .subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                                    @Override
                                                    protected void onSuccess(UserInfoTmpResp resp) {
                                                        if (resp != null && resp.getData() != null) {
                                                            MiniUtils.getSingleInstance()
                                                                    .shareMini(AppManager.getAppManager().currentActivity(),
                                                                            Constants.daihuo_live + shareParams, MiniUtils.Type.daihuo_live,
                                                                            liveSetting.getStudio().getAnchorName(),
                                                                            bitmapDrawable.getBitmap(), resp.getData().getUserType());
                                                        } else {
                                                            MiniUtils.getSingleInstance()
                                                                    .shareMini(AppManager.getAppManager().currentActivity(),
                                                                            Constants.daihuo_live + shareParams, MiniUtils.Type.daihuo_live,
                                                                            liveSetting.getStudio().getAnchorName(),
                                                                            bitmapDrawable.getBitmap(),
                                                                            MMkvHelper.getInstance().getUserInfo().getUserType());
                                                        }
                                                    }

                                                    @Override
                                                    protected void onError(ApiException e) {
                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                    }
                                                });
                                    }
                                });
                    }
                } else if (item.equals("jubao")) {
                    // The report page gets the anchor's user id. This activity then closes, so the
                    // user does not return to the room.
                    ARouter.getInstance().build("/module_home/Report")
                            .withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                    SheetUtils.hiddenInfo();
                    finish();
                }
                // The sheet is hidden for every item, including ones that match neither branch.
                SheetUtils.hidden();
            }

            @Override
            public void itemSelect(Dialog dialog, int position) {
            }
        });
    }

    @SuppressLint("ResourceType")
    private void showChat() {
        LoggerUtil.i2("showChat");
        //用户送礼物展示
        messageview.removeView(rewardLayout);
        // Each call builds a new list and a new adapter. Calling it twice adds a second list and
        // points messageHandler at the newer adapter.
        chatListView = new ChatListView(this);
        // ALWAYS_SCROLL keeps the newest message in view as the adapter grows.
        chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        chatListView.setDividerHeight(AndroidUtil.dip2px(2));
        messageAdapter = new com.galdelio.module_live.ui.activity.ChatMessageAdapter();
        chatListView.setAdapter(messageAdapter);

        chatListView.setCacheColorHint(Color.parseColor("#00000000"));
        RelativeLayout.LayoutParams chatParams = new RelativeLayout.LayoutParams(-1, -1);
        // The chat list starts 240dp down. The reward area sits above it: 20dp top margin plus
        // 180dp height ends at 200dp, so the two do not overlap.
        chatParams.topMargin = AndroidUtil.dip2px(240);
        chatParams.leftMargin = AndroidUtil.dip2px(12);
        chatParams.rightMargin = AndroidUtil.dip2px(12);
        chatListView.setLayoutParams(chatParams);


        RelativeLayout.LayoutParams rewardParams = new RelativeLayout.LayoutParams(-1, AndroidUtil.dip2px(180));
        rewardParams.topMargin = AndroidUtil.dip2px(20);
        rewardParams.leftMargin = AndroidUtil.dip2px(12);
        rewardParams.rightMargin = AndroidUtil.dip2px(12);

        rewardLayout.setLayoutParams(rewardParams);

        // The height is half the device height plus 120dp. For example, a height of 1920 with
        // dip2px(120) = 360 gives 960 + 360 = 1320, pinned to the bottom with 80dp below it.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(-1, AndroidUtil.getDeviceHeight() / 2 + AndroidUtil.dip2px(120));
        params2.bottomMargin = AndroidUtil.dip2px(80);
        params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        messageview.setLayoutParams(params2);
        messageview.addView(chatListView);
        messageview.addView(rewardLayout);
    }

    private void showInputDialog() {
        // inputDialog has to be created before this is called.
        inputDialog.show();
    }

}
