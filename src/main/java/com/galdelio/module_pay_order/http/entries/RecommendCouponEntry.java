/*
 * Holds the fields of one recommended coupon as a mutable bean, including amounts, discount
 * limits, per-user and total caps, obtain and use time windows, and a few text flags. Each field
 * is written through its setter and read through its getter, with no logic between them. Every
 * value is text except viewType, an int that starts at 1. toString builds a one-line dump of the
 * text fields.
 */
package com.galdelio.module_pay_order.http.entries;

/**
 * The class has no superclass but Object and does not implement Serializable. It overrides neither
 * equals nor hashCode, so two entries with identical fields are still distinct objects. For
 * example, adding both to a HashSet keeps two elements.
 */
public class RecommendCouponEntry  {
    /**
     * The amount and its condition are stored as text exactly as set. Any numeric check, such as
     * comparing an order total against amountCondition, needs parsing first and must cope with
     * null for a value never set.
     */
    private String amount;
    private String amountCondition;
    private String courseObatinCondition;
    private String cpnsId;
    private String cpnsName;
    private String createTime;
    private String createUser;
    private String deptId;
    /**
     * discount and maxDiscountAmount are text too. If code combines them, it must parse both and
     * decide what a null maximum means, because this class applies no limit itself.
     */
    private String discount;
    private String energyExchangeValue;
    private String goodsDetail;
    private String id;
    /**
     * isAnchorExclusive and isDel are strings rather than booleans. A flag test is therefore a
     * text comparison, and a null flag cannot be unboxed to false.
     */
    private String isAnchorExclusive;
    private String isDel;
    private String lechuangBeasValue;
    private String maxDiscountAmount;
    /**
     * maxNum and userMaxNum are count caps held as text. The class enforces neither, so any check
     * against them happens in calling code after parsing.
     */
    private String maxNum;
    private String obtainChannel;
    /**
     * Both time windows, obtain and use, are stored as strings, along with their limit fields.
     * This class fixes no format, so range checks need the text parsed into times first.
     */
    private String obtainEndTime;
    private String obtainStatrtTime;
    private String obtainTimeLimit;
    private String powerObtainCondition;
    private String type;
    private String updateTime;
    private String updateUser;
    private String useEndTime;
    private String useStartTime;
    private String useTimeLimit;
    private String userMaxNum;
    /**
     * ver is stored and printed like any other text field. Nothing here compares or increments it.
     */
    private String ver;
    /**
     * The only int field and the only one with an initializer. An entry that never receives a
     * setViewType call reports 1 rather than Java's default of 0.
     */
    private int viewType = 1;

    public String getAmount() {
        return amount;
    }

    public String getAmountCondition() {
        return amountCondition;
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

    public String getIsAnchorExclusive() {
        return isAnchorExclusive;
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

    public String getType() {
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

    public String getVer() {
        return ver;
    }

    /**
     * Returns 1 for a freshly built entry and otherwise the last value passed to setViewType.
     */
    public int getViewType() {
        return viewType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountCondition(String amountCondition) {
        this.amountCondition = amountCondition;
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

    public void setIsAnchorExclusive(String isAnchorExclusive) {
        this.isAnchorExclusive = isAnchorExclusive;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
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

    public void setType(String type) {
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

    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * Accepts any int, including 0 or a negative, with no range check. The previous value is
     * simply overwritten.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Lists every text field in declaration order, each as name='value'. viewType is not part of
     * the output.
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as the four letters null inside the quotes. An
        // unset cpnsId therefore appears as cpnsId='null', which reads the same as a field holding
        // that literal text.
        return "RecommendCouponEntry{" +
                "amount='" + amount + '\'' +
                ", amountCondition='" + amountCondition + '\'' +
                ", courseObatinCondition='" + courseObatinCondition + '\'' +
                ", cpnsId='" + cpnsId + '\'' +
                ", cpnsName='" + cpnsName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createUser='" + createUser + '\'' +
                ", deptId='" + deptId + '\'' +
                ", discount='" + discount + '\'' +
                ", energyExchangeValue='" + energyExchangeValue + '\'' +
                ", goodsDetail='" + goodsDetail + '\'' +
                ", id='" + id + '\'' +
                ", isAnchorExclusive='" + isAnchorExclusive + '\'' +
                ", isDel='" + isDel + '\'' +
                ", lechuangBeasValue='" + lechuangBeasValue + '\'' +
                ", maxDiscountAmount='" + maxDiscountAmount + '\'' +
                ", maxNum='" + maxNum + '\'' +
                ", obtainChannel='" + obtainChannel + '\'' +
                ", obtainEndTime='" + obtainEndTime + '\'' +
                ", obtainStatrtTime='" + obtainStatrtTime + '\'' +
                ", obtainTimeLimit='" + obtainTimeLimit + '\'' +
                ", powerObtainCondition='" + powerObtainCondition + '\'' +
                ", type='" + type + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", updateUser='" + updateUser + '\'' +
                ", useEndTime='" + useEndTime + '\'' +
                ", useStartTime='" + useStartTime + '\'' +
                ", useTimeLimit='" + useTimeLimit + '\'' +
                ", userMaxNum='" + userMaxNum + '\'' +
                ", ver='" + ver + '\'' +
                '}';
    }
}
