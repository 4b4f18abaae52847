/*
 * Request body for paged lists: a page number and a page size, both kept as text whichever setter
 * fills them.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class PagingReq extends BaseRequestBody {
    private String pageNum;
    private String pageSize;

    public String getPageNum() { return pageNum; }
    public void setPageNum(String pageNum) { this.pageNum = pageNum; }
    public String getPageSize() { return pageSize; }
    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
    /**
     * The int overloads store String.valueOf of their argument, so setPageNum(2) and
     * setPageSize(20) give "2" and "20".
     */
    public void setPageNum(int pageNum) { this.pageNum = String.valueOf(pageNum); }
    public void setPageSize(int pageSize) { this.pageSize = String.valueOf(pageSize); }
}
