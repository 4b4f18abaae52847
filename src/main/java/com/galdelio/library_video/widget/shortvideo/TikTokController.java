package com.galdelio.library_video.widget.shortvideo;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * Controller of the short-video players: it has no view of its own, only the control components the
 * pages add, and it never stops for the mobile-network warning (these players have no view to ask).
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
