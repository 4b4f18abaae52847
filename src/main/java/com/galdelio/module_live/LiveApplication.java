/*
 * Application class that, after the base startup, installs a global video player configuration
 * with logging off and the player factory from VideoPlayerFactory.
 */
package com.galdelio.module_live;

import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_video.player.VideoPlayerFactory;

import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class LiveApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().setLogEnabled(false).setPlayerFactory(VideoPlayerFactory.create()).build());
    }
}
