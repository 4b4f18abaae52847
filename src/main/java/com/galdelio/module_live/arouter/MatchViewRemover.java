/*
 * Removes the finished match view from its container and clears the activity's isAnimating flag.
 * It does nothing if either view is null, so the flag then stays set.
 */
package com.galdelio.module_live.arouter;

class MatchViewRemover implements Runnable {
    final MatchAnimationListener listener;

    MatchViewRemover(MatchAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.activity.live_match_animation_text != null && listener.match != null) {
            listener.activity.live_match_animation_text.removeView(listener.match);
            listener.activity.isAnimating = false;
        }
    }
}
