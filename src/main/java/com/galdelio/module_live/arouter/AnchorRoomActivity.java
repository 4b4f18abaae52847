package com.galdelio.module_live.arouter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.comment.bean.BitmapBean;
import com.galdelio.library_base.http.entries.GoodsDetails;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.utils.LRUCache;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.HeadWithHonorFrameLayout;
import com.galdelio.library_widget.dialog.LoadingDialog;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.shadow.ShadowImageView;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.dialog.LivePreWindowDialog;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.LotteryTotalResp;
import com.galdelio.module_live.message.MessageContent;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.ui.activity.MessageAdapter;
import com.galdelio.module_live.util.LiveHeartbeat;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.galdelio.module_live.widget.Livedialognew.anchor.AnchorLuckyBagDialog;
import com.galdelio.module_live.widget.Livedialognew.anchor.LiveAudienceConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.anchor.LivePKConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectAgreeDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserManagerDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserOnlineDialog;
import com.galdelio.module_live.widget.Livedialognew.user.PkAgreeDialog;
import com.galdelio.module_live.widget.ProgressView2;
import com.galdelio.module_live.widget.ProgressVoteView;
import com.galdelio.module_live.widget.like.LikeCounter;
import com.galdelio.module_live.widget.like.TCHeartLayout;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.http.entries.LivePopAndWishGiftEntry;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.xw.banner.Banner;
import com.zhangyf.gift.RewardLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 主播房间
 */
