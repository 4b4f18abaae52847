/*
 * Wraps search results in three levels: course holds a CourseBean, which holds total and a list of
 * RecordsBean, each one course row. Readers go through course, then records, and either can be
 * null when unset, so both need a check before use.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

public class SearchCourseEntry implements Serializable {
    private CourseBean course;
    public CourseBean getCourse() { return course; }
    public void setCourse(CourseBean course) { this.course = course; }
    public static class CourseBean implements Serializable {
        /**
         * total is kept apart from records, so it need not equal records.size().
         */
        private int total;
        private List<RecordsBean> records;
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public List<RecordsBean> getRecords() { return records; }
        public void setRecords(List<RecordsBean> records) { this.records = records; }
        /**
         * RecordsBean here is SearchCourseEntry.CourseBean.RecordsBean; other entries in this
         * package declare their own RecordsBean.
         */
        public static class RecordsBean implements Serializable {
            private String classNum;
            private String coverUrl;
            /**
             * currentPrice and originalPrice are Strings, so a difference needs parsing first,
             * e.g. new BigDecimal("99") minus new BigDecimal("59") gives 40.
             */
            private String currentPrice;
            private String id;
            /**
             * isFree, classNum, reportNums and type are Strings as well; test them with equals,
             * not ==, since == compares references.
             */
            private String isFree;
            private String name;
            private String originalPrice;
            private String reportNums;
            private String type;
            public String getClassNum() { return classNum; }
            public void setClassNum(String classNum) { this.classNum = classNum; }
            public String getCoverUrl() { return coverUrl; }
            public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
            public String getCurrentPrice() { return currentPrice; }
            public void setCurrentPrice(String currentPrice) { this.currentPrice = currentPrice; }
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getIsFree() { return isFree; }
            public void setIsFree(String isFree) { this.isFree = isFree; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getOriginalPrice() { return originalPrice; }
            public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
            public String getReportNums() { return reportNums; }
            public void setReportNums(String reportNums) { this.reportNums = reportNums; }
            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
        }
    }
}
