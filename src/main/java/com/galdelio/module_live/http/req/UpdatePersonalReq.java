/*
 * Request body carrying a user name and an alipay value; both setters take only Strings and keep
 * them as given, null included.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class UpdatePersonalReq extends BaseRequestBody {
    private String username;
    private String alipay;

    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getAlipay() { return alipay; }
    public void setAlipay(String alipay) { this.alipay = alipay; }
}
