/*
 * Holds one record's fields as plain private values, plus a list of nested ListBean entries. Each
 * field has a matching getter and setter that store and return the value unchanged. No method
 * checks or converts input, so every field keeps whatever was last set. Fields that were never set
 * keep Java defaults: null for the strings and the list, 0 for the long time fields. The class
 * extends BaseRequestBody, while ListBean implements Serializable on its own. Setters may be
 * called in any order, since none depends on another field being set first.
 */
package com.galdelio.module_mall.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;
import java.util.List;

public class MkLocalByIdEntry extends BaseRequestBody {

    /**
     * Text values such as area, city, latitude and longitude are kept as String, so callers must
     * parse latitude and longitude before any numeric use, and a null stays null.
     */
    private String area;
    private String attendPercent;
    private String city;
    private String coverUrl;
    /**
     * createTime, updateTime and the hold and sign-up times below are primitive long, so a value
     * never set reads as 0 and cannot be told apart from a stored 0. The code records no unit for
     * these times.
     */
    private long createTime;
    private String createUser;
    private String detailContent;
    private String detailedAddress;
    /**
     * holdEndTime is declared before holdStartTime, and the setters do not check that the start
     * comes at or before the end, so code comparing the pair must handle either order.
     */
    private long holdEndTime;
    private long holdStartTime;
    private String id;
    private String isDel;
    private String isUsed;
    private String latitude;
    private String longitude;
    private String name;
    private String number;
    private String phoneNum;
    private String province;
    private String publishRange;
    private String quotas;
    private String signInNumber;
    private String status;
    private long updateTime;
    private String updateUser;
    /**
     * The sign-up window has the same shape: signUpStartTime and signUpEndTime are independent
     * longs with no ordering check between them.
     */
    private long signUpEndTime;
    private String signUpNumber;
    private long signUpStartTime;

    /**
     * Nested ListBean records. The field stays null until setList is called, so check for null
     * before iterating.
     */
    private List<ListBean> list;

    public String getArea() {
        return area;
    }

    public String getAttendPercent() {
        return attendPercent;
    }

    public String getCity() {
        return city;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public long getHoldEndTime() {
        return holdEndTime;
    }

    public long getHoldStartTime() {
        return holdStartTime;
    }

    public String getId() {
        return id;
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

    /**
     * Returns the stored list reference itself, so adding or removing elements through it also
     * changes this object's list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPhoneNum() {
        return phoneNum;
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

    public String getSignInNumber() {
        return signInNumber;
    }

    public long getSignUpEndTime() {
        return signUpEndTime;
    }

    public String getSignUpNumber() {
        return signUpNumber;
    }

    public long getSignUpStartTime() {
        return signUpStartTime;
    }

    public String getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAttendPercent(String attendPercent) {
        this.attendPercent = attendPercent;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setHoldEndTime(long holdEndTime) {
        this.holdEndTime = holdEndTime;
    }

    public void setHoldStartTime(long holdStartTime) {
        this.holdStartTime = holdStartTime;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Stores the caller's list by reference rather than copying it, so later changes the caller
     * makes to that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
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

    public void setSignInNumber(String signInNumber) {
        this.signInNumber = signInNumber;
    }

    public void setSignUpEndTime(long signUpEndTime) {
        this.signUpEndTime = signUpEndTime;
    }

    public void setSignUpNumber(String signUpNumber) {
        this.signUpNumber = signUpNumber;
    }

    public void setSignUpStartTime(long signUpStartTime) {
        this.signUpStartTime = signUpStartTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Flat record, one per list element. It implements Serializable on its own, and its fields are
     * all Strings or longs, so an instance can be written with standard Java serialization.
     */
    public static class ListBean implements Serializable {

        /**
         * activityId holds an identifier as text, and nothing here ties it to the outer record's
         * id, so matching the two is left to callers.
         */
        private String activityId;
        /**
         * createTime and updateTime default to 0 when never set, like the outer time fields.
         */
        private long createTime;
        private String createUser;
        private String id;
        private String picUrl;
        /**
         * sort is a String, so ordering entries by it compares text, not numbers: under
         * String.compareTo, "10" sorts before "9".
         */
        private String sort;
        private long updateTime;
        private String updateUser;

        public String getActivityId() {
            return activityId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getSort() {
            return sort;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
