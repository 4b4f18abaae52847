/*
 * Groups three string values for one request body, each stored and returned unchanged and null
 * until set.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class FuliDataReq extends BaseRequestBody {
    private String actityId;
    /**
     * Held as text, so a count of 7 has to be set as "7". Nothing here checks that the value is
     * numeric.
     */
    private String forwardDays;
    private String recordId;

    public String getActityId() {
        return this.actityId;
    }

    public String getForwardDays() {
        return this.forwardDays;
    }

    public String getRecordId() {
        return this.recordId;
    }

    public void setActityId(String actityId) {
        this.actityId = actityId;
    }

    public void setForwardDays(String forwardDays) {
        this.forwardDays = forwardDays;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
