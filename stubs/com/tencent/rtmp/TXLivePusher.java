// Stand-in for LiteAV's live pusher (LiteAVSDK_Professional captures and encodes with native code on
// a device): it keeps the preview view, the settings and the url it is asked to push to.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private TXLivePushConfig config = new TXLivePushConfig();
    public TXCloudVideoView previewView;
    public String pushUrl;
    public boolean pushing;

    public TXLivePusher(Context context) {}

    public TXLivePushConfig getConfig() { return config; }
    public void setConfig(TXLivePushConfig config) { this.config = config; }
    public void startCameraPreview(TXCloudVideoView view) { previewView = view; }
    public void stopCameraPreview(boolean clearLastFrame) { previewView = null; }

    public int startPusher(String url) {
        if (url == null || !(url.startsWith("rtmp://") || url.startsWith("trtc://"))) return -5;
        pushUrl = url; pushing = true;
        return 0;
    }

    public void stopPusher() { pushing = false; }
    public boolean isPushing() { return pushing; }
}
