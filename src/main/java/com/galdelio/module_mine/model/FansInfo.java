/*
 * Holds one fan or follower entry mapped from JSON: the fan's name, avatar and counts, follow,
 * hide-follow and live flags, and a nested FanDetail carrying a linked user's profile and totals.
 * Each method reads or writes a single field, with no checks or conversions. The nested FanDetail
 * implements Serializable on its own, while the outer class declaration names no Serializable
 * interface.
 */
package com.galdelio.module_mine.model;

import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;

public class FansInfo extends BaseEntity {
    private String fansName;
    private String fansAvatar;
    private String fansNumber;
    /**
     * Primitive int, so a missing JSON key leaves 0 and a caller cannot tell absent from an
     * explicit 0; the same holds for version, state and grade.
     */
    private int status;
    private int version;
    private String likeNumber;
    /**
     * Kept as a string rather than a boolean, so any test of it compares text with equals.
     */
    private String ifSpecialAttention;
    private String remark;
    private int state;
    private String anchorName;
    private String anchorUserId;
    private String fansId;

    private String id;
    private int grade;

    /**
     * Nested profile object; null when the response omits it, so getParam results need a null
     * check before their fields are read.
     */
    private FanDetail param;
    /**
     * 新增用户的头上 头像 userId name
     */
    private String avatar;
    /**
     * String id, whereas FanDetail.userId is an int, so matching the two needs a conversion such
     * as Integer.parseInt, which throws on non-numeric text.
     */
    private String userId;
    private String medalUrl;
    /**
     * Gson keys these flags by field name, isFocus and isHideFocus, while the accessors are
     * isFocus with setFocus and isHideFocus with setHideFocus.
     */
    private boolean isFocus;
    private boolean isHideFocus;
    private boolean ifLive;


    public String getAnchorName() {
        return anchorName;
    }

    public String getAnchorUserId() {
        return anchorUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFansAvatar() {
        return fansAvatar;
    }

    public String getFansId() {
        return fansId;
    }

    public String getFansName() {
        return fansName;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public int getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getIfSpecialAttention() {
        return ifSpecialAttention;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public FanDetail getParam() {
        return param;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public int getVersion() {
        return version;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public boolean isHideFocus() {
        return isHideFocus;
    }

    public boolean isIfLive() {
        return ifLive;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAnchorUserId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFansAvatar(String fansAvatar) {
        this.fansAvatar = fansAvatar;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public void setFansName(String fansName) {
        this.fansName = fansName;
    }

    public void setFansNumber(String fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHideFocus(boolean hideFocus) {
        isHideFocus = hideFocus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfLive(boolean ifLive) {
        this.ifLive = ifLive;
    }

    public void setIfSpecialAttention(String ifSpecialAttention) {
        this.ifSpecialAttention = ifSpecialAttention;
    }

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public void setParam(FanDetail param) {
        this.param = param;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(int version) {
        this.version = version;
    }



    /**
     * Static nested, so it holds no reference to an enclosing FansInfo and serializes on its own.
     */
    public static class FanDetail implements Serializable {
        /**
         * Like likes and numberOfFans, an int that reads 0 when absent; a JSON number beyond int
         * range makes Gson fail the whole parse.
         */
        private int userId;

        private String userName;
        private String avatar;
        private boolean ifFollow;
        private int likes;
        private int numberOfFans;

        public String getAvatar() {
            return avatar;
        }

        public int getLikes() {
            return likes;
        }

        public int getNumberOfFans() {
            return numberOfFans;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isIfFollow() {
            return ifFollow;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIfFollow(boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setNumberOfFans(int numberOfFans) {
            this.numberOfFans = numberOfFans;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
