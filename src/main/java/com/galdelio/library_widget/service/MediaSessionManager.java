/*
 * Singleton that owns a MediaSessionCompat, so media buttons and transport controls reach
 * MusicPlayer. init stores the context and creates an active session. The session's callback
 * forwards play, pause, seek, skip and stop to the player. MusicPlayer calls updatePlaybackState
 * after state changes, so the session reports playing or paused and the current position. Until
 * init succeeds the session is null and updatePlaybackState does nothing.
 */
package com.galdelio.library_widget.service;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public class MediaSessionManager {

    private static class MediaSessionManagerHolder {
        private static MediaSessionManager instance = new MediaSessionManager();
    }

    public static MediaSessionManager getInstance() {
        return MediaSessionManagerHolder.instance;
    }

    private Context context;

    //媒体会话，响应媒体按键和播放控制
    private MediaSessionCompat mediaSession;
    private MediaSessionCompat.Callback mediaSessionCallback =
            new MediaSessionCompat.Callback() {
                // onPause and onPlay both toggle, so the result depends on MusicPlayer's state.
                // For example, onPlay while a song is preparing stops the player, and onPause
                // while paused resumes.
                @Override public void onPause() {
                    MusicPlayer.getInstance().togglePlayPause();
                }

                @Override public void onPlay() {
                    MusicPlayer.getInstance().togglePlayPause();
                }

                @Override public void onSeekTo(long pos) {
                    // The position is narrowed from long to int milliseconds; MusicPlayer.seekTo
                    // ignores it unless the player is playing or paused.
                    MusicPlayer.getInstance().seekTo((int) pos);
                }

                @Override public void onSkipToNext() {
                    MusicPlayer.getInstance().playNext();
                }

                @Override public void onSkipToPrevious() {
                    MusicPlayer.getInstance().playPrevious();
                }

                @Override public void onStop() {
                    MusicPlayer.getInstance().stop();
                }
            };

    private MediaSessionManager() {
    }

    private void createSession() {
        try {
            // The session is created before the flags and the callback are set. The session
            // becomes active last, so it accepts controls only once it can route them.
            mediaSession = new MediaSessionCompat(context, "MediaSessionManager");
            mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                    | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            mediaSession.setCallback(mediaSessionCallback);
            mediaSession.setActive(true);
        } catch (IllegalArgumentException e) {
            // A failure during setup is only logged, which can leave mediaSession null;
            // updatePlaybackState checks for that.
            e.printStackTrace();
        }
    }

    public void init(Context context) {
        this.context = context;
        createSession();
    }

    public void updatePlaybackState() {
        // PREPARING counts as playing, so controllers show playback while a song loads; STOP and
        // PAUSE both report STATE_PAUSED.
        int state = MusicPlayer.getInstance().isPlaying()
                || MusicPlayer.getInstance().isPreparing()
                ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
        if (mediaSession == null) return;
        // The same action set is advertised in every state. getPosition gives 0 unless the player
        // is playing or paused, and speed 1 means normal rate.
        mediaSession.setPlaybackState(
                new PlaybackStateCompat.Builder()
                        .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE
                                |
                                PlaybackStateCompat.ACTION_PLAY
                                |
                                PlaybackStateCompat.ACTION_PAUSE
                                |
                                PlaybackStateCompat.ACTION_STOP
                                |
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                                |
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                                | PlaybackStateCompat.ACTION_SEEK_TO)
                        .setState(state, MusicPlayer.getInstance().getPosition(), 1)
                        .build());
    }
}
