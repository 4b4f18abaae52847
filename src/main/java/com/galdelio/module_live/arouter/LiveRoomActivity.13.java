package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatEditText;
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
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.actionsheet.AnchorPwdSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.GoodsInfo;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.bean.RewardGiftBean;
import com.galdelio.module_live.event.TagEvent;
import com.galdelio.module_live.http.entries.LiveLotteryEntryForNew;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.req.LuckyBagReq;
import com.galdelio.module_live.http.req.MakeReserveReq;
import com.galdelio.module_live.http.req.MuteUser;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagFragment;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserCouponDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserManagerDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserOnlineDialog;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressView2;
import com.galdelio.module_live.widget.ProgressVoteView;
import com.galdelio.module_live.widget.ViewAnimator;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.zhangyf.gift.RewardLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Viewer-side live room. It reacts to the system pushes of the studio given by intent_url.
 */
@Route(path = "/module_live/LiveRoom")
public class LiveRoomActivity extends LiveMainActivity implements IMLVBLiveRoomListener, ActionInterface {

    /******************* view ********************/
    @BindView(8859)
    LinearLayout membersLayoutLeft;
    @BindView(8870)
    LinearLayout membersLayoutRight;
    @BindView(8614)
    ProgressView2 progressview;
    @BindView(8601)
    ProgressVoteView progressPkView;
    @BindView(8611)
    TextView progressViewLeft;
    @BindView(8612)
    TextView progressViewRight;
    @BindView(8550)
    ImageView pk_icon;
    @BindView(8552)
    RelativeLayout pk_view;
    @BindView(8553)
    ImageView pkview;
    @BindView(9074)
    FrameLayout show_sub;
    @BindView(7622)
    ImageView img_bag;
    @BindView(7807)
    ImageView jiami_empty_layout;
    @BindView(7950)
    RelativeLayout live_coupon;
    @BindView(7964)
    RelativeLayout live_paiHang;
    @BindView(7978)
    RelativeLayout live_status;
    @BindView(9593)
    FallingLayout mFallingLayout;
    @BindView(8109)
    RewardLayout rewardLayout;
    @BindView(8110)
    RewardLayout rewardLayoutForHeart;
    @BindView(7368)
    ImageView giftA;
    @BindView(7369)
    ImageView giftB;
    @BindView(9679)
    TextView voteA;
    @BindView(9680)
    TextView voteB;
    /**********
     * 自定义的模块
     *****************/
    @BindView(8156)
    RelativeLayout luckyBag;
    @BindView(8157)
    RelativeLayout luckyBag2;
    @BindView(9678)
    LinearLayout vote;
    @BindView(8551)
    ClockView pk_time;
    @BindView(8153)
    ClockView lottery;
    @BindView(8154)
    ClockView lottery2;
    @BindView(9681)
    ClockView voteTime;
    @BindView(6981)
    TextView count;
    @BindView(6982)
    TextView countNumber;

    @BindView(7264)
    TextView fansSub;
    @BindView(9588)
    TextView usernameTxtSub;
    @BindView(9585)
    TextView useridTxtSub;
    /******************* data ********************/
    private long peopleCount = 0L;
    private String peopleNumText;
    /******************* logic ********************/
    int currentPage = 0;
    private List<AnchorInfo> anchorInfoList = new ArrayList<>();
    /******************* 数据区 ********************/
    private boolean muted;
    boolean voteStarted;
    /**
     * Set by the first showPk and cleared by endPk.
     */
    private boolean pkStarted;
    private List<VoteSendReq.VotesDTO> voteList;//投票的数据源
    private PrizeReq prizeReq;//抽奖
    @BindView(8800)
    TextView resultVote;
    private LiveSettingEntry liveSetting;
    private LiveUserManagerDialog userManagerDialog;
    private LiveUserOnlineDialog userOnlineDialog;
    private LoadingDialog loadingDialog;
    private boolean stateFlag;
    private int stateIndex;
    Map<String, GiftBean> giftMap;
    /**
     * Reset when a red-envelope rain starts.
     */
    boolean isFollowed;
    int currentSeat;
    private RewardGiftBean currentGiftBean;
    boolean isLoopRain;

    //核心参数
    @Autowired(name = "intent_url")
    String intentUrl;

    /**
     * Receives the opponent id when this room is reopened from a PK avatar tap.
     */
    @Autowired(name = "intent_url2")
    String userId;

    /**
     * Set when a vote panel is shown and cleared by EndVote.
     */
    private boolean isLoading;


    @BindView(R2.id.viewFliper)
    ViewFlipper viewFliper;

    View popularGiftView, wishGiftView;
    TextView popularNowText, popularMaxText, wishNowText, wishMaxText;
    private PopOrWishGiftBean.DataDTO popGiftData, wishGiftData;


