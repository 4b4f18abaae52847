/*
 * Runs the viewer side of a live or playback room. It loads the room settings by studio id or by
 * user id. It then starts the video players, enters the chat room through MLVBLiveRoom and builds
 * the menus, chat list, gift display and vote view. Server state arrives two ways: as the
 * recreations list in the settings response, replayed once at the end of showMenu, and as pushed
 * maps in onRecvSystem; both drive the same PK, vote, lottery, red-packet rain, goods card, mute
 * and block UI. Chat traffic is funnelled through messageHandler on the main looper into an LRU
 * cache, and two Timers compare wall-clock end times each second to end the rain and the mute.
 * prepareSwitchRoom, run from onDestroy and before jumping to another room, stops the timers,
 * heartbeat, link-mic and room membership.
 */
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
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserManagerDialog;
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.LiveSettingBean;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.fragment.VoteCardFragment;
import com.galdelio.module_live.fragment.VoteResultFragment;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.StreamUrl;
import com.galdelio.module_live.http.resp.bean.StreamTmpResp;
import com.tencent.liteav.demo.TCUtils;
import java.io.Serializable;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.module_live.animation.AnimationFactory;
import com.galdelio.module_live.animation.BounceAnimator;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.resp.TestDataMessage;
import com.galdelio.module_live.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_live.http.resp.bean.LiveSettingTmpResp;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GoodsDetailsJumpUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.dialog.GoodsInfo;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.http.req.AddressReq;
import com.galdelio.module_live.http.req.AnchorIdReq;
import com.galdelio.module_live.http.resp.bean.AddressTmpResp;
import com.galdelio.module_live.http.resp.bean.GroupTmpResp;
import com.galdelio.module_live.message.GiftMessage;
import com.galdelio.module_live.message.InfoMessage;
import com.galdelio.module_live.message.RoomInfoMessage;
import com.galdelio.module_live.messageView.GiftMsgView;
import com.galdelio.module_live.messageView.InfoMsgView;
import com.galdelio.module_live.messageView.RoomInfoMsgView;
import com.galdelio.module_live.messageView.TextMsgView;
import com.galdelio.module_live.util.LiveHeartbeat;
import com.tencent.liteav.demo.beauty.BeautyParams;
import java.util.Iterator;
import android.animation.AnimatorListenerAdapter;
import android.view.Gravity;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.numbercount.RainLedou;
import com.galdelio.module_live.arouter.model.CommentCallback;
import com.galdelio.module_live.fragment.AnchoUserListCardFragment;
import com.galdelio.module_live.http.entries.LedouGiftEntry;
import com.galdelio.module_live.http.entries.LiveEndResultEntry;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.req.RedPacketReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.LedouGiftResp;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagListWinnersFragment;
import com.galdelio.module_live.widget.effect.EffectController;
import app.common.events.EventMessage;
import org.greenrobot.eventbus.EventBus;
import java.util.Random;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import com.galdelio.library_widget.numbercount.TextAdmin;
import com.galdelio.module_live.http.entries.VoteGiftEntry;
import com.galdelio.module_live.http.req.LuckyBagReq;
import com.galdelio.module_live.http.req.VoteGiftReq;
import com.galdelio.module_live.http.resp.bean.VoteGiftTmpResp;
import com.galdelio.module_live.ui.activity.MessageAdapter;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagFragment;
import com.tencent.liteav.demo.widget.TCSimpleUserInfo;
import com.galdelio.module_live.http.req.MuteUser;
import com.galdelio.module_live.widget.ViewAnimator;
import java.util.Map;
import java.util.Set;
import android.widget.Toast;
import com.galdelio.module_live.widget.linkmic.MicSeatView;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AudienceInfo;
import app.common.event.BundleEvent;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import android.content.Intent;
import butterknife.OnClick;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserSetupDialog;


/**
 * Viewer room screen reached through the ARouter path on this line. initRoom passes this activity
 * to liveRoom.setListener, so MLVBLiveRoom callbacks such as onAnchorEnter, onRecvRoomCustomMsg
 * and onRecvSystem arrive here, and prepareSwitchRoom sets the listener back to null. Implementing
 * ActionInterface lets LogProxy.getInstance(this) be cast to that interface. Every reporting site
 * in this class first writes a JSON LinkeReq into CommonUtils.req and then calls actiondo on that
 * proxy; the activity's own actiondo does nothing.
 */
@Route(path = "/module_live/VodRoom")
public class VodRoomActivity extends VodMainActivity implements IMLVBLiveRoomListener, ActionInterface {

    // 禁言倒计时，到时后恢复发言
    private class SpeakCooldownTask extends TimerTask {

        /**
         * startCooldownTimer schedules this on timer2, so it runs once a second on that Timer's
         * background thread, not on the UI thread. Only the wall clock compared with speakEndTime
         * decides when speaking is allowed again; lastRefreshTime just counts ticks.
         * cancelPendingTask cancels this task and timer2 and nulls both fields, so the unmute and
         * its toast happen once and a later mute can start a fresh timer.
         */
        @Override
        public void run() {
            lastRefreshTime += 1;
            if (System.currentTimeMillis() >= speakEndTime) {
                cancelPendingTask();
                muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }
    }

    // 红包雨倒计时，到时后停止红包雨
    private class RainTimerTask extends TimerTask {

        /**
         * startTimer schedules this on timer, once a second on that Timer's background thread.
         * Once fallingEndTime has passed, it cancels itself through cancelTimer, stops the falling
         * layout from spawning and releases it. It then calls showCustomerDialog, which posts the
         * result dialog to the main looper. That dialog only appears if dialogPending was set when
         * this rain started.
         */
        @Override
        public void run() {
            elapsedTicks += 1;
            if (System.currentTimeMillis() >= fallingEndTime) {
                cancelTimer();
                mFallingLayout.pauseSpawning();
                mFallingLayout.release();
                showCustomerDialog();
            }
        }
    }

    /**
     * Created on the first shopping click in shut5 with the anchor and studio values known at that
     * moment, then reused for the rest of the screen's life.
     */
    private LiveShoppingDialog shoppingDialog;
    /**
     * Built in showChat. setChatLayout reads its layout params, so any PK layout switch has to
     * happen after showMenu has called showChat.
     */
    ChatListView chatListView;
    /**
     * Created on the first click on live_paiHang. Its studio id is set again on every click before
     * it is added or shown.
     */
    private LiveUserManagerDialog rankingDialog;
    /**
     * Set true whenever a vote begins. resetVote flips it back to false the first time it runs, so
     * the result fragment appears once per vote even if the vote area is clicked again.
     */
    boolean isShopping;
    /**
     * Created in showMenu. requestConnect sets its arguments and dismiss listener each time, so a
     * link-mic request can only be made after showMenu has run.
     */
    private LiveConnectDialog connectDialog;
    LiveAddressDialog addressDialog;
    /**
     * Shared MLVBLiveRoom instance taken in initViews. It serves the chat room, local camera
     * preview, link-mic request and remote anchor views.
     */
    private MLVBLiveRoom liveRoom;
    private LiveChangeNameDialog changeNameDialog;
    /**
     * Anchor id from the settings response, handed to LiveShoppingDialog when that dialog is first
     * created.
     */
    private int anchorId;
    private String anchorName;
    /**
     * Rebuilt each time initInputTextMsgDialog runs, because dismissInputDialog cancels and nulls
     * any earlier dialog before the muted check.
     */
    private LiveInputTextMsgDialog inputDialog;
    private String anchorImage;
    /**
     * Vote views are looked up in initVoteView. showMenu calls that before it replays recreations,
     * so the BeginVote and ShowVote handlers find them set.
     */
    private LinearLayout voteLayout;
    private ClockView voteClock;
    private TextView voteTitleText;
    private TextView voteCountText;
    /**
     * Two-entry vote list parsed on BeginVote. Entry 0 is option A and entry 1 is option B, both
     * in the labels and in resetVote. The vote end time is entry 0's start time plus its time in
     * seconds.
     */
    private List<VoteSendReq.VotesDTO> votes;
    private boolean isBlocked;
    /**
     * Picture-in-picture manager. startPlayer points it at this activity class, and onResume stops
     * any float window it has running.
     */
    private PIPManager pipManager;
    private StandardVideoController videoController;
    /**
     * Rain result dialog. It is created once and reused with fresh arguments by
     * showCustomerDialog.
     */
    CustomerDialogForLiveNew customerDialog;
    /**
     * Lottery currently running, set on startLottery and null when none is running or after
     * endLottery. The lucky-bag click shows the join dialog until isSatisfy is true;
     * showWinningUserDialog sets that flag after a successful enterLottery call.
     */
    private PrizeReq prizeReq;
    /**
     * Winner list from endLottery. It is cleared when a new lottery starts and serialized to JSON
     * for the winners fragment in claimLotteryPrize.
     */
    private LiveLotteryEntry lotteryEntry;
    private TCHeartLayout heartLayout;
    /**
     * Created lazily by whichever of sendGift, animateGiftView or showLikeAnimation runs first.
     * That first caller's setup arguments stay in force: sendGift uses (2, 1) and the two
     * animation methods use (1, 3).
     */
    private LikeCounter likeController;
    /**
     * Rain timer, non-null exactly while a rain countdown is scheduled. startTimer checks it, so a
     * second rain push only moves fallingEndTime instead of adding another timer.
     */
    private Timer timer;
    int pkScoreA;
    /**
     * Mute timer, paired with cooldownTask. startCooldownTimer checks the task, so only one mute
     * countdown runs at a time.
     */
    private Timer timer2;
    int pkScoreB;
    /**
     * Task running on timer. cancelTimer cancels it together with the timer.
     */
    private RainTimerTask fallingTask;
    private int lotteryCount;
    private SpeakCooldownTask cooldownTask;
    /**
     * Viewer count label, updated from pushPeopele data and from the online member number.
     * initRoom makes a click on it open the audience list fragment for this studio.
     */
    @BindView(6981)
    TextView count;
    /**
     * Touch area for double-tap likes. The hearts from showLikeAnimation are added to it and
     * removed again when their animation ends.
     */
    @BindView(7123)
    FrameLayout doubleview;
    com.galdelio.module_live.util.LiveHeartbeat livePresenter;
    @BindView(7261)
    TextView fans;
    @BindView(7262)
    TextView fans2;
    @BindView(7264)
    TextView fansSub;
    /**
     * Default gift used by the like button. loadGiftInfo fills it from the second record of the
     * gift list; until then sendGift refuses with a toast.
     */
    private GiftBean gift;
    @BindView(7401)
    ImageView giftview;
    @BindView(7431)
    FrameLayout goods_card;
    /**
     * True only after a remote anchor view reports onBegin or onEvent in onAnchorEnter. Every
     * failure path and stopLinkMic set it back to false. While it is true, requestConnect returns
     * early and the camera switch button works.
     */
    private boolean connecting;
    ShadowImageView headerImage;
    /**
     * ARouter.inject in initViews fills this from the intent_url extra, and the studioId extra is
     * the fallback when it is still null. Both settings loaders overwrite it with the id in the
     * response. onRecvSystem drops any push whose studioId differs from it.
     */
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
    /**
     * Filled from intent_url2, or else from the userId extra. It is used to join by user when no
     * studio id is present, and loadLiveSettings overwrites it with the anchor's user id.
     */
    @Autowired(name = "intent_url2")
    String targetUserId;
    TextView idText;
    /**
     * True while the current user is muted. initInputTextMsgDialog refuses to open the input
     * dialog while it is set.
     */
    private boolean muted;
    /**
     * Gift panel, created and wired once in showGiftPanel and then added or shown by its tag.
     */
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
    /**
     * Counter lowered by decrementViewerCount and never taken below zero.
     */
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
    /**
     * Current user's id as a string, set in loadLiveSettings. stopLinkMic releases this user's
     * seat with it.
     */
    private String myUserId;
    /**
     * Settings from joinStudio or joinAnchorStudio. It stays null until that response arrives.
     * initRoom, showMenu, startPlayer and every reporting call that reads getStudio must therefore
     * run after a successful load.
     */
    private LiveSettingEntry liveSetting;
    private String playUrl;
    /**
     * Balance from the last successful brushGift response, as an int with any fraction dropped. It
     * is 0 before the first response, and sendGift skips its balance check while it is 0.
     */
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
    /**
     * Seat manager created in showMenu. prepareSwitchRoom clears it and sets it to null.
     */
    private com.galdelio.module_live.widget.linkmic.MicSeatManager linkMicController;
    /**
     * Keeps the goods-card countdown going. startCountdown stops and hides the card once this is
     * false or the seconds run out.
     */
    private boolean countdownRunning;
    /**
     * Reset to false at the start of each rain. It becomes true after the first grab that the
     * server answers with a positive amount, and from then on taps in the same rain stop calling
     * the server.
     */
    boolean isPlaying;
    @BindView(8109)
    RewardLayout rewardLayout;
    @BindView(8828)
    RelativeLayout rightview;
    /**
     * Camera switch button, found in showMenu and hidden again by stopLinkMic.
     */
    private Button actionButton;
    @BindView(9060)
    ImageView shopping;
    @BindView(9074)
    FrameLayout show_sub;
    private String liveTitle;
    private GoodsDetails goodsDetails;
    @BindView(9256)
    RelativeLayout textAnimView;
    /**
     * Time of the last link-mic request that passed the 3-second throttle in requestConnect.
     */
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

    // MessageList + Adapter
    private MessageAdapter messageAdapter;
    /**
     * Anchors currently linked. onAnchorEnter returns early once this holds an entry, so it never
     * holds more than one.
     */
    private List<AnchorInfo> anchors = new ArrayList<>();

    /**
     * Message store read by messageAdapter.updateFromCache. It is sized with 2000 and written only
     * by messageHandler.
     */
    LRUCache messageCache = new LRUCache(2000);

