/*
 * Binds every CommItem row into a simple name/value layout by copying the item's name and value
 * into two text views. isForViewType returns true for all items, so it claims any CommItem it is
 * asked about.
 */
package com.galdelio.module_live.adapter2;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.model.CommItem;

public class CommItemConverter implements ItemViewDelegate<CommItem> {

    @Override
    public void convert(ViewHolder holder, CommItem t, final int position) {
        holder.setText(R.id.name, t.getName());
        holder.setText(R.id.value, t.getValue());
    }

    @Override
    public boolean isForViewType(CommItem item, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.simple_comm_item;
    }


}
