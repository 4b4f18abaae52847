/*
 * Binds a BillItem into a bill_item row showing its formatted time, name and value; the delegate
 * accepts every item, so it fits lists that hold only bills.
 */
package com.galdelio.module_mine.adapter;

import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.model.BillItem;

public class BillAdapter implements ItemViewDelegate<BillItem> {
    @Override
    public void convert(ViewHolder holder, BillItem billItem, int position) {
        String time = TimeUitls.dateFormat(billItem.getTime(), "");
        holder.setText(R.id.time, time);
        holder.setText(R.id.name, billItem.getName());
        // Appending an empty string turns the value into its string form so setText receives a
        // String.
        holder.setText(R.id.ledou, billItem.getValue() + "");
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.bill_item;
    }

    @Override
    public boolean isForViewType(BillItem item, int position) {
        return true;
    }
}
