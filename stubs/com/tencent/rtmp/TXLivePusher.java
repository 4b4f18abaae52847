// Stand-in for LiteAV's live pusher (LiteAVSDK_Professional captures and encodes with native code on
// a device): it keeps the preview view, the settings, the beauty manager and quality it is given and
// the url it is asked to push to. An address it can't push to is refused (-1) and leaves a running
// push as it is.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private TXLivePushConfig config = new TXLivePushConfig();
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    public TXCloudVideoView previewView;
    public String pushUrl;
    public boolean pushing;
    public int videoQuality;
    public boolean frontCamera = true, mirror;

    public TXLivePusher(Context context) {}

    public TXLivePushConfig getConfig() { return config; }
    public void setConfig(TXLivePushConfig config) { this.config = config; }
    public void startCameraPreview(TXCloudVideoView view) { previewView = view; }
    public void stopCameraPreview(boolean clearLastFrame) { previewView = null; }
    public TXBeautyManager getBeautyManager() { return beautyManager; }
    public void switchCamera() { frontCamera = !frontCamera; }
    public boolean setMirror(boolean enable) { mirror = enable; return true; }
    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) { videoQuality = quality; }

    public int startPusher(String url) {
        if (url == null || !(url.startsWith("rtmp://") || url.startsWith("trtc://"))) return -1;
        pushUrl = url; pushing = true;
        return 0;
    }

    public void stopPusher() { pushing = false; }
    public boolean isPushing() { return pushing; }
}
