/*
 * Holds a store response as plain fields: an int code, a message and a DataBean payload. DataBean
 * carries scalar store fields and three nested bean types: a list of CityStoreServerListBean rows,
 * one CityTakerBean and a list of CityTakerListBean entries. Data only flows in through setters or
 * a reflective parser and out through getters; no method computes, checks or copies anything.
 * DataBean and every nested bean implement Serializable, so a payload with its lists can travel as
 * one serialized graph.
 */
package com.galdelio.module_home.http.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike SigResp, TopicAllResp and the other BaseResponse subclasses in this package, this class
 * does not extend BaseResponse, so it declares code, data and message itself and cannot be passed
 * where a BaseResponse is expected. Only DataBean implements Serializable; the outer object itself
 * cannot go through Java serialization.
 */
public class StoreResp  {

    /**
     * An int, so a response without a code key leaves 0; callers cannot tell a missing code from
     * an explicit 0.
     */
    private int code;
    /**
     * Null until set, so guard it: getData().getName() on a response without data throws
     * NullPointerException.
     */
    private DataBean data;
    private String message;

    /**
     * Returns the held reference, not a copy, so fields changed through it are seen by every
     * holder of this response.
     */
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * No range is kept; any int, including negatives, is stored as given.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Java serialization walks the whole graph, so the nested beans implement Serializable too,
     * and values placed in the Object-typed fields must also be serializable or writing fails with
     * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from
     * the class shape; adding or removing a field changes it, and copies serialized before the
     * change then fail to read back with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private String address;
        /**
         * Counts here are primitives, so an absent value reads as 0, not null.
         */
        private int averageOrders;
        private int backdropId;
        /**
         * Declared as Object, so its runtime type depends on whatever parser fills it; check it
         * with instanceof before casting.
         */
        private Object businessEnd;
        private Object businessStart;
        private String city;
        /**
         * Null when absent and possibly empty; check both before iterating.
         */
        private List<CityStoreServerListBean> cityStoreServerList;
        /**
         * With the wildcard type, elements can only be read as Object, and nothing but null can be
         * added.
         */
        private List<?> cityStoreTakerImageList;
        /**
         * A single record whose class has the same fields as CityTakerListBean; the two types are
         * distinct, so moving a value between cityTaker and cityTakerList requires copying it
         * field by field.
         */
        private CityTakerBean cityTaker;
        private List<CityTakerListBean> cityTakerList;
        /**
         * A String payload field, separate from the int status code on StoreResp itself.
         */
        private String code;
        /**
         * Kept as long: a value such as 1,600,000,000,000 exceeds the int limit of 2,147,483,647
         * and would overflow an int field.
         */
        private long createTime;
        private int createUser;
        private String descript;
        /**
         * Object-typed like the other loose fields, so callers must check its runtime type before
         * use.
         */
        private Object distance;
        private int heapOrders;
        private int id;
        /**
         * Both image fields are plain Object, unlike cityStoreTakerImageList, which is at least
         * typed as a List.
         */
        private Object image;
        private Object imageList;
        private int income;
        /**
         * An int rather than a boolean, so any integer can arrive; compare it against exact values
         * instead of treating non-zero as true.
         */
        private int isAuthentication;
        /**
         * Coordinates are strings: Double.parseDouble("30.25") gives 30.25 for arithmetic, while a
         * null value throws NullPointerException and non-numeric text throws
         * NumberFormatException.
         */
        private String latitude;
        private String longitude;
        private String name;
        private Object nickname;
        private String province;
        private Object reason;
        /**
         * Only score is typed double; scoreTimes and scoreTotal below are Object and need a type
         * check before any arithmetic.
         */
        private double score;
        private Object scoreTimes;
        private Object scoreTotal;
        private Object serviceOne;
        private Object serviceOneId;
        private int status;
        private String tell;
        /**
         * Long for the same overflow reason as createTime.
         */
        private long updateTime;
        private int updateUser;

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

        /**
         * Returns the stored list itself, so adding or removing through it changes this bean.
         */
        public List<CityStoreServerListBean> getCityStoreServerList() {
            return cityStoreServerList;
        }

        /**
         * Callers receive the wildcard list, and casting its elements is left to them.
         */
        public List<?> getCityStoreTakerImageList() {
            return cityStoreTakerImageList;
        }

        public CityTakerBean getCityTaker() {
            return cityTaker;
        }

