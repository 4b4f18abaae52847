/*
 * Renders a cart entry of type 3 as a shop block that holds its own nested list of goods. Each
 * bind builds a vertical list over the shop's goods with a ShopGoodsDelegate seeded by the shop's
 * select-all flag. Selection and quantity events from that delegate are passed up through
 * OnShopChangedListener, always with the whole shop entry rather than the single goods row.
 * setListener must be called before any goods event fires.
 */
package com.galdelio.module_mall.adapter2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;

public class CartShopDelegate implements ItemViewDelegate<OrderItem> {

    @Override
    public void convert(ViewHolder holder, OrderItem item, int position) {
        OrderItem shop = item;
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);

        // 设置 RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // A new adapter and goods delegate are made on every bind, so a recycled holder never
        // keeps the previous shop's list or select-all seed.
        MultiTypeAdapter<OrderItem> adapter = new MultiTypeAdapter<>(holder.getContext(), shop.getGoods());
        ShopGoodsDelegate shopGoodsDelegate = new ShopGoodsDelegate(shop.isSelectAll());
        adapter.addItemDelegate(shopGoodsDelegate); // 注册适配器
        recyclerView.setAdapter(adapter);

        shopGoodsDelegate.setSelectListener(new ShopGoodsDelegate.SelectListener() {
            @Override
            public void onSelectChanged(boolean totalSelected, int position) {
                // position indexes shop.getGoods(), the same list that backs the nested adapter,
                // so it is the nested row index and not the outer one.
                OrderItem p_orderItem = shop.getGoods().get(position);
                LoggerUtil.i("p_isSelect:"+p_orderItem.isSelectAll());

                // Only the touched goods row is rebound; the outer listener then receives the
                // whole shop entry.
                adapter.notifyItemChanged(position);
                listener.onShopChanged(shop);
            }

            @Override
            public void onQuantityChanged(OrderItem goods, int position) {
                // The changed goods object is written back at the same index before notifying, so
                // the shop handed to the listener already holds it.
                shop.getGoods().set(position,goods);
                listener.onShopChanged(shop);
            }
        });

    }

    public interface OnShopChangedListener {
        void onShopChanged(OrderItem shop);
    }

    private OnShopChangedListener listener;
    public void setListener(OnShopChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_cart_goods;
    }

    @Override
    public boolean isForViewType(OrderItem item, int position) {
        // Type code 3 picks this delegate; other codes go to other delegates.
        return item.getType()==3;
    }
}
