/*
 * Holds one group order's detail as plain mutable state. It has top-level order and payment
 * fields, one nested sign-up record, one nested offline-activity record carrying two picture
 * lists, and a list of coupon records. Every type here only stores values through setters and
 * returns them through getters, with no validation, parsing, copying or cross-field logic, so each
 * read gives back exactly what was last set. The nested beans are static classes, so each can be
 * created and filled on its own and then attached to the outer entry through the outer setters.
 * Unset String, List and object fields read as null, and unset long fields read as 0.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

/**
 * Extends BaseRequestBody, so whatever that base declares comes along with these fields; nothing
 * in this class overrides or calls into it.
 */
public class GroupOrderDetailEntry extends BaseRequestBody {

    private String shopName;
    /**
     * A primitive long, so an entry whose time was never set reports 0 rather than null. Callers
     * cannot tell an unset time from a stored value of 0.
     */
    private long createTime;
    /**
     * couponCode, code and each coupon's own code are separate fields; nothing here keeps them
     * equal or derives one from another.
     */
    private String couponCode;
    private String payOrderNo;
    private String username;
    /**
     * Kept as text, not a number, and never parsed here. Any arithmetic or formatting must convert
     * it first and deal with null or non-numeric text at that point.
     */
    private String payMoney;
    private String id;
    private String userId;
    private String code;
    private String activityOfflineId;
    /**
     * A single nested sign-up record, distinct from the coupon list; it stays null until
     * setMkLocalSignUpEntity is called.
     */
    private MkLocalSignUpEntityBean mkLocalSignUpEntity;
    private String activityOfflineUserId;
    private String activityOfflineImage;
    /**
     * paymentStatus and paymentType are free Strings with no allowed values defined in this class.
     * Compare them with equals, because == on Strings tests identity, not content.
     */
    private String paymentStatus;
    private String activityOfflineName;
    private String activityOfflineUsername;
    private String paymentType;
    /**
     * The field name and its accessor names differ: the getter and setter are
     * getAppActivityOfflineVo and setAppActivityOfflineVo. A mapper that works by field name sees
     * appActivityOfflineParam, while one that works by bean property sees appActivityOfflineVo.
     * Renaming either side changes the key that one kind of mapper uses.
     */
    private AppActivityOfflineVoBean appActivityOfflineParam;
    /**
     * The setter stores the caller's list reference and the getter hands back that same reference.
     * A list added to elsewhere after setGroupCoupons therefore changes what this entry reports.
     */
    private List<GroupCouponsBean> groupCoupons;

    public String getShopName() {
        return shopName;
    }

