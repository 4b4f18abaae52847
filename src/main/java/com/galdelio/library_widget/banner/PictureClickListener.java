package com.galdelio.library_widget.banner;

import androidx.fragment.app.Fragment;

import com.galdelio.library_widget.ContentItem;

import java.util.List;

/** A tap on the banner's picture at index i of list. */
public interface PictureClickListener {
    void onPictureClick(Fragment fragment, int i, List<ContentItem> list);
}
