package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * The phone of the user who referred me.
 */
public class SetReferrerReq extends BaseRequestBody {
    private String refereePhone;
    public String getRefereePhone() { return refereePhone; }
    public void setRefereePhone(String refereePhone) { this.refereePhone = refereePhone; }
}