@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {

    //每次执行计数，到达结束时间后停止计时并停止红包雨
    private class CountdownTask extends TimerTask {
        /**
         * Runs on the Timer's own thread, not the main thread, once per scheduled period.
         */
        @Override
        public void run() {
            // Counts ticks only; the stop decision below uses wall-clock time, not this count.
            AnchorRoomActivity.this.elapsedSeconds += 1L;
            long currentTimeMillis = System.currentTimeMillis();
            AnchorRoomActivity activity = AnchorRoomActivity.this;
            // The stop rule compares the current time against countdownTime. While countdownTime
            // is still 0, the first tick stops at once, because any current time is at least 0.
            if (currentTimeMillis >= activity.countdownTime) {
                // The timer is cancelled before the falling layout is stopped, so no further tick
                // repeats the pause and release.
                activity.cancelTimer();
                AnchorRoomActivity.this.mFallingLayout.pauseSpawning();
                AnchorRoomActivity.this.mFallingLayout.release();
            }
        }
    }

    /**
     * Static, so the value is shared by every instance of this activity and outlives any one of
     * them.
     */
    public static String currentRoomKey = "";
    private ChatListView chatList;
    private PrizeReq prizeReq;
    private TCHeartLayout heartLayout;
    private Timer timer;
    private CountdownTask countdownTask;
    private int audienceCount;
    int cameraFacing;
    boolean doubleTapPending;
    int currentPage;
    private int bitrateIndex;
    boolean doubleTapHandled;
    private LiveConnectDialog liveConnectDialog;
    private LoadingDialog bottomDialog;
    LiveHeartbeat liveHeartbeat;
    private LikeCounter likeCounter;
    private LiveInputTextMsgDialog inputDialog;
    private String liveTitle;
    private LiveUserManagerDialog userManagerDialog;
    private LiveUserOnlineDialog userOnlineDialog;
    private Map paramMap;
    //直播类型
    @Autowired(name = "mode")
    String liveMode;
    LotteryTotalResp lotteryTotal;
    //主播id
    @Autowired(name = "anchorId")
    String anchorId;
    private PopOrWishGiftBean.DataDTO popularGiftData;
    @Autowired(name = "showId")
    String showId;
    private PopOrWishGiftBean.DataDTO wishGiftData;
    //房间号
    @Autowired(name = "studioId")
    int studioId;
    private MessageAdapter chatAdapter;
    //用户id
    @Autowired(name = "userId")
    int userId;
    private LivePKConnectDialog pkConnectDialog;
    //直播主题
    @Autowired(name = "title")
    String title;
    private LiveAudienceConnectDialog audienceConnectDialog;
    private LiveConnectAgreeDialog connectAgreeDialog;
    //直播封面
    @Autowired(name = "studioCover")
    String studioCover;
    private LivePreWindowDialog preWindowDialog;
    PkAgreeDialog pkAgreeDialog;
    private boolean isAudioOnly;
    private LivePkEntry pkEntry;
    ShadowImageView headerImage;
    @BindView(6410)
    ImageView anchorConnect;
    @BindView(6413)
    ImageView anchorPK;
    @BindView(6419)
    LottieAnimationView animation_view;
    @BindView(6478)
    RoundImageView avatar;
    TextView priceText;
    TextView buyText;
    @BindView(6981)
    TextView count;
    @BindView(7035)
    RelativeLayout cover;
    RelativeLayout priceLayout;
    @BindView(7123)
    FrameLayout doubleview;
    private String coverUrl;
    AnchorInfo pkAnchorInfo;
    boolean isLiveStarted;
    private com.luck.picture.lib.style.a pictureStyle;
    private CountDownTimer countDownTimer;
    @BindView(7264)
    TextView fansSub;
    int pkSeconds;
    @BindView(7368)
    ImageView giftA;
    @BindView(7369)
    ImageView giftB;
    @BindView(7431)
    FrameLayout goods_card;
    String streamId;
    private boolean isPcMode;
    @BindView(7553)
    TextView hot_buy_num;
    private String pushUrl;
    @BindView(7566)
    RelativeLayout icon_live_mission;
    @BindView(7567)
    RelativeLayout icon_live_mission_popular;
    @BindView(7568)
    RelativeLayout icon_live_mission_wish;
    @BindView(7616)
    HeadWithHonorFrameLayout imgHeadHonorLayout;
    @BindView(7618)
    ImageView imgHeadSub;
    @BindView(7622)
    ImageView img_bag;
    @BindView(7688)
    ImageView isMuteView;
    private String playUrl;
    private GoodsDetails goodsDetails;
    MLVBLiveRoom liveRoom;
    @BindView(7870)
    RelativeLayout ledou;
    @BindView(7917)
    LinearLayout linear_renqi;
    @BindView(7922)
    FrameLayout linkmic;
    @BindView(7928)
    TextView liveContent;
    @BindView(7933)
    EditText liveRoomTitle;
    @BindView(7937)
    TextView liveTopic;
    @BindView(7946)
    TextView live_countdown_minute;
    @BindView(7947)
    LinearLayout live_countdown_minute_layout;
    @BindView(7948)
    TextView live_countdown_second;
    @BindView(7949)
    LinearLayout live_countdown_second_layout;
    @BindView(7950)
    ImageView live_coupon;
    @BindView(7953)
    LinearLayout live_limit_layout;
    @BindView(7954)
    TextView live_limit_time;
    @BindView(7956)
    RelativeLayout live_match_animation_text;
    @BindView(7964)
    RelativeLayout live_paiHang;
    @BindView(7978)
    ImageView live_status;
    @BindView(8153)
    ClockView lottery;
    @BindView(8154)
    ClockView lottery2;
    @BindView(8156)
    RelativeLayout luckyBag;
    @BindView(8157)
    RelativeLayout luckyBag2;
    private String groupId;
    View rootView;
    @BindView(6242)
    Banner mBannerView;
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
    private String roomId;
    View bottomView;
    @BindView(8406)
    TextView numtxt2;
    private BeginLiveReq beginLiveReq;
    TextView goodsItemText;
    private LiveSettingEntry liveSetting;
    TextView goodsItemPrice;
    @BindView(8548)
    TextView pkA;
    @BindView(8549)
    TextView pkB;
    @BindView(8550)
    ImageView pk_icon;
    @BindView(8551)
    ClockView pk_time;
    @BindView(8552)
    RelativeLayout pk_view;
    @BindView(8553)
    ImageView pkview;
    @BindView(8574)
    TextView popular_text;
    @BindView(8579)
    RelativeLayout preview;
    @BindView(8601)
    ProgressVoteView progressPkView;
    @BindView(8611)
    TextView progressViewLeft;
    @BindView(8612)
    TextView progressViewRight;
    @BindView(8614)
    ProgressView2 progressview;
    String anchorName;
    TextView goodsItemPrice2;
    TextView leftLabel;
    @BindView(8796)
    TextView restartPk;
    @BindView(8800)
    TextView resultVote;
    @BindView(8109)
    RewardLayout rewardLayout;
    @BindView(8110)
    RewardLayout rewardLayoutForHeart;
    @BindView(7973)
    TextView rommId;
    private List<VoteSendReq.VotesDTO> votes;
    LinearLayout layoutA;
    @BindView(9060)
    ImageView shopping;
    @BindView(9074)
    FrameLayout show_sub;
    @BindView(9147)
    TextView startLive;
    @BindView(9154)
    RelativeLayout starting;
    @BindView(9198)
    SVGAImageView svgaImage;
    private int pkCount;
    LinearLayout layoutB;
    long likeTotal;
    @BindView(9256)
    RelativeLayout textAnimView;
    private String uploadPath;
    @BindView(9584)
    TextView useridTxt;
    @BindView(9585)
    TextView useridTxtSub;
    @BindView(9587)
    LevelImageTextView usernameTxt;
    @BindView(9588)
    TextView usernameTxtSub;
    private TransferUploadObject uploadObject;
    @BindView(9633)
    ViewFlipper viewFliper;
    @BindView(9678)
    LinearLayout vote;
    @BindView(9679)
    TextView voteA;
    @BindView(9680)
    TextView voteB;
    @BindView(9681)
    ClockView voteTime;
    boolean isMirror;
    long liveDuration;
    @BindView(9713)
    TextView wish_text;
    private MicSeatManager micSeatManager;
    private List<AnchorInfo> anchorList;
    /**
     * Starts at -1, below any valid list index.
     */
    int selectedIndex = -1;
    private String statusCode = "0";
    private String liveMode2 = "10";
    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    private long peopleCount = 0L;
    boolean isFrontCamera = false;
    boolean isMuted = false;
    /**
     * Captured when the activity object is constructed, not when the stream starts.
     */
    long createdTime = System.currentTimeMillis();
    private int liveType = 1;
    //消息缓存
    LRUCache messageCache = new LRUCache<String, MessageContent>(1000);
    //回调消息发送
    Handler messageHandler;
    private boolean isShowHomeView;
    Bitmap avatarBitmap;
    String avatarUrl;
    private String lastTitle;
    private int lastLevel;
    private int lastCount;
    private LivePopAndWishGiftEntry popularGiftEntry;
    private LivePopAndWishGiftEntry wishGiftEntry;
    Map<String, GiftBean> giftMap;
    float[] offsets;
    long countdownTime;
    protected long elapsedSeconds;
    private List<LiveRoom> giftList;
    private LiveRoom currentGiftBean;
    int maxConnect;
    AnchorLuckyBagDialog luckyBagDialog;
    private String recordId;
    AnimatorSet animSetA;
    List<Animator> animsA;
    List<ImageView> imageViews;
    AnimatorSet animSetB;
    List<Animator> animsB;
    RequestOptions avatarOptions;
    AnimatorSet animSetC;
    List<Animator> animsC;
    private boolean destroyed;
    private boolean isConnecting;
    private boolean isPking;
    private String pkUserId;
    private String pkId;
    private String pkId2;
    int cardDisplaySeconds;
    List<TextMessage> chatMessages;
    boolean finished;
    int joinMessageDuration;
    long lastTickTime;
    final Handler callbackHandler;
    Runnable timeoutRunnable;
    boolean giftSendPaused;
    final Handler giftHandler;
    Runnable giftRunnable;
    private boolean isPkAvailable;
    //每秒递减倒计时
    @SuppressLint("NewApi")
    private Handler likeHandler;
    private boolean isEnding;
    //每秒递减直播时长
    @SuppressLint("NewApi")
    private Handler backgroundHandler;
    private ArrayList<BitmapBean> bitmapList;

    public AnchorRoomActivity() {
        new ArrayList<>();
        // Bound to the main looper, so every case below updates the chat list on the UI thread.
        messageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // chatAdapter must be assigned before any message arrives here. A null message
                    // object is ignored.
                    case 0: {
                        MessageContent messageContent = (MessageContent) msg.obj;
                        if (messageContent != null && messageCache != null) {
                            // Each entry gets a fresh random key, so identical messages are never
                            // merged and each one is stored.
                            messageCache.put(UUID.randomUUID().toString(), messageContent);
                            chatAdapter.updateMessages(messageCache);
                        }
                        break;
                    }
                    // Does the same as case 0, except that an exception thrown while storing or
                    // refreshing is logged instead of propagated.
                    case 1:
                        try {
                            MessageContent messageContent = (MessageContent) msg.obj;
                            if (messageContent != null && messageCache != null) {
                                messageCache.put(UUID.randomUUID().toString(), messageContent);
                                chatAdapter.updateMessages(messageCache);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // obj must be a non-null list, or the size call throws. All items are stored
                    // first and the adapter refreshes once. An empty list still triggers one
                    // refresh.
                    case 2:
                        ArrayList<MessageContent> list = (ArrayList<MessageContent>) msg.obj;
                        for (int i = 0; i < list.size(); i++) {
                            if (messageCache != null) {
                                messageCache.put(UUID.randomUUID().toString(), list.get(i));
                            }
                        }
                        if (null != messageCache) {
                            chatAdapter.updateMessages(messageCache);
                        }
                        break;
                }
            }
        };
        isShowHomeView = false;
        avatarBitmap = null;
        avatarUrl = null;
        lastTitle = "";
        lastLevel = 0;
        lastCount = 0;
        popularGiftEntry = new LivePopAndWishGiftEntry();
        wishGiftEntry = new LivePopAndWishGiftEntry();
        giftMap = new HashMap<>();
        // Five offsets placed symmetrically around 0: two on each side and one centred.
        offsets = new float[]{-30, -20, 0, 20, 30};
        countdownTime = 0L;
        elapsedSeconds = 0L;
        giftList = new ArrayList<>();
        currentGiftBean = new LiveRoom();
        new ArrayList<>();
        maxConnect = 2;
        luckyBagDialog = new AnchorLuckyBagDialog();
        recordId = null;
        animSetA = new AnimatorSet();
        animsA = new ArrayList<>();
        imageViews = new ArrayList<>();
        animSetB = new AnimatorSet();
        animsB = new ArrayList<>();
        // A missing or failed avatar load shows the launcher icon. A null source shows an opaque
        // red colour drawable. Images are sized to 48 by 48 pixels.
        avatarOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(0xffff0000))
                .override(48, 48);
        animSetC = new AnimatorSet();
        animsC = new ArrayList<>();
        destroyed = false;
        isConnecting = false;
        isPking = false;
        pkUserId = "";
        pkId = "";
        pkId2 = "";
        cardDisplaySeconds = -1;
        chatMessages = new ArrayList<>();
        finished = false;
        joinMessageDuration = 1000;
        lastTickTime = 0L;
        // A no-argument Handler binds to the constructing thread's looper. The framework
        // constructs activities on the main thread, so this is the main looper.
        callbackHandler = new Handler();
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // Sends the fixed notice text as a chat message.
                sendTextMessage("\u7f51\u8b66\u63d0\u793a\uff1a\u76f4\u64ad\u95f4\u4e25\u7981\u91d1\u878d\u3001\u80a1\u7968\u3001\u4e0a\u5e02\u3001\u6536\u76ca\u3001\u6295\u8d44\uff1b\u66b4\u529b\u3001\u6050\u6016\u3001\u653f\u6cbb\u3001\u8272\u60c5\u3001\u62bd\u70df\u3001\u9157\u9152\u3001\u8c29\u9a82\u3001\u6597\u6bb4\u3001\u4f4e\u4fd7\u3001\u865a\u5047\u4ee5\u53ca\u8bf1\u5bfc\u6210\u4ea4\u3001\u9f13\u52a8\u672a\u6210\u5e74\u4eba\u5145\u503c\u7b49\u8fdd\u6cd5\u884c\u4e3a\uff0c\u8fdd\u8005\u5c06\u5f3a\u5236\u62c9\u9ed1\u4e0b\u64ad\u5e76\u8ffd\u7a76\u6cd5\u5f8b\u8d23\u4efb\u3002");
                //间隔15分钟
                callbackHandler.postDelayed(this, 900000L);
            }
        };
        giftSendPaused = false;
        // Like callbackHandler, this binds to the main looper because the activity is constructed
        // on the main thread.
        giftHandler = new Handler();
        //每秒把待发送的礼物逐个发出
        giftRunnable = new Runnable() {
            @Override
            public void run() {
                LoggerUtil.e("sendGiftBeanListSize=" + giftList.size());
                // The loop sends nothing while the list is empty or giftSendPaused is set. It
                // still reschedules below, so the loop survives a pause.
                if (giftList != null && giftList.size() > 0 && !giftSendPaused) {
                    for (int i = 0; i < giftList.size(); i++) {
                        // Every entry is sent on every tick, with its list index. This loop does
                        // not remove entries, so any entry still in the list is sent again one
                        // second later.
                        sendGift(giftList.get(i).getGiftId(), giftList.get(i).getGiftName(), i);
                    }
                }
                // Reschedules unconditionally every 1000 ms; the loop only stops if giftRunnable
                // is removed from giftHandler.
                giftHandler.postDelayed(this, 1000L);
            }
        };
        isPkAvailable = true;
        likeHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A chain of what-0 messages decrements likeTotal once per second. It stops when
                // likeTotal reaches 0 or isPkAvailable turns false. For example, with likeTotal at
                // 3, three ticks later it is 0 and no further message is sent.
                if (msg.what == 0 && isPkAvailable) {
                    if (likeTotal > 0L) {
                        likeTotal -= 1L;
                        // Each extra what-0 message sent from outside starts a second chain. Two
                        // chains running together decrement twice per second.
                        likeHandler.sendEmptyMessageDelayed(0, 1000L);
                    }
                }
            }
        };
        // Starts true, so the liveDuration countdown runs as soon as its first message is sent.
        isEnding = true;
        backgroundHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The same chain pattern as likeHandler: liveDuration drops by 1 per second until
                // it reaches 0 or isEnding turns false. A value that is already 0 stops the chain
                // on its first message.
                if (msg.what == 0 && isEnding) {
                    if (liveDuration > 0L) {
                        liveDuration -= 1L;
                        backgroundHandler.sendEmptyMessageDelayed(0, 1000L);
                    }
                }
            }
        };
        bitmapList = new ArrayList<>();
    }

    private void showInputDialog() {
        // inputDialog must already be assigned before this is called; this method does not create
        // it.
        inputDialog.show();
    }
}
