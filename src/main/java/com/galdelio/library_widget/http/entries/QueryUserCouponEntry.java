/*
 * Holds one result of a user coupon query as plain mutable data: a scheme part, a coupon part and
 * a product id, each read and written through a getter and setter pair. No method computes,
 * validates or converts anything. Each getter returns exactly what its setter last stored, or the
 * field's default when nothing was set. The outer class and both nested classes implement
 * Serializable, so a whole entry can go through Java serialization as long as every object it
 * reaches, including the list of live studio entries, is serializable too.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that value, and bytes written with the earlier shape then fail to
 * deserialize with InvalidClassException.
 */
public class QueryUserCouponEntry implements Serializable {

    /**
     * scheme and coupon have no initializer and stay null until set, so a chained read such as
     * getScheme().getAmount() throws NullPointerException on an entry whose scheme was never
     * filled in.
     */
    private SchemeBean scheme;
    private CouponBean coupon;
    private String productId;

    /**
     * Describes the coupon scheme with text, boxed numbers, two primitive booleans and one list.
     * Boxed Integer and Long fields read as null when unset, while the boolean fields read as
     * false, so an unset flag cannot be told apart from an explicit false.
     */
    public static class SchemeBean implements Serializable {

        /**
         * The amount-like values here, such as amountCondition, amount, discount and the min and
         * max discount amounts, are Strings, so arithmetic needs parsing first. new BigDecimal
         * throws NullPointerException on null and NumberFormatException on non-numeric text.
         */
        private String amountCondition;
        private String goodsDetail;
        private String ver;
        private String minDiscountAmount;
        private String amount;
        private String lechuangBeasValue;
        private String maxDiscountAmount;
        private String code;
        private String id;
        private String discount;
        private String updateUser;
        private String applyType;
        private String energyExchangeValue;
        /**
         * Held as Long rather than long, so a missing value is null, and unboxing it, as in long
         * end = getUseEndTime(), throws NullPointerException.
         */
        private Long useEndTime;
        private String createUser;
        private String deptId;
        /**
         * Paired with useEndTime as a use window; nothing in this class checks that the start is
         * not after the end.
         */
        private Long useStartTime;
        /**
         * createTime and updateTime are Strings in this class, while CouponBean holds its
         * createTime and updateTime as Long, so the two parts need different handling.
         */
        private String createTime;
        private String couponDescribe;
        private String cpnsName;
        private String updateTime;
        /**
         * The field and both of its accessors share this spelling, so anything that refers to the
         * property by name has to use it exactly as written.
         */
        private Long obtainStatrtTime;
        private boolean isObtain;
        /**
         * These boxed Integer fields compare by reference under ==, so two Integers both holding
         * 200 can be unequal there, while autoboxed values from -128 to 127 share cached objects.
         * Compare with equals, or unbox after a null check.
         */
        private Integer isDel;
        private Integer status;
        private Integer type;
        private Integer userMaxNum;
        private Integer  obtainChannel;
        /**
         * Stored and returned as the same List reference, never copied. It stays null until set,
         * and Java serialization of the entry succeeds only if the list and each
         * LiveStudioIdsEntry in it are serializable.
         */
        private List<LiveStudioIdsEntry> liveStudioIds;
        private String liveStatus;
        private Integer isAnchorExclusive;
        private Long obtainEndTime;

        /**
         * cpnsId, cpnsName and code also exist on CouponBean; the two copies are set independently
         * and nothing here keeps them equal.
         */
        private String cpnsId;
        /**
         * Unlike the primitive flags, these limits are boxed Integers and may be null.
         */
        private Integer obtainTimeLimit;
        private Integer useTimeLimit;
        private String courseObatinCondition;
        private String  powerObtainCondition;
        private String areaIds;
        private String areaNames;
        /**
         * maxNum is text while userMaxNum is an Integer, so comparing the two needs maxNum parsed
         * first.
         */
        private String maxNum;
        private String userRange;
        private String userRangeName;
        /**
         * Primitive boolean that reads false when never set; its accessors are isIsCanObtain and
         * setIsCanObtain.
         */
        private boolean isCanObtain;
        private String cdkey;

