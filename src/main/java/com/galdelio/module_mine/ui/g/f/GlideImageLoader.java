/*
 * Serves the picture-selector library's ImageEngine with Glide loads: grid thumbnails, images at a
 * given size, rounded album covers and a plain load. It also offers a bitmap fetch that hands the
 * result to a listener. Every load first calls isContextAlive and does nothing when the Context
 * is, or directly wraps, a finishing or destroyed Activity, since Glide refuses loads for a
 * destroyed Activity. pauseRequests and resumeRequests pass straight to Glide without that check.
 * One shared instance comes from getInstance.
 */
package com.galdelio.module_mine.ui.g.f;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.module_mine.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;

public class GlideImageLoader implements ImageEngine {

    private GlideImageLoader() {
    }

    private static GlideImageLoader instance;

    /**
     * The unlocked test skips the lock once the instance exists. The test repeated inside the lock
     * stops two threads that both passed the first test from each creating one.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!isContextAlive(context)) {
            return;
        }
        // Grid cells are decoded at 200×200 pixels and center-cropped, with the placeholder shown
        // until the load ends.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /** Loads url into imageView at width x height (the served ImageEngine asks for it). */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if (!isContextAlive(context)) {
            return;
        }
        Glide.with(context).load(url).override(width, height).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!isContextAlive(context)) {
            return;
        }
        // The image is loaded as a Bitmap so the target can wrap it in a rounded drawable.
        // sizeMultiplier 0.5 scales the 180×180 override, so the decode is 90×90 pixels.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.ps_image_placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    // This replaces the default step that would set the raw bitmap, and sets the
                    // rounded drawable instead.
                    @Override
                    protected void setResource(Bitmap resource) {
                        /*  设置圆角弧度 */
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // setCornerRadius takes pixels, so the rounding is 8 px at any screen
                        // density.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!isContextAlive(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Not part of ImageEngine. The decode is bounded by maxWidth×maxHeight. If the context is not
     * alive, the listener is never called. On failure the listener gets null, so it must handle a
     * null bitmap. A null call drops the result.
     */
    public void loadImageBitmap(Context context, String url, int maxWidth, int maxHeight, final OnCallbackListener<Bitmap> call) {
        if (!isContextAlive(context)) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .override(maxWidth, maxHeight)
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                                Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    // The target keeps no reference to the bitmap, so there is nothing to release
                    // when the load is cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }


                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (call != null) {
                            call.onCall(null);
                        }
                    }
                });
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * The Activity test must come first, because an Activity is itself a ContextWrapper. Only one
     * level of wrapping is looked through. An Application, a Service or a wrapper around another
     * wrapper counts as alive.
     */
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        }
        if (context instanceof ContextWrapper) {
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                return !isActivityDestroyed((Activity) ((ContextWrapper) context).getBaseContext());
            }
        }
        return true;
    }


    /**
     * A null Activity counts as destroyed. isFinishing also catches an Activity that is closing
     * but not yet destroyed.
     */
    private static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        }
        return (activity.isFinishing() || activity.isDestroyed());
    }
}
