/*
 * Keeps the latest play state and screen mode as strings, and each player callback rebuilds the
 * whole text through show(). Video size and position are read from the ControlWrapper at every
 * redraw, so those lines appear only after attach. The view sizes itself to its text, drawn in red
 * on a translucent dark background.
 */
package com.galdelio.library_video.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Shows the player's state, screen mode, video size and position over the video, for debugging.
 */
public class DebugInfoView extends TextView implements IControlComponent {

    private ControlWrapper mControlWrapper;
    private String playState = "idle";
    private String playerState = "normal";

    public DebugInfoView(Context context) {
        super(context);
        setTextColor(Color.RED);
        // 0x33000000 is ARGB black at alpha 0x33, about 20% opaque, so the video stays visible
        // under the text.
        setBackgroundColor(0x33000000);
        setTextSize(10f);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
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
    public void onPlayStateChanged(int state) {
        // indexed by state + 1: STATE_ERROR is -1, STATE_START_ABORT is 8
        String[] names = {"error", "idle", "preparing", "prepared", "playing", "paused", "completed", "buffering", "buffered", "start abort"};
        // For example, state -1 maps to index 0, "error", and state 8 to index 9, "start abort";
        // any value outside -1..8 is shown as its number.
        playState = state + 1 >= 0 && state + 1 < names.length ? names[state + 1] : String.valueOf(state);
        show();
    }

    @Override
    public void onPlayerStateChanged(int state) {
        // Every state other than full screen and tiny, including any unknown value, is shown as
        // normal.
        playerState = state == VideoView.PLAYER_FULL_SCREEN ? "fullscreen" : state == VideoView.PLAYER_TINY_SCREEN ? "tiny" : "normal";
        show();
    }

    @Override
    public void setProgress(int duration, int position) {
        // Only a redraw is needed here: show reads position and duration from the wrapper itself
        // and ignores the values passed in.
        show();
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    private void show() {
        StringBuilder text = new StringBuilder("state: ").append(playState).append("\nscreen: ").append(playerState);
        if (mControlWrapper != null) {
            // The size array is printed as size[0] x size[1].
            int[] size = mControlWrapper.getVideoSize();
            text.append("\nsize: ").append(size[0]).append("x").append(size[1])
                    .append("\nposition: ").append(mControlWrapper.getCurrentPosition()).append("/").append(mControlWrapper.getDuration());
        }
        setText(text);
    }
}
