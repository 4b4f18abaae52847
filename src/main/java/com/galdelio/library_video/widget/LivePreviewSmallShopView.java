package com.galdelio.library_video.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galdelio.library_video.R;

/**
 * Control layer of a small-shop live preview page: the cover until the stream plays.
 */
public class LivePreviewSmallShopView extends CoverControlView {

    public LivePreviewSmallShopView(Context context) {
        this(context, null);
    }

    public LivePreviewSmallShopView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.layout_live_preview_small_shop_controller);
    }
}
