/*
 * Renders the blank row of an AccountInfo list. It claims items whose view type is 0, binds no
 * data and only supplies the empty-group layout.
 */
package com.galdelio.module_mine.adapter;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.model.AccountInfo;

/**
 * 空白列表
 */
public class EmptyItemDelegate2 implements ItemViewDelegate<AccountInfo> {

    @Override
    public void convert(ViewHolder holder, AccountInfo info, int position) {
    }

    @Override
    public boolean isForViewType(AccountInfo item, int position) {
        // View type 0 is also claimed by GroupBindItemDelegate, so a single adapter should
        // register only one of the two.
        return item.getViewType() == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_item_mine_empty;
    }
}
