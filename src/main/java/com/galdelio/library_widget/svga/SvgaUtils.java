package com.galdelio.library_widget.svga;

import android.content.Context;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Plays an SVGA effect of the app's assets (by name, such as "lv3") in the given SVGAImageView.
 */
public class SvgaUtils {
    private final Context context;
    private final SVGAImageView imageView;

    public SvgaUtils(Context context, SVGAImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    public void clear() {
        imageView.stopAnimation();
    }

    public void startAnimator(String name) {
        imageView.startAnimation(name + ".svga");
    }
}
