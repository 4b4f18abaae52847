/*
 * Request body with a setter for every field; no setter checks or changes its value, so a field
 * that is never set stays null. Only username and password can be read back.
 */
package com.galdelio.function_login.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * Login, sign-up, bind and code requests: the phone and its code, a social identity (source, uuid,
 * username, avatar, sex), the password to bind or reset, a referee phone and a label type.
 */
public class LoginReq extends BaseRequestBody {
    private String phone;
    /**
     * phonecode and code are separate fields; setting one leaves the other as it was.
     */
    private String phonecode;
    private String code;
    private String password;
    /**
     * bindPassword and bindUsername are kept apart from password and username, so a bind request
     * can carry both pairs at once.
     */
    private String bindPassword;
    private String bindUsername;
    /**
     * source and uuid describe the social account, together with username, nickname, avatar and
     * sex.
     */
    private String source;
    private String uuid;
    private String username;
    private String nickname;
    private String avatar;
    private String sex;
    /**
     * refereePhone and labelType are optional and stay null unless set.
     */
    private String refereePhone;
    private String labelType;

    public String getUsername() { return username; }
    public String getPassword() { return password; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setPhonecode(String phonecode) { this.phonecode = phonecode; }
    public void setCode(String code) { this.code = code; }
    public void setPassword(String password) { this.password = password; }
    public void setBindPassword(String bindPassword) { this.bindPassword = bindPassword; }
    public void setBindUsername(String bindUsername) { this.bindUsername = bindUsername; }
    public void setSource(String source) { this.source = source; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public void setUsername(String username) { this.username = username; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public void setSex(String sex) { this.sex = sex; }
    public void setRefereePhone(String refereePhone) { this.refereePhone = refereePhone; }
    public void setLabelType(String labelType) { this.labelType = labelType; }
}
