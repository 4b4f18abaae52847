/*
 * Holds one coupon record as plain fields, each with a getter and a setter that store the given
 * value unchanged, with no checks or conversion. Most values are kept as Strings, including money,
 * counts and times, so callers parse them and get null for any field never set. The two int fields
 * default to 0 and the boolean defaults to false. The isObtain field is the only one with two
 * accessor pairs, and both pairs read and write the same value.
 */
package com.galdelio.module_home.http.entries;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor and are
 * filled through the setters.
 */
public class CouponListEntry {

    /**
     * Stored as text, so any arithmetic on the amount needs the caller to parse it first.
     */
    private String amount;//券的金额
    /**
     * When never set this is null rather than empty, so a check for no limit that only tests for
     * an empty string would miss the unset case.
     */
    private String amountCondition;//使用限制，满多少钱才可以使用，空代表没有限制
    private String applyType;
    /**
     * This exact spelling is repeated in getCourseObatinCondition and setCourseObatinCondition, so
     * renaming the field means renaming both accessors and their callers.
     */
    private String courseObatinCondition;//课程获取需要的要求
    private String cpnsId;//券的id
    private String cpnsName;//券名
    private String createTime;//创建时间
    private String createUser;//创建用户
    private String deptId;
    private String describe;//描述
    /**
     * Text like amount; the format and scale of the discount are not fixed by this class.
     */
    private String discount;//折扣
    private String energyExchangeValue;//能量兑换券的花费能量值
    private String goodsDetail;//物品详情
    private String id;
    /**
     * An int used as a yes/no value, so callers compare numbers rather than test a boolean; it is
     * 0 until set, and the setter accepts any int.
     */
    private int isAnchorExclusive;//是否为主播专属券
    private String isDel;//是否被删除
    private String lechuangBeasValue;//兑换券所需豆的数量
    private String maxNum;//可发行最大数量
    private String obtainChannel;
    private String obtainEndTime;//券的领取结束时间
    /**
     * The field name is repeated in getObtainStatrtTime and setObtainStatrtTime, so all three
     * change together.
     */
    private String obtainStatrtTime;//券的领取开始时间
    /**
     * Held as a String, so the 0 and 1 codes must be compared as text ("0", "1"); a null value
     * from an unset field matches neither.
     */
    private String obtainTimeLimit;//领取是否有时间限制，0代表有限制，1代表没有限制
    private String powerObtainCondition;//主播能量获取要求
    /**
     * Defaults to 0 when never set, so a 0 here cannot be told apart from a missing value.
     */
    private int type;//券的类型
    private String updateTime;//更新时间
    private String updateUser;//更新用户
    private String useEndTime;//券的使用结束时间
    private String useStartTime;//券的使用开始时间
    /**
     * Uses the same text codes as obtainTimeLimit and is likewise null until set.
     */
    private String useTimeLimit;//使用是否有时间限制，0代表有限制，1代表没有限制
    /**
     * Like maxNum this is a count held as text; the class does not relate the per-user limit to
     * the total, so callers check both after parsing.
     */
    private String userMaxNum;//每个用户可以领取数量最大值
    private String ver;

    /**
     * Starts false on each new instance and changes only through setObtain or setIsObtain.
     */
    private boolean isObtain;//用来判断是否领取过此券

    public String getAmount() {
        return amount;
    }

    public String getAmountCondition() {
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
     * Returns the raw int; the field note calls it a yes/no value, but the setter stores any int.
     */
    public int getIsAnchorExclusive() {
        return isAnchorExclusive;
    }

    public String getIsDel() {
        return isDel;
    }

    public String getLechuangBeasValue() {
        return lechuangBeasValue;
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

    public String getVer() {
        return ver;
    }

    /**
     * Reads the same field as isIsObtain; under JavaBeans naming this pair forms a property called
     * obtain.
     */
    public boolean isObtain() {
        return isObtain;
    }

    /**
     * Writes the same field as setIsObtain, so whichever of the two is called last decides the
     * value.
     */
    public void setObtain(boolean obtain) {
        isObtain = obtain;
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

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public void setLechuangBeasValue(String lechuangBeasValue) {
        this.lechuangBeasValue = lechuangBeasValue;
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

    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * Under JavaBeans naming this pair forms a second property, isObtain, backed by the same field
     * as the obtain pair.
     */
    public boolean isIsObtain() {
        return isObtain;
    }

    /**
     * Identical in effect to setObtain.
     */
    public void setIsObtain(boolean isObtain) {
        this.isObtain = isObtain;
    }
}
