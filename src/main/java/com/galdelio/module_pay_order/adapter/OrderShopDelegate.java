/*
 * Binds a shop row: it sets the shop name and builds a nested vertical list of the shop's goods.
 * Each goods line is drawn by an OrderGoodsItemDelegate built with this shop's OrderDetail, so the
 * lines read its status, name and code.
 */
package com.galdelio.module_pay_order.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;

public class OrderShopDelegate implements ItemViewDelegate<OrderDetail> {
    @Override
    public void convert(ViewHolder holder, OrderDetail item, int position) {
        holder.setText(R.id.shopName, item.getShopName());
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // A new adapter and layout manager are created on every bind, replacing whatever the
        // recycled row held.
        MultiTypeAdapter adapter = new MultiTypeAdapter(holder.getContext(), item.getGoods());
        adapter.addItemDelegate(new OrderGoodsItemDelegate(item));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isForViewType(OrderDetail item, int position) {
        return item.getType() == 3;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_goods_return;
    }
}
