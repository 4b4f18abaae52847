/*
 * Holds one content item as plain fields with getters and setters, together with four nested
 * Serializable beans for the item's user, author, agreeing user and extra parameters. Nothing is
 * derived: every accessor reads or writes a single field, so each value is whatever a caller last
 * stored, and unset references stay null. Similar notions use different types across the class,
 * with counts held as String, long or int and follow flags as boolean, Boolean or String, so each
 * must be read with its own type.
 */
package com.tencent.http.entries;

import com.galdelio.library_base.http.req.PostArticleReq;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested beans, this class does not implement Serializable, so writing an instance with
 * ObjectOutputStream fails with NotSerializableException.
 */
public class GraphicAdvisoryEntry {

    private String anyway;
    private String cityName;
    private String content;
    /**
     * createTime and updateTime are long values, while counters such as likes, numberOfComments
     * and timesWatched are strings that must be parsed before any arithmetic.
     */
    private long createTime;
    /**
     * createUser and updateUser are longs that can also be set through the int overloads further
     * down.
     */
    private long createUser;
    private String id;
    private String label;
    private String likes;
    private String newsType;
    private String numberOfComments;
    private String reviewNotes;
    private String timesWatched;
    private long updateTime;
    private long updateUser;
    /**
     * Null until setUserInfo runs; getUserInfo hands back the same object, so edits to it change
     * this entry too.
     */
    private UserInfoBean userInfo;
    /**
     * The element type is the nested localGroupParam class of PostArticleReq; the setter keeps the
     * caller's list itself, not a copy.
     */
    private List<PostArticleReq.localGroupParam> groups;
    private String activityName;
    private String sequence;//排序

    private String cover; //封面
    private String status;
    private String title;
    private String coCreatorsUserId;
    private String newsSource;

    /**
     * Same reference handling as groups: getPictures returns the stored list, or null if none was
     * set.
     */
    private List<String> pictures;
    private ParamBean param;
    /**
     * approvalStatus is a long with two setters, one taking int and one taking long, and both
     * store the same widened value.
     */
    private long approvalStatus;
    /**
     * agreestUserInfo and authorInfo have identical field names but separate nested types, which
     * differ in the type of ifFollow.
     */
    private AgreestUserInfoBean agreestUserInfo;
    private String attributesId;
    private String labelCategory;
    /**
     * noLikes is a long whereas likes is a String, so the two cannot be compared without
     * converting one of them.
     */
    private long noLikes;
    private String msgTypeValue;
    /**
     * ifAgreest is a String, so any yes or no state it carries has to be compared as text.
     */
    private String ifAgreest;
    private AuthorInfoBean authorInfo;
    private String favorites;
    private String newId;
    /**
     * ifLike is private and reached only through isIfLike and setIfLike; all three flags default
     * to false.
     */
    private boolean ifLike;
    /**
     * ifFavorites and ifDisliked are public, so code may assign them directly as well as through
     * their setters; both routes write the same field.
     */
    public boolean ifFavorites;
    public boolean ifDisliked;

    public boolean isIfFavorites() {
        return ifFavorites;
    }

    public void setIfFavorites(boolean ifFavorites) {
        this.ifFavorites = ifFavorites;
    }

    public boolean isIfDisliked() {
        return ifDisliked;
    }

    public void setIfDisliked(boolean ifDisliked) {
        this.ifDisliked = ifDisliked;
    }

    /**
     * Author details where ifFollow is a String, so follow state must be compared as text rather
     * than tested as a boolean.
     */
    public static class AuthorInfoBean implements Serializable {

        private String avatar;
        private String ifFollow;
        private String txtMotto;
        private String userId;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getIfFollow() {
            return ifFollow;
        }

