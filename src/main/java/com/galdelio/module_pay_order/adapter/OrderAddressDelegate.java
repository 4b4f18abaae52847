/*
 * Binds a delivery-address row in an order detail list: it fills name, phone and area from the
 * item's address entry, masks the middle digits of the phone, and claims only items whose type is
 * 2.
 */
package com.galdelio.module_pay_order.adapter;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;

public class OrderAddressDelegate implements ItemViewDelegate<OrderDetail> {


    @Override
    public void convert(ViewHolder holder, OrderDetail item, int position) {
        // With no address entry, the row keeps whatever text its layout or an earlier bind left
        // behind.
        if (item.getAddressEntry() != null) {

            holder.setText(R.id.name, item.getAddressEntry().getUserName() == null ? "--" : item.getAddressEntry().getUserName());
            holder.setText(R.id.phone, item.getAddressEntry().getPhone() == null ? "--" : maskPhone(item.getAddressEntry().getPhone()));
            holder.setText(R.id.address, item.getAddressEntry().getArea() == null ? "--" : item.getAddressEntry().getArea());
        }
    }


    /**
     * Example: 12345678901 becomes 123****8901. A string without eleven consecutive digits comes
     * back unchanged.
     */
    public static final String maskPhone(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    @Override
    public boolean isForViewType(OrderDetail item, int position) {
        return item.getType() == 2;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_address;
    }
}
