/*
 * Claims items of view type -2 and shows them with label_left_item. convert binds no data, so the
 * row shows only what that layout defines.
 */
package com.galdelio.module_home.widget.adapter;

import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

/**
 * 左边的标签条目
 */
public class LabelLeftDelegate implements ItemViewDelegate<ContentItem> {
    @Override
    public void convert(ViewHolder holder, ContentItem s, int position) {

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.label_left_item;
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == -2;
    }
}
