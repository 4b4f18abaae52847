package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * The member whose repair orders are listed.
 */
public class RepairOrderReq extends BaseRequestBody {
    private Integer memberId;
    public Integer getMemberId() { return memberId; }
    public void setMemberId(Integer memberId) { this.memberId = memberId; }
}
