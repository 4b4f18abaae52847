package com.galdelio.library_video.utils;

import android.view.View;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Player view helpers (removeViewFromParent comes from PlayerUtils).
 */
public class PlayerUtils2 extends PlayerUtils {

    public static void removeFromParent(View view) {
        removeViewFromParent(view);
    }

    /** A player back in idle state leaves the row that held it. */
    public static void recycle(View view) {
        removeViewFromParent(view);
    }

    /** Releases the player so the view can be set up again from the start. */
    public static void resetVideoView(VideoView videoView) {
        if (videoView != null) {
            videoView.release();
        }
    }
}
