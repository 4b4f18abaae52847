/*
 * Describes one membership rights tier: name, description, cover image, prices, age limit, share
 * type, several count fields, a sort value and creator and updater fields. Every field carries a
 * Gson @SerializedName equal to its own name, which pins the JSON key to that text even if the
 * Java name changes. It extends BaseRequestBody, so it can be passed wherever that type is
 * expected. The class itself only stores and returns values.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class VipEntry extends BaseRequestBody {
    /**
     * Every field except rightsSort is a String, so numeric checks on these values, such as the
     * age limit, require parsing first.
     */
    @SerializedName("ageLimit")
    private String ageLimit;
    @SerializedName("ageLimitType")
    private String ageLimitType;
    @SerializedName("beanNumber")
    private String beanNumber;
    @SerializedName("cashBack")
    private String cashBack;
    @SerializedName("coverUrl")
    private String coverUrl;
    /**
     * Create and update times are Strings, not longs as in TradeChooseEntry, so ordering by them
     * needs parsing in the format they arrive in.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    /**
     * Prices are text; computing a difference means parsing both, e.g. original "99" and current
     * "69" give 30, and a decimal such as "69.9" needs Double.parseDouble, since Integer.parseInt
     * would throw.
     */
    @SerializedName("currentPrice")
    private String currentPrice;
    @SerializedName("description")
    private String description;
    @SerializedName("energyNumber")
    private String energyNumber;
    @SerializedName("etonVouchers")
    private String etonVouchers;
    @SerializedName("getWay")
    private String getWay;
    @SerializedName("id")
    private String id;
    @SerializedName("incentiveStock")
    private String incentiveStock;
    /**
     * isDel is a String, not a boolean, so testing it means comparing text with equals rather than
     * using it directly in a condition.
     */
    @SerializedName("isDel")
    private String isDel;
    @SerializedName("numberRights")
    private String numberRights;
    @SerializedName("originalPrice")
    private String originalPrice;
    @SerializedName("registerNumber")
    private String registerNumber;
    @SerializedName("rightsName")
    private String rightsName;
    /**
     * The only Integer field, so it may be null; sorting tiers with
     * Comparator.comparing(VipEntry::getRightsSort) throws NullPointerException when any tier
     * lacks it, unless nullsFirst or nullsLast wraps the key comparator.
     */
    @SerializedName("rightsSort")
    private Integer rightsSort;
    @SerializedName("shareType")
    private String shareType;
    /**
     * Proportion held as text; any multiplication needs parsing first, e.g. "0.1" parsed and
     * multiplied by 200 gives 20.
     */
    @SerializedName("teamOrderProportion")
    private String teamOrderProportion;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("updateUser")
    private String updateUser;
    @SerializedName("watchRights")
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

    /**
     * Accepts null, which leaves the tier without a sort value.
     */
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
