/*
 * Holds one page of purchased-course records: paging counters plus a list of RecordsBean rows.
 * Callers fill it through the setters, or by reflective binding, and read it back through the
 * getters. No method computes or checks anything. The paging counters are strings and createTime
 * is the only numeric field, so callers must parse totals or prices before doing arithmetic on
 * them. Only the nested record type is Serializable, so single records can go through Java
 * serialization while the page wrapper cannot.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

public class CoursesPurchasedEntry {

    /**
     * The paging counters current, pages, size and total are stored as text, not numbers. They
     * stay null until set, and nothing here checks that they agree with the size of records.
     */
    private String current;
    private String pages;
    /**
     * Stays null until setRecords is called, so callers must guard against null as well as an
     * empty list before iterating.
     */
    private List<RecordsBean> records;
    /**
     * Reads as false when never set, because primitive boolean fields start false.
     */
    private boolean searchCount;
    private String size;
    private String total;

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself with no copy, so adding or removing rows through it changes
     * this page.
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

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(String current) {
        this.current = current;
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
     * One purchased-course row. It can be serialized on its own because every field is a String or
     * a long, and both of those are serializable.
     */
    public static class RecordsBean implements Serializable {

        private String classNums;
        private String courseId;
        private String courseName;
        private String courseType;
        private String coverUrl;
        /**
         * This is a primitive long, so a record whose time was never set reads as 0 rather than
         * null, and callers cannot tell a missing value from zero.
         */
        private long createTime;
        /**
         * Price fields are text, so comparing currentPrice with originalPrice needs parsing first;
         * plain string comparison puts "10" before "9".
         */
        private String currentPrice;
        private String hiddenPrice;
        private String id;
        private String originalPrice;
        private String progress;
        private String status;
        private String teacherId;
        private String teacherName;
        private String type;
        private String userId;
        private String courseLivePrice;
        private String isReceive;
        private String free;
        private String nextTimeDes;
        private String scoreTimes;
        private String scoreTotalTimes;
        private String orderId;


        public String getClassNums() {
            return classNums;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseLivePrice() {
            return courseLivePrice;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseType() {
            return courseType;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        /**
         * Reads hiddenPrice, but the accessor pair is named getHidden/setHidden. Bean-style tools
         * therefore see a property called hidden, while the field name is hiddenPrice.
         */
        public String getHidden() {
            return hiddenPrice;
        }

        public String getId() {
            return id;
        }

        /**
         * The same split naming as getHidden applies here: the accessor pair is
         * getIsFree/setIsFree, but the backing field is free.
         */
        public String getIsFree() {
            return free;
        }

        public String getIsReceive() {
            return isReceive;
        }

        public String getNextTimeDes() {
            return nextTimeDes;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getProgress() {
            return progress;
        }

        public String getScoreTimes() {
            return scoreTimes;
        }

        public String getScoreTotalTimes() {
            return scoreTotalTimes;
        }

        public String getStatus() {
            return status;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public void setClassNums(String classNums) {
            this.classNums = classNums;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCourseLivePrice(String courseLivePrice) {
            this.courseLivePrice = courseLivePrice;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setHidden(String hiddenPrice) {
            this.hiddenPrice = hiddenPrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFree(String free) {
            this.free = free;
        }

        public void setIsReceive(String isReceive) {
            this.isReceive = isReceive;
        }

        public void setNextTimeDes(String nextTimeDes) {
            this.nextTimeDes = nextTimeDes;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public void setScoreTimes(String scoreTimes) {
            this.scoreTimes = scoreTimes;
        }

        public void setScoreTotalTimes(String scoreTotalTimes) {
            this.scoreTotalTimes = scoreTotalTimes;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
