/*
 * Turns the end of an animation into a call to the activity's endAnim with the stored TextAdmin,
 * delayed half a second through the activity's message handler.
 */
package com.galdelio.module_live.arouter;

import android.view.animation.Animation;

import com.galdelio.library_widget.numbercount.TextAdmin;

class AnimationEndListener implements Animation.AnimationListener {
    final TextAdmin admin;
    final VodRoomActivity activity;

    AnimationEndListener(VodRoomActivity activity,final TextAdmin admin) {
        super();
        this.activity = activity;
        this.admin = admin;
    }

    public void onAnimationEnd(Animation animation) {
        this.activity.messageHandler.postDelayed(new EndAnimRunnable(this), 500L);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
