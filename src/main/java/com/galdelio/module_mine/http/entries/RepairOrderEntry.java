/*
 * Holds one order record, mostly as text fields plus two nested beans and two nested lists, and
 * moves it between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * sequence. The Parcel constructor that CREATOR uses and readFromParcel both read them back in
 * that same sequence, so all three must be edited together. The nested bean types are
 * Serializable, not Parcelable: a single bean goes through writeSerializable, and list elements
 * are serialized one by one inside writeList. The getters and setters only read and replace
 * fields, with no checks or copies.
 */
package com.galdelio.module_mine.http.entries;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances start empty from the public constructor and are then filled by setters, or they are
 * rebuilt from a Parcel. No field is validated, so any field may be null except id, which defaults
 * to 0.
 */
public class RepairOrderEntry implements Parcelable {

    private String city;
    /**
     * Crosses the Parcel as one Java-serialized object rather than field by field, so the reader
     * gets a separate object; null is written and read back as null.
     */
    private CityStoreBean cityStore;
    private CityStoreImageBean cityStoreImage;
    private String code;
    private String createTime;
    private String createUser;
    private String discount;
    private String dispatchTime;
    /**
     * The only primitive field, so it is never null; it reads as 0 until set and is the ninth
     * value in the Parcel, written as a long.
     */
    private long id;
    /**
     * Written after every scalar field and both beans. After unparceling it is always a non-null
     * ArrayList, even if it was null when written, because the reader creates the list before
     * filling it.
     */
    private List<ImagesBean> images;
    private String latitude;
    private String longitude;
    private String memberCall;
    private String memberId;
    private String memberName;
    /**
     * Amounts, coordinates and dates in this class are kept as text; nothing here parses them or
     * checks their format.
     */
    private String moneyTotal;
    private String payBeginDate;
    private String paymentStatus;
    private String paymentType;
    private String province;
    private String remarks;
    private String serviceAddress;
    private String serviceCategory;
    private String serviceCategoryId;
    private String serviceContent;
    private String serviceItemId;
    private String serviceItemImage;
    private String serviceItemName;

    /**
     * Parceled last of all, after images; the same non-null rule applies after reading.
     */
    private List<ServiceItemsBean> serviceItems;
    private String serviceType;
    private String shopId;
    private String shopName;
    private String shopsName;
    private String shopsTotal;
    private String status;
    private String takerId;
    private String takerName;
    private String updateTime;
    private String updateUser;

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

    /**
     * A long, while every nested bean keeps its id as a String, so the two kinds of id do not
     * compare directly.
     */
    public long getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes images changes
     * this entry and what a later writeToParcel sends.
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

