package com.galdelio.module_mall.adapter2;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_mall.entity.OrderItem;

/**
 * Applies a confirmed quantity change. On success it writes the new quantity into the goods entry,
 * stores that entry back at its nested index and reports the shop row to the select listener; on
 * failure it only shows the server's message and leaves the local quantity as it was.
 */
class QuantityUpdateSubscriber extends ISubscriber<BaseResponse> {
    final GoodsChangeCallback callback;
    final OrderItem item;
    final String quantity;
    final int position;

    QuantityUpdateSubscriber(GoodsChangeCallback callback, Class baseResponseClass, OrderItem item, String quantity, int position) {
        super(baseResponseClass);
        this.callback = callback;
        this.item = item;
        this.quantity = quantity;
        this.position = position;
    }

    @Override
    protected void onSuccess(BaseResponse dataBaseResponse) {
        item.setOrderNumber(quantity);
        callback.orderItem.getGoods().set(position, item);
        callback.delegate.listener.onQuantityChanged(callback.orderItem, callback.position);
    }

    @Override
    protected void onError(ApiException ex) {
        ToastUtils.showToastCenter(ex.getDisplayMessage());
    }
}
