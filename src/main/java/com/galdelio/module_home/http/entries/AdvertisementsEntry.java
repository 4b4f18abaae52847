/*
 * Plain holder for a paged list of advertisement records. It keeps the page counters current,
 * pages, size and total, plus a searchCount flag, an untyped orders list and the records
 * themselves. No method does more than read or assign one field, so every value is whatever the
 * filler of the object set. RecordsBean is Serializable and can travel alone through a Bundle or
 * Intent extra; the outer class implements no serialization interface and cannot be passed that
 * way.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

public class AdvertisementsEntry {

    /**
     * The counters are primitives, so any one that is never set reads as 0 and cannot be told
     * apart from a real 0; for example, total stays 0 both for an empty result and for one never
     * filled.
     */
    private int current;
    private int pages;
    private int size;
    private int total;
    private boolean searchCount;
    /**
     * The element type is unknown, so callers can read entries only as Object, and setOrders
     * accepts a list of any kind.
     */
    private List<?> orders;
    /**
     * Null until set. getRecords returns this same list instance, so a caller that adds or removes
     * records changes this object.
     */
    private List<RecordsBean> records;

    /**
     * Each accessor below only reads or assigns the matching field, with no validation, defaulting
     * or copying.
     */
    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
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

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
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

    /**
     * One advertisement record. It is Serializable with no explicit serialVersionUID, so its
     * serialized form depends on the class's fields, and adding or removing one changes that form.
     */
    public static class RecordsBean implements Serializable {

        /**
         * autoPopup, popupFrequency, advertiseType and labId are Strings, not numbers or flags, so
         * comparisons on them are text comparisons.
         */
        private String autoPopup;
        private String advertiseCover;
        /**
         * Primitive ints read 0 when unset, so an id or orderNum of 0 may mean either a real value
         * or one never filled.
         */
        private int status;
        private int createUser;
        private int updateUser;
        private int id;
        private int orderNum;
        /**
         * The time fields startShowtime, endShowtime, createTime and updateTime are kept as raw
         * strings; no code here parses them or checks that the start comes before the end.
         */
        private String startShowtime;
        private String link;
        private String updateTime;
        private String labId;
        private String popupFrequency;
        private String endShowtime;
        private String advertiseName;
        private int advertiseModule;
        private String createTime;
        private String advertiseType;

        public String getAdvertiseCover() {
            return advertiseCover;
        }

        public int getAdvertiseModule() {
            return advertiseModule;
        }

        public String getAdvertiseName() {
            return advertiseName;
        }

        public String getAdvertiseType() {
            return advertiseType;
        }

        public String getAutoPopup() {
            return autoPopup;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public String getEndShowtime() {
            return endShowtime;
        }

        public int getId() {
            return id;
        }

        public String getLabId() {
            return labId;
        }

        public String getLink() {
            return link;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getPopupFrequency() {
            return popupFrequency;
        }

        public String getStartShowtime() {
            return startShowtime;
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

        /**
         * Setters store the argument as given, so null clears a String field, and there is no
         * range check on status, orderNum or advertiseModule.
         */
        public void setAdvertiseCover(String advertiseCover) {
            this.advertiseCover = advertiseCover;
        }

        public void setAdvertiseModule(int advertiseModule) {
            this.advertiseModule = advertiseModule;
        }

        public void setAdvertiseName(String advertiseName) {
            this.advertiseName = advertiseName;
        }

        public void setAdvertiseType(String advertiseType) {
            this.advertiseType = advertiseType;
        }

        public void setAutoPopup(String autoPopup) {
            this.autoPopup = autoPopup;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setEndShowtime(String endShowtime) {
            this.endShowtime = endShowtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabId(String labId) {
            this.labId = labId;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setPopupFrequency(String popupFrequency) {
            this.popupFrequency = popupFrequency;
        }

        public void setStartShowtime(String startShowtime) {
            this.startShowtime = startShowtime;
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
    }
}
