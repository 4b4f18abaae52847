/*
 * Binds the placeholder row for a Product whose type is 0, and passes taps on its retry button to
 * one optional callback that the owning code sets.
 */
package com.galdelio.module_home.video.goods;

import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.Product;
import com.galdelio.module_home.R;

public class EmptyGoodsDelegate implements ItemViewDelegate<Product> {
    /**
     * Optional listener. While it is null, taps on the retry button do nothing.
     */
    RetryCallback retryCallback = null;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.empty_shop_goods_item;
    }

    @Override
    public boolean isForViewType(Product item, int position) {
        return item.getType() == 0;
    }

    @Override
    public void convert(ViewHolder holder, Product item, int position) {
        // The field is read when the tap happens, not when the row is bound, so a callback set
        // after binding still takes effect.
        holder.setOnClickListener(R.id.Retry, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (retryCallback != null) {
                    retryCallback.call();
                }
            }
        });
    }


    public void setRetryCallback(RetryCallback callback) {
        this.retryCallback = callback;
    }

    public interface RetryCallback {
        void call();
    }
}
