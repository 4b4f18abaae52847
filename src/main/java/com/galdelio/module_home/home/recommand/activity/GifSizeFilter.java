/*
 * Rejects GIF picks in the Matisse picker unless their pixel bounds and byte size meet the limits
 * given to the constructor, and returns an IncapableCause carrying a localized message on
 * rejection. constraintTypes names GIF as the type this filter is tied to, and filter applies the
 * check.
 */
package com.galdelio.module_home.home.recommand.activity;

import android.content.Context;
import android.graphics.Point;

import com.galdelio.module_home.R;
import com.lxj.matisse.MimeType;
import com.lxj.matisse.filter.Filter;
import com.lxj.matisse.internal.entity.IncapableCause;
import com.lxj.matisse.internal.entity.Item;
import com.lxj.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends Filter {

    private int mMaxWidth;
    private int mMaxHeight;
    private int mMaxSize;

    public GifSizeFilter(int maxWidth, int maxHeight, int maxSizeInBytes) {
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        // The double-brace initializer builds an anonymous HashSet subclass holding only
        // MimeType.GIF.
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // A null return means the item is accepted.
        if (!needFiltering(context, item)) {
            return null;
        }

        // Accept GIFs at least as large as the given width/height and no bigger than the byte limit
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // With limits (100, 100, 5242880), a 200×150 GIF of 3,000,000 bytes passes, while an
        // 80×150 GIF or a 6,000,000-byte GIF falls through to the rejection.
        if (size.x >= mMaxWidth && size.y >= mMaxHeight && item.size <= mMaxSize) {
            return null;
        }

        // The message shows the width limit and the byte limit converted to megabytes by
        // getSizeInMB.
        return new IncapableCause(1, context.getString(R.string.error_gif, mMaxWidth,
                String.valueOf(PhotoMetadataUtils.getSizeInMB(mMaxSize))));
    }

}
