/*
 * Holds a coupon result as plain mutable fields: a member id, a message, a status string, a coupon
 * id and name, a list of coupon codes, and a nested CouponSchemeDTO with the scheme's own
 * attributes. Nothing is computed, converted or checked. Each getter returns the stored reference
 * unchanged and each setter replaces it, so a field that is never set stays null. Scheme data is
 * reached only through getCouponScheme, which can return null, so callers must check it before
 * reading scheme fields. No state is shared between instances and no call order is required.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

/**
 * Declares no constructor, so only the default one exists and a new instance starts with every
 * field null until its setter runs.
 */
public class LiveRoomCouponEntry extends BaseRequestBody {

    /**
     * Holds the same object reference that was passed to setCouponScheme, not a copy. Later
     * changes made through that reference show up here as well.
     */
    private CouponSchemeDTO couponScheme;
    private String memberId;
    /**
     * message and status are stored as given. Nothing here compares or parses them, so any meaning
     * given to particular status values lives in the calling code.
     */
    private String message;
    private String status;
    /**
     * cpnsId and cpnsName also exist on CouponSchemeDTO. The two pairs are separate fields and
     * nothing here keeps them equal, so a reader has to choose which source to use.
     */
    private String cpnsId;
    private String cpnsName;

    /**
     * The list is stored and returned without copying or wrapping. A caller that adds to the list
     * returned by getCouponCodes changes this entry's list, and a list that was never set is null
     * rather than empty.
     */
    private List<String> couponCodes;

    public List<String> getCouponCodes() {
        return couponCodes;
    }

    public CouponSchemeDTO getCouponScheme() {
        return couponScheme;
    }

    public String getCpnsId() {
        return cpnsId;
    }

