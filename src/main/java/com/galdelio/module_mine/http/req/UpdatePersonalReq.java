/*
 * Holds the profile values to send as Strings, with plain accessors.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * The profile fields to change; unset fields stay as they are.
 */
public class UpdatePersonalReq extends BaseRequestBody {
    /**
     * Every field defaults to null, and a caller sets only the fields that change.
     */
    private String username;
    private String alipay;
    private String sex;
    private String birthday;
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getAlipay() { return alipay; }
    public void setAlipay(String alipay) { this.alipay = alipay; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
}
