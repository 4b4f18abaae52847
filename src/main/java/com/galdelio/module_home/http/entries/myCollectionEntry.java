package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class myCollectionEntry implements Serializable {
    public static class ContentBean implements Serializable {
        private String appCourse;
        private String courseId;
        private String createTime;
        public String getAppCourse() { return appCourse; }
        public void setAppCourse(String appCourse) { this.appCourse = appCourse; }
        public String getCourseId() { return courseId; }
        public void setCourseId(String courseId) { this.courseId = courseId; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
    }
}
