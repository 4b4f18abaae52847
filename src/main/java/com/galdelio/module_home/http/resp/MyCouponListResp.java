/*
 * Holds the result of a coupon request as two nested records, a coupon record and a scheme record
 * that both carry cpnsId and cpnsName. The @SerializedName on the code field shows the mapping is
 * done by Gson, which builds each record through its default constructor and writes JSON values
 * straight into the fields by reflection, so logic added to a setter does not run during parsing.
 * The outer class extends BaseResponse in raw form and adds only these two references. Fields
 * named as times stay unparsed strings, while amounts, counts and numeric ids are ints, so type
 * mismatches surface at parse time rather than later.
 */
package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyCouponListResp extends BaseResponse {

    /**
     * Nothing here checks either record: getCoupon and getScheme return null when the response has
     * no such key, so callers test before reading fields.
     */
    private CouponBean coupon;
    private SchemeBean scheme;

    /**
     * The getter hands back the stored record itself, so changing a field through it changes it
     * for every holder of this response.
     */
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
     * No serialVersionUID is declared, so Java derives one from the class shape; adding a field
     * changes it and copies serialized before the change fail to read back.
     */
    public static class CouponBean implements Serializable {
        private String activateTime;
        /**
         * Gson reads and writes the JSON key "code" into codeX, so renaming the Java field keeps
         * the mapping, while removing the annotation would make Gson look for a key named codeX
         * under the default naming policy.
         */
        @SerializedName("code")
        private String codeX;
        private String cpnsId;
        private String cpnsName;
        private String createTime;
        /**
         * exchangeValue and the other int fields accept only whole JSON numbers in int range: a
         * value like 1.5 or 3000000000 makes Gson's parse fail with JsonSyntaxException, while a
         * missing key just leaves the field at 0.
         */
        private int exchangeValue;
        /**
         * expireTime, activateTime and the other time fields are plain strings; nothing parses or
         * orders them here, so a check such as whether expireTime has passed needs the caller to
         * parse them first.
         */
        private String expireTime;
        private int id;
        private String issueId;
        /**
         * memberId and orderId are ints while cpnsId and issueId are strings, so ids of the two
         * kinds cannot be compared or swapped without conversion.
         */
        private int memberId;
        private String memberName;
        private String obtainBatchNo;
        private int obtainType;
        private int orderId;
        private int sendMode;
        private int status;
        private String updateTime;

        public String getActivateTime() {
            return activateTime;
        }

        /**
         * Returns the value parsed from the JSON key "code"; Java callers see it only under the
         * name codeX.
         */
        public String getCodeX() {
            return codeX;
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

        public int getOrderId() {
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

        public void setActivateTime(String activateTime) {
            this.activateTime = activateTime;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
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

        public void setOrderId(int orderId) {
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
     * cpnsId and cpnsName are the only fields shared with CouponBean, and nothing here checks that
     * the two records carry the same cpnsId.
     */
    public static class SchemeBean implements Serializable {
        private int amount;
        private int amountCondition;
        private String courseObatinCondition;
        private String cpnsId;
        private String cpnsName;
        private String createTime;
        private int createUser;
        private int deptId;
        /**
         * amount, amountCondition and discount are whole ints, so fractional values cannot be
         * held, and a JSON value such as 9.9 fails to parse.
         */
        private int discount;
        private int energyExchangeValue;
        private String goodsDetail;
        private int id;
        /**
         * isAnchorExclusive and isDel read like yes/no questions but are ints, so Gson rejects a
         * JSON true or false here and callers compare numbers.
         */
        private int isAnchorExclusive;
        private int isDel;
        private int lechuangBeasValue;
        private int maxNum;
        private int obtainChannel;
        /**
         * obtainEndTime and the other time fields in this record are unparsed strings filled only
         * when a JSON key matches the field name exactly; an unmatched key leaves the field null
         * with no error.
         */
        private String obtainEndTime;
        private String obtainStatrtTime;
        private int obtainTimeLimit;
        private String powerObtainCondition;
        private int type;
        private String updateTime;
        private int updateUser;
        private String useEndTime;
        private String useStartTime;
        private int useTimeLimit;
        private int userMaxNum;
        private int ver;

        public int getAmount() {
            return amount;
        }

        public int getAmountCondition() {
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

        public int getCreateUser() {
            return createUser;
        }

        public int getDeptId() {
            return deptId;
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

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }

        public void setObtainChannel(int obtainChannel) {
            this.obtainChannel = obtainChannel;
        }

        public void setObtainEndTime(String obtainEndTime) {
            this.obtainEndTime = obtainEndTime;
        }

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
