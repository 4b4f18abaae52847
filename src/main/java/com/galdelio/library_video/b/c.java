package com.galdelio.library_video.b;

import com.galdelio.library_video.player.VideoPlayerFactory;

/**
 * Player factory under the short name MyApplication uses: {@code c.a()} is the factory's create().
 */
public class c extends VideoPlayerFactory {

    public static c a() {
        return new c();
    }
}
