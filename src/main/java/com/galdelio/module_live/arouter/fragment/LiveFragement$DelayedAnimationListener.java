/*
 * Animation listener that, once an animation ends, schedules removal of a text animation after a
 * fixed delay through the fragment's handler and a DelayedPostRunnable; start and repeat events
 * are ignored.
 */
package com.galdelio.module_live.arouter.fragment;

import android.view.animation.Animation;

import com.galdelio.library_widget.numbercount.TextAdmin;

class LiveFragement$DelayedAnimationListener implements Animation.AnimationListener {
    final LiveFragement fragment;
    final TextAdmin textAdmin;
    /**
     * Delay in milliseconds; 2000, for example, removes the text two seconds after the animation
     * ends.
     */
    final int delay;

    LiveFragement$DelayedAnimationListener(LiveFragement fragment, TextAdmin textAdmin, int delay) {
        this.fragment = fragment;
        this.textAdmin = textAdmin;
        this.delay = delay;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.handler.postDelayed(new LiveFragement$DelayedAnimationListener$DelayedPostRunnable(this), (long)delay);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
