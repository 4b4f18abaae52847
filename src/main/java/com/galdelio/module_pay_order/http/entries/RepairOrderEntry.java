/*
 * Holds one service order record as plain mutable state: scalar order fields on the outer object,
 * plus four static nested beans for a store, a store image, the order's images and its service
 * items. Each member is a field with a getter that returns it and a setter that overwrites it.
 * Nothing validates, converts or derives a value, so what a caller assigns is exactly what later
 * readers get. Lists and nested beans are held by reference, so every holder of the same list or
 * bean sees the same changes. Fields never set keep Java defaults: null for references and 0 for
 * numbers.
 */
package com.galdelio.module_pay_order.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * Only the four nested classes declare Serializable; this outer class does not, so an entry as a
 * whole cannot go through Java object serialization, while its nested beans can.
 */
public class RepairOrderEntry {

    /**
     * city and province are free text; CityStoreBean carries its own city and province, and
     * nothing keeps the two pairs in step.
     */
    private String city;
    /**
     * cityStore and cityStoreImage are independent objects; CityStoreImageBean.storeId is an int
     * while CityStoreBean.id is a long, so comparing them widens the int first.
     */
    private CityStoreBean cityStore;
    private CityStoreImageBean cityStoreImage;
    /**
     * code is a String here while CityStoreBean.code is an int, so the two cannot be compared
     * without a conversion.
     */
    private String code;
    /**
     * createTime and updateTime are long values with no unit fixed by this class; a value of 0
     * cannot be told apart from one that was never set.
     */
    private long createTime;
    private int createUser;
    /**
     * discount is an int, so a fractional value cannot be held; an unset discount reads as 0.
     */
    private int discount;
    /**
     * dispatchTime is typed Object, as are payBeginDate, paymentType, remarks, serviceItemImage,
     * takerId, takerName and updateUser. Any value, including null, can be stored, and a reader
     * must check the runtime type with instanceof before casting or a ClassCastException follows.
     */
    private Object dispatchTime;
    /**
     * id is a long while memberId, shopId, serviceCategoryId and serviceItemId are ints, so only
     * id can hold values above 2147483647.
     */
    private long id;
    /**
     * images and serviceItems stay null until a setter is called, so code that iterates them needs
     * a null check first.
     */
    private List<ImagesBean> images;
    /**
     * latitude and longitude are Strings here, unlike the Object-typed pair on CityStoreBean.
     * Turning them into numbers is left to the caller: Double.parseDouble("31.2") gives 31.2, but
     * non-numeric text throws NumberFormatException and null throws NullPointerException.
     */
    private String latitude;
    private String longitude;
    private String memberCall;
    private int memberId;
    private String memberName;
    /**
     * moneyTotal is a String, not a number, so arithmetic first needs parsing, e.g. new
     * BigDecimal("12.50"), which throws on null or non-numeric text.
     */
    private String moneyTotal;
    private Object payBeginDate;
    /**
     * paymentStatus and status are Strings with no set of allowed values enforced here; compare
     * them with equals, because == tests reference identity.
     */
    private String paymentStatus;
    private Object paymentType;
    private String province;
    private Object remarks;
    private String serviceAddress;
    private String serviceCategory;
    private int serviceCategoryId;
    private String serviceContent;
    private int serviceItemId;
    private Object serviceItemImage;
    private String serviceItemName;
    private List<ServiceItemsBean> serviceItems;
    private String serviceType;
    private int shopId;
    /**
     * shopName and shopsName are two separate fields with separate accessors, so setting one
     * leaves the other unchanged.
     */
    private String shopName;
    private String shopsName;
    /**
     * shopsTotal is not computed from any list in this class and stays 0 unless set explicitly.
     */
    private int shopsTotal;
    private String status;
    private Object takerId;
    private Object takerName;
    private long updateTime;
    private Object updateUser;

    public String getCity() {
        return city;
    }

    public CityStoreBean getCityStore() {
        return cityStore;
    }

    public CityStoreImageBean getCityStoreImage() {
        return cityStoreImage;
    }

