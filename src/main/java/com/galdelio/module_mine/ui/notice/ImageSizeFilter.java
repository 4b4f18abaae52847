/*
 * Rejects GIF items in the picker whose pixel bounds fall below a minimum width or height, or
 * whose size exceeds maxSize. constraintTypes names GIF as the only type this filter applies to.
 * filter returns an IncapableCause for a rejected item and null for an accepted one.
 */
package com.galdelio.module_mine.ui.notice;

import android.content.Context;
import android.graphics.Point;

import com.lxj.matisse.MimeType;
import com.lxj.matisse.internal.entity.IncapableCause;
import com.lxj.matisse.internal.utils.PhotoMetadataUtils;
import com.lxj.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

public class ImageSizeFilter extends com.lxj.matisse.filter.Filter
{
    private int minWidth;
    private int minHeight;
    private int maxSize;

    ImageSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // When needFiltering returns false, no size check is made and null is returned.
        if (!needFiltering(context, item))
            return null;

        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Any single failed bound rejects the item. For example, with minWidth 100 an item 80
        // pixels wide fails whatever its height or size.
        if (size.x < minWidth || size.y < minHeight || item.size > maxSize) {
            return new IncapableCause(1, "少于两帧");
        }

        return null;
    }
}
