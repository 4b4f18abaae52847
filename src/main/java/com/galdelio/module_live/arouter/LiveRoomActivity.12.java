package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.OnViewClickVibrate;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CloseLinkMicSheet;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.numbercount.TextAdmin;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.animation.AnimationFactory;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.galdelio.module_live.widget.linkmic.MicSeatView;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.widget.TCSimpleUserInfo;
import com.zhangyf.gift.RewardLayout;
import global.event.appEvents.BundleEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.PIPManager;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

@Route(path = "/module_live/LiveRoom")
public class LiveRoomActivity extends LiveMainActivity implements  ActionInterface,IMLVBLiveRoomListener {

    @BindView(R2.id.textAnimView)
    RelativeLayout textAnimView;
    @BindView(R2.id.mFallingLayout)
    FallingLayout mFallingLayout;
    @BindView(R2.id.like)
    ImageView like;
    @BindView(R2.id.lianmai)
    ImageView lianmai;
    @BindView(R2.id.linkmic)
    FrameLayout linkmic;
    @BindView(R2.id.shopping)
    ImageView shopping;
    @BindView(R2.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R2.id.rewardLayoutForHeart)
    RewardLayout rewardLayoutForHeart;
    @BindView(R2.id.count)
    TextView count;

    private MLVBLiveRoom liveRoom;
    //连麦主播列表
    private List<AnchorInfo> anchorInfoList = new ArrayList<AnchorInfo>();
    private Button camSwitchButton;
    private boolean connecting = false;
    private LiveSettingEntry liveSetting;

    private int linkMicState = 2;//0:别人请求连麦中    1：自己请求连麦中   2：自己和别人都没请求连麦
    TextView popularMaxText;
    private MicSeatManager linkMicHelper;
    private LiveConnectDialog connectDialog;
    private int maxSendCount;
    private PIPManager mPIPManager;
    private StandardVideoController videoController;
    public VideoView videoView;

