/*
 * Claims each OrderBean whose view type is -1 and inflates empty_item for it. convert binds
 * nothing, so the row shows only the static layout.
 */
package com.galdelio.module_pay_order.adapter2;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.bean.OrderBean;

public class EmptyOrderItemDelegate implements ItemViewDelegate<OrderBean> {
    @Override
    public boolean isForViewType(OrderBean item, int position) {
        return item.getViewType() == -1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.empty_item;
    }

    @Override
    public void convert(ViewHolder holder, OrderBean item, int position) {

    }
}
