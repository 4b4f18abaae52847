/*
 * Request body extending BaseRequestBody that carries login and account-binding data: phone and
 * code, a nested third-party token object, profile fields such as avatar, nickname, email and
 * location, encrypted data with an iv, binding credentials and a referee phone. Almost every field
 * has a Gson @SerializedName key matching its name; labelType and refereePhone have none.
 * Accessors store and return values without checks, and the nested static classes TokenDTO and
 * RawUserInfoDTO are assigned into the token and rawUserInfo fields by reference, not copied.
 */
package com.galdelio.library_base.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class LoginReq  extends BaseRequestBody {

    /**
     * token holds a nested TokenDTO, so its fields sit together under the token key as one object
     * instead of at the top level.
     */
    @SerializedName( "token")
    private TokenDTO token;
    @SerializedName( "phone")
    private String phone;
    @SerializedName( "phonecode")
    private String phonecode;
    /**
     * source is free text; this class does not restrict which sign-in source is named.
     */
    @SerializedName( "source")
    private String source;
    @SerializedName( "rawUserInfo")
    private RawUserInfoDTO rawUserInfo;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("blog")
    private String blog;
    /**
     * This top-level code is separate from TokenDTO's own code field; the two map to different
     * JSON objects and are set independently.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("company")
    private String company;
    @SerializedName("email")
    private String email;
    /**
     * encryptedData and iv are kept as the given Strings; no decoding happens in this class.
     */
    @SerializedName("encryptedData")
    private String encryptedData;
    @SerializedName("iv")
    private String iv;

    private String labelType;//标签：0=复制SK;1=复制S2（默认0）
    @SerializedName("location")
    private String location;
    @SerializedName("nickname")
    private String nickname;
    private String refereePhone;
    /**
     * bindUsername and bindPassword are separate from username; setting one pair leaves the other
     * untouched.
     */
    @SerializedName("bindUsername")
    private String bindUsername;
    @SerializedName("bindPassword")
    private String bindPassword;
    @SerializedName("remark")
    private String remark;
    /**
     * sex is a String, so its coding is whatever the caller puts in; nothing here limits the
     * values.
     */
    @SerializedName("sex")
    private String sex;
    @SerializedName("username")
    private String username;
    /**
     * uuid is stored as given; the class generates none itself.
     */
    @SerializedName("uuid")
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

    /**
     * Returns the stored TokenDTO reference itself, so setting fields on the result changes this
     * request's token.
     */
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
     * Static nested class holding third-party sign-in token data: ids such as openId, uid, unionId
     * and userId, expiry counts, access, refresh and id tokens, a MAC key and algorithm, and OAuth
     * token, secret, scope and callback flag. Because it is static, it can be created with new
     * LoginReq.TokenDTO() without an enclosing LoginReq.
     */
    public static class TokenDTO {

        @SerializedName( "code")
        private String code;

        @SerializedName("openId")
        private String openId;
        @SerializedName("uid")
        private String uid;
        @SerializedName( "unionId")
        private String unionId;
        @SerializedName( "userId")
        private String userId;

        @SerializedName( "screenName")
        private String screenName;
        /**
         * expireIn and refreshTokenExpireIn are boxed Integers, so they are null when absent; this
         * class does not fix their unit.
         */
        @SerializedName("expireIn")
        private Integer expireIn;
        @SerializedName("refreshTokenExpireIn")
        private Integer refreshTokenExpireIn;
        @SerializedName("tokenType")
        private String tokenType;

        @SerializedName("accessToken")
        private String accessToken;
        @SerializedName("refreshToken")
        private String refreshToken;
        @SerializedName("idToken")
        private String idToken;
        @SerializedName("accessCode")
        private String accessCode;
        /**
         * macKey and macAlgorithm are stored as separate Strings; nothing here ties a key to an
         * algorithm or checks either one.
         */
        @SerializedName("macKey")
        private String macKey;
        @SerializedName("macAlgorithm")
        private String macAlgorithm;

        @SerializedName("oauthToken")
        private String oauthToken;
        @SerializedName("oauthTokenSecret")
        private String oauthTokenSecret;
        @SerializedName("scope")
        private String scope;

        /**
         * oauthCallbackConfirmed is a boxed Boolean with three states (null, true and false);
         * unboxing a null result into boolean throws NullPointerException.
         */
        @SerializedName( "oauthCallbackConfirmed")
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

        /**
         * Sets the code inside the token, not the code field of LoginReq.
         */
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

        /**
         * This userId belongs to the token object; LoginReq itself has no userId field.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Declares no fields, so an instance holds no data; Gson writes it as an empty object {}, and
     * reading JSON into it keeps nothing from the input.
     */
    public static class RawUserInfoDTO {

    }


}
