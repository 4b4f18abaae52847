/*
 * Applies one progress sample on the main thread. It shows the position in whole seconds, so 65400
 * ms becomes dealTime(65), and sets the seek bar's maximum and progress in milliseconds.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import com.galdelio.library_base.utils.TimeUitls;

class ProgressUpdateRunnable implements Runnable {
    final ProgressThread  thread;
    final int position;

    public ProgressUpdateRunnable(ProgressThread thread, int position) {
            this.thread = thread;
            this.position = position;
    }

    @Override
    public void run() {
        thread.activity.startTime.setText(TimeUitls.dealTime(position / 1000));
        thread.activity.sb_progress.setMax(thread.duration);
        thread.activity.sb_progress.setProgress(position);
    }
}
