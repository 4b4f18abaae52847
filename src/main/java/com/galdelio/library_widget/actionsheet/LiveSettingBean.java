/*
 * Holds a live-room settings response as it arrives from JSON, filled in by Gson, which matches
 * each field to the JSON key named in its @SerializedName. The top-level bean bundles the audience
 * list, the current user, the studio record, the stream URL lists, the recreation entries and
 * several plain strings. Each nested class is a static holder of the same kind, with only fields,
 * getters and setters. Gson writes fields directly by reflection, so no setter has to be called
 * for parsing. A key missing from the JSON leaves its field null, because every field is a
 * reference type.
 */
package com.galdelio.library_widget.actionsheet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds this through its implicit no-argument constructor. It then fills each annotated
 * field from the key of the same name, so renaming a Java field is safe but changing an annotation
 * value breaks the match with the JSON. Nothing here checks that the fields are consistent with
 * each other, for example that studio and streamUrls belong to the same room.
 */
public class LiveSettingBean {
    /**
     * Each element is parsed into an AudiencesDTO. A JSON null or a missing key leaves this null
     * rather than an empty list, so callers must test for null before iterating.
     */
    @SerializedName(value = "audiences")
    private List<AudiencesDTO> audiences;
    @SerializedName(value = "currentUser")
    private CurrentUserDTO currentUser;
    /**
     * Declared as a boxed Boolean, so three states are possible: true, false, or null when the key
     * is absent or null.
     */
    @SerializedName(value = "fans")
    private Boolean fans;
    /**
     * Kept as the exact text from the response; nothing in this class validates, decodes or
     * refreshes it, and an absent key leaves it null.
     */
    @SerializedName(value = "imSig")
    private String imSig;
    /**
     * Stored as free text; this class defines no allowed values for it.
     */
    @SerializedName(value = "race")
    private String race;
    /**
     * Parsed element by element into RecreationsDTO. Parsing the whole response fails if any
     * element has a value of the wrong JSON type, such as an object under its data key.
     */
    @SerializedName(value = "recreations")
    private List<RecreationsDTO> recreations;
    /**
     * A single nested object holding four URL lists. If the key is missing, this stays null and
     * every list lookup must first check it.
     */
    @SerializedName(value = "streamUrls")
    private StreamUrlsDTO streamUrls;
    /**
     * One studio object, not a list. A JSON array under this key makes Gson's parse fail.
     */
    @SerializedName(value = "studio")
    private StudioDTO studio;
    /**
     * Kept as received, like imSig, with no checking or decoding here.
     */
    @SerializedName(value = "trtcSig")
    private String trtcSig;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean.
     */
    public List<AudiencesDTO> getAudiences() {
        return audiences;
    }

    public CurrentUserDTO getCurrentUser() {
        return currentUser;
    }

    /**
     * May return null. Writing if (bean.getFans()) auto-unboxes the value and throws
     * NullPointerException in that case, so use Boolean.TRUE.equals(bean.getFans()) when the key
     * may be absent.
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
     * Stores the given reference as it is. A null is accepted, and later changes to the caller's
     * list show through getAudiences().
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
     * Has the same four keys and types as AudiencesDTO but is a separate class. The audiences list
     * above is typed with AudiencesDTO, so changing this class does not change how that list is
     * parsed.
     */
    public static class AudiencesDTOX {
        @SerializedName(value = "avatar")
        private String avatar;
        /**
         * A JSON number outside the int range, or one with a fraction such as 1.5, makes Gson's
         * parse of the enclosing object fail instead of clipping the value.
         */
        @SerializedName(value = "beans")
        private Integer beans;
        @SerializedName(value = "userId")
        private Integer userId;
        @SerializedName(value = "username")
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
     * One entry of the audiences list. It is static, so Gson can create it without an enclosing
     * LiveSettingBean instance.
     */
    public static class AudiencesDTO {
        @SerializedName(value = "avatar")
        private String avatar;
        /**
         * Boxed, so a missing key gives null, not 0. Adding beans across the list with a + b
         * throws NullPointerException on the first null entry.
         */
        @SerializedName(value = "beans")
        private Integer beans;
        @SerializedName(value = "userId")
        private Integer userId;
        @SerializedName(value = "username")
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public Integer getBeans() {
            return beans;
        }

