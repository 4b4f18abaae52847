/*
 * Holds the parsed reply for a live-studio setting as plain Java objects that Gson fills from
 * JSON, with one nested static type for each JSON object in that reply. The outer entry links the
 * viewer's own profile, the studio record, the lists of stream addresses, the recreation items and
 * the audience list. Each type only stores values. None of them checks, converts or links its
 * fields, so every rule about what a value means lives with the callers. Every field is a boxed or
 * reference type, so a key missing from the JSON or sent as null arrives as null, and readers must
 * check for that.
 */
package com.galdelio.module_live.http.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson builds this entry by reflection and writes each field directly, so the setters below are
 * not run during parsing. The type implements Serializable, and the types behind its fields do
 * too, so a whole parsed graph can go through Java serialization as long as its lists are
 * serializable.
 */
public class LiveSettingEntry implements Serializable {


    /**
     * Filled from the nested "currentUser" object. It stays null when the key is absent, so
     * reading any profile value needs a null check here first.
     */
    @SerializedName("currentUser")
    private CurrentUserDTO currentUser;
    /**
     * Kept as the raw text from the "race" key. Nothing in this file limits it to a fixed set of
     * values.
     */
    @SerializedName("race")
    private String race;
    /**
     * Gson fills a List field with a new list holding one RecreationsDTO per array element. An
     * empty JSON array gives an empty list, and an absent key gives null, so callers must treat
     * both cases.
     */
    @SerializedName("recreations")
    private List<RecreationsDTO> recreations;
    /**
     * The four address lists sit one level deeper, inside StreamUrlsDTO, so a caller must check
     * this field and then the chosen list before reading any URL.
     */
    @SerializedName("streamUrls")
    private StreamUrlsDTO streamUrls;
    @SerializedName("studio")
    private StudioDTO studio;
    /**
     * Carried as an opaque string. Any JSON number or boolean under this key is kept as its text,
     * because Gson's String reader accepts those tokens.
     */
    @SerializedName("imSig")
    private String imSig;
    /**
     * Also opaque text, stored and returned without change, like imSig.
     */
    @SerializedName("trtcSig")
    private String trtcSig;
    /**
     * Each element follows the four-key shape of AudiencesDTO. The list order is the order of the
     * JSON array.
     */
    @SerializedName("audiences")
    private List<AudiencesDTO> audiences;
    /**
     * A Boolean rather than boolean, so "fans": null or a missing key leaves null instead of
     * false.
     */
    @SerializedName("fans")
    private Boolean fans;

    /**
     * Returns the stored list itself. If a caller adds or removes elements, this entry sees the
     * change.
     */
    public List<AudiencesDTO> getAudiences() {
        return audiences;
    }

    public CurrentUserDTO getCurrentUser() {
        return currentUser;
    }

