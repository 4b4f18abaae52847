/*
 * Holds a goods id and a product id as two independent optional Strings in a request body; neither
 * is filled from the other.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class GoodsIdReq extends BaseRequestBody {
    private String goodsId;
    private String productId;

    public String getGoodsId() {
        return this.goodsId;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
