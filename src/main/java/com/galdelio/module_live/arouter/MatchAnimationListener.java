/*
 * Waits for a live match text animation to end, then schedules two follow-ups. First the animated
 * view is removed on the UI thread; then, after delay milliseconds on the activity's message
 * handler, AnimEndRunnable ends the animation for the TextAdmin.
 */
package com.galdelio.module_live.arouter;

import android.view.animation.Animation;

import com.galdelio.library_widget.numbercount.TextAdmin;
import com.galdelio.library_widget.numbercount.TextAdminForLiveMatch;

class MatchAnimationListener implements Animation.AnimationListener {

    final TextAdminForLiveMatch match;
    final TextAdmin admin;
    /**
     * Milliseconds passed to postDelayed before AnimEndRunnable runs.
     */
    final int delay;
    final AnchorRoomActivity activity;

    MatchAnimationListener(AnchorRoomActivity activity, TextAdminForLiveMatch match, TextAdmin admin, int i) {
        this.activity = activity;
        this.match = match;
        this.admin = admin;
        this.delay = i;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.live_match_animation_text.post(new MatchViewRemover(this));

        activity.messageHandler.postDelayed(new AnimEndRunnable(this), delay);
    }


    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
