/*
 * Abstract ViewPager adapter that also exposes its backing list, so the video container can read
 * the item for a page position.
 */
package com.galdelio.module_live.arouter.fragment.liveview;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/*******************************************************************************
 * <p>播放器适配器</p>
 *******************************************************************************/
public abstract class LiveItemsAdapter<T> extends PagerAdapter {
    public abstract List<T> getItems();
}
