package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * Every field is a String and starts null. Nothing here checks format, so ids, phone numbers and
 * the create and update times pass through exactly as set.
 */
public class DeliverReq extends BaseRequestBody {
    /**
     * addressId and the three consignee fields are stored independently. Changing the address id
     * does not refresh name, phone or address, so callers keep them in step.
     */
    private String addressId;
    private String consigneeAddress;
    private String consigneeName;
    private String consigneePhone;
    private String createTime;
    private String createUser;
    private String deliver;
    /**
     * expressageName and expressageNum are unrelated setters. A number without a name, or the
     * reverse, is accepted.
     */
    private String expressageName;
    private String expressageNum;
    private String gift;
    private String id;
    private String offline;
    private String studioId;
    private String type;
    private String updateTime;
    private String updateUser;
    /**
     * The win fields (winAvatar, winUserId, winUserName) are separate from createUser and
     * updateUser, and no setter copies one group into the other.
     */
    private String winAvatar;
    private String winUserId;
    private String winUserName;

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

    public void setAddressId(String str) {
        this.addressId = str;
    }

    public void setConsigneeAddress(String str) {
        this.consigneeAddress = str;
    }

    public void setConsigneeName(String str) {
        this.consigneeName = str;
    }

    public void setConsigneePhone(String str) {
        this.consigneePhone = str;
    }

    public void setCreateTime(String str) {
        this.createTime = str;
    }

    public void setCreateUser(String str) {
        this.createUser = str;
    }

    public void setDeliver(String str) {
        this.deliver = str;
    }

    public void setExpressageName(String str) {
        this.expressageName = str;
    }

    public void setExpressageNum(String str) {
        this.expressageNum = str;
    }

    public void setGift(String str) {
        this.gift = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setOffline(String str) {
        this.offline = str;
    }

    public void setStudioId(String str) {
        this.studioId = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setUpdateTime(String str) {
        this.updateTime = str;
    }

    public void setUpdateUser(String str) {
        this.updateUser = str;
    }

    public void setWinAvatar(String str) {
        this.winAvatar = str;
    }

    public void setWinUserId(String str) {
        this.winUserId = str;
    }

    public void setWinUserName(String str) {
        this.winUserName = str;
    }
}
