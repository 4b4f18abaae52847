/*
 * Fills the empty_home_focus_item layout for goods rows of view type 0 with fixed texts: 搜索结果为空 as
 * the headline and 未搜索到该商品 in the Retry1 view.
 */
package com.galdelio.module_home.widget.adapter;

import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

public class SearchEmptyConverter implements ItemViewDelegate<GoodsItem> {

    @Override
    public void convert(ViewHolder holder, GoodsItem item, int position) {
        holder.setText(R.id.tv_empty,"搜索结果为空");
        holder.setText(R.id.Retry1,"未搜索到该商品");
    }

    @Override
    public boolean isForViewType(GoodsItem item, int position) {
        // Any type 0 goods row matches, whatever its position.
        return item.getViewType()==0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.empty_home_focus_item;
    }
}
