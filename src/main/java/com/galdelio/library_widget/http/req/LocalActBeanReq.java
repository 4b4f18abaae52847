/*
 * Collects mostly String values plus three lists into one request body extending BaseRequestBody,
 * with the nested DataList type for the entries of one of those lists. Many fields carry Gson
 * @SerializedName annotations whose names equal the field names, which fixes those JSON keys even
 * if the Gson instance applies a field naming policy, while unannotated fields take whatever name
 * that policy gives. Getters and setters pass values and list references through unchanged, so a
 * list handed to a setter is the same object its getter later returns. No field is validated or
 * defaulted, and unset fields stay null.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocalActBeanReq extends BaseRequestBody {
    /**
     * Declared with the concrete element type, so Gson can build each element as a DataList when
     * reading JSON; a null list stays null rather than becoming empty.
     */
    private List<DataList> activityOfflineWealList;
    @SerializedName("area")
    private String area;
    /**
     * Held as text; nothing here parses or bounds it, so a value outside 0 to 100 or a non-numeric
     * string passes through as set.
     */
    @SerializedName("attendPercent")
    private String attendPercent;
    private String categoryId;
    private String chargeAmount;
    private String chargeType;
    @SerializedName("city")
    private String city;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("detailContent")
    private String detailContent;
    /**
     * Separate from detailImageUrlList: setting either leaves the other untouched, so the code
     * filling the request decides which one carries the images.
     */
    private String detailImageUrl;
    private List<String> detailImageUrlList;
    @SerializedName("detailedAddress")
    private String detailedAddress;
    /**
     * Both hold times are plain strings and no order between start and end is checked, so an end
     * earlier than the start is kept as set; the sign-up times below behave the same way.
     */
    @SerializedName("holdEndTime")
    private String holdEndTime;
    @SerializedName("holdStartTime")
    private String holdStartTime;
    /**
     * With the wildcard element type, Gson writes each element by its runtime type, and when
     * reading JSON into this field it produces its generic objects (strings, doubles, maps) rather
     * than a specific class.
     */
    @SerializedName("imageUrlList")
    private List<?> imageUrlList;
    /**
     * Kept as a String rather than a boolean, so the flag is whatever text the caller chose and
     * has no default.
     */
    @SerializedName("isDel")
    private String isDel;
    @SerializedName("isUsed")
    private String isUsed;
    /**
     * Coordinates stay as text, so precision is exactly what the caller formats; "31.2304" is sent
     * as "31.2304" with no rounding.
     */
    private String latitude;
    private String longitude;
    @SerializedName("name")
    private String name;
    @SerializedName("phoneNum")
    private String phoneNum;
    private String productId;
    private String promotionType;
    @SerializedName("province")
    private String province;
    @SerializedName("publishRange")
    private String publishRange;
    /**
     * Held as text like the sign-in and sign-up numbers, and nothing relates these values to one
     * another or checks that they are numeric.
     */
    @SerializedName("quotas")
    private String quotas;
    private String rate;
    private String restrictedCity;
    private String restrictedProvince;
    private String shareStatus;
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

    /**
     * Serializable on its own, and as a static nested class it holds no reference to an enclosing
     * LocalActBeanReq, so serializing an entry does not pull in the outer request; all of its
     * fields are Strings.
     */
    public static class DataList implements Serializable {
        private String activityOfflineId;
        /**
         * Creation and update times are strings in whatever format the caller uses; none is parsed
         * or compared.
         */
        private String createTime;
        private String createUser;
        private String id;
        private String image;
        private String name;
        /**
         * Kept as text, so "9.90" stays exactly that string with no decimal or currency handling.
         */
        private String price;
        private String type;
        private String updateTime;
        private String updateUser;

        public String getActivityOfflineId() {
            return this.activityOfflineId;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getCreateUser() {
            return this.createUser;
        }

        public String getId() {
            return this.id;
        }

        public String getImage() {
            return this.image;
        }

        public String getName() {
            return this.name;
        }

        public String getPrice() {
            return this.price;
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

        public void setActivityOfflineId(String activityOfflineId) {
            this.activityOfflineId = activityOfflineId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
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
    }

    /**
     * Returns the stored list itself, so changes made through the returned list also change this
     * request's list.
     */
    public List<DataList> getActivityOfflineWealList() {
        return this.activityOfflineWealList;
    }

    public String getArea() {
        return this.area;
    }

    public String getAttendPercent() {
        return this.attendPercent;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getChargeAmount() {
        return this.chargeAmount;
    }

    public String getChargeType() {
        return this.chargeType;
    }

    public String getCity() {
        return this.city;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getDetailContent() {
        return this.detailContent;
    }

    public String getDetailImageUrl() {
        return this.detailImageUrl;
    }

    /**
     * Same live reference that was passed to setDetailImageUrlList, or null if that setter was
     * never called.
     */
    public List<String> getDetailImageUrlList() {
        return this.detailImageUrlList;
    }

    public String getDetailedAddress() {
        return this.detailedAddress;
    }

    public String getHoldEndTime() {
        return this.holdEndTime;
    }

    public String getHoldStartTime() {
        return this.holdStartTime;
    }

    /**
     * Because the type is List<?>, callers can read elements only as Object and cannot add
     * anything but null through this reference.
     */
    public List<?> getImageUrlList() {
        return this.imageUrlList;
    }

    public String getIsDel() {
        return this.isDel;
    }

    public String getIsUsed() {
        return this.isUsed;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getName() {
        return this.name;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getPromotionType() {
        return this.promotionType;
    }

    public String getProvince() {
        return this.province;
    }

    public String getPublishRange() {
        return this.publishRange;
    }

    public String getQuotas() {
        return this.quotas;
    }

    public String getRate() {
        return this.rate;
    }

    public String getRestrictedCity() {
        return this.restrictedCity;
    }

    public String getRestrictedProvince() {
        return this.restrictedProvince;
    }

    public String getShareStatus() {
        return this.shareStatus;
    }

    public String getSignInNumber() {
        return this.signInNumber;
    }

    public String getSignUpEndTime() {
        return this.signUpEndTime;
    }

    public String getSignUpNumber() {
        return this.signUpNumber;
    }

    public String getSignUpStartTime() {
        return this.signUpStartTime;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Stores the caller's list without copying; a null argument sets the field to null, not to an
     * empty list.
     */
    public void setActivityOfflineWealList(List<DataList> activityOfflineWealList) {
        this.activityOfflineWealList = activityOfflineWealList;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAttendPercent(String attendPercent) {
        this.attendPercent = attendPercent;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public void setDetailImageUrlList(List<String> detailImageUrlList) {
        this.detailImageUrlList = detailImageUrlList;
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
     * Accepts a list of any element type and checks none of it, so mixed element kinds are kept
     * and each is written by its own runtime type.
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

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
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

    public void setShareStatus(String shareStatus) {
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
     * As with every setter here, calling it again simply overwrites the earlier value.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
