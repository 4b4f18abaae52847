package com.galdelio.module_live.arouter.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.arouter.PlayerUrlHolder;
import com.galdelio.module_live.event.BooleanEvent;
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
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressView2;
import com.galdelio.module_live.widget.ProgressVoteView;
import com.galdelio.module_live.widget.ViewAnimator;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagFragment;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserCouponDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserManagerDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserOnlineDialog;
import com.galdelio.module_live.widget.popup.LivePopup;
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
 * Live room screen for viewers. onRecvSystem dispatches server push messages by their "type"
 * field, and each branch updates its own part of the overlay.
 */
public class LiveFragement extends LivePlayerFragment implements
        IMLVBLiveRoomListener, ActionInterface {
    private String anchorName;
    private List<AnchorInfo> dialogueAnchors;
    View popularGiftView;
    private LivePopup livePopup;
    View wishGiftView;
    private boolean isConnecting;
    TextView popularNowText;
    TextView popularMaxText;
    private Button actionButton;
    TextView wishNowText;
    TextView wishMaxText;
    private LivePkEntry pkEntry;
    LiveLuckyBagFragment luckyBagFragment;
    private LiveUserManagerDialog userManagerDialog;
    private LiveUserOnlineDialog userOnlineDialog;
    private LiveSettingEntry liveSetting;
    long firstClickTime;
    @BindView(6981)
    TextView count;
    @BindView(6982)
    TextView countNumber;
    boolean isShowingGift;
    private List<VoteSendReq.VotesDTO> votes;
    @BindView(7264)
    TextView fansSub;
    @BindView(7368)
    ImageView giftA;
    @BindView(7369)
    ImageView giftB;
    @BindView(7431)
    FrameLayout goods_card;
    @BindView(7618)
    ImageView imgHeadSub;
    @BindView(7622)
    ImageView img_bag;
    @BindView(7807)
    ImageView jiami_empty_layout;
    private PrizeReq prizeReq;
    ChatListView chatListView;
    @BindView(7950)
    RelativeLayout live_coupon;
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
    @BindView(9593)
    FallingLayout mFallingLayout;
    @BindView(8859)
    LinearLayout membersLayoutLeft;
    @BindView(8870)
    LinearLayout membersLayoutRight;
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
    @BindView(8800)
    TextView resultVote;
    @BindView(8109)
    RewardLayout rewardLayout;
    @BindView(8110)
    RewardLayout rewardLayoutForHeart;
    @BindView(9074)
    FrameLayout show_sub;
    private boolean isLive;
    @Autowired(name = "intent_url")
    String studioId;
    @BindView(9585)
    TextView useridTxtSub;
    @BindView(9588)
    TextView usernameTxtSub;
    @Autowired(name = "intent_url2")
    String intentUrl2;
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
    private boolean muted;
    private PopOrWishGiftBean.DataDTO popGiftData;
    private PopOrWishGiftBean.DataDTO wishGiftData;
    private int pageIndex;
    private String chatRoomId;
    /**
     * Set from the online count in pushPeopele messages.
     */
    private long elapsedTime = 0L;
    private List<AnchorInfo> anchorList = new ArrayList<>();
    private int linkMode = 2;
    private boolean isLoading;
    int pkMode;
    Map<String, GiftBean> giftMap;
    boolean isVoting;
    int ledouCount;
    private LiveRoom currentGift;
    boolean envelopeRainActive;
    @SuppressLint("NewApi")
    private Handler handler;

    /**
     * The banner item must be a String URL. It is loaded with a corner radius of 12.
     */
    private class BannerImageLoader extends com.xw.banner.g.a {
        @Override
        public void displayImage(Context context, Object o, ImageView imageView) {
            GlideUtil.getInstance().loadRoundImage(imageView, (String) o, 12);
        }
    }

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
                userOnlineDialog.setOnlineCount(chatRoomId);
            } else if (type.equals("TopThree")) {
                // The list is written back to JSON and read as AudiencesDTO. liveSetting must
                // already be loaded, and the avatars are redrawn from it.
                List list = com.galdelio.library_base.utils.GsonUtils.stringToList(com.galdelio.library_base.utils.GsonUtils.objectToString((List) map.get("data")), LiveSettingEntry.AudiencesDTO.class);
                liveSetting.setAudiences(list);
                showAudienceAvatars();
            } else if (type.equals("OredEnvelopeRain")) {
                // The running rain is stopped and cleared first, so a repeated rain message starts
                // from an empty layout rather than adding to the old drops.
                mFallingLayout.stopRain();
                mFallingLayout.clearRain();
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
                mFallingLayout.stopRain();
                mFallingLayout.clearRain();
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
                        voteA.setText(votes.get(0).getVoteName() + ":" + ProgressView.percent(0) + "%");
                        voteB.setText(votes.get(1).getVoteName() + ":" + ProgressView.percent(0) + "%");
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
                                // Both roles map the bar the same way. A and the left label show
                                // the accepting side's score; B and the right label show the
                                // initiating side's score.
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
                g.c.b.f_2 gsonSerializer = new g.c.b.f_2();
                try {
                    // Any result popup still held in the field is closed before the new result is
                    // handled.
                    if (luckyBagFragment != null) {
                        luckyBagFragment.dismiss();
                    }
                    prizeReq = null;
                    luckyBag.setVisibility(View.GONE);
                    map.get("data").toString();
                    LiveLotteryEntryForNew livePrizeEntry = GsonUtils.stringToObject(gsonSerializer.t(map.get("data")), LiveLotteryEntryForNew.class);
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
                                    beginTransaction.j();
                                } else {
                                    FragmentTransaction beginTransaction = getParentFragmentManager().beginTransaction();
                                    beginTransaction.v(luckyBagFragment);
                                    beginTransaction.j();
                                }
                                getParentFragmentManager().a0();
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
                                    beginTransaction.j();
                                } else {
                                    FragmentTransaction beginTransaction = getParentFragmentManager().beginTransaction();
                                    beginTransaction.v(luckyBagFragment);
                                    beginTransaction.j();
                                }
                                getParentFragmentManager().a0();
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
                    voteA.setText(keys.toArray()[0] + ":" + ProgressView.percent((int) voteCountA) + "%");
                    voteB.setText(keys.toArray()[1] + ":" + ProgressView.percent((int) voteCountB) + "%");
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
                                rewardLayout.r(currentGift);
                                rewardLayout.z(currentGift, 2000L);
                            }
                            if (rewardLayoutForHeart != null) {
                                rewardLayoutForHeart.r(currentGift);
                                rewardLayoutForHeart.z(currentGift, 2000L);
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
                            fragmentTransaction.j();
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
}
