/*
 * Binds one shop row of the cart confirmation list: the shop name, a shop-level select toggle, and
 * a nested RecyclerView of the shop's goods drawn by OrderGoodsDelegate. Goods actions go through
 * GoodsChangeCallback and ItemClickListener, which reach back into this delegate for the shared
 * deleteView and the SelectListener. isForViewType matches every OrderItem.
 */
package com.galdelio.module_mall.adapter2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;

public class ShopGoodsDelegate implements ItemViewDelegate<OrderItem> {

    public ShopGoodsDelegate(boolean b) {

    }
    @Override
    public void convert(ViewHolder holder, OrderItem item, int position) {
        holder.setText(R.id.shopName, item.getShopName() != null ? item.getShopName() : null);
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // The nested adapter is built from item.getGoods(), and the subscribers edit that same
        // list through the shop item.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(holder.getContext(), item.getGoods());
        OrderGoodsDelegate goodsDelegate = new OrderGoodsDelegate();
        multiTypeAdapter.addItemDelegate(goodsDelegate);

        goodsDelegate.setListener(new GoodsChangeCallback(this, item, position, multiTypeAdapter));

        recyclerView.setAdapter(multiTypeAdapter);
        holder.setOnClickListener(R.id.select_pro, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (item.isSelectAll()) {
                    item.setSelectAll(false);
                } else {
                    item.setSelectAll(true);
                }
                // Toggling the shop flag cascades the new value to every goods entry before the
                // listener hears of it.
                for (OrderItem p_item : item.getGoods()) {
                    p_item.setSelectAll(item.isSelectAll());
                }

                LoggerUtil.i("p_isSelect:" + item.isSelectAll() + "  p_pos:" + position);
                listener.onSelectChanged(item.isSelectAll(), position);
            }
        });

        // The icon is set only here, from the flag's value at bind time.
        if (item.isSelectAll()) {
            holder.setImageDrawable2(R.id.select_pro, holder.getContext().getResources().getDrawable(R.mipmap.icon_in_select_selected));
        } else {
            holder.setImageDrawable2(R.id.select_pro, holder.getContext().getResources().getDrawable(R.mipmap.icon_in_select_default));
        }
        multiTypeAdapter.setOnItemClickListener(new ItemClickListener(this, item, multiTypeAdapter, position));
    }

    /**
     * The one delete button open across all shop rows this delegate binds; null when none is
     * shown.
     */
    View deleteView;

    /**
     * Must be set before any select toggle or goods change, because callers invoke it without a
     * null check.
     */
    SelectListener listener;

    public void setSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_comfirmcart_goods;
    }

    @Override
    public boolean isForViewType(OrderItem item, int position) {
        return true;
    }

    public interface SelectListener {
        void onSelectChanged(boolean p_isSelect, int p_pos);

        void onQuantityChanged(OrderItem p_item, int p_pos);
    }

}
