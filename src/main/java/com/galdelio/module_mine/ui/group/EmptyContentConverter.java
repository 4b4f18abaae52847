/*
 * Renders the placeholder row for ContentItems whose view type is 0, showing the item's title or,
 * when the title is empty, fixed placeholder text.
 */
package com.galdelio.module_mine.ui.group;

import android.text.TextUtils;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.module_mine.R;

public class EmptyContentConverter implements ItemViewDelegate<ContentItem> {

    @Override
    public void convert(ViewHolder holder, ContentItem item, int position) {
        // Both a null title and an empty title fall back to the fixed text.
        if(!TextUtils.isEmpty(item.getTitle())){
            holder.setText(R.id.content, ""+item.getTitle());
        }else {
            holder.setText(R.id.content, "暂无内容~");
        }
    }

    @Override
    public boolean isForViewType(ContentItem contentItem, int position) {
        // View type 0 routes items to this delegate.
        return contentItem.getViewType() == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.live_empty2;
    }
}
