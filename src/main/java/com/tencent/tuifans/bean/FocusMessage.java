/*
 * Data holder for one fan record, carrying the viewer's profile counts and list-row state such as
 * selection, live status and follow flags. Apart from its fields it offers only plain getters and
 * setters on top of BaseEntity. ParamBean is a nested Serializable record with user details and
 * numeric counts.
 */
package com.tencent.tuifans.bean;

import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;

public class FocusMessage extends BaseEntity {

    private String id;
    private ParamBean param;
    /**
     * status and state are separate int fields, and this class attaches no rule to either value.
     */
    private int status;
    /**
     * Follow state, kept separate from ParamBean.ifFollow; nothing in this class keeps the two in
     * step.
     */
    private boolean isFocus;
    private int version;//版本号
    private int state;//状态
    private String fansId;//粉丝表id
    private String userId;//观众用户id
    private String anchorUserId;//被关注的用户id
    private String fansAvatar;//观众头像
    private String fansName;//观众昵称
    /**
     * Counts are kept as Strings, and ChooseFansItemDelagate puts them into text views as given,
     * without formatting.
     */
    private String fansNumber;//观众粉丝数量
    private String likeNumber;//观众获赞数量
    /**
     * Separate from fansAvatar. ChooseFansItemDelagate loads this field, not fansAvatar, into the
     * row avatar.
     */
    private String avatar;
    private String remark;
    /**
     * Per-item selection that ChooseFansItemDelagate reads to pick the checked or unchecked icon.
     * It keeps its value until setSelect changes it.
     */
    private boolean isSelect;
    private String anchorName;
    /**
     * Drives the visibility of the live badge in the chooser row.
     */
    private boolean ifLive;
    /**
     * Held as a String rather than a boolean; this class only stores and returns it.
     */
    private String ifSpecialAttention;
    private int grade;

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIfSpecialAttention() {
        return ifSpecialAttention;
    }

    public void setIfSpecialAttention(String ifSpecialAttention) {
        this.ifSpecialAttention = ifSpecialAttention;
    }

    public boolean isIfLive() {
        return ifLive;
    }

    public void setIfLive(boolean ifLive) {
        this.ifLive = ifLive;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Writes the isSelect field; the setter drops the is prefix while the getter keeps it.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(String fansNumber) {
        this.fansNumber = fansNumber;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }

    /**
     * Declared here among the accessors, but like the other fields it is only stored and returned.
     */
    private boolean isHideFocus;

    public boolean isHideFocus() {
        return isHideFocus;
    }

    public void setHideFocus(boolean hideFocus) {
        isHideFocus = hideFocus;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getFansId() {
        return fansId;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAnchorUserId() {
        return anchorUserId;
    }

    public void setAnchorUserId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public String getFansAvatar() {
        return fansAvatar;
    }

    public void setFansAvatar(String fansAvatar) {
        this.fansAvatar = fansAvatar;
    }

    public String getFansName() {
        return fansName;
    }

    public void setFansName(String fansName) {
        this.fansName = fansName;
    }

    /**
     * Nested user details. Unlike the outer class, its userId and its fan and like counts are
     * ints, so values moved between the two need conversion.
     */
    public static class ParamBean implements Serializable {
        private String avatar;
        private boolean ifFollow;
        private int likes;
        private int numberOfFans;
        private int userId;
        private String userName;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public boolean isIfFollow() {
            return ifFollow;
        }

        public void setIfFollow(boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public int getNumberOfFans() {
            return numberOfFans;
        }

        public void setNumberOfFans(int numberOfFans) {
            this.numberOfFans = numberOfFans;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
