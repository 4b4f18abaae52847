/*
 * Runnable that hands this listener's admin to the same listener's activity.endAnim when run.
 */
package com.galdelio.module_live.arouter;

class DelayedEndAnimTask implements Runnable {
    final AnimEndListener listener;

    DelayedEndAnimTask(AnimEndListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.activity.endAnim(listener.admin);
    }
}
