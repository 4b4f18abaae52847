/*
 * Binds the shipping-address row for items of type 0. It shows the area, the recipient name, a
 * phone number passed through TextTools.phoneEncrypt, and a full address joined from its parts
 * with no separators. Tapping the content opens the address list route with isReturn set to true.
 * This row does not receive the chosen address itself.
 */
package com.galdelio.module_pay_order.goodsPay.adapter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;

public class ShippingAddressDelegate implements ItemViewDelegate<OrderDetail> {

    public ShippingAddressDelegate(){
        new RoundedCorners(12);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shipping_address_item;
    }

    @Override
    public boolean isForViewType(OrderDetail bean, int position) {
        return bean.getType() == 0;
    }

    @Override
    public void convert(ViewHolder holder, final OrderDetail data, int position) {
        // Without an address entry, the text views keep whatever the layout or a previous bind
        // left in them, but the click handler is still set.
        if (data.getAddressEntry() != null){
            // The "" prefix makes a null area or name show as the text "null".
            holder.setText(R.id.area, "" + data.getAddressEntry().getArea());
            holder.setText(R.id.name, "" + data.getAddressEntry().getUserName());
            // An empty or null phone leaves the phone view unchanged from its previous content.
            if (!TextUtils.isEmpty(data.getAddressEntry().getPhone())) {
                holder.setText(R.id.phone, "" + TextTools.phoneEncrypt(data.getAddressEntry().getPhone()));
            }
            // Each non-empty part is appended in order with no separator. For example, province
            // "A", city "B" and street "C", with an empty area and detail, give "ABC".
            String address = "";
            if (!TextUtils.isEmpty(data.getAddressEntry().getProvince())){
                address = address+data.getAddressEntry().getProvince();
            }
            if (!TextUtils.isEmpty(data.getAddressEntry().getCity())){
                address = address+data.getAddressEntry().getCity();
            }
            if (!TextUtils.isEmpty(data.getAddressEntry().getArea())){
                address = address+data.getAddressEntry().getArea();
            }
            if (!TextUtils.isEmpty(data.getAddressEntry().getStreet())){
                address = address+data.getAddressEntry().getStreet();
            }
            if (!TextUtils.isEmpty(data.getAddressEntry().getAddress())){
                address = address+data.getAddressEntry().getAddress();
            }
            holder.setText(R.id.address,address);
        }
        holder.findView(R.id.content).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The boolean extra isReturn is set to true in the navigation request.
                ARouter.getInstance().build("/module_mine/addressList")
                        .withBoolean("isReturn", true)
                        .navigation();
            }
        });
    }
}
