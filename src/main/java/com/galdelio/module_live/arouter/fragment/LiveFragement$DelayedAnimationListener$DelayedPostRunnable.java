/*
 * Runnable posted by the delayed animation listener; when it runs, it asks the fragment to remove
 * the text animation tied to that listener's TextAdmin.
 */
package com.galdelio.module_live.arouter.fragment;

class LiveFragement$DelayedAnimationListener$DelayedPostRunnable implements Runnable {
    final LiveFragement$DelayedAnimationListener listener;

    LiveFragement$DelayedAnimationListener$DelayedPostRunnable(LiveFragement$DelayedAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.removeTextAnim(listener.textAdmin);
    }
}
