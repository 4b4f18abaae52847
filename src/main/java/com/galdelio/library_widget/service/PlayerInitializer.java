/*
 * Lazily created singleton whose init starts MusicPlayer, MediaSessionManager and SleepTimer, in
 * that order, with the same context.
 */
package com.galdelio.library_widget.service;

import android.content.Context;

public class PlayerInitializer {

    private static PlayerInitializer instance;

    public static PlayerInitializer getInstance() {
        if (instance == null) {
            synchronized (PlayerInitializer.class) {
                if (instance == null) {
                    instance = new PlayerInitializer();
                }
            }
        }
        return instance;
    }

    private PlayerInitializer() {
    }

    public void init(Context context) {
        // MusicPlayer loads the playlist through DatabaseManager, so DatabaseManager.init must
        // already have run.
        MusicPlayer.getInstance().init(context);
        MediaSessionManager.getInstance().init(context);
        SleepTimer.getInstance().init(context);
    }
}
