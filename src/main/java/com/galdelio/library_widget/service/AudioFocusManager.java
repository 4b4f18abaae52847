/*
 * Connects system audio-focus changes to the MusicPlayer singleton. requestFocus asks for
 * transient gain on the music stream. The callback then pauses, suspends, ducks or restores
 * playback as focus moves. pausedByFocusLoss carries state from a transient loss to the next gain,
 * so that gain resumes only playback the loss stopped.
 */
package com.galdelio.library_widget.service;

import android.content.Context;
import android.media.AudioManager;

public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    private AudioManager audioManager;
    //焦点丢失时，记录播放状态
    private boolean pausedByFocusLoss;

    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void abandonFocus() {
        audioManager.abandonAudioFocus(this);
    }

    public boolean requestFocus() {
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Only AUDIOFOCUS_REQUEST_GRANTED counts as success; any other result returns false, and
        // MusicPlayer.resume then starts nothing and leaves its state unchanged.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Full volume is set on every gain, which undoes the 0.5 volume set by a can-duck
                // loss.
                MusicPlayer.getInstance().getMediaPlayer().setVolume(1f, 1f);//恢复音量
                if (pausedByFocusLoss) {
                    pausedByFocusLoss = false;
                    MusicPlayer.getInstance().resume();//恢复播放
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // pause() also abandons focus and does not set pausedByFocusLoss, so this loss
                // alone never leads to an automatic resume.
                MusicPlayer.getInstance().pause();//暂停音乐
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // suspend(false) keeps the focus request, so the system can hand focus back later.
                // Only playback this loss suspends is resumed when focus comes back.
                pausedByFocusLoss = MusicPlayer.getInstance().isPlaying();
                MusicPlayer.getInstance().suspend(false);//暂停音乐
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Ducking only lowers volume and keeps the player in its current state.
                MusicPlayer.getInstance().getMediaPlayer().setVolume(0.5f, 0.5f);//设置两个声道音量为0.5
                break;
        }
    }
}
