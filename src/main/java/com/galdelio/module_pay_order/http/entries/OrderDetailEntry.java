/*
 * Describes one order and its line items. The outer class holds order-level text such as totals,
 * payment and delivery details, and the nested static class holds one line item, reached through
 * orderitemVoList. Every value is a String, including money, quantities and times, so parsing,
 * formatting and null checks fall to callers. Accessors only read or replace the stored reference.
 * Nothing computes a total from the items or checks that item totals add up to the order's totals.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailEntry extends BaseRequestBody {
    @SerializedName("address")
    private String address;
    /**
     * amountpaidTotal, balance, discount, freight, moneyTotal and shopsTotal are kept as separate
     * strings; no arithmetic relation among them is enforced or computed here.
     */
    @SerializedName("amountpaidTotal")
    private String amountpaidTotal;
    @SerializedName("areaFullname")
    private String areaFullname;
    @SerializedName("balance")
    private String balance;
    @SerializedName("code")
    private String code;
    @SerializedName("consigneeName")
    private String consigneeName;
    /**
     * createTime, expireTime and payBeginDate are strings. Comparing them as text orders them
     * correctly only if every value uses the same fixed-width format.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("discount")
    private String discount;
    /**
     * Nothing here compares expireTime with the current time or changes status once it passes.
     */
    @SerializedName("expireTime")
    private String expireTime;
    @SerializedName("freight")
    private String freight;
    @SerializedName("id")
    private String id;
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("memberName")
    private String memberName;
    @SerializedName("moneyTotal")
    private String moneyTotal;
    @SerializedName("orderType")
    private String orderType;
    /**
     * orderitemVoList is null until it is set. The getter returns this same list object, so adding
     * or removing items through it changes this entry's contents.
     */
    @SerializedName("orderitemVoList")
    private List<OrderitemVoListDTO> orderitemVoList;
    @SerializedName("parentSn")
    private String parentSn;
    @SerializedName("payBeginDate")
    private String payBeginDate;
    /**
     * paymentStatus, status and orderType are free text with no allowed values checked, so
     * comparisons with constants must match exactly, including case.
     */
    @SerializedName("paymentStatus")
    private String paymentStatus;
    @SerializedName("paymentType")
    private String paymentType;
    /**
     * phone, consigneeName, address and areaFullname are stored as given, with no format checks.
     */
    @SerializedName("phone")
    private String phone;
    /**
     * shopId and shopName are separate strings; setting one does not update the other.
     */
    @SerializedName("shopId")
    private String shopId;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("shopsTotal")
    private String shopsTotal;
    @SerializedName("status")
    private String status;

    private String refundStatus;
    private String fortuneBean;
    private String ifFudou;

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getFortuneBean() {
        return fortuneBean;
    }

    public void setFortuneBean(String fortuneBean) {
        this.fortuneBean = fortuneBean;
    }

    public String getIfFudou() {
        return ifFudou;
    }

    public void setIfFudou(String ifFudou) {
        this.ifFudou = ifFudou;
    }

    public String getAddress() {
        return address;
    }

    public String getAmountpaidTotal() {
        return amountpaidTotal;
    }

    public String getAreaFullname() {
        return areaFullname;
    }

    public String getBalance() {
        return balance;
    }

    public String getCode() {
        return code;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getCreateTime() {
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

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Returns the stored list itself, not a copy; a null return means no list was set.
     */
    public List<OrderitemVoListDTO> getOrderitemVoList() {
        return orderitemVoList;
    }

    public String getParentSn() {
        return parentSn;
    }

    public String getPayBeginDate() {
        return payBeginDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPhone() {
        return phone;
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
     * Each setter overwrites only its own field. Passing null clears that field.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmountpaidTotal(String amountpaidTotal) {
        this.amountpaidTotal = amountpaidTotal;
    }

    public void setAreaFullname(String areaFullname) {
        this.areaFullname = areaFullname;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setCreateTime(String createTime) {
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

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Stores the caller's list by reference, so any later change the caller makes to that list
     * shows through getOrderitemVoList().
     */
    public void setOrderitemVoList(List<OrderitemVoListDTO> orderitemVoList) {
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

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
     * Holds one line item. As a static nested class it keeps no reference to an enclosing
     * OrderDetailEntry, so the only link is whatever value orderId carries. Unlike the outer
     * class, it extends nothing.
     */
    public static class OrderitemVoListDTO {
        /**
         * anchorId, anchorImage and anchorName are three independent strings; nothing keeps them
         * consistent with each other.
         */
        @SerializedName("anchorId")
        private String anchorId;
        @SerializedName("anchorImage")
        private String anchorImage;
        @SerializedName("anchorName")
        private String anchorName;
        @SerializedName("balance")
        private String balance;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("discount")
        private String discount;
        @SerializedName("fullName")
        private String fullName;
        @SerializedName("id")
        private String id;
        /**
         * isView is a String, not a boolean, so a check must compare text with equals. Calling
         * equals on the constant makes a null isView give false instead of a NullPointerException.
         */
        @SerializedName("isView")
        private String isView;
        @SerializedName("moneyTotal")
        private String moneyTotal;
        @SerializedName("orderId")
        private String orderId;
        /**
         * price, quantity, moneyTotal, shopsTotal, discount and balance are strings. A caller
         * computing a line total must parse them; for example, price "2.50" and quantity "3" give
         * 7.50. A null or non-numeric value fails in that parsing.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("productId")
        private String productId;
        @SerializedName("productImage")
        private String productImage;
        @SerializedName("productName")
        private String productName;
        @SerializedName("quantity")
        private String quantity;
        @SerializedName("radix")
        private String radix;
        @SerializedName("shopsTotal")
        private String shopsTotal;
        /**
         * skuId and productId are independent strings, and the class does not check that the SKU
         * belongs to the product.
         */
        @SerializedName("skuId")
        private String skuId;
        @SerializedName("specName")
        private String specName;

        /**
         * Getters return the stored string unchanged, or null if it was never set.
         */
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

        /**
         * Stores the quantity text as given and rejects no negative, zero or fractional value.
         */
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
    }
}