    public String getCode() {
        return code;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public int getDiscount() {
        return discount;
    }

    public Object getDispatchTime() {
        return dispatchTime;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this entry.
     */
    public List<ImagesBean> getImages() {
        return images;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMemberCall() {
        return memberCall;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public Object getPayBeginDate() {
        return payBeginDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public Object getPaymentType() {
        return paymentType;
    }

    public String getProvince() {
        return province;
    }

    public Object getRemarks() {
        return remarks;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getServiceCategory() {
        return serviceCategory;
    }

    public int getServiceCategoryId() {
        return serviceCategoryId;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public int getServiceItemId() {
        return serviceItemId;
    }

    public Object getServiceItemImage() {
        return serviceItemImage;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    /**
     * Returns the same list reference that setServiceItems stored, or null if it was never set.
     */
    public List<ServiceItemsBean> getServiceItems() {
        return serviceItems;
    }

    public String getServiceType() {
        return serviceType;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopsName() {
        return shopsName;
    }

    public int getShopsTotal() {
        return shopsTotal;
    }

    public String getStatus() {
        return status;
    }

    public Object getTakerId() {
        return takerId;
    }

    public Object getTakerName() {
        return takerName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateUser() {
        return updateUser;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Keeps the passed bean by reference; editing that bean afterwards changes what getCityStore
     * returns.
     */
    public void setCityStore(CityStoreBean cityStore) {
        this.cityStore = cityStore;
    }

    public void setCityStoreImage(CityStoreImageBean cityStoreImage) {
        this.cityStoreImage = cityStoreImage;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    /**
     * Accepts any object or null, and no type is checked here.
     */
    public void setDispatchTime(Object dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show up through getImages.
     */
    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMemberCall(String memberCall) {
        this.memberCall = memberCall;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * No format check is made: an empty or non-numeric string is stored as given.
     */
    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setPayBeginDate(Object payBeginDate) {
        this.payBeginDate = payBeginDate;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(Object paymentType) {
        this.paymentType = paymentType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setServiceCategory(String serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    public void setServiceCategoryId(int serviceCategoryId) {
        this.serviceCategoryId = serviceCategoryId;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setServiceItemId(int serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    public void setServiceItemImage(Object serviceItemImage) {
        this.serviceItemImage = serviceItemImage;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    /**
     * Same reference semantics as setImages: the list is kept, not copied.
     */
    public void setServiceItems(List<ServiceItemsBean> serviceItems) {
        this.serviceItems = serviceItems;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopsName(String shopsName) {
        this.shopsName = shopsName;
    }

    public void setShopsTotal(int shopsTotal) {
        this.shopsTotal = shopsTotal;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTakerId(Object takerId) {
        this.takerId = takerId;
    }

    public void setTakerName(Object takerName) {
        this.takerName = takerName;
    }

    /**
     * Overwrites the value without comparing it to createTime, so an update time earlier than the
     * creation time can be stored.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(Object updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Store record embedded in an order. Because the class is static, it holds no reference to an
     * enclosing RepairOrderEntry and can be built and used on its own.
     */
    public static class CityStoreBean implements Serializable {

        private String address;
        /**
         * averageOrders and heapOrders are ints that this class only stores; nothing here computes
         * them from other fields.
         */
        private int averageOrders;
        private int backdropId;
        private Object businessEnd;
        private Object businessStart;
        private String city;
        private int code;
        private long createTime;
        private Object createUser;
        private Object descript;
        private Object distance;
        private int heapOrders;
        private long id;
        private Object image;
        private Object income;
        /**
         * isAuthentication is an int rather than a boolean, so any meaning of zero versus nonzero
         * is decided by the reader.
         */
        private int isAuthentication;
        /**
         * latitude and longitude here are Object, not String as on the outer entry, so reading
         * them needs a runtime type check before use.
         */
        private Object latitude;
        private Object longitude;
        private String name;
        private Object nickname;
        private String province;
        private Object reason;
        /**
         * score is Object while scoreTimes and scoreTotal are ints; nothing here derives score
         * from the other two or keeps them consistent.
         */
        private Object score;
        private int scoreTimes;
        private int scoreTotal;
        private Object serviceOne;
        private Object serviceOneId;
        /**
         * status is an int here, a String on the outer entry and an Object on ServiceItemsBean, so
         * shared status handling needs a separate branch for each type.
         */
        private int status;
        private Object tell;
        private long updateTime;
        private Object updateUser;

        public String getAddress() {
            return address;
        }

        public int getAverageOrders() {
            return averageOrders;
        }

        public int getBackdropId() {
            return backdropId;
        }

        public Object getBusinessEnd() {
            return businessEnd;
        }

        public Object getBusinessStart() {
            return businessStart;
        }

        public String getCity() {
            return city;
        }

        public int getCode() {
            return code;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public Object getDescript() {
            return descript;
        }

        public Object getDistance() {
            return distance;
        }

        public int getHeapOrders() {
            return heapOrders;
        }

        public long getId() {
            return id;
        }

        public Object getImage() {
            return image;
        }

        public Object getIncome() {
            return income;
        }

        public int getIsAuthentication() {
            return isAuthentication;
        }

        public Object getLatitude() {
            return latitude;
        }

        public Object getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public Object getNickname() {
            return nickname;
        }

        public String getProvince() {
            return province;
        }

        public Object getReason() {
            return reason;
        }

        public Object getScore() {
            return score;
        }

        public int getScoreTimes() {
            return scoreTimes;
        }

        public int getScoreTotal() {
            return scoreTotal;
        }

        public Object getServiceOne() {
            return serviceOne;
        }

        public Object getServiceOneId() {
            return serviceOneId;
        }

        /**
         * Returns the raw int; an unset status reads as 0.
         */
        public int getStatus() {
            return status;
        }

        public Object getTell() {
            return tell;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAverageOrders(int averageOrders) {
            this.averageOrders = averageOrders;
        }

        public void setBackdropId(int backdropId) {
            this.backdropId = backdropId;
        }

        public void setBusinessEnd(Object businessEnd) {
            this.businessEnd = businessEnd;
        }

        public void setBusinessStart(Object businessStart) {
            this.businessStart = businessStart;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public void setDescript(Object descript) {
            this.descript = descript;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public void setHeapOrders(int heapOrders) {
            this.heapOrders = heapOrders;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public void setIncome(Object income) {
            this.income = income;
        }

        public void setIsAuthentication(int isAuthentication) {
            this.isAuthentication = isAuthentication;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickname(Object nickname) {
            this.nickname = nickname;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public void setScoreTimes(int scoreTimes) {
            this.scoreTimes = scoreTimes;
        }

        public void setScoreTotal(int scoreTotal) {
            this.scoreTotal = scoreTotal;
        }

        public void setServiceOne(Object serviceOne) {
            this.serviceOne = serviceOne;
        }

        public void setServiceOneId(Object serviceOneId) {
            this.serviceOneId = serviceOneId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTell(Object tell) {
            this.tell = tell;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }
    }

    /**
     * Image record that points at a store through storeId; nothing here checks that storeId
     * matches the id of any CityStoreBean.
     */
    public static class CityStoreImageBean implements Serializable {

        private long createTime;
        private Object createUser;
        private long id;
        /**
         * image is a String that stays null until set; it is not parsed or checked in any way.
         */
        private String image;
        private int status;
        private int storeId;
        /**
         * type is a plain int with no constants defined for it in this class.
         */
        private int type;
        private long updateTime;
        private Object updateUser;

        public long getCreateTime() {
            return createTime;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public long getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getStatus() {
            return status;
        }

        public int getStoreId() {
            return storeId;
        }

        public int getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }
    }

    /**
     * Entry in the outer images list; each one holds its own orderCode, and nothing here checks it
     * against the outer code field.
     */
    public static class ImagesBean implements Serializable {

        private long createTime;
        /**
         * createUser is an int here but an Object in the other nested beans, so code reading it
         * across these types needs a different access for each.
         */
        private int createUser;
        private long id;
        private String orderCode;
        /**
         * serviceImage is stored as a String exactly as assigned; it is not checked as a path or
         * URL.
         */
        private String serviceImage;
        private int type;
        private long updateTime;
        private Object updateUser;

        public long getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public long getId() {
            return id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getServiceImage() {
            return serviceImage;
        }

        public int getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setServiceImage(String serviceImage) {
            this.serviceImage = serviceImage;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }
    }

    /**
     * Entry in the outer serviceItems list. parentId is a bare int, and nothing here resolves it
     * to another item or prevents an item from naming itself.
     */
    public static class ServiceItemsBean implements Serializable {

        private long createTime;
        /**
         * createTimeFrom and createTimeTo are Object while createTime is a long, and no order
         * between them is enforced.
         */
        private Object createTimeFrom;
        private Object createTimeTo;
        private Object createUser;
        private long id;
        private String name;
        private int parentId;
        /**
         * picUrl is kept as a plain String; it is not parsed or checked as a URL.
         */
        private String picUrl;
        /**
         * status is Object here, so any value can be stored and readers need a runtime type check.
         */
        private Object status;
        private int type;
        private long updateTime;
        private Object updateUser;

        public long getCreateTime() {
            return createTime;
        }

        public Object getCreateTimeFrom() {
            return createTimeFrom;
        }

        public Object getCreateTimeTo() {
            return createTimeTo;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getParentId() {
            return parentId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public Object getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFrom(Object createTimeFrom) {
            this.createTimeFrom = createTimeFrom;
        }

        public void setCreateTimeTo(Object createTimeTo) {
            this.createTimeTo = createTimeTo;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        /**
         * Accepts any object or null without a type check.
         */
        public void setStatus(Object status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }
    }
}
