package com.galdelio.module_live.arouter.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.library_base.http.entries.GoodsDetails;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.LRUCache;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.HeadWithHonorFrameLayout;
import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.CustomerDialogForLiveNew;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.energyview.LedouTimer;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.library_widget.shadow.ShadowImageView;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.arouter.MoreLiveDialog;
import com.galdelio.module_live.http.entries.LiveLotteryEntry;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.MakeReserveReq;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.message.MessageContent;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.model.LiveGoods;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.ui.activity.MessageAdapter;
import com.galdelio.module_live.util.LiveHeartbeat;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveAddressDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveChangeNameDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveFragmentManagerDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagFragment;
import com.galdelio.module_live.widget.Livedialognew.user.LiveShoppingDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserManagerDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserOnlineDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LuckyBagDialog;
import com.galdelio.module_live.widget.Livedialognew.user.UserConnectAgreeDialog;
import com.galdelio.module_live.widget.ProgressView2;
import com.galdelio.module_live.widget.ProgressVoteView;
import com.galdelio.module_live.widget.gift.LiveGiftPanelNewDialog;
import com.galdelio.module_live.widget.like.LikeCounter;
import com.galdelio.module_live.widget.like.TCHeartLayout;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.tuicore.TUICore;
import com.xw.banner.Banner;
import com.zhangyf.gift.RewardLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import xyz.doikki.PIPManager;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class LiveFragement extends LivePlayerFragment implements IMLVBLiveRoomListener, ActionInterface {

  /**
   * Ends the speaking ban once its end time has passed.
   */
  private class CountdownTask extends TimerTask {
    @Override
    public void run() {
      speakTicks += 1;
      long currentTimeMillis = System.currentTimeMillis();
      // This compares against pkEndTime, which starts at 0. Unless pkEndTime has been set to a
      // later time, the first tick, one second after scheduling, already clears muted. The task
      // runs on the Timer's own thread, not on the main looper.
      if (currentTimeMillis >= pkEndTime) {
        cancelCountdown();
        muted = false;
        ToastUtils.showToastCenter("您可以发言了");
      }
    }
  }

  /**
   * Stops the falling animation once its end time has passed and shows the result dialog.
   */
  private class FallingTimerTask extends TimerTask {
    @Override
    public void run() {
      rainTicks += 1;
      long currentTimeMillis = System.currentTimeMillis();
      // The end condition is pkStartTime, which also starts at 0. If it has not been set to a
      // later time, the first tick stops the rain. pauseSpawning and release run on the Timer
      // thread, while showCustomerDialog hands the dialog work to the main-looper handler.
      if (currentTimeMillis >= pkStartTime) {
        cancelPollTask();
        mFallingLayout.pauseSpawning();
        mFallingLayout.release();
        showCustomerDialog();
      }
    }
  }

  public static String[] PERMISSIONS = {
      Manifest.permission.CAMERA,
      Manifest.permission.RECORD_AUDIO,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };
  private String anchorName;
  ShadowImageView goodsImage;
  private String anchorImageUrl;
  TextView goodsName;
  TextView priceText;
  RelativeLayout goodsCardLayout;
  private List<AnchorInfo> anchorList2;
  View topView;
  private MicSeatManager anchorPanel;
  View bottomView;
  CustomerDialogForLiveNew customerDialog;
  private boolean isConnecting;
  TextView wishNowText;
  TextView wishMaxText;
  private Button actionButton;
  TextView popularNowText;
  private String roomId;
  TextView popularMaxText;
  private Timer pollTimer;
  private long lastClickTime;
  LinearLayout giftBar;
  private Timer speakTimer;
  public VideoView pipVideoView;
  LinearLayout bottomBar;
  private FallingTimerTask pollTask;
  private LivePkEntry pkEntry;
  private CountdownTask countdownTask;
  private MessageAdapter chatAdapter;
  LiveLuckyBagFragment luckyBagFragment;
  private UserConnectAgreeDialog connectAgreeDialog;
  private LiveShoppingDialog shoppingDialog;
  private LiveUserManagerDialog userManagerDialog;
  private LiveUserOnlineDialog userOnlineDialog;
  private boolean isShowLiveMatch;
  private LiveFragmentManagerDialog fragmentManagerDialog;
  long replyCountdownSeconds;
  private LiveConnectDialog connectDialog;
  private MLVBLiveRoom liveRoom;
  private int pageIndex;
  private LiveSettingEntry liveSetting;
  long countdown2Seconds;
  private String otherAnchorName;
  private String otherAnchorAvatar;
  @BindView(6418)
  RelativeLayout animation_layout;
  @BindView(6419)
  LottieAnimationView animation_view;
  private boolean followed;
  @BindView(6981)
  TextView count;
  @BindView(6982)
  TextView countNumber;
  private GoodsDetails goodsDetails;
  @BindView(7080)
  TextView desc_txt;
  @BindView(7123)
  FrameLayout doubleview;
  boolean isShowingGift;
  @BindView(7167)
  RelativeLayout empty_layout;
  private List<VoteSendReq.VotesDTO> votes;
  @BindView(7261)
  ImageView fans;
  @BindView(7262)
  ImageView fans2;
  @BindView(7264)
  TextView fansSub;
  @BindView(7368)
  ImageView giftA;
  @BindView(7369)
  ImageView giftB;
  @BindView(7401)
  ImageView giftview;
  @BindView(7431)
  FrameLayout goods_card;
  private boolean goodsCardShowing;
  @BindView(7616)
  HeadWithHonorFrameLayout headWithHonorFrameLayout;
  @BindView(7553)
  TextView hot_buy_num;
  private PIPManager pipManager;
  @BindView(7618)
  ImageView imgHeadSub;
  @BindView(7622)
  ImageView img_bag;
  @BindView(7687)
  ImageView isMuteView;
  private StandardVideoController videoController;
  @BindView(7807)
  ImageView jiami_empty_layout;
  private PrizeReq prizeReq;
  private LiveLotteryEntry lotteryEntry;
  ChatListView chatListView;
  @BindView(7870)
  RelativeLayout ledou;
  @BindView(7875)
  LedouTimer ledouTimer;
  @BindView(7901)
  ImageView lianmai;
  @BindView(7903)
  ImageView like;
  @BindView(7917)
  LinearLayout linear_renqi;
  @BindView(7922)
  FrameLayout linkmic;
  @BindView(7950)
  RelativeLayout live_coupon;
  @BindView(7952)
  RelativeLayout live_fragment_layout;
  @BindView(7958)
  RelativeLayout live_mathc_for_user;
  @BindView(7964)
  RelativeLayout live_paiHang;
  @BindView(7978)
  RelativeLayout live_status;
  @BindView(8153)
  ClockView lottery;
  @BindView(8154)
  ClockView lottery2;
  @BindView(8156)
  RelativeLayout luckyBag;
  @BindView(8157)
  RelativeLayout luckyBag2;
  private TCHeartLayout heartLayout;
  boolean isShowingUserGift;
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
  private LikeCounter heartAnimator;
  private MoreLiveDialog moreLiveDialog;
  @BindView(8362)
  TextView no_live_anchro_name;
  @BindView(8363)
  ImageView no_live_back;
  @BindView(8364)
  TextView no_live_focus;
  @BindView(8365)
  ImageView no_live_head_image;
  @BindView(8366)
  TextView no_live_more_room;
  @BindView(8367)
  TextView no_live_select_main;
  int voteCounterA;
  int voteCounterB;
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
  @BindView(8601)
  ProgressVoteView progressPkView;
  @BindView(8611)
  TextView progressViewLeft;
  @BindView(8612)
  TextView progressViewRight;
  @BindView(8614)
  ProgressView2 progressview;
  private int pkId;
  LiveAddressDialog addressDialog;
  @BindView(8788)
  RelativeLayout renqi_piao;
  @BindView(8789)
  TextView renqi_piao_num;
  @BindView(8790)
  TextView renqi_piao_text;
  @BindView(8800)
  TextView resultVote;
  @BindView(8109)
  RewardLayout rewardLayout;
  @BindView(8110)
  RewardLayout rewardLayoutForHeart;
  @BindView(8828)
  RelativeLayout rightview;
  @BindView(7973)
  TextView rommId;
  private LiveChangeNameDialog changeNameDialog;
  @BindView(9060)
  ImageView shopping;
  @BindView(9062)
  RelativeLayout shopping_layout;
  @BindView(9074)
  FrameLayout show_sub;
  @BindView(9198)
  SVGAImageView svgaImage;
  private boolean isLive;
  @BindView(9256)
  RelativeLayout textAnimView;
  @Autowired(name = "intent_url")
  String intentUrl;
  LiveHeartbeat liveHeartbeat;
  private LiveInputTextMsgDialog inputDialog;
  @BindView(9584)
  TextView useridTxt;
  @BindView(9585)
  TextView useridTxtSub;
  @BindView(9587)
  LevelImageTextView usernameTxt;
  @BindView(9588)
  TextView usernameTxtSub;
  @Autowired(name = "intent_url2")
  String intentUrl2;
  private GiftBean mSendGiftBean;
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
  private LoadingDialog loadingDialog;
  private boolean muted;
  private PopOrWishGiftBean.DataDTO popGiftData;
  private LiveGiftPanelNewDialog giftPanelDialog;
  private PopOrWishGiftBean.DataDTO wishGiftData;
  private int anchorId;
  private String coverUrl;
  private long lastPkTime = 0L;
  private List<AnchorInfo> anchorList = new ArrayList<>();
  private int defaultMode = 2;
  LRUCache messageCache = new LRUCache(2000);
  Handler handler;
  private boolean isLoading;
  private int liveMode;
  boolean isAnimating;
  boolean isFollowing;
  long lastRefreshMillis;
  int rewardIndex;
  private String recordId;
  LuckyBagDialog luckyBagDialog;
  private int groupMemberCount;
  private int groupJoinState;
  private String groupName;
  private String groupId;
  Map<String, GiftBean> giftMap;
  private BeginLiveReq beginLiveReq;
  private UserIdReq userIdReq;
  String lastMessage;
  boolean isSwitchRoom;
  protected Handler handler3;
  int goodsCardCountdown;
  boolean followHost;
  int ledouCount;
  float[] floatBuffer;
  long lastGiftTime;
  private List<LiveRoom> giftQueue;
  private LiveRoom currentGift;
  private List<String> textList;
  int maxSpeakers;
  private String currentPage;
  int pkMode;
  AnimatorSet audienceAnimatorSet;
  List<Animator> audienceAnimators;
  List<ImageView> audienceViews;
  AnimatorSet exitAnimatorSet;
  List<Animator> exitAnimators;
  RequestOptions requestOptions;
  AnimatorSet heartAnimatorSet;
  List<Animator> heartAnimators;
  List<TextMessage> pendingMessages;
  boolean isMessageFlushScheduled;
  boolean envelopeRainActive;
  long pkStartTime;
  long pkEndTime;
  protected long rainTicks;
  protected long speakTicks;
  int delayMillis;
  boolean isGiftPaused;
  final Handler giftHandler;
  Runnable giftQueueRunner;
  private boolean isReplyCountingDown;
  @SuppressLint("NewApi")
  private Handler replyCountdownHandler;
  private boolean isCountdown2Running;
  @SuppressLint("NewApi")
  private Handler countdown2Handler;

  public LiveFragement() {
    new ArrayList<>();
    // The handler is bound to the main looper. Senders on any thread therefore update the chat
    // adapter on the UI thread.
    handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message message) {
        super.handleMessage(message);
        // This covers a chatAdapter that is not yet set and an obj of the wrong type. Such a
        // message is printed and dropped rather than thrown out of handleMessage.
        try {
          int what = message.what;
          // what 0 and what 1 both carry one MessageContent. A null content still refreshes the
          // adapter, and other what values are ignored.
          if (what == 0 || what == 1) {
            // a single chat message
            MessageContent content = (MessageContent) message.obj;
            if (content != null) {
              // Each message gets a random UUID key, so a repeated identical message still gets
              // its own entry.
              messageCache.put(UUID.randomUUID().toString(), content);
            }
            chatAdapter.setMessages(messageCache);
          } else if (what == 2) {
            // a batch of chat messages
            ArrayList list = (ArrayList) message.obj;
            for (int i = 0; i < list.size(); i++) {
              messageCache.put(UUID.randomUUID().toString(), list.get(i));
            }
            chatAdapter.setMessages(messageCache);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
    isLoading = false;
    new ArrayList<>();
    liveMode = 10;
    isAnimating = false;
    isFollowing = false;
    lastRefreshMillis = System.currentTimeMillis();
    rewardIndex = 0;
    recordId = null;
    luckyBagDialog = new LuckyBagDialog();
    groupMemberCount = 0;
    groupJoinState = 1;
    groupName = "";
    groupId = "";
    giftMap = new HashMap<>();
    beginLiveReq = new BeginLiveReq();
    userIdReq = new UserIdReq();
    lastMessage = null;
    isSwitchRoom = false;
    handler3 = new Handler(Looper.getMainLooper());
    goodsCardCountdown = -1;
    followHost = false;
    ledouCount = -1;
    floatBuffer = new float[] { -30.0F, -20.0F, 0.0F, 20.0F, 30.0F };
    lastGiftTime = 0L;
    giftQueue = new ArrayList<>();
    currentGift = new LiveRoom();
    textList = new ArrayList<>();
    maxSpeakers = 2;
    currentPage = "";
    pkMode = 0;
    audienceAnimatorSet = new AnimatorSet();
    audienceAnimators = new ArrayList<>();
    audienceViews = new ArrayList<>();
    exitAnimatorSet = new AnimatorSet();
    exitAnimators = new ArrayList<>();
    // ic_launcher serves as both the placeholder and the error image. Loaded images are sized to
    // 48 by 48 pixels.
    requestOptions = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
        .fallback(new ColorDrawable(-65536)).override(48, 48);
    heartAnimatorSet = new AnimatorSet();
    heartAnimators = new ArrayList<>();
    pendingMessages = new ArrayList<>();
    isMessageFlushScheduled = false;
    envelopeRainActive = false;
    pkStartTime = 0L;
    pkEndTime = 0L;
    rainTicks = 0L;
    speakTicks = 0L;
    delayMillis = 1000;
    isGiftPaused = false;
    // The no-argument Handler binds to the Looper of the thread running this constructor.
    giftHandler = new Handler();
    // sends every queued gift once per second
    giftQueueRunner = new Runnable() {
      @Override
      public void run() {
        LoggerUtil.e("sendGiftBeanListSize=" + giftQueue.size());
        // Pausing skips the sends but keeps the one-second loop alive. Otherwise every queued
        // entry is sent again on each tick, with its current index in giftQueue.
        if (giftQueue != null && giftQueue.size() > 0 && !isGiftPaused) {
          for (int i = 0; i < giftQueue.size(); i++) {
            sendQueuedGift(giftQueue.get(i).getGiftId(), giftQueue.get(i).getGiftCount(), i);
          }
        }
        // The runner reschedules itself on every pass, whether the queue is empty or paused. The
        // loop only stops when its callbacks are removed from giftHandler.
        giftHandler.postDelayed(this, 1000L);
      }
    };
    isReplyCountingDown = true;
    replyCountdownHandler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message message) {
        // Each message lowers the count by one and schedules the next one a second later.
        // Rescheduling stops at 0, and clearing isReplyCountingDown ends the chain at its next
        // message. Only one what-0 message should be in flight; a second start runs two chains and
        // counts down twice per second.
        if (message.what == 0 && isReplyCountingDown) {
          long seconds = replyCountdownSeconds;
          if (seconds > 0L) {
            replyCountdownSeconds = seconds - 1L;
            replyCountdownHandler.sendEmptyMessageDelayed(0, 1000L);
          }
        }
      }
    };
    isCountdown2Running = true;
    countdown2Handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message message) {
        // This follows the same one-second chain as the reply countdown, stopping at 0 or when
        // isCountdown2Running is false. Starting it twice doubles the rate.
        if (message.what == 0 && isCountdown2Running) {
          long seconds = countdown2Seconds;
          if (seconds > 0L) {
            countdown2Seconds = seconds - 1L;
            countdown2Handler.sendEmptyMessageDelayed(0, 1000L);
          }
        }
      }
    };
  }

  /**
   * Posts the result dialog to the main-looper handler, so Timer threads can call this.
   */
  private synchronized void showCustomerDialog() {
    try {
      handler.post(new Runnable() {
        @Override
        public void run() {
          // The flag is checked and cleared on the main thread. Every call posted while the rain
          // is active therefore produces at most one dialog per activation.
          if (envelopeRainActive) {
            envelopeRainActive = false;
            if (customerDialog == null) {
              customerDialog = new CustomerDialogForLiveNew();
            }
            Bundle bundle = new Bundle();
            bundle.putString("studioId", intentUrl);
            // liveSetting and its studio must be set by the time this runs. The surrounding try
            // only covers posting the runnable, so an exception here is raised on the main thread
            // and is not caught.
            bundle.putString("studioName", liveSetting.getStudio().getStudioName());
            bundle.putString("ledou", "" + ledouCount);
            // isShow is false only when ledouCount is exactly 0. The initial value of -1 passes
            // "-1" with isShow true.
            bundle.putBoolean("isShow", ledouCount != 0 ? true : false);
            customerDialog.setArguments(bundle);
            customerDialog.show(getParentFragmentManager(), "CustomerDialogForLiveNew");
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void startGroupChat() {
    Bundle bundle = new Bundle();
    // This opens a group chat by activity name. groupId and groupName stay "" until they are
    // assigned, and are passed as they are.
    bundle.putInt("chatType", 2);
    bundle.putString("chatId", groupId);
    bundle.putString("chatName", groupName);
    bundle.putString("groupType", "Public");
    bundle.putBoolean("isFromLive", true);
    TUICore.startActivity("TUIGroupChatActivity", bundle);
  }

  private void checkLinkMicPermission() {
    // When checkPermission() returns true, the request goes out at once. Otherwise the explanation
    // sheet is shown, and the request follows only after its item is selected.
    if (checkPermission()) {
      requestPermissions();
    } else {
      SheetUtils.permissionContentDialog(getActivity(), 17, "为了正常使用连麦功能，我们需要申请您设备的摄像头、麦克风、存储权限，以上权限仅用于功能使用",
          new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {

            @Override
            public void itemSelect() {
              SheetUtils.hidden();
              requestPermissions();
            }
          });
    }
  }

  private void startSpeakCooldownTimer() {
    // The null check keeps a single task. A second call while countdownTask is set does nothing.
    // The Timer is a daemon, and it first runs one second after scheduling and then every second.
    if (countdownTask == null) {
      speakTimer = new Timer(true);
      countdownTask = new CountdownTask();
      speakTimer.schedule(countdownTask, 1000, 1000);
    }
  }

  /**
   * Asks the server about studio to and shows live_status either way; the returned flag only
   * decides which logo is used.
   */
  private void queryLiveStatus(String to) {
    MakeReserveReq req = new MakeReserveReq();
    req.setStudioId(to);
    LiveApi.hasLock(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
      @Override
      protected void onSuccess(BoolResp userIdResp) {
        if (userIdResp.getData()) {
          live_status.setVisibility(View.VISIBLE);
          live_status.setBackgroundResource(R.mipmap.icon_live_siyuzhibo_logo);

        } else {
          live_status.setVisibility(View.VISIBLE);
          live_status.setBackgroundResource(R.mipmap.icon_live_gongkaizhibo_logo);

        }
      }

      // On error the badge keeps whatever visibility and background it already had.
      @Override
      protected void onError(ApiException e) {
      }
    });
  }

  private void startPollTimer() {
    // The same single-instance guard applies to the rain timer. A new FallingTimerTask is
    // scheduled only while pollTimer is null.
    if (pollTimer == null) {
      pollTimer = new Timer(true);
      pollTask = new FallingTimerTask();
      pollTimer.schedule(pollTask, 1000, 1000);
    }
  }

  /**
   * oldPosition must be a valid index into goods, because the check uses that entry's id. The
   * other positions are only passed on.
   */
  private void checkStudioLive(List<LiveGoods> goods, int oldPosition, int newPosition, int currentPosition) {
    MakeReserveReq req = new MakeReserveReq();
    req.setStudioId(goods.get(oldPosition).getId());
    LiveApi.hasLock(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {

      @Override
      protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
      }

      @Override
      protected void onSuccess(BoolResp userIdResp) {
        // A true result stops the switch with a toast. Only false goes on to enterRoomFromList. On
        // error the server's display message is shown and no switch happens.
        if (userIdResp.getData() == true) {
          ToastUtils.showToastCenter("主播已下播");
        } else {
          enterRoomFromList(goods, oldPosition, newPosition, currentPosition);
        }
      }

    });
  }
}
