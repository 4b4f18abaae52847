/*
 * Retry row for LocalActivityBean lists: items of type -1 get the empty_item2 layout, and a tap on
 * its Retry view calls the RetryListener set through setRetryListener.
 */
package com.galdelio.module_mall.adapter2;

import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.LocalActivityBean;
import com.galdelio.module_mall.R;

public class LocalActivityEmptyItemDelegate implements ItemViewDelegate<LocalActivityBean> {
    public LocalActivityEmptyItemDelegate() {
    }

    @Override
    public void convert(ViewHolder holder, LocalActivityBean entity, int position) {
        holder.setOnClickListener(R.id.Retry, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The field is read at tap time, so a listener set after binding still applies;
                // while it is null the tap is ignored.
                if (retryListener != null)
                    retryListener.call();
            }
        });
    }

    @Override
    public boolean isForViewType(LocalActivityBean item, int position) {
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
     * Callback the host implements to reload the list.
     */
    public interface RetryListener {
        void call();
    }
}
