/*
 * Wraps a single paged course list. The outer Serializable object holds one CourseDTO, which holds
 * page counters and a list of RecordsDTO, one per course. Data is reached through getCourse, then
 * getRecords, then each record's getters, and any of those steps can yield null when the matching
 * setter was never called. No class here computes, validates or converts anything, and all course
 * attributes, including prices, rates and counts, are kept as Strings.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 *
 *
 * 〈< 插入课程实体  〉
 *
 */
public class HangClassCourseEntry implements Serializable {


    /**
     * course is null until setCourse is called, so a chain like getCourse().getRecords() throws
     * NullPointerException on a fresh instance; each level has to be checked first.
     */
    private CourseDTO course;

    public CourseDTO getCourse() {
        return course;
    }

    public void setCourse(CourseDTO course) {
        this.course = course;
    }

    public static class CourseDTO implements Serializable {

        /**
         * Unlike the int counters in GetLinkCopyWritingEntry, these are boxed Integer and Boolean
         * values, so they start as null. For example, int n = getTotal() on a CourseDTO whose
         * total was never set unboxes null and throws NullPointerException, while Integer n =
         * getTotal() simply holds null.
         */
        private Integer current;
        private Integer pages;
        /**
         * searchCount is a Boolean, so using getSearchCount() directly as an if condition also
         * throws NullPointerException when it was never set; Boolean.TRUE.equals(getSearchCount())
         * reads an unset value as false instead.
         */
        private Boolean searchCount;
        private Integer size;
        private Integer total;
        /**
         * orders is typed as a list of Strings here, whereas the similar field in
         * GetLinkCopyWritingEntry is a wildcard list.
         */
        private List<String> orders;
        private List<RecordsDTO> records;

        public Integer getCurrent() {
            return current;
        }

        public List<String> getOrders() {
            return orders;
        }

        public Integer getPages() {
            return pages;
        }

        /**
         * Returns the stored list itself, so callers that sort or filter it in place change the
         * list this CourseDTO holds.
         */
        public List<RecordsDTO> getRecords() {
            return records;
        }

        public Boolean getSearchCount() {
            return searchCount;
        }

        public Integer getSize() {
            return size;
        }

        public Integer getTotal() {
            return total;
        }

        public void setCurrent(Integer current) {
            this.current = current;
        }

        public void setOrders(List<String> orders) {
            this.orders = orders;
        }

