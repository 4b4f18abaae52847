/*
 * Runs after the match animation's delay and tells the activity to end the animation for the
 * listener's TextAdmin.
 */
package com.galdelio.module_live.arouter;

class AnimEndRunnable implements Runnable {
    final MatchAnimationListener listener;

    AnimEndRunnable(MatchAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.endAnim(listener.admin);
    }
}
