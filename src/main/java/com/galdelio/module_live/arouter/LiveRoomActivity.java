package com.galdelio.module_live.arouter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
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
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.entries.GoodsDetails;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.LRUCache;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.HeadWithHonorFrameLayout;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.dialog.CustomerDialogForLiveNew;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.energyview.LedouTimer;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.popup.LivePopup;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.library_widget.shadow.ShadowImageView;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.entries.LiveLotteryEntry;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.AddressReq;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.manager.RoomManager;
import com.galdelio.module_live.message.MessageContent;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.ui.activity.MessageAdapter;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveAddressDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveChangeNameDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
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
import com.xw.banner.Banner;
import com.zhangyf.gift.RewardLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import xyz.doikki.PIPManager;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_widget.http.entries.FindPageEntry;
import com.galdelio.library_widget.http.resp.FindPageTmpResp;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;
import android.widget.ListView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.dialog.CommonDialog;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.req.LiveRoomReq;
import com.galdelio.module_live.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_live.http.resp.bean.LiveSettingTmpResp;
import com.galdelio.module_live.http.resp.bean.RecentNoteTmpResp;
import android.os.Bundle;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.LiveSettingBean;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.GuildByUserIdTmpResp;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_live.fragment.VoteCardFragment;
import com.galdelio.module_live.http.resp.TestDataMessage;
import com.tencent.http.HomeApi;
import java.io.Serializable;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.dialog.GoodsInfo;
import com.galdelio.library_widget.http.req.CouponReq;
import com.galdelio.module_live.http.req.MuteUser;
import com.galdelio.module_live.http.resp.bean.LiveRecationResp;
import com.galdelio.module_live.widget.ViewAnimator;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserCouponDialog;
import com.galdelio.module_live.widget.ProgressView;
import java.util.Set;
import android.graphics.BitmapFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.blankj.utilcode.util.StringUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_widget.http.resp.IsOpenLocalGroupResp;
import com.galdelio.library_widget.progress.ProgressLoading;
import com.galdelio.module_live.fragment.VoteResultFragment;
import com.galdelio.module_live.http.entries.StreamUrl;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.req.MakeReserveReq;
import com.galdelio.module_live.http.resp.bean.StreamTmpResp;
import com.tencent.liteav.demo.TCUtils;
import com.tencent.tuicore.TUICore;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import com.galdelio.library_base.utils.GoodsDetailsJumpUtils;
import com.galdelio.module_live.animation.AnimationFactory;
import com.galdelio.module_live.animation.BounceAnimator;
import com.galdelio.module_live.http.req.AnchorIdReq;
import com.galdelio.module_live.http.resp.bean.GroupTmpResp;
import com.galdelio.library_widget.energyview.DetailType;
import com.galdelio.library_widget.svga.SvgaLoader;
import com.galdelio.module_live.http.resp.bean.AddressTmpResp;
import com.galdelio.module_live.message.GiftMessage;
import com.galdelio.module_live.message.InfoMessage;
import com.galdelio.module_live.message.RoomInfoMessage;
import com.galdelio.module_live.messageView.GiftMsgView;
import com.galdelio.module_live.messageView.InfoMsgView;
import com.galdelio.module_live.messageView.RoomInfoMsgView;
import com.galdelio.module_live.messageView.TextMsgView;
import com.opensource.svgaplayer.SVGACallback;
import com.tencent.http.resp.GroupJoinTypeChoosedResp;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.demo.beauty.BeautyParams;
import android.animation.AnimatorListenerAdapter;
import android.view.Gravity;
import android.widget.Toast;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetLiveShareCircle;
import com.galdelio.library_widget.gift.GiftItem;
import com.galdelio.module_live.arouter.model.CommentCallback;
import com.galdelio.module_live.http.entries.LedouGiftEntry;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.LedouGiftResp;
import com.galdelio.module_live.http.resp.bean.LotteryResp;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagListWinnersFragment;
import app.common.events.EventMessage;
import java.util.Random;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import androidx.fragment.app.FragmentTransaction;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_widget.numbercount.RainLedou;
import com.galdelio.module_live.http.entries.VoteGiftEntry;
import com.galdelio.module_live.http.req.RedPacketReq;
import com.galdelio.module_live.http.req.VoteGiftReq;
import com.galdelio.module_live.http.resp.bean.VoteGiftTmpResp;
import com.tencent.liteav.demo.widget.TCSimpleUserInfo;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import com.galdelio.library_base.http.resp.LivePeriodLastTmpResp;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupPayLeDouSheet;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupSheet;
import com.galdelio.library_widget.actionsheet.LiveOpenBlueVSheet;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.module_live.http.req.LuckyBagReq;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagFragment;
import com.galdelio.module_pay_order.widget.ActionSheetManager;
import com.galdelio.module_pay_order.widget.ActionSheetPwd;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.mmkv.MMKV;
import com.galdelio.library_base.interfaces.OnViewClickVibrate;
import com.galdelio.library_widget.actionsheet.CloseLinkMicSheet;
import com.galdelio.library_widget.numbercount.TextAdmin;
import com.galdelio.module_live.widget.linkmic.MicSeatView;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AudienceInfo;
import app.common.event.BundleEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import xyz.doikki.videoplayer.player.VideoViewManager;
import androidx.appcompat.widget.AppCompatEditText;
import com.galdelio.library_widget.actionsheet.AnchorPwdSheet;
import com.galdelio.module_live.event.TagEvent;
import com.galdelio.module_live.http.entries.LiveLotteryEntryForNew;
import org.json.JSONObject;
import android.content.Intent;
import butterknife.OnClick;
import com.galdelio.library_widget.view.LoadingView;
import com.galdelio.library_widget.actionsheet.LiveChatUserInfoSheet;
import com.galdelio.module_live.event.CouponEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.event.TextMessageEvent;
import com.galdelio.module_live.http.entries.LiveEndResultEntry;
import com.galdelio.module_live.util.LiveHeartbeat;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserSetupDialog;


@Route(path = "/module_live/LiveRoom")
public class LiveRoomActivity extends LiveMainActivity implements IMLVBLiveRoomListener, ActionInterface {

    /** Lifts the speaking ban once its end time has passed. */
    private class SpeakTimerTask extends TimerTask {
        @Override
        public void run() {
            // This runs on the Timer's own thread, not the main thread. The elapsed count only
            // goes up by one per run; the unmute decision depends only on the wall clock reaching
            // speakEndTime.
            speakElapsed += 1L;
            if (System.currentTimeMillis() >= speakEndTime) {
                // The timer is cancelled before muted is cleared and the toast is shown, so the
                // unmute happens once even if another run was due.
                stopSpeakTimer();
                muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }
    }

    /** Ends the red packet rain once its end time has passed. */
    private class RainTimerTask extends TimerTask {
        @Override
        public void run() {
            // This also runs on the Timer thread. The rain ends only when the wall clock reaches
            // rainEndTime, however many ticks have passed.
            rainElapsed += 1L;
            if (System.currentTimeMillis() >= rainEndTime) {
                // The falling layout is stopped, then cleared, then onRainFinished() is called, so
                // the finish handler sees an empty layout.
                cancelTimer();
                mFallingLayout.pauseSpawning();
                mFallingLayout.release();
                showCustomerDialog();
            }
        }
    }

