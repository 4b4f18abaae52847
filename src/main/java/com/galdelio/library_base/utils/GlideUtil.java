/*
 * Loads images into ImageViews through Glide, with one method per mix of source (URL string,
 * resource id or Drawable), decode size, corner rounding, circle crop, placeholder and cache
 * policy. Callers get the one shared instance from getInstance. Each method starts a new Glide
 * request bound to the view's Context, so Glide ties the load to that Context's lifecycle. No
 * state is kept between calls. Each chain ends with into, and loading into the same view again
 * replaces any load still pending on it.
 */
package com.galdelio.library_base.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 工具类
 */

public class GlideUtil {


    /**
     * Returns the holder's instance. The holder class is loaded, and the instance built, only on
     * the first call. Class initialization makes that creation happen once, even across threads.
     */
    public static GlideUtil getInstance() {
        return GlideUtilHolder.instance;
    }

    private static class GlideUtilHolder {
        private static GlideUtil instance = new GlideUtil();
    }

    private GlideUtil() {

    }

    public void loadImage(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                //设置渐入渐出的动画效果
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * override asks for a decode of picWidth by picHeight pixels instead of the view's measured
     * size.
     */
    public void loadImage(ImageView view, String url, int picWidth, int picHeight) {
        Glide.with(view.getContext())
                .load(url)
                .override(picWidth, picHeight)
                //设置渐入渐出的动画效果
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * Unlike the URL overloads, this resource id load sets no cross-fade transition.
     */
    public void loadImage(ImageView view, int res) {
        Glide.with(view.getContext())
                .load(res)
                .into(view);
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped bitmap.
     * radius is in pixels.
     */
    public void loadRoundImage(ImageView view, String url, int radius) {
        Glide.with(view.getContext())
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(view);
    }

    public void loadLocalRoundImage(ImageView view, int resId, int radius) {
        Glide.with(view.getContext())
                .load(resId)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(view);
    }

    public void loadRoundImage(ImageView view, int resId, int radius) {
        Glide.with(view.getContext())
                .load(resId)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(view);
    }

    public void loadRoundImage2(ImageView view, String url, int radius) {
        Glide.with(view.getContext())
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(view);
    }

    /**
     * 加载圆形
     *
     * @param view
     * @param url
     */
    public void loadCircleImage(ImageView view, String url) {
        // CircleCrop center-crops the image into a circle sized to the target. dontAnimate comes
        // before the cross-fade transition in the same chain.
        Glide.with(view.getContext())
                .load(url).dontAnimate()
                .transition(new DrawableTransitionOptions().crossFade())
                .transform(new CircleCrop())
                .into(view);
    }

    /**
     * The same errorResId is shown as the placeholder while loading and as the error image if the
     * load fails.
     */
    public void loadRoundImage(ImageView view, String url, int radius, int errorResId) {
        Glide.with(view.getContext())
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .apply(RequestOptions.errorOf(errorResId).placeholder(errorResId))
                .into(view);
    }

    public void loadImage(ImageView view, String url, Drawable res) {
        Glide.with(view.getContext())
                .load(url)
                .apply(RequestOptions.errorOf(res).placeholder(res))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    public void loadImage(ImageView view, String url, Drawable res, int picwidth, int picheight) {
        Glide.with(view.getContext())
                .load(url)
                .override(picwidth, picheight)
                .apply(RequestOptions.errorOf(res).placeholder(res))
                //设置渐入渐出的动画效果
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * The single-argument override uses width for both sides, so a width of 200 requests a 200 by
     * 200 decode.
     */
    public void loadImage(ImageView view, String url, Drawable res, int width) {
        Glide.with(view.getContext())
                .load(url)
                .override(width)
                .apply(RequestOptions.errorOf(res).placeholder(res))
                //设置渐入渐出的动画效果
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }


    /**
     * The Drawable is both the source and its own placeholder and error image.
     */
    public void loadImage(ImageView view, Drawable res) {
        Glide.with(view.getContext())
                .load(res)
                .apply(RequestOptions.errorOf(res).placeholder(res))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    public void loadImage(ImageView view, String url, int errorRes) {
        Glide.with(view.getContext())
                .load(url)
                .apply(RequestOptions.errorOf(errorRes).placeholder(errorRes))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * Skips both the memory cache and the disk cache, so every call downloads the URL again and
     * nothing is stored for later loads.
     */
    public void loadImageURL(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }


    /**
     * The result goes to the given target, not to view. view only supplies the Context. The
     * caller's options are applied before the cross-fade is set.
     */
    public void loadImage(RequestOptions options, ImageView view, String url, com.bumptech.glide.request.target.SimpleTarget target) {
        Glide.with(view.getContext())
                .load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }
}
