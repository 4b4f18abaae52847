/*
 * Renders a plain String as a single description row by putting it into the desc view.
 */
package com.galdelio.module_pay_order.repairorder.delegate;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;

public class DescItemDelegate implements ItemViewDelegate<String> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.repair_order_custom_item;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        // Returns true for every item, so this delegate takes all String rows regardless of
        // position.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, String t, int position) {
        holder.setText(R.id.desc,t);
    }
}
