package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * An order named by its code.
 */
public class CodeReq extends BaseRequestBody {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
