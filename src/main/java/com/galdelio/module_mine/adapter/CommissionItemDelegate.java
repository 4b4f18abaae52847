/*
 * Binds a commission record of view type 1 into a row with its date, value and name; it shares
 * BillItem with the empty-state delegate, which takes view type 0.
 */
package com.galdelio.module_mine.adapter;

import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.model.BillItem;

public class CommissionItemDelegate implements ItemViewDelegate<BillItem> {

    @Override
    public boolean isForViewType(BillItem item, int position) {
        return item.getViewType() == 1 ;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.commission_item;
    }

    @Override
    public void convert(ViewHolder holder, BillItem bill, int position) {
        // A failure while formatting the date is printed and leaves the time text unchanged, while
        // price and name are still bound.
        try {
            String date = TimeUitls.dateFormat(bill.getTime(), "yyyy-MM-dd");
            holder.setText(R.id.time, date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.price, bill.getValue()+"");
        holder.setText(R.id.name, bill.getName()+"");
    }
}
