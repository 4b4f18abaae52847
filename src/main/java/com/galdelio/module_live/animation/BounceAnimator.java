package com.galdelio.module_live.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/** Makes a view pop: it grows a little and springs back (gift counts, hot-buy numbers). */
public class BounceAnimator {
    public void start(View view) {
        if (view == null) return;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1.4f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 1.4f, 1f));
        set.setInterpolator(new OvershootInterpolator());
        set.setDuration(400);
        set.start();
    }

    public void bounce(View view) { start(view); }
}