        /**
         * Returns a boxed Integer. Two ids parsed separately, say 1000 and 1000, are usually
         * different objects outside the -128..127 cache, so == can report false. Compare them with
         * equals or Objects.equals.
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
     * The single studio record of the response. Its ids and codes are kept in the JSON types they
     * arrive in, with no conversion or range check.
     */
    public static class StudioDTO {
        /**
         * Typed String, while userId in this class and in CurrentUserDTO is Integer. Matching an
         * anchor against a user therefore needs an explicit conversion, for example
         * String.valueOf(userId).equals(anchorId).
         */
        @SerializedName(value = "anchorId")
        private String anchorId;
        @SerializedName(value = "anchorImage")
        private String anchorImage;
        @SerializedName(value = "anchorName")
        private String anchorName;
        /**
         * A whole number. If the response sends it in quotes, Gson can still read a numeric string
         * such as "42" into it, but non-numeric text fails the parse.
         */
        @SerializedName(value = "chatroomId")
        private Integer chatroomId;
        /**
         * Held as the raw timestamp text. No date parsing happens here, so format errors surface
         * only in code that parses it later.
         */
        @SerializedName(value = "createTime")
        private String createTime;
        @SerializedName(value = "createUser")
        private Integer createUser;
        @SerializedName(value = "id")
        private Integer id;
        /**
         * A numeric code passed through as it is. This class defines no named constants or checks
         * for the values of mode, status or type.
         */
        @SerializedName(value = "mode")
        private Integer mode;
        /**
         * Kept as text, so counting or sorting by it needs a parse. For example, Integer.parseInt
         * on "1,200" or on a null value throws NumberFormatException.
         */
        @SerializedName(value = "onlineMemberNum")
        private String onlineMemberNum;
        @SerializedName(value = "status")
        private Integer status;
        @SerializedName(value = "studioImage")
        private String studioImage;
        @SerializedName(value = "studioName")
        private String studioName;
        @SerializedName(value = "title")
        private String title;
        @SerializedName(value = "type")
        private Integer type;
        @SerializedName(value = "updateTime")
        private String updateTime;
        @SerializedName(value = "updateUser")
        private Integer updateUser;
        /**
         * Separate from anchorId and from id. The three are not tied to each other anywhere in
         * this class.
         */
        @SerializedName(value = "userId")
        private Integer userId;
        @SerializedName(value = "userName")
        private String userName;

