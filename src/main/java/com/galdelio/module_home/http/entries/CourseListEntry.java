/*
 * Groups one category record with the list of courses under it, each held in a nested bean whose
 * getters and setters store values unchanged. The outer object only holds references:
 * getAppCategory and getCourseList return the stored objects themselves, and both are null until
 * set. The nested beans implement Serializable but the outer class does not, so a category or a
 * course can be serialized on its own. Course fields keep prices, counts and type codes as
 * Strings, which callers parse or compare as text.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared; both fields start null and are filled through the setters.
 */
public class CourseListEntry {

    /**
     * A single object, not a list; it stays null until setAppCategory is called.
     */
    private AppCategoryBean appCategory;
    /**
     * setCourseList stores the given list without copying, so the caller's list and this field are
     * the same object.
     */
    private List<CourseListBean> courseList;

    public AppCategoryBean getAppCategory() {
        return appCategory;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public void setAppCategory(AppCategoryBean appCategory) {
        this.appCategory = appCategory;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    /**
     * Implements Serializable, so a category can be written with Java serialization apart from the
     * outer class, which cannot.
     */
    public static class AppCategoryBean implements Serializable {

        /**
         * createTime and updateTime are longs that default to 0, while createTimeFrom and
         * createTimeTo are Strings that default to null, so an unset value looks different in
         * each.
         */
        private long createTime;
        private String createTimeFrom;
        private String createTimeTo;
        private String createUser;
        private String iconUrl;
        private String id;
        private String name;
        /**
         * Held as a String id; this class does not link it to any other AppCategoryBean.
         */
        private String parentId;
        private String picUrl;
        private String propagateUrl;
        private String sn;
        /**
         * status and type are free text; their setters accept any string, including null.
         */
        private String status;
        private String type;
        private long updateTime;
        private String updateUser;
        private String videoUrl;

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFrom() {
            return createTimeFrom;
        }

        public String getCreateTimeTo() {
            return createTimeTo;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPropagateUrl() {
            return propagateUrl;
        }

        public String getSn() {
            return sn;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFrom(String createTimeFrom) {
            this.createTimeFrom = createTimeFrom;
        }

        public void setCreateTimeTo(String createTimeTo) {
            this.createTimeTo = createTimeTo;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPropagateUrl(String propagateUrl) {
            this.propagateUrl = propagateUrl;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Carries the same String course fields as CourseByListEntry plus beanPrice and hidden, but it
     * is a separate type and no conversion between the two is defined here.
     */
    public static class CourseListBean implements Serializable {

        /**
         * Another price kept as text next to currentPrice and originalPrice; all three need
         * parsing before arithmetic.
         */
        private String beanPrice;
        private String classNum;
        private String coverUrl;
        private String currentPrice;
        /**
         * Text, not boolean, so any check on it compares strings; it is null when never set.
         */
        private String hidden;
        private String id;
        private String isFree;
        private String name;
        private String originalPrice;
        private String scoreTimes;
        private String scoreTotalTimes;
        private String startTime;
        /**
         * Type code as text, compared as a string; null when never set.
         */
        private String type;

        public String getBeanPrice() {
            return beanPrice;
        }

        public String getClassNum() {
            return classNum;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getHidden() {
            return hidden;
        }

        public String getId() {
            return id;
        }

        public String getIsFree() {
            return isFree;
        }

        public String getName() {
            return name;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getScoreTimes() {
            return scoreTimes;
        }

        public String getScoreTotalTimes() {
            return scoreTotalTimes;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getType() {
            return type;
        }

        public void setBeanPrice(String beanPrice) {
            this.beanPrice = beanPrice;
        }

        public void setClassNum(String classNum) {
            this.classNum = classNum;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setHidden(String hidden) {
            this.hidden = hidden;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setScoreTimes(String scoreTimes) {
            this.scoreTimes = scoreTimes;
        }

        public void setScoreTotalTimes(String scoreTotalTimes) {
            this.scoreTotalTimes = scoreTotalTimes;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Like every setter here it assigns the value as given, without validation.
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}
