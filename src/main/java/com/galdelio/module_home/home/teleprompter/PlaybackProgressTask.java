package com.galdelio.module_home.home.teleprompter;

import android.media.MediaPlayer;
import android.os.Message;
import android.util.Log;

import java.util.TimerTask;

/**
 * Runs on the Timer thread once a second. It only reads the position and passes it to the main
 * thread through progressHandler, since views cannot be touched from this thread.
 */
class PlaybackProgressTask extends TimerTask {

    final VoiceTelActivity activity;
    final MediaPlayer it;
    public PlaybackProgressTask(VoiceTelActivity activity,MediaPlayer it){
        this.activity=activity;
        this.it=it;
    }

    @Override
    public void run() {
        int currentPosition = it.getCurrentPosition();// get the current position of audio playback

        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = currentPosition;
        Log.e("onPrepared", "" + currentPosition);
        // send the current progress to main thread through Handler
        activity.progressHandler.sendMessage(msg);
    }
}
