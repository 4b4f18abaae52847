/*
 * Holds one page of results for Gson: the paging values current, pages, size and total kept as
 * strings, a label, a searchCount flag and a list of RecordsBean rows. Each record repeats
 * store-style fields, nearly all as strings, plus an int type that starts at 200. Nothing here
 * parses numbers, pages or filters; callers read the page through getters and do any conversion
 * themselves.
 */
package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据，自身即作为响应中 data 的类型
 **/
public class TypeNearbyResp extends BaseResponse<TypeNearbyResp> {

    /**
     * Page values are strings, so compare them only after parsing: as strings "10" sorts before
     * "9", while Integer.parseInt gives 10 > 9.
     */
    private String current;
    private String label;
    /**
     * A last-page check such as Integer.parseInt(current) >= Integer.parseInt(pages) throws
     * NumberFormatException when either value is absent and therefore null.
     */
    private String pages;
    /**
     * Null when the key is absent and possibly empty; check both before binding rows.
     */
    private List<RecordsBean> records;
    /**
     * A primitive boolean, so an absent key reads as false.
     */
    private boolean searchCount;
    private String size;
    /**
     * Also a string, like size; parse both before summing or comparing counts.
     */
    private String total;

    public String getCurrent() {
        return current;
    }

    public String getLabel() {
        return label;
    }

    public String getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Named with the is prefix that bean conventions use for boolean properties.
     */
    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Serializable with no declared serialVersionUID, so the runtime derives one from the fields;
     * changing the field set breaks reading of rows serialized before the change.
     */
    public static class RecordsBean implements Serializable {

        private String address;
        private String averageOrders;
        private String backdropId;
        /**
         * Strings here, while the same-named fields in StoreResp.DataBean are Object, so the two
         * row types cannot be converted by simple assignment.
         */
        private String businessEnd;
        private String businessStart;
        private String city;
        // 对应 JSON 中的 code 字段
        @SerializedName("code")
        private String codeX;
        /**
         * One of the few primitive fields in this class, so an absent value reads as 0 rather than
         * null.
         */
        private long createTime;
        private String createUser;
        private String descript;
        private String distance;
        private String heapOrders;
        /**
         * A string id, unlike the int id in StoreResp.DataBean.
         */
        private String id;
        private String image;
        private String income;
        private String isAuthentication;
        /**
         * A record-level label, separate from the page-level label on the outer class.
         */
        private String label;
        private String latitude;
        private String longitude;
        private String name;
        private String nickname;
        private String province;
        private String reason;
        /**
         * Score arrives as text; parse it with Double.parseDouble before arithmetic, so "4.5"
         * gives 4.5.
         */
        private String score;
        private String scoreTimes;
        private String scoreTotal;
        private String serviceOne;
        private String serviceOneId;
        private String status;
        private String tell;
        /**
         * Long for timestamps, like createTime; an absent value reads as 0.
         */
        private long updateTime;
        private String updateUser;
        /**
         * The initializer runs in the implicit no-argument constructor, which Gson calls when one
         * exists, so a record starts at 200 and keeps it unless the JSON has a type key or setType
         * is called.
         */
        private int type = 200;

        /**
         * Getters return stored references, and none of them convert the string values.
         */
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

        public String getCodeX() {
            return codeX;
        }

        public long getCreateTime() {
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

        public String getLabel() {
            return label;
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

        public String getServiceOne() {
            return serviceOne;
        }

        public String getServiceOneId() {
            return serviceOneId;
        }

        public String getStatus() {
            return status;
        }

        public String getTell() {
            return tell;
        }

        /**
         * Reports 200 for any record whose type was never set.
         */
        public int getType() {
            return type;
        }

        public long getUpdateTime() {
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

        /**
         * Sets the field that Gson maps to the code key.
         */
        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public void setCreateTime(long createTime) {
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

        public void setLabel(String label) {
            this.label = label;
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

        public void setServiceOne(String serviceOne) {
            this.serviceOne = serviceOne;
        }

        public void setServiceOneId(String serviceOneId) {
            this.serviceOneId = serviceOneId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTell(String tell) {
            this.tell = tell;
        }

        /**
         * Accepts any int; no range is checked.
         */
        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Like the other setters, this stores the argument as given, null included.
         */
        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
