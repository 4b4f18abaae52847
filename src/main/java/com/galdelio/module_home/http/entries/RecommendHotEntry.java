/*
 * Groups two lists of feed items, news and smallVideo, that share one item type, SmallVideoBean,
 * which in turn nests its author in UserInfoBean. All three classes are plain field holders whose
 * getters return and setters store references without copying or validation. The outer wrapper is
 * not Serializable while both nested classes are, so items can be serialized singly but the
 * wrapper can't. Unset lists stay null, so callers should check them before iterating.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_base.http.req.PostArticleReq;

import java.io.Serializable;
import java.util.List;

public class RecommendHotEntry {

    /**
     * Both lists hold SmallVideoBean, so code rendering either can share one item handler. An
     * empty list and a null list are distinct states here.
     */
    private List<SmallVideoBean> news;
    private List<SmallVideoBean> smallVideo;

    public List<SmallVideoBean> getNews() {
        return news;
    }

    public List<SmallVideoBean> getSmallVideo() {
        return smallVideo;
    }

    /**
     * Keeps the caller's list object, so adding to or clearing that list afterwards changes what
     * getNews returns.
     */
    public void setNews(List<SmallVideoBean> news) {
        this.news = news;
    }

    public void setSmallVideo(List<SmallVideoBean> smallVideo) {
        this.smallVideo = smallVideo;
    }

    /**
     * Serializing an instance also serializes groups, pictures and userInfo. If the list
     * implementation or the localGroupParam elements are not Serializable, writing fails with
     * NotSerializableException. UserInfoBean below is Serializable, and so are String elements.
     */
    public static class SmallVideoBean implements Serializable {

        private String activityName;
        private String anyway;
        private String approvalStatus;
        private String attributesId;
        private String cityName;
        private String content;
        private String cover;
        /**
         * createTime and updateTime are Strings here, whereas RecommVideoDataEntry stores them as
         * long, so moving data between the two needs conversion.
         */
        private String createTime;
        private String createUser;
        /**
         * duration is plain text with no unit or format enforced, so it must be parsed where it is
         * used.
         */
        private String duration;
        private String favorites;
        /**
         * Reuses the localGroupParam type from PostArticleReq, so an item's groups can be passed
         * to code expecting that type without mapping.
         */
        private List<PostArticleReq.localGroupParam> groups;
        private String id;
        /**
         * Primitive booleans default to false, so an item never given a value reads as not
         * followed and not liked.
         */
        private boolean ifFollow;
        private boolean ifLike;
        private String label;
        private String labelCategory;
        /**
         * Like the other counters here, likes is a String, so callers doing arithmetic must parse
         * it and write back a String.
         */
        private String likes;
        private String link;
        private String newId;
        private String newsSource;
        private String newsType;
        private String noLikes;
        private String numberOfComments;
        /**
         * Picture entries are Strings kept in list order. The field is null until set, and the
         * setter keeps the caller's list.
         */
        private List<String> pictures;
        private String reviewNotes;
        private String status;
        private String timesWatched;
        private String title;
        private String updateTime;
        private String updateUser;
        /**
         * Author data, null until setUserInfo is called. This is the nested UserInfoBean below,
         * not RecommVideoDataEntry.UserInfoBean.
         */
        private UserInfoBean userInfo;

        public String getActivityName() {
            return activityName;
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

        public String getCityName() {
            return cityName;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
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

        public List<PostArticleReq.localGroupParam> getGroups() {
            return groups;
        }

        public String getId() {
            return id;
        }

        public boolean isIfFollow() {
            return ifFollow;
        }

        public boolean isIfLike() {
            return ifLike;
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

        public List<String> getPictures() {
            return pictures;
        }

        public String getReviewNotes() {
            return reviewNotes;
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

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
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

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public void setAttributesId(String attributesId) {
            this.attributesId = attributesId;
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

        /**
         * Stores the list reference directly, so the item and the caller share one list and later
         * edits show through getGroups.
         */
        public void setGroups(List<PostArticleReq.localGroupParam> groups) {
            this.groups = groups;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIfFollow(boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public void setIfLike(boolean ifLike) {
            this.ifLike = ifLike;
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

        /**
         * The same sharing applies here: the pictures list passed in is kept, not copied.
         */
        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }

        public void setReviewNotes(String reviewNotes) {
            this.reviewNotes = reviewNotes;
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

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        /**
         * Replacing userInfo swaps in a whole new author object and leaves the previous one
         * unmodified.
         */
        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Author holder with the same avatar, userId and username as
         * RecommVideoDataEntry.UserInfoBean, plus txtMotto. The two are unrelated types, so values
         * must be copied field by field.
         */
        public static class UserInfoBean implements Serializable{

            private String avatar;
            private String txtMotto;
            private String userId;
            
            private String username;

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

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            /**
             * Accepts any String, null included; no length or content check is made.
             */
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
}
