/*
 * Holds one page of history records along with that page's paging counters and sort orders, as a
 * mutable bean that starts from its no-argument form and is filled through setters. Each record is
 * a RecordsDTO with text content, the owning user's id and name, and create and update stamps and
 * users. Nothing here checks that the counters agree with each other or with the size of the
 * records list, so code that pages through results must not assume they do.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class TelHistoryListEntry extends BaseRequestBody {

    /**
     * The paging counters are plain ints, so a field that was never set reads as 0, and a getter
     * cannot tell a missing value from a real zero.
     */
    private int current;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * orders and records stay null until a setter runs, so code that iterates them must check for
     * null first.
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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes records changes
     * this object too.
     */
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

    public static class RecordsDTO {

        private String content;
        /**
         * The stamps are long while the user ids below are int, so a stamp can go past 2147483647
         * but an id cannot.
         */
        private long createTime;
        private int createUser;
        private int id;
        private long updateTime;
        private int updateUser;
        private int userId;
        private String username;

        public String getContent() {
            return content;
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

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUser() {
            return updateUser;
        }

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setContent(String content) {
            this.content = content;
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

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
