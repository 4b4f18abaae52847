/*
 * Binds the goods section for items of type 3. The section shows a nested list whose rows are
 * shops, drawn by GoodsShopDelegate from data.getGoods(). Any shop change replaces that shop at
 * its index and reports the whole section through GoodsListChangeListener. That listener must be
 * set before the user edits counts or remarks.
 */
package com.galdelio.module_pay_order.goodsPay.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;

public class ShopGoodsDelegate implements ItemViewDelegate<OrderDetail> {

    /**
     * Passed to GoodsShopDelegate as its editable flag and on to GoodsItemDelegate, where true
     * disables the count control. It stays false with the no-argument constructor.
     */
    private boolean grouped;
    public interface GoodsListChangeListener {
        void onGoodsListChanged(OrderDetail shopGoods);
    }

    private GoodsListChangeListener goodsListListener;

    public ShopGoodsDelegate() {
    }

    public ShopGoodsDelegate(boolean groupStr) {
        grouped = groupStr;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_shop_goods;
    }

    @Override
    public boolean isForViewType(OrderDetail bean, int position) {
        return bean.getType() == 3;
    }

    @Override
    public void convert(ViewHolder holder, final OrderDetail data, final int position) {

        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // A new adapter and delegate are built on every bind, backed by the section's own goods
        // list.
        MultiTypeAdapter adapter = new MultiTypeAdapter<OrderDetail>(holder.getContext(), data.getGoods());
        GoodsShopDelegate goodsItemDelegate = new GoodsShopDelegate(grouped);
        adapter.addItemDelegate(goodsItemDelegate);
        recyclerView.setAdapter(adapter);
        goodsItemDelegate.setShopChangeListener(new GoodsShopDelegate.ShopChangeListener() {
            @Override
            public void onShopChanged(OrderDetail shopGoods, int position2) {
                // The shop reported here is the object already held at that index, so set keeps
                // the list as it is, and the listener receives the outer section.
                data.getGoods().set(position2, shopGoods);
                goodsListListener.onGoodsListChanged(data);
            }
        });
    }

    public void setGoodsListListener(GoodsListChangeListener goodsListListener) {
        this.goodsListListener = goodsListListener;
    }
}
