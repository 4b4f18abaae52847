/*
 * Retry row for WinnerInfo lists, chosen when an item's quantity is -1 rather than by a type
 * field, using the empty_item2 layout. convert wires the Retry view to the registered listener and
 * relabels it with a pull-down-to-refresh prompt.
 */
package com.galdelio.module_mall.adapter2;

import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.WinnerInfo;

public class EmptyRefreshItemDelegate implements ItemViewDelegate<WinnerInfo> {
    public EmptyRefreshItemDelegate() {
    }

    @Override
    public void convert(ViewHolder holder, WinnerInfo entity, int position) {
        holder.setOnClickListener(R.id.Retry, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (retryListener != null)
                    retryListener.call();
            }
        });
        // The label is set on every bind, overriding whatever text the shared empty_item2 layout
        // gives the Retry view.
        holder.setText(R.id.Retry,"请下拉刷新");
    }

    @Override
    public boolean isForViewType(WinnerInfo item, int position) {
        return item.getQuantity() == -1;
    }

    RetryListener retryListener = null;

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.empty_item2;
    }

    public interface RetryListener {
        void call();
    }
}
