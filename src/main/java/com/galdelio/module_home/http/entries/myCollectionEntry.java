/*
 * Holds one page of results: a total count and a list of items, each pairing a course object with
 * its courseId and a long createTime. Getters hand back the stored references, so changing the
 * returned list changes this entry.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

/** A page of my collected courses (home/course/myCollection); appCourse is the course. */
public class myCollectionEntry implements Serializable {
    private int total;
    private List<ContentBean> content;
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<ContentBean> getContent() { return content; }
    public void setContent(List<ContentBean> content) { this.content = content; }
    public static class ContentBean implements Serializable {
        /**
         * Set separately from courseId; nothing here checks that the two agree.
         */
        private RecommendCourseEntry appCourse;
        private String courseId;
        private long createTime;
        public RecommendCourseEntry getAppCourse() { return appCourse; }
        public void setAppCourse(RecommendCourseEntry appCourse) { this.appCourse = appCourse; }
        public String getCourseId() { return courseId; }
        public void setCourseId(String courseId) { this.courseId = courseId; }
        public long getCreateTime() { return createTime; }
        public void setCreateTime(long createTime) { this.createTime = createTime; }
    }
}
