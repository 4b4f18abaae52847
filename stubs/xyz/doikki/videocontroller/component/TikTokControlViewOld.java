package xyz.doikki.videocontroller.component;

import android.content.Context;

/*
 * Stand-in for the earlier short-video control bar of the modified DKVideoPlayer copy the app was
 * built against, because the served dkplayer 3.3.7 has no such class: the progress line of
 * TikTokControlView, without looping.
 */
public class TikTokControlViewOld extends TikTokControlView {

    public TikTokControlViewOld(Context context) {
        super(context);
    }
}