    // 0、1：单条消息，2：批量消息
    Handler messageHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so every cache write and adapter refresh happens on the UI
        // thread whichever thread sent the message. A bad payload or adapter error is printed and
        // swallowed, so later messages still get through.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                MessageContent content;
                switch (msg.what) {
                    case 0:
                        content = (MessageContent) msg.obj;
                        if (null != content) {
                            // Each message gets a fresh random key, so two identical texts never
                            // replace each other in the cache.
                            messageCache.put(UUID.randomUUID().toString(), content);
                        }
                        // The adapter is refreshed even when the payload was null.
                        messageAdapter.updateFromCache(messageCache);
                        break;
                    case 1:
                        content = (MessageContent) msg.obj;
                        if (null != content) {
                            messageCache.put(UUID.randomUUID().toString(), content);
                        }
                        messageAdapter.updateFromCache(messageCache);
                        break;
                    case 2:
                        // Case 2 expects the ArrayList built up by addMessage. All of its messages
                        // go into the cache before a single adapter refresh.
                        ArrayList<MessageContent> messageContents = (ArrayList<MessageContent>) msg.obj;
                        for (int i = 0; i < messageContents.size(); i++) {
                            messageCache.put(UUID.randomUUID().toString(), messageContents.get(i));
                        }
                        messageAdapter.updateFromCache(messageCache);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * True while voting is open. initVoteView sets it for its 5-second clock, and that clock's
     * finish clears it. A click on the vote area shows the ballot while it is true and the result
     * otherwise.
     */
    private boolean isLiveStarted = false;

    /**
     * Studio mode, read from the settings in showMenu. The share sheet chooses the course link
     * when it is 20 and the other link type for any other value, including this default.
     */
    private int liveMode = 30;

    /**
     * Double-tap state for doubleview, read and reset only inside its touch listener.
     */
    boolean doubleTapped = false;
    boolean heartShown = false;

    /**
     * Time of the previous accepted tap on doubleview. It starts at construction time, so a first
     * tap within 300 ms of creation would already count as a double tap.
     */
    long lastTapTime = System.currentTimeMillis();

    //红包弹窗
    LuckyBagDialog luckyBagDialog = new LuckyBagDialog();

    //开始直播请求
    private BeginLiveReq beginLiveReq = new BeginLiveReq();
    /**
     * Request objects reused across calls. Each load sets its id before sending.
     */
    private UserIdReq userIdReq = new UserIdReq();

    /**
     * Attached to videoView in startPlayer. It logs the video width and height once playback
     * reaches STATE_PLAYING; player-state changes are ignored.
     */
    private VideoView.OnStateChangeListener playStateListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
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

    /**
     * Main-thread handler that carries the goods-card countdown chain.
     */
    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    int currentIndex = -1;
    boolean isPking = false;
    /**
     * Result of the current rain: 0 at rain start and when the grab returns nothing positive,
     * otherwise the amount returned. showCustomerDialog passes it as the ledou argument and hides
     * the amount when it is 0.
     */
    int lastIndex = -1;
    /**
     * Angles in degrees. likeAnimationScales refers to this same array.
     */
    float[] rotationAngles = new float[]{-30.0F, -20.0F, 0.0F, 20.0F, 30.0F};
    long lastClickTime = 0L;
    private LiveRoom liveRoomInfo = new LiveRoom();
    /**
     * Likes counted since the last report. animateGiftView and showLikeAnimation reset it to 0
     * after each report.
     */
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
     * Epoch milliseconds after which RainTimerTask ends the rain. scheduleRain sets it.
     */
    long fallingEndTime = 0L;
    /**
     * Epoch milliseconds after which the mute is lifted. scheduleUnmute sets it.
     */
    long speakEndTime = 0L;
    protected long elapsedTicks = 0L;
    protected long lastRefreshTime = 0L;

    /**
     * Builds a rotation animator through the given angles. The custom interpolator returns its
     * input unchanged, which makes the motion linear. showLikeAnimation passes a zero duration, so
     * the heart snaps straight to one tilt.
     */
    public static ObjectAnimator createRotationAnimator(View target, long duration, long delay, float... values) {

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
        // Linear animator for any float property. animateGiftView and showLikeAnimation combine
        // several of these with different start delays into one timeline.
        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, propertyName, fromValue, toValue);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    // 分享到小程序或举报
    private void showShareSheet() {
        // Both share branches build the same query, user id then room_id then pull_path, and
        // differ only in the link prefix and MiniUtils type: course when liveMode is 20, the other
        // type otherwise. For user 42 in studio 105 the query starts 42&room_id=105&pull_path=
        // followed by the serialized first pull URL. The studio image is loaded first, then the
        // user's type is fetched. The cached user type is the fallback when the response carries
        // no data.
        SheetUtils.showActionSheetCoursePart(this, false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String item) {
                if (item.equals("wx")) {
                    // Comparing the string form against "20" gives the same result as liveMode ==
                    // 20.
                    if (("" + liveMode).equals("20")) {
                        String userIdParam = "" + liveSetting.getStudio().getUserId();
                        String roomParam = userIdParam + "&room_id=" + studioId;
                        String shareParams = roomParam + "&pull_path="
                                + GsonUtils.objectToString(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
                        Glide.with(AppManager.getAppManager().currentActivity())
                                .load(liveSetting.getStudio().getStudioImage())
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        // The cover bitmap passed to shareMini comes from this
                                        // cast of the loaded drawable.
                                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                        LiveApi.getUserInfo()
                                                .subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                                    @Override
                                                    protected void onSuccess(UserInfoTmpResp resp) {
                                                        // Uses the server's user type when the response has
                                                        // data; otherwise the branch below falls back to the
                                                        // type cached in MMkvHelper.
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
                    // Opens the report page for the anchor, closes the info sheet and finishes
                    // this screen.
                    ARouter.getInstance().build("/module_home/Report")
                            .withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                    SheetUtils.hiddenInfo();
                    finish();
                }
                // Runs after every item, whichever branch was taken.
                SheetUtils.hidden();
            }

            @Override
            public void itemSelect(Dialog dialog, int position) {
            }
        });
    }

    /**
     * Builds the chat list and stacks the gift reward layout on top of it inside messageview. The
     * reward layout is removed first and added again after the chat list, so it is the later child
     * and draws above the chat. The chat's 240 dp top margin leaves room for the 180 dp reward
     * area with its 20 dp margin. Called once from showMenu.
     */
    @SuppressLint("ResourceType")
    private void showChat() {
        LoggerUtil.i2("showChat");
        //用户送礼物展示
        messageview.removeView(rewardLayout);
        chatListView = new ChatListView(this);
        // Always-scroll transcript mode keeps the list pinned to the newest message as the adapter
        // grows.
        chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        chatListView.setDividerHeight(AndroidUtil.dip2px(2));
        messageAdapter = new com.galdelio.module_live.ui.activity.MessageAdapter();
        chatListView.setAdapter(messageAdapter);

        chatListView.setCacheColorHint(Color.parseColor("#00000000"));
        RelativeLayout.LayoutParams chatParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        chatParams.topMargin = AndroidUtil.dip2px(240);
        chatParams.leftMargin = AndroidUtil.dip2px(12);
        chatParams.rightMargin = AndroidUtil.dip2px(12);
        chatListView.setLayoutParams(chatParams);


        RelativeLayout.LayoutParams rewardParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AndroidUtil.dip2px(180));
        rewardParams.topMargin = AndroidUtil.dip2px(20);
        rewardParams.leftMargin = AndroidUtil.dip2px(12);
        rewardParams.rightMargin = AndroidUtil.dip2px(12);

        rewardLayout.setLayoutParams(rewardParams);

        // The message area is half the screen height plus 120 dp, lifted 80 dp off the bottom. On
        // a 2000 px tall screen at 3x density that is 1000 + 360 = 1360 px.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AndroidUtil.getDeviceHeight() / 2 + AndroidUtil.dip2px(120));
        params2.bottomMargin = AndroidUtil.dip2px(80);
        params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        messageview.setLayoutParams(params2);
        messageview.addView(chatListView);
        messageview.addView(rewardLayout);
    }

    private void showInputDialog() {
        inputDialog.show();
    }
    long recordTime;
    /**
     * Syncs the top-audience avatars in membersLayout with liveSetting.getAudiences(). A child
     * already at that index is reused and reloaded. A missing one is created with id i, added to
     * audienceViews and slid in by createEntranceAnimation. Children beyond the list size are left
     * in place. Called from showMenu, both before and during the recreation replay, and for
     * TopThree pushes.
     */
    private void refreshTopThree() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28f), AndroidUtil.dip2px(28f));
        if (liveSetting.getAudiences() != null) {
            for (int i = 0; i < liveSetting.getAudiences().size(); i++) {
                ImageView imageView = (ImageView) membersLayout.getChildAt(i);
                if (imageView != null) {
                    // One LayoutParams object is shared by every new avatar. Its 12 px right
                    // margin is set in raw pixels, not dp.
                    layoutParams.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14f));
                } else {
                    imageView = new ImageView(this);
                    layoutParams.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14f));
                    // New avatars start invisible; the entrance animation fades them in.
                    imageView.setAlpha(0f);
                    imageView.setId(i + 0);
                    imageView.setAlpha(0f);
                    audienceViews.add(imageView);
                    membersLayout.addView(imageView, layoutParams);
                    // Delay grows with the index. The third avatar, index 2, starts 1200 ms after
                    // the first, so the avatars arrive one by one.
                    createEntranceAnimation(imageView, i).start();
                }
            }
            // Click listeners are bound again on every refresh, so each remembered view opens the
            // info sheet for the audience member now at its index. The try block catches and logs
            // any exception raised while binding.
            try {
                for (int i = 0; i < audienceViews.size(); i++) {
                    final LiveSettingEntry.AudiencesDTO audience = liveSetting.getAudiences().get(i);
                    audienceViews.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LiveSettingBean liveSettingBean = new LiveSettingBean();
                            LiveSettingBean.StudioDTO studio = new LiveSettingBean.StudioDTO();
                            // The info sheet only receives the member's id and name; its item
                            // callbacks are left empty.
                            studio.setUserId(audience.getUserId().intValue());
                            studio.setUserName(audience.getUsername());
                            liveSettingBean.setStudio(studio);
                            SheetUtils.showActionRoomUserInfo(VodRoomActivity.this, liveSettingBean, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog,int position) {

                                }

                                @Override
                                public void itemSelect(String url) {

                                }

                                @Override
                                public void itemSelectForJoinGroup(String url, String AdminName, String AdminId) {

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
     * Same reuse-or-create pattern as refreshTopThree, but for membersLayoutLeft. Each new view
     * slides in on its own animator.
     */
    private void showLeftMembers(List<LivePkEntry.AudiencesDTO> audiences) {
        // Avatars share a single 28 dp square size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28f), AndroidUtil.dip2px(28f));
        // A null list changes nothing, including the layout's visibility.
        if (audiences != null) {
            for (int i = 0; i < audiences.size(); i++) {
                ImageView imageView = (ImageView) membersLayoutLeft.getChildAt(i);
                if (imageView != null) {
                    layoutParams.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, audiences.get(i).getAvatar(), AndroidUtil.dip2px(14f));
                } else {
                    imageView = new ImageView(this);
                    layoutParams.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, audiences.get(i).getAvatar(), AndroidUtil.dip2px(14f));
                    imageView.setAlpha(0f);
                    membersLayoutLeft.addView(imageView, layoutParams);
                    createEntranceAnimation(imageView, i).start();
                }
            }
            membersLayoutLeft.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Same pattern for membersLayoutRight.
     */
    private void showRightMembers(List<LivePkEntry.AudiencesDTO> audiences) {
        // Avatars share a single 28 dp square size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28f), AndroidUtil.dip2px(28f));
        if (audiences != null) {
            for (int i = 0; i < audiences.size(); i++) {
                ImageView imageView = (ImageView) membersLayoutRight.getChildAt(i);
                if (imageView != null) {
                    layoutParams.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, audiences.get(i).getAvatar(), AndroidUtil.dip2px(14f));
                } else {
                    imageView = new ImageView(this);
                    layoutParams.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, audiences.get(i).getAvatar(), AndroidUtil.dip2px(14f));
                    imageView.setAlpha(0f);
                    membersLayoutRight.addView(imageView, layoutParams);
                    createEntranceAnimation(imageView, i).start();
                }
            }
            membersLayoutRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Linear alpha animator with a start delay. The gift and like animations use it to fade in at
     * once and fade out after 400 ms.
     */
    public static ObjectAnimator createAlphaAnimator(View view, float startAlpha, float endAlpha, long duration, long startDelay) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setStartDelay(startDelay); // 设置延迟时间
        alphaAnimator.setDuration(duration); // 动画持续时间
        return alphaAnimator;
    }
    /**
     * Opens the ballot as a headless fragment tagged dialog1, passing the vote list and the studio
     * id. Called from the vote-area click while voting is open.
     */
    private void showVoteCard() {
        VoteCardFragment voteCardFragment = new VoteCardFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSubmit", true);
        bundle.putSerializable("data", (Serializable) votes);
        voteCardFragment.setArguments(bundle);
        voteCardFragment.setStudioId(studioId);
        FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
        fragmentTransaction1.add(voteCardFragment, "dialog1");
        fragmentTransaction1.commit();
    }
    /**
     * Shows the vote result, but only while isShopping is still true, and flips it to false so the
     * result opens once per vote. The larger progress value wins. For A = 30 and B = 10 the rate
     * is percent(30) and the result is entry 0's vote name. Equal values report percent of A with
     * the draw label. Any exception is swallowed.
     */
    private void resetVote() {
        Fragment fragment = new VoteResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("isShowSubmit", "true");
        bundle.putString("result", "");
        // Defaults used when progressview is null: an empty result and 0%.
        bundle.putString("resultrate", "0%");
        try {
            if (isShopping) {
                isShopping = !isShopping;
                if (progressview != null) {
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
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(fragment, "dialog2");
                fragmentTransaction.commit();
            }
        } catch (Exception e) {

        }
    }
    /**
     * Set true when a rain starts. The posted runnable in showCustomerDialog consumes it, so the
     * rain dialog opens once per rain even if both the timer and a CredEnvelopeRain push ask for
     * it.
     */
    boolean dialogPending;
    /**
     * Synchronized because it is called from the rain Timer thread as well as the main thread. The
     * work is posted to messageHandler, so the dialogPending check, fragment arguments and show
     * all run on the main looper.
     */
    private synchronized void showCustomerDialog() {
        try {
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!dialogPending)
                        return;
                    dialogPending = false;
                    if (customerDialog == null) {
                        customerDialog = new CustomerDialogForLiveNew();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("studioId", studioId);
                    bundle.putString("studioName", liveSetting.getStudio().getStudioName());
                    // lastIndex carries the rain result. For 0 the dialog gets ledou "0" and
                    // isShow false; for 25 it gets "25" and isShow true.
                    bundle.putString("ledou", lastIndex + "");
                    bundle.putBoolean("isShow", !(lastIndex == 0));
                    customerDialog.setArguments(bundle);
                    customerDialog.show(getSupportFragmentManager(), "CustomerDialogForLiveNew");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public VideoView videoView2;

    /**
     * Follows the PK opponent. Success shows a toast and hides the opponent's follow button. The
     * report is sent right away, without waiting for the follow result, with the studio id built
     * by prefixing 10 to the liked id, so liked id 77 becomes 1077.
     */
    private void followUser(LinkeReq userIdReq) {
        HomeApiSimple.addFollow(userIdReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp data) {
                ToastUtils.showToastCenter("操作成功");
                fansSub.setVisibility(View.GONE);
            }
        });
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAnchorUserId("" + userIdReq.getLikedId());
        linkeReq.setStudioId("10" + userIdReq.getLikedId());
        linkeReq.setType("follow");
        CommonUtils.req = GsonUtils.objectToString(linkeReq);
        ActionInterface actionInterface = (ActionInterface) LogProxy.getInstance(this);
        actionInterface.actiondo();
    }
    /**
     * Starts a link-mic request. Steps: check permissions, show the connect dialog, apply the
     * 3-second throttle, disable the button, start the local preview, fetch stream URLs, ask the
     * server whether a link is allowed, and on yes create the push room and call
     * requestJoinAnchor. The button is enabled again by each failure path and by createLiveRoom's
     * success.
     */
    private void requestConnect() {
        // Without camera and microphone permission, nothing else runs and no dialog appears.
        if (!TCUtils.checkRecordPermission(this)) {
            ToastUtils.showToastCenter("请先打开摄像头与麦克风权限");
            return;
        }

        Bundle bundle1 = new Bundle();
        bundle1.putString("user", MMkvHelper.getInstance().getUserInfo().getAvatar());
        bundle1.putString("anchor", liveSetting.getStudio().getAnchorImage());
        connectDialog.setArguments(bundle1);

        // Closing the connect dialog cancels the whole link through stopLinkMic.
        connectDialog.setOnTextSendListener(new LiveConnectDialog.DismissListener() {
            @Override
            public void dismiss() {
                stopLinkMic();
            }
        });
        try {
            // Adds the dialog the first time and only shows it afterwards.
            // executePendingTransactions applies the change at once, so a second quick call finds
            // the tag.
            if (getSupportFragmentManager().findFragmentByTag("liveConnectDialog") == null) {
                FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction1.add(connectDialog, "liveConnectDialog");
                fragmentTransaction1.commit();
            } else {
                FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction1.show(connectDialog);
                fragmentTransaction1.commit();
            }
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Throttle for requests that are not yet connected. With enterTime 10000, a request at
        // 12000 is below 13000 and is refused; one at 13500 passes and becomes the new enterTime.
        if (!connecting) {
            long currentTime = System.currentTimeMillis();
            if (currentTime < enterTime + 3000) {
                ToastUtils.showToastCenter("太频繁啦，休息一下！");
                return;
            }
            enterTime = currentTime;
        }

        if (connecting) {
            return;
        }
        try {
            lianmai.setEnabled(false);
            // The local camera preview starts before the server is asked. setCameraMuteImage
            // supplies the pause image shown while the camera is muted.
            liveRoom.startLocalPreview(true, null);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish);
            liveRoom.setCameraMuteImage(bitmap);
            LiveApi.getStreamUrl().subscribe(new ISubscriber<StreamTmpResp>(StreamTmpResp.class) {
                @Override
                protected void onSuccess(StreamTmpResp data) {
                    // Reads positions 1 and 14 of the returned stream list: one is the push URL,
                    // the other the second pull URL and the accelerate URL sent to the server. The
                    // list needs at least 15 entries.
                    liveRoom.setPushUrl(data.getData().get(1).getUrl());
                    liveRoom.setPullUrl2(data.getData().get(14).getUrl());
                    StreamUrl streamUrl = new StreamUrl();
                    streamUrl.setAccelerateURL(data.getData().get(14).getUrl());
                    streamUrl.setUserAvatar(MMkvHelper.getInstance().getUserInfo().getAvatar());
                    streamUrl.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
                    streamUrl.setUserID("" + MMkvHelper.getInstance().getUserInfo().getUserId());
                    // The server decides whether a link may be requested now. A false answer only
                    // shows a toast.
                    LiveApi.applicationDialogue(streamUrl).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            lianmai.setEnabled(true);
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                            connecting = false;
                            if (connectDialog != null && !connectDialog.isHidden()) {
                                connectDialog.dismiss();
                            }
                        }

                        @Override
                        protected void onSuccess(BoolResp data) {
                            if (!data.getData()) {
                                ToastUtils.showToastCenter("当前时间不能向主播发起连麦");
                            } else {
                                // createLiveRoom runs before requestJoinAnchor so the push room
                                // setup is under way when the anchor answers.
                                createLiveRoom();
                                liveRoom.requestJoinAnchor("" + liveSetting.getStudio().getUserId(), new IMLVBLiveRoomListener.RequestJoinAnchorCallback() {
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
                                        stopLinkMic();
                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                            connectDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onTimeOut() {
                                        connecting = false;
                                        lianmai.setEnabled(true);
                                        stopLinkMic();
                                        ToastUtils.showToastCenter("连麦请求超时，主播没有做出回应");
                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                            connectDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onError(int errCode, String errInfo) {
                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                            connectDialog.dismiss();
                                        }
                                        connecting = false;
                                        ToastUtils.showToastCenter("连麦请求发生错误");
                                        lianmai.setEnabled(true);
                                    }
                                });
                            }
                        }
                    });
                }

                @Override
                protected void onError(ApiException e) {
                    lianmai.setEnabled(true);
                    connecting = false;
                    if (connectDialog != null && !connectDialog.isHidden()) {
                        connectDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {

        }
    }
    /**
     * Switches between the normal and the PK layout. true pins the push frame to all parent edges
     * and puts the chat 240 dp down. false places the frame between the two guidelines and pushes
     * the chat to 320 dp. The chat list is removed and added again so the new margins apply.
     * chatListView must already exist, so this needs showChat first.
     */
    private void setChatLayout(boolean go) {
        FrameLayout frameLayout = findViewById(R.id.mlvb_fl_push);
        ConstraintLayout.LayoutParams constraintLayout = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
        RelativeLayout.LayoutParams chatlayout = (RelativeLayout.LayoutParams) chatListView.getLayoutParams();

        if (go) {
            // In ConstraintLayout a constraint value of 0 is PARENT_ID, so these lines tie the
            // frame to the parent's edges.
            constraintLayout.rightToRight = 0;
            constraintLayout.bottomToBottom = 0;
            constraintLayout.leftToLeft = 0;
            constraintLayout.rightToRight = 0;
            constraintLayout.topToTop = 0;
            messageview.removeView(chatListView);
            chatlayout.topMargin = AndroidUtil.dip2px(240f);
            chatlayout.leftMargin = AndroidUtil.dip2px(12f);
            chatlayout.rightMargin = AndroidUtil.dip2px(12f);
            chatListView.setLayoutParams(chatlayout);
            messageview.addView(chatListView);
        } else {
            constraintLayout.topToTop = R.id.mlvb_guideline_h2;
            constraintLayout.bottomToBottom = R.id.mlvb_guideline_h;
            constraintLayout.leftToLeft = 0;
            constraintLayout.rightToRight = 0;
            messageview.removeView(chatListView);
            chatlayout.topMargin = AndroidUtil.dip2px(320f);
            chatlayout.leftMargin = AndroidUtil.dip2px(12f);
            chatlayout.rightMargin = AndroidUtil.dip2px(12f);
            chatListView.setLayoutParams(chatlayout);
            messageview.addView(chatListView);
        }
        frameLayout.setLayoutParams(constraintLayout);
    }
    /**
     * Avatars created by refreshTopThree, in index order, so click listeners can be bound again.
     */
    List<ImageView> audienceViews = new ArrayList<>();

    /**
     * Starts the mute check only when no mute task exists. A second mute while one is running just
     * moves speakEndTime. The Timer runs as a daemon, and the first check comes one second after
     * scheduling.
     */
    private void startCooldownTimer() {
        if (cooldownTask == null) {
            // 创建新的 Timer 和 Task
            timer2 = new Timer(true);
            cooldownTask = new SpeakCooldownTask();
            // 每秒检查一次
            timer2.schedule(cooldownTask, 1000, 1000);
        }
    }

    /**
     * anchorId2 receives the studio's anchor name and anchorName2 its user name. Both go to
     * LiveShoppingDialog.
     */
    private String anchorId2;
    private String anchorName2;
    /**
     * flagH is set once the PK clock and opponent lookup have started and cleared on endPk, so
     * repeated showPk data only updates scores.
     */
    private boolean flagH;
    private boolean stateFlag;
    /**
     * Sets up two players, both on the first pull URL. The first is the shared pip player from
     * VideoViewManager, with a standard controller and a cover thumbnail; any failure there is
     * swallowed and setup goes on. The second is this screen's videoView, with prepare and gesture
     * components and seeking turned off. It gets the state listener and starts playing.
     */
    private void startPlayer() {
        try {
            pipManager = PIPManager.getInstance();
            videoView2= VideoViewManager.instance().get("pip");
            videoController  = new StandardVideoController(this);
            videoController.addDefaultControlComponent(liveSetting.getStudio().getTitle(), true);
            videoView2.setVideoController(videoController);

            // Lets the pip manager know which activity owns the floating player.
            pipManager.setActClass(VodRoomActivity.class);

            ImageView thumb = videoController.findViewById(R.id.thumb);
            Glide.with(this).load(liveSetting.getStudio().getStudioImage())
                    .placeholder(android.R.color.darker_gray)
                    .into(thumb);

            videoView2.setUrl(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
        } catch (Exception e) {

        }
        String coverUrl = liveSetting.getStudio().getStudioImage();
        StandardVideoController controller = new StandardVideoController(this);
        PrepareView prepareView = new PrepareView(this);
        ImageView thumb = prepareView.findViewById(R.id.thumb);
        Glide.with(this).load(coverUrl)
                .into(thumb);
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new GestureView(this));
        // Seeking by gesture is turned off for the main player.
        controller.setCanChangePosition(false);
        videoView.setVideoController(controller);
        videoView.setScreenScaleType(3);
        String url = liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
        videoView.setUrl(url);
        videoView.addOnStateChangeListener(playStateListener);

        // 随机起播位置
        videoView.skipPositionWhenPlay((int) (Math.random() * 10.0 + 10000.0));
        videoView.start();
    }

    /**
     * Starts the rain check only when no rain timer exists. A new rain push while one runs just
     * moves fallingEndTime through scheduleRain. The first check comes one second after
     * scheduling.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer(true);
            fallingTask = new RainTimerTask();
            timer.schedule(fallingTask, 1 * 1000, 1 * 1000);
        }
    }

    /**
     * Ends any link-mic state from every entry point: dialog dismiss, reject, timeout, kick, room
     * destroy, and a Dialogue entry naming this user. It resets flags and buttons, releases this
     * user's seat and clears anchors, hides the link area, stops the preview and quits the join.
     * When user info exists it also tells the server through exitDialogue; neither result is acted
     * on.
     */
    private void stopLinkMic() {
        connecting = false;
        if (lianmai != null) {
            lianmai.setEnabled(true);
        }
        // prepareSwitchRoom nulls linkMicController before calling here, so during teardown the
        // seat release and anchor clear are skipped.
        if (linkMicController != null) {
            linkMicController.release(myUserId);
            anchors.clear();
        }
        if (actionButton != null) {
            actionButton.setVisibility(View.INVISIBLE);
        }
        linkmic.setVisibility(View.GONE);
        // Preview and quit errors are swallowed, so the server notice below is still sent.
        try {
            liveRoom.stopLocalPreview();
            liveRoom.quitJoinAnchor(new QuitAnchorCallback() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess() {

                }
            });
        } catch (Exception e) {

        }
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            LinkMicReq linkMicReq = new LinkMicReq();
            linkMicReq.setStudioId(studioId);
            linkMicReq.setUserID(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
            LiveApi.exitDialogue(linkMicReq).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                @Override
                protected void onSuccess(BaseResponse t) {

                }

                @Override
                protected void onError(ApiException mApiException) {

                }
            });
        }
    }

    /**
     * Cancels the mute task and timer2 and nulls both. Safe to call when neither is running, which
     * the Mute handlers and prepareSwitchRoom rely on.
     */
    private void cancelPendingTask() {
        if (cooldownTask != null) {
            cooldownTask.cancel();
            cooldownTask = null;
        }
        if (timer2 != null) {
            timer2.cancel();
            timer2 = null;
        }
    }

    /**
     * Cancels the task and the timer, and clears the timer field.
     */
    private void cancelTimer() {
        // startTimer always creates fallingTask together with timer, so a non-null timer means the
        // task can be cancelled too.
        if (timer != null) {
            fallingTask.cancel();
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Closes and drops the input dialog, so initInputTextMsgDialog always builds a fresh one.
     */
    private void dismissInputDialog() {
        if (null != inputDialog) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    private String studioId2;

    /**
     * Joins by studio id. On success it stores the settings, takes the anchor's user id, anchor
     * ids, studio id, first pull URL and current user id, and writes the race value to
     * PlayerUrlHolder.playUrl. It then runs the UI steps in order on the main thread:
     * checkNotEmpty, hideLoading, startPlayer, initRoom, showMenu and loadGiftInfo. showMenu and
     * initRoom both read liveSetting, so they stay after it is set. An error mentioning a block
     * leads to onBlocked; any other error shows a toast and finishes.
     */
    private void loadLiveSettings() {
        beginLiveReq.setId(studioId);
        LiveApi.joinStudio(beginLiveReq)
                .subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
                    @Override
                    protected void onSuccess(LiveSettingTmpResp t) {
                        liveSetting = t.getData();
                        targetUserId = liveSetting.getStudio().getUserId() + "";
                        try {
                            anchorId = liveSetting.getStudio().getAnchorId();
                            if (!TextUtils.isEmpty(liveSetting.getStudio().getId().toString())) {
                                studioId = liveSetting.getStudio().getId().toString();
                            }
                            anchorId2 = liveSetting.getStudio().getAnchorName();
                            anchorName2 = liveSetting.getStudio().getUserName();
                            String playUrl = null;
                            if (liveSetting.getStreamUrls().getTencentPull() != null && liveSetting.getStreamUrls().getTencentPull().size() > 0) {
                                playUrl = liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
                            }
                            if (liveSetting.getStreamUrls().getAliyunPull() != null && liveSetting.getStreamUrls().getAliyunPull().size() > 0) {
                                liveSetting.getStreamUrls().getAliyunPull().get(0).getUrl();
                            }
                            myUserId = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
                            liveSetting.getFans().booleanValue();
                            // Manage and ManageDel pushes overwrite this shared value later.
                            PlayerUrlHolder.playUrl = liveSetting.getRace();
                            LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
                            String finalPlayUrl = playUrl;
                            // The response callback's thread is not assumed. Every view change
                            // goes through runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    checkNotEmpty(finalPlayUrl);
                                    hideLoading();
                                    //主线程中做的事件
                                    startPlayer();
                                    initRoom();
                                    showMenu();
                                    loadGiftInfo();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    protected void onError(ApiException mApiException) {
                        // Being blocked is detected only by this substring of the display message.
                        if (mApiException.getDisplayMessage().contains("被阻止进入直播间")) {
                            isBlocked = true;
                            onBlocked();
                        } else {
                            ToastUtils.showToastCenter(mApiException.getDisplayMessage());
                            finish();
                        }
                    }
                });
    }

    /**
     * Linear translationY animator. The gift and like animations use it to lift the view 600 px.
     */
    public static ObjectAnimator createTranslationAnimator(View target, float start, float end, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Joins by the target user id, falling back to the userId extra. The success path matches
     * loadLiveSettings, but it does not set anchorId2, anchorName2 or myUserId, and on an emulator
     * it skips startPlayer. Error handling is the same: the block message goes to onBlocked,
     * anything else shows a toast and finishes.
     */
    private void loadLiveSettingsByUserId() {
        if (targetUserId == null) {
            targetUserId = getIntent().getStringExtra("userId");
        }

        userIdReq.setUserId(targetUserId);
        LiveApi.joinAnchorStudio(userIdReq)
                .subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
                    @Override
                    protected void onSuccess(LiveSettingTmpResp t) {
                        liveSetting = t.getData();
                        try {
                            anchorId = liveSetting.getStudio().getAnchorId();
                            studioId = liveSetting.getStudio().getId() + "";
                            String playUrl = null;
                            if (liveSetting.getStreamUrls().getTencentPull() != null && liveSetting.getStreamUrls().getTencentPull().size() > 0) {
                                playUrl = liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
                            }
                            if (liveSetting.getStreamUrls().getAliyunPull() != null && liveSetting.getStreamUrls().getAliyunPull().size() > 0) {
                                liveSetting.getStreamUrls().getAliyunPull().get(0).getUrl();
                            }
                            liveSetting.getFans().booleanValue();
                            PlayerUrlHolder.playUrl = liveSetting.getRace();
                            LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
                            String finalPlayUrl = playUrl;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    checkNotEmpty(finalPlayUrl);
                                    // On an emulator the room is set up without a player.
                                    // Otherwise the player is started as well.
                                    if (ConfigInit.isEmulator) {
                                        hideLoading();
                                        initRoom();
                                    } else {
                                        hideLoading();
                                        startPlayer();
                                        initRoom();
                                    }
                                    showMenu();
                                    loadGiftInfo();
                                }
                            });


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    protected void onError(ApiException mApiException) {
                        if (mApiException.getDisplayMessage().contains("被阻止进入直播间")) {
                            isBlocked = true;
                            onBlocked();
                        } else {
                            ToastUtils.showToastCenter(mApiException.getDisplayMessage());
                            finish();
                        }
                    }
                });
    }

    /**
     * Calls LiveApi.unFollow for the anchor. On success the fan labels return to the not-followed
     * state. The fans click handlers choose this when queryIfFollow reports the anchor is already
     * followed.
     */
    private void followAnchor() {
        AddFollowReq addFollowReq = new AddFollowReq();
        addFollowReq.setIfSpecialAttention("1");
        addFollowReq.setLikedId(liveSetting.getStudio().getUserId() + "");
        addFollowReq.setType("user");

        LiveApi.unFollow(addFollowReq)
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp t) {
                        fans2.setText("+");
                        fans.setText("关注");
                    }

                    @Override
                    protected void onError(ApiException mApiException) {
                        LoggerUtil.i(mApiException.getDisplayMessage());
                    }
                });
    }

    /**
     * Calls LiveApi.addFollow for the anchor and switches the fan labels to check marks on
     * success. It also reports a follow action with the anchor's user id and studio id, sent right
     * away without waiting for the follow result. Used when the follow check is false or fails,
     * and from the info sheet.
     */
    private void followAndShare() {
        AddFollowReq addFollowReq = new AddFollowReq();
        addFollowReq.setIfSpecialAttention("1");
        addFollowReq.setLikedId(liveSetting.getStudio().getUserId() + "");
        addFollowReq.setType("user");

        LiveApi.addFollow(addFollowReq)
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp t) {
                        fans2.setText("√");
                        fans.setText("√");
                    }

                    @Override
                    protected void onError(ApiException mApiException) {
                        LoggerUtil.i(mApiException.getDisplayMessage());
                    }
                });

        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
        linkeReq.setStudioId(liveSetting.getStudio().getId() + "");
        linkeReq.setType("follow");
        CommonUtils.req = GsonUtils.objectToString(linkeReq);
        ActionInterface proxy = (ActionInterface) LogProxy.getInstance(this);
        proxy.actiondo();
    }


    /**
     * Slides a view in from 1500 px right while fading it in over 900 ms, starting index times 600
     * ms later. Index 0 starts at once; index 3 waits 1800 ms.
     */
    private AnimatorSet createEntranceAnimation(View view, int index) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", 1500, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1)
        );

        animatorSet.setDuration(900);
        animatorSet.setStartDelay(index * 600);
        return animatorSet;
    }


    /**
     * Image span that centres its drawable on the text line instead of sitting it on the baseline.
     * showGoodsCard uses it for the platform icon in the goods title.
     */
    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Centres the drawable on the midpoint of the font's ascent and descent lines. With y
            // 100, descent 8 and ascent -30 the midpoint is (108 + 70) / 2 = 89. A drawable 40
            // high then starts at 89 - 20 = 69.
            int transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Reads beanList.json from assets and returns its list. initViews uses that list as the banner
     * images.
     */
    private List<String> loadBeanList() {
        String json = AssetsUtil.getFromAssets(this, "beanList.json");
        TestDataMessage testDataMessageDto = GsonUtils.stringToObject(json, TestDataMessage.class);
        return testDataMessageDto.getList();
    }


    /**
     * Connects RewardLayout's callbacks to LiveRoom gift objects. isSameGift decides when a new
     * gift merges into a visible one: same gift id and same sort key. onInsert binds a new row,
     * onUpdate adds to its counter, and animateIn plays the entrance.
     */
    private void initGiftReward() {
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter() {
            @Override
            public View onUpdate(View concealGiftView, com.zhangyf.gift.GiftIdentity concealOld, com.zhangyf.gift.GiftIdentity concealNew) {
                return updateGiftCount(concealGiftView, (LiveRoom) concealOld, (LiveRoom) concealNew);
            }

            @Override
            public AnimationSet outAnimation() {
                return AnimationFactory.createSetAnimation(VodRoomActivity.this);
            }

            @Override
            public View onInsert(View exitingGiftView, com.zhangyf.gift.GiftIdentity exitingGift) {
                return bindGiftView(exitingGiftView, (LiveRoom) exitingGift);
            }

            @Override
            public boolean isSameGift(com.zhangyf.gift.GiftIdentity exitingGift, com.zhangyf.gift.GiftIdentity endGift) {
                return isSameGift((LiveRoom) exitingGift, (LiveRoom) endGift);
            }

            @Override
            public void onKicked(com.zhangyf.gift.GiftIdentity exitedGiftKey) {
                onKickEnd((LiveRoom) exitedGiftKey);

            }

            @Override
            public void animateIn(View giftView) {
                // Hides the count while the gift image animates, then shows it and bounces it when
                // the image animation ends.
                final TextView numEnd = (TextView) giftView.findViewById(R.id.count);
                ImageView giftImageView = (ImageView) giftView.findViewById(R.id.gift);
                Animation outAnim = AnimationFactory.createAnimation(VodRoomActivity.this);
                Animation imgAnim = AnimationFactory.createAnimation(VodRoomActivity.this);
                final BounceAnimator bounceAnim = new BounceAnimator();
                // The image animation's start time is set to 500 ms.
                imgAnim.setStartTime(500);
                imgAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        numEnd.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        numEnd.setVisibility(View.VISIBLE);
                        bounceAnim.bounce(numEnd);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                giftView.startAnimation(outAnim);
                giftImageView.startAnimation(imgAnim);
            }

            @Override
            public void onExpired(com.zhangyf.gift.GiftIdentity endGift) {
                onGiftDone((LiveRoom) endGift);
            }


            @Override
            public com.zhangyf.gift.GiftIdentity copyGift(com.zhangyf.gift.GiftIdentity endGift) {
                return cloneGift((LiveRoom) endGift);
            }

            public boolean isSameGift(LiveRoom exitingGift, LiveRoom endGift) {
                return exitingGift.getGiftId() == endGift.getGiftId() && exitingGift.getSortKey() == endGift.getSortKey();
            }

            // Returns null when the object cannot be cloned; the exception is only printed.
            public LiveRoom cloneGift(LiveRoom gift) {
                LiveRoom object = null;
                try {
                    object = (LiveRoom) gift.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return object;
            }

            // Fills a new row from the gift: count text, gift image, sender name from the tag, and
            // the avatar from the title only when the title contains http. Storing count in order
            // gives updateGiftCount a running total to add to.
            public View bindGiftView(View giftView, LiveRoom gift) {
                ImageView iconView = (ImageView) giftView.findViewById(R.id.gift);
                TextView countView = (TextView) giftView.findViewById(R.id.count);
                TextView giftName = (TextView) giftView.findViewById(R.id.name);
                ImageView img = (ImageView) giftView.findViewById(R.id.img);
                countView.setText("x" + gift.getCount());
                gift.setOrder(gift.getCount());
                GlideUtil.getInstance().loadImage(iconView, UrlcodeUtil.urlEncode(gift.getCoverUrl()));
                if (gift.getTitle().contains("http")) {
                    GlideUtil.getInstance().loadRoundImage(img, gift.getTitle(), AndroidUtil.dip2px(14));
                }
                giftName.setText(gift.getTag());
                return giftView;
            }

            public void onKickEnd(LiveRoom endGift) {
                Log.e("GiftReward", "onKickEnd:" + endGift.getGiftId() + "," + endGift.getSummary() + "," + endGift.getTag() + "," + endGift.getOrder());
            }

            public View updateGiftCount(View giftView, LiveRoom oldGift, LiveRoom newGift) {
                ImageView iconView = (ImageView) giftView.findViewById(R.id.gift);
                TextView countView = (TextView) giftView.findViewById(R.id.count);
                // Adds the old gift's count to its running order. Starting from order 1 and count
                // 1, repeated sends show x2, then x3, because order is stored back each time.
                int count = Integer.valueOf(oldGift.getOrder()) + oldGift.getCount();
                countView.setText("x" + count);
                GlideUtil.getInstance().loadImage(iconView, UrlcodeUtil.urlEncode(oldGift.getCoverUrl()));
                new BounceAnimator().bounce(countView);
                oldGift.setOrder(count);
                return giftView;
            }

            public void onGiftDone(LiveRoom endGift) {
            }
        });
    }
    TextView nicknameText;
    TextView textButton;
    /**
     * Heartbeat helper started in initRoom with the studio id and stopped in prepareSwitchRoom.
     * Its callback updates the like total.
     */
    LiveHeartbeat dialogHelper;//活动开始
    private TextView timeText;
    private TextView priceText;
    private GoodsDetails currentGoods;
    private boolean goodsCardShowing;
    private String streamName;

    /**
     * Shows the pushed goods card for a short countdown and fills currentGoods for the click
     * handler in bindGoodsClicks. The title is built with a leading space that an icon span
     * replaces. For code self the title is plain text, and group goods keep their group number and
     * are marked for group buying. The other platform codes swap in their own icon and align the
     * price text left. headerImage, textButton and nicknameText come from bindGoodsClicks, so that
     * must run first.
     */
    private void showGoodsCard(GoodsInfo goodsInfo) {
        goods_card.setVisibility(View.VISIBLE);
        // With 15 seconds the countdown makes 15 decrements one second apart. The 16th tick sees 0
        // and hides the card, about 16 s after it appears.
        countdownSeconds = 15;
        countdownRunning = true;
        if (currentGoods == null) {
            currentGoods = new GoodsDetails();
        }

        this.goodsCardShowing = true;
        // The countdown chain starts on the main handler, one second after this post runs.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                startCountdown();
            }
        });

        currentGoods.setPrice(goodsInfo.getPrice() + "");
        currentGoods.setGoodsId(goodsInfo.getId() + "");
        currentGoods.setProductId(goodsInfo.getId() + "");
        currentGoods.setStudioId(studioId);
        RelativeLayout.LayoutParams rlplayGifts = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fresh LayoutParams carry no rules, so rules added for an earlier card do not stick to
        // this one.
        nicknameText.setLayoutParams(rlplayGifts);//想调整的控件对应到这个params上
        // 首位留一个空格，用来放平台图标
        SpannableString spannableString = new SpannableString(" " + goodsInfo.getName());
