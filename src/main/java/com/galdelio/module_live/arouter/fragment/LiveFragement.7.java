package com.galdelio.module_live.arouter.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.dialog.GoodsInfo;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.http.req.CouponReq;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.http.entries.LiveLotteryEntry;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveRecationEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.MuteUser;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.LiveRecationResp;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressView2;
import com.galdelio.module_live.widget.ProgressVoteView;
import com.galdelio.module_live.widget.ViewAnimator;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserCouponDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserManagerDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserOnlineDialog;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Viewer-side live room fragment; it applies room recreations (PK, votes, lotteries, envelope
 * rain, mutes, gift goals) to the screen and also receives room events and actions.
 */
public class LiveFragement extends LivePlayerFragment implements IMLVBLiveRoomListener, ActionInterface {

    private List<VoteSendReq.VotesDTO> votes;
    private PrizeReq prizeReq;
    private LiveLotteryEntry lotteryEntry;
    private LiveUserManagerDialog userManagerDialog;
    private LiveUserOnlineDialog userOnlineDialog;
    private LiveConnectDialog connectDialog;
    private boolean isLoading;
    boolean envelopeRainActive;
    private LiveSettingEntry liveSetting;
    private LivePkEntry pkEntry;
    long lastPkTime;
    boolean isVoting;
    private boolean isLive;
    private List<AnchorInfo> anchorList2;
    private String anchorName;
    private MicSeatManager anchorPanel;
    private boolean isConnecting;
    private long elapsedTime = 0;
    private String chatRoomId;
    private Button actionButton;
    private int defaultMode = 2;
    /**
     * Filled by ARouter from the "intent_url" extra; it is the studio id sent in the recreations
     * request and compared with both PK sides.
     */
    @Autowired(name = "intent_url")
    String studioId;
    @Autowired(name = "intent_url2")
    String intentUrl2;
    @BindView(9633)
    ViewFlipper viewFliper;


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
                                userOnlineDialog.setOnlineCount(chatRoomId);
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
                                    // isVoting and luckyBag2 are set even for a vote that has
                                    // already ended. Only the countdown setup below depends on the
                                    // end time still being ahead.
                                    isVoting = true;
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
                                    Map obj = GsonUtils.jsonToMap(liveRecationResp.getData().getRecreations().get(i).getData());
                                    // The rain starts before the end time is worked out, so if the
                                    // time fields fail to parse the rain still runs but the flags
                                    // below keep their old values.
                                    mFallingLayout.startRain(-1);
                                    // Rain end is start plus rainTime seconds plus 3000 ms extra,
                                    // e.g. start 1000000 with rainTime 10 gives 1013000.
                                    Long endTime3 = Long.valueOf(obj.get("startTime") + "") + Long.valueOf(obj.get("rainTime") + "") * 1000 + 3000;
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
                                    voteA.setText(keys.toArray()[0] + ":" + ProgressView.percent((int) a) + "%");
                                    voteB.setText(keys.toArray()[1] + ":" + ProgressView.percent((int) b) + "%");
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
                                            FragmentTransaction ft = fm.j();
                                            ft.e(couponDialog, "LiveUserCouponDialog");
                                            ft.j();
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
    @BindView(9593)
    FallingLayout mFallingLayout;

    View popularGiftView;
    View wishGiftView;
    @BindView(8614)
    ProgressView2 progressview;
    @BindView(8611)
    TextView progressViewLeft;
    @BindView(8601)
    ProgressVoteView progressPkView;
    @BindView(8612)
    TextView progressViewRight;

    private boolean flagH0;
    private boolean muted;
    private PopOrWishGiftBean.DataDTO popGiftData;
    private PopOrWishGiftBean.DataDTO wishGiftData;
    LinearLayout bottomBar;
    TextView popularNowText;
    TextView popularMaxText;
    TextView wishNowText;
    TextView wishMaxText;
    boolean isShowingGift;
    @SuppressLint("NewApi")
    private Handler handler2=null;
    @BindView(R2.id.vote)
    LinearLayout vote;
    @BindView(R2.id.resultVote)
    TextView resultVote;
    @BindView(R2.id.lottery2)
    ClockView lottery2;
    @BindView(R2.id.luckyBag2)
    RelativeLayout luckyBag2;
    int ledouCount;
    Map<String, GiftBean> giftMap;

    @BindView(R2.id.voteA)
    TextView voteA;
    @BindView(R2.id.voteB)
    TextView voteB;
    @BindView(R2.id.giftA)
    ImageView giftA;
    @BindView(R2.id.giftB)
    ImageView giftB;
    @BindView(R2.id.voteTime)
    ClockView voteTime;
    @BindView(R2.id.fans_sub)
    TextView fansSub;
    @BindView(R2.id.img_head_sub)
    ImageView imgHeadSub;
    @BindView(R2.id.interactionLayoutLeft)
    LinearLayout membersLayoutLeft;
    @BindView(R2.id.interactionLayoutRight)
    LinearLayout membersLayoutRight;
    @BindView(R2.id.pk_time)
    ClockView pk_time;
    @BindView(R2.id.pk_view)
    RelativeLayout pk_view;
    @BindView(R2.id.pkview)
    ImageView pkview;
    @BindView(R2.id.show_sub)
    FrameLayout show_sub;
    @BindView(R2.id.username_txt_sub)
    TextView usernameTxtSub;
    @BindView(R2.id.img_bag)
    ImageView img_bag;
    @BindView(R2.id.live_paiHang)
    RelativeLayout live_paiHang;
    @BindView(R2.id.isLive_coupon)
    RelativeLayout live_coupon;
    @BindView(R2.id.count)
    TextView count;
    @BindView(R2.id.count_nember)
    TextView countNumber;
    @BindView(R2.id.isLucky)
    RelativeLayout luckyBag;
    @BindView(R2.id.lottery)
    ClockView lottery;
}
