/*
 * Holds one parsed JSON document as a tree of plain objects that Gson fills by reflection. The
 * top-level entry carries an audience list, the current user record, a list of recreation items, a
 * group of four stream address lists, the studio record, and the imSig and trtcSig strings. Each
 * @SerializedName pins a field to its JSON key, so renaming the Java field does not change the key
 * it reads. Every getter and setter only reads or stores its field, with no checks or conversions,
 * so callers must deal with null and malformed values themselves.
 */
package com.galdelio.library_widget.http.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson builds this through the implicit no-arg constructor and writes the fields directly, not
 * through the setters, so logic added to a setter will not run during parsing. No serialVersionUID
 * is declared, so the JVM derives one from the class shape. Adding, removing or retyping a field
 * will then make previously serialized copies fail to read back.
 */
public class LiveSettingEntry implements Serializable {

    /**
     * This is null when the key is absent or holds JSON null, and an empty JSON array yields an
     * empty list. Gson fills a List field with an ArrayList, which is serializable. A list passed
     * in through setAudiences must also be serializable, or Java serialization of the entry fails.
     */
    @SerializedName("audiences")
    private List<AudiencesDTO> audiences;
    @SerializedName("currentUser")
    private CurrentUserDTO currentUser;
    @SerializedName("fans")
    private Boolean fans;
    /**
     * This is kept exactly as the JSON text gives it. Nothing in this class checks, decodes or
     * refreshes it.
     */
    @SerializedName("imSig")
    private String imSig;
    /**
     * Because the field is declared String, Gson also accepts a JSON number or boolean here and
     * stores its text form, so 3 becomes "3" and true becomes "true".
     */
    @SerializedName("race")
    private String race;
    /**
     * Each array element becomes a RecreationsDTO. If any element's "data" value is a JSON object
     * or array, the whole parse fails, because that field is a String.
     */
    @SerializedName("recreations")
    private List<RecreationsDTO> recreations;
    /**
     * This holds a single nested object, not a list. The address lists live inside it, so this
     * field being non-null says nothing about whether any list is present or non-empty.
     */
    @SerializedName("streamUrls")
    private StreamUrlsDTO streamUrls;
    @SerializedName("studio")
    private StudioDTO studio;
    /**
     * Like imSig, this is stored raw and is null when the key is missing. No code here ties the
     * two strings together or checks that either is set.
     */
    @SerializedName("trtcSig")
    private String trtcSig;

    /**
     * This returns the stored list itself, not a copy, so adding to or removing from it changes
     * this entry for every other holder of the same object.
     */
    public List<AudiencesDTO> getAudiences() {
        return audiences;
    }

    public CurrentUserDTO getCurrentUser() {
        return currentUser;
    }

