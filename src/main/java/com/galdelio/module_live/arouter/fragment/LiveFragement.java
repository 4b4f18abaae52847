package com.galdelio.module_live.arouter.fragment;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;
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
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GoodsDetailsJumpUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.dialog.GoodsInfo;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.animation.AnimationFactory;
import com.galdelio.module_live.animation.BounceAnimator;
import com.galdelio.module_live.event.BooleanEvent;
import com.galdelio.module_live.http.req.AnchorIdReq;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.resp.bean.GroupTmpResp;
import org.greenrobot.eventbus.EventBus;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.animation.LinearInterpolator;
import androidx.fragment.app.FragmentTransaction;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.energyview.DetailType;
import com.galdelio.library_widget.progress.ProgressUtils;
import com.galdelio.module_live.http.entries.StreamUrl;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_live.http.resp.bean.AddressTmpResp;
import com.galdelio.module_live.http.resp.bean.StreamTmpResp;
import com.galdelio.module_live.message.GiftMessage;
import com.galdelio.module_live.message.InfoMessage;
import com.galdelio.module_live.message.RoomInfoMessage;
import com.galdelio.module_live.messageView.GiftMsgView;
import com.galdelio.module_live.messageView.InfoMsgView;
import com.galdelio.module_live.messageView.RoomInfoMsgView;
import com.galdelio.module_live.messageView.TextMsgView;
import com.galdelio.module_live.widget.ProgressView;
import com.opensource.svgaplayer.SVGACallback;
import com.tencent.liteav.demo.beauty.BeautyParams;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.FindPageEntry;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.FindPageTmpResp;
import com.galdelio.library_widget.http.resp.GuildByUserIdTmpResp;
import com.galdelio.module_live.event.TiktokEvent;
import com.galdelio.module_live.http.req.AddressReq;
import com.tencent.http.HomeApi;
import java.util.Iterator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.text.TextUtils;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.module_live.arouter.PlayerUrlHolder;
import com.galdelio.module_live.http.resp.bean.LiveSettingTmpResp;
import com.tencent.http.resp.GroupJoinTypeChoosedResp;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ListView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.http.req.ShareRecordReq;
import com.galdelio.module_live.http.resp.TestDataMessage;
import androidx.fragment.app.FragmentManager;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.http.req.CouponReq;
import com.galdelio.module_live.http.entries.LiveRecationEntry;
import com.galdelio.module_live.http.req.MuteUser;
import com.galdelio.module_live.http.resp.bean.LiveRecationResp;
import com.galdelio.module_live.widget.ViewAnimator;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserCouponDialog;
import java.util.Set;
import androidx.fragment.app.FragmentTransaction;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.LiveSettingBean;
import com.galdelio.library_widget.http.resp.IsOpenLocalGroupResp;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_live.arouter.LiveRoomScrollActivity;
import com.galdelio.module_live.fragment.VoteCardFragment;
import com.galdelio.module_live.fragment.VoteResultFragment;
import com.galdelio.module_live.http.entries.LiveEndResultEntry;
import com.galdelio.module_live.http.req.LiveRoomReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.RecentNoteTmpResp;
import com.tencent.liteav.demo.widget.TCSimpleUserInfo;
import java.io.Serializable;
import xyz.doikki.videoplayer.player.VideoViewManager;
import android.animation.AnimatorListenerAdapter;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_widget.numbercount.TextAdmin;
import com.galdelio.module_live.arouter.model.CommentCallback;
import com.galdelio.module_live.http.resp.bean.LotteryResp;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagListWinnersFragment;
import java.util.Objects;
import java.util.Random;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import com.galdelio.library_base.http.resp.LivePeriodLastTmpResp;
import com.galdelio.library_base.interfaces.OnViewClickVibrate;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.actionsheet.CloseLinkMicSheet;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupPayLeDouSheet;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupSheet;
import com.galdelio.library_widget.actionsheet.LiveOpenBlueVSheet;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.AddFollowEntry;
import com.galdelio.module_live.http.req.LuckyBagReq;
import com.galdelio.module_pay_order.widget.ActionSheetManager;
import com.galdelio.module_pay_order.widget.ActionSheetPwd;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.mmkv.MMKV;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetLiveShareCircle;
import com.galdelio.module_live.widget.linkmic.MicSeatView;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.rtmp.TXLivePlayer;
import app.common.event.BundleEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.appcompat.widget.AppCompatEditText;
import com.galdelio.library_widget.actionsheet.AnchorPwdSheet;
import com.galdelio.module_live.http.entries.LiveLotteryEntryForNew;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.library_widget.popup.LivePopup;
import org.json.JSONObject;
import android.view.KeyEvent;
import android.view.ViewGroup;
import butterknife.OnClick;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_widget.numbercount.RainLedou;
import com.galdelio.module_live.http.req.RedPacketReq;
import com.galdelio.module_live.http.entries.VoteGiftEntry;
import com.galdelio.module_live.http.req.VoteGiftReq;
import com.galdelio.module_live.http.resp.bean.VoteGiftTmpResp;
import com.galdelio.module_live.widget.Livedialognew.anchor.LiveClarityDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserSetupDialog;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.demo.livepusher.view.PusherVideoQualityFragment;
import com.galdelio.library_widget.actionsheet.LiveChatUserInfoSheet;
import com.galdelio.module_live.event.CouponEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.event.TextMessageEvent;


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
  boolean followed;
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
  long lastPkTime = 0L;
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
  List<ImageView> audienceViews;
  RequestOptions requestOptions;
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
            chatAdapter.updateFromCache(messageCache);
          } else if (what == 2) {
            // a batch of chat messages
            ArrayList list = (ArrayList) message.obj;
            for (int i = 0; i < list.size(); i++) {
              messageCache.put(UUID.randomUUID().toString(), list.get(i));
            }
            chatAdapter.updateFromCache(messageCache);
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
    audienceViews = new ArrayList<>();
    // ic_launcher serves as both the placeholder and the error image. Loaded images are sized to
    // 48 by 48 pixels.
    requestOptions = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
        .fallback(new ColorDrawable(-65536)).override(48, 48);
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


    @Autowired(name = "intent_url")
    String studioId;
    private String roomId2;
    RelativeLayout bottomPanel;
    private long elapsedTime = 0L;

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
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter() {

            @Override
            public AnimationSet outAnimation() {
                return AnimationFactory.createGiftAnimationSet(AppManager.getAppManager().getCurrentActivity());
            }

            @Override
            public View onUpdate(View view, com.zhangyf.gift.GiftIdentity oldItem, com.zhangyf.gift.GiftIdentity newItem) {
                return onUpdateView(view, (LiveRoom) oldItem, (LiveRoom) newItem);
            }


            @Override
            public boolean isSameGift(com.zhangyf.gift.GiftIdentity oldItem, com.zhangyf.gift.GiftIdentity newItem) {
                return isSameGift((LiveRoom) oldItem, (LiveRoom) newItem);
            }

            /**
             * 用于数据copy
             */
            @Override
            public com.zhangyf.gift.GiftIdentity copyGift(com.zhangyf.gift.GiftIdentity oldItem) {
                return copyGift((LiveRoom) oldItem);
            }

            @Override
            public void onKicked(com.zhangyf.gift.GiftIdentity oldItem) {
                onKickEnd((LiveRoom) oldItem);
            }

            @Override
            public View onInsert(View view, com.zhangyf.gift.GiftIdentity oldItem) {
                return onInitView(view, (LiveRoom) oldItem);
            }

            @Override
            public void animateIn(View view) {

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
            public void onExpired(com.zhangyf.gift.GiftIdentity oldItem) {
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

        rewardLayoutForHeart.setGiftAdapter(new RewardLayout.GiftAdapter() {


            @Override
            public AnimationSet outAnimation() {
                return AnimationFactory.createGiftAnimationSet(AppManager.getAppManager().getCurrentActivity());
            }

            @Override
            public View onUpdate(View view, com.zhangyf.gift.GiftIdentity oldItem, com.zhangyf.gift.GiftIdentity newItem) {
                return onUpdateView(view, (LiveRoom) oldItem, (LiveRoom) newItem);
            }


            @Override
            public boolean isSameGift(com.zhangyf.gift.GiftIdentity oldItem, com.zhangyf.gift.GiftIdentity newItem) {
                return isSameGift((LiveRoom) oldItem, (LiveRoom) newItem);
            }

            /**
             * 用于数据copy
             */
            @Override
            public com.zhangyf.gift.GiftIdentity copyGift(com.zhangyf.gift.GiftIdentity oldItem) {
                return copyGift((LiveRoom) oldItem);
            }

            @Override
            public void onKicked(com.zhangyf.gift.GiftIdentity oldItem) {
                onKickEnd((LiveRoom) oldItem);
            }

            @Override
            public View onInsert(View view, com.zhangyf.gift.GiftIdentity oldItem) {
                return onInitView(view, (LiveRoom) oldItem);
            }

            @Override
            public void animateIn(View view) {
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
            public void onExpired(com.zhangyf.gift.GiftIdentity oldItem) {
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
            LiveApi.exitDialogue(linkMicReq)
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
            Glide.with(this).load(goodsInfo.getImageUrl()).into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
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
    long firstRankId;
    View popularGiftView;
    View wishGiftView;
    private com.galdelio.library_widget.svga.LoadingDialog svgaController;
    private String roomName;

    /**
     * Needs liveSetting and its studio to be non-null, because the studio's user id becomes
     * likedId.
     */
    private void unFollow() {
        AddFollowReq req = new AddFollowReq();
        req.setIfSpecialAttention("1");
        req.setLikedId(liveSetting.getStudio().getUserId()+"");
        req.setType("user");
        LiveApi.unFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp resp) {
                // followed is cleared only after the server confirms.
                followed = false;
                fans.setImageResource(R.drawable.live_unfocus_animation_list);
                fans.setImageResource(R.drawable.live_unfocus_animation_list);
                // The cast requires the drawable to be an animation list. One-shot plays it once
                // and stops on the last frame.
                AnimationDrawable anim1 = (AnimationDrawable) fans.getDrawable();
                anim1.setOneShot(true);
                anim1.start();
            }

            @Override
            protected void onError(ApiException e) {
                // A failure leaves followed and the icon unchanged.
                ToastUtils.showToastCenter(e.getDisplayMessage());
                Log.e("unFollow",e.getDisplayMessage().toString());
            }
        });
    }

    /**
     * 发送公告消息
     */
    private void sendWelcomeMessages() {
        //注册消息view
        ChatListView.registerMessageView(TextMessage.class, TextMsgView.class);
        ChatListView.registerMessageView(GiftMessage.class, GiftMsgView.class);
        ChatListView.registerMessageView(InfoMessage.class, InfoMsgView.class);
        ChatListView.registerMessageView(RoomInfoMessage.class, RoomInfoMsgView.class);

        InfoMessage infoMessage = new InfoMessage();
        infoMessage.setContent("本平台提倡绿色健康直播，严禁在平台内外出现诱导未成年人送礼打赏、诈骗、赌博、非法转移财产、低俗色情、吸烟酗酒等不当行为，若有违反，平台有权对您采取包括暂停支付收益、冻结或封禁账号等措施，同时向相关部门依法追究您的法律责任。如因此给平台造成损失，有权向您全额追偿。");
        Message message = Message.obtain();
        message.obj = infoMessage;
        message.what = 0;
        // handler must be set before this runs. Messages are sent with what = 0.
        handler.sendMessage(message);

        RoomInfoMessage roomInfoMessage = new RoomInfoMessage();
        roomInfoMessage.setContent("本场直播主题是【" + liveSetting.getStudio().getTitle() + "】,欢迎。");
        Message message2 = Message.obtain();
        message2.obj = roomInfoMessage;
        message2.what = 0;
    }


    /**
     * The timer key is the DETAIL_LIVE_VIEW value turned into a string.
     */
    private void startEnergyTimer() {
        ledouTimer.loadAward(DetailType.DETAIL_LIVE_VIEW.getVal()+"");
    }

    /**
     * 绑定商品卡片的视图与点击事件
     */
    private void bindViews() {
        // Tapping outside the product card hides it and clears goodsCardShowing.
        view.findViewById(R.id.colosView).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() != R.id.main) {
                    goodsCardShowing = false;
                    goods_card.setVisibility(View.GONE);
                }
            }
        });

        view.findViewById(R.id.main).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With no goods details loaded, a tap does nothing. Otherwise the target depends
                // on the goods type, and any unmatched type goes through GoodsDetailsJumpUtils.
                if (goodsDetails != null) {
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
                        jumpGroupGoods(goodsDetails.getGroupNo(), goodsDetails);
                    } else if ("citycoupon".equals(goodsDetails.getGoodsType())) {
                        ARouter.getInstance().build("/module_pay_order/couponDetail")
                                .withString("couponId", goodsDetails.getGoodsId()).navigation();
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
        goodsImage = view.findViewById(R.id.iv_header);
        goodsName = view.findViewById(R.id.textBtn);
        priceText = view.findViewById(R.id.price);
        bottomPanel = view.findViewById(R.id.priceBtn);

    }

    /**
     * Despite the parameter names, startX and endX are translationY values. Motion is linear, and
     * startDelay is waited before it begins.
     */
    public static ObjectAnimator createTranslationAnimator(View view, float startX, float endX, long duration, long startDelay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", startX, endX);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * The flipper layouts are inflated without a parent. The text and bar fields below come from
     * these inflated views, so they are valid only after this runs.
     */
    private void initViewFlippers() {
        popularGiftView = View.inflate(getActivity(), R.layout.view_flipper_two_layout, null);
        wishGiftView = View.inflate(getActivity(), R.layout.view_flipper_three_layout, null);

        popularNowText = popularGiftView.findViewById(R.id.live_renqi_piao_now_num);
        popularMaxText = popularGiftView.findViewById(R.id.live_renqi_piao_all_num);
        wishNowText = wishGiftView.findViewById(R.id.live_xin_yuan_now_num);
        wishMaxText = wishGiftView.findViewById(R.id.live_xin_yuan_all_num);
        giftBar = popularGiftView.findViewById(R.id.live_renqi_piao_text);
        bottomBar = wishGiftView.findViewById(R.id.live_xin_yuan_text);

        // A new dialog is built on every tap with the current rank, PK time and gift data. The
        // "liveUserManagerDialog" tag is checked to see whether one is already attached. Any
        // exception is printed and swallowed.
        linear_renqi.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                userManagerDialog = new LiveUserManagerDialog();
                userManagerDialog.setDialogType(0);
                userManagerDialog.setStudioId(studioId);
                // firstRankId is passed as the left countdown and lastPkTime as the right one.
                userManagerDialog.setLeftCountdown(firstRankId);
                userManagerDialog.setRightCountdown(lastPkTime);
                userManagerDialog.setAuthorId(liveSetting.getStudio().getUserId()+"");
                userManagerDialog.setXinyuanData(wishGiftData);
                userManagerDialog.setRenqiData(popGiftData);
                if (liveSetting.getStudio() != null) {
                    userManagerDialog.setStudioName(liveSetting.getStudio().getStudioName());
                }
                try {
                    if (getParentFragmentManager().findFragmentByTag("liveUserManagerDialog") == null) {
                        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                        transaction.add(userManagerDialog, "liveUserManagerDialog");
                        transaction.commit();
                    } else {
                        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                        transaction.show(userManagerDialog);
                        transaction.commit();
                    }

                    getParentFragmentManager().executePendingTransactions();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Same dialog and setup as the popularity bar, opened from the ranking area.
        live_paiHang.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                userManagerDialog = new LiveUserManagerDialog();
                userManagerDialog.setDialogType(0);
                userManagerDialog.setStudioId(studioId);
                userManagerDialog.setLeftCountdown(firstRankId);
                userManagerDialog.setRightCountdown(lastPkTime);
                userManagerDialog.setAuthorId(liveSetting.getStudio().getUserId()+"");
                userManagerDialog.setXinyuanData(wishGiftData);
                userManagerDialog.setRenqiData(popGiftData);
                if (liveSetting.getStudio() != null) {
                    userManagerDialog.setStudioName(liveSetting.getStudio().getStudioName());
                }

                try {
                    if (getParentFragmentManager().findFragmentByTag("liveUserManagerDialog") == null) {
                        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                        transaction.add(userManagerDialog, "liveUserManagerDialog");
                        transaction.commit();
                    } else {
                        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                        transaction.show(userManagerDialog);
                        transaction.commit();
                    }

                    getParentFragmentManager().executePendingTransactions();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Both sides start at 1, an even split, and both labels start from percent(0). The vote
     * clock's end time is built from a 5000 ms span, and ticking starts at once.
     */
    private void startVote() {
        // isLoading stays true after this; nothing here clears it.
        isLoading = true;
        progressview.setProgressA(1);
        progressview.setProgressB(1);
        progressview.refresh();
        voteA.setText("A:" + progressview.percent(0) + "%");
        voteB.setText("B:" + progressview.percent(0) + "%");
        voteTime.setVisibility(View.VISIBLE);
        voteTime.setEndTime(TimeUitls.getByTime(5000L));
        voteTime.setTicking(true);
    }

    private void requestLinkMic(StreamTmpResp resp) {
        // Every failure outcome (error, reject, timeout) closes the connect dialog if it is
        // showing, clears isConnecting and re-enables the link-mic button. A new failure path
        // needs the same steps, or the user cannot ask again.
        liveRoom.requestJoinAnchor(liveSetting.getStudio().getUserId() + "", new RequestJoinAnchorCallback() {
            @Override
            public void onAccept() {
                // The connect dialog is dismissed only when it exists and is not hidden.
                if (connectDialog != null && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }
                // The stream list is read by position, so it must hold at least 15 entries. Index
                // 1 becomes the push URL and index 14 the second pull URL, so any change to the
                // order of the server list changes which streams are used.
                liveRoom.setPushUrl(((ArrayList<StreamUrl>) resp.getData()).get(1).getUrl());
                liveRoom.setPullUrl2(((ArrayList<StreamUrl>) resp.getData()).get(14).getUrl());
                // This is reached only after the anchor accepts. On failure the link is reset and
                // the button re-enabled. On success the default BeautyParams values are applied to
                // the beauty manager.
                liveRoom.setPullUrl(null, new IMLVBLiveRoomListener.CreateRoomCallback() {
                    @Override
                    public void onError(int id, String msg) {
                        resetLinkMic();
                        lianmai.setEnabled(true);
                        isConnecting = false;
                        ToastUtils.showToastCenter("连麦失败:" + msg);
                        if (connectDialog != null && !connectDialog.isHidden()) {
                            connectDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(String playUrl) {
                        BeautyParams params = new BeautyParams();
                        liveRoom.getBeautyManager().setBeautyStyle(params.mBeautyStyle);
                        liveRoom.getBeautyManager().setBeautyLevel(params.mBeautyLevel);
                        liveRoom.getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
                        liveRoom.getBeautyManager().setRuddyLevel(params.mRuddyLevel);
                        lianmai.setEnabled(true);
                    }
                });

            }

            @Override
            public void onError(int id, String msg) {
                if (connectDialog != null && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }
                isConnecting = false;
                ToastUtils.showToastCenter("连麦请求发生错误");
                lianmai.setEnabled(true);
            }

            @Override
            public void onReject(String reason) {
                lianmai.setEnabled(true);
                ToastUtils.showToastCenter(reason);
                isConnecting = false;
                resetLinkMic();
                if (connectDialog != null && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }
            }

            @Override
            public void onTimeOut() {
                // Exceptions thrown while resetting the link-mic state here are printed and
                // swallowed, so this callback never throws.
                try {
                    isConnecting = false;
                    lianmai.setEnabled(true);
                    resetLinkMic();
                    ToastUtils.showToastCenter("主播暂未同意您的连麦请求");
                    if (connectDialog != null && !connectDialog.isHidden()) {
                        connectDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Plays the effect of the queued gift at index: its effect url (kept in avatar) under its name.
     */
    private void sendQueuedGift(int giftId, int giftCount, int index) {
        LiveRoom gift = giftQueue.get(index);
        playGiftAnimation(gift.getGiftName(), gift.getAvatar(), index);
    }

    /**
     * The view, loading dialog and isGiftPaused are set only when the animation view is not
     * already shown. The callback is replaced on every call, so only the latest index is removed
     * when playback finishes.
     */
    private void playGiftAnimation(String content, String url, int index) {
        if (!svgaImage.isShown()) {
            svgaImage.setVisibility(View.VISIBLE);
            svgaController.show();
            svgaController.setContent(url);
            isGiftPaused = true;
        }

        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                Log.e("onFinished", "onFinished" + index);
                // Removes by position, and only when the queue is non-empty.
                if (giftQueue != null && giftQueue.size() > 0) {
                    giftQueue.remove(index);
                }
                if (svgaImage != null) {
                    svgaImage.stopAnimation();
                    svgaImage.setVisibility(View.GONE);
                }
                isGiftPaused = false;
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    private void loadAddressList() {
        LiveApi.getShippingAddressList().subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
            @Override
            protected void onSuccess(AddressTmpResp resp) {
                // A null list shows nothing and gives no message. Otherwise one extra item of type
                // 0 is appended after the server items before the picker opens.
                ArrayList<AddressItem> list = resp.getData();
                if (list != null) {
                    AddressItem addressItem = new AddressItem();
                    addressItem.setType(0);
                    list.add(addressItem);
                    showAddressPicker(list);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // ProgressUtils is dismissed only on failure.
                ProgressUtils.dismiss();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @SuppressLint("NewApi")
    private Handler handler2;

    /**
     * The follow request runs on its own. The logging request below is built and sent right away,
     * without waiting for the follow result.
     */
    private void followAnchor(LinkeReq data) {

        HomeApiSimple.addFollow(data).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(LineResp resp) {
                        ToastUtils.showToastCenter("谢谢您的关注");
                        // The follow hint is hidden only after the follow succeeds.
                        fansSub.setVisibility(View.GONE);
                    }
                });

        LinkeReq req = new LinkeReq();
        req.setAnchorUserId(data.getUserId() + "");
        // The studio id is "10" followed by the user id, e.g. user 123 gives "10123".
        req.setStudioId("10" + data.getUserId());
        req.setType("follow");
        // CommonUtils.req is set before actiondo() is called through the proxy.
        CommonUtils.req = GsonUtils.objectToString(req);
        ((ActionInterface) LogProxy.getInstance(this)).actiondo();
    }

    /**
     * On success the label switches to the followed text, color and background. A failure is only
     * logged, so the button keeps its previous look.
     */
    private void followUser(String likeId) {
        AddFollowReq req = new AddFollowReq();
        req.setIfSpecialAttention("1");
        req.setLikedId(likeId);
        req.setType("user");

        LiveApi.addFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp resp) {
                no_live_focus.setText("已关注");
                no_live_focus.setTextColor(Color.parseColor("#100F1E"));
                no_live_focus.setBackgroundResource(R.drawable.no_live_already_focus_bg);
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getDisplayMessage());
            }
        });
    }

    /**
     * Both orientations give the chat list the same margins (360 dp top, 12 dp at each side). The
     * push container's params are applied once, after either branch.
     */
    private void updateChatLayout(boolean isLandscape) {
        FrameLayout pushContainer = view.findViewById(R.id.mlvb_fl_push);
        ConstraintLayout.LayoutParams videoParams = (ConstraintLayout.LayoutParams) pushContainer.getLayoutParams();
        RelativeLayout.LayoutParams videoParams2 = (RelativeLayout.LayoutParams) chatListView.getLayoutParams();

        if (isLandscape) {
            videoParams.rightToRight = 0;
            videoParams.bottomToBottom = 0;
            videoParams.leftToLeft = 0;
            videoParams.rightToRight = 0;
            videoParams.topToTop = 0;
            // The chat list is taken out and added back to messageview so that it is laid out
            // again with the new margins.
            messageview.removeView(chatListView);
            videoParams2.topMargin = AndroidUtil.dip2px(360.0F);
            videoParams2.leftMargin = AndroidUtil.dip2px(12.0F);
            videoParams2.rightMargin = AndroidUtil.dip2px(12.0F);
            chatListView.setLayoutParams(videoParams2);
            messageview.addView(chatListView);
        } else {
            videoParams.topToTop = R.id.mlvb_guideline_h2;
            videoParams.bottomToBottom = R.id.mlvb_guideline_h;
            videoParams.leftToLeft = 0;
            videoParams.rightToRight = 0;

            messageview.removeView(chatListView);
            videoParams2.topMargin = AndroidUtil.dip2px(360.0F);
            videoParams2.leftMargin = AndroidUtil.dip2px(12.0F);
            videoParams2.rightMargin = AndroidUtil.dip2px(12.0F);
            chatListView.setLayoutParams(videoParams2);
            messageview.addView(chatListView);
        }
        pushContainer.setLayoutParams(videoParams);
    }


    /**
     * Calls unFollow and, on success, puts the follow button back to its default text, white
     * colour and background. On error it only shows and logs the message.
     */
    private void followUser2(String userId) {
        AddFollowReq param = new AddFollowReq();
        param.setIfSpecialAttention("1");
        param.setLikedId(userId);
        param.setType("user");
        LiveApi.unFollow(param).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp response) {
                no_live_focus.setText("关注");
                no_live_focus.setTextColor(Color.parseColor("#ffffff"));
                no_live_focus.setBackgroundResource(R.drawable.no_live_focus_bg);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                Log.e("unFollow" + 1, e.getDisplayMessage().toString());
            }
        });
    }


    /**
     * Returns an animator that has not been started. The fade is linear and begins after the given
     * delay. For example, a time of 300 and a delay of 100 runs from 100 ms to 400 ms after
     * start().
     */
    public static ObjectAnimator createAlphaAnimator(View iv, float startAlpha, float endAlpha,
                                                     long time, long delay) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(iv, "alpha", startAlpha, endAlpha);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setStartDelay(delay);
        objectAnimator.setDuration(time);
        return objectAnimator;
    }

    /**
     * The value is stored before the timer starts, so the timer sees the new end time. A null
     * argument throws when it is unboxed.
     */
    private void setPkEndTime(Long pkEndTime) {
        this.pkEndTime = pkEndTime;
        startSpeakCooldownTimer();
    }

    /**
     * The value is stored before the timer starts, so the timer sees the new start time. A null
     * argument throws when it is unboxed.
     */
    private void setPkStartTime(Long pkStartTime) {
        this.pkStartTime = pkStartTime;
        startPollTimer();
    }


    /**
     * Only the first anchor whose userID matches, ignoring case, is removed. The link-mic reset,
     * remote view stop and seat release happen even when no anchor matched. anchorInfo.userID must
     * not be null.
     */
    private void removeAnchor(AnchorInfo anchorInfo) {
        if (anchorList != null) {
            // Removing through the iterator lets the loop drop an element while the list is being
            // walked.
            for (Iterator<AnchorInfo> iterator = anchorList.iterator(); iterator.hasNext(); ) {
                AnchorInfo anchor = iterator.next();
                if (anchorInfo.userID.equalsIgnoreCase(anchor.userID)) {
                    iterator.remove();
                    break;
                }
            }
        }
        resetLinkMic();
        liveRoom.stopRemoteView(anchorInfo);
        anchorPanel.release(anchorInfo.userID);
    }


    /**
     * Returns true only when camera, both storage permissions and audio recording are all granted
     * to the current activity.
     */
    private boolean checkPermission() {
        int res = ContextCompat.checkSelfPermission(
                AppManager.getAppManager().currentActivity(), "android.permission.CAMERA");
        int res2 = ContextCompat.checkSelfPermission(
                AppManager.getAppManager().currentActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
        int res3 = ContextCompat.checkSelfPermission(
                AppManager.getAppManager().currentActivity(), "android.permission.READ_EXTERNAL_STORAGE");
        int res4 = ContextCompat.checkSelfPermission(
                AppManager.getAppManager().currentActivity(), "android.permission.RECORD_AUDIO");
        return res == PackageManager.PERMISSION_GRANTED && res2 == PackageManager.PERMISSION_GRANTED
                && res3 == PackageManager.PERMISSION_GRANTED && res4 == PackageManager.PERMISSION_GRANTED;
    }


    private void refreshMatchActivityVisibility() {
        // The match entry stays hidden unless a record carries exactly this activity name. An
        // empty or null response counts as no match.
        LiveApi.findActivityPage(null).subscribe(new ISubscriber<FindPageTmpResp>(FindPageTmpResp.class) {
            @Override
            protected void onSuccess(FindPageTmpResp response) {

                // The match entry is shown only while the named activity is listed
                boolean isMatch = false;
                if (response != null && response.getData() != null) {
                    FindPageEntry data = response.getData();
                    if (data.getRecords() != null && data.getRecords().size() > 0) {
                        for (FindPageEntry.RecordsBean record : data.getRecords()) {
                            if ("广场舞直播大赛活动".equals(record.getName())) {
                                isMatch = true;
                                break;
                            }
                        }
                    }
                }

                if (live_mathc_for_user != null) {
                    // The result is copied into a final local so the UI-thread runnable can read
                    // it.
                    final boolean visible = isMatch;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            live_mathc_for_user.setVisibility(visible ? View.VISIBLE : View.GONE);
                        }
                    });
                }
            }

            @Override
            protected void onError(ApiException e) {

                LoggerUtil.e("活动列表接口异常：" + e.getDisplayMessage());
            }
        });
    }


    private void showAddressPicker(ArrayList<AddressItem> mItems) {

        // The adapter is created empty and then filled, so it holds the items passed in here.
        final MultiTypeAdapter adapter = new MultiTypeAdapter<>(AppManager.getAppManager().getCurrentActivity(), new ArrayList<>());
        adapter.setData(mItems);

        SheetUtils.showSelectAddress2(AppManager.getAppManager().getCurrentActivity(), "选择地址", adapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String action) {
                SheetUtils.hidden();
                try {
                    // Actions are matched with contains, so any action string holding "add" or
                    // "confirm" takes that branch.
                    if (action.contains("add")) {
                        // One address dialog is created and reused for every later "add".
                        if (addressDialog == null) {
                            addressDialog = new LiveAddressDialog();
                        }
                        try {
                            addressDialog.show(getActivity().getSupportFragmentManager(), "LiveAddressDialog");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (action.contains("confirm")) {
                        // Make the selected address the default one
                        if (rewardIndex < adapter.getData().size()) {
                            AddressItem addressItem = (AddressItem) adapter.getData().get(rewardIndex);
                            if (addressItem == null) {
                                return;
                            }
                            AddressReq addressReq = new AddressReq();
                            addressReq.setId(addressItem.getId() + "");

                            addressReq.setIsDefault("1");
                            submitAddress(addressReq, null);
                            
                            SheetUtils.hidden();
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void itemSelect(Dialog dialog, int itemIndex) {

            }
        });
        // The loading dialog is closed only after the sheet has been requested.
        LoadingDialog.dismiss();
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {

                // The tapped position is kept for a later confirm. The adapter is redrawn so the
                // selection mark moves.
                rewardIndex = position;
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder vh, int position) {

                return false;
            }
        });

    }

    /**
     * On success the prize is marked as satisfied and the entry text is sent twice: locally
     * through the handler as message 1, and to the room through liveRoom.
     */
    private void joinLottery() {

        LinkMicReq param = new LinkMicReq();
        param.setStudioId(studioId);
        LiveApi.enterLottery(param).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse response) {
                ToastUtils.showToastCenter("已成功参与福袋");
                // The studio is saved under "studioId" once entry succeeds.
                SPUtils.get().put("studioId", studioId);
                prizeReq.setSatisfy(true);
                luckyBagDialog.dismiss();
                TextMessage msg = TextMessage.obtain(prizeReq.getEntryinfo());
                msg.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
                msg.setUserId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
                msg.setTitle(liveSetting.getStudio().getTitle());
                msg.setMessageType("0");
                Message message = Message.obtain();
                message.what = 1;
                message.obj = msg;
                handler.sendMessage(message);
                liveRoom.sendRoomTextMsg(prizeReq.getEntryinfo(), new SendRoomTextMsgCallback() {
                    @Override
                    public void onError(int errorCode, String errorInfo) {
                        Log.d("dyh", "sendRoomTextMsg error:");
                    }

                    @Override
                    public void onSuccess() {
                        Log.d("dyh", "sendRoomTextMsg success:");
                    }
                });

                LinkeReq req = new LinkeReq();
                req.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
                req.setStudioId(liveSetting.getStudio().getId() + "");
                req.setType("voice");
                // CommonUtils.req is filled before actiondo is invoked through the proxy.
                CommonUtils.req = GsonUtils.objectToString(req);

                ActionInterface proxy = (ActionInterface) LogProxy.getInstance(LiveFragement.this);
                proxy.actiondo();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                Log.e("entryLottery", e.getDisplayMessage().toString());
            }
        });
    }

    /**
     * Fast repeat taps are rejected only while no connection is in progress. lastClickTime moves
     * only on an accepted tap. For example, with an accepted tap at 10000 ms, a tap at 12500 ms is
     * refused and a tap at 13000 ms is accepted.
     */
    private void requestLinkMic() {

        // Ignore repeated taps within three seconds
        if (!isConnecting) {
            long nowTime = System.currentTimeMillis();
            if (nowTime < (lastClickTime + 3000)) {
                ToastUtils.showToastCenter("太频繁啦，休息一下！");
                return;
            } else {
                lastClickTime = nowTime;
            }
        }

        if (isConnecting) {
            return;
        }
        // The avatars are passed both as arguments and through setUserAndAnchor.
        Bundle bundle = new Bundle();
        bundle.putString("user", MMkvHelper.getInstance().getUserInfo().getAvatar());
        bundle.putString("anchor", liveSetting.getStudio().getAnchorImage());
        bundle.putBoolean("isAnchorOrUser", false);
        connectDialog.setArguments(bundle);
        connectDialog.setOnTextSendListener(new LiveConnectDialog.DismissListener() {
            @Override
            public void dismiss() {

                connectDialog.dismiss();

            }
        });

        connectDialog.setUserAndAnchor(MMkvHelper.getInstance().getUserInfo().getAvatar(), liveSetting.getStudio().getAnchorImage());
        try {
            FragmentTransaction ft;
            // The tag "liveConnectDialog" selects one of the two transaction branches. Any failure
            // while showing the dialog returns before the preview starts.
            if (null == getParentFragmentManager().findFragmentByTag("liveConnectDialog")) {
                ft = getParentFragmentManager()
                        .beginTransaction();
                ft.add(connectDialog, "liveConnectDialog");
            } else {
                ft = getParentFragmentManager()
                        .beginTransaction();
                ft.show(connectDialog);
            }

            ft.commit();
            getParentFragmentManager()
                    .executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // The button stays disabled while the request runs. Both error paths enable it again
            // and close the dialog.
            lianmai.setEnabled(false);
            liveRoom.startLocalPreview(true, null);

            liveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));

            LiveApi.getStreamUrl().subscribe(new ISubscriber<StreamTmpResp>(StreamTmpResp.class) {
                @Override
                protected void onSuccess(StreamTmpResp response) {

                    StreamUrl streamUrl = new StreamUrl();
                    // The response must hold at least 15 entries, because the entry at index 14 is
                    // read here.
                    streamUrl.setAccelerateURL(response.getData().get(14).getUrl());
                    streamUrl.setUserAvatar(MMkvHelper.getInstance().getUserInfo().getAvatar());
                    streamUrl.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
                    streamUrl.setUserID(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                    LiveApi.applicationDialogue(streamUrl).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                        @Override
                        protected void onError(ApiException e) {

                            lianmai.setEnabled(true);
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                            isConnecting = false;
                            if (connectDialog != null && !connectDialog.isHidden()) {
                                connectDialog.dismiss();
                            }
                        }

                        @Override
                        protected void onSuccess(BoolResp boolResp) {

                            // A false result from the server ends the flow with a toast, and
                            // startLinkMic is not called.
                            if (!boolResp.getData()) {
                                ToastUtils.showToastCenter("当前时间不能向主播发起连麦");
                                return;
                            }
                            requestLinkMic(response);

                        }
                    });
                }

                @Override
                protected void onError(ApiException e) {
                    lianmai.setEnabled(true);
                    isConnecting = false;
                    if (connectDialog != null && !connectDialog.isHidden()) {
                        connectDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {

        }
    }



    /**
     * The dialog is dismissed only if it is showing, but it is always cancelled. Clearing the
     * field means the next use needs a new dialog.
     */
    private void dismissInputDialog(){
        if (inputDialog!=null){
            if (inputDialog.isShowing()){
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog=null;
        }
    }
    private void getGuildIdWithLoginUserId() {

        FindProductReq param = new FindProductReq();
        // The lookup is made with the studio owner's user id.
        param.setUserId(liveSetting.getStudio().getUserId()+"");


        HomeApi.getGuildByUserIdWithParam(param).subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onError(ApiException e) {

                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(GuildByUserIdTmpResp response) {
                try {
                    // Without guild data the user counts as not following, and the fans button is
                    // shown with the image that matches followed.
                    if (response == null || response.getData() == null) {
                        isFollowing = false;
                        fans.setVisibility(View.VISIBLE);
                        if (followed) {
                            fans.setImageDrawable(getActivity().getDrawable(R.drawable.live_fragment_join_fans_group_84));
                        } else {
                            fans.setImageDrawable(getActivity().getDrawable(R.drawable.live_fragment_join_fans_group_0));
                        }

                    } else {
                        // The user counts as following only when the guild's userId equals
                        // intentUrl2. Fans visibility is left as it is on this path.
                        if (response.getData().getUserId().equals(intentUrl2)) {
                            isFollowing = true;
                        } else {
                            isFollowing = false;
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    private void showExitSheet() {
        String[] strings = {"操作退出", "是否退出直播间?"};
        SheetUtils.commonActionSheet(AppManager.getAppManager().getCurrentActivity(),
                17, strings, "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int index) {

                        // Only index 1 leaves the room. Link mic is reset and the finish event is
                        // posted before the activity closes. The sheet is dismissed for every
                        // index.
                        if (index == 1) {
                            resetLinkMic();
                            org.greenrobot.eventbus.EventBus.getDefault().post(new TiktokEvent("finish"));
                            finishCurrentActivity();
                        }
                        dialog.dismiss();
                    }
                });
    }


    /**
     * Sets pkMode to 1, hides the PK views, empties both member rows and stops the clock. isLive
     * is cleared as well.
     */
    private void resetPkState() {

        updateChatLayout(true);
        pkMode = 1;
        pk_icon.setVisibility(View.VISIBLE);
        pk_time.setChengFaText(-1);
        pk_time.setIsChengFa(false);
        pk_view.setVisibility(View.GONE);
        membersLayoutRight.removeAllViews();
        membersLayoutLeft.removeAllViews();
        membersLayoutLeft.setVisibility(View.GONE);
        membersLayoutRight.setVisibility(View.GONE);
        show_sub.setVisibility(View.GONE);
        pk_time.setTicking(false);
        isLive = false;
    }
    private String userName;
    TextView infoText;
    RelativeLayout infoLayout;
    private boolean statusFlag;
    private int mode = 2;
    private boolean blockedFromRoom = false;

    /**
     * 查询主播的粉丝群并刷新入群按钮状态
     */
    private void isCreateGroup() {
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setUserId(liveSetting.getStudio().getUserId() + "");
        HomeApi.groupThresholdSorts(findProductReq).subscribe(new ISubscriber<GroupJoinTypeChoosedResp>(GroupJoinTypeChoosedResp.class) {
            @Override
            protected void onSuccess(GroupJoinTypeChoosedResp resp) {
                // Any exception while handling the response is swallowed, so a failure here leaves
                // the fans icon unchanged.
                try {
                    // No fan group for this anchor: the state resets to 0, and the icon shows the
                    // _20 frame if followed, or the _0 frame if not.
                    if (null == resp.getData() || resp.getData().size() <= 0) {
                        groupJoinState = 0;
                        fans.setVisibility(View.VISIBLE);
                        if (followed)
                            fans.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.live_fragment_join_fans_group_20));
                        else {
                            fans.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.live_fragment_join_fans_group_0));
                        }
                    } else {
                        List<String> groupList = new ArrayList<>();
                        for (int i = 0; i < resp.getData().size(); i++) {
                            groupList.add(resp.getData().get(i).getGroupId());
                        }
                        V2TIMManager.getGroupManager().getGroupsInfo(groupList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                            @Override
                            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                                String selfId = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
                                // The member count of the first result seeds groupMemberCount
                                // before the loop, so an empty result list throws here; the
                                // enclosing catch then drops it silently, leaving the icon as it
                                // was.
                                groupMemberCount = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();
                                boolean picked = false;
                                for (int i = 0; i < v2TIMGroupInfoResults.size(); i++) {
                                    if (v2TIMGroupInfoResults.get(i).getResultCode() == 0) {
                                        // Each member list query is asynchronous. groupJoinState
                                        // becomes 2, and that group becomes the one entered, only if
                                        // the current user's ID appears in some group's list. Answers
                                        // that arrive after the 500 ms delay below change the state but
                                        // do not redraw the icon.
                                        final V2TIMGroupInfoResult memberGroup = v2TIMGroupInfoResults.get(i);
                                        V2TIMManager.getGroupManager().getGroupMemberList(v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                                            @Override
                                            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupInfoResult) {
                                                for (int j = 0;
                                                     j < v2TIMGroupInfoResult.getMemberInfoList().size();
                                                     j++) {
                                                    if (selfId.equals(v2TIMGroupInfoResult.getMemberInfoList().get(j).getUserID())) {
                                                        groupJoinState = 2;
                                                        // 已加入的群即进入的群
                                                        groupMemberCount = memberGroup.getGroupInfo().getMemberCount();
                                                        groupName = memberGroup.getGroupInfo().getGroupName();
                                                        groupId = memberGroup.getGroupInfo().getGroupID();
                                                        break;
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(int errorCode, String errorMsg) {
                                                Log.e("onError", errorMsg);
                                            }
                                        });
                                        // 已选中群，后面的群只查是否已加入
                                        if (picked) {
                                            continue;
                                        }
                                        // 人数不为 500 的群即选中并停止选择，500 人的群记下后继续查找
                                        if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() != 500) {
                                            if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() > groupMemberCount) {
                                                groupMemberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                                groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                                groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                                picked = true;
                                            } else {
                                                groupMemberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                                groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                                groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                                picked = true;
                                            }
                                        } else {
                                            groupMemberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                            groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                            groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                        }
                                    }

                                }
                                // The icon is redrawn after 500 ms so the member list callbacks
                                // above can set groupJoinState first. Joined and followed shows
                                // the already-joined icon, followed but not joined shows the _84
                                // frame, and not followed shows the _0 frame.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fans.setVisibility(View.VISIBLE);
                                        if (groupJoinState == 2) {
                                            if (followed) {
                                                fans.setImageResource(R.mipmap.icon_already_join_group);
                                            } else {
                                                fans.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.live_fragment_join_fans_group_0));
                                            }
                                        } else {
                                            if (followed) {
                                                fans.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.live_fragment_join_fans_group_84));
                                            } else {
                                                fans.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.live_fragment_join_fans_group_0));
                                            }
                                        }
                                    }
                                }, 500);
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }
                        });
                    }
                } catch (Exception e) {

                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    /**
     * 通过直播间id获取直播信息
     */
    private void loadLiveSettingById() {
        // The request reuses the shared beginLiveReq and looks the studio up by studioId.
        beginLiveReq.setId(studioId);
        LiveApi.joinStudio(beginLiveReq)
                .subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
                    @Override
                    protected void onSuccess(LiveSettingTmpResp resp) {
                        empty_layout.setVisibility(View.GONE);
                        live_fragment_layout.setVisibility(View.VISIBLE);
                        showLoading3();
                        liveSetting = resp.getData();
                        // intentUrl2 is switched to the anchor's user ID, so later lookups keyed
                        // by user ID target this studio's anchor.
                        intentUrl2 = liveSetting.getStudio().getUserId() + "";
                        if (liveSetting != null && liveSetting.getRecreations() != null && liveSetting.getRecreations().size() > 0) {
                            for (int i = 0; i < liveSetting.getRecreations().size(); i++) {
                                if ("Dialogue".equals(liveSetting.getRecreations().get(i).getType())) {
                                }
                            }
                        }
                        try {
                            anchorId = liveSetting.getStudio().getAnchorId();
                            // The studio ID from the response replaces the one passed in, unless
                            // it is empty.
                            if (!TextUtils.isEmpty(liveSetting.getStudio().getId()
                                    .toString()))
                                studioId = liveSetting.getStudio().getId().toString();
                            anchorName = liveSetting.getStudio().getAnchorName();
                            userName = liveSetting.getStudio().getUserName();
                            if (liveSetting.getStreamUrls().getTencentPull() != null && liveSetting.getStreamUrls().getTencentPull().size() > 0) {
                                lastMessage = liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
                            }
                            if (liveSetting.getStreamUrls().getAliyunPull() != null && liveSetting.getStreamUrls().getAliyunPull().size() > 0) {
                                liveSetting.getStreamUrls().getAliyunPull().get(0).getUrl();
                            }
                            // roomId2 holds the viewer's own user ID, not the studio ID.
                            roomId2 = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
                            boolean aBoolean = liveSetting.getFans();
                            PlayerUrlHolder.playUrl = liveSetting.getRace();
                            LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());

                            // The base URL gets "_720p" appended, e.g. "…/stream" becomes
                            // "…/stream_720p". It is the first Tencent pull URL, or the value
                            // lastMessage held before if the list is empty.
                            final String playUrlBase = lastMessage;
                            // Player setup runs on the current activity's UI thread. The stream
                            // URL is set before playback starts, and the live room and gift list
                            // are set up after it.
                            AppManager.getAppManager().getCurrentActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    setStreamUrl(playUrlBase + "_720p");
                                    // On an emulator, playback is never started: loading is hidden
                                    // and onPlayerReady is called directly.
                                    if (ConfigInit.isEmulator) {
                                        hideLoading();
                                        onPlayerReady();
                                    } else {
                                        startPlayback();
                                    }
                                    initLiveRoom();
                                    loadGiftList();
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    protected void onError(ApiException ex) {

                        try {
                            // Only a message containing "被阻止进入直播间" marks the viewer as blocked and
                            // takes the kicked-out path. Any other error shows the empty layout,
                            // with the server message or the default "直播已结束" text.
                            if (ex.getDisplayMessage().contains("被阻止进入直播间")) {
                                blockedFromRoom = true;
                                onKickedOut();
                            } else {
                                empty_layout.setVisibility(View.VISIBLE);
                                live_fragment_layout.setVisibility(View.GONE);
                                loadAuthorInfo(true);
                                if (!TextUtils.isEmpty(ex.getDisplayMessage())) {
                                    desc_txt.setText(ex.getDisplayMessage());
                                } else {
                                    desc_txt.setText("直播已结束");
                                }
                                ToastUtils.showToastCenter(ex.getDisplayMessage());

                                Log.e("fetchPusherURL", ex.getDisplayMessage().toString());
                            }
                        } catch (NullPointerException e) {
                            if (empty_layout != null)
                                empty_layout.setVisibility(View.VISIBLE);
                            if (live_fragment_layout != null)
                                live_fragment_layout.setVisibility(View.GONE);
                            loadAuthorInfo(true);
                        }

                    }
                });
    }

    /**
     * 通过userid获取主播信息
     */
    private void loadLiveSettingByUserId() {
        // This path looks the studio up by the anchor's user ID instead of the studio ID. It also
        // fills the room ID label, and on failure it shows the author with a follow option instead
        // of loadAuthorInfo.
        userIdReq.setUserId(intentUrl2);
        LiveApi.joinAnchorStudio(userIdReq)
                .subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
                    @Override
                    protected void onSuccess(LiveSettingTmpResp resp) {
                        empty_layout.setVisibility(View.GONE);
                        live_fragment_layout.setVisibility(View.VISIBLE);
                        showLoading3();
                        liveSetting = resp.getData();
                        try {
                            anchorId = liveSetting.getStudio().getAnchorId();
                            // studioId is always overwritten here, even if the response ID is
                            // null, which gives "null".
                            studioId = liveSetting.getStudio().getId() + "";
                            // The label reads "ID：" followed by the studio ID, e.g. "ID：1024".
                            rommId.setText("ID：" + studioId);
                            String auctionUrl= null;
                            if (liveSetting.getStreamUrls().getTencentPull() != null && liveSetting.getStreamUrls().getTencentPull().size() > 0) {
                                  auctionUrl=liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
                            }
                            if (liveSetting.getStreamUrls().getAliyunPull() != null && liveSetting.getStreamUrls().getAliyunPull().size() > 0) {
                                liveSetting.getStreamUrls().getAliyunPull().get(0).getUrl();
                            }
                            boolean aBoolean = liveSetting.getFans();
                            PlayerUrlHolder.playUrl = liveSetting.getRace();
                            LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());

                            final String playUrlBase = auctionUrl;
                            AppManager.getAppManager().getCurrentActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    setStreamUrl(playUrlBase + "_720p");
                                    if (ConfigInit.isEmulator) {
                                        hideLoading();
                                        onPlayerReady();
                                    } else
                                        startPlayback();
                                    initLiveRoom();
                                    loadGiftList();
                                }
                            });


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    protected void onError(ApiException ex) {
                        try {
                            if (ex.getDisplayMessage().contains("被阻止进入直播间")) {
                                blockedFromRoom = true;
                                onKickedOut();
                            } else {
                                empty_layout.setVisibility(View.VISIBLE);
                                live_fragment_layout.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(ex.getDisplayMessage())) {
                                    desc_txt.setText(ex.getDisplayMessage());
                                } else {
                                    desc_txt.setText("直播已结束");
                                }
                                ToastUtils.showToastCenter(ex.getDisplayMessage());

                                Log.e("被阻止进入直播间", ex.getDisplayMessage().toString());
                                showAuthorWithFocus(intentUrl2);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            if (empty_layout != null)
                                empty_layout.setVisibility(View.VISIBLE);
                            if (live_fragment_layout != null)
                                live_fragment_layout.setVisibility(View.GONE);
                            ToastUtils.showToastCenter(ex.getDisplayMessage());

                            Log.e("empty_layout != null", ex.getDisplayMessage().toString());
                            showAuthorWithFocus(intentUrl2);
                        }

                    }
                });
    }

    private void requestPermissions() {

        // Requests all of PERMISSIONS at once. Link-mic is requested only when every one is
        // granted.
        final XXPermissions request = XXPermissions.with(getActivity());
        request.permission(PERMISSIONS);
        request.request(new OnPermissionCallback() {

            @Override
            public void onDenied(List<String> denied, boolean never) {
                if (never) {
                    // The denied permissions are listed by name in the sheet. Choosing item 1
                    // opens the app settings, and any choice closes the sheet.
                    SheetUtils.permissionDialog(getActivity(), 17, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), denied),
                            new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int index) {
                                    if (index == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                } else {
                    SheetUtils.permissionDialog(getActivity(), 17, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), denied),
                            new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int index) {
                                    if (index == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                }
            }

            @Override
            public void onGranted(List<String> granted, boolean allGranted) {
                if (allGranted)
                    requestLinkMic();
            }
        });
    }

    /**
     * The path must be a String, or the cast throws a ClassCastException. Images are drawn with a
     * corner radius of 12.
     */
    private class BannerImageLoader extends com.xw.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }

    /**
     * Closes whichever activity is current in AppManager, which need not be the one hosting this
     * fragment.
     */
    private void finishCurrentActivity() {
        AppManager.getAppManager().getCurrentActivity().finish();
    }

    /**
     * Rotates the view through the given values, in degrees. The identity interpolator makes
     * progress linear, like LinearInterpolator.
     */
    public static ObjectAnimator buildObjectAnimator(View target, long peroid, long startDelay, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", values);
        animator.setDuration(peroid);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return animator;
    }

    /**
     * Animates any float property from startValue to endValue at a constant rate after startDelay
     * milliseconds.
     */
    public static ObjectAnimator createPropertyAnimator(View target, String propertyName, float startValue, float endValue, long peroid, long startDelay) {
        ObjectAnimator ojba = ObjectAnimator.ofFloat(target, propertyName, startValue, endValue);
        ojba.setInterpolator(new LinearInterpolator());
        ojba.setStartDelay(startDelay);
        ojba.setDuration(peroid);
        return ojba;
    }

    private void followAnchor() {
        AddFollowReq addFollowReq = new AddFollowReq();
        // The follow is sent as special attention ("1") of type "user", keyed by the anchor's user
        // ID.
        addFollowReq.setIfSpecialAttention("1");
        addFollowReq.setLikedId(liveSetting.getStudio().getUserId() + "");
        addFollowReq.setType("user");
        LiveApi.addFollow(addFollowReq)
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp resp) {
                        followed = true;
                        if (groupJoinState == 0)
                            fans.setImageResource(R.drawable.live_focus_without_fans_animation_list);
                        else
                            fans.setImageResource(R.drawable.live_fragment_join_group_animation_list);
                        // The cast holds only because both drawables set above are animation
                        // lists. One-shot stops the animation on its last frame instead of
                        // looping.
                        AnimationDrawable animationDrawable = (AnimationDrawable) fans.getDrawable();
                        animationDrawable.setOneShot(true);
                        animationDrawable.start();
                        // One second after the follow succeeds, the group query runs again so the
                        // icon settles into its followed state.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isCreateGroup();
                            }
                        }, 1000);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.i(e.getDisplayMessage());
                    }
                });

        // This action record is built and sent right away, outside the follow callback, so it goes
        // out whether or not the follow request succeeds.
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
        linkeReq.setStudioId(liveSetting.getStudio().getId() + "");
        linkeReq.setType("follow");
        // CommonUtils.req must be filled before actiondo runs on the proxy.
        CommonUtils.req = GsonUtils.objectToString(linkeReq);
        ((ActionInterface) LogProxy.getInstance(this)).actiondo();
    }
    private MoreLiveDialog moreDialog;
    private List<String> cachedMessages = new ArrayList<>();

    private void showAuthorWithFocus(String authorId) {
        LinkeReq req = new LinkeReq();
        req.setAuthorId(authorId);

        HomeApiSimple.getPersonalHomepageDetails(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onSuccess(LineResp resp) {
                Log.e("1111", "11111");

                GlideUtil.getInstance().loadCircleImage(no_live_head_image, resp.getData().getAvatar());
                usernameTxt.setImageUrl(resp.getData().getMedalUrl());
                usernameTxt.setStyledText(resp.getData().getUserName(), 12, Color.parseColor("#ffffff"));
                no_live_anchro_name.setText(resp.getData().getUserName());
                if (resp.getData().isIfFollow()) {
                    no_live_focus.setText("已关注");
                    no_live_focus.setTextColor(Color.parseColor("#100F1E"));
                    no_live_focus.setBackgroundResource(R.drawable.no_live_already_focus_bg);
                } else {
                    no_live_focus.setText("关注");
                    no_live_focus.setTextColor(Color.parseColor("#ffffff"));
                    no_live_focus.setBackgroundResource(R.drawable.no_live_focus_bg);
                }

                // These listeners capture this response, so they act on the anchor from the most
                // recent successful load. A failed load keeps the previous bindings.
                no_live_focus.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The button's label is the follow state. "已关注" routes the click to
                        // followUser2, anything else to followUser. Code that changes the follow
                        // state must update this label too.
                        if ("已关注".equals(no_live_focus.getText().toString().trim())) {
                            followUser2(resp.getData().getUserId());
                        } else {
                            followUser(resp.getData().getUserId());
                        }
                    }
                });
                no_live_select_main.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ARouter.getInstance().build("/module_mine/homepage2").
                                withString("authorId", resp.getData().getUserId())
                                .navigation();
                    }
                });
                no_live_more_room.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ARouter.getInstance().build("/module_live/LiveMore").navigation();
                    }
                });
                no_live_back.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finishCurrentActivity();
                    }
                });
            }

            @Override
            protected void onError(ApiException e) {

            }
        });

    }


    private void shareLive() {

        // The comparison equals liveMode == 20. Mode 20 shares with the course_live prefix and
        // type; every other mode uses daihuo_live.
        if (("" + liveMode).equals("20")) {
            // Built as "<anchorId>&room_id=<studioId>&userids=<viewerId>&recordid=<recordId>" and
            // appended to the Constants prefix. For example, 12, 34, 56 and 78 give
            // "12&room_id=34&userids=56&recordid=78".
            String url = "" + liveSetting.getStudio().getUserId();
            url = url + "&room_id=" + studioId;
            url = url + "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            url = url + "&recordid=" + recordId;
            String finalUrl = url;
            Glide.with(AppManager.getAppManager().getCurrentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // shareMiniForLive takes a Bitmap, so the loaded cover image is used
                            // as a BitmapDrawable.
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                    // Prefers the freshly fetched user type. It falls back to the
                                    // cached MMKV user info when the response is empty or the
                                    // request fails, so the share still goes out.
                                    if (userInfoTmpResp != null && userInfoTmpResp.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().getCurrentActivity(), Constants.course_live + finalUrl, MiniUtils.Type.course_live,
                                                liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), userInfoTmpResp.getData().getUserType());

                                    } else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().getCurrentActivity(), Constants.course_live + finalUrl, MiniUtils.Type.course_live,
                                                liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().getCurrentActivity(), Constants.course_live + finalUrl, MiniUtils.Type.course_live,
                                            liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });

                        }
                    });

        } else {
            // In this branch the anchor id is added only when the studio is present. The URL then
            // starts directly with "&room_id=".
            String url = "";
            if (liveSetting.getStudio() != null) {
                url = url + liveSetting.getStudio().getUserId();
            }
            url = url + "&room_id=" + studioId;
            url = url + "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            url = url + "&recordid=" + recordId;
            String finalUrl = url;
            Glide.with(AppManager.getAppManager().getCurrentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                    if (userInfoTmpResp != null && userInfoTmpResp.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().getCurrentActivity(), Constants.daihuo_live + finalUrl, MiniUtils.Type.daihuo_live,
                                                liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), userInfoTmpResp.getData().getUserType());

                                    } else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().getCurrentActivity(), Constants.daihuo_live + finalUrl, MiniUtils.Type.daihuo_live,
                                                liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().getCurrentActivity(), Constants.daihuo_live + finalUrl, MiniUtils.Type.daihuo_live,
                                            liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });
                        }
                    });
        }
    }

    private void loadAuthorHeader(String authorId) {
        LinkeReq req = new LinkeReq();
        req.setAuthorId(authorId);

        HomeApiSimple.getPersonalHomepageDetails(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onSuccess(LineResp resp) {
                Log.e("1111", "11111");

                GlideUtil.getInstance().loadCircleImage(no_live_head_image, resp.getData().getAvatar());
                usernameTxt.setImageUrl(resp.getData().getMedalUrl());
                usernameTxt.setStyledText(resp.getData().getUserName(), 12, Color.parseColor("#ffffff"));
                // Without a medal, the avatar is drawn alone at 30x30. With one, a 40x40 honor
                // frame surrounds a 21x21 avatar.
                if (TextUtils.isEmpty(resp.getData().getMedalUrl())) {
                    headWithHonorFrameLayout.setmHonorImageVisible(0);
                    headWithHonorFrameLayout.setRoundImageSize(30, 30);

                } else {
                    headWithHonorFrameLayout.setmHonorImageVisible(1);
                    headWithHonorFrameLayout.setHonorImageViewUrl(resp.getData().getMedalUrl());
                    headWithHonorFrameLayout.setHonorImageSize(40, 40);
                    headWithHonorFrameLayout.setRoundImageSize(21, 21);
                }

                headWithHonorFrameLayout.setRoundImageViewUrl(resp.getData().getAvatar());
                // Runs after all size, visibility and URL setters so the images load with the
                // final configuration.
                headWithHonorFrameLayout.loadImages();

            }

            @Override
            protected void onError(ApiException e) {

            }
        });

    }

    private void updateShoppingVisibility() {
        UserIdReq req = new UserIdReq();
        // String concatenation turns a null intentUrl2 into the text "null" instead of passing
        // null.
        req.setUserId("" + intentUrl2);
        LiveApi.getPersonalByUserId(req).subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(UserInfoTmpResp resp) {
                // No user data hides the cart. A failed request leaves its visibility unchanged.
                if (resp.getData() == null) {
                    shopping_layout.setVisibility(View.GONE);

                } else {
                    // The user type is matched as a substring: any type string containing "6"
                    // shows the shopping cart and starts its GIF.
                    if (resp.getData().getUserType().contains("6")) {
                        shopping_layout.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).asGif().load(R.drawable.icon_shopping_car_anim).into(shopping);
                    } else {
                        shopping_layout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    private void reportShareRecord(String recordId) {

        ShareRecordReq req = new ShareRecordReq();
        req.setId(recordId);
        req.setType("live");
        // Records the share under type "live". Failures are only logged and never shown to the
        // user.
        LiveApi.addShareRecord(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                Log.e("recordAdd", e.getDisplayMessage());

            }

            @Override
            protected void onSuccess(StringTmpResp liveDetailResp) {

            }
        });
    }

    /**
     * Slides the view in from 1500 px to the right while fading it from transparent to opaque over
     * 900 ms.
     */
    private AnimatorSet createSlideInAnimator(View view, int delay) {
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, "translationX", 1500, 0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationAnimator, alphaAnimator);
        animatorSet.setDuration(900);
        // The delay is in steps of 600 ms, so a delay of 2 starts the animation after 1200 ms.
        // This staggers successive entries.
        animatorSet.setStartDelay(delay * 600);

        return animatorSet;
    }

    /**
     * 分享弹框
     */
    private void showShareSheet2() {
        SheetUtils.showActionSheetCoursePart(AppManager.getAppManager().getCurrentActivity(), false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String value) {
                // "wx" opens the share sheet. "jubao" opens the report page for the anchor and
                // closes this activity.
                if (value.equals("wx")) {
                    showShareSheet();
                } else if (value.equals("jubao")) {
                    ARouter.getInstance().build("/module_home/Report").withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                    SheetUtils.hiddenInfo();
                    finishCurrentActivity();

                }
                // Runs after every selection, including values not handled above.
                SheetUtils.hidden();
            }

            @Override
            public void itemSelect(Dialog dialog, int index) {
            }
        });
    }

    private void enterRoom(String studioId) {
        BeginLiveReq req = new BeginLiveReq();
        req.setId(studioId);
        LiveApi.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp resp) {
                Log.e("onSuccess", "onSuccess'");

                // A studio type of "40" is reported as the anchor having ended the broadcast. In
                // that case nothing is switched and the history is untouched.
                if ("40".equals(resp.getData().getStudio().getType())) {
                    ToastUtils.showToastCenter("主播已下播");
                } else {

                    // The first successful switch seeds the history with the room the fragment was
                    // opened with, so that room counts as already visited.
                    if (cachedMessages.size() == 0) {
                        cachedMessages.add(LiveFragement.this.studioId);
                    }

                    // From here on, studioId and intentUrl2 refer to the target room and its
                    // anchor. Anything that runs during exitRoom() sees the new values.
                    LiveFragement.this.studioId = resp.getData().getStudio().getId();

                    intentUrl2 = resp.getData().getStudio().getUserId();


                    // cachedMessages is the history of visited room ids, with the most recent
                    // last. A room seen for the first time is appended before leaving the current
                    // room.
                    if (!cachedMessages.contains(LiveFragement.this.studioId)) {
                        cachedMessages.add(LiveFragement.this.studioId);
                        exitRoom();

                    } else {

                        // A room already in the history is moved to the end. Each pass removes one
                        // occurrence, then a single copy is appended, so it becomes the most
                        // recent entry.
                        try {
                            for (int i = 0; i < cachedMessages.size(); i++) {

                                cachedMessages.remove(LiveFragement.this.studioId);
                            }
                            cachedMessages.add(LiveFragement.this.studioId);
                            exitRoom();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure while reordering the history cancels the switch, and the
                            // user is told the room is already open.
                            ToastUtils.showToastCenter("当前直播间已经存在");
                        }
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @SuppressLint("ResourceType")
    private void setupChatLayout() {
        LoggerUtil.i2("showChat");

        // The three children are removed and re-added on every call, so a new chatListView
        // replaces the old one instead of stacking.
        messageview.removeView(rewardLayout);
        messageview.removeView(rewardLayoutForHeart);
        messageview.removeView(chatListView);

         chatListView = new ChatListView(getActivity());

        // Always-scroll keeps the newest chat message in view as items are appended.
        chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        chatListView.setDividerHeight(AndroidUtil.dip2px(2));
        chatAdapter = new MessageAdapter();
        chatListView.setAdapter(chatAdapter);
        // A transparent cache hint keeps the list background from flashing while it scrolls.
        chatListView.setCacheColorHint(Color.parseColor("#00000000"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        // The chat list starts 360 dp down, below the text animation row at 340 dp and overlapping
        // the 180 dp heart reward area that starts at 300 dp.
        layoutParams.topMargin = AndroidUtil.dip2px(360);
        layoutParams.leftMargin = AndroidUtil.dip2px(12);
        layoutParams.rightMargin = AndroidUtil.dip2px(12);

        chatListView.setLayoutParams(layoutParams);


        RelativeLayout.LayoutParams layoutParamsRw = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                AndroidUtil.dip2px(180));

        layoutParamsRw.topMargin = AndroidUtil.dip2px(300);
        layoutParamsRw.leftMargin = AndroidUtil.dip2px(12);
        layoutParamsRw.rightMargin = AndroidUtil.dip2px(12);

        rewardLayoutForHeart.setLayoutParams(layoutParamsRw);
        // Height is half the device height plus dip2px(120). With a 1920 px screen that is 960 +
        // dip2px(120); integer division drops the half pixel on odd heights.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                AndroidUtil.getDeviceHeight() / 2 + AndroidUtil.dip2px(120)
        );

        lp.bottomMargin = AndroidUtil.dip2px(80);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        messageview.setLayoutParams(lp);


        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams1.topMargin = AndroidUtil.dip2px(340);
        layoutParams1.leftMargin = AndroidUtil.dip2px(12);
        textAnimView.setLayoutParams(layoutParams1);

        // Order matters: the chat list is added first, so both reward layouts are drawn above it.
        messageview.addView(chatListView);
        messageview.addView(rewardLayout);
        messageview.addView(rewardLayoutForHeart);

    }

    private void enterRoomFromList(List<LiveGoods> datas, int position, int oldPosition, int flag) {
        BeginLiveReq req = new BeginLiveReq();
        req.setId(datas.get(position).getId());
        LiveApi.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp resp) {
                Log.e("onSuccess", "onSuccess'");

                // A type of "40" stops the switch with the "broadcast ended" toast, as in
                // enterRoom.
                if ("40".equals(resp.getData().getStudio().getType())) {
                    ToastUtils.showToastCenter("主播已下播");
                } else {

                    if (cachedMessages.size() == 0) {
                        cachedMessages.add(LiveFragement.this.studioId);
                    }

                    LiveFragement.this.studioId = resp.getData().getStudio().getId();

                    intentUrl2 = resp.getData().getStudio().getUserId();
                    // Same history rules as enterRoom. Only the first-visit path dismisses
                    // moreDialog; a revisit leaves it to the caller.
                    if (!cachedMessages.contains(LiveFragement.this.studioId)) {
                        cachedMessages.add(LiveFragement.this.studioId);
                        exitRoom();
                        moreDialog.dismiss();

                    } else {

                        try {
                            for (int i = 0; i < cachedMessages.size(); i++) {

                                cachedMessages.remove(LiveFragement.this.studioId);
                            }
                            cachedMessages.add(LiveFragement.this.studioId);
                            exitRoom();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToastCenter("当前直播间已经存在");
                        }
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    private void loadAuthorInfo(boolean isFollowing) {
        BeginLiveReq req = new BeginLiveReq();
        req.setId(studioId);
        LiveApi.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp resp) {
                Log.e("onSuccess", "onSuccess'");
                // Resolves the studio to its anchor's user id. It then loads either the no-live
                // panel with the follow button or only the header.
                if (isFollowing) {
                    showAuthorWithFocus(resp.getData().getStudio().getUserId());

                } else {
                    loadAuthorHeader(resp.getData().getStudio().getUserId());
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Test data read from the asset beanList.json and parsed as TestDataMessage.
     */
    private List<String> readTestBeanList() {
        return GsonUtils.stringToObject(AssetsUtil.getFromAssets(this.getActivity(),
                "beanList.json"), TestDataMessage.class).getList();
    }

    private void showChatInputDialog() {
        // Shows the dialog only while the hosting activity is alive, because showing a dialog on a
        // finishing activity throws.
        if (getActivity() != null && !getActivity().isFinishing()) {
            inputDialog.show();
        }
    }
    boolean isVoting;
    private String chatRoomId;


    /**
     * Fetches the studio's active recreations and replays each one onto the UI by its type string,
     * in list order, so a later entry of the same type overwrites an earlier one. Type strings are
     * matched exactly as spelled here, and unknown types are skipped.
     */
    private void handleRecreations() {
        CouponReq req = new CouponReq();
        req.setId(studioId);
        LiveApi.getRecreations(req).subscribe(new ISubscriber<LiveRecationResp>(LiveRecationResp.class) {
            @Override
            protected void onSuccess(LiveRecationResp liveRecationResp) {
                // Nothing is touched when data is null or the recreation list is empty.
                if (liveRecationResp.getData() != null && liveRecationResp.getData().getRecreations().size() > 0) {
                    for (int i = 0; i < liveRecationResp.getData().getRecreations().size(); i++) {
                        switch (liveRecationResp.getData().getRecreations().get(i).getType()) {
                            case "pushPeopele":
                                Map map = GsonUtils.jsonToMap(liveRecationResp.getData().getRecreations().get(i).getData());
                                // The online count is kept as text in chatRoomId and also parsed
                                // into elapsedTime when it is non-empty.
                                chatRoomId = String.valueOf(map.get("peopleNum"));
                                if (!TextUtils.isEmpty(chatRoomId)) {
                                    elapsedTime = Long.parseLong(chatRoomId);
                                }
                                count.setText(NumberFormatUtils.formatNum(Long.valueOf(chatRoomId), false));
                                String cumulateNum = String.valueOf(map.get("peopleCumulateNum"));
                                // The cumulative viewer count goes through the countNumberTxt
                                // format string rather than straight into the view.
                                countNumber.setText(getString(R.string.countNumberTxt, NumberFormatUtils.formatNum(Long.valueOf(cumulateNum), false).toString()));
                                if (userOnlineDialog != null) userOnlineDialog.setOnlineCount(chatRoomId); // made when the viewers' list is first opened
                                break;
                            case "TopThree":
                                // The data is turned back into JSON and parsed as a list of
                                // AudiencesDTO; it replaces the audiences on liveSetting, which
                                // must already be loaded, before the avatars are redrawn.
                                List<LiveSettingEntry.AudiencesDTO> topThree = GsonUtils.stringToList(GsonUtils.objectToString(liveRecationResp.getData().getRecreations().get(i).getData()), LiveSettingEntry.AudiencesDTO.class);
                                liveSetting.setAudiences(topThree);
                                showAudienceAvatars();
                                break;
                            case "showPk":
                                // Any parse or view failure in this case is only logged, and the
                                // loop goes on with the remaining entries.
                                try {
                                    String anchorId = "";
                                    pk_view.setVisibility(View.VISIBLE);
                                    show_sub.setVisibility(View.VISIBLE);
                                    membersLayoutLeft.setVisibility(View.VISIBLE);
                                    membersLayoutRight.setVisibility(View.VISIBLE);
                                    pkEntry = GsonUtils.stringToObject(liveRecationResp.getData().getRecreations().get(i).getData(), LivePkEntry.class);
                                    // This studio is always drawn on the left. When it started the
                                    // PK, the initiator's rankings go left, the accepter's go
                                    // right, and the opponent id is the accept id without its
                                    // first two characters, e.g. "xx42" becomes "42".
                                    if (studioId.equals(pkEntry.getInitiate())) {
                                        anchorId = pkEntry.getAccept().substring(2);
                                        if (pkEntry.getInitiateRankings() != null && pkEntry.getInitiateRankings().size() > 0) {
                                            showPkLeftMembers(pkEntry.getInitiateRankings());
                                        }
                                        if (pkEntry.getAcceptRankings() != null && pkEntry.getAcceptRankings().size() > 0) {
                                            showPkRightMembers(pkEntry.getAcceptRankings());
                                        }
                                        // When both scores are 0, the bar is given 1:1 so it draws
                                        // an even split rather than two zeros.
                                        if (Integer.valueOf(pkEntry.getInitiateResult()) == 0 && Integer.valueOf(pkEntry.getAcceptResult()) == 0) {
                                            progressPkView.setProgressA(1);
                                            progressPkView.setProgressB(1);
                                        } else {
                                            progressPkView.setProgressA(Integer.valueOf(pkEntry.getInitiateResult()));
                                            progressPkView.setProgressB(Integer.valueOf(pkEntry.getAcceptResult()));
                                            progressViewLeft.setText(pkEntry.getInitiateResult().toString());
                                            progressViewRight.setText(pkEntry.getAcceptResult().toString());
                                        }
                                        progressPkView.refresh();
                                        // The labels are set after refresh in both branches, so a
                                        // 0:0 score still shows "0" on each side.
                                        progressViewLeft.setText(pkEntry.getInitiateResult().toString());
                                        progressViewRight.setText(pkEntry.getAcceptResult().toString());
                                    }

                                    // Mirror of the branch above for the accepting side: the
                                    // accepter's rankings and score move to the left and A/B are
                                    // swapped, so A is always this studio.
                                    if (studioId.equals(pkEntry.getAccept())) {
                                        anchorId = pkEntry.getInitiate().substring(2);
                                        if (pkEntry.getAcceptRankings() != null && pkEntry.getAcceptRankings().size() > 0) {
                                            showPkLeftMembers(pkEntry.getAcceptRankings());
                                        }
                                        if (pkEntry.getInitiateRankings() != null && pkEntry.getInitiateRankings().size() > 0) {
                                            showPkRightMembers(pkEntry.getInitiateRankings());
                                        }
                                        if (Integer.valueOf(pkEntry.getInitiateResult()) == 0 && Integer.valueOf(pkEntry.getAcceptResult()) == 0) {
                                            progressPkView.setProgressA(1);
                                            progressPkView.setProgressB(1);
                                        } else {
                                            progressPkView.setProgressA(Integer.valueOf(pkEntry.getAcceptResult()));
                                            progressPkView.setProgressB(Integer.valueOf(pkEntry.getInitiateResult()));
                                        }
                                        progressPkView.refresh();
                                        progressViewLeft.setText(pkEntry.getAcceptResult().toString());
                                        progressViewRight.setText(pkEntry.getInitiateResult().toString());
                                    }
                                    // The one-time PK setup (placeholder seats, timer, opponent
                                    // profile) runs only while isLive is false. This method sets
                                    // it to true and never clears it, so later showPk entries only
                                    // refresh scores and rankings.
                                    if (!isLive) {
                                        isLive = true;
                                        updateChatLayout(false);
                                        ViewAnimator.fadeAndScaleOut(pkview,false);
                                        pk_view.setVisibility(View.VISIBLE);
                                        membersLayoutLeft.setVisibility(View.VISIBLE);
                                        membersLayoutRight.setVisibility(View.VISIBLE);
                                        show_sub.setVisibility(View.VISIBLE);
                                        // A 28dp square with a 14dp corner radius gives a round
                                        // seat icon. The 12 margins below are raw pixels, not dp.
                                        LinearLayout.LayoutParams laparamL = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
                                        ImageView imageViewL;
                                        imageViewL = new ImageView(getActivity());
                                        laparamL.leftMargin = 12;
                                        GlideUtil.getInstance().loadRoundImage(imageViewL, R.mipmap.img_hs_shafa_left, AndroidUtil.dip2px(14));
                                        // This clears whatever showPkLeftMembers drew above, so on
                                        // first setup the row holds only the placeholder.
                                        membersLayoutLeft.removeAllViews();
                                        membersLayoutLeft.addView(imageViewL, laparamL);
                                        LinearLayout.LayoutParams laparamR = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
                                        ImageView imageViewR;
                                        imageViewR = new ImageView(getActivity());
                                        laparamR.rightMargin = 12;
                                        GlideUtil.getInstance().loadRoundImage(imageViewR, R.mipmap.img_hs_shafa_right, AndroidUtil.dip2px(14));
                                        membersLayoutRight.removeAllViews();
                                        membersLayoutRight.addView(imageViewR, laparamR);
                                        // A PK lasts a fixed five minutes in milliseconds: 5 * 60
                                        // * 1000 = 300000, so a start of 1000000 ends at 1300000.
                                        Long endTime = pkEntry.getStartTime() + 5 * 60 * 1000;
                                        pk_time.setEndTime(endTime);
                                        pk_time.setTicking(true);
                                        LinkeReq req = new LinkeReq();
                                        req.setAuthorId(anchorId + "");
                                        // The click listener needs an effectively final copy of
                                        // the opponent id because anchorId is reassigned above.
                                        String userId = anchorId;
                                        HomeApiSimple.getPersonalHomepageDetails(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                                            @Override
                                            protected void onError(ApiException e) {
                                                ToastUtils.showToastCenter(e.getDisplayMessage());
                                                Log.e("HomepageDetails", e.getDisplayMessage().toString());
                                            }

                                            @Override
                                            protected void onSuccess(LineResp lineResp) {
                                                // When this user does not follow the opponent,
                                                // tapping the button sends a follow with special
                                                // attention "1" and type "user". When they already
                                                // follow, the button is hidden.
                                                if (!lineResp.getData().isIfFollow()) {

                                                    fansSub.setOnClickListener(new OnClickDoubeListener() {
                                                        @Override
                                                        public void onNoDoubleClick(View view) {
                                                            LinkeReq req = new LinkeReq();
                                                            req.setIfSpecialAttention("1");
                                                            req.setLikedId(userId);
                                                            req.setType("user");
                                                            followAnchor(req);
                                                        }
                                                    });

                                                } else {
                                                    fansSub.setVisibility(View.GONE);
                                                }
                                                imgHeadSub.setOnClickListener(new OnClickDoubeListener() {
                                                    @Override
                                                    public void onNoDoubleClick(View view) {
                                                        // pkEntry is read at tap time, so the target is the
                                                        // initiator of the most recent showPk entry, even
                                                        // when that initiator is this studio.
                                                        checkStudioLive(pkEntry.getInitiate());
                                                    }
                                                });
                                                usernameTxtSub.setText(lineResp.getData().getUserName());
                                                GlideUtil.getInstance().loadRoundImage(imgHeadSub, lineResp.getData().getAvatar(), AndroidUtil.dip2px(16));

                                            }
                                        });

                                        updateChatLayout(false);
                                    }
                                } catch (Exception e) {
                                    LoggerUtil.i2("错误捕捉：" + e.getMessage());
                                }

                                break;
                            case "BeginVote":
                                try {
                                    // isShowingGift (the vote flag the result reads) and luckyBag2
                                    // are set even for a vote that has already ended. Only the
                                    // countdown setup below depends on the end time still being ahead.
                                    isShowingGift = true;
                                    luckyBag2.setVisibility(View.VISIBLE);
                                    votes = GsonUtils.stringToList(liveRecationResp.getData().getRecreations().get(i).getData(), VoteSendReq.VotesDTO.class);
                                    // End time is start plus duration in seconds, e.g. a start of
                                    // 1000000 and a time of 60 end at 1060000. At least two vote
                                    // options are read below. Any failure ends the case silently,
                                    // and views changed before the failure stay changed.
                                    Long endTime = votes.get(0).getStartTime() + votes.get(0).getTime() * 1000;
                                    if (endTime >= System.currentTimeMillis()) {
                                        vote.setVisibility(View.VISIBLE);
                                        isLoading = true;
                                        voteTime.setEndTime(endTime);
                                        voteTime.setTicking(true);
                                        // On the warning callback the vote panel is hidden and its
                                        // clock stopped; the finish callback does nothing.
                                        voteTime.setClockListener2(new ClockView.ClockListener() {
                                            @Override
                                            public void onWarning() {
                                                voteTime.setTicking(false);
                                                vote.setVisibility(View.INVISIBLE);
                                            }

                                            @Override
                                            public void onFinish() {

                                            }
                                        });
                                        // A new vote starts at 0% on both sides with a neutral 1:1
                                        // bar.
                                        voteA.setText(votes.get(0).getVoteName() + ":0%");
                                        voteB.setText(votes.get(1).getVoteName() + ":0%");
                                        progressview.setProgressA(1);
                                        progressview.setProgressB(1);
                                        progressview.refresh();
                                        lottery2.setEndTime(endTime);
                                        lottery2.setTicking(true);
                                        // Each option's icon is the giftMap entry for its first
                                        // gift id, used as a string key, with the URL encoded
                                        // before loading.
                                        GlideUtil.getInstance().loadImage(giftA, UrlcodeUtil.urlEncode(giftMap.get("" + votes.get(0).getGiftIds().get(0)).getUrl()));
                                        GlideUtil.getInstance().loadImage(giftB, UrlcodeUtil.urlEncode(giftMap.get("" + votes.get(1).getGiftIds().get(0)).getUrl()));
                                    }
                                } catch (Exception e) {
                                }
                                break;
                            case "OredEnvelopeRain":
                                try {
                                    Map rainData = GsonUtils.jsonToMap(liveRecationResp.getData().getRecreations().get(i).getData());
                                    // The rain starts before the end time is worked out, so if the
                                    // time fields fail to parse the rain still runs but the flags
                                    // below keep their old values.
                                    mFallingLayout.startRain(-1);
                                    // Rain end is start plus rainTime seconds plus 3000 ms extra,
                                    // e.g. start 1000000 with rainTime 10 gives 1013000.
                                    Long endTime3 = Long.valueOf(rainData.get("startTime") + "") + Long.valueOf(rainData.get("rainTime") + "") * 1000 + 3000;
                                    setPkStartTime(endTime3);
                                    isShowingGift = false;
                                    envelopeRainActive = true;
                                    // The count for this rain starts from zero.
                                    ledouCount = 0;
                                } catch (Exception e) {

                                }
                                break;
                            case "ShowVote":
                                try {
                                    Map obj2 = GsonUtils.jsonToMap(liveRecationResp.getData().getRecreations().get(i).getData());
                                    Set<String> keys = obj2.keySet();
                                    // The first two keys of the map, in its iteration order,
                                    // become sides A and B, so that order decides the labels.
                                    // Values are parsed as double and later truncated to int, e.g.
                                    // 3.7 counts as 3.
                                    double a = Double.valueOf(obj2.get(keys.toArray()[0]) + "");
                                    double b = Double.valueOf(obj2.get(keys.toArray()[1]) + "");
                                    LoggerUtil.i("a:" + a + "   b:" + b);
                                    // Two zero tallies are drawn as 1:1, which also makes the
                                    // result below a draw.
                                    if (a == 0 && b == 0) {
                                        progressview.setProgressA(1);
                                        progressview.setProgressB(1);
                                        progressview.refresh();
                                    } else {
                                        progressview.setProgressA((int) a);
                                        progressview.setProgressB((int) b);
                                        progressview.refresh();
                                    }
                                    voteA.setText(keys.toArray()[0] + ":" + progressview.percent((int) a) + "%");
                                    voteB.setText(keys.toArray()[1] + ":" + progressview.percent((int) b) + "%");
                                    // The result is decided from the values stored in the progress
                                    // view, not from a and b, so the 1:1 substitution counts as a
                                    // tie.
                                    if (progressview.getProgressA() > progressview.getProgressB()) {
                                        resultVote.setText("A");
                                    } else if (progressview.getProgressA() < progressview.getProgressB()) {
                                        resultVote.setText("B");
                                    } else {
                                        resultVote.setText("平 局");
                                    }
                                } catch (Exception e) {
                                }

                                break;

                            case "coupon":
                                live_coupon.setVisibility(View.VISIBLE);
                                img_bag.setImageResource(R.mipmap.img_bag_coupon);
                                ViewAnimator.showAndFloat(img_bag);
                                // liveSetting is read when the bag is tapped, so the studio
                                // settings must be loaded by then.
                                img_bag.setOnClickListener(new OnClickDoubeListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        LiveUserCouponDialog couponDialog = new LiveUserCouponDialog();
                                        couponDialog.setStudioId(studioId);
                                        couponDialog.setAnchorUserId("" + intentUrl2);
                                        couponDialog.setCourseId("" + liveSetting.getStudio().getUserId());
                                        couponDialog.setUserId("" + liveSetting.getStudio().getStudioImage());
                                        couponDialog.setGroupId(liveSetting.getStudio().getStudioName());

                                        // A failure while showing the dialog is printed, and the
                                        // tap has no other effect.
                                        try {
                                            FragmentManager fm = getParentFragmentManager();
                                            FragmentTransaction ft = fm.beginTransaction();
                                            ft.add(couponDialog, "LiveUserCouponDialog");
                                            ft.commit();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                                break;
                            case "startLottery":
                                try {
                                    // The previous lottery result is cleared so it is not shown
                                    // for the new lottery.
                                    lotteryEntry = null;
                                    prizeReq = GsonUtils.stringToObject(liveRecationResp.getData().getRecreations().get(i).getData(), PrizeReq.class);
                                    // Lottery end is start plus rainTime seconds, e.g. 1000000
                                    // plus 30 ends at 1030000.
                                    Long endTime2 = prizeReq.getStartTime() + (prizeReq.getRainTime() * 1000);
                                    lottery.setEndTime(endTime2);
                                    lottery.setTicking(true);
                                    img_bag.setImageResource(R.mipmap.img_bag);
                                    ViewAnimator.showAndFloat(img_bag);
                                    luckyBag.setVisibility(View.VISIBLE);
                                } catch (Exception e) {

                                }
                                break;
                            case "Dialogue":
                                try {
                                    // Any open connect dialog is closed first. It has its own try
                                    // so a failure here still lets the anchor list below be
                                    // applied.
                                    if (connectDialog != null && !connectDialog.isHidden()) {
                                        connectDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                }

                                try {
                                    List<AnchorInfo> anchorList = GsonUtils.stringToList(liveRecationResp.getData().getRecreations().get(i).getData(), AnchorInfo.class);
                                    // Every other anchor is entered into the link mic. An entry
                                    // with the current user's own id resets link mic instead.
                                    for (AnchorInfo anchorInfo : anchorList) {
                                        if (!anchorInfo.userID.equals(MMkvHelper.getInstance().getUserInfo().getUserId())) {
                                            onAnchorEnter(anchorInfo);
                                        } else {
                                            resetLinkMic();

                                        }
                                    }
                                } catch (Exception e) {
                                }
                                break;

                            case "Mute":
                                try {
                                    MuteUser muteUser = GsonUtils.stringToObject(liveRecationResp.getData().getRecreations().get(i).getData(), MuteUser.class);
                                    // Only a mute aimed at the current user is applied; the user
                                    // id is compared as a string.
                                    if (muteUser.getUserId().equals("" + MMkvHelper.getInstance().getUserInfo().getUserId())) {
                                        Long endTimeLong = Long.valueOf(muteUser.getStartTime()) + muteUser.getTime() * 1000;
                                        // A mute within 3000 ms of its end counts as over. With a
                                        // start of T and time 60, the end is T+60000, so from
                                        // T+57000 the user is unmuted and the countdown cancelled.
                                        if (Long.valueOf(System.currentTimeMillis()) >= endTimeLong - 3000) {
                                            cancelCountdown();
                                            muted = false;
                                            ToastUtils.showToastCenter("您可以发言了");
                                        } else {
                                            muted = true;
                                            ToastUtils.showToastCenter("您已被禁言，还有" + TimeUitls.getRecentTimeSpanByNow2(endTimeLong));
                                            setPkEndTime(endTimeLong);
                                        }
                                    }
                                } catch (Exception e) {
                                }
                                break;
                            case "Block":
                                String blockUserId = liveRecationResp.getData().getRecreations().get(i).getData();
                                try {
                                    // 当前用户是被踢的用户
                                    if (blockUserId.equals(MMkvHelper.getInstance().getUserInfo().getUserId())) {
                                        onKickedOut();
                                    }
                                } catch (Exception e) {
                                }
                                break;
                            case "topGoods":

                                try {
                                    GoodsInfo goodsInfo = GsonUtils.stringToObject(liveRecationResp.getData().getRecreations().get(i).getData(), GoodsInfo.class);
                                    showGoodsCard(goodsInfo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "popularGift":
                                // The flipper holds at most one popular panel and one wish panel.
                                // The dialog gets the data whatever the status, and statuses other
                                // than alive, stop or unstart change nothing else.
                                popGiftData = GsonUtils.stringToObject(liveRecationResp.getData().getRecreations().get(i).getData(), PopOrWishGiftBean.DataDTO.class);
                                if (userManagerDialog != null) {
                                    userManagerDialog.setRenqiData(popGiftData);
                                }
                                if ("alive".equals(popGiftData.getStatus())) {
                                    // The panel is added only if missing: always when the flipper
                                    // is empty, and when it has one child only if that child is
                                    // not this panel. With two children both are already present.
                                    if (viewFliper.getChildCount() == 0) {
                                        viewFliper.addView(popularGiftView);
                                    } else if (viewFliper.getChildCount() == 1) {
                                        if (viewFliper.getChildAt(0) != null) {
                                            if (!viewFliper.getChildAt(0).equals(popularGiftView)) {
                                                viewFliper.addView(popularGiftView);

                                            }
                                        } else {
                                            viewFliper.addView(popularGiftView);
                                        }
                                    }
                                    // A single panel is kept still; flipping runs only with two.
                                    if (viewFliper.getChildCount() == 1) {
                                        viewFliper.stopFlipping();
                                    } else {
                                        if (!viewFliper.isFlipping()) {
                                            viewFliper.startFlipping();
                                        }
                                    }
                                    live_paiHang.setVisibility(View.VISIBLE);
                                    popularNowText.setText(popGiftData.getNow() + "");
                                    popularMaxText.setText("/" + popGiftData.getMax());
                                } else if ("stop".equals(popGiftData.getStatus()) || "unstart".equals(popGiftData.getStatus())) {
                                    if (userManagerDialog != null) {
                                        userManagerDialog.setRenqiData(popGiftData);
                                    }
                                    // After removal, flipping restarts only if more than one panel
                                    // remains, and the whole area is hidden only when none remain.
                                    viewFliper.removeView(popularGiftView);
                                    viewFliper.stopFlipping();
                                    if (viewFliper.getChildCount() > 1) {
                                        viewFliper.startFlipping();

                                    } else {
                                        if (viewFliper.getChildCount() < 1) {
                                            live_paiHang.setVisibility(View.GONE);
                                        }
                                    }
                                }


                                break;
                            case "wishGift":
                                wishGiftData = GsonUtils.stringToObject(liveRecationResp.getData().getRecreations().get(i).getData(), PopOrWishGiftBean.DataDTO.class);
                                if (userManagerDialog != null) {
                                    userManagerDialog.setXinyuanData(wishGiftData);
                                }
                                // Same panel rules as the popular gift above, applied to the wish
                                // panel.
                                if ("alive".equals(wishGiftData.getStatus())) {
                                    if (viewFliper.getChildCount() == 0) {
                                        viewFliper.addView(wishGiftView);
                                    } else if (viewFliper.getChildCount() == 1) {
                                        if (viewFliper.getChildAt(0) != null) {
                                            if (!viewFliper.getChildAt(0).equals(wishGiftView)) {
                                                // The bottom bar is hidden only when the wish panel
                                                // joins as the second child.
                                                viewFliper.addView(wishGiftView);
                                                bottomBar.setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            viewFliper.addView(wishGiftView);
                                        }
                                    }
                                    if (viewFliper.getChildCount() == 1) {
                                        viewFliper.stopFlipping();
                                    } else {
                                        if (!viewFliper.isFlipping()) {
                                            viewFliper.startFlipping();
                                        }
                                    }
                                    live_paiHang.setVisibility(View.VISIBLE);
                                    wishNowText.setText(wishGiftData.getNow() + "");
                                    wishMaxText.setText("/" + wishGiftData.getMax());
                                    // The bar is shown again 3500 ms later. This is posted on
                                    // every alive update, even when the bar was not hidden.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            bottomBar.setVisibility(View.VISIBLE);
                                        }
                                    }, 3500);
                                } else if ("stop".equals(wishGiftData.getStatus()) || "unstart".equals(wishGiftData.getStatus())) {
                                    if (userManagerDialog != null) {
                                        userManagerDialog.setXinyuanData(wishGiftData);
                                    }
                                    viewFliper.removeView(wishGiftView);
                                    viewFliper.stopFlipping();
                                    if (viewFliper.getChildCount() > 1) {
                                        viewFliper.startFlipping();
                                    } else {
                                        if (viewFliper.getChildCount() < 1) {
                                            live_paiHang.setVisibility(View.GONE);
                                        }
                                    }
                                }
                                break;
                        }
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    private boolean flagH0;
    private String anchorName2;
    LiveHeartbeat livePresenter;


    /**
     * Fills the left PK row. Existing children are reused by position i, and only missing
     * positions get a new view. A null list changes nothing, including visibility.
     */
    private void showPkLeftMembers(List<LivePkEntry.AudiencesDTO> audiences) {
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));

        if (audiences != null) {
            ImageView imgView = null;
            for (int i = 0; i < audiences.size(); i++) {
                imgView = (ImageView) membersLayoutLeft.getChildAt(i);
                if (imgView != null) {
                    textParams.rightMargin = 12;
                    final ImageView avatarView = imgView ;

                    RequestBuilder<Drawable> requestBuilder =   Glide.with(this).load(audiences.get(i).getAvatar())
                            .transform(new CornerRadiusTransformation(getActivity(), AndroidUtil.dip2px(14)));
                    // The avatar is set as the background, which leaves the image source free for
                    // the rank badge set below.
                    requestBuilder.apply(glideOptions).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            avatarView.setBackground(resource);
                        }
                    });

                } else {
                    imgView = new ImageView(getActivity());
                    textParams.rightMargin = 12;
                    //使用Glide解码图片并显示圆形
                    final ImageView avatarView = imgView ;

                    RequestBuilder<Drawable> requestBuilder =   Glide.with(this).load(audiences.get(i).getAvatar())
                            .transform(new CornerRadiusTransformation(getActivity(), AndroidUtil.dip2px(14)));
                    requestBuilder.apply(glideOptions).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            avatarView.setBackground(resource);
                        }
                    });

                    imgView.setAlpha(0f);
                    // New views go in at index 0, at the front of the row, while reuse above looks
                    // children up by position i.
                    membersLayoutLeft.addView(imgView, 0, textParams); // <-- 添加到第一位

                    createSlideInAnimator(imgView, i).start();
                }
                // Only positions 0, 1 and 2 get a badge drawn over the avatar. Position 3 and
                // beyond show the avatar alone.
                if (i == 0) {
                    imgView.setImageResource(R.mipmap.icon_touxiang01);
                } else if (i == 1) {
                    imgView.setImageResource(R.mipmap.icon_touxiang02);
                } else if (i == 2) {
                    imgView.setImageResource(R.mipmap.icon_touxiang03);
                }
            }
            membersLayoutLeft.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Mirrors the left row, but new views are appended at the end with a left margin.
     */
    private void showPkRightMembers(List<LivePkEntry.AudiencesDTO> audiences) {
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));

        if (audiences != null) {
            ImageView imgView = null;
            for (int i = 0; i < audiences.size(); i++) {
                imgView = (ImageView) membersLayoutRight.getChildAt(i);
                if (imgView != null) {
                    // textParams is shared by every add in this call, so the margin only reaches
                    // views added with it. Reused children keep their own params.
                    textParams.leftMargin = 12;
                    final ImageView avatarView = imgView ;
                    RequestBuilder<Drawable> requestBuilder =   Glide.with(this).load(audiences.get(i).getAvatar())
                            .transform(new CornerRadiusTransformation(getActivity(), AndroidUtil.dip2px(14)));
                    requestBuilder.apply(glideOptions).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            avatarView.setBackground(resource);
                        }
                    });
                } else {
                    imgView = new ImageView(getActivity());
                    textParams.leftMargin = 12;
                    //使用Glide解码图片并显示圆形
                    final ImageView avatarView = imgView ;

                    RequestBuilder<Drawable> requestBuilder =   Glide.with(this).load(audiences.get(i).getAvatar())
                            .transform(new CornerRadiusTransformation(getActivity(), AndroidUtil.dip2px(14)));
                    requestBuilder.apply(glideOptions).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            avatarView.setBackground(resource);
                        }
                    });

                    imgView.setAlpha(0f);

                    membersLayoutRight.addView(imgView, textParams);

                    createSlideInAnimator(imgView, i).start();
                }
                if (i == 0) {
                    imgView.setImageResource(R.mipmap.icon_touxiang01);
                } else if (i == 1) {
                    imgView.setImageResource(R.mipmap.icon_touxiang02);
                } else if (i == 2) {
                    imgView.setImageResource(R.mipmap.icon_touxiang03);
                }
            }
            membersLayoutRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示观众
     */
    private void showAudienceAvatars() {
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));

        if (liveSetting.getAudiences() != null) {
            ImageView imgView = null;
            for (int i = 0; i < liveSetting.getAudiences().size(); i++) {
                imgView = (ImageView) membersLayout.getChildAt(i);
                if (imgView != null) {
                    textParams.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imgView, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14));
                } else {
                    imgView = new ImageView(getActivity());
                    textParams.rightMargin = 12;
                    //使用Glide解码图片并显示圆形
                    GlideUtil.getInstance().loadRoundImage(imgView, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14));
                    imgView.setAlpha(0f);
                    // The view id equals its position in the row, starting at 0.
                    imgView.setId(i);
                    imgView.setAlpha(0f);
                    audienceViews.add(imgView);

                    membersLayout.addView(imgView, textParams);

                    createSlideInAnimator(imgView, i).start();
                }
            }

            // An index past the end of the audience list is caught here, so binding stops at that
            // point. The row is still made visible afterwards.
            try {
                for (int j = 0; j < audienceViews.size(); j++) {
                    final LiveSettingEntry.AudiencesDTO audience = liveSetting.getAudiences().get(j);
                    // 设置监听器逻辑
                    audienceViews.get(j).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LiveSettingBean bean = new LiveSettingBean();
                            LiveSettingBean.StudioDTO dto = new LiveSettingBean.StudioDTO();
                            // intValue narrows the Long user id to the int the sheet DTO takes.
                            dto.setUserId(audience.getUserId().intValue());
                            dto.setUserName(audience.getUsername());
                            bean.setStudio(dto);

                            // All selection callbacks are empty, so the sheet only displays user
                            // info here.
                            SheetUtils.showActionRoomUserInfo(AppManager.getAppManager().getCurrentActivity(),
                                    bean, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog actionSheet, int index) {

                                        }

                                        @Override
                                        public void itemSelect(String index) {

                                        }

                                        @Override
                                        public void itemSelectForJoinGroup(String index, String groudID, String groupName) {
                                        }
                                    });
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                LoggerUtil.e(e.getMessage());
            }
            membersLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Stores the latest note id in recordId. A null response or null data leaves recordId
     * unchanged. The loading dialog is dismissed only on success.
     */
    private void loadRecentNoteId() {
        LiveRoomReq req = new LiveRoomReq();
        req.setStudioId(studioId);
        LiveApi.getRecentNote(req)
                .subscribe(new ISubscriber<RecentNoteTmpResp>(RecentNoteTmpResp.class) {
                    @Override
                    protected void onSuccess(RecentNoteTmpResp tmpResp) {
                        LoadingDialog.dismiss();
                        if (tmpResp != null && tmpResp.getData() != null) {
                            recordId = tmpResp.getData().getId();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                });
    }


    /**
     * Runs 2000 ms later on a Handler bound to the calling thread's looper, so it must be called
     * from a looper thread. Request errors are ignored and leave the entry as it is.
     */
    private void checkShoppingEntry() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UserIdReq req = new UserIdReq();
                // Concatenating with an empty string turns a null intentUrl2 into the text "null".
                req.setUserId(intentUrl2 + "");

                LiveApi.getMerchantByUserId(req)
                        .subscribe(new ISubscriber<IsOpenLocalGroupResp>(IsOpenLocalGroupResp.class) {
                            @Override
                            protected void onSuccess(IsOpenLocalGroupResp resp) {
                                if(resp.getData() == null){
                                    updateShoppingVisibility();
                                }else if(!com.blankj.utilcode.util.StringUtils.isEmpty(resp.getData().getIndate())){
                                    try {
                                        // indate is read as epoch milliseconds. The entry shows
                                        // only while that time lies in the future. A non-numeric
                                        // value is caught and leaves visibility unchanged.
                                        if (Long.parseLong(resp.getData().getIndate()) > System.currentTimeMillis()) {
                                            shopping_layout.setVisibility(View.VISIBLE);
                                            Glide.with(getActivity()).asGif()
                                                    .load(R.drawable.icon_shopping_car_anim)
                                                    .into(shopping);

                                        }else {
                                            updateShoppingVisibility();
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                }else {
                                    updateShoppingVisibility();
                                }
                            }

                            @Override
                            protected void onError(ApiException e) {
                            }

                        });

            }
        }, 2000);
    }


    private void showVoteCardDialog() {
        VoteCardFragment fragment = new VoteCardFragment();
        Bundle args = new Bundle();
        args.putBoolean("isShowSubmit", true);
        // The cast requires the list to be a Serializable implementation. Otherwise it throws
        // here, before the dialog is shown.
        args.putSerializable("data", (Serializable) votes);
        fragment.setArguments(args);
        fragment.setStudioId(studioId);

        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.add(fragment, "dialog1");
        transaction.commit();
    }


    /**
     * Shows a result only while isShowingGift is true, and clears the flag first, so one result is
     * shown per round. If progressview is null, the defaults "" and "0%" are sent.
     */
    private void showVoteResultDialog() {
        VoteResultFragment dialog = new VoteResultFragment();
        Bundle args = new Bundle();
        args.putString("isShowSubmit", "true");
        args.putString("result", "");
        args.putString("resultrate", "0%");
        try {

            if (isShowingGift) {
                isShowingGift = false;
                if (progressview != null) {
                    // The higher side names the result from votes index 0 or 1, so votes needs two
                    // entries. On a tie, A's percent is shown with the draw text. Any exception
                    // here is swallowed after the flag has already been cleared.
                    if (progressview.getProgressA() > progressview.getProgressB()) {
                        args.putString("resultrate", progressview.percent(progressview.getProgressA()) + "%");
                        args.putString("result", votes.get(0).getVoteName());
                    } else if (progressview.getProgressA() < progressview.getProgressB()) {
                        args.putString("resultrate", progressview.percent(progressview.getProgressB()) + "%");
                        args.putString("result", votes.get(1).getVoteName());
                    } else {
                        args.putString("resultrate", progressview.percent(progressview.getProgressA()) + "%");
                        args.putString("result", "平局");
                    }
                }
                dialog.setArguments(args);

                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.add(dialog, "dialog2");
                transaction.commit();
            }
        } catch (Exception e) {
        }
    }



    /**
     * Keeps pageIndex at zero or above. Extra leave events are only logged.
     */
    protected void decreaseMemberCount(TCSimpleUserInfo identifier) {
        if (pageIndex > 0) {
            pageIndex--;
        } else {
            Log.d("dev", "接受多次退出请求，目前人数为负数");
        }
    }

    /**
     * Batches chat lines to limit UI work. The first message starts a 1500 ms timer, and later
     * ones join the same list until it fires. For example, messages at 0, 400 and 1200 ms go out
     * together at 1500 ms, and one at 1600 ms starts a new batch due at 3100 ms. The method is
     * synchronized so the add and the flag check happen as one step for callers.
     */
    public synchronized void queueChatMessage(TCSimpleUserInfo info, String msg) {
        TextMessage message = TextMessage.obtain(msg);
        message.setNickName(info.nickname);
        message.setUserId(info.userid);
        message.setStudioTitle(liveSetting.getStudio().getTitle());
        message.setMsgType("0");
        //直播间消息使用队列更新，做流量控制。 防止短时间大量消息导致卡顿现象
        pendingMessages.add(message);
        if (!isMessageFlushScheduled) {
            // The flag is set before posting, so only one flush is pending at a time. The runnable
            // clears it again after sending.
            isMessageFlushScheduled = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    // The whole list is handed over as what = 2. A fresh list is then assigned, so
                    // the list already sent is never added to again.
                    msg.obj = pendingMessages;
                    handler.sendMessage(msg);
                    isMessageFlushScheduled = false;
                    pendingMessages = new ArrayList<>();
                }
            }, 1500);
        }
    }

    public void sendChatMessage(TCSimpleUserInfo info, String msg) {

        queueChatMessage(info, msg);

    }

    /**
     * Likes skip the batching queue and go out at once as a single what = 0 message. The heart
     * animation only plays once heartLayout has been set.
     */
    public void sendLikeMessage(TCSimpleUserInfo info) {
        if (heartLayout != null) {
            heartLayout.addHeart();
        }
        Message message = Message.obtain();
        message.what = 0;
        TextMessage textMessage = TextMessage.obtain("点了个赞");
        textMessage.setNickName(info.nickname);
        textMessage.setUserId(info.userid);
        textMessage.setStudioTitle(liveSetting.getStudio().getTitle());
        textMessage.setMsgType("0");
        message.obj = textMessage;
        handler.sendMessage(message);
    }
    @SuppressLint("NewApi")
    private Handler animationHandler;

    public void updateLeftMemberCount(long roomId) {
        firstRankId = roomId;
        if (firstRankId > 0) {
            // Removing pending what = 0 messages before sending collapses rapid calls into one
            // refresh. Ids of zero or below only update the field and trigger nothing.
            handler2.removeMessages(0);
            handler2.sendEmptyMessage(0);

        }
    }


    public void updateRightMemberCount(long roomId) {
        lastPkTime = roomId;
        if (lastPkTime > 0) {
            // Same collapse as the left side, on animationHandler. Non-positive ids are stored but
            // trigger no message.
            animationHandler.removeMessages(0);
            animationHandler.sendEmptyMessage(0);

        }
    }

    RequestOptions glideOptions = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher); // the PK rows apply it to each giver's avatar

    /**
     * Fills in the anchor name and image when they are empty, then starts the heartbeat and enters
     * the chat room. Anything thrown during setup is only printed.
     */
    @Override
    public void onPlayerReady() {
        anchorImageUrl = liveSetting.getStudio().getAnchorImage();
        anchorName2 = liveSetting.getStudio().getAnchorName();
        if (TextUtils.isEmpty(anchorName2)) {
            anchorName2 = "123456";
        }
        if (TextUtils.isEmpty(anchorImageUrl)) {
            anchorImageUrl = "https://s3-alpha-sig.figma.com/img/7d7e/dcc5/ea910739ff5519248f1e1f8003162bc4?Expires=1625443200&Signature=YOUR_SIGNATURE&Key-Pair-Id=YOUR_KEY_PAIR_ID";
        }

        mBgImageView.setVisibility(View.GONE);
        count.setText(0 + "");
        try {
            livePresenter = new LiveHeartbeat();
            livePresenter.setHeartbeatUrl(studioId);
            livePresenter.start();
            livePresenter.setCallback(new LiveHeartbeat.LikeCallback() {
                @Override
                public void onResult(final LiveEndResultEntry entry) {
                    // Heartbeat results arrive off the UI thread, so the text update is posted
                    // through the current activity.
                    AppManager.getAppManager().getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            useridTxt.setText(NumberFormatUtils.formatNum(Long.parseLong(entry.getLikeNum()), false) + "本场点赞");

                        }
                    });

                }
            });
            startEnergyTimer();
            // The listener is set before enterRoom, so room events raised during entry reach this
            // fragment.
            liveRoom.setListener(this);
            liveRoom.enterRoom(liveSetting.getStudio().getChatroomId() + "", null, new IMLVBLiveRoomListener.EnterRoomCallback() {
                @Override
                public void onError(int errorCode, String errorInfo) {
                    // A failed entry only shows a toast. The heartbeat and the energy timer
                    // started above keep running.
                    ToastUtils.showToastCenter("加入房间失败，请退出app检查网络并重新进入");
                }

                @Override
                public void onSuccess() {
                    liveRoom.sendRoomCustomMsg(2 + "", "", null);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A failed follow query falls through to followAnchor(). On success, followed takes the
     * returned value.
     */
    public void initLiveRoom() {
        //查询是否关注该 主播
        UserIdReq req = new UserIdReq();
        req.setUserId(liveSetting.getStudio().getUserId() + "");

        LiveApi.queryIfFollow(req)
                .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                    @Override
                    protected void onSuccess(BooleanTmpResp resp) {
                        followed = resp.getData();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        followAnchor();
                    }
                });


        liveMode = liveSetting.getStudio().getMode();

        anchorPanel = new MicSeatManager(getActivity(), null);
        // The connect dialog is created once and reused on later calls.
        if (connectDialog == null) {
            connectDialog = new LiveConnectDialog();
        }
        lianmai.setVisibility(View.VISIBLE);

        LoggerUtil.i2("initCostume");

        try {
            pipManager = PIPManager.getInstance();
            // The "pip" key fetches a player kept by VideoViewManager, so it is shared beyond this
            // fragment.
            pipVideoView = VideoViewManager.instance().get("pip");
            videoController = new StandardVideoController(getActivity());
            videoController.addDefaultControlComponent(liveSetting.getStudio().getTitle(), true);
            pipVideoView.setVideoController(videoController);
            pipManager.setActClass(LiveRoomScrollActivity.class);

            ImageView thumb = videoController.findViewById(R.id.thumb);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(liveSetting.getStudio().getStudioImage())
                    .placeholder(android.R.color.darker_gray)
            ;
            requestBuilder.into(thumb);

            // Only the first Tencent pull URL is used. A missing or empty list throws, and the
            // empty catch skips the rest of the player setup.
            pipVideoView.setUrl(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());//设置网络地址 Uri
            LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
        } catch (Exception e) {
        }

        LoggerUtil.i2("showMenu");
        showAudienceAvatars();

        setupChatLayout();
        sendWelcomeMessages();

        startVote();

        try {
            // If the online count does not parse as a long, count keeps its previous text.
            count.setText(NumberFormatUtils.formatNum(Long.valueOf(liveSetting.getStudio().getOnlineMemberNum()), false));
        } catch (Exception e) {

        }
        handleRecreations();
        refreshMatchActivityVisibility();

        // Guild and group lookups run only while the current activity is not finishing.
        if (!AppManager.getAppManager().currentActivity().isFinishing()) {
            getGuildIdWithLoginUserId();
            isCreateGroup();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);

    }

    TextView infoTextView;
    // set while a text animation is on screen
    boolean isMuted;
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
        mAnimation.setAnimationListener(new LiveFragement$DelayedAnimationListener(this, textAdmin,isMuted));
        textAdmin.startAnimation(mAnimation);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.liveplayer_activity_live_player_main;
    }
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
        mBannerView.setImages(list);
        mBannerView.start();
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
                transaction.commit();
            }else{
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.show(luckyBagDialog);
                transaction.commit();
            }
            getParentFragmentManager().executePendingTransactions();
        }catch (Exception e){
            e.printStackTrace();
            try{
                if(getParentFragmentManager().findFragmentByTag("WinningUserReq") == null){
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    transaction.add(luckyBagDialog, "WinningUserReq");
                    transaction.commit();
                }else{
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    transaction.show(luckyBagDialog);
                    transaction.commit();
                }
                getParentFragmentManager().executePendingTransactions();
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
                        transaction.commit();
                    }else{
                        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                        transaction.show(listDialog);
                        transaction.commit();
                    }

                    getParentFragmentManager().executePendingTransactions();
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
    public void initPkClock() {
        pk_time.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {

                if (pkEntry != null) {
                    // The two results are compared with > (unboxed) and then with equals(), so
                    // both must be non-null when the clock finishes.
                    if (null != pkview) {
                        pkview.setVisibility(View.VISIBLE);
                    }
                    if (studioId.equals(pkEntry.getInitiate()) ? pkEntry.getInitiateResult() > pkEntry.getAcceptResult() : pkEntry.getAcceptResult() > pkEntry.getInitiateResult()) {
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
    private boolean liveFlag;

    /**
     * Stops local timers, animations, polling and heartbeat first, then leaves the room. Each
     * field is null-checked so teardown works even if views were never bound.
     */
    public void release() {
        if (ledouTimer != null){
            ledouTimer.setLoop(false);
        }
        if (rewardLayout !=null) rewardLayout.onDestroy();
        if(rewardLayoutForHeart!=null)rewardLayoutForHeart.onDestroy();
        if (mFallingLayout!=null)mFallingLayout.release();
        cancelPollTask();
        cancelCountdown();
        if (livePresenter != null)livePresenter.stop();
        // A null token removes every pending callback and message on this handler.
        if (handler3 !=null )handler3.removeCallbacksAndMessages(null);

        try {
            // Once anchorPanel is null, this line throws and the catch skips the room exit below.
            anchorPanel.clear();
            anchorPanel = null;
            resetLinkMic();

            if (liveRoom!= null){
                //在退出房间之前先把远端流的声音关闭
                liveRoom.muteAllRemoteAudio(true);
                // Sent before exitRoom so the message goes out while still in the room.
                liveRoom.sendRoomCustomMsg(String.valueOf(3),"",null);
                liveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        ToastUtils.showToastCenter(errInfo);
                        Log.e("exitRoom", errInfo.toString());
                    }

                    @Override
                    public void onSuccess() {
                        LoggerUtil.i2("退出成功-"+studioId);
                    }
                });
                // The exit result still arrives through the ExitRoomCallback above, not this
                // listener.
                liveRoom.setListener(null);
            }
        } catch (Exception e) {
            // errors during teardown are ignored
        }

    }


    private String anchorNum;



    int downX;
    int downY;

    private int pkScoreA;
    boolean isDoubleTapPending = false;

    @Override
    public void initViews(View view) {
        // The order matters here. EventBus registration and route injection run before the
        // parent's view setup and before any listener below is set. Injection fills studioId and
        // intentUrl2 from the route arguments.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        super.initViews(view);

        mBannerView.setBannerStyle(6);

        mBannerView.setImageLoader(new BannerImageLoader());
        mBannerView.setBannerAnimation(com.xw.banner.Transformer.Default);
        mBannerView.setDelayTime(2000);
        mBannerView.setIndicatorGravity(6);
        //点击监听

        mBannerView.setOnBannerListener(new com.xw.banner.listener.BannerClickListener() {
            @Override
            public void onBannerClick(int position) {
            }
        });

        // The SVGA player wrapper is built from the bound svgaImage before the other view wiring
        // runs.
        svgaController = new com.galdelio.library_widget.svga.LoadingDialog(getActivity(), svgaImage);

        bindViews();

        // The gift queue starts one second after the views are bound, and it runs on giftHandler.
        giftHandler.postDelayed(giftQueueRunner, 1000);



        // The room instance is shared and is fetched using whichever activity is current at this
        // moment.
        liveRoom = MLVBLiveRoom.sharedInstance(AppManager.getAppManager().getCurrentActivity());

        initViewFlippers();

        //关闭直播
        try {
            no_live_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishCurrentActivity();
                }
            });
        } catch (Exception e) {
            finishCurrentActivity();
        }

        live_mathc_for_user.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // Login is read from MMKV under "LOGIN_INFO". A null result means the user is not
                // logged in and is sent to the login page.
                LoginDB login = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);

                if (login != null) {

                    //判断是否报名
                    LinkeReq roomReq = new LinkeReq();
                    // The sign-up check is always made for competition "2".
                    roomReq.setCompetitionId("2");

                    HomeApiSimple.check(roomReq)
                            .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                @Override
                                protected void onSuccess(BooleanTmpResp data) {
                                    // A null response is treated the same as true, so the user
                                    // goes on to the ranking page rather than the sign-up page.
                                    if (data == null || data.getData() == true) {

                                        HomeApiSimple.getCurrentPeriodType()
                                                .subscribe(new ISubscriber<LivePeriodLastTmpResp>(LivePeriodLastTmpResp.class) {
                                                    @Override
                                                    protected void onError(ApiException error) {
                                                        ToastUtils.showToastCenter(error.getDisplayMessage());
                                                    }

                                                    @Override
                                                    protected void onSuccess(LivePeriodLastTmpResp data) {


                                                        // Login is read again inside the second callback
                                                        // because it may have changed since the click. If it
                                                        // is gone by then, the login page opens instead of
                                                        // the ranking.
                                                        LoginDB login = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                                                        if (login != null) {

                                                            if (data != null && data.getData() != null) {
                                                                // The access token is sent as a plain query
                                                                // parameter of the page URL.
                                                                String url = ApiUrl.H5_URL + Constants.danceRanking + "?token=" + login.getAccessToken()
                                                                        + "&type=android" + "&shareType=1" + "&ranking=" + data.getData().getId();
                                                                ARouter.getInstance()
                                                                        .build("/library_widget/WebActivity")
                                                                        .withString("URL", url)
                                                                        .navigation();
                                                            } else {

                                                                // When the period request returns no id, the ranking
                                                                // parameter falls back to "1".
                                                                String url = ApiUrl.H5_URL + Constants.danceRanking + "?token="
                                                                        + login.getAccessToken() + "&type=android" + "&shareType=1"
                                                                        + "&ranking=" + "1";

                                                                ARouter.getInstance()
                                                                        .build("/library_widget/WebActivity")
                                                                        .withString("URL", url)
                                                                        .navigation();
                                                            }

                                                        } else {

                                                            ARouter.getInstance()
                                                                    .build("/function_login/login2").navigation();
                                                        }
                                                    }
                                                });
                                    } else {
                                        //未报名
                                        String url = ApiUrl.H5_URL + Constants.danceSignUp
                                                + "?token=" + login.getAccessToken() + "&type=android" + "&shareType=1";
                                        ARouter.getInstance()
                                                .build("/library_widget/WebActivity")
                                                .withString("URL", url)
                                                .navigation();
                                    }
                                }


                                // A failed sign-up check shows its error message.
                                @Override
                                protected void onError(ApiException error) {
                                    ToastUtils.showToastCenter(error.getDisplayMessage());
                                }
                            });
                } else {
                    ARouter.getInstance()
                            .build("/function_login/login2")
                            .navigation();
                }
            }
        });


        // This handler checks follow status first, then either joins the anchor's fan group or
        // toggles the follow.
        fans.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

                if (liveSetting != null) {
                    try {
                        UserIdReq req = new UserIdReq();
                        req.setUserId(liveSetting.getStudio().getUserId() + "");

                        LiveApi.queryIfFollow(req)
                                .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                    @Override
                                    protected void onSuccess(BooleanTmpResp data) {
                                        // This unboxes the response flag, so a null data object or
                                        // a null flag throws inside the callback.
                                        boolean followStatus = data.getData();
                                        if (followStatus) {
                                            // A state of 2 opens the group chat directly and
                                            // closes this activity. A state of 1 offers the ways
                                            // to join. Any other state while following unfollows
                                            // the anchor.
                                            if (groupJoinState == 2) {
                                                startGroupChat();
                                                getActivity().finish();
                                            } else if (groupJoinState == 1) {

                                                SheetUtils.joinGroupPopup(getActivity(), Gravity.BOTTOM, liveSetting.getStudio().getUserId() + "",
                                                        groupId, new ImMessageJoinGroupSheet.Builder.OnActionSheetselectListener() {
                                                            @Override
                                                            public void itemSelect(String type, String data) {
                                                                switch (type) {
                                                                    case "focusSort":
                                                                        SheetUtils.joinGroupPayLeDouPopup(getActivity(), Gravity.CENTER, "是否申请", groupId, new ImMessageJoinGroupPayLeDouSheet.Builder.OnActionSheetselectListener() {
                                                                            @Override
                                                                            public void itemSelect(boolean data) {

                                                                                // The flag from the pay sheet decides between
                                                                                // joining and the "not enough follow days" toast.
                                                                                // The sheet is hidden in both cases.
                                                                                if (data) {
                                                                                    V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                                        @Override
                                                                                        public void onError(int errorCode, String errorMsg) {
                                                                                            ToastUtils.showToastCenter("申请加入粉丝团失败：" + errorMsg);
                                                                                        }

                                                                                        @Override
                                                                                        public void onSuccess() {
                                                                                            getGuildIdWithLoginUserId();
                                                                                            isCreateGroup();
                                                                                            // After a successful join, the two refresh calls are
                                                                                            // issued first, and the chat opens 500 ms later.
                                                                                            // Opening the chat closes this activity.
                                                                                            new Handler().postDelayed(new Runnable() {
                                                                                                public void run() {
                                                                                                    startGroupChat();
                                                                                                    getActivity().finish();
                                                                                                }
                                                                                            }, 500);
                                                                                        }
                                                                                    });
                                                                                } else {
                                                                                    ToastUtils.showToastCenter("关注天数不足");
                                                                                }
                                                                                SheetUtils.hidden();
                                                                            }
                                                                        });
                                                                        break;
                                                                    case "beanSort":
                                                                        ActionSheetManager.showPayPwdAt(getActivity(), 1, anchorName2, data + "", new ActionSheetPwd.Builder.ItemSelectListener() {
                                                                            @Override
                                                                            public void itemSelect(String data) {
                                                                                // "close" and "payPwd" are control values from the
                                                                                // password sheet. Any other string is taken as a
                                                                                // finished password entry.
                                                                                if (data.equals("close")) {
                                                                                    ActionSheetManager.dismissAll();
                                                                                } else if (data.equals("payPwd")) {
                                                                                    //设置支付密码命令通道
                                                                                    ARouter.getInstance()
                                                                                            .build("/module_pay_order/buyLeDou").navigation();
                                                                                } else {
                                                                                    //输入密码回调
                                                                                    FindProductReq findProductReq
                                                                                            = new FindProductReq();
                                                                                    findProductReq.setGroupId(groupId);
                                                                                    // Only groupId goes into this request. A true result
                                                                                    // means the group ticket went through, and the join
                                                                                    // is attempted.
                                                                                    LiveApi.getGroupTickets(findProductReq)
                                                                                            .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                                                                                @Override
                                                                                                protected void onSuccess(BooleanTmpResp data) {
                                                                                                    if (data.getData() == true) {
                                                                                                        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                                                            @Override
                                                                                                            public void onError(int errorCode, String errorMsg) {
                                                                                                                ToastUtils.showToastCenter("申请加入粉丝团失败：" + errorMsg);
                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onSuccess() {
                                                                                                                getGuildIdWithLoginUserId();
                                                                                                                isCreateGroup();
                                                                                                                new Handler().postDelayed(new Runnable() {
                                                                                                                    public void run() {
                                                                                                                        startGroupChat();
                                                                                                                        getActivity().finish();
                                                                                                                    }
                                                                                                                }, 500);
                                                                                                            }
                                                                                                        });
                                                                                                        // The sheets are dismissed as soon as the join is
                                                                                                        // started, not when it succeeds. A join failure is
                                                                                                        // shown only as a toast.
                                                                                                        ActionSheetManager.dismissAll();
                                                                                                        SheetUtils.hidden();
                                                                                                    } else {
                                                                                                        ToastUtils.showToastCenter("乐米不足");
                                                                                                    }
                                                                                                }

                                                                                                @Override
                                                                                                protected void onError(ApiException error) {
                                                                                                    ToastUtils.showToastCenter(error.getDisplayMessage());
                                                                                                }
                                                                                            });
                                                                                }
                                                                            }
                                                                        });
                                                                        break;
                                                                    case "noSort":
                                                                        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                            @Override
                                                                            public void onError(int errorCode, String errorMsg) {
                                                                                ToastUtils.showToastCenter("申请加入粉丝团失败：" + errorMsg);
                                                                            }

                                                                            @Override
                                                                            public void onSuccess() {
                                                                                getGuildIdWithLoginUserId();
                                                                                isCreateGroup();
                                                                                new Handler().postDelayed(new Runnable() {
                                                                                    public void run() {
                                                                                        startGroupChat();
                                                                                        getActivity().finish();
                                                                                    }
                                                                                }, 500);
                                                                            }
                                                                        });
                                                                        // This path joins with no payment or follow-day
                                                                        // check, and the sheet is hidden before the join
                                                                        // result arrives.
                                                                        SheetUtils.hidden();
                                                                        break;
                                                                }
                                                            }
                                                        });
                                            } else if (followStatus) {
                                                unFollow();
                                            } else {
                                                followAnchor();
                                            }

                                        } else {
                                            followAnchor();
                                        }
                                    }

                                    @Override
                                    protected void onError(ApiException error) {
                                        // If the follow query fails, the anchor is followed rather
                                        // than the error being shown.
                                        followAnchor();
                                    }
                                });

                    } catch (Exception e) {
                        e.printStackTrace();
                        LoggerUtil.e(e.getMessage());
                    }
                }
            }
        });

        luckyBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no prize data, or prize conditions not met, the winning dialog is shown
                // instead of the lucky bag.
                if (prizeReq == null || !prizeReq.isSatisfy()) {
                    showWinningDialog();
                } else {
                    try {
                        luckyBagFragment = new LiveLuckyBagFragment();
                        Bundle bundle = new Bundle();

                        String name = null;
                        // The prize type string picks the displayed name. "30" and any unknown
                        // type show the gift name. "20" and "50" show a total built from
                        // getBeans() with different units.
                        if ("30".equals(prizeReq.getType())) {
                            getResources().getDrawable(R.mipmap.image_lucky_bag2);
                            name = prizeReq.getGift();
                        } else if ("20".equals(prizeReq.getType())) {
                            getResources().getDrawable(R.mipmap.icon_gold);
                            name = "总" + prizeReq.getBeans() + "乐米";
                        } else if ("50".equals(prizeReq.getType())) {
                            getResources().getDrawable(R.mipmap.icon_gold);
                            name = "总" + prizeReq.getBeans() + "福豆";
                        } else {
                            getResources().getDrawable(R.mipmap.icon_gold);
                            name = prizeReq.getGift();
                        }


                        // The end time is the start time plus the rain time multiplied by 1000.
                        // For example, a start of 1,000,000 with a rain time of 30 gives
                        // 1,030,000.
                        LuckyBagReq luckyBagReq = new LuckyBagReq.Builder()
                                .luckyBagViewType(LuckyBagReq.type_customize)
                                .luckyBagTitle("1个福袋").luckyBagName(name).luckyBagTime(prizeReq.getStartTime() + prizeReq.getRainTime() * 1000)
                                .build(AppManager.getAppManager().getCurrentActivity());

                        bundle.putSerializable("luckyBagReq", luckyBagReq);

                        luckyBagFragment.setArguments(bundle);

                        luckyBagFragment.setOnClickListener(new LiveLuckyBagFragment.LuckyBagActionListener() {


                            @Override
                            public void onDetailClick(String prizeName, String cid, String goodsId, String expiration) {
                                luckyBagFragment.dismiss();
                            }

                            @Override
                            public void onConfirmClick(String extractId, String prizeName, String userId) {
                                luckyBagFragment.dismiss();
                            }
                        });

                        // A new LiveLuckyBagFragment is built on every click whichever branch
                        // runs. The tag used for the lookup must match the tag used when adding,
                        // or the first branch runs every time.
                        if (getParentFragmentManager().findFragmentByTag("LiveLuckyBagFragment1") == null) {
                            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                            transaction.add(luckyBagFragment, "LiveLuckyBagFragment1");
                            transaction.commit();
                        } else {
                            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                            transaction.show(luckyBagFragment);
                            transaction.commit();
                        }
                        getParentFragmentManager().executePendingTransactions();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });


        live_coupon.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                final LiveUserCouponDialog userCouponDialog = new LiveUserCouponDialog();


                userCouponDialog.setStudioId(studioId);
                userCouponDialog.setAnchorUserId(intentUrl2 + "");
                // liveSetting is read here without a null check, so this click depends on the
                // settings having been loaded.
                userCouponDialog.setCourseId(liveSetting.getStudio().getUserId() + "");
                userCouponDialog.setUserId(liveSetting.getStudio().getStudioImage() + "");
                userCouponDialog.setGroupId(liveSetting.getStudio().getStudioName());

                try {
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    // The coupon dialog is added on every click with no lookup by tag first.
                    transaction.add(userCouponDialog, "LiveUserCouponDialog");
                    transaction.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        live_status.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                WidgetApi.checkMerchant()
                        .subscribe(new ISubscriber<com.galdelio.library_widget.http.resp.AddFollowTmpResp>(com.galdelio.library_widget.http.resp.AddFollowTmpResp.class) {
                            @Override
                            protected void onSuccess(com.galdelio.library_widget.http.resp.AddFollowTmpResp data) {
                                AddFollowEntry bean = data.getData();
                                if (bean != null) {
                                    long index;
                                    long now;
                                    // If reading the indate throws, the response is dropped with
                                    // no dialog shown.
                                    try {
                                        index = bean.getIndate();
                                        now = System.currentTimeMillis();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    int day = 0;
                                    // diff is the time from now until the indate value, in
                                    // milliseconds. Above one day (86,400,000 ms) it is rounded up
                                    // to whole days, so 1.5 days (129,600,000 ms) gives 2.
                                    // Anything from 0 up to one day gives 1, and a past indate
                                    // leaves day at 0.
                                    long diff = index - now;
                                    if (diff > 1000 * 60 * 60 * 24) {
                                        day = (int) (diff / (1000 * 60 * 60 * 24)) + (diff % (1000 * 60 * 60 * 24) > 0 ? 1 : 0);
                                    } else if (diff < 1000 * 60 * 60 * 24 && diff >= 0) {
                                        day = 1;
                                    }
                                    // When day is 0 or less, the dialog is shown, and its action
                                    // closes this activity and opens the authentication page.
                                    if (day <= 0) {
                                        SheetUtils.stupidBossDialog(getActivity(), Gravity.CENTER, "", "", new LiveOpenBlueVSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog data) {
                                                getActivity().finish();
                                                SheetUtils.hidden();
                                                ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                            }
                                        });
                                    }
                                } else {
                                    SheetUtils.stupidBossDialog(getActivity(),
                                            Gravity.CENTER, "",
                                            "", new LiveOpenBlueVSheet.Builder.OnActionSheetselectListener() {
                                                @Override
                                                public void itemSelect(Dialog data) {
                                                    getActivity().finish();
                                                    SheetUtils.hidden();
                                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate")
                                                            .navigation();
                                                }
                                            });
                                }
                            }

                            @Override
                            protected void onError(ApiException error) {
                                // A failed merchant check is only logged, and the user sees
                                // nothing.
                                Log.e("checkMerchant", error.getDisplayMessage());
                            }
                        });
            }
        });

        // The second fans button only opens the share sheet.
        fans2.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showShareSheet();
            }
        });


        // The system touch slop for the current activity, in pixels, is reused as the tap
        // tolerance in the double-tap listener below.
        pkScoreA = ViewConfiguration.get(AppManager.getAppManager().getCurrentActivity()).getScaledTouchSlop();

        doubleview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN://按下的时候记录下坐标
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        // Returning true on ACTION_DOWN is what makes Android deliver the matching
                        // ACTION_UP to this listener. Returning false here would stop double taps
                        // from ever being detected.
                        return true;
                    case MotionEvent.ACTION_UP:
                        int upX = (int) event.getX();
                        int upY = (int) event.getY();
                        // A tap counts only when the finger moved less than the touch slop on both
                        // axes between down and up. With a slop of 24 px, a 10 px drift still
                        // counts as a tap, and a 30 px drift counts as a drag and is ignored.
                        if (Math.abs(upX - downX) < pkScoreA && Math.abs(upY - downY) < pkScoreA) {
                            long refreshMillis = System.currentTimeMillis();
                            // A second qualifying tap less than 300 ms after the previous one is a
                            // double tap. Taps at 1000 and 1250 ms play the like (250 < 300), but
                            // taps at 1000 and 1400 ms do not. lastRefreshMillis starts at 0, so
                            // the first tap after creation never counts.
                            if (refreshMillis - lastRefreshMillis < 300) isDoubleTapPending = true;

                            if (isDoubleTapPending) {
                                isAnimating = false;
                                if (!isAnimating) {
                                    final ImageView likeView = new ImageView(AppManager.getAppManager().getCurrentActivity());

                                    // 设置大小占位符
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                            FrameLayout.LayoutParams.WRAP_CONTENT,
                                            FrameLayout.LayoutParams.WRAP_CONTENT);

                                    // 设置点击位置（居中显示）
                                    layoutParams.leftMargin = (int) event.getX() - AndroidUtil.dip2px(70.0F);
                                    // The like view is placed 70 dp to the left of and above the
                                    // touch point, not with its corner at the finger.
                                    layoutParams.topMargin = (int) event.getY() - AndroidUtil.dip2px(70.0F);
                                    likeView.setVisibility(View.VISIBLE);

                                    likeView.setLayoutParams(layoutParams);
                                    // 调用 playLikeAnimationSpin
                                    playLikeAnimationSpin(doubleview, likeView);
                                }
                                isAnimating = true;
                                isDoubleTapPending = false; // 重置状态以等待下一次可能的双击
                            } else {
                                // 如果不在双击事件中或者第一次点击，则启动一个延时任务去检查是否有第二次点击（即可能的双击）
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isDoubleTapPending && !isAnimating) {
                                            // 用户没有进行第二次点击，视为单击事件
                                            isDoubleTapPending = false; // 重置状态
                                            isAnimating = false;
                                        }
                                    }
                                }, 300);// 等待时间设定为双击间隔时间，这里还是设定为300毫秒
                            }
                            // This stamp is updated after every qualifying tap, including one that
                            // just played the like. A third tap within 300 ms of the second
                            // therefore plays the animation again.
                            lastRefreshMillis = refreshMillis; // 更新最后一次操作的时间戳
                        }
                        break;
                }
                // Only ACTION_DOWN consumes the event. UP and every other action fall through and
                // return false.
                return false;
            }
        });


        count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                userOnlineDialog = new LiveUserOnlineDialog();
                userOnlineDialog.setLiveId(studioId);
                userOnlineDialog.onStatusChanged(1);
                userOnlineDialog.onNoticeReceived(liveSetting.getStudio().getStudioName());
                userOnlineDialog.setOnlineCount(chatRoomId);
                try {
                    // A new online dialog is created on each click. The lookup and the add use the
                    // same "liveUserOnlineDialog" tag.
                    if (getParentFragmentManager().findFragmentByTag("liveUserOnlineDialog") == null) {
                        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                        transaction.add(userOnlineDialog, "liveUserOnlineDialog");
                        transaction.commit();
                    } else {
                        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                        transaction.show(userOnlineDialog);
                        transaction.commit();
                    }
                    getParentFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        lianmai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // defaultMode starts at 2. In mode 0 the anchor is busy with another link. In mode
                // 1 the only action is closing an active link. In mode 2 a new link starts with
                // the permission check.
                if (defaultMode == 0) {
                    ToastUtils.showToastCenter("当前主播正在连麦中");
                } else if (defaultMode == 1) {
                    if (isConnecting) {
                        SheetUtils.closeLinkMicDialog(getActivity(), Gravity.BOTTOM, new CloseLinkMicSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int data) {
                                // Only choice 1 from the close sheet ends the link. Any other
                                // choice leaves the sheet open.
                                if (data == 1) {
                                    dialog.dismiss();
                                    resetLinkMic();
                                }
                            }
                        });
                    }
                } else if (defaultMode == 2) {
                    checkLinkMicPermission();
                }
            }
        });

        like.setOnClickListener(new OnViewClickVibrate() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The anchor's user id and user name are passed to the fees page as its guide
                // user.
                ARouter.getInstance()
                        .build("/module_pay_order/payFees")
                        .withString("guideUserId", liveSetting.getStudio().getUserId() + "")
                        .withString("guideUsername", liveSetting.getStudio().getUserName()).navigation();
            }
        });


        actionButton = (Button) view.findViewById(R.id.audience_btn_switch_cam);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnecting) {
                    //仅在连麦成功之后才能切换摄像头
                    liveRoom.switchCamera();
                }
            }
        });

        mFallingLayout.setOnBodyClickListener(new FallingLayout.OnBodyClickListener() {
            @Override
            public void onBodyClicked() {
                // Tapping a falling body in the rain layout starts the red packet rain.
                startRedPacketRain();
            }
        });

        voteTime.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {
                // When the vote clock finishes, isLoading turns false, so later taps on the vote
                // view show results instead of the vote card.
                isLoading = false;

                // The null check covers a clock callback that arrives after the view is gone.
                if (voteTime != null) voteTime.setText("活动结束");
            }

            @Override
            public void onWarning() {

            }
        });

        vote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLoading is true only while the vote is open. It decides between casting a vote
                // and viewing results.
                if (isLoading == true) showVoteCardDialog();
                else {
                    showVoteResultDialog();
                }
            }
        });

        // The room is entered only after every listener is in place. The PK clock and the shopping
        // entry are set up after that.
        enterRoom();

        initPkClock();

        checkShoppingEntry();
    }

    public void showShareSheet() {
        reportShareRecord(studioId);
        // The sheet must be shown on the UI thread because this may be called from elsewhere.
        // getActivity() must be non-null, so the fragment has to be attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SheetUtils.showActionSheetCoursePart2(getActivity(), false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String tag) {
                        if (tag.equals("close")) {
                            SheetUtils.hidden();
                        } else if (tag.equals("微信")) {
                            shareLive();
                        } else if (tag.equals("朋友圈")) {
                            // This builds the query tail appended to userid. For example, studio
                            // user 12, room 34, viewer 56 and record 78 give
                            // "?type=1&userid=12&room_id=34&userids=56&recordid=78".
                            String id = liveSetting.getStudio().getUserId() + "";
                            id += "&room_id=" + studioId;
                            id += "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
                            id+="&recordid="+recordId;
                            String url = "";
                            if((liveMode+"").equals("20")){
                                url = Constants.live_share_for_circle + "?type=1&userid=" + id;
                            }else{
                                url = Constants.live_share_for_circle + "?type=1&userid=" + id;
                            }
                            SheetUtils.showLiveShareForCircle(getActivity(), false, "直播中", liveSetting.getStudio().getUserName(),
                                    liveSetting.getStudio().getAnchorImage(), url, liveSetting.getStudio().getStudioImage(),17, new CommonActionSheetLiveShareCircle.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog builder, int position) {

                                }
                            });
                        }
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int position) {

                    }
                });
            }
        });

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The room is released when the fragment is hidden and re-entered when it is shown again.
        // Toggling visibility reconnects each time.
        if (hidden) {
            LoggerUtil.i("dyh " + studioId + "资源释放");
            release();
        } else {
            LoggerUtil.i("dyh " + studioId + "资源初始化");
            enterRoom();
        }

    }

    /**
     * synchronized lets only one caller run this at a time, so the echo and send of each message
     * stay paired in call order.
     */
    public synchronized void sendTextMessage(String message) {
        TextMessage msg = TextMessage.obtain(message);
        msg.setSenderName(MMkvHelper.getInstance().getUserInfo().getUsername());
        msg.setSenderId(""+MMkvHelper.getInstance().getUserInfo().getUserId());
        msg.setRoomTitle(liveSetting.getStudio().getTitle());
        msg.setExtra("0");
        // The message is echoed locally through the handler (what=1) before the room send. It
        // therefore appears whether or not sendRoomTextMsg succeeds.
        Message smsg = Message.obtain();
        smsg.what = 1;
        smsg.obj = msg;
        handler.sendMessage(smsg);

        liveRoom.sendRoomTextMsg(message, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.d("dyh", "sendRoomTextMsg error:");
            }

            @Override
            public void onSuccess() {
                Log.d("dyh", "sendRoomTextMsg success:");
            }
        });
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAnchorUserId(liveSetting.getStudio().getUserId()+"");
        linkeReq.setStudioId(liveSetting.getStudio().getId()+"");
        linkeReq.setType("voice");
        // The request is stored in CommonUtils.req before actiondo runs through the proxy. Keep
        // this order.
        CommonUtils.req = GsonUtils.objectToString(linkeReq);
        ((ActionInterface)LogProxy.getInstance(this)).actiondo();
    }

    @Override
    public void onAnchorEnter(final AnchorInfo anchor) {
        if (anchor == null || anchor.userID == null) {
            return;
        }
        // Only one linked anchor is shown at a time. Every later anchor is ignored while the list
        // holds one, so the duplicate check below only ever runs on an empty list.
        if (anchorList.size() > 0) {
            return;
        }
        // occupy returns null when no seat can be taken. The method returns before the list or the
        // UI are touched.
        final MicSeatView micSeat = anchorPanel.occupy(anchor.userID);
        if (micSeat == null) {
            return;
        }


        if (anchorList != null) {//避免出现同一个userid多次添加
            boolean exist = false;
            for (AnchorInfo anchorInfo : anchorList) {
                if (anchor.userID.equalsIgnoreCase(anchorInfo.userID)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                anchorList.add(anchor);
            }
        }

        // defaultMode becomes 1 when the entering anchor is the current user, otherwise 0. The mic
        // button icon follows it.
        String userId = "" + MMkvHelper.getInstance().getUserInfo().getUserId();
        if (userId.equals(anchor.getUserID())) {
            defaultMode = 1;
            lianmai.setImageResource(R.mipmap.icon_live_lianmai_close);
        } else if (!userId.equals(anchor.getUserID())) {
            defaultMode = 0;
            lianmai.setImageResource(R.mipmap.icon_live_lianmai);
        }

        EventBus.getDefault().post(new BooleanEvent(false));

        GlideUtil.getInstance().loadRoundImage(micSeat.avatarView, anchor.userAvatar, AndroidUtil.dip2px(25));
        micSeat.nameView.setText(anchor.userName);

        liveRoom.startRemoteView(anchor, micSeat.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
                LoggerUtil.i2("推流成功:" + anchor.toString());
                linkmic.setVisibility(View.VISIBLE);
                isConnecting = true;
                micSeat.videoView.setVisibility(View.INVISIBLE);

                micSeat.finishLoading(false);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // A failed remote play clears the connecting flag and frees the link-mic state
                // through resetLinkMic.
                isConnecting = false;
                micSeat.videoView.setVisibility(View.INVISIBLE);
                micSeat.finishLoading(false);
                resetLinkMic();
            }

            @Override
            public void onEvent(int event, Bundle param) {
                isConnecting = true;
                micSeat.videoView.setVisibility(View.INVISIBLE);
                micSeat.finishLoading(false);
            }
        });
    }


    @Override
    public void onAnchorExit(AnchorInfo anchor) {
        removeAnchor(anchor);
    }


    @Override
    public void onAudienceEnter(AudienceInfo audience) {
        LoggerUtil.i("" + audience.userName);
        showJoinMessage(new TCSimpleUserInfo(audience.userID, audience.userName, audience.userAvatar));
    }


    @Override
    public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String message) {
        // Messages for rooms other than studioId are dropped. A null roomId would throw here.
        if (roomId.equals(studioId)) {
            queueChatMessage(new TCSimpleUserInfo(userId, userName, userAvatar), message);
        }
    }


    @Override
    public void onKickoutJoinAnchor() {
        // The application context is used so the toast does not depend on the fragment still being
        // attached.
        Toast.makeText(BaseApplication.getApplication(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
        resetLinkMic();
    }


    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        // Error -7 means the account logged in elsewhere. It logs out and closes the screen, while
        // other errors only show a toast.
        if (errCode == -7) {
            ToastUtils.showToastCenter("您的账号已在其他地方登录,您被迫下线");
            MMkvHelper.getInstance().logout(null);
            finishCurrentActivity();
        } else {
            ToastUtils.showToastCenter("视频流播放失败，Error:");

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BundleEvent bundleEvent) {
        // The reload happens only while currentPage is "liveRoom". Clearing it afterwards limits
        // this to one reload until currentPage is set again.
        if ((bundleEvent.key.equals("address") || "load".equals(bundleEvent.key)) && "liveRoom".equals(currentPage)) {
            loadAddressList();
            currentPage = "";
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops bus events from reaching the fragment while it releases.
        EventBus.getDefault().unregister(this);
        cachedMessages.clear();
        release();
        // Pending gift runs are removed so giftQueueRunner cannot fire after the fragment is
        // destroyed.
        if (giftHandler != null)
            giftHandler.removeCallbacks(giftQueueRunner);
        super.onDestroy();
    }

    @Override
    public void onDebugLog(String log) {
        Log.d("dyh",log);

    }

    @Override
    public void onPause() {
        super.onPause();
        LoggerUtil.i("dyh: onPause");
        // The views are null-checked because they may not be bound when onPause runs.
        if (rewardLayout != null) {
            rewardLayout.onPause();
        }
        if (rewardLayoutForHeart != null) {
            rewardLayoutForHeart.onPause();
        }
        // The player is read into a local once, so the null check and pause() act on the same
        // reference.
        TXLivePlayer currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.pause();
        }
        if (mFallingLayout != null) {
            mFallingLayout.pauseSpawning();
        }
    }

    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmdID, String message) {
        if (roomId.equals(studioId)) {
            TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, userName, userAvatar);
            // Integer.valueOf throws on a null or non-numeric cmdID. Codes outside 1 to 5 are
            // dropped without notice.
            switch (Integer.valueOf(cmdID)) {
                case 1:
                    queueChatMessage(userInfo, message);
                    break;
                case 2:
                    showJoinMessage(userInfo);
                    break;
                case 3:
                    decreaseMemberCount(userInfo);
                    break;
                case 4:
                    sendLikeMessage(userInfo);
                    break;
                case 5:
                    sendChatMessage(userInfo, message);
                    break;
            }
        }
    }
    private List<AnchorInfo> dialogueAnchors;
    private LivePopup livePopup;
    long firstClickTime;
    private int linkMode = 2;

    /**
     * Most branches have their own catch, so a malformed message of one type leaves the other
     * panels untouched. Anything that escapes is logged by the outer catch.
     */
    @Override
    public void onRecvSystem(Map map) {
        try {
            String type = (String) map.get("type");
            // Messages that belong to another studio are ignored
            if (!String.valueOf(map.get("studioId")).equals(studioId)) return;
            if (type.equals("pushPeopele")) {
                Map dataMap = (Map) map.get("data");
                chatRoomId = String.valueOf(dataMap.get("peopleNum"));
                String peopleCumulateNum = String.valueOf(dataMap.get("peopleCumulateNum"));
                if (!TextUtils.isEmpty(chatRoomId))
                    elapsedTime = Long.parseLong(chatRoomId);
                // The isEmpty check above guards only elapsedTime. A count that cannot be parsed
                // fails here, in the outer catch, and leaves both labels and the dialog unchanged.
                count.setText(NumberFormatUtils.formatNum(Long.valueOf(chatRoomId), false));
                countNumber.setText(getString(R.string.countNumberTxt, NumberFormatUtils.formatNum(Long.valueOf(peopleCumulateNum), false).toString()));
                if (userOnlineDialog != null) userOnlineDialog.setOnlineCount(chatRoomId); // made when the viewers' list is first opened
            } else if (type.equals("TopThree")) {
                // The list is written back to JSON and read as AudiencesDTO. liveSetting must
                // already be loaded, and the avatars are redrawn from it.
                List list = com.galdelio.library_base.utils.GsonUtils.stringToList(com.galdelio.library_base.utils.GsonUtils.objectToString((List) map.get("data")), LiveSettingEntry.AudiencesDTO.class);
                liveSetting.setAudiences(list);
                showAudienceAvatars();
            } else if (type.equals("OredEnvelopeRain")) {
                // The running rain is stopped and cleared first, so a repeated rain message starts
                // from an empty layout rather than adding to the old drops.
                mFallingLayout.pauseSpawning();
                mFallingLayout.removeAllViews();
                mFallingLayout.startRain(-1);
                Map dataMap = (Map) map.get("data");
                Long openTime = Long.valueOf(dataMap.get("startTime") + "");
                Long endTime = Long.valueOf(dataMap.get("rainTime") + "");
                // The end time is the rain start plus rainTime seconds plus a 3000 ms margin. For
                // example, startTime 1,000,000 and rainTime 10 give 1,013,000.
                setPkStartTime(openTime + Long.valueOf(endTime + "") * 1000 + 3000);
                // A new rain round clears the vote flag and resets the counter for this round.
                isVoting = false;
                envelopeRainActive = true;
                ledouCount = 0;
                LoggerUtil.i("isLoopRain:" + envelopeRainActive);
            } else if (type.equals("CredEnvelopeRain")) {
                mFallingLayout.pauseSpawning();
                mFallingLayout.removeAllViews();
                showCustomerDialog();
            } else if (type.equals("BeginVote")) {
                try {
                    isShowingGift = true;
                    luckyBag2.setVisibility(View.VISIBLE);
                    votes = com.galdelio.library_base.utils.GsonUtils.stringToList(com.galdelio.library_base.utils.GsonUtils.objectToString((List) map.get("data")), VoteSendReq.VotesDTO.class);
                    LoggerUtil.i(votes.toString());
                    // The vote end is the first option's startTime plus its time in seconds. For
                    // example, 1,000,000 and 60 give 1,060,000. A vote that has already ended
                    // shows only luckyBag2 and not the panel.
                    Long endTime = votes.get(0).getStartTime() + votes.get(0).getTime() * 1000;
                    if (endTime > System.currentTimeMillis()) {
                        vote.setVisibility(View.VISIBLE);
                        isLoading = true;
                        voteTime.setEndTime(endTime);
                        voteTime.setTicking(true);
                        voteTime.setClockListener2(new ClockView.ClockListener() {
                            @Override
                            public void onWarning() {
                                voteTime.setTicking(false);
                                vote.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                        // Both sides start at 1, so the bar is drawn even before any votes arrive.
                        progressview.setProgressA(1);
                        progressview.setProgressB(1);
                        progressview.refresh();
                        voteA.setText(votes.get(0).getVoteName() + ":" + progressview.percent(0) + "%");
                        voteB.setText(votes.get(1).getVoteName() + ":" + progressview.percent(0) + "%");
                        lottery2.setEndTime(endTime);
                        lottery2.setTicking(true);

                        // Each option's icon comes from its first gift id, used as a string key
                        // into giftMap. A missing key throws here, after the panel is already
                        // visible.
                        GlideUtil.getInstance().loadImage(giftA, UrlcodeUtil.urlEncode(giftMap.get("" + votes.get(0).getGiftIds().get(0)).getUrl()));
                        GlideUtil.getInstance().loadImage(giftB, UrlcodeUtil.urlEncode(giftMap.get("" + votes.get(1).getGiftIds().get(0)).getUrl()));
                    }
                } catch (Exception e) {
                }
            } else if (type.equals("Dialogue")) {
                try {
                    dialogueAnchors = GsonUtils.stringToList(GsonUtils.objectToString((List) map.get("data")), AnchorInfo.class);
                    LoggerUtil.i(dialogueAnchors.toString());
                    // A non-empty list adds each anchor. An empty list ends the co-host session
                    // with the first entry of anchorList. If anchorList is empty, that throws and
                    // the inner catch drops it.
                    if (dialogueAnchors != null && dialogueAnchors.size() != 0) {
                        for (AnchorInfo info : dialogueAnchors) {
                            onAnchorEnter(info);
                        }
                    } else {
                        onAnchorExit(anchorList.get(0));
                    }
                } catch (Exception e) {
                }
            } else if (type.equals("startPk")) {
                try {
                    updateChatLayout(false);
                    // Only pkMode 1 swaps in the PK image. Other modes animate whatever pkview
                    // already shows.
                    if (pkMode == 1) {
                        pkview.setImageResource(R.mipmap.pk);
                        ViewAnimator.fadeAndScaleOut(pkview, false);
                    } else {
                        ViewAnimator.fadeAndScaleOut(pkview, false);
                    }
                    pk_view.setVisibility(View.VISIBLE);
                    // The PK countdown lasts five minutes from the server time, or from now when none is sent
                    Object currentTime = map.get("currentTime");
                    // For example, a server time of 1,000,000 gives an end of 1,300,000.
                    Long endTime = Long.valueOf(currentTime == null ? "" + System.currentTimeMillis() : String.valueOf(currentTime)) + 300000L;
                    pk_time.setEndTime(endTime);
                    pk_time.setTicking(true);

                    membersLayoutLeft.setVisibility(View.VISIBLE);
                    membersLayoutRight.setVisibility(View.VISIBLE);
                    show_sub.setVisibility(View.VISIBLE);
                    progressPkView.setProgressA(1);
                    progressPkView.setProgressB(1);
                    progressPkView.refresh();

                    // Placeholder avatars are 28 dp with a 14 dp radius, half the size, so they
                    // are drawn as circles. The 12 margin is in raw pixels. Views are cleared
                    // first, so repeated start messages leave a single placeholder per side.
                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
                    ImageView imageView = new ImageView(getActivity());
                    imageParams.leftMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, R.mipmap.img_hs_shafa_left, AndroidUtil.dip2px(14));
                    membersLayoutLeft.removeAllViews();
                    membersLayoutLeft.addView(imageView, imageParams);

                    LinearLayout.LayoutParams imageParams2 = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
                    ImageView imageView2 = new ImageView(getActivity());
                    imageParams2.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView2, R.mipmap.img_hs_shafa_right, AndroidUtil.dip2px(14));
                    membersLayoutRight.removeAllViews();
                    membersLayoutRight.addView(imageView2, imageParams2);
                } catch (Exception e) {
                }
            } else if (type.equals("endPk")) {
                try {
                    resetPkState();
                } catch (Exception e) {
                }
            } else if (type.equals("showPk")) {
                try {
                    pk_view.setVisibility(View.VISIBLE);
                    membersLayoutLeft.setVisibility(View.VISIBLE);
                    membersLayoutRight.setVisibility(View.VISIBLE);
                    show_sub.setVisibility(View.VISIBLE);
                    pkEntry = GsonUtils.stringToObject(GsonUtils.objectToString((Map) map.get("data")), LivePkEntry.class);
                    String peopleId = "";
                    if (studioId.equals(pkEntry.getInitiate())) {
                        // This studio started the PK, the other side is the accepting anchor
                        peopleId = pkEntry.getAccept().substring(2);
                        if (pkEntry.getInitiateRankings() != null && pkEntry.getInitiateRankings().size() > 0) {
                            showPkLeftMembers(pkEntry.getInitiateRankings());
                        }
                        if (pkEntry.getAcceptRankings() != null && pkEntry.getAcceptRankings().size() > 0) {
                            showPkRightMembers(pkEntry.getAcceptRankings());
                        }
                        // Scores are pushed to the bar only within five minutes of the PK start.
                        // After that only the labels are updated. Two zero scores are drawn as
                        // 1:1.
                        if (pkEntry.getStartTime() + 300000L > System.currentTimeMillis()) {
                            if (pkEntry.getInitiateResult().intValue() == 0 && pkEntry.getAcceptResult().intValue() == 0) {
                                progressPkView.setProgressA(1);
                                progressPkView.setProgressB(1);
                            } else {
                                // This studio's side is drawn on the left, as on entering the
                                // room: A and the left label show the initiating side's score.
                                progressPkView.setProgressA(Integer.valueOf(pkEntry.getInitiateResult().intValue()));
                                progressPkView.setProgressB(Integer.valueOf(pkEntry.getAcceptResult().intValue()));
                                progressViewRight.setText(pkEntry.getAcceptResult().toString());
                                progressViewLeft.setText(pkEntry.getInitiateResult().toString());
                            }
                            progressPkView.refresh();
                            progressViewRight.setText(pkEntry.getAcceptResult().toString());
                            progressViewLeft.setText(pkEntry.getInitiateResult().toString());
                        } else {
                            progressViewRight.setText(pkEntry.getAcceptResult().toString());
                            progressViewLeft.setText(pkEntry.getInitiateResult().toString());
                        }
                    }
                    if (studioId.equals(pkEntry.getAccept())) {
                        // This studio accepted the PK, the other side is the initiating anchor
                        peopleId = pkEntry.getInitiate().substring(2);
                        if (pkEntry.getAcceptRankings() != null && pkEntry.getAcceptRankings().size() > 0) {
                            showPkLeftMembers(pkEntry.getAcceptRankings());
                        }
                        if (pkEntry.getInitiateRankings() != null && pkEntry.getInitiateRankings().size() > 0) {
                            showPkRightMembers(pkEntry.getInitiateRankings());
                        }
                        if (pkEntry.getStartTime() + 300000L > System.currentTimeMillis()) {
                            if (pkEntry.getInitiateResult().intValue() == 0 && pkEntry.getAcceptResult().intValue() == 0) {
                                progressPkView.setProgressA(1);
                                progressPkView.setProgressB(1);
                            } else {
                                progressPkView.setProgressA(Integer.valueOf(pkEntry.getAcceptResult().intValue()));
                                progressPkView.setProgressB(Integer.valueOf(pkEntry.getInitiateResult().intValue()));
                                progressViewRight.setText(pkEntry.getInitiateResult().toString());
                                progressViewLeft.setText(pkEntry.getAcceptResult().toString());
                            }
                            progressPkView.refresh();
                            progressViewRight.setText(pkEntry.getInitiateResult().toString());
                            progressViewLeft.setText(pkEntry.getAcceptResult().toString());
                        } else {
                            progressViewRight.setText(pkEntry.getInitiateResult().toString());
                            progressViewLeft.setText(pkEntry.getAcceptResult().toString());
                        }
                    }
                    // Only the first showPk after joining does the full setup, sets the countdown
                    // and looks up the other anchor. Later showPk messages only refresh rankings
                    // and scores. This block resets the bar to 1:1 after the scores above, so the
                    // first message ends with an even bar.
                    if (!isLive) {
                        isLive = true;
                        updateChatLayout(false);
                        ViewAnimator.fadeAndScaleOut(pkview, false);
                        pk_view.setVisibility(View.VISIBLE);
                        membersLayoutLeft.setVisibility(View.VISIBLE);
                        membersLayoutRight.setVisibility(View.VISIBLE);
                        show_sub.setVisibility(View.VISIBLE);
                        progressPkView.setProgressA(1);
                        progressPkView.setProgressB(1);
                        progressPkView.refresh();

                        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
                        ImageView imageView = new ImageView(getActivity());
                        imageParams.leftMargin = 12;
                        GlideUtil.getInstance().loadRoundImage(imageView, R.mipmap.img_hs_shafa_left, AndroidUtil.dip2px(14));
                        membersLayoutLeft.removeAllViews();
                        membersLayoutLeft.addView(imageView, imageParams);

                        LinearLayout.LayoutParams imageParams2 = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
                        ImageView imageView2 = new ImageView(getActivity());
                        imageParams2.rightMargin = 12;
                        GlideUtil.getInstance().loadRoundImage(imageView2, R.mipmap.img_hs_shafa_right, AndroidUtil.dip2px(14));
                        membersLayoutRight.removeAllViews();
                        membersLayoutRight.addView(imageView2, imageParams2);

                        // The countdown is measured from the PK's own start time. Someone joining
                        // late sees only the time that is left, not a fresh five minutes.
                        Long endTime = pkEntry.getStartTime() + 300000L;
                        updateChatLayout(false);
                        pk_time.setEndTime(endTime);
                        pk_time.setTicking(true);
                        ViewAnimator.fadeAndScaleOut(pkview, false);

                        LinkeReq linkeReq = new LinkeReq();
                        linkeReq.setAuthorId("" + peopleId);
                        // The anonymous listeners below may only capture effectively final locals.
                        // peopleId is reassigned above, so it is copied here.
                        String finalPeopleId = peopleId;
                        HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }

                            @Override
                            protected void onSuccess(LineResp resp) {
                                // An anchor who is not yet followed gets a follow action on the
                                // button. One who is already followed has the button hidden.
                                if (!resp.getData().isIfFollow()) {
                                    fansSub.setOnClickListener(new OnClickDoubeListener() {
                                        @Override
                                        public void onNoDoubleClick(View v) {
                                            LinkeReq req = new LinkeReq();
                                            req.setIfSpecialAttention("1");
                                            req.setLikedId(finalPeopleId);
                                            req.setType("user");
                                            followAnchor(req);
                                        }
                                    });
                                } else {
                                    fansSub.setVisibility(View.GONE);
                                }
                                imgHeadSub.setOnClickListener(new OnClickDoubeListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        // The current player is released before the other room is
                                        // opened, and this activity is finished last.
                                        release();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("intent_url2", "" + finalPeopleId);
                                        ARouter.getInstance().build("/module_live/LiveRoom").with(bundle).navigation();
                                        finishCurrentActivity();
                                    }
                                });
                                useridTxtSub.setText(resp.getData().getUserId());
                                usernameTxtSub.setText(resp.getData().getUserName());
                                GlideUtil.getInstance().loadRoundImage(imgHeadSub, resp.getData().getAvatar(), AndroidUtil.dip2px(16));
                            }
                        });
                    }
                } catch (Exception e) {
                    LoggerUtil.i(e.getMessage());
                }
            } else if (type.equals("topGoods")) {
                try {
                    goods_card.setVisibility(View.VISIBLE);
                    // The card is made visible before parsing, so it stays shown even if the data
                    // cannot be read.
                    showGoodsCard(GsonUtils.stringToObject(GsonUtils.objectToString((Map) map.get("data")), GoodsInfo.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type.equals("startLottery")) {
                try {
                    prizeReq = GsonUtils.stringToObject(GsonUtils.objectToString((Map) map.get("data")), PrizeReq.class);
                    // rainTime times 1000 is computed in int before it is added to the long start.
                    // For example, startTime 1,000,000 and rainTime 30 give 1,030,000.
                    Long endTime = prizeReq.getStartTime() + prizeReq.getRainTime().intValue() * 1000;
                    lottery.setEndTime(endTime);
                    lottery.setTicking(true);
                    img_bag.setImageResource(R.mipmap.img_bag);
                    ViewAnimator.showAndFloat(img_bag);
                    luckyBag.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            } else if ("endLotteryFour".equals(type)) {
                com.google.gson.Gson gsonSerializer = new com.google.gson.Gson();
                try {
                    // Any result popup still held in the field is closed before the new result is
                    // handled.
                    if (luckyBagFragment != null) {
                        luckyBagFragment.dismiss();
                    }
                    prizeReq = null;
                    luckyBag.setVisibility(View.GONE);
                    map.get("data").toString();
                    LiveLotteryEntryForNew livePrizeEntry = GsonUtils.stringToObject(gsonSerializer.toJson(map.get("data")), LiveLotteryEntryForNew.class);
                    // The result popup is shown only when the stored "studioId" matches this room.
                    // The key is removed on both the normal path and the Throwable path, so one
                    // stored value yields at most one popup.
                    if (studioId.equals(SPUtils.get().getString("studioId"))) {
                        if (livePrizeEntry.getUserIds() != null && livePrizeEntry.getUserIds().size() > 0 &&
                                livePrizeEntry.getUserIds().contains("" + MMkvHelper.getInstance().getUserInfo().getUserId())) {
                            // The current user is among the winners
                            Bundle bundle = new Bundle();
                            final LiveLuckyBagFragment luckyBagFragment = new LiveLuckyBagFragment();
                            // Type "20" and type "50" show a bean count, each with its own unit
                            // text. Any other type shows the gift name.
                            if ("20".equals(livePrizeEntry.getAudience().getType())) {
                                getResources().getDrawable(R.mipmap.icon_gold);
                                bundle.putSerializable("luckyBagReq", new LuckyBagReq.Builder()
                                        .luckyBagViewType(LuckyBagReq.type_success)
                                        .luckyBagTitle("\u83b7\u53d6" + livePrizeEntry.getAudience().getBeans() + "\u4e50\u7c73")
                                        .luckyRecord(livePrizeEntry.getRecord())
                                        .build(getActivity()));
                                luckyBagFragment.setArguments(bundle);
                            } else if ("50".equals(livePrizeEntry.getAudience().getType())) {
                                getResources().getDrawable(R.mipmap.icon_gold);
                                bundle.putSerializable("luckyBagReq", new LuckyBagReq.Builder()
                                        .luckyBagViewType(LuckyBagReq.type_success)
                                        .luckyBagTitle("\u83b7\u53d6" + livePrizeEntry.getAudience().getBeans() + "\u798f\u8c46")
                                        .luckyRecord(livePrizeEntry.getRecord())
                                        .build(getActivity()));
                                luckyBagFragment.setArguments(bundle);
                            } else {
                                bundle.putSerializable("luckyBagReq", new LuckyBagReq.Builder()
                                        .luckyBagViewType(LuckyBagReq.type_success)
                                        .luckyBagTitle(livePrizeEntry.getAudience().getGift())
                                        .luckyRecord(livePrizeEntry.getRecord())
                                        .build(getActivity()));
                                luckyBagFragment.setArguments(bundle);
                            }
                            luckyBagFragment.setOnClickListener(new
                                                                        LiveLuckyBagFragment.LuckyBagActionListener() {
                                                                            @Override
                                                                            public void onConfirmClick(String developerPayload, String actionType, String prizePrice) {
                                                                                luckyBagFragment.dismiss();
                                                                                // A winner opens the gift panel only for action "2".
                                                                                // The losing popup below opens it on every confirm.
                                                                                if (actionType.equals("2")) {
                                                                                    showGiftPanel();
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onDetailClick(String title, String luckyBagViewType, String content, String recordContent) {
                                                                                // The winner list opens only when there is record
                                                                                // text. The popup is dismissed either way.
                                                                                if (!TextUtils.isEmpty(recordContent))
                                                                                    showLotteryWinners(recordContent, livePrizeEntry.getLotterySize() + "", livePrizeEntry.getLotteryers());
                                                                                luckyBagFragment.dismiss();
                                                                            }
                                                                        });
                            try {
                                // Only one fragment is ever added under the "LiveLuckyBagFragment"
                                // tag. If one is already registered, the other branch runs instead
                                // of a second add.
                                if (getParentFragmentManager().findFragmentByTag("LiveLuckyBagFragment") == null) {
                                    FragmentTransaction beginTransaction = getParentFragmentManager().beginTransaction();
                                    beginTransaction.add(luckyBagFragment, "LiveLuckyBagFragment");
                                    beginTransaction.commit();
                                } else {
                                    FragmentTransaction beginTransaction = getParentFragmentManager().beginTransaction();
                                    beginTransaction.show(luckyBagFragment);
                                    beginTransaction.commit();
                                }
                                getParentFragmentManager().executePendingTransactions();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The current user did not win
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("luckyBagReq", new LuckyBagReq.Builder()
                                    .luckyBagViewType(LuckyBagReq.type_fail)
                                    .luckyRecord(livePrizeEntry.getRecord())
                                    .build(getActivity()));
                            final LiveLuckyBagFragment luckyBagFragment = new LiveLuckyBagFragment();
                            luckyBagFragment.setArguments(bundle);
                            luckyBagFragment.setOnClickListener(new
                                                                        LiveLuckyBagFragment.LuckyBagActionListener() {
                                                                            @Override
                                                                            public void onConfirmClick(String developerPayload, String actionType, String prizePrice) {
                                                                                luckyBagFragment.dismiss();
                                                                                showGiftPanel();
                                                                            }

                                                                            @Override
                                                                            public void onDetailClick(String title, String luckyBagViewType, String content, String recordContent) {
                                                                                if (!TextUtils.isEmpty(recordContent))
                                                                                    showLotteryWinners(recordContent, livePrizeEntry.getLotterySize() + "", livePrizeEntry.getLotteryers());
                                                                                luckyBagFragment.dismiss();
                                                                            }
                                                                        });
                            try {
                                if (getParentFragmentManager().findFragmentByTag("LiveLuckyBagFragment") == null) {
                                    FragmentTransaction beginTransaction = getParentFragmentManager().beginTransaction();
                                    beginTransaction.add(luckyBagFragment, "LiveLuckyBagFragment");
                                    beginTransaction.commit();
                                } else {
                                    FragmentTransaction beginTransaction = getParentFragmentManager().beginTransaction();
                                    beginTransaction.show(luckyBagFragment);
                                    beginTransaction.commit();
                                }
                                getParentFragmentManager().executePendingTransactions();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The lottery countdown stops whether or not a popup was shown.
                    lottery.setTicking(false);
                    SPUtils.get().remove("studioId");
                } catch (Throwable e) {
                    SPUtils.get().remove("studioId");
                    e.printStackTrace();
                }
            } else if (type.equals("ShowVote")) {
                try {
                    Map dataMap = (Map) map.get("data");
                    Set keys = dataMap.keySet();
                    // The first two map keys become options A and B, in the map's iteration order.
                    // Counts go through a string, so "12" and "12.0" both parse, and they are
                    // truncated to int. A map with fewer than two keys throws and leaves the panel
                    // unchanged.
                    double voteCountA = Double.valueOf("" + dataMap.get(keys.toArray()[0]));
                    double voteCountB = Double.valueOf("" + dataMap.get(keys.toArray()[1]));
                    LoggerUtil.i("a:" + voteCountA + "   b:" + voteCountB);
                    if (voteCountA == 0.0 && voteCountB == 0.0) {
                        progressview.setProgressA(1);
                        progressview.setProgressB(1);
                        progressview.refresh();
                    } else {
                        progressview.setProgressA((int) voteCountA);
                        progressview.setProgressB((int) voteCountB);
                        progressview.refresh();
                    }
                    voteA.setText(keys.toArray()[0] + ":" + progressview.percent((int) voteCountA) + "%");
                    voteB.setText(keys.toArray()[1] + ":" + progressview.percent((int) voteCountB) + "%");
                    // The result label compares the bar values, not the raw doubles. For example,
                    // counts 30 and 10 set 30:10 and show "A". Two zero counts are drawn as 1:1
                    // and take the tie text.
                    if (progressview.getProgressA() > progressview.getProgressB()) {
                        resultVote.setText("A");
                    } else if (progressview.getProgressA() < progressview.getProgressB()) {
                        resultVote.setText("B");
                    } else {
                        resultVote.setText("\u5e73\u5c40");
                    }
                } catch (Exception e) {
                }
            } else if (type.equals("EndVote")) {
                // Both vote clocks stop and the panel is hidden before the result dialog opens.
                isLoading = false;
                voteTime.setTicking(false);
                lottery2.setTicking(false);
                vote.setVisibility(View.GONE);
                luckyBag2.setVisibility(View.GONE);
                showVoteResultDialog();
            } else if (type.equals("Gift")) {
                try {
                    GiftReq giftReq = GsonUtils.stringToObject(GsonUtils.objectToString((Map) map.get("data")), GiftReq.class);
                    // Id and count may arrive as "12" or "12.0". They are parsed as float and cast
                    // down, so "3.0" becomes 3. Non-numeric input throws, and no animation is
                    // shown.
                    float gitId = Float.parseFloat(giftReq.getMkGift().getId());
                    float giftNum = Float.parseFloat(giftReq.getNum());
                    // LiveRoom fields carry the gift for the reward layouts. Price goes in author,
                    // motion URL in avatar, sender name in tag, sender avatar in title, sender id
                    // in viewCount and gift id in rank. The same instance is reused for every gift
                    // and shared by both layouts.
                    currentGift.setCoverUrl(giftReq.getMkGift().getGiftUrl());
                    currentGift.setAuthor(giftReq.getMkGift().getPrice());
                    currentGift.setAvatar(giftReq.getMkGift().getMotionUrl());
                    currentGift.setSummary(giftReq.getMkGift().getName());
                    currentGift.setRank((int) gitId);
                    currentGift.setTag(giftReq.getCurrentUser().getUsername());
                    currentGift.setTitle(giftReq.getCurrentUser().getAvatar());
                    currentGift.setViewCount(giftReq.getCurrentUser().getUserId());
                    currentGift.setGiftCount((int) giftNum);
                    currentGift.setStartTime(2700L);
                    // The update runs through the current activity's UI thread, because these push
                    // callbacks are not assumed to be on it. Each layout is checked for null in
                    // case its view is not bound.
                    AppManager.getAppManager().getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (rewardLayout != null) {
                                rewardLayout.showGift(currentGift);
                                rewardLayout.keepGift(currentGift, 2000L);
                            }
                            if (rewardLayoutForHeart != null) {
                                rewardLayoutForHeart.showGift(currentGift);
                                rewardLayoutForHeart.keepGift(currentGift, 2000L);
                            }
                        }
                    });
                    giftReq.getCurrentUser().getUserId();
                    MMkvHelper.getInstance().getUserInfo().getUserId();
                } catch (Exception e) {
                }
            } else if (type.equals("Mute")) {
                try {
                    MuteUser muteUser = GsonUtils.stringToObject(GsonUtils.objectToString((Map) map.get("data")), MuteUser.class);
                    if (muteUser.getUserId().equals("" + MMkvHelper.getInstance().getUserInfo().getUserId())) {
                        // A time of 0 mutes with no end. Otherwise the mute ends at startTime plus
                        // time seconds, with the last 3000 ms already counted as over. For
                        // example, startTime 1,000,000 and time 60 give an end of 1,060,000, and
                        // speaking is allowed again from 1,057,000.
                        if (muteUser.getTime() == 0) {
                            muted = true;
                        } else {
                            muted = true;
                            Long endTime = Long.valueOf(muteUser.getStartTime()) + muteUser.getTime() * 1000;
                            if (Long.valueOf(System.currentTimeMillis()) >= endTime - 3000) {
                                cancelCountdown();
                                muted = false;
                                ToastUtils.showToastCenter("\u60a8\u53ef\u4ee5\u53d1\u8a00\u4e86");
                            } else {
                                muted = true;
                                ToastUtils.showToastCenter("\u60a8\u5df2\u88ab\u7981\u8a00\uff0c\u8fd8\u6709" + TimeUitls.getRecentTimeSpanByNow2(endTime));
                                setPkEndTime(endTime);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } else if (type.equals("Block")) {
                try {
                    String msg = String.valueOf(map.get("data"));
                    // Only a block aimed at the current user's id removes them from the room.
                    if (msg.equals("" + MMkvHelper.getInstance().getUserInfo().getUserId())) {
                        onKickedOut();
                    }
                } catch (Exception e) {
                }
            } else if (type.equals("Manage")) {
                try {
                    String msg = String.valueOf(map.get("data"));
                    if (msg.equals("" + MMkvHelper.getInstance().getUserInfo().getUserId())) {
                        // The staff mark is kept in PlayerUrlHolder.playUrl. ManageDel below
                        // clears it for the same user.
                        PlayerUrlHolder.playUrl = "staff";
                    }
                } catch (Exception e) {
                }
            } else if (type.equals("ManageDel")) {
                try {
                    String msg = String.valueOf(map.get("data"));
                    if (msg.equals("" + MMkvHelper.getInstance().getUserInfo().getUserId())) {
                        PlayerUrlHolder.playUrl = "";
                    }
                } catch (Exception e) {
                }
            } else if (type.equals("endLive")) {
                closeActivity();
            } else if ("lock".equals(type)) {
                live_status.setVisibility(View.VISIBLE);
                live_status.setBackgroundResource(R.mipmap.icon_live_siyuzhibo_logo);
                final String data = GsonUtils.objectToString(map.get("data"));
                String isLockInfo = data;
                JSONObject jsonObject = new JSONObject(isLockInfo);
                // optString returns an empty string for a missing "lock" key. That case, like an
                // empty value, is treated as unlocked, and no prompt is shown.
                if (TextUtils.isEmpty(jsonObject.optString("lock"))) {
                    EventBus.getDefault().post(new BooleanEvent(false));
                } else {
                    // The room is password protected: hide it until the right password is entered
                    jiami_empty_layout.setVisibility(View.VISIBLE);
                    // The picture stays covered and the sound muted until the server accepts the
                    // password.
                    setMute(true);
                    SheetUtils.anchorPassword(getActivity(), false, true,
                            17, new AnchorPwdSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int item, AppCompatEditText appCompatEditText) {
                                    // Choosing 0 leaves the room instead of entering a password.
                                    if (item == 0) {
                                        SheetUtils.hidden();
                                        finishCurrentActivity();
                                    } else if (item == 1) {
                                        // Blank input is rejected. Otherwise at least four
                                        // characters are needed, and surrounding spaces count
                                        // toward that length. The untrimmed text is what gets
                                        // sent.
                                        if (!TextUtils.isEmpty(appCompatEditText.getText().toString().trim()) && appCompatEditText.getText().toString().length() > 3) {
                                            MakeReserveReq makeReserveReq = new MakeReserveReq();
                                            makeReserveReq.setPassword(appCompatEditText.getText().toString());
                                            makeReserveReq.setStudioId(studioId);
                                            LiveApi.checkLock(makeReserveReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                                @Override
                                                protected void onSuccess(BooleanTmpResp resp) {
                                                    // A false answer and a request error show the same
                                                    // toast and keep the sheet open for another try.
                                                    if (resp.getData()) {
                                                        SheetUtils.hidden();
                                                        setMute(false);
                                                        EventBus.getDefault().post(new BooleanEvent(false));
                                                        jiami_empty_layout.setVisibility(View.GONE);
                                                    } else {
                                                        ToastUtils.showToastCenter("\u5bc6\u7801\u9519\u8bef,\u8bf7\u91cd\u65b0\u8f93\u5165");
                                                    }
                                                }

                                                @Override
                                                protected void onError(ApiException e) {
                                                    ToastUtils.showToastCenter("\u5bc6\u7801\u9519\u8bef,\u8bf7\u91cd\u65b0\u8f93\u5165");
                                                }
                                            });
                                        } else {
                                            ToastUtils.showToastCenter("\u8bf7\u8f93\u5165\u5bc6\u7801");
                                        }
                                    }
                                }

                            });
                }
            } else if ("coupon".equals(type)) {
                live_coupon.setVisibility(View.VISIBLE);
                img_bag.setImageResource(R.mipmap.img_bag_coupon);
                ViewAnimator.showAndFloat(img_bag);
                img_bag.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        LiveUserCouponDialog dialog = new LiveUserCouponDialog();
                        dialog.setStudioId(studioId);
                        dialog.setAnchorUserId("" + intentUrl2);
                        // liveSetting and its studio must be loaded by the time the coupon entry
                        // is tapped.
                        dialog.setCourseId("" + liveSetting.getStudio().getUserId());
                        dialog.setUserId("" + liveSetting.getStudio().getStudioImage());
                        dialog.setGroupId(liveSetting.getStudio().getStudioName());
                        try {
                            FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                            fragmentTransaction.add(dialog, "LiveUserCouponDialog");
                            fragmentTransaction.commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if ("unlock".equals(type)) {
                live_status.setVisibility(View.VISIBLE);
                live_status.setBackgroundResource(R.mipmap.icon_live_gongkaizhibo_logo);
                EventBus.getDefault().post(new BooleanEvent(true));
            } else if ("popularGift".equals(type)) {
                Map dataMap = (Map) map.get("data");
                String data = GsonUtils.objectToString(map);
                JSONObject jsonObject1 = new JSONObject(data);
                // optString on a nested object returns its JSON text, which is then parsed as the
                // DataDTO.
                String data1 = jsonObject1.optString("data");
                popGiftData = GsonUtils.stringToObject(data1, PopOrWishGiftBean.DataDTO.class);

                if (userManagerDialog != null) {
                    userManagerDialog.setRenqiData(popGiftData);
                }

                if ("alive".equals(popGiftData.getStatus())) {
                    live_paiHang.setVisibility(View.VISIBLE);
                    // The flipper holds at most the popular and wish views. A view is added only
                    // when the flipper is empty, or when its single child is a different view.
                    // With two children both are already present.
                    if (viewFliper.getChildCount() == 0) {
                        viewFliper.addView(popularGiftView);
                    } else if (viewFliper.getChildCount() == 1) {
                        if (viewFliper.getChildAt(0) != null) {
                            if (!viewFliper.getChildAt(0).equals(popularGiftView)) {
                                viewFliper.addView(popularGiftView);
                            }
                        } else {
                            viewFliper.addView(popularGiftView);
                        }
                    }
                } else if ("stop".equals(popGiftData.getStatus()) || "unstart".equals(popGiftData.getStatus())) {
                    if (userManagerDialog != null) {
                        userManagerDialog.setRenqiData(popGiftData);
                    }
                    viewFliper.stopFlipping();
                    viewFliper.removeView(popularGiftView);
                    if (viewFliper.getChildCount() > 1) {
                        viewFliper.startFlipping();
                    } else if (viewFliper.getChildCount() < 1) {
                        live_paiHang.setVisibility(View.INVISIBLE);
                    }
                }

                // A single child is not flipped. With more than one, flipping is started only if
                // it is not already running.
                if (viewFliper.getChildCount() == 1) {
                    viewFliper.stopFlipping();
                } else {
                    if (!viewFliper.isFlipping()) {
                        viewFliper.startFlipping();
                    }
                }

                // For example, now 120 and max 500 show "120" and "/500".
                popularNowText.setText("" + popGiftData.getNow());
                popularMaxText.setText("/" + popGiftData.getMax());
            } else if ("wishGift".equals(type)) {
                Map dataMap = (Map) map.get("data");
                String data = GsonUtils.objectToString(map);
                JSONObject jsonObject1 = new JSONObject(data);
                String data1 = jsonObject1.optString("data");
                wishGiftData = GsonUtils.stringToObject(data1, PopOrWishGiftBean.DataDTO.class);

                if (userManagerDialog != null) {
                    userManagerDialog.setXinyuanData(wishGiftData);
                }

                if ("alive".equals(wishGiftData.getStatus())) {
                    live_paiHang.setVisibility(View.VISIBLE);
                    if (viewFliper.getChildCount() == 0) {
                        viewFliper.addView(wishGiftView);
                    } else if (viewFliper.getChildCount() == 1) {
                        if (viewFliper.getChildAt(0) != null) {
                            if (!viewFliper.getChildAt(0).equals(wishGiftView)) {
                                viewFliper.addView(wishGiftView);
                            }
                        } else {
                            viewFliper.addView(wishGiftView);
                        }
                    }
                } else if ("stop".equals(wishGiftData.getStatus()) || "unstart".equals(wishGiftData.getStatus())) {
                    if (userManagerDialog != null) {
                        userManagerDialog.setXinyuanData(wishGiftData);
                    }
                    viewFliper.stopFlipping();
                    viewFliper.removeView(wishGiftView);
                    if (viewFliper.getChildCount() > 1) {
                        viewFliper.startFlipping();
                    } else if (viewFliper.getChildCount() < 1) {
                        live_paiHang.setVisibility(View.INVISIBLE);
                    }
                }

                if (viewFliper.getChildCount() == 1) {
                    viewFliper.stopFlipping();
                } else {
                    if (!viewFliper.isFlipping()) {
                        viewFliper.startFlipping();
                    }
                }

                wishNowText.setText("" + wishGiftData.getNow());
                wishMaxText.setText("/" + wishGiftData.getMax());
            } else if ("popularGiftNode".equals(type)) {
                String data = GsonUtils.objectToString(map);
                PopOrWishGiftBean popOrWishGiftBean = GsonUtils.stringToObject(data, PopOrWishGiftBean.class);
                ToastUtils.showToastCenter("\u4e3b\u64ad\u4eba\u6c14\u7968\u8fd8\u5dee" + popOrWishGiftBean.getData().getLast() + "\u4eba\u54e6\uff0c\u5012\u8ba1\u65f6" + popOrWishGiftBean.getData().getNodeTime() + "\u79d2");

                // nodeTime is read as a whole number of seconds. A non-numeric value throws after
                // the toast, so the countdowns are skipped.
                updateLeftMemberCount(Long.parseLong(popOrWishGiftBean.getData().getNodeTime()));
                if (userManagerDialog != null) {
                    userManagerDialog.startLeftCountdown(popOrWishGiftBean.getData());
                }
            } else if ("wishGiftNode".equals(type)) {
                String data = GsonUtils.objectToString(map);
                PopOrWishGiftBean popOrWishGiftBean = GsonUtils.stringToObject(data, PopOrWishGiftBean.class);
                ToastUtils.showToastCenter("\u4e3b\u64ad\u5fc3\u613f\u5355\u8fd8\u5dee" + popOrWishGiftBean.getData().getLast() + "\u4eba\u54e6\uff0c\u5012\u8ba1\u65f6" + popOrWishGiftBean.getData().getNodeTime() + "\u79d2");

                updateRightMemberCount(Long.parseLong(popOrWishGiftBean.getData().getNodeTime()));
                if (userManagerDialog != null) {
                    userManagerDialog.startRightCountdown(popOrWishGiftBean.getData());
                }
            }

        } catch (Exception e) {
            // A failure in any branch is only logged. The message is dropped, and the screen keeps
            // its previous state.
            e.printStackTrace();
            LoggerUtil.i("\u5168\u90e8\u6355\u6349\u7cfb\u7edf\u63a8\u9001\u6d88\u606f");
        }
    }
    private boolean linkMicAccepted;

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
        if (isConnecting) {
            return;
        }
        long now = System.currentTimeMillis();
        // Throttles join requests to one per 3 * 1000 = 3000 ms. With lastClickTime at 10000 and
        // now at 12500 the request is refused; at 13000 it goes through and becomes the new
        // lastClickTime.
        if (now < lastClickTime + 3 * 1000) {
            ToastUtils.showToastCenter("太频繁啦，休息一下！");
            return;
        }
        lastClickTime = now;

        // This try only catches exceptions thrown while the chain is being set up. Every
        // subscriber callback below runs later, outside it.
        try {
            // The link-mic button stays disabled until one of the error paths, the anchor-agree
            // success path or a refusal turns it back on.
            lianmai.setEnabled(false);
            liveRoom.startLocalPreview(true, null);
            liveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
            // The flow runs in this order: stream URLs, then the user's homepage details (for the
            // avatar), then applyDialogue, then the agree dialog, then setting up push and pull,
            // then agreeDialogue, and finally responseJoinAnchor.
            LiveApi.getStreamUrl()
                    .subscribe(new ISubscriber<StreamTmpResp>(StreamTmpResp.class) {
                        @Override
                        protected void onSuccess(StreamTmpResp resp) {
                            StreamUrl data = new StreamUrl();
                            // The response list must hold at least 15 entries. Index 14 is used
                            // here and again as the second pull URL, and index 1 becomes the push
                            // URL.
                            data.setAccelerateURL(resp.getData().get(14).getUrl());
                            data.setUserAvatar(MMkvHelper.getInstance().getUserInfo().getAvatar());
                            data.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
                            data.setUserID("" + MMkvHelper.getInstance().getUserInfo().getUserId());
                            LinkeReq options = new LinkeReq();
                            options.setAuthorId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
                            ISubscriber<LineResp> iSubscriber = new ISubscriber<LineResp>(LineResp.class) {
                                @Override
                                protected void onError(ApiException e) {
                                    Log.e("6836", e.getDisplayMessage());
                                }

                                @Override
                                protected void onSuccess(LineResp getSignBean) {
                                    LiveApi.applicationDialogue(data)
                                            .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                                                @Override
                                                protected void onError(ApiException e) {
                                                    lianmai.setEnabled(true);
                                                    ToastUtils.showToastCenter(e.getDisplayMessage());

                                                    isConnecting = false;
                                                    if (connectDialog != null && !connectDialog.isHidden()) {
                                                        connectDialog.dismiss();
                                                    }
                                                }

                                                @Override
                                                protected void onSuccess(BoolResp result) {
                                                    // A false result means the server refused the
                                                    // request, so no dialog is shown.
                                                    if (!result.getData()) {
                                                        ToastUtils.showToastCenter("当前时间不能向主播发起连麦");
                                                        return;
                                                    }
                                                    // The dialog instance is reused across requests.
                                                    // Only its arguments and callback are replaced each
                                                    // time.
                                                    if (connectAgreeDialog == null) {
                                                        connectAgreeDialog = new UserConnectAgreeDialog();
                                                    }
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("user", getSignBean.getData().getAvatar());
                                                    // The "userID" argument comes from the "intent_url2"
                                                    // route parameter, not from the logged-in user.
                                                    bundle.putString("userID", intentUrl2);
                                                    bundle.putString("studioId", studioId);
                                                    bundle.putString("anchor", liveSetting.getStudio().getAnchorImage());
                                                    connectAgreeDialog.setArguments(bundle);
                                                    connectAgreeDialog.setCallback(new UserConnectAgreeDialog.ConnectAgreeCallback() {

                                                        @Override
                                                        public void onAnswer(String anchorId, int type) {
                                                            // 同意连麦
                                                            if (type == 1) {
                                                                // URLs must be set before setPullUrl is called,
                                                                // since that call starts the link using them.
                                                                liveRoom.setPushUrl(resp.getData().get(1).getUrl());
                                                                liveRoom.setPullUrl2(resp.getData().get(14).getUrl());
                                                                liveRoom.setPullUrl(null, new CreateRoomCallback() {
                                                                    @Override
                                                                    public void onError(int errCode, String errMsg) {
                                                                        resetLinkMic();
                                                                        lianmai.setEnabled(true);
                                                                        isConnecting = false;
                                                                        ToastUtils.showToastCenter("连麦失败:" + errMsg);
                                                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                                                            connectDialog.dismiss();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onSuccess(String roomId) {
                                                                        BeautyParams model = new BeautyParams();
                                                                        liveRoom.getBeautyManager().setBeautyStyle(model.mBeautyStyle);
                                                                        liveRoom.getBeautyManager().setBeautyLevel(model.mBeautyLevel);
                                                                        liveRoom.getBeautyManager().setWhitenessLevel(model.mWhiteLevel);
                                                                        liveRoom.getBeautyManager().setRuddyLevel(model.mRuddyLevel);
                                                                        lianmai.setEnabled(true);
                                                                        LinkMicReq req2 = new LinkMicReq();
                                                                        // 同意连麦通知服务器
                                                                        req2.setStudioId(studioId);
                                                                        req2.setUserID("" + anchorId);

                                                                        // The server is told about the agreement first. The
                                                                        // live room is only answered with true after that
                                                                        // call succeeds.
                                                                        LiveApi.agreeDialogue(req2)
                                                                                .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                                                                    @Override
                                                                                    protected void onSuccess(BaseResponse resp) {
                                                                                        liveRoom.responseJoinAnchor(anchorId, true, "");

                                                                                    }

                                                                                    @Override
                                                                                    protected void onError(ApiException e) {
                                                                                        linkMicAccepted = false;
                                                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                                                    }
                                                                                });

                                                                    }
                                                                });
                                                                // This runs as soon as setPullUrl returns, without
                                                                // waiting for its onSuccess or onError.
                                                                connectAgreeDialog.dismiss();
                                                            } else {
                                                                // 拒绝连麦
                                                                liveRoom.responseJoinAnchor(anchorId, false, "嘉宾拒绝了您的连麦请求");
                                                                lianmai.setEnabled(true);
                                                                connectAgreeDialog.dismiss();
                                                            }
                                                        }
                                                    });
                                                    try {
                                                        // The tag "liveConnectAgreeDialog" picks the branch,
                                                        // depending on whether a fragment with that tag is
                                                        // already registered. Exceptions are printed and
                                                        // dropped, so a failure here leaves the callback set
                                                        // but no dialog on screen.
                                                        if (getActivity().getSupportFragmentManager().findFragmentByTag("liveConnectAgreeDialog") == null) {
                                                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                                            ft.add(connectAgreeDialog, "liveConnectAgreeDialog");
                                                            ft.commit();
                                                        } else {
                                                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                                            ft.show(connectAgreeDialog);
                                                            ft.commit();
                                                        }
                                                        getActivity().getSupportFragmentManager().executePendingTransactions();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                }
                            };
                            HomeApiSimple.getPersonalHomepageDetails(options).subscribe(iSubscriber);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            lianmai.setEnabled(true);
                            isConnecting = false;
                            if (connectDialog != null && !connectDialog.isHidden()) {
                                connectDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LoggerUtil.i("dev: onResume");
        // Player and PIP failures are swallowed so the focus and back-key setup below still runs.
        try {
            if (rewardLayout != null) {
                rewardLayout.onResume();
            }
            if (rewardLayoutForHeart != null) {
                rewardLayoutForHeart.onResume();
            }
            if (player != null) {
                player.resume();
            }
            // Leaving a floating window open would keep a second player alive next to this one.
            pipManager = PIPManager.getInstance();

            if (pipManager != null && pipManager.isStartFloatWindow()) {
                pipManager.stopFloatWindow();
                pipManager.reset();
            }
        } catch (Exception e) {

        }
        //获取焦点
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_UP is handled, so one press runs the logic once. Returning true
                // consumes the back key even while the requests below are still pending.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // cachedMessages is used as a history of studio ids, with the current room
                    // last. For [A, B, C] the target is B, at index size - 2.
                    if (cachedMessages.size() > 1) {
                        try {
                            // studioId is overwritten before the lock check. If hasLock fails, its
                            // empty onError leaves the field pointing at the previous room.
                            studioId = cachedMessages.get(cachedMessages.size() - 2);
                            MakeReserveReq req = new MakeReserveReq();
                            req.setStudioId(studioId);
                            LiveApi.hasLock(req)
                                    .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                                        @Override
                                        protected void onError(ApiException e) {

                                        }

                                        @Override
                                        protected void onSuccess(BoolResp result) {
                                            // A locked room is skipped. All copies of its id are
                                            // dropped, and the user moves one more step back or
                                            // gets the exit sheet.
                                            if (result.getData() == true) {
                                                // Each remove call drops the first remaining entry
                                                // equal to studioId, and the loop bound shrinks as
                                                // the list does.
                                                for (int i = 0; i < cachedMessages.size(); i++) {
                                                    cachedMessages.remove(studioId);
                                                }
                                                if (cachedMessages.size() > 1) {
                                                    studioId = cachedMessages.get(cachedMessages.size() - 2);
                                                    exitRoom();
                                                } else {
                                                    showExitSheet();
                                                }
                                            } else {
                                                BeginLiveReq req = new BeginLiveReq();
                                                req.setId(studioId);
                                                LiveApi.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
                                                    @Override
                                                    protected void onSuccess(BaseStudioResp resp) {
                                                        Log.e("onSuccess", "onSuccess'");
                                                        // A studio of type "40" is treated like a locked
                                                        // room and skipped.
                                                        if ("40".equals(resp.getData().getStudio().getType())) {
                                                            for (int i = 0; i < cachedMessages.size(); i++) {
                                                                cachedMessages.remove(studioId);
                                                            }
                                                            if (cachedMessages.size() > 1) {
                                                                studioId = cachedMessages.get(cachedMessages.size() - 2);
                                                                exitRoom();
                                                            } else {
                                                                showExitSheet();
                                                            }
                                                        } else {
                                                            // In the normal case only the current room, the last
                                                            // entry, is dropped, and exitRoom switches to
                                                            // studioId.
                                                            cachedMessages.remove(cachedMessages.size() - 1);
                                                            exitRoom();
                                                        }
                                                    }

                                                    @Override
                                                    protected void onError(ApiException e) {
                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                    }
                                                });
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If anything is thrown while building the request, the user falls
                            // back to the exit prompt.
                            showExitSheet();
                        }

                    } else {
                        try {
                            showExitSheet();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onRoomDestroy(String roomId) {
        // The link-mic state is cleared before the end-of-live toast so no link outlives the room.
        resetLinkMic();
        ToastUtils.showToastCenter("直播已结束");
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onPause is triggered as soon as state is being saved, not only when the system pauses
        // the fragment.
        onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This dismisses any loading dialog still visible when the fragment stops.
        LoadingDialog.dismiss();
    }


    /**
     * Only the first call asks the server. Once a positive amount is returned, isVoting stays true
     * and later calls show a random result without a request.
     */
    public void startRedPacketRain() {
        if (!isVoting) {
            RedPacketReq req = new RedPacketReq();
            req.setStudioId(studioId);
            req.setRainType("OredEnvelopeRain");
            LiveApi.seizeGrabRedEnvelope(req)
                    .subscribe(new ISubscriber<StringResp>(StringResp.class) {
                        @Override
                        protected void onError(ApiException e) {

                        }

                        @Override
                        protected void onSuccess(StringResp result) {
                            // An empty result, or a value of 0 or below, shows the empty animation
                            // with ledouCount 0. A non-numeric value throws from parseLong. A
                            // value above Integer.MAX_VALUE passes the long check but throws in
                            // Integer.valueOf.
                            if (!TextUtils.isEmpty(result.getData()) && Long.parseLong(result.getData()) > 0) {
                                isVoting = true;
                                ledouCount = Integer.valueOf(result.getData());
                                RainLedou ledou1 = new RainLedou(AppManager.getAppManager().getCurrentActivity());
                                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                ledou1.setVisibility(View.VISIBLE);
                                ledou1.setLayoutParams(lp);
                                ledou1.setLedou(true);
                                // Index 0 places each new animation view beneath the ones already
                                // in the container.
                                ledou.addView(ledou1, 0);
                                playLikeAnimation(ledou, ledou1);
                            } else {
                                ledouCount = 0;
                                RainLedou ledou1 = new RainLedou(AppManager.getAppManager().getCurrentActivity());
                                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                ledou1.setVisibility(View.VISIBLE);
                                ledou1.setLayoutParams(lp);
                                ledou1.setLedou(false);
                                ledou.addView(ledou1, 0);
                                playLikeAnimation(ledou, ledou1);
                            }
                        }
                    });
        } else {
            // (int) (Math.random() * 10) is 0 to 9, so % 10 leaves it unchanged. Values 0 to 4
            // show a win, which happens about half the time.
            if (((int) (Math.random() * 10) % 10) < 5) {
                RainLedou ledou1 = new RainLedou(AppManager.getAppManager().getCurrentActivity());
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ledou1.setVisibility(View.VISIBLE);
                ledou1.setLayoutParams(lp);
                ledou1.setLedou(true);
                ledou.addView(ledou1, 0);
                playLikeAnimation(ledou, ledou1);
            } else {
                RainLedou ledou1 = new RainLedou(AppManager.getAppManager().getCurrentActivity());
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ledou1.setVisibility(View.VISIBLE);
                ledou1.setLayoutParams(lp);
                ledou1.setLedou(false);
                ledou.addView(ledou1, 0);
                playLikeAnimation(ledou, ledou1);
            }
        }
    }


    @OnClick(9076)
    public void shut(View view) {
        try {
            // The first string array holds the sheet's title and message. The two remaining
            // strings are the two buttons.
            SheetUtils.commonActionSheet(AppManager.getAppManager().getCurrentActivity(), Gravity.CENTER, new String[]{"操作退出", "是否退出直播间?"}, "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog dialog, int position) {
                    // Only position 1 leaves the room. The dialog is dismissed for every position.
                    if (position == 1) {
                        // The link mic is reset and the finish event is posted before the activity
                        // closes, so listeners still get the event.
                        resetLinkMic();
                        EventBus.getDefault().post(new TiktokEvent("finish"));
                        finishCurrentActivity();
                    }
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @OnClick(6897)
    public void shut2(View view) {
        showInputDialog(view);
    }

    @OnClick(8828)
    public void shut3(View view) {
        // The dialog is created once and reused. Its listener is set again after every show.
        if (moreDialog == null) {
            moreDialog = new MoreLiveDialog();
        }
        moreDialog.show(getActivity().getSupportFragmentManager(), "MoreLiveDialog");
        moreDialog.setOnClickListener(new MoreLiveDialog.OnLiveItemClickListener() {
            @Override
            public void onLiveItemClick(LiveGoods liveGoods, List<LiveGoods> lists, int curPage, int totalPage, int currentScroll) {
                // Choosing the studio already being watched, matched by user id, does nothing
                // except show a toast.
                if (("" + liveSetting.getStudio().getUserId()).equals(liveGoods.getUserId())) {
                    ToastUtils.showToastCenter("已在当前直播间");
                    return;
                }
                // The whole list and paging position are passed on, so the next room opens in the
                // same browse context.
                checkStudioLive(lists, curPage, totalPage, currentScroll);
            }
        });
    }

    @OnClick({R2.id.studioInfoLayout, R2.id.studioAttentionLayout})
    public void shut4(View view) {
        // Nothing happens until live settings with a studio have loaded, because every branch
        // below reads liveSetting.getStudio().
        if (liveSetting == null || liveSetting.getStudio() == null) {
            return;
        }

        LiveSettingBean setting = new LiveSettingBean();
        LiveSettingBean.StudioDTO studioDTO = new LiveSettingBean.StudioDTO();
        // anchorId is turned into a string by concatenation, for example 15 becomes "15".
        studioDTO.setAnchorId(liveSetting.getStudio().getAnchorId() + "");
        studioDTO.setAnchorImage(liveSetting.getStudio().getAnchorImage());
        studioDTO.setUserId(liveSetting.getStudio().getUserId());
        studioDTO.setStudioName(liveSetting.getStudio().getStudioName());
        studioDTO.setAnchorName(liveSetting.getStudio().getAnchorName());
        studioDTO.setChatroomId(liveSetting.getStudio().getChatroomId());
        studioDTO.setTitle((liveSetting.getStudio().getTitle()));
        setting.setStudio(studioDTO);
        SheetUtils.showActionSheetInfo(AppManager.getAppManager().getCurrentActivity(), false, setting, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String name) {
                if (name.equals("share_btn")) {
                    SheetUtils.hiddenInfo();
                    showShareSheet();
                } else if (name.equals("jubao")) {
                    // The report page receives the studio owner's userId as a string.
                    ARouter.getInstance().build("/module_home/Report").withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                    SheetUtils.hiddenInfo();
                } else if ("关注".equals(name)) {
                    UserIdReq userIdReq = new UserIdReq();
                    userIdReq.setUserId(liveSetting.getStudio().getUserId() + "");
                    // Following toggles. The current state is queried first: true unfollows and
                    // false follows. A failed query falls back to following.
                    LiveApi.queryIfFollow(userIdReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                        @Override
                        protected void onError(ApiException t) {
                            followAnchor();
                        }

                        @Override
                        protected void onSuccess(BooleanTmpResp t) {
                            if (t.getData()) {
                                unFollow();
                            } else {
                                followAnchor();
                            }
                        }
                    });

                } else if ("主页".equals(name)) {
                    SheetUtils.hiddenInfo();
                    // Choosing "主页" closes the player's activity.
                    getActivity().finish();
                } else if ("主页".equals(name)) {
                }

            }

            @Override
            public void itemSelectForJoinGroup(String pos, String groupName, String groupId) {
                if ("加入粉丝团".equals(pos)) {
                    SheetUtils.joinGroupPopup(getActivity(), 80, liveSetting.getStudio().getUserId() + "", LiveFragement.this.groupId, new ImMessageJoinGroupSheet.Builder.OnActionSheetselectListener() {

                        @Override
                        public void itemSelect(String name, String amount) {
                            // Each join mode gates entry differently. "beanSort" asks for a
                            // payment password before the ticket check. "focusSort" only runs the
                            // ticket check. "noSort" joins the IM group directly.
                            switch (name) {
                                case "beanSort":
                                    ActionSheetManager.showPayPwdAt(getActivity(), 1, payInfo, "" + amount, new ActionSheetPwd.Builder.ItemSelectListener() {
                                        @Override
                                        public void itemSelect(String name) {

                                            // The password sheet reports "close" to dismiss every
                                            // sheet and "payPwd" to open the bean purchase page.
                                            // Any other name counts as a confirmed payment and
                                            // goes on to the ticket check.
                                            if (name.equals("close")) {
                                                ActionSheetManager.dismissAll();
                                            } else {
                                                if (name.equals("payPwd")) {
                                                    ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                                                } else {
                                                    FindProductReq findProductReq = new FindProductReq();
                                                    findProductReq.setGroupId(LiveFragement.this.groupId);
                                                    LiveApi.getGroupTickets(findProductReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                                        @Override
                                                        protected void onError(ApiException t) {
                                                            ToastUtils.showToastCenter(t.getDisplayMessage());
                                                        }

                                                        @Override
                                                        protected void onSuccess(BooleanTmpResp t) {
                                                            // A false result here leaves both sheets open and
                                                            // shows no message, unlike the focusSort path.
                                                            if (t.getData()) {
                                                                V2TIMManager.getInstance().joinGroup(LiveFragement.this.groupId, "", new V2TIMCallback() {
                                                                    @Override
                                                                    public void onSuccess() {

                                                                        getGuildIdWithLoginUserId();
                                                                        isCreateGroup();
                                                                        // The no-argument Handler binds to the looper of the
                                                                        // thread running this callback. startGroupChat and
                                                                        // finishing the activity wait 500 ms after
                                                                        // getGuildIdWithLoginUserId and isCreateGroup are
                                                                        // started.
                                                                        Handler handler = new Handler();
                                                                        handler.postDelayed(new Runnable() {
                                                                            public void run() {
                                                                                startGroupChat();

                                                                                getActivity().finish();
                                                                            }
                                                                        }, 500);
                                                                    }

                                                                    @Override
                                                                    public void onError(int code, String msg) {
                                                                        ToastUtils.showToastCenter("申请加入粉丝团失败：" + msg);
                                                                    }
                                                                });
                                                                // The sheets are hidden as soon as the ticket check
                                                                // passes, before joinGroup reports success or
                                                                // failure.
                                                                ActionSheetManager.dismissAll();
                                                                SheetUtils.hidden();
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    });
                                    break;
                                case "focusSort":

                                    FindProductReq findProductReq = new FindProductReq();
                                    findProductReq.setGroupId(LiveFragement.this.groupId);
                                    // This path parses into the library_network BooleanTmpResp, a
                                    // different class from the module's own BooleanTmpResp used in
                                    // the beanSort path.
                                    LiveApi.getGroupTickets(findProductReq).subscribe(new ISubscriber<com.galdelio.library_network.bean.BooleanTmpResp>(com.galdelio.library_network.bean.BooleanTmpResp.class) {
                                        @Override
                                        protected void onError(ApiException t) {

                                            ToastUtils.showToastCenter(t.getDisplayMessage());
                                        }

                                        @Override
                                        protected void onSuccess(com.galdelio.library_network.bean.BooleanTmpResp t) {

                                            if (t.getData()) {
                                                V2TIMManager.getInstance().joinGroup(LiveFragement.this.groupId, "", new V2TIMCallback() {
                                                    @Override
                                                    public void onSuccess() {

                                                        getGuildIdWithLoginUserId();
                                                        isCreateGroup();
                                                        Handler handler = new Handler();
                                                        handler.postDelayed(new Runnable() {
                                                            public void run() {
                                                                startGroupChat();
                                                                getActivity().finish();
                                                            }
                                                        }, 500);
                                                    }

                                                    @Override
                                                    public void onError(int code, String msg) {
                                                        ToastUtils.showToastCenter("申请加入粉丝团失败：" + msg);
                                                    }
                                                });
                                            } else {
                                                // When the ticket check is false, this path only
                                                // shows a toast and does not join.
                                                ToastUtils.showToastCenter("关注天数不足");

                                            }

                                        }
                                    });

                                    break;
                                case "noSort":
                                    V2TIMManager.getInstance().joinGroup(LiveFragement.this.groupId, "", new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {

                                            getGuildIdWithLoginUserId();
                                            isCreateGroup();
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    startGroupChat();
                                                    getActivity().finish();
                                                }
                                            }, 500);
                                        }

                                        @Override
                                        public void onError(int code, String msg) {
                                            ToastUtils.showToastCenter("申请加入粉丝团失败：" + msg);
                                        }
                                    });
                                    // The sheet is hidden right after joinGroup is issued, without
                                    // waiting for its result.
                                    SheetUtils.hidden();
                                    break;
                            }

                        }
                    });


                } else {
                    // Any choice other than "加入粉丝团" opens the group chat at once. It uses the
                    // groupId and groupName passed by the sheet, not the fragment's own groupId.
                    Bundle bundle = new Bundle();
                    bundle.putInt("chatType", V2TIMConversation.V2TIM_GROUP);// 群聊
                    bundle.putString("chatId", groupId);
                    bundle.putString("chatName", groupName);
                    bundle.putString("groupType", "Public");
                    bundle.putBoolean("isFromLive", true);
                    TUICore.startActivity("TUIGroupChatActivity", bundle);
                    getActivity().finish();
                }

            }

            @Override
            public void itemSelect(Dialog CallbackDialog, int position) {
            }
        });
    }

    @OnClick({R2.id.giftview, R2.id.shopping_layout, R2.id.More})
    public void shut5(View view) {

        if (view.getId() == R.id.giftview) {
            showGiftPanel();
        } else if (view.getId() == R.id.shopping_layout) {
            if (shoppingDialog == null) {
                // The shopping dialog is built once and reused. anchorId, roomId, studioId,
                // intentUrl2 and anchorName are captured at the first click, so later changes to
                // them do not reach it. The listener is set again on every click.
                shoppingDialog = new LiveShoppingDialog(anchorId, roomId, studioId, intentUrl2, anchorName);
            }
            shoppingDialog.setOnClickListener(new LiveShoppingDialog.OnEnterListener() {
                @Override
                public void OnEnter() {

                }


            });

            // Showing a dialog can throw, for example after the fragment's state has been saved.
            // The exception is printed instead of ending the click handler.
            try {
                shoppingDialog.show(getParentFragmentManager(), "LiveShoppingDialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.More) {
            try {
                LiveUserSetupDialog pickDialog = new LiveUserSetupDialog();
                pickDialog.setOnActionSheetselectListener(new LiveUserSetupDialog.ItemSelectListener() {
                    @Override
                    public void itemSelect(String name) {
                        if ("分享".equals(name)) {
                            showShareSheet2();
                        } else if ("清屏".equals(name)) {
                            // GONE also removes the two layouts from layout, so the space they
                            // used is freed.
                            messageview.setVisibility(View.GONE);
                            animation_layout.setVisibility(View.GONE);
                            ToastUtils.showToastCenter("已清屏！");
                        } else if ("设置".equals(name)) {

                        } else if ("清晰度".equals(name)) {
                            LiveClarityDialog clarityDialog = new LiveClarityDialog();
                            clarityDialog.setQuality(maxSpeakers);

                            clarityDialog.setOnActionSheetselectListener(new LiveUserSetupDialog.ItemSelectListener() {
                                @Override
                                public void itemSelect(String name) {
                                    clarityDialog.dismiss();
                                }
                            });

                            clarityDialog.setOnVideoQualityChangeListener(new PusherVideoQualityFragment.OnVideoQualityChangeListener() {
                                @Override
                                public void onQualityChange(int maxVideoQuality) {
                                    // The choice is stored in maxSpeakers so the next clarity
                                    // dialog opens with it through setQuality.
                                    maxSpeakers = maxVideoQuality;
                                    // The chosen quality selects a stream suffix. For example,
                                    // with streamName "abc", 7 gives "abc_1080p" and 2 gives
                                    // "abc_720p". Every other value, including 0, gives
                                    // "abc_360p".
                                    if (maxVideoQuality == 7) {
                                        player.switchStream(streamName + "_1080p");
                                    } else if (maxVideoQuality == 2) {
                                        player.switchStream(streamName + "_720p");
                                    } else {
                                        player.switchStream(streamName + "_360p");
                                    }
                                }
                            });
                            try {
                                clarityDialog.show(getParentFragmentManager(), "LiveClarityDialog");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // pickDialog is dismissed after the clarity dialog is shown, even if
                            // showing it threw.
                            pickDialog.dismiss();
                        } else if ("举报".equals(name)) {

                            ARouter.getInstance().build("/module_home/Report").withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                            SheetUtils.hiddenInfo();
                        } else if ("不感兴趣".equals(name)) {
                            try {
                                SheetUtils.commonActionSheet(AppManager.getAppManager().getCurrentActivity(), 17, new String[]{"操作退出", "是否退出直播间?"}, "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog CallbackDialog, int position) {
                                        // Only position 1 leaves the room. The dialog is dismissed
                                        // for every position.
                                        if (position == 1) {
                                            finishCurrentActivity();
                                        }
                                        CallbackDialog.dismiss();
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if ("新增地址".equals(name)) {
                            // The loading dialog is shown before the address request starts.
                            // currentPage is set to "liveRoom" only after loadAddressList has been
                            // called.
                            LoadingDialog.showDialog(AppManager.getAppManager().getCurrentActivity(), "请稍候...", false, null);
                            loadAddressList();
                            currentPage = "liveRoom";
                        } else if ("修改个人资料".equals(name)) {
                            Bundle anchorBundle = new Bundle();
                            anchorBundle.putString("type", "name");
                            // The name dialog is created once and reused. Its arguments and
                            // dismiss callback are replaced on each use, so the callback always
                            // dismisses the current pickDialog.
                            if (changeNameDialog == null)
                                changeNameDialog = new LiveChangeNameDialog();
                            changeNameDialog.setArguments(anchorBundle);
                            changeNameDialog.setDismissCallback(new LiveChangeNameDialog.DismissCallback() {
                                @Override
                                public void run() {
                                    pickDialog.dismiss();
                                }
                            });
                            try {

                                changeNameDialog.show(getParentFragmentManager(), "liveChangeNameDialog");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                // The setup menu is handed to a transaction on the parent fragment manager under
                // the tag "LiveUserSetupDialog". The surrounding try keeps any exception from
                // reaching the click handler.
                FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                fragmentTransaction.add(pickDialog, "LiveUserSetupDialog");
                fragmentTransaction.commit();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    private String payInfo;
    private int onlineCount;
    private List<VoteSendReq.VotesDTO> voteList;
    private boolean isPlaying;
    String streamName;

    private GiftBean giftPanel;
    /**
     * 点击打开礼物面板
     */
    public void showGiftPanel() {
        // A new panel is created on every open, unlike the reused shopping dialog. studioId is
        // whatever ARouter injected from "intent_url".
        giftPanelDialog = new LiveGiftPanelNewDialog();

        giftPanelDialog.setStudioId(studioId);

        giftPanelDialog.setmOnTextSendListener(new LiveGiftPanelNewDialog.GiftSendListener() {
            @Override
            public void onSendGift(GiftReq req, List<String> manList) {

                // Ids and counts arrive as strings and are parsed as float, then cast to int. For
                // example, "12" gives 12 and "12.7" gives 12. A non-numeric string throws
                // NumberFormatException out of onSendGift.
                float giftId = Float.parseFloat(req.getMkGift().getId());
                float num = Float.parseFloat(req.getNum());
                currentGift.setCoverUrl(req.getMkGift().getGiftUrl());
                currentGift.setSummary(req.getMkGift().getName());
                currentGift.setAvatar(req.getMkGift().getMotionUrl());
                currentGift.setRank((int) giftId);
                // LiveRoom fields are reused to carry gift data: tag holds the sender's username,
                // title the sender's avatar, viewCount the sender's userId, rank the gift id and
                // giftNum the count. Anything that reads currentGift must use this same mapping.
                currentGift.setTag(MMkvHelper.getInstance().getUserInfo().getUsername());
                currentGift.setTitle(MMkvHelper.getInstance().getUserInfo().getAvatar());
                currentGift.setViewCount(MMkvHelper.getInstance().getUserInfo().getUserId());
                currentGift.setGiftNum((int) num);
                currentGift.setStartTime(2700L);

                AppManager.getAppManager().getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

                LinkeReq linkReq = new LinkeReq();
                linkReq.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
                linkReq.setStudioId(liveSetting.getStudio().getId() + "");
                linkReq.setType("gift");
                // CommonUtils.req is a shared field, and each gift send overwrites the previous
                // value. actiondo is called through the LogProxy instance built from this
                // fragment, so the proxy runs before this class's own actiondo.
                CommonUtils.req = GsonUtils.objectToString(linkReq);
                ((ActionInterface) LogProxy.getInstance(LiveFragement.this)).actiondo();

            }

            @Override
            public void dismiss() {

            }

        });

        try {

            FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
            fragmentTransaction.add(giftPanelDialog, "LiveGiftPanelNewDialog");
            fragmentTransaction.commit();
            getParentFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 调用获取礼物列表
     */
    public void loadGiftList() {
        VoteGiftReq voteGiftReq = new VoteGiftReq();
        // Only the first page of up to 150 gifts is loaded. Gifts beyond that are missing from
        // giftPanel and giftMap.
        voteGiftReq.setCurrent("1");
        voteGiftReq.setSize("150");
        LiveApi.getGiftList(voteGiftReq).subscribe(new ISubscriber<VoteGiftTmpResp>(VoteGiftTmpResp.class) {
            @Override
            protected void onError(ApiException t) {
                ToastUtils.showToastCenter(t.getDisplayMessage());
                Log.e("giftList", t.getDisplayMessage().toString());
            }

            @Override
            protected void onSuccess(VoteGiftTmpResp t) {
                VoteGiftEntry vote = t.getData();
                List<VoteGiftEntry.VoteGiftEntryDto> voteList = vote.getRecords();
                giftPanel = new GiftBean();

                // If several records are named "小心心", the last one wins. If none is, giftPanel
                // stays a new, empty GiftBean rather than null.
                for (int j = 0; j < voteList.size(); j++) {
                    if ("小心心".equals(voteList.get(j).getName())) {
                        giftPanel.setId(voteList.get(j).getId());
                        giftPanel.setValue(voteList.get(j).getBean());
                        giftPanel.setUrl(UrlcodeUtil.urlEncode(voteList.get(j).getGiftUrl()));
                        giftPanel.setGiftLabel(voteList.get(j).getGiftLabel());
                        giftPanel.setDesc(voteList.get(j).getName());
                    }
                }
                // giftMap is keyed by gift id, so a later record with the same id replaces the
                // earlier one. The gift label is copied only into giftPanel, not into the map
                // entries.
                for (int j = 0; j < voteList.size(); j++) {
                    VoteGiftEntry.VoteGiftEntryDto VoteGiftEntryDto = voteList.get(j);
                    GiftBean giftBean = new GiftBean();
                    giftBean.setId(VoteGiftEntryDto.getId());
                    giftBean.setValue(VoteGiftEntryDto.getBean());
                    giftBean.setUrl(UrlcodeUtil.urlEncode(VoteGiftEntryDto.getGiftUrl()));
                    giftBean.setDesc(VoteGiftEntryDto.getName());
                    giftMap.put(VoteGiftEntryDto.getId(), giftBean);
                }
            }
        });

    }

    /***
     * 显示房间人员变更信息
     * @param UserInfo
     */
    protected void showJoinMessage(final TCSimpleUserInfo UserInfo) {
        RoomInfoMessage roomInfoMessage = new RoomInfoMessage();

        // The user id stands in when the nickname is null or empty.
        if (TextUtils.isEmpty(UserInfo.nickname)) {
            roomInfoMessage.setContent(UserInfo.userid + ("加入直播"));
        } else {
            roomInfoMessage.setContent(UserInfo.nickname + ("加入直播"));
        }


        // The delay tiers work like this: elapsedTime 30 gives 5000 ms, 80 gives 4000, 200 gives
        // 3000 and 800 gives 2000. A value of exactly 100 or 500, or any value of 0 or less,
        // matches no branch, so the previous delayMillis is kept. It starts at 0.
        if (elapsedTime > 0) {
            if (elapsedTime <= 50) {
                delayMillis = 5000;
            } else if (elapsedTime > 50 && elapsedTime < 100) {
                delayMillis = 4000;
            } else if (elapsedTime > 100 && elapsedTime < 500) {
                delayMillis = 3000;
            } else if (elapsedTime > 500) {
                delayMillis = 2000;
            }
        }


        showTextAnim(roomInfoMessage.getContent(), delayMillis);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        if (event.tabTag.equals("gift")) {
            showGiftPanel();
            // The dialog is only dismissed if it was created.
            if (null != fragmentManagerDialog) {
                fragmentManagerDialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TiktokEvent event) {
        if (event.value.equals("next_live")) {

        } else if (event.value.equals("finish")) {
            release();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CouponEvent event) {
        if (null != event) {
            event.coupon.getCouponScheme().getType();
            String couponName = event.coupon.getCpnsName();
            SheetUtils.showCouponSuccessDialog(getActivity(), 17, couponName,
                    event.coupon.getCouponScheme().getDiscount(), event.coupon.getCouponScheme().getAmount(),
                    event.coupon.getCouponScheme().getType(), event.coupon.getCouponScheme().getGoodsDetail(),
                    event.coupon.getCouponScheme().getUseStartTime(), event.coupon.getCouponScheme().getUseEndTime());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TextMessageEvent event) {
        if (null != event) {
            SheetUtils.showChatUserInfo(getActivity(), event.message.getNickName(), event.message.getAvatar(), event.message.getUserId(), new LiveChatUserInfoSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void share() {
                    SheetUtils.hiddenInfo();
                    showShareSheet();
                }
            });
        }
    }


    @Override
    public void onAudienceExit(AudienceInfo ainfo) {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchor) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchor) {

    }

    @Override
    public void onWarning(int liveline, String msg, Bundle extraInfo) {

    }

    @Override
    public void actiondo() {

    }
}
