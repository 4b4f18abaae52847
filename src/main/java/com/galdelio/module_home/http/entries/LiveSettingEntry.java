/*
 * Holds one JSON object as a tree of Gson-bound holders: a user record, a studio record, a set of
 * stream address lists, strings under the keys trtcSig, imSig and race, a fans flag, and lists of
 * audiences and recreations. Gson fills each private field from the JSON key named in its
 * @SerializedName, going into the nested static classes for object and array values. It skips JSON
 * keys that have no matching field and leaves fields whose key is absent as null. No method
 * computes anything: getters hand back the stored reference and setters replace it, so no state is
 * shared beyond what callers pass in.
 */
package com.galdelio.module_home.http.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. It does not implement Serializable, while every nested type does, so only the
 * nested records can go through Java serialization by themselves. Its implicit no-argument
 * constructor is what Gson uses before it assigns fields by reflection.
 */
public class LiveSettingEntry {

    /**
     * Set from the "currentUser" object. It is null when the key is absent or JSON null, so
     * callers reading user data must null-check it first.
     */
    @SerializedName("currentUser")
    private CurrentUserDTO currentUser;
    /**
     * This is a boxed Boolean, so an absent key gives null rather than false, and `if (getFans())`
     * would then throw NullPointerException on unboxing. Gson also accepts the JSON string "true"
     * here: any other string, such as "yes", reads as false. A JSON number such as 1 makes the
     * parse fail.
     */
    @SerializedName("fans")
    private Boolean fans;
    /**
     * A plain string copied as received. Gson also turns a JSON number or boolean under this key
     * into its text, for example 3 becomes "3".
     */
    @SerializedName("race")
    private String race;
    /**
     * Groups the four address lists. Each list inside it can be null on its own even when this
     * object is present.
     */
    @SerializedName("streamUrls")
    private StreamUrlsDTO streamUrls;
    /**
     * Filled from the "studio" object. Its own "userId" and "status" keys are separate from the
     * same-named keys on currentUser, and they are typed differently.
     */
    @SerializedName("studio")
    private StudioDTO studio;
    /**
     * Copied as received and never inspected here. Whatever uses it relies on the server having
     * sent the key, because an absent key leaves null.
     */
    @SerializedName("trtcSig")
    private String trtcSig;
    /**
     * Like trtcSig, an opaque string that is stored unchanged. Null when the key is missing.
     */
    @SerializedName("imSig")
    private String imSig;
    /**
     * Gson builds an ArrayList of AudiencesDTO for a JSON array. A missing key gives null, not an
     * empty list, while [] gives an empty list. Callers that iterate must handle both cases.
     */
    @SerializedName("audiences")
    private List<AudiencesDTO> audiences;
    /**
     * Same list rules as audiences: null when absent, empty for [], and one RecreationsDTO per
     * array element in JSON order.
     */
    @SerializedName("recreations")
    private List<RecreationsDTO> recreations;

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * what this entry holds.
     */
    public List<AudiencesDTO> getAudiences() {
        return audiences;
    }

    public CurrentUserDTO getCurrentUser() {
        return currentUser;
    }

    /**
     * May return null; compare with Boolean.TRUE.equals(...) to treat a missing flag as false
     * without unboxing.
     */
    public Boolean getFans() {
        return fans;
    }

    public String getImSig() {
        return imSig;
    }

    public String getRace() {
        return race;
    }

    public List<RecreationsDTO> getRecreations() {
        return recreations;
    }

    public StreamUrlsDTO getStreamUrls() {
        return streamUrls;
    }

    public StudioDTO getStudio() {
        return studio;
    }

