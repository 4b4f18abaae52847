package com.galdelio.module_mall.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/** A cart line by id: removes it, or sets its quantity. */
public class CartDelReq extends BaseRequestBody {
    private String id;
    private String quantity;

    public void setId(String id) { this.id = id; }
    public void setQuantity(String quantity) { this.quantity = quantity; }
}
