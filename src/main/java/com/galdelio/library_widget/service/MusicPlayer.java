/*
 * Singleton player that wraps one MediaPlayer and a playlist loaded from the song DAO. Every
 * transition is guarded by four states: STOP, PREPARING, PLAYING and PAUSE. playIndex resets the
 * player and prepares it asynchronously. The prepared callback calls resume, which takes focus,
 * starts playback, schedules progress ticks, registers the noisy receiver and notifies listeners;
 * suspend and stop undo these steps. The current index lives in PlayerSettings, and next and
 * previous read it back each time. init needs DatabaseManager.init and PlayerSettings.init to have
 * run first.
 */
package com.galdelio.library_widget.service;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.galdelio.library_widget.service.database.DatabaseManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MusicPlayer {
    private static class MusicPlayerHolder {
        private static MusicPlayer instance = new MusicPlayer();
    }

    public static MusicPlayer getInstance() {
        return MusicPlayerHolder.instance;
    }

    //播放状态
    private static final class PlayState {
        static final int STOP = 0;
        static final int PREPARING = 1;
        static final int PLAYING = 2;
        static final int PAUSE = 3;
    }

    private MediaPlayer mediaPlayer;
    private Context appContext;
    private AudioFocusManager audioFocus;
    private NoisyAudioStreamReceiver noisyReceiver;
    /**
     * The receiver must be unregistered exactly once, because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    private boolean noisyReceiverRegistered;
    private List<Song> playlist;
    private int playState = PlayState.STOP;
    private IntentFilter intentFilter;
    private Handler handler;
    /**
     * Listeners are kept in registration order, and addOnPlayEventListener skips duplicates.
     */
    private final List<PlayEventListener> eventListeners =
            new ArrayList<>();

    private MusicPlayer() {
    }

    public void init(Context context) {
        this.appContext = context.getApplicationContext();
        // detachAll clears the DAO's identity scope, so the query below builds entities from
        // current rows instead of cached objects.
        DatabaseManager.getInstance().getDaoSession().detachAll();
        if (playlist != null) {
            playlist.clear();
        }
        // The query has no conditions, so it loads every song row as the playlist.
        playlist = DatabaseManager.getInstance().getDaoSession().queryBuilder().build().list();
        audioFocus = new AudioFocusManager(context);
        mediaPlayer = new MediaPlayer();
        // The handler runs on the main looper, so progress callbacks reach listeners on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());
        noisyReceiver = new NoisyAudioStreamReceiver();
        intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        //播放完成后的事件
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override public void onCompletion(MediaPlayer mp) {
                // Completion is only forwarded and playState stays PLAYING. The registered
                // listener decides what follows, for example calling playNext.
                if (completionListener != null) {
                    completionListener.onCompletion(mp);
                }
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override public void onPrepared(MediaPlayer mp) {
                //判断之前播放状态
                if (isPreparing()) {
                    resume();
                }
            }
        });
    }

    public boolean isStopped() {
        return playState == PlayState.STOP;
    }

    public boolean isPaused() {
        return playState == PlayState.PAUSE;
    }

    public boolean isPlaying() {
        return playState == PlayState.PLAYING;
    }

    public boolean isPreparing() {
        return playState == PlayState.PREPARING;
    }

    /**
     * 切换歌曲，按播放模式播放下一首歌
     */
    public void playNext() {
        // With an empty playlist the method returns without saving an index or changing state.
        if (playlist.isEmpty()) {
            return;
        }
        // SINGLE replays the saved index and any other mode advances by one. For example, with 5
        // songs and saved index 4, playIndex(5) wraps to 0.
        PlayMode playMode = PlayMode.valueOf(PlayerSettings.getPlayMode());
        switch (playMode) {
            case SINGLE:
                playIndex(getSavedPosition());
                break;
            default:
                playIndex(getSavedPosition() + 1);
                break;
        }
    }

    public void pause() {
        suspend(true);
    }

    /**
     * 切换歌曲，按播放模式播放上一首歌
     */
    public void playPrevious() {
        if (playlist.isEmpty()) {
            return;
        }
        PlayMode playMode = PlayMode.valueOf(PlayerSettings.getPlayMode());
        switch (playMode) {
            case SINGLE:
                // Both modes step back one, and playIndex wraps -1 to the last index; with 5
                // songs, saved index 0 becomes 4.
                playIndex(getSavedPosition() - 1);
                break;
            default:
                playIndex(getSavedPosition() - 1);
                break;
        }
    }

    /**
     * 切换播放或者暂停
     */
    public void togglePlayPause() {
        // A press while preparing cancels the load. From STOP, for example after stop(), the saved
        // index is prepared again.
        if (isPreparing()) {
            stop();
        } else if (isPlaying()) {
            pause();
        } else if (isPaused()) {
            resume();
        } else {
            playIndex(getSavedPosition());
        }
    }

    /**
     * 暂停播放
     *
     * @param releaseFocus 是否释放焦点
     */
    public void suspend(boolean releaseFocus) {
        // The method only acts while PLAYING. With releaseFocus false, focus is kept so the system
        // can return it after a transient loss.
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        playState = PlayState.PAUSE;
        // Removing the runnable ends the 300 ms progress loop that resume started.
        handler.removeCallbacks(progressUpdater);
        MediaSessionManager.getInstance().updatePlaybackState();
        if (noisyReceiverRegistered) {
            appContext.unregisterReceiver(noisyReceiver);
            noisyReceiverRegistered = false;
        }
        if (releaseFocus) {
            audioFocus.abandonFocus();
        }
        for (PlayEventListener listener : eventListeners) {
            listener.onPause();
        }
    }

    /**
     * 恢复播放
     */
    public void resume() {
        // resume accepts PREPARING, when called from onPrepared, or PAUSE. If focus is denied, the
        // state and the receiver are left as they were.
        if (!isPreparing() && !isPaused()) {
            return;
        }
        if (audioFocus.requestFocus()) {
            mediaPlayer.start();
            playState = PlayState.PLAYING;
            handler.post(progressUpdater);
            MediaSessionManager.getInstance().updatePlaybackState();
            // The receiver is registered only while playing, so an audio-becoming-noisy broadcast
            // reaches togglePlayPause and pauses playback.
            appContext.registerReceiver(noisyReceiver, intentFilter);
            noisyReceiverRegistered = true;
            for (PlayEventListener listener : eventListeners) {
                listener.onStart();
            }
        }
    }

    /**
     * 停止
     */
    public void stop() {
        if (isStopped()) {
            return;
        }
        // pause releases focus, the receiver and the ticks only if playing. reset then returns the
        // MediaPlayer to idle, so playback must restart through playIndex.
        pause();
        mediaPlayer.reset();
        playState = PlayState.STOP;
    }

    public void addOnPlayEventListener(PlayEventListener listener) {
        if (!eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(PlayEventListener listener) {
        eventListeners.remove(listener);
    }

    /**
     * 获取播放位置
     */
    public long getPosition() {
        // In STOP or PREPARING the method returns 0 without querying the MediaPlayer.
        if (!isPlaying() && !isPaused()) {
            return 0;
        }
        return mediaPlayer.getCurrentPosition();
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * 设置当前播放列表
     */
    public void setPlaylist(List<Song> playlist1) {
        // The reference is replaced but the saved index is not. An index past the new end is
        // wrapped to 0 only when playIndex uses it.
        this.playlist = playlist1;
    }

    /**
     * 播放指定位置的歌曲，播放列表为空时返回
     */
    public void playIndex(int position) {
        if (playlist.isEmpty()) {
            return;
        }
        // Out-of-range positions wrap: a negative position becomes the last song, and a position
        // at or past the size becomes 0. With size 3, -1 becomes 2 and 3 becomes 0; 7 also becomes
        // 0, not 1.
        if (position < 0) {
            position = playlist.size() - 1;
        } else if (position >= playlist.size()) {
            position = 0;
        }
        // The index is saved before loading, so next and previous step from this song even if
        // preparing fails.
        savePosition(position);
        Song music = playlist.get(position);
        handler.removeCallbacks(progressUpdater);
        if (noisyReceiverRegistered) {
            appContext.unregisterReceiver(noisyReceiver);
            noisyReceiverRegistered = false;
        }
        try {
            // A used MediaPlayer must be reset before setDataSource. prepareAsync returns at once,
            // and onPrepared later calls resume.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(music.getPath());
            mediaPlayer.prepareAsync();
            playState = PlayState.PREPARING;
            for (PlayEventListener listener : eventListeners) {
                listener.onSongChanged(music);
            }
        } catch (IOException e) {
            // When the source cannot be set, the player goes to STOP without notifying listeners.
            playState = PlayState.STOP;
            e.printStackTrace();
        }
    }

    /**
     * 保存播放位置
     */
    public void savePosition(int position) {
        PlayerSettings.savePlayPosition(position);
    }

    /**
     * 获取播放器当前播放歌曲的角标
     */
    public int getSavedPosition() {
        return PlayerSettings.getPlayPosition();
    }

    private CompletionListener completionListener;

    /**
     * 播放完成逻辑
     */
    public void setOnCompletionListener(CompletionListener listener) {
        this.completionListener = listener;
    }

    public interface CompletionListener {
        void onCompletion(MediaPlayer mp);
    }


    /**
     * 调整进度
     */
    public void seekTo(int progress) {
        // Seeking is skipped in STOP and PREPARING; listeners get the requested position right
        // away instead of waiting for the next tick.
        if (isPlaying() || isPaused()) {
            mediaPlayer.seekTo(progress);
            MediaSessionManager.getInstance().updatePlaybackState();
            for (PlayEventListener listener : eventListeners) {
                listener.onProgress(progress);
            }
        }
    }

    /**
     * The runnable reposts itself every 300 ms once posted and reports progress only while
     * PLAYING. suspend and playIndex remove it.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override public void run() {
            if (isPlaying()) {
                for (PlayEventListener listener : eventListeners) {
                    listener.onProgress(mediaPlayer.getCurrentPosition());
                }
            }
            handler.postDelayed(this, 300);
        }
    };
}
