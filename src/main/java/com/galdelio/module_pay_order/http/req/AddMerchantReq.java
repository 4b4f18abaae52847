/*
 * Builds a request body that Gson serializes to JSON for a merchant record, mixing text fields
 * with boxed Integer identifiers and flags. Callers fill it through setters; nothing is validated
 * or derived, so whatever is set is what gets written.
 */
package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class AddMerchantReq extends BaseRequestBody {

    /**
     * This field is unannotated, so its JSON key comes from the field name under Gson's default
     * naming; the same holds for referrerPhone.
     */
    private String code;
    @SerializedName(value="createTime")
    private String createTime;
    /**
     * Boxed Integers stay null when unset. Under Gson's default settings, null fields are left out
     * of the serialized JSON, whereas a primitive int would always be written as 0.
     */
    @SerializedName(value="createUser")
    private Integer createUser;
    @SerializedName(value="id")
    private Integer id;
    /**
     * This class performs no format or length check on the value passed to setIdCard.
     */
    @SerializedName(value="idCard")
    private String idCard;
    @SerializedName(value="isDel")
    private Integer isDel;
    @SerializedName(value="name")
    private String name;
    @SerializedName(value="permitUrl")
    private String permitUrl;
    /**
     * Phone numbers are kept as Strings so leading zeros and a leading plus sign survive, which an
     * Integer field would lose.
     */
    @SerializedName(value="phoneNum")
    private String phoneNum;

    /**
     * Bound by field name only, so renaming it changes the JSON key even though the neighbouring
     * fields are protected by annotations.
     */
    private String referrerPhone;
    @SerializedName(value="shopName")
    private String shopName;
    @SerializedName(value="updateTime")
    private String updateTime;
    @SerializedName(value="updateUser")
    private Integer updateUser;
    @SerializedName(value="userId")
    private Integer userId;

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getCreateUser() {
        return createUser;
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

    public String getName() {
        return name;
    }

    public String getPermitUrl() {
        return permitUrl;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getReferrerPhone() {
        return referrerPhone;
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

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermitUrl(String permitUrl) {
        this.permitUrl = permitUrl;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setReferrerPhone(String referrerPhone) {
        this.referrerPhone = referrerPhone;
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
