/*
 * Request body with three string fields, authorId, code and userId, each with a plain getter and
 * setter; a field never set stays null.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class UserIdReq extends BaseRequestBody {
    private String authorId;
    private String code;
    private String userId;
    public String getAuthorId() { return authorId; }
    public void setAuthorId(String authorId) { this.authorId = authorId; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