        public String getAnchorId() {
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
         * Returns the stored text unchanged, which may be null when the key was absent.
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

        public void setAnchorId(String anchorId) {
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
     * Groups four lists of URL entries, one list per key. The four element classes have identical
     * fields but are distinct types, so code that treats them alike has to handle each type
     * separately.
     */
    public static class StreamUrlsDTO {
        /**
         * Each list may be null when its key is absent, or empty when the JSON array is empty.
         * Code that takes the first entry must check both cases before calling get(0).
         */
        @SerializedName(value = "aliyunPull")
        private List<AliyunPullDTO> aliyunPull;
        @SerializedName(value = "aliyunPush")
        private List<AliyunPushDTO> aliyunPush;
        @SerializedName(value = "tencentPull")
        private List<TencentPullDTO> tencentPull;
        @SerializedName(value = "tencentPush")
        private List<TencentPushDTO> tencentPush;

        /**
         * Returns the live list reference, so edits through it change this bean.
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
         * An entry in the tencentPush list. All five fields are strings taken as they appear in
         * the response.
         */
        public static class TencentPushDTO {
            @SerializedName(value = "streamSource")
            private String streamSource;
            /**
             * Stored without any URL parsing or validation, so a malformed value passes through
             * until a player or pusher tries to use it.
             */
            @SerializedName(value = "url")
            private String url;
            /**
             * The urlFormat, urlModel and urlType fields are free-form text. This class does not
             * restrict them to a fixed set, so selecting an entry by them is an exact,
             * case-sensitive string match.
             */
            @SerializedName(value = "urlFormat")
            private String urlFormat;
            @SerializedName(value = "urlModel")
            private String urlModel;
            @SerializedName(value = "urlType")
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
         * An entry in the tencentPull list, with the same five string keys as TencentPushDTO.
         */
        public static class TencentPullDTO {
            @SerializedName(value = "streamSource")
            private String streamSource;
            @SerializedName(value = "url")
            private String url;
            @SerializedName(value = "urlFormat")
            private String urlFormat;
            @SerializedName(value = "urlModel")
            private String urlModel;
            @SerializedName(value = "urlType")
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
         * An entry in the aliyunPush list, with the same five string keys as the other URL entry
         * classes.
         */
        public static class AliyunPushDTO {
            @SerializedName(value = "streamSource")
            private String streamSource;
            @SerializedName(value = "url")
            private String url;
            @SerializedName(value = "urlFormat")
            private String urlFormat;
            @SerializedName(value = "urlModel")
            private String urlModel;
            @SerializedName(value = "urlType")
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
         * An entry in the aliyunPull list. Because its type differs from TencentPullDTO, a value
         * of one cannot be placed in the other's list.
         */
        public static class AliyunPullDTO {
            @SerializedName(value = "streamSource")
            private String streamSource;
            @SerializedName(value = "url")
            private String url;
            @SerializedName(value = "urlFormat")
            private String urlFormat;
            @SerializedName(value = "urlModel")
            private String urlModel;
            @SerializedName(value = "urlType")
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
     * The profile of the signed-in user as sent with the settings. It is parsed with the same
     * rules as the other nested classes: boxed fields, null for missing keys, and no checks
     * between fields.
     */
    public static class CurrentUserDTO {
        /**
         * This Boolean and the other flags in this class are null when their keys are missing.
         * Testing them with Boolean.TRUE.equals avoids an unboxing NullPointerException.
         */
        @SerializedName(value = "accountNonExpired")
        private Boolean accountNonExpired;
        @SerializedName(value = "accountNonLocked")
        private Boolean accountNonLocked;
        /**
         * An int-range whole number. A fractional JSON value such as 12.5 makes the parse fail, so
         * amounts sent with decimals cannot be read into this field.
         */
        @SerializedName(value = "accumulatedCommission")
        private Integer accumulatedCommission;
        @SerializedName(value = "appopenCode")
        private String appopenCode;
        @SerializedName(value = "avatar")
        private String avatar;
        /**
         * Integer like frozenMoney, beans and energy. Arithmetic on these fields must handle null,
         * and sums can overflow int silently: 2147483647 + 1 gives -2147483648.
         */
        @SerializedName(value = "balance")
        private Integer balance;
        @SerializedName(value = "beans")
        private Integer beans;
        /**
         * Kept as text with no date handling, like expireDate and loginTime.
         */
        @SerializedName(value = "birthday")
        private String birthday;
        @SerializedName(value = "card")
        private Integer card;
        /**
         * Plain strings, as are loginIp and lastLoginIp. No address parsing is done here.
         */
        @SerializedName(value = "createIp")
        private String createIp;
        @SerializedName(value = "credentialsNonExpired")
        private Boolean credentialsNonExpired;
        @SerializedName(value = "deptId")
        private Integer deptId;
        @SerializedName(value = "deptIds")
        private String deptIds;
        @SerializedName(value = "deptName")
        private String deptName;
        @SerializedName(value = "description")
        private String description;
        @SerializedName(value = "email")
        private String email;
        @SerializedName(value = "enabled")
        private Boolean enabled;
        @SerializedName(value = "encourage")
        private Integer encourage;
        @SerializedName(value = "energy")
        private Integer energy;
        /**
         * A whole number passed through unchanged. This class enforces no limit on it.
         */
        @SerializedName(value = "errorNum")
        private Integer errorNum;
        @SerializedName(value = "expireDate")
        private String expireDate;
        @SerializedName(value = "frozenMoney")
        private Integer frozenMoney;
        @SerializedName(value = "futuresExchange")
        private Integer futuresExchange;
        @SerializedName(value = "identity")
        private String identity;
        @SerializedName(value = "imageBack")
        private String imageBack;
        @SerializedName(value = "imageFront")
        private String imageFront;
        /**
         * Typed Integer, not Boolean. A JSON true or false under this key makes Gson's parse fail,
         * while 0 or 1 is read normally.
         */
        @SerializedName(value = "isPackage")
        private Integer isPackage;
        @SerializedName(value = "lastLoginIp")
        private String lastLoginIp;
        /**
         * Typed Integer, while loginTime is String. The two fields follow different JSON types and
         * must be read differently.
         */
        @SerializedName(value = "loginDate")
        private Integer loginDate;
        @SerializedName(value = "loginIp")
        private String loginIp;
        @SerializedName(value = "loginTime")
        private String loginTime;
        @SerializedName(value = "maxLoginDate")
        private Integer maxLoginDate;
        @SerializedName(value = "mobile")
        private String mobile;
        @SerializedName(value = "openCode")
        private String openCode;
        @SerializedName(value = "realName")
        private String realName;
        @SerializedName(value = "repacket")
        private Integer repacket;
        @SerializedName(value = "roleId")
        private String roleId;
        @SerializedName(value = "roleName")
        private String roleName;
        @SerializedName(value = "sex")
        private String sex;
        /**
         * Typed String here but Integer in StudioDTO. The two status fields cannot be compared
         * directly.
         */
        @SerializedName(value = "status")
        private String status;
        @SerializedName(value = "team")
        private String team;
        @SerializedName(value = "unionCode")
        private String unionCode;
        /**
         * Integer, the same type as userId in AudiencesDTO, so the current user can be found in
         * the audiences list with Objects.equals on the two ids.
         */
        @SerializedName(value = "userId")
        private Integer userId;
        @SerializedName(value = "userType")
        private String userType;
        @SerializedName(value = "username")
        private String username;

        /**
         * May return null. An absent key is different from a false value, and unboxing in a
         * condition throws in the null case.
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
     * One entry of the recreations list. All of its fields are kept in their raw JSON form.
     */
    public static class RecreationsDTO {
        /**
         * Held as text. This class does no time parsing or comparison.
         */
        @SerializedName(value = "currentTime")
        private String currentTime;
        /**
         * Read as a String. A JSON string or number is accepted here, but a JSON object or array
         * under data makes Gson's parse of the whole response fail.
         */
        @SerializedName(value = "data")
        private String data;
        /**
         * Integer, the same type as StudioDTO.getId(), so the two can be compared with equals
         * without conversion.
         */
        @SerializedName(value = "studioId")
        private Integer studioId;
        @SerializedName(value = "title")
        private String title;
        @SerializedName(value = "type")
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
         * Has no fields, so nothing in a JSON object would be copied into an instance of it. The
         * data key above is read as a String instead.
         */
        public static class DataDTO {
        }
    }
}
