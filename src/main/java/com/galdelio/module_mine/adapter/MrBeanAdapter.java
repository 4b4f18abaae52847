/*
 * Binds a BillItem into a mr_bean_item row with its date, optional order number, signed value and
 * name; one instance serves either an income or an expense list, fixed at construction.
 */
package com.galdelio.module_mine.adapter;

import android.text.TextUtils;

import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.model.BillItem;

public class MrBeanAdapter implements ItemViewDelegate<BillItem> {
    /**
     * Sets the sign prefix for every row: true gives "+", false gives "-".
     */
    private boolean isIncome;

    public MrBeanAdapter(boolean isIncome) {
        this.isIncome = isIncome;
    }

    @Override
    public void convert(ViewHolder holder, BillItem billItem, int position) {
        String time = TimeUitls.dateFormat(billItem.getTime(), "yyyy-MM-dd");
        holder.setText(R.id.time, time);
        // The order number view is hidden when the number is null or empty.
        if (!TextUtils.isEmpty(billItem.getOrderNumber())) {
            holder.setVisible(R.id.orderNum, true);
            holder.setText(R.id.orderNum, billItem.getOrderNumber()+"");
        } else {
            holder.setVisible(R.id.orderNum, false);
        }
        // For example a value of 30 in an expense list shows "-30", and in an income list "+30".
        holder.setText(R.id.mrBean, (isIncome?"+":"-") + billItem.getValue() + "");
        holder.setText(R.id.name, billItem.getName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.mr_bean_item;
    }

    @Override
    public boolean isForViewType(BillItem item, int position) {
        return true;
    }
}