    private class SpeakCooldownTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the timer's thread. Once the wall clock reaches speakEndTime the timer is
            // stopped and muted is cleared, so the user may speak again.
            speakElapsed++;
            if (System.currentTimeMillis() >= speakEndTime) {
                stopSpeakTimer();
                muted=false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }
    }

    @Autowired(name = "intent_url")
    String intentUrl;
    boolean isPrizeShown;
    boolean alreadyJoinedGroup;
    public void initViews4() {
        UserIdReq idReq = new UserIdReq();
        idReq.setUserId(""+liveSetting.getStudio().getUserId());
        LiveApi.queryIfFollow(idReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onSuccess(BooleanTmpResp data) {
                alreadyJoinedGroup = data.getData();
            }

            @Override
            protected void onError(ApiException e) {
                // Any API error calls followAnchor(); alreadyJoinedGroup is set only on success.
                followAnchor();
            }
        });

        // maxSendCount is taken from the studio's mode value.
        maxSendCount = liveSetting.getStudio().getMode();
        ImageView shopping= findViewById(R.id.shopping);

        linkMicHelper = new MicSeatManager(LiveRoomActivity.this, null);
        if (null == connectDialog) {
            connectDialog = new LiveConnectDialog();
        }
        lianmai.setVisibility(View.VISIBLE);
        lianmai.setOnClickListener(new View.OnClickListener() {//连麦按钮点击处理
            @Override
            public void onClick(View view) {
                // State 0 blocks a new request, state 1 offers to end the link only once it is
                // connected, state 2 starts a request.
                if (linkMicState == 0) {
                    ToastUtils.showToastCenter("当前主播正在连麦中");
                    return;
                } else if (linkMicState == 1) {
                    if (connecting) {
                        SheetUtils.closeLinkMicDialog(LiveRoomActivity.this, Gravity.BOTTOM, new CloseLinkMicSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                // Only option 1 ends the link; any other choice leaves the sheet
                                // open.
                                if (position == 1) {
                                    dialog.dismiss();
                                    resetLinkMic();
                                }
                            }
                        });
                    }
                } else if (linkMicState == 2) {
                    requestLinkMic();
                }
            }

        });
        like.setOnClickListener(new OnViewClickVibrate() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                sendGift("1");
            }
        });
        camSwitchButton = (Button) findViewById(R.id.audience_btn_switch_cam);
        camSwitchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The camera is switched only while a link-mic stream is connected.
                if (connecting) {
                    liveRoom.switchCamera();
                }
            }
        });
        LoggerUtil.i2("initCostume");
        // Any failure here is swallowed, including an empty pull-URL list making get(0) throw, so
        // the rest of the screen still initialises without a player.
        try {
            mPIPManager = PIPManager.getInstance();
            videoView = VideoViewManager.instance().get("pip");
            videoController = new StandardVideoController(this);
            videoController.addDefaultControlComponent(liveSetting.getStudio().getTitle(), true);
            videoView.setVideoController(videoController);
            mPIPManager.setActClass(LiveRoomActivity.class);
            ImageView coverImageView = (ImageView) videoController.findViewById(R.id.thumb);
            Glide.with(this)
                    .load(liveSetting.getStudio().getStudioImage())
                    .placeholder(android.R.color.darker_gray)
                    .into(coverImageView);

            videoView.setUrl(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
            LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
        } catch (Exception ex) {
        }
        LoggerUtil.i2("showMenu");

        showAudienceAvatars();

        setupChatLayout();

        showWelcomeMessages();

        setupRewardLayouts();

        startVote();

        mFallingLayout.setOnBodyClickListener(new FallingLayout.OnBodyClickListener() {
            @Override
            public void onBodyClicked() {
                startLedouRain();
            }
        });
        try {
            // A null or non-numeric member count throws here; it is swallowed and the count view
            // keeps its previous text.
            long onlineMemberNum = Long.valueOf(liveSetting.getStudio().getOnlineMemberNum());
            count.setText(NumberFormatUtils.formatNum(onlineMemberNum, false));
        } catch (Exception ex) {
        }

        fetchLiveRecreations();

        checkReserveStatus(intentUrl);
        checkContestActivity();


        // Fans-group data is checked and loaded only while the foreground activity is not
        // finishing.
        if(!AppManager.getAppManager().currentActivity().isFinishing()){
            checkFansGroup();
            loadFansGroup();
        }
        // refreshFlipper runs one second later on this thread's looper; its exceptions are printed
        // and not rethrown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    refreshFlipper();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }, 1000);
    }




    /**
     * Shows an animated floating text once; later calls are ignored.
     *
     * @param text
     * @param isPrize
     */
    public void showFloatingText(String text, int isPrize) {
        if (isPrizeShown) {
            return;
        }
        // The flag is set before the view is added, so a call made while the animation runs
        // returns at once.
        isPrizeShown = true;
        TextAdmin tv = new TextAdmin(this);
        FrameLayout.LayoutParams mlp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setVisibility(View.VISIBLE);
        tv.setLayoutParams(mlp);
        tv.setText(text);
        textAnimView.addView(tv);
        AnimationSet animationSet = AnimationFactory.createFloatTextAnimation(this);
        animationSet.setAnimationListener(new AnimEndListener(this, tv, isPrize));
        tv.startAnimation(animationSet);
    }

    @Override
    public void onAnchorEnter(final AnchorInfo anchor) {

        if (null == anchor || null == anchor.userID) return;
        // Only one linked anchor is shown at a time; further anchors are ignored while the list
        // holds an entry.
        if (anchorInfoList.size() > 0) {

            return;
        }
        final MicSeatView seat = linkMicHelper.occupy(anchor.userID);
        // No free mic seat means the anchor is not shown and the list and link state stay
        // unchanged.
        if (seat == null) {
            return;
        }
        if (anchorInfoList != null) {//主播列表
            boolean isRepeat = false;
            for (AnchorInfo info : anchorInfoList) {
                // Duplicates are matched on userID ignoring case.
                if (anchor.userID.equalsIgnoreCase(info.userID)) {
                    isRepeat = true;
                }
            }
            if (!isRepeat) {
                anchorInfoList.add(anchor);
            }
        }
        String userId = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
        // State 1 means the user on the seat is the current user, so the button becomes the close
        // icon; any other anchor sets state 0.
        if (userId.equals(anchor.getUserID())) {
            linkMicState = 1;
            lianmai.setImageResource(R.mipmap.icon_live_lianmai_close);
        } else if (!userId.equals(anchor.getUserID())) {
            linkMicState = 0;
            lianmai.setImageResource(R.mipmap.icon_live_lianmai);
        }

        // Avatar corners are rounded at 25 dp converted to pixels.
        GlideUtil.getInstance().loadRoundImage(seat.avatarView, anchor.userAvatar, AndroidUtil.dip2px(25));
        seat.nameView.setText(anchor.userName);
        liveRoom.startRemoteView(anchor, seat.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
                LoggerUtil.i2("推流成功:" + anchor.toString());
                // connecting gates both the camera switch and the close-link-mic sheet, so it is
                // set when playback begins or reports an event and cleared on error.
                connecting = true;
                linkmic.setVisibility(View.VISIBLE);
                seat.videoView.setVisibility(View.INVISIBLE);
                seat.finishLoading(false);
            }

            @Override
            public void onError(int errCode, String errInfo) {
                connecting = false;
                seat.videoView.setVisibility(View.INVISIBLE);
                seat.finishLoading(false);
            }

            @Override
            public void onEvent(int code, Bundle param) {
                connecting = true;
                seat.videoView.setVisibility(View.INVISIBLE);
                seat.finishLoading(false);
            }
        });
    }

    @Override
    public void onAnchorExit(AnchorInfo anchor) {
        removeRemoteAnchor(anchor);
    }

    @Override
    public void onAudienceEnter(AudienceInfo audience) {
        LoggerUtil.i("" + audience.userName);
        showJoinMessage(new TCSimpleUserInfo(audience.userID, audience.userName, audience.userAvatar));
    }

    @Override
    public void onBackPressed() {
        try {
            final String[] status = new String[]{"操作退出", "是否退出直播间?"};
            SheetUtils.commonActionSheet(LiveRoomActivity.this,
                    Gravity.CENTER, status, "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int position) {
                            // Option 1 leaves the room; the dialog is dismissed for every choice.
                            if (position == 1) {//退出直播间
                                finish();
                            }
                            dialog.dismiss();
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onDebugLog(String log) {
        Log.d("dyh", log);
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops BundleEvent deliveries from reaching the activity while it
        // leaves the room and tears down.
        EventBus.getDefault().unregister(this);
        leaveRoom();
        super.onDestroy();
    }

    @Override
    public void onError(final int errorCode, final String errorMsg, Bundle extraInfo) {
        // Code -7 logs the user out and closes the room; every other code only shows a toast.
        if (errorCode == -7) {
            ToastUtils.showToastCenter("您的账号已在其他地方登录,您被迫下线");
            MMkvHelper.getInstance().logout(null);
            finish();
        } else {
            ToastUtils.showToastCenter("视频流播放失败，Error:");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(final BundleEvent event) {
        // Both "address" and "load" events reload the menu items on the main thread.
        if (event.type.equals("address")||"load".equals(event.type)) {
            loadMenuItems();
        }
    }

    @Override
    public void onKickoutJoinAnchor() {
        Toast.makeText(getApplicationContext(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
        resetLinkMic();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each animation source is null-checked because the views and p may not be set when the
        // activity pauses.
        if (null != rewardLayout) {
            rewardLayout.p();
        }
        if (null != rewardLayoutForHeart) {
            rewardLayoutForHeart.p();
        }
        if (null != p) {
            p.pause();
        }

        if (null != mFallingLayout) {
            mFallingLayout.pauseSpawning();
        }
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        // cmd must parse as an integer, or this throws NumberFormatException. 1 is a chat message,
        // 2 a join, 3 an exit, 4 a like, 5 a room message; other codes are ignored.
        switch (Integer.valueOf(cmd)) {
            case 2:
                showJoinMessage(userInfo);
                break;
            case 3:
                onUserExit(userInfo);
                break;
            case 1:
                addRoomMessage(roomID, userInfo, message);
                break;
            case 4:
                showLikeMessage(userInfo);
                break;
            case 5:
                receiveRoomMessage(roomID, userInfo, message);
                break;
        }
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        addRoomMessage(roomID, userInfo, message);
    }

    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable b) {
            super(b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            // image to draw
            Drawable b = getDrawable();
            // font metrics of text to be replaced
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centres the drawable on the text's vertical midpoint rather than on the baseline.
            // With y=100, ascent=-30, descent=8 and a drawable 40 px tall, the midpoint is
            // (108+70)/2=89 and transY is 89-20=69, so the image spans 69 to 109.
            int transY = (y + fm.descent + y + fm.ascent) / 2 -
                    b.getBounds().bottom / 2;
            // save/restore keeps the translate from shifting whatever is drawn on this canvas
            // after the span.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    private class BannerImageLoader extends com.xw.banner.g.a {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path must be a String; anything else throws ClassCastException. The corner radius is
            // 12.
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }

}
