/*
 * Renders a type-4 GroupEntry row as a vertical nested RecyclerView whose rows are drawn by
 * GoodsItemDelegate.
 */
package com.galdelio.module_mall.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.http.entries.GroupEntry;

import java.util.ArrayList;
import java.util.List;

public class FieryGroupDelegate implements ItemViewDelegate<GroupEntry> {

    @Override
    public boolean isForViewType(GroupEntry item, int position) {
        return item.getType() == 4;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.fiery_group;
    }

    @Override
    public void convert(ViewHolder holder, GroupEntry groupEntry, int position) {
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        // A new LinearLayoutManager and adapter are created on every bind, replacing whatever the
        // recycled row held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));

        List<OrderItem> orderItems = new ArrayList<>();
        OrderItem orderItem = new OrderItem();
        // Type 41 is the value GoodsItemDelegate.isForViewType accepts, so both nested rows use
        // that delegate.
        orderItem.setType(41);

        // The same OrderItem instance is added twice, giving two nested rows bound from one
        // object.
        orderItems.add(orderItem);
        orderItems.add(orderItem);

        MultiTypeAdapter fieryAdapter = new MultiTypeAdapter(holder.getContext(), orderItems);
        fieryAdapter.addItemDelegate(new GoodsItemDelegate());
        recyclerView.setAdapter(fieryAdapter);
    }
}
