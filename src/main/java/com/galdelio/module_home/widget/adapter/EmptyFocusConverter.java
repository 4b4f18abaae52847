/*
 * Shows the static empty_home_focus_item layout for goods rows of view type 0; convert binds
 * nothing, so the layout's own texts appear unchanged.
 */
package com.galdelio.module_home.widget.adapter;

import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

public class EmptyFocusConverter implements ItemViewDelegate<GoodsItem> {

    @Override
    public boolean isForViewType(GoodsItem item, int position) {
        return item.getViewType()==0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.empty_home_focus_item;
    }

    @Override
    public void convert(ViewHolder holder, GoodsItem item, int position) {

    }

}
