/*
 * A request body with one String limitN, null until set, so any number must be passed as text.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class PopularSearchesReq extends BaseRequestBody {
    private String limitN;
    public String getLimitN() { return limitN; }
    public void setLimitN(String limitN) { this.limitN = limitN; }
}
