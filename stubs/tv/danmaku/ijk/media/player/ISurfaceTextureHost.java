package tv.danmaku.ijk.media.player;

import android.graphics.SurfaceTexture;

/*
 * Stand-in for ijkplayer's surface-texture host interface, because ijkplayer-java is not served: the
 * one who owns a SurfaceTexture is told when a user of it is done with it.
 */
public interface ISurfaceTextureHost {
    void releaseSurfaceTexture(SurfaceTexture surfaceTexture);
}
