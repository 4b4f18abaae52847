/*
 * Binds a bill record into a row by formatting its time as a year-month-day date and showing its
 * value after a yuan sign beside its name; it claims every BillItem.
 */
package com.galdelio.module_mine.adapter;

import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.model.BillItem;

public class BillItemDelegate implements ItemViewDelegate<BillItem> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.bill_item;
    }

    @Override
    public boolean isForViewType(BillItem item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, BillItem item, int position) {
        String date = TimeUitls.dateFormat(item.getTime(), "yyyy-MM-dd");
        holder.setText(R.id.time, date);
        // The value is joined by string concatenation, so whatever getValue returns is shown in
        // its text form.
        holder.setText(R.id.ledou, "￥" + item.getValue());
        holder.setText(R.id.name, item.getName());
    }
}
