/*
 * Holds a page of collection records as three levels of nested types. The page holds a list of
 * ContentBean; each ContentBean holds the course id, the user id, a creation time and an AppCourse
 * with the course's display data. Every level implements Serializable, which Java serialization
 * needs before it can write the whole tree. No method does more than get or set one field.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A page of my collected courses.
 */
public class myCollectionEntry implements Serializable {
    /**
     * Null until set; an empty page and a missing list are different states for any caller that
     * iterates it.
     */
    private List<ContentBean> content;
    public List<ContentBean> getContent() { return content; }
    public void setContent(List<ContentBean> content) { this.content = content; }

    /**
     * A static nested class, so instances can be built without an outer myCollectionEntry.
     */
    public static class ContentBean implements Serializable {
        private String courseId;
        private String userId;
        /**
         * A primitive, so it reads 0 when the time is absent.
         */
        private long createTime;
        /**
         * Can be null on its own. Nothing here ties appCourse.id to courseId, so a caller that
         * needs both must not assume they match.
         */
        private AppCourse appCourse;
        public String getCourseId() { return courseId; }
        public void setCourseId(String courseId) { this.courseId = courseId; }
        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public long getCreateTime() { return createTime; }
        public void setCreateTime(long createTime) { this.createTime = createTime; }
        public AppCourse getAppCourse() { return appCourse; }
        public void setAppCourse(AppCourse appCourse) { this.appCourse = appCourse; }

        /**
         * The course's display data, nested static so it can be created on its own.
         */
        public static class AppCourse implements Serializable {
            private String id;
            private String name;
            private String coverUrl;
            private String classNum;
            /**
             * Current and original prices are text, so showing a discount or comparing the two
             * needs parsing, with null and non-numeric values handled.
             */
            private String currentPrice;
            private String originalPrice;
            private String type;
            /**
             * A String flag rather than a boolean; this class fixes no set of allowed values.
             */
            private String isFree;
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getCoverUrl() { return coverUrl; }
            public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
            public String getClassNum() { return classNum; }
            public void setClassNum(String classNum) { this.classNum = classNum; }
            public String getCurrentPrice() { return currentPrice; }
            public void setCurrentPrice(String currentPrice) { this.currentPrice = currentPrice; }
            public String getOriginalPrice() { return originalPrice; }
            public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
            public String getIsFree() { return isFree; }
            public void setIsFree(String isFree) { this.isFree = isFree; }
        }
    }
}