    int screenWidth;
    private LiveInputTextMsgDialog inputTextMsgDialog;
    int screenHeight;
    private int currentTab;
    private boolean isInitialized;
    RoomManager roomManager;
    @Autowired(name = "intent_url")
    String intentUrl;
    private GiftBean currentGift;
    @Autowired(name = "intent_url2")
    String userId;
    private PopOrWishGiftBean.DataDTO popGiftData;
    private boolean muted;
    private PopOrWishGiftBean.DataDTO wishGiftData;
    private LiveGiftPanelNewDialog giftPanelDialog;
    ShadowImageView popGiftImage;
    CustomerDialogForLiveNew customerDialog;
    TextView popGiftName;
    private int anchorLevel;
    TextView wishGiftName;
    private String roomName;
    RelativeLayout giftLayout;
    private int anchorId;
    private String giftId;
    private Timer rainTimer;
    private LivePkEntry pkEntry;
    View popularGiftView;
    private Timer speakTimer;
    View wishGiftView;
    private RainTimerTask rainTimerTask;
    private MicSeatManager linkMicHelper;
    TextView popularNowText;
    private SpeakTimerTask speakTimerTask;
    private boolean isLinkMic;
    TextView popularTargetText;
    TextView wishNowText;
    private Button linkMicButton;
    TextView wishTargetText;
    private UserConnectAgreeDialog connectAgreeDialog;
    private String streamId;
    LinearLayout popularGiftLayout;
    private long enterTime;
    LinearLayout wishGiftLayout;
    public VideoView videoView;
    private MessageAdapter messageAdapter;
    long countdownA;
    @BindView(6418)
    RelativeLayout animation_layout;
    @BindView(6419)
    LottieAnimationView animation_view;
    @BindView(6981)
    TextView count;
    @BindView(6982)
    TextView countNumber;
    long countdownB;
    @BindView(7080)
    TextView desc_txt;
    @BindView(7123)
    FrameLayout doubleview;
    @BindView(7167)
    RelativeLayout empty_layout;
    private LivePopup livePopup;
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
    private LiveSettingEntry liveSetting;
    @BindView(7616)
    HeadWithHonorFrameLayout headWithHonorFrameLayout;
    @BindView(7553)
    TextView hot_buy_num;
    int giftNum;
    @BindView(7618)
    ImageView imgHeadSub;
    @BindView(7622)
    ImageView img_bag;
    @BindView(7687)
    ImageView isMuteView;
    private LiveShoppingDialog shoppingDialog;
    @BindView(7807)
    ImageView jiami_empty_layout;
    private LiveUserManagerDialog userManagerDialog;
    private LiveUserOnlineDialog userOnlineDialog;
    private boolean isAnchorOnline;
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
    private LiveConnectDialog connectDialog;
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
    private MLVBLiveRoom mlvbLiveRoom;
    private GoodsDetails goodsDetails;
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
    private int roomType;
    boolean isFollowed;
    private String anchorName;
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
    private String anchorAvatar;
    private List<VoteSendReq.VotesDTO> votes;
    @BindView(8780)
    RelativeLayout renqi_bang;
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
    @BindView(9060)
    ImageView shopping;
    @BindView(9062)
    RelativeLayout shopping_layout;
    @BindView(9074)
    FrameLayout show_sub;
    @BindView(9198)
    SVGAImageView svgaImage;
    private boolean isPaused;
    @BindView(9256)
    RelativeLayout textAnimView;
    private PIPManager pipManager;
    @BindView(9584)
    TextView useridTxt;
    @BindView(9585)
    TextView useridTxtSub;
    @BindView(9587)
    LevelImageTextView usernameTxt;
    @BindView(9588)
    TextView usernameTxtSub;
    private StandardVideoController videoController;
    ChatListView chatListView;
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
    private PrizeReq prizeReq;
    boolean isPrizeShown;
    private LiveLotteryEntry lotteryEntry;
    LiveAddressDialog addressDialog;
    private TCHeartLayout heartLayout;
    private LiveChangeNameDialog changeNameDialog;
    private LikeCounter likeCounter;
    private long lastClickTime = 0L;
    int retryCount = 0;
    private List<AnchorInfo> anchorInfoList = new ArrayList<>();
    private int linkMicState = 2;
    /**
     * Chat messages are kept here by the handler below; it is created with a capacity of 2000.
     */
    LRUCache messageCache = new LRUCache<>(2000);
    Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            try {
                int what = message.what;
                // what 0 and what 1 are handled the same way: one MessageContent is added. what 2
                // expects an ArrayList and adds every element.
                if (what == 0) {
                    MessageContent content = (MessageContent) message.obj;
                    if (content != null) {
                        // Each message gets a fresh random UUID key, so two identical messages are
                        // both kept rather than one replacing the other. The cache was created
                        // with a capacity of 2000.
                        messageCache.put(UUID.randomUUID().toString(), content);
                    }
                    // The adapter is refreshed even when obj was null, which just redraws the
                    // current cache.
                    chatAdapter.updateFromCache(messageCache);
                } else if (what == 1) {
                    MessageContent content = (MessageContent) message.obj;
                    if (content != null) {
                        messageCache.put(UUID.randomUUID().toString(), content);
                    }
                    chatAdapter.updateFromCache(messageCache);
                } else if (what == 2) {
                    ArrayList contents = (ArrayList) message.obj;
                    for (int i = 0; i < contents.size(); i++) {
                        messageCache.put(UUID.randomUUID().toString(), contents.get(i));
                    }
                    chatAdapter.updateFromCache(messageCache);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    boolean alreadyJoinedGroup = false;
    private int pageSize = 10;
    boolean isPkStarted = false;
    boolean isVoteStarted = false;
    long createTime = System.currentTimeMillis();
    private String currentGiftId = null;
    private int totalCount = 0;
    private int pageIndex = 1;
    private String streamUrl = "";
    private String roomTitle = "";
    private boolean isShareShown = false;
    LuckyBagDialog luckyBagDialog = new LuckyBagDialog();
    Map<String, GiftBean> giftMap = new HashMap<>();

    /**
     * 数据请求对象
     */
    private BeginLiveReq beginLiveReq = new BeginLiveReq();

    private UserIdReq userIdReq = new UserIdReq();

    boolean isGoodsCardShown = false;
    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    int selectedGoodsIndex = -1;
    boolean isPkMode = false;
    int pkResult = -1;
    float[] floatOffsets = new float[]{-30.0F, -20.0F, 0.0F, 20.0F, 30.0F};
    long lastLikeTime = 0L;
    private List<LiveRoom> giftBeanList = new ArrayList<>();
    private LiveRoom currentGiftBean = new LiveRoom();
    int selectedAddressIndex = 0;
    List<ImageView> audienceImages = new ArrayList<>();
    /**
     * Avatars load at 48x48. The launcher icon is used while loading and on error. The
     * ColorDrawable is used when the image source is null.
     */
    RequestOptions avatarOptions = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
            .fallback(new ColorDrawable(-65536)).override(48, 48);
    List<TextMessage> pendingMessages = new ArrayList<>();
    boolean isChatEnabled = false;
    boolean isLinkedEnabled = false;
    long rainEndTime = 0L;
    long speakEndTime = 0L;
    protected long rainElapsed = 0L;
    protected long speakElapsed = 0L;
    int joinMsgDelay = 1000;
    boolean svgaPlaying = false;

    final Handler uiHandler = new Handler();
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            LoggerUtil.e("sendGiftBeanListSize=" + giftBeanList.size());
            if (giftBeanList != null && giftBeanList.size() > 0) {
                if (!svgaPlaying) {
                    for (int x = 0; x < giftBeanList.size(); x++) {
                        playSvga(giftBeanList.get(x).getSummary(), giftBeanList.get(x).getAvatar(), x);
                    }
                }
            }
            // This task reposts itself every second with no stop condition, so it keeps running
            // until it is removed from uiHandler. While svgaPlaying is false, every queued entry
            // is passed to playSvga with its index.
            uiHandler.postDelayed(this, 1000L);
        }
    };
    private boolean isCountingA = true;
    @SuppressLint("NewApi")
    private Handler countdownHandlerA = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 && isCountingA) {
                // Each tick lowers the count by one and schedules the next tick one second later.
                // The chain stops once the count reaches 0, or at the next tick after isCountingA
                // turns false. For example, countdownA = 3 reaches 0 after about 3 seconds, and no
                // further message is sent.
                if (countdownA > 0L) {
                    countdownA--;
                    countdownHandlerA.sendEmptyMessageDelayed(0, 1000L);
                }
            }
        }
    };
    private boolean isCountingB = true;
    @SuppressLint("NewApi")
    private Handler countdownHandlerB = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 && isCountingB) {
                // This follows the same rule as countdown A but uses countdownB and isCountingB.
                if (countdownB > 0L) {
                    countdownB--;
                    countdownHandlerB.sendEmptyMessageDelayed(0, 1000L);
                }
            }
        }
    };

    /**
     * The value is stored as is and RainTimerTask compares it with System.currentTimeMillis(), so
     * it must be an absolute time in epoch milliseconds. A plain length such as 5000 would already
     * be in the past, and the rain would end on the first tick. Unboxing a null Long throws
     * NullPointerException before the timer starts.
     */
    private void setRainEndTime(Long duration) {
        rainEndTime = duration;
        startFallingTimer();
    }

    private void removeRemoteAnchor(AnchorInfo info) {
        if (anchorInfoList != null) {
            // Removing through the iterator avoids ConcurrentModificationException. Only the first
            // entry whose userID matches, ignoring case, is removed, so a duplicate entry would
            // stay in the list. If info.userID is null, equalsIgnoreCase throws.
            Iterator<AnchorInfo> iterator = anchorInfoList.iterator();
            while (iterator.hasNext()) {
                AnchorInfo anchor = iterator.next();
                if (info.userID.equalsIgnoreCase(anchor.userID)) {
                    iterator.remove();
                    break;
                }
            }
            // Both branches run the same teardown: reset link-mic, stop the remote view, then
            // release the seat for this user ID.
            resetLinkMic();
            mlvbLiveRoom.stopRemoteView(info);
            linkMicHelper.release(info.userID);
        } else {
            resetLinkMic();
            mlvbLiveRoom.stopRemoteView(info);
            linkMicHelper.release(info.userID);
        }
    }

    private void followAnchor(LinkeReq req) {
        // The follow request is asynchronous. The log request below is built and sent right away,
        // whether the follow succeeds or fails.
        HomeApiSimple.addFollow(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp lineResp) {
                ToastUtils.showToastCenter("谢谢您的关注");
                fansSub.setVisibility(View.GONE);
            }
        });
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAnchorUserId("" + req.getLikedId());
        // The studio ID is the text "10" followed by the followed user's ID, joined as strings,
        // not added as numbers. A liked ID of 123 gives "10123".
        linkeReq.setStudioId("10"+req.getLikedId());
        linkeReq.setType("follow");
        // CommonUtils.req is a static field, so it is set just before actiondo() runs, and each
        // call overwrites the previous value.
        CommonUtils.req = GsonUtils.objectToString(linkeReq);
        ((ActionInterface) LogProxy.getInstance(LiveRoomActivity.this)).actiondo();
    }

    /** 选择地址弹框 */
    private void showAddressPicker(ArrayList<AddressItem> list) {
        MultiTypeAdapter adapter = new MultiTypeAdapter<>(this, new ArrayList<>());
        adapter.setData(list);
        SheetUtils.showSelectAddress2(this, "选择地址", adapter,new ActionSheetSimple.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String string) {
                SheetUtils.hidden();
                // Matches use contains(), and "add" is tested first. A string containing both
                // "add" and "confirm" opens the add-address dialog.
                if (string.contains("add")) {
                    // The dialog is created once and reused on later "add" selections. Any
                    // exception from show() is printed instead of being thrown.
                    if (addressDialog == null) {
                        addressDialog = new LiveAddressDialog();
                    }
                    try {
                        addressDialog.show(getSupportFragmentManager(), "liveAddressDialog");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (string.contains("confirm") && selectedAddressIndex < adapter.getData().size()) {
                    AddressItem addressItem = (AddressItem) adapter.getData().get(selectedAddressIndex);
                    if (addressItem == null) {
                        return;
                    }
                    AddressReq addressReq = new AddressReq();
                    addressReq.setId(addressItem.getId() + "");
                    // The confirmed address is submitted with isDefault "1".
                    addressReq.setIsDefault("1");
                    submitAddress(addressReq,null);
                    SheetUtils.hidden();
                }
            }

            @Override
            public void itemSelect(Dialog dialog, int i) {

            }
        });
        // The loading dialog is dismissed only after the sheet has been asked to show.
        LoadingDialog.dismiss();
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // The tapped position is saved for the later "confirm" selection, and every row is
                // redrawn so only that row appears selected.
                selectedAddressIndex = position;
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
    private MLVBLiveRoom liveRoom;
    private int maxSendCount;
    private String lastPkTip;
    private LiveInputTextMsgDialog inputDialog;
    private boolean anchorJoinPending;
    private long timestamp = 0L;
    Handler handler = messageHandler;


    /**
     * Both branches give the chat list the same margins: 360 dp top and 12 dp on each side. Only
     * the constraints of the push container differ.
     */
    private void adjustChatLayout(boolean anchorExist) {
        FrameLayout mlvb_fl_push = findViewById(R.id.mlvb_fl_push);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mlvb_fl_push.getLayoutParams();
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) chatListView.getLayoutParams();
        if (anchorExist) {
            params.rightToRight = 0;
            params.bottomToBottom = 0;
            params.leftToLeft = 0;
            params.rightToRight = 0;
            params.topToTop = 0;
            // The chat list is removed and re-added so its new layout params take effect.
            // Re-adding also puts it last in messageview's child order.
            messageview.removeView(chatListView);
            params2.topMargin = AndroidUtil.dip2px(360.f);
            params2.leftMargin = AndroidUtil.dip2px(12.f);
            params2.rightMargin = AndroidUtil.dip2px(12.f);
            chatListView.setLayoutParams(params2);
            messageview.addView(chatListView);
        } else {
            params.topToTop = R.id.mlvb_guideline_h2;
            params.bottomToBottom = R.id.mlvb_guideline_h;
            params.leftToLeft = 0;
            params.rightToRight = 0;
            messageview.removeView(chatListView);
            params2.topMargin = AndroidUtil.dip2px(360.f);
            params2.leftMargin = AndroidUtil.dip2px(12.f);
            params2.rightMargin = AndroidUtil.dip2px(12.f);
            chatListView.setLayoutParams(params2);
            messageview.addView(chatListView);
        }
        // The push container's params are applied once, after either branch has edited them.
        mlvb_fl_push.setLayoutParams(params);
    }


    /**
     * Returns an animator that has not been started; the caller must call start(). Alpha moves
     * linearly from fromAlpha to toAlpha after the given delay.
     */
    public static ObjectAnimator fadeAnimator(final View view, float fromAlpha, float toAlpha, long durationMillis, long delay) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha);
        anim.setInterpolator(new LinearInterpolator());
        anim.setStartDelay(delay);
        anim.setDuration(durationMillis);
        return anim;
    }

    /**
     * params are rotation keyframes in degrees. The identity interpolator gives the same constant
     * speed as LinearInterpolator.
     */
    public static ObjectAnimator rotateAnimator(final View view, long durationMillis, long delay, float... params) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", params);
        anim.setDuration(durationMillis);
        anim.setStartDelay(delay);
        anim.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float v) {
                return v;
            }
        });
        return anim;
    }

    /**
     * Despite the parameter names, any float property with a matching setter on the view can be
     * animated, e.g. "translationY". ObjectAnimator finds that setter by its name.
     */
    public static ObjectAnimator propertyAnimator(final View view, String property, float fromAlpha, float toAlpha, long durationMillis, long delay) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, property, fromAlpha, toAlpha);
        anim.setInterpolator(new LinearInterpolator());
        anim.setStartDelay(delay);
        anim.setDuration(durationMillis);
        return anim;
    }
    private void checkContestActivity() {
        LiveApi.findActivityPage(null).subscribe(new ISubscriber<FindPageTmpResp>(FindPageTmpResp.class) {
            @Override
            protected void onSuccess(FindPageTmpResp data) {
                boolean findActivity = false;
                if (data != null && data.getData() != null) {
                    FindPageEntry entry = data.getData();
                    if (entry.getRecords() != null && entry.getRecords().size() > 0) {
                        for (FindPageEntry.RecordsBean records : entry.getRecords()) {
                            // Exact match on the activity name. The first match ends the search,
                            // and empty or null records leave findActivity false.
                            if ("广场舞直播大赛活动".equals(records.getName())) {
                                findActivity = true;
                                break;
                            }
                        }
                    }
                }
                // The runnable is posted only when an activity matched. So this only ever makes
                // the entry VISIBLE, and a miss leaves its visibility unchanged.
                boolean visible = findActivity;
                if (findActivity && live_mathc_for_user != null) {
                    // The view change is posted to the UI thread, so it is correct whichever
                    // thread delivers onSuccess.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            live_mathc_for_user.setVisibility(visible ? View.VISIBLE : View.GONE);
                        }
                    });
                }
            }

            @Override
            protected void onError(ApiException e) {
                // A failed lookup is only logged, and the contest entry keeps its current
                // visibility.
                LoggerUtil.e("活动列表接口异常："+e.getDisplayMessage());
            }
        });
    }
    /**
     * Marks the lucky bag as joined and posts the entry text to the room. Precondition: prizeReq,
     * luckyBagDialog, liveSetting, handler and the cached user info are all set.
     */
    private void submitPrizeEntry() {
        ToastUtils.showToastCenter("发表评论吧 -已成功参与福袋");

        // Records which room the entry was made in, under the key "studioId".
        SPUtils.get().put("studioId", intentUrl);

        prizeReq.setSatisfy(true);
        luckyBagDialog.dismiss();
        //在本地消息列表中显示
        TextMessage msg = TextMessage.obtain(prizeReq.getEntryinfo());
        msg.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
        msg.setUserId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
        msg.setTitle(liveSetting.getStudio().getTitle());
        msg.setType("1");
        // The local echo goes through the handler (what = 1) before the network send. The message
        // shows in the list even if sendRoomTextMsg later fails.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = msg;
        handler.sendMessage(message);
        // Send failures are only logged. The local echo and the satisfied flag are not rolled
        // back.
        liveRoom.sendRoomTextMsg(prizeReq.getEntryinfo(), new SendRoomTextMsgCallback() {
            @Override
            public void onError(int i, String s) {
                Log.d("dyh", "sendRoomTextMsg error:");
            }

            @Override
            public void onSuccess() {
                Log.d("dyh", "sendRoomTextMsg success:");

            }
        });


        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
        linkeReq.setStudioId(liveSetting.getStudio().getId() + "");
        linkeReq.setType("voice");

        // The request travels through the static CommonUtils.req, not as an argument. It stays set
        // after this method returns.
        CommonUtils.req = GsonUtils.objectToString(linkeReq);
        ((ActionInterface) LogProxy.getInstance(this)).actiondo();

    }


    private void shareLiveRoom() {
        // maxSendCount is compared as text, so this branch runs exactly when maxSendCount == 20.
        // It selects the course_live prefix and type; every other count falls through to
        // daihuo_live.
        if (("" + maxSendCount).equals("20")) {
            // Example: studio user 42, intentUrl "abc", user 7 and lastPkTip "9" give
            // "42&room_id=abc&userids=7&recordid=9". That string is appended to
            // Constants.course_live.
            String daihuoid = "" + liveSetting.getStudio().getUserId() + "&room_id=" + intentUrl;
            daihuoid += "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            // recordid is always appended here, even when lastPkTip is null or empty.
            // shareLiveStream skips it in that case.
            daihuoid += "&recordid=" + lastPkTip;

            String finalDaihuoid = daihuoid;
            // Glide is bound to AppManager's current activity, not to this one. No share starts
            // until onResourceReady runs, so a failed image load means nothing is shared.
            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Precondition: the studio image must arrive as a BitmapDrawable, or
                            // this cast throws before any share starts.
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            // User info is fetched again only to get the current user type. When
                            // the data is empty or the call fails, the type cached in MMkvHelper
                            // is used instead, so the share goes out once the image has loaded.
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp data) {
                                    if (data != null && data.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + finalDaihuoid, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), data.getData().getUserType());
                                    } else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + finalDaihuoid, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + finalDaihuoid, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });
                        }
                    });
        } else {
            // Only the user id is guarded against a null studio. The image and anchor name below
            // still read getStudio().
            String daihuoid = ((liveSetting.getStudio() != null) ? ("" + liveSetting.getStudio().getUserId()) : "") + "&room_id=" + intentUrl;
            daihuoid += "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            daihuoid += "&recordid=" + lastPkTip;
            String finalDaihuoid = daihuoid;
            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp data) {
                                    if (data != null && data.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + finalDaihuoid, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), data.getData().getUserType());
                                    } else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + finalDaihuoid, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + finalDaihuoid, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });
                        }
                    });
        }
    }

    /**
     * 销毁输入框
     */
    private void dismissInputDialog() {
        // dismiss() runs only while the dialog is showing; cancel() always follows. Clearing the
        // field makes the next use build a new dialog, and calling this again does nothing.
        if (inputDialog != null) {
            if (inputDialog.isShowing())
                inputDialog.dismiss();
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    /**
     * Same link as shareLiveRoom plus the stream's pull_path. The count of 20 again selects
     * course_live over daihuo_live.
     */
    private void shareLiveStream() {
        if (("" + maxSendCount).equals("20")) {
            // pull_path takes the first Tencent pull URL, so that list must hold at least one
            // entry.
            String daihuoid = "" + liveSetting.getStudio().getUserId() + "&room_id=" + intentUrl + "&pull_path=" + liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
            daihuoid += "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            // recordid is added only when lastPkTip is non-empty, so the link may end at userids.
            if (!TextUtils.isEmpty(lastPkTip))
                daihuoid += "&recordid=" + lastPkTip;

            String finalDaihuoid = daihuoid;
            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp data) {
                                    if (data != null && data.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + finalDaihuoid, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), data.getData().getUserType());
                                    } else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + finalDaihuoid, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + finalDaihuoid, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });
                        }
                    });

        } else {
            String daihuoid = "" + liveSetting.getStudio().getUserId() + "&room_id=" + intentUrl + "&pull_path=" + liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
            daihuoid += "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            if (!TextUtils.isEmpty(lastPkTip))
                daihuoid += "&recordid=" + lastPkTip;

            String finalDaihuoid = daihuoid;
            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp data) {
                                    if (data != null && data.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + finalDaihuoid, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), data.getData().getUserType());
                                    } else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + finalDaihuoid, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + finalDaihuoid, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });
                        }
                    });
        }
    }
    private String currentUserId;
    private String anchorId2;
    private CommonDialog commonDialog;

    /**
     * Joins the room by the studio id in intentUrl. On success it shows the live layout and sets
     * up the player on the UI thread. On failure it shows the empty layout, unless the server
     * reports that the user is blocked.
     */
    private void loadLiveSettingByStudioId() {
        beginLiveReq.setId(intentUrl);

        LiveApi.joinStudio(beginLiveReq).subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
            @Override
            protected void onSuccess(LiveSettingTmpResp liveSettingResp) {
                empty_layout.setVisibility(View.GONE);
                live_fragment_layout.setVisibility(View.VISIBLE);
                liveSetting = liveSettingResp.getData();

                // The anchor's user id from the server replaces the injected userId, so later
                // lookups use the studio's owner.
                userId= liveSetting.getStudio().getUserId()+"";
                try {
                    anchorId =liveSetting.getStudio().getAnchorId();
                    // intentUrl is replaced by the server's studio id. Sharing and the room id
                    // label then use the id the server returned.
                    if (!TextUtils.isEmpty(liveSetting.getStudio().getId().toString())) {
                        intentUrl = liveSetting.getStudio().getId().toString();
                    }
                    anchorId2 = liveSetting.getStudio().getAnchorName();
                    pendingText = liveSetting.getStudio().getUserName();

                    String tencentPull = null;
                    // Only the first pull URL is used. The value stays null when the list is
                    // missing or empty.
                    if (liveSetting.getStreamUrls().getTencentPull() != null && liveSetting.getStreamUrls().getTencentPull().size() > 0) {
                        tencentPull = liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
                    }

                    String aliyunPull = null;
                    if (liveSetting.getStreamUrls().getAliyunPull() != null && liveSetting.getStreamUrls().getAliyunPull().size() > 0) {
                        aliyunPull = liveSetting.getStreamUrls().getAliyunPull().get(0).getUrl();
                    }
                    currentUserId = "" + MMkvHelper.getInstance().getUserInfo().getUserId();
                    boolean isFans = liveSetting.getFans();

                    PlayerUrlHolder.playUrl = liveSetting.getRace();

                    LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());

                    String finalTencentPull = tencentPull;
                    // Player and view setup touch views, so they are posted to the UI thread. The
                    // lambda needs an effectively final copy of tencentPull.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setPlayUrl(finalTencentPull);
                            // Emulator builds use a separate player and also call initLiveRoom().
                            // Real devices only call initPlayer().
                            if (ConfigInit.isEmulator) {
                                initEmulatorPlayer();
                                initLiveRoom();
                            } else {
                                initPlayer();

                            }
                            initViews4();
                            loadVoteGifts();

                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            protected void onError(ApiException ex) {

                // A blocked user is handled only by onKicked(). The early return keeps the empty
                // layout and the toast from showing on top of it.
                if (ex.getDisplayMessage().contains("被阻止进入直播间")) {
                    blocked = true;
                    onKicked();
                    return;
                }

                empty_layout.setVisibility(View.VISIBLE);
                live_fragment_layout.setVisibility(View.GONE);
                loadStudioAndRoute(true);
                if (!TextUtils.isEmpty(ex.getDisplayMessage())) {
                    desc_txt.setText(ex.getDisplayMessage());
                } else {
                    desc_txt.setText("直播已结束");
                }
                ToastUtils.showToastCenter(ex.getDisplayMessage());


            }
        });


    }

    /**
     * Joins the room by the anchor's user id instead of a studio id. If the join fails, the
     * anchor's homepage details are loaded so the empty layout can still show who the anchor is.
     */
    private void loadLiveSettingByUserId() {
        // Used when ARouter did not inject intent_url2. The plain "userId" extra is the fallback.
        if (userId == null) {
            userId = getIntent().getStringExtra("userId");
        }

        userIdReq.setUserId(userId);

        LiveApi.joinAnchorStudio(userIdReq).subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
            @Override
            protected void onSuccess(LiveSettingTmpResp liveSettingResp) {
                empty_layout.setVisibility(View.GONE);
                live_fragment_layout.setVisibility(View.VISIBLE);
                liveSetting = liveSettingResp.getData();
                try {

                    anchorId =liveSetting.getStudio().getAnchorId();
                    // The studio id from the response becomes intentUrl and is shown as the room
                    // ID. Shares and reports then refer to this studio.
                    intentUrl = "" + liveSetting.getStudio().getId();
                    rommId.setText("ID：" + intentUrl);

                    String tencentPull = null;
                    if (liveSetting.getStreamUrls().getTencentPull() != null && liveSetting.getStreamUrls().getTencentPull().size() > 0) {
                        tencentPull = liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
                    }

                    String aliyunPull = null;
                    if (liveSetting.getStreamUrls().getAliyunPull() != null && liveSetting.getStreamUrls().getAliyunPull().size() > 0) {
                        aliyunPull = liveSetting.getStreamUrls().getAliyunPull().get(0).getUrl();
                    }
                    boolean isFans = liveSetting.getFans();

                    PlayerUrlHolder.playUrl = liveSetting.getRace();

                    LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
                    String finalTencentPull = tencentPull;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setPlayUrl(finalTencentPull);
                            if (ConfigInit.isEmulator) {
                                initEmulatorPlayer();
                                initLiveRoom();
                            } else {
                                initPlayer();

                            }
                            initViews4();

                            loadVoteGifts();

                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void onError(ApiException ex) {

                if (ex.getDisplayMessage().contains("被阻止进入直播间")) {
                    blocked = true;
                    onKicked();
                    return;
                }

                empty_layout.setVisibility(View.VISIBLE);
                live_fragment_layout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(ex.getDisplayMessage())) {
                    desc_txt.setText(ex.getDisplayMessage());
                } else {
                    desc_txt.setText("直播已结束");
                }
                ToastUtils.showToastCenter(ex.getDisplayMessage());

                // The empty layout stays visible here. This request fills it with the anchor's
                // avatar, name and follow button.
                loadNoLiveHomepage(userId);


            }
        });


    }


    private void showShareSheet2() {

        SheetUtils.showActionSheetCoursePart(this, false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String type) {
                if (type.equals("wx")) {
                    // The recent note id is fetched only once and then reused from lastPkTip. A
                    // failed or empty response leaves it null, so the next share tap asks again.
                    if (lastPkTip == null) {
                        LoadingDialog.showDialog(LiveRoomActivity.this, "生成分享信息中...", false, null);
                        LiveRoomReq liveRoomReq = new LiveRoomReq();
                        liveRoomReq.setStudioId(intentUrl);
                        LiveApi.getRecentNote(liveRoomReq).subscribe(new ISubscriber<RecentNoteTmpResp>(RecentNoteTmpResp.class) {
                            @Override
                            protected void onSuccess(RecentNoteTmpResp resp) {
                                LoadingDialog.dismiss();
                                if (resp != null&&resp.getData()!=null) {
                                    lastPkTip = resp.getData().getId();
                                }

                                // Sharing goes ahead whether or not a note id was found. The error
                                // branch does the same.
                                shareLiveStream();

                            }

                            @Override
                            protected void onError(ApiException ex) {
                                LoadingDialog.dismiss();
                                shareLiveStream();
                            }
                        });
                    } else {
                        shareLiveStream();
                    }


                } else if (type.equals("jubao")) {
                    // Reporting opens the report screen for the studio's owner and then finishes
                    // this activity.
                    ARouter.getInstance().build("/module_home/Report")
                            .withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                    SheetUtils.hiddenInfo();
                    finish();
                }
                // Runs for every item type, including the ones handled above.
                SheetUtils.hidden();
            }

            @Override
            public void itemSelect(Dialog actionSheet, int index) {

            }
        });


    }

    /**
     * Follows the studio owner as a special attention. When the follow succeeds, it plays the
     * join-group animation and loads the fans group one second later.
     */
    private void followAnchor() {
        AddFollowReq addFollowReq = new AddFollowReq();
        addFollowReq.setIfSpecialAttention("1");
        addFollowReq.setLikedId("" + liveSetting.getStudio().getUserId());
        addFollowReq.setType("user");

        LiveApi.addFollow(addFollowReq).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp addFollowResp) {
                alreadyJoinedGroup = true;
                fans.setImageResource(R.drawable.live_fragment_join_group_animation_list);
                AnimationDrawable animationDrawable = (AnimationDrawable) fans.getDrawable();
                // One-shot, so the join animation plays once and stops on its last frame.
                animationDrawable.setOneShot(true);
                animationDrawable.start();

                Handler handler = new Handler();
                // The 1000 ms delay lets the animation play before loadFansGroup() runs.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadFansGroup();

                    }
                }, 1000);


            }

            @Override
            protected void onError(ApiException ex) {
                LoggerUtil.i(ex.getDisplayMessage());
            }
        });

        LinkeReq reqB = new LinkeReq();
        reqB.setAnchorUserId("" + liveSetting.getStudio().getUserId());
        reqB.setStudioId("" + liveSetting.getStudio().getId());
        reqB.setType("follow");
        // The serialized request is picked up by actiondo() through the logging proxy
        CommonUtils.req = GsonUtils.objectToString(reqB);

        // The proxy call reads CommonUtils.req. That shared static must be assigned just before,
        // or actiondo() would send whatever request was stored last.
        ActionInterface actionProxy = (ActionInterface) LogProxy.getInstance(this);

        actionProxy.actiondo();
    }

    @SuppressLint("ResourceType")
    private void setupChatLayout() {
        LoggerUtil.i2("showChat");
        // The reward layouts are removed here and added back after the chat list. Children added
        // later draw on top, so gift rewards stay above chat messages.
        messageview.removeView(rewardLayout);
        messageview.removeView(rewardLayoutForHeart);
        chatListView = new ChatListView(this);
        // Always-scroll keeps the newest message in view as the adapter grows.
        chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        chatListView.setDividerHeight(AndroidUtil.dip2px(2));
        chatAdapter = new MessageAdapter();
        chatListView.setAdapter(chatAdapter);
        // A transparent cache hint stops the list from painting a solid background while it
        // scrolls over the video.
        chatListView.setCacheColorHint(Color.parseColor("#00000000"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = AndroidUtil.dip2px(360);
        layoutParams.leftMargin = AndroidUtil.dip2px(12);
        layoutParams.rightMargin = AndroidUtil.dip2px(12);

        chatListView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtil.dip2px(180));
        // The heart reward band is 180 dp tall starting at 300 dp, so it overlaps the top of the
        // chat list, which starts at 360 dp.
        layoutParams3.topMargin = AndroidUtil.dip2px(300);
        layoutParams3.leftMargin = AndroidUtil.dip2px(12);
        layoutParams3.rightMargin = AndroidUtil.dip2px(12);

        rewardLayoutForHeart.setLayoutParams(layoutParams3);

        layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtil.getDeviceHeight() / 2 + AndroidUtil.dip2px(120));
        layoutParams.bottomMargin = AndroidUtil.dip2px(80);

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        messageview.setLayoutParams(layoutParams);

        layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = AndroidUtil.dip2px(340);
        layoutParams.leftMargin = AndroidUtil.dip2px(12);

        textAnimView.setLayoutParams(layoutParams);


        messageview.addView(chatListView);
        messageview.addView(rewardLayout);
        messageview.addView(rewardLayoutForHeart);

    }

    /**
     * Once rainEndTime passes, spawning is paused before the layout is released, and then the
     * customer dialog is shown.
     */
    private class FallingExpiryTask extends TimerTask {
        @Override
        public void run() {
            rainElapsed = rainElapsed + 1;
            long time = System.currentTimeMillis();
            if (time >= rainEndTime) {
                cancelTimer();
                runOnUiThread(() -> {
                    mFallingLayout.pauseSpawning();
                    mFallingLayout.release();
                });
                showCustomerDialog();
            }
        }

    }

    /**
     * Fills the no-live panel with the anchor's avatar, medal, name and follow state. Click
     * listeners are bound again on each success, so they always use the latest response.
     */
    private void loadNoLiveHomepage(String userId) {
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAuthorId(userId);


        HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.showToastCenter(ex.getDisplayMessage());


            }

            @Override
            protected void onSuccess(LineResp resp) {
                Log.e("1111", "11111");
                GlideUtil.getInstance().loadCircleImage(no_live_head_image, resp.getData().getAvatar());
                usernameTxt.setImageUrl(resp.getData().getMedalUrl());

                usernameTxt.setText(resp.getData().getUserName(), 12, Color.parseColor("#ffffff"));

                no_live_anchro_name.setText(resp.getData().getUserName());

                // The follow button's label stores the follow state. The click handler below reads
                // that label back.
                if (resp.getData().isIfFollow()) {
                    no_live_focus.setText("已关注");
                    no_live_focus.setTextColor(Color.parseColor("#100F1E"));
                    no_live_focus.setBackgroundResource(R.drawable.no_live_already_focus_bg);
                } else {
                    no_live_focus.setText("关注");
                    no_live_focus.setTextColor(Color.parseColor("#ffffff"));
                    no_live_focus.setBackgroundResource(R.drawable.no_live_focus_bg);
                }

                no_live_focus.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // This compares against the exact label set above. If the wording changes
                        // in one place, it must change in both, or every tap will follow.
                        if ("已关注".equals(no_live_focus.getText().toString().trim())) {
                            unfollowUser(resp.getData().getUserId());
                        } else {
                            followUser(resp.getData().getUserId());
                        }
                    }
                });

                no_live_select_main.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ARouter.getInstance().build("/module_mine/homepage2")
                                .withString("authorId", resp.getData().getUserId()).navigation();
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
                        finish();
                    }
                });


            }
        });

    }

    /**
     * Loads the same homepage details as loadNoLiveHomepage. It also sizes the avatar frame
     * depending on whether the user has a medal.
     */
    private void loadHeadWithHonor(String userId) {
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAuthorId(userId);


        HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.showToastCenter(ex.getDisplayMessage());


            }

            @Override
            protected void onSuccess(LineResp resp) {
                Log.e("1111", "11111");
                GlideUtil.getInstance().loadCircleImage(no_live_head_image, resp.getData().getAvatar());
                usernameTxt.setImageUrl(resp.getData().getMedalUrl());
                usernameTxt.setText(resp.getData().getUserName(), 12, Color.parseColor("#ffffff"));

                // With no medal, the honor image is hidden and the avatar takes 30x30. With a
                // medal, the 40x40 honor frame wraps a 21x21 avatar.
                if(TextUtils.isEmpty(resp.getData().getMedalUrl())){
                    headWithHonorFrameLayout.setmHonorImageVisible(0);
                    headWithHonorFrameLayout.setRoundImageSize(30,30);
                }else{
                    headWithHonorFrameLayout.setmHonorImageVisible(1);
                    headWithHonorFrameLayout.setHonorImageViewUrl(resp.getData().getMedalUrl());
                    headWithHonorFrameLayout.setHonorImageSize(40,40);
                    headWithHonorFrameLayout.setRoundImageSize(21,21);
                }

                headWithHonorFrameLayout.setRoundImageViewUrl(resp.getData().getAvatar());

                // refresh() is called after every setter so the frame applies the sizes and URLs
                // together.
                headWithHonorFrameLayout.refresh();



            }
        });

    }

    private MessageAdapter chatAdapter;
    private boolean blocked;
    private int lotteryRoundIndex;
    private String pendingText;

    LRUCache cache = new LRUCache<>(2000);
    int ledouValueA;
    boolean roomFlag;
    private LikeCounter heartAnimator;
    private boolean isGuild;

    private List<VoteSendReq.VotesDTO> voteList;

    private void updateShoppingLayout() {
        UserIdReq userIdReq = new UserIdReq();
        // Concatenation sends a null userId as the text "null".
        userIdReq.setUserId(userId + "");
        LiveApi.getPersonalByUserId(userIdReq).subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(UserInfoTmpResp userData) {
                // The cart shows only when the user type string contains "6". An error leaves the
                // layout in its previous state.
                if (userData.getData() == null)
                    shopping_layout.setVisibility(View.GONE);
                else if (userData.getData().getUserType().contains("6")) {
                    shopping_layout.setVisibility(View.VISIBLE);
                    Glide.with(LiveRoomActivity.this).asGif().load(R.drawable.icon_shopping_car_anim).into(shopping);
                } else shopping_layout.setVisibility(View.GONE);
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    private void showInputDialog() {
        // inputDialog must be assigned before this is called.
        inputDialog.show();
    }

    /*----------------------入场动画-----------------*/
    private AnimatorSet createEntryAnimation(View view, int index) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", 1500, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        );
        animatorSet.setDuration(900); // 动画持续时间
        // Each avatar starts index × 600 ms after the set starts. Index 2 waits 1200 ms and ends
        // at 2100 ms, so neighbouring entries overlap by 300 ms.
        animatorSet.setStartDelay(index * 600); // 动画开始时间间隔
        return animatorSet;
    }
    List<ImageView> audienceViews = new ArrayList<>();

    private void showAudienceAvatars() {
        // One params instance is shared by every view added in this pass, so changing it later
        // affects all of them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                AndroidUtil.dip2px(28),
                AndroidUtil.dip2px(28)
        );
        ImageView imageView;
        if (liveSetting.getAudiences() != null) {
            for (int i = 0; i < liveSetting.getAudiences().size(); i++) {
                // Children are reused by position, so audience i always maps to child i. Only
                // entries beyond the current child count get a new view, an entry animation and a
                // click listener.
                imageView = (ImageView) (membersLayout.getChildAt(i));// 已有的头像控件直接复用
                if (imageView != null) {
                    // The margin is 12 raw pixels, while the avatar size is 28 dp converted to
                    // pixels.
                    params.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14));

                } else {
                    imageView = new ImageView(this);
                    params.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14));
                    imageView.setAlpha(0f);
                    imageView.setId(i + 0);
                    imageView.setAlpha(0f);
                    audienceViews.add(imageView);
                    membersLayout.addView(imageView, params);
                    createEntryAnimation(imageView, i).start();
                }
            }
            try {
                // Listeners pair audienceViews with the audience list by index. If more views
                // exist than audiences, get(i) throws and the catch below stops binding the rest.
                for (int i = 0; i < audienceViews.size(); i++) {
                    // The entry is captured per iteration, so each avatar opens the user it was
                    // bound with.
                    LiveSettingEntry.AudiencesDTO finalUserInfo = liveSetting.getAudiences().get(i);

                    audienceViews.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            LiveSettingBean liveSettingBean = new LiveSettingBean();
                            LiveSettingBean.StudioDTO studioDTO = new LiveSettingBean.StudioDTO();

                            // The user id is narrowed to int for the sheet's studio bean.
                            studioDTO.setUserId(finalUserInfo.getUserId().intValue());
                            studioDTO.setUserName(finalUserInfo.getUsername());
                            liveSettingBean.setStudio(studioDTO);

                            // None of the sheet's selection callbacks do anything here; the sheet
                            // is only displayed.
                            SheetUtils.showActionRoomUserInfo(LiveRoomActivity.this, liveSettingBean, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int index) {

                                }

                                @Override
                                public void itemSelect(String cameraLabel) {

                                }

                                @Override
                                public void itemSelectForJoinGroup(String userName, String avatar, String userId) {

                                }
                            });
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                LoggerUtil.e(e.getMessage());
            }


            // The layout is revealed only after views and listeners are bound. A null audience
            // list leaves its visibility unchanged.
            membersLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadStudioAndRoute(boolean isLoadStudio) {
        BeginLiveReq beginLiveReq = new BeginLiveReq();
        beginLiveReq.setId(intentUrl);
        LiveApi.getBaseStudio(beginLiveReq).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp baseStudioResp) {
                Log.e("onSuccess", "onSuccess'");
                if (isLoadStudio) {
                    // Both branches read the studio owner's id; isLoadStudio only picks which
                    // loader receives it.
                    String userId = baseStudioResp.getData().getStudio().getUserId();
                    loadNoLiveHomepage(userId);
                } else {
                    String userId = baseStudioResp.getData().getStudio().getUserId();
                    loadHeadWithHonor(userId);
                }

            }

            @Override
            protected void onError(ApiException e) {
                // On failure neither loader runs and only a toast is shown.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    private void showLeftMembers(List<LivePkEntry.AudiencesDTO> audiences) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                AndroidUtil.dip2px(28),
                AndroidUtil.dip2px(28)
        );
        ImageView imageView;
        if (audiences != null) {
            for (int i = 0; i < audiences.size(); i++) {
                imageView = (ImageView) (membersLayoutLeft.getChildAt(i));
                if (imageView != null) {
                    params.rightMargin = 12;
                    ImageView finalImageView = imageView;
                    Glide.with(LiveRoomActivity.this).load(audiences.get(i).getAvatar()).
                            transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                            .apply(avatarOptions)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // The loaded avatar becomes the background, so an image
                                    // resource set below draws over it.
                                    finalImageView.setBackground(resource);
                                }
                            });

                } else {
                    imageView = new ImageView(this);
                    params.rightMargin = 12;
                    ImageView finalImageView1 = imageView;
                    Glide.with(LiveRoomActivity.this).load(audiences.get(i).getAvatar()).
                            transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                            .apply(avatarOptions)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    finalImageView1.setBackground(resource);
                                }
                            });
                    imageView.setAlpha(0f);
                    // New views go in at index 0, so on screen they are stacked in the reverse of
                    // the list order. Reuse, though, counts children from the left.
                    membersLayoutLeft.addView(imageView, 0, params);
                    createEntryAnimation(imageView, i).start();
                }
                // Only positions 0 to 2 get a fixed image resource over the avatar. Later
                // positions show just the background.
                if (i == 0) {
                    imageView.setImageResource(R.mipmap.icon_touxiang01);
                } else if (i == 1) {
                    imageView.setImageResource(R.mipmap.icon_touxiang02);
                } else if (i == 2) {
                    imageView.setImageResource(R.mipmap.icon_touxiang03);
                }
            }
            membersLayoutLeft.setVisibility(View.VISIBLE);
        }
    }

    private List<String> loadBeanList() {
        // The list is parsed again from the asset file on every call.
        TestDataMessage testDataMessage = GsonUtils.stringToObject(AssetsUtil.getFromAssets(this, "beanList.json"), TestDataMessage.class);
        return testDataMessage.getList();
    }

    private void showRightMembers(List<LivePkEntry.AudiencesDTO> audiences) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                AndroidUtil.dip2px(28),
                AndroidUtil.dip2px(28)
        );
        ImageView imageView;
        if (audiences != null) {
            for (int i = 0; i < audiences.size(); i++) {
                imageView = (ImageView) (membersLayoutRight.getChildAt(i));
                if (imageView != null) {
                    // The right column appends views at the end and spaces them with a left
                    // margin, mirroring the left column.
                    params.leftMargin = 12;
                    ImageView finalImageView = imageView;
                    Glide.with(LiveRoomActivity.this).load(audiences.get(i).getAvatar()).
                            transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                            .apply(avatarOptions)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    finalImageView.setBackground(resource);
                                }
                            });

                } else {
                    imageView = new ImageView(this);
                    params.leftMargin = 12;
                    ImageView finalImageView1 = imageView;
                    Glide.with(LiveRoomActivity.this).load(audiences.get(i).getAvatar()).
                            transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                            .apply(avatarOptions)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    finalImageView1.setBackground(resource);
                                }
                            });
                    imageView.setAlpha(0f);
                    membersLayoutRight.addView(imageView, params);
                    createEntryAnimation(imageView, i).start();
                }
                if (i == 0) {
                    imageView.setImageResource(R.mipmap.icon_touxiang01);
                } else if (i == 1) {
                    imageView.setImageResource(R.mipmap.icon_touxiang02);
                } else if (i == 2) {
                    imageView.setImageResource(R.mipmap.icon_touxiang03);
                }
            }
            membersLayoutRight.setVisibility(View.VISIBLE);
        }
    }


    private void checkFansGroup() {
        FindProductReq findProductReq = new FindProductReq();
        // A null owner id is sent as the text "null".
        findProductReq.setUserId(liveSetting.getStudio().getUserId() + "");
        HomeApi.getGuildByUserIdWithParam(findProductReq)
                .subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(GuildByUserIdTmpResp guildByUserIdTmpResp) {
                        // With no guild data, the fans icon is made visible and its drawable
                        // follows alreadyJoinedGroup. With data, only isGuild changes and the icon
                        // is left untouched.
                        if (guildByUserIdTmpResp == null || guildByUserIdTmpResp.getData() == null) {
                            isGuild = false;
                            fans.setVisibility(View.VISIBLE);
                            if (alreadyJoinedGroup)
                                fans.setImageDrawable(getDrawable(R.drawable.live_fragment_join_fans_group_84));
                            else fans.setImageDrawable(getDrawable(R.drawable.live_fragment_join_fans_group_0));
                        } else {
                            // isGuild is true only when the guild's user id equals the id passed
                            // in through the route.
                            if (guildByUserIdTmpResp.getData().getUserId().equals(userId)) {
                                isGuild = true;
                            } else {
                                isGuild = false;
                            }
                        }
                    }
                });
    }


    private void showVoteCard() {
        VoteCardFragment voteCardFragment = new VoteCardFragment();
        Bundle bundle = new Bundle();
        // The fragment receives these keys exactly as written, so renaming them on one side breaks
        // the hand-off.
        bundle.putBoolean("isShowSubmit", true);
        // The runtime list must implement Serializable or this cast throws. A null list is passed
        // through as null.
        bundle.putSerializable("data", (Serializable) voteList);
        voteCardFragment.setArguments(bundle);
        voteCardFragment.setStudioId(intentUrl);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added without a container view, under the tag "dialog1".
        transaction.add(voteCardFragment, "dialog1");
        transaction.commit();
    }
    TextView popularMaxText;
    TextView wishMaxText;
    /**
     * This is set by the first showPk entry and guards the one-time PK setup.
     */
    private boolean pkStarted;
    boolean voteStarted;
    private long peopleCount = 0;
    private String onlineRoomId;
    boolean isLoading;
    int currentSeat;
    boolean isLoopRain;


    /**
     * This loads the studio's current recreation state for intentUrl and replays each entry in
     * list order to rebuild the room UI. When two entries touch the same view, the later entry
     * wins. Type strings must match exactly, and unknown types are ignored.
     */
    private void fetchLiveRecreations() {
        CouponReq couponReq = new CouponReq();
        couponReq.setId(intentUrl);
        LiveApi.getRecreations(couponReq).subscribe(new ISubscriber<LiveRecationResp>(LiveRecationResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LiveRecationResp baseModel) {

                // A null data object or an empty list leaves the UI unchanged.
                if (baseModel.getData() != null && baseModel.getData().getRecreations().size() > 0) {
                    for (int i = 0; i < baseModel.getData().getRecreations().size(); i++) {
                        switch (baseModel.getData().getRecreations().get(i).getType()) {
                            case "topGoods":
                                try {
                                    // If the goods card fails to parse, the error is only logged
                                    // and the other entries still run.
                                    GoodsInfo goodsInfo = GsonUtils.stringToObject(baseModel.getData().getRecreations().get(i).getData(), GoodsInfo.class);
                                    showGoodsCard(goodsInfo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "coupon":

                                live_coupon.setVisibility(View.VISIBLE);
                                img_bag.setImageResource(R.mipmap.img_bag_coupon);
                                ViewAnimator.showAndFloat(img_bag);
                                img_bag.setOnClickListener(new OnClickDoubeListener() {

                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        LiveUserCouponDialog liveUserCouponDialog = new LiveUserCouponDialog();
                                        liveUserCouponDialog.setStudioId(intentUrl);
                                        liveUserCouponDialog.setAnchorUserId(userId);
                                        liveUserCouponDialog.setCourseId(liveSetting.getStudio().getUserId() + "");
                                        liveUserCouponDialog.setUserId(liveSetting.getStudio().getStudioImage() + "");
                                        liveUserCouponDialog.setGroupId(liveSetting.getStudio().getStudioName());
                                        try {
                                            // A new dialog is built on every tap, and the tag
                                            // lookup decides which transaction it goes through.
                                            // liveSetting must be loaded before the tap.
                                            if (getSupportFragmentManager().findFragmentByTag("liveUserCouponDialog") == null) {
                                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                                ft.add(liveUserCouponDialog, "liveUserCouponDialog");
                                                ft.commit();
                                            } else {
                                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                                ft.show(liveUserCouponDialog);
                                                ft.commit();
                                            }
                                            getSupportFragmentManager().executePendingTransactions();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                break;

                            case "unlock":
                                // lock and unlock only swap the status badge.
                                live_status.setBackgroundResource(R.mipmap.icon_live_gongkaizhibo_logo);
                                break;
                            case "lock":
                                live_status.setBackgroundResource(R.mipmap.icon_live_siyuzhibo_logo);
                                break;
                            case "TopThree":
                                List<LiveSettingEntry.AudiencesDTO> dtos = GsonUtils.stringToList(GsonUtils.objectToString(baseModel.getData().getRecreations().get(i).getData()), LiveSettingEntry.AudiencesDTO.class);
                                // This replaces the audience list in liveSetting, so liveSetting
                                // must be loaded before this response.
                                liveSetting.setAudiences(dtos);
                                showAudienceAvatars();
                                break;

                            case "OredEnvelopeRain":
                                try {

                                    @SuppressWarnings("unchecked") Map<String, Object> mapData = GsonUtils.jsonToMap(baseModel.getData().getRecreations().get(i).getData());
                                    // The rain is started before the end time is parsed, so a
                                    // parse error caught below happens after the rain is already
                                    // running.
                                    mFallingLayout.startRain(-1);
                                    // The rain ends at startTime in ms, plus rainTime seconds
                                    // converted to ms, plus a 3 s margin. For example, startTime
                                    // 1,000,000 and rainTime 10 give 1,000,000 + 10,000 + 3,000 =
                                    // 1,013,000. Both values go through their string form, so they
                                    // must parse as whole numbers.
                                    Long endTime2 = Long.valueOf(mapData.get("startTime") + "") + Long.valueOf(mapData.get("rainTime") + "") * 1000 + 3 * 1000;
                                    setRainEndTime(endTime2);
                                    // A new rain resets these loop fields so that the rain starts
                                    // from seat 0.
                                    isFollowed = false;
                                    isLoopRain = true;
                                    currentSeat = 0;
                                } catch (Exception e) {

                                }
                                break;
                            case "BeginVote":
                                try {
                                    // These flags are set before the expiry check below, so they
                                    // stay set even for an expired vote.
                                    voteStarted = true;
                                    luckyBag2.setVisibility(View.VISIBLE);
                                    voteList = GsonUtils.stringToList(baseModel.getData().getRecreations().get(i).getData(), VoteSendReq.VotesDTO.class);
                                    // The vote ends at the first option's startTime in ms plus its
                                    // time in seconds. For example, startTime 1,000,000 and time
                                    // 60 give 1,000,000 + 60,000 = 1,060,000.
                                    Long endTime = voteList.get(0).getStartTime() + voteList.get(0).getTime() * 1000;
                                    // The `break` here leaves only the switch, not the for loop,
                                    // so later entries are still processed. An expired vote keeps
                                    // voteStarted and luckyBag2 set above, but the vote panel
                                    // stays hidden.
                                    if (endTime < System.currentTimeMillis()) {
                                        break;
                                    }
                                    vote.setVisibility(View.VISIBLE);
                                    isLoading = true;

                                    voteTime.setEndTime(endTime);
                                    voteTime.setTicking(true);

                                    voteTime.setClockListener2(new ClockView.ClockListener() {
                                        @Override
                                        public void onFinish() {

                                        }

                                        @Override
                                        public void onWarning() {

                                            // On the warning callback the countdown stops and the
                                            // vote panel is hidden; onFinish does nothing.
                                            voteTime.setTicking(false);
                                            vote.setVisibility(View.INVISIBLE);

                                        }
                                    });


                                    // Both labels start at 0% until a ShowVote entry arrives.
                                    // Options 0 and 1 must both exist.
                                    voteA.setText(voteList.get(0).getVoteName() + ":" + 0 + "%");
                                    voteB.setText(voteList.get(1).getVoteName() + ":" + 0 + "%");


                                    // Both sides start at 1, matching the 0:0 handling in
                                    // ShowVote.
                                    progressview.setProgressA(1);
                                    progressview.setProgressB(1);
                                    progressview.refresh();

                                    // The lucky-bag countdown shares the vote's end time.
                                    lottery2.setEndTime(endTime);
                                    lottery2.setTicking(true);


                                    // Each gift icon is the first gift id of its option looked up
                                    // in giftMap. A missing id throws and is swallowed by the
                                    // catch below, after the earlier UI changes are already made.
                                    GlideUtil.getInstance().loadImage(giftA, UrlcodeUtil.urlEncode(giftMap.get(voteList.get(0).getGiftIds().get(0) + "").getUrl()));
                                    GlideUtil.getInstance().loadImage(giftB, UrlcodeUtil.urlEncode(giftMap.get(voteList.get(1).getGiftIds().get(0) + "").getUrl()));


                                } catch (Exception e) {

                                }
                                break;

                            case "ShowVote":
                                try {
                                    @SuppressWarnings("unchecked") Map<String, Object> mapData = GsonUtils.jsonToMap(baseModel.getData().getRecreations().get(i).getData());
                                    Set set = mapData.keySet();

                                    // A and B are the first and second keys in the map's iteration
                                    // order, and the key text itself becomes the label. The map
                                    // must hold at least two entries, or the catch below skips
                                    // this update.
                                    double a = Double.valueOf(mapData.get(set.toArray()[0]) + "");
                                    double b = Double.valueOf(mapData.get(set.toArray()[1]) + "");
                                    LoggerUtil.i("a:" + a + "   b:" + b);

                                    // A 0:0 result is drawn as 1:1, the same start state BeginVote
                                    // uses.
                                    if (a == 0 && b == 0) {
                                        progressview.setProgressA(1);
                                        progressview.setProgressB(1);
                                        progressview.refresh();
                                    } else {
                                        // The results are truncated to int, so 3.7 becomes 3.
                                        progressview.setProgressA((int) a);
                                        progressview.setProgressB((int) b);
                                        progressview.refresh();
                                    }
                                    voteA.setText(set.toArray()[0] + ":" + progressview.percent((int) a) + "%");
                                    voteB.setText(set.toArray()[1] + ":" + progressview.percent((int) b) + "%");
                                    // The winner is read back from the progress view after it is
                                    // set. A 0:0 result therefore compares 1 with 1 and shows a
                                    // draw.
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


                            case "pushPeopele"://推送人数
                                // Unlike most cases here, this one has no try/catch, so a parse
                                // error leaves the rest of the recreation list unprocessed. The
                                // same holds for TopThree, popularGift and wishGift.
                                Map<String, Object> dataMap = GsonUtils.jsonToMap(baseModel.getData().getRecreations().get(i).getData());
                                onlineRoomId = String.valueOf(dataMap.get("peopleNum"));
                                // peopleCount is only replaced when the value is non-empty.
                                if (!TextUtils.isEmpty(onlineRoomId)) {
                                    peopleCount = Long.parseLong(onlineRoomId);
                                }
                                count.setText(NumberFormatUtils.formatNum(Long.valueOf(onlineRoomId), false));
                                String countNumberTxt = String.valueOf(dataMap.get("peopleCumulateNum"));
                                countNumber.setText(getString(R.string.countNumberTxt, NumberFormatUtils.formatNum(Long.valueOf(countNumberTxt), false).toString()));
                                if (userOnlineDialog != null) userOnlineDialog.setOnlineCount(onlineRoomId); // made when the viewers' list is first opened
                                break;


                            case "showPk": {

                                try {
                                    pk_view.setVisibility(View.VISIBLE);
                                    show_sub.setVisibility(View.VISIBLE);
                                    membersLayoutLeft.setVisibility(View.VISIBLE);
                                    membersLayoutRight.setVisibility(View.VISIBLE);
                                    pkEntry = GsonUtils.stringToObject(baseModel.getData().getRecreations().get(i).getData(), LivePkEntry.class);
                                    String authorId = "";
                                    // The side whose id equals this studio's intentUrl is always
                                    // drawn on the left. If intentUrl matches neither side,
                                    // authorId stays empty and no scores are set.
                                    if (intentUrl.equals(pkEntry.getInitiate())) {
                                        // substring(2) drops the first two characters of the other
                                        // side's id to get the author id. An id shorter than two
                                        // characters throws, and the catch below logs it.
                                        authorId = pkEntry.getAccept().substring(2);
                                        if (pkEntry.getInitiateRankings() != null && pkEntry.getInitiateRankings().size() > 0) {
                                            showLeftMembers(pkEntry.getInitiateRankings());
                                        }

                                        if (pkEntry.getAcceptRankings() != null && pkEntry.getAcceptRankings().size() > 0) {
                                            showRightMembers(pkEntry.getAcceptRankings());
                                        }

                                        // When both results are 0, the bar gets 1:1 instead, while
                                        // the score texts still show the real zeros.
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
                                        progressViewLeft.setText(pkEntry.getInitiateResult().toString());
                                        progressViewRight.setText(pkEntry.getAcceptResult().toString());

                                    }
                                    if (intentUrl.equals(pkEntry.getAccept())) {
                                        authorId = pkEntry.getInitiate().substring(2);
                                        if (pkEntry.getAcceptRankings() != null && pkEntry.getAcceptRankings().size() > 0) {
                                            showLeftMembers(pkEntry.getAcceptRankings());
                                        }

                                        if (pkEntry.getInitiateRankings() != null && pkEntry.getInitiateRankings().size() > 0) {
                                            showRightMembers(pkEntry.getInitiateRankings());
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

                                    // pkStarted makes this block run only for the first showPk
                                    // entry. It sets up the placeholders, the 5-minute timer and
                                    // the opponent card once. Later showPk entries only refresh
                                    // scores and rankings.
                                    if (!pkStarted) {
                                        pkStarted = true;
                                        adjustChatLayout(false);
                                        ViewAnimator.fadeAndScaleOut(pkview, false);
                                        pk_view.setVisibility(View.VISIBLE);
                                        membersLayoutLeft.setVisibility(View.VISIBLE);
                                        membersLayoutRight.setVisibility(View.VISIBLE);
                                        show_sub.setVisibility(View.VISIBLE);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
                                        ImageView imageView = new ImageView(LiveRoomActivity.this);
                                        // The margins are raw pixels, while the size is converted
                                        // with dip2px.
                                        params.leftMargin = 12;
                                        GlideUtil.getInstance().loadRoundImage(imageView, R.mipmap.img_hs_shafa_left, AndroidUtil.dip2px(14));
                                        membersLayoutLeft.removeAllViews();
                                        membersLayoutLeft.addView(imageView, params);

                                        params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
                                        imageView = new ImageView(LiveRoomActivity.this);
                                        params.rightMargin = 12;
                                        GlideUtil.getInstance().loadRoundImage(imageView, R.mipmap.img_hs_shafa_right, AndroidUtil.dip2px(14));
                                        membersLayoutRight.removeAllViews();
                                        membersLayoutRight.addView(imageView, params);
                                        // A PK lasts 5 minutes from its start: 5 * 60 * 1000 =
                                        // 300,000 ms. For example, startTime 1,000,000 gives an
                                        // end of 1,300,000.
                                        Long endTime = pkEntry.getStartTime() + 5 * 60 * 1000;
                                        pk_time.setEndTime(endTime);
                                        pk_time.setTicking(true);

                                        LinkeReq linkeReq = new LinkeReq();
                                        linkeReq.setAuthorId("" + authorId);
                                        // authorId is reassigned above, so this effectively final
                                        // copy is what the anonymous listeners below capture.
                                        String finalAuthorId = authorId;
                                        HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                                            @Override
                                            protected void onError(ApiException e) {
                                                ToastUtils.showToastCenter(e.getDisplayMessage());
                                                Log.e("HomepageDetails", e.getDisplayMessage().toString());
                                            }

                                            @Override
                                            protected void onSuccess(LineResp lineResp) {
                                                // The follow tap is wired only when the user does
                                                // not follow the anchor yet; otherwise the button is
                                                // hidden.
                                                if (!lineResp.getData().isIfFollow()) {
                                                    fansSub.setOnClickListener(new OnClickDoubeListener() {
                                                        @Override
                                                        public void onNoDoubleClick(View v) {

                                                            LinkeReq linkeReq = new LinkeReq();
                                                            linkeReq.setIfSpecialAttention("1");
                                                            linkeReq.setLikedId(finalAuthorId);
                                                            linkeReq.setType("user");
                                                            followAnchor(linkeReq);
                                                        }
                                                    });
                                                } else {
                                                    fansSub.setVisibility(View.GONE);
                                                }
                                                imgHeadSub.setOnClickListener(new OnClickDoubeListener() {
                                                    @Override
                                                    public void onNoDoubleClick(View v) {
                                                        // This leaves the current room first, then opens the
                                                        // opponent's room by passing authorId as intent_url2
                                                        // and finishes this activity.
                                                        leaveRoom();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("intent_url2", finalAuthorId + "");
                                                        ARouter.getInstance().build("/module_live/LiveRoom").with(bundle).navigation();
                                                        LiveRoomActivity.this.finish();
                                                    }
                                                });

                                                usernameTxtSub.setText(lineResp.getData().getUserName());
                                                GlideUtil.getInstance().loadRoundImage(imgHeadSub, lineResp.getData().getAvatar(), AndroidUtil.dip2px(16));
                                            }
                                        });
                                        adjustChatLayout(false);

                                    }

                                } catch (Exception e) {
                                    LoggerUtil.i2("错误捕捉：" + e.getMessage());

                                }

                                break;
                            }
                            case "popularGift":

                                popGiftData = GsonUtils.stringToObject(baseModel.getData().getRecreations().get(i).getData(), PopOrWishGiftBean.DataDTO.class);

                                // userManagerDialog may not exist yet, so it is only updated when
                                // present.
                                if (userManagerDialog != null) {
                                    userManagerDialog.setRenqiData(popGiftData);
                                }

                                if ("alive".equals(popGiftData.getStatus())) {//状态：alive-进行中，stop-已结束，unstart-当前未开启，
                                    live_paiHang.setVisibility(View.VISIBLE);
                                    // The flipper holds at most the popular and wish panels. The
                                    // popular panel is added only if it is not already there, and
                                    // with two children nothing is added.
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

                                    // Flipping is stopped before the panel is removed. It restarts
                                    // only if two or more panels remain, and the ranking area is
                                    // hidden when none remain.
                                    viewFliper.stopFlipping();
                                    viewFliper.removeView(popularGiftView);
                                    if (viewFliper.getChildCount() > 1) {
                                        viewFliper.startFlipping();
                                    } else if (viewFliper.getChildCount() < 1) {
                                        live_paiHang.setVisibility(View.INVISIBLE);
                                    }
                                }
                                // A single panel is left still; flipping is (re)started otherwise.
                                if (viewFliper.getChildCount() == 1) {
                                    viewFliper.stopFlipping();
                                } else {
                                    if (!viewFliper.isFlipping()) {
                                        viewFliper.startFlipping();
                                    }
                                }

                                // The counters are updated whatever the status is.
                                popularNowText.setText(popGiftData.getNow() + "");
                                popularMaxText.setText("/" + popGiftData.getMax());
                                break;
                            case "wishGift":

                                wishGiftData = GsonUtils.stringToObject(baseModel.getData().getRecreations().get(i).getData(), PopOrWishGiftBean.DataDTO.class);

                                if (userManagerDialog != null) {
                                    userManagerDialog.setXinyuanData(wishGiftData);
                                }

                                if ("alive".equals(wishGiftData.getStatus())) {//状态：alive-进行中，stop-已结束，unstart-当前未开启，
                                    live_paiHang.setVisibility(View.VISIBLE);
                                    // This is the same add-once rule as popularGift, applied to
                                    // the wish panel.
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

                                    // This is the same removal order as popularGift: stop, remove,
                                    // then restart or hide.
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

                                wishNowText.setText(wishGiftData.getNow() + "");
                                wishMaxText.setText("/" + wishGiftData.getMax());
                                break;
                            case "Block":
                                // For Block, the data is the blocked user's id as a plain string.
                                // Only the current user is kicked, and any error reading the user
                                // info is ignored.
                                String authorId = baseModel.getData().getRecreations().get(i).getData();

                                try {
                                    if (authorId.equals(MMkvHelper.getInstance().getUserInfo().getUserId())) {
                                        onKicked();
                                    }
                                } catch (Exception e) {
                                }
                                break;
                            case "startLottery":
                                try {
                                    // The previous lottery result is cleared before the new
                                    // lottery is parsed.
                                    lotteryEntry = null;
                                    prizeReq = GsonUtils.stringToObject(baseModel.getData().getRecreations().get(i).getData(), PrizeReq.class);
                                    // The lottery ends at startTime in ms plus rainTime in
                                    // seconds. For example, startTime 1,000,000 and rainTime 30
                                    // give 1,030,000.
                                    Long endTime = prizeReq.getStartTime() + prizeReq.getRainTime() * 1000;
                                    lottery.setEndTime(endTime);
                                    lottery.setTicking(true);
                                    // img_bag is shared with the coupon case. Whichever entry
                                    // comes later sets the image, and a click listener set by
                                    // coupon stays attached.
                                    img_bag.setImageResource(R.mipmap.img_bag);
                                    ViewAnimator.showAndFloat(img_bag);
                                    luckyBag.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                }
                                break;
                            case "Dialogue":
                                try {
                                    // Any open connect dialog is closed before the anchor list is
                                    // replayed.
                                    if (connectDialog != null && !connectDialog.isHidden()) {
                                        connectDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                }

                                try {
                                    List<AnchorInfo> infoList = GsonUtils.stringToList(baseModel.getData().getRecreations().get(i).getData(), AnchorInfo.class);
                                    for (int j = 0; j < infoList.size(); j++) {
                                        // Every anchor other than the current user is re-entered.
                                        // The current user's own entry resets the link mic
                                        // instead.
                                        if (!infoList.get(j).userID.equals(MMkvHelper.getInstance().getUserInfo().getUserId())) {
                                            onAnchorEnter(infoList.get(j));
                                        } else {
                                            resetLinkMic();
                                        }
                                    }
                                } catch (Exception e) {

                                }
                                break;
                            case "Mute":
                                try {
                                    MuteUser muteUser = GsonUtils.stringToObject(baseModel.getData().getRecreations().get(i).getData(), MuteUser.class);
                                    // Only a mute aimed at the current user changes local state;
                                    // the id is compared as a string.
                                    if (muteUser.getUserId().equals(MMkvHelper.getInstance().getUserInfo().getUserId() + "")) {
                                        Long end = Long.valueOf(muteUser.getStartTime()) + muteUser.getTime() * 1000;
                                        // The mute counts as over from 3 s before its end. For
                                        // example, startTime 1,000,000 and time 60 give an end of
                                        // 1,060,000, so from 1,057,000 on the user may speak
                                        // again.
                                        if (Long.valueOf(System.currentTimeMillis()) >= end - 3000) {
                                            stopSpeakTimer();
                                            muted = false;
                                            ToastUtils.showToastCenter("您可以发言了");
                                        } else {
                                            muted = true;
                                            ToastUtils.showToastCenter("您已被禁言，还有" + TimeUitls.getRecentTimeSpanByNow2(end));
                                            updateCountdown(end);
                                        }
                                    }
                                } catch (Exception e) {

                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }
    private com.galdelio.library_widget.svga.LoadingDialog loadingDialog;

    private long joinTime;
    private Timer fallingTimer;
    private FallingExpiryTask fallingTask;
    private SpeakCooldownTask speakTask;
    private String groupId;
    private String groupName;
    private boolean connecting;

    /**
     * Asks the server whether the studio is locked and picks the live-status badge to match.
     */
    private void checkReserveStatus(String studioId) {

        MakeReserveReq makeReserveReq = new MakeReserveReq();
        makeReserveReq.setStudioId(studioId);
        LiveApi.hasLock(makeReserveReq).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException exception) {

            }

            @Override
            protected void onSuccess(BoolResp response) {

                // Both outcomes make the badge visible: true shows the private-live logo, false
                // shows the public one. On error the badge is left unchanged.
                if (response.getData()) {
                    live_status.setVisibility(View.VISIBLE);
                    live_status.setBackgroundResource(R.mipmap.icon_live_siyuzhibo_logo);
                } else {
                    live_status.setVisibility(View.VISIBLE);
                    //公开直播
                    live_status.setBackgroundResource(R.mipmap.icon_live_gongkaizhibo_logo);
                }
            }
        });
    }

    /**
     * Builds and shows the vote result from the two progress values.
     */
    private void showVoteResult() {
        Fragment dialog1 = new VoteResultFragment();


        Bundle bundle = new Bundle();
        bundle.putString("isShowSubmit", "true");
        bundle.putString("result", "");
        bundle.putString("resultrate", "0%");

        try {
            // voteStarted is cleared before the dialog is built, so each started vote shows its
            // result once. Later calls do nothing until the flag is set again.
            if (voteStarted) {
                voteStarted = false;

                if (progressview != null) {
                    // Side A maps to voteList entry 0 and side B to entry 1. On a tie the result
                    // is "平局" with A's percentage. If progressview is null, the dialog still shows
                    // with an empty result and "0%".
                    if (progressview.getProgressA() > progressview.getProgressB()) {
                        bundle.putString("resultrate", progressview.percent(progressview.getProgressA()) + "%");
                        bundle.putString("result", voteList.get(0).getVoteName());
                    } else if (progressview.getProgressA() < progressview.getProgressB()) {
                        bundle.putString("resultrate", progressview.percent(progressview.getProgressB()) + "%");
                        bundle.putString("result", voteList.get(1).getVoteName());
                    } else {
                        bundle.putString("resultrate", progressview.percent(progressview.getProgressA()) + "%");
                        bundle.putString("result", "平局");
                    }
                }
                dialog1.setArguments(bundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
                mFragTransaction.add(dialog1, "dialog2");

                mFragTransaction.commit();
            }
        } catch (Exception e) {

        }
    }

    private void loadRecentNote() {
        LiveRoomReq liveRoomReq = new LiveRoomReq();
        liveRoomReq.setStudioId(intentUrl);
        LiveApi.getRecentNote(liveRoomReq).subscribe(new ISubscriber<RecentNoteTmpResp>(RecentNoteTmpResp.class) {
            @Override
            protected void onError(ApiException exception) {

            }

            @Override
            protected void onSuccess(RecentNoteTmpResp response) {
                // The progress overlay is dismissed only on success. The note id is kept in
                // lastPkTip when present.
                ProgressLoading.dismiss();
                if (response != null && response.getData() != null) {
                    lastPkTip = response.getData().getId();
                }
            }
        });
    }

    /**
     * Shows the dialog that follows a rain, reusing one dialog instance across rains.
     */
    private synchronized void showCustomerDialog() {
        try {
            // The caller can be the timer thread, so the dialog work is handed to handler rather
            // than run here.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Testing and clearing isLoopRain inside the posted runnable means a rain
                    // produces at most one dialog, even if this method is called again before the
                    // runnable runs.
                    if (isLoopRain) {
                        isLoopRain = false;
                        if (customerDialog == null) {
                            customerDialog = new CustomerDialogForLiveNew();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("studioId", intentUrl);
                        bundle.putString("studioName", liveSetting.getStudio().getStudioName());
                        bundle.putString("ledou", currentSeat + "");
                        // currentSeat is sent as the "ledou" text, and "isShow" is false only when
                        // it is 0.
                        bundle.putBoolean("isShow", currentSeat == 0 ? false : true);
                        customerDialog.setArguments(bundle);
                        customerDialog.show(getSupportFragmentManager(), "CustomerDialogForLiveNew");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showShoppingEntry() {

        // The merchant lookup starts 2 s after this call. A null response body, an empty indate or
        // a past indate all go to updateShoppingLayout.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UserIdReq userIdReq = new UserIdReq();
                userIdReq.setUserId(userId + "");
                LiveApi.getMerchantByUserId(userIdReq).subscribe(new ISubscriber<IsOpenLocalGroupResp>(IsOpenLocalGroupResp.class) {
                    @Override
                    protected void onError(ApiException exception) {
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(IsOpenLocalGroupResp response) {
                        if (response.getData() == null) {
                            updateShoppingLayout();
                        } else {
                            if (!StringUtils.isEmpty(response.getData().getIndate())) {
                                try {
                                    // indate is read as epoch milliseconds, and the shopping entry
                                    // shows only while it lies in the future. A value that fails
                                    // to parse leaves the layout as it was.
                                    long time = Long.parseLong(response.getData().getIndate());
                                    if (time > System.currentTimeMillis()) {
                                        shopping_layout.setVisibility(View.VISIBLE);


                                        Glide.with(LiveRoomActivity.this).asGif().load(R.drawable.icon_shopping_car_anim).into(shopping);
                                    } else {
                                        updateShoppingLayout();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                updateShoppingLayout();
                            }
                        }


                    }
                });
            }
        }, 2000);

    }

    private void openGroupChat() {

        Bundle bundle = new Bundle();
        int mChatType = 2;
        bundle.putInt("chatType", mChatType);
        //群聊 groupId
        bundle.putString("chatId", groupId);
        // 聊天的名称
        bundle.putString("chatName", groupName);

        bundle.putString("groupType", "Public");
        bundle.putBoolean("isFromLive", true);
        TUICore.startActivity("TUIGroupChatActivity", bundle);
    }

    /**
     * The order here is: permission check, show the connect dialog, throttle, start the local
     * preview, fetch stream URLs, apply to the server, then ask the anchor to accept.
     */
    private void requestLinkMic() {
        if (!TCUtils.checkRecordPermission(this)) {
            ToastUtils.showToastCenter("请先打开摄像头与麦克风权限");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("user", MMkvHelper.getInstance().getUserInfo().getAvatar());
        bundle.putString("anchor", liveSetting.getStudio().getAnchorImage());
        bundle.putBoolean("isAnchorOrUser", false);
        connectDialog.setArguments(bundle);
        connectDialog.setOnTextSendListener(new LiveConnectDialog.DismissListener() {
            @Override
            public void dismiss() {
                resetLinkMic();
            }
        });
        try {
            // The dialog is added under its tag only the first time; after that the existing
            // fragment is shown. If the transaction throws, the request is abandoned before any
            // throttling or network call.
            if (getSupportFragmentManager().findFragmentByTag("liveConnectDialog") == null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
                mFragTransaction.add(connectDialog, "liveConnectDialog");
                mFragTransaction.commit();
            } else {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
                mFragTransaction.show(connectDialog);
                mFragTransaction.commit();
            }
            // This forces the add or show to complete before the link request continues.
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        // throttle repeated requests to one per three seconds
        if (!connecting) {
            long current = System.currentTimeMillis();
            // The throttle applies only while no request is in flight. For example, if the last
            // accepted tap was at 10,000 ms, a tap at 12,500 ms is refused because 12,500 <
            // 13,000, and the first tap accepted again is at 13,000 ms. A refused tap leaves
            // joinTime unchanged, so repeated tapping does not push the window further out.
            if (current < joinTime + 3000) {
                ToastUtils.showToastCenter("太频繁啦，休息一下！");
                return;
            }
            joinTime = current;
        }


        // This check runs after the throttle, so taps made while connecting neither update
        // joinTime nor start a second request. The dialog above has already been shown by this
        // point either way.
        if (connecting) {
            return;
        }
        try {
            // The button stays disabled until a failure, rejection, timeout or reset path enables
            // it again. onAccept leaves it disabled while the link is active.
            lianmai.setEnabled(false);
            liveRoom.startLocalPreview(true, null);
            liveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
            LiveApi.getStreamUrl().subscribe(new ISubscriber<StreamTmpResp>(StreamTmpResp.class) {
                @Override
                protected void onError(ApiException exception) {
                    lianmai.setEnabled(true);
                    connecting = false;
                    if (connectDialog != null && !connectDialog.isHidden()) {
                        connectDialog.dismiss();
                    }

                }

                @Override
                protected void onSuccess(StreamTmpResp streamTmpResp) {
                    // The stream list must hold at least 15 entries, because the push URL is read
                    // from index 1 and the pull URL from index 14. A shorter list throws here,
                    // inside the callback, where the surrounding try no longer catches it.
                    liveRoom.setPushUrl(streamTmpResp.getData().get(1).getUrl());
                    liveRoom.setPullUrl2(streamTmpResp.getData().get(14).getUrl());
                    StreamUrl streamUrl = new StreamUrl();
                    streamUrl.setAccelerateURL(streamTmpResp.getData().get(14).getUrl());
                    streamUrl.setUserAvatar(MMkvHelper.getInstance().getUserInfo().getAvatar());
                    streamUrl.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
                    streamUrl.setUserID(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                    LiveApi.applicationDialogue(streamUrl).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                        @Override
                        protected void onError(ApiException exception) {
                            lianmai.setEnabled(true);
                            ToastUtils.showToastCenter(exception.getDisplayMessage());
                            connecting = false;
                            if (connectDialog != null && !connectDialog.isHidden()) {
                                connectDialog.dismiss();
                            }
                        }

                        @Override
                        protected void onSuccess(BoolResp response) {
                            if (response.getData()) {
                                // createLiveRoom runs before requestJoinAnchor, so the room exists
                                // before the anchor is asked to accept.
                                createLiveRoom();
                                liveRoom.requestJoinAnchor(liveSetting.getStudio().getUserId() + "", new IMLVBLiveRoomListener.RequestJoinAnchorCallback() {
                                    @Override
                                    public void onAccept() {
                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                            connectDialog.dismiss();
                                        }

                                    }

                                    @Override
                                    public void onReject(String reason) {
                                        lianmai.setEnabled(true);
                                        ToastUtils.showToastCenter(reason);
                                        connecting = false;
                                        resetLinkMic();
                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                            connectDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onTimeOut() {
                                        connecting = false;
                                        lianmai.setEnabled(true);
                                        resetLinkMic();
                                        ToastUtils.showToastCenter("连麦请求超时，主播没有做出回应");
                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                            connectDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                            connectDialog.dismiss();
                                        }
                                        connecting = false;
                                        ToastUtils.showToastCenter("连麦请求发生错误");
                                        lianmai.setEnabled(true);
                                    }
                                });

                            } else {
                                ToastUtils.showToastCenter("当前时间不能向主播发起连麦");
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {

        }


    }

    /**
     * Lifts the speaking mute once speakEndTime has passed.
     */
    private class SpeakCooldownTask extends TimerTask {

        @Override
        public void run() {
            speakElapsed++;
            // This works the same way as the rain expiry task. The mute is lifted on the first
            // tick at or after speakEndTime, and this task then cancels itself.
            if (System.currentTimeMillis() >= speakEndTime) {
                stopSpeakTimer();
                muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }
    }

    private void startFallingTimer() {
        if (fallingTimer == null) {
            fallingTimer = new Timer(true);
            fallingTask = new FallingExpiryTask();

            // The Timer is a daemon timer. The first check runs 1 s after start and then every 1
            // s. The null guard keeps only one falling timer alive.
            fallingTimer.schedule(fallingTask, 1000, 1000);
        }
    }

    private void startSpeakTimer() {
        if (speakTask == null) {
            // The speak task runs on rainTimer. The guard is on speakTask, not on the timer.
            rainTimer = new Timer(true);
            speakTask = new SpeakCooldownTask();

            rainTimer.schedule(speakTask, 1000, 1000);
        }
    }

    private void stopSpeakTimer() {
        if (speakTask != null) {
            // Cancelling stops later runs of the task. speakTask stays set.
            speakTask.cancel();
        }
    }

    /**
     * Returns every piece of link-mic state to idle. This is called when the dialog is dismissed,
     * when the anchor rejects, and on timeout.
     */
    private void resetLinkMic() {


        // 2 is the state a freshly created activity starts in, so a reset returns the link-mic
        // type to its initial value.
        linkMicState = 2;
        connecting = false;
        lianmai.setImageResource(R.mipmap.icon_live_lianmai);
        if (lianmai != null) {
            lianmai.setEnabled(true);
        }
        if (linkMicHelper != null) {
            linkMicHelper.release(currentUserId);
            anchorInfoList.clear();
        }
        if (camSwitchButton != null) {
            camSwitchButton.setVisibility(View.INVISIBLE);
        }
        linkmic.setVisibility(View.GONE);
        try {
            liveRoom.stopLocalPreview();
            liveRoom.quitJoinAnchor(new IMLVBLiveRoomListener.QuitAnchorCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int errorCode, String errorMessage) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The server is told about the exit only when local user info exists. The results of
        // quitJoinAnchor and exitDialogue are both ignored.
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            LinkMicReq linkMicReq = new LinkMicReq();
            linkMicReq.setStudioId(intentUrl);
            linkMicReq.setUserID(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
            LiveApi.exitDialogue(linkMicReq).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                @Override
                protected void onError(ApiException exception) {

                }

                @Override
                protected void onSuccess(BaseResponse response) {

                }
            });
        }

    }


    private Button camSwitchButton;
    ShadowImageView headerImage;
    TextView hintText, hintTextSub;
    RelativeLayout bottomLayout;
    protected Handler handler2;
    int currentLinkMicIndex;

    // 图片与文字垂直居中对齐的ImageSpan
    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable b) {
            super(b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, final int bottom, Paint paint) {
            Drawable b = getDrawable();
            android.graphics.Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centres the drawable on the text's middle: (descent + y + y + ascent) / 2 is the
            // baseline y shifted by half the font's ascent-plus-descent. Half the drawable height
            // is then subtracted. For ascent -30, descent 8, y 100 and a 40px-high drawable: (8 +
            // 200 - 30) / 2 = 89, then 89 - 20 = 69, so the icon spans 69..109 around the text
            // middle at 89.
            int transY = (fm.descent + y + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    long lastMessageTime;

    /**
     * The task and its timer are cancelled, and the timer is cleared so the next rain starts its
     * own. fallingTask must be non-null whenever fallingTimer is.
     */
    private void cancelTimer() {
        if (fallingTimer != null) {
            this.fallingTask.cancel();
            fallingTimer.cancel();
            fallingTimer = null;
        }
    }

    //设置礼物动画效果
    private void setupRewardLayouts() {
        // Banner adapter: shows gifts whose author value parses to 10 or more, and logs each one
        // under "giftlog" when it ends.
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<LiveRoom>() {

            @Override
            public AnimationSet outAnimation() {
                AnimationSet animationSet = AnimationFactory.createSet(LiveRoomActivity.this);
                return animationSet;
            }

            // update gift
            @Override
            public View onUpdate(View view, LiveRoom oldGift, LiveRoom gift) {
                return animateBannerGift(view, oldGift, gift);
            }

            // insert gift
            @Override
            public View onInsert(View view, LiveRoom gift) {
                return showBannerGift(view, gift);
            }

            // check is same gift or not
            @Override
            public boolean isSameGift(LiveRoom oldGift, LiveRoom newGift) {
                // Two gifts count as the same, and so merge into one running count, only when both
                // the gift id and the sender's userId match.
                if (oldGift.getId() == newGift.getId() && oldGift.getUserId() == newGift.getUserId()) {
                    return true;
                }
                return false;
            }

            @Override
            public void onKicked(LiveRoom gift) {
                onKickEnd(gift);
            }

            @Override
            public void onExpired(LiveRoom gift) {
                onGiftRemoved(gift);
            }

            @Override
            public void animateIn(View view) {

                // Each shown item animates twice: the whole item view, and the gift image inside
                // it with a start time of 500.
                ImageView giftImageView = (ImageView) view.findViewById(R.id.gift);

                Animation button_animation = AnimationFactory.createAnimation(LiveRoomActivity.this);

                Animation image_animation = AnimationFactory.createAnimation(LiveRoomActivity.this);
                image_animation.setStartTime(500);
                image_animation.setAnimationListener(new Animation.AnimationListener() {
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

                view.startAnimation(button_animation);
                giftImageView.startAnimation(image_animation);
            }

            @Override
            public LiveRoom copyGift(LiveRoom gift) {
                try {
                    // Each layout gets its own copy of the gift. If cloning is refused, null is
                    // returned after the stack trace is printed.
                    return (LiveRoom) gift.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            private View showBannerGift(View view, LiveRoom gift) {
                // If getAuthor() is missing or not numeric, the exception is swallowed and total
                // stays 0. Such gifts then fall under the heart layout's "< 10" rule and never
                // show here.
                double total = 0;
                try {
                    total = Double.parseDouble(gift.getAuthor());
                } catch (Exception e) {
                }
                // The two adapters split gifts by this value: the banner layout handles total >=
                // 10 and the heart layout handles total < 10. A gift outside a layout's range is
                // returned with its view untouched.
                if (total >= 10) {

                    //小横幅礼物

                    ((LinearLayout) view.findViewById(R.id.gift_for_animation)).setVisibility(View.VISIBLE);

                    giftBeanList.add(gift);

                    TextView name_animation = view.findViewById(R.id.name_for_animation);
                    name_animation.setText("@" + gift.getTag() + ": 送【" + gift.getSummary() + "】");
                    // order starts at this gift's own number so later merges can add to it.
                    gift.setOrder(gift.getNumber());

                    // When the current user is the sender, the gift panel is closed once their
                    // gift appears on the banner.
                    if (MMkvHelper.getInstance().getUserInfo().getUserId().intValue() == gift.getUserId()) {
                        if (giftPanelDialog != null) {
                            giftPanelDialog.dismiss();
                        }
                    }
                    // Only one of the two reward layouts is visible at a time. Showing a banner
                    // gift hides the heart layout.
                    rewardLayoutForHeart.setVisibility(View.GONE);
                    rewardLayout.setVisibility(View.VISIBLE);
                }
                return view;
            }

            private void onKickEnd(LiveRoom gift) {
                Log.e("giftlog", "onKickEnd:" + gift.getId() + "," + gift.getSummary() + "," + gift.getTag() + "," + gift.getOrder());
            }

            private View animateBannerGift(View view, LiveRoom oldGift, LiveRoom gift) {
                double total = 0;
                try {
                    total = Double.parseDouble(gift.getAuthor());
                } catch (Exception e) {
                }
                if (total >= 10) {
                    ((LinearLayout) view.findViewById(R.id.gift_for_animation)).setVisibility(View.VISIBLE);
                    giftBeanList.add(gift);

                    TextView tv_giftCount = view.findViewById(R.id.name_for_animation);
                    // Running count for a merged gift: the previous total is kept in order and
                    // this gift's number is added. With order 3 and number 2 the stored order
                    // becomes 5.
                    int count = Integer.valueOf(gift.getOrder()) + gift.getNumber();

                    tv_giftCount.setText("@" + gift.getTag() + ": 送【" + gift.getSummary() + "】");
                    BounceAnimator bounceAnimator = new BounceAnimator();

                    bounceAnimator.bounce(tv_giftCount);

                    gift.setOrder(count);
                    rewardLayoutForHeart.setVisibility(View.GONE);
                    rewardLayout.setVisibility(View.VISIBLE);
                }


                return view;
            }

            private void onGiftRemoved(LiveRoom gift) {

            }

        });


        // Heart adapter: shows gifts below 10, with their icon, sender avatar, name and an "x"
        // count. Its animations take their context from the current activity.
        rewardLayoutForHeart.setGiftAdapter(new RewardLayout.GiftAdapter<LiveRoom>() {
            @Override
            public AnimationSet outAnimation() {

                AnimationSet animationSet = AnimationFactory.createSet(com.galdelio.library_base.activity.AppManager.getAppManager().currentActivity());
                return animationSet;
            }

            // update gift
            @Override
            public View onUpdate(View view, LiveRoom oldGift, LiveRoom gift) {
                return animateHeartGift(view, oldGift, gift);
            }

            // insert gift
            @Override
            public View onInsert(View view, LiveRoom gift) {
                return showHeartGift(view, gift);
            }

            // check is same gift or not
            @Override
            public boolean isSameGift(LiveRoom oldGift, LiveRoom newGift) {
                if (oldGift.getId() == newGift.getId() && oldGift.getUserId() == newGift.getUserId()) {
                    return true;
                }
                return false;
            }

            @Override
            public void onKicked(LiveRoom gift) {
                onKickEnd(gift);
            }

            @Override
            public void onExpired(LiveRoom gift) {
                onGiftRemoved(gift);
            }

            @Override
            public void animateIn(View view) {

                ImageView giftImageView = (ImageView) view.findViewById(R.id.gift);

                Animation button_animation = AnimationFactory.createAnimation(com.galdelio.library_base.activity.AppManager.getAppManager().currentActivity());

                Animation image_animation = AnimationFactory.createAnimation(com.galdelio.library_base.activity.AppManager.getAppManager().currentActivity());
                image_animation.setStartTime(500);
                image_animation.setAnimationListener(new Animation.AnimationListener() {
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

                view.startAnimation(button_animation);
                giftImageView.startAnimation(image_animation);
            }

            @Override
            public LiveRoom copyGift(LiveRoom gift) {
                try {
                    return (LiveRoom) gift.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            private View showHeartGift(View view, LiveRoom gift) {

                double total = 0;
                try {
                    total = Double.parseDouble(gift.getAuthor());
                } catch (Exception e) {
                }
                if (total < 10) {
                    ((LinearLayout) view.findViewById(R.id.gift_for_heart)).setVisibility(View.VISIBLE);

                    ImageView img_gift = view.findViewById(R.id.gift);

                    TextView tv_giftCount = view.findViewById(R.id.count);
                    TextView name_tv = view.findViewById(R.id.name);
                    ImageView img_heand_tv = view.findViewById(R.id.img);

                    TextView giftName = view.findViewById(R.id.giftName);
                    tv_giftCount.setText("x" + gift.getNumber());
                    giftName.setText(gift.getSummary());
                    gift.setOrder(gift.getNumber());

                    GlideUtil.getInstance().loadImage(img_gift, UrlcodeUtil.urlEncode(gift.getCoverUrl()));



                    // The avatar is loaded only when the title contains "http". Otherwise no load
                    // is issued and the image view keeps whatever it held.
                    if (gift.getTitle().contains("http")) {
                        GlideUtil.getInstance().loadRoundImage(img_heand_tv, gift.getTitle(), AndroidUtil.dip2px(14));
                    }

                    name_tv.setText(gift.getTag());

                    // The mirror of the banner layout: showing a small gift hides the banner
                    // layout.
                    rewardLayout.setVisibility(View.GONE);
                    rewardLayoutForHeart.setVisibility(View.VISIBLE);
                }
                return view;
            }

            private void onKickEnd(LiveRoom gift) {

            }

            private View animateHeartGift(View view, LiveRoom oldGift, LiveRoom gift) {

                double total = 0;
                try {
                    total = Double.parseDouble(gift.getAuthor());
                } catch (Exception e) {
                }
                if (total < 10) {
                    ((LinearLayout) view.findViewById(R.id.gift_for_heart)).setVisibility(View.VISIBLE);

                    ImageView img_gift = view.findViewById(R.id.gift);
                    TextView tv_giftCount = view.findViewById(R.id.count);
                    // Same running count as the banner layout. With order 3 and number 2 the label
                    // reads "x5", and 5 is stored back into order for the next merge.
                    int count = Integer.valueOf(gift.getOrder()) + gift.getNumber();

                    tv_giftCount.setText("x" + count);
                    GlideUtil.getInstance().loadImage(img_gift, UrlcodeUtil.urlEncode(gift.getCoverUrl()));

                    BounceAnimator bounceAnimator = new BounceAnimator();

                    bounceAnimator.bounce(tv_giftCount);

                    gift.setOrder(count);

                    rewardLayout.setVisibility(View.GONE);
                    rewardLayoutForHeart.setVisibility(View.VISIBLE);
                }
                if ("小心心".equals(gift.getSummary())) {

                } else if ("棒棒糖".equals(gift.getSummary())) {

                }


                return view;
            }

            private void onGiftRemoved(LiveRoom gift) {

            }
        });
    }

    private void jumpToGroupGoods(String groupNo, GoodsDetails goodsDetails) {
        AnchorIdReq anchorIdReq = new AnchorIdReq();
        anchorIdReq.setGroupNo(groupNo);
        LiveApi.getSpellGroupList(anchorIdReq).subscribe(new ISubscriber<GroupTmpResp>(GroupTmpResp.class) {
            @Override
            protected void onSuccess(GroupTmpResp model) {
                // A user who has already joined this group goes to the group goods page. Everyone
                // else goes through the generic goods jump.
                if (model.getData().getOwnJoin()) {

                    ARouter.getInstance().build("/module_mall/groupGoods")
                            .withString("productId", goodsDetails.getProductId())
                            .withString("groupNo", groupNo)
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
     * Moves target along translationY from start to end at constant speed, waiting startDelay ms
     * before running for duration ms.
     */
    public static ObjectAnimator createTranslationAnimator(View target, float start, float end, long duration, long startDelay) {
        ObjectAnimator coinAnim = ObjectAnimator.ofFloat(target, "translationY", start, end);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        coinAnim.setInterpolator(linearInterpolator);
        coinAnim.setStartDelay(startDelay);
        coinAnim.setDuration(duration);
        return coinAnim;
    }

    private void showGoodsCard(GoodsInfo goodsInfo) {
        goods_card.setVisibility(View.VISIBLE);
        // 188 is used only when sales cannot be parsed. The label below still prints the raw sales
        // text in that case, because only the 9999 cap reads residue.
        int residue = 188;
        try {
            residue = Integer.parseInt(goodsInfo.getSales());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Large sales are capped on screen. For example, "12000" shows as "9999+ ". The trailing
        // space is kept in both branches.
        if (residue >= 9999) {
            hot_buy_num.setText("9999+ ");
        } else {
            hot_buy_num.setText(goodsInfo.getSales() + " ");
        }

        BounceAnimator bounceAnimator = new BounceAnimator();
        bounceAnimator.bounce(hot_buy_num);
        currentLinkMicIndex = 15;
        if (goodsDetails == null) {
            goodsDetails = new GoodsDetails();
        }
        anchorJoinPending = true;

        // Every pending callback and message on handler2 is dropped before a new countdown starts,
        // so nothing queued for an earlier card runs against this one.
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }

        countdownGoodsCard();
        goodsDetails.setPrice("" + goodsInfo.getPrice());
        goodsDetails.setGoodsId("" + goodsInfo.getId());
        goodsDetails.setProductId("" + goodsInfo.getId());
        // The studio id comes from the "intent_url" route extra.
        goodsDetails.setStudioId(intentUrl);
        // New LayoutParams are set on every call because the branches below call addRule on them.
        // Reusing the old params would stack rules from a previous card, such as CENTER_IN_PARENT
        // from "personal", onto the next one.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintTextSub.setLayoutParams(layoutParams);
        // The leading space is a placeholder. The platform icon span replaces exactly character
        // [0, 1), so the name must stay after it.
        SpannableString spannableString = new SpannableString(" " + goodsInfo.getName());
        // The defaults are the taobao icon, the goods background and a visible price. The
        // plate-code branches below override them.
        Drawable b = getResources().getDrawable(R.mipmap.taobao);
        b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
        ImageSpan imageSpan = new CenteredImageSpan(b);

        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintText.setText(spannableString);
        hintTextSub.setText("￥" + goodsInfo.getPrice());
        bottomLayout.setBackgroundResource(R.mipmap.card_goods_bg);
        hintTextSub.setVisibility(View.VISIBLE);

        // The plate code and, for "self", the type must be non-null, since equals is called on
        // them directly.
        if (goodsInfo.getThirdPlateCode().equals("self")) {
            ((RelativeLayout.LayoutParams) hintTextSub.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (goodsInfo.getType().equals("group")) {
                bottomLayout.setBackgroundResource(R.mipmap.card_group_bg);
                goodsDetails.setProductId("" + goodsInfo.getId());
                goodsDetails.setGoodsId("" + goodsInfo.getId());
                goodsDetails.setOldPrice("" + goodsInfo.getPrice());
                goodsDetails.setPrice("" + goodsInfo.getPrice());
                goodsDetails.setGroupNo(goodsInfo.getGroupNo()); // 拼团编号
                goodsDetails.setGroup("gogroup");
                // For group goods productId is set three times in this method. The value that
                // stays is goodsInfo.getProductId(), not the goods id.
                goodsDetails.setProductId(goodsInfo.getProductId());
            }


        } else if (goodsInfo.getThirdPlateCode().equals("tmall")) {
            b = getResources().getDrawable(R.mipmap.tianmao);
            b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
            imageSpan = new CenteredImageSpan(b);

            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintText.setText(spannableString);
            ((RelativeLayout.LayoutParams) hintTextSub.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        } else if (goodsInfo.getThirdPlateCode().equals("taobao")) {
            b = getResources().getDrawable(R.mipmap.taobao);
            b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
            imageSpan = new CenteredImageSpan(b);

            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintText.setText(spannableString);
            ((RelativeLayout.LayoutParams) hintTextSub.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        } else if (goodsInfo.getThirdPlateCode().equals("jd")) {
            b = getResources().getDrawable(R.mipmap.jingdong);
            b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
            imageSpan = new CenteredImageSpan(b);

            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintText.setText(spannableString);
            ((RelativeLayout.LayoutParams) hintTextSub.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("pdd")) {
            b = getResources().getDrawable(R.mipmap.pdd);
            b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
            imageSpan = new CenteredImageSpan(b);

            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintText.setText(spannableString);
            ((RelativeLayout.LayoutParams) hintTextSub.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("personal")) {

            bottomLayout.setBackgroundResource(R.mipmap.card_local_bg);
            b = getResources().getDrawable(R.mipmap.act);
            b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
            imageSpan = new CenteredImageSpan(b);

            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintText.setText(spannableString);
            hintTextSub.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) hintTextSub.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);

        }


        // The goods image is set as the header view's background once Glide delivers it, not as
        // its image source.
        Glide.with(this).load(goodsInfo.getImageUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                headerImage.setBackgroundDrawable(resource);
            }
        });


        // liveSetting and its studio must already be loaded before a card is shown.
        goodsDetails.setUserId("" + liveSetting.getStudio().getUserId());
        goodsDetails.setAnchorId("" + liveSetting.getStudio().getAnchorId());
        goodsDetails.setThirdPlateCode(goodsInfo.getThirdPlateCode());
        goodsDetails.setGoodsType(goodsInfo.getType());
    }

    private void addFollow() {
        AddFollowReq followReq = new AddFollowReq();
        followReq.setIfSpecialAttention("1");
        followReq.setLikedId(liveSetting.getStudio().getUserId() + "");
        followReq.setType("user");
        LiveApi.unFollow(followReq).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp model) {
                fans.setImageResource(R.drawable.live_unfocus_animation_list);
                // The cast relies on live_unfocus_animation_list being an animation-list drawable.
                AnimationDrawable animationDrawable = (AnimationDrawable) fans.getDrawable();
                // With one-shot on, the animation plays once and stops on its last frame instead
                // of looping.
                animationDrawable.setOneShot(true);
                animationDrawable.start();

            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getDisplayMessage());
            }
        });
    }

    private void initViews2() {
        findViewById(R.id.colosView).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Any click from a view other than main hides the goods card and clears
                // anchorJoinPending, which showGoodsCard sets.
                if (view.getId() != R.id.main) {
                    anchorJoinPending = false;
                    goods_card.setVisibility(View.GONE);
                }
            }
        });
        findViewById(R.id.main).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Routing goes by goods type: "cutAknife" opens the help-goods detail, "group"
                // checks whether the user already joined, "citycoupon" opens the coupon detail,
                // and anything else uses the generic jump. Nothing happens before any card has
                // created goodsDetails.
                if (null != goodsDetails) {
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
                        jumpToGroupGoods(goodsDetails.getGroupNo(), goodsDetails);
                    } else if ("citycoupon".equals(goodsDetails.getGoodsType())) {//城市卡券，跳转卡券详情
                        ARouter.getInstance().build("/module_pay_order/couponDetail")
                                .withString("couponId", goodsDetails.getGoodsId())
                                .navigation();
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

        // showGoodsCard uses these views, so this method must run before any card is shown.
        headerImage = (ShadowImageView) findViewById(R.id.iv_header);
        hintText = (TextView) findViewById(R.id.textBtn);
        hintTextSub = (TextView) findViewById(R.id.price);

        bottomLayout = (RelativeLayout) findViewById(R.id.priceBtn);


    }
    long lastPraiseValue;
    long anchorId3;
    LinearLayout prize;
    LinearLayout ledouLayout;
    private SvgaLoader svgaLoader;
    /**
     * 0 when no fans-group membership is known, 2 once the current user is found in a group's
     * member list.
     */
    private int joinState;
    /**
     * Member count of the fans group last picked in loadFansGroup.
     */
    private int lastSlot;

    private void showWelcomeMessages() {
        // Each message type is mapped to its view before anything is posted, so the chat list can
        // render the messages sent below.
        ChatListView.registerMessageView(TextMessage.class, TextMsgView.class);
        ChatListView.registerMessageView(GiftMessage.class, GiftMsgView.class);
        ChatListView.registerMessageView(InfoMessage.class, InfoMsgView.class);
        ChatListView.registerMessageView(RoomInfoMessage.class, RoomInfoMsgView.class);
        InfoMessage infoMessage = new InfoMessage();
        infoMessage.setContent("本平台提倡绿色健康直播，严禁在平台内外出现诱导未成年人送礼打赏、诈骗、赌博、非法转移财产、低俗色情、吸烟酗酒等不当行为，若有违反，" +
                "平台有权对您采取包括暂停支付收益、冻结或封禁账号等措施，同时向相关部门依法追究您的法律责任。如因此给平台造成损失，有权向您全额追偿。");
        Message message = Message.obtain();
        message.obj = infoMessage;
        message.what = 0;
        // Message type 0 is posted to handler, which must already be created.
        handler.sendMessage(message);

        RoomInfoMessage roomInfoMessage = new RoomInfoMessage();
        roomInfoMessage.setContent("本场直播主题是【" + liveSetting.getStudio().getTitle() + "】,欢迎。");
        Message message1 = Message.obtain();
        message1.obj = roomInfoMessage;
        message1.what = 0;
    }

    private void startEnergyTimer() {
        // The award type is passed as the string form of the enum's value.
        ledouTimer.loadAward("" + DetailType.DETAIL_LIVE_VIEW.getVal());
    }

    /**
     * Requires popGiftData and wishGiftData to be non-null, and the flipper pages to be built by
     * initFlipperViews first.
     */
    private void refreshFlipper() {
        popularNowText.setText("" + popGiftData.getNow());
        popularMaxText.setText("" + popGiftData.getMax());
        wishNowText.setText("" + wishGiftData.getNow());
        wishMaxText.setText("" + wishGiftData.getMax());
        // Both pages rotate only when both activities are "alive". A single "alive" page rotates
        // alone when the other is "stop" or "unstart". Any other combination stops flipping and
        // leaves the current pages in place.
        if ("alive".equals(popGiftData.getStatus()) && "alive".equals(wishGiftData.getStatus())) {
            // addView rejects a view that already has a parent, so each page is removed before
            // being added again; this lets refreshFlipper run repeatedly.
            if (popularGiftView != null) {
                viewFliper.removeView(popularGiftView);
            }
            if (wishGiftView != null) {
                viewFliper.removeView(wishGiftView);
            }
            viewFliper.addView(popularGiftView);
            viewFliper.addView(wishGiftView);
            viewFliper.startFlipping();
        } else if ("alive".equals(popGiftData.getStatus()) && ("stop".equals(wishGiftData.getStatus()) || "unstart".equals(wishGiftData.getStatus()))) {
            if (popularGiftView != null) {
                viewFliper.removeView(popularGiftView);
            }
            viewFliper.addView(popularGiftView);
            viewFliper.startFlipping();
        } else if ("alive".equals(wishGiftData.getStatus()) && ("stop".equals(popGiftData.getStatus()) || "unstart".equals(popGiftData.getStatus()))) {
            if (wishGiftView != null) {
                viewFliper.removeView(wishGiftView);
            }
            viewFliper.addView(wishGiftView);
            viewFliper.startFlipping();
        } else {
            viewFliper.stopFlipping();
        }
    }

    private void initFlipperViews() {
        // Inflated with no parent so refreshFlipper can add them to the flipper itself. prize and
        // ledouLayout live inside these pages, not in the activity layout.
        popularGiftView = View.inflate(this, R.layout.view_flipper_two_layout, null);
        wishGiftView = View.inflate(this, R.layout.view_flipper_three_layout, null);
        popularNowText = popularGiftView.findViewById(R.id.live_renqi_piao_now_num);
        popularMaxText = popularGiftView.findViewById(R.id.live_renqi_piao_all_num);
        wishNowText = wishGiftView.findViewById(R.id.live_xin_yuan_now_num);
        wishMaxText = wishGiftView.findViewById(R.id.live_xin_yuan_all_num);
        prize = popularGiftView.findViewById(R.id.live_renqi_piao_text);
        ledouLayout = wishGiftView.findViewById(R.id.live_xin_yuan_text);
        // The three click targets open the same dialog. A new instance is built on every click so
        // it carries the current counts, gift data and studio name. liveSetting must already be
        // loaded.
        linear_renqi.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                userManagerDialog = new LiveUserManagerDialog();
                userManagerDialog.setDialogType(0);
                userManagerDialog.setStudioId(intentUrl);
                userManagerDialog.setLeftCountdown(anchorId3);
                userManagerDialog.setRightCountdown(lastPraiseValue);
                userManagerDialog.setXinyuanData(wishGiftData);
                userManagerDialog.setAuthorId("" + liveSetting.getStudio().getUserId());
                userManagerDialog.setRenqiData(popGiftData);
                if (liveSetting.getStudio() != null) {
                    userManagerDialog.setStudioName(liveSetting.getStudio().getStudioName());
                }
                try {
                    // The tag lookup chooses between the two transactions. Any exception is only
                    // printed, so a failed transaction leaves the click without effect instead of
                    // crashing.
                    if (getSupportFragmentManager().findFragmentByTag("liveUserManagerDialog") == null) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(userManagerDialog, "liveUserManagerDialog");
                        transaction.commit();
                    } else {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.show(userManagerDialog);
                        transaction.commit();
                    }
                    getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        prize.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                userManagerDialog = new LiveUserManagerDialog();
                userManagerDialog.setDialogType(0);
                userManagerDialog.setStudioId(intentUrl);
                userManagerDialog.setLeftCountdown(anchorId3);
                userManagerDialog.setRightCountdown(lastPraiseValue);
                userManagerDialog.setXinyuanData(wishGiftData);
                userManagerDialog.setAuthorId("" + liveSetting.getStudio().getUserId());
                userManagerDialog.setRenqiData(popGiftData);
                if (liveSetting.getStudio() != null) {
                    userManagerDialog.setStudioName(liveSetting.getStudio().getStudioName());
                }
                try {
                    if (getSupportFragmentManager().findFragmentByTag("liveUserManagerDialog") == null) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(userManagerDialog, "liveUserManagerDialog");
                        transaction.commit();
                    } else {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.show(userManagerDialog);
                        transaction.commit();
                    }
                    getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ledouLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                userManagerDialog = new LiveUserManagerDialog();
                userManagerDialog.setDialogType(0);
                userManagerDialog.setStudioId(intentUrl);
                userManagerDialog.setLeftCountdown(anchorId3);
                userManagerDialog.setRightCountdown(lastPraiseValue);
                userManagerDialog.setXinyuanData(wishGiftData);
                userManagerDialog.setAuthorId("" + liveSetting.getStudio().getUserId());
                userManagerDialog.setRenqiData(popGiftData);
                if (liveSetting.getStudio() != null) {
                    userManagerDialog.setStudioName(liveSetting.getStudio().getStudioName());
                }
                try {
                    if (getSupportFragmentManager().findFragmentByTag("liveUserManagerDialog") == null) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(userManagerDialog, "liveUserManagerDialog");
                        transaction.commit();
                    } else {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.show(userManagerDialog);
                        transaction.commit();
                    }
                    getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void startVote() {
        // isLoading is true while the countdown runs. A click shows the vote card during that time
        // and the result after onFinish clears it.
        isLoading = true;
        // Both options start from progressview.percent(0) until votes arrive.
        voteA.setText("A:" + progressview.percent(0) + "%");
        voteB.setText("B:" + progressview.percent(0) + "%");
        voteTime.setVisibility(View.VISIBLE);
        // The clock's end time is derived from 5000 ms through TimeUitls.getByTime.
        voteTime.setEndTime(TimeUitls.getByTime(5000L));
        voteTime.setTicking(true);
        voteTime.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {
                isLoading = false;
                voteTime.setText("活动结束");
            }

            @Override
            public void onWarning() {

            }
        });
        vote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoading) {
                    showVoteCard();
                } else {
                    showVoteResult();
                }
            }
        });
    }

    /**
     * Looks up the anchor's fans groups, picks one by member count, and sets the fans icon from
     * joinState and alreadyJoinedGroup.
     */
    private void loadFansGroup() {
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setUserId("" + liveSetting.getStudio().getUserId());
        HomeApi.groupThresholdSorts(findProductReq)
                .subscribe(new ISubscriber<GroupJoinTypeChoosedResp>(GroupJoinTypeChoosedResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(GroupJoinTypeChoosedResp resp) {
                        // No fans group is configured: joinState is reset to 0 and the icon
                        // depends only on alreadyJoinedGroup.
                        if (resp.getData() == null || resp.getData().size() <= 0) {
                            joinState = 0;
                            fans.setVisibility(View.VISIBLE);
                            if (alreadyJoinedGroup) {
                                fans.setImageDrawable(getResources().getDrawable(R.drawable.live_fragment_join_fans_group_84));
                            } else {
                                fans.setImageDrawable(getResources().getDrawable(R.drawable.live_fragment_join_fans_group_0));
                            }
                            return;
                        }
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < resp.getData().size(); i++) {
                            list.add(resp.getData().get(i).getGroupId());
                        }
                        V2TIMManager.getGroupManager().getGroupsInfo(list, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                            @Override
                            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                                String uid = "" + MMkvHelper.getInstance().getUserInfo().getUserId();
                                // lastSlot starts from the first result's member count even if
                                // that group failed. groupId and groupName stay unchanged when no
                                // result has code 0.
                                lastSlot = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();
                                boolean picked = false;
                                for (int i = 0; i < v2TIMGroupInfoResults.size(); i++) {
                                    // A result code of 0 marks a group whose info was fetched
                                    // successfully. Failed entries are skipped.
                                    if (v2TIMGroupInfoResults.get(i).getResultCode() == 0) {
                                        /***
                                         * 判断当前用户是否已经加入群聊
                                         */
                                        final V2TIMGroupInfoResult memberGroup = v2TIMGroupInfoResults.get(i);
                                        V2TIMManager.getGroupManager().getGroupMemberList(v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID(), 0, 0L, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                                            @Override
                                            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                                                for (int j = 0; j < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); j++) {
                                                    if (uid.equals(v2TIMGroupMemberInfoResult.getMemberInfoList().get(j).getUserID())) {
                                                        joinState = 2;
                                                        // the group the user is in is the one entered
                                                        lastSlot = memberGroup.getGroupInfo().getMemberCount();
                                                        groupName = memberGroup.getGroupInfo().getGroupName();
                                                        groupId = memberGroup.getGroupInfo().getGroupID();
                                                        break;
                                                    }
                                                }
                                            }


                                            @Override
                                            public void onError(int code, String desc) {

                                            }
                                        });


                                        // Once a group is picked, the later groups are only looked up
                                        // for membership above.
                                        if (picked) {
                                            continue;
                                        }
                                        // A group already at 500 members is recorded, but scanning
                                        // goes on. The first successful group below 500 members
                                        // replaces it and ends the pick, and the else branches
                                        // below pick it whether or not it is larger than lastSlot.
                                        if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() == 500) {
                                            lastSlot = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                            groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                            groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                        } else {
                                            if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() > lastSlot) {
                                                lastSlot = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                                groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                                groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                            } else {
                                                lastSlot = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                                groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                                groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                            }
                                            picked = true;
                                        }

                                    }
                                }
                                // The icon is chosen 500 ms later, so it reflects joinState only
                                // as far as the member-list callbacks started above have returned
                                // by then; a later callback no longer changes the icon.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fans.setVisibility(View.VISIBLE);
                                        if (joinState == 2) {
                                            if (alreadyJoinedGroup) {
                                                fans.setImageResource(R.mipmap.icon_already_join_group);
                                            } else {
                                                fans.setImageDrawable(getResources().getDrawable(R.drawable.live_fragment_join_fans_group_0));
                                            }
                                        } else {
                                            if (alreadyJoinedGroup) {
                                                fans.setImageDrawable(getResources().getDrawable(R.drawable.live_fragment_join_fans_group_84));
                                            } else {
                                                fans.setImageDrawable(getResources().getDrawable(R.drawable.live_fragment_join_fans_group_0));
                                            }
                                        }
                                    }
                                }, 500L);
                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });

                    }
                });
    }

    private void createLiveRoom() {
        // Both callbacks re-enable the link-mic button. The error path also clears the connecting
        // flag, resets link-mic state and closes the connect dialog if it is showing.
        liveRoom.setPullUrl(null, new IMLVBLiveRoomListener.CreateRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                resetLinkMic();
                lianmai.setEnabled(true);
                connecting = false;
                ToastUtils.showToastCenter("连麦失败:" + errInfo);
                if (connectDialog != null && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(String roomID) {
                // A fresh BeautyParams supplies the default style and levels that are applied once
                // the room is created.
                BeautyParams params = new BeautyParams();
                liveRoom.getBeautyManager().setBeautyStyle(params.mBeautyStyle);
                liveRoom.getBeautyManager().setBeautyLevel(params.mBeautyLevel);
                liveRoom.getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
                liveRoom.getBeautyManager().setRuddyLevel(params.mRuddyLevel);
                lianmai.setEnabled(true);
            }

        });
    }

    /**
     * Starts an SVGA gift animation only when the player is idle; the finish callback hides the
     * player and drops the played gift from giftBeanList.
     */
    private void playSvga(String url, String icon, int index) {
        if (!svgaImage.isAnimating()) {// 只有 SVGA 播放器空闲时才开始播放
            svgaImage.setVisibility(View.VISIBLE);
            svgaLoader.reset();
            svgaLoader.load(icon);
            svgaPlaying = true;
        }
        // The callback is replaced even when the player is busy and nothing new was loaded, so the
        // running animation ends with the newest index.
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                Log.e("onFinished", "onFinished");
                // index was captured when this callback was set, so it must still point at the
                // same entry when playback finishes. Removal happens only while svgaPlaying is
                // true, so a finish that arrives after the flag was cleared removes nothing.
                if (giftBeanList != null && giftBeanList.size() > 0 && svgaPlaying) {
                    giftBeanList.remove(index);
                }
                if (svgaImage != null) {
                    svgaImage.stopAnimation();
                    svgaImage.setVisibility(View.GONE);
                }
                svgaPlaying = false;
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    private void loadMenuItems() {
        LiveApi.getShippingAddressList().subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
            @Override
            protected void onSuccess(AddressTmpResp resp) {

                // When the list is null, no picker is shown. Otherwise an AddressItem of type 0 is
                // appended as the last entry, after the real addresses.
                ArrayList<AddressItem> shoppingListBeans = (ArrayList) resp.getData();
                if (shoppingListBeans != null) {
                    AddressItem addShoppingTag = new AddressItem();
                    addShoppingTag.setType(0);
                    shoppingListBeans.add(addShoppingTag);

                    showAddressPicker(shoppingListBeans);
                }
            }

            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }
    int balance;
    private GiftBean giftInfo;
    com.galdelio.module_live.util.LiveHeartbeat presenter;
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
                    pkview.setVisibility(View.VISIBLE);
                    if (intentUrl.equals(pkEntry.getInitiate()) ? pkEntry.getInitiateResult() > pkEntry.getAcceptResult() : pkEntry.getAcceptResult() > pkEntry.getInitiateResult()) {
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
            rewardLayout.onDestroy();
        }
        if (rewardLayoutForHeart != null) {
            rewardLayoutForHeart.onDestroy();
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
                    public void onError(int code, String desc) {
                        ToastUtils.showToastCenter(desc);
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
                    if (getSupportFragmentManager().findFragmentByTag("LiveLuckyBagListWinnersFragment") == null) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(shareFragment, "LiveLuckyBagListWinnersFragment");
                        transaction.commit();
                    } else {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.show(shareFragment);
                        transaction.commit();
                    }
                    getSupportFragmentManager().executePendingTransactions();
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
                    EventBus.getDefault().post(new EventMessage("jine", balance + ""));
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
                                        EventBus.getDefault().post(new EventMessage("dismiss", balance+ ""));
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
    private int roomLevel;
    int joinMessageDuration;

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
            LiveApi.seizeGrabRedEnvelope(redPacketReq).subscribe(new ISubscriber<StringResp>(StringResp.class) {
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
            if (getSupportFragmentManager().findFragmentByTag("LiveGiftPanelNewDialog") == null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(giftPanelDialog,"LiveGiftPanelNewDialog");
                ft.commit();
            } else {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.show(giftPanelDialog);
                ft.commit();
            }
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void loadVoteGifts() {
        VoteGiftReq voteGiftReq = new VoteGiftReq();
        voteGiftReq.setCurrent("1");
        // Only the first page of 150 records is requested, so gifts beyond that are never loaded.
        voteGiftReq.setSize("150");
        LiveApi.getGiftList(voteGiftReq).subscribe(new ISubscriber<VoteGiftTmpResp>(VoteGiftTmpResp.class) {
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

    private class BannerImageLoader extends com.xw.banner.loader.ImageLoader {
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

    private String anchorHeadUrl;


    /**
     * This sets up the banner, the loading animation and the hidden entry points. It then resolves
     * the room from the router or intent extras and wires every click and touch handler.
     */
    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);

        // Injection must run before intentUrl and userId are read. The intent-extra fallbacks
        // below apply only to fields that injection left null.
        ARouter.getInstance().inject(this);
        getIntent().getStringExtra("cover_pic");
        heartLayout = (TCHeartLayout) findViewById(R.id.heart_layout);
        mBannerView.setBannerStyle(6);
        mBannerView.setImageLoader(new BannerImageLoader());
        mBannerView.setBannerAnimation(com.xw.banner.Transformer.Default);
        mBannerView.setDelayTime(2000);
        mBannerView.setIndicatorGravity(6);
        //加载动画效果
        loadingDialog = new com.galdelio.library_widget.svga.LoadingDialog(this, svgaImage);
        svgaLoader = new SvgaLoader(this, svgaImage);

        // The banner list is logged in full before it is handed to the banner.
        List<String> list = loadBeanList();
        LoggerUtil.i(list.toString());
        mBannerView.setImages(list);
        mBannerView.start();
        initViews2();
        // refreshTask first runs one second after setup, on uiHandler.
        uiHandler.postDelayed(refreshTask, 1000);
        //赋予默认隐藏
        membersLayoutLeft.setVisibility(View.GONE);
        // These entries stay hidden until later responses decide to show them.
        membersLayoutRight.setVisibility(View.GONE);
        vote.setVisibility(View.GONE);
        live_coupon.setVisibility(View.GONE);
        luckyBag.setVisibility(View.GONE);
        luckyBag2.setVisibility(View.GONE);
        img_bag.setVisibility(View.GONE);

        // MLVBLiveRoom hands back a shared instance rather than one per activity.
        liveRoom = MLVBLiveRoom.sharedInstance(this);
        initFlipperViews();

        // A studio id takes precedence: when one is present, the user-id path is never taken.
        // userId is looked up only when no studio id arrived by either route.
        if (intentUrl == null) {
            intentUrl = getIntent().getStringExtra("studioId");
        }
        // prepareRoom runs after the shared live room instance is obtained and the flipper views
        // are set up, and before any setting request is sent.
        prepareRoom();
        if (intentUrl != null) {
            loadLiveSettingByStudioId();
            loadStudioAndRoute(false);
        } else {
            if (userId == null){
                userId = getIntent().getStringExtra("userId");
            }
            // If neither a studio id nor a user id arrives, no live setting is loaded. liveSetting
            // then stays null, and the fans button does nothing.
            if (userId != null){
                loadLiveSettingByUserId();
                loadHeadWithHonor(userId);
            }

        }

        rommId.setText("ID：" + intentUrl);
        loadRecentNote();
        checkReserveStatus(intentUrl);
        // The dance-match entry needs a stored login under "LOGIN_INFO"; without one it routes to
        // the login page. Competition "2" is checked first. A false result opens the sign-up page,
        // and a true result, or a null response, opens the ranking page.
        live_mathc_for_user.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LoginDB loginDb = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDb != null){
                    LinkeReq req = new LinkeReq();
                    req.setCompetitionId("2");
                    HomeApiSimple.check(req)
                            .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                @Override
                                protected void onSuccess(BooleanTmpResp res) {
                                    if (res != null && !res.getData()){
                                        // The access token travels in the query string of the H5
                                        // URL, so it appears in whatever logs or history hold that
                                        // URL.
                                        String url = ApiUrl.H5_URL + Constants.danceSignUp + "?token=" + loginDb.getAccessToken() + "&" + "type=android&shareType=1";
                                        ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", url).navigation();
                                    }else {
                                        HomeApiSimple.getCurrentPeriodType()
                                                .subscribe(new ISubscriber<LivePeriodLastTmpResp>(LivePeriodLastTmpResp.class) {
                                                    @Override
                                                    protected void onError(ApiException e) {
                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                    }

                                                    @Override
                                                    protected void onSuccess(LivePeriodLastTmpResp resp) {
                                                        // Login is read again when the second response
                                                        // arrives rather than reusing loginDb. The ranking
                                                        // page opens only if a login is still stored at that
                                                        // moment.
                                                        LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                                                        if (loginDB != null){
                                                            if (resp != null && resp.getData() != null){
                                                                // The current period's id is passed as the ranking
                                                                // parameter. When the period response or its data is
                                                                // null, ranking falls back to 1.
                                                                int ranking = resp.getData().getId();
                                                                String url = ApiUrl.H5_URL + Constants.danceRanking + "?token=" + loginDB.getAccessToken() + "&" + "type=android&shareType=1" + "&ranking=" + ranking;
                                                                ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", url).navigation();
                                                            }else {
                                                                String url = ApiUrl.H5_URL + Constants.danceRanking + "?token=" + loginDB.getAccessToken() + "&" + "type=android&shareType=1" + "&ranking=" + 1;
                                                                ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", url).navigation();
                                                            }
                                                        }else {
                                                            ARouter.getInstance().build("/function_login/login2").navigation();
                                                        }

                                                    }
                                                });
                                    }
                                }

                                // A failed eligibility check shows its error message.
                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                }else {
                    ARouter.getInstance().build("/function_login/login2").navigation();
                }
            }
        });
        // The fans button works only after liveSetting has loaded. A query answer of "not
        // following", or any query error, leads to followAnchor.
        fans.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (liveSetting != null) {
                    try {
                        UserIdReq userIdReq = new UserIdReq();
                        userIdReq.setUserId(liveSetting.getStudio().getUserId() + "");
                        LiveApi.queryIfFollow(userIdReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                            @Override
                            protected void onSuccess(BooleanTmpResp resp) {
                                if (resp.getData()) {
                                    // For a non-guild anchor, an already-followed user goes to
                                    // addFollow. For a guild, joinState 2 opens the group chat and
                                    // closes the room, joinState 1 offers the join sheet, and any
                                    // other value does nothing.
                                    if (!isGuild) {
                                        addFollow();
                                    } else {
                                        if (joinState == 2) {
                                            openGroupChat();
                                            finish();
                                        } else if (joinState == 1) {
                                            SheetUtils.joinGroupPopup(
                                                    LiveRoomActivity.this,
                                                    Gravity.BOTTOM
                                                    , liveSetting.getStudio().getUserId() + ""
                                                    , groupId
                                                    , new ImMessageJoinGroupSheet.Builder.OnActionSheetselectListener() {
                                                        @Override
                                                        public void itemSelect(String action, String price) {
                                                            // The sheet reports how joining is gated. "beanSort"
                                                            // needs a password payment, "focusSort" needs enough
                                                            // follow days, and "noSort" joins the IM group
                                                            // directly. Unknown actions are ignored.
                                                            switch (action){
                                                                case "beanSort":
                                                                    ActionSheetManager.showPayPwdAt(LiveRoomActivity.this, 1, anchorHeadUrl, price + "", new ActionSheetPwd.Builder.ItemSelectListener() {
                                                                        @Override
                                                                        public void itemSelect(String type) {
                                                                            // Any type other than "close" or "payPwd" is treated
                                                                            // as a confirmed payment and requests the group
                                                                            // ticket.
                                                                            if (type.equals("close")){
                                                                                ActionSheetManager.dismissAll();
                                                                            }else if (type.equals("payPwd")){
                                                                                ARouter.getInstance()
                                                                                        .build("/module_pay_order/buyLeDou")
                                                                                        .navigation();
                                                                            }else {
                                                                                FindProductReq groupReq = new FindProductReq();
                                                                                groupReq.setGroupId(groupId);
                                                                                LiveApi.getGroupTickets(groupReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                                                                    @Override
                                                                                    protected void onSuccess(BooleanTmpResp resp) {
                                                                                        // A true result means the ticket was granted. The
                                                                                        // sheets are dismissed right after the join request
                                                                                        // is sent, without waiting for the IM join result.
                                                                                        if (resp.getData()){
                                                                                            V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                                                @Override
                                                                                                public void onSuccess() {
                                                                                                    checkFansGroup();
                                                                                                    loadFansGroup();
                                                                                                    // The chat opens and the room closes 500 ms after
                                                                                                    // the join succeeds. checkFansGroup and
                                                                                                    // loadFansGroup are only started here, not awaited.
                                                                                                    new Handler().postDelayed(new Runnable() {
                                                                                                        public void run() {
                                                                                                            //execute the task
                                                                                                            openGroupChat();
                                                                                                            finish();
                                                                                                        }
                                                                                                    }, 500);
                                                                                                }
                                                                                                @Override
                                                                                                public void onError(int code, String desc) {
                                                                                                    ToastUtils.showToastCenter("申请加入粉丝团失败：" + desc);
                                                                                                }
                                                                                            });
                                                                                            ActionSheetManager.dismissAll();
                                                                                            SheetUtils.hidden();
                                                                                        }else {
                                                                                            ToastUtils.showToastCenter("乐米不足");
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
                                                                    break;
                                                                case "focusSort":
                                                                    SheetUtils.joinGroupPayLeDouPopup(
                                                                            LiveRoomActivity.this,
                                                                            Gravity.CENTER
                                                                            , "是否申请"
                                                                            ,groupId
                                                                            ,new ImMessageJoinGroupPayLeDouSheet.Builder.OnActionSheetselectListener() {
                                                                                @Override
                                                                                public void itemSelect(boolean ifPass) {
                                                                                    // When ifPass is false, the user is told the follow
                                                                                    // days are not enough. The sheet is hidden in both
                                                                                    // cases.
                                                                                    if (ifPass){
                                                                                        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                                            @Override
                                                                                            public void onSuccess() {
                                                                                                checkFansGroup();
                                                                                                loadFansGroup();
                                                                                                new Handler().postDelayed(new Runnable() {
                                                                                                    public void run() {
                                                                                                        //execute the task
                                                                                                        openGroupChat();
                                                                                                        finish();
                                                                                                    }
                                                                                                }, 500);
                                                                                            }
                                                                                            @Override
                                                                                            public void onError(int code, String desc) {
                                                                                                ToastUtils.showToastCenter("申请加入粉丝团失败："+desc);
                                                                                            }
                                                                                        });
                                                                                    }else {
                                                                                        ToastUtils.showToastCenter("关注天数不足");
                                                                                    }
                                                                                    SheetUtils.hidden();
                                                                                }
                                                                            });
                                                                    break;
                                                                case "noSort":
                                                                    V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                        @Override
                                                                        public void onSuccess() {
                                                                            checkFansGroup();
                                                                            loadFansGroup();
                                                                            new Handler().postDelayed(new Runnable() {
                                                                                public void run() {
                                                                                    //execute the task
                                                                                    openGroupChat();
                                                                                    finish();
                                                                                }
                                                                            }, 500);
                                                                        }
                                                                        @Override
                                                                        public void onError(int code, String desc) {
                                                                            ToastUtils.showToastCenter("申请加入粉丝团失败："+desc);
                                                                        }
                                                                    });
                                                                    // The sheet is hidden as soon as the join is
                                                                    // requested, before the IM callback reports success
                                                                    // or failure.
                                                                    SheetUtils.hidden();
                                                                    break;
                                                            }
                                                        }
                                                    });
                                        }
                                    }
                                } else {
                                    followAnchor();
                                }
                            }

                            @Override
                            protected void onError(ApiException e) {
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
        // This uses a plain OnClickListener rather than OnClickDoubeListener, so rapid repeated
        // taps are not filtered here.
        luckyBag.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The bag dialog opens only when a prize request is present and reports isSatisfy.
                // If prizeReq is still null or not satisfied, the tap shows the winners dialog
                // instead.
                if (prizeReq != null && prizeReq.isSatisfy()) {
                    try {
                        LiveLuckyBagFragment dialog = new LiveLuckyBagFragment();
                        Bundle bundle = new Bundle();
                        String redPicName = null;
                        // The prize type code picks the text shown in the bag. "30" and any
                        // unlisted code show the gift name. "20" shows the bean total with 乐米, and
                        // "50" shows the bean total with 福豆.
                        if ("30".equals(prizeReq.getType())) {
                            getResources().getDrawable(R.mipmap.image_lucky_bag2);  //获取红包样式
                            redPicName = prizeReq.getGift();  //获取红包中奖物品名称
                        } else if ("20".equals(prizeReq.getType())) {
                            getResources().getDrawable(R.mipmap.icon_gold);  //获取红包样式
                            redPicName = "总" + prizeReq.getBeans() + "乐米";  //获取红包中奖物品名称
                        } else if ("50".equals(prizeReq.getType())) {
                            getResources().getDrawable(R.mipmap.icon_gold);  //获取红包样式
                            redPicName = "总" + prizeReq.getBeans() + "福豆";  //获取红包中奖物品名称
                        } else {
                            getResources().getDrawable(R.mipmap.icon_gold);  //获取红包样式
                            redPicName = prizeReq.getGift();  //获取红包中奖物品名称
                        }
                        LuckyBagReq luckyBagReq = new LuckyBagReq.Builder()
                                .luckyBagViewType(LuckyBagReq.type_customize)   //红包类型
                                .luckyBagTitle("1个福袋")    //红包名称
                                .luckyBagName(redPicName)  //中奖物品名称
                                .luckyBagTime(prizeReq.getStartTime() + (prizeReq.getRainTime() * 1000))   //截止时间
                                .build(LiveRoomActivity.this);
                        bundle.putSerializable("luckyBagReq", luckyBagReq);

                        dialog.setArguments(bundle);
                        dialog.setOnClickListener(new LiveLuckyBagFragment.LuckyBagActionListener() {
                            @Override
                            public void onDetailClick(String id, String type, String vType, String state) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirmClick(String id, String type, String vType) {
                                dialog.dismiss();
                            }
                        });

                            // The tag decides which of the two transactions runs. A fresh dialog
                            // is added under "LiveLuckyBagFragment1" only when no fragment with
                            // that tag exists yet.
                            if (getSupportFragmentManager().findFragmentByTag("LiveLuckyBagFragment1") == null) {
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                ft.add(dialog, "LiveLuckyBagFragment1");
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
                }else {
                    showWinningUserDialog();
                }
            }
        });

        //优惠券
        live_coupon.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LiveUserCouponDialog dialog = new LiveUserCouponDialog();
                dialog.setStudioId(intentUrl);
                dialog.setAnchorUserId(userId);
                dialog.setCourseId(liveSetting.getStudio().getUserId() + "");
                dialog.setUserId(liveSetting.getStudio().getStudioImage() + "");
                dialog.setGroupId(liveSetting.getStudio().getStudioName());
                try {
                    if (getSupportFragmentManager().findFragmentByTag("liveUserCouponDialog") == null) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.add(dialog, "liveUserCouponDialog");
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

        //开通蓝V弹窗
        live_status.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                WidgetApi.checkMerchant().subscribe(new ISubscriber<com.galdelio.library_widget.http.resp.AddFollowTmpResp>(com.galdelio.library_widget.http.resp.AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(com.galdelio.library_widget.http.resp.AddFollowTmpResp resp) {
                        if (resp.getData() != null){
                            long endTime;
                            long currentDate;
                            try {
                                endTime = resp.getData().getIndate();
                                currentDate = System.currentTimeMillis();
                            }catch (Exception e){
                                e.printStackTrace();
                                return;
                            }

                            // msecond is the time left until the merchant's end date, measured
                            // against the device clock.
                            long msecond = endTime - currentDate;

                            int day = 0;
                            // 86,400,000 ms is one day and fits in an int. More than a day rounds
                            // up: 1.5 days left gives 2. Between zero and one day gives 1. A
                            // negative remainder, meaning already expired, leaves day at 0.
                            if (msecond > 1000 * 60 * 60 * 24){
                                day = (int)(msecond / (1000 * 60 * 60 * 24));
                                if (msecond % (1000 *60 *60 *24) > 0){
                                    day++;
                                }
                            }else if (msecond < 1000 * 60 * 60 * 24 && msecond >= 0){
                                day = 1;
                            }

                            // Only an expired merchant term, or missing merchant data in the
                            // branch below, opens the blue-V dialog. Confirming it closes the room
                            // before routing to the authentication page.
                            if (day <= 0){
                                SheetUtils.stupidBossDialog(
                                        LiveRoomActivity.this,
                                        Gravity.CENTER
                                        , ""
                                        ,""
                                        , new LiveOpenBlueVSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog view) {
                                                finish();
                                                SheetUtils.hidden();
                                                ARouter.getInstance()
                                                        .build("/module_home/homeVipAuthenticate")
                                                        .navigation();
                                            }
                                        });
                            }
                        }else {
                            SheetUtils.stupidBossDialog(
                                    LiveRoomActivity.this,
                                    Gravity.CENTER
                                    , ""
                                    ,""
                                    , new LiveOpenBlueVSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog view) {
                                            finish();
                                            SheetUtils.hidden();
                                            ARouter.getInstance()
                                                    .build("/module_home/homeVipAuthenticate")
                                                    .navigation();
                                        }
                                    });
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // A failed merchant check is only logged; the user sees nothing.
                        Log.e("checkMerchant", e.getDisplayMessage());
                    }
                });
            }
        });


        fans2.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
               showShareSheet();
            }
        });

        // lotteryRoundIndex holds the system touch slop in pixels, not an index. A release counts
        // as a tap only when the finger moved less than this on both axes since ACTION_DOWN.
        lotteryRoundIndex = ViewConfiguration.get(this).getScaledTouchSlop();
        doubleview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // ledouValueA and ledouValueB hold the x and y of the last
                            // ACTION_DOWN, truncated to int. They are compared against the release
                            // point below.
                            ledouValueA = (int) event.getX();
                            ledouValueB = (int) event.getY();
                            // Returning true on ACTION_DOWN is what makes the view receive the
                            // later ACTION_UP. Returning false here would stop the double-tap
                            // detection from ever firing.
                            return true;
                        case MotionEvent.ACTION_UP:
                            int eventAX = (int) event.getX();
                            int eventBY = (int) event.getY();
                            if (Math.abs(eventAX - ledouValueA) < lotteryRoundIndex && Math.abs(eventBY - ledouValueB) < lotteryRoundIndex) {
                                long clickTime = System.currentTimeMillis();
                                // A release within 300 ms of the previous tap counts as the second
                                // tap of a double tap. The heart is drawn in the same pass, and
                                // doubleTapPending is cleared again before the next tap.
                                if (clickTime - lastTapTime < 300) {
                                    doubleTapPending = true;
                                }
                                if (doubleTapPending){
                                    doubleTapHandled=false;
                                    boolean clickvalue=false;
                                    if (clickvalue==false){
                                        ImageView clickhear = new ImageView(LiveRoomActivity.this);
                                        //创建布局管理
                                        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                                        //指定位置
                                        params.leftMargin =(int)event.getX() - AndroidUtil.dip2px(70);
                                        // The heart's margins put its top-left corner 70 dp up and
                                        // left of the touch point. The touch point is in
                                        // doubleview coordinates, which is the layout the heart is
                                        // added to.
                                        params.topMargin =(int)event.getY() - AndroidUtil.dip2px(70);
                                        clickhear.setVisibility(View.VISIBLE);
                                        clickhear.setLayoutParams(params);
                                        playGiftLikeAnimation(doubleview,clickhear);
                                    }
                                   doubleTapHandled=true;
                                   doubleTapPending=false;
                                }else{
                                    handler.postDelayed(new Runnable() {
                                    public void run() {
                                        if (!doubleTapPending && !doubleTapHandled){
                                            doubleTapPending = false;
                                            doubleTapHandled = false;
                                        }
                                    }
                                },300);
                                }
                                // lastTapTime moves forward on every tap, not only on the first of
                                // a pair. With taps at 0, 200 and 400 ms, the first sets only the
                                // timestamp, and the second and third each add a heart, because
                                // each comes within 300 ms of the one before.
                                lastTapTime = clickTime;
                            }
                            // Every release returns false, whether or not it counted as a tap.
                            return false;
                    }
                return false;
            }
        });
        initClockListeners();
        showShoppingEntry();
        loadRecentNote();

    }

    /**
     * doubleTapPending marks that the current release is the second of a double tap.
     * doubleTapHandled records that its heart has been drawn.
     */
    boolean doubleTapPending=false;
    boolean doubleTapHandled=false;
    /**
     * lastTapTime starts at 0, so the very first tap can never count as a double tap.
     */
    long lastTapTime=0;
    int ledouValueB;
    private PIPManager mPIPManager;
    public void initViews4() {
        UserIdReq idReq = new UserIdReq();
        idReq.setUserId(""+liveSetting.getStudio().getUserId());
        LiveApi.queryIfFollow(idReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onSuccess(BooleanTmpResp data) {
                alreadyJoinedGroup = data.getData();
            }

            @Override
            protected void onError(ApiException e) {
                // Any API error calls followAnchor(); alreadyJoinedGroup is set only on success.
                followAnchor();
            }
        });

        // maxSendCount is taken from the studio's mode value.
        maxSendCount = liveSetting.getStudio().getMode();
        ImageView shopping= findViewById(R.id.shopping);

        linkMicHelper = new MicSeatManager(LiveRoomActivity.this, null);
        if (null == connectDialog) {
            connectDialog = new LiveConnectDialog();
        }
        lianmai.setVisibility(View.VISIBLE);
        lianmai.setOnClickListener(new View.OnClickListener() {//连麦按钮点击处理
            @Override
            public void onClick(View view) {
                // State 0 blocks a new request, state 1 offers to end the link only once it is
                // connected, state 2 starts a request.
                if (linkMicState == 0) {
                    ToastUtils.showToastCenter("当前主播正在连麦中");
                    return;
                } else if (linkMicState == 1) {
                    if (connecting) {
                        SheetUtils.closeLinkMicDialog(LiveRoomActivity.this, Gravity.BOTTOM, new CloseLinkMicSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                // Only option 1 ends the link; any other choice leaves the sheet
                                // open.
                                if (position == 1) {
                                    dialog.dismiss();
                                    resetLinkMic();
                                }
                            }
                        });
                    }
                } else if (linkMicState == 2) {
                    requestLinkMic();
                }
            }

        });
        like.setOnClickListener(new OnViewClickVibrate() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                sendGift("1");
            }
        });
        camSwitchButton = (Button) findViewById(R.id.audience_btn_switch_cam);
        camSwitchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The camera is switched only while a link-mic stream is connected.
                if (connecting) {
                    liveRoom.switchCamera();
                }
            }
        });
        LoggerUtil.i2("initCostume");
        // Any failure here is swallowed, including an empty pull-URL list making get(0) throw, so
        // the rest of the screen still initialises without a player.
        try {
            mPIPManager = PIPManager.getInstance();
            videoView = VideoViewManager.instance().get("pip");
            videoController = new StandardVideoController(this);
            videoController.addDefaultControlComponent(liveSetting.getStudio().getTitle(), true);
            videoView.setVideoController(videoController);
            mPIPManager.setActClass(LiveRoomActivity.class);
            ImageView coverImageView = (ImageView) videoController.findViewById(R.id.thumb);
            Glide.with(this)
                    .load(liveSetting.getStudio().getStudioImage())
                    .placeholder(android.R.color.darker_gray)
                    .into(coverImageView);

            videoView.setUrl(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
            LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
        } catch (Exception ex) {
        }
        LoggerUtil.i2("showMenu");

        showAudienceAvatars();

        setupChatLayout();

        showWelcomeMessages();

        setupRewardLayouts();

        startVote();

        mFallingLayout.setOnBodyClickListener(new FallingLayout.OnBodyClickListener() {
            @Override
            public void onBodyClicked() {
                startLedouRain();
            }
        });
        try {
            // A null or non-numeric member count throws here; it is swallowed and the count view
            // keeps its previous text.
            long onlineMemberNum = Long.valueOf(liveSetting.getStudio().getOnlineMemberNum());
            count.setText(NumberFormatUtils.formatNum(onlineMemberNum, false));
        } catch (Exception ex) {
        }

        fetchLiveRecreations();

        checkReserveStatus(intentUrl);
        checkContestActivity();


        // Fans-group data is checked and loaded only while the foreground activity is not
        // finishing.
        if(!AppManager.getAppManager().currentActivity().isFinishing()){
            checkFansGroup();
            loadFansGroup();
        }
        // refreshFlipper runs one second later on this thread's looper; its exceptions are printed
        // and not rethrown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    refreshFlipper();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }, 1000);
    }




    /**
     * Shows an animated floating text once; later calls are ignored.
     *
     * @param text
     * @param isPrize
     */
    public void showFloatingText(String text, int isPrize) {
        if (isPrizeShown) {
            return;
        }
        // The flag is set before the view is added, so a call made while the animation runs
        // returns at once.
        isPrizeShown = true;
        TextAdmin tv = new TextAdmin(this);
        FrameLayout.LayoutParams mlp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setVisibility(View.VISIBLE);
        tv.setLayoutParams(mlp);
        tv.setText(text);
        textAnimView.addView(tv);
        AnimationSet animationSet = AnimationFactory.createFloatTextAnimation(this);
        animationSet.setAnimationListener(new AnimEndListener(this, tv, isPrize));
        tv.startAnimation(animationSet);
    }

    @Override
    public void onAnchorEnter(final AnchorInfo anchor) {

        if (null == anchor || null == anchor.userID) return;
        // Only one linked anchor is shown at a time; further anchors are ignored while the list
        // holds an entry.
        if (anchorInfoList.size() > 0) {

            return;
        }
        final MicSeatView seat = linkMicHelper.occupy(anchor.userID);
        // No free mic seat means the anchor is not shown and the list and link state stay
        // unchanged.
        if (seat == null) {
            return;
        }
        if (anchorInfoList != null) {//主播列表
            boolean isRepeat = false;
            for (AnchorInfo info : anchorInfoList) {
                // Duplicates are matched on userID ignoring case.
                if (anchor.userID.equalsIgnoreCase(info.userID)) {
                    isRepeat = true;
                }
            }
            if (!isRepeat) {
                anchorInfoList.add(anchor);
            }
        }
        String userId = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
        // State 1 means the user on the seat is the current user, so the button becomes the close
        // icon; any other anchor sets state 0.
        if (userId.equals(anchor.getUserID())) {
            linkMicState = 1;
            lianmai.setImageResource(R.mipmap.icon_live_lianmai_close);
        } else if (!userId.equals(anchor.getUserID())) {
            linkMicState = 0;
            lianmai.setImageResource(R.mipmap.icon_live_lianmai);
        }

        // Avatar corners are rounded at 25 dp converted to pixels.
        GlideUtil.getInstance().loadRoundImage(seat.avatarView, anchor.userAvatar, AndroidUtil.dip2px(25));
        seat.nameView.setText(anchor.userName);
        liveRoom.startRemoteView(anchor, seat.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
                LoggerUtil.i2("推流成功:" + anchor.toString());
                // connecting gates both the camera switch and the close-link-mic sheet, so it is
                // set when playback begins or reports an event and cleared on error.
                connecting = true;
                linkmic.setVisibility(View.VISIBLE);
                seat.videoView.setVisibility(View.INVISIBLE);
                seat.finishLoading(false);
            }

            @Override
            public void onError(int errCode, String errInfo) {
                connecting = false;
                seat.videoView.setVisibility(View.INVISIBLE);
                seat.finishLoading(false);
            }

            @Override
            public void onEvent(int code, Bundle param) {
                connecting = true;
                seat.videoView.setVisibility(View.INVISIBLE);
                seat.finishLoading(false);
            }
        });
    }

    @Override
    public void onAnchorExit(AnchorInfo anchor) {
        removeRemoteAnchor(anchor);
    }

    @Override
    public void onAudienceEnter(AudienceInfo audience) {
        LoggerUtil.i("" + audience.userName);
        showJoinMessage(new TCSimpleUserInfo(audience.userID, audience.userName, audience.userAvatar));
    }

    @Override
    public void onBackPressed() {
        try {
            final String[] status = new String[]{"操作退出", "是否退出直播间?"};
            SheetUtils.commonActionSheet(LiveRoomActivity.this,
                    Gravity.CENTER, status, "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int position) {
                            // Option 1 leaves the room; the dialog is dismissed for every choice.
                            if (position == 1) {//退出直播间
                                finish();
                            }
                            dialog.dismiss();
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onDebugLog(String log) {
        Log.d("dyh", log);
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops BundleEvent deliveries from reaching the activity while it
        // leaves the room and tears down.
        EventBus.getDefault().unregister(this);
        leaveRoom();
        super.onDestroy();
    }

    @Override
    public void onError(final int errorCode, final String errorMsg, Bundle extraInfo) {
        // Code -7 logs the user out and closes the room; every other code only shows a toast.
        if (errorCode == -7) {
            ToastUtils.showToastCenter("您的账号已在其他地方登录,您被迫下线");
            MMkvHelper.getInstance().logout(null);
            finish();
        } else {
            ToastUtils.showToastCenter("视频流播放失败，Error:");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(final BundleEvent event) {
        // Both "address" and "load" events reload the menu items on the main thread.
        if (event.type.equals("address")||"load".equals(event.type)) {
            loadMenuItems();
        }
    }

    @Override
    public void onKickoutJoinAnchor() {
        Toast.makeText(getApplicationContext(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
        resetLinkMic();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each animation source is null-checked because the views and p may not be set when the
        // activity pauses.
        if (null != rewardLayout) {
            rewardLayout.onPause();
        }
        if (null != rewardLayoutForHeart) {
            rewardLayoutForHeart.onPause();
        }
        if (null != p) {
            p.pause();
        }

        if (null != mFallingLayout) {
            mFallingLayout.pauseSpawning();
        }
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        // cmd must parse as an integer, or this throws NumberFormatException. 1 is a chat message,
        // 2 a join, 3 an exit, 4 a like, 5 a room message; other codes are ignored.
        switch (Integer.valueOf(cmd)) {
            case 2:
                showJoinMessage(userInfo);
                break;
            case 3:
                onUserExit(userInfo);
                break;
            case 1:
                addRoomMessage(roomID, userInfo, message);
                break;
            case 4:
                onReceiveLike(userInfo);
                break;
            case 5:
                receiveRoomMessage(roomID, userInfo, message);
                break;
        }
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        addRoomMessage(roomID, userInfo, message);
    }
    private String peopleNumText;
    /******************* logic ********************/
    int currentPage = 0;
    private boolean stateFlag;
    private int stateIndex;

    /**
     * Handles one system push. Messages for another studio are dropped before any branch runs.
     * Most branches have their own try that silently swallows errors. The outer catch covers the
     * rest, so a bad message only logs and never reaches the caller.
     */
    @Override
    public void onRecvSystem(Map map) {
        try {
            String type = (String) map.get("type");
            // intentUrl holds this room's studio id, and every push is matched against it. A push
            // with no "type" throws at the first equals and ends in the outer catch.
            if (!String.valueOf(map.get("studioId")).equals(intentUrl)) {
                return;
            }

            if (type.equals("pushPeopele")) {
                Map<String, Object> dataMap = (Map<String, Object>) map.get("data");
                peopleNumText = String.valueOf(dataMap.get("peopleNum"));
                if (!TextUtils.isEmpty(peopleNumText)) {
                    peopleCount = Long.parseLong(peopleNumText);
                }
                String peopleCumulateNum = String.valueOf(dataMap.get("peopleCumulateNum"));
                // A non-numeric count throws into the outer catch, so the remaining labels and the
                // online dialog keep their old values.
                count.setText(NumberFormatUtils.formatNum(Long.valueOf(peopleNumText), false));
                countNumber.setText(getString(R.string.countNumberTxt, NumberFormatUtils.formatNum(Long.valueOf(peopleCumulateNum), false).toString()));
                if (userOnlineDialog != null) userOnlineDialog.setOnlineCount(peopleNumText); // made when the viewers' list is first opened
            } else if (type.equals("TopThree")) {
                List<LiveSettingEntry.AudiencesDTO> audiencesDTO = GsonUtils.stringToList(GsonUtils.objectToString((List) map.get("data")), LiveSettingEntry.AudiencesDTO.class);
                liveSetting.setAudiences(audiencesDTO);
                showAudienceAvatars();
            } else if (type.equals("OredEnvelopeRain")) {
                // Stopping and clearing before restarting keeps views from an earlier rain off the
                // screen.
                mFallingLayout.pauseSpawning();
                mFallingLayout.removeAllViews();
                mFallingLayout.startRain(-1);
                Map<String, Object> dataMap = (Map<String, Object>) map.get("data");
                // Rain end = startTime + rainTime seconds * 1000 + 3000 ms of extra time. For
                // example, startTime 1,000,000 and rainTime 10 give 1,013,000.
                setRainEndTime(Long.valueOf(dataMap.get("startTime") + "") + Long.valueOf(dataMap.get("rainTime") + "") * 1000 + 3000L);
                // These per-rain flags are reset each time a new rain starts.
                isFollowed = false;
                isLoopRain = true;
                currentSeat = 0;
                LoggerUtil.i("isLoopRain:" + isLoopRain);
            } else if (type.equals("CredEnvelopeRain")) {
                mFallingLayout.pauseSpawning();
                mFallingLayout.removeAllViews();
                showCustomerDialog();
            } else if (type.equals("BeginVote")) {
                try {
                    voteStarted = true;
                    luckyBag2.setVisibility(View.VISIBLE);
                    // At least two vote entries are required, because index 1 is read below. With
                    // fewer, the swallowed exception leaves voteStarted true and luckyBag2
                    // visible.
                    voteList = GsonUtils.stringToList(GsonUtils.objectToString((List) map.get("data")), VoteSendReq.VotesDTO.class);
                    LoggerUtil.i(voteList.toString());
                    // Vote end = startTime + time * 1000. For example, 1,000,000 + 30 * 1000 =
                    // 1,030,000. If that moment has already passed, nothing beyond the flag and
                    // luckyBag2 is shown.
                    Long adjustedEndTime = voteList.get(0).getStartTime() + voteList.get(0).getTime() * 1000;
                    if (adjustedEndTime > System.currentTimeMillis()) {
                        vote.setVisibility(View.VISIBLE);
                        isLoading = true;
                        voteTime.setEndTime(adjustedEndTime);
                        voteTime.setTicking(true);
                        voteTime.setClockListener2(new ClockView.ClockListener() {
                            @Override
                            public void onWarning() {
                                // The panel is hidden at the warning callback; onFinish does
                                // nothing.
                                voteTime.setTicking(false);
                                vote.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                        // Both sides start at 1, the same pair ShowVote uses when both tallies are
                        // zero.
                        progressview.setProgressA(1);
                        progressview.setProgressB(1);
                        progressview.refresh();
                        voteA.setText("" + voteList.get(0).getVoteName() + ":" + progressview.percent(0) + "%");
                        voteB.setText("" + voteList.get(1).getVoteName() + ":" + progressview.percent(0) + "%");

                        lottery2.setEndTime(adjustedEndTime);
                        lottery2.setTicking(true);

                        // Each option's picture comes from its first gift id looked up in giftMap.
                        // An id missing from the map throws after the panel and timers are already
                        // started.
                        GlideUtil.getInstance().loadImage(giftA, UrlcodeUtil.urlEncode(giftMap.get("" + voteList.get(0).getGiftIds().get(0)).getUrl()));
                        GlideUtil.getInstance().loadImage(giftB, UrlcodeUtil.urlEncode(giftMap.get("" + voteList.get(1).getGiftIds().get(0)).getUrl()));


                    }
                } catch (Exception e) {
                }

            } else if (type.equals("Dialogue")) {
                try {
                    List<AnchorInfo> anchors = GsonUtils.stringToList(GsonUtils.objectToString((List) map.get("data")), AnchorInfo.class);
                    LoggerUtil.i(anchors.toString());
                    // A non-empty anchor list enters each anchor. An empty one removes the first
                    // known anchor, and with no known anchors the get(0) throws and is swallowed.
                    if (anchors != null && anchors.size() != 0) {
                        for (AnchorInfo info : anchors) {
                            onAnchorEnter(info);
                        }
                    } else {
                        onAnchorExit(anchorInfoList.get(0));
                    }
                } catch (Exception e) {
                }

            } else if (type.equals("startPk")) {
                // 开始连麦
                try {
                    adjustChatLayout(false);
                    // After endPk, currentPage is 1, so the PK image is set before animating.
                    // Otherwise the current image is animated.
                    if (currentPage == 1) {

                        pkview.setImageResource(R.mipmap.pk);
                        ViewAnimator.fadeAndScaleOut(pkview, false);
                    } else {
                        ViewAnimator.fadeAndScaleOut(pkview, false);
                    }
                    pk_view.setVisibility(View.VISIBLE);
                    membersLayoutLeft.setVisibility(View.VISIBLE);
                    membersLayoutRight.setVisibility(View.VISIBLE);
                    show_sub.setVisibility(View.VISIBLE);


                    progressPkView.setProgressA(1);
                    progressPkView.setProgressB(1);
                    progressPkView.refresh();


                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
                    ImageView imgA = new ImageView(LiveRoomActivity.this);
                    layoutParams.leftMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imgA, R.mipmap.img_hs_shafa_left, AndroidUtil.dip2px(14));
                    // Clearing first leaves exactly one placeholder seat per side, however often
                    // startPk arrives.
                    membersLayoutLeft.removeAllViews();
                    membersLayoutLeft.addView(imgA, layoutParams);

                    LinearLayout.LayoutParams layoutParamsB = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
                    ImageView imgB = new ImageView(LiveRoomActivity.this);
                    layoutParamsB.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imgB, R.mipmap.img_hs_shafa_right, AndroidUtil.dip2px(14));
                    membersLayoutRight.removeAllViews();
                    membersLayoutRight.addView(imgB, layoutParamsB);
                } catch (Exception e) {
                }


            } else if (type.equals("endPk")) {
                //连麦结束
                try {
                    adjustChatLayout(true);
                    // This makes the next startPk set the PK image again.
                    currentPage = 1;
                    pk_icon.setVisibility(View.VISIBLE);
                    pk_time.setChengFaText(-1);
                    pk_time.setIsChengFa(false);
                    ViewAnimator.fadeAndScaleOut(pkview, true);
                    pk_view.setVisibility(View.GONE);
                    membersLayoutRight.removeAllViews();
                    membersLayoutLeft.removeAllViews();
                    membersLayoutLeft.setVisibility(View.GONE);
                    membersLayoutRight.setVisibility(View.GONE);
                    show_sub.setVisibility(View.GONE);

                    // Clearing the flag lets the next showPk restart the timer and reload the
                    // opponent profile.
                    pk_time.setTicking(false);
                    pkStarted = false;
                } catch (Exception e) {
                }

            } else if (type.equals("showPk")) {
                try {
                    //展示连麦
                    pk_view.setVisibility(View.VISIBLE);
                    membersLayoutLeft.setVisibility(View.VISIBLE);
                    membersLayoutRight.setVisibility(View.VISIBLE);
                    show_sub.setVisibility(View.VISIBLE);

                    LivePkEntry entry = GsonUtils.stringToObject(
                            GsonUtils.objectToString((Map<String, Object>) map.get("data")), LivePkEntry.class);

                    String sub_user_id = "";
                    // Which rankings go on which side depends on this room's role: its own side's
                    // rankings are drawn on the left. The other party's id, minus its first two
                    // characters, is used for the profile and follow requests. An id shorter than
                    // two characters throws, and the exception is only logged.
                    if (intentUrl.equals(entry.getInitiate())) {
                        sub_user_id = entry.getAccept().substring(2);

                        if (entry.getInitiateRankings() == null || entry.getInitiateRankings().size() <= 0) {

                        } else {
                            showLeftMembers(entry.getInitiateRankings());
                        }
                        if (entry.getAcceptRankings() == null || entry.getAcceptRankings().size() <= 0) {

                        } else {
                            showRightMembers(entry.getAcceptRankings());
                        }
                        // The PK lasts 5 * 60 * 1000 = 300,000 ms from startTime. For the
                        // initiating room, the bar is only redrawn inside that window; afterwards
                        // only the labels change.
                        if (entry.getStartTime() + 5 * 60 * 1000 > System.currentTimeMillis()) {
                            if (entry.getInitiateResult().intValue() == 0 && entry.getAcceptResult().intValue() == 0) {
                                progressPkView.setProgressA(1);
                                progressPkView.setProgressB(1);
                            } else {
                                // As the rankings, the scores follow the room's role: progress A
                                // and the left label take this (initiating) room's result.
                                progressPkView.setProgressA(entry.getInitiateResult().intValue());
                                progressPkView.setProgressB(entry.getAcceptResult().intValue());
                                progressViewRight.setText(entry.getAcceptResult().toString());
                                progressViewLeft.setText(entry.getInitiateResult().toString());
                            }
                            progressPkView.refresh();
                            progressViewRight.setText(entry.getAcceptResult().toString());
                            progressViewLeft.setText(entry.getInitiateResult().toString());
                        } else {
                            progressViewRight.setText(entry.getAcceptResult().toString());
                            progressViewLeft.setText(entry.getInitiateResult().toString());
                        }
                    }
                    if (intentUrl.equals(entry.getAccept())) {
                        sub_user_id = entry.getInitiate().substring(2);
                        if (entry.getAcceptRankings() == null || entry.getAcceptRankings().size() <= 0) {
                        } else {
                            showLeftMembers(entry.getAcceptRankings());
                        }
                        if (entry.getInitiateRankings() == null || entry.getInitiateRankings().size() <= 0) {
                        } else {
                            showRightMembers(entry.getInitiateRankings());
                        }

                        // For the accepting room, the bar is redrawn without any time check.
                        if (entry.getInitiateResult().intValue() == 0 && entry.getAcceptResult().intValue() == 0) {
                            progressPkView.setProgressA(1);
                            progressPkView.setProgressB(1);
                        } else {
                            progressPkView.setProgressA(entry.getAcceptResult().intValue());
                            progressPkView.setProgressB(entry.getInitiateResult().intValue());
                            progressViewRight.setText(entry.getInitiateResult().toString());
                            progressViewLeft.setText(entry.getAcceptResult().toString());

                        }
                        progressPkView.refresh();
                        progressViewRight.setText(entry.getInitiateResult().toString());
                        progressViewLeft.setText(entry.getAcceptResult().toString());

                    }
                    // pkStarted makes the timer, layout change and profile request run once per
                    // PK. Later showPk pushes only refresh scores and rankings until endPk clears
                    // the flag.
                    if (!pkStarted) {
                        pkStarted = true;
                        // End time is startTime + 300,000 ms. For example, a start of 1,000,000
                        // gives 1,300,000.
                        Long adjustedEndTime = entry.getStartTime() + 5 * 60 * 1000L;
                        adjustChatLayout(false);
                        pk_time.setEndTime(adjustedEndTime);
                        pk_time.setTicking(true);
                        ViewAnimator.fadeAndScaleOut(pkview, false);
                        LinkeReq linkeReq = new LinkeReq();
                        linkeReq.setAuthorId(sub_user_id + "");
                        // The anonymous listeners capture this final copy, because sub_user_id is
                        // reassigned above.
                        String finalSub_user_id = sub_user_id;
                        HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                            @Override
                            protected void onError(ApiException apiException) {
                                ToastUtils.showToastCenter(apiException.getDisplayMessage());
                            }

                            @Override
                            protected void onSuccess(LineResp lineResp) {
                                // The follow action is attached only when the opponent is not yet
                                // followed. Otherwise the button is hidden.
                                if (!lineResp.getData().isIfFollow()) {
                                    fansSub.setOnClickListener(new OnClickDoubeListener() {
                                        @Override
                                        public void onNoDoubleClick(View v) {
                                            LinkeReq questionsBean = new LinkeReq();
                                            questionsBean.setIfSpecialAttention("1");
                                            questionsBean.setLikedId(finalSub_user_id);
                                            questionsBean.setType("user");
                                            followAnchor(questionsBean);
                                        }
                                    });
                                } else {
                                    fansSub.setVisibility(View.GONE);
                                }
                                imgHeadSub.setOnClickListener(new OnClickDoubeListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        // Tapping the opponent's avatar leaves this room and opens
                                        // the same route with intent_url2 set to the opponent's
                                        // user id. It then finishes this screen, so the back stack
                                        // holds one live room.
                                        leaveRoom();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("intent_url2", "" + finalSub_user_id);
                                        ARouter.getInstance().build("/module_live/LiveRoom").with(bundle).navigation();
                                        finish();
                                    }
                                });
                                useridTxtSub.setText(lineResp.getData().getUserId());
                                usernameTxtSub.setText(lineResp.getData().getUserName());
                                GlideUtil.getInstance().loadRoundImage(imgHeadSub, lineResp.getData().getAvatar(), AndroidUtil.dip2px(16));
                            }
                        });

                    }
                } catch (Exception e) {
                    LoggerUtil.i(e.getMessage());
                }
            } else if (type.equals("topGoods")) {
                try {
                    // The card is made visible before parsing, so it stays visible even if the
                    // payload fails to parse.
                    goods_card.setVisibility(View.VISIBLE);
                    GoodsInfo goodsInfo = GsonUtils.stringToObject(
                            GsonUtils.objectToString((Map<String, Object>) map.get("data")), GoodsInfo.class);
                    showGoodsCard(goodsInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type.equals("startLottery")) {
                //开始抽奖
                try {
                    prizeReq = GsonUtils.stringToObject(
                            GsonUtils.objectToString((Map<String, Object>) map.get("data")), PrizeReq.class);

                    // The multiplication is int arithmetic before widening to long. It stays
                    // correct only for rainTime up to 2,147,483 seconds.
                    Long adjustedEndTime = prizeReq.getStartTime() + prizeReq.getRainTime().intValue() * 1000;
                    lottery.setEndTime(adjustedEndTime);
                    lottery.setTicking(true);
                    img_bag.setImageResource(R.mipmap.img_bag);
                    ViewAnimator.showAndFloat(img_bag);
                    luckyBag.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }


            } else if ("endLotteryFour".equals(type)) {
                //结束抽奖输出的消息
                com.google.gson.Gson gsonSerializer = new com.google.gson.Gson();
                try {
                    // The prize is cleared and the bag hidden before parsing, so both happen even
                    // when the payload is malformed.
                    prizeReq = null;
                    luckyBag.setVisibility(View.GONE);
                    map.get("data").toString();
                    LiveLotteryEntryForNew lotteryEntry = GsonUtils.stringToObject(gsonSerializer.toJson(map.get("data")), LiveLotteryEntryForNew.class);

                    // The result dialog appears only when the stored "studioId" equals this room.
                    // The key is removed afterwards on both the normal and the Throwable path, so
                    // each stored id yields at most one result here.
                    if (intentUrl.equals(SPUtils.get().getString("studioId"))) {


                        // The user counts as not winning when the winner list is null, empty, or
                        // lacks the current user id compared as a string.
                        if (lotteryEntry.getUserIds() == null || lotteryEntry.getUserIds().size() <= 0 ||
                                !lotteryEntry.getUserIds().contains("" + MMkvHelper.getInstance().getUserInfo().getUserId())
                        ) {
                            //抽奖没有中奖的状态
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("luckyBagReq", new LuckyBagReq.Builder()
                                    .luckyBagViewType(LuckyBagReq.type_fail)
                                    .luckyRecord(lotteryEntry.getRecord())
                                    .build(this));

                            LiveLuckyBagFragment luckyBagFragment = new LiveLuckyBagFragment();
                            luckyBagFragment.setArguments(bundle);

                            luckyBagFragment.setOnClickListener(new LiveLuckyBagFragment.LuckyBagActionListener() {
                                @Override
                                public void onConfirmClick(String type, String action, String nextViewType) {
                                    luckyBagFragment.dismiss();
                                    showGiftPanel();

                                }

                                @Override
                                public void onDetailClick(String lotteryId, String view_type, String nextViewType, String lotteryWinList) {
                                    if (!TextUtils.isEmpty(lotteryWinList)) {
                                        showLuckyBagWinners(lotteryWinList, "" + lotteryEntry.getLotterySize(), lotteryEntry.getLotteryers());
                                    }
                                    luckyBagFragment.dismiss();
                                }
                            });

                            //弹出界面
                            try {
                                if (getSupportFragmentManager().findFragmentByTag("LiveLuckyBagFragment") == null) {
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.add(luckyBagFragment, "LiveLuckyBagFragment");
                                    fragmentTransaction.commit();
                                } else {
                                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                    ft.show(luckyBagFragment);
                                    ft.commit();
                                }
                                getSupportFragmentManager().executePendingTransactions();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            LiveLuckyBagFragment luckyBagFragment = new LiveLuckyBagFragment();

                            if ("20".equals(lotteryEntry.getAudience().getType())) {
                                //抽到的金币
                                getResources().getDrawable(R.mipmap.icon_gold);
                                bundle.putSerializable("luckyBagReq", new LuckyBagReq.Builder()
                                        .luckyBagViewType(LuckyBagReq.type_success)
                                        .luckyBagTitle("获取" + lotteryEntry.getAudience().getBeans() + "乐米")
                                        .luckyRecord(lotteryEntry.getRecord())
                                        .build(this));
                                luckyBagFragment.setArguments(bundle);
                            } else {
                                bundle.putSerializable("luckyBagReq", new LuckyBagReq.Builder()
                                        .luckyBagViewType(LuckyBagReq.type_success)
                                        .luckyBagTitle(lotteryEntry.getAudience().getGift())
                                        .luckyRecord(lotteryEntry.getRecord())
                                        .build(this));
                                luckyBagFragment.setArguments(bundle);
                            }

                            luckyBagFragment.setOnClickListener(new LiveLuckyBagFragment.LuckyBagActionListener() {
                                @Override
                                public void onConfirmClick(String type, String action, String nextViewType) {
                                    luckyBagFragment.dismiss();
                                    // After a win, the gift panel opens only for action "2". After
                                    // a loss, confirm always opens it.
                                    if (action.equals("2")) {
                                        showGiftPanel();
                                    }


                                }

                                @Override
                                public void onDetailClick(String lotteryId, String view_type, String nextViewType, String lotteryWinList) {
                                    if (!TextUtils.isEmpty(lotteryWinList)) {
                                        showLuckyBagWinners(lotteryWinList, "" + lotteryEntry.getLotterySize(), lotteryEntry.getLotteryers());
                                    }
                                    luckyBagFragment.dismiss();
                                }
                            });

                            //弹出界面
                            try {
                                if (getSupportFragmentManager().findFragmentByTag("LiveLuckyBagFragment") == null) {
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.add(luckyBagFragment, "LiveLuckyBagFragment");
                                    fragmentTransaction.commit();
                                } else {
                                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                    ft.show(luckyBagFragment);
                                    ft.commit();
                                }
                                getSupportFragmentManager().executePendingTransactions();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The lottery countdown is stopped whether or not a dialog was shown.
                    lottery.setTicking(false);
                    SPUtils.get().remove("studioId");
                } catch (Throwable e) {
                    SPUtils.get().remove("studioId");
                    e.printStackTrace();
                }

            } else if (type.equals("ShowVote")) {
                try {
                    Map<String, Object> dataMap = (Map<String, Object>) map.get("data");
                    Set<String> keys = dataMap.keySet();
                    // Option A is whichever key the map returns first and option B the second. The
                    // key names themselves become the labels. A map with fewer than two keys
                    // throws, and the swallowed exception leaves the bar unchanged.
                    double a = Double.valueOf("" + dataMap.get(keys.toArray()[0]));
                    double b = Double.valueOf("" + dataMap.get(keys.toArray()[1]));
                    LoggerUtil.i("a:" + a + "   b:" + b);
                    if (a == 0 && b == 0) {
                        progressview.setProgressA(1);
                        progressview.setProgressB(1);
                        progressview.refresh();
                    } else {
                        // The cast truncates the counts: 3.7 votes is drawn and labelled as 3.
                        progressview.setProgressA((int) a);
                        progressview.setProgressB((int) b);
                        progressview.refresh();
                    }
                    voteA.setText(keys.toArray()[0] + ":" + progressview.percent((int) a) + "%");
                    voteB.setText(keys.toArray()[1] + ":" + progressview.percent((int) b) + "%");
                    // The winner is taken from the bar values after the 1/1 substitution, so a 0–0
                    // tally reads as a draw.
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
                //结束投票
                isLoading = false;
                // This branch has no own try: an error here goes to the outer catch before
                // showVoteResult runs.
                voteTime.setTicking(false);
                lottery2.setTicking(false);
                vote.setVisibility(View.GONE);
                luckyBag2.setVisibility(View.GONE);
                showVoteResult();


            } else if (type.equals("Gift")) {
                try {
                    GiftReq giftReq = GsonUtils.stringToObject(
                            GsonUtils.objectToString((Map<String, Object>) map.get("data")), GiftReq.class);
                    // Gift pushes about the current user's own gifts are skipped here.
                    if (giftReq.getCurrentUser().getUserId().equals(MMkvHelper.getInstance().getUserInfo().getUserId())) {
                        return;
                    }
                    // id and num are parsed as floats and truncated, so "3.0" becomes 3.
                    float giftid = Float.parseFloat(giftReq.getMkGift().getId());
                    float num = Float.parseFloat(giftReq.getNum());
                    // currentGiftBean is one shared object that each gift push overwrites. The
                    // setter names do not match the content: avatar holds the motion URL, title
                    // the sender's avatar, tag the username, viewCount the user id, and author the
                    // price.
                    currentGiftBean.setGiftUrl(giftReq.getMkGift().getGiftUrl());
                    currentGiftBean.setSummary(giftReq.getMkGift().getName());
                    currentGiftBean.setRank((int) giftid);
                    currentGiftBean.setAvatar(giftReq.getMkGift().getMotionUrl());
                    currentGiftBean.setTag(giftReq.getCurrentUser().getUsername());
                    currentGiftBean.setTitle(giftReq.getCurrentUser().getAvatar());
                    currentGiftBean.setViewCount(giftReq.getCurrentUser().getUserId());
                    currentGiftBean.setGiftCount((int) num);
                    currentGiftBean.setStartTime(2700L);
                    currentGiftBean.setAuthor(giftReq.getMkGift().getPrice());
                    // Only this part is posted to the UI thread; the fields above are set on the
                    // calling thread.
                    runOnUiThread(() -> {

                        if (rewardLayout != null) {
                            rewardLayout.showGift(currentGiftBean);
                            rewardLayout.keepGift(currentGiftBean, 2000L);
                        }
                        if (rewardLayoutForHeart != null) {
                            rewardLayoutForHeart.showGift(currentGiftBean);
                            rewardLayoutForHeart.keepGift(currentGiftBean, 2000L);
                        }


                    });

                    giftReq.getCurrentUser().getUserId();
                    MMkvHelper.getInstance().getUserInfo().getUserId();
                } catch (Exception e) {
                }
            } else if (type.equals("Mute")) {
                try {
                    MuteUser muteUser = GsonUtils.stringToObject(GsonUtils.objectToString((Map<String, Object>) map.get("data")), MuteUser.class);
                    if (muteUser.getUserId().equals("" + MMkvHelper.getInstance().getUserInfo().getUserId())) {

                        // A time of 0 mutes with no countdown and no toast.
                        if (muteUser.getTime().intValue() == 0) {
                            muted = true;
                        } else {
                            muted = true;
                            // Mute end = startTime + time * 1000, in int arithmetic for the
                            // product. For example, start 1,000,000 with time 60 gives 1,060,000.
                            Long time = Long.valueOf(muteUser.getStartTime()) + muteUser.getTime().intValue() * 1000;

                            //判断一下此时自己是否已经被禁言
                            if (Long.valueOf(System.currentTimeMillis()) >= time - 3000L) {
                                stopSpeakTimer();
                                muted = false;
                                ToastUtils.showToastCenter("您可以发言了");
                            } else {
                                muted = true;
                                ToastUtils.showToastCenter("您已被禁言，还有" + TimeUitls.getRecentTimeSpanByNow2(time));
                                updateCountdown(time);
                            }
                        }
                    }

                } catch (Exception e) {
                }
            } else if (type.equals("Block")) {
                try {

                    // The pushed id is compared with the current user id as a string.
                    if (String.valueOf(map.get("data")).equals("" + MMkvHelper.getInstance().getUserInfo().getUserId())) {
                        onKicked();
                    }
                } catch (Exception e) {
                }
            } else if (type.equals("Manage")) {
                try {
                    if (String.valueOf(map.get("data")).equals("" + MMkvHelper.getInstance().getUserInfo().getUserId())) {
                        // "staff" marks the current user as a manager; ManageDel resets it to an
                        // empty string.
                        PlayerUrlHolder.playUrl = "staff";
                    }
                } catch (Exception e) {
                }
            } else if (type.equals("ManageDel")) {
                try {
                    if (String.valueOf(map.get("data")).equals(MMkvHelper.getInstance().getUserInfo().getUserId() + "")) {
                        PlayerUrlHolder.playUrl = "";
                    }
                } catch (Exception e) {
                }
            } else if (type.equals("endLive")) {
                closeRoom();
            } else if ("lock".equals(type)) {
                live_status.setBackgroundResource(R.mipmap.icon_live_siyuzhibo_logo);
                String s1 = GsonUtils.objectToString(map.get("data"));
                JSONObject jsonObject = new JSONObject(s1);
                String lock = jsonObject.optString("lock");
                // An empty "lock" value only posts a refresh event. A non-empty one covers the
                // stream and asks for the password.
                if (TextUtils.isEmpty(lock)) {
                    TagEvent tagEvent = new TagEvent("refreshLive");
                    EventBus.getDefault().post(tagEvent);
                } else {
                    jiami_empty_layout.setVisibility(View.VISIBLE);
                    setLiveLocked(true);
                    SheetUtils.anchorPassword(LiveRoomActivity.this, false, true, 17, new AnchorPwdSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int position, AppCompatEditText edt_pwd) {
                            // Position 0 is the cancel choice: it closes the sheet and leaves the
                            // room.
                            if (position == 0) {
                                SheetUtils.hidden();
                                finish();
                            } else if (position == 1) {
                                // The password must be non-blank and longer than 3 characters. The
                                // length check uses the untrimmed text.
                                if (TextUtils.isEmpty(edt_pwd.getText().toString().trim()) || edt_pwd.getText().toString().length() <= 3) {
                                    ToastUtils.showToastCenter("请输入密码");
                                } else {
                                    MakeReserveReq makeReserveReq = new MakeReserveReq();
                                    makeReserveReq.setPassword(edt_pwd.getText().toString());
                                    makeReserveReq.setStudioId(intentUrl);
                                    LiveApi.checkLock(makeReserveReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {

                                        @Override
                                        protected void onError(ApiException apiException) {
                                            // A failed request and a false result give the same
                                            // message, and the sheet stays open for another try.
                                            ToastUtils.showToastCenter("密码错误,请重新输入");
                                        }

                                        @Override
                                        protected void onSuccess(BooleanTmpResp booleanTmpResp) {

                                            if (booleanTmpResp.getData()) {
                                                SheetUtils.hidden();
                                                setLiveLocked(false);
                                                jiami_empty_layout.setVisibility(View.GONE);
                                            } else {
                                                ToastUtils.showToastCenter("密码错误,请重新输入");
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }


            } else if ("unlock".equals(type)) {
                live_status.setBackgroundResource(R.mipmap.icon_live_gongkaizhibo_logo);
            } else if ("coupon".equals(type)) {

                live_coupon.setVisibility(View.VISIBLE);
                img_bag.setImageResource(R.mipmap.img_bag_coupon);
                ViewAnimator.showAndFloat(img_bag);
                img_bag.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {

                        LiveUserCouponDialog userCouponDialog = new LiveUserCouponDialog();
                        userCouponDialog.setStudioId(intentUrl);
                        userCouponDialog.setAnchorUserId(userId);
                        // The setter names do not match the values: courseId gets the studio's
                        // user id, userId the studio image, and groupId the studio name.
                        userCouponDialog.setCourseId(liveSetting.getStudio().getUserId() + "");
                        userCouponDialog.setUserId(liveSetting.getStudio().getStudioImage() + "");
                        userCouponDialog.setGroupId(liveSetting.getStudio().getStudioName());
                        try {
                            if (getSupportFragmentManager().findFragmentByTag("liveUserCouponDialog") == null) {
                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                fragmentTransaction.add(userCouponDialog, "liveUserCouponDialog");
                                fragmentTransaction.commit();
                            } else {
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                ft.show(userCouponDialog);
                                ft.commit();
                            }
                            getSupportFragmentManager().executePendingTransactions();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else if ("popularGift".equals(type)) {
                Map<String, Object> dataMap = (Map<String, Object>) map.get("data");

                JSONObject object = new JSONObject(GsonUtils.objectToString(map));
                String data = object.optString("data");
                popGiftData = GsonUtils.stringToObject(data, PopOrWishGiftBean.DataDTO.class);

                if (userManagerDialog != null) {
                    userManagerDialog.setRenqiData(popGiftData);
                }

                // Only "alive" adds the view. "stop" and "unstart" remove it, and any other status
                // leaves the flipper unchanged.
                if ("alive".equals(popGiftData.getStatus())) {
                    live_paiHang.setVisibility(View.VISIBLE);
                    // The flipper holds at most the popular-gift and wish-gift views. A view is
                    // added only when it is not already there.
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
                    // Flipping is stopped before removal and restarted only when more than one
                    // view remains. The ranking area is hidden once none remain.
                    viewFliper.stopFlipping();
                    viewFliper.removeView(popularGiftView);
                    if (viewFliper.getChildCount() > 1) {
                        viewFliper.startFlipping();
                    } else if (viewFliper.getChildCount() < 1) {
                        live_paiHang.setVisibility(View.INVISIBLE);
                    }
                }
                // A single child never flips.
                if (viewFliper.getChildCount() == 1) {
                    viewFliper.stopFlipping();
                } else {
                    if (!viewFliper.isFlipping()) {
                        viewFliper.startFlipping();
                    }
                }
                popularNowText.setText("" + popGiftData.getNow());
                // Shown together with the current count as "now/max".
                popularMaxText.setText("/" + popGiftData.getMax());

            } else if ("wishGift".equals(type)) {
                Map<String, Object> dataMap = (Map<String, Object>) map.get("data");

                JSONObject object = new JSONObject(GsonUtils.objectToString(map));
                String data = object.optString("data");
                wishGiftData = GsonUtils.stringToObject(data, PopOrWishGiftBean.DataDTO.class);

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
                JSONObject object = new JSONObject(GsonUtils.objectToString(map));
                String data = object.optString("data");
                PopOrWishGiftBean dataDTO = GsonUtils.stringToObject(data, PopOrWishGiftBean.class);
                ToastUtils.showToastCenter("主播人气票还差" + dataDTO.getData().getLast() + "人哦，倒计时" + dataDTO.getData().getNodeTime() + "秒");
                // nodeTime must be a whole number of seconds. Anything else throws into the outer
                // catch, after the toast has already been shown.
                setLastHeartValue(Long.parseLong(dataDTO.getData().getNodeTime()));
                if (userManagerDialog != null) {
                    userManagerDialog.startLeftCountdown(dataDTO.getData());
                }

            } else if ("wishGiftNode".equals(type)) {
                JSONObject object = new JSONObject(GsonUtils.objectToString(map));
                String data = object.optString("data");
                PopOrWishGiftBean dataDTO = GsonUtils.stringToObject(data, PopOrWishGiftBean.class);
                ToastUtils.showToastCenter("主播心愿单还差" + dataDTO.getData().getLast() + "人哦，倒计时" + dataDTO.getData().getNodeTime() + "秒");
                setLastPraiseValue(Long.parseLong(dataDTO.getData().getNodeTime()));
                if (userManagerDialog != null) {
                    userManagerDialog.startRightCountdown(dataDTO.getData());
                }
            }
        } catch (Exception e) {
            // Last resort for branches without their own try, such as the people count, lock and
            // gift-activity pushes.
            e.printStackTrace();
            LoggerUtil.i("全部捕捉系统推送消息");
        }
    }
        private UserConnectAgreeDialog agreeDialog;
        /**
         * Handles a link request. While connecting is false, requests are throttled to one per 3
         * s: joinTime moves only when a request passes. Example: joinTime 10000, a call at 12500
         * is refused (12500 < 13000), and a call at 13000 passes and sets joinTime to 13000.
         * joinTime starts at 0, so the first request always passes.
         */
        @Override
        public void onRequestJoinAnchor(AnchorInfo info, final String reason){
            if (!connecting){
                // 用户申请连麦
                long nowTime = System.currentTimeMillis();
                if (nowTime >= joinTime + 3 * 1000) {
                    joinTime = nowTime;
                } else {
                    ToastUtils.showToastCenter("太频繁啦，休息一下！");
                    return;
                }
            }
            // When connecting is true the request is dropped silently and joinTime is left
            // unchanged.
            if (connecting) {
                return;
            }

            try {

                // lianmai stays disabled for the whole flow. It is re-enabled on getStreamUrl and
                // applyDialogue errors, on the setPullUrl callbacks and on a refusal in onAnswer.
                lianmai.setEnabled(false);
                liveRoom.startLocalPreview(true, null);

                liveRoom.setCameraMuteImage(BitmapFactory.decodeResource(this.getResources(), R.drawable.pause_publish));

                LiveApi.getStreamUrl().subscribe(new ISubscriber<StreamTmpResp>(StreamTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        lianmai.setEnabled(true);
                        connecting = false;
                        if (connectDialog != null && !connectDialog.isHidden()) connectDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(StreamTmpResp streamTmpResp) {
                        // 成功获取到推流地址后申请连麦
                        StreamUrl streamUrl = new StreamUrl();
                        // The same response list is read again in onAnswer: entry 14 for
                        // setPullUrl2 and entry 1 for setPushUrl. The list must hold at least 15
                        // items, or get(14) throws inside this callback.
                        streamUrl.setAccelerateURL(streamTmpResp.getData().get(14).getUrl());
                        streamUrl.setUserAvatar(MMkvHelper.getInstance().getUserInfo().getAvatar());
                        streamUrl.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
                        // The numeric user id is turned into a string by appending "".
                        streamUrl.setUserID(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                        LinkeReq req = new LinkeReq();
                        req.setAuthorId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                        // The profile result res provides the avatar placed in the dialog bundle.
                        // On error this only logs, so applyDialogue is never called.
                        HomeApiSimple.getPersonalHomepageDetails( req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                            @Override
                            protected void onError(ApiException e) {
                                Log.e("6836", e.getDisplayMessage());
                            }

                            @Override
                            protected void onSuccess(LineResp res) {
                                LiveApi.applicationDialogue(streamUrl).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                                    @Override
                                    protected void onError(ApiException e) {
                                        lianmai.setEnabled(true);
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                        connecting = false;
                                        if (connectDialog != null && !connectDialog.isHidden()) connectDialog.dismiss();
                                    }

                                    @Override
                                    protected void onSuccess(BoolResp boolResp) {
                                        // When the server answers false, only the toast is shown
                                        // and no dialog is opened.
                                        if (!boolResp.getData())
                                            ToastUtils.showToastCenter("当前时间不能向主播发起连麦");
                                        else {
                                            // A single agreeDialog is reused across requests. Its
                                            // arguments and callback are replaced on every
                                            // successful apply.
                                            if (agreeDialog == null) agreeDialog = new UserConnectAgreeDialog();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("user", res.getData().getAvatar());
                                            // userId here is the field injected from intent_url2,
                                            // and intentUrl is sent as studioId. Inside onAnswer
                                            // the parameter named userId shadows this field.
                                            bundle.putString("userID", userId);
                                            bundle.putString("studioId", intentUrl);
                                            bundle.putString("anchor", liveSetting.getStudio().getAnchorImage());
                                            agreeDialog.setArguments(bundle);
                                            agreeDialog.setCallback(new UserConnectAgreeDialog.ConnectAgreeCallback() {
                                                @Override
                                                public void onAnswer(String userId,int code) {
                                                    // Only code 1 counts as acceptance. Every other code
                                                    // takes the refusal branch.
                                                    if (code == 1) {
                                                        // Both URLs are set before setPullUrl, whose
                                                        // callback continues the flow. Index 1 is the push
                                                        // URL and index 14 the second pull URL, the same
                                                        // entry used as the accelerate URL above.
                                                        liveRoom.setPushUrl(streamTmpResp.getData().get(1).getUrl());
                                                        liveRoom.setPullUrl2(streamTmpResp.getData().get(14).getUrl());
                                                        liveRoom.setPullUrl(null, new IMLVBLiveRoomListener.CreateRoomCallback() {
                                                            @Override
                                                            public void onSuccess(String roomId) {
                                                                // A fresh BeautyParams supplies its default style
                                                                // and levels, so no earlier beauty setting carries
                                                                // over.
                                                                final BeautyParams mBeautyParams = new BeautyParams();
                                                                liveRoom.getBeautyManager().setBeautyStyle(mBeautyParams.mBeautyStyle);
                                                                liveRoom.getBeautyManager().setBeautyLevel(mBeautyParams.mBeautyLevel);
                                                                liveRoom.getBeautyManager().setWhitenessLevel(mBeautyParams.mWhiteLevel);
                                                                liveRoom.getBeautyManager().setRuddyLevel(mBeautyParams.mRuddyLevel);
                                                                lianmai.setEnabled(true);

                                                                LinkMicReq req = new LinkMicReq();
                                                                req.setStudioId(intentUrl);
                                                                // This userId is the onAnswer parameter, not the
                                                                // field, so the server and responseJoinAnchor get
                                                                // the id the dialog reported.
                                                                req.setUserID(userId + "");
                                                                // The acceptance is sent to the anchor only after
                                                                // the server records it. If the server call fails,
                                                                // anchorJoinPending is cleared and
                                                                // responseJoinAnchor is never sent.
                                                                LiveApi.agreeDialogue(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                                                    @Override
                                                                    protected void onSuccess(BaseResponse baseResponse) {
                                                                        liveRoom.responseJoinAnchor(userId, true, "");
                                                                    }

                                                                    @Override
                                                                    protected void onError(ApiException e) {
                                                                        anchorJoinPending = false;
                                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                                    }
                                                                });

                                                            }

                                                            @Override
                                                            public void onError(int errCode, String errInfo) {
                                                                // Undoes the link state before lianmai and
                                                                // connecting are reset and the connect dialog is
                                                                // closed.
                                                                resetLinkMic();
                                                                lianmai.setEnabled(true);
                                                                connecting = false;
                                                                ToastUtils.showToastCenter("连麦失败:" + errInfo);
                                                                if (connectDialog != null && !connectDialog.isHidden()) connectDialog.dismiss();
                                                            }

                                                        });

                                                        // Dismissed right after setPullUrl is called,
                                                        // without waiting for its callback.
                                                        agreeDialog.dismiss();
                                                    } else {
                                                        // Refusal tells the anchor with a message.
                                                        // connecting is not changed on this path.
                                                        liveRoom.responseJoinAnchor(userId, false, "嘉宾拒绝了您的连麦请求");
                                                        lianmai.setEnabled(true);
                                                        agreeDialog.dismiss();
                                                    }
                                                }
                                            });
                                            // Errors while showing the dialog are printed and
                                            // swallowed. The same tag liveConnectAgreeDialog picks
                                            // the branch and is used when adding, so keep both
                                            // spellings identical.
                                            try {
                                                if (getSupportFragmentManager().findFragmentByTag("liveConnectAgreeDialog") == null) {
                                                    // 如果之前没有添加过fragment,此时结果fragment为空添加fragment到activity
                                                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                                    ft.add(agreeDialog, "liveConnectAgreeDialog");
                                                    ft.commit();
                                                } else {
                                                    // 如果之前已经添加过fragment,此时结果fragment不为空显示出来
                                                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                                    ft.show(agreeDialog);
                                                    ft.commit();
                                                }
                                                getSupportFragmentManager().executePendingTransactions();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                });
                            }

                        });
                    }
                });
            }catch (Exception ex){

            }
        }



        /**
         * The null checks cover views and a player that may not exist yet when the screen resumes.
         */
        @Override
        protected void onResume() {

            super.onResume();
            if (rewardLayout != null) {
                rewardLayout.onResume();
            }
            if (rewardLayoutForHeart != null) {
                rewardLayoutForHeart.onResume();
            }

            if (livePlayer != null){
                livePlayer.resume();
            }

            // Any floating window that is running is stopped and reset when the room returns to
            // the foreground. Exceptions from PIPManager are ignored.
            try {
                //stop悬浮
                pipManager = PIPManager.getInstance();
                if (pipManager != null && pipManager.isStartFloatWindow()) {
                    pipManager.stopFloatWindow();
                    pipManager.reset();
                }
            } catch (Exception e) {
            }
        }
        @Override
        public void onRoomDestroy(String pusherId) {
            resetLinkMic();
            ToastUtils.showToastCenter("直播已结束");
        }

        /**
         * onPause runs here in addition to its normal lifecycle call, so it must tolerate running
         * twice.
         */
        @Override
        protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            onPause();
        }

        /**
         * Only choice 1 resets the link state and finishes the screen. The sheet is dismissed for
         * every choice.
         */
        @OnClick(R.id.shut)
        public void shut(View v) {
            try {
                SheetUtils.commonActionSheet(this, 17, new String[]{"操作退出", "是否退出直播间?"}, "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int cityId) {
                        if (cityId == 1) {
                            resetLinkMic();
                            finish();
                        }
                        dialog.dismiss();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @OnClick(R.id.input)
        public void shut2(View v) {
            initInputTextMsgDialog(v);
        }

        /**
         * Opens LiveMoreActivity and closes this room.
         */
        @OnClick(R.id.share_btn)
        public void shut3(View v) {
            startActivity(new Intent(this, LiveMoreActivity.class));
            finish();
        }

        /**
         * Both the follow view and shut4 open the info sheet. Nothing happens while liveSetting or
         * its studio is null.
         */
        @OnClick({R.id.follow, R.id.shut4})
        public void shut4(View v) {
            if (liveSetting != null && liveSetting.getStudio() != null) {
                LiveSettingBean liveSettingBean = new LiveSettingBean();
                LiveSettingBean.StudioDTO dto = new LiveSettingBean.StudioDTO();
                dto.setAnchorId(liveSetting.getStudio().getAnchorId() + "");
                dto.setAnchorImage(liveSetting.getStudio().getAnchorImage());
                dto.setUserId(liveSetting.getStudio().getUserId());
                dto.setStudioName(liveSetting.getStudio().getStudioName());
                dto.setAnchorName(liveSetting.getStudio().getAnchorName());
                dto.setChatroomId(liveSetting.getStudio().getChatroomId());
                dto.setTitle(liveSetting.getStudio().getTitle());
                liveSettingBean.setStudio(dto);
                SheetUtils.showActionSheetInfo(this, false, liveSettingBean, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String title) {
                        // The titles are the keys the info sheet passes back.
                        if (title.equals("share_btn")) {
                            SheetUtils.hiddenInfo();
                            if (lastPkTip == null) {
                                LoadingDialog.showDialog(LiveRoomActivity.this, "生成分享信息中...", false, null);
                                LiveRoomReq req = new LiveRoomReq();
                                req.setStudioId(intentUrl);
                                LiveApi.getRecentNote(req).subscribe(new ISubscriber<RecentNoteTmpResp>(RecentNoteTmpResp.class) {
                                    @Override
                                    protected void onError(ApiException e) {
                                        LoadingDialog.dismiss();
                                        shareLiveStream();
                                    }

                                    @Override
                                    protected void onSuccess(RecentNoteTmpResp recentNoteTmpResp) {
                                        LoadingDialog.dismiss();
                                        if (recentNoteTmpResp != null && recentNoteTmpResp.getData() != null) {
                                            lastPkTip = recentNoteTmpResp.getData().getId();
                                        }
                                        shareLiveStream();
                                    }
                                });
                            } else shareLiveStream();
                        } else if (title.equals("jubao")) {
                            // liveSetting.getStudio() was checked only when the sheet opened. This
                            // and the later callbacks read it again without a check.
                            ARouter.getInstance().build("/module_home/Report").withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                            SheetUtils.hiddenInfo();
                        } else if ("关注".equals(title)) {
                            UserIdReq req = new UserIdReq();
                            req.setUserId("" + liveSetting.getStudio().getUserId());
                            // A true answer leads to addFollow. A false answer or any request
                            // error leads to followAnchor.
                            LiveApi.queryIfFollow(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                @Override
                                protected void onError(ApiException e) {
                                    followAnchor();
                                }

                                @Override
                                protected void onSuccess(BooleanTmpResp booleanTmpResp) {
                                    if (booleanTmpResp.getData())
                                        addFollow();
                                    else {
                                        followAnchor();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void itemSelectForJoinGroup(String title, String groupName, String coverUrl) {
                        if ("加入粉丝团".equals(title)) {
                            SheetUtils.joinGroupPopup(LiveRoomActivity.this, Gravity.BOTTOM, "" + liveSetting.getStudio().getUserId(), groupId, new ImMessageJoinGroupSheet.Builder.OnActionSheetselectListener() {

                                @Override
                                public void itemSelect(String title, String price) {
                                    // beanSort asks for a pay password first, focusSort checks
                                    // tickets before joining, and noSort joins the group directly.
                                    // Other titles do nothing.
                                    switch (title) {
                                        case "beanSort":
                                            ActionSheetManager.showPayPwdAt(LiveRoomActivity.this, 1, anchorHeadUrl, "" + price, new ActionSheetPwd.Builder.ItemSelectListener() {
                                                @Override
                                                public void itemSelect(String title) {
                                                    // close dismisses all sheets and payPwd opens
                                                    // buyLeDou. Any other title is taken as a confirmed
                                                    // payment and checks tickets.
                                                    if (title.equals("close"))
                                                        ActionSheetManager.dismissAll();
                                                    else if (title.equals("payPwd"))
                                                        ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                                                    else {
                                                        FindProductReq req = new FindProductReq();
                                                        req.setGroupId(groupId);
                                                        LiveApi.getGroupTickets(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                                            @Override
                                                            protected void onError(ApiException e) {
                                                                ToastUtils.showToastCenter(e.getDisplayMessage());
                                                            }

                                                            @Override
                                                            protected void onSuccess(BooleanTmpResp booleanTmpResp) {
                                                                // When getData is false, this branch shows nothing
                                                                // and leaves the sheets open.
                                                                if (booleanTmpResp.getData()) {
                                                                    V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                        @Override
                                                                        public void onSuccess() {
                                                                            checkFansGroup();
                                                                            loadFansGroup();
                                                                            // new Handler() binds to the looper of the thread
                                                                            // running this callback. After 500 ms the group chat
                                                                            // opens and this room finishes, after checkFansGroup
                                                                            // and loadFansGroup have been called.
                                                                            new Handler().postDelayed(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    openGroupChat();
                                                                                    finish();
                                                                                }
                                                                            }, 500);
                                                                        }

                                                                        @Override
                                                                        public void onError(int code, String desc) {
                                                                            ToastUtils.showToastCenter("申请加入粉丝团失败："+desc);
                                                                        }
                                                                    });
                                                                    // The sheets are closed as soon as joinGroup is
                                                                    // issued, without waiting for its result.
                                                                    ActionSheetManager.dismissAll();
                                                                    SheetUtils.hidden();
                                                                }
                                                            }
                                                        });
                                                    }
                                                }
                                            });
                                            break;
                                        case "focusSort":
                                            FindProductReq req = new FindProductReq();
                                            req.setGroupId(groupId);
                                            LiveApi.getGroupTickets(req).subscribe(new ISubscriber<com.galdelio.library_network.bean.BooleanTmpResp>(com.galdelio.library_network.bean.BooleanTmpResp.class) {
                                                @Override
                                                protected void onError(ApiException e) {
                                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                                }

                                                @Override
                                                protected void onSuccess(com.galdelio.library_network.bean.BooleanTmpResp booleanTmpResp) {
                                                    // Unlike the beanSort path, a false answer here
                                                    // shows a toast.
                                                    if (booleanTmpResp.getData()) {
                                                        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                            @Override
                                                            public void onSuccess() {
                                                                checkFansGroup();
                                                                loadFansGroup();
                                                                new Handler().postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        openGroupChat();
                                                                        finish();
                                                                    }
                                                                }, 500);
                                                            }

                                                            @Override
                                                            public void onError(int code, String desc) {
                                                                ToastUtils.showToastCenter("申请加入粉丝团失败："+desc);
                                                            }
                                                        });
                                                    } else {
                                                        ToastUtils.showToastCenter("关注天数不足");
                                                    }
                                                }
                                            });

                                            break;
                                        case "noSort":
                                            V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    checkFansGroup();
                                                    loadFansGroup();
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            openGroupChat();
                                                            finish();
                                                        }
                                                    }, 500);
                                                }

                                                @Override
                                                public void onError(int code, String desc) {
                                                    ToastUtils.showToastCenter("申请加入粉丝团失败："+desc);
                                                }
                                            });

                                            // The sheet is hidden immediately. The join result
                                            // arrives later.
                                            SheetUtils.hidden();
                                            break;
                                    }
                                }
                            });
                        } else {
                            // Any title other than joining the fan group opens the group chat
                            // directly, with coverUrl passed as chatId and groupName as chatName.
                            // This room then finishes.
                            Bundle bundle = new Bundle();
                            bundle.putInt("chatType", 2);
                            bundle.putString("chatId", coverUrl);
                            bundle.putString("chatName", groupName);
                            bundle.putString("groupType", "Public");
                            bundle.putBoolean("isFromLive", true);
                            TUICore.startActivity("TUIGroupChatActivity", bundle);
                            finish();
                        }
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int cityId) {

                    }
                });
            }
        }


    @OnClick({R2.id.giftview, R2.id.shopping_layout, R2.id.More})
    public void shut5(View view) {
        // Independent ifs rather than else-if. The ids are distinct, so at most one branch runs.
        int id = view.getId();
        if (id == R.id.giftview) {
            showGiftPanel();
        }
        if (id == R.id.shopping_layout) {

            // Built only once, so the ids and text it was given on the first tap are kept.
            // Reassigning those fields later does not rebuild it.
            if (shoppingDialog == null) {
                shoppingDialog = new LiveShoppingDialog(anchorId, anchorId2, intentUrl, userId, pendingText);
            }
            shoppingDialog.setOnClickListener(new LiveShoppingDialog.OnEnterListener() {
                @Override
                public void OnEnter() {
                }
            });

            // Any exception from showing is printed and dropped, leaving the dialog unshown.
            try {

                shoppingDialog.show(getSupportFragmentManager(), "LiveShoppingDialog");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (id == R.id.More) {
            try {
                LiveUserSetupDialog setupDialog = new LiveUserSetupDialog();
                setupDialog.setOnActionSheetselectListener(new LiveUserSetupDialog.ItemSelectListener() {

                    @Override
                    public void itemSelect(String name) {

                        // Item names are matched against these exact Chinese labels, so they must
                        // equal the text the setup dialog passes back.
                        if ("分享".equals(name)) {
                            showShareSheet2();

                        } else if ("清屏".equals(name)) {

                            // Hides the message and animation layers. Nothing in this class makes
                            // them visible again.
                            messageview.setVisibility(View.GONE);
                            animation_layout.setVisibility(View.GONE);
                            ToastUtils.showToastCenter("已清屏！");

                        } else if ("设置".equals(name)) {

                        } else if ("清晰度".equals(name)) {

                        } else if ("举报".equals(name)) {
                            // liveSetting and its studio must be loaded before reporting. The user
                            // id is passed as a string.
                            ARouter.getInstance().build("/module_home/Report")
                                    .withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                            SheetUtils.hiddenInfo();

                        } else if ("不感兴趣".equals(name)) {
                            try {
                                SheetUtils.commonActionSheet(LiveRoomActivity.this, Gravity.CENTER,
                                        new String[]{"操作退出", "是否退出直播间?"}, "取消",
                                        "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int index) {
                                                // Only index 1 finishes the activity. The dialog is
                                                // dismissed for every index.
                                                if (index == 1) {
                                                    finish();
                                                }
                                                dialog.dismiss();
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if ("新增地址".equals(name)) {

                            LoadingDialog.showDialog(LiveRoomActivity.this, "请稍候...", false, null);
                            loadMenuItems();

                        } else if ("修改个人资料".equals(name)) {
                            // The change-name dialog is reused. Its arguments are replaced on each
                            // open with type "name".
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "name");
                            if (changeNameDialog == null) {
                                changeNameDialog = new LiveChangeNameDialog();
                            }
                            changeNameDialog.setArguments(bundle);
                            // Closing the change-name dialog also closes the setup dialog that
                            // opened it.
                            changeNameDialog.setDismissCallback(new LiveChangeNameDialog.DismissCallback() {
                                @Override
                                public void run() {
                                    setupDialog.dismiss();
                                }
                            });
                            try {

                                changeNameDialog.show(getSupportFragmentManager(), "liveChangeNameDialog");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    }
                });

                FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
                localFragmentTransaction.add(setupDialog, "LiveUserSetupDialog");

                localFragmentTransaction.commit();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Does nothing until prizeReq is set. The prize request goes into the dialog's arguments under
     * "WinningUserReq", and the same string is the fragment tag used below. prizeReq is read again
     * when the user confirms, so it must still be set then.
     */
    public void showWinningUserDialog() {
        if (prizeReq == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("WinningUserReq", prizeReq);

        luckyBagDialog.setArguments(bundle);
        luckyBagDialog.setOnClickListener(new LuckyBagDialog.ConfirmListener() {
            @Override
            public void onConfirm() {

                // Type "20" submits with no address check. Any other type first needs at least one
                // shipping address on file.
                if ("20".equals(prizeReq.getType())) {
                    submitPrizeEntry();

                } else {
                    LiveApi.getShippingAddressList().subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
                        @Override
                        protected void onSuccess(AddressTmpResp resp) {
                            List<AddressItem> mlist = resp.getData();
                            // With an address on file, entering the lottery for this studio must
                            // succeed before the prize is submitted. With an empty or null list,
                            // the address flow opens instead and nothing is submitted.
                            if (mlist != null && mlist.size() > 0) {

                                LinkMicReq linkMicReq = new LinkMicReq();
                                linkMicReq.setStudioId(intentUrl);
                                LiveApi.enterLottery(linkMicReq).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                    @Override
                                    protected void onSuccess(BaseResponse response) {

                                        submitPrizeEntry();

                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());

                                    }
                                });

                            } else {
                                LoadingDialog.showDialog(LiveRoomActivity.this, "请稍候...", false, null);
                                loadMenuItems();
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
        try {

            if (getSupportFragmentManager().findFragmentByTag("WinningUserReq") == null) {
                FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
                localFragmentTransaction.add(luckyBagDialog, "WinningUserReq");
                localFragmentTransaction.commit();
            } else {
                FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
                localFragmentTransaction.show(luckyBagDialog);
                localFragmentTransaction.commit();
            }
            getSupportFragmentManager().executePendingTransactions();

        } catch (Exception e) {
            // If the first attempt throws, the same steps run once more. A second failure is only
            // printed and logged, and the dialog stays hidden.
            e.printStackTrace();
            try {
                if (getSupportFragmentManager().findFragmentByTag("WinningUserReq") == null) {
                    FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    localFragmentTransaction.add(luckyBagDialog, "WinningUserReq");
                    localFragmentTransaction.commit();
                } else {
                    FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    localFragmentTransaction.show(luckyBagDialog);
                    localFragmentTransaction.commit();
                }
                getSupportFragmentManager().executePendingTransactions();
            } catch (Exception ee) {
                ee.printStackTrace();
                LoggerUtil.i2(ee.getMessage());
            }


        }
    }
    private String anchorImage;


    @Override
    public void actiondo() {


    }

    /**
     * liveSetting and its studio must be non-null here, or the fallbacks below throw before the
     * catch is reached.
     */
    @Override
    public void initLiveRoom(){

        anchorHeadUrl = liveSetting.getStudio().getAnchorName();
        // Uses a fixed placeholder when the anchor name is empty.
        if (TextUtils.isEmpty(anchorHeadUrl)) {
            anchorHeadUrl = "123456";
        }
        anchorImage = liveSetting.getStudio().getAnchorImage();
        // Uses a fixed fallback image URL when the anchor image is empty.
        if (android.text.TextUtils.isEmpty(anchorImage)) {
            anchorImage = "https://s3-alpha-sig.figma.com/img/7d7e/dcc5/ea910739ff5519248f1e1f8003162bc4?Expires=1625443200&Signature=QyFblUKnjgRY-Tnjs3r5U6kkAjI5sVMVNKlpJUV91VzTwILCrsltplFogOqabE7zBo3pwaGiO-MQOgAo7GBYJbU3QcvjaNjZFx26nhShihbG358IFmzXMeRqlld5VBYYPoFsfx31alNHw-nCAlHiaV9-dgAzd23f5yWeZkd3smF18lq4rTmK-9GXPl6KPQNFBVHmo7EOkohHC8s0wXCGrW6~fLd-TTaM1JZTK-75-OPfBUt-oS7sQOv0EseqiJZB-s0Lexeg043033O8OTS7XTPtm-XlbN8YFnkQxyyRFdBSDSYPi90jO3MSZrwl1j41h1fHn1MBoMhBwh-AZg0LcQ__&Key-Pair-Id=APKAINTVSUGEWH5XD5UA";
        }

        mBgImageView.setVisibility(View.GONE);

        count.setText("0");


        count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new online-user dialog is built on every tap. onlineRoomId may still be null
                // at this point.
                userOnlineDialog = new LiveUserOnlineDialog();
                userOnlineDialog.setLiveId(intentUrl);
                userOnlineDialog.onStatusChanged(1);
                userOnlineDialog.onNoticeReceived(liveSetting.getStudio().getStudioName());
                userOnlineDialog.setOnlineCount(onlineRoomId);
                try {

                    if (getSupportFragmentManager().findFragmentByTag("liveUserOnlineDialog") == null) {
                        FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
                        localFragmentTransaction.add(userOnlineDialog, "liveUserOnlineDialog");
                        localFragmentTransaction.commit();
                    } else {
                        FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
                        localFragmentTransaction.show(userOnlineDialog);
                        localFragmentTransaction.commit();
                    }
                    getSupportFragmentManager().executePendingTransactions();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The steps in this block run in order. If one throws, the rest are skipped, so a failing
        // heartbeat start also means the chat room is never entered.
        try {


            presenter = new LiveHeartbeat();
            presenter.setHeartbeatUrl(intentUrl);

            presenter.start();
            presenter.setCallback(new LiveHeartbeat.LikeCallback() {
                @Override
                public void onResult(LiveEndResultEntry result) {
                    // The callback may arrive off the main thread, so the view update is posted to
                    // the UI thread.
                    LiveRoomActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // getLikeNum must be a decimal integer string. Long.parseLong throws
                            // on null or other text, and this runnable is outside the try.
                            useridTxt.setText(NumberFormatUtils.formatNum(Long.parseLong(result.getLikeNum()), false) + "点赞");

                        }
                    });

                }
            });
            startEnergyTimer();
//初始化腾讯云回调直播间
            liveRoom.setListener(this);
            // The chat room id is turned into a string for the room SDK. Once entry succeeds, a
            // custom room message with command "2" and empty data is sent.
            liveRoom.enterRoom("" + liveSetting.getStudio().getChatroomId(), null, new IMLVBLiveRoomListener.EnterRoomCallback() {
                @Override
                public void onSuccess() {
                    liveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                }

                @Override
                public void onError(int errCode, String errInfo) {

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        // tabTag must be non-null. Only "gift" is handled, and it also closes the user-manager
        // dialog if one was made.
        if ((event.tabTag.equals("gift"))) {

            showGiftPanel();

            if (userManagerDialog != null) {
                userManagerDialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CouponEvent event) {
        // Only the event is null-checked. coupon and its scheme must be non-null.
        if (event != null) {
            event.coupon.getCouponScheme().getType();
            SheetUtils.showCouponSuccessDialog(this, Gravity.CENTER, event.coupon.getCpnsName(), event.coupon.getCouponScheme().getDiscount(), event.coupon.getCouponScheme().getAmount(), event.coupon.getCouponScheme().getType(), event.coupon.getCouponScheme().getGoodsDetail(), event.coupon.getCouponScheme().getUseStartTime(), event.coupon.getCouponScheme().getUseEndTime());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TextMessageEvent event) {
        if (event != null) {
            SheetUtils.showChatUserInfo(this, event.message.getUserName(), event.message.getUserAvatar(), event.message.getUserId(), new LiveChatUserInfoSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void share() {
                    // Hides the user-info sheet before opening the share sheet.
                    SheetUtils.hiddenInfo();
                    showShareSheet();
                }
            });
        }
    }

    @Override
    public void onAudienceExit(AudienceInfo arg0) {
    }

    @Override
    public void onQuitRoomPK(AnchorInfo arg0) {



    }

    @Override
    public void onRequestRoomPK(AnchorInfo arg0) {


    }



    @Override
    public void onWarning(int code, String message, Bundle bundle) {

    }
}
