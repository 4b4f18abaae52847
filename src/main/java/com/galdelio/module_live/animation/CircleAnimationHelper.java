/*
 * start and startLoopAnimation work independently. The loop posts a runnable to the caller's
 * handler; it runs at once and then every STEP milliseconds. Each round it moves every view toward
 * its slot for that round and stores the animators in the caller's list. Each round reposts
 * itself, and nothing here stops it.
 */
package com.galdelio.module_live.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The overlapping round avatars of the live entry: at most three sit at the three offsets; more
 * than three take turns, one sliding in every two seconds while the last fades out. start() spins
 * a refresh icon.
 */
public class CircleAnimationHelper {
    public static final float FIRST_OFFSET = 0f;
    public static final float SECOND_OFFSET = 40f;
    public static final float THIRD_OFFSET = 80f;
    private static final long STEP = 2000;

    /**
     * One full turn in 800ms at even speed, not repeated, starting from 0 degrees each time.
     */
    public static void start(View view) {
        ObjectAnimator a = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        a.setDuration(800);
        a.setInterpolator(new LinearInterpolator());
        a.start();
    }

    public static void startLoopAnimation(List<ObjectAnimator> animators, ArrayList<ImageView> views, Handler handler) {
        // Three or fewer views are neither moved nor faded here; their placement is left to the
        // caller.
        if (views.size() <= 3) return;
        // Held in an array so the anonymous runnable can change the round counter from one run to
        // the next.
        final int[] next = {0};
        handler.post(new Runnable() {
            @Override
            public void run() {
                int n = views.size();
                for (int k = 0; k < n; k++) {
                    // With n = 5 and next = 1, view 1 goes to slot 0, view 2 to slot 1 and view 3
                    // to slot 2. Views 4 and 0 get slots 3 and 4 and fade out.
                    int slot = (k - next[0] + n) % n;
                    View v = views.get(k);
                    float[] x = {FIRST_OFFSET, SECOND_OFFSET, THIRD_OFFSET};
                    ObjectAnimator a = slot < 3
                            ? ObjectAnimator.ofFloat(v, "translationX", v.getTranslationX(), x[slot])
                            : ObjectAnimator.ofFloat(v, "alpha", v.getAlpha(), 0f);
                    // A view moving into a visible slot is made opaque at once, because an earlier
                    // round may have faded it to 0.
                    if (slot < 3) v.setAlpha(1f);
                    a.setDuration(500);
                    a.start();
                    animators.add(a);
                    // Drops the oldest entry once the list holds more than 3n, so with five views
                    // it keeps at most 15 animators.
                    if (animators.size() > 3 * n) animators.remove(0);
                }
                // Wraps after n rounds, so every view takes each slot in turn.
                next[0] = (next[0] + 1) % n;
                handler.postDelayed(this, STEP);
            }
        });
    }
}
