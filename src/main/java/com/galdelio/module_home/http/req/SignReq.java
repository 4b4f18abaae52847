/*
 * A request body with a String date, a String userId and a boxed Integer questionId, all null
 * until set.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class SignReq extends BaseRequestBody {
    private String date;
    /**
     * Boxed Integer, so it can stay null instead of reading 0 as an int would.
     */
    private Integer questionId;
    private String userId;
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public Integer getQuestionId() { return questionId; }
    public void setQuestionId(Integer questionId) { this.questionId = questionId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
