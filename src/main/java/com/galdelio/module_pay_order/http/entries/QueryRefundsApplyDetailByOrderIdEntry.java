/*
 * Holds the fields of a refund application and its order, such as amounts, reason, status, payment
 * numbers and consignee contact, as a mutable bean. Each field is written and read only through
 * its matching setter and getter. No checks or derived values sit between them. Every field is
 * text except createTime, a long, so callers must parse amounts, counts, statuses and the other
 * times themselves. The class adds Serializable on top of what BaseEntity provides, so an instance
 * can pass through Java serialization.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;

/**
 * Java serialization writes the fields declared here, each a String or a long. No serialVersionUID
 * is declared, so the runtime derives one from the class shape. Adding, removing or retyping a
 * field therefore stops earlier serialized copies from reading back. No constructor is declared,
 * so the implicit public no-argument one creates an instance with every String null and createTime
 * at 0.
 */
public class QueryRefundsApplyDetailByOrderIdEntry extends BaseEntity implements Serializable {

    private String address;
    private String area;
    private String areaFullname;
    private String certificate;
    private String code;
    private String consigneeName;
    private String content;
    /**
     * The only primitive field, so an entry that was never given a value reads 0 rather than null.
     * Callers cannot tell an unset time from a real zero.
     */
    private long createTime;
    private String id;
    private String memberId;
    private String memberName;
    /**
     * Money totals, quantity and refund amount are kept as text exactly as set. For example,
     * "12.50" stays "12.50". Any arithmetic or comparison needs parsing first and must handle null
     * when the value was never set.
     */
    private String moneyTotal;
    /**
     * operateTime, payBeginDate and payTime are strings, unlike createTime. This class fixes no
     * format for them, so code that compares or displays them must parse whatever text was stored.
     */
    private String operateTime;
    /**
     * order, orderitem, queries and refundsApplyitem are held as plain strings like the rest. The
     * class keeps no link between them and orderId or orderSn.
     */
    private String order;
    private String orderId;
    private String orderSn;
    private String orderitem;
    private String payBeginDate;
    private String payOrderNo;
    private String payTime;
    private String phone;
    private String productName;
    private String quantity;
    private String queries;
    private String receiverAddress;
    private String refundAmount;
    private String refundDescribe;
    private String refundReason;
    /**
     * Status and type are text, so tests against them are string comparisons. A null status, from
     * a value that was never set, must be checked before calling equals on it.
     */
    private String refundStatus;
    private String refundType;
    private String refundsApplyitem;
    private String rejectReason;
    private String shopsTotal;
    private String synopsis;

    /**
     * Each getter returns the stored reference. Strings are immutable, so a caller cannot change
     * this entry through the returned value.
     */
    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAreaFullname() {
        return areaFullname;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCode() {
        return code;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns 0 until setCreateTime has been called.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getOrder() {
        return order;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderitem() {
        return orderitem;
    }

    public String getPayBeginDate() {
        return payBeginDate;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductName() {
        return productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQueries() {
        return queries;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundDescribe() {
        return refundDescribe;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRefundsApplyitem() {
        return refundsApplyitem;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getShopsTotal() {
        return shopsTotal;
    }

    public String getSynopsis() {
        return synopsis;
    }

    /**
     * Setters store the argument unchanged with no validation. Null and empty text are accepted,
     * and a repeated call simply replaces the earlier value.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaFullname(String areaFullname) {
        this.areaFullname = areaFullname;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderitem(String orderitem) {
        this.orderitem = orderitem;
    }

    public void setPayBeginDate(String payBeginDate) {
        this.payBeginDate = payBeginDate;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQueries(String queries) {
        this.queries = queries;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundDescribe(String refundDescribe) {
        this.refundDescribe = refundDescribe;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRefundsApplyitem(String refundsApplyitem) {
        this.refundsApplyitem = refundsApplyitem;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setShopsTotal(String shopsTotal) {
        this.shopsTotal = shopsTotal;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }
}
