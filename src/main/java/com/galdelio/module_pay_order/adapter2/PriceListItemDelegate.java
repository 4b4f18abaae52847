/*
 * Binds a price option row that shows its price after a yuan sign and its count followed by "次".
 * It claims only entries whose view type is 1, leaving other view types to other delegates in the
 * same adapter.
 */
package com.galdelio.module_pay_order.adapter2;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.http.entries.PriceListEntry;

public class PriceListItemDelegate implements ItemViewDelegate<PriceListEntry> {

    private int selectedPosition = -1;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.ai_buy_number_item;
    }

    @Override
    public boolean isForViewType(PriceListEntry item, int position) {
        return item.getViewType() == 1;
    }

    @Override
    public void convert(ViewHolder holder, PriceListEntry item, int position) {
        LinearLayout viewById = holder.findView(R.id.item);
        TextView amount = holder.findView(R.id.amount);
        TextView number = holder.findView(R.id.number);
        amount.setText("￥" + item.getPrice());
        number.setText(item.getMun() + "次");
        // Only the selected row gets the highlighted background. selectedPosition is read only
        // here, so a new selection appears only after the owner rebinds the affected rows.
        if (position == selectedPosition) {
            viewById.setBackgroundResource(R.drawable.bg_fcee9c_line_e1e2e5_12dp);
        } else {
            viewById.setBackgroundResource(R.drawable.bg_white_line_e1e2e5_12dp);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
