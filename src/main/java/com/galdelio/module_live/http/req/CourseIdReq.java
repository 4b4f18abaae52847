/*
 * Request body holding one courseId as a String; the int setter stores its decimal text, such as 7
 * as "7".
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CourseIdReq extends BaseRequestBody {
    private String courseId;

    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public void setCourseId(int courseId) { this.courseId = String.valueOf(courseId); }
}
