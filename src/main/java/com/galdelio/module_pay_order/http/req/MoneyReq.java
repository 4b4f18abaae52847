/*
 * Carries a withdrawal body; both fields are strings with setters only, so an amount is stored
 * exactly as the caller formats it, such as "100".
 */
package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * A withdrawal: the amount and its kind.
 */
public class MoneyReq extends BaseRequestBody {
    private String money;
    private String type;

    public void setMoney(String money) {
        this.money = money;
    }

    public void setType(String type) {
        this.type = type;
    }
}
