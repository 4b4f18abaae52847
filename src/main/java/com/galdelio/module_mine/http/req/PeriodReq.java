/*
 * Holds a time range and page values, all as Strings, for a paged request body.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * A page of records between two times.
 */
public class PeriodReq extends BaseRequestBody {
    /**
     * Both times are free text; nothing checks their format or that the start comes before the
     * end.
     */
    private String startTime;
    private String endTime;
    private String pageNum;
    private String pageSize;
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getPageNum() { return pageNum; }
    public void setPageNum(String pageNum) { this.pageNum = pageNum; }
    public String getPageSize() { return pageSize; }
    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
}