        public String getAmountCondition() {
            return amountCondition;
        }

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public String getVer() {
            return ver;
        }

        public String getMinDiscountAmount() {
            return minDiscountAmount;
        }

        public String getAmount() {
            return amount;
        }

        public String getLechuangBeasValue() {
            return lechuangBeasValue;
        }

        public String getMaxDiscountAmount() {
            return maxDiscountAmount;
        }

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public String getDiscount() {
            return discount;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getApplyType() {
            return applyType;
        }

        public String getEnergyExchangeValue() {
            return energyExchangeValue;
        }

        public Long getUseEndTime() {
            return useEndTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getDeptId() {
            return deptId;
        }

        public Long getUseStartTime() {
            return useStartTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCouponDescribe() {
            return couponDescribe;
        }

        public String getCpnsName() {
            return cpnsName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAmountCondition(String amountCondition) {
            this.amountCondition = amountCondition;
        }

        public void setGoodsDetail(String goodsDetail) {
            this.goodsDetail = goodsDetail;
        }

        public void setVer(String ver) {
            this.ver = ver;
        }

        public void setMinDiscountAmount(String minDiscountAmount) {
            this.minDiscountAmount = minDiscountAmount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setLechuangBeasValue(String lechuangBeasValue) {
            this.lechuangBeasValue = lechuangBeasValue;
        }

        public void setMaxDiscountAmount(String maxDiscountAmount) {
            this.maxDiscountAmount = maxDiscountAmount;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public void setEnergyExchangeValue(String energyExchangeValue) {
            this.energyExchangeValue = energyExchangeValue;
        }

        public void setUseEndTime(Long useEndTime) {
            this.useEndTime = useEndTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setUseStartTime(Long useStartTime) {
            this.useStartTime = useStartTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCouponDescribe(String couponDescribe) {
            this.couponDescribe = couponDescribe;
        }

        public void setCpnsName(String cpnsName) {
            this.cpnsName = cpnsName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Under JavaBeans naming a boolean getter isIsObtain describes a property called isObtain,
         * which matches the field name.
         */
        public boolean isIsObtain() {
            return isObtain;
        }

        public void setIsObtain(boolean isObtain) {
            this.isObtain = isObtain;
        }

        public Integer getIsDel() {
            return isDel;
        }

        public void setIsDel(Integer isDel) {
            this.isDel = isDel;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getUserMaxNum() {
            return userMaxNum;
        }

        public void setUserMaxNum(Integer userMaxNum) {
            this.userMaxNum = userMaxNum;
        }

        public Integer getObtainChannel() {
            return obtainChannel;
        }

        public void setObtainChannel(Integer obtainChannel) {
            this.obtainChannel = obtainChannel;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes elements changes this
         * bean's data.
         */
        public List<LiveStudioIdsEntry> getLiveStudioIds() {
            return liveStudioIds;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes the caller makes to
         * that list show through getLiveStudioIds.
         */
        public void setLiveStudioIds(List<LiveStudioIdsEntry> liveStudioIds) {
            this.liveStudioIds = liveStudioIds;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public Integer getIsAnchorExclusive() {
            return isAnchorExclusive;
        }

        public void setIsAnchorExclusive(Integer isAnchorExclusive) {
            this.isAnchorExclusive = isAnchorExclusive;
        }

        /**
         * Returns null when the obtain start was never set; unbox only after a null check.
         */
        public Long getObtainStatrtTime() {
            return obtainStatrtTime;
        }

        public void setObtainStatrtTime(Long obtainStatrtTime) {
            this.obtainStatrtTime = obtainStatrtTime;
        }

        public Long getObtainEndTime() {
            return obtainEndTime;
        }

        public void setObtainEndTime(Long obtainEndTime) {
            this.obtainEndTime = obtainEndTime;
        }

        public String getCpnsId() {
            return cpnsId;
        }

        public void setCpnsId(String cpnsId) {
            this.cpnsId = cpnsId;
        }

        public Integer getObtainTimeLimit() {
            return obtainTimeLimit;
        }

        public void setObtainTimeLimit(Integer obtainTimeLimit) {
            this.obtainTimeLimit = obtainTimeLimit;
        }

        public Integer getUseTimeLimit() {
            return useTimeLimit;
        }

        public void setUseTimeLimit(Integer useTimeLimit) {
            this.useTimeLimit = useTimeLimit;
        }

        public String getCourseObatinCondition() {
            return courseObatinCondition;
        }

        public void setCourseObatinCondition(String courseObatinCondition) {
            this.courseObatinCondition = courseObatinCondition;
        }

        public String getPowerObtainCondition() {
            return powerObtainCondition;
        }

        public void setPowerObtainCondition(String powerObtainCondition) {
            this.powerObtainCondition = powerObtainCondition;
        }

        public String getAreaIds() {
            return areaIds;
        }

        public void setAreaIds(String areaIds) {
            this.areaIds = areaIds;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public String getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(String maxNum) {
            this.maxNum = maxNum;
        }

        public String getUserRange() {
            return userRange;
        }

        public void setUserRange(String userRange) {
            this.userRange = userRange;
        }

        public String getUserRangeName() {
            return userRangeName;
        }

        public void setUserRangeName(String userRangeName) {
            this.userRangeName = userRangeName;
        }

        /**
         * Reads the primitive flag, so it returns false both when the value was set false and when
         * it was never set.
         */
        public boolean isIsCanObtain() {
            return isCanObtain;
        }

        public void setIsCanObtain(boolean isCanObtain) {
            this.isCanObtain = isCanObtain;
        }

        public String getCdkey() {
            return cdkey;
        }

        public void setCdkey(String cdkey) {
            this.cdkey = cdkey;
        }
    }

    /**
     * Describes the coupon instance with Long times, Integer codes and String identifiers. There
     * is no primitive field here, so every field reads as null until it is set.
     */
    public static class CouponBean implements Serializable {

        /**
         * activateTime and expireTime are boxed, so a check such as expireTime < now needs a null
         * guard first, or unboxing throws NullPointerException.
         */
        private Long activateTime;
        private Integer obtainType;
        private Long expireTime;
        private String code;
        private String cpnsId;
        private String cpnsName;
        private String memberId;
        /**
         * exchangeValue is text; parse it before any numeric comparison.
         */
        private String exchangeValue;
        private Long createTime;
        private String obtainBatchNo;
        private Integer sendMode;
        /**
         * status follows the same Integer comparison rule as the scheme's boxed fields: use
         * equals, not ==, for values outside -128 to 127.
         */
        private Integer status;
        private String id;
        private String memberName;
        private Long updateTime;
        private String issueId;
        private String orderId;

        public Long getActivateTime() {
            return activateTime;
        }

        public Integer getObtainType() {
            return obtainType;
        }

        public Long getExpireTime() {
            return expireTime;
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

        public String getMemberId() {
            return memberId;
        }

        public String getExchangeValue() {
            return exchangeValue;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getObtainBatchNo() {
            return obtainBatchNo;
        }

        public Integer getSendMode() {
            return sendMode;
        }

        public Integer getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public String getMemberName() {
            return memberName;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getIssueId() {
            return issueId;
        }

        public void setActivateTime(Long activateTime) {
            this.activateTime = activateTime;
        }

        public void setObtainType(Integer obtainType) {
            this.obtainType = obtainType;
        }

        public void setExpireTime(Long expireTime) {
            this.expireTime = expireTime;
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

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setExchangeValue(String exchangeValue) {
            this.exchangeValue = exchangeValue;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setObtainBatchNo(String obtainBatchNo) {
            this.obtainBatchNo = obtainBatchNo;
        }

        public void setSendMode(Integer sendMode) {
            this.sendMode = sendMode;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setIssueId(String issueId) {
            this.issueId = issueId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /**
     * Returns the stored scheme object itself, not a copy, so setters called on it change this
     * entry.
     */
    public SchemeBean getScheme() {
        return scheme;
    }

    /**
     * Null until setCoupon is called.
     */
    public CouponBean getCoupon() {
        return coupon;
    }

    public String getProductId() {
        return productId;
    }

    public void setScheme(SchemeBean scheme) {
        this.scheme = scheme;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
