/*
 * Model of one order as held in a page's records: order-level amounts, status codes and shop data,
 * plus a nested list of item beans. Amounts such as balance, discount, freight, moneyTotal and
 * shopsTotal are Strings, while createTime, expireTime and payBeginDate are longs, so callers
 * parse the former and format the latter themselves. Nothing is computed here. Totals are not
 * checked against item sums, and status strings are passed through as received.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class GoodsResp extends BaseRequestBody {

    /**
     * Every monetary value here is a String, so a missing value arrives as null, and arithmetic
     * needs parsing first; "10.00" minus "2.00" works only after both become numbers.
     */
    private String balance;
    private String code;
    /**
     * The three time fields are primitive longs, so an absent value reads 0 and cannot be told
     * apart from a real 0; this class does not fix their unit.
     */
    private long createTime;
    private String discount;
    private long expireTime;
    private String freight;
    private String id;
    /**
     * invoiceStatus, like paymentStatus, refundStatus and status, is a String, so comparisons must
     * match the exact text that is received.
     */
    private String invoiceStatus;
    /**
     * The field is named isRefund, but its getter is isIsRefund and its setter setIsRefund; Gson's
     * default naming uses the field name isRefund as the JSON key, and an absent value reads
     * false.
     */
    private boolean isRefund;
    private String moneyTotal;
    private String orderType;
    /**
     * Null until set or parsed; each element is an OrderitemVoListBean, and no check ties the
     * list's contents to the order-level totals.
     */
    private List<OrderitemVoListBean> orderitemVoList;
    private String parentSn;
    private long payBeginDate;
    private String paymentStatus;
    private String paymentType;
    private String refundStatus;
    private String refundType;
    /**
     * shopId and shopName are set independently; changing one leaves the other as it was.
     */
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

    public long getExpireTime() {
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

    public String getParentSn() {
        return parentSn;
    }

    public long getPayBeginDate() {
        return payBeginDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundType() {
        return refundType;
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

    /**
     * The getter keeps the field's is-prefix, giving the doubled name; bean introspection reads it
     * as a boolean property called isRefund.
     */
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

    public void setExpireTime(long expireTime) {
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

    /**
     * Stores the given list reference, so later changes the caller makes to that list show through
     * getOrderitemVoList.
     */
    public void setOrderitemVoList(List<OrderitemVoListBean> orderitemVoList) {
        this.orderitemVoList = orderitemVoList;
    }

    public void setParentSn(String parentSn) {
        this.parentSn = parentSn;
    }

    public void setPayBeginDate(long payBeginDate) {
        this.payBeginDate = payBeginDate;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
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
     * Nested item bean whose twenty-five fields are all Strings, including price, quantity and
     * every amount field. Unlike the category bean in ClassifyGoodsResp, it does not implement
     * Serializable. Being static, it holds no reference to an enclosing GoodsResp and can be
     * created on its own, as reflection-based parsers need.
     */
    public static class OrderitemVoListBean {

        private String anchorId;
        private String anchorImage;
        private String anchorName;
        private String balance;
        /**
         * This createTime is a String, whereas the order-level createTime is a long, so the two
         * cannot be compared without conversion.
         */
        private String createTime;
        private String discount;
        private String fortuneAmount;
        private String fortuneBean;
        private String fullName;
        private String id;
        /**
         * isView is a String rather than a boolean, so callers compare its text.
         */
        private String isView;
        private String moneyTotal;
        /**
         * orderId is stored as given; nothing checks it against the enclosing order's id.
         */
        private String orderId;
        private String paymentType;
        /**
         * platformAmount and supplierAmount are separate String amounts; nothing here checks that
         * they add up to any total.
         */
        private String platformAmount;
        /**
         * price and quantity are Strings, so the caller must compute a line total, e.g. "2.50" and
         * "4" parsed to give 10.00; no such product is stored or checked against moneyTotal here.
         */
        private String price;
        private String productId;
        private String productImage;
        private String productName;
        private String quantity;
        private String radix;
        private String shopsTotal;
        /**
         * skuId and productId are independent Strings; setting one leaves the other unchanged.
         */
        private String skuId;
        private String specName;
        private String supplierAmount;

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

        public String getFortuneAmount() {
            return fortuneAmount;
        }

        public String getFortuneBean() {
            return fortuneBean;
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

        public String getPlatformAmount() {
            return platformAmount;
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

        public String getRadix() {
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

        public String getSupplierAmount() {
            return supplierAmount;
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

        public void setFortuneAmount(String fortuneAmount) {
            this.fortuneAmount = fortuneAmount;
        }

        public void setFortuneBean(String fortuneBean) {
            this.fortuneBean = fortuneBean;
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

        public void setPlatformAmount(String platformAmount) {
            this.platformAmount = platformAmount;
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

        public void setRadix(String radix) {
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

        public void setSupplierAmount(String supplierAmount) {
            this.supplierAmount = supplierAmount;
        }
    }
}
