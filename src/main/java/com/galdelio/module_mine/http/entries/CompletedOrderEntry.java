/*
 * Models one completed order with its line items as Serializable data: the outer object holds
 * order-level amounts, status strings, shop fields, a long createTime and a list of
 * OrderitemVoListBean, and each item holds product, sku, anchor and price fields. No method
 * computes anything, so totals such as moneyTotal and shopsTotal are stored as given and are not
 * checked against the items. Two getters return Object, and the refund flag has two getter and
 * setter pairs, which callers must keep in mind.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is a String, a primitive, or a List of the Serializable item class, which lets Java
 * serialization write the whole order; no serialVersionUID is declared, so changing fields changes
 * the computed one.
 */
public class CompletedOrderEntry  implements Serializable {

    /**
     * The money fields balance, discount, freight, moneyTotal and shopsTotal are strings, so a
     * caller must parse them before adding; new BigDecimal on null throws NullPointerException and
     * on a non-numeric string NumberFormatException.
     */
    private String balance;
    private String code;
    /**
     * A long that reads 0 when never set, while OrderitemVoListBean keeps its createTime as a
     * String, so the two cannot be compared without converting one.
     */
    private long createTime;
    private String discount;
    private String expireTime;
    private String freight;
    private String id;
    private String invoiceStatus;
    /**
     * Backs two getter pairs: isIsRefund and isRefund both return it, and setIsRefund and
     * setRefund both write it, so a change through either setter is seen by both getters.
     */
    private boolean isRefund;
    private String moneyTotal;
    private String orderType;
    /**
     * Stored and returned by reference without copying; null until setOrderitemVoList runs.
     */
    private List<OrderitemVoListBean> orderitemVoList;
    private String parentSn;
    private String payBeginDate;
    private String paymentStatus;
    private String shopId;
    private String shopName;
    private String shopsTotal;
    private String status;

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

    /**
     * Declared to return Object though the field and setExpireTime use String, so callers receive
     * a String or null and must cast to use String methods.
     */
    public Object getExpireTime() {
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

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public String getOrderType() {
        return orderType;
    }

    public List<OrderitemVoListBean> getOrderitemVoList() {
        return orderitemVoList;
    }

    /**
     * Like getExpireTime, returns the String parentSn typed as Object.
     */
    public Object getParentSn() {
        return parentSn;
    }

    public String getPayBeginDate() {
        return payBeginDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopsTotal() {
        return shopsTotal;
    }

    public String getStatus() {
        return status;
    }

    public boolean isIsRefund() {
        return isRefund;
    }

    public boolean isRefund() {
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

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderitemVoList(List<OrderitemVoListBean> orderitemVoList) {
        this.orderitemVoList = orderitemVoList;
    }

    public void setParentSn(String parentSn) {
        this.parentSn = parentSn;
    }

    public void setPayBeginDate(String payBeginDate) {
        this.payBeginDate = payBeginDate;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setRefund(boolean isRefund) {
        this.isRefund = isRefund;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopsTotal(String shopsTotal) {
        this.shopsTotal = shopsTotal;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One product line of the order: product, sku and spec names, price, quantity and totals as
     * strings, anchorId, anchorImage and anchorName, and a double radix. Its orderId is a separate
     * string from the outer order's id, and no code here checks that they match.
     */
    public static class OrderitemVoListBean implements Serializable {

        private String anchorId;
        private String anchorImage;
        private String anchorName;
        private String balance;
        private String createTime;
        private String discount;
        private String fullName;
        private String id;
        /**
         * isView is a String with a plain getIsView getter, not a boolean, so any yes or no check
         * is a text comparison.
         */
        private String isView;
        private String moneyTotal;
        private String orderId;
        private String paymentType;
        private String price;
        private String productId;
        private String productImage;
        private String productName;
        /**
         * quantity and price are strings, so a line total must be computed by the caller after
         * parsing; quantity "2" and price "9.90" give 19.80, and nothing here checks that against
         * moneyTotal.
         */
        private String quantity;
        /**
         * The only numeric field in the item, a double that defaults to 0.0 when never set; as
         * binary floating point it cannot hold every decimal fraction exactly.
         */
        private double radix;
        private String shopsTotal;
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

        public String getMoneyTotal() {
            return moneyTotal;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getPrice() {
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

        public String getShopsTotal() {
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

        public void setMoneyTotal(String moneyTotal) {
            this.moneyTotal = moneyTotal;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setPrice(String price) {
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

        public void setShopsTotal(String shopsTotal) {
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
