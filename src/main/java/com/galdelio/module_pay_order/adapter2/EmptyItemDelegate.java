/*
 * Claims each OrderDetail whose type is -1 and inflates empty_item for it. convert binds nothing,
 * so the row is only the static layout.
 */
package com.galdelio.module_pay_order.adapter2;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;

public class EmptyItemDelegate implements ItemViewDelegate<OrderDetail> {
    @Override
    public boolean isForViewType(OrderDetail item, int position) {
        return item.getType() == -1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.empty_item;
    }

    @Override
    public void convert(ViewHolder holder, OrderDetail item, int position) {

    }
}
