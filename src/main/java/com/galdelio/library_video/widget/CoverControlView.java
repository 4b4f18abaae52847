/*
 * A player control component that the video player drives through IControlComponent callbacks.
 * attach stores the ControlWrapper, onPlayStateChanged shows or hides the cover and play button,
 * and listenTaps puts a GestureDetector on a chosen view. Subclasses pass their own layout and
 * override onSingleTap or onDoubleTapped to change what taps do. The default single tap toggles
 * playback through the stored wrapper.
 */
package com.galdelio.library_video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.galdelio.library_video.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Control layer over a player that shows the cover (iv_thumb) until the video plays and the play
 * button (play_btn) while it is paused. Subclasses inflate their own layout and may listen for taps:
 * one tap, or two taps close together.
 */
public abstract class CoverControlView extends FrameLayout implements IControlComponent {

    protected ControlWrapper mControlWrapper;
    protected ImageView thumb;
    protected ImageView mPlayBtn;

    /**
     * The layout must be inflated before the lookups. If a subclass layout lacks either id, that
     * field stays null and setVisible skips it.
     */
    protected CoverControlView(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
    }

    /** Routes the taps on target to onSingleTap and onDoubleTap. */
    protected void listenTaps(View target) {
        final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector receive the rest of the gesture;
                // otherwise no taps would be reported.
                return true;
            }

            // A single tap is confirmed only after the double-tap timeout passes with no second
            // tap, so a double tap never also triggers onSingleTap.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onSingleTap(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                onDoubleTapped(e);
                return true;
            }
        });
        target.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
    }

    /**
     * Default single tap: toggles play and pause once attach has supplied the wrapper; before
     * that, taps do nothing.
     */
    protected void onSingleTap(MotionEvent e) {
        if (mControlWrapper != null) {
            mControlWrapper.togglePlay();
        }
    }

    protected void onDoubleTapped(MotionEvent e) {
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // Idle brings the cover back but leaves the play button as it was.
            case VideoView.STATE_IDLE:
                setVisible(thumb, VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                setVisible(thumb, GONE);
                setVisible(mPlayBtn, GONE);
                break;
            case VideoView.STATE_PAUSED:
                setVisible(thumb, GONE);
                setVisible(mPlayBtn, VISIBLE);
                break;
            case VideoView.STATE_ERROR:
                // An error shows only a toast; the cover and button keep their current visibility.
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Null-safe because either view may be missing from a subclass layout.
     */
    private static void setVisible(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
