/*
 * Cleans up after a text animation ends: removing the view is posted to textAnimView, while
 * isAnimating is cleared immediately.
 */
package com.galdelio.module_live.arouter;

import android.view.View;
import android.view.animation.Animation;

class TextAnimationListener implements Animation.AnimationListener {
    final View view;
    final AnchorRoomActivity activity;

    TextAnimationListener(AnchorRoomActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.textAnimView.post(new TextAnimViewRemover(this));
        // Cleared before the posted removal runs, whereas the match animation path clears it only
        // after removing its view.
        activity.isAnimating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
