/*
 * Holds one article or video record for the user's own list, as a Serializable entity with plain
 * getters and setters and no logic. Counts, durations and status codes are kept as strings and
 * interpreted by consumers. MineArticleAdapter, for example, maps approvalStatus codes "0" to "3",
 * shows a tag for status "2", hides the top badge for sequence "-1" and parses pageviews and
 * videoDuration as longs. The nested AgreestUserInfo carries a second user's profile, and whether
 * it is present alone decides if the adapter shows the workTogether view.
 */
package com.galdelio.module_home.mine.article;

import com.galdelio.library_base.http.req.PostArticleReq;
import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseEntity, which supplies the getViewType value MineArticleAdapter checks against 1;
 * the nested AgreestUserInfo is also Serializable so it can travel with the outer object.
 */
public class MineArticle extends BaseEntity implements Serializable {
    private String id;
    private String ifAgreest;
    private String activeVolume;
    private String attributesId;
    /**
     * Read by both getLikeVolume and isLikeVolume, which return the same string.
     */
    private String likeVolume;
    //文章是否已经收藏、关注
    private boolean ifFavorites,ifFollow;
    private boolean ifUserFollow;
    //收藏
    private String favorites;
    //审核状态
    private String approvalStatus;
    /**
     * Any non-empty value other than "-1" makes the adapter show its top badge.
     */
    private String sequence;
    private String machineLikes;
    //是否已经点过赞
    private boolean like;
    //浏览量
    private String pageviews;
    private String userId,avatar;
    /**
     * status is a separate code from approvalStatus; only "2" shows the adapter's tag view.
     */
    private String labelCategory,label,status;
    /**
     * videoDuration is parsed as a long by the adapter and shown only when it is above 0.
     */
    private String videoUrl,videoDuration;
    /**
     * The getter returns this same list, so callers that change it change this entity.
     */
    private List<String> pictures;
    private String cityName,anyway;
    private String newId;
    private String name;
    private String title,imgUrl;
    private String activityName;
    private String creationTime;
    /**
     * The field is named isShow, so its getter is isShow() and its setter is setShow; the adapter
     * uses it for the more view's visibility.
     */
    private boolean isShow;
    private String shareNum;
    private String commentNum,coCreatorsUserId;

    /**
     * Null when there is no second user; the adapter shows workTogether exactly when this is
     * non-null.
     */
    private AgreestUserInfo agreestUserInfo;
    /**
     * Group entries reuse the PostArticleReq.localGroupParam type; the getter returns this same
     * list.
     */
    private List<PostArticleReq.localGroupParam> groups;

    public String getActiveVolume() {
        return activeVolume;
    }

    public String getActivityName() {
        return activityName;
    }

    public AgreestUserInfo getAgreestUserInfo() {
        return agreestUserInfo;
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

    public String getAvatar() {
        return avatar;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCoCreatorsUserId() {
        return coCreatorsUserId;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getCreationTime() {
        return creationTime;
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

    public String getIfAgreest() {
        return ifAgreest;
    }

    public boolean getIfFavorites() {
        return ifFavorites;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelCategory() {
        return labelCategory;
    }

    public String getLikeVolume() {
        return likeVolume;
    }

    public String getMachineLikes() {
        return machineLikes;
    }

    public String getName() {
        return name;
    }

    public String getNewId() {
        return newId;
    }

    public String getPageviews() {
        return pageviews;
    }

    public List<String> getPictures() {
        return pictures;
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

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isIfFavorites() {
        return ifFavorites;
    }

    public boolean isIfFollow() {
        return ifFollow;
    }

    public boolean isIfUserFollow() {
        return ifUserFollow;
    }

    public boolean isLike() {
        return like;
    }

    /**
     * Despite the is prefix, this returns the likeVolume string, the same value as getLikeVolume.
     */
    public String isLikeVolume() {
        return likeVolume;
    }

    /**
     * Backs the adapter's more view and is false by default.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setActiveVolume(String activeVolume) {
        this.activeVolume = activeVolume;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAgreestUserInfo(AgreestUserInfo agreestUserInfo) {
        this.agreestUserInfo = agreestUserInfo;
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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCoCreatorsUserId(String coCreatorsUserId) {
        this.coCreatorsUserId = coCreatorsUserId;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public void setGroups(List<PostArticleReq.localGroupParam> groups) {
        this.groups = groups;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfAgreest(String ifAgreest) {
        this.ifAgreest = ifAgreest;
    }

    public void setIfFavorites(boolean ifFavorites) {
        this.ifFavorites = ifFavorites;
    }

    public void setIfFollow(boolean ifFollow) {
        this.ifFollow = ifFollow;
    }

    public void setIfUserFollow(boolean ifUserFollow) {
        this.ifUserFollow = ifUserFollow;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelCategory(String labelCategory) {
        this.labelCategory = labelCategory;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeVolume(String likeVolume) {
        this.likeVolume = likeVolume;
    }

    public void setMachineLikes(String machineLikes) {
        this.machineLikes = machineLikes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public void setPageviews(String pageviews) {
        this.pageviews = pageviews;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Profile of the user linked through agreestUserInfo, with the same getter and setter style as
     * the outer class.
     */
    public static class AgreestUserInfo implements Serializable {
        private String avatar,txtMotto,userId,username;
        /**
         * A boxed Boolean, so it stays null when never set, and unboxing getIfFollow into a
         * boolean would then throw NullPointerException.
         */
        private Boolean ifFollow;

        public String getAvatar() {
            return avatar;
        }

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

}
