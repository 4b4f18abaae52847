package com.galdelio.module_live.arouter;
import android.os.Bundle;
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
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.dialog.GoodsInfo;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.http.req.CouponReq;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveLotteryEntry;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.MuteUser;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.LiveRecationResp;
import com.galdelio.module_live.widget.ViewAnimator;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserCouponDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserManagerDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserOnlineDialog;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressView2;
import com.galdelio.module_live.widget.ProgressVoteView;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 直播间
 */
@Route(path = "/module_live/LiveRoom")
public class LiveRoomActivity extends LiveMainActivity implements IMLVBLiveRoomListener, ActionInterface {
    @BindView(R2.id.count)
    TextView count;
    @BindView(R2.id.countNumber)
    TextView countNumber;
    @BindView(R2.id.vote)
    LinearLayout vote;
    @BindView(R2.id.voteA)
    TextView voteA;
    @BindView(R2.id.voteB)
    TextView voteB;
    @BindView(R2.id.pk_time)
    ClockView pk_time;
    @BindView(R2.id.pk_view)
    RelativeLayout pk_view;
    @BindView(R2.id.live_paiHang)
    RelativeLayout live_paiHang;
    @BindView(R2.id.resultVote)
    TextView resultVote;
    @BindView(R2.id.show_sub)
    FrameLayout show_sub;
    @BindView(R2.id.imgHead_sub)
    ImageView imgHeadSub;
    @BindView(R2.id.username_txt_sub)
    TextView usernameTxtSub;
    @BindView(R2.id.fans_sub)
    TextView fansSub;
    @BindView(R2.id.voteTime)
    ClockView voteTime;
    @BindView(R2.id.lottery)
    ClockView lottery;
    @BindView(R2.id.lottery2)
    ClockView lottery2;
    @BindView(R2.id.img_bag)
    ImageView img_bag;
    @BindView(R2.id.giftA)
    ImageView giftA;
    @BindView(R2.id.giftB)
    ImageView giftB;
    @BindView(R2.id.pkview)
    ImageView pkview;
    @BindView(R2.id.luckyBag)
    RelativeLayout luckyBag;
    @BindView(R2.id.luckyBag2)
    RelativeLayout luckyBag2;
    @BindView(R2.id.live_coupon)
    RelativeLayout live_coupon;
    @BindView(R2.id.progressview)
    ProgressView2 progressview;
    @BindView(R2.id.progressPkView)
    ProgressVoteView progressPkView;
    @BindView(R2.id.progressViewLeft)
    TextView progressViewLeft;
    @BindView(R2.id.progressViewRight)
    TextView progressViewRight;
    @BindView(R2.id.membersLayoutLeft)
    LinearLayout membersLayoutLeft;
    @BindView(R2.id.membersLayoutRight)
    LinearLayout membersLayoutRight;
    @BindView(R2.id.mFallingLayout)
    FallingLayout mFallingLayout;
    @BindView(R2.id.viewFliper)
    ViewFlipper viewFliper;
    @BindView(R2.id.live_status)
    RelativeLayout live_status;
    View popularGiftView;
    View wishGiftView;
    TextView popularNowText;
    TextView popularMaxText;
    TextView wishNowText;
    TextView wishMaxText;
    /**
     * This is set by the first showPk entry and guards the one-time PK setup.
     */
    private boolean pkStarted;
    boolean voteStarted;
    /**
     * This is cleared each time a startLottery entry arrives.
     */
    private LiveLotteryEntry lotteryEntry;
    private LivePkEntry pkEntry;
    /**
     * This is used as the studio id for the recreation and coupon requests and is compared with
     * the PK side ids.
     */
    @Autowired(name = "intent_url")
    String intentUrl;
    /**
     * This is passed to the coupon dialog as the anchor user id. A PK avatar tap reopens this
     * route with intent_url2 set.
     */
    @Autowired(name = "intent_url2")
    String userId;
    private long peopleCount = 0;
    private String onlineRoomId;
    Handler handler;
    private boolean isLoading;
    private PrizeReq prizeReq;
    Map<String, GiftBean> giftMap;
    boolean isFollowed;
    int currentSeat;
    boolean isLoopRain;
    private LiveSettingEntry liveSetting;
    private PopOrWishGiftBean.DataDTO popGiftData;
    private PopOrWishGiftBean.DataDTO wishGiftData;
    private boolean muted;
    private List<VoteSendReq.VotesDTO> voteList;

    private LiveConnectDialog connectDialog;
    private LiveUserManagerDialog userManagerDialog;
    private LiveUserOnlineDialog userOnlineDialog;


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
                                                ft.j();
                                            } else {
                                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                                ft.v(liveUserCouponDialog);
                                                ft.j();
                                            }
                                            getSupportFragmentManager().a0();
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
                                    voteA.setText(set.toArray()[0] + ":" + ProgressView.percent((int) a) + "%");
                                    voteB.setText(set.toArray()[1] + ":" + ProgressView.percent((int) b) + "%");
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
                                // userOnlineDialog is used without a null check, so it must exist
                                // before this response arrives.
                                userOnlineDialog.setOnlineCount(onlineRoomId);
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
}
