package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * A page of my orders of a status type ("0" all, "10" unpaid, "20" unsent, "30" unreceived, "40" to review).
 */
public class OrderListReq extends BaseRequestBody {
    private String type;
    private String pageNum;
    private String pageSize;
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getPageNum() { return pageNum; }
    public void setPageNum(String pageNum) { this.pageNum = pageNum; }
    public String getPageSize() { return pageSize; }
    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
}
