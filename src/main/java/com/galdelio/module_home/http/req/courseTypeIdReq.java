/*
 * Request body holding a single courseTypeId string, with its getter and setter, unset meaning
 * null.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class courseTypeIdReq extends BaseRequestBody {
    private String courseTypeId;
    public String getCourseTypeId() { return courseTypeId; }
    public void setCourseTypeId(String courseTypeId) { this.courseTypeId = courseTypeId; }
}
