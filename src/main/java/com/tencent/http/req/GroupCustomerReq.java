/*
 * Request body with string fields plus a list of strings, each exposed by a getter and setter with
 * no checks; every field starts as null.
 */
package com.tencent.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class GroupCustomerReq extends BaseRequestBody {
    private String businessID;
    private String userId;
    private String text;
    /**
     * setContent stores the caller's list itself rather than a copy, so later changes to that list
     * show up here, and getContent hands back that same list.
     */
    private List<String> content;
    private String key;
    private String replenish;


    public String getBusinessID() {
        return businessID;
    }

    public List<String> getContent() {
        return content;
    }

    public String getKey() {
        return key;
    }

    public String getReplenish() {
        return replenish;
    }

    public String getText() {
        return text;
    }

    public String getUserId() {
        return userId;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setReplenish(String replenish) {
        this.replenish = replenish;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
