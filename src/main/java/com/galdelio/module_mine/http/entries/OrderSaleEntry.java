/*
 * Holds one after-sale record: ids, product and shop text, amounts and the refund status and type.
 * Unlike OrderDetailEntry, its ids and quantity are Integer while money values stay strings.
 * applyitemId has no @SerializedName and takes its key from the field name; every other field is
 * annotated with a key equal to its name. The class has only getters and setters and enforces no
 * relation between refundAmount and moneyTotal.
 */
package com.galdelio.module_mine.http.entries;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class OrderSaleEntry extends BaseRequestBody {
    /**
     * applyitemId is a String while the other ids are Integer, so comparing it with them needs a
     * conversion first; renaming this unannotated field also changes its JSON key.
     */
    private String applyitemId;
    @SerializedName("code")
    private String code;
    @SerializedName("createTime")
    private String createTime;
    /**
     * Gson reads these keys into Integer, so a fractional number or one beyond int range cannot be
     * stored and makes parsing fail, while a missing key leaves null.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("memberId")
    private Integer memberId;
    @SerializedName("moneyTotal")
    private String moneyTotal;
    @SerializedName("orderId")
    private Integer orderId;
    @SerializedName("orderSn")
    private String orderSn;
    @SerializedName("orderitemId")
    private Integer orderitemId;
    @SerializedName("productImage")
    private String productImage;
    @SerializedName("productName")
    private String productName;
    /**
     * quantity is Integer, so unboxing it for a count throws NullPointerException when the key was
     * absent.
     */
    @SerializedName("quantity")
    private Integer quantity;
    /**
     * refundAmount and moneyTotal are both text; checking that one does not exceed the other needs
     * both parsed first.
     */
    @SerializedName("refundAmount")
    private String refundAmount;
    /**
     * refundStatus and refundType are raw strings with no enum behind them here, so each branch on
     * them depends on the exact text sent.
     */
    @SerializedName("refundStatus")
    private String refundStatus;
    @SerializedName("refundType")
    private String refundType;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("shopsTotal")
    private String shopsTotal;
    @SerializedName("skuName")
    private String skuName;
    @SerializedName("synopsis")
    private String synopsis;


    /**
     * Getters return stored values as-is, null for absent keys.
     */
    public String getApplyitemId() {
        return applyitemId;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public Integer getOrderitemId() {
        return orderitemId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopsTotal() {
        return shopsTotal;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSynopsis() {
        return synopsis;
    }

    /**
     * Setters assign without validation and do not touch any related field.
     */
    public void setApplyitemId(String applyitemId) {
        this.applyitemId = applyitemId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderitemId(Integer orderitemId) {
        this.orderitemId = orderitemId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopsTotal(String shopsTotal) {
        this.shopsTotal = shopsTotal;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }
}
