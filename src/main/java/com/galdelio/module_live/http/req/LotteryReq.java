/*
 * Holds paging values and a record string on a BaseRequestBody subclass.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class LotteryReq extends BaseRequestBody {
    /**
     * page and size are primitive ints, so an unset request carries 0 for both rather than null.
     */
    private int page;
    private String record;
    private int size;

    public int getPage() {
        return page;
    }

    public String getRecord() {
        return record;
    }

    public int getSize() {
        return size;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
