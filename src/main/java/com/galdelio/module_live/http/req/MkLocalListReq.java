/*
 * Holds one page of records in a plain mutable bean that extends BaseRequestBody, with each record
 * carrying location, scheduling and sign-up data plus a nested list of picture entries. The outer
 * object carries the paging counters (current, pages, size, total, searchCount) and the records
 * list. RecordsBean and ListBean nest inside it, so a single object graph describes the whole
 * page. Every member is a private field reached through a getter and setter that store and return
 * the value unchanged, with no validation, copying or derived values, so whatever a caller or
 * deserializer writes is exactly what later readers see.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;
import java.util.List;

public class MkLocalListReq extends BaseRequestBody {
    /**
     * The paging counters are primitives, so an unset value reads as 0, or false for searchCount,
     * rather than null; a reader cannot tell a missing count from a real zero.
     */
    private int current;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Stays null until set. getRecords returns the stored reference itself, so a caller that adds
     * to or clears the returned list changes this object's contents.
     */
    private List<RecordsBean> records;

    /**
     * One entry in records. It implements Serializable, as does its nested ListBean, so a record
     * with its picture list can be written with Java serialization; the outer page class does not
     * declare Serializable itself here.
     */
    public static class RecordsBean implements Serializable {
        private String area;
        private String attendPercent;
        private String city;
        private String coverUrl;
        /**
         * Timestamps are primitive longs, so a missing value reads as 0; no conversion happens
         * here, and the unit is whatever the producer used.
         */
        private long createTime;
        private String createUser;
        private String detailContent;
        private String detailedAddress;
        private long holdEndTime;
        private long holdStartTime;
        private String id;
        /**
         * isDel and isUsed are strings rather than booleans, so checks must compare against the
         * exact string values in the data, and either may be null when never set.
         */
        private String isDel;
        private String isUsed;
        private String name;
        private String number;
        private String phoneNum;
        private String province;
        private String publishRange;
        /**
         * quotas, signInNumber and signUpNumber are strings, while status is a primitive int that
         * reads as 0 when unset; any arithmetic on the string counts needs parsing by the caller,
         * which fails on null or non-numeric text.
         */
        private String quotas;
        private String signInNumber;
        private long signUpEndTime;
        private String signUpNumber;
        private long signUpStartTime;
        private int status;
        private long updateTime;
        private String updateUser;
        /**
         * Picture entries for this record; null when absent, and the getter and setter share the
         * list reference without copying.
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

        public int getStatus() {
            return status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public List<ListBean> getList() {
            return list;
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

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A picture entry of a RecordsBean. activityId holds an id string, but nothing here checks
         * that it matches the enclosing record's id.
         */
        public static class ListBean implements Serializable {
            private String activityId;
            private long createTime;
            private String createUser;
            private String id;
            private String picUrl;
            /**
             * sort is a string, so ordering entries by it is lexicographic unless the caller
             * parses it; for example "10" sorts before "9".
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

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The boolean accessor uses the is- prefix, so bean-style tools that derive property names
     * from accessors see the property as searchCount.
     */
    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
