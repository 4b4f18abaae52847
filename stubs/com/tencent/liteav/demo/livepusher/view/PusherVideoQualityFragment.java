// Stand-in for the LiteAV demo's pusher quality picker (the demo module is never published); the app
// uses only its listener type, from its own quality dialogs.
package com.tencent.liteav.demo.livepusher.view;

public class PusherVideoQualityFragment {
    public interface OnVideoQualityChangeListener {
        void onQualityChange(int quality);
    }
}