    public String getTrtcSig() {
        return trtcSig;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getAudiences.
     */
    public void setAudiences(List<AudiencesDTO> audiences) {
        this.audiences = audiences;
    }

    public void setCurrentUser(CurrentUserDTO currentUser) {
        this.currentUser = currentUser;
    }

    public void setFans(Boolean fans) {
        this.fans = fans;
    }

    public void setImSig(String imSig) {
        this.imSig = imSig;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setRecreations(List<RecreationsDTO> recreations) {
        this.recreations = recreations;
    }

    public void setStreamUrls(StreamUrlsDTO streamUrls) {
        this.streamUrls = streamUrls;
    }

    public void setStudio(StudioDTO studio) {
        this.studio = studio;
    }

    public void setTrtcSig(String trtcSig) {
        this.trtcSig = trtcSig;
    }

    /**
     * Static nested class, so Gson creates it with no enclosing LiveSettingEntry. Every field is
     * boxed or String, so any key missing from the JSON stays null rather than becoming 0 or
     * false.
     */
    public static class CurrentUserDTO implements Serializable {

        /**
         * Must fit a Java int. For example, 2147483648 fails the whole fromJson call with
         * JsonSyntaxException, while 12.0 reads as 12 and 12.5 fails.
         */
        @SerializedName("userId")
        private Integer userId;
        /**
         * Declared as String, unlike userId and deptId, so a JSON number here arrives as its text:
         * 5 becomes "5". Comparing it with an Integer id needs an explicit parse.
         */
        @SerializedName("roleId")
        private String roleId;
        @SerializedName("deptId")
        private Integer deptId;
        /**
         * The binding uses the annotation text, not the field name. Renaming this Java field keeps
         * the JSON mapping, but editing the quoted key breaks it silently and leaves the field
         * null.
         */
        @SerializedName("username")
        private String username;
        @SerializedName("deptName")
        private String deptName;
        @SerializedName("roleName")
        private String roleName;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("email")
        private String email;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("sex")
        private String sex;
        @SerializedName("description")
        private String description;
        @SerializedName("lastLoginIp")
        private String lastLoginIp;
        @SerializedName("createIp")
        private String createIp;
        @SerializedName("userType")
        private String userType;
        /**
         * This and the next three flags are nullable Booleans with the same rules as fans. A
         * missing flag is null, which is neither true nor false.
         */
        @SerializedName("accountNonExpired")
        private Boolean accountNonExpired;
        @SerializedName("accountNonLocked")
        private Boolean accountNonLocked;
        @SerializedName("credentialsNonExpired")
        private Boolean credentialsNonExpired;
        @SerializedName("enabled")
        private Boolean enabled;
        /**
         * Read as an Integer even though the key looks like a yes/no value. A JSON true here makes
         * the parse fail, and 1 or 0 reads normally.
         */
        @SerializedName("isPackage")
        private Integer isPackage;
        /**
         * Integer amounts have no fraction part: a JSON value such as 10.5 in beans, balance,
         * energy or frozenMoney fails the parse, and 10.0 reads as 10.
         */
        @SerializedName("beans")
        private Integer beans;
        /**
         * Bounded by int range like every Integer field here. A value above 2147483647 stops the
         * entire LiveSettingEntry from being built, not only this field.
         */
        @SerializedName("balance")
        private Integer balance;
        @SerializedName("energy")
        private Integer energy;
        @SerializedName("frozenMoney")
        private Integer frozenMoney;
        /**
         * Integer, while loginTime and expireDate are Strings. The JSON must send a number, or a
         * quoted numeral such as "7", which Gson still parses into 7.
         */
        @SerializedName("maxLoginDate")
        private Integer maxLoginDate;
        @SerializedName("team")
        private String team;
        @SerializedName("unionCode")
        private String unionCode;
        @SerializedName("appopenCode")
        private String appopenCode;
        /**
         * Declared as Integer, while the nearby loginTime is a String. Values under the two keys
         * are kept as they arrive and are never converted into each other.
         */
        @SerializedName("loginDate")
        private Integer loginDate;
        @SerializedName("loginTime")
        private String loginTime;
        /**
         * A single String despite the plural key. A JSON array under "deptIds" makes the parse
         * fail, so the server must send it as one scalar value.
         */
        @SerializedName("deptIds")
        private String deptIds;
        @SerializedName("identity")
        private String identity;
        /**
         * Kept as text with no date parsing. Any format the server sends is stored unchanged, and
         * ordering or expiry checks must parse it elsewhere.
         */
        @SerializedName("expireDate")
        private String expireDate;
        @SerializedName("errorNum")
        private Integer errorNum;
        @SerializedName("futuresExchange")
        private Integer futuresExchange;
        @SerializedName("repacket")
        private Integer repacket;
        @SerializedName("openCode")
        private String openCode;
        @SerializedName("accumulatedCommission")
        private Integer accumulatedCommission;
        @SerializedName("loginIp")
        private String loginIp;
        @SerializedName("realName")
        private String realName;
        @SerializedName("birthday")
        private String birthday;
        /**
         * Declared as an Integer, so a long digit string would overflow. A value such as
         * 12345678901 does not fit an int and fails the parse.
         */
        @SerializedName("card")
        private Integer card;
        /**
         * imageBack and imageFront are plain strings copied as received. No check is made on their
         * content.
         */
        @SerializedName("imageBack")
        private String imageBack;
        @SerializedName("imageFront")
        private String imageFront;
        @SerializedName("encourage")
        private Integer encourage;
        /**
         * A String here, whereas StudioDTO.status is an Integer. "open" is accepted on the user
         * but would fail on the studio.
         */
        @SerializedName("status")
        private String status;

        /**
         * Returns the nullable Boolean directly. Unboxing it in a condition throws if the key was
         * absent.
         */
        public Boolean getAccountNonExpired() {
            return accountNonExpired;
        }

        public Boolean getAccountNonLocked() {
            return accountNonLocked;
        }

        public Integer getAccumulatedCommission() {
            return accumulatedCommission;
        }

        public String getAppopenCode() {
            return appopenCode;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Returns null, not 0, when the balance key was missing. Arithmetic on the result must
         * guard against unboxing a null.
         */
        public Integer getBalance() {
            return balance;
        }

        public Integer getBeans() {
            return beans;
        }

        public String getBirthday() {
            return birthday;
        }

        public Integer getCard() {
            return card;
        }

        public String getCreateIp() {
            return createIp;
        }

        public Boolean getCredentialsNonExpired() {
            return credentialsNonExpired;
        }

        public Integer getDeptId() {
            return deptId;
        }

        public String getDeptIds() {
            return deptIds;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDescription() {
            return description;
        }

        public String getEmail() {
            return email;
        }

        public Boolean getEnabled() {
            return enabled;
        }

        public Integer getEncourage() {
            return encourage;
        }

        public Integer getEnergy() {
            return energy;
        }

        public Integer getErrorNum() {
            return errorNum;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public Integer getFrozenMoney() {
            return frozenMoney;
        }

        public Integer getFuturesExchange() {
            return futuresExchange;
        }

        public String getIdentity() {
            return identity;
        }

        public String getImageBack() {
            return imageBack;
        }

        public String getImageFront() {
            return imageFront;
        }

        public Integer getIsPackage() {
            return isPackage;
        }

        public String getLastLoginIp() {
            return lastLoginIp;
        }

        public Integer getLoginDate() {
            return loginDate;
        }

        public String getLoginIp() {
            return loginIp;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public Integer getMaxLoginDate() {
            return maxLoginDate;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOpenCode() {
            return openCode;
        }

        public String getRealName() {
            return realName;
        }

        public Integer getRepacket() {
            return repacket;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getSex() {
            return sex;
        }

        public String getStatus() {
            return status;
        }

        public String getTeam() {
            return team;
        }

        public String getUnionCode() {
            return unionCode;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUserType() {
            return userType;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Like every setter in this class, it assigns the field with no validation or conversion,
         * so null and any value are accepted.
         */
        public void setAccountNonExpired(Boolean accountNonExpired) {
            this.accountNonExpired = accountNonExpired;
        }

        public void setAccountNonLocked(Boolean accountNonLocked) {
            this.accountNonLocked = accountNonLocked;
        }

        public void setAccumulatedCommission(Integer accumulatedCommission) {
            this.accumulatedCommission = accumulatedCommission;
        }

        public void setAppopenCode(String appopenCode) {
            this.appopenCode = appopenCode;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBalance(Integer balance) {
            this.balance = balance;
        }

        public void setBeans(Integer beans) {
            this.beans = beans;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCard(Integer card) {
            this.card = card;
        }

        public void setCreateIp(String createIp) {
            this.createIp = createIp;
        }

        public void setCredentialsNonExpired(Boolean credentialsNonExpired) {
            this.credentialsNonExpired = credentialsNonExpired;
        }

        public void setDeptId(Integer deptId) {
            this.deptId = deptId;
        }

        public void setDeptIds(String deptIds) {
            this.deptIds = deptIds;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public void setEncourage(Integer encourage) {
            this.encourage = encourage;
        }

        public void setEnergy(Integer energy) {
            this.energy = energy;
        }

        public void setErrorNum(Integer errorNum) {
            this.errorNum = errorNum;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setFrozenMoney(Integer frozenMoney) {
            this.frozenMoney = frozenMoney;
        }

        public void setFuturesExchange(Integer futuresExchange) {
            this.futuresExchange = futuresExchange;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setImageBack(String imageBack) {
            this.imageBack = imageBack;
        }

        public void setImageFront(String imageFront) {
            this.imageFront = imageFront;
        }

        public void setIsPackage(Integer isPackage) {
            this.isPackage = isPackage;
        }

        public void setLastLoginIp(String lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }

        public void setLoginDate(Integer loginDate) {
            this.loginDate = loginDate;
        }

        public void setLoginIp(String loginIp) {
            this.loginIp = loginIp;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public void setMaxLoginDate(Integer maxLoginDate) {
            this.maxLoginDate = maxLoginDate;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOpenCode(String openCode) {
            this.openCode = openCode;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRepacket(Integer repacket) {
            this.repacket = repacket;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTeam(String team) {
            this.team = team;
        }

        public void setUnionCode(String unionCode) {
            this.unionCode = unionCode;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Holds four independent lists, one per key. Nothing here ties a pull entry to a push entry or
     * requires the lists to have equal length.
     */
    public static class StreamUrlsDTO implements Serializable {
        /**
         * One AliyunPullDTO per element of the "aliyunPull" array. It is null if the key is
         * absent, so index 0 is reachable only after checking for null and empty.
         */
        @SerializedName("aliyunPull")
        private List<AliyunPullDTO> aliyunPull;
        @SerializedName("tencentPull")
        private List<TencentPullDTO> tencentPull;
        @SerializedName("aliyunPush")
        private List<AliyunPushDTO> aliyunPush;
        @SerializedName("tencentPush")
        private List<TencentPushDTO> tencentPush;

        /**
         * Returns the live list. Sorting or filtering it in place changes the copy held by this
         * StreamUrlsDTO.
         */
        public List<AliyunPullDTO> getAliyunPull() {
            return aliyunPull;
        }

        public List<AliyunPushDTO> getAliyunPush() {
            return aliyunPush;
        }

        public List<TencentPullDTO> getTencentPull() {
            return tencentPull;
        }

        public List<TencentPushDTO> getTencentPush() {
            return tencentPush;
        }

        public void setAliyunPull(List<AliyunPullDTO> aliyunPull) {
            this.aliyunPull = aliyunPull;
        }

        public void setAliyunPush(List<AliyunPushDTO> aliyunPush) {
            this.aliyunPush = aliyunPush;
        }

        public void setTencentPull(List<TencentPullDTO> tencentPull) {
            this.tencentPull = tencentPull;
        }

        public void setTencentPush(List<TencentPushDTO> tencentPush) {
            this.tencentPush = tencentPush;
        }

        /**
         * Five string keys: url, urlType, urlFormat, urlModel and streamSource. Gson binds them by
         * name, so their order in the JSON or in this class does not matter.
         */
        public static class AliyunPullDTO implements Serializable {

            /**
             * Stored as a plain string with no parsing or scheme check, so an empty or malformed
             * address is kept as it is.
             */
            @SerializedName("url")
            private String url;
            @SerializedName("urlType")
            private String urlType;
            @SerializedName("urlFormat")
            private String urlFormat;
            @SerializedName("urlModel")
            private String urlModel;
            @SerializedName("streamSource")
            private String streamSource;

            public String getStreamSource() {
                return streamSource;
            }

            public String getUrl() {
                return url;
            }

            public String getUrlFormat() {
                return urlFormat;
            }

            public String getUrlModel() {
                return urlModel;
            }

            public String getUrlType() {
                return urlType;
            }

            public void setStreamSource(String streamSource) {
                this.streamSource = streamSource;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrlFormat(String urlFormat) {
                this.urlFormat = urlFormat;
            }

            public void setUrlModel(String urlModel) {
                this.urlModel = urlModel;
            }

            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }
        }

        /**
         * Has the same five keys as AliyunPullDTO but is a separate type. Code written for one
         * list cannot take the other without converting each element.
         */
        public static class TencentPullDTO implements Serializable {

            @SerializedName("url")
            private String url;
            @SerializedName("urlType")
            private String urlType;
            @SerializedName("urlModel")
            private String urlModel;
            @SerializedName("streamSource")
            private String streamSource;
            @SerializedName("urlFormat")
            private String urlFormat;

            public String getStreamSource() {
                return streamSource;
            }

            public String getUrl() {
                return url;
            }

            public String getUrlFormat() {
                return urlFormat;
            }

            public String getUrlModel() {
                return urlModel;
            }

            public String getUrlType() {
                return urlType;
            }

            public void setStreamSource(String streamSource) {
                this.streamSource = streamSource;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrlFormat(String urlFormat) {
                this.urlFormat = urlFormat;
            }

            public void setUrlModel(String urlModel) {
                this.urlModel = urlModel;
            }

            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }
        }

        /**
         * Has the same key set as the pull types. Which list an element lands in depends only on
         * the JSON key it came under, not on its content.
         */
        public static class AliyunPushDTO implements Serializable {

            @SerializedName("url")
            private String url;
            @SerializedName("urlType")
            private String urlType;
            @SerializedName("urlModel")
            private String urlModel;
            @SerializedName("streamSource")
            private String streamSource;
            @SerializedName("urlFormat")
            private String urlFormat;

            public String getStreamSource() {
                return streamSource;
            }

            public String getUrl() {
                return url;
            }

            public String getUrlFormat() {
                return urlFormat;
            }

            public String getUrlModel() {
                return urlModel;
            }

            public String getUrlType() {
                return urlType;
            }

            public void setStreamSource(String streamSource) {
                this.streamSource = streamSource;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrlFormat(String urlFormat) {
                this.urlFormat = urlFormat;
            }

            public void setUrlModel(String urlModel) {
                this.urlModel = urlModel;
            }

            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }
        }

        /**
         * Last of the four address records. Like the others, any of its strings can be null when
         * the element omits that key.
         */
        public static class TencentPushDTO implements Serializable {

            @SerializedName("url")
            private String url;
            @SerializedName("urlType")
            private String urlType;
            @SerializedName("urlModel")
            private String urlModel;
            @SerializedName("streamSource")
            private String streamSource;
            @SerializedName("urlFormat")
            private String urlFormat;

            public String getStreamSource() {
                return streamSource;
            }

            public String getUrl() {
                return url;
            }

            public String getUrlFormat() {
                return urlFormat;
            }

            public String getUrlModel() {
                return urlModel;
            }

            public String getUrlType() {
                return urlType;
            }

            public void setStreamSource(String streamSource) {
                this.streamSource = streamSource;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrlFormat(String urlFormat) {
                this.urlFormat = urlFormat;
            }

            public void setUrlModel(String urlModel) {
                this.urlModel = urlModel;
            }

            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }
        }
    }

    /**
     * Numeric keys (id, mode, type, anchorId, userId, chatroomId, status, createUser, updateUser)
     * are Integers and the rest are Strings. A value that will not parse as a whole int fails the
     * whole parse.
     */
    public static class StudioDTO implements Serializable {

        /**
         * The studio's own id. It is distinct from anchorId and userId, and the annotations keep
         * the three values apart even if the numbers coincide.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("mode")
        private Integer mode;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private Integer type;
        @SerializedName("studioName")
        private String studioName;
        @SerializedName("anchorId")
        private Integer anchorId;
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("anchorName")
        private String anchorName;
        @SerializedName("userName")
        private String userName;
        /**
         * Integer, so a chat room id must be sent as a number or a quoted numeral. Text such as
         * "room-1" would fail the parse.
         */
        @SerializedName("chatroomId")
        private Integer chatroomId;
        @SerializedName("anchorImage")
        private String anchorImage;
        @SerializedName("studioImage")
        private String studioImage;
        /**
         * A String even though it holds a member count. Gson accepts either a JSON number or a
         * string here (120 is stored as "120"), so numeric comparison requires Integer.parseInt
         * and handling of null or non-numeric text.
         */
        @SerializedName("onlineMemberNum")
        private String onlineMemberNum;
        /**
         * An Integer, unlike CurrentUserDTO.status. A quoted "1" still parses to 1, but any
         * non-numeric text fails the parse.
         */
        @SerializedName("status")
        private Integer status;
        /**
         * createTime and updateTime are kept as raw text. Neither is parsed or checked against the
         * other.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("createUser")
        private Integer createUser;
        @SerializedName("updateUser")
        private Integer updateUser;

        public Integer getAnchorId() {
            return anchorId;
        }

        public String getAnchorImage() {
            return anchorImage;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public Integer getChatroomId() {
            return chatroomId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCreateUser() {
            return createUser;
        }

        public Integer getId() {
            return id;
        }

        public Integer getMode() {
            return mode;
        }

        /**
         * Returns the count as received text, or null when absent. Callers should not assume it is
         * numeric.
         */
        public String getOnlineMemberNum() {
            return onlineMemberNum;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStudioImage() {
            return studioImage;
        }

        public String getStudioName() {
            return studioName;
        }

        public String getTitle() {
            return title;
        }

        public Integer getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getUpdateUser() {
            return updateUser;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAnchorId(Integer anchorId) {
            this.anchorId = anchorId;
        }

        public void setAnchorImage(String anchorImage) {
            this.anchorImage = anchorImage;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public void setChatroomId(Integer chatroomId) {
            this.chatroomId = chatroomId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(Integer createUser) {
            this.createUser = createUser;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMode(Integer mode) {
            this.mode = mode;
        }

        public void setOnlineMemberNum(String onlineMemberNum) {
            this.onlineMemberNum = onlineMemberNum;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStudioImage(String studioImage) {
            this.studioImage = studioImage;
        }

        public void setStudioName(String studioName) {
            this.studioName = studioName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(Integer updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * The element type Gson uses for the outer audiences list. Its four keys are userId, beans,
     * username and avatar.
     */
    public static class AudiencesDTO implements Serializable {

        @SerializedName("userId")
        private Integer userId;
        /**
         * Integer, so fractional or out-of-range amounts fail the parse in the same way as
         * CurrentUserDTO.beans.
         */
        @SerializedName("beans")
        private Integer beans;
        @SerializedName("username")
        private String username;
        @SerializedName("avatar")
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public Integer getBeans() {
            return beans;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBeans(Integer beans) {
            this.beans = beans;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Declares the same four keys with the same types as AudiencesDTO, so a single JSON audience
     * object can be read into either class. The outer audiences field is declared as a list of
     * AudiencesDTO.
     */
    public static class AudiencesDTOX implements Serializable {

        @SerializedName("userId")
        private Integer userId;
        @SerializedName("beans")
        private Integer beans;
        @SerializedName("username")
        private String username;
        @SerializedName("avatar")
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public Integer getBeans() {
            return beans;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBeans(Integer beans) {
            this.beans = beans;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * One element of the recreations array. Its type is a String, unlike StudioDTO.type, which is
     * an Integer.
     */
    public static class RecreationsDTO implements Serializable {

        /**
         * An Integer tying this entry to a studio id by value only. Nothing here checks that it
         * matches studio.getId().
         */
        @SerializedName("studioId")
        private Integer studioId;
        /**
         * Kept as text, so a JSON value of 2 arrives as "2". Matching it against StudioDTO.type
         * requires a conversion.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("title")
        private String title;
        /**
         * Stored exactly as received, with no time parsing. A numeric JSON value is turned into
         * its digit string.
         */
        @SerializedName("currentTime")
        private String currentTime;

        public String getCurrentTime() {
            return currentTime;
        }

        public Integer getStudioId() {
            return studioId;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public void setStudioId(Integer studioId) {
            this.studioId = studioId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Accepts any string, including null, with no check against the values the server sends.
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}
