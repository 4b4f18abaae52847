/*
 * Holds one page of course search results: the paging values current, pages, size and total as
 * strings, a searchCount flag, an orders list of unknown element type and a list of RecordsDTO
 * course rows. Each RecordsDTO carries a course's prices, rates, scores, counters, cover and video
 * URLs, timestamps, audit users and status values, again all as strings. The outer class extends
 * BaseRequestBody and the nested class does not. No accessor computes or checks anything, so any
 * consistency between fields, such as total against the number of records, depends entirely on
 * whatever fills the object.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class SmallShopCourseSearchBean extends BaseRequestBody {
    /**
     * All paging values are strings; Integer.parseInt("20") gives 20, but null, empty or decimal
     * text such as "20.0" makes it throw NumberFormatException, so callers should guard each
     * parse.
     */
    private String current;
    /**
     * Declared with a wildcard type, so elements can only be read as Object and nothing but null
     * can be added through this reference; setOrders accepts a list of any element type.
     */
    private List<?> orders;
    private String pages;
    /**
     * Null until set, so callers should handle null and an empty list as different cases before
     * iterating rows.
     */
    private List<RecordsDTO> records;
    /**
     * Boxed Boolean, so it is null when unset; unboxing it in an if or into a boolean then throws
     * NullPointerException, while Boolean.TRUE.equals(getSearchCount()) treats null as false.
     */
    private Boolean searchCount;
    private String size;
    private String total;
    public void setCurrent(String current) {
        this.current = current;
    }
    public void setOrders(List<?> orders) {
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
    public String getCurrent() {
        return current;
    }
    public List<?> getOrders() {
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

    /**
     * Static nested class, so rows can be built without an outer instance; unlike its container,
     * it does not extend BaseRequestBody.
     */
    public static class RecordsDTO {

        /**
         * Every price and rate here is text; new BigDecimal("12.50") keeps both decimal places
         * exactly where a double parse may not, and either conversion throws on null or
         * non-numeric input, so callers must guard it before doing arithmetic.
         */
        private String beanPrice;
        private String classNum;
        private String courseCategoryId;
        private String courseCollectionsNum;
        private String courseLivePrice;
        private String courseSort;
        private String coverUrl;
        /**
         * Timestamps are stored as received text, and no format is enforced here, so ordering rows
         * by them requires parsing in a known format first.
         */
        private String createTime;
        private String createUser;
        private String currentPrice;
        private String deptId;
        private String descript;
        private String details;
        private String freeDuration;
        private String guildRate;
        /**
         * Flag-like values such as hidden and isFree are strings rather than booleans, so checks
         * must compare text; Boolean.parseBoolean returns true only for "true" in any letter case
         * and returns false for "1", null or anything else.
         */
        private String hidden;
        /**
         * The id is a string, so match rows with equals rather than ==, because equal ids from
         * separate parses may be different objects.
         */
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
         * score, scoreTimes and scoreTotal are kept independently and never recomputed from each
         * other here, so a caller that derives one from the others must parse each and handle null
         * and zero values.
         */
        private String score;
        private String scoreTimes;
        private String scoreTotal;
        private String status;
        private String tag;
        private String type;
        private String updateTime;
        private String updateUser;
        private String videoCoverUrl;
        /**
         * Setters store their argument as given, null included, and getters hand back the same
         * reference, with no copying or trimming in either direction.
         */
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
        public void setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }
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
    }
}
