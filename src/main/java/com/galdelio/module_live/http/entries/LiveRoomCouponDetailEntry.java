/*
 * Holds one coupon's detail as a flat bean extending BaseRequestBody: forty-two String fields,
 * three List<String> fields and a list of GoodsFilterListDTO filter rules. Every value, including
 * amounts, counts, times and flags, is stored as text exactly as received. Callers therefore parse
 * and null-check whatever they compute with. Each getter returns the stored value or list
 * reference, and no method compares or combines fields, so relations such as a start time against
 * an end time are left to the caller.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class LiveRoomCouponDetailEntry extends BaseRequestBody {

    /**
     * amount, amountCondition, discount, maxDiscountAmount, minDiscountAmount and
     * energyExchangeValue are text. For arithmetic a caller converts them, e.g. new
     * BigDecimal("10.50") gives 10.50, but converting null or non-numeric text throws, so check
     * first.
     */
    private String amount;
    private String amountCondition;
    private String applyType;
    private String areaIds;
    private String areaNames;
    private String cdkey;
    private String circulationNum;
    private String code;
    private String couponDescribe;
    private String courseObatinCondition;
    private String cpnsId;
    private String cpnsName;
    private String createTime;
    private String createUser;
    private String deptId;
    private String discount;
    private String energyExchangeValue;
    private String goodsDetail;
    private String id;
    /**
     * isAnchorExclusive, isDel, isMaxNumLimit and isValid are Strings, not booleans, so testing
     * them means comparing text; their accessors are named getIs... and setIs....
     */
    private String isAnchorExclusive;
    private String isDel;
    private String isMaxNumLimit;
    private String isValid;
    private String lechuangBeasValue;
    private String maxDiscountAmount;
    /**
     * maxNum, userMaxNum and circulationNum are also text; parse them before comparing counts,
     * since the string "10" sorts before "9".
     */
    private String maxNum;
    private String minDiscountAmount;
    /**
     * obtainChannel, a single String, and obtainChannels, a List, bind separate keys and are
     * filled independently, so either can be null while the other is set.
     */
    private String obtainChannel;
    private String obtainEndTime;
    private String obtainStatrtTime;
    private String obtainTimeLimit;
    private String powerObtainCondition;
    private String status;
    private String type;
    private String updateTime;
    private String updateUser;
    /**
     * useStartTime, useEndTime and useTimeLimit, like the obtain times, are kept in whatever
     * format the payload used; no parsing or range check happens here.
     */
    private String useEndTime;
    private String useStartTime;
    private String useTimeLimit;
    private String userMaxNum;
    private String userRange;
    private String ver;
    /**
     * Null when the key is absent, which differs from an empty list of rules; the same holds for
     * the three List<String> fields below.
     */
    private List<GoodsFilterListDTO> goodsFilterList;
    private List<String> obtainChannelNames;
    private List<String> obtainChannels;
    private List<String> rangeNames;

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

    public String getCirculationNum() {
        return circulationNum;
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

    /**
     * Returns the stored list, not a copy, so changes made through it change this entry; the other
     * list getters behave the same.
     */
    public List<GoodsFilterListDTO> getGoodsFilterList() {
        return goodsFilterList;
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

    public String getIsMaxNumLimit() {
        return isMaxNumLimit;
    }

    public String getIsValid() {
        return isValid;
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

    public List<String> getObtainChannelNames() {
        return obtainChannelNames;
    }

    public List<String> getObtainChannels() {
        return obtainChannels;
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

    public List<String> getRangeNames() {
        return rangeNames;
    }

    public String getStatus() {
        return status;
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

    public String getUserRange() {
        return userRange;
    }

    public String getVer() {
        return ver;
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

    public void setCirculationNum(String circulationNum) {
        this.circulationNum = circulationNum;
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

    public void setGoodsFilterList(List<GoodsFilterListDTO> goodsFilterList) {
        this.goodsFilterList = goodsFilterList;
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

    public void setIsMaxNumLimit(String isMaxNumLimit) {
        this.isMaxNumLimit = isMaxNumLimit;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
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

    public void setObtainChannel(String obtainChannel) {
        this.obtainChannel = obtainChannel;
    }

    public void setObtainChannelNames(List<String> obtainChannelNames) {
        this.obtainChannelNames = obtainChannelNames;
    }

    public void setObtainChannels(List<String> obtainChannels) {
        this.obtainChannels = obtainChannels;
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

    public void setRangeNames(List<String> rangeNames) {
        this.rangeNames = rangeNames;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setUserRange(String userRange) {
        this.userRange = userRange;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * One filter rule with a type, an oper and two value lists. values and nameValues are separate
     * lists; nothing here keeps them the same length or in step.
     */
    public static class GoodsFilterListDTO {

        /**
         * The field name isAll is the JSON key Gson binds, while the accessors getAll and setAll
         * give the bean property the name all, so tools going by bean properties see a different
         * name from the JSON key.
         */
        private Boolean isAll;
        private String oper;
        private String type;
        private List<String> nameValues;
        private List<String> values;

        /**
         * Returns the Boolean wrapper, null when the key is absent; if (rule.getAll()) then throws
         * NullPointerException on unboxing.
         */
        public Boolean getAll() {
            return isAll;
        }

        public List<String> getNameValues() {
            return nameValues;
        }

        public String getOper() {
            return oper;
        }

        public String getType() {
            return type;
        }

        public List<String> getValues() {
            return values;
        }

        /**
         * The parameter shares the field's name isAll, so this.isAll is needed; without it the
         * assignment would only rewrite the parameter.
         */
        public void setAll(Boolean isAll) {
            this.isAll = isAll;
        }

        public void setNameValues(List<String> nameValues) {
            this.nameValues = nameValues;
        }

        public void setOper(String oper) {
            this.oper = oper;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }
    }
}
