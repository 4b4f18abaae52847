package com.galdelio.library_video.player;

import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;

/**
 * Stand-in for the device's media decoder (MediaPlayer/ExoPlayer), because no decoder runs on this
 * host. It answers the player calls as a real player does, without decoding: prepareAsync reports
 * prepared on the main looper, then starts and reports the first frame; start, pause, seek, speed and
 * looping are kept as state, and the position runs with the clock while playing. The media length,
 * which a decoder would read from the file, is {@link #defaultDurationMs}. Playback completes when
 * {@link #complete()} is called. A source that is empty fails as a decoder would, with onError.
 */
public class DecoderlessPlayer extends AbstractPlayer {

    public static long defaultDurationMs = 60_000L;
    /** The player created last, so a test can drive it. */
    public static DecoderlessPlayer latest;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String source;
    private boolean prepared, playing, looping;
    private long position, startedAt, duration;
    private float speed = 1f;

    @Override
    public void initPlayer() {
        latest = this;
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        source = path;
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        source = fd == null ? null : String.valueOf(fd);
    }

    public String getDataSource() {
        return source;
    }

    @Override
    public void start() {
        if (prepared && !playing) {
            startedAt = SystemClock.uptimeMillis();
            playing = true;
        }
    }

    @Override
    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    @Override
    public void stop() {
        pause();
        prepared = false;
    }

    @Override
    public void prepareAsync() {
        final String prepSource = source;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mPlayerEventListener == null || prepared || !TextUtils.equals(prepSource, source)) return;
                if (TextUtils.isEmpty(source)) {
                    mPlayerEventListener.onError();
                    return;
                }
                prepared = true;
                duration = defaultDurationMs;
                mPlayerEventListener.onPrepared();
                start();
                mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
            }
        });
    }

    @Override
    public void reset() {
        stop();
        position = 0;
        source = null;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long time) {
        position = Math.max(0, Math.min(time, duration));
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    public void release() {
        reset();
        handler.removeCallbacksAndMessages(null);
        mPlayerEventListener = null;
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) return position;
        return Math.min(duration, position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed));
    }

    @Override
    public long getDuration() {
        return prepared ? duration : 0;
    }

    @Override
    public int getBufferedPercentage() {
        return prepared ? 100 : 0;
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setVolume(float left, float right) {
    }

    @Override
    public void setLooping(boolean isLooping) {
        looping = isLooping;
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setSpeed(float value) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        speed = value;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public long getTcpSpeed() {
        return 0;
    }

    /** The media has played to its end: a looping player starts over, any other one completes. */
    public void complete() {
        if (!prepared) return;
        if (looping) {
            seekTo(0);
            return;
        }
        position = duration;
        playing = false;
        if (mPlayerEventListener != null) mPlayerEventListener.onCompletion();
    }
}
