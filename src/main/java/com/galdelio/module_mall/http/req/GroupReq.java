/*
 * Request body with identifiers for an activity, a group record, a group number, a spec detail and
 * goods, plus userId and paging. All fields are Strings passed through unchanged by their getters
 * and setters.
 */
package com.galdelio.module_mall.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class GroupReq extends BaseRequestBody {

    private String activityId;
    private String userId;
    /**
     * Paging here is named pageNumber, not pageNum as in CommodityListReq, so setting page values
     * does not carry over between the two classes.
     */
    private String pageNumber;
    private String pageSize;
    private String recordId;
    private String groupNo;
    /**
     * specDetailId is a String, while SpecDetailListEntry.getId() returns an Integer. Copying one
     * into the other means checking for null, then using String.valueOf; a detail with id 42
     * becomes "42".
     */
    private String specDetailId;
    private String goodsId;

    public String getActivityId() {
        return activityId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getSpecDetailId() {
        return specDetailId;
    }

    public void setSpecDetailId(String specDetailId) {
        this.specDetailId = specDetailId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
