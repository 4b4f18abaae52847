/*
 * Carries the data for a login or account-binding request: plain profile and credential strings,
 * an empty raw-user-info object and a nested token holder. Every top-level field except labelType
 * has an @SerializedName equal to its own name, which keeps those JSON keys fixed even if the Java
 * fields are renamed or a Gson naming policy is set. Both nested classes are static and
 * Serializable. They can be built on their own and then attached with setRawUserInfo and setToken.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginReq extends BaseRequestBody {
    @SerializedName("avatar")
    private String avatar;
    /**
     * Paired with bindUsername, but the two are set independently and nothing checks that both are
     * present.
     */
    @SerializedName("bindPassword")
    private String bindPassword;
    @SerializedName("bindUsername")
    private String bindUsername;
    @SerializedName("blog")
    private String blog;
    /**
     * code and phonecode are separate fields with separate keys, so a value set on one is not seen
     * through the other. TokenDTO also has its own code field, which is unrelated to this one.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("company")
    private String company;
    @SerializedName("email")
    private String email;
    /**
     * encryptedData and iv are plain strings carried as given; this class neither decodes them nor
     * checks their format or length.
     */
    @SerializedName("encryptedData")
    private String encryptedData;
    @SerializedName("iv")
    private String iv;
    private String labelType;
    @SerializedName("location")
    private String location;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("phone")
    private String phone;
    @SerializedName("phonecode")
    private String phonecode;
    /**
     * Null by default. Under Gson's defaults a null field is omitted entirely, while an attached
     * but empty RawUserInfoDTO is written as {}.
     */
    @SerializedName("rawUserInfo")
    private RawUserInfoDTO rawUserInfo;
    @SerializedName("remark")
    private String remark;
    @SerializedName("sex")
    private String sex;
    @SerializedName("source")
    private String source;
    /**
     * When set, the TokenDTO is written as a nested JSON object under the "token" key.
     */
    @SerializedName("token")
    private TokenDTO token;
    @SerializedName("username")
    private String username;
    @SerializedName("uuid")
    private String uuid;

    /**
     * Declares no fields, so an instance serializes to an empty object. Any field added here
     * becomes a key under "rawUserInfo".
     */
    public static class RawUserInfoDTO implements Serializable {
    }

    /**
     * Token holder whose numeric and boolean fields are boxed, so each value can be absent (null)
     * as well as set. Every field is annotated, which fixes its JSON key.
     */
    public static class TokenDTO implements Serializable {
        @SerializedName("accessCode")
        private String accessCode;
        @SerializedName("accessToken")
        private String accessToken;
        @SerializedName("code")
        private String code;
        /**
         * Integer rather than int, so an unset value is null, not 0. A line such as int s =
         * t.getExpireIn(); throws NullPointerException until setExpireIn has been called.
         */
        @SerializedName("expireIn")
        private Integer expireIn;
        @SerializedName("idToken")
        private String idToken;
        @SerializedName("macAlgorithm")
        private String macAlgorithm;
        @SerializedName("macKey")
        private String macKey;
        /**
         * A Boolean with three states: null, true and false. if (t.getOauthCallbackConfirmed())
         * unboxes the value and throws NullPointerException when it is null;
         * Boolean.TRUE.equals(t.getOauthCallbackConfirmed()) treats null as false instead.
         */
        @SerializedName("oauthCallbackConfirmed")
        private Boolean oauthCallbackConfirmed;
        @SerializedName("oauthToken")
        private String oauthToken;
        @SerializedName("oauthTokenSecret")
        private String oauthTokenSecret;
        @SerializedName("openId")
        private String openId;
        @SerializedName("refreshToken")
        private String refreshToken;
        /**
         * Independent of expireIn, so setting one leaves the other null.
         */
        @SerializedName("refreshTokenExpireIn")
        private Integer refreshTokenExpireIn;
        @SerializedName("scope")
        private String scope;
        @SerializedName("screenName")
        private String screenName;
        @SerializedName("tokenType")
        private String tokenType;
        @SerializedName("uid")
        private String uid;
        @SerializedName("unionId")
        private String unionId;
        /**
         * A String here, while CreationReq types userId as Integer. Under Gson the same id is
         * therefore written as "42" here and as 42 there.
         */
        @SerializedName("userId")
        private String userId;

        public String getAccessCode() {
            return this.accessCode;
        }

        public String getAccessToken() {
            return this.accessToken;
        }

        public String getCode() {
            return this.code;
        }

        public Integer getExpireIn() {
            return this.expireIn;
        }

        public String getIdToken() {
            return this.idToken;
        }

        public String getMacAlgorithm() {
            return this.macAlgorithm;
        }

        public String getMacKey() {
            return this.macKey;
        }

        public Boolean getOauthCallbackConfirmed() {
            return this.oauthCallbackConfirmed;
        }

        public String getOauthToken() {
            return this.oauthToken;
        }

        public String getOauthTokenSecret() {
            return this.oauthTokenSecret;
        }

        public String getOpenId() {
            return this.openId;
        }

        public String getRefreshToken() {
            return this.refreshToken;
        }

        public Integer getRefreshTokenExpireIn() {
            return this.refreshTokenExpireIn;
        }

        public String getScope() {
            return this.scope;
        }

        public String getScreenName() {
            return this.screenName;
        }

        public String getTokenType() {
            return this.tokenType;
        }

        public String getUid() {
            return this.uid;
        }

        public String getUnionId() {
            return this.unionId;
        }

        public String getUserId() {
            return this.userId;
        }

        /**
         * TokenDTO setters assign without validation, so an expiry of -1 or 0 is stored like any
         * other Integer.
         */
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

    /**
     * Getters return the field as it is, null when unset; none of them supplies a default.
     */
    public String getAvatar() {
        return this.avatar;
    }

    public String getBindPassword() {
        return this.bindPassword;
    }

    public String getBindUsername() {
        return this.bindUsername;
    }

    public String getBlog() {
        return this.blog;
    }

    public String getCode() {
        return this.code;
    }

    public String getCompany() {
        return this.company;
    }

    public String getEmail() {
        return this.email;
    }

    public String getEncryptedData() {
        return this.encryptedData;
    }

    public String getIv() {
        return this.iv;
    }

    public String getLabelType() {
        return this.labelType;
    }

    public String getLocation() {
        return this.location;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPhonecode() {
        return this.phonecode;
    }

    /**
     * Returns the stored instance itself, so changes made through the returned object show up in
     * this request.
     */
    public RawUserInfoDTO getRawUserInfo() {
        return this.rawUserInfo;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSex() {
        return this.sex;
    }

    public String getSource() {
        return this.source;
    }

    /**
     * Returns the live TokenDTO, so req.getToken().setAccessToken(x) changes this request's token.
     * It returns null until setToken has run, so chaining calls without a null check throws
     * NullPointerException.
     */
    public TokenDTO getToken() {
        return this.token;
    }

    /**
     * username and bindUsername are stored separately, and setting one does not affect the other.
     */
    public String getUsername() {
        return this.username;
    }

    public String getUuid() {
        return this.uuid;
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

    /**
     * Stores the reference it is given, so later changes to that DTO show through this request.
     * Passing null clears the field.
     */
    public void setRawUserInfo(RawUserInfoDTO rawUserInfoDTO) {
        this.rawUserInfo = rawUserInfoDTO;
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

    /**
     * Replaces the whole token holder; fields of a previously attached TokenDTO are not merged
     * into the new one.
     */
    public void setToken(TokenDTO tokenDTO) {
        this.token = tokenDTO;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Stores the string unchanged; nothing here generates a uuid or checks its format.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
