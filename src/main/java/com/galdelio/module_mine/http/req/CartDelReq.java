package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * Names one order (or cart line) by id.
 */
public class CartDelReq extends BaseRequestBody {
    private String id;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
