package com.galdelio.module_live.arouter;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.comment.bean.BitmapBean;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.util.LiveHeartbeat;
import com.galdelio.module_live.http.entries.LiveEndResultEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserOnlineDialog;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressView2;
import com.galdelio.module_live.widget.ProgressVoteView;
import com.galdelio.module_live.widget.ViewAnimator;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.debug.GenerateTestUserSig;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.xw.banner.Banner;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {

    int currentIndex = -1;
    //视频设置
    @BindView(R2.id.live_room_title)
    EditText liveRoomTitle;
    //TopThree
    @BindView(R2.id.membersLayout_left)
    LinearLayout membersLayoutLeft;
    @BindView(R2.id.membersLayout_right)
    LinearLayout membersLayoutRight;
    //liveViewer
    @BindView(R2.id.count)
    TextView count;

    private long peopleCount = 0;

    //礼物
    @BindView(R2.id.giftA)
    ImageView giftA;
    @BindView(R2.id.giftB)
    ImageView giftB;
    @BindView(R2.id.img_bag)
    ImageView img_bag;
    @BindView(R2.id.lucky_bag)
    RelativeLayout luckyBag;
    @BindView(R2.id.lottery)
    ClockView lottery;
    @BindView(R2.id.lucky_bag2)
    RelativeLayout luckyBag2;
    @BindView(R2.id.lottery2)
    ClockView lottery2;

    //红包雨
    @BindView(R2.id.FallingLayout)
    FallingLayout mFallingLayout;

    //图片轮播
    @BindView(R2.id.image_slider)
    Banner mBannerView;

    @BindView(R2.id.live_status)
    ImageView live_status;

    //超时结束时间
    @BindView(R2.id.pk_time)
    ClockView pk_time;
    //投票倒计时
    @BindView(R2.id.clockView_vote)
    ClockView voteTime;
    //PK进度
    @BindView(R2.id.progressView_pk)
    ProgressVoteView progressPkView;
    //投票进度
    @BindView(R2.id.progressView)
    ProgressView2 progressview;
    //PK投票结果
    @BindView(R2.id.resultVote)
    TextView resultVote;
    //点赞数量
    @BindView(R2.id.userid_txt)
    TextView useridTxt;
    @BindView(R2.id.userid_txt_sub)
    TextView useridTxtSub;
    //头像
    @BindView(R2.id.img_head_sub)
    ImageView imgHeadSub;
    //主播昵称
    @BindView(R2.id.username_txt_sub)
    TextView usernameTxtSub;
    //主播关注按钮
    @BindView(R2.id.fans_sub)
    TextView fansSub;
    //解除静音按钮
    @BindView(R2.id.is_mute)
    ImageView isMuteView;
    @BindView(R2.id.vote)
    LinearLayout vote;
    @BindView(R2.id.voteA)
    TextView voteA;
    @BindView(R2.id.voteB)
    TextView voteB;
    private PrizeReq prizeRequest;
    String roomId;
    private LiveSettingEntry liveSetting;
    private List<VoteSendReq.VotesDTO> votes;
    private String anchorName;
    private String anchorImage;
    MLVBLiveRoom liveRoom;
    private String pkUserId;
    private String pkId;
    private String audienceCount;
    Map<String, GiftBean> giftMap;
    boolean liveStarted;
    AnchorInfo anchorInfo;
    private boolean isAudioOnly;
    private LiveUserOnlineDialog userOnlineDialog;
    int cardDisplaySeconds;
    private PopOrWishGiftBean.DataDTO popularGiftData;
    private PopOrWishGiftBean.DataDTO wishGiftData;
    Handler messageHandler;
    boolean isMuted;

    LiveHeartbeat likeStats;
    long likeTotal;
    private ArrayList<BitmapBean> bitmapList;

    private class BannerImageLoader extends com.xw.banner.g.a {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }

    //设置主播视频设置
    public void setupLiveRoom() {
        likeStats = new LiveHeartbeat();
        likeStats.setHeartbeatUrl(roomId);
        likeStats.start();
        likeStats.setCallback(new LiveHeartbeat.LikeCallback() {
            @Override
            public void onResult(LiveEndResultEntry result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        useridTxt.setText("点赞" + NumberFormatUtils.formatNum(Long.parseLong(result.getLikeNum()), false));
                    }
                });

            }
        });
        mBannerView.t(6);
        mBannerView.x(new BannerImageLoader());
        mBannerView.s(com.xw.banner.d_2.a);
        mBannerView.w(2000);
        mBannerView.z(6);
        mBannerView.A(new com.xw.banner.f.b() {
            @Override
            public void a(int i) {
            }
        });
        liveRoomTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                        AndroidUtil.hideSoftKeyboard(liveRoomTitle);
                        return true;
                    }

                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_ENTER:
                            AndroidUtil.hideSoftKeyboard(liveRoomTitle);
                            return true;
                        case KeyEvent.KEYCODE_BACK:
                            AndroidUtil.hideSoftKeyboard(liveRoomTitle);
                            return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        List<String> bannerList = loadBeanList();
        LoggerUtil.i(bannerList.toString());
        mBannerView.y(bannerList);
        mBannerView.D();
        refreshMembers();
        initMessageLayout();
        initChatMessages();
        setupRewardLayouts();
        initVote();
        checkRoomLock("" + roomId);
        loadRecentNote();
        mFallingLayout.setOnBodyClickListener(new FallingLayout.OnBodyClickListener() {
            @Override
            public void onBodyClicked() {
            }
        });
        count.setText(liveSetting.getAudiences() != null ? "" + liveSetting.getAudiences().size() : "0");
        count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userOnlineDialog = new LiveUserOnlineDialog();
                userOnlineDialog.setLiveId(roomId);
                userOnlineDialog.onStatusChanged(1);
                userOnlineDialog.onNoticeReceived(liveSetting.getStudio().getStudioName());
                userOnlineDialog.setOnlineCount(audienceCount);
                try {
                    if (getSupportFragmentManager().e0("liveUserOnlineDialog") == null) {
                        FragmentTransaction bt = getSupportFragmentManager().j();
                        bt.e(userOnlineDialog, "liveUserOnlineDialog");
                        bt.j();
                    } else {
                        FragmentTransaction bt = getSupportFragmentManager().j();
                        bt.v(userOnlineDialog);
                        bt.j();
                    }
                    getSupportFragmentManager().a0();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            liveRoom = MLVBLiveRoom.sharedInstance(this);
            liveRoom.setSelfProfile(anchorName, anchorImage);
            liveRoom.setListener(this);
            liveRoom.enterRoom("" + liveSetting.getStudio().getChatroomId(), null, new IMLVBLiveRoomListener.EnterRoomCallback() {
                @Override
                public void onError(int errCode, String errMsg) {
                    // 6014: 重新生成签名并登录 IM
                    if (errCode == 6014) {
                        GenerateTestUserSig generateTestUserSig = new GenerateTestUserSig();
                        String userSig = generateTestUserSig.genTestUserSig("" + liveSetting.getStudio().getUserId());
                        liveRoom.unloginInitIM("" + liveSetting.getStudio().getUserId(), "" + liveSetting.getStudio().getUserName(), "" + userSig, liveSetting.getStudio().getAnchorImage(), new IMLVBLiveRoomListener.LoginCallback() {
                            @Override
                            public void onError(int errCode, String errMsg) {
                                LoggerUtil.i(errMsg);
                            }

                            @Override
                            public void onSuccess(String userID, String userName) {
                                LoggerUtil.i("初始化成功" + userID);
                                liveRoom.setSelfProfile(anchorName, anchorImage);
                                liveRoom.createRoom("" + liveSetting.getStudio().getId(), "连麦房间", new IMLVBLiveRoomListener.CreateRoomCallback() {
                                    @Override
                                    public void onError(int errCode, String errMsg) {
                                        LoggerUtil.i2(errMsg);
                                    }

                                    @Override
                                    public void onSuccess(String roomID) {
                                        LoggerUtil.i2(roomID);
                                    }
                                });
                                liveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                            }
                        });
                    } else {
                        retryEnterRoom(5);
                    }
                }

                @Override
                public void onSuccess() {
                    LoggerUtil.i2("122312222");
                    liveRoom.createRoom("" + liveSetting.getStudio().getId(), "连麦房间", new IMLVBLiveRoomListener.CreateRoomCallback() {
                        @Override
                        public void onError(int errCode, String errMsg) {
                            LoggerUtil.i2(errMsg);
                        }

                        @Override
                        public void onSuccess(String roomID) {
                            LoggerUtil.i2(roomID);
                        }
                    });
                    liveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                }
            });
            if (liveSetting.getRecreations() != null) {
                for (LiveSettingEntry.RecreationsDTO entry : liveSetting.getRecreations()) {
                    if (entry.getType().equals("pushPeopele")) {
                        Map<String, Object> map = GsonUtils.jsonToMap(entry.getData());
                        //在线人数
                        audienceCount = String.valueOf(map.get("peopleNum"));
                        //观看总人数
                        String peopleCumulateNum = String.valueOf(map.get("peopleCumulateNum"));
                        if (!TextUtils.isEmpty(audienceCount)) {
                            peopleCount = Long.parseLong(audienceCount);
                        }
                        count.setText(NumberFormatUtils.formatNum(Long.valueOf(audienceCount), false));
                        userOnlineDialog.setOnlineCount(audienceCount);
                    } else if (entry.getType().equals("TopThree")) {
                        List<LiveSettingEntry.AudiencesDTO> entries = GsonUtils.stringToList(GsonUtils.objectToString(entry.getData()), LiveSettingEntry.AudiencesDTO.class);
                        if (entries != null && entries.size() > 0) {
                            liveSetting.setAudiences(entries);
                            refreshMembers();
                        }
                    } else if (entry.getType().equals("OredEnvelopeRain")) {
                        // 红包雨
                        try {
                            Map<String, Object> map = GsonUtils.jsonToMap(entry.getData());
                            mFallingLayout.startRain(-1);
                            setCountdown(Long.valueOf("" + map.get("startTime")) + (Long.valueOf("" + map.get("rainTime")) * 1000) + 3000L);
                        } catch (Exception e) {
                            // 解析失败时忽略
                        }

                    } else if (entry.getType().equals("startLottery")) {
                        // 开始抽奖
                        try {
                            prizeRequest = GsonUtils.stringToObject(entry.getData(), PrizeReq.class);

                            Long endTime = prizeRequest.getStartTime() + (prizeRequest.getRainTime() * 1000);
                            lottery.setEndTime(endTime);
                            lottery.setTicking(true);
                            img_bag.setImageResource(R.mipmap.img_bag);
                            ViewAnimator.showAndFloat(img_bag);
                            luckyBag.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            // 解析失败时忽略
                        }
                    } else if (entry.getType().equals("BeginVote")) {
                        // 开始投票
                        try {
                            isMuted = true;
                            luckyBag2.setVisibility(View.VISIBLE);
                            votes = GsonUtils.stringToList(entry.getData(), VoteSendReq.VotesDTO.class);
                            Long VoteEndTime = votes.get(0).getStartTime() + (votes.get(0).getTime() * 1000);
                            if (VoteEndTime < System.currentTimeMillis()) {
                                continue;
                            }
                            vote.setVisibility(View.VISIBLE);
                            isAudioOnly = true;
                            voteTime.setEndTime(VoteEndTime);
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
                            voteTime.setTicking(true);
                            voteA.setText(votes.get(0).getVoteName() + ":" + "0%");
                            voteB.setText(votes.get(1).getVoteName() + ":" + "0%");
                            progressview.setProgressA(1);
                            progressview.setProgressB(1);

                            progressview.refresh();
                            lottery2.setEndTime(VoteEndTime);
                            lottery2.setTicking(true);
                            GlideUtil.getInstance().loadImage(giftA, UrlcodeUtil.urlEncode(giftMap.get("" + votes.get(0).getGiftIds().get(0)).getUrl()));
                            GlideUtil.getInstance().loadImage(giftB, UrlcodeUtil.urlEncode(giftMap.get("" + votes.get(1).getGiftIds().get(0)).getUrl()));
                        } catch (Exception e) {
                            // 解析失败时忽略
                        }
                    } else if (entry.getType().equals("ShowVote")) {
                        // 显示投票结果
                        try {
                            Map<String, Object> map = GsonUtils.jsonToMap(entry.getData());
                            Set<String> key = map.keySet();
                            double a = Double.valueOf("" + map.get(key.toArray()[0]));
                            double b = Double.valueOf("" + map.get(key.toArray()[1]));
                            if (a == 0 && b == 0) {
                                progressview.setProgressA(1);
                                progressview.setProgressB(1);
                                progressview.refresh();
                            } else {
                                progressview.setProgressA((int) a);
                                progressview.setProgressB((int) b);
                                progressview.refresh();
                            }
                            voteA.setText(key.toArray()[0] + ":" + ProgressView.percent((int) a) + "%");
                            voteB.setText(key.toArray()[1] + ":" + ProgressView.percent((int) b) + "%");
                            if (progressview.getProgressA() > progressview.getProgressB()) {
                                resultVote.setText("A");
                            } else if (progressview.getProgressA() < progressview.getProgressB()) {
                                resultVote.setText("B");
                            } else {
                                resultVote.setText("平 局");
                            }
                        } catch (Exception e) {
                            // 解析失败时忽略
                        }
                    } else if (entry.getType().equals("Mute")) {
                        // 禁言
                    } else if ("lock".equals(entry.getType())) { //私有直播
                        live_status.setVisibility(View.VISIBLE);
                        live_status.setImageResource(R.mipmap.icon_live_siyuzhibo_logo);
                    } else if ("unlock".equals(entry.getType())) {
                        live_status.setVisibility(View.VISIBLE);
                        live_status.setImageResource(R.mipmap.icon_live_gongkaizhibo_logo);
                    } else if ("popularGift".equals(entry.getType())) {
                        popularGiftData = GsonUtils.stringToObject(entry.getData(), PopOrWishGiftBean.DataDTO.class);
                    } else if ("wishGift".equals(entry.getType())) {
                        wishGiftData = GsonUtils.stringToObject(entry.getData(), PopOrWishGiftBean.DataDTO.class);
                    }
                }
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateFlipperStats();
                }
            }, 200);

        } catch (Exception e) {
            e.printStackTrace();

        }


    }


    public void showPkInfo(Map map) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
        ImageView imageView = new ImageView(this);
        params.leftMargin = 12;

        GlideUtil.getInstance().loadRoundImage(imageView, R.mipmap.img_hs_shafa_left, AndroidUtil.dip2px(14));
        membersLayoutLeft.removeAllViews();
        membersLayoutLeft.addView(imageView, params);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
        ImageView imageView1 = new ImageView(this);
        params1.rightMargin = 12;

        GlideUtil.getInstance().loadRoundImage(imageView1, R.mipmap.img_hs_shafa_right, AndroidUtil.dip2px(14));
        membersLayoutRight.removeAllViews();
        membersLayoutRight.addView(imageView1, params1);
        Map data = (Map) map.get("data");
        pkId = String.valueOf(data.get("pkid"));
        Log.e("pkId", pkId);
        if (anchorInfo != null) {
            anchorInfo.accelerateURL = String.valueOf(data.get("accelerateURL"));
        } else {
            anchorInfo = new AnchorInfo();
            anchorInfo.accelerateURL = String.valueOf(data.get("accelerateURL"));
            anchorInfo.userID = pkUserId;
        }

        startRemotePk(anchorInfo);
        LoggerUtil.i2("mPKUserId: " + pkUserId);
        LoggerUtil.i2("mPKId: " + pkId);
        LoggerUtil.i2("mPKAnchorInfo: " + anchorInfo.toString());
        String currentTimeStr = String.valueOf(map.get("currentTime"));
        if (map.get("currentTime") == null) {
            currentTimeStr = System.currentTimeMillis() + "";
        }
        Long VoteEndTime = Long.valueOf(currentTimeStr) + (5 * 60 * 1000);//PK结束倒计时
        pk_time.setEndTime(VoteEndTime);
        pk_time.setTicking(true);

        progressPkView.setProgressA(1);
        progressPkView.setProgressB(1);
        progressPkView.refresh();

        LinkeReq request = new LinkeReq();
        request.setAuthorId("" + anchorInfo.userID);
        String anchorUserId = anchorInfo.userID;
        liveStarted = false;
        isMuteView.setImageResource(R.mipmap.icon_host_volume_setting);
        isMuteView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (liveStarted) {
                    liveStarted = false;
                    currentIndex = 0;
                    isMuteView.setImageResource(R.mipmap.icon_host_volume_setting);
                } else {
                    liveStarted = true;
                    currentIndex = 1;
                    isMuteView.setImageResource(R.mipmap.icon_host_volume_setting02);
                }

                liveRoom.muteRemoteAudio("" + anchorInfo.userID, liveStarted);

                if (currentIndex == 0 && liveStarted) {
                    reportDeviceStatus("anchor_live_no_voice", "有问题", AnchorRoomActivity.this);
                }

            }
        });

        bindRestartPk(pkId);

        HomeApiSimple.getPersonalHomepageDetails(request).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                Log.e("6230", e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp entity) {
                if (!entity.getData().isIfFollow()) {
                    fansSub.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            LinkeReq request = new LinkeReq();
                            request.setIfSpecialAttention("1");
                            request.setLikedId(anchorUserId);
                            request.setType("user");
                            followAnchor(request);
                        }
                    });
                } else {
                    fansSub.setVisibility(View.GONE);

                }
                messageHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        useridTxtSub.setText(entity.getData().getUserId());
                        usernameTxtSub.setText(entity.getData().getUserName());
                        GlideUtil.getInstance().loadRoundImage(imgHeadSub, entity.getData().getAvatar(), AndroidUtil.dip2px(16));
                    }
                }, 500);
            }
        });

    }


}
