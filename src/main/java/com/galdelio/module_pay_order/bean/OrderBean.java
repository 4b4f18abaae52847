/*
 * Holds an order record as string-typed properties plus nested store, store-image and service-item
 * objects, with a getter and setter for every field except type. The record and its three nested
 * classes are all Serializable, so a filled instance can be written out as one object graph, and
 * clone returns a copy obtained from super.clone. Values are kept exactly as set. The only
 * exceptions to this are the fixed starting value of type and ServiceItem turning a long id into
 * text; otherwise there is no parsing, defaulting or validation.
 */
package com.galdelio.module_pay_order.bean;

import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单中的数据模型
 */
public class OrderBean extends BaseEntity implements Cloneable,Serializable{

    /**
     * Order-level location text, separate from cityStore.getCity(); nothing in this class keeps
     * the two in step.
     */
    private String city;
    /**
     * The nested class must stay Serializable, otherwise serializing an order whose cityStore is
     * non-null fails with NotSerializableException.
     */
    private CityStore cityStore;
    private StoreImage cityStoreImage;
    private String code;//订单编号
    private String createTime;//订单创建时间
    private String createUser;
    /**
     * Money values such as discount and moneyTotal are strings; this class does no arithmetic,
     * rounding or formatting on them.
     */
    private String discount;
    /**
     * Time values like dispatchTime are held as text in whatever format they were set with;
     * nothing here parses or compares them.
     */
    private String dispatchTime;
    /**
     * A primitive long, so an order that never had an id set reads back as 0 rather than null,
     * unlike the String ids in the nested classes.
     */
    private long id;
    /**
     * The element type is Object, so no shape is enforced; for Java serialization every element
     * actually stored must itself be Serializable, and the same holds for storeTakers.
     */
    private List<Object> images;
    /**
     * Coordinates are text; callers who need numbers must parse them, for example
     * Double.parseDouble(getLatitude()), and handle null or malformed values themselves.
     */
    private String latitude;
    private String longitude;
    private String memberCall;
    private String memberId;
    private String memberName;
    private String moneyTotal;//商品金额
    private String payBeginDate;//支付时间
    private String paymentStatus;
    private String paymentType;
    private String province;
    private String remarks;//  备注
    private String serviceAddress;//服务地址
    private String serviceCategory;
    private String serviceCategoryId;
    private String serviceContent;
    private String serviceItemId;
    private String serviceItemImage;
    private String serviceItemName;
    /**
     * Typed list held alongside the single serviceItemId, serviceItemName and serviceItemImage
     * fields; this class derives neither one from the other.
     */
    private List<ServiceItem> serviceItems;
    private String serviceType;
    private String shopId;
    private String shopName;
    private String shopsName;
    private String shopsTotal;
    private String status;
    private List<Object> storeTakers;
    private String takerId;
    private String takerName;
    private String updateTime;
    private String updateUser;
    /**
     * Every new instance starts with type 200. It has no accessor, so only OrderBean's own code or
     * reflection can read or change it, and as a non-transient field it is carried through
     * serialization.
     */
    private int type = 200;

