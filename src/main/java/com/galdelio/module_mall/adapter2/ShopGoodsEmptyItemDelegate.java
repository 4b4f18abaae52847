/*
 * Empty-state row for OrderItem lists: items of type 0 get the empty_shop_goods_item layout from
 * module_home's R, and a tap on Retry calls the listener set through setRetryListener.
 */
package com.galdelio.module_mall.adapter2;

import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_mall.entity.OrderItem;

public class ShopGoodsEmptyItemDelegate implements ItemViewDelegate<OrderItem> {
    public ShopGoodsEmptyItemDelegate() {
    }

    @Override
    public void convert(ViewHolder holder, OrderItem entity, int position) {
        holder.setOnClickListener(R.id.Retry, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // retryListener is read when tapped, so one set after binding still takes effect;
                // while it is null the tap does nothing.
                if (retryListener != null)
                    retryListener.call();
            }
        });
    }

    @Override
    public boolean isForViewType(OrderItem item, int position) {
        return item.getType() == 0;
    }

    ShopGoodsEmptyItemDelegate.RetryListener retryListener = null;

    public void setRetryListener(ShopGoodsEmptyItemDelegate.RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.empty_shop_goods_item;
    }

    /**
     * Callback the host implements to reload the list.
     */
    public interface RetryListener {
        void call();
    }
}
