/*
 * Repeats the audio URL query with the subscriber's id when posted on the activity's retryHandler.
 */
package com.galdelio.module_home.home.teleprompter;

class RetryFetchRunnable implements java.lang.Runnable {
    final AudioUrlSubscriber audioUrlSubscriber;

    public RetryFetchRunnable(AudioUrlSubscriber audioUrlSubscriber){
        this.audioUrlSubscriber=audioUrlSubscriber;
    }

    @Override
    public void run() {
        audioUrlSubscriber.activity.queryAudioUrl(audioUrlSubscriber.id);
    }
}
