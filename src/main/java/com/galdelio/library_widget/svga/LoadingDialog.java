package com.galdelio.library_widget.svga;

import android.content.Context;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Shows a gift's SVGA effect in the given SVGAImageView: show() makes the view visible,
 * setContent(url) plays the effect at url, dismiss() stops and hides it.
 */
public class LoadingDialog {
    private final Context context;
    private final SVGAImageView imageView;

    public LoadingDialog(Context context, SVGAImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    public void show() {
        imageView.setVisibility(View.VISIBLE);
    }

    public void setContent(String url) {
        imageView.startAnimation(url);
    }

    public void dismiss() {
        imageView.stopAnimation();
        imageView.setVisibility(View.GONE);
    }
}
