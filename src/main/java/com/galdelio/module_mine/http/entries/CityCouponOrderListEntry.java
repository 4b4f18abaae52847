/*
 * Holds one order row of codes, member details, money and quantity figures, payment fields and
 * audit fields. It also nests a CityCouponEntityDTO describing the coupon attached to the row.
 * Every field except cityCouponEntity is a String, including times and amounts, so no parsing or
 * arithmetic happens here. Both classes are plain holders: each field has a getter and setter that
 * store the value unchanged. Both implement Serializable, so an entry can be written out together
 * with its nested coupon object.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

public class CityCouponOrderListEntry implements Serializable {

    /**
     * This is null until set, so getCityCouponEntity() must be null-checked before its fields are
     * read. The nested object repeats names such as id, createTime and status, but those are
     * separate values from the outer ones.
     */
    private CityCouponEntityDTO cityCouponEntity;
    private String code;
    /**
     * cpnsId and cpnsKey are independent Strings. Nothing here ties them to each other or to the
     * nested couponId.
     */
    private String cpnsId;
    private String cpnsKey;
    private String cpnsName;
    /**
     * Times here are Strings, unlike the long timestamps in AIOrderListRecordsEntry, so sorting or
     * comparing them depends on the text format they arrive in.
     */
    private String createTime;
    private String createUser;
    /**
     * Money-like values here are text. Parsing them with BigDecimal keeps decimals exact: new
     * BigDecimal("0.1").add(new BigDecimal("0.2")) equals 0.3, where doubles would give
     * 0.30000000000000004.
     */
    private String discount;
    private String id;
    private String memberId;
    private String memberName;
    private String memberPhone;
    /**
     * Held as text with no link to shopsTotal or discount. Any total checked against other fields
     * must be computed by the caller after parsing.
     */
    private String moneyTotal;
    private String payBeginDate;
    private String payOrderNo;
    private String paymentStatus;
    private String paymentType;
    private String remarks;
    private String serialNumber;
    /**
     * A count stored as text. Integer.parseInt("3") gives 3, but "3.0", an empty string or null
     * throws, so callers must handle those before counting.
     */
    private String shopsQuantity;
    private String shopsTotal;
    private String updateTime;
    private String updateUser;

    /**
     * Returns the held object itself, so changes made through the returned reference change this
     * entry as well.
     */
    public CityCouponEntityDTO getCityCouponEntity() {
        return cityCouponEntity;
    }

    public String getCode() {
        return code;
    }

    public String getCpnsId() {
        return cpnsId;
    }

    public String getCpnsKey() {
        return cpnsKey;
    }

    public String getCpnsName() {
        return cpnsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDiscount() {
        return discount;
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

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public String getPayBeginDate() {
        return payBeginDate;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getShopsQuantity() {
        return shopsQuantity;
    }

    public String getShopsTotal() {
        return shopsTotal;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    /**
     * Stores the reference passed in; passing null clears the nested coupon.
     */
    public void setCityCouponEntity(CityCouponEntityDTO cityCouponEntity) {
        this.cityCouponEntity = cityCouponEntity;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCpnsId(String cpnsId) {
        this.cpnsId = cpnsId;
    }

    public void setCpnsKey(String cpnsKey) {
        this.cpnsKey = cpnsKey;
    }

    public void setCpnsName(String cpnsName) {
        this.cpnsName = cpnsName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setPayBeginDate(String payBeginDate) {
        this.payBeginDate = payBeginDate;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setShopsQuantity(String shopsQuantity) {
        this.shopsQuantity = shopsQuantity;
    }

    public void setShopsTotal(String shopsTotal) {
        this.shopsTotal = shopsTotal;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Being a static nested class, it can be created and filled without an outer entry. All 21 of
     * its fields are Strings with plain accessors.
     */
    public static class CityCouponEntityDTO implements Serializable {

        private String amount;
        /**
         * amountLimit and amount are separate texts. No rule here keeps one below or above the
         * other.
         */
        private String amountLimit;
        /**
         * A count held as text; any decrement or check for zero needs a parse first.
         */
        private String availableNum;
        private String couponDesc;
        private String couponId;
        private String couponName;
        /**
         * couponStatus and status are two distinct fields, each set and read on its own.
         */
        private String couponStatus;
        private String cover;
        private String createTime;
        private String createUser;
        private String id;
        /**
         * These stamps are Strings, so comparing them as text can misorder numbers of different
         * lengths: "9".compareTo("10") is positive, although 9 is less than 10. Parse them to
         * numbers before comparing.
         */
        private String receiveEndStamp;
        private String receiveStartStamp;
        /**
         * Another money value as text; parse it before comparing it with amount or computing with
         * it.
         */
        private String sellingPrice;
        private String status;
        private String subtitle;
        private String updateTime;
        private String updateUser;
        /**
         * Like the receive stamps, the use window is text, and ordering useStart against useEnd
         * needs parsing first.
         */
        private String useEnd;
        private String useStart;
        private String welfareInfo;

        public String getAmount() {
            return amount;
        }

        public String getAmountLimit() {
            return amountLimit;
        }

        public String getAvailableNum() {
            return availableNum;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getId() {
            return id;
        }

        public String getReceiveEndStamp() {
            return receiveEndStamp;
        }

        public String getReceiveStartStamp() {
            return receiveStartStamp;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getStatus() {
            return status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUseEnd() {
            return useEnd;
        }

        public String getUseStart() {
            return useStart;
        }

        public String getWelfareInfo() {
            return welfareInfo;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountLimit(String amountLimit) {
            this.amountLimit = amountLimit;
        }

        public void setAvailableNum(String availableNum) {
            this.availableNum = availableNum;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponStatus(String couponStatus) {
            this.couponStatus = couponStatus;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReceiveEndStamp(String receiveEndStamp) {
            this.receiveEndStamp = receiveEndStamp;
        }

        public void setReceiveStartStamp(String receiveStartStamp) {
            this.receiveStartStamp = receiveStartStamp;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUseEnd(String useEnd) {
            this.useEnd = useEnd;
        }

        public void setUseStart(String useStart) {
            this.useStart = useStart;
        }

        public void setWelfareInfo(String welfareInfo) {
            this.welfareInfo = welfareInfo;
        }
    }
}
