package com.galdelio.module_live.animation;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * The view animations of the live pages: a pulse for buttons, the gift count bounce, gift rows
 * sliding in and fading out, and banners / joining lines entering from the right and leaving to
 * the left. Every call makes a new animation.
 */
public class AnimationFactory {
    private static final int SELF = Animation.RELATIVE_TO_SELF;
    private static final int PARENT = Animation.RELATIVE_TO_PARENT;

    /** A button pulse. */
    public static Animation createAnimation(Context context) {
        ScaleAnimation a = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, SELF, 0.5f, SELF, 0.5f);
        a.setDuration(150);
        a.setRepeatCount(1);
        a.setRepeatMode(Animation.REVERSE);
        return a;
    }

    /** A gift row sliding in from the left. */
    public static Animation createInAnimation(Context context) {
        TranslateAnimation a = new TranslateAnimation(SELF, -1f, SELF, 0f, SELF, 0f, SELF, 0f);
        a.setDuration(300);
        return a;
    }

    /** The "x N" count of a gift bouncing. */
    public static Animation createGiftAnimation(Context context) {
        ScaleAnimation a = new ScaleAnimation(1.6f, 1f, 1.6f, 1f, SELF, 0.5f, SELF, 0.5f);
        a.setInterpolator(new OvershootInterpolator());
        a.setDuration(300);
        return a;
    }

    /** A gift row leaving: it rises and fades out. */
    public static AnimationSet createGiftAnimationSet(Context context) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(SELF, 0f, SELF, 0f, SELF, 0f, SELF, -1.5f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(500);
        return set;
    }

    public static AnimationSet createAnimationSet(Context context) { return createGiftAnimationSet(context); }

    public static AnimationSet createSetAnimation(Context context) { return createGiftAnimationSet(context); }

    public static AnimationSet createSet(Context context) { return createGiftAnimationSet(context); }

    /** A banner or a line entering from the right. */
    public static AnimationSet enterAnimation(Context context) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(PARENT, 1f, PARENT, 0f, SELF, 0f, SELF, 0f));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.setDuration(500);
        set.setFillAfter(true);
        return set;
    }

    public static AnimationSet textEnterAnimation(Context context) { return enterAnimation(context); }

    public static AnimationSet createJoinAnimation(Context context) { return enterAnimation(context); }

    public static AnimationSet createMatchAnimation(Context context) { return enterAnimation(context); }

    public static AnimationSet createFloatTextAnimation(Context context) { return enterAnimation(context); }

    /** A banner or a line leaving to the left. */
    public static AnimationSet exitAnimation(Context context) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(PARENT, 0f, PARENT, -1f, SELF, 0f, SELF, 0f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(500);
        set.setFillAfter(true);
        return set;
    }

    public static AnimationSet textExitAnimation(Context context) { return exitAnimation(context); }

    public static AnimationSet createEndAnimation(Context context) { return exitAnimation(context); }
}
