/*
 * Carries one record that joins shop, member, product, task and payment details as flat mutable
 * properties, each reached through its own getter and setter with no logic between them. It
 * implements Serializable, and every field is a String or a primitive. The audit fields
 * createUser, updateTime, createTime, updateUser, id and code sit at the end of the class, but
 * Java lets the getters above refer to fields declared below them.
 */
package com.galdelio.module_pay_order.http.entries;

import java.io.Serializable;

public class GetDailEntry implements Serializable {

    /**
     * Identifiers and names are plain Strings with no format checks, and each reads null until its
     * setter is called.
     */
    private String shopsId;
    private String memberId;
    private String memberName;
    /**
     * 产品编号
     */
    private String serialNumber;
    /**
     * baseMultiple and the two probability fields below are numbers kept as text, so any
     * comparison between start and end has to parse them first. The class does not check their
     * order.
     */
    private String baseMultiple;
    /**
     * 起始概率
     */
    private String startProbability;
    /**
     * 封顶概率
     */
    private String endProbability;
    /**
     * 图片地址
     */
    private String productImage;

    /**
     * taskNum and playNum are long counters that read 0 until set, and their getters and setters
     * also use long, so no narrowing occurs.
     */
    private long taskNum;
    private long playNum;
    /**
     * 备注说明
     */
    private String remarks;
    /**
     * 有效期间
     */
    private String validPeriod;
    /**
     * 支付周期开始日期
     */
    private String payBeginDate;
    /**
     * moneyTotal and doneNum are numeric values held as Strings, unlike taskNum and playNum above,
     * so callers must parse them before summing or comparing.
     */
    private String moneyTotal;
    private String doneNum;
    /**
     * status, taskStatus, paymentType and paymentStatus are String codes that the class neither
     * validates nor maps.
     */
    private String status;
    private String taskStatus;
    private String paymentType;
    private String paymentStatus;

    /**
     * In the shop summary, commentNum and likeNum are long counters that default to 0, while
     * shopsType and shopsTotal stay Strings.
     */
    private String shopsName;
    private long commentNum;
    private String shopsType;
    private String shopsTotal;
    private long likeNum;


    public String getBaseMultiple() {
        return baseMultiple;
    }

    /**
     * Returns code, which is declared with the audit fields at the bottom of the class; it reads
     * null until setCode is called.
     */
    public String getCode() {
        return code;
    }

    public long getCommentNum() {
        return commentNum;
    }

    /**
     * Returns the long createTime declared at the bottom of the class; it reads 0 until set, not
     * null.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDoneNum() {
        return doneNum;
    }

    public String getEndProbability() {
        return endProbability;
    }

    public String getId() {
        return id;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public String getPayBeginDate() {
        return payBeginDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public long getPlayNum() {
        return playNum;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getShopsId() {
        return shopsId;
    }

    public String getShopsName() {
        return shopsName;
    }

    public String getShopsTotal() {
        return shopsTotal;
    }

    public String getShopsType() {
        return shopsType;
    }

    public String getStartProbability() {
        return startProbability;
    }

    public String getStatus() {
        return status;
    }

    public long getTaskNum() {
        return taskNum;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public void setBaseMultiple(String baseMultiple) {
        this.baseMultiple = baseMultiple;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDoneNum(String doneNum) {
        this.doneNum = doneNum;
    }

    public void setEndProbability(String endProbability) {
        this.endProbability = endProbability;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setPayBeginDate(String payBeginDate) {
        this.payBeginDate = payBeginDate;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPlayNum(long playNum) {
        this.playNum = playNum;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setShopsId(String shopsId) {
        this.shopsId = shopsId;
    }

    public void setShopsName(String shopsName) {
        this.shopsName = shopsName;
    }

    public void setShopsTotal(String shopsTotal) {
        this.shopsTotal = shopsTotal;
    }

    public void setShopsType(String shopsType) {
        this.shopsType = shopsType;
    }

    public void setStartProbability(String startProbability) {
        this.startProbability = startProbability;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskNum(long taskNum) {
        this.taskNum = taskNum;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    /**
     * These audit and identity fields come after the accessors, but their place in the class has
     * no effect on how they are stored or accessed.
     */
    private String createUser;
    private long updateTime;
    private long createTime;
    private String updateUser;
    private String id;
    private String code;

}
