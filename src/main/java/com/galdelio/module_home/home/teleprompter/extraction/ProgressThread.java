/*
 * Background loop for the audio progress display. While the player reports playing, it sleeps one
 * second, reads the position and posts a ProgressUpdateRunnable to the main thread. It ends when
 * playback stops, and any exception from the player also ends it quietly.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

class ProgressThread extends Thread {
    final GetAudioCopyWritingActivity activity;
    final int duration;

    public ProgressThread(GetAudioCopyWritingActivity activity, int duration) {
        this.activity = activity;
        this.duration = duration;
    }

    @Override
    public void run() {
        try {
            while (activity.mediaPlayer.isPlaying()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                final int position = activity.mediaPlayer.getCurrentPosition();
                activity.runOnUiThread(new ProgressUpdateRunnable(this,position));
            }
        } catch (Exception e) {
            // the player was stopped or released; stop updating
        }

    }
}
