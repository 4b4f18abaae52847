/*
 * Holds one page of link copy-writing records. The outer object carries the page counters
 * (current, pages, size, total, searchCount) and an orders list, and the nested RecordsDTO holds
 * each record's text, audio and video URLs and audit fields. It extends BaseRequestBody and has no
 * logic of its own: every getter returns the stored value and every setter overwrites it, so
 * callers can fill and read fields in any order.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

/**
 *
 *
 * 〈获取链接文案的实体类  〉
 *
 */
public class GetLinkCopyWritingEntry extends BaseRequestBody {


    /**
     * The page counters are primitive ints, so a page whose values were never set reads 0 rather
     * than null; a fresh instance reports current 0, size 0 and total 0.
     */
    private int current;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * orders is a wildcard list, so callers can read its elements only as Object; no element type
     * is checked here.
     */
    private List<?> orders;
    private List<RecordsDTO> records;


    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the very list passed to setRecords, not a copy, so adding to or clearing the
     * returned list changes this object's records; it is null until setRecords is called.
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

    public void setOrders(List<?> orders) {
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
     * One record of the page. id, createUser and type are ints and default to 0, while updateUser
     * is a String although createUser is an int, so the two must be read with different types.
     */
    public static class RecordsDTO {

        private String audioUrl;
        private String content;
        private String createTime;
        private int createUser;
        private int id;
        /**
         * content and originalContent are stored separately, and neither is ever derived from the
         * other here.
         */
        private String originalContent;
        private String remarks;
        private String taskId;
        private int type;
        private String updateTime;
        private String updateUser;
        private String videoUrl;

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public int getId() {
            return id;
        }

        public String getOriginalContent() {
            return originalContent;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTaskId() {
            return taskId;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOriginalContent(String originalContent) {
            this.originalContent = originalContent;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
