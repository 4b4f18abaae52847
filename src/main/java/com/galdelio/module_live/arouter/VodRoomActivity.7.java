package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.CustomerDialogForLiveNew;
import com.galdelio.library_widget.dialog.GoodsInfo;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveLotteryEntry;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.LuckyBagReq;
import com.galdelio.module_live.http.req.MuteUser;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.widget.ViewAnimator;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagFragment;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressVoteView;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import xyz.doikki.videoplayer.player.VideoView;

@Route(path = "/module_live/VodRoom")
public class VodRoomActivity extends VodMainActivity implements IMLVBLiveRoomListener, ActionInterface {
    /**
     * Room id. It is compared with the PK initiate and accept ids below.
     */
    @Autowired(name = "intent_url")
    String studioId;
    @Autowired(name = "intent_url2")
    String targetUserId;


    @BindView(7618)
    ImageView imgHeadSub;
    @BindView(7264)
    TextView fansSub;
    @BindView(7261)
    TextView fans;
    @BindView(7262)
    TextView fans2;
    @BindView(8552)
    RelativeLayout pk_view;
    @BindView(8551)
    ClockView pk_time;
    @BindView(9074)
    FrameLayout show_sub;

    @BindView(7622)
    ImageView img_bag;
    @BindView(8156)
    RelativeLayout luckyBag;

    @BindView(8614)
    ProgressView progressview;
    @BindView(8601)
    ProgressVoteView progressPkView;
    @BindView(8859)
    LinearLayout membersLayoutLeft;
    @BindView(8870)
    LinearLayout membersLayoutRight;
    @BindView(8548)
    TextView pkA;
    @BindView(8549)
    TextView pkB;
    @BindView(9588)
    TextView usernameTxtSub;
    //同屏连麦
    @BindView(7901)
    ImageView lianmai;
    @BindView(6981)
    TextView count;
    @BindView(7903)
    ImageView like;
    @BindView(9593)
    FallingLayout mFallingLayout;
    @BindView(8153)
    ClockView lottery;
    @BindView(9060)
    ImageView shopping;
    public VideoView videoView2;
    private String anchorId2;
    private MLVBLiveRoom liveRoom;
    private LiveSettingEntry liveSetting;
    private boolean isLiveStarted;
    private boolean flagH;
    private int liveMode;

    private MicSeatManager linkMicController;
    private LiveConnectDialog connectDialog;

    private boolean connecting;
    private Button actionButton;

    private LinearLayout voteLayout;
    private ClockView voteClock;
    private TextView timeText;
    private TextView priceText;
    private List<VoteSendReq.VotesDTO> votes;
    CustomerDialogForLiveNew customerDialog;
    private PrizeReq prizeReq;
    private LiveLotteryEntry lotteryEntry;
    private Timer timer;
    private Timer timer2;
    private boolean muted;
    boolean isShopping;
    boolean isPlaying;
    int lastIndex;
    boolean dialogPending;