    public String getCpnsName() {
        return cpnsName;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Accepts null, which clears the codes back to the unset state, and accepts an empty list,
     * which getCouponCodes then returns as empty rather than null.
     */
    public void setCouponCodes(List<String> couponCodes) {
        this.couponCodes = couponCodes;
    }

    public void setCouponScheme(CouponSchemeDTO couponScheme) {
        this.couponScheme = couponScheme;
    }

    public void setCpnsId(String cpnsId) {
        this.cpnsId = cpnsId;
    }

    public void setCpnsName(String cpnsName) {
        this.cpnsName = cpnsName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so it can be created without an outer LiveRoomCouponEntry. Unlike the beans
     * in LiveRoomListEntry, it does not implement Serializable itself.
     */
    public static class CouponSchemeDTO {

        /**
         * Every field is a String, including those named for amounts, counts, flags and times.
         * Callers that need numbers or dates must parse the text themselves and handle both null
         * and non-numeric values.
         */
        private String id;
        private String type;
        private String status;
        /**
         * isDel is text rather than a boolean, so testing it means comparing strings, and null is
         * a third state next to any true or false values.
         */
        private String isDel;
        private String createUser;
        private String createTime;
        private String updateUser;
        private String updateTime;
        private String ver;
        private String deptId;
        private String cpnsName;
        /**
         * amount, discount and the min and max discount amounts are kept as unrelated strings.
         * Nothing here checks that the minimum is no larger than the maximum.
         */
        private String amount;
        private String discount;
        private String maxDiscountAmount;
        private String minDiscountAmount;
        private String energyExchangeValue;
        /**
         * Like isDel, this flag is a String, so a null value and an unexpected spelling are both
         * possible.
         */
        private String isAnchorExclusive;
        private String areaIds;
        private String areaNames;
        private String obtainChannel;
        private String goodsDetail;
        private String couponDescribe;
        private String courseObatinCondition;
        /**
         * The use and obtain windows are stored as independent strings. No check here ensures that
         * a start comes before its end or that either is present.
         */
        private String useTimeLimit;
        private String useStartTime;
        private String useEndTime;
        private String obtainTimeLimit;
        /**
         * Keeps this spelling. The getter and setter names follow it, so renaming the field also
         * means renaming getObtainStatrtTime and setObtainStatrtTime and every caller of them.
         */
        private String obtainStatrtTime;
        private String obtainEndTime;
        private String powerObtainCondition;
        private String cdkey;
        /**
         * Same name as the outer entry's cpnsId but a separate value. Setting one never updates
         * the other.
         */
        private String cpnsId;
        /**
         * maxNum and userMaxNum are text. No rule here ties userMaxNum to maxNum, so any limit
         * between them is enforced elsewhere or not at all.
         */
        private String maxNum;
        private String userMaxNum;
        private String amountCondition;
        private String userRange;
        private String lechuangBeasValue;

        /**
         * Getters in this class return the stored value as is, with no default applied, so an
         * absent value comes back as null.
         */
        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getIsDel() {
            return isDel;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVer() {
            return ver;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getCpnsName() {
            return cpnsName;
        }

        public String getAmount() {
            return amount;
        }

        public String getDiscount() {
            return discount;
        }

        public String getMaxDiscountAmount() {
            return maxDiscountAmount;
        }

        public String getMinDiscountAmount() {
            return minDiscountAmount;
        }

        public String getEnergyExchangeValue() {
            return energyExchangeValue;
        }

        public String getIsAnchorExclusive() {
            return isAnchorExclusive;
        }

        public String getAreaIds() {
            return areaIds;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public String getObtainChannel() {
            return obtainChannel;
        }

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public String getCouponDescribe() {
            return couponDescribe;
        }

        public String getCourseObatinCondition() {
            return courseObatinCondition;
        }

        public String getUseTimeLimit() {
            return useTimeLimit;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public String getObtainTimeLimit() {
            return obtainTimeLimit;
        }

        public String getObtainStatrtTime() {
            return obtainStatrtTime;
        }

        public String getObtainEndTime() {
            return obtainEndTime;
        }

        public String getPowerObtainCondition() {
            return powerObtainCondition;
        }

        public String getCdkey() {
            return cdkey;
        }

        public String getCpnsId() {
            return cpnsId;
        }

        public String getMaxNum() {
            return maxNum;
        }

        public String getUserMaxNum() {
            return userMaxNum;
        }

        public String getAmountCondition() {
            return amountCondition;
        }

        public String getUserRange() {
            return userRange;
        }

        public String getLechuangBeasValue() {
            return lechuangBeasValue;
        }

        /**
         * Setters in this class accept any value, including null and the empty string, without
         * validation or trimming.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVer(String ver) {
            this.ver = ver;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setCpnsName(String cpnsName) {
            this.cpnsName = cpnsName;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setMaxDiscountAmount(String maxDiscountAmount) {
            this.maxDiscountAmount = maxDiscountAmount;
        }

        public void setMinDiscountAmount(String minDiscountAmount) {
            this.minDiscountAmount = minDiscountAmount;
        }

        public void setEnergyExchangeValue(String energyExchangeValue) {
            this.energyExchangeValue = energyExchangeValue;
        }

        public void setIsAnchorExclusive(String isAnchorExclusive) {
            this.isAnchorExclusive = isAnchorExclusive;
        }

        public void setAreaIds(String areaIds) {
            this.areaIds = areaIds;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public void setObtainChannel(String obtainChannel) {
            this.obtainChannel = obtainChannel;
        }

        public void setGoodsDetail(String goodsDetail) {
            this.goodsDetail = goodsDetail;
        }

        public void setCouponDescribe(String couponDescribe) {
            this.couponDescribe = couponDescribe;
        }

        public void setCourseObatinCondition(String courseObatinCondition) {
            this.courseObatinCondition = courseObatinCondition;
        }

        public void setUseTimeLimit(String useTimeLimit) {
            this.useTimeLimit = useTimeLimit;
        }

        public void setUseStartTime(String useStartTime) {
            this.useStartTime = useStartTime;
        }

        public void setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
        }

        public void setObtainTimeLimit(String obtainTimeLimit) {
            this.obtainTimeLimit = obtainTimeLimit;
        }

        public void setObtainStatrtTime(String obtainStatrtTime) {
            this.obtainStatrtTime = obtainStatrtTime;
        }

        public void setObtainEndTime(String obtainEndTime) {
            this.obtainEndTime = obtainEndTime;
        }

        public void setPowerObtainCondition(String powerObtainCondition) {
            this.powerObtainCondition = powerObtainCondition;
        }

        /**
         * Stores the value unchanged and unmasked. The matching getter returns the same string.
         */
        public void setCdkey(String cdkey) {
            this.cdkey = cdkey;
        }

        public void setCpnsId(String cpnsId) {
            this.cpnsId = cpnsId;
        }

        public void setMaxNum(String maxNum) {
            this.maxNum = maxNum;
        }

        public void setUserMaxNum(String userMaxNum) {
            this.userMaxNum = userMaxNum;
        }

        public void setAmountCondition(String amountCondition) {
            this.amountCondition = amountCondition;
        }

        public void setUserRange(String userRange) {
            this.userRange = userRange;
        }

        /**
         * Last setter of the scheme. Like the others, it overwrites the previous value with no
         * check.
         */
        public void setLechuangBeasValue(String lechuangBeasValue) {
            this.lechuangBeasValue = lechuangBeasValue;
        }

    }
}
