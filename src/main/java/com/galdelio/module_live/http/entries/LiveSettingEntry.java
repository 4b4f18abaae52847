package com.galdelio.module_live.http.entries;

import g.c.b.y.c;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type here also implements Serializable, so a whole instance can pass through Java
 * serialization. No serialVersionUID is declared, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes that value, and bytes written before the change
 * then fail to read back with InvalidClassException.
 */
public class LiveSettingEntry implements Serializable {


    @c("currentUser")
    private CurrentUserDTO currentUser;
    /**
     * race is a plain String with no format check here; null is allowed.
     */
    @c("race")
    private String race;
    /**
     * The list and each element may be null. An empty list and a null list are distinct states,
     * and nothing here turns one into the other.
     */
    @c("recreations")
    private List<RecreationsDTO> recreations;
    /**
     * May be null when unset; check before reading its lists.
     */
    @c("streamUrls")
    private StreamUrlsDTO streamUrls;
    /**
     * May be null when unset; check before reading studio fields.
     */
    @c("studio")
    private StudioDTO studio;
    /**
     * imSig and trtcSig are plain Strings stored and returned unchanged, and they are written out
     * together with the rest of the object when it is serialized.
     */
    @c("imSig")
    private String imSig;
    @c("trtcSig")
    private String trtcSig;
    /**
     * Follows the same rules as recreations: the list may be null or empty, and elements may be
     * null.
     */
    @c("audiences")
    private List<AudiencesDTO> audiences;
    /**
     * Boxed Boolean, so three states are possible: true, false and null. Code that unboxes it must
     * handle null.
     */
    @c("fans")
    private Boolean fans;

    /**
     * Returns the stored list reference itself, not a copy. Adding to or removing from the
     * returned list changes this entry. The result is null when nothing was set, so callers must
     * check before iterating.
     */
    public List<AudiencesDTO> getAudiences() {
        return audiences;
    }

    /**
     * Returns the stored object, not a copy, and may be null.
     */
    public CurrentUserDTO getCurrentUser() {
        return currentUser;
    }

    /**
     * May return null. An unboxing use such as `if (entry.getFans())` then throws
     * NullPointerException, so compare with Boolean.TRUE.equals(...) instead.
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

    /**
     * Returns the stored object, not a copy, so setters called on the result change this entry.
     */
    public StreamUrlsDTO getStreamUrls() {
        return streamUrls;
    }

    /**
     * Returns the stored object, not a copy, so setters called on the result change this entry.
     */
    public StudioDTO getStudio() {
        return studio;
    }

    public String getTrtcSig() {
        return trtcSig;
    }

