/*
 * Routes OrderGoodsDelegate actions for one shop back to ShopGoodsDelegate. A selection change
 * refreshes the goods row and reports the shop row. A quantity change sends the cart id and the
 * new number to MallApi.updateCartQuantity, and QuantityUpdateSubscriber applies it locally only
 * on success.
 */
package com.galdelio.module_mall.adapter2;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.http.req.CartDelReq;

class GoodsChangeCallback implements OrderGoodsDelegate.OnGoodsActionListener {
    final ShopGoodsDelegate delegate;
    final OrderItem orderItem;
    /**
     * Position of the shop row in the outer list, passed on to the select listener.
     */
    final int position;
    final MultiTypeAdapter adapter;

    GoodsChangeCallback(ShopGoodsDelegate delegate, OrderItem orderItem, int position, MultiTypeAdapter adapter) {
        this.delegate = delegate;
        this.orderItem = orderItem;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onSelectChanged(boolean isSelect, int pos) {
        LoggerUtil.i("isSelect:" + orderItem.getGoods().get(pos).isSelectAll());
        // pos indexes the nested goods list, while position is the outer shop row.
        adapter.notifyItemChanged(pos);
        delegate.listener.onQuantityChanged(orderItem, position);
    }

    @Override
    public void onCountChanged(String number, OrderItem item, int positon) {
        String cartId = orderItem.getGoods().get(positon).getId();
        CartDelReq cartDelReq = new CartDelReq();
        cartDelReq.setId(cartId);
        cartDelReq.setQuantity(number);
        MallApi.updateCartQuantity(cartDelReq).subscribe(new QuantityUpdateSubscriber(this,BaseResponse.class, item, number, positon));
    }
}
