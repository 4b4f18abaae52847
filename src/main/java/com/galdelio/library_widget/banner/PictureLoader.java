package com.galdelio.library_widget.banner;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galdelio.library_widget.ContentItem;

/** Loads one banner picture into its page's image (a RoundImageView). */
public interface PictureLoader {
    void loadPicture(Fragment fragment, ImageView imageView, ContentItem item);
}
