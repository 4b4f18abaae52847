/*
 * Delays the end of a view animation. When the animation finishes, it posts a DelayedEndAnimTask
 * to the activity's handler, to run after delay milliseconds. That task then calls
 * activity.endAnim with the stored admin.
 */
package com.galdelio.module_live.arouter;

import android.view.animation.Animation;

import com.galdelio.library_widget.numbercount.TextAdmin;

class AnimEndListener implements Animation.AnimationListener {
    final LiveRoomActivity activity;
    final TextAdmin admin;
    final int delay;

    AnimEndListener(LiveRoomActivity activity, TextAdmin admin, int delay) {
        this.activity = activity;
        this.admin = admin;
        this.delay = delay;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.handler.postDelayed(new DelayedEndAnimTask(this), delay);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
