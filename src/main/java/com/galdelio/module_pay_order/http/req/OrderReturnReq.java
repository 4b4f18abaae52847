/*
 * Carries a return or refund request for an order item: which order and item, how many, the refund
 * type, reason and remarks, a certificate value, and courier details. Every value is a String that
 * is stored and returned as set, so the class does no parsing or checking. The caller decides
 * which fields a given call fills, and the rest stay null.
 */
package com.galdelio.module_pay_order.http.req;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class OrderReturnReq extends BaseRequestBody {
    @SerializedName("certificate")
    private String certificate;
    private String code;
    private String expressId;
    private String expressName;
    @SerializedName("expressNum")
    private String expressNum;
    /**
     * id is separate from orderId and orderitemId, so setting one leaves the others null.
     */
    private String id;
    @SerializedName("orderId")
    private String orderId;

    /**
     * The key is orderitemId with a lower-case i, exactly as the annotation spells it.
     */
    @SerializedName("orderitemId")
    private String orderitemId;
    /**
     * The blank line below does not detach this annotation; it still applies to quantity, so the
     * key stays quantity.
     */
    @SerializedName("quantity")

    private String quantity;
    @SerializedName("receiverId")
    private String receiverId;
    @SerializedName("refundReason")
    private String refundReason;
    @SerializedName("refundRemarks")
    private String refundRemarks;
    @SerializedName("refundType")
    private String refundType;
    @SerializedName("refundsApplyId")
    private String refundsApplyId;

    public String getCertificate() {
        return certificate;
    }

    public String getCode() {
        return code;
    }

    public String getExpressId() {
        return expressId;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNum() {
        return expressNum;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderitemId() {
        return orderitemId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundRemarks() {
        return refundRemarks;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRefundsApplyId() {
        return refundsApplyId;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderitemId(String orderitemId) {
        this.orderitemId = orderitemId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundRemarks(String refundRemarks) {
        this.refundRemarks = refundRemarks;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRefundsApplyId(String refundsApplyId) {
        this.refundsApplyId = refundsApplyId;
    }
}
