/*
 * Retry row for OrderItem lists: items of type -1 get the empty_item2 layout, and a tap on its
 * Retry view calls the registered RetryListener. The field is read at tap time, so
 * setRetryListener may be called before or after binding.
 */
package com.galdelio.module_mall.adapter2;

import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;

public class EmptyItemDelegate implements ItemViewDelegate<OrderItem> {
    public EmptyItemDelegate() {
    }

    @Override
    public void convert(ViewHolder holder, OrderItem entity, int position) {
        holder.setOnClickListener(R.id.Retry, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // With no listener registered the tap does nothing.
                if (retryListener != null)
                    retryListener.call();
            }
        });
    }

    @Override
    public boolean isForViewType(OrderItem item, int position) {
        return item.getType() == -1;
    }

    RetryListener retryListener = null;

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.empty_item2;
    }

    /**
     * Callback the host implements to reload after the Retry tap.
     */
    public interface RetryListener {
        void call();
    }
}
