/*
 * Request body naming a course with a status and a type, all three kept as text.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class ReportReq extends BaseRequestBody {
    private String courseId;
    private String status;
    private String type;

    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    /**
     * The int overloads turn numbers into their decimal text, so setStatus(1) followed by
     * getStatus() returns "1", never an int.
     */
    public void setCourseId(int courseId) { this.courseId = String.valueOf(courseId); }
    public void setStatus(int status) { this.status = String.valueOf(status); }
    public void setType(int type) { this.type = String.valueOf(type); }
}
