/*
 * A Glide bitmap transformation that rounds every corner with one integer radius. transform hands
 * the work to TransformationUtils.roundedCorners. equals, hashCode and updateDiskCacheKey all
 * derive from the class name and the radius, so Glide's caches treat two instances with equal
 * radii as the same transformation.
 */
package com.galdelio.library_widget.shadow;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Glide transformation that rounds the four corners of the loaded bitmap by a radius in px. */
public class CornerRadiusTransformation extends BitmapTransformation {
    private final int radius;

    public CornerRadiusTransformation(Context context, float radius) {
        // The radius is truncated, so 12.7f and 12f give the same radius and the same cache key.
        this.radius = (int) radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // roundedCorners needs a positive radius, so 0 or a negative value is raised to 1.
        return TransformationUtils.roundedCorners(pool, toTransform, Math.max(1, radius));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerRadiusTransformation && ((CornerRadiusTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("CornerRadiusTransformation" + radius).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // This key must change whenever transform's output changes, or cached bitmaps from the old
        // output are reused.
        messageDigest.update(("CornerRadiusTransformation" + radius).getBytes(Charset.forName("UTF-8")));
    }
}
