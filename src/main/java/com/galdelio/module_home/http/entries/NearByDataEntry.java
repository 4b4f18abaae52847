/*
 * Carries one content item paired with a distance. A ContentDTO holds a post's text, URLs,
 * counters, labels, groups and two person records, and a DistanceDTO holds a distance as a value
 * string with a separate metric string. Every member is a plain field with a getter and a setter;
 * no method validates, converts or derives anything, so the object holds exactly what was set.
 * groups uses the element type declared inside PostArticleReq. The outer class extends
 * BaseRequestBody, so it also inherits whatever that type declares besides the two fields here.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_base.http.req.PostArticleReq;
import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;
import java.util.List;

public class NearByDataEntry extends BaseRequestBody {

    /**
     * Both content and distance stay null until set, so code such as getContent().getTitle() must
     * check for null first.
     */
    private ContentDTO content;
    private DistanceDTO distance;

    public ContentDTO getContent() {
        return content;
    }

    public DistanceDTO getDistance() {
        return distance;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }

    /**
     * Stores the reference as given, so one DistanceDTO shared by several entries changes in all
     * of them when edited.
     */
    public void setDistance(DistanceDTO distance) {
        this.distance = distance;
    }

    /**
     * The distance is split into value and metric, both Strings, and no method here combines them.
     * Any display or comparison must join value and metric itself. Comparing value alone across
     * different metrics gives a wrong order.
     */
    public static class DistanceDTO {

        private String metric;
        private String value;

        public String getMetric() {
            return metric;
        }

        public String getValue() {
            return value;
        }

        public void setMetric(String metric) {
            this.metric = metric;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Holds one content item. Almost every counter (favorites, likes, noLikes, numberOfComments,
     * shareNum, timesWatched, recommendedTimes) and every time stamp is a String. Incrementing a
     * like count in place means parsing, adding and writing back a String, for example "41"
     * becomes "42". A null or non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static class ContentDTO {

        private String activityName;
        private String activityStatus;
        private String anyway;
        private String approvalStatus;
        private String attributesId;
        /**
         * authorInfo and userInfo are two separate person records; nothing here keeps them in
         * step, so setting one leaves the other unchanged.
         */
        private AuthorInfo authorInfo;
        private String cityName;
        private String content;
        private String cover;
        /**
         * createDateTime and createTime, like updateDateTime and updateTime below, are independent
         * String fields; no code here derives one from the other or checks their format.
         */
        private String createDateTime;
        private String createTime;
        private String createUser;
        private String duration;
        private String favorites;
        /**
         * fhdUrl, fluUrl and hdUrl are three separate URL Strings. Nothing here picks one, so a
         * caller choosing among them must handle any of them being null.
         */
        private String fhdUrl;
        private String fluUrl;
        /**
         * The element type is declared inside PostArticleReq. The list is stored and returned by
         * reference, so edits made through getGroups() change this object.
         */
        private List<PostArticleReq.localGroupParam> groups;
        private String hdUrl;
        private String id;
        /**
         * ifFollow and ifLike are primitives, so they read false until set and are never null.
         * This differs from AuthorInfo.ifFollow, which is a String, and from the Boolean ifFollow
         * of MyUnionSearchEntry.RecordsDTO.
         */
        private boolean ifFollow;
        private boolean ifLike;
        private String industryLabel;
        private String ipaddress;
        private String label;
        private String labelCategory;
        private String likes;
        private String link;
        /**
         * location and pictures are lists of Strings held by reference; either is null rather than
         * empty when never set, so iterate only after a null check.
         */
        private List<String> location;
        private String newId;
        private String newsGambit;
        private String newsSource;
        private String newsType;
        private String noLikes;
        private String numberOfComments;
        private List<String> pictures;
        private String recommendedTimes;
        private String reviewNotes;
        private String sequence;
        private String shareNum;
        private String status;
        private String timesWatched;
        private String title;
        private String updateDateTime;
        private String updateTime;
        private String updateUser;
        private UserInfoBean userInfo;
        private String verifyType;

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

        public AuthorInfo getAuthorInfo() {
            return authorInfo;
        }

        public String getCityName() {
            return cityName;
        }

        /**
         * Returns the String field named content, not the enclosing ContentDTO.
         * NearByDataEntry.getContent() returns the ContentDTO, so entry.getContent().getContent()
         * reaches this String.
         */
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

        public String getId() {
            return id;
        }

        public String getIndustryLabel() {
            return industryLabel;
        }

        public String getIpaddress() {
            return ipaddress;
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

        public List<String> getLocation() {
            return location;
        }

        public String getNewId() {
            return newId;
        }

        public String getNewsGambit() {
            return newsGambit;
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

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public String getVerifyType() {
            return verifyType;
        }

        /**
         * The getters for the primitive flags follow the JavaBeans is-prefix convention for
         * boolean properties, so the property names stay ifFollow and ifLike.
         */
        public boolean isIfFollow() {
            return ifFollow;
        }

        public boolean isIfLike() {
            return ifLike;
        }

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

        public void setAuthorInfo(AuthorInfo authorInfo) {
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

        public void setId(String id) {
            this.id = id;
        }

        public void setIfFollow(boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public void setIfLike(boolean ifLike) {
            this.ifLike = ifLike;
        }

        public void setIndustryLabel(String industryLabel) {
            this.industryLabel = industryLabel;
        }

        public void setIpaddress(String ipaddress) {
            this.ipaddress = ipaddress;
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

        public void setLocation(List<String> location) {
            this.location = location;
        }

        public void setNewId(String newId) {
            this.newId = newId;
        }

        public void setNewsGambit(String newsGambit) {
            this.newsGambit = newsGambit;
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

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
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

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public void setVerifyType(String verifyType) {
            this.verifyType = verifyType;
        }

        /**
         * A minimal person record of avatar, userId and username, all Strings stored as given. It
         * implements Serializable, so it can be written with Java serialization on its own.
         */
        public static class UserInfoBean implements Serializable
        {

            private String avatar;
            private String userId;
            private String username;

            public String getAvatar() {
                return avatar;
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

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * Like UserInfoBean but with txtMotto and ifFollow added. Here ifFollow is a String, so
         * testing it means comparing text rather than reading a boolean, and a null stays null
         * rather than meaning false.
         */
        public static class AuthorInfo
        {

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

            /**
             * Stores the String as given. Nothing converts between it and ContentDTO's boolean
             * ifFollow, so updating one after a follow change leaves the other as it was.
             */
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
    }
}
