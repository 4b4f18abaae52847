package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * The member whose repair orders are listed.
 */
public class RepairOrderReq extends BaseRequestBody {
    private String memberId;
    public String getMemberId() { return memberId; }
    public void setMemberId(String memberId) { this.memberId = memberId; }
}
