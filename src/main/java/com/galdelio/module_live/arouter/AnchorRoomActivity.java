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
import com.galdelio.library_widget.loading.LoadingDialog;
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
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import androidx.fragment.app.FragmentTransaction;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.LiveSettingBean;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.CountdownTextTimer;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.GuildByUserIdTmpResp;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.fragment.VoteResultFragment;
import com.galdelio.module_live.http.resp.TestDataMessage;
import com.galdelio.module_live.http.resp.bean.LiveSettingTmpResp;
import com.galdelio.module_live.util.EventReporter;
import com.galdelio.module_live.util.UserParams;
import com.galdelio.module_live.widget.ProgressView;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_widget.LivePlanItem;
import com.galdelio.library_widget.actionsheet.LiveBlueVNoticeSheet;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheet6;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetLivePlan;
import com.galdelio.module_live.http.req.LivePopAndWihsGifteq;
import com.galdelio.module_live.http.req.LiveRoomReq;
import com.galdelio.module_live.http.req.RestartPkReq;
import com.galdelio.module_live.http.resp.SearchUserLimitResp;
import com.galdelio.module_live.http.resp.bean.LivePlanResp;
import com.galdelio.module_live.http.resp.bean.RecentNoteTmpResp;
import com.galdelio.module_live.widget.ViewAnimator;
import com.tencent.http.resp.LivePopAndWishGiftResp;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.ui.TXCloudVideoView;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.module_live.animation.AnimationFactory;
import com.galdelio.module_live.animation.BounceAnimator;
import com.galdelio.module_live.http.req.LinkMicReq;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.Gravity;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_widget.actionsheet.LiveAnchorPreviewMissionSheet;
import com.galdelio.library_widget.actionsheet.LiveOpenBlueVSheet;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.dialog.GoodsInfo;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import android.content.Context;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.dialog.BottomDialog;
import com.galdelio.module_live.message.GiftMessage;
import com.galdelio.module_live.message.InfoMessage;
import com.galdelio.module_live.message.RoomInfoMessage;
import com.galdelio.module_live.messageView.GiftMsgView;
import com.galdelio.module_live.messageView.InfoMsgView;
import com.galdelio.module_live.messageView.RoomInfoMsgView;
import com.galdelio.module_live.messageView.TextMsgView;
import com.opensource.svgaplayer.SVGACallback;
import com.tencent.http.req.CustomerReq;
import com.tencent.http.resp.GroupJoinTypeChoosedResp;
import java.util.Iterator;
import android.animation.TimeInterpolator;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.galdelio.framework.CommonUtils;
import com.galdelio.framework.MiniUtils;
import com.galdelio.function_login.http.resp.SigResp;
import com.galdelio.function_login.request.LoginApi;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_widget.actionsheet.OpenLiveSetSheet;
import com.galdelio.library_widget.http.req.ShareRecordReq;
import com.galdelio.module_live.http.req.MakeReserveReq;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import com.galdelio.module_live.anchor.liveandpublish.VideoPathEvent;
import com.galdelio.module_live.event.IntEvent;
import com.galdelio.module_live.http.resp.bean.LotteryResp;
import com.galdelio.module_live.widget.Livedialognew.anchor.AnchorLuckyBagHavePrizeDialog;
import com.tencent.rtmp.TXLiveBase;
import org.greenrobot.eventbus.EventBus;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.module_live.http.entries.LiveEndResultEntry;
import java.util.Set;
import butterknife.OnClick;
import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.dialog.InputTextMsgDialog;
import com.galdelio.library_network.base.db.DB.LiveInfoDB;
import com.galdelio.library_widget.actionsheet.CloseLinkMicSheet;
import com.galdelio.library_widget.http.entries.VideoListEntry;
import com.galdelio.library_widget.numbercount.TextAdmin;
import com.galdelio.library_widget.numbercount.TextAdminForLiveMatch;
import com.galdelio.module_live.fragment.AnchorLiveOverCardFragment;
import com.galdelio.module_live.http.entries.UserLiveEntry;
import com.galdelio.module_live.http.entries.VoteGiftEntry;
import com.galdelio.module_live.http.req.PagingReq;
import com.galdelio.module_live.http.req.VoteGiftReq;
import com.galdelio.module_live.http.resp.bean.UserLiveTmpResp;
import com.galdelio.module_live.http.resp.bean.VideoListTmpResp;
import com.galdelio.module_live.http.resp.bean.VoteGiftTmpResp;
import com.tencent.liteav.demo.widget.TCSimpleUserInfo;
import android.content.Intent;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.module_live.fragment.AnchorRedCardFragment;
import com.galdelio.module_live.fragment.AnchorVoteCardFragment;
import com.galdelio.module_live.widget.linkmic.MicSeatView;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AudienceInfo;
import android.Manifest;
import androidx.appcompat.widget.AppCompatEditText;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.actionsheet.ActionSheetSimpleDate;
import com.galdelio.library_widget.actionsheet.AnchorPwdCancleSheet;
import com.galdelio.library_widget.actionsheet.AnchorPwdSheet;
import com.galdelio.library_widget.actionsheet.AnchorPwdSureSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SmallShopSheet;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetLiveShareCircle;
import com.galdelio.module_live.dialog.AnchorTopicListDialog;
import com.galdelio.module_live.dialog.LiveSendCouponDialog;
import com.galdelio.module_live.http.resp.bean.MakeReserveTmpResp;
import com.galdelio.module_live.widget.Livedialognew.anchor.LiveAnchorSetupDialog;
import com.galdelio.module_live.widget.Livedialognew.anchor.LiveClarityDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserSetupDialog;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.demo.livepusher.view.PusherVideoQualityFragment;
import io.reactivex.functions.Consumer;
import com.galdelio.module_live.event.TabSwitchEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.req.LiveLimitBean;
import com.galdelio.module_live.util.RandomUtil;
import org.json.JSONObject;
import com.galdelio.library_network.base.db.DB.AnchorSetUpDB;
import android.animation.AnimatorListenerAdapter;
import androidx.annotation.NonNull;
import common.event.bus.MessageEvent;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.LiveChatUserInfoSheet;
import com.galdelio.module_live.event.TextMessageEvent;
import java.util.Random;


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
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AnchorRoomActivity.this.mFallingLayout.pauseSpawning();
                        AnchorRoomActivity.this.mFallingLayout.release();
                    }
                });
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
    private String audienceCount;
    int cameraFacing;
    boolean doubleTapPending;
    int currentPage;
    private int bitrateIndex;
    boolean doubleTapHandled;
    private LiveConnectDialog liveConnectDialog;
    private BottomDialog bottomDialog;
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
    String coverUrl;
    AnchorInfo pkAnchorInfo;
    boolean isLiveStarted;
    private com.luck.picture.lib.style.PictureSelectorStyle pictureStyle;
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
    String roomId;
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
    List<ImageView> imageViews;
    RequestOptions avatarOptions;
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
                            chatAdapter.updateFromCache(messageCache);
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
                                chatAdapter.updateFromCache(messageCache);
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
                            chatAdapter.updateFromCache(messageCache);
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
        imageViews = new ArrayList<>();
        // A missing or failed avatar load shows the launcher icon. A null source shows an opaque
        // red colour drawable. Images are sized to 48 by 48 pixels.
        avatarOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(0xffff0000))
                .override(48, 48);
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
                // The loop sends nothing while the list is empty or isGiftPaused is set. It
                // still reschedules below, so the loop survives a pause.
                if (giftList != null && giftList.size() > 0 && !isGiftPaused) {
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
    /**
     * This vote value is passed to checkLiveStatus on every start attempt.
     */
    private String defaultVote = "0";
    boolean liveStarted;
    private String coverUrl2;

    View contentView;


    private void refreshRightMembers(List<LivePkEntry.AudiencesDTO> audiencesDTOS) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
        if (audiencesDTOS == null) return;
        for (int i = 0; i < audiencesDTOS.size(); i++) {
            ImageView child = (ImageView) membersLayoutRight.getChildAt(i);
            if (child != null) {
                params.leftMargin = 12;
                final ImageView avatarView = child;
                // The loaded avatar is set as the background, so the foreground image slot stays
                // free for the picture set at the end of the loop.
                Glide.with(this).load(audiencesDTOS.get(i).getAvatar())
                        .transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                        .apply(avatarOptions)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                avatarView.setBackground(resource);
                            }

                        });
            } else {
                child = new ImageView(this);
                params.leftMargin = 12;
                final ImageView avatarView = child;
                Glide.with(this).load(audiencesDTOS.get(i).getAvatar())
                        .transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                        .apply(avatarOptions)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                avatarView.setBackground(resource);
                            }

                        });
                // Views start fully transparent so the entry animator's alpha step fades them in,
                // not pops them.
                child.setAlpha(0f);
                membersLayoutRight.addView(child, params);

                createEntryAnimator(child, i).start();
            }
            // Only the first three slots get a foreground image. Views from index 3 on show just
            // the background avatar.
            if (i == 0) {
                child.setImageResource(R.mipmap.icon_touxiang01);
            } else if (i == 1) {
                child.setImageResource(R.mipmap.icon_touxiang02);
            } else if (i == 2) {
                child.setImageResource(R.mipmap.icon_touxiang03);
            }
        }
        membersLayoutRight.setVisibility(View.VISIBLE);
    }


    private void beginLive() {
        // liveMode2 must hold a numeric string. Integer.valueOf throws NumberFormatException
        // otherwise.
        beginLiveReq.setMode(Integer.valueOf(liveMode2));
        LiveApi.beginLive(beginLiveReq).subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
            @Override
            protected void onSuccess(LiveSettingTmpResp respBase) {
                Map map = UserParams.makeParams();
                // The tag joins its parts without separators, for example
                // "id=42time=...name=AnchorRoomActivity".
                map.put("tag", "id=" + MMkvHelper.getInstance().getUserInfo().getUserId() + "time="
                        + TimeUitls.dateFormat(System.currentTimeMillis(), "yyy-MM-dd HH:mm:ss") + "name=" + "AnchorRoomActivity");
                EventReporter.reportEvent(AnchorRoomActivity.this, "begin_live", map);
                // The time-limit banner is shown only when lastTitle is non-empty and not "-1".
                if (!TextUtils.isEmpty(lastTitle) && !"-1".equals(lastTitle)) {
                    live_limit_layout.setVisibility(View.VISIBLE);
                    live_limit_time.setText(lastTitle);
                }
                // A 4000 ms countdown with 1000 ms ticks runs first. The live settings are applied
                // only in finish(), after the countdown and limit banner are hidden.
                new CountdownTextTimer(4000, 1000, numtxt2, live_limit_layout, new CountdownTextTimer.FinishListener() {
                    @Override
                    public void finish() {
                        numtxt2.setVisibility(View.GONE);
                        live_limit_layout.setVisibility(View.GONE);
                        onLiveSettingLoaded(respBase);
                    }
                }).start();
            }

            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                Log.e("beginLive", e.getDisplayMessage());
                callbackHandler.removeCallbacks(timeoutRunnable);
                ToastUtils.showToastCenter(e.getDisplayMessage());
                // The start button is enabled again on failure so the anchor can retry.
                startLive.setEnabled(true);
            }
        });
    }

    private void reserveLive() {
        // The reservation request carries coverUrl as its show id.
        beginLiveReq.setShowId(coverUrl);
        LiveApi.startReserve(beginLiveReq).subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
            @Override
            protected void onSuccess(LiveSettingTmpResp respBase) {
                if (!TextUtils.isEmpty(lastTitle) && !"-1".equals(lastTitle)) {
                    live_limit_layout.setVisibility(View.VISIBLE);
                    live_limit_time.setText(lastTitle);
                }
                new CountdownTextTimer(4000, 1000, numtxt2, live_limit_layout, new CountdownTextTimer.FinishListener() {
                    @Override
                    public void finish() {
                        numtxt2.setVisibility(View.GONE);
                        live_limit_layout.setVisibility(View.GONE);
                        onLiveSettingLoaded(respBase);
                    }
                }).start();
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("startReserve", e.getDisplayMessage());
                callbackHandler.removeCallbacks(timeoutRunnable);
                ToastUtils.showToastCenter(e.getDisplayMessage());
                startLive.setEnabled(true);
                LoadingDialog.dismiss();
            }
        });
    }

    private void loadAuthorInfo(String userId) {
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAuthorId(userId);
        HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                Log.e("5053", e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp respBase) {
                Log.e("1111", "11111");
                usernameTxt.setImageUrl(respBase.getData().getMedalUrl());
                usernameTxt.setNameText(respBase.getData().getUserName(), 12, Color.parseColor("#ffffff"));
                // With no medal, the honor image is hidden and the avatar is 30x30. With a medal,
                // a 40x40 medal frame surrounds a 21x21 avatar.
                if (TextUtils.isEmpty(respBase.getData().getMedalUrl())) {
                    imgHeadHonorLayout.setmHonorImageVisible(0);
                    imgHeadHonorLayout.setRoundImageSize(30, 30);
                } else {
                    imgHeadHonorLayout.setmHonorImageVisible(1);
                    imgHeadHonorLayout.setHonorImageViewUrl(respBase.getData().getMedalUrl());
                    //设置勋章图片宽高
                    imgHeadHonorLayout.setHonorImageSize((40), (40));
                    //设置头像的宽高
                    imgHeadHonorLayout.setRoundImageSize(21, 21);
                }
                imgHeadHonorLayout.setRoundImageViewUrl(respBase.getData().getAvatar());
                // refresh() comes after every size and URL setter so the layout redraws with all
                // of them applied.
                imgHeadHonorLayout.refresh();
            }
        });
    }

    /**
     * This local request shadows the beginLiveReq field, so that field is not touched.
     */
    private void loadLiveStatus(String studioId) {
        BeginLiveReq beginLiveReq = new BeginLiveReq();
        beginLiveReq.setId(studioId);
        LiveApi.getBaseStudio(beginLiveReq).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {

            @Override
            protected void onSuccess(BaseStudioResp respBase) {
                // Type "40" shows icon_live_siyuzhibo_logo, and every other type shows
                // icon_live_gongkaizhibo_logo. The badge is made visible either way.
                if ("40".equals(respBase.getData().getStudio().getType())) {
                    live_status.setVisibility(View.VISIBLE);
                    live_status.setImageResource(R.mipmap.icon_live_siyuzhibo_logo);
                } else {
                    live_status.setVisibility(View.VISIBLE);
                    live_status.setImageResource(R.mipmap.icon_live_gongkaizhibo_logo);
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("getBaseStudio", e.getDisplayMessage());
            }
        });
    }

    /**
     * This reads the beanList.json asset and returns the list from its TestDataMessage.
     */
    private List<String> loadBeanList() {
        String json = AssetsUtil.getFromAssets(this, "beanList.json");
        return GsonUtils.stringToObject(json, TestDataMessage.class).getList();
    }


    /**
     * The loading dialog and disabled button come first, which blocks repeated taps while the
     * request runs. Both are undone on every early return.
     */
    private void tryStartLive() {
        LoadingDialog.showLoading(this);
        startLive.setEnabled(false);
        if (TextUtils.isEmpty(coverUrl2)) {
            ToastUtils.showToastCenter("请设置开播封面！");
            startLive.setEnabled(true);
            // Only the loading dialog shown by this activity is dismissed here.
            LoadingDialog.dismissIfOwnedBy(this);
            return;
        }
        // A positive studioId wins; otherwise roomId is used, and a null roomId is passed as the
        // text "null".
        if (studioId > 0) {
            checkLiveStatus(String.valueOf(studioId), defaultVote);
        } else {
            checkLiveStatus(String.valueOf(roomId), defaultVote);
        }
    }

    /**
     * The dialog is dismissed only if showing, then cancelled and dropped, so the next use builds
     * a fresh one.
     */
    private void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    private void refreshLeftMembers(List<LivePkEntry.AudiencesDTO> audiencesDTOS) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
        if (audiencesDTOS == null) return;
        for (int i = 0; i < audiencesDTOS.size(); i++) {
            ImageView child = (ImageView) membersLayoutLeft.getChildAt(i);
            if (child != null) {
                params.rightMargin = 12;
                final ImageView avatarView = child;
                Glide.with(this).load(audiencesDTOS.get(i).getAvatar())
                        .transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                        .apply(avatarOptions)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                avatarView.setBackground(resource);
                            }

                        });
            } else {
                child = new ImageView(this);
                params.rightMargin = 12;
                final ImageView avatarView = child;
                Glide.with(this).load(audiencesDTOS.get(i).getAvatar())
                        .transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                        .apply(avatarOptions)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                avatarView.setBackground(resource);
                            }

                        });
                child.setAlpha(0f);
                // New views go in at position 0, so this row grows toward the left. Later calls
                // still look children up by index from the left.
                membersLayoutLeft.addView(child, 0, params);

                createEntryAnimator(child, i).start();
            }
            if (i == 0) {
                child.setImageResource(R.mipmap.icon_touxiang01);
            } else if (i == 1) {
                child.setImageResource(R.mipmap.icon_touxiang02);
            } else if (i == 2) {
                child.setImageResource(R.mipmap.icon_touxiang03);
            }
        }
        membersLayoutLeft.setVisibility(View.VISIBLE);
    }
    /**
     * Precondition: liveSetting and imageViews are used without null checks.
     * Only views created here are tracked in imageViews.
     */
    private void refreshMembers() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
        if (liveSetting.getAudiences() == null) return;
        for (int i = 0; i < liveSetting.getAudiences().size(); i++) {
            ImageView child = (ImageView) membersLayout.getChildAt(i);
            if (child != null) {
                params.rightMargin = 12;
                GlideUtil.getInstance().loadRoundImage(child, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14));
            } else {
                child = new ImageView(this);
                params.rightMargin = 12;
                GlideUtil.getInstance().loadRoundImage(child, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14));
                child.setAlpha(0f);
                // The view id is simply the audience index, starting at 0.
                child.setId(0 + i);
                child.setAlpha(0f);
                imageViews.add(child);
                membersLayout.addView(child, params);
                createEntryAnimator(child, i).start();
            }
        }
        try {
            // Listeners are bound by index, pairing imageViews with the current audience list. If
            // that list is now shorter, get(i) throws, the catch logs it, and later views keep
            // their old listeners.
            for (int i = 0; i < imageViews.size(); i++) {
                LiveSettingEntry.AudiencesDTO audience = liveSetting.getAudiences().get(i);
                imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LiveSettingBean liveSettingBean = new LiveSettingBean();
                        LiveSettingBean.StudioDTO studioDTO = new LiveSettingBean.StudioDTO();
                        studioDTO.setUserId(audience.getUserId().intValue());
                        studioDTO.setUserName(audience.getUsername());
                        liveSettingBean.setStudio(studioDTO);
                        SheetUtils.showActionRoomUserInfo(AnchorRoomActivity.this, liveSettingBean, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(String type) {

                            }

                            @Override
                            public void itemSelectForJoinGroup(String type, String groupId, String toUserId) {

                            }

                            @Override
                            public void itemSelect(Dialog dialog, int position) {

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
    /**
     * Each avatar slides in from 1500 px to the right while fading from 0 to 1 over 900 ms. The
     * start delay is index * 600 ms, so index 2 starts at 1200 ms and lands at 2100 ms, and neighbours
     * overlap by 300 ms.
     */
    private AnimatorSet createEntryAnimator(View child, int index) {
        AnimatorSet entryAnimator = new AnimatorSet();
        ObjectAnimator translationX = ObjectAnimator.ofFloat(child, "translationX", 1500.0f,
                0.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(child, "alpha", 0.0f, 1.0f);
        entryAnimator.playTogether(translationX, alpha);
        entryAnimator.setDuration(900);
        entryAnimator.setStartDelay(index * 600);
        return entryAnimator;
    }

    private void checkGuildPermission() {
        FindProductReq findProductReq = new FindProductReq();
        LiveApi.getGuildByUserId().subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                Log.e("getGuildByUserId", e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(GuildByUserIdTmpResp respBase) {
                if (respBase != null && respBase.getData() != null) {
                    // The current user id is turned into a string before comparing, for example 42
                    // becomes "42". Mission icons are checked only when the guild record belongs
                    // to this user and are hidden in every other case.
                    if (respBase.getData().getUserId().equals(MMkvHelper.getInstance().getUserInfo().getUserId() + "")) {
                        checkMissionEntry();
                    } else {
                        icon_live_mission_popular.setVisibility(View.GONE);
                        icon_live_mission_wish.setVisibility(View.GONE);
                    }
                } else {
                    icon_live_mission_popular.setVisibility(View.GONE);
                    icon_live_mission_wish.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * This runs only while isMuted is true and clears it at once, so a second call shows nothing
     * until the flag is set again.
     */
    private void showVoteResultDialog() {
        VoteResultFragment dialog2 = new VoteResultFragment();
        Bundle bundle = new Bundle();
        // These values are defaults, kept only when progressview is null.
        bundle.putString("isShowSubmit", "true");
        bundle.putString("result", "龙虾");
        bundle.putString("resultrate", "80%");
        try {
            if (isMuted == true) {
                isMuted = false;
                if (progressview != null) {
                    // The side with the higher progress wins: A maps to votes[0] and B to
                    // votes[1]. A tie reports A's percentage with "平局".
                    if (progressview.getProgressA() > progressview.getProgressB()) {
                        bundle.putString("resultrate", progressview.percent(progressview.getProgressA()) + "%");
                        bundle.putString("result", votes.get(0).getVoteName());
                    } else if (progressview.getProgressA() < progressview.getProgressB()) {
                        bundle.putString("resultrate", progressview.percent(progressview.getProgressB()) + "%");
                        bundle.putString("result", votes.get(1).getVoteName());
                    } else {
                        bundle.putString("resultrate", progressview.percent(progressview.getProgressA()) + "%");
                        bundle.putString("result", "平局");
                    }
                }
                dialog2.setArguments(bundle);
                FragmentTransaction frg = getSupportFragmentManager().beginTransaction();
                frg.add(dialog2, "dialog2");
                frg.commit();
            }
        } catch (Exception e) {

        }
    }
    private String anchorImage;
    private String singleLimit;
    private String customTitle;
    private String customCover;
    private Timer countdownTimer;

    private void setupStartLiveClick() {
        startLive.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // This is cleared before each request, so a value from an earlier response never
                // carries into a path that goes straight to auth.
                singleLimit = "";
                RestartPkReq req = new RestartPkReq();
                req.setLimitType("10");
                req.setUserId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
                LiveApi.searchUserLimit(req).subscribe(new ISubscriber<SearchUserLimitResp>(SearchUserLimitResp.class) {
                    @Override
                    protected void onSuccess(SearchUserLimitResp resp) {
                        // A limit of "-1" means it is not set. The limits are checked only when
                        // merchant is "0". Any other merchant value goes straight to auth, and so
                        // does merchant "0" with both limits unset.
                        if ("0".equals(resp.getData().getMerchant())) {
                            if ("-1".equals(resp.getData().getLimitDay())
                                    && "-1".equals(resp.getData().getLimitSingle())) {
                                ((CheckAuthInterface) LogProxy.getInstance(AnchorRoomActivity.this)).auth();
                            } else if ("-1".equals(resp.getData().getLimitSingle())
                                    && !"-1".equals(resp.getData().getLimitDay())) {
                                // The condition above makes this value always "-1".
                                singleLimit = resp.getData().getLimitSingle();
                                SheetUtils.liveBlueVNoticeDialog(AnchorRoomActivity.this, resp.getData().getLimitDay(),
                                        false, new LiveBlueVNoticeSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int which) {
                                                // In every notice sheet, choice 0 opens the VIP
                                                // authentication page and any other choice goes on
                                                // to auth. The sheet is hidden either way.
                                                if (which == 0) {
                                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate")
                                                            .navigation();
                                                } else {
                                                    ((CheckAuthInterface) LogProxy.getInstance(AnchorRoomActivity.this)).auth();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                            } else if (!"-1".equals(resp.getData().getLimitSingle())
                                    && "-1".equals(resp.getData().getLimitDay())) {
                                singleLimit = resp.getData().getLimitSingle();
                                // The day limit is "-1" here, so "0" is shown in its place and the
                                // flag is set to true.
                                SheetUtils.liveBlueVNoticeDialog(AnchorRoomActivity.this, "0", true,
                                        new LiveBlueVNoticeSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int which) {
                                                if (which == 0) {
                                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate")
                                                            .navigation();
                                                } else {
                                                    ((CheckAuthInterface) LogProxy.getInstance(AnchorRoomActivity.this)).auth();
                                                    SheetUtils.hidden();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                            } else {
                                singleLimit = resp.getData().getLimitSingle();
                                SheetUtils.liveBlueVNoticeDialog(AnchorRoomActivity.this, resp.getData().getLimitDay(),
                                        false, new LiveBlueVNoticeSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int which) {
                                                if (which == 0) {
                                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate")
                                                            .navigation();
                                                } else {
                                                    ((CheckAuthInterface) LogProxy.getInstance(AnchorRoomActivity.this)).auth();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                            }
                        } else {
                            ((CheckAuthInterface) LogProxy.getInstance(AnchorRoomActivity.this)).auth();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The error is only logged. No sheet is shown and auth is not started.
                        Log.e("searchUserLimit", e.getDisplayMessage());
                    }
                });
            }
        });
    }

    private void startPreviewAndPush() {
        anchorImage = liveSetting.getStudio().getAnchorImage();
        anchorName = liveSetting.getStudio().getAnchorName();
        // An empty anchor name or image falls back to a fixed default, so the room always has
        // both.
        if (TextUtils.isEmpty(anchorName)) {
            anchorName = "123456";
        }
        if (TextUtils.isEmpty(anchorImage)) {
            anchorImage = "https://s3-alpha-sig.figma.com/img/7d7e/dcc5/ea910739ff5519248f1e1f8003162bc4?Expires=1625443200&Signature=YOUR_SIGNATURE&Key-Pair-Id=YOUR_KEY_PAIR_ID";
        }
        // The studio id must be present, because calling toString() on a null id throws.
        roomId = liveSetting.getStudio().getId().toString();
        preview.setVisibility(View.GONE);
        starting.setVisibility(View.VISIBLE);
        String url = "";
        if (!TextUtils.isEmpty(pushUrl)) {
            // Only the part before the first "###" is pushed, so "A###B" pushes "A". String.split
            // drops trailing empty strings, so a pushUrl of "###" gives an empty array and url
            // stays "".
            String[] arr = pushUrl.split("###");
            if (arr.length > 0) {
                url = arr[0];
            }
        }
        if (null != livePusher) {
            TXLivePushConfig config = livePusher.getConfig();
            // This image is used while pushing is paused.
            config.setPauseImg(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
            config.setPauseFlag(3);
            // This turns on noise suppression and automatic gain control for the microphone.
            config.enableANS(true);
            config.enableAGC(true);
            livePusher.setConfig(config);
        }
        // The trimmed first part is what gets pushed, while the full pushUrl is passed on together
        // with the start result.
        onPushStarted(livePusher.startPusher(url.trim()), pushUrl);
        setupLiveRoom();

        // The scaled touch slop is the platform's distance below which a movement still counts as
        // a tap.
        touchSlop = ViewConfiguration.get(AnchorRoomActivity.this)
                .getScaledTouchSlop();
        // A double tap on the video area shows a like animation at the tap position
        doubleview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Returning true for the down event is what makes this view receive the
                    // matching up event.
                    case MotionEvent.ACTION_DOWN:
                        // The down position is kept in cameraFacing and lastState and read back on
                        // the up event.
                        cameraFacing = (int) event.getX();
                        lastState = (int) event.getY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        // A tap counts only if its up point lies within the system touch slop of
                        // its down point. A drag that ends elsewhere is ignored and leaves
                        // createdTime untouched.
                        if (Math.abs(x - cameraFacing) < touchSlop && Math.abs(y - lastState) < touchSlop) {
                            long time = System.currentTimeMillis();
                            long value = time - createdTime;
                            // Two qualifying taps less than 300 ms apart make a double tap. For
                            // example, taps at 1000 ms and 1250 ms are 250 ms apart and play a
                            // like. createdTime starts at construction time, so a first tap within
                            // 300 ms of the activity being created also counts.
                            if (value < 300) {
                                doubleTapPending = true;
                            }
                            if (doubleTapPending) {
                                doubleTapHandled = false;
                                if (false) {

                                } else {
                                    ImageView red_variable_full = new ImageView(AnchorRoomActivity.this);
                                    FrameLayout.LayoutParams full_layout_params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                    // This puts the image's top-left corner 70 dp left of and
                                    // above the tap point.
                                    full_layout_params.leftMargin = (int) event.getX() - AndroidUtil.dip2px(70);
                                    full_layout_params.topMargin = (int) event.getY() - AndroidUtil.dip2px(70);
                                    red_variable_full.setVisibility(View.VISIBLE);
                                    red_variable_full.setLayoutParams(full_layout_params);
                                    playLikeAnimation(doubleview, red_variable_full);
                                }
                                doubleTapHandled = true;
                                doubleTapPending = false;
                            } else {
                                messageHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!doubleTapPending && !doubleTapHandled) {
                                            doubleTapPending = false;
                                            doubleTapHandled = false;
                                        }
                                    }
                                }, 300);
                            }
                            // This is updated on every qualifying tap, including the second of a
                            // pair. A third tap within 300 ms of the second therefore plays
                            // another like: taps at 0, 200 and 400 ms give two likes.
                            createdTime = time;
                        }
                        // After a like has played, doubleTapPending has already been reset, so
                        // this returns false for that up event.
                        return doubleTapPending;
                }
                return doubleTapPending;
            }
        });
    }

    private void checkLiveStatus(String studioId, String restart) {
        LiveApi.liveStatus(studioId).subscribe(new ISubscriber<StringResp>(StringResp.class) {
            @Override
            protected void onSuccess(StringResp data) {
                // "onend" means the previous session is still pending. The anchor either ends it
                // on the server and starts a new one (choice 0), or resumes it directly.
                if ("onend".equals(data.getData())) {
                    LoadingDialog.dismiss();
                    SheetUtils.commonActionSheet6(AnchorRoomActivity.this, 17,
                            new String[]{"上场直播意外中断了", "是否回复上场直播"}, "开启新直播", "恢复上一场直播",
                            new CommonActionSheet6.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int which) {
                                    if (which == 0) {// 开启新直播
                                        LiveApi.endLive(studioId).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                            @Override
                                            protected void onSuccess(BaseResponse baseResponse) {
                                                // The button is disabled only after endLive
                                                // succeeds. If endLive fails, the sheet is hidden
                                                // and the button keeps its current state.
                                                startLive.setEnabled(false);
                                                // A restart value of "1" skips the live plan sheet
                                                // and starts at once. This holds here and also when
                                                // no session is pending.
                                                if (!TextUtils.isEmpty(restart) && "1".equals(restart)) {
                                                    startLive();
                                                } else {
                                                    showLivePlanSheet("1800", "1800");
                                                }
                                                SheetUtils.hidden();
                                            }

                                            @Override
                                            protected void onError(ApiException e) {
                                                Log.e("endLive", e.getDisplayMessage());
                                                SheetUtils.hidden();
                                            }
                                        });
                                    } else {//恢复上一场直播
                                        SheetUtils.hidden();
                                        startLive.setEnabled(false);
                                        startLive();
                                    }
                                }
                            });
                } else {
                    if (!TextUtils.isEmpty(restart) && "1".equals(restart)) {
                        startLive();
                    } else {
                        showLivePlanSheet("1800", "1800");
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                Log.e("liveStatus", e.getDisplayMessage());
                // The button is re-enabled so the anchor can try again after a failed status
                // check.
                startLive.setEnabled(true);
            }
        });
    }

    private void showLivePlanSheet(String saveTime, String countdown) {
        LiveApi.getNearbyNotices(saveTime, countdown).subscribe(new ISubscriber<LivePlanResp>(LivePlanResp.class) {
            @Override
            protected void onSuccess(LivePlanResp planResponse) {
                LoadingDialog.dismiss();
                // An empty plan list starts the live at once without showing a sheet. getData()
                // must not be null.
                if (planResponse.getData().size() > 0) {
                    List<LivePlanItem> datas = (List) planResponse.getData();
                    SheetUtils.commonActionSheetLivePlan(AnchorRoomActivity.this, 17, datas,
                            "不关联，开播",
                            "确认关联开播",
                            new CommonActionSheetLivePlan.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int which) {
                                    // Choosing not to link clears any cover and title picked in
                                    // the sheet, so they do not reach startLive. Confirming keeps
                                    // the values stored by the selection callback below.
                                    if (which == 0) {
                                        SheetUtils.hidden();
                                        coverUrl = "";
                                        customCover = "";
                                        customTitle = "";
                                        startLive.setEnabled(false);
                                        startLive();
                                    } else {
                                        startLive.setEnabled(false);
                                        startLive();
                                        SheetUtils.hidden();
                                    }
                                }
                            }, new CommonActionSheetLivePlan.Builder.OnCallBackActionSheetselectListener() {
                                @Override
                                public void itemSelect(String coverUrl, String content, String customCover) {
                                    AnchorRoomActivity.this.coverUrl = coverUrl;
                                    AnchorRoomActivity.this.customCover = customCover;
                                    AnchorRoomActivity.this.customTitle = content;
                                }
                            });
                } else {
                    //没有开播计划 直接开启直播
                    startLive();
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("getNearbyNotices", e.getDisplayMessage());
                // The button is re-enabled so a failed plan lookup does not leave it stuck
                // disabled.
                startLive.setEnabled(true);
                LoadingDialog.dismiss();
            }
        });
    }


    private void startRemotePk(AnchorInfo anchorInfo) {
        // The reconnect button is shown only when the stored restart info equals "1". Nothing in
        // this method hides it again.
        if (MMkvHelper.getInstance().getReStartPkInfo() != null && !TextUtils.isEmpty(MMkvHelper.getInstance().getReStartPkInfo().getRestartPkInfo()) && "1".equals(MMkvHelper.getInstance().getReStartPkInfo().getRestartPkInfo())) {
            //显示连麦重连
            restartPk.setVisibility(View.VISIBLE);
        }
        pkview.setVisibility(View.VISIBLE);
        pkview.setImageResource(R.mipmap.pk);
        ViewAnimator.fadeAndScaleOut(pkview, false);
        // The PK state and the opponent's user id are recorded before the remote view starts.
        isPking = true;
        pkUserId = anchorInfo.userID;
        anchorPK.setImageResource(R.mipmap.img_js_pk);
        // Full-screen message mode is turned off so the PK video view has room.
        setMessageFullScreen(false);
        TXCloudVideoView view = findViewById(R.id.mlvb_video_view_pk);
        view.setLogMargin(12, 12, 35, 12);
        liveRoom.startRemoteView(anchorInfo, view, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onError(int errcode, String errMsg) {

            }

            @Override
            public void onEvent(int eventID, Bundle param) {

            }

            @Override
            public void onBegin() {

            }
        });
    }

    private void loadRecentNote() {
        LiveRoomReq req = new LiveRoomReq();
        req.setStudioId(roomId);
        LiveApi.getRecentNote(req).subscribe(new ISubscriber<RecentNoteTmpResp>(RecentNoteTmpResp.class) {
            @Override
            protected void onSuccess(RecentNoteTmpResp roomResponse) {
                LoadingDialog.dismiss();
                // recordId is replaced only when data is present; otherwise it keeps its previous
                // value.
                if (roomResponse != null && roomResponse.getData() != null)
                    recordId = roomResponse.getData().getId();
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("getRecentNote", e.getDisplayMessage());
            }
        });
    }

    int currentIndex = -1;
    int lastState;
    private int touchSlop;

    private void loadPopularTask() {
        LivePopAndWihsGifteq data = new LivePopAndWihsGifteq();
        // This uses the routed studioId, not roomId.
        data.setStudioId("" + studioId);
        LiveApi.getCrossPop(data).subscribe(new ISubscriber<LivePopAndWishGiftResp>(LivePopAndWishGiftResp.class) {
            @Override
            protected void onSuccess(LivePopAndWishGiftResp data) {
                popularGiftEntry = data.getData();
                // "defaul" means no popularity task is set. Gift type "1" shows a gift count and
                // "2" shows a giver count. Any other type leaves the text unchanged.
                if ("defaul".equals(data.getData().getTaskScope())) {
                    popular_text.setText("请设置本场直播人气票任务");
                } else if ("1".equals(data.getData().getGiftType())) {
                    popular_text.setText("已设置人气票任务 要求：礼物数量 " + data.getData().getGiftNums());
                } else if ("2".equals(data.getData().getGiftType())) {
                    popular_text.setText("已设置人气票任务 要求：送礼人数 " + data.getData().getGiftNums());
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("getPopular", e.getDisplayMessage());
            }
        });
    }

    private void startCountdownTimer() {
        // The null check means repeated calls keep a single timer. The Timer is a daemon thread;
        // its first tick comes after 1 s and then every 1 s.
        if (countdownTimer == null) {
            countdownTimer = new Timer(true);
            CountdownTask task = countdownTask = new CountdownTask();
            countdownTimer.schedule(task, 1000L, 1000L);
        }
    }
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
        LiveApi.getCrossWish(eq).subscribe(new ISubscriber<LivePopAndWishGiftResp>(LivePopAndWishGiftResp.class) {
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
    int stateValue;
    boolean stateFlag;

    private void cancelTimer() {
        if (null != countdownTimer) {
            countdownTask.cancel();
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    // Waits a second, then enters the chat room; when no tries remain the live is ended.
    private void retryEnterRoom(int retry) {
        int remaining = retry - 1;
        callbackHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
        liveRoom.enterRoom( liveSetting.getStudio().getChatroomId() + "", null, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                LoggerUtil.i2("重试" + remaining + "次");
                if (errorCode == 6014) {
                    LoginApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
                        @Override protected void onSuccess(SigResp sigData) {
                            if (sigData == null || sigData.getData() == null) {
                                return;
                            }
                            String sig = sigData.getData().getSig();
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
                        }
                        @Override protected void onError(ApiException e) {
                            LoggerUtil.i(e.getDisplayMessage());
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
        }, 1000);
    }

    /**
     * Ends the PK round when its time is up: the server is told and the room no longer counts as
     * in PK. The PK views stay, to show the result.
     */
    private void stopPk() {
        isPking = false;
        LinkMicReq req = new LinkMicReq();
        req.setPkId(pkId2);
        LiveApi.studioEndPk(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse data) {
            }

            @Override
            protected void onError(ApiException e) {
            }
        });
    }

    /**
     * Asks the anchor of the round that just ended for a new PK.
     */
    private void startPk() {
        startPk(pkUserId);
    }

    AnchorInfo anchorInfo;

    private void stopPk(boolean isSend, AnchorInfo anchorInfo2) {
        try {
            LinkMicReq req = new LinkMicReq();
            req.setPkId(pkId2);
            LiveApi.studioEndPk(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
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
    private void setupRewardLayouts() {
        // Gifts worth 10 or more are shown in rewardLayout
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter() {
            @Override
            public View onUpdate(View convertView, com.zhangyf.gift.GiftIdentity oldGift, com.zhangyf.gift.GiftIdentity newGift) {
                updateBigGift(convertView, (LiveRoom) oldGift, (LiveRoom) newGift);
                return convertView;
            }

            @Override
            public AnimationSet outAnimation() {
                return AnimationFactory.createAnimationSet(AnchorRoomActivity.this);
            }

            @Override
            public View onInsert(View giftView, com.zhangyf.gift.GiftIdentity gift) {
                showBigGift(giftView, (LiveRoom) gift);
                return giftView;
            }

            @Override
            public boolean isSameGift(com.zhangyf.gift.GiftIdentity a, com.zhangyf.gift.GiftIdentity b) {
                return isSameGift((LiveRoom) a, (LiveRoom) b);
            }

            @Override
            public void onKicked(com.zhangyf.gift.GiftIdentity g) {
                onKickEnd((LiveRoom) g);
            }

            @Override
            public void animateIn(View convertView) {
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
            public void onExpired(com.zhangyf.gift.GiftIdentity g) {
                onGiftEnd((LiveRoom) g);
            }

            @Override
            public com.zhangyf.gift.GiftIdentity copyGift(com.zhangyf.gift.GiftIdentity g) {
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
        rewardLayoutForHeart.setGiftAdapter(new RewardLayout.GiftAdapter() {

            @Override
            public View onUpdate(View convertView, com.zhangyf.gift.GiftIdentity oldGift, com.zhangyf.gift.GiftIdentity newGift) {
                return updateSmallGift(convertView, (LiveRoom) oldGift, (LiveRoom) newGift);
            }

            @Override
            public AnimationSet outAnimation() {
                return AnimationFactory.createAnimationSet(AnchorRoomActivity.this);
            }

            @Override
            public View onInsert(View giftView, com.zhangyf.gift.GiftIdentity gift) {
                showSmallGift(giftView, (LiveRoom) gift);
                return giftView;
            }

            @Override
            public boolean isSameGift(com.zhangyf.gift.GiftIdentity a, com.zhangyf.gift.GiftIdentity b) {
                return isSameGift((LiveRoom) a, (LiveRoom) b);
            }

            @Override
            public void onKicked(com.zhangyf.gift.GiftIdentity g) {
                onKickEnd((LiveRoom) g);
            }

            @Override
            public void animateIn(View convertView) {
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
            public void onExpired(com.zhangyf.gift.GiftIdentity g) {
                onGiftEnd((LiveRoom) g);
            }

            @Override
            public com.zhangyf.gift.GiftIdentity copyGift(com.zhangyf.gift.GiftIdentity g) {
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
    private boolean goodsCardShowing;
    boolean goodsCountdownActive;

    /**
     * ImageSpan that draws its drawable centered on the line of text. The drawable must have its
     * bounds set before drawing, because the offset is taken from getBounds().bottom.
     */
    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Centers the drawable on the text's vertical middle rather than on the baseline. The
            // text middle is the average of y+descent and y+ascent, minus half the drawable
            // height. For example, y=100, ascent=-40, descent=10 and a bounds bottom of 30 give
            // (110+60)/2 - 15 = 70, so the icon spans 70..100 with its center at 85.
            int transY = ((fontMetricsInt.descent + y) + (y + fontMetricsInt.ascent)) / 2 - drawable.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    private void showGoodsCard(GoodsInfo goodsInfo) {
        goods_card.setVisibility(View.VISIBLE);
        int sales = 0;
        try {
            // A sales value that cannot be parsed falls back to 188 for the 9999 threshold check
            // only. The label below still shows the raw string.
            sales = Integer.parseInt(goodsInfo.getSales());
        } catch (Exception e) {
            e.printStackTrace();
            sales = 188;
        }
        // Counts of 9999 or more are capped in the label as "9999+".
        if (sales >= 9999) {
            hot_buy_num.setText("9999+ ");
        } else {
            hot_buy_num.setText(goodsInfo.getSales() + " ");
        }
        new BounceAnimator().start(hot_buy_num);
        // Each new card resets the display time to 15 seconds.
        cardDisplaySeconds = 15;
        if (goodsDetails == null) {
            goodsDetails = new GoodsDetails();
        }
        goodsCountdownActive = true;
        // This drops every callback and message queued on mainHandler, not only earlier countdown
        // work, before the countdown starts again.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        startGoodsCountdown();

        goodsDetails.setPrice(goodsInfo.getPrice() + "");
        goodsDetails.setGoodsId(goodsInfo.getId() + "");
        goodsDetails.setProductId(goodsInfo.getId() + "");
        buyText.setText("     " + goodsInfo.getName());
        priceText.setText("￥" + goodsInfo.getPrice());
        // The price text gets fresh layout params on every call, so a rule added for an earlier
        // card (left-aligned or centered) does not carry over to this one.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        priceText.setLayoutParams(lp);

        // The leading space is a placeholder. The platform branches below replace character 0 with
        // an icon span.
        SpannableString spannableString = new SpannableString(" " + goodsInfo.getName());
        Drawable drawable = getResources().getDrawable(R.mipmap.taobao);
        buyText.setText(spannableString);
        priceLayout.setBackgroundResource(R.mipmap.card_goods_bg);
        priceText.setVisibility(View.VISIBLE);
        // getThirdPlateCode() must be non-null here, and getType() must be non-null for "self"
        // goods. A code that matches no branch leaves the name without an icon.
        if (goodsInfo.getThirdPlateCode().equals("self")) {
            RelativeLayout.LayoutParams spLP = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
            spLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (goodsInfo.getType().equals("group")) {
                priceLayout.setBackgroundResource(R.mipmap.card_group_bg);
                goodsDetails.setProductId(goodsInfo.getId() + "");
                goodsDetails.setGoodsId(goodsInfo.getId() + "");
                goodsDetails.setOldPrice(goodsInfo.getPrice() + "");
                goodsDetails.setPrice(goodsInfo.getPrice() + "");
                goodsDetails.setGroupNo(goodsInfo.getGroupNo());
                goodsDetails.setGroup("gogroup");
                // Group goods use getProductId() as the product id. This line overwrites the id
                // written just above, so it must stay last.
                goodsDetails.setProductId(goodsInfo.getProductId());
            }
        } else if (goodsInfo.getThirdPlateCode().equals("tmall")) {
            drawable = getResources().getDrawable(R.mipmap.tianmao);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            // The span covers only index 0, the placeholder space, so the goods name itself stays
            // plain text.
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_POINT_MARK);
            buyText.setText(spannableString);
            RelativeLayout.LayoutParams spLP = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
            spLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("taobao")) {
            drawable = getResources().getDrawable(R.mipmap.taobao);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_POINT_MARK);
            buyText.setText(spannableString);
            RelativeLayout.LayoutParams spLP = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
            spLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("jd")) {
            drawable = getResources().getDrawable(R.mipmap.jingdong);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_POINT_MARK);
            buyText.setText(spannableString);
            RelativeLayout.LayoutParams spLP = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
            spLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("pdd")) {
            drawable = getResources().getDrawable(R.mipmap.pdd);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_POINT_MARK);
            buyText.setText(spannableString);
            RelativeLayout.LayoutParams spLP = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
            spLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("personal")) {
            priceLayout.setBackgroundResource(R.mipmap.card_local_bg);
            drawable = getResources().getDrawable(R.mipmap.act);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_POINT_MARK);
            buyText.setText(spannableString);
            priceText.setVisibility(View.GONE);
            RelativeLayout.LayoutParams spLP = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
            spLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        // Glide.with(this) ties the cover request to this activity's lifecycle.
        Glide.with(this).load(goodsInfo.getImageUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                headerImage.setBackgroundDrawable(resource);
            }
        });
        // liveSetting and its studio must already be loaded before a card is shown, or this line
        // throws.
        goodsDetails.setUserId(liveSetting.getStudio().getUserId() + "");
        goodsDetails.setAnchorId(liveSetting.getStudio().getAnchorId() + "");
        goodsDetails.setThirdPlateCode(goodsInfo.getThirdPlateCode());
        goodsDetails.setGoodsType(goodsInfo.getType());
    }

    /**
     * Restarts the preview, compresses the chosen image, uploads it on a single background thread,
     * and shows the uploaded image in the avatar view. The resulting address is kept in coverUrl2.
     */
    private void uploadBackgroundImage(String bitmapPath) {


        try {


            // Stops and then restarts the camera preview before the chosen image is uploaded.
            livePusher.stopCameraPreview(true);
            livePusher.startCameraPreview(previewView);

            BitmapBean bm = new BitmapBean();
            bm.setPath(bitmapPath);
            // The newest image is inserted at index 0, and everything below reads index 0.
            // bitmapList must be non-null.
            bitmapList.add(0, bm);
            LoadingDialog.showDialog(this, "正在上传...", true, null);

            File file = new File(bitmapList.get(0).getPath());
            // Luban skips compression for files under 100 KB and passes them through as they are.
            Luban.with(this).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(int index, File compressFile) {

                    ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                        @Override
                        public void onCancel() {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void onFail(Throwable t) {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public String doInBackground() throws Throwable {
                            // The background task blocks on this latch until the upload reports
                            // back, so the task's onSuccess, and its dismissal of the loading
                            // dialog, only runs after the upload has finished.
                            CountDownLatch latch = new CountDownLatch(1);
                            String pa = bitmapList.get(0).getPath();
                            uploadObject.transferUploadFile(compressFile.getPath(), new TransferUploadObject.UploadCall() {
                                @Override
                                public void callfailed(String s) {
                                    // release the waiting worker thread on failure as well
                                    latch.countDown();
                                    LoadingDialog.dismiss();
                                }

                                @Override
                                public void call(String url) {
                                    // The latch is released before the image loads, so the loading
                                    // dialog can close before the avatar shows the new picture.
                                    latch.countDown();
                                    LoggerUtil.i("上传的背景图片地址" + url);
                                    coverUrl2 = url;
                                    if (url != null) {
                                        // The loaded image is shown in whichever activity is
                                        // current when the upload callback fires, scaled to a 120
                                        // dp override size.
                                        Glide.with(AppManager.getAppManager().currentActivity()).load(url).override(AndroidUtil.dip2px(120)).into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                avatar.setImageDrawable(resource);
                                                avatar.setRadius(AndroidUtil.dip2px(6));
                                                // Assumes Glide returned a BitmapDrawable. Any other
                                                // drawable type makes this cast throw.
                                                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                                Bitmap bitmap = bitmapDrawable.getBitmap();
                                                avatarBitmap = FileUtils.compressImageSize(bitmap, 1024);

                                            }
                                        });

                                    } else {
                                        LoggerUtil.i("图片上传失败");
                                        LoadingDialog.dismiss();
                                    }
                                }

                                @Override
                                public void nitifyProgress(long l, long l1) {
                                }
                            });
                            try {
                                latch.await();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        public void onSuccess(String result) {
                            LoadingDialog.dismiss();
                        }
                    });


                }

                @Override
                public void onError(int index, Throwable e) {
                    LoadingDialog.dismiss();
                    LoggerUtil.e(e.getMessage());
                }
            }).launch();

        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    private void initGoodsCardViews() {
        // Tapping the area outside the card hides it and clears goodsCardShowing.
        findViewById(R.id.colosView).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() != R.id.main) {
                    goodsCardShowing = false;
                    goods_card.setVisibility(View.GONE);
                }
            }
        });
        // An empty listener still makes the card body clickable, so taps inside it are consumed
        // there instead of closing the card through the outer view.
        findViewById(R.id.main).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
            }
        });
        live_status.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A missing merchant record, or an expired one, offers a route to authentication
                // that leaves the room first.
                WidgetApi.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp resp) {
                        if (resp.getData() != null) {
                            long expireDiff;
                            try {
                                expireDiff = resp.getData().getIndate() - System.currentTimeMillis();
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }

                            // remaining days of the merchant status, rounded up
                            int dayNum = 0;
                            // The day length is 86,400,000 ms, which still fits in an int. Worked
                            // example: 36 hours is 129,600,000 ms, which divides to 1 day with a
                            // nonzero remainder, so dayNum becomes 2. A negative difference leaves
                            // dayNum at 0, which opens the dialog below.
                            if (expireDiff > 24 * 60 * 60 * 1000) {
                                dayNum = (int) (expireDiff / (24 * 60 * 60 * 1000));
                                if (expireDiff % (24 * 60 * 60 * 1000) > 0) {
                                    dayNum = dayNum + 1;
                                }
                            } else if (expireDiff < 24 * 60 * 60 * 1000 && expireDiff >= 0) {
                                dayNum = 1;
                            }
                            if (dayNum <= 0) {
                                SheetUtils.stupidBossDialog(AnchorRoomActivity.this, 17, "", "", new LiveOpenBlueVSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog) {
                                        // The room is exited before the activity finishes and
                                        // before navigating to the authentication page.
                                        exitRoom();
                                        finish();
                                        SheetUtils.hidden();
                                        ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                    }
                                });
                            }

                        } else {
                            SheetUtils.stupidBossDialog(AnchorRoomActivity.this, 17, "", "", new LiveOpenBlueVSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog) {
                                    exitRoom();
                                    finish();
                                    SheetUtils.hidden();
                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                }
                            });

                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Log.e("checkMerchant", e.getDisplayMessage());
                    }
                });
            }
        });
        // headerImage, priceLayout, buyText and priceText are only assigned here, so this method
        // must run before showGoodsCard uses them.
        headerImage = (ShadowImageView) findViewById(R.id.iv_header);
        priceLayout = (RelativeLayout) findViewById(R.id.priceBtn);
        buyText = (TextView) findViewById(R.id.textBtn);
        priceText = (TextView) findViewById(R.id.price);
    }

    private void trackFinish(String tag) {
        // Reports only on devices whose model is exactly "V2005A". On every other model this does
        // nothing.
        if ("V2005A".equals(AndroidUtil.getModel())) {
            Map params = UserParams.makeParams();
            params.put("tag", "phoen=" + AndroidUtil.getModel() + "退出位置=" + tag);
            EventReporter.reportEvent(this, "vivox50_finish", params);
        }
    }

    /**
     * 设置任务点击事件
     */
    private void setMissionClickListeners() {
        icon_live_mission_popular.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                SheetUtils.liveAnchorPreviewMissionPopup(AnchorRoomActivity.this, 0, lastLevel, Gravity.BOTTOM, new LiveAnchorPreviewMissionSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(int position, int num) {

                        // lastLevel keeps the popularity choice, and it is passed back in when the
                        // sheet is reopened.
                        lastLevel = position;
                        if (popularGiftEntry != null) {
                            if ("1".equals(popularGiftEntry.getGiftType())) {
                                // The requirement text shows the selected position, not num. Gift
                                // types other than "1" and "2" leave the text unchanged.
                                int giftNum = lastLevel;
                                popular_text.setText("已设置人气票任务 要求：礼物数量 " + giftNum);
                            } else if ("2".equals(popularGiftEntry.getGiftType())) {
                                popular_text.setText("已设置人气票任务 要求：送礼人数 " + lastLevel);
                            }
                        }
                        SheetUtils.hidden();

                    }
                });

            }
        });
        icon_live_mission_wish.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                SheetUtils.liveAnchorPreviewMissionPopup(AnchorRoomActivity.this, 1, bitrateIndex, Gravity.BOTTOM, new LiveAnchorPreviewMissionSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(int position, int num) {

                        // bitrateIndex holds the wish-gift choice. Despite its name, it is used
                        // here the same way lastLevel is used for popularity.
                        bitrateIndex = position;
                        if (wishGiftEntry != null) {
                            if ("1".equals(wishGiftEntry.getGiftType())) {
                                int giftNum = bitrateIndex;
                                wish_text.setText("已设置心愿礼物任务 要求：礼物数量 " + giftNum);
                            } else if ("2".equals(wishGiftEntry.getGiftType())) {
                                wish_text.setText("已设置心愿礼物任务 要求：送礼人数 " + bitrateIndex);
                            }
                        }
                        SheetUtils.hidden();
                    }
                });

            }
        });
    }
    private LiveUserManagerDialog dialog;
    boolean isFirstEnter;
    TextView popularAllNum;
    TextView textC;
    TextView textD;
    private MicSeatManager anchorViewManager;
    String giftUrl;
    boolean isGiftPaused;


    /**
     * The message views must be registered before any message is posted, or the chat list has no
     * view to render them with. Both messages go through messageHandler with what = 0 and arrive
     * in the order they are sent. liveSetting and its studio must already be set.
     */
    private void initChatMessages() {
        ChatListView.registerMessageView(TextMessage.class, TextMsgView.class);
        ChatListView.registerMessageView(GiftMessage.class, GiftMsgView.class);
        ChatListView.registerMessageView(InfoMessage.class, InfoMsgView.class);
        ChatListView.registerMessageView(RoomInfoMessage.class, RoomInfoMsgView.class);

        InfoMessage message = new InfoMessage();
        message.setContent("\u672c\u5e73\u53f0\u63d0\u5021\u7eff\u8272\u5065\u5eb7\u76f4\u64ad\uff0c\u4e25\u7981\u5728\u5e73\u53f0\u5185\u5916\u51fa\u73b0\u8bf1\u5bfc\u672a\u6210\u5e74\u4eba\u9001\u793c\u6253\u8d4f\u3001\u8bc8\u9a97\u3001\u8d4c\u535a\u3001\u975e\u6cd5\u8f6c\u79fb\u8d22\u4ea7\u3001\u4f4e\u4fd7\u8272\u60c5\u3001\u5438\u70df\u9157\u9152\u7b49\u4e0d\u5f53\u884c\u4e3a\uff0c\u82e5\u6709\u8fdd\u53cd\uff0c\u5e73\u53f0\u6709\u6743\u5bf9\u60a8\u91c7\u53d6\u5305\u62ec\u6682\u505c\u652f\u4ed8\u6536\u76ca\u3001\u51bb\u7ed3\u6216\u5c01\u7981\u8d26\u53f7\u7b49\u63aa\u65bd\uff0c\u540c\u65f6\u5411\u76f8\u5173\u90e8\u95e8\u4f9d\u6cd5\u8ffd\u7a76\u60a8\u7684\u6cd5\u5f8b\u8d23\u4efb\u3002\u5982\u56e0\u6b64\u7ed9\u5e73\u53f0\u9020\u6210\u635f\u5931\uff0c\u6709\u6743\u5411\u60a8\u5168\u989d\u8ffd\u507f\u3002");
        Message msg = Message.obtain();
        msg.obj = message;
        msg.what = 0;
        messageHandler.sendMessage(msg);

        RoomInfoMessage message1 = new RoomInfoMessage();
        // The room title from the studio settings is placed between a fixed prefix and a fixed
        // suffix.
        message1.setContent("\u672c\u573a\u76f4\u64ad\u4e3b\u9898\u662f\u3010" + liveSetting.getStudio().getTitle()
                + "\u3011,\u6b22\u8fce\u3002");
        Message msg1 = Message.obtain();
        msg1.obj = message1;
        msg1.what = 0;
        messageHandler.sendMessage(msg1);
    }

    /**
     * Fills the counters as now and "/max". For example, now 3 and max 10 show "3" and "/10".
     * Which panels the flipper holds depends on the "alive", "stop" and "unstart" statuses. If
     * both are alive, both panels are added and flipping starts. If only one is alive, only that
     * panel is added and flipping stops. In any other case, no panel is added.
     */
    private void updateFlipperStats() {
        if (popularGiftData == null && wishGiftData == null) {
            return;
        }
        // A room with only one of the two tasks fills that one, and the missing one counts as
        // not started.
        String popularStatus = "unstart", wishStatus = "unstart";
        if (popularGiftData != null) {
            leftLabel.setText("" + popularGiftData.getNow());
            popularAllNum.setText("/" + popularGiftData.getMax());
            popularStatus = popularGiftData.getStatus();
        }
        if (wishGiftData != null) {
            textC.setText("" + wishGiftData.getNow());
            textD.setText("/" + wishGiftData.getMax());
            wishStatus = wishGiftData.getStatus();
        }
        if ("alive".equals(popularStatus) && "alive".equals(wishStatus)) {
            // The panels are added without being removed first. Android throws if a view that
            // already has a parent is added again, so this must run while they are detached.
            viewFliper.addView(contentView);
            viewFliper.addView(rootView);
            viewFliper.startFlipping();
        } else if ("alive".equals(popularStatus) && ("stop".equals(wishStatus) || "unstart".equals(wishStatus))) {
            viewFliper.addView(contentView);
            viewFliper.stopFlipping();
        } else if ("alive".equals(wishStatus) && ("stop".equals(popularStatus) || "unstart".equals(popularStatus))) {
            viewFliper.addView(rootView);
            viewFliper.stopFlipping();
        } else {
            viewFliper.stopFlipping();
        }
    }

    /**
     * Both panels are inflated with no parent so the flipper can adopt them later. This must run
     * before updateFlipperStats, which writes into the text views found here.
     */
    private void initFlipperViews() {
        contentView = View.inflate(this, R.layout.view_flipper_two_layout, null);
        rootView = View.inflate(this, R.layout.view_flipper_three_layout, null);
        leftLabel = (TextView) contentView.findViewById(R.id.live_renqi_piao_now_num);
        popularAllNum = (TextView) contentView.findViewById(R.id.live_renqi_piao_all_num);
        textC = (TextView) rootView.findViewById(R.id.live_xin_yuan_now_num);
        textD = (TextView) rootView.findViewById(R.id.live_xin_yuan_all_num);

        layoutA = (LinearLayout) contentView.findViewById(R.id.live_renqi_piao_text);
        layoutB = (LinearLayout) rootView.findViewById(R.id.live_xin_yuan_text);

        // The three click targets build the same dialog. Each click creates a fresh instance with
        // type 1 and takes the like total, duration and gift data as they are at click time.
        linear_renqi.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog = new LiveUserManagerDialog();
                dialog.setDialogType(1);
                dialog.setStudioId(roomId);
                dialog.setLeftCountdown(likeTotal);
                dialog.setRightCountdown(liveDuration);
                dialog.setAuthorId(liveSetting.getStudio().getUserId() +"");
                dialog.setXinyuanData(wishGiftData);
                dialog.setRenqiData(popularGiftData);
                if(null!= liveSetting.getStudio())
                    dialog.setStudioName(liveSetting.getStudio().getStudioName());

                try {
                    // The tag lookup keeps a second fragment from being added under
                    // "liveUserManagerDialog". Any exception from the transaction is printed and
                    // the click has no further effect.
                    if (getSupportFragmentManager().findFragmentByTag("liveUserManagerDialog") == null) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.add(dialog, "liveUserManagerDialog");
                        ft.commit();
                    } else {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.show(dialog);
                        ft.commit();
                    }
                    getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        layoutA.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog = new LiveUserManagerDialog();
                dialog.setDialogType(1);
                dialog.setStudioId(roomId);
                dialog.setLeftCountdown(likeTotal);
                dialog.setRightCountdown(liveDuration);
                dialog.setAuthorId(liveSetting.getStudio().getUserId() +"");
                dialog.setXinyuanData(wishGiftData);
                dialog.setRenqiData(popularGiftData);
                if(null!= liveSetting.getStudio())
                    dialog.setStudioName(liveSetting.getStudio().getStudioName());
                try {
                    if (getSupportFragmentManager().findFragmentByTag("liveUserManagerDialog") == null) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.add(dialog, "liveUserManagerDialog");
                        ft.commit();
                    } else {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.show(dialog);
                        ft.commit();
                    }
                    getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        layoutB.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog = new LiveUserManagerDialog();
                dialog.setDialogType(1);
                dialog.setStudioId(roomId);
                dialog.setLeftCountdown(likeTotal);
                dialog.setRightCountdown(liveDuration);
                dialog.setAuthorId(liveSetting.getStudio().getUserId() +"");
                dialog.setXinyuanData(wishGiftData);
                dialog.setRenqiData(popularGiftData);
                if(null!= liveSetting.getStudio())
                    dialog.setStudioName(liveSetting.getStudio().getStudioName());

                try {
                    if (getSupportFragmentManager().findFragmentByTag("liveUserManagerDialog") == null) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.add(dialog, "liveUserManagerDialog");
                        ft.commit();
                    } else {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.show(dialog);
                        ft.commit();
                    }
                    getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * isAudioOnly is used here as the voting-open flag. It is true while the countdown runs and
     * false once it finishes. Both bar sides start at 1 so the bar opens even, 1:1. Both labels
     * start from percent(0).
     */
    private void initVote() {
        isAudioOnly = true;
        progressview.setProgressA(1);
        progressview.setProgressB(1);
        progressview.refresh();
        voteA.setText("A:" + progressview.percent(0) + "%");
        voteB.setText("B:" + progressview.percent(0) + "%");
        voteTime.setVisibility(View.VISIBLE);
        voteTime.setEndTime(TimeUitls.getByTime(5000));
        voteTime.setTicking(true);
        voteTime.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {
                isAudioOnly = false;
                voteTime.setText("活动结束");
            }

            @Override
            public void onWarning() {

            }
        });

        vote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Results can be opened only after the countdown has finished.
                if (!isAudioOnly) {
                    showVoteResultDialog();
                }
            }
        });
    }


    /**
     * The two mission icons are shown only when the response carries data and are hidden
     * otherwise. On error the failure is only logged and their visibility stays as it was. This
     * needs user info in MMkvHelper.
     */
    private void checkMissionEntry() {
        CustomerReq req = new CustomerReq();
        req.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        LiveApi.groupThresholdSorts(req).subscribe(new ISubscriber<GroupJoinTypeChoosedResp>(GroupJoinTypeChoosedResp.class) {
            @Override
            protected void onError(ApiException e) {
                Log.e("groupThresholdSorts", e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(GroupJoinTypeChoosedResp resp) {
                if (resp.getData() != null) {
                    icon_live_mission_popular.setVisibility(View.VISIBLE);
                    icon_live_mission_wish.setVisibility(View.VISIBLE);
                } else {
                    icon_live_mission_popular.setVisibility(View.GONE);
                    icon_live_mission_wish.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Plays the effect of the gift at index of giftList: its effect url (kept in avatar).
     */
    private void sendGift(int giftId, String giftName, int index) {
        playSvga(giftName, giftList.get(index).getAvatar(), index);
    }

    /**
     * Hides the restart button while a gift animation plays. The callback is replaced on every
     * call, even when no new playback branch runs.
     */
    private void playSvga(String animationType, String galleryUrl, int index) {
        restartPk.setVisibility(View.GONE);
        // 如果当前没有动画在播放，开始新的播放
        if (!svgaImage.isAnimating()) {
            svgaImage.setVisibility(View.VISIBLE);
            bottomDialog.show();
            bottomDialog.setUrl(galleryUrl);
            isGiftPaused = true;
        }
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                Log.e("onFinished", "onFinished");
                // Removes the entry at the index captured by this call. This happens only when the
                // list is non-empty and this playback set isGiftPaused.
                if (giftList != null && giftList.size() > 0 && isGiftPaused) {
                    giftList.remove(index);
                }
                if (svgaImage != null) {
                    svgaImage.stopAnimation();
                    svgaImage.setVisibility(View.GONE);  // 隐藏 view
                }
                isGiftPaused = false;
                // The restart button comes back only if the stored restart info is "1" and a PK is
                // still running.
                if (MMkvHelper.getInstance().getReStartPkInfo() != null && !TextUtils.isEmpty(MMkvHelper.getInstance().getReStartPkInfo().getRestartPkInfo())) {
                    String status = MMkvHelper.getInstance().getReStartPkInfo().getRestartPkInfo();
                    if ("1".equals(status) && isPking) {
                        restartPk.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double v) {

            }
        });
    }

    /**
     * Packs several fields into the single "phone.model" value with only the labels as separators.
     * For manufacturer M, status S and model D, it gives "Mstatus=Sdevice=Dmobile=" followed by
     * the number. This needs user info in MMkvHelper.
     */
    public static void reportDeviceStatus(String eventName, String status, Context context) {
        Map params = UserParams.makeParams();
        params.put("phone.model", AndroidUtil.getManufacturer() + "status=" + status + "device=" + AndroidUtil.getModel() + "mobile=" + MMkvHelper.getInstance().getUserInfo().getMobile());
        EventReporter.reportEvent(context, eventName, params);
    }

    /**
     * remainingTime is unboxed into a long field, so null throws a NullPointerException. The value
     * is stored before startRoomTimer is called.
     */
    private void setCountdown(Long remainingTime) {
        this.countdownTime = remainingTime;
        startCountdownTimer();
    }

    /**
     * Removes only the first entry whose userID matches, ignoring case. It copies that entry's
     * accelerateURL onto the given anchorInfo before the remote view is stopped. Then it resets
     * the link-mic UI and tells the server, whose reply is ignored. anchorInfo.userID must not be
     * null.
     */
    private void stopLinkMic(AnchorInfo anchorInfo) {

        if (anchorList != null) {
            Iterator<AnchorInfo> iterator = anchorList.iterator();
            while (iterator.hasNext()) {
                AnchorInfo info = iterator.next();
                if (anchorInfo.userID.equalsIgnoreCase(info.userID)) {
                    anchorInfo.accelerateURL = info.accelerateURL;
                    iterator.remove();
                    break; // 找到目标后退出循环
                }
            }
        }

        isConnecting = false;
        linkmic.setVisibility(View.GONE);
        anchorConnect.setImageResource(R.mipmap.icon_anchor_connect);
        LoggerUtil.i2(anchorList.size() + "   " + anchorInfo.toString());
        liveRoom.stopRemoteView(anchorInfo);
        anchorViewManager.release(anchorInfo.userID);
        LinkMicReq req = new LinkMicReq();
        req.setStudioId(roomId);
        LiveApi.closeDialogue(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse json) {

            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    /**
     * Link mic and PK are kept mutually exclusive: a PK cannot start while isConnecting is true.
     * When no PK is running, this opens the room-number dialog. When a PK is running, it asks for
     * confirmation before ending it.
     */
    private void togglePk() {
        if (isConnecting) {
            ToastUtils.showToastCenter("当前在连麦状态。请先停止连麦，再进行PK");
            return;
        }
        if (!isPking) {
            // The dialog and its callback are created once and reused on later calls. The callback
            // starts the PK before dismissing the dialog.
            if (pkConnectDialog == null) {
                pkConnectDialog = new LivePKConnectDialog();
                pkConnectDialog.setCallback(new LivePKConnectDialog.PKConnectCallback() {
                    @Override
                    public void call(String roomNumber) {
                        startPk(roomNumber);
                        pkConnectDialog.dismiss();
                    }
                });
            }

            try {
                if (getSupportFragmentManager().findFragmentByTag("LivePKConnectDialog") == null) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.add(pkConnectDialog, "LivePKConnectDialog");
                    ft.commit();
                } else {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.show(pkConnectDialog);
                    ft.commit();
                }
                getSupportFragmentManager().executePendingTransactions();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            SheetUtils.commonActionSheet(this, 17, new String[]{"是否结束本次PK", ""}, "取消", "确定", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog dialog, int index) {
                    dialog.dismiss();

                    // Only option index 1 ends the PK, and only when a pkId is known. Any other
                    // choice just closes the sheet.
                    if (index == 1 && !TextUtils.isEmpty(pkId)) {
                        LinkMicReq req = new LinkMicReq();
                        req.setPkId(pkId);
                        LiveApi.studioEndPk(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                            @Override
                            protected void onSuccess(BoolResp data) {
                                restartPk.setVisibility(View.GONE);
                                pk_time.setIsChengFa(false);
                                pkview.setImageResource(R.mipmap.pk);
                                LoadingDialog.dismiss();
                                // The PK UI is reset on every successful reply, whatever its data
                                // value. When the server answers false for pkId, a second end
                                // request goes out for pkId2, if one is set, and its result is
                                // ignored. On error the UI is left as it was.
                                if (!data.getData()) {
                                    if (TextUtils.isEmpty(pkId2)) return;
                                    LinkMicReq req = new LinkMicReq();
                                    req.setPkId(pkId2);
                                    LiveApi.studioEndPk(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                        @Override
                                        protected void onSuccess(BaseResponse model) {

                                        }

                                        @Override
                                        protected void onError(ApiException e) {

                                        }
                                    });
                                }
                            }

                            @Override
                            protected void onError(ApiException e) {

                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Each run adds one to elapsedSeconds. Once the wall clock reaches countdownTime, cancelTimer
     * runs and then the rain is paused and released.
     */
    private class RoomTimerTask extends TimerTask {

        @Override
        public void run() {
            elapsedSeconds++;
            long nowMill = System.currentTimeMillis();
            if (nowMill >= countdownTime) {
                cancelTimer();
                mFallingLayout.pauseSpawning();
                mFallingLayout.release();
            }
        }
    }
    private LiveConnectDialog connectDialog;

    long firstTime;
    long secondTime;

    private void resetLiveStatus() {
        OpenLiveSetSheet.openLiveStatus = "";
        // The shared static status always ends up null after this call.
        OpenLiveSetSheet.openLiveStatus = null;
        MakeReserveReq req = new MakeReserveReq();
        req.setStudioId(studioId + "");
    }

    private void stopPkRequest() {
        // Only sent when pkId is set. Failures are logged and success is ignored.
        if (!TextUtils.isEmpty(pkId)) {
            LiveApi.restPk(pkId)
                    .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            Log.e("restPk", e.getDisplayMessage());

                        }

                        @Override
                        protected void onSuccess(BoolResp response) {

                        }
                    });
        }

    }

    /**
     * Returns an animator that has not been started; the caller must start it.
     */
    public static ObjectAnimator rotateAnimator(View view, long durationMillis, long startDelay, float... values) {
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(view, "rotation", values);
        rotateAnim.setDuration(durationMillis);
        rotateAnim.setStartDelay(startDelay);
        // This interpolator returns its input unchanged, so the rotation runs at constant speed
        // through the given angle values.
        rotateAnim.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return rotateAnim;
    }

    /**
     * The property name is resolved to the view's matching setter, for example "translationX". The
     * animator is returned unstarted.
     */
    public static ObjectAnimator propertyAnimator(final View view,
                                               String property, float from, float to,
                                               long durationMillis, long startDelay) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, property, new float[]{from, to});
        anim.setInterpolator(new LinearInterpolator());
        anim.setStartDelay(startDelay);
        anim.setDuration(durationMillis);
        return anim;
    }

    private void followAnchor(LinkeReq req) {
        HomeApiSimple.addFollow(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp response) {
                ToastUtils.showToastCenter("操作成功");
                fansSub.setVisibility(View.GONE);
            }
        });
        LinkeReq req1 = new LinkeReq();
        req1.setAnchorUserId(req.getLikedId() + "");
        // The studio id is built as "1", "0" and the liked id joined as text. For example, liked
        // id 57 gives "1057".
        req1.setStudioId("1" + "0" + req.getLikedId());
        req1.setType("follow");
        // The log request goes out through a static field, then actiondo() is called on the
        // LogProxy wrapper. This runs right after the follow call is sent and does not wait for
        // its result.
        CommonUtils.req = GsonUtils.objectToString(req1);
        ActionInterface actionInterface = (ActionInterface) LogProxy.getInstance(this);
        actionInterface.actiondo();

    }

    private void updatePopularTask(int total) {
        // Totals of zero or below send nothing. popularGiftEntry must already be set before this
        // is called.
        if (total <= 0) return;
        popularGiftEntry.setGiftNums(total + "");
        popularGiftEntry.setStudioId(studioId + "");
        LiveApi.setCrossPop(popularGiftEntry).subscribe(new ISubscriber<LivePopAndWishGiftResp>(LivePopAndWishGiftResp.class) {
            @Override
            protected void onSuccess(LivePopAndWishGiftResp livePopAndWishGiftResp) {

                // Task scope "defaul" means no task is set yet. giftType "1" shows the gift count
                // and "2" shows the sender count; any other type leaves the text unchanged.
                if ("defaul".equals(livePopAndWishGiftResp.getData().getTaskScope())) {
                    popular_text.setText("请设置本场直播人气票任务");
                } else if ("1".equals(livePopAndWishGiftResp.getData().getGiftType())) {
                    popular_text.setText("已设置人气票任务 要求：礼物数量 " + livePopAndWishGiftResp.getData().getGiftNums());
                } else if ("2".equals(livePopAndWishGiftResp.getData().getGiftType())) {
                    popular_text.setText("已设置人气票任务 要求：送礼人数 " + livePopAndWishGiftResp.getData().getGiftNums());
                }

            }

            @Override
            protected void onError(ApiException e) {
                Log.e("setPopular", e.getDisplayMessage());
            }
        });

    }

    private void setMessageFullScreen(boolean full) {
        FrameLayout frameLayout = findViewById(R.id.mlvb_fl_push);
        ConstraintLayout.LayoutParams frameParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();

        // The casts require the push container to sit in a ConstraintLayout and chatList to sit
        // directly in a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chatList.getLayoutParams();
        if (full) {
            frameParams.bottomToBottom = 0;
            frameParams.rightToLeft = -1;
            frameParams.topToTop = 0;
            frameParams.rightToRight = 0;
            frameParams.leftToLeft = 0;
            // The chat list is removed and added again as the last child of messageview, so it is
            // laid out with the new params and drawn above its siblings.
            messageview.removeView(chatList);
            // Both branches give the chat list the same margins: 360dp from the top and 12dp on
            // each side.
            params.topMargin = AndroidUtil.dip2px(360);
            params.leftMargin = (AndroidUtil.dip2px(12));
            params.rightMargin = (AndroidUtil.dip2px(12));
            chatList.setLayoutParams(params);
            messageview.addView(chatList);
        } else {
            // i is read before it is overwritten with the guideline id below, so its old value can
            // be carried over into e.
            int frameBottomMargin = frameParams.topToTop;
            frameParams.rightToLeft = (R.id.mlvb_guideline_v);
            frameParams.topToTop = (R.id.mlvb_guideline_h2);
            frameParams.bottomToBottom = (R.id.mlvb_guideline_h);
            frameParams.leftToLeft = (frameBottomMargin);
            frameParams.rightToRight = (-1);
            messageview.removeView(chatList);
            params.topMargin = AndroidUtil.dip2px(360);
            params.leftMargin = (AndroidUtil.dip2px(12));
            params.rightMargin = (AndroidUtil.dip2px(12));
            chatList.setLayoutParams(params);
            messageview.addView(chatList);

        }
        // The changed constraint fields take effect only once the params are set back on the
        // container.
        frameLayout.setLayoutParams(frameParams);

    }

    private void updateWishTask(int total) {
        // Totals of zero or below send nothing. wishGiftEntry must already be set before this is
        // called.
        if (total <= 0) return;
        wishGiftEntry.setGiftNums(total + "");
        wishGiftEntry.setStudioId(studioId + "");
        LiveApi.setCrossWish(wishGiftEntry).subscribe(new ISubscriber<LivePopAndWishGiftResp>(LivePopAndWishGiftResp.class) {
            @Override
            protected void onSuccess(LivePopAndWishGiftResp livePopAndWishGiftResp) {
                if ("defaul".equals(livePopAndWishGiftResp.getData().getTaskScope())) {
                    wish_text.setText("请设置本场直播心愿单任务");
                } else if ("1".equals(livePopAndWishGiftResp.getData().getGiftType())) {
                    wish_text.setText("已设置心愿礼物任务 要求：礼物数量 " + livePopAndWishGiftResp.getData().getGiftNums());
                } else if ("2".equals(livePopAndWishGiftResp.getData().getGiftType())) {
                    wish_text.setText("已设置心愿礼物任务 要求：送礼人数 " + livePopAndWishGiftResp.getData().getGiftNums());
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("setWish", e.getDisplayMessage());
            }
        });

    }


    /**
     * Linear alpha fade from start to end, returned unstarted.
     */
    public static ObjectAnimator alphaAnimator(final View view,
                                               float start, float end,
                                               long durationMillis, long startDelay) {

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", new float[]{start, end});
        alphaAnim.setInterpolator(new LinearInterpolator());
        alphaAnim.setStartDelay(startDelay);
        alphaAnim.setDuration(durationMillis);

        return alphaAnim;
    }

    private void resolveMediaSize(ArrayList<LocalMedia> imagePath) {
        for (LocalMedia media : imagePath) {
            uploadBackgroundImage(media.getRealPath());
            // Sizes are filled in only when width or height is 0. Media matching neither type
            // check keeps its zero size. The upload above is started before any size is filled in.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    com.luck.picture.lib.entity.MediaExtraInfo imageSize = com.luck.picture.lib.utils.MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageSize.getWidth());
                    media.setHeight(imageSize.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    com.luck.picture.lib.entity.MediaExtraInfo videoSize = com.luck.picture.lib.utils.MediaUtils.getVideoSize(com.luck.picture.lib.app.PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoSize.getWidth());
                    media.setHeight(videoSize.getHeight());
                }
            }
        }
    }

    private void recordShare(String id) {
        ShareRecordReq req = new ShareRecordReq();
        req.setId(id);
        req.setType("live");
        // Shares are recorded with type "live". Failures are only logged.
        LiveApi.addShareRecord(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {

            @Override
            protected void onError(ApiException e) {
                Log.e("recordAdd", e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp response) {

            }
        });
    }

    private void shareLive() {
        // Only mode "20" shares through the course_live entry. liveMode2 starts as "10", so by
        // default the daihuo_live branch runs.
        if (liveMode2.equals("20")) {
            String userId = "" + liveSetting.getStudio().getUserId();

            userId = userId + "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();

            userId = userId + "&room_id=" + roomId;
            // The share query is built from four parts. For example, studio user 5, own user 9,
            // room r1 and record 7 give "5&userids=9&room_id=r1&recordid=7", which is appended to
            // the Constants prefix.
            String time = userId + "&recordid=" + recordId;

            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The cast only succeeds when the loaded image is a BitmapDrawable;
                            // any other Drawable type throws here.
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                    // A user type from a fresh fetch is used when present. An
                                    // empty response or a failed request falls back to the cached
                                    // user's type, so the share is still made in every case.
                                    if(userInfoTmpResp!=null&&userInfoTmpResp.getData()!=null){
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + time, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), bitmapDrawable.getBitmap(), userInfoTmpResp.getData().getUserType());

                                    }else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + time, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), bitmapDrawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + time, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), bitmapDrawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                }
                            });

                        }
                    });

        } else {
            String userId = "" + liveSetting.getStudio().getUserId();
            userId = userId + "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            userId = userId + "&room_id=" + roomId;
            String time = userId + "&recordid=" + recordId;

            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;

                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                    if(userInfoTmpResp!=null&&userInfoTmpResp.getData()!=null){
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + time, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), bitmapDrawable.getBitmap(), userInfoTmpResp.getData().getUserType());

                                    }else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + time, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), bitmapDrawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + time, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), bitmapDrawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                }
                            });

                        }
                    });

        }


    }

    private void showConnectDialog(String anchor) {
        // One dialog instance is reused. Its arguments and listener are set again on every call.
        if (connectDialog == null) connectDialog = new LiveConnectDialog();
        Bundle bundle = new Bundle();
        // This screen's user is the anchor, so his own picture goes under "anchor".
        bundle.putString("user", anchor);
        bundle.putString("anchor", MMkvHelper.getInstance().getUserInfo().getAvatar());
        // Always passed as true from this screen.
        bundle.putBoolean("isAnchorOrUser", true);
        connectDialog.setArguments(bundle);
        connectDialog.setOnTextSendListener(new LiveConnectDialog.DismissListener() {
            @Override
            public void dismiss() {
                connectDialog.dismiss();
            }
        });
        connectDialog.setUserAndAnchor(anchor, MMkvHelper.getInstance().getUserInfo().getAvatar());

        try {
            // The add-or-show branch is chosen by looking up the tag "liveConnectDialog". Any
            // exception is printed and swallowed, leaving the dialog unshown.
            if (getSupportFragmentManager().findFragmentByTag("liveConnectDialog") == null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(connectDialog, "liveConnectDialog");
                transaction.commit();
            } else {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.show(connectDialog);
                transaction.commit();
            }
            getSupportFragmentManager().executePendingTransactions();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private PrizeReq prizeRequest;

    private void checkRoomLock(String studioId) {
        MakeReserveReq req = new MakeReserveReq();
        req.setStudioId(studioId);
        LiveApi.hasLock(req)
                .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {

                    @Override
                    protected void onError(ApiException e) {
                        Log.e("hasLock", e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(BoolResp resp) {
                        // A locked room shows the private-live logo. Only an unlocked room goes on
                        // to the normal status load. An error leaves live_status as it was.
                        if (resp.getData() == true) {
                            live_status.setVisibility(View.VISIBLE);
                            live_status.setImageResource(R.mipmap.icon_live_siyuzhibo_logo);
                        } else {
                            loadLiveStatus( studioId);
                        }

                    }
                });
    }
@SuppressLint("ResourceType")
    private void initMessageLayout() {
        // Both reward layouts come out first because a view that still has a parent cannot be
        // added again. Re-adding them after chatList puts them above the chat in drawing order:
        // chat, then heart, then reward on top.
        messageview.removeView(rewardLayout);
        messageview.removeView(rewardLayoutForHeart);
        // 聊天及滚动列表
        chatList = new ChatListView(this);

        // New messages always scroll the list to the end.
        chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        chatList.setDividerHeight(AndroidUtil.dip2px(2));
        chatAdapter = new com.galdelio.module_live.ui.activity.MessageAdapter();
        chatList.setAdapter(chatAdapter);

        chatList.setCacheColorHint(Color.parseColor("#00000000")); //设置拖动 listview背景为透明色
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = AndroidUtil.dip2px(360);
        layoutParams.leftMargin = AndroidUtil.dip2px(12);
        layoutParams.rightMargin = AndroidUtil.dip2px(12);
        chatList.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParamsForHeart = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AndroidUtil.dip2px(180));
        layoutParamsForHeart.topMargin = AndroidUtil.dip2px(300);
        layoutParamsForHeart.leftMargin = AndroidUtil.dip2px(12);
        layoutParamsForHeart.rightMargin = AndroidUtil.dip2px(12);
        rewardLayoutForHeart.setLayoutParams(layoutParamsForHeart);
//弹幕布局的layout
        RelativeLayout.LayoutParams layoutParamsForDanmu = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AndroidUtil.getDeviceHeight()/2+AndroidUtil.dip2px(120));
        layoutParamsForDanmu.bottomMargin = AndroidUtil.dip2px(80);
        layoutParamsForDanmu.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        messageview.setLayoutParams(layoutParamsForDanmu);
//文字飘屏布局的layout
        RelativeLayout.LayoutParams layoutParamsForText = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsForText.topMargin = AndroidUtil.dip2px(340);
        layoutParamsForText.leftMargin = AndroidUtil.dip2px(12);
        textAnimView.setLayoutParams(layoutParamsForText);
        messageview.addView(chatList);
        messageview.addView(rewardLayoutForHeart);
        messageview.addView(rewardLayout);
    }

public void showLuckyBagResult(String lotteryId, LotteryTotalResp resp) {
        LiveApi.getLotterys(lotteryId)

        .subscribe(new ISubscriber<LotteryResp>(LotteryResp.class) {

@Override
protected void onSuccess(LotteryResp resp) {
        Bundle bundle = new Bundle();
        com.galdelio.module_live.http.entries.LotteryEntry lotteryRsp = resp.getData();
        // The winner list comes from prizeRequest, not from the lottery response, and is passed as
        // JSON.
        bundle.putString("winningUserList", GsonUtils.objectToString(prizeRequest));
        bundle.putString("lotteryTotalRsp", GsonUtils.objectToString(lotteryRsp));
        Fragment fragment = new AnchorLuckyBagHavePrizeDialog();
        fragment.setArguments(bundle);
        try {
        // The tag check keeps the result dialog from being added twice. Any failure of the
        // transaction is only printed.
        if (getSupportFragmentManager().findFragmentByTag("AnchorLuckyBagHavePrizeDialog") == null) {
        //这里的transaction必须重新实例化！否者会重复添加Fragment提示Fragment已添加错误
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(fragment, "AnchorLuckyBagHavePrizeDialog");
        fragmentTransaction.commit();
        } else {//已经有了的话就直接显示
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();

        }
        getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
        e.printStackTrace();
        }

        }

@Override
protected void onError(ApiException e) {
        Log.e("lotterys", e.getDisplayMessage());
        }
        });
        }
public void startGoodsCountdown() {

                mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // 注意：这里是在主线程中执行的
                if (cardDisplaySeconds > 0 && goodsCountdownActive) {
                    Log.e("goodsTime",""+cardDisplaySeconds);
                    cardDisplaySeconds--;
                    goodsCardShowing = true;
                    startGoodsCountdown();
                } else {
                    goodsCardShowing = false;
                    goods_card.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }
public void checkShoppingEntry() {
        WidgetApi.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {

@Override
protected void onSuccess(AddFollowTmpResp resp) {
        if (resp.getData() != null) {
        long l;
        try {
        l = resp.getData().getIndate() - System.currentTimeMillis();//得出来的是毫秒数
        } catch (Exception e) {
        e.printStackTrace();
        // If the deadline cannot be read, the entry is shown rather than hidden.
        shopping.setVisibility(View.VISIBLE);
        return;
        }
        int days = 0;
        // Remaining days round up: l = 90,000,000 ms is one full day (86,400,000) plus a
        // remainder, so days = 2. The day length fits in an int.
        if (l > 1000 * 60 * 60 * 24) {
//            剩余天数，不足一天按一天计
        days = (int) (l / (1000 * 60 * 60 * 24));
        if (l % (1000 * 60 * 60 * 24) > 0) {
        days += 1;
        }
        } else if (l < (1000 * 60 * 60 * 24) && l >= 0) {
        days = 1;
        }

        // The entry stays visible while days are left, or for any user whose type contains "6",
        // whatever the date.
        if (days <= 0 && !MMkvHelper.getInstance().getUserInfo().getUserType().contains("6")) {
        shopping.setVisibility(View.GONE);
        } else {
        shopping.setVisibility(View.VISIBLE);
        }

        } else {
        // With no merchant data, only a user type containing "6" shows the entry.
        if (MMkvHelper.getInstance().getUserInfo().getUserType().contains("6")) {
        shopping.setVisibility(View.VISIBLE);
        } else {
        shopping.setVisibility(View.GONE);

        }
        }

        }

@Override
protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
        }
        });

        }
    public void onLiveSettingLoaded(LiveSettingTmpResp liveSettingTmpResp) {
        liveSetting = liveSettingTmpResp.getData();
        EventBus.getDefault().post(new IntEvent(1));
        loadAuthorInfo(liveSetting.getStudio().getUserId()+"");
        try {
            // Only the first Tencent and first Aliyun push URLs are used. If either list is empty
            // or missing, the exception skips pushing and the studio ID update.
            String pusherURLDefault = ((LiveSettingEntry.StreamUrlsDTO.TencentPushDTO) (liveSetting.getStreamUrls().getTencentPush().get(0))).getUrl();
            Log.e("pusherURLDefault","pusherURLDefault="+pusherURLDefault);
            String pusherURLDefaultV2 = ((LiveSettingEntry.StreamUrlsDTO.AliyunPushDTO) (liveSetting.getStreamUrls().getAliyunPush().get(0))).getUrl();
            LoggerUtil.i(((LiveSettingEntry.StreamUrlsDTO.TencentPushDTO) (liveSetting.getStreamUrls().getTencentPush().get(0))).getUrl());
            // Pushing and preview start on the UI thread, while the studio ID assignment below
            // runs right away on the calling thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startPush(pusherURLDefault, pusherURLDefaultV2, "", "", "");
                    liveSetting.getFans().booleanValue();
                    PlayerUrlHolder.playUrl = liveSetting.getRace();
                    startPreviewAndPush();
                    loadGiftList();
                }
            });
            studioId = liveSetting.getStudio().getId();
            roomId = liveSetting.getStudio().getId() + "";
            rommId.setText("ID："+roomId);
            Log.e("getLicenceInfo", TXLiveBase.getInstance().getLicenceInfo(this));
            EventBus.getDefault().post(new VideoPathEvent("hide"));
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so the loading dialog is dismissed even when setup fails.
        LoadingDialog.dismiss();
    }

    LiveHeartbeat likeStats;

    private class BannerImageLoader extends com.xw.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }

    //设置主播视频设置
    public void setupLiveRoom() {
        likeStats = new LiveHeartbeat();
        likeStats.setHeartbeatUrl(roomId);
        likeStats.start();
        likeStats.setCallback(new LiveHeartbeat.LikeCallback() {
            @Override
            public void onResult(LiveEndResultEntry result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        useridTxt.setText("点赞" + NumberFormatUtils.formatNum(Long.parseLong(result.getLikeNum()), false));
                    }
                });

            }
        });
        mBannerView.setBannerStyle(6);
        mBannerView.setImageLoader(new BannerImageLoader());
        mBannerView.setBannerAnimation(com.xw.banner.Transformer.Default);
        mBannerView.setDelayTime(2000);
        mBannerView.setIndicatorGravity(6);
        mBannerView.setOnBannerListener(new com.xw.banner.listener.BannerClickListener() {
            @Override
            public void onBannerClick(int i) {
            }
        });
        liveRoomTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                        AndroidUtil.hideSoftKeyboard(liveRoomTitle);
                        return true;
                    }

                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_ENTER:
                            AndroidUtil.hideSoftKeyboard(liveRoomTitle);
                            return true;
                        case KeyEvent.KEYCODE_BACK:
                            AndroidUtil.hideSoftKeyboard(liveRoomTitle);
                            return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        List<String> bannerList = loadBeanList();
        LoggerUtil.i(bannerList.toString());
        mBannerView.setImages(bannerList);
        mBannerView.start();
        refreshMembers();
        initMessageLayout();
        initChatMessages();
        setupRewardLayouts();
        initVote();
        checkRoomLock("" + roomId);
        loadRecentNote();
        mFallingLayout.setOnBodyClickListener(new FallingLayout.OnBodyClickListener() {
            @Override
            public void onBodyClicked() {
            }
        });
        count.setText(liveSetting.getAudiences() != null ? "" + liveSetting.getAudiences().size() : "0");
        count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userOnlineDialog = new LiveUserOnlineDialog();
                userOnlineDialog.setLiveId(roomId);
                userOnlineDialog.onStatusChanged(1);
                userOnlineDialog.onNoticeReceived(liveSetting.getStudio().getStudioName());
                userOnlineDialog.setOnlineCount(audienceCount);
                try {
                    if (getSupportFragmentManager().findFragmentByTag("liveUserOnlineDialog") == null) {
                        FragmentTransaction bt = getSupportFragmentManager().beginTransaction();
                        bt.add(userOnlineDialog, "liveUserOnlineDialog");
                        bt.commit();
                    } else {
                        FragmentTransaction bt = getSupportFragmentManager().beginTransaction();
                        bt.show(userOnlineDialog);
                        bt.commit();
                    }
                    getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            liveRoom = MLVBLiveRoom.sharedInstance(this);
            liveRoom.setSelfProfile(anchorName, anchorImage);
            liveRoom.setListener(this);
            liveRoom.enterRoom("" + liveSetting.getStudio().getChatroomId(), null, new IMLVBLiveRoomListener.EnterRoomCallback() {
                @Override
                public void onError(int errCode, String errMsg) {
                    // 6014: 向服务端重新获取签名并登录 IM
                    if (errCode == 6014) {
                        LoginApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
                            @Override protected void onSuccess(SigResp sigData) {
                                if (sigData == null || sigData.getData() == null) {
                                    return;
                                }
                                String userSig = sigData.getData().getSig();
                                liveRoom.unloginInitIM("" + liveSetting.getStudio().getUserId(), "" + liveSetting.getStudio().getUserName(), "" + userSig, liveSetting.getStudio().getAnchorImage(), new IMLVBLiveRoomListener.LoginCallback() {
                                    @Override
                                    public void onError(int errCode, String errMsg) {
                                        LoggerUtil.i(errMsg);
                                    }

                                    @Override
                                    public void onSuccess(String userID, String userName) {
                                        LoggerUtil.i("初始化成功" + userID);
                                        liveRoom.setSelfProfile(anchorName, anchorImage);
                                        liveRoom.createRoom("" + liveSetting.getStudio().getId(), "连麦房间", new IMLVBLiveRoomListener.CreateRoomCallback() {
                                            @Override
                                            public void onError(int errCode, String errMsg) {
                                                LoggerUtil.i2(errMsg);
                                            }

                                            @Override
                                            public void onSuccess(String roomID) {
                                                LoggerUtil.i2(roomID);
                                            }
                                        });
                                        liveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                                    }
                                });
                            }
                            @Override protected void onError(ApiException e) {
                                LoggerUtil.i(e.getDisplayMessage());
                            }
                        });
                    } else {
                        retryEnterRoom(5);
                    }
                }

                @Override
                public void onSuccess() {
                    LoggerUtil.i2("122312222");
                    liveRoom.createRoom("" + liveSetting.getStudio().getId(), "连麦房间", new IMLVBLiveRoomListener.CreateRoomCallback() {
                        @Override
                        public void onError(int errCode, String errMsg) {
                            LoggerUtil.i2(errMsg);
                        }

                        @Override
                        public void onSuccess(String roomID) {
                            LoggerUtil.i2(roomID);
                        }
                    });
                    liveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                }
            });
            if (liveSetting.getRecreations() != null) {
                for (LiveSettingEntry.RecreationsDTO entry : liveSetting.getRecreations()) {
                    if (entry.getType().equals("pushPeopele")) {
                        Map<String, Object> map = GsonUtils.jsonToMap(entry.getData());
                        //在线人数
                        audienceCount = String.valueOf(map.get("peopleNum"));
                        //观看总人数
                        String peopleCumulateNum = String.valueOf(map.get("peopleCumulateNum"));
                        if (!TextUtils.isEmpty(audienceCount)) {
                            peopleCount = Long.parseLong(audienceCount);
                        }
                        count.setText(NumberFormatUtils.formatNum(Long.valueOf(audienceCount), false));
                        if (userOnlineDialog != null) userOnlineDialog.setOnlineCount(audienceCount); // made when the viewers' list is first opened
                    } else if (entry.getType().equals("TopThree")) {
                        List<LiveSettingEntry.AudiencesDTO> entries = GsonUtils.stringToList(GsonUtils.objectToString(entry.getData()), LiveSettingEntry.AudiencesDTO.class);
                        if (entries != null && entries.size() > 0) {
                            liveSetting.setAudiences(entries);
                            refreshMembers();
                        }
                    } else if (entry.getType().equals("OredEnvelopeRain")) {
                        // 红包雨
                        try {
                            Map<String, Object> map = GsonUtils.jsonToMap(entry.getData());
                            mFallingLayout.startRain(-1);
                            setCountdown(Long.valueOf("" + map.get("startTime")) + (Long.valueOf("" + map.get("rainTime")) * 1000) + 3000L);
                        } catch (Exception e) {
                            // 解析失败时忽略
                        }

                    } else if (entry.getType().equals("startLottery")) {
                        // 开始抽奖
                        try {
                            prizeRequest = GsonUtils.stringToObject(entry.getData(), PrizeReq.class);

                            Long endTime = prizeRequest.getStartTime() + (prizeRequest.getRainTime() * 1000);
                            lottery.setEndTime(endTime);
                            lottery.setTicking(true);
                            img_bag.setImageResource(R.mipmap.img_bag);
                            ViewAnimator.showAndFloat(img_bag);
                            luckyBag.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            // 解析失败时忽略
                        }
                    } else if (entry.getType().equals("BeginVote")) {
                        // 开始投票
                        try {
                            isMuted = true;
                            luckyBag2.setVisibility(View.VISIBLE);
                            votes = GsonUtils.stringToList(entry.getData(), VoteSendReq.VotesDTO.class);
                            Long VoteEndTime = votes.get(0).getStartTime() + (votes.get(0).getTime() * 1000);
                            if (VoteEndTime < System.currentTimeMillis()) {
                                continue;
                            }
                            vote.setVisibility(View.VISIBLE);
                            isAudioOnly = true;
                            voteTime.setEndTime(VoteEndTime);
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
                            voteTime.setTicking(true);
                            voteA.setText(votes.get(0).getVoteName() + ":" + "0%");
                            voteB.setText(votes.get(1).getVoteName() + ":" + "0%");
                            progressview.setProgressA(1);
                            progressview.setProgressB(1);

                            progressview.refresh();
                            lottery2.setEndTime(VoteEndTime);
                            lottery2.setTicking(true);
                            GlideUtil.getInstance().loadImage(giftA, UrlcodeUtil.urlEncode(giftMap.get("" + votes.get(0).getGiftIds().get(0)).getUrl()));
                            GlideUtil.getInstance().loadImage(giftB, UrlcodeUtil.urlEncode(giftMap.get("" + votes.get(1).getGiftIds().get(0)).getUrl()));
                        } catch (Exception e) {
                            // 解析失败时忽略
                        }
                    } else if (entry.getType().equals("ShowVote")) {
                        // 显示投票结果
                        try {
                            Map<String, Object> map = GsonUtils.jsonToMap(entry.getData());
                            Set<String> key = map.keySet();
                            double a = Double.valueOf("" + map.get(key.toArray()[0]));
                            double b = Double.valueOf("" + map.get(key.toArray()[1]));
                            if (a == 0 && b == 0) {
                                progressview.setProgressA(1);
                                progressview.setProgressB(1);
                                progressview.refresh();
                            } else {
                                progressview.setProgressA((int) a);
                                progressview.setProgressB((int) b);
                                progressview.refresh();
                            }
                            voteA.setText(key.toArray()[0] + ":" + progressview.percent((int) a) + "%");
                            voteB.setText(key.toArray()[1] + ":" + progressview.percent((int) b) + "%");
                            if (progressview.getProgressA() > progressview.getProgressB()) {
                                resultVote.setText("A");
                            } else if (progressview.getProgressA() < progressview.getProgressB()) {
                                resultVote.setText("B");
                            } else {
                                resultVote.setText("平 局");
                            }
                        } catch (Exception e) {
                            // 解析失败时忽略
                        }
                    } else if (entry.getType().equals("Mute")) {
                        // 禁言
                    } else if ("lock".equals(entry.getType())) { //私有直播
                        live_status.setVisibility(View.VISIBLE);
                        live_status.setImageResource(R.mipmap.icon_live_siyuzhibo_logo);
                    } else if ("unlock".equals(entry.getType())) {
                        live_status.setVisibility(View.VISIBLE);
                        live_status.setImageResource(R.mipmap.icon_live_gongkaizhibo_logo);
                    } else if ("popularGift".equals(entry.getType())) {
                        popularGiftData = GsonUtils.stringToObject(entry.getData(), PopOrWishGiftBean.DataDTO.class);
                    } else if ("wishGift".equals(entry.getType())) {
                        wishGiftData = GsonUtils.stringToObject(entry.getData(), PopOrWishGiftBean.DataDTO.class);
                    }
                }
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateFlipperStats();
                }
            }, 200);

        } catch (Exception e) {
            e.printStackTrace();

        }


    }


    public void showPkInfo(Map map) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
        ImageView imageView = new ImageView(this);
        params.leftMargin = 12;

        GlideUtil.getInstance().loadRoundImage(imageView, R.mipmap.img_hs_shafa_left, AndroidUtil.dip2px(14));
        membersLayoutLeft.removeAllViews();
        membersLayoutLeft.addView(imageView, params);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
        ImageView imageView1 = new ImageView(this);
        params1.rightMargin = 12;

        GlideUtil.getInstance().loadRoundImage(imageView1, R.mipmap.img_hs_shafa_right, AndroidUtil.dip2px(14));
        membersLayoutRight.removeAllViews();
        membersLayoutRight.addView(imageView1, params1);
        Map data = (Map) map.get("data");
        pkId = String.valueOf(data.get("pkid"));
        Log.e("pkId", pkId);
        if (anchorInfo != null) {
            anchorInfo.accelerateURL = String.valueOf(data.get("accelerateURL"));
        } else {
            anchorInfo = new AnchorInfo();
            anchorInfo.accelerateURL = String.valueOf(data.get("accelerateURL"));
            anchorInfo.userID = pkUserId;
        }

        startRemotePk(anchorInfo);
        LoggerUtil.i2("mPKUserId: " + pkUserId);
        LoggerUtil.i2("mPKId: " + pkId);
        LoggerUtil.i2("mPKAnchorInfo: " + anchorInfo.toString());
        String currentTimeStr = String.valueOf(map.get("currentTime"));
        if (map.get("currentTime") == null) {
            currentTimeStr = System.currentTimeMillis() + "";
        }
        Long VoteEndTime = Long.valueOf(currentTimeStr) + (5 * 60 * 1000);//PK结束倒计时
        pk_time.setEndTime(VoteEndTime);
        pk_time.setTicking(true);

        progressPkView.setProgressA(1);
        progressPkView.setProgressB(1);
        progressPkView.refresh();

        LinkeReq request = new LinkeReq();
        request.setAuthorId("" + anchorInfo.userID);
        String anchorUserId = anchorInfo.userID;
        liveStarted = false;
        isMuteView.setImageResource(R.mipmap.icon_host_volume_setting);
        isMuteView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (liveStarted) {
                    liveStarted = false;
                    currentIndex = 0;
                    isMuteView.setImageResource(R.mipmap.icon_host_volume_setting);
                } else {
                    liveStarted = true;
                    currentIndex = 1;
                    isMuteView.setImageResource(R.mipmap.icon_host_volume_setting02);
                }

                liveRoom.muteRemoteAudio("" + anchorInfo.userID, liveStarted);

                if (currentIndex == 0 && liveStarted) {
                    reportDeviceStatus("anchor_live_no_voice", "有问题", AnchorRoomActivity.this);
                }

            }
        });

        bindRestartPk(pkId);

        HomeApiSimple.getPersonalHomepageDetails(request).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                Log.e("6230", e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp entity) {
                if (!entity.getData().isIfFollow()) {
                    fansSub.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            LinkeReq request = new LinkeReq();
                            request.setIfSpecialAttention("1");
                            request.setLikedId(anchorUserId);
                            request.setType("user");
                            followAnchor(request);
                        }
                    });
                } else {
                    fansSub.setVisibility(View.GONE);

                }
                messageHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        useridTxtSub.setText(entity.getData().getUserId());
                        usernameTxtSub.setText(entity.getData().getUserName());
                        GlideUtil.getInstance().loadRoundImage(imgHeadSub, entity.getData().getAvatar(), AndroidUtil.dip2px(16));
                    }
                }, 500);
            }
        });

    }
    private int likeCount;
    private String lastTopic;

    final Handler animHandler = new Handler();
    Runnable animRunnable;
    boolean isAnimating;

    /**
     * Totals of zero or less are stored but do not notify likeHandler.
     */
    public void setLikeTotal(long likeTotal) {
        this.likeTotal = likeTotal;
        if (likeTotal > 0) {
            // Clearing any pending message first means a burst of updates results in a single
            // queued message.
            likeHandler.removeMessages(0);
            likeHandler.sendEmptyMessage(0);
        }
    }

    /**
     * The value is stored in liveDuration; zero or less is stored without notifying
     * backgroundHandler.
     */
    public void setHeartTotal(long heartTotal) {
        this.liveDuration = heartTotal;
        if (heartTotal > 0) {
            backgroundHandler.removeMessages(0);
            backgroundHandler.sendEmptyMessage(0);
        }
    }

    public void loadReplayList() {
        // Page 1 with size 1 fetches only the most recent replay; its content becomes lastTopic.
        // An empty list leaves lastTopic unchanged.
        PagingReq req = new PagingReq();
        req.setPageNum("1");
        req.setPageSize("1");
        LiveApi.getReplayList(req).subscribe(new ISubscriber<VideoListTmpResp>(VideoListTmpResp.class) {
            @Override
            protected void onSuccess(VideoListTmpResp v) {
                VideoListEntry data = v.getData();
                if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                    List<VideoListEntry.ContentBean> records = data.getRecords();
                    lastTopic = records.get(0).getContent();
                    records.get(0).getCover();
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("getReplayList", e.getDisplayMessage());
            }
        });
    }

    public void loadGiftList() {
        VoteGiftReq req = new VoteGiftReq();
        req.setCurrent("1");
        // One page of up to 150 gifts is loaded. Entries are keyed by id, so a repeated id
        // replaces the earlier one.
        req.setSize("150");
        LiveApi.getGiftList(req).subscribe(new ISubscriber<VoteGiftTmpResp>(VoteGiftTmpResp.class) {
            @Override
            protected void onSuccess(VoteGiftTmpResp resp) {
                VoteGiftEntry data = resp.getData();
                List<VoteGiftEntry.VoteGiftEntryDto> records = data.getRecords();
                VoteGiftEntry.VoteGiftEntryDto rec;
                for (int i = 0; i < records.size(); i++) {
                    rec = records.get(i);
                    GiftBean giftBean = new GiftBean();
                    giftBean.setId(rec.getId());
                    giftBean.setValue(rec.getBean());
                    // The gift URL is stored encoded, not as received.
                    giftBean.setUrl(UrlcodeUtil.urlEncode(rec.getGiftUrl()));
                    giftBean.setDesc(rec.getName());
                    giftMap.put(rec.getId(), giftBean);
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("giftList", e.getDisplayMessage());
            }
        });
    }

    protected void showJoinMessage(final TCSimpleUserInfo userInfo) {
        RoomInfoMessage message = new RoomInfoMessage();
        if (TextUtils.isEmpty(userInfo.nickname)) {
            message.setContent(userInfo.userid + "加入直播");
        } else {
            message.setContent(userInfo.nickname + "加入直播");
        }
        // 人数越多，入场提示停留时间越短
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
        showTextAnimation(message.getContent(), joinMessageDuration, 1);
    }

    /**
     * Only logged: repeated exit notices would push the viewer count below zero, and nothing is
     * changed.
     */
    protected void onExitRequestOverflow(final TCSimpleUserInfo userInfo) {
        Log.d("AnchorRoom", "接受多次退出请求，目前人数为负数");
    }

    public void showTextAnimation(String text, int duration, int isJoin) {
        // Only one text animation runs at a time; a request arriving while isAnimating is true is
        // dropped, not queued.
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        TextAdmin textAdmin = new TextAdmin(this);
        TextAdminForLiveMatch textAdminForLiveMatch = new TextAdminForLiveMatch(this);
        FrameLayout.LayoutParams textView = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textAdmin.setVisibility(View.VISIBLE);
        textAdmin.setLayoutParams(textView);
        textAdmin.setText(text);
        textAdminForLiveMatch.setVisibility(View.VISIBLE);
        textAdminForLiveMatch.setLayoutParams(textView);
        textAdminForLiveMatch.setText(text);
        AnimationSet animationSet;
        // Both views share one AnimationSet, but only one of them is attached to a parent: isJoin
        // == 1 uses the join banner, any other value uses the match banner.
        if (isJoin == 1) {
            textAnimView.addView(textAdmin);
            animationSet = AnimationFactory.createJoinAnimation(this);
        } else {
            live_match_animation_text.addView(textAdminForLiveMatch);
            animationSet = AnimationFactory.createMatchAnimation(this);
        }
        animationSet.setAnimationListener(new MatchAnimationListener(this, textAdminForLiveMatch, textAdmin, duration));
        textAdmin.startAnimation(animationSet);
        textAdminForLiveMatch.startAnimation(animationSet);
    }

    public void sendLikeMessage(final TCSimpleUserInfo userInfo) {
        if (null != heartLayout) {
            heartLayout.addHeart();
        }
        likeCount++;
        final Message msg = Message.obtain();
        // what=0 carries a single TextMessage, unlike the what=2 batch from queueChatMessage.
        msg.what = 0;
        TextMessage message = TextMessage.create("点了个赞");
        message.setNickname(userInfo.nickname);
        message.setUserId(userInfo.userid);
        message.setMessageType("1");
        // liveSetting and its studio must already be loaded, or this dereference throws.
        message.setStudioTitle(liveSetting.getStudio().getTitle());
        msg.obj = message;
        messageHandler.sendMessage(msg);
    }

    protected synchronized void queueChatMessage(final String studioId, final TCSimpleUserInfo userInfo, final String tips) {
        // Messages for any other studio are dropped; studioId must be non-null because equals is
        // called on it.
        if (!studioId.equals(roomId)) {
            return;
        }
        TextMessage message = TextMessage.create(tips);
        message.setNickname(userInfo.nickname);
        message.setUserId(userInfo.userid);
        message.setMessageType("1");
        message.setStudioTitle(liveSetting.getStudio().getTitle());
        chatMessages.add(message);
        if (!finished) {
            finished = true;
            // Messages are batched: the first message opens a 1500 ms window, later ones only join
            // the list, and one what=2 message carries the whole batch.
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = chatMessages;
                    messageHandler.sendMessage(msg);
                    finished = false;
                    // A fresh list is swapped in after the batch is posted, so the list handed to
                    // the handler is no longer appended to here.
                    chatMessages = new ArrayList<>();
                }
            }, 1500);
        }
    }

    public void uploadStudioImage(Drawable my_avatarDrawable) {
        LoadingDialog.showDialog(this, "上传中...", false, null);
        LoggerUtil.i("result:上传中");
        // Runs on the shared single background thread; coverUrl2 is only set when the upload
        // callback reports success.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
            @Override
            public void onCancel() {
                LoadingDialog.dismiss();
                LoggerUtil.i("onCancel");
            }

            @Override
            public void onFail(Throwable thr) {
                LoadingDialog.dismiss();
                LoggerUtil.i("onFail");
            }

            @Override
            public String doInBackground() throws Throwable {
                try {
                    BitmapDrawable bd = (BitmapDrawable) my_avatarDrawable;
                    Bitmap bm = bd.getBitmap();
                    // The drawable must be a BitmapDrawable. If casting, compressing or saving
                    // throws, the error is swallowed and avatarUrl keeps its previous value, which
                    // is then uploaded.
                    avatarBitmap = FileUtils.compressImageSize(bm, 1024);
                    avatarUrl = FileUtils.saveToSDCard(avatarBitmap);
                } catch (Exception e) {
                }
                LoggerUtil.i("result:上传中2");
                AnchorRoomActivity.this.uploadObject.transferUploadFile(avatarUrl, new TransferUploadObject.UploadCall() {
                    @Override
                    public void nitifyProgress(long len, long allLen) {
                    }

                    @Override
                    public void call(String url) {
                        AnchorRoomActivity.this.coverUrl2 = url;
                        LoggerUtil.i("studioImage:" + coverUrl2);
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void callfailed(String url) {
                        LoadingDialog.dismiss();
                    }

                });
                return null;
            }

            @Override
            public void onSuccess(String result1) {
                // The loading dialog is dismissed on every outcome, both here and in the upload
                // callbacks.
                LoadingDialog.dismiss();
                LoggerUtil.i("result:" + result1);
            }
        });

    }

    @Override
    public void stopLive() {
        // The end-live result is ignored either way; nothing local changes here.
        LiveApi.endLive(AnchorRoomActivity.this.roomId).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse obj) {
            }

            @Override
            protected void onError(ApiException e) {
            }
        });
    }

    public void showCommentInput(View contentView, boolean isMy, CommentEntityAll comment
            , int position, InputTextMsgDialog.OnTextSendListener listener) {

        dismissInputDialog();
        if (null != contentView) {
            contentView.getTop();
        }
        // The input dialog is built once and reused; text sent from it goes out as a chat message.
        if (inputDialog == null) {
            inputDialog = new LiveInputTextMsgDialog(this, R.style.dialog_center);
            inputDialog.setmOnTextSendListener(new LiveInputTextMsgDialog.TextSendListener() {
                @Override
                public void onTextSend(String txt, List<String> atlist) {
                    sendTextMessage(txt);

                }

                @Override
                public void dismiss() {

                }
            });
        }
        showInputDialog();
    }


    @OnClick(R2.id.anchorConnect)
    public void anchorConnect(View view){
        // PK and link-mic are exclusive; a link-mic request is refused while PK is on.
        if (isPking){
            ToastUtils.showToastCenter("当前在PK状态，请先停止PK再进行连麦");
            return;
        }
        if (isConnecting){
            // While a link-mic is active, option 1 of the sheet ends it with the first entry of
            // anchorList, so that list must not be empty here.
            SheetUtils.closeLinkMicDialog(this, Gravity.BOTTOM, new CloseLinkMicSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog dialog, int which) {
                    dialog.dismiss();
                    if (which == 1){
                        onAnchorExit(anchorList.get(0));
                    }
                }
            });
            return;
        }

        if (null == audienceConnectDialog) {
            audienceConnectDialog = new LiveAudienceConnectDialog();
        }
        audienceConnectDialog.setStudioId(roomId);
        audienceConnectDialog.setConnectListener(new LiveAudienceConnectDialog.ConnectSelectListener() {
            @Override
            public void onConnectSelected(boolean isPK, String selectUserId, String selectUserName) {
                audienceConnectDialog.dismiss();
                showConnectDialog(selectUserName);
                requestLinkMic(selectUserId);

            }
        });
        try {
            // The dialog is added under a fixed tag only when no fragment with that tag exists, so
            // repeated taps do not stack copies.
            if (null == getSupportFragmentManager().findFragmentByTag("LiveAudienceConnectDialog")) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(audienceConnectDialog,"LiveAudienceConnectDialog" );
                fragmentTransaction.commit();
            } else {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.show(audienceConnectDialog);
                fragmentTransaction.commit();
            }
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R2.id.anchorPK)
    public void anchorPK(View view){
        togglePk();
    }

    @Override
    public void auth() {
        //查询自助开通状态
        LiveApi.userStudio()
                .subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                    @Override
                    protected void onSuccess(UserLiveTmpResp resp) {
                        ArrayList<UserLiveEntry> uentries = resp.getData();
                        // With no studio record, an anchor is registered, then the status is
                        // queried again after a 2000 ms pause before deciding.
                        if (uentries == null || uentries.size() == 0) {
                            //添加注册主播
                            LiveApi.addRegisteredAnchor()
                                    .subscribe(new ISubscriber<StringResp>(StringResp.class) {
                                        @Override
                                        protected void onSuccess(StringResp obj) {
                                            callbackHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {

                                            //查讯用户房间自助开通状态
                                            LiveApi.userStudio()
                                                    .subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                                                        @Override
                                                        protected void onSuccess(UserLiveTmpResp userStudioResp) {
                                                            if (userStudioResp.getData() != null && userStudioResp.getData().size() > 0) {
                                                                for (int i = 0; i < userStudioResp.getData().size(); i++) {
                                                                    // Only a record whose mode is "10" starts the live;
                                                                    // the first such record wins and the rest are not
                                                                    // checked.
                                                                    if ("10".equals(userStudioResp.getData().get(i).getMode())) {
                                                                        tryStartLive();
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        protected void onError(ApiException e) {
                                                            Log.e("userStudio", e.getDisplayMessage());
                                                        }
                                                    });
                                                }
                                            }, 2000);
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            Log.e("addRegisteredAnchor", e.getDisplayMessage());
                                        }
                                    });

                        } else {
                            if (resp.getData() != null && resp.getData().size() > 0) {
                                for (int i = 0; i < resp.getData().size(); i++) {
                                    //查讯用户是否开通推流模式权限
                                    String models = resp.getData().get(i).getMode();
                                    if ("10".equals(models))
                                    { //开通推流模式
                                        tryStartLive();
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Log.e("userStudio", e.getDisplayMessage());
                    }
                });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While liveSetting is set, back opens the end-of-live card instead of leaving; without it
        // the key is reported unhandled and not passed to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (liveSetting != null) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) return true; // one card per press
                AnchorLiveOverCardFragment fragment = new AnchorLiveOverCardFragment();
                fragment.setLiveId(roomId);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(fragment, "dialog3");
                fragmentTransaction.commit();
                return true;
            } else {
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    public void endAnim(View view) {
        // setFillAfter keeps the view in its end-animation state after the animation finishes.
        AnimationSet animationSet = AnimationFactory.createEndAnimation(this);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new TextAnimationListener(this, view));
        view.startAnimation(animationSet);
    }

    public void startLive() {
        // 15 * 60 * 1000 = 900000 ms, so timeoutRunnable runs 15 minutes after the live starts
        // unless removed.
        callbackHandler.removeCallbacks(timeoutRunnable);
        callbackHandler.postDelayed(timeoutRunnable, 15 * 60 * 1000);
        animHandler.postDelayed(animRunnable, 1000);
        // Title precedence: customTitle, then the typed title, then the username followed by
        // "直播间".
        String title = liveRoomTitle.getText().toString();
        if (!TextUtils.isEmpty(customTitle)) {
            title = customTitle;
        }
        if (TextUtils.isEmpty(title)) {
            title = MMkvHelper.getInstance().getUserInfo().getUsername() + "直播间";
        }
        if (beginLiveReq == null) {
            beginLiveReq = new BeginLiveReq();
        }
        // Cover precedence: customCover, then coverUrl2 from the last finished upload, which may
        // still be null.
        if (!TextUtils.isEmpty(customCover)) {
            beginLiveReq.setStudioImage(customCover);
        } else {
            beginLiveReq.setStudioImage(coverUrl2);
        }
        beginLiveReq.setTitle(title);
        LiveInfoDB liveInfo = MMkvHelper.getInstance().getLiveInfo();
        if (liveInfo == null) {
            liveInfo = new LiveInfoDB();
        }
        if (!TextUtils.isEmpty(customCover)) {
            liveInfo.LiveRoomCover = customCover;
        } else {
            liveInfo.LiveRoomCover = coverUrl2;
        }
        liveInfo.LiveRoomTitle = title;

        // The chosen title and cover are saved before the request is sent, so the next session
        // starts from them.
        MMkvHelper.getInstance().saveLiveInfo(liveInfo);
        // An empty coverUrl starts the live at once through beginLive; otherwise reserveLive is
        // used. Both update the popular and wish tasks first.
        if (TextUtils.isEmpty(coverUrl)) {
            updatePopularTask(lastLevel);
            updateWishTask(bitrateIndex);

            beginLive();
        } else {
            updatePopularTask(lastLevel);
            updateWishTask(bitrateIndex);
            reserveLive();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.livepusher_activity_live_pusher_main;
    }
    private int anchorUserId;
    private String streamUrl;

    @OnClick(7525)
    public void haveFun(View view) {
        SheetUtils.showActionSheetRedPack(AnchorRoomActivity.this, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String mText) {
                // The red packet rain is matched exactly, while vote and lucky bag are matched by
                // substring. Only the rain is blocked during a PK.
                if (mText.equals("红包雨")) {
                    if (isPking){
                        ToastUtils.showToastCenter("pk过程中，禁发红包雨");
                        return;
                    }
                    AnchorRedCardFragment anchorRedCardFragment = new AnchorRedCardFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isShowSubmit", true);
                    anchorRedCardFragment.setArguments(bundle);
                    anchorRedCardFragment.setStudioId(roomId);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    // Each card uses its own tag, so the two fragments can be found apart.
                    ft.add(anchorRedCardFragment, "dialog2");
                    ft.commit();
                }
                else if (mText.contains("投票")) {
                    AnchorVoteCardFragment anchorVoteCardFragment = new AnchorVoteCardFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isShowSubmit", true);
                    anchorVoteCardFragment.setArguments(bundle);
                    anchorVoteCardFragment.setStudioId(roomId);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.add(anchorVoteCardFragment, "dialog1");
                    ft.commit();
                } else if (mText.contains("福袋")) {
                    // One lucky bag dialog is reused across selections, and its studio id is
                    // refreshed each time.
                    if (luckyBagDialog == null) {
                        luckyBagDialog = new AnchorLuckyBagDialog();
                    }
                    luckyBagDialog.setStudioId(roomId);
                    luckyBagDialog.setOnSureClickListener(new AnchorLuckyBagDialog.OnSureClickListener() {
                    });
                    // An exception from show is only printed, and the sheet is still hidden
                    // afterwards.
                    try {
                        luckyBagDialog.show(getSupportFragmentManager(), "anchorLuckyBagDialog");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs for every choice, including unmatched text, but not after the blocked red
                // packet rain returns early.
                SheetUtils.hiddenInfo();
            }

            @Override
            public void itemSelect(Dialog dialog, int where) {

            }

            @Override
            public void itemSelectForJoinGroup(String action, String data, String roomId) {

            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        //注入ARouter参数
        ARouter.getInstance().inject(this);
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // repeated initViews calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册eventbus
        }
        //图片选择器初始化
        pictureStyle = new com.luck.picture.lib.style.PictureSelectorStyle();
        //清空直播间密码
        SPUtils.get().remove(Constants.LIVEROOMPWD);
        initFlipperViews();
        setMissionClickListeners();
        uploadObject = new TransferUploadObject(this, "pictur");
        // Route parameters win when present; otherwise the plain intent extras are used. A missing
        // anchorId becomes -1. A non-numeric one throws from Integer.valueOf.
        if (liveMode != null) {
            liveMode2 = liveMode;
            anchorUserId = Integer.valueOf(anchorId == null ? "-1" : anchorId);
        } else {
            liveMode2 = getIntent().getStringExtra("mode");
            anchorUserId = getIntent().getIntExtra("anchorId", -1);
        }
        // The "showId" extra takes precedence, and the routed showId is only a fallback.
        coverUrl = getIntent().getStringExtra("showId");
        // defaultVote is overwritten even when the extra is absent, leaving it null.
        defaultVote = getIntent().getStringExtra("isFromPreview");
        if (coverUrl == null && showId != null) {
            coverUrl = showId;
        }
        // 0 means the router passed no userId, so the stored user's id is used.
        if (userId == 0) {
            userId = MMkvHelper.getInstance().getUserInfo().getUserId();
        }
        LiveInfoDB liveInfo = MMkvHelper.getInstance().getLiveInfo();
        if (liveInfo != null) {
            if (!TextUtils.isEmpty(liveInfo.LiveRoomTitle)) {
                liveRoomTitle.setText("" + liveInfo.LiveRoomTitle);
            }
            if (!TextUtils.isEmpty(liveInfo.LiveRoomCover)) {
                coverUrl2 = liveInfo.LiveRoomCover;
                Glide.with(AppManager.getAppManager().currentActivity())
                        .load(liveInfo.LiveRoomCover)
                        .override(AndroidUtil.dip2px(120f))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                avatar.setImageDrawable(resource);
                                avatar.setRadius(AndroidUtil.dip2px(6));
                                // The cast requires Glide to deliver a BitmapDrawable.
                                // avatarBitmap is only filled on this path, not by the studioCover
                                // load below.
                                BitmapDrawable bd = (BitmapDrawable) resource;
                                avatarBitmap = FileUtils.compressImageSize(bd.getBitmap(), 1024);
                            }
                        });
            }
        }
        // The routed title is applied after the saved one, so it replaces it.
        if (!TextUtils.isEmpty(title)) {
            liveRoomTitle.setText("" + title);
        }
        // Both cover loads target the same avatar view, so whichever finishes last is shown.
        if (!TextUtils.isEmpty(studioCover)) {
            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(studioCover)
                    .override(AndroidUtil.dip2px(120f))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            avatar.setImageDrawable(resource);
                            avatar.setRadius(AndroidUtil.dip2px(6));
                        }
                    });
        }

        setupStartLiveClick();
        heartLayout = findViewById(R.id.heart_layout);
        anchorList = new ArrayList<>();

        LinearLayout checkinLayout = findViewById(R.id.goodsview);

        ImageView goodsIcon = findViewById(R.id.img3);
        liveMode2.equals("20");

        //主播连麦弹框
        if (connectAgreeDialog == null) {
            // The agree dialog is built once and kept for later link requests.
            connectAgreeDialog = new LiveConnectAgreeDialog();
        }
        //连麦view管理
        anchorViewManager = new MicSeatManager(this, new MicSeatView.SeatClickListener() {
            @Override
            public void onKickOut(final String userId) {
                // A null id is ignored. Otherwise the matching entry is stopped through
                // onAnchorExit before the room is told to kick that user.
                if (null == userId) return;
                for (final AnchorInfo anchorInfo : anchorList) {
                    if (userId.equalsIgnoreCase(anchorInfo.userID)) {
                        onAnchorExit(anchorInfo);
                        break;
                    }
                }
                isConnecting = false;
                liveRoom.kickoutJoinAnchor(userId);
            }
        });
        bottomDialog = new BottomDialog(this, svgaImage);
        initGoodsCardViews();
        // Every activity widget starts hidden.
        membersLayoutLeft.setVisibility(View.GONE);
        membersLayoutRight.setVisibility(View.GONE);
        vote.setVisibility(View.GONE);
        luckyBag.setVisibility(View.GONE);
        live_coupon.setVisibility(View.GONE);
        luckyBag2.setVisibility(View.GONE);
        img_bag.setVisibility(View.GONE);
        loadReplayList();
        //pk
        initClockListeners();
        resetLiveStatus();
        loadPopularTask();
        loadWishTask();
    }

    //pk
    public void startPk(String userId) {
        // Linking and PK exclude each other. Each early return dismisses the loading dialog
        // itself, because no callback will run to do it.
        if (isConnecting) {
            ToastUtils.showToastCenter("当前在连麦状态。请先停止连麦，再进行PK");
            LoadingDialog.dismiss();
            return;
        }
        if (isPking) {
            ToastUtils.showToastCenter("当前在pk状态。请先停止pk，再进行PK");
            LoadingDialog.dismiss();
            return;
        }
        // The target is remembered before the server has agreed, so it is set even when the PK is
        // refused.
        pkUserId = userId;
        // This needs liveSetting to be loaded and the Tencent pull list to hold at least 13
        // entries. Otherwise it throws before any request is made. The same URL goes to the server
        // here and to the room at the accept step.
        String pullUrl = liveSetting.getStreamUrls().getTencentPull().get(12).getUrl();
        LinkMicReq req = new LinkMicReq();
        req.setStudioId(roomId);
        req.setAccelerateURL(pullUrl);
        LiveApi.studioEntryPK(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BoolResp data) {
                // A false result means the server does not allow a PK at this moment. The room
                // request is only sent on true.
                if (!data.getData()) {
                    ToastUtils.showToastCenter("当前时间不能向主播发起pk");
                } else {
                    liveRoom.setPullUrl2(pullUrl);
                    liveRoom.requestRoomPK(userId, new IMLVBLiveRoomListener.RequestRoomPKCallback() {
                        @Override
                        public void onAccept(AnchorInfo userInfo) {
                            LoadingDialog.dismiss();
                            LoggerUtil.i2(userInfo.toString());
                            // anchorInfo is replaced by the peer that accepted. Its roomID becomes
                            // the accept side, and this room is the initiate side.
                            anchorInfo = userInfo;
                            if (pkConnectDialog != null) {
                                pkConnectDialog.dismiss();
                            }
                            LinkMicReq req = new LinkMicReq();
                            req.setAccept(anchorInfo.roomID);
                            req.setInitiate(roomId);
                            LiveApi.studioStartPK(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                                @Override
                                protected void onError(ApiException e) {
                                    Log.e("studioStartPk", e.getDisplayMessage());
                                }

                                @Override
                                protected void onSuccess(BoolResp data) {
                                    LoggerUtil.i2(anchorInfo.toString());
                                }
                            });

                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            ToastUtils.showToastCenter("pk请求发生错误");
                        }

                        @Override
                        public void onReject(String reason) {
                            ToastUtils.showToastCenter(reason);
                        }

                        @Override
                        public void onTimeOut() {
                            ToastUtils.showToastCenter("主播暂未同意您的PK请求");
                        }
                    });
                }
            }
        });
    }

    public void initClockListeners() {
        pk_time.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {//时间到，pk结束
                stopPk();
                if (pkEntry != null) {
                    // Results are boxed, so the tie test uses equals(); == would compare
                    // references. The > comparison unboxes both values and throws if either is
                    // null. The room's own score above the other side's shows the win image.
                    pkview.setVisibility(View.VISIBLE);
                    if (roomId.equals(pkEntry.getInitiate()) ? pkEntry.getInitiateResult() > pkEntry.getAcceptResult() : pkEntry.getAcceptResult() > pkEntry.getInitiateResult()) {
                        pkview.setImageResource(R.mipmap.img_pk_win);
                        ViewAnimator.fadeAndScaleOut(pkview,false);
                    } else if (pkEntry.getAcceptResult().equals(pkEntry.getInitiateResult())){
                        pkview.setImageResource(R.mipmap.img_pk_draw);
                        ViewAnimator.fadeAndScaleOut(pkview,false);
                    }else {
                        pkview.setImageResource(R.mipmap.img_pk_fail);
                        ViewAnimator.fadeAndScaleOut(pkview,false);
                    }
                    // A draw clears the clock back to the linking text with no punishment. Any
                    // other result starts a 300 * 1000 = 300000 ms (5 minute) punishment
                    // countdown.
                    if (pkEntry.getAcceptResult().equals(pkEntry.getInitiateResult())) {
                        pk_time.setText("主播连线中...");
                        pk_time.setTicking(false);
                        pk_icon.setVisibility(View.GONE);
                    } else {
                        pk_icon.setVisibility(View.GONE);
                        pk_time.setChengFaText(1);//设置惩罚
                        pk_time.setEndTime(System.currentTimeMillis() + 300 * 1000);//惩罚5分钟
                        pk_time.setIsChengFa(true);//设置惩罚标志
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
            public void onChengFaEnd() {//惩罚结束
                pk_icon.setVisibility(View.GONE);
                pk_time.setText("主播连线中...");
                ToastUtils.showToastCenter("惩罚时间结束");
                pk_time.setTicking(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 restarts the camera preview on return. Failures are printed only.
        if (requestCode == 1) {
            try {
                livePusher.stopCameraPreview(true);
                livePusher.startCameraPreview(previewView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnchorEnter(final AnchorInfo anchor) {
        if (null == anchor) return;
        if (null == anchor.userID) return;
        // A null seat means none was given, and the anchor is then neither listed nor played.
        final MicSeatView seat = anchorViewManager.occupy(anchor.userID);
        if (null == seat) return;

        if (null != anchorList) {
            // The list holds each userID once, compared case-insensitively.
            boolean isRepeat = false;
            for (AnchorInfo info : anchorList) {
                if (anchor.userID.equalsIgnoreCase(info.userID)) {
                    isRepeat = true;
                    break;
                }
            }
            if (!isRepeat) {
                anchorList.add(anchor);
            }
        }
        anchorConnect.setImageResource(R.mipmap.icon_anchor_no_connect);
        //主播连麦开始
        GlideUtil.getInstance().loadRoundImage(seat.avatarView, anchor.userAvatar, AndroidUtil.dip2px(25));
        seat.nameView.setText(anchor.userName);
        liveRoom.startRemoteView(anchor, seat.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {//成功
                LoggerUtil.i2("推流成功:" + anchor.toString());
                // Both the begin callback and any play event mark the activity as linking and stop
                // the seat's loading state.
                isConnecting = true;
                linkmic.setVisibility(View.VISIBLE);
                seat.finishLoading(false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                LoggerUtil.i2();
                //回调错误
                isConnecting = false;
                seat.finishLoading(false);
                onAnchorExit(anchorList.get(0));
            }

            @Override
            public void onEvent(int event, Bundle param) {
                isConnecting = true;
                seat.finishLoading(false);
            }
        });
    }

    @Override
    public void onAnchorExit(AnchorInfo anchor) {
        // Every anchor exit, including a kick from a seat, goes through stopLinkMic.
        stopLinkMic(anchor);
    }

    @Override
    public void onAudienceEnter(AudienceInfo audience) {
        LoggerUtil.i2(audience.toString());
        // Each entering audience member is shown as a join message, and exits are only logged.
        showJoinMessage(new TCSimpleUserInfo(audience.userID, audience.userName, audience.userAvatar));
    }

    @Override
    public void onAudienceExit(AudienceInfo audience) {
        LoggerUtil.i2(audience.toString());
    }

    int roomStatus;
    LinearLayout bottomLayout;
    long lastTime;
    boolean isReady = false;
    boolean isEnded;


    /**
     * Single click dispatcher for the room's buttons. Each branch opens a sheet, panel or dialog.
     * Server calls report failure only through Log.e, so the UI stays as it was when a request
     * fails.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // the start button is ignored by this handler
        if (viewId == R.id.livepusher_btn_start) {
            return;
        }
        if (viewId == R.id.livepusher_ibtn_qrcode) {
            if (popupDialog.isShowing()) {
                popupDialog.dismiss();
            }
            qrCodeFragment.toggle(getFragmentManager(), "push_play_qr_code_fragment");
        } else if (viewId == R.id.switch_camera) {
            switchCamera();
        } else if (viewId == R.id.more_setting) {
            SheetUtils.showAnchroRoomMoreSetting(this, "" + studioId, new OpenLiveSetSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(String status) {
                    // Labels are matched as literal Chinese strings. Renaming an item in the sheet
                    // breaks its branch here.
                    if ("镜头翻转".equals(status)) {
                        switchCamera();
                    } else if (status.contains("开启镜像")) {
                        // The label shows the action the next tap performs. After mirroring is
                        // turned on it reads "关闭镜像", and after it is turned off it reads "开启镜像".
                        if (isMirror) {
                            onMirrorChange(false);
                            SheetUtils.openLiveSetSheet.setText("开启镜像");
                        } else {
                            onMirrorChange(true);
                            SheetUtils.openLiveSetSheet.setText("关闭镜像");
                        }
                    } else if (status.contains("设置密码")) {
                        SheetUtils.hidden();
                        MakeReserveReq bean = new MakeReserveReq();
                        bean.setStudioId("" + studioId);
                        // The password sheet opens only after the server answers whether the room
                        // already has a lock. The answer is handed to the sheet. On error no sheet
                        // opens.
                        LiveApi.hasLock(bean).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {

                            @Override
                            protected void onError(ApiException e) {
                                Log.e("hasLock", e.getDisplayMessage());
                            }

                            @Override
                            protected void onSuccess(BoolResp orderConfirmResp) {
                                SheetUtils.anchorPassword(AnchorRoomActivity.this, orderConfirmResp.getData(), false, Gravity.CENTER, new AnchorPwdSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog1, int position, AppCompatEditText edittext) {
                                        // Password sheet buttons: 0 closes, 1 sets a new password
                                        // after validation and confirmation, 2 removes the current
                                        // one. Any other position does nothing.
                                        if (position == 0) {
                                            SheetUtils.hidden();
                                        } else if (position == 1) {
                                            // Requires a non-blank password of at least 4
                                            // characters. Spaces count toward the length, so "
                                            // ab" passes and "    " fails.
                                            if (TextUtils.isEmpty(edittext.getText().toString().trim()) || edittext.getText().toString().length() <= 3) {
                                                ToastUtils.showToastCenter("请输入密码");
                                                return;
                                            }
                                            SheetUtils.anchorPasswordSure(AnchorRoomActivity.this, "温馨提示", getResources().getString(R.string.live_room_pwd_title), Gravity.CENTER, new AnchorPwdSureSheet.Builder.OnActionSheetselectListener() {
                                                @Override
                                                public void itemSelect(Dialog dialog1, int position) {
                                                    // In the confirmation sheet, positions 0 and 1 both
                                                    // close it. Any other position sends the lock
                                                    // request with the text still in the password field.
                                                    if (position == 0) {
                                                        SheetUtils.hidden();
                                                    } else if (position == 1) {
                                                        SheetUtils.hidden();
                                                    } else {
                                                        MakeReserveReq bean = new MakeReserveReq();
                                                        bean.setPassword(edittext.getText().toString());
                                                        bean.setStudioId("" + studioId);
                                                        LiveApi.inLockStudio(bean).subscribe(new ISubscriber<StringResp>(StringResp.class) {

                                                            @Override
                                                            protected void onSuccess(StringResp orderConfirmResp) {
                                                                ToastUtils.showToastCenter(orderConfirmResp.getMessage());
                                                                // The password is stored locally only after the
                                                                // server accepts the lock, and unlocking removes it.
                                                                // Local state therefore only follows a confirmed
                                                                // server change.
                                                                SPUtils.get().put(Constants.LIVEROOMPWD, edittext.getText().toString());
                                                                OpenLiveSetSheet.openLiveStatus = "0";
                                                                currentRoomKey = "0";
                                                            }

                                                            @Override
                                                            protected void onError(ApiException e) {
                                                                Log.e("lockedStudio", e.getDisplayMessage());
                                                            }
                                                        });
                                                        // Runs right after subscribing, so the sheet closes
                                                        // without waiting for the response. The result is
                                                        // shown only as a toast.
                                                        SheetUtils.hidden();
                                                    }
                                                }
                                            });
                                        } else if (position == 2) {
                                            SheetUtils.hidden();
                                            SheetUtils.anchorPasswordCancle(AnchorRoomActivity.this, "温馨提示", getResources().getString(R.string.live_room_pwd_cancle_title), Gravity.CENTER, new AnchorPwdCancleSheet.Builder.OnActionSheetselectListener() {
                                                @Override
                                                public void itemSelect(Dialog dialog1, int position) {
                                                    if (position == 0) {
                                                        SheetUtils.hidden();
                                                    } else if (position == 2) {
                                                        MakeReserveReq bean = new MakeReserveReq();
                                                        bean.setPassword(edittext.getText().toString());
                                                        bean.setStudioId("" + studioId);
                                                        LiveApi.unLockStudio(bean).subscribe(new ISubscriber<StringResp>(StringResp.class) {

                                                            @Override
                                                            protected void onSuccess(StringResp orderConfirmResp) {
                                                                ToastUtils.showToastCenter(orderConfirmResp.getMessage());
                                                                SPUtils.get().remove(Constants.LIVEROOMPWD);
                                                                OpenLiveSetSheet.openLiveStatus = "1";
                                                                currentRoomKey = "1";
                                                            }

                                                            @Override
                                                            protected void onError(ApiException e) {
                                                                Log.e("unLockStudio", e.getDisplayMessage());
                                                            }
                                                        });
                                                        SheetUtils.hidden();
                                                    } else {
                                                        SheetUtils.hidden();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        });
                    } else if ("关闭".equals(status)) {
                        SheetUtils.hidden();
                    } else if ("公开直播".equals(status)) {
                        // Switching to private uses hideStudio and confirms on position 2. The
                        // success toast and status "0" appear only after the server agrees.
                        SheetUtils.anchorPasswordSure(AnchorRoomActivity.this, "切换为私域直播", getResources().getString(R.string.live_room_siyu_content), Gravity.CENTER, new AnchorPwdSureSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog1, int position) {
                                if (position == 0) {
                                    SheetUtils.hidden();
                                } else if (position == 2) {
                                    MakeReserveReq bean = new MakeReserveReq();
                                    // hideStudio carries the room under setId, unlike the lock and
                                    // unlock requests, which use setStudioId.
                                    bean.setId("" + studioId);
                                    LiveApi.hideStudio(bean).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {

                                        @Override
                                        protected void onError(ApiException e) {
                                            Log.e("hideStudio", e.getDisplayMessage());
                                        }

                                        @Override
                                        protected void onSuccess(BoolResp orderConfirmResp) {
                                            SheetUtils.openLiveSetSheet.setmOpenLiveText("私域直播");
                                            ToastUtils.showToastCenter("设为私域直播成功");
                                            OpenLiveSetSheet.openLiveStatus = "0";
                                            currentRoomKey = "0";
                                        }
                                    });
                                    SheetUtils.hidden();
                                } else {
                                    SheetUtils.hidden();
                                }
                            }
                        });
                    } else if ("私域直播".equals(status)) {
                        SheetUtils.anchorPasswordSure(AnchorRoomActivity.this, "切换为公开直播", getResources().getString(R.string.live_room_open_content), Gravity.CENTER, new AnchorPwdSureSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog1, int position) {
                                if (position == 0) {
                                    SheetUtils.hidden();
                                } else if (position == 2) {
                                    MakeReserveReq bean = new MakeReserveReq();
                                    // Going public reuses unlockStudio without a password. It also
                                    // clears the locally stored room password.
                                    bean.setStudioId("" + studioId);
                                    LiveApi.unLockStudio(bean).subscribe(new ISubscriber<StringResp>(StringResp.class) {

                                        @Override
                                        protected void onSuccess(StringResp orderConfirmResp) {
                                            SPUtils.get().remove(Constants.LIVEROOMPWD);
                                            SheetUtils.openLiveSetSheet.setmOpenLiveText("公开直播");
                                            ToastUtils.showToastCenter("解除私域直播成功");
                                            OpenLiveSetSheet.openLiveStatus = "1";
                                            currentRoomKey = "1";
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            Log.e("unLockStudio", e.getDisplayMessage());
                                        }
                                    });
                                    SheetUtils.hidden();
                                } else {
                                    SheetUtils.hidden();
                                }
                            }
                        });
                    }
                }

                @Override
                public void itemSelect(Dialog dialog, int position) {

                }
            });
        } else if (viewId == R.id.beautybtn) {
            if (beautyPanel.isShown()) {
                beautyPanel.setVisibility(View.GONE);
            } else {
                beautyPanel.setVisibility(View.VISIBLE);
            }
        } else if (viewId == R.id.bgmbtn) {
            if (popupDialog.isShowing()) {
                popupDialog.dismiss();
            }
            if (audioEffectPanel.isShown()) {
                audioEffectPanel.setVisibility(View.GONE);
                audioEffectPanel.hideAudioPanel();
            } else {
                audioEffectPanel.setVisibility(View.VISIBLE);
                audioEffectPanel.showAudioPanel();
            }
        } else if (viewId == R.id.goodsview) {
            // The goods window opens only after the merchant check. The stored user type can
            // bypass the expiry gate below.
            WidgetApi.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {

                @Override
                protected void onError(ApiException e) {
                    Log.e("checkMerchant3595", e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(AddFollowTmpResp dataListResp) {
                    // When data is present, the window opens unless the merchant's validity has
                    // run out and the user type lacks "6".
                    if (dataListResp.getData() != null) {
                        // Reading indate is wrapped in a try block. If reading fails, indateRead
                        // stays false, the expiry gate is skipped and the window opens.
                        long enToAandr = 0L;
                        long andTime = 0L;
                        boolean indateRead = true;
                        try {
                            enToAandr = dataListResp.getData().getIndate();
                            andTime = System.currentTimeMillis();
                        } catch (Exception e) {
                            e.printStackTrace();
                            indateRead = false;
                        }
                        if (indateRead) {
                            // remaining days of validity, rounded up
                            long temp = enToAandr - andTime;
                            int counts = 0;
                            // Milliseconds in one day. Example: 2.5 days left (216000000 ms) gives
                            // 2 whole days plus a remainder, so 3. Anything from 0 up to just
                            // under one day counts as 1. A past expiry, where temp is negative,
                            // gives 0.
                            if (temp > 86400000L) {
                                counts = (int) (temp / 86400000L);
                                // The remainder is always below 86400000, so the int cast cannot
                                // overflow.
                                int counts2 = (int) (temp % 86400000L);
                                if (counts2 > 0) {
                                    counts++;
                                }
                            } else if (temp < 86400000L && temp >= 0) {
                                counts = 1;
                            } else {
                                counts = 0;
                            }
                            // contains("6") is a substring test on the stored user type, so a type
                            // such as "16" also passes. An expired merchant without it is sent
                            // toward the VIP authentication page instead.
                            if (counts <= 0 && !MMkvHelper.getInstance().getUserInfo().getUserType().contains("6")) {
                                SheetUtils.smallShopDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", "", new SmallShopSheet.Builder.OnActionSheetselectListener() {

                                    @Override
                                    public void itemSelect(Dialog dialog, int position) {
                                        // Position 1 only closes the sheet. Position 0 closes it
                                        // and routes to "/module_home/homeVipAuthenticate".
                                        if (position == 1) {
                                            SheetUtils.hidden();
                                        } else if (position == 0) {
                                            SheetUtils.hidden();
                                            ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                        }
                                    }
                                });
                                return;
                            }
                        }
                        // The same window construction is repeated below for the null-data case.
                        // Keep the two copies in step.
                        LivePreWindowDialog liveWindowDialog = new LivePreWindowDialog(anchorUserId, studioId, userId);
                        liveWindowDialog.setSourcePage("AnchorRoomActivity");
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(liveWindowDialog, "LivePreWindowDialog");
                        transaction.commit();
                    } else if (MMkvHelper.getInstance().getUserInfo().getUserType().contains("6")) {
                        LivePreWindowDialog liveWindowDialog = new LivePreWindowDialog(anchorUserId, studioId, userId);
                        liveWindowDialog.setSourcePage("AnchorRoomActivity");
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(liveWindowDialog, "LivePreWindowDialog");
                        transaction.commit();
                    } else {
                        SheetUtils.smallShopDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", "", new SmallShopSheet.Builder.OnActionSheetselectListener() {

                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 1) {
                                    SheetUtils.hidden();
                                } else if (position == 0) {
                                    SheetUtils.hidden();
                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                }
                            }
                        });
                    }
                }
            });
        } else if (viewId == R.id.setting) {
            // The date sheet has two callbacks that build the same reservation. One shares a
            // preview card to a mini program, the other shows a share-to-circle sheet.
            SheetUtils.showBirthdayOptions2(this, false, null, null, 0L, null, new ActionSheetSimpleDate.Builder.OnActionSheetselectListener() {

                @Override
                public void itemSelect(String startTime, Bitmap bitmap) {
                    UserInfoDB mUserInfo = MMkvHelper.getInstance().getUserInfo();
                    // A logged-in user is required. Without stored user info the step ends with a
                    // toast.
                    if (mUserInfo != null) {
                        if (TextUtils.isEmpty(coverUrl2)) {
                            ToastUtils.showToastCenter("请先设置直播间封面！");
                            return;
                        }

                        String liveTitle = liveRoomTitle.getText().toString();
                        // An empty title falls back to the stored username, and that title is
                        // reused in the share text.
                        if (TextUtils.isEmpty(liveTitle)) {
                            liveTitle = MMkvHelper.getInstance().getUserInfo().getUsername();
                        }
                        String finalLiveTitle = liveTitle;
                        // The loading dialog is dismissed in both onSuccess and onError of the
                        // reservation request, so every outcome closes it.
                        LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "请稍候...", false, null);

                        MakeReserveReq bean = new MakeReserveReq();
                        bean.setAvatar(mUserInfo.getAvatar());
                        // startTime is later parsed with the pattern "yyyy-MM-dd HH:mm" before
                        // sharing.
                        bean.setBeginTime(startTime);
                        bean.setMode(liveMode2);
                        bean.setStudioUrl(lastTopic);
                        bean.setStudioImage(coverUrl2);
                        bean.setTitle(finalLiveTitle);
                        bean.setUserId("" + mUserInfo.getUserId());
                        bean.setUserName(mUserInfo.getUsername());

                        LiveApi.makeReserve(bean).subscribe(new ISubscriber<MakeReserveTmpResp>(MakeReserveTmpResp.class) {

                            @Override
                            protected void onSuccess(MakeReserveTmpResp makeReserveTmpResp) {
                                LoadingDialog.dismiss();
                                MakeReserveReq tmpBean = makeReserveTmpResp.getData();
                                LoggerUtil.i("直播预告：" + tmpBean.getShowId());
                                //预告分享
                                if (avatarBitmap != null) {
                                    LoggerUtil.i("直播预告分享Id" + tmpBean.getShowId());
                                    // This reassigns the field, so a later reservation starts from
                                    // the already compressed bitmap.
                                    avatarBitmap = FileUtils.compressImageSize(avatarBitmap, 220);
                                    LoggerUtil.i("直播预告分享Id==2 " + tmpBean.getShowId());
                                    // Any exception in this block skips the share and is only
                                    // printed.
                                    try {
                                        TimeUitls.dateFormat(TimeUitls.dateStrtoLong(startTime, "yyyy-MM-dd HH:mm"), "MM月dd日 HH:mm");
                                        // CommonUtils.userId is filled from the stored user only
                                        // when it is empty. An existing value is never overwritten
                                        // here.
                                        if (TextUtils.isEmpty(CommonUtils.userId)) {
                                            CommonUtils.userId = MMkvHelper.getInstance().getUserInfo().getUserId().toString();
                                        }
                                        // The share goes out in every outcome. It uses the
                                        // server's user type when the response has data, and
                                        // otherwise falls back to the cached user type.
                                        LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {

                                            @Override
                                            protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                                if (userInfoTmpResp != null && userInfoTmpResp.getData() != null) {
                                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.live_notice + tmpBean.getShowId(), MiniUtils.Type.live_notice, "【预告】" + finalLiveTitle, avatarBitmap, userInfoTmpResp.getData().getUserType());
                                                } else {
                                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.live_notice + tmpBean.getShowId(), MiniUtils.Type.live_notice, "【预告】" + finalLiveTitle, avatarBitmap, MMkvHelper.getInstance().getUserInfo().getUserType());
                                                }
                                            }

                                            @Override
                                            protected void onError(ApiException e) {
                                                MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.live_notice + tmpBean.getShowId(), MiniUtils.Type.live_notice, "【预告】" + finalLiveTitle, avatarBitmap, MMkvHelper.getInstance().getUserInfo().getUserType());
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            protected void onError(ApiException e) {
                                Log.e("makeReserve", e.getDisplayMessage());
                                LoadingDialog.dismiss();
                            }
                        });
                        // Runs immediately after subscribing. The sheet closes while the
                        // reservation is still in flight.
                        SheetUtils.hidden();
                    } else {
                        ToastUtils.showToastCenter("未登录！请先登录！");
                    }
                }

                @Override
                public void itemSelectForShareCircle(String topic, Bitmap bit) {

                    UserInfoDB mUserInfo = MMkvHelper.getInstance().getUserInfo();
                    if (mUserInfo != null) {
                        if (TextUtils.isEmpty(coverUrl2)) {
                            ToastUtils.showToastCenter("请先设置直播间封面！");
                            return;
                        }

                        String liveTitle = liveRoomTitle.getText().toString();
                        if (TextUtils.isEmpty(liveTitle)) {
                            liveTitle = MMkvHelper.getInstance().getUserInfo().getUsername();
                        }
                        String finalLiveTitle = liveTitle;
                        LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "请稍候...", false, null);

                        MakeReserveReq bean = new MakeReserveReq();
                        bean.setAvatar(mUserInfo.getAvatar());
                        bean.setBeginTime(topic);
                        bean.setMode(liveMode2);
                        bean.setStudioUrl(lastTopic);
                        bean.setStudioImage(coverUrl2);
                        bean.setTitle(finalLiveTitle);
                        bean.setUserId("" + mUserInfo.getUserId());
                        bean.setUserName(mUserInfo.getUsername());

                        LiveApi.makeReserve(bean).subscribe(new ISubscriber<MakeReserveTmpResp>(MakeReserveTmpResp.class) {

                            @Override
                            protected void onSuccess(MakeReserveTmpResp makeReserveTmpResp) {
                                LoadingDialog.dismiss();
                                MakeReserveReq tmpBean = makeReserveTmpResp.getData();
                                LoggerUtil.i("直播预告：" + tmpBean.getShowId());
                                //预告分享
                                if (avatarBitmap != null) {
                                    LoggerUtil.i("直播预告分享Id" + tmpBean.getShowId());
                                    avatarBitmap = FileUtils.compressImageSize(avatarBitmap, 220);
                                    LoggerUtil.i("直播预告分享Id==2 " + tmpBean.getShowId());
                                    try {
                                        TimeUitls.dateFormat(TimeUitls.dateStrtoLong(topic, "yyyy-MM-dd HH:mm"), "MM月dd日 HH:mm");
                                        if (TextUtils.isEmpty(CommonUtils.userId)) {
                                            CommonUtils.userId = MMkvHelper.getInstance().getUserInfo().getUserId().toString();
                                        }
                                        // The link is built from reservation + live_notice +
                                        // showId, then the user id twice. Example: showId 42 and
                                        // user 7 end in "42&userids=7&userid=7".
                                        SheetUtils.showLiveShareForCircle(AnchorRoomActivity.this, true, "即将开播", mUserInfo.getUsername(), mUserInfo.getAvatar(), Constants.reservation + Constants.live_notice + tmpBean.getShowId() + "&userids=" + mUserInfo.getUserId() + "&userid=" + mUserInfo.getUserId()
                                                , coverUrl2, Gravity.CENTER, new CommonActionSheetLiveShareCircle.Builder.OnActionSheetselectListener() {

                                                    @Override
                                                    public void itemSelect(Dialog dialog, int position) {

                                                    }
                                                });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            protected void onError(ApiException e) {
                                Log.e("makeReserve", e.getDisplayMessage());
                                LoadingDialog.dismiss();
                            }
                        });
                        SheetUtils.hidden();
                    } else {
                        ToastUtils.showToastCenter("未登录！请先登录！");
                    }

                }

                @Override
                public void itemSelect(Dialog dialog, int position) {

                }
            });
        } else if (viewId == R.id.settingbig) {
            LiveAnchorSetupDialog liveAnchorSetupDialog = new LiveAnchorSetupDialog();
            // The setup dialog receives roomId, not studioId.
            liveAnchorSetupDialog.setStudioId(roomId);
            liveAnchorSetupDialog.setOnActionSheetselectListener(new LiveAnchorSetupDialog.ItemSelectListener() {
                @Override
                public void itemSelect(String choicePos) {
                    // Same panel toggle as the bgmbtn branch. The popup is dismissed first, and
                    // the panel's visibility and its show/hide calls are kept in step.
                    if ("音乐".equals(choicePos)) {
                        liveAnchorSetupDialog.dismiss();
                        if (popupDialog.isShowing()) {
                            popupDialog.dismiss();
                        }
                        if (audioEffectPanel.isShown()) {
                            audioEffectPanel.setVisibility(View.GONE);
                            audioEffectPanel.hideAudioPanel();
                        } else {
                            audioEffectPanel.setVisibility(View.VISIBLE);
                            audioEffectPanel.showAudioPanel();
                        }
                    } else if ("评论".equals(choicePos)) {
                        liveAnchorSetupDialog.dismiss();
                        showCommentInput(view, false, null, -1, null);
                    } else if ("分享".equals(choicePos)) {
                        liveAnchorSetupDialog.dismiss();
                        showShareSheet();
                    } else if ("清晰度".equals(choicePos)) {
                        LiveClarityDialog clarityDialog = new LiveClarityDialog();
                        // Opens with the last quality chosen here.
                        clarityDialog.setQuality(maxConnect);
                        clarityDialog.setOnActionSheetselectListener(new LiveUserSetupDialog.ItemSelectListener() {
                            @Override
                            public void itemSelect(String choicePos) {
                                clarityDialog.dismiss();
                            }
                        });
                        clarityDialog.setOnVideoQualityChangeListener(new PusherVideoQualityFragment.OnVideoQualityChangeListener() {
                            @Override
                            public void onQualityChange(final int quality) {
                                // Stored before it is applied, so reopening the dialog shows this
                                // choice.
                                maxConnect = quality;
                                setVideoQuality(quality);
                            }
                        });
                        // A failure to show the clarity dialog is only printed. The setup dialog
                        // is still dismissed afterwards.
                        try {
                            clarityDialog.show(getSupportFragmentManager(), "LiveClarityDialog");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        liveAnchorSetupDialog.dismiss();
                    } else if ("镜头翻转".equals(choicePos)) {//镜头翻转
                        switchCamera();
                    } else if ("开启镜像".equals(choicePos)) {
                        if (isMirror) {
                            onMirrorChange(false);
                            liveAnchorSetupDialog.setMirrorState("开启镜像");
                        } else {
                            onMirrorChange(true);
                            liveAnchorSetupDialog.setMirrorState("关闭镜像");
                        }
                    } else if ("设置密码".equals(choicePos)) {
                        // Password changes are refused while PK or mic linking is active. The same
                        // rule guards the public/private switches below.
                        if (isPking) {
                            ToastUtils.showToastCenter("pk中直播间不允许设置密码");
                            return;
                        }
                        if (isConnecting) {
                            ToastUtils.showToastCenter("连麦中直播间不允许设置密码");
                            return;
                        }
                        MakeReserveReq bean = new MakeReserveReq();
                        bean.setStudioId("" + studioId);
                        LiveApi.hasLock(bean).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {

                            @Override
                            protected void onError(ApiException e) {
                                Log.e("hasLock", e.getDisplayMessage());
                            }

                            @Override
                            protected void onSuccess(BoolResp orderConfirmResp) {

                                SheetUtils.anchorPassword(AnchorRoomActivity.this, orderConfirmResp.getData(), false, Gravity.CENTER, new AnchorPwdSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int position, AppCompatEditText edittext) {
                                        if (position == 0) {
                                            SheetUtils.hidden();
                                        } else if (position == 1) {
                                            if (TextUtils.isEmpty(edittext.getText().toString().trim()) || edittext.getText().toString().length() <= 3) {
                                                ToastUtils.showToastCenter("请输入密码");
                                                return;
                                            }
                                            // This menu hides the password sheet before asking for
                                            // confirmation.
                                            SheetUtils.hidden();
                                            SheetUtils.anchorPasswordSure(AnchorRoomActivity.this, "温馨提示", getResources().getString(R.string.live_room_pwd_title), Gravity.CENTER, new AnchorPwdSureSheet.Builder.OnActionSheetselectListener() {
                                                @Override
                                                public void itemSelect(Dialog dialog1, int position) {
                                                    if (position == 0) {
                                                        SheetUtils.hidden();
                                                    } else if (position == 1) {
                                                        SheetUtils.hidden();
                                                    } else {
                                                        MakeReserveReq bean = new MakeReserveReq();
                                                        bean.setPassword(edittext.getText().toString());
                                                        bean.setStudioId("" + studioId);
                                                        LiveApi.inLockStudio(bean).subscribe(new ISubscriber<StringResp>(StringResp.class) {

                                                            @Override
                                                            protected void onSuccess(StringResp orderConfirmResp) {
                                                                SheetUtils.hidden();
                                                                ToastUtils.showToastCenter(orderConfirmResp.getMessage());
                                                                // The setup dialog's visibility label follows the
                                                                // lock. currentRoomKey becomes "0", the same as for
                                                                // a private room.
                                                                liveAnchorSetupDialog.setOpenLiveState("私域直播");
                                                                currentRoomKey = "0";
                                                                SPUtils.get().put(Constants.LIVEROOMPWD, edittext.getText().toString());
                                                            }

                                                            @Override
                                                            protected void onError(ApiException e) {
                                                                SheetUtils.hidden();
                                                                Log.e("lockedStudio", e.getDisplayMessage());
                                                            }
                                                        });
                                                    }
                                                }
                                            });
                                        } else {
                                            SheetUtils.hidden();
                                            SheetUtils.anchorPasswordCancle(AnchorRoomActivity.this, "温馨提示", getResources().getString(R.string.live_room_pwd_cancle_title), Gravity.CENTER, new AnchorPwdCancleSheet.Builder.OnActionSheetselectListener() {
                                                @Override
                                                public void itemSelect(Dialog dialog1, int position) {
                                                    if (position == 0) {
                                                        SheetUtils.hidden();
                                                    } else if (position == 2) {
                                                        MakeReserveReq bean = new MakeReserveReq();
                                                        bean.setPassword(edittext.getText().toString());
                                                        bean.setStudioId("" + studioId);
                                                        LiveApi.unLockStudio(bean).subscribe(new ISubscriber<StringResp>(StringResp.class) {

                                                            @Override
                                                            protected void onSuccess(StringResp orderConfirmResp) {
                                                                ToastUtils.showToastCenter(orderConfirmResp.getMessage());
                                                                liveAnchorSetupDialog.setOpenLiveState("公开直播");
                                                                currentRoomKey = "1";
                                                                SPUtils.get().remove(Constants.LIVEROOMPWD);
                                                            }

                                                            @Override
                                                            protected void onError(ApiException e) {
                                                                Log.e("unLockStudio", e.getDisplayMessage());
                                                            }
                                                        });
                                                        SheetUtils.hidden();
                                                    } else {
                                                        SheetUtils.hidden();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        });
                    } else if ("卡券发放".equals(choicePos)) {
                        // Shows the coupon icon in the room once coupons are reported sent.
                        LiveSendCouponDialog liveSendCouponDialog = new LiveSendCouponDialog(anchorUserId, studioId, userId);
                        liveSendCouponDialog.setOnClickCouponListener(new LiveSendCouponDialog.CouponSendListener() {
                            @Override
                            public void onCouponsSent() {
                                live_coupon.setVisibility(View.VISIBLE);
                            }
                        });
                        try {
                            // A new fragment is added under the "LiveSendCouponDialog" tag only
                            // when no fragment holds that tag yet. Errors in either path are only
                            // printed.
                            if (getSupportFragmentManager().findFragmentByTag("LiveSendCouponDialog") == null) {
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.add(liveSendCouponDialog, "LiveSendCouponDialog");
                                transaction.commit();
                            } else {
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.show(liveSendCouponDialog);
                                transaction.commit();
                            }
                            getSupportFragmentManager().executePendingTransactions();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if ("公开直播".equals(choicePos)) {
                        if (isPking) {
                            ToastUtils.showToastCenter("pk中直播间不允许设置私域直播");
                            return;
                        }
                        if (isConnecting) {
                            ToastUtils.showToastCenter("连麦中直播间不允许设置私域直播");
                            return;
                        }
                        // Confirms on position 2 only. On success the dialog label changes to
                        // "私域直播" and currentRoomKey becomes "0".
                        SheetUtils.anchorPasswordCancle(AnchorRoomActivity.this, "切换为私域直播", getResources().getString(R.string.live_room_siyu_content), Gravity.CENTER, new AnchorPwdCancleSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 0) {
                                    SheetUtils.hidden();
                                } else if (position == 2) {
                                    MakeReserveReq bean = new MakeReserveReq();
                                    bean.setId("" + studioId);
                                    LiveApi.hideStudio(bean).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {

                                        @Override
                                        protected void onError(ApiException e) {
                                            Log.e("hideStudio", e.getDisplayMessage());
                                        }

                                        @Override
                                        protected void onSuccess(BoolResp orderConfirmResp) {
                                            liveAnchorSetupDialog.setOpenLiveState("私域直播");
                                            currentRoomKey = "0";
                                            ToastUtils.showToastCenter("设为私域直播成功");
                                        }
                                    });

                                    SheetUtils.hidden();
                                } else {
                                    SheetUtils.hidden();
                                }
                            }
                        });
                    } else if ("私域直播".equals(choicePos)) {
                        if (isPking) {
                            ToastUtils.showToastCenter("pk中直播间不允许设置公开直播");
                            return;
                        }
                        if (isConnecting) {
                            ToastUtils.showToastCenter("连麦中直播间不允许设置公开直播");
                            return;
                        }
                        SheetUtils.anchorPasswordCancle(AnchorRoomActivity.this, "切换为公开直播", getResources().getString(R.string.live_room_open_content), Gravity.CENTER, new AnchorPwdCancleSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 0) {
                                    SheetUtils.hidden();
                                } else if (position == 2) {
                                    MakeReserveReq bean = new MakeReserveReq();
                                    bean.setStudioId("" + studioId);
                                    // Going public calls unlockStudio without a password and
                                    // removes the stored room password.
                                    LiveApi.unLockStudio(bean).subscribe(new ISubscriber<StringResp>(StringResp.class) {

                                        @Override
                                        protected void onSuccess(StringResp orderConfirmResp) {
                                            ToastUtils.showToastCenter(orderConfirmResp.getMessage());
                                            SPUtils.get().remove(Constants.LIVEROOMPWD);
                                            liveAnchorSetupDialog.setOpenLiveState("公开直播");
                                            ToastUtils.showToastCenter("解除私域直播成功");
                                            currentRoomKey = "1";
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            Log.e("unLockStudio", e.getDisplayMessage());
                                        }
                                    });

                                    SheetUtils.hidden();
                                } else {
                                    SheetUtils.hidden();
                                }
                            }
                        });
                    }
                }
            });
            // The setup dialog is added under the tag "LiveAnchorSetupDialog" each time this
            // button is tapped.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(liveAnchorSetupDialog, "LiveAnchorSetupDialog");
            transaction.commit();
        } else if (viewId == R.id.avatar || viewId == R.id.cover) {
            // The camera preview is stopped before the picker opens. On cancel it is restarted on
            // pusherView. After a pick, resolveMediaSize takes over.
            livePusher.stopCameraPreview(true);
            RxPermissions rxPermissions = new RxPermissions(this);
            // Camera, read-storage and write-storage permissions are requested before the picker
            // opens.
            rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        PictureSelectionModel builder = PictureSelector.create(AnchorRoomActivity.this).openGallery(SelectMimeType.ofImage());
                        builder.setSelectorUIStyle(pictureStyle);
                        builder.setImageEngine(GlideImageEngine.getInstance());
                        builder.isOriginalControl(true);
                        builder.isOpenClickSound(false);
                        builder.isDisplayTimeAxis(true);
                        builder.isOnlyObtainSandboxDir(false);
                        builder.isFastSlidingSelect(true);
                        builder.isPreviewZoomEffect(false);
                        builder.isPreviewAudio(true);
                        builder.isPreviewVideo(false);
                        builder.isPreviewFullScreenMode(true);
                        builder.isPreviewImage(true);
                        builder.isPageStrategy(true);
                        builder.isMaxSelectEnabledMask(true);
                        builder.isDisplayCamera(false);
                        builder.setMaxSelectNum(liveType);
                        builder.setSelectedData(null);
                        builder.isGif(false);
                        builder.forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                resolveMediaSize(result);
                            }

                            @Override
                            public void onCancel() {
                                livePusher.stopCameraPreview(true);
                                livePusher.startCameraPreview(previewView);
                            }
                        });
                    } else if (permission.shouldShowRequestPermissionRationale) {

                        // Both non-picker branches show the same permission dialog. Position 1
                        // opens the settings page through NotificationUtil, and every position
                        // then closes the sheet.
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 1) {
                                    NotificationUtil.toAppSetting();
                                }
                                SheetUtils.hidden();
                            }
                        });
                    } else {
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 1) {
                                    NotificationUtil.toAppSetting();
                                }
                                SheetUtils.hidden();
                            }
                        });
                    }
                }
            });

        } else if (viewId == R.id.liveTopic) {
            // Each tap adds a new topic list dialog under the tag "AnchorTopicListDialog".
            AnchorTopicListDialog anchorTopicListDialog = new AnchorTopicListDialog();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(anchorTopicListDialog, "AnchorTopicListDialog");
            transaction.commit();
        }
    }

    public void onClick2(View view) {
        // The close action is ignored while numtxt2 is visible.
        if (numtxt2.getVisibility() != View.VISIBLE) {
            this.finish();
        }


    }


    @Override
    public void onDebugLog(String log) {
        Log.d("dyh", log);

    }

    @Override
    public void onDestroy() {

        // Set before super.onDestroy so that callbacks arriving during teardown already see the
        // activity as destroyed.
        destroyed = true;
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        roomClosed = true;

        // After destroy this key is null, not the empty string it starts as, so readers must
        // handle both.
        currentRoomKey = null;

        // The stored room password only lives as long as this room.
        SPUtils.get().remove(Constants.LIVEROOMPWD);

        // Passing null drops every pending callback and message, so nothing queued runs against a
        // destroyed activity.
        if (callbackHandler != null) {
            callbackHandler.removeCallbacksAndMessages(null);
        }
        if (animHandler != null) {
            animHandler.removeCallbacksAndMessages(null);
        }

        if (rewardLayout != null) {
            rewardLayout.onDestroy();
        }

        if (rewardLayoutForHeart != null) {
            rewardLayoutForHeart.onDestroy();
        }

        if (mFallingLayout != null) {
            mFallingLayout.release();
        }

        cancelTimer();

        if (null != countDownTimer) countDownTimer.cancel();

        if (likeStats != null) {
            likeStats.stop();
        }
        anchorViewManager.clear();
        anchorViewManager = null;
        if (null != mainHandler) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (liveRoom != null) {
            // Command 3 is the same code that onRecvRoomCustomMsg routes to onExitRequestOverflow.
            // It is sent before exitRoom so it goes out while the anchor is still in the room.
            liveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);

            //主播退出房间
            liveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    ToastUtils.showToastCenter(errInfo);
                }

                @Override
                public void onSuccess() {


                }
            });
        }


    }


    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // Error -7 is handled as a forced logout: the session is cleared and the room closed.
        // Every other code is only shown as a toast.
        if (errorCode == -7) {
            ToastUtils.showToastCenter("您的账号已在其他地方登录,您被迫下线");
            MMkvHelper.getInstance().logout(null);
            trackFinish("5255onError");
            finish();
        } else {
            ToastUtils.showToastCenter(errorCode + " " + errorMsg);
        }
    }

    /**
     * Runs on the main thread because it dismisses a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        if ("share".equals(event.tabTag)) {
            //分享
            shareLive();
            if (userManagerDialog!=null){
                userManagerDialog.dismiss();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The views may not be bound yet, so each one is checked before pausing its animation.
        if (rewardLayout != null) {
            rewardLayout.onPause();
        }
        if (rewardLayoutForHeart != null) {
            rewardLayoutForHeart.onPause();
        }
        if (mFallingLayout != null) {
            mFallingLayout.pauseSpawning();
        }

    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        int cmdInt;
        // A non-numeric cmd is dropped silently. Numbers outside 1 to 4 also fall through the
        // switch with no action.
        try {
            cmdInt = Integer.parseInt(cmd);
        } catch (NumberFormatException e) {
            return;
        }
        switch (cmdInt) {
            case 1:
                queueChatMessage(roomID, userInfo, message);
                break;
            case 2:
                showJoinMessage(userInfo);
                break;
            case 3:
                onExitRequestOverflow(userInfo);
                break;
            case 4:
                sendLikeMessage(userInfo);
                break;
        }
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        // Text tagged with any other room id is ignored.
        if (roomID.equals(this.roomId)) {
            TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
            queueChatMessage(roomID, userInfo, message);
        }


    }

    /**
     * Last showPk message, with pkid and possibly accelerateURL added to its data.
     */
    private Map extraParams;
    boolean statusFlag;

    // Routes each system push message of this room by its type.
    @Override
    public synchronized void onRecvSystem(Map system) {

        // Every branch runs inside this try, so a bad cast, missing key or unparsable number in
        // any message is logged with one fixed line and that message is dropped; later pushes are
        // still handled. The method is synchronized, so pushes are handled one at a time.
        try {
            // A message without a type fails at the first comparison below and is dropped by the
            // outer catch.
            final String type = (String) system.get("type");
            // Pushes for other studios are dropped. String.valueOf lets a numeric studioId match
            // the string roomId, and a missing studioId becomes the text "null".
            if (!String.valueOf(system.get("studioId")).equals(roomId)) {
                return;
            }

            if (type.equals("pushPeopele")) {//人数
                Map data = (Map) system.get("data");
                audienceCount = String.valueOf(data.get("peopleNum"));
                String peopleCumulateNum = String.valueOf(data.get("peopleCumulateNum"));
                // A missing peopleNum becomes the text "null", which passes the emptiness check
                // and makes parseLong throw, so the count is left unchanged.
                if (!TextUtils.isEmpty(audienceCount)) peopleCount = Long.parseLong(audienceCount);
                count.setText(NumberFormatUtils.formatNum(Long.valueOf(audienceCount), false));
                if (userOnlineDialog != null) userOnlineDialog.setOnlineCount(audienceCount); // made when the viewers' list is first opened
            } else if (type.equals("TopThree")) {
                List<LiveSettingEntry.AudiencesDTO> audiencesDTO = GsonUtils.stringToList(GsonUtils.objectToString((List) system.get("data")), LiveSettingEntry.AudiencesDTO.class);
                // An empty or unparsable top-three list keeps the previous audiences on screen.
                if (audiencesDTO != null && audiencesDTO.size() > 0) {
                    liveSetting.setAudiences(audiencesDTO);
                    refreshMembers();
                }
            } else if (type.equals("OredEnvelopeRain")) {//开始下雨
                // Any running rain is paused and released before a new one starts, so two rains
                // never overlap.
                mFallingLayout.pauseSpawning();
                mFallingLayout.release();
                mFallingLayout.startRain(-1);
                Map data = (Map) system.get("data");
                //开始
                long startTime = Long.valueOf("" + data.get("startTime"));
                long time = Long.valueOf("" + data.get("rainTime"));
                // Absolute end in epoch milliseconds: start, plus rainTime seconds, plus 3000 ms.
                // For example, startTime 1,700,000,000,000 and rainTime 10 give 1,700,000,013,000.
                setCountdown(startTime + (time * 1000) + 3000);

            } else if (type.equals("CredEnvelopeRain")) {//停止下雨
                mFallingLayout.pauseSpawning();
                mFallingLayout.release();
            } else if (type.equals("BeginVote")) {//发起投票
                try {
                    isMuted = true; // the vote flag its result reads (liveStarted is the PK sound switch)
                    luckyBag2.setVisibility(View.VISIBLE);
                    List<VoteSendReq.VotesDTO> strings = GsonUtils.stringToList(GsonUtils.objectToString((List) system.get("data")), VoteSendReq.VotesDTO.class);
                    votes = strings;
                    LoggerUtil.i(votes.toString());
                    // For example, a start of 1,000,000 ms and a time of 60 s end at 1,060,000 ms.
                    // If that moment has passed, the panel stays hidden, but isMuted and
                    // luckyBag2 are already set. At least two votes are needed, each with a first
                    // gift id present in giftMap; otherwise the inner catch drops the rest
                    // silently.
                    Long endTime = votes.get(0).getStartTime() + votes.get(0).getTime() * 1000;
                    if (endTime > System.currentTimeMillis()) {
                        vote.setVisibility(View.VISIBLE);
                        isAudioOnly = true;
                        voteTime.setEndTime(endTime);
                        voteTime.setTicking(true);
                        voteTime.setClockListener2(new ClockView.ClockListener() {
                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onWarning() {
                                // The panel is hidden from the warning callback, because onFinish
                                // does nothing.
                                voteTime.setTicking(false);
                                vote.setVisibility(View.INVISIBLE);
                            }
                        });

                        // Both sides start at 1 instead of 0, the same value ShowVote uses for a
                        // 0:0 count, so the bar opens evenly split.
                        progressview.setProgressA(1);
                        progressview.setProgressB(1);
                        progressview.refresh();
                        voteA.setText(votes.get(0).getVoteName() + ":" + progressview.percent(0) + "%");
                        voteB.setText(votes.get(1).getVoteName() + ":" + progressview.percent(0) + "%");
                        lottery2.setEndTime(endTime);
                        lottery2.setTicking(true);

                        // giftMap is keyed by the gift id as a string; a gift missing from the map
                        // throws here.
                        GlideUtil.getInstance().loadImage(giftA, UrlcodeUtil.urlEncode(giftMap.get("" + votes.get(0).getGiftIds().get(0)).getUrl()));
                        GlideUtil.getInstance().loadImage(giftB, UrlcodeUtil.urlEncode(giftMap.get("" + votes.get(1).getGiftIds().get(0)).getUrl()));
                    }
                } catch (Exception e) {
                }
            } else if (type.equals("Dialogue")) {
                try {
                    // Co-host list changes are ignored while a PK runs.
                    if (!isPking) {
                        String data = GsonUtils.objectToString((List) system.get("data"));
                        // A list holding only null serializes as "[null]" and is treated like an
                        // empty list: the first entry of anchorList leaves, which needs anchorList
                        // to be non-empty.
                        if ("[null]".equals(data)) {
                            onAnchorExit(anchorList.get(0));
                        } else {
                            List<AnchorInfo> anchorInfoList = GsonUtils.stringToList(data, AnchorInfo.class);
                            LoggerUtil.i(anchorInfoList.toString());
                            if (anchorInfoList == null || anchorInfoList.size() == 0) {
                                onAnchorExit(anchorList.get(0));
                            } else {
                                for (AnchorInfo anchorInfo : anchorInfoList) {
                                    onAnchorEnter(anchorInfo);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } else if (type.equals("startPk")) {
                try {
                    // isLiveStarted lets only the first of startPk or showPk call showPkInfo.
                    if (!isLiveStarted) {
                        isLiveStarted = true;
                        pk_view.setVisibility(View.VISIBLE);
                        pk_icon.setVisibility(View.VISIBLE);
                        pk_time.setChengFaText(-1);
                        membersLayoutLeft.setVisibility(View.VISIBLE);
                        membersLayoutRight.setVisibility(View.VISIBLE);
                        show_sub.setVisibility(View.VISIBLE);

                        showPkInfo(system);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("Text".equals(type)) {
                showTextAnimation(system.get("data") + "", 1000, 0);
            } else if (type.equals("endPk")) {
                try {
                    stopPk(true, anchorInfo);
                } catch (Exception e) {
                }
            } else if (type.equals("showPk")) {
                try {
                    pk_view.setVisibility(View.VISIBLE);
                    membersLayoutLeft.setVisibility(View.VISIBLE);
                    membersLayoutRight.setVisibility(View.VISIBLE);
                    show_sub.setVisibility(View.VISIBLE);

                    Map data = (Map) system.get("data");
                    pkEntry = GsonUtils.stringToObject(GsonUtils.objectToString(data), LivePkEntry.class);
                    // 拿到成员列表信息
                    if (roomId.equals(pkEntry.getInitiate())) {
                        pkUserId = pkEntry.getAccept().substring(2);
                        if (pkEntry.getInitiateRankings() != null && pkEntry.getInitiateRankings().size() > 0) {
                            refreshLeftMembers(pkEntry.getInitiateRankings());
                        }
                        if (pkEntry.getAcceptRankings() != null && pkEntry.getAcceptRankings().size() > 0) {
                            refreshRightMembers(pkEntry.getAcceptRankings());
                        }

                        // The PK counts as running for 300000 ms (5 minutes) after startTime. The
                        // bar is redrawn only inside that window; after it, only the score labels
                        // change.
                        if (pkEntry.getStartTime() + 300000 > System.currentTimeMillis()) {
                            // A 0:0 score is drawn as 1:1, giving an even split.
                            if (pkEntry.getInitiateResult().intValue() == 0 && pkEntry.getAcceptResult().intValue() == 0) {
                                progressPkView.setProgressA(1);
                                progressPkView.setProgressB(1);
                            } else {
                                progressPkView.setProgressA(pkEntry.getInitiateResult().intValue());
                                progressPkView.setProgressB(pkEntry.getAcceptResult().intValue());
                                progressViewLeft.setText(pkEntry.getInitiateResult().toString());
                                progressViewRight.setText(pkEntry.getAcceptResult().toString());
                            }
                            progressPkView.refresh();
                            progressViewLeft.setText(pkEntry.getInitiateResult().toString());
                            progressViewRight.setText(pkEntry.getAcceptResult().toString());


                        } else {
                            progressViewLeft.setText(pkEntry.getInitiateResult().toString());
                            progressViewRight.setText(pkEntry.getAcceptResult().toString());
                        }


                    }

                    // This room accepted the PK: the same steps with the sides swapped. Both
                    // branches run only if the initiate and accept ids are equal.
                    if (roomId.equals(pkEntry.getAccept())) {
                        pkUserId = pkEntry.getInitiate().substring(2);
                        if (pkEntry.getAcceptRankings() != null && pkEntry.getAcceptRankings().size() > 0) {
                            refreshLeftMembers(pkEntry.getAcceptRankings());
                        }
                        if (pkEntry.getInitiateRankings() != null && pkEntry.getInitiateRankings().size() > 0) {
                            refreshRightMembers(pkEntry.getInitiateRankings());
                        }

                        if (pkEntry.getStartTime() + 300000 > System.currentTimeMillis()) {
                            if (pkEntry.getInitiateResult().intValue() == 0 && pkEntry.getAcceptResult().intValue() == 0) {
                                progressPkView.setProgressA(1);
                                progressPkView.setProgressB(1);
                            } else {
                                progressPkView.setProgressA(pkEntry.getAcceptResult().intValue());
                                progressPkView.setProgressB(pkEntry.getInitiateResult().intValue());
                                progressViewLeft.setText(pkEntry.getAcceptResult().toString());
                                progressViewRight.setText(pkEntry.getInitiateResult().toString());
                            }
                            progressPkView.refresh();
                            progressViewLeft.setText(pkEntry.getAcceptResult().toString());
                            progressViewRight.setText(pkEntry.getInitiateResult().toString());


                        }
                    }

                    // pkid is written into the same map that extraParams points at, so showPkInfo
                    // sees it; for initiate "ab12" and accept "cd34", pkid is "ab12cd34" and pkId2
                    // is "cd34ab12".
                    data.put("pkid", pkEntry.getInitiate() + pkEntry.getAccept());
                    pkId2 = pkEntry.getAccept() + pkEntry.getInitiate();
                    extraParams = system;

                    // showPkInfo needs anchorInfo for accelerateURL, so a showPk that arrives
                    // before anchorInfo is set only stores extraParams.
                    if (!isLiveStarted && anchorInfo != null) {
                        isLiveStarted = true;

                        data.put("accelerateURL", anchorInfo.accelerateURL);

                        showPkInfo(extraParams);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.i(e.getMessage());
                }
            } else if (type.equals("topGoods")) {
                try {
                    goods_card.setVisibility(View.VISIBLE);

                    GoodsInfo goodsInfo = GsonUtils.stringToObject(GsonUtils.objectToString((Map) system.get("data")), GoodsInfo.class);
                    showGoodsCard(goodsInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("endLive".equals(type)) {
                trackFinish("4646" + type);
                finish();
            } else if (type.equals("startLottery")) {
                try {
                    PrizeReq prizeRequest = GsonUtils.stringToObject(GsonUtils.objectToString((Map) system.get("data")), PrizeReq.class);
                    this.prizeRequest = prizeRequest;
                    Long endTime = prizeRequest.getStartTime() + prizeRequest.getRainTime() * 1000;
                    lottery.setEndTime(endTime);
                    lottery.setTicking(true);
                    img_bag.setImageResource(R.mipmap.img_bag);
                    ViewAnimator.showAndFloat(img_bag);
                    luckyBag.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            } else if (type.equals("endLottery")) {
                try {
                    if (luckyBagDialog != null) {
                        luckyBagDialog.dismiss();
                    }
                    luckyBag.setVisibility(View.GONE);
                    lottery.setTicking(false);
                    final String data = system.get("data").toString();
                    // The result loads after a delay of RandomUtil.randomInt(10, 3000)
                    // milliseconds. A no-argument Handler binds to the calling thread's Looper, so
                    // this branch needs a thread that has one.
                    new Handler().postDelayed(new LotteryLoadTask(this, data), RandomUtil.randomInt(10, 3000));
                } catch (Exception e) {
                }
            } else if (type.equals("ShowVote")) {
                try {
                    Map data = (Map) system.get("data");
                    // Option names are the map keys and their order comes from keySet iteration,
                    // so which option lands on side A follows the map's own ordering; fewer than
                    // two keys throws and the message is dropped.
                    Set<String> set = data.keySet();
                    // Values are truncated to int before drawing, so 62.7 shows as 62.
                    double percentage1 = Double.valueOf(data.get(set.toArray()[0]) + "");
                    double percentage2 = Double.valueOf(data.get(set.toArray()[1]) + "");
                    // 0:0 is drawn as 1:1, so resultVote then shows a draw.
                    if (percentage1 == 0 && percentage2 == 0) {
                        progressview.setProgressA(1);
                        progressview.setProgressB(1);
                        progressview.refresh();
                    } else {
                        progressview.setProgressA((int) percentage1);
                        progressview.setProgressB((int) percentage2);
                        progressview.refresh();
                    }
                    voteA.setText(set.toArray()[0] + ":" + progressview.percent((int) percentage1) + "%");
                    voteB.setText(set.toArray()[1] + ":" + progressview.percent((int) percentage2) + "%");
                    // The winner label is read back from the bar, so A wins only if its truncated
                    // value is larger.
                    if (progressview.getProgressA() > progressview.getProgressB()) {
                        resultVote.setText("A");
                    } else if (progressview.getProgressA() < progressview.getProgressB()) {
                        resultVote.setText("B");
                    } else {
                        resultVote.setText("平局");
                    }
                } catch (Exception e) {
                }
            } else if (type.equals("EndVote")) {
                // Clears the isAudioOnly flag that BeginVote set.
                isAudioOnly = false;
                voteTime.setTicking(false);
                lottery2.setTicking(false);
                vote.setVisibility(View.GONE);
                luckyBag2.setVisibility(View.GONE);
                showVoteResultDialog();
            } else if (type.equals("Gift")) {
                try {
                    GiftReq giftReq = GsonUtils.stringToObject(GsonUtils.objectToString((Map) system.get("data")), GiftReq.class);
                    // Gifts sent by the logged-in user are not shown here.
                    if (giftReq.getCurrentUser().getUserId() != MMkvHelper.getInstance().getUserInfo().getUserId()) {
                        // The gift id and count are parsed as floats and cast to int, so "3" gives
                        // 3; non-numeric text throws and drops the gift.
                        final float rank = Float.parseFloat(giftReq.getMkGift().getId());
                        final float num = Float.parseFloat(giftReq.getNum());
                        // One LiveRoom is reused for every incoming gift, and its fields are
                        // filled by position: avatar takes the gift motion URL, title takes the
                        // sender's avatar, viewCount takes the sender's id and author takes the
                        // price.
                        currentGiftBean.setCoverUrl(giftReq.getMkGift().getGiftUrl());
                        currentGiftBean.setSummary(giftReq.getMkGift().getName());
                        currentGiftBean.setRank((int) rank);
                        currentGiftBean.setAvatar(giftReq.getMkGift().getMotionUrl());
                        currentGiftBean.setTag(giftReq.getCurrentUser().getUsername());
                        currentGiftBean.setTitle(giftReq.getCurrentUser().getAvatar());
                        currentGiftBean.setViewCount(giftReq.getCurrentUser().getUserId());

                        currentGiftBean.setGiftCount((int) num);
                        currentGiftBean.setStartTime(2700L);
                        currentGiftBean.setAuthor(giftReq.getMkGift().getPrice());

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Null checks keep a missing layout from stopping the other one.
                                if (rewardLayout != null) {
                                    rewardLayout.showGift(currentGiftBean);
                                    rewardLayout.keepGift(currentGiftBean, 2000);
                                }
                                if (rewardLayoutForHeart != null) {
                                    rewardLayoutForHeart.showGift(currentGiftBean);
                                    rewardLayoutForHeart.keepGift(currentGiftBean, 2000);
                                }
                            }
                        });

                    }
                } catch (Exception e) {
                }
            } else if ("lock".equals(type)) {
                live_status.setVisibility(View.VISIBLE);
                live_status.setImageResource(R.mipmap.icon_live_siyuzhibo_logo);
            } else if ("unlock".equals(type)) {
                live_status.setVisibility(View.VISIBLE);
                live_status.setImageResource(R.mipmap.icon_live_gongkaizhibo_logo);
            } else if ("coupon".equals(type)) {
                live_coupon.setVisibility(View.VISIBLE);
                img_bag.setImageResource(R.mipmap.img_bag_coupon);
                ViewAnimator.showAndFloat(img_bag);
            } else if ("popularGift".equals(type)) {//人气票任务
                Map data = (Map) system.get("data");
                // The whole message is serialized and data is read back with optString, so the
                // nested object reaches Gson as JSON text.
                String jsonStr = GsonUtils.objectToString(system);
                JSONObject jsonObject = null;
                jsonObject = new JSONObject(jsonStr);
                String contentS = jsonObject.optString("data");
                popularGiftData = GsonUtils.stringToObject(contentS, PopOrWishGiftBean.DataDTO.class);
                if (userManagerDialog != null) {
                    userManagerDialog.setRenqiData(popularGiftData);
                }
                if ("alive".equals(popularGiftData.getStatus())) {
                    live_paiHang.setVisibility(View.VISIBLE);
                    // contentView is added only when the flipper has no child, or has one child
                    // that is a different view; with two or more children nothing is added.
                    if (viewFliper.getChildCount() == 0) {
                        viewFliper.addView(contentView);
                    } else if (viewFliper.getChildCount() == 1) {
                        if (viewFliper.getChildAt(0) != null) {
                            if (!viewFliper.getChildAt(0).equals(contentView)) {
                                viewFliper.addView(contentView);
                            }
                        } else {
                            viewFliper.addView(contentView);
                        }
                    }
                } else if ("stop".equals(popularGiftData.getStatus())) {
                    if (userManagerDialog != null) {
                        userManagerDialog.setRenqiData(popularGiftData);
                    }
                    // Flipping stops while the panel is removed. It restarts only if two or more
                    // panels remain, and the ranking area is hidden when none remain.
                    viewFliper.stopFlipping();
                    viewFliper.removeView(contentView);
                    if (viewFliper.getChildCount() > 1) {
                        viewFliper.startFlipping();
                    } else if (viewFliper.getChildCount() < 1) {
                        live_paiHang.setVisibility(View.INVISIBLE);
                    }
                    // The task succeeds when now reaches max; the failure toast is skipped once
                    // destroyed is set.
                    if (popularGiftData.getNow() >= popularGiftData.getMax()) {
                        ToastUtils.showToastCenter("人气票任务完成");
                    } else if (!destroyed) {
                        ToastUtils.showToastCenter("人气票任务失败，请再接再厉");
                    }
                }
                // A single panel is never flipped; two or more flip continuously.
                if (viewFliper.getChildCount() == 1) {
                    viewFliper.stopFlipping();
                } else {
                    if (!viewFliper.isFlipping()) {
                        viewFliper.startFlipping();
                    }
                }
                leftLabel.setText(popularGiftData.getNow() + "");
                popularAllNum.setText("/" + popularGiftData.getMax());
            } else if ("wishGift".equals(type)) {
                Map data = (Map) system.get("data");
                String jsonStr = GsonUtils.objectToString(system);
                JSONObject jsonObject = null;
                jsonObject = new JSONObject(jsonStr);
                String contentS = jsonObject.optString("data");
                wishGiftData = GsonUtils.stringToObject(contentS, PopOrWishGiftBean.DataDTO.class);
                if (userManagerDialog != null) {
                    userManagerDialog.setXinyuanData(wishGiftData);
                }
                if ("alive".equals(wishGiftData.getStatus())) {
                    // Same add rule as the popular-gift panel, applied to rootView.
                    if (viewFliper.getChildCount() == 0) {
                        viewFliper.addView(rootView);
                    } else if (viewFliper.getChildCount() == 1) {
                        if (viewFliper.getChildAt(0) != null) {
                            if (!viewFliper.getChildAt(0).equals(rootView)) {
                                viewFliper.addView(rootView);
                            }
                        } else {
                            viewFliper.addView(rootView);
                        }
                    }
                } else if ("stop".equals(wishGiftData.getStatus())) {
                    if (userManagerDialog != null) {
                        userManagerDialog.setXinyuanData(wishGiftData);
                    }
                    // Same removal rule as the popular-gift panel, applied to rootView.
                    viewFliper.stopFlipping();
                    viewFliper.removeView(rootView);
                    if (viewFliper.getChildCount() > 1) {
                        viewFliper.startFlipping();
                    } else if (viewFliper.getChildCount() < 1) {
                        live_paiHang.setVisibility(View.INVISIBLE);
                    }
                    if (wishGiftData.getNow() >= wishGiftData.getMax()) {
                        ToastUtils.showToastCenter("心愿礼物任务完成");
                    } else if (!destroyed) {
                        ToastUtils.showToastCenter("心愿礼物任务失败，请再接再厉");
                    }
                }
                if (viewFliper.getChildCount() == 1) {
                    viewFliper.stopFlipping();
                } else {
                    if (!viewFliper.isFlipping()) {
                        viewFliper.startFlipping();
                    }
                }
                textC.setText(wishGiftData.getNow() + "");
                textD.setText("/" + wishGiftData.getMax());

            } else if ("popularGiftNode".equals(type)) {
                String data1 = GsonUtils.objectToString(system);
                Log.e("popularGiftNode", data1.toString());

                final PopOrWishGiftBean push1 = GsonUtils.stringToObject(data1, PopOrWishGiftBean.class);
                ToastUtils.showToastCenter("主播人气票还差" + push1.getData().getLast() + "人哦，倒计时" + push1.getData().getNodeTime() + "秒");
                // nodeTime is in seconds and must be a whole number, or parseLong throws and the
                // message is dropped.
                setLikeTotal(Long.parseLong(push1.getData().getNodeTime()));
                if (userManagerDialog != null) {
                    userManagerDialog.startLeftCountdown(push1.getData());
                }
            } else if ("wishGiftNode".equals(type)) {
                final PopOrWishGiftBean push1 = GsonUtils.stringToObject(GsonUtils.objectToString(system), PopOrWishGiftBean.class);
                // The wish-gift toast waits 1000 ms, while the popular-gift toast shows at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastCenter("主播心愿单还差" + push1.getData().getLast() + "人哦，倒计时" + push1.getData().getNodeTime() + "秒");
                    }
                }, 1000);
                setHeartTotal(Long.parseLong(push1.getData().getNodeTime()));
                if (userManagerDialog != null) {
                    userManagerDialog.startRightCountdown(push1.getData());
                }
            } else if ("limit".equals(type)) {
                LiveLimitBean limitPush = GsonUtils.stringToObject(GsonUtils.objectToString(system), LiveLimitBean.class);
                if ("minute".equals(limitPush.getData().getType())) {
                    live_countdown_minute_layout.setVisibility(View.VISIBLE);
                    live_countdown_minute.setText(limitPush.getData().getTime());

                    // The minute warning stays visible for 2500 ms and then hides itself; no tick
                    // updates the text.
                    new CountDownTimer(2500L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            live_countdown_minute_layout.setVisibility(View.GONE);
                            this.cancel();
                        }
                    }.start();
                } else if ("seconds".equals(limitPush.getData().getType())) {
                    live_countdown_second_layout.setVisibility(View.VISIBLE);
                    long millisUntilFinished = Long.parseLong(limitPush.getData().getTime());
                    // time is in seconds: "30" runs 30000 ms and shows the remaining whole seconds
                    // each tick. At zero the live is ended on the server; the screen closes only
                    // if that call succeeds, and an error toast leaves it open.
                    countDownTimer = new CountDownTimer(millisUntilFinished * 1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            live_countdown_second.setText(millisUntilFinished / 1000L + "s");
                        }

                        @Override
                        public void onFinish() {
                            live_countdown_second_layout.setVisibility(View.GONE);
                            LiveApi.endLive(roomId).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                @Override
                                protected void onSuccess(BaseResponse response) {
                                    AnchorRoomActivity.this.finish();
                                }

                                @Override
                                protected void onError(ApiException exception) {
                                    ToastUtils.showToastCenter(exception.getDisplayMessage());
                                }
                            });
                            this.cancel();
                        }

                    }.start();
                }
            }
        } catch (Exception e) {
            LoggerUtil.i("全部捕捉系统推送消息");
        }
    }
    int giftIndex;
    private LivePreWindowDialog livePreWindowDialog;

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
        // A missing stored setting is replaced by a new AnchorSetUpDB, so that class's defaults
        // decide whether link-mic is allowed.
        AnchorSetUpDB info = MMkvHelper.getInstance().getAnchorSetUpInfo();
        if (info == null) {
            info = new AnchorSetUpDB();
        }
        if (!info.isLianmai) {
            LoggerUtil.i("主播连线邀请设置拒绝！");
            liveRoom.responseJoinAnchor(anchorInfo.userID, false, "主播拒绝了您的连麦请求");
            return;
        }
        // Any open audience connect dialog is dismissed even when the request is then refused.
        if (audienceConnectDialog != null) {
            audienceConnectDialog.dismiss();
        }

        // anchorList must be non-null here. Any entry in it means a link is already active.
        if (anchorList.size() > 0) {
            liveRoom.responseJoinAnchor(anchorInfo.userID, false, "主播拒绝了您的连麦请求");
            return;
        }
        if (isPking) {
            liveRoom.responseJoinAnchor(anchorInfo.userID, false, "主播拒绝了您的连麦请求");
            return;
        }

        LinkeReq req=new LinkeReq();
        req.setAuthorId(anchorInfo.userID+"");
        // The requester's avatar and id come from their profile, not from the AnchorInfo. If the
        // lookup fails it is only logged, and the requester gets no answer from this method.
        HomeApiSimple.getPersonalHomepageDetails(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException errors) {
                Log.e("5122",errors.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp resp) {
                Bundle bundle = new Bundle();
                bundle.putString("user", resp.getData().getAvatar());
                bundle.putString("userID", resp.getData().getUserId());
                bundle.putString("studioId", roomId);
                bundle.putString("anchor", liveSetting.getStudio().getAnchorImage());
                connectAgreeDialog.setArguments(bundle);
                try {
                    if (getSupportFragmentManager().findFragmentByTag("liveConnectAgreeDialog") == null) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.add(connectAgreeDialog, "liveConnectAgreeDialog");
                        ft.commit();
                    } else {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.show(connectAgreeDialog);
                        ft.commit();
                    }
                    getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

        AnchorSetUpDB info = MMkvHelper.getInstance().getAnchorSetUpInfo();
        if (info == null) {
            info = new AnchorSetUpDB();
        }
        if (!info.isPKInvite) {
            liveRoom.responseRoomPK(anchorInfo.userID, false, "主播拒绝了您的pk请求");
            return;
        }

        if (isConnecting) {
            liveRoom.responseRoomPK(anchorInfo.userID, false, "主播拒绝了您的pk请求");
            return;
        }
        if (isPking) {
            liveRoom.responseRoomPK(anchorInfo.userID, false, "当前对方在PK状态");
            return;
        }

        // This needs at least 13 pull URLs in the stream settings. A shorter list throws
        // IndexOutOfBoundsException before any dialog is shown.
        String url = liveSetting.getStreamUrls().getTencentPull().get(12).getUrl();
        // Kept in a field so the pending PK opponent stays available after this callback returns.
        this.anchorInfo=anchorInfo;

        // The agree dialog is created once and reused. Each request replaces its arguments and
        // callback.
        if (pkAgreeDialog == null) {
            pkAgreeDialog = new PkAgreeDialog();
        }

        Bundle bundle = new Bundle();
        bundle.putString("user", anchorInfo.userAvatar);
        bundle.putString("userID", anchorInfo.userID);
        bundle.putString("userName", anchorInfo.userName);
        bundle.putString("studioId", roomId);
        bundle.putString("anchor", liveSetting.getStudio().getAnchorImage());
        pkAgreeDialog.setArguments(bundle);
        try {
            if (getSupportFragmentManager().findFragmentByTag("mPkAgreeDialog") == null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(pkAgreeDialog, "mPkAgreeDialog");
                ft.commit();
            } else {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.show(pkAgreeDialog);
                ft.commit();
            }
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback is attached after the dialog is shown, carrying the chosen pull URL and the
        // requesting anchor.
        pkAgreeDialog.setCallback(new PkAcceptCallback(this, url, anchorInfo));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shop entry and guild permission are checked again every time the screen returns to the
        // foreground.
        checkShoppingEntry();
        checkGuildPermission();
        if(rewardLayout!=null){
            rewardLayout.onResume();
        }
        if(rewardLayoutForHeart!=null){
            rewardLayoutForHeart.onResume();
        }
    }

    @Override
    public void onRoomDestroy(String s) {
        LoggerUtil.e("房间已解散");
    }

    View api;

    public void onShopWindow(View view) {
        try {
            // Toggles api between shown and gone. Any exception is only printed.
            if (api.isShown()) {
                api.setVisibility(View.GONE);
            } else {
                api.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("stop","stoppppppppp");
    }

    public void bindRestartPk(String pkId) {
        // An empty or null pkId makes the button do nothing.
        restartPk.setOnClickListener(new OnClickDoubeListener() {

            @Override
            public void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(pkId)) {
                    return;
                }
                LinkMicReq req = new LinkMicReq();
                req.setPkId(pkId);
                // Restarting first ends the current PK on the server. State is reset and startPk
                // is called only when that succeeds.
                LiveApi.studioEndPk(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(ApiException errors) {
                        ToastUtils.showToastCenter("重新pk发起失败，请退出pk再发起");
                    }

                    @Override
                    protected void onSuccess(BoolResp resp) {
                        ToastUtils.showToastCenter("已发起重新PK申请");
                        giftIndex = 1;
                        pk_icon.setVisibility(View.VISIBLE);
                        pk_time.setChengFaText(-1);
                        pk_time.setIsChengFa(false);
                        // isPking is cleared before startPk runs, so the room reads as not in PK
                        // while the new one starts.
                        isPking = false;
                        startPk();
                    }
                });

            }
        });

    }

    /**
     * Synchronized so concurrent callers post and send their messages one at a time.
     */
    public synchronized void sendTextMessage(String content) {
        TextMessage textMessage = TextMessage.create(content);
        textMessage.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
        textMessage.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        textMessage.setTitle(liveSetting.getStudio().getTitle() );
        textMessage.setType("1");
        // The local copy goes to messageHandler as what = 1 before the network send. It is shown
        // even if the send then fails.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = textMessage;
        messageHandler.sendMessage(message);
        // Only the send is guarded. A null user info or liveSetting above throws out of this
        // method.
        try {
            liveRoom.sendRoomTextMsg(content, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
                @Override
                public void onError(int i, String s) {
                    // A send failure is only logged. The local copy already posted stays visible.
                    Log.d("dev", "sendRoomTextMsg error:");

                }

                @Override
                public void onSuccess() {
                    Log.d("dev", "sendRoomTextMsg success:");
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }

    }

    @OnClick(R2.id.shopping)
    public void shopping(View v) {
        WidgetApi.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp resp) {
                // A null data object means the user is not a merchant. Only user types containing
                // "6" then get the shop window; everyone else gets the upgrade sheet.
                if (resp.getData() != null) {
                    long time = 0;
                    long nowTime = 0;
                    boolean indateRead = false;
                    try {
                        time = resp.getData().getIndate();
                        nowTime = System.currentTimeMillis();
                        indateRead = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Falls back to the shop window when the expiry date cannot be read
                        if (!indateRead) {
                            if (livePreWindowDialog == null) {
                                livePreWindowDialog = new LivePreWindowDialog(anchorUserId, studioId, userId);
                            }
                            livePreWindowDialog.setSourcePage("AnchorRoomActivity");
                            try {
                                if (getSupportFragmentManager().findFragmentByTag("LivePreWindowDialog") == null) {
                                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                    ft.add(livePreWindowDialog, "LivePreWindowDialog");
                                    ft.commit();
                                } else {
                                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                    ft.show(livePreWindowDialog);
                                    ft.commit();
                                }
                                getSupportFragmentManager().executePendingTransactions();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (!indateRead) {
                        return;
                    }
                    // Days left until the merchant membership expires, rounded up
                    long deltaTime = time - nowTime;
                    // For example, 90,000,000 ms left is one full day of 86,400,000 ms plus
                    // 3,600,000 ms, giving 2 days. Anything from 0 up to under one day gives 1,
                    // and a past expiry leaves 0.
                    int deltaDay = 0;
                    if (deltaTime > 24 * 60 * 60 * 1000) {
                        deltaDay = (int) (deltaTime / (24 * 60 * 60 * 1000)) + ((deltaTime % (24 * 60 * 60 * 1000) > 0 ? 1 : 0));
                    } else {
                        if (deltaTime < 24 * 60 * 60 * 1000 && deltaTime >= 0) {
                            deltaDay = 1;
                        }
                    }
                    // An expired membership shows the upgrade sheet unless the user type contains
                    // "6". Those users always reach the shop window.
                    if (deltaDay <= 0&&!MMkvHelper.getInstance().getUserInfo().getUserType().contains("6")) {
                        SheetUtils.smallShopDialog(AppManager.getAppManager().currentActivity(), 17, "", "", new SmallShopSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog actionSheet, int index) {
                                // Index 1 only closes the sheet. Index 0 closes it and opens the
                                // VIP authentication page.
                                if(index==1){
                                    SheetUtils.hidden();
                                }
                              else if(index==0){
                                    SheetUtils.hidden();
                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                }


                            }
                        });
                    } else {
                        if (livePreWindowDialog == null) {
                            livePreWindowDialog = new LivePreWindowDialog(anchorUserId, studioId, userId);
                        }
                        livePreWindowDialog.setSourcePage("AnchorRoomActivity");
                        try {
                            if (getSupportFragmentManager().findFragmentByTag("LivePreWindowDialog") == null) {
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                ft.add(livePreWindowDialog, "LivePreWindowDialog");
                                ft.commit();
                            } else {
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                ft.show(livePreWindowDialog);
                                ft.commit();
                            }
                            getSupportFragmentManager().executePendingTransactions();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if(MMkvHelper.getInstance().getUserInfo().getUserType().contains("6")){
                        if (livePreWindowDialog == null) {
                            livePreWindowDialog = new LivePreWindowDialog(anchorUserId, studioId, userId);
                        }
                        livePreWindowDialog.setSourcePage("AnchorRoomActivity");
                        try {
                            if (getSupportFragmentManager().findFragmentByTag("LivePreWindowDialog") == null) {
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                ft.add(livePreWindowDialog, "LivePreWindowDialog");
                                ft.commit();
                            } else {
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                ft.show(livePreWindowDialog);
                                ft.commit();
                            }
                            getSupportFragmentManager().executePendingTransactions();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        SheetUtils.smallShopDialog(AppManager.getAppManager().currentActivity(), 17, "", "", new SmallShopSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog actionSheet, int index) {
                                if(index==1){
                                    SheetUtils.hidden();
                                }
                                else if(index==0){
                                    SheetUtils.hidden();
                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                }


                            }
                        });
                    }
                }

            }

            @Override
            protected void onError(ApiException errors) {
                Log.e("checkMerchant", errors.getDisplayMessage());
            }
        });


    }

    /**
     * Opens the end-of-live card for this room under the tag "dialog3".
     */
    @OnClick(R2.id.shut)
    public void shut(View v) {
        AnchorLiveOverCardFragment fragment = new AnchorLiveOverCardFragment();
        fragment.setLiveId(roomId);
        FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
        ft2.add(fragment, "dialog3");
        ft2.commit();
    }

    @OnClick({R2.id.shut4, R2.id.shut2})
    public void shut4(View v) {

        // The action sheet takes a LiveSettingBean, so only these studio fields are copied across.
        // anchorId is converted to a string.
        LiveSettingBean liveSettingEntry = new LiveSettingBean();
        LiveSettingBean.StudioDTO studioDTO=new LiveSettingBean.StudioDTO();
        studioDTO.setAnchorId(liveSetting.getStudio().getAnchorId()+"");
        studioDTO.setAnchorImage(liveSetting.getStudio().getAnchorImage());
        studioDTO.setUserId(liveSetting.getStudio().getUserId());
        studioDTO.setTitle(liveSetting.getStudio().getTitle());
        studioDTO.setAnchorName(liveSetting.getStudio().getAnchorName());
        studioDTO.setChatroomId(liveSetting.getStudio().getChatroomId());
        liveSettingEntry.setStudio(studioDTO);

        SheetUtils.showActionSheetInfo(AnchorRoomActivity.this, true, liveSettingEntry, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String title) {
                // The sheet reports actions by key. Share closes the info sheet first, while
                // report opens the report page with the studio owner's user id and then closes it.
                if (title.equals("share_btn")) {
                    SheetUtils.hiddenInfo();
                    showShareSheet();
                } else if (title.equals("jubao")) {
                    ARouter.getInstance().build("/module_home/Report").withString("userId", liveSetting.getStudio().getUserId()+"").navigation();
                    SheetUtils.hiddenInfo();
                } else if (title.equals("关注")) {
                    ToastUtils.showToastCenter("不能关注自己");
                }
            }

            @Override
            public void itemSelectForJoinGroup(String title, String url, String inviteCode) {

            }

            @Override
            public void itemSelect(Dialog actionSheet, int index) {

            }
        });
    }//主播接收申请连麦对话框


    /**
     * 记录分享并弹出分享面板（微信 / 朋友圈）
     */
    public void showShareSheet() {
        // The share is recorded before the sheet is shown, even if the user then closes the sheet.
        recordShare(roomId);
        // runOnUiThread lets this method be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SheetUtils.showActionSheetCoursePart2(AnchorRoomActivity.this, false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String text) {
                        // Only these three labels act; any other text is ignored.
                        if (text.equals("close")) {
                            SheetUtils.hidden();
                        } else if (text.equals("微信")) {
                            shareLive();
                        } else if (text.equals("朋友圈")) {
                            // liveSetting and its studio must be loaded before the circle option
                            // is chosen.
                            String userid = liveSetting.getStudio().getUserId() + "";
                            // Each variable extends the previous query string. For example, user
                            // 7, room r1, viewer 9 and record 5 give
                            // "7&room_id=r1&userids=9&recordid=5".
                            String roomNO = userid + "&room_id=" + roomId;//房间ID
                            String userID = roomNO + "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
                            String recordIDPram = userID + "&recordid=" + recordId;//记录id
                            String studio_id = liveMode2 + "";
                            String shareUrl = "";
                            // Mode "20" shares as type=1; any other mode shares as type=2.
                            if (studio_id.equals("20")) {
                                shareUrl = Constants.live_share_for_circle + "?type=1&userid=" + recordIDPram;
                            } else {
                                shareUrl = Constants.live_share_for_circle + "?type=2&userid=" + recordIDPram;
                            }
                            SheetUtils.showLiveShareForCircle(AnchorRoomActivity.this, true, "直播中", liveSetting.getStudio().getUserName(), liveSetting.getStudio().getAnchorImage(), shareUrl, liveSetting.getStudio().getStudioImage(), 17,
                                    new CommonActionSheetLiveShareCircle.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog dialog, int position) {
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

    /**
     * 请求连麦
     */
    public void requestLinkMic(String cdnType2) {
        // Both dialogs close as soon as the other side accepts, but the join is confirmed to the
        // room only after the server agrees.
        liveRoom.requestJoinAnchor(cdnType2 + "", new IMLVBLiveRoomListener.RequestJoinAnchorCallback() {
            @Override
            public void onAccept() {

                if (null != audienceConnectDialog && !audienceConnectDialog.isHidden()) {
                    audienceConnectDialog.dismiss();
                }
                if (null != connectDialog && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }
                LinkMicReq req = new LinkMicReq();
                req.setStudioId(roomId);
                req.setUserID(cdnType2 + "");
                LiveApi.agreeDialogue(req)
                        .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                            @Override
                            protected void onSuccess(BaseResponse s) {
                                // isConnecting is set only after the server accepts. On error no
                                // join response is sent and isConnecting stays unchanged.
                                isConnecting = true;
                                liveRoom.responseJoinAnchor(cdnType2, true, "");
                                // goodsCountdownActive is cleared on both success and error.
                                goodsCountdownActive = false;
                            }

                            @Override
                            protected void onError(ApiException e) {
                                goodsCountdownActive = false;
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });
            }

            @Override
            public void onReject(String reason) {
                if (null != connectDialog && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }

                ToastUtils.showToastCenter(reason);
            }


            @Override
            public void onTimeOut() {
                ToastUtils.showToastCenter("嘉宾暂未同意您的连麦请求");
                if (null != connectDialog && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }
            }

            // Errors only close the dialog and show no message, unlike reject and timeout.
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (null != connectDialog && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }

            }
        });
    }
    private LikeCounter likeAnimator;

    /**
     * likeView must have no parent yet, since it is added to container here; it is removed again
     * when the whole set ends.
     */
    public void playLikeAnimation(FrameLayout container, ImageView likeView) {

        likeView.setImageResource(R.mipmap.icon_dianzan_video);
        container.addView(likeView);
        AnimatorSet likeAnimatorSet = new AnimatorSet();
        // Timeline in ms: the like pops from 2x to 0.9x and fades in over 0–100, then settles to
        // 1x at 150–200. From 400 it rises 600px (ending at 1200), fades out by 700 and grows to
        // 3x by 1100. offsets must hold at least four values, because the tilt index is 0 to 3.
        likeAnimatorSet.play(propertyAnimator(likeView, "scaleX", 2.0f, 0.9f, 100, 0))
                .with(propertyAnimator(likeView, "scaleY", 2.0f, 0.9f, 100, 0))
                .with(rotateAnimator(likeView, 0, 0, offsets[new Random().nextInt(4)]))
                .with(alphaAnimator(likeView, 0.0f, 1.0f, 100, 0))

                .with(propertyAnimator(likeView, "scaleX", 0.9f, 1.0f, 50, 150))
                .with(propertyAnimator(likeView, "scaleY", 0.9f, 1.0f, 50, 150))
                .with(createTranslateAnimator(likeView, 0, -600, 800, 400))
                .with(alphaAnimator(likeView, 1.0f, 0, 300, 400))

                .with(propertyAnimator(likeView, "scaleX", 1.0f, 3f, 700, 400))
                .with(propertyAnimator(likeView, "scaleY", 1.0f, 3f, 700, 400));
        likeAnimatorSet.start();
        // The set ends only after its longest child, about 1200 ms, so a listener registered after
        // start still receives the end.
        likeAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                container.removeView(likeView);
            }
        });

        // Counts taps since the last report; the count goes out as obj and is reset to 0 once
        // sent.
        lastTickTime++;
        if (likeAnimator == null) {
            likeAnimator = new LikeCounter();
            likeAnimator.setup(1, 3);
        }
        if (likeAnimator.isThresholdReached()) {
            LinkeReq req = new LinkeReq();
            req.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
            req.setStudioId("" + liveSetting.getStudio().getId());
            req.setType("like");
            req.setObj(lastTickTime + "");
            // CommonUtils.req is filled before the proxied actiondo runs; keep this order. This
            // class's own actiondo is empty, so the report goes through LogProxy.
            CommonUtils.req = GsonUtils.objectToString(req);
            ((ActionInterface) LogProxy.getInstance(AnchorRoomActivity.this)).actiondo();
            lastTickTime = 0;
        }
    }


    @Override
    public void actiondo() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(final MessageEvent messageEvent) {
        // messageEvent.type must be non-null, since it is logged and compared below.
        LoggerUtil.i(messageEvent.type);
        // The camera preview is restarted for every MessageEvent, whatever its type; any failure
        // is only printed.
        try {
            livePusher.stopCameraPreview(true);
            livePusher.startCameraPreview(previewView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (messageEvent.type.equals("data")) {

            Intent intent = messageEvent.intent;
            List<String> mSelected = com.lxj.matisse.Matisse.obtainSelectPathResult(intent);
            String cameraPath = com.lxj.matisse.Matisse.obtainCaptureVideoResult(intent);
            String headImage = com.lxj.matisse.Matisse.obtainCaptureImageResult(intent);

            // Each source that is present is loaded at 120dp, shown with 6dp corners and uploaded.
            // avatarUrl keeps the last one set, so the selected list wins over the camera path,
            // which wins over headImage. The loads finish asynchronously, so the avatar shows
            // whichever load finishes last.
            if (headImage != null) {
                avatarUrl = headImage;
                Glide.with(this).load(headImage).override(AndroidUtil.dip2px(120f)).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                        avatar.setImageDrawable(resource);
                        avatar.setRadius(AndroidUtil.dip2px(6f));
                        uploadStudioImage(resource);

                    }
                });
            }
            if (cameraPath != null) {
                avatarUrl = cameraPath;
                Glide.with(AppManager.getAppManager().currentActivity())
                        .load(cameraPath).override(AndroidUtil.dip2px(120f)).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                        avatar.setImageDrawable(resource);
                        avatar.setRadius(AndroidUtil.dip2px(6f));
                        uploadStudioImage(resource);
                    }
                });
            }
            if (mSelected != null) {
                for (String content : mSelected) {
                    LoggerUtil.i(content);
                    avatarUrl = content;
                    Glide.with(AppManager.getAppManager().currentActivity())
                            .load(content).override(AndroidUtil.dip2px(120f)).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            avatar.setImageDrawable(resource);
                            avatar.setRadius(AndroidUtil.dip2px(6f));
                            uploadStudioImage(resource);

                        }
                    });
                }

            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TextMessageEvent message) {
        // share closes the user info sheet first, then opens the share sheet.
        if (null != message) {
            SheetUtils.showChatUserInfo(AppManager.getAppManager().currentActivity(), message.message.getUserName(), message.message.getUserAvatar(), message.message.getUserId(), new LiveChatUserInfoSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void share() {
                    SheetUtils.hiddenInfo();
                    showShareSheet();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoPathEvent messageEvent) {
        if ("onDestroy".equals(messageEvent.path)) {
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(IntEvent intValue) {
        // Only value 2 is handled. It shows the live-over card for this room under tag "dialog3",
        // added without a container view.
        if (intValue.value == 2) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            AnchorLiveOverCardFragment f = new AnchorLiveOverCardFragment();
            f.setLiveId(roomId);
            ft.add(f, "dialog3");
            ft.commit();
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle bundle) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }


    @Override
    public void onKickoutJoinAnchor() {

    }
}
