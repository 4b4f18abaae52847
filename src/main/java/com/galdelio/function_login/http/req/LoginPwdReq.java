package com.galdelio.function_login.http.req;

import java.util.List;

/**
 * Token request (oauth/token): grant_type "password" with username + password, or "sms_login" with
 * phonekey + phonecode. Also carries the follow request (home/personal/addFollow). The screens hand
 * it on as the "wx" extra where a LoginReq is read, so it is one.
 */
public class LoginPwdReq extends LoginReq {
    private String grant_type;
    private String phonekey;
    private String ifSpecialAttention;
    private List<String> likedIds;
    private String type;

    public String getPhonekey() { return phonekey; }
    public void setGrant_type(String grant_type) { this.grant_type = grant_type; }
    public void setPhonekey(String phonekey) { this.phonekey = phonekey; }
    public void setIfSpecialAttention(String ifSpecialAttention) { this.ifSpecialAttention = ifSpecialAttention; }
    public void setLikedIds(List<String> likedIds) { this.likedIds = likedIds; }
    public void setType(String type) { this.type = type; }
}
