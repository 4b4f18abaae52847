/*
 * Describes one order and its line items. The outer class holds order-level text such as totals,
 * payment and delivery details, and the nested static class holds one line item, reached through
 * orderitemVoList. Every value is a String, including money, quantities and times, so parsing,
 * formatting and null checks fall to callers. Accessors only read or replace the stored reference.
 * Nothing computes a total from the items or checks that item totals add up to the order's totals.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import g.c.b.y.c;

import java.util.List;

public class OrderDetailEntry extends BaseRequestBody {
    @c("address")
    private String address;
    /**
     * amountpaidTotal, balance, discount, freight, moneyTotal and shopsTotal are kept as separate
     * strings; no arithmetic relation among them is enforced or computed here.
     */
    @c("amountpaidTotal")
    private String amountpaidTotal;
    @c("areaFullname")
    private String areaFullname;
    @c("balance")
    private String balance;
    @c("code")
    private String code;
    @c("consigneeName")
    private String consigneeName;
    /**
     * createTime, expireTime and payBeginDate are strings. Comparing them as text orders them
     * correctly only if every value uses the same fixed-width format.
     */
    @c("createTime")
    private String createTime;
    @c("discount")
    private String discount;
    /**
     * Nothing here compares expireTime with the current time or changes status once it passes.
     */
    @c("expireTime")
    private String expireTime;
    @c("freight")
    private String freight;
    @c("id")
    private String id;
    @c("memberId")
    private String memberId;
    @c("memberName")
    private String memberName;
    @c("moneyTotal")
    private String moneyTotal;
    @c("orderType")
    private String orderType;
    /**
     * orderitemVoList is null until it is set. The getter returns this same list object, so adding
     * or removing items through it changes this entry's contents.
     */
    @c("orderitemVoList")
    private List<OrderitemVoListDTO> orderitemVoList;
    @c("parentSn")
    private String parentSn;
    @c("payBeginDate")
    private String payBeginDate;
    /**
     * paymentStatus, status and orderType are free text with no allowed values checked, so
     * comparisons with constants must match exactly, including case.
     */
    @c("paymentStatus")
    private String paymentStatus;
    @c("paymentType")
    private String paymentType;
    /**
     * phone, consigneeName, address and areaFullname are stored as given, with no format checks.
     */
    @c("phone")
    private String phone;
    /**
     * shopId and shopName are separate strings; setting one does not update the other.
     */
    @c("shopId")
    private String shopId;
    @c("shopName")
    private String shopName;
    @c("shopsTotal")
    private String shopsTotal;
    @c("status")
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
        @c("anchorId")
        private String anchorId;
        @c("anchorImage")
        private String anchorImage;
        @c("anchorName")
        private String anchorName;
        @c("balance")
        private String balance;
        @c("createTime")
        private String createTime;
        @c("discount")
        private String discount;
        @c("fullName")
        private String fullName;
        @c("id")
        private String id;
        /**
         * isView is a String, not a boolean, so a check must compare text with equals. Calling
         * equals on the constant makes a null isView give false instead of a NullPointerException.
         */
        @c("isView")
        private String isView;
        @c("moneyTotal")
        private String moneyTotal;
        @c("orderId")
        private String orderId;
        /**
         * price, quantity, moneyTotal, shopsTotal, discount and balance are strings. A caller
         * computing a line total must parse them; for example, price "2.50" and quantity "3" give
         * 7.50. A null or non-numeric value fails in that parsing.
         */
        @c("price")
        private String price;
        @c("productId")
        private String productId;
        @c("productImage")
        private String productImage;
        @c("productName")
        private String productName;
        @c("quantity")
        private String quantity;
        @c("radix")
        private String radix;
        @c("shopsTotal")
        private String shopsTotal;
        /**
         * skuId and productId are independent strings, and the class does not check that the SKU
         * belongs to the product.
         */
        @c("skuId")
        private String skuId;
        @c("specName")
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
