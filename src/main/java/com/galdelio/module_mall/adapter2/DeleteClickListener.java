/*
 * Handles a tap on a goods row's delete button: it reads the cart id of the goods entry at the
 * index captured on long press and sends it to MallApi.putShoppingTrolley, leaving the result to
 * DeleteSubscriber.
 */
package com.galdelio.module_mall.adapter2;

import android.view.View;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.http.req.CartDelReq;

class DeleteClickListener implements View.OnClickListener {
    final ItemClickListener itemClickListener;
    final int index;

    DeleteClickListener(ItemClickListener itemClickListener, int index) {
        this.itemClickListener = itemClickListener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        String cartId = itemClickListener.item.getGoods().get(index).getId();
        CartDelReq req = new CartDelReq();
        req.setId(cartId);
        MallApi.putShoppingTrolley(req).subscribe(new DeleteSubscriber(this,BaseResponse.class));
    }
}
