// Stand-in for LiteAV's player listener (LiteAVSDK_Professional needs a device, a renderer and native
// code; see TXLivePlayer).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);
    void onNetStatus(Bundle status);
}
