/*
 * Request body reporting how long a user watched a class of a course: four values, each held as
 * text, so the int, long and String setters of one value all end up in the same field.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class RecordingReq extends BaseRequestBody {
    private String userId;
    private String courseId;
    private String classId;
    private String watchDuration;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getClassId() { return classId; }
    public void setClassId(String classId) { this.classId = classId; }
    public String getWatchDuration() { return watchDuration; }
    public void setWatchDuration(String watchDuration) { this.watchDuration = watchDuration; }
    public void setUserId(int userId) { this.userId = String.valueOf(userId); }
    public void setCourseId(int courseId) { this.courseId = String.valueOf(courseId); }
    public void setClassId(int classId) { this.classId = String.valueOf(classId); }
    /**
     * Both numeric overloads exist so a long duration and an int one each convert directly;
     * setWatchDuration(90L) and setWatchDuration(90) both store "90".
     */
    public void setWatchDuration(long watchDuration) { this.watchDuration = String.valueOf(watchDuration); }
    public void setWatchDuration(int watchDuration) { this.watchDuration = String.valueOf(watchDuration); }
}
