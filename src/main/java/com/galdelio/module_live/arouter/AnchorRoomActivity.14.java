package com.galdelio.module_live.arouter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.dialog.GoodsInfo;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.req.LiveLimitBean;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.util.RandomUtil;
import com.galdelio.module_live.widget.ViewAnimator;
import com.galdelio.module_live.widget.Livedialognew.anchor.AnchorLuckyBagDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserManagerDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserOnlineDialog;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressView2;
import com.galdelio.module_live.widget.ProgressVoteView;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.zhangyf.gift.RewardLayout;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import org.json.JSONObject;

/**
 * The anchor's live room screen, reached by this ARouter path. On top of camera pushing it reacts
 * to room pushes: head count, votes, PK, lottery, red-envelope rain, gifts, gift tasks and time
 * limits.
 */
@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {


    @BindView(R2.id.vote)
    LinearLayout vote;
    @BindView(R2.id.giftA)
    ImageView giftA;
    @BindView(R2.id.giftB)
    ImageView giftB;
    @BindView(R2.id.voteA)
    TextView voteA;
    @BindView(R2.id.voteB)
    TextView voteB;
    @BindView(R2.id.voteTime)
    ClockView voteTime;
    @BindView(R2.id.lottery2)
    ClockView lottery2;
    @BindView(R2.id.progressview)
    ProgressView2 progressview;
    @BindView(R2.id.img_bag)
    ImageView img_bag;
    @BindView(R2.id.lottery)
    ClockView lottery;
    @BindView(R2.id.count)
    TextView count;
    @BindView(R2.id.liveStatus)
    ImageView live_status;
    @BindView(R2.id.live_coupon)
    ImageView live_coupon;
    @BindView(9633)
    ViewFlipper viewFliper;
    @BindView(R2.id.rainlayout)
    FallingLayout mFallingLayout;
    @BindView(R2.id.luckyBag)
    RelativeLayout luckyBag;
    @BindView(R2.id.luckyBag2)
    RelativeLayout luckyBag2;
    @BindView(R2.id.goods_card)
    FrameLayout goods_card;
    @BindView(R2.id.membersLayout_left)
    LinearLayout membersLayoutLeft;
    @BindView(R2.id.membersLayout_right)
    LinearLayout membersLayoutRight;

    @BindView(R2.id.show_sub)
    FrameLayout show_sub;
    @BindView(8601)
    ProgressVoteView progressPkView;
    @BindView(R2.id.progress_view_left)
    TextView progressViewLeft;
    @BindView(R2.id.progress_view_right)
    TextView progressViewRight;
    @BindView(R2.id.resultVote)
    TextView resultVote;
    @BindView(8109)
    RewardLayout rewardLayout;
    @BindView(8110)
    RewardLayout rewardLayoutForHeart;



    @BindView(R2.id.live_countdown_minute_layout)
    LinearLayout live_countdown_minute_layout;
    @BindView(R2.id.live_countdown_minute)
    TextView live_countdown_minute;
    @BindView(R2.id.live_countdown_second_layout)
    LinearLayout live_countdown_second_layout;
    @BindView(R2.id.live_countdown_second)
    TextView live_countdown_second;

    @BindView(R2.id.pk_view)
    RelativeLayout pk_view;
    @BindView(R2.id.pk_icon)
    ImageView pk_icon;
    @BindView(R2.id.pk_time)
    ClockView pk_time;
    @BindView(R2.id.live_paiHang)
    RelativeLayout live_paiHang;


    private PrizeReq prizeRequest;
    private List<VoteSendReq.VotesDTO> votes;
    Map<String, GiftBean> giftMap;
    private List<AnchorInfo> anchorList;
    private LiveSettingEntry liveSetting;
    String roomId;

    /**
     * Last showPk message, with pkid and possibly accelerateURL added to its data.
     */
    private Map extraParams;
    private LivePkEntry pkEntry;
    private String audienceCount;
    String avatarUrl;

    View contentView;
    View rootView;
    TextView leftLabel;
    TextView popularAllNum;
    TextView textC;
    TextView textD;
    private PopOrWishGiftBean.DataDTO popularGiftData;
    private PopOrWishGiftBean.DataDTO wishGiftData;
    private boolean isAudioOnly;
    private boolean isPking;
    private boolean isLiveStarted;
    private LiveUserOnlineDialog userOnlineDialog;
    private LiveUserManagerDialog userManagerDialog;
    /**
     * Shared, mutable object refilled for each incoming gift before it is posted to the reward
     * layouts.
     */
    private LiveRoom currentGiftBean;
    /**
     * Accept id followed by initiate id, the reverse of pkid.
     */
    private String pkId2;
    private String pkUserId;
    boolean finished;
    boolean statusFlag;
    /**
     * Latest online count; it stays 0 until a head-count push carries a value.
     */
    private long peopleCount = 0;
    AnchorInfo anchorInfo;
    private boolean destroyed;
    AnchorLuckyBagDialog luckyBagDialog;
    boolean liveStarted;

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
                userOnlineDialog.setOnlineCount(audienceCount);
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
                    liveStarted = true;
                    luckyBag2.setVisibility(View.VISIBLE);
                    List<VoteSendReq.VotesDTO> strings = GsonUtils.stringToList(GsonUtils.objectToString((List) system.get("data")), VoteSendReq.VotesDTO.class);
                    votes = strings;
                    LoggerUtil.i(votes.toString());
                    // For example, a start of 1,000,000 ms and a time of 60 s end at 1,060,000 ms.
                    // If that moment has passed, the panel stays hidden, but liveStarted and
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
                        voteA.setText(votes.get(0).getVoteName() + ":" + ProgressView.percent(0) + "%");
                        voteB.setText(votes.get(1).getVoteName() + ":" + ProgressView.percent(0) + "%");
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
                                progressViewLeft.setText(pkEntry.getAcceptResult().toString());
                                progressViewRight.setText(pkEntry.getInitiateResult().toString());
                            }
                            progressPkView.refresh();
                            progressViewLeft.setText(pkEntry.getAcceptResult().toString());
                            progressViewRight.setText(pkEntry.getInitiateResult().toString());


                        } else {
                            progressViewLeft.setText(pkEntry.getAcceptResult().toString());
                            progressViewRight.setText(pkEntry.getInitiateResult().toString());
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
                    voteA.setText(set.toArray()[0] + ":" + ProgressView.percent((int) percentage1) + "%");
                    voteB.setText(set.toArray()[1] + ":" + ProgressView.percent((int) percentage2) + "%");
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
                                    rewardLayout.r(currentGiftBean);
                                    rewardLayout.z(currentGiftBean, 2000);
                                }
                                if (rewardLayoutForHeart != null) {
                                    rewardLayoutForHeart.r(currentGiftBean);
                                    rewardLayoutForHeart.z(currentGiftBean, 2000);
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

    /**
     * Holds the latest seconds-limit timer started by a "limit" push.
     */
    private CountDownTimer countDownTimer = null;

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
}
