package com.galdelio.library_video.player.manager;

import android.content.Context;

import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * Releases the shared players a screen leaves behind.
 */
public class VideoPlayerManager {

    /** The tags under which the app registers its players with VideoViewManager. */
    private static final String[] TAGS = {"seamless", "list", "pip"};

    public static void release(Context context) {
        for (String tag : TAGS) {
            VideoViewManager.instance().releaseByTag(tag);
        }
    }
}
