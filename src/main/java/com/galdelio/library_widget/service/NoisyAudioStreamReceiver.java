/*
 * Receiver that sends the audio-becoming-noisy broadcast to togglePlayPause; it is registered only
 * during playback, so it pauses.
 */
package com.galdelio.library_widget.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NoisyAudioStreamReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
        MusicPlayer.getInstance().togglePlayPause();
    }
}