    // Lifts the mute once its end time has passed
    private class MuteTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own thread, not the UI thread. muteSeconds counts ticks, but the
            // decision rests only on the wall clock against speakEndTime.
            VodRoomActivity.this.muteSeconds += 1L;
            long currentTimeMillis = System.currentTimeMillis();
            VodRoomActivity activity = VodRoomActivity.this;
            if (currentTimeMillis >= activity.speakEndTime) {
                activity.cancelPendingTask();
                VodRoomActivity.this.muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }
    }

    // Stops the red envelope rain once its end time has passed
    private class RainTimerTask extends TimerTask {
        @Override
        public void run() {
            // Same pattern as the mute task: the tick is counted, and the wall clock against
            // rainEndTime decides the stop.
            VodRoomActivity.this.rainSeconds += 1L;
            long currentTimeMillis = System.currentTimeMillis();
            VodRoomActivity activity = VodRoomActivity.this;
            if (currentTimeMillis >= activity.rainEndTime) {
                // The timer is cancelled before the rain view is stopped and cleared, so no later
                // tick runs this again.
                activity.cancelRainTimer();
                VodRoomActivity.this.mFallingLayout.stopRain();
                VodRoomActivity.this.mFallingLayout.clean();
                VodRoomActivity.this.onRainEnded();
            }
        }
    }


    /**
     * Wires the room controls and replays liveSetting's recreation entries to rebuild the room's
     * current state. liveSetting and its studio must already be set.
     */
    public void showMenu() {
        UserIdReq userIdReq = new UserIdReq();
        // The follow check is asynchronous, so the fan labels update after the rest of this method
        // has run.
        userIdReq.setUserId(liveSetting.getStudio().getUserId() + "");
        LiveApi.checkFollow(userIdReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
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
                // A failed follow check leaves the labels as they were.
                onFollowCheckFailed();
            }
        });
        liveMode = liveSetting.getStudio().getMode();
        ImageView shoppingView = findViewById(R.id.shopping);
        // A new link-mic controller is made on every call. The connect dialog is made once and
        // reused.
        linkMicController = new MicSeatManager(this, null);
        if (connectDialog == null) {
            connectDialog = new LiveConnectDialog();
        }
        lianmai.setVisibility(View.VISIBLE);
        lianmai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SheetUtils.commonActionSheet(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                        new String[]{"确认要与主播发起连线吗？","连线过程中不要退出哦"}, "取消", "继续连线", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int index) {
                                dialog.dismiss();
                                // Only index 1 sends the connect request. Any other choice just
                                // closes the sheet.
                                switch (index) {
                                    case 1:
                                        requestConnect();
                                        break;
                                }
                            }
                        });
            }
        });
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
                // The camera switch works only while a link-mic connection is up.
                if (connecting) {
                    liveRoom.switchCamera();
                }
            }
        });
        LoggerUtil.i2("showMenu");
        refreshTopThree();
        showChat();
        sendWelcomeMessages();
        initGiftReward();
        initVoteView();

        mFallingLayout.setOnBodyClickListener(new FallingLayout.OnBodyClickListener() {
            @Override
            public void onBodyClicked() {
                showLedouRain();
            }
        });
        // Online count from the studio. If it fails to parse, the text stays as it was. A later
        // pushPeopele entry overrides it.
        try {
            count.setText(NumberFormatUtils.formatNum(Long.valueOf(liveSetting.getStudio().getOnlineMemberNum()), false));
        } catch (Exception ex) {
        }
        // Entries are applied in list order, so a later entry of the same kind overrides an
        // earlier one. A malformed entry is skipped by its empty catch, and the loop goes on.
        for (LiveSettingEntry.RecreationsDTO recreationsDTO : liveSetting.getRecreations()) {
            if (recreationsDTO.getType().equals("pushPeopele")) {

                Map<String, Object> peopele = GsonUtils.jsonToMap(recreationsDTO.getData());
                count.setText(NumberFormatUtils.formatNum(Long.valueOf(String.valueOf(peopele.get("peopleNum"))), false));
            } else if (recreationsDTO.getType().equals("TopThree")) {
                List<LiveSettingEntry.AudiencesDTO> liveSettingEntries = GsonUtils.stringToList(GsonUtils.objectToString(recreationsDTO.getData()), LiveSettingEntry.AudiencesDTO.class);
                liveSetting.setAudiences(liveSettingEntries);
                refreshTopThree();
            } else if (recreationsDTO.getType().equals("OredEnvelopeRain")) {//满屏红包雨
                try {
                    Map<String, Object> map = GsonUtils.jsonToMap(recreationsDTO.getData());
                    mFallingLayout.startRain(-1);

                    // Rain end is startTime plus rainTime seconds plus a 3 s margin. With
                    // startTime 1000000 and rainTime 10 the rain ends at 1013000.
                    scheduleRain(Long.valueOf(map.get("startTime") + "") + Long.valueOf(map.get("rainTime") + "") * 1000 + 3000);
                    // Per-rain state is reset, so a new rain starts at index 0 with its dialog
                    // pending again.
                    isPlaying = false;
                    dialogPending = true;
                    lastIndex = 0;
                } catch (Exception ex) {
                }
            } else if (recreationsDTO.getType().equals("endPk")) {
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
                try {
                    pk_view.setVisibility(View.VISIBLE);
                    show_sub.setVisibility(View.VISIBLE);
                    membersLayoutLeft.setVisibility(View.VISIBLE);
                    membersLayoutRight.setVisibility(View.VISIBLE);
                    LivePkEntry livePkEntry = GsonUtils.stringToObject(recreationsDTO.getData(), LivePkEntry.class);

                    String userId = "";
                    // studioId has the same form as the initiate and accept ids. Whichever side
                    // this room is on, its rankings and score go left and to A, and the opponent's
                    // go right and to B.
                    if (studioId.equals(livePkEntry.getInitiate())) {
                        // Dropping the first two characters of the opponent's id gives the user id
                        // used below for the profile lookup, the follow and the room switch.
                        userId = livePkEntry.getAccept().substring(2);


                        if (livePkEntry.getInitiateRankings() != null && livePkEntry.getInitiateRankings().size() > 0) {
                            showLeftMembers(livePkEntry.getInitiateRankings());
                        }
                        if (livePkEntry.getAcceptRankings() != null && livePkEntry.getAcceptRankings().size() > 0) {
                            showRightMembers(livePkEntry.getAcceptRankings());
                        }


                        // A 0:0 score is passed to the bar as 1:1, while the labels below still
                        // show the real values.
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
                    // flagH stops repeated showPk entries from resetting the clock and fetching
                    // the opponent again. endPk clears it.
                    if (!flagH) {
                        flagH = true;
                        // A PK runs five minutes: end = startTime + 300000 ms.
                        Long endTime = livePkEntry.getStartTime() + 300000;
                        pk_time.setEndTime(endTime);
                        pk_time.setTicking(true);
                        LinkeReq linkeReq = new LinkeReq();
                        linkeReq.setAuthorId(userId + "");

                        // Copy for use inside the callbacks, since userId is reassigned above.
                        String finalUserId = userId;
                        HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                            @Override
                            protected void onError(ApiException error) {
                                ToastUtils.showToastCenter(error.getDisplayMessage());
                            }

                            @Override
                            protected void onSuccess(LineResp basicResp) {
                                // If the opponent is not yet followed, tapping follows them. If
                                // already followed, the button is hidden.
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
                                        // Opens the opponent's live room with their user id, then
                                        // closes this room.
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
                        setChatLayout(false);
                    }
                } catch (Exception ex) {
                    LoggerUtil.i2("错误捕捉：" + ex.getMessage());
                }
            } else if (recreationsDTO.getType().equals("topGoods")) {//发布新商品
                try {
                    GoodsInfo goodsInfo = GsonUtils.stringToObject(recreationsDTO.getData(), GoodsInfo.class);
                    showGoodsCard(goodsInfo);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (recreationsDTO.getType().equals("startLottery")) {
                try {
                    // Starting a draw drops the previous result, so a prize claim cannot pick up
                    // an old draw. endLottery clears prizeReq in turn, so these two branches leave
                    // only one of the pair set.
                    lotteryEntry = null;
                    prizeReq = GsonUtils.stringToObject(recreationsDTO.getData(), PrizeReq.class);
                    // Countdown end is startTime plus rainTime seconds. With rainTime 30 it ends
                    // at startTime + 30000.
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

                    // Only the first entry matching the logged-in user counts. It gets a success
                    // dialog. If no entry matches, the loop ends and the fail dialog below is
                    // shown.
                    for (LiveLotteryEntry.AudiencesDTO audiencesDTO : lotteryEntry.getLotteryers()) {
                        if (MMkvHelper.getInstance().getUserInfo().getUserId().equals(audiencesDTO.getUserId())) {


                            Bundle bundle = new Bundle();
                            LiveLuckyBagFragment LiveLuckyBag = new LiveLuckyBagFragment();
                            // Entries of type "20" get a title with the bean amount. Any other
                            // type is titled with the gift name.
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
                                    // Only the confirm button of a success dialog opens the gift
                                    // panel.
                                    if (type.equals(LuckyBagReq.type_success + "")) {
                                        showGiftPanel();
                                    }
                                }
                            });
                            try {
                                if (getSupportFragmentManager().e0("LiveLuckyBagFragment") == null) {
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().j();
                                    fragmentTransaction.e(LiveLuckyBag, "LiveLuckyBagFragment");
                                    fragmentTransaction.j();
                                } else {
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().j();
                                    fragmentTransaction.v(LiveLuckyBag);
                                    fragmentTransaction.j();
                                }
                                getSupportFragmentManager().a0();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // Returning here leaves showMenu, so recreation entries after this
                            // endLottery entry are not applied. The same happens after the fail
                            // dialog below.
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
                        if (getSupportFragmentManager().e0("LiveLuckyBagFragment") == null) {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().j();
                            fragmentTransaction.e(LiveLuckyBag, "LiveLuckyBagFragment");
                            fragmentTransaction.j();
                        } else {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().j();
                            fragmentTransaction.v(LiveLuckyBag);
                            fragmentTransaction.j();
                        }
                        getSupportFragmentManager().a0();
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

                    // The vote needs at least two options, because index 1 is read below. time is
                    // in seconds: with time 60 the vote ends at startTime + 60000. A vote already
                    // past its end is not shown.
                    Long endTime = votes.get(0).getStartTime() + votes.get(0).getTime() * 1000;
                    if (endTime >= System.currentTimeMillis()) {
                        voteLayout.setVisibility(View.VISIBLE);
                        isLiveStarted = true;
                        voteClock.setEndTime(endTime);
                        voteClock.setTicking(true);

                        // Labels start at 0% while the bar starts 1:1.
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
                    // Any visible connect dialog is closed before the anchor list is applied.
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
                        // Every anchor except this user is added to the view. An entry carrying
                        // this user's own id ends this user's link mic.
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
                    // Option names follow the map's key order. The first key feeds timeText and
                    // side A, the second priceText and side B. Fewer than two keys throws, and the
                    // entry is skipped.
                    Set<String> keys = map.keySet();
                    Object[] titles = keys.toArray();
                    double a = Double.valueOf(map.get(titles[0]) + "");
                    double b = Double.valueOf(map.get(titles[1]) + "");
                    LoggerUtil.i("a:" + a + "   b:" + b);
                    if (!(a == 0 && b == 0)) {
                        // Vote counts are cut to whole numbers before they reach the bar and the
                        // labels.
                        progressview.setProgressA((int) a);
                        progressview.setProgressB((int) b);
                        progressview.refresh();
                    } else {
                        progressview.setProgressA(1);
                        progressview.setProgressB(1);
                        progressview.refresh();
                    }
                    timeText.setText(titles[0] + ":" + ProgressView.percent((int) a) + "%");
                    priceText.setText(titles[1] + ":" + ProgressView.percent((int) b) + "%");
                } catch (Exception ex) {

                }
            } else if (recreationsDTO.getType().equals("Mute")) {
                try {
                    MuteUser user = GsonUtils.stringToObject(recreationsDTO.getData(), MuteUser.class);
                    // Both ids are compared as strings, so the stored id is turned into one first.
                    if (user.getUserId().equals(MMkvHelper.getInstance().getUserInfo().getUserId() + "")) {
                        Long endTime = Long.valueOf(user.getStartTime()) + user.getTime() * 1000;
                        // The mute counts as over 3 s before its real end. With time 60 the end is
                        // start+60000, and from start+57000 on the user is unmuted at once instead
                        // of getting a timer.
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
                    // For Block the entry data is the bare user id string.
                    if (userId.equals(MMkvHelper.getInstance().getUserInfo().getUserId())) {
                        onBlocked();
                    }
                } catch (Exception ex) {
                }
            }
        }


    }

    /**
     * Image span whose draw step centers the picture on the line's text rather than leaving it at
     * the position ImageSpan picks.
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
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Text middle is the baseline y plus the midpoint of ascent and descent; subtracting
            // half the drawable height centers it there. With y=40, ascent=-30, descent=8 and a
            // bounds bottom of 20, the middle is (80-22)/2=29 and transY is 29-10=19, so the image
            // spans 19 to 39.
            int transY = (y + y + fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
            // save and restore keep this translation from carrying over to later drawing on the
            // same canvas.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

}
