/*
 * Holds a single coupon record with the same forty fields as ChoiceCouponEntry.UnUsableBean plus
 * two booleans, isCanObtain and isObtain. Every field is set through a setter and returned as
 * stored, with no checks or derived values. Unlike that nested class, the time fields here are
 * boxed Long, so they start as null rather than 0. The class is Serializable with no declared
 * serialVersionUID, so changing its fields breaks instances serialized earlier.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;

public class CouponListEntry implements Serializable {

    private String amount;
    private String amountCondition;
    private String applyType;
    private String areaIds;
    private String areaNames;
    private String cdkey;
    private String code;
    private String couponDescribe;
    private String courseObatinCondition;
    private String cpnsId;
    private String cpnsName;
    /**
     * createTime and the other time fields are Long, so an unset value is null. Unboxing it, as in
     * long t = getCreateTime(), throws NullPointerException, so check for null first.
     */
    private Long createTime;
    private String createUser;
    private String deptId;
    private String discount;
    private String energyExchangeValue;
    private String goodsDetail;
    private String id;
    private int isAnchorExclusive;
    /**
     * Both obtain flags are primitive booleans that default to false, so a record that was never
     * set reads as not obtainable and not obtained.
     */
    private boolean isCanObtain;
    private int isDel;
    private boolean isObtain;
    private String lechuangBeasValue;
    private String maxDiscountAmount;
    /**
     * maxNum is text while userMaxNum is an int, so compare them only after parsing maxNum.
     */
    private String maxNum;
    private String minDiscountAmount;
    private int obtainChannel;
    /**
     * The obtain and use windows are pairs of nullable Longs. Either end may be null on its own,
     * and nothing enforces an order between start and end.
     */
    private Long obtainEndTime;
    private Long obtainStatrtTime;
    private int obtainTimeLimit;
    private String powerObtainCondition;
    private int status;
    private int type;
    private Long updateTime;
    private String updateUser;
    private Long useEndTime;
    private Long useStartTime;
    private int useTimeLimit;
    private int userMaxNum;
    private String userRange;
    private String userRangeName;
    private String ver;

    /**
     * Getters return fields unchanged; the String and Long getters yield null until set.
     */
    public String getAmount() {
        return amount;
    }

    public String getAmountCondition() {
        return amountCondition;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public String getAreaNames() {
        return areaNames;
    }

    public String getCdkey() {
        return cdkey;
    }

    public String getCode() {
        return code;
    }

    public String getCouponDescribe() {
        return couponDescribe;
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

    /**
     * May return null, unlike the matching getter in ChoiceCouponEntry.UnUsableBean, which returns
     * 0 for an unset time. Code that moves values between the two types must map null explicitly,
     * because unboxing it throws.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEnergyExchangeValue() {
        return energyExchangeValue;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public String getId() {
        return id;
    }

    public int getIsAnchorExclusive() {
        return isAnchorExclusive;
    }

    public int getIsDel() {
        return isDel;
    }

    public String getLechuangBeasValue() {
        return lechuangBeasValue;
    }

    public String getMaxDiscountAmount() {
        return maxDiscountAmount;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public String getMinDiscountAmount() {
        return minDiscountAmount;
    }

    public int getObtainChannel() {
        return obtainChannel;
    }

    public Long getObtainEndTime() {
        return obtainEndTime;
    }

    public Long getObtainStatrtTime() {
        return obtainStatrtTime;
    }

    public int getObtainTimeLimit() {
        return obtainTimeLimit;
    }

    public String getPowerObtainCondition() {
        return powerObtainCondition;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public Long getUseEndTime() {
        return useEndTime;
    }

    public Long getUseStartTime() {
        return useStartTime;
    }

    public int getUseTimeLimit() {
        return useTimeLimit;
    }

    public int getUserMaxNum() {
        return userMaxNum;
    }

    public String getUserRange() {
        return userRange;
    }

    public String getUserRangeName() {
        return userRangeName;
    }

    public String getVer() {
        return ver;
    }

    /**
     * These accessor names add an is prefix to fields that already start with is, giving
     * isIsCanObtain and isIsObtain. Renaming them changes the public methods that callers use.
     */
    public boolean isIsCanObtain() {
        return isCanObtain;
    }

    public boolean isIsObtain() {
        return isObtain;
    }

    /**
     * Setters keep whatever they receive, null and empty strings included.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountCondition(String amountCondition) {
        this.amountCondition = amountCondition;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
    }

    public void setAreaNames(String areaNames) {
        this.areaNames = areaNames;
    }

    public void setCdkey(String cdkey) {
        this.cdkey = cdkey;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponDescribe(String couponDescribe) {
        this.couponDescribe = couponDescribe;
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

    /**
     * Accepts null, which returns the time to its unset state.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEnergyExchangeValue(String energyExchangeValue) {
        this.energyExchangeValue = energyExchangeValue;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAnchorExclusive(int isAnchorExclusive) {
        this.isAnchorExclusive = isAnchorExclusive;
    }

    /**
     * Setting true here changes neither isObtain nor any other field; the two flags are
     * independent.
     */
    public void setIsCanObtain(boolean isCanObtain) {
        this.isCanObtain = isCanObtain;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsObtain(boolean isObtain) {
        this.isObtain = isObtain;
    }

    public void setLechuangBeasValue(String lechuangBeasValue) {
        this.lechuangBeasValue = lechuangBeasValue;
    }

    public void setMaxDiscountAmount(String maxDiscountAmount) {
        this.maxDiscountAmount = maxDiscountAmount;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public void setMinDiscountAmount(String minDiscountAmount) {
        this.minDiscountAmount = minDiscountAmount;
    }

    public void setObtainChannel(int obtainChannel) {
        this.obtainChannel = obtainChannel;
    }

    public void setObtainEndTime(Long obtainEndTime) {
        this.obtainEndTime = obtainEndTime;
    }

    public void setObtainStatrtTime(Long obtainStatrtTime) {
        this.obtainStatrtTime = obtainStatrtTime;
    }

    public void setObtainTimeLimit(int obtainTimeLimit) {
        this.obtainTimeLimit = obtainTimeLimit;
    }

    public void setPowerObtainCondition(String powerObtainCondition) {
        this.powerObtainCondition = powerObtainCondition;
    }

    /**
     * status and type take any int, and nothing here limits them to particular codes.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUseEndTime(Long useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseStartTime(Long useStartTime) {
        this.useStartTime = useStartTime;
    }

    public void setUseTimeLimit(int useTimeLimit) {
        this.useTimeLimit = useTimeLimit;
    }

    public void setUserMaxNum(int userMaxNum) {
        this.userMaxNum = userMaxNum;
    }

    public void setUserRange(String userRange) {
        this.userRange = userRange;
    }

    public void setUserRangeName(String userRangeName) {
        this.userRangeName = userRangeName;
    }

    /**
     * ver is kept as given; this class neither compares nor updates it.
     */
    public void setVer(String ver) {
        this.ver = ver;
    }
}
