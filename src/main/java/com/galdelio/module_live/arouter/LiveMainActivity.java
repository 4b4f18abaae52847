package com.galdelio.module_live.arouter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_live.R;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Base of the viewer's live room: plays the room's stream (setPlayUrl, then initPlayer, or
 * initEmulatorPlayer with software decoding), pauses it while the room is locked, and joins the
 * shared live room. The viewer room overrides initLiveRoom for the link-mic room.
 */
public abstract class LiveMainActivity extends BaseActivity implements ITXLivePlayListener {
    /** The stream player; p is the same player. */
    public TXLivePlayer livePlayer, p;
    public TXCloudVideoView videoView;
    protected String playUrl;
    protected boolean liveLocked;

    @Override
    public void initViews() {
        super.initViews();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void setPlayUrl(String url) {
        playUrl = url;
    }

    public void initPlayer() {
        startPlayer(true);
    }

    public void initEmulatorPlayer() {
        startPlayer(false);
    }

    private void startPlayer(boolean hardwareDecode) {
        if (livePlayer == null) {
            livePlayer = p = new TXLivePlayer(this);
            videoView = new TXCloudVideoView(this);
            FrameLayout push = findViewById(R.id.mlvb_fl_push);
            if (push != null) push.addView(videoView, 0);
        }
        if (TextUtils.isEmpty(playUrl)) {
            ToastUtils.showToastCenter("直播地址为空");
            return;
        }
        TXLivePlayConfig config = new TXLivePlayConfig();
        config.setEnableMessage(true);
        livePlayer.setConfig(config);
        livePlayer.setPlayerView(videoView);
        livePlayer.setPlayListener(this);
        livePlayer.enableHardwareDecode(hardwareDecode);
        livePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        int type = playUrl.startsWith("rtmp://") ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV;
        if (livePlayer.startPlay(playUrl, type) != 0) ToastUtils.showToastCenter("播放失败");
        if (liveLocked) livePlayer.pause();
    }

    /** The link-mic room; the viewer room overrides it. */
    public void initLiveRoom() {
    }

    /** Gets the shared live room ready and registers this page as its listener. */
    public void prepareRoom() {
        if (this instanceof IMLVBLiveRoomListener) {
            MLVBLiveRoom.sharedInstance(this).setListener((IMLVBLiveRoomListener) this);
        }
    }

    /** A locked (password) room shows no picture and no sound until it is unlocked. */
    public void setLiveLocked(boolean locked) {
        liveLocked = locked;
        if (livePlayer == null) return;
        livePlayer.setMute(locked);
        if (locked) livePlayer.pause();
        else livePlayer.resume();
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        LoggerUtil.i("play event " + event);
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (livePlayer != null) {
            livePlayer.setPlayListener(null);
            livePlayer.stopPlay(true);
        }
        if (videoView != null) videoView.onDestroy();
    }
}
