/*
 * Wraps a TextureRenderView in an IRenderView that forwards every call to it, with two exceptions.
 * setVideoSize also picks the scale type from the video's shape, and outside calls to setScaleType
 * are dropped, so that choice stays in force.
 */
package com.galdelio.library_video.widget.shortvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views for full-screen short videos: a portrait video fills the page (center crop), any
 * other keeps its aspect ratio.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        final IRenderView view = new TextureRenderView(context);
        return new IRenderView() {
            @Override
            public void attachToPlayer(AbstractPlayer player) {
                view.attachToPlayer(player);
            }

            @Override
            public void setVideoSize(int videoWidth, int videoHeight) {
                // Sizes that are zero or negative are skipped, so the view keeps its previous size
                // and scale. For example, 720x1280 has height greater than width and gets center
                // crop, while 1920x1080 or a square 1080x1080 gets the default scale.
                if (videoWidth > 0 && videoHeight > 0) {
                    view.setVideoSize(videoWidth, videoHeight);
                    view.setScaleType(videoHeight > videoWidth ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
                }
            }

            @Override
            public void setVideoRotation(int degree) {
                view.setVideoRotation(degree);
            }

            // Left empty so the VideoView's scale setting cannot override the choice made in
            // setVideoSize.
            @Override
            public void setScaleType(int scaleType) {
            }

            @Override
            public View getView() {
                return view.getView();
            }

            @Override
            public Bitmap doScreenShot() {
                return view.doScreenShot();
            }

            @Override
            public void release() {
                view.release();
            }
        };
    }
}
