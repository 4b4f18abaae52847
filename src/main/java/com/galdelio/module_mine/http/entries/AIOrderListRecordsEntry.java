/*
 * Holds one record made of identifiers, payment details, referrer figures, numeric server settings
 * and audit fields. Each field has a getter and setter that store and return the value unchanged.
 * Nothing here validates, converts or links the fields to each other. AIOrderListEntry carries
 * these objects in its records list, and implementing Serializable lets them be written out along
 * with that list.
 */
package com.galdelio.module_mine.http.entries;

import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;

public class AIOrderListRecordsEntry extends BaseEntity implements Serializable {
    private String code;
    /**
     * Timestamps here are plain longs with no unit, time zone or formatting applied in this class.
     * An unset one reads as 0, the same as a stored value of 0.
     */
    private long createTime;
    private String createUser;
    private int id;
    /**
     * A double holds binary fractions, so decimal amounts are approximate. For example, 0.1 + 0.2
     * gives 0.30000000000000004, so sums of payMoney values need rounding before they are shown or
     * compared for equality.
     */
    private double payMoney;
    private String payOrderNo;
    private long payTime;
    private String paymentStatus;
    private String paymentType;
    private String phone;
    private String referrerPhone;
    /**
     * Held as text, unlike referrerRebate below, which is a double. Any arithmetic needs a parse
     * first, and Double.parseDouble throws on null or non-numeric text.
     */
    private String referrerRate;
    private double referrerRebate;
    private int referrerRight;
    private int serverId;
    /**
     * Kept as a raw String. No JSON parsing happens in this class, so malformed text is stored and
     * returned as it was set.
     */
    private String serverJson;
    private int serverMode;
    private int serverNums;
    /**
     * There is no range check, so any int passed to setType, negatives included, comes back from
     * getType unchanged.
     */
    private int type;
    private long updateTime;
    private String updateUser;
    private int userId;
    private String username;

    public String getCode() {
        return code;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getId() {
        return id;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPhone() {
        return phone;
    }

    public String getReferrerPhone() {
        return referrerPhone;
    }

    public String getReferrerRate() {
        return referrerRate;
    }

    public double getReferrerRebate() {
        return referrerRebate;
    }

    public int getReferrerRight() {
        return referrerRight;
    }

    public int getServerId() {
        return serverId;
    }

    public String getServerJson() {
        return serverJson;
    }

    public int getServerMode() {
        return serverMode;
    }

    public int getServerNums() {
        return serverNums;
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

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReferrerPhone(String referrerPhone) {
        this.referrerPhone = referrerPhone;
    }

    public void setReferrerRate(String referrerRate) {
        this.referrerRate = referrerRate;
    }

    public void setReferrerRebate(double referrerRebate) {
        this.referrerRebate = referrerRebate;
    }

    public void setReferrerRight(int referrerRight) {
        this.referrerRight = referrerRight;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setServerJson(String serverJson) {
        this.serverJson = serverJson;
    }

    public void setServerMode(int serverMode) {
        this.serverMode = serverMode;
    }

    public void setServerNums(int serverNums) {
        this.serverNums = serverNums;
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

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
