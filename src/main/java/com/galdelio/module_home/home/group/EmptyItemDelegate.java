/*
 * Adapter delegate for GoodsItem rows of view type -1 that inflates the empty-state layout and
 * forwards a tap on its retry view to a RetryCallback set from outside.
 */
package com.galdelio.module_home.home.group;

import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

public class EmptyItemDelegate implements ItemViewDelegate<GoodsItem> {

    /**
     * Stays null until setRetryCallback is called; the click listener reads this field at tap
     * time, so a callback set after rows are bound still receives taps.
     */
    EmptyItemDelegate.RetryCallback retryCallback = null;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.empty_home_focus_item;
    }

    @Override
    public boolean isForViewType(GoodsItem item, int position) {
        return item.getViewType() == -1;
    }

    @Override
    public void convert(ViewHolder holder, GoodsItem item, int position) {
        // 设置重试点击事件
        holder.setOnClickListener(R.id.Retry1, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With no callback set, a retry tap does nothing.
                if (retryCallback != null)
                    retryCallback.call();
            }
        });

    }


    public void setRetryCallback(EmptyItemDelegate.RetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    /**
     * 重试点击回调
     */
    public interface RetryCallback {
        void call();
    }

}
