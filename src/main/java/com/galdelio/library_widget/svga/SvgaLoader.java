package com.galdelio.library_widget.svga;

import android.content.Context;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Loads an SVGA effect from a url into the given SVGAImageView and plays it.
 */
public class SvgaLoader {
    private final Context context;
    private final SVGAImageView imageView;

    public SvgaLoader(Context context, SVGAImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    public void reset() {
        imageView.stopAnimation();
    }

    public void load(String url) {
        imageView.startAnimation(url);
    }
}
