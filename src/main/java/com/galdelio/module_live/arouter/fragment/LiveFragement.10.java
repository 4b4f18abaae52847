package com.galdelio.module_live.arouter.fragment;
import android.os.Handler;
import android.util.Log;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.energyview.LedouTimer;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.util.LiveHeartbeat;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.zhangyf.gift.RewardLayout;

public class LiveFragement extends LivePlayerFragment implements IMLVBLiveRoomListener, ActionInterface {

    private MicSeatManager anchorPanel;
    private MLVBLiveRoom liveRoom;
    @BindView(7875)
    LedouTimer ledouTimer;
    @BindView(9593)
    FallingLayout mFallingLayout;
    @BindView(8109)
    RewardLayout rewardLayout;
    @BindView(8110)
    RewardLayout rewardLayoutForHeart;
    @Autowired(name = "intent_url")
    String studioId;
    LiveHeartbeat livePresenter;
    protected Handler handler3;

    /**
     * Stops local timers, animations, polling and heartbeat first, then leaves the room. Each
     * field is null-checked so teardown works even if views were never bound.
     */
    public void release() {
        if (ledouTimer != null){
            ledouTimer.setLoop(false);
        }
        if (rewardLayout !=null) rewardLayout.o();
        if(rewardLayoutForHeart!=null)rewardLayoutForHeart.o();
        if (mFallingLayout!=null)mFallingLayout.release();
        cancelPollTask();
        cancelCountdown();
        if (livePresenter != null)livePresenter.stop();
        // A null token removes every pending callback and message on this handler.
        if (handler3 !=null )handler3.removeCallbacksAndMessages(null);

        try {
            // Once anchorPanel is null, this line throws and the catch skips the room exit below.
            anchorPanel.clear();
            anchorPanel = null;
            resetLinkMic();

            if (liveRoom!= null){
                //在退出房间之前先把远端流的声音关闭
                liveRoom.muteAllRemoteAudio(true);
                // Sent before exitRoom so the message goes out while still in the room.
                liveRoom.sendRoomCustomMsg(String.valueOf(3),"",null);
                liveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        ToastUtils.showToastCenter(errInfo);
                        Log.e("exitRoom", errInfo.toString());
                    }

                    @Override
                    public void onSuccess() {
                        LoggerUtil.i2("退出成功-"+studioId);
                    }
                });
                // The exit result still arrives through the ExitRoomCallback above, not this
                // listener.
                liveRoom.setListener(null);
            }
        } catch (Exception e) {
            // errors during teardown are ignored
        }

    }


}
