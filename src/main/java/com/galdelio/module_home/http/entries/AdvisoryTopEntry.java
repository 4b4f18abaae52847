/*
 * Data holder for one article-like entry. Every scalar, counts and times included, is kept as a
 * String, alongside a nested AuthorInfoBean and a list of PostArticleReq.localGroupParam groups.
 * Each method only reads or assigns one field, so there is no validation, defaulting or
 * conversion, and any field may be null when never set. AuthorInfoBean is Serializable on its own,
 * while the outer class implements no serialization interface.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_base.http.req.PostArticleReq;

import java.io.Serializable;
import java.util.List;

public class AdvisoryTopEntry {

    /**
     * The fields from activityName to likes are all Strings, even where the names suggest counts
     * or times, such as shareNum, likes or createTime. Compare or sum them only after parsing,
     * because string order puts "10" before "9" and "1" plus "2" concatenates to "12".
     */
    private String activityName;
    private String status;
    private String newsType;
    private String shareNum;
    private String link;
    private String id;
    private String activityStatus;
    private String approvalStatus;
    private String labelCategory;
    private String sequence;
    private String updateUser;
    private String newId;
    private String title;
    private String reviewNotes;
    private String timesWatched;
    private String label;
    private String cover;
    /**
     * Null until set, so a caller chaining getAuthorInfo() into one of its getters must check for
     * null first.
     */
    private AuthorInfoBean authorInfo;
    private String anyway;
    /**
     * The list is stored and returned as the same instance, so edits made through getGroups change
     * this entry.
     */
    private List<PostArticleReq.localGroupParam> groups;
    /**
     * Accessed through getIPAddress and setIPAddress, whose casing differs from the field name
     * iPAddress.
     */
    private String iPAddress;
    private String cityName;
    private String recommendedTimes;
    private String numberOfComments;
    private String content;
    private String updateDateTime;
    /**
     * hdUrl, fhdUrl and fluUrl are three separate strings; nothing here chooses one or falls back
     * from one to another when a value is null.
     */
    private String hdUrl;
    private String createTime;
    private String createUser;
    private String attributesId;
    private String duration;
    private String updateTime;
    private String favorites;
    /**
     * noLikes and likes are independent strings, and no code keeps them consistent with each other
     * or with any total.
     */
    private String noLikes;
    private String createDateTime;
    private String fhdUrl;
    private String fluUrl;
    private String newsSource;
    private String likes;

    /**
     * Getters return the stored value directly; for authorInfo and groups that is the stored
     * object itself, not a copy.
     */
    public String getActivityName() {
        return activityName;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getAnyway() {
        return anyway;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getAttributesId() {
        return attributesId;
    }

    public AuthorInfoBean getAuthorInfo() {
        return authorInfo;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDuration() {
        return duration;
    }

    public String getFavorites() {
        return favorites;
    }

    public String getFhdUrl() {
        return fhdUrl;
    }

    public String getFluUrl() {
        return fluUrl;
    }

    public List<PostArticleReq.localGroupParam> getGroups() {
        return groups;
    }

    public String getHdUrl() {
        return hdUrl;
    }

    public String getIPAddress() {
        return iPAddress;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelCategory() {
        return labelCategory;
    }

    public String getLikes() {
        return likes;
    }

    public String getLink() {
        return link;
    }

    public String getNewId() {
        return newId;
    }

    public String getNewsSource() {
        return newsSource;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getNoLikes() {
        return noLikes;
    }

    public String getNumberOfComments() {
        return numberOfComments;
    }

    public String getRecommendedTimes() {
        return recommendedTimes;
    }

    public String getReviewNotes() {
        return reviewNotes;
    }

    public String getSequence() {
        return sequence;
    }

    public String getShareNum() {
        return shareNum;
    }

    public String getStatus() {
        return status;
    }

    public String getTimesWatched() {
        return timesWatched;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateDateTime() {
        return updateDateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    /**
     * Setters assign without checks, so null clears a field and any text is accepted, even for
     * fields such as status, sequence or duration.
     */
    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setAttributesId(String attributesId) {
        this.attributesId = attributesId;
    }

    public void setAuthorInfo(AuthorInfoBean authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public void setFhdUrl(String fhdUrl) {
        this.fhdUrl = fhdUrl;
    }

    public void setFluUrl(String fluUrl) {
        this.fluUrl = fluUrl;
    }

    public void setGroups(List<PostArticleReq.localGroupParam> groups) {
        this.groups = groups;
    }

    public void setHdUrl(String hdUrl) {
        this.hdUrl = hdUrl;
    }

    public void setIPAddress(String iPAddress) {
        this.iPAddress = iPAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelCategory(String labelCategory) {
        this.labelCategory = labelCategory;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public void setNewsSource(String newsSource) {
        this.newsSource = newsSource;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setNoLikes(String noLikes) {
        this.noLikes = noLikes;
    }

    public void setNumberOfComments(String numberOfComments) {
        this.numberOfComments = numberOfComments;
    }

    public void setRecommendedTimes(String recommendedTimes) {
        this.recommendedTimes = recommendedTimes;
    }

    public void setReviewNotes(String reviewNotes) {
        this.reviewNotes = reviewNotes;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimesWatched(String timesWatched) {
        this.timesWatched = timesWatched;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateDateTime(String updateDateTime) {
        this.updateDateTime = updateDateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Author details nested in an entry. It can be serialized on its own because it holds only
     * Strings and a boolean, and with no explicit serialVersionUID its form changes whenever a
     * field is added or removed.
     */
    public static class AuthorInfoBean implements Serializable {

        private String avatar;
        private String userId;
        private String username;
        private String txtMotto;
        /**
         * A primitive boolean, so it reads false until set and has no separate unknown state.
         */
        private boolean ifFollow;

        public String getAvatar() {
            return avatar;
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

        public boolean isIfFollow() {
            return ifFollow;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIfFollow(boolean ifFollow) {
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

}
