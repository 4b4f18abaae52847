/*
 * Holds one record as plain mutable state: twenty-nine scalar attributes (strings, ints and a long
 * id), one nested CityTakerBean and four lists of nested beans. Each field is private and is
 * reached only through a getter and setter that read or write it directly, with no checks,
 * conversion or copying, so whatever one caller sets is exactly what the next caller reads. No
 * method reads one field to compute another. Fields keep Java defaults until a setter runs: 0 for
 * numbers and null for strings, beans and lists. The five nested static classes follow the same
 * pattern, and each implements Serializable while the outer class does not.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance, and every field must be filled through setters afterwards. Because equals and hashCode
 * are not overridden, two entries holding the same values are still unequal and hash apart in sets
 * and maps.
 */
public class StoreEntry {

    private String address;
    /**
     * Counts and scores are plain ints with no range check, so negative values are stored as
     * given, and an unset field cannot be told apart from a real 0.
     */
    private int averageOrders;
    private String backdropId;
    /**
     * Business start and end are separate strings with no format or ordering enforced, so an end
     * earlier than the start, or one set without the other, is stored as is.
     */
    private String businessEnd;
    private String businessStart;
    private String city;
    private int code;
    /**
     * Timestamps are strings too; comparing them as text orders them correctly only if every value
     * shares one fixed-width format, which this class does not guarantee.
     */
    private String createTime;
    private int createUser;
    private String descript;
    /**
     * An int, so any fractional part must be dropped before it is set; this class fixes no unit
     * for it.
     */
    private int distance;
    private int heapOrders;
    private String image;
    private int income;
    private int isAuthentication;
    /**
     * Latitude and longitude are kept as text, not numbers. A caller needing arithmetic must parse
     * them, for example with Double.parseDouble, and handle null, empty or malformed strings,
     * since nothing here checks them.
     */
    private String latitude;
    private String longitude;
    private String name;
    private String nickname;
    private String province;
    private String reason;
    private int score;
    private int scoreTimes;
    private int scoreTotal;
    private int status;
    private String tell;
    private String updateTime;
    private int updateUser;
    /**
     * The entry id is a long, while the nested beans refer back through int storeId fields.
     * Matching them widens the int, and an id beyond the int range could never appear in those
     * fields.
     */
    private long id;

    /**
     * A single taker record. The cityTakerList elements use a different class with the same
     * fields, so an object from one cannot be placed in the other without copying each field.
     */
    private CityTakerBean cityTaker;
    /**
     * All four lists are null until set, and the setters accept null, so callers must test for
     * null before iterating as well as handling an empty list.
     */
    private List<CityStoreServerListBean> cityStoreServerList;
    private List<CityStoreTakerImageListBean> cityStoreTakerImageList;
    private List<CityTakerListBean> cityTakerList;
    private List<ImageListBean> imageList;

    public String getAddress() {
        return address;
    }

