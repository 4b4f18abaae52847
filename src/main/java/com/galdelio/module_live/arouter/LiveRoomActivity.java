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
                cancelSpeakTimer();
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
                cancelRainTimer();
                mFallingLayout.stop();
                mFallingLayout.clear();
                onRainFinished();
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
    private String anchorId;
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
                    messageAdapter.refreshMessages(messageCache);
                } else if (what == 1) {
                    MessageContent content = (MessageContent) message.obj;
                    if (content != null) {
                        messageCache.put(UUID.randomUUID().toString(), content);
                    }
                    messageAdapter.refreshMessages(messageCache);
                } else if (what == 2) {
                    ArrayList contents = (ArrayList) message.obj;
                    for (int i = 0; i < contents.size(); i++) {
                        messageCache.put(UUID.randomUUID().toString(), contents.get(i));
                    }
                    messageAdapter.refreshMessages(messageCache);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private boolean alreadyJoinedGroup = false;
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
    AnimatorSet animatorSetA = new AnimatorSet();
    List<Animator> animatorsA = new ArrayList<>();
    List<ImageView> audienceImages = new ArrayList<>();
    AnimatorSet animatorSetB = new AnimatorSet();
    List<Animator> animatorsB = new ArrayList<>();
    /**
     * Avatars load at 48x48. The launcher icon is used while loading and on error. The
     * ColorDrawable is used when the image source is null.
     */
    RequestOptions avatarOptions = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
            .fallback(new ColorDrawable(-65536)).override(48, 48);
    AnimatorSet animatorSetC = new AnimatorSet();
    List<Animator> animatorsC = new ArrayList<>();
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
        linkeReq.setAnchorUserId("" + req.getUserId());
        // The studio ID is the text "10" followed by the user ID, joined as strings, not added as
        // numbers. A user ID of 123 gives "10123".
        linkeReq.setStudioId("10"+req.getUserId());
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
}