    /**
     * Also returns the stored list itself; changes made through it show up in the next parcel
     * written.
     */
    public List<ServiceItemsBean> getServiceItems() {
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

    /**
     * Nested store record carried inside an order. As a Serializable, it is written in full by
     * Java serialization, and because no serialVersionUID is declared, the runtime computes one
     * from the class shape.
     */
    public static class CityStoreBean implements Serializable {

        private String address;
        private String averageOrders;
        private String backdropId;
        private String businessEnd;
        private String businessStart;
        private String city;
        private String code;
        private String createTime;
        private String createUser;
        private String descript;
        private String distance;
        private String heapOrders;
        /**
         * Text, unlike the enclosing entry's long id.
         */
        private String id;
        private String image;
        private String income;
        private String isAuthentication;
        private String latitude;
        private String longitude;
        private String name;
        private String nickname;
        private String province;
        private String reason;
        private String score;
        private String scoreTimes;
        private String scoreTotal;
        private String status;
        private String tell;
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

        /**
         * Setters in this bean store values as given, with no checks, nulls included.
         */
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
     * Image record that names its store through storeId; it is parceled as one serialized object
     * in the third slot, right after cityStore. Nothing here checks that storeId matches
     * cityStore's id.
     */
    public static class CityStoreImageBean implements Serializable{

        private String createTime;
        private String createUser;
        private String id;
        private String image;
        private String status;
        private String storeId;
        private String type;
        private String updateTime;
        private String updateUser;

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
     * Element type of images. writeList writes each element as a serialized value, and readList
     * rebuilds it using this class's class loader.
     */
    public static class ImagesBean implements Serializable{

        private String createTime;
        private String createUser;
        private String id;
        /**
         * Nothing here checks that orderCode matches the enclosing entry's code.
         */
        private String orderCode;
        private String serviceImage;
        private String type;
        private String updateTime;
        private String updateUser;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getId() {
            return id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getServiceImage() {
            return serviceImage;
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

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setServiceImage(String serviceImage) {
            this.serviceImage = serviceImage;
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
     * Element type of serviceItems, parceled the same way as ImagesBean but after it, as the final
     * values in the Parcel.
     */
    public static class ServiceItemsBean implements Serializable{
        private String createTime;
        private String createTimeFrom;
        private String createTimeTo;
        private String createUser;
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

        public void setId(String id) {
            this.id = id;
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
     * Setters below store values as given, nulls included. writeString and writeSerializable both
     * accept null, so an entry with any reference field unset can still be parceled.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setCityStore(CityStoreBean cityStore) {
        this.cityStore = cityStore;
    }

    public void setCityStoreImage(CityStoreImageBean cityStoreImage) {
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

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list object, not a copy. A null list is written by writeList and comes
     * back as an empty list, since readList only adds to the list the reader has already created.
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

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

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

    /**
     * Same as setImages: the caller's list is kept, and null turns into an empty list after a
     * round trip through a Parcel.
     */
    public void setServiceItems(List<ServiceItemsBean> serviceItems) {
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
     * Leaves every reference field null and id at 0; the object is usable only after setters fill
     * it.
     */
    public RepairOrderEntry() {

    }

    /**
     * Android looks up this public static field by name to unparcel the type. createFromParcel
     * hands the Parcel to the protected constructor, and newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Creator<RepairOrderEntry> CREATOR = new Creator<RepairOrderEntry>() {
        @Override
        public RepairOrderEntry createFromParcel(Parcel in) {
            return new RepairOrderEntry(in);
        }

        @Override
        public RepairOrderEntry[] newArray(int size) {
            return new RepairOrderEntry[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only special content
        // this value can report.
        return 0;
    }

    /**
     * Overwrites every field of an existing instance in exactly the order writeToParcel uses,
     * repeating the Parcel constructor step for step. A layout change must be made in all three
     * places, or every later value shifts into the wrong field.
     */
    public void readFromParcel(Parcel source) {
        city = source.readString();
        // The cast throws ClassCastException if the object at this position is a different
        // Serializable type, which is how a reader that is out of step with the writer shows up
        // here.
        cityStore = (CityStoreBean)source.readSerializable();
        cityStoreImage = (CityStoreImageBean)source.readSerializable();
        code = source.readString();
        createTime = source.readString();
        createUser = source.readString();
        discount = source.readString();
        dispatchTime = source.readString();
        // A long slot; reading it with any other call, or at another position, misreads this value
        // and every value after it.
        id = source.readLong();
        latitude = source.readString();
        longitude = source.readString();
        memberCall = source.readString();
        memberId = source.readString();
        memberName = source.readString();
        moneyTotal = source.readString();
        payBeginDate = source.readString();
        paymentStatus = source.readString();
        paymentType = source.readString();
        province = source.readString();
        remarks = source.readString();
        serviceAddress = source.readString();
        serviceCategory = source.readString();
        serviceCategoryId = source.readString();
        serviceContent = source.readString();
        serviceItemId = source.readString();
        serviceItemImage = source.readString();
        serviceItemName = source.readString();
        serviceType = source.readString();
        shopId = source.readString();
        shopName = source.readString();
        shopsName = source.readString();
        shopsTotal = source.readString();
        status = source.readString();
        takerId = source.readString();
        takerName = source.readString();
        updateTime = source.readString();
        updateUser = source.readString();
        // A fresh list is created first because readList appends into an existing list. This also
        // replaces any list the instance held before, so old items do not survive a re-read.
        images = new ArrayList<>();
        // The class loader lets the Parcel resolve the serialized ImagesBean elements. This list
        // must be read before serviceItems, matching the write order.
        source.readList(images,ImagesBean.class.getClassLoader());
        serviceItems = new ArrayList<>();
        source.readList(serviceItems,ServiceItemsBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the non-list fields in alphabetical order of their names, which differs from
        // declaration order only because images and serviceItems are moved to the end; flags is
        // ignored.
        dest.writeString(city);
        // A null bean is written as null and read back as null; otherwise the whole object graph
        // of the bean is serialized here.
        dest.writeSerializable(cityStore);
        dest.writeSerializable(cityStoreImage);
        dest.writeString(code);
        dest.writeString(createTime);
        dest.writeString(createUser);
        dest.writeString(discount);
        dest.writeString(dispatchTime);
        // Written as a long so the readers must use readLong at this same position.
        dest.writeLong(id);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(memberCall);
        dest.writeString(memberId);
        dest.writeString(memberName);
        dest.writeString(moneyTotal);
        dest.writeString(payBeginDate);
        dest.writeString(paymentStatus);
        dest.writeString(paymentType);
        dest.writeString(province);
        dest.writeString(remarks);
        dest.writeString(serviceAddress);
        dest.writeString(serviceCategory);
        dest.writeString(serviceCategoryId);
        dest.writeString(serviceContent);
        dest.writeString(serviceItemId);
        dest.writeString(serviceItemImage);
        dest.writeString(serviceItemName);
        dest.writeString(serviceType);
        dest.writeString(shopId);
        dest.writeString(shopName);
        dest.writeString(shopsName);
        dest.writeString(shopsTotal);
        dest.writeString(status);
        dest.writeString(takerId);
        dest.writeString(takerName);
        dest.writeString(updateTime);
        // Last scalar value. A new scalar field added here must be read at the same point in both
        // readers, before the two lists.
        dest.writeString(updateUser);
        // Each element must be a type the Parcel can write; ImagesBean qualifies through
        // Serializable. A null list is still recorded, and the reader turns it into an empty list.
        dest.writeList(images);
        // Final value in the Parcel; anything appended after it must also be read after
        // serviceItems in both readers.
        dest.writeList(serviceItems);
    }

    /**
     * CREATOR reaches this constructor to build a new instance. It reads the same sequence as
     * readFromParcel, so the two bodies must stay identical.
     */
    protected RepairOrderEntry(Parcel in) {
        city = in.readString();
        cityStore = (CityStoreBean) in.readSerializable();
        cityStoreImage = (CityStoreImageBean) in.readSerializable();
        code = in.readString();
        createTime = in.readString();
        createUser = in.readString();
        discount = in.readString();
        dispatchTime = in.readString();
        id = in.readLong();
        latitude = in.readString();
        longitude = in.readString();
        memberCall = in.readString();
        memberId = in.readString();
        memberName = in.readString();
        moneyTotal = in.readString();
        payBeginDate = in.readString();
        paymentStatus = in.readString();
        paymentType = in.readString();
        province = in.readString();
        remarks = in.readString();
        serviceAddress = in.readString();
        serviceCategory = in.readString();
        serviceCategoryId = in.readString();
        serviceContent = in.readString();
        serviceItemId = in.readString();
        serviceItemImage = in.readString();
        serviceItemName = in.readString();
        serviceType = in.readString();
        shopId = in.readString();
        shopName = in.readString();
        shopsName = in.readString();
        shopsTotal = in.readString();
        status = in.readString();
        takerId = in.readString();
        takerName = in.readString();
        updateTime = in.readString();
        updateUser = in.readString();
        // As in readFromParcel, both lists are read last and always end up non-null, empty if
        // nothing was written into them.
        images = new ArrayList<>();
        in.readList(images, ImagesBean.class.getClassLoader());
        serviceItems = new ArrayList<>();
        in.readList(serviceItems, ServiceItemsBean.class.getClassLoader());
    }
}
