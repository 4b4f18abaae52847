/*
 * Carries one page of topic records together with the paging figures that describe it: current
 * page, page count, page size, total and sort orders. Every paging figure is a String and
 * searchCount is a Boolean wrapper, so each may be null and none is checked or converted here.
 * Neither this class nor RecordsDTO implements Serializable, so instances cannot be written with
 * Java object serialization.
 */
package com.galdelio.library_widget.http.entries;

import java.util.List;

public class PicPublishTopicEntry {

    private String current;
    private String pages;
    /**
     * A Boolean wrapper rather than boolean, so it can be null; unboxing a null, as in if
     * (getSearchCount()), throws NullPointerException.
     */
    private Boolean searchCount;
    private String size;
    /**
     * Numeric in meaning but held as text; comparing two of these as strings orders them character
     * by character, so "10" sorts before "9" unless they are parsed first.
     */
    private String total;
    private List<String> orders;
    /**
     * getRecords and setRecords pass the list reference straight through, so edits made through
     * either side show in this object, and the list is null until set.
     */
    private List<RecordsDTO> records;

    public String getCurrent() {
        return current;
    }

    public List<String> getOrders() {
        return orders;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Static nested record type; each instance is one topic row with its id, counts, status, audit
     * users and times, all stored as plain strings exactly as set.
     */
    public static class RecordsDTO {
        private String contentAdded;
        private String contentReduce;
        private String createTime;
        private String createUser;
        private String id;
        private String infoUseNum;
        private String status;
        private String topicName;
        /**
         * As with the paging fields, totalNum and infoUseNum need parsing before any arithmetic,
         * for example Integer.parseInt("12") gives 12, while a non-numeric value throws
         * NumberFormatException.
         */
        private String totalNum;
        private String updateTime;
        private String updateUser;

        public String getContentAdded() {
            return contentAdded;
        }

        public String getContentReduce() {
            return contentReduce;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getId() {
            return id;
        }

        public String getInfoUseNum() {
            return infoUseNum;
        }

        public String getStatus() {
            return status;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setContentAdded(String contentAdded) {
            this.contentAdded = contentAdded;
        }

        public void setContentReduce(String contentReduce) {
            this.contentReduce = contentReduce;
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

        public void setInfoUseNum(String infoUseNum) {
            this.infoUseNum = infoUseNum;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
