package com.galdelio.library_base.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import g.c.b.y.c;

/**
 * Phone fields, a nested token, profile fields and bind fields sit side by side. Setters only
 * store values and never clear or check one another, so any mix of them can be set at once.
 */
public class LoginReq  extends BaseRequestBody {

    /**
     * The nested token has its own code and userId fields, separate from this class's code.
     * Setting one never changes the other.
     */
    @c( "token")
    private TokenDTO token;
    @c( "phone")
    private String phone;
    @c( "phonecode")
    private String phonecode;
    @c( "source")
    private String source;
    @c( "rawUserInfo")
    private RawUserInfoDTO rawUserInfo;
    @c("avatar")
    private String avatar;
    @c("blog")
    private String blog;
    @c("code")
    private String code;
    @c("company")
    private String company;
    @c("email")
    private String email;
    /**
     * encryptedData and iv are stored separately. Nothing here requires both to be set together.
     */
    @c("encryptedData")
    private String encryptedData;
    @c("iv")
    private String iv;

    /**
     * labelType has no initializer, so it stays null until set. This class never applies the
     * default named in the note.
     */
    private String labelType;//标签：0=复制SK;1=复制S2（默认0）
    @c("location")
    private String location;
    @c("nickname")
    private String nickname;
    /**
     * refereePhone is a plain string with no format check, the same as phone.
     */
    private String refereePhone;
    @c("bindUsername")
    private String bindUsername;
    @c("bindPassword")
    private String bindPassword;
    @c("remark")
    private String remark;
    @c("sex")
    private String sex;
    @c("username")
    private String username;
    @c("uuid")
    private String uuid;


    public String getAvatar() {
        return avatar;
    }

    public String getBindPassword() {
        return bindPassword;
    }

    public String getBindUsername() {
        return bindUsername;
    }

    public String getBlog() {
        return blog;
    }

    public String getCode() {
        return code;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public String getEncryptedData() {
        return encryptedData;
    }

    public String getIv() {
        return iv;
    }

    public String getLabelType() {
        return labelType;
    }

    public String getLocation() {
        return location;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPhonecode() {
        return this.phonecode;
    }

    public RawUserInfoDTO getRawUserInfo() {
        return rawUserInfo;
    }

    public String getRefereePhone() {
        return refereePhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getSex() {
        return sex;
    }

    public String getSource() {
        return source;
    }

    public TokenDTO getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindPassword(String bindPassword) {
        this.bindPassword = bindPassword;
    }

    public void setBindUsername(String bindUsername) {
        this.bindUsername = bindUsername;
    }

    public void setBlog(String blog) {
        this.blog = blog;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhonecode(String phonecode) {
        this.phonecode = phonecode;
    }

    public void setRawUserInfo(RawUserInfoDTO rawUserInfo) {
        this.rawUserInfo = rawUserInfo;
    }

    public void setRefereePhone(String refereePhone) {
        this.refereePhone = refereePhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setToken(TokenDTO token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Static, so a token can be built and filled without a LoginReq and then attached with
     * setToken. setToken keeps the reference it is given rather than a copy, so later changes to
     * that token show through getToken().
     */
    public static class TokenDTO {

        @c( "code")
        private String code;

        @c("openId")
        private String openId;
        @c("uid")
        private String uid;
        @c( "unionId")
        private String unionId;
        @c( "userId")
        private String userId;

        @c( "screenName")
        private String screenName;
        /**
         * expireIn and refreshTokenExpireIn are boxed Integers and may be null. Unboxing a null
         * into an int throws NullPointerException.
         */
        @c("expireIn")
        private Integer expireIn;
        @c("refreshTokenExpireIn")
        private Integer refreshTokenExpireIn;
        @c("tokenType")
        private String tokenType;

        @c("accessToken")
        private String accessToken;
        @c("refreshToken")
        private String refreshToken;
        @c("idToken")
        private String idToken;
        @c("accessCode")
        private String accessCode;
        @c("macKey")
        private String macKey;
        @c("macAlgorithm")
        private String macAlgorithm;

        @c("oauthToken")
        private String oauthToken;
        @c("oauthTokenSecret")
        private String oauthTokenSecret;
        @c("scope")
        private String scope;

        /**
         * Boolean, not boolean, so it can be true, false or null. Testing a null value directly in
         * an if unboxes it and throws NullPointerException.
         */
        @c( "oauthCallbackConfirmed")
        private Boolean oauthCallbackConfirmed;

        public String getAccessCode() {
            return accessCode;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getCode() {
            return code;
        }

        public Integer getExpireIn() {
            return expireIn;
        }

        public String getIdToken() {
            return idToken;
        }

        public String getMacAlgorithm() {
            return macAlgorithm;
        }

        public String getMacKey() {
            return macKey;
        }

        public Boolean getOauthCallbackConfirmed() {
            return oauthCallbackConfirmed;
        }

        public String getOauthToken() {
            return oauthToken;
        }

        public String getOauthTokenSecret() {
            return oauthTokenSecret;
        }

        public String getOpenId() {
            return this.openId;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public Integer getRefreshTokenExpireIn() {
            return refreshTokenExpireIn;
        }

        public String getScope() {
            return scope;
        }

        public String getScreenName() {
            return screenName;
        }

        public String getTokenType() {
            return tokenType;
        }

        public String getUid() {
            return uid;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getUserId() {
            return userId;
        }

        public void setAccessCode(String accessCode) {
            this.accessCode = accessCode;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setExpireIn(Integer expireIn) {
            this.expireIn = expireIn;
        }

        public void setIdToken(String idToken) {
            this.idToken = idToken;
        }

        public void setMacAlgorithm(String macAlgorithm) {
            this.macAlgorithm = macAlgorithm;
        }

        public void setMacKey(String macKey) {
            this.macKey = macKey;
        }

        public void setOauthCallbackConfirmed(Boolean oauthCallbackConfirmed) {
            this.oauthCallbackConfirmed = oauthCallbackConfirmed;
        }

        public void setOauthToken(String oauthToken) {
            this.oauthToken = oauthToken;
        }

        public void setOauthTokenSecret(String oauthTokenSecret) {
            this.oauthTokenSecret = oauthTokenSecret;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public void setRefreshTokenExpireIn(Integer refreshTokenExpireIn) {
            this.refreshTokenExpireIn = refreshTokenExpireIn;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public void setScreenName(String screenName) {
            this.screenName = screenName;
        }

        public void setTokenType(String tokenType) {
            this.tokenType = tokenType;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public static class RawUserInfoDTO {

    }


}
