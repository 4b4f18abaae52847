package com.galdelio.function_login.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

/**
 * Token request (oauth/token): grant_type "password" with username + password, or "sms_login" with
 * phonekey + phonecode. Also carries the follow request (home/personal/addFollow) and travels as the
 * "wx" extra to the bind screens.
 */
public class LoginPwdReq extends BaseRequestBody {
    private String grant_type;
    private String username;
    private String password;
    private String phonekey;
    private String phonecode;
    private String phone;
    private String bindPassword;
    private String ifSpecialAttention;
    private List<String> likedIds;
    private String type;

    public String getUsername() { return username; }
    public String getPassword() { return password; }
    public String getPhonekey() { return phonekey; }
    public void setGrant_type(String grant_type) { this.grant_type = grant_type; }
    public void setUsername(String username) { this.username = username; }
    public void setPassword(String password) { this.password = password; }
    public void setPhonekey(String phonekey) { this.phonekey = phonekey; }
    public void setPhonecode(String phonecode) { this.phonecode = phonecode; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setBindPassword(String bindPassword) { this.bindPassword = bindPassword; }
    public void setIfSpecialAttention(String ifSpecialAttention) { this.ifSpecialAttention = ifSpecialAttention; }
    public void setLikedIds(List<String> likedIds) { this.likedIds = likedIds; }
    public void setType(String type) { this.type = type; }
}
