/*
 * Fills the address row of an OrderBean list, chosen when viewType is 2, with the member's name
 * and phone and the store address.
 */
package com.galdelio.module_pay_order.repairorder.delegate;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.bean.OrderBean;

public class OrderAddressItemDelegate implements ItemViewDelegate<OrderBean> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_address;
    }

    @Override
    public boolean isForViewType(OrderBean item, int position) {
        return item.getViewType() == 2;
    }

    @Override
    public void convert(ViewHolder holder, OrderBean t, int position) {
        holder.setText(R.id.name,t.getMemberName());
        holder.setText(R.id.phone,t.getMemberCall());
        // Reads the address through getCityStore(), so the bean must carry a non-null city store.
        holder.setText(R.id.address,t.getCityStore().getAddress());
    }
}
