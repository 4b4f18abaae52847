/*
 * Holds one page of search results: page counters, sort orders and a list of RecordsDTO rows, each
 * describing a user with follow, live and application flags. Values only pass through setters and
 * getters, and nothing is computed or checked. Lists are stored and returned as the same
 * references, so a caller who edits a returned list edits this object's state.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

public class MyUnionSearchEntry implements Serializable {

    /**
     * All page counters here (current, pages, size, total) are Strings, not numbers. Any
     * arithmetic, such as checking whether current has reached pages, needs parsing first. Each
     * stays null until its setter runs.
     */
    private String current;
    private List<String> orders;
    private String pages;
    private List<RecordsDTO> records;
    /**
     * A Boolean wrapper, so it may be null as well as true or false; unboxing it into a boolean
     * while null throws NullPointerException.
     */
    private Boolean searchCount;
    private String size;
    private String total;

    public String getCurrent() {
        return current;
    }

    public List<String> getOrders() {
        return orders;
    }

    public String getPages() {
        return pages;
    }

    /**
     * Returns the held list itself, not a copy, and it is null until setRecords is called, so
     * callers must handle both null and an empty list.
     */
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
     * One result row. Counts such as likes and numberOfFans are Strings, so sorting them as text
     * orders "10" before "9"; parse them before comparing.
     */
    public static class RecordsDTO implements Serializable {

        private String avatar;
        private String guildId;
        /**
         * ifFollow and ifLive are Boolean wrappers and may be null, while applicationStatus below
         * is a primitive that reads false until set.
         */
        private Boolean ifFollow;
        private Boolean ifLive;
        private String introduce;
        private String likes;
        private String medalUrl;
        private String numberOfFans;
        private String userId;
        private String userName;
        private boolean applicationStatus;

        public String getAvatar() {
            return avatar;
        }

        public String getGuildId() {
            return guildId;
        }

        public Boolean getIfFollow() {
            return ifFollow;
        }

        public Boolean getIfLive() {
            return ifLive;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getLikes() {
            return likes;
        }

        public String getMedalUrl() {
            return medalUrl;
        }

        public String getNumberOfFans() {
            return numberOfFans;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isApplicationStatus() {
            return applicationStatus;
        }

        public void setApplicationStatus(boolean applicationStatus) {
            this.applicationStatus = applicationStatus;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGuildId(String guildId) {
            this.guildId = guildId;
        }

        public void setIfFollow(Boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public void setIfLive(Boolean ifLive) {
            this.ifLive = ifLive;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setMedalUrl(String medalUrl) {
            this.medalUrl = medalUrl;
        }

        public void setNumberOfFans(String numberOfFans) {
            this.numberOfFans = numberOfFans;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
