package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * The trade type whose payment ways are asked for ("APP").
 */
public class PayWayReq extends BaseRequestBody {
    private String tradeType;

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