    /**
     * Can return null. Code such as if (entry.getFans()) unboxes the value and throws
     * NullPointerException when the key was absent, so compare with Boolean.TRUE.equals(...)
     * instead.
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
     * Stores the reference it is given without copying it, so the caller and this entry then share
     * one list.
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
     * Profile of the current user, mapped one-to-one onto JSON keys. Each field has a getter and a
     * setter that do nothing beyond reading or writing it.
     */
    public static class CurrentUserDTO implements Serializable{
        /**
         * Gson's Integer reader accepts only values that fit in 32 bits. A JSON value such as
         * 3000000000 here, or under any other Integer key, makes the whole parse fail with a
         * JsonSyntaxException and does not just leave this field empty.
         */
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("username")
        private String username;
        @SerializedName("realName")
        private String realName;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("sex")
        private String sex;
        @SerializedName("status")
        private String status;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("email")
        private String email;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("loginIp")
        private String loginIp;
        /**
         * Held as an Integer, while loginTime below is text. Code that compares the two must
         * convert one of them first.
         */
        @SerializedName("loginDate")
        private Integer loginDate;
        @SerializedName("userType")
        private String userType;
        @SerializedName("roleId")
        private String roleId;
        @SerializedName("roleName")
        private String roleName;
        @SerializedName("deptId")
        private Integer deptId;
        @SerializedName("deptName")
        private String deptName;
        @SerializedName("deptIds")
        private String deptIds;
        /**
         * Same Integer limits as userId. A fraction such as 12.5 also fails, because Gson's
         * Integer reader rejects non-integral numbers and does not round them.
         */
        @SerializedName("beans")
        private Integer beans;
        /**
         * Whole-number amount, limited to the Integer range just like beans.
         */
        @SerializedName("balance")
        private Integer balance;
        @SerializedName("energy")
        private Integer energy;
        /**
         * Stored separately from balance. No code in this type derives one from the other.
         */
        @SerializedName("frozenMoney")
        private Integer frozenMoney;
        @SerializedName("futuresExchange")
        private Integer futuresExchange;
        @SerializedName("accumulatedCommission")
        private Integer accumulatedCommission;
        @SerializedName("encourage")
        private Integer encourage;
        @SerializedName("repacket")
        private Integer repacket;
        @SerializedName("identity")
        private String identity;
        @SerializedName("imageFront")
        private String imageFront;
        @SerializedName("imageBack")
        private String imageBack;
        /**
         * A numeric key here, although identity, imageFront and imageBack beside it are strings.
         */
        @SerializedName("card")
        private Integer card;
        /**
         * This Boolean and the three accountNon... flags below are each null when their key is
         * absent. Reading them as a plain boolean needs the same null guard as getFans.
         */
        @SerializedName("enabled")
        private Boolean enabled;
        /**
         * Sent as a number, not a JSON boolean. Gson would reject true or false under this key for
         * an Integer field.
         */
        @SerializedName("isPackage")
        private Integer isPackage;
        @SerializedName("accountNonExpired")
        private Boolean accountNonExpired;
        @SerializedName("credentialsNonExpired")
        private Boolean credentialsNonExpired;
        @SerializedName("accountNonLocked")
        private Boolean accountNonLocked;
        /**
         * A plain stored count. Nothing here increments it or compares it with maxLoginDate.
         */
        @SerializedName("errorNum")
        private Integer errorNum;
        @SerializedName("maxLoginDate")
        private Integer maxLoginDate;
        /**
         * Kept as unparsed text. Any date comparison needs the caller to parse it first.
         */
        @SerializedName("expireDate")
        private String expireDate;
        @SerializedName("team")
        private String team;
        @SerializedName("description")
        private String description;
        @SerializedName("openCode")
        private String openCode;
        @SerializedName("loginTime")
        private String loginTime;
        @SerializedName("lastLoginIp")
        private String lastLoginIp;
        @SerializedName("createIp")
        private String createIp;
        @SerializedName("unionCode")
        private String unionCode;
        @SerializedName("appopenCode")
        private String appopenCode;

        /**
         * Returns the boxed value as stored, which may be null.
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
         * Never called by Gson, which writes the field directly. Code that needs a check whenever
         * the value changes must also handle objects built by parsing.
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
     * Groups the stream addresses by provider and direction. Each of the four keys maps to its own
     * list, and any of them may be null or empty regardless of the others.
     */
    public static class StreamUrlsDTO implements Serializable{
        /**
         * One element per JSON array entry under "tencentPush", kept in array order, so picking by
         * index depends on the order the server sends.
         */
        @SerializedName("tencentPush")
        private List<TencentPushDTO> tencentPush;
        @SerializedName("tencentPull")
        private List<TencentPullDTO> tencentPull;
        @SerializedName("aliyunPush")
        private List<AliyunPushDTO> aliyunPush;
        @SerializedName("aliyunPull")
        private List<AliyunPullDTO> aliyunPull;