    /**
     * This may return null. Boolean.TRUE.equals(getFans()) treats an absent value as false without
     * the risk of unboxing null.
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
     * The caller's reference is stored without copying, so later changes the caller makes to that
     * list show through getAudiences. The same holds for every list setter in this file.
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
     * Represents one element of the audiences array, with four nullable fields. beans and userId
     * are Integer, so Gson rejects a JSON value outside the int range or with a real fraction such
     * as 2.5 and fails the parse rather than truncating. A value written as 2.0 is accepted as 2.
     */
    public static class AudiencesDTO implements Serializable{
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("beans")
        private Integer beans;
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("username")
        private String username;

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
     * Gson leaves every key it does not find at null and skips JSON keys that have no matching
     * field. Extra keys from the server therefore do not break parsing, but a key whose type
     * differs from the declared field type does.
     */
    public static class CurrentUserDTO implements Serializable {
        /**
         * accountNonExpired, accountNonLocked, credentialsNonExpired and enabled are all boxed. A
         * null in any of them means the key was absent or null, not false, so test with
         * Boolean.TRUE.equals before treating one as set.
         */
        @SerializedName("accountNonExpired")
        private Boolean accountNonExpired;
        @SerializedName("accountNonLocked")
        private Boolean accountNonLocked;
        @SerializedName("accumulatedCommission")
        private Integer accumulatedCommission;
        @SerializedName("appopenCode")
        private String appopenCode;
        @SerializedName("avatar")
        private String avatar;
        /**
         * balance, frozenMoney and accumulatedCommission are Integer, not a decimal type. A JSON
         * value with a nonzero fractional part such as 10.5 makes Gson's int read throw, which
         * fails the parse of the whole entry.
         */
        @SerializedName("balance")
        private Integer balance;
        @SerializedName("beans")
        private Integer beans;
        /**
         * birthday is kept as the raw string. No date parsing happens here, so ordering or
         * comparing values needs the caller to parse them first.
         */
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("card")
        private Integer card;
        @SerializedName("createIp")
        private String createIp;
        @SerializedName("credentialsNonExpired")
        private Boolean credentialsNonExpired;
        @SerializedName("deptId")
        private Integer deptId;
        /**
         * This is a single String, unlike deptId, which is an Integer. A JSON array under this key
         * fails the parse, while a number is stored as its text.
         */
        @SerializedName("deptIds")
        private String deptIds;
        @SerializedName("deptName")
        private String deptName;
        @SerializedName("description")
        private String description;
        @SerializedName("email")
        private String email;
        @SerializedName("enabled")
        private Boolean enabled;
        @SerializedName("encourage")
        private Integer encourage;
        @SerializedName("energy")
        private Integer energy;
        @SerializedName("errorNum")
        private Integer errorNum;
        /**
         * Like birthday, expireDate stays unparsed text. Comparing two such strings with compareTo
         * only matches date order if the server always uses one fixed-width format.
         */
        @SerializedName("expireDate")
        private String expireDate;
        @SerializedName("frozenMoney")
        private Integer frozenMoney;
        @SerializedName("futuresExchange")
        private Integer futuresExchange;
        @SerializedName("identity")
        private String identity;
        @SerializedName("imageBack")
        private String imageBack;
        @SerializedName("imageFront")
        private String imageFront;
        @SerializedName("isPackage")
        private Integer isPackage;
        @SerializedName("lastLoginIp")
        private String lastLoginIp;
        /**
         * loginDate is an Integer while loginTime and lastLoginIp are Strings. Nothing here
         * converts between them or keeps them consistent with each other.
         */
        @SerializedName("loginDate")
        private Integer loginDate;
        @SerializedName("loginIp")
        private String loginIp;
        @SerializedName("loginTime")
        private String loginTime;
        @SerializedName("maxLoginDate")
        private Integer maxLoginDate;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("openCode")
        private String openCode;
        @SerializedName("realName")
        private String realName;
        @SerializedName("repacket")
        private Integer repacket;
        /**
         * roleId is a String, so a numeric JSON value here is kept as text; an id of 5 becomes
         * "5". Code comparing it with an int must parse it first.
         */
        @SerializedName("roleId")
        private String roleId;
        @SerializedName("roleName")
        private String roleName;
        @SerializedName("sex")
        private String sex;
        @SerializedName("status")
        private String status;
        @SerializedName("team")
        private String team;
        @SerializedName("unionCode")
        private String unionCode;
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("userType")
        private String userType;
        @SerializedName("username")
        private String username;

        /**
         * This returns the boxed value, possibly null. All getters in this class follow that rule
         * for their Boolean and Integer fields.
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
         * None of this class's setters validate their input. Passing null is allowed and leaves
         * the object as if the key had been absent from the JSON.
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
     * Represents one element of the recreations array. studioId is an Integer, as is StudioDTO.id,
     * but no code here compares the two or checks that they match.
     */
    public static class RecreationsDTO implements Serializable {
        @SerializedName("currentTime")
        private String currentTime;
        /**
         * Because this is declared String, the JSON "data" value must be a string, number or
         * boolean. An object or array under this key makes Gson throw and fails the parse of the
         * whole entry.
         */
        @SerializedName("data")
        private String data;
        @SerializedName("studioId")
        private Integer studioId;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private String type;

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

        /**
         * Declares no fields, so if Gson ever built one from a JSON object it would skip every key
         * and keep nothing.
         */
        public static class DataDTO {
        }
    }

