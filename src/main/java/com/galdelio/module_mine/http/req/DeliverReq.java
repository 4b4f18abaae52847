/*
 * Holds delivery-related text for one request body: consignee contact and address, express name
 * and number, gift, studio and win* user fields, plus create and update audit fields. It is a
 * plain mutable bean in which each field is a String. Each getter returns exactly what the
 * matching setter last stored, or null if that setter has not been called.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class DeliverReq extends BaseRequestBody {
    private String addressId;
    private String consigneeAddress;
    private String consigneeName;
    /**
     * Kept as text, so a leading plus sign or zero stays exactly as typed instead of being lost to
     * a numeric type.
     */
    private String consigneePhone;
    /**
     * Plain text with no date parsing, so the value is sent in whatever format the caller sets.
     */
    private String createTime;
    private String createUser;
    private String deliver;
    private String expressageName;
    /**
     * A String, so leading zeros survive: "0012" stays "0012" instead of becoming the number 12.
     */
    private String expressageNum;
    private String gift;
    /**
     * No setter rejects null or empty input, so an id that is never set simply stays null.
     */
    private String id;
    /**
     * Holds text, not a boolean, so any flag-like value has to be passed already formatted as a
     * string.
     */
    private String offline;
    private String studioId;
    private String type;
    private String updateTime;
    private String updateUser;
    /**
     * Stored as a string reference only; nothing here loads or checks the value.
     */
    private String winAvatar;
    private String winUserId;
    private String winUserName;

    /**
     * Getters do no defaulting, so each one returns null until its setter has been called.
     */
    public String getAddressId() {
        return this.addressId;
    }

    public String getConsigneeAddress() {
        return this.consigneeAddress;
    }

    public String getConsigneeName() {
        return this.consigneeName;
    }

    public String getConsigneePhone() {
        return this.consigneePhone;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public String getDeliver() {
        return this.deliver;
    }

    public String getExpressageName() {
        return this.expressageName;
    }

    public String getExpressageNum() {
        return this.expressageNum;
    }

    public String getGift() {
        return this.gift;
    }

    public String getId() {
        return this.id;
    }

    public String getOffline() {
        return this.offline;
    }

    public String getStudioId() {
        return this.studioId;
    }

    public String getType() {
        return this.type;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    public String getWinAvatar() {
        return this.winAvatar;
    }

    public String getWinUserId() {
        return this.winUserId;
    }

    public String getWinUserName() {
        return this.winUserName;
    }

    /**
     * Setters only assign. They do no trimming, validation or cross-checking between addressId and
     * the consignee fields, so keeping those fields consistent is up to the caller.
     */
    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }

    public void setExpressageName(String expressageName) {
        this.expressageName = expressageName;
    }

    public void setExpressageNum(String expressageNum) {
        this.expressageNum = expressageNum;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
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

    public void setWinAvatar(String winAvatar) {
        this.winAvatar = winAvatar;
    }

    public void setWinUserId(String winUserId) {
        this.winUserId = winUserId;
    }

    public void setWinUserName(String winUserName) {
        this.winUserName = winUserName;
    }
}
