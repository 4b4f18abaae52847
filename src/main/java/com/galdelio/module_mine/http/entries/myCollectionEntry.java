package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A page of my collected courses.
 */
public class myCollectionEntry implements Serializable {
    private List<ContentBean> content;
    public List<ContentBean> getContent() { return content; }
    public void setContent(List<ContentBean> content) { this.content = content; }

    public static class ContentBean implements Serializable {
        private String courseId;
        private String userId;
        private String createTime;
        private String appCourse;
        public String getCourseId() { return courseId; }
        public void setCourseId(String courseId) { this.courseId = courseId; }
        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getAppCourse() { return appCourse; }
        public void setAppCourse(String appCourse) { this.appCourse = appCourse; }
    }
}
