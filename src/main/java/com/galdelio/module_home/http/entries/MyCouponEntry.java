/*
 * Holds one coupon record as two separate parts, a CouponBean and a SchemeBean, each a plain set
 * of fields with one getter and one setter apiece. Values enter only through the setters and leave
 * only through the getters. No method reads one field to compute another, validates input, or ties
 * the two parts together. Times, codes and string ids are kept exactly as given, so any parsing or
 * comparison is left to callers. Both nested beans implement Serializable, but the outer holder
 * does not.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

/**
 * Acts only as a holder. Both references start null and stay null until set, so callers must check
 * getCoupon() and getScheme() before reading through them.
 */
public class MyCouponEntry {

    /**
     * setCoupon stores the very instance it is passed, so later changes made to that bean through
     * another reference show up here too. The same holds for scheme.
     */
    private CouponBean coupon;
    private SchemeBean scheme;

    public CouponBean getCoupon() {
        return coupon;
    }

    public SchemeBean getScheme() {
        return scheme;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public void setScheme(SchemeBean scheme) {
        this.scheme = scheme;
    }

    /**
     * Declared static, so it needs no enclosing MyCouponEntry and can be built or serialized on
     * its own. With no serialVersionUID declared, the runtime derives one from the class
     * structure. Adding, removing or retyping a field therefore makes copies serialized before the
     * change unreadable.
     */
    public static class CouponBean implements Serializable{

        /**
         * activateTime, createTime, expireTime and updateTime are raw strings with no format
         * enforced. Comparing them as strings orders them by text, which matches time order only
         * if every value shares one fixed-width format.
         */
        private String activateTime;
        private String code;
        /**
         * SchemeBean also has a cpnsId and a cpnsName. Nothing here checks that the two copies
         * agree, so each must be set separately.
         */
        private String cpnsId;
        private String cpnsName;
        private String createTime;
        /**
         * Int fields start at 0, so an unset value and a real zero read the same. This also
         * applies to id, memberId, obtainType, sendMode and status. For example, a freshly built
         * CouponBean returns 0 from getStatus() before any setStatus call.
         */
        private int exchangeValue;
        private String expireTime;
        /**
         * id is an int, while cpnsId, issueId and orderId are strings. They cannot be compared or
         * swapped without converting one side.
         */
        private int id;
        private String issueId;
        private int memberId;
        private String memberName;
        private String obtainBatchNo;
        /**
         * obtainType, sendMode and status are bare ints. No constants or checks here limit them,
         * so any int, negative ones included, is stored as passed.
         */
        private int obtainType;
        private String orderId;
        private int sendMode;
        private int status;
        private String updateTime;

        /**
         * Each getter returns its field as stored, with no default or copy. String getters return
         * null until their setter has been called.
         */
        public String getActivateTime() {
            return activateTime;
        }

        public String getCode() {
            return code;
        }

        public String getCpnsId() {
            return cpnsId;
        }

        public String getCpnsName() {
            return cpnsName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getExchangeValue() {
            return exchangeValue;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public int getId() {
            return id;
        }

        public String getIssueId() {
            return issueId;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getObtainBatchNo() {
            return obtainBatchNo;
        }

        public int getObtainType() {
            return obtainType;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getSendMode() {
            return sendMode;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Each setter accepts any value, null included, and overwrites the field without checks,
         * so the last call wins.
         */
        public void setActivateTime(String activateTime) {
            this.activateTime = activateTime;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCpnsId(String cpnsId) {
            this.cpnsId = cpnsId;
        }

        public void setCpnsName(String cpnsName) {
            this.cpnsName = cpnsName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExchangeValue(int exchangeValue) {
            this.exchangeValue = exchangeValue;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIssueId(String issueId) {
            this.issueId = issueId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setObtainBatchNo(String obtainBatchNo) {
            this.obtainBatchNo = obtainBatchNo;
        }

        public void setObtainType(int obtainType) {
            this.obtainType = obtainType;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setSendMode(int sendMode) {
            this.sendMode = sendMode;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Static nested like CouponBean and under the same serialVersionUID rule. Its own id and
     * cpnsId are separate from the coupon's fields of the same names.
     */
    public static class SchemeBean implements Serializable{

        /**
         * amount, amountCondition, discount and maxDiscountAmount are plain ints with no relation
         * enforced between them. Nothing stops maxDiscountAmount from being set below amount, or
         * discount from taking any int value.
         */
        private int amount;
        private int amountCondition;
        private String applyType;
        private String courseObatinCondition;
        private String cpnsId;
        private String cpnsName;
        private String createTime;
        private int createUser;
        private int deptId;
        private String describe;
        private int discount;
        /**
         * energyExchangeValue and lechuangBeasValue are stored as given. Nothing here copies
         * either into CouponBean.exchangeValue or reads one from the other.
         */
        private int energyExchangeValue;
        private String goodsDetail;
        private int id;
        /**
         * isAnchorExclusive and isDel are ints rather than booleans, so callers decide which
         * values count as set. A new bean reports 0 for both.
         */
        private int isAnchorExclusive;
        private int isDel;
        private int lechuangBeasValue;
        private int maxDiscountAmount;
        private int maxNum;
        private int obtainChannel;
        /**
         * The time bounds obtainStatrtTime to obtainEndTime and useStartTime to useEndTime are
         * strings. No check is made that the start precedes the end.
         */
        private String obtainEndTime;
        private String obtainStatrtTime;
        /**
         * obtainTimeLimit and useTimeLimit are separate ints beside the time strings. No method
         * here derives one from the other.
         */
        private int obtainTimeLimit;
        private String powerObtainCondition;
        private int type;
        private String updateTime;
        private int updateUser;
        private String useEndTime;
        private String useStartTime;
        private int useTimeLimit;
        private int userMaxNum;
        /**
         * ver is kept as given; nothing in this class increments it or compares it.
         */
        private int ver;

        public int getAmount() {
            return amount;
        }

        public int getAmountCondition() {
            return amountCondition;
        }

        public String getApplyType() {
            return applyType;
        }

        public String getCourseObatinCondition() {
            return courseObatinCondition;
        }

        public String getCpnsId() {
            return cpnsId;
        }

        public String getCpnsName() {
            return cpnsName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public int getDeptId() {
            return deptId;
        }

        public String getDescribe() {
            return describe;
        }

        public int getDiscount() {
            return discount;
        }

        public int getEnergyExchangeValue() {
            return energyExchangeValue;
        }

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public int getId() {
            return id;
        }

        public int getIsAnchorExclusive() {
            return isAnchorExclusive;
        }

        public int getIsDel() {
            return isDel;
        }

        public int getLechuangBeasValue() {
            return lechuangBeasValue;
        }

        public int getMaxDiscountAmount() {
            return maxDiscountAmount;
        }

        public int getMaxNum() {
            return maxNum;
        }

        public int getObtainChannel() {
            return obtainChannel;
        }

        public String getObtainEndTime() {
            return obtainEndTime;
        }

        public String getObtainStatrtTime() {
            return obtainStatrtTime;
        }

        public int getObtainTimeLimit() {
            return obtainTimeLimit;
        }

        public String getPowerObtainCondition() {
            return powerObtainCondition;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUser() {
            return updateUser;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public int getUseTimeLimit() {
            return useTimeLimit;
        }

        public int getUserMaxNum() {
            return userMaxNum;
        }

        public int getVer() {
            return ver;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setAmountCondition(int amountCondition) {
            this.amountCondition = amountCondition;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public void setCourseObatinCondition(String courseObatinCondition) {
            this.courseObatinCondition = courseObatinCondition;
        }

        public void setCpnsId(String cpnsId) {
            this.cpnsId = cpnsId;
        }

        public void setCpnsName(String cpnsName) {
            this.cpnsName = cpnsName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setEnergyExchangeValue(int energyExchangeValue) {
            this.energyExchangeValue = energyExchangeValue;
        }

        public void setGoodsDetail(String goodsDetail) {
            this.goodsDetail = goodsDetail;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAnchorExclusive(int isAnchorExclusive) {
            this.isAnchorExclusive = isAnchorExclusive;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setLechuangBeasValue(int lechuangBeasValue) {
            this.lechuangBeasValue = lechuangBeasValue;
        }

        public void setMaxDiscountAmount(int maxDiscountAmount) {
            this.maxDiscountAmount = maxDiscountAmount;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }

        public void setObtainChannel(int obtainChannel) {
            this.obtainChannel = obtainChannel;
        }

        public void setObtainEndTime(String obtainEndTime) {
            this.obtainEndTime = obtainEndTime;
        }

        /**
         * The accessor pair keeps the field's spelling, so any code that maps properties by name
         * must use obtainStatrtTime.
         */
        public void setObtainStatrtTime(String obtainStatrtTime) {
            this.obtainStatrtTime = obtainStatrtTime;
        }

        public void setObtainTimeLimit(int obtainTimeLimit) {
            this.obtainTimeLimit = obtainTimeLimit;
        }

        public void setPowerObtainCondition(String powerObtainCondition) {
            this.powerObtainCondition = powerObtainCondition;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }

        public void setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
        }

        public void setUseStartTime(String useStartTime) {
            this.useStartTime = useStartTime;
        }

        public void setUseTimeLimit(int useTimeLimit) {
            this.useTimeLimit = useTimeLimit;
        }

        public void setUserMaxNum(int userMaxNum) {
            this.userMaxNum = userMaxNum;
        }

        public void setVer(int ver) {
            this.ver = ver;
        }
    }
}
