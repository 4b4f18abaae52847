package com.galdelio.module_live.arouter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.LRUCache;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.dialog.CustomerDialogForLiveNew;
import com.galdelio.library_widget.http.resp.IsOpenLocalGroupResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.progress.ProgressLoading;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.fragment.VoteResultFragment;
import com.galdelio.module_live.http.entries.LiveLotteryEntry;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.entries.StreamUrl;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.req.LiveRoomReq;
import com.galdelio.module_live.http.req.MakeReserveReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.RecentNoteTmpResp;
import com.galdelio.module_live.http.resp.bean.StreamTmpResp;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressView2;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.tencent.liteav.demo.TCUtils;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.tuicore.TUICore;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/module_live/LiveRoom")
public class LiveRoomActivity extends LiveMainActivity implements IMLVBLiveRoomListener, ActionInterface {
    @Autowired(name = "intent_url")
    String intentUrl ;
    @Autowired(name = "intent_url2")
    String userId ;

    private MLVBLiveRoom liveRoom;
    private List<AnchorInfo> anchorInfoList = new ArrayList<>();
    private String currentUserId;
    private LoadingDialog loadingDialog;
    int currentSeat;
    @BindView(R2.id.shopping)
    ImageView shopping;
    @BindView(R2.id.shopping_layout)
    RelativeLayout shopping_layout;

    private long joinTime;
    @BindView(R2.id.linkmic)
    FrameLayout linkmic;//连麦
    @BindView(R2.id.progressview2)
    ProgressView2 progressview;
    boolean voteStarted;
    CustomerDialogForLiveNew customerDialog;
    private Timer fallingTimer;
    boolean isLoopRain;
    private Timer rainTimer;
    private FallingExpiryTask fallingTask;
    private SpeakCooldownTask speakTask;


    Handler handler;
    @BindView(R2.id.live_status)
    RelativeLayout live_status;
    @BindView(R2.id.lianmai)
    ImageView lianmai;//联麦


    private LiveLotteryEntry lotteryEntry;
    /**
     * resetLinkMic restores this same value.
     */
    private int linkMicState = 2;//联麦类型
    private String lastPkTip;
    private String groupId;
    private String groupName;
    private LivePkEntry pkEntry;
    private boolean connecting;
    private List<VoteSendReq.VotesDTO> voteList;

    private MicSeatManager linkMicHelper;

    private LiveSettingEntry liveSetting;

    /**
     * Asks the server whether the studio is locked and picks the live-status badge to match.
     */
    private void checkReserveStatus(String studioId) {

        MakeReserveReq makeReserveReq = new MakeReserveReq();
        makeReserveReq.setStudioId(studioId);
        LiveApi.hasLock(makeReserveReq).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException exception) {

            }