// 通过ImageSpan将图标插入到文本的指定位置
        Drawable drawable = getResources().getDrawable(R.mipmap.taobao);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spannableString.setSpan(new CenteredImageSpan(drawable), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textButton.setText(spannableString);
        nicknameText.setText("￥" + goodsInfo.getPrice());
        // self goods show the plain name without an icon. For group goods the card also stores the
        // group number and the group marker read when the card is clicked.
        if (goodsInfo.getThirdPlateCode().equals("self")) {
            textButton.setText(goodsInfo.getName());
            if (goodsInfo.getType().equals("group")) {
                currentGoods.setProductId(goodsInfo.getId() + "");
                currentGoods.setGoodsId(goodsInfo.getId() + "");
                currentGoods.setOldPrice(goodsInfo.getPrice() + "");
                currentGoods.setPrice(goodsInfo.getPrice() + "");
                currentGoods.setGroupNo(goodsInfo.getGroupNo());
                currentGoods.setGroup("gogroup");
                currentGoods.setProductId(goodsInfo.getProductId());
            } else if (goodsInfo.getThirdPlateCode().equals("localact")) {
                Drawable drawable2 = getResources().getDrawable(R.mipmap.act);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                spannableString.setSpan(new CenteredImageSpan(drawable2), 0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textButton.setText(spannableString);
                RelativeLayout.LayoutParams rlplayGifts1 = (RelativeLayout.LayoutParams) nicknameText.getLayoutParams();
                rlplayGifts1.addRule(RelativeLayout.CENTER_IN_PARENT);
                nicknameText.setText("抢名额");
            }

        } else if (goodsInfo.getThirdPlateCode().equals("tmall")) {//天猫
            Drawable drawable2 = getResources().getDrawable(R.mipmap.tianmao);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            spannableString.setSpan(new CenteredImageSpan(drawable2), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textButton.setText(spannableString);
            RelativeLayout.LayoutParams rlplayGifts1 = (RelativeLayout.LayoutParams) nicknameText.getLayoutParams();
            rlplayGifts1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("taobao")) {//淘宝
            Drawable drawable2 = getResources().getDrawable(R.mipmap.taobao);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            spannableString.setSpan(new CenteredImageSpan(drawable2), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textButton.setText(spannableString);
            RelativeLayout.LayoutParams rlplayGifts1 = (RelativeLayout.LayoutParams) nicknameText.getLayoutParams();
            rlplayGifts1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("jd")) {//京东
            Drawable drawable2 = getResources().getDrawable(R.mipmap.jingdong);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            spannableString.setSpan(new CenteredImageSpan(drawable2), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textButton.setText(spannableString);
            RelativeLayout.LayoutParams rlplayGifts1 = (RelativeLayout.LayoutParams) nicknameText.getLayoutParams();
            rlplayGifts1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("pdd")) {//拼多多
            Drawable drawable2 = getResources().getDrawable(R.mipmap.pdd);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            spannableString.setSpan(new CenteredImageSpan(drawable2), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textButton.setText(spannableString);
            RelativeLayout.LayoutParams rlplayGifts1 = (RelativeLayout.LayoutParams) nicknameText.getLayoutParams();
            rlplayGifts1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }

        // The goods image loads asynchronously into the card header.
        Glide.with(this).load(goodsInfo.getImageUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                headerImage.setImageDrawable(resource);
            }
        });

        // Anchor and goods-type fields are filled last. The click handler routes on the goods
        // type.
        currentGoods.setUserId(liveSetting.getStudio().getUserId() + "");
        currentGoods.setAnchorId(liveSetting.getStudio().getAnchorId() + "");

        currentGoods.setThirdPlateCode(goodsInfo.getThirdPlateCode());
        currentGoods.setGoodsType(goodsInfo.getType());
    }

    /**
     * Wires the goods card and finds its views. A click outside the main area closes the card. A
     * click on main routes by goods type: cutAknife opens goods details as help goods, group goes
     * through openGroupGoods, citycoupon opens coupon details, and anything else goes to
     * GoodsDetailsJumpUtils. Clicks do nothing until showGoodsCard has created currentGoods.
     */
    private void bindGoodsClicks() {
        findViewById(R.id.colosView).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() != R.id.main) {
                    goodsCardShowing = false;
                    goods_card.setVisibility(View.GONE);
                }
            }
        });
        findViewById(R.id.main).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (currentGoods != null) {
                    if ("cutAknife".equals(currentGoods.getGoodsType())) {
                        ARouter.getInstance().build("/module_mall/goodsDetails")
                                .withString("goodsId", currentGoods.getGoodsId())
                                .withString("studioId", currentGoods.getStudioId())
                                .withBoolean("fromLiveRoom", true)
                                .withString("specid", currentGoods.getProductId())
                                .withString("id", currentGoods.getGoodsId())
                                .withString("boostPrice", currentGoods.getPrice())
                                .withString("goodsId", currentGoods.getGoodsId())
                                .withString("goodsType", "helpGoods")
                                .navigation();
                    } else if ("group".equals(currentGoods.getGoodsType())) {
                        openGroupGoods(currentGoods.getGroupNo(), currentGoods);
                    } else if ("citycoupon".equals(currentGoods.getGoodsType())) {
                        ARouter.getInstance().build("/module_pay_order/couponDetail")
                                .withString("couponId", currentGoods.getGoodsId())
                                .navigation();
                    } else {
                        GoodsDetailsJumpUtils.Jump(currentGoods, new GoodsDetailsJumpUtils.OnClickListener() {
                            @Override
                            public void OnEnter() {

                            }
                        });
                    }
                }
            }
        });
        headerImage = findViewById(R.id.iv_header);
        textButton = findViewById(R.id.textBtn);
        nicknameText = findViewById(R.id.price);
    }

    /**
     * Asks the server whether the user already joined this group. If so it opens the group goods
     * page with the product id and group number; otherwise it uses the standard goods jump. Errors
     * only show a toast.
     */
    private void openGroupGoods(String code, GoodsDetails currentEvent) {
        AnchorIdReq data = new AnchorIdReq();
        data.setGroupNo(code);
        LiveApi.getSpellGroupList(data).subscribe(new ISubscriber<GroupTmpResp>(GroupTmpResp.class) {
            @Override
            protected void onSuccess(GroupTmpResp resp) {
                if (resp.getData().getOwnJoin()) {
                    ARouter.getInstance().build("/module_mall/groupGoods").withString("productId", currentEvent.getProductId())
                            .withString("groupNo", code)
                            .withString("goodsType", "group")
                            .navigation();
                } else {
                    GoodsDetailsJumpUtils.Jump(currentEvent, new GoodsDetailsJumpUtils.OnClickListener() {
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
     * Registers which view class draws each message type, then queues the room notice and the
     * theme line as single messages (what 0). showMenu calls it after showChat, so the adapter
     * exists when the handler runs.
     */
    private void sendWelcomeMessages() {

        // 1 注册需要显示的消息类型
        ChatListView.registerMessageView(TextMessage.class, TextMsgView.class);
        ChatListView.registerMessageView(GiftMessage.class, GiftMsgView.class);
        ChatListView.registerMessageView(InfoMessage.class, InfoMsgView.class);
        ChatListView.registerMessageView(RoomInfoMessage.class, RoomInfoMsgView.class);

        // 2 发送直播间公告
        InfoMessage infoMessage = new InfoMessage();
        infoMessage.setContent("直播提倡绿色直播，严禁涉政，涉恐，涉黄、聚众闹事、返现等内容，网警24小时巡查。请勿参与直播间非官方奖励活动、游戏，切勿私下交易，以防受骗。");
        Message msg = Message.obtain();
        msg.obj = infoMessage;
        msg.what = 0;
        messageHandler.sendMessage(msg);

        // 3 直播主题信息
        RoomInfoMessage roomInfoMessage = new RoomInfoMessage();
        roomInfoMessage.setContent("本场直播主题是【" + liveSetting.getStudio().getTitle() + "】,欢迎。");
        Message msg2 = Message.obtain();
        msg2.obj = roomInfoMessage;
        msg2.what = 0;
        messageHandler.sendMessage(msg2);
    }

    /**
     * Prepares the vote panel hidden, with a 1:1 placeholder split and 0% labels, and starts a
     * 5-second clock. When the clock finishes, isLiveStarted is cleared, so later clicks show
     * results unless a BeginVote sets it again. Must run before vote recreations or pushes, which
     * use these views.
     */
    private void initVoteView() {
        isLiveStarted = true;
        // The same 1:1 placeholder is used wherever both counts are zero.
        progressview.setProgressA(1);
        progressview.setProgressB(1);
        progressview.refresh();
        voteClock = (ClockView) findViewById(R.id.vote_time);
        voteLayout = (LinearLayout) findViewById(R.id.vote);
        voteLayout.setVisibility(View.INVISIBLE);
        timeText = (TextView) findViewById(R.id.voteA);
        priceText = (TextView) findViewById(R.id.voteB);

        timeText.setText("A:" + progressview.percent(0) + "%");
        priceText.setText("B:" + progressview.percent(0) + "%");
        voteClock.setVisibility(View.VISIBLE);
        //倒计时5s
        long nowTime = 5000;
        // The clock's end is derived from 5000 ms by TimeUitls.getByTime.
        voteClock.setEndTime(TimeUitls.getByTime(nowTime));
        voteClock.setTicking(true);
        voteClock.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {
                VodRoomActivity.this.isLiveStarted = false;
                voteClock.setText("活动结束");
            }

            @Override
            public void onWarning() {

            }
        });
        voteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLiveStarted) {
                    showVoteCard();
                } else {
                    resetVote();
                }
            }
        });
    }

    /**
     * Creates the push side of the link-mic room through setPullUrl with a null first argument. On
     * success it applies default beauty settings and enables the link button again. On error it
     * undoes the link through stopLinkMic and shows the message.
     */
    private void createLiveRoom() {
        liveRoom.setPullUrl(null, new IMLVBLiveRoomListener.CreateRoomCallback() {
            @Override
            public void onError(int errorCode, final String errorMessage) {
                stopLinkMic();
                lianmai.setEnabled(true);
                connecting = false;
                ToastUtils.showToastCenter("连麦失败:" + errorMessage);

                if (connectDialog != null && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(String pullUrl) {
                BeautyParams param = new BeautyParams();
                liveRoom.getBeautyManager().setBeautyStyle(param.mBeautyStyle);
                liveRoom.getBeautyManager().setBeautyLevel(param.mBeautyLevel);
                liveRoom.getBeautyManager().setWhitenessLevel(param.mWhiteLevel);
                liveRoom.getBeautyManager().setRuddyLevel(param.mRuddyLevel);

                lianmai.setEnabled(true);
            }
        });
    }


    /**
     * 倒计时
     */
    int countdownSeconds;

    /**
     * Banner loader that draws each banner path with rounded corners of 12.
     */
    private class BannerImageLoader extends com.xw.banner.loader.ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }

    /**
     * Loads shipping addresses for the address sheet. The menu's add-address item, and address or
     * load events, start it. Errors close the loading dialog and show a toast.
     */
    private void loadAddressList() {
        LiveApi.getShippingAddressList().subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
            @Override
            protected void onSuccess(AddressTmpResp data) {
                // A type-0 item is appended after the addresses. When the list is null, no sheet is
                // shown.
                ArrayList<AddressItem> mList = data.getData();
                AddressItem addressItem = new AddressItem();
                addressItem.setType(0);
                if (mList != null) {
                    mList.add(addressItem);
                    showAddressSheet(mList);
                }
            }

            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * 收货地址选择
     *
     * @param mList
     */
    private void showAddressSheet(final ArrayList<AddressItem> mList) {
        // Shows the address list in a selection sheet. Tapping a row stores its position in
        // animIndex and marks it selected. The add item opens LiveAddressDialog. Confirm submits
        // the selected address as default. animIndex keeps its last value, 0 at first, so
        // confirming without a tap submits the first row.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter<AddressItem>(this, new ArrayList<AddressItem>());
        multiTypeAdapter.setData(mList);
        SheetUtils.showSelectAddress2(this, "选择地址", multiTypeAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String name) {
                SheetUtils.hidden();
                if (name.contains("add")) {
                    if (addressDialog == null) {
                        addressDialog = new LiveAddressDialog();
                    }
                    try {
                        addressDialog.show(getSupportFragmentManager(), "liveAddressDialog");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    if (name.contains("confirm")) {
                        // The bounds check guards against an index left over from a longer list
                        // shown earlier.
                        if (animIndex < multiTypeAdapter.getData().size()) {

                            AddressItem addressItem = (AddressItem) multiTypeAdapter.getData().get(animIndex);
                            if (addressItem == null) return;

                            AddressReq req = new AddressReq();
                            req.setId(addressItem.getId() + "");
                            req.setIsDefault("1");
                            submitAddress(req, null);
                            SheetUtils.hidden();
                        }
                    }
                }
            }

            @Override
            public void itemSelect(Dialog adil, int id) {

            }
        });
        // Closes the loading dialog that the menu opened before loadAddressList.
        LoadingDialog.dismiss();

        multiTypeAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                animIndex = position;
                multiTypeAdapter.setSelectedPosition(position);
                multiTypeAdapter.notifyDataSetChanged();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 设置禁言结束时间并开始计时
     */
    private void scheduleUnmute(Long endTime) {
        // Only the end time changes when a mute timer is already running; startCooldownTimer will
        // not add a second one.
        speakEndTime = endTime;
        startCooldownTimer();
    }

    /**
     * 设置活动结束时间并开始计时
     */
    private void scheduleRain(Long endTime) {
        // Only the end time changes when a rain timer is already running; startTimer will not add
        // a second one.
        fallingEndTime = endTime;
        startTimer();
    }

    /**
     * 移除主持人和嘉宾的连麦
     *
     * @param anchor
     */
    private void removeLinkAnchor(AnchorInfo anchor) {
        // Removes the first anchor whose id matches, ignoring case. It then resets connecting,
        // hides the link area, stops the remote view and releases that anchor's seat.
        if (anchors != null) {
            for (Iterator<AnchorInfo> iterator = anchors.iterator(); iterator.hasNext(); ) {
                AnchorInfo anchorInfo = iterator.next();
                if (anchor.userID.equalsIgnoreCase(anchorInfo.userID)) {
                    iterator.remove();
                    break;
                }
            }
        }


        connecting = false;

        linkmic.setVisibility(View.GONE);
        liveRoom.stopRemoteView(anchor);
        linkMicController.release(anchor.userID);
    }

    int animIndex;
    long lastTickTime;
    private String noticetime;
    private LiveRoom liveStateHelper;
    private SpeakCooldownTask speakCooldownTask;
    private RainTimerTask rainTimerTask;
    private EffectController effectController;
    float[] likeAnimationScales = rotationAngles;

    /**
     * Sends num of the default gift through brushGift. It refuses when no gift is loaded, and
     * shows the recharge sheet when a known balance does not exceed the gift value. On success it
     * stores the new balance, broadcasts it on EventBus as jine, and reports a gift and a like
     * action when likeController allows.
     */
    public void sendGift(String num) {

        if (gift == null) {
            ToastUtils.showToastCenter("请选择礼物");
            return;
        }
        // A known balance of 50 with a gift value of 50 or more opens the recharge sheet. A
        // balance of 0 skips this check.
        if (ledouBalance != 0 && ledouBalance <= Integer.valueOf(gift.getValue())) {
            SheetUtils.commonActionSheet(AppManager.getAppManager().currentActivity(), Gravity.CENTER, new String[]{"您的乐米不足哦！", "快来充值吧！"}, "暂不充值", "充值", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog info, int pos) {
                    info.dismiss();

                    // Choosing recharge opens the bean purchase page and posts a dismiss event
                    // carrying the current balance.
                    if (pos == 1) {
                        ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                        EventBus.getDefault().post(new EventMessage("dismiss", "" + ledouBalance));
                    }
                }
            });
            return;
        }

        GiftReq req = new GiftReq();
        GiftReq.MkGiftDTO giftDTO = new GiftReq.MkGiftDTO();
        if (gift != null) {
            giftDTO.setId("" + gift.getId());
            giftDTO.setGiftUrl("" + gift.getUrl());
            giftDTO.setName("" + gift.getDesc());
        }

        req.setMkGift(giftDTO);
        req.setNum(num);
        req.setStudioId(studioId);
        LiveApi.brushGift(req).subscribe(new ISubscriber<LedouGiftResp>(LedouGiftResp.class) {
            @Override
            protected void onSuccess(LedouGiftResp liveSettingResp) {
                LedouGiftEntry giftEntry = liveSettingResp.getData();

                if (!TextUtils.isEmpty(giftEntry.getBalance())) {
                    // The balance may come with a fraction. 123.0 becomes 123.
                    ledouBalance = Double.valueOf("" + giftEntry.getBalance()).intValue();
                    //获取乐米余额

                    EventBus.getDefault().post(new EventMessage("jine", "" + ledouBalance));
                }
                if (likeController == null) {
                    likeController = new LikeCounter();

                    likeController.setup(2, 1);
                }
                // One request object is sent twice, first typed gift and then typed like, with
                // CommonUtils.req rewritten before each actiondo.
                if (likeController.canLike()) {
                    LinkeReq req=new LinkeReq();
                    req.setAnchorUserId(""+liveSetting.getStudio().getUserId());
                    req.setStudioId(""+liveSetting.getStudio().getId());
                    req.setType("gift");// 礼物 打赏类型 gift
                    CommonUtils.req=GsonUtils.objectToString(req);
                    ((ActionInterface) LogProxy.getInstance(VodRoomActivity.this)).actiondo();
                    req.setType("like");// 点赞 点赞类型 like
                    CommonUtils.req=GsonUtils.objectToString(req);
                    ((ActionInterface) LogProxy.getInstance(VodRoomActivity.this)).actiondo();

                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }



    /**
     * Echoes the text into the local chat first, as a single message (what 1), so the sender sees
     * it at once. It then sends the text to the room and reports a voice action. Synchronized with
     * addMessage because both touch messageHandler and shared fields.
     */
    public synchronized void sendTextMessage(String text) {
        TextMessage message = TextMessage.fromText(text);
        message.setSender(MMkvHelper.getInstance().getUserInfo().getUsername());
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = message;
        messageHandler.sendMessage(msg);

        // Send results are only logged. The local echo stays either way.
        liveRoom.sendRoomTextMsg(text, new SendRoomTextMsgCallback() {
            @Override
            public void onError(int i, String s) {

                Log.d("VodRoom", "sendRoomTextMsg error:");
            }

            @Override
            public void onSuccess() {

                Log.d("VodRoom", "sendRoomTextMsg success:");
            }
        });
        LinkeReq req=new LinkeReq();
        req.setAnchorUserId(""+liveSetting.getStudio().getUserId());
        req.setStudioId(""+liveSetting.getStudio().getId());
        req.setType("voice");// 语音 点赞类型 voice
        CommonUtils.req=GsonUtils.objectToString(req);
        ((ActionInterface) LogProxy.getInstance(this)).actiondo();
        }

    /**
     * Handles a tap on the falling rain. Before this rain has produced a win, each tap asks the
     * server. A positive amount marks the rain as won, records the amount and floats a win icon;
     * anything else records 0 and floats a miss icon. Once won, taps no longer call the server and
     * show a win or miss icon at random. Server errors are ignored.
     */
    public void showLedouRain() {


        if (!isPlaying) {
            RedPacketReq req = new RedPacketReq();
            req.setStudioId(studioId);
            req.setRainType("OredEnvelopeRain");

            LiveApi.seizeGrabRedEnvelope(req).subscribe(new ISubscriber<StringResp>(StringResp.class) {
                @Override
                protected void onSuccess(StringResp arrayListResult) {
                    // The grab result is a numeric string. Empty or zero counts as a miss.
                    if (!TextUtils.isEmpty(arrayListResult.getData()) && Long.parseLong(arrayListResult.getData()) > 0) {
                        isPlaying = true;
                        lastIndex = Integer.valueOf(arrayListResult.getData());
                        RainLedou view = new RainLedou(VodRoomActivity.this);

                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        view.setVisibility(View.VISIBLE);
                        view.setLayoutParams(lp);
                        view.setLedou(true);
                        ledou.addView(view, 0);
                        animateGiftView(ledou, view);
                    } else {
                        lastIndex = 0;

                        RainLedou view = new RainLedou(VodRoomActivity.this);

                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        view.setVisibility(View.VISIBLE);
                        view.setLayoutParams(lp);
                        view.setLedou(false);
                        ledou.addView(view, 0);
                        animateGiftView(ledou, view);
                    }


                }

                @Override
                protected void onError(ApiException e) {

                }
            });

        } else {
            // The random value is 0 to 9, so values 0 to 4 float a win icon and 5 to 9 a miss
            // icon, roughly half each.
            int tmp = (int) (Math.random() * 10) % 10;

            if (tmp < 5) {


                RainLedou view = new RainLedou(VodRoomActivity.this);

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                view.setVisibility(View.VISIBLE);
                view.setLayoutParams(lp);
                view.setLedou(true);
                ledou.addView(view, 0);
                animateGiftView(ledou, view);
            } else {
                RainLedou view = new RainLedou(VodRoomActivity.this);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                view.setVisibility(View.VISIBLE);
                view.setLayoutParams(lp);
                view.setLedou(false);
                ledou.addView(view, 0);

                animateGiftView(ledou, view);
            }
        }
    }

    /**
     * Opens the gift panel, creating and wiring it once. When the panel sends a gift, a LiveRoom
     * record is built from the gift id, the count and the sender. It is shown for 2700 ms and kept
     * for 2000 ms in the reward layout, and a gift action is reported. The panel is added the
     * first time and shown after that, looked up by tag.
     */
    public void showGiftPanel() {
        if (giftPanelDialog == null) {
            giftPanelDialog = new LiveGiftPanelNewDialog();
            giftPanelDialog.setStudioId(studioId);
            giftPanelDialog.setmOnTextSendListener(new LiveGiftPanelNewDialog.GiftSendListener() {
                @Override
                public void onSendGift(GiftReq item, List<String> avatarList) {
                    // 显示打赏动画
                    float giftId = Float.parseFloat(item.getMkGift().getId());
                    float giftType = Float.parseFloat(item.getNum());
                    liveStateHelper = new LiveRoom();
                    liveStateHelper.setGiftUrl(item.getMkGift().getGiftUrl());
                    liveStateHelper.setSummary(item.getMkGift().getName());
                    liveStateHelper.setRank((int) giftId);
                    liveStateHelper.setUserName(item.getCurrentUser().getUsername());
                    liveStateHelper.setUserAvatar(item.getCurrentUser().getAvatar());
                    liveStateHelper.setUserId(item.getCurrentUser().getUserId());
                    liveStateHelper.setNum((int) giftType);
                    liveStateHelper.setShowDuration(2700L);
                    if (rewardLayout != null) {
                        rewardLayout.showGift(liveStateHelper);
                        rewardLayout.keepGift(liveStateHelper, 2000L);
                    }
                    LinkeReq req=new LinkeReq();
                    req.setAnchorUserId(""+liveSetting.getStudio().getUserId());
                    req.setStudioId(""+ liveSetting.getStudio().getId());
                    req.setType("gift");// 礼物 打赏类型 gift
                    CommonUtils.req=GsonUtils.objectToString(req);
                    ((ActionInterface) LogProxy.getInstance(VodRoomActivity.this)).actiondo();
                }

                @Override
                public void dismiss() {

                }
            });
        }

        try {
            if (getSupportFragmentManager().findFragmentByTag("LiveGiftPanelNewDialog") == null) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(giftPanelDialog, "LiveGiftPanelNewDialog");
                fragmentTransaction.commit();
            } else {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.show(giftPanelDialog);
                fragmentTransaction.commit();
            }
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Floats a rain icon up and out over about 1.2 s. In the first 100 ms it shrinks from 2x to
     * 0.9x and fades in. From 150 to 200 ms it settles at 1x. From 400 ms it rises 600 px over 800
     * ms, fades out by 700 ms and grows to 3x by 1100 ms. The view is removed at the end. Each
     * call also counts a like and reports the count when likeController allows.
     */
    public void animateGiftView(final RelativeLayout v, final View view) {
        AnimatorSet set = new AnimatorSet();
        set.play(createPropertyAnimator(view, "scaleX", 2.0f, 0.9f, 100, 0))
                .with(createPropertyAnimator(view, "scaleY", 2.0f, 0.9f, 100, 0))
                .with(createAlphaAnimator(view, 0f, 1f, 100, 0))
                .with(createPropertyAnimator(view, "scaleX", 0.9f, 1.0f, 50, 150))
                .with(createPropertyAnimator(view, "scaleY", 0.9f, 1.0f, 50, 150))
                .with(createTranslationAnimator(view, 0, -600, 800, 400))
                .with(createAlphaAnimator(view, 1f, 0f, 300, 400))
                .with(createPropertyAnimator(view, "scaleX", 1.0f, 3.0f, 700, 400))
                .with(createPropertyAnimator(view, "scaleY", 1.0f, 3.0f, 700, 400));
        set.start();
        // Adding the listener right after start still catches the end, because the set runs over
        // later frames.
        set.addListener(new AnimatorListenerAdapter() {
            // 动画结束后移除，不然反复添加
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.removeView(view);
            }
        });
        // Counts build up until canLike allows a report. If that happens on the third call, the
        // report carries obj 3 and the count starts again from 0.
        animCount++;
        if(likeController==null){
            likeController = new LikeCounter();

            likeController.setup(1,3);
        }
        if(likeController.canLike()){
            // 上报点赞次数
            LinkeReq req=new LinkeReq();
            req.setAnchorUserId(""+liveSetting.getStudio().getUserId());
            req.setStudioId(""+ liveSetting.getStudio().getId());
            req.setType("like");// 点赞 点赞类型 like
            req.setObj(""+animCount);
            CommonUtils.req=GsonUtils.objectToString(req);
            ((ActionInterface) LogProxy.getInstance(this)).actiondo();
            animCount=0;
        }
    }
    /**
     * Same timeline as animateGiftView for a heart added to the tap area, plus an instant tilt.
     * nextInt(4) picks one of the first four angles: -30, -20, 0 or 20 degrees. The heart is
     * removed when the animation ends, and likes are counted and reported the same way.
     */
    public void showLikeAnimation(final FrameLayout v, final ImageView iv) {
        iv.setImageResource(R.mipmap.icon_dianzan_video);
        v.addView(iv);
        AnimatorSet set = new AnimatorSet();
        set.play(createPropertyAnimator(iv, "scaleX", 2.0f, 0.9f, 100, 0))
                .with(createPropertyAnimator(iv, "scaleY", 2.0f, 0.9f, 100, 0))
                .with(createRotationAnimator(iv, 0, 0, likeAnimationScales[new Random().nextInt(4)]))
                .with(createAlphaAnimator(iv, 0f, 1f, 100, 0))
                .with(createPropertyAnimator(iv, "scaleX", 0.9f, 1.0f, 50, 150))
                .with(createPropertyAnimator(iv, "scaleY", 0.9f, 1.0f, 50, 150))
                .with(createTranslationAnimator(iv, 0, -600, 800, 400))
                .with(createAlphaAnimator(iv, 1f, 0f, 300, 400))
                .with(createPropertyAnimator(iv, "scaleX", 1.0f, 3.0f, 700, 400))
                .with(createPropertyAnimator(iv, "scaleY", 1.0f, 3.0f, 700, 400));
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            /**
             * 动画结束后移除，不然反复添加
             */
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.removeView(iv);
            }
        });
        animCount++;
        if(likeController==null){
            likeController = new LikeCounter();

            likeController.setup(1,3);
        }
        if(likeController.canLike()){
            // 上报点赞次数
            LinkeReq req=new LinkeReq();
            req.setAnchorUserId(""+liveSetting.getStudio().getUserId());
            req.setStudioId(""+ liveSetting.getStudio().getId());
            req.setType("like");// 点赞 点赞类型 like
            req.setObj(""+animCount);
            CommonUtils.req=GsonUtils.objectToString(req);
            ((ActionInterface) LogProxy.getInstance(VodRoomActivity.this)).actiondo();
            animCount=0;
        }


    }


    /**
     * Sets up the anchor header and starts the like heartbeat, then joins the chat room. It makes
     * the viewer count open the audience list. The listener is registered before enterRoom so
     * callbacks raised while entering reach this activity. Called after settings load, before
     * showMenu.
     */
    public void initRoom() {
        anchorImage = liveSetting.getStudio().getAnchorImage();
        anchorName = liveSetting.getStudio().getAnchorName();

        // Placeholder values stand in when the anchor name or image is empty, so the header never
        // loads an empty name or path.
        if (TextUtils.isEmpty(anchorName)) {
            anchorName = "123456";
        }
        if (TextUtils.isEmpty(anchorImage)) {
            anchorImage = "https://s3-alpha-sig.figma.com/img/7d7e/dcc5/ea910739ff5519248f1e1f8003162bc4?Expires=1625443200&Signature=YOUR_SIGNATURE&Key-Pair-Id=YOUR_KEY_PAIR_ID";
        }
        GlideUtil.getInstance().loadRoundImage(imgHead, anchorImage, AndroidUtil.dip2px(33));
        // Header reads name@studio id, for example Lily@105.
        usernameTxt.setText(anchorName + "@" + liveSetting.getStudio().getId());
        count.setText("0");
// The background image is hidden once the room is set up.
mBgImageView.setVisibility(View.GONE);
        count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment dialog3 = new AnchoUserListCardFragment();

                Bundle bundle = new Bundle();

                bundle.putBoolean("isShowSubmit", true);
                bundle.putString("studioId", studioId);
                bundle.putString("studioName", liveSetting.getStudio().getStudioName());
                dialog3.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(dialog3, "dialog3");
                fragmentTransaction.commit();
            }
        });

        try {
            dialogHelper = new LiveHeartbeat();

            // The heartbeat is keyed by studio id and stopped in prepareSwitchRoom.
            dialogHelper.setHeartbeatUrl(studioId);

            dialogHelper.start();

            dialogHelper.setCallback(new LiveHeartbeat.LikeCallback() {
                @Override
                public void onResult(LiveEndResultEntry likeCallback) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // UI 更新代码
                            useridTxt.setText(NumberFormatUtils.formatNum(Long.parseLong(likeCallback.getLikeNum()), false) + "本场点赞");
                        }
                    });
                }
            });

            liveRoom.setListener(this);
            liveRoom.enterRoom("" + liveSetting.getStudio().getChatroomId(), null, new EnterRoomCallback() {
                @Override
                public void onSuccess() {

                    // Custom command 2 is what onRecvRoomCustomMsg treats as someone entering, so
                    // other viewers show this user's enter banner.
                    liveRoom.sendRoomCustomMsg(String.valueOf((int) 2), "", null);
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows the winners list fragment with lotteryEntry as JSON. It is added the first time and
     * shown after that, by tag. Reached from the detail button of the lottery result fragment.
     */
    public void claimLotteryPrize() {
        Bundle bundle = new Bundle();
        bundle.putString("winningUserList", GsonUtils.objectToString(lotteryEntry));
        Fragment dialog2 = new LiveLuckyBagListWinnersFragment();

        dialog2.setArguments(bundle);
        try {
            if (getSupportFragmentManager().findFragmentByTag("LiveLuckyBagListWinnersFragment") == null) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(dialog2, "LiveLuckyBagListWinnersFragment");
                fragmentTransaction.commit();
            } else {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.show(dialog2);
                fragmentTransaction.commit();
            }
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the address update. Neither outcome changes the UI.
     */
    public void submitAddress(AddressReq req, CommentCallback callback) {

        LiveApi.updateShippingAddress(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onSuccess(BooleanTmpResp id) {
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    /**
     * One tick of the goods-card countdown, run one second after each call. While seconds remain
     * and countdownRunning is set, it decrements and schedules the next tick. Otherwise it clears
     * the flag and hides the card.
     */
    private void startCountdown() {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run () {
                if (countdownSeconds > 0 && countdownRunning) {

                    countdownSeconds--;
                    countdownRunning = true;
                    startCountdown();
                } else {
                    countdownRunning = false;
                    goods_card.setVisibility(View.GONE);

                }

            }
        }, 1000);
    }

    /**
     * True while an enter banner is on screen. showAnimText drops new texts until endAnim clears
     * it.
     */
    boolean animating;

    private boolean forceFullScreen;


    /**
     * Layout used by the base class for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.liveplayer_activity_vod_player_main;
    }

    /**
     * Shows one enter banner at a time. A text that arrives while another banner is animating is
     * dropped, not queued. The banner's view is passed to AnimationEndListener together with this
     * activity; endAnim removes it and clears animating.
     */
    public void showAnimText(String text){
        if (animating){
            return;
        }
        animating = true;
        TextAdmin textAni = new TextAdmin(this);
        FrameLayout.LayoutParams layoutParams =  new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        textAni.setVisibility(View.VISIBLE);
        textAni.setLayoutParams(layoutParams);
        textAni.setText(text);
        textAnimView.addView(textAni);
        AnimationSet animationSet = AnimationFactory.enterAnimation(this);
        animationSet.setAnimationListener(new AnimationEndListener(this, textAni));
        textAni.startAnimation(animationSet);
    }


    /**
     * Loads the first page of gifts, up to 150, and keeps the second record as the default gift
     * for the like button. The list must hold at least two records.
     */
    public void loadGiftInfo() {

        VoteGiftReq voteGiftReq = new VoteGiftReq();
        voteGiftReq.setCurrent("1");
        voteGiftReq.setSize("150");

        LiveApi.getGiftList(voteGiftReq)
                .subscribe(new ISubscriber<VoteGiftTmpResp>(VoteGiftTmpResp.class) {
                    @Override
                    protected void onSuccess(VoteGiftTmpResp baseTmpResp) {
                        List<VoteGiftEntry.VoteGiftEntryDto> giftEntries = baseTmpResp.getData().getRecords();
                        gift = new GiftBean();
                        gift.setId(giftEntries.get(1).getId());
                        gift.setValue(giftEntries.get(1).getBean());
                        // The gift URL is URL-encoded before it is stored.
                        gift.setUrl(UrlcodeUtil.urlEncode(giftEntries.get(1).getGiftUrl()));
                        gift.setDesc(giftEntries.get(1).getName());
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.showToastCenter(ex.getDisplayMessage());
                    }
                });
    }



    /**
     * 显示进场信息
     *
     * @param userInfo
     */
    protected void showEnterMessage(TCSimpleUserInfo userInfo) {
        // Uses the nickname, or the user id when the nickname is empty. The text appears as an
        // animated banner, not in the chat list.
        RoomInfoMessage enterMessage = new RoomInfoMessage();
        if (TextUtils.isEmpty(userInfo.nickname))
            enterMessage.setContent(userInfo.userid + "加入直播");
        else
            enterMessage.setContent(userInfo.nickname + "加入直播");
        showAnimText(enterMessage.getContent());
    }

    /**
     * Plays the exit animation on a banner and, when it ends, removes the view and clears
     * animating so the next enter text can show. setFillAfter keeps the banner in its end state
     * until removal.
     */
    public void endAnim(View a) {
        AnimationSet animationSet = AnimationFactory.exitAnimation(this);
        animationSet.setFillAfter(true);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                textAnimView.removeView(a);
                animating=false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        a.startAnimation(animationSet);
    }


    /**
     * 观众离场，人数减一
     *
     * @param userInfo
     */
    protected void decrementViewerCount(TCSimpleUserInfo userInfo) {
        // A leave message at zero only logs, so repeated leave messages cannot push the count
        // negative.
        if (pkStatus > 0) {
            pkStatus--;
        } else {
            Log.d("VodRoom", "接受多次退出请求，目前人数为负数");
        }
    }

    /**
     * Room messages share the 1.5-second batching of chat.
     */
    public void onRoomMessage(TCSimpleUserInfo sender, String message) {
        addMessage(sender, message);
    }

    /**
     * 展示点赞消息
     *
     * @param userInfo
     */
    public void showLikeMessage(TCSimpleUserInfo userInfo) {
        // Adds a floating heart when heartLayout exists, and a like line to chat as a single
        // message.
        if (heartLayout != null)
            heartLayout.addHeart();
        Message msg = Message.obtain();
        msg.what = 0;
        TextMessage message = TextMessage.create("点了个赞");
        message.setNickname(userInfo.nickname);
        msg.obj = message;
        messageHandler.sendMessage(msg);
    }


    /**
     * 合并消息，每1.5秒刷新一次
     *
     * @param sender
     * @param message
     */
    List<TextMessage> messages = new ArrayList<>();
    boolean flushScheduled;

    /**
     * Queues an incoming chat line. The first line after a flush schedules the next flush 1.5 s
     * later; lines in between only append. Lines at 0, 0.4 and 1.2 s therefore reach the adapter
     * as one batch of three at 1.5 s.
     */
    public synchronized void addMessage(TCSimpleUserInfo sender, String message) {
        TextMessage textMessage = TextMessage.create(message);
        textMessage.setNickname(sender.nickname);
        messages.add(textMessage);
        if (flushScheduled == false) {
            flushScheduled = true;
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = messages;
                    messageHandler.sendMessage(msg);
                    flushScheduled = false;
                    // A new list replaces the one just sent, so the batch handed to messageHandler
                    // is no longer appended to.
                    messages = new ArrayList<>();
                }
            }, 1500);
        }
    }


    /**
     * Drops any earlier input dialog, then refuses while muted. Otherwise it creates a dialog
     * whose send action goes through sendTextMessage and shows it.
     */
    public void initInputTextMsgDialog(View view) {
        dismissInputDialog();
        if (muted){
            ToastUtils.showToastCenter("您已被禁言,暂时无法发言");
            return;
        }
        if (inputDialog == null) {
            inputDialog = new LiveInputTextMsgDialog(this, R.style.dialog_center);
            inputDialog.setmOnTextSendListener(new LiveInputTextMsgDialog.TextSendListener() {
                @Override
                public void onTextSend(String msg, List<String> userIdList) {
                    sendTextMessage(msg);
                }

                @Override
                public void dismiss() {
                }
            });
        }
        showInputDialog();
    }


    /**
     * Screen setup. EventBus registration here is undone in onDestroy. ARouter.inject fills
     * studioId and targetUserId from the route extras. After the banner and goods clicks, the room
     * is loaded by studio id if known, else by user id; with neither, nothing is loaded. The
     * remaining lines wire the follow buttons, ranking, lucky bag and double-tap like.
     */
    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        getIntent().getStringExtra("cover_pic");
        heartLayout = findViewById(R.id.heart_layout);

        BannerImageLoader loader = new BannerImageLoader();
        mBannerView.setBannerStyle(6);
        mBannerView.setImageLoader(loader);
        mBannerView.setBannerAnimation(com.xw.banner.Transformer.Default);
        mBannerView.setDelayTime(2000);
        mBannerView.setIndicatorGravity(6);
        mBannerView.setOnBannerListener(new com.xw.banner.listener.BannerClickListener() {
            @Override
            public void onBannerClick(int position) {

            }
        });
        // Banner images come from the bundled beanList.json.
        List<String> goods = loadBeanList();

        LoggerUtil.i(goods.toString());
        mBannerView.setImages(goods);
        mBannerView.start();

        bindGoodsClicks();

        // The live room instance has to exist before the settings load, since initRoom and
        // showMenu use it.
        liveRoom = MLVBLiveRoom.sharedInstance(this);
        if (studioId==null){
            studioId = getIntent().getStringExtra("studioId");
        }
        // The loading indicator is hidden in the load's success path.
        showLoading2();
        if (studioId!=null){
            loadLiveSettings();
        }else {
            if (targetUserId==null){
                targetUserId= getIntent().getStringExtra("userId");
            }
            if (targetUserId!=null){
                loadLiveSettingsByUserId();
            }
        }
        // Toggles following. The current state is asked first: already following leads to
        // followAnchor, which unfollows, and not following leads to followAndShare. A failed check
        // is treated as not following.
        fans.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (liveSetting!=null){
                    try {
                        UserIdReq userIdReq = new UserIdReq();
                        userIdReq.setUserId(liveSetting.getStudio().getUserId()+"");
                        LiveApi.queryIfFollow(userIdReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                            @Override
                            protected void onSuccess(BooleanTmpResp resp) {
                                if (resp.getData()){
                                    followAnchor();
                                }else {
                                    followAndShare();
                                }
                            }

                            @Override
                            protected void onError(ApiException ex) {

                                followAndShare();
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                        LoggerUtil.e(e.getMessage());
                    }
                }
            }
        });

        live_paiHang.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The ranking dialog is added the first time and shown after that, by tag.
                if (rankingDialog == null){
                    rankingDialog = new LiveUserManagerDialog();
                }
                    rankingDialog.setStudioId(studioId);
                try {
                if (getSupportFragmentManager().findFragmentByTag("liveRankingDialog")==null) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(rankingDialog, "liveRankingDialog");
                    fragmentTransaction.commit();
                } else {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.show(rankingDialog);
                    fragmentTransaction.commit();
                }
                getSupportFragmentManager().executePendingTransactions();
            }catch (Exception ignored){
                ignored.printStackTrace();
            }
            }
        });

        luckyBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No lottery, or not yet joined: showWinningUserDialog prompts to join, and does
                // nothing when prizeReq is null. After joining, the bag details are shown instead.
                if (prizeReq==null||!prizeReq.isSatisfy()){
                    showWinningUserDialog();
                }else {
                    try {
                        final LiveLuckyBagFragment luckyBagFragment = new LiveLuckyBagFragment();
                        Bundle args = new Bundle();
                        String badgeText;
                        // The badge text depends on the prize type. Type 30 and unknown types show
                        // the gift name; types 20 and 50 show a total bean amount with the
                        // matching unit.
                        if ("30".equals(prizeReq.getType())){
                            getResources().getDrawable(R.mipmap.image_lucky_bag2);
                            badgeText = prizeReq.getGift();
                        }else if ("20".equals(prizeReq.getType())){
                            getResources().getDrawable(R.mipmap.icon_gold);
                            badgeText = "总" + prizeReq.getBeans() + "乐米";
                        }else if ("50".equals(prizeReq.getType())){
                            getResources().getDrawable(R.mipmap.icon_gold);
                            badgeText = "总" + prizeReq.getBeans() + "福豆";
                        }else {
                            getResources().getDrawable(R.mipmap.icon_gold);
                            badgeText = prizeReq.getGift();
                        }

                        LuckyBagReq luckyBagReq = new LuckyBagReq.Builder()
                                .luckyBagViewType(LuckyBagReq.type_customize)
                                .luckyBagTitle("1个福袋")
                                .luckyBagName(badgeText)
                                .luckyBagTime(Long.valueOf(prizeReq.getStartTime()) + Long.valueOf(prizeReq.getRainTime() * 1000))
                                .build(VodRoomActivity.this);
                        args.putSerializable("luckyBagReq", luckyBagReq);
                        luckyBagFragment.setArguments(args);
                        luckyBagFragment.setOnClickListener(new LiveLuckyBagFragment.LuckyBagActionListener() {
                            @Override
                            public void onDetailClick(String type, String giftBag, String amount, String activityName) {

                                luckyBagFragment.dismiss();

                            }

                            @Override
                            public void onConfirmClick(String type, String giftBag, String amount) {

                                luckyBagFragment.dismiss();
                            }
                        });
                        if (getSupportFragmentManager().findFragmentByTag("LiveLuckyBagFragment1")==null) {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(luckyBagFragment, "LiveLuckyBagFragment1");
                            fragmentTransaction.commit();
                        } else {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.show(luckyBagFragment);
                            fragmentTransaction.commit();
                        }
                        getSupportFragmentManager().executePendingTransactions();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        fans2.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (liveSetting!=null){
                    try {
                        UserIdReq userIdReq = new UserIdReq();
                        userIdReq.setUserId(liveSetting.getStudio().getUserId()+"");
                        LiveApi.queryIfFollow(userIdReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                            @Override
                            protected void onSuccess(BooleanTmpResp resp) {
                                if (resp.getData()){
                                    followAnchor();
                                }else {
                                    followAndShare();
                                }
                            }

                            @Override
                            protected void onError(ApiException ex) {

                                followAndShare();
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                        LoggerUtil.e(e.getMessage());
                    }
                }
            }
        });



        // Movements below the system touch slop count as taps.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        // ACTION_DOWN returns true so the view keeps receiving the matching ACTION_UP. On UP, a
        // tap within 300 ms of the previous accepted tap adds a heart at the touch point. Taps at
        // 1000 and 1250 ms are 250 ms apart, so the second one adds a heart. lastTapTime moves on
        // every accepted tap, so a third quick tap adds another heart.
        doubleview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();

                        return true;
                    case MotionEvent.ACTION_UP:
                        int distanceX = (int)event.getX();
                        int distanceY = (int)event.getY();
                        if (Math.abs(distanceX-downX)<touchSlop&&Math.abs(distanceY-downY)<touchSlop){
                            long tapTime = System.currentTimeMillis();
                            if (tapTime-lastTapTime<300){
                                doubleTapped = true;
                            }
                            if (doubleTapped){
                                heartShown = false;
                                doubleTapped = false;
                                if (!heartShown){
                                    ImageView imageView  =  new ImageView(VodRoomActivity.this);
                                    FrameLayout.LayoutParams layoutParams =  new FrameLayout.LayoutParams(
                                            FrameLayout.LayoutParams.WRAP_CONTENT,
                                            FrameLayout.LayoutParams.WRAP_CONTENT);
                                    // The heart's top-left corner is placed 70 dp up and left of
                                    // the finger.
                                    layoutParams.leftMargin = ((int)event.getX() - AndroidUtil.dip2px(70));
                                    layoutParams.topMargin = ((int)event.getY() - AndroidUtil.dip2px(70));
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setLayoutParams(layoutParams);
                                    showLikeAnimation(doubleview,imageView);
                                    heartShown = true;
                                }
                                doubleTapped = false;
                            }else{
                                messageHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!doubleTapped&&!heartShown){
                                            doubleTapped = false;
                                            heartShown = false;
                                        }
                                    }
                                },300);
                            }
                            lastTapTime = tapTime;
                        }

                        break;
                }
                return false;
            }
        });
    }

    /**
     * Touch-down position, used to tell taps from drags.
     */
    int downX;
    int downY;

    private int touchSlop;

    // Lifts the mute once its end time has passed
    private class MuteTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own thread, not the UI thread. lastRefreshTime counts ticks, but the
            // decision rests only on the wall clock against speakEndTime.
            VodRoomActivity.this.lastRefreshTime += 1L;
            long currentTimeMillis = System.currentTimeMillis();
            VodRoomActivity activity = VodRoomActivity.this;
            if (currentTimeMillis >= activity.speakEndTime) {
                activity.cancelPendingTask();
                VodRoomActivity.this.muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }
    }


    /**
     * A failed follow check changes nothing: the fan labels keep their state.
     */
    private void onFollowCheckFailed() {
    }

    /**
     * Builds the menus once the settings are loaded. It sets the follow labels and mode, and
     * creates the seat manager and connect dialog. It wires the link, like and camera buttons. It
     * then builds the audience avatars, chat, welcome lines, gift display and vote view. Those
     * must come before the loop that follows. That loop replays each current recreation, the same
     * states that onRecvSystem handles when pushed.
     */
    public void showMenu() {
        UserIdReq userIdReq = new UserIdReq();
        userIdReq.setUserId(liveSetting.getStudio().getUserId() + "");
        LiveApi.queryIfFollow(userIdReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onSuccess(BooleanTmpResp basicResp) {
                if (basicResp.getData()) {
                    fans2.setText("√");
                    fans.setText("√");
                } else {
                    fans2.setText("+");
                    fans.setText("关注");
                }
            }

            @Override
            protected void onError(ApiException error) {
                onFollowCheckFailed();
            }
        });
        // Mode decides which link type the share sheet uses.
        liveMode = liveSetting.getStudio().getMode();
        ImageView shoppingView = findViewById(R.id.shopping);
        linkMicController = new MicSeatManager(this, null);
        if (connectDialog == null) {
            connectDialog = new LiveConnectDialog();
        }
        lianmai.setVisibility(View.VISIBLE);
        // The link button asks for confirmation first. Only the second button, index 1, starts
        // requestConnect.
        lianmai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SheetUtils.commonActionSheet(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                        new String[]{"确认要与主播发起连线吗？","连线过程中不要退出哦"}, "取消", "继续连线", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int index) {
                                dialog.dismiss();
                                switch (index) {
                                    case 1:
                                        requestConnect();
                                        break;
                                }
                            }
                        });
            }
        });
        // Each like tap sends one of the default gift.
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendGift("1");
            }
        });




        actionButton = findViewById(R.id.audience_btn_switch_cam);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching the camera only works while linked.
                if (connecting) {
                    liveRoom.switchCamera();
                }
            }
        });
        LoggerUtil.i2("showMenu");
        // These steps must run in this order before the recreation loop. It uses the chat list in
        // setChatLayout and the vote views in the vote branches, and it adds audience avatars.
        refreshTopThree();
        showChat();
        sendWelcomeMessages();
        initGiftReward();
        initVoteView();

        // Taps on rain drops go to showLedouRain.
        mFallingLayout.setOnBodyClickListener(new FallingLayout.OnBodyClickListener() {
            @Override
            public void onBodyClicked() {
                showLedouRain();
            }
        });
        try {
            // A missing or non-numeric member count leaves the label at 0.
            count.setText(NumberFormatUtils.formatNum(Long.valueOf(liveSetting.getStudio().getOnlineMemberNum()), false));
        } catch (Exception ex) {
        }
        for (LiveSettingEntry.RecreationsDTO recreationsDTO : liveSetting.getRecreations()) {
            // pushPeopele carries the current viewer count as peopleNum.
            if (recreationsDTO.getType().equals("pushPeopele")) {

                Map<String, Object> peopele = GsonUtils.jsonToMap(recreationsDTO.getData());
                count.setText(NumberFormatUtils.formatNum(Long.valueOf(String.valueOf(peopele.get("peopleNum"))), false));
            } else if (recreationsDTO.getType().equals("TopThree")) {
                // TopThree replaces the stored audience list and rebuilds the avatars.
                List<LiveSettingEntry.AudiencesDTO> liveSettingEntries = GsonUtils.stringToList(GsonUtils.objectToString(recreationsDTO.getData()), LiveSettingEntry.AudiencesDTO.class);
                liveSetting.setAudiences(liveSettingEntries);
                refreshTopThree();
            } else if (recreationsDTO.getType().equals("OredEnvelopeRain")) {//满屏红包雨
                try {
                    Map<String, Object> map = GsonUtils.jsonToMap(recreationsDTO.getData());
                    // A rain already under way when the viewer joins is started again. The end is
                    // start plus duration plus 3 s: start 1000000 with 20 seconds ends at 1023000.
                    // isPlaying, dialogPending and lastIndex are reset so the result dialog shows
                    // once at the end.
                    mFallingLayout.startRain(-1);

                    scheduleRain(Long.valueOf(map.get("startTime") + "") + Long.valueOf(map.get("rainTime") + "") * 1000 + 3000);
                    isPlaying = false;
                    dialogPending = true;
                    lastIndex = 0;
                } catch (Exception ex) {
                }
            } else if (recreationsDTO.getType().equals("endPk")) {
                // endPk restores the normal layout and hides the PK views and clock. Clearing
                // flagH lets the next PK start its clock again.
                try {
                    setChatLayout(true);
                    pk_view.setVisibility(View.GONE);
                    membersLayoutLeft.setVisibility(View.GONE);
                    membersLayoutRight.setVisibility(View.GONE);
                    show_sub.setVisibility(View.GONE);
                    pk_time.setTicking(false);
                    flagH = false;
                } catch (Exception ex) {
                }
            } else if (recreationsDTO.getType().equals("showPk")) {
                // Shows an ongoing PK. This studio is always drawn on the left: its rankings and
                // score fill the left side whether it started or accepted the PK. The opponent's
                // id is the other studio id with its first two characters dropped, so 10123 gives
                // 123. Both scores at 0 show the 1:1 placeholder.
                try {
                    pk_view.setVisibility(View.VISIBLE);
                    show_sub.setVisibility(View.VISIBLE);
                    membersLayoutLeft.setVisibility(View.VISIBLE);
                    membersLayoutRight.setVisibility(View.VISIBLE);
                    LivePkEntry livePkEntry = GsonUtils.stringToObject(recreationsDTO.getData(), LivePkEntry.class);

                    String userId = "";
                    if (studioId.equals(livePkEntry.getInitiate())) {
                        userId = livePkEntry.getAccept().substring(2);


                        if (livePkEntry.getInitiateRankings() != null && livePkEntry.getInitiateRankings().size() > 0) {
                            showLeftMembers(livePkEntry.getInitiateRankings());
                        }
                        if (livePkEntry.getAcceptRankings() != null && livePkEntry.getAcceptRankings().size() > 0) {
                            showRightMembers(livePkEntry.getAcceptRankings());
                        }


                        if (Integer.valueOf(livePkEntry.getInitiateResult()) == 0 && Integer.valueOf(livePkEntry.getAcceptResult()) == 0) {
                            progressPkView.setProgressA(1);
                            progressPkView.setProgressB(1);

                        } else {
                            progressPkView.setProgressA(Integer.valueOf(livePkEntry.getInitiateResult()));
                            progressPkView.setProgressB(Integer.valueOf(livePkEntry.getAcceptResult()));
                        }
                        progressPkView.refresh();
                        pkA.setText(livePkEntry.getInitiateResult() + "");
                        pkB.setText(livePkEntry.getAcceptResult() + "");
                    }
                    if (studioId.equals(livePkEntry.getAccept())) {
                        userId = livePkEntry.getInitiate().substring(2);


                        if (livePkEntry.getAcceptRankings() != null && livePkEntry.getAcceptRankings().size() > 0) {
                            showLeftMembers(livePkEntry.getAcceptRankings());
                        }
                        if (livePkEntry.getInitiateRankings() != null && livePkEntry.getInitiateRankings().size() > 0) {
                            showRightMembers(livePkEntry.getInitiateRankings());
                        }

                        if (Integer.valueOf(livePkEntry.getInitiateResult()) == 0 && Integer.valueOf(livePkEntry.getAcceptResult()) == 0) {
                            progressPkView.setProgressA(1);
                            progressPkView.setProgressB(1);

                        } else {
                            progressPkView.setProgressA(Integer.valueOf(livePkEntry.getAcceptResult()));
                            progressPkView.setProgressB(Integer.valueOf(livePkEntry.getInitiateResult()));
                        }
                        progressPkView.refresh();
                        pkA.setText(livePkEntry.getAcceptResult() + "");
                        pkB.setText(livePkEntry.getInitiateResult() + "");
                    }
                    // The first showPk of a PK starts a clock ending 300000 ms after the PK start,
                    // and looks up the opponent. A follow button is bound if the viewer does not
                    // follow them, or hidden if they do. Tapping the opponent's avatar tears this
                    // room down and opens the opponent's live room.
                    if (!flagH) {
                        flagH = true;
                        Long endTime = livePkEntry.getStartTime() + 300000;
                        pk_time.setEndTime(endTime);
                        pk_time.setTicking(true);
                        LinkeReq linkeReq = new LinkeReq();
                        linkeReq.setAuthorId(userId + "");

                        String finalUserId = userId;
                        HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                            @Override
                            protected void onError(ApiException error) {
                                ToastUtils.showToastCenter(error.getDisplayMessage());
                            }

                            @Override
                            protected void onSuccess(LineResp basicResp) {
                                if (!basicResp.getData().isIfFollow()) {
                                    fansSub.setOnClickListener(new OnClickDoubeListener() {
                                        @Override
                                        public void onNoDoubleClick(View v) {
                                            LinkeReq linkeReq1 = new LinkeReq();
                                            linkeReq1.setIfSpecialAttention("1");
                                            linkeReq1.setLikedId(finalUserId);
                                            linkeReq1.setType("user");
                                            followUser(linkeReq1);
                                        }
                                    });
                                } else {
                                    fansSub.setVisibility(View.GONE);
                                }
                                imgHeadSub.setOnClickListener(new OnClickDoubeListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        prepareSwitchRoom();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("intent_url2", finalUserId + "");
                                        ARouter.getInstance().build("/module_live/LiveRoom").with(bundle).navigation();
                                        finish();
                                    }
                                });

                                usernameTxtSub.setText(basicResp.getData().getUserName() + "@" + basicResp.getData().getUserId());
                                GlideUtil.getInstance()
                                        .loadRoundImage(imgHeadSub, basicResp.getData().getAvatar(), AndroidUtil.dip2px(16.0F));
                            }
                        });
                        // Switches to the PK layout once the clock starts.
                        setChatLayout(false);
                    }
                } catch (Exception ex) {
                    LoggerUtil.i2("错误捕捉：" + ex.getMessage());
                }
            } else if (recreationsDTO.getType().equals("topGoods")) {//发布新商品
                try {
                    // topGoods shows the pushed goods card with its countdown.
                    GoodsInfo goodsInfo = GsonUtils.stringToObject(recreationsDTO.getData(), GoodsInfo.class);
                    showGoodsCard(goodsInfo);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (recreationsDTO.getType().equals("startLottery")) {
                try {
                    lotteryEntry = null;
                    prizeReq = GsonUtils.stringToObject(recreationsDTO.getData(), PrizeReq.class);
                    Long startTime = prizeReq.getStartTime() + prizeReq.getRainTime() * 1000;
                    lottery.setEndTime(startTime);
                    lottery.setTicking(true);
                    ViewAnimator.showAndFloat(img_bag);
                    luckyBag.setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                }
            } else if (recreationsDTO.getType().equals("endLottery")) {
                try {
                    prizeReq = null;
                    luckyBag.setVisibility(View.GONE);
                    lotteryEntry = GsonUtils.stringToObject(recreationsDTO.getData(), LiveLotteryEntry.class);
                    lottery.setTicking(false);

                    for (LiveLotteryEntry.AudiencesDTO audiencesDTO : lotteryEntry.getLotteryers()) {
                        if (MMkvHelper.getInstance().getUserInfo().getUserId().equals(audiencesDTO.getUserId())) {


                            Bundle bundle = new Bundle();
                            LiveLuckyBagFragment LiveLuckyBag = new LiveLuckyBagFragment();
                            if (audiencesDTO.getType().equals("20")) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_gold);
                                bundle.putSerializable("luckyBagReq", new LuckyBagReq.Builder().luckyBagViewType(LuckyBagReq.type_success).luckyBagTitle("获取" + audiencesDTO.getBeans() + "乐米").build(this));
                                LiveLuckyBag.setArguments(bundle);
                            } else {
                                bundle.putSerializable("luckyBagReq", new LuckyBagReq.Builder().luckyBagViewType(LuckyBagReq.type_success).luckyBagTitle(audiencesDTO.getGift()).build(this));
                                LiveLuckyBag.setArguments(bundle);
                            }
                            LiveLuckyBag.setOnClickListener(new LiveLuckyBagFragment.LuckyBagActionListener() {
                                @Override
                                public void onDetailClick(String m, String type, String hongbaoid, String talksayingUserId) {
                                    if (lotteryEntry != null) {//奖品领取
                                        claimLotteryPrize();
                                    }
                                    LiveLuckyBag.dismiss();
                                }

                                @Override
                                public void onConfirmClick(String m, String type, String hongbaoid) {
                                    LiveLuckyBag.dismiss();
                                    // Confirming a success result opens the gift panel.
                                    if (type.equals(LuckyBagReq.type_success + "")) {
                                        showGiftPanel();
                                    }
                                }
                            });
                            try {
                                if (getSupportFragmentManager().findFragmentByTag("LiveLuckyBagFragment") == null) {
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.add(LiveLuckyBag, "LiveLuckyBagFragment");
                                    fragmentTransaction.commit();
                                } else {
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.show(LiveLuckyBag);
                                    fragmentTransaction.commit();
                                }
                                getSupportFragmentManager().executePendingTransactions();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            return;
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("luckyBagReq", new LuckyBagReq.Builder().luckyBagViewType(LuckyBagReq.type_fail).build(this));
                    LiveLuckyBagFragment LiveLuckyBag = new LiveLuckyBagFragment();
                    LiveLuckyBag.setArguments(bundle);
                    LiveLuckyBag.setOnClickListener(new LiveLuckyBagFragment.LuckyBagActionListener() {
                        @Override
                        public void onDetailClick(String m, String type, String hongbaoid, String talksayingUserId) {
                            if (lotteryEntry != null) {//奖品领取
                                claimLotteryPrize();
                            }
                            LiveLuckyBag.dismiss();
                        }

                        @Override
                        public void onConfirmClick(String m, String type, String hongbaoid) {
                            LiveLuckyBag.dismiss();
                        }
                    });

                    try {
                        if (getSupportFragmentManager().findFragmentByTag("LiveLuckyBagFragment") == null) {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(LiveLuckyBag, "LiveLuckyBagFragment");
                            fragmentTransaction.commit();
                        } else {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.show(LiveLuckyBag);
                            fragmentTransaction.commit();
                        }
                        getSupportFragmentManager().executePendingTransactions();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;


                } catch (Exception ex) {
                }
            } else if (recreationsDTO.getType().equals("BeginVote")) {
                try {
                    isShopping = true;
                    votes = GsonUtils.stringToList(recreationsDTO.getData(), VoteSendReq.VotesDTO.class);

                    Long endTime = votes.get(0).getStartTime() + votes.get(0).getTime() * 1000;
                    if (endTime >= System.currentTimeMillis()) {
                        voteLayout.setVisibility(View.VISIBLE);
                        isLiveStarted = true;
                        voteClock.setEndTime(endTime);
                        voteClock.setTicking(true);

                        timeText.setText(votes.get(0).getVoteName() + ":0%");
                        priceText.setText(votes.get(1).getVoteName() + ":0%");
                        progressview.setProgressA(1);
                        progressview.setProgressB(1);
                        progressview.refresh();
                    }
                } catch (Exception ex) {
                }
            } else if (recreationsDTO.getType().equals("Dialogue")) {
                try {
                    if (connectDialog != null)
                        if (!connectDialog.isHidden()) {
                            connectDialog.dismiss();
                        }
                } catch (Exception ex) {

                }

                try {
                    List<AnchorInfo> anchorInfoList = GsonUtils.stringToList(recreationsDTO.getData(), AnchorInfo.class);
                    LoggerUtil.i(anchorInfoList.toString());
                    for (AnchorInfo anchorInfo : anchorInfoList) {
                        if (!anchorInfo.userID.equals(MMkvHelper.getInstance().getUserInfo().getUserId())) {
                            onAnchorEnter(anchorInfo);
                        } else {
                            stopLinkMic();
                        }
                    }
                } catch (Exception ex) {

                }


            } else if (recreationsDTO.getType().equals("ShowVote")) {
                try {
                    Map<String, Object> map = GsonUtils.jsonToMap(recreationsDTO.getData());
                    Set<String> keys = map.keySet();
                    Object[] titles = keys.toArray();
                    double a = Double.valueOf(map.get(titles[0]) + "");
                    double b = Double.valueOf(map.get(titles[1]) + "");
                    LoggerUtil.i("a:" + a + "   b:" + b);
                    if (!(a == 0 && b == 0)) {
                        progressview.setProgressA((int) a);
                        progressview.setProgressB((int) b);
                        progressview.refresh();
                    } else {
                        progressview.setProgressA(1);
                        progressview.setProgressB(1);
                        progressview.refresh();
                    }
                    timeText.setText(titles[0] + ":" + progressview.percent((int) a) + "%");
                    priceText.setText(titles[1] + ":" + progressview.percent((int) b) + "%");
                } catch (Exception ex) {

                }
            } else if (recreationsDTO.getType().equals("Mute")) {
                try {
                    MuteUser user = GsonUtils.stringToObject(recreationsDTO.getData(), MuteUser.class);
                    if (user.getUserId().equals(MMkvHelper.getInstance().getUserInfo().getUserId() + "")) {
                        Long endTime = Long.valueOf(user.getStartTime()) + user.getTime() * 1000;
                        if (Long.valueOf(System.currentTimeMillis()) >= endTime - 3000) {
                            cancelPendingTask();
                            muted = false;
                            ToastUtils.showToastCenter("您可以发言了");
                        } else {
                            muted = true;
                            ToastUtils.showToastCenter("您已被禁言，还有" + TimeUitls.getRecentTimeSpanByNow2(endTime));
                            scheduleUnmute(endTime);
                        }
                    }
                } catch (Exception ex) {

                }
            } else if (recreationsDTO.getType().equals("Block")) {
                try {
                    String userId = recreationsDTO.getData();
                    if (userId.equals(MMkvHelper.getInstance().getUserInfo().getUserId())) {
                        onBlocked();
                    }
                } catch (Exception ex) {
                }
            }
        }


    }

    /**
     * Shows a linked anchor in a seat. The link area is made visible even when the call returns
     * early. Only one anchor is kept, and a failed seat claim stops here. All three play callbacks
     * hide the video view and end the loading state. onBegin and onEvent mark the link as
     * connected; onError does not.
     */
    @Override
    public void onAnchorEnter(AnchorInfo anchor) {
        linkmic.setVisibility(View.VISIBLE);
        if (anchor == null || anchor.userID == null) {
            return;
        }
        //只允许一位连麦主播
        if (anchors.size() > 0){
            return;
        }
        // occupy returns null when no seat can be given to this user id.
        final MicSeatView seatView = linkMicController.occupy(anchor.userID);
        if (seatView == null) {
            return;
        }
        if (anchors != null){
            boolean isLink = false;
            for (AnchorInfo an:anchors){
                if (anchor.userID.equalsIgnoreCase(an.userID)){
                    isLink = true;
                    break;
                }
            }
            if (!isLink){
                anchors.add(anchor);
            }
        }
        GlideUtil.getInstance().loadRoundImage(seatView.avatarView, anchor.userAvatar, AndroidUtil.dip2px(25.0F));
        seatView.nameView.setText(anchor.userName);

        liveRoom.startRemoteView(anchor, seatView.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
                LoggerUtil.i2("推流成功:"+anchor.toString());
                connecting = true;
                seatView.videoView.setVisibility(View.INVISIBLE);
                seatView.finishLoading(false);
            }

            @Override
            public void onError(int errCode, String errInfo) {
                connecting = false;
                seatView.videoView.setVisibility(View.INVISIBLE);
                seatView.finishLoading(false);
            }

            @Override
            public void onEvent(int event, Bundle param) {
                connecting = true;
                seatView.videoView.setVisibility(View.INVISIBLE);
                seatView.finishLoading(false);
            }
        });
    }

    @Override
    public void onAnchorExit(final AnchorInfo anchor) {
        // Leaving anchors are removed through removeLinkAnchor.
        removeLinkAnchor(anchor);
    }

    @Override
    public void onAudienceEnter(AudienceInfo audience) {
        // Each room entry becomes an enter banner through showEnterMessage.
        LoggerUtil.i(audience.userName+"");
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(audience.userID, audience.userName, audience.userAvatar);
        showEnterMessage(userInfo);
    }

    /**
     * Back asks for confirmation. Only the second button, index 1, finishes the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            SheetUtils.commonActionSheet(this, Gravity.CENTER,
                    new String[]{"操作退出", "是否退出直播间?"},
                    "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog actionSheet, int index) {
                            if (index == 1) {
                                finish();
                            }
                            actionSheet.dismiss();
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDebugLog(String log) {
        Log.d("vodroom",log);
    }

    /**
     * Unregisters from EventBus first, then releases room, timers and link-mic through
     * prepareSwitchRoom before the base class tears down.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        prepareSwitchRoom();
        super.onDestroy();
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {

        // Code -7 is handled as a login elsewhere: log out and finish. Any other error only shows
        // a playback error toast.
        if (errCode == -7) {
            ToastUtils.showToastCenter("您的账号已在其他地方登录,您被迫下线");
            MMkvHelper.getInstance().logout(null);
            finish();
        }else{
            ToastUtils.showToastCenter("视频流播放失败，Error:");
        }
    }

    /**
     * Reloads addresses when an address or load event arrives on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BundleEvent loginMsg) {
        if (loginMsg.tag.equals("address") || "load".equals(loginMsg.tag)) {
            loadAddressList();
        }
    }

    /**
     * 被主播踢出连麦
     */
    @Override
    public void onKickoutJoinAnchor() {
        // Being kicked from the link shows a toast and undoes the link through stopLinkMic.
        Toast.makeText(getApplicationContext(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
        stopLinkMic();
    }

    /**
     * Pauses the gift display and stops the rain from spawning while the screen is in the
     * background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (rewardLayout != null) {
            rewardLayout.onPause();
        }
        if (mFallingLayout != null) {
            mFallingLayout.pauseSpawning();
        }

    }

    /**
     * Dispatches custom room commands, which arrive as numeric strings; anything non-numeric is
     * ignored. Command 1 is chat, 2 an enter banner, 3 a viewer leaving, 4 a like and 5 a room
     * message. initRoom sends 2 and prepareSwitchRoom sends 3, so other viewers see enters and
     * exits.
     */
    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        int command;
        try {
            command = Integer.parseInt(cmd);
        } catch (NumberFormatException e) {
            return;
        }
        switch (command) {
            case 1:
                addMessage(userInfo, message);
                break;
            case 2:
                showEnterMessage(userInfo);
                break;
            case 3:
                decrementViewerCount(userInfo);
                break;
            case 4:
                showLikeMessage(userInfo);
                break;
            case 5:
                onRoomMessage(userInfo, message);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        // Plain room text joins the same 1.5-second chat batching.
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        addMessage(userInfo, message);
    }
    private String extraText;

    /**
     * Handles pushed system data for this studio. Pushes for any other studio are ignored. Each
     * type updates the same views as the matching recreation branch in showMenu. Nearly every
     * branch has its own try, and any exception left over is printed and logged by the outer
     * catch, so a bad push cannot break the screen.
     */
    @Override
    public void onRecvSystem(Map data) {

        try {
            final String type = (String) data.get("type");
            if (String.valueOf(data.get("studioId")).equals(studioId)){//判断直播间频道是否一致
                // pushPeopele updates the viewer count.
                if (type.equals("pushPeopele")) {
                    String data2 = String.valueOf(((Map) data.get("data")).get("peopleNum"));
                    count.setText(NumberFormatUtils.formatNum(Long.valueOf(data2), false));
                } else if (type.equals("TopThree")) {
                    // TopThree replaces the stored audience list and rebuilds the avatars.
                    List<LiveSettingEntry.AudiencesDTO> datas = GsonUtils.stringToList(GsonUtils.objectToString((List) data.get("data")), LiveSettingEntry.AudiencesDTO.class);
                    liveSetting.setAudiences(datas);
                    refreshTopThree(); // 刷新显示
                }else if(type.equals("OredEnvelopeRain")){//红包
                    mFallingLayout.pauseSpawning();
                    mFallingLayout.release();
                    mFallingLayout.startRain(-1);
                    Map map = (Map) data.get("data");
                    scheduleRain(Long.valueOf(map.get("startTime") + "") + Long.valueOf(map.get("rainTime") + "")*1000 + 3000);
                    isPlaying = false;
                    dialogPending = true;
                    lastIndex = 0;
                    LoggerUtil.i("isLoopRain:" + dialogPending);
                } else if(type.equals("CredEnvelopeRain")){
                    mFallingLayout.pauseSpawning();
                    mFallingLayout.release();
                    showCustomerDialog();
                } else if(type.equals("BeginVote")){//投票开始
                    try {
                        Long startTime;
                      isShopping = true;
                        votes = GsonUtils.stringToList(GsonUtils.objectToString((List) data.get("data")), VoteSendReq.VotesDTO.class);
                        LoggerUtil.i(votes.toString());
                        startTime = votes.get(0).getStartTime();
                        Long endTime = startTime + votes.get(0).getTime()*1000;
                        // 只有投票未过期才启动倒计时
                        if (endTime > System.currentTimeMillis()) {
                            voteLayout.setVisibility(View.VISIBLE);
                            isLiveStarted = true;
                            voteClock.setEndTime(endTime);
                            voteClock.setTicking(true);
                            // 更新进度条和文字
                            progressview.setProgressA(1);
                            progressview.setProgressB(1);
                            progressview.refresh();

                            timeText.setText(votes.get(0).getVoteName() + ":" + progressview.percent(0) +"%");
                            priceText.setText(votes.get(1).getVoteName() + ":" + progressview.percent(0) +"%");

                        }

                    } catch (Exception e) {
                    }
                }else if(type.equals("Dialogue")){//对话
                    try {

                        List<AnchorInfo> datas = GsonUtils.stringToList(GsonUtils.objectToString((List) data.get("data")), AnchorInfo.class);
                        LoggerUtil.i(datas.toString());
                        if (datas == null || datas.size() == 0) {
                            onAnchorExit(anchors.get(0));
                            return;
                        }
                        for (AnchorInfo user : datas) {
                            onAnchorEnter(user);
                        }
                    } catch (Exception e) {
                    }
                }else if(type.equals("startPk")){//开启pk
                    try {
                        setChatLayout(false);

                        ViewAnimator.fadeAndScaleOut(pkview, false);
                        pk_view.setVisibility(View.VISIBLE);
                        membersLayoutLeft.setVisibility(View.VISIBLE);
                        membersLayoutRight.setVisibility(View.VISIBLE);
                        show_sub.setVisibility(View.VISIBLE);
                        progressPkView.setProgressA(1);
                        progressPkView.setProgressB(1);
                        progressPkView.refresh();
                    } catch (Exception e) {
                    }

                }else if(type.equals("endPk")){//关闭pk
                    try {
                        setChatLayout(true);
                        pk_view.setVisibility(View.GONE);
                        membersLayoutRight.removeAllViews();
                        membersLayoutLeft.removeAllViews();
                        membersLayoutLeft.setVisibility(View.GONE);
                        membersLayoutRight.setVisibility(View.GONE);
                        show_sub.setVisibility(View.GONE);
                        pk_time.setTicking(false);

                        flagH = false;
                    } catch (Exception e) {
                    }


                }else if(type.equals("showPk")){//显示pk
                    // showPk works as in showMenu: this studio on the left, the opponent's id with
                    // its first two characters dropped, and the 1:1 placeholder when both scores
                    // are 0. Null ranking lists are handled inside showLeftMembers and
                    // showRightMembers.
                    try {
                        pk_view.setVisibility(View.VISIBLE);
                        membersLayoutLeft.setVisibility(View.VISIBLE);
                        membersLayoutRight.setVisibility(View.VISIBLE);
                        show_sub.setVisibility(View.VISIBLE);
                        LivePkEntry entry = GsonUtils.stringToObject(GsonUtils.objectToString((Map) data.get("data")), LivePkEntry.class);
                        String fanId = "";
                        if (studioId.equals(entry.getInitiate())){

                            fanId = entry.getAccept().substring(2);

                            showLeftMembers(entry.getInitiateRankings());
                            showRightMembers(entry.getAcceptRankings());

                            if(Integer.valueOf(entry.getInitiateResult())==0 &&Integer.valueOf(entry.getAcceptResult())==0){
                                progressPkView.setProgressA(1);
                                progressPkView.setProgressB(1);
                            }else{
                                progressPkView.setProgressA(Integer.valueOf(entry.getInitiateResult()));
                                progressPkView.setProgressB(Integer.valueOf(entry.getAcceptResult()));
                            }

                            progressPkView.refresh();

                            pkA.setText("" + entry.getInitiateResult());
                            pkB.setText("" + entry.getAcceptResult());
                        }
                        if (studioId.equals(entry.getAccept())){

                            fanId = entry.getInitiate().substring(2);

                            showLeftMembers(entry.getAcceptRankings());
                            showRightMembers(entry.getInitiateRankings());

                            if(Integer.valueOf(entry.getInitiateResult())==0 &&Integer.valueOf(entry.getAcceptResult())==0){
                                progressPkView.setProgressA(1);
                                progressPkView.setProgressB(1);
                            }else{
                                progressPkView.setProgressA(Integer.valueOf(entry.getAcceptResult()));
                                progressPkView.setProgressB(Integer.valueOf(entry.getInitiateResult()));
                            }

                            progressPkView.refresh();

                            pkA.setText("" + entry.getAcceptResult());
                            pkB.setText("" + entry.getInitiateResult());
                        }


                        // The first showPk of a PK starts a clock 5 minutes, 300000 ms, after the
                        // PK start and fetches the opponent's profile once.
                        if(!flagH) {
                            flagH = true;
                            Long endTime = entry.getStartTime() + 5 * 60 * 1000;
                            setChatLayout(false);
                            pk_time.setEndTime(endTime);
                            pk_time.setTicking(true);
                            ViewAnimator.fadeAndScaleOut(pkview, false);

                            String fanIdCopy = fanId;

                                //是否关注该用户
                                LinkeReq req = new LinkeReq();
                                req.setAuthorId(fanIdCopy + "");
                                String authorCopy = fanIdCopy;
                                HomeApiSimple.getPersonalHomepageDetails(req)
                                        .subscribe(new ISubscriber<LineResp>(LineResp.class) {
                                            @Override
                                            protected void onError(ApiException apiException) {
                                                ToastUtils.showToastCenter(apiException.getDisplayMessage());
                                            }

                                            @Override
                                            protected void onSuccess(LineResp resp) {
                                                if(!resp.getData().isIfFollow()) {
                                                    fansSub.setOnClickListener(new OnClickDoubeListener() {
                                                        @Override
                                                        public void onNoDoubleClick(View v) {
                                                            //关注
                                                            LinkeReq req = new LinkeReq();
                                                            req.setIfSpecialAttention("1");
                                                            req.setLikedId(authorCopy);
                                                            req.setType("user");
                                                            followUser(req);
                                                        }
                                                    });
                                                }else{
                                                    fansSub.setVisibility(View.GONE);
                                                }
                                                imgHeadSub.setOnClickListener(new OnClickDoubeListener() {
                                                    @Override
                                                    public void onNoDoubleClick(View v) {
                                                        prepareSwitchRoom();
                                                        Bundle bundle2 = new Bundle();
                                                        bundle2.putString("intent_url2", authorCopy+"");
                                                        ARouter.getInstance().build("/module_live/LiveRoom")
                                                                .with(bundle2)
                                                                .navigation();
                                                        VodRoomActivity.this.finish();

                                                    }
                                                });

                                                // Opponent id and name go into separate labels here.
                                                useridTxtSub.setText(resp.getData().getUserId());
                                                usernameTxtSub.setText(resp.getData().getUserName());
                                                GlideUtil.getInstance().loadRoundImage(imgHeadSub, resp.getData().getAvatar(), AndroidUtil.dip2px(16));
                                            }
                                        });

                        }

                    } catch (Exception e) {
                        LoggerUtil.i(e.getMessage());
                    }


                }else if(type.equals("topGoods")){

                    // topGoods shows the pushed goods card with its countdown.
                    try {
                        goods_card.setVisibility(View.VISIBLE);
                        showGoodsCard(GsonUtils.stringToObject(GsonUtils.objectToString((Map) data.get("data")), GoodsInfo.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else if(type.equals("startLottery")){//抽奖开始

                    // startLottery clears old winners, stores the prize and starts the bag clock
                    // at start plus duration in seconds.
                    try {
                        lotteryEntry = null;
                        prizeReq = GsonUtils.stringToObject(GsonUtils.objectToString((Map) data.get("data")), PrizeReq.class);

                    Long endTime = prizeReq.getStartTime() + prizeReq.getRainTime()*1000;

                    lottery.setEndTime(endTime);
                    lottery.setTicking(true);
                    ViewAnimator.showAndFloat(img_bag);
                    luckyBag.setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                    }

                }else if(type.equals("endLottery")){//抽奖结束

                    // endLottery shows success or failure for the current user, as in showMenu,
                    // and returns after showing a success.
                    try {

                        prizeReq = null;
                        luckyBag.setVisibility(View.GONE);
                        lotteryEntry = GsonUtils.stringToObject(GsonUtils.objectToString((Map) data.get("data")), LiveLotteryEntry.class);
                        lottery.setTicking(false);
                        LoggerUtil.i2(""+MMkvHelper.getInstance().getUserInfo().getUserId());
                        List<LiveLotteryEntry.AudiencesDTO> list = lotteryEntry.getLotteryers();
                        for (LiveLotteryEntry.AudiencesDTO entry:list){
                            if(MMkvHelper.getInstance().getUserInfo().getUserId().equals(entry.getUserId())){
                                Bundle mBundle = new Bundle();
                                LiveLuckyBagFragment liveLuckyBagFragment = new LiveLuckyBagFragment();
                                //中奖
                                if(entry.getType().equals("20")){
                                    Drawable icon_gold = getResources().getDrawable(R.mipmap.icon_gold);
                                    LuckyBagReq luckyBagReq2 = new LuckyBagReq.Builder()
                                            .luckyBagViewType(LuckyBagReq.type_success)
                                            .luckyBagTitle("获取" + entry.getBeans() + "乐米")
                                            .build(this);
                                    mBundle.putSerializable("luckyBagReq", luckyBagReq2);
                                    liveLuckyBagFragment.setArguments(mBundle);
                                } else {
                                    LuckyBagReq luckyBagReq2 = new LuckyBagReq.Builder()
                                            .luckyBagViewType(LuckyBagReq.type_success)
                                            .luckyBagTitle(entry.getGift())
                                            .build(this);
                                    mBundle.putSerializable("luckyBagReq", luckyBagReq2);
                                    liveLuckyBagFragment.setArguments(mBundle);
                                }
                                liveLuckyBagFragment.setOnClickListener(new LiveLuckyBagFragment.LuckyBagActionListener() {
                                    @Override
                                    public void onDetailClick(String openType, String allType, String status, String link) {
                                        if(lotteryEntry != null){
                                            claimLotteryPrize();
                                        }
                                        liveLuckyBagFragment.dismiss();
                                    }

                                    @Override
                                    public void onConfirmClick(String allType, String status, String link) {
                                        liveLuckyBagFragment.dismiss();
                                        // Confirming a success result opens the gift panel only
                                        // when the status passed back is 2.
                                        if(status.equals("2")){
                                            showGiftPanel();
                                        }
                                    }
                                });
                                try {
                                    if (getSupportFragmentManager().findFragmentByTag("LiveLuckyBagFragment") == null) { //判断当前是否存在该tag的fragment
                                        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
                                        mTransaction.add(liveLuckyBagFragment, "LiveLuckyBagFragment");
                                        mTransaction.commit();
                                    } else {
                                        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
                                        mTransaction.show(liveLuckyBagFragment);//显示当前fragment
                                        mTransaction.commit();
                                    }
                                    getSupportFragmentManager().executePendingTransactions();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return;

                            }
                        }

                        Bundle mBundle = new Bundle();
                        LuckyBagReq luckyBagReq2 = new LuckyBagReq.Builder()
                                .luckyBagViewType(LuckyBagReq.type_fail)
                                .build(this);
                        mBundle.putSerializable("luckyBagReq", luckyBagReq2);
                        LiveLuckyBagFragment liveLuckyBagFragment = new LiveLuckyBagFragment();
                        liveLuckyBagFragment.setArguments(mBundle);

                        liveLuckyBagFragment.setOnClickListener(new LiveLuckyBagFragment.LuckyBagActionListener() {
                            @Override
                            public void onDetailClick(String openType, String allType, String status, String link) {
                                if(lotteryEntry != null){
                                    claimLotteryPrize();
                                }
                                liveLuckyBagFragment.dismiss();
                            }

                            @Override
                            public void onConfirmClick(String allType, String status, String link) {
                                liveLuckyBagFragment.dismiss();
                                showGiftPanel();
                            }
                        });
                        try {
                            if (getSupportFragmentManager().findFragmentByTag("LiveLuckyBagFragment") == null) { //判断当前是否存在该tag的fragment
                                FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
                                mTransaction.add(liveLuckyBagFragment, "LiveLuckyBagFragment");
                                mTransaction.commit();
                            } else {
                                FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
                                mTransaction.show(liveLuckyBagFragment);//显示当前fragment
                                mTransaction.commit();
                            }
                            getSupportFragmentManager().executePendingTransactions();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                    }


                }else if(type.equals("ShowVote")){//显示投票
                    // ShowVote takes the first two keys as option titles and their values as
                    // counts, keeping the 1:1 placeholder when both are 0.
                    try {
                        Map mapss = (Map) data.get("data");
                        Set set = mapss.keySet();
                        double a = Double.valueOf(mapss.get(set.toArray()[0]) + "");
                        double b = Double.valueOf(mapss.get(set.toArray()[1]) + "");
                        LoggerUtil.i("a:" + a + "   b:" + b);
                        if(a==0 && b==0){
                            progressview.setProgressA(1);
                            progressview.setProgressB(1);
                            progressview.refresh();
                        }else{
                            progressview.setProgressA((int)a);
                            progressview.setProgressB((int)b);
                            progressview.refresh();
                        }

                        timeText.setText(set.toArray()[0] + ":" + progressview.percent((int) a) +"%");
                        priceText.setText(set.toArray()[1] + ":" + progressview.percent((int) b) +"%");

                    } catch (Exception e) {

                    }

                }else if(type.equals("EndVote")){//投票结束
                    // EndVote closes the vote panel and shows the result through resetVote, which
                    // only shows it if the vote has not already shown one.
                    isLiveStarted = false;
                    voteClock.setTicking(false);

                    voteLayout.setVisibility(View.GONE);
                    resetVote();

                }else if(type.equals("Gift")){//展示礼物

                    // Gift builds the record that the reward adapter reads: gift image, summary,
                    // rank from the gift id, sender name in tag, avatar in title and count. It
                    // then shows the gift on the UI thread for 2000 ms of keep time.
                    try {

                        GiftReq giftBean = GsonUtils.stringToObject(GsonUtils.objectToString((Map) data.get("data")), GiftReq.class);
                        float rank = Float.parseFloat(giftBean.getMkGift().getId());
                        float viewCount = Float.parseFloat(giftBean.getNum());
                        liveStateHelper = new LiveRoom();
                        liveStateHelper.setGiftImage(giftBean.getMkGift().getGiftUrl());
                        liveStateHelper.setSummary(giftBean.getMkGift().getName());
                        liveStateHelper.setRank((int) rank);
                        liveStateHelper.setTag(giftBean.getCurrentUser().getUsername());
                        liveStateHelper.setTitle(giftBean.getCurrentUser().getAvatar());
                        liveStateHelper.setViewCount(giftBean.getCurrentUser().getUserId());
                        liveStateHelper.setCount((int) viewCount);
                        liveStateHelper.setStartTime(2700L);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (rewardLayout != null) {
                                    rewardLayout.showGift(liveStateHelper);
                                    rewardLayout.keepGift(liveStateHelper, 2000);
                                }
                            }
                        });

                        giftBean.getCurrentUser().getUserId();
                        MMkvHelper.getInstance().getUserInfo().getUserId();
                    } catch (Exception e) {
                    }

                }else if(type.equals("Mute")){//禁言
                    // Mute applies only to the current user. Within 3 s of the end the user may
                    // speak at once; otherwise the mute stays and the unmute check is scheduled.
                    try {

                        MuteUser muteUser = GsonUtils.stringToObject(GsonUtils.objectToString((Map) data.get("data")), MuteUser.class);
                        if (muteUser.getUserId().equals(""+MMkvHelper.getInstance().getUserInfo().getUserId())) {
                            muted = true;
                            // 计算结束时间（毫秒）
                            Long startTime = Long.valueOf(muteUser.getStartTime());
                            Long endTime = Long.valueOf(startTime) + muteUser.getTime() * 1000;
                            // 提前3秒恢复发言权限
                            if (System.currentTimeMillis() >= endTime - 3000) {
                                cancelPendingTask();
                                muted = false;
                                ToastUtils.showToastCenter("您可以发言了");
                                return;
                            }


                            // 设置定时任务
                            muted = true;

                            ToastUtils.showToastCenter("您已被禁言，" + "还有" + TimeUitls.getRecentTimeSpanByNow2(endTime));

                            scheduleUnmute(endTime);



                        }
                    } catch (Exception e) {
                    }
                }else if(type.equals("Block")){//黑名单
                    // Block closes the screen when the blocked id is the current user's.
                    try {

                        if (String.valueOf(data.get("data")).equals(""+MMkvHelper.getInstance().getUserInfo().getUserId())) {
                            onBlocked();
                        }
                    } catch (Exception e) {
                    }
                }else if(type.equals("Manage")){//设置管理员
                    // Manage and ManageDel set the shared role value to staff or empty for the
                    // current user.
                    try {

                        if (String.valueOf(data.get("data")).equals(""+MMkvHelper.getInstance().getUserInfo().getUserId())) {
                            PlayerUrlHolder.playUrl = "staff";
                        }
                    } catch (Exception e) {
                    }
                }else if(type.equals("ManageDel")){//取消管理员
                    try {

                        if (String.valueOf(data.get("data")).equals(""+MMkvHelper.getInstance().getUserInfo().getUserId())) {
                            PlayerUrlHolder.playUrl = "";
                        }
                    } catch (Exception e) {
                    }
                }else if(type.equals("endLive")){//主播退出
                    // When the anchor ends the live, the viewer may stay; the second button, index
                    // 1, closes the room.
                    SheetUtils.commonActionSheet(VodRoomActivity.this, Gravity.CENTER, new String[]{"主播已下播", "是否继续留在直播间?"}, "继续", "马上退出", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dlg, int index) {
                            if (index == 1) {
                                closeRoom();
                            }

                            dlg.dismiss();
                        }
                    });


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.i("全部捕捉系统推送消息");
        }
    }
    /**
     * Resumes the gift display and closes any floating player window still running.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (rewardLayout != null) {
            rewardLayout.onResume();
        }
        try {
            pipManager = PIPManager.getInstance();
            if (pipManager != null && pipManager.isStartFloatWindow()) {
                pipManager.stopFloatWindow();
                pipManager.reset();
            }
        } catch (Exception e) {

        }
    }

    /**
     * PK requests, PK quits and audience exits need no action on this screen.
     */
    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
        // A join request from the room starts the same flow as pressing the link button.
        requestConnect();
    }

    @Override
    public void onRoomDestroy(String roomId) {
        // When the room is destroyed, any link is undone and a toast tells the viewer the live has
        // ended.
        stopLinkMic();
        ToastUtils.showToastCenter("直播已结束");
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Also runs this class's onPause, so the gift display pauses and rain spawning stops when
        // state is saved.
        this.onPause();
    }

    //福袋弹窗
    public void showWinningUserDialog() {
        // Prompts to join the running lottery. On confirm it calls enterLottery. On success it
        // marks the prize as joined, so the next bag click shows details. It also echoes the entry
        // text in chat, sends it to the room and reports a voice action. The dialog is added the
        // first time and shown after that, by tag. If that throws, it is tried once more.
        if (prizeReq == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("WinningUserReq", prizeReq);
        luckyBagDialog.setArguments(bundle);
        luckyBagDialog.setOnClickListener(new LuckyBagDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                LinkMicReq req = new LinkMicReq();
                req.setStudioId(studioId);
                LiveApi.enterLottery(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                    @Override
                    protected void onSuccess(BaseResponse data) {
                        ToastUtils.showToastCenter("发表评论吧 -已成功参与福袋");
                        prizeReq.setSatisfy(true);
                        luckyBagDialog.dismiss();
                        //接口调用成功
                        TextMessage textMessage = TextMessage.obtain(prizeReq.getEntryinfo());
                        textMessage.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());

                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = textMessage;
                        messageHandler.sendMessage(msg);

                        liveRoom.sendRoomTextMsg(prizeReq.getEntryinfo(), new SendRoomTextMsgCallback() {
                            @Override
                            public void onError(int i, String s) {
                                Log.d("VodRoom", "sendRoomTextMsg error:");
                            }

                            @Override
                            public void onSuccess() {
                                Log.d("VodRoom", "sendRoomTextMsg success:");
                            }
                        });


                        LinkeReq req1 = new LinkeReq();
                        req1.setAnchorUserId("" + liveSetting.getStudio().getUserId());
                        req1.setStudioId("" + liveSetting.getStudio().getId());
                        req1.setType("voice");
                        CommonUtils.req = GsonUtils.objectToString(req1);
                        ((ActionInterface) LogProxy.getInstance(VodRoomActivity.this)).actiondo();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            }
        });
        try {
            if (getSupportFragmentManager().findFragmentByTag("WinningUserReq") == null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(luckyBagDialog, "WinningUserReq");
                ft.commit();
            } else {
                FragmentTransaction l = getSupportFragmentManager().beginTransaction();
                l.show(luckyBagDialog);
                l.commit();
            }
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            // One retry of the same add-or-show after the first attempt threw.
            try {
                if (getSupportFragmentManager().findFragmentByTag("WinningUserReq") == null) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.add(luckyBagDialog, "WinningUserReq");
                    ft.commit();
                } else {
                    FragmentTransaction l = getSupportFragmentManager().beginTransaction();
                    l.show(luckyBagDialog);
                    l.commit();
                }
                getSupportFragmentManager().executePendingTransactions();
            } catch (Exception e1) {
                e1.printStackTrace();
                LoggerUtil.i2(e1.getMessage());
            }
        }
    }

    //关闭
    @OnClick({R2.id.shut})
    public void shut(View view) {
        // Close asks for confirmation first; only the second button, index 1, finishes the screen.
        try {
            SheetUtils.commonActionSheet(VodRoomActivity.this, Gravity.CENTER, new String[]{"操作退出", "是否退出直播间?"}, "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog d, int position) {
                    if (position == 1) {
                        VodRoomActivity.this.finish();

                    }
                    d.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //发言
    @OnClick({R2.id.shut2})
    public void shut2(View view) {
        // Opens the chat input unless the user is muted.
        initInputTextMsgDialog(view);

    }

    //更多
    @OnClick(R2.id.shut3)
    public void shut3(View view) {
        // Opens LiveMoreActivity and closes this room.
        startActivity(new Intent(VodRoomActivity.this, LiveMoreActivity.class));
        finish();
    }

    //直播间信息
    @OnClick(R2.id.shut4)
    public void shut4(View view) {
        // Does nothing until the settings are loaded. The studio info sheet gets a copy of the
        // needed fields. Each chosen item is shown as a toast before its action: share, report or
        // follow.
        if (liveSetting == null || liveSetting.getStudio() == null) return;
        LiveSettingBean liveSettingBean = new LiveSettingBean();
        liveSettingBean.setStudio(new LiveSettingBean.StudioDTO());
        liveSettingBean.getStudio().setAnchorId("" + liveSetting.getStudio().getAnchorId());
        liveSettingBean.getStudio().setAnchorImage(liveSetting.getStudio().getAnchorImage());
        liveSettingBean.getStudio().setUserId(liveSetting.getStudio().getUserId());
        liveSettingBean.getStudio().setStudioName(liveSetting.getStudio().getStudioName());
        liveSettingBean.getStudio().setAnchorName(liveSetting.getStudio().getAnchorName());
        liveSettingBean.getStudio().setChatroomId(liveSetting.getStudio().getChatroomId());
        liveSettingBean.getStudio().setTitle(liveSetting.getStudio().getTitle());
        SheetUtils.showActionSheetInfo(VodRoomActivity.this, false, liveSettingBean, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String content) {
                SheetUtils.hiddenInfo();
                ToastUtils.showToastCenter(content);
                if (content.equals("share_btn")) {
                    showShareSheet();
                } else if (content.equals("jubao")) {
                    ARouter.getInstance().build("/module_home/Report").withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                    SheetUtils.hiddenInfo();
                } else if ("关注".equals(content)) {
                    followAndShare();
                }
            }

            @Override
            public void itemSelectForJoinGroup(String chatroomId, String content, String anchorImage) {

            }

            @Override
            public void itemSelect(Dialog d, int position) {

            }

        });
    }

    /**
     * One handler for three buttons. giftview opens the gift panel, shopping shows the shopping
     * dialog created once, and More opens the user setup sheet. The setup sheet's items cover
     * share, report, leave with confirmation, add address with a loading dialog, and name change.
     */
    @OnClick({R2.id.giftview, R2.id.shopping, R2.id.More})
    public void shut5(View view) {
        if (view.getId() == R.id.giftview) {
            showGiftPanel();
        } else if (view.getId() == R.id.shopping) {
            if (shoppingDialog == null) {
                // The dialog keeps the ids and names it was created with; later changes to these
                // fields do not reach it.
                shoppingDialog = new LiveShoppingDialog(anchorId, anchorId2, studioId, targetUserId, anchorName2);
            }
            shoppingDialog.setOnClickListener(new LiveShoppingDialog.OnEnterListener() {
                @Override
                public void OnEnter() {

                }
            });
            try {
                shoppingDialog.show(getSupportFragmentManager(), "LiveShoppingDialog");

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (view.getId() == R.id.More) {
            try {
                LiveUserSetupDialog setupDialog = new LiveUserSetupDialog();
                setupDialog.setOnActionSheetselectListener(new LiveUserSetupDialog.ItemSelectListener() {
                    @Override
                    public void itemSelect(String content) {
                        if ("分享".equals(content)) {
                            showShareSheet();

                        } else if ("清屏".equals(content)) {
                            ToastUtils.showToastCenter("已清屏！");
                        } else if ("设置".equals(content)) {

                        } else if ("清晰度".equals(content)) {
                        } else if ("举报".equals(content)) {
                            ARouter.getInstance().build("/module_home/Report").withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                            SheetUtils.hiddenInfo();

                        } else if ("不感兴趣".equals(content)) {
                            try {
                                SheetUtils.commonActionSheet(VodRoomActivity.this, Gravity.CENTER, new String[]{"操作退出", "是否退出直播间?"}, "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog d, int position) {
                                        if (position == 1) {
                                            VodRoomActivity.this.finish();
                                        }
                                        d.dismiss();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if ("新增地址".equals(content)) {
                            // The loading dialog opened here is closed by showAddressSheet or by
                            // the load error.
                            LoadingDialog.showDialog(VodRoomActivity.this, "请稍候...", false, null);
                            loadAddressList();
                        } else if ("修改个人资料".equals(content)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "name");
                            if (changeNameDialog == null) {
                                changeNameDialog = new LiveChangeNameDialog();
                            }
                            changeNameDialog.setArguments(bundle);
                            try {
                                changeNameDialog.show(getSupportFragmentManager(), "liveChangeNameDialog");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
                FragmentTransaction l = getSupportFragmentManager().beginTransaction();
                l.add(setupDialog, "LiveUserSetupDialog");
                l.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Empty; the reporting calls in this class go through the LogProxy proxy instead.
     */
    @Override
    public void actiondo() {

    }

    /**
     * Shows the kicked-out toast and closes the screen. Used for Block data and for blocked-entry
     * errors.
     */
    public void onBlocked() {
        Toast.makeText(getApplicationContext(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Closes the screen when the viewer chooses to leave after the live ends.
     */
    public void closeRoom() {
        finish();
    }

    //释放资源并退出直播间
    public void prepareSwitchRoom() {
        // Teardown order: gift display, rain spawning, both timers, heartbeat, then link-mic and
        // room. The seat manager is cleared and nulled before stopLinkMic, so stopLinkMic skips
        // its seat release. Command 3 tells other viewers this user left before exitRoom, and the
        // listener is cleared last. Any exception in the room part is swallowed, and the null
        // checks let it run both before a room switch and again from onDestroy.
        if (rewardLayout != null) {
            rewardLayout.onDestroy();
        }
        if (mFallingLayout != null) {
            mFallingLayout.pauseSpawning();
        }
        cancelTimer();
        cancelPendingTask();
        if (dialogHelper != null) {
            dialogHelper.stop();
        }
        try {
            linkMicController.clear();
            linkMicController = null;
            stopLinkMic();
            if (liveRoom != null) {
                liveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
                liveRoom.exitRoom(new ExitRoomCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {

                        ToastUtils.showToastCenter(errInfo);
                    }

                    @Override
                    public void onSuccess() {
                        LoggerUtil.i2("退出成功");
                    }
                });
                liveRoom.setListener(null);
            }
        } catch (Exception e) {

        }
    }
}
