/*
 * Holds one order as flat values plus a list of its line items, each an OrderitemVoListBean. Every
 * member is a plain field with a getter and setter. No method computes, checks or converts
 * anything, so readers get back exactly what a caller or deserializer put in, nulls included. The
 * order and its nested item type both implement Serializable. A whole order with its items can
 * therefore travel as one object under Java serialization, as long as the List stored in
 * orderitemVoList is itself a serializable implementation.
 */
package com.galdelio.module_mall.http.entries;

import java.io.Serializable;
import java.util.List;

public class QueryOrderEntry implements Serializable {

    /**
     * balance, discount and freight are kept as text, while moneyTotal and shopsTotal are doubles.
     * Any arithmetic mixing them must first parse the strings and decide what a null or
     * non-numeric value means.
     */
    private String balance;
    private String code;
    /**
     * Primitive long, so an order built without it reads as 0 rather than null. The item-level
     * createTime in OrderitemVoListBean is a String, so the two cannot be compared without
     * converting one of them.
     */
    private long createTime;
    private String discount;
    /**
     * expireTime and payBeginDate are plain strings; no date format is enforced or parsed anywhere
     * in this class.
     */
    private String expireTime;
    private String freight;
    private String id;
    private String invoiceStatus;
    /**
     * Primitive boolean, so an unset value reads as false. It is read through isIsRefund and
     * written through setIsRefund.
     */
    private boolean isRefund;
    /**
     * moneyTotal and shopsTotal are doubles and carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. This matters if totals are summed, compared with == or shown without
     * formatting.
     */
    private double moneyTotal;
    private String orderType;
    private String parentSn;
    private String payBeginDate;
    /**
     * status, paymentStatus, paymentType, orderType and invoiceStatus are free-form strings; this
     * class checks none of them against a set of allowed values.
     */
    private String status;
    private String shopId;
    private String shopName;
    private double shopsTotal;
    private String paymentStatus;
    private String paymentType;
    /**
     * Null until set, not an empty list. The getter hands back the stored instance itself, so a
     * change made through it is visible in this order.
     */
    private List<OrderitemVoListBean> orderitemVoList;

    public String getBalance() {
        return balance;
    }

    public String getCode() {
        return code;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDiscount() {
        return discount;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getFreight() {
        return freight;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public double getMoneyTotal() {
        return moneyTotal;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getParentSn() {
        return parentSn;
    }

    public Object getPayBeginDate() {
        return payBeginDate;
    }

    public String getStatus() {
        return status;
    }

    public boolean isIsRefund() {
        return isRefund;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setIsRefund(boolean isRefund) {
        this.isRefund = isRefund;
    }

    public void setMoneyTotal(double moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setParentSn(String parentSn) {
        this.parentSn = parentSn;
    }

    public void setPayBeginDate(String payBeginDate) {
        this.payBeginDate = payBeginDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public double getShopsTotal() {
        return shopsTotal;
    }

    public void setShopsTotal(double shopsTotal) {
        this.shopsTotal = shopsTotal;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public List<OrderitemVoListBean> getOrderitemVoList() {
        return orderitemVoList;
    }

    /**
     * Stores the given reference as is; passing null removes the items, and later callers of
     * getOrderitemVoList must then handle null.
     */
    public void setOrderitemVoList(List<OrderitemVoListBean> orderitemVoList) {
        this.orderitemVoList = orderitemVoList;
    }

    /**
     * One line item inside an order. Like the outer class it only stores values. It implements
     * Serializable on its own so that it can be serialized inside the order's list.
     */
    public static class OrderitemVoListBean implements Serializable {

        private String anchorId;
        private String anchorImage;
        private String anchorName;
        private String balance;
        /**
         * Unlike the order-level createTime, which is a long, this one is a String.
         */
        private String createTime;
        private String discount;
        private String fullName;
        private String id;
        /**
         * isView is a String rather than a boolean, so any test on it has to compare text.
         */
        private String isView;
        private double moneyTotal;
        private String orderId;
        private String paymentType;
        /**
         * price is a double but quantity below is a String, so a line amount needs quantity parsed
         * first. For example, price 9.9 with quantity "3" gives 9.9 * 3 = 29.700000000000003 as a
         * double, not exactly 29.7.
         */
        private double price;
        private String productId;
        private String productImage;
        private String productName;
        private String quantity;
        /**
         * Stored as a double with no range check here.
         */
        private double radix;
        private double shopsTotal;
        private String skuId;
        private String specName;

        public String getAnchorId() {
            return anchorId;
        }

        public String getAnchorImage() {
            return anchorImage;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public String getBalance() {
            return balance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFullName() {
            return fullName;
        }

        public String getId() {
            return id;
        }

        public String getIsView() {
            return isView;
        }

        public double getMoneyTotal() {
            return moneyTotal;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public double getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductName() {
            return productName;
        }

        public String getQuantity() {
            return quantity;
        }

        public double getRadix() {
            return radix;
        }

        public double getShopsTotal() {
            return shopsTotal;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSpecName() {
            return specName;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public void setAnchorImage(String anchorImage) {
            this.anchorImage = anchorImage;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsView(String isView) {
            this.isView = isView;
        }

        public void setMoneyTotal(double moneyTotal) {
            this.moneyTotal = moneyTotal;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setRadix(double radix) {
            this.radix = radix;
        }

        public void setShopsTotal(double shopsTotal) {
            this.shopsTotal = shopsTotal;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }
    }
}
