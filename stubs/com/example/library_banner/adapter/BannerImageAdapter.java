// Stand-in for the app's local library_banner module (youth-banner 2.x-like; its sources are not in the
// tree): pages that are full-size images; the app loads each image in onBindView.
package com.example.library_banner.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.library_banner.holder.BannerImageHolder;

import java.util.List;

public abstract class BannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {
    public BannerImageAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(image);
    }
}
