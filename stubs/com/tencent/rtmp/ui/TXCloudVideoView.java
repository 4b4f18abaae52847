// Stand-in for LiteAV's video view (LiteAVSDK_Professional renders with native code on a device): a
// plain FrameLayout where the stream would be drawn.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public boolean logShown;

    public TXCloudVideoView(Context context) { super(context); }

    public TXCloudVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void showLog(boolean show) { logShown = show; }

    public void setLogMargin(float left, float right, float top, float bottom) {}

    public void onDestroy() {}
}
