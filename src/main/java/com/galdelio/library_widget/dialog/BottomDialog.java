package com.galdelio.library_widget.dialog;

import android.content.Context;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Plays a gift's SVGA effect in the room's SVGAImageView: show() makes the view visible and
 * setUrl(url) plays the effect at url.
 */
public class BottomDialog {
    private final Context context;
    private final SVGAImageView imageView;

    public BottomDialog(Context context, SVGAImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    public void show() {
        imageView.setVisibility(View.VISIBLE);
    }

    public void setUrl(String url) {
        imageView.startAnimation(url);
    }
}
