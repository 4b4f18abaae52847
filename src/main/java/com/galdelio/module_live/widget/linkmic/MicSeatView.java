/*
 * Holds the views of one mic seat and its current user, toggling visibility as the seat is taken,
 * finishes loading or is freed. MicSeatManager writes userId and reads occupied directly, and the
 * kick button reports the seat's user to the SeatClickListener.
 */
package com.galdelio.module_live.widget.linkmic;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_log.LoggerUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class MicSeatView {
    public TXCloudVideoView videoView;
    public FrameLayout frameLayout;
    /**
     * Package-private so MicSeatManager can read it; change it through setOccupied so the views
     * stay in step.
     */
    boolean occupied;
    public Button kickButton;
    private final SeatClickListener listener;

    public ImageView avatarView;
    public TextView nameView;
    public String userId;
    public FrameLayout loadingBackground;
    public ImageView loadingImage;

    public  MicSeatView(TXCloudVideoView videoView1, FrameLayout layout, TextView nameView, ImageView avatarView, Button kickButton, FrameLayout loadingBackground, ImageView loadingImage, SeatClickListener listener) {
        videoView = videoView1;
        videoView1.setVisibility(View.GONE);
        this.loadingBackground=loadingBackground;
        this.loadingImage=loadingImage;
        this.avatarView = avatarView;
        this.nameView = nameView;
        frameLayout = layout;
        occupied = false;
        this.kickButton = kickButton;
        this.listener= listener;
        // A kick hides the button at once and calls the listener only when the seat has a user and
        // a listener was given.
        this.kickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoggerUtil.i2("dsadsadsadsadsadsa");
                MicSeatView.this.kickButton.setVisibility(View.INVISIBLE);
                if (userId != null && listener!=null) {
                    listener.onKickOut(userId);
                }
            }
        });
    }


    /**
     * Shows or hides the video and frame together; the kick button and loading views are left as
     * they are.
     */
    public  void setOccupied(boolean value) {
        videoView.setVisibility(value?View.VISIBLE: View.GONE);
        frameLayout.setVisibility(value?View.VISIBLE: View.GONE);
        occupied = value;
    }

    /**
     * Hides the loading overlay, stops its frame animation and shows the kick button only when
     * showKick is true. The cast needs the loading image's drawable to be an AnimationDrawable or
     * null.
     */
    public  void finishLoading(boolean showKick) {
        kickButton.setVisibility(showKick?View.VISIBLE: View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        loadingBackground.setVisibility(View.GONE);
        loadingImage.setVisibility(View.GONE);
        AnimationDrawable background = (AnimationDrawable) loadingImage.getDrawable();
        if (background != null) {
            background.stop();
        }
    }

    public interface SeatClickListener {
        void onKickOut(String userId);
    }
}
