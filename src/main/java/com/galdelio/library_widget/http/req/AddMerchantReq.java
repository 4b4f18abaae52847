/*
 * Request body of twenty-one optional fields: names, phone numbers, an id card value, a permit
 * URL, a code, a label type, a guild name, five referrer values, and id, user and audit fields.
 * The accessors store and return values unchanged, with no validation. Only some fields carry Gson
 * @SerializedName. The id, userId, isDel, createUser and updateUser fields are boxed Integers, so
 * each stays null until set.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class AddMerchantReq extends BaseRequestBody {

    /**
     * Unannotated fields such as code, guildName, labelType, phone and the referrer values take
     * their JSON key from the field name under Gson's default naming, so renaming one changes what
     * is sent, while annotated fields keep their key.
     */
    private String code;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private Integer createUser;
    private  String guildName;
    @SerializedName("id")
    private Integer id;
    @SerializedName("idCard")
    private String idCard;
    @SerializedName("isDel")
    private Integer isDel;
    private String labelType;
    @SerializedName("name")
    private String name;
    @SerializedName("permitUrl")
    private String permitUrl;
    /**
     * phone and phoneNum are separate fields with separate keys; setting one leaves the other
     * null.
     */
    private String phone;
    @SerializedName("phoneNum")
    private String phoneNum;
    /**
     * The five referrer fields are all Strings, including referrerUserId, while userId below is an
     * Integer, so copying between them needs a conversion.
     */
    private String referrerGuildId;
    private String referrerGuildUsername;
    private String referrerPhone;
    private String referrerUserId;
    private String referrerUsername;
    @SerializedName("shopName")
    private String shopName;
    /**
     * createTime and updateTime are plain Strings; no date format is applied or checked here.
     */
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("updateUser")
    private Integer updateUser;
    /**
     * Boxed like id, so assigning getUserId() to an int while the field is null throws a
     * NullPointerException on unboxing.
     */
    @SerializedName("userId")
    private Integer userId;

    public String getCode() {
        return this.code;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Integer getCreateUser() {
        return this.createUser;
    }

    public String getGuildName() {
        return guildName;
    }

    public Integer getId() {
        return this.id;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public Integer getIsDel() {
        return this.isDel;
    }

    public String getLabelType() {
        return this.labelType;
    }

    public String getName() {
        return this.name;
    }

    public String getPermitUrl() {
        return this.permitUrl;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public String getReferrerGuildId() {
        return this.referrerGuildId;
    }

    public String getReferrerGuildUsername() {
        return this.referrerGuildUsername;
    }

    public String getReferrerPhone() {
        return this.referrerPhone;
    }

    public String getReferrerUserId() {
        return this.referrerUserId;
    }

    public String getReferrerUsername() {
        return this.referrerUsername;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public Integer getUpdateUser() {
        return this.updateUser;
    }

    public Integer getUserId() {
        return this.userId;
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
