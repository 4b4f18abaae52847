/*
 * Holds one record with typed fields: counts and ids as Integer, times as Long, money amounts and
 * discount as Double, labels and statuses as String, and five values held only as Object. No field
 * here carries an @c annotation, unlike most sibling classes. Getters and setters store and return
 * references with no checks, and nothing is derived from one field into another.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class LedouResp extends BaseRequestBody {

    /**
     * All numeric fields use boxed types, so an unset value stays null. Auto-unboxing one into a
     * primitive, as in int n = getBeans(), throws NullPointerException.
     */
    private Integer beans;
    private Integer beansItemId;
    private String code;
    /**
     * createTime, currentTime and updateTime are Long. Comparing two of them with == compares
     * references, so values outside the small cached range need equals or longValue() to compare
     * correctly.
     */
    private Long createTime;
    private Integer createUser;
    private Long currentTime;
    /**
     * discount, moneyTotal and shopsTotal are separate Double values; the class computes none of
     * them from the others.
     */
    private Double discount;
    private Integer id;
    private Integer memberId;
    private String memberName;
    private Double moneyTotal;
    /**
     * payBeginDate, paymentType, remarks, serialNumber and updateUser are typed Object. A caller
     * must check the runtime type with instanceof before casting, because a wrong cast throws
     * ClassCastException.
     */
    private Object payBeginDate;
    /**
     * paymentStatus and status are free text, and no set of allowed values is checked.
     */
    private String paymentStatus;
    private Object paymentType;
    private Object remarks;
    private Object serialNumber;
    private String shopsName;
    private Integer shopsQuantity;
    private Double shopsTotal;
    private String status;
    private Long updateTime;
    private Object updateUser;
    /**
     * validPeriod is a String, unlike the Long time fields above, so it cannot be compared with
     * them directly.
     */
    private String validPeriod;

    public Integer getBeans() {
        return beans;
    }

    public void setBeans(Integer beans) {
        this.beans = beans;
    }

    public Integer getBeansItemId() {
        return beansItemId;
    }

    public void setBeansItemId(Integer beansItemId) {
        this.beansItemId = beansItemId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Integer createUser) {
        this.createUser = createUser;
    }

    public Long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Double getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(Double moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public Object getPayBeginDate() {
        return payBeginDate;
    }

    public void setPayBeginDate(Object payBeginDate) {
        this.payBeginDate = payBeginDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public Object getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Object paymentType) {
        this.paymentType = paymentType;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public Object getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(Object serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getShopsName() {
        return shopsName;
    }

    public void setShopsName(String shopsName) {
        this.shopsName = shopsName;
    }

    public Integer getShopsQuantity() {
        return shopsQuantity;
    }

    public void setShopsQuantity(Integer shopsQuantity) {
        this.shopsQuantity = shopsQuantity;
    }

    public Double getShopsTotal() {
        return shopsTotal;
    }

    public void setShopsTotal(Double shopsTotal) {
        this.shopsTotal = shopsTotal;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(Object updateUser) {
        this.updateUser = updateUser;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }
}