    public int getAverageOrders() {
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

    public int getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public String getDescript() {
        return descript;
    }

    public int getDistance() {
        return distance;
    }

    public int getHeapOrders() {
        return heapOrders;
    }


    public String getImage() {
        return image;
    }

    public int getIncome() {
        return income;
    }

    public int getIsAuthentication() {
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

    public int getScore() {
        return score;
    }

    public int getScoreTimes() {
        return scoreTimes;
    }

    public int getScoreTotal() {
        return scoreTotal;
    }

    public int getStatus() {
        return status;
    }

    public String getTell() {
        return tell;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public CityTakerBean getCityTaker() {
        return cityTaker;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this entry. A later setter call replaces the list without affecting references already
     * handed out.
     */
    public List<CityStoreServerListBean> getCityStoreServerList() {
        return cityStoreServerList;
    }

    public List<CityStoreTakerImageListBean> getCityStoreTakerImageList() {
        return cityStoreTakerImageList;
    }

    public List<CityTakerListBean> getCityTakerList() {
        return cityTakerList;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    /**
     * The id getter and setter sit after the list getters but behave like every other pair: a
     * direct read and write of the long field.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getImageList.
     */
    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAverageOrders(int averageOrders) {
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    /**
     * Accepts any int, including negatives. Nothing recomputes distance from latitude and
     * longitude, so the three can disagree when set separately.
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setHeapOrders(int heapOrders) {
        this.heapOrders = heapOrders;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    /**
     * Stored as an int rather than a boolean, so any int is accepted, not only 0 and 1; read it
     * with the same encoding the writer used.
     */
    public void setIsAuthentication(int isAuthentication) {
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

    public void setScore(int score) {
        this.score = score;
    }

    public void setScoreTimes(int scoreTimes) {
        this.scoreTimes = scoreTimes;
    }

    public void setScoreTotal(int scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Replaces the single taker wholesale; the previous object is neither touched nor copied, and
     * cityTakerList is not updated to match.
     */
    public void setCityTaker(CityTakerBean cityTaker) {
        this.cityTaker = cityTaker;
    }

    public void setCityStoreServerList(List<CityStoreServerListBean> cityStoreServerList) {
        this.cityStoreServerList = cityStoreServerList;
    }

    public void setCityStoreTakerImageList(List<CityStoreTakerImageListBean> cityStoreTakerImageList) {
        this.cityStoreTakerImageList = cityStoreTakerImageList;
    }

    public void setCityTakerList(List<CityTakerListBean> cityTakerList) {
        this.cityTakerList = cityTakerList;
    }

    /**
     * The nested classes are static, so they can be created without a StoreEntry instance. Because
     * they implement Serializable and every field is a String or a primitive, each can be written
     * with Java serialization on its own. No serialVersionUID is declared, so the JVM derives one
     * from the class shape, and adding or removing a field stops earlier serialized data from
     * being read back.
     */
    public static class CityTakerBean  implements Serializable {

        private String cardNumber;
        private int cardType;
        private String createTime;
        private int createUser;
        /**
         * The record's own id is a long, while userId, createUser and updateUser are ints, so the
         * id widths differ between this record and the user references it holds.
         */
        private long id;
        private String name;
        private String phone;
        private int status;
        private String updateTime;
        private int updateUser;
        private int userId;

        public String getCardNumber() {
            return cardNumber;
        }

        public int getCardType() {
            return cardType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUser() {
            return updateUser;
        }

        public int getUserId() {
            return userId;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }


    /**
     * Each element pairs two service names with their int ids and image strings, plus a price and
     * the owning storeId. Nothing checks that the two services differ or that storeId matches the
     * enclosing entry's id.
     */
    public static class CityStoreServerListBean  implements Serializable {

        private String createTime;
        private int createUser;
        private long id;
        /**
         * Price is a whole int. Any fractional amount must be scaled or rounded by whoever sets
         * it, since no unit or scale is recorded here.
         */
        private int price;
        private String serviceOne;
        private int serviceOneId;
        private String serviceOneImage;
        private String serviceTwo;
        private int serviceTwoId;
        private String serviceTwoImage;
        private int status;
        private int storeId;
        private String updateTime;
        private int updateUser;

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public long getId() {
            return id;
        }

        public int getPrice() {
            return price;
        }

        public String getServiceOne() {
            return serviceOne;
        }

        public int getServiceOneId() {
            return serviceOneId;
        }

        public String getServiceOneImage() {
            return serviceOneImage;
        }

        public String getServiceTwo() {
            return serviceTwo;
        }

        public int getServiceTwoId() {
            return serviceTwoId;
        }

        public String getServiceTwoImage() {
            return serviceTwoImage;
        }

        public int getStatus() {
            return status;
        }

        public int getStoreId() {
            return storeId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUser() {
            return updateUser;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setServiceOne(String serviceOne) {
            this.serviceOne = serviceOne;
        }

        public void setServiceOneId(int serviceOneId) {
            this.serviceOneId = serviceOneId;
        }

        public void setServiceOneImage(String serviceOneImage) {
            this.serviceOneImage = serviceOneImage;
        }

        public void setServiceTwo(String serviceTwo) {
            this.serviceTwo = serviceTwo;
        }

        public void setServiceTwoId(int serviceTwoId) {
            this.serviceTwoId = serviceTwoId;
        }

        public void setServiceTwoImage(String serviceTwoImage) {
            this.serviceTwoImage = serviceTwoImage;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }
    }

    /**
     * Image rows linked to a taker through the long takerId. Nothing here checks that takerId
     * matches cityTaker or any element of cityTakerList.
     */
    public static class CityStoreTakerImageListBean  implements Serializable {

        private String createTime;
        private int createUser;
        private long id;
        /**
         * imageType is a bare int code whose meaning comes from whoever fills it; this class keeps
         * any value.
         */
        private int imageType;
        private String imageUrl;
        private int status;
        private long takerId;
        private String updateTime;
        private int updateUser;

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public long getId() {
            return id;
        }

        public int getImageType() {
            return imageType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getStatus() {
            return status;
        }

        public long getTakerId() {
            return takerId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUser() {
            return updateUser;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImageType(int imageType) {
            this.imageType = imageType;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTakerId(long takerId) {
            this.takerId = takerId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }
    }

    /**
     * Field for field the same as CityTakerBean, yet a separate class, so code written for one
     * type does not accept the other. A change to one set of fields must be repeated in the other
     * to keep them aligned.
     */
    public static class CityTakerListBean  implements Serializable {

        private String cardNumber;
        private int cardType;
        private String createTime;
        private int createUser;
        private long id;
        private String name;
        private String phone;
        private int status;
        private String updateTime;
        private int updateUser;
        private int userId;

        public String getCardNumber() {
            return cardNumber;
        }

        public int getCardType() {
            return cardType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUser() {
            return updateUser;
        }

        public int getUserId() {
            return userId;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Image rows owned through an int storeId, with an int type code and the image reference held
     * as a string.
     */
    public static class ImageListBean  implements Serializable {

        private String createTime;
        private int createUser;
        private long id;
        private String image;
        private int status;
        private int storeId;
        private int type;
        private String updateTime;
        private int updateUser;

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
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

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUser() {
            return updateUser;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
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

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Last of the plain setters: updateUser is overwritten, not merged. Nothing sets
         * updateTime alongside it, so the two can fall out of step.
         */
        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }
    }
}
