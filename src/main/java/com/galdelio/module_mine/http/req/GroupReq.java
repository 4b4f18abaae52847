/*
 * Holds the ids and paging values of a list request as Strings; a caller fills the ids it needs
 * and leaves the others null.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * A page of a user's follows or of an activity's records.
 */
public class GroupReq extends BaseRequestBody {
    private String userId;
    private String activityId;
    /**
     * This class names the page field pageNumber, while other request classes use pageNum. Both
     * page values are text, so no minimum or numeric check applies.
     */
    private String pageNumber;
    private String pageSize;
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getActivityId() { return activityId; }
    public void setActivityId(String activityId) { this.activityId = activityId; }
    public String getPageNumber() { return pageNumber; }
    public void setPageNumber(String pageNumber) { this.pageNumber = pageNumber; }
    public String getPageSize() { return pageSize; }
    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
}