    /**
     * Stores the caller's list reference without copying or checking it. Later changes to that
     * list show up here, and null is accepted. For serialization to succeed, the concrete list and
     * every element in it must be serializable.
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
     * Every field is a boxed type or String, so any of them can be null when unset. Getters and
     * setters pass values through unchanged, with no defaults, range checks or format checks.
     */
    public static class CurrentUserDTO implements Serializable{
        @c("userId")
        private Integer userId;
        @c("username")
        private String username;
        @c("realName")
        private String realName;
        @c("avatar")
        private String avatar;
        @c("sex")
        private String sex;
        @c("status")
        private String status;
        @c("mobile")
        private String mobile;
        @c("email")
        private String email;
        @c("birthday")
        private String birthday;
        @c("loginIp")
        private String loginIp;
        /**
         * Held as Integer while loginTime and expireDate are held as String. The date-like fields
         * therefore cannot be compared with one another without converting them first.
         */
        @c("loginDate")
        private Integer loginDate;
        @c("userType")
        private String userType;
        @c("roleId")
        private String roleId;
        @c("roleName")
        private String roleName;
        @c("deptId")
        private Integer deptId;
        @c("deptName")
        private String deptName;
        @c("deptIds")
        private String deptIds;
        /**
         * These counters are boxed Integer. Unboxing a null value throws NullPointerException, and
         * arithmetic on the int values wraps silently past Integer.MAX_VALUE: for example,
         * 2147483647 + 1 gives -2147483648. Use Math.addExact or long arithmetic where totals can
         * grow.
         */
        @c("beans")
        private Integer beans;
        @c("balance")
        private Integer balance;
        @c("energy")
        private Integer energy;
        @c("frozenMoney")
        private Integer frozenMoney;
        @c("futuresExchange")
        private Integer futuresExchange;
        @c("accumulatedCommission")
        private Integer accumulatedCommission;
        @c("encourage")
        private Integer encourage;
        @c("repacket")
        private Integer repacket;
        @c("identity")
        private String identity;
        @c("imageFront")
        private String imageFront;
        @c("imageBack")
        private String imageBack;
        @c("card")
        private Integer card;
        /**
         * The Boolean flags below can each be null as well as true or false. A null is not the
         * same as false, so test with Boolean.TRUE.equals(...) rather than unboxing.
         */
        @c("enabled")
        private Boolean enabled;
        @c("isPackage")
        private Integer isPackage;
        @c("accountNonExpired")
        private Boolean accountNonExpired;
        @c("credentialsNonExpired")
        private Boolean credentialsNonExpired;
        @c("accountNonLocked")
        private Boolean accountNonLocked;
        @c("errorNum")
        private Integer errorNum;
        @c("maxLoginDate")
        private Integer maxLoginDate;
        @c("expireDate")
        private String expireDate;
        @c("team")
        private String team;
        @c("description")
        private String description;
        @c("openCode")
        private String openCode;
        @c("loginTime")
        private String loginTime;
        @c("lastLoginIp")
        private String lastLoginIp;
        @c("createIp")
        private String createIp;
        @c("unionCode")
        private String unionCode;
        @c("appopenCode")
        private String appopenCode;

        /**
         * May return null; see the note on the Boolean fields.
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

        /**
         * userId may be null. A null value cannot be unboxed, and an Integer key in a map matches
         * only by equals, not by ==.
         */
        public Integer getUserId() {
            return userId;
        }

        public String getUserType() {
            return userType;
        }

        public String getUsername() {
            return username;
        }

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
     * Holds four separate lists, one per push or pull kind, and each may be null or empty
     * independently. Choosing an entry by index, such as get(0), throws IndexOutOfBoundsException
     * on an empty list and NullPointerException on a null one.
     */
    public static class StreamUrlsDTO implements Serializable{
        @c("tencentPush")
        private List<TencentPushDTO> tencentPush;
        @c("tencentPull")
        private List<TencentPullDTO> tencentPull;
        @c("aliyunPush")
        private List<AliyunPushDTO> aliyunPush;
        @c("aliyunPull")
        private List<AliyunPullDTO> aliyunPull;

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
         * The four URL entry types below declare identical fields and accessors but are distinct
         * classes. One cannot be assigned to another, so code that handles all four must be
         * written per type or must copy fields across. A field added to one is not added to the
         * others.
         */
        public static class TencentPushDTO implements Serializable{
            @c("streamSource")
            private String streamSource;
            @c("url")
            private String url;
            @c("urlType")
            private String urlType;
            @c("urlFormat")
            private String urlFormat;
            @c("urlModel")
            private String urlModel;