    /**
     * Holds four lists, one per JSON key, whose element classes share the same five String fields
     * but are distinct types. Code that treats all four alike must handle each type separately,
     * and a list's element type cannot be swapped without changing this field.
     */
    public static class StreamUrlsDTO implements Serializable {
        @SerializedName("aliyunPull")
        private List<AliyunPullDTO> aliyunPull;
        @SerializedName("aliyunPush")
        private List<AliyunPushDTO> aliyunPush;
        @SerializedName("tencentPull")
        private List<TencentPullDTO> tencentPull;
        @SerializedName("tencentPush")
        private List<TencentPushDTO> tencentPush;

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
         * Each entry's five fields are stored as received. Nothing here chooses between several
         * entries in one list by urlFormat, urlModel or urlType, so picking an address is left to
         * the caller.
         */
        public static class AliyunPullDTO implements Serializable{
            @SerializedName("streamSource")
            private String streamSource;
            @SerializedName("url")
            private String url;
            @SerializedName("urlFormat")
            private String urlFormat;
            @SerializedName("urlModel")
            private String urlModel;
            @SerializedName("urlType")
            private String urlType;

            public String getStreamSource() {
                return streamSource;
            }

            /**
             * Returns null when the key is absent. It is not checked for being a well-formed
             * address, so check before handing it to a player or a connection.
             */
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
         * Same five String fields as AliyunPullDTO, but declared separately. A change to one of
         * the four stream entry classes does not carry over to the others.
         */
        public static class AliyunPushDTO implements Serializable{
            @SerializedName("streamSource")
            private String streamSource;
            @SerializedName("url")
            private String url;
            @SerializedName("urlFormat")
            private String urlFormat;
            @SerializedName("urlModel")
            private String urlModel;
            @SerializedName("urlType")
            private String urlType;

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
         * Same shape as the other stream entry classes. A missing tencentPull key leaves the
         * enclosing list null, not empty.
         */
        public static class TencentPullDTO implements Serializable{
            @SerializedName("streamSource")
            private String streamSource;
            @SerializedName("url")
            private String url;
            @SerializedName("urlFormat")
            private String urlFormat;
            @SerializedName("urlModel")
            private String urlModel;
            @SerializedName("urlType")
            private String urlType;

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
         * Same five fields as the other three stream entry classes. The JSON key names are
         * repeated in each class, so renaming a key means editing all four.
         */
        public static class TencentPushDTO implements Serializable{
            @SerializedName("streamSource")
            private String streamSource;
            @SerializedName("url")
            private String url;
            @SerializedName("urlFormat")
            private String urlFormat;
            @SerializedName("urlModel")
            private String urlModel;
            @SerializedName("urlType")
            private String urlType;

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
     * Mixes Integer ids and codes with String timestamps and text. Every field is nullable and set
     * only from JSON or the setters.
     */
    public static class StudioDTO implements Serializable{
        @SerializedName("anchorId")
        private Integer anchorId;
        @SerializedName("anchorImage")
        private String anchorImage;
        @SerializedName("anchorName")
        private String anchorName;
        @SerializedName("chatroomId")
        private Integer chatroomId;
        /**
         * createTime and updateTime are stored as the server's text and are not parsed or compared
         * anywhere here.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUser")
        private Integer createUser;
        @SerializedName("id")
        private Integer id;
        /**
         * mode, status and type are Integer codes whose meanings are not defined in this class.
         * Compare them with equals after a null check, because == on two Integer objects compares
         * references and can be false outside the cached range of -128 to 127.
         */
        @SerializedName("mode")
        private Integer mode;
        /**
         * This is a String even though it holds a count, so a JSON number 15 is stored as "15".
         * Arithmetic needs Integer.parseInt, which throws NumberFormatException on null or
         * non-numeric text.
         */
        @SerializedName("onlineMemberNum")
        private String onlineMemberNum;
        @SerializedName("status")
        private Integer status;
        @SerializedName("studioImage")
        private String studioImage;
        @SerializedName("studioName")
        private String studioName;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private Integer type;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("updateUser")
        private Integer updateUser;
        /**
         * userId and userName sit beside anchorId and anchorName. No code here says whether they
         * refer to the same person, so do not assume they match.
         */
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("userName")
        private String userName;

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
     * Has the same four keys and types as AudiencesDTO but is a separate type. The audiences field
     * is declared as a list of AudiencesDTO, so parsing an entry fills that class.
     */
    public static class AudiencesDTOX implements Serializable{
        @SerializedName("avatar")
        private String avatar;
        /**
         * As in AudiencesDTO, beans is an Integer, so a JSON value beyond the int range or with a
         * nonzero fraction fails the parse instead of being truncated.
         */
        @SerializedName("beans")
        private Integer beans;
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("username")
        private String username;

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
}
