/*
 * Holds a coupon selection result as two lists of coupon records, one under usable and one under
 * unUsable, each paired with its own count. Every field is set through a setter and read back
 * unchanged through its getter, with no validation, copying or derived values. The outer class and
 * its nested record class are both Serializable, so a filled instance can pass through Java
 * serialization as a whole, provided the List implementations stored in it are serializable too.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field makes previously serialized instances fail to load with
 * InvalidClassException.
 */
public class ChoiceCouponEntry implements Serializable {

    /**
     * The counts are stored apart from the lists and nothing here keeps them in step. After
     * setUsable with a three-item list, getUsableNum still returns whatever was set before, or 0
     * if nothing was set.
     */
    private int unUsableNum;
    private int usableNum;
    /**
     * Both lists share one element type, so a record carries no marker of which list it sits in;
     * only its list tells that. Each list is null until its setter is called.
     */
    private List<UnUsableBean> unUsable;
    private List<UnUsableBean> usable;

    /**
     * Returns the stored list itself, so changes made through the result show up in this object
     * and in anyone else holding the same list.
     */
    public List<UnUsableBean> getUnUsable() {
        return unUsable;
    }

    public int getUnUsableNum() {
        return unUsableNum;
    }

    public List<UnUsableBean> getUsable() {
        return usable;
    }

    public int getUsableNum() {
        return usableNum;
    }

    /**
     * Keeps the caller's list by reference rather than copying it. Passing null clears it, and
     * later edits to the passed list stay visible here.
     */
    public void setUnUsable(List<UnUsableBean> unUsable) {
        this.unUsable = unUsable;
    }

    public void setUnUsableNum(int unUsableNum) {
        this.unUsableNum = unUsableNum;
    }

    public void setUsable(List<UnUsableBean> usable) {
        this.usable = usable;
    }

    public void setUsableNum(int usableNum) {
        this.usableNum = usableNum;
    }

    /**
     * One coupon record. It must stay Serializable for the enclosing class to serialize, because
     * its instances sit inside the usable and unUsable lists; a non-serializable element would
     * make writing the outer object throw NotSerializableException.
     */
    public static class UnUsableBean implements Serializable {

        /**
         * Amounts, discounts, limits and similar values are kept as text, so any arithmetic needs
         * a parse by the caller, and that parse must handle null and non-numeric text. For
         * example, a null amount passed to Double.parseDouble throws NullPointerException.
         */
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
         * Time fields in this class are primitive long, so an unset time reads as 0 rather than
         * null, and a caller cannot tell an absent value from an explicit 0.
         */
        private long createTime;
        private String createUser;
        private String deptId;
        private String discount;
        private String energyExchangeValue;
        private String goodsDetail;
        private String id;
        /**
         * Flags and codes like this one are plain ints with no range check, and they default to 0
         * when never set.
         */
        private int isAnchorExclusive;
        private int isDel;
        private String lechuangBeasValue;
        private String maxDiscountAmount;
        /**
         * maxNum is text here while userMaxNum below is an int, so comparing the two needs a
         * conversion first.
         */
        private String maxNum;
        private String minDiscountAmount;
        private int obtainChannel;
        /**
         * The obtain window is held in obtainEndTime and obtainStatrtTime as named. Nothing here
         * checks that the end is not before the start.
         */
        private long obtainEndTime;
        private long obtainStatrtTime;
        private int obtainTimeLimit;
        private String powerObtainCondition;
        private int status;
        private int type;
        private long updateTime;
        private String updateUser;
        /**
         * The use window is likewise two unchecked longs; with neither set, a record reads as a
         * window from 0 to 0.
         */
        private long useEndTime;
        private long useStartTime;
        private int useTimeLimit;
        private int userMaxNum;
        private String userRange;
        private String userRangeName;
        private String ver;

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

        public long getCreateTime() {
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

        /**
         * id is a String here, unlike the int id of the detection records in
         * CopyDetectionRecordEntry.
         */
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

        public long getObtainEndTime() {
            return obtainEndTime;
        }

        public long getObtainStatrtTime() {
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

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public long getUseEndTime() {
            return useEndTime;
        }

        public long getUseStartTime() {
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
         * Setters store their argument as given, with no trimming, parsing or null check, so an
         * empty string and null stay distinct.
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
         * Accepts any long, negative values included, and converts it to no other time unit.
         */
        public void setCreateTime(long createTime) {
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

        /**
         * Accepts any int; nothing here rejects out-of-range values.
         */
        public void setIsAnchorExclusive(int isAnchorExclusive) {
            this.isAnchorExclusive = isAnchorExclusive;
        }

        public void setIsDel(int isDel) {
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

        public void setMinDiscountAmount(String minDiscountAmount) {
            this.minDiscountAmount = minDiscountAmount;
        }

        public void setObtainChannel(int obtainChannel) {
            this.obtainChannel = obtainChannel;
        }

        public void setObtainEndTime(long obtainEndTime) {
            this.obtainEndTime = obtainEndTime;
        }

        public void setObtainStatrtTime(long obtainStatrtTime) {
            this.obtainStatrtTime = obtainStatrtTime;
        }

        public void setObtainTimeLimit(int obtainTimeLimit) {
            this.obtainTimeLimit = obtainTimeLimit;
        }

        public void setPowerObtainCondition(String powerObtainCondition) {
            this.powerObtainCondition = powerObtainCondition;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUseEndTime(long useEndTime) {
            this.useEndTime = useEndTime;
        }

        public void setUseStartTime(long useStartTime) {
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
         * ver is stored as text and replaced wholesale; this class neither compares nor increments
         * it.
         */
        public void setVer(String ver) {
            this.ver = ver;
        }
    }
}
