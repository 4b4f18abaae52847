package com.galdelio.module_live.arouter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LivePlanItem;
import com.galdelio.library_widget.actionsheet.LiveBlueVNoticeSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheet6;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetLivePlan;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.LivePopAndWihsGifteq;
import com.galdelio.module_live.http.req.LiveRoomReq;
import com.galdelio.module_live.http.req.RestartPkReq;
import com.galdelio.module_live.http.resp.SearchUserLimitResp;
import com.galdelio.module_live.http.resp.bean.LivePlanResp;
import com.galdelio.module_live.http.resp.bean.RecentNoteTmpResp;
import com.galdelio.module_live.widget.ViewAnimator;
import com.tencent.http.entries.LivePopAndWishGiftEntry;
import com.tencent.http.resp.LivePopAndWishGiftResp;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This screen is opened through the ARouter path "/module_live/AnchorRoom".
 */
@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {

    private LiveSettingEntry liveSetting;
    MLVBLiveRoom liveRoom;

    /**
     * ARouter injection fills this from the route extra named "studioId".
     */
    @Autowired(name = "studioId")
    int studioId;

    private int liveType = 1;
    private LivePopAndWishGiftEntry popularGiftEntry;
    private String recordId;
    private String anchorName;
    private String anchorImage;
    private boolean isPking;
    private String pkUserId;
    private boolean isPkAvailable;
    String roomId;
    private String singleLimit;
    String coverUrl;
    private String customTitle;
    private String customCover;
    boolean liveStarted;
    private Timer countdownTimer;
    private CountdownTask countdownTask;
    @BindView(7123)
    FrameLayout doubleview;


    @BindView(9147)
    TextView startLive;
    @BindView(6413)
    ImageView anchorPK;
    @BindView(9154)
    RelativeLayout starting;
    @BindView(8574)
    TextView popular_text;
    @BindView(8579)
    RelativeLayout preview;
    @BindView(8796)
    TextView restartPk;
    @BindView(8553)
    ImageView pkview;

    // Ticks once a second; when the countdown time is reached the timer is cancelled and the falling layout stops
    private class CountdownTask extends TimerTask {
        /**
         * This runs on the Timer's own thread, not on the main thread.
         */
        @Override
        public void run() {
            // Each tick adds one, so after 90 ticks elapsedSeconds has grown by 90, about 90
            // seconds.
            AnchorRoomActivity.this.elapsedSeconds += 1L;
            long currentTimeMillis = System.currentTimeMillis();
            AnchorRoomActivity activity = AnchorRoomActivity.this;
            // countdownTime is compared with System.currentTimeMillis(), so it must hold an
            // absolute time in epoch milliseconds.
            if (currentTimeMillis >= activity.countdownTime) {
                activity.cancelTimer();
                AnchorRoomActivity.this.mFallingLayout.stop();
                AnchorRoomActivity.this.mFallingLayout.clear();
            }
        }
    }

    private void setupStartLiveClick() {
        startLive.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // This is cleared before each request, so a value from an earlier response never
                // carries into a path that goes straight to auth.
                singleLimit = "";
                RestartPkReq req = new RestartPkReq();
                req.setLimitType("10");
                req.setUserId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
                LiveApi.searchUserLimit(req).subscribe(new ISubscriber<SearchUserLimitResp>(SearchUserLimitResp.class) {
                    @Override
                    protected void onSuccess(SearchUserLimitResp resp) {
                        // A limit of "-1" means it is not set. The limits are checked only when
                        // merchant is "0". Any other merchant value goes straight to auth, and so
                        // does merchant "0" with both limits unset.
                        if ("0".equals(resp.getData().getMerchant())) {
                            if ("-1".equals(resp.getData().getLimitDay())
                                    && "-1".equals(resp.getData().getLimitSingle())) {
                                ((CheckAuthInterface) LogProxy.getInstance(AnchorRoomActivity.this)).auth();
                            } else if ("-1".equals(resp.getData().getLimitSingle())
                                    && !"-1".equals(resp.getData().getLimitDay())) {
                                // The condition above makes this value always "-1".
                                singleLimit = resp.getData().getLimitSingle();
                                SheetUtils.liveBlueVNoticeDialog(AnchorRoomActivity.this, resp.getData().getLimitDay(),
                                        false, new LiveBlueVNoticeSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int which) {
                                                // In every notice sheet, choice 0 opens the VIP
                                                // authentication page and any other choice goes on
                                                // to auth. The sheet is hidden either way.
                                                if (which == 0) {
                                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate")
                                                            .navigation();
                                                } else {
                                                    ((CheckAuthInterface) LogProxy.getInstance(AnchorRoomActivity.this)).auth();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                            } else if (!"-1".equals(resp.getData().getLimitSingle())
                                    && "-1".equals(resp.getData().getLimitDay())) {
                                singleLimit = resp.getData().getLimitSingle();
                                // The day limit is "-1" here, so "0" is shown in its place and the
                                // flag is set to true.
                                SheetUtils.liveBlueVNoticeDialog(AnchorRoomActivity.this, "0", true,
                                        new LiveBlueVNoticeSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int which) {
                                                if (which == 0) {
                                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate")
                                                            .navigation();
                                                } else {
                                                    ((CheckAuthInterface) LogProxy.getInstance(AnchorRoomActivity.this)).auth();
                                                    SheetUtils.hidden();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                            } else {
                                singleLimit = resp.getData().getLimitSingle();
                                SheetUtils.liveBlueVNoticeDialog(AnchorRoomActivity.this, resp.getData().getLimitDay(),
                                        false, new LiveBlueVNoticeSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int which) {
                                                if (which == 0) {
                                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate")
                                                            .navigation();
                                                } else {
                                                    ((CheckAuthInterface) LogProxy.getInstance(AnchorRoomActivity.this)).auth();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                            }
                        } else {
                            ((CheckAuthInterface) LogProxy.getInstance(AnchorRoomActivity.this)).auth();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The error is only logged. No sheet is shown and auth is not started.
                        Log.e("searchUserLimit", e.getDisplayMessage());
                    }
                });
            }
        });
    }

    private void startPreviewAndPush() {
        anchorImage = liveSetting.getStudio().getAnchorImage();
        anchorName = liveSetting.getStudio().getAnchorName();
        // An empty anchor name or image falls back to a fixed default, so the room always has
        // both.
        if (TextUtils.isEmpty(anchorName)) {
            anchorName = "123456";
        }
        if (TextUtils.isEmpty(anchorImage)) {
            anchorImage = "https://s3-alpha-sig.figma.com/img/7d7e/dcc5/ea910739ff5519248f1e1f8003162bc4?Expires=1625443200&Signature=YOUR_SIGNATURE&Key-Pair-Id=YOUR_KEY_PAIR_ID";
        }
        // The studio id must be present, because calling toString() on a null id throws.
        roomId = liveSetting.getStudio().getId().toString();
        preview.setVisibility(View.GONE);
        starting.setVisibility(View.VISIBLE);
        String url = "";
        if (!TextUtils.isEmpty(pushUrl)) {
            // Only the part before the first "###" is pushed, so "A###B" pushes "A". String.split
            // drops trailing empty strings, so a pushUrl of "###" gives an empty array and url
            // stays "".
            String[] arr = pushUrl.split("###");
            if (arr.length > 0) {
                url = arr[0];
            }
        }
        if (null != livePusher) {
            TXLivePushConfig config = livePusher.getConfig();
            // This image is used while pushing is paused.
            config.setPauseImg(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
            config.setPauseFlag(3);
            // This turns on noise suppression and automatic gain control for the microphone.
            config.enableANS(true);
            config.enableAGC(true);
            livePusher.setConfig(config);
        }
        // The trimmed first part is what gets pushed, while the full pushUrl is passed on together
        // with the start result.
        onPushStarted(livePusher.startPusher(url.trim()), pushUrl);
        setupLiveRoom();

        // The scaled touch slop is the platform's distance below which a movement still counts as
        // a tap.
        touchSlop = ViewConfiguration.get(AnchorRoomActivity.this)
                .getScaledTouchSlop();
        // A double tap on the video area shows a like animation at the tap position
        doubleview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Returning true for the down event is what makes this view receive the
                    // matching up event.
                    case MotionEvent.ACTION_DOWN:
                        // The down position is kept in cameraFacing and lastState and read back on
                        // the up event.
                        cameraFacing = (int) event.getX();
                        lastState = (int) event.getY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        // A tap counts only if its up point lies within the system touch slop of
                        // its down point. A drag that ends elsewhere is ignored and leaves
                        // createdTime untouched.
                        if (Math.abs(x - cameraFacing) < touchSlop && Math.abs(y - lastState) < touchSlop) {
                            long time = System.currentTimeMillis();
                            long value = time - createdTime;
                            // Two qualifying taps less than 300 ms apart make a double tap. For
                            // example, taps at 1000 ms and 1250 ms are 250 ms apart and play a
                            // like. createdTime starts at construction time, so a first tap within
                            // 300 ms of the activity being created also counts.
                            if (value < 300) {
                                doubleTapPending = true;
                            }
                            if (doubleTapPending) {
                                doubleTapHandled = false;
                                if (false) {

                                } else {
                                    ImageView red_variable_full = new ImageView(AnchorRoomActivity.this);
                                    FrameLayout.LayoutParams full_layout_params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                    // This puts the image's top-left corner 70 dp left of and
                                    // above the tap point.
                                    full_layout_params.leftMargin = (int) event.getX() - AndroidUtil.dip2px(70);
                                    full_layout_params.topMargin = (int) event.getY() - AndroidUtil.dip2px(70);
                                    red_variable_full.setVisibility(View.VISIBLE);
                                    red_variable_full.setLayoutParams(full_layout_params);
                                    playLikeAnimation(doubleview, red_variable_full);
                                }
                                doubleTapHandled = true;
                                doubleTapPending = false;
                            } else {
                                messageHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!doubleTapPending && !doubleTapHandled) {
                                            doubleTapPending = false;
                                            doubleTapHandled = false;
                                        }
                                    }
                                }, 300);
                            }
                            // This is updated on every qualifying tap, including the second of a
                            // pair. A third tap within 300 ms of the second therefore plays
                            // another like: taps at 0, 200 and 400 ms give two likes.
                            createdTime = time;
                        }
                        // After a like has played, doubleTapPending has already been reset, so
                        // this returns false for that up event.
                        return doubleTapPending;
                }
                return doubleTapPending;
            }
        });
    }

    private void checkLiveStatus(String studioId, String restart) {
        LiveApi.getLiveStatus(studioId).subscribe(new ISubscriber<StringResp>(StringResp.class) {
            @Override
            protected void onSuccess(StringResp data) {
                // "onend" means the previous session is still pending. The anchor either ends it
                // on the server and starts a new one (choice 0), or resumes it directly.
                if ("onend".equals(data.getData())) {
                    LoadingDialog.dismiss();
                    SheetUtils.commonActionSheet6(AnchorRoomActivity.this, 17,
                            new String[]{"上场直播意外中断了", "是否回复上场直播"}, "开启新直播", "恢复上一场直播",
                            new CommonActionSheet6.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int which) {
                                    if (which == 0) {// 开启新直播
                                        LiveApi.endLive(studioId).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                            @Override
                                            protected void onSuccess(BaseResponse baseResponse) {
                                                // The button is disabled only after endLive
                                                // succeeds. If endLive fails, the sheet is hidden
                                                // and the button keeps its current state.
                                                startLive.setEnabled(false);
                                                // A restart value of "1" skips the live plan sheet
                                                // and starts at once. This holds here and also when
                                                // no session is pending.
                                                if (!TextUtils.isEmpty(restart) && "1".equals(restart)) {
                                                    startLive();
                                                } else {
                                                    showLivePlanSheet("1800", "1800");
                                                }
                                                SheetUtils.hidden();
                                            }

                                            @Override
                                            protected void onError(ApiException e) {
                                                Log.e("endLive", e.getDisplayMessage());
                                                SheetUtils.hidden();
                                            }
                                        });
                                    } else {//恢复上一场直播
                                        SheetUtils.hidden();
                                        startLive.setEnabled(false);
                                        startLive();
                                    }
                                }
                            });
                } else {
                    if (!TextUtils.isEmpty(restart) && "1".equals(restart)) {
                        startLive();
                    } else {
                        showLivePlanSheet("1800", "1800");
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                Log.e("liveStatus", e.getDisplayMessage());
                // The button is re-enabled so the anchor can try again after a failed status
                // check.
                startLive.setEnabled(true);
            }
        });
    }

    private void showLivePlanSheet(String saveTime, String countdown) {
        LiveApi.getNearbyNotices(saveTime, countdown).subscribe(new ISubscriber<LivePlanResp>(LivePlanResp.class) {
            @Override
            protected void onSuccess(LivePlanResp planResponse) {
                LoadingDialog.dismiss();
                // An empty plan list starts the live at once without showing a sheet. getData()
                // must not be null.
                if (planResponse.getData().size() > 0) {
                    List<LivePlanItem> datas = (List) planResponse.getData();
                    SheetUtils.commonActionSheetLivePlan(AnchorRoomActivity.this, 17, datas,
                            "不关联，开播",
                            "确认关联开播",
                            new CommonActionSheetLivePlan.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int which) {
                                    // Choosing not to link clears any cover and title picked in
                                    // the sheet, so they do not reach startLive. Confirming keeps
                                    // the values stored by the selection callback below.
                                    if (which == 0) {
                                        SheetUtils.hidden();
                                        coverUrl = "";
                                        customCover = "";
                                        customTitle = "";
                                        startLive.setEnabled(false);
                                        startLive();
                                    } else {
                                        startLive.setEnabled(false);
                                        startLive();
                                        SheetUtils.hidden();
                                    }
                                }
                            }, new CommonActionSheetLivePlan.Builder.OnCallBackActionSheetselectListener() {
                                @Override
                                public void itemSelect(String coverUrl, String content, String customCover) {
                                    AnchorRoomActivity.this.coverUrl = coverUrl;
                                    AnchorRoomActivity.this.customCover = customCover;
                                    AnchorRoomActivity.this.customTitle = content;
                                }
                            });
                } else {
                    //没有开播计划 直接开启直播
                    startLive();
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("getNearbyNotices", e.getDisplayMessage());
                // The button is re-enabled so a failed plan lookup does not leave it stuck
                // disabled.
                startLive.setEnabled(true);
                LoadingDialog.dismiss();
            }
        });
    }


    private void startRemotePk(AnchorInfo anchorInfo) {
        // The reconnect button is shown only when the stored restart info equals "1". Nothing in
        // this method hides it again.
        if (MMkvHelper.getInstance().getReStartPkInfo() != null && !TextUtils.isEmpty(MMkvHelper.getInstance().getReStartPkInfo().getRestartPkInfo()) && "1".equals(MMkvHelper.getInstance().getReStartPkInfo().getRestartPkInfo())) {
            //显示连麦重连
            restartPk.setVisibility(View.VISIBLE);
        }
        pkview.setVisibility(View.VISIBLE);
        pkview.setImageResource(R.mipmap.pk);
        ViewAnimator.fadeAndScaleOut(pkview, false);
        // The PK state and the opponent's user id are recorded before the remote view starts.
        isPking = true;
        pkUserId = anchorInfo.userID;
        anchorPK.setImageResource(R.mipmap.img_js_pk);
        // Full-screen message mode is turned off so the PK video view has room.
        setMessageFullScreen(false);
        TXCloudVideoView view = findViewById(R.id.mlvb_video_view_pk);
        view.setLogMargin(12, 12, 35, 12);
        liveRoom.startRemoteView(anchorInfo, view, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onError(int errcode, String errMsg) {

            }

            @Override
            public void onEvent(int eventID, Bundle param) {

            }

            @Override
            public void onBegin() {

            }
        });
    }

    private void loadRecentNote() {
        LiveRoomReq req = new LiveRoomReq();
        req.setStudioId(roomId);
        LiveApi.getRecentNote(req).subscribe(new ISubscriber<RecentNoteTmpResp>(RecentNoteTmpResp.class) {
            @Override
            protected void onSuccess(RecentNoteTmpResp roomResponse) {
                LoadingDialog.dismiss();
                // recordId is replaced only when data is present; otherwise it keeps its previous
                // value.
                if (roomResponse != null && roomResponse.getData() != null)
                    recordId = roomResponse.getData().getId();
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("getRecentNote", e.getDisplayMessage());
            }
        });
    }

    private int currentIndex = -1;
    int cameraFacing;
    int lastState;
    private int touchSlop;
    boolean doubleTapPending = false;
    boolean doubleTapHandled = false;
    long createdTime = System.currentTimeMillis();

    Handler messageHandler;

    @SuppressLint("NewApi")
    private Handler backgroundHandler;

    private void loadPopularTask() {
        LivePopAndWihsGifteq data = new LivePopAndWihsGifteq();
        // This uses the routed studioId, not roomId.
        data.setStudioId("" + studioId);
        LiveApi.getPopularActivity(data).subscribe(new ISubscriber<LivePopAndWishGiftResp>(LivePopAndWishGiftResp.class) {
            @Override
            protected void onSuccess(LivePopAndWishGiftResp data) {
                popularGiftEntry = data.getData();
                // "defaul" means no popularity task is set. Gift type "1" shows a gift count and
                // "2" shows a giver count. Any other type leaves the text unchanged.
                if ("defaul".equals(data.getData().getTaskScope())) {
                    popular_text.setText("请设置本场直播人气票任务");
                } else if ("1".equals(data.getData().getGiftType())) {
                    popular_text.setText("已设置人气票任务 要求：礼物数量 " + data.getData().getGiftNums());
                } else if ("2".equals(data.getData().getGiftType())) {
                    popular_text.setText("已设置人气票任务 要求：送礼人数 " + data.getData().getGiftNums());
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("getPopular", e.getDisplayMessage());
            }
        });
    }

    private void startCountdownTimer() {
        // The null check means repeated calls keep a single timer. The Timer is a daemon thread;
        // its first tick comes after 1 s and then every 1 s.
        if (countdownTimer == null) {
            countdownTimer = new Timer(true);
            CountdownTask task = countdownTask = new CountdownTask();
            countdownTimer.schedule(task, 1000L, 1000L);
        }
    }

}
