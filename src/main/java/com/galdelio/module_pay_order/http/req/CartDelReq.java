package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * An order, cart line or refund application named by id, or a refund application by refundsApplyId.
 */
public class CartDelReq extends BaseRequestBody {
    private String id;
    private String refundsApplyId;

    public void setId(String id) {
        this.id = id;
    }

    public void setRefundsApplyId(String refundsApplyId) {
        this.refundsApplyId = refundsApplyId;
    }
}