        public List<CityTakerListBean> getCityTakerList() {
            return cityTakerList;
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

        public String getDescript() {
            return descript;
        }

        public Object getDistance() {
            return distance;
        }

        public int getHeapOrders() {
            return heapOrders;
        }

        public int getId() {
            return id;
        }

        public Object getImage() {
            return image;
        }

        public Object getImageList() {
            return imageList;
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

        public Object getNickname() {
            return nickname;
        }

        public String getProvince() {
            return province;
        }

        public Object getReason() {
            return reason;
        }

        public double getScore() {
            return score;
        }

        public Object getScoreTimes() {
            return scoreTimes;
        }

        public Object getScoreTotal() {
            return scoreTotal;
        }

        public Object getServiceOne() {
            return serviceOne;
        }

        public Object getServiceOneId() {
            return serviceOneId;
        }

        public int getStatus() {
            return status;
        }

        public String getTell() {
            return tell;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUser() {
            return updateUser;
        }

        /**
         * Setters assign without checks; reference-type setters accept null and store the argument
         * itself.
         */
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

        /**
         * Keeps the caller's list instance, so later changes the caller makes to that list show up
         * here.
         */
        public void setCityStoreServerList(List<CityStoreServerListBean> cityStoreServerList) {
            this.cityStoreServerList = cityStoreServerList;
        }

        public void setCityStoreTakerImageList(List<?> cityStoreTakerImageList) {
            this.cityStoreTakerImageList = cityStoreTakerImageList;
        }

        public void setCityTaker(CityTakerBean cityTaker) {
            this.cityTaker = cityTaker;
        }

        public void setCityTakerList(List<CityTakerListBean> cityTakerList) {
            this.cityTakerList = cityTakerList;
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

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public void setHeapOrders(int heapOrders) {
            this.heapOrders = heapOrders;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public void setImageList(Object imageList) {
            this.imageList = imageList;
        }

        public void setIncome(int income) {
            this.income = income;
        }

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

        public void setNickname(Object nickname) {
            this.nickname = nickname;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setScoreTimes(Object scoreTimes) {
            this.scoreTimes = scoreTimes;
        }

        public void setScoreTotal(Object scoreTotal) {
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

        public void setTell(String tell) {
            this.tell = tell;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }

        /**
         * One element of cityStoreServerList. Its own id is a long, while storeId is an int like
         * DataBean.id.
         */
        public static class CityStoreServerListBean implements Serializable {

            private long createTime;
            /**
             * Object here but int in DataBean and in the taker beans, so the same-named field
             * needs different handling in each class.
             */
            private Object createUser;
            private long id;
            /**
             * An int, so it holds whole numbers only; a fractional amount cannot be stored in this
             * field.
             */
            private int price;
            /**
             * Two parallel groups of name, id and image, one for serviceOne and one for
             * serviceTwo; the ids are ints and the other two are strings.
             */
            private String serviceOne;
            private int serviceOneId;
            private String serviceOneImage;
            private String serviceTwo;
            private int serviceTwoId;
            private String serviceTwoImage;
            private int status;
            private int storeId;
            /**
             * Long, like the other timestamp fields in this file.
             */
            private long updateTime;
            /**
             * Object-typed; check the runtime type before reading it.
             */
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

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(Object updateUser) {
                this.updateUser = updateUser;
            }
        }

        /**
         * The value type of DataBean.cityTaker. It repeats the field list of CityTakerListBean,
         * but a field added to one class is not added to the other, so keep both in step if the
         * payload changes.
         */
        public static class CityTakerBean implements Serializable {

            /**
             * A String keeps leading zeros: "0012" stays "0012", while a numeric field would read
             * it as 12.
             */
            private String cardNumber;
            private int cardType;
            private long createTime;
            /**
             * createUser is an int here, but updateUser below is Object.
             */
            private int createUser;
            private int id;
            private String name;
            private String phone;
            private int status;
            private long updateTime;
            private Object updateUser;
            /**
             * userId is a separate field from id; the bean does not relate the two.
             */
            private int userId;

            public String getCardNumber() {
                return cardNumber;
            }

            public int getCardType() {
                return cardType;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getCreateUser() {
                return createUser;
            }

            public int getId() {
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

            public long getUpdateTime() {
                return updateTime;
            }

            public Object getUpdateUser() {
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

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(int createUser) {
                this.createUser = createUser;
            }

            public void setId(int id) {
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

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(Object updateUser) {
                this.updateUser = updateUser;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        /**
         * Element type of DataBean.cityTakerList, field for field the same as CityTakerBean.
         */
        public static class CityTakerListBean implements Serializable {

            private String cardNumber;
            private int cardType;
            private long createTime;
            private int createUser;
            private int id;
            private String name;
            /**
             * A String, so leading zeros and symbols such as a plus sign are kept as received.
             */
            private String phone;
            private int status;
            private long updateTime;
            /**
             * Object-typed, unlike createUser above.
             */
            private Object updateUser;
            private int userId;

            public String getCardNumber() {
                return cardNumber;
            }

            public int getCardType() {
                return cardType;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getCreateUser() {
                return createUser;
            }

            public int getId() {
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

            public long getUpdateTime() {
                return updateTime;
            }

            public Object getUpdateUser() {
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

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(int createUser) {
                this.createUser = createUser;
            }

            public void setId(int id) {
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

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(Object updateUser) {
                this.updateUser = updateUser;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }
}