        public void setPages(Integer pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        public void setSearchCount(Boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * One course. Every one of its 35 fields is a String with a plain getter and setter, and
         * nothing ties fields together. currentPrice, originalPrice, beanPrice and courseLivePrice
         * may hold any mix of values, and none is checked against another.
         */
        public static class RecordsDTO implements Serializable {

            /**
             * Prices are text, so "0" and "0.00" differ under equals. Comparing or summing prices
             * requires parsing them, and a null price fails that parse.
             */
            private String beanPrice;
            private String classNum;
            private String courseCategoryId;
            private String courseCollectionsNum;
            private String courseLivePrice;
            private String courseSort;
            private String coverUrl;
            private String createTime;
            private String createUser;
            private String currentPrice;
            private String deptId;
            private String descript;
            private String details;
            /**
             * freeDuration and isFree are separate fields with no rule linking them here, so a
             * record's isFree value may sit alongside any freeDuration value.
             */
            private String freeDuration;
            /**
             * guildRate, levelRate and radixRate are stored as text and never combined in this
             * class, so any rate calculation and its rounding happen in the code that reads them.
             */
            private String guildRate;
            /**
             * hidden and status are text flags; the class accepts any string for them, including
             * empty or null.
             */
            private String hidden;
            private String id;
            private String interests;
            private String isFree;
            private String levelRate;
            private String name;
            private String originalPrice;
            private String radixRate;
            private String reason;
            private String remark;
            private String reportNums;
            /**
             * score, scoreTimes and scoreTotal are kept independently, and score is never
             * recomputed from the other two. Setting scoreTotal to "45" and scoreTimes to "10"
             * leaves score as whatever was last set.
             */
            private String score;
            private String scoreTimes;
            private String scoreTotal;
            private String status;
            private String tag;
            /**
             * type is a String here, while the type of GetLinkCopyWritingEntry.RecordsDTO is an
             * int, so the two cannot be compared directly.
             */
            private String type;
            private String updateTime;
            private String updateUser;
            /**
             * videoCoverUrl and coverUrl are separate URL strings; setting one does not fill the
             * other.
             */
            private String videoCoverUrl;

            public String getBeanPrice() {
                return beanPrice;
            }

            public String getClassNum() {
                return classNum;
            }

            public String getCourseCategoryId() {
                return courseCategoryId;
            }

            public String getCourseCollectionsNum() {
                return courseCollectionsNum;
            }

            public String getCourseLivePrice() {
                return courseLivePrice;
            }

            public String getCourseSort() {
                return courseSort;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getCurrentPrice() {
                return currentPrice;
            }

            public String getDeptId() {
                return deptId;
            }

            public String getDescript() {
                return descript;
            }

            public String getDetails() {
                return details;
            }

            public String getFreeDuration() {
                return freeDuration;
            }

            public String getGuildRate() {
                return guildRate;
            }

            public String getHidden() {
                return hidden;
            }

            public String getId() {
                return id;
            }

            public String getInterests() {
                return interests;
            }

            public String getIsFree() {
                return isFree;
            }

            public String getLevelRate() {
                return levelRate;
            }

            public String getName() {
                return name;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getRadixRate() {
                return radixRate;
            }

            public String getReason() {
                return reason;
            }

            public String getRemark() {
                return remark;
            }

            public String getReportNums() {
                return reportNums;
            }

            public String getScore() {
                return score;
            }

            public String getScoreTimes() {
                return scoreTimes;
            }

            public String getScoreTotal() {
                return scoreTotal;
            }

            public String getStatus() {
                return status;
            }

            public String getTag() {
                return tag;
            }

            public String getType() {
                return type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public String getVideoCoverUrl() {
                return videoCoverUrl;
            }

            public void setBeanPrice(String beanPrice) {
                this.beanPrice = beanPrice;
            }

            public void setClassNum(String classNum) {
                this.classNum = classNum;
            }

            public void setCourseCategoryId(String courseCategoryId) {
                this.courseCategoryId = courseCategoryId;
            }

            public void setCourseCollectionsNum(String courseCollectionsNum) {
                this.courseCollectionsNum = courseCollectionsNum;
            }

            public void setCourseLivePrice(String courseLivePrice) {
                this.courseLivePrice = courseLivePrice;
            }

            public void setCourseSort(String courseSort) {
                this.courseSort = courseSort;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setCurrentPrice(String currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public void setDescript(String descript) {
                this.descript = descript;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public void setFreeDuration(String freeDuration) {
                this.freeDuration = freeDuration;
            }

            public void setGuildRate(String guildRate) {
                this.guildRate = guildRate;
            }

            public void setHidden(String hidden) {
                this.hidden = hidden;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInterests(String interests) {
                this.interests = interests;
            }

            public void setIsFree(String isFree) {
                this.isFree = isFree;
            }

            public void setLevelRate(String levelRate) {
                this.levelRate = levelRate;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setRadixRate(String radixRate) {
                this.radixRate = radixRate;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReportNums(String reportNums) {
                this.reportNums = reportNums;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setScoreTimes(String scoreTimes) {
                this.scoreTimes = scoreTimes;
            }

            public void setScoreTotal(String scoreTotal) {
                this.scoreTotal = scoreTotal;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            /**
             * Like every other setter in the record, this replaces the value without any check, so
             * passing null clears it.
             */
            public void setVideoCoverUrl(String videoCoverUrl) {
                this.videoCoverUrl = videoCoverUrl;
            }
        }
    }
}
