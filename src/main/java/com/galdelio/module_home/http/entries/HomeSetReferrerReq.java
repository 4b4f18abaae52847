/*
 * Request body that adds one String, refereePhone, with a getter and a setter, on top of
 * BaseRequestBody.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class HomeSetReferrerReq extends BaseRequestBody {
    private String refereePhone;
    public String getRefereePhone() { return refereePhone; }
    public void setRefereePhone(String refereePhone) { this.refereePhone = refereePhone; }
}
