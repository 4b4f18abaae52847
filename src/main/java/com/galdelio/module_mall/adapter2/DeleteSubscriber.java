/*
 * Applies a successful cart deletion to the UI. It hides the open delete button, drops the goods
 * entry at the captured index and refreshes the nested list, then reports the shop row to the
 * select listener; a failure only shows the server's message.
 */
package com.galdelio.module_mall.adapter2;

import android.view.View;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;

class DeleteSubscriber extends ISubscriber<BaseResponse> {
    final DeleteClickListener clickListener;

    DeleteSubscriber(DeleteClickListener clickListener, Class baseResponseClass) {
        super(baseResponseClass);
        this.clickListener = clickListener;
    }

    @Override
    protected void onSuccess(BaseResponse dataBaseResponse) {
        clickListener.itemClickListener.delegate.deleteView.setVisibility(View.GONE);
        // Removing the entry before notifyDataSetChanged keeps the adapter from redrawing the
        // deleted goods.
        clickListener.itemClickListener.item.getGoods().remove(clickListener.index);
        clickListener.itemClickListener.adapter.notifyDataSetChanged();
        clickListener.itemClickListener.delegate.listener.onQuantityChanged(clickListener.itemClickListener.item, clickListener.itemClickListener.position);
    }

    @Override
    protected void onError(ApiException ex) {
        ToastUtils.showToastCenter(ex.getDisplayMessage());
    }
}
