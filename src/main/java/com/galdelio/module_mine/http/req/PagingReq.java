/*
 * Offers two spellings of the page number, pageNum and pageNumber, beside pageSize, so one class
 * can serve endpoints that expect either name.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * A page: pageNum or pageNumber, and pageSize.
 */
public class PagingReq extends BaseRequestBody {
    private String pageNum;
    /**
     * The two page fields are independent. Setting one leaves the other null, so a caller must set
     * whichever one its endpoint reads.
     */
    private String pageNumber;
    private String pageSize;
    public String getPageNum() { return pageNum; }
    public void setPageNum(String pageNum) { this.pageNum = pageNum; }
    public String getPageNumber() { return pageNumber; }
    public void setPageNumber(String pageNumber) { this.pageNumber = pageNumber; }
    public String getPageSize() { return pageSize; }
    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
}