    @BindView(R2.id.img_head_sub)
    ImageView imgHeadSub;

    @BindView(R2.id.goods_card)
    FrameLayout goods_card;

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
                userOnlineDialog.setOnlineCount(peopleNumText);
            } else if (type.equals("TopThree")) {
                List<LiveSettingEntry.AudiencesDTO> audiencesDTO = GsonUtils.stringToList(GsonUtils.objectToString((List) map.get("data")), LiveSettingEntry.AudiencesDTO.class);
                liveSetting.setAudiences(audiencesDTO);
                showAudienceAvatars();
            } else if (type.equals("OredEnvelopeRain")) {
                // Stopping and clearing before restarting keeps views from an earlier rain off the
                // screen.
                mFallingLayout.stopFalling();
                mFallingLayout.clearFallingViews();
                mFallingLayout.startFalling(-1);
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
                mFallingLayout.stopFalling();
                mFallingLayout.clearFallingViews();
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
                        voteA.setText("" + voteList.get(0).getVoteName() + ":" + ProgressView.percent(0) + "%");
                        voteB.setText("" + voteList.get(1).getVoteName() + ":" + ProgressView.percent(0) + "%");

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
                                // Unlike the rankings, the scores are not swapped by role.
                                // Progress A and the left label always take the accept result;
                                // progress B and the right label always take the initiate result.
                                progressPkView.setProgressA(entry.getAcceptResult().intValue());
                                progressPkView.setProgressB(entry.getInitiateResult().intValue());
                                progressViewRight.setText(entry.getInitiateResult().toString());
                                progressViewLeft.setText(entry.getAcceptResult().toString());
                            }
                            progressPkView.refresh();
                            progressViewRight.setText(entry.getInitiateResult().toString());
                            progressViewLeft.setText(entry.getAcceptResult().toString());
                        } else {
                            progressViewRight.setText(entry.getInitiateResult().toString());
                            progressViewLeft.setText(entry.getAcceptResult().toString());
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
                g.c.b.f_2 gsonSerializer = new g.c.b.f_2();
                try {
                    // The prize is cleared and the bag hidden before parsing, so both happen even
                    // when the payload is malformed.
                    prizeReq = null;
                    luckyBag.setVisibility(View.GONE);
                    map.get("data").toString();
                    LiveLotteryEntryForNew lotteryEntry = GsonUtils.stringToObject(gsonSerializer.t(map.get("data")), LiveLotteryEntryForNew.class);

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
                                if (getSupportFragmentManager().e0("LiveLuckyBagFragment") == null) {
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().j();
                                    fragmentTransaction.e(luckyBagFragment, "LiveLuckyBagFragment");
                                    fragmentTransaction.j();
                                } else {
                                    FragmentTransaction ft = getSupportFragmentManager().j();
                                    ft.v(luckyBagFragment);
                                    ft.j();
                                }
                                getSupportFragmentManager().a0();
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
                                if (getSupportFragmentManager().e0("LiveLuckyBagFragment") == null) {
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().j();
                                    fragmentTransaction.e(luckyBagFragment, "LiveLuckyBagFragment");
                                    fragmentTransaction.j();
                                } else {
                                    FragmentTransaction ft = getSupportFragmentManager().j();
                                    ft.v(luckyBagFragment);
                                    ft.j();
                                }
                                getSupportFragmentManager().a0();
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
                    voteA.setText(keys.toArray()[0] + ":" + ProgressView.percent((int) a) + "%");
                    voteB.setText(keys.toArray()[1] + ":" + ProgressView.percent((int) b) + "%");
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
                            rewardLayout.r(currentGiftBean);
                            rewardLayout.z(currentGiftBean, 2000L);
                        }
                        if (rewardLayoutForHeart != null) {
                            rewardLayoutForHeart.r(currentGiftBean);
                            rewardLayoutForHeart.z(currentGiftBean, 2000L);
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
                            if (getSupportFragmentManager().e0("liveUserCouponDialog") == null) {
                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().j();
                                fragmentTransaction.e(userCouponDialog, "liveUserCouponDialog");
                                fragmentTransaction.j();
                            } else {
                                FragmentTransaction ft = getSupportFragmentManager().j();
                                ft.v(userCouponDialog);
                                ft.j();
                            }
                            getSupportFragmentManager().a0();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else if ("popularGift".equals(type)) {
                Map<String, Object> dataMap = (Map<String, Object>) map.get("data");

                String s = GsonUtils.objectToString(map);
                JSONObject object = new JSONObject(s);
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

                String s = GsonUtils.objectToString(map);
                JSONObject object = new JSONObject(s);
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
                String s = GsonUtils.objectToString(map);
                JSONObject object = new JSONObject(s);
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
                String s = GsonUtils.objectToString(map);
                JSONObject object = new JSONObject(s);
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


}
