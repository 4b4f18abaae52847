package com.galdelio.library_widget.banner;

import com.galdelio.library_widget.ContentItem;

/** The banner turned to the picture at index i. */
public interface OnBannerPageSelectedListener {
    void onPageSelected(int i, ContentItem item);
}
