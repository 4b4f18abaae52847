/*
 * Models one page of records: the page index, page count, page size, total count and a searchCount
 * flag, plus a list of RecordsBean items. Each RecordsBean carries studio, user, media, status and
 * timing fields. Both classes hold data only, read and written through plain accessors.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

public class NotePageEntry implements Serializable {

    /**
     * Paging numbers are primitives, so a missing key reads as 0 and cannot be told apart from a
     * real 0. For example, an empty page and a response without these keys both show total as 0.
     */
    private int current;
    private int pages;
    /**
     * Primitive boolean, so an absent key reads as false.
     */
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Null when the response has no records key, so check it before iterating. The getter hands
     * back this same list, not a copy.
     */
    private List<RecordsBean> records;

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

    /**
     * Serializable like its outer class and also without a serialVersionUID, so any field change
     * breaks reading earlier serialized copies.
     */
    public static class RecordsBean implements Serializable{

        /**
         * startTime, endTime and id are primitive longs that read 0 when absent, and nothing here
         * fixes the time unit.
         */
        private long endTime;
        private String fileId;
        private long id;
        private String mode;
        private String passWord;
        private long startTime;
        /**
         * status, type and mode are strings stored as received, and no set of allowed values is
         * enforced here.
         */
        private String status;
        private String studioId;
        private String studioImage;
        private String studioName;
        private String studioTask;
        private String studioTitle;
        private String studioVideo;
        private String type;
        private String userId;
        private String userName;

        public long getEndTime() {
            return endTime;
        }

        public String getFileId() {
            return fileId;
        }

        public long getId() {
            return id;
        }

        public String getMode() {
            return mode;
        }

        public String getPassWord() {
            return passWord;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public String getStudioId() {
            return studioId;
        }

        public String getStudioImage() {
            return studioImage;
        }

        public String getStudioName() {
            return studioName;
        }

        public String getStudioTask() {
            return studioTask;
        }

        public String getStudioTitle() {
            return studioTitle;
        }

        public String getStudioVideo() {
            return studioVideo;
        }

        public String getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStudioId(String studioId) {
            this.studioId = studioId;
        }

        public void setStudioImage(String studioImage) {
            this.studioImage = studioImage;
        }

        public void setStudioName(String studioName) {
            this.studioName = studioName;
        }

        public void setStudioTask(String studioTask) {
            this.studioTask = studioTask;
        }

        public void setStudioTitle(String studioTitle) {
            this.studioTitle = studioTitle;
        }

        public void setStudioVideo(String studioVideo) {
            this.studioVideo = studioVideo;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
