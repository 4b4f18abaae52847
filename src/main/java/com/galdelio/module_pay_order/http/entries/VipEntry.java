/*
 * Holds one record that Gson maps to and from JSON, with each field bound to the key named in its
 * SerializedName annotation, which here matches the field name. Apart from rightsSort, every value
 * is kept as a String, so prices, counts and flags reach callers as text and must be parsed
 * wherever arithmetic or comparison is needed. The class only stores values: getters and setters
 * pass them through unchanged, with no validation, defaults or derived state, on top of whatever
 * BaseRequestBody adds.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

/**
 * The annotations pin each JSON key, so a Java field can be renamed without changing the wire
 * format, but changing an annotation value changes which key is read and written.
 */
public class VipEntry  extends BaseRequestBody {

    /**
     * No field has an initializer, so a key missing from the JSON leaves its field null; callers
     * should null-check before parsing.
     */
    @SerializedName(value="ageLimit")
    private String ageLimit;
    @SerializedName(value="ageLimitType")
    private String ageLimitType;
    @SerializedName(value="beanNumber")
    private String beanNumber;
    @SerializedName(value="cashBack")
    private String cashBack;
    @SerializedName(value="coverUrl")
    private String coverUrl;
    @SerializedName(value="createTime")
    private String createTime;
    @SerializedName(value="createUser")
    private String createUser;
    /**
     * Gson's String reading also accepts a JSON number, so a payload of "currentPrice": 9.9 is
     * stored as the text "9.9". Compared as strings, "10" sorts before "9", so parse prices before
     * comparing them.
     */
    @SerializedName(value="currentPrice")
    private String currentPrice;
    @SerializedName(value="description")
    private String description;
    @SerializedName(value="energyNumber")
    private String energyNumber;
    @SerializedName(value="etonVouchers")
    private String etonVouchers;
    @SerializedName(value="getWay")
    private String getWay;
    @SerializedName(value="id")
    private String id;
    @SerializedName(value="incentiveStock")
    private String incentiveStock;
    /**
     * Held as text even when sent as a number or boolean: "isDel": 0 becomes "0" and true becomes
     * "true", so checks must compare against the exact string form in the payload.
     */
    @SerializedName(value="isDel")
    private String isDel;
    @SerializedName(value="numberRights")
    private String numberRights;
    @SerializedName(value="originalPrice")
    private String originalPrice;
    @SerializedName(value="registerNumber")
    private String registerNumber;
    @SerializedName(value="rightsName")
    private String rightsName;
    /**
     * The only numeric field. A value such as 3 arrives as Integer 3, while a fractional value
     * like 3.5 fails parsing instead of being truncated. A missing key leaves it null, so
     * assigning getRightsSort() to an int throws NullPointerException through auto-unboxing.
     */
    @SerializedName(value="rightsSort")
    private Integer rightsSort;
    @SerializedName(value="shareType")
    private String shareType;
    @SerializedName(value="teamOrderProportion")
    private String teamOrderProportion;
    @SerializedName(value="updateTime")
    private String updateTime;
    @SerializedName(value="updateUser")
    private String updateUser;
    @SerializedName(value="watchRights")
    private String watchRights;

    public String getAgeLimit() {
        return ageLimit;
    }

    public String getAgeLimitType() {
        return ageLimitType;
    }

    public String getBeanNumber() {
        return beanNumber;
    }

    public String getCashBack() {
        return cashBack;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getEnergyNumber() {
        return energyNumber;
    }

    public String getEtonVouchers() {
        return etonVouchers;
    }

    public String getGetWay() {
        return getWay;
    }

    public String getId() {
        return id;
    }

    public String getIncentiveStock() {
        return incentiveStock;
    }

    public String getIsDel() {
        return isDel;
    }

    public String getNumberRights() {
        return numberRights;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getRegisterNumber() {
        return registerNumber;
    }

    public String getRightsName() {
        return rightsName;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Integer getRightsSort() {
        return rightsSort;
    }

    public String getShareType() {
        return shareType;
    }

    public String getTeamOrderProportion() {
        return teamOrderProportion;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getWatchRights() {
        return watchRights;
    }

    /**
     * Setters store the given reference as-is, including null, and apply no trimming or format
     * checks.
     */
    public void setAgeLimit(String ageLimit) {
        this.ageLimit = ageLimit;
    }

    public void setAgeLimitType(String ageLimitType) {
        this.ageLimitType = ageLimitType;
    }

    public void setBeanNumber(String beanNumber) {
        this.beanNumber = beanNumber;
    }

    public void setCashBack(String cashBack) {
        this.cashBack = cashBack;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnergyNumber(String energyNumber) {
        this.energyNumber = energyNumber;
    }

    public void setEtonVouchers(String etonVouchers) {
        this.etonVouchers = etonVouchers;
    }

    public void setGetWay(String getWay) {
        this.getWay = getWay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncentiveStock(String incentiveStock) {
        this.incentiveStock = incentiveStock;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public void setNumberRights(String numberRights) {
        this.numberRights = numberRights;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setRegisterNumber(String registerNumber) {
        this.registerNumber = registerNumber;
    }

    public void setRightsName(String rightsName) {
        this.rightsName = rightsName;
    }

    public void setRightsSort(Integer rightsSort) {
        this.rightsSort = rightsSort;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setTeamOrderProportion(String teamOrderProportion) {
        this.teamOrderProportion = teamOrderProportion;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setWatchRights(String watchRights) {
        this.watchRights = watchRights;
    }
}
