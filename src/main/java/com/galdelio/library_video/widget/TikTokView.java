package com.galdelio.library_video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.galdelio.library_video.R;

/**
 * Control layer of a short-video page: cover, play button and the page's info and action views. One
 * tap on the page toggles playback; a double tap goes to the double-tap listener instead.
 */
public class TikTokView extends CoverControlView {

    private onTikTokDoubleClick onTikTokDoubleClick;

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.layout_tiktok_controller);
        listenTaps(findViewById(R.id.dianzanlayout));
    }

    @Override
    protected void onDoubleTapped(MotionEvent e) {
        if (onTikTokDoubleClick != null) {
            onTikTokDoubleClick.onTikTokDoubleClick(e);
        }
    }

    public void setOnTikTokDoubleClick(onTikTokDoubleClick listener) {
        this.onTikTokDoubleClick = listener;
    }

    public interface onTikTokDoubleClick {
        void onTikTokDoubleClick(MotionEvent e);
    }
}
