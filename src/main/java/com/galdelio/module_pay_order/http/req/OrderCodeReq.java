package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * An order named by its code (or id / orderId), with the payment type or kind a call needs.
 */
public class OrderCodeReq extends BaseRequestBody {
    private String code;
    private String id;
    private String orderId;
    private String paymentType;
    private String type;

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
