/*
 * Gathers identity, shop, audit and referrer values for a request body, with ids and audit users
 * as Integer and everything else as strings, each with a getter and setter. Some fields carry
 * @SerializedName and others rely on Gson's default of using the field name, so in both cases the
 * JSON key currently equals the Java name. No method validates or links fields; the caller decides
 * which ones to fill, and unset ones stay null.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class AddMerchantReq extends BaseRequestBody {

    /**
     * Integer rather than int, so an unset id stays null, and Gson by default leaves it out
     * instead of sending 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("userId")
    private Integer userId;
    /**
     * phone and code have no annotation, so their JSON keys come from the field names, and
     * renaming either changes the wire key, unlike the annotated fields.
     */
    private String phone;
    private String code;
    @SerializedName("isDel")
    private Integer isDel;
    /**
     * phoneNum is a separate key from phone; setting one does not fill the other.
     */
    @SerializedName("phoneNum")
    private String phoneNum;
    @SerializedName("name")
    private String name;
    @SerializedName("shopName")
    private String shopName;
    /**
     * idCard and permitUrl are plain strings with no format check here.
     */
    @SerializedName("idCard")
    private String idCard;
    @SerializedName("permitUrl")
    private String permitUrl;
    /**
     * Audit users are Integer ids while audit times are strings, so times are sent in whatever
     * text format the caller supplies.
     */
    @SerializedName("createUser")
    private Integer createUser;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("updateUser")
    private Integer updateUser;
    @SerializedName("updateTime")
    private String updateTime;
    /**
     * The label, referrer and guild fields below are unannotated strings keyed by their field
     * names. The referrer and guild ids are strings even though id and userId are Integer, so
     * callers convert between the two as needed.
     */
    private String labelType;
    private String referrerUsername;
    private String referrerPhone;
    private String referrerUserId;
    private String referrerGuildId;
    private String referrerGuildUsername;
    private String guildName;

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getCreateUser() {
        return createUser;
    }

    public String getGuildName() {
        return guildName;
    }

    public Integer getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public String getLabelType() {
        return labelType;
    }

    public String getName() {
        return name;
    }

    public String getPermitUrl() {
        return permitUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getReferrerGuildId() {
        return referrerGuildId;
    }

    public String getReferrerGuildUsername() {
        return referrerGuildUsername;
    }

    public String getReferrerPhone() {
        return referrerPhone;
    }

    public String getReferrerUserId() {
        return referrerUserId;
    }

    public String getReferrerUsername() {
        return referrerUsername;
    }

    public String getShopName() {
        return shopName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateUser() {
        return updateUser;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(Integer createUser) {
        this.createUser = createUser;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermitUrl(String permitUrl) {
        this.permitUrl = permitUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setReferrerGuildId(String referrerGuildId) {
        this.referrerGuildId = referrerGuildId;
    }

    public void setReferrerGuildUsername(String referrerGuildUsername) {
        this.referrerGuildUsername = referrerGuildUsername;
    }

    public void setReferrerPhone(String referrerPhone) {
        this.referrerPhone = referrerPhone;
    }

    public void setReferrerUserId(String referrerUserId) {
        this.referrerUserId = referrerUserId;
    }

    public void setReferrerUsername(String referrerUsername) {
        this.referrerUsername = referrerUsername;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(Integer updateUser) {
        this.updateUser = updateUser;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
