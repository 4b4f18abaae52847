package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * The kind of upload credential asked for.
 */
public class TypeReq extends BaseRequestBody {
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