    /**
     * Returns the object produced by super.clone. If that throws, the stack trace is printed and
     * null is returned instead, so callers must check for null even though the signature declares
     * the exception. If super.clone ends in Object.clone, the copy shares cityStore,
     * cityStoreImage and all three lists with the original, so changes to those show in both.
     */
    @Override
    public OrderBean clone() throws CloneNotSupportedException {
        // Starts as null so the method still has a value to return when the catch branch runs.
        OrderBean o = null;
        try {
            o = (OrderBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public String getCity() {
        return city;
    }

    public CityStore getCityStore() {
        return cityStore;
    }

    public StoreImage getCityStoreImage() {
        return cityStoreImage;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the held list itself, not a copy, so adding to or removing from it changes this
     * order; getServiceItems and getStoreTakers behave the same way.
     */
    public List<Object> getImages() {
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

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public String getPayBeginDate() {
        return payBeginDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getProvince() {
        return province;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getServiceCategory() {
        return serviceCategory;
    }

    public String getServiceCategoryId() {
        return serviceCategoryId;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getServiceItemId() {
        return serviceItemId;
    }

    public String getServiceItemImage() {
        return serviceItemImage;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    public List<ServiceItem> getServiceItems() {
        return serviceItems;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopsName() {
        return shopsName;
    }

    public String getShopsTotal() {
        return shopsTotal;
    }

    public String getStatus() {
        return status;
    }

    public List<Object> getStoreTakers() {
        return storeTakers;
    }

    public String getTakerId() {
        return takerId;
    }

    public String getTakerName() {
        return takerName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityStore(CityStore cityStore) {
        this.cityStore = cityStore;
    }

    public void setCityStoreImage(StoreImage cityStoreImage) {
        this.cityStoreImage = cityStoreImage;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    /**
     * Accepts any long, zero and negatives included; no check is made.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list also show
     * up in this order; setServiceItems and setStoreTakers do the same.
     */
    public void setImages(List<Object> images) {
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

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * Any text is accepted: "12.50" is stored as that exact string and nothing checks that it is a
     * number.
     */
    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setPayBeginDate(String payBeginDate) {
        this.payBeginDate = payBeginDate;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setServiceCategory(String serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    public void setServiceCategoryId(String serviceCategoryId) {
        this.serviceCategoryId = serviceCategoryId;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setServiceItemId(String serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    public void setServiceItemImage(String serviceItemImage) {
        this.serviceItemImage = serviceItemImage;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    public void setServiceItems(List<ServiceItem> serviceItems) {
        this.serviceItems = serviceItems;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopsName(String shopsName) {
        this.shopsName = shopsName;
    }

    public void setShopsTotal(String shopsTotal) {
        this.shopsTotal = shopsTotal;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreTakers(List<Object> storeTakers) {
        this.storeTakers = storeTakers;
    }

    public void setTakerId(String takerId) {
        this.takerId = takerId;
    }

    public void setTakerName(String takerName) {
        this.takerName = takerName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * One element of serviceItems, with every field held as text; Serializable so an order with a
     * non-empty serviceItems list can be serialized.
     */
    public static class ServiceItem implements Serializable{
        private String createTime;
        /**
         * createTimeFrom and createTimeTo are independent strings; nothing here checks their order
         * or format.
         */
        private String createTimeFrom;
        private String createTimeTo;
        private String createUser;
        /**
         * Kept as text even though the only setter takes a long; see setId.
         */
        private String id;
        private String name;
        private String parentId;
        private String picUrl;
        private String status;
        private String type;
        private String updateTime;
        private String updateUser;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFrom() {
            return createTimeFrom;
        }

        public String getCreateTimeTo() {
            return createTimeTo;
        }

        public String getCreateUser() {
            return createUser;
        }

        /**
         * Returns the decimal text made by setId, for example "42" after setId(42L), or null if it
         * was never set.
         */
        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFrom(String createTimeFrom) {
            this.createTimeFrom = createTimeFrom;
        }

        public void setCreateTimeTo(String createTimeTo) {
            this.createTimeTo = createTimeTo;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        /**
         * Converts with String.valueOf, so setId(42L) stores "42" and setId(-7L) stores "-7".
         * There is no overload taking a String, so getId's result cannot be passed straight back
         * in.
         */
        public void setId(long id) {
            this.id = String.valueOf(id);
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setStatus(String status) {
            this.status = status;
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
     * Store details nested in an order; every value is text, including numeric-looking ones such
     * as distance, income and the score fields.
     */
    public static class CityStore implements Serializable{
        private String address;//地址
        private String averageOrders;//日均单
        private String backdropId;
        private String businessEnd;// 营业时间终点
        private String businessStart;
        private String city; // 城市
        private String code;// 编号
        private String createTime;
        private String createUser;
        private String descript;
        private String distance;//仓库距离
        private String heapOrders;// 堆积单
        /**
         * A String here, while OrderBean's own id is a long, so comparing the two needs a
         * conversion.
         */
        private String id;// 编号
        private String image;//仓库照片
        private String income;//总收入
        /**
         * A flag kept as a string, so callers decide which texts count as true; nothing here
         * normalises it.
         */
        private String isAuthentication;//是否认证
        private String latitude;//纬度
        private String longitude;//经度
        private String name;//仓库名称
        private String nickname;
        private String province;
        private String reason;
        /**
         * score, scoreTimes and scoreTotal are separate strings; this class computes no average or
         * total from them.
         */
        private String score;
        private String scoreTimes;
        private String scoreTotal;
        private String status;
        private String tell; // 联系电话
        private String updateTime;
        private String updateUser;

        public String getAddress() {
            return address;
        }

        public String getAverageOrders() {
            return averageOrders;
        }

        public String getBackdropId() {
            return backdropId;
        }

        public String getBusinessEnd() {
            return businessEnd;
        }

        public String getBusinessStart() {
            return businessStart;
        }

        public String getCity() {
            return city;
        }

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getDescript() {
            return descript;
        }

        public String getDistance() {
            return distance;
        }

        public String getHeapOrders() {
            return heapOrders;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIncome() {
            return income;
        }

        public String getIsAuthentication() {
            return isAuthentication;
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

        public String getNickname() {
            return nickname;
        }

        public String getProvince() {
            return province;
        }

        public String getReason() {
            return reason;
        }

        public String getScore() {
            return score;
        }

        public String getScoreTimes() {
            return scoreTimes;
        }

        public String getScoreTotal() {
            return scoreTotal;
        }

        public String getStatus() {
            return status;
        }

        public String getTell() {
            return tell;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAverageOrders(String averageOrders) {
            this.averageOrders = averageOrders;
        }

        public void setBackdropId(String backdropId) {
            this.backdropId = backdropId;
        }

        public void setBusinessEnd(String businessEnd) {
            this.businessEnd = businessEnd;
        }

        public void setBusinessStart(String businessStart) {
            this.businessStart = businessStart;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setHeapOrders(String heapOrders) {
            this.heapOrders = heapOrders;
        }

        /**
         * Takes a String directly, unlike ServiceItem.setId, which converts from long.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setIsAuthentication(String isAuthentication) {
            this.isAuthentication = isAuthentication;
        }

        /**
         * Same text form as OrderBean's coordinates; no range such as -90 to 90 is checked.
         */
        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setScoreTimes(String scoreTimes) {
            this.scoreTimes = scoreTimes;
        }

        public void setScoreTotal(String scoreTotal) {
            this.scoreTotal = scoreTotal;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTell(String tell) {
            this.tell = tell;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }

    /**
     * Image record held by OrderBean.cityStoreImage; Serializable for the same reason as
     * CityStore.
     */
    public static class StoreImage implements Serializable{
        private String createTime;// 创建时间
        private String createUser;// 创建用户
        private String id;// 编号
        private String image;// 图片
        private String status;
        /**
         * Plain text; nothing here checks that it matches any CityStore id.
         */
        private String storeId;// 服务仓库
        private String type;//类型
        private String updateTime;// 更新时间
        private String updateUser; //更新用户

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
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

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        /**
         * This type is a String, unrelated to OrderBean's private int type field.
         */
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
}
