/*
 * Holds one course entry with class, course and timing data. Each field carries a @c annotation
 * whose string is identical to the field name. Fields use wrapper types, so any of them may be
 * null. The class adds no logic beyond getters and setters over its BaseRequestBody parent.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class CourseBean extends BaseRequestBody {

    @SerializedName("classId")
    private Integer classId;
    @SerializedName("courseClass")
    private String courseClass;
    @SerializedName("courseId")
    private Integer courseId;
    @SerializedName("coverUrl")
    private String coverUrl;
    /**
     * endTime and startTime are boxed Long. Assigning getEndTime() or getStartTime() to a
     * primitive long when the value is null throws NullPointerException on unboxing; the same
     * holds for the Integer fields.
     */
    @SerializedName("endTime")
    private Long endTime;
    @SerializedName("name")
    private String name;
    /**
     * remark and title are typed Object, so callers must check the runtime type before casting.
     */
    @SerializedName("remark")
    private Object remark;
    @SerializedName("sort")
    private Integer sort;
    @SerializedName("startTime")
    private Long startTime;
    @SerializedName("studentNum")
    private String studentNum;
    @SerializedName("title")
    private Object title;

    public Integer getClassId() {
        return classId;
    }

    public String getCourseClass() {
        return courseClass;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public Object getRemark() {
        return remark;
    }

    public Integer getSort() {
        return sort;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public Object getTitle() {
        return title;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setCourseClass(String courseClass) {
        this.courseClass = courseClass;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public void setTitle(Object title) {
        this.title = title;
    }
}
