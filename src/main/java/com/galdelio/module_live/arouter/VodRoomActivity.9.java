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
import com.galdelio.module_live.R2;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.http.entries.LiveLotteryEntry;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.req.LuckyBagReq;
import com.galdelio.module_live.http.req.MuteUser;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagFragment;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressVoteView;
import com.galdelio.module_live.widget.ViewAnimator;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.zhangyf.gift.RewardLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Replay room screen. It reacts to system pushes for its own studio and to room listener
 * callbacks.
 */
@Route(path = "/module_live/VodRoom")
public class VodRoomActivity extends VodMainActivity
        implements
        IMLVBLiveRoomListener,
        ActionInterface {

    /**
     * Filled by ARouter from the "intent_url" extra. Every push is matched against this studio id.
     */
    @Autowired(name = "intent_url")
    String studioId;

    /**
     * Filled from "intent_url2", the same key used when switching to the PK opponent's room.
     */
    @Autowired(name = "intent_url2")
    String targetUserId;

    @BindView(R2.id.fl_goods_card)
    FrameLayout goods_card;

    @BindView(R2.id.show_sub)
    FrameLayout show_sub;

    @BindView(R2.id.tv_sub_use_id)
    TextView useridTxtSub;
    @BindView(R2.id.tv_sub_user_name)
    TextView usernameTxtSub;
    @BindView(R2.id.img_head_sub)
    ImageView imgHeadSub;
    @BindView(R2.id.reward_layout)
    RewardLayout rewardLayout;
    @BindView(R2.id.membersLayoutLeft)
    LinearLayout membersLayoutLeft;
    @BindView(R2.id.membersLayoutRight)
    LinearLayout membersLayoutRight;
    private LiveRoom liveStateHelper;
    private Timer timer2;
    private List<AnchorInfo> anchors = new ArrayList<>();
    private List<VoteSendReq.VotesDTO> votes;
    private LiveSettingEntry liveSetting;

    private PrizeReq prizeReq;
    @BindView(R2.id.mRedLayout)
    FallingLayout mFallingLayout;
    @BindView(R2.id.lottery)
    ClockView lottery;
    @BindView(R2.id.img_bag)
    ImageView img_bag;

    @BindView(R2.id.luckyBag)
    RelativeLayout luckyBag;

    @BindView(R2.id.pk_view)
    RelativeLayout pk_view;
    @BindView(R2.id.pkview)
    ImageView pkview;
    @BindView(R2.id.fans_sub)
    TextView fansSub;
    @BindView(R2.id.count)
    TextView count;
    @BindView(R2.id.progressview)
    ProgressView progressview;
    @BindView(R2.id.pk_a)
    TextView pkA;
    @BindView(R2.id.pk_b)
    TextView pkB;
    @BindView(R2.id.progressPkView)
    ProgressVoteView progressPkView;
    @BindView(R2.id.pk_time)
    ClockView pk_time;
    private LiveLotteryEntry lotteryEntry;
    public VideoView videoView2;

    private LinearLayout voteLayout;
    private ClockView voteClock;
    private TextView timeText;

    private TextView priceText;

    private int anchorId;

    private MicSeatManager linkMicController;

    private Button actionButton;

    private boolean isLiveStarted;

    private boolean flagH;

    private boolean muted;

    boolean isPlaying;
    int lastIndex;
    boolean dialogPending;
    private boolean connecting;
    private String myUserId;
    private String extraText;
    boolean isShopping;
    CustomerDialogForLiveNew customerDialog;
    private long enterTime;


    /**
     * Runs on the Timer's own thread. It checks the wall clock on every tick, so the end moment
     * depends on fallingEndTime, not on how many ticks have passed.
     */
    private class RainTimerTask extends TimerTask {
        @Override
        public void run() {
            elapsedTicks++;
            long now = System.currentTimeMillis();
            if (now >= fallingEndTime) {
                cancelTimer();
                // 倒计时结束后执行的操作
                mFallingLayout.pauseSpawning();
                mFallingLayout.release();
                showCustomerDialog();
            }
        }
    }

    /**
     * Same pattern as the rain task. Once speakEndTime passes, the timer is cancelled and the user
     * may speak again.
     */
    private class SpeakCooldownTask extends TimerTask {
        @Override
        public void run() {
            lastRefreshTime++;
            long now = System.currentTimeMillis();
            if (now >= speakEndTime) {
                cancelPendingTask();
                // 禁言结束，恢复发言
                muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }
    }

    /**
     * Handles system pushes for this room by type: audience count, top three, red-packet rain,
     * votes, mic link, PK, pinned goods, lottery, gifts, mute, block, admin role and end of live.
     */
    @Override
    public void onRecvSystem(Map data) {

        try {
            // A message without a type throws at the first equals. The outer catch absorbs it.
            final String type = (String) data.get("type");
            // Pushes for other studios are dropped. String.valueOf lets a numeric or missing
            // studioId be compared as text instead of failing a cast.
            if (String.valueOf(data.get("studioId")).equals(studioId)){//判断直播间频道是否一致
                if (type.equals("pushPeopele")) {
                    String data2 = String.valueOf(((Map) data.get("data")).get("peopleNum"));
                    count.setText(NumberFormatUtils.formatNum(Long.valueOf(data2), false));
                } else if (type.equals("TopThree")) {
                    List<LiveSettingEntry.AudiencesDTO> datas = GsonUtils.stringToList(GsonUtils.objectToString((List) data.get("data")), LiveSettingEntry.AudiencesDTO.class);
                    liveSetting.setAudiences(datas);
                    refreshTopThree(); // 刷新显示
                }else if(type.equals("OredEnvelopeRain")){//红包
                    mFallingLayout.pauseSpawning();
                    mFallingLayout.release();
                    // Any rain still running is stopped and released before the new one starts, so
                    // two rains never overlap in the layout.
                    mFallingLayout.startRain(-1);
                    Map map = (Map) data.get("data");
                    // The rain ends at startTime plus rainTime seconds plus a 3,000 ms margin.
                    // With startTime 1,000,000 and rainTime 10, the end is 1,000,000+10,000+3,000
                    // = 1,013,000.
                    scheduleRain(Long.valueOf(map.get("startTime") + "") + Long.valueOf(map.get("rainTime") + "")*1000 + 3000);
                    // These flags are reset for every new rain so that its state does not carry
                    // over from the previous one.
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
                        // Vote time is in seconds. With start 1,000,000 and time 60, the vote ends
                        // at 1,060,000. An already expired vote leaves the layout hidden.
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

                            // Needs at least two vote entries. Entry 0 labels timeText and entry 1
                            // labels priceText, both starting at 0%.
                            timeText.setText(votes.get(0).getVoteName() + ":" + ProgressView.percent(0) +"%");
                            priceText.setText(votes.get(1).getVoteName() + ":" + ProgressView.percent(0) +"%");

                        }

                    } catch (Exception e) {
                    }
                }else if(type.equals("Dialogue")){//对话
                    try {

                        List<AnchorInfo> datas = GsonUtils.stringToList(GsonUtils.objectToString((List) data.get("data")), AnchorInfo.class);
                        LoggerUtil.i(datas.toString());
                        // An empty Dialogue list means the current mic partner left, so the first
                        // tracked anchor is reported as exiting.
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
                        // The chat is hidden and the PK bar starts at 1:1 until the first showPk
                        // brings real scores.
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
                        // Member rankings are cleared and the PK clock is stopped. flagH is reset
                        // so the next showPk sets everything up again.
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
                    try {
                        pk_view.setVisibility(View.VISIBLE);
                        membersLayoutLeft.setVisibility(View.VISIBLE);
                        membersLayoutRight.setVisibility(View.VISIBLE);
                        show_sub.setVisibility(View.VISIBLE);
                        LivePkEntry entry = GsonUtils.stringToObject(GsonUtils.objectToString((Map) data.get("data")), LivePkEntry.class);
                        String fanId = "";
                        // Our own studio is always drawn on the left (A side), whether it
                        // initiated or accepted the PK. The opponent goes on the right. fanId
                        // takes the opponent's id with its first two characters dropped.
                        if (studioId.equals(entry.getInitiate())){

                            fanId = entry.getAccept().substring(2);

                            showLeftMembers(entry.getInitiateRankings());
                            showRightMembers(entry.getAcceptRankings());

                            // The results arrive as text. A non-numeric result makes
                            // Integer.valueOf throw, which is logged by the catch below.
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


                        // flagH makes the PK setup run once per PK: the five-minute clock, the
                        // follow lookup and the click handlers. Later showPk messages only refresh
                        // scores and rankings. endPk resets the flag so the next PK sets up again.
                        // The end time is startTime plus 300,000 ms; a start of 1,000,000 ends at
                        // 1,300,000.
                        if(!flagH) {
                            flagH = true;
                            Long endTime = entry.getStartTime() + 5 * 60 * 1000;
                            setChatLayout(false);
                            pk_time.setEndTime(endTime);
                            pk_time.setTicking(true);
                            ViewAnimator.fadeAndScaleOut(pkview, false);

                            // fanId is assigned in two branches, so it is not effectively final.
                            // The copy lets the anonymous subscriber and click listeners capture
                            // it.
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
                                                // The follow action is attached only when the user
                                                // does not already follow the opponent. Otherwise
                                                // the follow button is hidden.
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
                                                        // prepareSwitchRoom runs before navigating. This
                                                        // activity then finishes, so only the opponent's
                                                        // room stays open. "intent_url2" is the same key
                                                        // that fills targetUserId.
                                                        prepareSwitchRoom();
                                                        Bundle bundle2 = new Bundle();
                                                        bundle2.putString("intent_url2", authorCopy+"");
                                                        ARouter.getInstance().build("/module_live/LiveRoom")
                                                                .with(bundle2)
                                                                .navigation();
                                                        VodRoomActivity.this.finish();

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


                }else if(type.equals("topGoods")){

                    try {
                        goods_card.setVisibility(View.VISIBLE);
                        showGoodsCard(GsonUtils.stringToObject(GsonUtils.objectToString((Map) data.get("data")), GoodsInfo.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else if(type.equals("startLottery")){//抽奖开始

                    try {
                        // The previous result is cleared when a new lottery starts, so a detail
                        // click cannot claim an old prize.
                        lotteryEntry = null;
                        prizeReq = GsonUtils.stringToObject(GsonUtils.objectToString((Map) data.get("data")), PrizeReq.class);

                    // rainTime is in seconds. With start 1,000,000 and rainTime 30, the clock runs
                    // to 1,030,000.
                    Long endTime = prizeReq.getStartTime() + prizeReq.getRainTime()*1000;

                    lottery.setEndTime(endTime);
                    lottery.setTicking(true);
                    ViewAnimator.showAndFloat(img_bag);
                    luckyBag.setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                    }

                }else if(type.equals("endLottery")){//抽奖结束

                    try {

                        // The pending prize is dropped and the bag hidden before the result is
                        // parsed. A parse failure still leaves the bag closed.
                        prizeReq = null;
                        luckyBag.setVisibility(View.GONE);
                        lotteryEntry = GsonUtils.stringToObject(GsonUtils.objectToString((Map) data.get("data")), LiveLotteryEntry.class);
                        lottery.setTicking(false);
                        LoggerUtil.i2(""+MMkvHelper.getInstance().getUserInfo().getUserId());
                        List<LiveLotteryEntry.AudiencesDTO> list = lotteryEntry.getLotteryers();
                        // Only the first entry matching the current user gets the win dialog; the
                        // return then skips the fail dialog. If no entry matches, the fail dialog
                        // below is shown.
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
                                        // Only status "2" opens the gift panel after confirming.
                                        // In the fail dialog, confirming always opens it.
                                        if(status.equals("2")){
                                            showGiftPanel();
                                        }
                                    }
                                });
                                try {
                                    // The tag check keeps a second LiveLuckyBagFragment from being
                                    // added while one with that tag exists.
                                    if (getSupportFragmentManager().findFragmentByTag("LiveLuckyBagFragment") == null) { //判断当前是否存在该tag的fragment
                                        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
                                        mTransaction.add(liveLuckyBagFragment, "LiveLuckyBagFragment");
                                        mTransaction.j();
                                    } else {
                                        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
                                        mTransaction.v(liveLuckyBagFragment);//显示当前fragment
                                        mTransaction.j();
                                    }
                                    getSupportFragmentManager().a0();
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
                                mTransaction.j();
                            } else {
                                FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
                                mTransaction.v(liveLuckyBagFragment);//显示当前fragment
                                mTransaction.j();
                            }
                            getSupportFragmentManager().a0();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                    }


                }else if(type.equals("ShowVote")){//显示投票
                    try {
                        Map mapss = (Map) data.get("data");
                        Set set = mapss.keySet();
                        // The first two keys of the map are the option names and their values are
                        // the counts. Label and bar side follow the map's iteration order. Counts
                        // are truncated to int.
                        double a = Double.valueOf(mapss.get(set.toArray()[0]) + "");
                        double b = Double.valueOf(mapss.get(set.toArray()[1]) + "");
                        LoggerUtil.i("a:" + a + "   b:" + b);
                        // If both counts are zero, 1:1 is shown, so the bar is split evenly before
                        // anyone votes. The same rule applies at vote and PK start.
                        if(a==0 && b==0){
                            progressview.setProgressA(1);
                            progressview.setProgressB(1);
                            progressview.refresh();
                        }else{
                            progressview.setProgressA((int)a);
                            progressview.setProgressB((int)b);
                            progressview.refresh();
                        }

                        timeText.setText(set.toArray()[0] + ":" + ProgressView.percent((int) a) +"%");
                        priceText.setText(set.toArray()[1] + ":" + ProgressView.percent((int) b) +"%");

                    } catch (Exception e) {

                    }

                }else if(type.equals("EndVote")){//投票结束
                    // The vote clock is stopped before the layout is hidden and reset.
                    isLiveStarted = false;
                    voteClock.setTicking(false);

                    voteLayout.setVisibility(View.GONE);
                    resetVote();

                }else if(type.equals("Gift")){//展示礼物

                    try {

                        GiftReq giftBean = GsonUtils.stringToObject(GsonUtils.objectToString((Map) data.get("data")), GiftReq.class);
                        // The gift id and count are parsed as floats and cast to int. "3" becomes
                        // 3 and "3.7" becomes 3. Non-numeric text throws and the gift is skipped.
                        float rank = Float.parseFloat(giftBean.getMkGift().getId());
                        float viewCount = Float.parseFloat(giftBean.getNum());
                        liveStateHelper.setGiftImage(giftBean.getMkGift().getGiftUrl());
                        liveStateHelper.setSummary(giftBean.getMkGift().getName());
                        liveStateHelper.setRank((int) rank);
                        // The holder's fields carry gift data under their own names: tag holds the
                        // username, title holds the avatar and viewCount holds the user id.
                        liveStateHelper.setTag(giftBean.getCurrentUser().getUsername());
                        liveStateHelper.setTitle(giftBean.getCurrentUser().getAvatar());
                        liveStateHelper.setViewCount(giftBean.getCurrentUser().getUserId());
                        liveStateHelper.setCount((int) viewCount);
                        liveStateHelper.setStartTime(2700L);

                        // RewardLayout changes views, so it is driven on the main thread. The null
                        // check covers a binding that is no longer there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (rewardLayout != null) {
                                    rewardLayout.r(liveStateHelper);
                                    rewardLayout.z(liveStateHelper, 2000);
                                }
                            }
                        });

                        giftBean.getCurrentUser().getUserId();
                        MMkvHelper.getInstance().getUserInfo().getUserId();
                    } catch (Exception e) {
                    }

                }else if(type.equals("Mute")){//禁言
                    try {

                        MuteUser muteUser = GsonUtils.stringToObject(GsonUtils.objectToString((Map) data.get("data")), MuteUser.class);
                        // The user id is compared as text ("" + id), so a numeric id still matches
                        // the string in the message.
                        if (muteUser.getUserId().equals(""+MMkvHelper.getInstance().getUserInfo().getUserId())) {
                            muted = true;
                            // 计算结束时间（毫秒）
                            Long startTime = Long.valueOf(muteUser.getStartTime());
                            // Mute time is given in seconds. With start 1,000,000 and time 60, the
                            // end is 1,060,000. From 1,057,000 on, the mute is lifted at once and
                            // no timer is scheduled.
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
                    try {

                        // For Block, Manage and ManageDel, the data is the bare target user id.
                        if (String.valueOf(data.get("data")).equals(""+MMkvHelper.getInstance().getUserInfo().getUserId())) {
                            onBlocked();
                        }
                    } catch (Exception e) {
                    }
                }else if(type.equals("Manage")){//设置管理员
                    try {

                        if (String.valueOf(data.get("data")).equals(""+MMkvHelper.getInstance().getUserInfo().getUserId())) {
                            // The admin role is held in PlayerUrlHolder.playUrl: "staff" while
                            // granted, "" once removed.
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
                    // Only the second button ("马上退出") closes the room. The dialog is dismissed
                    // either way.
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
     * An ImageSpan that draws its image centred on the line's text instead of sitting on the
     * baseline.
     */
    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centres the image on the text's vertical middle rather than on the baseline. For
            // example, with baseline y=50, ascent -40 and descent 10, the text middle is
            // (60+10)/2=35. A drawable whose bottom is 20 is shifted up by 10, so it is drawn at
            // 25 and spans 25..45.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;

            // save/restore keeps the translation from affecting later drawing on the same canvas.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }


}
