package com.galdelio.module_live.arouter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.util.LiveHeartbeat;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserManagerDialog;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.widget.TCSimpleUserInfo;
import com.zhangyf.gift.RewardLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//主播
@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {
    public static String currentRoomKey = "";

    String roomId;
    MLVBLiveRoom liveRoom;

    @BindView(8110)
    RewardLayout rewardLayoutForHeart;
    @BindView(8109)
    RewardLayout rewardLayout;

    @BindView(9593)
    FallingLayout mFallingLayout;

    @BindView(8406)
    TextView numtxt2;

    final Handler callbackHandler;
    final Handler animHandler;

    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    private MicSeatManager anchorViewManager;
    private LiveUserManagerDialog userManagerDialog;
    private CountDownTimer countDownTimer;


    private boolean destroyed;
    LiveHeartbeat likeStats;

    public void onClick2(View view) {
        // The close action is ignored while numtxt2 is visible.
        if (numtxt2.getVisibility() != View.VISIBLE) {
            this.finish();
        }


    }


    @Override
    public void onDebugLog(String str) {
        Log.d("dyh", str);

    }

    @Override
    public void onDestroy() {

        // Set before super.onDestroy so that callbacks arriving during teardown already see the
        // activity as destroyed.
        destroyed = true;
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        roomClosed = true;

        // After destroy this key is null, not the empty string it starts as, so readers must
        // handle both.
        currentRoomKey = null;

        // The stored room password only lives as long as this room.
        SPUtils.get().remove(Constants.LIVEROOMPWD);

        // Passing null drops every pending callback and message, so nothing queued runs against a
        // destroyed activity.
        if (callbackHandler != null) {
            callbackHandler.removeCallbacksAndMessages(null);
        }
        if (animHandler != null) {
            animHandler.removeCallbacksAndMessages(null);
        }

        if (rewardLayout != null) {
            rewardLayout.o();
        }

        if (rewardLayoutForHeart != null) {
            rewardLayoutForHeart.o();
        }

        if (mFallingLayout != null) {
            mFallingLayout.release();
        }

        cancelTimer();

        if (null != countDownTimer) countDownTimer.cancel();

        if (likeStats != null) {
            likeStats.stop();
        }
        anchorViewManager.release();
        anchorViewManager = null;
        if (null != mainHandler) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (liveRoom != null) {
            // Command 3 is the same code that onRecvRoomCustomMsg routes to onExitRequestOverflow.
            // It is sent before exitRoom so it goes out while the anchor is still in the room.
            liveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);

            //主播退出房间
            liveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    ToastUtils.showToastCenter(errInfo);
                }

                @Override
                public void onSuccess() {


                }
            });
        }


    }


    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // Error -7 is handled as a forced logout: the session is cleared and the room closed.
        // Every other code is only shown as a toast.
        if (errorCode == -7) {
            ToastUtils.showToastCenter("您的账号已在其他地方登录,您被迫下线");
            MMkvHelper.getInstance().logout(null);
            trackFinish("5255onError");
            finish();
        } else {
            ToastUtils.showToastCenter(errorCode + " " + errorMsg);
        }
    }

    /**
     * Runs on the main thread because it dismisses a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        if ("share".equals(event.tabTag)) {
            //分享
            shareLive();
            if (userManagerDialog!=null){
                userManagerDialog.dismiss();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The views may not be bound yet, so each one is checked before pausing its animation.
        if (rewardLayout != null) {
            rewardLayout.p();
        }
        if (rewardLayoutForHeart != null) {
            rewardLayoutForHeart.p();
        }
        if (mFallingLayout != null) {
            mFallingLayout.pauseSpawning();
        }

    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        int cmdInt;
        // A non-numeric cmd is dropped silently. Numbers outside 1 to 4 also fall through the
        // switch with no action.
        try {
            cmdInt = Integer.parseInt(cmd);
        } catch (NumberFormatException e) {
            return;
        }
        switch (cmdInt) {
            case 1:
                queueChatMessage(roomID, userInfo, message);
                break;
            case 2:
                showJoinMessage(userInfo);
                break;
            case 3:
                onExitRequestOverflow(userInfo);
                break;
            case 4:
                sendLikeMessage(userInfo);
                break;
        }
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        // Text tagged with any other room id is ignored.
        if (roomID.equals(this.roomId)) {
            TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
            queueChatMessage(roomID, userInfo, message);
        }


    }
}
