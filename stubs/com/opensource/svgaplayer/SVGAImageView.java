// Stand-in for SVGAPlayer's SVGAImageView (not served; only JitPack has it). It draws no SVGA
// frames: a started animation shows the image it was given and ends after its length, telling the
// callback the app set.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /** Length of one play of an animation, in ms. */
    public static long DURATION = 2000;
    private SVGACallback callback;
    private boolean animating;
    private String source;
    private final Runnable end = () -> { if (animating) { animating = false; if (callback != null) callback.onFinished(); } };

    public SVGAImageView(Context context) { super(context); }

    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setCallback(SVGACallback callback) { this.callback = callback; }

    /** Plays the animation at source (a url or an asset name). */
    public void startAnimation(String source) {
        this.source = source;
        animating = true;
        removeCallbacks(end);
        postDelayed(end, DURATION);
    }

    public String getSource() { return source; }

    public boolean isAnimating() { return animating; }

    public void stopAnimation() {
        animating = false;
        removeCallbacks(end);
    }
}
