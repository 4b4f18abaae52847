/*
 * Holds one page of detection records together with the paging figures that describe it: current
 * page, page count, page size, total, a searchCount flag and an orders list. The class extends
 * BaseRequestBody and inherits whatever that base provides, while the fields declared here are
 * plain values that are set and read back unchanged. Nested RecordsDTO instances fill the records
 * list, one per entry.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class CopyDetectionRecordEntry extends BaseRequestBody {

    /**
     * The paging figures are independent ints, and nothing derives pages from total and size. With
     * total 25 and size 10, pages stays 0 unless setPages(3) is called.
     */
    private int current;
    private int pages;
    private int size;
    private int total;
    private boolean searchCount;
    /**
     * orders and records are null until set, and their getters hand back the stored list itself,
     * not a copy.
     */
    private List<String> orders;
    private List<RecordsDTO> records;

    public int getCurrent() {
        return current;
    }

    public List<String> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsDTO> getRecords() {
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

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsDTO> records) {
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
     * RecordsDTO does not implement Serializable, unlike the coupon record classes, so Java
     * serialization of any object graph that contains one fails with NotSerializableException.
     */
    public static class RecordsDTO {

        /**
         * Times here are primitive longs and the ids are ints, all defaulting to 0, so unset
         * values cannot be told apart from real zeros.
         */
        private long createTime;
        private String createUser;
        private int id;
        /**
         * The illegal fields and text are free strings, and this class enforces no format on them.
         */
        private String illegalKeywords;
        private String illegalName;
        private String illegalType;
        private String text;
        private long updateTime;
        private String updateUser;
        private int userId;
        private String username;

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public int getId() {
            return id;
        }

        public String getIllegalKeywords() {
            return illegalKeywords;
        }

        public String getIllegalName() {
            return illegalName;
        }

        public String getIllegalType() {
            return illegalType;
        }

        public String getText() {
            return text;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIllegalKeywords(String illegalKeywords) {
            this.illegalKeywords = illegalKeywords;
        }

        public void setIllegalName(String illegalName) {
            this.illegalName = illegalName;
        }

        public void setIllegalType(String illegalType) {
            this.illegalType = illegalType;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Stores the name as given. username and userId are set separately and never checked
         * against each other.
         */
        public void setUsername(String username) {
            this.username = username;
        }
    }
}
