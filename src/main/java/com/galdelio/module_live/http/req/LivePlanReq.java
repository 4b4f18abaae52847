/*
 * Holds a nearStart and nearEnd pair as Strings on a BaseRequestBody subclass; nothing here checks
 * their format or that start comes before end.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class LivePlanReq extends BaseRequestBody {
    private String nearEnd;
    private String nearStart;

    public String getNearEnd() {
        return nearEnd;
    }

    public String getNearStart() {
        return nearStart;
    }

    public void setNearEnd(String nearEnd) {
        this.nearEnd = nearEnd;
    }

    public void setNearStart(String nearStart) {
        this.nearStart = nearStart;
    }
}