        /**
         * Returns the stored list without copying it, like every list getter in this file.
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
         * Holds one address entry as five strings. The four entry types in StreamUrlsDTO have
         * identical keys but are separate classes, so an entry cannot be moved from one list to
         * another without copying its fields.
         */
        public static class TencentPushDTO implements Serializable{
            @SerializedName("streamSource")
            private String streamSource;
            /**
             * The address text exactly as received. Nothing checks its format here.
             */
            @SerializedName("url")
            private String url;
            /**
             * urlType, urlFormat and urlModel are free text that describe the url. No code here
             * reads them to pick an entry.
             */
            @SerializedName("urlType")
            private String urlType;
            @SerializedName("urlFormat")
            private String urlFormat;
            @SerializedName("urlModel")
            private String urlModel;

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
         * Same five keys as TencentPushDTO, filled from the "tencentPull" array.
         */
        public static class TencentPullDTO implements Serializable {
            @SerializedName("streamSource")
            private String streamSource;
            @SerializedName("url")
            private String url;
            @SerializedName("urlType")
            private String urlType;
            @SerializedName("urlFormat")
            private String urlFormat;
            @SerializedName("urlModel")
            private String urlModel;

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
         * Same five keys again, filled from the "aliyunPush" array.
         */
        public static class AliyunPushDTO implements Serializable{
            @SerializedName("streamSource")
            private String streamSource;
            @SerializedName("url")
            private String url;
            @SerializedName("urlType")
            private String urlType;
            @SerializedName("urlFormat")
            private String urlFormat;
            @SerializedName("urlModel")
            private String urlModel;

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
         * Same five keys again, filled from the "aliyunPull" array.
         */
        public static class AliyunPullDTO implements Serializable {
            @SerializedName("streamSource")
            private String streamSource;
            @SerializedName("url")
            private String url;
            @SerializedName("urlType")
            private String urlType;
            @SerializedName("urlFormat")
            private String urlFormat;
            @SerializedName("urlModel")
            private String urlModel;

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
     * The studio record. Its numeric fields are Integers, so each has the 32-bit limit and the
     * null case described for the profile.
     */
    public static class StudioDTO implements Serializable{
        @SerializedName("id")
        private Integer id;
        @SerializedName("userId")
        private Integer userId;
        /**
         * mode, type and status are stored as numbers. Their meanings are not defined in this
         * file, so comparisons belong with the code that reads them.
         */
        @SerializedName("mode")
        private Integer mode;
        @SerializedName("type")
        private Integer type;
        @SerializedName("status")
        private Integer status;
        @SerializedName("title")
        private String title;
        @SerializedName("studioName")
        private String studioName;
        @SerializedName("studioImage")
        private String studioImage;
        @SerializedName("userName")
        private String userName;
        @SerializedName("anchorName")
        private String anchorName;
        @SerializedName("anchorId")
        private Integer anchorId;
        @SerializedName("anchorImage")
        private String anchorImage;
        /**
         * Stored as a String, even though it is named as a count. A JSON number such as 42 is kept
         * as the text "42", so arithmetic needs Integer.parseInt first, and that throws on null or
         * on non-numeric text.
         */
        @SerializedName("onlineMemberNum")
        private String onlineMemberNum;
        /**
         * Kept as text, like updateTime. Parsing and ordering are left to callers.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUser")
        private Integer createUser;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("updateUser")
        private Integer updateUser;
        /**
         * An Integer id, so any code that needs it as text must convert it itself.
         */
        @SerializedName("chatroomId")
        private Integer chatroomId;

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

        /**
         * Returns null when the "id" key was absent, so auto-unboxing into an int throws.
         */
        public Integer getId() {
            return id;
        }

        public Integer getMode() {
            return mode;
        }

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
     * One recreation item. Every field is plain text except studioId.
     */
    public static class RecreationsDTO implements Serializable{
        @SerializedName("type")
        private String type;
        /**
         * Declared as a String, so Gson accepts only a JSON string, number or boolean here. If the
         * server sends an object or array under "data", Gson cannot read it into a String and the
         * whole parse fails.
         */
        @SerializedName("data")
        private String data;
        /**
         * Text from the server, not parsed here into any time type.
         */
        @SerializedName("currentTime")
        private String currentTime;
        /**
         * Integer, with the same 32-bit limit and null case as the studio id.
         */
        @SerializedName("studioId")
        private Integer studioId;
        @SerializedName("title")
        private String title;

        public String getCurrentTime() {
            return currentTime;
        }

        public String getData() {
            return data;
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

        public void setData(String data) {
            this.data = data;
        }

        public void setStudioId(Integer studioId) {
            this.studioId = studioId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public static class DataDTO {
        }


    }

    /**
     * One audience member as four keys. Elements appear in the order of the JSON array.
     */
    public static class AudiencesDTO implements Serializable{
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("username")
        private String username;
        @SerializedName("avatar")
        private String avatar;
        /**
         * Same Integer limits as the profile beans. An absent key gives null, not zero.
         */
        @SerializedName("beans")
        private Integer beans;

        public String getAvatar() {
            return avatar;
        }

        public Integer getBeans() {
            return beans;
        }

        /**
         * May be null, so auto-unboxing for comparisons or map keys needs a check first.
         */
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
     * Has the same four JSON keys and accessors as AudiencesDTO, but it is a separate class. A
     * list of one type cannot be assigned to a list of the other without copying each element.
     */
    public static class AudiencesDTOX implements Serializable{
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("username")
        private String username;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("beans")
        private Integer beans;

        public String getAvatar() {
            return avatar;
        }

        public Integer getBeans() {
            return beans;
        }

        /**
         * Returns the stored Integer, which may be null, like the matching getter in AudiencesDTO.
         */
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

        /**
         * Stores the given reference directly, like every setter in this file, and does not check
         * for null or empty text.
         */
        public void setUsername(String username) {
            this.username = username;
        }
    }

}