    /**
     * Returns the raw stored long; with no setter call it is 0.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returns the stored text unchanged; a value set as "12.50" comes back as "12.50", not as a
     * number.
     */
    public String getPayMoney() {
        return payMoney;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getCode() {
        return code;
    }

    public String getActivityOfflineId() {
        return activityOfflineId;
    }

    /**
     * Returns the nested bean itself, not a copy, so calling setters on the result changes this
     * entry's data. It returns null until a bean is set.
     */
    public MkLocalSignUpEntityBean getMkLocalSignUpEntity() {
        return mkLocalSignUpEntity;
    }

    public String getActivityOfflineUserId() {
        return activityOfflineUserId;
    }

    public String getActivityOfflineImage() {
        return activityOfflineImage;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getActivityOfflineName() {
        return activityOfflineName;
    }

    public String getActivityOfflineUsername() {
        return activityOfflineUsername;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Reads the field appActivityOfflineParam; null if setAppActivityOfflineVo was never called.
     */
    public AppActivityOfflineVoBean getAppActivityOfflineVo() {
        return appActivityOfflineParam;
    }

    /**
     * May be null if never set, or empty, so check both before iterating or indexing. Adding to or
     * removing from the returned list modifies this entry.
     */
    public List<GroupCouponsBean> getGroupCoupons() {
        return groupCoupons;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Stores the value with no range check; negative values and 0 are kept as given.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Accepts any text, including null or an empty string, with no format check.
     */
    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setActivityOfflineId(String activityOfflineId) {
        this.activityOfflineId = activityOfflineId;
    }

    /**
     * Stores the reference passed in, so later setter calls on that same bean show up through this
     * entry. Passing null clears it.
     */
    public void setMkLocalSignUpEntity(MkLocalSignUpEntityBean mkLocalSignUpEntity) {
        this.mkLocalSignUpEntity = mkLocalSignUpEntity;
    }

    public void setActivityOfflineUserId(String activityOfflineUserId) {
        this.activityOfflineUserId = activityOfflineUserId;
    }

    public void setActivityOfflineImage(String activityOfflineImage) {
        this.activityOfflineImage = activityOfflineImage;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setActivityOfflineName(String activityOfflineName) {
        this.activityOfflineName = activityOfflineName;
    }

    public void setActivityOfflineUsername(String activityOfflineUsername) {
        this.activityOfflineUsername = activityOfflineUsername;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Despite its Vo name, this writes the field appActivityOfflineParam; it stores the reference
     * as given.
     */
    public void setAppActivityOfflineVo(AppActivityOfflineVoBean appActivityOfflineParam) {
        this.appActivityOfflineParam = appActivityOfflineParam;
    }

    /**
     * No copy is made, so the caller and the entry share one list. Passing null clears the
     * coupons.
     */
    public void setGroupCoupons(List<GroupCouponsBean> groupCoupons) {
        this.groupCoupons = groupCoupons;
    }

    /**
     * A nested sign-up record with its own id, status and timestamps. Nothing keeps these in step
     * with the outer entry's fields of the same name, so the outer id and this id can differ.
     */
    public static class MkLocalSignUpEntityBean {

        private String id;
        private String platformAssembly;
        /**
         * rate, platformRate and shareCommission are text with no numeric form here.
         * AppActivityOfflineVoBean has its own rate and platformRate, and the two beans' values
         * are not linked by any code in this class.
         */
        private String rate;
        private String promotionType;
        private String shareCommission;
        private String platformRate;
        /**
         * sharedByUserId and sharedByUserName are stored independently; nothing checks that they
         * describe the same user.
         */
        private String sharedByUserId;
        /**
         * createTime and updateTime default to 0 and are not ordered by this class. An updateTime
         * smaller than createTime is stored as set.
         */
        private long createTime;
        private String phoneNum;
        private String createUser;
        private String userAddress;
        private String updateUser;
        private long updateTime;
        private String sharedByUserName;
        private String status;
        private String userName;
        private String activityId;
        private String registrationChannel;
        /**
         * ifRefund and ifDel are Strings, not booleans. A test on them must compare text and
         * handle null, since no default value is assigned.
         */
        private String ifRefund;
        private String ifDel;

        public String getId() {
            return id;
        }

        public String getPlatformAssembly() {
            return platformAssembly;
        }

        public String getRate() {
            return rate;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public String getShareCommission() {
            return shareCommission;
        }

        public String getPlatformRate() {
            return platformRate;
        }

        public String getSharedByUserId() {
            return sharedByUserId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        /**
         * Returns the stored long, 0 if never set.
         */
        public long getUpdateTime() {
            return updateTime;
        }

        public String getSharedByUserName() {
            return sharedByUserName;
        }

        public String getStatus() {
            return status;
        }

        public String getUserName() {
            return userName;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getRegistrationChannel() {
            return registrationChannel;
        }

        /**
         * Returns the raw text; no mapping to a boolean happens here.
         */
        public String getIfRefund() {
            return ifRefund;
        }

        public String getIfDel() {
            return ifDel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPlatformAssembly(String platformAssembly) {
            this.platformAssembly = platformAssembly;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }

        public void setShareCommission(String shareCommission) {
            this.shareCommission = shareCommission;
        }

        public void setPlatformRate(String platformRate) {
            this.platformRate = platformRate;
        }

        public void setSharedByUserId(String sharedByUserId) {
            this.sharedByUserId = sharedByUserId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setSharedByUserName(String sharedByUserName) {
            this.sharedByUserName = sharedByUserName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setRegistrationChannel(String registrationChannel) {
            this.registrationChannel = registrationChannel;
        }

        public void setIfRefund(String ifRefund) {
            this.ifRefund = ifRefund;
        }

        public void setIfDel(String ifDel) {
            this.ifDel = ifDel;
        }
    }

    /**
     * A nested activity record and the only nested type that holds further nested lists, ListBean
     * and DetailImageUrlListBean. It stays null in the outer entry until attached.
     */
    public static class AppActivityOfflineVoBean {

        private String area;
        private String isDel;
        private String categoryId;
        private String categoryName;
        /**
         * chargeAmount is text, like the coupon bean's chargeAmount. The two are separate fields
         * and are not compared or synchronised.
         */
        private String chargeAmount;
        private String detailImageUrl;
        private String chargeType;
        private String updateUser;
        private String shareStatus;
        private String shopName;
        private String productId;
        /**
         * quotas, number, signInNumber, signUpNumber and attendPercent are all text. attendPercent
         * is not computed from the two counts in this class; it holds only what was set.
         */
        private String quotas;
        private String number;
        private String promotionType;
        private String phoneNum;
        private String attendPercent;
        private String signInNumber;
        private String detailContent;
        private String restrictedCity;
        private String isUsed;
        /**
         * All five times in this bean are long and default to 0. Neither the sign-up window nor
         * the hold window is validated, so a start later than its end is stored as given.
         */
        private long createTime;
        private String province;
        private long signUpStartTime;
        private long updateTime;
        private String shopHeadFigure;
        private String name;
        private String detailedAddress;
        private String id;
        private String status;
        private String coverUrl;
        private String shopUserName;
        private String rate;
        private String restrictedProvince;
        private String signUpNumber;
        private String createUser;
        private String publishRange;
        private String city;
        private String platformRate;
        /**
         * longitude and latitude are text and must be parsed before any numeric use. For example,
         * Double.parseDouble("120.5") gives 120.5, while non-numeric text throws
         * NumberFormatException.
         */
        private String longitude;
        private long holdStartTime;
        private long holdEndTime;
        private String latitude;
        private long signUpEndTime;
        /**
         * list and detailImageUrlList are two separate picture lists. Their element types have
         * identical fields but are distinct classes.
         */
        private List<ListBean> list;
        private List<DetailImageUrlListBean> detailImageUrlList;

        public String getArea() {
            return area;
        }

        public String getIsDel() {
            return isDel;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getChargeAmount() {
            return chargeAmount;
        }

        /**
         * A single detailImageUrl string sits alongside detailImageUrlList; this class does not
         * keep the two consistent.
         */
        public String getDetailImageUrl() {
            return detailImageUrl;
        }

        public String getChargeType() {
            return chargeType;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getShareStatus() {
            return shareStatus;
        }

        public String getShopName() {
            return shopName;
        }

        public String getProductId() {
            return productId;
        }

        public String getQuotas() {
            return quotas;
        }

        public String getNumber() {
            return number;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getAttendPercent() {
            return attendPercent;
        }

        public String getSignInNumber() {
            return signInNumber;
        }

        public String getDetailContent() {
            return detailContent;
        }

        public String getRestrictedCity() {
            return restrictedCity;
        }

        public String getIsUsed() {
            return isUsed;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getProvince() {
            return province;
        }

        /**
         * Returns the raw long; 0 if never set, not a sentinel chosen by this class.
         */
        public long getSignUpStartTime() {
            return signUpStartTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getShopHeadFigure() {
            return shopHeadFigure;
        }

        public String getName() {
            return name;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getShopUserName() {
            return shopUserName;
        }

        public String getRate() {
            return rate;
        }

        public String getRestrictedProvince() {
            return restrictedProvince;
        }

        public String getSignUpNumber() {
            return signUpNumber;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getPublishRange() {
            return publishRange;
        }

        public String getCity() {
            return city;
        }

        public String getPlatformRate() {
            return platformRate;
        }

        public String getLongitude() {
            return longitude;
        }

        public long getHoldStartTime() {
            return holdStartTime;
        }

        public long getHoldEndTime() {
            return holdEndTime;
        }

        public String getLatitude() {
            return latitude;
        }

        public long getSignUpEndTime() {
            return signUpEndTime;
        }

        /**
         * Returns the stored list reference; it may be null if setList was never called.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Same sharing rule as getList: the reference is returned, not a copy, and it may be null.
         */
        public List<DetailImageUrlListBean> getDetailImageUrlList() {
            return detailImageUrlList;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setChargeAmount(String chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public void setDetailImageUrl(String detailImageUrl) {
            this.detailImageUrl = detailImageUrl;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setShareStatus(String shareStatus) {
            this.shareStatus = shareStatus;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setQuotas(String quotas) {
            this.quotas = quotas;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public void setAttendPercent(String attendPercent) {
            this.attendPercent = attendPercent;
        }

        public void setSignInNumber(String signInNumber) {
            this.signInNumber = signInNumber;
        }

        public void setDetailContent(String detailContent) {
            this.detailContent = detailContent;
        }

        public void setRestrictedCity(String restrictedCity) {
            this.restrictedCity = restrictedCity;
        }

        public void setIsUsed(String isUsed) {
            this.isUsed = isUsed;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSignUpStartTime(long signUpStartTime) {
            this.signUpStartTime = signUpStartTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setShopHeadFigure(String shopHeadFigure) {
            this.shopHeadFigure = shopHeadFigure;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setShopUserName(String shopUserName) {
            this.shopUserName = shopUserName;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setRestrictedProvince(String restrictedProvince) {
            this.restrictedProvince = restrictedProvince;
        }

        public void setSignUpNumber(String signUpNumber) {
            this.signUpNumber = signUpNumber;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setPublishRange(String publishRange) {
            this.publishRange = publishRange;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setPlatformRate(String platformRate) {
            this.platformRate = platformRate;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setHoldStartTime(long holdStartTime) {
            this.holdStartTime = holdStartTime;
        }

        public void setHoldEndTime(long holdEndTime) {
            this.holdEndTime = holdEndTime;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setSignUpEndTime(long signUpEndTime) {
            this.signUpEndTime = signUpEndTime;
        }

        /**
         * Stores the caller's list without copying it.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setDetailImageUrlList(List<DetailImageUrlListBean> detailImageUrlList) {
            this.detailImageUrlList = detailImageUrlList;
        }

        /**
         * Has the same eight fields as DetailImageUrlListBean but is a separate type. A
         * List<ListBean> cannot be assigned to List<DetailImageUrlListBean>; converting between
         * them needs a field-by-field copy.
         */
        public static class ListBean {

            private String id;
            /**
             * Nothing here checks that activityId matches the enclosing activity bean's id.
             */
            private String activityId;
            private String picUrl;
            /**
             * sort is text, so ordering by it compares characters. "10" sorts before "9"; parse it
             * to a number, for example Integer.parseInt("10") gives 10, to get numeric order.
             */
            private String sort;
            private long createTime;
            private String createUser;
            private long updateTime;
            private String updateUser;

            public String getId() {
                return id;
            }

            public String getActivityId() {
                return activityId;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getSort() {
                return sort;
            }

            /**
             * Returns the raw long, 0 when unset.
             */
            public long getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }
        }

        /**
         * Mirrors ListBean field for field. It is a distinct class, so code handling one picture
         * list must be written or adapted for the other.
         */
        public static class DetailImageUrlListBean {

            private String id;
            private String activityId;
            private String picUrl;
            /**
             * The same text-ordering rule as ListBean.sort applies: "10" precedes "2" when
             * compared as Strings.
             */
            private String sort;
            private long createTime;
            private String createUser;
            private long updateTime;
            private String updateUser;

            public String getId() {
                return id;
            }

            public String getActivityId() {
                return activityId;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getSort() {
                return sort;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            /**
             * Stores the value with no check against updateTime.
             */
            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }
        }
    }

    /**
     * A coupon record. Unlike the other beans, it keeps every time field as a String rather than a
     * long.
     */
    public static class GroupCouponsBean {

        private String id;
        private String address;
        private String coverUrl;
        private String detailContent;
        private String merchantName;
        private String chargeAmount;
        /**
         * orderCode is not tied to the outer payOrderNo or id by any code here.
         */
        private String orderCode;
        private String createUser;
        /**
         * updateTime, createTime, holdStartTime and holdEndTime are text. Copying one into the
         * long fields of AppActivityOfflineVoBean needs conversion: Long.parseLong("1000") gives
         * 1000, and it throws NumberFormatException on null or non-numeric text.
         */
        private String updateTime;
        private String shopName;
        /**
         * Holds its own activityOfflineId. No code links it to the outer activityOfflineId or to
         * the activity bean's id.
         */
        private String activityOfflineId;
        private String name;
        private String createTime;
        private String updateUser;
        private String picUrl;
        private String code;
        /**
         * wealName is stored and returned as given.
         */
        private String wealName;
        private String userId;
        private String status;
        private String holdStartTime;
        private String holdEndTime;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getDetailContent() {
            return detailContent;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getChargeAmount() {
            return chargeAmount;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getShopName() {
            return shopName;
        }

        public String getActivityOfflineId() {
            return activityOfflineId;
        }

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getCode() {
            return code;
        }

        public String getWealName() {
            return wealName;
        }

        public String getUserId() {
            return userId;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns text with no time parsing, so comparing two hold times as Strings orders them by
         * characters, not by time value.
         */
        public String getHoldStartTime() {
            return holdStartTime;
        }

        public String getHoldEndTime() {
            return holdEndTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDetailContent(String detailContent) {
            this.detailContent = detailContent;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        /**
         * Accepts any text; the amount is not parsed or validated.
         */
        public void setChargeAmount(String chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setActivityOfflineId(String activityOfflineId) {
            this.activityOfflineId = activityOfflineId;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Takes a String, unlike the long createTime setters elsewhere in this file. Passing
         * String.valueOf(1000L) stores "1000".
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setWealName(String wealName) {
            this.wealName = wealName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * No format check; text that is not a time is stored unchanged.
         */
        public void setHoldStartTime(String holdStartTime) {
            this.holdStartTime = holdStartTime;
        }

        /**
         * Stores text with no check against holdStartTime.
         */
        public void setHoldEndTime(String holdEndTime) {
            this.holdEndTime = holdEndTime;
        }
    }
}
