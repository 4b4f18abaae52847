/*
 * Holds the fields of a local group activity as a Gson-serializable request body built on
 * BaseRequestBody. Callers fill it through the setters and read it back through the getters. No
 * method validates, parses or converts a value, so every string is sent exactly as it was set.
 * Times, coordinates, counts and percentages are all held as strings, which leaves their format to
 * whoever sets them.
 */
package com.galdelio.library_widget.dialogfragment;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

/**
 * Gson's reflective serialization also writes any fields declared in BaseRequestBody alongside the
 * ones declared here.
 */
public class LocalGroupActivityRequest extends BaseRequestBody {
    @SerializedName("area")
    private String area;
    @SerializedName("attendPercent")
    private String attendPercent;
    private String chargeAmount;
    private String chargeType;
    @SerializedName("city")
    private String city;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("detailContent")
    private String detailContent;
    private String detailImageUrl;
    @SerializedName("detailedAddress")
    private String detailedAddress;
    @SerializedName("holdEndTime")
    private String holdEndTime;
    @SerializedName("holdStartTime")
    private String holdStartTime;
    /**
     * The wildcard element type leaves the contents unconstrained, and Gson writes whatever
     * objects the list holds by their runtime types.
     */
    @SerializedName("imageUrlList")
    private List<?> imageUrlList;
    @SerializedName("isDel")
    private String isDel;
    @SerializedName("isUsed")
    private String isUsed;
    /**
     * Latitude and longitude are plain strings, so no numeric parsing or range check happens in
     * this class.
     */
    private String latitude;
    private String longitude;
    @SerializedName("name")
    private String name;
    @SerializedName("phoneNum")
    private String phoneNum;
    private String productId;
    @SerializedName("province")
    private String province;
    @SerializedName("publishRange")
    private String publishRange;
    @SerializedName("quotas")
    private String quotas;
    private String rate;
    private String restrictedCity;
    private String restrictedProvince;
    /**
     * This is the only primitive field. It defaults to 0 when never set and is written as 0,
     * whereas unset strings stay null and are left out by a default Gson instance.
     */
    private int shareStatus;
    @SerializedName("signInNumber")
    private String signInNumber;
    @SerializedName("signUpEndTime")
    private String signUpEndTime;
    @SerializedName("signUpNumber")
    private String signUpNumber;
    @SerializedName("signUpStartTime")
    private String signUpStartTime;
    @SerializedName("status")
    private String status;

    public String getArea() {
        return area;
    }

    public String getAttendPercent() {
        return attendPercent;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getCity() {
        return city;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getHoldEndTime() {
        return holdEndTime;
    }

    public String getHoldStartTime() {
        return holdStartTime;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this request.
     */
    public List<?> getImageUrlList() {
        return imageUrlList;
    }

    public String getIsDel() {
        return isDel;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getProductId() {
        return productId;
    }

    public String getProvince() {
        return province;
    }

    public String getPublishRange() {
        return publishRange;
    }

    public String getQuotas() {
        return quotas;
    }

    public String getRate() {
        return rate;
    }

    public String getRestrictedCity() {
        return restrictedCity;
    }

    public String getRestrictedProvince() {
        return restrictedProvince;
    }

    /**
     * Returns 0 when setShareStatus was never called, so an unset status cannot be told apart from
     * an explicit 0.
     */
    public int getShareStatus() {
        return shareStatus;
    }

    public String getSignInNumber() {
        return signInNumber;
    }

    public String getSignUpEndTime() {
        return signUpEndTime;
    }

    public String getSignUpNumber() {
        return signUpNumber;
    }

    public String getSignUpStartTime() {
        return signUpStartTime;
    }

    public String getStatus() {
        return status;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAttendPercent(String attendPercent) {
        this.attendPercent = attendPercent;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    public void setDetailImageUrl(String detailImageUrl) {
        this.detailImageUrl = detailImageUrl;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setHoldEndTime(String holdEndTime) {
        this.holdEndTime = holdEndTime;
    }

    public void setHoldStartTime(String holdStartTime) {
        this.holdStartTime = holdStartTime;
    }

    /**
     * Stores the caller's list reference without copying it. Null is accepted, and a default Gson
     * instance then leaves the key out.
     */
    public void setImageUrlList(List<?> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPublishRange(String publishRange) {
        this.publishRange = publishRange;
    }

    public void setQuotas(String quotas) {
        this.quotas = quotas;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRestrictedCity(String restrictedCity) {
        this.restrictedCity = restrictedCity;
    }

    public void setRestrictedProvince(String restrictedProvince) {
        this.restrictedProvince = restrictedProvince;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setSignInNumber(String signInNumber) {
        this.signInNumber = signInNumber;
    }

    public void setSignUpEndTime(String signUpEndTime) {
        this.signUpEndTime = signUpEndTime;
    }

    public void setSignUpNumber(String signUpNumber) {
        this.signUpNumber = signUpNumber;
    }

    public void setSignUpStartTime(String signUpStartTime) {
        this.signUpStartTime = signUpStartTime;
    }

    /**
     * Like every setter here, this accepts any value, including null or empty, without a check.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
