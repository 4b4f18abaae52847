/*
 * Runs on the main thread after a video upload. It stores the uploaded path in the static
 * mediaUrl, which playVideo then reads.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

class PlayUploadedRunnable implements Runnable {
    final UploadCallback callback;
    final String path;

      PlayUploadedRunnable(UploadCallback c,String p) {
          this.callback = c;
          this.path=p;
    }
    @Override
    public void run() {
        GetAudioCopyWritingActivity.mediaUrl = path;
        callback.uploadTask.activity.playVideo();
    }
}
