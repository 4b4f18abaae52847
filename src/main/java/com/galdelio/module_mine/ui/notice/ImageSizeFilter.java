package com.galdelio.module_mine.ui.notice;

import android.content.Context;
import android.graphics.Point;

import com.lxj.matisse.MimeType;
import com.lxj.matisse.g.c.d_2;
import com.lxj.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

/**
 * Size filter with inclusive bounds: minWidth, minHeight and maxSize.
 */
public class ImageSizeFilter extends com.lxj.matisse.f.a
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
    public Set<MimeType> a() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public com.lxj.matisse.internal.entity.b b(Context context, Item item) {
        // When c returns false, no size check is made and null is returned.
        if (!c(context, item))
            return null;

        Point size = d_2.a(context.getContentResolver(), item.b());
        // One failed bound is enough to return the error result. Values equal to a bound pass.
        if (size.x < minWidth || size.y < minHeight || item.e > maxSize) {
            return new com.lxj.matisse.internal.entity.b(1, "少于两帧");
        }

        return null;
    }
}