            @Override
            protected void onSuccess(BoolResp response) {

                // Both outcomes make the badge visible: true shows the private-live logo, false
                // shows the public one. On error the badge is left unchanged.
                if (response.getData()) {
                    live_status.setVisibility(View.VISIBLE);
                    live_status.setBackgroundResource(R.mipmap.icon_live_siyuzhibo_logo);
                } else {
                    live_status.setVisibility(View.VISIBLE);
                    //公开直播
                    live_status.setBackgroundResource(R.mipmap.icon_live_gongkaizhibo_logo);
                }
            }
        });
    }

    /**
     * Builds and shows the vote result from the two progress values.
     */
    private void showVoteResult() {
        Fragment dialog1 = new VoteResultFragment();


        Bundle bundle = new Bundle();
        bundle.putString("isShowSubmit", "true");
        bundle.putString("result", "");
        bundle.putString("resultrate", "0%");

        try {
            // voteStarted is cleared before the dialog is built, so each started vote shows its
            // result once. Later calls do nothing until the flag is set again.
            if (voteStarted) {
                voteStarted = false;

                if (progressview != null) {
                    // Side A maps to voteList entry 0 and side B to entry 1. On a tie the result
                    // is "平局" with A's percentage. If progressview is null, the dialog still shows
                    // with an empty result and "0%".
                    if (progressview.getProgressA() > progressview.getProgressB()) {
                        bundle.putString("resultrate", ProgressView.percent(progressview.getProgressA()) + "%");
                        bundle.putString("result", voteList.get(0).getVoteName());
                    } else if (progressview.getProgressA() < progressview.getProgressB()) {
                        bundle.putString("resultrate", ProgressView.percent(progressview.getProgressB()) + "%");
                        bundle.putString("result", voteList.get(1).getVoteName());
                    } else {
                        bundle.putString("resultrate", ProgressView.percent(progressview.getProgressA()) + "%");
                        bundle.putString("result", "平局");
                    }
                }
                dialog1.setArguments(bundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
                mFragTransaction.add(dialog1, "dialog2");

                mFragTransaction.commit();
            }
        } catch (Exception e) {

        }
    }

    private void loadRecentNote() {
        LiveRoomReq liveRoomReq = new LiveRoomReq();
        liveRoomReq.setStudioId(intentUrl);
        LiveApi.getRecentNote(liveRoomReq).subscribe(new ISubscriber<RecentNoteTmpResp>(RecentNoteTmpResp.class) {
            @Override
            protected void onError(ApiException exception) {

            }

            @Override
            protected void onSuccess(RecentNoteTmpResp response) {
                // The progress overlay is dismissed only on success. The note id is kept in
                // lastPkTip when present.
                ProgressLoading.dismiss();
                if (response != null && response.getData() != null) {
                    lastPkTip = response.getData().getId();
                }
            }
        });
    }

    /**
     * Shows the dialog that follows a rain, reusing one dialog instance across rains.
     */
    private synchronized void showCustomerDialog() {
        try {
            // The caller can be the timer thread, so the dialog work is handed to handler rather
            // than run here.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Testing and clearing isLoopRain inside the posted runnable means a rain
                    // produces at most one dialog, even if this method is called again before the
                    // runnable runs.
                    if (isLoopRain) {
                        isLoopRain = false;
                        if (customerDialog == null) {
                            customerDialog = new CustomerDialogForLiveNew();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("studioId", intentUrl);
                        bundle.putString("studioName", liveSetting.getStudio().getStudioName());
                        bundle.putString("ledou", currentSeat + "");
                        // currentSeat is sent as the "ledou" text, and "isShow" is false only when
                        // it is 0.
                        bundle.putBoolean("isShow", currentSeat == 0 ? false : true);
                        customerDialog.setArguments(bundle);
                        customerDialog.show(getSupportFragmentManager(), "CustomerDialogForLiveNew");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showShoppingEntry() {

        // The merchant lookup starts 2 s after this call. A null response body, an empty indate or
        // a past indate all go to updateShoppingLayout.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UserIdReq userIdReq = new UserIdReq();
                userIdReq.setUserId(userId + "");
                LiveApi.getMerchantByUserId(userIdReq).subscribe(new ISubscriber<IsOpenLocalGroupResp>(IsOpenLocalGroupResp.class) {
                    @Override
                    protected void onError(ApiException exception) {
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(IsOpenLocalGroupResp response) {
                        if (response.getData() == null) {
                            updateShoppingLayout();
                        } else {
                            if (!StringUtils.isEmpty(response.getData().getIndate())) {
                                try {
                                    // indate is read as epoch milliseconds, and the shopping entry
                                    // shows only while it lies in the future. A value that fails
                                    // to parse leaves the layout as it was.
                                    long time = Long.parseLong(response.getData().getIndate());
                                    if (time > System.currentTimeMillis()) {
                                        shopping_layout.setVisibility(View.VISIBLE);


                                        Glide.with(LiveRoomActivity.this).asGif().load(R.drawable.icon_shopping_car_anim).into(shopping);
                                    } else {
                                        updateShoppingLayout();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                updateShoppingLayout();
                            }
                        }


                    }
                });
            }
        }, 2000);

    }

    private void openGroupChat() {

        Bundle bundle = new Bundle();
        int mChatType = 2;
        bundle.putInt("chatType", mChatType);
        //群聊 groupId
        bundle.putString("chatId", groupId);
        // 聊天的名称
        bundle.putString("chatName", groupName);

        bundle.putString("groupType", "Public");
        bundle.putBoolean("isFromLive", true);
        TUICore.startActivity("TUIGroupChatActivity", bundle);
    }

    /**
     * The order here is: permission check, show the connect dialog, throttle, start the local
     * preview, fetch stream URLs, apply to the server, then ask the anchor to accept.
     */
    private void requestLinkMic() {
        if (!TCUtils.checkRecordPermission(this)) {
            ToastUtils.showToastCenter("请先打开摄像头与麦克风权限");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("user", MMkvHelper.getInstance().getUserInfo().getAvatar());
        bundle.putString("anchor", liveSetting.getStudio().getAnchorImage());
        bundle.putBoolean("isAnchorOrUser", false);
        connectDialog.setArguments(bundle);
        connectDialog.setOnTextSendListener(new LiveConnectDialog.DismissListener() {
            @Override
            public void dismiss() {
                resetLinkMic();
            }
        });
        try {
            // The dialog is added under its tag only the first time; after that the existing
            // fragment is shown. If the transaction throws, the request is abandoned before any
            // throttling or network call.
            if (getSupportFragmentManager().findFragmentByTag("liveConnectDialog") == null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
                mFragTransaction.add(connectDialog, "liveConnectDialog");
                mFragTransaction.commit();
            } else {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
                mFragTransaction.show(connectDialog);
                mFragTransaction.commit();
            }
            // This forces the add or show to complete before the link request continues.
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        // throttle repeated requests to one per three seconds
        if (!connecting) {
            long current = System.currentTimeMillis();
            // The throttle applies only while no request is in flight. For example, if the last
            // accepted tap was at 10,000 ms, a tap at 12,500 ms is refused because 12,500 <
            // 13,000, and the first tap accepted again is at 13,000 ms. A refused tap leaves
            // joinTime unchanged, so repeated tapping does not push the window further out.
            if (current < joinTime + 3000) {
                ToastUtils.showToastCenter("太频繁啦，休息一下！");
                return;
            }
            joinTime = current;
        }


        // This check runs after the throttle, so taps made while connecting neither update
        // joinTime nor start a second request. The dialog above has already been shown by this
        // point either way.
        if (connecting) {
            return;
        }
        try {
            // The button stays disabled until a failure, rejection, timeout or reset path enables
            // it again. onAccept leaves it disabled while the link is active.
            lianmai.setEnabled(false);
            liveRoom.startLocalPreview(true, null);
            liveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
            LiveApi.getStreamUrl().subscribe(new ISubscriber<StreamTmpResp>(StreamTmpResp.class) {
                @Override
                protected void onError(ApiException exception) {
                    lianmai.setEnabled(true);
                    connecting = false;
                    if (connectDialog != null && !connectDialog.isHidden()) {
                        connectDialog.dismiss();
                    }

                }

                @Override
                protected void onSuccess(StreamTmpResp streamTmpResp) {
                    // The stream list must hold at least 15 entries, because the push URL is read
                    // from index 1 and the pull URL from index 14. A shorter list throws here,
                    // inside the callback, where the surrounding try no longer catches it.
                    liveRoom.setPushUrl(streamTmpResp.getData().get(1).getUrl());
                    liveRoom.setPullUrl2(streamTmpResp.getData().get(14).getUrl());
                    StreamUrl streamUrl = new StreamUrl();
                    streamUrl.setAccelerateURL(streamTmpResp.getData().get(14).getUrl());
                    streamUrl.setUserAvatar(MMkvHelper.getInstance().getUserInfo().getAvatar());
                    streamUrl.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
                    streamUrl.setUserID(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                    LiveApi.applyDialogue(streamUrl).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                        @Override
                        protected void onError(ApiException exception) {
                            lianmai.setEnabled(true);
                            ToastUtils.showToastCenter(exception.getDisplayMessage());
                            connecting = false;
                            if (connectDialog != null && !connectDialog.isHidden()) {
                                connectDialog.dismiss();
                            }
                        }

                        @Override
                        protected void onSuccess(BoolResp response) {
                            if (response.getData()) {
                                // createLiveRoom runs before requestJoinAnchor, so the room exists
                                // before the anchor is asked to accept.
                                createLiveRoom();
                                liveRoom.requestJoinAnchor(liveSetting.getStudio().getUserId() + "", new IMLVBLiveRoomListener.RequestJoinAnchorCallback() {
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
                                        resetLinkMic();
                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                            connectDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onTimeOut() {
                                        connecting = false;
                                        lianmai.setEnabled(true);
                                        resetLinkMic();
                                        ToastUtils.showToastCenter("连麦请求超时，主播没有做出回应");
                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                            connectDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                            connectDialog.dismiss();
                                        }
                                        connecting = false;
                                        ToastUtils.showToastCenter("连麦请求发生错误");
                                        lianmai.setEnabled(true);
                                    }
                                });

                            } else {
                                ToastUtils.showToastCenter("当前时间不能向主播发起连麦");
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {

        }


    }

    /**
     * Ends the falling rain once rainEndTime has passed, then clears the layout and offers the
     * follow-up dialog.
     */
    private class FallingExpiryTask extends TimerTask {

        @Override
        public void run() {
            rainElapsed++;
            // This runs on the Timer's own thread once a second. It compares wall-clock time with
            // rainEndTime, so the rain ends on the first tick at or after that moment, not after a
            // fixed count of ticks. rainElapsed only counts ticks.
            if (System.currentTimeMillis() >= rainEndTime) {
                cancelTimer();
                mFallingLayout.stopFalling();
                mFallingLayout.clearFalling();
                showCustomerDialog();
            }
        }
    }

    /**
     * Lifts the speaking mute once speakEndTime has passed.
     */
    private class SpeakCooldownTask extends TimerTask {

        @Override
        public void run() {
            speakElapsed++;
            // This works the same way as the rain expiry task. The mute is lifted on the first
            // tick at or after speakEndTime, and this task then cancels itself.
            if (System.currentTimeMillis() >= speakEndTime) {
                stopSpeakTimer();
                muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }
    }

    private void startFallingTimer() {
        if (fallingTimer == null) {
            fallingTimer = new Timer(true);
            fallingTask = new FallingExpiryTask();

            // The Timer is a daemon timer. The first check runs 1 s after start and then every 1
            // s. The null guard keeps only one falling timer alive.
            fallingTimer.schedule(fallingTask, 1000, 1000);
        }
    }

    private void startSpeakTimer() {
        if (speakTask == null) {
            // The speak task runs on rainTimer. The guard is on speakTask, not on the timer.
            rainTimer = new Timer(true);
            speakTask = new SpeakCooldownTask();

            rainTimer.schedule(speakTask, 1000, 1000);
        }
    }

    private void stopSpeakTimer() {
        if (speakTask != null) {
            // Cancelling stops later runs of the task. speakTask stays set.
            speakTask.cancel();
        }
    }

    /**
     * Returns every piece of link-mic state to idle. This is called when the dialog is dismissed,
     * when the anchor rejects, and on timeout.
     */
    private void resetLinkMic() {


        // 2 is the state a freshly created activity starts in, so a reset returns the link-mic
        // type to its initial value.
        linkMicState = 2;
        connecting = false;
        lianmai.setImageResource(R.mipmap.icon_live_lianmai);
        if (lianmai != null) {
            lianmai.setEnabled(true);
        }
        if (linkMicHelper != null) {
            linkMicHelper.release(currentUserId);
            anchorInfoList.clear();
        }
        if (camSwitchButton != null) {
            camSwitchButton.setVisibility(View.INVISIBLE);
        }
        linkmic.setVisibility(View.GONE);
        try {
            liveRoom.stopLocalPreview();
            liveRoom.quitJoinAnchor(new IMLVBLiveRoomListener.QuitAnchorCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int errorCode, String errorMessage) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The server is told about the exit only when local user info exists. The results of
        // quitJoinAnchor and exitDialogue are both ignored.
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            LinkMicReq linkMicReq = new LinkMicReq();
            linkMicReq.setStudioId(intentUrl);
            linkMicReq.setUserID(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
            LiveApi.exitDialogue(linkMicReq).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                @Override
                protected void onError(ApiException exception) {

                }

                @Override
                protected void onSuccess(BaseResponse response) {

                }
            });
        }

    }

    /**
     * The cache holds up to 2000 entries.
     */
    LRUCache cache = new LRUCache<>(2000);
    private LiveConnectDialog connectDialog;


    private Button camSwitchButton;
}
