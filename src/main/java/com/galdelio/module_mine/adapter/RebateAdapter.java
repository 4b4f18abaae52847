/*
 * Binds a RebateRecord into a rebate_goods2 row showing type, commission, frozen and credited
 * funds, date, description and today's order count; only items of view type 1 are handled.
 */
package com.galdelio.module_mine.adapter;

import android.text.TextUtils;

import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.model.RebateRecord;

public class RebateAdapter implements ItemViewDelegate<RebateRecord> {
    @Override
    public void convert(ViewHolder holder, RebateRecord rebateRecord, int position) {
        holder.setText(R.id.rebateType, rebateRecord.getRebateType());
        holder.setText(R.id.commission, rebateRecord.getCommission() + "");
        holder.setText(R.id.frozenFunds, rebateRecord.getFrozenFunds() + "");
        holder.setText(R.id.credited, rebateRecord.getCredited() + "");
        // A null or empty date is replaced by "0" before parsing, so Long.valueOf never sees empty
        // text; non-numeric text still throws NumberFormatException.
        holder.setText(R.id.date, TimeUitls.dateFormat(Long.valueOf(TextUtils.isEmpty(rebateRecord.getDate()) ? "0" : rebateRecord.getDate()), "yyyy-MM-dd"));
        holder.setText(R.id.description, rebateRecord.getDescription());
        holder.setText(R.id.todayOrders, rebateRecord.getTodayOrders() + "");
    }

    @Override
    public boolean isForViewType(RebateRecord item, int position) {
        // Only view type 1 is handled; items of other types need another delegate in the same
        // adapter.
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rebate_goods2;
    }
}
