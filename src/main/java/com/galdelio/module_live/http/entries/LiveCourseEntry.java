/*
 * Holds one course's details as plain mutable fields, with a nested list of class entries and a
 * nested list of teacher entries. Each getter returns its field and each setter replaces it, with
 * no validation, copying or derived values. The object therefore carries exactly what a caller or
 * mapper writes into it, and unset fields stay null, or false for the one boolean. Both nested
 * types are static and Serializable, and the outer type extends BaseRequestBody.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;
import java.util.List;

public class LiveCourseEntry extends BaseRequestBody {
    /**
     * Null until set, and an empty list is kept as given. The setter stores the caller's list
     * reference, so later changes to that list show through this getter.
     */
    private List<AppCourseClassVosBean> appCourseClassVos;
    private List<AppTeacherVosBean> appTeacherVos;
    private String categoryName;
    /**
     * Fields carry no serialization annotations, so any reflection-based mapper keys them by their
     * Java names. Renaming a field changes that key.
     */
    private String courseCategoryId;
    private String courseId;
    private String courseName;
    private String coverUrl;
    /**
     * Prices are kept as text, so callers must parse them before doing arithmetic. For example,
     * "9.90" minus "19.90" only works after conversion, and a null or non-numeric value fails at
     * that parse, not here.
     */
    private String currentPrice;
    private String currentWatchClassId;
    private String deptId;
    private String descript;
    private String details;
    private String hidden;
    private String id;
    /**
     * The only primitive in the outer class, so an instance that was never filled reads false
     * rather than null. Callers cannot tell "not favourited" from "never set".
     */
    private boolean ifFavorites;
    private String interests;
    /**
     * Kept as text, not boolean, so callers compare against whatever string the source supplies.
     * The class entries below carry their own isFree, and nothing here links the two values.
     */
    private String isFree;
    private String lessonId;
    private String originalPrice;
    /**
     * Both counts are strings. Comparing them as text gives wrong order, for example "9" sorts
     * after "10", so parse them before comparing.
     */
    private String reportNums;
    private String reportTotalNums;
    private String status;
    private String tag;
    private String type;
    private String videoCoverUrl;
    /**
     * Text count like the report counts above; null when absent.
     */
    private String watchNums;

    public List<AppCourseClassVosBean> getAppCourseClassVos() {
        return this.appCourseClassVos;
    }

    public List<AppTeacherVosBean> getAppTeacherVos() {
        return this.appTeacherVos;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getCourseCategoryId() {
        return this.courseCategoryId;
    }

    public String getCourseId() {
        return this.courseId;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getCurrentPrice() {
        return this.currentPrice;
    }

    public String getCurrentWatchClassId() {
        return this.currentWatchClassId;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getDescript() {
        return this.descript;
    }

    public String getDetails() {
        return this.details;
    }

    public String getHidden() {
        return this.hidden;
    }

    public String getId() {
        return this.id;
    }

    public String getInterests() {
        return this.interests;
    }

    public String getIsFree() {
        return this.isFree;
    }

    public String getLessonId() {
        return this.lessonId;
    }

    public String getOriginalPrice() {
        return this.originalPrice;
    }

    public String getReportNums() {
        return this.reportNums;
    }

    public String getReportTotalNums() {
        return this.reportTotalNums;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTag() {
        return this.tag;
    }

    public String getType() {
        return this.type;
    }

    public String getVideoCoverUrl() {
        return this.videoCoverUrl;
    }

    public String getWatchNums() {
        return this.watchNums;
    }

    /**
     * The boolean getter uses the is-prefix form. A bean-style mapper therefore sees a property
     * named ifFavorites, matching the field and setIfFavorites.
     */
    public boolean isIfFavorites() {
        return this.ifFavorites;
    }

    /**
     * Replaces the whole list rather than merging into it; passing null clears it.
     */
    public void setAppCourseClassVos(List<AppCourseClassVosBean> appCourseClassVos) {
        this.appCourseClassVos = appCourseClassVos;
    }

    /**
     * Same reference-storing behaviour as setAppCourseClassVos: no copy is made.
     */
    public void setAppTeacherVos(List<AppTeacherVosBean> appTeacherVos) {
        this.appTeacherVos = appTeacherVos;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCourseCategoryId(String courseCategoryId) {
        this.courseCategoryId = courseCategoryId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setCurrentWatchClassId(String currentWatchClassId) {
        this.currentWatchClassId = currentWatchClassId;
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

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfFavorites(boolean ifFavorites) {
        this.ifFavorites = ifFavorites;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setReportNums(String reportNums) {
        this.reportNums = reportNums;
    }

    public void setReportTotalNums(String reportTotalNums) {
        this.reportTotalNums = reportTotalNums;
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

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setWatchNums(String watchNums) {
        this.watchNums = watchNums;
    }

    /**
     * Teacher record nested in a course; static, so it can be created without an outer instance.
     * Every field is a String, createTime included, so any date handling happens in the caller. It
     * shares the names id and deptId with the outer class, but each instance keeps its own values.
     */
    public static class AppTeacherVosBean implements Serializable {
        private String classesNum;
        private String createTime;
        private String deptId;
        private String id;
        private String introduce;
        private String nickname;
        private String pic;
        private String status;
        private String teacherId;
        private String teacherType;
        private String userId;
        private String username;

        /**
         * Count kept as text; parse before summing across teachers.
         */
        public String getClassesNum() {
            return this.classesNum;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getDeptId() {
            return this.deptId;
        }

        public String getId() {
            return this.id;
        }

        public String getIntroduce() {
            return this.introduce;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getPic() {
            return this.pic;
        }

        public String getStatus() {
            return this.status;
        }

        public String getTeacherId() {
            return this.teacherId;
        }

        public String getTeacherType() {
            return this.teacherType;
        }

        public String getUserId() {
            return this.userId;
        }

        public String getUsername() {
            return this.username;
        }

        public void setClassesNum(String classesNum) {
            this.classesNum = classesNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherType(String teacherType) {
            this.teacherType = teacherType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * One class within the course, static and Serializable like the teacher record. Every field,
     * timings and order included, is a String, so this type does no parsing or checking of ranges.
     */
    public static class AppCourseClassVosBean implements Serializable {
        private String classId;
        private String className;
        /**
         * duration, freeDuration and watchDuration are all text with no unit given here. Comparing
         * watched time against the free allowance needs both parsed to the same numeric type
         * first.
         */
        private String duration;
        private String endTime;
        private String freeDuration;
        private String id;
        private String isFree;
        private String name;
        /**
         * Ordering by this value as text puts "10" before "2". Parse it to a number before sorting
         * the class list.
         */
        private String sort;
        /**
         * startTime and endTime are stored as text, so no check is made that the start precedes
         * the end.
         */
        private String startTime;
        private String url;
        private String watchDuration;

        public String getClassId() {
            return this.classId;
        }

        public String getClassName() {
            return this.className;
        }

        public String getDuration() {
            return this.duration;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public String getFreeDuration() {
            return this.freeDuration;
        }

        public String getId() {
            return this.id;
        }

        public String getIsFree() {
            return this.isFree;
        }

        public String getName() {
            return this.name;
        }

        public String getSort() {
            return this.sort;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public String getUrl() {
            return this.url;
        }

        public String getWatchDuration() {
            return this.watchDuration;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFreeDuration(String freeDuration) {
            this.freeDuration = freeDuration;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Independent of the course-level isFree; setting one never changes the other.
         */
        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWatchDuration(String watchDuration) {
            this.watchDuration = watchDuration;
        }
    }
}