            /**
             * All five accessors of each URL entry class return or store the String exactly as
             * given, with null allowed. The url value is not parsed or checked here.
             */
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
         * Same fields as TencentPushDTO; see the note there.
         */
        public static class TencentPullDTO implements Serializable {
            @c("streamSource")
            private String streamSource;
            @c("url")
            private String url;
            @c("urlType")
            private String urlType;
            @c("urlFormat")
            private String urlFormat;
            @c("urlModel")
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
         * Same fields as TencentPushDTO; see the note there.
         */
        public static class AliyunPushDTO implements Serializable{
            @c("streamSource")
            private String streamSource;
            @c("url")
            private String url;
            @c("urlType")
            private String urlType;
            @c("urlFormat")
            private String urlFormat;
            @c("urlModel")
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
         * Same fields as TencentPushDTO; see the note there.
         */
        public static class AliyunPullDTO implements Serializable {
            @c("streamSource")
            private String streamSource;
            @c("url")
            private String url;
            @c("urlType")
            private String urlType;
            @c("urlFormat")
            private String urlFormat;
            @c("urlModel")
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
     * The numeric fields are boxed Integer and may be null. Comparing two of them with == compares
     * references, so equal ids outside the Integer cache range (beyond -128..127) can compare
     * unequal. Use equals or unbox after a null check.
     */
    public static class StudioDTO implements Serializable{
        @c("id")
        private Integer id;
        @c("userId")
        private Integer userId;
        /**
         * mode, type and status are plain Integers with no constants or range checks here, so any
         * int or null may be stored.
         */
        @c("mode")
        private Integer mode;
        @c("type")
        private Integer type;
        @c("status")
        private Integer status;
        @c("title")
        private String title;
        @c("studioName")
        private String studioName;
        @c("studioImage")
        private String studioImage;
        @c("userName")
        private String userName;
        @c("anchorName")
        private String anchorName;
        @c("anchorId")
        private Integer anchorId;
        @c("anchorImage")
        private String anchorImage;
        /**
         * Held as String rather than a number. Numeric use needs parsing, and Integer.parseInt
         * throws NumberFormatException on null, empty or non-digit text.
         */
        @c("onlineMemberNum")
        private String onlineMemberNum;
        @c("createTime")
        private String createTime;
        @c("createUser")
        private Integer createUser;
        @c("updateTime")
        private String updateTime;
        @c("updateUser")
        private Integer updateUser;
        @c("chatroomId")
        private Integer chatroomId;

        /**
         * anchorId may be null; unboxing it into an int throws NullPointerException.
         */
        public Integer getAnchorId() {
            return anchorId;
        }

        public String getAnchorImage() {
            return anchorImage;
        }

        public String getAnchorName() {
            return anchorName;
        }

        /**
         * chatroomId may be null; check it before unboxing it or passing it where an int is
         * required.
         */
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
         * Returns the raw String; see the note on the field before doing arithmetic with it.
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
     * Each entry is held flat. The data field keeps its content as a single String, and any
     * structure inside it must be parsed by the caller.
     */
    public static class RecreationsDTO implements Serializable{
        @c("type")
        private String type;
        /**
         * Stored and returned as given. No parsing or validation happens in this class, and null
         * is allowed.
         */
        @c("data")
        private String data;
        /**
         * Held as String, so ordering entries by time needs a conversion first. Sorting these
         * strings directly sorts them by text.
         */
        @c("currentTime")
        private String currentTime;
        @c("studioId")
        private Integer studioId;
        @c("title")
        private String title;

        /**
         * The getters of this class return the stored values unchanged; null is possible for every
         * one of them.
         */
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
         * Declares no members and does not implement Serializable. A non-transient field of this
         * type in any Serializable class here would make writeObject throw
         * NotSerializableException whenever that field is non-null.
         */
        public static class DataDTO {
        }


    }

    /**
     * Element type of the audiences list. userId and beans are boxed and may be null, so sorting
     * by beans with a comparator that unboxes throws NullPointerException on a null entry.
     */
    public static class AudiencesDTO implements Serializable{
        @c("userId")
        private Integer userId;
        @c("username")
        private String username;
        @c("avatar")
        private String avatar;
        @c("beans")
        private Integer beans;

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
     * Has the same four fields and accessors as AudiencesDTO but is a separate type. A list of one
     * cannot be assigned to a field of the other without copying each element.
     */
    public static class AudiencesDTOX implements Serializable{
        @c("userId")
        private Integer userId;
        @c("username")
        private String username;
        @c("avatar")
        private String avatar;
        @c("beans")
        private Integer beans;

        /**
         * Accessors pass values through unchanged, exactly as in AudiencesDTO.
         */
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
