package com.galdelio.module_home.video.shortview;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** A pager adapter of the video feed whose items the player frame reads by position. */
public abstract class TiktokAdapter<T> extends PagerAdapter {
    public abstract List<T> getItems();

    public List<T> getDataList() {
        return getItems();
    }
}
