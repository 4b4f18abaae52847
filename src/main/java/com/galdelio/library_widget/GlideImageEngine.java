/*
 * Implements the picture selector's ImageEngine on top of Glide as one lazily created shared
 * instance. Each loading method first checks its context with isContextValid and quietly returns
 * when the context belongs to a finishing or destroyed activity, then builds a Glide request;
 * pauseRequests and resumeRequests skip that check. Grid thumbnails and album covers are decoded
 * at fixed pixel sizes, while loadImageBitmap hands the decoded bitmap, or null on failure, to a
 * callback.
 */
package com.galdelio.library_widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;

public class GlideImageEngine implements ImageEngine {

    /**
     * Private so that instances come only from getInstance.
     */
    private GlideImageEngine() {
    }

    /**
     * Returns false only for an Activity, or a ContextWrapper whose direct base is an Activity,
     * that is finishing or destroyed; only one level of wrapping is unwrapped, and any other
     * context, such as the application context, counts as valid.
     */
    public static boolean isContextValid(Context context) {
        if (context instanceof Activity) {
            return !isActivityFinished((Activity) context);
        }
        if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isActivityFinished((Activity) contextWrapper.getBaseContext());
            }
        }
        return true;
    }

    /**
     * Shared engine, created on the first call to getInstance.
     */
    private static GlideImageEngine instance;

    /**
     * Tests for null outside and again inside the class lock, so concurrent first calls create
     * only one engine and later calls skip the lock.
     */
    public static GlideImageEngine getInstance() {
        if (null == instance) {
            synchronized (GlideImageEngine.class) {
                if (null == instance) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Same instance as getInstance.
     */
    public static GlideImageEngine createGlideEngine() {
        return getInstance();
    }

    /**
     * A null activity counts as finished, so isContextValid rejects it.
     */
    private static boolean isActivityFinished(Activity activity) {
        if (null == activity) {
            return true;
        }
        if (activity.isFinishing()) {
            return true;
        }
        if (activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    // 暂停加载
    @Override
    public void pauseRequests(Context context) {
        // Called without the context check, so it also acts on activities that are finishing.
        Glide.with(context).pauseRequests();
    }

    // 加载图片
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    // 恢复加载
    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    // 按指定尺寸加载图片
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int w, int h) {
        if (!isContextValid(context)) {
            return;
        }
        // override(w, h) makes Glide decode at that pixel size instead of the view's measured
        // size.
        Glide.with(context).load(url).override(w, h).into(imageView);
    }

    // 按指定尺寸加载Bitmap并回调
    public void loadImageBitmap(Context context, String url, int w, int h, OnCallbackListener<Bitmap> callback) {
        // When the context is rejected here the callback is never called, not even with null.
        if (!isContextValid(context)) {
            return;
        }
        Glide.with(context).asBitmap()
                .override(w, h)
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A null callback is allowed; the loaded bitmap is then dropped.
                        if (null != callback) {
                            callback.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (null != callback) {
                            // Failure is reported through the same callback as null, so receivers
                            // must check for null.
                            callback.onCall(null);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    // 加载圆角图片
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }
        // Decodes at 180 by 180 pixels, center-cropped, and sizeMultiplier(0.5f) halves that to
        // about 90 by 90 before the image is shown.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.ps_image_placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource shows the bitmap through a RoundedBitmapDrawable
                        // with 8-pixel corners instead of setting it directly; resources come from
                        // the passed context.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8.0f);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    // 加载缩略图
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }
        // Grid cells decode at 200 by 200, center-cropped, with the placeholder shown until the
        // image arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }
}
