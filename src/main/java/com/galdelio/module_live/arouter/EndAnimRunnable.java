/*
 * Runs after AnimationEndListener's delay and passes that listener's TextAdmin to its activity's
 * endAnim.
 */
package com.galdelio.module_live.arouter;

class EndAnimRunnable implements Runnable {
    final AnimationEndListener listener;

    EndAnimRunnable(AnimationEndListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.activity.endAnim(this.listener.admin);
    }
}
