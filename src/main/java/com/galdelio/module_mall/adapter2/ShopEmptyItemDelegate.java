/*
 * Empty-state row for Product lists: items of type 0 get the empty_shop_goods_item layout, taken
 * from module_home's R, and a tap on its Retry view calls the registered RetryListener.
 */
package com.galdelio.module_mall.adapter2;

import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.Product;
import com.galdelio.module_home.R;

public class ShopEmptyItemDelegate implements ItemViewDelegate<Product> {
    public ShopEmptyItemDelegate() {
    }

    @Override
    public void convert(ViewHolder holder, Product entity, int position) {
        holder.setOnClickListener(R.id.Retry, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The field is read at tap time, so setRetryListener may be called before or after
                // binding; with no listener the tap is ignored.
                if (retryListener != null)
                    retryListener.call();
            }
        });
    }

    @Override
    public boolean isForViewType(Product item, int position) {
        return item.getType() == 0;
    }

    RetryListener retryListener = null;

    public void setRetryListener(ShopEmptyItemDelegate.RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.empty_shop_goods_item;
    }

    /**
     * Callback the host implements to reload.
     */
    public interface RetryListener {
        void call();
    }
}
