package com.galdelio.library_video.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galdelio.library_video.R;

/**
 * Control layer of a video card in a feed: cover, play button and the video's length. The card's
 * owner handles clicks.
 */
public class TikTokViewFocus extends CoverControlView {

    public TikTokViewFocus(Context context) {
        this(context, null);
    }

    public TikTokViewFocus(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.layout_tiktok_focus_controller);
    }
}
