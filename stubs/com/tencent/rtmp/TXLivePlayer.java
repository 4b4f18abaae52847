// Stand-in for LiteAV's live player (LiteAVSDK_Professional decodes and renders with native code on a
// device). It keeps the stream it is asked to play and its settings, and reports the start of play
// (PLAY_EVT_PLAY_BEGIN) to the listener on the main thread; no picture is drawn.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_FLV = 2;
    public static final int PLAY_TYPE_VOD_HLS = 3;
    public static final int PLAY_TYPE_VOD_MP4 = 4;
    public static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;
    public static final int PLAY_TYPE_LOCAL_VIDEO = 6;

    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    public TXCloudVideoView playerView;
    public TXLivePlayConfig config;
    public String url;
    public int playType, renderMode, renderRotation, volume = 100, surfaceWidth, surfaceHeight;
    public boolean playing, paused, mute, hardwareDecode;

    public TXLivePlayer(Context context) {}

    public void setPlayerView(TXCloudVideoView view) { playerView = view; }
    public void setPlayListener(ITXLivePlayListener listener) { this.listener = listener; }
    public void setConfig(TXLivePlayConfig config) { this.config = config; }
    public void setRenderMode(int mode) { renderMode = mode; }
    public void setRenderRotation(int rotation) { renderRotation = rotation; }
    public void setSurfaceSize(int width, int height) { surfaceWidth = width; surfaceHeight = height; }
    public void setMute(boolean mute) { this.mute = mute; }
    public void setVolume(int volume) { this.volume = volume; }
    public boolean enableHardwareDecode(boolean enable) { hardwareDecode = enable; return true; }
    public boolean isPlaying() { return playing && !paused; }

    /**
     * Only a null or empty url gives -1; the play type and url format go unchecked, where LiteAV
     * returns negative codes for those too. PLAY_EVT_PLAY_BEGIN is the one event ever sent, and
     * onNetStatus is never called, where LiteAV reports status periodically while playing.
     */
    public int startPlay(String url, int playType) {
        if (url == null || url.isEmpty()) return -1;
        this.url = url; this.playType = playType; playing = true; paused = false;
        main.post(() -> {
            if (listener != null && playing) {
                Bundle params = new Bundle();
                params.putString(TXLiveConstants.EVT_MSG, "play begin");
                listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, params);
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) { playing = false; paused = false; return 0; }
    public void pause() { paused = true; }
    public void resume() { paused = false; }
    public int stopRecord() { return 0; }

    public int switchStream(String url) {
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        return 0;
    }
}
