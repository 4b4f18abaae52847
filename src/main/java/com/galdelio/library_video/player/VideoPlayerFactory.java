package com.galdelio.library_video.player;

import android.content.Context;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * The player factory the app sets in VideoViewConfig: every VideoView gets its player here.
 */
public class VideoPlayerFactory extends PlayerFactory<AbstractPlayer> {

    public static VideoPlayerFactory create() {
        return new VideoPlayerFactory();
    }

    @Override
    public AbstractPlayer createPlayer(Context context) {
        return new DecoderlessPlayer();
    }
}
