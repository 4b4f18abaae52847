// Stand-in for the app's local library_banner module (youth-banner 2.x-like; its sources are not in the
// tree): the page holder of an image banner.
package com.example.library_banner.holder;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class BannerImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannerImageHolder(ImageView view) {
        super(view);
        imageView = view;
    }
}
