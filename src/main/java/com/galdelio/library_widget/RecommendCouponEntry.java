/*
 * Carries one coupon's data as plain fields, almost all strings: amounts, conditions, obtain and
 * use time windows, limits and record fields, plus an int viewType. Each field has a getter and
 * setter that store and return the value with no validation or conversion. toString prints all the
 * string fields on one line. The class implements Serializable, so instances can be written and
 * read back as serialized objects.
 */
package com.galdelio.library_widget;

import java.io.Serializable;

public class RecommendCouponEntry implements Serializable {
    /**
     * 优惠券面额
     */
    private String amount;
    /**
     * 使用条件
     */
    private String amountCondition;
    /**
     * 课程中获取具体条件
     */
    private String courseObatinCondition;
    /**
     * cpnsId and id are separate fields, and nothing in this class links them, so each must be set
     * on its own.
     */
    private String cpnsId;
    /**
     * 优惠券名称
     */
    private String cpnsName;
    /**
     * Create and update times and users are stored as the text given. No date or number parsing
     * happens in this class.
     */
    private String createTime;
    private String createUser;
    private String deptId;
    /**
     * 折扣
     */
    private String discount;
    /**
     * 能量兑换值
     */
    private String energyExchangeValue;
    /**
     * 商品描述
     */
    private String goodsDetail;
    /**
     * Compared by nothing here. Equality of two entries is plain object identity, since equals is
     * not overridden.
     */
    private String id;
    /**
     * 是否主播专享
     */
    private String isAnchorExclusive;
    /**
     * isDel, like isAnchorExclusive, is a String rather than a boolean, so callers must interpret
     * its text.
     */
    private String isDel;
    /**
     * Kept as a String and passed through unchanged, like the fields around it.
     */
    private String lechuangBeasValue;
    /**
     * 最大抵扣金额
     */
    private String maxDiscountAmount;
    /**
     * 最大获取数量
     */
    private String maxNum;
    /**
     * 获取方式
     */
    private String obtainChannel;
    /**
     * 领取结束时间
     */
    private String obtainEndTime;
    /**
     * 领取开始时间
     */
    private String obtainStatrtTime;
    /**
     * 领取时间限制
     */
    private String obtainTimeLimit;
    /**
     * 能量获取条件
     */
    private String powerObtainCondition;
    /**
     * 优惠卷类型
     */
    private String type;
    private String updateTime;
    private String updateUser;
    /**
     * The use window is held apart from the obtain window above. The two pairs are independent
     * fields with no ordering checked between them.
     */
    private String useEndTime;
    private String useStartTime;
    /**
     * 使用时长
     */
    private String useTimeLimit;
    /**
     * 用户最大领取数量
     */
    private String userMaxNum;
    /**
     * Stored and printed like the other strings. This class never reads it itself.
     */
    private String ver;
    /**
     * The only int field and the only one with a default. It stays 1 unless setViewType changes
     * it, and toString leaves it out.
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

    /**
     * Returns the raw String flag. Turning it into a boolean is left to the caller.
     */
    public String getIsAnchorExclusive() {
        return isAnchorExclusive;
    }

    /**
     * Returns the text as set, or null if never set.
     */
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
     * Returns 1 for a newly created instance.
     */
    public int getViewType() {
        return viewType;
    }

    /**
     * Setters store the value as given, null included. No getter supplies a default for the string
     * fields.
     */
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
     * Any int is accepted, with no range check.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Builds a one-line dump of every field except viewType, in declaration order, with each value
     * wrapped in single quotes.
     */
    @Override
    public String toString() {
        // A null field prints as null inside the quotes, so a null field and the literal text null
        // look the same in the output.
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
