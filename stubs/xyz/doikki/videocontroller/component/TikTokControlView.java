package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/*
 * Stand-in for the short-video control bar of the modified DKVideoPlayer copy the app was built
 * against, because the served dkplayer 3.3.7 has no such class: a thin progress line at the bottom
 * of the page, and, when looping is set, playback starts over once the video completes.
 */
public class TikTokControlView extends FrameLayout implements IControlComponent {

    protected ControlWrapper mControlWrapper;
    private final ProgressBar progress;
    private boolean looping;

    public TikTokControlView(Context context) {
        this(context, null);
    }

    public TikTokControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progress, new LayoutParams(LayoutParams.MATCH_PARENT, 4, Gravity.BOTTOM));
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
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
            case VideoView.STATE_PLAYING:
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_IDLE:
                progress.setProgress(0);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                if (looping) mControlWrapper.replay(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        if (duration > 0) {
            progress.setMax(duration);
            progress.setProgress(position);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
