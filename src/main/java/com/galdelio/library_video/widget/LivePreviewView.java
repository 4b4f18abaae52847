package com.galdelio.library_video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.galdelio.library_video.R;

/**
 * Control layer of a live room preview page: the cover until the stream plays. One tap and a double
 * tap both go to the listener (onClick, onDoubleClick).
 */
public class LivePreviewView extends CoverControlView {

    private onDoubleClick onDoubleClick;

    public LivePreviewView(Context context) {
        this(context, null);
    }

    public LivePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.layout_live_preview_controller);
        listenTaps(this);
    }

    @Override
    protected void onSingleTap(MotionEvent e) {
        if (onDoubleClick != null) {
            onDoubleClick.onClick(e);
        }
    }

    @Override
    protected void onDoubleTapped(MotionEvent e) {
        if (onDoubleClick != null) {
            onDoubleClick.onDoubleClick(e);
        }
    }

    public void setOnDoubleClick(onDoubleClick listener) {
        this.onDoubleClick = listener;
    }

    public interface onDoubleClick {
        void onDoubleClick(MotionEvent event);

        void onClick(MotionEvent event);
    }
}
