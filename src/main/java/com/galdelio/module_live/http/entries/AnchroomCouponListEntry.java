/*
 * Data holder for one coupon in a room's coupon list: amounts, limits, discount bounds, time
 * windows, obtain and use conditions, area and user-range data, and audit fields, nearly all kept
 * as strings. The two ints, isAnchorExclusive and type, read 0 and the obtained flag reads false
 * until set, while every string reads null. Nothing here parses, checks or links fields, so rules
 * such as a start time coming before an end time are up to whoever fills the object. The obtained
 * flag has two getter names and two setter names that all share one field.
 */
package com.galdelio.module_live.http.entries;

public class AnchroomCouponListEntry {

    /**
     * Money-like values such as amount, amountCondition, discount and the min and max discount
     * amounts are text, so callers doing arithmetic must parse them and handle null or non-numeric
     * strings themselves.
     */
    private String amount;
    private String amountCondition;
    private String applyType;
    /**
     * areaIds and areaNames are separate single strings; nothing here splits them or keeps them
     * matching each other.
     */
    private String areaIds;
    private String areaNames;
    private String cdkey;
    private String couponDescribe;
    private String courseObatinCondition;
    private String cpnsId;
    private String cpnsName;
    /**
     * The audit fields createTime, createUser, updateTime, updateUser and ver are stored exactly
     * as given, with no format or ordering checked.
     */
    private String createTime;
    private String createUser;
    private String deptId;
    private String describe;
    private String discount;
    private String energyExchangeValue;
    private String goodsDetail;
    private String id;
    /**
     * This is an int, unlike the neighbouring string flags isCanObtain and isDel, so it reads 0
     * when never set and cannot hold null.
     */
    private int isAnchorExclusive;
    private String isCanObtain;
    private String isDel;
    private String lechuangBeasValue;
    private String maxDiscountAmount;
    private String maxNum;
    private String minDiscountAmount;
    private String obtainChannel;
    private String obtainEndTime;
    /**
     * The obtain window, obtainStatrtTime and obtainEndTime, is plain text, and no check makes the
     * start come before the end.
     */
    private String obtainStatrtTime;
    private String obtainTimeLimit;
    private String powerObtainCondition;
    private String sendOut;
    private String status;
    /**
     * An int that defaults to 0 when never set; any meaning of particular values is decided
     * outside this class.
     */
    private int type;
    private String updateTime;
    private String updateUser;
    /**
     * useStartTime and useEndTime form the use window as text, independent of the obtain window
     * above, and neither is compared here.
     */
    private String useEndTime;
    private String useStartTime;
    private String useTimeLimit;
    /**
     * userMaxNum sits beside maxNum with the same string type; they are separate fields and
     * nothing ties one to the other.
     */
    private String userMaxNum;
    private String userRange;
    private String userRangeName;
    private String ver;
    /**
     * Primitive boolean shared by isIsObtain, isObtain, setIsObtain and setObtain, so it stays
     * false until either setter runs.
     */
    private boolean isObtain;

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

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDescribe() {
        return describe;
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

    /**
     * Returns the primitive int directly, so a caller cannot tell a never-set value from an
     * explicit 0.
     */
    public int getIsAnchorExclusive() {
        return isAnchorExclusive;
    }

    public String getIsCanObtain() {
        return isCanObtain;
    }

    public String getIsDel() {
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

    public String getObtainChannel() {
        return obtainChannel;
    }

    public String getObtainEndTime() {
        return obtainEndTime;
    }

    public String getObtainStatrtTime() {
        return obtainStatrtTime;
    }

    public String getObtainTimeLimit() {
        return obtainTimeLimit;
    }

    public String getPowerObtainCondition() {
        return powerObtainCondition;
    }

    public String getSendOut() {
        return sendOut;
    }

    public String getStatus() {
        return status;
    }

    /**
     * As with getIsAnchorExclusive, 0 here means either unset or set to 0.
     */
    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public String getUseTimeLimit() {
        return useTimeLimit;
    }

    public String getUserMaxNum() {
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
     * isIsObtain and isObtain below both return this same field, so the two names always agree.
     */
    public boolean isIsObtain() {
        return isObtain;
    }

    public boolean isObtain() {
        return isObtain;
    }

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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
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

    public void setIsCanObtain(String isCanObtain) {
        this.isCanObtain = isCanObtain;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    /**
     * setIsObtain and setObtain both write isObtain, so whichever ran last decides the value both
     * getters return.
     */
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

    /**
     * The parameter is named obtain, so the bare isObtain on the left still names the field
     * without a this prefix.
     */
    public void setObtain(boolean obtain) {
        isObtain = obtain;
    }

    public void setObtainChannel(String obtainChannel) {
        this.obtainChannel = obtainChannel;
    }

    public void setObtainEndTime(String obtainEndTime) {
        this.obtainEndTime = obtainEndTime;
    }

    public void setObtainStatrtTime(String obtainStatrtTime) {
        this.obtainStatrtTime = obtainStatrtTime;
    }

    public void setObtainTimeLimit(String obtainTimeLimit) {
        this.obtainTimeLimit = obtainTimeLimit;
    }

    public void setPowerObtainCondition(String powerObtainCondition) {
        this.powerObtainCondition = powerObtainCondition;
    }

    public void setSendOut(String sendOut) {
        this.sendOut = sendOut;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public void setUseTimeLimit(String useTimeLimit) {
        this.useTimeLimit = useTimeLimit;
    }

    public void setUserMaxNum(String userMaxNum) {
        this.userMaxNum = userMaxNum;
    }

    public void setUserRange(String userRange) {
        this.userRange = userRange;
    }

    public void setUserRangeName(String userRangeName) {
        this.userRangeName = userRangeName;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
