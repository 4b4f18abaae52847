/*
 * Placeholder row for product spec lists: SpecListDTO items of type -1 get the empty_item layout,
 * and convert sets nothing, so the row shows the layout exactly as inflated.
 */
package com.galdelio.module_mall.adapter2;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.http.entries.ProductDetailsEntry;

public class SpecEmptyItemDelegate implements ItemViewDelegate<ProductDetailsEntry.SpecListDTO> {
    @Override
    public boolean isForViewType(ProductDetailsEntry.SpecListDTO item, int position) {
        return item.getType() == -1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.empty_item;
    }

    @Override
    public void convert(ViewHolder holder, ProductDetailsEntry.SpecListDTO productDetailsEntry, int position) {

    }
}