        public String getTxtMotto() {
            return txtMotto;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIfFollow(String ifFollow) {
            this.ifFollow = ifFollow;
        }

        public void setTxtMotto(String txtMotto) {
            this.txtMotto = txtMotto;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Same five fields as AuthorInfoBean, except that ifFollow is a boxed Boolean that stays null
     * until set.
     */
    public static class AgreestUserInfoBean implements Serializable {

        private String avatar;
        private Boolean ifFollow;
        private String txtMotto;
        private String userId;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        /**
         * May return null; using the result directly in an if, or assigning it to a boolean,
         * unboxes it and throws NullPointerException when it is null.
         */
        public Boolean getIfFollow() {
            return ifFollow;
        }

        public String getTxtMotto() {
            return txtMotto;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIfFollow(Boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public void setTxtMotto(String txtMotto) {
            this.txtMotto = txtMotto;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Holds userId, numberOfFans and likes as ints, unlike the string ids and counts elsewhere in
     * this file; unset ints read as 0.
     */
    public static class ParamBean implements Serializable {

        private int userId;
        private String userName;
        private int numberOfFans;
        private int likes;
        private String avatar;
        private String ifFollow;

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

        /**
         * Returns a String even though the is prefix conventionally marks a boolean getter; it
         * pairs with setIfFollow(String).
         */
        public String isIfFollow() {
            return ifFollow;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIfFollow(String ifFollow) {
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

    /**
     * User details where ifFollow and ifFavorites are primitive booleans defaulting to false,
     * while numberOfFans and likes are strings.
     */
    public static class UserInfoBean implements Serializable {

        private boolean ifFollow;
        private String userId;
        private String userName;
        private String numberOfFans;
        private String likes;
        private String avatar;
        private String medalUrl;
        /**
         * This flag is separate from the outer entry's public ifFavorites, so setting one leaves
         * the other unchanged.
         */
        private boolean ifFavorites;


        public String getMedalUrl() {
            return medalUrl;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLikes() {
            return likes;
        }

        public String getNumberOfFans() {
            return numberOfFans;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isIfFavorites() {
            return ifFavorites;
        }

        public boolean isIfFollow() {
            return ifFollow;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIfFavorites(boolean ifFavorites) {
            this.ifFavorites = ifFavorites;
        }

        public void setIfFollow(boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setNumberOfFans(String numberOfFans) {
            this.numberOfFans = numberOfFans;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAnyway() {
        return anyway;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getLikes() {
        return likes;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getNumberOfComments() {
        return numberOfComments;
    }

    public String getReviewNotes() {
        return reviewNotes;
    }

    public String getTimesWatched() {
        return timesWatched;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUpdateUser() {
        return updateUser;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(long createUser) {
        this.createUser = createUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * int overload of setApprovalStatus: a call with an int argument binds here at compile time,
     * and the value is widened into the long field, so the result matches the long overload.
     */
    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     * int overload of the long setCreateUser; both end with the same long value, for example 42
     * stored as 42L.
     */
    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    /**
     * int overload of setUpdateUser, widening into the same long field as the long version.
     */
    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }


    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setNumberOfComments(String numberOfComments) {
        this.numberOfComments = numberOfComments;
    }

    public void setReviewNotes(String reviewNotes) {
        this.reviewNotes = reviewNotes;
    }

    public void setTimesWatched(String timesWatched) {
        this.timesWatched = timesWatched;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(long updateUser) {
        this.updateUser = updateUser;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }


    public long getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * A long argument binds here; values beyond the int range, such as 3000000000L, can only be
     * stored through this overload.
     */
    public void setApprovalStatus(long approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public AgreestUserInfoBean getAgreestUserInfo() {
        return agreestUserInfo;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setAgreestUserInfo(AgreestUserInfoBean agreestUserInfo) {
        this.agreestUserInfo = agreestUserInfo;
    }

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    /**
     * Returns the stored list itself, so adding or removing pictures through it changes this
     * entry.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoCreatorsUserId() {
        return coCreatorsUserId;
    }

    public void setCoCreatorsUserId(String coCreatorsUserId) {
        this.coCreatorsUserId = coCreatorsUserId;
    }

    public String getNewsSource() {
        return newsSource;
    }

    public void setNewsSource(String newsSource) {
        this.newsSource = newsSource;
    }

    public String getAttributesId() {
        return attributesId;
    }

    public void setAttributesId(String attributesId) {
        this.attributesId = attributesId;
    }

    public String getLabelCategory() {
        return labelCategory;
    }

    public void setLabelCategory(String labelCategory) {
        this.labelCategory = labelCategory;
    }

    public long getNoLikes() {
        return noLikes;
    }

    public void setNoLikes(long noLikes) {
        this.noLikes = noLikes;
    }

    public String getMsgTypeValue() {
        return msgTypeValue;
    }

    public void setMsgTypeValue(String msgTypeValue) {
        this.msgTypeValue = msgTypeValue;
    }

    public boolean isIfLike() {
        return ifLike;
    }

    public void setIfLike(boolean ifLike) {
        this.ifLike = ifLike;
    }

    public String getNewId() {
        return newId;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public String getFavorites() {
        return favorites;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    /**
     * Returns the stored list or null; no empty list is substituted when groups were never set.
     */
    public List<PostArticleReq.localGroupParam> getGroups() {
        return groups;
    }

    public void setGroups(List<PostArticleReq.localGroupParam> groups) {
        this.groups = groups;
    }

    /**
     * Returns the raw text, which may be null; no conversion to boolean happens here.
     */
    public String getIfAgreest() {
        return ifAgreest;
    }

    public void setIfAgreest(String ifAgreest) {
        this.ifAgreest = ifAgreest;
    }

    /**
     * Returns the nested author bean or null; its ifFollow must be read as a String.
     */
    public AuthorInfoBean getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(AuthorInfoBean authorInfo) {
        this.authorInfo = authorInfo;
    }
}
