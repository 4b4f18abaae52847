/*
 * Supplies the list row for a record whose type is 0: it inflates a fixed empty-state layout and
 * binds nothing to it, so every such row looks the same.
 */
package com.galdelio.module_home.repair.adapter;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.http.resp.TypeNearbyResp;

public class EmptyItemDelegate implements ItemViewDelegate<TypeNearbyResp.RecordsBean> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_default_empty;
    }

    @Override
    public boolean isForViewType(TypeNearbyResp.RecordsBean item, int position) {
        // Only type 0 is claimed here; records of other types must be claimed by another delegate
        // on the same adapter.
        return item.getType()==0;
    }

    @Override
    public void convert(ViewHolder holder, TypeNearbyResp.RecordsBean o, int position) {

    }
}
