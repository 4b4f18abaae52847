package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * A new login password, a pay password, or an SMS code to check.
 */
public class PasswordReq extends BaseRequestBody {
    private String password;
    private String paypassword;
    private String code;
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getPaypassword() { return paypassword; }
    public void setPaypassword(String paypassword) { this.paypassword = paypassword; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
