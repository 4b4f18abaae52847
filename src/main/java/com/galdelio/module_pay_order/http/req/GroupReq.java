/*
 * Gathers the fields for a group-buy order into one mutable body: the caller sets the product,
 * SKU, quantity, price, share code and payment details, then sends the object. Every field carries
 * a @SerializedName equal to its own name, so the keys stay the same when a Java field is renamed.
 * All values are Strings that pass through exactly as set.
 */
package com.galdelio.module_pay_order.http.req;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class GroupReq extends BaseRequestBody {
    @SerializedName("anchorId")
    private String anchorId;
    @SerializedName("groupBuyCode")
    private String groupBuyCode;
    /**
     * productId is a String here, while CommentReq holds productId as an Integer.
     */
    @SerializedName("productId")
    private String productId;
    @SerializedName("groupBuyShareCode")
    private String groupBuyShareCode;
    @SerializedName("orderType")
    private String orderType;
    /**
     * Sent under the key password as whatever text the caller set, and returned unchanged by
     * getPassword.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("receiverId")
    private String receiverId;
    @SerializedName("shopId")
    private String shopId;
    @SerializedName("skuId")
    private String skuId;
    /**
     * quantity and price are both Strings, so values such as "2" and "9.90" go out as text exactly
     * as set. No arithmetic or parsing happens in this class.
     */
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("price")
    private String price;

    public String getProductId() {
        return productId;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getGroupBuyCode() {
        return groupBuyCode;
    }

    public String getGroupBuyShareCode() {
        return groupBuyShareCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPassword() {
        return password;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setGroupBuyCode(String groupBuyCode) {
        this.groupBuyCode = groupBuyCode;
    }

    public void setGroupBuyShareCode(String groupBuyShareCode) {
        this.groupBuyShareCode = groupBuyShareCode;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
