/*
 * Option builders for Glide requests that keep the GlideOptions type through a chain of calls.
 * Each instance override calls RequestOptions and casts the result back, which works because the
 * base method returns this object or a clone of it, both of runtime class GlideOptions. The static
 * factories fall into two groups. Six no-argument ones build one shared instance lazily and return
 * it on every later call. The rest create a fresh GlideOptions for each call from their arguments.
 */
package com.galdelio.library_base.glide;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * "unused" covers the many factories and overrides with no caller here, and "deprecation" covers
 * the deprecated members overridden below.
 */
@SuppressWarnings({"unused", "deprecation"})
public final class GlideOptions extends RequestOptions implements Cloneable {
  // Shared instances, each null until its factory first runs and then reused for the life of the
  // process.
  private static GlideOptions fitCenterTransform0;
  private static GlideOptions centerInsideTransform1;
  private static GlideOptions centerCropTransform2;
  private static GlideOptions circleCropTransform3;
  private static GlideOptions noTransformation4;
  private static GlideOptions noAnimation5;
  @CheckResult
  public static GlideOptions circleCropTransform() {
    if (circleCropTransform3 == null) {
      // autoClone makes later modifying calls on this shared object act on a copy. For example,
      // circleCropTransform().placeholder(x) returns a new GlideOptions, and the cached instance
      // keeps only circle cropping.
      circleCropTransform3 = (GlideOptions) new GlideOptions().circleCrop().autoClone();
    }
    return circleCropTransform3;
  }
  @CheckResult
  public static GlideOptions fitCenterTransform() {
    if (fitCenterTransform0 == null) {
      fitCenterTransform0 = (GlideOptions) new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterTransform0;
  }
  @CheckResult
  public static GlideOptions centerInsideTransform() {
    if (centerInsideTransform1 == null) {
      centerInsideTransform1 = (GlideOptions) new GlideOptions().centerInside().autoClone();
    }
    return centerInsideTransform1;
  }
  @CheckResult
  public static GlideOptions centerCropTransform() {
    if (centerCropTransform2 == null) {
      centerCropTransform2 = (GlideOptions) new GlideOptions().centerCrop().autoClone();
    }
    return centerCropTransform2;
  }
  @CheckResult
  public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    // Not cached, since the result depends on the transformation argument, so each call builds a
    // new object.
    return (GlideOptions) new GlideOptions().transform(transformation);
  }
  @CheckResult
  public static GlideOptions noAnimation() {
    if (noAnimation5 == null) {
      // dontAnimate is cached like the transforms above, so every caller of noAnimation gets the
      // same locked instance.
      noAnimation5 = (GlideOptions) new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimation5;
  }
  @CheckResult
  public static GlideOptions noTransformation() {
    if (noTransformation4 == null) {
      noTransformation4 = (GlideOptions) new GlideOptions().dontTransform().autoClone();
    }
    return noTransformation4;
  }
  @CheckResult
  public static GlideOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
    return (GlideOptions) new GlideOptions().decode(resourceClass);
  }
  @CheckResult
  public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
    // Like the other argument-taking factories, it builds a fresh object, so setting the strategy
    // never affects shared state.
    return (GlideOptions) new GlideOptions().diskCacheStrategy(diskCacheStrategy);
  }
  @CheckResult
  public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) new GlideOptions().downsample(strategy);
  }
  @CheckResult
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat arg) {
    return (GlideOptions) new GlideOptions().encodeFormat(arg);
  }
  @CheckResult
  public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int arg) {
    return (GlideOptions) new GlideOptions().encodeQuality(arg);
  }
  @CheckResult
  public static GlideOptions errorOf(@Nullable Drawable arg) {
    return (GlideOptions) new GlideOptions().error(arg);
  }
  @CheckResult
  public static GlideOptions errorOf(@DrawableRes int arg) {
    return (GlideOptions) new GlideOptions().error(arg);
  }
  @CheckResult
  public static GlideOptions formatOf(@NonNull DecodeFormat arg) {
    return (GlideOptions) new GlideOptions().format(arg);
  }
  @CheckResult
  public static GlideOptions frameOf(@IntRange(from = 0) long arg) {
    // The argument is a frame time for video decoding. Its unit follows the frame override below,
    // which names it in microseconds.
    return (GlideOptions) new GlideOptions().frame(arg);
  }
  @CheckResult
  public static GlideOptions overrideOf(int arg1, int arg2) {
    // Sets a fixed target size. The single-argument overload below uses the same value for width
    // and height, so overrideOf(200) matches overrideOf(200, 200).
    return (GlideOptions) new GlideOptions().override(arg1, arg2);
  }
  @CheckResult
  public static GlideOptions overrideOf(int arg) {
    return (GlideOptions) new GlideOptions().override(arg);
  }
  @CheckResult
  public static GlideOptions placeholderOf(@Nullable Drawable arg) {
    return (GlideOptions) new GlideOptions().placeholder(arg);
  }
  @CheckResult
  public static GlideOptions placeholderOf(@DrawableRes int arg) {
    return (GlideOptions) new GlideOptions().placeholder(arg);
  }
  @CheckResult
  public static GlideOptions priorityOf(@NonNull Priority arg) {
    return (GlideOptions) new GlideOptions().priority(arg);
  }
  @CheckResult
  public static <T> GlideOptions option(@NonNull Option<T> arg1, @NonNull T arg2) {
    // Typed pair: the value type T must match the Option's type parameter, which the compiler
    // checks.
    return (GlideOptions) new GlideOptions().set(arg1, arg2);
  }
  @CheckResult
  public static GlideOptions signatureOf(@NonNull Key arg) {
    return (GlideOptions) new GlideOptions().signature(arg);
  }
  @CheckResult
  public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float arg) {
    // FloatRange is a lint hint only. For example, 0.5f asks for half the target size.
    return (GlideOptions) new GlideOptions().sizeMultiplier(arg);
  }
  @CheckResult
  public static GlideOptions skipMemoryCacheOf(boolean arg) {
    return (GlideOptions) new GlideOptions().skipMemoryCache(arg);
  }
  @CheckResult
  public static GlideOptions timeoutOf(int arg) {
    // Builds a fresh options object carrying the given timeout value, which is passed on as given.
    return (GlideOptions) new GlideOptions().timeout(arg);
  }
  @CheckResult
  @Override
  public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    // From here on every override calls super and narrows the return type. Without the narrowing,
    // a chain such as placeholder(x).circleCrop() would fall back to RequestOptions and lose this
    // type.
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }
  @CheckResult
  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }
  @CheckResult
  @Override
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }
  @CheckResult
  @Override
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }
  @CheckResult
  @Override
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }
  @CheckResult
  @Override
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }
  @CheckResult
  @Override
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }
  @CheckResult
  @Override
  public GlideOptions placeholder(@DrawableRes int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }
  @CheckResult
  @Override
  public GlideOptions fallback(@Nullable Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }
  @CheckResult
  @Override
  public GlideOptions fallback(@DrawableRes int resourceId) {
    return (GlideOptions) super.fallback(resourceId);
  }
  @CheckResult
  @Override
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }
  @CheckResult
  @Override
  public GlideOptions error(@DrawableRes int resourceId) {
    return (GlideOptions) super.error(resourceId);
  }
  @CheckResult
  @Override
  public GlideOptions theme(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }
  @CheckResult
  @Override
  public GlideOptions skipMemoryCache(boolean skip) {
    return (GlideOptions) super.skipMemoryCache(skip);
  }
  @CheckResult
  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }
  @CheckResult
  @Override
  public GlideOptions override(int size) {
    return (GlideOptions) super.override(size);
  }
  @CheckResult
  @Override
  public GlideOptions signature(@NonNull Key signature) {
    return (GlideOptions) super.signature(signature);
  }
  @CheckResult
  @Override
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    // The generic Y ties the value to the Option's type, as in the static option factory above.
    return (GlideOptions) super.set(option, value);
  }
  @CheckResult
  @Override
  public GlideOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }
  @CheckResult
  @Override
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }
  @CheckResult
  @Override
  public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    return (GlideOptions) super.encodeQuality(quality);
  }
  @CheckResult
  @Override
  public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
    return (GlideOptions) super.frame(frameTimeMicros);
  }
  @CheckResult
  @Override
  public GlideOptions format(@NonNull DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }
  @CheckResult
  @Override
  public GlideOptions disallowHardwareConfig() {
    // Takes no argument and changes only this object, or a copy when autoClone is set.
    return (GlideOptions) super.disallowHardwareConfig();
  }
  @CheckResult
  @Override
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }
  @CheckResult
  @Override
  public GlideOptions timeout(int timeout) {
    return (GlideOptions) super.timeout(timeout);
  }
  @CheckResult
  @Override
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }
  @CheckResult
  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }
  @CheckResult
  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }
  @CheckResult
  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }
  @CheckResult
  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }
  @CheckResult
  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }
  @CheckResult
  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }
  @CheckResult
  @Override
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }
  @CheckResult
  @Override
  public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    // Applies the transformation only to resources of resourceClass.
    return (GlideOptions) super.transform(resourceClass, transformation);
  }
  @CheckResult
  @Override
  public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }
  @CheckResult
  @Override
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }
  // SafeVarargs is allowed on an instance method only when it is final, which is why this override
  // and transforms below are declared final.
  @SuppressWarnings({"unchecked", "varargs"})
  @SafeVarargs
  @CheckResult
  @Override
  public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transform(transformations);
  }
  @CheckResult
  @Override
  public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }
  @SuppressWarnings({"unchecked", "varargs"})
  @SafeVarargs
  @CheckResult
  @Override
  @Deprecated
  public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    // Overrides a deprecated member and passes the same array to the base class, as transform
    // does.
    return (GlideOptions) super.transforms(transformations);
  }
  @CheckResult
  @Override
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }
  @CheckResult
  @Override
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }
  @CheckResult
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
    // Merges the given options into this object and keeps the GlideOptions type for further
    // chaining.
    return (GlideOptions) super.apply(o);
  }
  // Lint's CheckResult warning is silenced because lock returns this same object, so ignoring the
  // return value loses nothing.
  @SuppressLint("CheckResult")
  @CheckResult
  @Override
  public GlideOptions lock() {
    // After locking, modifying calls on this object throw unless autoClone is also set.
    return (GlideOptions) super.lock();
  }
  @CheckResult
  @Override
  public GlideOptions autoClone() {
    // Locks the object and turns on copy-on-modify, which is what the cached factories above rely
    // on.
    return (GlideOptions) super.autoClone();
  }
  @Override
  public GlideOptions clone() {
    // Returns a copy whose runtime class is still GlideOptions, so the cast holds; this copy is
    // what autoClone hands back when a shared instance is modified.
    return (GlideOptions) super.clone();
  }
}
