/*
 * Describes one order as read from JSON: order-level fields such as address, payment state and
 * totals, plus a list of line items held in the nested OrderitemVoListDTO. Gson fills fields by
 * key, through @SerializedName where present and through the field name otherwise. Every scalar,
 * including ids, amounts, dates and statuses, is a String, so callers parse before doing
 * arithmetic or numeric comparison. The class and its nested type hold only getters and setters,
 * and nothing checks that item amounts add up to the order totals.
 */
package com.galdelio.module_mine.http.entries;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

/**
 * No field is final, so any holder of the object can overwrite parsed values through the setters.
 */
public class OrderDetailEntry extends BaseRequestBody {
    @SerializedName("address")
    private String address;
    /**
     * Order-level money values such as amountpaidTotal, balance, discount, freight and moneyTotal
     * are stored as text exactly as sent; nothing here relates one to another.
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
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("discount")
    private String discount;
    /**
     * expireTime and payBeginDate are raw strings; any countdown or date logic has to parse them
     * with the format the payload uses.
     */
    @SerializedName("expireTime")
    private String expireTime;
    private String fortuneBean;
    @SerializedName("freight")
    private String freight;
    @SerializedName("id")
    private String id;
    /**
     * ifFudou is likewise unannotated and keyed by its field name; as a String flag it must be
     * tested by string comparison, with null possible when the key is absent.
     */
    private String ifFudou;
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("memberName")
    private String memberName;
    @SerializedName("moneyTotal")
    private String moneyTotal;
    @SerializedName("orderType")
    private String orderType;
    /**
     * parentSn is kept as an opaque string; this class does not link it to any other order object.
     */
    @SerializedName("parentSn")
    private String parentSn;
    @SerializedName("payBeginDate")
    private String payBeginDate;
    @SerializedName("paymentStatus")
    private String paymentStatus;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("phone")
    private String phone;
    /**
     * refundStatus is unannotated too, so its field name is its wire key; it sits beside
     * paymentStatus and status, each an independent string with no ordering enforced here.
     */
    private String refundStatus;
    @SerializedName("shopId")
    private String shopId;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("shopsTotal")
    private String shopsTotal;
    @SerializedName("status")
    private String status;
    /**
     * Stays null when the key is absent and becomes an empty list when an empty array is sent, so
     * iteration needs a null check first.
     */
    @SerializedName("orderitemVoList")
    private List<OrderitemVoListDTO> orderitemVoList;

    /**
     * Each getter returns the stored value unchanged, which is null for any key the payload did
     * not contain.
     */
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

    public String getFortuneBean() {
        return fortuneBean;
    }

    public String getFreight() {
        return freight;
    }

    public String getId() {
        return id;
    }

    public String getIfFudou() {
        return ifFudou;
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

    public String getRefundStatus() {
        return refundStatus;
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
     * Setters store whatever they receive, including null or an empty string, with no checks.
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

    public void setFortuneBean(String fortuneBean) {
        this.fortuneBean = fortuneBean;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfFudou(String ifFudou) {
        this.ifFudou = ifFudou;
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

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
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
     * Returns the very list this entry holds, so changes made through it by a caller are seen by
     * every other user of this entry.
     */
    public List<OrderitemVoListDTO> getOrderitemVoList() {
        return orderitemVoList;
    }

    /**
     * Keeps the passed reference rather than a copy, so later changes to that list show up here.
     */
    public void setOrderitemVoList(List<OrderitemVoListDTO> orderitemVoList) {
        this.orderitemVoList = orderitemVoList;
    }

    /**
     * Declared static so Gson can build each item without an enclosing OrderDetailEntry; a
     * non-static inner class would need an outer instance to be constructed. Each element is one
     * line item, and every field is annotated, so its keys stay fixed across field renames.
     */
    public static class OrderitemVoListDTO {
        @SerializedName("anchorId")
        private String anchorId;
        @SerializedName("anchorImage")
        private String anchorImage;
        @SerializedName("anchorName")
        private String anchorName;
        /**
         * balance, discount, moneyTotal and shopsTotal reuse the same key names as the order-level
         * fields but are read per item; nothing here ties the item values to the order values.
         */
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
         * isView is a String flag, so checking it needs a string comparison and must handle null
         * when the key is missing.
         */
        @SerializedName("isView")
        private String isView;
        @SerializedName("moneyTotal")
        private String moneyTotal;
        @SerializedName("orderId")
        private String orderId;
        /**
         * price and quantity are both strings; a line amount such as price "2.50" times quantity
         * "3" giving 7.50 has to be computed by the caller after parsing both, since this class
         * does no arithmetic.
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
         * skuId and specName identify the chosen variant only as text; no lookup happens here.
         */
        @SerializedName("skuId")
        private String skuId;
        @SerializedName("specName")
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
